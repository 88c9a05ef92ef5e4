/*
 * Holds one expense record, or one expense category entry, as plain values, with every field a
 * String except the numeric id. Each constructor fills a different subset of fields and leaves the
 * rest null, with id at 0 when not passed, so which getters return data depends on the constructor
 * that built the object. Several constructors store arguments in fields whose names differ from
 * the parameter names, so a caller must match argument positions to the assignments in each
 * constructor body rather than to parameter names. Setters overwrite one field each and do no
 * checking or conversion.
 */
package com.renvonor;

public class Expenesitem {

    /**
     * Amounts, dates and flags are all kept as text; nothing here parses or validates them, so
     * whatever format the caller supplies comes back from the getter as given.
     */
    private String expense_date ;
    private String category_name;
    private String expense_amount;
    private String expense_remarks;
    private String expense_image;
    /**
     * Package-private, unlike the other fields, so code in com.renvonor can reach it directly as
     * well as through getId and setId; it stays 0 unless an int-taking constructor or setId sets
     * it.
     */
    int id;
    /**
     * The three category fields below are filled only by the two constructors whose first String
     * is s_expense_recid; category_nam is separate from category_name, and no constructor sets
     * both.
     */
    private  String expense_category_recid;
    private  String expense_category_pic;
    private  String category_nam;
    /**
     * Set only by the two constructors that take s_expense_cat_submit_id, or by its setter.
     */
    private  String expense_category_submit_id;
    private String expense_current_datetime;
    private String expense_verify;
    private String is_employee_associate;
    private String assign_value;
    private String expense_extra_value;
    private String expense_extra_value2;
    private String expense_recid;
    private String employee_name;
    private String employee_recid;
    private String attendance_type;
    private String attendance_city;
    private String expense_approved_by;
    private String update_expense_date_time;
    private String expense_approved_remarks;
    private String expense_title;
    private String employee_id;
    private String rm_expense_status;
    private String rm_expense_approved_by;
    private String rm_approval_remarks;
    /**
     * Both this and extra_exp are set only by the category constructors.
     */
    private String claim_expense_for_nth_days;
    private String extra_exp;
    /**
     * Approved amount and submit date come only from the nineteen-argument constructor or their
     * setters; expense_to_date is also set by the sixteen-argument one.
     */
    private String expense_approved_amount;
    private String expense_submit_date;
    private String expense_to_date;

    /**
     * Argument order differs from field order: the category submit id is the fourth argument,
     * between the category name and the amount.
     */
    public Expenesitem(int id, String s_expense_date, String s_category_name, String s_expense_cat_submit_id, String s_expense_amount, String s_expense_remarks, String s_expense_image)
    {
        this.id=id;
        this.expense_date = s_expense_date;
        this.category_name = s_category_name;
        this.expense_amount = s_expense_amount;
        this.expense_remarks = s_expense_remarks;
        this.expense_image = s_expense_image;
        this.expense_category_submit_id=s_expense_cat_submit_id;
    }

    /**
     * Same mapping as the constructor above but without an id, so id stays 0.
     */
    public Expenesitem(String s_expense_date, String s_category_name, String s_expense_cat_submit_id, String s_expense_amount, String s_expense_remarks, String s_expense_image)
    {
        this.expense_date = s_expense_date;
        this.category_name = s_category_name;
        this.expense_amount = s_expense_amount;
        this.expense_remarks = s_expense_remarks;
        this.expense_image = s_expense_image;
        this.expense_category_submit_id=s_expense_cat_submit_id;
    }
    /**
     * Adds the verify flag and expense_recid to the five basic fields; all employee fields stay
     * null.
     */
    public Expenesitem(String s_expense_date, String s_category_name, String s_expense_amount, String s_expense_remarks, String s_expense_image, String s_expense_verify,String s_expense_recid)
    {
        this.expense_date = s_expense_date;
        this.category_name = s_category_name;
        this.expense_amount = s_expense_amount;
        this.expense_remarks = s_expense_remarks;
        this.expense_image = s_expense_image;
        this.expense_verify = s_expense_verify;
        this.expense_recid = s_expense_recid;
    }
    /**
     * Adds employee name and recid to the seven-argument form; this is the only constructor that
     * stores employee_recid, and one of two that set employee_name.
     */
    public Expenesitem(String s_expense_date, String s_category_name,String s_expense_amount, String s_expense_remarks, String s_expense_image, String s_expense_verify, String s_expense_recid, String s_emp_name, String s_emp_recid)
    {
        this.expense_date = s_expense_date;
        this.category_name = s_category_name;
        this.expense_amount = s_expense_amount;
        this.expense_remarks = s_expense_remarks;
        this.expense_image = s_expense_image;
        this.expense_verify = s_expense_verify;
        this.expense_recid = s_expense_recid;
        this.employee_name = s_emp_name;
        this.employee_recid = s_emp_recid;
    }

