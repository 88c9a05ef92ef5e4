package com.renvonor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContactViewVisitPlanActivity extends FragmentActivity implements
View.OnClickListener,
OnMapReadyCallback,
GoogleMap.OnMarkerDragListener,
GoogleMap.OnMapLongClickListener,
LocationListener
{


	public List<String> day_string;
	 // Dates (yyyy-MM-dd) of all cells of the calendar grid, one entry per cell.

	TextView text_day_plan_name,text_day_plan_datename,text_visit_plan_name;

	private DatabaseReference mDatabase;
	private static String searchresult;
	Button btn_add_plan;
	ConnectionDetector cd;
	private String dateformate_ddmmm;
	private static  String plan_name;
	private String  employee_id,visit_plan_date;
	
	private String firebase_database_url;
	private String khostname;
	Boolean isInternetPresent = false;
	final Context context = this;
	final CharSequence[] items = {"With Pic", "Without Pic"};
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	String recordform = "";


	  public void processSyncFinish()
		{

			Calendar cal = Calendar.getInstance();
			// with dd-MMM-yyyy HH:mm:ss format.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
			String sync_datetime_date = sdf.format(cal.getTime());

			try
			{
				// Fields are separated by "#", the values inside one field by "!@!".
				String[]allsteringdealer_details=searchresult.split("#");
				String string_dealer_name=allsteringdealer_details[0];
				String string_dealer_addresss=allsteringdealer_details[1];
				String string_dealer_code=allsteringdealer_details[2];
				String string_dealer_city=allsteringdealer_details[3];
				String string_dealer_state=allsteringdealer_details[4];
				String string_dealer_contact_mobile=allsteringdealer_details[5];
				String string_contact_name=allsteringdealer_details[6];
				String string_dealer_distributor=allsteringdealer_details[7];
				String string_dealer_id=allsteringdealer_details[9];
				String string_dealer_territorry=allsteringdealer_details[10];
				String string_dealer_region=allsteringdealer_details[11];
				String string_dealer_location=allsteringdealer_details[12];
				String string_dealer_email = allsteringdealer_details[13];
				String string_dealer_phone = allsteringdealer_details[14];
				String string_dealer_fax = allsteringdealer_details[15];
				
				String string_dealer_rating_type = allsteringdealer_details[16];
				String string_dealer_nick_name = allsteringdealer_details[17];
				String string_dealer_group = allsteringdealer_details[18];
				String string_dealer_category = allsteringdealer_details[19];
				String string_dealer_bank_name = allsteringdealer_details[20];
				String string_dealer_account_no = allsteringdealer_details[21];
				String string_lng_tax_exp_limit = allsteringdealer_details[22];
				String string_str_tax_payer_id = allsteringdealer_details[23];
				String string_str_exra_field_1 = allsteringdealer_details[24];
				String string_str_exra_field_2 = allsteringdealer_details[25];
				String string_str_exra_field_3 = allsteringdealer_details[26];
				String string_str_exra_field_4 = allsteringdealer_details[27];
				String string_str_exra_field_5 = allsteringdealer_details[28];
				String string_str_exra_field_6 = allsteringdealer_details[29];
				String string_str_exra_field_7 = allsteringdealer_details[30];
				
				String string_dealer_type_value = allsteringdealer_details[31];
				String string_dealer_pincode_value = allsteringdealer_details[32];
				String string_dealer_status_value = allsteringdealer_details[33];
				String string_dealer_notes_value = allsteringdealer_details[34];
				
				String string_record_yes=allsteringdealer_details[8];
				System.out.println("record=="+string_record_yes);

				String []dealer_name=string_dealer_name.split("!@!");
				String []dealer_addresss=string_dealer_addresss.split("!@!");
				String []dealer_code=string_dealer_code.split("!@!");
				String []dealer_city=string_dealer_city.split("!@!");
				String []dealer_state=string_dealer_state.split("!@!");
				String []dealer_contact_mobile=string_dealer_contact_mobile.split("!@!");
				String []contact_name=string_contact_name.split("!@!");
				String []dealer_distributor=string_dealer_distributor.split("!@!");
				String []dealer_territorry=string_dealer_territorry.split("!@!");
				String []dealer_region=string_dealer_region.split("!@!");
				String []dealer_location=string_dealer_location.split("!@!");
				String []dealer_email=string_dealer_email.split("!@!");
				String []dealer_phone=string_dealer_phone.split("!@!");
				String []dealer_fax=string_dealer_fax.split("!@!");
				
				String []dealer_rating_type_value=string_dealer_rating_type.split("!@!");
				
				String []dealer_nick_name=string_dealer_nick_name.split("!@!");
				String []dealer_group=string_dealer_group.split("!@!");
				String []dealer_category=string_dealer_category.split("!@!");
				
				String []dealer_bank_name=string_dealer_bank_name.split("!@!");
				String []dealer_account_no=string_dealer_account_no.split("!@!");
				String []lng_tax_exp_limit=string_lng_tax_exp_limit.split("!@!");
				String []str_tax_payer_id=string_str_tax_payer_id.split("!@!");
				
				String []str_exra_field_1=string_str_exra_field_1.split("!@!");
				String []str_exra_field_2=string_str_exra_field_2.split("!@!");
				String []str_exra_field_3=string_str_exra_field_3.split("!@!");
				String []str_exra_field_4=string_str_exra_field_4.split("!@!");
				String []str_exra_field_5=string_str_exra_field_5.split("!@!");
				String []str_exra_field_6=string_str_exra_field_6.split("!@!");
				String []str_exra_field_7=string_str_exra_field_7.split("!@!");
				
				String []dealer_type=string_dealer_type_value.split("!@!");
				String []dealer_str_pincode=string_dealer_pincode_value.split("!@!");
				String []dealer_str_status=string_dealer_status_value.split("!@!");
				String []dealer_str_notes=string_dealer_notes_value.split("!@!");
				System.out.println("dealer_rating_type=="+dealer_rating_type_value);
				System.out.println("dealer_str_pincode=="+dealer_str_pincode);
				
				try
				{
				// dealer_name sets the row count. Every other per-field array needs at least as
				// many values; otherwise the inner catch ends the loop, and rows added before that
				// point stay stored.
				for (int j = 0; j < dealer_name.length; j++)
				{

					System.out.println("DISTRIBUTOR===="+dealer_distributor[j]+dealer_code[j]+"contact_mobile="+
							dealer_contact_mobile[j]);
					System.out.println("dealer_name11====="+dealer_name[j]+ "nickname===="+dealer_nick_name[j]);

					System.out.println("dealer_str_pincode=="+dealer_str_pincode[j]);
					System.out.println("dealer_typedealer_type=="+dealer_type[j]);
					// Type matching is exact and case-sensitive. Rows whose type is not one of the
					// three values are skipped without a message.
					if (dealer_type[j].equals("DISTRIBUTOR"))
					{

						// The id passed is the row's index within this batch, so every batch
						// numbers its rows from 0.
						dbHandler.Add_Dealer(new Dealerdeatiles(j+0,  dealer_name[j], dealer_addresss[j], dealer_city[j],
								dealer_type[j], dealer_distributor[j], dealer_territorry[j], dealer_code[j], dealer_state[j], contact_name[j], dealer_region[j], dealer_location[j],
								dealer_email[j],dealer_fax[j],dealer_phone[j],dealer_rating_type_value[j],sync_datetime_date,"0","0","0" ,
								dealer_nick_name[j], dealer_group[j],dealer_category[j],dealer_bank_name[j],dealer_account_no[j] ,lng_tax_exp_limit[j] ,
								str_tax_payer_id[j] ,str_exra_field_1[j] ,str_exra_field_2[j] ,str_exra_field_3[j] ,str_exra_field_4[j], 
								str_exra_field_5[j] , str_exra_field_6[j], "", str_exra_field_7[j], dealer_str_pincode[j], dealer_str_status[j], dealer_str_notes[j]));

					}
					else if (dealer_type[j].equals("RETAILER"))
					{

						dbHandler.Add_Reatiler(new Retailerdeatiles(j+0,  dealer_name[j], dealer_addresss[j], dealer_city[j],
								dealer_type[j], dealer_distributor[j], dealer_territorry[j], dealer_code[j], dealer_state[j],contact_name[j], dealer_region[j], dealer_location[j],
								dealer_email[j],dealer_fax[j],dealer_phone[j],dealer_rating_type_value[j],sync_datetime_date , "0","0","0", 
								dealer_nick_name[j], dealer_group[j],dealer_category[j],dealer_bank_name[j],dealer_account_no[j] ,lng_tax_exp_limit[j] ,
								str_tax_payer_id[j] ,str_exra_field_1[j] ,str_exra_field_2[j] ,str_exra_field_3[j] ,str_exra_field_4[j ], 
								str_exra_field_5[j] , str_exra_field_6[j] ,"", str_exra_field_7[j], dealer_str_pincode[j], dealer_str_status[j], dealer_str_notes[j]));

					}
					else if (dealer_type[j].equals("SUB-RETAILER"))
					{

						dbHandler.Add_SubReatiler(new SubReatilerdetailes(j+0,  dealer_name[j], dealer_addresss[j], dealer_city[j],
								dealer_type[j], dealer_distributor[j], dealer_territorry[j], dealer_code[j], dealer_state[j],contact_name[j], dealer_region[j], dealer_location[j],
								dealer_email[j],dealer_fax[j],dealer_phone[j],dealer_rating_type_value[j],sync_datetime_date ,"0","0" ,"0", 
								dealer_nick_name[j], dealer_group[j],dealer_category[j],dealer_bank_name[j],dealer_account_no[j] ,lng_tax_exp_limit[j] ,
								str_tax_payer_id[j] ,str_exra_field_1[j] ,str_exra_field_2[j] ,str_exra_field_3[j] ,str_exra_field_4[j], 
								str_exra_field_5[j] , str_exra_field_6[j],"", str_exra_field_7[j], dealer_str_pincode[j], dealer_str_status[j], dealer_str_notes[j]));

					}

					String str_extra_field_3_value = str_exra_field_3[j];

					String str_extra_field_1_value = str_exra_field_1[j];

				}
				} catch (Exception e) {
					System.out.println("Exception==="+e);
				}

				int temp_dealer_name_length=dealer_name.length;
				// An empty or non-numeric recordform throws here, and the outer catch then skips
				// both the counter update and the toast. Example: 0 with 50 rows gives 51, and a
				// later 51 with 50 rows gives 101.
				int dealer_infeginer=Integer.parseInt(recordform);

				if(dealer_infeginer==0)
					recordform=String.valueOf(dealer_infeginer+temp_dealer_name_length+1);

				else
					recordform=String.valueOf(dealer_infeginer+temp_dealer_name_length);


				System.out.println("recordform"+recordform+" "+temp_dealer_name_length);

				// The toast shows only when the flag is anything other than "yes".
				if(string_record_yes.equals("yes"))


					System.out.println("record_yes");


				else


					Toast.makeText(getBaseContext(), "All records sync.", Toast.LENGTH_LONG).show();


			} catch (Exception e) {
				System.out.println("Exception===222"+e);
			}


			// This runs whether or not the parsing above failed.
			ShowVisitPlanDealers();


		}
	  
	  
	  
	  /**
	   * Writes one node per employee per day. setValue replaces what is there, so only the last
	   * sync time of a day is kept. A null khostname or a failing write is dropped silently by the
	   * empty catch.
	   */
	  public void FirebasedataSyncDateTime(String sync_date_time) {
		 
		  try {
			
	  		    SimpleDateFormat sdf_date = new SimpleDateFormat("dd-MM-yyyy");
	  		    String date = sdf_date.format(new Date());
	  		    
	  		    // split takes a regex, so the dot is escaped. For "abc.host.com" the path segment
	  		    // becomes "abc".
	  		    String khostname_split[] = khostname.split("\\.");
	  		    String split_compnayname = khostname_split[0];
	  		    
	  		    Calendar calendar = Calendar.getInstance();
	    		  String   month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
	    		  
	 	     	  String current_datetime=sync_date_time;
	 	     	  
	  		    String STORAGE_PATH="VisitPlanSyncDate/sync_dates/"+split_compnayname+"/"+employee_id+"/"+month+"/"+date;
	  		    System.out.println("STORAGE_PATH===="+STORAGE_PATH);
	  		    mDatabase=FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
	  		          Map<String, Object> firebase_map = new HashMap<String, Object>();
	  		          
	  		          firebase_map.put("sync_date_time",current_datetime);
	  		          
	  		          mDatabase.setValue(firebase_map);
	  		          
				
			} catch (Exception e) {
				
			}
  		  
		  }
	  
	  

	
	  public void SetReminderForDealerVisit()
	  {
	  }



		@Override
		public void onMarkerDragStart(Marker arg0)
		{

		}

		
		@Override
		public void onMarkerDrag(Marker arg0)
		{

		}
		
		@Override
		public void onMapLongClick(LatLng arg0)
		{

		}
		
	/**
	 * Builds whole weeks of dates: the tail of the previous month, every day of this month, then
	 * the head of the next month.
	 */
	public class CalendarAdapter extends BaseAdapter
		{
			
		private Context context;


		String itemvalue;
			
			private Calendar month;
			private View previousView;

		    public GregorianCalendar pmonth;
		    /** calendar instance for prior month */
		    public GregorianCalendar pmonthmaxset;

		    private GregorianCalendar selectedDate;

		    private ArrayList<String> items; // container to store calendar items which
		                                     // needs showing the event marker
		    int firstDay, maxWeeknumber, maxP, calMaxP, mnthlength;
		    int lastWeekDay;
		    int leftDays;
		    
		    String curentDateString;
		    java.text.DateFormat df;
		    public ArrayList<CalendarCollection> date_collection_arr;

		    public CalendarAdapter(Context context,
		            GregorianCalendar monthCalendar,ArrayList<CalendarCollection> date_collection_arr)
		    {

		    	this.date_collection_arr = date_collection_arr;
		        // This replaces the outer activity's list, so day_string always belongs to the
		        // most recently built adapter.
		        day_string = new ArrayList<String>();
		        // This changes the default locale for the whole process. Later formats built
		        // without a locale, such as "MMM", print English names.
		        Locale.setDefault(Locale.US);
		        month = monthCalendar;
		        // Cloned before day 1 is set, so curentDateString keeps the passed day. month is
		        // the caller's own calendar, which the next lines also move to day 1.
		        selectedDate = (GregorianCalendar) monthCalendar.clone();
		        this.context = context;
		        month.set(GregorianCalendar.DAY_OF_MONTH, 1);
		     
		        this.items = new ArrayList<String>();
		        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		        curentDateString = df.format(selectedDate.getTime());
		   
		        refreshDays();

		    }


		    /**
		     * Pads single-character entries, for example "5" becomes "05". The caller's list is
		     * changed in place and kept, so refreshDays later clears that same list.
		     */
		    public void setItems(ArrayList<String> items) {
		        for (int i = 0; i != items.size(); i++) {
		            if (items.get(i).length() == 1) {
		                items.set(i, "0" + items.get(i));
		            }
		        }
		        this.items = items;
		    }

		    @Override
		    public int getCount() {
		        return day_string.size();
		    }

		    @Override
		    public Object getItem(int position) {
		        return day_string.get(position);
		    }

		    @Override
		    public long getItemId(int position) {
		        return 0;
		    }

		    // create a new view for each item referenced by the Adapter
		    @Override
		    public View getView(int position, View convertView, ViewGroup parent)
		    {

		        View v = convertView;
		        TextView dayView;
		        // Recycled cells keep their old colours and background, so both are set again
		        // below for every position.
		        if (convertView == null) { // if it's not recycled, initialize some
		                                    // attributes
		            LayoutInflater vi = (LayoutInflater) context
		                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		            v = vi.inflate(R.layout.cal_item, null);

		        }
		        dayView = (TextView) v.findViewById(R.id.date);
		        String date= day_string.get(position);

		        String[] separatedDate = date.split("-");
		        String gridvalue = separatedDate[2].replaceFirst("^0*", "");// taking last part of date. ie; 2 from 2012-12-02.
		        int gridValueTime= Integer.parseInt(gridvalue);

		        // days of the previous or next month are shown in white and not clickable.
		      if ((gridValueTime > 1) && (position < firstDay)) {
		      
		        dayView.setTextColor(Color.WHITE);
		        dayView.setClickable(false);
		        dayView.setFocusable(false);
		       }else if ((gridValueTime < 7) && (position > 28)){
				 dayView.setTextColor(Color.WHITE);
		         dayView.setClickable(false);
		         dayView.setFocusable(false);
		     }
		        else {
		            // setting curent month's days in gray color.
		            dayView.setTextColor(Color.GRAY);
		        }

		      
		        if (day_string.get(position).equals(curentDateString)) {
		            // highlight today.
		    
		        	v.setBackgroundColor(Color.CYAN);
		         
		        } else {
		        	
		            v.setBackgroundColor(Color.parseColor("#E0E0E0"));
		            
		        }
		       dayView.setText(gridvalue);

		        // create date string for comparison
		        String date_month_year = day_string.get(position);

		        if(date_month_year.length()==1)
		        {
		        	String date_day = "0"+date_month_year.toString();
		        	
		        }

		        String monthplusone = "" + (month.get(GregorianCalendar.MONTH) + 1);

		        if(monthplusone.length()==1)
		        {
		        	String month_str = "0"+monthplusone.toString();
		        	
		        }
		        
		      
		        // This must come after the today highlight, because an event date's background
		        // overrides it.
		        setEventView(v, position,dayView);
		        return v;
		    }

		    /**
		     * The previous selection is repainted in the event colour. Today's cell is never
		     * remembered, so it stays cyan after another cell is picked.
		     */
		    public View setSelected(View view, int pos)
		    {
		        if (previousView != null) {
		            previousView.setBackgroundColor(Color.parseColor("#0277BD"));
		        }
		        view.setBackgroundColor(Color.CYAN);
		        if(day_string.size()>pos)
		        {
		            if(!  day_string.get(pos).equals(curentDateString))
		            {
		                previousView = view;
		            }
		        }

		        return view;

		    }

		    /**
		     * Example with a Sunday-first week: for a 30-day month starting Wednesday after a
		     * 31-day month, there are 5 weeks, so 35 cells starting at the previous month's 29th.
		     * When the month starts on Sunday, calMaxP+1 is one past the previous month's last day
		     * and rolls to day 1, so there are no leading cells.
		     */
		    public void refreshDays()
		    {
		        // clear items
		        items.clear();
		        day_string.clear();
		        Locale.setDefault(Locale.US);
		        pmonth = (GregorianCalendar) month.clone();
		        // month start day. ie; sun, mon, etc
		        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
		        // finding number of weeks in current month.
		        maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
		        // allocating maximum row number for the gridview.
		        mnthlength = maxWeeknumber * 7;
		        // getMaxP moves pmonth to the previous month, so it must run before pmonth is
		        // cloned into pmonthmaxset.
		        maxP = getMaxP(); // previous month maximum day 31,30....
		        calMaxP = maxP - (firstDay - 1);// calendar offday starting 24,25 ...
		        /**
		         * Calendar instance for getting a complete gridview including the three
		         * month's (previous,current,next) dates.
		         */
		        pmonthmaxset = (GregorianCalendar) pmonth.clone();
		        /**
		         * setting the start date as previous month's required date.
		         */
		        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

		        /**
		         * filling calendar gridview.
		         */
		        for (int n = 0; n < mnthlength; n++) {

		            itemvalue = df.format(pmonthmaxset.getTime());
		            pmonthmaxset.add(GregorianCalendar.DATE, 1);
		            day_string.add(itemvalue);

		        }
		    }

		    private int getMaxP() {
		        int maxP;
		        // For January, pmonth becomes December of the previous year. Otherwise the month
		        // steps back by one, which cannot overflow because month is always on day 1.
		        if (month.get(GregorianCalendar.MONTH) == month
		                .getActualMinimum(GregorianCalendar.MONTH)) {
		            pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
		                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
		        } else {
		            pmonth.set(GregorianCalendar.MONTH,
		                    month.get(GregorianCalendar.MONTH) - 1);
		        }
		        maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

		        return maxP;
		    }


		    /**
		     * Reads the static CalendarCollection list, not the date_collection_arr passed to the
		     * constructor. Event dates must match the cell's "yyyy-MM-dd" text exactly, and any
		     * exception leaves the cell as drawn.
		     */
		    public void setEventView(View v,int pos,TextView txt) {

		        try {
		        int len= CalendarCollection.date_collection_arr.size();
		        System.out.println("len===+"+len);
		        for (int i = 0; i < len; i++) {
		            CalendarCollection cal_obj=CalendarCollection.date_collection_arr.get(i);
		            String date= cal_obj.date;
		            System.out.println("datedate=="+date);

		            if(day_string.size()>pos)
		            {
		            	if(day_string.get(pos).equals(date))
			            {
		            	    v.setBackgroundColor(Color.parseColor("#0277BD"));
			        		v.setBackgroundResource(R.drawable.rounded_calender_item);
			        		txt.setTextColor(Color.WHITE);	
			            }	
		            }
		        }
		        } catch (Exception e) {
		        }
		    }

		    /**
		     * Only the first entry matching the date fills the plan fields, because the loop then
		     * breaks. Each non-matching entry checked before it shows the add button, and this
		     * method never hides the button. An empty list changes nothing.
		     */
		    public void getPositionList(final String date, Activity act) {

		        int len= CalendarCollection.date_collection_arr.size();
		        for (int i = 0; i < len; i++) {
		            final CalendarCollection cal_obj=CalendarCollection.date_collection_arr.get(i);
		            final String event_date= cal_obj.date;
		            final String event_message= cal_obj.event_message;

		            System.out.println("event_date===="+event_date+event_message);
		            if(date.equals(event_date) )
		            {
		            	try {
		        			dateformate_ddmmm="";
		        			 SimpleDateFormat formatfordateddMMyyyy = new SimpleDateFormat("yyyy-MM-dd");
		        			 // Strict parsing rejects dates such as 2012-02-30; the raw event_date
		        			 // is then shown instead.
		        			 formatfordateddMMyyyy.setLenient(false);
		        			 Date oldDate = formatfordateddMMyyyy.parse(event_date);
		        	  
		        			 SimpleDateFormat ddmmyyyyformate = new SimpleDateFormat("dd-MMM-yyyy");
		        			 dateformate_ddmmm = ddmmyyyyformate.format(oldDate);
		        	           
		        	   		}catch (Exception e) {
		        				 System.out.println("Date error");
		        				  
		        				 dateformate_ddmmm=event_date;

		        			}
		        	       text_day_plan_name.setText(""+event_message);
		        	       text_day_plan_datename.setText(""+dateformate_ddmmm);
		        	       Toast.makeText(context,"You have day-plan on this date: "+dateformate_ddmmm,Toast.LENGTH_LONG).show();
		        	       text_day_plan_name.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									
									// plan_name is static, so it is shared across all instances of
									// this activity.
									plan_name=event_message;
									
									Date dateStringPickerDate_temp = new Date();
									String dateStringFrom="";

									try {
							  			
					  			  		 SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
					  			    	    format1.setLenient(false);
					  			    	    Date oldDate = format1.parse(event_date);
					  			    	  
					  			       	 // Converts yyyy-MM-dd to dd-MM-yyyy, for example
					  			       	 // 2012-12-02 to 02-12-2012. If parsing fails,
					  			       	 // dateStringFrom stays "" and visit_plan_date becomes "".
					  			       	 SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
					  	        		  dateStringFrom = format.format(oldDate);
					  	        		  
					  	        		  SimpleDateFormat toDate = new SimpleDateFormat("dd-MM-yyyy");
					  	        		  dateStringPickerDate_temp = toDate.parse(dateStringFrom);
					  	        		  System.out.println(dateStringFrom);
					  	        		  
							  			}catch (Exception e) {
											 System.out.println("Date error");
									}
									text_visit_plan_name.setText(""+plan_name);
									
									System.out.println("dateStringFrom=="+dateStringFrom);
									visit_plan_date=dateStringFrom;
									
									isInternetPresent = cd.isConnectingToInternet();
									
									if (isInternetPresent)
									{
										GetFirebaseEventDeatilsOffline();
									}
									else
									{
										GetFirebaseEventDeatilsOffline();
									}
								}
							});
		        	       
		                break;
		            }
		            else
		            {

		            	btn_add_plan.setVisibility(View.VISIBLE);
		            	
		            	 System.out.print("dayplan=========");
		            	 
		            }
		        }
		    
		    }

		}

}
