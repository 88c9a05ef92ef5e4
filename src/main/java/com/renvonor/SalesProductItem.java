/*
 * Holds one sales product line as a mutable record of text fields plus an int id, with no
 * behaviour beyond storing and returning values. Besides the no-argument constructor, five
 * overloads each fill a different subset of fields. Three of them fill the shared product, pricing
 * and identifier fields plus the measurement, grouping and carton fields, and one of those three
 * also fills five order totals. The other two fill the shared fields plus the crop and interval
 * fields. Any field a constructor does not touch keeps its default, null for Strings and 0 for id,
 * and the accessors then read or replace single fields in any order without checks.
 */
package com.renvonor;

/**
 * Most fields are public, so callers can read or write them directly and skip the accessors. Every
 * setter here only assigns, so both routes leave the object in the same state. No equals, hashCode
 * or toString is declared, so two items holding identical values are still distinct under equals
 * and collections keyed on them.
 */
public class SalesProductItem {


    /**
     * Has a getter but no setter, and no constructor assigns it. It stays null unless a caller
     * writes the public field directly.
     */
    public  String  firstproperties;
    /**
     * A primitive, so it starts at 0 rather than null. The two constructors that take no leading
     * int leave it at 0 until setId is called, and 0 therefore cannot be told apart from an
     * explicit id of 0.
     */
    public int id;
    public String productname;
    public String productcode;
    /**
     * Quantity and price are kept as text and nothing in this class parses them. Values such as
     * "", null or "abc" are stored as given, so any caller doing arithmetic must convert them and
     * handle a failed parse itself.
     */
    public String productqty;
    public String productprice;
    public String productremark;
    /**
     * Stored as raw text like every other field. The class gives no meaning to particular values
     * and applies no validation.
     */
    public String checkvalue;
    public String existance;

    /**
     * Taken by every parameterised constructor, in the position after existance and before
     * furtherproperty.
     */
    public String pcost;
    public String furtherproperty;
    public String properties1;
    public String properties2;
    public String properties3;
    public String properties4;
    public String properties5;
    /**
     * None of these three has a constructor parameter or an accessor, so they change only through
     * direct field writes.
     */
    public String secondproperties;
    public String thirdproperties;
    public String fourthproperties;
    /**
     * Identifiers are held as text too, so equality between two items' ids needs String.equals and
     * not ==.
     */
    public String product_recid;
    public String product_size;
    public String unique_recid;
    /**
     * Every parameterised constructor takes these four in the same order: code, type, recid,
     * special. The parameter lists put unique_recid after them, not next to product_size where the
     * field is declared.
     */
    public String dealer_code_wise_price;
    public String dealer_type_wise_price;
    public String dealer_recid_wise_price;
    public String dealer_wise_sepcial_price;
    public String product_offer_recid;
    /**
     * Only the two constructors ending in product_remarks_value assign the crop fields. Items
     * built any other way leave them null until the setters are used.
     */
    public String crop_date;
    public String crop_total_area;
    public String crop_total_spilt;
    public String crop_select_section;
    public String crop_select_section_list;
    public String product_interval_value;
    /**
     * A different field from product_remarks_per_product further down. Each is filled by a
     * different family of constructors, so a remark passed to one family is not visible through
     * the other field's getter.
     */
    public String product_remarks_value;

    /**
     * This block and the next two are private, unlike most of the class. Other classes can reach
     * them only through their getters and setters. The three constructors ending in
     * product_remarks_per_product fill them; the crop constructors leave them null.
     */
    private String product_measurement ;
    private String product_measurement_unit;
    private String product_measurement_value;
    private String product_grouping_name;

    /**
     * Grouping values are passed in the order name, units, measurement, cost. A call that swaps
     * units and measurement still compiles, because both are Strings.
     */
    private String product_grouping_units;
    private String product_grouping_measurement;
    private String product_grouping_cost;

    /**
     * Carton values are passed in the order name, measurement unit, measurement, cost. Unlike the
     * grouping block, the unit comes before the measurement.
     */
    private String product_carton_name;
    private String product_carton_measurement_unit;
    private String product_carton_measurement;
    private String product_carton_cost;

