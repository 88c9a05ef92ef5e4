/*
 * Admin home screen for one selected user. It reads branding and login values from SessionManager,
 * shows a Base64-encoded logo, and titles the action bar with the user name taken from the
 * launching intent. Five buttons each recheck connectivity on tap. Each either opens a detail
 * screen for that user, passing the name, the record id and sometimes the mobile number as extras,
 * or shows a connection alert. The user fields are filled once in onCreate and then read by every
 * click listener, while the options menu opens a popup that can start MainActivity or
 * LoginActivity.
 */
package com.renvonor;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;

public class AdminHomePageActivity  extends Activity{

    Button btn_attendance;
    /**
     * The static fields outlive this instance. A later AdminHomePageActivity reads and overwrites
     * the same values. The user fields belong to this instance.
     */
    private static Boolean validatecodeflag = false;
    private String user_name = null;
    private String  user_mobile_no = null;
    private String user_recid = null;
    private static String employee_id = null;
    final Context context = this;

    ConnectionDetector cd;
    /**
     * Each button tap overwrites this with a fresh connectivity check before reading it, so the
     * initial false never decides a tap.
     */
    Boolean isInternetPresent = false;
    SessionManager session;
    List<AdminUserItem> rowItems;
    HttpClient httpclient;
    HttpPost httppost;
    StringBuffer buffer;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    TextView txtfailed;
    Dialog dialog;
    Dialog dialog1;
    ImageView logoimg;
    private static String kcompanyname;
    private static String khostname;
    private static String klogo;
    private static  String actionbarcolor;
    private static String submitcolor;
    private static String activitybuttoncolor;
    private static String actionbartext_color;
    private static String activitytext_color;
    private static String submittext_color;

    TextView txttype;
    TextView mytype;
    ProgressDialog prgDialog;
    Bitmap bmp;
    JSONArray Beat_Name;
    JSONArray Beat_Pending;
    JSONArray Beat_Done;
    JSONArray total_visit;
    JSONArray total_payment;
    JSONArray total_order;
    JSONArray total_Beat;
    JSONArray mobilenumber;
    JSONArray app_user_name;
    JSONArray attandance_time;
    JSONArray attendance_status;
    JSONArray login_time;
    JSONArray last_latitude;
    JSONArray last_location_time;
    JSONArray last_logitude;
    JSONArray attendance_mark_time;


