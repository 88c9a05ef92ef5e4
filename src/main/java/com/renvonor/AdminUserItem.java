/*
 * Holds one record of admin-facing user data as plain strings, and each constructor fills a
 * different subset of fields: a minimal user entry, a login-and-visit summary, a single GPS point,
 * a single image record, a route of coordinate and time lists with start and end addresses, or a
 * full employee attendance summary. String and list fields outside the chosen constructor stay
 * null, and id stays 0, until a setter is called. Getters return the stored value unchanged, so a
 * reader must know which constructor built an item before relying on a field. Several
 * similar-looking fields, such as attandance_time and attendance_time, are separate and are filled
 * by different constructors.
 */
package com.renvonor;

import java.util.ArrayList;

/**
 * No method validates or parses anything. Counts, amounts, times, coordinates and flags are kept
 * as the exact strings the caller supplied, so numeric conversion and the handling of null or
 * empty text fall to the code that reads them.
 */
public class AdminUserItem {

    /**
     * The only primitive field. It starts at 0, and no constructor sets it, so only setId changes
     * it.
     */
    private int id;
    /**
     * No constructor takes this value, not even the GPS-point one, so it is null until
     * setJSON_gps_time is called.
     */
    private String JSON_gps_time;
    private String app_user_name;
    private String login_time;
    /**
     * Filled by the login-summary constructor. The employee-summary constructor fills the separate
     * attendance_time field instead, so reading the other one for such an item gives null.
     */
    private String attandance_time;
    private String last_location_time;
    /**
     * This pair and last_logitude come from the login-summary constructor. The employee-summary
     * constructor writes last_location_latitude and last_location_longitude instead, and the two
     * pairs are never copied into each other.
     */
    private String last_latitude;
    private String last_logitude;
    /**
     * total_visit, total_payment and total_order belong to the login-summary constructor. Their
     * employee-summary counterparts are total_number_of_visit, total_amount_of_payment and
     * totalOrderAmount.
     */
    private String total_visit;
    private String total_payment;
    private String total_order;
    private String attendance_status;
    private String Beat_Name;
    private String Beat_Done;
    private String Beat_Pending;
    private String total_Beat;
    /**
     * Set by the three-argument and login-summary constructors. The employee-summary constructor
     * stores its phone value in employee_mobile instead.
     */
    private String mobilenumber;
    /**
     * Lowercase j, unlike the other JSON_ fields. getJSON_user_recid and setJSON_user_recid still
     * read and write this field.
     */
    private String jSON_user_recid;
    /**
     * This field and the next eight are filled together by the ten-argument GPS-point constructor,
     * along with checkin_fid.
     */
    private String JSON_gps_recid;
    private String JSON_latitude;
    private String JSON_longitude;
    private String JSON_coordinates_type;
    private String JSON_battery_status;
    private String JSON_address;
    private String JSON_gps_flag;
    private String JSON_internet_flag;
    private String JSON_gps_date;
    /**
     * This field and the next seven are filled only by the eight-argument image constructor.
     */
    private String JSON_image_recid;
    private String JSON_image_path;
    private String JSON_image_date;
    private String JSON_image_time;
    private String JSON_image_remarks;
    private String JSON_image_latitude;
    private String JSON_image_longitude;
    private String JSON_dealer_name;
    /**
     * This is the one coordinate pair that both the login-summary and the employee-summary
     * constructors write, so it is populated whichever of the two built the item.
     */
    private String attendance_latitude;
    private String attendance_lontitude;

    /**
     * Like the attendance coordinates, this is written by both the login-summary and the
     * employee-summary constructors.
     */
    private String employee_recid;
    private String lastVisitDetails;
    private String users_recid;
    private String employee_id;
    private String employee_name;
    private String last_location_latitude;
    private String last_location_longitude;
    private String attendance_type;
    /**
     * Distinct from attandance_time. Only the employee-summary constructor and setAttendance_time
     * fill it.
     */
    private String attendance_time;
    private String battery_at_attendance;
    private String employee_mobile;
    private String total_number_of_visit;
    private String total_amount_of_payment;
    private String totalOrderAmount;
    private String total_no_of_form;

