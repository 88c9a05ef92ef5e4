/*
 * Carries one attendance or leave regularization record in whichever shape its constructor builds:
 * a day's status with attendance and day-close times, a single requested date, or a full request
 * row with work location, remarks, approval details and employee identity. The two long
 * constructors take the same kind of data in different argument orders. Because every parameter is
 * a String, a value passed in the wrong slot still compiles and is stored in the wrong field. Any
 * field a constructor skips stays null until its setter runs.
 */
package com.renvonor;

public class LeaveRegularizationItem {
    /**
     * Only the four-argument constructor sets these four together; leave_attendance_date is also
     * filled by both long constructors.
     */
    private String leave_attendance_status;
    private String leave_attendance_date;
    private String monthly_att_time;
    private String monthly_dayclose_time;

    /**
     * Filled only by the twelve-argument constructor or setLogin_userid; the eleven-argument form
     * leaves it null.
     */
    private String login_userid;
    /**
     * Set only by the single-argument constructor, which fills nothing else, so such an item
     * returns null from every other getter.
     */
    private String req_attendance_date;
    private String work_area;
    private String work_city_name;
    private String attendance_status;
    private String attendance_approve_on;
    private String attendance_approve_by;
    private String remarks;
    private String employee_id;
    private String employee_name;
    private String attendance_time;
    private String dayover_time;

    /**
     * Four-argument form; leaves every approval, location and employee field null.
     */
    public LeaveRegularizationItem(String leave_attendance_status,String leave_attendance_date,String monthly_att_time,
                                   String monthly_dayclose_time){
        this.leave_attendance_status=leave_attendance_status;
        this.leave_attendance_date=leave_attendance_date;
        this.monthly_att_time=monthly_att_time;
        this.monthly_dayclose_time=monthly_dayclose_time;

    }

    /**
     * Eleven-argument form: employee_id is fifth and employee_name last, and login_userid is not
     * set.
     */
    public LeaveRegularizationItem(String leave_attendance_date,String work_area,String work_city_name,String remarks,String employee_id,
                                   String attendance_status,String attendance_approve_on,String attendance_approve_by,
                                   String attendance_time, String dayover_time,  String employee_name){
        this.leave_attendance_date=leave_attendance_date;
        this.work_area=work_area;
        this.work_city_name=work_city_name;
        this.remarks=remarks;
        this.employee_id=employee_id;
        this.attendance_status=attendance_status;
        this.attendance_approve_on=attendance_approve_on;
        this.attendance_approve_by=attendance_approve_by;
        this.attendance_time=attendance_time;
        this.dayover_time=dayover_time;
        this.employee_name=employee_name;
    }

    //for monthly regularization
    public LeaveRegularizationItem(String req_attendance_date){
        this.req_attendance_date=req_attendance_date;
    }
    /**
     * Twelve-argument form: after the four shared leading values it takes attendance_status
     * through attendance_approve_by, then employee_name, login_userid and employee_id, and ends
     * with the two times. Compared with the eleven-argument form, employee_id moves from fifth to
     * tenth and employee_name from last to eighth.
     */
    public LeaveRegularizationItem(String leave_attendance_date,String work_area,String work_city_name,String remarks,
                                   String attendance_status,String attendance_approve_on,String attendance_approve_by,
                                   String employee_name,String login_userid,String employee_id, String attendance_time, String dayover_time){
        this.leave_attendance_date=leave_attendance_date;
        this.work_area=work_area;
        this.work_city_name=work_city_name;
        this.remarks=remarks;
        this.attendance_status=attendance_status;
        this.attendance_approve_on=attendance_approve_on;
        this.attendance_approve_by=attendance_approve_by;
        this.employee_name=employee_name;
        this.login_userid=login_userid;
        this.employee_id=employee_id;
        this.attendance_time=attendance_time;
        this.dayover_time=dayover_time;
    }

    /**
     * Set by either long constructor; null on items from the four- or one-argument forms.
     */
    public String getAttendance_time() {
        return attendance_time;
    }

    public void setAttendance_time(String attendance_time) {
        this.attendance_time = attendance_time;
    }

    public String getDayover_time() {
        return dayover_time;
    }

    public void setDayover_time(String dayover_time) {
        this.dayover_time = dayover_time;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getLogin_userid() {
        return login_userid;
    }

    public void setLogin_userid(String login_userid) {
        this.login_userid = login_userid;
    }

    public String getReq_attendance_date() {
        return req_attendance_date;
    }

    public void setReq_attendance_date(String req_attendance_date) {
        this.req_attendance_date = req_attendance_date;
    }

    public String getAttendance_status() {
        return attendance_status;
    }

    public void setAttendance_status(String attendance_status) {
        this.attendance_status = attendance_status;
    }

    public String getAttendance_approve_on() {
        return attendance_approve_on;
    }

    public void setAttendance_approve_on(String attendance_approve_on) {
        this.attendance_approve_on = attendance_approve_on;
    }

    public String getAttendance_approve_by() {
        return attendance_approve_by;
    }

    public void setAttendance_approve_by(String attendance_approve_by) {
        this.attendance_approve_by = attendance_approve_by;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getWork_area() {
        return work_area;
    }

    public void setWork_area(String work_area) {
        this.work_area = work_area;
    }

    public String getWork_city_name() {
        return work_city_name;
    }

    public void setWork_city_name(String work_city_name) {
        this.work_city_name = work_city_name;
    }


    /**
     * Only the four-argument constructor or this setter provides it.
     */
    public String getLeave_attendance_status() {
        return leave_attendance_status;
    }

    public void setLeave_attendance_status(String leave_attendance_status) {
        this.leave_attendance_status = leave_attendance_status;
    }

    public String getLeave_attendance_date() {
        return leave_attendance_date;
    }

    public void setLeave_attendance_date(String leave_attendance_date) {
        this.leave_attendance_date = leave_attendance_date;
    }

    public String getMonthly_att_time() {
        return monthly_att_time;
    }

    public void setMonthly_att_time(String monthly_att_time) {
        this.monthly_att_time = monthly_att_time;
    }

    /**
     * Like monthly_att_time, held as unparsed text exactly as passed in.
     */
    public String getMonthly_dayclose_time() {
        return monthly_dayclose_time;
    }

    public void setMonthly_dayclose_time(String monthly_dayclose_time) {
        this.monthly_dayclose_time = monthly_dayclose_time;
    }
}
