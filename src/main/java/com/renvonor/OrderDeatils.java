/*
 * Holds one record as a plain mutable bean whose fields are all public and all String except the
 * int orderid and chkintimestamp, with nothing parsed or checked. Four overloaded constructors
 * build notification entries from date_time, title, message and image plus optional extras. Six
 * build order rows that differ by a leading orderid and by carrying either pricing or crop-plan
 * values. Any field a constructor does not take keeps the Java default, null or 0. Getters and
 * setters read and write those same public fields, so direct field access and accessor calls share
 * one state.
 */
package com.renvonor;

/**
 * Overloads are told apart only by the count and kind of their arguments, so callers must pass
 * values in exactly the listed order. Adding or dropping a single String can bind a call to a
 * different constructor without any compile error.
 */
public class OrderDeatils {

    /**
     * Stays 0 unless one of the three order constructors that start with an int sets it, or
     * setOrderid is called. Notification constructors, the no-arg constructor and the order
     * constructors without a leading int all leave it at 0.
     */
    public int orderid;
    public String arrayname;
    public String arraycode;
    /**
     * Quantity and price arrive and stay as text, and nothing in this class converts them. Numeric
     * parsing, and any failure on a malformed or null value, happen wherever a caller reads them.
     */
    public String arrayqty;
    public String arrayprice;
    public String arrayremark;
    public String arrayurgent;
    public String arrayexist;
    public String arrayproperties;
    /**
     * Held as text like the other amounts. Every order constructor takes it right before
     * orderemark, even though the field declarations place orderemark much further down.
     */
    public String orderamount;
    /**
     * Filled only by the order constructors. It is a separate field from dealer_type below, which
     * only notification constructors fill, so getDealertype and getDealer_type can return
     * different values for the same object.
     */
    public String dealertype;
    public String dealerid;
    /**
     * Order position as text, set only by the order constructors. The dealer_latitude and
     * dealer_longitude fields below are independent and are set only by the check-in notification
     * constructor.
     */
    public String orderlat;
    public String orderlonge;
    public String visitorid;
    /**
     * Stored apart from orderlat and orderlonge, and nothing here keeps the three consistent with
     * each other.
     */
    public String ordercordinate;
    public String mode;
    public String orderemark;
    /**
     * Every notification constructor sets title, message, date_time and image, and no order
     * constructor touches them, so all four are null on order rows.
     */
    public String title;
    public String message;
    public String date_time;
    public String image;
    /**
     * Set only by the five-argument notification constructor or by setFid.
     */
    public String fid;
    /**
     * Set only by the eight-argument notification constructor or by setIntent_type.
     */
    public String intent_type;
    /**
     * Both longer notification constructors fill dealer_type, dealer_code and dealer_recid, but in
     * different argument orders. The eight-argument one takes code before type, while the
     * thirteen-argument one takes type before code.
     */
    public String dealer_type;
    public String dealer_code;
    public String dealer_recid;
    /**
     * dealer_latitude, dealer_longitude, new_user_unique_id, checkin_datetime, checkin_mode and
     * visit_type are filled only by the thirteen-argument notification constructor or their
     * setters. They are null on every other object.
     */
    public String dealer_latitude  ;
    public String dealer_longitude ;
    public String new_user_unique_id   ;
    public String checkin_datetime ;
    public String checkin_mode ;
    public String visit_type ;

    /**
     * Every order constructor sets this from its final argument. No notification constructor sets
     * it, so it stays 0 there.
     */
    public int chkintimestamp;

    public String sales_user_uniqe_id;
    public String full_fill_type;
    public String full_fill_recid;
    public String full_fill_code;
    public String full_fill_name;
    /**
     * The capitalised name is the field's own. Its setter relies on Java case sensitivity to tell
     * it apart from its parameter.
     */
    public String Adhoc_type;
    /**
     * These are separate from dealertype and dealerid and from the notification-side dealer
     * fields. Each order constructor takes the four array_dealer values in the order code, type,
     * recid, special_price.
     */
    public String array_dealer_code;
    public String array_dealer_type;
    public String array_dealer_recid;
    public String array_dealer_special_price;
    public String create_order_date;
    /**
     * Filled by the four order constructors that take no crop-plan arguments. The two crop-plan
     * constructors leave both order_image and order_type_with_carton null.
     */
    public String order_image;
    public String order_type_with_carton;

