package com.renvonor;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Copies a visit plan to another date ("plan_status" "Copy Visit Plan") or edits it on its own date
 * ("Edit Visit Plan"). The plan of the "plan_start_date" extra (dd-MMM-yyyy) is read from the local
 * plan table and shown with its contacts ticked; saving stores it as a new plan does.
 */
public class ContactViewVisitPlanCopyActivity extends ContactUserAddPlanActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String plan_status = getIntent().getStringExtra("plan_status");
        String plan_start_date = getIntent().getStringExtra("plan_start_date");
        text_plan_title.setText(plan_status);
        try {
            plan_start_date = new SimpleDateFormat("dd-MM-yyyy", Locale.US)
                    .format(new SimpleDateFormat("dd-MMM-yyyy").parse(plan_start_date));
        } catch (Exception e) {
        }
        for (ContactVisitPlanItem plan : dbHandler.GET_CONTACT_VISIT_PLAN()) {
            if (plan_start_date != null && plan_start_date.equals(plan.getVisit_plan_date())) {
                edt_plan_name.setText(plan.getVisit_plan_name());
                CheckContacts(plan.getDistributor_recid(), plan.getRetailer_recid(), plan.getSubretailer_recid(),
                        plan.getFarmer_recid());
            }
        }
        if ("Edit Visit Plan".equals(plan_status)) {
            edt_plan_date.setText(plan_start_date);
            edt_plan_date.setEnabled(false);
        } else {
            edt_plan_date.setText("");
        }
    }
}
