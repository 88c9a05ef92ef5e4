/*
 * Tests of the employee's own screens: the company documents, the two settings screens and the
 * profile-photo upload, all run against StandIn. Results are read back from several places:
 * StandIn's REST rows, its Firestore and Realtime Database views fetched as JSON through
 * StandIn.get, and the SessionManager login details. Every test starts as "ravi". The requests
 * checked here carry employee recid 201, while the employees row updated by the photo upload is
 * client user recid 101.
 */
package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renvonor.CompanyDetailsActivity;
import com.renvonor.MySettingActivity;
import com.renvonor.R;
import com.renvonor.SessionManager;
import com.renvonor.UpdateProfilepicActivity;
import com.renvonor.UserSettingActivity;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The employee's own screens: company documents (J107), settings (J108), a new profile photo (J104). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void signIn() {
        SignedIn.as("ravi");
    }

    /**
     * Fetches a document from StandIn's Firestore view at start()/firestore/<project>/<path> and
     * parses it. The tests read its "exists" flag and its "data" object.
     */
    private static JSONObject firestore(String project, String path) throws Exception {
        return new JSONObject(StandIn.get(StandIn.start() + "/firestore/" + project + "/" + path));
    }

    @Test
    public void companyDocumentsFollowTheEmployeesRoleAndValidity() {
        CompanyDetailsActivity company = Robolectric.buildActivity(CompanyDetailsActivity.class).setup().get();
        ListView list = (ListView) company.findViewById(R.id.list);
        // The adapter appears only after the role request has answered, so the role assertion that
        // follows has a request to read.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("201", StandIn.last("get_employee_role").get("employee_recid"));
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text_title_value)).getText()).append(";");
        }
        // Each title ends with ";", so this exact string means exactly these two documents, in
        // this order.
        assertEquals("Leave Policy;Sales Incentive Plan;", titles.toString());

        // A document for the role and for ALL is listed once.
        String db = "your-project-id.firebaseio.com/default_setting/acme/company_documents/d9";
        // Setting accessible_to to "Sales Executive,ALL" makes d9 match both the employee's role
        // and ALL.
        com.google.firebase.database.FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/")
                .getReference("default_setting/acme/company_documents/d9/accessible_to").setValue("Sales Executive,ALL");
        // Waits until the write shows in StandIn's RTDB JSON view, so the second screen reads the
        // updated document.
        waitFor(() -> StandIn.get(StandIn.start() + "/rtdb/" + db + ".json").contains("ALL"));
        ListView again = (ListView) Robolectric.buildActivity(CompanyDetailsActivity.class).setup().get().findViewById(R.id.list);
        waitFor(() -> again.getAdapter() != null);
        // The first list held 2 documents, so d9 added once gives 3; listing it for both the role
        // and ALL would give 4.
        assertEquals(3, again.getAdapter().getCount());
    }

    @Test
    public void cameraVersionIsKeptForTheEmployee() throws Exception {
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        Screens.tap(settings.findViewById(R.id.radio_camera_v2));
        // The setting is written asynchronously. A fetch or parse failure counts as "not yet
        // written", and the wait keeps polling.
        waitFor(() -> {
            try {
                return firestore("YOUR_FIREBASE_PROJECT_ID", "uid-ravi/acme/employee_setting/employee_setting").getBoolean("exists");
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("2", firestore("YOUR_FIREBASE_PROJECT_ID", "uid-ravi/acme/employee_setting/employee_setting")
                .getJSONObject("data").getString("camera_version"));
        // The same choice is kept in the session as "2", where the app can read it without
        // Firestore.
        assertEquals("2", new SessionManager(RuntimeEnvironment.getApplication()).getlogindetails().get("key_is_use_camera_version"));

        // The attendance tab lists the settings that apply to the employee.
        Screens.tap(settings.findViewById(R.id.relative1));
        ListView list = (ListView) settings.findViewById(R.id.list_attendance);
        // The attendance tab fills its list later, and 3 rows are expected for this employee.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        Screens.shownRow(list, 2);
    }

    @Test
    public void releasingTheCompressSliderKeepsItsPosition() {
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        SeekBar bar = settings.findViewById(R.id.seekBar1);
        // Calls the stop-tracking callback directly, without moving the thumb, so the saved "45"
        // is the position the bar had when the screen was built.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("45", new SessionManager(RuntimeEnvironment.getApplication()).getlogindetails().get("image_comoress_format"));
    }

    @Test
    public void dayOverReminderTimeIsSaved() throws Exception {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        Screens.tap(settings.findViewById(R.id.image_time_icon));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 19:30 is in 24-hour form. The stored text starts with "07:30", so the saved form uses a
        // 12-hour clock.
        picker.updateTime(19, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // The reminder is stored in a different project path from the camera setting, under
        // employee recid 201.
        JSONObject doc = firestore("SHOP_PROJECT_ID_PLACEHOLDER", "renvoNorUserOwnSetting/acme/201/dayover_remind_time");
        assertTrue(doc.getJSONObject("data").getString("dayover_remind_time").startsWith("07:30"));
        // The document records which employee it belongs to.
        assertEquals("201", doc.getJSONObject("data").getString("employee_recid"));
    }

    @Test
    public void newProfilePhotoGoesToTheProfile() {
        UpdateProfilepicActivity update = Robolectric.buildActivity(UpdateProfilepicActivity.class).setup().get();
        update.findViewById(R.id.btn_take_photo).performClick();
        // The take-photo button starts a camera capture intent, which is checked here and then
        // answered.
        Intent camera = shadowOf(update).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The result is a 40x40 bitmap in the "data" extra, the shape in which a capture intent
        // returns its thumbnail.
        shadowOf(update).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        update.findViewById(R.id.btn_submit_photo).performClick();
        waitFor(() -> StandIn.last("update_profile") != null);
        // Waits for both the update_profile request and the dialog with btn_profile_pic_ok, so the
        // assertions below run after the upload has finished.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_profile_pic_ok) != null);
        String url = StandIn.last("update_profile").get("photo");
        // The photo link points into StandIn's storage, so the image was stored there before its
        // URL was sent.
        assertTrue(url, url.startsWith(StandIn.start() + "/storage/"));
        assertEquals(url, StandIn.rows("employees", "client_user_recid", "101").get(0).get("profile_pic_path"));
    }

    @Test
    public void aPhotoIsNeededBeforeSubmitting() {
        UpdateProfilepicActivity update = Robolectric.buildActivity(UpdateProfilepicActivity.class).setup().get();
        update.findViewById(R.id.btn_submit_photo).performClick();
        // With no captured bitmap, submit stops at this toast.
        assertEquals("Please take a photo.", ShadowToast.getTextOfLatestToast());
    }
}
