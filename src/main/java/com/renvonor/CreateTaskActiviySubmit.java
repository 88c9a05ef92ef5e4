/*
 * Shows a form for assigning a task to a dealer and posts the completed form to the task server.
 * onCreate reads the server domain and protocol from the local database and the login details from
 * the session, then sorts the dealer into DISTRIBUTOR, RETAILER or SUB-RETAILER. It then starts
 * two background POSTs: one fetches the task's field structure, which Task_structure turns into
 * captioned input views, and the other fills the opportunity spinner. The button joins every
 * dynamic field into one "@"-separated string and sends it, with the dates, remarks and chosen
 * opportunity, through Submitdetailes. Each task reports its outcome through a status string that
 * its onPostExecute maps to an alert, a toast or further UI work.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateTaskActiviySubmit extends Activity {

	/**
	 * Start as today's date in onCreate and are overwritten by each pick in the date dialog.
	 */
	private int year;
	private int month;
	private int day;
	private Calendar cal;

	/**
	 * date_condition is "0" while the task-date icon opened the picker and "1" for the due-date
	 * icon, so the shared listener knows which field to fill.
	 */
	String date_condition, taskdate, taskduedate, task_name;

	HttpResponse response;
	String server_domain, protocol, actionbarcolor, actionbartext_color,
			activitybutton_color, activitytext_color, type,kclientid;

	ConnectionDetector cd;
	String kdistributor, kretailor, msg, khostname,
			ktype;
	Boolean isInternetPresent = false;
	String status_id;
	String reportresult;
	String statusresult, structureresult;
	String activity_type;
	ProgressDialog prgDialog;

	/**
	 * Parallel arrays from the structure and opportunity responses; index i in every structure
	 * array describes the same field.
	 */
	JSONArray opportunit_recid, opportunit_title, field_caption_responese,field_value_fieldtype,fieldtype,mandatory,mobileapp,taskstructure_recid;

	/**
	 * filed_recid_value is the joined text of the four per-kind strings built on submit and goes
	 * out as the "structure" form field.
	 */
	String opportunit_mapped_recid, opportunity_recid_id, remarks, remarks_task,task_recid,filed_recid_value,single_allvalue,select_allvalue,multiline_allvalue,multiselet_allvalue,fieldstructure_recid_id,
	dealer_type_id,dealer_type_view,deler_recid_view,field_caption_value,fieldtype_value,mandatory_value,mobileapp_value;
	
	SessionManager session;
	String dues_day,ktyperecid,kuserid,kusername;

	Spinner spinner_oppertunity;
	EditText edittask_date, editdue_date, edit_remakrs;

	List<EditText>allEds,allEds2;
	String time_task,select_month,select_year,total_reminder,total_task;
	/**
	 * Per-kind parallel lists filled by Task_structure. Entry i of a kind's recid, caption,
	 * mobileapp and mandatory lists belongs to view i of allEds, allEds2, allspin or multiallspin
	 * for that kind.
	 */
	List<String> fieldstructure_allEds,fieldstructure_caption_multiselet,mobileapp_singleline,mandatory_singleline,
	mobileapp_select,mobileapp_multiselet,mandatory_select,mandatory_multiselet,mobileapp_multiline,mandatory_multiline,fieldstructure_multilineallEds,
	fieldstructure_allspin,fieldstructure_multiallspin,fieldstructure_caption_multiline,fieldstructure_caption_singleline,fieldstructure_caption_select;
	
	List<MultiSelectionSpinner> multiallspin;
	 
	 List<Spinner> allspin;
	List<NameValuePair> nameValuePairs;
	List<OrderitemForViewActivity> rowItemsforTask;
	ListView list;
	ArrayList<String> opportunit_title_list;
	ArrayList<Integer> position_set;
	ArrayList<String> opportunit_recid_list;
	HttpClient httpclient;
	HttpPost httppost;
	TextView textopertunity;
