/*
 * Holds the values of one location update as a mutable object that only stores data and has no
 * other behaviour. Each of the three constructors fills a different subset of fields. Any field
 * the chosen constructor skips stays null until its setter is called, so callers must expect null
 * from that field's getter. Values are stored exactly as given, with no parsing, trimming or
 * checks, so readings such as coordinates, battery values and distance arrive and leave as text.
 * Outside the class, every field except expired_timestamp can be reached only through its getter
 * and setter.
 */
package com.renvonor;

import java.sql.Timestamp;

public class UpdateGps {

    /**
     * Every constructor assigns the fields from here to imei_number, plus timezone,
     * timezone_date_time, batteryTemp, mock_location, MockLocation, checkin_fid, address and
     * firestore_document_id. Coordinates are kept as text, so nothing here rounds them or checks
     * their range. A caller that needs numbers must parse them and handle a null or malformed
     * value.
     */
    private String gps_latitude;
    private String gps_longitude;
    private String coordinates_type;
    private String battery_status;
    private String gps_flag;
    private String internet_flag;
    private String network_state;
    private String gps_timestamp;
    private String location_opertor;
    private String imei_number;

    private String timezone;
    private String timezone_date_time;

    private String batteryTemp;
    /**
     * mock_location and MockLocation are two separate fields whose names differ only in spelling.
     * Every constructor takes them as separate arguments, and each getter returns only its own
     * field, so writing one never changes the other.
     */
    private String mock_location;
    private String MockLocation;


    /**
     * Only the 22-argument constructor assigns auto_day_over, sent_sms, current_travel_distance
     * and app_reopen_details. Objects built with the other two constructors hold null in these
     * fields until a setter runs.
     */
    private String auto_day_over;
    private String sent_sms;
    private String current_travel_distance;
    private String checkin_fid;
    private String address;
    private String firestore_document_id;
    private String app_reopen_details;
    /**
     * Package-private, unlike the other fields, so code in com.renvonor can read or write it
     * without the accessors. It is the only field that is not a String.
     */
    Timestamp expired_timestamp;

    /**
     * Only the constructor that also takes expired_timestamp fills this field, storing its
     * temp_location argument here. The other constructors leave both fields null.
     */
    private String move_away_data;

    /**
     * The first 18 arguments are the shared values, in the same order as the 18-argument
     * constructor, followed by expired_timestamp and a final string stored in move_away_data. An
     * object built here returns that string from getMove_away_data() but null from
     * getAuto_day_over(), getSent_sms(), getCurrent_travel_distance() and getApp_reopen_details().
     */
    public UpdateGps(String gps_latitude, String gps_longitude, String coordinates_type, String battery_status,
                     String gps_flag, String internet_flag, String network_state, String gps_timestamp, String location_opertor,
                     String imei_number, String timezone, String timezone_date_time, String batteryTemp, String mock_location,
                     String MockLocation, String checkin_fid, String address, String firestore_document_id,
                     Timestamp expired_timestamp, String temp_location) {
        this.gps_latitude = gps_latitude;
        this.gps_longitude = gps_longitude;
        this.coordinates_type = coordinates_type;
        this.battery_status = battery_status;
        this.gps_flag = gps_flag;
        this.internet_flag = internet_flag;
        this.network_state = network_state;
        this.gps_timestamp = gps_timestamp;
        this.location_opertor = location_opertor;
        this.imei_number = imei_number;

        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;

        this.batteryTemp = batteryTemp;
        this.mock_location = mock_location;
        this.MockLocation = MockLocation;
        this.checkin_fid = checkin_fid;
        this.address = address;
        this.firestore_document_id = firestore_document_id;
        this.expired_timestamp = expired_timestamp;
        this.move_away_data = temp_location;

    }

    /**
     * Assigns only the 18 shared fields. The six others stay null: auto_day_over, sent_sms,
     * current_travel_distance, app_reopen_details, expired_timestamp and move_away_data.
     */
    public UpdateGps(String gps_latitude, String gps_longitude, String coordinates_type, String battery_status,
                     String gps_flag, String internet_flag, String network_state, String gps_timestamp, String location_opertor,
                     String imei_number, String timezone, String timezone_date_time, String batteryTemp, String mock_location,
                     String MockLocation, String checkin_fid, String address, String firestore_document_id) {
        this.gps_latitude = gps_latitude;
        this.gps_longitude = gps_longitude;
        this.coordinates_type = coordinates_type;
        this.battery_status = battery_status;
        this.gps_flag = gps_flag;
        this.internet_flag = internet_flag;
        this.network_state = network_state;
        this.gps_timestamp = gps_timestamp;
        this.location_opertor = location_opertor;
        this.imei_number = imei_number;

        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;

        this.batteryTemp = batteryTemp;
        this.mock_location = mock_location;
        this.MockLocation = MockLocation;
        this.checkin_fid = checkin_fid;
        this.address = address;
        this.firestore_document_id = firestore_document_id;

    }