    /**
     * In every constructor that takes these four, they come after the carton cost.
     * order_type_with_carton is always the last of them.
     */
    private String no_of_product_grouping;
    private String product_unit_cost;
    private String product_unit_convension;
    private String order_type_with_carton;
    /**
     * Public, while the neighbouring product fields are private, so it can also be changed by a
     * direct field write. It is always the final constructor parameter wherever it appears.
     */
    public String product_remarks_per_product;


    /**
     * Only the constructor taking an int plus 43 Strings assigns these five. Every other
     * constructor leaves them null, so readers must handle null totals.
     */
    public  String order_price_type;
    public  String order_qty_type;
    public  String order_total_meas;
    public  String order_total_percost;
    public  String order_total_cost;


    /**
     * Leaves every String field null and id at 0. The item holds nothing meaningful until setters
     * or direct field writes fill it.
     */
    public SalesProductItem() {
    }

    /**
     * Takes an int plus 38 Strings and copies each argument into the field of the same name, with
     * no copying, trimming or null checks. All the text parameters share one type, so swapping two
     * neighbours such as productqty and productprice compiles and silently stores each value in
     * the other's field.
     */
    public SalesProductItem(int id, String productname, String productcode, String productqty, String productprice, String productremark, String checkvalue, String existance, String pcost, String furtherproperty, String properties1, String properties2, String properties3, String properties4, String properties5, String product_recid, String product_size,String dealer_code_wise_price,String dealer_type_wise_price,String dealer_recid_wise_price,String dealer_wise_sepcial_price,String unique_recid,String product_offer_recid,
                            String product_measurement,String product_measurement_unit,String product_measurement_value,String product_grouping_name,String product_grouping_units,String product_grouping_measurement,String product_grouping_cost,String product_carton_name,String product_carton_measurement_unit,String product_carton_measurement,String product_carton_cost,String no_of_product_grouping,String product_unit_cost,String product_unit_convension,String order_type_with_carton,String product_remarks_per_product) {

        this.id = id;
        this.productname = productname;
        this.productcode = productcode;
        this.productqty = productqty;
        this.productprice = productprice;
        this.productremark = productremark;
        this.checkvalue = checkvalue;
        this.existance = existance;
        this.pcost = pcost;
        this.furtherproperty = furtherproperty;
        this.properties1 = properties1;
        this.properties2 = properties2;
        this.properties3 = properties3;
        this.properties4 = properties4;
        this.properties5 = properties5;
        this.product_recid = product_recid;
        this.product_size = product_size;
        this.unique_recid = unique_recid;
        this.dealer_code_wise_price=dealer_code_wise_price;
        this.dealer_type_wise_price=dealer_type_wise_price;
        this.dealer_recid_wise_price=dealer_recid_wise_price;
        this.dealer_wise_sepcial_price=dealer_wise_sepcial_price;
        this.product_offer_recid=product_offer_recid;
        this.product_measurement=product_measurement;
        this.product_measurement_unit=product_measurement_unit;
        this.product_measurement_value=product_measurement_value;
        this.product_grouping_name=product_grouping_name;
        this.product_grouping_units=product_grouping_units;
        this.product_grouping_measurement=product_grouping_measurement;
        this.product_grouping_cost=product_grouping_cost;
        this.product_carton_name=product_carton_name;
        this.product_carton_measurement_unit=product_carton_measurement_unit;
        this.product_carton_measurement=product_carton_measurement;
        this.product_carton_cost=product_carton_cost;
        this.no_of_product_grouping=no_of_product_grouping;
        this.product_unit_cost=product_unit_cost;
        this.product_unit_convension=product_unit_convension;
        this.order_type_with_carton=order_type_with_carton;
        this.product_remarks_per_product=product_remarks_per_product;

    }

