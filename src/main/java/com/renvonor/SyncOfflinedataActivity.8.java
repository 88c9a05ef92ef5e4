package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import org.json.JSONArray;
import org.json.JSONObject;

public class SyncOfflinedataActivity extends Activity {
private static int id;
private static String khostname;
ProgressDialog prgDialog;
ImageView image_state,image_state_right,image_city,image_city_right,image_dayplan,image_dayplan_right;
ImageView image_asset_rigth;
TextView text_last_sync_asset;
Typeface typeface; 
DatabaseHandler dbHandler = new DatabaseHandler(this);// database
TextView last_sync_dayplan;
private String firebase_database_url;
Boolean isInternetPresent = false;
//Store Firebase database reference
private DatabaseReference mDatabase; 
ConnectionDetector cd;
JSONArray json_team_name,json_employee_name,json_employee_id;
	  
public void FirebaseState()
{
	
	try {
		// Local states are cleared before the download, so the table holds only the latest fetch;
		// if the fetch never returns, it stays empty.
		dbHandler.Delete_states();
		prgDialog.show();
		prgDialog.setMessage("Sync State...");
	} catch (Exception e) {
		System.out.println("ExceptionStateState====");
	}
	
	String STORAGE_PATH="GeneralData/states/INDIA";
	
	System.out.println("STORAGE_PATH===="+STORAGE_PATH);
	
	  try
	  {
		  
		  if (!FirebaseApp.getApps(this).isEmpty()) {
			  System.out.println("FirebaseApp====");
			  // Persistence can only be switched on before the database instance is used for
			  // anything else, so later calls throw; the catch swallows that and sync carries on.
			  FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
		  }
	  }
	  catch(Exception e)
	  {
		  
	  }
	  mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
	  // keepSynced keeps the local cache of this path current even when no listener is attached.
	  mDatabase.keepSynced(true); 
		System.out.println("FireBaseDataBase");
		// This listener stays attached and fires again whenever data under the path changes,
		// adding the rows again each time.
		mDatabase.addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("snapshot==="+snapshot);
				try
				{
					String snap_id=snapshot.getKey();
					if(snapshot!=null){
				 System.out.println("snapshotsnapshotaaaaaaa"+snapshot.getKey());
				 System.out.println("snapshotsnapshotaaaaaaa==="+snapshot.getValue());
				   // Each child of the INDIA node is one state carrying "id" and "statename"
				   // fields.
				   for (DataSnapshot postSnapshot : snapshot.getChildren()) {
					   System.out.println("postSnapshot===="+postSnapshot);
					   String id=postSnapshot.child("id").getValue(String.class);
					  String statename=postSnapshot.child("statename").getValue(String.class);
					
					  System.out.println("statename==="+statename);
					    dbHandler.Add_states(new Newuserdetails(id,statename));
						 
					
				   }
				    
					 image_state_right.setVisibility(View.VISIBLE);
			           image_state.setBackgroundResource(R.drawable.download_green);
				  
				
				}
				
				
			}
				
	          catch(Exception e)
	          {
	        	  prgDialog.cancel();
	         }}

			
			@Override
			public void onCancelled(DatabaseError arg0) {
				prgDialog.cancel();
			}
			
		});
		 // The listener runs asynchronously, so the dialog is cancelled here right after
		 // registration, before any snapshot arrives; the green icon is what signals completion.
		 prgDialog.cancel();
	 
}
public void FirebaseCity()
{

	try {
		// Local cities are cleared before the download, so a failed or cancelled fetch leaves the
		// table empty.
		dbHandler.Delete_city();
		prgDialog.show();
		prgDialog.setMessage("Sync City...");
	} catch (Exception e) {
		System.out.println("Exceptiocityyyy====");
	}
	
	
	
	String STORAGE_PATH="GeneralData/cities/INDIA";
	
	System.out.println("STORAGE_PATH===="+STORAGE_PATH);
	  
	  mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
	  mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		// Cities are looked up per stored state id, so states must be synced first; an empty state
		// table stops the city sync and shows a toast instead.
		final ArrayList<Newuserdetails> states_array_from_db  = dbHandler.Get_States();
		System.out.println("states_array_from_db=="+states_array_from_db.size());
		
		if(states_array_from_db.size()>0)
		{
		mDatabase.addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("snapshot==="+snapshot);
				try
				{
					String snap_id=snapshot.getKey();
					if(snapshot!=null){
				 System.out.println("snapshotsnapshotaaaaaaa"+snapshot.getKey());
				   ArrayList<String> alCities = new ArrayList<>();
				 for(int i=0; i<states_array_from_db.size();i++)
			        {
					 String db_state_id = states_array_from_db.get(i).getStateid();
						System.out.println("db_state_id=="+db_state_id);
						   
			        	   
			        	   // City nodes are grouped under the state id, so a state with no
			        	   // matching child adds no cities.
			        	   for (DataSnapshot postSnapshot : snapshot.child(db_state_id).getChildren()) {
					    System.out.println("citypostSnapshot===="+postSnapshot);
					    System.out.println("citypostSnapshotgetKey======"+postSnapshot.getKey());
					    System.out.println("citypostSnapshogetValue======"+postSnapshot.getValue());
					    String city_name=postSnapshot.child("city_name").getValue(String.class);
						  System.out.println("city_name==="+city_name);
						    // The city name is passed twice, and each row is tied to the state id
						    // it was read under.
						    dbHandler.Add_city(new Newuserdetails(db_state_id,city_name,city_name));
						 
					
				   }
			        }
					
					
				    
					 image_city_right.setVisibility(View.VISIBLE);
					 image_city.setBackgroundResource(R.drawable.download_green);
				  
				
				}
				
				
			}
				
			
	          catch(Exception e)
	          {
	        	  prgDialog.cancel();
	         }
				
				
				
			}

			@Override
			public void onCancelled(DatabaseError arg0) {
				prgDialog.cancel();
			}
			
		});}
		else
		{
			Toast.makeText(this, "Please sync state first.",Toast.LENGTH_LONG).show();
		}
		 prgDialog.cancel();
	 
}
public void PaymentTypeCategory()
{
	
	try {
		// Old categories are removed first, so a failed read leaves none stored.
		dbHandler.Delete_Payment_Category();
		
	} catch (Exception e) {
		
	}
	//get the company name from the host name
	String encoded_host = khostname;
	// The first dot-separated label of the host name selects the company node. For example,
	// "acme.example.com" gives "PaymentTypeCategory/acme/paymenttype". A host with no dot is used
	// whole.
	String[] separated = encoded_host.split("\\.");
	String part1 = separated[0]; // company name
	System.out.println("part1part1"+part1);
	
	String STORAGE_PATH="PaymentTypeCategory/"+part1+"/paymenttype";
	
	System.out.println("STORAGE_PATH===="+STORAGE_PATH);
	
	  try
	  {
		  if (!FirebaseApp.getApps(this).isEmpty()) {
			  System.out.println("FirebaseApp====");
			  FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
		  }
	  }
	  catch(Exception e)
	  {
		  
	  }
	  mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
	  mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		// A single-value listener fires once, so categories are added only one time per call.
		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("snapshot==="+snapshot);
				try
				{
					String snap_id=snapshot.getKey();
				 System.out.println("snapshotsnapshotaaaaaaa"+snapshot.getKey());
				 
					 
					  
					  String payment_category = snapshot.child("category").getValue(String.class);
					  System.out.println("payment_category===" + payment_category);
						 
						 
						 if(payment_category!=null)
						 {
						 // The category field is one comma-separated string. "Cash,Card" gives two
						 // rows; the parts are not trimmed, so "Cash, Card" stores " Card". A
						 // missing field adds nothing.
						 String[] part = payment_category.split(",");
						 
						 for(int j=0;j<part.length;j++)
						 {
							 String view_category = part[j];
						 dbHandler.Add_Payment_Category(new PublicHolidayItem(view_category));
						 }}
					 
				
				}
				
				
			
				
	          catch(Exception e)
	          {
	        	  
	         }
				
				System.out.println("snapshot_value");
				
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				System.out.println("onCancelled");
				System.out.println("databaseError===" + databaseError);
			}
			
		});
		
	 
}
/**
 * Shows an OK-only notice that the feature needs an upgraded plan; the yes/no row is hidden.
 */
