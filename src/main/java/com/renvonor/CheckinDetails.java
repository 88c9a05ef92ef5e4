/*
 * Holds a check-in record as plain mutable fields and does nothing beyond storing and returning
 * values. The fields form two parallel groups: a compact check-in group, checkinid through
 * checkin_beat_extra_value, filled by the first three constructors, and a fuller check-in plus
 * checkout group, checkin_dealer_recid through visit_date, filled only by the 25-argument
 * constructor. Whichever constructor is used, the other group keeps its defaults, null for Strings
 * and 0 for ints, so callers must read the group that matches how the object was built. Every
 * field is public, so the getters and setters are one of two equal ways to reach it.
 */
package com.renvonor;

/**
 * No method validates anything: each value is stored exactly as given, including null and empty
 * strings, and nothing checks that coordinates, dates or times parse.
 */
public class CheckinDetails {
	/**
	 * checkinid and inttimestamp are the only int fields; when never assigned they read 0, which
	 * cannot be told apart from a real zero value.
	 */
	public int checkinid;
	public String checkindealerrecid;
	public String checkindealertype;
	/**
	 * Coordinates and times are kept as text in both groups, so any numeric or date handling has
	 * to happen in the code that reads them.
	 */
	public String checkinlatitude;
	public String checkinlongitude;
	public String checkincordinate;
	public String checkintime;
	public String checkdealercode;
	/**
	 * As a 32-bit int this holds values up to 2147483647, so a count of seconds fits, but a count
	 * of milliseconds would overflow before it reached this field.
	 */
	public int inttimestamp;
	public String chckin_new_user_unique_id;
	public String Check_in_dealer_name;
	public String dealer_branch_recid;
	public String dealer_region_recid;
	public String checkin_beat_execution_recid; 
	public String checkin_beat_assign_recid;
	public String checkin_beat_date;
	public String checkin_beat_recid;
	public String checkin_beat_extra_value;
	/**
	 * Start of the second group. Several of its fields repeat a first-group meaning under another
	 * name, such as checkin_dealer_recid beside checkindealerrecid and checkin_gpslat beside
	 * checkinlatitude. Nothing copies values between the two, so setting one leaves its
	 * counterpart unchanged.
	 */
	public String checkin_dealer_recid;
	public String checkin_dealer_type;
	public String checkin_gpslat;
	public String checkin_gpslonge;
	public String coordinates_type;
	/**
	 * Unlike inttimestamp, this timestamp is a String, and it is set only by the 25-argument
	 * constructor or its own setter.
	 */
	public String currenttimestamp;
	public String checkin_dealer_code;
	public String new_user_unique_id;
	public String checkin_dealername;
	public String add_hoc_visit;
	public String checkin_date_ist;
	public String checkin_time_ist;
	public String checkin_timezone_date_time;
	/**
	 * The checkout fields are filled together with the check-in ones by the full constructor; an
	 * object built by any other constructor has them null until they are set one by one.
	 */
	public String checkout_gpslat;
	public String checkout_gpslonge;
	public String checkout_date;
	public String checkout_time_ist;
	public String chekout_revisitdate;
	public String checkout_revisit_time;
	public String checkout_revisit_remarks;
	public String checkout_business_remarks;
	public String checkout_how_vist;
	public String checkout_visit_purpose_name;
	public String checkout_visit_purpose_id;
	public String visit_date;
	 /**
	  * No constructor assigns current_time, so it stays null until setCurrent_time or a direct
	  * write stores a value.
	  */
	 public String current_time;
	 
	 
	