    /**
     * Identical to the previous overload except that it has no id, so the compiler picks it for
     * exactly 38 String arguments. The resulting item reports getId() as 0. The crop and order
     * fields stay null.
     */
    public SalesProductItem(String productname, String productcode, String productqty, String productprice, String productremark, String checkvalue, String existance, String pcost, String furtherproperty, String properties1, String properties2, String properties3, String properties4, String properties5, String product_recid, String product_size,String dealer_code_wise_price,String dealer_type_wise_price,String dealer_recid_wise_price,String dealer_wise_sepcial_price,String unique_recid,String product_offer_recid,
                            String product_measurement,String product_measurement_unit,String product_measurement_value,String product_grouping_name,String product_grouping_units,String product_grouping_measurement,String product_grouping_cost,String product_carton_name,String product_carton_measurement_unit,String product_carton_measurement,String product_carton_cost,String no_of_product_grouping,String product_unit_cost,String product_unit_convension,String order_type_with_carton,String product_remarks_per_product) {

        this.productname = productname;
        this.productcode = productcode;
        this.productqty = productqty;
        this.productprice = productprice;
        this.productremark = productremark;
        this.checkvalue = checkvalue;
        this.existance = existance;
        this.pcost = pcost;
        this.furtherproperty = furtherproperty;
        this.properties1 = properties1;
        this.properties2 = properties2;
        this.properties3 = properties3;
        this.properties4 = properties4;
        this.properties5 = properties5;
        this.product_recid = product_recid;
        this.product_size = product_size;
        this.dealer_code_wise_price=dealer_code_wise_price;
        this.dealer_type_wise_price=dealer_type_wise_price;
        this.dealer_recid_wise_price=dealer_recid_wise_price;
        this.dealer_wise_sepcial_price=dealer_wise_sepcial_price;
        this.unique_recid=unique_recid;
        this.product_offer_recid=product_offer_recid;

        this.product_measurement=product_measurement;
        this.product_measurement_unit=product_measurement_unit;
        this.product_measurement_value=product_measurement_value;
        this.product_grouping_name=product_grouping_name;
        this.product_grouping_units=product_grouping_units;
        this.product_grouping_measurement=product_grouping_measurement;
        this.product_grouping_cost=product_grouping_cost;
        this.product_carton_name=product_carton_name;
        this.product_carton_measurement_unit=product_carton_measurement_unit;
        this.product_carton_measurement=product_carton_measurement;
        this.product_carton_cost=product_carton_cost;
        this.no_of_product_grouping=no_of_product_grouping;
        this.product_unit_cost=product_unit_cost;
        this.product_unit_convension=product_unit_convension;
        this.order_type_with_carton=order_type_with_carton;
        this.product_remarks_per_product=product_remarks_per_product;
    }

