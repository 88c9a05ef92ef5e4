/*
 * Holds one order line as strings set once in the constructor and read back through getters. There
 * are no setters. Nothing is parsed or checked, so price and quantity stay as text exactly as
 * passed, including null.
 */
package com.renvonor;

/** An ordered product line with its price, quantity and up to two variants. */
public class NewOrderItem {

    private String product_name;
    private String product_code;
    private String price;
    private String quantity;
    /**
     * Two caption/value pairs hold up to two variants, each caption paired with its chosen value;
     * unused pairs hold whatever the caller passed.
     */
    private String variant_caption1;
    private String variant_caption1_value;
    private String variant_caption2;
    private String variant_caption2_value;

    /**
     * Arguments are stored as given, without validation.
     */
    public NewOrderItem(String product_name, String product_code, String product_recid, String price,
            String quantity, String variant_caption1, String variant_caption1_value, String variant_caption2,
            String variant_caption2_value, String order_value) {
        this.product_name = product_name;
        this.product_code = product_code;
        this.price = price;
        this.quantity = quantity;
        this.variant_caption1 = variant_caption1;
        this.variant_caption1_value = variant_caption1_value;
        this.variant_caption2 = variant_caption2;
        this.variant_caption2_value = variant_caption2_value;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getVariant_caption1() {
        return variant_caption1;
    }

    public String getVariant_caption1_value() {
        return variant_caption1_value;
    }

    public String getVariant_caption2() {
        return variant_caption2;
    }

    public String getVariant_caption2_value() {
        return variant_caption2_value;
    }
}
