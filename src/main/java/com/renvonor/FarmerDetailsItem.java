/*
 * Holds a farmer record as thirty-five mutable String fields covering identity, contact, location,
 * land and irrigation flags, images, QR details and timestamps. Five constructors each fill a
 * different subset, and every field a constructor skips stays null until its setter is called.
 * What a getter returns therefore depends on which constructor built the object. Getters and
 * setters each read or write one field with no parsing, validation or conversion, so numbers,
 * coordinates, flags and dates all stay as text.
 */
package com.renvonor;

public class FarmerDetailsItem {
    /**
     * Fields hold plain text; none is parsed or checked, so any format or null passed in is kept
     * as is.
     */
    private String  users_recid, clients_recid, farmer_name, farmer_nickname, mobile_number, phonenumber, farmer_datetime_ist, farmer_code,farmer_mode_type;
    private String emailid, whatsapp_number, location_image_url, land_type_image_url, document_attach, is_irrigated, village, city, pincode, state, address;
    /**
     * visitorrecid, check_userunique_id, farmer_kyc_image, image_remarks, qr_code and
     * demo_kit_image are left null by the 28-argument constructor and are filled only by the
     * shorter constructors or by setters.
     */
    private String is_gps_location, is_rainfed, is_water_logging_field, assign_value,latitude,longitude,visitorrecid,check_userunique_id,farmer_kyc_image,image_remarks, qr_code, demo_kit_image;    private String new_user_unique_id;
    private String remarks, last_update_date_time;
    /**
     * Leaves all thirty-five fields null, to be filled through setters. Every constructor
     * parameter is a String, so overloads are told apart only by argument count (0, 2, 10, 11,
     * 28). A new constructor with an existing count would not compile, and swapping two arguments
     * of the same count compiles silently.
     */
    public FarmerDetailsItem() {
    }

    /**
     * Fills twenty-eight fields and leaves seven null: visitorrecid, check_userunique_id,
     * farmer_kyc_image, image_remarks, qr_code, demo_kit_image and last_update_date_time.
     * Parameter order differs from the field declarations; for example, farmer_code comes fourth,
     * right after farmer_name. Callers must follow this signature, not the field list.
     */
    public FarmerDetailsItem(String users_recid, String clients_recid, String farmer_name, String farmer_code, String farmer_nickname, String mobile_number, String whatsapp_number,
                             String emailid, String phonenumber, String village, String city, String pincode, String state, String address,
                             String land_type_image_url, String location_image_url, String document_attach, String is_water_logging_field, String is_irrigated, String is_rainfed, String is_gps_location,
                              String assign_value, String farmer_mode_type, String latitude, String longitude, String farmer_datetime_ist, String new_user_unique_id, String remarks) {
        this.users_recid = users_recid;
        this.clients_recid = clients_recid;
        this.farmer_name = farmer_name;
        this.farmer_code = farmer_code;
        this.farmer_nickname = farmer_nickname;
        this.mobile_number = mobile_number;
        this.whatsapp_number = whatsapp_number;
        this.emailid = emailid;
        this.phonenumber = phonenumber;

        this.village = village;
        this.city = city;
        this.pincode = pincode;
        this.state = state;
        this.address = address;

        this.land_type_image_url = land_type_image_url;
        this.location_image_url = location_image_url;
        this.document_attach = document_attach;
        this.is_water_logging_field = is_water_logging_field;
        this.is_irrigated = is_irrigated;
        this.is_rainfed = is_rainfed;
        this.is_gps_location = is_gps_location;
        this.assign_value = assign_value;
        this.farmer_mode_type = farmer_mode_type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.farmer_datetime_ist = farmer_datetime_ist;
        this.new_user_unique_id = new_user_unique_id;
        this.remarks = remarks;
    }

    /**
     * Fills ten fields and starts with the same six parameters as the 11-argument constructor.
     * Here the seventh and eighth are farmer_kyc_image and image_remarks, and farmer_name comes
     * ninth.
     */
    public FarmerDetailsItem(String users_recid, String clients_recid, String farmer_mode_type, String visitorrecid, String check_userunique_id, String farmer_code, String farmer_kyc_image,
                             String image_remarks, String farmer_name, String farmer_datetime_ist) {
        this.users_recid = users_recid;
        this.clients_recid = clients_recid;
        this.farmer_mode_type = farmer_mode_type;
        this.visitorrecid = visitorrecid;
        this.check_userunique_id = check_userunique_id;
        this.farmer_code = farmer_code;
        this.farmer_kyc_image = farmer_kyc_image;
        this.image_remarks = image_remarks;
        this.farmer_name = farmer_name;
        this.farmer_datetime_ist = farmer_datetime_ist;
    }

    /**
     * Sets only last_update_date_time and check_userunique_id, in that order; the other
     * thirty-three fields stay null.
     */
    public FarmerDetailsItem(String last_update_date_time, String check_userunique_id) {
        this.last_update_date_time = last_update_date_time;
        this.check_userunique_id = check_userunique_id;
    }


    /**
     * Fills eleven fields. Parameter seven is farmer_name, followed by qr_code, remarks,
     * demo_kit_image and farmer_datetime_ist, so remarks precedes demo_kit_image even though the
     * body assigns them the other way round.
     */
    public FarmerDetailsItem(String users_recid, String clients_recid, String farmer_mode_type, String visitorrecid, String check_userunique_id, String farmer_code, String farmer_name,
                             String qr_code, String remarks, String demo_kit_image , String farmer_datetime_ist) {
        this.users_recid = users_recid;
        this.clients_recid = clients_recid;
        this.farmer_mode_type = farmer_mode_type;
        this.visitorrecid = visitorrecid;
        this.check_userunique_id = check_userunique_id;
        this.farmer_code = farmer_code;
        this.farmer_name = farmer_name;
        this.qr_code = qr_code;
        this.demo_kit_image = demo_kit_image;
        this.remarks = remarks;
        this.farmer_datetime_ist = farmer_datetime_ist;

    }




