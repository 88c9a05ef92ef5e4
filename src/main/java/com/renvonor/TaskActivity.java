/*
 * Shows the signed-in user's task list fetched from a web service, and lets the user filter it by
 * date, flip the sort order and open one task. Tapping a row copies its ids into activity fields
 * and loads the task's details into a dialog. From that dialog the user can list the task's past
 * activities, or fetch a field structure that becomes a form whose values are posted back as a
 * reschedule or done entry. Each request is a private AsyncTask. It writes parsed JSON arrays into
 * shared fields and reports through the static statusresult, so each dialog method must run only
 * after its loading task succeeded.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request task follows the same pattern: show the shared progress dialog, post form pairs
 * with 10-second timeouts, then map the outcome to statusresult as "timeout", "server", the
 * server's own status, or "success". onPostExecute branches on that value.
 */
public class TaskActivity extends Activity {
	
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	SessionManager session;
	/**
	 * Colour strings read from the session in onCreate; actionbartext_color is placed inside an
	 * HTML font tag for the action bar title.
	 */
	String actionbartext_color,activitybutton_color,activitytext_color;
	String dealer_type_view,deler_recid_view;
	ProgressDialog prgDialog;
	String kclientid;
	String kuserid;
	String kusername;
	String total_reminder;
	/**
	 * Set from the tapped list row and sent as task_recid by the detail, history and submit
	 * requests.
	 */
	String task_recid_id;
	/**
	 * Dealer id of the tapped row, posted alongside dealer_type_id by every request made for one
	 * task.
	 */
	String dealer_recid_id;
	/**
	 * Routes the shared date picker's result: "1" reloads the task list filtered by that date, any
	 * other value writes the date into the reschedule field of the add-activity dialog.
	 */
	String dateshow;
	String opportunity_recid_id;
	/**
	 * Status of the tapped row; "Done" greys out and disables the reschedule button in the detail
	 * dialog.
	 */
	String task_status_view;
	String dealer_type_id;
	String status_id;
 	  
	
	/**
	 * Request objects are rebuilt at the start of every background task and kept in fields shared
	 * by all of them.
	 */
	HttpPost httppost;
    HttpResponse response;
    HttpClient httpclient;
    List<NameValuePair> nameValuePairs;
	
    //url
	String khostname;
	/**
	 * Taken from the first stored web service row in onCreate, with a built-in domain used when
	 * none is stored or it is empty.
	 */
	String server_domain;
	/**
	 * Same source as server_domain; falls back to "https".
	 */
	String protocol;
    
	//viewtask.xml
	TextView txt_total_task_value;
	/**
	 * Arrays below come from the activity history response and are read together by index in
	 * viewTaskActivity.
	 */
	JSONArray task_recid_viewactivity;
	JSONArray status_name_for_view;
	String total_task;
	ListView list;
	/**
	 * Rows built by processviewTask for the main list; rebuilt on every successful list load.
	 */
	List<OrderitemForViewActivity> rowItemsforTask;
	List<OrderitemForViewActivity> rowItemsforviewTask;
	
	//viewtaskactivity.xml
	
	JSONArray activity_type_viewactivity;
	/**
	 * Index i of each history array describes the same activity row.
	 */
	JSONArray viewactivity_date;
	JSONArray viewactivity_duedate;
	JSONArray viewactivity_remarks;
	JSONArray task_status_viewactivity;
	JSONArray task_name_viewactivity;
	
	
	
	String activity_type;
	
	
	//task_activity view
	String task_status;
	/**
	 * Values posted by submit_structure_task; they are filled in only when the submit button is
	 * pressed.
	 */
	String time_task;
	String date_task;
	String remarks_task;
	/**
	 * Concatenation of all dynamic form answers in "recid!@!value@@" form, grouped by field type.
	 */
	String filed_recid_value;
	/**
	 * Definition id of the tapped task; sent under the key task_recid when fetching the form
	 * structure and as task_definition_recid on submit.
	 */
	String task_definition_recid_id;
	
	//structure
	JSONArray fieldtype;
	/**
	 * Captions from the detail response, paired by index with field_value for the read-only detail
	 * dialog.
	 */
	JSONArray field_caption;
	JSONArray fieldstructure_recid;
	JSONArray field_value_fieldtype;
	JSONArray created_date;
	JSONArray created_time;
	JSONArray concern_person_name;
	JSONArray company_name;
	
	/**
	 * Captions from the structure response, used as labels in the add-activity form.
	 */
	JSONArray field_caption_responese;
	String field_caption_value;
	
	String fieldtype_value;
	String fieldstructure_recid_id;
	/**
	 * Each view list is paired with a string list holding the structure id of the view at the same
	 * index; both lists are recreated whenever the add-activity dialog is built.
	 */
	List<EditText> allEds;
	List<String> fieldstructure_allEds;
	
	List<EditText> allEds2;
	List<String> fieldstructure_multilineallEds;
	List<Spinner> allspin;
	List<String> fieldstructure_allspin;
    List<MultiSelectionSpinner> multiallspin;
	List<String> fieldstructure_multiallspin;
    /**
     * Indexes of select fields within the structure arrays, recorded in the order their spinners
     * were created.
     */
    ArrayList<Integer> position_set;
    
    /**
     * Holds the most recently created select spinner; every spinner is also kept in allspin.
     */
    Spinner spinner;
    /**
     * Per-type parts of filed_recid_value, reset to empty at the start of each submit.
     */
    String single_allvalue,multiline_allvalue,select_allvalue,multiselet_allvalue;
  
	//singleline
	EditText edtname;
	EditText edtdescrption;
	EditText edtdate;
	EditText edtfollowup;
	EditText edttime;
	
	//multiline
	EditText editremarks_time;
	EditText edtremarks;
	
    String ktyperecid;
    String ktype;
   
    
   //filter
    int date1,name1,time1; 
    /**
     * Filter icon; each tap flips between ascending and descending sort and reloads.
     */
    ImageView imagefilter;
    
	 /**
	  * sort and datefilter stay null until the first filter tap or date pick; filtervalue starts
	  * at "0" and alternates with "1".
	  */
	 String sort,filtervalue,datefilter;
	 ImageView imageicon;
	 
	
	 EditText edttime_nextaction;
	 String select_year;
	 String select_month;
	 TextView txtnorecord;
	 
	//Datepicker
	 
	  private int year;
	  private int month;
	  private int day;
	  static final int DATE_DIALOG_ID = 999;
	  int minYear1 = 2000;
	  int minMonth1 = 0;
	  int minDay1 = 1;
	  
	  /**
	   * Arrays filled from list and detail responses; task_name is written by both the list and
	   * the detail responses.
	   */
	  JSONArray title;
	  JSONArray description;
	  JSONArray followup_date;
	  JSONArray activity_date;
	  JSONArray activity_time;
	  JSONArray task_recid;
	  JSONArray opportunity_recid = null;
	  JSONArray dealer_recid;
	  JSONArray dealer_type;
	  JSONArray dealer_recid_task;
	  JSONArray dealer_type_task;
	  JSONArray descriptionvalue;
	  JSONArray task_name;
	  JSONArray task_date;
	  JSONArray dealer_name_task;
	  JSONArray dealer_name;
	  JSONArray field_value;
	  JSONArray business_value;
	  JSONArray task_definition_recid = null;
	  JSONArray task_remarks;
	  
	  
	  private int myear,mmonth,mday;
	  String msg;
	 
	  
	 
	//Time
	  private Integer mHour;
	  private Integer mMinute;
	  private Integer mSecond;
	 
	int mYear;
	int mMonth;
	int mDay;
	
	
	private SimpleDateFormat dateFormatter;
	private DatePickerDialog fromDatePickerDialog;
	private DatePickerDialog toDatePickerDialog;
	/**
	 * Created at field initialisation with this activity as context; read once in onCreate for the
	 * stored service settings.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * Static, so every request task shares the last raw response and the last status written.
	 */
	private static String reportresult,statusresult;
	/**
	 * Points at the reschedule time field of the most recently built add-activity dialog; the time
	 * picker writes into it.
	 */
	EditText edttime_task;
	
