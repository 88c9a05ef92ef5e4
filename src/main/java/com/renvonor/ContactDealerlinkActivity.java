/*
 * Lists the dealer contacts linked to one distributor or retailer, read from the local
 * dealer_table, with a text filter, an A–Z side index and a tap that opens the dealer's profile.
 * onCreate reads the link ids and dealer_link_type from the intent and the first stored login row,
 * styles the action bar, and then calls place(). place() fills rowItems from one or two SQL
 * queries and binds it to CustomBaseAdapter. The adapter keeps that same list as its visible rows,
 * plus a snapshot, and filter() rebuilds the visible list from the snapshot using the field chosen
 * in filter_variable. Most settings live in static fields, so they are shared by every instance of
 * the activity and by the anonymous listeners.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

/**
 * Activity that implements View.OnClickListener itself, so the letters added by displayIndex()
 * send their taps to onClick() below.
 */
public class ContactDealerlinkActivity extends Activity implements View.OnClickListener{
	List<NameValuePair> nameValuePairs;

	StringBuffer buffer;
	Uri imageUri;
	Dialog dialog,dialog1;

	EditText edtname,edtadress,edtmobile,edtemail,edtcode,edtcity,inputSearch;
	ListView list1,listView;
	Button btn1,btn2,btn3,btn_beatplan,btnse,btnsearch,btn_favraite,
	synbottomtext	,btn_syn_bottom,btn_sink,image_favraite;
	TextView txtcont,txtcontmob,txtdialogtitle,txtno,txttype,txtfailed,txtcity,text_new_user,text_nearby,text_advance_searh
	,text_group_searh,mytype,text_sync_contact,text_admin_contact;
	HttpClient httpclient; 
	HttpPost httppost;LinearLayout title,relist;

	ConnectionDetector  cd;

	HttpResponse response;
	/**
	 * Static fields: values such as dealername, selecttype and the k* labels persist across
	 * instances. Row clicks and getView() overwrite them as a side effect.
	 */
	private static String kusername,kuserid,khostname,myresult,knumofdealer,kproductnamedisplay,kalarm,kcompanyname,kdistributor,kretailor,ksubretailor,syndate_date
	,dealertype,statusresult,searchresult,searchmobile,klogo,add_hoc_visit,retailer_can_add,
	distributor_can_add,sub_retailer_can_add,app_user_can_add_dealer,code_validate,selecttype,
	code,type_recid,dealername,gpsasking,city_name,Selectedcode,showcontact,type,
	address,mobile_number,dealer_retailer_list,dealer_sub_retailer_list,is_admin_login;


	double latitude; 

	private Bitmap bitmap;
	private static String kstarthour,kstartminute,kstophour,kstopminute,kinterval,firebase_database_url,
			kclientid,actionbarcolor,activitybuttoncolor,submitcolor,lat,longe,
			actionbartext_color,activitytext_color,submittext_color,showselfcontactsonly;

	RadioButton rbexist, rbnews, rbother;
	CustomBaseAdapter adapter;
	/**
	 * Filled from the intent extras in onCreate. The loops in place() may overwrite them with
	 * values from the rows they read.
	 */
	private static String retailer_link_recid,distributor_link_recid,dealer_link_type,dealer_list;
	RelativeLayout relativeLayout;
	LinearLayout linear1,lineargps,linearradio,rel,relno,linearLayout;
	SessionManager  session;
	DatabaseHandler db;
	private static String productresult,status,kproductgroup,kproductgroupdisplayname,kproductcategory,
			kproductsubcategory,kproductdescription,searchname,searchaddress,searchcity,
			searchemail,firebase_storage_url,kproductkeyword,share_value,share_productstring,
			offline_online_variable,filter_variable;
	private static Boolean validatecodeflag=false;
	String locationpic,recordform="",favourite_value="0";
	ProgressDialog prg,prgDialog;
	private static String kvisitstatus;
	private  static  final int PICK_LOCATION =1;
	/**
	 * The same list object is passed to CustomBaseAdapter as its gridItems. Clearing or refilling
	 * it here changes what the ListView shows.
	 */
	List<SearchItem> rowItems;
	double longitude,meter1;
	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;

	Location location; // location
	Boolean isInternetPresent = false;

	/**
	 * The letters A to Z, filled in place(). They become the keys of mapIndex and the side index
	 * labels.
	 */
	ArrayList<String> Alphabetical;
	final Context context = this;
	final CharSequence[] items = { "With Pic", "Without Pic"};
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	AlertDialog levelDialog;
	/**
	 * Maps each first letter to its position in the letter list. A LinkedHashMap keeps insertion
	 * order, so the side index shows the letters in the order they were added.
	 */
	Map<String, Integer> mapIndex;
	// Declaring member variables for location fetching
	protected LocationManager locationManager;
	private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000; 
	private GoogleApiClient mGoogleApiClient;	
	private Location mLastLocation;
	private LocationRequest mLocationRequest;
	private PendingIntent pendingIntent;
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	// Location Updates Intervals
	private long UPDATE_INTERVAL = 30000; /* 30 secs */
	private long FASTEST_INTERVAL = 6000; /* 6 secs */
	
