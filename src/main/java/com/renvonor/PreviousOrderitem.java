/*
 * Holds one flat record of sales-visit, order, opportunity, payment, product or location data, all
 * kept as plain String fields with no parsing or checks. Each of the fifteen constructors fills
 * one group of fields from a source record. Every field it does not touch stays null, so callers
 * should read only the getters that match the constructor they used. The overloads differ only in
 * their number of parameters, since every parameter is a String. Setters can overwrite any field
 * afterwards.
 */
package com.renvonor;

/**
 * There is no no-argument constructor, so the compiler adds none and every instance must be built
 * through one of the overloads below.
 */
public class PreviousOrderitem {
	private String activity_date;
	private String activity_time;
	private String activity_type_viewactivity;
	private String concern_person_name;
	private String descriptionvalue;
	private String followup_date;
	private String other;

	/**
	 * Order header values. The 3-, 7-, 12-, 14- and 6-argument constructors each set all three of
	 * these.
	 */
	private String ordernumber;
	private String orderdates;
	private String ordertimes;

	/**
	 * visit_recid and the check-in date and time are set by every visit constructor (16, 10, 18
	 * and 4 arguments). visitdealer_name is set only by the four-argument constructor or its
	 * setter; the longer visit overloads put the dealer name in user_visitdealer_name instead.
	 */
	private String visit_recid;
	private String check_in_date;
	private String check_in_time;
	private String visitdealer_name;

	/**
	 * Filled by the five-argument constructor. Price and quantity stay text, so "3" and "03"
	 * remain different strings, and any sum or comparison needs the caller to parse them first.
	 */
	private String product_name;
	private String product_code;
	private String product_property;
	private String product_price;
	private String product_quantity;

	/**
	 * Set by the 12-, 14- and 6-argument order constructors, always together with the order header
	 * fields.
	 */
	private String order_recids;

	/**
	 * The spelling is carried into getComapany_name and setComapany_name, so renaming this field
	 * means renaming both accessors too.
	 */
	private String comapany_name;

	/**
	 * A coordinate pair set only by the seven-argument order constructor or the setters. It is
	 * separate from latitude/longitude and from the check-in, check-out and dealer coordinates, so
	 * each getter only returns what was stored under its own name.
	 */
	private String gps_latitude;
	private String gps_longitude;

	/**
	 * Product-stock values filled together by the eight-argument constructor. They are kept
	 * exactly as passed in, with no JSON parsing.
	 */
	private String json_product_stock_recid;
	private String json_product_name;
	private String json_product_code;
	private String json_product_price;
	private String json_product_qty;
	private String json_created_date;
	private String json_created_time;
	private String json;

	/**
	 * Location and device-state snapshot filled by the nine-argument constructor. getLatitude
	 * reads this field, not gps_latitude.
	 */
	private String latitude;
	private String longitude;
	private String dbtime;
	private String internet;
	private String gps;

	/**
	 * Visit detail fields shared by the 16-, 10- and 18-argument visit constructors, which each
	 * fill the name, check-out, feedback and dealer type here.
	 */
	private String user_visitdealer_name;
	private String check_out_date;
	private String check_out_time;
	private String feedback;
	private String user_dealer_type;

	/**
	 * how_visit is set by all three long visit constructors. user_dealer_recid is set only by the
	 * 10- and 18-argument ones, so it is null for a 16-argument visit.
	 */
	private String how_visit;
	private String user_dealer_recid;

	/**
	 * Order progress fields, set only by the 12- and 14-argument order constructors.
	 */
	private String order_status;
	private String orders_update_date;
	private String orders_update_time;

	/**
	 * order_amount is set by both the 18-argument visit constructor and the 12- and 14-argument
	 * order constructors, so its meaning depends on which overload built the object.
	 */
	private String order_amount;
	private String order_bill_image1;
	private String order_bill_image2;
	private String order_bill_image3;

	/**
	 * Opportunity fields filled by the 15- and 13-argument constructors. dealer_name is also set
	 * by the 21-argument payment constructor, so getDealer_name returns whichever group filled it.
	 */
	private String title;
	private String description;
	private String created_time;
	private String created_date;
	private String business_value;
	private String dealer_name;
	private String dealer_recid;
	private String dealer_type;
	private String opportunity_recid;
	private String closing_date;
	private String next_activity_on;
	private String next_activity_type;
	private String next_activity_remarks;