	/**
	 * Takes checkinid first and inttimestamp last, 18 arguments in all, even though inttimestamp
	 * is stored in the middle of the body. The 16 String arguments between them keep one order
	 * across the first three constructors. Second-group fields and current_time stay null.
	 */
	public CheckinDetails(int checkinid,String checkindealerrecid,String checkindealertype,String checkinlatitude,
			String checkinlongitude,String checkincordinate,String  checkintime,String checkdealercode,String chckin_new_user_unique_id, String Check_in_dealer_name,String dealer_branch_recid,String dealer_region_recid,String checkin_beat_execution_recid,
			String checkin_beat_assign_recid,String checkin_beat_date,String checkin_beat_recid,String checkin_beat_extra_value,int inttimestamp)
	{
		
		this.checkinid = checkinid;
		this.checkindealerrecid = checkindealerrecid;
		this.checkindealertype = checkindealertype;
		this.checkinlatitude = checkinlatitude;
		this.checkinlongitude = checkinlongitude;
		this.checkincordinate = checkincordinate;
		this.checkintime = checkintime;
		this.checkdealercode = checkdealercode;
		this.inttimestamp = inttimestamp;
		this.chckin_new_user_unique_id = chckin_new_user_unique_id;
		this.Check_in_dealer_name = Check_in_dealer_name;
		this.dealer_branch_recid  = dealer_branch_recid;
		this.dealer_region_recid  = dealer_region_recid;
		this.checkin_beat_execution_recid  = checkin_beat_execution_recid;
		this. checkin_beat_assign_recid = checkin_beat_assign_recid ;
		this. checkin_beat_date  = checkin_beat_date ;
		this.checkin_beat_recid = checkin_beat_recid ;
		this.checkin_beat_extra_value= checkin_beat_extra_value;
		
		
	}
	
	
/**
 * Same as the 18-argument form without checkinid, which therefore stays 0; an id can be supplied
 * afterwards with setCheckinid.
 */
public CheckinDetails(String checkindealerrecid,String checkindealertype,String checkinlatitude,
			String checkinlongitude,String checkincordinate,String  checkintime,String checkdealercode,String chckin_new_user_unique_id, String Check_in_dealer_name,String dealer_branch_recid,String dealer_region_recid,String checkin_beat_execution_recid,
			String checkin_beat_assign_recid,String checkin_beat_date,String checkin_beat_recid,String checkin_beat_extra_value,int inttimestamp)
	{
		this.checkindealerrecid = checkindealerrecid;
		this.checkindealertype = checkindealertype;
		this.checkinlatitude = checkinlatitude;
		this.checkinlongitude = checkinlongitude;
		this.checkincordinate = checkincordinate;
		this.checkintime = checkintime;
		this.checkdealercode = checkdealercode;
		this.inttimestamp = inttimestamp;
		this.chckin_new_user_unique_id = chckin_new_user_unique_id;
		this.Check_in_dealer_name = Check_in_dealer_name;
		this.dealer_branch_recid  = dealer_branch_recid;
		this.dealer_region_recid  = dealer_region_recid;
		this.checkin_beat_execution_recid  = checkin_beat_execution_recid;
		this. checkin_beat_assign_recid = checkin_beat_assign_recid ;
		this. checkin_beat_date  = checkin_beat_date ;
		this.checkin_beat_recid = checkin_beat_recid ;
		this.checkin_beat_extra_value= checkin_beat_extra_value;
		
	}
	
	/**
	 * Takes only the 16 Strings, so both checkinid and inttimestamp stay 0. Because every
	 * parameter is a String, passing two of them in swapped order still compiles and silently
	 * stores each value in the other's field.
	 */
	public CheckinDetails(String checkindealerrecid,String checkindealertype,String checkinlatitude,
			String checkinlongitude,String checkincordinate,String  checkintime,String checkdealercode,String chckin_new_user_unique_id, String Check_in_dealer_name,String dealer_branch_recid,String dealer_region_recid,String checkin_beat_execution_recid,
			String checkin_beat_assign_recid,String checkin_beat_date,String checkin_beat_recid,String checkin_beat_extra_value)
	{
		this.checkindealerrecid = checkindealerrecid;
		this.checkindealertype = checkindealertype;
		this.checkinlatitude = checkinlatitude;
		this.checkinlongitude = checkinlongitude;
		this.checkincordinate = checkincordinate;
		this.checkintime = checkintime;
		this.checkdealercode = checkdealercode;
		this.chckin_new_user_unique_id = chckin_new_user_unique_id;
		this.Check_in_dealer_name = Check_in_dealer_name;
		this.dealer_branch_recid  = dealer_branch_recid;
		this.dealer_region_recid  = dealer_region_recid;
		this.checkin_beat_execution_recid  = checkin_beat_execution_recid;
		this. checkin_beat_assign_recid = checkin_beat_assign_recid ;
		this. checkin_beat_date  = checkin_beat_date ;
		this.checkin_beat_recid = checkin_beat_recid ;
		this.checkin_beat_extra_value= checkin_beat_extra_value;
		
	}
	
