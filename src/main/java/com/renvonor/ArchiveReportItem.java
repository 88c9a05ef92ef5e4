/*
 * Holds a flat set of named String values plus an int id, with no behaviour beyond storing and
 * returning them. Callers fill it through one of five constructors, each setting a different
 * subset of fields, or through the setters afterwards. Any field left unset stays null and id
 * stays 0. Getters hand back exactly the reference last stored, with no copying, trimming or
 * validation, so an instance is only as correct as the argument order and setter calls that built
 * it. Nothing is synchronized, so one instance shared across threads while being set needs outside
 * coordination.
 */
package com.renvonor;

/**
 * Declares no equals, hashCode or toString, so the Object versions apply. Two instances holding
 * identical strings are therefore unequal and hash by identity, which matters if they are put in
 * sets or used as map keys.
 */
public class ArchiveReportItem {
    /**
     * Primitive int, so it reads 0 until setId runs; none of the constructors assigns it.
     */
    private int id;
    /**
     * Every String here starts as null and gets a value only from the constructor used or from a
     * setter. For example, the two-argument constructor fills report_key and report_value and
     * nothing else. No constructor assigns category; only setCategory does.
     */
    private String  report_key,report_value,attendance_category,expanse_category,image_category,category, validate_client_host, user_login, clients_wise_app_feature,dealer_wise_product_price, get_extra_category, forms, form_structure, sync_dealer, sync_farmers, save_user_image, save_visit_image_fid, create_dealer, checkout_visit, create_order_fid, create_payment_collection_fid, form_submit, save_extra_expenses, products_groups, product_group_categories, product_sub_categories, products_colors_code, show_beat_plan, show_beat_details_offline,search_product_new_carton,logout, mark_day_close, day_close_category, protocol, server_domain;
    private String visit_purpose_category;
    private String rating_category;
    /**
     * A different field from day_close_category declared above. The six-argument constructor
     * writes this one, the long constructor writes the other, and each getter reads only its own
     * field, so a value stored on one path is invisible through the other.
     */
    private String dayclose_category;
    /**
     * Set only by the one-argument constructor or its setter; the long constructor leaves it null.
     */
    private String dayplan_mandatory_or_not;
    /**
     * Filled by the long constructor or its setter; the six-argument constructor does not touch
     * it.
     */
    private String order_status_category;
    private String  product_sample_group, product_sample_group_details, client_contact_group, sync_dealer_category, user_info, get_monthly_attendance, view_dealer_profile, get_month_year, submit_leave_reason, get_opportunity, opportunity_details, opportunity_activity, view_opportunity, view_distance, user_expense_details,monthly_orders_date, get_contact_due_amount, view_users_visits_details, get_super_dealer_details,user_images,user_filled_form,update_gps_address,sync_dealer_additional_fields;
    /**
     * Each of these is set only by the long constructor or its own setter, and all are held as
     * plain text.
     */
    private String is_firestore_database,is_firestore_database_visit,keep_gps_logs_day_count,greenting_image,resignation_category;


    /**
     * Leaves every String null and id at 0, so all values must arrive through setters.
     */
    public ArchiveReportItem(){}

    /**
     * Parameters run attendance, rating, image, expanse, visit purpose, day close, which is not
     * the order the fields are declared in. Since all six are Strings, swapping two arguments
     * compiles and silently files values under the wrong names. Writes dayclose_category, not
     * day_close_category, and leaves every other field null.
     */
    public ArchiveReportItem(String attendance_category, String rating_category, String image_category, String expanse_category, String visit_purpose_category, String dayclose_category) {
        this.attendance_category  = attendance_category;
        this.rating_category = rating_category;
        this.image_category =image_category;
        this.expanse_category=expanse_category;
        this.visit_purpose_category=visit_purpose_category;
        this.dayclose_category=dayclose_category;
    }

    /**
     * Only the key and value are stored; every other field stays null and id stays 0.
     */
    public ArchiveReportItem(String report_key,String report_value) {
        this.report_key=report_key;
        this.report_value=report_value;
    }

