/*
 * Holds one record for several kinds of data in plain String fields: catalogue products,
 * categories, sub-categories, product groups, order lines, variant lines, order-history lines and
 * a dealer type. Each kind has its own constructor, which fills only its own subset of fields and
 * leaves the rest null until a setter is called. No value is parsed, computed or checked here:
 * prices, quantities, stock flags and timestamps stay exactly as the strings passed in. Every
 * constructor takes only Strings, and their argument counts all differ (0, 1, 2, 3, 4, 6, 12, 13,
 * 32 and 34), so the count alone decides which one runs. The int id is the one non-String field,
 * and it is boxed and unboxed through getId and setId.
 */
package com.renvonor;

public class NewProductItem {


    //MasterProducts
    private String master_product_recid;
    private String master_product_name;
    private String master_product_code;
    /**
     * No constructor assigns this field, so it stays null until setMaster_product_description is
     * called.
     */
    private String master_product_description;


    //products
    private String product_total_price;
    /**
     * These three variant fields are set only by the 12-argument constructor or their setters.
     * Like the other amounts they are strings, so any arithmetic on them must parse them first.
     */
    private String variant_product_total_price;
    private String variant_product_qty;
    private String variant_product_price;

    //Products
    private String product_recid;
    private String product_name;
    private String product_code;
    /**
     * The MRP is held as the raw string given, without any number format being enforced.
     */
    private String product_mrp;
    private String product_description;
    /**
     * No constructor assigns product_category, so it is null unless setProduct_category is called.
     * The order constructor fills product_sub_category, not this field.
     */
    private String product_category;
    private String product_category_recid;
    /**
     * product_sub_category is set only by the 13-argument order constructor.
     * product_sub_category_recid below is a separate field, filled by the 32-, 34- and 2-argument
     * constructors.
     */
    private String product_sub_category;
    private String product_sub_category_recid;
    /**
     * product_price is filled only by the order constructor. The catalogue constructors store the
     * three price tiers in distributor_price, retailer_price and subretailer_price instead.
     */
    private String product_price;
    private String variant_product_recid;
    private String variant_caption1;
    private String variant_caption2;
    private String variant_caption1_value;
    private String variant_caption2_value;
    private String variant_remarks;
    private String distributor_price;
    private String retailer_price;
    private String subretailer_price;
    /**
     * The doc_* fields hold whatever strings the caller passes; this class does not parse or
     * validate them.
     */
    private String doc_product_properties;
    private String doc_product_images;
    private String product_doc_id;
    private String doc_product_variants;
    private String product_qty;
    private String doc_product_schemes;
    /**
     * order_total_price and product_total_price are stored independently, so keeping them
     * consistent with product_qty and product_price is the caller's job.
     */
    private String order_total_price;
    private String product_master_image;
    /**
     * json_scheme is filled only by the 13-argument order constructor, next to
     * doc_product_schemes, which the catalogue constructors also fill.
     */
    private String json_scheme;
    private String distributor_discount_percentage;
    private String retailer_discount_percentage;
    private String sub_retailer_discount_percentage;
    private String product_sync_datetime;
    private String is_product_in_stock;
    /**
     * hsn_code is filled by the 32- and 34-argument constructors, and product_hsn_code further
     * down by the 13-argument one. Neither field is copied into the other, so a reader must pick
     * the getter that matches how the object was built.
     */
    private String hsn_code;
    private String admin_configured_discount;
    private String user_configured_discount;
    private String max_limit_admin_discount_percentage;
    private String max_limit_user_discount_percentage;
    private String product_hsn_code;

    /**
     * Filled only by the 4-argument order-history constructor.
     */
    private String order_date_time;

    /**
     * The three quantity-based pricing strings are assigned only by the 32-argument constructor.
     * On a 34-argument object they stay null unless set afterwards.
     */
    private String distributor_quantity_based_pricing;
    private String retailer_quantity_based_pricing;
    private String subretailer_quantity_based_pricing;
    /**
     * The json_variant_* fields are assigned only by the 34-argument constructor. On a 32-argument
     * object they stay null.
     */
    private String json_variant_caption1;
    private String json_variant_caption2;
    private String json_variant_caption1_value;
    private String json_variant_caption2_value;
    private String json_variant_product_recid;

