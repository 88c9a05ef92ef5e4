/*
 * Holds one record of product-scheme data as plain strings: scheme terms, one product variant, and
 * order, bill and sale-type settings. Each of the three filled constructors sets only one of these
 * groups and leaves the rest null, while the no-argument constructor leaves every field unset for
 * setters to fill. The getters hand back the stored strings unchanged, so callers have to parse
 * any numeric or flag value themselves. No method reads or checks another field, so no call order
 * is required.
 */
package com.renvonor;

/**
 * One class covers three separate record shapes, and nothing records which shape an instance
 * holds, so callers must know which constructor or setters produced it.
 */
public class NewProductSchemeItem {
    /**
     * Package-private primitive int, so it starts at 0 rather than null and is boxed or unboxed by
     * getId and setId.
     */
    int id;
    //Scheme Specific
    private String scheme_name;
    /**
     * The only field filled by both the scheme constructor and the variant constructor, so it can
     * link a scheme record to a variant record.
     */
    private String product_recid;
    /**
     * Quantities are kept as text, so a value such as "2" free for "10" ordered must be parsed by
     * the caller before any arithmetic.
     */
    private String fp_free_quantity;
    private String fp_ordered_quantity;
    private String scheme_start_date;
    private String scheme_end_date;
    private String scheme_recid;

    //Variant Product Specific
    private String product_name;
    private String product_code;
    private String product_price;
    private String variant_caption1;
    private String variant_caption2;
    private String variant_caption1_value;
    private String variant_caption2_value;
    private String variant_product_recid;
    private String variant_in_stock;

    //Order settings
    private String delivery_charge_mandatory;
    private String edit_delivery_charge;
    private String delivery_charge;

    //Bill settings
    private String is_bill_discount_enable;
    private String max_bill_discount_percentage_value;
    private String min_order_value_for_bill_discount;

    //Sale types and user discounts
    private String sale_type_distributor;
    private String sale_type_retailer;
    private String sale_type_sub_retailer;
    private String enable_user_discount;
    private String max_user_discount_percentage;

    /**
     * Fills the seven scheme fields; every variant, order, bill and sale-type field stays null.
     * For example, passing "S","P1","1","10","start","end","R1" leaves getProduct_name() returning
     * null.
     */
    public NewProductSchemeItem(String scheme_name, String product_recid, String fp_free_quantity, String fp_ordered_quantity, String scheme_start_date, String scheme_end_date, String scheme_recid) {
        this.scheme_name = scheme_name;
        this.product_recid = product_recid;
        this.fp_free_quantity = fp_free_quantity;
        this.fp_ordered_quantity = fp_ordered_quantity;
        this.scheme_start_date = scheme_start_date;
        this.scheme_end_date = scheme_end_date;
        this.scheme_recid = scheme_recid;
    }

    /**
     * Fills the product and variant fields, including product_recid again. The three filled
     * constructors take 7, 10 and 11 String parameters, and these differing counts are the only
     * thing keeping their overloads apart, so adding another all-String constructor with one of
     * those counts would not compile.
     */
    public NewProductSchemeItem(String product_recid, String product_name, String product_code, String product_price, String variant_caption1, String variant_caption2, String variant_caption1_value, String variant_caption2_value, String variant_product_recid, String variant_in_stock) {
        this.product_recid = product_recid;
        this.product_name = product_name;
        this.product_code = product_code;
        this.product_price = product_price;
        this.variant_caption1 = variant_caption1;
        this.variant_caption2 = variant_caption2;
        this.variant_caption1_value = variant_caption1_value;
        this.variant_caption2_value = variant_caption2_value;
        this.variant_product_recid = variant_product_recid;
        this.variant_in_stock = variant_in_stock;
    }

    /**
     * Fills only the order, bill and sale-type settings, so both product_recid and scheme_recid
     * stay null on records built this way.
     */
    public NewProductSchemeItem(String delivery_charge_mandatory, String edit_delivery_charge, String delivery_charge, String is_bill_discount_enable, String max_bill_discount_percentage_value, String min_order_value_for_bill_discount, String sale_type_distributor, String sale_type_retailer, String sale_type_sub_retailer, String enable_user_discount, String max_user_discount_percentage) {
        this.delivery_charge_mandatory = delivery_charge_mandatory;
        this.edit_delivery_charge = edit_delivery_charge;
        this.delivery_charge = delivery_charge;
        this.is_bill_discount_enable = is_bill_discount_enable;
        this.max_bill_discount_percentage_value = max_bill_discount_percentage_value;
        this.min_order_value_for_bill_discount = min_order_value_for_bill_discount;
        this.sale_type_distributor = sale_type_distributor;
        this.sale_type_retailer = sale_type_retailer;
        this.sale_type_sub_retailer = sale_type_sub_retailer;
        this.enable_user_discount = enable_user_discount;
        this.max_user_discount_percentage = max_user_discount_percentage;
    }

    /**
     * Leaves every String field null and id at 0, for callers that fill the record through
     * setters.
     */
    public NewProductSchemeItem() {

    }

    /**
     * Like every getter here, it returns the stored string as is, with no default, trimming or
     * validation, so null comes back whenever the building constructor did not cover this field.
     */
    public String getDelivery_charge_mandatory() {
        return delivery_charge_mandatory;
    }

    public void setDelivery_charge_mandatory(String delivery_charge_mandatory) {
        this.delivery_charge_mandatory = delivery_charge_mandatory;
    }

    public String getEdit_delivery_charge() {
        return edit_delivery_charge;
    }

