/*
 * Holds one image record in two shapes: a locally stored capture carrying raw bytes, GPS strings
 * and the image_-prefixed identifiers, and an uploaded record carrying a download URL, user and
 * sync fields. The byte-array constructors build the first shape and the URL constructors build
 * the second, while each field is also reachable through a plain getter and setter pair.
 * ImageUploadWorker reads the first shape back, uploads the bytes, then builds the second shape
 * and hands it to the Realtime Database's setValue. That call maps the object through these public
 * getters, so each getter name decides a stored key.
 */
package com.renvonor;

public class ImageSqlitGetSet {

	/**
	 * Row identifier; only the ten-argument constructor and setId assign it, so every other
	 * constructor leaves it at 0.
	 */
	int id;
	/**
	 * Raw image bytes, set only by the two byte-array constructors or the setter; the URL
	 * constructors leave it null.
	 */
	byte[] data_byte_image;
	/**
	 * Two coordinate pairs coexist: image_latitude/image_longitude belong to the byte-array shape
	 * and general_image_latitude/general_image_longitude to the URL shape; the worker copies the
	 * first pair into the second when it builds the uploaded record.
	 */
	String image_latitude,image_longitude,image_remarks,image_type,image_dealer_type,image_ktyperecid,image_visitorrecid,
			image_userunique_id,image_url,general_image_latitude,general_image_longitude,referenceid,currenttimestamp,sync,
			employee_id,user_id,sync_remarks,timezone,fid,coordinates_type,image_category_id,image_category_name,
			timezone_date_time;
	/**
	 * Reached only through its setter and getter; no constructor assigns it, so it is null unless
	 * set afterwards.
	 */
	String genral_image;
	/**
	 * Builds the URL shape without dealer fields; the parameter order (user_id first, then
	 * employee_id, image_url and so on) differs from the field declaration order, so callers must
	 * pass arguments positionally as listed here, and image_dealer_type, image_ktyperecid and the
	 * byte-array fields stay null.
	 */
	public ImageSqlitGetSet(String user_id, String  employee_id, String image_url, String general_image_latitude, String general_image_longitude, String image_remarks, String image_type,
							String referenceid, String currenttimestamp, String sync,String sync_remarks,String timezone,String coordinates_type,String fid, String image_category_id,
							String image_category_name, String timezone_date_time){
		super();
		this.image_url=image_url;
		this.general_image_latitude=general_image_latitude;
		this.general_image_longitude=general_image_longitude;
		this.image_remarks=image_remarks;
		this.image_type=image_type;
		this.referenceid=referenceid;
		this.currenttimestamp=currenttimestamp;
		this.sync=sync;
		this.employee_id=employee_id;
		this.user_id=user_id;
		this.sync_remarks=sync_remarks;
		this.timezone=timezone;
		this.fid=fid;
		this.coordinates_type=coordinates_type;
		this.image_category_id=image_category_id;
		this.image_category_name=image_category_name;
		this.timezone_date_time=timezone_date_time;



	}
	/**
	 * Same as the seventeen-argument form plus image_dealer_type and image_ktyperecid, inserted
	 * between fid and image_category_id; the worker uses this one, passing the Realtime Database
	 * push key as fid and empty strings for coordinates_type and both category fields.
	 */
	public ImageSqlitGetSet(String user_id, String  employee_id, String image_url, String general_image_latitude,
							String general_image_longitude, String image_remarks, String image_type,
							String referenceid, String currenttimestamp, String sync,String sync_remarks,String timezone,String coordinates_type,String fid,
							String image_dealer_type, String image_ktyperecid, String image_category_id, String image_category_name, String timezone_date_time){
		super();
		this.image_url=image_url;
		this.general_image_latitude=general_image_latitude;
		this.general_image_longitude=general_image_longitude;
		this.image_remarks=image_remarks;
		this.image_type=image_type;
		this.referenceid=referenceid;
		this.currenttimestamp=currenttimestamp;
		this.sync=sync;
		this.employee_id=employee_id;
		this.user_id=user_id;
		this.sync_remarks=sync_remarks;
		this.timezone=timezone;
		this.fid=fid;
		this.coordinates_type=coordinates_type;
		this.image_dealer_type=image_dealer_type;
		this.image_ktyperecid=image_ktyperecid;
		this.image_category_id=image_category_id;
		this.image_category_name=image_category_name;
		this.timezone_date_time=timezone_date_time;




	}
	/**
	 * Builds the byte-array shape without an id, so id stays 0 and the URL, user and sync fields
	 * stay null.
	 */
	public ImageSqlitGetSet(byte[] data_byte_image,String image_latitude, String image_longitude, String image_remarks, String image_type,String image_dealer_type,String image_ktyperecid,
							String image_visitorrecid, String image_userunique_id) {
		super();
		this.data_byte_image=data_byte_image;
		this.image_latitude = image_latitude;
		this.image_longitude = image_longitude;
		this.image_remarks = image_remarks;
		this.image_type = image_type;
		this.image_dealer_type=image_dealer_type;
		this.image_ktyperecid=image_ktyperecid;
		this.image_visitorrecid = image_visitorrecid;
		this.image_userunique_id = image_userunique_id;




	}
    /**
     * Same as the nine-argument form but also sets id, which the worker later passes to the local
     * delete once the upload is recorded.
     */
    public ImageSqlitGetSet(int id,byte[] data_byte_image,String  image_latitude, String  image_longitude, String image_remarks, String image_type
            ,String image_dealer_type,String image_ktyperecid,String image_visitorrecid, String image_userunique_id) {
        super();
        this.id = id;
        this.data_byte_image=data_byte_image;
        this.image_latitude = image_latitude;
        this.image_longitude = image_longitude;
        this.image_remarks = image_remarks;
        this.image_type = image_type;
        this.image_dealer_type=image_dealer_type;
        this.image_ktyperecid=image_ktyperecid;
        this.image_visitorrecid = image_visitorrecid;
        this.image_userunique_id = image_userunique_id;


    }

