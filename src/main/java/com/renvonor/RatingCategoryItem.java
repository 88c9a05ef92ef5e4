/*
 * Holds one row from any of five small lookup lists as Strings: rating categories, attendance
 * region categories, sample categories, sample products and a set of order-status values. Each
 * list has a constructor pair, one taking an int id first and one without it. A constructor fills
 * only its own list's fields, so every other field stays null, and id stays 0 when omitted.
 * Getters and setters reach all fields whichever constructor was used. Several pairs share an
 * argument count, so the type of the first argument decides which list a call lands in.
 */
package com.renvonor;

public class RatingCategoryItem {
    private String rating_category_recid;
    private String rating_category_name;

    private String attendance_region_category_recid;
    private String attendance_region_category_name;
    private String attendance_region_datetime;

    private String sample_category_recid;
    private String sample_category_name;
    private String sample_category_number;
    private String sample_current_date;

    private String sample_product_recid;
    private String sample_product_code;
    private String sample_product_name;
    private String sample_product_qty;
    private String sample_product_extra_value;


    private String order_status_received;
    private String order_status_hold;
    private String order_status_processed;
    private String order_status_cancelled;
    private String order_status_shipped;
    private String order_status_completed;
    private String order_status_partial;

    /**
     * id has no access modifier, so classes in com.renvonor can read or write it directly without
     * setId.
     */
    int id;

    /*Order Status*/
    public RatingCategoryItem(int id, String order_status_received, String order_status_hold, String order_status_processed, String order_status_cancelled, String order_status_shipped, String order_status_completed, String order_status_partial) {
        // Order-status form with id: seven status Strings stored in the order received, hold,
        // processed, cancelled, shipped, completed, partial. No value is checked, so any
        // combination, including all null, is kept.
        this.id = id;
        this.order_status_received = order_status_received;
        this.order_status_hold = order_status_hold;
        this.order_status_processed = order_status_processed;
        this.order_status_cancelled = order_status_cancelled;
        this.order_status_shipped = order_status_shipped;
        this.order_status_completed = order_status_completed;
        this.order_status_partial = order_status_partial;
    }

    /**
     * Same seven statuses without an id; id stays 0. No other overload takes seven arguments, so a
     * wrong status order is the one mix-up the compiler does not catch.
     */
    public RatingCategoryItem(String order_status_received, String order_status_hold, String order_status_processed, String order_status_cancelled, String order_status_shipped, String order_status_completed, String order_status_partial) {
        this.order_status_received = order_status_received;
        this.order_status_hold = order_status_hold;
        this.order_status_processed = order_status_processed;
        this.order_status_cancelled = order_status_cancelled;
        this.order_status_shipped = order_status_shipped;
        this.order_status_completed = order_status_completed;
        this.order_status_partial = order_status_partial;
    }

    /*sample_product*/
    public RatingCategoryItem(int id,String sample_product_recid, String sample_product_name, String sample_product_code, String sample_product_qty, String sample_product_extra_value) {
        this.id = id;
        this.sample_product_recid = sample_product_recid;
        // Parameters arrive as recid, name, code, and this step assigns code before name. The
        // order of assignments makes no difference, but the argument order does: callers must pass
        // the name second and the code third.
        this.sample_product_code = sample_product_code;
        this.sample_product_name = sample_product_name;
        this.sample_product_qty = sample_product_qty;
        this.sample_product_extra_value = sample_product_extra_value;
    }

    /**
     * Five Strings pick this sample-product overload, while five arguments starting with an int
     * pick the sample-category overload with id. For example new RatingCategoryItem("4", "n", "c",
     * "2", "x") fills the sample-product fields, while new RatingCategoryItem(4, "n", "c", "2",
     * "x") sets id 4 and fills sample_category_recid, name, number and date with "n", "c", "2",
     * "x".
     */
    public RatingCategoryItem(String sample_product_recid, String sample_product_name, String sample_product_code, String sample_product_qty, String sample_product_extra_value) {
        this.sample_product_recid = sample_product_recid;
        this.sample_product_code = sample_product_code;
        this.sample_product_name = sample_product_name;
        this.sample_product_qty = sample_product_qty;
        this.sample_product_extra_value = sample_product_extra_value;
    }

    /*sample_category*/
    public RatingCategoryItem(int id,String sample_category_recid, String sample_category_name, String sample_category_number, String sample_current_date) {
        // Sample-category form with id: the four Strings after the id are recid, name, number and
        // current date; sample_current_date is stored as the caller's text and not read from any
        // clock.
        this.id = id;
        this.sample_category_recid = sample_category_recid;
        this.sample_category_name = sample_category_name;
        this.sample_category_number = sample_category_number;
        this.sample_current_date = sample_current_date;
    }

    /**
     * Four Strings land here, while an int followed by three Strings lands in the
     * attendance-region overload with id.
     */
    public RatingCategoryItem(String sample_category_recid, String sample_category_name, String sample_category_number, String sample_current_date) {
        this.sample_category_recid = sample_category_recid;
        this.sample_category_name = sample_category_name;
        this.sample_category_number = sample_category_number;
        this.sample_current_date = sample_current_date;
    }



    /*attendance_region_category*/
    public RatingCategoryItem(int id,String attendance_region_category_recid, String attendance_region_category_name, String attendance_region_datetime) {
        // Attendance-region form with id; the datetime is kept as given, without parsing.
        this.id = id;
        this.attendance_region_category_recid = attendance_region_category_recid;
        this.attendance_region_category_name = attendance_region_category_name;
        this.attendance_region_datetime = attendance_region_datetime;
    }

