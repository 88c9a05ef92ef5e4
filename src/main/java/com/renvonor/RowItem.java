/*
 * Plain holder of one row's text values, filled either with a single reset date or with
 * department, concern person, approval status and action time, depending on which constructor is
 * used. Fields the chosen constructor does not set stay null until a setter fills them.
 */
package com.renvonor;

public class RowItem {
    private String resetdate;
    private String department_name;
    private String concern_person;
    private String approved_status;
    private String action_on;

    /**
     * Leaves the four other fields null.
     */
    public RowItem(String resetdate) {
        this.resetdate = resetdate;

    }

    /**
     * Leaves resetdate null.
     */
    public RowItem(String department_name,String concern_person,String approved_status,String action_on) {
        this.department_name = department_name;
        this.concern_person = concern_person;
        this.approved_status = approved_status;
        this.action_on = action_on;

    }

    public String getResetdate() {
        return resetdate;
    }
    public void setResetdate(String resetdate) {
        this.resetdate = resetdate;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getConcern_person() {
        return concern_person;
    }

    public void setConcern_person(String concern_person) {
        this.concern_person = concern_person;
    }

    public String getApproved_status() {
        return approved_status;
    }

    public void setApproved_status(String approved_status) {
        this.approved_status = approved_status;
    }

    public String getAction_on() {
        return action_on;
    }

    public void setAction_on(String action_on) {
        this.action_on = action_on;
    }
}
