/*
 * Holds one row of sales catalogue data as plain String fields plus an int id, with a separate
 * constructor for each kind of row: a group, a category, a sub-category, a full product record and
 * a dealer-specific product entry. Each constructor fills only its own slice of fields and leaves
 * the rest at Java defaults, null for every String and 0 for id, so a caller should read back only
 * the getters that match the constructor it used. Values are stored exactly as passed, with no
 * parsing, trimming or checks. Every getter and setter reads or writes one field and does nothing
 * else.
 */
package com.renvonor;

public class SalesGroup {

    /**
     * Public as well as reachable through getId and setId, so code can assign it directly without
     * the setter. It stays 0 unless an id-taking constructor, setId or a direct write sets it.
     */
    public int id;
    /**
     * Filled together by the two group constructors. Those constructors take the record id before
     * the name, the reverse of the declaration order here.
     */
    private String group_name;
    private String group_recid;

    /**
     * category_currentdateTime is filled only by the sub-category constructors, never by the
     * category ones, so an object built as a category returns null for it unless the setter is
     * used.
     */
    private String category_currentdateTime;
    private String category_group_recid;
    private String category_recid;
    private String catergory_name;
    private String sub_catergory_recid;
    private String sub_catergory_name;
    private String sub_category_id;
    private String sub_group_recid;

    /**
     * product_currentdateTime is set only by the large product constructor. The two dealer_product
     * fields are set only by the dealer constructors, together with the dealer fields below.
     */
    private String product_currentdateTime;
    private String dealer_product_code;
    private String dealer_product_recid;

    /**
     * Dealer fields, all set together by the two dealer constructors. dealer_wise_price is kept as
     * text, so any arithmetic needs the caller to parse it and handle null or non-numeric input.
     */
    private String dealer_type;
    private String dealer_code;
    private String dealer_recid;
    private String dealer_name;
    private String dealer_wise_price;
    private String dealer_extra_variable;

    /**
     * No constructor assigns this field, so it stays null until setProperties is called.
     */
    private String properties;
    /**
     * properties1 to properties5 and properties_value1 to properties_value5 are filled from
     * parallel constructor parameters. Keeping each name and value pair aligned depends on the
     * caller passing them in matching order, since nothing here pairs or checks them.
     */
    private String code,name,distprice,retailprice,subretailprice,additional1,additional2,additional3,
            additional4,additional5,group,category,subcategory,
            product_unit_name,product_category_id,
            package_size_name,descrption,precid,
            properties1,properties2,propertie3,
            propertie4,properties5,pqty ;

    /**
     * Each packet_size_n and packet_size_rate_n is a separate field with its own setter, so
     * updating one of a pair leaves the other unchanged, and either can be null while the other is
     * set.
     */
    private String product_recid;
    private String size_min_max;
    private String color_hexacode;
    private String product_group_rec_id;
    private String product_category_rec_id;
    private String product_subcategory_rec_id;
    private String packet_size_1;
    private String packet_size_2;
    private String packet_size_3;
    private String packet_size_4;
    private String packet_size_5;
    private String packet_size_rate_1;
    private String packet_size_rate_2;
    private String packet_size_rate_3;
    private String packet_size_rate_4;
    private String packet_size_rate_5;

    private String properties_value1,properties_value2,properties_value3,properties_value4,properties_value5;

    /**
     * Offer, measurement, grouping and carton values are all Strings. Counts and costs such as
     * no_of_product_grouping and product_carton_cost are not converted to numbers here.
     */
    private String master_product_offer,
            is_product_offer,
            product_multiple_value,
            stock_product_value,
            product_measurement,
            product_measurement_unit,
            product_measurement_value,
            product_grouping_name,
            product_grouping_units,
            product_grouping_measurement,
            product_grouping_cost,
            product_carton_name,
            product_carton_measurement_unit,
            product_carton_measurement,
            product_carton_cost,
            no_of_product_grouping,
            product_unit_cost,
            product_unit_convension,product_master,product_mrp,product_category_remarks,preferrd_value_array,favrate_product;