	/**
	 * order_product_details is set only by the 14-argument order constructor. The concerned person
	 * and mobile are set only by the 15-argument opportunity constructor.
	 */
	private String order_product_details;
	private String concerned_person;
	private String concerned_mobile;

	/**
	 * how_visitto and the dealer coordinates are set only by the 16-argument visit constructor.
	 * The check-in and check-out coordinates are set by both the 16- and 18-argument visit
	 * constructors.
	 */
	private String how_visitto;
	private String check_in_gps_latitude;
	private String check_in_gps_longitude;
	private String check_out_gps_latitude;
	private String check_out_gps_longitude;
	private String dealer_gps_latitude;
	private String dealer_gps_longitude;

	/**
	 * Raw text for JSON arrays, set only by the 18-argument visit constructor. Nothing here splits
	 * or parses them, so callers must decode the text themselves.
	 */
	private String title_json_array;
	private String notes_json_array;
	private String audio_url_json_array;

	/**
	 * Three-argument order constructor that sets only the order number, date and time. Adding a
	 * fourth String argument silently selects the visit constructor instead: the first value then
	 * lands in visit_recid rather than ordernumber, and the fourth in visitdealer_name.
	 */
	public PreviousOrderitem(String ordernumber, String orderdates,
			String ordertimes) {
		super();
		this.ordernumber = ordernumber;
		this.orderdates = orderdates;
		this.ordertimes = ordertimes;
	}

	/**
	 * Order header plus the gps_latitude/gps_longitude pair. Since all parameters are Strings,
	 * passing the coordinates in the wrong order compiles without complaint and simply swaps the
	 * stored values.
	 */
	public PreviousOrderitem(String ordernumber, String orderdates,
			String ordertimes, String gps_latitude, String gps_longitude,
			String check_out_time, String check_out_date) {
		super();
		this.ordernumber = ordernumber;
		this.orderdates = orderdates;
		this.ordertimes = ordertimes;
		this.gps_latitude = gps_latitude;
		this.gps_longitude = gps_longitude;
	}

	/**
	 * Product-stock record. The eight values go straight into the json_* fields and json in the
	 * order given, and all order, visit and payment getters stay null.
	 */
	public PreviousOrderitem(String json_product_stock_recid,
			String json_product_name, String json_product_code,
			String json_product_price, String json_product_qty,
			String json_created_date, String json_created_time, String json) {
		super();
		this.json_product_stock_recid = json_product_stock_recid;
		this.json_product_name = json_product_name;
		this.json_product_code = json_product_code;
		this.json_product_price = json_product_price;
		this.json_product_qty = json_product_qty;
		this.json_created_date = json_created_date;
		this.json_created_time = json_created_time;
		this.json = json;
	}

	/**
	 * Location snapshot that fills latitude, longitude, dbtime, internet and gps. For an object
	 * built here getGps_latitude returns null and getLatitude holds the coordinate.
	 */
	public PreviousOrderitem(String latitude, String longitude, String dbtime,
			String internet, String gps, String created_time,
			String created_date, String value2, String value3) {
		super();
		this.latitude = latitude;
		this.longitude = longitude;
		this.dbtime = dbtime;
		this.internet = internet;
		this.gps = gps;
	}

	/**
	 * Payment record with 21 String parameters. Java assigns these fields even though they are
	 * declared further down the class, because field position does not affect instance assignment.
	 * dealer_name is also used by the opportunity constructors.
	 */
	public PreviousOrderitem(String cash_amount, String cash_remarks,
			String cheque_number, String cheque_issued_bank,
			String cheque_amount, String cheque_remarks, String cheque_date,
			String dealer_name, String invoice_number, String invoice_amount,
			String payment_type, String payment_mode, String tds_amount,
			String other_deductions, String deduction_remarks,
			String due_amount, String invoice_date,
			String partial_amount_bit, String cheque_pic_path,
			String payment_date, String payment_time) {
		super();
		this.cash_amount = cash_amount;
		this.cash_remarks = cash_remarks;
		this.cheque_number = cheque_number;
		this.cheque_issued_bank = cheque_issued_bank;
		this.cheque_amount = cheque_amount;
		this.cheque_remarks = cheque_remarks;
		this.cheque_date = cheque_date;
		this.dealer_name = dealer_name;
		this.invoice_number = invoice_number;
		this.invoice_amount = invoice_amount;
		this.payment_type = payment_type;
		this.payment_mode = payment_mode;
		this.tds_amount = tds_amount;
		this.other_deductions = other_deductions;
		this.deduction_remarks = deduction_remarks;
		this.due_amount = due_amount;
		this.invoice_date = invoice_date;
		this.partial_amount_bit = partial_amount_bit;
		this.cheque_pic_path = cheque_pic_path;
		this.payment_date = payment_date;
		this.payment_time = payment_time;
	}

