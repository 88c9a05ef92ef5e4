package com.renvonor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Every getter below follows one pattern. It clears its own field list, reads every row of one
 * table with SELECT *, copies columns by position into a new item, and returns that same field
 * list. Because the list is a field, each call returns the same instance. After a =
 * GetImageCategory(); b = GetImageCategory(); the check a == b is true. A later call to the same
 * getter empties and refills the list under any caller still holding it, so copy the result if it
 * must outlive the next call.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Each getter owns one list, and no list is shared between two getters. Calls to different
     * getters therefore leave each other's results alone. Running the same getter from two threads
     * at once would interleave clear and add on one list.
     */
    private final ArrayList<ImageCategoryItems> image_category_list = new ArrayList<ImageCategoryItems>();
    private final ArrayList<AreaCategoryItem> area_category_list = new ArrayList<AreaCategoryItem>();
    private final ArrayList<DealerItem> dealer_visit_count_list = new ArrayList<DealerItem>();
    private final ArrayList<RatingCategoryItems> rating_category_list = new ArrayList<RatingCategoryItems>();
    private final ArrayList<RatingCategoryItem> attendance_category_list = new ArrayList<RatingCategoryItem>();
    private final ArrayList<RatingCategoryItem> orderstatus_category_list = new ArrayList<RatingCategoryItem>();
    private final ArrayList<RatingCategoryItem> sample_category_list = new ArrayList<RatingCategoryItem>();
    private final ArrayList<RatingCategoryItem> sample_product_list = new ArrayList<RatingCategoryItem>();
    private final ArrayList<Dealerdeatiles> dealer_contact_group_list = new ArrayList<Dealerdeatiles>();
    private final ArrayList<Dealerdeatiles> dealer_category_list = new ArrayList<Dealerdeatiles>();
    private final ArrayList<Dealerdeatiles> dealer_profile_details_list = new ArrayList<Dealerdeatiles>();
    private final ArrayList<WorkOrderItem> work_order_list = new ArrayList<WorkOrderItem>();
    private final ArrayList<WorkOrderItem> late_attendance_list = new ArrayList<WorkOrderItem>();
    private final ArrayList<NoteItem> dealer_notes_list = new ArrayList<NoteItem>();
    private final ArrayList<VisitAwayItem> visit_image_share_list = new ArrayList<VisitAwayItem>();
    private final ArrayList<DayoverCategoryItem> dayovercategory_item_list = new ArrayList<DayoverCategoryItem>();

    /**
     * Every row of notepad_table is removed, but the table itself stays. getWritableDatabase may
     * create or upgrade the database on first use, so this call can be the one that opens it.
     */
    public void Delete_Notes() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("notepad_table", null, null);
    }

    // code to get all dealer profile details in a list
    public ArrayList<Dealerdeatiles> GetDealerProfileDetails() {
        // The column order in dealer_profile_table must match the indexes read here: 0 id, 1
        // recid, 2 contact person, 3 mobile, 4 landline, 5 address, 6 email id, 7 image as text.
        // SELECT * returns columns in table order, so adding or reordering columns shifts every
        // value after the change.
        try {
            System.out.println("GetDealerProfileDetails==");
            // Clearing first means an empty table, or a failure before the first row, gives an
            // empty list rather than rows from the previous call.
            dealer_profile_details_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM dealer_profile_table";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    Dealerdeatiles dealerdeatiles = new Dealerdeatiles();
                    // Column 0 is parsed as an int. A null or non-numeric id throws, and the catch
                    // below ends the loop. The rows added before that point stay in the list.
                    dealerdeatiles.setId(Integer.parseInt(cursor.getString(0)));
                    dealerdeatiles.setDealer_recid(cursor.getString(1));
                    System.out.println("setDealer_recid==" + cursor.getString(1));
                    dealerdeatiles.setDealer_contactperson(cursor.getString(2));
                    System.out.println("setDealer_contactperson==" + cursor.getString(2));
                    dealerdeatiles.setDealer_mobile(cursor.getString(3));
                    dealerdeatiles.setDealer_landline(cursor.getString(4));
                    dealerdeatiles.setDealer_address(cursor.getString(5));
                    dealerdeatiles.setDealer_emailid(cursor.getString(6));
                    dealerdeatiles.setBmp_image(cursor.getString(7));

                    dealer_profile_details_list.add(dealerdeatiles);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dealer_profile_details_list;
    }

    /**
     * Every row of dealer_profile_table is deleted. GetDealerProfileDetails then returns an empty
     * list until rows are inserted again.
     */
    public void Delete_dealer_profile_details() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("dealer_profile_table", null, null);
    }

    // code to get all dealer contact group names in a list
    public ArrayList<Dealerdeatiles> GetDealerContactGroup() {
        // dealer_contact_group_category is read by position as 0 id, 1 recid, 2 group name.
        try {
            System.out.println("GetDealerContactGroup==");
            dealer_contact_group_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM dealer_contact_group_category";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    Dealerdeatiles dealerdeatiles = new Dealerdeatiles();
                    dealerdeatiles.setId(Integer.parseInt(cursor.getString(0)));
                    dealerdeatiles.setDealer_contact_group_recid(cursor.getString(1));
                    System.out.println("setDealer_contact_group_recid==" + cursor.getString(1));
                    dealerdeatiles.setDealer_contact_group_name(cursor.getString(2));
                    System.out.println("setDealer_contact_group_name==" + cursor.getString(2));
                    dealer_contact_group_list.add(dealerdeatiles);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dealer_contact_group_list;
    }

    /**
     * All rows go, so GetDealerContactGroup returns an empty list afterwards.
     */
    public void Delete_dealer_contact_group() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("dealer_contact_group_category", null, null);
    }

    // code to get all dealer categories in a list
    public ArrayList<Dealerdeatiles> GetDealerCategory() {
        // dealer_table_category is read as 0 id, 1 recid, 2 name, 3 type, 4
        // add_dealer_in_sub_category value, all kept as text apart from the id.
        try {
            System.out.println("GetDealerContactGroup==");
            dealer_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM dealer_table_category";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // getCount runs the query to count rows before the loop, and the count only feeds this
            // log line.
            System.out.println("rawQuery====" + cursor.getCount());
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    Dealerdeatiles dealerdeatiles = new Dealerdeatiles();
                    dealerdeatiles.setId(Integer.parseInt(cursor.getString(0)));
                    dealerdeatiles.setDealer_category_recid(cursor.getString(1));
                    System.out.println("setDealer_category_recid==" + cursor.getString(1));
                    dealerdeatiles.setDealer_category_name(cursor.getString((2)));
                    dealerdeatiles.setDealer_category_type(cursor.getString((3)));
                    dealerdeatiles.setAdd_dealer_in_sub_category(cursor.getString((4)));
                    System.out.println("setDealer_category_name==" + cursor.getString(2));
                    dealer_category_list.add(dealerdeatiles);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dealer_category_list;
    }

    /**
     * All rows go, so GetDealerCategory returns an empty list afterwards.
     */
    public void Delete_dealer_category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("dealer_table_category", null, null);
    }

    // code to get all image categories in a list
    public ArrayList<ImageCategoryItems> GetImageCategory() {
        // image_category_deatiles is read as 0 id, 1 recid, 2 name.
        try {
            System.out.println("GetImageCategory==");
            image_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM image_category_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    ImageCategoryItems catadata = new ImageCategoryItems();
                    catadata.setId(Integer.parseInt(cursor.getString(0)));
                    catadata.setImage_category_recid(cursor.getString(1));
                    catadata.setImage_category_name(cursor.getString(2));
                    System.out.println("setImage_category_name==" + cursor.getString(2));
                    image_category_list.add(catadata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return image_category_list;
    }

    // Deleting All Data
    public void Delete_Image_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("image_category_deatiles", null, null);
    }

    // code to get all shared visit images in a list
    public ArrayList<VisitAwayItem> GetVisitImageShare() {
        // table_visits_image_share gives one URL per row from column 1, plus the id from column 0.
        try {
            System.out.println("GetImageCategory==");
            visit_image_share_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_visits_image_share";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    VisitAwayItem catadata = new VisitAwayItem();
                    catadata.setId(Integer.parseInt(cursor.getString(0)));
                    catadata.setVisit_image_url(cursor.getString(1));
                    System.out.println("setVisit_image_url==" + cursor.getString(1));
                    visit_image_share_list.add(catadata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return visit_image_share_list;
    }

    // Delete all shared visit images
    public void Delete_Visit_Share() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("table_visits_image_share", null, null);
    }

    // code to get all dealer visit counts in a list
    public ArrayList<DealerItem> GetDealerVisitCount() {
        // table_dealer_visit_count is read as 0 id, 1 visit code, 2 count value, 3 checkout time.
        // The count stays text and is never parsed here.
        try {
            System.out.println("GetDealerVisitCount==");
            dealer_visit_count_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_dealer_visit_count";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    DealerItem dealerItem = new DealerItem();
                    dealerItem.setId(Integer.parseInt(cursor.getString(0)));
                    dealerItem.setDealer_visit_code(cursor.getString(1));
                    dealerItem.setDealer_visit_count_value(cursor.getString(2));
                    dealerItem.setDealer_visit_checkout_time(cursor.getString(3));
                    System.out.println("setDealer_visit_code==" + cursor.getString(1));
                    dealer_visit_count_list.add(dealerItem);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dealer_visit_count_list;
    }

    public void Delete_dealer_visit_count() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("table_dealer_visit_count", null, null);
    }

    // code to get the notes of one dealer in a list
    public ArrayList<NoteItem> GetDealerlastnotes(String dealer_code) {
        // This getter filters by dealer and does not read column 0, so each NoteItem gets no id.
        // Columns 1 to 6 are dealer code, title, notes, date-time, color code and dealer name.
        try {
            System.out.println("GetDealerlastnotes==");
            dealer_notes_list.clear();
            String selectQuery = "SELECT * FROM table_dealer_notes WHERE key_notes_dealer_code=?";
            System.out.println("selectQuery==" + selectQuery);
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            // The code is bound as a parameter rather than concatenated, so quotes in it need no
            // escaping. String.valueOf turns a null dealer_code into the text "null", which then
            // matches only rows storing that literal.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(dealer_code)});
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NoteItem noteItem = new NoteItem();
                    noteItem.setDealer_code(cursor.getString(1));
                    noteItem.setTitle(cursor.getString(2));
                    noteItem.setNotes(cursor.getString(3));
                    noteItem.setNote_date_time(cursor.getString(4));
                    noteItem.setNotes_color_code(cursor.getString(5));
                    noteItem.setDealer_name(cursor.getString(6));
                    System.out.println("setNote_date_time==" + cursor.getString(4));
                    dealer_notes_list.add(noteItem);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("NotesException" + e);
        }
        return dealer_notes_list;
    }

    // Deleting the notes of one dealer
    public void Delete_dealer_last_notes(String dealer_code) {
        // Only notes whose key_notes_dealer_code equals dealer_code are removed, and other
        // dealers' notes stay. dealer_code must not be null, because SQLiteDatabase rejects a null
        // bind argument.
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = "key_notes_dealer_code = ?";
        // The delete returns the number of removed rows, and that count is discarded here.
        db.delete("table_dealer_notes", whereClause, new String[]{dealer_code});
    }



    // code to get all area categories in a list
    public ArrayList<AreaCategoryItem> GetAreaCategory() {
        // area_category_deatiles is read as 0 id, 1 recid, 2 name, 3 sub-area value. The sub-area
        // value is handed over as a raw string, and nothing here parses it.
        try {
            System.out.println("GetImageCategory==");
            area_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM area_category_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    AreaCategoryItem catadata = new AreaCategoryItem();
                    catadata.setId(Integer.parseInt(cursor.getString(0)));
                    catadata.setArea_category_recid(cursor.getString(1));
                    catadata.setArea_category_name(cursor.getString(2));
                    catadata.setJson_sub_area_name(cursor.getString(3));
                    System.out.println("setArea_category_name==" + cursor.getString(2));
                    area_category_list.add(catadata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return area_category_list;
    }

    // Deleting All Data
    public void Delete_Area_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("area_category_deatiles", null, null);
    }

    // code to get all rating categories in a list
    public ArrayList<RatingCategoryItems> GetRatingCategory() {
        // rating_category_deatiles is read as 0 id, 1 recid, 2 name, 3 visit count, with the count
        // kept as text.
        try {
            System.out.println("GetImageCategory==");
            rating_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM rating_category_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    RatingCategoryItems ratingdata = new RatingCategoryItems();
                    ratingdata.setId(Integer.parseInt(cursor.getString(0)));
                    ratingdata.setRating_category_recid(cursor.getString(1));
                    ratingdata.setRating_category_name(cursor.getString(2));
                    ratingdata.setRating_category_visit_count(cursor.getString(3));
                    System.out.println("setImage_category_name==" + cursor.getString(2));
                    rating_category_list.add(ratingdata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return rating_category_list;
    }

    // Deleting All Data
    public void Delete_Rating_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("rating_category_deatiles", null, null);
    }

    // code to get all attendance categories in a list
    public ArrayList<RatingCategoryItem> GetAttendanceCategory() {
        // attendance_category_deatiles is read as 0 id, 1 region recid, 2 region name, 3 date-time
        // string.
        try {
            System.out.println("GetImageCategory==");
            attendance_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM attendance_category_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    RatingCategoryItem ratingdata = new RatingCategoryItem();
                    ratingdata.setId(Integer.parseInt(cursor.getString(0)));
                    ratingdata.setAttendance_region_category_recid(cursor.getString(1));
                    ratingdata.setAttendance_region_category_name(cursor.getString(2));
                    ratingdata.setAttendance_region_datetime(cursor.getString(3));
                    System.out.println("setRating_category_name==" + cursor.getString(2));
                    attendance_category_list.add(ratingdata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return attendance_category_list;
    }

    // Deleting All Data
    public void Delete_Attendance_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("attendance_category_deatiles", null, null);
    }

    // code to get all order status categories in a list
    public ArrayList<RatingCategoryItem> GetOrderStatusCategory() {
        // Each row of order_status_category_table carries seven status values in columns 1 to 7.
        // They are read in the order received, hold, processed, cancelled, shipped, completed,
        // partial. A table with fewer than eight columns throws at the first missing index, and
        // the list stays empty.
        try {
            System.out.println("GetImageCategory==");
            orderstatus_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM order_status_category_table";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    RatingCategoryItem ratingdata = new RatingCategoryItem();
                    ratingdata.setId(Integer.parseInt(cursor.getString(0)));
                    System.out.println("setId==" + cursor.getString(0));
                    ratingdata.setOrder_status_received(cursor.getString(1));
                    System.out.println("setRating_category_name==" + cursor.getString(1));
                    ratingdata.setOrder_status_hold(cursor.getString(2));
                    ratingdata.setOrder_status_processed(cursor.getString(3));
                    ratingdata.setOrder_status_cancelled(cursor.getString(4));
                    ratingdata.setOrder_status_shipped(cursor.getString(5));
                    ratingdata.setOrder_status_completed(cursor.getString(6));
                    ratingdata.setOrder_status_partial(cursor.getString(7));
                    System.out.println("setRating_category_name==" + cursor.getString(2));
                    System.out.println("setOrder_status_processed==" + cursor.getString(4));
                    orderstatus_category_list.add(ratingdata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return orderstatus_category_list;
    }

    // Deleting All Data
    public void Delete_OrderStatus_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("order_status_category_table", null, null);
    }

    // code to getting the work order stage
    public ArrayList<WorkOrderItem> getWorkOrderStage() {
        // table_work_order is read as 0 id, 1 recid, 2 stage name, 3 final-stage value as text.
        try {
            System.out.println("GetImageCategory==");
            work_order_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_work_order";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    WorkOrderItem workorder = new WorkOrderItem();
                    workorder.setId(Integer.parseInt(cursor.getString(0)));
                    workorder.setRecid(cursor.getString(1));
                    workorder.setStage_name(cursor.getString(2));
                    workorder.setFinal_stage(cursor.getString(3));
                    System.out.println("setStage_name==" + cursor.getString(2));
                    work_order_list.add(workorder);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return work_order_list;
    }

    // Deleting All Data
    public void Delete_WorkOrderStage() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("table_work_order", null, null);
    }



    // code to get late attendance category in a list
    public ArrayList<WorkOrderItem> GetLateAttendanceCategory() {
        // table_late_attendance is read into WorkOrderItem through its late-attendance fields: 0
        // id, 1 recid, 2 name.
        try {
            System.out.println("GetImageCategory==");
            late_attendance_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_late_attendance";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    WorkOrderItem workorder = new WorkOrderItem();
                    workorder.setId(Integer.parseInt(cursor.getString(0)));
                    workorder.setLate_att_category_recid(cursor.getString(1));
                    workorder.setLate_att_category_name(cursor.getString(2));
                    System.out.println("setStage_name==" + cursor.getString(2));
                    late_attendance_list.add(workorder);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return late_attendance_list;
    }

    // Deleting All Data
    public void Delete_LateAttendanceCategory() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("table_late_attendance", null, null);
    }

    // code to get dayover category in a list
    public ArrayList<DayoverCategoryItem> GetDayoverCategory() {
        // table_dayover_category is read as 0 id, 1 recid, 2 name.
        try {
            System.out.println("GetImageCategory==");
            dayovercategory_item_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_dayover_category";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    DayoverCategoryItem workorder = new DayoverCategoryItem();
                    workorder.setId(Integer.parseInt(cursor.getString(0)));
                    workorder.setDayover_category_recid(cursor.getString(1));
                    workorder.setDayover_category_name(cursor.getString(2));
                    System.out.println("setDayover_category_name==" + cursor.getString(2));
                    dayovercategory_item_list.add(workorder);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dayovercategory_item_list;
    }

    // Deleting All Data
    public void Delete_DayoverCategory() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("table_dayover_category", null, null);
    }

    // code to get all sample categories in a list
    public ArrayList<RatingCategoryItem> getSampleCategory() {
        // sample_category_deatiles is read by position, and only columns 0 to 3 are used.
        try {
            System.out.println("GetImageCategory==");
            sample_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM sample_category_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    RatingCategoryItem ratingdata = new RatingCategoryItem();
                    ratingdata.setId(Integer.parseInt(cursor.getString(0)));
                    ratingdata.setSample_category_recid(cursor.getString(1));
                    ratingdata.setSample_category_name(cursor.getString(2));
                    ratingdata.setSample_category_number(cursor.getString(3));
                    ratingdata.setSample_current_date(cursor.getString(3));
                    System.out.println("setRating_category_name==" + cursor.getString(2));
                    sample_category_list.add(ratingdata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return sample_category_list;
    }

    // Deleting All Data
    public void Delete_sample_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("sample_category_deatiles", null, null);
    }

    // code to get all sample products in a list
    public ArrayList<RatingCategoryItem> getSampleProduct() {
        // sample_product_deatiles is read as 0 id, 1 recid, 2 name, 3 code, 4 quantity as text, 5
        // extra value.
        try {
            System.out.println("GetImageCategory==");
            sample_product_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM sample_product_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    RatingCategoryItem sample_item = new RatingCategoryItem();
                    sample_item.setId(Integer.parseInt(cursor.getString(0)));
                    sample_item.setSample_product_recid(cursor.getString(1));
                    sample_item.setSample_product_name(cursor.getString(2));
                    sample_item.setSample_product_code(cursor.getString(3));
                    sample_item.setSample_product_qty(cursor.getString(4));
                    sample_item.setSample_product_extra_value(cursor.getString(5));
                    System.out.println("setRating_category_name==" + cursor.getString(2));
                    sample_product_list.add(sample_item);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return sample_product_list;
    }

    // Deleting All Data
    public void Delete_sample_product() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("sample_product_deatiles", null, null);
    }

}
