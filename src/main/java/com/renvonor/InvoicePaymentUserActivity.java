/*
 * Shows the invoices that still have an amount due for one alternate code, fetched from a server
 * by HTTP POST, with a total due and a search box that filters by dealer or nick name. onCreate
 * reads the server domain, protocol and login ids from the local database and the alternate code
 * and name from the launching intent, then starts Call_webservice. That task parses the JSON reply
 * into rowItems and total_due_amount on a background thread, and its onPostExecute shows a new
 * CustomBaseAdapter or an alert on the UI thread. A spinner of alternate names, built by
 * processFinish from arrays that CallWebserviceSupperdealerName loads, can change alternate_code
 * and run Call_webservice again. The tasks and the UI share their state only through activity
 * fields.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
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

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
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

public class InvoicePaymentUserActivity extends Activity {

	/**
	 * The request list, client, post and response are fields rather than locals, so each task run
	 * replaces the objects left by the previous run.
	 */
	List<NameValuePair> nameValuePairs;
	HttpResponse response;
	HttpClient httpclient;
	HttpPost httppost;
	/**
	 * Filled only when CallWebserviceSupperdealerName gets status "success". processFinish reads
	 * both arrays by the same index, so the k-th name pairs with the k-th code.
	 */
	JSONArray json_alternate_name, json_alternate_code;
	/**
	 * Parallel lists built by processFinish. Index 0 is the "-Select-" placeholder with an empty
	 * code, and index k+1 holds the k-th server entry, so a spinner position selects the same slot
	 * in both lists.
	 */
	ArrayList<String> alternate_name_list,alternate_code_list;
	private String firebase_database_url,firebase_storage_url;
	/**
	 * status is written by Call_webservice in the background and read in its onPostExecute. It
	 * holds "timeout", "server", or whatever status string the server returned. searchresult plays
	 * the same part for CallWebserviceSupperdealerName.
	 */
	private String server_domain, protocol, status,searchresult, timeStamp;
	private String khostname, kuserid, kclientid, reportresult,statusresult,alternate_code,alternate_name;
	private String select_year,month_value;
	ProgressDialog prgDialog;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	EditText inputSearch;
	TextView txt_no_record,text_dealername,text_dealernickname,text_due_amount;
	ListView listView;
	CustomBaseAdapter adapter;
	/**
	 * Created during field initialisation with the activity as its context, so it already exists
	 * when onCreate first queries it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	RelativeLayout relativeshow;
	ArrayList<PublicHolidayItem> rowItems;
	SessionManager session;
	/**
	 * Sum of the parsed due amounts. It is reset to 0 at the start of each successful parse, so it
	 * never carries a total over from an earlier load.
	 */
	float total_due_amount;

	Spinner spinnerCustom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invoice_payment_check_layout);
		text_due_amount = (TextView)findViewById(R.id.text_due_amount);
		txt_no_record = (TextView)findViewById(R.id.txt_no_record);
		text_dealername = (TextView)findViewById(R.id.text_dealername);
		text_dealernickname = (TextView)findViewById(R.id.text_dealernickname);
		inputSearch = (EditText)findViewById(R.id.inputSearch);
		relativeshow = (RelativeLayout) findViewById(R.id.relativeshow);
		listView = (ListView) findViewById(R.id.gridview);
		spinnerCustom = (Spinner)findViewById(R.id.spinnerCustom);
		spinnerCustom.setVisibility(View.VISIBLE);
		relativeshow.setVisibility(View.VISIBLE);
		text_dealername.setVisibility(View.GONE);
		text_dealernickname.setVisibility(View.GONE);
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		ArrayList<ArchiveReportItem> webservicename = dbHandler
				.get_webservice_name();
		// Only the first stored row is used. If there are no rows, server_domain and protocol stay
		// null and the defaults below apply.
		if (webservicename.size() > 0) {
			System.out
					.println("loginsize==" + String.valueOf(webservicename.size()));
			// An exception from the getters is swallowed, and the null and empty checks that
			// follow then supply the defaults.
			try {
				server_domain = webservicename.get(0).getServer_domain();
				protocol = webservicename.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}

		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "app-server.example";
		}

		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		// With no login row, kclientid and kuserid stay null and are posted as they are in every
		// request.
		ArrayList<LoginDetails> logindb = dbHandler.Getlogindetails();
		if (logindb.size() > 0) {
			System.out.println("loginsize==" + String.valueOf(logindb.size()));
			try {
				kclientid = logindb.get(0).getClientid();
				kuserid = logindb.get(0).getUserid();
				System.out.println("dbuserid" + kuserid);

				khostname = logindb.get(0).getHost();

				firebase_database_url = logindb.get(0).getFirebase_database_url();
				firebase_storage_url = logindb.get(0).getFirebase_storage_url();
				System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
				// These fallbacks run only when a login row exists and no earlier getter in this
				// try block has thrown.
				if (firebase_database_url == null) {
					firebase_database_url = "https://app-database.example/";
				}

				if (firebase_storage_url == null) {
					firebase_storage_url = "gs://app-storage.example";
				}
			} catch (Exception e) {
			}

		}

		session = new SessionManager(getApplicationContext());
		HashMap<String, String> visit_details = session.getvisitdetails();
		String kdealername = visit_details.get("kdealername");

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Captured once when the screen is created. Both error alerts append this value, so they
		// show when the screen opened, not when the failure happened.
		timeStamp = sdf.format(new Date());
		System.out.println("timeStamp===" + timeStamp);
		// Each change refilters the current adapter with the whole lowercased text. Before the
		// first successful load the adapter is null, so typing has no effect.
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2,
										int arg3) {
				String text = inputSearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				if (adapter != null) {
					adapter.filter(text);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// The launching intent must carry extras. getExtras() returns null when there are none,
		// and this line would then throw before any request is made.
		alternate_code = getIntent().getExtras().getString("alternate_code");
		alternate_name = getIntent().getExtras().getString("alternate_name");
		// The name view was hidden a few lines earlier; it is shown here once the name from the
		// intent is known.
		text_dealername.setVisibility(View.VISIBLE);
		text_dealername.setText(alternate_name);

		// Connectivity is checked only once, here. When offline, no request is started and only a
		// toast is shown.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			new Call_webservice().execute();
		} else {
			Toast.makeText(InvoicePaymentUserActivity.this,
					"Please check internet connection.", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Shows a one-button dialog for timeouts. The OK handler is empty, so the button only closes
	 * the dialog.
	 */
	public void showtimeoutalert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(InvoicePaymentUserActivity.this);

		builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.["+timeStamp+"]</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		builder.show();
	}
	/**
	 * Shows the dialog used when the request fails or the reply cannot be parsed as JSON. Its
	 * message also carries the creation timestamp.
	 */
	public void servererroralert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(InvoicePaymentUserActivity.this);

		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.["+timeStamp+"]</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		builder.show();
	}

	/**
	 * Builds and shows a no-connection dialog with the fail icon and an OK button that only closes
	 * it.
	 */
	private void openAlert4() {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				InvoicePaymentUserActivity.this);

		builder.setTitle(Html.fromHtml("<font size='8dp' >"
				+ "No Internet Connection" + "</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		AlertDialog alert11 = builder.create();
		alert11.show();
	}



	/**
	 * Reformats a date string from one pattern to another. With "yyyy-MM-dd" in and "dd MMM yyyy"
	 * out, the year-month-day text becomes day, short month name and year. Only ParseException is
	 * caught; on that exception the method returns an empty string.
	 */
	public static String formateDateFromstring(String inputFormat,
											   String outputFormat, String inputDate) {

		Date parsed = null;
		String outputDate = "";

		// Locale.ENGLISH keeps parsing and month names the same whatever the device language is.
		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

		try {
			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);

		} catch (ParseException e) {

		}

		return outputDate;

	}
	/**
	 * Rebuilds both spinner lists from json_alternate_name and json_alternate_code. If either
	 * array is null, or the code array is shorter than the name array, the exception is swallowed
	 * and the spinner is left unchanged.
	 */
	public void processFinish(String output) {

		try {
			alternate_name_list = new ArrayList<String>();
			alternate_code_list = new ArrayList<String>();
			alternate_name_list.add("-Select-");
			alternate_code_list.add("");
			for (int k = 0; k < json_alternate_name.length(); k++) {
				String alternate_name = json_alternate_name.getString(k);
				String alternate_code = json_alternate_code.getString(k);
				alternate_name_list.add(alternate_name);
				alternate_code_list.add(alternate_code);
			}

			initCustomSpinner();

		} catch (Exception e) {
		}
	}

	/**
	 * Binds the name list to the spinner and, on each selection, takes the code at the same
	 * position and reloads the invoices.
	 */
	private void initCustomSpinner()
	{
		CustomSpinnerAdapter spinnerArrayAdapter = new CustomSpinnerAdapter(InvoicePaymentUserActivity.this, alternate_name_list);
		spinnerCustom.setAdapter(spinnerArrayAdapter);
		spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				String sitem = arg0.getItemAtPosition(arg2).toString();

				try {
					// Choosing position 0, the "-Select-" entry, sets alternate_code to the empty
					// string, and that empty code is posted.
					alternate_code = alternate_code_list.get(arg2);
					alternate_name = alternate_name_list.get(arg2);
					System.out.println("alternate_code======"+alternate_code);
					System.out.println("alternate_name====="+alternate_name);
					new Call_webservice().execute();
				}catch (Exception e)
				{
					System.out.println("Exception====");
					new Call_webservice().execute();
				}


			}

			public void onNothingSelected(AdapterView<?> adapterView) {
				return;
			}

		});
	}

	/**
	 * Posts the client and user ids to get the list of alternate names and codes. A successful run
	 * stores the two JSON arrays for processFinish.
	 */
	private class CallWebserviceSupperdealerName extends
			AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... arg0) {

			try {

				// The connect and read timeouts are both 10 seconds; going past either one throws
				// one of the timeout exceptions caught below.
				HttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Socket timeout (SO_TIMEOUT) in milliseconds, the wait for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);

				String add_info = protocol + "://www." + server_domain
						+ "/myaccount/app_services/get_super_dealer_details.php";

				httppost = new HttpPost(add_info);
				nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));

				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));

				System.out.println("nameValuePairs=" + nameValuePairs);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> responseHandler = new BasicResponseHandler();

				String response = httpclient.execute(httppost, responseHandler);
				reportresult = response.toString();
				System.out.println("searchresult===" + reportresult);

				try {
					JSONObject json = new JSONObject(reportresult);

					// getString throws JSONException when "status" is absent, and that lands in
					// the catch that sets statusresult to "server".
					statusresult = json.getString("status");

					if ("success".equals(statusresult)) {

						json_alternate_name = json.getJSONArray("alternate_name");
						json_alternate_code = json.getJSONArray("alternate_code");

					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				searchresult = "timeout";
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				searchresult = "timeout";
			} catch (Exception e) {
				prgDialog.dismiss();
				searchresult = "server";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The background step sets searchresult only on failure. On the first successful run
			// it is still null, matches none of the error strings, and falls through to
			// processFinish.
			prgDialog.hide();
			System.out.println("searchresultsearchresult=" + searchresult);
			if ("timeout".equals(searchresult)) {

				showtimeoutalert();

			} else if ("server".equals(searchresult)) {
			} else {
				if ("failed".equals(searchresult)) {
					Toast.makeText(InvoicePaymentUserActivity.this,
							"No category available.", Toast.LENGTH_LONG).show();
				} else {
					{
						processFinish(searchresult);
					}

				}
			}
		}

	}

	/**
	 * Loads the invoices for the current alternate_code and computes their total due. The
	 * background step sets status, and onPostExecute turns status into the list, an alert or the
	 * empty view.
	 */
	private class Call_webservice extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {

				HttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Socket timeout (SO_TIMEOUT) in milliseconds, the wait for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				// A new client is built on every run, and the finally block shuts down its
				// connection manager.
				httpclient = new DefaultHttpClient(httpParameters);

				try {
					{

						String add_info = protocol
								+ "://www."
								+ server_domain
								+ "/myaccount/app_services/get_contact_due_amount.php";

						httppost = new HttpPost(add_info);
						// The request carries three form fields: client_recid, user_recid and
						// alternate_code.
						nameValuePairs = new ArrayList<NameValuePair>(2);
						nameValuePairs.add(new BasicNameValuePair("client_recid",
								kclientid));

						nameValuePairs.add(new BasicNameValuePair("user_recid",
								kuserid));

						nameValuePairs.add(new BasicNameValuePair("alternate_code",
								alternate_code));


						System.out.println("nameValuePairs" + nameValuePairs);

						httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
						ResponseHandler<String> responseHandler = new BasicResponseHandler();

						String response = httpclient.execute(httppost,
								responseHandler);
						System.out.println("responseresponseresponse===" + response);

						try {

							JSONObject json = new JSONObject(response);

							status = json.getString("status");
							System.out
									.println("statusresult==" + status);


							if ("success".equals(status)) {

								// A fresh list is created on each success. The list held by the
								// previous adapter is therefore not modified while this thread
								// fills the new one.
								rowItems = new ArrayList<PublicHolidayItem>();
								JSONArray json1 = json.getJSONArray("contact_due_amount");
								total_due_amount = 0;
								for (int i = 0; i < json1.length(); i++) {
									JSONObject oj1 = json1.getJSONObject(i);
									// optString returns an empty string for a missing key, so a
									// row with no invoice number yields "" rather than failing.
									String invoice_number = oj1.optString("invoice_number");
									System.out.println("invoice_number===="+invoice_number);
									String invoice_amount = oj1.optString("invoice_amount");
									String invoice_paid_amount = oj1.optString("invoice_paid_amount");
									String invoice_due_amount = oj1.optString("invoice_due_amount");
									String invoice_due_date = oj1.optString("invoice_due_date");
									String invoice_date = oj1.optString("invoice_date");
									String upload_date = oj1.optString("upload_date");
									String upload_time = oj1.optString("upload_time");
									String dealer_name = oj1.optString("dealer_name");
									String nick_name = oj1.optString("nick_name");
									System.out.println("dealer_name====" +dealer_name);
									PublicHolidayItem item = new PublicHolidayItem(
											invoice_number,invoice_amount,invoice_paid_amount, invoice_due_amount,invoice_due_date, invoice_date,
											upload_date,upload_time,dealer_name,nick_name,"");

									rowItems.add(item);

									// Example: due amounts "120.50", "" and "79.5" parse as 120.5,
									// error and 79.5, giving a total of 200.0.
									if (invoice_due_amount != null) {
										try {
											float incr = Float.valueOf(invoice_due_amount);
											total_due_amount = total_due_amount + incr;
										} catch (Exception e) {
											// a blank or non-numeric amount adds nothing to the total
										}

									}

								}
								System.out.println("rowItems======"+ rowItems.size());

							} else {
								System.out.println("elseelse");
							}

						} catch (JSONException e) {
							prgDialog.dismiss();
							status = "server";
						}

					}

				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				}

				catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (Exception e) {
					prgDialog.dismiss();
					status = "server";
				}

			} catch (Exception e) {
				status = "timeout";
			} finally {
				if (httpclient != null) {
					httpclient.getConnectionManager().shutdown();
				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			prgDialog.dismiss();
			if ("timeout".equals(status)) {

				showtimeoutalert();

			} else if ("server".equals(status)) {
				servererroralert();
			} else if ("success".equals(status)) {
				prgDialog.dismiss();
				System.out.println("success===");
				txt_no_record.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				relativeshow.setVisibility(View.VISIBLE);
				// Each success builds a new adapter over the full list. Text already in the search
				// box is not reapplied until it changes again.
				adapter = new CustomBaseAdapter(InvoicePaymentUserActivity.this, rowItems);
				listView.setAdapter(adapter);
				// The float is shown in its default string form, so a total of 200.0 appears as
				// "200.0".
				text_due_amount.setText(""+total_due_amount);

			} else {
				// Any status other than "timeout", "server" or "success" hides the list and shows
				// the no-record text.
				txt_no_record.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				relativeshow.setVisibility(View.GONE);

			}
		}
	}



	/**
	 * Adapter for the invoice rows. rowItems is the visible list, which filter rewrites in place,
	 * and arraylist is a full snapshot taken at construction that filtering restores from.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<PublicHolidayItem> rowItems;
		private ArrayList<PublicHolidayItem> arraylist;

		public CustomBaseAdapter(Context context,
								 List<PublicHolidayItem> rowItems) {
			this.context = context;
			// Keeps the caller's list itself, so filter clears and refills the activity's rowItems
			// too.
			this.rowItems = rowItems;
			this.arraylist = new ArrayList<PublicHolidayItem>();
			this.arraylist.addAll(rowItems);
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
			// Returns the index of the first element of rowItems that indexOf finds equal to the
			// item at this position.
			return rowItems.indexOf(getItem(position));
		}

		/**
		 * Caches a row's views in the row's tag so that recycled rows skip the findViewById
		 * lookups.
		 */
		private class ViewHolder {
			ImageView day_image, visit_done_image;
			TextView text_invoice_no, text_nick_name, text_date,text_invoice_paid_name,text_duedate_name;
			TextView text_amount, text_paid, text_due_date,text_dealer_name;
			TextView text_invoice_name, text_date_name,text_invoice_amount_name,text_blance_name,text_due_amount_name;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			PublicHolidayItem rowItem = (PublicHolidayItem) getItem(position);
			System.out.println("PreviousOrderitem" + rowItem);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			// A new row is inflated only when there is no recycled view to reuse; otherwise the
			// cached holder is taken from the tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.invoice_payment_check_item, null);
				holder = new ViewHolder();
				holder.text_invoice_no = (TextView) convertView.findViewById(R.id.text_invoice_no);
				holder.text_amount = (TextView) convertView.findViewById(R.id.text_amount);
				holder.text_paid = (TextView) convertView.findViewById(R.id.text_paid);
				holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
				holder.text_due_date = (TextView) convertView.findViewById(R.id.text_due_date);
				holder.text_blance_name = (TextView) convertView.findViewById(R.id.text_blance);
				holder.text_invoice_name = (TextView) convertView.findViewById(R.id.text_offer_name);
				holder.text_date_name = (TextView)convertView.findViewById(R.id.text_date_name);
				holder.text_invoice_amount_name = (TextView)convertView.findViewById(R.id.text_no_purchase_unit);
				holder.text_invoice_paid_name = (TextView)convertView.findViewById(R.id.text_no_free_unit);
				holder.text_due_amount_name = (TextView)convertView.findViewById(R.id.text_blance_name);
				holder.text_duedate_name = (TextView)convertView.findViewById(R.id.text_duedate_name);
				holder.text_dealer_name = (TextView)convertView.findViewById(R.id.text_dealer_name);
				holder.text_nick_name = (TextView)convertView.findViewById(R.id.text_nick_name);
				holder.text_dealer_name.setVisibility(View.VISIBLE);
				holder.text_nick_name.setVisibility(View.VISIBLE);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			// "NA" means no value: the dealer name view is cleared and hidden. The visibility is
			// set in both branches because recycled rows keep their last state.
			if (rowItem.getDealer_name().equals("NA")) {

				holder.text_dealer_name.setText("");
				holder.text_dealer_name.setVisibility(View.GONE);
			} else {
				holder.text_dealer_name.setVisibility(View.VISIBLE);
				holder.text_dealer_name.setText(rowItem.getDealer_name());
			}

			if (rowItem.getNick_name().equals("NA")) {

				holder.text_nick_name.setText("");
				holder.text_nick_name.setVisibility(View.GONE);
			} else {
				holder.text_nick_name.setVisibility(View.VISIBLE);
				holder.text_nick_name.setText(rowItem.getNick_name());
			}

			// An empty field hides both its label and its value. The same rule applies to the
			// invoice amount, the paid amount and the due amount below.
			if (rowItem.getInvoice_number().equals("")) {

				holder.text_invoice_no.setText("");
				holder.text_invoice_name.setVisibility(View.GONE);
				holder.text_invoice_no.setVisibility(View.GONE);
			} else {
				holder.text_invoice_name.setVisibility(View.VISIBLE);
				holder.text_invoice_no.setVisibility(View.VISIBLE);
				holder.text_invoice_no.setText(rowItem.getInvoice_number());
			}

			if (rowItem.getInvoice_amount().equals("")) {

				holder.text_amount.setVisibility(View.GONE);
				holder.text_invoice_amount_name.setVisibility(View.GONE);
			} else {
				holder.text_invoice_amount_name.setVisibility(View.VISIBLE);
				holder.text_amount.setVisibility(View.VISIBLE);
				holder.text_amount.setText(rowItem.getInvoice_amount());
			}

			if (rowItem.getInvoice_paid_amount().equals("")) {

				holder.text_paid.setVisibility(View.GONE);
				holder.text_invoice_paid_name.setVisibility(View.GONE);
			} else {
				holder.text_invoice_paid_name.setVisibility(View.VISIBLE);
				holder.text_paid.setVisibility(View.VISIBLE);
				holder.text_paid.setText(rowItem.getInvoice_paid_amount());
			}
			// "0000-00-00" is treated as having no date, so the date and its label are hidden.
			if (rowItem.getInvoice_date().equals("0000-00-00")) {
				holder.text_date.setVisibility(View.GONE);
				holder.text_date_name.setVisibility(View.GONE);
			} else {
				holder.text_date.setVisibility(View.VISIBLE);
				holder.text_date_name.setVisibility(View.VISIBLE);
				String date = rowItem.getInvoice_date();
				System.out.println("date===="+date);
				String date_after = InvoicePaymentUserActivity.formateDateFromstring(
						"yyyy-MM-dd", "dd MMM yyyy",date);
				System.out.println("date_after===="+date_after);
				holder.text_date.setText(date_after);
			}

			// The colours are reset before the due-date check because a recycled row may still be
			// red from another invoice.
			holder.text_due_date.setTextColor(Color.parseColor("#646464"));
			holder.text_blance_name.setTextColor(Color.parseColor("#0277BD"));
			if (rowItem.getInvoice_due_date().equals("0000-00-00")) {
				holder.text_due_date.setVisibility(View.GONE);
				holder.text_duedate_name.setVisibility(View.GONE);
			} else {
				holder.text_due_date.setVisibility(View.VISIBLE);
				holder.text_duedate_name.setVisibility(View.VISIBLE);

				// Today is formatted and reparsed with the same pattern to drop the time of day. A
				// due date equal to today is therefore not "before" and keeps the normal colours;
				// only earlier dates turn red.
				SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
				try {
					String f_date = rowItem.getInvoice_due_date();
					System.out.println("invoice_due_date=" + f_date);

					Date date1 = dates.parse(f_date);
					String str = dates.format(new Date());
					Date date2 = dates.parse(str);

					// Overdue invoices are shown in red
					if (date1.before(date2)) {
						System.out.println("Date1 is before Date2");


						holder.text_due_date.setTextColor(Color.parseColor("#F44336"));
						holder.text_blance_name.setTextColor(Color.parseColor("#F44336"));


					} else {
						System.out.println("elseeee==");
						holder.text_due_date.setTextColor(Color.parseColor("#646464"));
						holder.text_blance_name.setTextColor(Color.parseColor("#0277BD"));



					}

				} catch (ParseException e) {
					e.printStackTrace();
					System.out.println("ParseException==");
				}






				// If this date cannot be parsed, formateDateFromstring returns "" and the due date
				// view shows blank.
				String date_after1 = InvoicePaymentUserActivity.formateDateFromstring(
						"yyyy-MM-dd", "dd MMM yyyy", rowItem.getInvoice_due_date());
				System.out.println("date_after1===="+date_after1);
				holder.text_due_date.setText(date_after1);
			}
			if (rowItem.getInvoice_due_amount().equals("")) {
				holder.text_blance_name.setVisibility(View.GONE);
				holder.text_due_amount_name.setVisibility(View.GONE);
			} else {
				holder.text_due_amount_name.setVisibility(View.VISIBLE);
				holder.text_blance_name.setVisibility(View.VISIBLE);
				holder.text_blance_name.setText(rowItem.getInvoice_due_amount());
			}

			return convertView;
		}

		// Filter Class
		public void filter(String charText) {
			try {
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText==" + charText);
				rowItems.clear();
				// Empty text restores every row from the snapshot.
				if (charText.length() == 0) {
					rowItems.addAll(arraylist);
				} else {
					for (PublicHolidayItem wp : arraylist) {
						if (wp.getDealer_name().toLowerCase(Locale.getDefault())
								.contains(charText)) {
							rowItems.add(wp);
						} else {
							if (wp.getNick_name().toLowerCase(Locale.getDefault())
									.contains(charText)) {
								rowItems.add(wp);
							}
						}

					}
				}
				notifyDataSetChanged();
			} catch (Exception e) {
			}

		}

	}
	/**
	 * Spinner adapter over the alternate names. Item ids are the positions, matching how
	 * onItemSelected indexes the code list.
	 */
	public  class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {

		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter(Context context,
									ArrayList<String> asr) {
			// Stores the caller's list itself, so the adapter reads whatever that list holds.
			this.asr = asr;
			activity = context;
		}

		public int getCount() {
			return asr.size();
		}

		public Object getItem(int i) {
			return asr.get(i);
		}

		public long getItemId(int i) {
			return (long) i;
		}

		/**
		 * Builds a new padded TextView on every call and ignores convertView, so drop-down rows
		 * are never recycled.
		 */
		public View getDropDownView(int position, View convertView,
									ViewGroup parent) {
			TextView txt = new TextView(InvoicePaymentUserActivity.this);
			txt.setPadding(5, 5, 5, 5);
			txt.setTextSize(16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		/**
		 * The closed spinner shows the selected name centred, with the down-arrow drawable on its
		 * right.
		 */
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(InvoicePaymentUserActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

	}

}
