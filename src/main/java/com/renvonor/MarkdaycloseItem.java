/*
 * Holds one day-close record as a plain bean of 22 private String fields with a getter and setter
 * for most of them. The 21-argument constructor fills every field except logout_datetime. The
 * three-argument constructor fills only user_recid, sync and logout_datetime and leaves the rest
 * null. Each accessor reads or writes one field with no checking or conversion, so numeric-looking
 * values such as coordinates, battery or kilometres stay text, and any parsing falls to the
 * caller.
 */
package com.renvonor;

/**
 * Every field starts null and is only ever assigned as given; nothing here validates, trims or
 * parses values.
 */
public class MarkdaycloseItem {
    private String user_recid;
    private String dayclose_latitude;
    /**
     * Field and accessors keep the spelling longtitude, so any code that matches names against
     * this class must use it as written.
     */
    private String dayclose_longtitude;
    private String battery_status;
    private String dayclose_image;
    private String dayclose_datetime;

    private String sync;

    /**
     * Only the three-argument constructor and setLogout_datetime assign this; the 21-argument
     * constructor leaves it null.
     */
    private String logout_datetime;

    private String dayclose_remarks;

    private String dayclose;

    private String dayclose_category_name;

    private String dayclose_category_id;

    private String timezone;

    private String timezone_date_time;

    private String asia_date_time;

    private String odometer_remark_reading;

    private String odometerdownloadUrl;

    /**
     * Kept as text like the other day-over values; a caller needing a number must handle null and
     * non-numeric strings itself.
     */
    private String dayover_km_value;
    private String dayover_for;

    private String dayover_address;

    private String dayover_rating_status;
    /**
     * Assigned only by the 21-argument constructor, and the class declares no getter or setter for
     * it, so its methods give no way to read or change it afterwards.
     */
    private String dayover_mark_city;




    /**
     * Argument order is not field order: sync is the sixth argument, ahead of dayclose_datetime.
     * Callers must follow this signature rather than the field list. With 21 String parameters, a
     * swapped pair still compiles and silently lands in the wrong field.
     */
    public  MarkdaycloseItem (String user_recid,String dayclose_latitude,String dayclose_longtitude,String battery_status,String dayclose_image,
                              String sync,String dayclose_datetime,String dayclose_remarks,String dayclose,String dayclose_category_name
            ,String dayclose_category_id,String timezone,String timezone_date_time,String asia_date_time,String odometer_remark_reading,
                              String odometerdownloadUrl,String dayover_km_value,String dayover_for,String dayover_address,String dayover_rating_status,
                              String dayover_mark_city){

        this.user_recid = user_recid;
        this.dayclose_latitude = dayclose_latitude;
        this.dayclose_longtitude = dayclose_longtitude;
        this.battery_status = battery_status;
        this.dayclose_image=dayclose_image;
        this.sync=sync;
        this.dayclose_datetime=dayclose_datetime;
        this.dayclose_remarks=dayclose_remarks;
        this.dayclose=dayclose;
        this.dayclose_category_name=dayclose_category_name;
        this.dayclose_category_id=dayclose_category_id;
        this.timezone=timezone;
        this.timezone_date_time=timezone_date_time;
        this.asia_date_time=asia_date_time;
        this.odometer_remark_reading=odometer_remark_reading;
        this.odometerdownloadUrl=odometerdownloadUrl;
        this.dayover_km_value=dayover_km_value;
        this.dayover_for=dayover_for;
        this.dayover_address=dayover_address;
        this.dayover_rating_status=dayover_rating_status;
        this.dayover_mark_city=dayover_mark_city;

    }

    /**
     * Builds a record holding only user_recid, sync and logout_datetime. Every other field,
     * including all location, odometer and day-over values, stays null, so their getters return
     * null on such an object.
     */
    public  MarkdaycloseItem (String user_recid,String sync,String logout_datetime){

        this.user_recid = user_recid;
        this.sync = sync;
        this.logout_datetime = logout_datetime;

    }

