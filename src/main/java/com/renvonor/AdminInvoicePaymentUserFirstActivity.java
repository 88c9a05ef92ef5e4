/*
 * Shows a searchable list of alternate dealers and each one's due amount for the user passed in
 * the intent, and opens a per-dealer screen when a row is tapped. onCreate reads server and client
 * settings from the local database, falling back to defaults where they are empty. If the device
 * is online it starts CallWebserviceSupperdealerName, which posts the client and user ids and
 * stores three parallel JSON arrays in fields. On success, processFinish turns those arrays into
 * rows for CustomBaseAdapter, whose filter narrows the shared row list by name as the search box
 * changes. Each background task reports its outcome through a status string, which its
 * onPostExecute maps to a timeout alert, a server alert, a toast or the list.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminInvoicePaymentUserFirstActivity extends Activity{

	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;
	Typeface typeface;
	DatabaseHandler dbHandler = new DatabaseHandler(this);	
	EditText inputSearch;

	ProgressDialog prgDialog;
	SessionManager session;
	TextView txt_no_record,text_dealername, text_dealernickname, text_due_amount;
	Spinner spinnerCustom;
	private String kclientid, khostname;
	/**
	 * statusresult is written by the dealer-list task and status by Call_webservice. Each task's
	 * onPostExecute reads its own field after doInBackground returns, which is how results pass
	 * from the worker thread to the UI thread.
	 */
	private String server_domain, protocol, firebase_database_url,firebase_storage_url,	alternate_code, alternate_name, select_year, month_value, 
			kuserid,kusername,timeStamp, searchresult, reportresult,status,statusresult;
	
	ListView listView;
	RelativeLayout relativeshow;
	ArrayList<PublicHolidayItem> rowItems;
	CustomBaseAdapter adapter;
    /**
     * These three arrays are parallel: index i of each describes the same dealer. processFinish
     * walks them by the length of the name array.
     */
    JSONArray json_alternate_name;
    JSONArray json_alternate_code;
    JSONArray json_alternate_total_amount;
    ArrayList<String> alternate_name_list;
    ArrayList<String> alternate_code_list;
	/**
	 * Call_webservice resets this to 0 before each successful parse and then adds each invoice's
	 * due amount to it.
	 */
	float total_due_amount;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invoice_payment_check_layout);

		txt_no_record =  findViewById(R.id.txt_no_record);
		text_dealername =  findViewById(R.id.text_dealername);	
		text_dealernickname =  findViewById(R.id.text_dealernickname);
		inputSearch =  findViewById(R.id.inputSearch);
		text_due_amount =  findViewById(R.id.text_due_amount);
		// These header views belong to the single-dealer invoice layout this screen shares, so
		// they are hidden here while the search box and spinner stay visible.
		TextView text_date_view =  findViewById(R.id.text_);
		TextView text_line =  findViewById(R.id.text_line);
		relativeshow =  findViewById(R.id.relativeshow);
		spinnerCustom =  findViewById(R.id.spinnerCustom);	
		// Loaded once and applied by the adapter to the dealer-name and due-amount text of every
		// row it inflates.
		typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US,"fonts/%s", "Quicksand_Regular.otf"));

		spinnerCustom.setVisibility(View.VISIBLE);
		relativeshow.setVisibility(View.VISIBLE);
		text_dealername.setVisibility(View.GONE);	
		text_dealernickname.setVisibility(View.GONE);
		text_due_amount.setVisibility(View.GONE);
		text_date_view.setVisibility(View.GONE);
		text_line.setVisibility(View.GONE);



		listView =  findViewById(R.id.gridview);

		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());

		// Get hold of progressDialog
		prgDialog = new ProgressDialog(this);
		// Set Cancelable as False
		prgDialog.setMessage("Please wait...");
		// Not cancelable, so the user cannot dismiss it while a request runs; each task's
		// onPostExecute dismisses it.
		prgDialog.setCancelable(false);


		//get Webservice details from DB
		//------------------------------------------------------------------------		
		ArrayList<ArchiveReportItem> logindetails = dbHandler.get_webservice_name();

		// Only the first stored row is used. If the table is empty or a getter throws,
		// server_domain and protocol stay null and take the defaults below.
		if (logindetails.size() > 0) {	
			System.out.println("loginsize=="+logindetails.size()) ;

			try{
				server_domain = logindetails.get(0).getServer_domain();
				protocol = logindetails.get(0).getProtocol();
				System.out.println("server_domain=="+server_domain) ;
			}catch(Exception e){

			}

		}
		if(server_domain==null||server_domain.length()==0){
			server_domain="appserver.example";
		}
		if(protocol==null||protocol.length()==0){
			protocol="https";
		}

		// get user data from SQLite database
		ArrayList<LoginDetails> users = dbHandler.Getlogindetails();
		// The first login row supplies the client id and host name. khostname chooses which URL
		// form the task uses; if it stays null, the task's equals call throws and the result is
		// reported as a server error.
		if (users.size() > 0) {	
			System.out.println("loginsize=="+users.size()) ;
			try{
				kclientid = users.get(0).getClientid();
				System.out.println("dbuserid"+kuserid) ;
				khostname = users.get(0).getHost();	
				firebase_database_url = users.get(0).getFirebase_database_url();
				firebase_storage_url = users.get(0).getFirebase_storage_url();
				System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url) ;

				// Only null values are replaced here; an empty stored URL is kept as it is.
				if(firebase_database_url==null){
					firebase_database_url = "https://YOUR_FIREBASE_PROJECT_ID.firebaseio.com/";
				}
				if(firebase_storage_url==null){
					firebase_storage_url = "gs://YOUR_FIREBASE_PROJECT_ID.appspot.com";
				}
			}catch(Exception e){

			}
		}



		// If the activity was started without extras, getExtras() returns null and the exception
		// is swallowed. kuserid and kusername then stay null and are sent and forwarded that way.
		try {
			kuserid = getIntent().getExtras().getString("user_recid");

			kusername = getIntent().getExtras().getString("user_name");
		}catch(Exception e) {}



		session = new SessionManager(getApplicationContext());
		// The dealer name comes from the session and is written into a header view that was hidden
		// above.
		final HashMap<String, String> user1 = session.getvisitdetails();
		String dealername = user1.get("kdealername");				
		text_dealername.setText(dealername);						

		// Taken once here, so both error alerts show the time the screen opened, not the time the
		// request failed.
		timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		System.out.println("timeStamp==="+timeStamp) ;


		//search list View
		inputSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				// When user changed the Text
				String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
				// The adapter is null until the first successful load, so text typed before the
				// rows arrive has no effect.
				if (adapter != null) {
					adapter.filter(text);
				}
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {
			}
		});



		// Connectivity is checked only once, at creation. When offline, the user gets a toast, the
		// list stays empty and no retry is scheduled.
		isInternetPresent = cd.isConnectingToInternet();
		if(isInternetPresent) {

			new CallWebserviceSupperdealerName().execute();

		}

		else {
			Toast.makeText(this, "Please check internet connection.",
						   Toast.LENGTH_LONG).show();

		}

	}

	/**
	 * Shows a dismiss-only dialog that carries the screen-open timestamp; it is used for the
	 * "timeout" status.
	 */
	public void showtimeoutalert(){

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));

		alertDialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.["+timeStamp+"]</font>"));


		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alertDialog.show();

	}
	/**
	 * Shows the dialog used for the "server" status, including request failures and unparsable
	 * responses.
	 */
	public void servererroralert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));

		alertDialog.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.["+timeStamp+"]</font>"));


		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alertDialog.show();
	}
	/**
	 * Shows the same kind of dismiss-only dialog with the failure icon, built through create()
	 * before it is shown.
	 */
	private void openAlert4() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alertDialog.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		AlertDialog alert = alertDialog.create();
		alert.show();
	}

	/**
	 * Parses inputDate with inputFormat and writes it out with outputFormat. Both formats use the
	 * English locale, so month and day names are read and written in English whatever the device
	 * locale is. Input that cannot be parsed returns an empty string instead of throwing.
	 */
	public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

		Date parsed = null;
		String outputDate = "";

		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

		try {
			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);

		} catch (ParseException e) {

		}

		return outputDate;

	}

	/**
	 * Builds rows from the JSON array fields that the background task stored; the result argument
	 * is not read. If the code or amount array is shorter than the name array, getString throws at
	 * that index and the catch swallows it, so the adapter is not replaced. For example, with 3
	 * names and 2 codes it fails at i = 2 and the list keeps its old contents.
	 */
	public void processFinish(String result){
		try {

			txt_no_record.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			relativeshow.setVisibility(View.VISIBLE);

			rowItems = new ArrayList<>();
			for (int i = 0; i < json_alternate_name.length(); i++) {

				String alternate_name =json_alternate_name.getString(i);
				String alternate_code =json_alternate_code.getString(i);
				String alternate_total_amount =json_alternate_total_amount.getString(i);

				PublicHolidayItem item = new PublicHolidayItem(alternate_name, alternate_code, alternate_total_amount);

				rowItems.add(item);


			}
			// The adapter keeps this same list as its live data, so its filter later clears and
			// refills the activity's rowItems field.
			adapter = new CustomBaseAdapter(AdminInvoicePaymentUserFirstActivity.this, rowItems);
			listView.setAdapter(adapter);


		}catch (Exception e){}
	}



	// Loads the alternate dealers with their due amounts
	//--------------------------------------------------------------------------------------------
	private class CallWebserviceSupperdealerName extends AsyncTask<String, Void, Void>{

		/**
		 * Runs on the UI thread before doInBackground, so the dialog is already showing when the
		 * request starts.
		 */
		protected void onPreExecute() {

			// Show Progress Dialog
			prgDialog.show();

		};
		protected Void doInBackground(String... arg0) {

			try{
				String urlsds;

				if(khostname.equals("203.0.113.10/retailer_tracking")) {
					urlsds = "http://203.0.113.10/retailer_tracking/app_services/get_super_dealer_details.php";
				}else {
				urlsds= protocol+"://www."+server_domain+"/myaccount/app_services/get_super_dealer_details.php";
				}

				Map<String, String> nameValuePairs = new HashMap<String, String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs) ;
				// Any exception from the request, or from the khostname check above, reaches the
				// outer catch and sets "server".
				reportresult = APINetworkUtils.makePostRequest(urlsds, nameValuePairs).toString();

				System.out.println("searchresult==="+reportresult) ;
				try {
					// A response without a "status" key throws JSONException and becomes "server".
					// A status other than "success" leaves the arrays untouched, and onPostExecute
					// shows the "No category available." toast.
					JSONObject json = new JSONObject(reportresult);
					statusresult = json.getString("status");
					if ("success".equals(statusresult)) {

						// The arrays are replaced only on success, so a failed reload leaves the
						// previous values in place.
						json_alternate_name = json.getJSONArray("alternate_name");
						json_alternate_code = json.getJSONArray("alternate_code");
						json_alternate_total_amount = json.getJSONArray("totalDueAmount");

					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}


			} catch (Exception e){
				prgDialog.dismiss();
				statusresult="server";
			}



			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			// Dismiss the progress dialog
			prgDialog.dismiss();

			System.out.println("searchresultsearchresult="+searchresult);
			// The outcome is chosen from statusresult. "server" shows the server alert and leaves
			// the list unchanged.
			if("timeout".equals(statusresult)) {
				showtimeoutalert();
			}else if("server".equals(statusresult)) {
				servererroralert();
			} else if(!"success".equals(statusresult)) {

				Toast.makeText(AdminInvoicePaymentUserFirstActivity.this, "No category available.",
							   Toast.LENGTH_LONG).show();

			}





			else {
				// The rows come from the arrays stored in doInBackground; processFinish does not
				// use this string.
				processFinish(searchresult);
			}


		}



	}


	/**
	 * Posts the client id, user id and alternate_code to get one dealer's invoices. It fills
	 * rowItems with those invoices, sums their due amounts and sets status for onPostExecute to
	 * act on.
	 */
	private class Call_webservice extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {
			// Show Progress Dialog
			prgDialog.show();
		};

		@Override
		protected Void doInBackground(Void... params) {

			try
			{
				BasicHttpParams httpParameters = new BasicHttpParams();

				// Set the timeout in milliseconds until a connection is established
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);

				try
				{
					httpclient = new DefaultHttpClient();

					httppost= new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/get_contact_due_amount.php");
					nameValuePairs = new ArrayList<NameValuePair>(2);
					// Always use the same variable name for posting i.e the
					// android side variable name and php side variable name should be similar,
					nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));  
					nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));  
					nameValuePairs.add(new BasicNameValuePair("alternate_code", alternate_code));


					System.out.println("nameValuePairs"+nameValuePairs);

					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					// Execute HTTP Post Request
					BasicResponseHandler responseHandler = new BasicResponseHandler();
					// BasicResponseHandler returns the body as a string and throws
					// HttpResponseException for HTTP status codes of 300 or above. That lands in
					// the generic catch below and becomes "server".
					String response = httpclient.execute(httppost, responseHandler);

					System.out.println("responseresponseresponse==="+response);
					try {
						JSONObject json = new JSONObject(response);
						status = json.getString("status");
						System.out.println("statusresult=="+status);
						if(status.equals("success")){

							// The row list is replaced only when the status is "success";
							// otherwise the previous rows remain.
							rowItems = new ArrayList<PublicHolidayItem>();

							JSONArray day_visitdetail = json.getJSONArray("contact_due_amount");
							total_due_amount= 0;
							for (int i = 0; i < day_visitdetail.length(); i++) {
								JSONObject actor = day_visitdetail.getJSONObject(i);
								String invoice_number = actor.optString("invoice_number");
								System.out.println("invoice_number===="+invoice_number);
								String invoice_amount = actor.optString("invoice_amount");
								String invoice_paid_amount = actor.optString("invoice_paid_amount");
								String invoice_due_amount = actor.optString("invoice_due_amount");
								String invoice_due_date = actor.optString("invoice_due_date");
								String invoice_date = actor.optString("invoice_date");
								String upload_date = actor.optString("upload_date");
								String upload_time = actor.optString("upload_time");
								String dealer_name = actor.optString("dealer_name");
								String nick_name = actor.optString("nick_name");
								String remarks = actor.optString("remarks");
								System.out.println("dealer_name===="+dealer_name);



								PublicHolidayItem item = new PublicHolidayItem(invoice_number, invoice_amount, invoice_paid_amount,invoice_due_amount, invoice_due_date, invoice_date, upload_date,upload_time, dealer_name, nick_name, remarks);

								rowItems.add(item);

								// optString returns "" for a missing key, not null, so this check
								// always passes. An empty or non-numeric amount makes parseFloat
								// throw, which resets the running total to 0 while later rows keep
								// adding. For example, amounts "100.5", "x" and "20" give 100.5,
								// then 0, then a final 20.0.
								if(invoice_due_amount!=null) {

									try {
										float invoice_due_amount_string=Float.parseFloat(invoice_due_amount);
										total_due_amount = total_due_amount+invoice_due_amount_string;
									} catch (Exception e) {
										total_due_amount = 0;
									}
								}



							}
							System.out.println("rowItems======"+rowItems.size());


						}else{
							System.out.println("elseelse");
						}
					} catch (JSONException e) {
						// If the "status" key is missing, status keeps its earlier value (null on
						// the first run), and a null status leads onPostExecute to show the
						// no-record view.
						prgDialog.dismiss();
					}

				}
				catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					status="timeout";
				} 
				catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					status="timeout";
				} catch (Exception e) {
					prgDialog.dismiss();
					status="server";
				}
			}
			catch (Exception e) {
				status="timeout";
			}

			return null;
		}

		protected void onPostExecute(Void result) {

			// Dismiss the progress dialog
			prgDialog.dismiss();

			if("timeout".equals(status)) {
				showtimeoutalert();}
			else if("server".equals(status)) {
				servererroralert();

			} else if("success".equals(status)){
				prgDialog.dismiss();
				
				System.out.println("success===");
				
				txt_no_record.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				relativeshow.setVisibility(View.VISIBLE);
				// A fresh adapter is built over the new invoice rows. The total is shown as float
				// text, so a sum of 120 displays as "120.0".
				adapter = new CustomBaseAdapter(AdminInvoicePaymentUserFirstActivity.this, rowItems);
				listView.setAdapter(adapter);
				text_due_amount.setText(total_due_amount+"");

			}
			else{	
				// Any status other than the three handled above, including null, shows the
				// empty-state text and hides the list and header.
				txt_no_record.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				relativeshow.setVisibility(View.GONE);
			}

		}
	}




	//custom adapter start here//
	//-------------------------------------------------------
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<PublicHolidayItem> rowItems;
		private ArrayList<PublicHolidayItem> arraylist;


		/**
		 * Keeps the caller's list as the live rowItems and copies it into arraylist as the full
		 * snapshot. filter rebuilds the live list from that snapshot, so rows hidden by a search
		 * come back when the search is cleared. Because the live list is the activity's rowItems,
		 * filtering also changes that field.
		 */
		public CustomBaseAdapter(Context context, List<PublicHolidayItem> rowItems) {

			this.context = context;
			this.rowItems = rowItems;
			this.arraylist = new ArrayList<PublicHolidayItem>();
			this.arraylist.addAll(rowItems);

		}

		/**
		 * Caches a row's view lookups in its tag, so recycled rows skip findViewById.
		 */
		private class ViewHolder {

			ImageView day_image, visit_done_image;
			TextView text_invoice_no, text_amount, text_paid, text_date, text_due_date, text_blance_name, text_invoice_name, text_date_name, text_invoice_amount_name,text_invoice_paid_name, text_due_amount_name,text_duedate_name;
			TextView text_dealer_name, text_nick_name;

		}




		@Override
		public View getView(int position, View convertView, ViewGroup parent) {       

			final ViewHolder holder;
			final PublicHolidayItem preitem = (PublicHolidayItem) getItem(position);	


			System.out.println("PreviousOrderitem"+preitem);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


			// Typeface and visibility are set only when a row is inflated. Below, only the
			// dealer-name and nick-name views change per item, so recycled rows keep the invoice
			// fields hidden.
			if (convertView == null ) {

				convertView = mInflater.inflate(R.layout.invoice_payment_check_item, null);
				holder = new ViewHolder();

				holder.text_invoice_no = (TextView) convertView.findViewById(R.id.text_invoice_no);
				holder.text_amount = (TextView) convertView.findViewById(R.id.text_amount);
				holder.text_paid = (TextView) convertView.findViewById(R.id.text_paid);
				holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
				holder.text_due_date = (TextView) convertView.findViewById(R.id.text_due_date);



				holder.text_blance_name	=  convertView.findViewById(R.id.text_blance);
				holder.text_invoice_name	=  convertView.findViewById(R.id.text_offer_name);
				holder.text_date_name	=  convertView.findViewById(R.id.text_date_name);
				holder.text_invoice_amount_name	=  convertView.findViewById(R.id.text_no_purchase_unit);
				holder.text_invoice_paid_name	=  convertView.findViewById(R.id.text_no_free_unit);
				holder.text_due_amount_name	=  convertView.findViewById(R.id.text_blance_name);
				holder.text_duedate_name	=  convertView.findViewById(R.id.text_duedate_name);

				holder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
				holder.text_nick_name = (TextView) convertView.findViewById(R.id.text_nick_name);


				holder.text_dealer_name.setVisibility(View.VISIBLE);
				holder.text_dealer_name.setTypeface(typeface);					
				holder.text_nick_name.setTypeface(typeface);
				holder.text_nick_name.setVisibility(View.VISIBLE);


				holder.text_invoice_no.setVisibility(View.GONE);
				holder.text_amount.setVisibility(View.GONE);
				holder.text_paid.setVisibility(View.GONE);
				holder.text_date.setVisibility(View.GONE);
				holder.text_due_date.setVisibility(View.GONE);

				holder.text_invoice_name.setVisibility(View.GONE);
				holder.text_date_name.setVisibility(View.GONE);
				holder.text_invoice_amount_name.setVisibility(View.GONE);
				holder.text_invoice_paid_name.setVisibility(View.GONE);
				holder.text_due_amount_name.setVisibility(View.GONE);
				holder.text_duedate_name.setVisibility(View.GONE);
				holder.text_blance_name.setVisibility(View.GONE);


				convertView.setTag(holder);


			} else {


				holder = (ViewHolder) convertView.getTag();

			}



			// The value "NA" hides the field instead of printing it. A null name would throw here,
			// because equals is called on it.
			if(preitem.getAlternate_name().equals("NA")) {
				holder.text_dealer_name.setText("");
				holder.text_dealer_name.setVisibility(View.GONE);
			}
			else {
				holder.text_dealer_name.setVisibility(View.VISIBLE);								
				holder.text_dealer_name.setTextColor(Color.parseColor("#000000"));					
				holder.text_dealer_name.setText(preitem.getAlternate_name());
			}



			// The due amount is shown in the nick-name view with a prefix, for example "Due
			// Amount: 2500".
			if(preitem.getAlternate_totalamount().equals("NA")) {
				holder.text_nick_name.setText("");
				holder.text_nick_name.setVisibility(View.GONE);
			}
			else {
				holder.text_nick_name.setVisibility(View.VISIBLE);								
				holder.text_nick_name.setTextColor(Color.parseColor("#0277BD"));					
				holder.text_nick_name.setText("Due Amount: "+preitem.getAlternate_totalamount());
			}

			

			// The listener is set again on every bind, so a recycled row always opens the item it
			// currently shows.
			convertView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {


					final String name = preitem.getAlternate_name();
					final String code = preitem.getAlternate_code();
					
					// Forwards the same user id and name, plus the tapped row's alternate code and
					// name, using the extra keys this activity itself reads.
					Intent loc = new Intent(
							AdminInvoicePaymentUserFirstActivity.this,
							AdminInvoicePaymentUserActivity.class);
					loc.putExtra("user_recid", kuserid);
					loc.putExtra("user_name", kusername);

					loc.putExtra("alternate_code", code);
					loc.putExtra("alternate_name", name);
					startActivity(loc);


				}
			});


			return convertView;

		}

		@Override
		public int getCount() {
			return rowItems.size();
		}

		@Override
		public Object getItem(int position) {
			return rowItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			// indexOf returns the first element equal to the item. That is the position itself
			// unless an equal item appears earlier in the list, and each call scans the list
			// linearly.
			return rowItems.indexOf(getItem(position));
		}	


		//search list filter
		//-----------------------------------------------------------------------
		public void filter(String filter) {
			try {

				String charText = filter;
				charText = charText.toLowerCase(Locale.getDefault());		
				System.out.println("charText=="+charText) ;

				// Clears the live list and refills it from the snapshot; an empty query restores
				// every row. The match is a case-insensitive substring test on the alternate name,
				// so "north" matches "North Depot".
				rowItems.clear();
				if (charText.length() == 0) {
					rowItems.addAll(arraylist);
				} 
				else
				{
					for (PublicHolidayItem pvo : arraylist)
					{
						if (pvo.getAlternate_name().toLowerCase(Locale.getDefault())
								.contains(charText)) 
						{
							rowItems.add(pvo);
						}
					}
				}
				// Redraws the ListView with the filtered rows. If an exception such as a null name
				// stops the loop, the list stays partly filled and no redraw is requested.
				notifyDataSetChanged();

			} catch (Exception e){

			}

		}

	}


}