/**** Db declaration */

	DatabaseHandler	dbHandler = new DatabaseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_task_layout);
		prgDialog = new ProgressDialog(CreateTaskActiviySubmit.this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		// get the current date
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);

		spinner_oppertunity = (Spinner) findViewById(R.id.spinner);
		ImageView imgTaskdate = (ImageView) findViewById(R.id.taskdate);
		ImageView imgDuedate = (ImageView) findViewById(R.id.duedate);
		edittask_date = (EditText) findViewById(R.id.edttaskdate);
		editdue_date = (EditText) findViewById(R.id.edtduedate);
		edit_remakrs = (EditText) findViewById(R.id.edtremark);
		edit_remakrs.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		
		textopertunity=(TextView)findViewById(R.id.textopertunity);
		Button button = (Button) findViewById(R.id.button);
	
		// Only the first stored row supplies server_domain and protocol; any failure while reading
		// it leaves them null for the fallbacks below.
		ArrayList<ArchiveReportItem> webservicename =dbHandler.get_webservice_name();
		if (webservicename.size() > 0) {
			System.out.println("loginsize=="+webservicename.size());
		try {
			server_domain=webservicename.get(0).getServer_domain();
			protocol=webservicename.get(0).getProtocol();
		System.out.println("server_domain=="+server_domain);
		}catch (Exception e) {
		}
		}
		 // An empty or missing setting falls back to a built-in host and to https, so the request
		 // URLs always have both parts.
		 if (server_domain==null||server_domain.length()==0){	 server_domain="tasksrv.example"; }
		 if (protocol==null||protocol.length()==0){	 protocol="https"; }

		session = new SessionManager(getApplicationContext());
		// These session values are needed before any request: kclientid and kuserid go into the
		// POST bodies, and the colour strings style the action bar.
		HashMap<String, String> chkandlogin = session.getlogindetails();

		kclientid = chkandlogin.get("kclientid");
		kuserid=chkandlogin.get("kuserid");
		kusername=chkandlogin.get("kusername");
		actionbarcolor = chkandlogin.get("actionbarcolor");
		activitybutton_color = chkandlogin.get("activitybuttoncolor");
		activitytext_color = chkandlogin.get("activitytextcolor");
		actionbartext_color = chkandlogin.get("actionbartextcolor");
		kdistributor = chkandlogin.get("kdistributor");
		kretailor = chkandlogin.get("kretailor");
		khostname=chkandlogin.get("khostname");
		
		// The launching Intent must carry extras. getExtras() returns null without them, and this
		// chained call would then throw.
		ktype = getIntent().getExtras().getString("keytype");
		ktyperecid = getIntent().getExtras().getString("keytyperecid");
		task_recid= getIntent().getExtras().getString("task_recid");
		dues_day= getIntent().getExtras().getString("dues_day");
		task_name=getIntent().getExtras().getString("task_name");
		System.out.println("");
	
		// The dealer type is decided by matching ktype against the session's distributor and
		// retailer keys. Any other value, including an unknown one, becomes SUB-RETAILER.
		if (ktype.equals(kdistributor))
		{
			 type="DISTRIBUTOR";
		} else if (ktype.equals(kretailor))
		{
			 type="RETAILER";
		} else 
		{
			type="SUB-RETAILER";
		}
		
		// Color.parseColor throws IllegalArgumentException if the stored colour string is missing
		// or badly formed.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">"+"Task"+"</font>"));
		
		
		 // Both requests start here and share prgDialog, msg, httpclient, httppost and
		 // nameValuePairs; each keeps its own status. The form views are built only when the
		 // structure request reports success.
		 new ViewDaynmicStructure().execute();
      //Call web service
		 new OpenOpportunity().execute();//open opportunity
		 
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dates and remarks are read as typed, with no format check, and sent unchanged by
				// Submitdetailes.
				taskdate=   edittask_date.getText().toString();
			taskduedate=   editdue_date.getText().toString();
			remarks=edit_remakrs.getText().toString();
			
			
			// allEds stays null until a successful structure response has run Task_structure.
			// Until then the click does nothing, and no request is sent.
			if (allEds == null) {
				return;
			}
			single_allvalue="";
			// Builds one record per single-line field as
			// recid@caption@mobileapp@mandatory@value@@. For example, recid 12, caption Name,
			// flags 1 and 0 and input Shop give "12@Name@1@0@Shop@@".
			for (int i = 0; i < allEds.size(); i++)
			{
				// An exception for one field is swallowed, so that field is left out and the loop
				// carries on with the next.
				try {

					String singlelineedittext_value=allEds.get(i).getText().toString();
					
					
					String fieldstructure_recid_id_singleline=fieldstructure_allEds.get(i);
					String mobileapp_value_singleline=mobileapp_singleline.get(i);
					String mandatory_value_singleline=mandatory_singleline.get(i);
					String fieldstructure_caption_singleline_selectall=fieldstructure_caption_singleline.get(i);
					single_allvalue=single_allvalue+fieldstructure_recid_id_singleline+"@"+fieldstructure_caption_singleline_selectall+"@"+mobileapp_value_singleline+"@"+
					mandatory_value_singleline+"@"+singlelineedittext_value+"@@";
					System.out.println("single_allvalue"+single_allvalue);

					System.out.println("Singlelineedittext_value"+singlelineedittext_value);
					System.out.println("fieldstructure_recid_id_singleline"+fieldstructure_recid_id_singleline);
					
					
				} catch (Exception e) {
				}
				
				
				
				
			}
				// allEds2 and the select and multiselect lists are created in the same
				// Task_structure call as allEds, so they are non-null once allEds is.
				System.out.println("Sizeeedittext" + allEds2.size());
				multiline_allvalue="";
				// Multiline records use the same five-part layout. This loop has no try block, so
				// an exception here ends the click handler before the request is sent.
				for (int i = 0; i < allEds2.size(); i++) {

					String edittextvalue = allEds2.get(i).getText().toString();
					System.out.println("edittextvalue" + edittextvalue);
					String fielditemposition =fieldstructure_multilineallEds.get(i);
					String multlinemobileapp_value=mobileapp_multiline.get(i);
					String multlinemandatory_value=mandatory_multiline.get(i);
					String fieldstructure_caption_multiline_selectall=fieldstructure_caption_multiline.get(i);
					multiline_allvalue=multiline_allvalue+fielditemposition+"@"+fieldstructure_caption_multiline_selectall+"@"+multlinemobileapp_value+"@"+multlinemandatory_value+"@"+edittextvalue+"@@";
					
				}
				
				System.out.println("Sizee" + allspin.size());
				select_allvalue="";
				for (int i = 0; i < allspin.size(); i++) {

					try {
						Spinner spn = allspin.get(i);
						
						// The position is read but never used; only the item text goes into the
						// record.
						String selectedItemofspinner = String.valueOf(spn
								.getSelectedItemPosition());
						// The item is the option string held by CustomSpinnerAdapter, so the
						// record stores the visible option text.
						String selected_item = spn.getSelectedItem().toString();
						System.out.println("selected_item" + selected_item);
						String fieldstructure_recid_id_select=fieldstructure_allspin.get(i);
						String mobileapp_value_select=mobileapp_select.get(i);
						String mandatory_value_select=mandatory_select.get(i);
						String fieldstructure_caption_select_selectall=fieldstructure_caption_select.get(i);
						select_allvalue=select_allvalue+fieldstructure_recid_id_select+"@"+fieldstructure_caption_select_selectall+"@"+
					mobileapp_value_select+"@"+mandatory_value_select+"@"+selected_item+"@@";
						
						System.out.println("select_allvalue"+select_allvalue);
						
						// Attaches a listener on every submit that only logs the position; it has
						// no effect on what is sent.
						spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
									@Override
									public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                                          String selecteditem=spn.getSelectedItem().toString();
                                          System.out.println("postionn==="+position);
                                      	

									}
									@Override
									public void onNothingSelected(AdapterView<?> arg0) {
										
									}
								});
						

						
					} catch (Exception e) {
					}
			

				}
				
				multiselet_allvalue="";
				for (int i = 0; i < multiallspin.size(); i++) {

					try {
						MultiSelectionSpinner spn = multiallspin.get(i);
						
						String selectedItemofspinner = String.valueOf(spn
								.getSelectedItemPosition());
						// The record uses getSelectedItem; the getSelectedItemsAsString result is
						// only logged.
						String selected_item = spn.getSelectedItem().toString();
						System.out.println("selected_item" + selected_item);
						
						String fieldstructure_recid_id_multiselet_id=fieldstructure_multiallspin.get(i);
						String mobileapp_value_multiselet=mobileapp_multiselet.get(i);
						String mandatory_value_multiselet=mandatory_multiselet.get(i);
						String fieldstructure_caption_select_multiselet=fieldstructure_caption_multiselet.get(i);
						
						multiselet_allvalue=multiselet_allvalue+fieldstructure_recid_id_multiselet_id+"@"+fieldstructure_caption_select_multiselet+"@"+mobileapp_value_multiselet+"@"+
					mandatory_value_multiselet+"@"+selected_item+"@@";
						
						System.out.println("multiselet_allvalue"+multiselet_allvalue);
						

						Log.e("getSelected", spn.getSelectedItemsAsString());
						
					} catch (Exception e) {
					}
			

				}
				
				// Records are grouped by kind (single-line, multiline, select, multiselect), not
				// in the server's field order. One text field followed by one select yields
				// "12@Name@1@0@Shop@@30@Size@1@1@Large@@".
				filed_recid_value=single_allvalue+multiline_allvalue+select_allvalue+multiselet_allvalue;//all_values
				System.out.println("filed_recid_value"+filed_recid_value);
				
				//Call web service
				new Submitdetailes().execute();

			}
		});

		// Both icons open the same dialog id 0; only date_condition differs, and it chooses the
		// field the picked date is written to.
		imgTaskdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				date_condition = "0";
				// Activity.showDialog calls onCreateDialog only the first time for an id and
				// reuses that dialog after that, so the picker's starting date is fixed when it is
				// first created.
				showDialog(0);
			}
		});
		imgDuedate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				date_condition = "1";
				showDialog(0);
			}
		});

	}
	
	
	  /**
	   * Builds the dynamic form inside the rel layout from the structure arrays, one caption
	   * TextView and one input view per recognised field, in response order. It must run only
	   * after ViewDaynmicStructure has filled those arrays, and it resets every per-kind list that
	   * the submit handler reads.
	   */
	  public void Task_structure() {
			allEds=new ArrayList<EditText>();
		 	fieldstructure_allEds=new ArrayList<String>();
		 	fieldstructure_caption_singleline=new ArrayList<String>();
		 	fieldstructure_caption_multiline=new ArrayList<String>();
		 	fieldstructure_caption_select=new ArrayList<String>();
		 	fieldstructure_caption_multiselet=new ArrayList<String>();
		 	mobileapp_singleline=new ArrayList<String>();
		 	mobileapp_multiline=new ArrayList<String>();
		 	mobileapp_select=new ArrayList<String>();
		 	mobileapp_multiselet=new ArrayList<String>();
		 	mandatory_singleline=new ArrayList<String>();
		 	mandatory_multiline=new ArrayList<String>();
		 	mandatory_select=new ArrayList<String>();
		 	mandatory_multiselet=new ArrayList<String>();
		 	
		 	allEds2=new ArrayList<EditText>();
		 	fieldstructure_multilineallEds=new ArrayList<String>();
		 	allspin=new ArrayList<Spinner>();
		 	fieldstructure_allspin=new ArrayList<String>();
		 	multiallspin=new ArrayList<MultiSelectionSpinner>();
		 	fieldstructure_multiallspin=new ArrayList<String>();
		    position_set=new ArrayList<Integer>();
		    
		
		      LinearLayout rl = (LinearLayout) findViewById(R.id.rel);
		
		      // Each kind has its own input params and caption params. Inputs of one kind share
		      // one params object, so setMargins on it affects all of them. Inputs get a 130-pixel
		      // left margin and captions none.
		      LinearLayout.LayoutParams layout_match_wrap = new
		      LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		   	    		  
		   	          LayoutParams.WRAP_CONTENT);
		      LinearLayout.LayoutParams layout_match_wrap1 = new
		      LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		      LayoutParams.WRAP_CONTENT);
		      LinearLayout.LayoutParams layout_match_wrap2 = new
		      LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		   	          LayoutParams.WRAP_CONTENT);
		      LinearLayout.LayoutParams layout_match_wrap3 = new
		      LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		      LayoutParams.WRAP_CONTENT);
		      LinearLayout.LayoutParams layout_match_wrap4 = new
		      LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		   	          LayoutParams.WRAP_CONTENT);
		      LinearLayout.LayoutParams layout_match_wrap5 = new
		      LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		   	          LayoutParams.WRAP_CONTENT);
		      LinearLayout.LayoutParams layout_match_wrap6 = new
		      LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		   	          LayoutParams.WRAP_CONTENT);
		      LinearLayout.LayoutParams layout_match_wrap7 = new
		      LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		   	          LayoutParams.WRAP_CONTENT);
		
		      // The field count comes from fieldtype. An index missing from another array throws
		      // JSONException, which is only logged, and the loop then uses the values kept from
		      // the previous index.
		      for (int i = 0; i < fieldtype.length(); i++) {

		    	
		    	  String value = null;
					try {
						
						// field_value is used only by the select and multiselect kinds, as a
						// comma-separated option list.
						value = field_value_fieldtype.getString(i);
						
						fieldtype_value=fieldtype.getString(i);

						fieldstructure_recid_id=taskstructure_recid.getString(i);
						field_caption_value=field_caption_responese.getString(i);
					   
						field_caption_value=field_caption_responese.getString(i);
						mandatory_value=mandatory.getString(i);
						mobileapp_value=mobileapp.getString(i);
						
						System.out.println("fieldtype_value" + fieldtype_value);
						System.out.println("value" + value);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
		    	  // A fieldtype other than the four handled strings adds no view and no list
		    	  // entries, so it is left out of the submitted structure.
		    	  if (fieldtype_value.equals("singleline")) {

		    		  EditText etEdit1 = new EditText(this);//Edittext
		    			
		    			TextView tcaption=new TextView(this);
			    	 	tcaption.setText(field_caption_value);//fieldcaption
			    	 	fieldstructure_caption_singleline.add(field_caption_value);
			    	 	mobileapp_singleline.add(mobileapp_value);
			    	 	mandatory_singleline.add(mandatory_value);
			    	 	layout_match_wrap.setMargins(130, 0, 0, 0);
		    	        etEdit1.setLayoutParams(layout_match_wrap);
		    
		    			// Adding the view and its recid, caption and flags in the same pass keeps
		    			// all single-line lists the same length and in the same order.
		    			allEds.add(etEdit1);
		    			etEdit1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		    			etEdit1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

		    			
		    			layout_match_wrap4.setMargins(0, 0, 0, 0);
		    			tcaption.setLayoutParams(layout_match_wrap4);
		    			tcaption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		    			tcaption.setTextColor(Color.parseColor("#9E9E9E"));
		    			tcaption. setTypeface(Typeface.create("sans-serif-light",Typeface.NORMAL));
		    			fieldstructure_allEds.add(fieldstructure_recid_id);
		    			etEdit1.setBackgroundResource(R.drawable.edittextstylegray);
		    			
		  				rl.addView(tcaption);
		    			rl.addView(etEdit1);
		    			

				} else if (fieldtype_value.equals("multiline")) {
					
					EditText edt_multiline = new EditText(this);//Edittext
					TextView tcaptionmultiline=new TextView(this);
					tcaptionmultiline.setText(field_caption_value);//fieldcaption
			    fieldstructure_caption_multiline.add(field_caption_value);
			    mobileapp_multiline.add(mobileapp_value);
		    	mandatory_multiline.add(mandatory_value);
		    	tcaptionmultiline.setTextColor(Color.parseColor("#9E9E9E"));
		    	tcaptionmultiline. setTypeface(Typeface.create("sans-serif-light",Typeface.NORMAL));
		    	
					allEds2.add(edt_multiline);
					edt_multiline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					edt_multiline.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
					fieldstructure_multilineallEds.add(fieldstructure_recid_id);
					layout_match_wrap1.setMargins(130, 0, 0, 0);
					edt_multiline.setLayoutParams(layout_match_wrap1);
					layout_match_wrap5.setMargins(0, 0, 0, 0);
					tcaptionmultiline.setLayoutParams(layout_match_wrap5);
					tcaptionmultiline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
					edt_multiline.setBackgroundResource(R.drawable.edittextstylegray);
					
					rl.addView(tcaptionmultiline);
					rl.addView(edt_multiline);

				} else if (fieldtype_value.equals("select")) {
					
					// Each comma-separated part becomes one option, kept with any surrounding
					// spaces. For example, "Red,Green,Blue" gives three options in that order.
					String[] selectallstring=value.split(",");
				
					ArrayList<String> arraylist_spinner = new ArrayList<>();
					for (int i2 = 0; i2 < selectallstring.length; i2++) {

						arraylist_spinner.add(selectallstring[i2]);
					}
					
					TextView tcaptionspinner=new TextView(this);
					tcaptionspinner.setText(field_caption_value);//fieldcaption
			    	 	fieldstructure_caption_select.add(field_caption_value);
			    	 	mobileapp_select.add(mobileapp_value);
			    	 	mandatory_select.add(mandatory_value);
			    	 	tcaptionspinner.setTextColor(Color.parseColor("#9E9E9E"));
			    	 	tcaptionspinner. setTypeface(Typeface.create("sans-serif-light",Typeface.NORMAL));
			    	 	Spinner spin = new Spinner(this);
			    	 	// The spinner's view id and position_set both record the field's index in
			    	 	// the structure response.
			    	 	spin.setId(i);
			    	 	allspin.add(spin);
			    	 	position_set.add(i);
			    	 	fieldstructure_allspin.add(fieldstructure_recid_id);
			    	 	spin.setBackgroundResource(R.drawable.edittextstylegray);
			    	 	
			    	 	layout_match_wrap2.setMargins(130, 0, 0, 0);
			    	 	spin.setLayoutParams(layout_match_wrap2);
			    	 	layout_match_wrap6.setMargins(0, 0, 0, 0);
			    	 	tcaptionspinner.setLayoutParams(layout_match_wrap6);
			    	 	tcaptionspinner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			    	 	// Passing the option list to CustomSpinnerAdapter makes getSelectedItem
			    	 	// return the option string on submit.
			    	 	spin.setAdapter(new CustomSpinnerAdapter(this,
			    	 			arraylist_spinner));
			    	 	
			    	 	rl.addView(tcaptionspinner);
			    		rl.addView(spin);
					

				} else if (fieldtype_value.equals("multiselect")) {
				
					ArrayList<String> arraylist_spinner = new ArrayList<>();
					String[] selectallstring_multiselect = value.split(",");
					for (int i2 = 0; i2 < selectallstring_multiselect.length; i2++) {
						arraylist_spinner.add(selectallstring_multiselect[i2]);
						
					}
					TextView tcaptionmultiselet=new TextView(this);
		    	 	tcaptionmultiselet.setText(field_caption_value);//fieldcaption
		    	 	fieldstructure_caption_multiselet.add(field_caption_value);
		    	 	mobileapp_multiselet.add(mobileapp_value);
		    	 	mandatory_multiselet.add(mandatory_value);
		    	 	tcaptionmultiselet.setTextColor(Color.parseColor("#9E9E9E"));
		    	 	tcaptionmultiselet. setTypeface(Typeface.create("sans-serif-light",Typeface.NORMAL));
		    	 	layout_match_wrap7.setMargins(0, 0, 0, 0);
		    	 	tcaptionmultiselet.setLayoutParams(layout_match_wrap7);
		    	    MultiSelectionSpinner spin = new MultiSelectionSpinner(this);
		    	    multiallspin.add(spin);
		    	    fieldstructure_multiallspin.add(fieldstructure_recid_id);
		    	    layout_match_wrap3.setMargins(130, 0, 0, 0);
		    	    tcaptionmultiselet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		    	    spin.setLayoutParams(layout_match_wrap3);
		    	    // The option list goes to the multi-selection spinner; its record is read back
		    	    // on submit through getSelectedItem.
		    	    spin.setItems(arraylist_spinner);
		    	    rl.addView(tcaptionmultiselet);
		    	    rl.addView(spin);
		    	  
				}
		    	  
		      }
		      }
		
		 /**
		  * Alert shown when a request ends with a connect or socket timeout. Its OK button only
		  * closes it.
		  */
		 public void showtimeoutalert() {
		  	    AlertDialog.Builder alertDialog = new AlertDialog.Builder(CreateTaskActiviySubmit.this);
		  	    alertDialog.setTitle(Html.fromHtml(
				    		"<font size='8dp' >Connection Timeout</font>"));
		  	   alertDialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection."+"</font>"));
		  	    alertDialog.setIcon(R.drawable.fail);
		  	    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		  	        @Override
		  	        public void onClick(DialogInterface dialog, int which) {
		  	        	
		  	        }
		  	    });
		  	    alertDialog.show();
		  	}
		  	/**
		  	 * Alert shown for the "server" status, which covers unparseable JSON and every other
		  	 * exception outside the two timeout types.
		  	 */
		  	public void servererroralert() {
		  	    AlertDialog.Builder alertDialog = new AlertDialog.Builder(CreateTaskActiviySubmit.this);
		  	    alertDialog.setTitle(Html.fromHtml(
				    		"<font size='8dp' >Sorry!</font>"));
		  	    alertDialog.setMessage("Fieldly is unable to reach it's server. Please check internet connection.");
		  	    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		  	        @Override
		  	        public void onClick(DialogInterface dialog, int which) {
		  	        	
		  	        }
		  	    });
		  	    alertDialog.show();
		  	}
		  	/**
		  	 * Shows the server's msg after a successful submit; pressing OK leaves the screen
		  	 * through onBackPressed.
		  	 */
		  	public void showsucces() {
		  	    AlertDialog.Builder alertDialog = new AlertDialog.Builder(CreateTaskActiviySubmit.this);
		  	    alertDialog.setTitle(Html.fromHtml(
				    		"<font size='8dp' >Alert!</font>"));
		  	    alertDialog.setMessage(msg);
		  	    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		  	        @Override
		  	        public void onClick(DialogInterface dialog, int which) {
		  	       
		  				onBackPressed();
		  	        	
		  	        }
		  	    });
		  	    alertDialog.show();
		  	}
		  
	    @Override
	  public void onBackPressed() {
	    		// After the default back handling, finish() closes this activity, so confirming
	    		// success returns to the previous screen.
	    		super.onBackPressed();
	    		finish();
		}
		  	/**
		  	 * Renders msg as HTML inside a font tag; OK only dismisses the alert.
		  	 */
		  	public void showfailed() {
		  	    AlertDialog.Builder alertDialog = new AlertDialog.Builder(CreateTaskActiviySubmit.this);
		  	    alertDialog.setTitle(Html.fromHtml(
				    		"<font size='8dp' >Alert!</font>"));
		  	    alertDialog.setMessage(Html.fromHtml(
				    		"<font size='6dp'>"+ msg+"</font>"));
		  	    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		  	        @Override
		  	        public void onClick(DialogInterface dialog, int which) {
		  	     
		  	        dialog.dismiss();
		  	        }
		  	    });
		  	    alertDialog.show();
		  	}
		

	@Override
	protected Dialog onCreateDialog(int id) {
		// Ignores id and always builds a date picker that starts at the stored year, month and
		// day.
		return new DatePickerDialog(this, datePickerListener, year, month, day);
	}

	// create an OnDateSetListener
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		// Stores the pick so that a newly created picker would start there, then writes it as
		// year-month-day with no zero padding and a trailing space. DatePicker months start at 0,
		// so month index 2 and day 5 give "…-3-5 ".
		public void onDateSet(DatePicker view, int selectedYear,
							  int selectedMonth, int selectedDay) {

			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			if (date_condition.equals("0")) {
				edittask_date.setText(new StringBuilder().append(year)
						.append("-").append(month + 1).append("-")
						.append(day).append(" "));
			} else {
				editdue_date.setText(new StringBuilder().append(year)
						.append("-").append(month + 1).append("-")
						.append(day).append(" "));
			}

		}
	};

	
	
	
	/**
	 * Adapter over a list of strings for both the opportunity spinner and the select fields.
	 * getItem returns the string itself, and each call builds a new TextView without reusing
	 * convertView.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter(Context activity, ArrayList<String> asr) {
			
			this.asr = asr;
			this.activity = activity;
		}


		@Override
		public int getCount() {
			// The list must be non-null; the opportunity spinner gets a list only after the
			// success branch has created it.
			return asr.size();
		}

		@Override
		public Object getItem(int i) {
			return asr.get(i);
		}

		@Override
		public long getItemId(int i) {
			return (long) i;
		}


		@Override
		public View getDropDownView(int position, View convertView,ViewGroup parent) {
		    
		             // Drop-down rows are black 11sp text with 16px padding on every side, centred
		             // vertically.
		             TextView txt = new TextView(CreateTaskActiviySubmit.this);       
		             txt.setPadding(16,16,16,16); 
		             txt.setTextSize(11); 
		             txt.setGravity(Gravity.CENTER_VERTICAL);
		             txt.setText(asr.get(position));
		             txt.setTextColor(Color.parseColor("#000000"));
		            return txt;     
		   }


			@Override
			public View getView(int i, View view, ViewGroup viewgroup) {
				// The closed spinner shows the current option centred, with a down-arrow drawable
				// on its right.
				TextView txt = new TextView(CreateTaskActiviySubmit.this);
				txt.setGravity(Gravity.CENTER);
				txt.setPadding(8, 16, 8, 8);
				txt.setTextSize(11);
				txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icc_down, 0);
				txt.setText(asr.get(i));
				txt.setTextColor(Color.parseColor("#000000"));


				return txt;
			}
}
	
/**
 * Fetches the dealer's open opportunities and fills spinner_oppertunity with their titles while
 * keeping their recids for the submit. It sets statusresult to the server's status or to "timeout"
 * or "server", and onPostExecute branches on that value.
 */
