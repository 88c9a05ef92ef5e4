/*
 * Holds one record of text values as a mutable object: an int id plus String fields, each filled
 * either by one of several constructors or by its setter and read back through a matching getter.
 * Each constructor assigns its own subset of fields and leaves every other String field null and
 * id at 0, so what a getter returns depends on which constructor built the object and which
 * setters ran after it. No method converts, checks or combines values; strings are stored and
 * returned exactly as passed, so any numeric reading of the price, rate, cost or quantity fields
 * is up to the caller.
 */
package com.renvonor;

/**
 * Defines no equals, hashCode or toString, so two instances holding the same values are still
 * unequal and hash by identity, and printing one shows only the class name and hash.
 */
public class Search {
	/**
	 * Has default (package) access, so other classes in com.renvonor can read or write it directly
	 * without getId or setId. Only the constructor whose first parameter is an int and setId
	 * assign it; every other constructor leaves it at 0.
	 */
	int id;
    /**
     * The fields from group to descrption form the core record; the nine-, fourteen- and
     * fifteen-parameter constructors and both long constructors fill them, while the three- and
     * four-parameter constructors leave them null.
     */
    private String group;
    private String category;
    private String subcategory;
    private String code;
    private String name;
    private String distprice;
    private String retprice;
    private String subretailprice;
    private String additional1;
    private String additional2;
    private String additional3;
    private String additional4;
    private String additional5;
    private String descrption;

    /**
     * These four fields are set only by the three- and four-parameter constructors and their
     * setters; every other constructor leaves them null, so an object built from the full record
     * returns null from getPcode, getPname and the rest.
     */
    private String precid;
    private String pcode;
    private String pname;
    /**
     * Stays null unless the four-parameter constructor or setPqty supplies it; the three-parameter
     * constructor does not touch it.
     */
    private String pqty;
    /**
     * Every constructor that takes a price list writes here; the int-id constructor passes its
     * parameter named retprice into this field, so getRetailprice returns that value whichever of
     * those constructors was used.
     */
    private String retailprice;
    /**
     * A single string separate from properties1 through properties5; only the fifteen-parameter
     * constructor without an id and setProperties assign it, and the long constructors leave it
     * null.
     */
    private String properties;
    
    
    /**
     * The five size slots pair with the five rate slots below by their number suffix; both runs
     * are filled only by the two long constructors or by setters, each from its own run of
     * parameters in the same 1-to-5 order.
     */
    private String packet_size_1;
    private String packet_size_2;
    private String packet_size_3;
    private String packet_size_4;
    private String packet_size_5;
    
    /**
     * Kept as strings like every other price field here, so arithmetic on a rate needs the caller
     * to parse it and to handle null when the object came from a short constructor.
     */
    private String packet_size_rate_1;
    private String packet_size_rate_2;
    private String packet_size_rate_3;
    private String packet_size_rate_4;
    private String packet_size_rate_5;
    
    /**
     * From here to favrate_product the fields are filled only by the two long constructors or
     * their setters; the shorter constructors leave all of them null.
     */
    private String product_master;
    private String product_mrp;
    private String package_size_name;
    private String product_unit_name;
    /**
     * The five property-name fields are not spelled alike (properties1, properties2, propertie3,
     * propertie4, properties5), and the getters follow each field's own spelling, so callers must
     * use getPropertie3 and getproperties5 exactly as written.
     */
    private String properties1;
    private String properties2;
    private String propertie3;
    private String propertie4;
    private String properties5;
    
    /**
     * Hold the values paired by suffix with properties1 through properties5; the long constructors
     * fill them from parameters named propertie_values1 to propertie_values5.
     */
    private String properties_value1;
    private String properties_value2;
    private String properties_value3;
    private String properties_value4;
    private String properties_value5;
    
    private String product_recid;
    /**
     * These two fields start with a capital letter and their setters take parameters with the same
     * names, so the this qualifier is what makes each setter write the field instead of
     * reassigning its own parameter.
     */
    private String Size_min_max;
    private String Color_hexacode;
    
    private String master_product_offer;
    private String is_product_offer;
    private String product_multiple_value;
    private String product_measurement;
    private String product_measurement_unit;
    private String product_measurement_value;
    private String product_grouping_name;
    private String product_grouping_units;
    private String product_grouping_measurement;
    private String product_grouping_cost;
    private String product_carton_name;
    private String product_carton_measurement_unit;
    private String product_carton_measurement;
    private String product_carton_cost;
    private String no_of_product_grouping;
    private String product_unit_cost;
    private String product_unit_convension;
    private String favrate_product;
    
