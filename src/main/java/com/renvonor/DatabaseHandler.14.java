package com.renvonor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Each getter clears and refills one of these fields and returns the field itself, not a copy.
     * A list a caller got earlier is emptied and refilled by the next call to the same getter, and
     * it is shared by every caller of this handler.
     */
    private final ArrayList<SalesGroup> dealer_product_list = new ArrayList<SalesGroup>();
    private final ArrayList<Farmerdetails> farmer_list = new ArrayList<Farmerdetails>();
    private final ArrayList<FarmerItem> farmer_history_list = new ArrayList<FarmerItem>();
    private final ArrayList<FarmerItem> soilhealth_history_list = new ArrayList<FarmerItem>();
    private final ArrayList<Dealerdeatiles> dealer_list = new ArrayList<Dealerdeatiles>();
    private final ArrayList<Notificatiocdetails> notification_list = new ArrayList<Notificatiocdetails>();
    private final ArrayList<AssetsItem> asset_name_list = new ArrayList<AssetsItem>();
    private final ArrayList<AssetsItem> asset_structure_list = new ArrayList<AssetsItem>();
    private final ArrayList<AssetsItem> team_name_list = new ArrayList<AssetsItem>();
    private final ArrayList<AssetsItem> working_with_employee_list = new ArrayList<AssetsItem>();

    // Getting All Asset Names
    public ArrayList<AssetsItem> Get_ASSET_NAME() {
        // If any row fails, for example a null or non-numeric id in column 0, the catch only logs.
        // The method then returns the rows added so far, which may be none. An empty table skips
        // the loop and returns an empty list.
        try {
            asset_name_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_asset";

            // Reads open the database through getWritableDatabase. The first call may create or
            // upgrade the database file before the query runs.
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    AssetsItem pl = new AssetsItem();
                    // Every column is read by position because the query is "SELECT *". Column 0
                    // must parse as an int. The setters' order must match the table's column order
                    // (0 to 6 here). Adding, removing or reordering a column in the schema shifts
                    // every later field.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setAsset_name(cursor.getString(1));
                    System.out.println("assetnameeeeee==" + cursor.getString(1));
                    pl.setAsset_recid(cursor.getString(2));
                    pl.setAsset_dealer_recid(cursor.getString(3));
                    pl.setAsset_dealer_type(cursor.getString(4));
                    pl.setAsset_total_record(cursor.getString(5));
                    pl.setAssetCurrentDateTime(cursor.getString(6));
                    asset_name_list.add(pl);
                } while (cursor.moveToNext());
            }
            // This is reached only when every row loads. On an exception the catch runs instead
            // and this line is skipped.
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return asset_name_list;
    }

    // delete all assets name
    public void delete_assets_name() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row in the table. This is used to clear the local copy
        // before it is filled again.
        db.delete("table_asset", null, null);
    }

    // Getting All Asset Structure
    public ArrayList<AssetsItem> Get_ASSET_STRUCTURE() {
        try {
            asset_structure_list.clear();
            String selectQuery = "SELECT  * FROM table_asset_structure";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    AssetsItem pl = new AssetsItem();
                    // This reads 5 columns, indexes 0 to 4. The layout differs from table_asset,
                    // so the two getters cannot share a mapping.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setAsset_structure_name(cursor.getString(1));
                    System.out.println("assetnameeeeee==" + cursor.getString(1));
                    pl.setAsset_structure_recid(cursor.getString(2));
                    pl.setAsset_data_structure(cursor.getString(3));
                    pl.setAsset_structure_extra_value(cursor.getString(4));
                    asset_structure_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return asset_structure_list;
    }

    // delete all assets Structure
    public void delete_assets_structure() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_asset_structure", null, null);
    }

    //--------   Team Name

    // Getting All Team Name
    public ArrayList<AssetsItem> Get_TEAM_NAME() {
        try {
            team_name_list.clear();
            String selectQuery = "SELECT  * FROM table_team";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    AssetsItem pl = new AssetsItem();
                    // This reads 4 columns, indexes 0 to 3. Column 1 is the team name and columns
                    // 2 and 3 are one employee, so a team with several employees appears as
                    // several items.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setTeam_name(cursor.getString(1));
                    System.out.println("assetnameeeeee==" + cursor.getString(1));
                    pl.setTeam_employee_name(cursor.getString(2));
                    pl.setTeam_employee_recid(cursor.getString(3));

                    team_name_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return team_name_list;
    }

    // delete all team name
    public void delete_team_name() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_team", null, null);
    }

    // Getting All Working With Employees
    public ArrayList<AssetsItem> GET_WORKING_WITH_EMPLOYEE() {
        try {
            working_with_employee_list.clear();
            String selectQuery = "SELECT  * FROM table_working_with_employee";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    AssetsItem pl = new AssetsItem();
                    // This reads 11 columns, indexes 0 to 10. The last-location latitude,
                    // longitude and time sit at 6, 7 and 8 and are kept as strings.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setEmployee_name(cursor.getString(1));
                    System.out.println("assetnameeeeee==" + cursor.getString(1));
                    pl.setEmp_designation(cursor.getString(2));
                    pl.setEmployee_id(cursor.getString(3));
                    pl.setEmp_mobile_number(cursor.getString(4));
                    pl.setAttendance_type(cursor.getString(5));
                    pl.setLast_location_latitude(cursor.getString(6));
                    pl.setLast_location_longitude(cursor.getString(7));
                    pl.setLast_location_time(cursor.getString(8));
                    pl.setEmp_extra1(cursor.getString(9));
                    pl.setEmp_extra2(cursor.getString(10));
                    working_with_employee_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return working_with_employee_list;
    }

    // delete working emp
    public void delete_working_emp() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_working_with_employee", null, null);
    }

    // Getting All Dealer with product
    public ArrayList<SalesGroup> Get_DEALER_WITH_PRODUCT() {
        try {
            dealer_product_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM dealer_with_product_table";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesGroup pl = new SalesGroup();
                    // This reads 9 columns, indexes 0 to 8. The dealer name at index 6 comes after
                    // the product and dealer ids, not first as in dealer_table.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setDealer_product_recid(cursor.getString(1));
                    System.out.println("nameeeeee==" + cursor.getString(1));
                    pl.setDealer_product_code(cursor.getString(2));
                    System.out.println("setDealer_product_code==" + cursor.getString(2));
                    pl.setDealer_type(cursor.getString(3));
                    System.out.println("setDealer_type==" + cursor.getString(3));
                    pl.setDealer_code(cursor.getString(4));
                    pl.setDealer_recid(cursor.getString(5));
                    pl.setDealer_name(cursor.getString(6));
                    pl.setDealer_wise_price(cursor.getString(7));
                    pl.setDealer_extra_variable(cursor.getString(8));
                    dealer_product_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return dealer_product_list;
    }

    // delete dealer with product
    public void deleteDealer_with_product() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("dealer_with_product_table", null, null);
    }
    // Getting All Dealer with product end

    // Getting All Farmer crop History
    public ArrayList<FarmerItem> Get_FARMER_HISTORY() {
        try {
            farmer_history_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_farmer_crop_history";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    FarmerItem pl = new FarmerItem();
                    // This reads 6 columns, indexes 0 to 5. Column 1 is the farmer code, which
                    // links these rows to a farmer.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setFarmer_code(cursor.getString(1));
                    System.out.println("nameeeeee==" + cursor.getString(1));
                    pl.setFarmer_date_asia(cursor.getString(2));
                    pl.setFarmer_crop_information(cursor.getString(3));
                    pl.setFarmer_total_area(cursor.getString(4));
                    pl.setFarmer_total_spilt(cursor.getString(5));
                    farmer_history_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return farmer_history_list;
    }

    // delete farmer crop history
    public void deleteFarmercrophistory() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_farmer_crop_history", null, null);
    }

    // Getting All Soil Health History
    public ArrayList<FarmerItem> Get_SOILHEALTH_HISTORY() {
        try {
            soilhealth_history_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_soil_health_history";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    FarmerItem pl = new FarmerItem();
                    // This reads 9 columns, indexes 0 to 8. All soil and water readings stay as
                    // strings, and no numeric parsing happens beyond the id.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setFarmer_code(cursor.getString(1));
                    System.out.println("nameeeeee==" + cursor.getString(1));
                    pl.setSoil_health_date(cursor.getString(2));
                    pl.setSoil_ph(cursor.getString(3));
                    pl.setSoil_moisture(cursor.getString(4));
                    pl.setSoil_temperature(cursor.getString(5));
                    pl.setWater_ph(cursor.getString(6));
                    pl.setSoil_health_card(cursor.getString(7));
                    pl.setSoil_health_image(cursor.getString(8));
                    soilhealth_history_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return soilhealth_history_list;
    }

    // delete Soil Health History
    public void deletesoilHealthhistory() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_soil_health_history", null, null);
    }

    // Getting All Farmers
    public ArrayList<Farmerdetails> Get_FARMER() {
        try {
            farmer_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM farmer_table";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Farmerdetails pl = new Farmerdetails();
                    // This reads 29 columns, indexes 0 to 28. The first 25 follow the same order
                    // as dealer_table, so the same setter names are reused. Index 25 onward holds
                    // farmer-only fields.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setDealer_name(cursor.getString(1));
                    System.out.println("nameeeeee==" + cursor.getString(1));
                    pl.setDealer_code(cursor.getString(2));
                    pl.setDealer_city(cursor.getString(3));
                    pl.setDealer_type(cursor.getString(4));
                    pl.setDealer_type_recid(cursor.getString(5));

                    pl.setAsk_for_gps(cursor.getString(6));

                    pl.setDist_mobile(cursor.getString(7));
                    pl.setDist_contactperson(cursor.getString(8));
                    pl.setDist_contactadress(cursor.getString(9));
                    pl.setDist_latitude(cursor.getString(10));
                    pl.setDist_longitude(cursor.getString(11));
                    pl.setDealer_favourite(cursor.getString(12));
                    pl.setDealer_branch_recid(cursor.getString(13));
                    pl.setDealer_region_recid(cursor.getString(14));
                    pl.setDealer_category_type(cursor.getString(15));
                    pl.setDistCurrentDateTime(cursor.getString(16));
                    pl.setDealer_offline_id(cursor.getString(17));
                    pl.setDealer_visit_done(cursor.getString(18));
                    pl.setDealer_extra_value(cursor.getString(19));
                    pl.setDealer_extra_value1(cursor.getString(20));
                    // From index 21 the column layout is shared with Get_DEALER. Any change to one
                    // table's column order must be checked against the other method.
                    pl.setReatiler_link_recid(cursor.getString(21));
                    pl.setDistributor_link_recid(cursor.getString(22));
                    pl.setDealer_sync_category_recid(cursor.getString(23));
                    pl.setDealer_sync_category_name(cursor.getString(24));
                    pl.setFarmer_image_string(cursor.getString(25));
                    pl.setLast_mobile_verify_date(cursor.getString(26));
                    pl.setLast_visit_date_time(cursor.getString(27));
                    pl.setLast_kyc_update_date_time(cursor.getString(28));
                    farmer_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return farmer_list;
    }

/**
 * Same full-table delete as the others. Any exception is caught and dropped, so a caller cannot
 * tell whether the rows were removed.
 */
public void deleteFarmer() {
    try {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("farmer_table", null, null);
    } catch (Exception e) {

    }
}

/**
 * Update the farmer row matching the given farmer code
 */
public void update_farmer(int id, String farmer_name, String farmer_code,
                              String farmer_city, String farmer_type, String farmer_type_recidd, String askfor_gps, String mobileNumber, String contactPerson,
                              String adress, String dealer_latitude, String dealer_longitude, String favourite, String branch_recid, String region_recid, String category_type, String withDateTime, String offline_visit_id, String visit_done, String extra_value, String extra_value1) {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("farmer_dealername", farmer_name); // farmer_name
    values.put("farmer_code", farmer_code); // farmer_code
    values.put("farmer_city", farmer_city); // farmer_city
    values.put("farmer_type", farmer_type); // dealer_type
    values.put("farmer_type_recidd", farmer_type_recidd); // farmer_type_recidd
    values.put("farmer_ask_for_gps", askfor_gps); // ask_for_gps
    values.put("farmer_mobile", mobileNumber); // farmer_mobile
    values.put("farmer_contact_person", contactPerson); // farmer_contact_person
    values.put("farmer_adress", adress); // farmer_adress
    values.put("farmer_latitude", dealer_latitude); // dealer_latitude
    values.put("farmer_longitude", dealer_longitude); // dealer_longitude
    values.put("farmer_favorite", favourite); // favourite
    values.put("farmer_branch_recid", branch_recid); // branch_recid
    values.put("farmer_region_recid", region_recid); // region_recid
    values.put("farmer_category_type", category_type); // category_type
    System.out.println("databasedealer_favourite" + favourite);
    System.out.println("databasedealercode" + farmer_code);
    // dateTime
    values.put("farmer_currentdate", withDateTime); // currentdaytime
    // add farmer offline visit
    values.put("farmer_offline_visit_id", offline_visit_id); //add offline visit
    values.put("dealer_visit_done", visit_done); // dealer_visit_done
    values.put("dealer_extra_value", extra_value); //  extra_value
    values.put("dealer_extra_value1", extra_value1); // extra_value1

    values.put("dealer_currentdate", withDateTime); // currentdaytime
    // Rows are matched on the dealer_code column of farmer_table, using the farmer_code argument
    // as the value. Every matching row is updated. If none match, nothing is written and no row is
    // inserted. A null farmer_code becomes the text "null" through String.valueOf.
    db.update("farmer_table", values, "dealer_code=?", new String[]{String.valueOf(farmer_code)});

}


// end of farmer table
// Getting All Dealers
public ArrayList<Dealerdeatiles> Get_DEALER() {
    try {
        dealer_list.clear();
        // Select All Query
        String selectQuery = "SELECT  * FROM dealer_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Dealerdeatiles pl = new Dealerdeatiles();
                // This reads 38 columns, indexes 0 to 37. The mapping only holds while
                // dealer_table keeps exactly this column order. Columns 25 to 37 exist here but
                // not in farmer_table.
                pl.setId(Integer.parseInt(cursor.getString(0)));
                pl.setDealer_name(cursor.getString(1));
                System.out.println("nameeeeee==" + cursor.getString(1));
                pl.setDealer_code(cursor.getString(2));
                pl.setDealer_city(cursor.getString(3));
                pl.setDealer_type(cursor.getString(4));
                pl.setDealer_type_recid(cursor.getString(5));

                pl.setAsk_for_gps(cursor.getString(6));

                pl.setDist_mobile(cursor.getString(7));
                pl.setDist_contactperson(cursor.getString(8));
                pl.setDist_contactadress(cursor.getString(9));
                pl.setDist_latitude(cursor.getString(10));
                pl.setDist_longitude(cursor.getString(11));
                pl.setDealer_favourite(cursor.getString(12));
                pl.setDealer_branch_recid(cursor.getString(13));
                pl.setDealer_region_recid(cursor.getString(14));
                pl.setDealer_category_type(cursor.getString(15));
                pl.setDistCurrentDateTime(cursor.getString(16));
                pl.setDealer_offline_id(cursor.getString(17));
                pl.setDealer_visit_done(cursor.getString(18));
                pl.setDealer_extra_value(cursor.getString(19));
                pl.setDealer_extra_value1(cursor.getString(20));
                pl.setReatiler_link_recid(cursor.getString(21));
                pl.setDistributor_link_recid(cursor.getString(22));
                pl.setDealer_sync_category_recid(cursor.getString(23));
                pl.setDealer_sync_category_name(cursor.getString(24));
                pl.setDealer_valid_from(cursor.getString(25));
                pl.setDealer_valid_till(cursor.getString(26));
                pl.setDealer_area_recid(cursor.getString(27));
                pl.setDealer_mobile_verify(cursor.getString(28));
                pl.setDealer_area_name(cursor.getString(29));
                pl.setDealer_beat_name(cursor.getString(30));
                pl.setDealer_str_status(cursor.getString(31));
                pl.setDealer_email(cursor.getString(32));
                pl.setDealer_fid(cursor.getString(33));
                pl.setDealer_district(cursor.getString(34));
                pl.setDealer_pincode(cursor.getString(35));
                pl.setDealer_subarea_recid(cursor.getString(36));
                pl.setDealer_subarea_name(cursor.getString(37));
                dealer_list.add(pl);
            } while (cursor.moveToNext());
        }
        cursor.close(); // Closing the cursor to avoid error.
    } catch (Exception ex) {
        Log.e("all_contact", "" + ex);
    }
    return dealer_list;
}


