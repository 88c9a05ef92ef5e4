/*
 * Shows an admin grid of images that employees submitted on one report date, either general images
 * or visit images, optionally narrowed to one employee. The date, employee, all-employees and
 * image-type controls update shared fields (report_date, employee_recid, image_type,
 * record_of_index) and then start CallFunctionGeneralImage or CallFunctionVisitImage. These call a
 * Firebase callable function page by page and append rows to rowitems_general or rowitems_visits.
 * After the last page the list is bound to the grid through GridviewAdapter. Employees are picked
 * in a searchable dialog backed by CustomBaseAdapterUser, and tapping a thumbnail opens a
 * full-screen detail dialog.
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.squareup.picasso.Picasso;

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

public class AdminAppImageActivity extends AppCompatActivity {
    /**
     * The DatabaseHandler is built at field initialization with this activity as its context. It
     * is queried from onCreate onward for the login row and the client-wise log row, and later for
     * the admin employee list.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    SessionManager session;
    /**
     * Chooses the loader that every reload path runs: "general" picks CallFunctionGeneralImage,
     * and any other value (the menu sets "visit") picks CallFunctionVisitImage. It starts as
     * general to match the load started at the end of onCreate.
     */
    String image_type="general";
    /**
     * Filled from the first local login row and from the intent extras. A value that fails to load
     * stays null; kclientid and team_recid are later put into the request map as they are.
     * kdistributor, kretailor and ksubretailor supply the bracketed suffix in the grid's dealer
     * line.
     */
    private String kusername, kuserid, khostname, kretailor, kdistributor, ksubretailor, klogo, kclientid, company_name,username,mobile_number,team_recid;
    ArrayList<UserItem> rowItems_user;
    TextView text_image_date,text_emp_name,text_image_reset,text_image_type;
    Dialog dialog_emp_list;
    /**
     * Request state shared by both loaders. record_of_index is the paging cursor echoed back by
     * the server, more_records is the server's "YES" flag for another page, report_date is the
     * date sent with each request, and employee_recid is the selected employee, or empty for
     * everyone.
     */
    private String record_of_index, client_timezone,more_records,function_call_datetime, report_date,employee_recid;

    /**
     * Accumulators for the two image types. Each reload replaces the list with a new empty one
     * before the first page, and each page appends to it. The grid is bound to the list only after
     * the last page.
     */
    ArrayList<UserItem> rowitems_general;
    ArrayList<UserItem> rowitems_visits;
    ProgressDialog prgDialog;
    CustomBaseAdapterUser adapter_user;
    Typeface typeface,typeface_bold;
    ObtainDateTime obtainDateTime;
    GridView gridview;
    FirebaseApp secondApp;
    /**
     * Id passed to showDialog. onCreateDialog does not check the id and always builds the date
     * picker.
     */
    static final int DATE_PICKER_ID = 1111;
    /**
     * These calendar fields seed the date picker. The click handler sets them to today just before
     * showDialog, and onDateSet overwrites them with the picked values.
     */
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_image_layout);
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        // Looks up a named FirebaseApp instance. FirebaseApp.getInstance throws
        // IllegalStateException when no app with that name has been initialized in the process, so
        // it must exist before this activity starts. Both loaders route their callable functions
        // through this instance.
        secondApp = FirebaseApp.getInstance("daytrackfcs");
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        session = new SessionManager(AdminAppImageActivity.this);
        // The session maps supply company_name, username and mobile_number. The requests below use
        // only kclientid, team_recid, report_date and employee_recid.
        HashMap<String, String> hostname = session.gethostname();
        HashMap<String, String> logindetails = session.getlogindetails();
        company_name = hostname.get("kcompanyname");
        username = logindetails.get("kusername");
        mobile_number = logindetails.get("user_mobile_number");

        ArrayList<LoginDetails> userData_login_response = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + userData_login_response.size());
        // Only row 0 of the login table is read. An empty table, or an intent without extras,
        // throws inside this block. The exception is swallowed, and every field not yet assigned,
        // including kclientid, stays null.
        try {
            kusername = userData_login_response.get(0).getUsername();
            kuserid = userData_login_response.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = userData_login_response.get(0).getHost();
            klogo = userData_login_response.get(0).getKlogo();
            kdistributor = userData_login_response.get(0).getDistributor();
            System.out.println("kdistributorkdistributor==" + kdistributor);
            kretailor = userData_login_response.get(0).getRetailor();
            System.out.println("kretailorkretailor==" + kretailor);
            ksubretailor = userData_login_response.get(0).getSubretailor();
            team_recid = userData_login_response.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid==" + team_recid);
            Bundle extras = getIntent().getExtras();
            kclientid = extras.getString("client_id");
        } catch (Exception e) {

        }

        ArrayList<LoginDetails> userData_client_wise_logs = dbHandler.Get_client_wise_logs();
        // The client timezone is taken from the first client-wise log row when at least one
        // exists; otherwise client_timezone stays null.
        if (userData_client_wise_logs.size() > 0) {

            System.out.println("loginsize==" + userData_client_wise_logs.size());
            try {
                client_timezone = userData_client_wise_logs.get(0).getTimezone();
                System.out.println("client_timezone==" + client_timezone);

            } catch (Exception e) {

            }


        }
        gridview = (GridView) findViewById(R.id.gridview);
        TextView text_image_text = (TextView) findViewById(R.id.text_image_text);
        text_image_date= (TextView) findViewById(R.id.text_image_date);
        text_image_text.setTypeface(typeface);
        text_image_date.setTypeface(typeface);

        TextView text_emp_text = (TextView) findViewById(R.id.text_emp_text);
        text_emp_name= (TextView) findViewById(R.id.text_emp_name);
        text_emp_text.setTypeface(typeface);
        text_emp_name.setTypeface(typeface);

        TextView text_allimage_text = (TextView) findViewById(R.id.text_allimage_text);
        text_image_reset= (TextView) findViewById(R.id.text_image_name);
        text_image_type= (TextView)findViewById(R.id.text_image_type);
        text_allimage_text.setTypeface(typeface);
        text_image_reset.setTypeface(typeface);
        text_image_type.setTypeface(typeface);

        RelativeLayout rel_emp = findViewById(R.id.rel_emp);
        RelativeLayout rel_all_visit = findViewById(R.id.rel_all_visit);
        RelativeLayout rel_image_select = findViewById(R.id.rel_image_select);
        ImageView img_back_image =  findViewById(R.id.img_back_image);
        TextView toolbar_title =  findViewById(R.id.toolbar_title);
        RelativeLayout rel_img_date =  findViewById(R.id.rel_img_date);
        toolbar_title.setTypeface(typeface);
        // The initial report date comes from the admin session under key_admin_app_report_date.
        // The date label shows it converted from the yyyy-MM-dd pattern to dd-MMM-yyyy, that is, a
        // two-digit day, a short month name and a four-digit year.
        report_date = session.getAdminUserDetails().
                get("key_admin_app_report_date");

        System.out.println("report_date=="+report_date);
        obtainDateTime=new ObtainDateTime();

        String date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
        text_image_date.setText(date);

        // Returns to AdminAppActivity with NEW_TASK and CLEAR_TASK, so the current task is cleared
        // and this screen is not left on the back stack.
        img_back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminAppImageActivity.this, AdminAppActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // Seeds the picker with today's date. showDialog builds the dialog through onCreateDialog
        // only on the first call for an id and reuses it afterwards, so these values shape only
        // the first opening. Later openings show the reused dialog's own last selection.
        rel_img_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                showDialog(DATE_PICKER_ID);
            }
        });

        // Opens the employee chooser, which appears only when the local admin user table has rows.
        rel_emp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetUserDetailsSQLITE();
            }
        });

        // Resets the filter to all employees. It restores the placeholder label, moves the
        // highlight to the all-images label, clears employee_recid so the server gets an empty
        // employee filter, and reloads the active image type from its first page.
        rel_all_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_emp_name.setText("Search employee");
                text_emp_name.setTextColor(Color.parseColor("#e4e4e4"));
                text_image_reset.setTextColor(Color.parseColor("#0288D1"));
                employee_recid = "";

                if(image_type.equals("general")){
                    rowitems_general = new ArrayList<UserItem>();
                    new CallFunctionGeneralImage().execute();
                }
                else {
                    // CallFunctionVisitImage sends record_of_index as its start on every call, so
                    // the cursor must be rewound to "0" before a fresh load. Without this, a new
                    // query would begin at the last cursor of the previous one.
                    record_of_index = "0";
                    rowitems_visits = new ArrayList<UserItem>();
                    new CallFunctionVisitImage().execute();
                }


            }
        });

        // Image-type menu inflated from R.menu.form_type. Picking an entry updates the label,
        // stores image_type for later reloads and starts that type's loader on an empty list; the
        // visit branch also rewinds record_of_index. The chosen employee and date carry over
        // across the switch.
        rel_image_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(AdminAppImageActivity.this, v);
                popupMenu.inflate(R.menu.form_type);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.general_form:
                                text_image_type.setText("General Image");
                                image_type="general";
                                text_image_type.setTextColor(Color.parseColor("#0277BD"));
                                rowitems_general=new ArrayList<UserItem>();
                                new CallFunctionGeneralImage().execute();
                                return true;
                            case R.id.visit_form:
                                text_image_type.setText("Visit Image");
                                image_type="visit";
                                text_image_type.setTextColor(Color.parseColor("#0277BD"));
                                rowitems_visits=new ArrayList<UserItem>();
                                record_of_index="0";
                                new CallFunctionVisitImage().execute();
                                return true;
                            default:
                                return true;
                        }
                    }
                });
                popupMenu.show();
            }
        });
        // Initial load: general images for the session report date and all employees.
        // employee_recid is still null at this point, and doInBackground turns that into an empty
        // string.
        rowitems_general=new ArrayList<UserItem>();
        new CallFunctionGeneralImage().execute();


    }

    /**
     * Grid adapter shared by both image types. It reads rows directly from the list it was built
     * with, so GeneralImageList and VisitImageList create a new adapter for each finished load.
     */
    public class GridviewAdapter extends ArrayAdapter<UserItem> {
        public GridviewAdapter(Context context, ArrayList<UserItem> courseModelArrayList) {
            super(context, 0, courseModelArrayList);
        }

        @Override
        public View getView(int position, @javax.annotation.Nullable View convertView, ViewGroup parent) {
            // A new admin_app_image_item cell is inflated only when the grid offers no recycled
            // view; otherwise the offered view is refilled for this position.
            View listitemView = convertView;
            if (listitemView == null) {
                listitemView = LayoutInflater.from(getContext()).inflate(R.layout.admin_app_image_item, parent, false);
            }
            UserItem courseModel = getItem(position);
            CircularImageView image_view = (CircularImageView) listitemView.findViewById(R.id.image_view);
            TextView text_emp_name = (TextView) listitemView.findViewById(R.id.text_emp_name);
            TextView text_emp_id = (TextView) listitemView.findViewById(R.id.text_emp_id);
            TextView text_time = (TextView) listitemView.findViewById(R.id.text_time);
            ImageView img_location= (ImageView) listitemView.findViewById(R.id.img_location);

            text_emp_name.setTypeface(typeface);
            text_time.setTypeface(typeface);
            text_emp_id.setTypeface(typeface);

            text_emp_name.setText(courseModel.getEmployee_name());
            // The dealer line appears only for rows that carry a dealer name, such as visit rows,
            // whose loader parses dealer_name. The bracket holds the login row's distributor,
            // retailer or sub-retailer value, chosen by dealer_type. Any other type, or a null
            // type, gives empty brackets, for example "Name []".
            if (courseModel.getDealer_name() != null && courseModel.getDealer_name().length() != 0) {
                text_emp_id.setVisibility(View.VISIBLE);
                String dealer_type=courseModel.getDealer_type();
                String color="";

                if (dealer_type!=null)
                {
                    if (dealer_type.equals("DISTRIBUTOR"))
                    {
                        color=kdistributor;
                    }
                    else if (dealer_type.equals("RETAILER"))
                    {
                        color=kretailor;
                    }
                    else if (dealer_type.equals("SUB-RETAILER"))
                    {
                        color=ksubretailor;
                    }
                }
                text_emp_id.setText(courseModel.getDealer_name() + " ["+color +"]");
            } else {
                text_emp_id.setVisibility(View.GONE);
            }

            // The date appears as a weekday name through the EEEE pattern, followed by the save
            // time in upper case. For example, a save_date that falls on a Monday with time "10:15
            // am" shows "Monday 10:15 AM".
            if (courseModel.getImage_submit_date()!=null)
            {
                String date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEEE", courseModel.getImage_submit_date());
                text_time.setText(date+" "+courseModel.getImage_submit_time().toUpperCase());
            }

        // Picasso loads the image URL asynchronously into the circular view. A new request for the
        // same target view replaces that view's earlier request, which matters when a cell is
        // recycled.
        Picasso.get().load(courseModel.getImage_path()).into(image_view);

            // Tapping the thumbnail passes this row's fields to the full-screen detail dialog.
            image_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String employee_name= courseModel.getEmployee_name();
                    String image_path= courseModel.getImage_path();
                    String image_submit_date= courseModel.getImage_submit_date();
                    String image_submit_time= courseModel.getImage_submit_time();
                    String image_category_name= courseModel.getImage_category_name();
                    String remarks= courseModel.getRemarks();
                    String gps_latitude= courseModel.getGps_latitude();
                    String gps_longitude= courseModel.getGps_longitude();

                    DialogSelfieShow(employee_name,image_path,image_submit_date,image_submit_time,image_category_name,remarks,gps_latitude,gps_longitude);
                }
            });
            // The map pin is wired only when a latitude exists. If either coordinate does not
            // parse as a number, the tap does nothing.
            if (courseModel.getGps_latitude()!=null)
            {
                img_location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        double latitude, longitude;
                        try {
                            latitude= Double.parseDouble(courseModel.getGps_latitude());
                            longitude= Double.parseDouble(courseModel.getGps_longitude());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        // Locale.ENGLISH keeps a decimal point whatever the device locale is, and
                        // %f writes six decimals. For example, 12.5 and 77.25 become
                        // loc:12.500000,77.250000. The ACTION_VIEW intent lets whichever installed
                        // app handles the URL open it.
                        String uriBegin = "http://maps.google.com/maps?q=loc:" + String.format(Locale.ENGLISH, "%f,%f", latitude, longitude);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin));
                        startActivity(intent);
                    }
                });
            }
            return listitemView;

        }

    }

    /**
     * Binds the finished general list to the grid. It is called from the last page of
     * CallFunctionGeneralImage, inside the Tasks continuation, which runs on the main thread.
     */
    public void GeneralImageList()
    {
        gridview.setVisibility(View.VISIBLE);
        GridviewAdapter GridviewAdapter = new GridviewAdapter(this, rowitems_general);
        gridview.setAdapter(GridviewAdapter);

    }

    /**
     * Binds the finished visit list to the grid and makes the grid visible again, since a
     * non-success visit response hides it.
     */
    public void VisitImageList()
    {
        System.out.println("VisitImageList=="+rowitems_visits.size());
        gridview.setVisibility(View.VISIBLE);
        GridviewAdapter GridviewAdapter = new GridviewAdapter(this, rowitems_visits);
        gridview.setAdapter(GridviewAdapter);

    }

    /**
     * Builds a new full-screen dialog for one image on each call. The category text goes into the
     * text_emp_id view and the remarks into text_category; each view is hidden when its value is
     * null or empty.
     */
    private void DialogSelfieShow(String name,String image_path,String image_submit_date,String image_submit_time,String category_name,
                                  String remarks,String gps_latitude,String gps_longitude )
    {
        final Dialog dialog_emp_selfie= new Dialog(AdminAppImageActivity.this);
        dialog_emp_selfie.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_selfie.setContentView(R.layout.admin_app_view_image);
        dialog_emp_selfie.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView text_emp_name = (TextView) dialog_emp_selfie.findViewById(R.id.text_emp_name);
        TextView text_emp_id = (TextView) dialog_emp_selfie.findViewById(R.id.text_emp_id);
        TextView text_category= (TextView) dialog_emp_selfie.findViewById(R.id.text_category);
        TextView text_image_remarks= (TextView) dialog_emp_selfie.findViewById(R.id.text_image_remarks);
        TextView text_date_time= (TextView) dialog_emp_selfie.findViewById(R.id.text_date_time);
        ImageView img_location= (ImageView) dialog_emp_selfie.findViewById(R.id.img_location);
        Button btn_ok= (Button) dialog_emp_selfie.findViewById(R.id.btn_ok);

        ImageView img_view= (ImageView) dialog_emp_selfie.findViewById(R.id.img_view);
        TextView toolbar_title= (TextView) dialog_emp_selfie.findViewById(R.id.toolbar_title);

        text_emp_name.setTypeface(typeface);
        text_emp_id.setTypeface(typeface);
        text_category.setTypeface(typeface);
        text_date_time.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        text_emp_name.setText(name);
        Picasso.get().load(image_path).into(img_view);
        System.out.println("category_name===="+category_name+"remarks==="+remarks);
        if(category_name==null || category_name.length()==0){
            text_emp_id.setVisibility(View.GONE);
        }else {
            text_emp_id.setVisibility(View.VISIBLE);
            text_emp_id.setText(category_name);
        }

        if(remarks==null || remarks.length()==0){
            text_category.setVisibility(View.GONE);
        }else {
            text_category.setVisibility(View.VISIBLE);
            text_category.setText(remarks);
        }


        // The date line uses the same weekday format as the grid cell. The time is read and
        // upper-cased only when a non-empty date exists.
        if (image_submit_date!=null && image_submit_date.length()!=0)
        {

            text_date_time.setVisibility(View.VISIBLE);
            text_date_time.setText(obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEEE", image_submit_date)+" "+image_submit_time.toUpperCase());
        }
        else
            text_date_time.setVisibility(View.GONE);

        // This passes when the latitude is non-empty and the longitude is non-null. If either
        // coordinate does not parse as a number, the tap does nothing.
        if ((gps_latitude!=null && gps_latitude.length()!=0)&&
                gps_latitude!=null && gps_longitude!=null)
        {
            img_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    double latitude, longitude;
                    try {
                        latitude= Double.parseDouble(gps_latitude);
                        longitude= Double.parseDouble(gps_longitude);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    String uriBegin = "http://maps.google.com/maps?q=loc:" + String.format(Locale.ENGLISH, "%f,%f", latitude, longitude);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin));
                    startActivity(intent);
                }
            });
        }
        // OK only cancels the dialog; nothing entered in it is written back.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_emp_selfie.cancel();
            }
        });
        dialog_emp_selfie.show();



    }

    /**
     * Receives the picked date. selectedMonth is zero-based, which is why one is added before
     * formatting.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            // set selected date into text view
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);
            Calendar cal2 = Calendar.getInstance();
            if(cal.getTimeInMillis()<=cal2.getTimeInMillis()) {
                int Month = month + 1;
                // Builds a zero-padded yyyy-MM-dd string. For example, month index 2 and day 7
                // give "-03-07" after the year.
                String date = year + "-" + (Month < 10 ? "0" + Month : Month) + "-" + (day < 10 ? "0" + day : day);

                // The server value is what ObtainDateTime.ConvertDateTimezone returns for this
                // string with the Asia/Calcutta zone. The label below is formatted from the
                // unconverted string.
                report_date = obtainDateTime.ConvertDateTimezone("Asia/Calcutta", date);
                date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", date);
                text_image_date.setText(date);
                // A date change clears and reloads the list of the active image type. It starts
                // from an empty list so the chained pages do not append to the old date's rows.
                if(image_type.equals("general")){
                    rowitems_general = new ArrayList<UserItem>();
                    new CallFunctionGeneralImage().execute();
                }
                else {
                    record_of_index = "0";
                    rowitems_visits = new ArrayList<UserItem>();
                    new CallFunctionVisitImage().execute();
                }
            }else{
                Toast.makeText(getApplicationContext(),
                        "Cannot select future date",
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Called through showDialog for DATE_PICKER_ID. The dialog starts at the year, month and day
     * fields as they are when it is first created.
     */
    @Override
    protected android.app.Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

    /**
     * Rebuilds rowItems_user from the local admin user table each time the chooser is opened.
     */
    public void GetUserDetailsSQLITE() {
        ArrayList<UserItem> expense_array_from_db = dbHandler.get_admin_userdetails();
        System.out.println("expense_array_from_db" + expense_array_from_db.size());
        rowItems_user = new ArrayList<UserItem>();

        if (expense_array_from_db.size() > 0) {
            for (int i = 0; i < expense_array_from_db.size(); i++) {


                String users_recid = expense_array_from_db.get(i).getUsers_recid();
                String employee_recid = expense_array_from_db.get(i).getEmployee_recid();
                String employee_id = expense_array_from_db.get(i).getEmployee_id();
                String employee_name = expense_array_from_db.get(i).getEmployee_name();
                String region_name = expense_array_from_db.get(i).getRegion_name();
                String branch_name = expense_array_from_db.get(i).getBranch_name();
                String emp_status = expense_array_from_db.get(i).getEmp_status();
                String deviceImei = expense_array_from_db.get(i).getDeviceImei();
                String deviceName = expense_array_from_db.get(i).getDeviceName();
                String deviceBrand = expense_array_from_db.get(i).getDeviceBrand();
                String admin_mode = expense_array_from_db.get(i).getDeviceModal();
                String admin_mode_valid_date = expense_array_from_db.get(i).getDeviceModal();
                String update_mode = expense_array_from_db.get(i).getDeviceModal();
                String running_app_version = expense_array_from_db.get(i).getRunning_app_version();
                String mobilenumber = expense_array_from_db.get(i).getMobilenumber();
                String profile_pic_path = expense_array_from_db.get(i).getProfile_pic_path();
                String firebase_reg_id = expense_array_from_db.get(i).getFirebase_reg_id();

                // Only rows whose emp_status is exactly "1" are listed. If the table has rows but
                // none matches, the dialog still opens with an empty list; if the table is empty,
                // no dialog opens.
                if(emp_status!=null && emp_status.equals("1")) {
                    UserItem rowItem = new UserItem(users_recid, employee_recid, employee_id,
                            employee_name, region_name, branch_name, emp_status,
                            deviceImei, deviceName, deviceBrand,
                            admin_mode, admin_mode_valid_date, update_mode, running_app_version,
                            mobilenumber, profile_pic_path, firebase_reg_id);
                    rowItems_user.add(rowItem);
                }
            }


            // EmployeeListShow builds its adapter over rowItems_user, so the list must be filled
            // before this call.
            EmployeeListShow();
        }
    }

    /**
     * Each call creates a new full-screen dialog and a new adapter stored in adapter_user, which
     * the search watcher calls.
     */
    private void EmployeeListShow() {
        dialog_emp_list = new Dialog(AdminAppImageActivity.this);
        dialog_emp_list.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_list.setContentView(R.layout.admin_app_emp_layout);
        dialog_emp_list.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EditText input_emp_Search = (EditText) dialog_emp_list.findViewById(R.id.input_user_Search);
        ListView list_user = (ListView) dialog_emp_list.findViewById(R.id.list_user);
        Button btn_cancel = (Button) dialog_emp_list.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) dialog_emp_list.findViewById(R.id.btn_ok);
        ImageView img_back_visit = (ImageView) dialog_emp_list.findViewById(R.id.img_back_visit);
        TextView toolbar_title = (TextView) dialog_emp_list.findViewById(R.id.toolbar_title);


        input_emp_Search.setTypeface(typeface);
        btn_cancel.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        toolbar_title.setText("renvoNor - admin mode - search employee");

        // Every keystroke filters again from the adapter's full copy, so deleting characters
        // widens the list again.
        input_emp_Search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String text = input_emp_Search.getText().toString().toLowerCase();
                adapter_user.filter(text);
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }

        });

        // The adapter keeps this same rowItems_user object as its visible list, plus a separate
        // full copy. Because filter clears and refills that object in place, the activity's
        // rowItems_user field also holds the filtered rows.
        adapter_user = new CustomBaseAdapterUser(this, rowItems_user);


        list_user.setAdapter(adapter_user);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_emp_list.cancel();
            }
        });

        // OK, cancel and back all only close the dialog. An employee is chosen by tapping a row,
        // which also closes the dialog.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                dialog_emp_list.cancel();
            }
        });

        img_back_visit.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                dialog_emp_list.cancel();
            }
        });

