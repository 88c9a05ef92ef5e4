/*
 * An admin screen for choosing whether to view a selected user's tour expenses or their other
 * expenses. onCreate styles the labels with bundled fonts and reads the first stored login row
 * from DatabaseHandler into the fields. It then replaces the user id with the one passed in the
 * launching intent, together with that user's name and mobile number. Each of the two panels opens
 * its own expense screen with those three values. Back returns to AdminNewLayoutActivity as the
 * root of a fresh task.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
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

public class AdminViewExpenseSelectActivity extends AppCompatActivity {
    private String kusername;


    private String firebase_database_url, firebase_storage_url;


    DatabaseHandler db;
    /**
     * Built during field initialisation with the activity as context; this is the handler onCreate
     * reads the login row from.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    Boolean isInternetPresent = false;


    ConnectionDetector cd;

    HttpResponse response;
    HttpClient httpclient;
    List<NameValuePair> nameValuePairs;
    HttpPost httppost;

    StringBuilder buildername = new StringBuilder(),builder_expense_name=new StringBuilder();


    ProgressDialog prgDialog;
    JSONArray json_category_name;
    TextView text_expense_category_name;
    TextView text_tour_expense_category;

    private String kclientid, kuserid, employee_id, khostname, user_mobile_no;

    private String status, select_user_name;


    Typeface typeface, typeface_bold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expense_first_category_layout);
        // Both fonts are read from assets/fonts; Locale.US keeps the formatted path free of
        // locale-specific formatting.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        cd = new ConnectionDetector(getApplicationContext());

        TextView text_toolbar = (TextView) findViewById(R.id.text_toolbar);
        text_toolbar.setTypeface(typeface);


          TextView tour_expense = (TextView) findViewById(R.id.tour_expense);

          text_tour_expense_category = (TextView) findViewById(R.id.tour_expense_category);
        TextView expense_category = (TextView) findViewById(R.id.expense_category);
        text_expense_category_name = (TextView) findViewById(R.id.expense_category_name);


        RelativeLayout rel_tour_expense = (RelativeLayout) findViewById(R.id.rel_tour_expense);
        RelativeLayout rel_other_expense = (RelativeLayout) findViewById(R.id.rel_other_expense);


          tour_expense.setTypeface(typeface_bold);
        expense_category.setTypeface(typeface_bold);
        text_tour_expense_category.setTypeface(typeface);
        text_expense_category_name.setTypeface(typeface);


        // Both category labels start empty; nothing else in this class fills them.
        text_tour_expense_category.setText("");
        text_expense_category_name.setText("");

        // Only the first login row is used. With an empty list, get(0) throws inside the try
        // below, and every field it would set stays null.
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login.size());
        try {

            kusername = login.get(0).getUsername();
            kclientid = login.get(0).getClientid();

            kuserid = login.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = login.get(0).getHost();

            firebase_database_url = login.get(0).getFirebase_database_url();
            firebase_storage_url = login.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // A null stored URL falls back to a fixed default, so after this block neither
            // Firebase URL field is null unless an earlier line threw.
            if (firebase_database_url != null)
                this.firebase_database_url = firebase_database_url;
            else
                this.firebase_database_url = "https://sample-tracker.example/";

            if (firebase_storage_url != null)
                this.firebase_storage_url = firebase_storage_url;
            else
                this.firebase_storage_url = "gs://sample-tracker.example";


            // Read last, so any exception in an earlier getter leaves employee_id null.
            employee_id = login.get(0).getEmployee_id();


        } catch (Exception e) {


        }

        try {


            // When extras exist, the database user id is overwritten, even with null if the key is
            // absent. If getExtras() returns null, the exception is swallowed and the stored id
            // remains.
            kuserid = getIntent().getExtras().getString("user_recid");
            select_user_name = getIntent().getExtras().getString("user_name");
            user_mobile_no = getIntent().getExtras().getString("user_mobile_no");
        } catch (Exception e) {

        }


        // The listener reads the fields when it is clicked, so it forwards whatever onCreate left
        // in them, nulls included.
        rel_tour_expense.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                Intent intent = new Intent(AdminViewExpenseSelectActivity.this, AdminViewTourExpenseActivity.class);
                intent.putExtra("user_name", select_user_name);
                intent.putExtra("user_recid", kuserid);
                intent.putExtra("user_mobile_no", user_mobile_no);
                startActivity(intent);

            }
        });


        // Sends the same three extras as the tour button, under the keys Admin_ExpensesActivity reads.
        rel_other_expense.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                Intent intent = new Intent(AdminViewExpenseSelectActivity.this, Admin_ExpensesActivity.class);
                intent.putExtra("user_name", select_user_name);
                intent.putExtra("user_recid", kuserid);
                intent.putExtra("user_mobile_no", user_mobile_no);
                startActivity(intent);

            }
        });


    }


    @Override
    public void onBackPressed() {

        // super is not called. CLEAR_TASK with NEW_TASK removes this activity and the rest of its
        // task, so the admin menu becomes the only screen.
        Intent intent = new Intent(this, AdminNewLayoutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
