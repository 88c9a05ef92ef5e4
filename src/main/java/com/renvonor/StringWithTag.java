package com.renvonor;

/**
 * A spinner entry of the contact screens (group, country, category, sub-category): the text shown
 * and the record id it stands for.
 */
public class StringWithTag {
	public String string;
	public Object tag;

	public StringWithTag(String string, Object tag) {
		this.string = string;
		this.tag = tag;
	}

	@Override
	public String toString() {
		return string;
	}
}
