/*
 * Holds a contact category label and its id as a mutable pair of strings, read and changed through
 * plain getters and setters.
 */
package com.renvonor;

public class ContactVisitItem {

	private String contact_category;
	private String contact_category_id;

	/**
	 * The label comes first and the id second; both are strings, so swapped arguments still
	 * compile.
	 */
	public ContactVisitItem(String contact_category,
			String contact_category_id) {
		this.contact_category = contact_category;
		this.contact_category_id = contact_category_id;

	}

	public String getContact_category() {
		return contact_category;
	}

	public void setContact_category(String contact_category) {
		this.contact_category = contact_category;
	}

	public String getContact_category_id() {
		return contact_category_id;
	}

	public void setContact_category_id(String contact_category_id) {
		this.contact_category_id = contact_category_id;
	}

}