    /**
     * As the only constructor taking a single String, new ArchiveReportItem(s) always stores s in
     * dayplan_mandatory_or_not and nothing else.
     */
    public ArchiveReportItem(String dayplan_mandatory_or_not) {
        this.dayplan_mandatory_or_not  = dayplan_mandatory_or_not;

    }

    /**
     * Assigns every field except id, report_key, report_value, expanse_category, category,
     * dayclose_category and dayplan_mandatory_or_not, which keep their defaults. All arguments are
     * Strings bound by position, and the parameter order does not follow the field declarations;
     * for example, search_product_new_carton comes before products_colors_code, and view_distance
     * sits near the end. A missing or extra argument fails to compile, but two swapped ones
     * compile and store values in each other's fields.
     */
    public ArchiveReportItem(String protocol,String server_domain,String validate_client_host, String user_login, String clients_wise_app_feature, String get_extra_category, String forms, String form_structure, String sync_dealer, String sync_farmers, String save_user_image, String save_visit_image_fid, String create_dealer, String checkout_visit, String create_order_fid, String create_payment_collection_fid, String form_submit, String save_extra_expenses, String products_groups, String product_group_categories, String product_sub_categories,String search_product_new_carton, String products_colors_code, String show_beat_plan, String show_beat_details_offline, String image_category, String visit_purpose_category, String rating_category,String dealer_wise_product_price,String attendance_category,String order_status_category, String product_sample_group, String product_sample_group_details, String client_contact_group, String sync_dealer_category, String user_info, String get_monthly_attendance, String view_dealer_profile, String get_month_year, String submit_leave_reason, String get_opportunity, String opportunity_details, String opportunity_activity, String view_opportunity, String user_expense_details,String monthly_orders_date, String get_contact_due_amount,String get_super_dealer_details, String view_users_visits_details,String user_images,String user_filled_form,String update_gps_address, String view_distance,String sync_dealer_additional_fields,String mark_day_close, String logout, String day_close_category,String is_firestore_database,String is_firestore_database_visit,String keep_gps_logs_day_count,String greenting_image,String resignation_category) {
        // The order of assignments in this body has no effect: each field is written once and no
        // assignment reads another field.
        this.protocol=protocol;
        this.server_domain=server_domain;
        this.validate_client_host = validate_client_host;
        this.user_login = user_login;
        this.clients_wise_app_feature=clients_wise_app_feature;
        this.get_extra_category=get_extra_category;
        this.forms=forms;
        this.form_structure=form_structure;
        this.sync_dealer=sync_dealer;
        this.sync_farmers=sync_farmers;
        this.save_user_image=save_user_image;
        this.save_visit_image_fid=save_visit_image_fid;
        this.create_dealer=create_dealer;
        this.checkout_visit=checkout_visit;
        this.create_order_fid=create_order_fid;
        this.create_payment_collection_fid=create_payment_collection_fid;
        this.form_submit=form_submit;
        this.save_extra_expenses=save_extra_expenses;
        this.products_groups=products_groups;
        this.product_group_categories=product_group_categories;
        this.product_sub_categories=product_sub_categories;
        this.products_colors_code=products_colors_code;
        this.show_beat_plan=show_beat_plan;
        this.show_beat_details_offline=show_beat_details_offline;
        // image_category, visit_purpose_category, rating_category and attendance_category are also
        // written by the six-argument constructor, so either path fills them.
        this.image_category = image_category;
        this.search_product_new_carton=search_product_new_carton;
        this.visit_purpose_category = visit_purpose_category;
        this.rating_category = rating_category;
        this.dealer_wise_product_price=dealer_wise_product_price;
        this.attendance_category=attendance_category;
        this.order_status_category=order_status_category;
        this.product_sample_group=product_sample_group;
        this.product_sample_group_details=product_sample_group_details;
        this.client_contact_group=client_contact_group;
        this.sync_dealer_category=sync_dealer_category;
        this.user_info=user_info;
        this.get_monthly_attendance=get_monthly_attendance;
        this.view_dealer_profile=view_dealer_profile;
        this.get_month_year=get_month_year;
        this.submit_leave_reason=submit_leave_reason;
        this.get_opportunity=get_opportunity;
        this.opportunity_details=opportunity_details;
        this.opportunity_activity=opportunity_activity;
        this.view_opportunity=view_opportunity;
        this.user_expense_details=user_expense_details;
        this.monthly_orders_date = monthly_orders_date;
        this.get_contact_due_amount = get_contact_due_amount;
        this.view_users_visits_details = view_users_visits_details;
        this.get_super_dealer_details = get_super_dealer_details;
        this.user_images = user_images;
        this.user_filled_form = user_filled_form;
        this.update_gps_address = update_gps_address;
        this.view_distance=view_distance;
        this.sync_dealer_additional_fields = sync_dealer_additional_fields;
        this.mark_day_close = mark_day_close;
        this.logout = logout;
        // Writes day_close_category, the field getDay_close_category returns; getDayclose_category
        // reads the separate dayclose_category, which stays null on this path.
        this.day_close_category = day_close_category;
        this.is_firestore_database = is_firestore_database;
        this.is_firestore_database_visit = is_firestore_database_visit;
        this.keep_gps_logs_day_count = keep_gps_logs_day_count;
        this.greenting_image = greenting_image;
        this.resignation_category = resignation_category;

    }


