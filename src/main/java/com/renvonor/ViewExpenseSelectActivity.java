/*
 * Lets the user choose between tour expenses and other expenses. onCreate loads two asset fonts
 * and styles the labels. It then copies the first stored login row from DatabaseHandler into
 * fields, filling default storage URLs when the stored ones are null. From the host it builds the
 * toolbar title. Each of the two layouts opens its own expense list on tap. Back replaces the
 * whole task with MainActivity.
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

public class ViewExpenseSelectActivity extends AppCompatActivity {
    private String kusername,kclientid,kuserid,khostname;
    /**
     * Built during field initialisation, before onCreate runs, with this activity as its context.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(ViewExpenseSelectActivity.this);
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    JSONArray json_category_name;
    TextView text_tour_expense_category,text_expense_category_name;
    Typeface typeface,typeface_bold;
    private String employee_id;
    private String firebase_database_url,firebase_storage_url,status;
    StringBuilder buildername = new StringBuilder();
    StringBuilder builder_expense_name = new StringBuilder();

    List<NameValuePair> nameValuePairs;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    ProgressDialog prgDialog;

    DatabaseHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expense_first_category_layout);

        AssetManager am1 = getApplicationContext().getAssets();
        // Both font files must exist under assets/fonts; otherwise Typeface.createFromAsset fails
        // and onCreate stops here.
        typeface = Typeface.createFromAsset(am1, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am1, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        cd = new ConnectionDetector(getApplicationContext());

        TextView text_toolbar_title,text_title,text_expense_text;
        RelativeLayout rel_tour_expense_category,rel_other_expense_category;

        text_toolbar_title = (TextView) findViewById(R.id.text_toolbar);
        text_toolbar_title.setTypeface(typeface);

        text_title = (TextView) findViewById(R.id.tour_expense);
        text_tour_expense_category = (TextView) findViewById(R.id.tour_expense_category);

        text_expense_text = (TextView) findViewById(R.id.expense_category);
        text_expense_category_name = (TextView) findViewById(R.id.expense_category_name);

        rel_tour_expense_category = (RelativeLayout) findViewById(R.id.rel_tour_expense);
        rel_other_expense_category = (RelativeLayout) findViewById(R.id.rel_other_expense);

        text_title.setTypeface(typeface_bold);
        text_expense_text.setTypeface(typeface_bold);
        text_tour_expense_category.setTypeface(typeface);
        text_expense_category_name.setTypeface(typeface);

        // Both category labels start out blank; nothing else in this class fills them.
        text_tour_expense_category.setText("");
        text_expense_category_name.setText("");

        // Only the first row of the returned list is read below, so any further login rows are
        // ignored.
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login.size());
        // An empty list makes login.get(0) throw. The empty catch swallows this, leaving the
        // fields unset. Fields assigned before a failing call keep their values, and later ones
        // stay null.
        try {
            kusername = login.get(0).getUsername();
            kclientid = login.get(0).getClientid();
            kuserid = login.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = login.get(0).getHost();
            firebase_database_url = login.get(0).getFirebase_database_url();
            firebase_storage_url = login.get(0).getFirebase_storage_url();

            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // Only null triggers the defaults; an empty stored string is kept as it is. Each else
            // branch leaves the value unchanged.
            if (firebase_database_url == null) {
                firebase_database_url = "https://example-project.example/";
            } else {
                firebase_database_url = firebase_database_url;
            }

            if (firebase_storage_url == null) {
                firebase_storage_url = "gs://example-project.example";
            } else {
                firebase_storage_url = firebase_storage_url;
            }

            // Read last, so employee_id stays null if any earlier step in the try throws.
            employee_id = login.get(0).getEmployee_id();
        } catch (Exception e) {

        }
        // The split happens after the try; if khostname was not set above, an empty host is shown.
        // Only the text before the first dot is shown. For example, "demo.example.com" gives "renvoNor -
        // demo - Expense Type".
        String host_parts[] = (khostname == null ? "" : khostname).split("\\.");
        // For an empty host, split returns a single empty string, so host_parts[0] still exists
        // and the title becomes "renvoNor -  - Expense Type".
        text_toolbar_title.setText("renvoNor - " + host_parts[0] + " - Expense Type");


        // Started on top of this activity without finishing it, so back from the tour list returns
        // here.
        rel_tour_expense_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(ViewExpenseSelectActivity.this,ViewTourExpenseActivity.class);
                startActivity(intent);
            }
        });

        rel_other_expense_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern as the tour layout: the general expense list opens above this
                // screen, which stays on the stack.
                Intent intent=new Intent(ViewExpenseSelectActivity.this,ViewExpensesActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * super is not called, so back never simply finishes this activity. Instead it always restarts
     * MainActivity.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent=new Intent(ViewExpenseSelectActivity.this,MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, including
        // this one. MainActivity becomes the only entry, and back from it cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}