    /**
     * Leaves every field null and id 0, so all values must come through the setters.
     */
    public Expenesitem(){}

    /**
     * Sets only the five basic expense fields; verify, recid, id and all employee and approval
     * fields keep their defaults.
     */
    public Expenesitem(String s_expense_date, String s_category_name, String s_expense_amount, String s_expense_remarks, String s_expense_image)
    {
        this.expense_date = s_expense_date;
        this.category_name = s_category_name;
        this.expense_amount = s_expense_amount;
        this.expense_remarks = s_expense_remarks;
        this.expense_image = s_expense_image;
    }

    /**
     * The first String goes to expense_category_recid, not expense_recid, and
     * s_expense_associate_id goes to is_employee_associate. Example: new Expenesitem(5, "C1", ...)
     * gives getId() 5 and getExpense_category_recid() "C1", while getExpense_recid() and
     * getCategory_name() stay null.
     */
    public Expenesitem(int id, String s_expense_recid, String s_category_name,
                       String s_expense_pic,
                       String s_expense_associate_id,
                       String s_assign_value,
                       String s_expense_extra_vaue,
                       String s_expense_extra_vaue_2,
                       String s_expense_current_datetime,
                       String s_claim_expense_for_nth_days,
                       String s_extra_exp) {
        this.expense_category_recid = s_expense_recid;
        this.category_nam = s_category_name;
        this.expense_category_pic=s_expense_pic;
        this.is_employee_associate=s_expense_associate_id;
        this.assign_value=s_assign_value;
        this.expense_extra_value=s_expense_extra_vaue;
        this.expense_extra_value2=s_expense_extra_vaue_2;
        this.expense_current_datetime=s_expense_current_datetime;
        this.claim_expense_for_nth_days=s_claim_expense_for_nth_days;
        this.extra_exp=s_extra_exp;


        this.id=id;
    }
    /**
     * Same mapping as the constructor above, but id stays 0.
     */
    public Expenesitem(String s_expense_recid, String s_category_name,
                       String s_expense_pic,
                       String s_expense_associate_id,
                       String s_assign_value,
                       String s_expense_extra_vaue,
                       String s_expense_extra_vaue_2,
                       String s_expense_current_datetime,
                       String s_claim_expense_for_nth_days,
                       String s_extra_exp) {
        this.expense_category_recid = s_expense_recid;
        this.category_nam = s_category_name;
        this.expense_category_pic=s_expense_pic;
        this.is_employee_associate=s_expense_associate_id;
        this.assign_value=s_assign_value;
        this.expense_extra_value=s_expense_extra_vaue;
        this.expense_extra_value2=s_expense_extra_vaue_2;
        this.expense_current_datetime=s_expense_current_datetime;
        this.claim_expense_for_nth_days=s_claim_expense_for_nth_days;
        this.extra_exp=s_extra_exp;

    }
    /**
     * Positions eight to twelve land in fields unlike their parameter names: s_emp_name in
     * attendance_type, s_emp_recid in attendance_city, s_emp_date_of_approval in
     * expense_approved_by, s_emp_date_of_approval_2_0 in update_expense_date_time and
     * s_emp_associate_rid in expense_approved_remarks. So getEmployee_name() returns null for an
     * object built here.
     */
    public Expenesitem(String s_expense_date, String s_category_name, String s_expense_amount, String s_expense_remarks, String s_expense_image, String s_expense_verify, String s_expense_recid, String s_emp_name, String s_emp_recid, String s_emp_date_of_approval, String s_emp_date_of_approval_2_0, String s_emp_associate_rid, String s_emp_expense_title,String s_expense_approved_status,String s_expense_approved_by,String s_expense_approved_remarks,String approve_amt,String exp_submit_date,String exp_to_date) {
        this.expense_date = s_expense_date;
        this.category_name = s_category_name;
        this.expense_amount = s_expense_amount;
        this.expense_remarks = s_expense_remarks;
        this.expense_image = s_expense_image;
        this.expense_verify = s_expense_verify;
        this.expense_recid = s_expense_recid;
        this.attendance_type = s_emp_name;
        this.attendance_city = s_emp_recid;
        this.expense_approved_by = s_emp_date_of_approval;
        this.update_expense_date_time = s_emp_date_of_approval_2_0;
        this.expense_approved_remarks = s_emp_associate_rid;
        this.expense_title = s_emp_expense_title;
        // The three approval-status arguments fill the rm_ fields, which are kept apart from
        // expense_approved_by and expense_approved_remarks set above from other positions.
        this.rm_expense_status = s_expense_approved_status;
        this.rm_expense_approved_by = s_expense_approved_by;
        this.rm_approval_remarks = s_expense_approved_remarks;
        this.expense_approved_amount = approve_amt;
        this.expense_submit_date=exp_submit_date;
        this.expense_to_date=exp_to_date;
    }


