/*
 * Lists the forms the logged-in user submitted on a chosen date, fetched from a web service and
 * shown as tappable rows. onCreate reads the server settings from the local database and the user
 * details from the session, wires up the date picker and the two form-type buttons, and starts
 * CallWebservice. Each fetch replaces rowItems first, posts the filters, and stores the six
 * returned JSON arrays in fields. onPostExecute then either shows an alert or calls processFinish,
 * which builds Fomdetails rows for CustomBaseAdapter. Tapping a row opens ViewFormDeatailsActivity
 * with that form's identifiers.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewFormNameActivity extends Activity{
	EditText edtdate;
	private int year;
	private int month;
	private int day;
	Button btn_genric,btn_visit;

	StringBuffer buffer;
	/**
	 * CallWebservice writes statusresult, reportresult and msg on its background thread and reads
	 * them in onPostExecute. They are not reset between requests, so a request that fails before
	 * it assigns them leaves the previous request's values in place.
	 */
	private String kclientid,kuserid,user_name,employee_id, msg, statusresult, reportresult,date;
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	HttpResponse response;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	SessionManager session;
	/**
	 * These are parallel arrays: the same index in each describes one form. processFinish walks
	 * them using the length of JSON_form_recid.
	 */
	JSONArray JSON_form_recid,JSON_form_number,JSON_form_name,JSON_submit_time,JSON_dealer_type,JSON_dealer_name;
	Boolean isInternetPresent = false;
	/**
	 * type, ktyperecid and kdealername are set only when the screen is opened with condition_check
	 * "1". Otherwise type and ktyperecid stay null and go into the request map as null.
	 */
	private String khostname,type,ktype,ktyperecid,kdealername,kdistributor,kretailor,ksubretailor;
	ProgressDialog prgDialog;
	Calendar cal;
	private String condition_check;
	CustomBaseAdapter adapter;
	ConnectionDetector cd;
	ImageView imageButton;
	private String actionbarcolor;
	private String activitybuttoncolor;
	private String actionbartext_color;
	private String activitytext_color;
	private String submitcolor;
	private String submittext_color;
	private String dealer_type_value;
	List<Fomdetails> rowItems;
	ListView listView;
	private String server_domain,protocol;
	/**
	 * Holds "0" after btn_genric is tapped and "1" after btn_visit is tapped. It is sent as
	 * select_form_type on every fetch.
	 */
	private String select_form_type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_form_name_layout);
		cd = new ConnectionDetector(getApplicationContext());

		// Today's date seeds both the date field and the fields that onCreateDialog passes to the
		// date picker.
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DATE);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		System.out.println("submitsubmit=");
		session = new SessionManager(getApplicationContext());

		prgDialog = new ProgressDialog(this);

		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		listView = (ListView) findViewById(R.id.gridview);
		edtdate=(EditText) findViewById(R.id.edtdate);
		imageButton=(ImageView) findViewById(R.id.imageButton5);
		RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup);
		btn_genric = (Button) findViewById(R.id.btn1);
		btn_visit = (Button) findViewById(R.id.btn2);

		// Month is zero-based and single digits are zero-padded to give yyyy-MM-dd, so month index
		// 2 and day 5 become "-03-05".
		String searchdate=year + "-" + (((month + 1) < 10) ? ("0" + (month + 1)) : (month + 1)) + "-" + ((day < 10) ? ("0" + day) : day);
		edtdate.setText(searchdate);

		// Only the first stored row supplies the domain and protocol. Any exception while reading
		// it is ignored, and the defaults below take over.
		ArrayList<ArchiveReportItem> login_webservice_name = dbHandler.get_webservice_name();
		if (login_webservice_name.size()>0){
			System.out.println("loginsize=="+login_webservice_name.size());
			try {
				server_domain=( login_webservice_name.get(0).getServer_domain());
				protocol=( login_webservice_name.get(0).getProtocol());
				System.out.println("server_domain=="+server_domain);
			}
			catch (Exception e){

			}
		}
		if(server_domain==null||server_domain.length()==0){
			server_domain="service.example";
		}
		if(protocol==null||protocol.length()==0){
			protocol="https";
		}
		if(protocol==null||protocol.length()==0){
			protocol="https";
		}
		HashMap<String, String> user = session.getlogindetails();

		kclientid = user.get("kclientid");

		kuserid = user.get("kuserid");


		khostname = user.get("khostname");

		actionbarcolor = user.get("actionbarcolor");
		submitcolor = user.get("submitbtoncolor");
		activitybuttoncolor = user.get("activitybuttoncolor");
		actionbartext_color = user.get("actionbartextcolor");
		activitytext_color = user.get("activitytextcolor");
		submittext_color = user.get("submittextcolor");
		employee_id = user.get("emplyoee_user_id");
		user_name = user.get("kusername");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		// The title shows only the first dot-separated label of the host name, so "a.b.c" gives
		// "a".
		String[] separated = khostname.split("\\."); 
		String HostName = separated[0];
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">View Form - " +HostName +"</font>"));

		imageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Activity.showDialog keeps the dialog it creates, so onCreateDialog runs only on
				// the first tap and later taps reuse that picker.
				showDialog(0);
			}
		});

		select_form_type="0";
		btn_genric.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// rowItems is replaced before the fetch because processFinish appends to it.
				// Without the reset, rows from the previous result would stay in the list.
				select_form_type="0";
				btn_genric.setBackgroundColor(Color.parseColor("#0277BD"));
				btn_visit.setBackgroundColor(Color.parseColor("#616161"));
				rowItems = new ArrayList<Fomdetails>();
				new CallWebservice().execute();

			}
		});

		btn_visit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				select_form_type="1";
				btn_visit.setBackgroundColor(Color.parseColor("#0277BD"));
				btn_genric.setBackgroundColor(Color.parseColor("#616161"));
				rowItems = new ArrayList<Fomdetails>();
				new CallWebservice().execute();

			}
		});
	
		// With condition_check "1" the screen is limited to one dealer: the date and type controls
		// are hidden and the dealer filters are read from the extras. If the extras or the key are
		// missing, the exception is swallowed and the unfiltered view remains.
		try{
			condition_check = getIntent().getExtras().getString("condition_check");
			if(condition_check.equals("1")){
			
				edtdate.setVisibility(View.GONE);
				imageButton.setVisibility(View.GONE);
				btn_genric.setVisibility(View.GONE);
				btn_visit.setVisibility(View.GONE);
				 type = getIntent().getExtras().getString("keytype");
				   ktyperecid= getIntent().getExtras().getString("keytyperecid");
				   
				   kdealername= getIntent().getExtras().getString("kdealername");
				 // Maps the dealer type to the label stored in the session. "FARMER" uses a fixed
				 // label, and any other type leaves ktype null.
				 if (type.equals("DISTRIBUTOR")) {
						ktype = kdistributor;
					}
					else if(type.equals("RETAILER")){
						ktype = kretailor;
						}
					else if(type.equals("SUB-RETAILER")){
						ktype = ksubretailor;
					}
					else if(type.equals("FARMER")){
						ktype = "Farmer";
					}
				}
		}catch(Exception e){
	    	
	    }
		// The first fetch uses today's date and form type "0".
		rowItems = new ArrayList<Fomdetails>();
		new CallWebservice().execute();
	}
	/**
	 * Runs on the UI thread from onPostExecute. If an array is null or shorter than
	 * JSON_form_recid, the exception stops the loop before a new adapter is set, so the list keeps
	 * showing its previous adapter.
	 */
	public void processFinish() {
		try
		{
			for(int k=0;k<JSON_form_recid.length();k++)
			{
				System.out.println("app_user_nameapp==");
				// Note the argument order: dealer_name is passed before dealer_type.
				Fomdetails item = new Fomdetails(JSON_form_recid.getString(k),JSON_form_number.getString(k),JSON_form_name.getString(k),
						JSON_submit_time.getString(k),JSON_dealer_name.getString(k),JSON_dealer_type.getString(k));
				rowItems.add(item);
			}
			adapter = new CustomBaseAdapter(this, rowItems);
			listView.setAdapter(adapter);
		}catch(Exception e)
		{
			System.out.println("Exception==");
		}
	}

	/**
	 * Shows a fixed no-internet alert. The OK handler does nothing beyond the dialog's own
	 * dismissal.
	 */
	private void openAlertnet(View v) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,
							int which) {

					}
				});

		AlertDialog alert = builder.create();

		alert.show();

	}
	/**
	 * Stores the picked date in year, month and day, then rejects future dates. c keeps the
	 * current time of day and is built just before present, so picking today gives a slightly
	 * earlier instant and passes the check.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener 
	= new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			Calendar c = Calendar.getInstance();
			c.set(year, month, day);
			long selected = c.getTimeInMillis();
			long present = Calendar.getInstance().getTimeInMillis();

			if (selected <= present) {

				String searchdate= (year + "-" 
						+ ((month+1) < 10 ? "0" + (month+1) : (month+1)) + "-" 
						+ (day < 10 ? "0" + day : day));
				edtdate.setText(searchdate);

				// A new fetch starts only when a form type is set. Otherwise the user is asked to
				// pick one.
				if(select_form_type!=null){
					rowItems = new ArrayList<Fomdetails>();
					new CallWebservice().execute();
				}else{
					Toast.makeText(getApplicationContext(), "Please select image type.", Toast.LENGTH_SHORT).show();
				}
			} else {

				Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
				// Clearing the field means a later fetch sends an empty submit_date until a valid
				// date is picked.
				edtdate.setText("");

			} 

		}
	};
	/**
	 * onPreExecute runs on the UI thread: it shows the progress dialog and copies the date text.
	 * doInBackground posts the request and parses the reply. onPostExecute chooses which result to
	 * show.
	 */
	private class CallWebservice extends AsyncTask<String, Void, Void> {

		@Override 
		protected void onPreExecute() {
			prgDialog.show();
			date=edtdate.getText().toString();
		}

		@Override
		protected Void doInBackground(String... params) 
		{  

			try {
				String urlString = null;

				// This host serves the forms under a fixed path instead of the configured domain
				if(khostname.equals("203.0.113.10/retailer_tracking")){
					urlString="http://203.0.113.10/retailer_tracking/app_services/user_filled_form.php";
				}
				else{
					urlString = protocol+"://www."+server_domain+"/myaccount/app_services/user_filled_form.php";				
				}


				// This local map hides the field of the same name. Only this map is sent.
				Map<String,String> nameValuePairs=new HashMap<String, String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("select_form_type", select_form_type);
				nameValuePairs.put("submit_date",date);
				nameValuePairs.put("dealer_type",type);
				nameValuePairs.put("dealer_recid", ktyperecid);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				// reportresult and statusresult are fields. If this call throws, the catch below
				// sets statusresult to "server".
				reportresult=APINetworkUtils.makePostRequest(urlString,nameValuePairs).toString();

				System.out.println("searchresult===" + reportresult);
				try
				{
					    
					JSONObject jobj = new JSONObject(reportresult);
					statusresult = jobj.getString("status");
					// On "success" all six arrays are replaced. For any other status only msg is
					// read and the arrays keep their previous contents. If "msg" is missing,
					// JSONException turns the result into "server".
					if("success".equals(statusresult)){
						JSON_form_recid = jobj.getJSONArray("form_recid");
						JSON_form_number = jobj.getJSONArray("form_number");
						JSON_form_name = jobj.getJSONArray("form_name");
						JSON_submit_time = jobj.getJSONArray("submit_time");
						JSON_dealer_name = jobj.getJSONArray("dealer_name");
						JSON_dealer_type = jobj.getJSONArray("dealer_type");
					}else{
						msg = jobj.getString("msg");
					}
				}
				catch(JSONException e){
					prgDialog.dismiss();
					statusresult="server";
				}
				
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult="server";
				Log.e("Error", String.valueOf(e.getMessage()));  
				e.printStackTrace();   }

			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();
			System.out.println("searchresultsearchresult="+statusresult);
			// A null reportresult with any status other than "server" shows showfailed. Otherwise
			// "timeout", "server" and "failed" each get their own handling, and every other status
			// is treated as success and rendered.
			if(reportresult!=null || "server".equals(statusresult)){
				if("timeout".equals(statusresult)){
					showtimeoutalert();
				}
				else if("server".equals(statusresult)){
					servererroralert();
				}
				else if("failed".equals(statusresult)){
					Toast.makeText(ViewFormNameActivity.this.getBaseContext(),msg,Toast.LENGTH_LONG).show();
					// A failure hides the list so that rows from an earlier result are not shown
					// next to the message.
					listView.setVisibility(View.GONE);
				}
				else{
					listView.setVisibility(View.VISIBLE);
					processFinish();
				}

			}
			else
			{
				showfailed();
			}
		}
	}
	/**
	 * Shown when the service returns status "timeout". The OK button only closes the dialog.
	 */
	public void showtimeoutalert(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,
							int which) {


					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	/**
	 * Shown for the "server" status, which is set when the request throws or the reply is not
	 * valid JSON.
	 */
	public void servererroralert(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,
							int which) {


					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	/**
	 * Shows msg from the last reply that was not a success. It is reached when no response text
	 * was stored.
	 */
	public void showfailed(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>"+msg+".</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,
							int which) {


					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	/**
	 * The id is ignored: every call returns a date picker seeded with the current year, month and
	 * day fields.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return new DatePickerDialog(this, datePickerListener, year, month,day);
	}
	/**
	 * Renders the list it is given; it reads that list and never changes it. Each fetch builds a
	 * new list, and processFinish wraps it in a new adapter.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		TextView txtname,txtcode,txtmobile,txtemail;
		List<Fomdetails> gridItems;
		Context context;

		public CustomBaseAdapter(Context context,
				List<Fomdetails> gridItems) {
			this.context = context;
			this.gridItems = gridItems;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// Uses the view-holder pattern: a row layout is inflated only when no recycled view is
			// supplied, and its TextViews are cached in the tag.
			final Fomdetails gridItem = (Fomdetails) getItem(position);
			View v = convertView;
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder ;
			if (v == null) 
			{

				v = inflater.inflate( R.layout.view_form_name_item, null);
				holder = new ViewHolder();
				holder.textViewname = (TextView) v.findViewById(R.id.textViewname);
				holder.textViewtime = (TextView) v.findViewById(R.id.textViewtime);
				holder.textdealer_name = (TextView) v.findViewById(R.id.textdealer_name);
				
				v.setTag(holder);
			}
			else {
				holder = (ViewHolder) v.getTag();
			}
			
			// The time is written only when it is non-empty. The name is written only when it is
			// non-null.
			if(!gridItem.getForm_submit_time().equals("")){
				holder.textViewtime.setText(gridItem.getForm_submit_time());
			}
			if(gridItem.getForm_name()!= null ){
				holder.textViewname.setText(gridItem.getForm_name());
			}
			
			// Turns the dealer type code into the label stored in the session; unknown codes give
			// an empty label. dealer_type_value is an activity field, overwritten for each row as
			// it is bound.
			if(gridItem.getForm_dealer_type().equals("DISTRIBUTOR")){
				dealer_type_value=kdistributor;
			}else if(gridItem.getForm_dealer_type().equals("SUB-RETAILER")){
				dealer_type_value=ksubretailor;
			}else if(gridItem.getForm_dealer_type().equals("RETAILER")){
				dealer_type_value=kretailor;
			}else{
				dealer_type_value="";
			}
			
			
			// A dealer name of "NA" hides the dealer line. Otherwise the line reads "name, label".
			if(gridItem.getForm_dealer_name().equals("NA")){
				holder.textdealer_name.setVisibility(View.GONE);
			}else{
				holder.textdealer_name.setVisibility(View.VISIBLE);
				holder.textdealer_name.setText(gridItem.getForm_dealer_name()+", "+dealer_type_value);
			}
			
			// The listener is attached again on every bind, so that it captures the gridItem of
			// the row currently shown in this recycled view.
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String name = gridItem.getForm_name();
					String recid = gridItem.getForm_recid();
					String numid = gridItem.getForm_number();
					String form_time = gridItem.getForm_submit_time();


					Intent act1 = new Intent(ViewFormNameActivity.this, ViewFormDeatailsActivity.class);
					act1.putExtra("form_recid", recid);
					act1.putExtra("form_number", numid);
					act1.putExtra("form_name", name);
					act1.putExtra("form_submit_time", form_time);
					startActivity(act1);
				}
			});
			return v;
		}

		private class ViewHolder {
			TextView textViewname,textViewtime,textdealer_name;


		}

		public int getCount(){
			return gridItems.size();
		}

		public Object getItem(int position) {
			return gridItems.get(position);
		}

		/**
		 * Returns the first index whose item equals this one according to Fomdetails.equals. With
		 * no equal duplicates, this is the position.
		 */
		public long getItemId(int position) {
			return gridItems.indexOf(getItem(position));
		}

	}
}
