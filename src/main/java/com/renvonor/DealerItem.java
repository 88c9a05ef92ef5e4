/*
 * Holds one dealer visit record: an int id plus a visit code, count value and checkout time, each
 * kept as a String, with a getter and setter for each field.
 */
package com.renvonor;

public class DealerItem {

    /**
     * Package-private and left at 0 by the no-argument and three-string constructors.
     */
    int id;
    private String dealer_visit_code;
    /**
     * The count is stored as text, so callers must parse it before doing arithmetic.
     */
    private String dealer_visit_count_value;
    private String dealer_visit_checkout_time;

    public DealerItem(){

    }

    public DealerItem(
            String dealer_visit_code,
            String dealer_visit_count_value,
            String dealer_visit_checkout_time){
        this.dealer_visit_code = dealer_visit_code;
        this.dealer_visit_count_value =  dealer_visit_count_value;
        this.dealer_visit_checkout_time = dealer_visit_checkout_time;
    }

    public DealerItem(int id,

                   String dealer_visit_code,
                   String dealer_visit_count_value,
                   String dealer_visit_checkout_time) {
        this.id = id;
        this.dealer_visit_code = dealer_visit_code;
        this.dealer_visit_count_value = dealer_visit_count_value;
        this.dealer_visit_checkout_time = dealer_visit_checkout_time;
    }

    public int getId() {
        return id;
    }

    /**
     * Takes an Integer that is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getDealer_visit_code() {
        return dealer_visit_code;
    }

    public void setDealer_visit_code(String dealer_visit_code) {
        this.dealer_visit_code = dealer_visit_code;
    }

    public String getDealer_visit_count_value() {
        return dealer_visit_count_value;
    }

    public void setDealer_visit_count_value(String dealer_visit_count_value) {
        this.dealer_visit_count_value = dealer_visit_count_value;
    }

    public String getDealer_visit_checkout_time() {
        return dealer_visit_checkout_time;
    }

    public void setDealer_visit_checkout_time(String dealer_visit_checkout_time) {
        this.dealer_visit_checkout_time = dealer_visit_checkout_time;
    }
}
