/*
 * Shows an administrator one day's dealer visits made by field employees, caches them in a local
 * SQLite table and exports them as PDF reports. Visits arrive page by page from a Firebase
 * callable function. CallAdminUserVisitsDetails sends the date, client, team, optional employee
 * and a start index, and stores each returned row through dbHandler. It starts another call while
 * the server reports more data; after the last page, VisitSQLITE re-reads the table and binds
 * rowItems_visit to the list adapter. The employee and dealer filters only query the cached table
 * and replace rowItems_visit. Activity fields such as visit_date, visit_record_last_index,
 * employee_recid and dealer_code carry the coordination between handlers, and the PDF builders set
 * dest and FolderName, which sendPDF and DownloadMail read afterwards.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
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

/**
 * The adapter classes and the AsyncTask below are inner, non-static classes, so they read and
 * write this activity's fields directly. For example, a tap in the employee dialog sets
 * employee_recid and rewrites the filter labels here before the cached visits are filtered.
 */
public class AdminAppVisitActivity extends AppCompatActivity {
    /**
     * List of visit rows. VisitEmployeeRecid and VisitDealerCode hide it before querying, and only
     * AdminVisitDetails makes it visible again, so it stays hidden when a filter finds no rows.
     */
    ListView list_visit;
    /**
     * Rows currently bound to the visit list. Each loader assigns a fresh ArrayList rather than
     * clearing the old one, so an adapter built earlier keeps the list it was given. The employee
     * and dealer PDF builders read this field, so their tables show whatever the last loader or
     * filter placed here.
     */
    ArrayList<UserItem> rowItems_visit;
    /**
     * Adapters for the two picker dialogs. Each is rebuilt every time its dialog opens, and the
     * dialog's search box calls its filter method on every keystroke.
     */
    CustomBaseAdapterUser adapter_user;
    CustomBaseAdapterDealer adapter_dealer;
    ArrayList<UserItem> rowItems_user;
    /**
     * Dealer choices for the dealer dialog. VisitSQLITE rebuilds it with one entry per cached
     * visit row, so a dealer visited twice appears twice. The dealer adapter reads and filters
     * this field itself for its count and items.
     */
    ArrayList<UserItem> rowItems_dealer_list = new ArrayList<UserItem>();
    /**
     * Employee filter key; null or empty means all employees. The report menu tests it to pick the
     * PDF type, and the fetch task replaces null with an empty string before sending it. A tap on
     * an employee row sets it, and the all-visits row clears it.
     */
    String employee_recid = "";
    /**
     * Paging cursor, kept as text because it is both sent and stored as a string. "0" asks for the
     * first page. Each successful page overwrites it with the server's record_last_index, and
     * VisitSQLITE reloads it from the first cached row.
     */
    String klogo, khostname,visit_record_last_index="0";
    /**
     * One helper serves both the stored login row read in onCreate and the cached visit table that
     * the fetch fills and the filters query.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    TextView text_visit_date,text_visit_show_all;
    /**
     * Date fields for the picker. Month is zero-based as Calendar gives it, so a March date holds
     * 2 here; the listener adds 1 before formatting.
     */
    private int day, month, year;
    /**
     * Id handed to showDialog. onCreateDialog does not look at the id and always builds a date
     * picker from the day, month and year fields.
     */
    static final int DATE_PICKER_ID = 1111;
    Calendar c;
    /**
     * len_visit_list is the container that AnimationVisitList animates. The two picker dialogs are
     * fields so that the adapters' row taps can close them after a selection.
     */
    LinearLayout len_visit_list;Dialog dialog_emp_list,dialog_dealer_list;
    /**
     * Filter labels on the main screen. A selection writes the chosen name into its label and
     * gives it the highlight colour, and the other filter labels get the plain colour.
     */
    TextView text_emp_name, text_dealer_filter_name;
    ConnectionDetector cd;
    /**
     * Re-read from ConnectionDetector right before each online check in the handlers below, rather
     * than trusted from an earlier reading.
     */
    Boolean isInternetPresent = false;
    ObtainDateTime obtainDateTime;
    /**
     * pdf_condition is "share" or "download". The report menu sets it just before a builder runs,
     * and the builder's last step opens the share chooser or the viewer prompt according to it.
     * team_recid comes from the login row and is sent with every fetch.
     */
    String team_recid, pdf_condition;
    /**
     * Holds the file name of the most recently written PDF, not a folder; sendPDF and DownloadMail
     * join it with dest to find the file again.
     */
    private String FolderName;
    /**
     * Values from the stored login row. kclientid is then overwritten by the intent's client_id
     * extra, which is null when the extra is absent, and is sent as client_recid. distributor,
     * retailor and subretailor are the display labels substituted for the type codes DISTRIBUTOR,
     * RETAILER and SUB-RETAILER in list rows and PDFs.
     */
    private String kusername, kclientid, kuserid, firebase_database_url,
            firebase_storage_url,distributor,retailor,subretailor;
    /**
     * Selection state set by the picker dialogs. employee_name and employee_id come from a tapped
     * employee row and head the employee PDF. dealer_name, dealer_type and dealer_code come from a
     * tapped dealer row and head the dealer PDF, and dealer_code also selects the dealer PDF on
     * download.
     */
    private String username, employee_id, employee_name,
            dealer_name,dealer_type,dealer_code;

    /**
     * Session store for host and login details, the saved report date and visit count, and the
     * last index and date that the fetch writes after each page.
     */
    SessionManager session;
    /**
     * Handles a picked date. It rejects future dates, formats the choice as yyyy-MM-dd into
     * visit_date and updates the date label. When online, it clears the cached visits and fetches
     * the new date from index "0". Clearing first keeps rows of the previous date out of the table
     * and out of the list that VisitSQLITE later builds from it.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            // The new Calendar starts at the current instant, and set changes only year, month and
            // day, so the chosen day keeps the current time of day. Picking today therefore yields
            // a time slightly earlier than the second Calendar made just after it, and it passes
            // the check; any later day fails and shows the toast.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            long given_time = calendar.getTimeInMillis();
            Calendar current_calendar = Calendar.getInstance();
            long today_time = current_calendar.getTimeInMillis();
            if(given_time<=today_time){
                String mnth="",day_mnth="";
                // Zero-pads month and day. Month index 2 and day 5 become "03" and "05", giving
                // "Y-03-05" for year Y, the yyyy-MM-dd pattern that visit_date holds everywhere
                // else in this class.
                int mnth_c= month + 1;
                if(mnth_c<10){ mnth = "0"+mnth_c;
                } else{   mnth=String.valueOf(mnth_c);  }
                if(day<10){ day_mnth = "0" +day;
                } else {
                    day_mnth=String.valueOf(day); }
                visit_date = new StringBuilder()
                        .append(year).append("-")
                        .append(mnth).append("-").append(day_mnth).toString();
                System.out.print("visit_date==" +visit_date);
                obtainDateTime = new ObtainDateTime();
                // Converts yyyy-MM-dd into the dd-MMM-yyyy display form. report_date and
                // visit_date always use the first form, and labels, file names and PDF titles use
                // the second.
                String visit_date_text = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy", visit_date);
                text_visit_date.setText(visit_date_text);
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    // Starts the fetch with an empty cache at the first page. This path creates no
                    // progress dialog, so the task's progress updates go to whatever pd_Dialog
                    // already holds, if anything.
                    dbHandler.Delete_Admin_UserVisit();
                    visit_record_last_index = "0";
                    // A new task object is needed for each fetch, since an AsyncTask instance can
                    // execute only once.
                    new CallAdminUserVisitsDetails().execute();
                } else {
                    Toast.makeText(AdminAppVisitActivity.this, "Please check internet connection. ",
                            Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(getApplicationContext(),"Cannot select future date",Toast.LENGTH_SHORT).show();
            }

        }

    };
    /**
     * visit_date is the yyyy-MM-dd day being viewed and is sent as report_date. It starts from the
     * session's report date and changes only through the picker. visit_more_data holds the
     * server's more_data flag, where "YES" means another page follows. total_visit_count becomes
     * the progress bar maximum through Integer.parseInt.
     */
    private String visit_date, visit_sync_time, visit_more_data,total_visit_count,report_date;