    /**
     * Three Strings land here, while an int followed by two Strings lands in the rating-category
     * overload with id: new RatingCategoryItem("5", "a", "b") sets
     * attendance_region_category_recid to "5", but new RatingCategoryItem(5, "a", "b") sets id to
     * 5 and rating_category_recid to "a".
     */
    public RatingCategoryItem(String attendance_region_category_recid, String attendance_region_category_name, String attendance_region_datetime) {
        this.attendance_region_category_recid = attendance_region_category_recid;
        this.attendance_region_category_name = attendance_region_category_name;
        this.attendance_region_datetime = attendance_region_datetime;
    }

    /*rating_category*/

    public RatingCategoryItem(int id,String rating_category_recid, String rating_category_name) {
        // Rating-category form with id: only id, recid and name are set, and every other field
        // stays null.
        this.id = id;
        this.rating_category_recid = rating_category_recid;
        this.rating_category_name = rating_category_name;
    }

    /**
     * Two Strings always select this overload, since no other constructor takes exactly two
     * arguments.
     */
    public RatingCategoryItem(String rating_category_recid, String rating_category_name) {
        this.rating_category_recid = rating_category_recid;
        this.rating_category_name = rating_category_name;
    }

    /**
     * Empty form for filling through setters; all Strings start null and id starts at 0.
     */
    public RatingCategoryItem() {
    }

    /**
     * Returns the int field directly, so it is 0 for any object whose constructor took no id and
     * whose setId was not called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRating_category_recid() {
        return rating_category_recid;
    }

    public void setRating_category_recid(String rating_category_recid) {
        this.rating_category_recid = rating_category_recid;
    }

    public String getRating_category_name() {
        return rating_category_name;
    }

    public void setRating_category_name(String rating_category_name) {
        this.rating_category_name = rating_category_name;
    }

    public String getAttendance_region_category_recid() {
        return attendance_region_category_recid;
    }

    public void setAttendance_region_category_recid(String attendance_region_category_recid) {
        this.attendance_region_category_recid = attendance_region_category_recid;
    }

    public String getAttendance_region_category_name() {
        return attendance_region_category_name;
    }

    public void setAttendance_region_category_name(String attendance_region_category_name) {
        this.attendance_region_category_name = attendance_region_category_name;
    }

    public String getAttendance_region_datetime() {
        return attendance_region_datetime;
    }

    public void setAttendance_region_datetime(String attendance_region_datetime) {
        this.attendance_region_datetime = attendance_region_datetime;
    }

    public String getSample_category_recid() {
        return sample_category_recid;
    }

    public void setSample_category_recid(String sample_category_recid) {
        this.sample_category_recid = sample_category_recid;
    }

    public String getSample_category_name() {
        return sample_category_name;
    }

    public void setSample_category_name(String sample_category_name) {
        this.sample_category_name = sample_category_name;
    }

    public String getSample_category_number() {
        return sample_category_number;
    }

    public void setSample_category_number(String sample_category_number) {
        this.sample_category_number = sample_category_number;
    }

    public String getSample_current_date() {
        return sample_current_date;
    }

    public void setSample_current_date(String sample_current_date) {
        this.sample_current_date = sample_current_date;
    }

    public String getSample_product_recid() {
        return sample_product_recid;
    }

    public void setSample_product_recid(String sample_product_recid) {
        this.sample_product_recid = sample_product_recid;
    }

    public String getSample_product_code() {
        return sample_product_code;
    }

    public void setSample_product_code(String sample_product_code) {
        this.sample_product_code = sample_product_code;
    }

    public String getSample_product_name() {
        return sample_product_name;
    }

    public void setSample_product_name(String sample_product_name) {
        this.sample_product_name = sample_product_name;
    }

    public String getSample_product_qty() {
        return sample_product_qty;
    }

    /**
     * Quantity is text with no numeric check, so empty or negative values are stored as given.
     */
    public void setSample_product_qty(String sample_product_qty) {
        this.sample_product_qty = sample_product_qty;
    }

    public String getSample_product_extra_value() {
        return sample_product_extra_value;
    }

    public void setSample_product_extra_value(String sample_product_extra_value) {
        this.sample_product_extra_value = sample_product_extra_value;
    }


    /**
     * The status getters and setters are grouped alphabetically rather than in constructor order.
     * Each reads or writes one status String with no check against the others, so several statuses
     * can hold values at the same time.
     */
    public String getOrder_status_cancelled() {
        return order_status_cancelled;
    }

    public void setOrder_status_cancelled(String order_status_cancelled) {
        this.order_status_cancelled = order_status_cancelled;
    }

    public String getOrder_status_completed() {
        return order_status_completed;
    }

    public void setOrder_status_completed(String order_status_completed) {
        this.order_status_completed = order_status_completed;
    }

    public String getOrder_status_hold() {
        return order_status_hold;
    }

    public void setOrder_status_hold(String order_status_hold) {
        this.order_status_hold = order_status_hold;
    }

    public String getOrder_status_partial() {
        return order_status_partial;
    }

    public void setOrder_status_partial(String order_status_partial) {
        this.order_status_partial = order_status_partial;
    }

    public String getOrder_status_processed() {
        return order_status_processed;
    }

    public void setOrder_status_processed(String order_status_processed) {
        this.order_status_processed = order_status_processed;
    }

    public String getOrder_status_received() {
        return order_status_received;
    }

    public void setOrder_status_received(String order_status_received) {
        this.order_status_received = order_status_received;
    }

    public String getOrder_status_shipped() {
        return order_status_shipped;
    }

    public void setOrder_status_shipped(String order_status_shipped) {
        this.order_status_shipped = order_status_shipped;
    }
}