    /**
     * Takes an int plus 43 Strings. The five order values sit between order_type_with_carton and
     * product_remarks_per_product, not at the end. Turning a 38-String call into this form by
     * appending five values at the end would shift the remark into order_price_type and put the
     * last appended value into product_remarks_per_product.
     */
    public SalesProductItem(int id, String productname, String productcode,
                            String productqty, String productprice, String productremark,
                            String checkvalue, String existance, String pcost,
                            String furtherproperty, String properties1, String properties2,
                            String properties3, String properties4, String properties5,
                            String product_recid, String product_size,String dealer_code_wise_price,
                            String dealer_type_wise_price,String dealer_recid_wise_price,String dealer_wise_sepcial_price,
                            String unique_recid,String product_offer_recid,
                            String product_measurement,String product_measurement_unit,String product_measurement_value,
                            String product_grouping_name,String product_grouping_units,String product_grouping_measurement,
                            String product_grouping_cost,String product_carton_name,
                            String product_carton_measurement_unit,String product_carton_measurement,
                            String product_carton_cost,String no_of_product_grouping,
                            String product_unit_cost,String product_unit_convension,
                            String order_type_with_carton,
                            String order_price_type,String order_qty_type,String order_total_meas,String order_total_percost,String order_total_cost,
                            String product_remarks_per_product) {

        this.id = id;
        this.productname = productname;
        this.productcode = productcode;
        this.productqty = productqty;
        this.productprice = productprice;
        this.productremark = productremark;
        this.checkvalue = checkvalue;
        this.existance = existance;
        this.pcost = pcost;
        this.furtherproperty = furtherproperty;
        this.properties1 = properties1;
        this.properties2 = properties2;
        this.properties3 = properties3;
        this.properties4 = properties4;
        this.properties5 = properties5;
        this.product_recid = product_recid;
        this.product_size = product_size;
        this.unique_recid = unique_recid;
        this.dealer_code_wise_price=dealer_code_wise_price;
        this.dealer_type_wise_price=dealer_type_wise_price;
        this.dealer_recid_wise_price=dealer_recid_wise_price;
        this.dealer_wise_sepcial_price=dealer_wise_sepcial_price;
        this.product_offer_recid=product_offer_recid;
        this.product_measurement=product_measurement;
        this.product_measurement_unit=product_measurement_unit;
        this.product_measurement_value=product_measurement_value;
        this.product_grouping_name=product_grouping_name;
        this.product_grouping_units=product_grouping_units;
        this.product_grouping_measurement=product_grouping_measurement;
        this.product_grouping_cost=product_grouping_cost;
        this.product_carton_name=product_carton_name;
        this.product_carton_measurement_unit=product_carton_measurement_unit;
        this.product_carton_measurement=product_carton_measurement;
        this.product_carton_cost=product_carton_cost;
        this.no_of_product_grouping=no_of_product_grouping;
        this.product_unit_cost=product_unit_cost;
        this.product_unit_convension=product_unit_convension;
        this.order_type_with_carton=order_type_with_carton;
        this.order_price_type=order_price_type;
        this.order_qty_type=order_qty_type;
        this.order_total_meas=order_total_meas;
        this.order_total_percost=order_total_percost;
        this.order_total_cost=order_total_cost;
        this.product_remarks_per_product=product_remarks_per_product;

    }
    /**
     * Takes 29 Strings and no id. The first 22 follow the same order as the other overloads, from
     * productname to product_offer_recid, and the last seven fill the crop, interval and
     * remarks-value fields. The measurement, grouping, carton and order fields stay null, and id
     * stays 0.
     */
    public SalesProductItem(String productname, String productcode,
                            String productqty, String productprice, String productremark,
                            String checkvalue, String existance, String pcost,
                            String furtherproperty, String properties1, String properties2,
                            String properties3, String properties4, String properties5,
                            String product_recid, String product_size, String dealer_code_wise_price,
                            String dealer_type_wise_price, String dealer_recid_wise_price,
                            String dealer_wise_sepcial_price,
                            String unique_recid,String product_offer_recid,
                            String crop_date,String crop_total_area,
                            String crop_total_spilt,String crop_select_section,
                            String crop_select_section_list,String product_interval_value,
                            String product_remarks_value) {

        this.productname = productname;
        this.productcode = productcode;
        this.productqty = productqty;
        this.productprice = productprice;
        this.productremark = productremark;
        this.checkvalue = checkvalue;
        this.existance = existance;
        this.pcost = pcost;
        this.furtherproperty = furtherproperty;
        this.properties1 = properties1;
        this.properties2 = properties2;
        this.properties3 = properties3;
        this.properties4 = properties4;
        this.properties5 = properties5;
        this.product_recid = product_recid;
        this.product_size = product_size;
        // Here unique_recid is assigned before the dealer prices, but assignment order has no
        // effect, because each statement writes a separate field from its own parameter.
        this.unique_recid=unique_recid;
        this.dealer_code_wise_price=dealer_code_wise_price;
        this.dealer_type_wise_price=dealer_type_wise_price;
        this.dealer_recid_wise_price=dealer_recid_wise_price;
        this.dealer_wise_sepcial_price=dealer_wise_sepcial_price;
        this.product_offer_recid=product_offer_recid;
        // These seven assignments are the only point, apart from the setters, where the crop and
        // interval fields receive values.
        this.crop_date=crop_date;
        this.crop_total_area=crop_total_area;
        this.crop_total_spilt=crop_total_spilt;
        this.crop_select_section=crop_select_section;
        this.crop_select_section_list=crop_select_section_list;
        this.product_interval_value=product_interval_value;
        this.product_remarks_value=product_remarks_value;
    }
    /**
     * Same as the previous overload with a leading int id, so 30 arguments starting with an int
     * select this one. Apart from id, it leaves the same fields null as the previous overload.
     */
    public SalesProductItem(int id, String productname, String productcode,
                            String productqty, String productprice, String productremark,
                            String checkvalue, String existance, String pcost,
                            String furtherproperty, String properties1, String properties2,
                            String properties3, String properties4, String properties5,
                            String product_recid, String product_size, String dealer_code_wise_price,
                            String dealer_type_wise_price, String dealer_recid_wise_price,
                            String dealer_wise_sepcial_price, String unique_recid,
                            String product_offer_recid, String crop_date,String crop_total_area,
                            String crop_total_spilt,String crop_select_section,
                            String crop_select_section_list,String product_interval_value,
                            String product_remarks_value) {

        this.id = id;
        this.productname = productname;
        this.productcode = productcode;
        this.productqty = productqty;
        this.productprice = productprice;
        this.productremark = productremark;
        this.checkvalue = checkvalue;
        this.existance = existance;
        this.pcost = pcost;
        this.furtherproperty = furtherproperty;
        this.properties1 = properties1;
        this.properties2 = properties2;
        this.properties3 = properties3;
        this.properties4 = properties4;
        this.properties5 = properties5;
        this.product_recid = product_recid;
        this.product_size = product_size;
        this.unique_recid=unique_recid;
        this.dealer_code_wise_price=dealer_code_wise_price;
        this.dealer_type_wise_price=dealer_type_wise_price;
        this.dealer_recid_wise_price=dealer_recid_wise_price;
        this.dealer_wise_sepcial_price=dealer_wise_sepcial_price;
        this.product_offer_recid=product_offer_recid;
        this.crop_date=crop_date;
        this.crop_total_area=crop_total_area;
        this.crop_total_spilt=crop_total_spilt;
        this.crop_select_section=crop_select_section;
        this.crop_select_section_list=crop_select_section_list;
        this.product_interval_value=product_interval_value;
        this.product_remarks_value=product_remarks_value;
    }



