/*
 * Holds one product line of an order as a mutable set of values, nearly all kept as Strings
 * exactly as given, with no parsing, checking or arithmetic anywhere in the class. A caller picks
 * a constructor by how many arguments it passes, and each constructor fills only its own subset of
 * fields. Every field a constructor skips stays null, and _id stays 0 unless a constructor taking
 * an int or set_id supplies it. Getters and setters are plain reads and writes, so writing a
 * public field directly and calling its setter have the same effect. The private measurement,
 * grouping and carton fields can be reached only through their accessors or the two longest
 * constructors.
 */
package com.renvonor;

/**
 * No equals or hashCode is defined, so two Contacts with identical codes and values are still
 * distinct objects in sets and map keys.
 */
public class Contact {
	
	/**
	 * The only numeric field. Constructors without a leading int leave it at 0, so 0 alone does
	 * not show whether an id was ever supplied.
	 */
	public int _id;
	public String productname;
	public String productcode;
	/**
	 * Declared after productprice, but every constructor takes productqty before productprice. new
	 * Contact("Bolt", "B1", "5", "2.50", ...) stores quantity "5" and price "2.50". Because both
	 * are Strings, swapped arguments compile and silently swap the fields.
	 */
	public String productprice;
	public String productqty;
	public String productremark;
	/**
	 * Stored as whatever text the caller passes. Nothing in this class treats it as a flag, so any
	 * meaning lives in the code that reads it back.
	 */
	public String checkvalue;
	public String existance;
	/**
	 * These four are separate from properties1 to properties5 below. Only the 10- and 11-argument
	 * constructors set firstproperties, and second to fourth are filled only through their
	 * setters.
	 */
	public String firstproperties;
	public String secondproperties;
	public String thirdproperties;
	public String fourthproperties;
	public String fivthproperties;
	/**
	 * pcost and furtherproperty are the eighth and ninth String arguments, right after existance,
	 * in every constructor that takes Strings.
	 */
	public String pcost;
	public String furtherproperty;
	
	
	/*Declaration of variables*/
	public String properties1;
	public String properties2;
	public String properties3;
	public String properties4;
	public String properties5;
	public String product_size;
	/**
	 * Capitalised unlike its neighbours. Constructors and setProduct_recid assign it without
	 * this., which works only because Java names are case-sensitive and the parameter is
	 * product_recid. Renaming the field to lower case would turn those lines into self-assignments
	 * of the parameter and leave the field null.
	 */
	public String Product_recid;
	public String unique_recid;
	/**
	 * The four dealer fields are set by the 26-, 36- and 41-String constructors but not by the
	 * 17-String one.
	 */
	public String dealer_code;
	public String dealer_type;
	public String dealer_recid;
	public String dealer_special_price;
	
	
	/*Declaration of variables for crop orders*/
	public String dealer_crop_date;
	public String dealer_crop_select_section;
	public String dealer_crop_select_section_list;
	public String crop_product_interval;
	public String crop_product_remarks;

	
	
	/**
	 * Unlike the public fields, this group of fifteen can be written only through setters or the
	 * 36- and 41-String constructors, which take them in this declaration order.
	 */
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
	/**
	 * The last of the fifteen private fields and the 36th argument of both long constructors. The
	 * 41-String constructor appends its order fields after it.
	 */
	private String order_type_with_carton;
	
	
	/*Order price, quantity type and totals*/
	public String order_price_type;
	public String order_qty_type;
	
	public String order_total_meas;
	public String order_total_percost;
	public String order_total_cost;
	
	
	/**
	 * Same assignments as the 9-String constructor plus _id. The leading int is what sets it apart
	 * from the 10-String constructor during overload resolution.
	 */
	public Contact(int _id, String productname, String productcode,
			String productqty, String productprice, String productremark,
			String checkvalue, String existance, String pcost,
			String furtherproperty) {
		super();
		this._id = _id;
		this.productname = productname;
		this.productcode = productcode;
		this.productqty = productqty;
		this.productprice = productprice;
		this.productremark = productremark;
		this.checkvalue = checkvalue;
		this.existance = existance;
		this.pcost = pcost;
		this.furtherproperty = furtherproperty;
	}

