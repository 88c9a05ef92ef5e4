/*
 * Robolectric test of the admin's attendance regularization screen. A pending request is written
 * into Firestore under AttendanceRegularization, then year, month name, client, userdata and an
 * employeeId_date document. The test reads it through StandIn until it exists, opens it from the
 * screen's date list and approves it with remarks. It then checks that the Firestore document's
 * status and approver changed, and that an attendance row with the requested time appears in
 * StandIn.
 */
package com.renvonor.admin;

import static com.renvonor.admin.Screens.*;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.renvonor.AdminForAtteRegularization;
import com.renvonor.R;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The admin's attendance screens: regularization requests of the whole client. */
@RunWith(RobolectricTestRunner.class)
public class AdminAttendanceTest {
    /** The admin approves a request of any employee of the client (no reporting manager needed); the day counts as present. */
    @Test
    public void adminApprovesARegularizationOfTheClient() throws Exception {
        SignedIn.as("admin");
        Date now = new Date();
        // The request falls on day 02 of the current month, and the English month name is both a
        // path segment and the month_name field.
        String date = new SimpleDateFormat("yyyy-MM").format(now) + "-02", month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(now);
        Map<String, Object> request = new HashMap<>();
        // Fields are listed as alternating keys and values and copied into the map two at a time.
        String[] kv = {"client_recid", "15", "user_recid", "106", "employee_id", "206", "employee_name", "Kiran Patil",
                "login_userid", "kiran", "attendance_date", date, "work_area", "city", "work_city_name", "Kolkata",
                "remarks", "Network down at the depot", "month_number", date.substring(5, 7), "month_name", month,
                "year", date.substring(0, 4), "attendance_time", "09:50", "dayover_time", "18:30", "attendance_status", "0",
                "attendance_approve_on", "", "attendance_approve_by", "", "reporting_manager_recid", ""};
        for (int i = 0; i < kv.length; i += 2) request.put(kv[i], kv[i + 1]);
        // The path string mirrors the chain of collection and document calls below, so the read
        // through StandIn finds the same document.
        String doc = "AttendanceRegularization/" + date.substring(0, 4) + "/" + month + "/acme/userdata/206_" + date;
        FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs")).collection("AttendanceRegularization")
                .document(date.substring(0, 4)).collection(month).document("acme").collection("userdata").document("206_" + date).set(request);
        String url = StandIn.start() + "/firestore/YOUR_FIREBASE_PROJECT_ID/" + doc;
        // set() completes asynchronously, so the test polls until the document reads as existing
        // before opening the screen.
        waitFor(() -> StandIn.get(url).contains("\"exists\":true"));

        AdminForAtteRegularization a = Robolectric.buildActivity(AdminForAtteRegularization.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminForAtteRegularization.class)).setup().get();
        RecyclerView dates = a.findViewById(R.id.recyclerView_date);
        waitFor(() -> dates.getAdapter() != null && dates.getAdapter().getItemCount() > 0);
        // Date rows show dd MMM yyyy, so the yyyy-MM-dd date is reformatted to find its row:
        // 2025-11-02 becomes 02 Nov 2025.
        rowWith(dates, R.id.tv_species, new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd").parse(date)))
                .itemView.findViewById(R.id.rel_team).performClick();
        ListView requests = a.findViewById(R.id.list_employee);
        waitFor(() -> requests.getAdapter() != null && requests.getAdapter().getCount() == 1);

        requests.getAdapter().getView(0, null, requests).findViewById(R.id.button_approve).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_submit).performClick();
        // Submitting without remarks is refused with a toast before anything is written.
        assertEquals("Please enter remarks", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtremark)).setText("Checked with the branch");
        dialog.findViewById(R.id.btn_submit).performClick();
        // Approval writes status 1 back into the document, and the approver field holds the
        // signed-in admin's name.
        waitFor(() -> StandIn.get(url).contains("\"attendance_status\":\"1\""));
        assertEquals("Anil Desai", new JSONObject(StandIn.get(url)).getJSONObject("data").getString("attendance_approve_by"));
        // Approval also creates the day's attendance row, carrying the requested time 09:50.
        assertEquals("09:50", StandIn.rows("attendance", "user_recid", "106", "attendance_date", date).get(0).get("attendance_time"));
    }
}
