/*
 * Holds one synced product row as plain strings plus an int id. The sixteen-argument constructor
 * fills it in column order; otherwise the empty constructor is followed by setters, field by
 * field. The getters read the values back unchanged.
 */
package com.renvonor;

/**
 * One row of product_offline_table: a product synced for offline orders. The 16-value constructor
 * takes the values in the table's column order, as SyncOfflinedataActivity passes them.
 */
public class ProductdetailsOffline {
	/**
	 * Set only through setId; neither constructor assigns it and no getter exists here, so it
	 * stays 0 unless setId is called.
	 */
	private int id;
	private String group;
	private String category;
	private String subcategory;
	private String pcode;
	private String pname;
	private String distprice;
	private String retailprice;
	/**
	 * Kept apart from retailprice; both are carried as given.
	 */
	private String retprice;
	private String additional1;
	private String additional2;
	private String additional3;
	private String additional4;
	private String additional5;
	/**
	 * Spelt the same in the accessors and the constructor parameter; renaming it means changing
	 * all three.
	 */
	private String descrption;
	private String properties;
	/**
	 * Kept as text; no format is checked or parsed here.
	 */
	private String productCurrentDateTime;

	/**
	 * Leaves every string null and id 0 for the setters to fill.
	 */
	public ProductdetailsOffline() {
	}

	/**
	 * All sixteen parameters are Strings, so values passed in the wrong order still compile and
	 * are stored silently; callers must follow the table's column order exactly.
	 */
	public ProductdetailsOffline(String group, String category, String subcategory, String pcode,
			String pname, String distprice, String retailprice, String retprice, String additional1,
			String additional2, String additional3, String additional4, String additional5,
			String descrption, String properties, String productCurrentDateTime) {
		// Each argument is stored as is, with no trimming or null checks.
		this.group = group;
		this.category = category;
		this.subcategory = subcategory;
		this.pcode = pcode;
		this.pname = pname;
		this.distprice = distprice;
		this.retailprice = retailprice;
		this.retprice = retprice;
		this.additional1 = additional1;
		this.additional2 = additional2;
		this.additional3 = additional3;
		this.additional4 = additional4;
		this.additional5 = additional5;
		this.descrption = descrption;
		this.properties = properties;
		this.productCurrentDateTime = productCurrentDateTime;
	}

	/**
	 * The only way to set id in this class.
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * The getters and setters below pass values straight through, so null and empty strings are
	 * kept.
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

	public String getPcode() {
		return pcode;
	}

	public void setPcode(String pcode) {
		this.pcode = pcode;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getDistprice() {
		return distprice;
	}

	public void setDistprice(String distprice) {
		this.distprice = distprice;
	}

	public String getRetailprice() {
		return retailprice;
	}

	public void setRetailprice(String retailprice) {
		this.retailprice = retailprice;
	}

	public String getRetprice() {
		return retprice;
	}

	public void setRetprice(String retprice) {
		this.retprice = retprice;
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

	public String getProductCurrentDateTime() {
		return productCurrentDateTime;
	}

	/**
	 * Overwrites the stored date-time text without checking it.
	 */
	public void setProductCurrentDateTime(String productCurrentDateTime) {
		this.productCurrentDateTime = productCurrentDateTime;
	}
}
