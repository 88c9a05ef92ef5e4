/*
 * Holds one record as plain String fields, in one of six shapes: an employee summary with
 * attendance, location and pending counts; a full expense claim with its approval trail; a leave
 * request; an approval record for one leave date; a bare leave date; or a short expense entry.
 * Each constructor fills only its own subset of fields and leaves the rest null, so which getters
 * return data depends on which constructor built the object. The constructors take only Strings
 * and differ only in how many, which is how Java chooses between them. Getters and setters read
 * and write the fields directly, and several fields are shared by more than one shape.
 */
package com.renvonor;

/**
 * Defines no equals, hashCode or toString, so two instances holding identical text are still
 * unequal and print as the default Object text.
 */
public class ReportingManagerItem {
    /**
     * These fields are filled by the two expense constructors (20 and 8 arguments) and the leave
     * constructors (19, 10 and 2 arguments). currency_symbol is set only by the 8-argument
     * constructor. admin_approval_status, approval_remarks and approval_on are set only by the
     * 10-argument constructor. rm_approval_remarks and rm_approval_on are written by the 20-, 19-
     * and 10-argument constructors.
     */
    private String leave_recid,leave_date,expense_category_name,expense_date,currency_symbol,amount,remarks,expense_title,expense_image,expense_status,

    admin_approval_status,approval_remarks,approval_on,rm_approval_status, rm_leave_approved_by,rm_approval_remarks,rm_approval_on,leave_approved_by;
    /**
     * Leave-request fields, set only by the 19-argument constructor, except users_recid. The
     * 30-argument employee constructor also writes users_recid, so it carries a user id in both
     * shapes.
     */
    private String users_recid,leave_number,leave_category_recid,leave_category_name,category_color_code,leave_date_from,leave_date_to,leave_remarks,
            attach_image,leave_submit_date,leave_submit_time,approval_status;
    /**
     * Set only by the 20-argument expense constructor, except city_name and attendance_type. The
     * 30-argument employee constructor fills those two as well.
     */
    private String expense_recid,expense_submit_date,city_name,attendance_type,expense_approved_by,expense_approved_remarks,
            update_expense_date_time,rm_expense_status,rm_expense_approved_by,extra_expense_details;
    /**
     * Employee-summary fields, set by the 30-argument constructor. firebase_reg_id is also set by
     * the 20-argument expense constructor. Coordinates, battery level, times and pending counts
     * are kept as text, so any caller that does arithmetic or comparisons must parse them and
     * handle null or malformed values.
     */
    private String employee_recid,employee_id,employee_name,designation,region_name,branch_name,mobilenumber,working_type,
            travelled_mode_type,attendance_image,dayclose_date,dayclose_time,last_location_latitude,last_location_longitude,last_location_time,
            battery_at_attendance,attendance_time,attendance_latitude,attendance_longitude,
            city_work_type,totalPendingLeaves,totalPendingExpense,firebase_reg_id,resignation_request,resignation_approved_status,
            resignation_approved_on,pending_work_plan_approval;




    /**
     * Builds the employee-summary shape from 30 String arguments, each copied into the field of
     * the same name. Every parameter is a String, so swapping two arguments still compiles and
     * silently stores each value in the other's field. Expense and leave fields stay null. Adding
     * another all-String constructor with 30 parameters would clash with this one and fail to
     * compile.
     */
    public ReportingManagerItem(String employee_recid, String employee_id, String employee_name, String designation,
                                String region_name, String branch_name, String mobilenumber, String working_type, String travelled_mode_type,
                                String city_name, String attendance_image, String dayclose_date, String dayclose_time, String last_location_latitude,
                                String last_location_longitude, String last_location_time, String battery_at_attendance,
                                String attendance_type, String attendance_time, String attendance_latitude,
                                String attendance_longitude, String city_work_type, String totalPendingLeaves,
                                String totalPendingExpense, String firebase_reg_id, String users_recid,
                                String resignation_request, String resignation_approved_status, String resignation_approved_on,
                                String pending_work_plan_approval) {
        this.employee_recid = employee_recid;
        this.employee_id = employee_id;
        this.employee_name = employee_name;
        this.designation = designation;
        this.region_name = region_name;
        this.branch_name = branch_name;
        this.mobilenumber = mobilenumber;
        this.working_type = working_type;
        this.travelled_mode_type = travelled_mode_type;
        this.city_name = city_name;
        this.attendance_image = attendance_image;
        this.dayclose_date = dayclose_date;
        this.dayclose_time = dayclose_time;
        this.last_location_latitude = last_location_latitude;
        this.last_location_longitude = last_location_longitude;
        this.last_location_time = last_location_time;
        this.battery_at_attendance = battery_at_attendance;
        this.attendance_type = attendance_type;
        this.attendance_time = attendance_time;
        this.attendance_latitude = attendance_latitude;
        this.attendance_longitude = attendance_longitude;
        this.city_work_type = city_work_type;
        // The two pending totals are stored exactly as received. Nothing here counts leave or
        // expense objects to produce them.
        this.totalPendingLeaves = totalPendingLeaves;
        this.totalPendingExpense = totalPendingExpense;
        // firebase_reg_id is the same field the 20-argument expense constructor writes, so
        // getFirebase_reg_id works on both shapes.
        this.firebase_reg_id = firebase_reg_id;
        // users_recid is the field the 19-argument leave constructor also fills, so the employee
        // and leave shapes expose the id through the same getter.
        this.users_recid = users_recid;
        this.resignation_request=resignation_request;
        this.resignation_approved_status=resignation_approved_status;
        this.resignation_approved_on=resignation_approved_on;
        // pending_work_plan_approval and the three resignation fields above are set only by this
        // constructor. On every other shape they start null.
        this.pending_work_plan_approval = pending_work_plan_approval;
    }



