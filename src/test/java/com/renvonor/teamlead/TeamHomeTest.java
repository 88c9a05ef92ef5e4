/*
 * Checks the team lead's home, AdminNewLayoutActivity. It covers loading today's team and choosing
 * a date with either the logged-in or the not-logged-in list through the drop-down menu and a date
 * dialog. It also covers search over the list and the member strip, the map, a member's sheet, the
 * floating and overflow menus, and the tracking service with its alarm. Rows are seeded with
 * StandIn.insert before the home is built, and the home's loads are checked through the requests
 * StandIn records, such as team_member_details_beta with report_date and record_from. Every load
 * is asynchronous, so the tests poll with waitFor before asserting.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvonor.AdminLocationActivity;
import com.renvonor.AdminSendNotificationActivity;
import com.renvonor.Admin_ExpensesForTeam;
import com.renvonor.AdminNewLayoutActivity;
import com.renvonor.GpsTrackerMyService;
import com.renvonor.Myservice;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The team lead's home: the team of a date (logged in or not), a member's sheet, and the tracking it starts. */
@RunWith(RobolectricTestRunner.class)
public class TeamHomeTest {
    /** The home as the login opens it for a team lead in admin mode. */
    static AdminNewLayoutActivity home() throws Exception {
        // setup runs create, start and resume; the wait then makes sure the team list view exists
        // before any test uses it.
        AdminNewLayoutActivity home = Robolectric.buildActivity(AdminNewLayoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminNewLayoutActivity.class)).setup().get();
        waitFor(() -> home.findViewById(R.id.list_contact) != null);
        return home;
    }

    /** Picks the list (logged in or not) and the date from the team list's menu. */
    static void pick(AdminNewLayoutActivity home, int which, int year, int month, int day) throws Exception {
        // Waits until the home's first load has either shown a toast or recorded a
        // team_member_details_beta request, so the menu is not used before that load has begun
        // answering.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || StandIn.last("team_member_details_beta") != null);
        Screens.tap(home.findViewById(R.id.btn_drop_down));
        // Fires the menu item with id which, R.id.login or R.id.not_login, as if it were chosen.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(which, 0);
        // Idling lets the chosen item show its date dialog, which is then taken as the latest
        // dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based as in DatePicker: updateDate(2022, 4, 10) picks 10 May 2022, which
        // the request then carries as report_date "2022-05-10".
        picker.updateDate(year, month, day);
        // The positive button confirms the date and starts the load for the chosen list.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void leadSeesWhoLoggedInOnADateAndOpensAMembersTravelPath() throws Exception {
        SignedIn.as("tlead");
        // Member 101 has attendance and a GPS fix on 10 May 2022, so that day's logged-in list has
        // one row and the map gets a marker for that member.
        StandIn.insert("attendance", "client_recid", "15", "user_recid", "101", "attendance_date", "2022-05-10",
                "attendance_time", "09:05:00", "attendance_type", "P");
        StandIn.insert("gps", "client_recid", "15", "user_recid", "101", "gps_timestamp", "2022-05-10 12:40:00",
                "gps_latitude", "18.5204", "gps_longitude", "73.8567");
        // a day picked just before the home is closed: its answer reaches the gone screen and shows nothing
        org.robolectric.android.controller.ActivityController<AdminNewLayoutActivity> left = Robolectric.buildActivity(AdminNewLayoutActivity.class).setup();
        waitFor(() -> left.get().findViewById(R.id.list_contact) != null);
        pick(left.get(), R.id.login, 2022, 4, 12);
        // Ends the first home in lifecycle order while its 12 May request may still be answering.
        left.pause().stop().destroy();
        // Clearing the toast means the "No records found." awaited below must come from the new
        // home, not the closed one.
        ShadowToast.reset(); // the home below fetches only after the closed one's answers are in
        AdminNewLayoutActivity home = home();
        // The team request must name the signed-in lead's team_lead_recid "203".
        assertEquals("203", StandIn.last("team_lead_member_uid").get("team_lead_recid"));
        // today has no record: its picture shows
        waitFor(() -> "No records found.".equals(ShadowToast.getTextOfLatestToast()));
        View none = home.findViewById(R.id.image_no_record);
        // isShown together with a non-zero height means the picture is both visible and laid out.
        assertTrue(none.isShown() && none.getHeight() > 0);
        ((EditText) home.findViewById(R.id.inputSearch)).setText("ravi"); // nothing to search yet
        assertTrue(none.isShown());

        pick(home, R.id.login, 2022, 4, 10);
        ListView team = home.findViewById(R.id.list_contact);
        // Only member 101 has attendance on 10 May, so exactly one row is expected.
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getCount() == 1);
        Map<String, String> asked = StandIn.last("team_member_details_beta");
        assertEquals("2022-05-10", asked.get("report_date"));
        View ravi = Screens.shownRow(team, 0);
        assertEquals("Ravi Kumar", ((TextView) ravi.findViewById(R.id.textname)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Screens.tap(home.findViewById(R.id.btn_mapview));
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null && MemberWorkTest.hasMarker(map[0], "Ravi Kumar"));

        Screens.tap(home.findViewById(R.id.btn_listview));
        ravi.performClick(); // its row (admin_user_item) is taller than the list
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        Screens.tap(sheet.findViewById(R.id.travel_path));
        // The travel path item starts AdminLocationActivity for member 101, passing that member's
        // user_recid and emp_id.
        Intent path = shadowOf(home).getNextStartedActivity();
        assertEquals(AdminLocationActivity.class.getName(), path.getComponent().getClassName());
        assertEquals("101", path.getStringExtra("user_recid"));
        assertEquals("201", path.getStringExtra("emp_id"));
    }

    @Test
    public void leadSeesWhoDidNotLogIn() throws Exception {
        SignedIn.as("tlead");
        StandIn.insert("attendance", "client_recid", "15", "user_recid", "101", "attendance_date", "2022-05-11",
                "attendance_time", "09:05:00", "attendance_type", "P");
        AdminNewLayoutActivity home = home();
        // Member 101 logged in on 11 May, so the not-logged-in list for that day is expected to
        // hold one member.
        pick(home, R.id.not_login, 2022, 4, 11);
        ListView team = home.findViewById(R.id.list_contact);
        waitFor(() -> StandIn.last("not_logged_team_member") != null && team.getAdapter() != null && team.getAdapter().getCount() == 1);
        assertEquals("2022-05-11", StandIn.last("not_logged_team_member").get("report_date"));
        // a pull on it has the whole list: no logged-in member is added to it
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(
                home.findViewById(R.id.activity_main_swipe_refresh_layout))).onRefresh();
        // Moves the main looper's clock on by two seconds so work the refresh posts with a delay
        // runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitFor(() -> "All records sync.".equals(ShadowToast.getTextOfLatestToast()));
        // After the refresh the list still holds only Sunita, so the refresh did not add member
        // 101, who logged in.
        assertEquals(1, team.getAdapter().getCount());
        assertEquals("Sunita Rao", Screens.rowText(team, 0, R.id.textname));
        // the floating menu over the list opens the team's expenses and the notification to send
        Screens.openMenu(home.findViewById(R.id.menu_red));
        Screens.tap(home.findViewById(R.id.fab1));
        // Each getNextStartedActivity takes one started intent off the queue, so fab1 and fab2 are
        // checked each against their own intent.
        assertEquals(Admin_ExpensesForTeam.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(home.findViewById(R.id.fab2));
        assertEquals(AdminSendNotificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachDateAndRefreshShowOnlyThatDaysTeam() throws Exception {
        SignedIn.as("tlead");
        // Today's date is formatted in the device's default zone and seeded under that date, so it
        // is expected to match the day the home first loads.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Members 101 and 102 are present today; only 101 is present on 14 March 2023.
        for (String[] a : new String[][] {{"101", today}, {"102", today}, {"101", "2023-03-14"}}) {
            StandIn.insert("attendance", "client_recid", "15", "user_recid", a[0], "attendance_date", a[1],
                    "attendance_time", "08:55:00", "attendance_type", "P");
        }
        AdminNewLayoutActivity home = home();
        ListView team = home.findViewById(R.id.list_contact);
        // The first load, for today, shows both members.
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getCount() == 2);
        // Month 2 is March, so this picks 14 March 2023.
        pick(home, R.id.login, 2023, 2, 14);
        // The second request has been recorded and the date dialog has closed before the request
        // is read.
        waitFor(() -> StandIn.requests("team_member_details_beta").size() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        // record_from "0" means the first page was requested.
        assertEquals("0", StandIn.last("team_member_details_beta").get("record_from"));
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getCount() == 1);
        assertEquals("Ravi Kumar", ((TextView) Screens.shownRow(team, 0).findViewById(R.id.textname)).getText().toString());
        // Refresh of the loaded day: its first page again, not appended
        Screens.tap(home.findViewById(R.id.btn_drop_down));
        // Refreshes the loaded day; the third request must again ask from record 0, and the list
        // must keep a single row instead of appending.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.one, 0);
        waitFor(() -> StandIn.requests("team_member_details_beta").size() == 3 && team.getAdapter() != null);
        assertEquals("0", StandIn.last("team_member_details_beta").get("record_from"));
        assertEquals(1, team.getAdapter().getCount());
        // a day nobody logged in, and one nobody missed, show no rows of the day before
        pick(home, R.id.login, 2023, 2, 15);
        // Nobody logged in on 15 March, so the list must be empty or have no adapter at all,
        // either being accepted.
        waitFor(() -> StandIn.requests("team_member_details_beta").size() == 4 && "No records found.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(team.getAdapter() == null || team.getAdapter().getCount() == 0);
        pick(home, R.id.not_login, 2023, 2, 15);
        // Nobody attended on 15 March, so both members appear in that day's not-logged-in list.
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getCount() == 2);
        // Cleared so the next "No records found." is known to come from the pick below.
        ShadowToast.reset();
        // Today is taken apart from its yyyy-MM-dd text, and the month is lowered by one for the
        // zero-based picker; both members logged in today, so the not-logged-in list is empty.
        pick(home, R.id.not_login, Integer.parseInt(today.substring(0, 4)), Integer.parseInt(today.substring(5, 7)) - 1,
                Integer.parseInt(today.substring(8)));
        waitFor(() -> "No records found.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(team.getAdapter() == null || team.getAdapter().getCount() == 0);
    }

    @Test
    public void theStripShowsTheMembersTheSearchLeaves() throws Exception {
        SignedIn.as("tlead");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (String user : new String[] {"101", "102"}) {
            StandIn.insert("attendance", "client_recid", "15", "user_recid", user, "attendance_date", today,
                    "attendance_time", "08:55:00", "attendance_type", "P");
        }
        AdminNewLayoutActivity home = home();
        ListView team = home.findViewById(R.id.list_contact);
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getCount() == 2);
        ((EditText) home.findViewById(R.id.inputSearch)).setText("sunita");
        assertEquals(1, team.getAdapter().getCount());
        RecyclerView strip = home.findViewById(R.id.recycler_view);
        assertEquals(1, strip.getAdapter().getItemCount());
        // Builds and binds a strip item by hand with view type 0, so its text can be read without
        // a laid-out RecyclerView.
        RecyclerView.ViewHolder member = strip.getAdapter().createViewHolder(strip, 0);
        strip.getAdapter().bindViewHolder(member, 0);
        assertEquals("Sunita Rao", ((TextView) member.itemView.findViewById(R.id.tv_species)).getText().toString());

        // the list of who did not log in has no search: typing leaves its rows and strip whole
        pick(home, R.id.not_login, 2022, 4, 11);
        waitFor(() -> StandIn.last("not_logged_team_member") != null && team.getAdapter() != null && team.getAdapter().getCount() == 2);
        ((EditText) home.findViewById(R.id.inputSearch)).setText("sunit");
        // Typing a search on this list leaves both the list and the strip at two entries.
        assertEquals(2, team.getAdapter().getCount());
        assertEquals(2, strip.getAdapter().getItemCount());
    }

    @Test
    public void theHomeStartsTrackingAndItsAlarm() throws Exception {
        SignedIn.as("tlead");
        Application c = RuntimeEnvironment.getApplication();
        home();
        // The first service the home starts must be Myservice.
        Intent started = shadowOf(c).getNextStartedService();
        assertEquals(Myservice.class.getName(), started.getComponent().getClassName());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) c.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The repeating alarm fires every 60000 ms, that is, once a minute.
        assertEquals(60000, alarm.getIntervalMs());
        assertEquals(GpsTrackerMyService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Delivering the alarm's saved intent as a broadcast, then idling, must start Myservice
        // again.
        c.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Myservice.class.getName(), shadowOf(c).getNextStartedService().getComponent().getClassName());
    }

    /** The screen the home's menu item opens. */
    static Intent fromMenu(AdminNewLayoutActivity home, int item) {
        // Returns only the next activity started since the last read; an item that starts none
        // yields null.
        Screens.tap(home.findViewById(R.id.image_dropdown));
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void leadReadsANotificationFromTheMenu() throws Exception {
        SignedIn.as("tlead");
        // Builds a 2x2 PNG and stores it Base64-encoded as the first notification's picture; the
        // second stores the string "null" instead.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream(); // a push with a picture, as stored
        android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        new com.renvonor.DatabaseHandler(RuntimeEnvironment.getApplication()).addNotification(new com.renvonor.Notificatiocdetails(1,
                "Shelf photo", "The Krishi Kendra shelf", "2026-05-01 09:00:00", "Alert", android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.DEFAULT)));
        new com.renvonor.DatabaseHandler(RuntimeEnvironment.getApplication()).addNotification(
                new com.renvonor.Notificatiocdetails(1, "Beat changed", "Pune east beat moves to Friday", "2026-05-02 10:00:00", "Alert", "null"));
        AdminNewLayoutActivity home = home();
        com.renvonor.AdminNotificationActivity inbox = Robolectric.buildActivity(com.renvonor.AdminNotificationActivity.class,
                fromMenu(home, R.id.notification)).setup().get();
        ListView list = inbox.findViewById(R.id.gridview);
        View row = list.getAdapter().getView(0, null, list);
        // Row 0 is expected to be "Beat changed", the later-timed entry, while row 1, the one
        // stored with a picture, shows its image view.
        assertEquals("Beat changed", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.imageview).getVisibility());
        // Tapping the row's linear1 area starts ViewInboxActivity, which must then build with a
        // content view.
        row.findViewById(R.id.linear1).performClick();
        Intent open = shadowOf(inbox).getNextStartedActivity();
        assertEquals(com.renvonor.ViewInboxActivity.class.getName(), open.getComponent().getClassName());
        com.renvonor.ViewInboxActivity message = Robolectric.buildActivity(com.renvonor.ViewInboxActivity.class, open).setup().get();
        assertTrue(shadowOf(message).getContentView() != null);

        // A push that comes while the inbox is open: the inbox opens again with it on top.
        NotificationTest.push("GENERAL", "Van delayed", "The Satara van leaves at 4 pm");
        // The inbox showing the new push is looked up among resumed activities rather than reusing
        // inbox.
        Activity reopened = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(x -> x instanceof com.renvonor.AdminNotificationActivity).findFirst().get();
        ListView again = reopened.findViewById(R.id.gridview);
        // The new push must be the inbox's first row.
        assertEquals("Van delayed", ((TextView) again.getAdapter().getView(0, null, again).findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void theLegacyHomeOpensTheMembersScreens() throws Exception {
        SignedIn.as("tlead");
        AdminNewLayoutActivity home = home();
        pick(home, R.id.not_login, 2022, 4, 11);
        ListView team = home.findViewById(R.id.list_contact);
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getCount() == 2);
        // Row 0 of the not-logged-in list for 11 May is expected to be member 101, whose legacy
        // page gets mobile number "9800000001".
        team.getAdapter().getView(0, null, team).performClick();
        // The dialog opened by the row click holds text_name, which starts the legacy home page.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_name).performClick();
        Intent legacy = shadowOf(home).getNextStartedActivity();
        assertEquals("9800000001", legacy.getStringExtra("user_mobile_no"));
        com.renvonor.AdminHomePageActivity page = Robolectric.buildActivity(com.renvonor.AdminHomePageActivity.class, legacy).setup().get();
        // The legacy page's action bar title includes the member's name.
        assertEquals("renvoNor - Ravi Kumar", page.getActionBar().getTitle().toString());
        page.findViewById(R.id.button1).performClick();
        Intent attendance = shadowOf(page).getNextStartedActivity();
        assertEquals(com.renvonor.AdminAttendanceActivity.class.getName(), attendance.getComponent().getClassName());
        // Its first button opens the member's attendance, passing user_recid "101".
        assertEquals("101", attendance.getStringExtra("user_recid"));
    }

    @Test
    public void thePrototypesOpenFromTheMenu() throws Exception {
        SignedIn.as("tlead");
        AdminNewLayoutActivity home = home();
        // Each prototype item's started intent is used to build and set up the matching screen;
        // passing means setup finished without throwing.
        Robolectric.buildActivity(com.renvonor.FontActivity.class, fromMenu(home, R.id.proto_font)).setup();
        Robolectric.buildActivity(com.renvonor.FontSizeActivity.class, fromMenu(home, R.id.proto_font_size)).setup();
        Robolectric.buildActivity(com.renvonor.YouTubeActivity.class, fromMenu(home, R.id.proto_youtube)).setup();
        Robolectric.buildActivity(com.renvonor.FaceComparisonActivity.class, fromMenu(home, R.id.proto_face)).setup();
        Robolectric.buildActivity(com.renvonor.ExcelReadActivity.class, fromMenu(home, R.id.proto_excel)).setup();
        Robolectric.buildActivity(com.renvonor.GoogleSheetActivity.class, fromMenu(home, R.id.proto_sheet)).setup();
        Screens.tap(home.findViewById(R.id.image_dropdown));
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.proto_voice, 0);
        Intent voice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Started services are read from a queue, so entries such as the home's own tracking
        // service are skipped until one whose class name ends in OpenMicService is found.
        while (voice != null && !voice.getComponent().getClassName().endsWith("OpenMicService")) {
            voice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertTrue(voice != null);
    }
}