	/**
	 * Full visit record. It is the only constructor that sets how_visitto and the dealer
	 * coordinates, and it leaves user_dealer_recid and order_amount null.
	 */
	public PreviousOrderitem(String visit_recid, String check_in_date,
			String check_in_time, String user_visitdealer_name,
			String check_out_date, String check_out_time, String feedback,
			String user_dealer_type, String how_visit, String how_visitto,
			String check_in_gps_latitude, String check_in_gps_longitude,
			String check_out_gps_latitude, String check_out_gps_longitude,
			String dealer_gps_latitude, String dealer_gps_longitude) {
		super();
		this.visit_recid = visit_recid;
		this.check_in_date = check_in_date;
		this.check_in_time = check_in_time;
		this.user_visitdealer_name = user_visitdealer_name;
		this.check_out_date = check_out_date;
		this.check_out_time = check_out_time;
		this.feedback = feedback;
		this.user_dealer_type = user_dealer_type;
		this.how_visit = how_visit;
		this.how_visitto = how_visitto;
		this.check_in_gps_latitude = check_in_gps_latitude;
		this.check_in_gps_longitude = check_in_gps_longitude;
		this.check_out_gps_latitude = check_out_gps_latitude;
		this.check_out_gps_longitude = check_out_gps_longitude;
		this.dealer_gps_latitude = dealer_gps_latitude;
		this.dealer_gps_longitude = dealer_gps_longitude;
	}

	/**
	 * Visit record without coordinates. The tenth argument goes to user_dealer_recid, which marks
	 * this as the ten-parameter overload compared with the 16-argument one.
	 */
	public PreviousOrderitem(String visit_recid, String check_in_date,
			String check_in_time, String user_visitdealer_name,
			String check_out_date, String check_out_time, String feedback,
			String user_dealer_type, String how_visit, String user_dealer_recid) {
		super();
		this.visit_recid = visit_recid;
		this.check_in_date = check_in_date;
		this.check_in_time = check_in_time;
		this.user_visitdealer_name = user_visitdealer_name;
		this.check_out_date = check_out_date;
		this.check_out_time = check_out_time;
		this.feedback = feedback;
		this.user_dealer_type = user_dealer_type;
		this.how_visit = how_visit;
		this.user_dealer_recid = user_dealer_recid;
	}

	/**
	 * Visit record with notes and an amount. The parameter names differ from the fields they fill:
	 * visitdealer_name, dealer_type and dealer_recid are stored in the user_* fields, so
	 * getVisitdealer_name, getDealer_type and getDealer_recid still return null afterwards.
	 */
	public PreviousOrderitem(String recid, String check_in_date,
			String check_in_time, String visitdealer_name,
			String check_out_date, String check_out_time, String feedback,
			String dealer_type, String how_visit, String dealer_recid,
			String json_title, String json_notes, String json_url,
			String in_gps_lat, String in_gps_long, String oud_gps_lat,
			String out_gps_lng, String order_amount) {
		super();
		// recid lands in visit_recid, the same field the other visit overloads fill, so
		// getVisit_recid works the same whichever visit constructor was used.
		this.visit_recid = recid;
		this.check_in_date = check_in_date;
		this.check_in_time = check_in_time;
		this.user_visitdealer_name = visitdealer_name;
		this.check_out_date = check_out_date;
		this.check_out_time = check_out_time;
		this.feedback = feedback;
		this.user_dealer_type = dealer_type;
		this.how_visit = how_visit;
		this.user_dealer_recid = dealer_recid;
		this.title_json_array = json_title;
		this.notes_json_array = json_notes;
		this.audio_url_json_array = json_url;
		this.check_in_gps_latitude = in_gps_lat;
		this.check_in_gps_longitude = in_gps_long;
		this.check_out_gps_latitude = oud_gps_lat;
		this.check_out_gps_longitude = out_gps_lng;
		// The amount shares its field with the order constructors, so a list mixing visit and
		// order objects reads both through getOrder_amount.
		this.order_amount=order_amount;
	}

