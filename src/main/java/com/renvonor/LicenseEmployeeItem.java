/*
 * Holds one employee's record as plain String fields, with a getter and setter for each. The two
 * constructors fill different subsets. One covers role, manager, dates, contact numbers, status
 * and type. The other covers branch, region, login credentials and record ids.
 */
package com.renvonor;

public class LicenseEmployeeItem {
	/**
	 * Every field is a String, dates and ids included, so nothing here parses or checks a format.
	 * Any field that a constructor skips stays null until its setter runs.
	 */
	private String employee_id,employee_name, branch_name, region_name ;
	private String username, password, users_recid, employee_recid, mobile_number, role, reporting_manager_id, reporting_manager_name, date_of_joining;
	private String date_of_leaving,alternate_mobile,app_user_status;
	private String user_type;


	/**
	 * Leaves every field null; callers fill it through the setters.
	 */
	public LicenseEmployeeItem() {
		super();
	}
	/**
	 * Sets fourteen fields in the order given and leaves username, password and users_recid null.
	 * All arguments are positional Strings, so swapping two of them, such as the manager id and
	 * name, still compiles.
	 */
	public LicenseEmployeeItem(String employee_id, String employee_name, String role, String reporting_manager_id, String reporting_manager_name,
							   String branch_name, String region_name, String date_of_joining,
							   String date_of_leaving, String mobile_number,String alternate_mobile,
							   String app_user_status,String employee_recid,String user_type) {
		super();
		this.employee_id = employee_id;
		this.employee_name = employee_name;
		this.role = role;
		this.reporting_manager_id = reporting_manager_id;
		this.reporting_manager_name= reporting_manager_name;
		this.branch_name = branch_name;
		this.region_name = region_name;
		this.date_of_joining=date_of_joining;
		this.date_of_leaving = date_of_leaving;
		this.mobile_number = mobile_number;
		this.alternate_mobile = alternate_mobile;
		this.app_user_status = app_user_status;
		this.employee_recid = employee_recid;
		this.user_type = user_type;
	}

	/**
	 * Sets nine fields. It leaves role, both manager fields, both dates, alternate_mobile,
	 * app_user_status and user_type null. Its argument order differs from the other constructor:
	 * branch and region come right after the name.
	 */
	public LicenseEmployeeItem(String employee_id,String employee_name,
							   String branch_name,String region_name,String username,String password,String users_recid,
							   String employee_recid,String mobile_number) {
		super();
		this.employee_id = employee_id;
		this.employee_name = employee_name;
		this.branch_name = branch_name;
		this.region_name=region_name;
		this.username = username;
		this.password = password;
		this.users_recid= users_recid;
		this.employee_recid = employee_recid;
		this.mobile_number = mobile_number;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * users_recid and employee_recid are separate ids. The nine-argument constructor sets both,
	 * while the fourteen-argument one sets only employee_recid.
	 */
	public String getUsers_recid() {
		return users_recid;
	}

	public void setUsers_recid(String users_recid) {
		this.users_recid = users_recid;
	}

	public String getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(String employee_id) {
		this.employee_id = employee_id;
	}

	public String getEmployee_name() {
		return employee_name;
	}

	public void setEmployee_name(String employee_name) {
		this.employee_name = employee_name;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getEmployee_recid() {
		return employee_recid;
	}

	public void setEmployee_recid(String employee_recid) {
		this.employee_recid = employee_recid;
	}

	public String getReporting_manager_id() {
		return reporting_manager_id;
	}

	public void setReporting_manager_id(String reporting_manager_id) {
		this.reporting_manager_id = reporting_manager_id;
	}

	public String getReporting_manager_name() {
		return reporting_manager_name;
	}

	public void setReporting_manager_name(String reporting_manager_name) {
		this.reporting_manager_name = reporting_manager_name;
	}

	public String getBranch_name() {
		return branch_name;
	}

	public void setBranch_name(String branch_name) {
		this.branch_name = branch_name;
	}

	public String getRegion_name() {
		return region_name;
	}

	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}

	public String getDate_of_joining() {
		return date_of_joining;
	}

	public void setDate_of_joining(String date_of_joining) {
		this.date_of_joining = date_of_joining;
	}

	/**
	 * Null unless the fourteen-argument constructor or the setter below assigned it, so a record
	 * built by the nine-argument constructor returns null here.
	 */
	public String getDate_of_leaving() {
		return date_of_leaving;
	}

	public void setDate_of_leaving(String date_of_leaving) {
		this.date_of_leaving = date_of_leaving;
	}

	public String getMobile_number() {
		return mobile_number;
	}

	public void setMobile_number(String mobile_number) {
		this.mobile_number = mobile_number;
	}

	public String getAlternate_mobile() {
		return alternate_mobile;
	}

	public void setAlternate_mobile(String alternate_mobile) {
		this.alternate_mobile = alternate_mobile;
	}

	public String getApp_user_status() {
		return app_user_status;
	}

	public void setApp_user_status(String app_user_status) {
		this.app_user_status = app_user_status;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
}