private class OpenOpportunity extends AsyncTask<Void, Void, Void> {
		
		@Override
		protected void onPreExecute() {

			prgDialog.show();
			
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
			
			HttpParams httpParameters = new BasicHttpParams();

			 // The connection timeout and the socket read timeout are both 10 seconds; going past
			 // either raises one of the timeout exceptions handled below.
			 int timeoutConnection = 10000;
			HttpConnectionParams.setConnectionTimeout(httpParameters,
					timeoutConnection);
			
		 int timeoutSocket = 10000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
			
			httpclient = new DefaultHttpClient(httpParameters);
			httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/open_opportunity.php");
            nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
		    nameValuePairs.add(new BasicNameValuePair("dealer_recid", ktyperecid));
			nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
			System.out.println("nameValuePairs=="+ nameValuePairs);
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			// BasicResponseHandler returns the body as a string and throws for an HTTP status of
			// 300 or above; the general catch below then records "server".
			BasicResponseHandler responseHandler = new BasicResponseHandler();
			String response = httpclient.execute(httppost,
					responseHandler);
		
			
			reportresult = response.toString();
			System.out.println("reportresult" + reportresult);
			try {
				JSONObject object = new JSONObject(reportresult);
				statusresult = object.getString("status");
				System.out.println("statusresult" + statusresult);
				// On success the "opportunity" value is parsed again as a JSON object holding
				// parallel recid and title arrays.
				if ("success".equals(statusresult)) {
					String msg_Result = object.getString("opportunity");
     
					
					JSONObject issue_details = new JSONObject(msg_Result);
					opportunit_recid = issue_details.getJSONArray("recid");
					opportunit_title = issue_details.getJSONArray("title");
					
				} else {
					// On a non-success status the server's msg is kept for the toast shown in
					// onPostExecute.
					msg = object.getString("msg");
				}

			} catch (org.json.JSONException e) {
				
                   prgDialog.dismiss();
                   statusresult="server";
				Log.e("JSON Parser", "Error parsing data " + e.toString());
			}
			} catch (org.apache.http.conn.ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult="timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (java.net.SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult="timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}catch (Exception e) {

				prgDialog.dismiss();
				statusresult="server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			
			
			
			return null;
		}