    /**
     * These two fields are filled only by the employee-summary constructor or their setters.
     */
    private String login_total_record;
    private String last_login_sync_time;
    /**
     * Supplied as the last argument of the GPS-point constructor, after JSON_gps_date.
     */
    private String checkin_fid;

    private String city_name;
    private String working_type;
    private String designation;
    private String dayover_date;
    private String dayover_time;

    private String branch_name;
    private String region_name;

    private String attendance_selfi;

    private String city_work_type;
    private String travelled_mode_type;

    /**
     * These lists are package-private, so classes in com.renvonor can reach them without the
     * accessors. The constructor and setters store the caller's list itself, not a copy, so a
     * later change on either side is seen by both.
     */
    ArrayList<String> list_latitude;
    ArrayList<String> list_longitude;
    ArrayList<String> list_firebase_gps_time;
    /**
     * Only the route constructor fills these two addresses, together with the three lists declared
     * above.
     */
    private String start_point_address;
    private String end_point_address;

    /**
     * Leaves every String and list field null and id at 0. Use it when the fields will be filled
     * through setters.
     */
    public AdminUserItem() {
    }

    /**
     * Fills just the name, the user record id and the mobile number. Everything else stays null.
     */
    public AdminUserItem(String app_user_name, String jSON_user_recid, String mobilenumber) {
        this.app_user_name = app_user_name;
        this.jSON_user_recid = jSON_user_recid;
        this.mobilenumber = mobilenumber;
    }

    /**
     * All seventeen parameters are Strings, so they are matched by position alone. An out-of-order
     * call still compiles but stores values in the wrong fields. For example, the twelfth argument
     * always lands in jSON_user_recid and the thirteenth in mobilenumber.
     */
    public AdminUserItem(String app_user_name, String login_time, String attandance_time, String last_location_time,
                         String last_latitude, String last_logitude, String total_visit, String total_payment, String total_order, String Beat_Name,
                         String total_Beat, String jSON_user_recid, String mobilenumber, String attendance_latitude, String attendance_lontitude, String employee_recid, String lastVisitDetails) {
        this.app_user_name = app_user_name;
        this.login_time = login_time;
        this.attandance_time = attandance_time;
        this.last_location_time = last_location_time;
        this.last_latitude = last_latitude;
        this.last_logitude = last_logitude;
        this.total_visit = total_visit;
        this.total_payment = total_payment;
        this.total_order = total_order;
        this.attendance_status = attendance_status;
        this.Beat_Name = Beat_Name;
        this.Beat_Done = Beat_Done;
        this.Beat_Pending = Beat_Pending;
        this.total_Beat = total_Beat;
        this.jSON_user_recid = jSON_user_recid;
        this.mobilenumber = mobilenumber;
        this.attendance_latitude = attendance_latitude;
        this.attendance_lontitude = attendance_lontitude;
        this.employee_recid = employee_recid;
        this.lastVisitDetails = lastVisitDetails;
    }

    /**
     * The five-, eight-, ten-, seventeen- and twenty-nine-String constructors differ only in how
     * many arguments they take. A miscounted call either fails to compile or silently binds to
     * whichever overload has that count.
     */
    public AdminUserItem(String JSON_gps_recid, String JSON_latitude, String JSON_longitude, String JSON_coordinates_type,
                         String JSON_battery_status, String JSON_address, String JSON_gps_flag, String JSON_internet_flag,
                         String JSON_gps_date, String checkin_fid) {
        this.JSON_gps_recid = JSON_gps_recid;
        this.JSON_latitude = JSON_latitude;
        this.JSON_longitude = JSON_longitude;
        this.JSON_coordinates_type = JSON_coordinates_type;
        this.JSON_battery_status = JSON_battery_status;
        this.JSON_address = JSON_address;
        this.JSON_gps_flag = JSON_gps_flag;
        this.JSON_internet_flag = JSON_internet_flag;
        this.JSON_gps_date = JSON_gps_date;
        this.checkin_fid = checkin_fid;
    }