    /**
     * Same first thirteen assignments as the nineteen-argument constructor; the rm_ fields,
     * approved amount, submit date and to-date stay null.
     */
    public Expenesitem(String s_expense_date, String s_category_name, String s_expense_amount, String s_expense_remarks, String s_expense_image, String s_expense_verify, String s_expense_recid, String s_emp_name, String s_emp_recid, String s_emp_date_of_approval, String s_emp_date_of_approval_2_0, String s_emp_associate_rid, String s_emp_expense_title) {
        this.expense_date = s_expense_date;
        this.category_name = s_category_name;
        this.expense_amount = s_expense_amount;
        this.expense_remarks = s_expense_remarks;
        this.expense_image = s_expense_image;
        this.expense_verify = s_expense_verify;
        this.expense_recid = s_expense_recid;
        this.attendance_type = s_emp_name;
        this.attendance_city = s_emp_recid;
        this.expense_approved_by = s_emp_date_of_approval;
        this.update_expense_date_time = s_emp_date_of_approval_2_0;
        this.expense_approved_remarks = s_emp_associate_rid;
        this.expense_title = s_emp_expense_title;
    }

    /**
     * First thirteen assignments as above, then s_emp_rid goes to employee_id and
     * s_emp_expense_cat_title to employee_name, so getEmployee_name() here returns the fifteenth
     * argument; employee_recid stays null.
     */
    public Expenesitem(String s_expense_date, String s_category_name, String s_expense_amount, String s_expense_remarks, String s_expense_image, String s_expense_verify, String s_expense_recid, String s_emp_name, String s_emp_recid, String s_emp_date_of_approval, String s_emp_date_of_approval_2_0, String s_emp_associate_rid, String s_emp_expense_title, String s_emp_rid, String s_emp_expense_cat_title,String s_expense_to_date) {
        this.expense_date = s_expense_date;
        this.category_name = s_category_name;
        this.expense_amount = s_expense_amount;
        this.expense_remarks = s_expense_remarks;
        this.expense_image = s_expense_image;
        this.expense_verify = s_expense_verify;
        this.expense_recid = s_expense_recid;
        this.attendance_type = s_emp_name;
        this.attendance_city = s_emp_recid;
        this.expense_approved_by = s_emp_date_of_approval;
        this.update_expense_date_time = s_emp_date_of_approval_2_0;
        this.expense_approved_remarks = s_emp_associate_rid;
        this.expense_title = s_emp_expense_title;
        this.employee_id = s_emp_rid;
        this.employee_name = s_emp_expense_cat_title;
        this.expense_to_date = s_expense_to_date;
    }

    /**
     * Returns the stored reference unchanged, or null if the constructor used did not set it.
     */
    public String getExpense_date() {
        return this.expense_date;
    }

    public void setExpense_date(String expense_date) {
        this.expense_date = expense_date;
    }
    /**
     * Non-null only after the sixteen- or nineteen-argument constructor or this setter.
     */
    public String getExpense_to_date() {
        return this.expense_to_date;
    }

