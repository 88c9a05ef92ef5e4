/*
 * Holds one product colour record as a plain mutable object: a colour code, a colour value and a
 * date, each kept as a String, plus an int id. The four-argument constructor sets the id, while
 * the three-argument one leaves it at 0 until setId is called.
 */
package com.renvonor;

public class ProductColors {
    /**
     * id has no access modifier, so any class in com.renvonor can read or change it directly
     * without going through setId.
     */
    int id;
    private String name;
    private String product_color_code;
    private String product_color;
    private String product_color_date;

    public ProductColors() {
    }

    public ProductColors(int id, String product_color_code, String product_color, String product_color_date) {
        this.id = id;
        this.product_color_code = product_color_code;
        this.product_color = product_color;
        this.product_color_date = product_color_date;
    }

    /**
     * Leaves id at its default of 0, so callers that need an id must call setId afterwards.
     */
    public ProductColors(String product_color_code, String product_color, String product_color_date) {
        this.product_color_code = product_color_code;
        this.product_color = product_color;
        this.product_color_date = product_color_date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProduct_color_code() {
        return product_color_code;
    }

    /**
     * Stores the value unchecked; null or an empty String is kept and returned by
     * getProduct_color_code as given.
     */
    public void setProduct_color_code(String product_color_code) {
        this.product_color_code = product_color_code;
    }

    public String getProduct_color() {
        return product_color;
    }

    public void setProduct_color(String product_color) {
        this.product_color = product_color;
    }

    public String getProduct_color_date() {
        return product_color_date;
    }

    public void setProduct_color_date(String product_color_date) {
        this.product_color_date = product_color_date;
    }
}
