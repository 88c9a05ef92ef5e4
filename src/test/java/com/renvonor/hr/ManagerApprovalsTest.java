package com.renvonor.hr;

import static com.renvonor.hr.AttendanceScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.renvonor.R;
import com.renvonor.ReportingManagerExpenseActivity;
import com.renvonor.ReportingManagerOTPActivity;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The reporting manager's screens: the team dashboard and the approvals of expenses, leave, regularization, work plans. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class ManagerApprovalsTest {
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static ReportingManagerOTPActivity dashboard() {
        return Robolectric.buildActivity(ReportingManagerOTPActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportingManagerOTPActivity.class)).setup().get();
    }

    @Test
    public void dashboardShowsTodaysOtpAndTheTeamWithWhatWaits() throws Exception {
        SignedIn.as("manager");
        Map<String, Object> otp = new HashMap<>();
        otp.put("login_user_type", "RM");
        otp.put("otp", "482913");
        otp.put("otp_sent_time", today() + " 09:15:00");
        FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/").getReference("login_otp/acme/204").setValue(otp);
        StandIn.insert("expense", "client_recid", "15", "user_recid", "101", "expense_date", today(), "amount", "450",
                "category_name", "Travel", "remarks", "Bus fare");

        ReportingManagerOTPActivity a = dashboard();
        ListView list = a.findViewById(R.id.list_employee);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        waitFor(() -> a.findViewById(R.id.rel_otp).getVisibility() == View.VISIBLE);
        assertEquals("482913", ((TextView) a.findViewById(R.id.text_reporting_manager_otp)).getText().toString());
        Map<String, String> sent = StandIn.last("functions/getReportingManagerEmployeesDetail");
        assertTrue(sent.get("_body").contains("\"employee_recid\":\"204\""));
        assertTrue(sent.get("_body").contains(today()));
        assertEquals("Ravi Kumar [201]", rowText(list, 0, R.id.text_emp_name));
        assertEquals("1", rowText(list, 0, R.id.text_expense_pending_count));
        assertEquals("Sunita Rao [202]", rowText(list, 1, R.id.text_emp_name));
    }
    @Test
    public void managerApprovesAnEmployeesExpense() throws Exception {
        SignedIn.as("manager");
        String recid = StandIn.insert("expense", "client_recid", "15", "user_recid", "102", "expense_date", today(), "amount", "780",
                "category_name", "Food", "remarks", "Team lunch").get("recid");
        ReportingManagerOTPActivity hub = dashboard();
        ListView team = hub.findViewById(R.id.list_employee);
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getCount() == 2);
        team.getAdapter().getView(1, null, team).findViewById(R.id.rel_expense_view).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals("202", next.getStringExtra("employee_recid"));

        ReportingManagerExpenseActivity a = Robolectric.buildActivity(ReportingManagerExpenseActivity.class, next).setup().get();
        ListView list = a.findViewById(R.id.gridview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("780", ((TextView) a.findViewById(R.id.text_pending_amount)).getText().toString());
        list.getAdapter().getView(0, null, list).findViewById(R.id.text_rm_ex_type).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radio1).performClick();
        ((EditText) dialog.findViewById(R.id.edt_remarks)).setText("Within policy");
        dialog.findViewById(R.id.text_submit).performClick();
        waitFor(() -> "1".equals(StandIn.rows("expense", "recid", recid).get(0).get("rm_expense_status")));
        Map<String, String> stored = StandIn.rows("expense", "recid", recid).get(0);
        assertEquals("Within policy", stored.get("rm_approval_remarks"));
        assertEquals("manager", stored.get("rm_expense_approved_by"));
        waitFor(() -> "780".equals(((TextView) a.findViewById(R.id.text_approve_amount)).getText().toString()));
        assertEquals("Approved By Reporting Manager", rowText(list, 0, R.id.text_rm_ex_type));
    }
}