		protected void onPostExecute(Void result) {
			
			
	    prgDialog.dismiss();
	    // A status other than timeout, server or success is shown as a toast with the server
	    // message, and the opportunity label is hidden.
	    if (statusresult.equals("timeout"))
		{
	    	 showtimeoutalert();
         } 
	    else if(statusresult.equals("server"))
	    {
	    	servererroralert();
	    }
	    else if (statusresult.equals("success"))
		{
	    
	    try {
	   	
	   	opportunit_recid_list = new ArrayList<String>();
	   	opportunit_title_list = new ArrayList<String>();
	   	

	   	// recid and title arrays are read at the same index. If title is shorter, the exception is
	   	// swallowed and both lists stop at the last complete pair.
	   	for (int i = 0; i < opportunit_recid.length(); i++) {
	   		
	   		String opportunit_recid_id=opportunit_recid.get(i).toString();
	   		String opportunit_title_ids=opportunit_title.get(i).toString();
	   		
	   		opportunit_recid_list.add(opportunit_recid_id);
	   		opportunit_title_list.add(opportunit_title_ids);
	   		
	   	}
	       	} catch (Exception e) {
	       	}

	    ArrayList<String> asr = opportunit_title_list;
	    CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(CreateTaskActiviySubmit.this, asr);
				spinner_oppertunity.setAdapter(adapter);
				spinner_oppertunity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, final int position, long id)
	            {
	            	 // Spinner positions match indexes in opportunit_recid_list, because both
	            	 // lists were filled in the same loop. The selected recid becomes the value of
	            	 // opportunity_mapped_recid.
	            	 opportunit_mapped_recid=opportunit_recid_list.get(position);
	            	
	            }
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});
	    
			}
	    else {
	    	
	    	 Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_SHORT).show();
        
	      textopertunity.setVisibility(View.GONE);
			
         
		}
			
			

}
	
	}
	
	