    //crop_plan
    public String array_crop_date;
    /**
     * Set only by the two crop-plan constructors or their setters, so every other constructor
     * leaves all six crop fields null.
     */
    public String array_crop_total_area;
    public String array_crop_total_spilt;
    public String array_crop_section;
    public String array_crop_interval;
    public String array_crop_remarks;
    /**
     * Although these five follow the crop-plan fields, only the two pricing constructors fill
     * them, never the crop-plan ones.
     */
    public String array_order_price_type;
    public String array_order_qty_type;
    public String array_order_measurement;
    public String array_order_per_cost;
    public String array_order_total_cost;


    /**
     * Builds a notification holding only the four common fields, with every order field null and
     * both ints 0. The argument list starts with date_time even though title is assigned first,
     * and arguments bind by position, not by assignment order.
     */
    public OrderDeatils(String date_time,String title,String message,String image) {//NOTIFICATION
        this.title = title;
        this.message = message;
        this.date_time = date_time;
        this.image = image;
    }

    /**
     * Same as the four-argument notification plus fid. With five Strings and no trailing int it
     * cannot match any order constructor, because each of those ends in an int.
     */
    public OrderDeatils(String date_time,String title,String message,String image,String fid) {//NOTIFICATION
        this.title = title;
        this.message = message;
        this.date_time = date_time;
        this.image = image;
        this.fid = fid;
    }

    /**
     * Adds intent_type and the three dealer identifiers. Callers pass dealer_code before
     * dealer_type here, and swapping them still compiles because both are String.
     */
    public OrderDeatils(String date_time,String title,String message,String image,String intent_type,String dealer_code,String dealer_type,String dealer_recid) {//NOTIFICATION
        this.title = title;
        this.message = message;
        this.date_time = date_time;
        this.image = image;
        this.intent_type = intent_type;
        this.dealer_type = dealer_type;
        this.dealer_code = dealer_code;
        this.dealer_recid = dealer_recid;
    }

    /**
     * Builds a check-in notification. After the four common fields come the dealer position, then
     * new_user_unique_id, then dealer_type, dealer_code and dealer_recid, and finally the check-in
     * time, mode and visit_type. intent_type, fid and all order fields stay null.
     */
    public OrderDeatils(String date_time,String title,String message,String image,
                        String dealer_latitude,
                        String dealer_longitude,
                        String new_user_unique_id,
                        String dealer_type,
                        String dealer_code,
                        String dealer_recid,
                        String checkin_datetime,
                        String checkin_mode,
                        String visit_type) {//NOTIFICATION
        this.title = title;
        this.message = message;
        this.date_time = date_time;
        this.image = image;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.new_user_unique_id = new_user_unique_id;
        this.dealer_type = dealer_type;
        this.dealer_code = dealer_code;
        this.dealer_recid = dealer_recid;
        this.checkin_datetime = checkin_datetime;
        this.checkin_mode = checkin_mode;
        this.visit_type = visit_type;
    }


    /**
     * Builds an order row with its id but without pricing or crop values, which stay null.
     * orderemark is the eleventh argument, between orderamount and dealertype, and chkintimestamp
     * comes last. The shape is an int, thirty Strings and an int, so leaving out orderid selects
     * the next overload instead.
     */
    public OrderDeatils(int orderid,
                        String arrayname,
                        String arraycode,
                        String arrayqty,
                        String arrayprice,
                        String arrayremark,
                        String arrayurgent,
                        String arrayexist,
                        String arrayproperties,
                        String orderamount,
                        String orderemark,
                        String dealertype,
                        String dealerid,
                        String orderlat,
                        String orderlonge,
                        String visitorid,
                        String ordercordinate,
                        String mode,
                        String sales_user_uniqe_id,
                        String full_fill_type,
                        String full_fill_recid,
                        String full_fill_code,
                        String full_fill_name,
                        String Adhoc_type,
                        String array_dealer_code,
                        String array_dealer_type,
                        String array_dealer_recid,
                        String array_dealer_special_price,
                        String create_order_date,
                        String order_image,
                        String order_type_with_carton,
                        int chkintimestamp) {

        this.orderid = orderid;
        this.arrayname = arrayname;
        this.arraycode = arraycode;
        this.arrayqty = arrayqty;
        this.arrayprice = arrayprice;
        this.arrayremark = arrayremark;
        this.arrayurgent = arrayurgent;
        this.arrayexist = arrayexist;
        this.arrayproperties = arrayproperties;
        this.orderamount = orderamount;
        this.dealertype = dealertype;
        this.dealerid = dealerid;
        this.orderlat = orderlat;
        this.orderlonge = orderlonge;
        this.visitorid = visitorid;
        this.ordercordinate = ordercordinate;
        this.mode = mode;
        this.orderemark = orderemark;
        this.chkintimestamp = chkintimestamp;
        this.sales_user_uniqe_id = sales_user_uniqe_id;
        this.full_fill_type = full_fill_type;
        this.full_fill_recid = full_fill_recid;
        this.full_fill_code = full_fill_code;
        this.full_fill_name = full_fill_name;
        this.Adhoc_type = Adhoc_type;
        this.array_dealer_code = array_dealer_code;
        this.array_dealer_type = array_dealer_type;
        this.array_dealer_recid = array_dealer_recid;
        this.array_dealer_special_price = array_dealer_special_price;
        this.create_order_date = create_order_date;
        this.order_image= order_image;
        this.order_type_with_carton= order_type_with_carton;
    }