	/**
	 * Fills only the nine base fields, leaving _id at 0 and every property, dealer, crop and
	 * packaging field null.
	 */
	public Contact(String productname, String productcode, String productqty,
			String productprice, String productremark, String checkvalue,
			String existance, String pcost, String furtherproperty) {
		super();
		this.productname = productname;
		this.productcode = productcode;
		this.productqty = productqty;
		this.productprice = productprice;
		this.productremark = productremark;
		this.checkvalue = checkvalue;
		this.existance = existance;
		this.pcost = pcost;
		this.furtherproperty = furtherproperty;
		
		
	}
	
	
	/**
	 * An int plus ten Strings. The tenth String goes to firstproperties, not to properties1.
	 */
	public Contact(int _id, String productname, String productcode,
			String productqty, String productprice, String productremark,
			String checkvalue, String existance, String pcost,
			String furtherproperty, String firstproperties) {
		super();
		this._id = _id;
		this.productname = productname;
		this.productcode = productcode;
		this.productqty = productqty;
		this.productprice = productprice;
		this.productremark = productremark;
		this.checkvalue = checkvalue;
		this.existance = existance;
		this.pcost = pcost;
		this.furtherproperty = furtherproperty;
		this.firstproperties = firstproperties;
	}

	/**
	 * All-String constructors are told apart only by their argument count, so adding another one
	 * with ten Strings would not compile. As in the 11-argument form, the tenth String fills
	 * firstproperties.
	 */
	public Contact(String productname, String productcode, String productqty,
			String productprice, String productremark, String checkvalue,
			String existance, String pcost, String furtherproperty,
			String firstproperties) {
		super();
		this.productname = productname;
		this.productcode = productcode;
		this.productqty = productqty;
		this.productprice = productprice;
		this.productremark = productremark;
		this.checkvalue = checkvalue;
		this.existance = existance;
		this.pcost = pcost;
		this.furtherproperty = furtherproperty;
		this.firstproperties = firstproperties;
	}
	
	/**
	 * 36 Strings: the nine base fields, five properties, size, two record ids, four dealer fields,
	 * then the fifteen private packaging fields. Crop fields, order fields and firstproperties
	 * stay null.
	 */
	public Contact(String productname, String productcode, String productqty,
			String productprice, String productremark, String checkvalue,
			String existance, String pcost, String furtherproperty,
			String properties1, String properties2, String properties3,
			String properties4, String properties5, String product_size,
			String product_recid, String unique_recid, String dealer_code,
			String dealer_type, String dealer_recid,
			String dealer_special_price, String product_measurement,
			String product_measurement_unit,
			String product_measurement_value, String product_grouping_name,
			String product_grouping_units,
			String product_grouping_measurement,
			String product_grouping_cost, String product_carton_name,
			String product_carton_measurement_unit,
			String product_carton_measurement, String product_carton_cost,
			String no_of_product_grouping, String product_unit_cost,
			String product_unit_convension, String order_type_with_carton) {
		super();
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
		this.product_size = product_size;
		Product_recid = product_recid;
		this.unique_recid = unique_recid;
		this.dealer_code = dealer_code;
		this.dealer_type = dealer_type;
		this.dealer_recid = dealer_recid;
		this.dealer_special_price = dealer_special_price;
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
		this.order_type_with_carton = order_type_with_carton;
	}

	
	
	
	/**
	 * Same first 36 arguments and assignments as the 36-String constructor, then five order
	 * fields. It copies that body instead of delegating to it, so any change to one must be
	 * mirrored in the other.
	 */
	public Contact(String productname, String productcode, String productqty,
			String productprice, String productremark, String checkvalue,
			String existance, String pcost, String furtherproperty,
			String properties1, String properties2, String properties3,
			String properties4, String properties5, String product_size,
			String product_recid, String unique_recid, String dealer_code,
			String dealer_type, String dealer_recid,
			String dealer_special_price, String product_measurement,
			String product_measurement_unit,
			String product_measurement_value, String product_grouping_name,
			String product_grouping_units,
			String product_grouping_measurement,
			String product_grouping_cost, String product_carton_name,
			String product_carton_measurement_unit,
			String product_carton_measurement, String product_carton_cost,
			String no_of_product_grouping, String product_unit_cost,
			String product_unit_convension, String order_type_with_carton,
			String order_price_type, String order_qty_type,
			String order_total_meas, String order_total_percost,
			String order_total_cost) {
		super();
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
		this.product_size = product_size;
		Product_recid = product_recid;
		this.unique_recid = unique_recid;
		this.dealer_code = dealer_code;
		this.dealer_type = dealer_type;
		this.dealer_recid = dealer_recid;
		this.dealer_special_price = dealer_special_price;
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
		this.order_type_with_carton = order_type_with_carton;
		
		// Taken in the order order_price_type, order_qty_type, order_total_meas,
		// order_total_percost, order_total_cost. Adjacent String arguments like these are easy to
		// swap at a call site without any compile error.
		this.order_price_type = order_price_type;
		this.order_qty_type = order_qty_type;
		this.order_total_meas = order_total_meas;
		this.order_total_percost = order_total_percost;
		this.order_total_cost = order_total_cost;
	}

	
	
	
	