	/**
	 * Reschedule date field of the latest add-activity dialog; the date picker writes here when
	 * dateshow is not "1".
	 */
	EditText edtdate_task;
	
	
	
	private Calendar cal;
	
	/**
	 * Static action bar colour from the session, parsed with Color.parseColor in onCreate.
	 */
	private static String actionbarcolor;
	
	
    /**
     * Loads settings and session values, styles the action bar, starts the first list load and
     * wires the date and sort controls.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtask_activity);
        // One non-cancelable progress dialog is shared by all request tasks, so the user waits out
        // each request.
        prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
        
	    list= (ListView) findViewById(R.id.gridview);
		txt_total_task_value=(TextView) findViewById(R.id.totalvalue);
		imageicon=(ImageView) findViewById(R.id.date);
		imagefilter=(ImageView) findViewById(R.id.button2);
		txtnorecord=(TextView) findViewById(R.id.txtnorecord);
		
		//check connction
		cd = new ConnectionDetector(getApplicationContext());
		// Used only by datepiker to log a picked date with day and month padded to two digits.
		dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		
		// Only the first stored row supplies domain and protocol.
		ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();

		if (login.size() > 0) {
			System.out.println("loginsize==" + login.size());

			// Any failure reading the row leaves the fields null, which the checks below turn into
			// defaults.
			try {
				server_domain = login.get(0).getServer_domain();
				protocol = login.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			}

			catch (Exception e) {
			}

		}
		
		// Null and empty values are treated alike and replaced.
		if (server_domain == null || server_domain.length() == 0) {

			server_domain = "tasklog.example";

		}
		if (protocol == null || protocol.length() == 0) {

			protocol = "https";

		}
		
		
		//session
				session = new SessionManager(getApplicationContext());
				// Each value is looked up by key, so a key missing from the session gives null.
				HashMap<String, String> login1 = session.getlogindetails();
				kclientid = login1.get("kclientid");
				kuserid = login1.get("kuserid");
				kusername = login1.get("kusername");
				actionbarcolor=login1.get("actionbarcolor");
				activitybutton_color=login1.get("activitybuttoncolor");
				activitytext_color=login1.get("activitytextcolor");
				actionbartext_color=login1.get("actionbartextcolor");
				 
				khostname = login1.get("khostname");
				
				System.out.println("homehost===" + khostname);
				
				//filtervalue
				filtervalue="0";
				
				
				//actionbar
				getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
				getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">"+"View Task"+"</font>"));
			 
				// get current date time with Calendar()
				 
			    cal = Calendar.getInstance();
			    day = cal.get(Calendar.DATE);
			    month = cal.get(Calendar.MONTH);
			    year=cal.get(Calendar.YEAR);
								
				// The first load runs with datefilter and sort still null.
				new  viewTask().execute();
				
				
				
				//calender
				imageicon.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						
						// Marks the picker result as a list filter rather than a reschedule date.
						dateshow="1";
						// The picker is an activity-managed dialog, so onCreateDialog runs only on
						// the first showDialog(0) and later calls reopen the same dialog.
						showDialog(0);
	                }
				});
				
				
				
				//imagefilter toggles the sort order
				imagefilter.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Toggle trace: "0" sets ASC and moves to "1"; the next tap sets DESC and
						// goes back to "0".
						if(filtervalue.equals("0")){
							
							sort="ASC";
							filtervalue="1";
						}
						else if(filtervalue.equals("1")){
							filtervalue="0";
							sort="DESC";
							
						}
						// Reloads with the new sort and whatever date filter was picked last.
						new viewTask().execute();
						
						
					
					}
				});

	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
	
    /**
     * The share_found menu item behaves as a back action; any other item goes to the default
     * handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_share_found:
			super.onBackPressed();
			return true;

		default:
			 
			return super.onOptionsItemSelected(item);
		}}
    
    @Override
    public void onBackPressed(){
			// Back closes this activity directly.
			finish();
	}
    
    
    
    
    //Date Picker
    
    public void datepiker() {

		Calendar newCalendar = Calendar.getInstance();
		toDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				Calendar newDate = Calendar.getInstance();
				newDate.set(year, monthOfYear, dayOfMonth);

				System.out.println("date==" + dateFormatter.format(newDate.getTime()));

			}

		}, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
		
		

	}
    
    /**
     * Fills the task detail dialog from arrays that viewtaskdetailes has just set, so it must run
     * only after that task reports success.
     */
    public void ShowTaskDetailes(){
    	  
    	         final Dialog dialog=new Dialog(this);
    	 		 dialog.setContentView(R.layout.taskdetailshow);
    	 				
    	 		// The platform title divider and title view are looked up by resource name and
    	 		// recoloured; both are expected to exist in the dialog's theme.
    	 		int titleDividerId = getResources().getIdentifier("android:id/titleDivider", null, null);
    	 		View titleDivider = dialog.findViewById(titleDividerId);
    	 		titleDivider.setTop(250);
    	 		titleDivider.setBackgroundColor(getResources().getColor(R.color.orange));
    	 			View titleView = dialog.findViewById(
    				       this.getResources().getIdentifier("android:id/title", null, null)
    				); 
    	 			
    	 		        ((TextView) titleView).setTextColor(getResources().getColor(R.color.orange));
    	 		        ((TextView)titleView).setTextSize(15);
    	 			
    	 			Button viewbutton=(Button) dialog.findViewById(R.id.viewbutton);
    	 			TextView edtdate=(TextView) dialog.findViewById(R.id.edttaskdate);
    	 			TextView edttaskduedate=(TextView) dialog.findViewById(R.id.edttaskduedate);
    	 			TextView edtremark=(TextView) dialog.findViewById(R.id.edtremark);
    	 			
    	 			
    	 			// Opens the activity history dialog for the task whose ids were stored when
    	 			// its row was tapped.
    	 			viewbutton.setOnClickListener(new OnClickListener() {
    					
    					@Override
    						public void onClick(View v) {
    						
    							ViewtaskViewactivity();
    							
    						}});
    	 			
    	 			
    	 			
    	 			// The detail response carries one task, so only index 0 of each array is read;
    	 			// any missing array or entry skips the rest of this block and leaves the
    	 			// fields blank.
    	 			try {
        				String task_dates=task_date.getString(0);
        				String duedate=task_due_date.getString(0);
        				String remaks=task_remarks.getString(0);
        				String name=task_name.getString(0);
        				String dealername=dealer_name.getString(0);
        				((TextView) titleView).setText(name+" "+"-"+" "+dealername);
        			    edtdate.setText(task_dates);
        			    edttaskduedate.setText(duedate);
        			    edtremark.setText(remaks);
        			    
        			    
        			  
        			    // These fields only display data, so keyboard input and focus are switched
        			    // off.
        			    edtdate.setKeyListener(null);
    		            edtdate.setFocusable(false);
        			    edttaskduedate.setKeyListener(null);
        			    edtremark.setFocusable(false);
        			    edtremark.setFocusable(false);
        				
        			} catch (Exception e1) {
        			}
	                   
	                // Captions and values go into two separate layouts in the same order, so row i
	                // of each column belongs to the same field.
	                LinearLayout linearlaytout_edittext=(LinearLayout) dialog.findViewById(R.id.edittext_relaytivelayout);
	                LinearLayout linearlaytout_textview=(LinearLayout) dialog.findViewById(R.id.textview_relaytivelayout);
	     			// Iterates over the captions; an entry missing in field_value leaves that
	     			// value text null while its caption still shows.
	     			for(int i=0;i<field_caption.length();i++){
	     				
	     				
	     			  
	     			   	   TextView abtTextview = new TextView(this);
	     					String value=null;
							try {
								value = field_value.getString(i);
							} catch (JSONException e) {
								e.printStackTrace();
							}
	     					abtTextview.setText(value);
	     					
	     					LayoutParams params1 = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
	     					params1.setMargins(0, 15, 0, 0);
	     					abtTextview.setLayoutParams(params1);
	     					abtTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
	     					abtTextview.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
	     					
	     					
	     					
                         //textviewcaption
                         TextView abtTextview_caption = new TextView(this);
	     					String caption=null;
							try {
								caption = field_caption.getString(i);
							} catch (JSONException e) {
								e.printStackTrace();
							}
	     					abtTextview_caption.setText(caption);
	     					LayoutParams params1_1 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	     					params1_1.setMargins(0, 15, 0, 0);
	     					abtTextview_caption.setLayoutParams(params1_1);
	     					abtTextview_caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
	     					abtTextview_caption.setTextColor(Color.parseColor("#9E9E9E"));
	     					abtTextview_caption.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
	     				   
	     					linearlaytout_textview.addView(abtTextview_caption);
	     					linearlaytout_edittext.addView(abtTextview);
	     				
	     				
	     			}
	     											
	     			final Button btn = (Button) dialog.findViewById(R.id.positive_button);
    	 				Button reschedule=(Button) dialog.findViewById(R.id.positive_button1);
    	 				
    	 				// Only the exact status "Done" disables rescheduling; every other status
    	 				// enables it.
    	 				if(task_status_view.equals("Done")){
    	 					reschedule.setEnabled(false);
    	 					reschedule.setBackgroundColor(Color.parseColor("#9E9E9E"));
    	 				}
    	 				else{
    	 					reschedule.setEnabled(true);
    	 					
    	 				}
    	 				reschedule.setOnClickListener(new OnClickListener() {
    					
    					@Override
    						public void onClick(View v) {
    							// Rescheduling first fetches the form structure;
    							// task_response_structure opens the add-activity dialog on
    							// success.
    							new task_response_structure().execute();
    						
    						}});
    					
    	 				btn.setOnClickListener(new OnClickListener() {						
    					@Override
    						public void onClick(View v) {
    							   dialog.dismiss();
    						
    						}});
    	 		     
    	 		 dialog.show();
   	  
   	         		
   	  }
       
    
     
        
      /**
       * Builds the add-activity dialog, including one input per entry of the structure arrays
       * filled by task_response_structure; it must run only after that task succeeds.
       */
      public void AddActivity_Deatils(){
   	  
	      final Dialog dialog=new Dialog(this);
		  dialog.setContentView(R.layout.task_addactivity);
			
		int titleDividerId = getResources().getIdentifier("android:id/titleDivider", null, null);
		View titleDivider = dialog.findViewById(titleDividerId);
		titleDivider.setTop(250);
		titleDivider.setBackgroundColor(getResources().getColor(R.color.orange));
	        
				View titleView = dialog.findViewById(
			       this.getResources().getIdentifier("android:id/title", null, null)
			); 
				
			        ((TextView) titleView).setTextColor(getResources().getColor(R.color.orange));
			        ((TextView)titleView).setTextSize(15);
				
				 ((TextView) titleView).setText("Task Activity");
				
		
		final Button btn = (Button) dialog.findViewById(R.id.positive_button);
		
		Button rescheduled=(Button) dialog.findViewById(R.id.shedule);
		Button done=(Button) dialog.findViewById(R.id.done);
		final Button cancle_button=(Button) dialog.findViewById(R.id.canclebutton);
		ImageView imagedate=(ImageView) dialog.findViewById(R.id.date);
		ImageView imagetime=(ImageView) dialog.findViewById(R.id.time);
		
		// Kept in fields so the date listener and the time picker can write into the current
		// dialog.
		edtdate_task =(EditText) dialog.findViewById(R.id.edtdate);
        edttime_task=(EditText) dialog.findViewById(R.id.edttime);
        editremarks_time=(EditText) dialog.findViewById(R.id.edtremark);
        
        final TableLayout tablelayout = (TableLayout) dialog.findViewById(R.id.teblelayout);
		final RelativeLayout relativelayout=(RelativeLayout) dialog.findViewById(R.id.daynmicrelative);
		final LinearLayout layoutbutton=(LinearLayout) dialog.findViewById(R.id.doneshedulebutton);
     
        imagedate.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// "0" sends the picked date into edtdate_task instead of reloading the list.
				dateshow="0";
				showDialog(0);
				
			}
		});
      
        
        imagetime.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				  Selecttimetask();
				
			}
		});
      
        
        
        rescheduled.setOnClickListener(new OnClickListener() {
   		 
   					@Override
   					public void onClick(View v) {
   						
   							// Reschedule shows the date/time
   							// table, hides cancel and shows the submit button.
   							tablelayout.setVisibility(View.VISIBLE);
   							// Posted as task_status; whichever of reschedule or done was tapped
   							// last is the value sent.
   							task_status="reschedule";
   							cancle_button.setVisibility(View.GONE);
   							btn.setVisibility(View.VISIBLE);
   						
   					}
   				});
        
        
        cancle_button.setOnClickListener(new OnClickListener() {
      		 
   					@Override
   					public void onClick(View v) {
   						
   							dialog.dismiss();
   						
   					}
   				});
        
        
	 	 // Done hides the date/time table and the choice buttons, shows the dynamic field area and
	 	 // the submit button.
	 	 done.setOnClickListener(new OnClickListener() {
		 		 
	 					@Override
	 					public void onClick(View v) {
	 						
	 							tablelayout.setVisibility(View.GONE);
	 							relativelayout.setVisibility(View.VISIBLE);
	 							layoutbutton.setVisibility(View.GONE);
	 							// Posted as task_status by submit_structure_task.
	 							task_status="done";
	 							cancle_button.setVisibility(View.GONE);
	   							btn.setVisibility(View.VISIBLE);
	 				
	 					}
	 				});
	 	  
	 	 
	 	// collect the dynamic field values as "recid!@!value@@" pairs and submit
	 	 btn.setOnClickListener(new OnClickListener() {
	 		 
	 					@Override
	 					public void onClick(View v) {
	 						
	 						//get single line edittext value
	 						
	 						single_allvalue="";
	 						// Example: two single-line fields with structure ids 7 and 9 holding
	 						// "a" and "b" give "7!@!a@@9!@!b@@".
	 						for (int i = 0; i < allEds.size(); i++) {
	 		                  
	 		                   String Singlelineedittext_value=allEds.get(i).getText().toString();
	 		                   String fieldstructure_recid_id_singleline=fieldstructure_allEds.get(i);
	 		                  single_allvalue = single_allvalue + fieldstructure_recid_id_singleline+"!@!"+ Singlelineedittext_value +"@@";
	 		                   System.out.println("single_allvalue" + single_allvalue);
	 		                  System.out.println("Singlelineedittext_value" + Singlelineedittext_value);
	 		                  System.out.println("fieldstructure_recid_id_singleline"+ fieldstructure_recid_id_singleline);
	 		                   
	 		                 } 
	 						//multiline edittext value
	 						
	 						System.out.println("Sizeeedittext" + allEds2.size());

	 				           // Multiline fields are encoded the same way and paired by index
	 				           // with fieldstructure_multilineallEds.
	 				           multiline_allvalue = "";
                                    
	 				            for (int i = 0; i < allEds2.size(); i++) {
	 				            	
	 				                 String edittextvalue=allEds2.get(i).getText().toString();
	 				                 System.out.println("edittextvalue" + edittextvalue);
	 				                 String fieldstructure_recid_edittext=fieldstructure_multilineallEds.get(i);
	 				                multiline_allvalue = multiline_allvalue + fieldstructure_recid_edittext+"!@!"+edittextvalue+"@@";
	 				           }
	 				            
	 				       System.out.println("Sizee" + allspin.size());

	 				            select_allvalue = "";

	 				            // Each spinner contributes its selected item's text, not its
	 				            // position; a spinner that throws, such as one with no selection,
	 				            // is left out without notice.
	 				            for (int i = 0; i < allspin.size(); i++) {
	 				            
	 				            	try{
	 				            final Spinner spiner = allspin.get(i);
	 				            int selected_posionition=spiner.getSelectedItemPosition();
	 				           String  selected_value=String.valueOf(selected_posionition);
	 				            String selected_item=spiner.getSelectedItem().toString();
	 				            System.out.println("selected_item" + selected_item);
	 				           
	 				            String fieldstructure_recid_id_select=fieldstructure_allspin.get(i);
	 				            select_allvalue = select_allvalue + fieldstructure_recid_id_select+"!@!"+ selected_item+"@@";
	 				            System.out.println("select_allvalue" + select_allvalue);
	 				            // The listener attached here only logs the selected position and
	 				            // runs on later selection changes.
	 				            spiner.setOnItemSelectedListener(new OnItemSelectedListener() {

					                    @Override
					                    public void onItemSelected(AdapterView<?> arg0,
					                            View arg1, int arg2, long arg3) {
					                        String state = spiner.getSelectedItem()
					                                .toString();
					                        
					                        System.out.println("postionn==="+arg2);

					                    }

					                    @Override
					                    public void onNothingSelected(
					                            AdapterView<?> arg0) {
					                    }
					                });
	 				           }
	 				            catch(Exception r){}
	 				            }

	 				            // Multiselect
	 				            
	 				           multiselet_allvalue="";
	 				          // Multi-select values use getSelectedItem().toString() as the entry
	 				          // value; getSelectedItemsAsString is only logged.
	 				          for (int i = 0; i < multiallspin.size(); i++) {
	 				        	 
	 				        	 try{
	 				        	MultiSelectionSpinner multiplespinnervalue= multiallspin.get(i);
	 				        	String selected_posionition=String.valueOf(multiplespinnervalue.getSelectedItemPosition());
	 				        	String selected_item=multiplespinnervalue.getSelectedItem().toString();
	 				            System.out.println("selected_item" + selected_item);
	 				           
	 				            String fieldstructure_recid_id_select=fieldstructure_multiallspin.get(i);
	 				            multiselet_allvalue = multiselet_allvalue + fieldstructure_recid_id_select+"!@!"+selected_item+"@@";
	 				            System.out.println("multiselet_allvalue" + multiselet_allvalue);

	 				            Log.e("getSelected", multiplespinnervalue.getSelectedItemsAsString());
	 				        	 }
	 				        	 catch(Exception t){}
	 				            }
	 				            
	 				                // Groups are joined by field type, not form order:
	 				                // single-line, multiline, select, then multi-select.
	 				                filed_recid_value=single_allvalue+multiline_allvalue+select_allvalue+multiselet_allvalue;
	 				            System.out.println("filed_recid_value" + filed_recid_value);
	 				            
	 				           // Date, time and remarks are read as they stand, so they may be
	 				           // empty when Done was chosen.
	 				           try{
	 				            date_task=edtdate_task.getText().toString();
		 				        time_task=edttime_task.getText().toString();
		 				        remarks_task=editremarks_time.getText().toString();
	 				           }
	 				           catch(Exception g){}
	 				            new submit_structure_task().execute();
	 						 
	 						}});
	 	 
	 	
	 	
	 	//create dynamic layout
	 	
	 	LinearLayout daynmic_layout=(LinearLayout) dialog.findViewById(R.id.textview_relaytivelayout);
	 	// Fresh lists drop views from any earlier dialog; each view list and its id list grow
	 	// together so index i matches.
	 	allEds = new ArrayList<EditText>();
		fieldstructure_allEds=new ArrayList<String>();
		allEds2 = new ArrayList<EditText>();
		fieldstructure_multilineallEds=new ArrayList<String>();
		allspin = new ArrayList<Spinner>();
		 fieldstructure_allspin=new ArrayList<String>();
		 multiallspin = new ArrayList<MultiSelectionSpinner>();
		  fieldstructure_multiallspin=new ArrayList<String>();
		  position_set=new ArrayList<Integer>();
		
		
		// These parameter objects are shared by every field of the same kind; setMargins is
		// applied again with the same values for each field.
		LayoutParams SingleLineEdittext = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
	    LayoutParams multilineedittext = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
	    
	    LayoutParams textviewcaption = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
	    LayoutParams textviewcaption_content = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
	    
	    LayoutParams textviewcaption_spinner = new LayoutParams(LayoutParams.FILL_PARENT,40);
	    LayoutParams textviewcaption_spinner_mulit = new LayoutParams(LayoutParams.FILL_PARENT,40);


		
	// Index i addresses all four structure arrays, so they must be at least as long as fieldtype.
	for(int i=0;i<fieldtype.length();i++){
	
       String value_fieldtype=null;
       // When a read fails the shared fieldtype_value, fieldstructure_recid_id and
       // field_caption_value keep the previous index's values, while value_fieldtype stays null.
       try {
    	   
    	 value_fieldtype= field_value_fieldtype.getString(i);
    	   fieldtype_value=fieldtype.getString(i);
    	   fieldstructure_recid_id=fieldstructure_recid.getString(i);
    	   field_caption_value=field_caption_responese.getString(i);
    	   
    	   System.out.println("fieldtype_value"+fieldtype_value);
    	   System.out.println("value"+value_fieldtype);
    	   
	} catch (JSONException e) {
		e.printStackTrace();
	}
      
	   
	// Type strings must match exactly; an unknown type adds no view for that index.
	if(fieldtype_value.equals("singleline")){
	   
	EditText singleline=new EditText(this);
	
	//caption
	
	TextView tv_caption = new TextView(this);
    tv_caption.setText(field_caption_value);
  
	
	SingleLineEdittext.setMargins(0, 20, 0, 0);
	singleline.setLayoutParams(SingleLineEdittext);
	// The EditText and its structure id are added together so the submit loop pairs them by index.
	allEds.add(singleline);
	singleline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
	
	
	textviewcaption_content.setMargins(0, 20, 0, 0);
	tv_caption.setLayoutParams(textviewcaption_content);
	tv_caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
	tv_caption.setTextColor(Color.parseColor("#9E9E9E"));
	fieldstructure_allEds.add(fieldstructure_recid_id);
	
	 singleline.setBackgroundResource(R.drawable.edittextstylegray);
	 daynmic_layout.addView(tv_caption); 
	 daynmic_layout.addView(singleline);
	}
	else if(fieldtype_value.equals("multiline")){
	 
		EditText multilinedittext=new EditText(this);
	    
	    TextView tv_caption = new TextView(this);
	    tv_caption.setText(field_caption_value);
	    tv_caption.setTextColor(Color.parseColor("#9E9E9E"));
	    allEds2.add(multilinedittext);
	    multilinedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
	    fieldstructure_multilineallEds.add(fieldstructure_recid_id);
	    
	    multilineedittext.setMargins(0, 25, 0, 0);
	    multilinedittext.setLayoutParams(multilineedittext);
	    
	    textviewcaption.setMargins(0, 20, 0, 0);
	    tv_caption.setLayoutParams(textviewcaption);
	    tv_caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
	    
	    multilinedittext.setBackgroundResource(R.drawable.edittextstylegray);
	    daynmic_layout.addView(tv_caption);
	    daynmic_layout.addView(multilinedittext);
	}
	else if(fieldtype_value.equals("select")){
	   
		 String value_alet_yr = value_fieldtype;
		 String str_selectvalue[] = value_alet_yr.split(",");
		 final ArrayList<String> Filter = new ArrayList<String>();
        
		 for (int select_value1 = 0; select_value1 < str_selectvalue.length; select_value1++) {

	            Filter.add(str_selectvalue[select_value1]);
	          
	        }
    	
		 TextView tv_caption_select = new TextView(this);
		    tv_caption_select.setText(field_caption_value);
		    tv_caption_select.setTextColor(Color.parseColor("#9E9E9E"));
		    
		
		  spinner = new Spinner(this); 
	      // The spinner's view id is its index in the structure arrays.
	      spinner.setId(i);
		  allspin.add(spinner);
		  position_set.add(i);
		  fieldstructure_allspin.add(fieldstructure_recid_id);
		  spinner.setBackgroundResource(R.drawable.edittextstylegray);
		  LayoutParams spinnerlayout = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		 
		  spinnerlayout.setMargins(0, 20, 0, 0);
		  spinner.setLayoutParams(spinnerlayout);
		  
		  
		  textviewcaption_spinner.setMargins(0, 20, 0, 0);
		  tv_caption_select.setLayoutParams(textviewcaption_spinner);
		  tv_caption_select.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		 
	      // Options are shown through CustomSpinnerAdapter so the closed spinner and its drop-down
	      // use the adapter's text styling.
	      CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(TaskActivity.this, Filter);
		  spinner.setAdapter(customSpinnerAdapter);
		
		  daynmic_layout.addView(tv_caption_select); 
		  daynmic_layout.addView(spinner);
	
	}
	else if(fieldtype_value.equals("multiselect")){
	   
		String interestvalue = value_fieldtype;
		String[] finalintrestvalue = interestvalue.split(",");

		ArrayList<String> list = new ArrayList<String>();

		for (int value_multiselet = 0; value_multiselet < finalintrestvalue.length; value_multiselet++) {

			list.add(finalintrestvalue[value_multiselet]);

		}
	
		TextView tv_caption_multiselectspinner = new TextView(this);
	    tv_caption_multiselectspinner.setText(field_caption_value);
	    tv_caption_multiselectspinner.setTextColor(Color.parseColor("#9E9E9E"));
	    
		 
		textviewcaption_spinner_mulit.setMargins(0, 20, 0, 0);
		tv_caption_multiselectspinner.setLayoutParams(textviewcaption_spinner_mulit);
		
		// Each multi-select spinner is listed with its structure id at the same index for the
		// submit loop.
		MultiSelectionSpinner multiselet_spinner=new MultiSelectionSpinner(this);
		multiallspin.add(multiselet_spinner);
		fieldstructure_multiallspin.add(fieldstructure_recid_id);
		
		 LayoutParams spinnerlayout = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		 
		 spinnerlayout.setMargins(0, 20, 0, 0);
		 tv_caption_multiselectspinner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		 multiselet_spinner.setLayoutParams(spinnerlayout);
		 multiselet_spinner.setItems(list);
		 daynmic_layout.addView(tv_caption_multiselectspinner);
		 daynmic_layout.addView(multiselet_spinner);
	}
	
 }
   
	 // The dialog is shown only after every generated field has been added.
	 dialog.show();
		  
		  }
      
	/**
	 * Opens a time picker seeded with the current time, in 12-hour display.
	 */
	public void Selecttimetask()
    {
        //Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        mSecond=c.get(Calendar.SECOND);

        //Create and show the TimePickerDialog
        TimePickerDialog tpd = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                    	// The callback hour is 0 to 23 and nothing is zero-padded; for example 14,
                    	// 5 and a captured second of 9 give "14:5:9".
                    	edttime_task.setText(hourOfDay+":"+minuteOfHour+":"+String.valueOf(mSecond));
                    }
                }, mHour, mMinute, false);
        tpd.show();
    }
	
	/**
	 * Shown when a request returns a status other than success, timeout or server error.
	 */
	private void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp'>"+"Sorry !"+"</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>"+"No Details  Found."+"</font>"));
		builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });

        AlertDialog alert = builder.create();
		alert.show();
		
	}

	/**
	 * Shown when a request hits the connect or read timeout.
	 */
	public void showtimeoutalert()
	 {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(Html.fromHtml("<font size='8dp' >"+"Connection Timeout"+"</font>"));
			builder.setMessage(Html.fromHtml("<font size='6dp'>"+" Please check your internet connection."+"</font>"));
			builder.setIcon(R.drawable.fail);
			builder.setPositiveButton("Ok",
	                new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface arg0, int arg1) {
	                }
	            });

			builder.show();
	 }
	
	/**
	 * Shown when a request fails for any other reason or its response cannot be parsed.
	 */
	public void servererroralert()
	 {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(Html.fromHtml("<font size='8dp' >"+"Sorry!"+"</font>"));
			builder.setMessage("Tasklog is unable to reach it's server. Please check internet connection.");
			builder.setPositiveButton("Ok",
	                new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface arg0, int arg1) {
	                }
	            });

			builder.show();
	 }
	
	/**
	 * The id is ignored, so every managed dialog requested here is the date picker built from
	 * year, month and day.
	 */
	@Override
	@SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {
	
		return new DatePickerDialog(this, datePickerListener, year, month, day);
		
	}
	
	
	
	/**
	 * One listener serves both the list filter and the reschedule field, chosen by dateshow.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener 
    = new DatePickerDialog.OnDateSetListener() {

	// when dialog box is closed, below method will be called.
	@Override
	public void onDateSet(DatePicker view, int selectedYear,
			int selectedMonth, int selectedDay) {
		

		// The picked values are kept so they describe the last chosen date.
		year = selectedYear;
		month = selectedMonth;
		day = selectedDay;

		// "1": filter the task list by date, otherwise fill the reschedule date field
		if(dateshow.equals("1")){
			
			// Months are shifted from zero-based and no padding is added; for example year Y,
			// month index 2 and day 7 give "Y-3-7 " with a trailing space.
			String datee=(year) + "-"
					+ (month + 1) + "-" + (day)+ " ";
			System.out.println("datee"+datee);
			datefilter=String.valueOf(datee);
			 System.out.println("datefilter"+datefilter);
			 // The list reloads with the new date while the current sort stays.
			 new viewTask().execute();
			
		}
		else{
			 
			 // Writes the same year-month-day text into the reschedule field of the current
			 // add-activity dialog.
			 edtdate_task.setText(new StringBuilder().append(year)
			   .append("-").append(month + 1).append("-").append(day)
			   .append(" "));
			 
		 }

	}
   };	
	
	
	/**
	 * Opens a dialog for the task's activity history and starts loading it in the background.
	 */
	public void ViewtaskViewactivity(){
 	  
	      final Dialog dialog=new Dialog(this);
		  dialog.setContentView(R.layout.viewactivitylistview);
			
		int titleDividerId = getResources().getIdentifier("android:id/titleDivider", null, null);
		View titleDivider = dialog.findViewById(titleDividerId);
		titleDivider.setTop(250);
		titleDivider.setBackgroundColor(getResources().getColor(R.color.orange));
	        
				View titleView = dialog.findViewById(
			       this.getResources().getIdentifier("android:id/title", null, null)
			); 
				
			        ((TextView) titleView).setTextColor(getResources().getColor(R.color.orange));
			        ((TextView)titleView).setTextSize(15);
				
				 ((TextView) titleView).setText(" View Task Activity");
				
		
		// Stored in a field before the task starts, because viewActivityTask fills or hides this
		// list when it finishes.
		listView_viewactivity= (ListView) dialog.findViewById(R.id.gridview);
		
		
		new viewActivityTask().execute();
	 		     
	 		 dialog.show();
 	         		
 	  }
	JSONArray task_status_view_task;
	JSONArray task_due_date_view_task;
	JSONArray task_reshedule_view_task;
	
	JSONArray task_due_date;
	
	/**
	 * Loads the task list for the current user, filtered by datefilter and ordered by sort.
	 */
	private class viewTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {
				HttpParams httpParameters = new BasicHttpParams();
				// Slow connects throw ConnectTimeoutException and slow reads throw
				// SocketTimeoutException; both are reported as "timeout".
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://www." + server_domain
						+ "/myaccount/app_services/view_tasks.php");
 
					
				nameValuePairs = new ArrayList<NameValuePair>(4);
				nameValuePairs
						.add(new BasicNameValuePair(
								"client_recid",
								kclientid));
				nameValuePairs.add(new BasicNameValuePair(
						"users_recid", kuserid));
				
				// datefilter is in picker text form with a trailing space, or null before any date
				// is picked.
				nameValuePairs.add(new BasicNameValuePair(
						"show_task_date",datefilter));
				nameValuePairs.add(new BasicNameValuePair(
						"sort",sort));
				
				
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// The handler returns the body as a string and throws for HTTP status 300 or
				// above, which the general catch maps to "server".
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				reportresult = httpclient.execute(httppost, responseHandler)
						.toString();
				System.out.println("reportresult" + reportresult);

				try {

					JSONObject jsonObject = new JSONObject(
							reportresult);

					// Arrays are read only on success; any other status leaves them as they were
					// and onPostExecute shows the no-record view.
					statusresult = jsonObject.getString("status");
					System.out.println("statusresult" + statusresult);

					if ("success".equals(statusresult)) {

						
						// If any of these keys is absent the JSONException handler overwrites the
						// success status with "server".
						total_task = jsonObject.getString("total_task");
						task_name = jsonObject.getJSONArray("task_name");
						task_date = jsonObject.getJSONArray("task_date");
						dealer_name_task = jsonObject.getJSONArray("dealer_name");
						task_recid = jsonObject.getJSONArray("task_recid");
						dealer_recid_task = jsonObject.getJSONArray("dealer_recid");
						dealer_type_task = jsonObject.getJSONArray("dealer_type");
						task_status_view_task= jsonObject.getJSONArray("task_status");
						task_due_date_view_task=jsonObject.getJSONArray("task_due_date");
						task_reshedule_view_task=jsonObject.getJSONArray("task_due_date");
						task_definition_recid= jsonObject.getJSONArray("task_definition_recid");
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					// Unparseable JSON is treated the same as a server failure.
					statusresult = "server";
					Log.e("JSON Parser",
							"Error parsing data " + e.toString());
				}

			} // end try
			catch (ConnectTimeoutException eee) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Errors=", eee.getMessage());
				eee.printStackTrace();
			} catch (SocketTimeoutException er) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Error=", er.getMessage());
				er.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		
		protected void onPostExecute(Void unused) {

			prgDialog.dismiss();
			// Every path through doInBackground assigns statusresult, so the value tested comes
			// from this run.
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
			
			 // Example: a total_task of "4" shows "4 Open task".
			 txt_total_task_value.setText(total_task + " Open task");
			 txtnorecord.setVisibility(View.GONE);
			 list.setVisibility(View.VISIBLE);
			 processviewTask();
			}
			else {
				
				System.out.println("failed");
				
				// Any status besides timeout, server and success shows the no-record text and
				// hides the list.
				txtnorecord.setVisibility(View.VISIBLE);
				list.setVisibility(View.GONE);

			}
		}

		/**
		 * Builds one row per entry of task_name from the ten parallel arrays; an entry missing in
		 * any of them throws and the catch leaves the list adapter unchanged.
		 */
		public void processviewTask(){
			
			System.out.println("statusresult");
			if(task_name.equals("NA")&&task_date.equals("NA"))
			{
				list.setVisibility(View.GONE);
			    System.out.println("ifffff");
           		
			} else {	
				 try {

					 
					 rowItemsforTask = new ArrayList<OrderitemForViewActivity>();
	                for(int i=0;i<task_name.length();i++){
	                 String task_name1=task_name.getString(i);
	                 String Activity_date=task_date.getString(i);
	                 String dealer_name1=dealer_name_task.getString(i);
	             
	                 String task_recid1=task_recid.getString(i); 
	                 String dealer_recid1=dealer_recid_task.getString(i); 
	                 String dealer_type1=dealer_type_task.getString(i);
	                 String task_status1=task_status_view_task.getString(i);
	                 String task_due_date1=task_due_date_view_task.getString(i);
	                 String task_reshedule1=task_reshedule_view_task.getString(i);
	                 String task_definition_recid1=task_definition_recid.getString(i);
	            
	                 
	                 // Arguments follow the order of the response arrays read above, all taken at
	                 // index i.
	                 OrderitemForViewActivity item = new OrderitemForViewActivity(task_name1,Activity_date,dealer_name1,task_recid1,dealer_recid1,dealer_type1,task_status1,task_due_date1,task_reshedule1,task_definition_recid1);
	                 rowItemsforTask.add(item);
	                 System.out.println("title"+task_name.getString(i));
	                 
	                 
	                }
	                List<OrderitemForViewActivity> rowItemsforTask1;

					 rowItemsforTask1 = rowItemsforTask;
	                // A new adapter replaces the old one on each successful load.
	                CustomBaseAdapterforviewTask adapter = new CustomBaseAdapterforviewTask(TaskActivity.this, rowItemsforTask1);
	                list.setAdapter(adapter);
	            
				 }
	             
	                catch(Exception j){}
			}
		}
	}
	
	/**
	 * Adapter for select fields that builds a new black TextView for every call.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements
    SpinnerAdapter {
 
   private final Context context;
   private ArrayList<String> items;
 
   public CustomSpinnerAdapter(Context context, ArrayList<String> objects) {
  this.items = objects;
  this.context = context;
 
   }
 
   @Override
   public int getCount() {
   return items.size();
  }
 
   @Override
   public Object getItem(int i) {
   return items.get(i);
  }
 
   @Override
   public long getItemId(int i) {
   // The position doubles as the item id.
   return i;
   }
 
  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
  // Drop-down rows are left-aligned, vertically centred and padded on all sides.
  TextView tv = new TextView(TaskActivity.this);
  tv.setPadding(16, 16, 16, 16);
  tv.setTextSize(11);
  tv.setGravity(Gravity.CENTER_VERTICAL);
  tv.setText(items.get(position));
  tv.setTextColor(Color.parseColor("#000000"));
  return tv;
 
   }
 
   @Override
  public View getView(int position, View convertView, ViewGroup parent) {
  // The closed spinner shows the selected text centred with a down-arrow drawable on the right.
  TextView tv = new TextView(TaskActivity.this);
  tv.setGravity(Gravity.CENTER);
  tv.setPadding(8, 16, 8, 8);
  tv.setTextSize(11);
 tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icc_down, 0);
  tv.setText(items.get(position));
  tv.setTextColor(Color.parseColor("#000000"));
  return tv;
  }
 
}
	
	
	/**
	 * Loads the activity history of the stored task, sending its task, dealer and dealer type ids.
	 */
	private class viewActivityTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {
				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://www." + server_domain
						+ "/myaccount/app_services/view_tasks_activity.php");
 
					
				// The list grows past its initial capacity of 2 as the five pairs are added.
				nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs
						.add(new BasicNameValuePair(
								"client_recid",
								kclientid));
				nameValuePairs.add(new BasicNameValuePair(
						"users_recid", kuserid));
				
			
				nameValuePairs.add(new BasicNameValuePair(
						"dealer_recid",dealer_recid_id));
				
				nameValuePairs.add(new BasicNameValuePair(
						"dealer_type",dealer_type_id));
				nameValuePairs.add(new BasicNameValuePair(
						"task_recid",task_recid_id));
				
				
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				reportresult = httpclient.execute(httppost, responseHandler)
						.toString();
				System.out.println("reportresult" + reportresult);

				try {

					JSONObject jsonObject = new JSONObject(
							reportresult);

					statusresult = jsonObject.getString("status");
					System.out.println("statusresult" + statusresult);

					if ("success".equals(statusresult)) {


						// History arrays are read only on success and later combined by index in
						// viewTaskActivity.
						task_recid_viewactivity = jsonObject.getJSONArray("task_recid");
						task_name_viewactivity = jsonObject.getJSONArray("task_name");
						viewactivity_date= jsonObject.getJSONArray("activity_date");
						viewactivity_duedate=jsonObject.getJSONArray("task_due_date");
						task_status_viewactivity=jsonObject.getJSONArray("task_status");
						viewactivity_remarks=jsonObject.getJSONArray("remarks");
						
					
					}
					else {
						
					  // On a non-success status the server's msg is kept for the toast; a missing
					  // msg turns the status into "server".
					  msg = jsonObject.getString("msg");
						
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser",
							"Error parsing data " + e.toString());
				}

			} // end try
			catch (ConnectTimeoutException eee) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Errors=", eee.getMessage());
				eee.printStackTrace();
			} catch (SocketTimeoutException er) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Error=", er.getMessage());
				er.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		
		protected void onPostExecute(Void unused) {

			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
			
			 viewTaskActivity();
			}
			else {
				
				System.out.println("failed");
				
				// The server message is shown and the history list hidden.
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				 listView_viewactivity.setVisibility(View.GONE);

			}
		}

		

	}
   
	List<OrderitemForViewActivity> rowvalue_viewactivity; 
	
	ListView listView_viewactivity;
	
	/**
	 * Builds history rows from the five parallel arrays, all indexed by i; any missing entry stops
	 * the loop and leaves the dialog's list without an adapter.
	 */
	public void viewTaskActivity(){
 	  
	   
		System.out.println("statusresult");
		try {

			
             rowvalue_viewactivity = new ArrayList<OrderitemForViewActivity>();
			
             for(int i=0;i<task_name_viewactivity.length();i++){
                
		    	  OrderitemForViewActivity item = new OrderitemForViewActivity(task_name_viewactivity.getString(i),viewactivity_date.getString(i),viewactivity_duedate.getString(i),task_status_viewactivity.getString(i),viewactivity_remarks.getString(i));
                   rowvalue_viewactivity.add(item);
             
		      System.out.println("title"+task_name_viewactivity.getString(i));
		    }
             
                List<OrderitemForViewActivity> previewAdapter1 = rowvalue_viewactivity;
                AdapterforviewAcivityTask previewAdapter = new AdapterforviewAcivityTask(TaskActivity.this, previewAdapter1);
                listView_viewactivity.setAdapter(previewAdapter);
             
			 }
             
                catch(Exception j){}
		
	 }
	
	
	
	/**
	 * Renders history rows, each showing name, status and a combined activity and due date line.
	 */
	public class AdapterforviewAcivityTask extends BaseAdapter{
	    Context context;
	    List<OrderitemForViewActivity> rowItemsforviewtask;
	        
	    public  AdapterforviewAcivityTask(Context context, List<OrderitemForViewActivity>  rowItemsforviewtask) {
	    this.context = context;
	    this.rowItemsforviewtask = rowItemsforviewtask;
	    }

	        /*private view holder class*/
	    private class ViewHolder {
	    TextView txtdate;
	    TextView textdone,textViewdate,textViewstatus,textViewname,textleadstutus;
	    ImageView imagetask;
	    }
	        
	    @Override
	    public int getCount() {
	    return rowItemsforviewtask.size();
	    }

	    @Override
	    public Object getItem(int position) {
	    return rowItemsforviewtask.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	    // Returns the first position holding an item equal to this one, which is the position
	    // itself unless an equal item appears earlier.
	    return rowItemsforviewtask.indexOf(getItem(position));
	    }
	          
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	        
	        final OrderitemForViewActivity preitem =(OrderitemForViewActivity) getItem(position);
	        System.out.println("PreviousOrderitem"+preitem);
	        LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        ViewHolder holder = null;
	        // Rows are inflated once and reused through the tag-held ViewHolder.
	        if (convertView == null) {
	           convertView = inflater.inflate(R.layout.viewactivitytask_item, null);
	           holder = new ViewHolder();
	           holder.textViewdate = (TextView) convertView.findViewById(R.id.textViewdate);
	           holder.textViewstatus = (TextView) convertView.findViewById(R.id.textViewstatus);
	           holder.textViewname = (TextView) convertView.findViewById(R.id.textViewname);
	            
	           convertView.setTag(holder);
	        } else
	           holder = (ViewHolder) convertView.getTag();
	           System.out.println("preitem=="+preitem.getTask_status_view_task());
	            
	           // "NA" is shown as is; other values are shown unchanged as well, with only the date
	           // line being reformatted.
	           if(preitem.getTask_status_viewactivity().equals("NA")){
	               
	        	   holder.textViewstatus.setText("NA");  
	           }else{
				holder.textViewstatus.setText(preitem.getTask_status_viewactivity());
	           }
			if(preitem.getViewactivity_date().equals("NA")){
				holder.textViewdate.setText("NA");
			}else{
			// Example: activity date A and due date B give "Activity date: A , Due date: B".
			holder.textViewdate.setText("Activity date: "+preitem.getViewactivity_date()+" , "+"Due date: "+preitem.getViewactivity_duedate());
			}
			if(preitem.getTask_name_viewactivity().equals("NA")){
				holder.textViewname.setText("NA");
			}else{
			holder.textViewname.setText(preitem.getTask_name_viewactivity());
			}
	            
	           convertView.setOnClickListener(new OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                }
	            });
	           
	        return convertView;
	    }

	}
	
	
	/**
	 * Posts the reschedule or done entry and the encoded form answers for the stored task.
	 */
	private class submit_structure_task extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {
				// khostname is refreshed from the session and logged; the URL is still built from
				// protocol and server_domain.
				HashMap<String, String> login = session.getlogindetails();
				khostname = login.get("khostname");
				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				httpclient = new DefaultHttpClient(httpParameters);
				System.out.println("khostname==="+khostname);
				httppost = new HttpPost(protocol + "://www." + server_domain
						+ "/myaccount/app_services/tasks_activity.php");
				System.out.print("httppost=="+httppost);
				// Eleven pairs are added, so the list grows past its initial capacity of 10.
				nameValuePairs = new ArrayList<NameValuePair>(10);
				nameValuePairs
						.add(new BasicNameValuePair(
								"client_recid",
								kclientid));
				nameValuePairs.add(new BasicNameValuePair(
						"users_recid", kuserid));
				
				nameValuePairs.add(new BasicNameValuePair(
						"task_recid",task_recid_id));
				
				// Either "reschedule" or "done", whichever button was tapped last in the
				// add-activity dialog.
				nameValuePairs.add(new BasicNameValuePair(
						"task_status",task_status));
				
				nameValuePairs.add(new BasicNameValuePair(
						"remarks",remarks_task));
				nameValuePairs.add(new BasicNameValuePair(
						"rescheduled_date",date_task));
				nameValuePairs.add(new BasicNameValuePair(
						"rescheduled_time",time_task));
				nameValuePairs.add(new BasicNameValuePair(
						"dealer_recid",dealer_recid_id));
				
				nameValuePairs.add(new BasicNameValuePair(
						"dealer_type",dealer_type_id));
				
				nameValuePairs.add(new BasicNameValuePair(
						"filed_recid_value",filed_recid_value));
				nameValuePairs.add(new BasicNameValuePair(
						"task_definition_recid",task_definition_recid_id));
				
				
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				reportresult = httpclient.execute(httppost, responseHandler)
						.toString();
				System.out.println("reportresult" + reportresult);

				try {

					JSONObject jsonObject = new JSONObject(
							reportresult);

					statusresult = jsonObject.getString("status");
					System.out.println("statusresult" + statusresult);

					// On success the server message is read for the toast; if msg is absent the
					// status becomes "server".
					if ("success".equals(statusresult)) {

					
						msg = jsonObject.getString("msg");
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser",
							"Error parsing data " + e.toString());
				}

			} // end try
			catch (ConnectTimeoutException eee) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Errors=", eee.getMessage());
				eee.printStackTrace();
			} catch (SocketTimeoutException er) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Error=", er.getMessage());
				er.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		
		protected void onPostExecute(Void unused) {

			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
			
			 // Shows the server's confirmation text.
			 Toast.makeText(TaskActivity.this, msg, Toast.LENGTH_LONG).show();
			}
			else {
				
				
				// Any other status, such as a server-side rejection, shows the generic no-details
				// alert.
				showAlert();
			}
		}

	}
	
	
	
	/**
	 * Fetches the form structure for the tapped task's definition so the add-activity dialog can
	 * be built.
	 */
	private class task_response_structure extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {
				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://www." + server_domain
						+ "/myaccount/app_services/task_response_structure.php");
 
					
				nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs
						.add(new BasicNameValuePair(
								"client_recid",
								kclientid));
				nameValuePairs.add(new BasicNameValuePair(
						"users_recid", kuserid));
				
				// The definition id, not task_recid_id, is sent under the key task_recid.
				nameValuePairs.add(new BasicNameValuePair(
						"task_recid",task_definition_recid_id));
				nameValuePairs.add(new BasicNameValuePair(
						"dealer_recid",dealer_recid_id));
				nameValuePairs.add(new BasicNameValuePair(
						"dealer_type",dealer_type_id));
				
			
				
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				reportresult = httpclient.execute(httppost, responseHandler)
						.toString();
				System.out.println("reportresult" + reportresult);

				try {

					JSONObject jsonObject = new JSONObject(
							reportresult);

					statusresult = jsonObject.getString("status");
					System.out.println("statusresult" + statusresult);

					if ("success".equals(statusresult)) {


						// The four structure arrays are read together; a missing one turns the
						// status into "server" and no dialog opens.
						fieldtype=jsonObject.getJSONArray("fieldtype");
						field_caption_responese=jsonObject.getJSONArray("field_caption");
						field_value_fieldtype=jsonObject.getJSONArray("field_value");
						fieldstructure_recid=jsonObject.getJSONArray("fieldstructure_recid");
					
					}
					else {
						
					  msg = jsonObject.getString("msg");
						
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser",
							"Error parsing data " + e.toString());
				}

			} // end try
			catch (ConnectTimeoutException eee) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Errors=", eee.getMessage());
				eee.printStackTrace();
			} catch (SocketTimeoutException er) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Error=", er.getMessage());
				er.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		
		protected void onPostExecute(Void unused) {

			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
			
			 // The dialog is built only after all structure arrays are in place.
			 AddActivity_Deatils();
			}
			else {
				
				
				showAlert();
			}
		}

	}
	
	
	
	
	/**
	 * Loads the captions, values and header data for the tapped task before its detail dialog is
	 * shown.
	 */
	private class viewtaskdetailes extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {
				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://www." + server_domain
						+ "/myaccount/app_services/view_tasks_details.php");
 
					
				nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs
						.add(new BasicNameValuePair(
								"client_recid",
								kclientid));
				nameValuePairs.add(new BasicNameValuePair(
						"users_recid", kuserid));
				
				// These three ids come from the row click handler, which sets them just before
				// starting this task.
				nameValuePairs.add(new BasicNameValuePair(
						"task_recid",task_recid_id));
				nameValuePairs.add(new BasicNameValuePair(
						"dealer_recid",dealer_recid_id));
				nameValuePairs.add(new BasicNameValuePair(
						"dealer_type",dealer_type_id));
				
				
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				reportresult = httpclient.execute(httppost, responseHandler)
						.toString();
				System.out.println("reportresult" + reportresult);

				try {

					JSONObject jsonObject = new JSONObject(
							reportresult);

					statusresult = jsonObject.getString("status");
					System.out.println("statusresult" + statusresult);

					if ("success".equals(statusresult)) {


						// task_name is written here too, replacing the array from the list
						// response.
						field_caption= jsonObject.getJSONArray("field_caption");
						field_value = jsonObject.getJSONArray("field_value");
						task_name = jsonObject.getJSONArray("task_name");
						// created_date and task_date are both read from the task_date key.
						created_date = jsonObject.getJSONArray("task_date");
						 task_date= jsonObject.getJSONArray("task_date");
						 task_due_date= jsonObject.getJSONArray("task_due_date");
						 dealer_name=jsonObject.getJSONArray("dealer_name");
						 task_remarks=jsonObject.getJSONArray("remarks");
						
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser",
							"Error parsing data " + e.toString());
				}

			} // end try
			catch (ConnectTimeoutException eee) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Errors=", eee.getMessage());
				eee.printStackTrace();
			} catch (SocketTimeoutException er) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Error=", er.getMessage());
				er.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		
		protected void onPostExecute(Void unused) {

			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
			
			 // Success opens the detail dialog, which reads the arrays set above.
			 ShowTaskDetailes();
			}
			else {
				
				showAlert();
			}
		}

	}
	
	
	
	// task list adapter
	
	public class CustomBaseAdapterforviewTask extends BaseAdapter {
		    Context context;
		    List<OrderitemForViewActivity> rowItemsforviewtask;
		        
		    /**
		     * Keeps the given row list and context for rendering each task row.
		     */
		    public CustomBaseAdapterforviewTask(Context context, List<OrderitemForViewActivity>  rowItemsforviewtask) {
		    this.context = context;
		    this.rowItemsforviewtask = rowItemsforviewtask;
		    }

		        /*private view holder class*/
		    private class ViewHolder {
		    TextView txtdate;
		    TextView txttitle,textdone,txttime,textViewname,textleadstutus;
		    /**
		     * The layout's own icon background, text and text colour, saved once per inflated row
		     * so a reused row can be reset.
		     */
		    Drawable imagetaskdefault;
		    CharSequence textdonedefault;
		    ColorStateList textdonecolordefault;
		    ImageView imagetask;
		    }
		        
		    @Override
		    public int getCount() {
		    return rowItemsforviewtask.size();
		    }

		    @Override
		    public Object getItem(int position) {
		    return rowItemsforviewtask.get(position);
		    }

		    @Override
		    public long getItemId(int position) {
		    return rowItemsforviewtask.indexOf(getItem(position));
		    }
		          
		    @Override
		    public View getView(final int position, View convertView, ViewGroup parent) {
		        
		        final OrderitemForViewActivity preitem =(OrderitemForViewActivity) getItem(position);
		        System.out.println("PreviousOrderitem"+preitem);
		        LayoutInflater inflater = (LayoutInflater) context
		        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		        ViewHolder holder = null;
		        if (convertView == null) {
		           convertView = inflater.inflate(R.layout.viewtask_item, null);
		           holder = new ViewHolder();
		           holder.txttitle = (TextView) convertView.findViewById(R.id.textViewtitle);
		           holder.txtdate = (TextView) convertView.findViewById(R.id.textViewdate);
		           holder.txttime = (TextView) convertView.findViewById(R.id.textViewtime);
		           holder.textViewname = (TextView) convertView.findViewById(R.id.textViewname);
		           holder.imagetask = (ImageView) convertView.findViewById(R.id.taskimage);
		           holder.textdone=(TextView) convertView.findViewById(R.id.textamount);
		           // Captured right after inflation, before any status styling touches this row.
		           holder.imagetaskdefault=holder.imagetask.getBackground();
		           holder.textdonedefault=holder.textdone.getText();
		           holder.textdonecolordefault=holder.textdone.getTextColors();
		            
		           convertView.setTag(holder);
		        } else
		           holder = (ViewHolder) convertView.getTag();
		           System.out.println("preitem=="+preitem.getAssign_user_name());
		           
		           
		           if(preitem.getAssign_user_name().equals("NA")){
		               
		        	   holder.txttitle.setText("NA");  
		           }else{
					holder.txttitle.setText(preitem.getAssign_user_name());
		           }
				if(preitem.getTask_date().equals("NA")){
					holder.txtdate.setText("NA");
				}else{
				holder.txtdate.setText(""+preitem.getTask_date());
				}
				
				if(preitem.getDealer_name_task().equals("NA")){
					holder.textViewname.setText("NA");
				}else{
				holder.textViewname.setText(preitem.getDealer_name_task());
				}
				
				
				// Resetting first keeps a reused row from keeping an earlier row's status icon or
				// "Completed" text.
				holder.imagetask.setBackground(holder.imagetaskdefault);
				holder.textdone.setText(holder.textdonedefault);
				holder.textdone.setTextColor(holder.textdonecolordefault);
				// "Pending" and any unlisted status keep the layout defaults; the three overdue or
				// rescheduled states change only the icon, and "Done" changes only the text.
				if(preitem.getTask_status_view_task().equals("Pending")){
				}
				    
				else if(preitem.getTask_status_view_task().equals("Rescheduled")){
						
					holder.imagetask.setBackground(getResources().getDrawable(R.drawable.re_scheduled_task_app));
							
				}
					
					else if(preitem.getTask_status_view_task().equals("ReOverDue")){
						
						holder.imagetask.setBackground(getResources().getDrawable(R.drawable.reschedule_overdue));
						
					}
					else if(preitem.getTask_status_view_task().equals("OverDue")){
						
						holder.imagetask.setBackground(getResources().getDrawable(R.drawable.over_due_task_app));
						
					}
					else if(preitem.getTask_status_view_task().equals("Done")){
						holder.textdone.setText("Completed");
						holder.textdone.setTextColor(Color.parseColor("#BDBDBD"));
						
					}
					
		           
		           // The click stores this row's ids in activity fields before the detail task
		           // starts, because that task and later history, structure and submit requests
		           // read them from there.
		           convertView.setOnClickListener(new OnClickListener() {
		                @Override
		                public void onClick(View v) {
		                   
		                   task_recid_id=preitem.getTask_recid();
		                   dealer_recid_id=preitem.getDealer_recid_task();
		                   dealer_type_id=preitem.getDealer_type_task();
		                   task_status_view=preitem.getTask_status_view_task();
		                   task_definition_recid_id=preitem.getTask_definition_recid();
		                   new viewtaskdetailes().execute();
		                    
		                }
		            });
		           
		        return convertView;
		    }

		}
		
}
