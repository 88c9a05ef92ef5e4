/*
 * Plain holder for four kinds of record: an asset summary, an employee with attendance and last
 * location, a team member, and an asset structure. Each kind is filled by its own constructor, and
 * every field has a getter and a setter. The constructors differ only by the number of String
 * arguments (6, 10, 3 and 4), so that count decides which group of fields gets filled. Fields
 * outside the chosen group stay null, and id stays 0. Every value is kept as a String, including
 * coordinates, counts and times, so callers parse them as needed.
 */
package com.renvonor;

public class AssetsItem {

    /**
     * A primitive int behind the Integer getter and setter, so it reads as 0 until it is set.
     */
    int id;

    /**
     * Asset summary group, filled by the six-argument constructor; the record count and date-time
     * are kept as text.
     */
    private String asset_name;
    private String asset_recid;
    private String asset_dealer_recid;
    private String asset_dealer_type;
    private String asset_total_record;
    private String assetCurrentDateTime;


    /**
     * Employee group, filled by the ten-argument constructor; the latitude, longitude and time are
     * stored as text exactly as given.
     */
    private String employee_name;
    private String emp_designation;
    private String employee_id;
    private String emp_mobile_number;
    private String attendance_type;
    private String last_location_latitude;
    private String last_location_longitude;
    private String last_location_time;
    private String emp_extra1;
    private String emp_extra2;


    /**
     * Team member group, filled by the three-argument constructor.
     */
    private String team_name;
    private String team_employee_name;
    private String team_employee_recid;

    /**
     * Asset structure group, filled by the four-argument constructor.
     */
    private String asset_structure_name;
    private String asset_structure_recid;
    private String asset_data_structure;
    private String asset_structure_extra_value;

    /**
     * For filling through setters; every String starts null and id starts 0.
     */
    public AssetsItem(){   }

    /**
     * Because all the parameters are Strings, swapping two arguments compiles and stores the
     * values in the wrong fields. The order is name, recid, dealer recid, dealer type, total
     * record, date-time.
     */
    public AssetsItem(String asset_name, String asset_recid, String asset_dealer_recid, String asset_dealer_type, String asset_total_record,String assetCurrentDateTime){

        this.asset_name = asset_name;
        this.asset_recid = asset_recid;
        this.asset_dealer_recid = asset_dealer_recid;
        this.asset_dealer_type = asset_dealer_type;
        this.asset_total_record = asset_total_record;
        this.assetCurrentDateTime=assetCurrentDateTime;

    }

    /**
     * The ten parameters are stored in the order given. Latitude comes before longitude, and both
     * come before the location time.
     */
    public AssetsItem(String employee_name, String emp_designation, String employee_id, String emp_mobile_number, String attendance_type, String last_location_latitude ,String last_location_longitude ,String last_location_time ,String emp_extra1,String emp_extra2){

        this.employee_name = employee_name;
        this.emp_designation = emp_designation;
        this.employee_id = employee_id;
        this.emp_mobile_number = emp_mobile_number;
        this.attendance_type = attendance_type;
        this.last_location_latitude = last_location_latitude;
        this.last_location_longitude = last_location_longitude;
        this.last_location_time = last_location_time;
        this.emp_extra1 = emp_extra1;
        this.emp_extra2 = emp_extra2;
    }

    /**
     * Sets only the three team fields; the asset, employee and structure fields stay null.
     */
    public AssetsItem(String team_name, String team_employee_name, String team_employee_recid){

        this.team_name = team_name;
        this.team_employee_name = team_employee_name;
        this.team_employee_recid = team_employee_recid;

    }

    /**
     * Differs from the team constructor only by its fourth argument; dropping it would fill the
     * team fields instead.
     */
    public AssetsItem(String asset_structure_name, String asset_structure_recid, String asset_data_structure, String asset_structure_extra_value){

        this.asset_structure_name = asset_structure_name;
        this.asset_structure_recid = asset_structure_recid;
        this.asset_data_structure = asset_data_structure;
        this.asset_structure_extra_value = asset_structure_extra_value;
    }




    /**
     * Boxes the int, so it never returns null.
     */
    public Integer getId() {
        return id;
    }
    /**
     * Unboxes the argument, so passing null throws a NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getAsset_name() {
        return asset_name;
    }
    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public String getAsset_recid() {
        return asset_recid;
    }
    public void setAsset_recid(String asset_recid) {
        this.asset_recid = asset_recid;
    }

    public String getAsset_dealer_recid() {
        return asset_dealer_recid;
    }
    public void setAsset_dealer_recid(String asset_dealer_recid) {
        this.asset_dealer_recid = asset_dealer_recid;
    }

    public String getAsset_dealer_type() {
        return asset_dealer_type;
    }
    public void setAsset_dealer_type(String asset_dealer_type) {
        this.asset_dealer_type = asset_dealer_type;
    }

    public String getAsset_total_record() {
        return asset_total_record;
    }
    public void setAsset_total_record(String asset_total_record) {
        this.asset_total_record = asset_total_record;
    }

    public String getAssetCurrentDateTime() {
        return assetCurrentDateTime;
    }
    public void setAssetCurrentDateTime(String assetCurrentDateTime) {
        this.assetCurrentDateTime = assetCurrentDateTime;
    }

    public String getEmployee_name() {
        return employee_name;
    }
    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getEmp_designation() {
        return emp_designation;
    }
    public void setEmp_designation(String emp_designation) {
        this.emp_designation = emp_designation;
    }

    public String getEmployee_id() {
        return employee_id;
    }
    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getEmp_mobile_number() {
        return emp_mobile_number;
    }
    public void setEmp_mobile_number(String emp_mobile_number) {
        this.emp_mobile_number = emp_mobile_number;
    }

    public String getAttendance_type() {
        return attendance_type;
    }
    public void setAttendance_type(String attendance_type) {
        this.attendance_type = attendance_type;
    }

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

    public String getLast_location_time() {
        return last_location_time;
    }
    public void setLast_location_time(String last_location_time) {
        this.last_location_time = last_location_time;
    }

    public String getEmp_extra1() {
        return emp_extra1;
    }
    public void setEmp_extra1(String emp_extra1) {
        this.emp_extra1 = emp_extra1;
    }

    public String getEmp_extra2() {
        return emp_extra2;
    }
    public void setEmp_extra2(String emp_extra2) {
        this.emp_extra2 = emp_extra2;
    }

    public String getTeam_name() {
        return team_name;
    }
    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_employee_name() {
        return team_employee_name;
    }
    public void setTeam_employee_name(String team_employee_name) {
        this.team_employee_name = team_employee_name;
    }

    public String getTeam_employee_recid() {
        return team_employee_recid;
    }
    public void setTeam_employee_recid(String team_employee_recid) {
        this.team_employee_recid = team_employee_recid;
    }

    public String getAsset_structure_name() {
        return asset_structure_name;
    }
    public void setAsset_structure_name(String asset_structure_name) {
        this.asset_structure_name = asset_structure_name;
    }

    public String getAsset_structure_recid() {
        return asset_structure_recid;
    }
    public void setAsset_structure_recid(String asset_structure_recid) {
        this.asset_structure_recid = asset_structure_recid;
    }

    public String getAsset_data_structure() {
        return asset_data_structure;
    }
    public void setAsset_data_structure(String asset_data_structure) {
        this.asset_data_structure = asset_data_structure;
    }

    public String getAsset_structure_extra_value() {
        return asset_structure_extra_value;
    }
    public void setAsset_structure_extra_value(String asset_structure_extra_value) {
        this.asset_structure_extra_value = asset_structure_extra_value;
    }
}