// Show the dialog
        dialog_emp_list.show();
    }

    /**
     * List adapter for the employee chooser. rowItems_user is the filtered list the ListView
     * shows. arraylist_user is the unfiltered copy taken at construction, and every filter starts
     * from it.
     */
    public class CustomBaseAdapterUser extends BaseAdapter {
        Context context;
        List<UserItem> rowItems_user;

        boolean [] itemChecked;

        public CustomBaseAdapterUser(Context context, List<UserItem> rowItems_user) {
            this.context = context;
            this.rowItems_user = rowItems_user;
            this.arraylist_user = new ArrayList<UserItem>();
            this.arraylist_user.addAll(rowItems_user);
            itemChecked = new boolean[rowItems_user.size()];
        }

        @Override
        public int getCount() {
            return rowItems_user.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_user.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems_user.indexOf(getItem(position));
        }

        /**
         * Holds a row's views on the recycled convertView's tag, so findViewById runs only when a
         * row is first inflated.
         */
        private class ViewHolder {


            TextView text_user_name;
            TextView text_user_mobile;
            TextView text_region_branch;
            TextView text_emp_active;
            TextView text_device_imei;
            TextView text_device_name;
            TextView text_device_name_value;
            ImageView img_user_info;
            ImageView img_emp;
            Button img_device_imei;
            EditText edit_message;
            Button btn_send_notification;
            RelativeLayout rel_IMEI;
            RelativeLayout rel_send_notification;
            RelativeLayout rel_device_name_model;
            RelativeLayout rel_user_name;
            RelativeLayout rel_app_version;


        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final UserItem preitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            ViewHolder holder = null;

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            // Rows are inflated without a parent. The picture and info icons are hidden once, at
            // inflation, and a recycled row keeps that state.
            if (convertView == null) {


                convertView = inflater.inflate(R.layout.admin_employee_list_item3, null);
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
                holder.img_user_info= (ImageView) convertView.findViewById(R.id.img_user_info);
                holder.img_emp= (ImageView) convertView.findViewById(R.id.img_emp);
                holder.img_device_imei= (Button) convertView.findViewById(R.id.img_device_imei);
                holder.edit_message= (EditText) convertView.findViewById(R.id.edit_message);
                holder.btn_send_notification= (Button) convertView.findViewById(R.id.btn_send_notification);
                holder.rel_IMEI= (RelativeLayout) convertView.findViewById(R.id.rel_IMEI);
                holder.rel_device_name_model= (RelativeLayout) convertView.findViewById(R.id.rel_device_name_model);
                holder.rel_user_name= (RelativeLayout) convertView.findViewById(R.id.rel_user_name);
                holder.rel_app_version= (RelativeLayout) convertView.findViewById(R.id.rel_app_version);
                holder.rel_send_notification= (RelativeLayout) convertView.findViewById(R.id.rel_app_version);

                holder.img_emp.setVisibility(View.GONE);
                holder.img_user_info.setVisibility(View.GONE);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The name line reads "Name[ ID ]". An empty name clears the line so a recycled row
            // does not keep the previous employee's text.
            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                holder.text_user_name.setText(preitem.getEmployee_name() + "[ " + preitem.getEmployee_id() + " ]");
            } else {
                holder.text_user_name.setText("");
            }
            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setText(preitem.getMobilenumber());
            }
            // The region text is cleared first and then filled when present; a region or branch of
            // "0" counts as absent. For example, region North with branch B1 shows "North [B1]",
            // while branch "0" shows only "North".
            holder.text_region_branch.setText("");
            if (preitem.getRegion_name() != null && preitem.getRegion_name().length() != 0&&
                    !preitem.getRegion_name().equals("0")) {
                String region_name = preitem.getRegion_name();
                holder.text_region_branch.setText(region_name);
                if (preitem.getBranch_name() != null && preitem.getBranch_name().length() != 0 &&
                        !preitem.getBranch_name().equals("0")) {
                    String branch_name = preitem.getBranch_name() ;
                    holder.text_region_branch.setText(region_name + " [" + branch_name + "]");
                }
            }


            if (preitem.getDeviceImei() != null && preitem.getDeviceImei().length() != 0) {
                holder.img_device_imei.setVisibility(View.VISIBLE);
                String deviceImei = preitem.getDeviceImei();

                // Shows the IMEI's first four and last four characters with XXXXXX between them. A
                // 15-character value, for example, keeps 8 characters and hides the middle 7.
                String firstimei = deviceImei.substring(0, 4);
                String lastimei = deviceImei.substring(deviceImei.length() - 4);
                holder.text_device_imei.setText(firstimei + "XXXXXX" + lastimei);

            } else {
                holder.img_device_imei.setVisibility(View.GONE);
                holder.text_device_imei.setText("");
            }

            // Only the exact status "1" shows Active; null, empty or any other value shows
            // Deactivate in the other color.
            if (preitem.getEmp_status() != null && preitem.getEmp_status().length() != 0 &&
                    preitem.getEmp_status().equals("1")) {
                holder.text_emp_active.setText("Active");
                holder.text_emp_active.setTextColor(Color.parseColor("#4CAF50"));

            } else {

                holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
                holder.text_emp_active.setText("Deactivate");
            }

            if (preitem.getDeviceName() != null && preitem.getDeviceName().length() != 0) {

                holder.text_device_name.setText(preitem.getDeviceBrand() + " "  + preitem.getDeviceName());
            } else {
                holder.text_device_name.setText("");
            }

            // A non-empty mobile number is shown, and tapping it opens the dialer with a tel: URI.
            // ACTION_DIAL only fills in the number and leaves the user to place the call.
            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {

                holder.text_user_mobile.setVisibility(View.VISIBLE);
                holder.text_user_mobile.setText(preitem.getMobilenumber());
                holder.text_user_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String number = preitem.getMobilenumber();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + number));
                        startActivity(intent);
                    }
                });
            } else {
                holder.text_user_mobile.setVisibility(View.GONE);
            }


            // Tapping a row selects that employee. It stores employee_recid for the loaders, shows
            // the name and ID on the screen label, moves the highlight away from the all-images
            // label, closes the chooser and reloads the active image type from the first page.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    employee_recid=preitem.getEmployee_recid();
                    String employee_id = preitem.getEmployee_id();
                    String employee_name= preitem.getEmployee_name();
                    text_emp_name.setText(employee_name+" ["+employee_id+"]");
                    text_emp_name.setTextColor(Color.parseColor("#0288D1"));
                    text_image_reset.setTextColor(Color.parseColor("#e4e4e4"));
                    dialog_emp_list.cancel();
                    if(image_type.equals("general")){
                        rowitems_general = new ArrayList<UserItem>();
                        new CallFunctionGeneralImage().execute();
                    }
                    else {
                        record_of_index = "0";
                        rowitems_visits = new ArrayList<UserItem>();
                        new CallFunctionVisitImage().execute();
                    }
                }
            });

            return convertView;
        }

        /**
         * Lower-cases the query with the default locale and rebuilds the visible list. Empty text
         * restores every row. Otherwise a row is kept if its name contains the text, or failing
         * that, if its mobile number does. Each row is added at most once, in original order.
         */
        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems_user.clear();
                if (charText.length() == 0) {
                    rowItems_user.addAll(arraylist_user);
                } else {
                    for (UserItem rowItem : arraylist_user) {
                        // A null name or mobile number is treated as not matching.
                        if (rowItem.getEmployee_name() != null && rowItem.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(rowItem);
                        }
                        else{
                            if (rowItem.getMobilenumber() != null && rowItem.getMobilenumber().toLowerCase(Locale.getDefault()).contains(charText)) {
                                rowItems_user.add(rowItem);
                            }
                        }

                    }
                }
                System.out.println("rowItemsSize====" + rowItems_user.size());
                // notifyDataSetChanged is skipped if an exception occurs earlier, and the list
                // then stays as far as it was rebuilt.
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        }

        /**
         * Unfiltered copy filled in the constructor; filter only reads from it.
         */
        private ArrayList<UserItem> arraylist_user;

    }

    /**
     * Loads one page of general images. The Firebase call is asynchronous, so doInBackground
     * returns as soon as the call is scheduled, and onPostExecute runs before any data arrives.
     * The real work happens in the continuation, which the Tasks API runs on the main thread,
     * where it can update views and start the next AsyncTask.
     */
    private class CallFunctionGeneralImage extends AsyncTask<String, Void, Void>
    {
        @Override
        protected void onPreExecute() {
            // The progress dialog stays up across chained pages. It is dismissed only on the last
            // page, a non-success status, a parse error or a failed call.
            prgDialog.show();
            prgDialog.setMessage("Please wait...");
            // Records the start time in dd-MMM-yyyy hh:mm a form, using the device's default
            // locale and zone. A 14:05 start, for example, shows 02:05 with the PM marker.
            function_call_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings)
        {
            try
            {
                final FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);

                // A null or empty employee_recid becomes an empty string, which sends no employee
                // filter. The field itself is normalized, so later calls also see an empty string.
                if (employee_recid == null || employee_recid.length() == 0) {
                    employee_recid = "";

                }

                // Request payload for generalImageDetails: the client id from the intent, the
                // report date, the employee filter, the start cursor and the login row's team.
                Map<String, String> data = new HashMap<String, String>();
                data.put("client_recid", kclientid);
                data.put("report_date", report_date);
                data.put("employee_recid", employee_recid);
                // A fresh load sends "0" as its start; a chained page is started with an argument
                // and sends the record_of_index returned by the previous response.
                data.put("start", strings.length > 0 ? record_of_index : "0");
                data.put("team_recid", team_recid);
                functions
                        .getHttpsCallable("generalImageDetails")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser222=======");
                                    String result = String.valueOf(task.getResult());
                                    System.out.println("Creation111======" + result);
                                }
                                else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                    prgDialog.dismiss();
                                }

                                // The callable's returned data is turned into text with toString
                                // and then parsed as a JSON object.
                                String result = task.getResult().getData().toString();
                                System.out.println("Image_result=======" + result);

                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result);

                                        System.out.println("jsonResponse======" + jsonResponse);

                                        // The response is expected to hold status, more_records,
                                        // record_of_index and a details array.
                                        // JSONObject.getString throws when a key is missing.
                                        // Control then reaches the catch below, with this page's
                                        // rows partly added and the grid not rebound.
                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {
                                            more_records = jsonResponse.getString("more_records");
                                            record_of_index = jsonResponse.getString("record_of_index");
                                            record_of_index = jsonResponse.getString("record_of_index");

                                            JSONArray jsonArray = jsonResponse.getJSONArray(
                                                    "details");
                                            System.out.println("jsonArray======" + jsonArray);

                                            if (jsonArray.length() > 0) {
                                                // Each details entry is read as a string and parsed
                                                // again as its own JSONObject. save_date and
                                                // save_time become the item's submit date and time.
                                                for (int i = 0; i < jsonArray.length(); i++) {

                                                    String json_array_reult = jsonArray.getString(
                                                            i);
                                                    System.out.println("json_array_reult======" +
                                                            jsonArray);
                                                    JSONObject jsonjson = new JSONObject(
                                                            json_array_reult);
                                                    System.out.println("jsonjson======" +
                                                            jsonjson);
                                                    String name = jsonjson.getString(
                                                            "employee_name");
                                                    String employee_recid = jsonjson.getString(
                                                            "employee_recid");
                                                    String image_path = jsonjson.getString(
                                                            "image_path");
                                                    String gps_latitude = jsonjson.getString(
                                                            "gps_latitude");
                                                    String gps_longitude = jsonjson.getString(
                                                            "gps_longitude");
                                                    String image_submit_date = jsonjson.getString(
                                                            "save_date");
                                                    String image_submit_time = jsonjson.getString(
                                                            "save_time");
                                                    String remarks = jsonjson.getString("remarks");
                                                    String image_category_name = jsonjson.getString("image_category_name");

                                                    // Appends to rowitems_general. The list object is
                                                    // the one set before this load began, so the pages
                                                    // accumulate in server order.
                                                    rowitems_general.add(new UserItem(name, employee_recid,
                                                            image_path,gps_latitude, gps_longitude,
                                                            image_submit_date, image_submit_time,
                                                            image_category_name,remarks
                                                           ));


                                                }
                                            }
                                            // "YES" starts another task with the new cursor as its
                                            // argument. For example, a first call with start "0"
                                            // that receives YES and "20" sends start "20" next.
                                            // Any other value ends the chain, binds the grid and
                                            // shows a completion toast.
                                            if (more_records != null && more_records.equals("YES")) {
                                                new CallFunctionGeneralImage().execute(record_of_index);

                                            } else {
                                                prgDialog.dismiss();
                                                GeneralImageList();
                                                Toast.makeText(AdminAppImageActivity.this, "All general image sync.", Toast.LENGTH_LONG).show();

                                            }

                                        } else {
                                            // A non-success status dismisses the dialog and shows
                                            // a toast, but the grid keeps whatever adapter it
                                            // already had.
                                            prgDialog.dismiss();
                                            Toast.makeText(AdminAppImageActivity.this, "No Record Found.", Toast.LENGTH_LONG).show();
                                        }

                                    } catch (Exception e) {
                                        prgDialog.dismiss();
                                        System.out.println("Exception33=======");
                                    }
                                }
                                return result;
                            }});
            }
            catch (Exception e) {
                // Exceptions thrown while building or scheduling the call only dismiss the dialog;
                // errors in the response are handled inside the continuation.
                prgDialog.dismiss();
            }

            return null;
        }
        /**
         * Runs right after doInBackground returns, which is before the callable responds, so it
         * does no list work.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultBarchart=");
        }

    }

    /**
     * Follows the same paging flow as the general loader, but calls visitsImageDetails, fills
     * rowitems_visits and adds dealer_type and dealer_name to each row. It always sends
     * record_of_index as its start, so callers set the cursor to "0" before a fresh load, and the
     * chain reuses the cursor from the last response.
     */
    private class CallFunctionVisitImage extends AsyncTask<String, Void, Void>
    {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            prgDialog.setMessage("Please wait...");
            function_call_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings)
        {
            try
            {
                final FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);

                if (employee_recid == null || employee_recid.length() == 0) {
                    employee_recid = "";

                }

                Map<String, String> data = new HashMap<String, String>();
                data.put("client_recid", kclientid);
                data.put("report_date", report_date);
                data.put("employee_recid", employee_recid);
                // Unlike the general loader, this start never falls back to "0"; the caller must
                // reset the cursor.
                data.put("start", record_of_index);
                data.put("team_recid", team_recid);
                functions
                        .getHttpsCallable("visitsImageDetails")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser222=======");
                                    String result = String.valueOf(task.getResult());
                                    System.out.println("Creation111======" + result);
                                }
                                else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                    prgDialog.dismiss();
                                }

                                String result = task.getResult().getData().toString();
                                System.out.println("VsitImage_result=======" + result);

                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result);

                                        System.out.println("jsonResponse======" + jsonResponse);

                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {
                                            more_records = jsonResponse.getString("more_records");
                                            record_of_index = jsonResponse.getString("record_of_index");

                                            JSONArray jsonArray = jsonResponse.getJSONArray(
                                                    "details");
                                            System.out.println("jsonArray======" + jsonArray);

                                            if (jsonArray.length() > 0) {
                                                for (int i = 0; i < jsonArray.length(); i++) {

                                                    String json_array_reult = jsonArray.getString(
                                                            i);
                                                    System.out.println("json_array_reult======" +
                                                            jsonArray);
                                                    JSONObject jsonjson = new JSONObject(
                                                            json_array_reult);
                                                    System.out.println("jsonjson======" +
                                                            jsonjson);
                                                    String name = jsonjson.getString(
                                                            "employee_name");
                                                    System.out.println("employee_name======2222"+name);

                                                    String employee_recid = jsonjson.getString(
                                                            "employee_recid");
                                                    System.out.println("employee_recid======2222"+employee_recid);

                                                    String image_path = jsonjson.getString(
                                                            "image_path");
                                                    String gps_latitude = jsonjson.getString(
                                                            "gps_latitude");
                                                    String gps_longitude = jsonjson.getString(
                                                            "gps_longitude");
                                                    String image_submit_date = jsonjson.getString(
                                                            "save_date");
                                                    String image_submit_time = jsonjson.getString(
                                                            "save_time");
                                                    System.out.println("image_submit_time======2222"+image_submit_time);

                                                    String remarks = jsonjson.getString("remarks");
                                                    String image_category_name = jsonjson.getString("image_category_name");
                                                    // dealer_type and dealer_name feed the grid cell's
                                                    // dealer line, whose bracket is chosen from
                                                    // DISTRIBUTOR, RETAILER or SUB-RETAILER.
                                                    String dealer_type = jsonjson.getString("dealer_type");
                                                    String dealer_name = jsonjson.getString("dealer_name");

                                                    System.out.println("dealer_type======2222"+dealer_type+"=="+dealer_name);
                                                    rowitems_visits.add(new UserItem(name, employee_recid,
                                                            image_path,gps_latitude, gps_longitude,
                                                            image_submit_date, image_submit_time,
                                                            image_category_name,remarks,dealer_type,dealer_name
                                                    ));


                                                }
                                            }
                                            if (more_records != null && more_records.equals("YES")) {
                                                // The next page starts with no argument because
                                                // record_of_index was already updated from this
                                                // response. For example, start "0" with a reply of
                                                // YES and "20" sends "20" next.
                                                new CallFunctionVisitImage().execute();

                                            } else {
                                                prgDialog.dismiss();
                                                VisitImageList();
                                                Toast.makeText(AdminAppImageActivity.this, "All Visit image sync.", Toast.LENGTH_LONG).show();

                                            }

                                        } else {
                                            prgDialog.dismiss();
                                            Toast.makeText(AdminAppImageActivity.this, "No Record Found.", Toast.LENGTH_LONG).show();
                                            // A non-success status also hides the grid;
                                            // VisitImageList makes it visible again after a later
                                            // successful load.
                                            gridview.setVisibility(View.GONE);
                                        }

                                    } catch (Exception e) {
                                        prgDialog.dismiss();
                                        System.out.println("Exception33======="+e);
                                    }
                                }
                                return result;
                            }});
            }
            catch (Exception e) {
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultBarchart=");
        }

    }
}
