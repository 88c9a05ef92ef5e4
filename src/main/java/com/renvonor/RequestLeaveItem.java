/*
 * Holds one leave record as plain String fields and is filled by one of three constructors, each
 * covering a different subset: category settings, a submitted request, or a single status-history
 * entry. Fields outside the chosen subset stay null until a setter assigns them, so callers must
 * know which constructor built the object before reading a field. Nothing here parses, validates
 * or converts values. Numbers, dates and flags are kept exactly as the strings passed in. The
 * getters and setters read and write the stored reference directly.
 */
package com.renvonor;

public class RequestLeaveItem {

    /**
     * leave_status, leave_date, status_remarks and the three update fields are filled by the
     * seven-argument constructor; leave_status is also filled by the thirteen-argument one.
     */
    private String category_color_code,leave_status,leave_date,status_remarks,leave_updated_by,
            leave_status_update_date,leave_status_update_time;
    /**
     * Category fields filled by the eleven-argument constructor; leave_category_recid,
     * leave_category_name and leave_category_color_code are also filled by the thirteen-argument
     * one.
     */
    private String leave_category_recid,leave_category_name,leave_category_color_code,leave_allow,json_attach_required;
    /**
     * All but json_approval_user are filled only by the eleven-argument constructor;
     * json_approval_user is also filled by the thirteen-argument one.
     */
    private String leave_taken, json_approval_user,prior_notice,approval_required,approval_till_last_nth_days,
   change_absent_into_leave_for_last_n_days;
    /**
     * Request fields filled by the thirteen-argument constructor; employee_recid is also filled by
     * the seven-argument one.
     */
    private String leave_recid,leave_number,leave_remarks,leave_date_from,
   leave_date_to,leave_employee_name,user_recid,employee_recid;

   /**
    * Builds a category entry, leaving every request and status field null. The three overloads
    * take 11, 13 and 7 arguments, so the argument count alone decides which one runs. Every
    * parameter is a String, so swapping two arguments still compiles but stores each value in the
    * wrong field.
    */
   public RequestLeaveItem(String leave_category_recid, String leave_category_name,
                            String leave_category_color_code, String leave_allow, String json_attach_required,
                            String leave_taken, String json_approval_user,
                             String prior_notice, String approval_required,
                             String approval_till_last_nth_days,
                            String change_absent_into_leave_for_last_n_days) {

       this.leave_category_recid = leave_category_recid;
       this.leave_category_name = leave_category_name;
       this.leave_category_color_code = leave_category_color_code;
       this.leave_allow = leave_allow;
       this.json_attach_required = json_attach_required;
       this.leave_taken = leave_taken;
       this.json_approval_user = json_approval_user;
       this.prior_notice = prior_notice;
       this.approval_required = approval_required;
       this.approval_till_last_nth_days = approval_till_last_nth_days;
       this.change_absent_into_leave_for_last_n_days = change_absent_into_leave_for_last_n_days;
    }

    /**
     * Builds a request entry; leave_allow, leave_taken and the other category-only settings stay
     * null. Argument order does not follow field order: category name and color code come third
     * and fourth, leave_category_recid tenth after user_recid, then json_approval_user,
     * employee_recid and leave_status last.
     */
    public RequestLeaveItem(String leave_recid, String leave_number,
                            String leave_category_name, String leave_category_color_code,
                            String leave_remarks, String leave_date_from,
                            String leave_date_to, String leave_employee_name,
                            String user_recid, String leave_category_recid,
                            String json_approval_user, String employee_recid,
                            String leave_status) {

        this.leave_recid = leave_recid;
        this.leave_number = leave_number;
        this.leave_category_name = leave_category_name;
        this.leave_category_color_code = leave_category_color_code;
        this.leave_remarks = leave_remarks;
        this.leave_date_from = leave_date_from;
        this.leave_date_to = leave_date_to;
        this.leave_employee_name = leave_employee_name;
        this.user_recid = user_recid;
        this.leave_category_recid = leave_category_recid;
        this.json_approval_user = json_approval_user;
        this.employee_recid = employee_recid;
        this.leave_status = leave_status;
    }

    /**
     * Builds a status history entry: the status, the date it applies to, remarks, and who updated
     * it and when, plus the employee id. The other request and category fields stay null.
     */
    public RequestLeaveItem(String leave_status,
                            String leave_date, String status_remarks,
                            String leave_updated_by, String leave_status_update_date,
                            String leave_status_update_time,String employee_recid) {
        this.leave_status = leave_status;
        this.leave_date = leave_date;
        this.status_remarks = status_remarks;
        this.leave_updated_by = leave_updated_by;
        this.leave_status_update_date = leave_status_update_date;
        this.leave_status_update_time = leave_status_update_time;
        this.employee_recid = employee_recid;
    }

    /**
     * Each getter and setter below returns or replaces the stored reference without checks. A
     * getter returns null for any field the chosen constructor skipped: getLeave_allow() on an
     * object from the thirteen-argument constructor, for example.
     */
    public String getLeave_category_recid() {
        return leave_category_recid;
    }

    public void setLeave_category_recid(String leave_category_recid) {
        this.leave_category_recid = leave_category_recid;
    }

    public String getLeave_category_name() {
        return leave_category_name;
    }

