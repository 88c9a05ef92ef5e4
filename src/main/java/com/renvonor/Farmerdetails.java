/*
 * Holds one record as a mutable bean: an int id plus String fields for names, codes, contact
 * details, coordinates, flags, link references and date-times. Every value is stored and returned
 * exactly as passed, with no parsing, trimming or checks, so no format for coordinates, dates or
 * flags is enforced here. An object is built in one of two ways. The 29-argument constructor fills
 * most fields in one call; the empty constructor is followed by setters. Setters simply overwrite,
 * so the two ways can be mixed.
 */
package com.renvonor;

public class Farmerdetails {
	/**
	 * Package-private, so any class in com.renvonor can write id directly without going through
	 * setId.
	 */
	int id;
	
	/**
	 * Each String field starts as null and changes only through the constructor or its setter, so
	 * a getter returns null for anything never supplied.
	 */
	private String dealer_name;
	private String dealer_code;
	private String dealer_city;
	private String dealer_type;
	private String dealer_type_recid;
	private String ask_for_gps;
	/**
	 * Unlike its neighbours, this name starts with a capital letter. Its accessors are
	 * getDistCurrentDateTime and setDistCurrentDateTime. The full constructor takes it as the 17th
	 * argument, right after dealer_category_type, not in field order.
	 */
	private String DistCurrentDateTime;
	private String dist_mobile;
	private String dist_contactadress;
	private String dist_contactperson;
	/**
	 * Latitude and longitude are kept as text, so "12.5" and "12.50" count as different values
	 * here and nothing rejects a non-numeric string; readers must parse them.
	 */
	private String dist_latitude;
	private String dist_longitude;
	private String dealer_favourite;
	private String dealer_branch_recid;
	private String dealer_region_recid;
	private String dealer_category_type;
	private String dealer_offline_id;
	private String dealer_visit_done;
	
	private String dealer_extra_value;
	private String dealer_extra_value1;
	/**
	 * These two contact-group fields are not parameters of the full constructor, and neither are
	 * dealer_category_recid and dealer_category_name below; all four stay null until their setters
	 * run.
	 */
	private String dealer_contact_group_name;
	private String dealer_contact_group_recid;
	private String distributor_link_recid;
	/**
	 * The constructor takes this as its 22nd argument, before distributor_link_recid, which is the
	 * reverse of the field order here.
	 */
	private String reatiler_link_recid;
	private String dealer_category_recid;
	private String dealer_category_name;
	private String dealer_sync_category_recid;
	private String dealer_sync_category_name;
	private String farmer_image_string;
	/**
	 * The three date fields are plain text, so comparing or sorting them works only as far as the
	 * caller's format allows; as strings, "9:05" sorts after "10:00".
	 */
	private String last_mobile_verify_date;
	private String last_visit_date_time;
	private String last_kyc_update_date_time;
	
	private String batterystatus,internetflag,coordinate_types;
	
	/**
	 * Leaves id at 0 and every String field null; the object is then filled through setters.
	 */
	public Farmerdetails() {
	}
	
