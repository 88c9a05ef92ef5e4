/*
 * Holds a record as a flat set of String fields, storing values and handing them back with no
 * other logic. Eight constructors each fill a different subset of fields, so one class carries
 * several record shapes: a full mark with device details, coordinates with a distance limit, a day
 * summary with odometer and travel readings, a short note entry, five lead values, or one key and
 * value. All parameters are Strings, so the compiler picks a constructor by argument count alone,
 * and a swapped argument compiles silently. Fields a constructor skips stay null until a setter
 * runs, and nothing checks, trims or parses input.
 */
package com.renvonor;

public class AttendanceItem {

    /**
     * Among the constructors, only the two-String one sets key and value, so every other record
     * shape reads both as null unless their setters are called.
     */
    private String key;
    private String value;

    private String ist_timezone;

    /**
     * Among the constructors, only the four-String one sets created_on and max_distance.
     * max_distance is held as text, so any numeric use needs parsing and a null check outside this
     * class.
     */
    private String created_on;
    /**
     * latitude and longitude are filled by the four-String constructor and by both long
     * constructors. They are separate from attendance_latitude and attendance_longitude, which
     * only the sixteen-String constructor fills, so reading the wrong pair returns null rather
     * than failing.
     */
    private String latitude;
    private String longitude;
    private String max_distance;
    /**
     * The five lead fields are filled together, first to fifth in argument order, only by the
     * five-String constructor; every other constructor leaves all five null.
     */
    private String attendance_lead_first;

    private String attendance_lead_second;

    private String attendance_lead_third;

    private String attendance_lead_fourth;

    private String attendance_lead_fifth;

    /**
     * user_recid is set by both long constructors and by the nine-String one. employee_recid
     * further down is a separate field that only the 48-argument constructor fills, and nothing
     * here copies one into the other.
     */
    private String user_recid;
    private String remark;
    private String notes;
    /**
     * attendance, like remark and sync, comes from either long constructor or the nine-String one.
     * Allowed values are not checked in this class, so any string, empty or null is kept exactly
     * as given.
     */
    private String attendance;
    private String added_on;
    private String sync;
    /**
     * attendance_nullfy and timezone_date_time are also shared between the long constructors and
     * the nine-String one, so a value set through one shape is read back through the same getter
     * as from any other.
     */
    private String attendance_nullfy;
    /**
     * clients_recid, with an s, is filled only by the nine-String constructor, while client_recid
     * further down is filled only by the 48-argument one. They are distinct fields with distinct
     * getters, so reading the other spelling returns null.
     */
    private String clients_recid;



    /**
     * timezone_date_time sits beside timezone and asia_date_time; all three hold text as passed,
     * and this class does no conversion between them.
     */
    private String timezone_date_time;


    /**
     * Among the constructors, only the sixteen-String one sets attendance_type, attendance_time,
     * attendance_travel, inactive_time, dayclose_time and attendance_not_mark_reason.
     */
    private String attendance_type;
    /**
     * attendance_date is filled by both long constructors and by the sixteen-String one, so it is
     * present in the full mark shape and in the day summary shape alike.
     */
    private String attendance_date;

    private String attendance_time;
    /**
     * This coordinate pair is separate from latitude and longitude above and is filled only by the
     * sixteen-String constructor.
     */
    private String attendance_latitude;
    private String attendance_longitude;
    private String attendance_travel;
    private String inactive_time;
    private String dayclose_time;
    private String attendance_not_mark_reason;
    /**
     * travelled_mode_type is shared between the long constructors and the sixteen-String one,
     * while travelled_mode is filled only by the long constructors.
     */
    private String travelled_mode_type;
    /**
     * The two odometer readings and distance_bw_att_and_dayover are stored as separate strings. No
     * code here derives the distance from the readings, so it holds whatever the caller passed,
     * and changing a reading through its setter leaves the distance as it was.
     */
    private String attendance_odometer;
    private String dayover_odometer;
    private String distance_bw_att_and_dayover;