    public void setLeave_category_name(String leave_category_name) {
        this.leave_category_name = leave_category_name;
    }

    public String getLeave_category_color_code() {
        return leave_category_color_code;
    }

    public void setLeave_category_color_code(String leave_category_color_code) {
        this.leave_category_color_code = leave_category_color_code;
    }

    public String getLeave_allow() {
        return leave_allow;
    }

    public void setLeave_allow(String leave_allow) {
        this.leave_allow = leave_allow;
    }

    public String getLeave_recid() {
        return leave_recid;
    }

    public void setLeave_recid(String leave_recid) {
        this.leave_recid = leave_recid;
    }

    public String getLeave_number() {
        return leave_number;
    }

    public void setLeave_number(String leave_number) {
        this.leave_number = leave_number;
    }


    public String getLeave_remarks() {
        return leave_remarks;
    }

    public void setLeave_remarks(String leave_remarks) {
        this.leave_remarks = leave_remarks;
    }

    /**
     * leave_date is filled only by the seven-argument constructor, while leave_date_from and
     * leave_date_to come from the thirteen-argument one, so a single object usually holds only one
     * of these date forms.
     */
    public String getLeave_date() {
        return leave_date;
    }

    public void setLeave_date(String leave_date) {
        this.leave_date = leave_date;
    }

    public String getLeave_employee_name() {
        return leave_employee_name;
    }

    public void setLeave_employee_name(String leave_employee_name) {
        this.leave_employee_name = leave_employee_name;
    }

    public String getLeave_date_from() {
        return leave_date_from;
    }

    public void setLeave_date_from(String leave_date_from) {
        this.leave_date_from = leave_date_from;
    }

    public String getLeave_date_to() {
        return leave_date_to;
    }

    public void setLeave_date_to(String leave_date_to) {
        this.leave_date_to = leave_date_to;
    }

    public String getJson_attach_required() {
        return json_attach_required;
    }

    public void setJson_attach_required(String json_attach_required) {
        this.json_attach_required = json_attach_required;
    }

    public String getUser_recid() {
        return user_recid;
    }

    public void setUser_recid(String user_recid) {
        this.user_recid = user_recid;
    }

    /**
     * leave_taken is kept as text; any arithmetic against leave_allow needs conversion by the
     * caller first.
     */
    public String getLeave_taken() {
        return leave_taken;
    }

    public void setLeave_taken(String leave_taken) {
        this.leave_taken = leave_taken;
    }

    /**
     * Filled by both the thirteen- and seven-argument constructors and left null by the
     * eleven-argument one, so a comparison should put the literal first or check for null.
     */
    public String getLeave_status() {
        return leave_status;
    }

    public void setLeave_status(String leave_status) {
        this.leave_status = leave_status;
    }

    /**
     * Who updated the status and the update date and time are kept as three separate strings;
     * nothing here combines or parses them.
     */
    public String getLeave_updated_by() {
        return leave_updated_by;
    }

    public void setLeave_updated_by(String leave_updated_by) {
        this.leave_updated_by = leave_updated_by;
    }

    public String getLeave_status_update_date() {
        return leave_status_update_date;
    }

    public void setLeave_status_update_date(String leave_status_update_date) {
        this.leave_status_update_date = leave_status_update_date;
    }

    public String getLeave_status_update_time() {
        return leave_status_update_time;
    }

    public void setLeave_status_update_time(String leave_status_update_time) {
        this.leave_status_update_time = leave_status_update_time;
    }

   public String getStatus_remarks() {
        return status_remarks;
    }

    public void setStatus_remarks(String status_remarks) {
        this.status_remarks = status_remarks;
    }

    /**
     * Filled by both the eleven- and thirteen-argument constructors, so category and request
     * objects can each carry it.
     */
    public String getJson_approval_user() {
        return json_approval_user;
    }

    public void setJson_approval_user(String json_approval_user) {
        this.json_approval_user = json_approval_user;
    }

    /**
     * Filled by the thirteen- and seven-argument constructors; null on an object built from
     * category data unless set here.
     */
    public String getEmployee_recid() {
        return employee_recid;
    }

    public void setEmployee_recid(String employee_recid) {
        this.employee_recid = employee_recid;
    }

    public String getPrior_notice() {
        return prior_notice;
    }

    public void setPrior_notice(String prior_notice) {
        this.prior_notice = prior_notice;
    }

    public String getApproval_required() {
        return approval_required;
    }

    public void setApproval_required(String approval_required) {
        this.approval_required = approval_required;
    }

    /**
     * Kept as text like the other day counts; callers must convert it before comparing it with a
     * number of days.
     */
    public String getApproval_till_last_nth_days() {
        return approval_till_last_nth_days;
    }

    public void setApproval_till_last_nth_days(String approval_till_last_nth_days) {
        this.approval_till_last_nth_days = approval_till_last_nth_days;
    }

    public String getChange_absent_into_leave_for_last_n_days() {
        return change_absent_into_leave_for_last_n_days;
    }

    /**
     * Like every setter here, it accepts null and simply overwrites the previous value.
     */
    public void setChange_absent_into_leave_for_last_n_days(String change_absent_into_leave_for_last_n_days) {
        this.change_absent_into_leave_for_last_n_days = change_absent_into_leave_for_last_n_days;
    }


}