    /**
     * Leaves every String field null and id at 0. Callers then fill only what they need through
     * the setters.
     */
    public SalesGroup()
    {

    }
    /**
     * Builds a group row. Example: new SalesGroup(5, "G1", "Fruit") gives getId() 5,
     * getGroup_recid() "G1" and getGroup_name() "Fruit", while every category, product and dealer
     * getter returns null.
     */
    public SalesGroup(int id,String group_recid,String group_name)
    {
        this.id=id;
        this.group_recid=group_recid;
        this.group_name=group_name;
    }
    /**
     * Same as the id-taking group constructor but leaves id at 0. With exactly two String
     * arguments Java picks this overload, because no other constructor takes two.
     */
    public SalesGroup(String group_recid,String group_name)
    {
        this.group_recid=group_recid;
        this.group_name=group_name;
    }
    /**
     * Builds a category row linked to a group through category_group_recid. The argument order is
     * group id, category id, then name. Swapping the two ids compiles without error because all
     * three are Strings, and the values then land in the wrong fields.
     */
    public SalesGroup(int id,String category_group_recid,String category_recid,String catergory_name)
    {
        this.id=id;
        this.category_group_recid=category_group_recid;
        this.category_recid=category_recid;
        this.catergory_name=catergory_name;
    }
    /**
     * Three Strings select this overload, so the category kind is chosen only by argument count.
     * id stays 0.
     */
    public SalesGroup(String category_group_recid,String category_recid,String catergory_name)
    {
        this.category_group_recid=category_group_recid;
        this.category_recid=category_recid;
        this.catergory_name=catergory_name;
    }
    /**
     * Five Strings select the sub-category form. The fifth argument is stored in
     * category_currentdateTime, which the category constructors never set. Unless the setter is
     * used, only rows built through this constructor or the id-taking variant return a non-null
     * value from getCategory_currentdateTime.
     */
    public SalesGroup(String sub_group_recid,String sub_category_id,String sub_catergory_recid,String sub_catergory_name,String category_currentdateTime)
    {
        this.sub_group_recid=sub_group_recid;
        this.sub_category_id=sub_category_id;
        this.sub_catergory_recid=sub_catergory_recid;
        this.sub_catergory_name=sub_catergory_name;
        this.category_currentdateTime=category_currentdateTime;
    }
    /**
     * Makes the same assignments as the five-String form plus id. The leading int is what tells it
     * apart from that overload.
     */
    public SalesGroup(int id,String sub_group_recid,String sub_category_id,String sub_catergory_recid,String sub_catergory_name,String category_currentdateTime)
    {
        this.id=id;
        this.sub_group_recid=sub_group_recid;
        this.sub_category_id=sub_category_id;
        this.sub_catergory_recid=sub_catergory_recid;
        this.sub_catergory_name=sub_catergory_name;
        this.category_currentdateTime=category_currentdateTime;
    }
    /**
     * Builds a full product row from 66 String arguments in a fixed order that differs from the
     * field declaration order. Because every parameter is a String, passing two values in swapped
     * positions compiles and silently stores them in the wrong fields. product_currentdateTime is
     * the second-to-last argument and favrate_product the last. group_name, catergory_name, the
     * sub-category fields, the dealer fields and properties stay null, and id stays 0.
     */
    public SalesGroup(
            String group, String category, String subcategory, String code, String name, String distprice,
            String retailprice,
            String subretailprice,
            String additional1, String additional2, String additional3,
            String additional4, String additional5,
            String descrption, String product_master, String product_mrp, String package_size_name, String product_unit_name,
            String properties1, String properties2, String propertie3,
            String propertie4, String properties5,
            String properties_value1, String properties_value2, String properties_value3,
            String properties_value4, String properties_value5, String packet_size_1,
            String packet_size_2, String packet_size_3, String packet_size_4,
            String packet_size_5, String packet_size_rate_1, String packet_size_rate_2,
            String packet_size_rate_3, String packet_size_rate_4,
            String packet_size_rate_5, String product_recid, String size_min_max,
            String color_hexacode, String product_group_rec_id, String product_category_rec_id,
            String product_subcategory_rec_id, String master_product_offer,
            String is_product_offer, String product_multiple_value, String stock_product_value,
            String product_measurement, String product_measurement_unit,
            String product_measurement_value, String product_grouping_name,
            String product_grouping_units, String product_grouping_measurement,
            String product_grouping_cost, String product_carton_name,
            String product_carton_measurement_unit, String product_carton_measurement,
            String product_carton_cost, String no_of_product_grouping,
            String product_unit_cost, String product_unit_convension, String product_category_remarks, String preferrd_value_array, String product_currentdateTime,String favrate_product) {
        // The stores run in a different order from the parameter list. Each one is an independent
        // field assignment, so their order has no effect on the result.
        this.packet_size_1 = packet_size_1;
        this.packet_size_2 = packet_size_2;
        this.packet_size_3 = packet_size_3;
        this.packet_size_4 = packet_size_4;
        this.packet_size_5 = packet_size_5;


        this.packet_size_rate_1 = packet_size_rate_1;


        this.packet_size_rate_2 = packet_size_rate_2;
        this.packet_size_rate_3 = packet_size_rate_3;
        this.packet_size_rate_4 = packet_size_rate_4;
        this.packet_size_rate_5 = packet_size_rate_5;

        // group, category and subcategory hold the product caller's values. They are separate from
        // group_name, catergory_name and sub_catergory_name, which this constructor leaves null.
        this.group = group;
        this.category = category;
        this.subcategory = subcategory;
        this.code = code;
        this.name = name;
        this.distprice = distprice;
        this.retailprice = retailprice;
        this.subretailprice = subretailprice;
        this.additional1 = additional1;
        this.additional2 = additional2;
        this.additional3 = additional3;
        this.additional4 = additional4;
        this.additional5 = additional5;

        this.descrption = descrption;
        this.product_master = product_master;
        this.product_mrp = product_mrp;

        this.package_size_name = package_size_name;
        this.product_unit_name = product_unit_name;
        this.properties1 = properties1;
        this.properties2 = properties2;
        this.propertie3 = propertie3;

        this.propertie4 = propertie4;
        this.properties5 = properties5;
        this.properties_value1 = properties_value1;
        this.properties_value2 = properties_value2;
        this.properties_value3 = properties_value3;

        this.properties_value4 = properties_value4;
        this.properties_value5 = properties_value5;
        this.product_recid = product_recid;
        this.size_min_max = size_min_max;

        this.color_hexacode = color_hexacode;
        this.product_group_rec_id = product_group_rec_id;

        this.product_category_rec_id = product_category_rec_id;
        this.product_subcategory_rec_id = product_subcategory_rec_id;
        // Assigned midway through here, although it is passed near the end of the parameter list.
        this.product_currentdateTime = product_currentdateTime;

        this.master_product_offer = master_product_offer;
        this.is_product_offer = is_product_offer;
        this.product_multiple_value = product_multiple_value;
        this.stock_product_value = stock_product_value;
        this.product_measurement = product_measurement;

        this.product_measurement_unit = product_measurement_unit;
        this.product_measurement_value = product_measurement_value;
        this.product_grouping_name = product_grouping_name;
        this.product_grouping_units = product_grouping_units;
        this.product_grouping_measurement = product_grouping_measurement;

        this.product_grouping_cost = product_grouping_cost;
        this.product_carton_name = product_carton_name;
        this.product_carton_measurement_unit = product_carton_measurement_unit;
        this.product_carton_measurement = product_carton_measurement;

        this.product_carton_cost = product_carton_cost;
        this.no_of_product_grouping = no_of_product_grouping;
        this.product_unit_cost = product_unit_cost;
        this.product_unit_convension = product_unit_convension;
        // These last three stores take the trailing parameters, in the order remarks, preferred
        // value array and favourite flag, with product_currentdateTime passed between the second
        // and third of them.
        this.product_category_remarks=product_category_remarks;
        this.preferrd_value_array=preferrd_value_array;
            this.favrate_product = favrate_product;

    }
    /**
     * Builds a dealer-specific product row from eight Strings. No other all-String constructor
     * takes eight arguments, so the compiler selects this one without casts. Product, group and
     * category fields stay null, so dealer_product_recid and dealer_product_code are the only
     * product identifiers such an object holds.
     */
    public SalesGroup(
    String dealer_product_recid,
    String dealer_product_code,
    String dealer_type,
    String dealer_code,
    String dealer_recid,
    String dealer_name,
    String dealer_wise_price,
    String dealer_extra_variable)
    {
        this.dealer_product_recid=dealer_product_recid;
        this.dealer_product_code=dealer_product_code;
        this.dealer_type=dealer_type;
        this.dealer_code=dealer_code;
        this.dealer_recid=dealer_recid;
        this.dealer_name=dealer_name;
        this.dealer_wise_price=dealer_wise_price;
        this.dealer_extra_variable=dealer_extra_variable;

    }
    /**
     * Identical to the eight-String dealer form except that it also sets id.
     */
    public SalesGroup(
            int id,
            String dealer_product_recid,
            String dealer_product_code,
            String dealer_type,
            String dealer_code,
            String dealer_recid,
            String dealer_name,
            String dealer_wise_price,
            String dealer_extra_variable)
    {
        this.id=id;
        this.dealer_product_recid=dealer_product_recid;
        this.dealer_product_code=dealer_product_code;
        this.dealer_type=dealer_type;
        this.dealer_code=dealer_code;
        this.dealer_recid=dealer_recid;
        this.dealer_name=dealer_name;
        this.dealer_wise_price=dealer_wise_price;
        this.dealer_extra_variable=dealer_extra_variable;
    }