    /**
     * The three ad hoc travel values are set together only by the sixteen-String constructor; as
     * with the odometer fields, the distance is not derived here from the start and end readings.
     */
    private String adHocTravelDistanceReading_start;
    private String adHocTravelDistanceReading_end;
    private String adHocTravelDistance;


    /**
     * Only the two long constructors fill work_type, reason, coordinates_type and day_type.
     */
    private String work_type;
    private String reason;
    private String coordinates_type;

    private String day_type;

    /**
     * city_work_type, city_name and gps_mark_city are independent strings; nothing here keeps
     * city_name and gps_mark_city in agreement.
     */
    private String city_work_type;
    private String city_name;
    private String gps_mark_city;

    /**
     * battery_status, gps_flag, internet_flag, travelled_mode and attendance_image come only from
     * the long constructors and stay raw text, so a flag holds whatever string the caller chose
     * rather than a boolean.
     */
    private String battery_status;

    private String gps_flag;

    private String internet_flag;
    private String travelled_mode;
    private String attendance_image;

    /**
     * Stored as a plain string; this class never opens, parses or validates it.
     */
    private String odometerdownloadUrl;

    /**
     * attendance_datetime is a field of its own, apart from attendance_date and attendance_time;
     * none of the three is derived from the others.
     */
    private String attendance_datetime;
    private String working_hours;

    // region wise attendance marking
    private String attendance_mark_date_region, attendance_region_category_name, attendance_region_category_recid, attendance_region_remarks;

    /**
     * timezone is filled only by the long constructors, while timezone_date_time also comes from
     * the nine-String constructor.
     */
    private String timezone;

    private String asia_date_time;

    /**
     * phone_storage, odometer_remark_reading and phone_camera come only from the long
     * constructors.
     */
    private String phone_storage;
    private String odometer_remark_reading;
    private String phone_camera;

    private String attendance_site_name;
    /**
     * device_imei, version_name and release_date are held as given; nothing in this class reads
     * them from the device.
     */
    private String device_imei;
    private String version_name;
    private String release_date;
    private String attendance_address;
    private String late_attendance_reason;
    private String vehicle_name;
    private String vehicle_number;
    /**
     * leave_category_name is filled by both long constructors, but leave_category_id only by the
     * 49-argument one, so on a record from the 48-argument constructor the name can be set while
     * the id reads null.
     */
    private String leave_category_name;
    private String face_detected;

    // for work plan attendance
    private String month;
    /**
     * Among the constructors, only the 48-argument one fills month, year, employee_recid and
     * client_recid.
     */
    private String year;
    private String employee_recid;
    private String client_recid;
    private String leave_category_id;
    /**
     * leave_remarks, working_with_contact and work_plan_details join leave_category_id as the
     * fields that only the 49-argument constructor fills.
     */
    private String leave_remarks;
    private String working_with_contact;
    private String work_plan_details;

    /**
     * Leaves every field null, so a record built this way returns data from its getters only for
     * fields whose setters have run.
     */
    public AttendanceItem() {

    }

