/*
 * Shows a locally stored list of dealer contacts in one of three views: all rows, rows with a GPS
 * latitude, or rows whose latitude is "NA". Each view has a text filter and a side A–Z index. A
 * sync deletes the local contacts, then CallWebservice posts page requests and processFinish
 * splits each response into rows, inserts them, advances the recordform offset and starts the next
 * page while the server answers "yes". Tapping a row stores its dealer_id, WebserviceViewConatact
 * fetches that contact's details, and process() splits them into extras for the detail screen.
 * Responses pass from the background thread to the UI thread through the static searchresult and
 * response_result fields, and the list builders and the adapter's filter share the rowItems list.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Besides hosting the screen, the activity is the click listener for the side index letters, which
 * displayIndex registers with this; every other view gets its own anonymous listener.
 */
public class AppChangeDealerActivity extends Activity implements android.view.View.OnClickListener {
    TextView text_new_user,text_tag_dealer,text_untagdealer, text_dealer,text_tagdealer_line,text_untagline,text_dealer_line;
    TextView text_advance_searh, text_group_searh, text_sync_contact;
    TextView txtdialogtitle, txtno, txtfailed, txtcont, txtcontmob;
    Button btn1, btn2, btn3, btn_sink, btn_syn_bottom,btn_beatplan;
    RelativeLayout relativeLayout, relativeLayout_search_layout;
    LinearLayout linearLayout, linearradio, linear1, lineargps;
    LinearLayout relist, rel, relno;
    LinearLayout title;
    EditText edtname, edtcity, edtcode, edtadress, edtemail, edtmobile;
    RadioButton rbexist, rbnews, rbother;
    ConnectionDetector cd;
    AlertDialog levelDialog;
    Boolean isInternetPresent = false;
    Dialog dialog, dialog1;
    final Context context = this;
    DatabaseHandler db;
    /**
     * Created when the activity object is built, before onCreate runs. It supplies the web service
     * settings in onCreate and receives every synced row in processFinish, while the list builders
     * open their own handler through db and close it after reading.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Holds the body of the contact-details response, or the markers "timeout" or "server",
     * written in the background and read in onPostExecute and process.
     */
    static private String response_result;
    private String statusresult;
    List<NameValuePair> nameValuePairs;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    StringBuffer buffer;
    private String result;
    String first_name;
    String last_name;
    String mobile;
    String city;
    String code;
    ProgressDialog prg;


    static private String searchname;
    static private String searchcity;
    static private String searchmobile;
    static private String searchemail;
    static private String searchaddress;
    /**
     * Holds the body of the latest contact-list page, or the markers "timeout" or "server";
     * written by CallWebservice on its background thread and read by onPostExecute and
     * processFinish.
     */
    static private String searchresult;
    static private String myresult;
    static private String productresult;
    static private String status;
    static private String type;

    SessionManager session;
    ListView listView;
    ListView list1;

    static private String code_validate;
    static private Boolean validatecodeflag = false;
    private Bitmap bitmap;
    private static final int PICK_LOCATION = 1;
    Uri imageUri;
    private String kclientid;
    private String kuserid;
    private String khostname;
    private String kdistributor;
    private String kretailor;
    private String ksubretailor;
    private String kproductgroup;
    private String kusername;
    private String kproductgroupdisplayname;
    private String kproductcategory;
    private String kproductsubcategory;
    private String kproductnamedisplay;
    private String kproductkeyword;
    private String kproductdescription;
    private String klogo;
    private String kcompanyname;
    private String kstarthour;
    private String kstartminute;
    private String kstophour;
    private String kstopminute;
    private String kinterval;
    private String kalarm;
    private String kvisitstatus;
    private String knumofdealer;


    static private String submitcolor;
    static private String activitybuttoncolor;
    static private String actionbarcolor;
    private String actionbartext_color;
    private String activitytext_color;
    private String submittext_color;

    String dealer_id;
    String dealertname;
    TextView txtcity;
    private String dealertype;
    final CharSequence[] items = {"With Pic", "Without Pic"};
    TextView mytype, txttype;
    /**
     * Paging offset sent as record_from. "0" starts a full sync, and processFinish advances it
     * after every page, so it must always hold a decimal integer string.
     */
    String recordform = "";
    Button btnse, btnsearch;
    EditText inputSearch;
    private String server_domain;
    private static String Selectedcode;
    private String protocol;
    CustomBaseAdapter adapter;
    static private String dealername;
    private String data_show_value;
    static private String gpsasking;
    /**
     * Letters offered in the side index, rebuilt as "A" to "Z" by each list builder.
     */
    ArrayList<String> Alphabetical;
    /**
     * Letter to list position, filled by getIndexList and read when an index letter is tapped.
     */
    Map<String, Integer> mapIndex;
    ProgressDialog mProgressDialog;
    String locationpic;
    /**
     * The list the adapter displays: each builder fills it and passes it to a new adapter, and the
     * adapter's filter clears and refills this same list from its own snapshot.
     */
    List<SearchItem> rowItems;
    private String selecttype;
    /**
     * Chooses the SearchItem field that filter() matches against; it must be one of "Search Name",
     * "Search Code", "Search City" or "Search Mobile", otherwise a non-empty search adds no rows.
     */
    private String filter_variable;
    private String dealer_list;
    private String dealer_retailer_list;
    private String dealer_sub_retailer_list;
    private static String lat;
    private static String longe;
    private static String type_recid;
    ProgressDialog prgDialog;
    private String showcontact;
    private String showselfcontactsonly;