	/**
	 * Short visit entry. Date and time go into the check-in fields, and the name goes into
	 * visitdealer_name rather than user_visitdealer_name, so list code for these objects must call
	 * getVisitdealer_name.
	 */
	public PreviousOrderitem(String recid, String date, String time,
			String visitdealer_name) {
		super();
		this.visit_recid = recid;
		this.check_in_date = date;
		this.check_in_time = time;
		this.visitdealer_name = visitdealer_name;
	}

	/**
	 * Product line. The product_qty parameter is stored under product_quantity, which
	 * getProduct_quantity returns.
	 */
	public PreviousOrderitem(String product_name, String product_code,
			String product_property, String product_price, String product_qty) {
		super();
		this.product_name = product_name;
		this.product_code = product_code;
		this.product_property = product_property;
		this.product_price = product_price;
		this.product_quantity = product_qty;

	}

	/**
	 * Opportunity record that also fills the concerned person and mobile. Dropping the last two
	 * arguments selects the 13-argument overload, which leaves both of them null.
	 */
	public PreviousOrderitem(String title, String description,
			String created_time, String created_date, String business_value,
			String dealer_name, String dealer_recid, String dealer_type,
			String opportunity_recid, String closing_date,
			String next_activity_on, String next_activity_type,
			String next_activity_remarks, String concerned_person,
			String concerned_mobile) {
		super();
		this.title = title;
		this.description = description;
		this.created_time = created_time;
		this.created_date = created_date;
		this.business_value = business_value;
		this.dealer_name = dealer_name;
		this.dealer_recid = dealer_recid;
		this.dealer_type = dealer_type;
		this.opportunity_recid = opportunity_recid;
		this.closing_date = closing_date;
		this.next_activity_on = next_activity_on;
		this.next_activity_type = next_activity_type;
		this.next_activity_remarks = next_activity_remarks;
		this.concerned_person = concerned_person;
		this.concerned_mobile = concerned_mobile;
	}

	/**
	 * Opportunity record without contact details, so getConcerned_person and getConcerned_mobile
	 * return null unless a setter fills them.
	 */
	public PreviousOrderitem(String title, String description,
			String created_time, String created_date, String business_value,
			String dealer_name, String dealer_recid, String dealer_type,
			String opportunity_recid, String closing_date,
			String next_activity_on, String next_activity_type,
			String next_activity_remarks) {
		super();
		this.title = title;
		this.description = description;
		this.created_time = created_time;
		this.created_date = created_date;
		this.business_value = business_value;
		this.dealer_name = dealer_name;
		this.dealer_recid = dealer_recid;
		this.dealer_type = dealer_type;
		this.opportunity_recid = opportunity_recid;
		this.closing_date = closing_date;
		this.next_activity_on = next_activity_on;
		this.next_activity_type = next_activity_type;
		this.next_activity_remarks = next_activity_remarks;
	}

	/**
	 * Order summary with status, update timestamp, amount and three bill image references, all
	 * stored as given. An empty image slot is kept as it was passed in, whether null or empty
	 * text.
	 */
	public PreviousOrderitem(String ordernumber, String orderdates,
			String ordertimes, String order_recids, String comapany_name,
			String order_status, String orders_update_date,
			String orders_update_time, String order_amount,
			String order_bill_image1, String order_bill_image2,
			String order_bill_image3) {
		super();
		this.ordernumber = ordernumber;
		this.orderdates = orderdates;
		this.ordertimes = ordertimes;
		this.order_recids = order_recids;
		this.comapany_name = comapany_name;
		this.order_status = order_status;
		this.orders_update_date = orders_update_date;
		this.orders_update_time = orders_update_time;
		this.order_amount = order_amount;
		this.order_bill_image1 = order_bill_image1;
		this.order_bill_image2 = order_bill_image2;
		this.order_bill_image3 = order_bill_image3;
	}