	/**
	 * Copies its 29 arguments into fields one to one, without validation. In places the argument
	 * order differs from the field order: dist_mobile comes before dist_contactperson and
	 * dist_contactadress, and the two link recids are reversed. Swapping two String arguments in
	 * this long list still compiles and silently stores the values in the wrong fields.
	 */
	public Farmerdetails(int id,String dealer_name, String dealer_code, String dealer_city, String dealer_type,String dealer_type_recid,
			String ask_for_gps,String dist_mobile, String dist_contactperson,
			String dist_contactadress,String dist_latitude,String dist_longitude, String dealer_favourite, String dealer_branch_recid,
			String dealer_region_recid, String dealer_category_type,String DistCurrentDateTime,String dealer_offline_id,
			String dealer_visit_done,String dealer_extra_value,String dealer_extra_value1,String reatiler_link_recid,
			String distributor_link_recid,String dealer_sync_category_recid,String dealer_sync_category_name,
			String farmer_image_string,String last_mobile_verify_date,String last_visit_date_time,String last_kyc_update_date_time) {
		// Explicit call to Object's constructor; it does nothing beyond what the compiler would
		// insert.
		super();

		// Assigned straight to the int field, so an id of 0 looks the same as the default left by
		// the empty constructor.
		this.id = id;
		this.dealer_name = dealer_name;
		this.dealer_code =dealer_code;
		this.dealer_city =dealer_city;
		this.dealer_type =dealer_type;
		this.dealer_type_recid = dealer_type_recid;
		this.ask_for_gps = ask_for_gps ;
		this.DistCurrentDateTime = DistCurrentDateTime;

		this.dist_mobile = dist_mobile;
		this.dist_contactadress = dist_contactadress;
		this.dist_contactperson = dist_contactperson;
		this.dist_latitude = dist_latitude;
		this.dist_longitude = dist_longitude;
		this.dealer_favourite =dealer_favourite ;
		this.dealer_branch_recid = dealer_branch_recid;
		this.dealer_region_recid = dealer_region_recid;
		this.dealer_category_type = dealer_category_type; 
		this.dealer_offline_id = dealer_offline_id;
		this.dealer_visit_done = dealer_visit_done;

		this.dealer_extra_value = dealer_extra_value;
		this.dealer_extra_value1 = dealer_extra_value1;
		this.reatiler_link_recid = reatiler_link_recid;
		this.distributor_link_recid = distributor_link_recid;
		this.dealer_sync_category_recid = dealer_sync_category_recid;
		this.dealer_sync_category_name = dealer_sync_category_name;
		this.farmer_image_string = farmer_image_string;
		this.last_mobile_verify_date = last_mobile_verify_date;
		this.last_visit_date_time = last_visit_date_time;
		this.last_kyc_update_date_time = last_kyc_update_date_time;
	}
	public String getDealer_name() {
		return dealer_name;
	}

	public void setDealer_name(String dealer_name) {
		this.dealer_name = dealer_name;
	}

	public String getDealer_code() {
		return dealer_code;
	}

	public void setDealer_code(String dealer_code) {
		this.dealer_code = dealer_code;
	}
	public String getDealer_city() {
		return dealer_city;
	}
	public void setDealer_city(String dealer_city) {
		this.dealer_city = dealer_city;
	}
	public String getDealer_type() {
		return dealer_type;
	}
	public void setDealer_type(String dealer_type) {
		this.dealer_type = dealer_type;
	}
	

	/**
	 * Returns the primitive int, so an object whose id was never set reports 0.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Takes an Integer that is unboxed on assignment into the int field, so setId(null) throws
	 * NullPointerException while setId(5) stores 5.
	 */
	public void setId(Integer id) {
		this.id = id;
	}
	
	
	public String getDealer_type_recid() {
		return dealer_type_recid;
	}
	public void setDealer_type_recid(String dealer_type_recid) {
		this.dealer_type_recid = dealer_type_recid;
	}
	public String getAsk_for_gps() {
		return ask_for_gps;
	}
	public void setAsk_for_gps(String ask_for_gps) {
		this.ask_for_gps = ask_for_gps;
	}

	public String getDistCurrentDateTime() {
		return DistCurrentDateTime;
	}
	public void setDistCurrentDateTime(String DistCurrentDateTime) {
		this.DistCurrentDateTime = DistCurrentDateTime;
	}
	

	public String getDist_contactadress() {
		return dist_contactadress;
	}
	public void setDist_contactadress(String dist_contactadress) {
		this.dist_contactadress = dist_contactadress;
	}
	public String getDist_contactperson() {
		return dist_contactperson;
	}
	public void setDist_contactperson(String dist_contactperson) {
		this.dist_contactperson = dist_contactperson;
	}
	public String getDist_latitude() {
		return dist_latitude;
	}
	public void setDist_latitude(String dist_latitude) {
		this.dist_latitude = dist_latitude;
	}
	
	public String getDist_longitude() {
		return dist_longitude;
	}
	public void setDist_longitude(String dist_longitude) {
		this.dist_longitude = dist_longitude;
	}
	
	public String getDist_mobile() {
		return dist_mobile;
	}
	public void setDist_mobile(String dist_mobile) {
		this.dist_mobile = dist_mobile;
	}
	public String getDealer_favourite() {
		return dealer_favourite;
	}
	/**
	 * Stores whatever text is given; no fixed set of flag values is checked, so "1" and "Y" are
	 * both kept as they are.
	 */
	public void setDealer_favourite(String dealer_favourite) {
		this.dealer_favourite = dealer_favourite;
	}
	public String getDealer_branch_recid() {
		return dealer_branch_recid;
	}
	public void setDealer_branch_recid(String dealer_branch_recid) {
		this.dealer_branch_recid = dealer_branch_recid;
	}
	
