/*
 * Shows the choice screen for making a visit plan. onCreate styles the views, reads the login row
 * and the client-wide route label from the local database, takes visit_plan_date from the
 * launching Intent and wires three rows to open other activities with that date. It ends by
 * listing the saved beat names via GetOfflineBeat. Back always restarts MainActivity in a fresh
 * task.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;

public class BeatPlanSelectActivity extends AppCompatActivity {
 /**
  * Built at field initialisation with this activity as context, before onCreate runs; onCreate and
  * GetOfflineBeat both read through it.
  */
 DatabaseHandler dbHandler = new DatabaseHandler(this);

 ConnectionDetector cd;
 Boolean isInternetPresent = false;
 /**
  * Filled from the first row of the local login table; these stay null when that table is empty.
  */
 private String kusername, kclientid, kuserid, khostname,firebase_database_url,firebase_storage_url;
 private String employee_id, status;
 HttpClient httpclient;
 HttpPost httppost;
 HttpResponse response;
 List<NameValuePair> nameValuePairs;
 JSONArray json_category_name;
 ProgressDialog prgDialog;

 /**
  * Never cleared, so each GetOfflineBeat call appends to whatever earlier calls left.
  */
 StringBuilder buildername = new StringBuilder();
 StringBuilder builder_expense_name = new StringBuilder();
 Typeface typeface, typeface_bold;

 TextView text_beat_name, text_dayplan_from_contact;
 private String visit_plan_date;
 private String route_display_name;


 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.beat_plan_select_layout);

  AssetManager am = getApplicationContext().getAssets();
  // Fonts load from the assets fonts folder; Locale.US fixes the formatting of the path whatever
  // the device locale is.
  typeface = Typeface.createFromAsset(am,
          String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

  typeface_bold = Typeface.createFromAsset(am,
          String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));


  cd = new ConnectionDetector(getApplicationContext());
  TextView toolbar_mark = (TextView) findViewById(R.id.text_toolbar);
  toolbar_mark.setTypeface(typeface);


  TextView text_beat = (TextView) findViewById(R.id.text_beat);
  TextView text_dayplan = (TextView) findViewById(R.id.text_dayplan_manually);
  text_beat_name = (TextView) findViewById(R.id.text_beat_name);

  text_dayplan_from_contact = (TextView) findViewById(R.id.text_dayplan_from_contact);

  RelativeLayout rel_beat = (RelativeLayout) findViewById(R.id.rel_beat);
  RelativeLayout rel_dayplan = (RelativeLayout) findViewById(R.id.rel_dayplan);
  RelativeLayout rel_new_beatplan = (RelativeLayout) findViewById(R.id.rel_new_beatplan);
  TextView text_new_beatplan = (TextView) findViewById(R.id.text_new_beatplan);

  text_beat.setTypeface(typeface_bold);
  text_dayplan.setTypeface(typeface_bold);
  text_new_beatplan.setTypeface(typeface_bold);

  // The beat list and the contact line use the regular face drawn in italic, unlike the bold
  // option labels.
  text_beat_name.setTypeface(typeface, Typeface.ITALIC);
  text_dayplan_from_contact.setTypeface(typeface, Typeface.ITALIC);
  /*
  Retrieving data from local database
   */
  ArrayList<LoginDetails> log_data = dbHandler.Getlogindetails();
  int loginsize = log_data.size();
  System.out.println("loginsize==" + loginsize);
  try {
   // get(0) throws on an empty list. The empty catch swallows it, so every login field and both
   // URL fields stay null, because the fallbacks below are never reached.
   kusername = log_data.get(0).getUsername();
   kclientid = log_data.get(0).getClientid();
   kuserid = log_data.get(0).getUserid();
   System.out.println("dbuserid" + kuserid);
   khostname = log_data.get(0).getHost();

   firebase_database_url = log_data.get(0).getFirebase_database_url();
   firebase_storage_url = log_data.get(0).getFirebase_storage_url();
   System.out.println("firebase_database_url==" + firebase_database_url+
           "firebase_storage_url=="+firebase_storage_url);
   // Only a null URL takes the built-in default; an empty string is kept as it is.
   if (firebase_database_url != null) {
    this.firebase_database_url = firebase_database_url;
   } else {
    this.firebase_database_url = "https://sample-project.firebaseio.example/";
   }

   if (firebase_storage_url != null) {
    this.firebase_storage_url = firebase_storage_url;
   } else {
    this.firebase_storage_url = "gs://sample-project.appspot.example";
   }

   employee_id = log_data.get(0).getEmployee_id();



  } catch (Exception e) {
  }

  /*
  fetch client wise logs
   */
  ArrayList<LoginDetails> Client_wise_logs = dbHandler.Get_client_wise_logs();
  int loginsize_clientwise_logs = Client_wise_logs.size();
  // The size check keeps get(0) in range. The labels change only when a non-empty name is stored,
  // for example "Route" gives "Create plan with Route" and "Create New Route"; otherwise the
  // layout text stays.
  if (loginsize_clientwise_logs > 0) {
   System.out.println("loginsize==" + loginsize_clientwise_logs);
   try {
    route_display_name = Client_wise_logs.get(0).getRoute_display_name();
    System.out.println("route_display_name==" + route_display_name);
    if (route_display_name != null && route_display_name.length() != 0) {
     text_beat.setText("Create plan with " + route_display_name);
     text_new_beatplan.setText("Create New " + route_display_name);
    }

   } catch (Exception e) {
   }
  }



  try {
   // If the activity was started without extras, getExtras() returns null and the NPE is
   // swallowed, so null is then forwarded to all three target screens.
   visit_plan_date = getIntent().getExtras().getString("visit_plan_date");

  } catch (Exception e) {
  }



  rel_beat.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    // Passes an empty routeplan_dayname along with the date.
    Intent intent = new Intent(BeatPlanSelectActivity.this, DayPlanCreateWithBeatActivity.class);
    intent.putExtra("visit_plan_date",visit_plan_date);
    intent.putExtra("routeplan_dayname","");
    startActivity(intent);

   }
  });

  rel_dayplan.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    Intent intent = new Intent(BeatPlanSelectActivity.this, ContactUserAddPlanActivity.class);
    intent.putExtra("visit_plan_date",visit_plan_date);
    startActivity(intent);

   }
  });

  rel_new_beatplan.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    Intent intent1=new Intent(BeatPlanSelectActivity.this,BeatCreateNewNameActivity.class);
    intent1.putExtra("visit_plan_date",visit_plan_date);
    startActivity(intent1);

   }
  });
  // Runs last because it writes into text_beat_name, which is looked up above.
  GetOfflineBeat();

 }

 /**
  * Appends each stored beat_name followed by ", " and shows the result. "A" and "B" give "A, B, "
  * with a trailing separator, and a null name appears as the text "null".
  */
 public void GetOfflineBeat() {
  System.out.println("GetOfflineBeat==");

  ArrayList<BeatPalanItem> beatcategorynamelist = dbHandler.GetBeat();

  // With no stored beats the label keeps its layout text.
  if (beatcategorynamelist.size() > 0) {
   for (int i = 0; i < beatcategorynamelist.size(); i++) {
    String beat_assigned_recid = beatcategorynamelist.get(i).getBeat_assigned_recid();
    String beat_assigned_date = beatcategorynamelist.get(i).getBeat_assigned_date();
    String beat_recid = beatcategorynamelist.get(i).getBeat_recid();
    System.out.println("beat_recid==");
    String beat_name = beatcategorynamelist.get(i).getBeat_name();
    System.out.println("beat_name==" + beat_name);
    String beat_last_execute_date = beatcategorynamelist.get(i).getBeat_last_execute_date();
    String beat_last_assigned_date = beatcategorynamelist.get(i).getBeat_last_assigned_date();
    String beat_last_assigned_time = beatcategorynamelist.get(i).getBeat_last_assigned_time();
    String beat_execution_status = beatcategorynamelist.get(i).getBeat_execution_status();
    String beat_total_dealer = beatcategorynamelist.get(i).getBeat_total_dealer();

    /*
    collect beat names for display
     */
    buildername.append(beat_name);

    buildername.append(", ");


   }

   String builder = buildername.toString();

    /*
    for showing beat names
     */

   text_beat_name.setText(builder);

  }
 }

 @Override
 public void onBackPressed() {
  // NEW_TASK together with CLEAR_TASK drops this screen and everything under it, so Back opens a
  // fresh MainActivity rather than returning to the previous screen; super is not called.
  Intent i = new Intent(BeatPlanSelectActivity.this, MainActivity.class);
  i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
  startActivity(i);
 }
}
