/*
 * Drives AddTargetActivity while signed in as the admin. A save before a month and year are chosen
 * is refused with a toast. Then a month, the last listed year and four target figures are entered,
 * and the saved node is read back through StandIn at the database's REST path. After the save the
 * screen shows a success toast, starts MainActivity and leaves no dialog behind.
 */
package com.renvonor.admin;

import static com.renvonor.admin.Screens.*;
import static com.renvonor.testing.Screens.tap;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.renvonor.AddTargetActivity;
import com.renvonor.MainActivity;
import com.renvonor.R;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Targets set from the admin menu: the month's visits, sales, collection and contacts. */
@RunWith(RobolectricTestRunner.class)
public class TargetTest {
    @Test
    public void monthsTargetIsSavedForTheSignedInEmployee() throws Exception {
        SignedIn.as("admin");
        AddTargetActivity a = Robolectric.buildActivity(AddTargetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddTargetActivity.class)).setup().get();
        tap(a.findViewById(R.id.img_visit)); // the visits' breakdown by contact type opens and closes
        assertTrue(a.findViewById(R.id.len_visit_category).isShown());
        // The second tap closes the breakdown again, so the save below runs with the screen in its
        // first layout.
        tap(a.findViewById(R.id.img_visit));
        // Neither spinner has been touched yet, so the month-and-year check refuses the save
        // before any field is read.
        tap(a.findViewById(R.id.btn_save));
        assertEquals("Please select month && year.", ShadowToast.getTextOfLatestToast());

        Spinner month = a.findViewById(R.id.spinnerCustom), year = a.findViewById(R.id.spinnerCustom1);
        // Position 4 is stored as "April" (asserted below), so the month spinner's entries are
        // shifted by one from the calendar, with January at position 1.
        month.setSelection(4);
        // The last entry is picked. The path below is built from the current calendar year, so
        // that entry must be this year.
        year.setSelection(year.getAdapter().getCount() - 1);
        waitFor(() -> true);
        ((EditText) a.findViewById(R.id.edt_dist_sales)).setText("99999999999"); // past int: no crash
        ((EditText) a.findViewById(R.id.edt_dist_sales)).setText("");
        ((EditText) a.findViewById(R.id.edt_visits)).setText("40");
        ((EditText) a.findViewById(R.id.edt_sales)).setText("250000");
        ((EditText) a.findViewById(R.id.edt_collection)).setText("180000");
        ((EditText) a.findViewById(R.id.edt_contact)).setText("12");
        tap(a.findViewById(R.id.btn_save));
        String y = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // The employee id 205 appears twice: once as the level under the month and once as the
        // node that holds the fields.
        String url = StandIn.start() + "/rtdb/your-project-id.firebaseio.com/Target/acme/" + y + "/April/205/205.json";
        // The write goes out after the tap returns, so the test polls until the total_visit field
        // shows up.
        waitFor(() -> StandIn.get(url).contains("total_visit"));
        JSONObject target = new JSONObject(StandIn.get(url));
        // The figures come back as the strings that were typed, not as numbers.
        assertEquals("40", target.getString("total_visit"));
        assertEquals("250000", target.getString("total_sales"));
        assertEquals("April", target.getString("month"));
        assertEquals("Target submit successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> true);
        assertEquals(null, ShadowDialog.getLatestDialog()); // its own save is no "target already exists"
    }
}