/**
 * Posts the completed task: the session ids, the task and dealer identity, both dates, the chosen
 * opportunity, the remarks and the joined structure string. It reuses statusresult and msg, so the
 * outcome shown after a submit is always the last one written.
 */
private class Submitdetailes extends AsyncTask<Void, Void, Void> {
	
	@Override
	protected void onPreExecute() {

		prgDialog.show();
		
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
		
		HttpParams httpParameters = new BasicHttpParams();

		 int timeoutConnection = 10000;
		HttpConnectionParams.setConnectionTimeout(httpParameters,
				timeoutConnection);
		
	 int timeoutSocket = 10000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		
		httpclient = new DefaultHttpClient(httpParameters);
		httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/tasks_assign.php");
        // The initial capacity of 3 is only a sizing hint; the list grows to hold all twelve form
        // fields.
        nameValuePairs = new ArrayList<NameValuePair>(3);
		nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
		nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
		nameValuePairs.add(new BasicNameValuePair("user_name", kusername));
		nameValuePairs.add(new BasicNameValuePair("task_recid", task_recid));
		nameValuePairs.add(new BasicNameValuePair("task_name", task_name));
		nameValuePairs.add(new BasicNameValuePair("dealer_recid", ktyperecid));
		nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
		nameValuePairs.add(new BasicNameValuePair("task_date", taskdate));
		nameValuePairs.add(new BasicNameValuePair("task_due_date",taskduedate ));
		nameValuePairs.add(new BasicNameValuePair("opportunity_mapped_recid",opportunit_mapped_recid ));
		nameValuePairs.add(new BasicNameValuePair("remarks", remarks));
		// filed_recid_value was built in the button handler just before this task started, so it
		// always holds the current input.
		nameValuePairs.add(new BasicNameValuePair("structure",filed_recid_value ));
			System.out.println("nameValuePairs=="+ nameValuePairs);
		httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		BasicResponseHandler responseHandler = new BasicResponseHandler();
		String response = httpclient.execute(httppost,
				responseHandler);
	
		
		reportresult = response.toString();
		System.out.println("reportresult" + reportresult);
		try {
			JSONObject object = new JSONObject(reportresult);
			statusresult = object.getString("status");
			System.out.println("statusresult" + statusresult);
			// Both branches read msg, so a response without it throws JSONException and is
			// reported as a server error.
			if ("success".equals(statusresult)) {
	
			 msg = object.getString("msg");
   
				
			} else {
				msg = object.getString("msg");
			}

		} catch (org.json.JSONException e) {
	            prgDialog.dismiss();
	            statusresult="server";
			Log.e("JSON Parser", "Error parsing data " + e.toString());
		}
		} catch (org.apache.http.conn.ConnectTimeoutException e) {
			prgDialog.dismiss();
			statusresult="timeout";
			Log.e("Errors=", String.valueOf(e.getMessage()));
			e.printStackTrace();
		} catch (java.net.SocketTimeoutException e) {
			prgDialog.dismiss();
			statusresult="timeout";
			Log.e("Error=", String.valueOf(e.getMessage()));
			e.printStackTrace();
		}catch (Exception e) {

			prgDialog.dismiss();
			statusresult="server";
			Log.e("Error", String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		
		
		
		return null;
	}

	protected void onPostExecute(Void result) {
		
		
    prgDialog.dismiss();
    // Success opens the dialog that leaves the screen; any other server status shows msg in a
    // toast and keeps the form for another try.
    if (statusresult.equals("timeout"))
	{
    	 showtimeoutalert();
     } 
    else if(statusresult.equals("server"))
    {
    	servererroralert();
    }
    else if (statusresult.equals("success"))
	{
  
    	 showsucces();
  
		}
		
		
	else {
    	
   	 Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_SHORT).show();
    
	
	}
		
}

}