    /**
     * Fills the 44 leading fields it shares with the next constructor, then leave_category_id,
     * leave_remarks, working_with_contact and work_plan_details. It takes 49 arguments, one more
     * than the next constructor, and that count alone decides which of the two runs. month, year,
     * employee_recid, client_recid and every field set only by the shorter constructors stay null.
     */
    public AttendanceItem(String user_recid, String work_type, String remark, String attendance,
                          String reason, String latitude, String longitude, String coordinates_type, String day_type,
                          String attendance_date, String city_work_type, String city_name, String gps_mark_city,
                          String battery_status, String gps_flag, String internet_flag, String travelled_mode,
                          String travelled_mode_type, String attendance_image, String sync, String attendance_datetime, String attendance_nullfy,
                          String working_hours, String attendance_mark_date_region, String attendance_region_category_name,
                          String attendance_region_category_recid, String attendance_region_remarks,
                          String timezone, String timezone_date_time, String asia_date_time, String phone_storage,
                          String odometerdownloadUrl, String odometer_remark_reading, String phone_camera,
                          String attendance_site_name, String device_imei, String version_name, String release_date
            , String attendance_address, String late_attendance_reason, String vehicle_name, String vehicle_number, String leave_category_name, String face_detected, String leave_category_id, String leave_remarks, String working_with_contact, String work_plan_details, String extra) {
        this.user_recid = user_recid;
        this.work_type = work_type;
        this.remark = remark;
        this.attendance = attendance;
        this.reason = reason;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordinates_type = coordinates_type;
        this.day_type = day_type;
        this.attendance_date = attendance_date;
        this.city_work_type = city_work_type;
        this.city_name = city_name;
        this.gps_mark_city = gps_mark_city;
        this.battery_status = battery_status;
        this.gps_flag = gps_flag;
        this.internet_flag = internet_flag;
        this.travelled_mode = travelled_mode;
        this.travelled_mode_type = travelled_mode_type;
        this.attendance_image = attendance_image;
        this.sync = sync;
        this.attendance_datetime = attendance_datetime;
        this.attendance_nullfy = attendance_nullfy;
        this.working_hours = working_hours;

        // The region fields are assigned in parameter order, category name before category recid,
        // so a caller passing them the other way round stores them crossed without any error.
        this.attendance_mark_date_region = attendance_mark_date_region;
        this.attendance_region_category_name = attendance_region_category_name;
        this.attendance_region_category_recid = attendance_region_category_recid;
        this.attendance_region_remarks = attendance_region_remarks;

        // timezone and timezone_date_time are adjacent String parameters, so their order in the
        // call is the only thing that keeps them apart.
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;

        this.asia_date_time = asia_date_time;
        this.phone_storage = phone_storage;
        this.odometerdownloadUrl = odometerdownloadUrl;
        this.odometer_remark_reading = odometer_remark_reading;
        this.phone_camera = phone_camera;
        this.attendance_site_name = attendance_site_name;
        this.device_imei = device_imei;
        this.version_name = version_name;
        this.release_date = release_date;
        this.attendance_address = attendance_address;
        this.late_attendance_reason = late_attendance_reason;
        this.vehicle_name = vehicle_name;
        this.vehicle_number = vehicle_number;
        this.leave_category_name = leave_category_name;
        this.face_detected = face_detected;
        this.leave_category_id = leave_category_id;
        this.leave_remarks = leave_remarks;
        this.working_with_contact = working_with_contact;
        this.work_plan_details = work_plan_details;
    }

