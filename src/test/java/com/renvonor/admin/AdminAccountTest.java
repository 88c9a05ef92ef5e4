/*
 * Robolectric tests of the admin's licence screen and client settings screen. appUsers counts the
 * client's employees in StandIn that have a non-empty client_user_username, the figure the licence
 * screen's user count is compared with; employeeRow and dialogText find a row or read the status
 * dialog. The licence test fills the client to 19 app users and creates two employees. It then
 * promotes one to app user so all 20 licences are used, and checks that the second promotion is
 * refused. The settings test toggles the day-plan switch and submits, checking the client_settings
 * row and the sent payload each time, then picks a day-over time.
 */
package com.renvonor.admin;

import static com.renvonor.admin.Screens.*;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.renvonor.AdminAppLicenseDetailsActivity;
import com.renvonor.AdminAppSettingActivity;
import com.renvonor.R;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The admin's account screens: licences and app users, client settings. */
@RunWith(RobolectricTestRunner.class)
public class AdminAccountTest {
    static int appUsers() {
        int n = 0;
        // An employee with no username key, or an empty one, is not counted.
        for (Map<String, String> e : StandIn.rows("employees", "client_recid", "15")) if (!e.getOrDefault("client_user_username", "").isEmpty()) n++;
        return n;
    }

    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The message of the status dialog; "" while another dialog (the progress one) is the latest. */
    static String dialogText() {
        // findViewById returns null when the latest dialog has no status text view, and dialogText
        // turns that into an empty string.
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.text_status_msg);
        return msg == null ? "" : msg.getText().toString();
    }

    /** The row of the employee list that names the employee. */
    static View employeeRow(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Matching by prefix lets callers pass just the name.
            if (((TextView) row.findViewById(R.id.text_emp_name)).getText().toString().startsWith(name)) return row;
        }
        throw new AssertionError("no row for " + name);
    }

    /** New employees become app users while licences are left; then the server refuses. */
    @Test
    public void licencesBoundTheAppUsersTheAdminCreates() {
        SignedIn.as("admin");
        // Starting from the current count, temp users are added until there are 19, one short of
        // the 20 licences checked below. Ids come from the loop index: i = 5 gives employee 2915
        // and user 1915.
        for (int i = appUsers(); i < 19; i++) {
            StandIn.insert("employees", "client_recid", "15", "employee_recid", "29" + (10 + i), "client_user_recid", "19" + (10 + i),
                    "client_user_username", "temp" + i, "employee_name", "Temp " + i, "team_recid", "9");
        }
        AdminAppLicenseDetailsActivity a = Robolectric.buildActivity(AdminAppLicenseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminAppLicenseDetailsActivity.class)).setup().get();
        waitFor(() -> text(a, R.id.text_license_user_count).length() > 0);
        assertEquals("20", text(a, R.id.text_license_user_count));
        assertEquals(String.valueOf(appUsers()), text(a, R.id.text_number_user_count));
        assertEquals(String.valueOf(StandIn.rows("employees", "client_recid", "15").size()), text(a, R.id.text_number_emp_count));

        a.findViewById(R.id.text_create_new_emp).performClick();
        // Submitting the empty form shows the name error in the status dialog before any employee
        // exists.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("Dear User, Please enter employee name.", dialogText());
        for (String[] e : new String[][] {{"Mohan Das", "EMP-310"}, {"Neha Joshi", "EMP-311"}}) {
            type(a, R.id.text_emp_name, e[0]);
            type(a, R.id.text_emp_id, e[1]);
            type(a, R.id.input_mobile_isd, "91");
            type(a, R.id.input_mobile, "9811122233");
            a.findViewById(R.id.btn_submit).performClick();
            // The wait matches the success text for this employee, so the second pass cannot be
            // satisfied by the first pass's dialog.
            waitFor(() -> dialogText().equals("Employee " + e[0] + " created successfully."));
        }
        // Creating an employee does not make an app user: the username stays empty.
        assertEquals("", StandIn.rows("employees", "employee_id", "EMP-310").get(0).getOrDefault("client_user_username", ""));

        a.findViewById(R.id.rel_no_of_employee).performClick();
        ListView list = a.findViewById(R.id.list_employee_view);
        waitFor(() -> list.getAdapter() != null);
        TextView create = employeeRow(list, "Mohan Das").findViewById(R.id.text_emp_active);
        assertEquals("create app user", create.getText().toString());
        create.performClick();
        // In this flow the dialog's text_no_btn is the button that goes ahead with creating the
        // app user.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_no_btn).performClick();
        waitFor(() -> "App user EMP-310 created successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The new app user's username is set to the employee id.
        assertEquals("EMP-310", StandIn.rows("employees", "employee_id", "EMP-310").get(0).getOrDefault("client_user_username", ""));

        employeeRow(list, "Neha Joshi").findViewById(R.id.text_emp_active).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_no_btn).performClick();
        // With the 19 users plus the one just made, all 20 licences are used, so this request is
        // refused and the employee keeps an empty username.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("All 20 app user licences are in use"));
        assertEquals("", StandIn.rows("employees", "employee_id", "EMP-311").get(0).getOrDefault("client_user_username", ""));

        a.findViewById(R.id.rel_no_user).performClick();
        ListView users = a.findViewById(R.id.list_user_view);
        waitFor(() -> users.getAdapter() != null);
        // The user list shows exactly as many rows as appUsers counts in StandIn.
        assertEquals(appUsers(), users.getAdapter().getCount());
        a.findViewById(R.id.rel_license_user).performClick(); // the users tile no longer picked: its count grey again
        assertEquals(Color.parseColor("#646464"), ((TextView) a.findViewById(R.id.text_number_user_count)).getCurrentTextColor());
    }

    /** A changed attendance setting is sent with its column when submitted, and lands on the client's settings. */
    @Test
    public void attendanceSettingChangesReachTheClientsSettings() throws Exception {
        SignedIn.as("admin");
        AdminAppSettingActivity a = Robolectric.buildActivity(AdminAppSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminAppSettingActivity.class)).setup().get();
        // The form has loaded once the day-over field shows the client's stored 20:00.
        waitFor(() -> text(a, R.id.edittext_5).equals("20:00"));
        assertEquals(true, ((Switch) a.findViewById(R.id.switchAB6)).isChecked());
        View submit = a.findViewById(R.id.btn_attendance);
        // The submit button stays hidden until a setting changes.
        assertEquals(View.GONE, submit.getVisibility());

        Switch dayPlan = a.findViewById(R.id.switchAB4);
        dayPlan.setChecked(true);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        waitFor(() -> "1".equals(StandIn.rows("client_settings", "client_recid", "15").get(0).get("is_dayplan_mandatory")));
        // sent reads back the updateClientWiseSettings payload, where each changed setting is
        // keyed in dataArray with the table its column belongs to.
        assertEquals("client_settings", sent("updateClientWiseSettings").getJSONObject("dataArray")
                .getJSONObject("is_dayplan_mandatory").getString("table_name"));
        dayPlan.setChecked(false);
        submit.performClick();
        // Turning the switch off and submitting again writes 0, so changes are sent in both
        // directions.
        waitFor(() -> "0".equals(StandIn.rows("client_settings", "client_recid", "15").get(0).get("is_dayplan_mandatory")));

        a.findViewById(R.id.image_time_5).performClick(); // the day-over time picked as 9:05 am
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 5);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The picked time is written with a two-digit hour and seconds: 9:05 becomes 09:05:00.
        assertEquals("09:05:00", text(a, R.id.edittext_5));
    }
}
