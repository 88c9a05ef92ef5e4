/*
 * Shows a warning screen stating how many visits are planned for today, using the plan name, date,
 * total and status from the launching intent's extras. The plan button passes the name and date on
 * to ContactViewPlanAfterAttendance. The visit button opens ContactVisitActivity in a fresh task.
 */
package com.renvonor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ContactVisitWaringPlanActivty extends AppCompatActivity {

    /**
     * Kept as fields so the click listeners created later in onCreate can read the values taken
     * from the intent.
     */
    String visit_plan_name,visit_plan_date,visit_plan_total,visit_plan_status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contactvisitplanwarninglayout);

        TextView warning_text =(TextView)findViewById(R.id.text);
        TextView warning_text2 =(TextView)findViewById(R.id.text_id);
        TextView warning_text3 =(TextView)findViewById(R.id.text2);
        Button btn_plan =(Button)findViewById(R.id.btn_plan);
        Button btn_visit =(Button)findViewById(R.id.btn_visit);
        TextView clientcode_name =(TextView)findViewById(R.id.toolbar_title);

        Typeface custom =Typeface.createFromAsset(getAssets(),"fonts/Quicksand_Regular.otf");
        Typeface custom2 =Typeface.createFromAsset(getAssets(),"fonts/Quicksand_Bold.otf");

        warning_text.setTypeface(custom2);
        warning_text2.setTypeface(custom);
        warning_text3.setTypeface(custom);
        btn_visit.setTypeface(custom);
        btn_plan.setTypeface(custom);
        clientcode_name.setTypeface(custom);

        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with a bundle. A missing key yields null, and a missing total displays as "You
        // have null visits planned for today."
        visit_plan_name=getIntent().getExtras().getString("visit_plan_name");
        visit_plan_date=getIntent().getExtras().getString("visit_plan_date");
        visit_plan_total=getIntent().getExtras().getString("visit_plan_total");
        visit_plan_status=getIntent().getExtras().getString("visit_plan_status");

        warning_text2.setText("You have "+visit_plan_total+" visits planned for today.");

        btn_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent planpopup=new Intent(ContactVisitWaringPlanActivty.this,ContactViewPlanAfterAttendance.class);
                planpopup.putExtra("visit_plan_name",visit_plan_name);
                planpopup.putExtra("visit_plan_date",visit_plan_date);
                startActivity(planpopup);
            }
        });
        btn_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent planpopup=new Intent(ContactVisitWaringPlanActivty.this,ContactVisitActivity.class);
                // NEW_TASK combined with CLEAR_TASK finishes every activity in the current task,
                // including this one, so pressing Back on the visit screen does not return here.
                planpopup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(planpopup);
            }
        });
    }
}