	/**
	 * 26 Strings. The first 21 match the 36-String constructor, and the last five are crop fields
	 * in place of packaging ones.
	 */
	public Contact(String productname, String productcode, String productqty,
			String productprice, String productremark, String checkvalue,
			String existance, String pcost, String furtherproperty,
			String properties1, String properties2, String properties3,
			String properties4, String properties5, String product_size,
			String product_recid, String unique_recid, String dealer_code,
			String dealer_type, String dealer_recid,
			String dealer_special_price, String dealer_crop_date,
			String dealer_crop_select_section,
			String dealer_crop_select_section_list,
			String crop_product_interval, String crop_product_remarks) {
		super();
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
		this.product_size = product_size;
		Product_recid = product_recid;
		this.unique_recid = unique_recid;
		this.dealer_code = dealer_code;
		this.dealer_type = dealer_type;
		this.dealer_recid = dealer_recid;
		this.dealer_special_price = dealer_special_price;
		this.dealer_crop_date = dealer_crop_date;
		this.dealer_crop_select_section = dealer_crop_select_section;
		this.dealer_crop_select_section_list = dealer_crop_select_section_list;
		this.crop_product_interval = crop_product_interval;
		this.crop_product_remarks = crop_product_remarks;
	}

	
	
	
	
	/**
	 * 17 Strings: the nine base fields, five properties, size and the two record ids. Dealer,
	 * crop, packaging and order fields stay null.
	 */
	public Contact(String productname, String productcode, String productqty,
			String productprice, String productremark, String checkvalue,
			String existance, String pcost, String furtherproperty,
			String properties1, String properties2, String properties3,
			String properties4, String properties5, String product_size,
			String product_recid, String unique_recid) {
		super();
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
		this.product_size = product_size;
		Product_recid = product_recid;
		this.unique_recid = unique_recid;
	}



	/**
	 * Leaves every reference field null and _id at 0. Callers must fill fields through setters or
	 * direct assignment before reading them back.
	 */
	public Contact() {
		
	}

