/*
 * Holds one order row for display. The employee, dealer, date, time, order number, amount and
 * product count are all strings, set once by the constructor and read only through getters.
 * Because the amount and count stay text, any arithmetic or sorting needs parsing first.
 */
package com.renvonor;

/** An order in the admin app: who took it, for which dealer, when, and its total. */
public class AdminAppOrderItem {

    private String employee_name;
    private String employee_id;
    private String recid;
    private String dealer_name;
    private String dealer_code;
    private String order_date;
    private String order_time;
    private String order_number;
    private String order_amount;
    private String total_products;

    /**
     * The arguments are positional strings of one type, so swapping two of them, such as
     * order_date and order_time, still compiles and silently stores the wrong values.
     */
    public AdminAppOrderItem(String employee_name, String employee_id, String employee_recid, String recid,
            String dealer_name, String dealer_code, String order_date, String order_time, String order_number,
            String order_amount, String total_products) {
        this.employee_name = employee_name;
        this.employee_id = employee_id;
        this.recid = recid;
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.order_date = order_date;
        this.order_time = order_time;
        this.order_number = order_number;
        this.order_amount = order_amount;
        this.total_products = total_products;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getRecid() {
        return recid;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getOrder_number() {
        return order_number;
    }

    /**
     * Returned exactly as given, with no currency or number formatting applied.
     */
    public String getOrder_amount() {
        return order_amount;
    }

    public String getTotal_products() {
        return total_products;
    }
}