public void DisabledailogMessage()
{
    final Dialog dialog_conform = new Dialog(SyncOfflinedataActivity.this);
	dialog_conform.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog_conform.setContentView(R.layout.custom_alert_box);
	
	int dividerId = dialog_conform.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
	dialog_conform.findViewById(dividerId);
		dialog_conform.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	      
		TextView conform_text = (TextView) dialog_conform.findViewById(R.id.text_status);
		TextView conform_text_msg = (TextView) dialog_conform.findViewById(R.id.text_status_msg);
		TextView yes_text = (TextView) dialog_conform.findViewById(R.id.text_yes_btn);
		TextView cancle_text = (TextView) dialog_conform.findViewById(R.id.text_no_btn);
		LinearLayout len_app_disapp = (LinearLayout) dialog_conform.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout) dialog_conform.findViewById(R.id.len_ok);
		
		len_app_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);
		
		TextView text_ok_btn = (TextView) dialog_conform.findViewById(R.id.text_ok_btn);
		ImageView dailog_image = (ImageView) dialog_conform.findViewById(R.id.image);
		
		 dailog_image.setBackgroundResource(R.drawable.information_icon);
		 conform_text.setTypeface(typeface);
		 yes_text.setTypeface(typeface);
		 cancle_text.setTypeface(typeface);
		 conform_text_msg.setTypeface(typeface);
		
		    conform_text.setText("renvoNor");
		    conform_text_msg.setText("You are using the basic attendance only version of the renvoNor app. To use this feature, please upgrade the plan.");
		    
		    text_ok_btn.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		         	
		        	dialog_conform.cancel();
		        }
		    });
		    
		    dialog_conform.show();	
	
}
Spinner spn_month,spn_year;
ArrayList<String> month_arraylist,year_arraylist;
  private String select_month, month_value;
  String select_year;