	/**
	 * Same assignments as the 12-argument order constructor, plus order_product_details. It is
	 * told apart from that overload only by its two extra trailing arguments.
	 */
	public PreviousOrderitem(String ordernumber, String orderdates,
			String ordertimes, String order_recids, String comapany_name,
			String order_status, String orders_update_date,
			String orders_update_time, String order_amount,
			String order_bill_image1, String order_bill_image2,
			String order_bill_image3, String order_product_details,
			String product_name) {
		super();
		this.ordernumber = ordernumber;
		this.orderdates = orderdates;
		this.ordertimes = ordertimes;
		this.order_recids = order_recids;
		this.comapany_name = comapany_name;
		this.order_status = order_status;
		this.orders_update_date = orders_update_date;
		this.orders_update_time = orders_update_time;
		this.order_amount = order_amount;
		this.order_bill_image1 = order_bill_image1;
		this.order_bill_image2 = order_bill_image2;
		this.order_bill_image3 = order_bill_image3;
		this.order_product_details = order_product_details;
	}

	/**
	 * Brief order entry that fills the header, order_recids and comapany_name. The status, amount
	 * and bill image getters return null for it.
	 */
	public PreviousOrderitem(String ordernumber, String orderdates,
			String ordertimes, String order_recids, String comapany_name,
			String product_name) {
		super();
		this.ordernumber = ordernumber;
		this.orderdates = orderdates;
		this.ordertimes = ordertimes;
		this.order_recids = order_recids;
		this.comapany_name = comapany_name;
	}

	public String getVisit_recid() {
		return visit_recid;
	}

	/**
	 * Like every setter here, it stores the argument as given, null or empty included, replacing
	 * whatever the constructor set.
	 */
	public void setVisit_recid(String visit_recid) {
		this.visit_recid = visit_recid;
	}

	public String getClosing_date() {
		return closing_date;
	}

	public void setClosing_date(String closing_date) {
		this.closing_date = closing_date;
	}

	public String getNext_activity_on() {
		return next_activity_on;
	}

	public void setNext_activity_on(String next_activity_on) {
		this.next_activity_on = next_activity_on;
	}

	public String getNext_activity_type() {
		return next_activity_type;
	}

	public void setNext_activity_type(String next_activity_type) {
		this.next_activity_type = next_activity_type;
	}

	public String getNext_activity_remarks() {
		return next_activity_remarks;
	}

	public void setNext_activity_remarks(String next_activity_remarks) {
		this.next_activity_remarks = next_activity_remarks;
	}

	public String getCheck_in_date() {
		return check_in_date;
	}

	public void setCheck_in_date(String check_in_date) {
		this.check_in_date = check_in_date;
	}

	public String getCheck_in_time() {
		return check_in_time;
	}

	public void setCheck_in_time(String check_in_time) {
		this.check_in_time = check_in_time;
	}

	/**
	 * Filled only by the four-argument constructor or setVisitdealer_name. The longer visit
	 * overloads leave it null.
	 */
	public String getVisitdealer_name() {
		return visitdealer_name;
	}

	public void setVisitdealer_name(String visitdealer_name) {
		this.visitdealer_name = visitdealer_name;
	}

	public String getOrder_recids() {
		return order_recids;
	}

	public void setOrder_recids(String order_recids) {
		this.order_recids = order_recids;
	}

	public String getOrdernumber() {
		return ordernumber;
	}

	public void setOrdernumber(String ordernumber) {
		this.ordernumber = ordernumber;
	}

	public String getOrderdates() {
		return orderdates;
	}

	public void setOrderdates(String orderdates) {
		this.orderdates = orderdates;
	}

	public String getOrdertimes() {
		return ordertimes;
	}

