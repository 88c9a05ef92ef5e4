/*
 * A plain holder of String values for beat plans, day plans, submitted forms and dealer visits,
 * with one public getter and setter per field and no logic of its own. Each constructor fills its
 * own subset of fields and leaves the rest null, so a reader must know which constructor built an
 * item before trusting a getter. Every parameter is a String, so Java chooses the constructor by
 * argument count alone. Two constructors with the same count would collide, and swapped arguments
 * are not caught at compile time.
 */
package com.renvonor;

public class BeatPalanItem {
    /**
     * A single String set only by the one-argument constructor or its setter; every other
     * constructor leaves it null.
     */
    private String beat_name_array;
    /**
     * Set only by the two-argument constructor or its setter.
     */
    private String dayplan_beat_date;
    /**
     * This field and the four below it are filled together by the five-argument constructor and by
     * no other constructor.
     */
    private String json_form_number;
    private String json_submit_date;
    private String json_submit_time;
    private String json_form_name;
    private String json_field_value;

    /**
     * Set by both the nine- and six-argument constructors, which store the same five dayplan
     * values through the same parameter names.
     */
    private String dayplan_beat_recid;
    private String dayplan_beat_name;
    private String dayplan_form_recid;
    private String dayplan_form_name;
    private String dayplan_journey_date;
    /**
     * Among the constructors, only the six-argument one stores this value.
     */
    private String dayplanCurrentDateTime;
    /**
     * The four month fields are filled only by the nine-argument constructor, where they are the
     * leading arguments.
     */
    private String month_day;
    private String month_date;
    private String month_dayplan_name;
    private String month_dayplan_date;


    /**
     * This field and the nine after it, down to beatCurrentDateTime, are filled in the same order
     * by both the 10- and 14-argument constructors.
     */
    private String beat_assigned_recid;
    private String beat_assigned_date;
    /**
     * Shared by the 12-argument weekly constructor and the 10- and 14-argument assignment
     * constructors, so it is set for both kinds of beat item.
     */
    private String beat_recid;
    private String beat_name;
    private String beat_last_execute_date;
    private String beat_last_assigned_date;
    private String beat_last_assigned_time;
    private String beat_execution_status;
    private String beat_total_dealer;
    private String beatCurrentDateTime;
    /**
     * Separate from beat_name: only the 12-argument constructor fills it, and getBeat_name does
     * not read it.
     */
    private String beat_nam;
    /**
     * Separate from beat_assigned_date, and filled only by the 12-argument constructor.
     */
    private String assigned_dat;
    /**
     * The seven weekday values and occurrence are stored as given by the 12-argument constructor;
     * nothing here parses or checks them.
     */
    private String sunday;
    private String monday;
    private String tuesday;
    private String wednesday;
    private String thursday;
    private String friday;
    private String saturday;
    private String occurrence;
    /**
     * The dealer fields down to execution_time are filled by both the 13- and 16-argument
     * constructors.
     */
    private String dealer_recid;
    private String dealer_code;
    private String dealer_name;
    private String dist_type;
    private String address;
    private String gps_latitude;
    private String gps_longitude;
    private String json_beat_execution_recid;
    private String dealer_execution_status;
    private String json_visit_recid;
    private String execution_date;
    private String execution_time;
    /**
     * Written by three constructors: the 13-, 16- and 14-argument ones.
     */
    private String route_execution_day;
    /**
     * Only the 14-argument constructor sets this; it stays a String and is never parsed here.
     */
    private String minimum_execution;

    /**
     * Only the 16-argument constructor sets it, where it is the first parameter.
     */
    private String total_beat;

    /**
     * city_name and mobile are set by the 16- and 14-argument constructors.
     */
    private String city_name;
    private String mobile;



    /**
     * Leaves every field null, so the caller fills values through the setters.
     */
    public BeatPalanItem()
    {

    }
    /**
     * Creates an item that carries only beat_name_array; all other getters return null.
     */
    public BeatPalanItem(String beat_name_array)
    {
       this.beat_name_array=beat_name_array;
    }

