package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Contact list screen with tabs for all contacts, favourites, nearby, group, area and a monthly
 * day plan. Many fields are static, so their values are shared by every instance and outlive it.
 */
@SuppressLint("NewApi")
public class ContactVisitActivity extends Activity implements OnClickListener, LocationListener {
	String recordform = "";
	/**
	 * Static, so they keep the last value set by any instance until onCreate resets them.
	 */
	private static String dealer_list, dealer_retailer_list, dealer_sub_retailer_list, dealer_farmer_list,dealer_link_type;
	private static String share_value,share_productstring;
	private String category_name,subcategory_name,dealer_profile_mobile,dealer_profile_address;
	DatabaseHandler db;
	private static String type; String favourite_value = "0";
	Button btn_sink, btn_favraite, btn_sync_contact,btn_syn_bottom,btn_planed_visit,btn_planed_visit_done,btn_planed_visit_pending;
	LinearLayout len_edt_search;
	private static String kcompanyname, klogo, kuserid,knumofdealer, kclientid,
			kusername, khostname, kdistributor, kretailor, ksubretailor,
			activitybuttoncolor, actionbarcolor,submitcolor,actionbartext_color,submittext_color,activitytext_color;
	private String share_order_extra_value_mandatory;
	TextView text_message, text_new_user, text_advance_searh,
			text_group_searh, text_sync_contact;
	EditText inputSearch;
	Button synbottomtext;
	ListView listView, list_dayplan_contact,list_monthly_view;
	LinearLayout linearLayout;
	RelativeLayout relativeLayout,rel_sync_contact, rel_bottom, rel_monthly_view, rel_view_dayplan_layout;
	ProgressDialog prgDialog;
	ConnectionDetector cd;
	SessionManager session;
	Dealerdeatiles item;
	CustomBaseAdapter_dayplan adapter_dayplan;
	RecyclerView recyclerView_category;
	Boolean isInternetPresent = false;
	Button image_favraite;
	TextView text_nearby, text_area, text_group_line, text_dayplan_line,text_nearby_line,text_area_line,text_star_line, text_admin_contact, text_emp_name_id;
	private static String is_admin_login, filter_variable;
	private static String syndate_date,offline_online_variable,showcontact;
	TextView text_month_year, text_sync_journey_plan, text_sync_journey_datetime, text_total_plan_for_month, text_previous_btn, text_change_month, text_next_btn;
	RelativeLayout rel_category;
	private static String employee_id,showselfcontactsonly;
	private String route_display_name,contact_validity_display_name;
	private static String add_hoc_visit ;
	TextView text_visit_plan_name,text_select_daterange,text_city_name;
	EditText inputContactSearch;
	private String force_sync_contact_date,hashmap_area_string,contact_modified_distributor,contact_modified_retailer,contact_modified_sub_retailer;
	private static String app_user_can_add_dealer;
	private  String app_user_can_add_dealer_employee;
	private String farmer_module_status;
	private String loginuserid;
	int km_value;
	private static String firebase_database_url,firebase_storage_url;
	String select_near_first_time = "first";
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	FusedLocationProviderClient fusedLocationClient;
	Typeface typeface, typeface_bold;
	private String month_name, month_value, select_year, select_journey;
	private String server_domain, protocol;
	private String project_api_key, project_application_id, project_database_url, project_id;

