/*
 * Shows an admin list of forms that employees submitted on a chosen report date, loaded page by
 * page from the usersSubmittedFormDetails callable function of a separately named Firebase app.
 * The admin can narrow the list by date, form type and employee. Every filter change resets
 * record_last_index to "0", replaces rowItems with a new list and starts CallFormFunction; its
 * continuation appends each page and redraws the list through FormList. The employee picker reads
 * active users from the local database. Tapping a form row stores that row's fields and starts
 * CallFormDetailsFunction, which renders the returned fields in a full-screen dialog through
 * DialogFormDetails and Form_structure.
 */
package com.renvonor;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminAppFormActivity extends AppCompatActivity {
    /**
     * Constructed during field initialization, before onCreate runs. It is queried in onCreate for
     * the login and client log rows and again in GetUserDetailsSQLITE for the employee picker.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /**
     * Report date in yyyy-MM-dd form, sent with every fetch. It starts from the session value and
     * is replaced by the date picker with the output of ConvertDateTimezone.
     */
    private String report_date;
    /**
     * Set by the onPreExecute of both tasks to the launch time, formatted as dd-MMM-yyyy hh:mm a.
     */
    private String function_call_datetime;

    private HashMap<String, String> user;
    SessionManager session;
    ListView listview;
    Dialog dialog_emp_list;
    /**
     * Initial values for the date picker, filled from the current date by the date row's click
     * handler just before showDialog. month is zero-based, as Calendar returns it.
     */
    int day, month, year;
    private Calendar cal;

    GridView gridview;
    LinearLayout linearLayout_textview;
    /**
     * The form list shown in listview. Fetch starters replace it with a new list rather than
     * clearing it, because CallFormFunction compares its captured reference with this field to
     * drop responses from superseded requests.
     */
    ArrayList<FormItem> rowItems;

    /**
     * Active employees for the picker. The same list object is handed to CustomBaseAdapterUser,
     * whose filter clears and refills it in place.
     */
    ArrayList<UserItem> rowItems_user;
    CustomBaseAdapterUser adapter_user;

    TextView text_form_type, text_form_date, text_emp_name, text_form_reset;
    ProgressDialog prgDialog;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    /**
     * record_last_index is the paging cursor sent as start: "0" for a first page, then whatever
     * the server returned as record_last_index. employee_recid is the employee filter; it is sent
     * as an empty string when no employee is picked.
     */
    private String employee_recid, klogo, kuserid, kusername, kclientid, record_last_index, client_timezone, khostname;
    /**
     * Form type filter sent with each fetch. It stays empty until the popup menu sets it to
     * general or visit.
     */
    String form_type = "";

    ObtainDateTime obtainDateTime;
    /**
     * Paging flag from the last accepted response; only the value YES triggers a fetch of the next
     * page.
     */
    private String more_data;

    private String team_recid;
    /**
     * Details of the tapped form row. The row click handler writes them just before
     * CallFormDetailsFunction runs, and DialogFormDetails reads them back for its header.
     */
    private String form_recid, form_name, form_submit_date, form_submit_time, company_name, mobile_number, username, employee_name;
    private Typeface typeface, typeface_bold;
    /**
     * Id passed to showDialog for the date picker. onCreateDialog does not look at the id and
     * always builds a DatePickerDialog.
     */
    static final int DATE_PICKER_ID = 1111;

    /**
     * Named Firebase app whose functions client both tasks use, kept apart from the default app.
     */
    private FirebaseApp secondApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_form_layout);
        // A single progress dialog shared by both tasks. Each onPreExecute shows it, and FormList,
        // DialogFormDetails or the error branches hide it. It is not cancelable, so the screen
        // stays blocked until one of those runs.
        prgDialog = new ProgressDialog(this);

        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        cd = new ConnectionDetector(AdminAppFormActivity.this);

        // Options for the second Firebase app: the API key comes from a string resource and the
        // other values are given inline.
        FirebaseOptions options = new FirebaseOptions.Builder().
                setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_APPLICATION_ID")
                .setDatabaseUrl("https://sample-project.example/")
                .setProjectId("YOUR_PROJECT_ID").build();
        // initializeApp throws IllegalStateException when an app with this name already exists,
        // for example when the activity is created again in the same process. The catch absorbs
        // that, so getInstance below returns the existing app in either case.
        try {
            FirebaseApp.initializeApp(this, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        secondApp = FirebaseApp.getInstance("daytrackfcs");


        // Both typefaces are loaded once from assets here and reused by every list row and dialog
        // built later.
        AssetManager am = this.getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        session = new SessionManager(AdminAppFormActivity.this);
        // The company name comes from the host map, while the username and mobile number come from
        // the separate login-details map.
        user = session.gethostname();
        HashMap<String, String> useremail = session.getlogindetails();
        company_name = user.get("kcompanyname");
        username = useremail.get("kusername");
        mobile_number = useremail.get("user_mobile_number");

        // Only the first stored login row is used. All assignments share one try block, so an
        // exception partway through leaves every later field unset. A missing client_id extra, for
        // example, leaves team_recid null.
        ArrayList<LoginDetails> login_array = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_array.size());
        if (login_array.size() > 0) {
            try {
                kusername = login_array.get(0).getUsername();
                kuserid = login_array.get(0).getUserid();
                System.out.println("dbuserid" + kuserid);
                khostname = login_array.get(0).getHost();
                klogo = login_array.get(0).getKlogo();
                // The client id comes from the launching intent rather than from the database row.
                // getExtras returns null when the intent carried no extras, and the surrounding
                // catch absorbs the resulting exception.
                kclientid = getIntent().getExtras().getString("client_id");
                team_recid = login_array.get(0).getTeam_recid();
                System.out.println("team_recidteam_recid==" + team_recid);

            } catch (Exception e) {
            }
        }
        //get_client_wise_logs
        ArrayList<LoginDetails> client_timezones = dbHandler.Get_client_wise_logs();
        // Only the first client log row's timezone is kept. A failure leaves client_timezone null.
        if (client_timezones.size() > 0) {
            System.out.println("loginsize==" + client_timezones.size());
            try {
                client_timezone = client_timezones.get(0).getTimezone();
                System.out.println("client_timezone==" + client_timezone);
            } catch (Exception e) {
            }
        }
        final ImageView img_back_form = findViewById(R.id.img_back_form);
        ImageView img_refresh_form = findViewById(R.id.img_refresh_form);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        listview = findViewById(R.id.listview);
        final RelativeLayout rel_form_date = findViewById(R.id.rel_form_date);
        final RelativeLayout rel_form_select = findViewById(R.id.rel_form_select);

        TextView text_form_text = findViewById(R.id.text_form_text);
        text_form_date = findViewById(R.id.text_form_date);
        TextView text_form_date_day = findViewById(R.id.text_form_date_day);
        text_form_type = findViewById(R.id.text_form_type);
        TextView text_form_type_text = findViewById(R.id.text_form_type_text);


        final RelativeLayout rel_emp = findViewById(R.id.rel_emp);
        final RelativeLayout rel_all_visit = findViewById(R.id.rel_all_visit);
        TextView text_emp_text = findViewById(R.id.text_emp_text);
        text_emp_name = findViewById(R.id.text_emp_name);
        text_emp_text.setTypeface(typeface);
        text_emp_name.setTypeface(typeface);

        TextView text_allform_text = findViewById(R.id.text_allform_text);
        text_form_reset = findViewById(R.id.text_form_reset);


        text_allform_text.setTypeface(typeface);
        text_form_reset.setTypeface(typeface);


        text_form_type.setTypeface(typeface);
        text_form_type_text.setTypeface(typeface);
        text_form_text.setTypeface(typeface);
        text_form_date.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        text_form_date_day.setTypeface(typeface);


        // The starting report date comes from the admin session and must be in yyyy-MM-dd form,
        // the input pattern that both formateDateFromstring calls below parse with.
        report_date = session.getAdminUserDetails().get("key_admin_app_report_date");
        System.out.println("report_date==" + report_date);

        obtainDateTime = new ObtainDateTime();
        // The same stored date is shown twice: as day-month-year with an abbreviated month in the
        // date row, and as its full weekday name beneath it.
        String date_different = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
        text_form_date.setText(date_different);

        String formate_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEEE", report_date);
        text_form_date_day.setText(formate_date);


        // Opens the employee picker from local data, so no connectivity check is made here.
        rel_emp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GetUserDetailsSQLITE();
            }
        });

        // Seeds the picker with today's date on every click. showDialog keeps the dialog it
        // created for DATE_PICKER_ID, so onCreateDialog and these values take effect only on the
        // first open; later opens show the last picked date.
        rel_form_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                showDialog(DATE_PICKER_ID);
            }
        });

        rel_form_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both menu choices set the label text and color, set form_type, reset the cursor
                // and the list, and then fetch. Any other menu id is consumed without doing
                // anything.
                PopupMenu popup = new PopupMenu(AdminAppFormActivity.this, v);
                popup.inflate(R.menu.form_type);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {
                            case R.id.general_form:
                                text_form_type.setText("General Form");
                                text_form_type.setTextColor(Color.parseColor("#0277BD"));
                                record_last_index = "0";
                                form_type = "general";
                                rowItems = new ArrayList<FormItem>();
                                new CallFormFunction().execute();
                                return true;
                            case R.id.visit_form:
                                text_form_type.setText("Visit Form");
                                text_form_type.setTextColor(Color.parseColor("#0277BD"));
                                form_type = "visit";
                                record_last_index="0";
                                rowItems = new ArrayList<FormItem>();
                                new CallFormFunction().execute();
                                return true;

                        }
                        return true;
                    }
                });
                popup.show();
            }
        });



        // Initial load on creation. It requests the first page for the session date with form_type
        // empty and employee_recid still null; doInBackground turns the null into an empty string.
        record_last_index = "0";
        rowItems = new ArrayList<FormItem>();
        new CallFormFunction().execute();

        // Refresh restarts paging from the first page with the current filters. Because the list
        // is replaced, any page still in flight from an earlier request is dropped.
        img_refresh_form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record_last_index = "0";
                rowItems = new ArrayList<FormItem>();
                new CallFormFunction().execute();
            }
        });
        // Clears the employee filter and reloads, but only when ConnectionDetector reports a
        // connection. The other reload triggers do not check this.
        rel_all_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    text_emp_name.setText("Search employee");
                    text_emp_name.setTextColor(Color.parseColor("#e4e4e4"));
                    text_form_reset.setTextColor(Color.parseColor("#0288D1"));
                    employee_recid = "";
                    record_last_index = "0";
                    rowItems = new ArrayList<FormItem>();
                    new CallFormFunction().execute();
                } else {
                    Toast.makeText(AdminAppFormActivity.this, "Please check internet connection. "
                            , Toast.LENGTH_LONG).show();
                }


            }
        });

        // Returns to AdminAppActivity in a new task and clears this task's stack, instead of
        // finishing this activity.
        img_back_form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AdminAppFormActivity.this, AdminAppActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });


    }

    /**
     * Binds listview to a new adapter over the current rowItems and hides the progress dialog. A
     * new adapter is built on every call instead of notifying an existing one. The adapter holds
     * rowItems itself, so it shows the same list that the fetch appends to.
     */
    public void FormList() {


        CustomBaseAdapterForm adapter = new CustomBaseAdapterForm(AdminAppFormActivity.this, rowItems);
        listview.setAdapter(adapter);
        prgDialog.dismiss();

    }

    /**
     * Shows one submitted form in a full-screen dialog. The header comes from the fields stored by
     * the row click, and the body comes from Form_structure. It is called from the
     * CallFormDetailsFunction continuation with a non-empty details array.
     */
    private void DialogFormDetails(JSONArray result_array) {


        prgDialog.dismiss();

        final Dialog dialog_emp_selfie = new Dialog(AdminAppFormActivity.this);
        dialog_emp_selfie.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_selfie.setContentView(R.layout.admin_app_form_details);
        dialog_emp_selfie.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

        TextView text_employee_name = dialog_emp_selfie.findViewById(R.id.text_employee_name);
        TextView text_form_name = dialog_emp_selfie.findViewById(R.id.text_form_name);
        TextView text_date_time = dialog_emp_selfie.findViewById(R.id.text_date_time);
        ImageView img_location = dialog_emp_selfie.findViewById(R.id.img_location);

        TextView toolbar_title = dialog_emp_selfie.findViewById(R.id.toolbar_title);
        ImageView img_back_form = dialog_emp_selfie.findViewById(R.id.img_back_form);
        Button btn_ok = dialog_emp_selfie.findViewById(R.id.btn_ok);

        LinearLayout layout_show = dialog_emp_selfie.findViewById(R.id.layout_show);
        // The dialog's body container is kept in a field because Form_structure adds its rows
        // there.
        linearLayout_textview = dialog_emp_selfie.findViewById(R.id.rel);



        text_employee_name.setTypeface(typeface);
        text_form_name.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        text_date_time.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);

        // The employee name can arrive as the literal text null, so that string is treated like a
        // missing name and the line is hidden.
        if(employee_name != null && employee_name.length() !=0 && !employee_name.equals("null")){
            text_employee_name.setText(employee_name);
            text_employee_name.setVisibility(View.VISIBLE);
        }else{
            text_employee_name.setVisibility(View.GONE);

        }

        if(form_name != null && form_name.length() !=0){
            text_form_name.setText(form_name);
        }else{
            text_form_name.setText("-");
        }
        // Shows the weekday followed by the raw submit time, for example Monday 10:15 am. The list
        // row shows the same time in upper case instead.
        if(form_submit_date != null && form_submit_date.length() !=0){
            String formate_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEEE", form_submit_date);
            text_date_time.setText(formate_date+" "+form_submit_time);
        }else{
            text_date_time.setText("-");
        }

        // Must run after linearLayout_textview is assigned above, because Form_structure clears
        // and fills that container.
        Form_structure(result_array);

        // Opens a map viewer at lat and longe, which the form row click stored; nothing happens
        // when either value is empty. Both values must parse as doubles, and Locale.ENGLISH keeps
        // a dot as the decimal separator in the formatted query.
        img_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (lat != null && longe != null && lat.length() != 0 && longe.length() != 0) {

                    String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f",
                            Double.parseDouble(lat), Double.parseDouble(longe));
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_emp_selfie.cancel();
            }
        });

        img_back_form.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_emp_selfie.cancel();
            }
        });

        dialog_emp_selfie.show();
    }

    /**
     * Rebuilds the dialog body from the details array. Each element is a JSON string holding
     * field_caption, field_value and fieldtype. Image and signature fields become a caption plus a
     * tappable link that opens ViewImageforForm with the stored value. Every other type becomes a
     * caption, the value and a 2-pixel divider. An element missing any of the three keys throws
     * inside the try and is skipped without adding a row.
     */
    public void Form_structure(JSONArray json_array_reult) {


        String caption_name;
        String value_name;
        JSONObject jsonjson_other;

        String imageUrl;

        // Clearing first keeps rows from a previously shown form out of the container.
        linearLayout_textview.removeAllViews();

        // Each of these layout param objects is created once and shared by all rows. setMargins
        // below changes the shared instance, so every view that uses one object carries the same
        // margins.
        LinearLayout.LayoutParams params2 =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params_text_outlet_division_mr =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams param_edit_xml =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams params_textview_horizontal =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        // Full-width divider that is 2 pixels high.
        LinearLayout.LayoutParams param_divide_height =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        2);

        LinearLayout.LayoutParams param_divide_width =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);


        LinearLayout.LayoutParams param_edit_xml_width =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams param_linear_params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        // Fixed size of 100 by 100 pixels; a 10-pixel top margin is added in the image and
        // signature branches.
        LinearLayout.LayoutParams param_view_path_size =
                new LinearLayout.LayoutParams(
                        100,
                        100);

        LinearLayout.LayoutParams param_view_path =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams param_linear =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        // maps a "view" text view id to the image or signature path it opens
        final HashMap<String, String> image_array_hashmap_getImage = new HashMap<String, String>();

        System.out.println("jsonArraystructure======" + json_array_reult);
        for (int i = 0; i < json_array_reult.length(); i++) {
            try {
                String json_array_view = json_array_reult.getString(i);
                System.out.println("json_array_reult======" + json_array_reult);

                jsonjson_other = new JSONObject(json_array_view);


                System.out.println("jsonjson======" + jsonjson_other);
                caption_name = jsonjson_other.getString("field_caption");
                value_name = jsonjson_other.getString("field_value");
                String fieldtype = jsonjson_other.getString("fieldtype");

                final TextView text_submit_view = new TextView(this);
                final TextView text_divider_view = new TextView(this);
                final TextView text_value_view = new TextView(this);

                final TextView text_selected_btn_text_image = new TextView(this);
                final ImageView img_path_view = new ImageView(this);

                if (fieldtype.equals("image")) {

                    imageUrl = value_name;
                    System.out.println("imageUrl==" + imageUrl);
                    // The link's view id is i + 5, and the same number as a string is the key for
                    // the path in the map. The click handler reads the id back from the clicked
                    // view to find its path. Example: the element at index 2 gets view id 7 and
                    // map key "7".
                    text_selected_btn_text_image.setId(i + 5);
                    String img_id = String.valueOf(i + 5);
                    image_array_hashmap_getImage.put(img_id, imageUrl);

                    text_value_view.setText(caption_name);
                    text_selected_btn_text_image.setText("View image");

                    param_edit_xml.setMargins(0, 10, 0, 0);
                    text_value_view.setLayoutParams(param_edit_xml);
                    text_value_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    text_value_view.setTextColor(Color.parseColor("#9E9E9E"));
                    text_divider_view.setBackgroundColor(Color.parseColor("#BDBDBD"));

                    text_value_view.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

                    Typeface tf = Typeface.create("sans-serif-light", Typeface.NORMAL);
                    text_selected_btn_text_image.setTypeface(tf);
                    text_selected_btn_text_image.setTextColor(Color.parseColor("#0277BD"));
                    text_selected_btn_text_image.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);


                    // imageUrl is a local that is reassigned on each pass and cannot be captured
                    // by the listener, so the path reaches the listener through the view id and
                    // the map.
                    text_selected_btn_text_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {

                            int selectedBtn = view.getId();
                            System.out.println("selectedBtn====" + selectedBtn);

                            String img_id = String.valueOf(selectedBtn);
                            System.out.println("img_id====" + img_id);
                            System.out.println("image_array_hashmap_getImage====" + String.valueOf(image_array_hashmap_getImage));

                            String takeofficepic1 = image_array_hashmap_getImage.get(img_id);
                            System.out.println("takeofficepic1==" + takeofficepic1);

                            //See more image
                            Intent intent = new Intent(AdminAppFormActivity.this, ViewImageforForm.class);
                            intent.putExtra("image_path", takeofficepic1);
                            startActivity(intent);

                        }
                    });



                    param_divide_height.setMargins(0, 10, 0, 0);
                    param_view_path_size.setMargins(0, 10, 0, 0);



                    img_path_view.setLayoutParams(param_view_path_size);
                    text_divider_view.setLayoutParams(param_divide_height);
                    // The caption was set to 15 sp above; this line overrides it, so 12 sp is the
                    // size that shows.
                    text_value_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);



                    if (linearLayout_textview != null) {
                        linearLayout_textview.addView(text_value_view);
                        linearLayout_textview.addView(text_selected_btn_text_image);
                        linearLayout_textview.addView(text_divider_view);

                    }
                } else if (fieldtype.equals("signature")) {


                    // Uses the same layout as the image branch and differs only in the link text.
                    // Both branches open ViewImageforForm with the stored value as image_path.
                    imageUrl = value_name;
                    System.out.println("imageUrl==" + imageUrl);
                    text_selected_btn_text_image.setId(i + 5);
                    String img_id = String.valueOf(i + 5);
                    image_array_hashmap_getImage.put(img_id, imageUrl);

                    text_value_view.setText(caption_name);
                    text_selected_btn_text_image.setText("View Signature");

                    param_edit_xml.setMargins(0, 10, 0, 0);
                    text_value_view.setLayoutParams(param_edit_xml);
                    text_value_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    text_value_view.setTextColor(Color.parseColor("#9E9E9E"));
                    text_divider_view.setBackgroundColor(Color.parseColor("#BDBDBD"));

                    text_value_view.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

                    Typeface tf = Typeface.create("sans-serif-light", Typeface.NORMAL);
                    text_selected_btn_text_image.setTypeface(tf);
                    text_selected_btn_text_image.setTextColor(Color.parseColor("#0277BD"));
                    text_selected_btn_text_image.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);


                    text_selected_btn_text_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {

                            int selectedBtn = view.getId();
                            System.out.println("selectedBtn====" + selectedBtn);

                            String img_id = String.valueOf(selectedBtn);
                            System.out.println("img_id====" + img_id);
                            System.out.println("image_array_hashmap_getImage====" + String.valueOf(image_array_hashmap_getImage));

                            String takeofficepic1 = image_array_hashmap_getImage.get(img_id);
                            System.out.println("takeofficepic1==" + takeofficepic1);

                            //See more image
                            Intent intent = new Intent(AdminAppFormActivity.this, ViewImageforForm.class);
                            intent.putExtra("image_path", takeofficepic1);
                            startActivity(intent);

                        }
                    });



                    param_divide_height.setMargins(0, 10, 0, 0);
                    param_view_path_size.setMargins(0, 10, 0, 0);



                    img_path_view.setLayoutParams(param_view_path_size);
                    text_divider_view.setLayoutParams(param_divide_height);
                    text_value_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);



                    if (linearLayout_textview != null) {
                        linearLayout_textview.addView(text_value_view);
                        linearLayout_textview.addView(text_selected_btn_text_image);
                        linearLayout_textview.addView(text_divider_view);

                    }



                } else {
                    // Text-like fields put the caption above the value, both in light sans-serif;
                    // the caption is later shrunk to 12 sp and drawn in gray.
                    text_value_view.setText(value_name);
                    text_value_view.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    text_value_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);


                    text_submit_view.setText(caption_name);
                    param_edit_xml.setMargins(0, 10, 0, 0);
                    text_submit_view.setLayoutParams(param_edit_xml);
                    text_submit_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    text_submit_view.setTextColor(Color.parseColor("#9E9E9E"));
                    text_divider_view.setBackgroundColor(Color.parseColor("#BDBDBD"));

                    text_submit_view.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));



                    params2.setMargins(0, 0, 0, 0);
                    // The value view reuses param_edit_xml, the same instance as the caption, so
                    // both carry the 10-pixel top margin.
                    text_value_view.setLayoutParams(param_edit_xml);

                    param_divide_height.setMargins(0, 10, 0, 0);
                    text_divider_view.setLayoutParams(param_divide_height);



                    text_submit_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    if (linearLayout_textview != null) {

                        linearLayout_textview.addView(text_submit_view);
                        linearLayout_textview.addView(text_value_view);
                        linearLayout_textview.addView(text_divider_view);


                    }
                }


            } catch (Exception e) {
            }
        }

    }


    /**
     * Builds the date picker from the current year, month and day fields. Activity calls this only
     * the first time showDialog is used with an id and reuses the returned dialog after that.
     */
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this,
                datePickerListener, year, month, day);
    }

    /**
     * Accepts a picked date only when it is not later than now. It then stores the date, reformats
     * both labels and restarts paging with a new list.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker picker,
                              int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // myCal keeps the current time of day. A second now is taken just after, so comparing
            // the two lets today pass and makes any later day fail.
            Calendar myCal = Calendar.getInstance();
            myCal.set(Calendar.YEAR, year);
            myCal.set(Calendar.MONTH, month);
            myCal.set(Calendar.DAY_OF_MONTH, day);

            long miliseconds = myCal.getTimeInMillis();

            Calendar cal_current_date = Calendar.getInstance();
            long curent_miliseconds = cal_current_date.getTimeInMillis();

            if (miliseconds <= curent_miliseconds) {
                // Calendar months are zero-based, so 1 is added, and the month and day are padded
                // to two digits. Example: selectedMonth 2 and selectedDay 5 give the suffix
                // -03-05.
                int month_int = month + 1;
                String report_date_timezone = year + "-" + (month_int < 10 ? "0" + month_int : month_int) + "-" + (day < 10 ? "0" + day : day);
                System.out.println("report_date_timezone==" + report_date_timezone);

                // Only report_date, the value sent to the server, goes through ConvertDateTimezone
                // with the Asia/Calcutta zone. The two labels below are built from the unconverted
                // string.
                report_date = obtainDateTime.ConvertDateTimezone("Asia/Calcutta", report_date_timezone);
                System.out.println("report_dateTimezone==" + report_date);
                String date_different = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date_timezone);
                text_form_date.setText(date_different);

                String formate_date_day = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEEE", report_date_timezone);
                ((TextView) findViewById(R.id.text_form_date_day)).setText(formate_date_day);
                System.out.println("report_date_day==" + formate_date_day);
                // Resetting the cursor and replacing the list makes any earlier pages still
                // arriving get dropped by CallFormFunction.
                record_last_index = "0";
                rowItems = new ArrayList<FormItem>();
                new CallFormFunction().execute();
            } else {
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Loads all admin users from the local database and keeps only those whose emp_status is
     * exactly 1. The picker opens whenever the database returned at least one row, even if none is
     * active, in which case the list is empty. When no rows come back, nothing opens.
     */
    public void GetUserDetailsSQLITE() {
        ArrayList<UserItem> expense_array = dbHandler.get_admin_userdetails();
        System.out.println("expense_array_from_db" + expense_array.size());

        rowItems_user = new ArrayList<UserItem>();

        if (expense_array.size() > 0) {
            for (int i = 0; i < expense_array.size(); i++) {
                String users_recid = expense_array.get(i).getUsers_recid();
                String employee_recid = expense_array.get(i).getEmployee_recid();
                String employee_id = expense_array.get(i).getEmployee_id();
                String employee_name = expense_array.get(i).getEmployee_name();
                String region_name = expense_array.get(i).getRegion_name();
                String branch_name = expense_array.get(i).getBranch_name();

                String emp_status = expense_array.get(i).getEmp_status();
                String deviceImei = expense_array.get(i).getDeviceImei();

                String deviceName = expense_array.get(i).getDeviceName();
                String deviceBrand = expense_array.get(i).getDeviceBrand();
                String deviceModal = expense_array.get(i).getDeviceModal();
                String deviceModal2 = expense_array.get(i).getDeviceModal();
                String deviceModal3 = expense_array.get(i).getDeviceModal();


                String running_app_version = expense_array.get(i).getRunning_app_version();
                String mobilenumber = expense_array.get(i).getMobilenumber();

                String profile_pic_path = expense_array.get(i).getProfile_pic_path();
                String firebase_reg_id = expense_array.get(i).getFirebase_reg_id();


                // A null status or any value other than 1 keeps the user out of the picker.
                if (emp_status != null && emp_status.equals("1")) {

                    UserItem rowItem = new UserItem(users_recid, employee_recid, employee_id, employee_name, region_name, branch_name, emp_status, deviceImei, deviceName, deviceBrand, deviceModal, deviceModal2, deviceModal3, running_app_version, mobilenumber, profile_pic_path, firebase_reg_id);
                    rowItems_user.add(rowItem);
                }

            }

            EmployeeListShow();

        }

    }

    /**
     * Opens the full-screen employee picker over rowItems_user. Choosing an employee is handled in
     * CustomBaseAdapterUser.getView; cancel, OK and back only close the dialog and leave the
     * current filter as it was.
     */
    private void EmployeeListShow() {
        dialog_emp_list = new Dialog(AdminAppFormActivity.this);
        dialog_emp_list.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_list.setContentView(R.layout.admin_app_emp_layout);
        dialog_emp_list.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

        final EditText input_emp_Search = dialog_emp_list.findViewById(R.id.input_user_Search);
        ListView list_user = dialog_emp_list.findViewById(R.id.list_user);
        Button btn_cancel = dialog_emp_list.findViewById(R.id.btn_cancel);
        Button btn_ok = dialog_emp_list.findViewById(R.id.btn_ok);
        ImageView img_back_visit = dialog_emp_list.findViewById(R.id.img_back_visit);
        TextView toolbar_title = dialog_emp_list.findViewById(R.id.toolbar_title);

        input_emp_Search.setTypeface(typeface);

        btn_cancel.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);

        toolbar_title.setText("renvoNor - admin mode - search employee");

        // Each keystroke refilters the adapter with the lowercased text. adapter_user is assigned
        // below, after this listener is attached, but that is in time: the listener fires only on
        // typing, which happens after the dialog is shown.
        input_emp_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = input_emp_Search.getText().toString().toLowerCase();
                adapter_user.filter(text);

            }
        });

        // The adapter receives rowItems_user itself, so filtering clears and refills that field's
        // list.
        adapter_user = new CustomBaseAdapterUser(AdminAppFormActivity.this, rowItems_user);
        list_user.setAdapter(adapter_user);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_emp_list.cancel();
            }
        });


        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_emp_list.cancel();
            }
        });

        img_back_visit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog_emp_list.cancel();

            }
        });


        dialog_emp_list.show();

    }

    /**
     * Fetches one page of submitted forms. doInBackground only starts the callable and returns, so
     * onPostExecute runs before any answer arrives. The real work happens in the continuation.
     * continueWith without an executor runs it on the main thread, which is why view updates,
     * toasts and starting the next AsyncTask are allowed there.
     */
    private class CallFormFunction extends AsyncTask<String, Void, Void> {
        // the list this fetch appends to; a newer request replaces rowItems
        private ArrayList<FormItem> request_rows;

        protected void onPreExecute() {
            // Captures the list that is current at launch. Paging fetches started from the
            // continuation capture the same list, because they do not replace rowItems; any filter
            // change or refresh does replace it.
            request_rows = rowItems;

            prgDialog.show();
            prgDialog.setMessage("Please wait...");

            // SimpleDateFormat without a locale uses the device default, so the month and am/pm
            // text follow the device language.
            SimpleDateFormat formate = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            Date d = new Date();
            function_call_datetime = formate.format(d);

        }

        protected Void doInBackground(String... urls) {
            try {

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

                // A null filter, as on the first load, is sent as an empty string.
                if (employee_recid == null) {
                    employee_recid = "";
                }
                System.out.println("employee_recid====" + employee_recid + form_type + "client_recid" + kclientid);
                // Request body: client, date, cursor, form type, employee and team. The server
                // answers with a record_last_index, which becomes the next start value.
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("report_date", report_date);
                data.put("start", record_last_index);
                data.put("form_type", form_type);
                data.put("employee_recid", employee_recid);
                data.put("team_recid", team_recid);
                mFunctions.getHttpsCallable("usersSubmittedFormDetails")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) throws Exception {
                                String result;
                                // This is a superseded request: rowItems was replaced after it
                                // started. Returning here keeps its rows out of the new list,
                                // leaves record_last_index and more_data untouched and ends its
                                // paging chain; the newer request handles the progress dialog.
                                // Example: page 2 of a general-form load is in flight when the
                                // admin picks Visit Form; page 2 then arrives, finds a different
                                // list and is discarded.
                                if (request_rows != rowItems) {
                                    return null;
                                }

                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser222=======");
                                    result = (String.valueOf(task.getResult()));
                                    System.out.println("Creation111======" + result);
                                } else {
                                    // A failed call ends the chain here with a toast and never
                                    // reaches getResult below.
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                    prgDialog.dismiss();
                                    Toast.makeText(AdminAppFormActivity.this, "Unable to load forms. Please try again."
                                            , Toast.LENGTH_LONG).show();
                                    return null;

                                }

                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                String result_full = task.getResult().getData().toString();
                                System.out.println("form_result=======" + result_full);
                                // The text of getData is parsed as a JSON object carrying status,
                                // more_data, record_last_index and a details array. A parse error
                                // or a missing key lands in the catch, which only hides the
                                // progress dialog.
                                if (result_full != null && result_full.length() != 0) {
                                    try {

                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result_full);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");


                                        if (status != null && status.equals("success")) {

                                            // Both values are stored before the rows are read, so
                                            // the next page request sends the new cursor. Example:
                                            // the first call sends start 0; the reply has
                                            // record_last_index 20 and more_data YES, so the next
                                            // call sends start 20.
                                            more_data = jsonResponse.getString("more_data");
                                            record_last_index = jsonResponse.getString("record_last_index");


                                            JSONArray jsonArray = jsonResponse.getJSONArray("details");
                                            System.out.println("jsonArray======" + jsonArray);
                                            if (jsonArray.length() > 0) {

                                                // Each details element is itself a JSON string, and
                                                // all nine keys are required. A missing key aborts
                                                // the rest of this page through the catch, but rows
                                                // already added stay in the list.
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    String json_array = jsonArray.getString(i);
                                                    System.out.println("json_array_reult======" + jsonArray);

                                                    JSONObject jsonjson = new JSONObject(json_array);
                                                    System.out.println("jsonjson======" + jsonjson);

                                                    String val_employee_recid = jsonjson.getString("employee_recid");
                                                    System.out.println("employee_recid======" + val_employee_recid);
                                                    String val_employee_name = jsonjson.getString("employee_name");
                                                    String val_form_number = jsonjson.getString("form_number");
                                                    String val_form_name = jsonjson.getString("form_name");
                                                    String val_latitude = jsonjson.getString("latitude");
                                                    String val_longtitude = jsonjson.getString("longtitude");
                                                    String val_submit_date = jsonjson.getString("submit_date");
                                                    String val_submit_time = jsonjson.getString("submit_time");
                                                    String val_recid = jsonjson.getString("recid");




                                                    FormItem rowItem = new FormItem(val_employee_recid, val_employee_name, val_form_number, val_form_name, val_latitude, val_longtitude, val_submit_date, val_submit_time, val_recid);
                                                    rowItems.add(rowItem);
                                                }


                                                // The list is redrawn after every non-empty page, so
                                                // rows appear while later pages are still loading.
                                                FormList();
                                            }

                                            // the server pages its results; keep fetching until it reports no more data
                                            if(more_data != null && more_data.equals("YES")){
                                                // Starting the next page here happens on the main
                                                // thread, as AsyncTask.execute requires. Its
                                                // onPreExecute captures the same rowItems, so the
                                                // chain keeps appending to one list.
                                                new CallFormFunction().execute();
                                            }else{
                                                // On the last page the list is redrawn again, which
                                                // also covers a final page with an empty details
                                                // array, and a toast confirms the sync.
                                                FormList();
                                                Toast.makeText(AdminAppFormActivity.this, "All form sync."
                                                        , Toast.LENGTH_LONG).show();
                                            }



                                        }else{

                                            // A status other than success on any page ends paging
                                            // with a no-record toast; rows already shown stay in
                                            // place.
                                            prgDialog.dismiss();
                                            Toast.makeText(AdminAppFormActivity.this, "No Form Record Found."
                                                    , Toast.LENGTH_LONG).show();
                                        }

                                    } catch (Exception e) {
                                        prgDialog.dismiss();
                                        System.out.println("Exception33=======");
                                    }

                                }
                                return result_full;
                            }
                        });


            } catch (Exception e) {
                // Catches errors raised while building or starting the call. Failures of the call
                // itself arrive in the continuation instead.
                prgDialog.dismiss();
            }

            return null;
        }


        /**
         * Runs right after the call is started, not after it returns, so nothing here can depend
         * on the response.
         */
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultBarchart=");

        }
    }

    //Custom Base Adapter
    public class CustomBaseAdapterUser extends BaseAdapter {

        Context context;
        /**
         * The list that is displayed and filtered in place. It shadows the activity field of the
         * same name, but when built by EmployeeListShow both refer to the same object.
         */
        List<UserItem> rowItems_user;
        /**
         * Snapshot of all users taken at construction; filter rebuilds the visible list from it.
         */
        private ArrayList<UserItem> arraylist_user;
        boolean checkBoxState[];


        public CustomBaseAdapterUser(Context context, List<UserItem> rowItems_user) {
            this.context = context;
            this.rowItems_user = rowItems_user;


            arraylist_user = new ArrayList<UserItem>();
            arraylist_user.addAll(rowItems_user);

            checkBoxState = new boolean[rowItems_user.size()];
        }

        @Override
        public int getCount() {
            return rowItems_user.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_user.get(position);
        }

        /**
         * Returns the index of the item at position, which equals position unless an equal item
         * appears earlier in the list.
         */
        @Override
        public long getItemId(int position) {
            return rowItems_user.indexOf(getItem(position));
        }

        /* private view holder class */
        private class ViewHolder {
            TextView text_user_name, text_device_name, text_device_name_value, text_user_mobile, text_device_imei, text_region_branch, text_emp_active;
            ImageView img_user_info, img_emp;
            Button img_device_imei;
            Button btn_send_notification;
            EditText edit_message;
            RelativeLayout rel_IMEI, rel_device_name_model, rel_user_name, rel_app_version, rel_send_notification;
        }

        /**
         * Inflates admin_employee_list_item3 only when no view is offered for reuse, and caches
         * the child views in a ViewHolder stored as the view's tag. Recycled views keep their
         * holder, and only their contents and listeners are bound again.
         */
        public View getView(final int position, View convertView, final ViewGroup parent) {

            ViewHolder holder = null;


            final UserItem preitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.admin_employee_list_item3, null);
                holder = new ViewHolder();


                holder.text_user_name = (TextView) convertView.findViewById(R.id.text_emp_name);
                holder.text_user_name.setTypeface(typeface);

                holder.text_user_mobile = (TextView) convertView.findViewById(R.id.text_emp_mobile);
                holder.text_user_mobile.setTypeface(typeface);

                holder.text_region_branch = (TextView) convertView.findViewById(R.id.text_region_branch);
                holder.text_region_branch.setTypeface(typeface);

                holder.text_emp_active = (TextView) convertView.findViewById(R.id.text_emp_active);
                holder.text_emp_active.setTypeface(typeface);


                holder.text_device_imei = (TextView) convertView.findViewById(R.id.text_device_imei);
                holder.text_device_imei.setTypeface(typeface);

                holder.text_device_name = (TextView) convertView.findViewById(R.id.text_device_name);
                holder.text_device_name.setTypeface(typeface);

                holder.text_device_name_value = (TextView) convertView.findViewById(R.id.text_device_name_value);
                holder.text_device_name_value.setTypeface(typeface);

                holder.img_user_info = (ImageView) convertView.findViewById(R.id.img_user_info);
                holder.img_emp = (ImageView) convertView.findViewById(R.id.img_emp);
                holder.img_device_imei = (Button) convertView.findViewById(R.id.img_device_imei);
                holder.edit_message = (EditText) convertView.findViewById(R.id.edit_message);
                holder.btn_send_notification = (Button) convertView.findViewById(R.id.btn_send_notification);
                holder.rel_IMEI = (RelativeLayout) convertView.findViewById(R.id.rel_IMEI);
                holder.rel_device_name_model = (RelativeLayout) convertView.findViewById(R.id.rel_device_name_model);
                holder.rel_user_name = (RelativeLayout) convertView.findViewById(R.id.rel_user_name);
                holder.rel_app_version = (RelativeLayout) convertView.findViewById(R.id.rel_app_version);
                holder.rel_send_notification = (RelativeLayout) convertView.findViewById(R.id.rel_app_version);

                // The photo and info icons are hidden once at inflation. Nothing later shows them,
                // so recycled rows keep them hidden.
                holder.img_emp.setVisibility(View.GONE);
                holder.img_user_info.setVisibility(View.GONE);


                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView
                        .getTag();
            }


            // The name is shown with the employee id in brackets, for example name[ E12 ].
            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                holder.text_user_name.setText(preitem.getEmployee_name() + "[ " + preitem.getEmployee_id() + " ]");

            }

            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setText(preitem.getMobilenumber());

            }


            // A region or branch equal to 0 counts as absent. With region North and branch B1 the
            // text is North [B1]; with region North and branch 0 it is North; with no region the
            // text is cleared even when a branch exists.
            if (preitem.getRegion_name() != null && preitem.getRegion_name().length() != 0 && !preitem.getRegion_name().equals("0")) {
                holder.text_region_branch.setText(preitem.getRegion_name());

                if (preitem.getBranch_name() != null && preitem.getBranch_name().length() != 0 && !preitem.getBranch_name().equals("0")) {

                    holder.text_region_branch.setText(preitem.getRegion_name() + " [" + preitem.getBranch_name() + "]");

                }
            } else {
                holder.text_region_branch.setText("");
            }


            if (preitem.getDeviceImei() != null && preitem.getDeviceImei().length() != 0) {
                holder.img_device_imei.setVisibility(View.VISIBLE);
                // show only the first and last four characters of the IMEI
                String device_imei_str = preitem.getDeviceImei();
                String device_imei_str_4char_first = device_imei_str.substring(0, 4);
                String device_imei_str_4char_last = device_imei_str.substring(device_imei_str.length() - 4);
                // Example: a 15-character value 123456789012345 is shown as 1234XXXXXX2345. The
                // middle is always six X characters, whatever the length.
                String device_imei_str_toDisplay = device_imei_str_4char_first + "XXXXXX" + device_imei_str_4char_last;
                holder.text_device_imei.setText(device_imei_str_toDisplay);
            } else {
                holder.img_device_imei.setVisibility(View.GONE);
                holder.text_device_imei.setText("");
            }

            // Only status 1 reads Active; null, empty or any other value reads Deactivate.
            if (preitem.getEmp_status() != null && preitem.getEmp_status().length() != 0 && preitem.getEmp_status().equals("1")) {

                holder.text_emp_active.setText("Active");
                holder.text_emp_active.setTextColor(Color.parseColor("#4CAF50"));
            } else {
                holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
                holder.text_emp_active.setText("Deactivate");
            }

            if (preitem.getDeviceName() != null && preitem.getDeviceName().length() != 0) {
                // The device line is the brand followed by the device name, separated by a space.
                String name = preitem.getDeviceBrand() + " " + preitem.getDeviceName();

                holder.text_device_name.setText(name);
            }
            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {

                holder.text_user_mobile.setVisibility(View.VISIBLE);
                holder.text_user_mobile.setText(preitem.getMobilenumber());


                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                holder.text_user_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String number = preitem.getMobilenumber();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + number));
                        startActivity(intent);

                    }
                });
            } else {
                holder.text_user_mobile.setVisibility(View.GONE);
            }

            // Choosing an employee sets the filter, shows name [id] in the filter row, closes the
            // picker and restarts paging from the first page with a new list.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    employee_recid = preitem.getEmployee_recid();
                    String employee_id_str = preitem.getEmployee_id();
                    String employee_name_str = preitem.getEmployee_name();
                    text_emp_name.setText(employee_name_str+" ["+employee_id_str+"]");

                    text_emp_name.setTextColor(Color.parseColor("#0288D1"));
                    text_form_reset.setTextColor(Color.parseColor("#e4e4e4"));

                    dialog_emp_list.cancel();
                    record_last_index = "0";
                    rowItems = new ArrayList<FormItem>();
                    new CallFormFunction().execute();

                }
            });

            return convertView;
        }

        /**
         * Rebuilds the visible list from the snapshot. Empty text restores every user; otherwise a
         * user stays when the lowercased name or mobile number contains the text. Example: typing
         * 98 keeps users whose number contains 98 even when their name does not.
         */
        public void filter(String charText) {

            try {

                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);

                // The list is cleared before it is refilled, so it must not be the same object as
                // arraylist_user; the constructor copies into a new ArrayList for this reason.
                rowItems_user.clear();
                if (charText.length() == 0) {
                    rowItems_user.addAll(arraylist_user);
                } else {
                    for (UserItem wp : arraylist_user) {
                        if (wp.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wp);
                        } else if (wp.getMobilenumber() != null && wp.getMobilenumber().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_user.add(wp);
                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems_user.size());
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
    }

    //Custom Base Adapter
    public class CustomBaseAdapterForm extends BaseAdapter {

        Context context;
        List<FormItem> rowItems;
        private ArrayList<FormItem> arraylist_user;
        boolean checkBoxState[];


        public CustomBaseAdapterForm(Context context, List<FormItem> rowItems) {
            this.context = context;
            // Keeps the passed list by reference. When FormList passes rowItems, pages appended
            // later become part of this list and show on the next redraw.
            this.rowItems = rowItems;

            arraylist_user = new ArrayList<FormItem>();
            arraylist_user.addAll(rowItems);

            checkBoxState = new boolean[rowItems.size()];
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        /* private view holder class */
        private class ViewHolder {
            TextView text_form_name, textViewdate, text_employee_name;
            ImageView img_location;

        }

        /**
         * Binds one form row: name, employee, weekday plus time, and a location tap when
         * coordinates exist. Tapping the row itself loads that form's details.
         */
        public View getView(final int position, View convertView, final ViewGroup parent) {

            ViewHolder holder = null;
            final FormItem preitem = (FormItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.admin_form_item, null);
                holder = new ViewHolder();
                holder.text_form_name = (TextView) convertView.findViewById(R.id.text_form_name);
                holder.text_form_name.setTypeface(typeface);

                holder.text_employee_name = (TextView) convertView.findViewById(R.id.text_employee_name);
                holder.text_employee_name.setTypeface(typeface);

                holder.textViewdate = (TextView) convertView.findViewById(R.id.textViewdate);
                holder.textViewdate.setTypeface(typeface);
                holder.img_location = (ImageView) convertView.findViewById(R.id.img_location);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (preitem.getForm_name() != null && preitem.getForm_name().length() != 0) {
                holder.text_form_name.setVisibility(View.VISIBLE);
                holder.text_form_name.setText(preitem.getForm_name());
            } else {
                holder.text_form_name.setVisibility(View.GONE);
                holder.text_form_name.setText("");
            }


            // The text null counts as no employee name and hides the line.
            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0 && !preitem.getEmployee_name().equals("null")) {
                holder.text_employee_name.setText(preitem.getEmployee_name());
                holder.text_employee_name.setVisibility(View.VISIBLE);

            } else {
                holder.text_employee_name.setVisibility(View.GONE);
                holder.text_employee_name.setText(preitem.getEmployee_name());


            }

            // Shows the weekday of submit_date followed by submit_time in upper case, for example
            // Friday 04:30 PM for a stored time of 04:30 pm.
            if (preitem.getForm_submit_date() != null && preitem.getForm_submit_date().length() != 0) {
                String formate_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEEE", preitem.getForm_submit_date());
                String date_time = formate_date + " " + preitem.getForm_submit_time().toUpperCase();
                holder.textViewdate.setText(date_time);

            }

            // When coordinates are missing the listener is cleared, so a recycled row cannot open
            // the previous row's location.
            if (preitem.getLatitude() != null && preitem.getLatitude().length() != 0 && preitem.getLongtitude() != null && preitem.getLongtitude().length() != 0) {
                holder.img_location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (preitem.getLatitude() != null && preitem.getLongtitude() != null) {
                            String latitude_str = preitem.getLatitude();
                            String longtitude_str = preitem.getLongtitude();

                            String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f",
                                    Double.parseDouble(latitude_str), Double.parseDouble(longtitude_str));
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                            startActivity(intent);

                        }
                    }
                });


            } else {
                holder.img_location.setOnClickListener(null);
            }
            // Copies the tapped row into the activity fields that CallFormDetailsFunction and
            // DialogFormDetails read, so these assignments must come before execute.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    form_recid = preitem.getForm_recid();
                    form_name = preitem.getForm_name();
                    form_submit_date = preitem.getForm_submit_date();
                    form_submit_time = preitem.getForm_submit_time();
                    employee_name = preitem.getEmployee_name();
                    lat = preitem.getLatitude();
                    longe = preitem.getLongtitude();
                    new CallFormDetailsFunction().execute();

                }
            });

            return convertView;
        }
    }
    /**
     * Coordinates of the last tapped form; the detail dialog's location button reads them.
     */
    private String lat,longe;

    /**
     * Fetches the fields of one submitted form through usersFormDetails, using form_recid from the
     * last row tap. When the details array is not empty, it hands it to DialogFormDetails on the
     * main thread. Like CallFormFunction, it returns from doInBackground as soon as the call has
     * started.
     */
    private class CallFormDetailsFunction extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {

            prgDialog.show();
            prgDialog.setMessage("Please wait...");

            SimpleDateFormat formate = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            Date d = new Date();
            function_call_datetime = formate.format(d);

        }

        protected Void doInBackground(String... urls) {
            try {

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

                System.out.println("client_recid====" + kclientid + report_date+"record_last_index"+record_last_index);
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("report_date", report_date);
                // start is always 0 here. record_last_index is logged above but not sent.
                data.put("start", "0");
                data.put("form_recid", form_recid);
                data.put("team_recid", team_recid);

                mFunctions.getHttpsCallable("usersFormDetails")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) throws Exception {
                                String result;

                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser222=======");
                                    result = (String.valueOf(task.getResult()));
                                    System.out.println("Creation111======" + result);
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                    prgDialog.dismiss();

                                }

                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                String result_full = task.getResult().getData().toString();
                                System.out.println("form_result=======" + result_full);
                                if (result_full != null && result_full.length() != 0) {
                                    try {

                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result_full);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");


                                        // A success with an empty details array opens no dialog.
                                        if (status != null && status.equals("success")) {


                                            JSONArray jsonArray = jsonResponse.getJSONArray("details");
                                            System.out.println("jsonArray======" + jsonArray);
                                            if (jsonArray.length() > 0) {
                                                DialogFormDetails(jsonArray);

                                            }
                                        } else {
                                            // A status other than success hides the progress
                                            // dialog and reports that no record was found.
                                            prgDialog.dismiss();
                                            Toast.makeText(AdminAppFormActivity.this, "No Record Found."
                                                    , Toast.LENGTH_LONG).show();
                                        }
                                    } catch (Exception e) {
                                        prgDialog.dismiss();
                                        System.out.println("Exception33=======");
                                    }

                                }
                                return result_full;
                            }
                        });


            } catch (Exception e) {
                prgDialog.dismiss();
            }

            return null;
        }


        /**
         * Runs right after the call starts, before any details arrive.
         */
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultBarchart=");

        }
    }

}
