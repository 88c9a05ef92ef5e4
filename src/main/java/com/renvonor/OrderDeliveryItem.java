/*
 * Holds one order's delivery record as twenty-three text fields, filled all at once by the
 * constructor and then read or replaced one field at a time through matching getters and setters.
 * No field is parsed, checked or derived from another, so dates, times, coordinates and status
 * values stay exactly as the caller supplied them, and any of them may be null. Objects are
 * mutable and keep all their state in instance fields.
 */
package com.renvonor;

public class OrderDeliveryItem {
    /**
     * The order's record id, kept as text like every other field, so two ids are compared with
     * equals and by their characters rather than as numbers.
     */
    private String order_recid;
    private String order_number;
    private String order_date;
    private String order_time;
    private String dealer_name;
    private String dealer_code;
    private String order_status;
    private String dealer_address;
    /**
     * Coordinates are held as strings, so a caller that needs to measure distance or place a
     * marker must parse them itself and must cope with null or non-numeric text, since nothing
     * here converts them.
     */
    private String dealer_latitude;
    private String dealer_longitude;
    private String dealer_type;
    private String dealer_mobile;
    private String delivery_address;
    /**
     * A second record id beside order_recid; this class keeps the two independent and never links
     * or compares them.
     */
    private String forwarded_order_recid;
    private String estimated_delivery_date;
    private String order_remarks;
    private String employee_name;
    private String employee_mobile_number;
    private String order_status_remarks;
    private String order_status_image;
    private String time_slot;
    /**
     * delivered_on and delivered_at are two separate text values; nothing here combines them with
     * each other or with estimated_delivery_date.
     */
    private String delivered_on;
    private String delivered_at;

    /**
     * Every parameter is a String and is assigned purely by position, so swapping two arguments at
     * a call site still compiles and stores each value in the wrong field; for example, passing
     * the longitude before the latitude makes getDealer_latitude return the longitude. Keep call
     * sites in step with this parameter order when fields are added or moved.
     */
    public OrderDeliveryItem(String order_recid, String order_number, String order_date, String order_time, String dealer_name, String dealer_code, String order_status, String dealer_address, String dealer_latitude, String dealer_longitude, String dealer_type, String dealer_mobile, String delivery_address, String forwarded_order_recid, String estimated_delivery_date, String order_remarks, String employee_name, String employee_mobile_number, String order_status_remarks, String order_status_image, String time_slot, String delivered_on, String delivered_at) {
        this.order_recid = order_recid;
        this.order_number = order_number;
        this.order_date = order_date;
        this.order_time = order_time;
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.order_status = order_status;
        this.dealer_address = dealer_address;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_type = dealer_type;
        this.dealer_mobile = dealer_mobile;
        this.delivery_address = delivery_address;
        this.forwarded_order_recid = forwarded_order_recid;
        this.estimated_delivery_date = estimated_delivery_date;
        this.order_remarks = order_remarks;
        this.employee_name = employee_name;
        this.employee_mobile_number = employee_mobile_number;
        this.order_status_remarks = order_status_remarks;
        this.order_status_image = order_status_image;
        this.time_slot = time_slot;
        this.delivered_on = delivered_on;
        this.delivered_at = delivered_at;
    }

    public String getOrder_recid() {
        return order_recid;
    }

    /**
     * Setters replace one field in place with no check, so a null or empty value passes straight
     * through to later getter calls.
     */
    public void setOrder_recid(String order_recid) {
        this.order_recid = order_recid;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getDealer_address() {
        return dealer_address;
    }

    public void setDealer_address(String dealer_address) {
        this.dealer_address = dealer_address;
    }

    /**
     * Accessors are not in constructor order here: dealer_type follows the coordinates in the
     * constructor, but its getter and setter sit before them, so accessor order is no guide to
     * argument order.
     */
    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    public String getDealer_latitude() {
        return dealer_latitude;
    }

    public void setDealer_latitude(String dealer_latitude) {
        this.dealer_latitude = dealer_latitude;
    }

    public String getDealer_longitude() {
        return dealer_longitude;
    }

    public void setDealer_longitude(String dealer_longitude) {
        this.dealer_longitude = dealer_longitude;
    }

    public String getDealer_mobile() {
        return dealer_mobile;
    }

    public void setDealer_mobile(String dealer_mobile) {
        this.dealer_mobile = dealer_mobile;
    }

    /**
     * delivery_address is a separate field from dealer_address; setting one never updates the
     * other.
     */
    public String getDelivery_address() {
        return delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }

    public String getForwarded_order_recid() {
        return forwarded_order_recid;
    }

    public void setForwarded_order_recid(String forwarded_order_recid) {
        this.forwarded_order_recid = forwarded_order_recid;
    }

    public String getEstimated_delivery_date() {
        return estimated_delivery_date;
    }

    public void setEstimated_delivery_date(String estimated_delivery_date) {
        this.estimated_delivery_date = estimated_delivery_date;
    }

    public String getOrder_remarks() {
        return order_remarks;
    }

    public void setOrder_remarks(String order_remarks) {
        this.order_remarks = order_remarks;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getEmployee_mobile_number() {
        return employee_mobile_number;
    }

    public void setEmployee_mobile_number(String employee_mobile_number) {
        this.employee_mobile_number = employee_mobile_number;
    }

    public String getOrder_status_remarks() {
        return order_status_remarks;
    }

    public void setOrder_status_remarks(String order_status_remarks) {
        this.order_status_remarks = order_status_remarks;
    }

    public String getOrder_status_image() {
        return order_status_image;
    }

    public void setOrder_status_image(String order_status_image) {
        this.order_status_image = order_status_image;
    }

    public String getTime_slot() {
        return time_slot;
    }

    public void setTime_slot(String time_slot) {
        this.time_slot = time_slot;
    }

    public String getDelivered_on() {
        return delivered_on;
    }

    public void setDelivered_on(String delivered_on) {
        this.delivered_on = delivered_on;
    }

    public String getDelivered_at() {
        return delivered_at;
    }

    public void setDelivered_at(String delivered_at) {
        this.delivered_at = delivered_at;
    }
}