    /**
     * Takes the same first 44 arguments, in the same order, as the 49-argument constructor, then
     * month, year, employee_recid and client_recid in place of the leave and work plan fields.
     * Those leave and work plan fields stay null here, so a record from this constructor can be
     * told apart from one made by the longer form only by which trailing fields are non-null.
     */
    public AttendanceItem(String user_recid, String work_type, String remark, String attendance,
                          String reason, String latitude, String longitude, String coordinates_type, String day_type,
                          String attendance_date, String city_work_type, String city_name, String gps_mark_city,
                          String battery_status, String gps_flag, String internet_flag, String travelled_mode,
                          String travelled_mode_type, String attendance_image, String sync, String attendance_datetime, String attendance_nullfy,
                          String working_hours, String attendance_mark_date_region, String attendance_region_category_name,
                          String attendance_region_category_recid, String attendance_region_remarks,
                          String timezone, String timezone_date_time, String asia_date_time, String phone_storage,
                          String odometerdownloadUrl, String odometer_remark_reading, String phone_camera,
                          String attendance_site_name, String device_imei, String version_name, String release_date
            , String attendance_address, String late_attendance_reason, String vehicle_name, String vehicle_number, String leave_category_name, String face_detected, String month, String year, String employee_recid, String client_recid) {
        this.user_recid = user_recid;
        this.work_type = work_type;
        this.remark = remark;
        this.attendance = attendance;
        this.reason = reason;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordinates_type = coordinates_type;
        this.day_type = day_type;
        this.attendance_date = attendance_date;
        this.city_work_type = city_work_type;
        this.city_name = city_name;
        this.gps_mark_city = gps_mark_city;
        this.battery_status = battery_status;
        this.gps_flag = gps_flag;
        this.internet_flag = internet_flag;
        this.travelled_mode = travelled_mode;
        this.travelled_mode_type = travelled_mode_type;
        this.attendance_image = attendance_image;
        this.sync = sync;
        this.attendance_datetime = attendance_datetime;
        this.attendance_nullfy = attendance_nullfy;
        this.working_hours = working_hours;

        this.attendance_mark_date_region = attendance_mark_date_region;
        this.attendance_region_category_name = attendance_region_category_name;
        this.attendance_region_category_recid = attendance_region_category_recid;
        this.attendance_region_remarks = attendance_region_remarks;

        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;

        this.asia_date_time = asia_date_time;
        this.phone_storage = phone_storage;
        this.odometerdownloadUrl = odometerdownloadUrl;
        this.odometer_remark_reading = odometer_remark_reading;
        this.phone_camera = phone_camera;
        this.attendance_site_name = attendance_site_name;
        this.device_imei = device_imei;
        this.version_name = version_name;
        this.release_date = release_date;
        this.attendance_address = attendance_address;
        this.late_attendance_reason = late_attendance_reason;
        this.vehicle_name = vehicle_name;
        this.vehicle_number = vehicle_number;
        this.leave_category_name = leave_category_name;
        this.face_detected = face_detected;
        // These four trailing assignments are the only ones that differ from the 49-argument
        // constructor.
        this.month = month;
        this.year = year;
        this.employee_recid = employee_recid;
        this.client_recid = client_recid;
    }

    /**
     * Fills only created_on, latitude, longitude and max_distance, in that order. With four
     * Strings of one type, swapping latitude and longitude compiles and stores them crossed.
     */
    public AttendanceItem(String created_on, String latitude, String longitude, String max_distance) {
        this.created_on = created_on;
        this.latitude = latitude;
        this.longitude = longitude;
        this.max_distance = max_distance;
    }

    /**
     * Builds the sixteen-field shape: the attendance type, time, coordinates and travel, the
     * inactive and day close times, the reason, both odometer readings, the stored distance and
     * the three ad hoc travel values. It also sets attendance_date and travelled_mode_type, its
     * only fields shared with the long constructors; latitude and longitude stay null because it
     * fills attendance_latitude and attendance_longitude instead.
     */
    public AttendanceItem(String attendance_type, String attendance_date, String attendance_time, String attendance_latitude,
                          String attendance_longitude, String attendance_travel, String inactive_time, String dayclose_time,
                          String attendance_not_mark_reason, String travelled_mode_type, String attendance_odometer
            , String dayover_odometer, String distance_bw_att_and_dayover, String adhocTravelDistanceReading_start
            , String adhocTravelDistanceReading_end, String adhocTravelDistance) {
        this.attendance_type = attendance_type;
        this.attendance_date = attendance_date;
        this.attendance_time = attendance_time;
        this.attendance_latitude = attendance_latitude;
        this.attendance_longitude = attendance_longitude;
        this.attendance_travel = attendance_travel;
        this.inactive_time = inactive_time;
        this.dayclose_time = dayclose_time;
        this.attendance_not_mark_reason = attendance_not_mark_reason;
        this.travelled_mode_type = travelled_mode_type;
        this.attendance_odometer = attendance_odometer;
        this.dayover_odometer = dayover_odometer;
        this.distance_bw_att_and_dayover = distance_bw_att_and_dayover;
        // The parameters spell adhoc with a lowercase h while the fields use adHoc, so these three
        // assignments are where parameter and field names differ; the getters and setters follow
        // the field spelling.
        this.adHocTravelDistanceReading_start = adhocTravelDistanceReading_start;
        this.adHocTravelDistanceReading_end = adhocTravelDistanceReading_end;
        this.adHocTravelDistance = adhocTravelDistance;
    }

