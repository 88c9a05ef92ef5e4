/*
 * Holds one visit's details as eleven mutable String fields: dealer identity, check-in and
 * check-out date and time, travel distance, time spent, and check-in address and city. The
 * constructor sets every field at once. Each getter returns its field as stored and each setter
 * replaces it, with no parsing, validation or null checks anywhere, so dates, times and distances
 * stay as text exactly as given.
 */
package com.renvonor;

public class ExpenseVisitItem {
    private String dealer_type, dealer_name, dealer_code;
    private String check_in_date, check_in_time,check_out_date, check_out_time, travel_distance;
    private String time_spent, checkin_address, checkin_city_name;

    /**
     * Arguments are positional Strings, so the compiler cannot catch swapped values. time_spent
     * comes last, after checkin_city_name, unlike its place in the field declarations.
     */
    public ExpenseVisitItem(String dealer_type, String dealer_name, String dealer_code, String check_in_date, String check_in_time, String check_out_date, String check_out_time,
                            String travel_distance, String checkin_address, String checkin_city_name, String time_spent) {
        this.dealer_type = dealer_type;
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.check_in_date = check_in_date;
        this.check_in_time = check_in_time;
        this.check_out_date = check_out_date;
        this.check_out_time = check_out_time;
        this.travel_distance = travel_distance;
        this.checkin_address = checkin_address;
        this.checkin_city_name = checkin_city_name;
        this.time_spent = time_spent;
    }

    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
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

    public String getCheck_out_date() {
        return check_out_date;
    }

    public void setCheck_out_date(String check_out_date) {
        this.check_out_date = check_out_date;
    }

    public String getCheckin_address() {
        return checkin_address;
    }

    public void setCheckin_address(String checkin_address) {
        this.checkin_address = checkin_address;
    }

    /**
     * Returns the distance as text; a caller needing a number must parse it itself and handle null
     * or non-numeric values.
     */
    public String getTravel_distance() {
        return travel_distance;
    }

    public void setTravel_distance(String travel_distance) {
        this.travel_distance = travel_distance;
    }

    public String getCheckin_city_name() {
        return checkin_city_name;
    }

    public void setCheckin_city_name(String checkin_city_name) {
        this.checkin_city_name = checkin_city_name;
    }

    public String getTime_spent() {
        return time_spent;
    }

    public void setTime_spent(String time_spent) {
        this.time_spent = time_spent;
    }

    /**
     * Check-out time is set only by the constructor's seventh argument or by setCheck_out_time,
     * and nothing here checks it against the check-in values.
     */
    public String getCheck_out_time() {
        return check_out_time;
    }

    public void setCheck_out_time(String check_out_time) {
        this.check_out_time = check_out_time;
    }
}