    /**
     * The void return type makes this an ordinary instance method with an empty body, not a
     * constructor. Because two constructors are declared, Java supplies no no-argument constructor
     * for this class.
     */
    public void MarkdaycloseItem (){
    }


    /**
     * The accessors below each return or replace one field directly, with no null checks.
     */
    public String getUser_recid() {
        return user_recid;
    }

    public void setUser_recid(String user_recid) {
        this.user_recid = user_recid;
    }

    public String getDayclose_latitude() {
        return dayclose_latitude;
    }

    public void setDayclose_latitude(String dayclose_latitude) {
        this.dayclose_latitude = dayclose_latitude;
    }

    public String getDayclose_longtitude() {
        return dayclose_longtitude;
    }

    public void setDayclose_longtitude(String dayclose_longtitude) {
        this.dayclose_longtitude = dayclose_longtitude;
    }

    public String getBattery_status() {
        return battery_status;
    }

    public void setBattery_status(String battery_status) {
        this.battery_status = battery_status;
    }

    public String getDayclose_image() {
        return dayclose_image;
    }

    public void setDayclose_image(String dayclose_image) {
        this.dayclose_image = dayclose_image;
    }

    public String getDayclose_datetime() {
        return dayclose_datetime;
    }

    public void setDayclose_datetime(String dayclose_datetime) {
        this.dayclose_datetime = dayclose_datetime;
    }


    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }
    /**
     * Returns null on objects from the 21-argument constructor until setLogout_datetime is called.
     */
    public String getLogout_datetime() {
        return logout_datetime;
    }

    public void setLogout_datetime(String logout_datetime) {
        this.logout_datetime = logout_datetime;
    }



    public String getDayclose_remarks() {
        return dayclose_remarks;
    }

    public void setDayclose_remarks(String dayclose_remarks) {
        this.dayclose_remarks = dayclose_remarks;
    }


    public String getDayclose() {
        return dayclose;
    }

    public void setDayclose(String dayclose) {
        this.dayclose = dayclose;
    }


    public String getDayclose_category_name() {
        return dayclose_category_name;
    }

    public void setDayclose_category_name(String dayclose_category_name) {
        this.dayclose_category_name = dayclose_category_name;
    }

    public String getDayclose_category_id() {
        return dayclose_category_id;
    }

    public void setDayclose_category_id(String dayclose_category_id) {
        this.dayclose_category_id = dayclose_category_id;
    }


    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone_date_time() {
        return timezone_date_time;
    }

    public void setTimezone_date_time(String timezone_date_time) {
        this.timezone_date_time = timezone_date_time;
    }


    public String getOdometer_remark_reading() {
        return odometer_remark_reading;
    }

    public void setOdometer_remark_reading(String odometer_remark_reading) {
        this.odometer_remark_reading = odometer_remark_reading;
    }

    public String getOdometerdownloadUrl() {
        return odometerdownloadUrl;
    }

    public void setOdometerdownloadUrl(String odometerdownloadUrl) {
        this.odometerdownloadUrl = odometerdownloadUrl;
    }

    /**
     * Returns the stored text unchanged; for example a stored "12.5" comes back as the string
     * "12.5", not a number.
     */
    public String getDayover_km_value() {
        return dayover_km_value;
    }

    public void setDayover_km_value(String dayover_km_value) {
        this.dayover_km_value = dayover_km_value;
    }


    public String getAsia_date_time() {
        return asia_date_time;
    }

    public void setAsia_date_time(String asia_date_time) {
        this.asia_date_time = asia_date_time;
    }


    public String getDayover_for() {
        return dayover_for;
    }

    public void setDayover_for(String dayover_for) {
        this.dayover_for = dayover_for;
    }


    public String getDayover_address() {
        return dayover_address;
    }

    public void setDayover_address(String dayover_address) {
        this.dayover_address = dayover_address;
    }


    public String getDayover_rating_status() {
        return dayover_rating_status;
    }

    public void setDayover_rating_status(String dayover_rating_status) {
        this.dayover_rating_status = dayover_rating_status;
    }



}
