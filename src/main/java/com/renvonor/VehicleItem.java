/*
 * Holds one vehicle's details as six strings that the constructor sets and that getter and setter
 * pairs read and replace. No value is checked or converted, so any field may be null or empty.
 */
package com.renvonor;

public class VehicleItem {

	private String travelled_vehicle_type;
	private String vehicle_name;
	private String vehicle_number;
	private String vehicle_image_url;
	private String remarks;
	/**
	 * Kept as a String, not a number, so any parsing or range check is up to the code that reads
	 * it.
	 */
	private String odometer_reading;
	
	/**
	 * Every parameter is a String, so arguments passed in the wrong order still compile. Callers
	 * must follow this exact order: type, name, number, image URL, remarks, odometer.
	 */
	public VehicleItem(String travelled_vehicle_type,
			String vehicle_name,
			String vehicle_number,
			String vehicle_image_url,
			String remarks,
			String odometer_reading)
	{
		this.travelled_vehicle_type=travelled_vehicle_type;
		this.vehicle_name=vehicle_name;
		this.vehicle_number=vehicle_number;
		this.vehicle_image_url=vehicle_image_url;
		this.remarks=remarks;
		this.odometer_reading=odometer_reading;
	}

	public String getTravelled_vehicle_type() {
		return travelled_vehicle_type;
	}

	public void setTravelled_vehicle_type(String travelled_vehicle_type) {
		this.travelled_vehicle_type = travelled_vehicle_type;
	}

	public String getVehicle_name() {
		return vehicle_name;
	}

	public void setVehicle_name(String vehicle_name) {
		this.vehicle_name = vehicle_name;
	}

	public String getVehicle_number() {
		return vehicle_number;
	}

	public void setVehicle_number(String vehicle_number) {
		this.vehicle_number = vehicle_number;
	}

	public String getVehicle_image_url() {
		return vehicle_image_url;
	}

	public void setVehicle_image_url(String vehicle_image_url) {
		this.vehicle_image_url = vehicle_image_url;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getOdometer_reading() {
		return odometer_reading;
	}

	public void setOdometer_reading(String odometer_reading) {
		this.odometer_reading = odometer_reading;
	}
}