    /**
     * Fills nine fields for a short entry. notes, added_on and clients_recid are set by no other
     * constructor, while user_recid, remark, attendance, sync, attendance_nullfy and
     * timezone_date_time overlap with the long constructors; work_type, every coordinate and every
     * device field stay null.
     */
    public AttendanceItem(String user_recid, String remark, String notes, String attendance, String added_on, String sync,
                          String attendance_nullfy, String clients_recid, String timezone_date_time) {
        this.user_recid = user_recid;
        this.remark = remark;
        this.notes = notes;
        this.attendance = attendance;
        this.added_on = added_on;
        this.sync = sync;
        this.attendance_nullfy = attendance_nullfy;
        this.clients_recid = clients_recid;
        this.timezone_date_time = timezone_date_time;
    }

    /**
     * Stores five values into the lead fields in argument order. No overload takes fewer, so all
     * five must be supplied, null included.
     */
    public AttendanceItem(String attendance_lead_first, String attendance_lead_second, String attendance_lead_third, String attendance_lead_fourth, String attendance_lead_fifth) {
        this.attendance_lead_first = attendance_lead_first;
        this.attendance_lead_second = attendance_lead_second;
        this.attendance_lead_third = attendance_lead_third;
        this.attendance_lead_fourth = attendance_lead_fourth;
        this.attendance_lead_fifth = attendance_lead_fifth;
    }

    /**
     * Holds a single pair; any two-String call lands here, since no other constructor takes two
     * arguments.
     */
    public AttendanceItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns null on any record not built by the two-String constructor unless setKey ran first.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * face_detected is a String, not a boolean, so any test of it compares text as stored by a
     * long constructor or this class's setter.
     */
    public String getFace_detected() {
        return face_detected;
    }

    public void setFace_detected(String face_detected) {
        this.face_detected = face_detected;
    }

    /**
     * Returns the same field whichever of the three constructors that fill user_recid was used; it
     * is never derived from employee_recid.
     */
    public String getUser_recid() {
        return user_recid;
    }

