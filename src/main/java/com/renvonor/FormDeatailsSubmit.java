package com.renvonor;

/**
 * One row of form_name_submit: a filled form kept offline until SyncOfflinedataActivity uploads it.
 */
public class FormDeatailsSubmit {
	private int id;
	private String form_submit_recid;
	private String form_submit_name;
	private String form_submit_lat;
	private String form_submit_longe;
	private String form_submit_filed_value;
	private String form_image_value;
	private String form_submit_date_time;
	private String form_dealer_type;
	private String form_ktyperecid;
	private String form_visitorrecid;
	private String form_check_userunique_id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getForm_submit_recid() {
		return form_submit_recid;
	}

	public void setForm_submit_recid(String form_submit_recid) {
		this.form_submit_recid = form_submit_recid;
	}

	public String getForm_submit_name() {
		return form_submit_name;
	}

	public void setForm_submit_name(String form_submit_name) {
		this.form_submit_name = form_submit_name;
	}

	public String getForm_submit_lat() {
		return form_submit_lat;
	}

	public void setForm_submit_lat(String form_submit_lat) {
		this.form_submit_lat = form_submit_lat;
	}

	public String getForms_submit_longe() {
		return form_submit_longe;
	}

	public void setForm_submit_longe(String form_submit_longe) {
		this.form_submit_longe = form_submit_longe;
	}

	public String getForm_submit_filed_value() {
		return form_submit_filed_value;
	}

	public void setForm_submit_filed_value(String form_submit_filed_value) {
		this.form_submit_filed_value = form_submit_filed_value;
	}

	public String getForm_image_value() {
		return form_image_value;
	}

	public void setForm_image_value(String form_image_value) {
		this.form_image_value = form_image_value;
	}

	public String getForm_submit_date_time() {
		return form_submit_date_time;
	}

	public void setForm_submit_date_time(String form_submit_date_time) {
		this.form_submit_date_time = form_submit_date_time;
	}

	public String getForm_dealer_type() {
		return form_dealer_type;
	}

	public void setForm_dealer_type(String form_dealer_type) {
		this.form_dealer_type = form_dealer_type;
	}

	public String getForm_ktyperecid() {
		return form_ktyperecid;
	}

	public void setForm_ktyperecid(String form_ktyperecid) {
		this.form_ktyperecid = form_ktyperecid;
	}

	public String getForm_visitorrecid() {
		return form_visitorrecid;
	}

	public void setForm_visitorrecid(String form_visitorrecid) {
		this.form_visitorrecid = form_visitorrecid;
	}

	public String getForm_check_userunique_id() {
		return form_check_userunique_id;
	}

	public void setForm_check_userunique_id(String form_check_userunique_id) {
		this.form_check_userunique_id = form_check_userunique_id;
	}
}