    EditText edt_Search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_user_homepage);
        // Keeps the soft keyboard closed when the screen opens, even if a text field would
        // otherwise take focus.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());

        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);


        logoimg = (ImageView) findViewById(R.id.imageView1);
        btn_attendance = (Button) findViewById(R.id.button1);

        Button btn_visit = (Button) findViewById(R.id.button2);

        Button btn_expenses = (Button) findViewById(R.id.button5);

        Button btn_location = (Button) findViewById(R.id.button6);

        Button btn_image = (Button) findViewById(R.id.button12);


        // HashMap.get returns null for any key the session did not store, so each of the static
        // fields below may end up null.
        HashMap<String, String> basicuserDetails = session.getlogindetails();

        khostname = basicuserDetails.get("khostname");
        actionbarcolor = basicuserDetails.get("actionbarcolor");
        submitcolor = basicuserDetails.get("submitbtoncolor");
        activitybuttoncolor = basicuserDetails.get("activitybuttoncolor");
        actionbartext_color = basicuserDetails.get("actionbartextcolor");
        activitytext_color = basicuserDetails.get("activitytextcolor");
        submittext_color = basicuserDetails.get("submittextcolor");
        employee_id = basicuserDetails.get("emplyoee_user_id");
        klogo = basicuserDetails.get("klogo");

        // A missing logo leaves the layout's own image in place; a present one is decoded and
        // replaces it.
        if (klogo != null) {
            bmp = decodeBase64(klogo);
            // Set the decoded bitmap into ImageView
            logoimg.setImageBitmap(bmp);
        }
        // getExtras() is null when the intent carries no extras. The resulting exception is
        // swallowed, so the user fields stay null.
        try {
            user_name = getIntent().getExtras().getString("user_name");
            user_recid = getIntent().getExtras().getString("user_recid");
            user_mobile_no = getIntent().getExtras().getString("user_mobile_no");
        } catch (Exception e) {
        }

        // getActionBar returns null when the theme has no framework action bar. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse, such as "blue1", so the
        // session color must have a form like "#1E88E5".
        ActionBar actionBar = getActionBar();
        actionBar.setBackgroundDrawable(
                new ColorDrawable(Color.parseColor(actionbarcolor)));
        // String concatenation renders a null user_name as "null", giving the title "renvoNor -
        // null".
        actionBar.setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">renvoNor - " + user_name+ "</font>"));

        // Connectivity is checked at tap time rather than in onCreate, so a connection lost after
        // the screen opened still leads to the alert. Only the name and record id are passed here.
        btn_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    Intent intent = new Intent(AdminHomePageActivity.this, AdminAttendanceActivity.class);
                    intent.putExtra("user_name", user_name);
                    intent.putExtra("user_recid", user_recid);
                    startActivity(intent);
                } else {
                    showalert();
                }
            }
        });

        // Unlike the attendance button, this one and the location button also pass the mobile
        // number, which stays null if the launching intent had no extras.
        btn_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    Intent intent = new Intent(AdminHomePageActivity.this, AdminImageActivity.class);
                    intent.putExtra("user_name", user_name);
                    intent.putExtra("user_recid", user_recid);
                    intent.putExtra("user_mobile_no", user_mobile_no);
                    startActivity(intent);
                } else {
                    showalert();
                }
            }
        });

        btn_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    Intent intent = new Intent(AdminHomePageActivity.this, AdminLocationActivity.class);
                    intent.putExtra("user_name", user_name);
                    intent.putExtra("user_recid", user_recid);
                    intent.putExtra("user_mobile_no", user_mobile_no);
                    startActivity(intent);
                } else {
                    showalert();
                }
            }
        });


        // Visit and expenses pass only the name and record id, like the attendance button.
        btn_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    Intent intent = new Intent(AdminHomePageActivity.this, AdminVisitActivity.class);
                    intent.putExtra("user_name", user_name);
                    intent.putExtra("user_recid", user_recid);
                    startActivity(intent);
                } else {
                    showalert();
                }
            }
        });

        // Opens Admin_ExpensesActivity with the same two extras as the visit button.
        btn_expenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    Intent intent = new Intent(AdminHomePageActivity.this, Admin_ExpensesActivity.class);
                    intent.putExtra("user_name", user_name);
                    intent.putExtra("user_recid", user_recid);
                    startActivity(intent);
                } else {
                    showalert();
                }
            }
        });

    }

    /**
     * Builds and shows a new dialog on each call. The OK listener is empty because pressing the
     * button already dismisses the dialog.
     */
    public void showalert() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Setting Dialog Title
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialogBuilder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Activity.onCreateOptionsMenu returns true, so the menu inflated here is displayed.
        getMenuInflater().inflate(R.menu.admin_popmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only the ic_down item is handled here, with the popup anchored to that item's view in
        // the action bar; every other item goes to the default handling.
        if (id == R.id.ic_down) {
            View menuItemView = findViewById(R.id.ic_down);
            PopupMenu popup = new PopupMenu(this, menuItemView);
            popup.inflate(R.menu.admin_popup_list);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();

                    // Items two and three start a new screen and leave this one on the back stack.
                    // Any other item does nothing, yet returning true still marks the click as
                    // consumed.
                    switch (id) {

                        case R.id.two:
                            Intent intent2 = new Intent(AdminHomePageActivity.this, MainActivity.class);
                            startActivity(intent2);
                            break;
                        case R.id.three:
                            Intent intent3 = new Intent(AdminHomePageActivity.this, LoginActivity.class);
                            startActivity(intent3);
                            break;
                    }
                    return true;
                }
            });
            popup.show();


        } else {
            return super.onOptionsItemSelected(item);
        }
        // Reached only after the popup was shown, telling the framework that the ic_down selection
        // was handled.
        return true;

    }
    /**
     * Flag 0 is Base64.DEFAULT. Base64.decode throws IllegalArgumentException on malformed input.
     * decodeByteArray returns null when the bytes are not a supported image, and setImageBitmap
     * then shows no image.
     */
    public Bitmap decodeBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }
}