    /**
     * Base added to the in-page row index when setting fetch progress. VisitSQLITE resets it to 0
     * before each fresh fetch it starts.
     */
    int progress_count=0;
    Animation anim_slide_text_down;
    ImageView img_refresh_visit;
    /**
     * Quicksand typefaces loaded in onCreate and applied to labels and list rows. company_name
     * heads every PDF, and dest is the output directory that each PDF builder sets before writing.
     */
    Typeface typeface,typeface_bold;String company_name,mobile_number,dest;
    /**
     * Reads the login row and session data, then wires the filter rows, date picker, report menu
     * and refresh button, then performs the first load. The first load either filters the cache
     * for an employee passed in the intent or goes through VisitSQLITE, which renders the cache or
     * fetches.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_visit_layout);
        // Non-cancelable spinner shown while a PDF is built; the visit fetch uses the separate
        // pd_Dialog.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(this);
        // Looks up a named FirebaseApp that must already be initialized. FirebaseApp.getInstance
        // throws IllegalStateException when no app with that name exists, and nothing here catches
        // it. The fetch task builds its FirebaseFunctions client from this instance.
        secondApp = FirebaseApp.getInstance("daytrackfcs");
        AssetManager am = getApplicationContext().getAssets();
        // Locale.US in the format keeps the asset path independent of the device language.
        // createFromAsset throws at runtime if the font file is not in the assets.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s","Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s","Quicksand_Bold.otf"));
        obtainDateTime = new ObtainDateTime();
        session = new SessionManager(this);
        // Only the first stored login row is used. If the list is empty, get(0) throws, the empty
        // catch swallows it, and every field assigned below stays null, including team_recid and
        // the three dealer type labels.
        ArrayList<LoginDetails> db = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + db.size());
        try {
            kusername = db.get(0).getUsername();
            kclientid = db.get(0).getClientid();
            kuserid = db.get(0).getUserid();
            klogo = db.get(0).getKlogo();
            System.out.println("dbuserid" +kuserid);
            khostname = db.get(0).getHost();
            firebase_database_url = db.get(0).getFirebase_database_url();
            firebase_storage_url = db.get(0).getFirebase_storage_url();
            distributor = db.get(0).getDistributor();
            System.out.println("kdistributorkdistributor==" +distributor);
            retailor = db.get(0).getRetailor();
            System.out.println("kretailorkretailor==" +retailor);
            subretailor = db.get(0).getSubretailor();
            team_recid = db.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid==" +team_recid);
            // Read last inside the try, so missing extras only lose the client id override because
            // the login fields above are already set. When the extras lack client_id, getString
            // returns null and kclientid becomes null.
            Bundle extras = getIntent().getExtras();
            kclientid = extras.getString("client_id");
        } catch (Exception s) {
        }
        // Host and login maps from the session; a key the session does not hold yields null.
        HashMap<String, String> kUser_host_name = session.gethostname();
        HashMap<String, String> kUser_login = session.getlogindetails();
        company_name = kUser_host_name.get("kcompanyname");
        username = kUser_login.get("kusername");
        mobile_number = kUser_login.get("user_mobile_number");
        // Report date and visit count saved in the session for the admin screens.
        // total_visit_count falls back to "0" so that parseInt in the progress setup gets a number
        // when the session holds no count.
        HashMap<String, String> kAdmin_report_date_search = session.getAdminUserDetails();
        report_date = kAdmin_report_date_search.get("key_admin_app_report_date");
        total_visit_count = kAdmin_report_date_search.get("key_admin_app_total_visit_count");if(total_visit_count==null){
            total_visit_count="0";
        }
        System.out.println("report_date==" +report_date);
        obtainDateTime = new ObtainDateTime();
        // report_date keeps the value read here and names every PDF file and share subject.
        // visit_date starts equal to it, but the picker may change visit_date later.
        String visit_date_text = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy", report_date);
        visit_date = report_date;

        // Of these layout lookups, text_visit_date, the filter labels, the list and its container
        // go into fields because handlers and adapters update them later. The rest are used only
        // within onCreate.
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        ImageView img_back_visit = (ImageView) findViewById(R.id.img_back_visit);
        toolbar_title.setTypeface(typeface);
        ImageView img_visit_report = (ImageView) findViewById(R.id.img_visit_report);
        TextView text_visit_text = (TextView) findViewById(R.id.text_visit_text);
        text_visit_date = (TextView) findViewById(R.id.text_visit_date);
         text_visit_text.setTypeface(typeface);
        text_visit_date.setTypeface(typeface);
        text_visit_date.setText(visit_date_text);
        TextView text_emp_text = (TextView) findViewById(R.id.text_emp_text);
        text_emp_name = (TextView) findViewById(R.id.text_emp_name);
        text_emp_text.setTypeface(typeface);
        text_emp_name.setTypeface(typeface);
        TextView text_dealer_text = (TextView) findViewById(R.id.text_dealer_text);
        text_dealer_filter_name = (TextView) findViewById(R.id.text_dealer_name);
        text_dealer_text.setTypeface(typeface);
        text_dealer_filter_name.setTypeface(typeface);
        TextView text_allvisit_text = (TextView) findViewById(R.id.text_allvisit_text);
        text_visit_show_all = (TextView) findViewById(R.id.text_visit_name);
        text_allvisit_text.setTypeface(typeface);
        text_visit_show_all.setTypeface(typeface);
        len_visit_list = (LinearLayout) findViewById(R.id.len_visit_list);
        list_visit = (ListView) findViewById(R.id.list_visit);
        RelativeLayout rel_visit_date = (RelativeLayout) findViewById(R.id.rel_visit_date);
        RelativeLayout rel_emp = (RelativeLayout) findViewById(R.id.rel_emp);
        RelativeLayout rel_dealer = (RelativeLayout) findViewById(R.id.rel_dealer);
        RelativeLayout rel_all_visit = (RelativeLayout) findViewById(R.id.rel_all_visit);
        img_refresh_visit = (ImageView) findViewById(R.id.img_refresh_visit);
        // Returns to AdminAppActivity in a fresh task. CLEAR_TASK removes this activity from the
        // back stack, so Back from there does not return here.
        img_back_visit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i=new Intent(AdminAppVisitActivity.this, AdminAppActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });

        // Opens the employee picker built from the locally stored admin user list; no network call
        // is made.
        rel_emp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                GetUserDetailsSQLITE();
            }
        });
        // Opens the dealer picker over rowItems_dealer_list, which holds entries only after
        // VisitSQLITE has rendered cached rows; until then it is the empty list created with the
        // field.
        rel_dealer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               DealerListShow();
            }
        });
        // Seeds the picker fields with today's date before showing the dialog, since
        // onCreateDialog reads these fields when it builds the dialog.
        rel_visit_date.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // On button click show datepicker dialog
                c = Calendar.getInstance();
                day = c.get(Calendar.DAY_OF_MONTH);
                month = c.get(Calendar.MONTH);
                year = c.get(Calendar.YEAR);
                showDialog(DATE_PICKER_ID);
            }

        });
        // Clears both filter keys and the filter labels, then reloads through VisitSQLITE.
        // VisitSQLITE renders cached rows for the same date without a network call, yet the online
        // check still gates this reload.
        rel_all_visit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                isInternetPresent = cd.isConnectingToInternet();
                text_emp_name.setText("Search employee");
                text_dealer_filter_name.setText("Search dealer");
                // Restores the placeholder text and plain colour on both filter labels and
                // highlights the all-visits label.
                text_dealer_filter_name.setTextColor(Color.parseColor("#e4e4e4"));
                text_emp_name.setTextColor(Color.parseColor("#e4e4e4"));
                text_visit_show_all.setTextColor(Color.parseColor("#0288D1"));
               employee_recid = "";dealer_code="";
                if (isInternetPresent) {
                    VisitSQLITE();
                    Toast.makeText(AdminAppVisitActivity.this, "All visit show. ",
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(AdminAppVisitActivity.this, "Please check internet connection. ",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // The report menu. Share decides by employee_recid alone: an employee PDF when it is set,
        // otherwise the all-visits PDF. Download checks employee first, then dealer, then falls
        // back to all visits. Each builder ends by calling sendPDF or showAlertPDF according to
        // pdf_condition, which is why that field is set before the call.
        img_visit_report.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(AdminAppVisitActivity.this, view);
                popup.inflate(R.menu.mail_report_popop);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                      switch (item.getItemId()) {
                            case R.id.send_mail_id:
                                pdf_condition="share";
                                if(employee_recid==null||employee_recid.length()==0){
                                    createPDFAllVisit(); // create pdf file
                                }else{
                                    createPDFEmployeeVisit(); // create pdf file
                                }

                                break;
                          case R.id.download_id:
                              System.out.print("send_mail_id===");
                              // Anything that escapes a builder is swallowed here, and no message
                              // appears on screen.
                              try {
                                  pdf_condition="download";
                                  if(employee_recid!=null && employee_recid.length()!=0){ //for employee visit
                                      createPDFEmployeeVisit(); // create pdf file
                                  }else if(dealer_code!=null && dealer_code.length()!=0){ //for dealer visit
                                      createPDFDealerVisit(); // create pdf file
                                  }else{ //for all visit
                                      createPDFAllVisit(); // create pdf file
                                  }
                              } catch (Exception s) {
                              }

                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
                popup.show();
            }
        });


        // An employee passed by the caller starts the screen filtered from the cache without
        // fetching. With no extras at all, getString on the null bundle throws, and the catch runs
        // the same online check and VisitSQLITE call as the else branch.
        try {
            Bundle extras = getIntent().getExtras();
            employee_recid = extras.getString("employee_recid");
            employee_name = extras.getString("employee_name");
            if(employee_recid!=null){
                text_emp_name.setText(employee_name);
                text_dealer_filter_name.setTextColor(Color.parseColor("#e4e4e4"));
                text_emp_name.setTextColor(Color.parseColor("#0288D1"));
                text_visit_show_all.setTextColor(Color.parseColor("#e4e4e4"));
                // VisitEmployeeRecid reads only the table, so this start works only with rows
                // stored by an earlier fetch; an empty table gives the no-record toast.
                VisitEmployeeRecid(employee_recid);
            }else {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    VisitSQLITE();
                } else {
                    Toast.makeText(AdminAppVisitActivity.this, "Please check internet connection. ",
                            Toast.LENGTH_LONG).show();
                }
            }
            }catch (Exception e){
            isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {
                VisitSQLITE();
            } else {
                Toast.makeText(AdminAppVisitActivity.this, "Please check internet connection. ",
                        Toast.LENGTH_LONG).show();
            }
        }

        // Forces a full reload of the current visit_date. It shows a cancelable horizontal
        // progress dialog sized by total_visit_count, then fetches from index "0". Cancelling the
        // dialog only hides it; the fetch chain keeps running.
        img_refresh_visit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pd_Dialog = new ProgressDialog(AdminAppVisitActivity.this);
                pd_Dialog.setTitle("Visit Details");
                pd_Dialog.setMessage("Please wait until complete....");
                pd_Dialog.setIndeterminate(false);
                pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd_Dialog.setCancelable(true);
                // parseInt throws NumberFormatException for a count that is not a whole number;
                // the "0" default from onCreate covers only a missing value.
                int progress_max = Integer.parseInt(total_visit_count);
                pd_Dialog.setMax(progress_max);
                pd_Dialog.show();
                HashMap<String, String> admin_Attendance_date = session.getAdminUserDetails();
                // Read before the delete below so that the size check sees the cached rows. The
                // sync time taken from them is replaced in onPreExecute before the call is sent.
                ArrayList<UserItem> uservisit_array_from_db = dbHandler.get_admin_UserVisit();
                System.out.println("uservisit_array_from_db" + uservisit_array_from_db.size());
                // Both branches do the same thing: reset the index to "0" and fetch from the first
                // page. As on a date change, the stored visits are cleared first.
                dbHandler.Delete_Admin_UserVisit();
                if (uservisit_array_from_db.size() > 0) {
                    String current_date_time;
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                    Date date = new Date();
                    current_date_time = dateFormat.format(date);
                    visit_sync_time = uservisit_array_from_db.get(0).getVisit_sync_time();
                    visit_record_last_index = "0";
                    new CallAdminUserVisitsDetails().execute();
                } else {
                    visit_record_last_index = "0";
                    new CallAdminUserVisitsDetails().execute();
                }
            }
        });
    }

    /**
     * Binds a new visit adapter over the current rowItems_visit and shows the list. The adapter
     * and its expanded-row flags are recreated on every call, so each fetched page and each filter
     * collapses any expanded rows.
     */
    public void AdminVisitDetails() {
        list_visit.setVisibility(View.VISIBLE);
        CustomBaseAdapterVisit adapter_visit = new CustomBaseAdapterVisit(this, rowItems_visit);
        list_visit.setAdapter(adapter_visit);
        // This scroll listener only records the first visible position in its own field.
        list_visit.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int lastFirstVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(final AbsListView view,
                                 final int firstVisibleItem, final int visibleItemCount,
                                 final int totalItemCount) {
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
    }
    /**
     * Chooses between showing cached visits and fetching. With cached rows whose session date
     * matches visit_date, it copies them into rowItems_visit and rowItems_dealer_list and shows
     * them. With cached rows for another date, it deletes them and refetches from index "0", and
     * with an empty table it fetches without deleting. When rows exist but visit_date is empty or
     * the session holds no date, neither branch runs, so the lists end up empty and the screen
     * keeps its old adapter.
     */
    public void VisitSQLITE() {
        ArrayList<UserItem> uservisit_array_from_db = dbHandler.get_admin_UserVisit();
        System.out.println("uservisit_array_from_db" + uservisit_array_from_db.size()+"visit_record_last_index"+visit_record_last_index);
        HashMap<String, String> admin_visit_date_select = session.getAdminUserDetails();
        // The session's stored visit report date, compared with visit_date to decide whether the
        // cached rows belong to the day on screen.
        String visit_date_previous = admin_visit_date_select.get("key_admin_app_visit_report_date");
        obtainDateTime = new ObtainDateTime();
        // Both lists are replaced before any branch runs, so on the fetch paths they stay empty
        // until the task or a later VisitSQLITE call fills them.
        rowItems_visit = new ArrayList<UserItem>();
        rowItems_dealer_list = new ArrayList<UserItem>();
        if (uservisit_array_from_db.size() > 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            Date date = new Date();
            dateFormat.format(date);
            visit_sync_time = uservisit_array_from_db.get(0).getVisit_sync_time();
            // The first cached row's index becomes the paging cursor. Every row of a fetched page
            // is stored with the index returned for that page, so any row of the last page gives
            // the same value.
            visit_record_last_index = uservisit_array_from_db.get(0).getVisit_record_last_index();
            if (visit_date != null && visit_date.length() != 0 && visit_date_previous != null) {
                // Both dates are converted to dd-MMM-yyyy before comparing, so they match only if
                // both parse. A null conversion of visit_date sends the code to the refetch
                // branch.
                String report_date_1 = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy", visit_date_previous);
                String report_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy", visit_date);
                System.out.println("report_date_1" + report_date + "report_datereport_date" + report_date_1);
                if (report_date!=null && report_date.equals(report_date_1)) {
                for (int i = 0; i < uservisit_array_from_db.size(); i++) {
                    String dealer_name = uservisit_array_from_db.get(i).getDealer_name();
                    String dealer_code = uservisit_array_from_db.get(i).getDealer_code();
                    String check_in_time = uservisit_array_from_db.get(i).getCheck_in_time();
                    String check_out_time = uservisit_array_from_db.get(i).getCheck_out_time();
                    String check_in_gps_latitude = uservisit_array_from_db.get(i).getCheck_in_gps_latitude();
                    String check_in_gps_longitude = uservisit_array_from_db.get(i).getCheck_in_gps_longitude();
                    String check_out_gps_latitude = uservisit_array_from_db.get(i).getCheck_out_gps_latitude();
                    String check_out_gps_longitude = uservisit_array_from_db.get(i).getCheck_out_gps_longitude();
                    String time_spent = uservisit_array_from_db.get(i).getTime_spent();
                    String kilometer_away = uservisit_array_from_db.get(i).getKilometer_away();
                    String how_visit = uservisit_array_from_db.get(i).getHow_visit();
                    String employee_name = uservisit_array_from_db.get(i).getEmployee_name();
                    String employee_id = uservisit_array_from_db.get(i).getEmployee_id();
                    // These locals shadow the same-named fields, so the field
                    // visit_record_last_index keeps the first row's value set above.
                    // visit_sync_time, assigned without a declaration, ends holding the last row's
                    // value.
                    String visit_record_last_index= uservisit_array_from_db.get(i).getVisit_record_last_index();
                    visit_sync_time = uservisit_array_from_db.get(i).getVisit_sync_time();
                    String dealer_type = uservisit_array_from_db.get(i).getDealer_type();
                    String remarks = uservisit_array_from_db.get(i).getCheckout_remarks();
                    String revisit_datetime = uservisit_array_from_db.get(i).getRevisit_datetime();
                    UserItem items = new UserItem(dealer_name, dealer_code,
                            check_in_time, check_out_time, check_in_gps_latitude,
                            check_in_gps_longitude, check_out_gps_latitude, check_out_gps_longitude,
                            time_spent, kilometer_away, how_visit, employee_name, employee_id,visit_record_last_index,
                            visit_sync_time,dealer_type,remarks,revisit_datetime);
                    rowItems_visit.add(items);
                    // One dealer choice per visit row, carrying only name, code and type.
                    UserItem items_dealer = new UserItem(dealer_name, dealer_code, dealer_type);
                    rowItems_dealer_list.add(items_dealer);

                }
                AdminVisitDetails();
            } else {
                // The cache belongs to a different date. This branch shows progress, resets
                // progress_count, empties the table and fetches the first page.
                pd_Dialog = new ProgressDialog(AdminAppVisitActivity.this);
                pd_Dialog.setTitle("Visit Details");
                pd_Dialog.setMessage("Please wait until complete....");
                pd_Dialog.setIndeterminate(false);
                pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd_Dialog.setCancelable(true);
                int progress_max = Integer.parseInt(total_visit_count);
                pd_Dialog.setMax(progress_max);
                pd_Dialog.show();
                progress_count=0;
                dbHandler.Delete_Admin_UserVisit();
                visit_record_last_index = "0";
                new CallAdminUserVisitsDetails().execute();
            }
     }
        }
        else {
            // Empty table, so no delete is needed before fetching from index "0".
            pd_Dialog = new ProgressDialog(AdminAppVisitActivity.this);
            pd_Dialog.setTitle("Visit Details");
            pd_Dialog.setMessage("Please wait until complete....");
            pd_Dialog.setIndeterminate(false);
            pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd_Dialog.setCancelable(true);
            int progress_max = Integer.parseInt(total_visit_count);
            pd_Dialog.setMax(progress_max);
            pd_Dialog.show();
            progress_count=0;
            visit_record_last_index = "0";
            new CallAdminUserVisitsDetails().execute();
        }
    }
    /*********************--on employer name click--**************************/
    public void VisitEmployeeRecid(String employee_recid) {
        list_visit.setVisibility(View.GONE);
        Cursor cursor = null;
        try {
            String posts_user = "SELECT  * FROM table_admin_uservisit WHERE key_ad_visit_employee_id=?";
            SQLiteDatabase db12 = dbHandler.getWritableDatabase();
            // String.valueOf turns a null id into the text "null", so a null argument queries for
            // that literal instead of failing.
            cursor = db12.rawQuery(posts_user, new String[]{String.valueOf(employee_recid)});
            System.out.println("distributorcursor===" + cursor.getCount());
            rowItems_visit = new ArrayList<UserItem>();
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        // Columns are read by position, 1 through 18, with column 0 skipped, so
                        // this depends on the table's column order. Reordering the table's columns
                        // would shift every field read here.
                        String dealer_name = cursor.getString(1);
                        String dealer_code = cursor.getString(2);
                        String check_in_time = cursor.getString(3);
                        String check_out_time = cursor.getString(4);
                        String check_in_gps_latitude = cursor.getString(5);
                        String check_in_gps_longitude = cursor.getString(6);
                        String check_out_gps_latitude = cursor.getString(7);
                        String check_out_gps_longitude = cursor.getString(8);
                        String time_spent = cursor.getString(9);
                        String kilometer_away= cursor.getString(10);
                        String how_visit = cursor.getString(11);
                        String employee_name = cursor.getString(12);
                        String employee_id = cursor.getString(13);
                        String visit_record_last_index= cursor.getString(14);
                        visit_sync_time = cursor.getString(15);
                        // dealer_type and visit_sync_time here are activity fields, not locals, so
                        // after the loop they hold the last row's values. createPDFDealerVisit
                        // reads dealer_type for its heading.
                        dealer_type = cursor.getString(16);
                        String remarks = cursor.getString(17);
                        String revisit_datetime = cursor.getString(18);
                        System.out.println("employee_name===" + employee_name+"employee_id"+employee_id);

                        UserItem items = new UserItem(dealer_name, dealer_code,
                                check_in_time, check_out_time, check_in_gps_latitude,
                                check_in_gps_longitude, check_out_gps_latitude, check_out_gps_longitude,
                                time_spent, kilometer_away, how_visit, employee_name, employee_id,visit_record_last_index,
                                visit_sync_time,dealer_type,remarks,revisit_datetime);
                        rowItems_visit.add(items);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                AdminVisitDetails();
            } else {
                Toast.makeText(AdminAppVisitActivity.this, "No visit record found. ",
                        Toast.LENGTH_LONG).show();
            }
        }catch (Exception s){
            System.out.println("catchcatch==");
            Toast.makeText(AdminAppVisitActivity.this, "No visit record found. ",
                    Toast.LENGTH_LONG).show();
        } finally {
            // Also closes the cursor when the query or a read throws.
            if (cursor != null) cursor.close();
        }
    }