    //Products
    public NewProductItem(String product_doc_id, String product_recid, String product_name, String product_code,
                          String product_mrp, String product_description, String product_group_recid,
                          String product_category_recid, String product_sub_category_recid,
                          String distributor_price, String retailer_price, String subretailer_price,
                          String doc_product_properties, String doc_product_images,
                          String doc_product_variants, String doc_product_schemes,
                          String product_master_image, String distributor_discount_percentage, String retailer_discount_percentage, String sub_retailer_discount_percentage,
                          String variant_caption1, String variant_caption2,
                          String is_product_in_stock, String hsn_code, String admin_configured_discount,
                          String user_configured_discount, String max_limit_admin_discount_percentage,
                          String max_limit_user_discount_percentage, String product_sync_datetime,
                          String distributor_quantity_based_pricing, String retailer_quantity_based_pricing,
                          String subretailer_quantity_based_pricing) {

        // The 32-argument catalogue constructor. It stores product identity, the three price
        // tiers, the discount percentages and limits, and the quantity-based pricing. Because
        // every parameter is a String, passing two arguments in swapped order still compiles and
        // just lands the values in the wrong fields.
        this.product_doc_id = product_doc_id;
        this.product_recid = product_recid;
        this.product_name = product_name;
        this.product_code = product_code;
        this.product_mrp = product_mrp;
        this.product_description = product_description;
        // The group id is stored in product_group_recid, the same field the 6-argument category
        // constructor fills, so getProduct_group_recid reads it for either kind of object.
        this.product_group_recid = product_group_recid;
        this.product_category_recid = product_category_recid;
        this.product_sub_category_recid = product_sub_category_recid;
        this.distributor_price = distributor_price;
        this.retailer_price = retailer_price;
        this.subretailer_price = subretailer_price;
        this.doc_product_properties = doc_product_properties;
        this.doc_product_images = doc_product_images;
        this.doc_product_variants = doc_product_variants;
        this.doc_product_schemes = doc_product_schemes;
        this.product_master_image = product_master_image;
        this.distributor_discount_percentage = distributor_discount_percentage;
        this.retailer_discount_percentage = retailer_discount_percentage;
        this.sub_retailer_discount_percentage = sub_retailer_discount_percentage;
        this.variant_caption1 = variant_caption1;
        this.variant_caption2 = variant_caption2;
        // product_sync_datetime is the 29th parameter but is assigned before is_product_in_stock.
        // The assignments are independent, so their order has no effect.
        this.product_sync_datetime = product_sync_datetime;
        this.is_product_in_stock = is_product_in_stock;
        this.hsn_code = hsn_code;
        this.admin_configured_discount = admin_configured_discount;
        this.user_configured_discount = user_configured_discount;
        this.max_limit_admin_discount_percentage = max_limit_admin_discount_percentage;
        this.max_limit_user_discount_percentage = max_limit_user_discount_percentage;

        // These three lines are the only difference in fields from the 34-argument constructor,
        // which fills the json_variant_* fields in their place.
        this.distributor_quantity_based_pricing = distributor_quantity_based_pricing;
        this.retailer_quantity_based_pricing = retailer_quantity_based_pricing;
        this.subretailer_quantity_based_pricing = subretailer_quantity_based_pricing;

    }

    //Category
    public NewProductItem(String product_group_recid, String category_doc_id, String category_recid,
                          String product_category_name, String doc_product_sub_category,
                          String category_syn_date_time) {

        // The 6-argument category constructor. All product, order and variant fields stay null, so
        // getProduct_name returns null on these objects.
        this.product_group_recid = product_group_recid;
        this.category_doc_id = category_doc_id;
        this.category_recid = category_recid;
        this.product_category_name = product_category_name;
        this.doc_product_sub_category = doc_product_sub_category;
        // The category timestamp goes into category_syn_date_time, a field separate from
        // product_sync_datetime.
        this.category_syn_date_time = category_syn_date_time;



    }

    //Sub_category
    public NewProductItem(String product_sub_category_recid, String product_sub_category_name) {

        // The 2-argument sub-category constructor shares product_sub_category_recid with the
        // catalogue constructors. The name goes into product_sub_category_name, not
        // product_sub_category.
        this.product_sub_category_recid = product_sub_category_recid;
        this.product_sub_category_name = product_sub_category_name;
    }