	/**
	 * Returns 0 for any instance not built with an int constructor and never passed to set_id.
	 */
	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}
	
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
	 * Returns the String as stored. A caller doing arithmetic must parse it and handle null or
	 * non-numeric text itself.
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
	 * Returns null for objects built by the 17-, 26-, 36- and 41-String constructors unless
	 * setFirstproperties was called, because only the 10- and 11-argument constructors assign it.
	 */
	public String getFirstproperties() {
		return firstproperties;
	}

	public void setFirstproperties(String firstproperties) {
		this.firstproperties = firstproperties;
	}

	public String getSecondproperties() {
		return secondproperties;
	}

	public void setSecondproperties(String secondproperties) {
		this.secondproperties = secondproperties;
	}

	public String getThirdproperties() {
		return thirdproperties;
	}

	public void setThirdproperties(String thirdproperties) {
		this.thirdproperties = thirdproperties;
	}

	public String getFourthproperties() {
		return fourthproperties;
	}

	public void setFourthproperties(String fourthproperties) {
		this.fourthproperties = fourthproperties;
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

	public String getProduct_size() {
		return product_size;
	}

	public void setProduct_size(String product_size) {
		this.product_size = product_size;
	}

	/**
	 * Reads the capitalised field Product_recid, although this accessor pair is spelled with a
	 * lower-case p.
	 */
	public String getProduct_recid() {
		return Product_recid;
	}

	public void setProduct_recid(String product_recid) {
		Product_recid = product_recid;
	}

	public String getUnique_recid() {
		return unique_recid;
	}

	public void setUnique_recid(String unique_recid) {
		this.unique_recid = unique_recid;
	}

	public String getDealer_code() {
		return dealer_code;
	}

	public void setDealer_code(String dealer_code) {
		this.dealer_code = dealer_code;
	}

	public String getDealer_type() {
		return dealer_type;
	}

	public void setDealer_type(String dealer_type) {
		this.dealer_type = dealer_type;
	}

	public String getDealer_recid() {
		return dealer_recid;
	}

	public void setDealer_recid(String dealer_recid) {
		this.dealer_recid = dealer_recid;
	}

	public String getDealer_special_price() {
		return dealer_special_price;
	}

	public void setDealer_special_price(String dealer_special_price) {
		this.dealer_special_price = dealer_special_price;
	}

	
	
	/**
	 * Returns the text as given. Nothing here checks or parses a date format.
	 */
	public String getDealer_crop_date() {
		return dealer_crop_date;
	}

	public void setDealer_crop_date(String dealer_crop_date) {
		this.dealer_crop_date = dealer_crop_date;
	}

	public String getDealer_crop_select_section() {
		return dealer_crop_select_section;
	}

	public void setDealer_crop_select_section(String dealer_crop_select_section) {
		this.dealer_crop_select_section = dealer_crop_select_section;
	}

	public String getDealer_crop_select_section_list() {
		return dealer_crop_select_section_list;
	}

	public void setDealer_crop_select_section_list(
			String dealer_crop_select_section_list) {
		this.dealer_crop_select_section_list = dealer_crop_select_section_list;
	}

	public String getCrop_product_interval() {
		return crop_product_interval;
	}

	public void setCrop_product_interval(String crop_product_interval) {
		this.crop_product_interval = crop_product_interval;
	}

	public String getCrop_product_remarks() {
		return crop_product_remarks;
	}

	public void setCrop_product_remarks(String crop_product_remarks) {
		this.crop_product_remarks = crop_product_remarks;
	}

	/**
	 * For instances not built by the 36- or 41-String constructor, this stays null until
	 * setProduct_measurement is called.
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

	public String getProduct_grouping_units() {
		return product_grouping_units;
	}

	public void setProduct_grouping_units(String product_grouping_units) {
		this.product_grouping_units = product_grouping_units;
	}

	public String getProduct_grouping_measurement() {
		return product_grouping_measurement;
	}

	public void setProduct_grouping_measurement(
			String product_grouping_measurement) {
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

	public void setProduct_carton_measurement_unit(
			String product_carton_measurement_unit) {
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
	 * Kept as a String like the costs around it, so parsing the count is left to callers.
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

	public String getOrder_type_with_carton() {
		return order_type_with_carton;
	}

	public void setOrder_type_with_carton(String order_type_with_carton) {
		this.order_type_with_carton = order_type_with_carton;
	}

	public String getProduct_unit_convension() {
		return product_unit_convension;
	}

	public void setProduct_unit_convension(String product_unit_convension) {
		this.product_unit_convension = product_unit_convension;
	}

	/**
	 * The same value is readable through the public field, and both paths return the same
	 * reference.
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
	 * Returns whatever total was stored. A later change to productprice or productqty does not
	 * update it, since nothing in this class recomputes totals.
	 */
	public String getOrder_total_cost() {
		return order_total_cost;
	}

	public void setOrder_total_cost(String order_total_cost) {
		this.order_total_cost = order_total_cost;
	}


	
}