    /*********************--on dealer name click--**************************/
    public void VisitDealerCode(String selected_dealer_code) {
        list_visit.setVisibility(View.GONE);
        Cursor cursor = null;
        try {
            String posts_user = "SELECT  * FROM table_admin_uservisit WHERE key_ad_visit_dealer_code=?";
            SQLiteDatabase db12 = dbHandler.getWritableDatabase();
            cursor = db12.rawQuery(posts_user, new String[]{String.valueOf(selected_dealer_code)});
            System.out.println("distributorcursor===" + cursor.getCount());
            rowItems_visit = new ArrayList<UserItem>();
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        String dealer_name = cursor.getString(1);
                        String dealer_code = cursor.getString(2);
                        String check_in_time = cursor.getString(3);
                        String check_out_time = cursor.getString(4);
                        String check_in_gps_latitude = cursor.getString(5);
                        String check_in_gps_longitude = cursor.getString(6);
                        String check_out_gps_latitude = cursor.getString(7);
                        String check_out_gps_longitude = cursor.getString(8);
                        String time_spent = cursor.getString(9);
                        String kilometer_away= cursor.getString(10);
                        String how_visit = cursor.getString(11);
                        String employee_name = cursor.getString(12);
                        String employee_id = cursor.getString(13);
                        String visit_record_last_index= cursor.getString(14);
                        visit_sync_time = cursor.getString(15);
                        dealer_type = cursor.getString(16);
                        String remarks = cursor.getString(17);
                        String revisit_datetime = cursor.getString(18);
                        System.out.println("employee_name===" + employee_name+"employee_id"+employee_id);

                        UserItem items = new UserItem(dealer_name, dealer_code,
                                check_in_time, check_out_time, check_in_gps_latitude,
                                check_in_gps_longitude, check_out_gps_latitude, check_out_gps_longitude,
                                time_spent, kilometer_away, how_visit, employee_name, employee_id,visit_record_last_index,
                                visit_sync_time,dealer_type,remarks,revisit_datetime);
                        rowItems_visit.add(items);

                    } while (cursor.moveToNext());
                }
                cursor.close();
                AdminVisitDetails();
            } else {
                Toast.makeText(AdminAppVisitActivity.this, "No visit record found. ",
                        Toast.LENGTH_LONG).show();
            }
        }catch (Exception s){
            System.out.println("catchcatch==");
            Toast.makeText(AdminAppVisitActivity.this, "No visit record found. ",
                    Toast.LENGTH_LONG).show();
        } finally {
            if (cursor != null) cursor.close();
        }
    }
    /**
     * Starts the slide-down animation on the list container. The listener is attached to the
     * slide-up animation, so its callbacks run only if that animation is started; its end callback
     * makes the container visible.
     */
    public void AnimationVisitList() {
        // load the animation
        final Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_up);
        Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_dwon);
        len_visit_list.startAnimation(animSlideDown);
        // set animation listener
        animSlideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                len_visit_list.startAnimation(animSlideUp);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                System.out.println("onAnimationEnd1111==");
                len_visit_list.setVisibility(View.VISIBLE);
            }
        });
    }
    //////////////---Date picker--/////////////
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }
    /*********************--USERDETAILS--**************************/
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
                String deviceModal = expense_array_from_db.get(i).getDeviceModal();
                String deviceModal_item = expense_array_from_db.get(i).getDeviceModal();
                String deviceModal_item_1 = expense_array_from_db.get(i).getDeviceModal();
                String running_app_version = expense_array_from_db.get(i).getRunning_app_version();
                String mobilenumber = expense_array_from_db.get(i).getMobilenumber();
                String profile_pic_path = expense_array_from_db.get(i).getProfile_pic_path();
                String firebase_reg_id = expense_array_from_db.get(i).getFirebase_reg_id();
                if (emp_status!=null && emp_status.equals("1")) {
                    UserItem  items = new UserItem(users_recid, employee_recid, employee_id,
                            employee_name, region_name,branch_name,emp_status,
                            deviceImei,deviceName,deviceBrand,deviceModal,deviceModal_item,deviceModal_item_1,
                            running_app_version,mobilenumber,profile_pic_path,firebase_reg_id);
                    rowItems_user.add(items);
                }

            }
            EmployeeListShow();
        }


    }
    /**
     * Opens a full-screen dialog with a search box and the employee list. OK, Cancel and the back
     * icon all just close it; a selection happens only by tapping a row, which the adapter
     * handles.
     */
    private void EmployeeListShow() {
        dialog_emp_list = new Dialog(AdminAppVisitActivity.this);

        // requestWindowFeature has to run before setContentView, otherwise Android throws when the
        // feature is requested.
        dialog_emp_list.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_list.setContentView(R.layout.admin_app_emp_layout);
        dialog_emp_list.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        final EditText inputSearch_login_user = (EditText) dialog_emp_list.findViewById(R.id.input_user_Search);
        final ListView list_user = (ListView) dialog_emp_list.findViewById(R.id.list_user);
        Button btn_cancel = (Button) dialog_emp_list.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button)dialog_emp_list.findViewById(R.id.btn_ok);
        ImageView img_back_visit = (ImageView)dialog_emp_list.findViewById(R.id.img_back_visit);
        TextView toolbar_title = (TextView)dialog_emp_list.findViewById(R.id.toolbar_title);
        inputSearch_login_user.setTypeface(typeface);
        btn_cancel.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        toolbar_title.setText("renvoNor - admin mode - search employee");

        // Each keystroke re-filters from the adapter's full copy, so deleting characters widens
        // the match again. The listener is attached before adapter_user is assigned below, which
        // works because no text can change until the dialog is shown.
        inputSearch_login_user.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                String text = inputSearch_login_user.getText().toString().toLowerCase();
                adapter_user.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        adapter_user = new CustomBaseAdapterUser(this, rowItems_user);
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

            @Override
            public void onClick(View v) {
                dialog_emp_list.cancel();
            }
        });
        dialog_emp_list.show();
    }
    /**
     * Uses the same layout and behaviour as the employee picker, with a dealer hint and title, and
     * lists rowItems_dealer_list.
     */
    private void DealerListShow() {
        dialog_dealer_list = new Dialog(AdminAppVisitActivity.this);

        dialog_dealer_list.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_dealer_list.setContentView(R.layout.admin_app_emp_layout);
        dialog_dealer_list.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        final EditText inputSearch_login_user = (EditText) dialog_dealer_list.findViewById(R.id.input_user_Search);
        inputSearch_login_user.setHint("Search name");
        final ListView list_user = (ListView) dialog_dealer_list.findViewById(R.id.list_user);
        Button btn_cancel = (Button) dialog_dealer_list.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) dialog_dealer_list.findViewById(R.id.btn_ok);
        ImageView img_back_visit = (ImageView)dialog_dealer_list.findViewById(R.id.img_back_visit);
        TextView toolbar_title = (TextView)dialog_dealer_list.findViewById(R.id.toolbar_title);
        inputSearch_login_user.setTypeface(typeface);
        btn_cancel.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        toolbar_title.setText("renvoNor - admin mode - search dealer");
        inputSearch_login_user.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                String text = inputSearch_login_user.getText().toString().toLowerCase();
                adapter_dealer.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        adapter_dealer = new CustomBaseAdapterDealer(this, rowItems_dealer_list);
        list_user.setAdapter(adapter_dealer);


        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_dealer_list.cancel();
            }
        });
        img_back_visit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_dealer_list.cancel();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_dealer_list.cancel();
            }
        });
        dialog_dealer_list.show();
    }
    /**
     * Employee list adapter. It displays the list it was given and keeps a separate full copy.
     * filter clears and refills the given list, which is the activity's rowItems_user, so
     * filtering changes that field too.
     */
    public class CustomBaseAdapterUser extends BaseAdapter {
        List<UserItem> rowItems_user = new ArrayList<UserItem>();
        private ArrayList<UserItem> arraylist_user;
        Context context;
        boolean[] itemChecked;

        public CustomBaseAdapterUser(Context context, List<UserItem> rowItems_user) {
            this.context = context;
            this.rowItems_user = rowItems_user;
            // Full copy that filter rebuilds from, so matches can widen again after narrowing.
            arraylist_user = new ArrayList<UserItem>();
            arraylist_user.addAll(this.rowItems_user);
            itemChecked = new boolean[rowItems_user.size()];
        }

        private class ViewHolder {
            TextView text_user_name,text_region_branch,text_emp_active,text_device_imei
                    ,text_device_name_value,text_user_mobile,text_device_name;
            Button img_device_imei;
            ImageView img_user_info,img_emp;
            RelativeLayout rel_user_name,rel_IMEI,rel_device_name_model,rel_app_version,rel_send_notification;
            Button btn_send_notification;
            EditText edit_message;

        }
        /**
         * Reuses row views through the ViewHolder tag and looks up child views only when inflating
         * a new row. A row shows name with id, mobile, region and branch, a masked device IMEI,
         * the device name and the active status.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            final UserItem preitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            final ViewHolder holder;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.admin_employee_list_item3, null);
                holder = new ViewHolder();
                holder.text_user_name = (TextView) convertView
                        .findViewById(R.id.text_emp_name);
                holder.text_user_name.setTypeface(typeface);
                holder.text_user_mobile = (TextView) convertView
                        .findViewById(R.id.text_emp_mobile);
                holder.text_user_mobile.setTypeface(typeface);
                holder.text_region_branch = (TextView) convertView
                        .findViewById(R.id.text_region_branch);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_emp_active = (TextView) convertView
                        .findViewById(R.id.text_emp_active);
                holder.text_emp_active.setTypeface(typeface);

                holder.text_device_imei = (TextView) convertView
                        .findViewById(R.id.text_device_imei);
                holder.text_device_imei.setTypeface(typeface);


                holder.text_device_name = (TextView) convertView
                        .findViewById(R.id.text_device_name);
                holder.text_device_name.setTypeface(typeface);
                holder.text_device_name_value = (TextView) convertView
                        .findViewById(R.id.text_device_name_value);
                holder.text_device_name_value.setTypeface(typeface);
                holder.img_user_info = (ImageView) convertView
                        .findViewById(R.id.img_user_info);
                holder.img_emp = (ImageView) convertView
                        .findViewById(R.id.img_emp);
                holder.img_device_imei = (Button) convertView
                        .findViewById(R.id.img_device_imei);
                holder.edit_message = (EditText) convertView
                        .findViewById(R.id.edit_message);
                holder.btn_send_notification = (Button) convertView
                        .findViewById(R.id.btn_send_notification);
                holder.rel_IMEI = (RelativeLayout) convertView
                        .findViewById(R.id.rel_IMEI);
                holder.rel_device_name_model = (RelativeLayout) convertView
                        .findViewById(R.id.rel_device_name_model);
               holder.rel_user_name = (RelativeLayout) convertView
                        .findViewById(R.id.rel_user_name);
                holder.rel_app_version = (RelativeLayout) convertView
                        .findViewById(R.id.rel_app_version);
                holder.rel_send_notification = (RelativeLayout) convertView
                        .findViewById(R.id.rel_app_version);
                // Both images are hidden once at inflate time; recycled rows keep them hidden.
                holder.img_emp.setVisibility(View.GONE);
                holder.img_user_info.setVisibility(View.GONE);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Shows the name followed by the id in brackets, so id E7 reads "name[ E7 ]".
            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                holder.text_user_name.setText(preitem.getEmployee_name()+"[ "+preitem.getEmployee_id()+" ]");
            }
            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setText(preitem.getMobilenumber());
            }
            // A region of "0" counts as absent. The branch is appended in brackets only when the
            // region itself is shown, so region R and branch B give "R [B]".
            if (preitem.getRegion_name() != null && preitem.getRegion_name().length() != 0 &&!preitem.getRegion_name().equals("0")) {
                holder.text_region_branch.setText(preitem.getRegion_name());
                if(preitem.getBranch_name()!=null && preitem.getBranch_name().length()!=0 && !preitem.getBranch_name().equals("0")){
                    holder.text_region_branch.setText(preitem.getRegion_name()+" ["+preitem.getBranch_name()+"]");
                }
            }

            // Masks the IMEI to its first four and last four characters around a fixed "XXXXXX". A
            // 15-character value keeps indices 0 to 3 and 11 to 14. The min and max guards stop
            // substring from throwing for values shorter than four; a 6-character value keeps
            // indices 0 to 3 and 2 to 5, so its middle characters appear twice.
            if (preitem.getDeviceImei() != null && preitem.getDeviceImei().length() != 0) {
                holder.img_device_imei.setVisibility(View.VISIBLE);
               String str=preitem.getDeviceImei();
               String sub_str_start=str.substring(0,Math.min(4, str.length()));
               String sub_str_end=str.substring(Math.max(0, str.length() - 4));
                holder.text_device_imei.setText(sub_str_start+"XXXXXX"+sub_str_end);
            }else{
                holder.img_device_imei.setVisibility(View.GONE);
            }
            // Only status "1" reads Active in green; any other value, including null, reads
            // Deactivate in red. GetUserDetailsSQLITE lists only status "1" rows, so this picker
            // shows Active.
            if (preitem.getEmp_status() != null && preitem.getEmp_status().length() != 0 && preitem.getEmp_status().equals("1")) {
                holder.text_emp_active.setText("Active");
                holder.text_emp_active.setTextColor(Color.parseColor("#4CAF50"));
            } else{
                holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
                holder.text_emp_active.setText("Deactivate");
            }
            if (preitem.getDeviceName() != null && preitem.getDeviceName().length() != 0) {
                // Brand and name are joined with a space, and a null brand prints as "null".
                holder.text_device_name.setText(preitem.getDeviceBrand()+" "+ preitem.getDeviceName());
              }
            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setVisibility(View.VISIBLE);
                holder.text_user_mobile.setText(preitem.getMobilenumber());
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                holder.text_user_mobile.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        String user_mobile_number = preitem.getMobilenumber();
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:"+user_mobile_number));
                        startActivity(callIntent);
                    }
                });
            }else{
                holder.text_user_mobile.setVisibility(View.GONE);
            }

            // Selecting an employee stores its record id, id and name in the activity, updates the
            // labels, filters the cached visits and closes the dialog. dealer_code keeps any
            // earlier value, and the download menu checks employee_recid before it.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        employee_recid = preitem.getEmployee_recid();
                        employee_id = preitem.getEmployee_id();
                        employee_name = preitem.getEmployee_name();
                        text_emp_name.setText(employee_name+" ["+employee_id+"]");
                    text_dealer_filter_name.setTextColor(Color.parseColor("#e4e4e4"));
                    text_emp_name.setTextColor(Color.parseColor("#0288D1"));
                    text_visit_show_all.setTextColor(Color.parseColor("#e4e4e4"));
                        VisitEmployeeRecid(employee_recid);
                        dialog_emp_list.cancel();

                }
            });

            return convertView;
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
            // Uses indexOf, so the id is the first position holding an equal item.
            return rowItems_user.indexOf(getItem(position));
        }

        // Filter Class
        public void filter(String charText) {
            try{
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems_user.clear();
                if (charText.length() == 0) {
                    rowItems_user.addAll(arraylist_user);
                } else {
                    for (UserItem wp : arraylist_user) {
                        if (wp.getEmployee_name() != null && wp.getEmployee_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_user.add(wp);

                        } else if (wp.getMobilenumber() != null && wp.getMobilenumber().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_user.add(wp);

                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems_user.size());
                notifyDataSetChanged();
            } catch (Exception s) {
            }




        }
    }
    /**
     * Visit list adapter. A row shows the dealer label and the employee name, check-in and
     * check-out times that link to a map, time spent, distance, a face icon for how_visit, and a
     * collapsible detail area whose open state is kept per position.
     */
    public class CustomBaseAdapterVisit extends BaseAdapter {
        List<UserItem> rowItems_visit = new ArrayList<UserItem>();
        private ArrayList<UserItem> arraylist_visit;
        Context context;
        boolean[] itemChecked;

        public CustomBaseAdapterVisit(Context context, List<UserItem> rowItems_visit) {
            this.context = context;
            this.rowItems_visit = rowItems_visit;
            // Full copy of the displayed rows, taken at construction.
            arraylist_visit = new ArrayList<UserItem>();
            arraylist_visit.addAll(this.rowItems_visit);
            // One expanded flag per position, sized once at construction. It outlives view
            // recycling because it is indexed by position rather than stored in the view.
            itemChecked = new boolean[rowItems_visit.size()];

        }

        private class ViewHolder {
            TextView text_dealer_name, text_dealer_mobile, text_checkedin,text_checkedin_time,text_checkedout,text_checkedout_time,text_time_spent,
                    text_time_spent_value,text_checkedin_km_away,text_checkedout_km_away,text_check_out_remarks,text_revisit_datetime;
            Button img_device_imei;
            ImageView img_checkedout,img_visit_info,img_how_visit;
            HorizontalScrollView len_scroll;

        }

        /**
         * Inflates the row layout only when there is no view to reuse and caches lookups in a
         * ViewHolder. Branches below that set a placeholder or hide a view in their else case do
         * so because a recycled view still carries the previous row's state.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            final UserItem preitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            final ViewHolder holder;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.admin_user_visit_item, null);
                holder = new ViewHolder();
                holder.text_dealer_name = (TextView) convertView
                        .findViewById(R.id.text_dealer_name);
                holder.text_dealer_name.setTypeface(typeface_bold);
                holder.text_dealer_mobile = (TextView) convertView
                        .findViewById(R.id.text_dealer_mobile);
                holder.text_dealer_mobile.setTypeface(typeface);
                holder.text_checkedin = (TextView) convertView
                        .findViewById(R.id.text_checkedin);
                holder.text_checkedin.setTypeface(typeface);
                holder.text_checkedin_time = (TextView) convertView
                        .findViewById(R.id.text_checkedin_time);
                holder.text_checkedin_time.setTypeface(typeface_bold);
                holder.text_checkedin_km_away= (TextView) convertView
                        .findViewById(R.id.text_checkedin_km_away);
                holder.text_checkedin_km_away.setTypeface(typeface);
                holder.text_checkedout = (TextView) convertView
                        .findViewById(R.id.text_checkedout);
                holder.text_checkedout.setTypeface(typeface);
                holder.text_checkedout_time = (TextView) convertView
                        .findViewById(R.id.text_checkedout_time);
                holder.text_checkedout_time.setTypeface(typeface_bold);
                holder.img_checkedout = (ImageView) convertView
                        .findViewById(R.id.img_checkedout);
                holder.text_checkedout_km_away = (TextView) convertView
                        .findViewById(R.id.text_checkedout_km_away);
                holder.text_checkedout_km_away.setTypeface(typeface);
                holder.text_time_spent = (TextView) convertView
                        .findViewById(R.id.text_time_spent);
                holder.text_time_spent.setTypeface(typeface);
               holder.text_time_spent_value = (TextView) convertView
                        .findViewById(R.id.text_time_spent_value);
                holder.text_time_spent_value.setTypeface(typeface_bold);
                holder.text_check_out_remarks = (TextView) convertView
                        .findViewById(R.id.text_check_out_remarks);
                holder.text_check_out_remarks.setTypeface(typeface);
                holder.text_revisit_datetime = (TextView) convertView
                        .findViewById(R.id.text_revisit_datetime);
                holder.text_revisit_datetime.setTypeface(typeface);
                holder.img_visit_info = (ImageView) convertView
                        .findViewById(R.id.img_info);
                holder.img_how_visit = (ImageView) convertView
                        .findViewById(R.id.img_how_visit);
                holder.len_scroll = (HorizontalScrollView) convertView
                        .findViewById(R.id.len_scroll);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Builds "name [code label]", where the label is the login row's text for the dealer
            // type code. An unknown type gives an empty label, so code C1 reads "name [C1 ]".
            if (preitem.getDealer_name() != null ) {
                String dealer_type = preitem.getDealer_type();
                String mainDName="";
                if (dealer_type!=null && dealer_type.equals("DISTRIBUTOR")) {
                    mainDName = distributor;
                } else if(dealer_type!=null && dealer_type.equals("RETAILER")) {
                    mainDName = retailor;
                } else if(dealer_type!=null && dealer_type.equals("SUB-RETAILER")) {
                    mainDName = subretailor;
                }
                holder.text_dealer_name.setText(preitem.getDealer_name()+" ["+preitem.getDealer_code()+" "+mainDName+"]");
            }
            // This view shows the employee who made the visit, or "-" when the dealer code is
            // null.
            if (preitem.getDealer_code() != null ) {
                holder.text_dealer_mobile.setText(preitem.getEmployee_name());
            }else {
                holder.text_dealer_mobile.setText("-");
            }

            // Remarks and revisit time are hidden when empty, so a recycled row does not show
            // another visit's text.
            if (preitem.getCheckout_remarks() != null && preitem.getCheckout_remarks().length() != 0 ) {
                holder.text_check_out_remarks.setVisibility(View.VISIBLE);
                holder.text_check_out_remarks.setText(preitem.getCheckout_remarks());
            }else {
                holder.text_check_out_remarks.setVisibility(View.GONE);

            }
            if (preitem.getRevisit_datetime() != null && preitem.getRevisit_datetime().length() != 0  ) {
                holder.text_revisit_datetime.setVisibility(View.VISIBLE);
                holder.text_revisit_datetime.setText(preitem.getRevisit_datetime());
            }else {
                holder.text_revisit_datetime.setVisibility(View.GONE);
            }

            // Drops any listener left by a recycled row before deciding whether this row gets one,
            // so a tap cannot open another visit's coordinates.
            holder.text_checkedin_time.setOnClickListener(null);
            // The time becomes tappable only when both check-in coordinates are non-empty.
            if (preitem.getCheck_in_time() != null && preitem.getCheck_in_time().length() != 0 ) {
                holder.text_checkedin_time.setText(preitem.getCheck_in_time().toUpperCase());
                if(preitem.getCheck_in_gps_latitude()!=null && preitem.getCheck_in_gps_longitude()!=null &&
                        preitem.getCheck_in_gps_latitude().length()!=0 && preitem.getCheck_in_gps_longitude().length()!=0 ){
                    holder.text_checkedin_time.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            String Lat = preitem.getCheck_in_gps_latitude();
                            String Lang;
                            Lang = preitem.getCheck_in_gps_longitude();
                            System.out.println("lat===" +Lat+"longi==="+Lang);
                            Uri gmmIntentUri;
                            // Opens the coordinates in a map viewer through a web link.
                            // Locale.ENGLISH keeps the decimal point in %f, which prints six
                            // decimals, so 12.5 and 77.25 become "12.500000,77.250000". A
                            // coordinate that is not a number makes parseDouble throw inside the
                            // click.
                            gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=" + "loc:"+String.format(Locale.ENGLISH, "%f,%f", Double.parseDouble(Lat), Double.parseDouble(Lang)));
                            Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                            startActivity(intent);
                        }
                    });
                }
            } else{
                holder.text_checkedin_time.setText("-");
            }
            holder.text_checkedout_time.setOnClickListener(null);
            if (preitem.getCheck_out_time() != null && preitem.getCheck_out_time().length() != 0 ) {
                holder.text_checkedout_time.setText(preitem.getCheck_out_time().toUpperCase());
                if(preitem.getCheck_out_gps_latitude()!=null && preitem.getCheck_out_gps_longitude()!=null &&
                        preitem.getCheck_out_gps_latitude().length()!=0 && preitem.getCheck_out_gps_longitude().length()!=0 )
                {
                    // The check-out icon appears only when check-out coordinates exist, and the
                    // other paths hide it.
                    holder.img_checkedout.setVisibility(View.VISIBLE);
                    holder.text_checkedout_time.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            String Lat = preitem.getCheck_out_gps_latitude();
                            String Lang;
                            Lang = preitem.getCheck_out_gps_longitude();
                            System.out.println("lat===" +Lat+"longi==="+Lang);
                            Uri gmmIntentUri;
                            gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=" + "loc:"+String.format(Locale.ENGLISH, "%f,%f", Double.parseDouble(Lat), Double.parseDouble(Lang)));
                            Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                            startActivity(intent);
                        }
                    });
                }else {
                    holder.img_checkedout.setVisibility(View.GONE);
                }
            }else {
                holder.text_checkedout_time.setText("-");
                holder.img_checkedout.setVisibility(View.GONE);
            }
            // Time spent and distance are uppercased, or shown as "-" when absent; the distance
            // gets a " KM away" suffix, as in "3.2 KM away".
            if (preitem.getTime_spent() != null && preitem.getTime_spent().length() != 0 ) {
                holder.text_time_spent_value.setText(preitem.getTime_spent().toUpperCase());
            }else{
                holder.text_time_spent_value.setText("-");
            }
            if (preitem.getKilometer_away() != null && preitem.getKilometer_away().length() != 0 ) {
                holder.text_checkedout_km_away.setText(preitem.getKilometer_away().toUpperCase()+" KM away");
            }else{
                holder.text_checkedout_km_away.setText("-");
            }
            // how_visit values "1", "2" and "3" choose the green, yellow and red face drawables,
            // and any other value leaves the background unchanged.
            if (preitem.getHow_visit() != null && preitem.getHow_visit().equals("1")) {
                holder.img_how_visit.setBackgroundResource(R.drawable.green_face);
            }else if (preitem.getHow_visit() != null && preitem.getHow_visit().equals("2")) {
                holder.img_how_visit.setBackgroundResource(R.drawable.yellow_face);
            }else if (preitem.getHow_visit() != null && preitem.getHow_visit().equals("3")) {
                holder.img_how_visit.setBackgroundResource(R.drawable.red_face);
            }

            // toggle state starts from the row's current expanded state
            final boolean[] img_arrow = {itemChecked[position]};
            // Restores the row's open or closed state from itemChecked; the true branch writes
            // back the same flag it just read.
            if(!itemChecked[position]){
                holder.len_scroll.setVisibility(View.GONE);
                holder.img_visit_info.setBackgroundResource(R.drawable.down_arrow_blue);
            }else{
                itemChecked[position] = true;
                holder.len_scroll.setVisibility(View.VISIBLE);
                holder.img_visit_info.setBackgroundResource(R.drawable.up_arrow);
            }
            // Toggles both the one-element array captured for this binding and itemChecked, so the
            // choice survives scrolling the row away and back.
            holder.img_visit_info.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    if (img_arrow[0]) {
                        img_arrow[0] = false;
                        itemChecked[position] = false;
                        holder.len_scroll.setVisibility(View.GONE);
                        holder.img_visit_info.setBackgroundResource(R.drawable.down_arrow_blue);
                    } else {
                        img_arrow[0] = true;
                        itemChecked[position] = true;
                        holder.len_scroll.setVisibility(View.VISIBLE);
                        holder.img_visit_info.setBackgroundResource(R.drawable.up_arrow);
                    }
                }
            });

            return convertView;
        }

        @Override
        public int getCount() {
            return rowItems_visit.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_visit.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems_visit.indexOf(getItem(position));
        }

        // Filter Class
        public void filter(String charText) {
            try{
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems_user.clear();
                if (charText.length() == 0) {
                    rowItems_visit.addAll(arraylist_visit);
                } else {
                    for (UserItem wp : arraylist_visit) {
                        if (wp.getDealer_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_visit.add(wp);

                        } else if (wp.getDealer_code().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_visit.add(wp);

                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems_visit.size());
                notifyDataSetChanged();
            } catch (Exception s) {
            }




        }
    }
    /**
     * Dealer picker adapter. The constructor keeps the given list and a full copy, but count,
     * items and the filter's output all use the activity's rowItems_dealer_list, the same list
     * that DealerListShow passes in.
     */
    public class CustomBaseAdapterDealer extends BaseAdapter {
        List<UserItem> rowItems_user = new ArrayList<UserItem>();
        private ArrayList<UserItem> arraylist_user;
        Context context;
        boolean[] itemChecked;

        public CustomBaseAdapterDealer(Context context, List<UserItem> rowItems_user) {
            this.context = context;
            this.rowItems_user = rowItems_user;
            arraylist_user = new ArrayList<UserItem>();
            arraylist_user.addAll(this.rowItems_user);
            itemChecked = new boolean[rowItems_user.size()];
        }

        private class ViewHolder {
            TextView text_user_name,text_region_branch,text_emp_active,text_device_imei
                    ,text_device_name_value,text_user_mobile,text_device_name;
            Button img_device_imei;
            ImageView img_user_info,img_emp;
            RelativeLayout rel_user_name,rel_IMEI,rel_device_name_model,rel_app_version,rel_send_notification;
            Button btn_send_notification;
            EditText edit_message;

        }
        /**
         * Uses the same row layout as the employee picker with the device parts left empty. The
         * name line shows "name [code]", and the mobile line shows the dealer type label.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            final UserItem preitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            final ViewHolder holder;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.admin_employee_list_item3, null);
                holder = new ViewHolder();
                holder.text_user_name = (TextView) convertView
                        .findViewById(R.id.text_emp_name);
                holder.text_user_name.setTypeface(typeface);
                holder.text_user_mobile = (TextView) convertView
                        .findViewById(R.id.text_emp_mobile);
                holder.text_user_mobile.setTypeface(typeface);
                holder.text_region_branch = (TextView) convertView
                        .findViewById(R.id.text_region_branch);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_emp_active = (TextView) convertView
                        .findViewById(R.id.text_emp_active);
                holder.text_emp_active.setTypeface(typeface);

                holder.text_device_imei = (TextView) convertView
                        .findViewById(R.id.text_device_imei);
                holder.text_device_imei.setTypeface(typeface);


                holder.text_device_name = (TextView) convertView
                        .findViewById(R.id.text_device_name);
                holder.text_device_name.setTypeface(typeface);
                holder.text_device_name_value = (TextView) convertView
                        .findViewById(R.id.text_device_name_value);
                holder.text_device_name_value.setTypeface(typeface);
                holder.img_user_info = (ImageView) convertView
                        .findViewById(R.id.img_user_info);
                holder.img_emp = (ImageView) convertView
                        .findViewById(R.id.img_emp);
                holder.img_device_imei = (Button) convertView
                        .findViewById(R.id.img_device_imei);
                holder.edit_message = (EditText) convertView
                        .findViewById(R.id.edit_message);
                holder.btn_send_notification = (Button) convertView
                        .findViewById(R.id.btn_send_notification);

                holder.img_emp.setVisibility(View.GONE);
                holder.img_user_info.setVisibility(View.GONE);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (preitem.getDealer_name() != null && preitem.getDealer_name().length() != 0) {
                holder.text_user_name.setText(preitem.getDealer_name()+" ["+preitem.getDealer_code()+"]");
            }
            // Maps the type code to its login-row label. An unknown code writes an empty string,
            // which also clears any text left by a recycled row.
            if (preitem.getDealer_type() != null && preitem.getDealer_type().length() != 0) {
                String dealer_type = preitem.getDealer_type();
                String mainDName="";
                if (dealer_type!=null && dealer_type.equals("DISTRIBUTOR")) {
                    mainDName = distributor;
                } else if(dealer_type!=null && dealer_type.equals("RETAILER")) {
                    mainDName = retailor;
                } else if(dealer_type!=null && dealer_type.equals("SUB-RETAILER")) {
                    mainDName = subretailor;
                }
                holder.text_user_mobile.setText(mainDName);
            }
            // Selecting a dealer stores its code, name and type, highlights the dealer label,
            // filters the cached visits by code and closes the dialog. employee_recid keeps any
            // earlier value, and the download menu checks it before dealer_code.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealer_code = preitem.getDealer_code();
                    dealer_name = preitem.getDealer_name();
                    dealer_type = preitem.getDealer_type();
                    text_dealer_filter_name.setText(dealer_name+" ["+dealer_code+"]");
                    text_dealer_filter_name.setTextColor(Color.parseColor("#0288D1"));
                    text_emp_name.setTextColor(Color.parseColor("#e4e4e4"));
                    text_visit_show_all.setTextColor(Color.parseColor("#e4e4e4"));
                    VisitDealerCode(dealer_code);
                    dialog_dealer_list.cancel();

                }
            });

            return convertView;
        }

        @Override
        public int getCount() {
            return rowItems_dealer_list.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_dealer_list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems_dealer_list.indexOf(getItem(position));
        }

        // Filter Class
        public void filter(String charText) {
            try{
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems_dealer_list.clear();
                if (charText.length() == 0) {
                    rowItems_dealer_list.addAll(arraylist_user);
                } else {
                    for (UserItem wp : arraylist_user) {
                        if (wp.getDealer_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_dealer_list.add(wp);

                        } else if (wp.getDealer_code().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_dealer_list.add(wp);

                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems_user.size());
                notifyDataSetChanged();
            } catch (Exception s) {
            }




        }
    }
    /**
     * Named FirebaseApp looked up in onCreate; the fetch task builds its FirebaseFunctions client
     * from it.
     */
    private FirebaseApp secondApp;
    /**
     * Fetches one page of visits per execution. doInBackground only starts the callable; the Task
     * continuation runs later on the main thread, which is why it can touch views, show toasts and
     * start the next page's task. onPostExecute therefore does not mean the page has arrived.
     */
    private class CallAdminUserVisitsDetails extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Stamps the time this page was requested into visit_sync_time, which is stored with
            // every row of the page. It runs on the main thread before doInBackground.
            String current_date_time;
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            Date date = new Date();
            current_date_time = dateFormat.format(date);
            visit_sync_time = current_date_time;
        }

        @Override
        protected Void doInBackground(String... params) {
            try{
                FirebaseFunctions mFunctions= FirebaseFunctions.getInstance(secondApp);
                System.out.println("report_date===" + visit_date+"=="+employee_recid);
                // An absent employee filter is sent as an empty string. The request map carries
                // client, date, start index, employee and team.
                if(employee_recid==null){ employee_recid=""; }
                Map<String, String> data = new HashMap<>();
                data.put("client_recid",kclientid);
                data.put("report_date",visit_date);
                data.put("start",visit_record_last_index);
                data.put("employee_recid",employee_recid);
                data.put("team_recid",team_recid);
                System.out.println("data=====" +data);
                // A fresh list for each page. Rows of earlier pages are in the table, not this
                // list, so the list drawn after each page holds only that page until the final
                // page calls VisitSQLITE.
                rowItems_visit=new ArrayList<>();
                // Calls the function by its deployed name; continueWith attaches the handler
                // without blocking this background thread.
                mFunctions.getHttpsCallable("adminUsersVisitsDetails").call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // A failed call dismisses progress, shows a toast and returns
                                // null, which ends the chain with nothing stored for this page.
                                if(task.isSuccessful()){
                                    System.out.println("totalAppUser222=======");
                                    String Creation = String.valueOf(task.getResult());
                                    System.out.println("Creation111======" +Creation);
                                }else {
                                    System.out.println("notisSuccessful======");
                                    Exception result_exception = task.getException();
                                    System.out.println("resultgetException2222======" +result_exception);
                                    if (pd_Dialog != null) pd_Dialog.dismiss();
                                    Toast.makeText(AdminAppVisitActivity.this, "Could not load visits. Please try again.", Toast.LENGTH_LONG).show();
                                    return null;
                                }
                                // The response data is turned into text and parsed as a JSON
                                // object that carries status, more_data, record_last_index and
                                // details.
                                String result = task.getResult().getData().toString();
                                System.out.println("Visitresultresult22======="+result);
                                if (result!=null && result.length()!=0){
                                    try{
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("visitjsonResponse======" +jsonResponse.toString());
                                        // Only status "success" stores rows; any other status
                                        // shows the no-new-record toast and closes progress.
                                        String status = jsonResponse.getString("status");
                                        if(status!=null && status.equals("success")) {
                                            visit_more_data = jsonResponse.getString("more_data");
                                            // The new index is read before the rows, so every row
                                            // of this page is saved with the index that the next
                                            // request sends as start. VisitSQLITE later resumes
                                            // from the first stored row's value.
                                            visit_record_last_index = jsonResponse.getString("record_last_index");
                                            System.out.println("visit_more_data======" + visit_more_data+"visit_record_last_index"+visit_record_last_index);
                                            JSONArray json_array_reult = jsonResponse.getJSONArray("details");
                                            System.out.println("jsonArray======" + json_array_reult);
                                            for (int i = 0; i < json_array_reult.length(); i++) {
                                                // getString on an array element returns its JSON
                                                // text even when the element is an object, and that
                                                // text is then parsed into a JSONObject.
                                                String json = json_array_reult.getString(i);
                                                System.out.println("json_array_reult======" +json_array_reult);
                                                JSONObject jsonobj = new JSONObject(json);
                                                System.out.println("jsonjson======" +jsonobj);
                                                // getString throws JSONException for a missing key,
                                                // which jumps to the catch below. Rows of this page
                                                // added before that point stay in the table,
                                                // progress closes and no further page is requested.
                                                String dealer_name = jsonobj.getString("dealer_name");
                                                String dealer_code = jsonobj.getString("dealer_code");
                                                String check_in_time = jsonobj.getString("check_in_time");
                                                String check_out_time = jsonobj.getString("check_out_time");
                                                String check_in_gps_latitude = jsonobj.getString("check_in_gps_latitude");
                                                String check_in_gps_longitude = jsonobj.getString("check_in_gps_longitude");
                                                String check_out_gps_latitude = jsonobj.getString("check_out_gps_latitude");
                                                String check_out_gps_longitude= jsonobj.getString("check_out_gps_longitude");
                                                String time_spent = jsonobj.getString("time_spent");
                                                String kilometer_away= jsonobj.getString("kilometer_away");
                                                String how_visit= jsonobj.getString("how_visit");
                                                String employee_name = jsonobj.getString("employee_name");
                                                String employee_recid = jsonobj.getString("employee_recid");
                                                String dealer_type = jsonobj.getString("dealer_type");
                                                String remarks = jsonobj.getString("remarks");
                                                String revisit_datetime = jsonobj.getString("revisit_datetime");

                                                UserItem items;
                                                items = new UserItem(dealer_name, dealer_code,
                                                        check_in_time, check_out_time,
                                                        check_in_gps_latitude, check_in_gps_longitude,check_out_gps_latitude, check_out_gps_longitude, time_spent,
                                                        kilometer_away, how_visit, employee_name, employee_recid,visit_record_last_index,visit_sync_time
                                                        ,dealer_type,remarks,revisit_datetime);
                                                rowItems_visit.add(items);
                                                // The same values go to the visible list and, as a
                                                // separate object, to the cached table.
                                                dbHandler.AddAdminUserVisit(new UserItem(dealer_name, dealer_code,
                                                        check_in_time, check_out_time, check_in_gps_latitude, check_in_gps_longitude, check_out_gps_latitude,
                                                        check_out_gps_longitude,time_spent, kilometer_away, how_visit, employee_name, employee_recid,visit_record_last_index,visit_sync_time,
                                                        dealer_type,remarks,revisit_datetime));
                                                // Progress is progress_count plus the row's place in
                                                // the page; with progress_count 0, a page of 20 rows
                                                // moves the bar through 0 to 19.
                                                int jumpTime = progress_count + i;
                                                System.out.println("jumpTime======" +jumpTime);
                                                if (pd_Dialog != null) pd_Dialog.setProgress(jumpTime);
                                            }
                                            // Redraws after every page so that rows appear while
                                            // later pages load.
                                            AdminVisitDetails();
                                            // While more_data is "YES", the last index and date
                                            // are saved and a new task requests the next page from
                                            // the updated index. The final page saves the same
                                            // pair, then VisitSQLITE re-reads the table, the
                                            // completion toast shows and progress closes.
                                            if (visit_more_data !=null && visit_more_data.equals("YES")) {
                                                session.CreateLast_VisitRecord(visit_record_last_index,visit_date);
                                                new CallAdminUserVisitsDetails().execute();
                                            } else{
                                                session.CreateLast_VisitRecord(visit_record_last_index,visit_date);
                                                VisitSQLITE();
                                                Toast.makeText(AdminAppVisitActivity.this, "All Visit Record Sync.", Toast.LENGTH_LONG).show();
                                                if (pd_Dialog != null) pd_Dialog.dismiss();

                                            }
                                        }else{
                                            Toast.makeText(AdminAppVisitActivity.this, "No New Record Found.", Toast.LENGTH_LONG).show();
                                            if (pd_Dialog != null) pd_Dialog.dismiss();
                                        }

                                    }catch (Exception s) {
                                        if (pd_Dialog != null) pd_Dialog.dismiss();
                                        System.out.println("Exception33=======" +s);
                                    }
                                }
                                return result;
                            }
                        });
            }catch (Exception s){}
            return null;

        }
        /**
         * Runs as soon as doInBackground returns, before the callable answers.
         */
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }

    }
    /**
     * prgDialog covers PDF building. pd_Dialog is the fetch progress bar, created anew by the
     * refresh and VisitSQLITE paths. The date picker path starts a fetch without creating one,
     * which is why the continuation checks it for null.
     */
    ProgressDialog prgDialog,pd_Dialog;
    /**
     * Writes a PDF of every cached visit for the day, whatever filter is active, then shares it or
     * offers to open it. The file goes into the app's external files directory as visit_ plus the
     * date plus .pdf and replaces an earlier file of that name. A general failure shows a toast
     * and returns before the share or view step.
     */
    private void createPDFAllVisit() {
        prgDialog.show();
        prgDialog.setMessage("Please wait...");
        obtainDateTime = new ObtainDateTime();
        // This local visit_date shadows the field and holds report_date in dd-MMM-yyyy form for
        // the file name and title.
        String visit_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy", report_date);
        FolderName = "visit_"+visit_date+".pdf";
        // The Document starts at the library's default page size. setPageSize below switches it to
        // Letter and takes effect because it runs before open.
        Document document = new Document();
        DecimalFormat form_amount = new DecimalFormat("0.00");
        PdfWriter writer = null;

        try {
            // Header_font styles the column headings, Normalfont the company name and title, and
            // Normalfont_value the data cells.
            Font Header_font=new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.BOLD, new BaseColor(0, 0, 0));
            Font Normalfont=new Font(Font.FontFamily.TIMES_ROMAN, 18.0f, Font.BOLD, new BaseColor(0, 0, 0));
            Font Normalfont_value=new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(0, 0, 0));
            Font SmallredColor = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(255, 0, 0));
            Font SmallgreenColor = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(0, 255, 0));
            Font Smallfont_blue_color = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(0, 0, 255));
            Font Smallgray_GrayColor = FontFactory.getFont("Times-Roman", 12.0f, Font.BOLD, new BaseColor(0, 255, 0));

            // getExternalFilesDir(null) is the app's own external directory, which needs no
            // storage permission from API 19 on. Its trailing separator plus the "/" that sendPDF
            // adds gives a double slash, which File collapses.
            dest = String.valueOf(getExternalFilesDir(null)+ File.separator);

            /*checking for existence of path......*/
            File folder = new File(dest);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(dest, FolderName);
            // createNewFile returns false when the file exists. FileOutputStream with append false
            // then truncates it, so each run replaces the previous report.
            file.createNewFile();
            writer = PdfWriter.getInstance(document, new FileOutputStream(file, false));

            document.addAuthor("reportWriter");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("reports.example");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);

            // Open document for writing.....
            document.open();

            Paragraph paragraph = new Paragraph("Visit Report - " + visit_date, Normalfont);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            // The logo comes from the login row's Base64 string, or else the bundled drawable. A
            // string that decodes to no image makes decodeByteArray return null and compress
            // throw, which the general catch turns into the failure toast.
            Bitmap ic_launcher_bitmap = null;
            if (klogo!= null) {
                ic_launcher_bitmap = decodeBase64(klogo);
            } else {
                ic_launcher_bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.daytraclogo);
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect.
            ic_launcher_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image = null;
            image = Image.getInstance(stream.toByteArray());
            // scaleToFit keeps proportions within 150 by 80 points, so a 300 by 100 image becomes
            // 150 by 50.
            image.scaleToFit(150f, 80f);
            image.setAlignment(Image.ALIGN_RIGHT);
            // Elements appear on the page in the order they are added: logo, company name, title,
            // table, footer.
            document.add(image);
            System.out.print("Paragraph");
            Paragraph Company_paragraph = new Paragraph(company_name, Normalfont);
            Company_paragraph.setAlignment(Element.ALIGN_CENTER);

            document.add(Company_paragraph);

            document.add(paragraph);

            PdfPTable table;
            // Twelve relative widths, one per heading below, summing to 54.5. S.No takes 2.5/54.5,
            // about 4.6 percent of the width, and each 6 column about 11 percent. Every data row
            // must add exactly twelve cells, or later cells wrap into the next row.
            table = new PdfPTable(new float[]{2.5f, 6f, 6f, 6f, 6f, 4f, 4f, 4f, 4f, 4f,4f,4f});

            table.setWidthPercentage(100f);
            table.setSpacingBefore(5f);
            insertCell(table, "S.No", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Employee Name", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Dealer Name", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Dealer Type", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Check-in Time", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Check-out Time", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Check-in latitude", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Check-in longitude", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Check-out lat", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Check-out longitude", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Kilometer away", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Time spent", Element.ALIGN_CENTER, 1, Header_font);

            // Marks the first row as the header, so it repeats at the top of each page the table
            // spans.
            table.setHeaderRows(1);
            // rows come from all visits stored in the database
            ArrayList<UserItem> uservisit_array_from_db= dbHandler.get_admin_UserVisit();
            if (uservisit_array_from_db.size()>0)
            {
                for (int i = 0; i < uservisit_array_from_db.size(); i++) {
                    String dealer_name = uservisit_array_from_db.get(i).getDealer_name();
                    String dealer_code = uservisit_array_from_db.get(i).getDealer_code();
                    String check_in_time = uservisit_array_from_db.get(i).getCheck_in_time();
                    String check_out_time = uservisit_array_from_db.get(i).getCheck_out_time();
                    String check_in_gps_latitude = uservisit_array_from_db.get(i).getCheck_in_gps_latitude();
                    String check_in_gps_longitude = uservisit_array_from_db.get(i).getCheck_in_gps_longitude();
                    String check_out_gps_latitude = uservisit_array_from_db.get(i).getCheck_out_gps_latitude();
                    String check_out_gps_longitude = uservisit_array_from_db.get(i).getCheck_out_gps_longitude();
                    String time_spent = uservisit_array_from_db.get(i).getTime_spent();
                    String kilometer_away = uservisit_array_from_db.get(i).getKilometer_away();
                    String how_visit = uservisit_array_from_db.get(i).getHow_visit();
                    String employee_name = uservisit_array_from_db.get(i).getEmployee_name();
                    String employee_id = uservisit_array_from_db.get(i).getEmployee_id();
                    String visit_record_last_index= uservisit_array_from_db.get(i).getVisit_record_last_index();
                    visit_sync_time = uservisit_array_from_db.get(i).getVisit_sync_time();
                    // Type codes become the login row's labels; unknown or null types print as
                    // empty cells.
                    String dealer_type = uservisit_array_from_db.get(i).getDealer_type();if(dealer_type!=null && dealer_type.equals("DISTRIBUTOR")){
                        dealer_type=distributor;
                    }else if(dealer_type!=null && dealer_type.equals("RETAILER")){
                        dealer_type=retailor;
                    }else if(dealer_type!=null && dealer_type.equals("SUB-RETAILER")){
                        dealer_type=subretailor;
                    }else{
                        dealer_type="";
                    }
                    // insertCell trims its text, so a null would throw, and null coordinates
                    // become empty cells instead. Check-in time has no such guard, so a null
                    // check-in time throws and ends in the failure toast. A null distance prints
                    // "null KM away".
                    if (check_in_gps_latitude == null) {
                        check_in_gps_latitude = "";
                    }  if (check_in_gps_longitude == null) {
                        check_in_gps_longitude = "";
                    }
                    if (check_out_gps_latitude == null) {
                        check_out_gps_latitude = "";
                    }
                    if (check_out_gps_longitude == null) {
                        check_out_gps_longitude = "";
                    }
                    // Twelve cells per row in heading order, with S.No counting from 1.
                    insertCell(table, String.valueOf(i+1), Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, employee_name, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, dealer_name, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, dealer_type, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_in_time.toUpperCase(), Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_out_time == null ? "" : check_out_time.toUpperCase(), Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_in_gps_latitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_in_gps_longitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_out_gps_latitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_out_gps_longitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, kilometer_away + " KM away", Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, time_spent, Element.ALIGN_CENTER, 1, Normalfont_value);


                }}
            //Adding Table into document
            document.add(table);
            // The footer holds a fixed credit line and the generation time. Each gets two
            // setAlignment calls, and the later ALIGN_RIGHT is the one that counts.
            Paragraph created_day_track_paragraph = new Paragraph("created on renvoNor");
            created_day_track_paragraph.setAlignment(Element.ALIGN_BOTTOM);
            created_day_track_paragraph.setSpacingBefore(5f);


            created_day_track_paragraph.setAlignment(Element.ALIGN_RIGHT);
            document.add(created_day_track_paragraph);
            String date_time;
            // hh:mm a gives 12-hour time with an AM/PM marker, uppercased for the footer.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            Date date = new Date();
            date_time = dateFormat.format(date);
            Paragraph date_time_paragraph = new Paragraph(date_time.toUpperCase());
            date_time_paragraph.setAlignment(Element.ALIGN_BOTTOM);
            date_time_paragraph.setSpacingBefore(5f);


            date_time_paragraph.setAlignment(Element.ALIGN_RIGHT);
            document.add(date_time_paragraph);
        } catch (DocumentException de) {
            de.printStackTrace();
            System.out.print("DocumentException");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace");
            prgDialog.dismiss();
            Toast.makeText(AdminAppVisitActivity.this, "Could not create the PDF file.", Toast.LENGTH_LONG).show();
            return;
        } finally {
            // finally closes the document even after a failure above. Such an exception ends the
            // method there, so the view or share step below is skipped for it.
            document.close();
            if (writer != null)
                writer.close();
        }
        // Runs after the finally block has closed the document, so the share or viewer step gets a
        // complete file.
        prgDialog.dismiss();
        if (pdf_condition !=null && pdf_condition.equals("download")){
            showAlertPDF();
        }else{
            sendPDF();
        }

    }
    /**
     * Uses the all-visits layout with 11 columns and no employee column. Rows come from the
     * on-screen rowItems_visit, and the employee name and id print under the logo. Unlike the
     * all-visits builder, a general exception is only logged, so the share or view step still
     * follows.
     */
    private void createPDFEmployeeVisit() {
        prgDialog.show();
        prgDialog.setMessage("Please wait...");
        obtainDateTime = new ObtainDateTime();
        String visit_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy", report_date);
        FolderName = "employee_visit_"+visit_date+".pdf";
        Document document = new Document();
        DecimalFormat form_amount = new DecimalFormat("0.00");
        PdfWriter writer = null;

        try {
            Font Header_font=new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.BOLD, new BaseColor(0, 0, 0));

            Font Normalfont=new Font(Font.FontFamily.TIMES_ROMAN, 18.0f, Font.BOLD, new BaseColor(0, 0, 0));
            Font Normalfont_value=new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(0, 0, 0));
            Font SmallredColor = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(255, 0, 0));
            Font SmallgreenColor = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(0, 255, 0));
            Font Smallfont_blue_color = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(0, 0, 255));
            Font Smallgray_GrayColor = FontFactory.getFont("Times-Roman", 12.0f, Font.BOLD, new BaseColor(0, 255, 0));

            dest = String.valueOf(getExternalFilesDir(null)+ File.separator);

            /*checking for existence of path......*/
            File folder = new File(dest);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(dest, FolderName);
            file.createNewFile();
            writer = PdfWriter.getInstance(document, new FileOutputStream(file, false));

            document.addAuthor("reportWriter");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("reports.example");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);

            // Open document for writing.....
            document.open();

            Paragraph paragraph = new Paragraph("Visit Report - " + visit_date, Normalfont);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            Bitmap ic_launcher_bitmap = null;
            if (klogo!= null) {
                ic_launcher_bitmap = decodeBase64(klogo);
            } else {
                ic_launcher_bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.daytraclogo);
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            ic_launcher_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image = null;
            image = Image.getInstance(stream.toByteArray());
            image.scaleToFit(150f, 80f);
            image.setAlignment(Image.ALIGN_RIGHT);
            document.add(image);
            Font employee_font = FontFactory.getFont("Courier", 16f, Font.BOLD, new BaseColor(0, 0, 0));
            // A trailing space follows the name, and a null name prints "null ". Both heading
            // values come from the activity fields set by the employee picker.
            Paragraph employee_paragraph = new Paragraph(employee_name+" ",employee_font);
            employee_paragraph.setAlignment(Element.ALIGN_LEFT);

            document.add(employee_paragraph);
            Paragraph employee_id_paragraph = new Paragraph(employee_id,employee_font);
            employee_id_paragraph.setAlignment(Element.ALIGN_LEFT);

            document.add(employee_id_paragraph);
            System.out.print("Paragraph");
            Paragraph Company_paragraph = new Paragraph(company_name, Normalfont);
            Company_paragraph.setAlignment(Element.ALIGN_CENTER);

            document.add(Company_paragraph);

            document.add(paragraph);

            PdfPTable table;
            // Eleven relative widths summing to 49, so S.No takes 3/49, about 6 percent of the
            // width, and each 5 column about 10 percent.
            table = new PdfPTable(new float[]{3f, 4f, 4f,4f,5f,5f,5f,5f,5f,5f,4f});
            table.setWidthPercentage(100f);
            table.setSpacingBefore(5f);
            insertCell(table, "S.No", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Dealer Name", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Dealer Type", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Check-in Time", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Check-out Time", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Check-in latitude", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Check-in longitude", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Check-out lat", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Check-out longitude", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Kilometer away", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Time spent", Element.ALIGN_CENTER, 1, Header_font);

            table.setHeaderRows(1);
            // rows come from the visits currently listed
            if (rowItems_visit.size()>0) {
                for (int i = 0; i < rowItems_visit.size(); i++) {
                    String dealer_name = rowItems_visit.get(i).getDealer_name();
                    String dealer_code = rowItems_visit.get(i).getDealer_code();
                    String check_in_time = rowItems_visit.get(i).getCheck_in_time();
                    String check_out_time = rowItems_visit.get(i).getCheck_out_time();
                    String check_in_gps_latitude = rowItems_visit.get(i).getCheck_in_gps_latitude();
                    String check_in_gps_longitude = rowItems_visit.get(i).getCheck_in_gps_longitude();
                    String check_out_gps_latitude = rowItems_visit.get(i).getCheck_out_gps_latitude();
                    String check_out_gps_longitude = rowItems_visit.get(i).getCheck_out_gps_longitude();
                    String time_spent = rowItems_visit.get(i).getTime_spent();
                    String kilometer_away = rowItems_visit.get(i).getKilometer_away();
                    String how_visit = rowItems_visit.get(i).getHow_visit();
                    String employee_name = rowItems_visit.get(i).getEmployee_name();
                    String employee_id = rowItems_visit.get(i).getEmployee_id();
                    String visit_record_last_index = rowItems_visit.get(i).getVisit_record_last_index();
                    visit_sync_time = rowItems_visit.get(i).getVisit_sync_time();
                    String dealer_type = rowItems_visit.get(i).getDealer_type();
                    if (dealer_type != null && dealer_type.equals("DISTRIBUTOR")) {
                        dealer_type = distributor;
                    } else if (dealer_type != null && dealer_type.equals("RETAILER")) {
                        dealer_type = retailor;
                    } else if (dealer_type != null && dealer_type.equals("SUB-RETAILER")) {
                        dealer_type = subretailor;
                    } else {
                        dealer_type = "";
                    }
                    if (check_in_gps_latitude == null) {
                        check_in_gps_latitude = "";
                    }
                    if (check_in_gps_longitude == null) {
                        check_in_gps_longitude = "";
                    }
                    if (check_out_gps_latitude == null) {
                        check_out_gps_latitude = "";
                    }
                    if (check_out_gps_longitude == null) {
                        check_out_gps_longitude = "";
                    }
                    insertCell(table, String.valueOf(i + 1), Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, dealer_name, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, dealer_type, Element.ALIGN_CENTER, 1, Normalfont_value);
                    // As in the all-visits report, only check-out time and coordinates are
                    // null-guarded before insertCell.
                    insertCell(table, check_in_time.toUpperCase(), Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_out_time == null ? "" : check_out_time.toUpperCase(), Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_in_gps_latitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_in_gps_longitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_out_gps_latitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_out_gps_longitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, kilometer_away + " KM away", Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, time_spent, Element.ALIGN_CENTER, 1, Normalfont_value);


                }
            }
            //Adding Table into document
            document.add(table);
            Paragraph created_day_track_paragraph = new Paragraph("created on renvoNor");
            created_day_track_paragraph.setAlignment(Element.ALIGN_BOTTOM);
            created_day_track_paragraph.setSpacingBefore(5f);


            created_day_track_paragraph.setAlignment(Element.ALIGN_RIGHT);
            document.add(created_day_track_paragraph);
            String date_time;
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            Date date = new Date();
            date_time = dateFormat.format(date);
            Paragraph date_time_paragraph = new Paragraph(date_time.toUpperCase());
            date_time_paragraph.setAlignment(Element.ALIGN_BOTTOM);
            date_time_paragraph.setSpacingBefore(5f);


            date_time_paragraph.setAlignment(Element.ALIGN_RIGHT);
            document.add(date_time_paragraph);
        } catch (DocumentException de) {
            de.printStackTrace();
            System.out.print("DocumentException");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace");
        } finally {
            document.close();
            if (writer != null)
                writer.close();
        }
        prgDialog.dismiss();
        if (pdf_condition !=null && pdf_condition.equals("download")){
            showAlertPDF();
        }else{
            sendPDF();
        }

    }
    /**
     * Writes the dealer report with 11 columns. Rows come from rowItems_visit, which
     * VisitDealerCode fills for the chosen code, and the heading shows "name [code]" and the
     * dealer's type label. As in the employee builder, a general exception is only logged.
     */
    private void createPDFDealerVisit() {
        prgDialog.show();
        prgDialog.setMessage("Please wait...");
        obtainDateTime = new ObtainDateTime();
        String visit_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy", report_date);
        FolderName = "dealer_visit_"+visit_date+".pdf";
        Document document = new Document();
        DecimalFormat form_amount = new DecimalFormat("0.00");
        PdfWriter writer = null;

        try {
            Font Header_font=new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.BOLD, new BaseColor(0, 0, 0));

            Font Normalfont=new Font(Font.FontFamily.TIMES_ROMAN, 18.0f, Font.BOLD, new BaseColor(0, 0, 0));
            Font Normalfont_value=new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(0, 0, 0));
            Font SmallredColor = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(255, 0, 0));
            Font SmallgreenColor = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(0, 255, 0));
            Font Smallfont_blue_color = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, new BaseColor(0, 0, 255));
            Font Smallgray_GrayColor = FontFactory.getFont("Times-Roman", 12.0f, Font.BOLD, new BaseColor(0, 255, 0));

            dest = String.valueOf(getExternalFilesDir(null)+ File.separator);

            /*checking for existence of path......*/
            File folder = new File(dest);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(dest, FolderName);
            file.createNewFile();
            writer = PdfWriter.getInstance(document, new FileOutputStream(file, false));

            document.addAuthor("reportWriter");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("reports.example");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);

            // Open document for writing.....
            document.open();

            Paragraph paragraph = new Paragraph("Visit Report - " + visit_date, Normalfont);
            paragraph.setAlignment(Element.ALIGN_CENTER);
            Bitmap ic_launcher_bitmap = null;
            if (klogo!= null) {
                ic_launcher_bitmap = decodeBase64(klogo);
            } else {
                ic_launcher_bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.daytraclogo);
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            ic_launcher_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image = null;
            image = Image.getInstance(stream.toByteArray());
            image.scaleToFit(150f, 80f);
            image.setAlignment(Image.ALIGN_RIGHT);
            document.add(image);
            Font dealer_font = FontFactory.getFont("Courier", 16f, Font.BOLD, new BaseColor(0, 0, 0));
            // dealer_name and dealer_code come from the last dealer row tapped; null values print
            // as "null".
            Paragraph dealer_paragraph = new Paragraph(dealer_name+" ["+dealer_code+"]",dealer_font);
            dealer_paragraph.setAlignment(Element.ALIGN_LEFT);

            document.add(dealer_paragraph);
            // Maps the dealer_type field to its label for the header line. The field itself keeps
            // the type code.
            String dealer_type_label;
            if (dealer_type!=null && dealer_type.equals("DISTRIBUTOR")){
                dealer_type_label=distributor;
            } else if (dealer_type!=null && dealer_type.equals("RETAILER")){
                dealer_type_label=retailor;
            }else  if (dealer_type!=null && dealer_type.equals("SUB-RETAILER")){
                dealer_type_label=subretailor;
            }else{
                dealer_type_label="";
            }
            Paragraph dealer_id_paragraph = new Paragraph(dealer_type_label,dealer_font);
            dealer_id_paragraph.setAlignment(Element.ALIGN_LEFT);

            document.add(dealer_id_paragraph);
            System.out.print("Paragraph");
            Paragraph Company_paragraph = new Paragraph(company_name, Normalfont);
            Company_paragraph.setAlignment(Element.ALIGN_CENTER);

            document.add(Company_paragraph);

            document.add(paragraph);

            PdfPTable table;
            // Eleven relative widths summing to 48.5, so S.No takes about 5 percent of the width
            // and each 6 column about 12 percent.
            table = new PdfPTable(new float[]{2.5f, 6f, 6f, 6f, 4f, 4f, 4f, 4f, 4f, 4f,4f});
            table.setWidthPercentage(100f);
            table.setSpacingBefore(5f);
            insertCell(table, "S.No", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Dealer Name", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Dealer Type", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Check-in Time", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Check-out Time", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Check-in latitude", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Check-in longitude", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Check-out lat", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Check-out longitude", Element.ALIGN_CENTER, 1, Header_font);

            insertCell(table, "Kilometer away", Element.ALIGN_CENTER, 1, Header_font);
            insertCell(table, "Time spent", Element.ALIGN_CENTER, 1, Header_font);

            table.setHeaderRows(1);
            ArrayList<UserItem> uservisit_array_from_db= dbHandler.get_admin_UserVisit();
            if (rowItems_visit.size()>0)
            {
                for (int i = 0; i < rowItems_visit.size(); i++) {
                    String dealer_name = rowItems_visit.get(i).getDealer_name();
                    String dealer_code = rowItems_visit.get(i).getDealer_code();
                    String check_in_time = rowItems_visit.get(i).getCheck_in_time();
                    String check_out_time = rowItems_visit.get(i).getCheck_out_time();
                    String check_in_gps_latitude = rowItems_visit.get(i).getCheck_in_gps_latitude();
                    String check_in_gps_longitude = rowItems_visit.get(i).getCheck_in_gps_longitude();
                    String check_out_gps_latitude = rowItems_visit.get(i).getCheck_out_gps_latitude();
                    String check_out_gps_longitude = rowItems_visit.get(i).getCheck_out_gps_longitude();
                    String time_spent = rowItems_visit.get(i).getTime_spent();
                    String kilometer_away = rowItems_visit.get(i).getKilometer_away();
                    String how_visit = rowItems_visit.get(i).getHow_visit();
                    String employee_name = rowItems_visit.get(i).getEmployee_name();
                    String employee_id = rowItems_visit.get(i).getEmployee_id();
                    String visit_record_last_index= rowItems_visit.get(i).getVisit_record_last_index();
                    visit_sync_time = rowItems_visit.get(i).getVisit_sync_time();
                    String dealer_type = rowItems_visit.get(i).getDealer_type();if(dealer_type!=null && dealer_type.equals("DISTRIBUTOR")){
                        dealer_type=distributor;
                    }else if(dealer_type!=null && dealer_type.equals("RETAILER")){
                        dealer_type=retailor;
                    }else if(dealer_type!=null && dealer_type.equals("SUB-RETAILER")){
                        dealer_type=subretailor;
                    }else{
                        dealer_type="";
                    }
                    if (check_in_gps_latitude == null) {
                        check_in_gps_latitude = "";
                    }  if (check_in_gps_longitude == null) {
                        check_in_gps_longitude = "";
                    }
                    if (check_out_gps_latitude == null) {
                        check_out_gps_latitude = "";
                    }
                    if (check_out_gps_longitude == null) {
                        check_out_gps_longitude = "";
                    }
                    // Eleven cells per row, matching the eleven headings and widths.
                    insertCell(table, String.valueOf(i+1), Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, dealer_name, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, dealer_type, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_in_time.toUpperCase(), Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_out_time == null ? "" : check_out_time.toUpperCase(), Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_in_gps_latitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_in_gps_longitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_out_gps_latitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, check_out_gps_longitude, Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, kilometer_away + " KM away", Element.ALIGN_CENTER, 1, Normalfont_value);
                    insertCell(table, time_spent, Element.ALIGN_CENTER, 1, Normalfont_value);


                }}
            //Adding Table into document
            document.add(table);
            Paragraph created_day_track_paragraph = new Paragraph("created on renvoNor");
            created_day_track_paragraph.setAlignment(Element.ALIGN_BOTTOM);
            created_day_track_paragraph.setSpacingBefore(5f);


            created_day_track_paragraph.setAlignment(Element.ALIGN_RIGHT);
            document.add(created_day_track_paragraph);
            String date_time;
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            Date date = new Date();
            date_time = dateFormat.format(date);
            Paragraph date_time_paragraph = new Paragraph(date_time.toUpperCase());
            date_time_paragraph.setAlignment(Element.ALIGN_BOTTOM);
            date_time_paragraph.setSpacingBefore(5f);


            date_time_paragraph.setAlignment(Element.ALIGN_RIGHT);
            document.add(date_time_paragraph);
        } catch (DocumentException de) {
            de.printStackTrace();
            System.out.print("DocumentException");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace");
        } finally {
            document.close();
            if (writer != null)
                writer.close();
        }
        prgDialog.dismiss();
        if (pdf_condition !=null && pdf_condition.equals("download")){
            showAlertPDF();
        }else{
            sendPDF();
        }

    }
    /**
     * Shares the last written PDF through the system chooser. The path joins dest with "/" and
     * FolderName, and a missing file shows a toast and stops. FileProvider.getUriForFile needs the
     * matching provider authority and a configured path covering the external files directory, or
     * it throws IllegalArgumentException.
     */
    public void sendPDF(){
        String report_date_format = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy", report_date);
        System.out.println("sendMail=====");
        String filelocation = dest+"/"+FolderName;
        File file = new File(filelocation);

        /*check folder and file existence*/
        if(!file.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        } System.out.print("filelocation=====" + file);
        Uri uri = FileProvider.getUriForFile(AdminAppVisitActivity.this, "com.renvonor.provider", file);
        System.out.print("create pdf uri path==>" + uri);
        System.out.print("create pdf uri path==>" + uri);
        try {
            Intent intentShareFile = new Intent();
            intentShareFile.setAction(Intent.ACTION_SEND);
            intentShareFile.setType("application/pdf");
            // The subject carries the report date in dd-MMM-yyyy form; the PDF travels as the
            // stream extra with the PDF MIME type.
            intentShareFile.putExtra(Intent.EXTRA_SUBJECT, "Attendance Report - "+report_date_format);
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intentShareFile, "Share via"));
        }catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "There is no any PDF Viewer",
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Confirms the download and, on OK, opens the file through DownloadMail. Dismissing the dialog
     * another way leaves the file in place without opening it.
     */
    private  void showAlertPDF() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(Html
                .fromHtml("<font size='8dp'>renvoNor !</font>"));
        alertDialog
                .setMessage(Html
                        .fromHtml("<font size='6dp'>Generate pdf file successfully, " +
                                "You can view this file from file manager.</font>"));
        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadMail();
                    }
                });

        alertDialog.create().show();
    }
    /**
     * Adds one cell with trimmed text, the given alignment and a column span of i. Blank text gets
     * a 10-point minimum height so an empty row does not collapse. A null text throws, which is
     * why callers replace nulls first.
     */
    private void insertCell(PdfPTable table, String text, int align, int i, Font font) {

        PdfPCell cell;
        cell = new PdfPCell(new Phrase(text.trim(), font));
        cell.setHorizontalAlignment(align);
        cell.setColspan(i);
        if (text.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(10f);
        }
        table.addCell(cell);

    }    public static Bitmap decodeBase64(String input) {
        byte[] decodedByte = Base64.decode(input, 0);
        return BitmapFactory
                .decodeByteArray(decodedByte, 0, decodedByte.length);
    }
    /**
     * Opens the last written PDF in a viewer, then finishes this activity. If no viewer exists,
     * the toast shows and the activity stays open. The missing-file check and FileProvider
     * requirements match sendPDF.
     */
    public void DownloadMail(){
        System.out.println("sendMail=====");
        String filelocation = dest+"/"+FolderName;
        File file = new File(filelocation);

        /*check folder and file existence*/
        if(!file.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation=====" + file);
        Uri uri = FileProvider.getUriForFile(AdminAppVisitActivity.this, "com.renvonor.provider", file);
        System.out.print("create pdf uri path==>" + uri);
        System.out.print("create pdf uri path==>" + uri);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Grants the viewer temporary read access to the content URI, which it could not open
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
            finish();
        }catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "There is no any PDF Viewer",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