    public void setEdit_delivery_charge(String edit_delivery_charge) {
        this.edit_delivery_charge = edit_delivery_charge;
    }

    public String getDelivery_charge() {
        return delivery_charge;
    }

    public void setDelivery_charge(String delivery_charge) {
        this.delivery_charge = delivery_charge;
    }

    /**
     * The enable flag is a string, and this class never interprets it, so what counts as enabled
     * is decided entirely by the callers that compare it.
     */
    public String getIs_bill_discount_enable() {
        return is_bill_discount_enable;
    }

    public void setIs_bill_discount_enable(String is_bill_discount_enable) {
        this.is_bill_discount_enable = is_bill_discount_enable;
    }

    public String getMax_bill_discount_percentage_value() {
        return max_bill_discount_percentage_value;
    }

    public void setMax_bill_discount_percentage_value(String max_bill_discount_percentage_value) {
        this.max_bill_discount_percentage_value = max_bill_discount_percentage_value;
    }

    public String getMin_order_value_for_bill_discount() {
        return min_order_value_for_bill_discount;
    }

    public void setMin_order_value_for_bill_discount(String min_order_value_for_bill_discount) {
        this.min_order_value_for_bill_discount = min_order_value_for_bill_discount;
    }

    /**
     * Returns the same field whether the record came from the scheme constructor or the variant
     * constructor.
     */
    public String getProduct_recid() {
        return product_recid;
    }

    public void setProduct_recid(String product_recid) {
        this.product_recid = product_recid;
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public void setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
    }

    public String getScheme_recid() {
        return scheme_recid;
    }

    public void setScheme_recid(String scheme_recid) {
        this.scheme_recid = scheme_recid;
    }

    public String getFp_free_quantity() {
        return fp_free_quantity;
    }

    public void setFp_free_quantity(String fp_free_quantity) {
        this.fp_free_quantity = fp_free_quantity;
    }

    public String getFp_ordered_quantity() {
        return fp_ordered_quantity;
    }

    public void setFp_ordered_quantity(String fp_ordered_quantity) {
        this.fp_ordered_quantity = fp_ordered_quantity;
    }

    public String getScheme_start_date() {
        return scheme_start_date;
    }

    public void setScheme_start_date(String scheme_start_date) {
        this.scheme_start_date = scheme_start_date;
    }

    /**
     * Returns the end date exactly as it was supplied, with no parsing or comparison against the
     * start date.
     */
    public String getScheme_end_date() {
        return scheme_end_date;

    }

    /**
     * This is the only method that writes the end date after construction, and it is named after
     * the field itself rather than with the set prefix the other setters use, so callers must use
     * this exact name.
     */
    public void scheme_end_date(String scheme_end_date) {
        this.scheme_end_date = scheme_end_date;
    }

    /**
     * The price is held as text, so any formatting in the supplied value is kept and must be
     * handled when the caller parses it.
     */
    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getVariant_caption1() {
        return variant_caption1;
    }

    public void setVariant_caption1(String variant_caption1) {
        this.variant_caption1 = variant_caption1;
    }

    public String getVariant_caption2() {
        return variant_caption2;
    }

    public void setVariant_caption2(String variant_caption2) {
        this.variant_caption2 = variant_caption2;
    }

    public String getVariant_caption1_value() {
        return variant_caption1_value;
    }

    public void setVariant_caption1_value(String variant_caption1_value) {
        this.variant_caption1_value = variant_caption1_value;
    }

    public String getVariant_caption2_value() {
        return variant_caption2_value;
    }

    public void setVariant_caption2_value(String variant_caption2_value) {
        this.variant_caption2_value = variant_caption2_value;
    }

    public String getVariant_product_recid() {
        return variant_product_recid;
    }

    public void setVariant_product_recid(String variant_product_recid) {
        this.variant_product_recid = variant_product_recid;
    }

    /**
     * The stock value is a string, not a boolean or a count, and it is stored and returned without
     * conversion.
     */
    public String getVariant_in_stock() {
        return variant_in_stock;
    }

    public void setVariant_in_stock(String variant_in_stock) {
        this.variant_in_stock = variant_in_stock;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    /**
     * Each of the three sale-type settings is kept as a separate string, and the class does
     * nothing to keep them consistent with one another.
     */
    public String getSale_type_distributor() {
        return sale_type_distributor;
    }

    public void setSale_type_distributor(String sale_type_distributor) {
        this.sale_type_distributor = sale_type_distributor;
    }

    public String getSale_type_retailer() {
        return sale_type_retailer;
    }

    public void setSale_type_retailer(String sale_type_retailer) {
        this.sale_type_retailer = sale_type_retailer;
    }

    public String getSale_type_sub_retailer() {
        return sale_type_sub_retailer;
    }

    public void setSale_type_sub_retailer(String sale_type_sub_retailer) {
        this.sale_type_sub_retailer = sale_type_sub_retailer;
    }

    public String getEnable_user_discount() {
        return enable_user_discount;
    }

    public void setEnable_user_discount(String enable_user_discount) {
        this.enable_user_discount = enable_user_discount;
    }

    /**
     * The percentage limit is returned as text, and no range check is applied to it here.
     */
    public String getMax_user_discount_percentage() {
        return max_user_discount_percentage;
    }

    public void setMax_user_discount_percentage(String max_user_discount_percentage) {
        this.max_user_discount_percentage = max_user_discount_percentage;
    }

    /**
     * Returns the int field boxed as an Integer, so this getter never returns null; an unset id
     * reads as 0.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Accepts an Integer but stores it in an int, so auto-unboxing makes a null argument throw
     * NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }
}
