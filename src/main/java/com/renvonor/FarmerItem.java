/*
 * Holds one farmer-related record as plain fields, almost all of them strings, with no checks on
 * any value. Each constructor except the empty one fills a different group of fields: session and
 * visit ids with soil readings, crop details or weather data; a crop summary; or a soil-health
 * entry. Fields a constructor does not set stay null, or 0 for id. Readers such as the soil-health
 * history screen show a placeholder for those nulls. Callers must therefore pick the constructor
 * whose group they later read.
 */
package com.renvonor;

/**
 * The fields are grouped by the constructor that fills them. Names with and without the farmer_
 * prefix, such as farmer_total_area and total_area, are separate fields set by different
 * constructors.
 */
public class FarmerItem
{
	/**
	 * Set only by the two constructors that take an int first, or by setId; every other path
	 * leaves it at 0.
	 */
	private int id;
	/**
	 * Assigned by every constructor except the empty one, so it is the one field every filled
	 * record carries.
	 */
	private String farmer_code;
	/**
	 * These five prefixed fields are filled only by the two crop-summary constructors that take
	 * farmer_date_asia.
	 */
	private String farmer_date_asia;
	private String farmer_crop_information;
	
	private String farmer_total_area;
	private String farmer_total_spilt;
	
	/**
	 * Filled only by the two soil-health constructors; the history list shows "---" in place of a
	 * null date.
	 */
	private String	soil_health_date;
	

	/**
	 * The four readings are filled by the soil-health constructors and by the first long
	 * constructor; the others leave them null.
	 */
	private String soil_ph;
	private String soil_moisture;
    private String soil_temperature;
	private String water_ph;
	private String soil_health_card;
	/**
	 * Filled only by the soil-health constructors; the history row shows its image label only when
	 * this is non-null and non-empty.
	 */
	private String soil_health_image;

	/**
	 * These five ids are set together by the three long constructors, which take them in the same
	 * leading order.
	 */
	private String users_recid;
	private String clients_recid;
	private String farmer_mode_type;
	private String visitorrecid;
	private String check_userunique_id;

   // ----------------farmer start -------------------//
	private String crop_information;
	private String total_area;
    private String total_spilt;
    // ----------------farmer sync image -------------------//
	private String sync;
	private String farmer_recid;
	private String farmer_name;
	private String farmer_datetime_ist;

	// ----------------farmer sync weather image -------------------//
	private	String weather_result;
	private	String latitude;
	private	String longitude;

	/**
	 * Filled only by the first long constructor, which takes it right before farmer_datetime_ist.
	 */
	private String takeofficepic;
	/**
	 * Leaves every field null and id at 0; values must then come from the setters.
	 */
	public FarmerItem()
	{
	}
	// ----------------farmer start -------------------//
	public FarmerItem(String users_recid, String clients_recid, String farmer_mode_type,
					  String visitorrecid,
					  String check_userunique_id,String farmer_code,
					  String soil_ph,String soil_moisture,String soil_temperature,String water_ph,
					  String soil_health_card,String takeofficepic,String farmer_datetime_ist,String sync,
					  String farmer_recid,String farmer_name) {

		this.users_recid = users_recid;
		this.clients_recid = clients_recid;
		this.farmer_mode_type = farmer_mode_type;
		this.farmer_code = farmer_code;
		this.visitorrecid = visitorrecid;
		this.check_userunique_id = check_userunique_id;

		this.soil_ph = soil_ph;
		this.soil_moisture = soil_moisture;
		this.soil_temperature = soil_temperature;
		this.water_ph = water_ph;
		this.soil_health_card = soil_health_card;

		this.takeofficepic = takeofficepic;
		this.farmer_datetime_ist = farmer_datetime_ist;
		this.sync = sync;
		this.farmer_recid = farmer_recid;
		this.farmer_name = farmer_name;
	}
	/**
	 * Takes farmer_datetime_ist last, while the constructor above takes it before sync; the order
	 * of each signature must be matched exactly.
	 */
	public FarmerItem(String users_recid,String clients_recid,String farmer_mode_type,
					  String visitorrecid,
					  String check_userunique_id,String farmer_code,
					  String crop_information,String total_area,String total_spilt,
					  String sync,String farmer_recid,String farmer_name,
					  String farmer_datetime_ist) {

			this.users_recid=users_recid;
			this.clients_recid=clients_recid;
			this.farmer_mode_type = farmer_mode_type;
			this.farmer_code = farmer_code;
			this.visitorrecid = visitorrecid;
			this.check_userunique_id = check_userunique_id;

			this.crop_information = crop_information;
			this.total_area = total_area;
			this.total_spilt = total_spilt;
			this.sync = sync;
			this.farmer_recid = farmer_recid;
			this.farmer_name = farmer_name;
			this.farmer_datetime_ist = farmer_datetime_ist;
	}
	/**
	 * Crop-summary form without a stored row id, so getId returns 0.
	 */
	public FarmerItem(String farmer_code, String farmer_date_asia, String farmer_crop_information, String farmer_total_area, String farmer_total_spilt)
	{
		this.farmer_code = farmer_code;
		this.farmer_date_asia = farmer_date_asia;
		this.farmer_crop_information = farmer_crop_information;
		this.farmer_total_area = farmer_total_area;
		this.farmer_total_spilt = farmer_total_spilt;

	}
	/**
	 * Same as the five-argument crop form, with the row id also kept.
	 */
	public FarmerItem(int id, String farmer_code, String farmer_date_asia, String farmer_crop_information, String farmer_total_area, String farmer_total_spilt)
    {
        this.id = id;

        this.farmer_code = farmer_code;
        this.farmer_date_asia = farmer_date_asia;
        this.farmer_crop_information = farmer_crop_information;

        this.farmer_total_area = farmer_total_area;
        this.farmer_total_spilt = farmer_total_spilt;

    }