	/**
	 * Leaves every String null and both ints 0, so the object has to be filled afterwards through
	 * the setters or the public fields.
	 */
	public CheckinDetails(){}

	//checkin full details including checkout
	public CheckinDetails(String checkin_dealer_recid ,String checkin_dealer_type ,String checkin_gpslat ,String checkin_gpslonge ,String coordinates_type ,String currenttimestamp ,String checkin_dealer_code ,String new_user_unique_id ,String checkin_dealername ,String add_hoc_visit,String checkin_date_ist,String checkin_time_ist ,String checkin_timezone_date_time ,String checkout_gpslat ,String checkout_gpslonge ,String checkout_date ,String checkout_time_ist ,String chekout_revisitdate ,String checkout_revisit_time ,String checkout_revisit_remarks ,String checkout_business_remarks ,String checkout_how_vist ,String checkout_visit_purpose_name ,String checkout_visit_purpose_id,String visit_date)
	{
		// The 25 String parameters map one to one onto the second group. Arguments 1 to 13 are
		// check-in values and 14 to 24 are checkout values, with visit_date last as the 25th.
		// First-group fields, both ints and current_time keep their defaults.
		this.checkin_dealer_recid = checkin_dealer_recid;
		this.checkin_dealer_type = checkin_dealer_type;
		this.checkin_gpslat = checkin_gpslat;
		this.checkin_gpslonge = checkin_gpslonge;
		this.coordinates_type = coordinates_type;
		this.currenttimestamp = currenttimestamp;
		this.checkin_dealer_code = checkin_dealer_code;
		this.new_user_unique_id = new_user_unique_id;
		this.checkin_dealername = checkin_dealername;
		this.add_hoc_visit = add_hoc_visit;
		this.checkin_date_ist = checkin_date_ist;
		this.checkin_time_ist = checkin_time_ist;
		// From here on come the checkout values: location on leaving, then date and time, the
		// planned revisit, remarks, and the visit purpose as a name and id pair.
		this.checkin_timezone_date_time = checkin_timezone_date_time ;
		this.checkout_gpslat = checkout_gpslat ;
		this.checkout_gpslonge = checkout_gpslonge;
		this.checkout_date = checkout_date ;
		this.checkout_time_ist = checkout_time_ist ;
		this.chekout_revisitdate = chekout_revisitdate ;
		this.checkout_revisit_time = checkout_revisit_time ;
		this.checkout_revisit_remarks = checkout_revisit_remarks ;
		this.checkout_business_remarks  = checkout_business_remarks ;
		this.checkout_how_vist  = checkout_how_vist ;
		this.checkout_visit_purpose_name = checkout_visit_purpose_name ;
		this.checkout_visit_purpose_id = checkout_visit_purpose_id ;
		this.visit_date = visit_date ;
		
	}
	
	
	
	
	
	/**
	 * Each accessor from here to the end only reads or overwrites one field. None of them copies
	 * or checks its value, so a getter returns whatever the last constructor, setter or direct
	 * field write stored.
	 */
	public String getCheckin_dealer_recid() {
		return checkin_dealer_recid;
	}

	public void setCheckin_dealer_recid(String checkin_dealer_recid) {
		this.checkin_dealer_recid = checkin_dealer_recid;
	}

	public String getCheckin_dealer_type() {
		return checkin_dealer_type;
	}

	public void setCheckin_dealer_type(String checkin_dealer_type) {
		this.checkin_dealer_type = checkin_dealer_type;
	}

	public String getCheckin_gpslat() {
		return checkin_gpslat;
	}

	public void setCheckin_gpslat(String checkin_gpslat) {
		this.checkin_gpslat = checkin_gpslat;
	}

	public String getCheckin_gpslonge() {
		return checkin_gpslonge;
	}

	public void setCheckin_gpslonge(String checkin_gpslonge) {
		this.checkin_gpslonge = checkin_gpslonge;
	}

	

	public String getCheckin_dealer_code() {
		return checkin_dealer_code;
	}

	public void setCheckin_dealer_code(String checkin_dealer_code) {
		this.checkin_dealer_code = checkin_dealer_code;
	}

	

	public String getCheckin_dealername() {
		return checkin_dealername;
	}

	public void setCheckin_dealername(String checkin_dealername) {
		this.checkin_dealername = checkin_dealername;
	}

	