    /**
     * Same row as the previous constructor without orderid, which stays 0 until setOrderid is
     * called. It takes thirty Strings and then the int. A call with thirty-five Strings and an int
     * binds to the pricing overload, and one with thirty-four binds to the crop-plan overload, so
     * the argument count alone decides which fields are filled.
     */
    public OrderDeatils(String arrayname,
                        String arraycode,
                        String arrayqty,
                        String arrayprice,
                        String arrayremark,
                        String arrayurgent,
                        String arrayexist,
                        String arrayproperties,
                        String orderamount,
                        String orderemark,
                        String dealertype,
                        String dealerid,
                        String orderlat,
                        String orderlonge,
                        String visitorid,
                        String ordercordinate,
                        String mode,
                        String sales_user_uniqe_id,
                        String full_fill_type,
                        String full_fill_recid,
                        String full_fill_code,
                        String full_fill_name,
                        String Adhoc_type,
                        String array_dealer_code,
                        String array_dealer_type,
                        String array_dealer_recid,
                        String array_dealer_special_price,
                        String create_order_date,
                        String order_image,
                        String order_type_with_carton,
                        int chkintimestamp) {
        this.arrayname = arrayname;
        this.arraycode = arraycode;
        this.arrayqty = arrayqty;
        this.arrayprice = arrayprice;
        this.arrayremark = arrayremark;
        this.arrayurgent = arrayurgent;
        this.arrayexist = arrayexist;
        this.arrayproperties = arrayproperties;
        this.orderamount = orderamount;
        this.dealertype = dealertype;
        this.dealerid = dealerid;
        this.orderlat = orderlat;
        this.orderlonge = orderlonge;
        this.visitorid = visitorid;
        this.ordercordinate = ordercordinate;
        this.mode = mode;
        this.orderemark = orderemark;
        this.chkintimestamp = chkintimestamp;
        this.sales_user_uniqe_id = sales_user_uniqe_id;
        this.full_fill_type = full_fill_type;
        this.full_fill_recid = full_fill_recid;
        this.full_fill_code = full_fill_code;
        this.full_fill_name = full_fill_name;
        this.Adhoc_type = Adhoc_type;
        this.array_dealer_code = array_dealer_code;
        this.array_dealer_type = array_dealer_type;
        this.array_dealer_recid = array_dealer_recid;
        this.array_dealer_special_price = array_dealer_special_price;
        this.create_order_date = create_order_date;
        this.order_image= order_image;
        this.order_type_with_carton= order_type_with_carton;
    }



