/*
 * A plain data holder for three unrelated groups of values: a time pair (id, attendance_time,
 * dayover_time), an attendance record (attid through atttime), and a site description (site_key
 * through site_longitude). Each constructor fills exactly one group and leaves every other field
 * at its default of null or 0. The same fields are public and are also reached through getters and
 * setters, so callers may write them either way and both routes change the same state. All
 * coordinates and times are kept as Strings, with no parsing or checking.
 */
package com.renvonor;

public class Attendencedetails {
    /**
     * Set only by the three-argument constructor or setId; the two-argument time constructor
     * leaves it 0.
     */
    public int id;
    public String attendance_time;
    public String dayover_time;
    /**
     * Filled by the ten-argument constructor; the nine-argument form differs only by omitting it,
     * which leaves it 0.
     */
    public int attid;
    public String worktype;
    public String remark;
    public String attendencefor;
    public String reason;
    /**
     * Latitude, longitude and the combined coordinate are stored as given, so a non-numeric value
     * is accepted here and only fails wherever it is later parsed.
     */
    public String attlati;
    public String attlongi;
    public String attcordinate;
    public String daytype;
    public String atttime;

    /**
     * Site group, filled only by the five-String constructor; records built by any other
     * constructor have all five as null.
     */
    public String site_key;
    public String site_name;
    public String site_meter;
    public String site_latitude;
    public String site_longitude;

    public Attendencedetails(int id, String attendance_time, String dayover_time) {
        this.id = id;
        this.attendance_time = attendance_time;
        this.dayover_time = dayover_time;
    }
    /**
     * Java picks among the String-only constructors by argument count: 2 gives the time pair, 5
     * gives the site, and 9 gives the attendance record without attid.
     */
    public Attendencedetails(String attendance_time, String dayover_time) {
        this.attendance_time = attendance_time;
        this.dayover_time = dayover_time;
    }

    public Attendencedetails(int attid, String worktype, String remark, String attendencefor, String reason, String attlati, String attlongi, String attcordinate, String daytype, String atttime) {
        this.attid = attid;
        this.worktype = worktype;
        this.remark = remark;
        this.attendencefor = attendencefor;
        this.reason = reason;
        this.attlati = attlati;
        this.attlongi = attlongi;
        this.attcordinate = attcordinate;
        this.daytype = daytype;
        this.atttime = atttime;
    }

    public Attendencedetails(String worktype, String remark, String attendencefor, String reason, String attlati, String attlongi, String attcordinate, String daytype, String atttime) {

        this.worktype = worktype;
        this.remark = remark;
        this.attendencefor = attendencefor;
        this.reason = reason;
        this.attlati = attlati;
        this.attlongi = attlongi;
        this.attcordinate = attcordinate;
        this.daytype = daytype;
        this.atttime = atttime;
    }

    /**
     * Fields are assigned in parameter order, so swapping latitude and longitude at a call site
     * compiles without error and silently stores them reversed.
     */
    public Attendencedetails(String site_key, String site_name, String site_meter, String site_latitude, String site_longitude) {
        this.site_key = site_key;
        this.site_name = site_name;
        this.site_meter = site_meter;
        this.site_latitude = site_latitude;
        this.site_longitude = site_longitude;
    }

    /**
     * Everything starts null or 0, for callers that fill the object through setters afterwards.
     */
    public Attendencedetails() {

    }

    /**
     * Getters and setters read and write the public fields directly, with no validation or
     * copying.
     */
    public int getAttid() {
        return attid;
    }

    public void setAttid(int attid) {
        this.attid = attid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWorktype() {
        return worktype;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttendencefor() {
        return attendencefor;
    }

    public void setAttendencefor(String attendencefor) {
        this.attendencefor = attendencefor;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAttlati() {
        return attlati;
    }

    public void setAttlati(String attlati) {
        this.attlati = attlati;
    }

    public String getAttlongi() {
        return attlongi;
    }

    public void setAttlongi(String attlongi) {
        this.attlongi = attlongi;
    }

    public String getAttcordinate() {
        return attcordinate;
    }

    public void setAttcordinate(String attcordinate) {
        this.attcordinate = attcordinate;
    }

    public String getDaytype() {
        return daytype;
    }

    public void setDaytype(String daytype) {
        this.daytype = daytype;
    }

    public String getAtttime() {
        return atttime;
    }

    public void setAtttime(String atttime) {
        this.atttime = atttime;
    }

    public String getAttendance_time() {
        return attendance_time;
    }

    public void setAttendance_time(String attendance_time) {
        this.attendance_time = attendance_time;
    }

    public String getDayover_time() {
        return dayover_time;
    }

    public void setDayover_time(String dayover_time) {
        this.dayover_time = dayover_time;
    }

    public String getSite_key() {
        return site_key;
    }

    public void setSite_key(String site_key) {
        this.site_key = site_key;
    }

    public String getSite_meter() {
        return site_meter;
    }

    public void setSite_meter(String site_meter) {
        this.site_meter = site_meter;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSite_latitude() {
        return site_latitude;
    }

    public void setSite_latitude(String site_latitude) {
        this.site_latitude = site_latitude;
    }

    public String getSite_longitude() {
        return site_longitude;
    }

    public void setSite_longitude(String site_longitude) {
        this.site_longitude = site_longitude;
    }
}