    /**
     * Builds the full expense-claim shape from 20 arguments. The parameter order does not follow
     * the field declarations: for example, expense_title comes second and expense_image is second
     * to last. Callers must therefore match this list, not the field list. Employee, leave and
     * currency fields stay null, so getCurrency_symbol returns null for objects built here.
     */
    public ReportingManagerItem(String expense_category_name, String expense_title, String expense_date, String amount,
                                String expense_recid, String expense_submit_date, String remarks, String city_name,
                                String attendance_type, String expense_status, String expense_approved_by,
                                String expense_approved_remarks, String update_expense_date_time,
                                String rm_approval_remarks, String rm_approval_on, String rm_expense_status,
                                String rm_expense_approved_by,
                                String expense_image, String extra_expense_details,String firebase_reg_id) {
        this.expense_category_name = expense_category_name;
        this.expense_title = expense_title;
        this.expense_date = expense_date;
        this.amount = amount;
        this.expense_recid = expense_recid;
        this.expense_submit_date = expense_submit_date;
        this.remarks = remarks;
        // city_name and attendance_type are the fields the employee constructor also writes, so
        // getCity_name and getAttendance_type serve both shapes.
        this.city_name = city_name;
        this.attendance_type = attendance_type;
        this.expense_status = expense_status;
        this.expense_approved_by = expense_approved_by;
        this.expense_approved_remarks =expense_approved_remarks;
        this.update_expense_date_time = update_expense_date_time;
        // rm_approval_remarks and rm_approval_on are shared with the leave constructors. There is
        // no expense-only pair, unlike the separate rm_expense_status and rm_expense_approved_by.
        this.rm_approval_remarks = rm_approval_remarks;
        this.rm_approval_on = rm_approval_on;
        this.rm_expense_status = rm_expense_status;
        this.rm_expense_approved_by = rm_expense_approved_by;
        this.expense_image = expense_image;
        this.extra_expense_details = extra_expense_details;
        // firebase_reg_id comes last in this parameter list but earlier in the employee
        // constructor's, so the two lists cannot be lined up by position.
        this.firebase_reg_id = firebase_reg_id;

    }

    /**
     * Builds the leave-request shape from 19 arguments. It sets approval_status, not
     * admin_approval_status, so on these objects getAdmin_approval_status returns null while
     * getApproval_status returns the given value. The 10-argument constructor does the reverse.
     * leave_date_from, leave_date_to and leave_date are stored side by side, with no check that
     * the single date lies in the range.
     */
    public ReportingManagerItem(String users_recid, String leave_recid, String leave_number, String leave_category_recid,
                                String leave_category_name, String category_color_code, String leave_date_from,
                                String leave_date_to, String leave_date, String leave_remarks,
                                String attach_image, String leave_submit_date, String leave_submit_time,
                                String approval_status, String leave_approved_by, String rm_approval_status,
                                String rm_leave_approved_by, String rm_approval_remarks, String rm_approval_on) {
        this.users_recid = users_recid;
        this.leave_recid = leave_recid;
        this.leave_number = leave_number;
        this.leave_category_recid = leave_category_recid;
        this.leave_category_name = leave_category_name;
        this.category_color_code = category_color_code;
        // The range ends are plain text, and the order is not checked. A from-date later than the
        // to-date is stored as given.
        this.leave_date_from = leave_date_from;
        this.leave_date_to = leave_date_to;
        this.leave_date = leave_date;
        this.leave_remarks = leave_remarks;
        this.attach_image = attach_image;
        this.leave_submit_date = leave_submit_date;
        this.leave_submit_time = leave_submit_time;
        this.approval_status = approval_status;
        // leave_approved_by and rm_leave_approved_by are separate fields, written by both this
        // constructor and the 10-argument one.
        this.leave_approved_by = leave_approved_by;
        this.rm_approval_status = rm_approval_status;
        this.rm_leave_approved_by = rm_leave_approved_by;
        this.rm_approval_remarks = rm_approval_remarks;
        this.rm_approval_on = rm_approval_on;


    }