	public String getCheckin_date_ist() {
		return checkin_date_ist;
	}

	public void setCheckin_date_ist(String checkin_date_ist) {
		this.checkin_date_ist = checkin_date_ist;
	}

	public String getCheckin_time_ist() {
		return checkin_time_ist;
	}

	public void setCheckin_time_ist(String checkin_time_ist) {
		this.checkin_time_ist = checkin_time_ist;
	}

	

	public String getCoordinates_type() {
		return coordinates_type;
	}

	public void setCoordinates_type(String coordinates_type) {
		this.coordinates_type = coordinates_type;
	}

	public String getNew_user_unique_id() {
		return new_user_unique_id;
	}

	public void setNew_user_unique_id(String new_user_unique_id) {
		this.new_user_unique_id = new_user_unique_id;
	}

	/**
	 * Returns the String timestamp of the second group. It is separate from getInttimestamp, and
	 * neither value is derived from the other.
	 */
	public String getCurrenttimestamp() {
		return currenttimestamp;
	}

	public void setCurrenttimestamp(String currenttimestamp) {
		this.currenttimestamp = currenttimestamp;
	}

	public String getAdd_hoc_visit() {
		return add_hoc_visit;
	}

	public void setAdd_hoc_visit(String add_hoc_visit) {
		this.add_hoc_visit = add_hoc_visit;
	}

	public String getCheckin_timezone_date_time() {
		return checkin_timezone_date_time;
	}

	public void setCheckin_timezone_date_time(String checkin_timezone_date_time) {
		this.checkin_timezone_date_time = checkin_timezone_date_time;
	}

	public String getCheckout_gpslat() {
		return checkout_gpslat;
	}

	public void setCheckout_gpslat(String checkout_gpslat) {
		this.checkout_gpslat = checkout_gpslat;
	}

	public String getCheckout_gpslonge() {
		return checkout_gpslonge;
	}

	public void setCheckout_gpslonge(String checkout_gpslonge) {
		this.checkout_gpslonge = checkout_gpslonge;
	}

	public String getCheckout_date() {
		return checkout_date;
	}

	public void setCheckout_date(String checkout_date) {
		this.checkout_date = checkout_date;
	}

	public String getCheckout_time_ist() {
		return checkout_time_ist;
	}

	public void setCheckout_time_ist(String checkout_time_ist) {
		this.checkout_time_ist = checkout_time_ist;
	}

	public String getChekout_revisitdate() {
		return chekout_revisitdate;
	}

	public void setChekout_revisitdate(String chekout_revisitdate) {
		this.chekout_revisitdate = chekout_revisitdate;
	}

	public String getCheckout_revisit_time() {
		return checkout_revisit_time;
	}

	public void setCheckout_revisit_time(String checkout_revisit_time) {
		this.checkout_revisit_time = checkout_revisit_time;
	}

	public String getCheckout_revisit_remarks() {
		return checkout_revisit_remarks;
	}

	public void setCheckout_revisit_remarks(String checkout_revisit_remarks) {
		this.checkout_revisit_remarks = checkout_revisit_remarks;
	}

	public String getCheckout_business_remarks() {
		return checkout_business_remarks;
	}

	public void setCheckout_business_remarks(String checkout_business_remarks) {
		this.checkout_business_remarks = checkout_business_remarks;
	}

	public String getCheckout_how_vist() {
		return checkout_how_vist;
	}

	public void setCheckout_how_vist(String checkout_how_vist) {
		this.checkout_how_vist = checkout_how_vist;
	}

	public String getCheckout_visit_purpose_name() {
		return checkout_visit_purpose_name;
	}

	public void setCheckout_visit_purpose_name(String checkout_visit_purpose_name) {
		this.checkout_visit_purpose_name = checkout_visit_purpose_name;
	}

	public String getCheckout_visit_purpose_id() {
		return checkout_visit_purpose_id;
	}

	public void setCheckout_visit_purpose_id(String checkout_visit_purpose_id) {
		this.checkout_visit_purpose_id = checkout_visit_purpose_id;
	}

	/**
	 * Returns 0 if the object came from the 16-String or no-argument constructor and
	 * setInttimestamp was never called.
	 */
	public int getInttimestamp() {
		return inttimestamp;
	}