    /**
     * Returns the same value a direct read of the public field would give.
     */
    public int getId() {
        return id;
    }

    /**
     * Writes the same public field that callers may also assign without this method.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Null on objects built by any constructor other than the two group ones, unless set later.
     */
    public String getGroup_recid() {
        return group_recid;
    }

    public void setGroup_recid(String group_recid) {
        this.group_recid = group_recid;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Filled only by the category constructors, from their first String argument.
     */
    public String getCategory_group_recid() {
        return category_group_recid;
    }

    public void setCategory_group_recid(String category_group_recid) {
        this.category_group_recid = category_group_recid;
    }

    public String getCategory_recid() {
        return category_recid;
    }

    public void setCategory_recid(String category_recid) {
        this.category_recid = category_recid;
    }

    /**
     * Null unless a category constructor or the setter below filled it.
     */
    public String getCatergory_name() {
        return catergory_name;
    }

    public void setCatergory_name(String catergory_name) {
        this.catergory_name = catergory_name;
    }
    /**
     * Set by the sub-category constructors from their second String argument, counted after the
     * leading int when that is present.
     */
    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }
    /**
     * Set by the sub-category constructors from their first String argument.
     */
    public String getSub_group_recid() {
        return sub_group_recid;
    }

    public void setSub_group_recid(String sub_group_recid) {
        this.sub_group_recid = sub_group_recid;
    }
    public String getSub_catergory_recid() {
        return sub_catergory_recid;
    }

