/*
 * Holds location-report values as plain strings in three independent groups: device readings
 * (latitude, longitude, coordinate type, timestamp, battery, GPS, internet and network flags), a
 * parallel set of firebase_* values that also carries a location operator and a refresh date-time,
 * and a single history date. Each constructor fills only one group, so every field outside that
 * group stays null (or 0 for id) until its setter is called. Getters and setters just read and
 * write the fields; nothing is parsed, validated or converted between groups.
 */
package com.renvonor;

public class GPSHandler {
	/**
	 * Package-private, so same-package code can read it directly; stays 0 when a constructor
	 * without an id is used.
	 */
	int id;
	/**
	 * Device-reading group; every value, including the coordinates, is stored exactly as given
	 * with no format check.
	 */
	String lat, lon, coordinate_types, timestamp, batterystatus, gpsflag, internetflag, network_state;
	/**
	 * Firebase group; only the ten- and eleven-argument constructors or the setters fill these,
	 * and no code here copies values between them and the fields above.
	 */
	private String firebase_gps_latitude,firebase_gps_longitude,firebase_coordinates_type,firebase_gps_timestamp,firebase_battery_status,
			  firebase_gps_flag,firebase_internet_flag,firebase_network_state,firebase_location_opertor,firebase_gps_refresh_date_time;
	/**
	 * Set only by the single-string constructor or its setter; every other constructor leaves it
	 * null.
	 */
	private String gps_history_date;

	public GPSHandler() {

	}

	/**
	 * Fills the device-reading group except id, which stays 0; parameter order is lat, lon,
	 * coordinate type, timestamp, battery, then three flags, so swapping two string arguments
	 * compiles but stores values in the wrong fields.
	 */
	public GPSHandler(String lat, String lon, String coordinate_types,
						 String timestamp, String batterystatus, String gpsflag, String internetflag, String network_state) {
		this.lat = lat;
		this.lon = lon;
		this.timestamp = timestamp;
		this.coordinate_types = coordinate_types;
		this.batterystatus = batterystatus;
		this.gpsflag = gpsflag;
		this.internetflag = internetflag;
		this.network_state = network_state;
	}

	/**
	 * Fills id and the first five device readings only; gpsflag, internetflag and network_state
	 * stay null, so their getters return null for objects built this way.
	 */
	public GPSHandler(int id, String lat, String lon, String coordinate_types,
						 String timestamp, String batterystatus) {
		this.id = id;
		this.lat = lat;
		this.lon = lon;
		this.timestamp = timestamp;
		this.coordinate_types = coordinate_types;
		this.batterystatus = batterystatus;
	}

	/**
	 * Fills all ten firebase fields, with id left at 0 and every device-reading field null.
	 */
	public GPSHandler(String firebase_gps_latitude, String firebase_gps_longitude,
								String firebase_coordinates_type, String firebase_gps_timestamp,
								String firebase_battery_status, String firebase_gps_flag,
								String firebase_internet_flag, String firebase_network_state,
								String firebase_location_opertor, String firebase_gps_refresh_date_time) {
		this.firebase_gps_latitude = firebase_gps_latitude;
		this.firebase_gps_longitude = firebase_gps_longitude;
		this.firebase_coordinates_type = firebase_coordinates_type;
		this.firebase_gps_timestamp = firebase_gps_timestamp;
		this.firebase_battery_status = firebase_battery_status;
		this.firebase_gps_flag = firebase_gps_flag;
		this.firebase_internet_flag = firebase_internet_flag;
		this.firebase_network_state = firebase_network_state;
		this.firebase_location_opertor = firebase_location_opertor;
		this.firebase_gps_refresh_date_time = firebase_gps_refresh_date_time;

	}

