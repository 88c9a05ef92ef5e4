/*
 * Checks the SQLite layer of DatabaseHandler under Robolectric. It tests that onCreate makes every
 * table in TABLES and that models written by the add methods come back with each String in its own
 * column. It also tests that the queue, delete and update methods act on the right rows, and that
 * databases at versions 25, 26 and 27 are upgraded to 30. filled builds models by reflection with
 * a distinct value per argument, and sameStrings compares every String getter of the written and
 * read objects, so a column read at the wrong index shows as a mismatch. The upgrade tests write
 * an old database file directly before DatabaseHandler first opens it.
 */
package com.renvonor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DatabaseHandlerTest {

    /**
     * Each test opens DatabaseHandler on this context. Robolectric gives every test a fresh
     * application, so rows written in one test are not seen by another.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every table that the methods of DatabaseHandler and the screens read or write.
     */
    private static final String[] TABLES = {"product_details", "gps_details", "second_gps_details",
            "firebase_gps_deatils_table", "checkin_details", "visit_offline", "newuser_details",
            "checkout_details", "offline_order", "offline_feedback", "offline_attendence", "dealer_table",
            "reatiler_table", "sub_reatiler_table", "conatct_table", "notification_table", "image_table",
            "expense_table", "expense_categorytable", "form_name_table", "form_structure", "form_name_submit",
            "product_offline_table", "payment_offline_table", "login_details", "sales_order_table",
            "group_sales__table", "category_sales__table", "subcategory_sales__table", "new_sales_product__table",
            "new_sales_product_color", "selfff_notification_table", "notepad_table", "beat_table",
            "beat_contact_table", "image_category_deatiles", "area_category_deatiles", "visit_category_deatiles",
            "rating_category_deatiles", "dealer_with_product_table", "attendance_category_deatiles",
            "sample_category_deatiles", "sample_product_deatiles", "order_status_category_table",
            "contact_visit_plan_table", "dayplan_table", "dealer_contact_group_category", "table_dealer_visit_count",
            "renvonor_config_table", "dealer_table_category", "table_states", "table_city", "audio_notes_table",
            "table_report_logs", "farmer_table", "table_farmer_crop_history", "table_soil_health_history",
            "table_client_logss", "table_webservice_name", "invoice_details_table", "table_payment_category",
            "table_today_information_logs", "table_monthly_visit_count", "dealer_profile_table", "table_dayplanbeat",
            "table_asset", "table_asset_structure", "table_working_with_employee", "table_team",
            "table_admin_userdetails", "table_admin_userlogin", "table_admin_uservisit", "table_work_order",
            "table_new_product_group", "table_new_product_category", "table_new_product_details",
            "table_new_product_previewdata", "table_variant_product_preview", "table_buyagain_product",
            "table_new_product_master_setting", "table_late_attendance", "table_dealer_notes",
            "table_visits_image_share", "table_dayover_category", "dealer_notepad_table",
            "table_gps_history_logs"};

    /** Builds a model the way the app does, through its constructor of that size, every String distinct. */
    private static <T> T filled(Class<T> type, int parameters) throws Exception {
        // The constructor is chosen only by its parameter count, so each model must have a public
        // constructor of each size the tests ask for.
        for (Constructor<?> c : type.getConstructors()) {
            if (c.getParameterCount() != parameters) continue;
            Object[] args = new Object[parameters];
            for (int i = 0; i < parameters; i++) {
                // int parameters get 7, and every other parameter gets "v" plus its position. So
                // the fourth argument is "v3", which is why getHost is checked against v3. A
                // parameter of any other type would make newInstance throw
                // IllegalArgumentException.
                args[i] = c.getParameterTypes()[i] == int.class ? (Object) 7 : "v" + i;
            }
            return type.cast(c.newInstance(args));
        }
        // This is reached only when no public constructor has that many parameters.
        throw new AssertionError(type + " has no constructor with " + parameters + " parameters");
    }

    /** Fails when a String read back differs from the one written, so a column read at the wrong index shows. */
    private static int sameStrings(Object written, Object read) throws Exception {
        int matched = 0;
        for (Method m : written.getClass().getMethods()) {
            // Only public no-argument getters returning String are compared. getMethods also
            // includes inherited public ones.
            if (m.getParameterCount() != 0 || m.getReturnType() != String.class || !m.getName().startsWith("get")) continue;
            // Each getter is taken from the written object's class and called on the read object,
            // so both must be of the same type.
            Object back = m.invoke(read);
            // A getter whose column comes back null is skipped and not counted. The returned count
            // therefore shows how many values made the full round trip, for example 57 for the
            // webservice names against a 62-argument constructor.
            if (back == null) continue;
            // The getter name is the failure message, so a mismatch names the column that was read
            // wrongly.
            assertEquals(m.getName(), m.invoke(written), back);
            matched++;
        }
        return matched;
    }

    @Test
    public void onCreateMakesEveryTableTheCodeUses() {
        // The first getWritableDatabase on a new file runs onCreate.
        SQLiteDatabase db = new DatabaseHandler(context).getWritableDatabase();
        for (String table : TABLES) {
            // rawQuery compiles the statement, so a missing table throws SQLiteException here. The
            // cursor is closed at once because only the table's existence matters.
            db.rawQuery("SELECT * FROM " + table, null).close();
        }
    }

    @Test
    public void loginDetailsWrittenAtLoginAreReadBackColumnByColumn() throws Exception {
        DatabaseHandler handler = new DatabaseHandler(context);
        LoginDetails login = filled(LoginDetails.class, 152);
        handler.Add_Login_details(login);

        ArrayList<LoginDetails> rows = handler.Getlogindetails();
        // One add gives exactly one row, so the read neither duplicates nor drops rows.
        assertEquals(1, rows.size());
        assertEquals("v0", rows.get(0).getUsername());
        assertEquals("v3", rows.get(0).getHost());
        // All 152 String getters must match, so no column of the login row was skipped or shifted.
        assertEquals(152, sameStrings(login, rows.get(0)));

        // After the delete, the login table must be empty.
        handler.Delete_LoginDetails();
        assertEquals(0, handler.Getlogindetails().size());
    }

    @Test
    public void clientSettingsWrittenAtLoginAreReadBackColumnByColumn() throws Exception {
        DatabaseHandler handler = new DatabaseHandler(context);
        // This is the 115-argument overload of the same model, used for client settings. v23 is
        // the 24th argument, expected under the weekly-off attendance setting.
        LoginDetails settings = filled(LoginDetails.class, 115);
        handler.Add_client_wise_setting(settings);

        ArrayList<LoginDetails> rows = handler.Get_client_wise_logs();
        assertEquals(1, rows.size());
        assertEquals("v23", rows.get(0).getAllow_mark_attendance_on_weeklyoff());
        assertEquals(115, sameStrings(settings, rows.get(0)));
    }

    @Test
    public void webserviceNamesAreReadBack() throws Exception {
        DatabaseHandler handler = new DatabaseHandler(context);
        ArchiveReportItem names = filled(ArchiveReportItem.class, 62);
        handler.Add_webservice_name(names);

        ArrayList<ArchiveReportItem> rows = handler.get_webservice_name();
        assertEquals(1, rows.size());
        assertEquals("v1", rows.get(0).getServer_domain());
        assertEquals(57, sameStrings(names, rows.get(0)));
    }

    @Test
    public void sampleCategoriesAreReadBackWithTheirDownloadTime() {
        DatabaseHandler handler = new DatabaseHandler(context);
        // The fourth argument is the download time, which must come back unchanged alongside the
        // category number.
        handler.addSamplegroup(new RatingCategoryItem("12", "Seeds", "3", "2024-05-02 10:15:00"));

        RatingCategoryItem category = handler.getSampleCategory().get(0);
        assertEquals("3", category.getSample_category_number());
        assertEquals("2024-05-02 10:15:00", category.getSample_current_date());
    }

    @Test
    public void selfNotificationTimesAreReadBack() {
        DatabaseHandler handler = new DatabaseHandler(context);
        // The two constructor arguments are the attendance time and the day-over time, read back
        // by the matching getters.
        handler.Add_SelfNotificationTime(new Attendencedetails("09:30 AM", "06:30 PM"));

        Attendencedetails times = handler.Get_Self_Notification().get(0);
        assertEquals("09:30 AM", times.getAttendance_time());
        assertEquals("06:30 PM", times.getDayover_time());
    }

    @Test
    public void offlineCheckinQueueKeepsRowsUntilDeleted() throws Exception {
        DatabaseHandler handler = new DatabaseHandler(context);
        // Of the 17 parameters, one is an int and gets 7. That leaves 16 Strings to match and 7 as
        // the read-back timestamp.
        CheckinDetails checkin = filled(CheckinDetails.class, 17);
        handler.Add_checkin(checkin);
        // A second row with the same values is kept as a separate queue entry, so the queue holds
        // 2.
        handler.Add_checkin(filled(CheckinDetails.class, 17));

        ArrayList<CheckinDetails> queue = handler.Get_CHECKIN();
        assertEquals(2, queue.size());
        assertEquals(16, sameStrings(checkin, queue.get(0)));
        assertEquals(7, queue.get(0).getInttimestamp());

        // Deleting by the first row's id removes only that row, so the count drops from 2 to 1.
        handler.Delete_CHECKIN(queue.get(0).getCheckinid());
        assertEquals(1, handler.Get_Total_Checkindata());
    }

    @Test
    public void farmerIsUpdatedByItsCode() throws Exception {
        DatabaseHandler handler = new DatabaseHandler(context);
        // The farmer's int argument is 7 from filled. update_farmer is then called with 7 as its
        // first argument, so it matches that row.
        handler.Add_Farmer(filled(Farmerdetails.class, 29));
        handler.update_farmer(7, "Ramesh Pawar", "v2", "Nashik", "v4", "v5", "v6", "v7", "v8", "v9", "v10", "v11", "v12",
                "v13", "v14", "v15", "v16", "v17", "1", "v19", "v20");

        // The single stored farmer must carry the new name, city and visit-done flag from the
        // update.
        Farmerdetails farmer = handler.Get_FARMER().get(0);
        assertEquals("Ramesh Pawar", farmer.getDealer_name());
        assertEquals("Nashik", farmer.getDealer_city());
        assertEquals("1", farmer.getDealer_visit_done());
    }

    @Test
    public void upgradeFromVersion27AddsTheNewColumnsAndTable() {
        // The file name must be the one DatabaseHandler opens. It then finds an existing database
        // at version 27 and upgrades it instead of running onCreate.
        File file = context.getDatabasePath("Daytrackerdetails");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The old tables have only their keys, so any later query that names a newer column proves
        // the upgrade added it.
        old.execSQL("CREATE TABLE login_details(login_id INTEGER PRIMARY KEY)");
        old.execSQL("CREATE TABLE table_client_logss(key_client_logs_id INTEGER PRIMARY KEY)");
        // setVersion writes the SQLite user_version, which the open helper compares with its own
        // version.
        old.setVersion(27);
        old.close();

        DatabaseHandler handler = new DatabaseHandler(context);
        SQLiteDatabase db = handler.getWritableDatabase();
        // Reaching 30 shows every upgrade step from 27 ran.
        assertEquals(30, db.getVersion());
        db.rawQuery("SELECT key_regularization_approval_count, key_client_project_id FROM table_client_logss", null).close();
        db.rawQuery("SELECT key_emp_allow_visit_video FROM login_details", null).close();
        db.rawQuery("SELECT dealer_notepad_title, dealer_notepad_notes FROM dealer_notepad_table", null).close();

        // The day-over category and GPS history tables come from the upgrade, so writing and
        // reading one row shows they work, not just that they exist.
        handler.AddDayOverCategory(new DayoverCategoryItem("4", "Market closed"));
        assertEquals("Market closed", handler.GetDayoverCategory().get(0).getDayover_category_name());
        GPSHandler history = new GPSHandler();
        history.setGps_history_date("2024-05-02");
        handler.Add_GpsHistory_Logs(history);
        assertEquals("2024-05-02", handler.GetGpsHistoryLogs().get(0).getGps_history_date());
    }

    @Test
    public void upgradeFromVersion25Or26AddsTheColumnsAndTablesOf26To28() {
        // Each version is upgraded from a new file, so the 25 and 26 paths are checked separately.
        for (int version : new int[] {25, 26}) {
            // This removes the file left by the previous iteration before the old schema is
            // written again.
            context.deleteDatabase("Daytrackerdetails");
            File file = context.getDatabasePath("Daytrackerdetails");
            file.getParentFile().mkdirs();
            // A version-26 database already has the columns added at 26. If the upgrade added them
            // again, SQLite would reject the duplicate column and the open would fail.
            String login26 = version == 26 ? ", key_login_sales_projection_module TEXT, key_login_sales_projection_price TEXT" : "";
            String client26 = version == 26 ? ", key_client_monthly_stock_statement_days TEXT, key_client_sales_projection_previous_days TEXT,"
                    + " key_client_sales_projection_future_days TEXT" : "";
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
            old.execSQL("CREATE TABLE login_details(login_id INTEGER PRIMARY KEY" + login26 + ")");
            old.execSQL("CREATE TABLE table_client_logss(key_client_logs_id INTEGER PRIMARY KEY" + client26 + ")");
            old.setVersion(version);
            old.close();

            DatabaseHandler handler = new DatabaseHandler(context);
            SQLiteDatabase db = handler.getWritableDatabase();
            // Both starting versions must end at 30.
            assertEquals(30, db.getVersion());
            db.rawQuery("SELECT key_login_sales_projection_module, key_is_check_gps_disable_enable, key_emp_allow_visit_video FROM login_details", null).close();
            db.rawQuery("SELECT key_client_sales_projection_future_days, key_client_max_days_to_update_expense,"
                    + " key_regularization_approval_count FROM table_client_logss", null).close();
            db.rawQuery("SELECT * FROM table_visits_image_share", null).close();
            db.rawQuery("SELECT * FROM table_dayover_category", null).close();
            // Closing the handler releases its connection before the next iteration deletes and
            // recreates the file.
            handler.close();
        }
    }
}
