/*
 * Holds one record of strings for several kinds of list row: a user and device profile, a dealer
 * visit with check-in and check-out data, a dealer entry, and an employee image submission with
 * location. Each constructor fills only its own group of fields and leaves the rest null, so which
 * getters return data depends on which constructor built the object. Getters and setters just read
 * and write single fields and do no parsing, so numeric-looking values such as coordinates,
 * distances and times stay exactly as the caller passed them. The numeric id is the only
 * non-string field and no constructor sets it.
 */
package com.renvonor;

public class UserItem {

    /**
     * Set only by the two-argument (employee_name, genral_image) constructor; every other
     * constructor leaves it null.
     */
    private String genral_image;
    private String dealer_name;
    private String dealer_code;
    private String dealer_type;
    private String employee_recid;
    private String image_path;
    /**
     * Kept as text and returned unchanged; nothing here checks or converts the coordinate format.
     */
    private String gps_latitude;
    private String gps_longitude;
    private String image_submit_date;
    private String image_submit_time;
    private String image_category_name;
    private String remarks;

    /**
     * Profile group, filled together only by the seventeen-argument constructor or one by one
     * through setters.
     */
    private String users_recid;
    private String employee_id;
    private String employee_name;
    private String region_name;
    private String branch_name;
    private String emp_status;
    private String deviceImei;
    private String deviceName;
    private String deviceBrand;
    private String deviceModal;
    private String app_build_date;
    private String username;
    private String running_app_version;
    private String mobilenumber;
    private String profile_pic_path;
    private String firebase_reg_id;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    /**
     * Reads a field that is declared further down; Java allows an instance method to use fields
     * declared later in the class body.
     */
    public String getVisit_record_last_index() {
        return visit_record_last_index;
    }

    public void setVisit_record_last_index(String visit_record_last_index) {
        this.visit_record_last_index = visit_record_last_index;
    }

    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    public String getEmployee_recid() {
        return employee_recid;
    }

    public void setEmployee_recid(String employee_recid) {
        this.employee_recid = employee_recid;
    }

    public String getVisit_sync_time() {
        return visit_sync_time;
    }

    public void setVisit_sync_time(String visit_sync_time) {
        this.visit_sync_time = visit_sync_time;
    }

    /**
     * Filled by the eighteen-argument visit constructor or their setters; null for objects built
     * any other way.
     */
    private String visit_record_last_index;
    private String visit_sync_time;

    /**
     * Visit group; time_spent and kilometer_away are stored as given, and nothing here derives
     * them from the check-in and check-out times or coordinates.
     */
    private String check_in_time;
    private String check_out_time;
    private String check_in_gps_latitude;
    private String check_in_gps_longitude;
    private String check_out_gps_latitude;
    private String check_out_gps_longitude;
    private String time_spent;
    private String kilometer_away;
    private String how_visit;

    /**
     * Primitive int, so it is 0 until setId is called, because no constructor assigns it.
     */
    private int id;
    /**
     * Leaves every string null and id 0; callers then fill only the fields they need through
     * setters.
     */
    public UserItem() {

    }

    /**
     * All parameters are Strings, so swapping two arguments still compiles and silently stores
     * values in the wrong fields; callers must match this order exactly (users_recid, then
     * employee_recid, then employee_id, and so on).
     */
    public UserItem(String users_recid, String employee_recid, String employee_id, String employee_name,
                    String region_name, String branch_name, String emp_status, String deviceImei,
                    String deviceName, String deviceBrand, String deviceModal,
                    String app_build_date, String username, String running_app_version,String mobilenumber,
                    String profile_pic_path,String firebase_reg_id)
    {
        this.users_recid = users_recid;
        this.employee_recid = employee_recid;
        this.employee_id = employee_id;
        this.employee_name = employee_name;
        this.region_name = region_name;
        this.branch_name = branch_name;
        this.emp_status = emp_status;
        this.deviceImei = deviceImei;
        this.deviceName = deviceName;
        this.deviceBrand = deviceBrand;
        this.deviceModal = deviceModal;
        this.app_build_date = app_build_date;
        this.username = username;
        this.running_app_version = running_app_version;
        this.mobilenumber = mobilenumber;
        this.profile_pic_path = profile_pic_path;
        this.firebase_reg_id = firebase_reg_id;

    }


