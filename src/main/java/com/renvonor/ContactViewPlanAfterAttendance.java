/*
 * Maps every synced contact's record id to its name, then walks the stored plans whose date
 * exactly equals the visit_plan_date extra. Each contact named in their four comma lists is added
 * to the list. With no date extra nothing is listed, and the button only opens the plan screen
 * without passing anything on.
 */
package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows today's day plan after attendance: the plan name and date from the "visit_plan_name" and
 * "visit_plan_date" extras and the contacts the local plan table holds for that date, with a way
 * on to the visit plan screen.
 */
public class ContactViewPlanAfterAttendance extends Activity {

    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_view_plan_after_atten);
        String visit_plan_name = getIntent().getStringExtra("visit_plan_name");
        String visit_plan_date = getIntent().getStringExtra("visit_plan_date");
        TextView text_plan_name = findViewById(R.id.text_plan_name);
        TextView text_plan_date = findViewById(R.id.text_dayplan_date);
        ListView list_plan = findViewById(R.id.list_plan_name);
        Button btn_open_plan = findViewById(R.id.btn_planed_visit);
        text_plan_name.setText(visit_plan_name);
        text_plan_date.setText(visit_plan_date);

        // One map covers all four types; if two contacts share an id, the one loaded later wins,
        // with farmers loaded last.
        HashMap<String, String> names = new HashMap<>();
        for (Dealerdeatiles d : dbHandler.Get_DEALER()) names.put(d.getDealer_type_recid(), d.getDealer_name());
        for (Retailerdeatiles d : dbHandler.Get_REATILER()) names.put(d.getDealer_type_recid(), d.getDealer_name());
        for (SubReatilerdetailes d : dbHandler.Get_SUB_REATILER()) names.put(d.getDealer_type_recid(), d.getDealer_name());
        for (Farmerdetails d : dbHandler.Get_FARMER()) names.put(d.getDealer_type_recid(), d.getDealer_name());
        ArrayList<String> planned = new ArrayList<>();
        for (ContactVisitPlanItem plan : dbHandler.GET_CONTACT_VISIT_PLAN()) {
            // This is string equality, so the extra must be in the same form the plan was stored
            // in, such as "05-03-2024".
            if (visit_plan_date == null || !visit_plan_date.equals(plan.getVisit_plan_date())) continue;
            for (String list : new String[]{plan.getDistributor_recid(), plan.getRetailer_recid(), plan.getSubretailer_recid(),
                    plan.getFarmer_recid()}) {
                // Empty or blank lists are skipped so that they add no blank row.
                if (list == null || list.trim().length() == 0) continue;
                for (String recid : list.split(",")) {
                    String name = names.get(recid.trim());
                    // An id with no synced contact is shown as the id itself. Every plan on the
                    // date is added, so a contact that sits in two plans appears twice.
                    planned.add(name != null ? name : recid.trim());
                }
            }
        }
        list_plan.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, planned));

        btn_open_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ContactViewPlanAfterAttendance.this, ContactViewVisitPlanActivity.class));
            }
        });
    }
}
