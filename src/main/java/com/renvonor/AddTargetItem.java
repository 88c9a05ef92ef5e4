/*
 * Holds one employee's monthly target figures, all stored as strings. The six-argument constructor
 * fills only the identifying fields: month, year, employee record id, client id and two
 * timestamps. The twenty-one-argument constructor fills the totals for visits, sales, collection
 * and contact, each with a distributor, retailer and sub-retailer breakdown, plus timezone, the
 * two timestamps, month and year. Any field a constructor skips stays null until its setter is
 * called. Values are kept exactly as given, with no parsing or checks.
 */
package com.renvonor;

public class AddTargetItem {
    /**
     * This field and employee_recid are set only by the six-argument constructor or their setters.
     * The larger constructor leaves both null.
     */
    private String clientid;
    private String datetime_asia;
    private String distributor_collection;
    private String distributor_contact;
    private String distributor_sales;
    private String distributor_visits;
    private String employee_id;
    private String employee_recid;
    private String month;
    /**
     * Each total sits beside distributor, retailer and sub-retailer figures of the same kind. The
     * class never checks that a total equals its three parts, and since all are text, callers must
     * parse them before doing arithmetic.
     */
    private String total_collection;
    private String total_contact;
    private String total_sales;
    private String total_visit;
    private String userid;
    private String year;
    private String retailer_visits;
    private String subretailer_visits;
    private String retailer_sales;
    private String subretailer_sales;
    private String retailer_collection;
    private String subretailer_collection;
    private String retailer_contact;
    private String subretailer_contact;
    /**
     * Both constructors take timezone_date_time and datetime_asia as two separate timestamp
     * strings. timezone is filled only by the larger constructor.
     */
    private String timezone_date_time;
    private String timezone;

    /**
     * Builds an identifier-only record. Every count, total and timezone field stays null, so
     * getters such as getTotal_visit return null on this object.
     */
    public AddTargetItem(String month, String year, String employee_recid, String clientid, String timezone_date_time, String datetime_asia) {
        this.month = month;
        this.year = year;
        this.employee_recid = employee_recid;
        this.clientid = clientid;
        this.timezone_date_time = timezone_date_time;
        this.datetime_asia = datetime_asia;
    }

    /**
     * All arguments are positional Strings, so the compiler cannot catch swapped ones. The order
     * is the four totals, then visits, sales, collection and contact, each given as distributor,
     * retailer and sub-retailer, then timezone, the two timestamps, month and year.
     */
    public AddTargetItem(String total_visit, String total_sales, String total_collection, String total_contact, String distributor_visits, String retailer_visits, String subretailer_visits, String distributor_sales, String retailer_sales, String subretailer_sales, String distributor_collection, String retailer_collection, String subretailer_collection, String distributor_contact, String retailer_contact, String subretailer_contact, String timezone, String timezone_date_time, String datetime_asia, String month, String year) {
        this.total_visit = total_visit;
        this.total_sales = total_sales;
        this.total_collection = total_collection;
        this.total_contact = total_contact;
        this.distributor_visits = distributor_visits;
        this.retailer_visits = retailer_visits;
        this.subretailer_visits = subretailer_visits;
        this.distributor_sales = distributor_sales;
        this.retailer_sales = retailer_sales;
        this.subretailer_sales = subretailer_sales;
        this.distributor_collection = distributor_collection;
        this.retailer_collection = retailer_collection;
        this.subretailer_collection = subretailer_collection;
        this.distributor_contact = distributor_contact;
        this.retailer_contact = retailer_contact;
        this.subretailer_contact = subretailer_contact;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
        this.datetime_asia = datetime_asia;
        this.month = month;
        this.year = year;
    }

    /**
     * Returns the stored text unchanged, or null when the identifier-only constructor built the
     * object.
     */
    public String getTotal_visit() {
        return this.total_visit;
    }

    /**
     * Setters store the value without any checks, so null and empty strings are accepted.
     */
    public void setTotal_visit(String total_visit) {
        this.total_visit = total_visit;
    }

