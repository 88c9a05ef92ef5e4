/*
 * Lets a logged-in employee pick a break category and submit a break to a backend callable
 * function. onCreate loads the first stored login row into fields, then starts two background
 * tasks: one sends a CHECK_BREAK request, and the other reads the client's break categories from
 * Firestore and fills a horizontal RecyclerView. Tapping a category stores its title and duration
 * in activity fields, and the submit button sends a SUBMIT_BREAK request built from those fields,
 * the remark and the current time. Each task registers a named Firebase app on first use and
 * reuses it afterwards, and all three tasks share one progress dialog that their callbacks
 * dismiss. A successful submit saves the break in the session and shows an alert whose OK button
 * opens MainActivity.
 */
package com.renvonor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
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

import org.json.JSONObject;

public class BreakTimeActivity extends AppCompatActivity {
     /**
      * Loaded from assets in onCreate and also used by the adapter and the alert dialog, so they
      * must be set before any row is bound.
      */
     Typeface typeface,typeface_bold;
    /**
     * Created at field initialization with the activity as context; onCreate reads the login rows
     * from it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ArrayList<InformationItem> rowItems_break_category;
    RecyclerView recyclerView_break;
    EditText edtremark;
    private String remark,employee_id;
    SessionManager session;
    /**
     * The k fields come from the first login row in onCreate and stay null if there is none;
     * select_break_title and select_break_duration stay null until a category row is tapped, and
     * both request tasks read them.
     */
    private String khostname,kusername,kclientid,kuserid,select_break_title,select_break_duration;
    /**
     * Shared by all three tasks: each onPreExecute shows it and their callbacks dismiss it, so
     * when two tasks run at once the first to finish hides it for both.
     */
    ProgressDialog prgDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.break_time_layout);
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        session = new SessionManager(getApplicationContext());
        TextView txttitle = (TextView)findViewById(R.id.toolbar_title);
        txttitle.setTypeface(typeface);
        recyclerView_break = findViewById(R.id.recyclerView_break);
        edtremark= (EditText)findViewById(R.id.edtremark);
        edtremark.setTypeface(typeface);
        Button btnsubmit = (Button)findViewById(R.id.btnsubmit);
        btnsubmit.setTypeface(typeface);
        // Only the first row is used; an empty list leaves employee_id and the k fields null, and
        // the catch swallows any error from reading the row.
        ArrayList<LoginDetails> loginlist = dbHandler.Getlogindetails();
        System.out.println("loginsize=="+loginlist.size());
        try {
            if (loginlist.size() > 0) {
                employee_id = loginlist.get(0).getEmployee_id();
                khostname = loginlist.get(0).getHost();
                kusername = loginlist.get(0).getUsername();
                kclientid=loginlist.get(0).getClientid();
                kuserid=loginlist.get(0).getUserid();
                System.out.println("employee_id==="+employee_id);
            }
        }catch (Exception e){

        }
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remark is read at tap time rather than when the screen opens, so the text
                // typed last is what the submit task sends.
                remark=edtremark.getText().toString();
                new CallBreakTimeDataSubmit().execute();
            }
        });
        // Both tasks start at once and each shows the same dialog; the Firestore task fills the
        // category list, while the check task only sends a status request.
        new CheckCallBreakData().execute();
        new CallBreakTimeDataFirestore().execute();
    }

    /**
     * Sends a CHECK_BREAK request for today's date to the setMeetingAndBreakTime callable.
     * doInBackground only builds the request and schedules the call, so it returns at once and
     * onPostExecute runs before any response arrives; the response is handled in the continuation.
     */
    public class CheckCallBreakData extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }
        @Override
        protected Void doInBackground(final String... args) {
            try{
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://YOUR_PROJECT_ID.firebaseio.com/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();
                // initializeApp throws if an app with this name is already registered, so after
                // the first task the catch lets getInstance below reuse the existing app.
                try {
                    FirebaseApp.initializeApp(BreakTimeActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                }catch (Exception e){
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                // Formatted as yyyy-MM-dd in the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String attendance_date = sdf.format(new Date());
                SimpleDateFormat time_format = new SimpleDateFormat("HH:mm:ss");
                String current_time=time_format.format(new Date());
                Calendar cal = Calendar.getInstance();
                // A null duration, meaning no category has been tapped yet, counts as zero minutes
                // so parseInt is not given null.
                int currunt_break_duration = select_break_duration == null ? 0 : Integer.parseInt(select_break_duration);
                cal.add(Calendar.MINUTE, currunt_break_duration);
                String end_Time = new SimpleDateFormat("HH:mm:ss",Locale.getDefault()).format(cal.getTime());
                // Only the client id, user id, date and action type go into the check payload.
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid",kclientid);
                data.put("users_recid",kuserid);
                data.put("attendance_date",attendance_date);
                data.put("action_type","CHECK_BREAK");
                System.out.println("data===="+data);
                mFunctions
                        .getHttpsCallable("setMeetingAndBreakTime")
                        .call(data) .continueWith(
                        new Continuation<HttpsCallableResult, String>() {
                            // continueWith without an executor runs this on the main thread, so
                            // the dialog and views can be touched here.
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e1 = task.getException();
                                    System.out.println("resultgetException2222======" + e1);
                                    prgDialog.dismiss();
                                }
                                // The callable's data is turned into text and reparsed as JSON, so
                                // the backend must return something whose toString is a JSON
                                // object with a status field; a missing status makes getString
                                // throw into the catch below.
                                String result = task.getResult().getData().toString();
                                if ((result != null) && (result.length() != 0)) {
                                    System.out.println("ViewUserresult======" +result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" +jsonResponse);
                                        String resultEncrypt = jsonResponse.getString("status");
                                        if (resultEncrypt != null) {
                                            if (resultEncrypt.equals("success")) {

                                            }
                                        }
                                        prgDialog.dismiss();
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });
            }catch (Exception e){
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void args) {
            System.out.println("searchresultsearchresult=");
        }
    }
    /**
     * Reads the break categories from
     * renvonor_configuration/client_break_time/break_category/<host prefix>.
     */
    private class CallBreakTimeDataFirestore extends AsyncTask<String, Void, Void> {
        /**
         * Runs on the main thread before the fetch, so the dialog is visible while the document
         * loads.
         */
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... arg0) {
            try {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://YOUR_PROJECT_ID.firebaseio.com/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();
                try {
                    FirebaseApp.initializeApp(BreakTimeActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                }catch (Exception e){
                    Log.d("Firebase error", "App already exists");
                }
                // Uses the same named app as the other tasks, so all of them share one Firestore
                // instance.
                FirebaseFirestore firestore = FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                // Offline persistence lets a later read of the same document be answered from the
                // local cache.
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                firestore.setFirestoreSettings(settings);
                // Only the text before the first dot of the stored host names the category
                // document, e.g. host a.b.com reads document a; a host with no dot is used whole.
                String[] parts = khostname.split("\\.");
                String part1 = parts[0];
                firestore.collection("renvonor_configuration")
                        .document("client_break_time")
                        .collection("break_category").document(part1)
                        .get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    // Runs on the main thread after Firestore answers; a failed read only logs the
                    // exception and dismisses the dialog.
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if(document.exists()) {
                                System.out.println("DocumentSnapshot data: " + document.getData());
                                // Firestore returns an array field as a List of maps; each map's
                                // break_duration, break_status, break_title and gps_on_break
                                // strings become one InformationItem, in array order.
                                List<HashMap<String, String>> group = (List<HashMap<String, String>>) document.getData().get("break_time");
                                System.out.println("break_time_array==" + group);
                                // An absent or empty break_time array skips building the adapter,
                                // but the remark field is still shown below.
                                if (group == null || group.equals("null") || group.size() <= 0) {
                                } else {
                                    ArrayList<String> stringArray = new ArrayList<String>();
                                    // A fresh list replaces any earlier one, so a second fetch
                                    // does not append duplicates.
                                    rowItems_break_category = new ArrayList<InformationItem>();
                                    for (HashMap<String, String> ds : group) {
                                        System.out.println("dataMap========" + ds);
                                        String break_duration= ds.get("break_duration");
                                        String break_status = ds.get("break_status");
                                        String break_title= ds.get("break_title");
                                        String gps_on_break = ds.get("gps_on_break");
                                        InformationItem item1 = new InformationItem(break_duration, break_status, break_title, gps_on_break);
                                        rowItems_break_category.add(item1);
                                        System.out.println("break_title==="+break_title+"break_duration==="+break_duration);
                                    }
                                    recyclerView_break.setVisibility(View.VISIBLE);
                                    // A new adapter is built on each successful fetch, which also
                                    // resets the selection to none.
                                    HLVAdapterCategory mAdapter_break = new HLVAdapterCategory(rowItems_break_category);
                                    LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getApplicationContext());
                                    // Horizontal orientation lays the categories out side by side
                                    // in one scrolling row.
                                    horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    recyclerView_break.setLayoutManager(horizontalLayoutManager);
                                    recyclerView_break.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView_break.setAdapter(mAdapter_break);
                                }
                                prgDialog.dismiss();
                                // The remark field is shown only when the category document exists
                                // and is hidden otherwise.
                                edtremark.setVisibility(View.VISIBLE);
                            }  else {
                                edtremark.setVisibility(View.GONE);
                                System.out.println("No such document");
                                Toast.makeText(BreakTimeActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
                                prgDialog.dismiss();
                            }
                        }else {
                            System.out.println("get failed with " + task.getException());
                            prgDialog.dismiss();
                        }
                    }
                });
            }catch (Exception e){
                System.out.println("Exception====="+e);
            }
            return null;
        }
        @Override
        protected void onPostExecute(final Void args) {
            System.out.println("searchresultsearchresult=");
        }
    }
    /**
     * Shows one row per break category and tracks a single selected row through selectedPosition;
     * a tap also copies that row's title and duration into the activity fields the submit task
     * reads.
     */
    public class HLVAdapterCategory extends RecyclerView.Adapter<HLVAdapterCategory.MyViewHolder> {
        private List<InformationItem> rowItems;
        boolean[] itemChecked;
        /**
         * -1 means no row is selected, so every row binds in the gray style until the first tap.
         */
        int selectedPosition = -1;
        public HLVAdapterCategory(List<InformationItem> rowItems) {
            this.rowItems = rowItems;
            // Sized once from the list passed in, one flag per row.
            itemChecked = new boolean[rowItems.size()];
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.break_layout_item, parent, false);
            return new MyViewHolder(itemView);
        }
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            System.out.println("onBindViewHolder==");
            final InformationItem adminUserItem = rowItems.get(position);
            System.out.println("onBindViewHolder=="+rowItems.get(position).getBreak_title());
            holder.tv_species1.setTextColor(Color.parseColor("#646464"));
            holder.tv_species1.setTypeface(typeface);
            // Null or empty titles and durations show as blank text, so a recycled view never
            // keeps an earlier row's text.
            if (adminUserItem.getBreak_title()==null||adminUserItem.getBreak_title().length()==0){
                holder.tv_species1.setText("");
            }else {
                holder.tv_species1.setText(adminUserItem.getBreak_title());
            }
            if (adminUserItem.getBreak_duration()==null||adminUserItem.getBreak_duration().length()==0){
                holder.tv_species2.setText("");
            }else {
                // The duration string is shown with a unit, e.g. 15 becomes 15 Minutes.
                holder.tv_species2.setText(adminUserItem.getBreak_duration()+" Minutes");
            }

            // Each bind applies either the blue selected style or the gray one, so a recycled view
            // never keeps the style of the row it showed before.
            if (selectedPosition==position) {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                holder.tv_species1.setTextColor(Color.parseColor("#0277BD"));
                holder.tv_species1.setTypeface(typeface);
                holder.tv_species2.setTextColor(Color.parseColor("#0277BD"));
            }
            else {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                holder.tv_species1.setTextColor(Color.parseColor("#646464"));
                holder.tv_species1.setTypeface(typeface);
                holder.tv_species2.setTextColor(Color.parseColor("#646464"));
            }
            holder.rel_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time; notifyDataSetChanged then
                    // rebinds every row, so the previously selected row returns to gray.
                    selectedPosition = position;
                    holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                    holder.tv_species1.setTextColor(Color.parseColor("#0277BD"));
                    holder.tv_species1.setTypeface(typeface);
                    holder.tv_species2.setTextColor(Color.parseColor("#0277BD"));
                    holder.tv_species2.setTypeface(typeface);
                    itemChecked[position] = true;
                    // These two writes are what the submit task sends; without a tap they stay
                    // null.
                    select_break_title=adminUserItem.getBreak_title();
                    select_break_duration=adminUserItem.getBreak_duration();
                    notifyDataSetChanged();
                }
            });
        }
        @Override
        public int getItemCount() {
            return rowItems.size();
        }
        /**
         * Looks up the two text views and the clickable container once per inflated row.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_species1,tv_species2;
            public ImageView imgThumbnail;
            RelativeLayout rel_team;
            MyViewHolder(View view) {
                super(view);
                tv_species1 =  (TextView)view.findViewById(R.id.tv_species1);
                tv_species2 =  (TextView)view.findViewById(R.id.tv_species2);
                rel_team =  (RelativeLayout)view.findViewById(R.id.rel_team);
                tv_species1.setTypeface(typeface);
                tv_species2.setTypeface(typeface);
            }
        }
    }
    /**
     * Sends the chosen break to setMeetingAndBreakTime as a SUBMIT_BREAK request. Like the check
     * task it only schedules the call, and the result is handled in the continuation on the main
     * thread.
     */
    public class CallBreakTimeDataSubmit extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }
        @Override
        protected Void doInBackground(final String... args) {
            try{
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://YOUR_PROJECT_ID.firebaseio.com/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();
                try {
                    FirebaseApp.initializeApp(BreakTimeActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                }catch (Exception e){
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String attendance_date = sdf.format(new Date());
                SimpleDateFormat time_format = new SimpleDateFormat("HH:mm:ss");
                String current_time=time_format.format(new Date());
                Calendar cal = Calendar.getInstance();
                // With no category tapped, select_break_duration is null and parseInt throws
                // NumberFormatException, which the outer catch handles by only dismissing the
                // dialog.
                int currunt_break_duration = Integer.parseInt(select_break_duration);
                // The end time is the current clock time plus the duration, formatted without a
                // date, e.g. 10:50:00 plus 15 gives 11:05:00 and 23:50:00 plus 15 gives 00:05:00.
                cal.add(Calendar.MINUTE, currunt_break_duration);
                String end_Time = new SimpleDateFormat("HH:mm:ss",Locale.getDefault()).format(cal.getTime());
                // The server receives the planned break window as break_start_at and break_end_at,
                // along with the title and the remark.
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid",kclientid);
                data.put("users_recid",kuserid);
                data.put("attendance_date",attendance_date);
                data.put("break_title",select_break_title);
                data.put("break_start_at",current_time);
                data.put("break_end_at",end_Time);
                data.put("remark",remark);
                data.put("action_type","SUBMIT_BREAK");
                System.out.println("data===="+data);
                mFunctions
                        .getHttpsCallable("setMeetingAndBreakTime")
                        .call(data) .continueWith(
                        new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e1 = task.getException();
                                    System.out.println("resultgetException2222======" + e1);
                                    prgDialog.dismiss();
                                    Toast.makeText(BreakTimeActivity.this, "Unable to submit break, please try again", Toast.LENGTH_LONG).show();
                                    // A failed task has no result to read, so it returns here
                                    // after the toast instead of reaching getResult below.
                                    return null;
                                }
                                String result = task.getResult().getData().toString();
                                if ((result != null) && (result.length() != 0)) {
                                    System.out.println("ViewUserresult======" +result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" +jsonResponse);
                                        String resultEncrypt = jsonResponse.getString("status");
                                        // Only an exact status of success saves the break; any
                                        // other status shows the server's msg as a toast, and a
                                        // missing msg key throws into the catch.
                                        if (resultEncrypt != null && resultEncrypt.equals("success")) {
                                            // Stores the title, duration and the same start and
                                            // end strings that were sent in the request.
                                            session.CreateMeetingBreakData(select_break_title,select_break_duration,current_time,end_Time);
                                            String msg = jsonResponse.getString("msg");
                                            // The alert's OK button leaves this screen for
                                            // MainActivity.
                                            ShowAlertMessage(msg);
                                        } else {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(BreakTimeActivity.this,msg,Toast.LENGTH_LONG).show();
                                        }
                                        prgDialog.dismiss();
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });
            }catch (Exception e){
                prgDialog.dismiss();
            }
            return null;
        }
        @Override
        protected void onPostExecute(final Void args) {
            System.out.println("searchresultsearchresult=");
        }
    }
    /**
     * Builds a title-less custom dialog with the single OK row shown and the approve and
     * disapprove row hidden, sets the heading and the given message, and shows it. OK opens
     * MainActivity and then cancels the dialog.
     */
    public void ShowAlertMessage(String text){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        // A solid white background replaces the window's default one.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");
        text_status_msg.setText(text);
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // MainActivity is started before the dialog is cancelled; this activity itself is
                // not finished here.
                Intent intent = new Intent(BreakTimeActivity.this, MainActivity.class);
                startActivity(intent);
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
