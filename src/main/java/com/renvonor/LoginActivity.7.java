package com.renvonor;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Activity that also takes Google API client and location callbacks. The part shown loads this
 * client's settings from the Firebase Realtime Database, stores them in the local database, and
 * then moves the login flow on.
 */
public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private String firebase_database_url;
    private String is_dayplan_mandatory;
    private String gap_att_checkin_time;
    private String is_mandatory_audio_mute;
    private String allow_express_checkout;
    private String salesorder_with_carton;
    private String allow_cheque_deatils;
    private String allow_cash_deatils;
    private String is_mandatory_checkin_distance;
    private String is_visit_purpose_multiselect;
    private String contact_validity_display_name;
    private String is_checkin_layout_caption_name;
    private String is_checkin_layout_caption_type;
    private String is_gps_fifteen_minute_firestore;
    private String is_gps_enable_firestore;
    private String is_gps_history_gap;
    /**
     * Static, so it is shared by every instance of this activity. It must be set before
     * FireBaseGetClientWiseData runs, or the split throws a NullPointerException. Its first
     * dot-separated label picks the client settings node, and a value with no dot is used whole.
     */
    private static String khostname;
    private String mobile_number_min_length;
    private String tax_number_min_length;
    private String legal_info_caption;
    private String route_display_name;
    private String checkin_distance_in_meter;
    private String order_cut_off_time;
    private String checkin_duration_time;
    private String allow_mark_attendance_on_weeklyoff;
    private String is_update_interval_insec;
    private String odometer_photo_mandatory;
    private String share_order_extra_value_mandatory;
    private String reoder_days;
    private String enable_reorder_notification;
    private String customer_category_mandatory;
    private String enable_expense_module_only;
    private String dealer_visit_count;
    private String dealer_visit_gap_time;
    private String visit_to_fcs_enable;
    private String tour_expense_category;
    private DatabaseReference mDatabase;
    private String team_app_view;
    private String enable_attendance_module_only;
    private String gps_interval_time_in_minutes;
    private String number_of_general_image_per_day;
    private String max_days_to_claim_expense;

    private String work_order_module;
    private String work_order_display_name;
    private String visit_in_fcs;
    private String expense_day_description_display_name;
    private String form_filled_at_dayover;
    private String is_gps_notification_send_to_teamleader;
    private String is_visit_in_fcs;
    private String show_multiple_expense_entry_button;
    private String multiple_enteries_for_same_category_ina_day;
    private String allow_same_expense_amount;
    private String time_difference_between_visits_contact;
    private String is_attendance_report_time;

    /**
     * Built when the field is initialised, with this activity as its context. It holds the
     * settings row that FireBaseGetClientWiseData writes.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);





    /**
     * Reads default_setting/<first host label>/client_wise_setting once and copies its children
     * into fields and locals. It then replaces the stored client-wise settings and runs the
     * follow-up login steps. The work finishes later, in the listener, so the fields are not
     * filled when this method returns.
     */
    public void FireBaseGetClientWiseData() {
        // split takes a regex, so the dot is escaped. A bare "." matches every character, which
        // leaves an empty array and makes index 0 throw.
        String part1 = khostname.split("\\.")[0];
        System.out.println("part1part1" + part1);
        new ObtainDateTime().getAisadate();

        String employee_data_get_STORAGE_PATH = "default_setting/" + part1 + "/client_wise_setting";
        System.out.println("employee_data_get_STORAGE_PATH====" + employee_data_get_STORAGE_PATH);
        try {
            // Persistence must be switched on before the database instance is used in any other
            // way, so this comes before getReference below. It is only tried when a FirebaseApp
            // exists, because getInstance needs one. On later calls it throws because the instance
            // is already in use, and the empty catch swallows that.
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");

                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }


        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(employee_data_get_STORAGE_PATH);
        // Keeps this node mirrored locally even with no listener attached. With persistence on,
        // the single read below can be answered from the disk cache when offline.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        // A single-value listener fires once and then removes itself, so later changes on the
        // server are not picked up until this method runs again. The callbacks run on the main
        // thread.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The snapshot holds project credentials, so only its key is logged
                System.out.println("snapshot===" + snapshot.getKey());
                try {
                    snapshot.getKey();
                    String snapshot_value = String.valueOf(snapshot.getValue());
                    System.out.println("GetClientWiseData" + snapshot.getKey());
                    // String.valueOf turns a null value into the four-letter text "null", so
                    // snapshot_value is never null or empty here. An absent node still enters this
                    // block, with every child read as null.
                    if (snapshot_value != null && snapshot_value.length() != 0) {


                        // getValue(String.class) gives null for a missing child. It throws if the
                        // stored value is not a string, such as a number or a boolean. The catch
                        // at the end then stops everything after it, so nothing is saved and none
                        // of the follow-up steps run.
                        is_dayplan_mandatory = snapshot.child("is_dayplan_mandatory").getValue(String.class);
                        // This check only logs. The value was read above whether or not the child
                        // exists.
                        if (snapshot.child("is_dayplan_mandatory").exists()) {
                            System.out.println("existsexistsexists");
                        } else {
                            System.out.println("not====exists");
                        }

                        String timezone = snapshot.child("timezone").getValue(String.class);
                        String client_timezone_value = snapshot.child("client_timezone").getValue(String.class);

                        gap_att_checkin_time = snapshot.child("gap_att_checkin_time").getValue(String.class);
                        is_mandatory_audio_mute = snapshot.child("is_mandatory_audio_mute").getValue(String.class);
                        is_mandatory_checkin_distance = snapshot.child("is_mandatory_checkin_distance").getValue(String.class);
                        allow_express_checkout = snapshot.child("allow_express_checkout").getValue(String.class);
                        salesorder_with_carton = snapshot.child("salesorder_with_carton").getValue(String.class);
                        allow_cash_deatils = snapshot.child("is_cash_details_mandatory").getValue(String.class);
                        allow_cheque_deatils = snapshot.child("is_cheque_details_mandatory").getValue(String.class);
                        is_visit_purpose_multiselect = snapshot.child("is_visit_purpose_multiselect").getValue(String.class);
                        contact_validity_display_name = snapshot.child("contact_validity_display_name").getValue(String.class);
                        is_checkin_layout_caption_name = snapshot.child("is_checkin_layout_caption_name").getValue(String.class);
                        is_checkin_layout_caption_type = snapshot.child("is_checkin_layout_caption_type").getValue(String.class);
                        is_gps_fifteen_minute_firestore = snapshot.child("is_gps_fifteen_minute_firestore").getValue(String.class);
                        is_gps_enable_firestore = snapshot.child("is_gps_enable_firestore").getValue(String.class);

                        is_gps_history_gap = snapshot.child("is_gps_history_gap").getValue(String.class);
                        mobile_number_min_length = snapshot.child("mobile_number_min_length").getValue(String.class);
                        tax_number_min_length = snapshot.child("tax_number_min_length").getValue(String.class);
                        legal_info_caption = snapshot.child("legal_info_caption").getValue(String.class);
                        route_display_name = snapshot.child("route_display_name").getValue(String.class);
                        checkin_distance_in_meter = snapshot.child("checkin_distance_in_meter").getValue(String.class);
                        order_cut_off_time = snapshot.child("order_cut_off_time").getValue(String.class);
                        checkin_duration_time = snapshot.child("checkin_duration_time").getValue(String.class);
                        allow_mark_attendance_on_weeklyoff = snapshot.child("is_allow_attendance_weekly_off").getValue(String.class);
                        is_update_interval_insec = snapshot.child("is_update_interval_insec").getValue(String.class);

                        // When the child is absent the field keeps whatever value it held before.
                        // Unlike team_app_view, it is not reset.
                        if (snapshot.child("odometer_photo_mandatory").exists()) {
                            System.out.println("odometer_photoxists");
                            odometer_photo_mandatory = snapshot.child("odometer_photo_mandatory").getValue(String.class);

                        } else {
                            System.out.println("not====odometer_photoxists");
                        }


                        share_order_extra_value_mandatory = snapshot.child("share_contacts_extra_details").getValue(String.class);
                        String allow_maximum_distance_travelled = snapshot.child("allow_maximum_distance_travelled").getValue(String.class);
                        reoder_days = snapshot.child("reorder_days").getValue(String.class);
                        enable_reorder_notification = snapshot.child("enable_reorder_notification").getValue(String.class);
                        customer_category_mandatory = snapshot.child("customer_category_mandatory").getValue(String.class);
                        visit_to_fcs_enable = snapshot.child("visit_to_fcs_enable").getValue(String.class);
                        dealer_visit_count = snapshot.child("max_visits_with_same_contact").getValue(String.class);
                        dealer_visit_gap_time = snapshot.child("time_difference_between_visits").getValue(String.class);
                        enable_expense_module_only = snapshot.child("enable_expense_module_only").getValue(String.class);


                        // As with odometer_photo_mandatory, an absent child leaves the earlier
                        // value in place.
                        if (snapshot.child("tour_expense_category").exists()) {

                            tour_expense_category = snapshot.child("tour_expense_category").getValue(String.class);
                        } else {
                            System.out.println("tour_expense_category====");

                        }

                        // An absent team_app_view is stored as "" rather than null.
                        if (snapshot.child("team_app_view").exists()) {

                            team_app_view = snapshot.child("team_app_view").getValue(String.class);
                        } else {
                            System.out.println("tour_expense_category====");
                            team_app_view = "";

                        }


                        // These locals live only for this call. They reach the app only through
                        // the LoginDetails row written below.
                        String is_dealer_mobile_mandatory_on_checkin_onCheckinVisit = snapshot.child("is_dealer_mobile_mandatory_on_checkin").getValue(String.class);
                        String is_dealer_emailid_mandatory_on_checkin_onCheckinVisit = snapshot.child("is_dealer_emailid_mandatory_on_checkin").getValue(String.class);
                        String visit_purpose_mandatory_on_checkin = snapshot.child("visit_purpose_mandatory_on").getValue(String.class);
                        String new_dealer_creation_offline_mode = snapshot.child("new_dealer_creation_offline_mode").getValue(String.class);


                        String expense_in_fcs = snapshot.child("expense_in_fcs").getValue(String.class);
                        String form_data_in_fcs = snapshot.child("form_data_in_fcs").getValue(String.class);
                        String general_images_in_fcs = snapshot.child("general_images_in_fcs").getValue(String.class);
                        String offline_dealer_in_fcs = snapshot.child("offline_dealer_in_fcs").getValue(String.class);
                        String attendance_in_fcs = snapshot.child("attendance_in_fcs").getValue(String.class);
                        String order_in_fcs = snapshot.child("order_in_fcs").getValue(String.class);
                        String payment_in_fcs = snapshot.child("payment_in_fcs").getValue(String.class);
                        enable_attendance_module_only = snapshot.child("enable_attendance_module_only").getValue(String.class);
                        gps_interval_time_in_minutes = snapshot.child("gps_interval_time_in_minutes").getValue(String.class);
                        number_of_general_image_per_day = snapshot.child("number_of_general_image_per_day").getValue(String.class);
                        max_days_to_claim_expense = snapshot.child("max_days_to_claim_expense").getValue(String.class);
                        work_order_module = snapshot.child("work_order_module").getValue(String.class);
                        work_order_display_name = snapshot.child("work_order_display_name").getValue(String.class);

                        visit_in_fcs = snapshot.child("visit_in_fcs").getValue(String.class);
                        expense_day_description_display_name = snapshot.child("expense_day_description_display_name").getValue(String.class);
                        form_filled_at_dayover = snapshot.child("form_filled_at_dayover").getValue(String.class);
                        is_gps_notification_send_to_teamleader = snapshot.child("is_gps_notification_send_to_teamleader").getValue(String.class);
                        show_multiple_expense_entry_button = snapshot.child("show_multiple_expense_entry_button").getValue(String.class);
                        multiple_enteries_for_same_category_ina_day = snapshot.child("multiple_enteries_for_same_category_ina_day").getValue(String.class);
                        allow_same_expense_amount = snapshot.child("allow_same_expense_amount").getValue(String.class);
                        time_difference_between_visits_contact = snapshot.child("time_gap_between_two_visits_of_different_dealer").getValue(String.class);
                        String keep_gps_logs_day_count = snapshot.child("keep_gps_logs_day_count").getValue(String.class);
                        is_attendance_report_time = snapshot.child("attendance_report_time").getValue(String.class);
                        String dayover_reminder_time = snapshot.child("dayover_reminder_time").getValue(String.class);


                        String product_module = snapshot.child("product_module").getValue(String.class);

                        String is_fill_dealer_structure_mandatory = snapshot.child("is_fill_dealer_structure_mandatory").getValue(String.class);


                        String presentation_url = snapshot.child("presentation_url").getValue(String.class);

                        String tour_category_image_mandatory = snapshot.child("tour_category_image_mandatory").getValue(String.class);


                        String is_accept_attendance_late = snapshot.child("is_accept_attendance_late").getValue(String.class);
                        String accept_attendance_late_by = snapshot.child("accept_attendance_late_by").getValue(String.class);
                        String is_mark_att_as_half_day = snapshot.child("is_mark_att_as_half_day").getValue(String.class);
                        String mark_att_as_halfday_after = snapshot.child("mark_att_as_halfday_after").getValue(String.class);
                        String dont_allow_att_when_late_by = snapshot.child("dont_allow_att_when_late_by").getValue(String.class);
                        String dont_allow_attendance_after = snapshot.child("dont_allow_attendance_after").getValue(String.class);
                        String add_dealer_in_capital_letters = snapshot.child("add_dealer_in_capital_letters").getValue(String.class);
                        String allow_duplicate_mobile_number = snapshot.child("allow_duplicate_mobile_number").getValue(String.class);
                        String get_address_service = snapshot.child("get_address_service").getValue(String.class);
                        String sync_data_mandatory_settings = snapshot.child("sync_data_mandatory_settings").getValue(String.class);

                        String is_face_detection_enable = snapshot.child("is_face_detection_enable").getValue(String.class);
                        String face_similarity_percentage = snapshot.child("face_similarity_percentage").getValue(String.class);
                        String ignore_gps_with_speed_less_than = snapshot.child("ignore_gps_with_speed_less_than").getValue(String.class);
                        String is_ttl_policy_enable = snapshot.child("is_ttl_policy_enable").getValue(String.class);

                        String resignation_category = snapshot.child("resignation_category").getValue(String.class);
                        String update_profile_pic_disable = snapshot.child("update_profile_pic_disable").getValue(String.class);
                        String work_plan_approval = snapshot.child("work_plan_approval").getValue(String.class);
                        String attendance_regularization = snapshot.child("attendance_regularization").getValue(String.class);
                        String resignation_module = snapshot.child("resignation_module").getValue(String.class);
                        String move_away_from_checkin = snapshot.child("move_away_from_checkin").getValue(String.class);
                        String monthly_stock_statement_days = snapshot.child("monthly_stock_statement_days").getValue(String.class);
                        String sales_projection_previous_days = snapshot.child("sales_projection_previous_days").getValue(String.class);


                        String sales_projection_future_days = snapshot.child("sales_projection_future_days").getValue(String.class);
                        String remark_if_checkout_from_otherloc = snapshot.child("remark_if_checkout_from_otherloc").getValue(String.class);
                        String minimum_far_distance_for_remarks = snapshot.child("minimum_far_distance_for_remarks").getValue(String.class);
                        String max_days_to_update_expense = snapshot.child("max_days_to_update_expense").getValue(String.class);


                        String max_days_to_update_notes = snapshot.child("max_days_to_update_notes").getValue(String.class);
                        String new_after_checkin_layout = snapshot.child("new_after_checkin_layout").getValue(String.class);
                        String max_days_to_update_form = snapshot.child("max_days_to_update_form").getValue(String.class);
                        String currency_info = snapshot.child("currency_info").getValue(String.class);


                        String currency_variation_percentage = snapshot.child("currency_variation_percentage").getValue(String.class);
                        String allow_visit_video = snapshot.child("allow_visit_video").getValue(String.class);

                        String video_duration = snapshot.child("video_duration").getValue(String.class);
                        String video_life_span = snapshot.child("video_life_span").getValue(String.class);

                        // Project credentials are read here. They are only passed to the stored
                        // row and to FirebaseAuthNewProject, never printed.
                        String project_api_key_db = snapshot.child("project_api_key").getValue(String.class);
                        String project_application_id_db = snapshot.child("project_application_id").getValue(String.class);
                        String project_auth_password_db = snapshot.child("project_auth_password").getValue(String.class);
                        String project_auth_username_db = snapshot.child("project_auth_username").getValue(String.class);
                        String project_database_url_db = snapshot.child("project_database_url").getValue(String.class);
                        String project_id_db = snapshot.child("project_id").getValue(String.class);
                        String project_name_db = snapshot.child("project_name").getValue(String.class);

                        String enable_stock_module = snapshot.child("enable_stock_module").getValue(String.class);
                        String warehouse_title = snapshot.child("warehouse_title").getValue(String.class);
                        String ordered_product_display_mode = snapshot.child("ordered_product_display_mode").getValue(String.class);
                        String regularization_approval_count = snapshot.child("regularization_approval_count").getValue(String.class);


                        System.out.println("gps_interval_time_in_minutes=" + gps_interval_time_in_minutes + "number_of_general_image_per_day==" + number_of_general_image_per_day);

                        System.out.println("tour_category_image_mandatory=====" + tour_category_image_mandatory);
                        System.out.println("is_checkin_layout_caption_name=" + is_checkin_layout_caption_name + "is_checkin_layout_caption_type==" + is_checkin_layout_caption_type + mobile_number_min_length + tax_number_min_length);
                        System.out.println("is_gps_enable_firestore=" + is_gps_enable_firestore + "is_gps_fifteen_minute_firestore==" + is_gps_fifteen_minute_firestore);
                        if (is_visit_in_fcs != null && is_visit_in_fcs.length() != 0) {
                            if (is_visit_in_fcs.equals("1")) {
                                visit_in_fcs = is_visit_in_fcs;
                            }
                        }
                        if (is_visit_in_fcs != null && is_visit_in_fcs.length() != 0) {
                            if (is_visit_in_fcs.equals("1")) {
                                visit_in_fcs = is_visit_in_fcs;
                            }
                        }


                        if(snapshot_value!=null){
                            try {
                                // A failed delete is only logged, and the add below still runs.
                                dbHandler.Delete_Get_client_wise_logs();

                            } catch (Exception e) {
                                System.out.println("Delete_Get_client_wise_logs");
                            }
                            // Every argument is a String and is matched by position. Swapping two
                            // of them, or adding a setting in the wrong place, still compiles but
                            // stores values under the wrong settings. Any new setting must follow
                            // the LoginDetails constructor's parameter order exactly.
                            dbHandler.Add_client_wise_setting(new LoginDetails(is_dayplan_mandatory, timezone, is_mandatory_checkin_distance, gap_att_checkin_time, is_mandatory_audio_mute, allow_express_checkout, salesorder_with_carton,allow_cash_deatils,allow_cheque_deatils,is_visit_purpose_multiselect,contact_validity_display_name,is_checkin_layout_caption_name,is_checkin_layout_caption_type,is_gps_fifteen_minute_firestore,is_gps_enable_firestore,is_gps_history_gap,mobile_number_min_length,tax_number_min_length,legal_info_caption,route_display_name,checkin_distance_in_meter,order_cut_off_time,checkin_duration_time,allow_mark_attendance_on_weeklyoff,is_update_interval_insec,odometer_photo_mandatory,share_order_extra_value_mandatory,allow_maximum_distance_travelled,reoder_days,enable_reorder_notification,customer_category_mandatory,visit_to_fcs_enable,dealer_visit_count,dealer_visit_gap_time,enable_expense_module_only,tour_expense_category,is_dealer_mobile_mandatory_on_checkin_onCheckinVisit,is_dealer_emailid_mandatory_on_checkin_onCheckinVisit,visit_purpose_mandatory_on_checkin,client_timezone_value,new_dealer_creation_offline_mode,team_app_view,attendance_in_fcs,expense_in_fcs,form_data_in_fcs,general_images_in_fcs,offline_dealer_in_fcs,order_in_fcs,payment_in_fcs,enable_attendance_module_only,gps_interval_time_in_minutes,number_of_general_image_per_day,max_days_to_claim_expense,work_order_module,work_order_display_name,visit_in_fcs,expense_day_description_display_name,form_filled_at_dayover,is_gps_notification_send_to_teamleader,show_multiple_expense_entry_button,multiple_enteries_for_same_category_ina_day,allow_same_expense_amount,time_difference_between_visits_contact,keep_gps_logs_day_count,is_attendance_report_time,dayover_reminder_time,product_module,is_fill_dealer_structure_mandatory,presentation_url,tour_category_image_mandatory,is_accept_attendance_late,accept_attendance_late_by,is_mark_att_as_half_day,mark_att_as_halfday_after,dont_allow_att_when_late_by,dont_allow_attendance_after,add_dealer_in_capital_letters,allow_duplicate_mobile_number,get_address_service,sync_data_mandatory_settings,is_face_detection_enable,face_similarity_percentage,ignore_gps_with_speed_less_than,is_ttl_policy_enable,resignation_category,update_profile_pic_disable,work_plan_approval,attendance_regularization,resignation_module,move_away_from_checkin,monthly_stock_statement_days,sales_projection_previous_days,sales_projection_future_days,remark_if_checkout_from_otherloc,minimum_far_distance_for_remarks,max_days_to_update_expense,max_days_to_update_notes,new_after_checkin_layout,max_days_to_update_form, currency_info, currency_variation_percentage, allow_visit_video, video_duration, video_life_span, project_api_key_db, project_application_id_db, project_auth_password_db, project_auth_username_db, project_database_url_db, project_id_db, project_name_db, enable_stock_module,warehouse_title,ordered_product_display_mode,regularization_approval_count));

                        }


                        System.out.println("show_multiple_expense_entry_button=====" + show_multiple_expense_entry_button);

                        // These two steps run only after the settings row has been written. If
                        // either throws, the catch below skips the project branch, so
                        // LoginSuccessSetAllVariable is never reached.
                        FirebaseAuthCreteddayTrackFcs();
                        System.out.println("webserviceswebservices=====");
                        UpdatedayTrackUserConnectPoints();
                        System.out.println("LoginSuccessSetAllVariable====true");

                        // Logs only whether the key is present, not its value.
                        System.out.println("project_api_key==" + (project_api_key_db != null ? "set" : "null"));
                        // A separate Firebase project is configured for this client
                        if(project_api_key_db!=null && project_api_key_db.length()!=0 && !project_api_key_db.equals("") && !project_api_key_db.equals("null")){
                            // With a separate project configured, LoginSuccessSetAllVariable is
                            // not called from here.
                            FirebaseAuthNewProject(project_api_key_db,project_application_id_db,project_database_url_db,project_id_db,project_name_db,project_auth_username_db,project_auth_password_db);
                        }else {
                            LoginSuccessSetAllVariable();

                        }

                    }


                } catch (Exception e) {
                    // Any failure in reading or saving ends up here with only a log line. The
                    // login flow does not continue from this callback and nothing retries.
                    System.out.println("client_Exception==");
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Called when the read is refused or fails, for example when permission is denied.
                // Nothing is stored, none of the follow-up login steps run, and the earlier stored
                // settings stay as they were.
                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);
            }

        });

    }


}