    public String getTotal_sales() {
        return this.total_sales;
    }

    public void setTotal_sales(String total_sales) {
        this.total_sales = total_sales;
    }

    public String getTotal_collection() {
        return this.total_collection;
    }

    public void setTotal_collection(String total_collection) {
        this.total_collection = total_collection;
    }

    public String getTotal_contact() {
        return this.total_contact;
    }

    public void setTotal_contact(String total_contact) {
        this.total_contact = total_contact;
    }

    /**
     * The breakdown fields are independent of one another, so changing one does not update the
     * matching total.
     */
    public String getDistributor_visits() {
        return this.distributor_visits;
    }

    public void setDistributor_visits(String distributor_visits) {
        this.distributor_visits = distributor_visits;
    }

    public String getRetailer_visits() {
        return this.retailer_visits;
    }

    public void setRetailer_visits(String retailer_visits) {
        this.retailer_visits = retailer_visits;
    }

    public String getSubretailer_visits() {
        return this.subretailer_visits;
    }

    public void setSubretailer_visits(String subretailer_visits) {
        this.subretailer_visits = subretailer_visits;
    }

    public String getDistributor_sales() {
        return this.distributor_sales;
    }

    public void setDistributor_sales(String distributor_sales) {
        this.distributor_sales = distributor_sales;
    }

    public String getRetailer_sales() {
        return this.retailer_sales;
    }

    public void setRetailer_sales(String retailer_sales) {
        this.retailer_sales = retailer_sales;
    }

    public String getSubretailer_sales() {
        return this.subretailer_sales;
    }

    public void setSubretailer_sales(String subretailer_sales) {
        this.subretailer_sales = subretailer_sales;
    }

    public String getDistributor_collection() {
        return this.distributor_collection;
    }

    public void setDistributor_collection(String distributor_collection) {
        this.distributor_collection = distributor_collection;
    }

    public String getRetailer_collection() {
        return this.retailer_collection;
    }

    public void setRetailer_collection(String retailer_collection) {
        this.retailer_collection = retailer_collection;
    }

    public String getSubretailer_collection() {
        return this.subretailer_collection;
    }

    public void setSubretailer_collection(String subretailer_collection) {
        this.subretailer_collection = subretailer_collection;
    }

    public String getDistributor_contact() {
        return this.distributor_contact;
    }

    public void setDistributor_contact(String distributor_contact) {
        this.distributor_contact = distributor_contact;
    }

    public String getRetailer_contact() {
        return this.retailer_contact;
    }

    public void setRetailer_contact(String retailer_contact) {
        this.retailer_contact = retailer_contact;
    }

    public String getSubretailer_contact() {
        return this.subretailer_contact;
    }

    public void setSubretailer_contact(String subretailer_contact) {
        this.subretailer_contact = subretailer_contact;
    }

    /**
     * The identifier-only constructor never sets timezone, so read it only after the full
     * constructor or setTimezone.
     */
    public String getTimezone() {
        return this.timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone_date_time() {
        return this.timezone_date_time;
    }

    public void setTimezone_date_time(String timezone_date_time) {
        this.timezone_date_time = timezone_date_time;
    }

    public String getDatetime_asia() {
        return this.datetime_asia;
    }

    public void setDatetime_asia(String datetime_asia) {
        this.datetime_asia = datetime_asia;
    }

    /**
     * month and year are set by both constructors. Because they stay strings, "3" and "03" are not
     * equal under equals.
     */
    public String getMonth() {
        return this.month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Null on objects built by the larger constructor until setClientid is called.
     */
    public String getClientid() {
        return this.clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    /**
     * Null on objects built by the larger constructor until setEmployee_recid is called.
     */
    public String getEmployee_recid() {
        return this.employee_recid;
    }

    public void setEmployee_recid(String employee_recid) {
        this.employee_recid = employee_recid;
    }
}