    public void setUser_recid(String user_recid) {
        this.user_recid = user_recid;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns the general latitude, not attendance_latitude; on a record from the sixteen-String
     * constructor this is null.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCoordinates_type() {
        return coordinates_type;
    }

    public void setCoordinates_type(String coordinates_type) {
        this.coordinates_type = coordinates_type;
    }


    public String getCity_work_type() {
        return city_work_type;
    }

    public void setCity_work_type(String city_work_type) {
        this.city_work_type = city_work_type;
    }

    public String getDay_type() {
        return day_type;
    }

    public void setDay_type(String day_type) {
        this.day_type = day_type;
    }


    public String getAttendance_date() {
        return attendance_date;
    }

    public void setAttendance_date(String attendance_date) {
        this.attendance_date = attendance_date;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getGps_mark_city() {
        return gps_mark_city;
    }

    public void setGps_mark_city(String gps_mark_city) {
        this.gps_mark_city = gps_mark_city;
    }

    public String getBattery_status() {
        return battery_status;
    }

    public void setBattery_status(String battery_status) {
        this.battery_status = battery_status;
    }

    public String getGps_flag() {
        return gps_flag;
    }

    public void setGps_flag(String gps_flag) {
        this.gps_flag = gps_flag;
    }

    public String getInternet_flag() {
        return internet_flag;
    }

    public void setInternet_flag(String internet_flag) {
        this.internet_flag = internet_flag;
    }

    public String getTravelled_mode() {
        return travelled_mode;
    }

    public void setTravelled_mode(String travelled_mode) {
        this.travelled_mode = travelled_mode;
    }

    public String getTravelled_mode_type() {
        return travelled_mode_type;
    }

    public void setTravelled_mode_type(String travelled_mode_type) {
        this.travelled_mode_type = travelled_mode_type;
    }

    public String getAttendance_image() {
        return attendance_image;
    }

    public void setAttendance_image(String attendance_image) {
        this.attendance_image = attendance_image;
    }

    /**
     * Among the constructors, only the four-String one fills this, so on other shapes it is null
     * until setCreated_on runs.
     */
    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    /**
     * Returns the raw text; any numeric limit check must parse it and handle null or non-numeric
     * content.
     */
    public String getMax_distance() {
        return max_distance;
    }

    public void setMax_distance(String max_distance) {
        this.max_distance = max_distance;
    }

    /**
     * Returns sync as stored; this class does not change it when other fields are set.
     */
    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public String getAttendance_datetime() {
        return attendance_datetime;
    }

    public void setAttendance_datetime(String attendance_datetime) {
        this.attendance_datetime = attendance_datetime;
    }

    /**
     * Returns attendance_nullfy as passed in; no other field of this class reacts to its value.
     */
    public String getAttendance_nullfy() {
        return attendance_nullfy;
    }

    public void setAttendance_nullfy(String attendance_nullfy) {
        this.attendance_nullfy = attendance_nullfy;
    }

    public String getWorking_hours() {
        return working_hours;
    }

    public void setWorking_hours(String working_hours) {
        this.working_hours = working_hours;
    }

    public String getAttendance_mark_date_region() {
        return attendance_mark_date_region;
    }

    public void setAttendance_mark_date_region(String attendance_mark_date_region) {
        this.attendance_mark_date_region = attendance_mark_date_region;
    }

    public String getAttendance_region_category_name() {
        return attendance_region_category_name;
    }

    public void setAttendance_region_category_name(String attendance_region_category_name) {
        this.attendance_region_category_name = attendance_region_category_name;
    }

    public String getAttendance_region_category_recid() {
        return attendance_region_category_recid;
    }

    public void setAttendance_region_category_recid(String attendance_region_category_recid) {
        this.attendance_region_category_recid = attendance_region_category_recid;
    }

    public String getAttendance_region_remarks() {
        return attendance_region_remarks;
    }

    public void setAttendance_region_remarks(String attendance_region_remarks) {
        this.attendance_region_remarks = attendance_region_remarks;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone_date_time() {
        return timezone_date_time;
    }

    public void setTimezone_date_time(String timezone_date_time) {
        this.timezone_date_time = timezone_date_time;
    }

    /**
     * Paired with getAttendance_longitude; both are null unless the sixteen-String constructor or
     * their setters filled them.
     */
    public String getAttendance_latitude() {
        return attendance_latitude;
    }

    public void setAttendance_latitude(String attendance_latitude) {
        this.attendance_latitude = attendance_latitude;
    }

    public String getAttendance_longitude() {
        return attendance_longitude;
    }

    public void setAttendance_longitude(String attendance_longitude) {
        this.attendance_longitude = attendance_longitude;
    }

    public String getAttendance_time() {
        return attendance_time;
    }

    public void setAttendance_time(String attendance_time) {
        this.attendance_time = attendance_time;
    }

    public String getAttendance_travel() {
        return attendance_travel;
    }

    public void setAttendance_travel(String attendance_travel) {
        this.attendance_travel = attendance_travel;
    }

    public String getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(String attendance_type) {
        this.attendance_type = attendance_type;
    }

    public String getPhone_storage() {
        return phone_storage;
    }

    public void setPhone_storage(String phone_storage) {
        this.phone_storage = phone_storage;
    }

    /**
     * Returns the stored string unchanged; nothing here fetches or checks it.
     */
    public String getOdometerdownloadUrl() {
        return odometerdownloadUrl;
    }

    public void setOdometerdownloadUrl(String odometerdownloadUrl) {
        this.odometerdownloadUrl = odometerdownloadUrl;
    }

    public String getOdometer_remark_reading() {
        return odometer_remark_reading;
    }

    public void setOdometer_remark_reading(String odometer_remark_reading) {
        this.odometer_remark_reading = odometer_remark_reading;
    }

    public String getPhone_camera() {
        return phone_camera;
    }

    public void setPhone_camera(String phone_camera) {
        this.phone_camera = phone_camera;
    }

    /**
     * Among the constructors, only the nine-String one fills notes, so records from the long
     * constructors return null here.
     */
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getAdded_on() {
        return added_on;
    }

    public void setAdded_on(String added_on) {
        this.added_on = added_on;
    }

    /**
     * Reads clients_recid, not client_recid; the two getters return different fields.
     */
    public String getClients_recid() {
        return clients_recid;
    }

    public void setClients_recid(String clients_recid) {
        this.clients_recid = clients_recid;
    }

    /**
     * The five lead getters return their fields independently; nothing keeps them filled in order,
     * so a later lead can be set while an earlier one is null.
     */
    public String getAttendance_lead_first() {
        return attendance_lead_first;
    }

    public void setAttendance_lead_first(String attendance_lead_first) {
        this.attendance_lead_first = attendance_lead_first;
    }

    public String getAttendance_lead_second() {
        return attendance_lead_second;
    }

    public void setAttendance_lead_second(String attendance_lead_second) {
        this.attendance_lead_second = attendance_lead_second;
    }

    public String getAttendance_lead_third() {
        return attendance_lead_third;
    }

    public void setAttendance_lead_third(String attendance_lead_third) {
        this.attendance_lead_third = attendance_lead_third;
    }

    public String getAttendance_lead_fourth() {
        return attendance_lead_fourth;
    }

    public void setAttendance_lead_fourth(String attendance_lead_fourth) {
        this.attendance_lead_fourth = attendance_lead_fourth;
    }

    public String getAttendance_lead_fifth() {
        return attendance_lead_fifth;
    }

    public void setAttendance_lead_fifth(String attendance_lead_fifth) {
        this.attendance_lead_fifth = attendance_lead_fifth;
    }

    /**
     * inactive_time and dayclose_time are stored as text with no format check, so any comparison
     * between them needs parsing by the caller.
     */
    public String getInactive_time() {
        return inactive_time;
    }

    public void setInactive_time(String inactive_time) {
        this.inactive_time = inactive_time;
    }

    public String getDayclose_time() {
        return dayclose_time;
    }

    public void setDayclose_time(String dayclose_time) {
        this.dayclose_time = dayclose_time;
    }

    public String getAttendance_not_mark_reason() {
        return attendance_not_mark_reason;
    }

    public void setAttendance_not_mark_reason(String attendance_not_mark_reason) {
        this.attendance_not_mark_reason = attendance_not_mark_reason;
    }

    public String getAsia_date_time() {
        return asia_date_time;
    }

    public void setAsia_date_time(String asia_date_time) {
        this.asia_date_time = asia_date_time;
    }

    public String getAttendance_site_name() {
        return attendance_site_name;
    }

    public void setAttendance_site_name(String attendance_site_name) {
        this.attendance_site_name = attendance_site_name;
    }

    public String getDevice_imei() {
        return device_imei;
    }

    public void setDevice_imei(String device_imei) {
        this.device_imei = device_imei;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public String getAttendance_address() {
        return attendance_address;
    }

    public void setAttendance_address(String attendance_address) {
        this.attendance_address = attendance_address;
    }

    public String getLate_attendance_reason() {
        return late_attendance_reason;
    }

    public void setLate_attendance_reason(String late_attendance_reason) {
        this.late_attendance_reason = late_attendance_reason;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getVehicle_number() {
        return vehicle_number;
    }

    public void setVehicle_number(String vehicle_number) {
        this.vehicle_number = vehicle_number;
    }

    public String getLeave_category_name() {
        return leave_category_name;
    }

    public void setLeave_category_name(String leave_category_name) {
        this.leave_category_name = leave_category_name;
    }

    public String getAttendance_odometer() {
        return attendance_odometer;
    }

    public void setAttendance_odometer(String attendance_odometer) {
        this.attendance_odometer = attendance_odometer;
    }

    public String getDayover_odometer() {
        return dayover_odometer;
    }

    public void setDayover_odometer(String dayover_odometer) {
        this.dayover_odometer = dayover_odometer;
    }

    /**
     * Returns the stored distance as given, not a difference of the two odometer readings.
     */
    public String getDistance_bw_att_and_dayover() {
        return distance_bw_att_and_dayover;
    }

    /**
     * Changes only this field; neither odometer reading is updated from it or checked against it.
     */
    public void setDistance_bw_att_and_dayover(String distance_bw_att_and_dayover) {
        this.distance_bw_att_and_dayover = distance_bw_att_and_dayover;
    }

    public String getAdHocTravelDistanceReading_start() {
        return adHocTravelDistanceReading_start;
    }

    public void setAdHocTravelDistanceReading_start(String adHocTravelDistanceReading_start) {
        this.adHocTravelDistanceReading_start = adHocTravelDistanceReading_start;
    }

    public String getAdHocTravelDistanceReading_end() {
        return adHocTravelDistanceReading_end;
    }

    public void setAdHocTravelDistanceReading_end(String adHocTravelDistanceReading_end) {
        this.adHocTravelDistanceReading_end = adHocTravelDistanceReading_end;
    }

    /**
     * Returns the stored ad hoc distance as given; it is not recomputed from the start and end
     * readings.
     */
    public String getAdHocTravelDistance() {
        return adHocTravelDistance;
    }

    public void setAdHocTravelDistance(String adHocTravelDistance) {
        this.adHocTravelDistance = adHocTravelDistance;
    }

    /**
     * month and year are separate strings; nothing here checks that they form a valid period.
     */
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Filled by the 48-argument constructor or this class's setter, and never copied from
     * user_recid.
     */
    public String getEmployee_recid() {
        return employee_recid;
    }

    public void setEmployee_recid(String employee_recid) {
        this.employee_recid = employee_recid;
    }

    /**
     * Reads client_recid, not clients_recid; on a record from the nine-String constructor this
     * returns null while getClients_recid holds the value.
     */
    public String getClient_recid() {
        return client_recid;
    }

    public void setClient_recid(String client_recid) {
        this.client_recid = client_recid;
    }

    /**
     * Among the constructors, only the 49-argument one fills this, so it can read null while
     * getLeave_category_name returns a value.
     */
    public String getLeave_category_id() {
        return leave_category_id;
    }

    public void setLeave_category_id(String leave_category_id) {
        this.leave_category_id = leave_category_id;
    }

    public String getLeave_remarks() {
        return leave_remarks;
    }

    public void setLeave_remarks(String leave_remarks) {
        this.leave_remarks = leave_remarks;
    }

    public String getWorking_with_contact() {
        return working_with_contact;
    }

    public void setWorking_with_contact(String working_with_contact) {
        this.working_with_contact = working_with_contact;
    }

    /**
     * Returns the work plan details as one string; any structure inside it is not parsed here.
     */
    public String getWork_plan_details() {
        return work_plan_details;
    }

    public void setWork_plan_details(String work_plan_details) {
        this.work_plan_details = work_plan_details;
    }
}