    /**
     * Thirteen arguments, with json_beat_execution_recid first even though it is assigned in the
     * middle of the body. Callers must pass the values in parameter order, because every argument
     * is a String and a swapped pair still compiles.
     */
    public BeatPalanItem(String json_beat_execution_recid, String dealer_recid, String dealer_code, String dealer_name,
                  String dist_type, String address, String gps_latitude, String gps_longitude,String dealer_execution_status,
                  String json_visit_recid, String execution_date, String execution_time, String route_execution_day)
    {
        this.dealer_recid=dealer_recid;
        this.dealer_code=dealer_code;
        this.dealer_name=dealer_name;
        this.dist_type=dist_type;
        this.address=address;
        this.gps_latitude=gps_latitude;
        this.gps_longitude=gps_longitude;
        this.json_beat_execution_recid=json_beat_execution_recid;
        this.dealer_execution_status=dealer_execution_status;
        this.json_visit_recid=json_visit_recid;
        this.execution_date=execution_date;
        this.execution_time=execution_time;
        this.route_execution_day=route_execution_day;
    }

    /**
     * Takes the 13-argument dealer list with total_beat in front and city_name and mobile at the
     * end, 16 arguments in all. A call with 13 strings reaches the other constructor, so these
     * three fields then stay null.
     */
    public BeatPalanItem(String total_beat,String json_beat_execution_recid, String dealer_recid, String dealer_code, String dealer_name,
                  String dist_type, String address, String gps_latitude, String gps_longitude,String dealer_execution_status,
                  String json_visit_recid, String execution_date, String execution_time, String route_execution_day,String city_name, String mobile)
    {
        // These thirteen assignments repeat the 13-argument constructor line for line, so a change
        // there must be made here as well.
        this.dealer_recid=dealer_recid;
        this.dealer_code=dealer_code;
        this.dealer_name=dealer_name;
        this.dist_type=dist_type;
        this.address=address;
        this.gps_latitude=gps_latitude;
        this.gps_longitude=gps_longitude;
        this.json_beat_execution_recid=json_beat_execution_recid;
        this.dealer_execution_status=dealer_execution_status;
        this.json_visit_recid=json_visit_recid;
        this.execution_date=execution_date;
        this.execution_time=execution_time;
        this.route_execution_day=route_execution_day;
        this.total_beat=total_beat;

        this.city_name=city_name;
        this.mobile=mobile;

    }


    /**
     * The only constructor with five arguments; it fills the json form fields and nothing else.
     */
    public BeatPalanItem(String json_form_number,String json_submit_date,String json_submit_time,String json_form_name,String json_field_value){
        this.json_form_number=json_form_number;
        this.json_submit_date=json_submit_date;
        this.json_submit_time=json_submit_time;
        this.json_form_name=json_form_name;
        this.json_field_value=json_field_value;

    }

    /**
     * Twelve arguments: a beat name, an assigned date, the seven weekday values from Sunday to
     * Saturday, occurrence, beat_recid and an execution status. The name and date go into beat_nam
     * and assigned_dat, so on such an item getBeat_name and getBeat_assigned_date return null.
     */
    public BeatPalanItem(String beat_nam, String assigned_dat,String sunday,
                  String monday,String tuesday,String wednesday,
                  String thursday,String friday,String saturday,String occurrence,String beat_recid,
                  String beat_execution_status)
    {
        this.beat_nam=beat_nam;
        this.assigned_dat=assigned_dat;
        this.sunday=sunday;
        this.monday=monday;
        this.tuesday=tuesday;
        this.wednesday=wednesday;

        this.thursday=thursday;
        this.friday=friday;
        this.saturday=saturday;
        this.occurrence=occurrence;
        // beat_recid and beat_execution_status are the same fields the assignment constructors
        // fill, so their getters work on both kinds of item.
        this.beat_recid=beat_recid;
        this.beat_execution_status=beat_execution_status;
    }


    /**
     * The ten-argument beat assignment constructor. It leaves route_execution_day,
     * minimum_execution, city_name and mobile null, which the 14-argument form adds.
     */
    public BeatPalanItem(String beat_assigned_recid, String beat_assigned_date,String beat_recid,String beat_name,String beat_last_execute_date,
                  String beat_last_assigned_date, String beat_last_assigned_time, String beat_execution_status,String beat_total_dealer,String beatCurrentDateTime)
    {
        this.beat_assigned_recid=beat_assigned_recid;
        this.beat_assigned_date=beat_assigned_date;
        this.beat_recid=beat_recid;
        this.beat_name=beat_name;
        this.beat_last_execute_date=beat_last_execute_date;
        this.beat_last_assigned_date=beat_last_assigned_date;
        this.beat_last_assigned_time=beat_last_assigned_time;
        this.beat_execution_status=beat_execution_status;
        this.beat_total_dealer=beat_total_dealer;
        this.beatCurrentDateTime=beatCurrentDateTime;


    }