    //Products_Group
    public NewProductItem(String group_doc_id, String group_recid, String product_group_name) {

        // The 3-argument group constructor fills group_recid, which is a different field from
        // product_group_recid.
        this.group_doc_id = group_doc_id;
        this.group_recid = group_recid;
        this.product_group_name = product_group_name;

    }

    /**
     * Every String field starts as null and id starts as 0, so each value a caller needs must come
     * from a setter.
     */
    public NewProductItem() {
        //empty constructor
    }

    //Orders
    public NewProductItem(String product_recid, String product_name, String product_code,
                          String product_description, String product_total_price,
                          String order_total_price, String product_qty, String product_price,
                          String doc_product_schemes, String json_scheme,
                          String doc_product_variants, String product_hsn_code,
                          String product_sub_category) {
        // The 13-argument order constructor. Quantity, unit price, line total and order total are
        // all stored exactly as given, with no arithmetic between them.
        this.product_recid = product_recid;
        this.product_name = product_name;
        this.product_code = product_code;
        this.product_description = product_description;
        this.product_total_price = product_total_price;
        this.order_total_price = order_total_price;
        this.product_qty = product_qty;
        this.product_price = product_price;
        this.doc_product_schemes = doc_product_schemes;
        this.json_scheme = json_scheme;
        this.doc_product_variants = doc_product_variants;
        // Stored as product_hsn_code, so getHsn_code returns null on order objects built here.
        this.product_hsn_code = product_hsn_code;
        this.product_sub_category = product_sub_category;

    }

    //Variants_List
    public NewProductItem(String variant_product_recid, String variant_caption1,
                          String variant_caption2, String variant_caption1_value,
                          String variant_caption2_value, String master_product_recid,
                          String master_product_name, String master_product_code,
                          String variant_product_total_price,
                          String variant_product_qty, String variant_product_price,
                          String variant_remarks) {

        // The 12-argument variant constructor. The variant's own id and captions come first, then
        // the master product's id, name and code, then the amounts and remarks.
        this.variant_product_recid = variant_product_recid;
        this.variant_caption1 = variant_caption1;
        this.variant_caption2 = variant_caption2;
        this.variant_caption1_value = variant_caption1_value;
        this.variant_caption2_value = variant_caption2_value;
        this.master_product_recid = master_product_recid;
        this.master_product_name = master_product_name;
        this.master_product_code = master_product_code;

        // These variant amounts are kept apart from product_price and product_total_price, which
        // only the order constructor fills.
        this.variant_product_total_price = variant_product_total_price;
        this.variant_product_qty = variant_product_qty;
        this.variant_product_price = variant_product_price;
        this.variant_remarks = variant_remarks;


    }

    //Order_History
    public NewProductItem(String product_recid, String product_name, String product_code,
                          String order_date_time) {

        // The 4-argument order-history constructor. Apart from id, name, code and order_date_time,
        // every field stays null.
        this.product_recid = product_recid;
        this.product_name = product_name;
        this.product_code = product_code;
        this.order_date_time = order_date_time;

    }

    //Dealer_Type
    public NewProductItem(String dealer_type) {

        // The 1-argument constructor fills only dealer_type.
        this.dealer_type = dealer_type;

    }