    /**
     * Builds an approval record for one leave date from 10 arguments. Its first argument is
     * leave_recid, whereas the 19-argument constructor starts with users_recid, so the two leave
     * shapes cannot share an argument list even though both take only Strings. This constructor
     * leaves users_recid and all leave-request details null.
     */
    public ReportingManagerItem( String leave_recid, String leave_date, String admin_approval_status,
                                 String approval_remarks, String approval_on, String rm_approval_status,
                                 String rm_leave_approved_by, String rm_approval_remarks, String rm_approval_on,
                                 String leave_approved_by) {
        this.leave_recid = leave_recid;
        this.leave_date = leave_date;
        // The admin status goes into admin_approval_status, a different field from
        // approval_status, which this constructor leaves null.
        this.admin_approval_status = admin_approval_status;
        this.approval_remarks = approval_remarks;
        this.approval_on = approval_on;
        this.rm_approval_status = rm_approval_status;
        this.rm_leave_approved_by = rm_leave_approved_by;
        this.rm_approval_remarks = rm_approval_remarks;
        this.rm_approval_on = rm_approval_on;
        this.leave_approved_by = leave_approved_by;
    }

    /**
     * Minimal leave shape: only leave_recid and leave_date are set. Every other getter returns
     * null until a setter fills it, for instance by adding approval fields after construction.
     */
    public ReportingManagerItem( String leave_recid, String leave_date) {
        this.leave_recid = leave_recid;
        this.leave_date = leave_date;
    }

    /**
     * Builds the short expense shape from 8 arguments. It is the only constructor that sets
     * currency_symbol, and it leaves expense_recid, firebase_reg_id and all approval fields null.
     * Its order (category, date, currency, amount, remarks, title, image, status) differs from the
     * 20-argument constructor's, so the same argument list cannot be passed to both.
     */
    public ReportingManagerItem(String expense_category_name, String expense_date, String currency_symbol, String amount,
                                String remarks, String expense_title, String expense_image, String expense_status) {
        this.expense_category_name = expense_category_name;
        this.expense_date = expense_date;
        // The currency symbol and the amount are stored separately and never joined here. Any text
        // such as a symbol followed by the amount has to be built by the caller.
        this.currency_symbol = currency_symbol;
        this.amount = amount;
        this.remarks = remarks;
        this.expense_title = expense_title;
        this.expense_image = expense_image;
        this.expense_status = expense_status;
    }

    /**
     * Each getter below returns the field exactly as stored: null if the building constructor did
     * not set it and no setter has since. Each setter overwrites its field with any text,
     * including null or an empty string, without checks.
     */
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

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getWorking_type() {
        return working_type;
    }

    public void setWorking_type(String working_type) {
        this.working_type = working_type;
    }

    public String getTravelled_mode_type() {
        return travelled_mode_type;
    }

    public void setTravelled_mode_type(String travelled_mode_type) {
        this.travelled_mode_type = travelled_mode_type;
    }

    /**
     * City name as stored by either the employee or the full expense constructor.
     */
    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getAttendance_image() {
        return attendance_image;
    }

    public void setAttendance_image(String attendance_image) {
        this.attendance_image = attendance_image;
    }

    public String getDayclose_date() {
        return dayclose_date;
    }

    public void setDayclose_date(String dayclose_date) {
        this.dayclose_date = dayclose_date;
    }

    public String getDayclose_time() {
        return dayclose_time;
    }

    public void setDayclose_time(String dayclose_time) {
        this.dayclose_time = dayclose_time;
    }