    /**
     * Visit constructor with eighteen Strings, where employee_name comes before employee_id and
     * the last two are checkout_remarks and revisit_datetime; it leaves the profile and image
     * fields, including employee_recid, null.
     */
    public UserItem(String dealer_name, String dealer_code, String check_in_time,
                    String check_out_time, String check_in_gps_latitude, String check_in_gps_longitude,
                    String check_out_gps_latitude, String check_out_gps_longitude,
                    String time_spent, String kilometer_away, String how_visit,
                    String employee_name,String employee_id,String visit_record_last_index,String visit_sync_time,
                    String dealer_type, String checkout_remarks, String revisit_datetime)
    {
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.check_in_time = check_in_time;
        this.check_out_time = check_out_time;
        this.check_in_gps_latitude = check_in_gps_latitude;
        this.check_in_gps_longitude = check_in_gps_longitude;
        this.check_out_gps_latitude = check_out_gps_latitude;
        this.check_out_gps_longitude = check_out_gps_longitude;
        this.time_spent = time_spent;
        this.kilometer_away = kilometer_away;
        this.how_visit = how_visit;

        this.employee_name = employee_name;
        this.employee_id = employee_id;
        this.visit_record_last_index = visit_record_last_index;
        this.visit_sync_time = visit_sync_time;
        this.dealer_type = dealer_type;
        this.checkout_remarks = checkout_remarks;
        this.revisit_datetime = revisit_datetime;
    }

    /**
     * Overloads are told apart only by argument count: three Strings select this dealer form, and
     * two select the (employee_name, genral_image) form below.
     */
    public UserItem(String dealer_name, String dealer_code,String dealer_type)
    {
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.dealer_type = dealer_type;
    }

    /**
     * With two Strings the first always goes to employee_name and the second to genral_image; no
     * dealer field is set.
     */
    public UserItem(String employee_name, String genral_image)
    {
        this.employee_name = employee_name;
        this.genral_image = genral_image;
    }

    /**
     * Image-submission form; the nine arguments map in order onto employee, image path,
     * coordinates, submit date and time, category and remarks.
     */
    public UserItem(String employee_name, String employee_recid, String image_path, String gps_latitude, String gps_longitude,
                    String image_submit_date, String image_submit_time, String image_category_name, String remarks)
    {
        this.employee_name = employee_name;
        this.employee_recid = employee_recid;
        this.image_path = image_path;
        this.gps_latitude = gps_latitude;
        this.gps_longitude = gps_longitude;
        this.image_submit_date = image_submit_date;
        this.image_submit_time = image_submit_time;
        this.image_category_name = image_category_name;
        this.remarks = remarks;

    }

    /**
     * Same first nine arguments in the same order as the nine-argument form, with dealer_type and
     * then dealer_name added at the end, so the two can be swapped by appending or dropping those
     * two values.
     */
    public UserItem(String employee_name, String employee_recid, String image_path, String gps_latitude,
                    String gps_longitude, String image_submit_date, String image_submit_time, String image_category_name,
                    String remarks, String dealer_type, String dealer_name)
    {
        this.employee_name = employee_name;
        this.employee_recid = employee_recid;
        this.image_path = image_path;
        this.gps_latitude = gps_latitude;
        this.gps_longitude = gps_longitude;
        this.image_submit_date = image_submit_date;
        this.image_submit_time = image_submit_time;
        this.image_category_name = image_category_name;
        this.remarks = remarks;
        this.dealer_type = dealer_type;
        this.dealer_name = dealer_name;

    }



    public String getGps_latitude() {
        return gps_latitude;
    }

    public void setGps_latitude(String gps_latitude) {
        this.gps_latitude = gps_latitude;
    }

    public String getGps_longitude() {
        return gps_longitude;
    }

    public void setGps_longitude(String gps_longitude) {
        this.gps_longitude = gps_longitude;
    }