	public void setOrdertimes(String ordertimes) {
		this.ordertimes = ordertimes;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCreated_time() {
		return created_time;
	}

	public void setCreated_time(String created_time) {
		this.created_time = created_time;
	}

	public String getCreated_date() {
		return created_date;
	}

	public void setCreated_date(String created_date) {
		this.created_date = created_date;
	}

	public String getBusiness_value() {
		return business_value;
	}

	public void setBusiness_value(String business_value) {
		this.business_value = business_value;
	}

	/**
	 * Returns the name from either the opportunity or the payment constructor, depending on which
	 * built the object.
	 */
	public String getDealer_name() {
		return dealer_name;
	}

	public void setDealer_name(String dealer_name) {
		this.dealer_name = dealer_name;
	}

	public String getDealer_recid() {
		return dealer_recid;
	}

	public void setDealer_recid(String dealer_recid) {
		this.dealer_recid = dealer_recid;
	}

	public String getDealer_type() {
		return dealer_type;
	}

	public void setDealer_type(String dealer_type) {
		this.dealer_type = dealer_type;
	}

	public String getOpportunity_recid() {
		return opportunity_recid;
	}

	public void setOpportunity_recid(String opportunity_recid) {
		this.opportunity_recid = opportunity_recid;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public String getProduct_code() {
		return product_code;
	}

	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}

	public String getProduct_property() {
		return product_property;
	}

	public void setProduct_property(String product_property) {
		this.product_property = product_property;
	}

	public String getProduct_quantity() {
		return product_quantity;
	}

	public void setProduct_quantity(String product_quantity) {
		this.product_quantity = product_quantity;
	}

	public String getProduct_price() {
		return product_price;
	}

	public void setProduct_price(String product_price) {
		this.product_price = product_price;
	}

	public String getCheck_out_date() {
		return check_out_date;
	}

	public void setCheck_out_date(String check_out_date) {
		this.check_out_date = check_out_date;
	}

	public String getCheck_out_time() {
		return check_out_time;
	}

	public void setCheck_out_time(String check_out_time) {
		this.check_out_time = check_out_time;
	}

	public String getFeedback() {
		return feedback;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	/**
	 * Holds the dealer name for the 16-, 10- and 18-argument visit constructors.
	 */
	public String getUser_visitdealer_name() {
		return user_visitdealer_name;
	}

	public void setUser_visitdealer_name(String user_visitdealer_name) {
		this.user_visitdealer_name = user_visitdealer_name;
	}

	public String getUser_dealer_type() {
		return user_dealer_type;
	}

	public void setUser_dealer_type(String user_dealer_type) {
		this.user_dealer_type = user_dealer_type;
	}

	/**
	 * Null unless the object came from the 21-argument payment constructor or setCash_amount was
	 * called.
	 */
	public String getCash_amount() {
		return cash_amount;
	}

	public void setCash_amount(String cash_amount) {
		this.cash_amount = cash_amount;
	}

	public String getCash_remarks() {
		return cash_remarks;
	}

	public void setCash_remarks(String cash_remarks) {
		this.cash_remarks = cash_remarks;
	}

	public String getCheque_number() {
		return cheque_number;
	}

	public void setCheque_number(String cheque_number) {
		this.cheque_number = cheque_number;
	}

	public String getCheque_amount() {
		return cheque_amount;
	}

	public void setCheque_amount(String cheque_amount) {
		this.cheque_amount = cheque_amount;
	}

	public String getCheque_remarks() {
		return cheque_remarks;
	}

	public void setCheque_remarks(String cheque_remarks) {
		this.cheque_remarks = cheque_remarks;
	}

	public String getCheque_date() {
		return cheque_date;
	}

	public void setCheque_date(String cheque_date) {
		this.cheque_date = cheque_date;
	}

	public String getCheque_issued_bank() {
		return cheque_issued_bank;
	}

	public void setCheque_issued_bank(String cheque_issued_bank) {
		this.cheque_issued_bank = cheque_issued_bank;
	}

	public String getComapany_name() {
		return comapany_name;
	}

	public void setComapany_name(String comapany_name) {
		this.comapany_name = comapany_name;
	}

	/**
	 * Reads the field set by the nine-argument location constructor. The seven-argument order
	 * constructor fills gps_latitude instead.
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

	public String getDbtime() {
		return dbtime;
	}

	public void setDbtime(String dbtime) {
		this.dbtime = dbtime;
	}

	public String getInternet() {
		return internet;
	}

	public void setInternet(String internet) {
		this.internet = internet;
	}

	public String getGps() {
		return gps;
	}

	public void setGps(String gps) {
		this.gps = gps;
	}

	public String getConcerned_person() {
		return concerned_person;
	}

	public void setConcerned_person(String concerned_person) {
		this.concerned_person = concerned_person;
	}

	public String getConcerned_mobile() {
		return concerned_mobile;
	}

	public void setConcerned_mobile(String concerned_mobile) {
		this.concerned_mobile = concerned_mobile;
	}

	public String getHow_visit() {
		return how_visit;
	}

	public void setHow_visit(String how_visit) {
		this.how_visit = how_visit;
	}

	public String getHow_visitto() {
		return how_visitto;
	}

	public void setHow_visitto(String how_visitto) {
		this.how_visitto = how_visitto;
	}

	public String getJson_product_stock_recid() {
		return json_product_stock_recid;
	}

	public void setJson_product_stock_recid(String json_product_stock_recid) {
		this.json_product_stock_recid = json_product_stock_recid;
	}

	public String getJson_product_name() {
		return json_product_name;
	}

	public void setJson_product_name(String json_product_name) {
		this.json_product_name = json_product_name;
	}

	public String getJson_product_code() {
		return json_product_code;
	}

	public void setJson_product_code(String json_product_code) {
		this.json_product_code = json_product_code;
	}

	public String getJson_product_price() {
		return json_product_price;
	}

	public void setJson_product_price(String json_product_price) {
		this.json_product_price = json_product_price;
	}

	public String getJson_product_qty() {
		return json_product_qty;
	}

	public void setJson_product_qty(String json_product_qty) {
		this.json_product_qty = json_product_qty;
	}

	public String getCheck_in_gps_latitude() {
		return check_in_gps_latitude;
	}

	public void setCheck_in_gps_latitude(String check_in_gps_latitude) {
		this.check_in_gps_latitude = check_in_gps_latitude;
	}

	public String getCheck_in_gps_longitude() {
		return check_in_gps_longitude;
	}

	public void setCheck_in_gps_longitude(String check_in_gps_longitude) {
		this.check_in_gps_longitude = check_in_gps_longitude;
	}

	public String getCheck_out_gps_latitude() {
		return check_out_gps_latitude;
	}

	public void setCheck_out_gps_latitude(String check_out_gps_latitude) {
		this.check_out_gps_latitude = check_out_gps_latitude;
	}

	public String getCheck_out_gps_longitude() {
		return check_out_gps_longitude;
	}

	public void setCheck_out_gps_longitude(String check_out_gps_longitude) {
		this.check_out_gps_longitude = check_out_gps_longitude;
	}

	public String getDealer_gps_latitude() {
		return dealer_gps_latitude;
	}

	public void setDealer_gps_latitude(String dealer_gps_latitude) {
		this.dealer_gps_latitude = dealer_gps_latitude;
	}

	public String getDealer_gps_longitude() {
		return dealer_gps_longitude;
	}

	public void setDealer_gps_longitude(String dealer_gps_longitude) {
		this.dealer_gps_longitude = dealer_gps_longitude;
	}

	public String getOrder_status() {
		return order_status;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}

	public String getOrders_update_date() {
		return orders_update_date;
	}

	public void setOrders_update_date(String orders_update_date) {
		this.orders_update_date = orders_update_date;
	}

	public String getOrders_update_time() {
		return orders_update_time;
	}

	public void setOrders_update_time(String orders_update_time) {
		this.orders_update_time = orders_update_time;
	}

	/**
	 * Filled only by the seven-argument order constructor or setGps_latitude.
	 */
	public String getGps_latitude() {
		return gps_latitude;
	}

	public void setGps_latitude(String gps_latitude) {
		this.gps_latitude = gps_latitude;
	}

	public String getGps_longitude() {
		return gps_longitude;
	}

	public void setGps_longitude(String gps_longitude) {
		this.gps_longitude = gps_longitude;
	}

	public String getUser_dealer_recid() {
		return user_dealer_recid;
	}

	public void setUser_dealer_recid(String user_dealer_recid) {
		this.user_dealer_recid = user_dealer_recid;
	}

	public String getTitle_json_array() {
		return title_json_array;
	}

	public void setTitle_json_array(String title_json_array) {
		this.title_json_array = title_json_array;
	}

	public String getNotes_json_array() {
		return notes_json_array;
	}

	public void setNotes_json_array(String notes_json_array) {
		this.notes_json_array = notes_json_array;
	}

	public String getAudio_url_json_array() {
		return audio_url_json_array;
	}

	public void setAudio_url_json_array(String audio_url_json_array) {
		this.audio_url_json_array = audio_url_json_array;
	}

	/**
	 * Returns the visit amount or the order amount, depending on the constructor that was used.
	 * Both are stored as unparsed text.
	 */
	public String getOrder_amount() {
		return order_amount;
	}

	public void setOrder_amount(String order_amount) {
		this.order_amount = order_amount;
	}

	public String getOrder_bill_image1() {
		return order_bill_image1;
	}

	public void setOrder_bill_image1(String order_bill_image1) {
		this.order_bill_image1 = order_bill_image1;
	}

	public String getOrder_bill_image2() {
		return order_bill_image2;
	}

	public void setOrder_bill_image2(String order_bill_image2) {
		this.order_bill_image2 = order_bill_image2;
	}

	public String getOrder_bill_image3() {
		return order_bill_image3;
	}

	public void setOrder_bill_image3(String order_bill_image3) {
		this.order_bill_image3 = order_bill_image3;
	}

	// payment part///////

	private String cash_amount;
	/**
	 * Payment fields filled together by the 21-argument constructor. Amounts such as cash, cheque,
	 * TDS, deductions and due stay strings, so any total must be parsed and computed by the
	 * caller.
	 */
	private String cash_remarks;
	private String cheque_number;
	private String cheque_issued_bank;
	private String cheque_amount;
	private String cheque_remarks;
	private String cheque_date;
	private String invoice_number;
	private String invoice_amount;
	private String payment_type;
	private String payment_mode;
	private String tds_amount;
	private String other_deductions;
	private String deduction_remarks;
	private String due_amount;
	private String invoice_date;
	private String partial_amount_bit;
	private String cheque_pic_path;
	private String payment_date;
	private String payment_time;

	public String getInvoice_number() {
		return invoice_number;
	}

	public void setInvoice_number(String invoice_number) {
		this.invoice_number = invoice_number;
	}

	public String getInvoice_amount() {
		return invoice_amount;
	}

	public void setInvoice_amount(String invoice_amount) {
		this.invoice_amount = invoice_amount;
	}

	public String getTds_amount() {
		return tds_amount;
	}

	public void setTds_amount(String tds_amount) {
		this.tds_amount = tds_amount;
	}

	public String getPayment_type() {
		return payment_type;
	}

	public void setPayment_type(String payment_type) {
		this.payment_type = payment_type;
	}

	public String getPayment_mode() {
		return payment_mode;
	}

	public void setPayment_mode(String payment_mode) {
		this.payment_mode = payment_mode;
	}

	public String getOther_deductions() {
		return other_deductions;
	}

	public void setOther_deductions(String other_deductions) {
		this.other_deductions = other_deductions;
	}

	public String getDeduction_remarks() {
		return deduction_remarks;
	}

	public void setDeduction_remarks(String deduction_remarks) {
		this.deduction_remarks = deduction_remarks;
	}

	public String getDue_amount() {
		return due_amount;
	}

	public void setDue_amount(String due_amount) {
		this.due_amount = due_amount;
	}

	public String getInvoice_date() {
		return invoice_date;
	}

	public void setInvoice_date(String invoice_date) {
		this.invoice_date = invoice_date;
	}

	public String getCheque_pic_path() {
		return cheque_pic_path;
	}

	public void setCheque_pic_path(String cheque_pic_path) {
		this.cheque_pic_path = cheque_pic_path;
	}

	public String getPayment_date() {
		return payment_date;
	}

	public void setPayment_date(String payment_date) {
		this.payment_date = payment_date;
	}

	public String getPayment_time() {
		return payment_time;
	}

	public void setPayment_time(String payment_time) {
		this.payment_time = payment_time;
	}

	/**
	 * Null unless the 14-argument order constructor or setOrder_product_details set it. The value
	 * is returned as raw text.
	 */
	public String getOrder_product_details() {
		return order_product_details;
	}

	public void setOrder_product_details(String order_product_details) {
		this.order_product_details = order_product_details;
	}

}