    /**
     * Order row with id plus the five pricing values, which are the five arguments just before
     * chkintimestamp. Crop fields stay null. With an int first, thirty-six Strings and a trailing
     * int, it is the longest overload.
     */
    public OrderDeatils(int orderid,
                        String arrayname,
                        String arraycode,
                        String arrayqty,
                        String arrayprice,
                        String arrayremark,
                        String arrayurgent,
                        String arrayexist,
                        String arrayproperties,
                        String orderamount,
                        String orderemark,
                        String dealertype,
                        String dealerid,
                        String orderlat,
                        String orderlonge,
                        String visitorid,
                        String ordercordinate,
                        String mode,
                        String sales_user_uniqe_id,
                        String full_fill_type,
                        String full_fill_recid,
                        String full_fill_code,
                        String full_fill_name,
                        String Adhoc_type,
                        String array_dealer_code,
                        String array_dealer_type,
                        String array_dealer_recid,
                        String array_dealer_special_price,
                        String create_order_date,
                        String order_image,
                        String order_type_with_carton,
                        String array_order_extra,
                        String array_order_price_type,
                        String array_order_qty_type,
                        String array_order_measurement,
                        String array_order_per_cost,
                        String array_order_total_cost,
                        int chkintimestamp) {

        this.orderid = orderid;
        this.arrayname = arrayname;
        this.arraycode = arraycode;
        this.arrayqty = arrayqty;
        this.arrayprice = arrayprice;
        this.arrayremark = arrayremark;
        this.arrayurgent = arrayurgent;
        this.arrayexist = arrayexist;
        this.arrayproperties = arrayproperties;
        this.orderamount = orderamount;
        this.dealertype = dealertype;
        this.dealerid = dealerid;
        this.orderlat = orderlat;
        this.orderlonge = orderlonge;
        this.visitorid = visitorid;
        this.ordercordinate = ordercordinate;
        this.mode = mode;
        this.orderemark = orderemark;
        this.chkintimestamp = chkintimestamp;
        this.sales_user_uniqe_id = sales_user_uniqe_id;
        this.full_fill_type = full_fill_type;
        this.full_fill_recid = full_fill_recid;
        this.full_fill_code = full_fill_code;
        this.full_fill_name = full_fill_name;
        this.Adhoc_type = Adhoc_type;
        this.array_dealer_code = array_dealer_code;
        this.array_dealer_type = array_dealer_type;
        this.array_dealer_recid = array_dealer_recid;
        this.array_dealer_special_price = array_dealer_special_price;
        this.create_order_date = create_order_date;
        this.order_image= order_image;
        this.order_type_with_carton= order_type_with_carton;
        this.array_order_price_type= array_order_price_type;
        this.array_order_qty_type= array_order_qty_type;
        this.array_order_measurement= array_order_measurement;
        this.array_order_per_cost= array_order_per_cost;
        this.array_order_total_cost= array_order_total_cost;
    }



    /**
     * Pricing row without orderid, made of thirty-five Strings then the int. The five pricing
     * values come right after order_type_with_carton, and orderid stays 0.
     */
    public OrderDeatils(String arrayname,
                        String arraycode,
                        String arrayqty,
                        String arrayprice,
                        String arrayremark,
                        String arrayurgent,
                        String arrayexist,
                        String arrayproperties,
                        String orderamount,
                        String orderemark,
                        String dealertype,
                        String dealerid,
                        String orderlat,
                        String orderlonge,
                        String visitorid,
                        String ordercordinate,
                        String mode,
                        String sales_user_uniqe_id,
                        String full_fill_type,
                        String full_fill_recid,
                        String full_fill_code,
                        String full_fill_name,
                        String Adhoc_type,
                        String array_dealer_code,
                        String array_dealer_type,
                        String array_dealer_recid,
                        String array_dealer_special_price,
                        String create_order_date,
                        String order_image,
                        String order_type_with_carton,
                        String array_order_price_type,
                        String array_order_qty_type,
                        String array_order_measurement,
                        String array_order_per_cost,
                        String array_order_total_cost,
                        int chkintimestamp) {
        this.arrayname = arrayname;
        this.arraycode = arraycode;
        this.arrayqty = arrayqty;
        this.arrayprice = arrayprice;
        this.arrayremark = arrayremark;
        this.arrayurgent = arrayurgent;
        this.arrayexist = arrayexist;
        this.arrayproperties = arrayproperties;
        this.orderamount = orderamount;
        this.dealertype = dealertype;
        this.dealerid = dealerid;
        this.orderlat = orderlat;
        this.orderlonge = orderlonge;
        this.visitorid = visitorid;
        this.ordercordinate = ordercordinate;
        this.mode = mode;
        this.orderemark = orderemark;
        this.chkintimestamp = chkintimestamp;
        this.sales_user_uniqe_id = sales_user_uniqe_id;
        this.full_fill_type = full_fill_type;
        this.full_fill_recid = full_fill_recid;
        this.full_fill_code = full_fill_code;
        this.full_fill_name = full_fill_name;
        this.Adhoc_type = Adhoc_type;
        this.array_dealer_code = array_dealer_code;
        this.array_dealer_type = array_dealer_type;
        this.array_dealer_recid = array_dealer_recid;
        this.array_dealer_special_price = array_dealer_special_price;
        this.create_order_date = create_order_date;
        this.order_image= order_image;
        this.order_type_with_carton= order_type_with_carton;
        this.array_order_price_type= array_order_price_type;
        this.array_order_qty_type= array_order_qty_type;
        this.array_order_measurement= array_order_measurement;
        this.array_order_per_cost= array_order_per_cost;
        this.array_order_total_cost= array_order_total_cost;
    }




