/*
 * Keeps the app's session as string key/value pairs in one private SharedPreferences file. Each
 * write method passes its pairs to put, which stages them on one shared Editor and commits at
 * once. Many methods write the same keys, so the last write wins: kusername, khostname and the
 * colour keys are shared by login and visit, and is_admin_login, welcome_screen, kcheckindate and
 * offline_online_varibale have several writers. Each get method returns a fresh copy of the whole
 * file, not a subset. logoutUser keeps only the HOST_KEYS entries, while isFirsttimeClearData
 * removes every key.
 */
package com.renvonor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's session: every value the screens keep between starts, in one SharedPreferences file.
 * Each create method stores its arguments under the keys that the screens read back from the maps
 * the get methods return (a null argument removes its key).
 */
public class SessionManager {

    /**
     * Android returns one shared SharedPreferences object per file name within a process, so every
     * SessionManager instance reads and writes the same data.
     */
    private static final String PREF_NAME = "RenvonorPref";

    /** The host set-up (read through gethostname()), which outlives a logout. */
    private static final List<String> HOST_KEYS = Arrays.asList("khostname", "klogo", "kcompanyname",
            "key_firebase_storage_url", "key_firebase_database_url", "key_check_login_from_fb",
            "key_server_domain", "key_protocol", "welcome_screen", "key_clear_data_datetime",
            "firsttime_username", "firsttime_password", "select_mode", "select_mode_value", "dayover_date");

    /**
     * Kept only for logoutUser, which needs it to open the DatabaseHandler and to start the login
     * screen.
     */
    private final Context _context;
    /**
     * The get methods read from this object, and every get sees whatever the last commit left.
     */
    private final SharedPreferences pref;
    /**
     * Created once and reused by every write. Each writer commits its own changes, so no staged
     * edits are meant to be left between calls.
     */
    private final SharedPreferences.Editor editor;

