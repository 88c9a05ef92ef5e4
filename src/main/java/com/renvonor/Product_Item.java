/*
 * Carries one row of product data as Strings, in one of four shapes: an offer (offer id, name,
 * units to buy, free units, end date), a product line (name, code, property, price, quantity, id,
 * remarks, previous quantity), a category (id and name) or a sub-category (id and name). Each
 * constructor fills only its own shape's fields and leaves every other field null. Getters and
 * setters reach any field whichever constructor built the object. Price and quantity are kept as
 * text, so callers parse them themselves.
 */
package com.renvonor;

public class Product_Item {

    private String Category_id;
    private String Category_Name;

    private String sub_category_id;
    private String sub_category_name;

    private String product_offer_recid;
    private String product_offer_name;
    private String product_no_of_unit_purchase;
    private String product_free_unit;
    private String product_end_date;


    private String product_name;
    private String product_code;
    private String product_property;
    private String product_price;
    private String product_quantity;
    private String product_recid;
    private String product_remarks;
    private String previusquantity;

    /**
     * Offer shape: the five Strings are stored in the order given, so new Product_Item("7", "Offer
     * A", "3", "1", end) sets product_no_of_unit_purchase to "3" and product_free_unit to "1";
     * nothing checks how the two relate.
     */
    public Product_Item(String product_offer_recid, String product_offer_name, String product_no_of_unit_purchase, String product_free_unit, String product_end_date) {
        this.product_offer_recid = product_offer_recid;
        this.product_offer_name = product_offer_name;
        this.product_no_of_unit_purchase = product_no_of_unit_purchase;
        this.product_free_unit = product_free_unit;
        this.product_end_date = product_end_date;

    }

    /**
     * Product-line shape: eight Strings stored by position, so argument order matters; swapping
     * price and quantity still compiles because every parameter has the same type. previusquantity
     * is a separate field from product_quantity, and neither setter touches the other.
     */
    public Product_Item(String product_name, String product_code, String product_property, String product_price, String product_quantity, String product_recid, String product_remarks, String previusquantity) {
        this.product_name = product_name;
        this.product_code = product_code;
        this.product_property = product_property;
        this.product_price = product_price;
        this.product_quantity = product_quantity;
        this.product_recid = product_recid;
        this.product_remarks = product_remarks;
        this.previusquantity = previusquantity;
    }

    /**
     * Category shape: with two String arguments Java picks this overload and with three it picks
     * the sub-category one, so the argument count alone decides which pair of fields is filled.
     */
    public Product_Item(String category_id, String category_Name) {
        Category_id = category_id;
        Category_Name = category_Name;
    }

    /**
     * Sub-category shape: fills only sub_category_id and sub_category_name; every other field, the
     * offer fields included, stays null until a setter is called.
     */
    public Product_Item(String sub_category_id, String sub_category_name, String product_offer_recid) {
        this.sub_category_id = sub_category_id;
        this.sub_category_name = sub_category_name;

    }

    /**
     * Getters return the stored reference unchanged, so on an object built by a different
     * constructor they return null rather than throw.
     */
    public String getCategory_id() {
        return Category_id;
    }

    public void setCategory_id(String category_id) {
        Category_id = category_id;
    }

    public String getCategory_Name() {
        return Category_Name;
    }

    public void setCategory_Name(String category_Name) {
        Category_Name = category_Name;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public void setSub_category_name(String sub_category_name) {
        this.sub_category_name = sub_category_name;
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

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_quantity() {
        return product_quantity;
    }

    /**
     * No parsing or range check: a negative, empty or non-numeric quantity String is accepted and
     * later returned by getProduct_quantity unchanged.
     */
    public void setProduct_quantity(String product_quantity) {
        this.product_quantity = product_quantity;
    }

    public String getProduct_recid() {
        return product_recid;
    }

    public void setProduct_recid(String product_recid) {
        this.product_recid = product_recid;
    }

    public String getProduct_property() {
        return product_property;
    }

    public void setProduct_property(String product_property) {
        this.product_property = product_property;
    }

    public String getProduct_remarks() {
        return product_remarks;
    }

    public void setProduct_remarks(String product_remarks) {
        this.product_remarks = product_remarks;
    }

    public String getPreviusquantity() {
        return previusquantity;
    }

    public void setPreviusquantity(String previusquantity) {
        this.previusquantity = previusquantity;
    }

    public String getProduct_offer_recid() {
        return product_offer_recid;
    }

    public void setProduct_offer_recid(String product_offer_recid) {
        this.product_offer_recid = product_offer_recid;
    }

    public String getProduct_offer_name() {
        return product_offer_name;
    }

    public void setProduct_offer_name(String product_offer_name) {
        this.product_offer_name = product_offer_name;
    }

    public String getProduct_no_of_unit_purchase() {
        return product_no_of_unit_purchase;
    }

    public void setProduct_no_of_unit_purchase(String product_no_of_unit_purchase) {
        this.product_no_of_unit_purchase = product_no_of_unit_purchase;
    }

    public String getProduct_free_unit() {
        return product_free_unit;
    }

    public void setProduct_free_unit(String product_free_unit) {
        this.product_free_unit = product_free_unit;
    }

    public String getProduct_end_date() {
        return product_end_date;
    }

    public void setProduct_end_date(String product_end_date) {
        this.product_end_date = product_end_date;
    }
}
