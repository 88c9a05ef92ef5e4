package com.renvonor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Every Get_ method returns one of the list fields below, not a new list, and clears that same
 * list the next time it runs. A caller that keeps a returned list will see it emptied and refilled
 * by a later call, so copy it if it must stay fixed.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * One reused buffer per getter. Four of them hold SalesGroup, but they are separate lists, so
     * filling one never wipes another.
     */
    private final ArrayList<Contact> contact_list = new ArrayList<Contact>();
    private final ArrayList<SalesProductItem> sales_order_list = new ArrayList<SalesProductItem>();
    private final ArrayList<SalesGroup> sales_group_list = new ArrayList<SalesGroup>();
    private final ArrayList<SalesGroup> sales_category_list = new ArrayList<SalesGroup>();
    private final ArrayList<SalesGroup> sales_sub_category_list = new ArrayList<SalesGroup>();
    private final ArrayList<SalesGroup> sales_new_product = new ArrayList<SalesGroup>();
    private final ArrayList<ProductColors> sales_product_color = new ArrayList<ProductColors>();
    private final ArrayList<ProductdetailsOffline> product_name_list = new ArrayList<ProductdetailsOffline>();

    // Updates an offline sub retailer row identified by its offline visit id
    public void update_sub_reailer_Offline(int id, String subreatilerName, String subreatilerCode, String subretailerCity, String subretailerType, String subretailerTypeRecid, String subretailerAskForGps, String subreatilerMobile, String subretailerContactPerson, String subreatilerAdress, String subreatilerLatitude, String subreatilerLongitude, String subreatilerFavourite, String subreatilerBranchRecid, String reserved13, String subReatilerType,
                                           String subretailerCurrentDate, String subretailerOfflineVisitId, String subretailerVisitDone, String subretailerExtraValue, String subretailerExtraValue1) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only the listed columns are written. The method updates rows and never inserts, so a
        // visit id with no row stores nothing.
        values.put("subreatilername", subreatilerName);
        values.put("subreatiler_code", subreatilerCode);
        values.put("subretailer_city", subretailerCity);
        values.put("subretailer_type", subretailerType);
        values.put("subretailer_type_recid", subretailerTypeRecid);
        values.put("subretailer_ask_for_gps", subretailerAskForGps);
        values.put("subreatiler_mobile", subreatilerMobile);
        values.put("subretailer_contact_person", subretailerContactPerson);
        values.put("subreatiler_adress", subreatilerAdress);
        values.put("subreatiler_latitude", subreatilerLatitude);
        values.put("subreatiler_longitude", subreatilerLongitude);
        values.put("subreatiler_favourite", subreatilerFavourite);
        values.put("subreatiler_branch_recid", subreatilerBranchRecid);
        values.put("sub_reatiler_type", subReatilerType);
        System.out.println("databasedealer_favourite" + subreatilerFavourite);
        System.out.println("databasedealercode" + subreatilerCode);
        values.put("subretailer_current_date", subretailerCurrentDate);
        values.put("subretailer_offline_visit_id", subretailerOfflineVisitId);
        values.put("subretailer_visit_done", subretailerVisitDone);
        values.put("subretailer_extra_value", subretailerExtraValue);
        values.put("subretailer_extra_value1", subretailerExtraValue1);

        // updating row
        db.update("sub_reatiler_table", values, "subretailer_offline_visit_id = ?", new String[]{String.valueOf(subretailerOfflineVisitId)});
    }

    /**
     * Reads every product_details row into Contact objects, in the order the cursor returns them.
     */
    public ArrayList<Contact> Get_Contacts() {
        try {
            // Clearing before the query means a failed query returns an empty list instead of the
            // previous call's rows.
            contact_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM product_details";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Contact Products = new Contact();
                    // Columns are read by position from SELECT *, so each index follows the
                    // table's declared column order. Adding or reordering a column shifts every
                    // later index. Column 0 is parsed as an int, so a null or non-numeric id
                    // throws NumberFormatException, and the catch below turns that into a partly
                    // filled list.
                    Products.set_id(Integer.parseInt(cursor.getString(0)));
                    Products.setProductname((cursor.getString(1))); //productname
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setProductcode(cursor.getString(2)); //productcode
                    System.out.println("setProductcode" + cursor.getString(2));
                    Products.setProductqty(cursor.getString(3)); //productqty
                    Products.setProductprice(cursor.getString(4)); //productprice
                    Products.setProductremark(cursor.getString(5)); //productremark
                    Products.setCheckvalue(cursor.getString(6)); //check
                    Products.setExistance(cursor.getString(7));
                    System.out.println("setExistance" + cursor.getString(7));
                    Products.setPcost(cursor.getString(8));
                    Products.setFurtherproperty(cursor.getString(9));
                    Products.setFirstproperties(cursor.getString(10));
                    contact_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // return contact list
            return contact_list;
        } catch (Exception e) {
            // Any failure is logged and swallowed. The list returned below holds only the rows
            // read before the failure, possibly none, so an empty result can mean either an empty
            // table or an error.
            Log.e("all_contact", "" + e);
        }
        return contact_list;
    }

    /**
     * Reads all group rows into SalesGroup objects.
     */
    public ArrayList<SalesGroup> Get_Sales_Group() {
        try {
            System.out.println("try");
            sales_group_list.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM group_sales__table";
            System.out.println("selectQuerysales_name");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesGroup Products = new SalesGroup();
                    // Three columns, 0 to 2: id, group recid and group name.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setGroup_recid((cursor.getString(1))); //group_recid
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setGroup_name(cursor.getString(2)); //group_name
                    sales_group_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_group_list;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_group_list;
    }

    public void deleteSalesGroup() {

        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row. The table and its schema remain, so later inserts
        // need no re-creation. The other delete methods below behave the same way.
        db.delete("group_sales__table", null, null);
    }

    /**
     * Reads all category rows into SalesGroup objects.
     */
    public ArrayList<SalesGroup> Get_Sales_Category() {
        try {
            System.out.println("try");
            sales_category_list.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM category_sales__table";
            System.out.println("selectQuerysales_name");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesGroup Products = new SalesGroup();
                    // Four columns, 0 to 3. Index 1 links the category to its group recid.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setCategory_group_recid((cursor.getString(1))); //category_group_recid
                    System.out.println("setCategory_group_recid======" + cursor.getString(1));
                    Products.setCategory_recid(cursor.getString(2)); //category_recid
                    Products.setCatergory_name(cursor.getString(3)); //catergory_name
                    sales_category_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_category_list;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_category_list;
    }

    public void deleteSalesCategory() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears category_sales__table only. Subcategory rows that point to these categories stay
        // in place.
        db.delete("category_sales__table", null, null);
    }

    /**
     * Reads all subcategory rows. Each row carries its parent recid at index 1.
     */
    public ArrayList<SalesGroup> Get_Sales_Sub_Category() {
        try {
            System.out.println("try");
            sales_sub_category_list.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM subcategory_sales__table";
            System.out.println("selectQuerysales_name");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesGroup Products = new SalesGroup();
                    // Six columns, 0 to 5. Index 5 is the stored date-time string, kept as text.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setSub_group_recid((cursor.getString(1))); //sub_group_recid
                    System.out.println("setCategory_group_recid======" + cursor.getString(1));
                    Products.setSub_category_id(cursor.getString(2));
                    Products.setSub_catergory_recid(cursor.getString(3));
                    Products.setSub_catergory_name(cursor.getString(4));
                    Products.setCategory_currentdateTime(cursor.getString(5)); //currentdateTime
                    sales_sub_category_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_sub_category_list;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_sub_category_list;
    }

    public void deleteSalesSubCategory() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears subcategory_sales__table only. Categories and groups are cleared by their own
        // methods.
        db.delete("subcategory_sales__table", null, null);
    }

    /**
     * Reads all stored product colors.
     */
    public ArrayList<ProductColors> Get_New_product_color() {
        try {
            System.out.println("try");
            sales_product_color.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM new_sales_product_color";
            System.out.println("selectQuerySELECT  * FROM new_sales_product_color");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    ProductColors Products = new ProductColors();
                    // Four columns, 0 to 3: id, color code, color name and its date string.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setProduct_color_code((cursor.getString(1))); //product_color_code
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setProduct_color(cursor.getString(2)); //product_color
                    System.out.println("setProduct_color==" + cursor.getString(2));
                    Products.setProduct_color_date(cursor.getString(3)); // product_color_date
                    sales_product_color.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_product_color;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_product_color;
    }
    // delete new product color list
    public void delete_product_color() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears new_sales_product_color, after which Get_New_product_color returns an empty list.
        db.delete("new_sales_product_color", null, null);
    }
    // Delete sales offline product from database of new table

    public void deleteNewSales_product() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears new_sales_product__table, after which Get_New_Sales_Product returns an empty
        // list.
        db.delete("new_sales_product__table", null, null);
    }

    // Getting all sales order rows
    public ArrayList<SalesProductItem> Get_Sales_Contacts() {
        try {
            System.out.println("try");
            sales_order_list.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM sales_order_table";
            System.out.println("selectQuerysales_name");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesProductItem Products = new SalesProductItem();
                    // This row is read as 51 columns, indices 0 to 50. If the table has fewer,
                    // getString throws, and the catch returns only the rows finished so far.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setProductname((cursor.getString(1))); //productname
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setProductcode(cursor.getString(2)); //productcode
                    System.out.println("setProductcode" + cursor.getString(2));
                    Products.setProductqty(cursor.getString(3)); //productqty
                    Products.setProductprice(cursor.getString(4)); //productprice
                    Products.setProductremark(cursor.getString(5)); //productremark
                    System.out.println("setProductremark" + cursor.getString(5));
                    Products.setCheckvalue(cursor.getString(6)); //check
                    Products.setExistance(cursor.getString(7));
                    System.out.println("setCheckvalue" + cursor.getString(6));
                    System.out.println("setExistance==" + cursor.getString(7));
                    Products.setPcost(cursor.getString(8));
                    Products.setFurtherproperty(cursor.getString(9));
                    Products.setProperties1((cursor.getString(10)));
                    System.out.println("setProperties1setProperties1==" + cursor.getString(10));
                    Products.setProperties2(cursor.getString(11));
                    Products.setProperties3(cursor.getString(12));
                    Products.setProperties4(cursor.getString(13));
                    Products.setProperties5(cursor.getString(14));
                    Products.setProduct_recid(cursor.getString(15));
                    Products.setProduct_size(cursor.getString(16));
                    Products.setDealer_code_wise_price(cursor.getString(17));
                    Products.setDealer_type_wise_price(cursor.getString(18));
                    Products.setDealer_recid_wise_price(cursor.getString(19));
                    Products.setDealer_wise_sepcial_price(cursor.getString(20));
                    Products.setUnique_recid(cursor.getString(21));

                    Products.setProduct_offer_recid(cursor.getString(22));
                    Products.setCrop_date(cursor.getString(23));
                    Products.setCrop_total_area(cursor.getString(24));
                    Products.setCrop_total_spilt(cursor.getString(25));
                    Products.setCrop_select_section(cursor.getString(26));
                    Products.setCrop_select_section_list(cursor.getString(27));
                    Products.setProduct_interval_value(cursor.getString(28));
                    Products.setProduct_remarks_value(cursor.getString(29));
                    Products.setProduct_measurement(cursor.getString(30));
                    Products.setProduct_measurement_unit(cursor.getString(31));
                    Products.setProduct_measurement_value(cursor.getString(32));
                    Products.setProduct_grouping_name(cursor.getString(33));
                    Products.setProduct_grouping_units(cursor.getString(34));
                    Products.setProduct_grouping_measurement(cursor.getString(35));
                    Products.setProduct_grouping_cost(cursor.getString(36));

                    Products.setProduct_carton_name(cursor.getString(37));
                    Products.setProduct_carton_measurement_unit(cursor.getString(38));
                    Products.setProduct_carton_measurement(cursor.getString(39));
                    Products.setProduct_carton_cost(cursor.getString(40));
                    Products.setNo_of_product_grouping(cursor.getString(41));
                    Products.setProduct_unit_cost(cursor.getString(42));
                    Products.setProduct_unit_convension(cursor.getString(43));
                    Products.setOrder_type_with_carton(cursor.getString(44));
                    Products.setOrder_price_type(cursor.getString(45));
                    Products.setOrder_qty_type(cursor.getString(46));
                    Products.setOrder_total_meas(cursor.getString(47));
                    Products.setOrder_total_percost(cursor.getString(48));
                    Products.setOrder_total_cost(cursor.getString(49));
                    Products.setProduct_remarks_per_product(cursor.getString(50));
                    sales_order_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_order_list;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_order_list;
    }

    // Delete all products from database
    public void deleteAllSalesProducts() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears every order line; Delete_Sales_Contact removes only one product recid.
        db.delete("sales_order_table", null, null);
    }

    // Delete sales order rows with the given product recid
    public void Delete_Sales_Contact(String salesproductRecid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches sales_product_recid, not the unique recid that update_Sales_Contacts uses. Every
        // order row sharing that product recid is removed, even rows whose unique recids differ. A
        // null argument is rejected at the bind step with an IllegalArgumentException rather than
        // matching nothing.
        db.delete("sales_order_table", "sales_product_recid = ?", new String[]{salesproductRecid});
    }

    // Updates a sales order row identified by its unique recid
    public void update_Sales_Contacts(String salesName, String salesCode, String salesQty, String salesPrice,
                                      String salesRemark, String salesUrgent, String salesExist, String salesPcost,
                                      String salesPropertyvalue, String salesPropertiesfirst, String sales_propertiessecond,
                                      String salesPropertiesThird, String salesPropertiesForth, String salesPropertiesFivth,
                                      String salesRecid, String salesSize, String salesUniqueRecid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Each value is stored under the column name as given, and ContentValues keeps the last
        // put per key. Adding a key twice keeps only the later value.
        values.put("sales_name", salesName);
        System.out.println("KEY_SALES_PNAME==" + salesName);
        values.put("sales_code", salesCode);
        System.out.println("KEY_SALES_CODE==" + salesCode);
        values.put("sales_qty", salesQty);
        System.out.println("KEY_SALES_QTY==" + salesQty);
        values.put("sales_price", salesPrice);
        System.out.println("KEY_SALES_PRICE==" + salesPrice);
        values.put("sales_remark", salesRemark);
        System.out.println("KEY_SALES_REMARK==" + salesRemark);
        values.put("sales_urgent", salesUrgent);
        System.out.println("KEY_SALES_CHECKVALUE==" + salesUrgent);
        values.put("sales_exist", salesExist);
        System.out.println("KEY_SALES_EXISTANCE==" + salesExist);
        values.put("sales_pcost", salesPcost);
        System.out.println("KEY_SALES_COST==" + salesPcost);
        values.put("sales_propertyvalue", salesPropertyvalue);
        System.out.println("KEY_SALES_PROPERTYVALUE==sales_propertyvalue");
        values.put("sales_propertiesfirst", salesPropertiesfirst);
        System.out.println("KEY_SALES_PROPERTIESFIRST==" + salesPropertiesfirst);
        values.put("sales_propertiessecond", sales_propertiessecond);
        System.out.println("KEY_SALES_PROPERTIESSECOND==" + sales_propertiessecond);
        values.put("sales_propertiesthird", salesPropertiesThird);
        System.out.println("KEY_SALES_PROPERTIESTHIRD==" + salesPropertiesThird);
        values.put("sales_propertiesforth", salesPropertiesForth);
        System.out.println("KEY_SALES_PROPERTIESFOURTH==" + salesPropertiesForth);
        values.put("sales_propertiesfivth", salesPropertiesFivth);
        System.out.println("KEY_SALES_PROPERTIESFIVTH==" + salesPropertiesFivth);
        values.put("sales_product_recid", salesRecid);
        System.out.println("KEY_SALES_PRODUCT_REC_ID==" + salesRecid);
        values.put("sales_product_size", salesSize);
        System.out.println("KEY_SALES_PRODUCT_SIZE==" + salesSize);
        values.put("sales_product_unique_recid", salesUniqueRecid);
        System.out.println("KEY_SALES_PRODUCT_UNIQUE_RECID==" + salesUniqueRecid);


        // updating row
        db.update("sales_order_table", values, "sales_product_unique_recid = ?", new String[]{String.valueOf(salesUniqueRecid)});
    }

    // Getting all new sales products
    public ArrayList<SalesGroup> Get_New_Sales_Product() {
        try {
            System.out.println("try");
            sales_new_product.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM new_sales_product__table";
            System.out.println("selectQuerysales_name");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesGroup Products = new SalesGroup();
                    // This row is read as 67 columns, indices 0 to 66. Index 65 holds the
                    // preferred value array and 66 the favourite flag, so both must stay the last
                    // two columns.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setGroup((cursor.getString(1)));
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setCategory(cursor.getString(2));
                    System.out.println("setProductcode==" + cursor.getString(2));
                    Products.setSubcategory(cursor.getString(3));
                    Products.setCode(cursor.getString(4));
                    Products.setName(cursor.getString(5));
                    Products.setDistprice(cursor.getString(6));
                    Products.setRetailprice(cursor.getString(7));
                    Products.setSubretailprice(cursor.getString(8));
                    Products.setAdditional1(cursor.getString(9));
                    Products.setAdditional2(cursor.getString(10));
                    Products.setAdditional3((cursor.getString(11)));
                    Products.setAdditional4((cursor.getString(12)));
                    Products.setAdditional5((cursor.getString(13)));
                    Products.setDescrption((cursor.getString(14)));
                    Products.setProduct_master(cursor.getString(15));

                    Products.setProduct_mrp(cursor.getString(16));
                    Products.setPackage_size_name(cursor.getString(17));
                    Products.setProduct_unit_name(cursor.getString(18));
                    Products.setProperties1(cursor.getString(19));
                    Products.setProperties2(cursor.getString(20));
                    Products.setPropertie3(cursor.getString(21));
                    Products.setPropertie4(cursor.getString(22));
                    Products.setProperties5(cursor.getString(23));
                    Products.setProperties_value1(cursor.getString(24));
                    Products.setProperties_value2(cursor.getString(25));
                    Products.setProperties_value3(cursor.getString(26));
                    Products.setProperties_value4(cursor.getString(27));
                    Products.setProperties_value5(cursor.getString(28));
                    Products.setPacket_size_1(cursor.getString(29));
                    Products.setPacket_size_2(cursor.getString(30));
                    Products.setPacket_size_3(cursor.getString(31));
                    Products.setPacket_size_4(cursor.getString(32));
                    Products.setPacket_size_5(cursor.getString(33));
                    Products.setPacket_size_rate_1(cursor.getString(34));
                    Products.setPacket_size_rate_2(cursor.getString(35));
                    Products.setPacket_size_rate_3(cursor.getString(36));
                    Products.setPacket_size_rate_4(cursor.getString(37));
                    Products.setPacket_size_rate_5(cursor.getString(38));
                    Products.setProduct_recid(cursor.getString(39));
                    Products.setSize_min_max(cursor.getString(40));
                    Products.setColor_hexacode(cursor.getString(41));
                    Products.setProduct_group_rec_id(cursor.getString(42));
                    Products.setProduct_category_rec_id(cursor.getString(43));
                    Products.setProduct_subcategory_rec_id(cursor.getString(44));
                    Products.setProduct_currentdateTime(cursor.getString(45));
                    Products.setMaster_product_offer(cursor.getString(46));
                    Products.setIs_product_offer(cursor.getString(47));
                    Products.setProduct_multiple_value(cursor.getString(48));
                    Products.setStock_product_value(cursor.getString(49));
                    Products.setProduct_measurement(cursor.getString(50));
                    Products.setProduct_measurement_unit(cursor.getString(51));
                    Products.setProduct_measurement_value(cursor.getString(52));
                    Products.setProduct_grouping_name(cursor.getString(53));
                    Products.setProduct_grouping_units(cursor.getString(54));
                    Products.setProduct_grouping_measurement(cursor.getString(55));
                    Products.setProduct_grouping_cost(cursor.getString(56));

                    Products.setProduct_carton_name(cursor.getString(57));
                    Products.setProduct_carton_measurement_unit(cursor.getString(58));
                    Products.setProduct_carton_measurement(cursor.getString(59));
                    Products.setProduct_carton_cost(cursor.getString(60));
                    Products.setNo_of_product_grouping(cursor.getString(61));
                    Products.setProduct_unit_cost(cursor.getString(62));
                    Products.setProduct_unit_convension(cursor.getString(63));
                    Products.setProduct_category_remarks(cursor.getString(64));
                    //preferred value
                    Products.setPreferrd_value_array(cursor.getString(65));
                    Products.setFavrate_product(cursor.getString(66));
                    sales_new_product.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_new_product;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_new_product;
    }

    /**
     * Reads every product_offline_table row into ProductdetailsOffline objects.
     */
    public ArrayList<ProductdetailsOffline> Get_Product() {
        try {
            product_name_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM product_offline_table";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    ProductdetailsOffline Products = new ProductdetailsOffline();
                    // This row is read as 17 columns, indices 0 to 16. Unlike the other getters, a
                    // failure here goes to standard output, not to Log.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setGroup((cursor.getString(1)));
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setCategory(cursor.getString(2));
                    System.out.println("setProductcode==" + cursor.getString(2));
                    Products.setSubcategory(cursor.getString(3));
                    Products.setPcode(cursor.getString(4));
                    Products.setPname(cursor.getString(5));
                    Products.setDistprice(cursor.getString(6)); //productdistprice
                    Products.setRetailprice(cursor.getString(7)); //productretailprice
                    Products.setRetprice(cursor.getString(8));
                    Products.setAdditional1(cursor.getString(9));
                    Products.setAdditional2(cursor.getString(10));
                    Products.setAdditional3((cursor.getString(11)));
                    Products.setAdditional4((cursor.getString(12)));
                    Products.setAdditional5((cursor.getString(13)));
                    Products.setDescrption((cursor.getString(14)));
                    Products.setProperties(cursor.getString(15));
                    Products.setProductCurrentDateTime(cursor.getString(16));
                    product_name_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return product_name_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return product_name_list;
    }

    // Deleting all products
    public void deleteAllProducts() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears product_offline_table, which Get_Product reads.
        db.delete("product_offline_table", null, null);
    }

    // Getting contacts Count
    public int Get_Total_Contacts() {
        // Counts by loading every row of product_details, the same table Get_Contacts reads. An
        // empty table gives 0. Unlike Get_Contacts, errors here are not caught and reach the
        // caller.
        String countQuery = "SELECT  * FROM product_details";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public void deleteAllNames() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Empties product_details, after which Get_Contacts returns an empty list and
        // Get_Total_Contacts returns 0.
        db.delete("product_details", null, null);
    }

    public void deleteAllContact() {
        try {
            // Failures are swallowed without a log entry, so the caller cannot tell whether
            // dealer_table was cleared.
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete("dealer_table", null, null);
        } catch (Exception e) {
        }
    }

    public void deleteNewAllContact() {

        // Empties conatct_table, which is a separate table from dealer_table and product_details.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("conatct_table", null, null);
    }

    /**
     * Argument order differs from column order: nm goes to code and nm1 goes to name. Only these
     * nine columns change; the rest of the row keeps its values.
     */
    public void update_byID(int id, String nm, String nm1, String nm2, String nm3, String nm4, String nm5, String nm6, String nm7, String nm8) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", nm1);
        cv.put("code", nm);
        cv.put("qty", nm2);
        cv.put("price", nm3);
        cv.put("remark", nm4);
        cv.put("urgent", nm5);
        cv.put("exist", nm6);
        cv.put("pcost", nm7);
        cv.put("propertyvalue", nm8);
        // id is an int, so concatenation yields a plain numeric where clause, for example "id=7".
        // An id with no row leaves the table unchanged.
        db.update("product_details", cv, "id=" + id, null);
    }

}
