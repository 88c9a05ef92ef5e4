package com.renvonor;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.squareup.picasso.Picasso;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class AdminAppActivity extends AppCompatActivity {

    SessionManager session;
    ArrayList<MonthlySalesData> monthlyDateWiseDataArrayList = new ArrayList<>();
    ArrayList<MonthlySalesData> monthlyVisitDataArrayList = new ArrayList<>();
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    ProgressDialog prgDialog,pd_Dialog;
    int progress_count = 0;
    private Handler handler = new Handler();

    //Firebase
    private DatabaseReference mDatabase;

    RelativeLayout rel_admin_dropdown,rel_login_ref_pdf;

    ImageView img_visit_pointer;
    GifImageView img_login_pointer;

    private int year,month,day;
    HashMap<String, String> hashmapdata_wise_list;

    String pressback = "main_screen";

    private String firebase_database_url, khostname;
    Typeface typeface,typeface_bold;

    private String employee_recid,team_recid,total_app_user_login,notification_regid,notification_user_regid,noti_message;

    private void showPieChart(String P, String N, String W) {

        PieChart pieChart = (PieChart) findViewById(R.id.piechart);
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();

        Map pChartData =  new HashMap();

        if (P != null && P.length() != 0){pChartData.put("P", Integer.valueOf(P));}else {pChartData.put("P", 0);}
        if (N != null && N.length() != 0){pChartData.put("N", Integer.valueOf(N));}else {pChartData.put("N", 0);}
        if (W != null && W.length() != 0){pChartData.put("W", Integer.valueOf(W));}else {pChartData.put("W", 0);}

        final ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.parseColor("#4CAF50"));
        colors.add(Color.parseColor("#0277BD"));
        colors.add(Color.parseColor("#F44336"));

        for (Object i : pChartData.keySet()) {
            float key = ((Integer) pChartData.get(i)).intValue();
            yValues.add(new PieEntry(key,""));
        }

        PieDataSet pieDataSet = new PieDataSet(yValues, "type");

        pieDataSet.setValueTextSize(8);

        pieDataSet.setValueTextColor(Color.parseColor("#FFFFFF"));
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        pieChart.setDrawCenterText(false);
        pieData.setDrawValues(true);
        pieChart.setHoleRadius(40f);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        Description description = pieChart.getDescription();
        description.setEnabled(false);

        pieChart.setData(pieData);
        pieChart.invalidate();

    }

    public void BarChartDateWiseVisit(){

        BarChart barChart = (BarChart) findViewById(R.id.barchart);

        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        System.out.println("Today's date is " + formatter.format(calendar.getTime()));

        String todays_date = formatter.format(calendar.getTime());
        monthlyDateWiseDataArrayList.clear();


        ObtainDateTime obtainDateTime = new ObtainDateTime();
        for (int i = 6; i>=0; i--)
        {
            System.out.println("Calendar_i " + i);
            // go back i days from today
            Calendar president1stTerm = Calendar.getInstance();
            president1stTerm.add(Calendar.DAY_OF_MONTH, -i);
            String yes = format.format(president1stTerm.getTime());
            String get_show_month_name = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM",yes);
            System.out.println("DateWiseData " + formatter.format(president1stTerm.getTime()));

            String get_Value = hashmapdata_wise_list.get(yes);

            if (get_Value != null) {
                monthlyDateWiseDataArrayList.add(new MonthlySalesData(get_show_month_name,Integer.parseInt(get_Value)));
            } else {
                monthlyDateWiseDataArrayList.add(new MonthlySalesData(get_show_month_name,0));
            }

        }

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<String> monthNames = new ArrayList<>();

        for (int i = 0; i < monthlyDateWiseDataArrayList.size(); i++) {
            String month = monthlyDateWiseDataArrayList.get(i).getMonth();
            int sales = monthlyDateWiseDataArrayList.get(i).getSales();
            barEntries.add(new BarEntry(i, sales));
            monthNames.add(month);
        }

        BarDataSet dataSet = new BarDataSet(barEntries, "Weekly Visit");
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        BarData barData = new BarData(dataSet);

        Description description = barChart.getDescription();
        description.setEnabled(false);

        barChart.setData(barData);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(monthNames));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // Set granularity to 1
        xAxis.setLabelCount(monthNames.size());

        barChart.animateY(2000);
        barChart.invalidate();
    }


    private void MonthlyVisitBarChart() {

        BarChart barChart = (BarChart) findViewById(R.id.barchart2);

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<String> monthNames = new ArrayList<>();

        for (int i = 0; i < monthlyVisitDataArrayList.size(); i++) {
            String month = monthlyVisitDataArrayList.get(i).getMonth();
            int sales = monthlyVisitDataArrayList.get(i).getSales();
            barEntries.add(new BarEntry(i, sales));
            monthNames.add(month);
        }

        BarDataSet dataSet = new BarDataSet(barEntries, "Monthly Visits");
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS); // Set color for the bars

        BarData barData = new BarData(dataSet);
        barChart.setData(barData);

        // Hide description
        Description description = barChart.getDescription();
        description.setEnabled(false);

        // Customize x-axis labels
        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(monthNames));
        xAxis.setGranularity(1f); // Set granularity to 1
        xAxis.setLabelCount(monthNames.size());

        // Animate the chart
        barChart.animateY(2000);
        // Refresh the chart
        barChart.invalidate();
    }

    //Date Picker
    @Override
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this,datePickerListener,year,month,day);
    }

    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {

        }
        return outputDate;
    }

    public void CloudFunRenvoNor() {

        FirebaseFunctions mFunctions;
        mFunctions = FirebaseFunctions.getInstance();

        String client_recid = "5";

        Map<String, Object> data = new HashMap<>();
        data.put("client_recid", client_recid);
        data.put("team_recid", team_recid);

        mFunctions
                .getHttpsCallable("totalAppUser")
                .call(data)
                .continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        // This continuation runs on either success or failure, but if the task
                        // has failed then getResult() will throw an Exception which will be
                        // propagated down.

                        if (task.isSuccessful()){
                            System.out.println("daytracktotalAppUser222=======");
                            Object generic = task.getResult();System.out.println("daytrackCreation111======" + generic);
                        }else {
                            System.out.println("daytracknotisSuccessful======");
                            System.out.println("daytrackgetException2222======"+task.getException());
                        }

                        String result = (String) task.getResult().getData().toString();
                        System.out.println("daytrackresult111112222======" + result);

                        Object pData = task.getResult().getData();
                        System.out.println("daytrackJsonObject======" + pData);

                        return result;
                    }
                });


    }

    public String GetTimeWithAMPMFromTime(String date) {

        String result = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
        try {
            Date date2 = simpleDateFormat.parse(date);
            result = formatter.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Bitmap decodeBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public void ProgressbarCounter(){

        final int total_rec = Integer.parseInt(total_app_user_login);
        pd_Dialog.setMax(Integer.parseInt(total_app_user_login));

        progress_count = 0;

        new Thread(new Runnable() {
            public void run() {
                while (progress_count<total_rec) {
                    progress_count += 1;
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.post(new Runnable() {
                        public void run() {

                            pd_Dialog.setProgress(progress_count);
                            if (progress_count == total_rec){
                                pd_Dialog.dismiss();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed(){

        System.out.println("pressback=="+pressback);

        if (pressback.equals("user")){
            AnimationUserListDown();
            pressback = "main_screen";
        }else if (pressback.equals("login_user")) {
            rel_login_ref_pdf.setVisibility(View.GONE);
            rel_admin_dropdown.setVisibility(View.VISIBLE);
            AnimationDown();
            pressback = "main_screen";
        } else {

            if (doubleBackToExitPressedOnce) {

                System.out.println("doubleBackToExitPressedOnce");

                session.CreateIsTeamLead("1");

                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(startMain);

                finish();
                System.exit(0);
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press back again to exit renvoNor", Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce=false;
                }
            }, 5000);
        }

    }

    private void DialogSelfieShow(String emp_name,String emp_id,String emp_photo_name,String shop_latitude,String shop_longitude){
        final Dialog dialog_emp_selfie = new Dialog(this);
        dialog_emp_selfie.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_selfie.setContentView(R.layout.admin_app_view_image);
        dialog_emp_selfie.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView txt_emp_name = (TextView) dialog_emp_selfie.findViewById(R.id.text_emp_name);
        TextView txt_emp_id = (TextView) dialog_emp_selfie.findViewById(R.id.text_emp_id);
        Button btn_ok = (Button) dialog_emp_selfie.findViewById(R.id.btn_ok);
        ImageView img_view = (ImageView) dialog_emp_selfie.findViewById(R.id.img_view);
        TextView toolbar_title = (TextView)  dialog_emp_selfie.findViewById(R.id.toolbar_title);
        ImageView img_location = (ImageView) dialog_emp_selfie.findViewById(R.id.img_location);

        txt_emp_name.setTypeface(typeface);
        txt_emp_id.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);

        txt_emp_name.setText(emp_name);
        txt_emp_id.setText(emp_id);

        Picasso.get().load(emp_photo_name)
                .into(img_view);

        img_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shop_latitude != null && shop_longitude != null){

                    String latitude = "http://maps.google.com/maps?q=loc:%f,%f";

                    latitude = String.format(Locale.ENGLISH, latitude,Double.parseDouble(shop_latitude),Double.parseDouble(shop_longitude));
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(latitude));

                    startActivity(i);
                }

            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_emp_selfie.cancel();
            }
        });

        dialog_emp_selfie.show();

    }

    public void GetFirebaseNotificationId(String employee_recordid) {

        prgDialog.show();

        String[] part = khostname.split("\\.");
        String part1 = part[0];
        System.out.println("part1part1"+part1);

        //Current date & Time
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date resultdate = new Date();
        String date = sdf.format(resultdate);
        System.out.println("datedatedate===="+date);

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String today_date =  obtainDateTime.getAisadate();

        Calendar c = Calendar.getInstance();
        String display = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        int year = c.get(Calendar.YEAR);

        final String STORAGE_PATH = "renvonorConfig/"+ part1 +"/"+employee_recordid;
        System.out.println("STORAGE_PATH===="+STORAGE_PATH);

        // Firebase Initialization
        try {
            if (!FirebaseApp.getApps(AdminAppActivity.this).isEmpty()) {

                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e){}

        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");

        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                System.out.println("snapshot==="+snapshot);

                try {

                    String SnapshotKey = snapshot.getKey();
                    System.out.println("snapshotsnapshotaaaaaaa"+snapshot.getKey());

                    notification_regid = snapshot.child("notification_regid").getValue(String.class);
                    System.out.println("notification_regid"+notification_regid);
                    if (notification_regid != null){

                        prgDialog.dismiss();
                        new CallSendNotification().execute();

                    }else {
                        System.out.println("elsellll==");
                        prgDialog.dismiss();
                    }

                } catch (Exception e){
                    prgDialog.dismiss();
                    System.out.println("Exception==");
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
                prgDialog.dismiss();
                // Reading the value failed, log a message
                System.out.println("databaseError===" + databaseError);
            }
        });
    }

    private void prepNotification(String notification_regid) {

        prgDialog.dismiss();
        System.out.println("prepNotificationtoken==="+notification_regid);

        JSONObject finalobject = new JSONObject();
        JSONObject messageObjecet = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            SimpleDateFormat spf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss");
            String time = spf.format(new Date());

            dataObject.put("notification_category","admin");
            dataObject.put("message",noti_message);
            dataObject.put("title","renvoNor");
            dataObject.put("image","");
            dataObject.put("timestamp",time);
            dataObject.put("reg_id",notification_user_regid);

            messageObjecet.put("token",notification_regid);
            messageObjecet.put("data",dataObject);

            finalobject.put("message",messageObjecet);

            if (notification_regid != null){
                sentNotification(finalobject);
            }



        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("JSONException==="+e);
        }
    }


    private void sentNotification(JSONObject finalobject) {
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, "https://fcm.googleapis.com/v1/projects/YOUR_PROJECT_ID/messages:send"                , finalobject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("printStackTrace22==="+error);
                error.printStackTrace();

            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers= new HashMap<String, String>();
                try {
                    String token = getAccessToken();
                    System.out.println("getAccessToken2222===");
                    headers.put("Authorization", "Bearer " + token);

                    System.out.println("AuthorizationToken2222==="+"");

                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println("IOException==="+e);
                }

                headers.put("Content-Type", "application/json");

                return headers;
            }
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        RequestQueue requestQueue= Volley.newRequestQueue(this);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
        Toast.makeText(this, "message sent successfully.", Toast.LENGTH_LONG).show();
    }

    private String getAccessToken() throws IOException {
        GoogleCredentials googleCredentials = GoogleCredentials.fromStream(getResources().openRawResource(R.raw.service_account)).createScoped(Arrays.asList(AllConstants.SCOPES));
        googleCredentials.refresh();
        Log.i("TAGggg", "getAccessToken: credentials refreshed");
        return googleCredentials.getAccessToken().getTokenValue();

    }

    public void DialogRestIMEI() {

        final Dialog d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.custom_alert_box);

        int idDividerTitle = d.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = d.findViewById(idDividerTitle);

        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView txt_des_logout = (TextView) d.findViewById(R.id.text_status);
        TextView txt_msg_logout = (TextView) d.findViewById(R.id.text_status_msg);
        TextView txt_yes_logout = (TextView) d.findViewById(R.id.text_yes_btn);
        TextView txt_no_logout = (TextView) d.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) d.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) d.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);

        TextView txt_okay_logout = (TextView) d.findViewById(R.id.text_ok_btn);
        ImageView img_icon = (ImageView) d.findViewById(R.id.image);

        img_icon.setBackgroundResource(R.drawable.question_icon);

        txt_des_logout.setTypeface(typeface_bold);
        txt_yes_logout.setTypeface(typeface);
        txt_no_logout.setTypeface(typeface);
        txt_msg_logout.setTypeface(typeface);

        txt_des_logout.setText("renvoNor");
        txt_msg_logout.setText("Are you sure you want to reset IMEI number ?");

        txt_no_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        txt_yes_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CallImeiReset().execute();
                d.dismiss();
            }
        });

        d.show();
    }

    public void UserResetImeiFromFirebase(){
        System.out.println("employee_recid==="+employee_recid);

        String[] part = khostname.split("\\.");
        String part1 = part[0];

        String STORAGE_PATH = "renvonorConfig/"+ part1;
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);

        mDatabase.child(employee_recid).child("loginimei").setValue("");
        mDatabase.child(employee_recid).child("login_status").child("loginimei").setValue("");

        try {
            SQLiteDatabase db;
            String selectQuery = "SELECT  * FROM table_admin_userdetails WHERE key_ad_employee_recid=?";

            db = dbHandler.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{employee_recid});
            System.out.println("SQLiteDatabase");

            System.out.println("cursor"+cursor.getCount());

            if (cursor.getCount() > 0) {
                ContentValues cv = new ContentValues();

                cv.put("key_ad_deviceimei", "");
                cv.put("key_ad_devicename", "");
                cv.put("key_ad_devicebrand", "");
                cv.put("key_ad_devicemodal", "");

                db.update("table_admin_userdetails", cv, "key_ad_employee_recid=?", new String[]{employee_recid});
                db.close();
            }
            cursor.close();
            System.out.println("cursorcursorclose==");
        }
        catch (Exception er){
            System.out.println("catchcatch=="+er);
        }

        Toast.makeText(AdminAppActivity.this, "IMEI Reseted Successfully !", Toast.LENGTH_LONG).show();
        GetUserDetailsSQLITE();

    }

    public void VisitPointer(){
        img_visit_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                img_visit_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }

    public void LoginPointer(){
        img_login_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                img_login_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }

}