    /**
     * Coordinates are text, so a value such as "12.5" must be parsed before use. A null here
     * usually means the object was not built as an employee summary.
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

    public String getLast_location_time() {
        return last_location_time;
    }

    public void setLast_location_time(String last_location_time) {
        this.last_location_time = last_location_time;
    }

    /**
     * Battery level stays unparsed text, and no range is checked on it.
     */
    public String getBattery_at_attendance() {
        return battery_at_attendance;
    }

    public void setBattery_at_attendance(String battery_at_attendance) {
        this.battery_at_attendance = battery_at_attendance;
    }

    /**
     * Returns the field written by both the employee and the full expense constructors.
     */
    public String getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(String attendance_type) {
        this.attendance_type = attendance_type;
    }

    public String getAttendance_time() {
        return attendance_time;
    }

    public void setAttendance_time(String attendance_time) {
        this.attendance_time = attendance_time;
    }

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

    public String getCity_work_type() {
        return city_work_type;
    }

    public void setCity_work_type(String city_work_type) {
        this.city_work_type = city_work_type;
    }

    /**
     * Pending-leave count as the text the 30-argument constructor received. It is not recomputed
     * from any leave objects and is null on other shapes.
     */
    public String getTotalPendingLeaves() {
        return totalPendingLeaves;
    }

    public void setTotalPendingLeaves(String totalPendingLeaves) {
        this.totalPendingLeaves = totalPendingLeaves;
    }

    public String getTotalPendingExpense() {
        return totalPendingExpense;
    }

    public void setTotalPendingExpense(String totalPendingExpense) {
        this.totalPendingExpense = totalPendingExpense;
    }

    public String getExpense_title() {
        return expense_title;
    }

    public void setExpense_title(String expense_title) {
        this.expense_title = expense_title;
    }

    public String getExpense_category_name() {
        return expense_category_name;
    }

    public void setExpense_category_name(String expense_category_name) {
        this.expense_category_name = expense_category_name;
    }

    public String getExpense_date() {
        return expense_date;
    }

    public void setExpense_date(String expense_date) {
        this.expense_date = expense_date;
    }

    /**
     * Returns the amount as text, with no currency attached. The symbol, when present, is in
     * currency_symbol, which only the 8-argument constructor sets.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExpense_recid() {
        return expense_recid;
    }

    public void setExpense_recid(String expense_recid) {
        this.expense_recid = expense_recid;
    }

    public String getExpense_submit_date() {
        return expense_submit_date;
    }

    public void setExpense_submit_date(String expense_submit_date) {
        this.expense_submit_date = expense_submit_date;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getExpense_status() {
        return expense_status;
    }

    public void setExpense_status(String expense_status) {
        this.expense_status = expense_status;
    }

    /**
     * One field shared by the expense and both leave-approval shapes. What it holds depends on
     * which constructor built the object.
     */
    public String getRm_approval_remarks() {
        return rm_approval_remarks;
    }

    public void setRm_approval_remarks(String rm_approval_remarks) {
        this.rm_approval_remarks = rm_approval_remarks;
    }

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

    /**
     * Shared like rm_approval_remarks: the 20-, 19- and 10-argument constructors all write this
     * field.
     */
    public String getRm_approval_on() {
        return rm_approval_on;
    }

    public void setRm_approval_on(String rm_approval_on) {
        this.rm_approval_on = rm_approval_on;
    }

    public String getExpense_approved_by() {
        return expense_approved_by;
    }

    public void setExpense_approved_by(String expense_approved_by) {
        this.expense_approved_by = expense_approved_by;
    }

    public String getExpense_approved_remarks() {
        return expense_approved_remarks;
    }

    public void setExpense_approved_remarks(String expense_approved_remarks) {
        this.expense_approved_remarks = expense_approved_remarks;
    }

    public String getUpdate_expense_date_time() {
        return update_expense_date_time;
    }

    public void setUpdate_expense_date_time(String update_expense_date_time) {
        this.update_expense_date_time = update_expense_date_time;
    }

    public String getExpense_image() {
        return expense_image;
    }

    public void setExpense_image(String expense_image) {
        this.expense_image = expense_image;
    }

    public String getEmployee_recid() {
        return employee_recid;
    }

    public void setEmployee_recid(String employee_recid) {
        this.employee_recid = employee_recid;
    }

    /**
     * Filled by the employee and the full expense constructors, and null on leave and short
     * expense shapes.
     */
    public String getFirebase_reg_id() {
        return firebase_reg_id;
    }

    public void setFirebase_reg_id(String firebase_reg_id) {
        this.firebase_reg_id = firebase_reg_id;
    }