    /**
     * Boxes the primitive, so the result is never null and is 0 until set.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException and id keeps its old
     * value.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Null unless the two-argument constructor or setReport_key supplied it; the long constructor
     * does not set it.
     */
    public String getReport_key() {
        return report_key;
    }

    public void setReport_key(String report_key) {
        this.report_key = report_key;
    }

    public String getReport_value() {
        return report_value;
    }

    public void setReport_value(String report_value) {
        this.report_value = report_value;
    }

    /**
     * Set by both the six-argument and the long constructor; null after the empty, one-argument
     * and two-argument ones.
     */
    public String getAttendance_category() {
        return attendance_category;
    }

    public void setAttendance_category(String attendance_category) {
        this.attendance_category = attendance_category;
    }

    public String getVisit_purpose_category() {
        return visit_purpose_category;
    }

    /**
     * Overwrites whatever either the six-argument or the long constructor stored.
     */
    public void setVisit_purpose_category(String visit_purpose_category) { this.visit_purpose_category = visit_purpose_category; }

    /**
     * Of the constructors, only the six-argument one sets this. An instance built with the long
     * constructor returns null here until setExpanse_category is called.
     */
    public String getExpanse_category() {
        return expanse_category;
    }

    public void setExpanse_category(String expanse_category) {
        this.expanse_category = expanse_category;
    }

    public String getImage_category() {
        return image_category;
    }

    public void setImage_category(String image_category) {
        this.image_category = image_category;
    }

    public String getRating_category() {
        return rating_category;
    }

    public void setRating_category(String rating_category) { this.rating_category = rating_category; }

    /**
     * Reads dayclose_category only. A value passed to the long constructor lands in
     * day_close_category and comes back from getDay_close_category instead.
     */
    public String getDayclose_category() {
        return dayclose_category;
    }

    public void setDayclose_category(String dayclose_category) { this.dayclose_category = dayclose_category; }
    /**
     * Returns null for instances from every constructor except the one-argument one, unless the
     * setter has run.
     */
    public String getDayplan_mandatory_or_not() {
        return dayplan_mandatory_or_not;
    }

    public void setDayplan_mandatory_or_not(String dayplan_mandatory_or_not) { this.dayplan_mandatory_or_not = dayplan_mandatory_or_not; }


    /**
     * Like the getters that follow, returns the stored reference unchanged, or null when neither
     * the long constructor nor the matching setter supplied a value.
     */
    public String getValidate_client_host() {
        return validate_client_host;
    }

    public void setValidate_client_host(String validate_client_host) { this.validate_client_host = validate_client_host; }

    public String getUser_login() {
        return user_login;
    }