	@SuppressLint({ "NewApi", "SimpleDateFormat" }) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_visit);
		// Keeps the soft keyboard closed when the screen opens, even though the search EditText is
		// present.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		cd = new ConnectionDetector(getApplicationContext());
		session= new SessionManager(getApplicationContext());
		dealer_list="false";
		dealer_retailer_list="false";
		dealer_sub_retailer_list="false";
		// Must match one of the four strings that filter() compares against. Any other value makes
		// a non-empty search show no rows.
		filter_variable="Search Name";
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);
		
		
		// Locate the listview
		listView = (ListView) findViewById(R.id.list_contact);
		text_new_user = (TextView) findViewById(R.id.text);

		text_advance_searh = (TextView) findViewById(R.id.text1);
		linearLayout = (LinearLayout) findViewById(R.id.liner);
		LinearLayout relative = (LinearLayout) findViewById(R.id.relative);
		relativeLayout = (RelativeLayout) findViewById(R.id.relative_id);
		btn_sink = (Button) findViewById(R.id.sink_id);
		inputSearch = (EditText) findViewById(R.id.inputSearch);

		text_group_searh = (TextView) findViewById(R.id.text2);
		text_sync_contact = (TextView) findViewById(R.id.text3);
		btn_syn_bottom = (Button) findViewById(R.id.synbottom);
		synbottomtext = (Button) findViewById(R.id.synbottomtext);
		btn_favraite = (Button) findViewById(R.id.btn_favraite);
		
		final Button button1 = (Button) findViewById(R.id.btnSelect_search);
		image_favraite = (Button) findViewById(R.id.image_favraite);
		text_nearby = (TextView) findViewById(R.id.text_nearby);
		text_admin_contact= (TextView) findViewById(R.id.text_admin_contact);


		 // If the intent has no extras, getExtras() returns null and the exception is swallowed,
		 // so the static fields keep earlier values. place() calls equals() on dealer_link_type,
		 // so that field must be set by this point.
		 try {
			 dealername = this.getIntent().getExtras().getString("dealername");
			 retailer_link_recid=this.getIntent().getExtras().getString("retailer_link_recid");
			 
			 distributor_link_recid=this.getIntent().getExtras().getString("distributor_link_recid");
			 dealer_link_type=this.getIntent().getExtras().getString("dealer_link_type");
			 

			 System.out.println("retailer_link_recid==="+retailer_link_recid+                 
             "dealer_link_type="+dealer_link_type);
			 System.out.println("distributor_link_recid==="+distributor_link_recid);


		 }catch (Exception e){
	    	  System.out.println("Exception===");}

		relative.setVisibility(View.GONE);
		
		HashMap<String, String> user = session.getlogindetails();	
		// Only the first login row is used. If the table is empty, get(0) throws inside the try
		// and every field below keeps its previous static value.
		ArrayList<LoginDetails> data=dbHandler.Getlogindetails();
		System.out.println("loginsize=="+data.size());
		try {
			kusername=data.get(0).getUsername();
			kclientid=data.get(0).getClientid();
			kuserid=data.get(0).getUserid();
			System.out.println("dbuserid"+kuserid);
			khostname=data.get(0).getHost();
			firebase_database_url=data.get(0).getFirebase_database_url();
			firebase_storage_url=data.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
			// Missing Firebase URLs fall back to fixed default strings, so later code never sees
			// null for these two fields.
			if(firebase_database_url==null)
			{
				firebase_database_url="https://your-project-id.firebaseio.com/";
			}
			if(firebase_storage_url==null)
			{
				firebase_storage_url="gs://your-project-id.appspot.com";
			}

			kcompanyname = data.get(0).getKcompanyname();
			 klogo = data.get(0).getKlogo();
			kdistributor=data.get(0).getDistributor();
			kretailor=data.get(0).getRetailor();
			ksubretailor=data.get(0).getSubretailor();
			knumofdealer=data.get(0).getNumofdealer();
			actionbarcolor=data.get(0).getActionbarcolor();
			submitcolor=data.get(0).getSubmitbuttoncolor();
			activitybuttoncolor=data.get(0).getActivitybuttoncolor();
			actionbartext_color=data.get(0).getActionbarcolor_text_color();
			activitytext_color=data.get(0).getActivitybutton_text_color();
			submittext_color=data.get(0).getSubmit_button_text_color();
			showselfcontactsonly=data.get(0).getShowselfcontactsonly();
			app_user_can_add_dealer=data.get(0).getApp_user_can_add_dealer();
			System.out.println("app_user_can_add_dealer"+app_user_can_add_dealer);
			System.out.println("dbkhostname"+khostname);
			
			
			
		} catch (Exception e) {}

		// Values from the session map. A missing key gives null, and the equals() call on
		// offline_online_variable below then throws and is caught.
		syndate_date=user.get("synk_date_time");
		offline_online_variable=user.get("offline_online_varibale");
		is_admin_login=user. get("is_admin_login");
		

		System.out.println("showselfcontactsonly"+showselfcontactsonly);
		synbottomtext.setText(syndate_date);
		// Any failure in this block (null host, null flag, or a colour string that
		// Color.parseColor rejects) skips both the action bar colour and the title.
		try{
		// Takes the first dot-separated label of the host, e.g. "a.b.c" gives "a". That label goes
		// into the title between "Contacts" and the dealer name.
		String part1[] = khostname.split("\\.");
		String part1part1=part1[0];
		System.out.println("part1part1"+part1part1);
		isInternetPresent = cd.isConnectingToInternet();
		if(isInternetPresent)
		{
			// The title says "offline" unless there is a connection and the session flag is
			// exactly "true".
			if(offline_online_variable.equals("true"))
			{
				getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
				getActionBar().setTitle(  
						Html.fromHtml("<font color="+actionbartext_color+">Contacts-"+part1part1+"-"+  
								dealername+"</font>"));
			}else
			{
				getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
				getActionBar().setTitle(  
						Html.fromHtml("<font color="+actionbartext_color+">Contacts - offline-"+part1part1+"-"+  
								dealername+"</font>"));
			}

		}else
		{
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
			getActionBar().setTitle(  
					Html.fromHtml("<font color="+actionbartext_color+">Contacts - offline-"+part1part1+"-"+  
							dealername+"</font>"));
		}
		}catch(Exception e){}

		// The popup lets the user pick which field the search box matches. Each item sets both the
		// hint and filter_variable. Text already typed is only refiltered on the next edit.
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {

				PopupMenu popup = new PopupMenu(ContactDealerlinkActivity.this, v);
				popup.inflate(R.menu.search_menu);
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem v) {

						switch (v.getItemId()) {
						case R.id.one:
							inputSearch.setHint("Search Name");

							filter_variable="Search Name";
							return true;

						case R.id.two:

							inputSearch.setHint("Search Code");
							filter_variable="Search Code";
							return true;

						case R.id.three:

							inputSearch.setHint("Search City");
							filter_variable="Search City";
							return true;
						case R.id.four:

							inputSearch.setHint("Search Mobile");
							filter_variable="Search Mobile";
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
			// Reads the global AUTO_TIME key. The value "0" means automatic time is off, and the
			// app then moves to AutoUpdateDateTimeActivity in a fresh task. A null value, for
			// example when the lookup fails, leaves the screen as it is.
			String timeSettings = Settings.System.getString(getContentResolver(), Settings.Global.AUTO_TIME);
			System.out.println("timeSettings==="+timeSettings);
			if(timeSettings != null && timeSettings.contentEquals("0")){
				System.out.println("contentEquals===");
				Intent pnl = new Intent(this, AutoUpdateDateTimeActivity.class);
				pnl.setFlags(pnl.FLAG_ACTIVITY_NEW_TASK | pnl.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(pnl);
			}
		}catch (Exception e){}
		// Still runs after the redirect above, because startActivity only schedules the new
		// activity.
		place();
		
	
	}


	/**
	 * Builds the list rows and the UI state from the local tables according to dealer_link_type.
	 * For "RETAILER" it runs one query on distributor_link_recid. For "SUB-RETAILER" it queries
	 * distributor_link_recid and then retailer_link_recid. Any other type adds no rows.
	 */
	@SuppressLint("ClickableViewAccessibility") public void place(){
		Alphabetical=new ArrayList<String>();
		Alphabetical.add("A");
		Alphabetical.add("B");
		Alphabetical.add("C");		
		Alphabetical.add("D");
		Alphabetical.add("E");
		Alphabetical.add("F");
		Alphabetical.add("G");
		Alphabetical.add("H");
		Alphabetical.add("I");
		Alphabetical.add("J");
		Alphabetical.add("K");
		Alphabetical.add("L");
		Alphabetical.add("M");
		Alphabetical.add("N");
		Alphabetical.add("O");
		Alphabetical.add("P");
		Alphabetical.add("Q");
		Alphabetical.add("R");
		Alphabetical.add("S");
		Alphabetical.add("T");
		Alphabetical.add("U");
		Alphabetical.add("V");
		Alphabetical.add("W");
		Alphabetical.add("X");
		Alphabetical.add("Y");
		Alphabetical.add("Z");

		db = new DatabaseHandler(ContactDealerlinkActivity.this);
		rowItems = new ArrayList<SearchItem>();
		// Only the size of record1 is used, to decide whether the retailer query runs. The
		// Get_SUB_REATILER() result is discarded.
		List<Retailerdeatiles> record1 = db.Get_REATILER();
		db.Get_SUB_REATILER();
		
		if(dealer_link_type.equals("RETAILER"))
		{
			ArrayList<Dealerdeatiles> recorddealer = db.Get_DEALER();
			// Get_DEALER() only decides whether any dealer table data exists. The rows shown come
			// from the filtered query below.
			if(recorddealer.size()>0)
			{
				System.out.println("dealerdealer=");
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				dealer_list="false";
				
				try{
					String countQuery = "SELECT  * FROM dealer_table WHERE dealer_type_recidd=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					// String.valueOf turns a null id into the text "null", not SQL NULL. The bound
					// argument then matches only rows that literally hold that text.
					Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(distributor_link_recid)});
					System.out.println("SQLiteDatabase" );
					System.out.println("cursor"+cursor.getCount());
					if (cursor.moveToFirst()) {
						do {
							System.out.println("moveToFirst" );
							// The parsed value is discarded. Its only effect is to throw when
							// column 0 is not an integer, which jumps to the catch and keeps only
							// the rows added so far.
							Integer.parseInt(cursor.getString(0));
							String name = cursor.getString(1);	
							System.out.println("uuuuudealertname"+name);
							String code = cursor.getString(2);
							String address = cursor.getString(3);
							dealertype = cursor.getString(4);
							String gpsasking=cursor.getString(5);
							String mobile=cursor.getString(6);
							String city=cursor.getString(7);
							String contact_person=cursor.getString(8);
							String dealer_latitude=cursor.getString(9);
							String dealer_longitude=cursor.getString(10);
							String dealer_favourite=cursor.getString(11);
							String dealer_branch_recid=cursor.getString(12);
							String dealer_region_recid=cursor.getString(13);
							String dealer_nic_name=cursor.getString(14);
							String dealer_category_type=cursor.getString(15);
							// Columns 16, 17 and 19 are not read. The indexes assume the column
							// order of dealer_table.
							String dealer_helpdesk_staff=cursor.getString(18);
							String dealer_account_id=cursor.getString(20);
							 // These assignments overwrite the static link ids. After the loop
							 // they hold the last row's columns 21 and 22, not the intent values.
							 retailer_link_recid=cursor.getString(21);
							 distributor_link_recid=cursor.getString(22);
							String sub_retailer_recid=cursor.getString(23);
							
							
							
							SearchItem rowItem = new SearchItem(name, code,address,dealertype,gpsasking,mobile,city,contact_person,dealer_latitude,
									dealer_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid,dealer_nic_name,dealer_category_type,
									"NA",dealer_account_id,retailer_link_recid,
									distributor_link_recid,distributor_link_recid,sub_retailer_recid,"",dealer_helpdesk_staff);
							rowItems.add(rowItem);
							

							// A type outside these three leaves selecttype at its previous value.
							if(dealertype.equals("DISTRIBUTOR")){
								selecttype=kdistributor;
							}else if(dealertype.equals("RETAILER")){
								selecttype=kretailor;

							}else  if(dealertype.equals("SUB-RETAILER")){
								selecttype=ksubretailor;
							}


						} while (cursor.moveToNext());

					}
					db.close();
					cursor.close();
				}catch (Exception e){
					System.out.println("catchcatch==");}
		}else
		{
			// Marks the dealer list as empty. In this branch the other two flags stay at the
			// "false" that onCreate set, so the empty-state layout below is not chosen.
			dealer_list="true";
		}
	}

		if(dealer_link_type.equals("SUB-RETAILER"))
		{
			ArrayList<Dealerdeatiles> recorddealer = db.Get_DEALER();
			if(recorddealer.size()>0)
			{
				System.out.println("dealerdealer=");
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				dealer_list="false";

				try{
					String countQuery = "SELECT  * FROM dealer_table WHERE dealer_type_recidd=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(distributor_link_recid)});
					System.out.println("SQLiteDatabase" );
					System.out.println("cursor"+cursor.getCount());
					if (cursor.moveToFirst()) {
						do {
							System.out.println("moveToFirst" );
							Integer.parseInt(cursor.getString(0));
							String name = cursor.getString(1);	
							System.out.println("uuuuudealertname"+name);
							String code = cursor.getString(2);
							String address = cursor.getString(3);
							dealertype = cursor.getString(4);
							String gpsasking=cursor.getString(5);
							String mobile=cursor.getString(6);
							String city=cursor.getString(7);
							String contact_person=cursor.getString(8);
							String dealer_latitude=cursor.getString(9);
							String dealer_longitude=cursor.getString(10);
							String dealer_favourite=cursor.getString(11);
							String dealer_branch_recid=cursor.getString(12);
							String dealer_region_recid=cursor.getString(13);
							String dealer_nic_name=cursor.getString(14);
							String dealer_category_type=cursor.getString(15);
							String dealer_helpdesk_staff=cursor.getString(18);
							String dealer_account_id=cursor.getString(20);
							String retailer_link_recid=cursor.getString(21);
							// Unlike the retailer id, the static distributor id is overwritten
							// here by each row. It ends up holding the last row's column 22.
							distributor_link_recid=cursor.getString(22);
							String sub_retailer_recid=cursor.getString(23);
							
							
							
							SearchItem rowItem = new SearchItem(name, code,address,dealertype,gpsasking,mobile,city,contact_person,dealer_latitude,
									dealer_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid,dealer_nic_name,dealer_category_type,
									"NA",dealer_account_id,retailer_link_recid,
									distributor_link_recid,distributor_link_recid,sub_retailer_recid,"",dealer_helpdesk_staff);
							rowItems.add(rowItem);
							

							if(dealertype.equals("DISTRIBUTOR")){
								selecttype=kdistributor;
							}else if(dealertype.equals("RETAILER")){
								selecttype=kretailor;

							}else  if(dealertype.equals("SUB-RETAILER")){
								selecttype=ksubretailor;
							}


						} while (cursor.moveToNext());

					}
					db.close();
					cursor.close();
				}catch (Exception e){
					System.out.println("catchcatch==");}
			}else
			{
				dealer_list="true";
			}
			// The retailer query below uses retailer_link_recid as the intent set it, since the
			// loop above reads column 21 into a local. The two queries must
			// stay in this order.
			if(record1.size()>0)
			{
				System.out.println("retailerre===");
				dealer_retailer_list="false";
				linearLayout.setVisibility(View.VISIBLE);

				relativeLayout.setVisibility(View.GONE);

				try{
					String countQuery = "SELECT  * FROM dealer_table WHERE dealer_type_recidd=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					// Queries again with the retailer id. Matching rows are appended after the
					// distributor rows from the first query, so the list keeps the two groups in
					// query order.
					Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(retailer_link_recid)});
					System.out.println("SQLiteDatabase" );
					System.out.println("cursor"+cursor.getCount());
					if (cursor.moveToFirst()) {
						do {
							System.out.println("moveToFirst" );
							Integer.parseInt(cursor.getString(0));
							String name = cursor.getString(1);	
							System.out.println("uuuuudealertname"+name);
							String code = cursor.getString(2);
							String address = cursor.getString(3);
							String dealertype = cursor.getString(4);
							String gpsasking=cursor.getString(5);
							String mobile=cursor.getString(6);
							String city=cursor.getString(7);
							String contact_person=cursor.getString(8);
							String dealer_latitude=cursor.getString(9);
							String dealer_longitude=cursor.getString(10);
							String dealer_favourite=cursor.getString(11);
							String dealer_branch_recid=cursor.getString(12);
							String dealer_region_recid=cursor.getString(13);
							String dealer_nic_name=cursor.getString(14);
							String dealer_category_type=cursor.getString(15);
							String dealer_helpdesk_staff=cursor.getString(18);
							String dealer_account_id=cursor.getString(20);
							 retailer_link_recid=cursor.getString(21);
							 distributor_link_recid=cursor.getString(22);
							String sub_retailer_recid=cursor.getString(23);
							
							
							
							SearchItem rowItem = new SearchItem(name, code,address,dealertype,gpsasking,mobile,city,contact_person,dealer_latitude,
									dealer_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid,dealer_nic_name,dealer_category_type,
									"NA",dealer_account_id,retailer_link_recid,
									distributor_link_recid,distributor_link_recid,sub_retailer_recid,"",dealer_helpdesk_staff);
							rowItems.add(rowItem);
							

							if(dealertype.equals("DISTRIBUTOR")){
								selecttype=kdistributor;
							}else if(dealertype.equals("RETAILER")){
								selecttype=kretailor;

							}else  if(dealertype.equals("SUB-RETAILER")){
								selecttype=ksubretailor;
							}


						} while (cursor.moveToNext());

					}
					db.close();
					cursor.close();
				}catch (Exception e){
					System.out.println("catchcatch==");}
			}else
			{
				// No retailer data marks both the retailer and sub-retailer lists empty. Together
				// with an empty dealer table, this switches to the empty-state layout.
				dealer_retailer_list="true";
				dealer_sub_retailer_list="true";
			}
		}
		// The empty layout needs all three flags to be "true". With the flags reset by onCreate,
		// that happens only on the SUB-RETAILER path when both Get_DEALER() and Get_REATILER()
		// return nothing.
		if(dealer_list.equals("true") && dealer_retailer_list.equals("true") && dealer_sub_retailer_list.equals("true"))
		{

			relativeLayout.setVisibility(View.VISIBLE);
			linearLayout.setVisibility(View.GONE);
			btn_syn_bottom.setText("");
			System.out.println("setVisibility==no");
		}else
		{

			relativeLayout.setVisibility(View.GONE);
			linearLayout.setVisibility(View.VISIBLE);
			System.out.println("setVisibility==yes");
		}

		// Closes the DatabaseHandler created at the top of this method. The SQLiteDatabase
		// variables named db inside the try blocks shadow it only within those blocks.
		db.close();


		// The adapter copies rowItems into its snapshot at this moment, so later searches only see
		// rows loaded before this line.
		adapter = new CustomBaseAdapter(ContactDealerlinkActivity.this, rowItems);

		// Binds the Adapter to the ListView
		listView.setAdapter(adapter);


		// getIndexList must run before displayIndex, which reads mapIndex.
		getIndexList(Alphabetical);
		displayIndex();



		// Each edit lower-cases the box's current text and refilters from the adapter's snapshot.
		// It also clears the text on btn_syn_bottom.
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
				// When user changed the Text
				String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
				adapter.filter(text);
				btn_syn_bottom.setText("");
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {

			}


			@Override
			public void afterTextChanged(Editable arg0) {

			}


		});


	}


	/**
	 * Returns to ContactVisitActivity, carrying dealer_link_type back as an extra.
	 * super.onBackPressed() is not called, so this activity is not finished by the default back
	 * handling.
	 */
	public void onBackPressed() {
		Intent pnl = new Intent(ContactDealerlinkActivity.this, ContactVisitActivity.class);
		pnl.putExtra("dealer_link_type", dealer_link_type);
		startActivity(pnl);
		pnl.setFlags(pnl.FLAG_ACTIVITY_NEW_TASK | pnl.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(pnl);
	}
	/**
	 * Records the first position of each first letter. For the A–Z list this gives A→0 up to Z→25.
	 * A repeated letter keeps its earliest position. These positions refer to the letter list, not
	 * to rowItems.
	 */
	private void getIndexList(ArrayList<String> size) {
		mapIndex = new LinkedHashMap<String, Integer>();
		for (int p =0;p<size.size();p++) {
			String fruit=size.get(p).toString();
			System.out.println("fruit"+fruit);
			String index = fruit.substring(0, 1);

			if (mapIndex.get(index) == null)
				mapIndex.put(index, p);
		}
	}


	/**
	 * Adds one inflated side_index_item per key, with this activity as the click listener. Each
	 * call appends again, so calling it twice would duplicate the letters.
	 */
	private void displayIndex() {
		LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);

		TextView textView;
		List<String> indexList = new ArrayList<String>(mapIndex.keySet());
		System.out.println("indexList" + indexList);
		for (String index : indexList) {
			textView = (TextView) getLayoutInflater().inflate(
					R.layout.side_index_item, null);
			textView.setText(index);
			textView.setOnClickListener(this);
			indexLayout.addView(textView);
		}
	}

	/**
	 * Assumes the clicked view is a TextView, which holds for the letters added by displayIndex().
	 */
	public void onClick(View view) {
		TextView selectedIndex = (TextView) view;
		// Scrolls to the first row whose name starts with the letter, if there is one.
		String getfirstcharacter=String.valueOf(selectedIndex.getText());
		for (int i = 0; i < rowItems.size(); i++) {
			String rowName = rowItems.get(i).getName1();
			// Names are upper-cased with the English locale, so "apple" matches the letter "A".
			// The search runs over the current, possibly filtered rowItems, so the index matches
			// what the ListView shows.
			if (rowName != null && rowName.toUpperCase(Locale.ENGLISH).startsWith(getfirstcharacter)) {
				listView.setSelection(i);
				break;
			}
		}

		System.out.println("firstletter"+getfirstcharacter);

		Toast toast = new Toast(ContactDealerlinkActivity.this);

		ImageView view1 = new ImageView(ContactDealerlinkActivity.this);

		// Every letter toast uses the colour for index 0, so all toasts share one colour.
		int color1 = ColorGenerator.MATERIAL.getColor(0);

		RectTextDrawale drawable1 = RectTextDrawale.builder().buildRound(getfirstcharacter, color1);
		view1.setImageDrawable(drawable1);
		toast.setView(view1);


		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * Adapter over a list it shares with the activity. gridItems is the visible list and arraylist
	 * is the snapshot taken at construction, which filter() copies from.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public class CustomBaseAdapter extends BaseAdapter {
		TextView txtcode;
		TextView txtemail;
		TextView txtmobile;
		TextView txtname;
		Context context;
		List<SearchItem> gridItems;
		private ArrayList<SearchItem> arraylist;

		public CustomBaseAdapter(Context context, List<SearchItem> gridItems) {
			this.context = context;
			this.gridItems = gridItems;
			this.arraylist = new ArrayList<SearchItem>();
			this.arraylist.addAll(gridItems);
		}

		@Override
		public int getCount() {
			return gridItems.size();
		}


		@Override
		public Object getItem(int position) {
			return gridItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Returns the first index holding an item equal to the one at this position. That is
			// the position itself unless an equal item appears earlier.
			return gridItems.indexOf(getItem(position));
		}

		@SuppressLint("InflateParams") @Override
		public View getView(final int positionlist, View convertView, ViewGroup parent) {

			final SearchItem gridItem = (SearchItem) getItem(positionlist);

			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			ViewHolder viewHolder;

			// Views are inflated only when none is recycled. image_plus is hidden once here and
			// never shown again by this code.
			if (convertView == null) {

				convertView = mInflater.inflate(
						R.layout.contact_visit_item, null);
				viewHolder = new ViewHolder();
				viewHolder.txtname = (TextView) convertView
						.findViewById(R.id.textname);
				viewHolder.textViewcity = (TextView) convertView
						.findViewById(R.id.textViewcity);
				viewHolder.textViewdist = (TextView) convertView
						.findViewById(R.id.textViewdist);

				viewHolder.textNickname = (TextView) convertView
						.findViewById(R.id.textNickname);

				viewHolder.image = (ImageView) convertView
						.findViewById(R.id.image);
				viewHolder.image_favrate=(ImageView) convertView
						.findViewById(R.id.image_favrate);

				viewHolder.text_km=(TextView) convertView
						.findViewById(R.id.text_km);
				viewHolder.text_category_name=(TextView) convertView
						.findViewById(R.id.text_category_name);
				viewHolder.image_location=(ImageView) convertView
						.findViewById(R.id.image_location);
				viewHolder.image_plus=(ImageView) convertView
						.findViewById(R.id.image_plus);
				viewHolder.image_plus.setVisibility(View.GONE);

				convertView.setTag(viewHolder);

			}else 
				viewHolder = (ViewHolder) convertView.getTag();
			final String names=gridItem.getName1();
			String code=gridItem.getCode1();
			String city=gridItem.getCity1();	
			String dealer_type=gridItem.getDealer_type();
			final String dealer_favourite=gridItem.getDealer_favourite();
			final String  dealer_latitude=gridItem.getDealer_latitude();
			String category=gridItem.getDealer_category_type();
			final String dealer_nickname=gridItem.getDealer_nic_name();
			String retailer_link_recid=gridItem.getRetailer_link_recid();
			String distributor_link_recid=gridItem.getDistributor_link_recid();
			System.out.println("retailer_link_recid=="+retailer_link_recid+        
             "distributor_link_recid="+distributor_link_recid);
			System.out.println("dealer_category_type==="+category+        
             "dealer_nickname="+dealer_nickname);
			System.out.println("coustmerdealer_latitude"+dealer_latitude+"name"+names);
			// Sets a first visibility for the location icon. The distance block below overrides it
			// whenever the row has a non-null distance value, or none at all.
			if("NA".equals(dealer_latitude))
			{
				System.out.println("namename"+dealer_latitude+"name"+names);
				viewHolder.image_location.setVisibility(View.GONE);
			}else
			{
				viewHolder.image_location.setVisibility(View.VISIBLE);
			}
			if(dealer_nickname!=null)
			{
				if("NA".equals(dealer_nickname))
				{
					viewHolder.textNickname.setVisibility(View.GONE);
				}else if("0".equals(dealer_nickname))
				{
					viewHolder.textNickname.setVisibility(View.GONE);
				}
				else
				{
					viewHolder.textNickname.setVisibility(View.VISIBLE);
					viewHolder.textNickname.setText(dealer_nickname);
				}
			}else
			{
				viewHolder.textNickname.setVisibility(View.GONE);
			}
			System.out.println("dealer_category_type"+category);
			if(category!=null)
			{
				try
				{
					if("NA".equals(category))
					{
						System.out.println("namename"+dealer_latitude+"name"+names);
						viewHolder.text_category_name.setVisibility(View.GONE);
					}else if(category.equals(""))
					{
						viewHolder.text_category_name.setVisibility(View.GONE);
					}else
					{
						viewHolder.text_category_name.setVisibility(View.VISIBLE);
						viewHolder.text_category_name.setText(category);
					}
				}catch(Exception e){}

			}
			try
			{	
				System.out.println("distance_away_away=="+gridItem.getDealer_distane_away());
				if(gridItem.getDealer_distane_away()!=null)
				{
					if("NA".equals(gridItem.getDealer_distane_away()))
					{
						viewHolder.image_location.setVisibility(View.GONE);
						viewHolder.text_km.setVisibility(View.GONE);
					}else
					{
						viewHolder.image_location.setVisibility(View.VISIBLE);
						viewHolder.text_km.setVisibility(View.VISIBLE);
						// The distance is shown as stored, followed by " Km away".
						viewHolder.text_km.setText(gridItem.getDealer_distane_away()+" Km away");
						viewHolder.text_km.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								try
								{
									double dlat=Double.parseDouble(gridItem.getDealer_latitude());
									double dlong=Double.parseDouble(gridItem.getDealer_longitude());
									// Locale.ENGLISH forces a dot as the decimal separator. For
									// example, 12.5 and 77.25 become "geo:12.500000,77.250000".
									// Coordinates that cannot be parsed make the tap do nothing.
									String format = "geo:%f,%f";
									String data =String.format(Locale.ENGLISH,
											format, dlat,dlong);
									
									Intent i = new Intent(android.content.Intent.ACTION_VIEW,
											Uri.parse(data));
									context.startActivity(i);
									
								}catch(Exception e){}
							}
						});
					}
		}else
		{
			viewHolder.image_location.setVisibility(View.GONE);
			viewHolder.text_km.setVisibility(View.GONE);
		}
	}catch(Exception e)
	{

		System.out.println("distance_away_away==Exception");
	}
			try
			{
				// Only the value "1" shows the favourite icon. A null value throws inside the try,
				// so the icon keeps whatever visibility the recycled view had.
				if("NA".equals	(dealer_favourite))
				{
					viewHolder.image_favrate.setVisibility(View.GONE);
				}else if(dealer_favourite.equals("1"))
				{
					viewHolder.image_favrate.setVisibility(View.VISIBLE);
				}else
				{
					viewHolder.image_favrate.setVisibility(View.GONE);
				}
			}catch(Exception e)
			{

			}


			// Writes the shared static selecttype. A type outside these three reuses the label
			// from whichever row set it last.
			if(dealer_type.equals("DISTRIBUTOR")){
				selecttype=kdistributor;
			}else if(dealer_type.equals("RETAILER")){
				selecttype=kretailor;

			}else  if(dealer_type.equals("SUB-RETAILER")){
				selecttype=ksubretailor;
			}


			// Joins the configured type label and the dealer code. A label "Retailer" with code
			// "R12" shows "Retailer, R12".
			String mobileadress=selecttype+", "+code;
			viewHolder.textViewdist.setText(mobileadress);

			// A row named "NA" keeps the name text and avatar from the recycled view, because
			// neither is reset here.
			if(!"NA".equals(names))
			{
				viewHolder.txtname.setText(names);


				// The avatar is the first character of the name, drawn on a rounded shape. Its
				// colour comes from ColorGenerator for this row's item object.
				final String x=String.valueOf(gridItem.getName1().charAt(0));

				final int color2 = ColorGenerator.MATERIAL.getColor(getItem(positionlist));

				final RectTextDrawale drawable2 = RectTextDrawale.builder().buildRound(x, color2);

				System.out.println("blankkk");     //user image
				viewHolder.image.setImageDrawable(drawable2);
			}




			if("NA".equals(city))
			{
				viewHolder.textViewcity.setText("");

			}else
			{
				viewHolder.textViewcity.setText(city);
			}

			// Tapping a row copies its fields into the static fields and opens
			// DealerProfileActivity for that dealer.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					code_validate = gridItem.getCode1();
					dealername= gridItem.getName1();
					dealertype= gridItem.getDealer_type();
					gpsasking= gridItem.getAsk_for_gps();
					type_recid= gridItem.getDealer_type_recid();
					address = gridItem.getDealer_contact_adress();
					mobile_number= gridItem.getDealer_mobile();
					city_name= gridItem.getCity1();
					String getContactperson1= gridItem.getDealer_contact_person();
					String dealer_latitude= gridItem.getDealer_latitude();
					String dealer_longitude= gridItem.getDealer_longitude();
					String dealer_favourite= gridItem.getDealer_favourite();
					String dealer_branch_recid= gridItem.getDealer_branch_recid();
					String dealer_region_recid= gridItem.getDealer_region_recid();
					String dealer_category_type= gridItem.getDealer_category_type();
					System.out.println("dealer_category_type="+dealer_category_type);
					System.out.println("adressadress===="+address);
					System.out.println("mobile_number===="+mobile_number);
					System.out.println("getContactperson1="+getContactperson1);

					if(dealertype.equals("DISTRIBUTOR")){
						selecttype=kdistributor;
					}else if(dealertype.equals("RETAILER")){
						selecttype=kretailor;
					}else  if(dealertype.equals("SUB-RETAILER")){
						selecttype=ksubretailor;
					}

					// A fresh random id is created on every tap and passed on as
					// new_user_unique_id.
					String new_user_unique_id = UUID.randomUUID().toString();
					Intent pnl = new Intent(ContactDealerlinkActivity.this, DealerProfileActivity.class);

					pnl.putExtra("keydealercode", code_validate);
					pnl.putExtra("keytype", selecttype);
					pnl.putExtra("keytyperecid", type_recid);
					pnl.putExtra("keydealername", dealername);
					pnl.putExtra("keygpsasking", gpsasking);
					pnl.putExtra("address", address);
					pnl.putExtra("mobile_number", mobile_number);
					pnl.putExtra("new_user_unique_id", new_user_unique_id);
					pnl.putExtra("lattitude", dealer_latitude);
					pnl.putExtra("longitude", dealer_longitude);
					pnl.putExtra("favourite_dealer", dealer_favourite);
					pnl.putExtra("dealer_branch_recid", dealer_branch_recid);
					pnl.putExtra("dealer_region_recid", dealer_region_recid);
					pnl.putExtra("dealer_city", city_name);
					pnl.putExtra("candition_value","0");
					pnl.putExtra("add_hoc_visit",add_hoc_visit);
					pnl.putExtra("dealer_category_type",dealer_category_type);

					// NEW_TASK together with CLEAR_TASK starts the profile screen in a cleared
					// task, so this list is not left behind it.
					pnl.setFlags(pnl.FLAG_ACTIVITY_NEW_TASK | pnl.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(pnl);
				}
			});



			return convertView;
		}
		// Caches the child views of a row inside its tag, so recycled rows skip findViewById.
		private class ViewHolder {
			TextView txtcode;
			ImageView image;
			ImageView image_favrate;
			ImageView image_location;
			ImageView image_plus;
			TextView textNickname;
			TextView txtmobile;
			TextView txtname;
			TextView txtcity;
			TextView textViewdist;
			TextView textViewcity;
			TextView text_category_name;
			TextView text_km;
			RadioButton rb1;
		}

		// Rebuilds the shared rowItems list from the snapshot. A row matches when the field chosen
		// by filter_variable contains the text, ignoring case. If any row has a null field, the
		// exception is swallowed and only the rows matched before it are shown.
		public void filter(String charText) {
			try
			{

			charText = charText.toLowerCase(Locale.getDefault());
			System.out.println("charText=="+charText);
			// Clearing rowItems also clears gridItems, since both names refer to one list. The
			// loop then refills that list from the snapshot in its original order.
			rowItems.clear();
			
			// An empty query restores every row from the snapshot.
			if (charText.length() == 0) {
				rowItems.addAll(arraylist);
			} else {
				for (final SearchItem searchItem : arraylist) {

					if(filter_variable.equals("Search Name")){
						if (searchItem.getName1().toLowerCase(Locale.getDefault()).contains(charText)) {

							rowItems.add(searchItem);
						}else
						{
							System.out.println("rowItems==elseeslele");
						}
					}else
					if(filter_variable.equals("Search Code")){
						if (searchItem.getCode1().toLowerCase(Locale.getDefault()).contains(charText)){
							rowItems.add(searchItem);

						}

					}else 	if(filter_variable.equals("Search City")){
						if (searchItem.getCity1().toLowerCase(Locale.getDefault()).contains(charText)){
							rowItems.add(searchItem);

						}

					}else 	if(filter_variable.equals("Search Mobile")){
						if (searchItem.getDealer_mobile().toLowerCase(Locale.getDefault()).contains(charText)){
							rowItems.add(searchItem);

						}

					}
				}
			}
			// Also called from the catch, so the ListView shows whatever rows were added before a
			// failure.
			notifyDataSetChanged();
			}catch(Exception e){ notifyDataSetChanged(); }
		}

	}
}
