package com.renvonor;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Admin dashboard screen. Callbacks from the Firebase calls and the listener below write straight
 * to its views, so they assume the activity's views are still in place when results arrive.
 */
public class AdminAppActivity extends AppCompatActivity {

    SessionManager session;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String kusername,kemployee_id,kclientid,kuserid,khostname;
    private String firebase_database_url;
    private DatabaseReference mDatabase;
    Typeface typeface,typeface_bold;
    Animation anim_slide_text_down;
    private String is_admin;
    private String report_date;
    FirebaseApp secondApp;
    TextView text_total_user,text_all_user_back;
    RecyclerView recycler_view_team;
    private String team_recid,employee_recid,emp_status;
    RelativeLayout rel_team_show,rel_imei_request;
    TextView text_imei_req_count;

    private String noti_title,noti_message;
    ValueEventListener valueEventListener;
    private String select_team_recid,employee_name;
    DatabaseReference databaseRefadminListener;

    public void OrderPointer()
    {
        // Shows the order hint animation for 5000 ms and then hides it. The Handler binds to the
        // looper of the calling thread, so this must be called from the main thread. Repeated
        // calls are not cancelled: a second call made 4 s after the first is hidden by the first
        // timer 1 s later.
        final GifImageView img_order_pointer = findViewById(R.id.img_order_pointer);
        img_order_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                img_order_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }
    public void PaymentPointer()
    {
        // Same 5000 ms show-then-hide as OrderPointer, for the payment hint, with the same overlap
        // behaviour on repeated calls.
        final GifImageView img_payment_pointer = findViewById(R.id.img_payment_pointer);
        img_payment_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                img_payment_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }
    public void FormPointer()
    {
        // Same 5000 ms show-then-hide as OrderPointer, for the form hint.
        final GifImageView img_form_pointer = findViewById(R.id.img_form_pointer);
        img_form_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                img_form_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }
    public void ImagePointer()
    {
        // Same 5000 ms show-then-hide as OrderPointer, for the image hint.
        final GifImageView img_image_pointer = findViewById(R.id.img_image_pointer);
        img_image_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                img_image_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }
    //////////////////////////-----------showlogoutalert------------------///////////////
    public void showlogoutalert() {

        // Logout confirmation built on the shared custom_alert_box layout.
        final Dialog dialog = new Dialog(AdminAppActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(divierId);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        // The button labels are crossed over the view ids. text_no_btn reads "Yes" and starts the
        // logout. text_yes_btn reads "No" and only dismisses. Keep the listeners below paired with
        // these labels, not with the ids.
        text_no_btn.setText("Yes");
        text_yes_btn.setText("No");
        ///---linear show and gone------------------------------//
        LinearLayout len_approve_disapp = (LinearLayout)dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout)dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.question_icon);
        ///---Text Font style--------------------------//
        text_status.setTypeface(typeface_bold);
        text_no_btn.setTypeface(typeface);
        text_yes_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");

        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
        Date c = new Date();
        String formattedDate = df.format(c);

        // Greets the user by kusername. A null name prints as "null".
        text_status_msg.setText("Dear "+kusername+", Are you sure you want to logout? " );