    public void setUser_login(String user_login) { this.user_login = user_login; }

    public String getClients_wise_app_feature() {
        return clients_wise_app_feature;
    }

    public void setClients_wise_app_feature(String clients_wise_app_feature) {
        this.clients_wise_app_feature = clients_wise_app_feature;
    }

    /**
     * The field name already begins with get_, so the accessor is getGet_extra_category, and under
     * JavaBeans naming the property is get_extra_category. The same doubling applies to
     * get_monthly_attendance, get_month_year, get_opportunity, get_contact_due_amount and
     * get_super_dealer_details.
     */
    public String getGet_extra_category() {
        return get_extra_category;
    }

    public void setGet_extra_category(String get_extra_category) {
        this.get_extra_category = get_extra_category;
    }

    public String getForms() {
        return forms;
    }

    public void setForms(String forms) {
        this.forms = forms;
    }

    public String getForm_structure() {
        return form_structure;
    }

    public void setForm_structure(String form_structure) {
        this.form_structure = form_structure;
    }

    public String getSync_dealer() {
        return sync_dealer;
    }

    /**
     * Writes sync_dealer only; sync_dealer_category and sync_dealer_additional_fields are separate
     * fields with their own setters and constructor positions.
     */
    public void setSync_dealer(String sync_dealer) {
        this.sync_dealer = sync_dealer;
    }

    public String getSync_farmers() {
        return sync_farmers;
    }

    public void setSync_farmers(String sync_farmers) {
        this.sync_farmers = sync_farmers;
    }

    public String getSave_user_image() {
        return save_user_image;
    }

    public void setSave_user_image(String save_user_image) {
        this.save_user_image = save_user_image;
    }

    public String getSave_visit_image_fid() {
        return save_visit_image_fid;
    }

    public void setSave_visit_image_fid(String save_visit_image_fid) {
        this.save_visit_image_fid = save_visit_image_fid;
    }

    public String getCreate_dealer() {
        return create_dealer;
    }

    public void setCreate_dealer(String create_dealer) {
        this.create_dealer = create_dealer;
    }

    public String getCheckout_visit() {
        return checkout_visit;
    }

    public void setCheckout_visit(String checkout_visit) {
        this.checkout_visit = checkout_visit;
    }

    public String getCreate_order_fid() {
        return create_order_fid;
    }

    public void setCreate_order_fid(String create_order_fid) {
        this.create_order_fid = create_order_fid;
    }

    public String getCreate_payment_collection_fid() {
        return create_payment_collection_fid;
    }

    public void setCreate_payment_collection_fid(String create_payment_collection_fid) {
        this.create_payment_collection_fid = create_payment_collection_fid;
    }

    public String getForm_submit() {
        return form_submit;
    }

    public void setForm_submit(String form_submit) {
        this.form_submit = form_submit;
    }

    public String getSave_extra_expenses() {
        return save_extra_expenses;
    }

    public void setSave_extra_expenses(String save_extra_expenses) {
        this.save_extra_expenses = save_extra_expenses;
    }

    public String getProducts_groups() {
        return products_groups;
    }

    public void setProducts_groups(String products_groups) {
        this.products_groups = products_groups;
    }

    public String getProduct_group_categories() {
        return product_group_categories;
    }

    public void setProduct_group_categories(String product_group_categories) {
        this.product_group_categories = product_group_categories;
    }

    public String getProduct_sub_categories() {
        return product_sub_categories;
    }

    public void setProduct_sub_categories(String product_sub_categories) {
        this.product_sub_categories = product_sub_categories;
    }
    /**
     * In the long constructor this parameter comes before products_colors_code, although the field
     * is declared after show_beat_details_offline. When editing either one, check the parameter
     * positions rather than the declaration order.
     */
    public String getSearch_product_new_carton() { return search_product_new_carton; }

    public void setSearch_product_new_carton(String search_product_new_carton) {
        this.search_product_new_carton = search_product_new_carton;
    }

    public String getProducts_colors_code() {
        return products_colors_code;
    }