/**
 * Update the dealer row matching the given dealer code
 */
public void update_dealer(int id, String dealer_name, String dealer_code,
                              String dealer_city, String dealer_type, String dealer_type_recidd, String askfor_gps, String mobileNumber, String contactPerson,
                              String adress, String dealer_latitude, String dealer_longitude, String favourite, String branch_recid, String region_recid, String category_type, String withDateTime, String offline_visit_id, String visit_done, String extra_value, String extra_value1) {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("dealername", dealer_name); // dealer_name
    values.put("dealer_code", dealer_code); // dealer_code
    values.put("dealer_city", dealer_city); // dealer_city
    values.put("dealer_type", dealer_type); // dealer_type
    values.put("dealer_type_recidd", dealer_type_recidd); // dealer_type_recidd
    values.put("dealer_ask_for_gps", askfor_gps); // ask_for_gps
    values.put("dealer_mobile", mobileNumber); // dealer_mobile
    values.put("dealer_contact_person", contactPerson); // dealer_contact_person
    values.put("dealer_adress", adress); // dealer_adress
    values.put("dealer_latitude", dealer_latitude); // dealer_latitude
    values.put("dealer_longitude", dealer_longitude); // dealer_longitude
    values.put("dealer_favorite", favourite); // favourite
    values.put("dealer_branch_recid", branch_recid); // branch_recid
    values.put("dealer_region_recid", region_recid); // region_recid
    values.put("dealer_category_type", category_type); // category_type
    System.out.println("databasedealer_favourite" + favourite);
    System.out.println("databasedealercode" + dealer_code);
    // dateTime
    values.put("dealer_currentdate", withDateTime); // currentdaytime
    // add dealer offline visit
    values.put("dealer_offline_visit_id", offline_visit_id); //add offline visit
    values.put("dealer_visit_done", visit_done); // dealer_visit_done
    values.put("dealer_extra_value", extra_value); //  extra_value
    values.put("dealer_extra_value1", extra_value1); // extra_value1


    // ContentValues keeps one value per key, so this put replaces the earlier dealer_currentdate
    // entry with the same value.
    values.put("dealer_currentdate", withDateTime); // currentdaytime
    // The match uses dealer_code, and the same value is also written to dealer_code, so this
    // method cannot change a row's code. Use update_dealer_Offline when the code itself must
    // change. When no row matches, nothing is written.
    db.update("dealer_table", values, "dealer_code=?", new String[]{String.valueOf(dealer_code)});

}