    public NewProductItem(String product_doc_id, String product_recid, String product_name, String product_code,
                          String product_mrp, String product_description, String product_group_recid,
                          String product_category_recid, String product_sub_category_recid,
                          String distributor_price, String retailer_price, String subretailer_price,
                          String doc_product_properties, String doc_product_images,
                          String doc_product_variants, String doc_product_schemes,
                          String product_master_image, String distributor_discount_percentage, String retailer_discount_percentage, String sub_retailer_discount_percentage,
                          String variant_caption1, String variant_caption2,
                          String is_product_in_stock, String hsn_code, String admin_configured_discount,
                          String user_configured_discount, String max_limit_admin_discount_percentage,
                          String max_limit_user_discount_percentage, String product_sync_datetime,
                          String json_variant_caption1,String json_variant_caption2,
                          String json_variant_caption1_value,String json_variant_caption2_value,
                          String json_variant_product_recid) {

        // The 34-argument catalogue constructor matches the 32-argument one in its first 29
        // parameters. It then takes five json_variant_* values where the other takes the three
        // quantity-based pricing values.
        this.product_doc_id = product_doc_id;
        this.product_recid = product_recid;
        this.product_name = product_name;
        this.product_code = product_code;
        this.product_mrp = product_mrp;
        this.product_description = product_description;
        this.product_group_recid = product_group_recid;
        this.product_category_recid = product_category_recid;
        this.product_sub_category_recid = product_sub_category_recid;
        this.distributor_price = distributor_price;
        this.retailer_price = retailer_price;
        this.subretailer_price = subretailer_price;
        this.doc_product_properties = doc_product_properties;
        this.doc_product_images = doc_product_images;
        this.doc_product_variants = doc_product_variants;
        this.doc_product_schemes = doc_product_schemes;
        this.product_master_image = product_master_image;
        this.distributor_discount_percentage = distributor_discount_percentage;
        this.retailer_discount_percentage = retailer_discount_percentage;
        this.sub_retailer_discount_percentage = sub_retailer_discount_percentage;
        this.variant_caption1 = variant_caption1;
        this.variant_caption2 = variant_caption2;
        this.product_sync_datetime = product_sync_datetime;
        this.is_product_in_stock = is_product_in_stock;
        this.hsn_code = hsn_code;
        this.admin_configured_discount = admin_configured_discount;
        this.user_configured_discount = user_configured_discount;
        this.max_limit_admin_discount_percentage = max_limit_admin_discount_percentage;
        this.max_limit_user_discount_percentage = max_limit_user_discount_percentage;
        // Only this constructor assigns the json_variant_* fields; the quantity-based pricing
        // fields stay null here.
        this.json_variant_caption1 = json_variant_caption1;
        this.json_variant_caption2 = json_variant_caption2;
        this.json_variant_caption1_value = json_variant_caption1_value;
        this.json_variant_caption2_value = json_variant_caption2_value;
        this.json_variant_product_recid = json_variant_product_recid;

    }

    /**
     * The json_variant_* getters return null unless the object came from the 34-argument
     * constructor or the matching setter was called.
     */
    public String getJson_variant_caption1() {
        return json_variant_caption1;
    }

    public void setJson_variant_caption1(String json_variant_caption1) {
        this.json_variant_caption1 = json_variant_caption1;
    }

    public String getJson_variant_caption2() {
        return json_variant_caption2;
    }

    public void setJson_variant_caption2(String json_variant_caption2) {
        this.json_variant_caption2 = json_variant_caption2;
    }

    public String getJson_variant_caption1_value() {
        return json_variant_caption1_value;
    }

    public void setJson_variant_caption1_value(String json_variant_caption1_value) {
        this.json_variant_caption1_value = json_variant_caption1_value;
    }

    public String getJson_variant_caption2_value() {
        return json_variant_caption2_value;
    }

    public void setJson_variant_caption2_value(String json_variant_caption2_value) {
        this.json_variant_caption2_value = json_variant_caption2_value;
    }

    public String getJson_variant_product_recid() {
        return json_variant_product_recid;
    }

    public void setJson_variant_product_recid(String json_variant_product_recid) {
        this.json_variant_product_recid = json_variant_product_recid;
    }

    /**
     * A package-private primitive int, so it defaults to 0 rather than null. Classes in
     * com.renvonor can read or write it directly without going through setId.
     */
    int id;

    /**
     * category_syn_date_time is assigned only by the 6-argument category constructor or its
     * setter.
     */
    private String category_syn_date_time;
    private String category_name;

    /**
     * variant_product_recid is filled only by the 12-argument constructor. It is a separate field
     * from json_variant_product_recid, which the 34-argument one fills.
     */
    public String getVariant_product_recid() {
        return variant_product_recid;
    }

    public void setVariant_product_recid(String variant_product_recid) {
        this.variant_product_recid = variant_product_recid;
    }

    public String getMaster_product_recid() {
        return master_product_recid;
    }

    public void setMaster_product_recid(String master_product_recid) {
        this.master_product_recid = master_product_recid;
    }

    public String getMaster_product_name() {
        return master_product_name;
    }

    public void setMaster_product_name(String master_product_name) {
        this.master_product_name = master_product_name;
    }

    public String getMaster_product_code() {
        return master_product_code;
    }