	public void setInttimestamp(int inttimestamp) {
		this.inttimestamp = inttimestamp;
	}

	public String getCheckdealercode() {
		return checkdealercode;
	}


	public void setCheckdealercode(String checkdealercode) {
		this.checkdealercode = checkdealercode;
	}


	/**
	 * Reads 0 unless the 18-argument constructor or setCheckinid supplied a value.
	 */
	public int getCheckinid() {
		return checkinid;
	}


	public void setCheckinid(int checkinid) {
		this.checkinid = checkinid;
	}

	public String getCheckindealerrecid() {
		return checkindealerrecid;
	}


	public void setCheckindealerrecid(String checkindealerrecid) {
		this.checkindealerrecid = checkindealerrecid;
	}


	public String getCheckindealertype() {
		return checkindealertype;
	}


	public void setCheckindealertype(String checkindealertype) {
		this.checkindealertype = checkindealertype;
	}


	/**
	 * Returns the first-group latitude; getCheckin_gpslat reads a separate field, so the two can
	 * hold different values on the same object.
	 */
	public String getCheckinlatitude() {
		return checkinlatitude;
	}


	public void setCheckinlatitude(String checkinlatitude) {
		this.checkinlatitude = checkinlatitude;
	}


	public String getCheckinlongitude() {
		return checkinlongitude;
	}


	public void setCheckinlongitude(String checkinlongitude) {
		this.checkinlongitude = checkinlongitude;
	}


	public String getCheckincordinate() {
		return checkincordinate;
	}


	public void setCheckincordinate(String checkincordinate) {
		this.checkincordinate = checkincordinate;
	}


	public String getCheckintime() {
		return checkintime;
	}


	public void setCheckintime(String checkintime) {
		this.checkintime = checkintime;
	}


	/**
	 * chckin_new_user_unique_id and new_user_unique_id are distinct fields; updating one through
	 * its setter does not touch the other.
	 */
	public String getChckin_new_user_unique_id() {
		return chckin_new_user_unique_id;
	}


	public void setChckin_new_user_unique_id(String chckin_new_user_unique_id) {
		this.chckin_new_user_unique_id = chckin_new_user_unique_id;
	}


	public String getCheck_in_dealer_name() {
		return Check_in_dealer_name;
	}


	/**
	 * The parameter starts with a lowercase c while the field starts with an uppercase C, so the
	 * plain assignment writes the field without needing this.
	 */
	public void setCheck_in_dealer_name(String check_in_dealer_name) {
		Check_in_dealer_name = check_in_dealer_name;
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


	public String getCheckin_beat_execution_recid() {
		return checkin_beat_execution_recid;
	}


	public void setCheckin_beat_execution_recid(String checkin_beat_execution_recid) {
		this.checkin_beat_execution_recid = checkin_beat_execution_recid;
	}


	public String getCheckin_beat_assign_recid() {
		return checkin_beat_assign_recid;
	}


	public void setCheckin_beat_assign_recid(String checkin_beat_assign_recid) {
		this.checkin_beat_assign_recid = checkin_beat_assign_recid;
	}


	public String getCheckin_beat_date() {
		return checkin_beat_date;
	}


	public void setCheckin_beat_date(String checkin_beat_date) {
		this.checkin_beat_date = checkin_beat_date;
	}


	public String getCheckin_beat_recid() {
		return checkin_beat_recid;
	}


	public void setCheckin_beat_recid(String checkin_beat_recid) {
		this.checkin_beat_recid = checkin_beat_recid;
	}


	public String getCheckin_beat_extra_value() {
		return checkin_beat_extra_value;
	}


	public void setCheckin_beat_extra_value(String checkin_beat_extra_value) {
		this.checkin_beat_extra_value = checkin_beat_extra_value;
	}
	/**
	 * The only way besides a direct field write to give current_time a value, since no constructor
	 * sets it; read before setCurrent_time, it returns null.
	 */
	public String getCurrent_time() {
		return current_time;
	}


	public void setCurrent_time(String current_time) {
		this.current_time = current_time;
	}


	/**
	 * visit_date is set by the full constructor as its last argument; every other constructor
	 * leaves it null.
	 */
	public String getVisit_date() {
		return visit_date;
	}


	public void setVisit_date(String visit_date) {
		this.visit_date = visit_date;
	}

	
}