    /**
     * Returns 0 for items built without an id and never reassigned.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the text exactly as stored. A null or empty value passes straight through to the
     * caller.
     */
    public String getPcost() {
        return pcost;
    }

    public void setPcost(String pcost) {
        this.pcost = pcost;
    }

    public String getFurtherproperty() {
        return furtherproperty;
    }

    public void setFurtherproperty(String furtherproperty) {
        this.furtherproperty = furtherproperty;
    }

    /**
     * Like every getter here, returns the field reference directly. Because Strings are immutable,
     * callers cannot change the item through the returned value.
     */
    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getProductprice() {
        return productprice;
    }

    public void setProductprice(String productprice) {
        this.productprice = productprice;
    }

    /**
     * Returns the quantity as text, not as a number. Callers that compare quantities numerically
     * must parse them first, since string comparison would put "10" before "9".
     */
    public String getProductqty() {
        return productqty;
    }

    public void setProductqty(String productqty) {
        this.productqty = productqty;
    }

    public String getProductremark() {
        return productremark;
    }

    public void setProductremark(String productremark) {
        this.productremark = productremark;
    }

    /**
     * Returns whatever the last constructor or setter stored. The class itself never derives this
     * flag from other fields.
     */
    public String getCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(String checkvalue) {
        this.checkvalue = checkvalue;
    }

    public String getExistance() {
        return existance;
    }

    public void setExistance(String existance) {
        this.existance = existance;
    }

    /**
     * The only accessor for firstproperties. With no matching setter, the value it returns can
     * change only through the public field.
     */
    public String getFirstproperties() {
        return firstproperties;
    }

    /**
     * The five numbered properties are independent fields. Setting one never affects the others.
     */
    public String getProperties1() {
        return properties1;
    }

    public void setProperties1(String properties1) {
        this.properties1 = properties1;
    }

    public String getProperties2() {
        return properties2;
    }

    public void setProperties2(String properties2) {
        this.properties2 = properties2;
    }

    public String getProperties3() {
        return properties3;
    }

    public void setProperties3(String properties3) {
        this.properties3 = properties3;
    }

    public String getProperties4() {
        return properties4;
    }

    public void setProperties4(String properties4) {
        this.properties4 = properties4;
    }

    public String getProperties5() {
        return properties5;
    }

    public void setProperties5(String properties5) {
        this.properties5 = properties5;
    }

    public String getProduct_recid() {
        return product_recid;
    }

    public void setProduct_recid(String product_recid) {
        this.product_recid = product_recid;
    }