    /**
     * Any Context that can reach SharedPreferences will do. logoutUser adds
     * FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can also start the login screen.
     */
    public SessionManager(Context context) {
        this._context = context;
        // MODE_PRIVATE makes the file readable only by this app.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Arguments alternate key, value. For example, put("a","1","b","2") runs with i=0 and i=2 and
     * stores a=1 and b=2. An odd count makes keysAndValues[i + 1] throw
     * ArrayIndexOutOfBoundsException. The pairs already staged then stay on the shared editor
     * until the next commit.
     */
    private void put(String... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // If a key appears twice in one call, the later value replaces the earlier one before
            // the commit.
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // commit writes to disk synchronously before returning. A get called right after this sees
        // every pair from this call, all applied together.
        editor.commit();
    }

    public void createhostsession(String hostname, String logo, String companyname,
            String firebase_storage_url, String firebase_database_url, String check_login_from_fb,
            String server_domain, String protocol) {
        // All eight keys are in HOST_KEYS, so they survive logoutUser. khostname is also written
        // by createloginsession, createvisitsession and createprofilesession, and klogo and
        // kcompanyname by both login and visit. A later login or visit therefore replaces these
        // values.
        put("khostname", hostname, "klogo", logo, "kcompanyname", companyname,
            "key_firebase_storage_url", firebase_storage_url,
            "key_firebase_database_url", firebase_database_url,
            "key_check_login_from_fb", check_login_from_fb, "key_server_domain", server_domain,
            "key_protocol", protocol);
    }

    public void createwelcome(String welcome_screen, String clear_data_datetime) {
        // welcome_screen is also written by the long createloginsession, and the later call's
        // value stays. Both keys here are in HOST_KEYS.
        put("welcome_screen", welcome_screen, "key_clear_data_datetime", clear_data_datetime);
    }

    public void CreateSaveUserPassword(String username, String password) {
        // Both keys are in HOST_KEYS, so they stay after logoutUser. The kusername and kpassword
        // values stored by a login are removed.
        put("firsttime_username", username, "firsttime_password", password);
    }

    public void create_admin_user_mode(String mode, String mode_value) {
        // Kept across logoutUser because both keys are listed in HOST_KEYS.
        put("select_mode", mode, "select_mode_value", mode_value);
    }

    /** The signed-in user and the client's settings, as the login hands them over. */
    public void createloginsession(String username, String clientid, String userid, String hostname,
            String logo, String companyname, String distributor, String retailor, String subretailor,
            String productgroup, String productgroupdisplayname, String productcategorydisplayname,
            String productsubcategorydisplayname, String productnamedisplayname, String productkeyword,
            String productdescription, String starthour, String startminute, String stophour,
            String stopminute, String interval, String alarm, String visitstatus, String password,
            String editcheckouttime, String numofdealer, String displaypreviousorder,
            String previousdayexpenses, String feedbacktype, String displayproductreturn,
            String feedbackmandatory, String caption_field1, String caption_field2, String caption_field3,
            String caption_field4, String caption_field5, String product_code_display_name,
            String actionbarcolor, String layoutcolor, String activitybuttoncolor, String submitbuttoncolor,
            String gpslat, String gpslonge, String dayclose, String activitybutton_text_color,
            String submitbutton_text_color, String actionbar_text_color, String currency_symbol,
            String showselfcontactsonly, String admin_mobile_no, String home_screen_layout,
            String beat_plan_display_name, String visit_image_name, String company_name_visible,
            String region_recid, String branch_recid, String is_team_lead, String employee_id,
            String app_status, String dealer_table_name, String send_otp_for_payment, String attendance_image,
            String order_layout, String auto_checkin, String auto_checkin_distance, String welcome_screen,
            String current_app_build_date, String firebase_uses_value, String gst_dynamic_name,
            String attendance_site_exist, String working_hours, String full_filled_order,
            String field_mandatory_at_dealer_add, String adhoc_visit, String required_image_compress,
            String is_orders_update, String track_gps_location, String po_date_display_name,
            String po_number_display_name, String weekly_off_days, String user_mobile_number,
            String profile_image_verify, String client_user_role, String branch_name, String region_name,
            String company_address) {
        // Several values are stored under keys that differ from their parameter names.
        // caption_field1 to caption_field5 go to field1 to field5, product_code_display_name to
        // codee, is_team_lead to is_admin_login, employee_id to emplyoee_user_id, gpslat and
        // gpslonge to loginlatitude and loginlongitude, and dayclose to dayvalue. Readers must use
        // these exact strings. Each key string must sit directly before its own value, or values
        // land under the wrong keys.
        put("kusername", username, "kclientid", clientid, "kuserid", userid, "khostname", hostname,
            "klogo", logo, "kcompanyname", companyname, "kdistributor", distributor, "kretailor", retailor,
            "ksubretailor", subretailor, "kproductgroup", productgroup,
            "kproductgroupdisplayname", productgroupdisplayname,
            "kproductcategorygroupdisplayname", productcategorydisplayname,
            "kproductsubcategorydisplayname", productsubcategorydisplayname,
            "kproductnamedisplayname", productnamedisplayname, "kproductkeyword", productkeyword,
            "kproductdescription", productdescription, "kstarthour", starthour, "kstartminute", startminute,
            "kstophour", stophour, "kstopminute", stopminute, "kintervel", interval, "kalarm", alarm,
            "kvisitstatus", visitstatus, "kpassword", password, "keditcheckouttime", editcheckouttime,
            "knumofdealer", numofdealer, "kdisplaypreviousorder", displaypreviousorder,
            "kpreviousdayexpenses", previousdayexpenses, "kfeedbacktype", feedbacktype,
            "kdisplayproductreturn", displayproductreturn, "kfeedbackmandatory", feedbackmandatory,
            "field1", caption_field1, "field2", caption_field2, "field3", caption_field3,
            "field4", caption_field4, "field5", caption_field5, "codee", product_code_display_name,
            "actionbarcolor", actionbarcolor, "layoutcolor", layoutcolor,
            "activitybuttoncolor", activitybuttoncolor, "submitbtoncolor", submitbuttoncolor,
            "loginlatitude", gpslat, "loginlongitude", gpslonge, "dayvalue", dayclose,
            "activitytextcolor", activitybutton_text_color, "submittextcolor", submitbutton_text_color,
            "actionbartextcolor", actionbar_text_color, "currency_symbol", currency_symbol,
            "showselfcontactsonly", showselfcontactsonly, "key_admin_mobile_no", admin_mobile_no,
            "key_home_screen_layout", home_screen_layout,
            "key_beat_plan_display_name", beat_plan_display_name, "key_visit_image_name", visit_image_name,
            "key_company_name_visible", company_name_visible, "region_recid", region_recid,
            "branch_recid", branch_recid, "is_admin_login", is_team_lead, "emplyoee_user_id", employee_id,
            "key_app_status", app_status, "key_dealer_table_name", dealer_table_name,
            "send_otp_payment", send_otp_for_payment, "key_attendance_image", attendance_image,
            "order_layout", order_layout, "auto_check_in", auto_checkin,
            "auto_checkin_distance", auto_checkin_distance, "welcome_screen", welcome_screen,
            "current_app_build_date", current_app_build_date, "firebase_uses_valueE", firebase_uses_value,
            "key_gst_dynamic_name", gst_dynamic_name, "attendance_site_exit", attendance_site_exist,
            "working_hours", working_hours, "key_full_filled_order", full_filled_order,
            "key_field_mandatory_at_dealer_add", field_mandatory_at_dealer_add,
            "key_adhoc_visit", adhoc_visit, "key_required_image_compress", required_image_compress,
            "key_is_orders_update", is_orders_update, "key_track_gps_location", track_gps_location,
            "key_po_date_display_name", po_date_display_name,
            "key_po_number_display_name", po_number_display_name, "key_weekly_off_days", weekly_off_days,
            "user_mobile_number", user_mobile_number, "key_profile_image_verify", profile_image_verify,
            "key_client_user_role", client_user_role, "key_client_branch_name", branch_name,
            "key_client_region_name", region_name, "key_client_company_address", company_address);
    }

    /** The part of the login that check-in and check-out store again, with the visit status. */
    public void createloginsession(String username, String clientid, String userid, String hostname,
            String logo, String companyname, String distributor, String retailor, String subretailor,
            String productgroup, String productgroupdisplayname, String productcategorydisplayname,
            String productsubcategorydisplayname, String productnamedisplayname, String productkeyword,
            String productdescription, String starthour, String startminute, String stophour,
            String stopminute, String interval, String alarm, String visitstatus, String password,
            String editcheckouttime, String numofdealer, String displaypreviousorder,
            String previousdayexpenses, String feedbacktype, String displayproductreturn,
            String feedbackmandatory, String region_recid, String branch_recid, String send_otp_for_payment,
            String order_layout, String offline_online_variable, String currency_symbol, String auto_check_in,
            String auto_checkin_distance) {
        // Writes a subset of the long form's keys plus offline_online_varibale. put touches only
        // the keys it is given, so keys this overload omits keep whatever an earlier call stored.
        // These include the colours, the field1 to field5 captions, codee and the key_ settings.
        put("kusername", username, "kclientid", clientid, "kuserid", userid, "khostname", hostname,
            "klogo", logo, "kcompanyname", companyname, "kdistributor", distributor, "kretailor", retailor,
            "ksubretailor", subretailor, "kproductgroup", productgroup,
            "kproductgroupdisplayname", productgroupdisplayname,
            "kproductcategorygroupdisplayname", productcategorydisplayname,
            "kproductsubcategorydisplayname", productsubcategorydisplayname,
            "kproductnamedisplayname", productnamedisplayname, "kproductkeyword", productkeyword,
            "kproductdescription", productdescription, "kstarthour", starthour, "kstartminute", startminute,
            "kstophour", stophour, "kstopminute", stopminute, "kintervel", interval, "kalarm", alarm,
            "kvisitstatus", visitstatus, "kpassword", password, "keditcheckouttime", editcheckouttime,
            "knumofdealer", numofdealer, "kdisplaypreviousorder", displaypreviousorder,
            "kpreviousdayexpenses", previousdayexpenses, "kfeedbacktype", feedbacktype,
            "kdisplayproductreturn", displayproductreturn, "kfeedbackmandatory", feedbackmandatory,
            "region_recid", region_recid, "branch_recid", branch_recid,
            "send_otp_payment", send_otp_for_payment, "order_layout", order_layout,
            "offline_online_varibale", offline_online_variable, "currency_symbol", currency_symbol,
            "auto_check_in", auto_check_in, "auto_checkin_distance", auto_checkin_distance);
    }

    /** The open visit: the dealer checked in at, when, and the login values the visit screens read. */
    public void createvisitsession(String code, String type, String typerecid, String dealername,
            String distributor, String retailor, String subretailor, String hostname, String clientid,
            String userid, String gpsasking, String checkindate, String checkintime, String visitrecid,
            String username, String logo, String companyname, String productgroup,
            String productgroupdisplayname, String productcategory, String productsubcategory,
            String productnamedisplay, String productkeyword, String productdescription, String starthour,
            String startminute, String stophour, String stopminute, String interval, String alarm,
            String visitstatus, String checkintimestamp, String editcheckouttime, String numofdealer,
            String displaypreviousorder, String previousexpenses, String feedbacktype, String productreturn,
            String feedbackmandatory, String password, String field1, String field2, String field3,
            String field4, String field5, String actionbarcolor, String activitybuttoncolor,
            String layoutcolor, String submitbuttoncolor, String actionbartext_color, String submittext_color,
            String activitytext_color, String dealer_companyname, String is_lead, String region_recid,
            String branch_recid, String send_otp_for_payment, String check_unique_id, String order_layout,
            String offline_online_variable, String currency_symbol, String favourite_dealer,
            String auto_check_in, String auto_checkin_distance, String dealer_category_type,
            String checkindate_ist, String checkintime_ist, String day_plan_recid, String visit_plan_date,
            String visit_plan_name, String visit_checkintime, String extra1, String extra2, String extra3,
            String extra4) {
        // Rewrites many login keys: kusername, kclientid, kuserid, kpassword, the product display
        // names, the colours and the working hours. getlogindetails reads the same file, so after
        // this call it returns the values passed here. kcheckindate, kcheckintime and
        // chkinktimestamp can later be replaced on their own by cretecheckintime.
        put("kcode", code, "ktype", type, "ktyperecid", typerecid, "kdealername", dealername,
            "kdistributor", distributor, "kretailor", retailor, "ksubretailor", subretailor,
            "khostname", hostname, "kclientid", clientid, "kuserid", userid, "kgps", gpsasking,
            "kcheckindate", checkindate, "kcheckintime", checkintime, "kvisitrecid", visitrecid,
            "kusername", username, "klogo", logo, "kcompanyname", companyname, "kproductgroup", productgroup,
            "kproductgroupdisplayname", productgroupdisplayname,
            "kproductcategorygroupdisplayname", productcategory,
            "kproductsubcategorydisplayname", productsubcategory,
            "kproductnamedisplayname", productnamedisplay, "kproductkeyword", productkeyword,
            "kproductdescription", productdescription, "kstarthour", starthour, "kstartminute", startminute,
            "kstophour", stophour, "kstopminute", stopminute, "kintervel", interval, "kalarm", alarm,
            "kvisitstatus", visitstatus, "chkinktimestamp", checkintimestamp,
            "keditcheckouttime", editcheckouttime, "knumofdealer", numofdealer,
            "kdisplaypreviousorder", displaypreviousorder, "kpreviousdayexpenses", previousexpenses,
            "kfeedbacktype", feedbacktype, "kdisplayproductreturn", productreturn,
            "kfeedbackmandatory", feedbackmandatory, "kpassword", password, "field1", field1,
            "field2", field2, "field3", field3, "field4", field4, "field5", field5,
            "actionbarcolor", actionbarcolor, "activitybuttoncolor", activitybuttoncolor,
            "layoutcolor", layoutcolor, "submitbtoncolor", submitbuttoncolor,
            "actionbartextcolor", actionbartext_color, "submittextcolor", submittext_color,
            "activitytextcolor", activitytext_color, "compnychekin", dealer_companyname, "is_lead", is_lead,
            "region_recid", region_recid, "branch_recid", branch_recid,
            "send_otp_payment", send_otp_for_payment, "check_unique_id", check_unique_id,
            "order_layout", order_layout, "offline_online_varibale", offline_online_variable,
            "currency_symbol", currency_symbol, "key_favourite_dealer", favourite_dealer,
            "auto_check_in", auto_check_in, "auto_checkin_distance", auto_checkin_distance,
            "key_dealer_category_type", dealer_category_type, "kcheckindate_ist", checkindate_ist,
            "kcheckintime_ist", checkintime_ist, "visit_day_plan_recid", day_plan_recid,
            "day_visit_plan_date", visit_plan_date, "day_visit_plan_name", visit_plan_name,
            "key_visit_checkintime", visit_checkintime, "key_visit_extra1", extra1,
            "key_visit_extra2", extra2, "key_visit_extra3", extra3, "key_visit_extra4", extra4);
    }

    public void createprofilesession(String clientid, String userid, String hostname, String empname,
            String empid, String mobile, String email, String pic, String isd) {
        // Writes only the nine basic keys. Document and bank keys stored by the longer overload
        // stay as they were.
        put("kclientid", clientid, "kuserid", userid, "khostname", hostname, "kempname", empname,
            "kempid", empid, "kmobile", mobile, "kemail", email, "kpic", pic, "kisd", isd);
    }

    public void createprofilesession(String clientid, String userid, String hostname, String empname,
            String empid, String mobile, String email, String pic, String isd, String pancard,
            String idnumber, String bankname, String accountnumber, String accountname, String accountifsc,
            String accounttype, String pic_pancard1, String pic_pancard2, String pic_id1, String pic_id2,
            String pic_driving1, String pic_driving2, String driving_license) {
        // Also writes the first nine keys of the short overload, so both overloads leave
        // kclientid, kuserid and khostname in step with the last profile saved.
        put("kclientid", clientid, "kuserid", userid, "khostname", hostname, "kempname", empname,
            "kempid", empid, "kmobile", mobile, "kemail", email, "kpic", pic, "kisd", isd,
            "kpancard", pancard, "kidnumber", idnumber, "kbankname", bankname,
            "kaccountnumber", accountnumber, "kaccountname", accountname, "kaccountifsc", accountifsc,
            "kaccounttype", accounttype, "kpicpancard1", pic_pancard1, "kpicpancard2", pic_pancard2,
            "kpicid1", pic_id1, "kpicid2", pic_id2, "key_driving_pic1", pic_driving1,
            "key_driving_pic2", pic_driving2, "key_driving_license_number", driving_license);
    }

    public void adminLastVisitCount(String result, String datetime) {
        // Both values go in one commit, so a reader never sees a new result next to an old time.
        put("key_admin_app_last_visit_result", result, "key_admin_app_last_visitfunction_datetime", datetime);
    }

    public void create_admin_user_chat_activity(String chat_activity) {
        // A single key. Calling again replaces the earlier value.
        put("key_admin_user_chat_activity", chat_activity);
    }

    public void create_total_gps(String total_gps) {
        // Not in HOST_KEYS, so logoutUser removes it.
        put("key_total_gps", total_gps);
    }

    public void create_Total_Present_notLogin_WeeklyOf(String total_present, String total_not_login,
            String total_weekly_off) {
        // All three totals are committed together.
        put("key_admin_app_totalpresent", total_present, "key_admin_app_totalnotloggedin", total_not_login,
            "key_admin_app_totalweeklyoff", total_weekly_off);
    }

    public void createAdHocOdometerReading(String odometer_reading, String travelled_mode_type,
            String vehicle_number) {
        // Stored under key_previous_odometer_reading, separate from the attendance and day-over
        // readings.
        put("key_previous_odometer_reading", odometer_reading,
            "key_odometer_travelled_mode_type", travelled_mode_type,
            "key_travelled_vehicle_number", vehicle_number);
    }

    public void CreateAdHocTravelDistance(String date, String date_time, String odometer_reading) {
        // Uses the key_adhoc_travel_* keys. The stop values have their own keys, so saving a stop
        // leaves these unchanged.
        put("key_adhoc_travel_date", date, "key_adhoc_travel_date_time", date_time,
            "key_adhoc_travel_odometer_reading", odometer_reading);
    }

    public void CreateAdHocTravelDistanceStop(String date, String date_time, String odometer_reading) {
        // Uses the key_adhoc_travel_stop_* keys, distinct from the start keys above.
        put("key_adhoc_travel_stop_date", date, "key_adhoc_travel_stop_date_time", date_time,
            "key_adhoc_travel_stop_odometer_reading", odometer_reading);
    }

    public void CreateAdminAppReportDate(String report_date) {
        // Holds one report date, and each call replaces it.
        put("key_admin_app_report_date", report_date);
    }

    public void createAdminCurrentdate(String current_date) {
        // Stored under admin_current_date, which is separate from key_admin_app_report_date.
        put("admin_current_date", current_date);
    }

    public void createattendance(String attendance, String employee_name, String attendance_type,
            String attendance_datetime) {
        // Stored under atten, userempname, attendance_type and attendance_datetime. None of these
        // is in HOST_KEYS.
        put("atten", attendance, "userempname", employee_name, "attendance_type", attendance_type,
            "attendance_datetime", attendance_datetime);
    }

    public void CreateAttendanceOdometerreading(String odometer_reading) {
        // The key is att_odometerreding, spelled as shown. Readers must use the same string.
        put("att_odometerreding", odometer_reading);
    }

    public void CreateCameraSetting(String is_use_camera_version, String datetime) {
        // The camera choice and its time are stored as strings, and any parsing is left to the
        // reader.
        put("key_is_use_camera_version", is_use_camera_version, "key_is_using_camera_datetime", datetime);
    }

    public void createchaekin(String checkin, String type) {
        // Sets the checkin flag and its type in one commit.
        put("checkin", checkin, "key_checkin_type", type);
    }

    public void createchaekinFid(String visitrecid, String latitude, String longitude, String date) {
        // Uses the key_fid_* keys, separate from key_visit_latitude and key_visit_longitude.
        put("key_fid_visitrecid", visitrecid, "key_fid_latitude", latitude, "key_fid_longitude", longitude,
            "key_fid_date", date);
    }

    public void createCurrentOpenDayplan(String dayplan_recid, String dayplan_date) {
        // The recid and date are replaced together.
        put("key_current_open_dayplan_recid", dayplan_recid, "key_current_open_dayplan_date", dayplan_date);
    }

    public void CreateDayoverOdometerreading(String odometer_reading) {
        // The key is dayover_odometerreding, which is separate from att_odometerreding.
        put("dayover_odometerreding", odometer_reading);
    }

    public void createDealerlatlong(String latitude, String longitude, String auto_checkin, String dealer_code) {
        // The dealer code goes under dealer_code_code.
        put("dealer_latitude", latitude, "dealer_longitude", longitude, "dealer_autochekin", auto_checkin,
            "dealer_code_code", dealer_code);
    }

    public void createEmapNameId(String name, String id) {
        // The keys are the bare strings name and idd, in the same namespace as every other key in
        // the file.
        put("name", name, "idd", id);
    }

    public void createFarmercropInfotake(String taken) {
        // Each farmer flag below has its own key and its own commit.
        put("key_farmer_crop_info_taken", taken);
    }

    public void createFarmerKYCtake(String taken) {
        put("key_farmer_kyc_taken", taken);
    }

    public void createFarmerSoilHealthtake(String taken) {
        put("key_farmer_soil_health_taken", taken);
    }

    public void createFarmerWeathertake(String taken) {
        put("key_farmer_weather_taken", taken);
    }

    public void createFCSAuthEmailPassword(String emailid, String password) {
        // Not in HOST_KEYS, so logoutUser removes both values.
        put("key_firebase_auth_emailid", emailid, "key_firebase_auth_password", password);
    }

    public void CreateFCSUserID(String fcs_user_id) {
        // Replaced on each call.
        put("key_fcs_user_id", fcs_user_id);
    }

    public void createfeedbackValdidation(String validation) {
        // Stored as a string under key_feedback_validation.
        put("key_feedback_validation", validation);
    }

    public void createFormDayOver(String form_dayover) {
        // A single flag under key_form_dayover.
        put("key_form_dayover", form_dayover);
    }

    public void createGeneralImageCount(String date, String count) {
        // The date and count are committed together, so they stay paired.
        put("key_general_image_count_date", date, "key_general_image_count", count);
    }

    public void CreateImportantSetting(String value) {
        // The key is key_impotant_setting_value, spelled as shown.
        put("key_impotant_setting_value", value);
    }

    public void CreateIsTeamLead(String is_team_lead) {
        // Writes is_admin_login, the same key the long createloginsession fills from is_team_lead.
        // Whichever runs later decides the value.
        put("is_admin_login", is_team_lead);
    }

    public void createkycupdatetime(String datetime) {
        put("key_kyc_update_time", datetime);
    }

    public void CreateLast_loginUserRecord(String last_record, String report_date) {
        // The record and its report date are replaced together.
        put("key_admin_app_login_last_record", last_record, "key_admin_app_login_report_date", report_date);
    }

    public void CreateLast_VisitRecord(String last_record, String report_date) {
        // Uses the visit keys, separate from the login-record keys above.
        put("key_admin_app_visit_last_record", last_record, "key_admin_app_visit_report_date", report_date);
    }

    public void createmark_day_close(String end_flag, String datetime) {
        // The flag goes under endfalgvalue and its time under key_day_close_datetime.
        put("endfalgvalue", end_flag, "key_day_close_datetime", datetime);
    }

    public void CreateMeetingBreakData(String title, String duration, String start_time, String end_time) {
        // All four break fields are replaced in one commit.
        put("key_break_title", title, "key_break_duration", duration, "key_break_start_time", start_time,
            "key_break_end_time", end_time);
    }

    public void createNotesTaken(String taken) {
        // A single flag for the current visit.
        put("key_visit_notes_taken", taken);
    }

    public void CreateOfflineOnlineMode(String mode) {
        // Shares offline_online_varibale with the short createloginsession and createvisitsession.
        // The last of the three to run wins.
        put("offline_online_varibale", mode);
    }

    public void createpreviusdatereason(String date, String reason, String category, String remarks) {
        // All keys here use the key_previus_ prefix, spelled as shown.
        put("key_previus_date", date, "key_previus_reason", reason, "key_previus_category", category,
            "key_previus_remarks", remarks);
    }

    public void CreateProfileUPDATE(String profile_update) {
        // Replaced on each call.
        put("key_profile_update", profile_update);
    }

    public void createReConfigureAccountDateTime(String datetime) {
        // A single timestamp string.
        put("key_reconfigure_account_datetime", datetime);
    }

    public void createReleaseDate(String release_date) {
        // A single string under key_release_date.
        put("key_release_date", release_date);
    }

    public void CreateReminderTimeStatus(String time, String status) {
        // The time and status are committed together.
        put("key_reminder_time", time, "key_reminder_status", status);
    }

    public void createShareAddress(String value) {
        // Each share setting below has its own key.
        put("key_share_address", value);
    }

    public void createShareCategory(String value) {
        put("key_share_category", value);
    }

    public void createShareMobile(String value) {
        put("key_share_mobile", value);
    }

    public void createShareSubCategory(String value) {
        put("key_share_sub_category", value);
    }

    public void CreateStructureDistributor(String structure) {
        // Each structure setting below has its own key.
        put("key_structure_distributor", structure);
    }

    public void CreateStructureRetailer(String structure) {
        put("key_structure_retailer", structure);
    }

    public void CreateStructureSubRetailer(String structure) {
        put("key_structure_sub_retailer", structure);
    }

    public void CreateSupportSetting(String support_api, String mobile_number, String whatsup_number,
            String skip_support, String message) {
        // Five support values are committed together. The WhatsApp number key is
        // key_support_whatsup_number.
        put("key_support_api", support_api, "key_support_mobile_number", mobile_number,
            "key_support_whatsup_number", whatsup_number, "key_skip_support_by_client", skip_support,
            "key_message_support_screen", message);
    }

    public void CreateSyncDayPlanDateTime(String datetime, String json) {
        // The JSON text is stored unparsed, next to its datetime.
        put("key_dayplan_sync_datetime", datetime, "key_json_dayplan_sync_datetime", json);
    }

    public void CreateTeamRecidFromAdminApp(String team_recid) {
        // A single recid string.
        put("key_select_team_recid", team_recid);
    }

    public void CreateUniqueArea(String area) {
        // Stored under key_hashmap_area as a string.
        put("key_hashmap_area", area);
    }

    public void createUpgradeVersion(String version) {
        // A single string. Any numeric comparison is left to the reader.
        put("key_database_upgrade_version", version);
    }

    public void CreateUserCompressQuality(String quality) {
        // The key is image_comoress_format, spelled as shown.
        put("image_comoress_format", quality);
    }

    public void createvisitAudiotaken(String taken, String url, String datetime, String firebase_url) {
        // The first recording's url key is visit_audio_url, without the _first suffix that its
        // other three keys carry.
        put("key_visit_audio_taken_first", taken, "visit_audio_url", url,
            "visit_audio_datetime_first", datetime, "visit_firbase_audio_url_first", firebase_url);
    }

    public void createvisitAudiotaken2(String taken, String url, String datetime, String firebase_url) {
        // The second recording's keys all end in _second, so this call leaves the first
        // recording's values alone.
        put("key_visit_audio_taken_second", taken, "visit_audio_url_second", url,
            "visit_audio_datetime_second", datetime, "visit_firbase_audio_url_second", firebase_url);
    }

    public void createVisitContact(String contacts) {
        // All contacts go into one string under visit_contact_recid.
        put("visit_contact_recid", contacts);
    }

    public void createvisitImagetake(String taken, String count) {
        // The flag and count are replaced together.
        put("key_visit_image_taken", taken, "key_visit_image_count", count);
    }

    public void createVisitllatlong(String latitude, String longitude) {
        // Uses key_visit_latitude and key_visit_longitude.
        put("key_visit_latitude", latitude, "key_visit_longitude", longitude);
    }

    public void createvisitPaymenttake(String taken, String amount) {
        // The amount is stored as a string under key_visit_payment_collection.
        put("key_visit_payment_taken", taken, "key_visit_payment_collection", amount);
    }

    public void createvisitTakenForm(String taken) {
        // A single flag for the current visit.
        put("key_visit_form_taken", taken);
    }

    public void createvisitTakeSalesorder(String taken, String order_number, String amount) {
        // The flag, order number and amount are committed together.
        put("key_visit_salesorder_taken", taken, "key_visit_salesorder_number", order_number,
            "key_visit_salesorder_amount", amount);
    }

    public void CreateWorkingWithEmployee(String recid, String name, String date, String time,
            String user_role) {
        // All five working-with values are replaced in one commit.
        put("key_working_with_employee_recid", recid, "key_working_with_employee_name", name,
            "key_working_with_date", date, "key_working_with_time", time,
            "key_working_with_user_role", user_role);
    }

    public void cretecheckintime(String checkindate, String checkintime, String timestamp) {
        // Rewrites only the three check-in keys that createvisitsession also sets. The rest of the
        // visit stays as it was.
        put("kcheckindate", checkindate, "kcheckintime", checkintime, "chkinktimestamp", timestamp);
    }

    public void cretegroppname(String group) {
        // Stored under the key grop.
        put("grop", group);
    }

    public void cretemastertype(String mastertype) {
        // Stored under the key matertypee.
        put("matertypee", mastertype);
    }

    public void CreteSyncDateTime(String datetime) {
        // Stored under synk_date_time.
        put("synk_date_time", datetime);
    }

    public void generalImageCount(String count, String time) {
        // This count and time use key_admin_app_ keys, separate from createGeneralImageCount's
        // keys.
        put("key_admin_app_general_image_count", count, "key_admin_app_function_general_image_time", time);
    }

    public void paymentsession(String cash_amount, String cheque_amount, String cheque_number,
            String cheque_issue, String cheque_date) {
        // All five payment fields are committed together.
        put("key_payment_cash_amount", cash_amount, "key_payment_cheque_amount", cheque_amount,
            "key_payment_cheque_number", cheque_number, "key_payment_cheque_issue", cheque_issue,
            "key_payment_cheque_date", cheque_date);
    }

    public void totalAppLoginUserCount(String count, String call_datetime, String time) {
        // The count and both times are committed together.
        put("key_admin_app_user_login_count", count, "key_admin_function_call_datetime", call_datetime,
            "key_admin_function_login_time", time);
    }

    public void totalAppUserCount(String count) {
        // A single count string.
        put("key_admin_total_app_user_count", count);
    }

    public void totalFormSubmit(String count, String time) {
        // Each total below is committed together with its own time key.
        put("key_admin_app_total_form_submit", count, "key_admin_app_function_form_time", time);
    }

    public void totalOrdersAmount(String amount, String time) {
        put("key_admin_app_total_order_amount", amount, "key_admin_app_function_order_time", time);
    }

    public void totalPaymentValue(String value, String time) {
        put("key_admin_app_total_payment_value", value, "key_admin_app_function_payment_time", time);
    }

    public void totalVisitsCount(String count, String time) {
        put("key_admin_app_total_visit_count", count, "key_admin_app_function_visit_time", time);
    }

    public void visitsImageCount(String count, String time) {
        put("key_admin_app_visit_image_count", count, "key_admin_app_function_visit_image_time", time);
    }
    public void CreateProductBitmapImage(HashMap<String, String> images) {
        // The map is turned into JSON object text, for example {a=x} becomes {"a":"x"}. Readers
        // rebuild it with new JSONObject on the stored string. Each call replaces the whole stored
        // map.
        put("key_product_bitmap_image", new JSONObject(images).toString());
    }

    /**
     * Builds a new map on every call from every key in the file. Changing the returned map does
     * not change what is stored.
     */
    private HashMap<String, String> details() {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : pref.getAll().entrySet()) {
            // The cast holds because every write in this class uses putString. A value of another
            // type in this file would throw ClassCastException.
            map.put(entry.getKey(), (String) entry.getValue());
        }
        return map;
    }