        text_yes_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        text_no_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is left open here while CallLogout runs.
                new CallLogout().execute();
            }
        });

        dialog.show();

    }
    ////////////-------------Call FireBasedataBase----------------------------//
    public void FireBaseLogout(){

        // The tenant key is the part of the host before the first dot. The dot is escaped because
        // split takes a regex. For example, "acme.example.com" gives "acme". A host with no dot is
        // used whole. A null khostname throws here, before any Firebase work.
        final String[] temp = khostname.split("\\.");
        String part1 = "";
        part1 = temp[0];
        System.out.println("part1part1" +part1);

        ObtainDateTime gettime = new ObtainDateTime();
        // The value is compared as an exact string with the stored login_datetime, so both sides
        // must use the same format.
        final String date_asia = gettime.getAisadate();
        ///id Path
        final String STORAGE_PATH = "renvonorConfig/"+part1+"/"+kemployee_id+"/login_status";
        System.out.println("STORAGE_PATH====dayclose"+STORAGE_PATH);

        ///-----offline firebase Database work-------//
        try {
            // Firebase only allows disk persistence to be switched on before that database
            // instance is first used. Any later call throws, and the empty catch absorbs that, so
            // repeated logouts in one process do not fail.
            if (!FirebaseApp.getApps(this).isEmpty()) {

                System.out.println("FirebaseApp====");
                FirebaseDatabase database = FirebaseDatabase.getInstance(firebase_database_url);
                database.setPersistenceEnabled(true);

            }
        } catch (Exception e) {}

        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        // Keeps this path mirrored locally, so the read below can be served while offline.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBasedayclose");

        // A one-shot read. Unlike AdminRequestListener, nothing stays registered after it.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                System.out.println("snapshot===" + snapshot);

                try
                {
                    String keyid = snapshot.getKey();
                    System.out.println("snapshotsnapshotaaaaaaa" + snapshot.getKey());

                    String loginusername = snapshot.child("login_datetime").getValue(String.class);
                    System.out.println("snapshotloginusernamelogin_datetime====" + loginusername+"date_asia=="+date_asia);

                    System.out.println("loginimei22222====date_asia=="+date_asia+"====");

                    if(loginusername != null)
                    {
                        // only the login stored for today is marked as logged out
                        if(loginusername.equals(date_asia))
                        {
                            System.out.println("logout===");

                            // Only login_value changes. login_datetime is left as it is, so the
                            // record still shows when the login happened.
                            mDatabase.child("login_value").setValue("No");

                        }
                    }
                    else
                    {
                        System.out.println("elsellll==");
                    }

                }
                catch (Exception e)
                {
                    System.out.println("ExceptionlogoutUser==");
                }

            }


            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);
            }
        });


    }

    /////----------call dialog-------------------//
    public void showActiveDeActivealert() {

        // Confirmation for toggling the selected employee. It uses the same crossed Yes/No buttons
        // as showlogoutalert.
        final Dialog dialog = new Dialog(AdminAppActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(divierId);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        text_no_btn.setText("Yes");
        text_yes_btn.setText("No");
        ///---linear show and gone------------------------------//
        LinearLayout len_approve_disapp = (LinearLayout)dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout)dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.question_icon);
        ///---Text Font style--------------------------//
        text_status.setTypeface(typeface_bold);
        text_no_btn.setTypeface(typeface);
        text_yes_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");

        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
        Date c = new Date();
        String formattedDate = df.format(c);

        // emp_status "1" means active, so the dialog offers deactivation. Null or any other value
        // offers activation.
        if(emp_status != null && emp_status.equals("1"))
        {
            text_status_msg.setText("Are you sure you want to deactivate "+employee_name+"?" );
        }
        else
        {
            text_status_msg.setText("Are you sure you want to activate "+employee_name+"?" );
        }

        text_yes_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        text_no_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The task starts before the dialog closes. emp_status and employee_name are read
                // from fields, so they must still hold the selected employee when the task runs.
                new CallActiveDeActiveUser().execute();
                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * Mirrors the toggle into the local table for employee_recid. "1" becomes "0", and anything
     * else, including null, becomes "1". The row is only written if it already exists.
     */
    public void UserActivateDeActivateSqlite(){

        System.out.println("employee_recid==="+employee_recid);

        String selectQuery = "";
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            selectQuery = "SELECT  * FROM " + "table_admin_userdetails" +
                    " WHERE " + "key_ad_employee_recid" + "=?";
            database = dbHandler.getWritableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(employee_recid)});
            System.out.println("SQLiteDatabase");

            System.out.println("cursor" +
                    cursor.getCount());

            if (cursor.getCount() > 0) {

                ContentValues contentValues = new ContentValues();

                if(emp_status != null && emp_status.equals("1"))
                {
                    contentValues.put("key_ad_emp_status", "0");

                }
                else
                {
                    contentValues.put("key_ad_emp_status", "1");

                }

                // Every row with this employee_recid is updated. The cursor is only used to check
                // that at least one exists.
                database.update("table_admin_userdetails", contentValues, "key_ad_employee_recid" +
                        "=?", new String[]{String.valueOf(employee_recid)});
                database.close();
            }

            cursor.close();
            System.out.println("cursorcursorclose==");

        } catch (Exception e) {

            System.out.println("catchcatch==" +e);
        }

        // The toast and the reload run even when no row matched or the update threw, because the
        // catch above only logs.
        Toast.makeText(this,"IMEI Reseted Successfully !",Toast.LENGTH_LONG).show();
        GetUserDetailsSQLITE();

    }

    /**
     * Dialog for composing a bulk notification. The title and message go into fields, not into the
     * task call, so the send task has to read them from there.
     */
    public void AlertShowSendBulkNotification() {
        final Dialog dialog_noti = new Dialog(AdminAppActivity.this);

        dialog_noti.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog_noti.setContentView(R.layout.admin_app_send_bulk_notification_alert);
        dialog_noti.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        final EditText edt_title = (EditText) dialog_noti.findViewById(R.id.edt_title);
        final EditText edt_message = (EditText) dialog_noti.findViewById(R.id.edt_message);

        TextView text_cancel = (TextView) dialog_noti.findViewById(R.id.text_cancel);
        TextView text_submit = (TextView) dialog_noti.findViewById(R.id.text_submit);

        text_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                noti_title = edt_title.getText().toString();
                noti_message = edt_message.getText().toString();

                // Both the title and the message must be non-empty. Otherwise the tap does nothing
                // and shows no message. getText().toString() does not return null, so only the
                // length test matters.
                if (noti_title != null && noti_title.length() != 0)
                {
                    if (noti_message != null && noti_message.length() != 0) {

                        ///call Api side-------///
                        new CallLoginNotificationRegid().execute();

                    }

                }
            }
        });

        text_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_noti.cancel();
            }
        });

        dialog_noti.show();

    }

    /**
     * Saves the chosen team id on the logged-in user's login_details row. If no row exists for
     * kuserid, nothing is written. Errors are only logged.
     */
    public void UpdateTeamleaderTeamRecId(String team_recid) {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT  * FROM " + "login_details" +
                    " WHERE " + "user_id" + "=?";
            database = dbHandler.getWritableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(kuserid)});
            System.out.println("SQLiteDatabase");

            System.out.println("cursor" +
                    cursor.getCount());

            if (cursor.getCount() > 0) {

                ContentValues contentValues = new ContentValues();
                contentValues.put("key_is_team_recid", team_recid);

                database.update("login_details", contentValues, "user_id" +
                        "=?", new String[]{String.valueOf(kuserid)});
                database.close();
            }
            cursor.close();

        } catch (Exception e) {

            System.out.println("catchcatch==");
        }
    }

    /**
     * Registers a lasting listener for admin request counters under
     * ListenerData/<tenant>/Admin/<kemployee_id>. Unlike FireBaseLogout, it uses the default
     * database instance, not firebase_database_url.
     */
    public void AdminRequestListener() {

        try{

            System.out.println("ReportingManagerRequestListener");

            final String[] temp = khostname.split("\\.");
            String part1 = "";
            part1 = temp[0];
            System.out.println("part1part1" +part1);

            ///id Path
            final String STORAGE_PATH = "ListenerData/"+part1+"/Admin/"+kemployee_id;
            System.out.println("STORAGE_PATH"+STORAGE_PATH);

            // The reference and the listener are both kept in fields. The listener keeps firing
            // until it is removed with that same reference and listener pair.
            databaseRefadminListener = FirebaseDatabase.getInstance().getReference(STORAGE_PATH);
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                    System.out.println("onDataChange===");
                    System.out.println("ListenerdataSnapshot" + dataSnapshot.getValue());

                    if (dataSnapshot != null) {

                        if (dataSnapshot.child("rq_reset_imei").exists())
                        {
                            // The value must be stored as a string. Firebase will not convert a
                            // stored number to String, and that exception is raised in the
                            // callback, outside the surrounding try.
                            String rq_reset_imei = dataSnapshot.child("rq_reset_imei").getValue(String.class);
                            System.out.println("rq_reset_imei==" + rq_reset_imei);

                            if (rq_reset_imei != null && rq_reset_imei.length() != 0)
                            {
                                // The badge shows only for a non-empty count other than "0". A
                                // missing key, an empty value and "0" all hide it.
                                if (!rq_reset_imei.equals("0"))
                                {
                                    text_imei_req_count.setText(""+rq_reset_imei);

                                    rel_imei_request.setVisibility(View.VISIBLE);

                                }
                                else
                                {
                                    rel_imei_request.setVisibility(View.GONE);

                                }
                            }
                            else
                            {
                                rel_imei_request.setVisibility(View.GONE);
                            }


                        }
                        else
                        {
                            System.out.println("not====rq_reset_imei");
                            rel_imei_request.setVisibility(View.GONE);

                        }

                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                    System.out.println("notrq_reset_imei====databaseError");
                }
            };

            // This fires once with the current data and again on every change until it is removed.
            // The try above only covers the registration.
            databaseRefadminListener.addValueEventListener(valueEventListener);

        }catch (Exception e)
        {
        }


    }

    /**
     * Loads the teams the employee can view and fills the horizontal team strip.
     */
    private class CallTeamDetails extends AsyncTask<String, Void, Void> {
        private CallTeamDetails() {

        }

        @Override
        protected void onPreExecute() {

        } // end onPreExecute

        @Override
        protected Void doInBackground(String... urlString) {
            try {
                // This needs a FirebaseApp already initialised under the name "daytrackfcs". If
                // there is none, getInstance throws and the catch below drops the whole request
                // without any message.
                FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(app);

                ///-----session-----//
                HashMap<String, String> user = session.getlogindetails();

                // select_team_recid is refreshed from the session each time this task runs.
                select_team_recid = user.get("key_select_team_recid");

                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("employee_recid", kemployee_id);

                System.out.println("data====" + data);

                // doInBackground only starts the call and returns at once, so onPostExecute runs
                // before any result arrives. Without an executor, continueWith runs the
                // continuation on the main thread, which is why the view updates below are
                // allowed.
                mFunctions.getHttpsCallable("getUserTeamDetails")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {

                                    System.out.println("userlisttotalAppUser222=======");
                                } else {
                                    System.out.println("userlistnotisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("userlistresultgetException2222======" + e);
                                }

                                // getResult() throws when the call failed, so parsing only happens
                                // on success. The else branch above only logs.
                                String result = task.getResult().getData().toString();
                                System.out.println("userlistresultresult=======" + result);

                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonObject = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonObject);

                                        String jsonstatus = jsonObject.getString("status");

                                        if (jsonstatus != null && jsonstatus.equals("success")) {

                                            System.out.println("TeamStatus_success=======");
                                            JSONArray json_array_reult = jsonObject.getJSONArray("data");

                                            System.out.println("jsonArray======" + json_array_reult);

                                            ArrayList<AdminAppTeamItem> resultdata = new ArrayList<>();

                                            // Admins ("1") get a first "All Employee" entry with
                                            // an empty team id, listed under their own name.
                                            if (is_admin != null && is_admin.length() != 0 && is_admin.equals("1"))
                                            {
                                                resultdata.add(new AdminAppTeamItem("", kusername, "All Employee", ""));
                                            }

                                            // When the server returns no teams, the strip's
                                            // visibility stays as it was, even for admins.
                                            if (json_array_reult.length() > 0) {

                                                for (int k = 0; k < json_array_reult.length(); k++) {

                                                    String response_arr = json_array_reult.getString(k);
                                                    System.out.println("json_array_reult======" + json_array_reult);

                                                    // Each element is re-read as an object. A missing
                                                    // key in any entry throws and skips the whole list,
                                                    // not just that entry.
                                                    JSONObject jsonObject333 = new JSONObject(response_arr);
                                                    System.out.println("jsonjson======" + jsonObject333);

                                                    String key_team_recid = jsonObject333.getString("team_recid");
                                                    String key_team_name = jsonObject333.getString("team_name");
                                                    String key_employee_name = jsonObject333.getString("employee_name");
                                                    String key_total_team_members = jsonObject333.getString("total_team_members");

                                                    resultdata.add(new AdminAppTeamItem(key_team_recid, key_employee_name, key_team_name, key_total_team_members));
                                                }

                                                // Admins see the strip whenever at least one team
                                                // came back. The list then has one server team plus
                                                // "All Employee", so it holds at least two entries.
                                                if (is_admin != null && is_admin.length() != 0 && is_admin.equals("1"))
                                                {
                                                    rel_team_show.setVisibility(View.VISIBLE);
                                                    HLVAdapterForTeam hlvAdapter = new HLVAdapterForTeam(resultdata);
                                                    LinearLayoutManager horizontalLayoutManagaer
                                                            = new LinearLayoutManager(getApplicationContext());
                                                    horizontalLayoutManagaer.setOrientation(RecyclerView.HORIZONTAL);
                                                    recycler_view_team.setLayoutManager(horizontalLayoutManagaer);
                                                    recycler_view_team.setItemAnimator(new DefaultItemAnimator());
                                                    recycler_view_team.setAdapter(hlvAdapter);
                                                }
                                                else
                                                {
                                                    // Non-admins have no "All Employee" entry, so the
                                                    // strip shows only when there are two or more teams.
                                                    // With a single team there is nothing to choose, and
                                                    // the strip is hidden.
                                                    if(resultdata.size() > 1)
                                                    {
                                                        rel_team_show.setVisibility(View.VISIBLE);
                                                        HLVAdapterForTeam hlvAdapter = new HLVAdapterForTeam(resultdata);
                                                        LinearLayoutManager horizontalLayoutManagaer
                                                                = new LinearLayoutManager(getApplicationContext());
                                                        horizontalLayoutManagaer.setOrientation(RecyclerView.HORIZONTAL);
                                                        recycler_view_team.setLayoutManager(horizontalLayoutManagaer);
                                                        recycler_view_team.setItemAnimator(new DefaultItemAnimator());
                                                        recycler_view_team.setAdapter(hlvAdapter);

                                                    }
                                                    else
                                                    {
                                                        rel_team_show.setVisibility(View.GONE);
                                                    }

                                                }

                                            } // end jsonArray.length() > 0

                                        } else {

                                            System.out.println("TeamStatus_faild=======");

                                        }


                                    } catch (Exception e) {

                                        System.out.println("Exception33=======" + e);
                                    }
                                }

                                return result;
                            }
                        });

            } catch (Exception e) {
            }
            return null;
        } // end doInBackground

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        } // end onPostExecute
    } // end AsyncTask


    /////////---------CallTotalUser----------------//////
    private class CallTotalAppUserCount extends AsyncTask<String, Void, Void> {
        private CallTotalAppUserCount() { }

        @Override
        protected void onPreExecute() { }

        @Override
        protected Void doInBackground(String... urlString) {

            try {

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("report_date", report_date);
                data.put("team_recid", team_recid);

                // As in CallTeamDetails, the continuation runs on the main thread after
                // doInBackground has already returned.
                mFunctions.getHttpsCallable("totalAppUser")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {

                                    System.out.println("totalAppUser66=======");

                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                }

                                String result = task.getResult().getData().toString();

                                if (result != null && result.length() != 0) {
                                    System.out.println("resulttotalAppUser======" + result);
                                    try {

                                        JSONObject jsonObject = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonObject);

                                        // The count is read as a string and shown verbatim. If it
                                        // is missing, the catch below leaves both labels and the
                                        // session value unchanged.
                                        String total_app_user_count = jsonObject.getString("total_app_user");
                                        System.out.println("total_app_user======" + total_app_user_count);

                                        text_total_user.setText("Total app user "+total_app_user_count);
                                        text_total_user.startAnimation(anim_slide_text_down);

                                        text_all_user_back.setText("Total app user "+total_app_user_count);

                                        // The count is cached in the session so it can be shown
                                        // without another call.
                                        session.totalAppUserCount(total_app_user_count);

                                    } catch (Exception e) {
                                    }
                                }

                                return result;
                            }
                        });

            } catch (Exception e) {
            }
            return null;
        } // end doInBackground

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        } // end onPostExecute
    } // end AsyncTask
}