public void MonthYearShow()
{
	final Dialog dialog_monthyear = new Dialog(SyncOfflinedataActivity.this);
	dialog_monthyear.setContentView(R.layout.month_year_dailogbox_layout);
	dialog_monthyear.getWindow().setBackgroundDrawable(
			new ColorDrawable(android.graphics.Color.TRANSPARENT));
	 
	int dividerId = dialog_monthyear.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
	dialog_monthyear.findViewById(dividerId);
	spn_month = (Spinner) dialog_monthyear.findViewById(R.id.spinnermonth);
     spn_year = (Spinner) dialog_monthyear.findViewById(R.id.spinneryear);
     Button  btn_skip = (Button) dialog_monthyear.findViewById(R.id.btn_skip);
    Button btn_done = (Button) dialog_monthyear.findViewById(R.id.btn_done);
    btn_skip .setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			dialog_monthyear.cancel();
		}
	});
    btn_done.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			// The day plan is fetched only when a connection is present; otherwise the dialog
			// stays open so the user can retry.
			isInternetPresent = cd.isConnectingToInternet(); 
            if(isInternetPresent)
            {
            new ViewDayPlan().execute();
            dialog_monthyear.cancel();
           }
           else
           {
           Toast.makeText(SyncOfflinedataActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
           }
		}
	});
    initCustomSpinner();
    dialog_monthyear.show();
}
//Init Custom spinner
			private void initCustomSpinner() {
			
			//display  month in spinner
			month_arraylist = new ArrayList<String>();
			
			
			//year spnniner
			year_arraylist = new ArrayList<String>();
			
			year_arraylist.add("2016");
			year_arraylist.add("2017");
			year_arraylist.add("2018");
			year_arraylist.add("2019");
			// The current year is appended after this fixed list, and the default selection is the
			// first entry equal to it.
			year_arraylist.add("2021");
			Calendar c = Calendar.getInstance();
			// The year for this list is taken in the Asia/Calcutta zone, while getCurrentYear uses
			// the device's default zone.
			c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
			String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
			int year_name = c.get(Calendar.YEAR);
			
			year_arraylist.add(String.valueOf(year_name));
			
			int month_number = c.get(Calendar.MONTH);
			
			System.out.println("month_value===="+ month_number);
			
			//display  month in spinner
			
			month_arraylist.add("January");
			month_arraylist.add("February");
			month_arraylist.add("March");
			month_arraylist.add("April");
			month_arraylist.add("May");
			month_arraylist.add("June");
			month_arraylist.add("July");
			month_arraylist.add("August");
			month_arraylist.add("September");
			month_arraylist.add("October");
			month_arraylist.add("November");
			month_arraylist.add("December");

			//month spinner
			CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(SyncOfflinedataActivity.this, month_arraylist);
		
			spn_month.setAdapter(adapter);
			// Spinner reports the initial selection through onItemSelected, so month_value is set
			// without any user action.
			spn_month.setSelection(setCurrentMonthSpinner());
			
			//year spinner
			CustomSpinnerAdapter1 adapter1 = new CustomSpinnerAdapter1(SyncOfflinedataActivity.this, year_arraylist);
		
			spn_year.setAdapter(adapter1);
			spn_year.setSelection(setCurrentYear());
			/**
			 * Perform Actions on selection of month Spinner Item
			 * */
			spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView,View selectedItemView, int position, long id) {
			String month = parentView.getItemAtPosition(position).toString();
			
			// Maps the chosen month name to a two-digit month string, for example "March" to "03".
			// Names outside the list leave month_value unchanged.
			select_month =month_arraylist.get(position);
			
			if(select_month.equals("January"))
			{
				month_value="01";
			}
			else if(select_month.equals("February"))
			{
				month_value="02";
			}
			else if(select_month.equals("March"))
			{
				month_value="03";
			}
			else if(select_month.equals("April"))
			{
				month_value="04";
			}
			else if(select_month.equals("May"))
			{
				month_value="05";
			}
			else if(select_month.equals("June"))
			{
				month_value="06";
			}
			else if(select_month.equals("July"))
			{
				month_value="07";
			}
			else if(select_month.equals("August"))
			{
				month_value="08";
			}
			else if(select_month.equals("September"))
			{
				month_value="09";
			}
			else if(select_month.equals("October"))
			{
				month_value="10";
			}
			else if(select_month.equals("November"))
			{
				month_value="11";
			}
			else if(select_month.equals("December"))
			{
				month_value="12";
			}}
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
			});
			/**
			 * Perform Actions on selection of year Spinner Item
			 * */
			spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,	View selectedItemView, int position, long id) {
				String month = parentView.getItemAtPosition(position).toString();
				
				select_year = year_arraylist.get(position);


				Calendar c = Calendar.getInstance();
				c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));

				String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG,	Locale.ENGLISH);
				int year_name = c.get(Calendar.YEAR);
				
				// When a year other than the current one is chosen, the month list is rebuilt with
				// all twelve months and reset to the current month. When the current year is
				// chosen, the list stays as it is.
				if(!select_year.equals(String.valueOf(year_name)))
				{
					month_arraylist = new ArrayList<String>();
					
				month_arraylist.add("January");
				month_arraylist.add("February");
				month_arraylist.add("March");
				month_arraylist.add("April");
				month_arraylist.add("May");
				month_arraylist.add("June");
				month_arraylist.add("July");
				month_arraylist.add("August");
				month_arraylist.add("September");
				month_arraylist.add("October");
				month_arraylist.add("November");
				month_arraylist.add("December");
				
				

				CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(SyncOfflinedataActivity.this, month_arraylist);
			
				spn_month.setAdapter(adapter);
				spn_month.setSelection(setCurrentMonthSpinner());
				
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
			});


			}
			//seting default month in spinner
		public int setCurrentMonthSpinner() {
		
		int currentMonth_int = 0;
		
		for (int i = 0; i < month_arraylist.size(); i++) {
	
			String currentMonth = getCurrentMonth();
			
			System.out.println("mnth==" + currentMonth);
			
			System.out.println("month_list======" + month_arraylist.get(i));
	
		if (month_arraylist.get(i).equals(currentMonth)) {
		
			System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
			currentMonth_int = i;
			break;
		} else {
			continue;
		}
		}
	
		return currentMonth_int;
		}

	
		/**
		 * Reads the month index, 0 to 11, from the default-zone calendar and returns the English
		 * name from a fixed array, so the result does not depend on the device locale.
		 */
		public static String getCurrentMonth() {
		String currentMonth = null;
			
		Calendar c = Calendar.getInstance();
	
		SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
		String month_names[] = { "January", "February", "March", "April","May", "June", "July", "August", "September", "October","November", "December" };
	
		String month_name = month_names[c.get(Calendar.MONTH)];
	
		currentMonth = month_names[c.get(Calendar.MONTH)];
	
		return currentMonth;
		}
		//set Default year
		public int setCurrentYear() {

		int currentMonth_int = 0;

		for (int i = 0; i < year_arraylist.size(); i++) {

		String currentMonth = getCurrentYear();
		
		System.out.println("mnth==" + currentMonth);
		
		System.out.println("month_list======" + year_arraylist.get(i));
		
		if (year_arraylist.get(i).equals(currentMonth)) {
		
			System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
			
			currentMonth_int = i;
			break;
		} else {
			continue;
		}
		}
		
		return currentMonth_int;
		}

		public static String getCurrentYear() {
		String currentYear = null;

		Calendar c = Calendar.getInstance();

		SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
		
		int year_name = c.get(Calendar.YEAR);
		currentYear = String.valueOf(year_name);

		return currentYear;
		}