//New user registration Offline Data Update
public void update_dealer_Offline(int id, String dealer_name, String dealer_code,
                                      String dealer_city, String dealer_type, String dealer_type_recidd, String askfor_gps, String mobileNumber, String contactPerson,
                                      String adress, String dealer_latitude, String dealer_longitude, String favourite, String branch_recid, String region_recid, String category_type, String withDateTime, String offline_visit_id, String visit_done, String extra_value, String extra_value1) {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("dealername", dealer_name); // dealer_name
    values.put("dealer_code", dealer_code); // dealer_code
    System.out.println("databasedealercode" + dealer_code);
    values.put("dealer_city", dealer_city); // dealer_city
    values.put("dealer_type", dealer_type); // dealer_type
    values.put("dealer_type_recidd", dealer_type_recidd); // dealer_type_recidd
    System.out.println("dealertype_recid" + dealer_type_recidd);
    values.put("dealer_ask_for_gps", askfor_gps); // ask_for_gps
    values.put("dealer_mobile", mobileNumber); // dealer_mobile
    values.put("dealer_contact_person", contactPerson); // dealer_contact_person
    values.put("dealer_adress", adress); // dealer_adress
    values.put("dealer_latitude", dealer_latitude); // dealer_latitude
    values.put("dealer_longitude", dealer_longitude); // dealer_longitude
    values.put("dealer_favorite", favourite); // favourite
    values.put("dealer_branch_recid", branch_recid); // branch_recid
    values.put("dealer_region_recid", region_recid); // region_recid
    values.put("dealer_category_type", category_type); // category_type
    System.out.println("databasedealer_favourite" + favourite);
    System.out.println("databasedealercode" + dealer_code);
    // dateTime
    values.put("dealer_currentdate", withDateTime); // currentdaytime
    // add dealer offline visit
    values.put("dealer_offline_visit_id", offline_visit_id); //add offline visit
    values.put("dealer_visit_done", visit_done); // dealer_visit_done
    values.put("dealer_extra_value", extra_value); //  extra_value
    values.put("dealer_extra_value1", extra_value1); // extra_value1


    // Rows are matched on dealer_offline_visit_id instead of dealer_code. This lets a record saved
    // offline get its dealer_code replaced here. Every row that shares the offline id is updated.
    // A null id becomes the text "null" through String.valueOf.
    db.update("dealer_table", values, "dealer_offline_visit_id=?", new String[]{String.valueOf(offline_visit_id)});

}

