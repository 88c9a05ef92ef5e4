/*
 * Holds a day-over category's record id and name, plus an int id that only setId changes. The
 * two-argument constructor leaves id at 0 and the empty constructor leaves both strings null.
 */
package com.renvonor;

public class DayoverCategoryItem {

	int id;
	
	private String dayover_category_recid;
	private String dayover_category_name;
	
	// Empty constructor
	public DayoverCategoryItem(){

	}
	public DayoverCategoryItem(String dayover_category_recid, String dayover_category_name){
		
		
		this.dayover_category_recid=dayover_category_recid;
		this.dayover_category_name=dayover_category_name;
	}
	
	public int getId(){
		return this.id;
	}

	/**
	 * Takes an Integer that is unboxed into the int field, so passing null throws
	 * NullPointerException.
	 */
	public void setId(Integer id){
		this.id = id;
	}
	
	
	public String getDayover_category_recid() {
		return dayover_category_recid;
	}
	public void setDayover_category_recid(String dayover_category_recid) {
		this.dayover_category_recid = dayover_category_recid;
	}
	public String getDayover_category_name() {
		return dayover_category_name;
	}
	public void setDayover_category_name(String dayover_category_name) {
		this.dayover_category_name = dayover_category_name;
	}

	

	
}
