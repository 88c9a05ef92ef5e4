/*
 * Plain data holder for several row shapes: work-order check-ins, workflow stages, a user with a
 * status, and late-attendance categories. Each constructor fills only the fields of one shape and
 * leaves the rest null, or 0 for id. Callers must therefore use the getters that match the
 * constructor that built the item, or fill the rest through setters.
 */
package com.renvonor;

public class WorkOrderItem {

    /**
     * A primitive int that defaults to 0. The Integer getter and setter box and unbox it, so
     * setId(null) throws a NullPointerException.
     */
    private int id;
    private String recid, work_order_number, check_in_date, check_in_time, check_in_stage, check_out_stage, username, employee_id, status;
    private String stage_name, final_stage;
    private String late_att_category_recid,late_att_category_name;

    public WorkOrderItem() {
    }

    /**
     * Stage shape: sets recid, stage_name and final_stage. The check-in, user and category fields
     * all remain null.
     */
    public WorkOrderItem(String recid, String stage_name, String final_stage) {
        this.recid = recid;
        this.stage_name = stage_name;
        this.final_stage = final_stage;
    }

    /**
     * Check-in shape: sets the work-order number, date, time and the two stage values. recid,
     * stage_name and final_stage stay null, so getStage_name returns null for items built here.
     */
    public WorkOrderItem(String work_order_number, String check_in_date, String check_in_time, String check_in_stage, String check_out_stage) {
        this.work_order_number = work_order_number;
        this.check_in_date = check_in_date;
        this.check_in_time = check_in_time;
        this.check_in_stage = check_in_stage;
        this.check_out_stage = check_out_stage;
    }

    /**
     * User shape: sets only username, employee_id and status. Every other String getter returns
     * null until its setter is called.
     */
    public WorkOrderItem(String username, String employee_id, String status, String s) {
        this.username = username;
        this.employee_id = employee_id;
        this.status = status;
    }

    /**
     * Category shape: sets only the late-attendance recid and name. getId still returns 0, because
     * id is never set by a constructor.
     */
    public WorkOrderItem(String late_att_category_recid, String late_att_category_name) {
        this.late_att_category_recid = late_att_category_recid;
        this.late_att_category_name = late_att_category_name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRecid() {
        return recid;
    }

    public void setRecid(String recid) {
        this.recid = recid;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getFinal_stage() {
        return final_stage;
    }

    public void setFinal_stage(String final_stage) {
        this.final_stage = final_stage;
    }

    public String getWork_order_number() {
        return work_order_number;
    }

    public void setWork_order_number(String work_order_number) {
        this.work_order_number = work_order_number;
    }

    public String getCheck_in_date() {
        return check_in_date;
    }

    public void setCheck_in_date(String check_in_date) {
        this.check_in_date = check_in_date;
    }

    public String getCheck_in_time() {
        return check_in_time;
    }

    public void setCheck_in_time(String check_in_time) {
        this.check_in_time = check_in_time;
    }

    public String getCheck_in_stage() {
        return check_in_stage;
    }

    public void setCheck_in_stage(String check_in_stage) {
        this.check_in_stage = check_in_stage;
    }

    public String getCheck_out_stage() {
        return check_out_stage;
    }

    public void setCheck_out_stage(String check_out_stage) {
        this.check_out_stage = check_out_stage;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLate_att_category_recid() {
        return late_att_category_recid;
    }

    public void setLate_att_category_recid(String late_att_category_recid) {
        this.late_att_category_recid = late_att_category_recid;
    }

    public String getLate_att_category_name() {
        return late_att_category_name;
    }

    public void setLate_att_category_name(String late_att_category_name) {
        this.late_att_category_name = late_att_category_name;
    }
}