    /**
     * Set by the 19-argument leave constructor only. The 10-argument one fills
     * admin_approval_status instead, so this returns null for those objects.
     */
    public String getApproval_status() {
        return approval_status;
    }

    public void setApproval_status(String approval_status) {
        this.approval_status = approval_status;
    }

    /**
     * Filled by the employee and 19-argument leave constructors, and null on the 10-argument and
     * 2-argument leave shapes.
     */
    public String getUsers_recid() {
        return users_recid;
    }

    public void setUsers_recid(String users_recid) {
        this.users_recid = users_recid;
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

    public String getCategory_color_code() {
        return category_color_code;
    }

    public void setCategory_color_code(String category_color_code) {
        this.category_color_code = category_color_code;
    }

    /**
     * leave_date is set by the 19-, 10- and 2-argument constructors, so it is the one leave field
     * every leave shape carries.
     */
    public String getLeave_date() {
        return leave_date;
    }

    public void setLeave_date(String leave_date) {
        this.leave_date = leave_date;
    }

    public String getLeave_remarks() {
        return leave_remarks;
    }

    public void setLeave_remarks(String leave_remarks) {
        this.leave_remarks = leave_remarks;
    }

    public String getLeave_submit_date() {
        return leave_submit_date;
    }

    public void setLeave_submit_date(String leave_submit_date) {
        this.leave_submit_date = leave_submit_date;
    }

    public String getLeave_submit_time() {
        return leave_submit_time;
    }

    public void setLeave_submit_time(String leave_submit_time) {
        this.leave_submit_time = leave_submit_time;
    }

    public String getLeave_approved_by() {
        return leave_approved_by;
    }

    public void setLeave_approved_by(String leave_approved_by) {
        this.leave_approved_by = leave_approved_by;
    }

    public String getRm_leave_approved_by() {
        return rm_leave_approved_by;
    }

    public void setRm_leave_approved_by(String rm_leave_approved_by) {
        this.rm_leave_approved_by = rm_leave_approved_by;
    }

    /**
     * Written by both the 19- and 10-argument leave constructors. The full expense constructor
     * uses the separate rm_expense_status field instead.
     */
    public String getRm_approval_status() {
        return rm_approval_status;
    }

    public void setRm_approval_status(String rm_approval_status) {
        this.rm_approval_status = rm_approval_status;
    }

    public String getAttach_image() {
        return attach_image;
    }

    public void setAttach_image(String attach_image) {
        this.attach_image = attach_image;
    }

    public String getApproval_remarks() {
        return approval_remarks;
    }

    public void setApproval_remarks(String approval_remarks) {
        this.approval_remarks = approval_remarks;
    }

    public String getApproval_on() {
        return approval_on;
    }

    public void setApproval_on(String approval_on) {
        this.approval_on = approval_on;
    }

    /**
     * Filled only by the 10-argument constructor. It reads null on a leave request built with 19
     * arguments, even when getApproval_status has a value.
     */
    public String getAdmin_approval_status() {
        return admin_approval_status;
    }

    public void setAdmin_approval_status(String admin_approval_status) {
        this.admin_approval_status = admin_approval_status;
    }

    public String getExtra_expense_details() {
        return extra_expense_details;
    }

    public void setExtra_expense_details(String extra_expense_details) {
        this.extra_expense_details = extra_expense_details;
    }

    /**
     * Set only by the 8-argument expense constructor, and null on the 20-argument expense shape
     * unless set afterwards.
     */
    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }


    /**
     * The three resignation fields are filled only by the 30-argument employee constructor. Their
     * values are stored as text with no fixed set of allowed values.
     */
    public String getResignation_request() {
        return resignation_request;
    }

    public void setResignation_request(String resignation_request) {
        this.resignation_request = resignation_request;
    }

    public String getResignation_approved_status() {
        return resignation_approved_status;
    }

    public void setResignation_approved_status(String resignation_approved_status) {
        this.resignation_approved_status = resignation_approved_status;
    }

    public String getResignation_approved_on() {
        return resignation_approved_on;
    }

    public void setResignation_approved_on(String resignation_approved_on) {
        this.resignation_approved_on = resignation_approved_on;
    }


    /**
     * Set only by the 30-argument constructor and returned as given text. Any yes/no or count
     * meaning is left to the caller's parsing.
     */
    public String getPending_work_plan_approval() {
        return pending_work_plan_approval;
    }

    public void setPending_work_plan_approval(String pending_work_plan_approval) {
        this.pending_work_plan_approval = pending_work_plan_approval;
    }




}
