/*
 * Holds one form record as plain strings, with a getter and setter for each field. Each of the
 * three constructors fills a different subset of the fields and leaves the others null, so a
 * reader must only rely on the fields that the chosen constructor set.
 */
package com.renvonor;

public class FormItem {
	/**
	 * Coordinates, date and time are all kept as strings, and nothing here parses or validates
	 * them.
	 */
	private String  form_recid, form_name,fq_form_category_key, fq_form_category_value, employee_recid, employee_name,
			form_number,latitude,longtitude,form_submit_date,form_submit_time;

	/**
	 * Fills the nine submission fields; the category key and value stay null.
	 */
	public FormItem(String employee_recid, String employee_name, String form_number, String form_name, String latitude, String longtitude, String form_submit_date, String form_submit_time,String form_recid)
	{
		this.employee_recid  = employee_recid ;
		this.employee_name = employee_name;
		this.form_number = form_number;
		this.form_name= form_name;
		this.latitude= latitude;
		this.longtitude= longtitude;
		this.form_submit_date= form_submit_date;
		this.form_submit_time= form_submit_time;
		this.form_recid = form_recid;
	}
	
	/**
	 * Sets only the category key and value; every other field, form_recid included, stays null.
	 */
	public FormItem(String fq_form_category_key, String fq_form_category_value,String kform_recid)
	{
		this.fq_form_category_key  = fq_form_category_key ;
		this.fq_form_category_value = fq_form_category_value;
	}
	
	/**
	 * Lightest constructor: only the record id and name are set, the remaining fields stay null.
	 */
	public FormItem(String form_recid, String form_name)
	{
		this.form_recid  = form_recid ;
		this.form_name = form_name;
	}

	public String getEmployee_recid() {
		return employee_recid;
	}

	public void setEmployee_recid(String employee_recid) {
		this.employee_recid = employee_recid;
	}

	public String getEmployee_name() {
		return employee_name;
	}

	public void setEmployee_name(String employee_name) {
		this.employee_name = employee_name;
	}

	public String getForm_number() {
		return form_number;
	}

	public void setForm_number(String form_number) {
		this.form_number = form_number;
	}

	public String getForm_name() {
		return form_name;
	}

	public void setForm_name(String form_name) {
		this.form_name = form_name;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongtitude() {
		return longtitude;
	}

	public void setLongtitude(String longtitude) {
		this.longtitude = longtitude;
	}

	public String getForm_submit_date() {
		return form_submit_date;
	}

	public void setForm_submit_date(String form_submit_date) {
		this.form_submit_date = form_submit_date;
	}

	public String getForm_submit_time() {
		return form_submit_time;
	}

	public void setForm_submit_time(String form_submit_time) {
		this.form_submit_time = form_submit_time;
	}

	public String getForm_recid() {
		return form_recid;
	}

	public void setForm_recid(String form_recid) {
		this.form_recid = form_recid;
	}

	public String getFq_form_category_key() {
		return fq_form_category_key;
	}

	public void setFq_form_category_key(String fq_form_category_key) {
		this.fq_form_category_key = fq_form_category_key;
	}

	public String getFq_form_category_value() {
		return fq_form_category_value;
	}

	public void setFq_form_category_value(String fq_form_category_value) {
		this.fq_form_category_value = fq_form_category_value;
	}

}
