/*
 * Rebuilds the app's logged-in storage step by step. It reads the employee, client settings and
 * client rows from StandIn and calls getDomain and validate_client_host for the protocol, domain,
 * company name and logo. It then fills SessionManager and DatabaseHandler in the order the login
 * screens do. Settings and feature replies are wrapped by strict, so a key the app would read with
 * getString but the seed lacks fails with its name. The merged map l feeds both createloginsession
 * and Add_Login_details, and the returned profile lays the feature flags on top. The only public
 * entry is as, which wraps every failure in an IllegalStateException naming the user.
 */
package com.renvonor.testing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.renvonor.ArchiveReportItem;
import com.renvonor.DatabaseHandler;
import com.renvonor.LoginDetails;
import com.renvonor.SessionManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: puts the app into the state that a successful login of a seeded user leaves (stubs/server/seed.json:
 * employee "ravi", team lead "tlead", reporting manager "manager", admin "admin"), written the way SettingActivity
 * and LoginActivity write it: the host session, the session keys, the webservice-name row, the client settings row
 * and the login_details row. The values come from the stand-in server as the app asks for them (getDomain,
 * validate_client_host and its logo, clients_wise_app_feature, the client's RTDB settings), except the user_login
 * reply: the server never gives a successful one (the trial check always answers demo_expire), so it is made here,
 * among the tests only, from the store's rows of the client's settings and the user. Tests begin behind that check.
 */
public final class SignedIn {
    /** The database LoginActivity reads the client settings from (its onCreate sets this URL). */
    private static final String SETTINGS_DB = "your-project-id.firebaseio.com";

    private SignedIn() {
    }

    /** Signs the seeded user in; returns the user_login values the state was made from (ids, flags, names). */
    public static Map<String, String> as(String username) {
        // JSON, network and storage exceptions are rethrown unchecked with the username, so
        // callers need no throws clause.
        try {
            return signIn(username);
        } catch (Exception e) {
            throw new IllegalStateException("could not sign in " + username, e);
        }
    }

    /**
     * Each one(...) lookup requires exactly one matching row, so an unknown or duplicated username
     * fails here before any session or table is written.
     */
    private static Map<String, String> signIn(String username) throws Exception {
        String base = StandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> emp = one(StandIn.rows("employees", "client_user_username", username), username);
        // The strict settings row comes first and the employee row is put over it. A key in both
        // takes the employee's value, and a key in neither throws when read with l.get.
        Map<String, String> l = strict(one(StandIn.rows("client_settings", "client_recid", emp.get("client_recid")), "settings"));
        l.putAll(emp);
        // The client's host names the client; its first dot-separated label later selects the RTDB
        // settings node.
        String host = one(StandIn.rows("clients", "client_recid", emp.get("client_recid")), "client").get("host");
        // The stored password from the employee row is passed on to both createloginsession and
        // Add_Login_details.
        String password = emp.get("password");

        // SettingActivity: getDomain, validate_client_host and the logo, then the host session.
        JSONObject domain = new JSONObject(StandIn.post("https://www.primary-host.example/myaccount/app_services/getDomain.php",
                "token", "YOUR_API_TOKEN"));
        String protocol = domain.getString("protocol");
        String server = domain.getString("domain");
        String services = protocol + "://www." + server + "/myaccount/app_services/";
        JSONObject check = new JSONObject(StandIn.post(services + "validate_client_host.php", "hostname", host));
        String company = check.getString("company_name");
        String logo;
        // The logo is fetched from logo_url, decoded, re-encoded as PNG at quality 100 and
        // Base64-encoded with DEFAULT flags, which insert line breaks. A reply that is not an
        // image decodes to null and makes compress throw, and as reports that failure.
        try (InputStream in = new URL(check.getString("logo_url")).openStream()) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            BitmapFactory.decodeStream(in).compress(Bitmap.CompressFormat.PNG, 100, png);
            logo = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);
        }
        // The host session stores the logo text, company name, both Firebase URLs,
        // check_login_from_fb, the domain and the protocol, all taken from the replies above.
        SessionManager session = new SessionManager(context);
        session.createhostsession(host, logo, company, check.getString("firebase_storage_url"),
                check.getString("firebase_database_url"), check.getString("check_login_from_fb"), server, protocol);
        // Both credentials are null here; the login step below stores the username alone, still
        // with no password.
        session.CreateSaveUserPassword(null, null);
        // The welcome time is the current time formatted as dd-MMM-yyyy HH:mm:ss in the default
        // locale.
        session.createwelcome("true", new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(new Date()));

        // LoginActivity: onCreate, the user_login success (password not remembered), clients_wise_app_feature.
        session.createReleaseDate("05-05-2025");
        // Stores the username with a null password, so the password is not remembered.
        session.CreateSaveUserPassword(username, null);
        // The feature reply is used twice: as raw text in createloginsession and
        // Add_Login_details, and parsed into f for single flags.
        String features = StandIn.post(services + "clients_wise_app_feature.php", "client_recid", l.get("client_recid"),
                "user_recid", l.get("client_user_recid"), "employee_recid", l.get("employee_recid"));
        // strict makes each f.get below fail when the reply lacks a flag, so the error names the
        // missing flag instead of a null spreading into the session.
        Map<String, String> f = strict(json(features));

        // FireBaseMasterNodeCheck: renvonorConfig/app_services is absent, so the row holds the domain and protocol.
        DatabaseHandler dbHandler = new DatabaseHandler(context);
        // Deleting before adding leaves the single webservice row that Wait.services reads as
        // element 0.
        dbHandler.Delete_Webservice();
        // Only protocol and domain are set; every other column is an empty string.
        dbHandler.Add_webservice_name(new ArchiveReportItem(
                protocol, server, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));

        // FireBaseGetClientWiseData: the client's settings row, and the FCS user of the daytrackfcs sign-in.
        Map<String, String> c = json(StandIn.get(base + "/rtdb/" + SETTINGS_DB + "/default_setting/"
                + host.split("\\.")[0] + "/client_wise_setting.json"));
        // c is not wrapped by strict, so a setting absent from the RTDB node passes null rather
        // than failing; json reads values with getString, so numbers arrive as their text.
        dbHandler.Delete_Get_client_wise_logs();
        // Arguments are positional and all strings, so a swap of two adjacent names still
        // compiles; their order must follow the LoginDetails constructor.
        dbHandler.Add_client_wise_setting(new LoginDetails(
                c.get("is_dayplan_mandatory"), c.get("timezone"), c.get("is_mandatory_checkin_distance"),
                c.get("gap_att_checkin_time"), c.get("is_mandatory_audio_mute"),
                c.get("allow_express_checkout"), c.get("salesorder_with_carton"),
                c.get("is_cash_details_mandatory"), c.get("is_cheque_details_mandatory"),
                c.get("is_visit_purpose_multiselect"), c.get("contact_validity_display_name"),
                c.get("is_checkin_layout_caption_name"), c.get("is_checkin_layout_caption_type"),
                c.get("is_gps_fifteen_minute_firestore"), c.get("is_gps_enable_firestore"),
                c.get("is_gps_history_gap"), c.get("mobile_number_min_length"), c.get("tax_number_min_length"),
                c.get("legal_info_caption"), c.get("route_display_name"), c.get("checkin_distance_in_meter"),
                c.get("order_cut_off_time"), c.get("checkin_duration_time"),
                c.get("is_allow_attendance_weekly_off"), c.get("is_update_interval_insec"),
                c.get("odometer_photo_mandatory"), c.get("share_contacts_extra_details"),
                c.get("allow_maximum_distance_travelled"), c.get("reorder_days"),
                c.get("enable_reorder_notification"), c.get("customer_category_mandatory"),
                c.get("visit_to_fcs_enable"), c.get("max_visits_with_same_contact"),
                c.get("time_difference_between_visits"), c.get("enable_expense_module_only"),
                c.get("tour_expense_category"), c.get("is_dealer_mobile_mandatory_on_checkin"),
                c.get("is_dealer_emailid_mandatory_on_checkin"), c.get("visit_purpose_mandatory_on"),
                c.get("client_timezone"), c.get("new_dealer_creation_offline_mode"), c.get("team_app_view"),
                c.get("attendance_in_fcs"), c.get("expense_in_fcs"), c.get("form_data_in_fcs"),
                c.get("general_images_in_fcs"), c.get("offline_dealer_in_fcs"), c.get("order_in_fcs"),
                c.get("payment_in_fcs"), c.get("enable_attendance_module_only"),
                c.get("gps_interval_time_in_minutes"), c.get("number_of_general_image_per_day"),
                c.get("max_days_to_claim_expense"), c.get("work_order_module"),
                c.get("work_order_display_name"), c.get("visit_in_fcs"),
                c.get("expense_day_description_display_name"), c.get("form_filled_at_dayover"),
                c.get("is_gps_notification_send_to_teamleader"), c.get("show_multiple_expense_entry_button"),
                c.get("multiple_enteries_for_same_category_ina_day"), c.get("allow_same_expense_amount"),
                c.get("time_gap_between_two_visits_of_different_dealer"), c.get("keep_gps_logs_day_count"),
                c.get("attendance_report_time"), c.get("dayover_reminder_time"), c.get("product_module"),
                c.get("is_fill_dealer_structure_mandatory"), c.get("presentation_url"),
                c.get("tour_category_image_mandatory"), c.get("is_accept_attendance_late"),
                c.get("accept_attendance_late_by"), c.get("is_mark_att_as_half_day"),
                c.get("mark_att_as_halfday_after"), c.get("dont_allow_att_when_late_by"),
                c.get("dont_allow_attendance_after"), c.get("add_dealer_in_capital_letters"),
                c.get("allow_duplicate_mobile_number"), c.get("get_address_service"),
                c.get("sync_data_mandatory_settings"), c.get("is_face_detection_enable"),
                c.get("face_similarity_percentage"), c.get("ignore_gps_with_speed_less_than"),
                c.get("is_ttl_policy_enable"), c.get("resignation_category"),
                c.get("update_profile_pic_disable"), c.get("work_plan_approval"),
                c.get("attendance_regularization"), c.get("resignation_module"),
                c.get("move_away_from_checkin"), c.get("monthly_stock_statement_days"),
                c.get("sales_projection_previous_days"), c.get("sales_projection_future_days"),
                c.get("remark_if_checkout_from_otherloc"), c.get("minimum_far_distance_for_remarks"),
                c.get("max_days_to_update_expense"), c.get("max_days_to_update_notes"),
                c.get("new_after_checkin_layout"), c.get("max_days_to_update_form"), c.get("currency_info"),
                c.get("currency_variation_percentage"), c.get("allow_visit_video"), c.get("video_duration"),
                c.get("video_life_span"), c.get("project_api_key"), c.get("project_application_id"),
                c.get("project_auth_password"), c.get("project_auth_username"), c.get("project_database_url"),
                c.get("project_id"), c.get("project_name"), c.get("enable_stock_module"),
                c.get("warehouse_title"), c.get("ordered_product_display_mode"),
                c.get("regularization_approval_count")));
        // The FCS user id is the employee's firebase_auth_uid, read through the strict map.
        session.CreateFCSUserID(l.get("firebase_auth_uid"));

        // LoginSuccessSetAllVariable.
        dbHandler.Delete_LoginDetails();
        // These deletes run before the new login state is written; TrackingTest signs in twice in
        // one test and expects the second user's state.
        dbHandler.Delete_Renvonor_Config();
        dbHandler.Delete_dailyInfo();
        dbHandler.Delete_dealer_visit_count();
        // Mostly values from l, with three null slots, one fixed "true" and is_orders_update taken
        // from f.
        session.createloginsession(
                l.get("client_user_username"), l.get("client_recid"), l.get("client_user_recid"), host, logo,
                company, l.get("distributor_display_name"), l.get("retailer_display_name"),
                l.get("sub_retailer_display_name"), features, l.get("product_group_display_name"),
                l.get("product_category_display_name"), l.get("product_sub_category_display_name"),
                l.get("product_name_display_name"), l.get("product_keyword_display_name"),
                l.get("product_description_display_name"), l.get("start_hour"), l.get("start_minute"),
                l.get("stop_hour"), l.get("stop_minute"), l.get("gps_interval"), l.get("alarm_status"), null,
                password, l.get("edit_checkout_time"), l.get("dealer_visiblity"),
                l.get("display_previous_orders"), l.get("add_previous_day_expense"), l.get("feedback_types"),
                l.get("display_product_return"), l.get("checkout_feedback"), l.get("caption_field1"),
                l.get("caption_field2"), l.get("caption_field3"), l.get("caption_field4"),
                l.get("caption_field5"), l.get("product_code_display_name"), l.get("actionbarcolor"),
                l.get("layoutcolor"), l.get("activitybuttoncolor"), l.get("submitbuttoncolor"), null, null,
                l.get("dayclose"), l.get("activitytext_color"), l.get("submittext_color"),
                l.get("actionbar_textcolor"), l.get("currency_symbol"), l.get("showselfcontactsonly"),
                l.get("admin_mobile"), l.get("home_screen_layout"), l.get("beat_plan_display_name"),
                l.get("visit_display_name"), l.get("company_name_visible"), l.get("region_recid"),
                l.get("branch_recid"), l.get("is_team_lead"), l.get("employee_recid"), l.get("app_status"),
                l.get("dealer_table_name"), l.get("send_otp_for_payment"), l.get("attendance_with_selfie"),
                l.get("order_layout_view"), l.get("auto_checkin"), l.get("auto_checkin_distance"), "true",
                l.get("current_app_build_date"), l.get("use_firebase_api_url"), l.get("tax_display_name"),
                l.get("attendance_site_exist"), l.get("working_hours"), l.get("order_full_filled_by"),
                l.get("field_mandatory_at_dealer_add"), l.get("adhoc_visit"), l.get("required_image_compress"),
                f.get("is_orders_update"), l.get("track_gps_location"), l.get("po_date_display_name"),
                l.get("po_number_display_name"), l.get("weekly_off_days"), l.get("user_mobile_number"),
                l.get("profile_image_verify"), l.get("client_user_role"), l.get("branch_name"),
                l.get("region_name"), l.get("client_company_address"));
        // The Firebase sign-in email and password come from the employee's firebase_auth fields.
        session.createFCSAuthEmailPassword(l.get("firebase_auth_emailid"), l.get("firebase_auth_password"));
        session.CreateReminderTimeStatus("", "");
        session.createattendance(null, "", "", "");
        // Day close comes from the user's dayclose and dayclose_time; tests that need an open or
        // closed day call createmark_day_close again after as.
        session.createmark_day_close(l.get("dayclose"), l.get("dayclose_time"));
        session.createpreviusdatereason(null, null, null, null);
        session.createCurrentOpenDayplan(null, null);
        // The remaining calls reset per-day session values: no attendance, no reminder time, no
        // open day plan and no form at day over.
        session.CreateOfflineOnlineMode("true");
        session.createFormDayOver(null);
        session.CreateProfileUPDATE("");
        // Mixes three sources: l for user and client fields, f for feature flags, and c for two
        // settings. For odometer_photo_mandatory, the RTDB value is used whenever c has the key,
        // even when it is null; otherwise the user's value is used. The username argument and a
        // fixed number string are also passed directly.
        dbHandler.Add_Login_details(new LoginDetails(
                l.get("client_user_username"), l.get("client_recid"), l.get("client_user_recid"), host, logo,
                company, l.get("distributor_display_name"), l.get("retailer_display_name"),
                l.get("sub_retailer_display_name"), features, l.get("product_group_display_name"),
                l.get("product_category_display_name"), l.get("product_sub_category_display_name"),
                l.get("product_name_display_name"), l.get("product_keyword_display_name"),
                l.get("product_description_display_name"), l.get("start_hour"), l.get("start_minute"),
                l.get("stop_hour"), l.get("stop_minute"), l.get("gps_interval"), l.get("alarm_status"), null,
                password, l.get("edit_checkout_time"), l.get("dealer_visiblity"),
                l.get("display_previous_orders"), l.get("add_previous_day_expense"), l.get("feedback_types"),
                l.get("display_product_return"), l.get("checkout_feedback"), l.get("caption_field1"),
                l.get("caption_field2"), l.get("caption_field3"), l.get("caption_field4"),
                l.get("caption_field5"), l.get("product_code_display_name"), l.get("actionbarcolor"),
                l.get("layoutcolor"), l.get("activitybuttoncolor"), l.get("submitbuttoncolor"), null, null,
                l.get("dayclose"), l.get("activitytext_color"), l.get("submittext_color"),
                l.get("actionbar_textcolor"), l.get("currency_symbol"), l.get("showselfcontactsonly"),
                l.get("admin_mobile"), l.get("home_screen_layout"), l.get("beat_plan_display_name"),
                l.get("visit_display_name"), l.get("company_name_visible"), l.get("region_recid"),
                l.get("branch_recid"), l.get("is_team_lead"), l.get("employee_recid"), l.get("app_status"),
                l.get("dealer_table_name"), l.get("send_otp_for_payment"), l.get("attendance_with_selfie"),
                l.get("order_full_filled_by"), f.get("visit_status"), f.get("beat_plan_status"),
                f.get("expense_status"), f.get("reminder_status"), f.get("form_status"),
                f.get("take_image_status"), f.get("notification_status"), f.get("sync_data_status"),
                f.get("gps_history_required"), f.get("visit_category_show"), f.get("team_leader_firebase_id"),
                l.get("image_during_visit"), f.get("alert_internet_gps"), f.get("sos_number"),
                f.get("dealer_wise_product_price"), f.get("qty_price_mandatory"),
                f.get("view_attendance_category"), f.get("app_user_can_add_dealer"),
                f.get("check_phone_storage"), f.get("show_payment_detail"), f.get("checkout_remarks_mandatory"),
                f.get("visit_purpose_mandatory"), f.get("can_app_user_edit_dealer"),
                f.get("how_many_app_user_edit_dealer"), f.get("is_extra_information_mandatory"),
                f.get("can_add_dealer_linking"), l.get("odometer_mandatory"),
                f.get("is_image_mandatory_add_dealer"), f.get("is_extra_information_dealer_wise"),
                l.get("firebase_database_url"), l.get("firebase_storage_url"), username,
                l.get("check_login_from_fb"), f.get("is_rating_category_mandatory"),
                f.get("is_km_need_adhoc_visit"), f.get("km_value_during_adhoc_visit"),
                f.get("is_attendance_lead_enable"), l.get("attendance_lead_display_name"),
                l.get("rating_category_display_name"), f.get("is_km_need_at_dayover"),
                f.get("km_value_during_dayover"), f.get("farmer_module_status"),
                f.get("is_mandatory_mark_att_location"), l.get("mandatory_form_during_checkin"), "123456",
                l.get("attendance_report_time"), c.get("enable_attendance_module_only"),
                l.get("contact_modified_distributor"), l.get("contact_modified_retailer"),
                l.get("contact_modified_sub_retailer"), l.get("beat_modified"),
                c.containsKey("odometer_photo_mandatory") ? c.get("odometer_photo_mandatory") :
                l.get("odometer_photo_mandatory"), l.get("allow_maximum_distance_travelled"),
                l.get("reorder_mandatory"), l.get("force_sync_contact_date"),
                l.get("gps_background_permission"), l.get("is_wfh_available"), l.get("get_location_on_leave"),
                l.get("allowattendance_whennotonsite"), l.get("is_allow_attendance_on_weekly_off"),
                l.get("app_user_can_add_dealer"), l.get("is_admin"), null, l.get("admin_employee_recid"),
                l.get("dayover_site_exist"), l.get("allow_contacts_screenshot"),
                l.get("allow_download_any_reports"), l.get("team_recid"), null, l.get("employee_emailid"),
                l.get("attendance_approval_required_by"), l.get("image_compress_quality"),
                l.get("employee_product_module"), l.get("profile_image_verify"), l.get("profile_pic_path"),
                l.get("is_delivery_person_account"), l.get("emp_is_face_detection_enable"),
                l.get("emp_face_similarity_percentage"), l.get("allow_attendance_with_contact_location"),
                l.get("work_plan_approval"), l.get("reporting_manager_emp_recid"), l.get("emp_gps_history_gap"),
                l.get("login_user_type"), l.get("sales_projection_module"), l.get("sales_projection_price"),
                l.get("team_head_recid"), l.get("employee_product_recid"), l.get("gps_off_alarm"),
                l.get("allow_visit_video")));
        // The profile is a plain HashMap copy, built without calling get, so it holds only keys l
        // actually has. f's values override on shared keys, and absent keys read null instead of
        // throwing.
        Map<String, String> profile = new HashMap<>(l);
        profile.putAll(f);
        return profile;
    }

    /**
     * Fails unless the query returned exactly one row; what names the row kind, giving messages
     * such as seed has 0 rows for settings.
     */
    private static Map<String, String> one(List<Map<String, String>> rows, String what) {
        if (rows.size() != 1) throw new IllegalStateException("seed has " + rows.size() + " rows for " + what);
        return rows.get(0);
    }

    /**
     * Flattens one level of a JSON object with getString, which turns numbers, booleans and nested
     * objects into their text; text that is not an object throws JSONException.
     */
    private static Map<String, String> json(String text) throws Exception {
        Map<String, String> m = new HashMap<>();
        JSONObject o = new JSONObject(text);
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, o.getString(k));
        }
        return m;
    }

    /** A reply read with getString, as the app reads it: a missing key fails. */
    private static Map<String, String> strict(Map<String, String> values) {
        // Only get is overridden. A key present with a null value still returns null, and copying
        // through a HashMap constructor, getOrDefault or containsKey bypasses the check.
        Map<String, String> m = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                if (!containsKey(key)) throw new IllegalStateException("no value for " + key);
                return super.get(key);
            }
        };
        // Values are copied after construction; the override only changes how lookups behave, not
        // what is stored.
        m.putAll(values);
        return m;
    }
}
