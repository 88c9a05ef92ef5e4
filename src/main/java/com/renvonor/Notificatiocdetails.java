/*
 * Holds one notification's data in package-visible fields: display fields (id, title, message,
 * timestamp, intent, image URL), an optional reply registration id, a pair of fid values, and a
 * group of dealer location and check-in strings. Each constructor fills the shared display fields
 * plus at most one optional group, and every field it skips stays null (or 0 for id). Getters and
 * setters read and assign fields directly, with no validation or conversion.
 */
package com.renvonor;

public class Notificatiocdetails {
   /**
    * Primitive int, so the no-argument constructor leaves it at 0 rather than null.
    */
   int id;
    String title;
    String message;
    String timeStamp;
    String intent;
    String imageUrl;

    /**
     * Set only by the seven-argument constructor or its setter; every other constructor leaves it
     * null.
     */
    String notification_reply_regid;
    /**
     * fid and fid2 are filled together only by the eight-argument constructor; fid2 has no
     * accessor, so only code in this package can read it, through the field itself.
     */
    String fid;
    String fid2;

    //Location
    String dealer_latitude;
    /**
     * Coordinates are kept as strings, so any numeric parsing or range check is left to the
     * caller.
     */
    String dealer_longitude;
    String new_user_unique_id;
    String dealer_type;
    String dealer_code;
    String dealer_recid;
    /**
     * Stored as given; no date format is enforced here.
     */
    String checkin_datetime;
    String checkin_mode;
    String visit_type;
    /**
     * Leaves every string null and id 0; callers fill what they need through the setters.
     */
    public Notificatiocdetails() {

    }
    /**
     * Base form: sets the six display fields that every other argument-taking constructor also
     * sets, and nothing else.
     */
    public Notificatiocdetails(int id, String title, String message, String timeStamp, String intent, String imageUrl) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.timeStamp = timeStamp;
        this.intent =intent;
        this.imageUrl = imageUrl;
    }
    /**
     * Base fields plus the reply registration id.
     */
    public Notificatiocdetails(int id, String title, String message, String timeStamp, String intent, String imageUrl, String notification_reply_regid) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.timeStamp = timeStamp;
        this.intent =intent;
        this.imageUrl = imageUrl;
        this.notification_reply_regid = notification_reply_regid;
    }
    /**
     * Base fields plus the fid pair.
     */
    public Notificatiocdetails(int id, String title, String message, String timeStamp, String intent, String imageUrl, String fid, String fid2) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.timeStamp = timeStamp;
        this.intent =intent;
        this.imageUrl = imageUrl;
         this.fid = fid;
        this.fid2 = fid2;
    }

    /**
     * Base fields plus nine location and check-in strings, assigned in parameter order; because
     * all nine are Strings, swapped arguments still compile, so callers must follow this exact
     * order.
     */
    public Notificatiocdetails(int id, String title, String message, String timeStamp, String intent, String imageUrl,
                               String dealer_latitude, String dealer_longitude, String new_user_unique_id, String dealer_type,
                               String dealer_code, String dealer_recid, String checkin_datetime, String checkin_mode, String visit_type) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.timeStamp = timeStamp;
        this.intent =intent;
        this.imageUrl = imageUrl;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.new_user_unique_id = new_user_unique_id;
        this.dealer_type = dealer_type;
        this.dealer_code = dealer_code;
        this.dealer_recid = dealer_recid;
        this.checkin_datetime = checkin_datetime;
        this.checkin_mode = checkin_mode;
        this.visit_type = visit_type;

    }
    /**
     * Returns the field itself; no copy or default is applied, so a value never set comes back as
     * null.
     */
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getFid() {
        return fid;
    }
    public void setFid(String fid) {
        this.fid = fid;
    }


    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getTimeStamp() {
        return timeStamp;
    }
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
    public String getIntent() {
        return intent;
    }
    public void setIntent(String intent) {
        this.intent = intent;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getNew_user_unique_id() {
        return new_user_unique_id;
    }

    public void setNew_user_unique_id(String new_user_unique_id) {
        this.new_user_unique_id = new_user_unique_id;
    }

    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getDealer_recid() {
        return dealer_recid;
    }

    public void setDealer_recid(String dealer_recid) {
        this.dealer_recid = dealer_recid;
    }

    public String getCheckin_datetime() {
        return checkin_datetime;
    }

    public void setCheckin_datetime(String checkin_datetime) {
        this.checkin_datetime = checkin_datetime;
    }

    public String getCheckin_mode() {
        return checkin_mode;
    }

    public void setCheckin_mode(String checkin_mode) {
        this.checkin_mode = checkin_mode;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public String getNotification_reply_regid() {
        return notification_reply_regid;
    }

    public void setNotification_reply_regid(String notification_reply_regid) {
        this.notification_reply_regid = notification_reply_regid;
    }
}