    /**
     * The parameter order differs from the field order. Remarks is the third argument and date and
     * time are the fourth and fifth, so a caller following the field declarations would swap
     * remarks, date and time.
     */
    public AdminUserItem(String JSON_image_recid, String JSON_image_path, String JSON_image_remarks,
                         String JSON_image_date, String JSON_image_time,
                         String JSON_image_latitude, String JSON_image_longitude, String JSON_dealer_name) {
        this.JSON_image_recid = JSON_image_recid;
        this.JSON_image_path = JSON_image_path;
        this.JSON_image_date = JSON_image_date;
        this.JSON_image_time = JSON_image_time;
        this.JSON_image_remarks = JSON_image_remarks;
        this.JSON_image_latitude = JSON_image_latitude;
        this.JSON_image_longitude = JSON_image_longitude;
        this.JSON_dealer_name = JSON_dealer_name;
    }

    /**
     * Fills only the route: three lists plus the start and end addresses. All scalar fields stay
     * null.
     */
    public AdminUserItem(ArrayList<String> list_latitude, ArrayList<String> list_longitude,
                         ArrayList<String> list_firebase_gps_time, String start_point_address, String end_point_address) {
        this.list_latitude = list_latitude;
        this.list_longitude = list_longitude;
        this.list_firebase_gps_time = list_firebase_gps_time;
        this.start_point_address = start_point_address;
        this.end_point_address = end_point_address;
    }

    /**
     * Takes twenty-nine positional Strings for the employee attendance summary. Mixing up
     * neighbours such as attendance_latitude and attendance_lontitude, or dayover_date and
     * dayover_time, still compiles and stores each value in the other field.
     */
    public AdminUserItem(String users_recid, String employee_id, String employee_name, String attendance_time, String attendance_latitude,
                         String attendance_lontitude, String last_location_latitude, String last_location_longitude, String last_location_time,
                         String attendance_type, String battery_at_attendance, String employee_mobile,
                         String total_number_of_visit, String total_amount_of_payment, String totalOrderAmount,
                         String total_no_of_form, String login_total_record, String last_login_sync_time, String city_name,
                         String working_type, String designation, String dayover_date, String dayover_time, String branch_name,
                         String region_name, String attendance_selfi, String employee_recid, String city_work_type, String travelled_mode_type) {
        this.users_recid = users_recid;
        this.employee_id = employee_id;
        this.employee_name = employee_name;
        this.attendance_time = attendance_time;
        this.attendance_latitude = attendance_latitude;
        this.attendance_lontitude = attendance_lontitude;
        this.last_location_latitude = last_location_latitude;
        this.last_location_longitude = last_location_longitude;
        this.last_location_time = last_location_time;
        this.attendance_type = attendance_type;
        this.battery_at_attendance = battery_at_attendance;
        this.employee_mobile = employee_mobile;
        this.total_number_of_visit = total_number_of_visit;
        this.total_amount_of_payment = total_amount_of_payment;
        this.totalOrderAmount = totalOrderAmount;
        this.total_no_of_form = total_no_of_form;
        this.login_total_record = login_total_record;
        this.last_login_sync_time = last_login_sync_time;
        this.city_name = city_name;
        this.working_type = working_type;
        this.designation = designation;
        this.dayover_date = dayover_date;
        this.dayover_time = dayover_time;
        this.branch_name = branch_name;
        this.region_name = region_name;
        this.attendance_selfi = attendance_selfi;
        this.employee_recid = employee_recid;
        this.city_work_type = city_work_type;
        this.travelled_mode_type = travelled_mode_type;

    }