    public void setSub_catergory_recid(String sub_catergory_recid) {
        this.sub_catergory_recid = sub_catergory_recid;
    }
    public String getSub_catergory_name() {
        return sub_catergory_name;
    }

    public void setSub_catergory_name(String sub_catergory_name) {
        this.sub_catergory_name = sub_catergory_name;
    }
    /**
     * This is the product row's group value, separate from getGroup_name. Only the product
     * constructor or setGroup fills it.
     */
    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The price is held as text exactly as passed. A caller doing sums must parse it and decide
     * what to do with null or malformed input.
     */
    public String getDistprice() {
        return distprice;
    }

    public void setDistprice(String distprice) {
        this.distprice = distprice;
    }

    /**
     * Same text-only storage as distprice. Nothing here compares the two prices or checks their
     * order.
     */
    public String getRetailprice() {
        return retailprice;
    }

    public void setRetailprice(String retailprice) {
        this.retailprice = retailprice;
    }

    public String getAdditional1() {
        return additional1;
    }

    public void setAdditional1(String additional1) {
        this.additional1 = additional1;
    }

    public String getAdditional2() {
        return additional2;
    }

    public void setAdditional2(String additional2) {
        this.additional2 = additional2;
    }

    public String getAdditional3() {
        return additional3;
    }

    public void setAdditional3(String additional3) {
        this.additional3 = additional3;
    }

    public String getAdditional4() {
        return additional4;
    }

    public void setAdditional4(String additional4) {
        this.additional4 = additional4;
    }

    public String getAdditional5() {
        return additional5;
    }

    public void setAdditional5(String additional5) {
        this.additional5 = additional5;
    }

    public String getDescrption() {
        return descrption;
    }

    public void setDescrption(String descrption) {
        this.descrption = descrption;
    }