    /**
     * Returns every key in the file, not just HOST_KEYS.
     */
    public HashMap<String, String> gethostname() {
        return details();
    }

    /**
     * This getter and the others below return the same full map, so the method name does not limit
     * which keys come back.
     */
    public HashMap<String, String> getlogindetails() {
        return details();
    }

    public HashMap<String, String> getvisitdetails() {
        return details();
    }

    public HashMap<String, String> getprofiledetails() {
        return details();
    }

    public HashMap<String, String> getAdminUserDetails() {
        return details();
    }

    /** Opening the host set-up starts from an empty session. */
    public void isFirsttimeClearData() {
        // clear removes every key, including HOST_KEYS, unlike logoutUser.
        editor.clear();
        editor.commit();
    }

    /**
     * Signs the user out: everything but the host set-up goes, the login_details row the launcher
     * routes by too, and the login screen opens.
     */
    public void logoutUser() {
        // The removals are only staged on the editor and are applied at the commit after the loop,
        // so the key set being read does not change during the loop.
        for (String key : pref.getAll().keySet()) {
            // For example, kusername is removed, while khostname and firsttime_username are kept.
            if (!HOST_KEYS.contains(key)) {
                editor.remove(key);
            }
        }
        // Committed before the login screen opens, so that screen already sees the cleared
        // session.
        editor.commit();
        // Runs after the commit. If it throws, the preferences are already cleared and the login
        // screen does not open.
        new DatabaseHandler(_context).Delete_LoginDetails();
        // The class is found by name at run time. If no such activity exists, startActivity throws
        // ActivityNotFoundException.
        Intent login = new Intent().setClassName(_context, "com.renvonor.LoginActivity");
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen.
        // FLAG_ACTIVITY_CLEAR_TASK drops the existing task's activities, so Back cannot return to
        // signed-in screens.
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        _context.startActivity(login);
    }
}
