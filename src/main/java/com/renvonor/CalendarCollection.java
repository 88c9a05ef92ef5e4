package com.renvonor;

import java.util.ArrayList;

/** A date of the month calendars with the message shown for it. */
public class CalendarCollection {

    public String date;
    public String event_message;

    /** The dates the calendar screen on show marks. */
    public static ArrayList<CalendarCollection> date_collection_arr;

    public CalendarCollection(String date, String event_message) {
        this.date = date;
        this.event_message = event_message;
    }
}
