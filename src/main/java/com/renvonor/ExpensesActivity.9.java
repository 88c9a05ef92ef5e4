package com.renvonor;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
    ListView list;
    TextView text_bottom;
    private int year;
    private int month;
    private int day;
    private Calendar cal;
    EditText edtdate;
    EditText edtdatevisit;
    String Dates;
    String date_validation;
    String type;
    Dialog dialog1;
    ProgressDialog prgDialog;
    // Connection detector
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    /**
     * The ten maps are matched by suffix to the ten text_attach_with_visit_value TextViews. The
     * Done button writes a map's values into its paired view.
     */
    HashMap<String, String> textValuesforselectdealer = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_2 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_3 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_4 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_5 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_6 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_7 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_8 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_9 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_10 = new HashMap<String, String>();
    SwipeRefreshLayout mSwipeRefreshLayout;
    private String attach_visit_validation;
    TextView text_attach_with_visit_value;
    TextView text_attach_with_visit_value_2;
    TextView text_attach_with_visit_value_3;
    TextView text_attach_with_visit_value_4;
    TextView text_attach_with_visit_value_5;
    TextView text_attach_with_visit_value_6;
    TextView text_attach_with_visit_value_7;
    TextView text_attach_with_visit_value_8;
    TextView text_attach_with_visit_value_9;
    TextView text_attach_with_visit_value_10;
    Typeface typeface;
    String  knumofdealer,kdistributor,kretailor,ksubretailor,farmer_module_status;

    private boolean checkPermission() {
        // Both permissions must be granted. One denial makes the whole check false.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission (){
        // Request code 200 must match the case in onRequestPermissionsResult, or the answer is
        // ignored.
        ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION,CAMERA}, 200);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200:
                // An empty grantResults array, as when the request is interrupted, falls through
                // with no message and no retry.
                if (grantResults.length > 0) {
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // grantResults follows the order of the array passed to requestPermissions, so
                    // index 0 is location and index 1 is camera. That order must stay in step with
                    // requestPermission().
                    boolean cameraAccepted = grantResults[1] ==PackageManager.PERMISSION_GRANTED;

                    if (locationAccepted && cameraAccepted) {
                        Toast.makeText(getApplicationContext(), "Permission allow.", Toast.LENGTH_LONG).show();
                    }
                    else {
                        // The denial alert is always shown first. The rationale check then decides
                        // whether a second prompt offering to ask again follows.
                        showSucces();
                        // Only the location rationale is checked. When it returns false, nothing
                        // asks again and only the denial alert remains.
                        if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                            showMessageOKCancel("You need to allow access to All the permissions",
                                    new DialogInterface.OnClickListener() {
                                        // Activity.requestPermissions exists only from API 23,
                                        // hence the annotation on this callback.
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The retry reuses request code 200, so its answer
                                            // comes back through this same case and can loop while
                                            // the user keeps refusing.
                                            requestPermissions(new String[]{ACCESS_FINE_LOCATION, CAMERA},
                                                    200);
                                        }
                                    });
                        }
                    }
                }
                break;
        }
    }
    /**
     * Cancel has no listener, so it only dismisses the dialog without requesting anything.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(ExpensesActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
    public void showSucces() {
        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(ExpensesActivity.this);
        alertDialog1.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
        alertDialog1.setMessage(Html.fromHtml("<font size='6dp'>Permission Denied, You cannot access camera && location.</font>"));
        alertDialog1.setIcon(R.drawable.fail);
        alertDialog1.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    // The empty listener only gives the button a label. AlertDialog dismisses
                    // itself when the button is tapped.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog1.show();
    }

    @Override
    public void onBackPressed() {
            Intent intent = new Intent(
                    ExpensesActivity.this,
                    MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the current task before MainActivity
            // starts, so this screen is not left behind it. super.onBackPressed() is not called,
            // so back never simply finishes this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
    }

    public void VisitDialogBox() {
        // Each call builds a fresh dialog with new views and listeners and replaces the previous
        // dialog1 reference. Every later findViewById must go through this dialog, not the
        // activity.
        dialog1 = new Dialog(ExpensesActivity.this);
            //setting custom layout to dialog
            dialog1.setContentView(R.layout.viewvistreoprt);

        System.out.println("Information==");
        list = (ListView) dialog1.findViewById(R.id.gridview);
        text_bottom = (TextView) dialog1.findViewById(R.id.text_bottom);

        edtdatevisit = (EditText) dialog1.findViewById(R.id.edtdate);
        ImageView imageB = (ImageView) dialog1.findViewById(R.id.imageButton5);
        LinearLayout ll = (LinearLayout) dialog1.findViewById(R.id.liner);
        RelativeLayout rl = (RelativeLayout) dialog1.findViewById(R.id.relativeshow);

        rl.setVisibility(View.VISIBLE);
        final Button btn1 = (Button) dialog1.findViewById(R.id.btn1);
        final Button btn2 = (Button) dialog1.findViewById(R.id.btn2);
        final Button btn3 = (Button) dialog1.findViewById(R.id.btn3);
        Button btn_done = (Button) dialog1.findViewById(R.id.btn_ok);
        btn_done.setTypeface(typeface);
        btn_done.setVisibility(View.VISIBLE);
        final Button btn_farmer= (Button) dialog1.findViewById(R.id.btn_farmer);
        btn1.setTypeface(typeface);
        btn2.setTypeface(typeface);
        btn3.setTypeface(typeface);
        btn_farmer.setTypeface(typeface);
        edtdatevisit.setTypeface(typeface);


        mSwipeRefreshLayout = (SwipeRefreshLayout) dialog1.findViewById(R.id.activity_main_swipe_refresh_layout);
            // The progress dialog cannot be dismissed with back, so it stays up until code
            // dismisses it.
            prgDialog = new ProgressDialog(ExpensesActivity.this);
            // Set Progress Dialog Text
            prgDialog.setMessage("Please wait...");
            // Set Cancelable as False
            prgDialog.setCancelable(false);

            // year, month and day are shared fields and are overwritten every time this dialog
            // opens.
            cal = Calendar.getInstance();
            day = cal.get(Calendar.DAY_OF_MONTH);
            month = cal.get(Calendar.MONTH);
            year = cal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so index 2 is written as "03". Days below 10 get a
            // leading zero, so 7 becomes "07". This keeps the yyyy-MM-dd form at a fixed width.
            String monthst = ((month + 1) < 10) ? "0" + (month + 1) : (month + 1) + "";
            String dayst = (day < 10) ? "0" + day : day + "";
            String dtStart1 = new StringBuilder().append(year)
                    .append("-").append(monthst).append("-").append(dayst)
                    .toString();

            edtdatevisit.setText(dtStart1);
        Dates =  dtStart1;

            // Dates takes edtdate's text when that field exists and is non-empty. Otherwise it
            // takes today's date. edtdatevisit is set to today in both cases, so the visible date
            // and Dates can differ.
            if (edtdate!=null && edtdate.getText().length()!=0)
            {
                Dates = (String) edtdate.getText().toString();
            }
            else
            {
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);

                String monthst1 = ((month + 1) < 10) ? "0" + (month + 1) : (month + 1) + "";
                String dayst1 = (day < 10) ? "0" + day : day + "";
                String dtStart2 = new StringBuilder()
                        .append(year).append("-").append(monthst1)
                        .append("-").append(dayst1).toString();

                Dates = dtStart2;
                edtdatevisit.setText(dtStart2);
            }

            // knumofdealer lists which of btn1, btn2 and btn3 are shown, and each shown button
            // gets its label. Any value other than these four leaves the three buttons as the
            // layout defines them.
            if (knumofdealer.equals("12")) {
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn1.setText(kdistributor);
                btn2.setText(kretailor);
            } else if (knumofdealer.equals("13")) {
                btn1.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                btn1.setText(kdistributor);
                btn3.setText(ksubretailor);
            } else if (knumofdealer.equals("123")) {
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                btn1.setText(kdistributor);
                btn2.setText(kretailor);
                btn3.setText(ksubretailor);
            } else if (knumofdealer.equals("23")) {
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                btn2.setText(kretailor);
                btn3.setText(ksubretailor);
            }

            // The null check comes first, so a missing farmer_module_status just keeps btn_farmer
            // as the layout defines it.
            if(farmer_module_status != null && farmer_module_status.equals("1"))
            {
                btn_farmer.setVisibility(View.VISIBLE);
            }

            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Connectivity is checked at the moment of each tap, not once when the dialog
                    // opens.
                    isInternetPresent = cd.isConnectingToInternet();
                    // check for Internet status
                    if (isInternetPresent) {
                        // Internet Connection is Present make asyc task
                        // execute
                        btn1.setBackgroundColor(Color.parseColor("#4CAF50"));
                        btn2.setBackgroundColor(Color.parseColor("#F44336"));
                        btn3.setBackgroundColor(Color.parseColor("#F44336"));
                        btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
                        // type is assigned before the task is started, so the new selection is
                        // already in place when it runs.
                        type = "DISTRIBUTOR";
                        new viewvisit().execute();
                    } else {
                        // Internet Connection is not present
                        Toast.makeText(getApplicationContext(), "Check your internet connection.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isInternetPresent = cd.isConnectingToInternet();
                    // check for Internet status
                    if (isInternetPresent) {
                        // Internet Connection is Present make asyc task
                        // execute
                        btn2.setBackgroundColor(Color.parseColor("#4CAF50"));
                        btn1.setBackgroundColor(Color.parseColor("#F44336"));
                        btn3.setBackgroundColor(Color.parseColor("#F44336"));
                        btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
                        type = "RETAILER";
                        new viewvisit().execute();
                    } else {
                        // Internet Connection is not present
                        Toast.makeText(getApplicationContext(), "Check your internet connection.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isInternetPresent = cd.isConnectingToInternet();
                    // check for Internet status
                    if (isInternetPresent) {
                        // Internet Connection is Present make asyc task
                        // execute
                        btn3.setBackgroundColor(Color.parseColor("#4CAF50"));
                        btn1.setBackgroundColor(Color.parseColor("#F44336"));
                        btn2.setBackgroundColor(Color.parseColor("#F44336"));
                        btn_farmer.setBackgroundColor(Color.parseColor("#F44336"));
                        type = "SUB-RETAILER";
                        new viewvisit().execute();
                    } else {
                        // Internet Connection is not present
                        Toast.makeText(getApplicationContext(), "Check your internet connection.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });

            btn_farmer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isInternetPresent = cd.isConnectingToInternet();
                    // check for Internet status
                    if (isInternetPresent) {
                        // Internet Connection is Present make asyc task
                        // execute
                        btn3.setBackgroundColor(Color.parseColor("#F44336"));
                        btn1.setBackgroundColor(Color.parseColor("#F44336"));
                        btn2.setBackgroundColor(Color.parseColor("#F44336"));
                        btn_farmer.setBackgroundColor(Color.parseColor("#4CAF50"));
                        type = "FARMER";
                        new viewvisit().execute();
                    } else {
                        // Internet Connection is not present
                        Toast.makeText(getApplicationContext(), "Check your internet connection.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });


        imageB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // date_validation is set before showDialog(0), so the value is already in place
                // when that dialog is created and used.
                date_validation ="visit";
                showDialog(0);
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // attach_visit_validation picks which of the ten maps is summarised and which
                // matching TextView receives the text. The suffix pairs them: "2" uses
                // textValuesforselectdealer_2 and text_attach_with_visit_value_2, and so on. Any
                // value outside "1" to "10" changes no view, and the dialog still closes.
                if (attach_visit_validation.equals("1")) {

                    // An empty map leaves the TextView as it was, keeping any earlier text and
                    // visibility rather than clearing them.
                    if (textValuesforselectdealer.size() > 0) {
                        Iterator keys = textValuesforselectdealer.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        // Each value is followed by ", ", so two entries "A" and "B" give "A, B, "
                        // with the separator also after the last one. Values come out in HashMap
                        // iteration order, not in the order they were put in.
                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("2")) {

                    if (textValuesforselectdealer_2.size() > 0) {
                        Iterator keys = textValuesforselectdealer_2.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_2.get(key) + ", ";
                        }
                        String dealer_info = result;
                        System.out.println("dealer_info==" + dealer_info);
                        text_attach_with_visit_value_2.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_2.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("3")) {

                    if (textValuesforselectdealer_3.size() > 0) {
                        Iterator keys = textValuesforselectdealer_3.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_3.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_3.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_3.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("4")) {

                    if (textValuesforselectdealer_4.size() > 0) {
                        Iterator keys = textValuesforselectdealer_4.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_4.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_4.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_4.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("5")) {

                    if (textValuesforselectdealer_5.size() > 0) {
                        Iterator keys = textValuesforselectdealer_5.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_5.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_5.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_5.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("6")) {

                    if (textValuesforselectdealer_6.size() > 0) {
                        Iterator keys = textValuesforselectdealer_6.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_6.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_6.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_6.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("7")) {

                    if (textValuesforselectdealer_7.size() > 0) {
                        Iterator keys = textValuesforselectdealer_7.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_7.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_7.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_7.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("8")) {

                    if (textValuesforselectdealer_8.size() > 0) {
                        Iterator keys = textValuesforselectdealer_8.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_8.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_8.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_8.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("9")) {

                    if (textValuesforselectdealer_9.size() > 0) {
                        Iterator keys = textValuesforselectdealer_9.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_9.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_9.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_9.setText(dealer_info);
                    }
                }
                else if (attach_visit_validation.equals("10")) {

                    if (textValuesforselectdealer_10.size() > 0) {
                        Iterator keys = textValuesforselectdealer_10.keySet().iterator();
                        System.out.println("keykeykeykey==" + keys);

                        String result = "";
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            System.out.println("keykeykeykey==" + key);

                            result = result + textValuesforselectdealer_10.get(key) + ", ";
                        }
                        String dealer_info = result;
                        text_attach_with_visit_value_10.setVisibility(View.VISIBLE);
                        text_attach_with_visit_value_10.setText(dealer_info);
                    }
                }



                // The dialog is cancelled on every Done tap, whichever branch ran and whether or
                // not a map had entries.
                dialog1.cancel();
            }
        });

        // The first load runs with whatever type currently holds. This is the value from the last
        // button tapped in an earlier dialog, or the initial value if none has been tapped yet.
        // The field is never reset here.
        new viewvisit().execute();


        dialog1.show();
    }
}
