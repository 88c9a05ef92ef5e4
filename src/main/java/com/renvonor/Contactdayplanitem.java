/*
 * Holds one visit-plan or day-plan record as plain strings, with no parsing or validation, so
 * callers must interpret dates, identifiers and admin flags themselves. A record is filled in one
 * of two ways: the long constructor sets the visit-plan fields, and the two-argument constructor
 * sets only the day-plan date and name. Any field that neither constructor nor a setter has
 * assigned stays null, so getters can return null. Setters replace values in place and may be
 * called in any order.
 */
package com.renvonor;

public class Contactdayplanitem {

    /**
     * Every field is a String, including the dates, timestamp, date range and the isadmin flags,
     * so no type checks happen when values are stored or returned.
     */
    private String  visit_plan_name,visit_plan_timestamp,distributor_recid,retailer_recid,subretailer_recid,visit_plan_date,
            distributor_isadmin,retailer_isadmin,subretailer_isadmin,farmer_isadmin,visit_plan_daterange,
            visit_plan_recid,day_plan_date,day_plan_name,farmer_recid,plan_city_name;

    /**
     * Leaves all sixteen fields null, so each value must then be supplied through setters.
     */
    public Contactdayplanitem(){

    }

    /**
     * The argument order differs from the field declaration order: farmer_recid is sixth, between
     * subretailer_recid and visit_plan_date, so positional callers must follow this signature. It
     * sets fourteen fields and leaves day_plan_date and day_plan_name null.
     */
    public Contactdayplanitem(String visit_plan_name,String visit_plan_timestamp,String distributor_recid,String retailer_recid,String subretailer_recid,
                              String farmer_recid,String visit_plan_date,String distributor_isadmin,String retailer_isadmin,String subretailer_isadmin,
                              String farmer_isadmin,String visit_plan_daterange,String visit_plan_recid,String plan_city_name){

        this.visit_plan_name=visit_plan_name;
        this.visit_plan_timestamp=visit_plan_timestamp;
        this.distributor_recid=distributor_recid;
        this.retailer_recid=retailer_recid;
        this.subretailer_recid=subretailer_recid;
        this.farmer_recid=farmer_recid;
        this.visit_plan_date=visit_plan_date;
        this.distributor_isadmin=distributor_isadmin;
        this.retailer_isadmin=retailer_isadmin;
        this.subretailer_isadmin=subretailer_isadmin;
        this.farmer_isadmin=farmer_isadmin;
        this.visit_plan_daterange=visit_plan_daterange;
        this.visit_plan_recid=visit_plan_recid;
        this.plan_city_name=plan_city_name;
    }


    /**
     * Sets only the two day-plan fields, so all fourteen visit-plan fields stay null on an object
     * built this way.
     */
    public Contactdayplanitem(String day_plan_date,String day_plan_name){

        this.day_plan_date=day_plan_date;
        this.day_plan_name=day_plan_name;

    }

    public String getVisit_plan_name() {
        return visit_plan_name;
    }

    public void setVisit_plan_name(String visit_plan_name) {
        this.visit_plan_name = visit_plan_name;
    }

    public String getVisit_plan_timestamp() {
        return visit_plan_timestamp;
    }

    public void setVisit_plan_timestamp(String visit_plan_timestamp) {
        this.visit_plan_timestamp = visit_plan_timestamp;
    }

    public String getDistributor_recid() {
        return distributor_recid;
    }

    public void setDistributor_recid(String distributor_recid) {
        this.distributor_recid = distributor_recid;
    }

    public String getRetailer_recid() {
        return retailer_recid;
    }

    public void setRetailer_recid(String retailer_recid) {
        this.retailer_recid = retailer_recid;
    }

    public String getSubretailer_recid() {
        return subretailer_recid;
    }

    public void setSubretailer_recid(String subretailer_recid) {
        this.subretailer_recid = subretailer_recid;
    }

    public String getVisit_plan_date() {
        return visit_plan_date;
    }

    public void setVisit_plan_date(String visit_plan_date) {
        this.visit_plan_date = visit_plan_date;
    }

    /**
     * Returns the stored flag text as is; any comparison against a particular value is left to the
     * caller.
     */
    public String getDistributor_isadmin() {
        return distributor_isadmin;
    }

    public void setDistributor_isadmin(String distributor_isadmin) {
        this.distributor_isadmin = distributor_isadmin;
    }

    public String getRetailer_isadmin() {
        return retailer_isadmin;
    }

    public void setRetailer_isadmin(String retailer_isadmin) {
        this.retailer_isadmin = retailer_isadmin;
    }

    public String getSubretailer_isadmin() {
        return subretailer_isadmin;
    }

    public void setSubretailer_isadmin(String subretailer_isadmin) {
        this.subretailer_isadmin = subretailer_isadmin;
    }

    /**
     * The range is kept as a single string with no start/end split, so any parsing happens outside
     * this class.
     */
    public String getVisit_plan_daterange() {
        return visit_plan_daterange;
    }

    public void setVisit_plan_daterange(String visit_plan_daterange) {
        this.visit_plan_daterange = visit_plan_daterange;
    }

    public String getVisit_plan_recid() {
        return visit_plan_recid;
    }

    public void setVisit_plan_recid(String visit_plan_recid) {
        this.visit_plan_recid = visit_plan_recid;
    }

    /**
     * Null unless the two-argument constructor or the setter assigned it; the long constructor
     * never does.
     */
    public String getDay_plan_date() {
        return day_plan_date;
    }

    public void setDay_plan_date(String day_plan_date) {
        this.day_plan_date = day_plan_date;
    }

    public String getDay_plan_name() {
        return day_plan_name;
    }

    public void setDay_plan_name(String day_plan_name) {
        this.day_plan_name = day_plan_name;
    }

    /**
     * Filled by the sixth argument of the long constructor.
     */
    public String getFarmer_recid() {
        return farmer_recid;
    }

    public void setFarmer_recid(String farmer_recid) {
        this.farmer_recid = farmer_recid;
    }

    public String getFarmer_isadmin() {
        return farmer_isadmin;
    }

    public void setFarmer_isadmin(String farmer_isadmin) {
        this.farmer_isadmin = farmer_isadmin;
    }

    public String getPlan_city_name() {
        return plan_city_name;
    }

    /**
     * Accepts any string, including null, with no checks.
     */
    public void setPlan_city_name(String plan_city_name) {
        this.plan_city_name = plan_city_name;
    }
}