    public void setProducts_colors_code(String products_colors_code) {
        this.products_colors_code = products_colors_code;
    }

    public String getShow_beat_plan() {
        return show_beat_plan;
    }

    public void setShow_beat_plan(String show_beat_plan) {
        this.show_beat_plan = show_beat_plan;
    }

    public String getShow_beat_details_offline() {
        return show_beat_details_offline;
    }

    public void setShow_beat_details_offline(String show_beat_details_offline) {
        this.show_beat_details_offline = show_beat_details_offline;
    }
    /**
     * The long constructor takes this between rating_category and attendance_category, away from
     * the other product parameters.
     */
    public String getDealer_wise_product_price() {
        return dealer_wise_product_price;
    }

    public void setDealer_wise_product_price(String dealer_wise_product_price) {
        this.dealer_wise_product_price = dealer_wise_product_price;
    }

    /**
     * Only the long constructor or the setter fills this. The six-argument constructor leaves it
     * null, even though it sets several other categories.
     */
    public String getOrder_status_category() { return order_status_category; }

    public void setOrder_status_category(String order_status_category) {
        this.order_status_category = order_status_category;
    }

    public String getProduct_sample_group() {
        return product_sample_group;
    }

    public void setProduct_sample_group(String product_sample_group) {
        this.product_sample_group = product_sample_group;
    }

    /**
     * A separate field from product_sample_group; setting one never changes the other.
     */
    public String getProduct_sample_group_details() {
        return product_sample_group_details;
    }

    public void setProduct_sample_group_details(String product_sample_group_details) {
        this.product_sample_group_details = product_sample_group_details;
    }

    public String getClient_contact_group() {
        return client_contact_group;
    }

    public void setClient_contact_group(String client_contact_group) {
        this.client_contact_group = client_contact_group;
    }
    public String getSync_dealer_category() {
        return sync_dealer_category;
    }

    public void setSync_dealer_category(String sync_dealer_category) {
        this.sync_dealer_category = sync_dealer_category;
    }

    public String getUser_info() {
        return user_info;
    }

    public void setUser_info(String user_info) {
        this.user_info = user_info;
    }

    public String getGet_monthly_attendance() {
        return get_monthly_attendance;
    }

    public void setGet_monthly_attendance(String get_monthly_attendance) {
        this.get_monthly_attendance = get_monthly_attendance;
    }

    public String getGet_month_year() {
        return get_month_year;
    }

    public void setGet_month_year(String get_month_year) {
        this.get_month_year = get_month_year;
    }

    public String getView_dealer_profile() {
        return view_dealer_profile;
    }

    public void setView_dealer_profile(String view_dealer_profile) {
        this.view_dealer_profile = view_dealer_profile;
    }

    public String getSubmit_leave_reason() {
        return submit_leave_reason;
    }

    public void setSubmit_leave_reason(String submit_leave_reason) {
        this.submit_leave_reason = submit_leave_reason;
    }
    public String getGet_opportunity() {
        return get_opportunity;
    }

    public void setGet_opportunity(String get_opportunity) {
        this.get_opportunity = get_opportunity;
    }

    public String getOpportunity_details() {
        return opportunity_details;
    }

    public void setOpportunity_details(String opportunity_details) {
        this.opportunity_details = opportunity_details;
    }

    public String getOpportunity_activity() {
        return opportunity_activity;
    }

    public void setOpportunity_activity(String opportunity_activity) {
        this.opportunity_activity = opportunity_activity;
    }

    public String getView_opportunity() {
        return view_opportunity;
    }

    public void setView_opportunity(String view_opportunity) {
        this.view_opportunity = view_opportunity;
    }

    public String getUser_expense_details() { return user_expense_details; }

    public void setUser_expense_details(String user_expense_details) {
        this.user_expense_details = user_expense_details;
    }

    public String getMonthly_orders_date() {
        return monthly_orders_date;
    }

    public void setMonthly_orders_date(String monthly_orders_date) {
        this.monthly_orders_date = monthly_orders_date;
    }

