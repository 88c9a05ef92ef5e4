/*
 * Collects a visit's feedback (a subject, a remark and optional per-category details) and either
 * posts it to the server or stores it locally. onCreate reads visit and theme values from
 * SessionManager, picks the dealer type, and builds one checkbox, detail field, date icon and
 * hidden code label per entry of the feedback type string. Text watchers rebuild the shared
 * visitproperties string on every edit, and the date pickers write dates into rows coded "ho" or
 * "bc". On submit, a connection check chooses between the feedback AsyncTask, whose status picks a
 * result dialog, and openAlertnet, which saves a FeedbackDetails row through DatabaseHandler.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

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
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends Activity {

	
	/**
	 * Form fields for the POST, rebuilt from scratch on each run of doInBackground.
	 */
	List<NameValuePair> nameValuePairs;
	
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	SessionManager session;
	
	EditText edtsubject,edtremark;
	Button btnsubmit;
	ImageButton imgbtn;
	
	/**
	 * Many fields below are static, so their values outlive this activity instance and are shared
	 * by any later instance until overwritten.
	 */
	private static String kretailor,kdistributor;
	/**
	 * visitproperties holds "label@text~" segments built by the text watchers; it starts as "NA"
	 * until a detail field is edited.
	 */
	private static String type,subject,remark,status,visitproperties="NA";
	
	private static String name,value,txtvalue,priority,kcode,ordernumbers,orderdate,ordertime, feedbackresult;
	
	/**
	 * Scratch buffer reused by every text watcher; it is cleared before each rebuild.
	 */
	StringBuilder buildersizevalue = new StringBuilder();
	/**
	 * Set by the checkbox listener to the last row, in loop order, that is checked and coded "ho"
	 * or "bc".
	 */
	private static int indexvalue;
	private static String visitorrecid, ksubretailor, khostname,ktype,ktyperecid,kchkintimestamp,kdealername, kclientid, kuserid, kusername, submitcolor;
	private static String actionbarcolor,activitybuttoncolor,actionbartext_color,activitytext_color,submittext_color;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	
	ImageView datebtn;
	ProgressDialog prgDialog;
	
	/**
	 * Set to 1 or 2 by onCreateDialog to match the date dialog being created.
	 */
	int cur=0;
	int noOfTimesCalled=0;
	ConnectionDetector cd;
	/**
	 * Row views are indexed by position in the feedback type string, so that string can hold at
	 * most ten entries.
	 */
	TextView[] txtfield = new TextView[10];
	CheckBox[] chkfield = new CheckBox[10];
	EditText[] edtfield = new EditText[10];
	ImageView[] imgfield = new ImageView[10];
	/**
	 * Holds the row indices 0..n-1; the listeners use its size as the row count.
	 */
	List<Integer> allEds = new ArrayList<Integer>();
	private static String feedbacktype;
	Boolean isInternetPresent=false;
	private static String feedbackmode;
	/**
	 * Check-in day packed as yyyymmdd, stored with offline feedback.
	 */
	private static int intchkintimestamp;
	Date date;
	private static String checkindate,checkintime;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		// Reset here because the static value would otherwise carry details over from an earlier
		// visit.
		visitproperties="NA";
		
		edtsubject=(EditText) findViewById(R.id.edtsubject);
		edtremark=(EditText) findViewById(R.id.txtremark);
		btnsubmit=(Button) findViewById(R.id.button4);
		
		edtsubject.requestFocus();
		LinearLayout lyt = (LinearLayout)findViewById(R.id.linear1);
		LinearLayout lyt2 = (LinearLayout)findViewById(R.id.linear2);
		LinearLayout lyt3 = (LinearLayout)findViewById(R.id.linear3);
		LinearLayout lyt4 = (LinearLayout)findViewById(R.id.linear4);
		LinearLayout.LayoutParams paramlinear = new LinearLayout.LayoutParams(
				 LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams paramlinear2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		cd=new ConnectionDetector(getApplicationContext());
		
		session = new SessionManager(getApplicationContext());
		// All visit, dealer, host and colour values come from this session map; ktype, the colour
		// strings and the timestamp are dereferenced below without null checks.
		HashMap<String, String> visitdetails = session.getvisitdetails();
		
		ktype = visitdetails.get("ktype");
		ktyperecid = visitdetails.get("ktyperecid");
		kdealername = visitdetails.get("kdealername");
		kdistributor = visitdetails.get("kdistributor");
		kretailor = visitdetails.get("kretailor");
		ksubretailor = visitdetails.get("ksubretailor");
		khostname = visitdetails.get("khostname");
		kclientid = visitdetails.get("kclientid");
		kuserid = visitdetails.get("kuserid");
		kusername = visitdetails.get("kusername");
		checkindate = visitdetails.get("kcheckindate");
		checkintime = visitdetails.get("kcheckintime");
		visitorrecid = visitdetails.get("kvisitrecid");
		feedbacktype = visitdetails.get("kfeedbacktype");
		System.out.println("feedbacktype"+feedbacktype);
		actionbarcolor = visitdetails.get("actionbarcolor");
		submitcolor = visitdetails.get("submitbtoncolor");
		activitybuttoncolor = visitdetails.get("activitybuttoncolor");
		kchkintimestamp = visitdetails.get("chkinktimestamp");
		actionbartext_color = visitdetails.get("actionbartextcolor");
		activitytext_color = visitdetails.get("activitytextcolor");
		submittext_color = visitdetails.get("submittextcolor");
		 
		// Color.parseColor throws IllegalArgumentException on an unparseable string, so the
		// session colours must be in a form it accepts, such as "#RRGGBB".
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">Feedback</font>"));	
		btnsubmit.setBackgroundColor(Color.parseColor(submitcolor));
		btnsubmit.setTextColor(Color.parseColor(submittext_color));
		// The check-in timestamp must match this pattern for the date below to be set.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		try {
			 date=sdf.parse(kchkintimestamp);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cal=Calendar.getInstance();
		cal.setTime(date);
		// Packs year, month and day as digits: Calendar.MONTH is zero-based, so month index 6
		// becomes 7, and with day 4 the low digits are 704, after year*10000.
		intchkintimestamp=cal.get(Calendar.YEAR)*10000+(cal.get(Calendar.MONTH)+1)*100+cal.get(Calendar.DAY_OF_MONTH);
		
		
		// ktype is compared with the stored distributor and retailer keys; any other value is sent
		// as "SUB-RETAILER".
		if(ktype.equals(kdistributor)){
			
			type="DISTRIBUTOR";
		}else if(ktype.equals(kretailor)){
			type="RETAILER";
		}else{
			type="SUB-RETAILER";
		}
		
		// Not cancelable, so the user cannot dismiss it while the upload runs.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		
		btnsubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both subject and remark must have text; otherwise only a toast is shown and
				// nothing is sent or stored.
				if(edtsubject.getText().length()==0 || edtsubject.getText().toString()=="" || edtremark.getText().length()==0  || edtremark.getText().toString()==""){
					Toast.makeText(getApplicationContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
				} else {
				
					subject=edtsubject.getText().toString();
					remark=edtremark.getText().toString();
					// Connectivity alone chooses the mode: online posts now, offline asks for
					// confirmation and saves to the local database.
					isInternetPresent=cd.isConnectingToInternet();
					
					if(isInternetPresent){
						feedbackmode ="ONLINE";
						new feedback().execute();
					}else{
						feedbackmode ="OFFLINE";
						openAlertnet(null);
					}
				}
				
			}
		});
		
		
		// each entry of feedbacktype is "name@value", entries separated by ","
		String[] valuearray = feedbacktype.split(",");
		// Each entry is split on "@" into a label (name) and a code (value); an entry without "@"
		// makes newcategory[1] throw ArrayIndexOutOfBoundsException.
		for(i=0;i<valuearray.length;i++){
			
			String[] newcategory = valuearray[i].split("@");
			System.out.println("newcategory==="+newcategory);
			name=newcategory[0];
			System.out.println("namename==="+name);
			value=newcategory[1];
			System.out.println("valuevalue==="+name);
			
			// Every view in a row gets the row index as its id, so checkbox, field, icon and label
			// of row i share id i.
			chkfield[i] = new CheckBox(this);
			chkfield[i].setClickable(true);
			chkfield[i].setLayoutParams(paramlinear);
			chkfield[i].setId(i);
			edtfield[i] = new EditText(this);
			edtfield[i].setId(i);
			edtfield[i].setLayoutParams(paramlinear);
			edtfield[i].setBackground(getResources().getDrawable(R.drawable.edittextstyle));
			// The detail field stays hidden until its checkbox is checked.
			edtfield[i].setVisibility(View.GONE);
			
			// paramlinear is one object shared by the checkboxes, fields and labels of all rows,
			// so this margin applies to every view using it.
			paramlinear.setMargins(10, 10, 10, 10);
			
			// Codes "ho" and "bc" get a "VISIT FOR" label and a date hint, and later a date
			// picker; any other code is a free-text detail.
			if(value.equals("ho")){
				chkfield[i].setText("VISIT FOR "+name);
				edtfield[i].setHint("DD-MM-YYYY");
			}else if(value.equals("bc")){
				chkfield[i].setText("VISIT FOR "+name);
				edtfield[i].setHint("DD-MM-YYYY");
			}else{
				chkfield[i].setText(name);
				edtfield[i].setHint("Enter Details");
				
			}
			
			// Each of the four layouts receives the row's view in the same order, so row r lines
			// up across columns.
			lyt.addView(chkfield[i]);
			allEds.add(i);
			lyt2.addView(edtfield[i]);
			paramlinear2.setMargins(10, 7, 10, 5);
			imgfield[i] = new ImageView(this);
			imgfield[i].setBackgroundResource(R.drawable.dateicon);
			imgfield[i].setLayoutParams(paramlinear2);
			imgfield[i].setId(i);
			imgfield[i].setClickable(true);
			imgfield[i].setVisibility(View.GONE);
			lyt3.addView(imgfield[i]);
			
			txtfield[i] = new TextView(this);
			// The code is kept in a hidden TextView because the listeners need each row's own
			// code, while the static value is overwritten on every loop pass.
			txtfield[i].setText(value);
			txtfield[i].setLayoutParams(paramlinear);
			txtfield[i].setId(i);
			txtfield[i].setVisibility(View.GONE);
			lyt4.addView(txtfield[i]);
			
			// Any checkbox change rescans every row rather than only the one that changed.
			chkfield[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				
				@Override
				public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
					for(int r=0;r<allEds.size();r++){
						
						
						// A checked row shows its detail field; its date icon becomes visible only
						// when the row's code is "ho" or "bc".
						if(chkfield[r].isChecked()){
							edtfield[r].setVisibility(View.VISIBLE);
							String txt = txtfield[r].getText().toString();
							if(txt.equals("ho")){
								imgfield[r].setVisibility(View.VISIBLE);
								indexvalue=r;
							}else if(txt.equals("bc")){
								imgfield[r].setVisibility(View.VISIBLE);
								indexvalue=r;
							}else{
								imgfield[r].setVisibility(View.INVISIBLE);
							}
							
						}else{
							// Unchecking clears the field's text, which fires its text watcher and
							// drops the row from visitproperties.
							edtfield[r].setVisibility(View.INVISIBLE);
							if(edtfield[r].getText().length()>0){
								edtfield[r].setText("");
							}
							imgfield[r].setVisibility(View.INVISIBLE);
						}
					}
				}
			});
			
			// A click on any icon scans all checked rows and requests the dialog matching each
			// row's code, so with both a "ho" and a "bc" row checked, both dialogs are requested.
			imgfield[i].setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					for(int r=0;r<allEds.size();r++){
						System.out.println("in click of imagefield");
						if(chkfield[r].isChecked()){
							
							txtvalue = txtfield[r].getText().toString();
							System.out.println("txt="+txtvalue);
							if(txtvalue.equals("bc")){
								
								System.out.println("start bc dialog");
								showDialog(DATE_DIALOG_ID);
							}else if(txtvalue.equals("ho")){
								System.out.println("start ho dialog");
								showDialog(DATE_DIALOG_ID2);
							}
							
						}
					}
				}
			});
			
			
			edtfield[i].addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					
				}
				
				@Override
				public void afterTextChanged(Editable arg0) {
					// Rebuilds visitproperties from all rows on every edit. For example, a row
					// labelled "VISIT FOR A" holding "abc" plus an empty row gives "VISIT FOR
					// A@abc~". When every field is empty, the result is "" rather than "NA".
					buildersizevalue.setLength(0);

					String[] AllText =new String[allEds.size()];
					String[] txttext =new String[allEds.size()];
					String[] checkstext =new String[allEds.size()];
					 for(int j=0; j< allEds.size(); j++)   //loop through all indices
					    {
						 
						 AllText[j] =edtfield[j].getText().toString();
						 txttext[j] =txtfield[j].getText().toString();
						 checkstext[j] =chkfield[j].getText().toString();
						
						
						if(!AllText[j].isEmpty()){
							// The key is the checkbox text, including any "VISIT FOR " prefix, not
							// the raw name.
							buildersizevalue.append(checkstext[j]).append("@").append(AllText[j]).append("~");
						}
						
					    }
					 visitproperties=buildersizevalue.toString();
					 
				}
			});
			
				
		
		}
		
		
		
	}
	/**
	 * Shown when the server's status is not one of the handled values; OK only closes the dialog,
	 * so the activity stays open and the form can be submitted again.
	 */
	public void showFailed(){
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		   	builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>")); 
		        					//set icon
		    builder.setIcon(R.drawable.success);
		    builder.setMessage("Your feedback has not been submitted");
		   //set positive button 
		    //Here the OK button is just to close/cancel
		    //the open window and go back
		     builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		     	@Override
		   		public void onClick(DialogInterface dialog, int which) {
		   			
		   		}});
		    builder.show();
		}
	
	/**
	 * Shown after a "success" status; OK finishes the activity.
	 */
	public void showSuccess(){
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		   	builder.setTitle(Html.fromHtml("<font size='8dp' >Thank you!</font>")); 
		        					//set icon
		    builder.setIcon(R.drawable.success);
		    builder.setMessage("Dear "+kusername+", Thank you for your feedback");
		   //set positive button 
		    //closes the dialog and finishes the activity
		     builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
		     	@Override
		   		public void onClick(DialogInterface dialog, int which) {
		     		
		     		finish();
		   			
		   		}});
		    builder.show();
		}
	
	/**
	 * Offline path: the feedback is written only when OK is pressed, so dismissing the dialog any
	 * other way saves nothing and the activity stays open.
	 */
	private void openAlertnet(View button){
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		   	builder.setTitle(Html.fromHtml("<font size='8dp' >Message</font>")); 
		   	 builder.setMessage(Html.fromHtml("<font size='6dp'>Thank you for your feedback.</font>"));
					//set icon
	        builder.setIcon(R.drawable.success);
		    
		    //set positive button 
		    //stores the feedback locally and finishes the activity
	         builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
	         	@Override
	       		public void onClick(DialogInterface dialog, int which) {
	         		
	         		System.out.println(subject+remark+visitproperties+type+ktyperecid+visitorrecid+feedbackmode+intchkintimestamp);
	         		// The stored record carries mode "OFFLINE" and the yyyymmdd check-in value
	         		// computed in onCreate.
	         		dbHandler.Add_feedback(new FeedbackDetails(subject, remark, visitproperties, type, ktyperecid, visitorrecid,feedbackmode,intchkintimestamp));
	    	
		     		finish();
		   			
		   		}});
		    
		    	builder.create().show();
		}
	/**
	 * Shown for a "timeout" status; OK only closes the dialog.
	 */
	public void showtimeoutalert(){
		
           AlertDialog.Builder builder = new AlertDialog.Builder(this);  
           	builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>")); 
           	builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		
       	   	builder.setIcon(R.drawable.fail);
           	
            //set positive button 
            //Here the OK button is just to close/cancel
            //the open window and go back
           	builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
         		@Override
       		public void onClick(DialogInterface dialog, int which) {
       			
       		}});
            builder.show();
		
	}
	/**
	 * Shown for a "server" status, which covers unparseable replies and any other exception; OK
	 * only closes the dialog.
	 */
	public void servererroralert(){
		
           AlertDialog.Builder builder = new AlertDialog.Builder(this);  
           	builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>")); 
           builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
           builder.setIcon(R.drawable.fail);
          
            //set positive button 
            //Here the OK button is just to close/cancel
            //the open window and go back
           	builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
        		@Override
      		public void onClick(DialogInterface dialog, int which) {
      			
      		}});
            builder.show();
		
	}
	
	/**
	 * Runs the online submit: onPreExecute shows the progress dialog, doInBackground posts the
	 * form and sets the static status, and onPostExecute picks a dialog from that status.
	 */
	private class feedback extends AsyncTask<Void, Void, Void>{
		

		// Before starting background thread
		// Show Progress Dialog
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				//setting time out
				BasicHttpParams httpparams = new BasicHttpParams();
				// Connect and read timeouts of 10000 ms each; exceeding either throws one of the
				// timeout exceptions caught below, which set status to "timeout".
				HttpConnectionParams.setConnectionTimeout(httpparams, 10000);
				HttpConnectionParams.setSoTimeout(httpparams, 10000);
				//define the client and post address
				 httpclient = new DefaultHttpClient(httpparams);
				 httppost = new HttpPost("http://"+khostname+"/app_services/create_feedback.php");
				 
				
				 nameValuePairs = new ArrayList<NameValuePair>(8);              
				 nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
				 nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				 nameValuePairs.add(new BasicNameValuePair("dealer_type",type));  
				 nameValuePairs.add(new BasicNameValuePair("dealer_recid",ktyperecid));	//dealer_recid
				 nameValuePairs.add(new BasicNameValuePair("visit_recid",visitorrecid));
				 nameValuePairs.add(new BasicNameValuePair("subject",subject));
				 // The subject text is sent three times, as subject, title and notes.
				 nameValuePairs.add(new BasicNameValuePair("title",subject)); //title
				 nameValuePairs.add(new BasicNameValuePair("notes",subject));	//notes
				 nameValuePairs.add(new BasicNameValuePair("remarks",remark)); //remarks
				 nameValuePairs.add(new BasicNameValuePair("visit_for",visitproperties));	
				 
				 System.out.println("nameValuePairs=="+nameValuePairs);
				 httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	
				 BasicResponseHandler responseHandler = new BasicResponseHandler();
				 // BasicResponseHandler returns the body for success codes and throws
				 // HttpResponseException for codes of 300 or more; that exception falls into the
				 // generic catch and sets "server".
				 feedbackresult = httpclient.execute(httppost, responseHandler).toString();
				
				 System.out.println("feedbackresult=="+feedbackresult);
				 try {
	
					 // The reply must be a JSON object with a "status" string; any other body sets
					 // status to "server".
					 JSONObject jobj = new JSONObject(feedbackresult);
					 status = jobj.getString("status");
	
				 } catch (JSONException e) {
					 prgDialog.dismiss();
					 status="server";
					 Log.e("JSON Parser", "Error parsing data " + e.toString());
				 }
				 
			}catch(ConnectTimeoutException e){
				 prgDialog.dismiss();
				 status="timeout";
				 Log.e("Errors=", String.valueOf(e.getMessage()));
				 e.printStackTrace();
			}catch(SocketTimeoutException e){
				 prgDialog.dismiss();
				 status="timeout";
				 Log.e("Error=", String.valueOf(e.getMessage()));
				 e.printStackTrace();
			}catch(Exception e){
				 prgDialog.dismiss();
				 status="server";
				 Log.e("Error", "" + e.getMessage());
				 e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// after full execution over. So stop the progressdialog
			// all works has been done over in doinbackground.
			
			prgDialog.dismiss();
			// Maps the status to a dialog: "timeout" and "server" come from the catches above,
			// "success" from the server, and any other server value shows the failure dialog.
			if(status.equals("timeout")){
				showtimeoutalert();
			}else if(status.equals("server")){
				servererroralert();
			 }else if(status.equals("success")){
				 // Records in the session that feedback was submitted; this is done only on
				 // success.
				 session.createfeedbackValdidation("already submit");
				 showSuccess();
			 }else{
				 showFailed();
			}
		}

		}
	
	
	/**
	 * Ids passed to showDialog; the Activity calls onCreateDialog once per id and reuses the
	 * dialog afterwards.
	 */
	final static int DATE_DIALOG_ID = 1;
	final static int DATE_DIALOG_ID2 = 2;
	
	private static int year;
	private static int month;
	private static int day;
	private static int i;
	private static Calendar cal;
	@Override
	protected Dialog onCreateDialog(int id) {
        
		System.out.println(id);
		// The picker opens on today's date, taken when the dialog is first created.
		cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        switch (id) {
        case DATE_DIALOG_ID:
        	cur = 1; 
            return new DatePickerDialog(this, datePickerListener1, year, month, day);
        case DATE_DIALOG_ID2:
        	cur = 2; 
            return new DatePickerDialog(this, datePickerListener2, year, month, day);
        }
        return null;
    };    
    
    /**
     * Handles DATE_DIALOG_ID, opened for "bc" rows; the picked date goes into the shared static
     * fields and then into the fields of the "bc" rows.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {
				@Override
		        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
				System.out.println("in bc date");
				year= selectedYear;
		        month = selectedMonth;
		        day = selectedDay;
		             
		        System.out.println("year1="+year+"month1="+month+"day1="+day); 
		        updatebcdate();
		    }
    };
	/**
	 * Writes the date to every row coded "bc", checked or not; setText fires that row's text
	 * watcher, so visitproperties picks up the date.
	 */
	public void updatebcdate(){
		 System.out.println("updatebcdate");
		for(int r=0;r<allEds.size();r++){
				String txt = txtfield[r].getText().toString();
				System.out.println(txt);
				if(txt.equals("bc")){
					System.out.println("bc");
					// Formats the date as year-month-day with no zero padding and a trailing
					// space: month index 6 and day 4 become "-7-4 " after the year.
					edtfield[r].setText(new StringBuilder().append(year).append("-").append(month + 1).append("-").append(day).append(" "));
					System.out.println(edtfield[r].getText().toString());
					
				}
		}
		
	}
    /**
     * Handles DATE_DIALOG_ID2, opened for "ho" rows, in the same way as the "bc" listener.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {
		
    	// called when a date is set in the dialog
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
		     System.out.println("in ho date2");
        	 year= selectedYear;
		     month = selectedMonth;
		     day = selectedDay;
		 	     
		     System.out.println("year="+year+"month="+month+"day="+day); 
		     updatehodate();
        }
    
    };    
	
	/**
	 * Same as updatebcdate, but for rows coded "ho".
	 */
	public void updatehodate(){
		 System.out.println("updatehodate");
		for(int r=0;r<allEds.size();r++){
				String txt = txtfield[r].getText().toString();
				if(txt.equals("ho")){
					System.out.println("ho");
					edtfield[r].setText(new StringBuilder().append(year).append("-").append(month + 1).append("-").append(day).append(" "));
					System.out.println(edtfield[r].getText().toString());
					
				}
		}
		
	}
}
