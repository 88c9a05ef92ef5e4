package com.renvonor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Reads, writes and deletes the day plan, visit category, beat, beat contact and new product
 * tables of the local SQLite database, and keeps a cached list for each table.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Each cached list below is owned by this helper and is handed out as the same instance by its
     * getter. Every getter call clears and refills it, so a list a caller kept from an earlier
     * call changes under it on the next read, and two concurrent calls to one getter fill the same
     * list. Copy the result if it must stay as it was.
     */
    private final ArrayList<ImageCategoryItems> visit_category_list = new ArrayList<ImageCategoryItems>();
    private final ArrayList<BeatPalanItem> beat_list = new ArrayList<BeatPalanItem>();
    private final ArrayList<BeatPalanItem> dayplanbeat_list = new ArrayList<BeatPalanItem>();
    private final ArrayList<BeatPalanItem> beat_contact_list = new ArrayList<BeatPalanItem>();
    private final ArrayList<ContactVisitPlanItem> day_plan_date_list = new ArrayList<ContactVisitPlanItem>();

    private final ArrayList<NewProductItem> new_product_group_list = new ArrayList<NewProductItem>();
    private final ArrayList<NewProductItem> new_product_category_list = new ArrayList<NewProductItem>();
    private final ArrayList<NewProductItem> new_product_product_list = new ArrayList<NewProductItem>();
    private final ArrayList<NewProductItem> new_product_preview_list = new ArrayList<NewProductItem>();

    private final ArrayList<NewProductItem> variant_product_preview_list = new ArrayList<NewProductItem>();
    private final ArrayList<NewProductItem> buyagain_product_list = new ArrayList<NewProductItem>();
    private final ArrayList<NewProductSchemeItem> master_setting_of_product_list = new ArrayList<NewProductSchemeItem>();

    /**
     * A null where clause removes every row of the table. The deleted row count from delete() is
     * dropped, and unlike the getters there is no try block, so an SQLiteException reaches the
     * caller.
     */
    public void Delete_Visit_Category() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("visit_category_deatiles", null, null);
    }


    /**
     * Rebuilds the visit category list from every row. An empty table gives an empty list. Any
     * exception is only printed, and the list then keeps the rows added before the failure.
     */
    public ArrayList<ImageCategoryItems> GetVisitCategory() {
        try {
            System.out.println("GetImageCategory==");
            visit_category_list.clear();
            // A writable handle is opened even though this only reads. That call may have to
            // create or upgrade the database file, so it can fail where a read-only open would
            // not.
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            // Columns are read by position from SELECT *. The table's column order must therefore
            // stay id, recid, name, status, feedback form recid, purpose flag. Reordering the
            // schema silently swaps fields.
            Cursor cursor = db.rawQuery("SELECT  * FROM visit_category_deatiles", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    ImageCategoryItems contact = new ImageCategoryItems();
                    // Column 0 is read as text and parsed. A NULL or non-numeric id throws
                    // NumberFormatException, which ends the loop at that row.
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setVisit_category_recid(cursor.getString(1));
                    contact.setVisit_category_name(cursor.getString(2));
                    contact.setVisit_category_status(cursor.getString(3));
                    contact.setVisit_feedback_form_recid(cursor.getString(4));
                    contact.setForm_attach_with_purpos(cursor.getString(5));

                    System.out.println("setImage_category_name==" + cursor.getString(2));
                    visit_category_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return visit_category_list;
    }

    public void Delete_DayplanBeat() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_dayplanbeat", null, null);
    }

    /**
     * Column 0 is skipped, so these items carry no id. Columns 1 to 6 must exist. A missing column
     * throws on the first row and leaves the list empty.
     */
    public ArrayList<BeatPalanItem> GetDayplanBeatForAdmin() {
        try {
            dayplanbeat_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM table_dayplanbeat", null);
            if (cursor.moveToFirst()) {
                do {

                    BeatPalanItem contact = new BeatPalanItem();
                    contact.setDayplan_beat_recid(cursor.getString(1));
                    contact.setDayplan_beat_name(cursor.getString(2));
                    contact.setDayplan_form_recid(cursor.getString(3));
                    contact.setDayplan_form_name(cursor.getString(4));
                    contact.setDayplan_journey_date(cursor.getString(5));
                    contact.setDayplanCurrentDateTime(cursor.getString(6));
                    dayplanbeat_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dayplanbeat_list;
    }

    public void Delete_Beat() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("beat_table", null, null);
    }

    /**
     * Reads columns 1 to 12 by position; column 0 is not read. Route execution day and minimum
     * execution come from the last two of these.
     */
    public ArrayList<BeatPalanItem> GetBeat() {
        try {
            beat_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM beat_table", null);
            if (cursor.moveToFirst()) {
                do {

                    BeatPalanItem contact = new BeatPalanItem();
                    contact.setBeat_assigned_recid(cursor.getString(1));
                    contact.setBeat_assigned_date(cursor.getString(2));
                    contact.setBeat_recid(cursor.getString(3));
                    contact.setBeat_name(cursor.getString(4));
                    contact.setBeat_last_execute_date(cursor.getString(5));
                    contact.setBeat_last_assigned_date(cursor.getString(6));
                    contact.setBeat_last_assigned_time(cursor.getString(7));
                    contact.setBeat_execution_status(cursor.getString(8));
                    contact.setBeat_total_dealer(cursor.getString(9));
                    contact.setBeatCurrentDateTime(cursor.getString(10));
                    contact.setRoute_execution_day(cursor.getString(11));
                    contact.setMinimum_execution(cursor.getString(12));
                    beat_list.add(contact);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return beat_list;
    }

    /**
     * Overwrites ten beat columns on every row whose beat_assigned_recid equals the first
     * argument. If no row matches, nothing is written and no row is inserted. A null value
     * argument stores NULL in its column.
     */
    public void update_beat_plan(String beat_assigned_recid_, String beat_assiged_date_, String beat_recid_, String beat_name_,
                                 String beat_last_execute_date_, String beat_last_assign_date_, String beat_last_assign_time_, String beat_execution_status_,
                                 String beat_total_dealer_, String beat_current_date_time_) {
        SQLiteDatabase db_update = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("beat_assigned_recid", beat_assigned_recid_);
        values.put("beat_assiged_date", beat_assiged_date_);
        values.put("beat_recid", beat_recid_);
        values.put("beat_name", beat_name_);
        values.put("beat_last_execute_date", beat_last_execute_date_);
        values.put("beat_last_assign_date", beat_last_assign_date_);
        values.put("beat_last_assign_time", beat_last_assign_time_);
        values.put("beat_execution_status", beat_execution_status_);
        values.put("beat_total_dealer", beat_total_dealer_);
        // Route execution day and minimum execution, which GetBeat reads, are not in these values,
        // so this update leaves them unchanged.
        values.put("beat_current_date_time", beat_current_date_time_);

        // Column names here must match the table's spelling exactly, including beat_assiged_date.
        // An unknown column makes update() throw SQLiteException to the caller, because nothing
        // here catches it.
        db_update.update("beat_table", values, "beat_assigned_recid=?", new String[]{beat_assigned_recid_});
    }

    public void Delete_Beat_Contact() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("beat_contact_table", null, null);
    }

    public ArrayList<BeatPalanItem> GetBeat_Contact() {
        try {
            beat_contact_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM beat_contact_table", null);
            if (cursor.moveToFirst()) {
                do {

                    BeatPalanItem contact = new BeatPalanItem();
                    contact.setTotal_beat(cursor.getString(1));
                    contact.setJson_beat_execution_recid(cursor.getString(2));
                    contact.setDealer_recid(cursor.getString(3));
                    contact.setDealer_name(cursor.getString(4));
                    contact.setDealer_code(cursor.getString(5));
                    contact.setDist_type(cursor.getString(6));
                    contact.setAddress(cursor.getString(7));
                    contact.setGps_latitude(cursor.getString(8));
                    contact.setGps_longitude(cursor.getString(9));
                    contact.setDealer_execution_status(cursor.getString(10));
                    contact.setJson_visit_recid(cursor.getString(11));
                    contact.setExecution_date(cursor.getString(12));
                    contact.setExecution_time(cursor.getString(13));
                    contact.setCity_name(cursor.getString(14));
                    contact.setMobile(cursor.getString(15));
                    beat_contact_list.add(contact);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return beat_contact_list;
    }

    /**
     * dealer_code_ comes before dealer_name_ in this signature, while the values below are put by
     * column name. Callers must pass code before name, or the two fields are swapped in storage.
     */
    public void update_beat_contact(String total_beat_, String beat_execution_recid_, String dealer_recid_,
                                    String dealer_code_, String dealer_name_, String dealer_type_,
                                    String dealer_address_, String dealer_latitude_, String dealer_longitude_,
                                    String execution_status_, String visit_recid_, String extra1, String extra2, String extra3) {
        SQLiteDatabase db_update = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("total_beat", total_beat_);
        values.put("beat_contact_execution_recid", beat_execution_recid_);
        values.put("beat_contact_dealer_recid", dealer_recid_);
        values.put("beat_contact_dealer_name", dealer_name_);
        values.put("beat_contact_dealer_code", dealer_code_);
        values.put("beat_contact_dealer_type", dealer_type_);
        values.put("beat_contact_dealer_address", dealer_address_);
        values.put("beat_contact_dealer_latitude", dealer_latitude_);
        values.put("beat_contact_dealer_longitude", dealer_longitude_);
        values.put("beat_contact_execution_status", execution_status_);
        values.put("beat_contact_visit_recid", visit_recid_);

        // Matches on dealer recid alone. A dealer that appears under several beats has all of its
        // rows overwritten with the same total_beat and execution recid. City, mobile, execution
        // date and execution time columns are not written.
        db_update.update("beat_contact_table", values, "beat_contact_dealer_recid=?", new String[]{dealer_recid_});
    }

    public void Delete_MasterSettingOfProduct() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_new_product_master_setting", null, null);
    }

    /**
     * Reads columns 0 to 11 of the product master settings. The same rule holds here: a NULL or
     * non-numeric id in column 0 stops the list at that row.
     */
    public ArrayList<NewProductSchemeItem> Get_New_Product_Master_Setting() {
        try {
            System.out.println("GetImageCategory==");
            master_setting_of_product_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_new_product_master_setting", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductSchemeItem contact = new NewProductSchemeItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setDelivery_charge_mandatory(cursor.getString(1));
                    contact.setEdit_delivery_charge(cursor.getString(2));
                    contact.setDelivery_charge(cursor.getString(3));
                    contact.setIs_bill_discount_enable(cursor.getString(4));
                    contact.setMax_bill_discount_percentage_value(cursor.getString(5));
                    contact.setMin_order_value_for_bill_discount(cursor.getString(6));
                    System.out.println("setMin_order_value_for_bill_discount==" + cursor.getString(6));
                    contact.setSale_type_distributor(cursor.getString(7));
                    contact.setSale_type_retailer(cursor.getString(8));
                    contact.setSale_type_sub_retailer(cursor.getString(9));
                    contact.setEnable_user_discount(cursor.getString(10));
                    contact.setMax_user_discount_percentage(cursor.getString(11));
                    master_setting_of_product_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return master_setting_of_product_list;
    }

    public void Delete_NewProduct_group() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_new_product_group", null, null);
    }

    /**
     * Groups are read as id, doc id, recid, name, in that column order.
     */
    public ArrayList<NewProductItem> Get_New_product_group_list() {
        try {
            System.out.println("GetImageCategory==");
            new_product_group_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_new_product_group", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setGroup_doc_id(cursor.getString(1));
                    contact.setGroup_recid(cursor.getString(2));
                    contact.setProduct_group_name(cursor.getString(3));
                    System.out.println("setStage_name==" + cursor.getString(2));
                    new_product_group_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return new_product_group_list;
    }


    public void Delete_NewProduct_Category() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_new_product_category", null, null);
    }

    /**
     * Categories carry their parent group recid in column 1. The sub-category document is read as
     * raw text from column 5.
     */
    public ArrayList<NewProductItem> Get_New_product_category_list() {
        try {
            System.out.println("GetImageCategory==");
            new_product_category_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_new_product_category", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setProduct_group_recid(cursor.getString(1));
                    contact.setCategory_doc_id(cursor.getString(2));
                    contact.setCategory_recid(cursor.getString(3));
                    contact.setProduct_category_name(cursor.getString(4));
                    contact.setDoc_product_sub_category(cursor.getString(5));
                    contact.setCategory_syn_date_time(cursor.getString(6));

                    System.out.println("setProduct_category_name==" + cursor.getString(3));
                    new_product_category_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return new_product_category_list;
    }

    public void Delete_NewProduct_Details() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_new_product_details", null, null);
    }

    /**
     * Reads 33 columns, 0 to 32, by position. A table with fewer columns throws on the first row.
     * On success this returns the product list from inside the try block.
     */
    public ArrayList<NewProductItem> Get_New_product_details() {
        try {
            System.out.println("GetImageCategory==");
            new_product_product_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_new_product_details", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setProduct_doc_id(cursor.getString(1));
                    contact.setProduct_recid(cursor.getString(2));
                    contact.setProduct_name(cursor.getString(3));
                    contact.setProduct_code(cursor.getString(4));
                    contact.setProduct_mrp(cursor.getString(5));
                    contact.setProduct_description(cursor.getString(6));
                    contact.setProduct_group_recid(cursor.getString(7));
                    contact.setProduct_category_recid(cursor.getString(8));
                    contact.setProduct_sub_category_recid(cursor.getString(9));
                    contact.setDistributor_price(cursor.getString(10));
                    contact.setRetailer_price(cursor.getString(11));
                    contact.setSubretailer_price(cursor.getString(12));
                    contact.setDoc_product_properties(cursor.getString(13));
                    contact.setDoc_product_images(cursor.getString(14));
                    contact.setDoc_product_variants(cursor.getString(15));
                    contact.setDoc_product_schemes(cursor.getString(16));
                    contact.setProduct_master_image(cursor.getString(17));
                    contact.setDistributor_discount_percentage(cursor.getString(18));
                    contact.setRetailer_discount_percentage(cursor.getString(19));
                    contact.setSub_retailer_discount_percentage(cursor.getString(20));

                    // Columns 21 to 29 hold variant captions, stock, HSN and discount limits. The
                    // three quantity-based pricing texts that follow must stay at 30 to 32.
                    contact.setVariant_caption1(cursor.getString(21));
                    contact.setVariant_caption2(cursor.getString(22));
                    contact.setIs_product_in_stock(cursor.getString(23));
                    contact.setHsn_code(cursor.getString(24));
                    contact.setAdmin_configured_discount(cursor.getString(25));
                    contact.setUser_configured_discount(cursor.getString(26));
                    contact.setMax_limit_admin_discount_percentage(cursor.getString(27));
                    contact.setMax_limit_user_discount_percentage(cursor.getString(28));
                    contact.setProduct_sync_datetime(cursor.getString(29));

                    contact.setDistributor_quantity_based_pricing(cursor.getString(30));
                    contact.setRetailer_quantity_based_pricing(cursor.getString(31));
                    contact.setSubretailer_quantity_based_pricing(cursor.getString(32));

                    new_product_product_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return new_product_product_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
            return new_product_category_list;
        }
    }

    /**
     * Preview rows hold per-product order lines: quantity, unit price, line total and order total,
     * plus scheme and variant text. The HSN code must stay in column 12, because
     * DeleteProjection_Product_Wise_Data matches on it.
     */
    public ArrayList<NewProductItem> Get_New_Product_Preview_Data() {
        try {
            System.out.println("GetImageCategory==");
            new_product_preview_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_new_product_previewdata", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setProduct_recid(cursor.getString(1));
                    contact.setProduct_name(cursor.getString(2));
                    contact.setProduct_code(cursor.getString(3));
                    contact.setProduct_description(cursor.getString(4));
                    contact.setProduct_total_price(cursor.getString(5));
                    contact.setOrder_total_price(cursor.getString(6));
                    contact.setProduct_qty(cursor.getString(7));
                    contact.setProduct_price(cursor.getString(8));
                    contact.setDoc_product_schemes(cursor.getString(9));
                    contact.setJson_scheme(cursor.getString(10));
                    contact.setDoc_product_variants(cursor.getString(11));
                    contact.setProduct_hsn_code(cursor.getString(12));
                    new_product_preview_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return new_product_preview_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
            return new_product_category_list;
        }
    }

    public void Delete_Product_Preview_Details() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_new_product_previewdata", null, null);
    }

    /**
     * Removes every preview row for this product recid; none matching is not an error. This closes
     * the handle, unlike the whole-table deletes. The next getWritableDatabase() call on this
     * helper then opens a new connection.
     */
    public void Delete_Product_Wise_Data(String product_recid) {
        System.out.println("Delete_Product_Wise_Data==" + product_recid);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_new_product_previewdata", "key_preview_product_recid = ?", new String[]{product_recid});
        db.close();
    }

    /**
     * Matches on HSN code rather than product recid. Every preview row that shares this HSN code
     * is removed, even rows for different products.
     */
    public void DeleteProjection_Product_Wise_Data(String product_HSN) {
        System.out.println("Delete_Product_Wise_Data==" + product_HSN);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_new_product_previewdata", "key_preview_product_hsn_code = ?", new String[]{product_HSN});
        db.close();
    }

    public void Delete_variant_Product_Preview_Details() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_variant_product_preview", null, null);
    }

    /**
     * Both recids must match, so a variant is removed only under the given master product. The
     * same variant under another master product stays.
     */
    public void Delete_VariantProduct_Wise_Data(String variant_product_recid, String master_product_recid) {
        System.out.println("Delete_Product_Wise_Data==" + variant_product_recid);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_variant_product_preview", "key_variant_preview_product_recid = ? AND key_master_preview_product_recid = ?",
                new String[]{variant_product_recid, master_product_recid});
        db.close();
    }


    /**
     * Variant preview rows link back to their master product through column 6. Quantity, price,
     * line total and remarks come from columns 10, 11, 9 and 12.
     */
    public ArrayList<NewProductItem> Get_Variant_Product_Preview_Data() {
        try {
            System.out.println("GetImageCategory==");
            variant_product_preview_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_variant_product_preview", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setVariant_product_recid(cursor.getString(1));
                    contact.setVariant_caption1(cursor.getString(2));
                    contact.setVariant_caption2(cursor.getString(3));
                    contact.setVariant_caption1_value(cursor.getString(4));
                    contact.setVariant_caption2_value(cursor.getString(5));
                    contact.setMaster_product_recid(cursor.getString(6));
                    System.out.println("setMaster_product_recid==" + cursor.getString(6));
                    contact.setMaster_product_name(cursor.getString(7));
                    contact.setMaster_product_code(cursor.getString(8));
                    contact.setVariant_product_total_price(cursor.getString(9));
                    contact.setVariant_product_qty(cursor.getString(10));
                    contact.setVariant_product_price(cursor.getString(11));
                    contact.setVariant_remarks(cursor.getString(12));
                    System.out.println("setVariant_remarks==" + cursor.getString(12));
                    variant_product_preview_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return variant_product_preview_list;
    }

    /**
     * Reads the buy-again rows: id, product recid, name, code, order date-time. An empty table
     * gives an empty list.
     */
    public ArrayList<NewProductItem> Get_BuyAgain_Product() {
        try {
            System.out.println("GetImageCategory==");
            buyagain_product_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_buyagain_product", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setProduct_recid(cursor.getString(1));
                    contact.setProduct_name(cursor.getString(2));
                    contact.setProduct_code(cursor.getString(3));
                    contact.setOrder_date_time(cursor.getString(4));
                    buyagain_product_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return buyagain_product_list;
    }

    /**
     * Day plan rows are id, date, name. As in the other getters, a bad id in column 0 stops the
     * list at that row and the partial list is returned.
     */
    public ArrayList<ContactVisitPlanItem> GET_DAY_PLAN_DATE() {
        try {
            System.out.println("GetImageCategory==");
            day_plan_date_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM dayplan_table", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    ContactVisitPlanItem contact = new ContactVisitPlanItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    System.out.println("parseInt==" + cursor.getString(0));
                    contact.setDay_plan_date(cursor.getString(1));
                    System.out.println("setDay_plan_date==" + cursor.getString(1));
                    contact.setDay_plan_name(cursor.getString(2));
                    System.out.println("setDay_plan_name==" + cursor.getString(2));
                    day_plan_date_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return day_plan_date_list;
    }

    /**
     * Clears every day plan row. The next GET_DAY_PLAN_DATE then returns an empty list until rows
     * are written again.
     */
    public void DELETE_DAY_PLAN_DATE() {
        SQLiteDatabase db_delete_category = this.getWritableDatabase();
        db_delete_category.delete("dayplan_table", null, null);

    }


}
