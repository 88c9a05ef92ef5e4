/*
 * Feeds FCM data messages straight into the messaging service and checks what each category leads
 * to: a posted notification, a row in the inbox, a reply action, a stored visit plan, a location
 * fix through the tracking service, or a repeating alarm. The static helpers are shared by the
 * tests: push builds and delivers a message, shown scans the shadowed NotificationManager by
 * title, inbox opens the inbox screen, and listed renders each adapter row to read its title. Each
 * test signs a user in before anything else runs. The inbox test also reads Firestore and the
 * Realtime Database back through StandIn's endpoints.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.renvonor.DatabaseHandler;
import com.renvonor.MainActivity;
import com.renvonor.MyFirebaseMessagingService;
import com.renvonor.Myservice;
import com.renvonor.NotificationActivity;
import com.renvonor.NotificationReceiver;
import com.renvonor.NotificationSendToServerActivity;
import com.renvonor.Notificatiocdetails;
import com.renvonor.R;
import com.renvonor.ServiceAler30Minuts;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** Pushes as FCM delivers them, their category actions, and the notification inbox. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Formatted once when the class loads, so every push and stored document in a run carries the
     * same current date and time.
     */
    static final String NOW = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());

    /** A data message as the senders make it: its fields as JSON under "data" (AdminSendNotificationActivity). */
    public static void push(String category, String title, String message) throws Exception {
        // Every field the sender fills is set, and the whole object travels as one JSON string
        // under the single key "data" rather than as separate data entries.
        JSONObject data = new JSONObject().put("title", title).put("message", message).put("notification_category", category)
                .put("image", "").put("timestamp", NOW).put("fid", "");
        // The builder's argument is only the message's destination; the service is called
        // directly, so nothing goes over the network.
        RemoteMessage m = new RemoteMessage.Builder("1234567890@fcm.googleapis.com").addData("data", data.toString()).build();
        // Robolectric creates the service so that it has a context, and then onMessageReceived is
        // called by hand, as FCM would call it.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(m);
        waitFor(() -> true);
    }

    static String titleOf(Notification n) {
        // String.valueOf turns a missing title into the text "null" instead of throwing, so a
        // notification without a title simply fails to match.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    static boolean shown(String title) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification the shadow has recorded is checked, not only the latest, so an
        // earlier post in the same test also counts.
        for (Notification n : shadowOf(nm).getAllNotifications()) if (title.equals(titleOf(n))) return true;
        return false;
    }

    static NotificationActivity inbox() {
        // setup() takes the activity through create, start and resume, so the inbox has built its
        // list before it is returned.
        return Robolectric.buildActivity(NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)).setup().get();
    }

    static boolean listed(ListView list, String title) {
        // The adapter null check runs on every pass, so a list that has no adapter yet gives false
        // instead of throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Rows are made straight from the adapter with no recycled view, so this works even
            // when the ListView has laid out no children; a row without textView2 makes the lookup
            // give null, and the call on it throws.
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.textView2)).getText().toString().equals(title)) return true;
        }
        return false;
    }

    @Test
    public void aPushIsShownAndListedInTheInbox() throws Exception {
        SignedIn.as("ravi");
        push("ATTENDANCE_NOTIFICATION", "Attendance pending", "Please mark your attendance");
        assertTrue(shown("Attendance pending"));
        NotificationActivity inbox = inbox();
        ListView list = inbox.findViewById(R.id.gridview);
        assertTrue(listed(list, "Attendance pending"));
    }

    @Test
    public void theInboxTakesInTheOnlineNotificationsAndSendsTheDaysOnesToTheServer() throws Exception {
        SignedIn.as("ravi");
        Map<String, Object> doc = new HashMap<>();
        doc.put("employee_recid", "201");
        doc.put("title", "Target revised");
        doc.put("message", "Your May target is 40 orders");
        doc.put("timestamp", NOW);
        // The path segment and the document's employee_recid hold the same id, 201.
        String path = "Notification/NotificationActivity/acme/201/notification_activity";
        // Written on the app instance named daytrackfcs, not the default app; set is asynchronous,
        // hence the wait that follows.
        FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs")).collection(path).document("n1").set(doc);
        waitFor(() -> true);

        NotificationActivity inbox = inbox();
        // Waits until the inbox has copied at least one notification into the local database
        // before the list is used.
        waitFor(() -> new DatabaseHandler(inbox).Get_NOTIFICATION().size() > 0);
        Screens.tap(inbox.findViewById(R.id.btn_all));
        ListView list = inbox.findViewById(R.id.gridview);
        // An entry taken from Firestore is listed with " Online" after its title, so the plain
        // title would not match here.
        waitFor(() -> listed(list, "Target revised Online"));
        // Reads the document back through StandIn's Firestore endpoint; "exists":false shows the
        // inbox removed it after copying it.
        waitFor(() -> StandIn.get(StandIn.start() + "/firestore/YOUR_FIREBASE_PROJECT_ID/" + path + "/n1").contains("\"exists\":false"));

        // The inbox's "send to server" menu item (its icon's popup) opens the sending screen.
        Screens.tap(inbox.findViewById(R.id.img_send_to_server));
        // The popup's content is a ListView, so its adapter's first item is the text of the menu's
        // first entry.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Send to server", items.getAdapter().getItem(0).toString());
        // The sending screen is built directly rather than through the popup click; the popup
        // check above only covers the menu's label.
        NotificationSendToServerActivity send = Robolectric.buildActivity(NotificationSendToServerActivity.class,
                new Intent(inbox, NotificationSendToServerActivity.class)).setup().get();
        // Submit stays hidden until a date has been picked.
        assertEquals(View.GONE, send.findViewById(R.id.btn_submit).getVisibility());
        send.findViewById(R.id.imageButton5).performClick();
        // Idling lets the click's work run so that the date picker dialog exists when the next
        // line asks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Confirms the picker without changing its date, and the wait below expects today's month,
        // so the selection is the current day.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, send.findViewById(R.id.btn_submit).getVisibility());
        send.findViewById(R.id.btn_submit).performClick();
        // Submitting hands over to MainActivity, and that started intent is the only screen change
        // checked.
        assertEquals(MainActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        Calendar c = Calendar.getInstance();
        // Realtime Database path for the current year and the month's full English name, such as
        // May.
        String day = "PushNotification/acme/" + c.get(Calendar.YEAR) + "/" + c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        // The .json suffix reads the node as JSON through StandIn's Realtime Database endpoint.
        waitFor(() -> StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/" + day + ".json").contains("Target revised Online"));
        String sent = StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/" + day + ".json");
        // The body is the assertion message, so a failure shows what was actually sent.
        assertTrue(sent, sent.contains("\"user_recid\":\"101\"") && sent.contains("\"client_id\":\"15\""));
    }

    @Test
    public void aManagersPushCanBeAnsweredFromTheNotification() throws Exception {
        SignedIn.as("ravi");
        Map<String, String> data = new HashMap<>();
        data.put("title", "Meera Shah");
        data.put("message", "Call me after the visit");
        data.put("notification_category", "manager");
        data.put("timestamp", NOW);
        data.put("reg_id", "fcm-manager");
        // Unlike push, the fields go in as separate data entries, and reg_id is added so that a
        // reply can be addressed.
        RemoteMessage m = new RemoteMessage.Builder("1234567890@fcm.googleapis.com").setData(data).build();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(m);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = null;
        // The last matching notification is kept; if none matches, n stays null and the next line
        // throws.
        for (Notification x : shadowOf(nm).getAllNotifications()) if ("Meera Shah".equals(titleOf(x))) n = x;
        // The reply is expected as the first action, and it carries exactly one remote input for
        // the typed answer.
        Notification.Action reply = n.actions[0];
        assertEquals(1, reply.getRemoteInputs().length);
        // The PendingIntent's shadow gives back the intent it wraps, so its target and extras can
        // be checked.
        Intent sent = shadowOf(reply.actionIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), sent.getComponent().getClassName());
        // The message's reg_id comes back as the reply intent's notification_reply_id extra.
        assertEquals("fcm-manager", sent.getStringExtra("notification_reply_id"));
    }

    @Test
    public void aFlatPushWithoutCategoryIsShown() throws Exception {
        SignedIn.as("ravi");
        // Only a title and a message: no category and no timestamp.
        Map<String, String> data = new HashMap<>();
        data.put("title", "Reminder");
        data.put("message", "Visit-today");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("1234567890@fcm.googleapis.com").setData(data).build());
        assertTrue(shown("Reminder"));
        // kept without a timestamp, it stays out of the day's list that is sent to the server
        NotificationSendToServerActivity send = Robolectric.buildActivity(NotificationSendToServerActivity.class).setup().get();
        send.findViewById(R.id.imageButton5).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No rows for the picked day, because the stored push had no timestamp.
        assertEquals(0, ((ListView) send.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void aDayPlanPushKeepsThePlansFarmerFlag() throws Exception {
        SignedIn.as("ravi");
        DatabaseHandler local = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // The database URL is taken from the first stored login row, the same record the app's own
        // database access can read.
        FirebaseDatabase db = FirebaseDatabase.getInstance(local.Getlogindetails().get(0).getFirebase_database_url());
        // The day key has the form dd-MM-yyyy and is used both under display_dates and as a
        // segment of the plan path.
        String day = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
        db.getReference("VisitPlan/display_dates/acme/201/" + day + "/visit_plan_name").setValue("North");
        Map<String, String> plan = new HashMap<>();
        plan.put("distributor_recid", "5");
        plan.put("farmer_isadmin", "1");
        // The plan path runs year, full month name, day key, employee id and then the plan id p1.
        db.getReference("VisitPlan/acme/" + new SimpleDateFormat("yyyy/MMMM/", Locale.ENGLISH).format(new Date()) + day + "/201/p1").setValue(plan);
        push("DAYPLAN_UPDATE", "Plan", "Your plan changed");
        // The plan reaches local storage asynchronously after the push, so the test waits for it.
        waitFor(() -> !local.GET_CONTACT_VISIT_PLAN().isEmpty());
        assertEquals("1", local.GET_CONTACT_VISIT_PLAN().get(0).getFarmer_isadmin());
    }

    @Test
    public void anOnDemandLocationPushTakesAFixThroughTheTracker() throws Exception {
        SignedIn.as("ravi");
        // The first fix exists before the tracker starts, and the later fix has a different
        // latitude, so seeing 18.4411 shows that the push made the tracker read a new fix.
        TrackingTest.fix(LocationManager.GPS_PROVIDER, 18.4, 73.8);
        ServiceController<Myservice> tracker = TrackingTest.runService(new Intent(RuntimeEnvironment.getApplication(), Myservice.class));
        TrackingTest.fix(LocationManager.GPS_PROVIDER, 18.4411, 73.8);
        push("ON_DEMAND_LOC", "Location", "Where are you?");
        TrackingTest.waitForPoint("18.4411");
        tracker.destroy();
        // With no tracker running, the push starts it and its start takes the fix.
        TrackingTest.fix(LocationManager.GPS_PROVIDER, 18.4522, 73.8);
        push("ON_DEMAND_LOC", "Location", "Where are you now?");
        // Robolectric only records startService, so the intent the push used is looked up and run
        // here to finish that start.
        tracker = TrackingTest.runService(TrackingTest.started(RuntimeEnvironment.getApplication(), Myservice.class));
        TrackingTest.waitForPoint("18.4522");
        tracker.destroy();
    }

    @Test
    public void aGpsCheckPushStartsTheWatchdogEveryFiveMinutes() throws Exception {
        SignedIn.as("ravi");
        Application c = RuntimeEnvironment.getApplication();
        push("APP_CHECK_GPS_ON_OFF", "GPS", "Checking GPS");
        // The push itself must have started the watchdog service.
        assertTrue(TrackingTest.started(c, ServiceAler30Minuts.class) != null);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) c.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // 300000 ms is five minutes.
        assertEquals(300000, alarm.getIntervalMs());
        assertEquals(ServiceAler30Minuts.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The alarm's PendingIntent targets the service and is not an activity intent.
        assertFalse(shadowOf(alarm.operation).isActivity());
    }
}
