/*
 * Holds one city's weather: its name, three JSONObject sections for details, main values and wind,
 * an update time, and a host name. One constructor sets only the host name, and the other sets
 * everything except it. The JSON objects are stored and returned as the same references, so a
 * caller that changes them changes this item too.
 */
package com.renvonor;

import org.json.JSONObject;

public class WeatherItem {

	private String weather_city_name;
	private JSONObject weather_details;
	private JSONObject weather_main;
	private JSONObject weather_wind;
	private String updatedOn;
	private String host_name;

	/**
	 * Leaves every weather field null until a setter fills it.
	 */
	public WeatherItem(String host_name) {
		this.host_name = host_name;
	}

	public WeatherItem(String weather_city_name, JSONObject weather_details,
			JSONObject weather_main, JSONObject weather_wind, String updatedOn) {

		this.weather_city_name = weather_city_name;
		this.weather_details = weather_details;
		this.weather_main = weather_main;
		this.weather_wind = weather_wind;
		this.updatedOn = updatedOn;

	}

	public String getWeather_city_name() {
		return weather_city_name;
	}

	public void setWeather_city_name(String weather_city_name) {
		this.weather_city_name = weather_city_name;
	}

	public String getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(String updatedOn) {
		this.updatedOn = updatedOn;
	}

	public JSONObject getWeather_details() {
		return weather_details;
	}

	public void setWeather_details(JSONObject weather_details) {
		this.weather_details = weather_details;
	}

	public JSONObject getWeather_main() {
		return weather_main;
	}

	public void setWeather_main(JSONObject weather_main) {
		this.weather_main = weather_main;
	}

	public JSONObject getWeather_wind() {
		return weather_wind;
	}

	public void setWeather_wind(JSONObject weather_wind) {
		this.weather_wind = weather_wind;
	}

	public String getHost_name() {
		return host_name;
	}

	public void setHost_name(String host_name) {
		this.host_name = host_name;
	}

}