    public String getGet_contact_due_amount() {
        return get_contact_due_amount;
    }

    public void setGet_contact_due_amount(String get_contact_due_amount) {
        this.get_contact_due_amount = get_contact_due_amount;
    }

    public String getGet_super_dealer_details() {
        return get_super_dealer_details;
    }

    public void setGet_super_dealer_details(String get_super_dealer_details) {
        this.get_super_dealer_details = get_super_dealer_details;
    }

    public String getView_users_visits_details() {
        return view_users_visits_details;
    }

    public void setView_users_visits_details(String view_users_visits_details) {
        this.view_users_visits_details = view_users_visits_details;
    }

    public String getUser_images() {
        return user_images;
    }

    public void setUser_images(String user_images) {
        this.user_images = user_images;
    }

    public String getUser_filled_form() {
        return user_filled_form;
    }

    public void setUser_filled_form(String user_filled_form) {
        this.user_filled_form = user_filled_form;
    }

    public String getUpdate_gps_address() {
        return update_gps_address;
    }

    public void setUpdate_gps_address(String update_gps_address) {
        this.update_gps_address = update_gps_address;
    }

    /**
     * The long constructor takes view_distance after update_gps_address, not beside
     * view_opportunity where the field is declared.
     */
    public String getView_distance() {
        return view_distance;
    }

    public void setView_distance(String view_distance) {
        this.view_distance = view_distance;
    }

    public String getSync_dealer_additional_fields() {
        return sync_dealer_additional_fields;
    }

    public void setSync_dealer_additional_fields(String sync_dealer_additional_fields) {
        this.sync_dealer_additional_fields = sync_dealer_additional_fields;
    }

    public String getMark_day_close() {
        return mark_day_close;
    }

    public void setMark_day_close(String mark_day_close) {
        this.mark_day_close = mark_day_close;
    }

    public String getLogout() {
        return logout;
    }

    public void setLogout(String logout) {
        this.logout = logout;
    }

    /**
     * Reads only day_close_category. The six-argument constructor fills the separately named
     * dayclose_category, so on that path this returns null.
     */
    public String getDay_close_category() {
        return day_close_category;
    }

    public void setDay_close_category(String day_close_category) {
        this.day_close_category = day_close_category;
    }

    /**
     * No constructor sets category, so this returns null until setCategory runs, whichever
     * constructor built the instance.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) { this.category = category; }
    /**
     * protocol and server_domain are kept as two separate strings; nothing in this class joins
     * them, checks their format or supplies a default.
     */
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getServer_domain() {
        return server_domain;
    }

    public void setServer_domain(String server_domain) {
        this.server_domain = server_domain;
    }

    public String getIs_firestore_database() {
        return is_firestore_database;
    }

    public void setIs_firestore_database(String is_firestore_database) {
        this.is_firestore_database = is_firestore_database;
    }

    public String getIs_firestore_database_visit() {
        return is_firestore_database_visit;
    }

    public void setIs_firestore_database_visit(String is_firestore_database_visit) {
        this.is_firestore_database_visit = is_firestore_database_visit;
    }

    /**
     * Returns text. A caller treating it as a day count must parse it and decide how to handle
     * null or non-numeric values, since nothing here checks them.
     */
    public String getKeep_gps_logs_day_count() {
        return keep_gps_logs_day_count;
    }

    public void setKeep_gps_logs_day_count(String keep_gps_logs_day_count) {
        this.keep_gps_logs_day_count = keep_gps_logs_day_count;
    }

    public String getGreenting_image() {
        return greenting_image;
    }

    /**
     * Overwrites whatever the long constructor stored; like every setter here, it accepts null and
     * any string without checks.
     */
    public void setGreenting_image(String greenting_image) {
        this.greenting_image = greenting_image;
    }

    public String getResignation_category() {
        return resignation_category;
    }

    /**
     * Each setter replaces only its own field, so calling setters in any order after construction
     * gives the same final state.
     */
    public void setResignation_category(String resignation_category) {
        this.resignation_category = resignation_category;
    }


}