    /**
     * Wires the views, picks the server address and the session values, colors the action bar,
     * builds the first list from the launching intent, registers all click listeners, and finally
     * starts a sync when the intent asks for one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_change_contact_list);

        // Keeps the soft keyboard closed on entry even though the search box can take focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());
        dealer_list="false";
        dealer_retailer_list="false";
        dealer_sub_retailer_list="false";
        filter_variable="Search Name";
        // One non-cancelable progress dialog is shared by both network tasks, so the user cannot
        // dismiss it while a request is running.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);


        listView = (ListView) findViewById(R.id.list_contact);

        text_new_user = (TextView) findViewById(R.id.text);
        text_advance_searh = (TextView) findViewById(R.id.text1);
        linearLayout = (LinearLayout) findViewById(R.id.liner);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_id);
        relativeLayout_search_layout = (RelativeLayout) findViewById(R.id.search_layout);

        btn_sink = (Button) findViewById(R.id.sink_id);
        inputSearch = (EditText) findViewById(R.id.inputSearch);
        text_group_searh = (TextView) findViewById(R.id.text2);
        text_sync_contact = (TextView) findViewById(R.id.text3);
        btn_syn_bottom = (Button) findViewById(R.id.synbottom);

        text_tag_dealer = (TextView) findViewById(R.id.text_tag_dealer);
        text_untagdealer=(TextView) findViewById(R.id.text_untagdealer);
        text_dealer=(TextView) findViewById(R.id.text_dealer);

        text_tagdealer_line = (TextView) findViewById(R.id.text_tagdealer_line);
        text_untagline = (TextView) findViewById(R.id.text_untagline);
        text_dealer_line = (TextView) findViewById(R.id.text_dealer_line);

        Button btnSelect = (Button)findViewById(R.id.btnSelect_search);

        // Get webservice_name from webservice_name tables
        ArrayList<ArchiveReportItem> loginvalue = dbHandler.get_webservice_name();
        // Only the first stored row is read; an exception from its getters is ignored and leaves
        // the fields null, which the checks below then replace with defaults.
        if (loginvalue.size() > 0) {
            System.out.println("loginsize==" + loginvalue.size());
            try {
                server_domain = loginvalue.get(0).getServer_domain();
                protocol = loginvalue.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }
        // When the webservice_name table has no usable row, the defaults "renvonor.in" and "https"
        // are used.
        if (server_domain == null || "".equals(server_domain)
                || server_domain.length() == 0) {
            server_domain = "renvonor.in";
        }

        // Same fallback for the scheme; together with server_domain it forms every request URL
        // built in the two tasks.
        if (protocol == null || "".equals(protocol)
                || protocol.length() == 0) {
            protocol = "https";
        }

        // Copies the saved login values into fields. Missing keys give null, and the color strings
        // are passed to Color.parseColor here and in group_searh, so they must be in a form it
        // accepts, such as "#RRGGBB".
        HashMap<String, String> kuserdetails = session.getlogindetails();
        kclientid = kuserdetails.get("kclientid");
        kuserid = kuserdetails.get("kuserid");
        khostname = kuserdetails.get("khostname");
        kdistributor = kuserdetails.get("kdistributor");
        kretailor = kuserdetails.get("kretailor");
        ksubretailor = kuserdetails.get("ksubretailor");
        kproductgroup = kuserdetails.get("kproductgroup");
        kusername = kuserdetails.get("kusername");
        kproductgroupdisplayname = kuserdetails.get("kproductgroupdisplayname");
        kproductcategory = kuserdetails.get("kproductcategorygroupdisplayname");
        kproductsubcategory = kuserdetails.get("kproductsubcategorydisplayname");
        kproductnamedisplay = kuserdetails.get("kproductnamedisplayname");
        kproductkeyword = kuserdetails.get("kproductkeyword");
        kproductdescription = kuserdetails.get("kproductdescription");
        klogo = kuserdetails.get("klogo");
        kcompanyname = kuserdetails.get("kcompanyname");
        kstarthour = kuserdetails.get("kstarthour");
        kstartminute = kuserdetails.get("kstartminute");
        kstophour = kuserdetails.get("kstophour");
        kstopminute = kuserdetails.get("kstopminute");
        kinterval = kuserdetails.get("kintervel");
        kalarm = kuserdetails.get("kalarm");
        kvisitstatus = kuserdetails.get("kvisitstatus");
        knumofdealer = kuserdetails.get("knumofdealer");



        actionbarcolor = kuserdetails.get("actionbarcolor");
        submitcolor = kuserdetails.get("submitbtoncolor");
        activitybuttoncolor = kuserdetails.get("activitybuttoncolor");
        actionbartext_color = kuserdetails.get("actionbartextcolor");
        activitytext_color = kuserdetails.get("activitytextcolor");
        submittext_color = kuserdetails.get("submittextcolor");
        showselfcontactsonly= kuserdetails.get("showselfcontactsonly");
        System.out.println("showselfcontactsonly"+showselfcontactsonly);



        android.app.ActionBar actionBar = getActionBar();
        // Colors the action bar from the session value before the title is set.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
        // The title text is wrapped in an HTML font tag so that the session's text color is
        // applied to it.
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">renvoNor</font>"));

        // Any exception in this block, such as an intent with no extras or no "data_show_value"
        // key, is swallowed, so no list is built until a tab is tapped; the listeners below are
        // still registered.
        try {
            data_show_value = getIntent().getExtras().getString(
                    "data_show_value");

            // The two keys use different separators ("non-tagged_dealer" and "tagged-dealer") and
            // must match the sender exactly; any other value shows all dealers.
            if(data_show_value.equals("non-tagged_dealer"))
            {
                SearchWithoutTagingConatct();
                text_untagdealer.setBackgroundResource(R.drawable.without_gps_blue);
            }
            else if(data_show_value.equals("tagged-dealer"))
            {
                SearchTagingConatct();
                text_tag_dealer.setBackgroundResource(R.drawable.blue_gps_location);
            }
            else {
                place();
                text_dealer.setBackgroundResource(R.drawable.blue_contact);
            }
        } catch (Exception e) {
        }






        // Opens the screen for adding a new contact.
        text_new_user.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(AppChangeDealerActivity.this,
                        AppChangeNewUserActivity.class);
                startActivity(intent);
            }
        });

        // Only reveals the search panel; it does not run a search.
        text_advance_searh.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                relativeLayout_search_layout.setVisibility(View.VISIBLE);

            }
        });


        // The three tabs each rebuild the list from the local table and swap the three background
        // drawables, so only the chosen tab shows its highlighted image.
        text_tag_dealer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SearchTagingConatct();
                text_tag_dealer.setBackgroundResource(R.drawable.blue_gps_location);
                text_untagdealer.setBackgroundResource(R.drawable.without_gps);
                text_dealer.setBackgroundResource(R.drawable.all_contacts);
                Toast.makeText(getBaseContext(), "Showing tagged dealers", Toast.LENGTH_LONG).show();
            }
        });

        text_untagdealer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SearchWithoutTagingConatct();
                text_tag_dealer.setBackgroundResource(R.drawable.gps_tag);
                text_untagdealer.setBackgroundResource(R.drawable.without_gps_blue);
                text_dealer.setBackgroundResource(R.drawable.all_contacts);
                Toast.makeText(getBaseContext(), "Showing non-tagged dealers.", Toast.LENGTH_LONG).show();
            }
        });

        text_dealer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                place();
                text_tag_dealer.setBackgroundResource(R.drawable.gps_tag);
                text_untagdealer.setBackgroundResource(R.drawable.without_gps);
                text_dealer.setBackgroundResource(R.drawable.blue_contact);
                Toast.makeText(getBaseContext(), "Showing all dealers.", Toast.LENGTH_LONG).show();
            }
        });



        // A full sync: it resets the offset, deletes every local contact, then pages from zero.
        // The list is not rebuilt until the first page arrives in processFinish.
        text_sync_contact.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View arg0) {
                recordform = "0";
                db = new DatabaseHandler(AppChangeDealerActivity.this);
                db.deleteNewAllContact();
                new CallWebservice().execute();

            }

        });

        btn_sink.setOnClickListener(new OnClickListener() {



            @Override
            public void onClick(View v) {
                // Both branches run the same full sync, so the value of showcontact does not
                // change what happens.
                if(showcontact!=null)
                {
                    recordform = "0";
                    db = new DatabaseHandler(AppChangeDealerActivity.this);
                    db.deleteNewAllContact();
                    new CallWebservice().execute();
                }
                else {
                    recordform = "0";
                    db = new DatabaseHandler(AppChangeDealerActivity.this);
                    db.deleteNewAllContact();
                    new CallWebservice().execute();
                }

            }
        });

        text_group_searh.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                group_searh();
            }
        });

        // Picking a field only changes filter_variable; the visible rows are not filtered again
        // until the search text next changes.
        btnSelect.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                PopupMenu popup = new PopupMenu(AppChangeDealerActivity.this, arg0);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.search_menu, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // An item id not listed here leaves filter_variable unchanged; every path
                        // consumes the click by returning true.
                        switch (item.getItemId()) {

                            case R.id.one:
                                filter_variable="Search Name";
                                return true;

                            case R.id.two:
                                filter_variable="Search Code";
                                return true;

                            case R.id.three:
                                filter_variable="Search City";
                                return true;

                            case R.id.four:
                                filter_variable="Search Mobile";
                                return true;
                        }
                        return true;
                    }
                });

                popup.show(); //showing popup menu

            }
        });

        // When the launching intent carries "new_user_add" equal to "1", a full sync runs at the
        // end of onCreate; a missing extra or key is ignored by the catch.
        try {
            String new_user = getIntent().getExtras().getString(
                    "new_user_add");
            if(new_user.equals("1"))
            {
                recordform = "0";
                db = new DatabaseHandler(AppChangeDealerActivity.this);
                db.deleteNewAllContact();
                new CallWebservice().execute();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Shows a dialog offering the tagged and non-tagged views. The dialog's built-in title and
     * divider are looked up by their platform resource names, so the dialog must be shown with a
     * theme that has a title.
     */
    public void group_searh() {
        final Dialog dialog = new Dialog(AppChangeDealerActivity.this);
        dialog.setContentView(R.layout.myvisit);
        View titleDivider = dialog.findViewById(dialog.getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider", null, null));
        titleDivider.setTop(250);
        titleDivider.setBackgroundColor(getResources().getColor(
                R.color.orange));

        TextView title = (TextView) dialog.findViewById(dialog.getContext()
                .getResources()
                .getIdentifier("android:id/title", null, null));
        title.setTextColor(getResources().getColor(R.color.orange));
        title.setTextSize(15);
        title.setText("Show Contacts");
        btn1 = (Button) dialog.findViewById(R.id.button1);
        btn2 = (Button) dialog.findViewById(R.id.button2);
        btn3 = (Button) dialog.findViewById(R.id.button3);
        btn_beatplan = (Button) dialog.findViewById(R.id.beatplanid);
        // All four dialog buttons take the session's activity button and text colors.
        btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));

