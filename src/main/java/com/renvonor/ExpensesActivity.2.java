package com.renvonor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Expense entry screen. It holds one main expense block plus up to nine more (suffixes _2 to _10),
 * each with its own category, amount, remark, bill pictures and attached visits. Most per-block
 * state lives in numbered fields, so a change to one block usually has to be repeated in the other
 * nine.
 */
public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener{

	/**
	 * Kempid comes from the login details and Kempiddd from the profile details; the two can
	 * differ.
	 */
	private String Kempid;
	private String Kempiddd;
	String actionbarcolor,actionbartext_color,activitybuttoncolor,activitytext_color,allow_same_expense_amount;
	private String allpic;
	String assign_value;
	private String attach_visit_validation;
	private Bitmap bitmap;
	ImageView btnpic,btnpic_2,btnpic_3,btnpic_4,btnpic_5,btnpic_6,btnpic_7,btnpic_8,btnpic_9,btnpic_10;
	Button btnsubmit;
	private Calendar cal;
	String category_name,category_name_2,category_name_6,category_name_7,category_name_8,category_name_9,category_name_10;
	private String category_name_3,category_name_4,category_name_5;
	ConnectionDetector cd;
	private String claim_expense_for_nth_days;
	private String client_timezone;
	/**
	 * cotegorylist and cotegoryid are index-aligned with the other category lists declared below.
	 */
	ArrayList<String> cotegorylist=null;
	ArrayList<String> cotegoryid=null;
	private int count;
	private String currency_symbol;
	String date_validation;
	ImageView dateimg,dateimgto;
	private int day;
	String device_imei;
	EditText edt_from_city_name,edt_to_city_name,edt_distance,edt_vehicle,edt_from_city_name2, edt_to_city_name2,edt_distance2,edt_vehicle2,edt_from_city_name3,edt_to_city_name3,edt_distance3,edt_vehicle3,edt_from_city_name4,edt_to_city_name4,edt_distance4,edt_vehicle4,edt_from_city_name5,edt_to_city_name5,edt_distance5,edt_vehicle5;
	EditText edtamount,edtremark,edttitle,edtdate,edttodate;
	EditText edtamount_2;
	EditText edtremark_2;
	EditText edtamount_3;
	EditText edtremark_3;
	EditText edtamount_4;
	EditText edtremark_4;
	EditText edtamount_5;
	EditText edtremark_5;
	EditText edtamount_6;
	EditText edtremark_6;
	EditText edtamount_7;
	EditText edtremark_7;
	EditText edtamount_8;
	EditText edtremark_8;
	EditText edtamount_9;
	EditText edtremark_9;
	EditText edtamount_10;
	EditText edtremark_10;
	String emp_id,employee_id;
	private String expense_day_description_display_name;
	String farmer_module_status,fcs_user_id;
	CircularImageView firstimage,secondimage,fifthimage,forthimage;
	private String firebase_database_url;
	CircularImageView firstimage_2;
	CircularImageView secondimage_2;
	CircularImageView firstimage_3;
	CircularImageView firstimage_4;
	CircularImageView firstimage_5,firstimage_6,firstimage_7,firstimage_8,firstimage_9,firstimage_10;
	CircularImageView secondimage_10;
	private String firstpic;
	private String image_category_validation;
	ArrayList<String> is_assign_value_list=null;
	ArrayList<String> is_claim_expense_for_nth_days=null;
	ArrayList<String> is_collect_additional_travelling_data=null;
	String is_employee_associate;
	ArrayList<String> is_employee_associate_list=null;
	ArrayList<String> is_entry_type_list=null;
	String is_firestore_database;
	String kclientid,kdistributor,khostname,knumofdealer,kpreviousdayexpenses,kretailor,ksubretailor,kuserid,kusername;
	/**
	 * Per-block open flags, stored as the strings "true" and "false". They stay null until the
	 * block is first opened.
	 */
	private String len_expense_category10,len_expense_category2,len_expense_category3,len_expense_category4,len_expense_category5,len_expense_category6,len_expense_category7,len_expense_category8,len_expense_category9;
	LinearLayoutManager mLayoutManager;
	RecyclerView mRecyclerView;
	private String max_days_to_claim_expense;
	private int month;
	String multiple_enteries_for_same_category_ina_day,offline_online_variable,pic_mandatory;
	ArrayList<String> pic_mandatory_list=null;
	ProgressDialog prgDialog;
	String protocol;
	RelativeLayout rel_recycler_view,rel_extra_details1,rel_vehicle,rel_extra_details2,rel_vehicle2,rel_extra_details3,rel_vehicle3,rel_extra_details4,rel_vehicle4,rel_extra_details5,rel_vehicle5;
	private String reporting_manager_emp_recid;
	/**
	 * Refreshed from cd.isConnectingToInternet() right before each network call, never cached
	 * across calls.
	 */
	Boolean isInternetPresent = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expenses_newlayout);
		// get login details from sharedpreference 
		cal = Calendar.getInstance();  
		// Calendar.MONTH is zero-based, so January is 0 and December is 11. Any date text built
		// from month needs +1.
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);

		allpic = "";
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getlogindetails();
		HashMap<String, String> pre_user = session.getprofiledetails();
		kclientid=user.get("kclientid");
		kuserid = user.get("kuserid");
		khostname=user.get("khostname");
		kdistributor=user.get("kdistributor");
		fcs_user_id=user.get("key_fcs_user_id");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		kusername=user.get("kusername");
		kpreviousdayexpenses = user.get("kpreviousdayexpenses");
		Kempid= user.get("kempid");
		Kempiddd= pre_user.get("kempid");
		offline_online_variable = user.get("offline_online_varibale");
		System.out.println("Kempid"+Kempid);
		System.out.println("Kempiddd=="+Kempiddd);
		// get colorcode from shared preference
		actionbarcolor=user.get("actionbarcolor");
		submitcolor=user.get("submitbtoncolor");
		activitybuttoncolor=user.get("activitybuttoncolor");
		actionbartext_color=user.get("actionbartextcolor");
		activitytext_color=user.get("activitytextcolor");
		submittext_color=user.get("submittextcolor");
		user_name=user.get("kusername");
		emp_id=user.get("emplyoee_user_id");
		knumofdealer=user.get("knumofdealer");
		Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView text_toolbar = (TextView)findViewById(R.id.text_toolbar);
		ImageView img_sync_download = (ImageView)findViewById(R.id.img_sync_expense_category);
		// Only the first row is read. Any exception is swallowed and leaves the remaining fields
		// null, so each value read here needs the null checks that follow.
		ArrayList<LoginDetails> login_array = dbHandler.Get_client_wise_logs();
		if (login_array.size() > 0) {
			System.out.println("loginsize==" + login_array.size());
			try {
				client_timezone = login_array.get(0).getTimezone();
				max_days_to_claim_expense = login_array.get(0).getMax_days_to_claim_expense();
				expense_day_description_display_name = login_array.get(0).getExpense_day_description_display_name();
				show_multiple_expense_entry_button = login_array.get(0).getShow_multiple_expense_entry_button();
				multiple_enteries_for_same_category_ina_day = login_array.get(0).getMultiple_enteries_for_same_category_ina_day();
				allow_same_expense_amount = login_array.get(0).getAllow_same_expense_amount();
				System.out.println("max_days_to_claim_expense==" + max_days_to_claim_expense);
				System.out.println("expense_day_description_display_name==" + expense_day_description_display_name);
			}catch (Exception e){

			}
		}


		// This default is applied before the hint is set further down, so the hint never shows an
		// empty label.
		if (expense_day_description_display_name == null || expense_day_description_display_name.length() == 0){
			expense_day_description_display_name = "Day Description";
		}

		ArrayList<ArchiveReportItem> login_array_domain = dbHandler.get_webservice_name();
		if (login_array_domain.size() > 0) {
			System.out.println("loginsize==" + login_array_domain.size());
			try {
				server_domain = login_array_domain.get(0).getServer_domain();
				protocol = login_array_domain.get(0).getProtocol();
				is_firestore_database = login_array_domain.get(0).getIs_firestore_database();
				System.out.println("server_domain=="+server_domain+"==="+is_firestore_database);
			}catch (Exception e){

			}
		}

		// The fallback domain and protocol are used only when the stored row is missing or blank.
		if (server_domain == null || server_domain.length() == 0){
			server_domain = "tracker-server.example";
		}

		if (protocol == null || protocol.length() == 0){
			protocol = "https";
		}
		// This record overwrites khostname from the session map at line 139. When a row exists,
		// its getHost() value wins even if null, and a null value hides the host suffix on the
		// toolbar.
		ArrayList<LoginDetails> login_array1 = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + login_array1.size());
		try{
			if (login_array1.size() > 0) {
				token = login_array1.get(0).getToken();
				farmer_module_status = login_array1.get(0).getFarmer_module_status();
				employee_id = login_array1.get(0).getEmployee_id();
				khostname = login_array1.get(0).getHost();
				currency_symbol =login_array1.get(0).getCurrency_symbol();
				firebase_database_url = login_array1.get(0).getFirebase_database_url();
				reporting_manager_emp_recid = login_array1.get(0).getReporting_manager_emp_recid();
				team_head_recid = login_array1.get(0).getTeam_head_recid();
				System.out.println("token===="+token);
			}

		}catch (Exception e){

		}

		// split takes a regex, so the dot must be escaped. Element 0 is the first label:
		// "alpha.example.com" gives "alpha", and a host with no dot comes back whole.
		if (khostname != null && khostname.length() != 0){
			text_toolbar.setText("renvoNor - Add Expense - "+khostname.split("\\.")[0]);
		}


		img_sync_download.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				findViewById(R.id.ic_down);
				//creating a popup menu
				PopupMenu popup = new PopupMenu(ExpensesActivity.this, v);
				//inflating menu from xml resource
				popup.inflate(R.menu.expense_category);
				//adding click listener
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						switch (item.getItemId()) {
							case R.id.sync_category:
								// Connectivity is checked when the menu item is tapped, not when
								// the activity starts.
								isInternetPresent = cd.isConnectingToInternet();
							   if (isInternetPresent){
								   new GetCategory().execute();
							   }else{
								   Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
							   }

								break;
						}
						return true;
					}
				});
				//displaying the popup
				popup.show();

			}
		});


		// Any exception from the telephony service is ignored, and device_imei stays null whenever
		// the id cannot be read.
		try {
			final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			// the device id is read only when the phone state permission is granted
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				device_imei = tm.getDeviceId();
			}
		}catch (Exception e){

		}
		// Not cancelable, so the user cannot back out while a request is running.
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		// Define all layout
		TextInputLayout text_day_description = (TextInputLayout)findViewById(R.id.textField);
		TextInputLayout textfield_edtdate = (TextInputLayout)findViewById(R.id.textfield_edtdate);
		TextInputLayout textfield_edttodate = (TextInputLayout)findViewById(R.id.textfield_edttodate);
		TextInputLayout textfield_edtamount = (TextInputLayout)findViewById(R.id.textfield_edtamount);
		TextInputLayout textfield_edtremark = (TextInputLayout)findViewById(R.id.textfield_edtremark);

		edtamount=(EditText)findViewById(R.id.edtamount);
		edtremark=(EditText)findViewById(R.id.edtremark);

		edttitle = (EditText) findViewById(R.id.edttitle);
	    edtdate=(EditText)findViewById(R.id.edtdate);
		edttodate =(EditText)findViewById(R.id.edttodate);
		text_amount_in_word = (TextView)findViewById(R.id.text_amount_in_word);
		TextView tv_tital_count = (TextView)findViewById(R.id.tv_tital_count);
		TextView tv_count = (TextView)findViewById(R.id.tv_count);
		TextView text_attach_with_visit = (TextView)findViewById(R.id.text_attach_with_visit);
		text_attach_with_visit_value = (TextView)findViewById(R.id.text_attach_with_visit_value);
		TextView text_add_more_expense = (TextView)findViewById(R.id.text_add_more_expense);
		TextView txt_camera = (TextView)findViewById(R.id.text_camera);

		text_total_day = (TextView)findViewById(R.id.text_total_day);

		rel_recycler_view = (RelativeLayout)findViewById(R.id.rel_recycler_view);
		mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		mRecyclerView.setHasFixedSize(true);

		// use a linear layout manager
		mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		mRecyclerView.setLayoutManager(mLayoutManager);
		AssetManager mgr = getApplicationContext().getAssets();
		// createFromAsset throws if the font file is missing from assets/fonts. Locale.US keeps
		// the formatted path independent of the device locale.
		typeface =Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold =Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		text_amount_in_word.setTypeface(typeface);
		tv_tital_count.setTypeface(typeface);
		tv_count.setTypeface(typeface);
		text_toolbar.setTypeface(typeface);
		text_day_description.setTypeface(typeface);
		textfield_edtdate.setTypeface(typeface);
		textfield_edttodate.setTypeface(typeface);
		textfield_edtamount.setTypeface(typeface);
		textfield_edtremark.setTypeface(typeface);
		text_attach_with_visit_value.setTypeface(typeface);
		text_add_more_expense.setTypeface(typeface);
		edtamount.setTypeface(typeface);
		edtremark.setTypeface(typeface);
		edttitle.setTypeface(typeface);
		if (expense_day_description_display_name != null && expense_day_description_display_name.length() != 0){
			text_day_description.setHint(expense_day_description_display_name);

		}else{
			text_day_description.setHint("Day Description");
		}
		edtdate.setTypeface(typeface);
		edttodate.setTypeface(typeface);
		text_total_day.setTypeface(typeface);
		txt_camera.setTypeface(typeface);
		// Define all textview,imageview,spinner
		sp1 = (Spinner) findViewById(R.id.sp1);
		dateimg=(ImageView)findViewById(R.id.imageButton5);
		dateimgto=(ImageView)findViewById(R.id.imageButtonto);
		firstimage=(CircularImageView)findViewById(R.id.firstimage);
		secondimage=(CircularImageView)findViewById(R.id.secondimage);
		thirdimage=(CircularImageView)findViewById(R.id.thirdimage);
		forthimage=(CircularImageView)findViewById(R.id.forthimage);
		fifthimage=(CircularImageView)findViewById(R.id.fifthimage);
		btnpic=(ImageView)findViewById(R.id.btnpic);
		btnsubmit=(Button)findViewById(R.id.btnsubmit);
		// Color.parseColor needs a color string such as "#RRGGBB" or a named color. A missing or
		// malformed stored value throws here and stops onCreate.
		btnsubmit.setBackgroundColor(Color.parseColor(submitcolor));
		btnsubmit.setTextColor(Color.parseColor(submittext_color));
		btnsubmit.setTypeface(typeface);
		// Category 2 Layout

		LinearLayout len_expense_2 = (LinearLayout)findViewById(R.id.len_expense_2);
		TextView text_add_more_expense_2 = (TextView)findViewById(R.id.text_add_more_expense_2);
		edtamount_2 = (EditText)findViewById(R.id.edtamount_2);
		edtremark_2 = (EditText)findViewById(R.id.edtremark_2);
		TextView tv_count_2 = (TextView)findViewById(R.id.tv_count_2);
		btnpic_2=(ImageView)findViewById(R.id.btnpic_2);
		TextView btn_cancel_2 = (TextView)findViewById(R.id.btn_cancel_2);
		text_attach_with_visit_2 = (TextView)findViewById(R.id.text_attach_with_visit_2);
		text_attach_with_visit_value_2 = (TextView)findViewById(R.id.text_attach_with_visit_value_2);
		firstimage_2=(CircularImageView)findViewById(R.id.firstimage_2);
		secondimage_2=(CircularImageView)findViewById(R.id.secondimage_2);

		// Category 3 Layout

		LinearLayout len_expense_3 = (LinearLayout)findViewById(R.id.len_expense_3);
		TextView text_add_more_expense_3 = (TextView)findViewById(R.id.text_add_more_expense_3);
		 edtamount_3 = (EditText)findViewById(R.id.edtamount_3);
		edtremark_3 = (EditText)findViewById(R.id.edtremark_3);
		TextView tv_count_3 = (TextView)findViewById(R.id.tv_count_3);
		btnpic_3=(ImageView)findViewById(R.id.btnpic_3);
		TextView btn_cancel_3 = (TextView)findViewById(R.id.btn_cancel_3);
		firstimage_3=(CircularImageView)findViewById(R.id.firstimage_3);
		secondimage_3=(CircularImageView)findViewById(R.id.secondimage_3);
		text_attach_with_visit_3 = (TextView)findViewById(R.id.text_attach_with_visit_3);
		text_attach_with_visit_value_3 = (TextView)findViewById(R.id.text_attach_with_visit_value_3);


		edtamount_3.setTypeface(typeface);
		edtremark_3.setTypeface(typeface);

		// Category 4 Layout

		LinearLayout len_expense_4 = (LinearLayout)findViewById(R.id.len_expense_4);
		TextView text_add_more_expense_4 = (TextView)findViewById(R.id.text_add_more_expense_4);
		edtamount_4 = (EditText)findViewById(R.id.edtamount_4);
		edtremark_4 = (EditText)findViewById(R.id.edtremark_4);
		TextView tv_count_4 = (TextView)findViewById(R.id.tv_count_4);
		btnpic_4=(ImageView)findViewById(R.id.btnpic_4);
		TextView btn_cancel_4 = (TextView)findViewById(R.id.btn_cancel_4);
		firstimage_4=(CircularImageView)findViewById(R.id.firstimage_4);
		secondimage_4=(CircularImageView)findViewById(R.id.secondimage_4);
		text_attach_with_visit_4 = (TextView)findViewById(R.id.text_attach_with_visit_4);
		text_attach_with_visit_value_4 = (TextView)findViewById(R.id.text_attach_with_visit_value_4);


		edtamount_4.setTypeface(typeface);
		edtremark_4.setTypeface(typeface);

		// Category 5 Layout

		LinearLayout len_expense_5 = (LinearLayout)findViewById(R.id.len_expense_5);
		TextView text_add_more_expense_5 = (TextView)findViewById(R.id.text_add_more_expense_5);
		edtamount_5 = (EditText)findViewById(R.id.edtamount_5);
		edtremark_5 = (EditText)findViewById(R.id.edtremark_5);
		TextView tv_count_5 = (TextView)findViewById(R.id.tv_count_5);
		btnpic_5=(ImageView)findViewById(R.id.btnpic_5);
		TextView btn_cancel_5 = (TextView)findViewById(R.id.btn_cancel_5);
		firstimage_5=(CircularImageView)findViewById(R.id.firstimage_5);
		secondimage_5=(CircularImageView)findViewById(R.id.secondimage_5);
		text_attach_with_visit_5 = (TextView)findViewById(R.id.text_attach_with_visit_5);
		text_attach_with_visit_value_5 = (TextView)findViewById(R.id.text_attach_with_visit_value_5);


		edtamount_5.setTypeface(typeface);
		edtremark_5.setTypeface(typeface);

		// Category 6 Layout

		LinearLayout len_expense_6 = (LinearLayout)findViewById(R.id.len_expense_6);
		TextView text_add_more_expense_6 = (TextView)findViewById(R.id.text_add_more_expense_6);
		edtamount_6 = (EditText)findViewById(R.id.edtamount_6);
		edtremark_6 = (EditText)findViewById(R.id.edtremark_6);
		TextView tv_count_6 = (TextView)findViewById(R.id.tv_count_6);
		btnpic_6=(ImageView)findViewById(R.id.btnpic_6);
		TextView btn_cancel_6 = (TextView)findViewById(R.id.btn_cancel_6);
		firstimage_6=(CircularImageView)findViewById(R.id.firstimage_6);
		secondimage_6=(CircularImageView)findViewById(R.id.secondimage_6);
		text_attach_with_visit_6 = (TextView)findViewById(R.id.text_attach_with_visit_6);
		text_attach_with_visit_value_6 = (TextView)findViewById(R.id.text_attach_with_visit_value_6);


		edtamount_6.setTypeface(typeface);
		edtremark_6.setTypeface(typeface);

		// Category 7 Layout

		LinearLayout len_expense_7 = (LinearLayout)findViewById(R.id.len_expense_7);
		TextView text_add_more_expense_7 = (TextView)findViewById(R.id.text_add_more_expense_7);
		edtamount_7 = (EditText)findViewById(R.id.edtamount_7);
		edtremark_7 = (EditText)findViewById(R.id.edtremark_7);
		TextView tv_count_7 = (TextView)findViewById(R.id.tv_count_7);
		btnpic_7=(ImageView)findViewById(R.id.btnpic_7);
		TextView btn_cancel_7 = (TextView)findViewById(R.id.btn_cancel_7);
		firstimage_7=(CircularImageView)findViewById(R.id.firstimage_7);
		secondimage_7=(CircularImageView)findViewById(R.id.secondimage_7);
		text_attach_with_visit_7 = (TextView)findViewById(R.id.text_attach_with_visit_7);
		text_attach_with_visit_value_7 = (TextView)findViewById(R.id.text_attach_with_visit_value_7);


		edtamount_7.setTypeface(typeface);
		edtremark_7.setTypeface(typeface);

		// Category 8 Layout

		LinearLayout len_expense_8 = (LinearLayout)findViewById(R.id.len_expense_8);
		TextView text_add_more_expense_8 = (TextView)findViewById(R.id.text_add_more_expense_8);
		edtamount_8 = (EditText)findViewById(R.id.edtamount_8);
		edtremark_8 = (EditText)findViewById(R.id.edtremark_8);
		TextView tv_count_8 = (TextView)findViewById(R.id.tv_count_8);
		btnpic_8=(ImageView)findViewById(R.id.btnpic_8);
		TextView btn_cancel_8 = (TextView)findViewById(R.id.btn_cancel_8);
		firstimage_8=(CircularImageView)findViewById(R.id.firstimage_8);
		secondimage_8=(CircularImageView)findViewById(R.id.secondimage_8);
		text_attach_with_visit_8 = (TextView)findViewById(R.id.text_attach_with_visit_8);
		text_attach_with_visit_value_8 = (TextView)findViewById(R.id.text_attach_with_visit_value_8);


		edtamount_8.setTypeface(typeface);
		edtremark_8.setTypeface(typeface);

		// Category 9 Layout

		LinearLayout len_expense_9 = (LinearLayout)findViewById(R.id.len_expense_9);
		TextView text_add_more_expense_9 = (TextView)findViewById(R.id.text_add_more_expense_9);
		edtamount_9 = (EditText)findViewById(R.id.edtamount_9);
		edtremark_9 = (EditText)findViewById(R.id.edtremark_9);
		TextView tv_count_9 = (TextView)findViewById(R.id.tv_count_9);
		btnpic_9=(ImageView)findViewById(R.id.btnpic_9);
		TextView btn_cancel_9 = (TextView)findViewById(R.id.btn_cancel_9);
		firstimage_9=(CircularImageView)findViewById(R.id.firstimage_9);
		secondimage_9=(CircularImageView)findViewById(R.id.secondimage_9);
		text_attach_with_visit_9 = (TextView)findViewById(R.id.text_attach_with_visit_9);
		text_attach_with_visit_value_9 = (TextView)findViewById(R.id.text_attach_with_visit_value_9);


		edtamount_9.setTypeface(typeface);
		edtremark_9.setTypeface(typeface);

		// Category 10 Layout

		LinearLayout len_expense_10 = (LinearLayout)findViewById(R.id.len_expense_10);
		TextView text_add_more_expense_10 = (TextView)findViewById(R.id.text_add_more_expense_10);
		edtamount_10 = (EditText)findViewById(R.id.edtamount_10);
		edtremark_10 = (EditText)findViewById(R.id.edtremark_10);
		TextView tv_count_10 = (TextView)findViewById(R.id.tv_count_10);
		btnpic_10=(ImageView)findViewById(R.id.btnpic_10);
		TextView btn_cancel_10 = (TextView)findViewById(R.id.btn_cancel_10);
		firstimage_10=(CircularImageView)findViewById(R.id.firstimage_10);
		secondimage_10=(CircularImageView)findViewById(R.id.secondimage_10);
		text_attach_with_visit_10 = (TextView)findViewById(R.id.text_attach_with_visit_10);
		text_attach_with_visit_value_10 = (TextView)findViewById(R.id.text_attach_with_visit_value_10);


		edtamount_10.setTypeface(typeface);
		edtremark_10.setTypeface(typeface);

		rel_extra_details1 = (RelativeLayout)findViewById(R.id.rel_extra_details1);
		rel_vehicle = (RelativeLayout)findViewById(R.id.rel_vehicle);
		edt_from_city_name = (EditText)findViewById(R.id.edt_from_city_name);
		edt_to_city_name = (EditText)findViewById(R.id.edt_to_city_name);
		edt_distance = (EditText)findViewById(R.id.edt_distance);
		edt_vehicle = (EditText)findViewById(R.id.edt_vehicle);

		rel_extra_details2 = (RelativeLayout)findViewById(R.id.rel_extra_details2);
		rel_vehicle2 = (RelativeLayout)findViewById(R.id.rel_vehicle2);
		edt_from_city_name2 = (EditText)findViewById(R.id.edt_from_city_name2);
		edt_to_city_name2 = (EditText)findViewById(R.id.edt_to_city_name2);
		edt_distance2 = (EditText)findViewById(R.id.edt_distance2);
		edt_vehicle2 = (EditText)findViewById(R.id.edt_vehicle2);

		rel_extra_details3 = (RelativeLayout)findViewById(R.id.rel_extra_details3);
		rel_vehicle3 = (RelativeLayout)findViewById(R.id.rel_vehicle3);
		edt_from_city_name3 = (EditText)findViewById(R.id.edt_from_city_name3);
		edt_to_city_name3 = (EditText)findViewById(R.id.edt_to_city_name3);
		edt_distance3 = (EditText)findViewById(R.id.edt_distance3);
		edt_vehicle3 = (EditText)findViewById(R.id.edt_vehicle3);

		rel_extra_details4 = (RelativeLayout)findViewById(R.id.rel_extra_details4);
		rel_vehicle4 = (RelativeLayout)findViewById(R.id.rel_vehicle4);
		edt_from_city_name4 = (EditText)findViewById(R.id.edt_from_city_name4);
		edt_to_city_name4 = (EditText)findViewById(R.id.edt_to_city_name4);
		edt_distance4 = (EditText)findViewById(R.id.edt_distance4);
		edt_vehicle4 = (EditText)findViewById(R.id.edt_vehicle4);

		rel_extra_details5 = (RelativeLayout)findViewById(R.id.rel_extra_details5);
		rel_vehicle5 = (RelativeLayout)findViewById(R.id.rel_vehicle5);
		edt_from_city_name5 = (EditText)findViewById(R.id.edt_from_city_name5);
		edt_to_city_name5 = (EditText)findViewById(R.id.edt_to_city_name5);
		edt_distance5 = (EditText)findViewById(R.id.edt_distance5);
		edt_vehicle5 = (EditText)findViewById(R.id.edt_vehicle5);

		// Only the exact string "0" hides the add-more button. A null or any other value shows it.
		if(show_multiple_expense_entry_button != null && show_multiple_expense_entry_button.equals("0")){
			text_add_more_expense.setVisibility(View.GONE);
		}else{
			text_add_more_expense.setVisibility(View.VISIBLE);
		}



		// The delete confirmation resets block 2 to its unopened state: flag "false", fields
		// emptied, image url cleared, thumbnails and visit label hidden, and selected visits and
		// dealers cleared. The message names the category unless it is null, empty or the literal
		// text "null". "No" leaves everything as it was.
		btn_cancel_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_2 != null && category_name_2.length() != 0 && !category_name_2.equals("null")) {
					builder1.setMessage("Are you sure you want to delete this " + category_name_2 + " category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category2 = "false";
						// Only the add button of the block just before this one reappears, so the
						// user can reopen the block that was removed.
						text_add_more_expense.setVisibility(View.VISIBLE);
						len_expense_2.setVisibility(View.GONE);
						edtamount_2.setText("");
						edtremark_2.setText("");
						image_category_2_url = "";
						firstimage_2.setVisibility(View.GONE);
						secondimage_2.setVisibility(View.GONE);
						text_attach_with_visit_value_2.setVisibility(View.GONE);
						textValueselectvisitrecid_2.clear();
						textValuesforselectdealer_2.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		// Same reset for block 3, which reshows block 2's add button. Blocks 4 to 10 below follow
		// the pattern, each reshowing the add button of the block before it.
		btn_cancel_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_3 != null && category_name_3.length() != 0 && !category_name_3.equals("null")){
				builder1.setMessage("Are you sure you want to delete this "+category_name_3+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category3 = "false";
						text_add_more_expense_2.setVisibility(View.VISIBLE);
						len_expense_3.setVisibility(View.GONE);
						edtamount_3.setText("");
						edtremark_3.setText("");
						image_category_3_url = "";
						firstimage_3.setVisibility(View.GONE);
						secondimage_3.setVisibility(View.GONE);
						text_attach_with_visit_value_3.setVisibility(View.GONE);
						textValueselectvisitrecid_3.clear();
						textValuesforselectdealer_3.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_4 != null && category_name_4.length() != 0 && !category_name_4.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_4+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category4 = "false";
						text_add_more_expense_3.setVisibility(View.VISIBLE);
						len_expense_4.setVisibility(View.GONE);
						edtamount_4.setText("");
						edtremark_4.setText("");
						image_category_4_url = "";
						firstimage_4.setVisibility(View.GONE);
						secondimage_4.setVisibility(View.GONE);
						text_attach_with_visit_value_4.setVisibility(View.GONE);
						textValueselectvisitrecid_4.clear();
						textValuesforselectdealer_4.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_5 != null && category_name_5.length() != 0 && !category_name_5.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_5+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category5 = "false";
						text_add_more_expense_4.setVisibility(View.VISIBLE);
						len_expense_5.setVisibility(View.GONE);
						edtamount_5.setText("");
						edtremark_5.setText("");
						image_category_5_url = "";
						firstimage_5.setVisibility(View.GONE);
						secondimage_5.setVisibility(View.GONE);
						text_attach_with_visit_value_5.setVisibility(View.GONE);
						textValueselectvisitrecid_5.clear();
						textValuesforselectdealer_5.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_6 != null && category_name_6.length() != 0 && !category_name_6.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_6+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category6 = "false";
						text_add_more_expense_5.setVisibility(View.VISIBLE);
						len_expense_6.setVisibility(View.GONE);
						edtamount_6.setText("");
						edtremark_6.setText("");
						image_category_6_url = "";
						firstimage_6.setVisibility(View.GONE);
						secondimage_6.setVisibility(View.GONE);
						text_attach_with_visit_value_6.setVisibility(View.GONE);
						textValueselectvisitrecid_6.clear();
						textValuesforselectdealer_6.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_7 != null && category_name_7.length() != 0 && !category_name_7.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_7+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category7 = "false";
						text_add_more_expense_6.setVisibility(View.VISIBLE);
						len_expense_7.setVisibility(View.GONE);
						edtamount_7.setText("");
						edtremark_7.setText("");
						image_category_7_url = "";
						firstimage_7.setVisibility(View.GONE);
						secondimage_7.setVisibility(View.GONE);
						text_attach_with_visit_value_7.setVisibility(View.GONE);
						textValueselectvisitrecid_7.clear();
						textValuesforselectdealer_7.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_8 != null && category_name_8.length() != 0 && !category_name_8.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_8+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category8 = "false";
						text_add_more_expense_7.setVisibility(View.VISIBLE);
						len_expense_8.setVisibility(View.GONE);
						edtamount_8.setText("");
						edtremark_8.setText("");
						image_category_8_url = "";
						firstimage_8.setVisibility(View.GONE);
						secondimage_8.setVisibility(View.GONE);
						text_attach_with_visit_value_8.setVisibility(View.GONE);
						textValueselectvisitrecid_8.clear();
						textValuesforselectdealer_8.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_9 != null && category_name_9.length() != 0 && !category_name_9.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_9+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category9 = "false";
						text_add_more_expense_8.setVisibility(View.VISIBLE);
						len_expense_9.setVisibility(View.GONE);
						edtamount_9.setText("");
						edtremark_9.setText("");
						image_category_9_url = "";
						firstimage_9.setVisibility(View.GONE);
						secondimage_9.setVisibility(View.GONE);
						text_attach_with_visit_value_9.setVisibility(View.GONE);
						textValueselectvisitrecid_9.clear();
						textValuesforselectdealer_9.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		btn_cancel_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpensesActivity.this);
				builder1.setTitle("Alert !");
				builder1.setIcon(R.drawable.fail);
				if(category_name_10 != null && category_name_10.length() != 0 && !category_name_10.equals("null")){
					builder1.setMessage("Are you sure you want to delete this "+category_name_10+" category ?");
				}else{
					builder1.setMessage("Are you sure you want to delete this expense ?");
				}
				builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						len_expense_category10 = "false";
						text_add_more_expense_9.setVisibility(View.VISIBLE);
						len_expense_10.setVisibility(View.GONE);
						edtamount_10.setText("");
						edtremark_10.setText("");
						image_category_10_url = "";
						firstimage_10.setVisibility(View.GONE);
						secondimage_10.setVisibility(View.GONE);
						text_attach_with_visit_value_10.setVisibility(View.GONE);
						textValueselectvisitrecid_10.clear();
						textValuesforselectdealer_10.clear();
					}
				});
				builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
				builder1.show();
			}
		});

		// Blocks open strictly in order, 2 through 10, each from the add button on the block
		// before it. Opening a block sets its flag to "true" and hides every earlier add button,
		// so only the newest block's button stays visible. A fresh adapter resets the new spinner
		// to position 0, the placeholder. cotegorylist already exists by the time a tap can
		// arrive, because onCreate fills it before returning, though it may hold only the
		// placeholder.
		text_add_more_expense.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				text_add_more_expense.setVisibility(View.GONE);
				len_expense_category2="true";
				len_expense_2.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_2.setAdapter(adapter);
			}
		});

		text_add_more_expense_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category3="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				len_expense_3.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_3.setAdapter(adapter);
			}
		});

		text_add_more_expense_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category4="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				len_expense_4.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_4.setAdapter(adapter);
			}
		});

		text_add_more_expense_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category5="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				len_expense_5.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_5.setAdapter(adapter);
			}
		});

		text_add_more_expense_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category6="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				text_add_more_expense_5.setVisibility(View.GONE);
				len_expense_6.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_6.setAdapter(adapter);
			}
		});

		text_add_more_expense_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category7="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				text_add_more_expense_5.setVisibility(View.GONE);
				text_add_more_expense_6.setVisibility(View.GONE);
				len_expense_7.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_7.setAdapter(adapter);
			}
		});

		text_add_more_expense_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category8 ="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				text_add_more_expense_5.setVisibility(View.GONE);
				text_add_more_expense_6.setVisibility(View.GONE);
				text_add_more_expense_7.setVisibility(View.GONE);
				len_expense_8.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_8.setAdapter(adapter);
			}
		});

		text_add_more_expense_8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category9 ="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				text_add_more_expense_5.setVisibility(View.GONE);
				text_add_more_expense_6.setVisibility(View.GONE);
				text_add_more_expense_7.setVisibility(View.GONE);
				text_add_more_expense_8.setVisibility(View.GONE);
				len_expense_9.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_9.setAdapter(adapter);
			}
		});

		// Block 10 is the last one, so its own add button is hidden as well. That caps the form at
		// ten entries.
		text_add_more_expense_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				len_expense_category10 ="true";
				text_add_more_expense.setVisibility(View.GONE);
				text_add_more_expense_2.setVisibility(View.GONE);
				text_add_more_expense_3.setVisibility(View.GONE);
				text_add_more_expense_4.setVisibility(View.GONE);
				text_add_more_expense_5.setVisibility(View.GONE);
				text_add_more_expense_6.setVisibility(View.GONE);
				text_add_more_expense_7.setVisibility(View.GONE);
				text_add_more_expense_8.setVisibility(View.GONE);
				text_add_more_expense_9.setVisibility(View.GONE);
				text_add_more_expense_10.setVisibility(View.GONE);
				len_expense_10.setVisibility(View.VISIBLE);
				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(ExpensesActivity.this,cotegorylist);
				sp1_10.setAdapter(adapter);
			}
		});


		// The thumbnail must hold a BitmapDrawable. Another drawable type makes the cast throw,
		// and an empty view makes getBitmap() fail. Every thumbnail handler below shares this
		// rule.
		firstimage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				DialogImageShow(bitmap);

			}
		});

		secondimage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				DialogImageShow(bitmap);
			}
		});

		thirdimage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) thirdimage.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});


		firstimage_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_2.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				DialogImageShow(bitmap);
			}
		});

		secondimage_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_2.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		firstimage_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_3.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				DialogImageShow(bitmap);

			}
		});

		secondimage_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_3.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});


		firstimage_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_4.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_4.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);

			}
		});

		firstimage_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_5.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_5.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});


		firstimage_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_6.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_6.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});


		firstimage_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_7.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_7.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		firstimage_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_8.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_8.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});


		firstimage_9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_9.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_9.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		firstimage_10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) firstimage_10.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);
			}
		});

		secondimage_10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				BitmapDrawable draw = (BitmapDrawable) secondimage_10.getDrawable();
				Bitmap bitmap = draw.getBitmap();
				System.out.println("bitmap===="+bitmap);
				DialogImageShow(bitmap);

			}
		});

		// Dialog id 0 serves both the from-date and the to-date. date_validation ("from" or "to")
		// tells them apart and must be set before showDialog is called.
		dateimg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				date_validation ="from";
				showDialog(0);
			}
		});

		edtdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				date_validation ="from";
				showDialog(0);
			}
		});

		edttodate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				date_validation ="to";
				showDialog(0);
			}
		});


		dateimgto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				date_validation ="to";
				showDialog(0);
			}
		});

		text_attach_with_visit.setTypeface(typeface);
		// attach_visit_validation holds the block number, "1" to "10", and is set before
		// VisitDialogBox() opens so the chosen visits go to the right block.
		text_attach_with_visit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation = "1";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="2";
				VisitDialogBox();
			}
		});


		text_attach_with_visit_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="3";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="4";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="5";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="6";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="7";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="8";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="9";
				VisitDialogBox();
			}
		});

		text_attach_with_visit_10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				attach_visit_validation ="10";
				VisitDialogBox();
			}
		});


		// image_category_validation records which block opened the picture dialog. An empty string
		// stands for the first block and "2" to "10" for the others. It must be set before show(),
		// because the dialog reports back through the AlertPositiveListener this activity
		// implements.
		btnpic.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View arg0) {

				image_category_validation ="";
				System.out.println("count==="+count);
				FragmentManager fm = getFragmentManager();
				AlertDialogRadio alertDialog = new AlertDialogRadio();
				Bundle dataBundle = new Bundle();
				// The dialog receives the current position under the key "position".
				dataBundle.putInt("position", position);
				alertDialog.setArguments(dataBundle);
				alertDialog.show(fm, "alert_dialog_radio");

			}
		});


		btnpic_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				image_category_validation ="2";
				FragmentManager fm = getFragmentManager();
				AlertDialogRadio alertDialog = new AlertDialogRadio();
				Bundle dataBundle = new Bundle();
				dataBundle.putInt("position", position);
				alertDialog.setArguments(dataBundle);
				alertDialog.show(fm, "alert_dialog_radio");
			}
		});

		btnpic_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="3";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});

		btnpic_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="4";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});

		btnpic_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="5";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});


		btnpic_6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="6";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});

		btnpic_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="7";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});


		btnpic_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="8";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});


		btnpic_9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="9";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});


		btnpic_10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                image_category_validation ="10";
                FragmentManager fm = getFragmentManager();
                AlertDialogRadio alertDialog = new AlertDialogRadio();
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("position", position);
                alertDialog.setArguments(dataBundle);
                alertDialog.show(fm, "alert_dialog_radio");
			}
		});


		edttitle.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The counter only displays length against the limit and enforces nothing; a
				// 12-character title shows "12/1000". The main remark also counts to 1000, while
				// the remarks in blocks 2 to 10 count to 500.
				String max_length = s.toString().length()+"/"+1000;
				tv_tital_count.setText(max_length);
			}
		});



		edtremark.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+1000;
				tv_count.setText(max_length);
			}
		});

		edtremark_2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_2.setText(max_length);
			}
		});

		edtremark_3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_3.setText(max_length);
			}
		});


		edtremark_4.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_4.setText(max_length);
			}
		});


		edtremark_5.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_5.setText(max_length);
			}
		});


		edtremark_6.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_6.setText(max_length);
			}
		});


		edtremark_7.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_7.setText(max_length);
			}
		});


		edtremark_8.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_8.setText(max_length);
			}
		});


		edtremark_9.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_9.setText(max_length);
			}
		});


		edtremark_10.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String max_length = s.toString().length()+"/"+500;
				tv_count_10.setText(max_length);
			}
		});

		// on click of submit button
		btnsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// One exact host value skips submitExpenseDetails() and posts directly, without
				// the date, amount, remark or picture checks. The comparison is exact, so an extra
				// path segment or trailing slash falls through to the validated path.
				if (khostname != null && khostname.equals("203.0.113.10/retailer_tracking")){
					new expensesdetails().execute();
				}else {
					submitExpenseDetails();
				}



			}
		});


		
		// Eight parallel lists are built here, and one index means the same category in all of
		// them. Index 0 is the "Select Expense Category" placeholder, with an empty string in
		// every other list, so spinner position i lines up with index i everywhere. Any new
		// per-category attribute needs its own list, seeded with "" and filled in the same loop,
		// or the indexes drift apart.
		db = new DatabaseHandler(ExpensesActivity.this);
			
			ArrayList<Expenesitem> expense_array = db.Get_Expense_Category();
			System.out.println("expense_array_from_db" + expense_array.size());
			cotegorylist = new ArrayList<>();
			cotegoryid = new ArrayList<>();
			pic_mandatory_list = new ArrayList<>();
			is_employee_associate_list = new ArrayList<>();
			is_assign_value_list = new ArrayList<>();
			is_collect_additional_travelling_data = new ArrayList<>();
			is_entry_type_list = new ArrayList<>();
			is_claim_expense_for_nth_days = new ArrayList<>();
			cotegorylist.add("Select Expense Category");
			cotegoryid.add("");
			pic_mandatory_list.add("");
			is_employee_associate_list.add("");
			is_assign_value_list.add("");
			is_collect_additional_travelling_data.add("");
			is_entry_type_list.add("");
			is_claim_expense_for_nth_days.add("");
			// An empty local table triggers a server fetch instead of Spinnergroup(). With no
			// connection the spinner stays unbuilt until the user syncs from the toolbar menu.
			if (expense_array.size() > 0) {
			for (int i = 0; i < expense_array.size(); i++) {
				expense_array.get(i).getId();
				String expense_category_recid = expense_array.get(i).getExpense_category_recid();
				System.out.println("expense_category_recid"+expense_category_recid);
				String Ename = expense_array.get(i).getCategory_nam();
				System.out.println("EnameEnameEname"+Ename);
				String pic_manda = expense_array.get(i).getExpense_category_pic();
				String is_employee_associate = expense_array.get(i).getIs_employee_associate();
				String assign_value = expense_array.get(i).getAssign_value();
				String collect_additional_travelling_data = expense_array.get(i).getExpense_extra_value();
				String entry_type = expense_array.get(i).getExpense_extra_value2();
				String claim_expense_for_nth_days = expense_array.get(i).getClaim_expense_for_nth_days();
				System.out.println("entry_type"+entry_type+"is_employee_associate"+is_employee_associate);
				System.out.println("collect_additional_travelling_data=="+collect_additional_travelling_data);
				cotegorylist.add(Ename);
				cotegoryid.add(expense_category_recid);
				pic_mandatory_list.add(pic_manda);
				is_employee_associate_list.add(is_employee_associate);
				is_assign_value_list.add(assign_value);
				is_collect_additional_travelling_data.add(collect_additional_travelling_data);
				is_entry_type_list.add(entry_type);
				is_claim_expense_for_nth_days.add(claim_expense_for_nth_days);

			}

			Spinnergroup();

			}else{
				// Get network status
				isInternetPresent = cd.isConnectingToInternet();
				// Check for network connection
				if (isInternetPresent) {
					// call async task ot get all categories from server
					new GetCategory().execute();
				} else {
					Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_SHORT).show();
				}
			}

			// call to get travel modes
			new CallGetTravelMode().execute();



	}

	/**
	 * Validates the main expense block and picks the submit path. Date, amount and remark must
	 * each hold more than whitespace, because trim().isEmpty() rejects "   ". Each field that
	 * fails gets the same generic toast.
	 */
	public void submitExpenseDetails(){
		if (!edtdate.getText().toString().trim().isEmpty() && edtdate.getText().length() != 0) {
			if (!edtamount.getText().toString().trim().isEmpty() && edtamount.getText().length() != 0) {
				if (!edtremark.getText().toString().trim().isEmpty() && edtremark.getText().length() != 0) {
					try {
						// pic_mandatory is null until a category has been chosen. The equals call
						// then throws, and the catch below reports that no category is available.
						// "0" means no bill picture is needed; any other value requires firstpic.
						if (pic_mandatory.equals("0")){
							isInternetPresent = cd.isConnectingToInternet();
							if (isInternetPresent) {
								System.out.println("offline_online_variable_true");
								// A firestore flag of "1" routes through expenseValidation() and a
								// status check before anything is sent. Any other value posts the
								// expense directly.
								if (is_firestore_database != null && is_firestore_database.equals("1")){
									if (expenseValidation()) {
										new CallCheckExpenseStatus().execute();
									}

								}else{
									new expensesdetails().execute();
								}

							} else {
								openAlertnet();
							}
						}else if (firstpic != null && firstpic.length() != 0) {
							isInternetPresent = cd.isConnectingToInternet();
							if (isInternetPresent) {
								if (is_firestore_database != null && is_firestore_database.equals("1")){
									if (expenseValidation()) {
										new CallCheckExpenseStatus().execute();
									}

								}
							} else {
								openAlertnet();
							}
						}else {
							Toast.makeText(getApplicationContext(), "Attach bill copy of "+category_name+" .", Toast.LENGTH_SHORT).show();
						}
					}catch (Exception e) {
						Toast.makeText(getApplicationContext(), "No expense category added. Please add from admin panel", Toast.LENGTH_SHORT).show();
					}

				} else {
					Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_SHORT).show();
		}
	}

}
