/*
 * Robolectric tests of the admin dashboard, AdminAppActivity, and the screens its counters, cards
 * and menus open. dashboard signs in as admin, builds the activity and waits until the total-users
 * label is filled, so each test starts from loaded counters. maheshIsPresent adds one attendance
 * row at a fixed location for tests that need a present member. rowOf and shownRowOf find list
 * rows by the leading text of a TextView, and menu drives the dashboard's drop-down and returns
 * the intent it started. Tests seed StandIn tables, local DatabaseHandler rows or Firestore
 * documents, act through the screens, and check both the views and the requests or rows StandIn
 * records.
 */
package com.renvonor.admin;

import static com.renvonor.admin.Screens.*;
import static com.renvonor.testing.Screens.tap;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.renvonor.AdminAppActivity;
import com.renvonor.Chat.ChatActivity;
import com.renvonor.AdminAppDailyAttenReport;
import com.renvonor.AdminAppNotificationActivity;
import com.renvonor.AdminAppReportActivity;
import com.renvonor.DatabaseHandler;
import com.renvonor.Notificatiocdetails;
import com.renvonor.ObtainDateTime;
import com.renvonor.ViewInboxActivity;
import com.renvonor.AdminAppAttendanceUserOnMAP;
import com.renvonor.AdminAppNotLoginActivity;
import com.renvonor.AdminAppTravelHistory;
import com.renvonor.BarChartActivity;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The admin's dashboard: its counters, its lists and what the admin does to a user from them. */
@RunWith(RobolectricTestRunner.class)
public class AdminDashboardTest {
    static AdminAppActivity dashboard() {
        SignedIn.as("admin");
        AdminAppActivity a = Robolectric.buildActivity(AdminAppActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminAppActivity.class)).setup().get();
        // Only the prefix is awaited, because the count depends on what each test seeds.
        waitFor(() -> text(a, R.id.text_total_user).startsWith("Total app user"));
        return a;
    }

    @Test
    public void dashboardCountsTheDayOfTheChosenTeam() throws Exception {
        String day = reportDate();
        StandIn.insert("attendance", "client_recid", "15", "user_recid", "106", "attendance_date", day, "attendance_type", "P",
                "attendance_time", "09:40");
        // Attendance type P counts toward present and W toward weekly off in the team's counts
        // checked below.
        StandIn.insert("attendance", "client_recid", "15", "user_recid", "107", "attendance_date", day, "attendance_type", "W",
                "attendance_time", "10:05");
        StandIn.insert("visits", "client_recid", "15", "user_recid", "106", "check_in_date", day, "dealer_name", "Shree Traders");
        StandIn.insert("order", "client_recid", "15", "user_recid", "106", "order_date", day, "order_amount", "1500");
        StandIn.insert("payment", "client_recid", "15", "user_recid", "106", "payment_date", day, "cash_amount", "700");
        maheshIsPresent();
        AdminAppActivity a = dashboard();
        // Before a team is picked, the counters are requested with an empty team_recid.
        assertEquals("", sent("totalAppUser").getString("team_recid"));
        assertEquals(day, sent("totalVisitsCount").getString("report_date"));
        assertTrue(text(a, R.id.text_account_expire_date).endsWith("31-May-2025"));
        // The first argument is the failure message, so a failing check prints the actual label
        // text.
        assertTrue(text(a, R.id.text_payment_value), text(a, R.id.text_payment_value).contains("700")); // fetched with the other counters

        rowWith(a.findViewById(R.id.recycler_view_team), R.id.tv_species, "East Sales").itemView.findViewById(R.id.rel_team).performClick();
        // After the team is picked its counts replace the first ones: 2 present from the two P
        // rows for the day, and the one W row as weekly off.
        waitFor(() -> text(a, R.id.text_total_user).equals("Total app user 3") && text(a, R.id.text_present_value).equals("2"));
        assertEquals("3", text(a, R.id.text_user_login_count));
        assertEquals("1", text(a, R.id.text_weeklyoff_value));
        assertEquals("0", text(a, R.id.text_notlogin_value));
        // Tapping the visit, order and payment counters requests them again for the picked team,
        // as the team_recid 2 check below shows.
        a.findViewById(R.id.text_visit_count).performClick();
        a.findViewById(R.id.text_order_value).performClick();
        a.findViewById(R.id.text_payment_value).performClick();
        waitFor(() -> text(a, R.id.text_visit_count).equals("1"));
        assertEquals("2", sent("totalVisitsCount").getString("team_recid"));
        assertTrue(text(a, R.id.text_order_value), text(a, R.id.text_order_value).contains("1500"));
        assertTrue(text(a, R.id.text_payment_value), text(a, R.id.text_payment_value).contains("700"));

        a.findViewById(R.id.btn_refresh_barchart).performClick();
        // The refresh is done once the bar chart's time label is filled.
        waitFor(() -> text(a, R.id.text_barchart_time).length() > 0);
        assertEquals(reportDate(), sent("adminLastVisitCount").getString("report_date"));
        a.findViewById(R.id.barchart2).performClick();
        // Tapping the chart starts BarChartActivity.
        assertEquals(BarChartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }


    /** The row of the list whose TextView `id` starts with the text. */
    static View rowOf(ListView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row is built detached from the list, so rows beyond the visible ones can be
            // matched.
            if (((TextView) row.findViewById(id)).getText().toString().startsWith(text)) return row;
        }
        // A missing row fails the test, so calling rowOf is itself an assertion.
        throw new AssertionError("no row showing " + text);
    }

    /** The same row as the list shows it, the list scrolled to it as a user scrolls. */
    static View shownRowOf(ListView list, int id, String text) {
        // The search uses detached rows; only the matching index is then fetched as the list shows
        // it.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString().startsWith(text))
                return com.renvonor.testing.Screens.shownRow(list, i);
        }
        throw new AssertionError("no row showing " + text);
    }

    /** Mahesh's attendance of the day, at the map's centre (the same row for every test that needs him present). */
    static void maheshIsPresent() {
        // The coordinates and fourwheeler mode feed the map marker and the travel-mode icon
        // checked later.
        StandIn.insert("attendance", "client_recid", "15", "user_recid", "108", "attendance_date", reportDate(), "attendance_type", "P",
                "attendance_time", "09:15:00", "attendance_latitude", "20.5937", "attendance_longitude", "78.9629",
                "battery_percentage", "76%", "travelled_mode_type", "fourwheeler");
    }

    @Test
    public void absentCardListsWhoDidNotMarkAttendance() {
        for (int i = 0; i < 20; i++) // with the seed's, more absentees than one page (20) holds
            StandIn.insert("employees", "client_recid", "15", "employee_recid", "40" + i, "employee_name", "Helper " + i);
        AdminAppActivity a = dashboard();
        a.findViewById(R.id.rel_absent).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The absent screen is opened for the dashboard's report date.
        assertEquals(reportDate(), next.getStringExtra("report_date"));
        AdminAppNotLoginActivity absent = Robolectric.buildActivity(AdminAppNotLoginActivity.class, next).setup().get();
        ListView list = absent.findViewById(R.id.list_employee);
        // The toast marks the end of loading, after which both an early seeded row and the last
        // helper are listed.
        waitFor(() -> "All Not Login Employee Sync.".equals(ShadowToast.getTextOfLatestToast()));
        rowOf(list, R.id.text_emp_name, "Anil Desai");
        rowOf(list, R.id.text_emp_name, "Helper 19");
        // Counting notLoginUser requests before the refresh tap lets the wait see one new request.
        int asked = StandIn.requests("functions/notLoginUser").size();
        tap(absent.findViewById(R.id.img_refresh_notlogin));
        waitFor(() -> StandIn.requests("functions/notLoginUser").size() > asked);
    }

    /** From the list of all app users: deactivate and activate again, reset the device of a user. */
    @Test
    public void adminDeactivatesAUserAndResetsTheirDevice() throws Exception {
        for (int i = 0; i < 13; i++) // 21 users: the list comes in two pages
            StandIn.insert("employees", "client_recid", "15", "employee_recid", "29" + (10 + i), "client_user_recid", "19" + (10 + i),
                    "client_user_username", "temp" + i, "employee_name", "Temp " + i, "team_recid", "9");
        AdminAppActivity a = dashboard();
        a.findViewById(R.id.rel_total_app_user).performClick();
        ListView users = a.findViewById(R.id.list_user);
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getCount() > 0);
        // The 13 added users plus the client's existing ones give 21 rows once both pages are
        // loaded.
        assertEquals(21, users.getAdapter().getCount());
        TextView status = rowOf(users, R.id.text_emp_name, "Kiran Patil").findViewById(R.id.text_emp_active);
        assertEquals("Active", status.getText().toString());
        status.performClick();
        // Tapping an active status asks for confirmation naming the user.
        assertEquals("Are you sure you want to deactivate Kiran Patil?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_status_msg)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.text_no_btn).performClick();
        // Deactivating writes status 0 on employee row 206.
        waitFor(() -> "0".equals(StandIn.rows("employees", "employee_recid", "206").get(0).get("status")));
        TextView again = rowOf(users, R.id.text_emp_name, "Kiran Patil").findViewById(R.id.text_emp_active);
        // The same row now shows Deactivate; tapping it and confirming restores status 1.
        assertEquals("Deactivate", again.getText().toString());
        again.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_no_btn).performClick();
        waitFor(() -> "1".equals(StandIn.rows("employees", "employee_recid", "206").get(0).get("status")));

        rowOf(users, R.id.text_emp_name, "Kiran Patil").findViewById(R.id.img_device_imei).performClick();
        // Resetting the device empties the stored device_imei; the request names the user by user
        // id 106, not employee id 206.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_yes_btn).performClick();
        waitFor(() -> StandIn.rows("employees", "employee_recid", "206").get(0).get("device_imei").isEmpty());
        assertEquals("106", sent("usersImeiReset").getString("users_recid"));
    }

    /** The day's logged-in members: one's travel on the day, and all of them on the map. */
    @Test
    public void loggedInMembersShowTheirTravelAndPlaceOnTheMap() throws Exception {
        String day = reportDate();
        maheshIsPresent();
        Date d = new SimpleDateFormat("yyyy-MM-dd").parse(day);
        java.util.Calendar yearAgo = java.util.Calendar.getInstance();
        yearAgo.setTime(d);
        // The same day a year earlier gets its own set of GPS points, picked later in the travel
        // history.
        yearAgo.add(java.util.Calendar.YEAR, -1);
        String[][] points = {{"18.5204", "73.8567", "09:20:00"}, {"18.5310", "73.8446", "11:00:00"}};
        for (Date on : new Date[] {d, yearAgo.getTime()}) {
            // Points live under a MonthName_year document, then the client collection, employee
            // 208 and a collection per dd-MM-yyyy date, with each point's time as its document id.
            CollectionReference gps = FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs")).collection("GPS_Location")
                    .document(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(on) + "_" + new SimpleDateFormat("yyyy").format(on))
                    .collection("acme").document("208").collection(new SimpleDateFormat("dd-MM-yyyy").format(on));
            for (String[] p : points) {
                Map<String, Object> doc = new HashMap<>();
                doc.put("gps_latitude", p[0]);
                doc.put("gps_longitude", p[1]);
                doc.put("gps_timestamp", new SimpleDateFormat("yyyy-MM-dd").format(on) + " " + p[2]);
                gps.document(p[2]).set(doc);
            }
        }
        AdminAppActivity a = dashboard();
        waitFor(() -> text(a, R.id.text_user_login_count).length() > 0);
        a.findViewById(R.id.rel_loginuser_tapped).performClick();
        ListView members = a.findViewById(R.id.list_employee);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() > 0);
        RecyclerView cards = a.findViewById(R.id.recyclerView); // the member cards above the list
        // The first member card opens that member's visits.
        tap(cards.getChildAt(0).findViewById(R.id.rel_visit_view));
        assertEquals(com.renvonor.AdminAppVisitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        View mahesh = shownRowOf(members, R.id.text_emp_name, "Mahesh Rane");
        // The travel-mode icon follows travelled_mode_type fourwheeler from the attendance row.
        assertEquals(R.drawable.fourwheeler_blue_icon, shadowOf(mahesh.findViewById(R.id.img_traveling_mode).getBackground()).getCreatedFromResId());
        tap(mahesh.findViewById(R.id.img_location));
        Intent travel = shadowOf(a).getNextStartedActivity();
        // The travel history is opened for employee 208, whose GPS points were written above.
        assertEquals("208", travel.getStringExtra("employee_recid"));
        AdminAppTravelHistory history = Robolectric.buildActivity(AdminAppTravelHistory.class, travel).setup().get();
        waitFor(() -> text(history, R.id.text_visit_name).endsWith("KM"));
        // 1.74 KM matches the straight-line distance between the two seeded points, about 1.18 km
        // north-south and 1.28 km east-west.
        assertEquals("1.74 KM", text(history, R.id.text_visit_name));
        tap(history.findViewById(R.id.btn_mapview)); // the route on the map, then the list of points again
        tap(history.findViewById(R.id.btn_listview));
        assertTrue(history.findViewById(R.id.list_travel).isShown());
        tap(history.findViewById(R.id.rel_visit_date)); // the same day a year ago: that year's points
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yearAgo.get(java.util.Calendar.YEAR), yearAgo.get(java.util.Calendar.MONTH), yearAgo.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The date label ends with the earlier year once that day's points are loaded.
        waitFor(() -> text(history, R.id.text_visit_date).endsWith(String.valueOf(yearAgo.get(java.util.Calendar.YEAR))));
        assertTrue(history.findViewById(R.id.list_travel).isShown());

        a.findViewById(R.id.img_loginuser_report).performClick(); // the admin's own location is not granted
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the map item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.user_show_googlemap));
        AdminAppAttendanceUserOnMAP map = Robolectric.buildActivity(AdminAppAttendanceUserOnMAP.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.mapFragment)).getMapAsync(m -> shown[0] = m);
        waitFor(() -> shown[0] != null);
        // Markers are read through reflection from GoogleMap's private markers field to find the
        // member's marker by title.
        Field markers = GoogleMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        boolean found = false;
        for (Object m : (List<?>) markers.get(shown[0])) found |= ((Marker) m).getTitle().startsWith("Mahesh Rane");
        assertTrue("no marker for the member", found);

        a.findViewById(R.id.img_loginuser_report).performClick();
        PopupMenu again = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(again).getOnMenuItemClickListener().onMenuItemClick(again.getMenu().findItem(R.id.download_id));
        // The PDF's name uses the report date in dd-MMM-yyyy form from
        // ObtainDateTime.formateDateFromstring.
        File pdf = new File(a.getExternalFilesDir(null), "attendance_" + ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", day) + ".pdf");
        assertTrue(pdf.exists() && pdf.length() > 0);
    }

    /** Picks the item of the dashboard's menu; returns the screen it starts, as started. */
    static Intent menu(AdminAppActivity a, int item) {
        // The drop-down image raises the popup, and its listener gets the chosen item directly.
        a.findViewById(R.id.img_admin_app_drop_down).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        // Returns the intent of the screen the item started, for the caller to build.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void dailyReportIsAskedForTheDayAndTeam() throws Exception {
        AdminAppActivity a = dashboard();
        // The report menu item opens the reports screen, and its daily attendance tile opens the
        // daily report.
        AdminAppReportActivity reports = Robolectric.buildActivity(AdminAppReportActivity.class, menu(a, R.id.report)).setup().get();
        tap(reports.findViewById(R.id.relative1_att_daily_report));
        AdminAppDailyAttenReport daily = Robolectric.buildActivity(AdminAppDailyAttenReport.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        tap(daily.findViewById(R.id.rel_all_visit)); // all employees
        tap(daily.findViewById(R.id.rel_report_date)); // another day, from the date tile's picker
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based: 10 is November, so the label reads 03-Nov-2025.
        picker.updateDate(2025, 10, 3);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(daily, R.id.text_report_date).equals("03-Nov-2025"));
        tap(daily.findViewById(R.id.btn_search));
        // Search sends dailyVisitReport; the checks below read its date and the report request row
        // StandIn stored.
        waitFor(() -> StandIn.last("functions/dailyVisitReport") != null);
        assertEquals("2025-11-03", sent("dailyVisitReport").getString("report_date"));
        assertEquals("2025-11-03", StandIn.rows("report_requests", "client_recid", "15").get(0).get("report_date"));
    }

    /** Pushes the app received (kept by MyFirebaseMessagingService) are listed; a row opens its message. */
    @Test
    public void notificationsReceivedAreListedAndOpen() throws Exception {
        AdminAppActivity a = dashboard();
        // A notification stored locally before the inbox opens becomes its first row.
        new DatabaseHandler(a).addNotification(new Notificatiocdetails(1, "Stock alert", "Urea stock low at Pune",
                "16-DEC-2026 10:15 AM", "Alert", "null"));
        AdminAppNotificationActivity inbox = Robolectric.buildActivity(AdminAppNotificationActivity.class, menu(a, R.id.notification))
                .setup().get();
        ListView list = inbox.findViewById(R.id.gridview);
        View row = Screens.shownRow(list, 0);
        assertEquals("Stock alert", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
        assertEquals("Urea stock low at Pune", ((TextView) row.findViewById(R.id.textView4)).getText().toString());
        Screens.tap(row.findViewById(R.id.linear1));
        Intent open = shadowOf(inbox).getNextStartedActivity();
        assertEquals(ViewInboxActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Urea stock low at Pune", open.getStringExtra("keysubject"));

        // A push that comes while the inbox is open shows in it at once.
        com.renvonor.teamlead.NotificationTest.push("admin", "Van delayed", "The Satara van leaves at 4 pm");
        // rowOf fails if no row starts with the pushed title, so finding the row is the check.
        rowOf(list, R.id.textView2, "Van delayed");

        // Attendance lists the attendance notifications alone; a midday time shows as PM
        new DatabaseHandler(a).addNotification(new Notificatiocdetails(1, "Present", "Mahesh marked attendance",
                "2026-12-16 12:30:00", "ATTENDANCE", "null"));
        Screens.tap(inbox.findViewById(R.id.btn_attendance));
        // After the attendance filter, only the ATTENDANCE-type notification remains.
        assertEquals(1, list.getAdapter().getCount());
        // The stored 2026-12-16 12:30:00 is shown as dd-MMM-yyyy hh:mm a, so 12:30 reads PM.
        assertEquals("16-DEC-2026 12:30 PM", Screens.rowText(list, 0, R.id.textView1));
    }

    /** A message to every member logged in today: refused without a title, else pushed to each device. */
    @Test
    public void bulkNotificationGoesToTheDaysMembers() throws Exception {
        maheshIsPresent();
        AdminAppActivity a = dashboard();
        a.findViewById(R.id.img_loginuser_report).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.send_bulk_notification));
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_message)).setText("Meeting at 5 pm");
        int before = StandIn.requests("functions/getUserFirebaseRegId").size();
        tap(d.findViewById(R.id.text_submit));
        waitFor(() -> true);
        // Submitting without a title sends no getUserFirebaseRegId request, so no device tokens
        // are fetched.
        assertEquals(before, StandIn.requests("functions/getUserFirebaseRegId").size());
        ((EditText) d.findViewById(R.id.edt_title)).setText("Review");
        tap(d.findViewById(R.id.text_submit));
        waitFor(() -> !StandIn.rows("app_notifications", "message_body", "Meeting at 5 pm").isEmpty());
        // The stored notification carries the present member's device token.
        assertTrue(StandIn.rows("app_notifications", "message_body", "Meeting at 5 pm").get(0).get("device_token").contains("fcm-mahesh"));
    }

    /** The dashboard's chat card lists the users; the admin's message reaches the user's thread and device. */
    @Test
    public void adminChatsWithAUserFromTheDashboard() throws Exception {
        AdminAppActivity a = dashboard();
        // chatMember returns the member's id, used below in the message path.
        String user = ChatTest.chatMember("sunita@acme.example", "Sunita Rao", "users", "202", "fcm-sunita");
        String admin = ChatTest.chatMember("admin@acme.example", "Anil Desai", "admin", "205", "fcm-admin");
        a.findViewById(R.id.rel_notification_tapped).performClick();
        ActivityController<com.renvonor.Home.MainActivity> screen = Robolectric.buildActivity(com.renvonor.Home.MainActivity.class,
                shadowOf(a).getNextStartedActivity()).setup();
        com.renvonor.Home.MainActivity chats = screen.get();
        RecyclerView list = chats.findViewById(R.id.chatList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        rowWith(list, R.id.all_user_name, "Sunita Rao").itemView.performClick();
        Intent open = shadowOf(chats).getNextStartedActivity();
        // The chat is opened in admin mode.
        assertEquals("admin", open.getStringExtra("mode"));
        // the list listens for the network only while it is in front, with one receiver
        screen.pause().resume();
        // The receiver count of 1 after pause and resume shows resume does not add a second
        // receiver.
        assertEquals(1, ChatTest.connectivityReceivers(com.renvonor.Home.MainActivity.ConnectivityReceiver.class));
        screen.pause();
        assertEquals(0, ChatTest.connectivityReceivers(com.renvonor.Home.MainActivity.ConnectivityReceiver.class));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        ((EditText) chat.findViewById(R.id.input_message)).setText("Please share today's stock");
        chat.findViewById(R.id.send_message).performClick();
        // The message is stored under messages/userId/adminId in the realtime database.
        waitFor(() -> ChatTest.rtdb("renvoNorChat/acme/messages/" + user + "/" + admin).contains("share today"));
        waitFor(() -> StandIn.last("fcm") != null && StandIn.last("fcm").get("_body").contains("share today"));
        JSONObject push = new JSONObject(StandIn.last("fcm").get("_body")).getJSONObject("message");
        // The push goes to the user's device token with the user_chat category.
        assertEquals("fcm-sunita", push.getString("token"));
        assertEquals("user_chat", push.getJSONObject("data").getString("notification_category"));

        // with the login row gone, as a logout leaves it, the list still opens, with no one in it
        new DatabaseHandler(a).Delete_LoginDetails();
        RecyclerView none = Robolectric.buildActivity(com.renvonor.Home.MainActivity.class).setup().get().findViewById(R.id.chatList);
        waitFor(() -> true);
        // Without login details the chat list still builds and its adapter holds no users.
        assertEquals(0, none.getAdapter().getItemCount());
    }

    /** A member's closed day is reopened from the login list; a second reset of the same day is refused by the server. */
    @Test
    public void adminReopensAMembersClosedDay() {
        StandIn.insert("employees", "client_recid", "15", "client_user_recid", "109", "employee_recid", "209",
                "client_user_username", "gopal", "employee_name", "Gopal Iyer", "team_recid", "7");
        // The member's attendance for the day already has a day-close date and time, the state the
        // reset clears.
        StandIn.insert("attendance", "client_recid", "15", "user_recid", "109", "attendance_date", reportDate(), "attendance_type", "P",
                "attendance_time", "09:05:00", "dayclose_date", reportDate(), "dayclose_time", "18:40:00", "battery_percentage", "55%");
        AdminAppActivity a = dashboard();
        waitFor(() -> text(a, R.id.text_user_login_count).length() > 0);
        a.findViewById(R.id.rel_loginuser_tapped).performClick();
        ListView members = a.findViewById(R.id.list_employee);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() > 0);
        View row = shownRowOf(members, R.id.text_emp_name, "Gopal Iyer");
        tap(row.findViewById(R.id.rel_emp_dayover));
        android.app.Dialog reset = ShadowDialog.getLatestDialog();
        ((EditText) reset.findViewById(R.id.edtremark_3)).setText("Closed by mistake");
        reset.findViewById(R.id.btn_send_request).performClick();
        waitFor(() -> "Day over reset successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The reset empties dayclose_time and records the remark against employee 209.
        assertEquals("", StandIn.rows("attendance", "user_recid", "109", "attendance_date", reportDate()).get(0).get("dayclose_time"));
        assertEquals("Closed by mistake", StandIn.rows("attendance_resets", "employee_recid", "209").get(0).get("attendance_remarks"));

        // Submitting the same dialog again finds the day already open, and the refusal names the
        // member.
        reset.findViewById(R.id.btn_send_request).performClick();
        waitFor(() -> "Gopal Iyer has not closed the day.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