    public void setMaster_product_code(String master_product_code) {
        this.master_product_code = master_product_code;
    }

    public String getMaster_product_description() {
        return master_product_description;
    }

    public void setMaster_product_description(String master_product_description) {
        this.master_product_description = master_product_description;
    }

    public String getVariant_product_total_price() {
        return variant_product_total_price;
    }

    public void setVariant_product_total_price(String variant_product_total_price) {
        this.variant_product_total_price = variant_product_total_price;
    }

    public String getVariant_product_qty() {
        return variant_product_qty;
    }

    public void setVariant_product_qty(String variant_product_qty) {
        this.variant_product_qty = variant_product_qty;
    }

    public String getVariant_product_price() {
        return variant_product_price;
    }

    public void setVariant_product_price(String variant_product_price) {
        this.variant_product_price = variant_product_price;
    }

    /**
     * The product id is available on objects from the 32-, 34-, 13- and 4-argument constructors.
     */
    public String getProduct_recid() {
        return product_recid;
    }

    public void setProduct_recid(String product_recid) {
        this.product_recid = product_recid;
    }

    /**
     * NewProductItemObjectComparator sorts on this value. It is null on objects from the 0-, 1-,
     * 2-, 3- and 6-argument constructors unless setProduct_name has been called first.
     */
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

    public String getProduct_mrp() {
        return product_mrp;
    }

    public void setProduct_mrp(String product_mrp) {
        this.product_mrp = product_mrp;
    }

    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    /**
     * Returns null unless setProduct_category was called, because no constructor assigns it.
     */
    public String getProduct_category() {
        return product_category;
    }

    public void setProduct_category(String product_category) {
        this.product_category = product_category;
    }

    /**
     * Non-null only after the 13-argument order constructor or setProduct_sub_category.
     */
    public String getProduct_sub_category() {
        return product_sub_category;
    }

    public void setProduct_sub_category(String product_sub_category) {
        this.product_sub_category = product_sub_category;
    }

    /**
     * The three price tiers are set by the 32- and 34-argument constructors and returned as the
     * raw strings.
     */
    public String getDistributor_price() {
        return distributor_price;
    }

    public void setDistributor_price(String distributor_price) {
        this.distributor_price = distributor_price;
    }

    public String getRetailer_price() {
        return retailer_price;
    }

    public void setRetailer_price(String retailer_price) {
        this.retailer_price = retailer_price;
    }

    public String getSubretailer_price() {
        return subretailer_price;
    }

    public void setSubretailer_price(String subretailer_price) {
        this.subretailer_price = subretailer_price;
    }

    public String getDoc_product_properties() {
        return doc_product_properties;
    }

    public void setDoc_product_properties(String doc_product_properties) {
        this.doc_product_properties = doc_product_properties;
    }

    public String getDoc_product_images() {
        return doc_product_images;
    }

    public void setDoc_product_images(String doc_product_images) {
        this.doc_product_images = doc_product_images;
    }

    public String getProduct_doc_id() {
        return product_doc_id;
    }

    public void setProduct_doc_id(String product_doc_id) {
        this.product_doc_id = product_doc_id;
    }

    /**
     * category_recid comes from the 6-argument category constructor, while product_category_recid
     * comes from the catalogue constructors; the two fields are not linked.
     */
    public String getCategory_recid() {
        return category_recid;
    }

    public void setCategory_recid(String category_recid) {
        this.category_recid = category_recid;
    }

    public String getDoc_product_sub_category() {
        return doc_product_sub_category;
    }

    public void setDoc_product_sub_category(String doc_product_sub_category) {
        this.doc_product_sub_category = doc_product_sub_category;
    }

    /**
     * Filled by the 2-argument sub-category constructor.
     */
    public String getProduct_sub_category_name() {
        return product_sub_category_name;
    }

    public void setProduct_sub_category_name(String product_sub_category_name) {
        this.product_sub_category_name = product_sub_category_name;
    }

    public String getGroup_doc_id() {
        return group_doc_id;
    }

    public void setGroup_doc_id(String group_doc_id) {
        this.group_doc_id = group_doc_id;
    }

    /**
     * group_recid is filled only by the 3-argument group constructor.
     */
    public String getGroup_recid() {
        return group_recid;
    }

    public void setGroup_recid(String group_recid) {
        this.group_recid = group_recid;
    }