public ArrayList<Notificatiocdetails> Get_NOTIFICATION() {
    try {
        notification_list.clear();
        // Select All Query
        String selectQuery = "SELECT  * FROM notification_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Notificatiocdetails pl = new Notificatiocdetails();
                // This reads 17 columns, indexes 0 to 16, by position. Column 0 must parse as an
                // int or the rest of the table is skipped.
                pl.setId(Integer.parseInt(cursor.getString(0)));
                pl.setTitle(cursor.getString(1));
                System.out.println("nameeeeee==" + cursor.getString(1));
                pl.setMessage(cursor.getString(2));
                pl.setTimeStamp(cursor.getString(3));
                pl.setIntent(cursor.getString(4));
                pl.setImageUrl(cursor.getString(5));
                pl.setDealer_latitude(cursor.getString(6));
                pl.setDealer_longitude(cursor.getString(7));
                pl.setNew_user_unique_id(cursor.getString(8));
                pl.setDealer_type(cursor.getString(9));
                pl.setDealer_code(cursor.getString(10));
                pl.setDealer_recid(cursor.getString(11));
                pl.setCheckin_datetime(cursor.getString(12));
                pl.setCheckin_mode(cursor.getString(13));
                pl.setVisit_type(cursor.getString(14));
                pl.setNotification_reply_regid(cursor.getString(15));
                pl.setFid(cursor.getString(16));
                notification_list.add(pl);
            } while (cursor.moveToNext());
        }
        cursor.close(); // Closing the cursor to avoid error.
    } catch (Exception ex) {
        Log.e("all_contact", "" + ex);
    }
    return notification_list;
}

}
