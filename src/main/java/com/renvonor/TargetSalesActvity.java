/*
 * Shows one employee's monthly sales for a chosen month and year, either as a flat product list
 * with a search box or as dealers that expand to show their products. onCreate sets up a named
 * Firebase app, reads the logged-in user from the local database, wires the two tab headers and
 * the month picker, and starts a product load for the current month. The shared fields
 * month_value, select_year, select_month and select_type_of_sales carry the chosen period and view
 * from the picker dialog into the two AsyncTask loaders. Both loaders call the same Firebase
 * callable function and fill the list adapters from its JSON reply inside the task continuation.
 * The shared progress dialog is shown before each call and dismissed from that continuation.
 */
package com.renvonor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TargetSalesActvity extends AppCompatActivity {

    /**
     * Named Firebase app fetched in onCreate under the name "daytrackfcs"; both loaders pass it to
     * FirebaseFunctions.getInstance, so they talk to this app's project rather than the default
     * app.
     */
    FirebaseApp secondApp;
    FirebaseFirestore firestoredb;
    /**
     * Copied from the first row of the local login table in onCreate; they stay null if that table
     * is empty, and then both loaders send null ids in their request payloads.
     */
    private String kusername,employee_id;
    private String khostname;
    private String klogo;
    private String kuserid, loginusername;
    Spinner spn_month, spn_year;
    ListView listView;
    /**
     * Overwritten by whichever loader finished last, from the "created_on" key of its reply; it
     * feeds the "Sales as on" label.
     */
    private String created_on;
    /**
     * Request year sent by both loaders; set to the current year in onCreate and in MonthYearShow,
     * then replaced by the year spinner's choice.
     */
    private String select_year;
    ProgressDialog prgDialog;
    /**
     * English month name picked in the month spinner; null until that spinner's listener first
     * fires, which keeps the Done button inert until then.
     */
    private String select_month;
    /**
     * Request month sent by both loaders. onCreate and MonthYearShow write it without padding
     * (March gives "3"), while the month spinner listener writes two digits (March gives "03").
     */
    private String month_value;
    ArrayList<String> month_arraylist;
    ArrayList<String> year_arraylist;
    /**
     * Product list adapter; null until the first successful product load, and replaced by each
     * later one, so the search box always filters the latest list.
     */
    CustomBaseAdapter adapter;
    Typeface typeface;
    Typeface typeface_bold;
    ExpandableListView expandableListView;
    List<String> expandableListTitle;
    /**
     * Product JSON objects keyed by their record_recid, filled by the dealer loader and read by
     * the expandable adapter to draw each child row.
     */
    HashMap<String, JSONObject> hash_product_details;
    /**
     * Maps each "dealer_name - dealer_code" group title to the record_recid values of that
     * dealer's products.
     */
    HashMap<String, List<String>> expandableListDetail;
    private String kclientid;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Either "PRODUCT" or "DEALER"; set by the tab clicks and read by the Done button to decide
     * which loader to re-run for a new period.
     */
    private String select_type_of_sales;
    EditText input_product_Search;
    TextView text_order_month,text_order_as_on;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_target_sales);
        // Options for the secondary Firebase app; the API key comes from a string resource and the
        // other values are fixed in code.
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_APPLICATION_ID")
                .setDatabaseUrl("https://your-project.example/").setProjectId("YOUR_PROJECT_ID")
                .build();
        // initializeApp throws when an app with this name is already registered in the process,
        // such as when the activity is created again; the catch lets getInstance below return the
        // existing app instead.
        try {
            FirebaseApp.initializeApp(this /*Context*/, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        } catch ( Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        secondApp = FirebaseApp.getInstance("daytrackfcs");
        firestoredb = FirebaseFirestore.getInstance(secondApp);
        // Firestore settings must be applied to this instance before it is used for any read or
        // write.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firestoredb.setFirestoreSettings(settings);
        // Both fonts are loaded from the assets "fonts" folder and reused by every row and spinner
        // view this activity builds.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // One non-cancelable dialog shared by both loaders; only their continuations dismiss it,
        // so the user cannot close it while a call is running.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);
        listView = (ListView) findViewById(R.id.gridview);
        TextView text_product_code_text = (TextView) findViewById(R.id.text_product_code_text);
        TextView text_product_name_text = (TextView) findViewById(R.id.text_product_name_text);
        TextView text_quantity_text = (TextView) findViewById(R.id.text_quantity_text);
        TextView text_amount_text = (TextView) findViewById(R.id.text_amount_text);
        text_product_code_text.setTypeface(typeface_bold);
        text_product_name_text.setTypeface(typeface_bold);
        text_quantity_text.setTypeface(typeface_bold);
        text_amount_text.setTypeface(typeface_bold);

        final TextView text_product_wise_sales = (TextView) findViewById(R.id.text_product_wise_sales);
        text_product_wise_sales.setTypeface(typeface);

        final TextView text_dealer_wise_sales = (TextView) findViewById(R.id.text_dealer_wise_sales);
        text_dealer_wise_sales.setTypeface(typeface);


        RelativeLayout rel_product_wise_sales = (RelativeLayout) findViewById(R.id.rel_product_wise_sales);

        RelativeLayout rel_dealer_wise_sales = (RelativeLayout) findViewById(R.id.rel_dealer_wise_sales);
        final RelativeLayout rel_expandableListView = (RelativeLayout) findViewById(R.id.rel_expandableListView);
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);

        final RelativeLayout rel_listview = (RelativeLayout) findViewById(R.id.rel_listview);
        final TextView text_employee_text = (TextView) findViewById(R.id.text_employee_text);
        text_employee_text.setTypeface(typeface);
        final TextView text_employee_name = (TextView) findViewById(R.id.text_employee_name);
        text_employee_name.setTypeface(typeface);
        TextView text_order = (TextView) findViewById(R.id.text_order);
        text_order.setTypeface(typeface);
        text_order_month = (TextView) findViewById(R.id.text_order_month);
        text_order_month.setTypeface(typeface);
        text_order_as_on = (TextView) findViewById(R.id.text_order_as_on);
        text_order_as_on.setTypeface(typeface);

        final LinearLayout len_product_search=(LinearLayout)findViewById(R.id.len_product_search);
        input_product_Search = (EditText) findViewById(R.id.input_product_Search);

        // Product tab: highlights its label, shows the flat list and the search box, hides the
        // expandable list, and reloads the product data for the current period.
        rel_product_wise_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_product_wise_sales.setTextColor(Color.parseColor("#0277BD"));
                text_dealer_wise_sales.setTextColor(Color.parseColor("#FFFFFF"));
                rel_listview.setVisibility(View.VISIBLE);
                rel_expandableListView.setVisibility(View.GONE);
                select_type_of_sales="PRODUCT";
                len_product_search.setVisibility(View.VISIBLE);
                // A fresh task object is created for every load, because an AsyncTask instance can
                // be executed only once.
                new CallViewTargetSales().execute();
            }
        });

        // Dealer tab: mirror of the product tab. It hides the search box, since only the flat
        // product adapter supports filtering, and loads the dealer-grouped data.
        rel_dealer_wise_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                len_product_search.setVisibility(View.GONE);
                text_product_wise_sales.setTextColor(Color.parseColor("#FFFFFF"));
                text_dealer_wise_sales.setTextColor(Color.parseColor("#0277BD"));
                rel_listview.setVisibility(View.GONE);
                rel_expandableListView.setVisibility(View.VISIBLE);
                select_type_of_sales="DEALER";
                new CallViewDealerWiseSales().execute();
            }
        });


        // Only the first login row is used; if the list is empty, get(0) throws, the catch below
        // swallows it, and all the login fields stay null.
        ArrayList<LoginDetails> login_details = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_details.size());
        try {
            kclientid = login_details.get(0).getClientid();
            kuserid = login_details.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = login_details.get(0).getHost();
            employee_id = login_details.get(0).getEmployee_id();
            klogo = login_details.get(0).getKlogo();
            kusername = login_details.get(0).getUsername();
            loginusername = login_details.get(0).getLoginusername();
        } catch (Exception e) {
        }


        // Live search over the product list. Each keystroke lowercases the whole field text and
        // hands it to the adapter's filter, which rebuilds the visible rows.
        input_product_Search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                // When user changed the Text
                String text = input_product_Search.getText().toString()
                        .toLowerCase(Locale.getDefault());
                // The adapter exists only after a successful product load, so text typed before
                // then filters nothing.
                if (adapter != null) {
                    adapter.filter(text);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }

        });


        // Tapping the period label opens the month and year picker, which can re-run the active
        // loader.
        text_order.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MonthYearShow();
            }
        });


        toolbar_title.setText(new StringBuilder().append("renvoNor").append(" - ").append("Monthly Sales").toString());
        text_employee_text.setText(kusername);
        text_employee_name.setText(loginusername);


        // Initial state matches the product tab, so this screen opens on the flat product list
        // with the dealer list hidden.
        text_product_wise_sales.setTextColor(Color.parseColor("#0277BD"));
        text_dealer_wise_sales.setTextColor(Color.parseColor("#FFFFFF"));
        rel_listview.setVisibility(View.VISIBLE);
        rel_expandableListView.setVisibility(View.GONE);

        // Default period is the device's current month and year. For example, Calendar.MONTH 2
        // becomes month_value "3", and the label reads "March" followed by the year.
        Calendar cal = Calendar.getInstance();
        month_value=String.valueOf(cal.get(Calendar.MONTH) + 1);
        String date_obj_name_of_month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int current_year = cal.get(Calendar.YEAR);
        select_year=String.valueOf(current_year);
        text_order_month.setText(date_obj_name_of_month + " " + current_year);
        select_type_of_sales="PRODUCT";
        // The first load is started only after the period and the sales type are set, because the
        // task reads those fields when it builds its payload.
        new CallViewTargetSales().execute();

    }




    /**
     * Builds and shows the month and year picker dialog. It snapshots the current period so Skip
     * can restore it, resets the fields to today, fills the spinners, and lets Done apply the
     * choice and reload the active view.
     */
    public void MonthYearShow() {
        Button btn_done, btn_month, btn_skip;
        final Dialog dialog_monthyear = new Dialog(this);
        dialog_monthyear.setContentView(R.layout.month_year_dailogbox_layout);
        dialog_monthyear.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // getIdentifier looks the platform title divider up by name and returns 0 when no such id
        // exists.
        int dividerId = dialog_monthyear.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View dividerView = dialog_monthyear.findViewById(dividerId);
        spn_month = (Spinner) dialog_monthyear.findViewById(R.id.spinnermonth);
        spn_month.setVisibility(View.VISIBLE);
        btn_month = (Button) dialog_monthyear.findViewById(R.id.btn_month);
        // The month button is hidden and the month spinner is used in its place; the button still
        // receives the font and the month name below.
        btn_month.setVisibility(View.GONE);

        spn_year = (Spinner) dialog_monthyear.findViewById(R.id.spinneryear);

        btn_skip = (Button) dialog_monthyear.findViewById(R.id.btn_skip);
        btn_done = (Button) dialog_monthyear.findViewById(R.id.btn_done);
        btn_month.setTypeface(typeface);

        // Snapshots of the period taken before the reset below, so Skip can put back exactly what
        // was active when the dialog opened.
        final String prev_month_value = month_value;
        final String prev_select_year = select_year;
        final String prev_select_month = select_month;
        // The period fields are reset to the current month and year; the spinner listeners then
        // overwrite them with the user's picks.
        Calendar cal = Calendar.getInstance();
        month_value = String.valueOf(cal.get(Calendar.MONTH)+1);
        select_year = String.valueOf(cal.get(Calendar.YEAR));
        String date_obj_name_of_month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        btn_month.setText(date_obj_name_of_month);
        btn_month.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            }
        });
        // Skip restores the three snapshots and closes the dialog without loading anything,
        // undoing both the reset above and any spinner picks.
        btn_skip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                month_value = prev_month_value;
                select_year = prev_select_year;
                select_month = prev_select_month;
                dialog_monthyear.cancel();

            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // select_month is set only by the month spinner's listener, so Done does nothing
                // until that listener has reported a selection; the dialog then stays open.
                if(select_month!=null && select_year!=null) {
                    text_order_month.setText(select_month + " " + select_year);
                    System.out.println("select_year==="+select_year+"==="+month_value);

                    // Reloads whichever view the tabs last selected, using the period the spinners
                    // just wrote into the shared fields.
                    if(select_type_of_sales !=null && select_type_of_sales.equals("DEALER")){
                        new CallViewDealerWiseSales().execute();
                    }else{
                        new CallViewTargetSales().execute();
                    }

                    dialog_monthyear.cancel();
                }
            }
        });

        // Must run after spn_month and spn_year are assigned above, because it sets their
        // adapters, initial selections and listeners.
        initCustomSpinner();


        dialog_monthyear.show();
    }

    /**
     * Fills the month and year lists, attaches them to the spinners, preselects the current month
     * and year, and installs listeners that write the choice into the shared period fields.
     */
    private void initCustomSpinner() {
        month_arraylist = new ArrayList<String>();
        year_arraylist = new ArrayList<String>();
        // The year list holds a fixed first entry followed by the current year; when the current
        // year is that same year the entry appears twice and setCurrentYear returns the first
        // index.
        year_arraylist.add("2023");
        Calendar cal = Calendar.getInstance();
        // This calendar's time zone is set to Asia/Calcutta, so the current year added to the list
        // is the year in that zone.
        cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String date_obj_name_of_month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int current_year = cal.get(Calendar.YEAR);
        year_arraylist.add(String.valueOf(current_year));
        int month_value=cal.get(Calendar.MONTH);
        System.out.println("month_value===="+month_value);
        // The names are in calendar order, so position i matches Calendar.MONTH value i;
        // setCurrentMonthSpinner and the listener below both depend on this order.
        month_arraylist.add("January");
        month_arraylist.add("February");
        month_arraylist.add("March");
        month_arraylist.add("April");
        month_arraylist.add("May");
        month_arraylist.add("June");
        month_arraylist.add("July");
        month_arraylist.add("August");
        month_arraylist.add("September");
        month_arraylist.add("October");
        month_arraylist.add("November");
        month_arraylist.add("December");
        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, month_arraylist);
        spn_month.setAdapter(spinnerAdapter);
        // Preselects the current month; for example, in June setCurrentMonthSpinner returns 5,
        // which selects "June".
        spn_month.setSelection(setCurrentMonthSpinner());
        CustomSpinnerAdapter1 spinnerAdapter1 = new CustomSpinnerAdapter1(this, year_arraylist);
        spn_year.setAdapter(spinnerAdapter1);
        spn_year.setSelection(setCurrentYear());



        // Maps the chosen name to a two-digit month string. For example, position 2 gives "March",
        // so month_value becomes "03". Names outside the twelve leave month_value unchanged.
        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);
                select_month = month_arraylist.get(position);
                if (select_month.equals("January")) {
                    TargetSalesActvity.this.month_value = "01";
                } else if (select_month.equals("February")) {
                    TargetSalesActvity.this.month_value = "02";
                } else if (select_month.equals("March")) {
                    TargetSalesActvity.this.month_value = "03";
                } else if (select_month.equals("April")) {
                    TargetSalesActvity.this.month_value = "04";
                } else if (select_month.equals("May")) {
                    TargetSalesActvity.this.month_value = "05";
                } else if (select_month.equals("June")) {
                    TargetSalesActvity.this.month_value = "06";
                } else if (select_month.equals("July")) {
                    TargetSalesActvity.this.month_value = "07";
                } else if (select_month.equals("August")) {
                    TargetSalesActvity.this.month_value = "08";
                } else if (select_month.equals("September")) {
                    TargetSalesActvity.this.month_value = "09";
                } else if (select_month.equals("October")) {
                    TargetSalesActvity.this.month_value = "10";
                } else if (select_month.equals("November")) {
                    TargetSalesActvity.this.month_value = "11";
                } else if (select_month.equals("December")) {
                    TargetSalesActvity.this.month_value = "12";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Stores the chosen year string in select_year; the remaining lines only read the clock
        // and do not change any field.
        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = (String) parent.getItemAtPosition(position);
                select_year = year_arraylist.get(position);
                Calendar cal = Calendar.getInstance();
                cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                String date_obj_name_of_month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                String current_year = String.valueOf(cal.get(Calendar.YEAR));
                select_year.equals(current_year);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Scans month_arraylist for the name returned by getCurrentMonth and returns its index; it
     * falls back to 0 (January) when no name matches, for example if the list is empty.
     */
    public int setCurrentMonthSpinner() {

        for (int i = 0; i < month_arraylist.size(); i++) {
            String mnth = getCurrentMonth();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + month_arraylist.get(i));
            if (month_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }
    /**
     * Indexes a fixed array of English names with the zero-based Calendar.MONTH; for example,
     * MONTH 11 returns "December".
     */
    public static String getCurrentMonth(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", java.util.Locale.US);
        String[] strMonths = new String[]{"January", "February", "March", "April", "May", "June", "July","August","September","October","November","December"};
        String month = strMonths[cal.get(Calendar.MONTH)];
        return strMonths[cal.get(Calendar.MONTH)];

    }

    /**
     * Same scan as setCurrentMonthSpinner, over the year list; it returns the first matching
     * index, or 0 when the current year is absent.
     */
    public int setCurrentYear() {

        for (int i = 0; i < year_arraylist.size(); i++) {
            String mnth = getCurrentYear();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + year_arraylist.get(i));
            if (year_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }
    /**
     * Returns the current year from the default calendar as a decimal string, for example "2024".
     */
    public static String getCurrentYear(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", java.util.Locale.US);
        String currentyear=String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        return currentyear;

    }
    /**
     * Renders the month spinner: a plain text row for each dropdown item, and a centered label
     * with the ic_down drawable on its right for the closed spinner. A new TextView is built on
     * each call.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements
            SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        /**
         * Dropdown rows are vertically centered and use the regular typeface; convertView is not
         * reused.
         */
        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(TargetSalesActvity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTypeface(typeface);
            txt.setTextColor(Color.parseColor("#646464"));
            return txt;
        }

        /**
         * The closed spinner shows the ic_down drawable at the right edge (the third argument of
         * setCompoundDrawablesWithIntrinsicBounds) as a dropdown hint.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(TargetSalesActvity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }
    }

    /**
     * Year spinner adapter; it renders rows exactly like CustomSpinnerAdapter, over
     * year_arraylist.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements
            SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(TargetSalesActvity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(TargetSalesActvity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }
    }




    /**
     * Loads the product-wise sales for the chosen period and rebuilds the flat list.
     * doInBackground only starts the callable; the reply is handled in its continuation, which
     * shows the table and dismisses the progress dialog.
     */
    private class CallViewTargetSales extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Shown before the call starts; every completing path in the continuation below
            // dismisses it.
            prgDialog.show();
            System.out.println("startLoadingdialog");
        }

        @Override
        protected Void doInBackground(String... params) {
            System.out.println("doInBackground111");
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
                // Payload read by the "getAdminUploadedSales" function: employee and client ids,
                // the year and month strings, and an empty report_date. No action_type is sent,
                // which the dealer loader uses to ask for the grouped form.
                Map<String, Object> sales_filter_data = new HashMap<>();
                sales_filter_data.put("employee_recid",employee_id);
                sales_filter_data.put("client_recid",kclientid);
                sales_filter_data.put("year",select_year);
                sales_filter_data.put("month",month_value);
                sales_filter_data.put("report_date", "");
                System.out.println("sales_filter_data====" + sales_filter_data);
                mFunctions.getHttpsCallable("getAdminUploadedSales").call(sales_filter_data).continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                String result = "";
                                // On failure the dialog is closed and a toast is shown, and the
                                // list keeps its previous adapter.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + task.getResult());
                                } else {
                                    System.out.println("notisSuccessful======" );
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    Toast.makeText(TargetSalesActvity.this, "Unable to load sales. Please try again.", Toast.LENGTH_LONG).show();
                                    return result;
                                }
                                // The reply data is converted to a string and parsed again as a
                                // JSON object, so the callable must return an object whose string
                                // form is valid JSON.
                                result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                            System.out.println("CategoryjsonResponse======" + jsonResponse);
                                            String status = jsonResponse.getString("status");
                                            // Only a "status" of "success" builds the list. Any
                                            // other status shows "No record found." and also keeps
                                            // the previous list.
                                            if (status != null && status.equals("success")) {
                                                JSONArray dataArray = jsonResponse.getJSONArray("dataArray");
                                                created_on=jsonResponse.getString("created_on");
                                                System.out.println("categorydataArray======"+dataArray.length());
                                                ArrayList<TargetItem> taskDetailsItems = new ArrayList<TargetItem>();
                                                // Every element must carry all six keys; getString
                                                // throws on a missing key, which jumps to the catch
                                                // below and abandons the whole reply.
                                                for (int i = 0; i < dataArray.length(); i++) {
                                                    JSONObject jsonObject = dataArray.getJSONObject(i);
                                                    String record_recid= jsonObject.getString("record_recid");
                                                    String product_code = jsonObject.getString("product_code");
                                                        String product_name = jsonObject.getString("product_name");
                                                        String quantity = jsonObject.getString("quantity");
                                                        String amount = jsonObject.getString("amount");
                                                        String dealer_code = jsonObject.getString("dealer_code");
                                                        System.out.println("product_code======" + product_code);
                                                        taskDetailsItems.add(new TargetItem(record_recid,product_code,product_name,quantity,amount,dealer_code));
                                                    }
                                                // A new adapter is built from the fresh items each
                                                // time; it starts unfiltered regardless of the text
                                                // in the search box.
                                                adapter = new CustomBaseAdapter(TargetSalesActvity.this, taskDetailsItems);
                                                listView.setAdapter(adapter);

                                                // The "Sales as on" label is updated only when
                                                // created_on is non-empty; the date is reformatted
                                                // using the patterns "dd-MM-yyyy" and "dd MMM yyyy".
                                                if(created_on!=null && created_on.length()!=0){
                                                    ObtainDateTime dateTime = new ObtainDateTime();
                                                    String created_on1=  dateTime.formateDateFromstring("dd-MM-yyyy", "dd MMM yyyy",created_on);
                                                    text_order_as_on.setText("Sales as on "+created_on1);
                                                }



                                            } else {
                                                System.out.println("No category found======");
                                                Toast.makeText(TargetSalesActvity.this, "No record found.", Toast.LENGTH_LONG).show();
                                            }
                                            prgDialog.dismiss();
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        }
                );
            } catch (Exception e) {

            }
            return null;
        }

        /**
         * Runs as soon as doInBackground returns, normally before the callable has replied, so it
         * does not touch the dialog or the list.
         */
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }

    }
    /**
     * Flat product list adapter with in-place filtering. rowItems is the very list given to the
     * constructor and holds the visible rows, while arraylist_visit is a separate full copy that
     * filter rebuilds from.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<TargetItem> rowItems;
        private ArrayList<TargetItem> arraylist_visit;

        /**
         * The copy must be taken here, before any filter call, because filter clears rowItems and
         * would otherwise lose items for good.
         */
        public CustomBaseAdapter(Context context, List<TargetItem> items) {
            this.context = context;
            this.rowItems = items;
            arraylist_visit = new ArrayList<TargetItem>();
            arraylist_visit.addAll(rowItems);
        }

        /**
         * Holds the row's child views so recycled rows skip findViewById; only the four text
         * fields are assigned and read.
         */
        private class ViewHolder {
            TextView text_product_code, text_product_name,text_quantity,text_amount;
            EditText edt_reply_box;
            ImageView img_whatsup,img_company_logo;
            LinearLayout linear1;
            TextView text_reply;
            TextView textView_click_more;
            TextView text_date,text_dealer_mobile;
            RelativeLayout rel_reply_text;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final TargetItem rowItem = (TargetItem) getItem(position);

            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A new row is inflated and its views cached in a holder only when no recycled view is
            // supplied; a recycled row reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.target_sales_item, null);
                holder = new ViewHolder();

                holder.text_product_code = (TextView) convertView.findViewById(R.id.text_product_code);
                holder.text_product_code.setTypeface(typeface);

                holder.text_product_name = (TextView) convertView.findViewById(R.id.text_product_name);
                holder.text_product_name.setTypeface(typeface);

                holder.text_quantity = (TextView) convertView.findViewById(R.id.text_quantity);
                holder.text_quantity.setTypeface(typeface);

                holder.text_amount = (TextView) convertView.findViewById(R.id.text_amount);
                holder.text_amount.setTypeface(typeface);

                convertView.setTag(holder);

            }else {
                holder = (ViewHolder) convertView.getTag();
            }

            // A null or empty field shows "-", so a recycled row never keeps the previous item's
            // text; for example, a blank quantity shows "-".
            if (rowItem.getProduct_code() != null && rowItem.getProduct_code().length() != 0) {
                holder.text_product_code.setText(rowItem.getProduct_code());
            }else{
                holder.text_product_code.setText("-");
            }
            if (rowItem.getProduct_name() != null && rowItem.getProduct_name().length() != 0) {
                holder.text_product_name.setText(rowItem.getProduct_name());
            }else{
                holder.text_product_name.setText("-");
            }
            if (rowItem.getAmount() != null && rowItem.getAmount().length() != 0) {
                holder.text_amount.setText(rowItem.getAmount());
            }else{
                holder.text_amount.setText("-");
            }
            if (rowItem.getQuantity() != null && rowItem.getQuantity().length() != 0) {
                holder.text_quantity.setText(rowItem.getQuantity());
            }else{
                holder.text_quantity.setText("-");
            }


            // The click listener is empty, so tapping a row has no effect.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return convertView;
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        /**
         * Returns the first index whose item equals the one at this position; with identity
         * equality this is simply the position.
         */
        @Override
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        /**
         * Rebuilds rowItems from the full copy. Empty text restores every item; otherwise it keeps
         * items whose lowercased name or code contains the text, in their original order. For
         * example, "ab" keeps a product named "Slab" or coded "AB12". Each item is added at most
         * once, and any exception is swallowed.
         */
        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                // Clearing first and refilling from arraylist_visit means each search starts from
                // the full list, not from the previous result.
                rowItems.clear();
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist_visit);
                } else {
                    for (TargetItem ar : arraylist_visit) {
                        if (ar.getProduct_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems.add(ar);
                        }else if (ar.getProduct_code().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems.add(ar);
                        }
                    }
                }
                notifyDataSetChanged();
            }catch (Exception e){
            }
        }
    }
    /**
     * Dealer-grouped adapter. Group titles come from expandableListTitle, each group's children
     * are product record ids from expandableListDetail, and child rows are filled from the
     * activity's hash_product_details map.
     */
    public class CustomExpandableListAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<String> expandableListTitle;
        private HashMap<String, List<String>> expandableListDetail;

        public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                           HashMap<String, List<String>> expandableListDetail) {
            this.context = context;
            this.expandableListTitle = expandableListTitle;
            this.expandableListDetail = expandableListDetail;
        }

        /**
         * Resolves a child in two steps: group position to title, then title to the list of
         * product record ids, indexed by the child position.
         */
        @Override
        public Object getChild(int listPosition, int expandedListPosition) {
            return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                    .get(expandedListPosition);
        }

        @Override
        public long getChildId(int listPosition, int expandedListPosition) {
            return expandedListPosition;
        }

        @Override
        public View getChildView(int listPosition, final int expandedListPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            System.out.println("getChildViewlistPosition==" + listPosition +"expandedListPosition=="+expandedListPosition);
            final String expandedListText = (String) getChild(listPosition, expandedListPosition);
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.target_sales_item, null);
            }

            // Product details come from the activity-level map filled by the dealer loader. When
            // the map is empty, or has no entry for this id, the view is returned without setting
            // any text.
            if(hash_product_details.size()>0) {
                System.out.println("expandedListText==" + expandedListText);

                // The child value is a record_recid, so the lookup finds the product JSON stored
                // under that id; if two products share an id, the last one stored is shown for
                // both.
                JSONObject p_json =hash_product_details.get(expandedListText);
                System.out.println("p_jsonp_json==" + p_json);
                if(p_json!=null) {
                    {
                        try {
                            String product_name = p_json.getString("product_name");
                            String product_code = p_json.getString("product_code");
                            String quantity= p_json.getString("quantity");
                            String amount = p_json.getString("amount");

                            TextView text_product_name = convertView.findViewById(R.id.text_product_name);
                            text_product_name.setText(product_name);

                            TextView text_product_code = convertView.findViewById(R.id.text_product_code);
                            text_product_code.setText(product_code);

                            TextView text_quantity = convertView.findViewById(R.id.text_quantity);
                            text_quantity.setText(quantity);

                            TextView text_amount = convertView.findViewById(R.id.text_amount);
                            text_amount.setText(amount);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return convertView;
        }

        /**
         * Throws if a title has no entry in the detail map; the dealer loader keeps the titles and
         * the map keys the same.
         */
        @Override
        public int getChildrenCount(int listPosition) {
            return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                    .size();
        }

        @Override
        public Object getGroup(int listPosition) {
            return this.expandableListTitle.get(listPosition);
        }

        @Override
        public int getGroupCount() {
            return this.expandableListTitle.size();
        }

        @Override
        public long getGroupId(int listPosition) {
            return listPosition;
        }

        /**
         * Group rows reuse convertView when given one and show the "dealer_name - dealer_code"
         * title in bold.
         */
        @Override
        public View getGroupView(int listPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            System.out.println("getGroupViewlistPosition==" + listPosition);
            String listTitle = (String) getGroup(listPosition);
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.product_sub_category_item, null);
            }
            TextView listTitleTextView = (TextView) convertView
                    .findViewById(R.id.textname);
            listTitleTextView.setTypeface(null, Typeface.BOLD);
            listTitleTextView.setText(listTitle);
            return convertView;
        }

        /**
         * False because ids are plain positions, which change whenever a new adapter with
         * different groups is set.
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int listPosition, int expandedListPosition) {
            return true;
        }
    }



    /**
     * Loads dealer-wise sales and rebuilds the expandable list. It follows the same call,
     * continuation and dialog flow as CallViewTargetSales, but parses a dealer array in which each
     * dealer holds its own product_array.
     */
    private class CallViewDealerWiseSales extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            System.out.println("startLoadingdialog");
        }

        @Override
        protected Void doInBackground(String... params) {
            System.out.println("doInBackground111");
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> sales_filter_data = new HashMap<>();
                sales_filter_data.put("employee_recid",employee_id);
                sales_filter_data.put("client_recid",kclientid);
                sales_filter_data.put("year",select_year);
                sales_filter_data.put("month",month_value);
                sales_filter_data.put("report_date", "");
                // "action_type" set to "DEALER" is the only payload difference from the product
                // loader and selects the grouped reply shape parsed below.
                sales_filter_data.put("action_type", "DEALER");
                System.out.println("sales_filter_data====" + sales_filter_data);
                mFunctions.getHttpsCallable("getAdminUploadedSales").call(sales_filter_data).continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                String result = "";
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + task.getResult());
                                } else {
                                    System.out.println("notisSuccessful======" );
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    Toast.makeText(TargetSalesActvity.this, "Unable to load sales. Please try again.", Toast.LENGTH_LONG).show();
                                    return result;
                                }
                                result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("CategoryjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {
                                            JSONArray dataArray = jsonResponse.getJSONArray("dataArray");
                                            created_on=jsonResponse.getString("created_on");
                                            System.out.println("categorydataArray======"+dataArray.length());
                                            ArrayList<TargetItem> taskDetailsItems = new ArrayList<TargetItem>();
                                            // Both maps are recreated on every successful load, so
                                            // groups and products from an earlier period never mix
                                            // with the new ones.
                                            expandableListDetail = new HashMap<>();
                                            hash_product_details = new HashMap<>();
                                            for (int i = 0; i < dataArray.length(); i++) {
                                                JSONObject jsonObject = dataArray.getJSONObject(i);
                                                System.out.println("json_dealer======"+jsonObject);
                                                String dealer_name = jsonObject.getString("dealer_name");
                                                String dealer_code = jsonObject.getString("dealer_code");
                                                String dealer_recid= jsonObject.getString("dealer_recid");
                                                String dealer_type= jsonObject.getString("dealer_type");
                                                // getJSONArray throws if product_array is missing,
                                                // which abandons the whole reply through the catch
                                                // below; an empty array gives a dealer with no
                                                // children.
                                                final JSONArray product_array= jsonObject.getJSONArray("product_array");
                                                List<String> product_list = new ArrayList<>();
                                                if(product_array!=null && product_array.length()>0) {
                                                    for (int j = 0; j < product_array.length(); j++) {
                                                        JSONObject j_obj = product_array.getJSONObject(j);
                                                        String product_recid = j_obj.getString("record_recid");
                                                        String product_code = j_obj.getString("product_code");
                                                        String product_name = j_obj.getString("product_name");
                                                        String quantity = j_obj.getString("quantity");
                                                        String amount = j_obj.getString("amount");
                                                        // Children hold only the record id; the full JSON
                                                        // goes into hash_product_details, where getChildView
                                                        // looks it up.
                                                        product_list.add(product_recid);
                                                        hash_product_details.put(product_recid, j_obj);
                                                    }
                                                }
                                                // Dealers are keyed by name and code, so a later
                                                // dealer with the same pair replaces the earlier
                                                // dealer's product list.
                                                expandableListDetail.put(dealer_name+" - "+dealer_code, product_list);

                                            }

                                            // Group order follows the HashMap key set, not the
                                            // order of the reply; for example, dealers returned as
                                            // A, B and C may appear as C, A and B.
                                            expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
                                            System.out.println("expandableListTitle=="+expandableListTitle);
                                            // The adapter holds the new title list and detail map,
                                            // while child rows read the activity field
                                            // hash_product_details, which this load just replaced.
                                            CustomExpandableListAdapter expandableListAdapter = new CustomExpandableListAdapter(TargetSalesActvity.this, expandableListTitle, expandableListDetail);
                                            expandableListView.setAdapter(expandableListAdapter);

                                            if(created_on!=null && created_on.length()!=0){
                                                ObtainDateTime dateTime = new ObtainDateTime();
                                                String created_on1=  dateTime.formateDateFromstring("dd-MM-yyyy", "dd MMM yyyy",created_on);
                                                text_order_as_on.setText("Sales as on "+created_on1);
                                            }



                                        } else {
                                            // A status other than "success" leaves the previous
                                            // groups in place and, unlike the product loader,
                                            // shows no toast; the dialog is still dismissed below.
                                            System.out.println("No category found======");
                                        }
                                        prgDialog.dismiss();
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        }
                );
            } catch (Exception e) {

            }
            return null;
        }

        /**
         * As in the product loader, this runs before the reply normally arrives, so the
         * continuation alone updates the view and the dialog.
         */
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }

    }
}
