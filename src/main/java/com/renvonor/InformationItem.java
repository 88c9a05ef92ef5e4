/*
 * Holds one row of reporting data in one of three shapes, each built by its own constructor: a
 * sales summary of visits, orders and payments, a dealer visit rating entry, or a break record.
 * Java chooses the constructor by argument count alone (seven, five or four Strings), so the count
 * a caller passes decides which shape the object takes. Fields that the chosen constructor does
 * not assign stay null until a setter fills them. Every value, counts and money amounts included,
 * is a String, so any arithmetic needs the caller to parse it first.
 */
package com.renvonor;

public class InformationItem  {

    private String info_date;
    private String visit_count;
    private String total_no_of_order;
    private String total_order_value;
    private String total_payment_value;
    private String offline_visit_count;
    private String online_visit_count;

    //Dealer Visit Rating History
    private String dealer_visit_date;
    private String dealer_month;
    private String dealer_recid;
    private String dealer_rating_category_name;
    private String dealer_monthly_visit_count;

    //Break Details
    private String break_duration;
    private String break_status;
    private String break_title;
    private String gps_on_break;

    /**
     * Package-private and set by no constructor, so it reads 0 until setId is called.
     */
    int id;

    /**
     * Leaves every String field null and id at 0, for items whose values are filled later through
     * setters.
     */
    public InformationItem(){}

    //Sales Productivity
    public InformationItem(String info_date,String visit_count,String total_no_of_order,String total_order_value,String total_payment_value,String offline_visit_count,String online_visit_count){
        this.info_date=info_date;
        this.visit_count=visit_count;
        this.total_no_of_order=total_no_of_order;
        this.total_order_value=total_order_value;
        this.total_payment_value=total_payment_value;
        this.offline_visit_count=offline_visit_count;
        this.online_visit_count=online_visit_count;
    }

    //Dealer VisitRating
    public InformationItem(String dealer_visit_date,String dealer_month,String dealer_recid,String dealer_rating_category_name,String dealer_monthly_visit_count){
        this.dealer_visit_date=dealer_visit_date;
        this.dealer_month=dealer_month;
        this.dealer_recid=dealer_recid;
        this.dealer_rating_category_name=dealer_rating_category_name;
        this.dealer_monthly_visit_count=dealer_monthly_visit_count;

    }

    //Breaks Details
    public InformationItem(String break_duration,String break_status,
                           String break_title,String gps_on_break){
        this.break_duration=break_duration;
        this.break_status=break_status;
        this.break_title=break_title;
        this.gps_on_break=gps_on_break;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    /**
     * Returns null on items built by the five- or four-argument constructors, since only the
     * seven-argument constructor or this setter assigns it.
     */
    public String getInfo_date() {
        return info_date;
    }

    public void setInfo_date(String info_date) {
        this.info_date = info_date;
    }

    public String getVisit_count() {
        return visit_count;
    }

    public void setVisit_count(String visit_count) {
        this.visit_count = visit_count;
    }

    public String getTotal_no_of_order() {
        return total_no_of_order;
    }

    public void setTotal_no_of_order(String total_no_of_order) {
        this.total_no_of_order = total_no_of_order;
    }

    public String getTotal_order_value() {
        return total_order_value;
    }

    public void setTotal_order_value(String total_order_value) {
        this.total_order_value = total_order_value;
    }

    public String getTotal_payment_value() {
        return total_payment_value;
    }

    public void setTotal_payment_value(String total_payment_value) {
        this.total_payment_value = total_payment_value;
    }

    public String getOffline_visit_count() {
        return offline_visit_count;
    }

    public void setOffline_visit_count(String offline_visit_count) {
        this.offline_visit_count = offline_visit_count;
    }

    public String getOnline_visit_count() {
        return online_visit_count;
    }

    public void setOnline_visit_count(String online_visit_count) {
        this.online_visit_count = online_visit_count;
    }

    /**
     * The dealer getters below return null unless the item came from the five-argument constructor
     * or the matching setter ran.
     */
    public String getDealer_visit_date() {
        return dealer_visit_date;
    }

    public void setDealer_visit_date(String dealer_visit_date) {
        this.dealer_visit_date = dealer_visit_date;
    }

    public String getDealer_recid() {
        return dealer_recid;
    }

    public void setDealer_recid(String dealer_recid) {
        this.dealer_recid = dealer_recid;
    }

    public String getDealer_month() {
        return dealer_month;
    }

    public void setDealer_month(String dealer_month) {
        this.dealer_month = dealer_month;
    }

    public String getDealer_rating_category_name() {
        return dealer_rating_category_name;
    }

    public void setDealer_rating_category_name(String dealer_rating_category_name) {
        this.dealer_rating_category_name = dealer_rating_category_name;
    }

    public String getDealer_monthly_visit_count() {
        return dealer_monthly_visit_count;
    }

    public void setDealer_monthly_visit_count(String dealer_monthly_visit_count) {
        this.dealer_monthly_visit_count = dealer_monthly_visit_count;
    }

    //Breaks Details

    public String getBreak_duration() {
        return break_duration;
    }

    public void setBreak_duration(String break_duration) {
        this.break_duration = break_duration;
    }

    public String getBreak_status() {
        return break_status;
    }

    public void setBreak_status(String break_status) {
        this.break_status = break_status;
    }

    public String getBreak_title() {
        return break_title;
    }

    public void setBreak_title(String break_title) {
        this.break_title = break_title;
    }

    /**
     * Returns whatever text was supplied for the GPS state during a break; nothing here parses or
     * checks it.
     */
    public String getGps_on_break() {
        return gps_on_break;
    }

    public void setGps_on_break(String gps_on_break) {
        this.gps_on_break = gps_on_break;
    }
}