/**
 * Fetches the task's field structure into the six parallel JSON arrays and, on success, calls
 * Task_structure to build the form. It writes structureresult, which neither of the other two
 * tasks reads, so the opportunity request running at the same time does not change the outcome
 * seen here.
 */
private class ViewDaynmicStructure extends AsyncTask<Void, Void, Void> {
	
	@Override
	protected void onPreExecute() {

		prgDialog.show();
		
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
		
		HttpParams httpParameters = new BasicHttpParams();

		 int timeoutConnection = 10000;
		HttpConnectionParams.setConnectionTimeout(httpParameters,
				timeoutConnection);
		
	 int timeoutSocket = 10000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		
		httpclient = new DefaultHttpClient(httpParameters);
		httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/task_structure.php");
        nameValuePairs = new ArrayList<NameValuePair>(3);
		nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
        nameValuePairs.add(new BasicNameValuePair("task_recid", task_recid));
		System.out.println("nameValuePairs=="+ nameValuePairs);
		httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		BasicResponseHandler responseHandler = new BasicResponseHandler();
		String response = httpclient.execute(httppost,
				responseHandler);
	
		
		reportresult = response.toString();
		System.out.println("reportresult" + reportresult);
		try {
			JSONObject object = new JSONObject(reportresult);
			structureresult = object.getString("status");
			System.out.println("structureresult" + structureresult);
			if ("success".equals(structureresult)) {
		
				 // All six arrays are read by index in Task_structure, so the server must return
				 // them in matching order and length.
				 fieldtype = object.getJSONArray("fieldtype");
		  field_caption_responese = object.getJSONArray("field_caption");//field caption
		  field_value_fieldtype=object.getJSONArray("field_value");
		  taskstructure_recid=object.getJSONArray("taskstructure_recid");
		  mandatory=object.getJSONArray("mandatory");
		  mobileapp=object.getJSONArray("mobileapp");
		
			} else {
				msg = object.getString("msg");
			}

		} catch (org.json.JSONException e) {
               prgDialog.dismiss();
               structureresult="server";
			Log.e("JSON Parser", "Error parsing data " + e.toString());
		}
		} catch (org.apache.http.conn.ConnectTimeoutException e) {
			prgDialog.dismiss();
			structureresult="timeout";
			Log.e("Errors=", String.valueOf(e.getMessage()));
			e.printStackTrace();
		} catch (java.net.SocketTimeoutException e) {
			prgDialog.dismiss();
			structureresult="timeout";
			Log.e("Error=", String.valueOf(e.getMessage()));
			e.printStackTrace();
		}catch (Exception e) {

			prgDialog.dismiss();
			structureresult="server";
			Log.e("Error", String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		
		
		
		return null;
	}

	protected void onPostExecute(Void result) {
		
		
    prgDialog.dismiss();
    if (structureresult.equals("timeout"))
	{
    	 showtimeoutalert();
     } 
    else if(structureresult.equals("server"))
    {
    	servererroralert();
    }
    else if (structureresult.equals("success"))
	{
   // The form views, and the lists the submit button relies on, exist only after this call; on any
   // other outcome the button does nothing.
   Task_structure();
    	
		}
		
		
	else {
    	prgDialog.dismiss();
   	 // A non-success status shows the server's msg and leaves the dynamic form empty.
   	 Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_SHORT).show();
    
	
	}
		
}

}
	
	
	
	
}