    /**
     * The 10-argument assignment fields plus route_execution_day, minimum_execution, city_name and mobile.
     */
    public BeatPalanItem(String beat_assigned_recid, String beat_assigned_date,String beat_recid,String beat_name,String beat_last_execute_date,
                  String beat_last_assigned_date, String beat_last_assigned_time, String beat_execution_status,
                  String beat_total_dealer,String beatCurrentDateTime,
                  String route_execution_day,String minimum_execution,String city_name,String mobile)
    {
        // The first ten assignments repeat the 10-argument constructor in the same order, so a
        // field added there needs adding here too.
        this.beat_assigned_recid=beat_assigned_recid;
        this.beat_assigned_date=beat_assigned_date;
        this.beat_recid=beat_recid;
        this.beat_name=beat_name;
        this.beat_last_execute_date=beat_last_execute_date;
        this.beat_last_assigned_date=beat_last_assigned_date;
        this.beat_last_assigned_time=beat_last_assigned_time;
        this.beat_execution_status=beat_execution_status;
        this.beat_total_dealer=beat_total_dealer;
        this.beatCurrentDateTime=beatCurrentDateTime;
        // For this constructor the four extra values come after beatCurrentDateTime, in the order
        // route day, minimum, city, mobile.
        this.route_execution_day=route_execution_day;
        this.minimum_execution=minimum_execution;
        this.city_name=city_name;
        this.mobile=mobile;
    }

    public BeatPalanItem(String dayplan_beat_date, String dayplanCurrentDateTime){

        this.dayplan_beat_date=dayplan_beat_date;
    }

    /**
     * Nine arguments: four month values, then the same five dayplan values as the six-argument
     * constructor, without dayplanCurrentDateTime.
     */
    public BeatPalanItem(String month_day,String month_date,String month_dayplan_name,String month_dayplan_date,
                  String dayplan_beat_recid, String dayplan_beat_name,
                  String dayplan_form_recid,String dayplan_form_name,String dayplan_journey_date)
    {
        this.month_day=month_day;
        this.month_date=month_date;
        this.month_dayplan_name=month_dayplan_name;
        this.month_dayplan_date=month_dayplan_date;

        this.dayplan_beat_recid=dayplan_beat_recid;
        this.dayplan_beat_name=dayplan_beat_name;
        this.dayplan_form_recid=dayplan_form_recid;
        this.dayplan_form_name=dayplan_form_name;
        this.dayplan_journey_date=dayplan_journey_date;

    }

    /**
     * Six arguments; the only constructor among these that stores dayplanCurrentDateTime.
     */
    public BeatPalanItem(String dayplan_beat_recid, String dayplan_beat_name,
                  String dayplan_form_recid,String dayplan_form_name,String dayplan_journey_date,
                  String dayplanCurrentDateTime)
    {
        this.dayplan_beat_recid=dayplan_beat_recid;
        this.dayplan_beat_name=dayplan_beat_name;
        this.dayplan_form_recid=dayplan_form_recid;
        this.dayplan_form_name=dayplan_form_name;
        this.dayplan_journey_date=dayplan_journey_date;
        this.dayplanCurrentDateTime=dayplanCurrentDateTime;
    }



    /**
     * Returns beat_nam, which only the 12-argument constructor or this class's setter fills.
     */
    public String getBeat_nam() {
        return beat_nam;
    }

    public void setBeat_nam(String beat_nam) {
        this.beat_nam = beat_nam;
    }

    /**
     * Returns assigned_dat from the 12-argument constructor, not beat_assigned_date.
     */
    public String getAssigned_dat() {
        return assigned_dat;
    }

    public void setAssigned_dat(String assigned_dat) {
        this.assigned_dat = assigned_dat;
    }
    /**
     * The dealer getters return null on any item not built by the 13- or 16-argument constructor
     * or filled through setters.
     */
    public String getDealer_recid() {
        return dealer_recid;
    }