    /**
     * Returns null unless setProperties was called, because no constructor assigns this field.
     */
    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }
    public String getProduct_master() {
        return product_master;
    }

    public void setProduct_master(String product_master) {
        this.product_master = product_master;
    }

    /**
     * Filled from the product constructor's sixteenth argument and stored as text.
     */
    public String getProduct_mrp() {
        return product_mrp;
    }

    public void setProduct_mrp(String product_mrp) {
        this.product_mrp = product_mrp;
    }

    public String getProduct_unit_name() {
        return product_unit_name;
    }

    public void setProduct_unit_name(String product_unit_name) {
        this.product_unit_name = product_unit_name;
    }

    public String getPackage_size_name() {
        return package_size_name;
    }

    public void setPackage_size_name(String package_size_name) {
        this.package_size_name = package_size_name;
    }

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

    public String getPropertie3() {
        return propertie3;
    }

    public void setPropertie3(String propertie3) {
        this.propertie3 = propertie3;
    }

    public String getPropertie4() {
        return propertie4;
    }

    public void setPropertie4(String propertie4) {
        this.propertie4 = propertie4;
    }

    /**
     * Named with a lowercase p, unlike its setter setProperties5. Callers must use this exact
     * spelling.
     */
    public String getproperties5() {
        return properties5;
    }

    public void setProperties5(String properties5) {
        this.properties5 = properties5;
    }
    /**
     * Filled from the eighth argument of the product constructor, right after retailprice.
     */
    public String getSubretailprice() {
        return subretailprice;
    }

    public void setSubretailprice(String subretailprice) {
        this.subretailprice = subretailprice;
    }

    public String getProperties_value1() {
        return properties_value1;
    }

    public void setProperties_value1(String properties_value1) {
        this.properties_value1 = properties_value1;
    }

    public String getProperties_value2() {
        return properties_value2;
    }

    public void setProperties_value2(String properties_value2) {
        this.properties_value2 = properties_value2;
    }

    public String getProperties_value3() {
        return properties_value3;
    }

    public void setProperties_value3(String properties_value3) {
        this.properties_value3 = properties_value3;
    }

    public String getProperties_value4() {
        return properties_value4;
    }

    public void setProperties_value4(String properties_value4) {
        this.properties_value4 = properties_value4;
    }

    public String getProperties_value5() {
        return properties_value5;
    }

    public void setProperties_value5(String properties_value5) {
        this.properties_value5 = properties_value5;
    }

    /**
     * First of five size slots. Its rate lives in packet_size_rate_1 and is read through its own
     * getter.
     */
    public String getPacket_size_1() {
        return packet_size_1;
    }

    public void setPacket_size_1(String packet_size_1) {
        this.packet_size_1 = packet_size_1;
    }

    public String getPacket_size_2() {
        return packet_size_2;
    }

    public void setPacket_size_2(String packet_size_2) {
        this.packet_size_2 = packet_size_2;
    }

    public String getPacket_size_3() {
        return packet_size_3;
    }

    public void setPacket_size_3(String packet_size_3) {
        this.packet_size_3 = packet_size_3;
    }

    public String getPacket_size_4() {
        return packet_size_4;
    }

    public void setPacket_size_4(String packet_size_4) {
        this.packet_size_4 = packet_size_4;
    }

    public String getPacket_size_5() {
        return packet_size_5;
    }

    public void setPacket_size_5(String packet_size_5) {
        this.packet_size_5 = packet_size_5;
    }

    /**
     * Independent of getPacket_size_1, so a rate can be present while its size is null, or the
     * other way round.
     */
    public String getPacket_size_rate_1() {
        return packet_size_rate_1;
    }

    public void setPacket_size_rate_1(String packet_size_rate_1) {
        this.packet_size_rate_1 = packet_size_rate_1;
    }

    public String getPacket_size_rate_2() {
        return packet_size_rate_2;
    }

    public void setPacket_size_rate_2(String packet_size_rate_2) {
        this.packet_size_rate_2 = packet_size_rate_2;
    }

    public String getPacket_size_rate_3() {
        return packet_size_rate_3;
    }

    public void setPacket_size_rate_3(String packet_size_rate_3) {
        this.packet_size_rate_3 = packet_size_rate_3;
    }

    public String getPacket_size_rate_4() {
        return packet_size_rate_4;
    }

    public void setPacket_size_rate_4(String packet_size_rate_4) {
        this.packet_size_rate_4 = packet_size_rate_4;
    }

    public String getPacket_size_rate_5() {
        return packet_size_rate_5;
    }

    public void setPacket_size_rate_5(String packet_size_rate_5) {
        this.packet_size_rate_5 = packet_size_rate_5;
    }

    public String getProduct_recid() {
        return product_recid;
    }

    public void setProduct_recid(String product_recid) {
        this.product_recid = product_recid;
    }

    public String getSize_min_max() {
        return size_min_max;
    }

    public void setSize_min_max(String size_min_max) {
        this.size_min_max = size_min_max;
    }

    /**
     * Returned exactly as stored. No format check is made on the text.
     */
    public String getColor_hexacode() {
        return color_hexacode;
    }

    public void setColor_hexacode(String color_hexacode) {
        this.color_hexacode = color_hexacode;
    }

    public String getProduct_group_rec_id() {
        return product_group_rec_id;
    }

    public void setProduct_group_rec_id(String product_group_rec_id) {
        this.product_group_rec_id = product_group_rec_id;
    }

    public String getProduct_category_rec_id() {
        return product_category_rec_id;
    }

    public void setProduct_category_rec_id(String product_category_rec_id) {
        this.product_category_rec_id = product_category_rec_id;
    }

    public String getProduct_subcategory_rec_id() {
        return product_subcategory_rec_id;
    }

    public void setProduct_subcategory_rec_id(String product_subcategory_rec_id) {
        this.product_subcategory_rec_id = product_subcategory_rec_id;
    }


    /**
     * Without a setter call, only rows built by a sub-category constructor return a non-null value
     * here.
     */
    public String getCategory_currentdateTime() {
        return category_currentdateTime;
    }

    public void setCategory_currentdateTime(String category_currentdateTime) {
        this.category_currentdateTime = category_currentdateTime;
    }

    /**
     * Filled by the product constructor's second-to-last argument.
     */
    public String getProduct_currentdateTime() {
        return product_currentdateTime;
    }

    public void setProduct_currentdateTime(String product_currentdateTime) {
        this.product_currentdateTime = product_currentdateTime;
    }

    /**
     * Set only by the dealer constructors, from their first String argument after any leading id.
     */
    public String getDealer_product_recid() {
        return dealer_product_recid;
    }

    public void setDealer_product_recid(String dealer_product_recid) {
        this.dealer_product_recid = dealer_product_recid;
    }

    public String getDealer_product_code() {
        return dealer_product_code;
    }

    public void setDealer_product_code(String dealer_product_code) {
        this.dealer_product_code = dealer_product_code;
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

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    /**
     * Dealer-specific price as text. It is unrelated in storage to distprice and retailprice,
     * which dealer rows leave null.
     */
    public String getDealer_wise_price() {
        return dealer_wise_price;
    }

    public void setDealer_wise_price(String dealer_wise_price) {
        this.dealer_wise_price = dealer_wise_price;
    }

    public String getDealer_extra_variable() {
        return dealer_extra_variable;
    }

    public void setDealer_extra_variable(String dealer_extra_variable) {
        this.dealer_extra_variable = dealer_extra_variable;
    }

    /**
     * Offer values stay Strings. The class does not convert them, so callers compare the text
     * themselves.
     */
    public String getMaster_product_offer() {
        return master_product_offer;
    }

    public void setMaster_product_offer(String master_product_offer) {
        this.master_product_offer = master_product_offer;
    }

    public String getIs_product_offer() {
        return is_product_offer;
    }

    public void setIs_product_offer(String is_product_offer) {
        this.is_product_offer = is_product_offer;
    }

    public String getProduct_multiple_value() {
        return product_multiple_value;
    }

    public void setProduct_multiple_value(String product_multiple_value) {
        this.product_multiple_value = product_multiple_value;
    }

    public String getStock_product_value() {
        return stock_product_value;
    }

    public void setStock_product_value(String stock_product_value) {
        this.stock_product_value = stock_product_value;
    }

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
    public String getProduct_carton_cost() {
        return product_carton_cost;
    }
    public void setProduct_carton_cost(String product_carton_cost) {
        this.product_carton_cost = product_carton_cost;
    }
    /**
     * A count stored as text. Parse it before doing any arithmetic.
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
    public String getProduct_unit_convension() {
        return product_unit_convension;
    }
    public void setProduct_unit_convension(String product_unit_convension) {
        this.product_unit_convension = product_unit_convension;
    }

    public String getProduct_category_remarks() {
        return product_category_remarks;
    }

    public void setProduct_category_remarks(String product_category_remarks) {
        this.product_category_remarks = product_category_remarks;
    }
    /**
     * Held as one String. This class does no splitting of it into items.
     */
    public String getPreferrd_value_array() {
        return preferrd_value_array;
    }

    public void setPreferrd_value_array(String preferrd_value_array) {
        this.preferrd_value_array = preferrd_value_array;
    }

    /**
     * The last argument of the product constructor. Null on every other kind of row unless it is
     * set later.
     */
    public String getFavrate_product() {
        return favrate_product;
    }

    public void setFavrate_product(String favrate_product) {
        this.favrate_product = favrate_product;
    }
}