    /**
     * These two fields are assigned only by the longest constructor and their setters; the other
     * long constructor has no parameters for them and leaves both null.
     */
    private String product_category_remarks;
    private String preferrd_value_array;
    
    /**
     * Leaves every String field null and id at 0, so each wanted value must come from a setter
     * afterwards.
     */
    public Search() {
        
    }

    /**
     * Fills only the three p-prefixed identity fields; pqty and the whole core record stay null.
     */
    public Search(String precid, String pcode, String pname) {
        this.precid = precid;
        this.pcode = pcode;
        this.pname = pname;
    }
    /**
     * Same as the three-parameter form but also stores the quantity string in pqty.
     */
    public Search(String precid, String pcode, String pname,String pqty) {
        this.precid = precid;
        this.pcode = pcode;
        this.pname = pname;
        this.pqty = pqty;
    }
  

    /**
     * Sets the core fields except the five additional fields, id and properties, which stay null
     * and 0; the seventh and eighth arguments go to retailprice and subretailprice in that order.
     */
    public Search(String group, String category, String subcategory, String code, String name, String distprice, String retailprice, String subRetailPrice, String descrption) {
        this.group = group;
        this.category = category;
        this.subcategory = subcategory;
        this.code = code;
        this.name = name;
        this.distprice = distprice;
        this.retailprice = retailprice;
        this.subretailprice = subRetailPrice;
        this.descrption = descrption;
    }