	/**
	 * Same as the ten-argument firebase constructor but also stores id; the extra leading int is
	 * what lets Java pick this overload.
	 */
	public GPSHandler(int id, String firebase_gps_latitude, String firebase_gps_longitude,
					  String firebase_coordinates_type, String firebase_gps_timestamp,
					  String firebase_battery_status, String firebase_gps_flag,
					  String firebase_internet_flag, String firebase_network_state,
					  String firebase_location_opertor, String firebase_gps_refresh_date_time) {
		this.id = id;
		this.firebase_gps_latitude = firebase_gps_latitude;
		this.firebase_gps_longitude = firebase_gps_longitude;
		this.firebase_coordinates_type = firebase_coordinates_type;
		this.firebase_gps_timestamp = firebase_gps_timestamp;
		this.firebase_battery_status = firebase_battery_status;
		this.firebase_gps_flag = firebase_gps_flag;
		this.firebase_internet_flag = firebase_internet_flag;
		this.firebase_network_state = firebase_network_state;
		this.firebase_location_opertor = firebase_location_opertor;
		this.firebase_gps_refresh_date_time = firebase_gps_refresh_date_time;

	}

	/**
	 * With a single String argument this overload is chosen, so only the history date is set and
	 * every other field is null or 0.
	 */
	public GPSHandler(String gps_history_date) {
		this.gps_history_date = gps_history_date;
	}

	public String getBatterystatus() {
		return batterystatus;
	}

	public void setBatterystatus(String batterystatus) {
		this.batterystatus = batterystatus;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLon() {
		return lon;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getCoordinate_types() {
		return coordinate_types;
	}

	public void setCoordinate_types(String coordinate_types) {
		this.coordinate_types = coordinate_types;
	}

	public String getGpsflag() {
		return gpsflag;
	}

	public void setGpsflag(String gpsflag) {
		this.gpsflag = gpsflag;
	}

	public String getInternetflag() {
		return internetflag;
	}

	public void setInternetflag(String internetflag) {
		this.internetflag = internetflag;
	}

	public String getNetwork_state() {
		return network_state;
	}

	public void setNetwork_state(String network_state) {
		this.network_state = network_state;
	}

	/**
	 * Firebase getters return whatever the matching constructor or setter stored, or null if
	 * neither was used.
	 */
	public String getFirebase_gps_latitude() {
		return firebase_gps_latitude;
	}

	public void setFirebase_gps_latitude(String firebase_gps_latitude) {
		this.firebase_gps_latitude = firebase_gps_latitude;
	}

	public String getFirebase_gps_longitude() {
		return firebase_gps_longitude;
	}

	public void setFirebase_gps_longitude(String firebase_gps_longitude) {
		this.firebase_gps_longitude = firebase_gps_longitude;
	}

	public String getFirebase_coordinates_type() {
		return firebase_coordinates_type;
	}

	public void setFirebase_coordinates_type(String firebase_coordinates_type) {
		this.firebase_coordinates_type = firebase_coordinates_type;
	}

	public String getFirebase_gps_timestamp() {
		return firebase_gps_timestamp;
	}

	public void setFirebase_gps_timestamp(String firebase_gps_timestamp) {
		this.firebase_gps_timestamp = firebase_gps_timestamp;
	}

	public String getFirebase_battery_status() {
		return firebase_battery_status;
	}

	public void setFirebase_battery_status(String firebase_battery_status) {
		this.firebase_battery_status = firebase_battery_status;
	}

	public String getFirebase_gps_flag() {
		return firebase_gps_flag;
	}

	public void setFirebase_gps_flag(String firebase_gps_flag) {
		this.firebase_gps_flag = firebase_gps_flag;
	}

	public String getFirebase_internet_flag() {
		return firebase_internet_flag;
	}

	public void setFirebase_internet_flag(String firebase_internet_flag) {
		this.firebase_internet_flag = firebase_internet_flag;
	}

	public String getFirebase_network_state() {
		return firebase_network_state;
	}

	public void setFirebase_network_state(String firebase_network_state) {
		this.firebase_network_state = firebase_network_state;
	}

	public String getFirebase_location_opertor() {
		return firebase_location_opertor;
	}

	public void setFirebase_location_opertor(String firebase_location_opertor) {
		this.firebase_location_opertor = firebase_location_opertor;
	}

	public String getFirebase_gps_refresh_date_time() {
		return firebase_gps_refresh_date_time;
	}

	public void setFirebase_gps_refresh_date_time(String firebase_gps_refresh_date_time) {
		this.firebase_gps_refresh_date_time = firebase_gps_refresh_date_time;
	}

	public String getGps_history_date() {
		return gps_history_date;
	}

	public void setGps_history_date(String gps_history_date) {
		this.gps_history_date = gps_history_date;
	}
}
