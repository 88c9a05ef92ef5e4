/*
 * Data holder for work-plan entries, built in three shapes. The first is a full plan row with
 * area, city, amounts, approval and employee details. The second is a shorter row keyed by client,
 * employee, mobile number, month and date, and the third holds a name only. All fields are Strings
 * with plain getters and setters, and any field a constructor leaves out stays null until a setter
 * fills it.
 */
package com.renvonor;

public class WorkPlanItem {

    /**
     * All values, dates and amounts included, are kept as plain Strings. Nothing here parses or
     * validates them, so their format is whatever the caller supplies.
     */
    private String month_value,client_recid,user_recid,employee_id,employee_name,mobile_number,month_name,login_userid,work_plan_date,work_area,work_city_name;

    private String work_approx_amount,re_at_not_at_contact_location,work_status,work_approve_on,work_approve_by,work_remarks,work_approved_amount;

    /**
     * Takes fourteen Strings, in an order that differs from the field declarations: remarks comes
     * after the contact-location value, and status after remarks. Swapping two arguments still
     * compiles, so callers must follow this exact order. client_recid, user_recid, mobile_number
     * and month_name remain null.
     */
    public WorkPlanItem(String work_plan_date, String month_value,String work_area,String work_city_name,String work_approx_amount,String re_at_not_at_contact_location,String work_remarks, String work_status,
                        String work_approve_on,String work_approve_by,String work_approved_amount,String employee_name,String login_userid,String employee_id) {
        this.work_plan_date = work_plan_date;
        this.month_value = month_value;
        this.work_area = work_area;
        this.work_city_name = work_city_name;
        this.work_approx_amount = work_approx_amount;
        this.work_remarks = work_remarks;
        this.re_at_not_at_contact_location = re_at_not_at_contact_location;
        this.work_status = work_status;
        this.work_approve_on = work_approve_on;
        this.work_approve_by = work_approve_by;
        this.work_approved_amount = work_approved_amount;
        this.employee_name = employee_name ;
        this.login_userid =login_userid;
        this.employee_id =employee_id;
    }

    /**
     * Short shape: client_recid, employee_id, mobile_number, month_name and work_plan_date come
     * from the arguments. The area, city, amount, status, approval and remarks fields stay null.
     */
    public WorkPlanItem(String client_recid, String employee_id, String mobile_number, String month_name, String work_plan_date) {
        this.client_recid = client_recid;
        this.user_recid = user_recid;
        this.employee_id = employee_id;
        this.employee_name = employee_name;
        this.mobile_number = mobile_number;
        this.month_name = month_name;
        this.login_userid = login_userid;
        this.work_plan_date = work_plan_date;
    }



    /**
     * Name-only shape: getEmployee_name is the only getter that returns a value; all others return
     * null.
     */
    public WorkPlanItem(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getClient_recid() {
        return client_recid;
    }

    public void setClient_recid(String client_recid) {
        this.client_recid = client_recid;
    }

    public String getUser_recid() {
        return user_recid;
    }

    public void setUser_recid(String user_recid) {
        this.user_recid = user_recid;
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

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getMonth_name() {
        return month_name;
    }

    public void setMonth_name(String month_name) {
        this.month_name = month_name;
    }

    public String getLogin_userid() {
        return login_userid;
    }

    public void setLogin_userid(String login_userid) {
        this.login_userid = login_userid;
    }

    /**
     * work_plan_date is set by both multi-argument constructors, but not by the name-only one.
     */
    public String getWork_plan_date() {
        return work_plan_date;
    }

    public void setWork_plan_date(String work_plan_date) {
        this.work_plan_date = work_plan_date;
    }


    /**
     * month_value and month_name are separate fields filled by different constructors: the full
     * row sets month_value, and the short row sets month_name.
     */
    public String getMonth_value() {
        return month_value;
    }

    public void setMonth_value(String month_value) {
        this.month_value = month_value;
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

    public String getWork_approx_amount() {
        return work_approx_amount;
    }

    public void setWork_approx_amount(String work_approx_amount) {
        this.work_approx_amount = work_approx_amount;
    }

    public String getRe_at_not_at_contact_location() {
        return re_at_not_at_contact_location;
    }

    public void setRe_at_not_at_contact_location(String re_at_not_at_contact_location) {
        this.re_at_not_at_contact_location = re_at_not_at_contact_location;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    public String getWork_approve_on() {
        return work_approve_on;
    }

    public void setWork_approve_on(String work_approve_on) {
        this.work_approve_on = work_approve_on;
    }

    public String getWork_approve_by() {
        return work_approve_by;
    }

    public void setWork_approve_by(String work_approve_by) {
        this.work_approve_by = work_approve_by;
    }

    public String getWork_remarks() {
        return work_remarks;
    }

    public void setWork_remarks(String work_remarks) {
        this.work_remarks = work_remarks;
    }

    /**
     * work_approved_amount is separate from work_approx_amount. The full-row constructor sets
     * both, and the other constructors set neither.
     */
    public String getWork_approved_amount() {
        return work_approved_amount;
    }

    public void setWork_approved_amount(String work_approved_amount) {
        this.work_approved_amount = work_approved_amount;
    }
}