        btn1.setTextColor(Color.parseColor(activitytext_color));
        btn2.setTextColor(Color.parseColor(activitytext_color));
        btn3.setTextColor(Color.parseColor(activitytext_color));


        btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn_beatplan.setTextColor(Color.parseColor(activitytext_color));

        txttype =(TextView)dialog.findViewById(R.id.txttype);
        mytype =(TextView)dialog.findViewById(R.id.mytype);
        // Only the first two buttons are given texts and listeners here.
        btn1.setVisibility(View.VISIBLE);
        btn2.setVisibility(View.VISIBLE);
        btn1.setText("Tag Contact");
        btn2.setText("Without Tagging Contact");


        // Each choice rebuilds the list and then closes the dialog.
        btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchTagingConatct();
                dialog.cancel();
            }
        });
        btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchWithoutTagingConatct();
                dialog.cancel();
            }
        });


        dialog.show();
    }


    /**
     * Builds the list of tagged contacts: every local row whose latitude is anything other than
     * "NA". The longitude is not checked here, whereas place() counts a row as untagged only when
     * both coordinates are "NA".
     */
    public void SearchTagingConatct() {
        // A fresh A–Z list is built on every call and later turned into the side index.
        Alphabetical = new ArrayList<String>();
        Alphabetical.add("A");
        Alphabetical.add("B");
        Alphabetical.add("C");
        Alphabetical.add("D");
        Alphabetical.add("E");
        Alphabetical.add("F");
        Alphabetical.add("G");
        Alphabetical.add("H");
        Alphabetical.add("I");
        Alphabetical.add("J");
        Alphabetical.add("K");
        Alphabetical.add("L");
        Alphabetical.add("M");
        Alphabetical.add("N");
        Alphabetical.add("O");
        Alphabetical.add("P");
        Alphabetical.add("Q");
        Alphabetical.add("R");
        Alphabetical.add("S");
        Alphabetical.add("T");
        Alphabetical.add("U");
        Alphabetical.add("V");
        Alphabetical.add("W");
        Alphabetical.add("X");
        Alphabetical.add("Y");
        Alphabetical.add("Z");


        // A new handler is opened for this read and closed once the rows have been copied.
        db = new DatabaseHandler(AppChangeDealerActivity.this);
        rowItems = new ArrayList<SearchItem>();
        int totalsum=0;
        ArrayList<app_change_DealerDetailes> search_contactlist = db.GET_CONTACT_LIST();
        // With an empty local table, the empty-state layout is shown instead of the list, and the
        // adapter still receives the empty rowItems.
        if (search_contactlist.size() > 0) {

            System.out.println("dealerdealer=");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealer_list="false";
            for (int i = 0; i < search_contactlist.size(); i++) {
                int id = search_contactlist.get(i).getId();
                String gps_latitude= search_contactlist.get(i).getGps_latitude();
                String gps_longitude= search_contactlist.get(i).getGps_longitude();
                System.out.println("gps_longitude=="+gps_longitude);

                // A row is skipped only when its latitude is exactly "NA"; any other value,
                // including an empty string, counts as tagged.
                if(gps_latitude.equals("NA"))
                {

                }
                else {
                    String strrecid = search_contactlist.get(i).getDealer_recid();
                    String strcompanyname = search_contactlist.get(i).getCompany_name();
                    String strfirstname = search_contactlist.get(i).getFirst_name();
                    String strlastname = search_contactlist.get(i).getLast_name();
                    String strmob = search_contactlist.get(i).getMobile();
                    String strcity = search_contactlist.get(i).getCity();
                    String strzip = search_contactlist.get(i).getCode();
                    String strlat = search_contactlist.get(i).getGps_latitude();
                    String strlange = search_contactlist.get(i).getGps_longitude();

                    SearchItem rowItem = new SearchItem(strrecid, strcompanyname, strfirstname, strlastname, strmob, strcity, strzip, strlat, strlange);
                    rowItems.add(rowItem);
                    totalsum++;
                    System.out.println("totalsumtotalsum"+totalsum);
                }
            }
            // totalsum counts only the rows kept. For example, 10 local rows of which 3 have
            // latitude "NA" give "Search in 7 tagged dealers " and "Total Contact 7".
            inputSearch.setHint("Search in "+totalsum+" tagged dealers ");
            btn_syn_bottom.setText("Total Contact "+totalsum);
        } else {

            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            System.out.println("setVisibility==yes");
        }
        db.close();
        // The adapter displays rowItems directly and keeps its own copy of the full set for
        // filtering.
        adapter = new CustomBaseAdapter(AppChangeDealerActivity.this, rowItems);
        listView.setAdapter(adapter);
        // The index has to be built after rowItems is filled, because firstRowFor scans rowItems
        // for each letter.
        getIndexList(Alphabetical);
        displayIndex();
        // Every change to the search text re-filters the current adapter and blanks the total
        // label.
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
                btn_syn_bottom.setText("");
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }


            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });


    }



    /**
     * Builds the list of non-tagged contacts, meaning the rows whose latitude is exactly "NA",
     * following the same steps as SearchTagingConatct.
     */
    public void SearchWithoutTagingConatct() {
        Alphabetical = new ArrayList<String>();
        Alphabetical.add("A");
        Alphabetical.add("B");
        Alphabetical.add("C");
        Alphabetical.add("D");
        Alphabetical.add("E");
        Alphabetical.add("F");
        Alphabetical.add("G");
        Alphabetical.add("H");
        Alphabetical.add("I");
        Alphabetical.add("J");
        Alphabetical.add("K");
        Alphabetical.add("L");
        Alphabetical.add("M");
        Alphabetical.add("N");
        Alphabetical.add("O");
        Alphabetical.add("P");
        Alphabetical.add("Q");
        Alphabetical.add("R");
        Alphabetical.add("S");
        Alphabetical.add("T");
        Alphabetical.add("U");
        Alphabetical.add("V");
        Alphabetical.add("W");
        Alphabetical.add("X");
        Alphabetical.add("Y");
        Alphabetical.add("Z");


        db = new DatabaseHandler(AppChangeDealerActivity.this);
        rowItems = new ArrayList<SearchItem>();
        int totalsum=0;
        ArrayList<app_change_DealerDetailes> search_contactlist = db.GET_CONTACT_LIST();
        if (search_contactlist.size() > 0) {

            System.out.println("dealerdealer=");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealer_list="false";
            for (int i = 0; i < search_contactlist.size(); i++) {

                String gps_latitude= search_contactlist.get(i).getGps_latitude();
                String gps_longitude= search_contactlist.get(i).getGps_longitude();
                System.out.println("gps_latitude====="+gps_latitude);

                // Only rows whose latitude equals "NA" are kept; the longitude is not consulted.
                if(gps_latitude.equals("NA"))
                {
                    int id = search_contactlist.get(i).getId();
                    String strrecid = search_contactlist.get(i).getDealer_recid();
                    String strcompanyname = search_contactlist.get(i).getCompany_name();
                    String strfirstname = search_contactlist.get(i).getFirst_name();
                    String strlastname = search_contactlist.get(i).getLast_name();
                    String strmob = search_contactlist.get(i).getMobile();
                    String strcity = search_contactlist.get(i).getCity();
                    String strzip = search_contactlist.get(i).getCode();
                    String strlat = search_contactlist.get(i).getGps_latitude();
                    String strlange = search_contactlist.get(i).getGps_longitude();

                    SearchItem rowItem = new SearchItem(strrecid, strcompanyname, strfirstname, strlastname, strmob, strcity, strzip, strlat, strlange);
                    rowItems.add(rowItem);
                    totalsum++;
                    System.out.println("totale====="+totalsum);
                }
            }
            // For example, 10 local rows with 3 latitudes of "NA" give "Total Contact 3" and
            // "Search in 3 non-tagged dealers ".
            btn_syn_bottom.setText("Total Contact "+totalsum);
            inputSearch.setHint("Search in "+totalsum+" non-tagged dealers ");
        } else {

            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            System.out.println("setVisibility==yes");
        }
        db.close();
        adapter = new CustomBaseAdapter(AppChangeDealerActivity.this, rowItems);
        listView.setAdapter(adapter);
        getIndexList(Alphabetical);
        displayIndex();
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
                btn_syn_bottom.setText("");
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }


            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });


    }

    /**
     * Builds the list of all local contacts and counts how many are tagged and untagged for the
     * bottom label. It also runs after every synced page.
     */
    public void place() {
        Alphabetical = new ArrayList<String>();
        Alphabetical.add("A");
        Alphabetical.add("B");
        Alphabetical.add("C");
        Alphabetical.add("D");
        Alphabetical.add("E");
        Alphabetical.add("F");
        Alphabetical.add("G");
        Alphabetical.add("H");
        Alphabetical.add("I");
        Alphabetical.add("J");
        Alphabetical.add("K");
        Alphabetical.add("L");
        Alphabetical.add("M");
        Alphabetical.add("N");
        Alphabetical.add("O");
        Alphabetical.add("P");
        Alphabetical.add("Q");
        Alphabetical.add("R");
        Alphabetical.add("S");
        Alphabetical.add("T");
        Alphabetical.add("U");
        Alphabetical.add("V");
        Alphabetical.add("W");
        Alphabetical.add("X");
        Alphabetical.add("Y");
        Alphabetical.add("Z");


        db = new DatabaseHandler(AppChangeDealerActivity.this);
        rowItems = new ArrayList<SearchItem>();
        SearchItem item;
        ArrayList<app_change_DealerDetailes> search_contactlist = db.GET_CONTACT_LIST();
        if (search_contactlist.size() > 0) {

            System.out.println("dealerdealer=");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealer_list="false";
            // Both counters are local to this call and feed only the label below.
            int withouttag=0;
            int tag=0;
            for (int i = 0; i < search_contactlist.size(); i++) {
                int id = search_contactlist.get(i).getId();
                String strrecid = search_contactlist.get(i).getDealer_recid();
                String strcompanyname = search_contactlist.get(i).getCompany_name();
                String strfirstname = search_contactlist.get(i).getFirst_name();
                String strlastname = search_contactlist.get(i).getLast_name();
                String strmob = search_contactlist.get(i).getMobile();
                String strcity = search_contactlist.get(i).getCity();
                String strzip = search_contactlist.get(i).getCode();
                String strlat = search_contactlist.get(i).getGps_latitude();
                String strlange = search_contactlist.get(i).getGps_longitude();

                // Every row is added regardless of its coordinates.
                item = new SearchItem(strrecid, strcompanyname, strfirstname, strlastname, strmob, strcity, strzip, strlat, strlange);
                rowItems.add(item);

                // A row counts as untagged only when both coordinates are "NA"; for example,
                // latitude "NA" with longitude "77.1" counts under Tag.
                if(strlat.equals("NA") && strlange.equals("NA"))
                {
                    withouttag++;
                }
                else {
                    tag++;
                }

            }
            int totalcontactsize= search_contactlist.size();
            inputSearch.setHint("Search in "+totalcontactsize+" dealers ");
            // For example, 12 rows with 4 having both coordinates "NA" give "Total Contact 12  Tag
            // 8  WithoutTag 4".
            btn_syn_bottom.setText("Total Contact "+totalcontactsize+"  Tag "+tag+"  WithoutTag "+withouttag);
        } else {

            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            // The label is cleared when there are no local rows.
            btn_syn_bottom.setText("");
            System.out.println("setVisibility==yes");
        }
        db.close();
        adapter = new CustomBaseAdapter(AppChangeDealerActivity.this, rowItems);
        listView.setAdapter(adapter);
        getIndexList(Alphabetical);
        displayIndex();
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
                btn_syn_bottom.setText("");
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }


            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });


    }


    /**
     * Fetches one page of the contact list, starting at recordform, and hands the body to
     * processFinish on the UI thread.
     */
    private class CallWebservice extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the request starts.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            System.out.println(kclientid+kuserid+type+searchname+searchcity+searchmobile);

            try {
                HttpParams httpParameters = new BasicHttpParams();
                // Both the connect timeout and the read timeout are 10000 ms, so a stalled server
                // surfaces as a "timeout" result after about ten seconds.
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParameters,
                        timeoutConnection);
                // Set the default socket timeout (SO_TIMEOUT)
                // in milliseconds which is the timeout for waiting for data.
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
                httpclient =new DefaultHttpClient(httpParameters);
                httppost = new HttpPost(protocol+"://www."
                        + server_domain + "/myaccount/app_services/view_contact_list.php");
                nameValuePairs = new ArrayList<NameValuePair>(3);
                // The page offset, client id and user id are sent as a form-encoded POST body.
                nameValuePairs.add(new BasicNameValuePair("record_from",
                        recordform));
                nameValuePairs.add(new BasicNameValuePair("clients_recid",
                        kclientid));

                nameValuePairs.add(new BasicNameValuePair("users_recid",
                        kuserid));

                System.out.println("nameValuePairs=" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string for a 2xx status and throws
                // HttpResponseException otherwise, which the generic catch below turns into
                // "server".
                searchresult = httpclient.execute(httppost,
                        responseHandler).toString();
                System.out.println("searchresult===" + searchresult);
            }
            catch (ConnectTimeoutException e) {
                prgDialog.dismiss();
                // Connection and read timeouts both map to "timeout", which onPostExecute shows as
                // the timeout alert.
                searchresult = "timeout";
                Log.e("Errors=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            catch (SocketTimeoutException e) {
                prgDialog.dismiss();
                searchresult = "timeout";
                Log.e("Error=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (Exception e) {
                prgDialog.dismiss();
                // Any other failure, such as a non-2xx status or an unresolvable host, maps to
                // "server".
                searchresult = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dispatch order: "timeout" shows the timeout alert and "server" shows the server
            // alert. "NA" ends paging without rebuilding the list, any other body is parsed, and
            // null shows the generic failure alert.
            prgDialog.hide();
            System.out.println("searchresultsearchresult=" + searchresult);
            if (searchresult != null) {
                if ("timeout".equals(searchresult)) {
                    showtimeoutalert();
                } else if ("server".equals(searchresult)) {
                    servererroralert();
                } else if (!"NA".equals(searchresult)) {
                    processFinish(searchresult);
                }
            } else {
                showfailed();
            }

        }
    }


    /**
     * Expects ten '#'-separated columns. Columns 0–8 each hold one value per contact joined by
     * "!@!" (record id, company, first name, last name, two phone columns, city, latitude and
     * longitude), and column 9 is "yes" when more pages follow. Every exception is swallowed, so a
     * malformed page inserts nothing more and stops the paging loop.
     */
    public void processFinish(String searchresult) {
        try {
            // parses the last fetched response, not the argument
            String[] str = AppChangeDealerActivity.searchresult.split("#");
            // Fewer than ten columns throw ArrayIndexOutOfBoundsException into the outer catch.
            // String.split drops trailing empty strings, so empty last columns also shorten the
            // array.
            String recid = str[0];
            String companyname = str[1];
            String firstname = str[2];
            String lastname = str[3];
            String mobileNumber = str[4];
            String strmob = str[5];
            String strcity = str[6];
            String strlat = str[7];
            String strlange = str[8];
            String record= str[9];

            System.out.println("strlatstrlat" + strlat);
            System.out.println("strlatstrlat" + strlat);
            System.out.println("record==" + record);

            // Each column splits into parallel arrays whose element i belongs to the i-th contact
            // of this page; strrecid decides how many rows are read.
            String[] strrecid = recid.split("!@!");
            String[] strcomp = companyname.split("!@!");
            String[] strfirst = firstname.split("!@!");
            String[] strlast = lastname.split("!@!");
            String[] strmobile = strmob.split("!@!");
            String[] strmobno = mobileNumber.split("!@!");
            String[] strcityname = strcity.split("!@!");
            String[] stenuslatitude = strlat.split("!@!");
            String[] stenuslangitude = strlange.split("!@!");

            // If any column has fewer elements than strrecid, the loop stops at that row. Rows
            // inserted before it stay in the table, and the catch lets paging continue.
            try {
                for (int i = 0; i < strrecid.length; i++) {
                    // Column 4 goes in as strmobno and column 5 as strmobile, in that order. The
                    // first argument is the position within this page, so it restarts at 0 on
                    // every page.
                    dbHandler.Add_New_Conatct(new app_change_DealerDetailes(i,
                            strrecid[i], strcomp[i], strfirst[i], strlast[i],
                            strmobno[i], strmobile[i], strcityname[i],
                            stenuslatitude[i], stenuslangitude[i]));
                    System.out.println("lat==" + stenuslatitude[i]);
                    System.out.println("longi==" + stenuslangitude[i]);
                }
            } catch (Exception e) {
            }

            // For example, a first page (recordform "0") with 50 ids sets recordform to "51", and
            // a following page with 50 ids sets it to "101". Only the first page adds the extra 1.
            int contactlistlenght = strrecid.length;
            // A non-numeric recordform throws NumberFormatException into the outer catch, which
            // ends the sync at this point.
            int q = Integer.parseInt(recordform);

            if (q == 0) {
                recordform = String.valueOf(q + contactlistlenght + 1);
            } else {
                recordform = String.valueOf(q + contactlistlenght);
            }

            System.out.println("recordform" + recordform + " "
                    + contactlistlenght);

            // Rebuilding after every page lets the list grow while the later pages are still
            // loading.
            place();
            // Each "yes" starts a new task for the next offset, so the loop continues until the
            // server sends a different flag or a page fails.
            if (record.equals("yes")) {
                System.out.println("record_yes");
                new CallWebservice().execute();
            } else {
                // On the last page, the toast is shown, the list container replaces the empty
                // state, and the list is rebuilt again.
                Toast.makeText(getBaseContext(), "All records sync.", Toast.LENGTH_LONG).show();
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                place();
            }
        } catch (Exception e) {
        }

    }



    /**
     * Maps each letter of the given list to the first row whose company name starts with it, or
     * to -1 when no row does, which leaves the list where it is.
     */
    private void getIndexList(ArrayList<String>  Alphabetical) {
        // A LinkedHashMap keeps the letters in insertion order, A to Z, which is the order
        // displayIndex shows them in.
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < Alphabetical.size(); i++) {
            String fruit = Alphabetical.get(i).toString();
            System.out.println("fruit" + fruit);
            // only the first occurrence of each leading letter is indexed
            String index = fruit.substring(0, 1);
            if (mapIndex.get(index) == null)
                mapIndex.put(index, firstRowFor(index));

        }
    }

    /**
     * Returns the index of the first rowItems entry whose company name starts with the letter,
     * ignoring case, and skips null names. For example, with names "acme", "Beta", "Axis", letter
     * "A" gives 0, "B" gives 1 and "C" gives -1.
     */
    private int firstRowFor(String letter) {
        for (int r = 0; r < rowItems.size(); r++) {
            String name = rowItems.get(r).getCompany_name();
            if (name != null && name.regionMatches(true, 0, letter, 0, 1))
                return r;
        }
        return -1;
    }

    /**
     * Clears the side index before adding views, so repeated list rebuilds do not stack a second
     * set of letters. It then inflates one TextView per map key, each using this activity as its
     * click listener.
     */
    private void displayIndex() {
        LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);
        indexLayout.removeAllViews();

        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
        System.out.println("indexList" + indexList);
        for (String index : indexList) {
            TextView textView = (TextView) getLayoutInflater().inflate(
                    R.layout.side_index_item, null);
            textView.setText(index);
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    /**
     * Receives taps only from the side index letters, so the view is always one of the TextViews
     * added in displayIndex.
     */
    public void onClick(View view) {
        TextView selectedIndex = (TextView) view;
        // Scrolls to the position stored for the letter in mapIndex, the first row starting with it.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
        String firstletter = String.valueOf(selectedIndex.getText());
        System.out.println("firstletter" + firstletter);

        // After scrolling, a toast shows a round badge with the tapped letter, using a custom
        // image view in place of text.
        Toast toast = new Toast(this);
        ImageView view1 = new ImageView(this);
        int color = ColorGenerator.MATERIAL.getColor(0);
        RectTextDrawale drawable = RectTextDrawale.builder().buildRound(firstletter,
                color);
        view1.setImageDrawable(drawable);
        toast.setView(view1);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }


    //no internet alert
    private void openAlertnet(View view)
    {


                // Builds a titled alert with the failure icon and one OK button whose handler is
                // empty, so tapping OK only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder( this);
                builder.setTitle(Html
                        .fromHtml("<font size='8dp' >No Internet Connection</font>"));
                builder.setMessage(Html
                        .fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
                builder.setIcon(R.drawable.fail);
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }

                        });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
    }

    //no internet alert
    private void oflinemode(View view)
    {
        // Same single-OK alert shape as openAlertnet, with its own message text.
        AlertDialog.Builder builder = new AlertDialog.Builder( this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >No Internet Connection</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'>Please Check your internet connection. ?</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }

                });
        AlertDialog alertDialog2 = builder.create();
        alertDialog2.show();
    }


    //timeout exception alert
    public void showtimeoutalert() {
        // Shown by both network tasks when their request ends in "timeout".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }

                });

        AlertDialog alertDialog2 = builder.create();
        alertDialog2.show();

    }

    //server alert
    public void servererroralert() {

        // Shown by both network tasks when their request ends in "server".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }

                });
        AlertDialog alertDialog2 = builder.create();
        alertDialog2.show();
    }


    //failed alert
    public void showfailed() {

        // Shown by both network tasks when their stored result is null.
        AlertDialog.Builder builder = new AlertDialog.Builder( this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }

                });
        AlertDialog alertDialog2 = builder.create();
        alertDialog2.show();
    }


    /**
     * Fetches the full record for dealer_id, which a list row's click sets just before starting
     * this task, and passes the body to process on the UI thread.
     */
    private class WebserviceViewConatact extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            System.out.println(kclientid+kuserid+type+searchname+searchcity+searchmobile);

            try {
                HttpParams httpParameters = new BasicHttpParams();
                // Uses the same 10000 ms connect and read timeouts as the list request.
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParameters,
                        timeoutConnection);
                // Set the default socket timeout (SO_TIMEOUT)
                // in milliseconds which is the timeout for waiting for data.
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
                httpclient =new DefaultHttpClient(httpParameters);
                httppost = new HttpPost(protocol+"://www."
                        + server_domain + "/myaccount/app_services/view_contact_details.php");
                nameValuePairs = new ArrayList<NameValuePair>(3);

                // The contact id comes from the row that was tapped; the client and user ids come
                // from the session.
                nameValuePairs.add(new BasicNameValuePair("contact_recid",
                        dealer_id));
                nameValuePairs.add(new BasicNameValuePair("clients_recid",
                        kclientid));

                nameValuePairs.add(new BasicNameValuePair("users_recid",
                        kuserid));

                System.out.println("nameValuePairs=" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                // A non-2xx status raises an exception in BasicResponseHandler and ends as
                // "server" below.
                response_result = httpclient.execute(httppost,
                        responseHandler).toString();
                System.out.println("searchresult===" + response_result);
            }
            catch (ConnectTimeoutException e) {
                prgDialog.dismiss();
                response_result = "timeout";
                Log.e("Errors=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            catch (SocketTimeoutException e) {
                prgDialog.dismiss();
                response_result = "timeout";
                Log.e("Error=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (Exception e) {
                prgDialog.dismiss();
                response_result = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.hide();
            System.out.println("searchresultsearchresult=" + response_result);
            if (response_result != null) {
                if ("timeout".equals(response_result)) {
                    showtimeoutalert();
                } else if ("server".equals(response_result)) {
                    servererroralert();
                }
                else if ("NA".equals(response_result)) {
                    Toast.makeText(getBaseContext(),"No Record Details Found.",Toast.LENGTH_LONG).show();
                }
                else {
                    process(response_result);
                }
            } else {
                showfailed();
            }

        }
    }

    /**
     * Expects 23 '#'-separated fields in fixed order, from record id through mobile_verify_bit,
     * and forwards them as extras to the detail screen. Fewer fields throw into the catch, which
     * swallows the exception, so no screen opens.
     */
    public void process(String response_result) {
        try {
            // parses the last fetched response, not the argument
            String[] str = AppChangeDealerActivity.response_result.split("#");
            String recid = str[0];
            String company_name = str[1];
            String first_name = str[2];
            String middle_name = str[3];
            String phone_number = str[4];
            String mobile_number = str[5];
            String email = str[6];
            String city = str[7];
            String street = str[8];
            String state = str[9];
            String desgination = str[10];
            String dealer_code = str[11];
            String category = str[12];
            String sub_category = str[13];
            String account_rate = str[14];
            String account_owner = str[15];
            String gpslat = str[16];
            String gpslongitude = str[17];
            String location_image = str[18];
            String visiting_image = str[19];
            String location_time = str[20];
            String location_date = str[21];
            String mobile_verify_bit = str[22];


            System.out.println("strrecid==" + recid);
            System.out.println("mobile_verify_bit==" + mobile_verify_bit);
            System.out.println("strgpslat==" + gpslat);
            System.out.println("strgpslat==" + gpslongitude);
            System.out.println("location_image==" + location_image);

            Intent intent = new Intent(
                    AppChangeDealerActivity.this,
                    AppChangeViewDealerDeatiles.class);
            // The extra names are the keys the detail screen receives its values under; note that
            // field 3 goes out as "last_name" and the state goes out as "satate".
            intent.putExtra("recid", recid);
            intent.putExtra("company_name", company_name);
            intent.putExtra("first_name", first_name);
            intent.putExtra("last_name", middle_name);
            intent.putExtra("phone_number", phone_number);
            intent.putExtra("mobile_number", mobile_number);
            intent.putExtra("email", email);
            intent.putExtra("city", city);
            intent.putExtra("street", street);
            intent.putExtra("satate", state);
            intent.putExtra("desgination", desgination);
            intent.putExtra("code", dealer_code);
            intent.putExtra("category", category);
            intent.putExtra("sub_category", sub_category);
            intent.putExtra("account_rate", account_rate);
            intent.putExtra("account_owner", account_owner);
            intent.putExtra("gpslat", gpslat);
            intent.putExtra("gpslongitude", gpslongitude);
            // dealer_id is the id of the row that was tapped, sent alongside the recid returned by
            // the server.
            intent.putExtra("dealer_id", dealer_id);
            intent.putExtra("visiting_image", visiting_image);
            intent.putExtra("location_image", location_image);
            intent.putExtra("location_date", location_date);
            intent.putExtra("location_time", location_time);
            intent.putExtra("mobile_verify_bit", mobile_verify_bit);
            startActivity(intent);

        } catch (Exception e) {
        }

    }


    protected void onProgressUpdate(String... values) {

    }

    /**
     * List adapter over SearchItem rows. gridItems is the activity's rowItems, the list that is
     * displayed, and arraylist is a snapshot of every row taken at construction, from which
     * filter() rebuilds the display.
     */
    public class CustomBaseAdapter extends BaseAdapter {

        TextView txtcode;
        TextView txtemail;
        TextView txtmobile;
        TextView txtname;
        Context context;
        List<SearchItem> gridItems;
        private ArrayList<SearchItem> arraylist;

        public CustomBaseAdapter(Context c, List<SearchItem> gridItems) {
            this.context = c;
            this.gridItems = gridItems;
            arraylist = new ArrayList<SearchItem>();
            // The snapshot is taken once, so rows added to the table later appear only after the
            // list is rebuilt with a new adapter.
            arraylist.addAll(gridItems);
        }

        @Override
        public int getCount() {
            return gridItems.size();
        }

        @Override
        public Object getItem(int i) {
            return gridItems.get(i);
        }

        @Override
        public long getItemId(int arg0) {
            // Returns the position of the first element equal to the item at arg0, which is arg0
            // itself unless an earlier element is equal to it.
            return gridItems.indexOf(getItem(arg0));
        }

        @Override

        public View getView(int arg0, View view, ViewGroup arg2) {
            final SearchItem gridItem = (SearchItem) getItem(arg0);
            ViewHolder holder;
            // A new row view is inflated only when there is none to recycle; a recycled view
            // reuses the holder stored in its tag.
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(
                        R.layout.app_change_contact_item, null);

                holder = new ViewHolder();
                holder.txt_company_name = (TextView) view
                        .findViewById(R.id.textname);
                holder.textViewcity = (TextView) view
                        .findViewById(R.id.textViewcity);
                holder.textViewcontact = (TextView) view
                        .findViewById(R.id.textViewdist);

                holder.textViewmobile = (TextView) view
                        .findViewById(R.id.textViewstatus);
                holder.image = (ImageView) view.findViewById(R.id.image);
                holder.image_location = (ImageView) view.findViewById(R.id.image_location);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            String strcompany_name = gridItem.getCompany_name();
            String strfirst_name = gridItem.getFirst_name();
            String  strlast_name= gridItem.getLast_name();
            String strcity = gridItem.getCity();
            String strcompany_code = gridItem.getCompany_code();
            String strmobile = gridItem.getMobile();
            String strgeolatitude= gridItem.getLatitude();
            String strgeolongitude= gridItem.getLongitude();

            // The location pin is hidden only when the latitude is exactly "NA"; the longitude is
            // not checked.
            if ("NA".equals(strgeolatitude)) {
                holder.image_location.setVisibility(View.GONE);
            } else {
                holder.image_location.setVisibility(View.VISIBLE);
            }
            // The server uses "NA" as a placeholder, so every field rendered below shows blank
            // text for it.
            if ("NA".equals(strcompany_name)) {
                holder.txt_company_name.setText("");
                holder.image.setImageDrawable(null);
            } else {
                try {
                    holder.txt_company_name.setText(strcompany_name);
                    // The badge shows the first character of the company name. An empty name makes
                    // charAt throw, and the catch swallows it after the name text has been set.
                    String name = String
                            .valueOf(gridItem.getCompany_name().charAt(0));
                    // The badge color is keyed by the row's item object.
                    int color = ColorGenerator.MATERIAL.getColor(getItem(arg0));
                    RectTextDrawale drawable = RectTextDrawale.builder()
                            .buildRound(name, color);
                    System.out.println("blankkk");
                    holder.image.setImageDrawable(drawable);
                } catch (Exception e) {
                }

            }

            // The contact text view shows only the first name.
            if ("NA".equals(strfirst_name)) {
                holder.textViewcontact.setText("");
            } else {
                holder.textViewcontact.setText(strfirst_name);
            }

            if ("NA".equals(strcity)) {
                holder.textViewcity.setText("");
            } else {
                holder.textViewcity.setText(strcity);
            }

            if (!"NA".equals(strmobile)) {
                holder.textViewmobile.setText(strmobile);
            } else {
                holder.textViewmobile.setText("");
            }



            // The listener is set again on every bind and captures this row's item, so a tap
            // fetches the details of whichever row the view currently shows.
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dealer_id = gridItem.getDealer_id();
                    new WebserviceViewConatact().execute();
                }

            });


            return view;
        }

        /**
         * Caches the row's child views so that a recycled view skips findViewById.
         */
        private class ViewHolder {
            TextView txt_company_name, textViewcity, textViewcontact,
                    textViewmobile, txtcode, txtmobile;
            ImageView image, image_location;
            RadioButton rb1;
        }

        // Filter Class
        public void filter(String charText) {
            // Lowercases with the default locale, empties the displayed list and refills it from
            // the snapshot; empty text restores every row. For example, with "Search City" and
            // text "pun", a row with city "Pune" matches.
            charText = charText.toLowerCase(Locale.getDefault());
            System.out.println("charText=="+charText);
            rowItems.clear();
            if (charText.length() == 0) {
                rowItems.addAll(arraylist);
            } else {
                for (SearchItem bean : arraylist) {

                    // Only the field selected by filter_variable is compared, using a
                    // case-insensitive substring match.
                    if(filter_variable.equals("Search Name"))
                    {
                        if (bean.getCompany_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(bean);
                        }
                    }
                    else if(filter_variable.equals("Search Code"))
                    {
                        if (bean.getCompany_code().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(bean);
                        }
                    }
                    else if(filter_variable.equals("Search City"))
                    {
                        if (bean.getCity().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(bean);
                        }
                    }
                    else if(filter_variable.equals("Search Mobile"))
                    {
                        if (bean.getMobile().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(bean);
                        }
                    }


                }
            }
            // Tells the ListView to redraw from the refilled rowItems.
            notifyDataSetChanged();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_changepop_menu, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Back in the action bar starts AppChangeActivity rather than finishing this screen.
            case R.id.ic_back:
                Intent intent_spread = new Intent(this, AppChangeActivity.class);
                startActivity(intent_spread);
                return true;


            case R.id.ic_down:
                // The menu item's view is found by its id so the popup can be anchored below it.
                View menuItemView = findViewById(R.id.ic_down); // SAME ID AS MENU ID
                PopupMenu popup = new PopupMenu(this, menuItemView);
                popup.getMenuInflater().inflate(R.menu.app_change_dealer_list, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // Refresh runs the same full sync as the sync buttons: it resets the
                            // offset, deletes the local contacts and fetches from the first page.
                            case R.id.btn_refresh:
                                recordform = "0";
                                db = new DatabaseHandler(AppChangeDealerActivity.this);
                                db.deleteNewAllContact();
                                new CallWebservice().execute();
                                return true;
                            default:
                                return true;
                        }
                    }
                });
                popup.show(); //showing popup menu
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The system back key is routed to the same screen as the action-bar back item; super is not
     * called, so the back key does not finish this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent_spread = new Intent(this, AppChangeActivity.class);
        startActivity(intent_spread);

    }


}
