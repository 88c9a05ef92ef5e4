/*
 * Shows one user's notes for a chosen day, fetched by POST from the notes service, and lets the
 * user share, copy or edit each note. onCreate reads the server address and edit-window limit from
 * the local database, the user from the session, and the day plus an optional list of days from
 * the intent. It then starts CallWebserviceNotesdeatiles, which fills the parallel JSON arrays
 * that processproductdeatiles turns into list rows. Tapping a day in the horizontal strip changes
 * the shared notes_date field and fetches again. The edit icon stores notes_recid and opens
 * UpdateEditNotesDialog, whose text fields CallWebserviceNotesupdate later reads before it reloads
 * the list.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserNotesDateWiseDetailsActivity extends AppCompatActivity {

    /**
     * Set from ConnectionDetector just before each fetch or update, so it reflects connectivity at
     * that moment, not at startup.
     */
    Boolean isInternetPresent        = false;
    ConnectionDetector cd;
    /**
     * Shared screen state: notes_date holds the day being shown in yyyy-MM-dd form and is
     * overwritten by taps on the date strip; notes_recid is set by the edit icon just before the
     * dialog opens; statusresult is written by each background task and read in its onPostExecute.
     */
    private String kclientid,kuserid,kusername,kdistributor,kretailor,ksubretailor,khostname,actionbarcolor,employee_id,mobile_number,notes_date,notes_recid,notes_color_code,company_name,protocol,server_domain,max_days_to_update_notes,notes_month_name,statusresult, response_result, notes_month_number,notes_year_name;
    ListView listview;
    TextView toolbar_title,tv_count;
    EditText input_user_Search,edit_title,edit_notes;
    View view_title_left,view_notes_left;
    RecyclerView recyclerView_date;
    ArrayList<NoteItem> rowItem;
    ProgressDialog prgDialog;
    SessionManager session;
    /**
     * Built at field initialisation with the activity as its context, so it exists before onCreate
     * reads from it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Parallel arrays from the fetch response: index i of every array describes the same note, and
     * processproductdeatiles reads the same index from each.
     */
    JSONArray json_dealers_code,json_dealers_type,json_dealers_name,json_notes_title,json_notes_text,json_notes_date,json_notes_time,json_notes_color,json_notes_recid;
    Typeface typeface_bold,typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fonts are loaded before any adapter is created because both adapters and the edit dialog
        // apply these typefaces.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_notes_date_wise_details);
        Context context = getApplicationContext();
        AssetManager assetManager = context.getAssets();
        typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // One non-cancelable progress dialog is shared by both background tasks, which show it in
        // onPreExecute and dismiss it when they finish.
        prgDialog = new ProgressDialog(UserNotesDateWiseDetailsActivity.this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());
        // Only the first stored row supplies the server domain and protocol; an empty list or a
        // failed read leaves them null for the fallbacks below.
        ArrayList<ArchiveReportItem> wlogs = dbHandler.get_webservice_name();
        int loginsize = wlogs.size();
        if (loginsize>0) {
            System.out.println("loginsize=="+loginsize);
            try {
                server_domain = wlogs.get(0).getServer_domain();
                protocol = wlogs.get(0).getProtocol();
                System.out.println("server_domain=="+server_domain);
            } catch (Exception e) {
            }
        }
        // Empty or missing values fall back to a default domain and https, so the URL built in the
        // tasks always has both parts.
        if (server_domain==null || server_domain.length()==0){
            server_domain="tracker-service.example";
        }
        if (protocol==null || protocol.length()==0){
            protocol="https";
        }

        ArrayList<LoginDetails> client_wise_logs = dbHandler.Get_client_wise_logs();
        int client_wise_logssize = client_wise_logs.size();
        System.out.println("client_wise_logssize=="+client_wise_logssize);
        // Only the first client row is read; an empty list makes get(0) throw, the catch swallows
        // it, and max_days_to_update_notes stays null, which hides every edit control in the list.
        try {
            max_days_to_update_notes = client_wise_logs.get(0).getMax_days_to_update_notes();
            System.out.println("max_days_to_update_expense=="+max_days_to_update_notes);
        } catch (Exception e) {
        }
        // Login values from the session: the ids go into every request, kusername goes into the
        // title, and the three dealer-type labels are used as owner names on each row.
        HashMap<String, String> user = session.getlogindetails();
        kclientid            = user.get("kclientid");
        kuserid              = user.get("kuserid");
        kusername            = user.get("kusername");
        khostname            = user.get("khostname");
        kdistributor         = user.get("kdistributor");
        kretailor            = user.get("kretailor");
        ksubretailor         = user.get("ksubretailor");
        actionbarcolor       = user.get("actionbarcolor");
        HashMap<String, String> companyname = session.gethostname();
        company_name         = companyname.get("kcompanyname");
        employee_id          = user.get("emplyoee_user_id");
        mobile_number        = user.get("user_mobile_number");
        listview =(ListView) findViewById(R.id.gridview);
        input_user_Search = (EditText) findViewById(R.id.input_user_Search);
        recyclerView_date = findViewById(R.id.recyclerView_date);
        toolbar_title     = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);
        try {

            // If the intent carries no extras, getExtras returns null, the first getString throws,
            // and the catch skips both the day and the date strip, so notes_date stays null.
            Bundle bundle = getIntent().getExtras();
            notes_date = bundle.getString("notes_date");
            notes_month_name = bundle.getString("notes_month_name");
            notes_month_number = bundle.getString("notes_month_number");
            notes_year_name = bundle.getString("notes_year_name");


            Bundle bundle1 = getIntent().getExtras();
            String notes_date_array = bundle1.getString("notes_date_array");
            System.out.println("notes_date_array_s==="+notes_date_array);

            // The strip is hidden when no list of days is passed; otherwise the extra is parsed as
            // a JSON array of yyyy-MM-dd strings.
            if (notes_date_array == null || notes_date_array.length()==0){
                recyclerView_date.setVisibility(View.GONE);
            }else {
                recyclerView_date.setVisibility(View.VISIBLE);
                JSONArray jsonArray = new JSONArray(notes_date_array);
                System.out.println("jsonArray==="+jsonArray);

                List<NoteItem> items = new ArrayList<>();
                // Each pass wraps one day in a NoteItem and sets a new adapter over the list built
                // so far, so after the last pass the strip holds every day in array order.
                for (int k = 0; k < jsonArray.length(); k++) {
                    String notes_dates = jsonArray.getString(k);
                    NoteItem carditem = new NoteItem(notes_dates);
                    items.add(carditem);
                    HLVAdapterCategory_date adapter =new HLVAdapterCategory_date(items);
                    LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
                    mLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
                    recyclerView_date.setLayoutManager(mLayoutManager1);
                    recyclerView_date.setItemAnimator(new DefaultItemAnimator());
                    recyclerView_date.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
        }

        // The day is shown in dd-MMM-yyyy form; an unparsable or missing value gives an empty
        // string, so the title still reads "Notes -  - " followed by the user name.
        String fromdate = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", notes_date);
        toolbar_title.setText("Notes"+" - "+fromdate+" - "+kusername);
        // The list is fetched only when a connection is present; otherwise the no-connection alert
        // shows and the list stays empty.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent)
        {
            new CallWebserviceNotesdeatiles().execute();
        }
        else
        {
            openAlert4(null);
        }
    }

    /**
     * Adapter for the horizontal date strip: each item shows a day and its weekday name, and a tap
     * selects that day and reloads the notes for it.
     */
    public class HLVAdapterCategory_date extends RecyclerView.Adapter<HLVAdapterCategory_date.MyViewHolder> {

        /**
         * -1 means no day is highlighted when the strip first appears; itemChecked is sized once
         * in the constructor and marked on each tap.
         */
        int selectedPosition = -1;
        private List<NoteItem> rowItems;
        boolean [] itemChecked;

        /*
         * MyViewHolder Class to provide a reference to the widgets defined in
         * the RecyclerView item layout file.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tvSpecies,tv_species_dayname;
            public ImageView imgThumbnail;
            RelativeLayout rel_team;
            MyViewHolder(View view) {
                super(view);
                tvSpecies = (TextView)view.findViewById(R.id.tv_species);
                tv_species_dayname = (TextView)view.findViewById(R.id.tv_species_dayname);
                rel_team = (RelativeLayout) view.findViewById(R.id.rel_team);
                tvSpecies.setTypeface(typeface);
            }
        }


        /*
         * Constructor for the date adapter.
         */
        public HLVAdapterCategory_date(List<NoteItem> rowItems) {
            this.rowItems = rowItems;
            // The array length is fixed to the list size at construction, so a tap on position p
            // needs p to be inside the list given here.
            itemChecked = new boolean[rowItems.size()];
        }

        /*
         * Create a new RecyclerView item when needed
         */
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notes_date_wise_filter_category_item, parent, false);
            return new MyViewHolder(view);
        }

        /*
         * Replace the contents of a RecyclerView item with a new element
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Each bind first resets the text to gray and then applies either the selected or the
            // unselected style, so recycled views never keep another day's highlight.
            System.out.println("onBindViewHolder==");
            NoteItem carditem = rowItems.get(position);
            System.out.println("onBindViewHolder=="+rowItems.get(position).getNotes_date());
            holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
            holder.tvSpecies.setTypeface(typeface);
            String notes_date = carditem.getNotes_date();
            // The same yyyy-MM-dd value gives both the dd-MMM-yyyy label and the full weekday name
            // shown under it, for example Monday.
            String datenaem  = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", notes_date);
            String dayname  = getDatedayname(notes_date);
            holder.tvSpecies.setText(datenaem);
            holder.tv_species_dayname.setText(dayname);
            holder.tv_species_dayname.setTypeface(typeface);

            // Only the item whose position equals selectedPosition gets the blue frame and blue
            // text; every other item gets the gray rounded frame.
            if (selectedPosition == position) {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                holder.tv_species_dayname.setTextColor(Color.parseColor("#0277BD"));
                holder.tvSpecies.setTypeface(typeface);
            }
            else {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
                holder.tv_species_dayname.setTextColor(Color.parseColor("#646464"));
                holder.tvSpecies.setTypeface(typeface);
            }


            holder.rel_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The tap records the position, styles this item as selected at once, and
                    // copies its day into the activity's notes_date, which the fetch task reads
                    // for its notes_date request field.
                    selectedPosition=position;
                    holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                    holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                    holder.tv_species_dayname.setTextColor(Color.parseColor("#0277BD"));
                    holder.tvSpecies.setTypeface(typeface);
                    holder.tv_species_dayname.setTypeface(typeface);
                    itemChecked[position] = true;
                    UserNotesDateWiseDetailsActivity.this.notes_date = rowItems.get(position).getNotes_date();
                    String datenaem  = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", UserNotesDateWiseDetailsActivity.this.notes_date);
                    toolbar_title.setText("Notes"+" - "+datenaem+" - "+kusername);
                    // As in onCreate, the notes are reloaded only when a connection is present.
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent)
                    {
                        new CallWebserviceNotesdeatiles().execute();
                    }
                    else
                    {
                        openAlert4(null);
                    }
                    // Rebinding every item moves the highlight: the old selection no longer
                    // matches selectedPosition and falls back to the gray style.
                    notifyDataSetChanged();
                }}
            );
        }

        /*
         * Return the size of arraylist
         */
        @Override
        public int getItemCount() {
            return rowItems.size();
        }
    }

    /**
     * Loads the notes for the current notes_date: the POST runs on a background thread, and the
     * result is turned into alerts or list rows on the UI thread.
     */
    public class CallWebserviceNotesdeatiles extends AsyncTask<Void,Void,Void>
    {
        @Override
        protected void onPreExecute()
        {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            try
            {
                String api_url = null;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    api_url = "http://203.0.113.10/retailer_tracking/app_services/date_wise_notes_details.php";
                } else {
                    api_url = protocol + "://www."+server_domain+"/myaccount/app_services/date_wise_notes_details.php";
                }
                // The request sends the client id, the user id and the day in yyyy-MM-dd form.
                Map<String, String> dataToSend = new HashMap<>();
                dataToSend.put("client_recid", kclientid);
                dataToSend.put("users_recid", kuserid);
                dataToSend.put("notes_date", notes_date);

                System.out.println("nameValuePairsnameValuePairs=" + dataToSend);
                String response1 = APINetworkUtils.makePostRequest(api_url, dataToSend);
                // Any exception in the request, including a null response, reaches the outer catch
                // and sets statusresult to "server".
                response_result = response1.toString();
                System.out.println("response_result" + response_result);
                try {
                    // The arrays are read only when status is "success"; a missing key or invalid
                    // JSON throws JSONException and is turned into "server". Any other status
                    // leaves the arrays from the previous load in place.
                    JSONObject json = new JSONObject(response_result);
                    statusresult = json.getString("status");
                    if (statusresult.equals("success")) {
                        json_dealers_name = json.getJSONArray("dealers_name");
                        json_dealers_code = json.getJSONArray("dealers_code");
                        json_dealers_type = json.getJSONArray("dealers_type");
                        json_notes_title = json.getJSONArray("notes_title");
                        json_notes_text = json.getJSONArray("notes_text");
                        json_notes_date = json.getJSONArray("notes_date");
                        json_notes_time = json.getJSONArray("notes_time");
                        json_notes_color = json.getJSONArray("notes_color");
                        json_notes_recid = json.getJSONArray("notes_recid");
                        System.out.println("json_dealers_name" + json_dealers_name);
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult="server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult="server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();

            // The status is checked in this order: timeout alert, server alert, building the list
            // on success, and a "No Record Found" alert for any other value.
            if(statusresult.equals("timeout")){
                showtimeoutalert();
            }
            else if(statusresult.equals("server")) {
                servererroralert();
            }
            else if(statusresult.equals("success")) {
                processproductdeatiles();
            } else {

                showAlert();
            }
        }
    }

    /**
     * Builds one NoteItem per index from the parallel arrays and replaces the list adapter; the
     * dealer name and code, type, title, text, date, time, colour and record id are passed in that
     * order.
     */
    public void processproductdeatiles() {
        try {
            rowItem = new ArrayList<NoteItem>();
            // The row count comes from dealers_name; a shorter array makes getString throw
            // JSONException, the catch prints a line, and the list keeps its previous adapter.
            for (int i=0;i<json_dealers_name.length();i++) {
                System.out.println("json_dealers_name==="+json_dealers_name.getString(i));
                NoteItem informationdetailes = new NoteItem(json_dealers_name.getString(i),
                        json_dealers_code.getString(i),
                        json_dealers_type.getString(i),
                        json_notes_title.getString(i),
                        json_notes_text.getString(i),
                        json_notes_date.getString(i),
                        json_notes_time.getString(i),
                        json_notes_color.getString(i),
                        json_notes_recid.getString(i),
                        "");
                rowItem.add(informationdetailes);
            }

            listview.setVisibility(View.VISIBLE);
            CustomBase_product adapter =new CustomBase_product(UserNotesDateWiseDetailsActivity.this,rowItem);
            // Assign adapter to ListView
            listview.setAdapter(adapter);
        } catch (Exception e) {
            System.out.println("Exception==");
        }

    }


    /**
     * List adapter for the notes: each row shows dealer, owner label, title, text and submission
     * time, plus icons to share, copy and edit the note.
     */
    public class CustomBase_product extends BaseAdapter {
        Context context;
        List<NoteItem> rowItems;

        public CustomBase_product(Context context,List<NoteItem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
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
            // Returns the index of the first element equal to the item at position, which is the
            // position itself when no earlier element is equal to it.
            return rowItems.indexOf(getItem(position));
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            final NoteItem preitem = (NoteItem) getItem(position);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Views are recycled through the tag; fonts are set only when a row is first inflated,
            // since a reused view already has them.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.user_notes_date_wise_details_item, null);
                holder.text_dealer_name = (TextView) view.findViewById(R.id.text_dealer_name);
                holder.text_dealer_code = (TextView) view.findViewById(R.id.text_dealer_code);
                holder.text_notes_title = (TextView) view.findViewById(R.id.text_notes_title);
                holder.text_notes_details = (TextView) view.findViewById(R.id.text_notes_details);
                holder.text_notes_submit_date = (TextView) view.findViewById(R.id.text_notes_submit_date);
                holder.rel_team = (RelativeLayout) view.findViewById(R.id.rel_team);
                holder.image_whatsup = (ImageView) view.findViewById(R.id.image_whatsup);
                holder.image_share = (ImageView) view.findViewById(R.id.image_share);
                holder.image_copy_text = (ImageView) view.findViewById(R.id.image_copy_text);
                holder.image_edit_text = (ImageView) view.findViewById(R.id.image_edit_text);
                holder.text_notes_edit_till_date = (TextView) view.findViewById(R.id.text_notes_edit_till_date);
                holder.text_dealer_name.setTypeface(typeface_bold);
                holder.text_dealer_code.setTypeface(typeface);
                holder.text_notes_title.setTypeface(typeface_bold);
                holder.text_notes_details.setTypeface(typeface);
                holder.text_notes_submit_date.setTypeface(typeface);

                view.setTag(holder);
            }else {
                holder = (ViewHolder) view.getTag();
            }
            System.out.println("txtproductname"+preitem.getDealer_name());

            // A non-empty colour code must be in a form Color.parseColor accepts, or it throws
            // here; an empty or null code gives the default gray rounded background.
            if (preitem.getNotes_color_code()!=null && preitem.getNotes_color_code().length()!=0){
                holder.rel_team.setBackgroundColor(Color.parseColor(preitem.getNotes_color_code()));
            }else {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
            }

            if (preitem.getDealer_name()!=null && preitem.getDealer_name().length()!=0){
                holder.text_dealer_name.setText(preitem.getDealer_name());
            }else {
                holder.text_dealer_name.setText("");
            }


            // The owner label comes from the session value for the dealer type; a type other than
            // the three known ones leaves it empty, so the text starts with " • ".
            if (preitem.getDealer_code()!=null && preitem.getDealer_code().length()!=0){
                String ownername = "";

                if (preitem.getDealer_type()!=null && preitem.getDealer_type().equals("DISTRIBUTOR")){
                    ownername = kdistributor;
                }
                if (preitem.getDealer_type()!=null && preitem.getDealer_type().equals("RETAILER")){
                    ownername = kretailor;
                }
                if (preitem.getDealer_type()!=null && preitem.getDealer_type().equals("SUB-RETAILER")){
                    ownername = ksubretailor;
                }
                holder.text_dealer_code.setText(ownername+" • "+preitem.getDealer_code());
            }else {
                holder.text_dealer_code.setText("");
            }

            if (preitem.getNotes_title()!=null && preitem.getNotes_title().length()!=0){
                holder.text_notes_title.setText(preitem.getNotes_title());
            }else {
                holder.text_notes_title.setText("");
            }
            if (preitem.getNotes_text()!=null && preitem.getNotes_text().length()!=0){
                holder.text_notes_details.setText(preitem.getNotes_text());
            }else {
                holder.text_notes_details.setText("");
            }
            // The date is reformatted to dd-MMM-yyyy and the server time is appended unchanged.
            if (preitem.getNotes_date()!=null && preitem.getNotes_date().length()!=0){
                String fromdate = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", preitem.getNotes_date());
                String notes_time = preitem.getNotes_time();
                holder.text_notes_submit_date.setText(fromdate+" "+notes_time);
            }else {
                holder.text_notes_submit_date.setText("");
            }


            System.out.println("getNotes_date=="+preitem.getNotes_date()+"===="+max_days_to_update_notes);
            // Edit controls are shown only when both the note's date and the server's day limit
            // are present; otherwise both are hidden.
            if (preitem.getNotes_date()!=null && preitem.getNotes_date().length()!=0 && max_days_to_update_notes!=null && max_days_to_update_notes.length()!=0){
                try {
                    final String notes_date = preitem.getNotes_date();

                    SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String today_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    Date date11 = myFormat.parse(notes_date);
                    Date date22 = myFormat.parse(today_date);
                    // Both dates are parsed at midnight, so the difference in milliseconds divided
                    // by one day is a whole number; rounding absorbs a day that is an hour shorter
                    // or longer.
                    int days_val = Math.round((date22.getTime() - date11.getTime()) / 86400000f);
                    int val_1=days_val+1;
                    // A non-numeric limit makes parseInt throw, and the catch below hides the edit
                    // controls.
                    int max_days = Integer.parseInt(max_days_to_update_notes);
                    System.out.println("max_daysmax_days=="+max_days+"val_1=="+val_1);
                    // The note's day counts as day one. Example with a limit of 7: a note from
                    // three days ago gives days_val 3 and val_1 4, so day_v is 3 and editing is
                    // allowed until today plus 3 days. A note from today gives val_1 1 and a date
                    // six days ahead. With val_1 8 the controls are hidden.
                    if (val_1<=max_days){
                        int day_v=max_days-val_1;
                        System.out.println("days_trueee=="+val_1+"day_v=="+day_v);
                        Calendar c = Calendar.getInstance();
                        c.add( Calendar.DATE, day_v);
                        Date d = c.getTime();
                        SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd-MMM-yyyy");
                        String edit_till_date = simpleDateformat.format(d);
                        holder.text_notes_edit_till_date.setVisibility(View.VISIBLE);
                        holder.image_edit_text.setVisibility(View.VISIBLE);
                        holder.text_notes_edit_till_date.setTypeface(typeface,Typeface.ITALIC);
                        holder.text_notes_edit_till_date.setTextColor(Color.parseColor("#646464"));
                        holder.text_notes_edit_till_date.setText("You can edit notes till "+edit_till_date);
                    }else {
                        holder.text_notes_edit_till_date.setVisibility(View.GONE);
                        holder.image_edit_text.setVisibility(View.GONE);
                        System.out.println("days_false=="+val_1);
                    }
                } catch (Exception e) {
                    holder.text_notes_edit_till_date.setVisibility(View.GONE);
                    holder.image_edit_text.setVisibility(View.GONE);
                    System.out.println("days_Exception==");
                }
            }else {
                holder.text_notes_edit_till_date.setVisibility(View.GONE);
                holder.image_edit_text.setVisibility(View.GONE);
                System.out.println("eeeee==");
            }

            // Shares the note as plain text to the one app named by setPackage; if that app is not
            // installed, startActivity throws, and the catch shows a toast.
            holder.image_whatsup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dealer name and owner label default to empty strings, so missing values
                    // leave only the separators in the shared text.
                    String dealer_name = "", ownername = "", dealer_code, notes_title, notes_text, notes_date, notes_time;
                    if (preitem.getDealer_name() != null && preitem.getDealer_name().length() != 0) {
                        dealer_name = preitem.getDealer_name();
                    }
                    if (preitem.getDealer_type() != null && preitem.getDealer_type().length() != 0) {
                        if (preitem.getDealer_type() != null && preitem.getDealer_type().equals("DISTRIBUTOR")) {
                            ownername = kdistributor;
                        }
                        if (preitem.getDealer_type() != null && preitem.getDealer_type().equals("RETAILER")) {
                            ownername = kretailor;
                        }
                        if (preitem.getDealer_type() != null && preitem.getDealer_type().equals("SUB-RETAILER")) {
                            ownername = ksubretailor;
                        }
                    }

                    dealer_code = preitem.getDealer_code();
                    notes_title = preitem.getNotes_title().trim();
                    notes_text = preitem.getNotes_text();
                    notes_date = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", preitem.getNotes_date());
                    notes_time = preitem.getNotes_time();

                    // Asterisks mark the dealer name and title for bold, and the five lines are
                    // dealer name, owner•code, title, text, then date and time, joined with the
                    // system line separator.
                    String shareBody = "*"+dealer_name + "*" + System.getProperty("line.separator") +ownername+"•"+ dealer_code+ System.getProperty("line.separator")
                            +"*"+ notes_title + "*"+ System.getProperty("line.separator")+ notes_text+ System.getProperty("line.separator")+notes_date+" "+notes_time;

                    try {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.whatsapp");
                        startActivity(shareIntent);
                    } catch(Exception e) {
                        Toast.makeText(UserNotesDateWiseDetailsActivity.this, "An error occurred while sharing.", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            });

            // Same message as the single-app share, but sent through the system chooser with a
            // subject line.
            holder.image_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String dealer_name = "", ownername = "", dealer_code, notes_title, notes_text, notes_date, notes_time;
                    if (preitem.getDealer_name()!=null && preitem.getDealer_name().length()!=0){
                        dealer_name =  preitem.getDealer_name();
                    }
                    if (preitem.getDealer_type()!=null && preitem.getDealer_type().length()!=0){
                        if (preitem.getDealer_type()!=null && preitem.getDealer_type().equals("DISTRIBUTOR")){
                            ownername = kdistributor;
                        }
                        if (preitem.getDealer_type()!=null && preitem.getDealer_type().equals("RETAILER")){
                            ownername = kretailor;
                        }
                        if (preitem.getDealer_type()!=null && preitem.getDealer_type().equals("SUB-RETAILER")){
                            ownername = ksubretailor;
                        }
                    }

                    dealer_code = preitem.getDealer_code();
                    notes_title = preitem.getNotes_title().trim();
                    notes_text = preitem.getNotes_text();
                    notes_date = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", preitem.getNotes_date());
                    notes_time = preitem.getNotes_time();

                    String shareBody = "*"+dealer_name + "*" + System.getProperty("line.separator") +ownername+"•"+ dealer_code+ System.getProperty("line.separator")
                            +"*"+ notes_title + "*"+ System.getProperty("line.separator")+ notes_text+ System.getProperty("line.separator")+notes_date+" "+notes_time;

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "renvoNor Notes");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });

            // Copies the same layout as the share text to the clipboard, but with a comma between
            // owner and code and the title left untrimmed.
            holder.image_copy_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String dealer_name = "", ownername = "", dealer_code, notes_title, notes_text, notes_date, notes_time;
                    if (preitem.getDealer_name()!=null && preitem.getDealer_name().length()!=0){
                        dealer_name =  preitem.getDealer_name();
                    }
                    if (preitem.getDealer_type()!=null && preitem.getDealer_type().length()!=0){
                        if (preitem.getDealer_type()!=null && preitem.getDealer_type().equals("DISTRIBUTOR")){
                            ownername = kdistributor;
                        }
                        if (preitem.getDealer_type()!=null && preitem.getDealer_type().equals("RETAILER")){
                            ownername = kretailor;
                        }
                        if (preitem.getDealer_type()!=null && preitem.getDealer_type().equals("SUB-RETAILER")){
                            ownername = ksubretailor;
                        }
                    }

                    dealer_code = preitem.getDealer_code();
                    notes_title = preitem.getNotes_title();
                    notes_text = preitem.getNotes_text();
                    notes_date = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", preitem.getNotes_date());
                    notes_time = preitem.getNotes_time();


                    String text = "*"+dealer_name + "*" + System.getProperty("line.separator") +ownername+","+ dealer_code+ System.getProperty("line.separator")
                            +"*"+ notes_title + "*"+ System.getProperty("line.separator")+ notes_text+ System.getProperty("line.separator")+notes_date+" "+notes_time;
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("renvoNor", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(UserNotesDateWiseDetailsActivity.this,"Notes copied",Toast.LENGTH_SHORT).show();
                }
            });


            // Saving the record id in the activity field is what links the dialog to this note,
            // because the update task sends notes_recid and gets no argument.
            holder.image_edit_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    preitem.getDealer_code();
                    String notes_title1 = preitem.getNotes_title();
                    String notes_text = preitem.getNotes_text();
                    String notes_color_code = preitem.getNotes_color_code();
                    notes_recid = preitem.getNotes_recid();
                    UpdateEditNotesDialog(notes_title1,notes_text,notes_color_code);
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                }
            });
            return view;
        }

        private class ViewHolder {
            TextView text_dealer_code,text_dealer_name,text_notes_title,text_notes_details,text_notes_submit_date,text_notes_edit_till_date;
            ImageView image_whatsup,image_share,image_edit_text,image_copy_text;
            RelativeLayout rel_team;

        }

    }

    /**
     * Opens the edit dialog filled with the note's title and text; the dialog's EditTexts are
     * stored in activity fields because CallWebserviceNotesupdate reads them when Update is
     * pressed.
     */
    public void UpdateEditNotesDialog(String notes_title,String notes_text,String notes_text_color_code){
        final  Dialog dialog = new Dialog(UserNotesDateWiseDetailsActivity.this);
        dialog.setContentView(R.layout.notes_date_wise_edit_layout);

        // Setting the window size after setContentView makes the dialog fill the screen width
        // while its height fits the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each new dialog overwrites these fields, so the update task always reads the most
        // recently opened dialog.
        edit_title = (EditText) dialog.findViewById(R.id.edit_title);
        edit_notes = (EditText) dialog.findViewById(R.id.edit_notes);
        view_title_left = dialog.findViewById(R.id.view_title_left);
        view_notes_left = dialog.findViewById(R.id.view_notes_left);
        tv_count  = (TextView) dialog.findViewById(R.id.tv_count);
        TextView toolbar_title  = (TextView) dialog.findViewById(R.id.toolbar_title);
        // if button is clicked, close the custom dialog
        Button btn_cancel  = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_update  = (Button) dialog.findViewById(R.id.btn_update);
        CircularImageView image1 = (CircularImageView) dialog.findViewById(R.id.image1);
        CircularImageView image2 = (CircularImageView) dialog.findViewById(R.id.image2);
        CircularImageView image3 = (CircularImageView) dialog.findViewById(R.id.image3);
        CircularImageView image4 = (CircularImageView) dialog.findViewById(R.id.image4);
        CircularImageView image5 = (CircularImageView) dialog.findViewById(R.id.image5);
        CircularImageView image6 = (CircularImageView) dialog.findViewById(R.id.image6);

        edit_title.setTypeface(typeface_bold);
        edit_notes.setTypeface(typeface);
        tv_count.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_update.setTypeface(typeface);
        btn_cancel.setTypeface(typeface);
        edit_title.setText(notes_title);
        edit_notes.setText(notes_text);

        // A two-stop gradient with the same colour at both ends gives a solid fill with 5-pixel
        // rounded corners on both side strips.
        if (notes_text_color_code!=null && notes_text_color_code.length()!=0){
            int[] colors = {Color.parseColor(notes_text_color_code), Color.parseColor(notes_text_color_code)};
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gradient.setCornerRadius(5.0f);
            view_title_left.setBackground(gradient);
            view_notes_left.setBackground(gradient);
        }

        // Each of the six swatches stores its colour in notes_color_code and tints the title and
        // text strips the same way; no swatch is highlighted as chosen.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code="#FFCCCC";
                int[] colors = {Color.parseColor(notes_color_code), Color.parseColor(notes_color_code)};
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gradient.setCornerRadius(5.0f);
                view_title_left.setBackground(gradient);
                view_notes_left.setBackground(gradient);
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code="#FFD699";
                int[] colors = {Color.parseColor(notes_color_code), Color.parseColor(notes_color_code)};
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gradient.setCornerRadius(5.0f);
                view_title_left.setBackground(gradient);
                view_notes_left.setBackground(gradient);
            }
        });
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code="#CCFFCC";
                int[] colors = {Color.parseColor(notes_color_code), Color.parseColor(notes_color_code)};
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gradient.setCornerRadius(5.0f);
                view_title_left.setBackground(gradient);
                view_notes_left.setBackground(gradient);
            }
        });
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code="#8FDCF1";
                int[] colors = {Color.parseColor(notes_color_code), Color.parseColor(notes_color_code)};
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gradient.setCornerRadius(5.0f);
                view_title_left.setBackground(gradient);
                view_notes_left.setBackground(gradient);
            }
        });
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code="#FFFFCC";
                int[] colors = {Color.parseColor(notes_color_code), Color.parseColor(notes_color_code)};
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gradient.setCornerRadius(5.0f);
                view_title_left.setBackground(gradient);
                view_notes_left.setBackground(gradient);
            }
        });
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code="#FFCCFF";
                int[] colors = {Color.parseColor(notes_color_code), Color.parseColor(notes_color_code)};
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gradient.setCornerRadius(5.0f);
                view_title_left.setBackground(gradient);
                view_notes_left.setBackground(gradient);
            }
        });


        // The watcher is added after the text is filled in, so the counter changes only after the
        // first edit; a 42-character text shows "42/500".
        edit_notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int len = editable.toString().length();
                tv_count.setText(len+"/500");
            }
        });

        btn_update.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // The task starts before the dialog closes; it reads the title and text from the
                // stored EditText fields on its background thread.
                new CallWebserviceNotesupdate().execute();
                dialog.cancel();
            }

        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Reformats a date string from one SimpleDateFormat pattern to another using English month
     * names, and returns an empty string when parsing fails. Example: "yyyy-MM-dd" to
     * "dd-MMM-yyyy" turns a year-month-day value into a two-digit day, a three-letter month and
     * the year.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat( inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat( outputFormat, Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        return outputDate;

    }

    /**
     * Shows the no-connection alert; OK only closes it, and the attempted fetch or update is not
     * retried.
     */
    private void openAlert4(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UserNotesDateWiseDetailsActivity.this);

        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));

        alertDialogBuilder.setIcon(R.drawable.fail);

        alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int id) {
            }
        });

        AlertDialog invitation = alertDialogBuilder.create();
        invitation.show();
    }
    /**
     * Sends the edited title and text for the note in notes_recid; on "success" it reloads the
     * list for the current notes_date so the change appears.
     */
    public class CallWebserviceNotesupdate extends AsyncTask<Void,Void,Void>
    {
        @Override
        protected void onPreExecute()
        {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            try
            {
                // These fields belong to the last dialog opened, which the Update button has just
                // cancelled; the views still hold the typed text.
                String notes_title = edit_title.getText().toString();
                String notes_text = edit_notes.getText().toString();
                String api_url = null;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    api_url = "http://203.0.113.10/retailer_tracking/app_services/update_notes_details.php";
                } else {
                    api_url = protocol + "://www." + server_domain + "/myaccount/app_services/update_notes_details.php";
                }
                // The request carries the client and user ids, the note's record id, and the new
                // title and text.
                Map<String, String> dataToSend = new HashMap<>();
                dataToSend.put("client_recid", kclientid);
                dataToSend.put("users_recid", kuserid);
                dataToSend.put("notes_recid", notes_recid);
                dataToSend.put("note_title", notes_title);
                dataToSend.put("note_text", notes_text);

                System.out.println("nameValuePairsnameValuePairs=" + dataToSend);
                String response1 = APINetworkUtils.makePostRequest(api_url, dataToSend);
                response_result = response1.toString();
                System.out.println("response_result" + response_result);
                try {
                    JSONObject json = new JSONObject(response_result);
                    // Only the status is used; the rest of the response body is ignored.
                    statusresult = json.getString("status");
                    statusresult.equals("success");
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult="server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult="server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();

            // The same status order as the fetch task, except that success shows a toast and then
            // reloads the notes.
            if(statusresult.equals("timeout")){
                showtimeoutalert();
            }
            else if(statusresult.equals("server")) {
                servererroralert();
            }
            else if(statusresult.equals("success")) {
                Toast.makeText(UserNotesDateWiseDetailsActivity.this,"Notes update successfully.",Toast.LENGTH_SHORT).show();
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent)
                {
                    new CallWebserviceNotesdeatiles().execute();
                }
                else
                {
                    openAlert4(null);
                }
            } else {
                showAlert();
            }
        }
    }


    /**
     * Alert for a "timeout" status; the OK button only closes it.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                UserNotesDateWiseDetailsActivity.this);
        // set title
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));

        // set dialog message
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }

                });

        AlertDialog alertDialog = builder.create();
        // show alert
        alertDialog.show();

    }

    /**
     * Alert for a "server" status, which the tasks set on any request or JSON failure.
     */
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                UserNotesDateWiseDetailsActivity.this);
        // set title
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));

        // set dialog message
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }

                });

        AlertDialog alertDialog = builder.create();
        // show alert
        alertDialog.show();

    }

    /**
     * Alert shown for any status other than timeout, server or success.
     */
    private void showAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UserNotesDateWiseDetailsActivity.this);

        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>No Record Found</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog,int id) {
            }
        });

        AlertDialog invitation = alertDialogBuilder.create();
        invitation.show();
    }

    /**
     * Returns the full weekday name for a yyyy-MM-dd string, such as Monday; unlike
     * formateDateFromstring it uses the device's default locale, so the name follows the device
     * language.
     */
    public static String getDatedayname(String dateString){
        String dayName="";
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = null;
        try {
            startDate = df.parse(dateString);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        dayName = new SimpleDateFormat("EEEE").format(startDate);
        System.out.println("dayName==="+dayName);
        return dayName;
    }
}