    public void setExpense_to_date(String expense_to_date) {
        this.expense_to_date = expense_to_date;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getExpense_amount() {
        return expense_amount;
    }

    public void setExpense_amount(String expense_amount) {
        this.expense_amount = expense_amount;
    }

    public String getExpense_remarks() {
        return expense_remarks;
    }

    public void setExpense_remarks(String expense_remarks) {
        this.expense_remarks = expense_remarks;
    }

    public String getExpense_image() {
        return expense_image;
    }

    public void setExpense_image(String expense_image) {
        this.expense_image = expense_image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExpense_category_recid() {
        return expense_category_recid;
    }

    public void setExpense_category_recid(String expense_category_recid) {
        this.expense_category_recid = expense_category_recid;
    }

    public String getExpense_category_pic() {
        return expense_category_pic;
    }

    public void setExpense_category_pic(String expense_category_pic) {
        this.expense_category_pic = expense_category_pic;
    }

    /**
     * Filled by the category constructors; getCategory_name reads a different field, which those
     * constructors leave null.
     */
    public String getCategory_nam() {
        return category_nam;
    }

    public void setCategory_nam(String category_nam) {
        this.category_nam = category_nam;
    }

    public String getExpense_category_submit_id() {
        return expense_category_submit_id;
    }

    public void setExpense_category_submit_id(String expense_category_submit_id) {
        this.expense_category_submit_id = expense_category_submit_id;
    }

    public String getExpense_current_datetime() {
    return expense_current_datetime;
}

    public void setExpense_current_datetime(String expense_current_datetime) {
        this.expense_current_datetime = expense_current_datetime;
    }

    public String getExpense_verify() {
        return expense_verify;
    }

    public void setExpense_verify(String expense_verify) {
        this.expense_verify = expense_verify;
    }

    /**
     * A String despite the is_ prefix, holding whatever was passed as s_expense_associate_id; no
     * conversion to a boolean happens.
     */
    public String getIs_employee_associate() {
        return is_employee_associate;
    }

    public void setIs_employee_associate(String is_employee_associate) {
        this.is_employee_associate = is_employee_associate;
    }

    public String getAssign_value() {
        return assign_value;
    }

    public void setAssign_value(String assign_value) {
        this.assign_value = assign_value;
    }

    public String getExpense_extra_value() {
        return expense_extra_value;
    }

    public void setExpense_extra_value(String expense_extra_value) {
        this.expense_extra_value = expense_extra_value;
    }

    public String getExpense_extra_value2() {
        return expense_extra_value2;
    }

    public void setExpense_extra_value2(String expense_extra_value2) {
        this.expense_extra_value2 = expense_extra_value2;
    }

    public String getExpense_recid() {
        return expense_recid;
    }

    public void setExpense_recid(String expense_recid) {
        this.expense_recid = expense_recid;
    }



    /**
     * Filled by the nine-argument constructor from s_emp_name, or by the sixteen-argument one from
     * s_emp_expense_cat_title.
     */
    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getEmployee_recid() {
        return employee_recid;
    }

    public void setEmployee_recid(String employee_recid) {
        this.employee_recid = employee_recid;
    }





    /**
     * For objects from the thirteen-, sixteen- and nineteen-argument constructors this returns the
     * value passed as s_emp_name.
     */
    public String getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(String attendance_type) {
        this.attendance_type = attendance_type;
    }

    /**
     * For the same long constructors this returns the value passed as s_emp_recid.
     */
    public String getAttendance_city() {
        return attendance_city;
    }

    public void setAttendance_city(String attendance_city) {
        this.attendance_city = attendance_city;
    }

    /**
     * Holds the argument passed as s_emp_date_of_approval in the long constructors, separate from
     * getRm_expense_approved_by.
     */
    public String getExpense_approved_by() {
        return expense_approved_by;
    }

    public void setExpense_approved_by(String expense_approved_by) {
        this.expense_approved_by = expense_approved_by;
    }

    public String getUpdate_expense_date_time() {
        return update_expense_date_time;
    }

    public void setUpdate_expense_date_time(String update_expense_date_time) {
        this.update_expense_date_time = update_expense_date_time;
    }

    /**
     * Holds the argument passed as s_emp_associate_rid in the long constructors, separate from
     * getRm_approval_remarks.
     */
    public String getExpense_approved_remarks() {
        return expense_approved_remarks;
    }

    public void setExpense_approved_remarks(String expense_approved_remarks) {
        this.expense_approved_remarks = expense_approved_remarks;
    }

    public String getExpense_title() {
        return expense_title;
    }

    public void setExpense_title(String expense_title) {
        this.expense_title = expense_title;
    }

    /**
     * Set only by the sixteen-argument constructor, from s_emp_rid, or by its setter.
     */
    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    /**
     * Set only by the nineteen-argument constructor, from s_expense_approved_status, or by its
     * setter.
     */
    public String getRm_expense_status() {
        return rm_expense_status;
    }

    public void setRm_expense_status(String rm_expense_status) {
        this.rm_expense_status = rm_expense_status;
    }

    public String getRm_expense_approved_by() {
        return rm_expense_approved_by;
    }

    public void setRm_expense_approved_by(String rm_expense_approved_by) {
        this.rm_expense_approved_by = rm_expense_approved_by;
    }

    public String getRm_approval_remarks() {
        return rm_approval_remarks;
    }

    public void setRm_approval_remarks(String rm_approval_remarks) {
        this.rm_approval_remarks = rm_approval_remarks;
    }

    public String getClaim_expense_for_nth_days() {
        return claim_expense_for_nth_days;
    }

    public void setClaim_expense_for_nth_days(String claim_expense_for_nth_days) {
        this.claim_expense_for_nth_days = claim_expense_for_nth_days;
    }

    public String getExpense_approved_amount() {
        return expense_approved_amount;
    }

    public void setExpense_approved_amount(String expense_approved_amount) {
        this.expense_approved_amount = expense_approved_amount;
    }

    public String getExpense_submit_date() {
        return expense_submit_date;
    }

    public void setExpense_submit_date(String expense_submit_date) {
        this.expense_submit_date = expense_submit_date;
    }
}
