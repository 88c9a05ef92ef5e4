package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class SyncOfflinedataActivity extends Activity {
	Button button_sync;
	Button btn_ser_to_app,btn_app_ser;
	LinearLayout liner_ser_to_app,liner_app_ser;
	ImageView image_right_submit, payment_right_submit,image_form_right_submit, image_espense_right_submit,sales_sync_image_right_submit,immage_dist_right,pro_image_category,pro_image_properties,image_farmer_right,
			image_retail_right,image_form_right,image_subretiler_right,image_beat_right,image_category_right,image_state_right,image_city_right,payment_image_right,invoice_image_rigth,
			image_dayplan_right,product_image_right,expense_image_right;

	ImageView image_product,image_expense,image_payment,image_form,image_dist,image_retailer,image_subretailer,image_product_category,image_imp_category,image_invoice,image_dayplan,image_beat;
	ImageView image_state,image_city,image_target_rigth;
	ImageView image_asset_rigth,image_sample_right,image_reconfigure_left,image_reconfigure_right;
	TextView  text_bottom;
	TextView forsync_text,payment_sync_text_last,sales_sync_text_last,product_category_sync_text,last_sync_beat,last_sync_dayplan,invoice_sync_text,text_form_sync__last,product_sync_text,for_sync_text;
	TextView category_sync_text_last,expens_sync_text,product_text_properties,dist_sync_text,farmer_sync_text, sub_retil_sync_text, retil_sync_text, text_distributor,sync_text_sample,text_expense_text__last,conatct_sync_text_last;

	RelativeLayout relative_sync_expense,relative_sync_form,relative_product_category,relative_product_propertis;

	ProgressDialog pd, prgDialog;
	private String protocol,forms,get_extra_category,product_sample_group,product_sample_group_details,client_contact_group;
	private String rating_category, enable_attendance_module_only, sync_due_contact,attendance_category, order_layout, order_status_category;
	String showselfcontactsonly,offline_online_variable,condition_check, token,sync_data_mandatory_settings;
	private String order_product_search, farmer_module_status;
	private String form_structure, form_submit, save_user_image, save_extra_expenses, image_category, employee_id,
			save_visit_image_fid, create_order_fid, create_payment_collection_fid, products_groups,salesorder_with_carton,sync_farmers;
	private String product_group_categories, product_sub_categories, search_product_new, search_product_new_carton, products_colors_code, create_dealer;
	private String show_beat_plan, show_beat_details_offline, dealer_wise_product_price,month_name,invoicedateTime;
	private String sync_dealer, sync_dealer_category, route_display_name;
	String recordform;
	private static String kdistributor, kusername, kclientid,kuserid, khostname, kretailor, ksubretailor, type;
	DatabaseHandler db;
	private static int id;
	ConnectionDetector cd;
	SessionManager session;
	String actionbarcolor,actionbartext_color,activitybuttoncolor,activitytextcolor,submitcolor,submittextcolor,employee_product_module;
	private String product_module,employee_product_recid;
	FirebaseFirestore firestoredb ;
	FirebaseApp secondApp;
	private boolean check_states_status,check_city_status,check_distributor_status,check_retailer_status,check_sub_retailer_status,check_farmer_status,check_product_status;
	private boolean check_product_propertis,check_product_category_status,check_contact_due_amount,check_expense_category_status,check_form_status,check_beat_status,check_mjp_status;
	private String firebase_database_url;
	private String firebase_storage_url;
	private String form_mandatory_after_checkin;

	private String server_domain,reconfigure_date_time;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.syncoffline);

		// Initialize with a different config
		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(getString(R.string.daytrackfcs_key))
				.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
				.setDatabaseUrl("https://sync-project.example/")
				.setProjectId("YOUR_FIREBASE_PROJECT_ID")
				.build();

		// Registering a second FirebaseApp under a name that already exists throws
		// IllegalStateException, for example when this activity is created again. The catch
		// swallows that, and getInstance below reuses the existing app.
		try {
			FirebaseApp.initializeApp(this, options,"daytrackfcs");
			System.out.print("sececondinitializeApp");
		}
		catch (Exception e){
			Log.d("Firebase error","App already exists");
		}
		secondApp = FirebaseApp.getInstance("daytrackfcs");

		firestoredb = FirebaseFirestore.getInstance(secondApp);
		FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
				.setPersistenceEnabled(true)
				.build();
		typeface = Typeface.createFromAsset(this.getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
        try{
            month_name = Calendar.getInstance().getDisplayName(Calendar.MONTH,Calendar.LONG, Locale.ENGLISH);
        }catch (Exception e){

        }

		cd = new ConnectionDetector(getApplicationContext());
		button_sync = (Button) findViewById(R.id.button_sync);
		btn_ser_to_app = (Button) findViewById(R.id.btn);
		btn_app_ser = (Button) findViewById(R.id.btn2);
		text_bottom = (TextView)findViewById(R.id.text_bottom);
		text_bottom.setTypeface(typeface);

		liner_ser_to_app = (LinearLayout) findViewById(R.id.liner_server_to_app);
		liner_app_ser = (LinearLayout) findViewById(R.id.liner_app_to_server);

		button_sync = (Button) findViewById(R.id.button_sync);

		image_product = (ImageView) findViewById(R.id.image_product);
		image_expense = (ImageView) findViewById(R.id.image_expense);
		image_payment = (ImageView) findViewById(R.id.image_payment);
		image_form = (ImageView) findViewById(R.id.image_form);
		image_dist = (ImageView) findViewById(R.id.image_dist);
		image_retailer = (ImageView) findViewById(R.id.image_retailer);
		image_subretailer = (ImageView) findViewById(R.id.image_subretailer);
		image_imp_category = (ImageView) findViewById(R.id.image_category);
		image_product_category = (ImageView) findViewById(R.id.image_product_category);
		image_invoice = (ImageView) findViewById(R.id.image_invoice);
		image_dayplan = (ImageView) findViewById(R.id.image_dayplan);
		image_beat = (ImageView) findViewById(R.id.image_beat);
		image_state = (ImageView) findViewById(R.id.image_state);
		image_city = (ImageView) findViewById(R.id.image_city);

		Button btn_arrow = (Button) findViewById(R.id.button_arrow);

		TextView textname2_category = (TextView) findViewById(R.id.textname2_category);
		textname2_category.setTypeface(typeface);
		TextView textname4 = (TextView) findViewById(R.id.textname4);
		textname4.setTypeface(typeface);
		TextView textname1 = (TextView) findViewById(R.id.textname1);
		textname1.setTypeface(typeface);
		TextView textname_sub = (TextView) findViewById(R.id.textname_sub);
		textname_sub.setTypeface(typeface);
		TextView textname_farmer = (TextView) findViewById(R.id.textname_farmer);
		textname_farmer.setTypeface(typeface);
		TextView textname_category = (TextView) findViewById(R.id.textname_category);
		textname_category.setTypeface(typeface);
		TextView textname_product = (TextView) findViewById(R.id.textname);
		textname_product.setTypeface(typeface);
		TextView textname_product_propoerties = (TextView) findViewById(R.id.textname_properties);
		textname_product_propoerties.setTypeface(typeface);
		TextView textname2_sales = (TextView) findViewById(R.id.textname2);
		textname2_sales.setTypeface(typeface);
		TextView textname2_sample = (TextView) findViewById(R.id.textname2_sample);
		textname2_sample.setTypeface(typeface);
		TextView textname_form = (TextView) findViewById(R.id.textname_form);
		textname_form.setTypeface(typeface);
		TextView textname_beat = (TextView) findViewById(R.id.textname_beat);
		textname_beat.setTypeface(typeface);
		TextView textname_dayplan = (TextView) findViewById(R.id.textname_dayplan);
		textname_dayplan.setTypeface(typeface);

		TextView textname_state = (TextView) findViewById(R.id.textname_state);
		textname_state.setTypeface(typeface);
		TextView textname_city = (TextView) findViewById(R.id.textname_city);
		textname_city.setTypeface(typeface);

		TextView textname_invoice = (TextView) findViewById(R.id.textname_invoice);

		TextView text_reconfigure = (TextView) findViewById(R.id.text_reconfigure);
		text_reconfigure.setTypeface(typeface);

		textname_invoice.setTypeface(typeface);

		RelativeLayout relative1 = (RelativeLayout) findViewById(R.id.relative1);
		RelativeLayout relative2 = (RelativeLayout) findViewById(R.id.relative2);
		RelativeLayout relative3 = (RelativeLayout) findViewById(R.id.relative3);
		RelativeLayout relative4 = (RelativeLayout) findViewById(R.id.relative4);
		RelativeLayout relative5 = (RelativeLayout) findViewById(R.id.relative5);
		RelativeLayout relative6 = (RelativeLayout) findViewById(R.id.relative6);
		RelativeLayout relative7 = (RelativeLayout) findViewById(R.id.relative7);
		RelativeLayout relative_farmer = (RelativeLayout) findViewById(R.id.relative_farmer);


		RelativeLayout relative2_category = (RelativeLayout) findViewById(R.id.relative2_category);
		RelativeLayout relative2_sample = (RelativeLayout) findViewById(R.id.relative2_sample);


		relative_product_propertis = (RelativeLayout) findViewById(R.id.relative_product_propertis);
		relative_product_category = (RelativeLayout) findViewById(R.id.relative_product_category);


		RelativeLayout relative_sync1 = (RelativeLayout) findViewById(R.id.relative_sync1);
		RelativeLayout relative2_sync2 = (RelativeLayout) findViewById(R.id.relative2_sync2);
		RelativeLayout relative_sync3 = (RelativeLayout) findViewById(R.id.relative_sync3);
		relative_sync_form = (RelativeLayout) findViewById(R.id.relative_sync4);
		relative_sync_expense = (RelativeLayout) findViewById(R.id.relative_sync5);
		RelativeLayout relative_sync_conatct = (RelativeLayout) findViewById(R.id.relative_sync_conatct);

		RelativeLayout relative_sync_sales = (RelativeLayout) findViewById(R.id.relative_sync_sales);


		RelativeLayout relative_beat = (RelativeLayout) findViewById(R.id.relative_beat);
		RelativeLayout relative_dayplan = (RelativeLayout) findViewById(R.id.relative_dayplan);

		RelativeLayout relative_asset = (RelativeLayout) findViewById(R.id.relative_asset);

		RelativeLayout relative_states = (RelativeLayout) findViewById(R.id.relative_states);
		RelativeLayout relative_city = (RelativeLayout) findViewById(R.id.relative_city);
		RelativeLayout relative_invoice = (RelativeLayout) findViewById(R.id.relative_invoice);

		RelativeLayout relative_target = (RelativeLayout) findViewById(R.id.relative_target);

		RelativeLayout relative_reconfigure = (RelativeLayout) findViewById(R.id.relative_reconfigure);


		image_right_submit = (ImageView) findViewById(R.id.image_right);
		visit_image_submit = (ImageView) findViewById(R.id.visit_image);
		payment_right_submit = (ImageView) findViewById(R.id.payment_sync_right);
		image_form_right_submit = (ImageView) findViewById(R.id.image_form_right);
		image_espense_right_submit = (ImageView) findViewById(R.id.image_espense_right);
		sales_sync_image_right_submit = (ImageView) findViewById(R.id.sales_sync_image_right);
		image_sample_right = (ImageView) findViewById(R.id.image_sample_right);
		image_farmer_right = (ImageView) findViewById(R.id.image_farmer_right);

		invoice_image_rigth = (ImageView) findViewById(R.id.invoice_image);
		image_asset_rigth = (ImageView) findViewById(R.id.att_image_asset);
		image_target_rigth = (ImageView) findViewById(R.id.image_target);
		image_target_rigth = (ImageView) findViewById(R.id.image_target_rigth);
		image_reconfigure_left = (ImageView) findViewById(R.id.image_reconfigure);
		image_reconfigure_right = (ImageView) findViewById(R.id.immage_reconfigure);

		text_image_last = (TextView) findViewById(R.id.image_sync_text);
		text_image_last.setTypeface(typeface);
		text_visit_sync_last = (TextView) findViewById(R.id.visit_sync_text);
		text_visit_sync_last.setTypeface(typeface);

		text_form_sync__last = (TextView) findViewById(R.id.form_sync_text);
		text_form_sync__last.setTypeface(typeface);

		text_expense_text__last = (TextView) findViewById(R.id.form_expense_text);
		text_expense_text__last.setTypeface(typeface);

		conatct_sync_text_last = (TextView) findViewById(R.id.conatct_sync_text_last);
		conatct_sync_text_last.setTypeface(typeface);

		sales_sync_text_last = (TextView) findViewById(R.id.sales_sync_text_last);
		sales_sync_text_last.setTypeface(typeface);

		payment_sync_text_last = (TextView) findViewById(R.id.payment_sync_text_last);
		payment_sync_text_last.setTypeface(typeface);

		category_sync_text_last = (TextView) findViewById(R.id.sync_text_category);
		category_sync_text_last.setTypeface(typeface);

		product_category_sync_text = (TextView) findViewById(R.id.product_category_sync_text);
		product_category_sync_text.setTypeface(typeface);

		last_sync_beat = (TextView) findViewById(R.id.last_sync_beat);
		last_sync_beat.setTypeface(typeface);

		last_sync_dayplan = (TextView) findViewById(R.id.last_sync_dayplan);
		last_sync_dayplan.setTypeface(typeface);

		sync_text_sample=(TextView)findViewById(R.id.sync_text_sample);
		sync_text_sample.setTypeface(typeface);

		invoice_sync_text = (TextView) findViewById(R.id.invoice_sync_text);
		invoice_sync_text.setTypeface(typeface);

		text_last_sync_asset = (TextView) findViewById(R.id.last_sync_asset);
		text_last_sync_asset.setTypeface(typeface);
		textname_asset = (TextView) findViewById(R.id.textname_asset);
		textname_asset.setTypeface(typeface);
		text_sync_reconfigure = (TextView) findViewById(R.id.text_sync_reconfigure);
		text_sync_reconfigure.setTypeface(typeface);

		product_image_right = (ImageView) findViewById(R.id.pro_image);
		expense_image_right = (ImageView) findViewById(R.id.expense_image);
		payment_image_right = (ImageView) findViewById(R.id.payment_image);
		immage_dist_right = (ImageView) findViewById(R.id.immage_dist);
		image_retail_right = (ImageView) findViewById(R.id.image_retail);
		image_subretiler_right = (ImageView) findViewById(R.id.image_subretiler);

		image_form_right = (ImageView) findViewById(R.id.att_image_form);

		pro_image_category = (ImageView) findViewById(R.id.pro_image_category);
		pro_image_properties = (ImageView) findViewById(R.id.pro_image_properties);

		image_beat_right = (ImageView) findViewById(R.id.att_image_beat);
		image_dayplan_right = (ImageView) findViewById(R.id.att_image_dayplan);
		image_category_right = (ImageView) findViewById(R.id.image_category_right);

		image_state_right = (ImageView) findViewById(R.id.att_image_state);
		image_city_right = (ImageView) findViewById(R.id.att_image_city);

		product_sync_text = (TextView) findViewById(R.id.product_sync_text);
		product_text_properties = (TextView) findViewById(R.id.product_text_properties);
		for_sync_text = (TextView) findViewById(R.id.forsync_text);
		expens_sync_text = (TextView) findViewById(R.id.expens_sync_text);
		dist_sync_text = (TextView) findViewById(R.id.dist_sync_text);
		farmer_sync_text = (TextView) findViewById(R.id.farmer_sync_text);
		sub_retil_sync_text = (TextView) findViewById(R.id.sub_retil_sync_text);
		retil_sync_text = (TextView) findViewById(R.id.retil_sync_text);

		text_distributor = (TextView) findViewById(R.id.textname4);
		text_retilaer = (TextView) findViewById(R.id.textname1);
		textname_sub_reatiler = (TextView) findViewById(R.id.textname_sub);

		ArrayList<ArchiveReportItem> projectItems_distributor_webservice_name;
		// The double cast only reinterprets the element type and is unchecked. A row of the wrong
		// class passes here and fails later with ClassCastException when an element is read.
		projectItems_distributor_webservice_name = (ArrayList<ArchiveReportItem>)(ArrayList<?>)dbHandler.get_webservice_name();
		// Only the first settings row is read. Any exception partway through leaves the remaining
		// fields null, and the defaults below fill them in.
		if (projectItems_distributor_webservice_name.size() > 0) {
			System.out.println("loginsize==" + projectItems_distributor_webservice_name.size());
			try {
				protocol = (projectItems_distributor_webservice_name.get(0).getProtocol());
				server_domain = (projectItems_distributor_webservice_name.get(0).getServer_domain());
				protocol = (projectItems_distributor_webservice_name.get(0).getProtocol());
				sync_dealer = (projectItems_distributor_webservice_name.get(0).getSync_dealer());
				get_extra_category = (projectItems_distributor_webservice_name.get(0).getGet_extra_category());
				form_structure = (projectItems_distributor_webservice_name.get(0).getForm_structure());
				forms = (projectItems_distributor_webservice_name.get(0).getForms());
				sync_farmers = (projectItems_distributor_webservice_name.get(0).getSave_user_image());
				save_user_image = (projectItems_distributor_webservice_name.get(0).getForms());
				save_visit_image_fid = (projectItems_distributor_webservice_name.get(0).getSave_visit_image_fid());
				create_dealer = (projectItems_distributor_webservice_name.get(0).getCreate_dealer());
				create_order_fid = (projectItems_distributor_webservice_name.get(0).getCreate_order_fid());
				create_payment_collection_fid = (projectItems_distributor_webservice_name.get(0).getCreate_payment_collection_fid());
				form_submit = (projectItems_distributor_webservice_name.get(0).getForm_submit());
				save_extra_expenses = (projectItems_distributor_webservice_name.get(0).getSave_extra_expenses());
				products_groups = (projectItems_distributor_webservice_name.get(0).getProducts_groups());
				product_group_categories = (projectItems_distributor_webservice_name.get(0).getProduct_group_categories());
				product_sub_categories = (projectItems_distributor_webservice_name.get(0).getProduct_sub_categories());
				search_product_new_carton = (projectItems_distributor_webservice_name.get(0).getSearch_product_new_carton());
				products_colors_code = (projectItems_distributor_webservice_name.get(0).getProducts_colors_code());
				show_beat_plan = (projectItems_distributor_webservice_name.get(0).getShow_beat_plan());
				show_beat_details_offline = (projectItems_distributor_webservice_name.get(0).getShow_beat_details_offline());
				image_category = (projectItems_distributor_webservice_name.get(0).getImage_category());
				visit_purpose_category = (projectItems_distributor_webservice_name.get(0).getVisit_purpose_category());
				rating_category = (projectItems_distributor_webservice_name.get(0).getRating_category());
				dealer_wise_product_price = (projectItems_distributor_webservice_name.get(0).getDealer_wise_product_price());
				attendance_category = (projectItems_distributor_webservice_name.get(0).getAttendance_category());
				order_status_category = (projectItems_distributor_webservice_name.get(0).getOrder_status_category());
				product_sample_group = (projectItems_distributor_webservice_name.get(0).getProduct_sample_group());
				product_sample_group_details = (projectItems_distributor_webservice_name.get(0).getProduct_sample_group_details());
				client_contact_group = (projectItems_distributor_webservice_name.get(0).getClient_contact_group());
				sync_dealer_category = (projectItems_distributor_webservice_name.get(0).getSync_dealer_category());

				System.out.println("salesorder_with_carton==" + salesorder_with_carton);

			} catch (Exception e) {

			}
		}
		// Each endpoint name falls back to a default, so an empty or missing settings row still
		// gives usable names. Null and empty strings are treated the same here.
		if ((server_domain != null)&&!(server_domain.length() == 0)){
		}else {
			server_domain="app-server.example";
		}
		System.out.println("server_domainserver_domain=="+server_domain+"==="+protocol);
		if ((protocol != null)&&!(protocol.length() == 0)){
		}else {
			protocol="https";
		}
		if ((get_extra_category != null)&&!(get_extra_category.length() == 0)){
		}else {
			get_extra_category = "get_extra_category";
		}
		if ((get_extra_category != null)&&!(get_extra_category.length() == 0)){
		}else {
			get_extra_category = "get_extra_category";
		}
		if ((form_structure != null)&&!(form_structure.length() == 0)){
		}else {
			form_structure = "form_structure";
		}
		if ((forms != null)&&!(forms.length() == 0)){
		}else {
			forms = "forms";
		}
		if ((order_product_search != null)&&!(order_product_search.length() == 0)){
		}else {
			order_product_search = "forms";
		}
		if ((sync_farmers != null)&&!(sync_farmers.length() == 0)){
		}else {
			sync_farmers = "sync_farmers";
		}
		if ((save_user_image != null)&&!(save_user_image.length() == 0)){
		}else {
			save_user_image = "save_user_image";
		}
		if ((save_visit_image_fid != null)&&!(save_visit_image_fid.length() == 0)){
		}else {
			save_visit_image_fid = "save_visit_image_fid";
		}
		if ((create_dealer != null)&&!(create_dealer.length() == 0)){
		}else {
			create_dealer = "create_dealer";
		}
		if ((create_order_fid != null)&&!(create_order_fid.length() == 0)){
		}else {
			create_order_fid = "create_order_fid";
		}
		if ((create_payment_collection_fid != null)&&!(create_payment_collection_fid.length() == 0)){
		}else {
			create_payment_collection_fid = "create_payment_collection_fid";
		}
		if ((form_submit != null)&&!(form_submit.length() == 0)){
		}else {
			form_submit = "form_submit";
		}
		if ((save_extra_expenses != null)&&!(save_extra_expenses.length() == 0)){
		}else {
			save_extra_expenses = "save_extra_expenses";
		}
		if ((products_groups != null)&&!(products_groups.length() == 0)){
		}else {
			products_groups = "products_groups";
		}
		if ((product_group_categories != null)&&!(product_group_categories.length() == 0)){
		}else {
			product_group_categories = "product_group_categories";
		}
		if ((product_sub_categories != null)&&!(product_sub_categories.length() == 0)){
		}else {
			product_sub_categories = "product_sub_categories";
		}
		if ((search_product_new != null)&&!(search_product_new.length() == 0)){
		}else {
			search_product_new = "search_product_new";
		}
		if ((search_product_new_carton != null)&&!(search_product_new_carton.length() == 0)){
		}else {
			search_product_new_carton = "search_product_new_carton";
		}
		if ((products_colors_code != null)&&!(products_colors_code.length() == 0)){
		}else {
			products_colors_code = "products_colors_code";
		}
		if ((show_beat_plan != null)&&!(show_beat_plan.length() == 0)){
		}else {
			show_beat_plan = "show_beat_plan";
		}
		if ((show_beat_details_offline != null)&&!(show_beat_details_offline.length() == 0)){
		}else {
			show_beat_details_offline = "show_beat_details_offline";
		}
		if ((image_category != null)&&!(image_category.length() == 0)){
		}else {
			image_category = "image_category";
		}
		if ((visit_purpose_category != null)&&!(visit_purpose_category.length() == 0)){
		}else {
			visit_purpose_category = "visit_purpose_category";
		}
		if ((rating_category != null)&&!(rating_category.length() == 0)){
		}else {
			rating_category = "rating_category";
		}
		if ((dealer_wise_product_price != null)&&!(dealer_wise_product_price.length() == 0)){
		}else {
			dealer_wise_product_price = "dealer_wise_product_price";
		}
		if ((attendance_category != null)&&!(attendance_category.length() == 0)){
		}else {
			attendance_category = "attendance_category";
		}
		if ((order_status_category != null)&&!(order_status_category.length() == 0)){
		}else {
			order_status_category = "order_status_category";
		}
		if ((product_sample_group != null)&&!(product_sample_group.length() == 0)){
		}else {
			product_sample_group = "product_sample_group";
		}
		if ((product_sample_group_details != null)&&!(product_sample_group_details.length() == 0)){
		}else {
			product_sample_group_details = "product_sample_group_details";
		}

		if ((client_contact_group != null)&&!(client_contact_group.length() == 0)){
		}else {
			client_contact_group = "client_contact_group";
		}
		if ((sync_dealer_category != null)&&!(sync_dealer_category.length() == 0)){
		}else {
			sync_dealer_category = "sync_dealer_category";
		}
		if ((sync_dealer != null)&&!(sync_dealer.length() == 0)){
		}else {
			sync_dealer = "sync_dealer";
		}
		if ((sync_due_contact != null)&&!(sync_due_contact.length() == 0)){
		}else {
			sync_due_contact = "sync_due_contact";
		}
		// Only the first client-wise row is read. If the table is empty, salesorder_with_carton,
		// route_display_name, product_module and sync_data_mandatory_settings all stay null.
		ArrayList<LoginDetails> projectItems_login;
		projectItems_login = dbHandler.Get_client_wise_logs();
		if (projectItems_login.size() > 0) {
			System.out.println("loginsize==" + projectItems_login.size());
			try {
				salesorder_with_carton = (projectItems_login.get(0).getSalesorder_with_carton());
				route_display_name = (projectItems_login.get(0).getRoute_display_name());
				product_module = (projectItems_login.get(0).getProduct_module());
				sync_data_mandatory_settings = (projectItems_login.get(0).getSync_data_mandatory_settings());
				System.out.println("salesorder_with_carton==" + salesorder_with_carton);
			} catch (Exception e) {

			}
		}
		// The beat tile label falls back to "Route" when no display name is configured. After this
		// block the value is never null or empty, so the label below is always set.
		if ((route_display_name != null)&&!(route_display_name.length() == 0)){
			route_display_name=route_display_name;
		}else {
			route_display_name="Route";
		}
		if ((route_display_name != null)&&!(route_display_name.length() == 0)){
			textname_beat.setText(route_display_name);
		}
			ArrayList<LoginDetails> projectItemslogin;
			// The login table must hold at least one row. get(0) on an empty list throws
			// IndexOutOfBoundsException, and nothing here catches it.
			projectItemslogin = dbHandler.Getlogindetails();
			System.out.println("loginsize==" + projectItemslogin.size());
			int codesize = projectItemslogin.size();
			kusername = (projectItemslogin.get(0).getUsername());
			kclientid = (projectItemslogin.get(0).getClientid());
			kuserid = (projectItemslogin.get(0).getUserid());
			System.out.println("dbuserid" + kuserid);
			khostname = (projectItemslogin.get(0).getHost());

			firebase_database_url = projectItemslogin.get(0).getFirebase_database_url();
			firebase_storage_url = projectItemslogin.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
			// The Firebase URL defaults apply only to null. An empty string from the login row is
			// kept as it is.
			if (firebase_database_url == null) {
				firebase_database_url = "https://default-project.example/";
			}
			if (firebase_storage_url == null) {
				firebase_storage_url = "gs://default-project.example";
			}
			kdistributor = (projectItemslogin.get(0).getDistributor());
			kretailor = (projectItemslogin.get(0).getRetailor());
			ksubretailor = (projectItemslogin.get(0).getSubretailor());
			farmer_module_status = (projectItemslogin.get(0).getFarmer_module_status());
			token = (projectItemslogin.get(0).getToken());
			enable_attendance_module_only = (projectItemslogin.get(0).getEnable_attendance_module_only());
			employee_id = projectItemslogin.get(0).getEmployee_id();
			form_mandatory_after_checkin = projectItemslogin.get(0).getForm_mandatory_after_checkin();
			employee_product_module = projectItemslogin.get(0).getEmployee_product_module();
			employee_product_recid = projectItemslogin.get(0).getEmployee_product_recid();
			// A non-empty employee-level product module replaces the client-level value from the
			// client-wise row in both branches. When it is null or empty, the client-level value
			// stands.
			if ((employee_product_module != null)&&!(employee_product_module.length() == 0)){
				if (employee_product_module.equals("NEW")){
					product_module=employee_product_module;
				}else {
					product_module=employee_product_module;
				}
			}
			System.out.println("product_module==="+product_module);
			// the token value itself is not logged
			System.out.println("tokentoken==" + (token != null ? "***" : null));
			session = new SessionManager(getApplicationContext());
			HashMap<String, String> user = session.getlogindetails();
			actionbarcolor = user.get("actionbarcolor");
			submitcolor = user.get("submitbtoncolor");
			activitybuttoncolor = user.get("activitybuttoncolor");
			activitytextcolor = user.get("actionbartextcolor");
			submittextcolor = user.get("submittextcolor");
			actionbartext_color = user.get("actionbartextcolor");
			showselfcontactsonly = user.get("showselfcontactsonly");
			order_layout = user.get("order_layout");
			offline_online_variable = user.get("offline_online_varibale");
			reconfigure_date_time = user.get("key_database_upgrade_version");
			System.out.println("kclientid===" + kclientid + "reconfigure_date_time===" + reconfigure_date_time);
			// Color.parseColor throws IllegalArgumentException on a null or malformed value, so
			// the session must hold a valid action bar color before this screen opens.
			ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(actionbarcolor));
			// Set BackgroundDrawable
			getActionBar().setBackgroundDrawable(colorDrawable);
			// This plain title is replaced further down by one that adds the host prefix and user
			// name. It stays only if that later step throws.
			getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "renvoNor" + "</font>"));
			getActionBar().setIcon(R.drawable.dayicon);


		// The reconfigure row appears only when a database upgrade time is stored in the session.
		// Otherwise it keeps its layout visibility.
		if ((reconfigure_date_time != null)&&!(reconfigure_date_time.length() == 0)){
			text_sync_reconfigure.setText(reconfigure_date_time);
			text_sync_reconfigure.setVisibility(View.VISIBLE);
			image_reconfigure_left.setVisibility(View.VISIBLE);
			image_reconfigure_left.setBackgroundResource(R.drawable.download_green);
			image_reconfigure_right.setVisibility(View.VISIBLE);
		}

		// The farmer tile is shown, and given a listener, only when the farmer module status is
		// exactly "1". Any other value, or null, leaves it without a click handler.
		if ((farmer_module_status != null)&&(farmer_module_status.equals("1"))){
			relative_farmer.setVisibility(View.VISIBLE);
			relative_farmer.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
						// On every tile, enable_attendance_module_only == "1" replaces the sync
						// action with the disabled dialog. This check must come before any table
						// is cleared.
						if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))){
							DisabledailogMessage();
						}else {
							// type and recordform are fields, and type is static, so they must be
							// set before the task starts. A second tap while a task is running
							// overwrites them.
							type = "FARMER";
							recordform = "0";

							pd = new ProgressDialog(SyncOfflinedataActivity.this);
							pd.setTitle("Sync Farmer");
							pd.setMessage("Please wait until complete....");
							pd.setIndeterminate(false);
							pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
							pd.setCancelable(true);
							// The horizontal dialog starts with a maximum of 0. It is cancelable,
							// so the user can dismiss it while FarmerCallWebservice is still
							// running.
							pd.setMax(0);
							pd.show();
							db = new DatabaseHandler(SyncOfflinedataActivity.this);
							// The local farmer table is cleared before the download starts. Until
							// the task refills it, the offline farmer list is empty.
							db.deleteFarmer();
							new FarmerCallWebservice().execute();
						}
				}

			});
		}

		// Navigation to MainActivity happens only when CallSyncDataMandatory returns true. The
		// flags clear the task, so Back cannot return to this screen afterwards.
		btn_arrow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				boolean check_sync = CallSyncDataMandatory();
				if (check_sync){
					Intent intent = new Intent(SyncOfflinedataActivity.this, MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
				}
			}
		});

		relative_reconfigure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(SyncOfflinedataActivity.this, ReConfigureAccountSettiing.class);
				// The extra marks the reconfigure screen as opened from the sync screen.
				intent.putExtra("sync_data_activity", "1");
				startActivity(intent);
			}

		});
		relative_sync1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))){
						DisabledailogMessage();
					}else {
						// Visit images are uploaded only after all pending check-ins have gone.
						// While any check-in row remains, the user is asked to sync visits first.
						if (dbHandler.Get_Total_Checkindata() > 0) {
							Toast.makeText(SyncOfflinedataActivity.this, "Please sync visit first.", Toast.LENGTH_LONG).show();
						}else {
							ArrayList<ImageItem> genral_imagecontact_array_from_db = dbHandler.Get_Image();
							System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
							if (genral_imagecontact_array_from_db.size() > 0) {
								DataRetrive();
							} else {
								Toast.makeText(SyncOfflinedataActivity.this, "No record available.", Toast.LENGTH_SHORT).show();
							}
						}
					}

				} else {
					Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
				}

			}
		});


		// form sync
		relative_sync_form.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))){
						DisabledailogMessage();
					}else {
						ArrayList<FormsubmitCordinates> projectItemsformsubmit;
						projectItemsformsubmit = dbHandler.Get_Form_Submit();
						// FormSubmitdetailes runs only when there is at least one stored form
						// submission. Otherwise it just shows a toast.
						if (projectItemsformsubmit.size() > 0) {
							new FormSubmitdetailes().execute();
						} else {
							Toast.makeText(SyncOfflinedataActivity.this, "No record available.", Toast.LENGTH_SHORT).show();
						}
					}
				} else {
					Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
				}
			}
		});


		// sales order sync
		relative_sync_sales.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// Sales orders follow the same rule as images: they wait until no check-in
					// rows are pending.
					if (dbHandler.Get_Total_Checkindata() > 0) {
						Toast.makeText(SyncOfflinedataActivity.this, "Please sync visit first.", Toast.LENGTH_LONG).show();
					}else {
						ArrayList<SalesODetails> projectItemssales;
						projectItemssales = dbHandler.Get_ORDER();
						System.out.println("Total pending record " + projectItemssales.size());
						if (projectItemssales.size() > 0) {
							new placeorderWebservice().execute();
						} else {
							Toast.makeText(SyncOfflinedataActivity.this, "No record available.", Toast.LENGTH_SHORT).show();
						}
					}
				}

			}
		});


		// payment sync
		relative_sync3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// The payment tile checks pending check-ins before connectivity. A user who is
					// offline with pending visits sees the visit message, not the connection
					// message.
					if (dbHandler.Get_Total_Checkindata() > 0) {
						Toast.makeText(SyncOfflinedataActivity.this, "Please sync visit first.", Toast.LENGTH_LONG).show();
					}else {
						isInternetPresent = cd.isConnectingToInternet();
						if (isInternetPresent) {
							System.out.println("isInternetPresentisInternetPresent");
							if (dbHandler.Get_Payment().size() > 0) {
								new payment().execute();
							} else {
								Toast.makeText(SyncOfflinedataActivity.this, "No record found.", Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		});

		relative_sync_expense.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// Expense upload starts only when there are stored expense rows. The tile is
					// also disabled further down when the table is empty.
					if (dbHandler.Get_Expense().size() > 0) {
						uploadExpenseFile();
					} else {
						Toast.makeText(SyncOfflinedataActivity.this, "No record found.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});


		relative_sync_conatct.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						ArrayList<UserDetails> genral_imagecontact_array_from_db = dbHandler.Get_NEWUSER();
						System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
						if (genral_imagecontact_array_from_db.size() > 0) {
							new newuserWebservice().execute();
						} else {
							Toast.makeText(SyncOfflinedataActivity.this, "No record found.", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		// The two buttons switch between the download panel (server to app) and the upload panel
		// (app to server). Only one panel is visible at a time.
		btn_ser_to_app.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				liner_ser_to_app.setVisibility(View.VISIBLE);
				liner_app_ser.setVisibility(View.GONE);
				btn_ser_to_app.setBackgroundResource(R.drawable.server_to_app_blue);
				btn_app_ser.setBackgroundResource(R.drawable.app_to_server);
				text_bottom.setText("Download data from server");

			}
		});

		// Opening the upload panel is itself blocked in attendance-only mode, so that mode never
		// shows the upload tiles through this button.
		btn_app_ser.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					liner_ser_to_app.setVisibility(View.GONE);
					liner_app_ser.setVisibility(View.VISIBLE);
					btn_ser_to_app.setBackgroundResource(R.drawable.server_to_app);
					btn_app_ser.setBackgroundResource(R.drawable.app_to_server_blue);
					text_bottom.setText("Upload data to server");

				}
			}
		});
		// An intent with condition_check "1" opens the screen on the upload panel. Missing extras
		// or a missing key throw NullPointerException, which the catch swallows, and the download
		// panel stays.
		try {
			Intent i2 = getIntent();
			Bundle extras = i2.getExtras();
			condition_check = extras.getString("condition_check");
			if (condition_check.equals("1")) {
				liner_ser_to_app.setVisibility(View.GONE);
				liner_app_ser.setVisibility(View.VISIBLE);
				btn_ser_to_app.setBackgroundResource(R.drawable.server_to_app);
				btn_app_ser.setBackgroundResource(R.drawable.app_to_server_blue);
				text_bottom.setText("Upload data to server");

			}
		} catch (Exception e) {
		}


		// If products are already stored, SynDialog is shown instead of downloading. searchproduct
		// runs directly only when the local product table is empty.
		image_product.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					ArrayList<ProductdetailsOffline> genral_imagecontact_array_from_db = dbHandler.Get_Product();
					System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
					if (genral_imagecontact_array_from_db.size() > 0) {
						SynDialog();

					} else {

						new searchproduct().execute();
					}
				}
			}
		});


		image_form.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// Form names and structures are deleted first, so the list read next reflects
					// the table after that deletion.
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					db.deleteformname();
					db.deleteformstructure();
					ArrayList<Fomdetails> genral_imagecontact_array_from_db = dbHandler.Get_Form_name();
					System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
					if (genral_imagecontact_array_from_db.size() > 0) {
						image_form_right.setVisibility(View.VISIBLE);
					} else {
						new ViewFormName().execute();
					}
				}
			}
		});
		image_dist.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// Distributor contacts are deleted before CallWebservice runs, so the list is
					// empty until the task stores new rows.
					type = "DISTRIBUTOR";
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					recordform = "0";
					db.deleteAllContact();
					new CallWebservice().execute();
				}
			}
		});
		image_retailer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					type = "RETAILER";
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					recordform = "0";
					db.deleteAllRetailer();
					new CallWebservice().execute();
				}

			}
		});
		image_subretailer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					type = "SUB-RETAILER";
					recordform = "0";
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					db.deleteAllSUBRetailer();
					new CallWebservice().execute();
				}
			}
		});



		// This tile has three paths. The "NEW" module uses CallNewProductDetailes. order_layout
		// "0" uses the flat product list. Any other layout needs sub-categories stored first.
		relative1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_product_status=true;
				if ((product_module != null) && (product_module.equals("NEW"))) {
					new CallNewProductDetailes().execute();
				}else {
					System.out.println("order_layout" + order_layout);
					// order_layout comes from the session and must not be null here, or equals
					// throws NullPointerException.
					if (order_layout.equals("0")) {
						ArrayList<ProductdetailsOffline> genral_imagecontact_array_from_db = dbHandler.Get_Product();
						System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
						if (genral_imagecontact_array_from_db.size() > 0) {
							SynDialog();

						} else {

							new searchproduct().execute();
						}
					} else {
						ArrayList<SalesGroup> genral_imagecontact_array_from_db = dbHandler.Get_Sales_Sub_Category();
						System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
						if (genral_imagecontact_array_from_db.size() > 0) {
							// Stored sales products are cleared before refetching. The carton
							// variant is chosen only when salesorder_with_carton is exactly "1".
							dbHandler.deleteNewSales_product();
							if ((salesorder_with_carton != null) && (salesorder_with_carton.equals("1"))) {
								new Sales_new_product_SubCategory_Carton().execute();
							} else {
								new Sales_new_product_SubCategory().execute();
							}
						} else {
							Toast.makeText(SyncOfflinedataActivity.this, "Please sync category first.", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		});


		relative_product_propertis.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_product_propertis=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					System.out.println("order_layout" + order_layout);
					// The "NEW" module loads product images. Otherwise special prices and colors
					// are fetched as two independent tasks.
					if ((product_module != null) && (product_module.equals("NEW"))) {
						GetProductMasterImage();
					}else {
						new ViewProductspecialPrice().execute();
						new Sales_new_product_Colors().execute();
					}
				}
			}
		});



		// All of these tasks start together, and none waits for another. The tile turns green as
		// soon as it is tapped, not when the downloads finish.
		relative2_category.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				category_sync_val = "true";
				new Visit_category().execute();
				new Previous_date_region_category().execute();
				GetFirebaseEmplDetails(employee_id);
				new DealerSync_dealer_category().execute();
				new Rating_category().execute();
				new WebserviceOrderStatus().execute();
				new DealerAddContactGroup().execute();
				new dealer_area_category().execute();
				new TeamMemberCallWebservice().execute();
				new CallWorkOrderStages().execute();
				PaymentTypeCategory();
				new Monthly_dealers_visit_count().execute();
				new CallAdditionalStructureDistibutor().execute();
				new CallAdditionalStructureRetailer().execute();
				new CallAdditionalStructureSubRetailer().execute();
				session.CreateImportantSetting("1");
				new CallTeamleaderNotificationRegid().execute();
				new CallGetLateAttendanceCategory().execute();
				new dayover_category().execute();
				image_imp_category.setBackgroundResource(R.drawable.download_green);
			}
		});


		relative_invoice.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_contact_due_amount = true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						dbHandler.Get_Invoice_details();
						// Stored invoice rows are deleted before Invoice_webservice runs. This
						// branch is reached only when a connection is reported.
						dbHandler.Delete_Invoice_Details();
						new Invoice_webservice().execute();

					} else {
						Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});


		relative2_sample.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					new Samplegroup_category().execute();
				}
			}
		});



		relative_product_category.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_product_category_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// The "NEW" module fetches master settings, groups and categories as three
					// parallel tasks. Any other module value uses loadproductgroup.
					if ((product_module != null) && (product_module.equals("NEW"))) {
						new CallMasterSettingOfProduct().execute();
						new CallNewGroupOfProduct().execute();
						new CallNewCategoryOfProduct().execute();
					}else {
						new loadproductgroup().execute();
					}
				}


			}
		});

		relative2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_expense_category_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// The expense category table is cleared before GetExpensecategory refills it.
					// Image categories are fetched alongside it.
					dbHandler.deleteExpenseCategory();
					GetExpensecategory();
					new Image_category().execute();
				}

			}
		});

		relative3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_form_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					db.deleteformname();
					db.deleteformstructure();
					ArrayList<Fomdetails> genral_imagecontact_array_from_db = dbHandler.Get_Form_name();
					System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db.size());
					if (genral_imagecontact_array_from_db.size() > 0) {
						image_form_right.setVisibility(View.VISIBLE);
					} else {
						new ViewFormName().execute();
					}
				}
			}
		});

		relative_beat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_beat_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					ArrayList<BeatPalanItem> beat_array_from_db = dbHandler.GetBeat();
					System.out.println("beat_array_from_db" + beat_array_from_db.size());
					if (beat_array_from_db.size() > 0) {
						image_beat_right.setVisibility(View.VISIBLE);
					} else {
						System.out.println("ViewBeat==");
					}
					// ViewBeat always runs. Existing beat rows only make the tick visible before
					// the download finishes.
					new ViewBeat().execute();
				}
			}
		});

		relative_dayplan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_mjp_status=true;
				MonthYearShow();
			}
		});

		relative_asset.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					// A failure while clearing asset tables is ignored, so the asset download
					// still starts.
					try {
						dbHandler.delete_assets_name();
						dbHandler.delete_assets_structure();
					} catch (Exception e) {

					}
					new AssetsCallWebservice().execute();
				}
			}
		});

		relative_states.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_states_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					FirebaseState();
				}
			}
		});

		relative_city.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_city_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					FirebaseCity();
				}
			}
		});
		relative4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_distributor_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					type = "DISTRIBUTOR";
					recordform = "0";
					pd = new ProgressDialog(SyncOfflinedataActivity.this);
					// The dialog title uses the configured distributor label from the login row.
					// The retailer and sub-retailer tiles below do the same with their own labels.
					pd.setTitle("Sync " + kdistributor);
					pd.setMessage("Please wait until complete....");
					pd.setIndeterminate(false);
					pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					pd.setCancelable(true);
					pd.setMax(0);
					pd.show();
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					recordform = "0";
					db.deleteAllContact();
					new CallWebservice().execute();
					db.Get_DEALER();
				}
			}
		});

		relative5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_retailer_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					type = "RETAILER";
					recordform = "0";
					pd = new ProgressDialog(SyncOfflinedataActivity.this);
					pd.setTitle("Sync " + kretailor);
					pd.setMessage("Please wait until complete....");
					pd.setIndeterminate(false);
					pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					pd.setCancelable(true);
					pd.setMax(0);
					pd.show();
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					recordform = "0";
					db.deleteAllRetailer();
					new CallWebservice().execute();
				}
			}
		});

		relative6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				check_sub_retailer_status=true;
				if ((enable_attendance_module_only != null) && (enable_attendance_module_only.equals("1"))) {
					DisabledailogMessage();
				}else {
					type = "SUB-RETAILER";
					pd = new ProgressDialog(SyncOfflinedataActivity.this);
					pd.setTitle("Sync " + ksubretailor);
					pd.setMessage("Please wait until complete....");
					pd.setIndeterminate(false);
					pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					pd.setCancelable(true);
					pd.setMax(0);
					pd.show();
					recordform = "0";
					db = new DatabaseHandler(SyncOfflinedataActivity.this);
					db.deleteAllSUBRetailer();
					new CallWebservice().execute();
				}
			}

		});

		// From here on, each block reads a local table and sets its tile. Pending upload counts
		// are shown in red (#F44336), downloaded tables show a timestamp and a tick, and the
		// matching check_* flag is set when rows exist.
		ArrayList<PublicHolidayItem> invoice_array_from_db = dbHandler.Get_Invoice_details();
		System.out.println("invoice_array_from_db" + invoice_array_from_db.size());
		if (invoice_array_from_db.size() > 0) {
			check_contact_due_amount=true;
			invoice_sync_text.setVisibility(View.VISIBLE);
			// The first row's timestamp stands for the whole table. The local variable shadows the
			// field of the same name.
			String invoicedateTime = invoice_array_from_db.get(0).getInvoicedateTime();
			invoice_sync_text.setText(invoicedateTime + " Total  record " + invoice_array_from_db.size());
			invoice_sync_text.setTextColor(Color.parseColor("#F44336"));
			invoice_image_rigth.setVisibility(View.VISIBLE);
			image_invoice.setBackgroundResource(R.drawable.download_green);
		} else {
			invoice_sync_text.setVisibility(View.VISIBLE);
			invoice_sync_text.setText("");
			invoice_image_rigth.setVisibility(View.GONE);
		}


		ArrayList<UserDetails> genral_imagecontact_array_from_db2 = dbHandler.Get_NEWUSER();
		System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db2.size());
		// When pending new contacts exist, the contact tile is made visible. Otherwise it keeps
		// its layout visibility and only the text changes.
		if (genral_imagecontact_array_from_db2.size() > 0) {
			relative_sync_conatct.setVisibility(View.VISIBLE);
			conatct_sync_text_last.setVisibility(View.VISIBLE);
			conatct_sync_text_last.setText("Total pending record " + genral_imagecontact_array_from_db2.size());
			conatct_sync_text_last.setTextColor(Color.parseColor("#F44336"));

		} else {

			conatct_sync_text_last.setVisibility(View.VISIBLE);
			conatct_sync_text_last.setText("No record available");

		}


		ArrayList<EmployeeDetails> genral_imagecontact_array_from_db = dbHandler.Get_CHECKIN();
		System.out.println("CHEKINcontact_array_from_db" + genral_imagecontact_array_from_db.size());
		if (genral_imagecontact_array_from_db.size() > 0) {
			relative2_sync2.setVisibility(View.VISIBLE);
			text_visit_sync_last.setVisibility(View.VISIBLE);
			text_visit_sync_last.setText("Total pending record " + genral_imagecontact_array_from_db.size());
			text_visit_sync_last.setTextColor(Color.parseColor("#F44336"));

		} else {
			text_visit_sync_last.setVisibility(View.VISIBLE);
			// With no pending check-ins, pending check-outs are reported instead. "No record
			// available" appears only when both are empty.
			ArrayList<EmployeeDetails> projectItems5 = dbHandler.Get_chekcout();
			if (projectItems5.size() > 0) {
				text_visit_sync_last.setText("Check out record pending " + projectItems5.size());
				text_visit_sync_last.setTextColor(Color.parseColor("#F44336"));
			} else {
				text_visit_sync_last.setText("No record available");
			}
		}
		ArrayList<SalesODetails> projectItemssales = dbHandler.Get_ORDER();
		System.out.println("Total pending record " + projectItemssales.size());
		if (projectItemssales.size() > 0) {
			relative_sync_sales.setVisibility(View.VISIBLE);
			sales_sync_text_last.setVisibility(View.VISIBLE);
			sales_sync_text_last.setText("Total pending record " + projectItemssales.size());
			sales_sync_text_last.setTextColor(Color.parseColor("#F44336"));

		} else {
			sales_sync_text_last.setVisibility(View.VISIBLE);
			sales_sync_text_last.setText("No record available");
		}

		ArrayList<SalesODetails> projectItems_expense = dbHandler.Get_Expense();
		if (projectItems_expense.size() > 0) {
			check_expense_category_status = true;
			relative_sync_expense.setVisibility(View.VISIBLE);
			text_expense_text__last.setVisibility(View.VISIBLE);
			text_expense_text__last.setText("Total pending record " + projectItems_expense.size());
			text_expense_text__last.setTextColor(Color.parseColor("#F44336"));
			image_expense.setBackgroundResource(R.drawable.download_green);
		} else {
			// With no pending expenses the tile is disabled, so its click listener cannot fire.
			// The same applies to forms below.
			relative_sync_expense.setEnabled(false);
			text_expense_text__last.setVisibility(View.VISIBLE);
			text_expense_text__last.setText("No record available");
		}

		ArrayList<FormsubmitCordinates> projectItemsformsubmit = dbHandler.Get_Form_Submit();
		if (projectItemsformsubmit.size() > 0) {
			relative_sync_form.setVisibility(View.VISIBLE);
			text_form_sync__last.setVisibility(View.VISIBLE);
			text_form_sync__last.setText("Total pending record " + projectItemsformsubmit.size());
			text_form_sync__last.setTextColor(Color.parseColor("#F44336"));
		} else {
			relative_sync_form.setEnabled(false);
			text_form_sync__last.setVisibility(View.VISIBLE);
			text_form_sync__last.setText("No record available");
		}


		ArrayList<PaymentItem> projectItems_payment = dbHandler.Get_Payment();
		if (projectItems_payment.size() > 0) {
			relative_sync3.setVisibility(View.VISIBLE);
			payment_sync_text_last.setVisibility(View.VISIBLE);
			payment_sync_text_last.setText("Total pending record " + projectItems_payment.size());
			payment_sync_text_last.setTextColor(Color.parseColor("#F44336"));

		} else {
			payment_sync_text_last.setVisibility(View.VISIBLE);
			payment_sync_text_last.setText("No record available");
		}

		ArrayList<ImageItem> genral_imagecontact_array_from_db3 = dbHandler.Get_Image();
		System.out.println("genral_imagecontact_array_from_db" + genral_imagecontact_array_from_db3.size());
		if (genral_imagecontact_array_from_db3.size() > 0) {
			text_image_last.setVisibility(View.VISIBLE);
			text_image_last.setText("Total pending record " + genral_imagecontact_array_from_db3.size());
			text_image_last.setTextColor(Color.parseColor("#F44336"));
		} else {
			text_image_last.setVisibility(View.VISIBLE);
			text_image_last.setText("No record available");
		}

		// The product status display follows the same three-way split as the product tile. The
		// "NEW" module reads the new product tables, order_layout "0" hides the category and
		// properties tiles, and other layouts show all three.
		if ((product_module != null) && (product_module.equals("NEW"))) {
			ArrayList<NewProductItem> projectItems11 = dbHandler.Get_New_product_details();
			System.out.println("genral_imagecontact_array_from_db" + projectItems11.size());
			if (projectItems11.size() > 0) {
				product_sync_text.setVisibility(View.VISIBLE);
				product_image_right.setVisibility(View.VISIBLE);
				String productCurrentDateTime = projectItems11.get(0).getProduct_sync_datetime();
				// For example, 240 stored products with a sync time of "10:30" display as "Last
				// Sync: 10:30 Total Product: 240".
				product_sync_text.setText("Last Sync: " + productCurrentDateTime + " Total Product: " + projectItems11.size());
				image_product.setBackgroundResource(R.drawable.download_green);
			} else {
				product_sync_text.setVisibility(View.GONE);
				product_image_right.setVisibility(View.GONE);
			}

			ArrayList<NewProductItem> projectItems_sub_categories = dbHandler.Get_New_product_category_list();
			System.out.println("genral_imagecontact_array_from_db" + projectItems_sub_categories.size());
			if (projectItems_sub_categories.size() > 0) {
				pro_image_category.setVisibility(View.VISIBLE);
				String subcategories_syn_date_time = projectItems_sub_categories.get(0).getCategory_syn_date_time();
				System.out.println("genral_imagecontact_array_from_db" + projectItems_sub_categories.size());
				product_category_sync_text.setText("Last Sync: " + subcategories_syn_date_time);
				image_product_category.setBackgroundResource(R.drawable.download_green);
			} else {
				product_image_right.setVisibility(View.GONE);
			}

		}
		else {
			// Like the product tile, this path needs a non-null order_layout from the session.
			if (order_layout.equals("0")) {
				relative_product_propertis.setVisibility(View.GONE);
				relative_product_category.setVisibility(View.GONE);
				ArrayList<ProductdetailsOffline> projectItems11 = dbHandler.Get_Product();
				System.out.println("genral_imagecontact_array_from_db" + projectItems11.size());
				if (projectItems11.size() > 0) {
					product_sync_text.setVisibility(View.VISIBLE);
					product_image_right.setVisibility(View.VISIBLE);
					String productCurrentDateTime = projectItems11.get(0).getProductCurrentDateTime();
					product_sync_text.setText("Last Sync: " + productCurrentDateTime);
					image_product.setBackgroundResource(R.drawable.download_green);
				} else {
					product_sync_text.setVisibility(View.GONE);
					product_image_right.setVisibility(View.GONE);
				}

			} else {
				relative_product_propertis.setVisibility(View.VISIBLE);
				relative_product_category.setVisibility(View.VISIBLE);
				ArrayList<SalesGroup> projectItems11 = dbHandler.Get_New_Sales_Product();
				System.out.println("genral_imagecontact_array_from_db" + projectItems11.size());
				if (projectItems11.size() > 0) {
					product_image_right.setVisibility(View.VISIBLE);
					product_sync_text.setVisibility(View.VISIBLE);
					String productCurrentDateTime = projectItems11.get(0).getProduct_currentdateTime();
					product_sync_text.setText("Last Sync: " + productCurrentDateTime);
					image_product.setBackgroundResource(R.drawable.download_green);
				} else {
					product_image_right.setVisibility(View.GONE);
				}

				ArrayList<SalesGroup> projectItems_sub_categories = dbHandler.Get_Sales_Sub_Category();
				System.out.println("genral_imagecontact_array_from_db" + projectItems_sub_categories.size());
				if (projectItems_sub_categories.size() > 0) {
					pro_image_category.setVisibility(View.VISIBLE);
					String subcategories_currentdateTime = projectItems_sub_categories.get(0).getCategory_currentdateTime();
					System.out.println("genral_imagecontact_array_from_db" + projectItems_sub_categories.size());
					product_category_sync_text.setText("Last Sync: " + subcategories_currentdateTime);
					image_product_category.setBackgroundResource(R.drawable.download_green);
				} else {
					product_image_right.setVisibility(View.GONE);
				}

				ArrayList<ProductColors> project_newproduct_array = dbHandler.Get_New_product_color();
				System.out.println("genral_imagecontact_array_from_db" + project_newproduct_array.size());
				if (project_newproduct_array.size() > 0) {
					pro_image_properties.setVisibility(View.VISIBLE);
					String getProduct_color_date = project_newproduct_array.get(0).getProduct_color_date();
					System.out.println("getProduct_color_date" + getProduct_color_date);
					product_text_properties.setText("Last Sync: " + getProduct_color_date);
				} else {
					pro_image_properties.setVisibility(View.GONE);
				}
			}
		}


		ArrayList<Fomdetails> formlistArray = dbHandler.Get_Form_name();
		System.out.println("genral_imagecontact_array_from_db" + formlistArray.size());
		if (formlistArray.size() > 0) {
			String formCurrentdatetime = formlistArray.get(0).getFormCurrentdatetime();
			for_sync_text.setVisibility(View.VISIBLE);
			for_sync_text.setText(formCurrentdatetime);
			image_form_right.setVisibility(View.VISIBLE);
			image_form.setBackgroundResource(R.drawable.download_green);
		} else {
			for_sync_text.setVisibility(View.GONE);
			image_form_right.setVisibility(View.GONE);
		}

		ArrayList<Dealerdeatiles> projectItems = dbHandler.Get_DEALER();
		if (projectItems.size() > 0) {
			check_distributor_status = true;
			String distCurrentDateTime = projectItems.get(0).getDistCurrentDateTime();
			immage_dist_right.setVisibility(View.VISIBLE);
			dist_sync_text.setVisibility(View.VISIBLE);
			dist_sync_text.setText(distCurrentDateTime + " Total " + kdistributor + "-" + projectItems.size());
			image_dist.setBackgroundResource(R.drawable.download_green);
		} else {
			immage_dist_right.setVisibility(View.GONE);
		}

		ArrayList<Retailerdeatiles> projectItems1 = dbHandler.Get_REATILER();
		if (projectItems1.size() > 0) {
			check_retailer_status=true;
			image_retail_right.setVisibility(View.VISIBLE);
			String retilerCurrentDateTime = projectItems1.get(0).getRetilerCurrentDateTime();
			retil_sync_text.setVisibility(View.VISIBLE);
			retil_sync_text.setText(retilerCurrentDateTime + " Total " + kretailor + " - " + projectItems1.size());
			image_retailer.setBackgroundResource(R.drawable.download_green);
		} else {
			image_retail_right.setVisibility(View.GONE);
		}

		ArrayList<SubReatilerdetailes> projectItems2 = dbHandler.Get_SUB_REATILER();
		if (projectItems2.size() > 0) {
			check_sub_retailer_status = true;
			String subRetilCurrentDateTime = projectItems2.get(0).getSubRetilCurrentDateTime();
			sub_retil_sync_text.setVisibility(View.VISIBLE);
			sub_retil_sync_text.setText(subRetilCurrentDateTime + " Total " + ksubretailor + " - " + projectItems2.size());
			image_subretiler_right.setVisibility(View.VISIBLE);
			image_subretailer.setBackgroundResource(R.drawable.download_green);
		} else {
			image_subretiler_right.setVisibility(View.GONE);
		}

		// A failure while reading farmers leaves the farmer tick and text as they are in the
		// layout.
		try {
			ArrayList<Farmerdetails> genral_imagecontact_array_from_db5 = dbHandler.Get_FARMER();
			if (genral_imagecontact_array_from_db5.size() > 0) {
				check_farmer_status = true;
				String distCurrentDateTime = genral_imagecontact_array_from_db5.get(0).getDistCurrentDateTime();
				farmer_sync_text.setVisibility(View.VISIBLE);
				farmer_sync_text.setText(distCurrentDateTime + " Total Farmer - " + genral_imagecontact_array_from_db5.size());
				image_farmer_right.setVisibility(View.VISIBLE);
			} else {
				image_farmer_right.setVisibility(View.GONE);
			}
		}catch (Exception e){
		}


		ArrayList<Expenesitem> expense_array_from_db = dbHandler.Get_Expense_Category();
		System.out.println("expense_array_from_db" + expense_array_from_db.size());
		if (expense_array_from_db.size() > 0) {
			check_expense_category_status = true;
			String expense_current_datetime = expense_array_from_db.get(0).getExpense_current_datetime();
			expens_sync_text.setVisibility(View.VISIBLE);
			expens_sync_text.setText(expense_current_datetime);
			expense_image_right.setVisibility(View.VISIBLE);
			image_expense.setBackgroundResource(R.drawable.download_green);
		} else {
			expense_image_right.setVisibility(View.GONE);
		}

		ArrayList<BeatPalanItem> beat_array_from_db = dbHandler.GetBeat();
		System.out.println("beat_array_from_db" + beat_array_from_db.size());
		if (beat_array_from_db.size() > 0) {
			check_beat_status = true;
			image_beat_right.setVisibility(View.VISIBLE);
			String beatCurrentDateTime = beat_array_from_db.get(0).getBeatCurrentDateTime();
			last_sync_beat.setVisibility(View.VISIBLE);
			last_sync_beat.setText(beatCurrentDateTime);
			image_beat.setBackgroundResource(R.drawable.download_green);
		} else {
			System.out.println("ViewBeat==");
			image_beat_right.setVisibility(View.GONE);
		}


		ArrayList<BeatPalanItem> dayplan_array_from_db = dbHandler.GetDayplanBeatForAdmin();
		System.out.println("beat_array_from_db" + dayplan_array_from_db.size());
		if (dayplan_array_from_db.size() > 0) {
			check_mjp_status = true;
			image_dayplan_right.setVisibility(View.VISIBLE);
			String dayplanCurrentDateTime = dayplan_array_from_db.get(0).getDayplanCurrentDateTime();
			last_sync_dayplan.setVisibility(View.VISIBLE);
			last_sync_dayplan.setText(dayplanCurrentDateTime);
			image_dayplan.setBackgroundResource(R.drawable.download_green);
		} else {
			System.out.println("ViewBeat==");
			image_dayplan_right.setVisibility(View.GONE);
		}

		text_distributor.setText(kdistributor);
		text_retilaer.setText(kretailor);
		textname_sub_reatiler.setText(ksubretailor);
		try {
			System.out.println("khostname==" + khostname);
			// Only the first DNS label of the host goes into the title. For example,
			// "demo.app-server.example" becomes "demo". A null host throws, which is caught, and
			// the plain "renvoNor" title stays.
			String part1 = khostname.split("\\.")[0];
			System.out.println("part1part1" + part1);
			getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "renvoNor - " + part1 + " - " + kusername + "</font>"));

		}catch (Exception e){
			System.out.println("setCustomViewException==");
		}




		ArrayList<RatingCategoryItem> category_array_from_db = dbHandler.GetAttendanceCategory();
		System.out.println("beat_array_from_db" + category_array_from_db.size());
		if (category_array_from_db.size() > 0) {
			String attendance_region_datetime = category_array_from_db.get(0).getAttendance_region_datetime();
			category_sync_text_last.setText(attendance_region_datetime);
			image_category_right.setVisibility(View.VISIBLE);
			image_imp_category.setBackgroundResource(R.drawable.download_green);
			// A stored attendance category marks the important-settings download as done, as
			// tapping its tile does.
			category_sync_val = "true";
		} else {
			image_category_right.setVisibility(View.GONE);
		}


		ArrayList<RatingCategoryItem> sample_array_from_db = dbHandler.getSampleCategory();
		System.out.println("sample_array_from_db" + sample_array_from_db.size());
		if (sample_array_from_db.size() > 0) {
			String sample_current_date = sample_array_from_db.get(0).getSample_current_date();
			sync_text_sample.setText(sample_current_date);
			image_sample_right.setVisibility(View.VISIBLE);
		} else {
			image_sample_right.setVisibility(View.GONE);
		}

		ArrayList<AssetsItem> asset_array_from_db = dbHandler.Get_ASSET_NAME();
		System.out.println("asset_array_from_db" + asset_array_from_db.size());
		if (asset_array_from_db.size() > 0) {
			String assetCurrentDateTime = asset_array_from_db.get(0).getAssetCurrentDateTime();
			text_last_sync_asset.setText(assetCurrentDateTime);
			image_asset_rigth.setVisibility(View.VISIBLE);
		} else {
			image_asset_rigth.setVisibility(View.GONE);
		}

		ArrayList<States> sample_array_from_db1 = dbHandler.Get_States();
		System.out.println("sample_array_from_db" + sample_array_from_db1.size());
		if (sample_array_from_db1.size() > 0) {
			image_state_right.setVisibility(View.VISIBLE);
			image_state.setBackgroundResource(R.drawable.download_green);
			check_states_status = true;
		} else {
			image_state_right.setVisibility(View.GONE);
		}

		ArrayList<States> city_array_from_db = dbHandler.Get_city();
		System.out.println("city_array_from_db" + city_array_from_db.size());
		if (city_array_from_db.size() > 0) {
			check_city_status = true;
			image_city_right.setVisibility(View.VISIBLE);
			image_city.setBackgroundResource(R.drawable.download_green);
		} else {
			image_city_right.setVisibility(View.GONE);
		}

		// This call is made only after every status block above has set its check_* flags, so the
		// state it runs against is complete.
		ShowSyncDataMandatory();
	}

}