    /**
     * The only constructor that sets id. Its eighth parameter, named retprice, is written into
     * retailprice, not into the retprice field, so getRetailprice returns it; the remaining fields
     * follow the same order as the fourteen-parameter form.
     */
    public Search(int id, String group, String category, String subcategory, String code, String name, String distprice, String retprice,String subretailprice, String additional1, String additional2, String additional3, String additional4, String additional5, String descrption) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.subcategory = subcategory;
        this.code = code;
        this.name = name;
        this.distprice = distprice;
        this.retailprice = retprice;
        this.subretailprice = subretailprice;
        this.additional1 = additional1;
        this.additional2 = additional2;
        this.additional3 = additional3;
        this.additional4 = additional4;
        this.additional5 = additional5;
        this.descrption = descrption;
    }

    /**
     * Same field set as the int-id constructor but without id, which stays 0; since every
     * parameter is a String, swapping two arguments compiles silently and stores values in the
     * wrong fields.
     */
    public Search(String group, String category, String subcategory, String code, String name, String distprice, String retailprice, String subRetailPrice,String additional1, String additional2, String additional3, String additional4, String additional5, String descrption) {
        this.group = group;
        this.category = category;
        this.subcategory = subcategory;
        this.code = code;
        this.name = name;
        this.distprice = distprice;
        this.retailprice = retailprice;
        this.subretailprice = subRetailPrice;
        this.additional1 = additional1;
        this.additional2 = additional2;
        this.additional3 = additional3;
        this.additional4 = additional4;
        this.additional5 = additional5;
        this.descrption = descrption;
    }

    /**
     * Extends the fourteen-parameter form with one trailing argument stored in properties, the
     * only constructor that fills that field.
     */
    public Search(String group, String category, String subcategory, String code, String name, String distprice, String retailprice, String subRetailPrice, String additional1, String additional2, String additional3, String additional4, String additional5, String descrption, String properties) {
        this.group = group;
        this.category = category;
        this.subcategory = subcategory;
        this.code = code;
        this.name = name;
        this.distprice = distprice;
        this.retailprice = retailprice;
        this.subretailprice = subRetailPrice;
        this.additional1 = additional1;
        this.additional2 = additional2;
        this.additional3 = additional3;
        this.additional4 = additional4;
        this.additional5 = additional5;
        this.descrption = descrption;
        this.properties = properties;
    }

    /**
     * Takes the core record followed by the extended product fields as one long run of String
     * parameters and sets none of id, properties, the p-prefixed fields, product_category_remarks
     * or preferrd_value_array. Because every parameter is a String, the argument order at each
     * call site is the only thing that maps values to fields; favrate_product is the last
     * parameter here.
     */
    public Search(String group, String category, String subcategory, String code, String name, String distprice, String retailprice, String subRetailPrice, String additional1, String additional2, String additional3, String additional4, String additional5, String descrption, String product_master, String product_mrp, String package_size_name, String product_unit_name,String properties1,String properties2,String properties3,String properties4,String properties5,String propertie_values1,String propertie_values2,String propertie_values3,String propertie_values4,String propertie_values5,String packet_size_1, String packet_size_2,String packet_size_3,String packet_size_4,String packet_size_5,String packet_size_rate_1, String packet_size_rate_2,String packet_size_rate_3,String packet_size_rate_4,String packet_size_rate_5,String product_recid,String Size_min_max,String Color_hexacode,String master_product_offer,String is_product_offer,String product_multiple_value,String product_measurement,String product_measurement_unit,String product_measurement_value,String product_grouping_name, String product_grouping_units, String product_grouping_measurement, String product_grouping_cost, String product_carton_name,String product_carton_measurement_unit,String product_carton_measurement,String product_carton_cost,String no_of_product_grouping, String product_unit_cost,
            String product_unit_convension,String favrate_product) {
        // Each assignment copies one parameter into one distinct field and none reads another
        // field, so the order of these blocks has no effect on the result.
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
        
        this.group = group;
        this.category = category;
        this.subcategory = subcategory;
        this.code = code;
        this.name = name;
        this.distprice = distprice;
        this.retailprice = retailprice;
        this.subretailprice = subRetailPrice;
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
        this.properties1    = properties1;
        this.properties2    = properties2;
        // Works without this because the parameter is named properties3 while the field is
        // propertie3, so the bare name resolves to the field; renaming the parameter to propertie3
        // would turn this line into a self-assignment and leave the field null.
        propertie3          = properties3;
        this.propertie4     = properties4;
        this.properties5    = properties5;
        
        this.properties_value1    = propertie_values1;
        this.properties_value2    = propertie_values2;
        // Same situation as propertie3: the parameter is propertie_values3, so the bare
        // properties_value3 names the field; giving the parameter that exact name would make the
        // line assign the parameter to itself.
        properties_value3 = propertie_values3;
        this.properties_value4 = propertie_values4;
        this.properties_value5 = propertie_values5;
        
        this.product_recid    = product_recid;
        this.Size_min_max    = Size_min_max;
        this.Color_hexacode = Color_hexacode;
        
        this.master_product_offer    = master_product_offer;
        this.is_product_offer = is_product_offer;
        this.product_multiple_value    = product_multiple_value;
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
        this.favrate_product = favrate_product;
    }

    /**
     * Identical to the previous long constructor except for two extra parameters,
     * product_category_remarks and preferrd_value_array, inserted between product_unit_convension
     * and favrate_product, so favrate_product moves from last-but-two to last. A call written for
     * the other constructor with two more strings appended would therefore shift values into the
     * wrong fields rather than fail to compile.
     */
    public Search(String group, String category, String subcategory, String code, String name, String distprice, String retailprice, String subRetailPrice, String additional1, String additional2, String additional3, String additional4, String additional5, String descrption, String product_master, String product_mrp, String package_size_name, String product_unit_name,String properties1,String properties2,String properties3,String properties4,String properties5,String propertie_values1,String propertie_values2,String propertie_values3,String propertie_values4,String propertie_values5,String packet_size_1, String packet_size_2,String packet_size_3,String packet_size_4,String packet_size_5,String packet_size_rate_1, String packet_size_rate_2,String packet_size_rate_3,String packet_size_rate_4,String packet_size_rate_5,String product_recid,String Size_min_max,String Color_hexacode,String master_product_offer,String is_product_offer,String product_multiple_value,String product_measurement,String product_measurement_unit,String product_measurement_value,String product_grouping_name, String product_grouping_units, String product_grouping_measurement, String product_grouping_cost, String product_carton_name,String product_carton_measurement_unit,String product_carton_measurement,String product_carton_cost,String no_of_product_grouping, String product_unit_cost,
            String product_unit_convension,String product_category_remarks,
            String preferrd_value_array,String favrate_product) {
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
        
        this.group = group;
        this.category = category;
        this.subcategory = subcategory;
        this.code = code;
        this.name = name;
        this.distprice = distprice;
        this.retailprice = retailprice;
        this.subretailprice = subRetailPrice;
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
        this.properties1    = properties1;
        this.properties2    = properties2;
        // As in the other long constructor, this bare assignment reaches the field only because
        // the parameter name properties3 differs from the field name propertie3.
        propertie3          = properties3;
        this.propertie4     = properties4;
        this.properties5    = properties5;
        
        this.properties_value1    = propertie_values1;
        this.properties_value2    = propertie_values2;
        // Relies on the parameter being named propertie_values3 so that the bare name
        // properties_value3 refers to the field.
        properties_value3 = propertie_values3;
        this.properties_value4 = propertie_values4;
        this.properties_value5 = propertie_values5;
        
        this.product_recid    = product_recid;
        this.Size_min_max    = Size_min_max;
        this.Color_hexacode = Color_hexacode;
        
        this.master_product_offer    = master_product_offer;
        this.is_product_offer = is_product_offer;
        this.product_multiple_value    = product_multiple_value;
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
        // These two assignments are what separate this constructor from the other long one;
        // objects built there return null from getProduct_category_remarks and
        // getPreferrd_value_array.
        this.product_category_remarks = product_category_remarks;
        this.preferrd_value_array = preferrd_value_array;
        this.favrate_product = favrate_product;
    }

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

    public String getDistprice() {
        return distprice;
    }

    public void setDistprice(String distprice) {
        this.distprice = distprice;
    }

    /**
     * Returns whatever the price constructors or setRetailprice stored, including the int-id
     * constructor's retprice argument; it is null for objects from the no-argument, three- or
     * four-parameter constructors.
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

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getPrecid() {
        return precid;
    }

    public void setPrecid(String precid) {
        this.precid = precid;
    }

    public String getPcode() {
        return pcode;
    }

    /**
     * Spelled with a lower-case c, unlike the getter getPcode, so the pair does not share one
     * capitalisation and callers must use each spelling as written.
     */
    public void setpcode(String pcode) {
        this.pcode = pcode;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPqty() {
        return pqty;
    }

    public void setPqty(String pqty) {
        this.pqty = pqty;
    }

    /**
     * Returns 0 unless the int-id constructor or setId set a value, so 0 cannot tell an unset id
     * from a stored zero.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProduct_master() {
        return product_master;
    }

    public void setProduct_master(String product_master) {
        this.product_master = product_master;
    }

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

    /**
     * Named after the field propertie3, not properties3, matching neither the getProperties1 nor
     * the getProperties2 pattern.
     */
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
     * Starts with a lower-case get followed by a lower-case p, unlike the other property getters,
     * while its setter is setProperties5.
     */
    public String getproperties5() {
        return properties5;
    }

    public void setProperties5(String properties5) {
        this.properties5 = properties5;
    }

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

    /**
     * Returns the value the long constructors wrote through the unqualified assignment from
     * propertie_values3, or whatever setProperties_value3 stored later.
     */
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

    /**
     * The parameter is named value rather than after the field, so this.properties5 could be
     * dropped without changing behaviour; the field name is what the assignment targets.
     */
    public void setProperties_value5(String value) {
        this.properties_value5 = value;
    }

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

    public String getColor_hexacode() {
        return Color_hexacode;
    }

    /**
     * The parameter has the same name as the field, so without this the assignment would only
     * change the local parameter and the stored colour would stay as before.
     */
    public void setColor_hexacode(String Color_hexacode) {
        this.Color_hexacode = Color_hexacode;
    }

    public String getSize_min_max() {
        return Size_min_max;
    }

    /**
     * Same shadowing as setColor_hexacode: this is needed so the field, not the parameter,
     * receives the new value.
     */
    public void setSize_min_max(String Size_min_max) {
        this.Size_min_max = Size_min_max;
    }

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

    /**
     * Null unless the longest constructor or the setter provided it.
     */
    public String getProduct_category_remarks() {
        return product_category_remarks;
    }

    public void setProduct_category_remarks(String product_category_remarks) {
        this.product_category_remarks = product_category_remarks;
    }

    /**
     * Returns one string even though the name ends in array; any splitting into separate values is
     * left to the caller.
     */
    public String getPreferrd_value_array() {
        return preferrd_value_array;
    }

    public void setPreferrd_value_array(String preferrd_value_array) {
        this.preferrd_value_array = preferrd_value_array;
    }

    /**
     * Both long constructors set this from their last-but-two or last parameter respectively;
     * every shorter constructor leaves it null.
     */
    public String getFavrate_product() {
        return favrate_product;
    }

    public void setFavrate_product(String favrate_product) {
        this.favrate_product = favrate_product;
    }
}