    public String getProduct_group_name() {
        return product_group_name;
    }

    public void setProduct_group_name(String product_group_name) {
        this.product_group_name = product_group_name;
    }

    /**
     * Returns the int field autoboxed, so the result is never null; it is 0 if nothing has been
     * set.
     */
    public Integer getId() {
        return id;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws a
     * NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getCategory_doc_id() {
        return category_doc_id;
    }

    public void setCategory_doc_id(String category_doc_id) {
        this.category_doc_id = category_doc_id;
    }

    public String getProduct_category_name() {
        return product_category_name;
    }

    public void setProduct_category_name(String product_category_name) {
        this.product_category_name = product_category_name;
    }

    /**
     * Filled by the 32-, 34- and 6-argument constructors, so it can be read on both product and
     * category objects.
     */
    public String getProduct_group_recid() {
        return product_group_recid;
    }

    public void setProduct_group_recid(String product_group_recid) {
        this.product_group_recid = product_group_recid;
    }

    public String getCategory_syn_date_time() {
        return category_syn_date_time;
    }

    public void setCategory_syn_date_time(String category_syn_date_time) {
        this.category_syn_date_time = category_syn_date_time;
    }


    /**
     * These fields are declared after the constructors that assign them. They have no
     * initializers, so where they are declared has no effect on construction.
     */
    private String dealer_type;
    private String group_recid;
    private String group_doc_id;
    private String product_group_name;
    private String category_recid;
    private String category_doc_id;
    private String product_category_name;
    private String product_group_recid;
    private String doc_product_sub_category;
    private String product_sub_category_name;


    /**
     * product_category_recid is filled by the 32- and 34-argument constructors only.
     */
    public String getProduct_category_recid() {
        return product_category_recid;
    }

    public void setProduct_category_recid(String product_category_recid) {
        this.product_category_recid = product_category_recid;
    }

    public String getProduct_sub_category_recid() {
        return product_sub_category_recid;
    }

    public void setProduct_sub_category_recid(String product_sub_category_recid) {
        this.product_sub_category_recid = product_sub_category_recid;
    }


    /**
     * doc_product_variants is filled by the 32-, 34- and 13-argument constructors.
     */
    public String getDoc_product_variants() {
        return doc_product_variants;
    }

    public void setDoc_product_variants(String doc_product_variants) {
        this.doc_product_variants = doc_product_variants;
    }

    /**
     * doc_product_schemes is filled by the same three constructors as doc_product_variants.
     */
    public String getDoc_product_schemes() {
        return doc_product_schemes;
    }

    public void setDoc_product_schemes(String doc_product_schemes) {
        this.doc_product_schemes = doc_product_schemes;
    }

    /**
     * Returned exactly as stored, not recomputed from quantity and price.
     */
    public String getProduct_total_price() {
        return product_total_price;
    }

    public void setProduct_total_price(String product_total_price) {
        this.product_total_price = product_total_price;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }

    /**
     * The quantity is a string, so callers must parse it before doing arithmetic; a null or
     * non-numeric value is passed back unchanged.
     */
    public String getProduct_qty() {
        return product_qty;
    }

    public void setProduct_qty(String product_qty) {
        this.product_qty = product_qty;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_master_image() {
        return product_master_image;
    }

    public void setProduct_master_image(String product_master_image) {
        this.product_master_image = product_master_image;
    }

    /**
     * Only the 13-argument order constructor fills json_scheme.
     */
    public String getJson_scheme() {
        return json_scheme;
    }

    public void setJson_scheme(String json_scheme) {
        this.json_scheme = json_scheme;
    }

    /**
     * The three discount percentages come from the 32- and 34-argument constructors as unparsed
     * strings.
     */
    public String getDistributor_discount_percentage() {
        return distributor_discount_percentage;
    }

    public void setDistributor_discount_percentage(String distributor_discount_percentage) {
        this.distributor_discount_percentage = distributor_discount_percentage;
    }

    public String getRetailer_discount_percentage() {
        return retailer_discount_percentage;
    }

    public void setRetailer_discount_percentage(String retailer_discount_percentage) {
        this.retailer_discount_percentage = retailer_discount_percentage;
    }

    public String getSub_retailer_discount_percentage() {
        return sub_retailer_discount_percentage;
    }

    public void setSub_retailer_discount_percentage(String sub_retailer_discount_percentage) {
        this.sub_retailer_discount_percentage = sub_retailer_discount_percentage;
    }

    /**
     * variant_caption1 and variant_caption2 are filled by the 32-, 34- and 12-argument
     * constructors.
     */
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

    /**
     * The caption values are filled only by the 12-argument constructor; the 34-argument one
     * stores its values in the json_variant_* fields instead.
     */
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

    /**
     * variant_remarks is filled only by the 12-argument constructor.
     */
    public String getVariant_remarks() {
        return variant_remarks;
    }

    public void setVariant_remarks(String variant_remarks) {
        this.variant_remarks = variant_remarks;
    }

    /**
     * Set by the catalogue constructors; category timestamps live in category_syn_date_time
     * instead.
     */
    public String getProduct_sync_datetime() {
        return product_sync_datetime;
    }

    public void setProduct_sync_datetime(String product_sync_datetime) {
        this.product_sync_datetime = product_sync_datetime;
    }

    /**
     * The stock flag is a String, not a boolean, so callers must interpret its text themselves.
     */
    public String getIs_product_in_stock() {
        return is_product_in_stock;
    }

    public void setIs_product_in_stock(String is_product_in_stock) {
        this.is_product_in_stock = is_product_in_stock;
    }

    /**
     * Non-null for catalogue objects; order objects carry their code in product_hsn_code instead.
     */
    public String getHsn_code() {
        return hsn_code;
    }

    public void setHsn_code(String hsn_code) {
        this.hsn_code = hsn_code;
    }

    /**
     * The configured discounts and their maximum limits are stored side by side without being
     * compared, so any check that a discount stays within its limit happens outside this class.
     */
    public String getAdmin_configured_discount() {
        return admin_configured_discount;
    }

    public void setAdmin_configured_discount(String admin_configured_discount) {
        this.admin_configured_discount = admin_configured_discount;
    }

    public String getUser_configured_discount() {
        return user_configured_discount;
    }

    public void setUser_configured_discount(String user_configured_discount) {
        this.user_configured_discount = user_configured_discount;
    }

    public String getMax_limit_admin_discount_percentage() {
        return max_limit_admin_discount_percentage;
    }

    public void setMax_limit_admin_discount_percentage(String max_limit_admin_discount_percentage) {
        this.max_limit_admin_discount_percentage = max_limit_admin_discount_percentage;
    }

    public String getMax_limit_user_discount_percentage() {
        return max_limit_user_discount_percentage;
    }

    public void setMax_limit_user_discount_percentage(String max_limit_user_discount_percentage) {
        this.max_limit_user_discount_percentage = max_limit_user_discount_percentage;
    }

    /**
     * Filled only by the 13-argument order constructor.
     */
    public String getProduct_hsn_code() {
        return product_hsn_code;
    }

    public void setProduct_hsn_code(String product_hsn_code) {
        this.product_hsn_code = product_hsn_code;
    }

    /**
     * Filled only by the 4-argument order-history constructor.
     */
    public String getOrder_date_time() {
        return order_date_time;
    }

    public void setOrder_date_time(String order_date_time) {
        this.order_date_time = order_date_time;
    }

    /**
     * Filled only by the 1-argument constructor or this setter.
     */
    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    /**
     * The quantity-based pricing getters return null on 34-argument objects unless the setters
     * were called.
     */
    public String getDistributor_quantity_based_pricing() {
        return distributor_quantity_based_pricing;
    }

    public void setDistributor_quantity_based_pricing(String distributor_quantity_based_pricing) {
        this.distributor_quantity_based_pricing = distributor_quantity_based_pricing;
    }

    public String getRetailer_quantity_based_pricing() {
        return retailer_quantity_based_pricing;
    }

    public void setRetailer_quantity_based_pricing(String retailer_quantity_based_pricing) {
        this.retailer_quantity_based_pricing = retailer_quantity_based_pricing;
    }

    public String getSubretailer_quantity_based_pricing() {
        return subretailer_quantity_based_pricing;
    }

    public void setSubretailer_quantity_based_pricing(String subretailer_quantity_based_pricing) {
        this.subretailer_quantity_based_pricing = subretailer_quantity_based_pricing;
    }
}
