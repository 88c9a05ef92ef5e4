/*
 * Plain value object for two kinds of category row that share one class: an image category (record
 * id and name) and a visit category (record id, name, status, feedback form id and form-attach
 * value). Each kind has one constructor with an int id and one without, and each constructor fills
 * only its own kind's fields, leaving the rest null. Getters and setters read and write the fields
 * directly with no checks.
 */
package com.renvonor;

public class ImageCategoryItems {

	/**
	 * Package-private and 0 unless set by an id-taking constructor or setId.
	 */
	int id;
	private String
	visit_category_name,visit_category_recid,visit_category_status,visit_feedback_form_recid,form_attach_with_purpos,
	  image_category_recid, image_category_name;

	// Empty constructor
	public ImageCategoryItems() {

	}

	/**
	 * Argument order is id, record id, then name; both strings share a type, so swapping them
	 * compiles silently.
	 */
	public ImageCategoryItems(int id,String image_category_recid, String image_category_name)
	{
		this.id =id;
		this.image_category_recid =image_category_recid;
		this.image_category_name =image_category_name;

	}
	/**
	 * The two-string form is chosen for image categories; the five-string form below is for visit
	 * categories.
	 */
	public ImageCategoryItems(String image_category_recid, String image_category_name)
	{
		this.image_category_recid =image_category_recid;
		this.image_category_name = image_category_name;

	}

	/**
	 * Visit-category constructor with id; both image_category fields stay null.
	 */
	public ImageCategoryItems(int id,String visit_category_recid,String visit_category_name,String visit_category_status,String visit_feedback_form_recid,String form_attach_with_purpos)
	{
		this.id =id;
		this.visit_category_recid = visit_category_recid;
		this.visit_category_name = visit_category_name;
		this.visit_category_status = visit_category_status;
		this.visit_feedback_form_recid = visit_feedback_form_recid;
		this.form_attach_with_purpos = form_attach_with_purpos;

	}
	/**
	 * Same as above with id left at 0.
	 */
	public ImageCategoryItems(String visit_category_recid,String visit_category_name,String visit_category_status,String visit_feedback_form_recid,String form_attach_with_purpos)
	{
		this.visit_category_recid = visit_category_recid;
		this.visit_category_name = visit_category_name;
		this.visit_category_status = visit_category_status;
		this.visit_feedback_form_recid = visit_feedback_form_recid;
		this.form_attach_with_purpos = form_attach_with_purpos;

	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getImage_category_recid() {
		return image_category_recid;
	}

	public void setImage_category_recid(String image_category_recid) {
		this.image_category_recid = image_category_recid;
	}

	public String getImage_category_name() {
		return image_category_name;
	}

	public void setImage_category_name(String image_category_name) {
		this.image_category_name = image_category_name;
	}
	
	public String getVisit_category_recid() {
		return visit_category_recid;
	}

	public void setVisit_category_recid(String visit_category_recid) {
		this.visit_category_recid = visit_category_recid;
	}

	public String getVisit_category_name() {
		return visit_category_name;
	}

	public void setVisit_category_name(String visit_category_name) {
		this.visit_category_name = visit_category_name;
	}

	public String getVisit_category_status() {
		return visit_category_status;
	}

	public void setVisit_category_status(String visit_category_status) {
		this.visit_category_status = visit_category_status;
	}

	public String getVisit_feedback_form_recid() {
		return visit_feedback_form_recid;
	}

	public void setVisit_feedback_form_recid(String visit_feedback_form_recid) {
		this.visit_feedback_form_recid = visit_feedback_form_recid;
	}

	public String getForm_attach_with_purpos() {
		return form_attach_with_purpos;
	}

	public void setForm_attach_with_purpos(String form_attach_with_purpos) {
		this.form_attach_with_purpos = form_attach_with_purpos;
	}
}
