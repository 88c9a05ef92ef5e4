/*
 * Shows an admin report menu with two collapsible sections, visit reports and attendance reports,
 * each holding a daily row and a monthly row. onCreate loads two Quicksand fonts from the app
 * assets and applies them to the title and row labels. It then wires each arrow image to toggle
 * its section's rows between visible and gone. The two boolean fields keep each section's toggle
 * state across taps. Tapping the daily attendance row opens AdminAppDailyAttenReport.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.Locale;

public class AdminAppReportActivity extends AppCompatActivity {

    ProgressDialog prgDialog;
    Typeface typeface;
    Typeface typeface_bold;

    FirebaseApp secondApp;
    /**
     * True means the visit rows are hidden and the next tap on the visit arrow shows them; each
     * tap flips the value.
     */
    boolean b_visit_repot = true;
    /**
     * Starts false by Java default, so the first tap on the attendance arrow takes the hide branch
     * and the second tap shows the rows.
     */
    boolean b_att_repot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_report_layout);

        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        // FirebaseApp.getInstance throws IllegalStateException if no app named "daytrackfcs" was
        // initialized earlier in the process, so that setup must run before this screen opens.
        secondApp = FirebaseApp.getInstance("daytrackfcs");

        AssetManager mgr = getApplicationContext().getAssets();

        // The format yields the asset path "fonts/Quicksand_Regular.otf"; createFromAsset throws
        // if that file is not in the assets folder.
        typeface = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);

        final ImageView imageView_att_report = (ImageView) findViewById(R.id.att_image);
        TextView textview1_att = (TextView) findViewById(R.id.text_att_name);
        TextView textview2_att_daily = (TextView) findViewById(R.id.text_daily_att);
        TextView textview2_att_monthly = (TextView) findViewById(R.id.text_monthly_att);
        textview1_att.setTypeface(typeface_bold);
        textview2_att_daily.setTypeface(typeface);
        textview2_att_monthly.setTypeface(typeface);
        final RelativeLayout relative1_att_daily_report = (RelativeLayout) findViewById(R.id.relative1_att_daily_report);
        final RelativeLayout relative1_att_monthly_report = (RelativeLayout) findViewById(R.id.relative1_att_monthly_report);

        final ImageView visit_image_report = (ImageView) findViewById(R.id.visit_image);
        TextView textname2_visit = (TextView) findViewById(R.id.textname2_visit);
        final RelativeLayout relative1_visit_daily_report = (RelativeLayout) findViewById(R.id.relative1_visit_daily_report);
        final RelativeLayout relative1_visit_monthly_report = (RelativeLayout) findViewById(R.id.relative1_visit_monthly_report);
        TextView textname3_visit = (TextView) findViewById(R.id.text_daily_visit_report);
        TextView textname4_visit = (TextView) findViewById(R.id.text_monthly_visit);
        textname2_visit.setTypeface(typeface_bold);
        textname3_visit.setTypeface(typeface);
        textname4_visit.setTypeface(typeface);


        visit_image_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows both visit rows and switches the arrow to the up pointer, then stores
                // false so the following tap collapses them again.
                if (b_visit_repot) {
                    b_visit_repot = false;
                    relative1_visit_daily_report.setVisibility(View.VISIBLE);
                    relative1_visit_monthly_report.setVisibility(View.VISIBLE);
                    visit_image_report.setBackgroundResource(R.drawable.up_pointer_64);
                } else {
                    b_visit_repot = true;
                    relative1_visit_daily_report.setVisibility(View.GONE);
                    relative1_visit_monthly_report.setVisibility(View.GONE);
                    visit_image_report.setBackgroundResource(R.drawable.down_pointer_64);
                }
            }
        });

        imageView_att_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the visit section but driven by b_att_repot; the up pointer marks
                // an open section and the down pointer a closed one.
                if (b_att_repot) {
                    b_att_repot = false;
                    relative1_att_daily_report.setVisibility(View.VISIBLE);
                    relative1_att_monthly_report.setVisibility(View.VISIBLE);
                    imageView_att_report.setBackgroundResource(R.drawable.up_pointer_64);
                } else {
                    b_att_repot = true;
                    relative1_att_daily_report.setVisibility(View.GONE);
                    relative1_att_monthly_report.setVisibility(View.GONE);
                    imageView_att_report.setBackgroundResource(R.drawable.down_pointer_64);
                }
            }
        });

        // Opens the daily attendance report as a new activity on top of this one, with no extras
        // attached.
        relative1_att_daily_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(AdminAppReportActivity.this,AdminAppDailyAttenReport.class);
                startActivity(intent);

            }
        });


    }
}