JSONArray journeyPlanData,json_asset_name,json_asset_recid;
		   
	private String employee_id;
       /**
        * Marks the day plan as synced and stores each journeyPlanData entry with the same sync
        * time. Each entry is a JSON object string; a missing key throws, which ends the loop and
        * keeps the rows already added.
        */
       public void processfinishDayplan()
{
	   Calendar calendar = Calendar.getInstance();
	   // The sync time uses the device's default locale and zone, with a pattern of day, short
	   // month name, year, then a 24-hour time.
	   String sync_date_time = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(calendar.getTime());
	   
	        last_sync_dayplan.setVisibility(View.VISIBLE);
	        
	        last_sync_dayplan.setText(sync_date_time);
	         
	        	 image_dayplan_right.setVisibility(View.VISIBLE);
				 image_dayplan.setBackgroundResource(R.drawable.download_green);

	         
	        
		
		System.out.println("processfinish");

		try{
		
        for(int i=0;i<journeyPlanData.length();i++)
        {
        	String 	json =journeyPlanData.getString(i);
    		JSONObject json_data = new JSONObject(json);
    		
    		String beat_recid=json_data.getString("beats_recid");
    		String assigned_recid=json_data.getString("beat_assigned_recid");
    		String beat_name=json_data.getString("beat_name");
    		String form_recid=json_data.getString("form_recid");
    		String form_name=json_data.getString("form_name");
    		String journey_date=json_data.getString("journey_date");
    		
    		
    		
    		
    		dbHandler.ADD_CREATE_DAYPLAN(new BeatPalanItem(assigned_recid,beat_name,form_recid,form_name,journey_date,sync_date_time));
    		
        }
		}
		catch(Exception e)
		{
			
		}
			
}
public void processAssetFinish(String assetStructure)
{
	   Calendar calendar = Calendar.getInstance();
	   String sync_date_time = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(calendar.getTime());
	        text_last_sync_asset.setVisibility(View.VISIBLE);
	        image_asset_rigth.setVisibility(View.VISIBLE);
	        
	        text_last_sync_asset.setText("Last Sync: "+ sync_date_time);
	    
				// The asset names and record ids are parallel arrays matched by index, so
				// json_asset_recid must be at least as long as json_asset_name.
				try{for(int i=0;i<json_asset_name.length();i++)
        {
        	
    		
    		String getNewUserCode=json_asset_name.getString(i);
    		
    		
    		String getNewUserid=json_asset_recid.getString(i);
    		
    		
    		// The three empty strings fill the remaining AssetsItem fields; only the name, id and
    		// sync time are known here.
    		dbHandler.ADD_ASSETS_NAME(new AssetsItem(getNewUserCode,getNewUserid,"","","",sync_date_time));
    		
        }
      
      // then load the asset structure
      new ViewAssestStructure().execute();
				}
				catch(Exception e)
				{
					
				}
			
}
public void processCallFinish(String teamStructure)
{
	        
				// The team name array sets the count, and the two employee arrays are read at the
				// same index, so they must be at least as long.
				try{for(int i=0;i<json_team_name.length();i++)
        {
        	
    		
    		String getNewtema_name=json_team_name.getString(i);
    		
    		
    		String getNewemp_name=json_employee_name.getString(i);
    		String getNewemp_id=json_employee_id.getString(i);
    		
    		
    		dbHandler.ADD_TEAM_NAME(new AssetsItem(getNewtema_name,getNewemp_name,getNewemp_id));
    		
        }
     
				}
				catch(Exception e)
				{
					
				}
			
}