	/**
	 * Order matters here. The stored login, client and session values must be loaded before the
	 * action bar, dialogs and lists that read them are set up.
	 */
	@SuppressLint("WrongConstant")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_visit);
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
				// Keeps the keyboard closed when the screen opens, even though it has search
				// fields.
				getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		// These are static, so they are reset on every create. Without this, a new instance would
		// start with the flags left by the previous one.
		dealer_list = "false";
		dealer_retailer_list = "false";
		dealer_sub_retailer_list = "false";
		dealer_farmer_list = "false";
		// Default search mode. It must match the first popup menu entry set in btnSortSearch.
		filter_variable = "Search Name";
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		try {
			// Month names are always in English, whatever the device locale.
			Calendar cal = Calendar.getInstance();
			month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		} catch (Exception e) {
		}
		rel_category = (RelativeLayout) findViewById(R.id.rel_category);
		recyclerView_category = (RecyclerView) findViewById(R.id.recyclerView_category);
		listView = (ListView) findViewById(R.id.list_contact);
		text_new_user = (TextView) findViewById(R.id.text);
		text_advance_searh = (TextView) findViewById(R.id.text1);
		linearLayout = (LinearLayout) findViewById(R.id.liner);
		relativeLayout = (RelativeLayout) findViewById(R.id.relative_id);
		rel_sync_contact = (RelativeLayout) findViewById(R.id.rel_sync_contact);
		btn_sink = (Button) findViewById(R.id.sink_id);
		btn_sync_contact = (Button) findViewById(R.id.btn_sync_contact);
		text_message = (TextView) findViewById(R.id.text_message);
		TextView text_message1 = (TextView) findViewById(R.id.text_message1);
		inputSearch = (EditText) findViewById(R.id.inputSearch);
		text_group_searh = (TextView) findViewById(R.id.text2);
		text_sync_contact = (TextView) findViewById(R.id.text3);
		btn_syn_bottom = (Button) findViewById(R.id.synbottom);
		synbottomtext = (Button) findViewById(R.id.synbottomtext);
		btn_favraite = (Button) findViewById(R.id.btn_favraite);
		Button btnSortSearch = (Button) findViewById(R.id.btnSelect_search);
		image_favraite = (Button) findViewById(R.id.image_favraite);
		text_nearby = (TextView) findViewById(R.id.text_nearby);
		text_area = (TextView) findViewById(R.id.text_area);
		text_admin_contact = (TextView) findViewById(R.id.text_admin_contact);
		TextView text_dayplan = (TextView) findViewById(R.id.text_dayplan);
		text_dayplan_line = (TextView) findViewById(R.id.text_dayplan_line);
		text_nearby_line = (TextView) findViewById(R.id.text_nearby_line);
		text_area_line = (TextView) findViewById(R.id.text_area_line);
		text_group_line = (TextView) findViewById(R.id.text_group_line);
		text_star_line = (TextView) findViewById(R.id.text_star_line);
		text_emp_name_id = (TextView) findViewById(R.id.text_emp_name_id);
		text_month_year = (TextView) findViewById(R.id.text_month_year);
		text_sync_journey_plan = (TextView) findViewById(R.id.text_sync_journey_plan);
		text_sync_journey_datetime = (TextView) findViewById(R.id.text_sync_journey_datetime);
		text_total_plan_for_month = (TextView) findViewById(R.id.text_total_plan_for_month);
		text_previous_btn = (TextView) findViewById(R.id.text_previous_btn);
		text_next_btn = (TextView) findViewById(R.id.text_next_btn);
		text_change_month = (TextView) findViewById(R.id.text_change_month);
		list_monthly_view = (ListView) findViewById(R.id.list_monthly_view);
		list_dayplan_contact = (ListView) findViewById(R.id.list_dayplan_contact);
		TextView text_plan = (TextView) findViewById(R.id.text_plan);
		TextView text_city = (TextView) findViewById(R.id.text_city);
		text_city_name = (TextView) findViewById(R.id.text_city_name);
		text_visit_plan_name = (TextView) findViewById(R.id.text_plan_name);
		text_select_daterange = (TextView) findViewById(R.id.text_dayplan_date);
		btn_planed_visit = (Button) findViewById(R.id.btn_planed_visit);
		btn_planed_visit_done = (Button) findViewById(R.id.btn_planed_visit_done);
		btn_planed_visit_pending = (Button) findViewById(R.id.btn_planed_visit_pending);
		TextView text_planned_visit = (TextView) findViewById(R.id.text_planned_visit);
		TextView text_planned_visit_done = (TextView) findViewById(R.id.text_planned_visit_done);
		TextView text_planned_visit_pending = (TextView) findViewById(R.id.text_planned_visit_pending);
		inputContactSearch = (EditText) findViewById(R.id.inputContactSearch);
		rel_view_dayplan_layout = (RelativeLayout) findViewById(R.id.rel_main_layout);
		rel_monthly_view = (RelativeLayout) findViewById(R.id.rel_monthly_view);
		rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
		len_edt_search = (LinearLayout) findViewById(R.id.len_edt_search);
		Button btn_all = (Button) findViewById(R.id.btn_all);

		// Both font files must exist under assets/fonts. Typeface.createFromAsset throws if one is
		// missing, and nothing here catches it.
		typeface = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), String.format(Locale.US, "fonts/%s",
				"Quicksand_Regular.otf"));

		typeface_bold = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), String.format(Locale.US, "fonts/%s",
				"Quicksand_Bold.otf"));

		text_message.setTypeface(typeface);
		text_message1.setTypeface(typeface);
		text_emp_name_id.setTypeface(typeface);
		text_month_year.setTypeface(typeface_bold);
		text_sync_journey_plan.setTypeface(typeface);
		text_sync_journey_datetime.setTypeface(typeface);
		text_total_plan_for_month.setTypeface(typeface);
		text_previous_btn.setTypeface(typeface);
		text_change_month.setTypeface(typeface);
		text_next_btn.setTypeface(typeface);
		inputSearch.setTypeface(typeface);
		btn_syn_bottom.setTypeface(typeface);
		btn_all.setTypeface(typeface);
		inputContactSearch.setTypeface(typeface);
		btn_planed_visit.setTypeface(typeface);
		btn_planed_visit_pending.setTypeface(typeface);
		btn_planed_visit_done.setTypeface(typeface);
		text_planned_visit.setTypeface(typeface);
		text_planned_visit_pending.setTypeface(typeface);
		text_planned_visit_done.setTypeface(typeface);
		text_plan.setTypeface(typeface);
		text_city.setTypeface(typeface);
		text_city_name.setTypeface(typeface);


		// "All" hides every tab underline and the favourite star, then reloads the full list.
		btn_all.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_nearby_line.setVisibility(View.GONE);
				text_area_line.setVisibility(View.GONE);
				text_group_line.setVisibility(View.GONE);
				text_star_line.setVisibility(View.GONE);
				text_dayplan_line.setVisibility(View.GONE);
				image_favraite.setVisibility(View.GONE);
				ContactFilter();
				place();
			}
		});
		text_month_year.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The same picker is opened with select_journey set to "sync" from the sync label.
				// Clearing it here keeps the two entry points apart.
				select_journey = "";
				MonthYearShow();
			}
		});
		text_change_month.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				select_journey = "";
				MonthYearShow();
			}
		});
		// month_value is 1-based and select_year is a year number. Both must already hold numbers,
		// or parseInt throws and nothing catches it.
		text_previous_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				System.out.println("text_previous_bt===="+select_year+"=="+month_value);
				Calendar calendar = Calendar.getInstance();
				// Subtracting 2 turns the 1-based month into the previous month's 0-based index.
				// The lenient Calendar rolls -1 into December of the year before. For example,
				// month_value 1 in year Y becomes month_value 12 in year Y-1.
				calendar.set(Calendar.MONTH, Integer.parseInt(month_value)-2);
				calendar.set(Calendar.YEAR, Integer.parseInt(select_year));
				month_value = String.valueOf(calendar.get(Calendar.MONTH)+1);
				select_year = String.valueOf(calendar.get(Calendar.YEAR));
				System.out.println("getDisplayName====2222"+select_year+"=="+"222"+month_value);
				String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				text_month_year.setText(month_name + " " + select_year);

				// month_value is already the new month here, so subtracting 2 gives the month
				// before it. For example, new month 5 gives a previous label of month 4.
				Calendar Calendar1 = Calendar.getInstance();
				Calendar1.set(Calendar.MONTH, Integer.parseInt(month_value)-2);
				Calendar1.set(Calendar.YEAR, Integer.parseInt(select_year));
				String getDisplayName1 = Calendar1.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				int CurrentYear1 = Calendar1.get(Calendar.YEAR);
				text_previous_btn.setText(getDisplayName1 + " " + CurrentYear1);

				Calendar Calendar2 = Calendar.getInstance();
				// A 1-based value used as a 0-based index lands one month later. For example, 5
				// gives the label for month 6.
				Calendar2.set(Calendar.MONTH, Integer.parseInt(month_value));
				Calendar2.set(Calendar.YEAR, Integer.parseInt(select_year));
				String getDisplayName2 = Calendar2.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				int CurrentYear2 = Calendar2.get(Calendar.YEAR);
				text_next_btn.setText(getDisplayName2 + " " + CurrentYear2);
				GetdaysFromMonth(month_value, select_year);
			}
		});
		text_next_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				System.out.println("text_next_btn===="+select_year+"=="+month_value);
				Calendar calendar = Calendar.getInstance();
				// Using the 1-based month as a 0-based index moves forward one month. For example,
				// 4 goes to 5, and 12 rolls over to month 1 of the next year.
				calendar.set(Calendar.MONTH, Integer.parseInt(month_value));
				calendar.set(Calendar.YEAR, Integer.parseInt(select_year));
				month_value = String.valueOf(calendar.get(Calendar.MONTH)+1);
				select_year = String.valueOf(calendar.get(Calendar.YEAR));
				String getDisplayName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				text_month_year.setText(getDisplayName + " " + select_year);

				Calendar Calendar1 = Calendar.getInstance();
				Calendar1.set(Calendar.MONTH, Integer.parseInt(month_value)-2);
				Calendar1.set(Calendar.YEAR, Integer.parseInt(select_year));
				String getDisplayName1 = Calendar1.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				int CurrentYear1 = Calendar1.get(Calendar.YEAR);
				text_previous_btn.setText(getDisplayName1 + " " + CurrentYear1);

				Calendar Calendar2 = Calendar.getInstance();
				// This overwrites month_value and select_year with the month after the new one.
				// For example, starting from 4, calendar gives 5 and this step writes 6.
				Calendar2.set(Calendar.MONTH, Integer.parseInt(month_value));
				Calendar2.set(Calendar.YEAR, Integer.parseInt(select_year));
				month_value = String.valueOf(Calendar2.get(Calendar.MONTH)+1);
				select_year = String.valueOf(Calendar2.get(Calendar.YEAR));
				String getDisplayName2 = Calendar2.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				int CurrentYear2 = Calendar2.get(Calendar.YEAR);
				text_next_btn.setText(getDisplayName2 + " " + CurrentYear2);

				// This brings month_value back to the shown month (6 back to 5 in the example).
				// select_year is read again from calendar, not Calendar2, so Calendar2's year
				// roll-over is not kept.
				month_value = String.valueOf(Integer.parseInt(month_value)-1);
				select_year = String.valueOf(calendar.get(Calendar.YEAR));
				GetdaysFromMonth(month_value, select_year);
			}
		});
		// The last sync time comes from the first stored beat row. With no rows, the label keeps
		// its layout text.
		ArrayList<BeatPalanItem> beat_array_from_db = dbHandler.GetDayplanBeatForAdmin();
		System.out.println("beat_array_from_db"+beat_array_from_db.size());
		if (beat_array_from_db.size() > 0) {
			String dayplan_current_date_time = beat_array_from_db.get(0).getDayplanCurrentDateTime();
			text_sync_journey_datetime.setText(dayplan_current_date_time);
		}else{
			System.out.println("ViewBeat==");
		}
		text_sync_journey_plan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				select_journey = "sync";
				MonthYearShow();
			}
		});
		// With no extras, getExtras returns null and the resulting exception gives "". With extras
		// but no key, getString leaves add_hoc_visit null.
		try {
			Bundle extras1 = getIntent().getExtras();
			add_hoc_visit = extras1.getString("add_hoc_visit");
		} catch (Exception e) {
			add_hoc_visit = "";
		}
		ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
		if (login.size() > 0) {
			System.out.println("loginsize==" + login.size());
			try {
				server_domain = login.get(0).getServer_domain();
				protocol     = login.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}
		// Defaults are used when no service settings are stored or a value is empty.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "fieldserver.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		ArrayList<LoginDetails> login2 = dbHandler.Get_client_wise_logs();
		if (login2.size() > 0) {
			System.out.println("loginsize==" + login2.size());
			try {
				contact_validity_display_name = login2.get(0).getContact_validity_display_name();
				System.out.println("contact_validity_display_name=="+contact_validity_display_name);
				route_display_name = login2.get(0).getRoute_display_name();
				share_order_extra_value_mandatory = login2.get(0).getShare_order_extra_value_mandatory();
				System.out.println("share_order_extra_value_mandatory=="+share_order_extra_value_mandatory);
				project_api_key = login2.get(0).getProject_api_key();
				project_application_id = login2.get(0).getProject_application_id();
				project_database_url = login2.get(0).getProject_database_url();
				project_id = login2.get(0).getProject_id();
			} catch (Exception e) {
			}
		}
		// The route label falls back to "Route" only when the value is null. An empty string is
		// kept.
		if(route_display_name == null){
			route_display_name = "Route";
		}
		HashMap<String, String> user = session.getlogindetails();
		ArrayList<LoginDetails> login1 = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + login1.size());
		// Everything here sits in one try. If there is no stored login row, get(0) throws and
		// every field below keeps its previous value. For the static fields, that can be a value
		// from an earlier instance.
		try {
			kusername = login1.get(0).getUsername();
			kclientid = login1.get(0).getClientid();
			kuserid = login1.get(0).getUserid();
			System.out.println("dbuserid"+kuserid);
			khostname = login1.get(0).getHost();
			farmer_module_status = login1.get(0).getFarmer_module_status();
			firebase_database_url = login1.get(0).getFirebase_database_url();
			firebase_storage_url = login1.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
			// A null URL gets the default. An empty string is kept as it is.
			if(firebase_database_url != null){
				firebase_database_url = firebase_database_url;}else {
				firebase_database_url = "https://demo-project.firebaseio.example/";
			}
			if(firebase_storage_url != null){
				firebase_storage_url = firebase_storage_url;}else {
				firebase_storage_url = "gs://demo-project.appspot.example";
			}
			kcompanyname = login1.get(0).getKcompanyname();
			klogo = login1.get(0).getKlogo();
			kdistributor = login1.get(0).getDistributor();
			kretailor = login1.get(0).getRetailor();
			ksubretailor = login1.get(0).getSubretailor();
			knumofdealer = login1.get(0).getNumofdealer();
			actionbarcolor = login1.get(0).getActionbarcolor();
			submitcolor = login1.get(0).getSubmitbuttoncolor();
			activitybuttoncolor = login1.get(0).getActivitybuttoncolor();
			actionbartext_color = login1.get(0).getActionbarcolor_text_color();
			activitytext_color = login1.get(0).getActivitybutton_text_color();
			submittext_color = login1.get(0).getSubmit_button_text_color();
			showselfcontactsonly = login1.get(0).getShowselfcontactsonly();
			app_user_can_add_dealer = login1.get(0).getApp_user_can_add_dealer();
			app_user_can_add_dealer_employee = login1.get(0).getApp_user_can_add_dealer_employee();
			loginuserid = login1.get(0).getLoginusername();
			contact_modified_distributor = login1.get(0).getContact_modified_distributor();
			contact_modified_retailer = login1.get(0).getContact_modified_retailer();
			contact_modified_sub_retailer = login1.get(0).getContact_modified_sub_retailer();
			force_sync_contact_date = login1.get(0).getForce_sync_contact_date();
			String is_take_screen_shot = login1.get(0).getIs_take_screen_shot();
			System.out.println("app_user_can_add_dealer"+app_user_can_add_dealer+"farmer_module_status"+farmer_module_status);
			System.out.println("is_take_screen_shot"+is_take_screen_shot);
			System.out.println("app_user_can_add_dealer_employee"+app_user_can_add_dealer_employee);
			// Only "1" sets FLAG_SECURE, which blocks screenshots and screen recording of this
			// window.
			if (is_take_screen_shot != null && is_take_screen_shot.equals("1")) {
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
			}
		} catch (Exception e) {}
		ErrorMeassege("gethostname====="+khostname);
		syndate_date = user.get("synk_date_time");
		offline_online_variable = user.get("offline_online_varibale");
		is_admin_login = user.get("is_admin_login");
		employee_id = user.get("emplyoee_user_id");
		hashmap_area_string = user.get("key_hashmap_area");
		System.out.println("hashmap_area_string"+hashmap_area_string);
		System.out.println("showselfcontactsonly"+showselfcontactsonly);
		synbottomtext.setText(syndate_date);
		// The title uses the first dot-separated label of the host. For example, "abc.example.com"
		// gives "abc". A null host or an unparsable colour throws here, which skips the whole
		// action bar setup.
		try {
			String gethostname1 = khostname;
			System.out.println("khostname=="+khostname);
			String[] parts1  = gethostname1.split("\\.");
			String part1 = parts1[0];
			System.out.println("part1part1"+part1);
			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				// The "offline" title is shown unless there is a connection and the session flag
				// is exactly "true".
				if(offline_online_variable.equals("true")){
					getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
					getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">Contacts - "+part1+" - "+kusername+"</font>"));
					ErrorMeassege("getActionBar====="+"trrr");
				}else{getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
					getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">Contacts - offline-"+part1+"-"+kusername+"</font>"));}
			} else {getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
				getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">Contacts - offline-"+part1+"-"+kusername+"</font>"));}
			getActionBar().setIcon(R.drawable.dayicon);
		} catch (Exception e) {}
		ContactFilter();
		ErrorMeassege("contact_modified_distributor====="+"trrr");
		System.out.println("contact_modified_distributor="+contact_modified_distributor+contact_modified_retailer+contact_modified_sub_retailer);
		// Each of the three lists is checked separately, so the update dialog can be opened up to
		// three times.
		if(contact_modified_distributor != null){if(contact_modified_distributor.length() != 0){DailogUpdateDealer();}}
		if(contact_modified_retailer != null){if(contact_modified_retailer.length() != 0){DailogUpdateDealer();}}
		if(contact_modified_sub_retailer != null){if(contact_modified_sub_retailer.length() != 0){DailogUpdateDealer();}}
		text_emp_name_id.setText(kusername+" "+loginuserid);
		// The admin link is shown only when the session flag is "1". Null or any other value hides
		// it.
		if(is_admin_login != null){
		if (is_admin_login.equals("1")) {
			text_admin_contact.setVisibility(View.VISIBLE);
		}else{text_admin_contact.setVisibility(View.GONE);}
		}else{
			text_admin_contact.setVisibility(View.GONE);
		}
		text_admin_contact.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ContactVisitActivity.this,
						AdminUserActivity.class);
				startActivity(i);
			}
		});
		text_new_user.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent myintent = new Intent(ContactVisitActivity.this,
						ContactVisitDealerCategory.class);
				startActivity(myintent);
			}
		});
		text_advance_searh.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					dealerSearch();
				} else {

					Toast.makeText(getApplicationContext(),
							"It can not work offline mode. ", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		text_sync_contact.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn_favraite.setBackgroundResource(R.drawable.star_grey);
					Intent intent = null;
					intent = new Intent(ContactVisitActivity.this,
							SyncOfflinedataActivity.class);
					startActivity(intent);

				} else {

					Toast.makeText(getApplicationContext(),
							"It can not work offline mode.", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		btn_sink.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					// When showcontact is set, recordform is set to "0" and all local contacts are
					// deleted before the webservice call is started.
					if (showcontact != null) {
						recordform = "0";
						db = new DatabaseHandler(ContactVisitActivity.this);
						db.deleteAllContact();
						 new CallWebservice().execute();
					} else {
						Visits();
					}
				} else {
					Toast.makeText(getApplicationContext(),"It can not work in offline mode.", Toast.LENGTH_LONG).show();
				}
			}
		});
		btn_favraite.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_nearby_line.setVisibility(View.GONE);
				text_area_line.setVisibility(View.GONE);
				text_group_line.setVisibility(View.GONE);
				text_dayplan_line.setVisibility(View.GONE);
				text_star_line.setVisibility(View.VISIBLE);
				rel_bottom.setVisibility(View.VISIBLE);
				len_edt_search.setVisibility(View.VISIBLE);
				rel_monthly_view.setVisibility(View.GONE);
				rel_view_dayplan_layout.setVisibility(View.GONE);
				// favourite_value toggles between "0" and "1". The star image and list follow it:
				// the favourite list when "1", the full list when "0".
				if(favourite_value.equals("0") ){
					favourite_value = "1";
					btn_favraite.setBackgroundResource(R.drawable.star_dealer);
					Favrate_dealer();
					image_favraite.setVisibility(View.VISIBLE);
				}else{
					image_favraite.setVisibility(View.GONE);
					favourite_value = "0";
					btn_favraite.setBackgroundResource(R.drawable.star_grey);
					place();
				}
			}
		});
		text_nearby.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_nearby_line.setVisibility(View.VISIBLE);
				text_area_line.setVisibility(View.GONE);
				text_group_line.setVisibility(View.GONE);
				text_star_line.setVisibility(View.GONE);
				text_dayplan_line.setVisibility(View.GONE);
				rel_bottom.setVisibility(View.VISIBLE);
				len_edt_search.setVisibility(View.VISIBLE);
				rel_monthly_view.setVisibility(View.GONE);
				rel_view_dayplan_layout.setVisibility(View.GONE);
				// The first tap loads nearby contacts with a 2 km radius. Later taps use
				// GetNearcontactByKm with whatever km_value holds then.
				if(select_near_first_time != null){ if(select_near_first_time.equals("first")){
				km_value = 2;
				select_near_first_time = "second";
				Favrate_dealer_Near_BY();
				}else{  GetNearcontactByKm();}
				}else{ GetNearcontactByKm();}
			}
		});
		text_group_searh.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
		text_nearby_line.setVisibility(View.GONE);
		text_area_line.setVisibility(View.GONE);
		text_group_line.setVisibility(View.VISIBLE);
		text_star_line.setVisibility(View.GONE);
		text_dayplan_line.setVisibility(View.GONE);
		rel_bottom.setVisibility(View.VISIBLE);
		len_edt_search.setVisibility(View.VISIBLE);
		rel_monthly_view.setVisibility(View.GONE);
		rel_view_dayplan_layout.setVisibility(View.GONE);
				groupCategory();
			}
		});
		ArrayList area_category_array = null;
		ArrayList beat_assign_array = null;
		ErrorMeassege("GetAreaCategory====="+"trrr");
		area_category_array = dbHandler.GetAreaCategory();
		System.out.println("AreaCategoryItem=="+area_category_array.size());
		try {
			// The area tab is shown when area categories exist.
			if(area_category_array.size() > 0){ text_area.setVisibility(View.VISIBLE);
			}else{ text_area.setVisibility(View.GONE); }
		} catch (Exception e) {
		}
		ErrorMeassege("GetBeat====="+"trrr");
		beat_assign_array = dbHandler.GetBeat();
		// Beats can also turn the area tab on, but never off, so either source is enough.
		if(beat_assign_array.size() > 0){ text_area.setVisibility(View.VISIBLE); }
		text_area.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_nearby_line.setVisibility(View.GONE);
				text_area_line.setVisibility(View.VISIBLE);
				text_group_line.setVisibility(View.GONE);
				text_star_line.setVisibility(View.GONE);
				text_dayplan_line.setVisibility(View.GONE);
				rel_bottom.setVisibility(View.VISIBLE);
				len_edt_search.setVisibility(View.VISIBLE);
				rel_monthly_view.setVisibility(View.GONE);
				rel_view_dayplan_layout.setVisibility(View.GONE);
				AreaCategoryName();
			}
		});
		text_dayplan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_nearby_line.setVisibility(View.GONE);
				text_area_line.setVisibility(View.GONE);
				text_group_line.setVisibility(View.GONE);
				text_star_line.setVisibility(View.GONE);
				text_dayplan_line.setVisibility(View.VISIBLE);
				// The day plan tab hides the contact list, search box and bottom bar, and shows
				// only the monthly view.
				rel_bottom.setVisibility(View.GONE);
				len_edt_search.setVisibility(View.GONE);
				rel_view_dayplan_layout.setVisibility(View.GONE);
				linearLayout.setVisibility(View.GONE);
				relativeLayout.setVisibility(View.GONE);
				rel_monthly_view.setVisibility(View.VISIBLE);
				GetPlanDateFromDB();
			}
		});
		inputContactSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
									  int arg3) {
				// adapter_dayplan is not assigned in onCreate. While it is null, the exception is
				// swallowed and typing has no effect.
				try {
					String text = inputContactSearch.getText().toString()
							.toLowerCase(Locale.getDefault());
					adapter_dayplan.filter(text);
				} catch (Exception e) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		// The menu choice sets filter_variable, which must stay in step with the hint text for
		// each entry.
		btnSortSearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PopupMenu popup = new PopupMenu(ContactVisitActivity.this, v);
				popup.inflate(R.menu.search_menu);
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						switch (item
								.getItemId()) {
							case R.id.one:
								inputSearch.setHint("Search Name");
								filter_variable = "Search Name";
								return true;
							case R.id.two:
								inputSearch.setHint("Search Code");
								filter_variable = "Search Code";
								return true;
							case R.id.three:
								inputSearch.setHint("Search City");
								filter_variable = "Search City";
								return true;
							case R.id.four:
								inputSearch.setHint("Search Mobile");
								filter_variable = "Search Mobile";
								return true;
							default:
								return true;
						}
					}
				});
				popup.show();
			}
		});
		try {
			ErrorMeassege("timeSettingstimeSettings====="+"trrr");
			// An "auto_time" value of "0" means automatic network time is off. The user is then
			// sent to AutoUpdateDateTimeActivity, and NEW_TASK|CLEAR_TASK removes this screen from
			// the back stack.
			String timeSettings = Settings.System.getString(getContentResolver(), "auto_time");
			System.out.println("timeSettings==="+timeSettings);
			if (timeSettings != null){
				if(timeSettings.contentEquals("0")){
					System.out.println("contentEquals===");
					Intent intent = new Intent(ContactVisitActivity.this,AutoUpdateDateTimeActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
				}}
			ErrorMeassege("timeSettingstimeSettings====="+"trrr2");
		} catch (Exception e) {}
		String timeSettings = Settings.System.getString(getContentResolver(), "auto_time"); System.out.println("timeSettings==="+timeSettings);
		ErrorMeassege("timeSettings==="+timeSettings);
		if (timeSettings != null) { if(timeSettings.contentEquals("0")){
			 System.out.println("contentEquals===");
			 Intent intent = new Intent(ContactVisitActivity.this,AutoUpdateDateTimeActivity.class);
			 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			 startActivity(intent);
		 } }
		ErrorMeassege("placeplace====="+"trrr2");
		place();
		ErrorMeassege("placeAfterrr===");
		// A missing bundle or missing share_value throws and is ignored. Only exactly "1" starts
		// sharing the sales order.
		try {
			Bundle extras = getIntent().getExtras();
			share_value = extras.getString("share_value");
			category_name = extras.getString("category_name");
			subcategory_name = extras.getString("subcategory_name");
			dealer_profile_mobile = extras.getString("dealer_profile_mobile");
			dealer_profile_address = extras.getString("dealer_profile_address");
			share_productstring = extras.getString("share_productstring");
			if(share_value.equals("1")){sharesalesorderid();}
		} catch (Exception e) {}
		ErrorMeassege("force_sync_contact_date==="+force_sync_contact_date);
		// Null, empty, and the literal text "null" all mean no forced sync.
		if(force_sync_contact_date != null){if(force_sync_contact_date.length() != 0){
			if(!force_sync_contact_date.equals("null")){
				// Both dates are reduced to yyyy-MM-dd, so the time of day is ignored. A forced
				// date equal to today counts as "not before".
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				try {
					System.out.println("force_sync_contact_date="+force_sync_contact_date);
					Date date1 = formatter.parse(force_sync_contact_date);
					SimpleDateFormat formatter12 = new SimpleDateFormat(
							"yyyy-MM-dd");
					Date d = new Date();
					String formatted = formatter12.format(d);
					Date date2 = formatter.parse(formatted);
					System.out.println("date1===" + date1 + "date2==" + date2);
					// If the forced date is today or later, local contacts, retailers and
					// sub-retailers are cleared and the resync dialog is shown. A date that fails
					// to parse does nothing.
					if (date1.before(date2)) {
						System.out.println("before===");
					} else {
						System.out.println("Afterrr===");
						try {
							dbHandler.deleteAllContact();
							dbHandler.deleteAllRetailer();
							dbHandler.deleteAllSUBRetailer();
						} catch (Exception e) {
						}
						DailogReSync();
					}
				} catch (Exception e1) {}
			}}}
		// Firstplace runs whenever extras exist, even if dealer_link_type is missing, in which
		// case type is null.
		try {
			Bundle extras = getIntent().getExtras();
			dealer_link_type = extras.getString("dealer_link_type");
			type = dealer_link_type;
			Firstplace();
		} catch (Exception e) {
		}
		ErrorMeassege("getExtrasgetExtras===");
		// Beat names arrive joined by "##" and are shown comma-separated. For example, "A##B"
		// gives "A,B". A missing name throws on replace, so the area tab is not selected and no
		// beat contacts load.
		try {
			Bundle extras = getIntent().getExtras();
			String beat_assign_recid = extras.getString("beat_assign_recid");
			String beat_assign_name = extras.getString("beat_assign_name");
			beat_assign_name = beat_assign_name.replace("##", ",");
			synbottomtext.setText(beat_assign_name);
			text_nearby_line.setVisibility(View.GONE);
			text_area_line.setVisibility(View.VISIBLE);
			text_group_line.setVisibility(View.GONE);
			text_star_line.setVisibility(View.GONE);
			text_dayplan_line.setVisibility(View.GONE);
			rel_bottom.setVisibility(View.VISIBLE);
			len_edt_search.setVisibility(View.VISIBLE);
			rel_monthly_view.setVisibility(View.GONE);
			rel_view_dayplan_layout.setVisibility(View.GONE);
			GetOfflineBeatContactForFirebase(beat_assign_recid);
		} catch (Exception e) {}
		ErrorMeassege("CheckTodayDayplan===");
		// Runs last, after all tabs and lists are set up.
		CheckTodayDayplan();
	}

}