	/**
	 * Leaves every field at its default; Firebase's class mapper needs a no-argument constructor
	 * to create instances when reading records back.
	 */
	public ImageSqlitGetSet() {
		super();


	}
    /**
     * When the object goes through setValue, this getter's name yields the stored key
     * "genral_image", spelled as here.
     */
    public String getGenral_image() {
        return genral_image;
    }

    public void setGenral_image(String genral_image) {
        this.genral_image = genral_image;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

	public String getImage_latitude() {
		return image_latitude;
	}

	public void setImage_latitude(String image_latitude) {
		this.image_latitude = image_latitude;
	}

	public String getImage_longitude() {
		return image_longitude;
	}

	public void setImage_longitude(String image_longitude) {
		this.image_longitude = image_longitude;
	}

	public String getImage_remarks() {
		return image_remarks;
	}

	public void setImage_remarks(String image_remarks) {
		this.image_remarks = image_remarks;
	}

	public String getImage_type() {
		return image_type;
	}

	public void setImage_type(String image_type) {
		this.image_type = image_type;
	}



	public String getImage_dealer_type() {
		return image_dealer_type;
	}
	public void setImage_dealer_type(String image_dealer_type) {
		this.image_dealer_type = image_dealer_type;
	}

	public String getImage_ktyperecid() {
		return image_ktyperecid;
	}
	public void setImage_ktyperecid(String image_ktyperecid) {
		this.image_ktyperecid = image_ktyperecid;
	}

	public String getImage_visitorrecid() {
		return image_visitorrecid;
	}

	public void setImage_visitorrecid(String image_visitorrecid) {
		this.image_visitorrecid = image_visitorrecid;
	}

	public String getImage_userunique_id() {
		return image_userunique_id;
	}

	public void setImage_userunique_id(String image_userunique_id) {
		this.image_userunique_id = image_userunique_id;
	}

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public String getGeneral_image_latitude() {
		return general_image_latitude;
	}

	public void setGeneral_image_latitude(String general_image_latitude) {
		this.general_image_latitude = general_image_latitude;
	}

	public String getGeneral_image_longitude() {
		return general_image_longitude;
	}

	public void setGeneral_image_longitude(String general_image_longitude) {
		this.general_image_longitude = general_image_longitude;
	}

	public String getReferenceid() {
		return referenceid;
	}

	public void setReferenceid(String referenceid) {
		this.referenceid = referenceid;
	}

	public String getCurrenttimestamp() {
		return currenttimestamp;
	}

	public void setCurrenttimestamp(String currenttimestamp) {
		this.currenttimestamp = currenttimestamp;
	}

	public String getSync() {
		return sync;
	}

	public void setSync(String sync) {
		this.sync = sync;
	}

	public String getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(String employee_id) {
		this.employee_id = employee_id;
	}

	public String getSync_remarks() {
		return sync_remarks;
	}

	public void setSync_remarks(String sync_remarks) {
		this.sync_remarks = sync_remarks;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}
	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	public String getCoordinates_type() {
		return coordinates_type;
	}

	public void setCoordinates_type(String coordinates_type) {
		this.coordinates_type = coordinates_type;
	}


	public String getImage_category_id() {
		return image_category_id;
	}
	public void setImage_category_id(String image_category_id) {
		this.image_category_id = image_category_id;
	}
	public String getImage_category_name() {
		return image_category_name;
	}
	public void setImage_category_name(String image_category_name) {
		this.image_category_name = image_category_name;
	}

	public String getTimezone_date_time() {
		return timezone_date_time;
	}
	public void setTimezone_date_time(String timezone_date_time) {
		this.timezone_date_time = timezone_date_time;
	}

	/**
	 * Returns the stored array itself rather than a copy, so writes through the returned reference
	 * change this object.
	 */
	public byte[] getData_byte_image() {
		return data_byte_image;
	}

	public void setData_byte_image(byte[] data_byte_image) {
		this.data_byte_image = data_byte_image;
	}
}