    /**
     * users_recid is set by the 28-, 10- and 11-argument constructors; after the 0- or 2-argument
     * ones it is null until setUsers_recid runs.
     */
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

    public String getFarmer_name() {
        return farmer_name;
    }

    public void setFarmer_name(String farmer_name) {
        this.farmer_name = farmer_name;
    }

    public String getFarmer_nickname() {
        return farmer_nickname;
    }

    public void setFarmer_nickname(String farmer_nickname) {
        this.farmer_nickname = farmer_nickname;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    /**
     * Set by the same three constructors as users_recid; the value is whatever text the caller
     * passed, with no date parsing.
     */
    public String getFarmer_datetime_ist() {
        return farmer_datetime_ist;
    }

    public void setFarmer_datetime_ist(String farmer_datetime_ist) {
        this.farmer_datetime_ist = farmer_datetime_ist;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getWhatsapp_number() {
        return whatsapp_number;
    }

    public void setWhatsapp_number(String whatsapp_number) {
        this.whatsapp_number = whatsapp_number;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_gps_location() {
        return is_gps_location;
    }

    public void setIs_gps_location(String is_gps_location) {
        this.is_gps_location = is_gps_location;
    }

    public String getIs_rainfed() {
        return is_rainfed;
    }

    public void setIs_rainfed(String is_rainfed) {
        this.is_rainfed = is_rainfed;
    }

    public String getIs_water_logging_field() {
        return is_water_logging_field;
    }

    public void setIs_water_logging_field(String is_water_logging_field) {
        this.is_water_logging_field = is_water_logging_field;
    }

    public String getLocation_image_url() {
        return location_image_url;
    }

    public void setLocation_image_url(String location_image_url) {
        this.location_image_url = location_image_url;
    }

    public String getLand_type_image_url() {
        return land_type_image_url;
    }

    public void setLand_type_image_url(String land_type_image_url) {
        this.land_type_image_url = land_type_image_url;
    }

    public String getDocument_attach() {
        return document_attach;
    }

    public void setDocument_attach(String document_attach) {
        this.document_attach = document_attach;
    }

    public String getIs_irrigated() {
        return is_irrigated;
    }

    public void setIs_irrigated(String is_irrigated) {
        this.is_irrigated = is_irrigated;
    }

    public String getAssign_value() {
        return assign_value;
    }

    public void setAssign_value(String assign_value) {
        this.assign_value = assign_value;
    }

    public String getFarmer_mode_type() {
        return farmer_mode_type;
    }

    public void setFarmer_mode_type(String farmer_mode_type) {
        this.farmer_mode_type = farmer_mode_type;
    }

    /**
     * Latitude and longitude are set only by the 28-argument constructor or by their setters. They
     * are returned as text that a caller must parse itself, handling null.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * farmer_code is set by every constructor except the 0- and 2-argument ones.
     */
    public String getFarmer_code() {
        return farmer_code;
    }

    public void setFarmer_code(String farmer_code) {
        this.farmer_code = farmer_code;
    }

    /**
     * Only the 28-argument constructor or setNew_user_unique_id sets this field;
     * check_userunique_id is a separate field filled by other constructors.
     */
    public String getNew_user_unique_id() {
        return new_user_unique_id;
    }

    public void setNew_user_unique_id(String new_user_unique_id) {
        this.new_user_unique_id = new_user_unique_id;
    }

    public String getVisitorrecid() {
        return visitorrecid;
    }

    public void setVisitorrecid(String visitorrecid) {
        this.visitorrecid = visitorrecid;
    }

    /**
     * Set by the 10-, 11- and 2-argument constructors but never by the 28-argument one.
     */
    public String getCheck_userunique_id() {
        return check_userunique_id;
    }

    public void setCheck_userunique_id(String check_userunique_id) {
        this.check_userunique_id = check_userunique_id;
    }

    /**
     * Only the 10-argument constructor or the matching setters fill farmer_kyc_image and
     * image_remarks.
     */
    public String getFarmer_kyc_image() {
        return farmer_kyc_image;
    }

    public void setFarmer_kyc_image(String farmer_kyc_image) {
        this.farmer_kyc_image = farmer_kyc_image;
    }

    public String getImage_remarks() {
        return image_remarks;
    }

    public void setImage_remarks(String image_remarks) {
        this.image_remarks = image_remarks;
    }

    /**
     * remarks is filled by both the 28- and 11-argument constructors, and stays null after the
     * 10-argument one.
     */
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Only the 2-argument constructor or setLast_update_date_time sets this value.
     */
    public String getLast_update_date_time() {
        return last_update_date_time;
    }

    public void setLast_update_date_time(String last_update_date_time) {
        this.last_update_date_time = last_update_date_time;
    }

    /**
     * qr_code and demo_kit_image are filled only by the 11-argument constructor or by their
     * setters.
     */
    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getDemo_kit_image() {
        return demo_kit_image;
    }

    public void setDemo_kit_image(String demo_kit_image) {
        this.demo_kit_image = demo_kit_image;
    }
}