    /**
     * Crop-plan row with id. The six crop values take the list positions that order_image and
     * order_type_with_carton hold in the other order overloads, so those two fields stay null, as
     * do the pricing fields.
     */
    public OrderDeatils(int orderid,
                        String arrayname,
                        String arraycode,
                        String arrayqty,
                        String arrayprice,
                        String arrayremark,
                        String arrayurgent,
                        String arrayexist,
                        String arrayproperties,
                        String orderamount,
                        String orderemark,
                        String dealertype,
                        String dealerid,
                        String orderlat,
                        String orderlonge,
                        String visitorid,
                        String ordercordinate,
                        String mode,
                        String sales_user_uniqe_id,
                        String full_fill_type,
                        String full_fill_recid,
                        String full_fill_code,
                        String full_fill_name,
                        String Adhoc_type,
                        String array_dealer_code,
                        String array_dealer_type,
                        String array_dealer_recid,
                        String array_dealer_special_price,
                        String create_order_date,
                        String array_crop_date,
                        String array_crop_total_area,
                        String array_crop_total_spilt,
                        String array_crop_section,
                        String array_crop_interval,
                        String array_crop_remarks,
                        int chkintimestamp) {

        this.orderid = orderid;
        this.arrayname = arrayname;
        this.arraycode = arraycode;
        this.arrayqty = arrayqty;
        this.arrayprice = arrayprice;
        this.arrayremark = arrayremark;
        this.arrayurgent = arrayurgent;
        this.arrayexist = arrayexist;
        this.arrayproperties = arrayproperties;
        this.orderamount = orderamount;
        this.dealertype = dealertype;
        this.dealerid = dealerid;
        this.orderlat = orderlat;
        this.orderlonge = orderlonge;
        this.visitorid = visitorid;
        this.ordercordinate = ordercordinate;
        this.mode = mode;
        this.orderemark = orderemark;
        this.sales_user_uniqe_id = sales_user_uniqe_id;
        this.full_fill_type = full_fill_type;
        this.full_fill_recid = full_fill_recid;
        this.full_fill_code = full_fill_code;
        this.full_fill_name = full_fill_name;
        this.Adhoc_type = Adhoc_type;
        this.array_dealer_code = array_dealer_code;
        this.array_dealer_type = array_dealer_type;
        this.array_dealer_recid = array_dealer_recid;
        this.array_dealer_special_price = array_dealer_special_price;
        this.create_order_date = create_order_date;
        this.array_crop_date = array_crop_date;
        this.array_crop_total_area = array_crop_total_area;
        this.array_crop_total_spilt = array_crop_total_spilt;
        this.array_crop_section = array_crop_section;
        this.array_crop_interval = array_crop_interval;
        this.array_crop_remarks = array_crop_remarks;
        this.chkintimestamp = chkintimestamp;
    }



    /**
     * Crop-plan row without orderid, made of thirty-four Strings then the int. It differs from the
     * previous overload only by the missing leading orderid, which stays 0.
     */
    public OrderDeatils(String arrayname,
                        String arraycode,
                        String arrayqty,
                        String arrayprice,
                        String arrayremark,
                        String arrayurgent,
                        String arrayexist,
                        String arrayproperties,
                        String orderamount,
                        String orderemark,
                        String dealertype,
                        String dealerid,
                        String orderlat,
                        String orderlonge,
                        String visitorid,
                        String ordercordinate,
                        String mode,
                        String sales_user_uniqe_id,
                        String full_fill_type,
                        String full_fill_recid,
                        String full_fill_code,
                        String full_fill_name,
                        String Adhoc_type,
                        String array_dealer_code,
                        String array_dealer_type,
                        String array_dealer_recid,
                        String array_dealer_special_price,
                        String create_order_date,
                        String array_crop_date,
                        String array_crop_total_area,
                        String array_crop_total_spilt,
                        String array_crop_section,
                        String array_crop_interval,
                        String array_crop_remarks,
                        int chkintimestamp) {
        this.arrayname = arrayname;
        this.arraycode = arraycode;
        this.arrayqty = arrayqty;
        this.arrayprice = arrayprice;
        this.arrayremark = arrayremark;
        this.arrayurgent = arrayurgent;
        this.arrayexist = arrayexist;
        this.arrayproperties = arrayproperties;
        this.orderamount = orderamount;
        this.dealertype = dealertype;
        this.dealerid = dealerid;
        this.orderlat = orderlat;
        this.orderlonge = orderlonge;
        this.visitorid = visitorid;
        this.ordercordinate = ordercordinate;
        this.mode = mode;
        this.orderemark = orderemark;
        this.sales_user_uniqe_id = sales_user_uniqe_id;
        this.full_fill_type = full_fill_type;
        this.full_fill_recid = full_fill_recid;
        this.full_fill_code = full_fill_code;
        this.full_fill_name = full_fill_name;
        this.Adhoc_type = Adhoc_type;
        this.array_dealer_code = array_dealer_code;
        this.array_dealer_type = array_dealer_type;
        this.array_dealer_recid = array_dealer_recid;
        this.array_dealer_special_price = array_dealer_special_price;
        this.create_order_date = create_order_date;
        this.array_crop_date = array_crop_date;
        this.array_crop_total_area = array_crop_total_area;
        this.array_crop_total_spilt = array_crop_total_spilt;
        this.array_crop_section = array_crop_section;
        this.array_crop_interval = array_crop_interval;
        this.array_crop_remarks = array_crop_remarks;
        this.chkintimestamp = chkintimestamp;
    }