    public String getProduct_size() {
        return product_size;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    /**
     * unique_recid is stored and returned as given. Nothing here checks that two items differ in
     * it.
     */
    public String getUnique_recid() {
        return unique_recid;
    }

    public void setUnique_recid(String unique_recid) {
        this.unique_recid = unique_recid;
    }

    /**
     * The four dealer price getters each return their own field. No fallback from one price kind
     * to another happens in this class.
     */
    public String getDealer_code_wise_price() {
        return dealer_code_wise_price;
    }

    public void setDealer_code_wise_price(String dealer_code_wise_price) {
        this.dealer_code_wise_price = dealer_code_wise_price;
    }

    public String getDealer_type_wise_price() {
        return dealer_type_wise_price;
    }

    public void setDealer_type_wise_price(String dealer_type_wise_price) {
        this.dealer_type_wise_price = dealer_type_wise_price;
    }

    public String getDealer_recid_wise_price() {
        return dealer_recid_wise_price;
    }

    public void setDealer_recid_wise_price(String dealer_recid_wise_price) {
        this.dealer_recid_wise_price = dealer_recid_wise_price;
    }

    public String getDealer_wise_sepcial_price() {
        return dealer_wise_sepcial_price;
    }

    public void setDealer_wise_sepcial_price(String dealer_wise_sepcial_price) {
        this.dealer_wise_sepcial_price = dealer_wise_sepcial_price;
    }

    public String getProduct_offer_recid() {
        return product_offer_recid;
    }

    public void setProduct_offer_recid(String product_offer_recid) {
        this.product_offer_recid = product_offer_recid;
    }

    /**
     * The crop getters return null for any item built through a constructor that does not take
     * crop values, unless the matching setter was called.
     */
    public String getCrop_date() {
        return crop_date;
    }

    public void setCrop_date(String crop_date) {
        this.crop_date = crop_date;
    }

    public String getCrop_total_area() {
        return crop_total_area;
    }

    public void setCrop_total_area(String crop_total_area) {
        this.crop_total_area = crop_total_area;
    }

    /**
     * The accessor name follows the field spelling crop_total_spilt, so callers and any
     * reflection-based mapping must use that exact spelling.
     */
    public String getCrop_total_spilt() {
        return crop_total_spilt;
    }

    public void setCrop_total_spilt(String crop_total_spilt) {
        this.crop_total_spilt = crop_total_spilt;
    }

    public String getCrop_select_section() {
        return crop_select_section;
    }

    public void setCrop_select_section(String crop_select_section) {
        this.crop_select_section = crop_select_section;
    }

    public String getCrop_select_section_list() {
        return crop_select_section_list;
    }

    public void setCrop_select_section_list(String crop_select_section_list) {
        this.crop_select_section_list = crop_select_section_list;
    }

    public String getProduct_interval_value() {
        return product_interval_value;
    }

    public void setProduct_interval_value(String product_interval_value) {
        this.product_interval_value = product_interval_value;
    }

    public String getProduct_remarks_value() {
        return product_remarks_value;
    }

    public void setProduct_remarks_value(String product_remarks_value) {
        this.product_remarks_value = product_remarks_value;
    }

    /**
     * From here down to the unit conversion accessors, the getters and setters are the only way
     * code outside this class can reach the private measurement, grouping and carton fields.
     */
    public String getProduct_measurement() {
        return product_measurement;
    }

    public void setProduct_measurement(String product_measurement) {
        this.product_measurement = product_measurement;
    }

    public String getProduct_measurement_unit() {
        return product_measurement_unit;
    }

    public void setProduct_measurement_unit(String product_measurement_unit) {
        this.product_measurement_unit = product_measurement_unit;
    }

    public String getProduct_measurement_value() {
        return product_measurement_value;
    }

    public void setProduct_measurement_value(String product_measurement_value) {
        this.product_measurement_value = product_measurement_value;
    }

    public String getProduct_grouping_name() {
        return product_grouping_name;
    }

    public void setProduct_grouping_name(String product_grouping_name) {
        this.product_grouping_name = product_grouping_name;
    }

    /**
     * Grouping units are returned as text. A caller that multiplies them by a cost must parse both
     * values and handle null for items built through the crop constructors.
     */
    public String getProduct_grouping_units() {
        return product_grouping_units;
    }

    public void setProduct_grouping_units(String product_grouping_units) {
        this.product_grouping_units = product_grouping_units;
    }

    public String getProduct_grouping_measurement() {
        return product_grouping_measurement;
    }

    public void setProduct_grouping_measurement(String product_grouping_measurement) {
        this.product_grouping_measurement = product_grouping_measurement;
    }

    public String getProduct_grouping_cost() {
        return product_grouping_cost;
    }

    public void setProduct_grouping_cost(String product_grouping_cost) {
        this.product_grouping_cost = product_grouping_cost;
    }

    public String getProduct_carton_name() {
        return product_carton_name;
    }

    public void setProduct_carton_name(String product_carton_name) {
        this.product_carton_name = product_carton_name;
    }

    public String getProduct_carton_measurement_unit() {
        return product_carton_measurement_unit;
    }

    public void setProduct_carton_measurement_unit(String product_carton_measurement_unit) {
        this.product_carton_measurement_unit = product_carton_measurement_unit;
    }

    public String getProduct_carton_measurement() {
        return product_carton_measurement;
    }

    public void setProduct_carton_measurement(String product_carton_measurement) {
        this.product_carton_measurement = product_carton_measurement;
    }

    /**
     * Returns null unless one of the three constructors ending in product_remarks_per_product, or
     * this field's setter, supplied a value.
     */
    public String getProduct_carton_cost() {
        return product_carton_cost;
    }

    public void setProduct_carton_cost(String product_carton_cost) {
        this.product_carton_cost = product_carton_cost;
    }

    /**
     * The count is kept as text, like the other grouping values, so an empty string is a distinct
     * state from null.
     */
    public String getNo_of_product_grouping() {
        return no_of_product_grouping;
    }

    public void setNo_of_product_grouping(String no_of_product_grouping) {
        this.no_of_product_grouping = no_of_product_grouping;
    }

    public String getProduct_unit_cost() {
        return product_unit_cost;
    }

    public void setProduct_unit_cost(String product_unit_cost) {
        this.product_unit_cost = product_unit_cost;
    }

    /**
     * Stored independently of the carton fields. Setting it does not fill or clear any carton
     * value, and changing carton values does not update it.
     */
    public String getOrder_type_with_carton() {
        return order_type_with_carton;
    }

    public void setOrder_type_with_carton(String order_type_with_carton) {
        this.order_type_with_carton = order_type_with_carton;
    }

    /**
     * The accessor and field names keep the spelling convension, and callers must use that
     * spelling.
     */
    public String getProduct_unit_convension() {
        return product_unit_convension;
    }

    public void setProduct_unit_convension(String product_unit_convension) {
        this.product_unit_convension = product_unit_convension;
    }

    /**
     * Each of the five order accessors reads or writes one field only. Setting order_total_cost
     * does not recompute, or get checked against, order_total_meas or order_total_percost.
     */
    public String getOrder_price_type() {
        return order_price_type;
    }

    public void setOrder_price_type(String order_price_type) {
        this.order_price_type = order_price_type;
    }

    public String getOrder_qty_type() {
        return order_qty_type;
    }

    public void setOrder_qty_type(String order_qty_type) {
        this.order_qty_type = order_qty_type;
    }

    public String getOrder_total_meas() {
        return order_total_meas;
    }

    public void setOrder_total_meas(String order_total_meas) {
        this.order_total_meas = order_total_meas;
    }

    public String getOrder_total_percost() {
        return order_total_percost;
    }

    public void setOrder_total_percost(String order_total_percost) {
        this.order_total_percost = order_total_percost;
    }

    /**
     * Returns the total exactly as last stored. Nothing in this class derives it from the
     * quantity, price or cost fields.
     */
    public String getOrder_total_cost() {
        return order_total_cost;
    }

    public void setOrder_total_cost(String order_total_cost) {
        this.order_total_cost = order_total_cost;
    }

    /**
     * Paired with product_remarks_value only by name. This getter never falls back to that field
     * when its own value is null.
     */
    public String getProduct_remarks_per_product() {
        return product_remarks_per_product;
    }

    /**
     * Replaces the stored remark outright. Passing null clears it, because there is no null check.
     */
    public void setProduct_remarks_per_product(String product_remarks_per_product) {
        this.product_remarks_per_product = product_remarks_per_product;
    }
}
