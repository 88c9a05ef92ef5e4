/*
 * Holds one day-over record, and each constructor fills a different subset of fields, leaving the
 * rest null and id at 0. One sets status and remarks, and another sets only day_over_value. Two
 * set dayover_date_time, dayName and current_date_asia, one of them also setting id. The
 * four-string constructor sets day_over_value, track_gps_location, datetime and current_date_asia.
 * The getters and setters read and write the fields directly.
 */
package com.renvonor;

public class Dayoveritem {

	int id;
String current_date_asia,datetime;
	String day_over_value;
	String status,remarks,dayName,dayover_date_time,track_gps_location;
	
	// Empty constructor
	public Dayoveritem(){

	}
	/**
	 * The two-string, one-string and three-string constructors are told apart only by argument
	 * count, so the argument order must match each one.
	 */
	public Dayoveritem(String status,String remarks){
		
		
		this.status=status;
		this.remarks=remarks;
	}
	public Dayoveritem(String day_over_value){
		
		
		this.day_over_value=day_over_value;
		
	}
		public Dayoveritem(int id,String dayover_date_time, String dayName ,String current_date_asia){
			this.id=id;
			this.dayover_date_time = dayover_date_time;
			this.dayName=dayName;
			this.current_date_asia=current_date_asia;
		}
		
		public Dayoveritem(String dayover_date_time, String dayName ,String current_date_asia){
			
			this.dayover_date_time = dayover_date_time;
			this.dayName=dayName;
			this.current_date_asia=current_date_asia;
		}
	
				/**
				 * Unlike the three-string constructor, this one fills datetime rather than
				 * dayover_date_time.
				 */
				public Dayoveritem(String day_over_value,String track_gps_location,String datetime, String current_date_asia) {
					this.day_over_value = day_over_value;
					this.track_gps_location=track_gps_location;
					this.datetime=datetime;
					this.current_date_asia=current_date_asia;
		      }
	public int getId(){
		return this.id;
	}

	/**
	 * Unboxes the Integer into the int field, so passing null throws NullPointerException.
	 */
	public void setId(Integer id){
		this.id = id;
	}
	
	public String getDay_over_value() {
		return this.day_over_value;
	}
	
	public void setDay_over_value(String day_over_value) {
		this.day_over_value = day_over_value;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getDayover_date_time() {
		return dayover_date_time;
	}
	public void setDayover_date_time(String dayover_date_time) {
		this.dayover_date_time = dayover_date_time;
	}
	public String getDayName() {
		return dayName;
	}
	public void setDayName(String dayName) {
		this.dayName = dayName;
	}

	public String getCurrent_date_asia() {
		return current_date_asia;
	}
	public void setCurrent_date_asia(String current_date_asia) {
		this.current_date_asia = current_date_asia;
	}
	public String getDatetime() {
		return datetime;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public String getTrack_gps_location() {
		return track_gps_location;
	}
	public void setTrack_gps_location(String track_gps_location) {
		this.track_gps_location = track_gps_location;
	}
	
	
}
