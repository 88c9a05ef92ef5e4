package com.renvonor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Each reader method clears and refills one of these field lists and returns that list, not a new
 * one. A caller therefore gets the same object on every call, and its contents are replaced by the
 * next call, so rows that must outlive a call have to be copied first.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private final ArrayList<GPSHandler> gpslist = new ArrayList<GPSHandler>();
    private final ArrayList<GPSHandler> gps_second_list = new ArrayList<GPSHandler>();
    private final ArrayList<GPSHandler> firebase_gps_list = new ArrayList<GPSHandler>();
    private final ArrayList<CheckinDetails> checkin_list = new ArrayList<CheckinDetails>();
    private final ArrayList<CheckinDetails> visit_list = new ArrayList<CheckinDetails>();
    private final ArrayList<Newuserdetails> newuser_list = new ArrayList<Newuserdetails>();
    private final ArrayList<CheckoutDetails> checkout_list = new ArrayList<CheckoutDetails>();
    private final ArrayList<OrderDeatils> order_list = new ArrayList<OrderDeatils>();
    private final ArrayList<Newuserdetails> states_list = new ArrayList<Newuserdetails>();

    //*************************** DatabaseHandler For GPS Details Tabel
    // ***************************************//

    // ***************************** Delete GPS Data **********************************
    public void deleteGPS(int gpsid)
    {
    	System.out.println("delete method");
    	SQLiteDatabase db = this.getWritableDatabase();
        // Only rows whose gpsid equals the given value are removed, and a missing id changes
        // nothing. With no catch here, a failure to open the database reaches the caller.
        db.delete("gps_details", "gpsid = ?",
                new String[] { String.valueOf(gpsid) });
    }
    
    public void deleteSecondGPS(int gpsid)
    {
    	System.out.println("delete method");
    	SQLiteDatabase db = this.getWritableDatabase();
        // This works like deleteGPS but on second_gps_details. Deleting from one table never
        // touches the other.
        db.delete("second_gps_details", "gpsid = ?",
                new String[] { String.valueOf(gpsid) });
    }
    

    // ****************************** Get GPS Details ***********************
    public ArrayList<GPSHandler> Get_GPS() {
        try {
        	// Clearing first keeps rows from an earlier call out of the new result. Because of
        	// this, the list the previous caller holds is emptied too.
        	gpslist.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM gps_details";

            // A writable handle is opened even though this only reads. The open may create or
            // upgrade the database, and since it happens inside the try, an open failure yields
            // the empty list.
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	GPSHandler gps = new GPSHandler();
                    // Columns are read by position from SELECT *, so indexes 0 to 8 must follow
                    // the table's column order. Adding or moving a column shifts every later
                    // field. parseInt throws on a null or non-numeric id. The catch then returns
                    // only the rows added before that row.
                    gps.setId(Integer.parseInt(cursor.getString(0)));
                    gps.setLat(cursor.getString(1));
                    gps.setLon(cursor.getString(2));
                    gps.setCoordinate_types(cursor.getString(3));
                    gps.setTimestamp(cursor.getString(4));
                    gps.setBatterystatus(cursor.getString(5));
                    gps.setGpsflag(cursor.getString(6));
                    gps.setInternetflag(cursor.getString(7));
                    gps.setNetwork_state(cursor.getString(8));
                    
               
                    gpslist.add(gps);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Any failure, including the database not opening, is printed and swallowed. An empty
            // list can mean either no rows or an error.
            System.out.println("all_contact" + e);
        }
        return gpslist;
    }
    
    
    public ArrayList<GPSHandler> Get_Second_GPS() {
        try {
        	gps_second_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM second_gps_details";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	GPSHandler gps = new GPSHandler();
                    // This relies on second_gps_details keeping the same nine-column order as
                    // gps_details, because it fills the same setters by the same indexes.
                    gps.setId(Integer.parseInt(cursor.getString(0)));
                    gps.setLat(cursor.getString(1));
                    gps.setLon(cursor.getString(2));
                    gps.setCoordinate_types(cursor.getString(3));
                    gps.setTimestamp(cursor.getString(4));
                    gps.setBatterystatus(cursor.getString(5));
                    gps.setGpsflag(cursor.getString(6));
                    gps.setInternetflag(cursor.getString(7));
                    gps.setNetwork_state(cursor.getString(8));
                    
               
                    gps_second_list.add(gps);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return gps_second_list;
    }
    // ******************************** Get GPS History For Firebase **************************************

    public ArrayList<GPSHandler> Get_FIREBASE_GPS_HISTORY() {
        try {
            firebase_gps_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM firebase_gps_deatils_table";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	GPSHandler firebase_gps = new GPSHandler();
                	// This table has 11 columns, 0 to 10. The first nine follow the same order as
                	// gps_details but go to the firebase-specific setters, and 9 and 10 have no
                	// counterpart there.
                	firebase_gps.setId(Integer.parseInt(cursor.getString(0)));
                	firebase_gps.setFirebase_gps_latitude(cursor.getString(1));
                	firebase_gps.setFirebase_gps_longitude(cursor.getString(2));
                	firebase_gps.setFirebase_coordinates_type(cursor.getString(3));
                	firebase_gps.setFirebase_gps_timestamp(cursor.getString(4));
                	firebase_gps.setFirebase_battery_status(cursor.getString(5));
                	firebase_gps.setFirebase_gps_flag(cursor.getString(6));
            	    firebase_gps.setFirebase_internet_flag(cursor.getString(7));
            	    firebase_gps.setFirebase_network_state(cursor.getString(8));
            	    firebase_gps.setFirebase_location_opertor(cursor.getString(9));
            	    firebase_gps.setFirebase_gps_refresh_date_time(cursor.getString(10));


                    firebase_gps_list.add(firebase_gps);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return firebase_gps_list;
    }


    // ******************************** Delete GPS History **************************************

    public void Delete_firebase_gps_history() {

        SQLiteDatabase db = this.getWritableDatabase();

        // A null where clause deletes every row in the table, not a selection.
        db.delete("firebase_gps_deatils_table", null, null);
    }

    // *************************** DatabaseHandler For Delete Check-In
    // ***************************************//

    public void Delete_CHECKIN(int checkinid)
    {
    	System.out.println("in delet checkin");
    	SQLiteDatabase db = this.getWritableDatabase();
        // Rows are deleted by chid, the same key update_chekinByID matches on. No match leaves the
        // table unchanged.
        db.delete("checkin_details", "chid = ?",
                new String[] { String.valueOf(checkinid) });
    }
    
    // *************************** DatabaseHandler For Delete Visit
    // ***************************************//

    public void Delete_Visit(String visitid)
    {
    	System.out.println("in delet checkin");
    	SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as an argument, so its text is compared as a value and not parsed as
        // SQL. Every row sharing this key_new_user_unique_id is removed, and no match leaves the
        // table unchanged.
        db.delete("visit_offline", "key_new_user_unique_id = ?",
                new String[] {visitid});
    }
    public void Delete_Visit_DateWise(String visitdate)
    {
        try {
            System.out.println("in delet checkin");
            SQLiteDatabase db = this.getWritableDatabase();
            // The comparison is on the stored text, so visitdate must match the stored format
            // character for character or nothing is deleted. Any exception, including a failure to
            // open the database, is dropped without a trace.
            db.delete("visit_offline", "key_visit_date = ?",
                    new String[]{visitdate});
        }
        catch(Exception e)
        {}
    }

    // ******************************** DatabaseHandler For Get Check-In
    // **************************************//

    public ArrayList<CheckinDetails> Get_CHECKIN() {
        try {
        	checkin_list.clear();
            // Select All Query
            System.out.println("in get checkin");
            String selectQuery = "SELECT  * FROM checkin_details";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	CheckinDetails checkinDetails = new CheckinDetails();
                    checkinDetails.setCheckinid(Integer.parseInt(cursor.getString(0)));
                    checkinDetails.setCheckindealerrecid(cursor.getString(1));
                    checkinDetails.setCheckindealertype(cursor.getString(2));
                    checkinDetails.setCheckinlatitude(cursor.getString(3));
                    checkinDetails.setCheckinlongitude(cursor.getString(4));
                    checkinDetails.setCheckincordinate(cursor.getString(5));
                    checkinDetails.setCheckintime(cursor.getString(6));
                    checkinDetails.setCheckdealercode(cursor.getString(7));
                    checkinDetails.setChckin_new_user_unique_id(cursor.getString(8));
                    checkinDetails.setCheck_in_dealer_name(cursor.getString(9));
                    checkinDetails.setDealer_branch_recid(cursor.getString(10));
                    checkinDetails.setDealer_region_recid(cursor.getString(11));
                    checkinDetails.setCheckin_beat_execution_recid(cursor.getString(12));
                    checkinDetails.setCheckin_beat_assign_recid(cursor.getString(13));
                    checkinDetails.setCheckin_beat_date(cursor.getString(14));
                    checkinDetails.setCheckin_beat_recid(cursor.getString(15));
                    checkinDetails.setCheckin_beat_extra_value(cursor.getString(16));
                    // Index 17 is the last column read, so the table needs at least 18 columns. A
                    // narrower table throws on the first row, and the empty catch returns the list
                    // as filled so far. Unlike the text columns before it, this one is read as
                    // int.
                    checkinDetails.setInttimestamp(cursor.getInt(17));
                    
               
                    checkin_list.add(checkinDetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
        }
        return checkin_list;
    }
    
    public ArrayList<CheckinDetails> Get_Visit_Details() {
        try {
        	visit_list.clear();
            // Select All Query
            System.out.println("in get checkin");
            String selectQuery = "SELECT  * FROM visit_offline";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	CheckinDetails checkinDetails = new CheckinDetails();
                    // This reader expects 26 columns, indexes 0 to 25, in table order. A
                    // non-numeric or null id in column 0 ends the loop through the silent catch
                    // below.
                    checkinDetails.setCheckinid(Integer.parseInt(cursor.getString(0)));
                    checkinDetails.setCheckin_dealer_recid(cursor.getString(1));
                    checkinDetails.setCheckin_dealer_type(cursor.getString(2));
                    checkinDetails.setCheckin_dealer_code(cursor.getString(3));
                    checkinDetails.setCheckin_dealername(cursor.getString(4));
                    checkinDetails.setCheckin_gpslat(cursor.getString(5));
                    checkinDetails.setCheckin_gpslonge(cursor.getString(6));
                    checkinDetails.setCoordinates_type(cursor.getString(7));
                    checkinDetails.setCurrenttimestamp(cursor.getString(8));
                    checkinDetails.setNew_user_unique_id(cursor.getString(9));
                    checkinDetails.setAdd_hoc_visit(cursor.getString(10));
                    checkinDetails.setCheckin_date_ist(cursor.getString(11));
                    checkinDetails.setCheckin_time_ist(cursor.getString(12));
                    checkinDetails.setCheckin_timezone_date_time(cursor.getString(13));
                    checkinDetails.setCheckout_date(cursor.getString(14));
                    checkinDetails.setCheckout_time_ist(cursor.getString(15));
                    checkinDetails.setCheckout_gpslat(cursor.getString(16));
                    checkinDetails.setCheckout_gpslonge(cursor.getString(17));
                    checkinDetails.setChekout_revisitdate(cursor.getString(18));
                    checkinDetails.setCheckout_revisit_time(cursor.getString(19));
                    checkinDetails.setCheckout_revisit_remarks(cursor.getString(20));
                    checkinDetails.setCheckout_business_remarks(cursor.getString(21));
                    checkinDetails.setCheckout_how_vist(cursor.getString(22));
                    checkinDetails.setCheckout_visit_purpose_name(cursor.getString(23));
                    checkinDetails.setCheckout_visit_purpose_id(cursor.getString(24));
                    checkinDetails.setVisit_date(cursor.getString(25));
                    
               
                    visit_list.add(checkinDetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
        }
        return visit_list;
    }
    




    public int Get_Total_Checkindata() {

        String selectQuery_contact = "SELECT  * FROM checkin_details";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor ccountt = db.rawQuery(selectQuery_contact, null);
        // getCount walks the whole SELECT * result to count it and returns 0 for an empty table.
        // Unlike the list readers, an open or query failure here is not caught and reaches the
        // caller.
        int totalcont = ccountt.getCount();
        return totalcont;

    }
    

    public void update_chekinByID(int id, String ch_dealer_id, String ch_d_type, String ch_lat,
                                  String ch_longitude, String ch_coordinates, String dealer_code,String new_user_id,
                                  String chekin_name, String checkin_branch_recid,String checkin_region_recid,String checkin_beat_execution_recid,String checkin_beat_assign_recid,String checkin_beat_date,String checkin_beat_recid,String checkin_beat_extra_value, String timestamp) {
 
        // Only the columns put below change, and any other column in the row keeps its stored
        // value. Rows are matched by chid. Because id is an int, the text joined into the where
        // clause can only be a number. The timestamp argument is stored in chtime.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put("chdealerid", ch_dealer_id);
        values.put("chdealertype", ch_d_type);
        values.put("chlatitude", ch_lat);
        values.put("chlongitude", ch_longitude);
        values.put("chcordinate", ch_coordinates);
        values.put("chtime", timestamp);
        values.put("chdealercode", dealer_code);
        values.put("ch_new_user_id", new_user_id);
        values.put("checkin_dealer_name",chekin_name);
        values.put("checkin_dealer_branch_recid",checkin_branch_recid);
        values.put("checkin_dealer_region_recid",checkin_region_recid);
        values.put("checkin_beat_excution_recid",checkin_beat_execution_recid);
        values.put("checkin_beat_assign_recid",checkin_beat_assign_recid);
        values.put("checkin_beat_date",checkin_beat_date);
        values.put("checkin_beat_recid",checkin_beat_recid);
        values.put("checkin_beat_extra_value",checkin_beat_extra_value);
 
        // updating row
        db.update("checkin_details", values, "chid="+id, null);
    }
    
    
    
    // *************************** DatabaseHandler For State Table
    // ***************************************//

    public ArrayList<Newuserdetails> Get_States() {
        try {
            // Get_city clears and fills this same states_list, so a list returned here is emptied
            // and refilled with city rows as soon as Get_city runs, and the same happens the other
            // way round.
            states_list.clear();
            // Select All Query
            System.out.println("in get newuserin");
            String selectQuery = "SELECT  * FROM table_states";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	Newuserdetails statesdetails = new Newuserdetails();
                	statesdetails.setNewid(Integer.parseInt(cursor.getString(0)));
                	statesdetails.setStateid(cursor.getString(1));
                	statesdetails.setStatename(cursor.getString(2));
               
                    states_list.add(statesdetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return states_list;
    }

    // *************************** DatabaseHandler For Delete States
    // ***************************************//

    public void Delete_states() {
    	SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause empties table_states completely.
        db.delete("table_states", null, null);
    }

    // *************************** DatabaseHandler Table for city


    public ArrayList<Newuserdetails> Get_city() {
        try {
            // This shares states_list with Get_States. City rows and state rows never sit in the
            // list together, and whichever method ran last decides what a held reference contains.
            states_list.clear();
            // Select All Query
            System.out.println("in get newuserin");
            String selectQuery = "SELECT  * FROM table_city";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	Newuserdetails statesdetails = new Newuserdetails();
                	statesdetails.setNewid(Integer.parseInt(cursor.getString(0)));
                	statesdetails.setState_city_id(cursor.getString(1));
                	statesdetails.setState_city_name(cursor.getString(2));
                	statesdetails.setState_city_pincode(cursor.getString(3));

                    states_list.add(statesdetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return states_list;
    }

    // *************************** DatabaseHandler For Delete City
    // ***************************************//

    public void Delete_city() {
    	SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause empties table_city completely.
        db.delete("table_city", null, null);
    }
    
    
// *************************** DatabaseHandler For new user deatils
    
public ArrayList<Newuserdetails> Get_NEWUSER() {
    try {
    	newuser_list.clear();
        // Select All Query
        System.out.println("in get newuserin");
        String selectQuery = "SELECT  * FROM newuser_details";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Newuserdetails newuserdetails = new Newuserdetails();
            	// The table must provide 22 columns, indexes 0 to 21, in this order. A bad id in
            	// column 0 stops the loop, and the catch logs it.
            	newuserdetails.setNewid(Integer.parseInt(cursor.getString(0)));
            	newuserdetails.setNewdealername(cursor.getString(1));
            	newuserdetails.setNewaddress(cursor.getString(2));
            	newuserdetails.setNewcityname(cursor.getString(3));
            	newuserdetails.setNewpincode(cursor.getString(4));
            	newuserdetails.setNewstate(cursor.getString(5));
            	newuserdetails.setNewstdcode(cursor.getString(6));
            	newuserdetails.setNewphonenumber(cursor.getString(7));
            	newuserdetails.setNewemailid(cursor.getString(8));
            	newuserdetails.setNewcontactperson(cursor.getString(9));
            	newuserdetails.setNewisdcode(cursor.getString(10));
            	newuserdetails.setNewmobileno(cursor.getString(11));
            	newuserdetails.setNewremark(cursor.getString(12));
            	newuserdetails.setNewcityclass(cursor.getString(13));
            	newuserdetails.setNewlat(cursor.getString(14));
            	newuserdetails.setNewlonge(cursor.getString(15));
            	newuserdetails.setNewusertime(cursor.getString(16));
            	newuserdetails.setNewusertype(cursor.getString(17));
            	newuserdetails.setLink_distributor_recid(cursor.getString(18));
            	newuserdetails.setLink_retailer_recid(cursor.getString(19));
            	newuserdetails.setGst_number(cursor.getString(20));
            	newuserdetails.setNew_user_unique_id(cursor.getString(21));
                newuser_list.add(newuserdetails);
            } while (cursor.moveToNext());
        }

        cursor.close();

    } catch (Exception e) {
        Log.e("all_contact", "" + e);
    }
    return newuser_list;
}

// *************************** DatabaseHandler For Delete NEWUSER
// ***************************************//

public void Delete_NEWUSER(int newuserid)
{
	System.out.println("in delet NEWUSER");
	SQLiteDatabase db = this.getWritableDatabase();
    // This deletes by the id column, which Get_NEWUSER reads at index 0 as newid.
    db.delete("newuser_details", "id = ?",
            new String[] { String.valueOf(newuserid) });
}
    
    
    
    public int Get_Total_Newuserdata() {

        String selectQuery_contact = "SELECT  * FROM newuser_details";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor ccountt = db.rawQuery(selectQuery_contact, null);
        // Same counting as for checkin_details: 0 on an empty table, and no catch around the open
        // or the query.
        int totalcont = ccountt.getCount();
        return totalcont;

    }
    
    
    
    // *************************** DatabaseHandler For Delete Check-OUT
    // ***************************************//

    public void Delete_CHECKOUT(int userid)
    {
    	System.out.println("in delet CHECKOUT");
    	SQLiteDatabase db = this.getWritableDatabase();
        // Deleting by checkoutid, the value Get_chekcout reads at index 0, removes exactly the
        // rows listed under that id.
        db.delete("checkout_details", "checkoutid = ?",
                new String[] { String.valueOf(userid) });
    }
    
    
 // *************************** DatabaseHandler For get total Checkout data
    // ***************************************//

      public int Get_Total_Checkoutdata() {

                      String selectQuery_contact = "SELECT  * FROM checkout_details";
                      SQLiteDatabase db = this.getReadableDatabase();
                      Cursor ccountt = db.rawQuery(selectQuery_contact, null);
                      // 0 when checkout_details is empty. Database errors propagate to the caller.
                      int totalcont = ccountt.getCount();
                      return totalcont;

              }

    public ArrayList<CheckoutDetails> Get_chekcout() {
        try {
        	checkout_list.clear();
            // Select All Query
            System.out.println("in get checkout");
            String selectQuery = "SELECT  * FROM checkout_details";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	CheckoutDetails checkoutDetails = new CheckoutDetails();
                    checkoutDetails.setCheckoutid(Integer.parseInt(cursor.getString(0)));
                    checkoutDetails.setCheckoutdealertype(cursor.getString(1));
                    checkoutDetails.setCheckoutdealerrecid(cursor.getString(2));
                    checkoutDetails.setCheckoutvisitorid(cursor.getString(3));
                    checkoutDetails.setCheckoutlatitude(cursor.getString(4));
                    checkoutDetails.setCheckoutlongitude(cursor.getString(5));
                    checkoutDetails.setCheckoutcordinate(cursor.getString(6));
                    checkoutDetails.setCheckindate(cursor.getString(7));
                    checkoutDetails.setChocheckintime(cursor.getString(8));
                    checkoutDetails.setCheckoutitme(cursor.getString(9));
                    // Column 10 sits between text columns but is read as int, so it must hold a
                    // number for the timestamp to mean anything.
                    checkoutDetails.setChkintimestamp(cursor.getInt(10));
                    
                    checkoutDetails.setRevisit_value(cursor.getString(11));
                    checkoutDetails.setRevisit_time(cursor.getString(12));
                    checkoutDetails.setRevisit_remarks(cursor.getString(13));
                    checkoutDetails.setBusiness_remarks(cursor.getString(14));
                    checkoutDetails.setHow_vist(cursor.getString(15));
                    checkoutDetails.setChekout_user_unique_id(cursor.getString(16));
               
                    checkout_list.add(checkoutDetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return checkout_list;
    }
    public void updatecheckout(String checkoutdealertype, String checkdealerrecid, String checkoutvisitorid, String checkoutlatitude, String checkoutlongitude, String checkoutcordinate, String checkindate, String checkintime, String checkouttime, int timestamp, String chekout_revisit_value, String chekout_revisit_time, String chekout_revisit_remarks, String chekout_business_remarks, String chekout_how_vist,String chekout_user_unique_id) {
		System.out.println("in update");
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// Each key must match the column name exactly as spelled in the checkout_details schema.
		// Get_chekcout reads these columns back by position, so this set of keys has to stay in
		// step with that column order.
		values.put("checkoutdealertype", checkoutdealertype);
		values.put("checkoutdealerrecid", checkdealerrecid);

		values.put("checkoutviistorid", checkoutvisitorid);
		values.put("checkoutlatitude", checkoutlatitude);
		values.put("checkoutlongitude", checkoutlongitude);
		values.put("checkoutcordinate", checkoutcordinate);
		values.put("checkindate", checkindate);
		values.put("checkintime", checkintime);
		values.put("checkouttime", checkouttime);
		// timestamp is both stored and used as the match key below, so callers must pass the value
		// already in the row they mean to update.
		values.put("commantimestamp", timestamp);
		values.put("checkoutrevisitvalue", chekout_revisit_value);
		values.put("checkoutrevisittime", chekout_revisit_time);
		values.put("checkoutrevisitremarks", chekout_revisit_remarks);
		values.put("checkoutbusinessremarks", chekout_business_remarks);
		values.put("checkouthowvisit", chekout_how_vist);
		values.put("chekout_user_unique_id",chekout_user_unique_id);

		System.out.println(checkoutdealertype+checkdealerrecid+checkoutvisitorid+checkoutlatitude+checkoutlongitude+checkoutcordinate+checkindate+checkintime+checkouttime+timestamp);
		// Rows are matched on commantimestamp, not on checkoutid. Every row holding that timestamp
		// gets the same values, and no row changes if none holds it. The timestamp column is
		// written back with the value it was matched on, so it stays the same.
		db.update("checkout_details", values, "commantimestamp="+timestamp, null);
	}
    


    public ArrayList<OrderDeatils> Get_ORDER() {
        try {
        	order_list.clear();
            // Select All Query
            System.out.println("in get order");
            String selectQuery = "SELECT  * FROM offline_order";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	OrderDeatils orderdetails = new OrderDeatils();
                	// This reader needs 43 columns, indexes 0 to 42, in table order. Inserting a
                	// column anywhere before 42 moves every later value into the wrong setter
                	// without any error.
                	orderdetails.setOrderid(Integer.parseInt(cursor.getString(0)));
                	orderdetails.setArrayname(cursor.getString(1));
                	orderdetails.setArraycode(cursor.getString(2));
                	orderdetails.setArrayqty(cursor.getString(3));
                	orderdetails.setArrayprice(cursor.getString(4));
                	orderdetails.setArrayremark(cursor.getString(5));
                	orderdetails.setArrayurgent(cursor.getString(6));
                	orderdetails.setArrayexist(cursor.getString(7));
                	orderdetails.setArrayproperties(cursor.getString(8));
                	orderdetails.setOrderamount(cursor.getString(9));
                	orderdetails.setOrderemark(cursor.getString(10));
                	orderdetails.setDealertype(cursor.getString(11));
                	orderdetails.setDealerid(cursor.getString(12));
                	orderdetails.setOrderlat(cursor.getString(13));
                	orderdetails.setOrderlonge(cursor.getString(14));
                	orderdetails.setVisitorid(cursor.getString(15));
                	orderdetails.setOrdercordinate(cursor.getString(16));
                	orderdetails.setMode(cursor.getString(17));
                	orderdetails.setSales_user_uniqe_id(cursor.getString(18));
                	orderdetails.setFull_fill_type(cursor.getString(19));
                	orderdetails.setFull_fill_recid(cursor.getString(20));
                	orderdetails.setFull_fill_code(cursor.getString(21));
                	orderdetails.setFull_fill_name(cursor.getString(22));
					orderdetails.setAdhoc_type(cursor.getString(23));
					orderdetails.setArray_dealer_code(cursor.getString(24));
					orderdetails.setArray_dealer_type(cursor.getString(25));
					orderdetails.setArray_dealer_recid(cursor.getString(26));
				    orderdetails.setArray_dealer_special_price(cursor.getString(27));
					orderdetails.setCreate_order_date(cursor.getString(28));
					orderdetails.setArray_crop_date(cursor.getString(29));
					orderdetails.setArray_crop_total_area(cursor.getString(30));
					orderdetails.setArray_crop_total_spilt(cursor.getString(31));
					orderdetails.setArray_crop_section(cursor.getString(32));
					orderdetails.setArray_crop_interval(cursor.getString(33));
					orderdetails.setArray_crop_remarks(cursor.getString(34));
					orderdetails.setOrder_image(cursor.getString(35));

					orderdetails.setOrder_type_with_carton(cursor.getString(36));
					orderdetails.setArray_order_price_type(cursor.getString(37));
					orderdetails.setArray_order_qty_type(cursor.getString(38));
					orderdetails.setArray_order_measurement(cursor.getString(39));
					orderdetails.setArray_order_per_cost(cursor.getString(40));
					orderdetails.setArray_order_total_cost(cursor.getString(41));

                    // The last column, 42, is read as int while every column before it is read as
                    // text.
                    orderdetails.setChkintimestamp(cursor.getInt(42));

                    
               
                    order_list.add(orderdetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return order_list;
    }
    
 // *************************** DatabaseHandler For Delete Order
    // ***************************************//

    public void Delete_ORDER(int orderid)
    {
    	System.out.println("in delet order");
    	SQLiteDatabase db = this.getWritableDatabase();
        // This deletes by orderid, the value Get_ORDER reads at index 0. A missing id leaves the
        // table unchanged.
        db.delete("offline_order", "orderid = ?",
                new String[] { String.valueOf(orderid) });
    }
    
    public int Get_Total_orderdata() {

        System.out.println("get total order");
        String selectQuery_contact = "SELECT  * FROM offline_order";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor ccountt = db.rawQuery(selectQuery_contact, null);
        // 0 when offline_order is empty. Errors opening or querying are not caught here.
        int totalcont = ccountt.getCount();
        return totalcont;

    }
	
}