    /**
     * Boxes the int field, so an item whose id was never set returns 0 rather than null.
     */
    public Integer getId() {
        return id;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogin_total_record() {
        return login_total_record;
    }

    public void setLogin_total_record(String login_total_record) {
        this.login_total_record = login_total_record;
    }

    public String getLast_login_sync_time() {
        return last_login_sync_time;
    }

    public void setLast_login_sync_time(String last_login_sync_time) {
        this.last_login_sync_time = last_login_sync_time;
    }

    public String getTotal_no_of_form() {
        return total_no_of_form;
    }

    public void setTotal_no_of_form(String total_no_of_form) {
        this.total_no_of_form = total_no_of_form;
    }

    public String getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(String totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public String getTotal_amount_of_payment() {
        return total_amount_of_payment;
    }

    public void setTotal_amount_of_payment(String total_amount_of_payment) {
        this.total_amount_of_payment = total_amount_of_payment;
    }

    public String getTotal_number_of_visit() {
        return total_number_of_visit;
    }

    public void setTotal_number_of_visit(String total_number_of_visit) {
        this.total_number_of_visit = total_number_of_visit;
    }

    public String getEmployee_mobile() {
        return employee_mobile;
    }

    public void setEmployee_mobile(String employee_mobile) {
        this.employee_mobile = employee_mobile;
    }

    public String getBattery_at_attendance() {
        return battery_at_attendance;
    }

    public void setBattery_at_attendance(String battery_at_attendance) {
        this.battery_at_attendance = battery_at_attendance;
    }

    /**
     * Returns the employee-summary coordinate. Items built by the login-summary constructor keep
     * theirs in last_latitude instead.
     */
    public String getLast_location_latitude() {
        return last_location_latitude;
    }

    public void setLast_location_latitude(String last_location_latitude) {
        this.last_location_latitude = last_location_latitude;
    }

    public String getLast_location_longitude() {
        return last_location_longitude;
    }

    public void setLast_location_longitude(String last_location_longitude) {
        this.last_location_longitude = last_location_longitude;
    }

    public String getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(String attendance_type) {
        this.attendance_type = attendance_type;
    }

    /**
     * Reads attendance_time, which only the employee-summary constructor fills. Login-summary
     * items answer through getAttandance_time.
     */
    public String getAttendance_time() {
        return attendance_time;
    }

    public void setAttendance_time(String attendance_time) {
        this.attendance_time = attendance_time;
    }

    /**
     * Employee-summary user id. The other user id, returned by getJSON_user_recid, is filled by
     * the three-argument and login-summary constructors.
     */
    public String getUsers_recid() {
        return users_recid;
    }

    public void setUsers_recid(String users_recid) {
        this.users_recid = users_recid;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getApp_user_name() {
        return app_user_name;
    }

    public void setApp_user_name(String app_user_name) {
        this.app_user_name = app_user_name;
    }

    public String getLogin_time() {
        return login_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    /**
     * Reads attandance_time, which only the login-summary constructor fills. It returns null for
     * employee-summary items.
     */
    public String getAttandance_time() {
        return attandance_time;
    }

    public void setAttandance_time(String attandance_time) {
        this.attandance_time = attandance_time;
    }

    public String getLast_location_time() {
        return last_location_time;
    }

    public void setLast_location_time(String last_location_time) {
        this.last_location_time = last_location_time;
    }

    /**
     * Login-summary latitude. It returns null for items built by the employee-summary constructor,
     * whose coordinate is in getLast_location_latitude.
     */
    public String getLast_latitude() {
        return last_latitude;
    }

    public void setLast_latitude(String last_latitude) {
        this.last_latitude = last_latitude;
    }

    public String getLast_logitude() {
        return last_logitude;
    }

    public void setLast_logitude(String last_logitude) {
        this.last_logitude = last_logitude;
    }

    public String getTotal_visit() {
        return total_visit;
    }

    public void setTotal_visit(String total_visit) {
        this.total_visit = total_visit;
    }

    public String getTotal_payment() {
        return total_payment;
    }

    public void setTotal_payment(String total_payment) {
        this.total_payment = total_payment;
    }

    public String getTotal_order() {
        return total_order;
    }

    public void setTotal_order(String total_order) {
        this.total_order = total_order;
    }

    public String getAttendance_status() {
        return attendance_status;
    }

    public void setAttendance_status(String attendance_status) {
        this.attendance_status = attendance_status;
    }

    public String getBeat_Name() {
        return Beat_Name;
    }

    /**
     * The parameter differs from the field only in letter case, so the assignment reaches the
     * field without this.
     */
    public void setBeat_Name(String beat_Name) {
        Beat_Name = beat_Name;
    }

    public String getBeat_Done() {
        return Beat_Done;
    }

    public void setBeat_Done(String beat_Done) {
        Beat_Done = beat_Done;
    }

    public String getBeat_Pending() {
        return Beat_Pending;
    }

    public void setBeat_Pending(String beat_Pending) {
        Beat_Pending = beat_Pending;
    }

    public String getTotal_Beat() {
        return total_Beat;
    }

    public void setTotal_Beat(String total_Beat) {
        this.total_Beat = total_Beat;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    /**
     * Reads the lowercase jSON_user_recid field.
     */
    public String getJSON_user_recid() {
        return jSON_user_recid;
    }

    public void setJSON_user_recid(String jSON_user_recid) {
        this.jSON_user_recid = jSON_user_recid;
    }

    public String getJSON_gps_recid() {
        return JSON_gps_recid;
    }

    public void setJSON_gps_recid(String JSON_gps_recid) {
        this.JSON_gps_recid = JSON_gps_recid;
    }

    public String getJSON_latitude() {
        return JSON_latitude;
    }

    public void setJSON_latitude(String JSON_latitude) {
        this.JSON_latitude = JSON_latitude;
    }

    public String getJSON_longitude() {
        return JSON_longitude;
    }

    public void setJSON_longitude(String JSON_longitude) {
        this.JSON_longitude = JSON_longitude;
    }

    public String getJSON_coordinates_type() {
        return JSON_coordinates_type;
    }

    public void setJSON_coordinates_type(String JSON_coordinates_type) {
        this.JSON_coordinates_type = JSON_coordinates_type;
    }

    public String getJSON_battery_status() {
        return JSON_battery_status;
    }

    public void setJSON_battery_status(String JSON_battery_status) {
        this.JSON_battery_status = JSON_battery_status;
    }

    public String getJSON_address() {
        return JSON_address;
    }

    public void setJSON_address(String JSON_address) {
        this.JSON_address = JSON_address;
    }

    public String getJSON_gps_flag() {
        return JSON_gps_flag;
    }

    public void setJSON_gps_flag(String JSON_gps_flag) {
        this.JSON_gps_flag = JSON_gps_flag;
    }

    public String getJSON_internet_flag() {
        return JSON_internet_flag;
    }

    public void setJSON_internet_flag(String JSON_internet_flag) {
        this.JSON_internet_flag = JSON_internet_flag;
    }

    public String getJSON_gps_date() {
        return JSON_gps_date;
    }

    public void setJSON_gps_date(String JSON_gps_date) {
        this.JSON_gps_date = JSON_gps_date;
    }

    public String getJSON_gps_time() {
        return JSON_gps_time;
    }

    public void setJSON_gps_time(String JSON_gps_time) {
        this.JSON_gps_time = JSON_gps_time;
    }

    public String getJSON_image_recid() {
        return JSON_image_recid;
    }

    public void setJSON_image_recid(String JSON_image_recid) {
        this.JSON_image_recid = JSON_image_recid;
    }

    public String getJSON_image_path() {
        return JSON_image_path;
    }

    public void setJSON_image_path(String JSON_image_path) {
        this.JSON_image_path = JSON_image_path;
    }

    public String getJSON_image_date() {
        return JSON_image_date;
    }

    public void setJSON_image_date(String JSON_image_date) {
        this.JSON_image_date = JSON_image_date;
    }

    public String getJSON_image_time() {
        return JSON_image_time;
    }

    public void setJSON_image_time(String JSON_image_time) {
        this.JSON_image_time = JSON_image_time;
    }

    public String getJSON_image_remarks() {
        return JSON_image_remarks;
    }

    public void setJSON_image_remarks(String JSON_image_remarks) {
        this.JSON_image_remarks = JSON_image_remarks;
    }

    public String getJSON_image_latitude() {
        return JSON_image_latitude;
    }

    public void setJSON_image_latitude(String JSON_image_latitude) {
        this.JSON_image_latitude = JSON_image_latitude;
    }

    public String getJSON_image_longitude() {
        return JSON_image_longitude;
    }

    public void setJSON_image_longitude(String JSON_image_longitude) {
        this.JSON_image_longitude = JSON_image_longitude;
    }

    public String getAttendance_latitude() {
        return attendance_latitude;
    }

    public void setAttendance_latitude(String attendance_latitude) {
        this.attendance_latitude = attendance_latitude;
    }

    public String getAttendance_lontitude() {
        return attendance_lontitude;
    }

    public void setAttendance_lontitude(String attendance_lontitude) {
        this.attendance_lontitude = attendance_lontitude;
    }

    public String getJSON_dealer_name() {
        return JSON_dealer_name;
    }

    public void setJSON_dealer_name(String JSON_dealer_name) {
        this.JSON_dealer_name = JSON_dealer_name;
    }

    public String getEmployee_recid() {
        return employee_recid;
    }

    public void setEmployee_recid(String employee_recid) {
        this.employee_recid = employee_recid;
    }

    public String getLastVisitDetails() {
        return lastVisitDetails;
    }

    public void setLastVisitDetails(String lastVisitDetails) {
        this.lastVisitDetails = lastVisitDetails;
    }

    /**
     * Returns the stored list itself, which is null unless the route constructor or
     * setList_latitude supplied one. Edits made through the returned list change this item.
     */
    public ArrayList<String> getList_latitude() {
        return list_latitude;
    }

    public void setList_latitude(ArrayList<String> list_latitude) {
        this.list_latitude = list_latitude;
    }

    public ArrayList<String> getList_longitude() {
        return list_longitude;
    }

    public void setList_longitude(ArrayList<String> list_longitude) {
        this.list_longitude = list_longitude;
    }

    public ArrayList<String> getList_firebase_gps_time() {
        return list_firebase_gps_time;
    }

    public void setList_firebase_gps_time(ArrayList<String> list_firebase_gps_time) {
        this.list_firebase_gps_time = list_firebase_gps_time;
    }

    public String getStart_point_address() {
        return start_point_address;
    }

    public void setStart_point_address(String start_point_address) {
        this.start_point_address = start_point_address;
    }

    public String getEnd_point_address() {
        return end_point_address;
    }

    public void setEnd_point_address(String end_point_address) {
        this.end_point_address = end_point_address;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getWorking_type() {
        return working_type;
    }

    public void setWorking_type(String working_type) {
        this.working_type = working_type;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDayover_date() {
        return dayover_date;
    }

    public void setDayover_date(String dayover_date) {
        this.dayover_date = dayover_date;
    }

    public String getDayover_time() {
        return dayover_time;
    }

    public void setDayover_time(String dayover_time) {
        this.dayover_time = dayover_time;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getAttendance_selfi() {
        return attendance_selfi;
    }

    public void setAttendance_selfi(String attendance_selfi) {
        this.attendance_selfi = attendance_selfi;
    }

    public String getCity_work_type() {
        return city_work_type;
    }

    public void setCity_work_type(String city_work_type) {
        this.city_work_type = city_work_type;
    }

    public String getTravelled_mode_type() {
        return travelled_mode_type;
    }

    public void setTravelled_mode_type(String travelled_mode_type) {
        this.travelled_mode_type = travelled_mode_type;
    }

    public String getCheckin_fid() {
        return checkin_fid;
    }

    public void setCheckin_fid(String checkin_fid) {
        this.checkin_fid = checkin_fid;
    }
}
