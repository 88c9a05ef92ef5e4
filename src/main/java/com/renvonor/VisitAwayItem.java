/*
 * Holds the details of one visit as plain fields: the employee, the dealer's name, code and type,
 * check-in, move-out and move-in times, and two travel distances, all kept as strings, plus a
 * numeric id and an image URL. Three constructors fill different subsets of the fields, and every
 * field can also be changed through its setter. Fields a constructor does not set stay null, or 0
 * for id.
 */
package com.renvonor;

public class VisitAwayItem {

	private String employee_name;
	private String dealer_name;
	private String dealer_code;
	private String dealer_type;
	private String checkin_datetime;
	private String moveout_datetime;
	private String travel_distance;
	private String movein_datetime;
	private String travel_distance_in;
	/**
	 * Stored as a primitive while the accessors use Integer. setId(null) therefore throws
	 * NullPointerException on unboxing, and getId returns 0 until the id is set.
	 */
	private int id;
	private String visit_image_url;

	public VisitAwayItem() {

	}

	/**
	 * Sets only the image URL; every other field stays null.
	 */
	public VisitAwayItem(String visit_image_url) {
		this.visit_image_url = visit_image_url;
	}

	/**
	 * Sets the nine text fields in this order; id and visit_image_url are left unset.
	 */
	public VisitAwayItem(String employee_name, String dealer_name,
			String dealer_code, String dealer_type, String checkin_datetime,
			String moveout_datetime, String travel_distance,
			String movein_datetime, String travel_distance_in) {

		this.employee_name = employee_name;
		this.dealer_name = dealer_name;
		this.dealer_code = dealer_code;
		this.dealer_type = dealer_type;
		this.checkin_datetime = checkin_datetime;
		this.moveout_datetime = moveout_datetime;
		this.travel_distance = travel_distance;
		this.movein_datetime = movein_datetime;
		this.travel_distance_in = travel_distance_in;

	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getVisit_image_url() {
		return visit_image_url;
	}

	public void setVisit_image_url(String visit_image_url) {
		this.visit_image_url = visit_image_url;
	}

	public String getEmployee_name() {
		return employee_name;
	}

	public void setEmployee_name(String employee_name) {
		this.employee_name = employee_name;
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

	public String getDealer_type() {
		return dealer_type;
	}

	public void setDealer_type(String dealer_type) {
		this.dealer_type = dealer_type;
	}

	public String getCheckin_datetime() {
		return checkin_datetime;
	}

	public void setCheckin_datetime(String checkin_datetime) {
		this.checkin_datetime = checkin_datetime;
	}

	public String getMoveout_datetime() {
		return moveout_datetime;
	}

	public void setMoveout_datetime(String moveout_datetime) {
		this.moveout_datetime = moveout_datetime;
	}

	public String getTravel_distance() {
		return travel_distance;
	}

	public void setTravel_distance(String travel_distance) {
		this.travel_distance = travel_distance;
	}

	public String getMovein_datetime() {
		return movein_datetime;
	}

	public void setMovein_datetime(String movein_datetime) {
		this.movein_datetime = movein_datetime;
	}

	public String getTravel_distance_in() {
		return travel_distance_in;
	}

	public void setTravel_distance_in(String travel_distance_in) {
		this.travel_distance_in = travel_distance_in;
	}
}
