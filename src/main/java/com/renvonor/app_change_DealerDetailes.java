/*
 * A plain holder for one dealer contact, with a getter and setter per field and no other logic. id
 * is an int; every other value is a String kept exactly as given.
 */
package com.renvonor;

/**
 * One row of conatct_table: a dealer contact synced by AppChangeDealerActivity. The ten-value
 * constructor takes the values in the order of the view_contact_list reply (code before city).
 */
public class app_change_DealerDetailes {
	/**
	 * The local row id, separate from dealer_recid.
	 */
	private int id;
	private String dealer_recid;
	private String company_name;
	private String first_name;
	private String last_name;
	private String mobile;
	private String city;
	private String code;
	private String gps_latitude;
	private String gps_longitude;

	/**
	 * Leaves every field null, and id 0, for callers that fill it through the setters.
	 */
	public app_change_DealerDetailes() {
	}

	/**
	 * Assignment is by name, so callers must pass code before city; swapping them stores each
	 * value in the other's field with no error.
	 */
	public app_change_DealerDetailes(int id, String dealer_recid, String company_name, String first_name,
			String last_name, String mobile, String code, String city, String gps_latitude,
			String gps_longitude) {
		this.id = id;
		this.dealer_recid = dealer_recid;
		this.company_name = company_name;
		this.first_name = first_name;
		this.last_name = last_name;
		this.mobile = mobile;
		this.city = city;
		this.code = code;
		this.gps_latitude = gps_latitude;
		this.gps_longitude = gps_longitude;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDealer_recid() {
		return dealer_recid;
	}

	public void setDealer_recid(String dealer_recid) {
		this.dealer_recid = dealer_recid;
	}

	public String getCompany_name() {
		return company_name;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public String getFirst_name() {
		return first_name;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}

	public String getLast_name() {
		return last_name;
	}

	public void setLast_name(String last_name) {
		this.last_name = last_name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getGps_latitude() {
		return gps_latitude;
	}

	public void setGps_latitude(String gps_latitude) {
		this.gps_latitude = gps_latitude;
	}

	public String getGps_longitude() {
		return gps_longitude;
	}

	public void setGps_longitude(String gps_longitude) {
		this.gps_longitude = gps_longitude;
	}
}