    public String getImage_submit_date() {
        return image_submit_date;
    }

    public void setImage_submit_date(String image_submit_date) {
        this.image_submit_date = image_submit_date;
    }

    public String getImage_submit_time() {
        return image_submit_time;
    }

    public void setImage_submit_time(String image_submit_time) {
        this.image_submit_time = image_submit_time;
    }

    public String getImage_category_name() {
        return image_category_name;
    }

    public void setImage_category_name(String image_category_name) {
        this.image_category_name = image_category_name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getCheck_in_time() {
        return check_in_time;
    }

    public void setCheck_in_time(String check_in_time) {
        this.check_in_time = check_in_time;
    }

    public String getCheck_out_time() {
        return check_out_time;
    }

    public void setCheck_out_time(String check_out_time) {
        this.check_out_time = check_out_time;
    }

    public String getCheck_in_gps_latitude() {
        return check_in_gps_latitude;
    }

    public void setCheck_in_gps_latitude(String check_in_gps_latitude) {
        this.check_in_gps_latitude = check_in_gps_latitude;
    }

    public String getCheck_in_gps_longitude() {
        return check_in_gps_longitude;
    }

    public void setCheck_in_gps_longitude(String check_in_gps_longitude) {
        this.check_in_gps_longitude = check_in_gps_longitude;
    }

    public String getCheck_out_gps_latitude() {
        return check_out_gps_latitude;
    }

    public void setCheck_out_gps_latitude(String check_out_gps_latitude) {
        this.check_out_gps_latitude = check_out_gps_latitude;
    }

    public String getCheck_out_gps_longitude() {
        return check_out_gps_longitude;
    }

    public void setCheck_out_gps_longitude(String check_out_gps_longitude) {
        this.check_out_gps_longitude = check_out_gps_longitude;
    }

    public String getTime_spent() {
        return time_spent;
    }

    public void setTime_spent(String time_spent) {
        this.time_spent = time_spent;
    }

    public String getKilometer_away() {
        return kilometer_away;
    }

    public void setKilometer_away(String kilometer_away) {
        this.kilometer_away = kilometer_away;
    }

    public String getHow_visit() {
        return how_visit;
    }

    public void setHow_visit(String how_visit) {
        this.how_visit = how_visit;
    }

    /**
     * Boxes the int field, so it never returns null and gives 0 when the id was never set.
     */
    public Integer getId() {
        return id;
    }


    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getFirebase_reg_id() {
        return firebase_reg_id;
    }

    public void setFirebase_reg_id(String firebase_reg_id) {
        this.firebase_reg_id = firebase_reg_id;
    }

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

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getEmp_status() {
        return emp_status;
    }

    public void setEmp_status(String emp_status) {
        this.emp_status = emp_status;
    }

    public String getRunning_app_version() {
        return running_app_version;
    }

    public void setRunning_app_version(String running_app_version) {
        this.running_app_version = running_app_version;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfile_pic_path() {
        return profile_pic_path;
    }

    public void setProfile_pic_path(String profile_pic_path) {
        this.profile_pic_path = profile_pic_path;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceModal() {
        return deviceModal;
    }

    public void setDeviceModal(String deviceModal) {
        this.deviceModal = deviceModal;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getApp_build_date() {
        return app_build_date;
    }

    public void setApp_build_date(String app_build_date) {
        this.app_build_date = app_build_date;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    /**
     * Set only by the visit constructor or this setter; declared here beside its accessors.
     */
    private String checkout_remarks;

    public String getCheckout_remarks() {
        return checkout_remarks;
    }

    public void setCheckout_remarks(String checkout_remarks) {
        this.checkout_remarks = checkout_remarks;
    }

    /**
     * Kept as an unparsed string like the other times; null unless the visit constructor or the
     * setter supplied it.
     */
    private String revisit_datetime;

    public String getRevisit_datetime() {
        return revisit_datetime;
    }

    public void setRevisit_datetime(String revisit_datetime) {
        this.revisit_datetime = revisit_datetime;
    }
}