/**
 * Records the last web-service sync under Last_Webservice_Sync/<year>/<company
 * label>/<employee_id>. The year comes from the default-zone calendar.
 */
public void AddWebserviceDataTime(String form_recid,String Tansanction_name)
{
	    ObtainDateTime timezonedate = new ObtainDateTime();
	  
	//get the company name from the host name
		String encoded_host = khostname;
		String[] separated = encoded_host.split("\\.");
		String part1 = separated[0]; // company name
		System.out.println("part1part1"+part1);
		  String date_current = timezonedate.getTimeZoneIddatetimeday();
	      String today_date = timezonedate.getTimeZoneDateTime();  
	      String aisa_date_time = timezonedate.getAisadatetime();
    	     String aisa_date = timezonedate.getAisadate();
	 
	      Calendar c = Calendar.getInstance();
	      String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
	    
	      int year_name = c.get(Calendar.YEAR);
	    
	    	String STORAGE_PATH="Last_Webservice_Sync/"+year_name+"/"+part1+"/"+employee_id;
		System.out.println("STORAGE_PATH===="+STORAGE_PATH);
		
		
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");

		String chekin_uploadId = mDatabase.push().getKey();
                      
		System.out.println("chekin_uploadId==" + chekin_uploadId);

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		String dateTime = simpleDateFormat.format(date);
		
		
		 
		 
		 Map<String, Object> map = new HashMap<String, Object>();
		 map.put("sync_date_time",dateTime);
		 map.put("employee_id",employee_id);
		 map.put("type",Tansanction_name);
		 // The key is form_recid, an underscore, then the transaction name, and setValue replaces
		 // the whole node. Only the latest sync for each form and transaction pair is kept.
		 mDatabase.child(form_recid+"_"+Tansanction_name).setValue(map);

}
/**
 * Same storage path as the overload above, but it is keyed by transaction name alone and stores no
 * "type" field.
 */