    public void setDealer_recid(String dealer_recid) {
        this.dealer_recid = dealer_recid;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getDist_type() {
        return dist_type;
    }

    public void setDist_type(String dist_type) {
        this.dist_type = dist_type;
    }

    /**
     * Each weekday getter returns the raw String given to the 12-argument constructor, unparsed.
     */
    public String getSunday() {
        return sunday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }

    public String getMonday() {
        return monday;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }

    public String getTuesday() {
        return tuesday;
    }

    public void setTuesday(String tuesday) {
        this.tuesday = tuesday;
    }

    public String getWednesday() {
        return wednesday;
    }

    public void setWednesday(String wednesday) {
        this.wednesday = wednesday;
    }

    public String getThursday() {
        return thursday;
    }

    public void setThursday(String thursday) {
        this.thursday = thursday;
    }

    public String getFriday() {
        return friday;
    }

    public void setFriday(String friday) {
        this.friday = friday;
    }

    public String getSaturday() {
        return saturday;
    }

    public void setSaturday(String saturday) {
        this.saturday = saturday;
    }

    public String getOccurrence() {
        return occurrence;
    }

    public void setOccurrence(String occurrence) {
        this.occurrence = occurrence;
    }

    /**
     * Filled by the 12-, 10- and 14-argument constructors.
     */
    public String getBeat_recid() {
        return beat_recid;
    }

    public void setBeat_recid(String beat_recid) {
        this.beat_recid = beat_recid;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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

    public String getJson_beat_execution_recid() {
        return json_beat_execution_recid;
    }

    public void setJson_beat_execution_recid(String json_beat_execution_recid) {
        this.json_beat_execution_recid = json_beat_execution_recid;
    }

    /**
     * Works for both the weekly (12-argument) and assignment (10- and 14-argument) items, since
     * all three store this field.
     */
    public String getBeat_execution_status() {
        return beat_execution_status;
    }

    public void setBeat_execution_status(String beat_execution_status) {
        this.beat_execution_status = beat_execution_status;
    }

    public String getDealer_execution_status() {
        return dealer_execution_status;
    }

    public void setDealer_execution_status(String dealer_execution_status) {
        this.dealer_execution_status = dealer_execution_status;
    }

    public String getJson_visit_recid() {
        return json_visit_recid;
    }

    public void setJson_visit_recid(String json_visit_recid) {
        this.json_visit_recid = json_visit_recid;
    }

    public String getExecution_time() {
        return execution_time;
    }

    public void setExecution_time(String execution_time) {
        this.execution_time = execution_time;
    }

    public String getExecution_date() {
        return execution_date;
    }

    public void setExecution_date(String execution_date) {
        this.execution_date = execution_date;
    }

    /**
     * The five json form getters return values only on items made by the five-argument constructor
     * or set afterwards.
     */
    public String getJson_form_number() {
        return json_form_number;
    }

    public void setJson_form_number(String json_form_number) {
        this.json_form_number = json_form_number;
    }

    public String getJson_submit_date() {
        return json_submit_date;
    }

    public void setJson_submit_date(String json_submit_date) {
        this.json_submit_date = json_submit_date;
    }

    public String getJson_submit_time() {
        return json_submit_time;
    }

    public void setJson_submit_time(String json_submit_time) {
        this.json_submit_time = json_submit_time;
    }

    public String getJson_form_name() {
        return json_form_name;
    }

    public void setJson_form_name(String json_form_name) {
        this.json_form_name = json_form_name;
    }


    public String getJson_field_value() {
        return json_field_value;
    }

    public void setJson_field_value(String json_field_value) {
        this.json_field_value = json_field_value;
    }

    public String getBeat_assigned_recid() {
        return beat_assigned_recid;
    }

    public void setBeat_assigned_recid(String beat_assigned_recid) {
        this.beat_assigned_recid = beat_assigned_recid;
    }

    /**
     * Returns beat_name from the 10- or 14-argument constructors; an item built with 12 arguments
     * gives null here, because its name sits in beat_nam.
     */
    public String getBeat_name() {
        return beat_name;
    }

    public void setBeat_name(String beat_name) {
        this.beat_name = beat_name;
    }

    public String getBeat_last_execute_date() {
        return beat_last_execute_date;
    }

    public void setBeat_last_execute_date(String beat_last_execute_date) {
        this.beat_last_execute_date = beat_last_execute_date;
    }

    public String getBeat_last_assigned_date() {
        return beat_last_assigned_date;
    }

    public void setBeat_last_assigned_date(String beat_last_assigned_date) {
        this.beat_last_assigned_date = beat_last_assigned_date;
    }

    public String getBeat_last_assigned_time() {
        return beat_last_assigned_time;
    }

    public void setBeat_last_assigned_time(String beat_last_assigned_time) {
        this.beat_last_assigned_time = beat_last_assigned_time;
    }


    /**
     * Returns beat_assigned_date, filled only by the assignment constructors; the weekly
     * constructor writes assigned_dat instead.
     */
    public String getBeat_assigned_date() {
        return beat_assigned_date;
    }

    public void setBeat_assigned_date(String beat_assigned_date) {
        this.beat_assigned_date = beat_assigned_date;
    }

    /**
     * Returns total_beat, set only by the 16-argument constructor or this setter, as an unparsed
     * String.
     */
    public String getTotal_beat() {
        return total_beat;
    }

    public void setTotal_beat(String total_beat) {
        this.total_beat = total_beat;
    }

    /**
     * A count held as a String; callers must parse it themselves.
     */
    public String getBeat_total_dealer() {
        return beat_total_dealer;
    }

    public void setBeat_total_dealer(String beat_total_dealer) {
        this.beat_total_dealer = beat_total_dealer;
    }

    public String getBeatCurrentDateTime() {
        return beatCurrentDateTime;
    }

    public void setBeatCurrentDateTime(String beatCurrentDateTime) {
        this.beatCurrentDateTime = beatCurrentDateTime;
    }

    public String getBeat_name_array() {
        return beat_name_array;
    }

    public void setBeat_name_array(String beat_name_array) {
        this.beat_name_array = beat_name_array;
    }

    /**
     * Filled by the two-argument constructor or this setter.
     */
    public String getDayplan_beat_date() {
        return dayplan_beat_date;
    }

    public void setDayplan_beat_date(String dayplan_beat_date) {
        this.dayplan_beat_date = dayplan_beat_date;
    }

    /**
     * The month getters return null except on items built with nine arguments or filled through
     * setters.
     */
    public String getMonth_day() {
        return month_day;
    }

    public void setMonth_day(String month_day) {
        this.month_day = month_day;
    }

    public String getMonth_date() {
        return month_date;
    }

    public void setMonth_date(String month_date) {
        this.month_date = month_date;
    }

    public String getMonth_dayplan_name() {
        return month_dayplan_name;
    }

    public void setMonth_dayplan_name(String month_dayplan_name) {
        this.month_dayplan_name = month_dayplan_name;
    }

    public String getMonth_dayplan_date() {
        return month_dayplan_date;
    }

    public void setMonth_dayplan_date(String month_dayplan_date) {
        this.month_dayplan_date = month_dayplan_date;
    }

    public String getDayplan_beat_recid() {
        return dayplan_beat_recid;
    }

    public void setDayplan_beat_recid(String dayplan_beat_recid) {
        this.dayplan_beat_recid = dayplan_beat_recid;
    }

    public String getDayplan_beat_name() {
        return dayplan_beat_name;
    }

    public void setDayplan_beat_name(String dayplan_beat_name) {
        this.dayplan_beat_name = dayplan_beat_name;
    }

    public String getDayplan_form_recid() {
        return dayplan_form_recid;
    }

    public void setDayplan_form_recid(String dayplan_form_recid) {
        this.dayplan_form_recid = dayplan_form_recid;
    }

    public String getDayplan_form_name() {
        return dayplan_form_name;
    }

    public void setDayplan_form_name(String dayplan_form_name) {
        this.dayplan_form_name = dayplan_form_name;
    }

    public String getDayplan_journey_date() {
        return dayplan_journey_date;
    }

    public void setDayplan_journey_date(String dayplan_journey_date) {
        this.dayplan_journey_date = dayplan_journey_date;
    }

    /**
     * Null on items built with the two-argument constructor, since only the six-argument
     * constructor or this setter stores it.
     */
    public String getDayplanCurrentDateTime() {
        return dayplanCurrentDateTime;
    }

    public void setDayplanCurrentDateTime(String dayplanCurrentDateTime) {
        this.dayplanCurrentDateTime = dayplanCurrentDateTime;
    }

    /**
     * Set by the 16- and 14-argument constructors.
     */
    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The one value shared between dealer items (13- and 16-argument) and extended beat items
     * (14-argument).
     */
    public String getRoute_execution_day() {
        return route_execution_day;
    }

    public void setRoute_execution_day(String route_execution_day) {
        this.route_execution_day = route_execution_day;
    }

    /**
     * Only the 14-argument constructor or this setter fills it; it is returned as stored.
     */
    public String getMinimum_execution() {
        return minimum_execution;
    }

    public void setMinimum_execution(String minimum_execution) {
        this.minimum_execution = minimum_execution;
    }
}
