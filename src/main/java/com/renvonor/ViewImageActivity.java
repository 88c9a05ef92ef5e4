/*
 * Lists the images a remote service returns for the session's client and user, filtered by one
 * chosen day and one image type, and opens a tapped image in a detail screen. A radio choice or a
 * date pick resets the paging state and starts CallWebservice. CallWebservice posts the ids, type,
 * day and page value, then parses parallel JSON arrays into shared fields. Its onPostExecute
 * either shows an alert or calls processFinish, which appends rows to rowItems, rebinds the list
 * adapter and starts the next request while pages keep coming back with ten or more rows. Server
 * address, colours and ids come from the local database and the login session, both read in
 * onCreate, and a further method writes a small PDF to external storage.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewImageActivity extends Activity {
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressDialog prgDialog;
    Dialog dialog, dialog1;
    ImageView imageButton;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    EditText edtdate;
    /**
     * Static, so these session values are shared by every instance of this activity in the process
     * and outlive any one of them; onCreate overwrites them from the session each time.
     */
    private static String kclientid, kuserid, khostname, actionbarcolor, activitytext_color,activitybuttoncolor;
    String user_mobile_no, select_image;
    TextView text_user_name, text_user_mobile,text_image;
    RadioButton btn_genric, btn_visit;
    final Context context = this;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private int year, month, day;
    /**
     * Also static: date holds the day sent with the request, copied from edtdate in onPreExecute,
     * and msg holds the text of the last reply whose status was not success.
     */
    private static String status, msg, date,actionbartext_color,submitcolor,submittext_color,employee_id,dealertype,user_name;
    HttpResponse response;
    HttpClient httpclient;
    List<NameValuePair> nameValuePairs;
    HttpPost httppost;
    StringBuffer buffer;
    Calendar cal;
    /**
     * Parallel arrays from the last successful reply: entry i of each array describes the same
     * image, and processFinish walks them by the length of JSON_image_recid.
     */
    JSONArray JSON_image_recid,JSON_image_path,JSON_image_remarks,JSON_image_date,JSON_image_time,JSON_image_latitude;
    JSONArray JSON_address,JSON_gps_date,JSON_gps_time,JSON_gps_flag,JSON_internet_flag,JSON_image_longitude,JSON_dealer_name;
    /**
     * recordform is the paging value sent as "page"; it is "0" for a fresh search, and
     * processFinish advances it by the number of rows received.
     */
    String recordform, gps_recid, gps_date;
    ListView listView;
    CustomBaseAdapter adapter;
    SessionManager session;
    String address_value, locationAddr;
    Uri imageUri;
    private Bitmap bitmap;
    private static String select_year, month_value, klogo;
    String server_domain,protocol;
    private static String searchresult,kcompanyname,kdistributor,kretailor,ksubretailor,statusresult,reportresult;
    private static String kstarthour,kstartminute,kstophour;
    LinearLayout linear1,lineargps,linearradio;
    /**
     * Rows gathered across all pages of the current search; it is replaced by a new empty list
     * whenever the type or date changes, so earlier results are dropped.
     */
    List<AdminUserItem> rowItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all_image);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        cd = new ConnectionDetector(getApplicationContext());
        cal = Calendar.getInstance();
        // Today's date seeds both the text field and the picker; Calendar months run from 0, so
        // month + 1 is used when formatting.
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        System.out.println("submitsubmit=");
        session = new SessionManager(this.getApplicationContext());
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        listView = (ListView) findViewById(R.id.gridview);
        edtdate = (EditText) findViewById(R.id.edtdate);
        imageButton = (ImageView) findViewById(R.id.imageButton5);
        text_user_name = (TextView) findViewById(R.id.text_user_name);
        text_user_mobile = (TextView) findViewById(R.id.text_user_mobile);
        text_user_name.setVisibility(View.GONE);
        text_user_mobile.setVisibility(View.GONE);
        text_image= (TextView) findViewById(R.id.text_image);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup);
        btn_genric = (RadioButton) findViewById(R.id.disttype);
        btn_visit = (RadioButton) findViewById(R.id.disttype2);
        mSwipeRefreshLayout=(SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);
        String date = null;
        // Builds year-month-day with zero padding, so month index 2 and day 5 are written as "03"
        // and "05".
        date = (year + "-") + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
        edtdate.setText(date);
        // Only the first stored row supplies the domain and protocol; an exception while reading
        // it is ignored, and the defaults below take over.
        ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
        if (login.size() > 0) {
            System.out.println("loginsize==" + login.size());
            try {
                server_domain = login.get(0).getServer_domain();
                protocol = login.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }

        }
        // A missing or empty value in either field falls back to a fixed default, so the request
        // address can always be built.
        if (server_domain == null || server_domain.length() == 0) {

            server_domain="server.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol="https";
        }
        HashMap<String, String> user = session.getlogindetails();
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        khostname = user.get("khostname");
        actionbarcolor = user.get("actionbarcolor");
        submitcolor=user.get("submitbtoncolor");
        activitybuttoncolor=user.get("activitybuttoncolor");
        actionbartext_color=user.get("actionbartextcolor");
        activitytext_color=user.get("activitytextcolor");
        submittext_color=user.get("submittextcolor");
        employee_id=user.get("emplyoee_user_id");
        user_name=user.get("kusername");
        user_mobile_no=user.get("kmobile");
        // Only the first dot-separated part of the host name goes into the title; a host "a.b.c"
        // gives a title ending in "a".
        String host = khostname.split("\\.")[0];
        // The colours are strings from the session; Color.parseColor throws for a value it cannot
        // parse, which would stop onCreate here.
        getActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor(actionbarcolor)));
        getActionBar().setTitle(
                Html.fromHtml("<font color=" + actionbartext_color + ">View Image - " + host + "</font>"));
        imageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Managed dialog id 0; onCreateDialog ignores the id and always builds the date
                // picker.
                showDialog(0);
            }
        });
        // Opens the dialer with the shown number; empty text does nothing, and a failure to start
        // the dialer is ignored.
        text_user_mobile.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String phone = text_user_mobile.getText().toString();
                try {
                    if (!phone.equals("")) {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + phone));
                        startActivity(callIntent);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Either button sets the type string sent to the server, resets paging to the first
        // request and clears the gathered rows before fetching. With no connection only an alert
        // appears, but the type is still stored, so a later date pick can fetch.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.disttype) {
                    select_image="generic";
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {
                        recordform = "0";
                        rowItems = new ArrayList<AdminUserItem>();
                        new CallWebservice().execute();
                    }
                    else {
                        openAlertnet(null);
                    }
                }
                else if (checkedId == R.id.disttype2) {
                    select_image="visit";
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {
                        recordform = "0";
                        rowItems = new ArrayList<AdminUserItem>();
                        new CallWebservice().execute();
                    }
                    else {
                        openAlertnet(null);
                    }
                }

            }

        });

    }

    /**
     * Turns the parallel arrays of the latest reply into rows appended to rowItems, so the list
     * grows across pages; a new adapter is built each time over the whole list.
     */
    public void processFinish(){
        try {
            // The loop length comes from JSON_image_recid; if any other array is shorter,
            // getString throws JSONException, the catch below swallows it, and the adapter is not
            // updated for this page although the rows already added stay in rowItems.
            for (int i = 0; i < JSON_image_recid.length(); i++) {
                System.out.println("app_user_nameapp==");
                AdminUserItem Items = new AdminUserItem(
                        JSON_image_recid.getString(i), JSON_image_path.getString(i),
                        JSON_image_remarks.getString(i), JSON_image_date.getString(i),
                        JSON_image_time.getString(i), JSON_image_latitude.getString(i),
                        JSON_image_longitude.getString(i), JSON_dealer_name.getString(i));
                rowItems.add(Items);
            }
            adapter = new CustomBaseAdapter(this, rowItems);
            listView.setAdapter(adapter);
            final int totalrecord = JSON_image_recid.length();
            System.out.println("totalrecord==" + totalrecord);
            // Paging example: the first request sends "0"; a reply of 10 rows makes recordform
            // "10" and fetches again; a next reply of 10 makes it "20", and so on until a page has
            // fewer than 10 rows.
            final int reco = Integer.parseInt(recordform);
            if (reco == 0) {

                int i = reco + totalrecord;
                // With fewer than 10 rows on the first page, recordform becomes the count plus
                // one, so 4 rows give "5", and no further request starts; the assignment below
                // replaces this value whenever another page is fetched.
                recordform = String.valueOf(i + 1);
                System.out.println("recordform==" + recordform);
                if (totalrecord >= 10) {
                    System.out.println("recordformrecordformrecordform==");
                    recordform = String.valueOf(i);
                    System.out.println("task==" + recordform);
                    System.out.println("recordform");
                    new CallWebservice().execute();

                }
            } else {
                System.out.println("elseelse==");
                // For later pages recordform only advances when the page was full; a short page
                // leaves it at the value just sent.
                if (totalrecord >= 10) {
                    System.out.println("recordformrecordformrecordform==");
                    recordform = String.valueOf(reco + totalrecord);
                    System.out.println("task==" + recordform);
                    System.out.println("recordform");
                    new CallWebservice().execute();
                }
            }

            // The refresh listener is set again on every page, replacing the previous one, so a
            // pull uses the row count and page value captured by the most recent call.
            mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    // After a 2000 ms delay the spinner stops, and a pull fetches another page
                    // only if the latest page had at least 10 rows; otherwise the pull changes
                    // nothing.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mSwipeRefreshLayout.setRefreshing(false);
                            if (totalrecord >= 10) {
                                System.out.println("recordformrecordformrecordform==");
                                recordform = String.valueOf(reco + totalrecord);
                                System.out.println("task==" + recordform);
                                System.out.println("recordform");
                                new CallWebservice().execute();


                            }
                        }
                    }, 2000);

                }
            });
        } catch (Exception e) {
            // Any failure here is only printed, including a NullPointerException when no reply has
            // filled the arrays yet.
            System.out.println("Exception==");

        }

    }

    /**
     * The OK listener is empty, so pressing it only closes the dialog; the same holds for the
     * three alerts below.
     */
    private void openAlertnet(View view) {
        AlertDialog.Builder alertadd = new AlertDialog.Builder(this);
        alertadd.setTitle(Html
                .fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alertadd.setMessage(Html
                .fromHtml("<font size='6dp'>" + " Please Check your internet connection."
                        + "</font>"));
        alertadd.setIcon(R.drawable.fail);
        alertadd.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog1, int which) {

                    }
                });
        AlertDialog alertDialog = alertadd.create();
        alertDialog.show();
    }

    /**
     * Shown when statusresult is "timeout".
     */
    public void showtimeoutalert() {
        AlertDialog.Builder alertadd1 = new AlertDialog.Builder(ViewImageActivity.this);
        alertadd1.setTitle(Html
                .fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertadd1.setMessage(Html
                .fromHtml("<font size='6dp'>" + " Please check your internet connection."
                        + "</font>"));
        alertadd1.setIcon(R.drawable.fail);
        alertadd1.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog1, int which) {

                    }
                });
        alertadd1.show();
    }

    /**
     * Shown for statusresult "server", which doInBackground sets when the request throws or the
     * reply is not JSON with the expected keys.
     */
    public void servererroralert() {
        AlertDialog.Builder alertadd1 = new AlertDialog.Builder(ViewImageActivity.this);
        alertadd1.setTitle(Html
                .fromHtml("<font size='8dp' >Sorry!</font>"));
        alertadd1.setMessage("renvoNor is unable to reach it's server. Please check internet connection."
        );
        alertadd1.setIcon(R.drawable.fail);
        alertadd1.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog1, int which) {

                    }
                });
        alertadd1.show();
    }

    /**
     * Shows the static msg passed through Html.fromHtml with a period appended, so it holds
     * whatever text the most recent non-success reply stored.
     */
    public void showfailed() {
        AlertDialog.Builder alertadd1 = new AlertDialog.Builder(ViewImageActivity.this);
        alertadd1.setTitle(Html
                .fromHtml("<font size='8dp' >Alert!</font>"));
        alertadd1.setMessage(Html
                .fromHtml("<font size='6dp'>" + msg
                        + ".</font>"));
        alertadd1.setIcon(R.drawable.fail);
        alertadd1.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog1, int which) {

                    }
                });
        alertadd1.show();
    }

    /**
     * Binds each AdminUserItem to a row view; it keeps the caller's list reference rather than a
     * copy, so the rows shown are rowItems itself.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        TextView txtname, txtemail, txtcode, txtmobile;
        List<AdminUserItem> gridItems;

        public CustomBaseAdapter(Context context, List<AdminUserItem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            final AdminUserItem gridItem = (AdminUserItem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Inflates a row only when no recycled view is supplied; the holder saved as the tag
            // lets recycled rows skip the findViewById lookups.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_all_image_item, null);
                viewHolder = new ViewHolder();

                viewHolder.textremarks = (TextView) convertView.findViewById(R.id.remarksid);
                viewHolder.textdate = (TextView) convertView.findViewById(R.id.textdate);
                viewHolder.imageview = (ImageView) convertView.findViewById(R.id.image);
                viewHolder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Date and time are shown together as "date, time"; an empty date clears the text so a
            // recycled row does not keep a previous row's value.
            if (!gridItem.getJSON_image_date().equals("")) {
                viewHolder.textdate.setText(gridItem.getJSON_image_date()+", "+gridItem.getJSON_image_time());

            } else {
                viewHolder.textdate.setText("");
            }
            // Only null is treated as absent; an empty remark still shows "Remarks: " with nothing
            // after it.
            if (gridItem.getJSON_image_remarks() != null) {
                viewHolder.textremarks.setText("Remarks: "+ gridItem.getJSON_image_remarks());
            } else {
                viewHolder.textremarks.setText("");
            }

            if (!gridItem.getJSON_image_date().equals("")) {
                viewHolder.textdate.setText(gridItem.getJSON_image_date()+", "+gridItem.getJSON_image_time());

            }if (gridItem.getJSON_dealer_name() != null && !gridItem.getJSON_dealer_name().equals("")) {
                viewHolder.text_dealer_name.setVisibility(View.VISIBLE);
                viewHolder.text_dealer_name.setText(gridItem.getJSON_dealer_name());
            } else {
                viewHolder.text_dealer_name.setText("");
                viewHolder.text_dealer_name.setVisibility(View.GONE);
            }
            // An empty path hides the image; otherwise a placeholder drawable is shown rather than
            // the picture itself, and tapping it opens AdminViewImage with the path, date, time
            // and coordinates.
            if (gridItem.getJSON_image_path().equals("")) {
                viewHolder.imageview.setVisibility(View.GONE);
            }
            else {
                viewHolder.imageview.setVisibility(View.VISIBLE);
                viewHolder.imageview.setBackgroundResource(R.drawable.picture);
                viewHolder.imageview.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent in=new Intent(ViewImageActivity.this,AdminViewImage.class);
                        in.putExtra("image_path", gridItem.getJSON_image_path());
                        in.putExtra("user_name", user_name);
                        in.putExtra("image_date", gridItem.getJSON_image_date());
                        in.putExtra("image_time", gridItem.getJSON_image_time());
                        in.putExtra("image_latitude", gridItem.getJSON_image_latitude());
                        in.putExtra("image_longitude", gridItem.getJSON_image_longitude());
                        // select_image is read at tap time, so it reflects the type chosen when
                        // tapped, not when the row was bound.
                        in.putExtra("select_image", select_image);
                        startActivity(in);

                    }
                });
            }
            return convertView;

        }

        /**
         * Caches one row's views and is stored as that row's tag.
         */
        private class ViewHolder {
            TextView textViewname,text_coordinates;
            ImageView imageview;
            TextView textremarks,textdate,text_internet,text_dealer_name;
            TextView text_percentage,text_show_address,text_fetch_address;

        }

        @Override
        public int getCount() {
            return gridItems.size();
        }

        @Override
        public Object getItem(int position) {

            return gridItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // indexOf returns the first index of an equal item, which equals position unless an
            // equal item appears earlier in the list.
            return gridItems.indexOf(getItem(position));
        }

    }

    /**
     * Handles the picked date; the picked values also replace the year, month and day fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            Calendar cal2 = Calendar.getInstance();
            // cal2 keeps the current time of day and was created before currentDate, so picking
            // today gives a time no later than currentDate and is accepted, while any later day is
            // rejected.
            cal2.set(year, month, day);
            Calendar currentDate = Calendar.getInstance();
            if (cal2.getTimeInMillis() <= currentDate.getTimeInMillis()) {
                String date = null;
                int months = (month + 1);
                date = year + "-" + (months < 10 ? "0" + months : months) + "-"
                        + (day < 10 ? "0" + day : day);
                edtdate.setText(date);
                // A valid date starts a fresh search only when an image type has been chosen;
                // unlike the radio buttons, this path does not check connectivity first.
                if(select_image!=null){
                    recordform = "0";
                    rowItems = new ArrayList<AdminUserItem>();
                    new CallWebservice().execute();
                }else {
                    Toast.makeText(getApplicationContext(), "Please select image type.", Toast.LENGTH_SHORT).show();
                }

            } else {
                // A future date clears the field, so the next request sends an empty date unless
                // another date is picked.
                Toast.makeText(getApplicationContext(),
                        "Cannot select future date", Toast.LENGTH_SHORT).show();
                edtdate.setText("");
            }

        }
    };

    /**
     * Every dialog id yields the date picker, opened on the stored year, month and day.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

    /**
     * Builds a PDF with a heading paragraph and one picture. The picture is the bundled splash
     * drawable, JPEG-encoded at quality 100 into memory so that iText's Image.getInstance can read
     * its bytes. Errors are printed and swallowed, so the caller cannot tell whether a file was
     * written.
     */
    public void GetImagePdf(String image_pth) {
        System.out.print("image_pth==" + image_pth);
        Document document = new Document();
        try {
            File mOutputFile = getOutputFile();
            // This creates the RenvonorPdf folder on external storage. The file name is fixed, so
            // each call replaces the previous PDF.
            mOutputFile.getParentFile().mkdirs();
            System.out.println("mOutputFile===" + mOutputFile);
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(mOutputFile));

            document.open();
            document.add(new Paragraph("Image"));

            Bitmap original = BitmapFactory.decodeResource(context.getResources(), R.drawable.renvonor_app_splash);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            original.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Image image = Image.getInstance(stream.toByteArray());

            document.add(image);
            document.close();
            writer.close();

        } catch (Exception e) {
            System.out.print("Exception==");
            e.printStackTrace();
        }
    }

    /**
     * The path is the external storage root followed by the RenvonorPdf folder and the fixed file
     * name.
     */
    private File getOutputFile() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US);
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath().toString() + "/RenvonorPdf/Image" + ".pdf");
    }

    /**
     * Fetches one page for the current type, date and paging value. Its inputs are set on the main
     * thread before execute, and its results go into shared fields that onPostExecute and
     * processFinish read.
     */
    private class CallWebservice extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            // The text field is read here on the main thread because Android views should only be
            // touched there; the static date carries the value to the background request.
            date = edtdate.getText().toString();
            // Cleared so the null check in onPostExecute reflects only this request; statusresult
            // is not cleared and keeps its last value until this reply sets it.
            reportresult = null;
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                String ipaddress;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    ipaddress = "http://203.0.113.10/retailer_tracking/app_services/user_images.php";
                } else {
                    ipaddress = protocol+"://www."+server_domain+"/myaccount/app_services/user_images.php";
                }
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("imgae_type", select_image);
                nameValuePairs.put("image_date", date);
                nameValuePairs.put("page", recordform);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                reportresult = APINetworkUtils.makePostRequest(ipaddress, nameValuePairs).toString();
                System.out.println("searchresult===" + reportresult);
                try {
                    // A reply with status "success" replaces all eight arrays; any other status
                    // keeps the previous arrays and only stores msg, and a reply without msg
                    // throws JSONException.
                    JSONObject obj = new JSONObject(reportresult);
                    statusresult = obj.getString("status");
                    if ("success".equals(statusresult)) {
                        JSON_image_recid = obj.getJSONArray("image_recid");
                        JSON_image_path = obj.getJSONArray("image_path");
                        JSON_image_remarks = obj.getJSONArray("remarks");
                        JSON_image_date = obj.getJSONArray("save_date");
                        JSON_image_time = obj.getJSONArray("save_time");
                        JSON_image_latitude = obj.getJSONArray("gps_latitude");
                        JSON_image_longitude = obj.getJSONArray("gps_longitude");
                        JSON_dealer_name = obj.getJSONArray("dealer_name");

                    } else {

                        msg = obj.getString("msg");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (Exception e) {
                // Network and other failures take the same "server" path; reportresult stays null
                // if the request itself threw.
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Void result) {
            // hide keeps the dialog instance, so the next onPreExecute can show it again.
            prgDialog.hide();
            System.out.println("searchresultsearchresult=" + statusresult);
            // A null reply without a "server" status shows showfailed. With a reply, "failed" shows
            // text_image in place of the list, and any status other than timeout, server or failed
            // goes to processFinish.
            if (reportresult != null || "server".equals(statusresult)) {
                if ("timeout".equals(statusresult)) {
                    showtimeoutalert();
                } else if ("server".equals(statusresult)) {

                    servererroralert();
                } else if ("failed".equals(statusresult)) {
                    // A failed status swaps the list for text_image but leaves rowItems and the
                    // adapter unchanged.
                    text_image.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                else {
                    // Any other status shows the list again before processFinish binds the new
                    // rows.
                    text_image.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    processFinish();

                }
            } else {
                showfailed();

            }
        }
    }
}