	public String getDealer_region_recid() {
		return dealer_region_recid;
	}
	public void setDealer_region_recid(String dealer_region_recid) {
		this.dealer_region_recid = dealer_region_recid;
	}
	public String getDealer_category_type() {
		return dealer_category_type;
	}
	public void setDealer_category_type(String dealer_category_type) {
		this.dealer_category_type = dealer_category_type;
	}
	
	public String getDealer_offline_id() {
		return dealer_offline_id;
	}
	public void setDealer_offline_id(String dealer_offline_id) {
		this.dealer_offline_id = dealer_offline_id;
	}
	public String getDealer_visit_done() {
		return dealer_visit_done;
	}
	public void setDealer_visit_done(String dealer_visit_done) {
		this.dealer_visit_done = dealer_visit_done;
	}
	public String getDealer_extra_value() {
		return dealer_extra_value;
	}
	public void setDealer_extra_value(String dealer_extra_value) {
		this.dealer_extra_value = dealer_extra_value;
	}
	
	public String getDealer_extra_value1() {
		return dealer_extra_value1;
	}
	public void setDealer_extra_value1(String dealer_extra_value1) {
		this.dealer_extra_value1 = dealer_extra_value1;
	}
	/**
	 * Returns null on any object from either constructor until setDealer_contact_group_name has
	 * been called.
	 */
	public String getDealer_contact_group_name() {
		return dealer_contact_group_name;
	}
	public void setDealer_contact_group_name(String dealer_contact_group_name) {
		this.dealer_contact_group_name = dealer_contact_group_name;
	}
	public String getDealer_contact_group_recid() {
		return dealer_contact_group_recid;
	}
	public void setDealer_contact_group_recid(String dealer_contact_group_recid) {
		this.dealer_contact_group_recid = dealer_contact_group_recid;
	}
	
	public String getDistributor_link_recid() {
		return distributor_link_recid;
	}
	public void setDistributor_link_recid(String distributor_link_recid) {
		this.distributor_link_recid = distributor_link_recid;
	}
	public String getReatiler_link_recid() {
		return reatiler_link_recid;
	}
	public void setReatiler_link_recid(String reatiler_link_recid) {
		this.reatiler_link_recid = reatiler_link_recid;
	}
	/**
	 * Neither constructor sets this field, so the value seen here comes only from
	 * setDealer_category_recid.
	 */
	public String getDealer_category_recid() {
		return dealer_category_recid;
	}
	public void setDealer_category_recid(String dealer_category_recid) {
		this.dealer_category_recid = dealer_category_recid;
	}
	public String getDealer_category_name() {
		return dealer_category_name;
	}
	public void setDealer_category_name(String dealer_category_name) {
		this.dealer_category_name = dealer_category_name;
	}
	
	public String getDealer_sync_category_recid() {
		return dealer_sync_category_recid;
	}
	public void setDealer_sync_category_recid(String dealer_sync_category_recid) {
		this.dealer_sync_category_recid = dealer_sync_category_recid;
	}
	public String getDealer_sync_category_name() {
		return dealer_sync_category_name;
	}
	public void setDealer_sync_category_name(String dealer_sync_category_name) {
		this.dealer_sync_category_name = dealer_sync_category_name;
	}
	
	public String getFarmer_image_string() {
		return farmer_image_string;
	}
	
	/**
	 * The image text is stored with no size or content check, so a large String stays held for as
	 * long as this object is.
	 */
	public void setFarmer_image_string(String farmer_image_string) {
		this.farmer_image_string = farmer_image_string;
	}
	
	
	public String getLast_mobile_verify_date() {
		return last_mobile_verify_date;
	}
	
	public void setLast_mobile_verify_date(String last_mobile_verify_date) {
		this.last_mobile_verify_date = last_mobile_verify_date;
	}
	public String getLast_visit_date_time() {
		return last_visit_date_time;
	}
	public void setLast_visit_date_time(String last_visit_date_time) {
		this.last_visit_date_time = last_visit_date_time;
	}
	/**
	 * Like the other date fields, returned as the exact text stored; no conversion to a date type
	 * happens here.
	 */
	public String getLast_kyc_update_date_time() {
		return last_kyc_update_date_time;
	}
	public void setLast_kyc_update_date_time(String last_kyc_update_date_time) {
		this.last_kyc_update_date_time = last_kyc_update_date_time;
	}
	
}