    /**
     * The three extra strings sit between imei_number and timezone rather than at the end, so
     * every shared argument after imei_number moves three positions later than in the other
     * constructors. Because every parameter is a String, arguments written in the other
     * constructors' order still compile but land in the wrong fields, so check positions when
     * changing a call.
     */
    public UpdateGps(String gps_latitude, String gps_longitude, String coordinates_type, String battery_status,
                     String gps_flag, String internet_flag, String network_state, String gps_timestamp,
                     String location_opertor, String imei_number, String auto_date_over, String sent_sms,
                     String current_travel_distance, String timezone, String timezone_date_time, String batteryTemp,
                     String mock_location, String MockLocation, String checkin_fid, String address,
                     String firestore_document_id, String app_reopen_details_location) {
        this.gps_latitude = gps_latitude;
        this.gps_longitude = gps_longitude;
        this.coordinates_type = coordinates_type;
        this.battery_status = battery_status;
        this.gps_flag = gps_flag;
        this.internet_flag = internet_flag;
        this.network_state = network_state;
        this.gps_timestamp = gps_timestamp;
        this.location_opertor = location_opertor;
        this.imei_number = imei_number;
        // The auto_date_over parameter feeds the auto_day_over field, so getAuto_day_over()
        // returns it.
        this.auto_day_over = auto_date_over;
        this.sent_sms = sent_sms;
        this.current_travel_distance = current_travel_distance;

        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;

        this.batteryTemp = batteryTemp;
        this.mock_location = mock_location;
        this.MockLocation = MockLocation;
        this.checkin_fid = checkin_fid;
        this.address = address;
        this.firestore_document_id = firestore_document_id;
        // The last argument becomes app_reopen_details. This constructor never touches
        // expired_timestamp or move_away_data, so both stay null.
        this.app_reopen_details = app_reopen_details_location;
    }

    /**
     * Returns the stored text unchanged, or null if no constructor or setter gave it a value.
     */
    public String getGps_latitude() {
        return gps_latitude;
    }

    public void setGps_latitude(String gps_latitude) {
        this.gps_latitude = gps_latitude;
    }

    public String getGps_longitude() {
        return gps_longitude;
    }

    public void setGps_longitude(String gps_longitude) {
        this.gps_longitude = gps_longitude;
    }

    public String getCoordinates_type() {
        return coordinates_type;
    }

    public void setCoordinates_type(String coordinates_type) {
        this.coordinates_type = coordinates_type;
    }

    public String getBattery_status() {
        return battery_status;
    }

    public void setBattery_status(String battery_status) {
        this.battery_status = battery_status;
    }

    public String getGps_flag() {
        return gps_flag;
    }

    public void setGps_flag(String gps_flag) {
        this.gps_flag = gps_flag;
    }

    public String getInternet_flag() {
        return internet_flag;
    }

    public void setInternet_flag(String internet_flag) {
        this.internet_flag = internet_flag;
    }

    public String getNetwork_state() {
        return network_state;
    }

    public void setNetwork_state(String network_state) {
        this.network_state = network_state;
    }

    public String getGps_timestamp() {
        return gps_timestamp;
    }

    public void setGps_timestamp(String gps_timestamp) {
        this.gps_timestamp = gps_timestamp;
    }

    public String getLocation_opertor() {
        return location_opertor;
    }

    public void setLocation_opertor(String location_opertor) {
        this.location_opertor = location_opertor;
    }

    public String getImei_number() {
        return imei_number;
    }

    public void setImei_number(String imei_number) {
        this.imei_number = imei_number;
    }

    public String getAuto_day_over() {
        return auto_day_over;
    }

    public void setAuto_day_over(String auto_day_over) {
        this.auto_day_over = auto_day_over;
    }

    public String getSent_sms() {
        return sent_sms;
    }

    public void setSent_sms(String sent_sms) {
        this.sent_sms = sent_sms;
    }

    public String getCurrent_travel_distance() {
        return current_travel_distance;
    }

    public void setCurrent_travel_distance(String current_travel_distance) {
        this.current_travel_distance = current_travel_distance;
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

    public String getBatteryTemp() {
        return batteryTemp;
    }

    public void setBatteryTemp(String batteryTemp) {
        this.batteryTemp = batteryTemp;
    }

    public String getMock_location() {
        return mock_location;
    }

    public void setMock_location(String mock_location) {
        this.mock_location = mock_location;
    }

    public String getMockLocation() {
        return MockLocation;
    }

    /**
     * The parameter differs from the field only in case, so this assignment reaches the field
     * without this. It leaves mock_location as it was.
     */
    public void setMockLocation(String mockLocation) {
        MockLocation = mockLocation;
    }

    public String getCheckin_fid() {
        return checkin_fid;
    }

    public void setCheckin_fid(String checkin_fid) {
        this.checkin_fid = checkin_fid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFirestore_document_id() {
        return firestore_document_id;
    }

    public void setFirestore_document_id(String firestore_document_id) {
        this.firestore_document_id = firestore_document_id;
    }

    public String getApp_reopen_details() {
        return app_reopen_details;
    }

    public void setApp_reopen_details(String app_reopen_details) {
        this.app_reopen_details = app_reopen_details;
    }

    /**
     * Returns the same Timestamp reference that is stored, so changing it with setTime also
     * changes the value this object holds.
     */
    public Timestamp getExpired_timestamp() {
        return expired_timestamp;
    }

    /**
     * Stores the reference as given. Null is accepted, and null is what the 18- and 22-argument
     * constructors leave in place.
     */
    public void setExpired_timestamp(Timestamp expired_timestamp) {
        this.expired_timestamp = expired_timestamp;
    }

    public String getMove_away_data() {
        return move_away_data;
    }

    /**
     * For objects made by the 18- or 22-argument constructors, this setter is the only way to give
     * move_away_data a value.
     */
    public void setMove_away_data(String move_away_data) {
        this.move_away_data = move_away_data;
    }
}