	// ----------------farmer sync weather image -------------------//
	public FarmerItem(String users_recid, String clients_recid,
					  String farmer_mode_type,String visitorrecid,
					  String check_userunique_id,String farmer_code,
					  String farmer_datetime_ist,String sync,String farmer_recid,
					  String farmer_name,String weather_result,String latitude,
					  String longitude,String inumber1) {

		this.users_recid = users_recid;
		this.clients_recid = clients_recid;
		this.farmer_mode_type = farmer_mode_type;
		this.farmer_code = farmer_code;
		this.visitorrecid = visitorrecid;
		this.check_userunique_id = check_userunique_id;
		this.farmer_datetime_ist = farmer_datetime_ist;
		this.sync = sync;
		this.farmer_recid = farmer_recid;
		this.farmer_name = farmer_name;
		this.weather_result = weather_result;
		this.latitude = latitude;
		this.longitude = longitude;

	}
	/**
	 * The history screen calls this with cursor columns 1 to 8 in the same order, so reordering
	 * these parameters changes what each row shows.
	 */
	public FarmerItem(String farmer_code, String soil_health_date, String soil_ph, String soil_moisture, String soil_temperature, String water_ph, String soil_health_card, String soil_health_image)
	{
		this.farmer_code = farmer_code;
		this.soil_health_date = soil_health_date;
		this.soil_ph = soil_ph;
		this.soil_moisture = soil_moisture;
		this.soil_temperature = soil_temperature;
		this.water_ph = water_ph;
		this.soil_health_card = soil_health_card;
		this.soil_health_image = soil_health_image;

	}
	/**
	 * Same as the eight-argument soil form, with the row id also kept.
	 */
	public FarmerItem(int id, String farmer_code, String soil_health_date, String soil_ph, String soil_moisture, String soil_temperature, String water_ph, String soil_health_card, String soil_health_image)
    {
        this.id = id;

        this.farmer_code = farmer_code;
        this.soil_health_date = soil_health_date;
        this.soil_ph = soil_ph;
        this.soil_moisture = soil_moisture;
        this.soil_temperature = soil_temperature;
        this.water_ph = water_ph;
		this.soil_health_card = soil_health_card;
		this.soil_health_image = soil_health_image;

    }
	/**
	 * Returns 0 unless an int-taking constructor or setId supplied a value.
	 */
	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
	}

	public String getUsers_recid() {
		return users_recid;
	}

	public void setUsers_recid(String users_recid) {
		this.users_recid = users_recid;
	}

	public String getClients_recid() {
		return clients_recid;
	}

	public void setClients_recid(String clients_recid) {
		this.clients_recid = clients_recid;
	}

	public String getFarmer_mode_type() {
		return farmer_mode_type;
	}

	public void setFarmer_mode_type(String farmer_mode_type) {
		this.farmer_mode_type = farmer_mode_type;
	}

	public String getFarmer_code() {
		return farmer_code;
	}

	public void setFarmer_code(String farmer_code) {
		this.farmer_code = farmer_code;
	}

	public String getFarmer_datetime_ist() {
		return farmer_datetime_ist;
	}

	public void setFarmer_datetime_ist(String farmer_datetime_ist) {
		this.farmer_datetime_ist = farmer_datetime_ist;
	}

	/**
	 * Returns null for records not built by a soil-reading constructor or set through the setter.
	 */
	public String getSoil_health_card() {
		return soil_health_card;
	}

	public void setSoil_health_card(String soil_health_card) {
		this.soil_health_card = soil_health_card;
	}

	public String getWater_ph() {
		return water_ph;
	}

	public void setWater_ph(String water_ph) {
		this.water_ph = water_ph;
	}

	public String getSoil_temperature() {
		return soil_temperature;
	}

	public void setSoil_temperature(String soil_temperature) {
		this.soil_temperature = soil_temperature;
	}

	public String getSoil_moisture() {
		return soil_moisture;
	}

	public void setSoil_moisture(String soil_moisture) {
		this.soil_moisture = soil_moisture;
	}

	public String getSoil_ph() {
		return soil_ph;
	}

	public void setSoil_ph(String soil_ph) {
		this.soil_ph = soil_ph;
	}

	public String getCheck_userunique_id() {
		return check_userunique_id;
	}

	public void setCheck_userunique_id(String check_userunique_id) {
		this.check_userunique_id = check_userunique_id;
	}

	public String getVisitorrecid() {
		return visitorrecid;
	}

	public void setVisitorrecid(String visitorrecid) {
		this.visitorrecid = visitorrecid;
	}

	public String getTakeofficepic() {
		return takeofficepic;
	}

	public void setTakeofficepic(String takeofficepic) {
		this.takeofficepic = takeofficepic;
	}

	/**
	 * Returned exactly as the constructor or setter stored it; nothing here interprets the value.
	 */
	public String getSync() {
		return sync;
	}

	public void setSync(String sync) {
		this.sync = sync;
	}

	public String getCrop_information() {
		return crop_information;
	}

	public void setCrop_information(String crop_information) {
		this.crop_information = crop_information;
	}

	public String getTotal_area() {
		return total_area;
	}

	public void setTotal_area(String total_area) {
		this.total_area = total_area;
	}

	public String getTotal_spilt() {
		return total_spilt;
	}

	public void setTotal_spilt(String total_spilt) {
		this.total_spilt = total_spilt;
	}

	public String getFarmer_recid() {
		return farmer_recid;
	}

	public void setFarmer_recid(String farmer_recid) {
		this.farmer_recid = farmer_recid;
	}

	public String getFarmer_name() {
		return farmer_name;
	}

	public void setFarmer_name(String farmer_name) {
		this.farmer_name = farmer_name;
	}

	public String getFarmer_date_asia() {
		return farmer_date_asia;
	}

	public void setFarmer_date_asia(String farmer_date_asia) {
		this.farmer_date_asia = farmer_date_asia;
	}

	public String getFarmer_crop_information() {
		return farmer_crop_information;
	}

	public void setFarmer_crop_information(String farmer_crop_information) {
		this.farmer_crop_information = farmer_crop_information;
	}

	public String getFarmer_total_area() {
		return farmer_total_area;
	}

	public void setFarmer_total_area(String farmer_total_area) {
		this.farmer_total_area = farmer_total_area;
	}

	public String getFarmer_total_spilt() {
		return farmer_total_spilt;
	}

	public void setFarmer_total_spilt(String farmer_total_spilt) {
		this.farmer_total_spilt = farmer_total_spilt;
	}

	/**
	 * Null unless the weather constructor or the setter supplied it.
	 */
	public String getWeather_result() {
		return weather_result;
	}

	public void setWeather_result(String weather_result) {
		this.weather_result = weather_result;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * The history adapter tests this for null before display and uses it unchanged in the shared
	 * text.
	 */
	public String getSoil_health_date() {
		return soil_health_date;
	}

	public void setSoil_health_date(String soil_health_date) {
		this.soil_health_date = soil_health_date;
	}

	public String getSoil_health_image() {
		return soil_health_image;
	}

	public void setSoil_health_image(String soil_health_image) {
		this.soil_health_image = soil_health_image;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
