/*
 * Shows a searchable list of names with their due amounts, fetched from the server, and opens
 * InvoicePaymentUserActivity for the tapped row. onCreate reads the server address and login ids
 * from the local database. If a connection is present, it then runs
 * CallWebserviceSupperdealerName, which stores three index-aligned JSON arrays that processFinish
 * turns into rows for CustomBaseAdapter. Typing in the search box calls the adapter's filter,
 * which narrows the rows by name. Call_webservice, started from the spinner's selection handler,
 * fetches invoice rows for the selected code and sums their due amounts. Both background tasks
 * share one progress dialog and pass their outcome through string fields that their onPostExecute
 * reads on the UI thread.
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

/**
 * Most fields are written once in onCreate and read later by the two background tasks and the
 * adapters, so onCreate must finish loading them before any task runs.
 */
public class InvoicePaymentUserFirstActivity extends Activity {

	ListView listView;
	RelativeLayout relativeshow;
	/**
	 * Rows currently bound to the list. processFinish and Call_webservice each replace it with a
	 * new list, and the adapter's filter then clears and refills that same list object in place.
	 */
	ArrayList<PublicHolidayItem> rowItems;
	CustomBaseAdapter adapter;
	EditText inputSearch;
	ProgressDialog prgDialog;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	SessionManager session;
	/**
	 * kclientid and kuserid are posted to both services, and protocol and server_domain build
	 * their URLs. searchresult carries the name task's outcome ("failed", "server" or "timeout")
	 * to its onPostExecute and is not assigned on success.
	 */
	private String kclientid, khostname, timeStamp, kuserid, searchresult,
			protocol, server_domain, statusresult, reportresult;
	HttpResponse response;
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	TextView txt_no_record,text_dealername,text_dealernickname,text_due_amount;
	Spinner spinnerCustom;
	ArrayList<String> alternate_name_list, alternate_code_list;
	private String select_year, month_value;
	/**
	 * Filled together by CallWebserviceSupperdealerName. processFinish reads entry i of each array
	 * as one row, so the name array sets the row count and the other two must be at least as long.
	 */
	JSONArray json_alternate_name, json_alternate_code,json_alternate_total_amount;
	/**
	 * Sum of the parsed invoice_due_amount values from the last successful Call_webservice run. It
	 * is reset to 0 before each successful parse.
	 */
	float total_due_amount;
	private String firebase_database_url, firebase_storage_url;
	Typeface typeface;
	/**
	 * Created during field initialisation with the activity as its context, so it exists before
	 * onCreate reads from it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * status holds Call_webservice's outcome. alternate_code is the spinner's current selection
	 * and is the value that task posts.
	 */
	private String status,alternate_code, alternate_name;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invoice_payment_check_layout);
		txt_no_record = (TextView) findViewById(R.id.txt_no_record);
		text_dealername = (TextView) findViewById(R.id.text_dealername);
		text_dealernickname = (TextView) findViewById(R.id.text_dealernickname);
		inputSearch = (EditText) findViewById(R.id.inputSearch);
		text_due_amount = (TextView) findViewById(R.id.text_due_amount);
	    TextView textView = (TextView) findViewById(R.id.text_);
		TextView textView1 = (TextView) findViewById(R.id.text_line);
		relativeshow = (RelativeLayout) findViewById(R.id.relativeshow);
		spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
		// Loads the bundled font once. CustomBaseAdapter applies it to the name and amount views
		// of each newly inflated row.
		typeface = Typeface.createFromAsset(getApplicationContext()
				.getAssets(),
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		spinnerCustom.setVisibility(View.VISIBLE);
		relativeshow.setVisibility(View.VISIBLE);
		text_dealername.setVisibility(View.GONE);
		text_dealernickname.setVisibility(View.GONE);
		text_due_amount.setVisibility(View.GONE);
		textView.setVisibility(View.GONE);
		textView1.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.gridview);
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);


		// Only the first stored row is used. If reading it throws, the fields stay null and the
		// defaults below take over.
		ArrayList<ArchiveReportItem> archievedetails = dbHandler
				.get_webservice_name();
		if (archievedetails.size() > 0) {
			System.out.println("loginsize==" + archievedetails.size());
			try {
				server_domain = archievedetails.get(0).getServer_domain();
				protocol = archievedetails.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}
		// These fallbacks keep the task URLs well formed when the database holds no domain or
		// protocol.
		if (server_domain == null || server_domain.length() == 0
				|| server_domain.equals("")) {
			server_domain = "appserver.example";
		}
		if (protocol == null || protocol.length() == 0 || protocol.equals("")) {
			protocol = "https";
		}
		// Login ids come from the first stored login row. If there is none, or reading it throws,
		// kclientid, kuserid and khostname stay null.
		ArrayList<LoginDetails> logindetails = dbHandler.Getlogindetails();

		if (logindetails.size() > 0) {
			System.out.println("loginsize==" + logindetails.size());
			try {
				kclientid = logindetails.get(0).getClientid();
				kuserid = logindetails.get(0).getUserid();
				System.out.println("dbuserid" + kuserid);
				khostname = logindetails.get(0).getHost();
				firebase_database_url = logindetails.get(0)
						.getFirebase_database_url();
				firebase_storage_url = logindetails.get(0)
						.getFirebase_storage_url();

				System.out.println("firebase_database_url==" +
						firebase_database_url+""+"firebase_storage_url=="+firebase_storage_url);
				// The Firebase URLs get defaults only when the login row holds null; an empty
				// string is kept as it is.
				if(firebase_database_url== null){
					firebase_database_url = "https://sample-project.example/";
				}
				if(firebase_storage_url == null){
					firebase_storage_url = "gs://sample-bucket.example";
				}
				

			} catch (Exception e) {
			}
		}
		session = new SessionManager(getApplicationContext());
		// The dealer name comes from the visit details kept by SessionManager. A missing key gives
		// null from the HashMap.
		HashMap<String, String> visit = session.getvisitdetails();
		String kdealername = visit.get("kdealername");
		text_dealername.setText(kdealername);
		// Captured once here, in the device's default locale. Both error dialogs print this load
		// time, not the time of the failure.
		timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new java.util.Date());
		System.out.println("timeStamp===" + timeStamp);
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
									  int arg3) {
				// When user changed the Text
				try {
					// Before the first load finishes, adapter is still null. The call then throws
					// and the empty catch swallows it, so typing has no effect until rows exist.
					String text = inputSearch.getText().toString()
							.toLowerCase(Locale.getDefault());
					adapter.filter(text);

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

		// Only the name list is fetched here. Without a connection, the list gets no adapter and
		// only the toast appears.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			new CallWebserviceSupperdealerName().execute();
		} else {
			Toast.makeText(InvoicePaymentUserFirstActivity.this,
					"Please check internet connection.", Toast.LENGTH_LONG)
					.show();
		}



	}

	/**
	 * Dialog for a request that timed out, stamped with the load time. Its OK handler adds nothing
	 * to the default dismiss.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder adb = new AlertDialog.Builder(
				InvoicePaymentUserFirstActivity.this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		adb.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection."
						+ "[" + timeStamp + "]</font>"));

		adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		adb.show();
	}

	/**
	 * Dialog for a failed request or an unparseable server reply, also stamped with the load time.
	 */
	public void servererroralert() {
		AlertDialog.Builder adb = new AlertDialog.Builder(
				InvoicePaymentUserFirstActivity.this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		adb.setMessage(Html
				.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection."
						+ "[" + timeStamp + "]</font>"));

		adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		adb.show();
	}

	/**
	 * Dialog for a missing connection, shown with the failure icon. Its OK handler does nothing
	 * beyond closing the dialog.
	 */
	private void openAlert4() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);

		adb.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		adb.setMessage(Html
				.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		adb.setIcon(R.drawable.fail);

		adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int j) {

			}
		});

		adb.create().show();
	}

	/**
	 * Reformats a date string from one pattern to another, parsing and printing with English month
	 * and day names. A ParseException yields an empty string. No other exception is caught here,
	 * so any other exception from parse or format reaches the caller.
	 */
	public static String formateDateFromstring(String inputFormat,
			String outputFormat, String inputDate) {

		Date parsed = null;
		String outputDate = "";

		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat,
				Locale.ENGLISH);
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat,
				Locale.ENGLISH);

		try {
			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);

		} catch (ParseException e) {
		}

		return outputDate;

	}

	/**
	 * Rebuilds the rows from the three JSON arrays that the name task stored and binds a fresh
	 * adapter. Any failure, such as a null array or a code or amount array shorter than the name
	 * array, is swallowed, and the list keeps whatever it showed before.
	 */
	public void processFinish(String result) {
		try {

			txt_no_record.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			relativeshow.setVisibility(View.VISIBLE);

			rowItems = new ArrayList<PublicHolidayItem>();
			// Row i pairs name i, code i and amount i, so the three arrays must stay
			// index-aligned.
			for (int i = 0; i < json_alternate_name.length(); i++) {
				String alternate_name = json_alternate_name.getString(i);
				String alternate_code = json_alternate_code.getString(i);
				String alternate_totalamount = json_alternate_total_amount.getString(i);

				PublicHolidayItem item = new PublicHolidayItem(alternate_name,
						alternate_code, alternate_totalamount);
				rowItems.add(item);

			}

			// The new adapter takes a copy of these rows as its unfiltered set. Search text typed
			// earlier is not reapplied, so all rows show until the text changes again.
			adapter = new CustomBaseAdapter(InvoicePaymentUserFirstActivity.this,
					rowItems);
			listView.setAdapter(adapter);

		} catch (Exception e) {
		}
	}

	/**
	 * Binds the spinner to alternate_name_list. On each selection it copies the code and name at
	 * the same position, then fetches that code's invoices, so alternate_code_list must be
	 * index-aligned with the name list.
	 */
	private void initCustomSpinner() {
		CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this,
				alternate_name_list);
		spinnerCustom.setAdapter(adapter);
		spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				parent.getItemAtPosition(position).toString();
					try{
					// Android also calls this handler for the initial selection once the adapter
					// is set, so the first entry's request starts without a tap. If either lookup
					// throws, the catch still starts the request with the alternate_code value
					// from before.
					alternate_code = alternate_code_list.get(position);
						alternate_name = alternate_name_list.get(position);
						System.out.println("alternate_code======" + alternate_code);
						System.out.println("alternate_name=====" + alternate_name);
							new Call_webservice().execute();				
				}

				catch (Exception e) {
						System.out.println("Exception====");
						new Call_webservice().execute();
					}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}

		});

	}

	/**
	 * Shows one row per name with its due amount and opens the detail screen on tap. rowItems is
	 * the list handed in, which filter clears and refills in place. arraylist is a private copy of
	 * the full set that filtering draws from.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<PublicHolidayItem> rowItems;
		private ArrayList<PublicHolidayItem> arraylist;

		public CustomBaseAdapter(Context context,
				List<PublicHolidayItem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
			this.arraylist = new ArrayList<PublicHolidayItem>();
			this.arraylist.addAll(rowItems);
		}

		/* private view holder class */
		private class ViewHolder {

			TextView text_invoice_no;
			TextView text_amount;
			TextView text_paid;
			TextView text_date;
			TextView text_due_date;
			TextView text_invoice_name;
			TextView text_date_name;
			TextView text_invoice_amount_name;
			TextView text_invoice_paid_name;
			TextView text_due_amount_name;
			TextView text_duedate_name;
			TextView text_blance_name;
			ImageView day_image;
			ImageView visit_done_image;
			TextView text_dealer_name;
			TextView text_nick_name;

		}

		/**
		 * Rows are inflated once and reused through the ViewHolder tag. The invoice fields are
		 * hidden only at inflation; nothing in this method shows them again, so a recycled row
		 * keeps them hidden.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup pParent) {
			ViewHolder holder = null;
			final PublicHolidayItem preitem = (PublicHolidayItem) getItem(position);
			
			System.out.println("PreviousOrderitem" + preitem);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.invoice_payment_check_item, null);
				holder = new ViewHolder();

				holder.text_invoice_no = (TextView) convertView
						.findViewById(R.id.text_invoice_no);
				holder.text_amount = (TextView) convertView
						.findViewById(R.id.text_amount);
				holder.text_paid = (TextView) convertView
						.findViewById(R.id.text_paid);
				holder.text_date = (TextView) convertView
						.findViewById(R.id.text_date);
				holder.text_due_date = (TextView) convertView
						.findViewById(R.id.text_due_date);
				holder.text_blance_name = (TextView) convertView
						.findViewById(R.id.text_blance);

				holder.text_invoice_name = (TextView) convertView
						.findViewById(R.id.text_offer_name);
				
				holder.text_date_name = (TextView) convertView
						.findViewById(R.id.text_date_name);
				holder.text_invoice_amount_name = (TextView) convertView
						.findViewById(R.id.text_no_purchase_unit);
				
				holder.text_invoice_paid_name = (TextView) convertView
						.findViewById(R.id.text_no_free_unit);
				holder.text_due_amount_name = (TextView) convertView
						.findViewById(R.id.text_blance_name);
				holder.text_duedate_name = (TextView) convertView
						.findViewById(R.id.text_duedate_name);
				
				holder.text_dealer_name = (TextView) convertView
						.findViewById(R.id.text_dealer_name);
				holder.text_nick_name = (TextView) convertView
						.findViewById(R.id.text_nick_name);
				
				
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

			// "NA" marks a missing value, so the view is cleared and hidden. The else branch must
			// make the view visible again, because a recycled row may have been hidden for an
			// earlier item.
			if (preitem.getAlternate_name().equals("NA")) {
				holder.text_dealer_name.setText("");
				holder.text_dealer_name.setVisibility(View.GONE);
			} else {
				holder.text_dealer_name.setVisibility(View.VISIBLE);
				holder.text_dealer_name.setTextColor(Color.parseColor("#000000"));
				holder.text_dealer_name.setText(preitem.getAlternate_name());
			}
			
			// The amount follows the same rule. For example, "250" shows as "Due Amount: 250".
			if (preitem.getAlternate_totalamount().equals("NA")) {
				holder.text_nick_name.setText("");
				holder.text_nick_name.setVisibility(View.GONE);
			} else {

				holder.text_nick_name.setVisibility(View.VISIBLE);
				holder.text_nick_name.setTextColor(Color.parseColor("#0277BD"));
				holder.text_nick_name.setText("Due Amount: "+preitem.getAlternate_totalamount());
			
			
			}

			// A new listener is set on every bind, so a recycled view opens the item it now shows,
			// not the one it was inflated for.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					String alternatename = preitem.getAlternate_name();
					String alternatecode = preitem.getAlternate_code();
					// The detail screen receives the row's name and code as extras under
					// alternate_name and alternate_code.
					Intent i = new Intent(InvoicePaymentUserFirstActivity.this,
							InvoicePaymentUserActivity.class);
					i.putExtra("alternate_name", alternatename);
					i.putExtra("alternate_code", alternatecode);
					startActivity(i);

					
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
			// Returns the index of the first entry equal to this item. That equals position unless
			// an equal item appears earlier in the list.
			return rowItems.indexOf(getItem(position));
		}

		// Filters rows by alternate name
		public void filter(String charText) {
			try {
				// Matching is a case-insensitive substring test on the name. For example, "tra"
				// keeps "Blue Traders" and drops "Red Agency". Empty text restores every row from
				// the full copy.
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText==" + charText);
				// Clearing in place also empties the activity's rowItems list, because the adapter
				// was built with that same list object.
				rowItems.clear();
				if (charText.length() == 0) {
					rowItems.addAll(arraylist);
				} else {
					for (PublicHolidayItem wp : arraylist) {
						if (wp.getAlternate_name()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
							rowItems.add(wp);
						}
					}

				}
				notifyDataSetChanged();
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Fetches the invoices for alternate_code and sums their due amounts. On success it replaces
	 * the list and the due-amount text.
	 */
	private class Call_webservice extends
			AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				
				String url;
				// A null khostname throws here, and the outer catch reports it as "server". One
				// fixed host value gets its own URL; every other login uses protocol and
				// server_domain.
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url = "http://203.0.113.10/retailer_tracking/app_services/get_contact_due_amount.php";
				} else {
					url = protocol + "://" + "www." + server_domain
							+ "/myaccount/app_services/get_contact_due_amount.php";
				}

				Map<String, String> nameValuePairs = new HashMap<String, String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);

				nameValuePairs.put("alternate_code", alternate_code);

				System.out.println("nameValuePairsnameValuePairs="
						+ nameValuePairs);

				// Anything thrown by this request lands in the outer catch, which sets status to
				// "server".
				String responsestring = APINetworkUtils.makePostRequest(url,
						nameValuePairs);
				System.out.println("responseresponseresponse===" + responsestring);
				try {
					JSONObject jobj = new JSONObject(responsestring);
					// status is a field kept across runs. If the response is not JSON, parsing
					// fails before this assignment, and the JSONException catch below sets it
					// to "server".
					status = jobj.getString("status");
					System.out.println("statusresult==" + status);
					if (status.equals("success")) {
						// The new list is built off the UI thread and is bound to the ListView
						// only in onPostExecute.
						rowItems = new ArrayList<PublicHolidayItem>();
						JSONArray jsonarray = jobj
								.getJSONArray("contact_due_amount");
						total_due_amount = 0;
						for (int i = 0; i < jsonarray.length(); i++) {

							JSONObject object = jsonarray.getJSONObject(i);
							String invoice_number = object
									.optString("invoice_number");
							System.out.println("invoice_number===="
									+ invoice_number);
							String invoice_amount = object
									.optString("invoice_amount");
							String invoice_paid_amount = object
									.optString("invoice_paid_amount");
							
							
							String invoice_due_amount = object
									.optString("invoice_due_amount");
							
							String invoice_due_date = object
									.optString("invoice_due_date");
							
							String invoice_date = object
									.optString("invoice_date");
							
							
							String upload_date = object
									.optString("upload_date");
							
							
							String upload_time = object
									.optString("upload_time");
							
							String dealer_name = object
									.optString("dealer_name");
							
							String nick_name = object
									.optString("nick_name");
							
							System.out.println("dealer_name===="
									+ dealer_name);
							PublicHolidayItem item = new PublicHolidayItem(
									invoice_number, invoice_amount,
									invoice_paid_amount, invoice_due_amount,
									invoice_due_date, invoice_date,
									upload_date, upload_time,dealer_name,nick_name,"");
							rowItems.add(item);

							// optString returns "" for a missing key, never null, so a missing
							// amount fails parseFloat. Any unparseable amount adds nothing to the
							// running total: "100.5", "abc", "20" gives 120.5.
							if (invoice_due_amount != null) {
								try {
									float due_amount = Float.parseFloat(invoice_due_amount);
									total_due_amount = total_due_amount + due_amount;
								} catch (Exception e) {
								}
							}

						}
						System.out.println("rowItems======" + rowItems.size());
				
					} else {

						// Any status other than success leaves rowItems and the total unchanged,
						// and onPostExecute then shows the no-record view.
						System.out.println("elseelse");
					}
				}

				catch (JSONException e) {
					prgDialog.dismiss();
					// Unparseable replies map to "server", so onPostExecute shows the server
					// dialog.
					status = "server";
				}
			} catch (Exception e) {
				status = "server";
			}
			return null;
		}

		/**
		 * Runs on the UI thread and picks one outcome from status. "success" rebinds the list; any
		 * value other than "success", "timeout" or "server" shows the no-record view.
		 */
		protected void onPostExecute(Void result) {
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
				// Set the adapter
				adapter = new CustomBaseAdapter(
						InvoicePaymentUserFirstActivity.this,
						rowItems);
				listView.setAdapter(adapter);
				
				// Uses float-to-string conversion. For example, due amounts of 100.5 and 20 show
				// "120.5", and a whole 100 shows "100.0".
				text_due_amount.setText(total_due_amount + "");
				
				

			} else {

				txt_no_record.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				relativeshow.setVisibility(View.GONE);

			}
		}
	}


	/**
	 * Fetches the names, codes and due totals for the logged-in user, with 10-second connect and
	 * read timeouts, and stores the three arrays for processFinish.
	 */
	private class CallWebserviceSupperdealerName extends
			AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... arg0) {

			try {
				int timeoutSocket = 10000;
				int timeoutConnection = 10000;

				BasicHttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				// The client and request are kept in fields, and each run overwrites them.
				httpclient = new DefaultHttpClient(httpParameters);

				String url = protocol + "://" + "www." + server_domain
						+ "/myaccount/app_services/get_super_dealer_details.php";

				httppost = new HttpPost(url);
				nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				System.out.println("nameValuePairs=" + nameValuePairs);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// Execute HTTP Post Request
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string. It throws for an HTTP status
				// of 300 or above, and the general catch turns that into "server".
				String response = httpclient.execute(httppost, responseHandler);
				reportresult = response.toString();
				System.out.println("searchresult===" + reportresult);

				try {

					JSONObject jobj = new JSONObject(reportresult);
					statusresult = jobj.getString("status");

					// On success, searchresult is not assigned. onPostExecute then reaches
					// processFinish through its final else, which a null value takes.
					if ("success".equals(statusresult)) {

						json_alternate_name = jobj
								.getJSONArray("alternate_name");

						json_alternate_code = jobj
								.getJSONArray("alternate_code");
						
						json_alternate_total_amount = jobj
								.getJSONArray("totalDueAmount");

					} else {
						searchresult = "failed";
					}

				}

				catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					searchresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				searchresult = "timeout";

			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				searchresult = "timeout";
			}

			catch (Exception e) {
				prgDialog.dismiss();
				searchresult = "server";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			System.out.println("searchresultsearchresult=" + searchresult);

			if ("timeout".equals(searchresult)) {
				showtimeoutalert();
			} else if ("server".equals(searchresult)) {
				servererroralert();
			} else if ("failed".equals(searchresult)) {
				Toast.makeText(InvoicePaymentUserFirstActivity.this,
						"No category available.", Toast.LENGTH_LONG).show();

			} else {

				processFinish(searchresult);

			}

		}

	}
	/**
	 * Spinner adapter over a list of strings. Both views are built as new TextViews on every call,
	 * ignoring convertView, and the collapsed view adds a down-arrow drawable on the right.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {

		private ArrayList<String> names;
		private final Context activity;

		public CustomSpinnerAdapter(Context context, ArrayList<String> names) {
			this.names = names;
			activity = context;
		}

		@Override
		public int getCount() {
			return names.size();
		}

		@Override
		public Object getItem(int position) {
			return names.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are positions, so they stay stable only while the name list is unchanged.
			return position;
		}

		// Retrieve Custom View for Dropdowns
		@Override
		public View getDropDownView(int position, View convertView,
				ViewGroup parent) {
			TextView text = new TextView(InvoicePaymentUserFirstActivity.this);
			text.setPadding(5, 5, 5, 5);
			text.setTextSize(16);
			text.setGravity(Gravity.CENTER_VERTICAL);
			text.setText(names.get(position));
			text.setTextColor(Color.parseColor("#000000"));
			return text;
		}

		// Retrieves custom layout for Spinner
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView text = new TextView(InvoicePaymentUserFirstActivity.this);
			text.setGravity(Gravity.CENTER);
			text.setTextSize(16);
			text.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			text.setText(names.get(position));
			text.setTextColor(Color.parseColor("#000000"));
			return text;
		}
	}

	

}