    /**
     * Leaves every String null and both ints 0. Fields are then filled one by one through setters
     * or by direct assignment.
     */
    public OrderDeatils() {
    }

    /**
     * Returns whatever the last constructor or setter stored, or 0 on objects built by a
     * notification constructor or the no-arg one.
     */
    public int getChkintimestamp() {
        return chkintimestamp;
    }
    public void setChkintimestamp(int chkintimestamp) {
        this.chkintimestamp = chkintimestamp;
    }


    /**
     * Returns 0 for rows built without a leading orderid until this setter is used. Nothing here
     * keeps ids unique or positive.
     */
    public int getOrderid() {
        return orderid;
    }
    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }


    /**
     * The array-prefixed accessors from here on return and store the raw text unchanged. No
     * splitting, trimming or parsing happens in this class.
     */
    public String getArrayname() {
        return arrayname;
    }
    public void setArrayname(String arrayname) {
        this.arrayname = arrayname;
    }


    public String getArraycode() {
        return arraycode;
    }
    public void setArraycode(String arraycode) {
        this.arraycode = arraycode;
    }



    /**
     * Null on any object not built by an order constructor, so a caller parsing it as a number
     * must handle null as well as malformed text.
     */
    public String getArrayqty() {
        return arrayqty;
    }
    public void setArrayqty(String arrayqty) {
        this.arrayqty = arrayqty;
    }


    public String getArrayprice() {
        return arrayprice;
    }
    public void setArrayprice(String arrayprice) {
        this.arrayprice = arrayprice;
    }


    public String getArrayremark() {
        return arrayremark;
    }
    public void setArrayremark(String arrayremark) {
        this.arrayremark = arrayremark;
    }


    public String getArrayurgent() {
        return arrayurgent;
    }
    public void setArrayurgent(String arrayurgent) {
        this.arrayurgent = arrayurgent;
    }

    public String getArrayexist() {
        return arrayexist;
    }
    public void setArrayexist(String arrayexist) {
        this.arrayexist = arrayexist;
    }


    public String getArrayproperties() {
        return arrayproperties;
    }
    public void setArrayproperties(String arrayproperties) {
        this.arrayproperties = arrayproperties;
    }

    /**
     * Returns the amount exactly as it was passed in. No total is computed here from arrayqty and
     * arrayprice.
     */
    public String getOrderamount() {
        return orderamount;
    }
    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    /**
     * Reads the order-side field. The dealer_type filled by notification constructors is read
     * through getDealer_type instead.
     */
    public String getDealertype() {
        return dealertype;
    }
    public void setDealertype(String dealertype) {
        this.dealertype = dealertype;
    }


    public String getDealerid() {
        return dealerid;
    }
    public void setDealerid(String dealerid) {
        this.dealerid = dealerid;
    }


    /**
     * Null for notification objects. Check-in notifications carry a dealer position in
     * dealer_latitude rather than here.
     */
    public String getOrderlat() {
        return orderlat;
    }
    public void setOrderlat(String orderlat) {
        this.orderlat = orderlat;
    }


    public String getOrderlonge() {
        return orderlonge;
    }
    public void setOrderlonge(String orderlonge) {
        this.orderlonge = orderlonge;
    }


    public String getVisitorid() {
        return visitorid;
    }
    public void setVisitorid(String visitorid) {
        this.visitorid = visitorid;
    }


    /**
     * Returned as stored, with no link to the separate lat and long values.
     */
    public String getOrdercordinate() {
        return ordercordinate;
    }
    public void setOrdercordinate(String ordercordinate) {
        this.ordercordinate = ordercordinate;
    }

    public String getMode() {
        return mode;
    }
    public void setMode(String mode) {
        this.mode = mode;
    }


    /**
     * Set from the argument that follows orderamount in every order constructor.
     */
    public String getOrderemark() {
        return orderemark;
    }
    public void setOrderemark(String orderemark) {
        this.orderemark = orderemark;
    }

    //NOTIFICATION

    public String getTitle() {
        // Null on objects built by an order constructor, since none of them sets title.
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returned as the text given. No date parsing or format check happens here, so ordering
     * notifications by time needs parsing elsewhere.
     */
    public String getDate_time() {
        return date_time;
    }
    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }


    /**
     * The spelling uniqe matches the field and the constructor parameter. Only order constructors
     * and this setter fill it.
     */
    public String getSales_user_uniqe_id() {
        return sales_user_uniqe_id;
    }
    public void setSales_user_uniqe_id(String sales_user_uniqe_id) {
        this.sales_user_uniqe_id = sales_user_uniqe_id;
    }
    /**
     * Every order constructor takes the four full_fill values as one block right after
     * sales_user_uniqe_id, in the order type, recid, code, name.
     */
    public String getFull_fill_type() {
        return full_fill_type;
    }
    public void setFull_fill_type(String full_fill_type) {
        this.full_fill_type = full_fill_type;
    }
    public String getFull_fill_recid() {
        return full_fill_recid;
    }
    public void setFull_fill_recid(String full_fill_recid) {
        this.full_fill_recid = full_fill_recid;
    }


    public String getFull_fill_code() {
        return full_fill_code;
    }
    public void setFull_fill_code(String full_fill_code) {
        this.full_fill_code = full_fill_code;
    }
    public String getFull_fill_name() {
        return full_fill_name;
    }
    public void setFull_fill_name(String full_fill_name) {
        this.full_fill_name = full_fill_name;
    }
    public String getAdhoc_type() {
        return Adhoc_type;
    }
    /**
     * Assigns without this. because the parameter adhoc_type and the field Adhoc_type differ only
     * by case, which Java treats as distinct names. If the parameter is renamed to match the field
     * exactly, the assignment needs this. or it would only assign the parameter to itself.
     */
    public void setAdhoc_type(String adhoc_type) {
        Adhoc_type = adhoc_type;
    }

    /**
     * All four array_dealer accessors return text copied as given by an order constructor, or null
     * on notification objects.
     */
    public String getArray_dealer_code() {
        return array_dealer_code;
    }
    public void setArray_dealer_code(String array_dealer_code) {
        this.array_dealer_code = array_dealer_code;
    }
    public String getArray_dealer_type() {
        return array_dealer_type;
    }
    public void setArray_dealer_type(String array_dealer_type) {
        this.array_dealer_type = array_dealer_type;
    }
    public String getArray_dealer_recid() {
        return array_dealer_recid;
    }
    public void setArray_dealer_recid(String array_dealer_recid) {
        this.array_dealer_recid = array_dealer_recid;
    }
    public String getArray_dealer_special_price() {
        return array_dealer_special_price;
    }
    public void setArray_dealer_special_price(String array_dealer_special_price) {
        this.array_dealer_special_price = array_dealer_special_price;
    }
    /**
     * Last of the arguments shared by all six order constructors. What follows it differs by
     * overload: either image and carton type, or the six crop-plan values.
     */
    public String getCreate_order_date() {
        return create_order_date;
    }
    public void setCreate_order_date(String create_order_date) {
        this.create_order_date = create_order_date;
    }

    /**
     * Null unless a crop-plan constructor or this setter filled it.
     */
    public String getArray_crop_date() {
        return array_crop_date;
    }

    public void setArray_crop_date(String array_crop_date) {
        this.array_crop_date = array_crop_date;
    }

    public String getArray_crop_total_area() {
        return array_crop_total_area;
    }

    public void setArray_crop_total_area(String array_crop_total_area) {
        this.array_crop_total_area = array_crop_total_area;
    }

    /**
     * Spilt is the field's own spelling, and the accessor names follow it. Renaming either changes
     * the name that callers use.
     */
    public String getArray_crop_total_spilt() {
        return array_crop_total_spilt;
    }

    public void setArray_crop_total_spilt(String array_crop_total_spilt) {
        this.array_crop_total_spilt = array_crop_total_spilt;
    }

    public String getArray_crop_section() {
        return array_crop_section;
    }

    public void setArray_crop_section(String array_crop_section) {
        this.array_crop_section = array_crop_section;
    }

    public String getArray_crop_interval() {
        return array_crop_interval;
    }

    public void setArray_crop_interval(String array_crop_interval) {
        this.array_crop_interval = array_crop_interval;
    }

    public String getArray_crop_remarks() {
        return array_crop_remarks;
    }

    public void setArray_crop_remarks(String array_crop_remarks) {
        this.array_crop_remarks = array_crop_remarks;
    }


    /**
     * Null on crop-plan rows, whose constructors do not take it.
     */
    public String getOrder_image() {
        return order_image;
    }
    public void setOrder_image(String order_image) {
        this.order_image = order_image;
    }

    /**
     * Set by the four order constructors that take order_image, always as the argument right after
     * it.
     */
    public String getOrder_type_with_carton() {
        return order_type_with_carton;
    }
    public void setOrder_type_with_carton(String order_type_with_carton) {
        this.order_type_with_carton = order_type_with_carton;
    }

    /**
     * Null unless a pricing constructor or this setter filled it. Crop-plan and plain order rows
     * leave all five pricing fields unset.
     */
    public String getArray_order_price_type() {
        return array_order_price_type;
    }

    public void setArray_order_price_type(String array_order_price_type) {
        this.array_order_price_type = array_order_price_type;
    }

    public String getArray_order_qty_type() {
        return array_order_qty_type;
    }

    public void setArray_order_qty_type(String array_order_qty_type) {
        this.array_order_qty_type = array_order_qty_type;
    }

    public String getArray_order_measurement() {
        return array_order_measurement;
    }

    public void setArray_order_measurement(String array_order_measurement) {
        this.array_order_measurement = array_order_measurement;
    }

    public String getArray_order_per_cost() {
        return array_order_per_cost;
    }

    public void setArray_order_per_cost(String array_order_per_cost) {
        this.array_order_per_cost = array_order_per_cost;
    }

    /**
     * Returned as given. Nothing here checks it against array_order_per_cost or any quantity.
     */
    public String getArray_order_total_cost() {
        return array_order_total_cost;
    }

    public void setArray_order_total_cost(String array_order_total_cost) {
        this.array_order_total_cost = array_order_total_cost;
    }

    /**
     * Filled only by the check-in notification constructor and kept apart from the order-side
     * orderlat.
     */
    public String getDealer_latitude() {
        return dealer_latitude;
    }

    public void setDealer_latitude(String dealer_latitude) {
        this.dealer_latitude = dealer_latitude;
    }

    public String getDealer_longitude() {
        return dealer_longitude;
    }

    public void setDealer_longitude(String dealer_longitude) {
        this.dealer_longitude = dealer_longitude;
    }

    /**
     * Set only by the check-in notification constructor, as the argument right after the dealer
     * position.
     */
    public String getNew_user_unique_id() {
        return new_user_unique_id;
    }

    public void setNew_user_unique_id(String new_user_unique_id) {
        this.new_user_unique_id = new_user_unique_id;
    }

    /**
     * Reads the notification-side field. Order rows keep their dealer type in dealertype and
     * array_dealer_type, so this returns null for them unless set explicitly.
     */
    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getDealer_recid() {
        return dealer_recid;
    }

    public void setDealer_recid(String dealer_recid) {
        this.dealer_recid = dealer_recid;
    }

    /**
     * Check-in time as text, set only by the thirteen-argument notification constructor or this
     * setter.
     */
    public String getCheckin_datetime() {
        return checkin_datetime;
    }

    public void setCheckin_datetime(String checkin_datetime) {
        this.checkin_datetime = checkin_datetime;
    }

    /**
     * Check-in mode as text, null on every object not built by the check-in constructor.
     */
    public String getCheckin_mode() {
        return checkin_mode;
    }

    public void setCheckin_mode(String checkin_mode) {
        this.checkin_mode = checkin_mode;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    /**
     * Null except on objects built by the eight-argument notification constructor or set through
     * this setter.
     */
    public String getIntent_type() {
        return intent_type;
    }

    public void setIntent_type(String intent_type) {
        this.intent_type = intent_type;
    }

    /**
     * Null except on objects built by the five-argument notification constructor or set through
     * setFid.
     */
    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