public void AddWebserviceDataTime(String transaname)
{
	    ObtainDateTime timezonedate = new ObtainDateTime();
	 
	//get the company name from the host name
		String encoded_host = khostname;
		String[] separated = encoded_host.split("\\.");
		String part1 = separated[0]; // company name
		System.out.println("part1part1"+part1);
		  String date_current = timezonedate.getTimeZoneIddatetimeday();
	      String today_date = timezonedate.getTimeZoneDateTime();  
	      String aisa_date_time = timezonedate.getAisadatetime();
    	     String aisa_date = timezonedate.getAisadate();
	 
	      Calendar c = Calendar.getInstance();
	      String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
	    
	      int year_name = c.get(Calendar.YEAR);
	    
	    	String STORAGE_PATH="Last_Webservice_Sync/"+year_name+"/"+part1+"/"+employee_id;
		System.out.println("STORAGE_PATH===="+STORAGE_PATH);
		
		
		
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");

		String chekin_uploadId = mDatabase.push().getKey();
                      
		System.out.println("chekin_uploadId==" + chekin_uploadId);

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		String dateTime = simpleDateFormat.format(date);
		 
		 
		 Map<String, Object> map = new HashMap<String, Object>();
		 map.put("sync_date_time",dateTime);
		 map.put("employee_id",employee_id);
		
		 // setValue overwrites the earlier entry for this transaction name, so only the latest
		 // sync time is kept.
		 mDatabase.child(transaname).setValue(map);

}

}
