/*
 * Loads a report for a month and year chosen in two spinners and lists the result.
 * initCustomSpinner fills the static month and year lists, selects the current month and year, and
 * makes each selection change start a ViewOnSpotSales task. That task posts the session's client
 * and user ids to the session's host and parses status and msg from the JSON reply into fields.
 * Its onPostExecute then chooses an alert or a toast by that status, and on success sets an
 * OnSpotBaseAdapter on the ListView. prgDialog is one dialog shared by every task: each task shows
 * it and dismisses it.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
import org.json.JSONException;
import org.json.JSONObject;

/********
 * 
 * Lists out the view onspot screen details.
 * 
 *********/

public class ViewOnspotReportActivity extends Activity {

	Boolean isInternetPresent = false;
	// Connection detector class
	ConnectionDetector cd;

	// Progressdialog
	ProgressDialog prgDialog;

	StringBuffer buffer;
	Bitmap bmp;
	HttpPost httppost;
	HttpResponse response;
	String imageurl;
	ListView list;
	HttpClient httpclient;
	List<NameValuePair> nameValuePairs;
	/**
	 * Holds the outcome of the latest ViewOnSpotSales run: the server's "status" value, or
	 * "timeout" or "server" as set by the catch blocks. onPostExecute branches on it.
	 */
	String statusresult;
	String msg;

	/**
	 * Replaced with a new list by each ProcessOnSpotfinish call.
	 */
	List<PreviousOrderitem> rowItems;

	// Session Manager Class
	SessionManager session;

	String khostname, kclientid, kuserid, kusername, actionbarcolor,
			actionbar_text_color, kdistributor, kretailor, ksubretailor;

	Spinner spinnerCustom,spinnerCustom1;
	/**
	 * These are static so the static helpers setCurrentMonthSpinner and setCurrentYear can read
	 * them. They are filled only by initCustomSpinner, so those helpers must run after it.
	 */
	static ArrayList<String> month_arraylist,year_arraylist;
	String select_month,select_year;
	ImageView imageView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewonspot_report);

		cd = new ConnectionDetector(getApplicationContext());

		session = new SessionManager(getApplicationContext());

		list = (ListView) findViewById(R.id.gridview);
		spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
		spinnerCustom1 = (Spinner) findViewById(R.id.spinnerCustom1);

		prgDialog = new ProgressDialog(this);

		prgDialog.setMessage("Please wait....");
		// The dialog cannot be cancelled by the user, so it stays up until code dismisses it.
		prgDialog.setCancelable(false);

		// get user data from session
		HashMap<String, String> user = session.getlogindetails();
		khostname = user.get("khostname");
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		kusername = user.get("kusername");
		actionbarcolor = user.get("actionbarcolor");
		actionbar_text_color = user.get("actionbartextcolor");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");

		// Action Bar color
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbar_text_color + ">"
						+ "View Stock" + "</font>"));
		  initCustomSpinner();
				
	}

	/**
	 * Shown by onPostExecute when statusresult is "timeout".
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alert.setMessage(
				Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"))
				.setIcon(R.drawable.fail)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {

					}
				});
		alert.show();
	}

	/**
	 * Shown by onPostExecute when statusresult is "server".
	 */
	public void servererroralert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alert.setMessage(
				"renvoNor is unable to reach it's server. Please check internet connection.")
				.setIcon(R.drawable.fail)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {

					}
				});
		alert.show();
	}
	/*****
	 * 
	 * Sets up the month and year spinners.
	 * 
	 * *****/
	private void initCustomSpinner() {

		
		month_arraylist = new ArrayList<String>();
		year_arraylist = new ArrayList<String>();
	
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
		
		year_arraylist.add("2016");
		year_arraylist.add("2017");
		year_arraylist.add("2018");
		// The three fixed years are added first. The current year is appended only when it is not
		// already one of them, so a later year becomes a fourth entry at index 3, while a year
		// already listed adds nothing.
		if (!year_arraylist.contains(getCurrentYear()))
			year_arraylist.add(getCurrentYear());
		
		CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this,month_arraylist);
		spinnerCustom.setAdapter(adapter);
		// The selection index refers to the adapter's items, so it is set after setAdapter.
		// setCurrentMonthSpinner searches the month_arraylist filled just above.
		spinnerCustom.setSelection(setCurrentMonthSpinner());
		
		CustomSpinnerAdapter1 adapter1 = new CustomSpinnerAdapter1(this,year_arraylist);
		spinnerCustom1.setAdapter(adapter1);
		spinnerCustom1.setSelection(setCurrentYear());

		// When a spinner item is selected, reload the report.
		
		spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Get select item
				parent.getItemAtPosition(position).toString();
				
				// The adapter shows month_arraylist in its own order, so the position maps
				// straight to the month name.
				select_month = month_arraylist.get(position);
				System.out.println("select_month" + select_month);
				System.out.println("position===" + position);

				new ViewOnSpotSales().execute();
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		spinnerCustom1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Get select item
				parent.getItemAtPosition(position).toString();
				
				select_year = year_arraylist.get(position);
				System.out.println("select_year" + select_year);
			
				new ViewOnSpotSales().execute();
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		
	}
	
	 /**
	  * Returns the index of the current month's name in month_arraylist, or 0 when none matches.
	  * For example, with Calendar.MONTH at 2, getCurrentMonth gives "March", which matches index
	  * 2.
	  */
	 public static int setCurrentMonthSpinner()
	    {
	    	int pos = 0;
	    	for(int i = 0;i < month_arraylist.size();i++)
	    	{
	    	String mnth = getCurrentMonth();
	    	
	    	System.out.println("mnth=="+mnth);
	    	System.out.println("month_list======"+month_arraylist.get(i) );
	    	if(month_arraylist.get(i).equals(mnth))
	    	{
	    		System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
	    		
	    		return i;
	    	}
	    	}	

	    	return pos;	
	    }
	 /**
	  * Calendar.MONTH runs from 0 for January to 11 for December, so it indexes the months array
	  * directly. These names match the month_arraylist entries exactly, which
	  * setCurrentMonthSpinner relies on.
	  */
	 public static String getCurrentMonth() 
	    {
	        Calendar cal = Calendar.getInstance();
	        DateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.US);
	        String months[] = {"January", "February", "March", "April", "May", "June","July", "August", "September", "October", "November", "December"};
	        String month_name = months[cal.get(Calendar.MONTH)];
	    	return months[cal.get(Calendar.MONTH)];
	    	
	    }
	 
	 /**
	  * Runs the same search over year_arraylist for the current year string, falling back to index
	  * 0, the first listed year. initCustomSpinner appends the current year before calling this,
	  * so a match is found.
	  */
	 public static int setCurrentYear()
	    {
	    	int pos = 0;
	    	for(int i = 0;i < year_arraylist.size();i++)
	    	{
	    	String year = getCurrentYear();
	    	
	    	System.out.println("mnth=="+year);
	    	System.out.println("month_list======"+year_arraylist.get(i) );
	    	if(year_arraylist.get(i).equals(year))
	    	{
	    		System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
	    		
	    		return i;
	    	}
	    	}	

	    	return pos;	
	    }
	 /**
	  * Returns the current year as a decimal string, the same form as the year list entries it is
	  * compared with.
	  */
	 public static String getCurrentYear() 
	    {
	        Calendar cal = Calendar.getInstance();
	        DateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.US);
	        String year;
	        Calendar calendar = Calendar.getInstance();
	        int year_value = calendar.get(Calendar.YEAR);
	      year = String.valueOf(year_value);
	    	return year;
	    	
	    }
  

	/**************************************
	 * 
	 * Spinner adapter showing the month items as plain text.
	 * 
	 *****/
	public class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {
		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}

		@Override
		public int getCount() {
			return asr.size();
		}

		@Override
		public Object getItem(int i) {
			return asr.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		/**
		 * The open dropdown draws its rows in 18-size text with no arrow. getView draws the closed
		 * spinner centered, in 16-size text, with the ic_down arrow on the right. Both build a new
		 * TextView on every call instead of reusing the view passed in.
		 */
		@Override
		public View getDropDownView(int position, View view, ViewGroup parent) {
			TextView txt = new TextView(ViewOnspotReportActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(ViewOnspotReportActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}
	}

/**
 * Renders the year list the same way CustomSpinnerAdapter renders the months.
 */
public class CustomSpinnerAdapter1 extends BaseAdapter implements
			SpinnerAdapter {
		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}

		@Override
		public int getCount() {
			return asr.size();
		}

		@Override
		public Object getItem(int i) {
			return asr.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getDropDownView(int position, View view, ViewGroup parent) {
			TextView txt = new TextView(ViewOnspotReportActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(ViewOnspotReportActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}
	}

	/*************************************************
	 * Display listview.
	 * 
	 ************************************************/
	public class OnSpotBaseAdapter extends BaseAdapter {
		Context context;
		List<PreviousOrderitem> rowItems;

		public OnSpotBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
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
			return rowItems.indexOf(getItem(position));
		}

		private class ViewHolder {
			TextView textViewname, textdate, textViewdealer_name,
					textViewfeedback;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// A new row inflates viewonspot_item and stores a ViewHolder in its tag. A recycled
			// row gets that holder back from the tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.viewonspot_item, null);
				holder = new ViewHolder();

				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
				}
			});
			return convertView;
		}
	}

	/*********
	 * AsyncTask loading the on-spot report.
	 * 
	 ***********/
	private class ViewOnSpotSales extends AsyncTask<Void, Void, Void> {

		/**
		 * Runs on the UI thread before the request starts, so the shared dialog is showing for the
		 * whole load.
		 */
		@Override
		protected void onPreExecute() {
			// Showing progress dialog
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {
				// Create Http Client
				BasicHttpParams httpParams = new BasicHttpParams();
				// The connect timeout and the read timeout are both 10000 ms. A server that
				// accepts the connection but sends nothing for ten seconds causes a
				// SocketTimeoutException, which is handled below as "timeout".
				int some_value = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParams,
						some_value);
				HttpConnectionParams.setSoTimeout(httpParams, some_value);
				httpclient = new DefaultHttpClient(httpParams);

				httppost = new HttpPost("http://" + khostname
						+ "/app_services/expense_report.php");
				// The form body carries client_recid from kclientid and a field named hostname
				// holding kuserid, URL-encoded by UrlEncodedFormEntity.
				nameValuePairs = new ArrayList<NameValuePair>(2);

				nameValuePairs
						.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("hostname", kuserid));
				System.out.println("nameValuePairsnameValuePairs="
						+ nameValuePairs);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// BasicResponseHandler returns the reply body as a string and throws for an HTTP
				// status of 300 or above. That exception falls to the generic catch and becomes
				// "server".
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				final String response = httpclient.execute(httppost,
						responseHandler);
				try {

					// Creating JSON Parser instance
					JSONObject jObj = new JSONObject(response);

					// getString throws when "status" or "msg" is missing, and the JSONException
					// catch turns that into "server". The normal path and each catch below all
					// assign statusresult, so onPostExecute reads this run's outcome.
					statusresult = jObj.getString("status");
					msg = jObj.getString("msg");
					if (statusresult.equals("success")) {
						System.out.println("statusresult=" + statusresult);

					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					e.printStackTrace();
				}
			}

			catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();

			}

			catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				e.printStackTrace();
			}

			catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;

		}

		@Override
		protected void onPostExecute(final Void unused) {

			// Closing progress dialog
			prgDialog.dismiss();
			System.out.println("status=" + statusresult);

			// The literal comes first in each comparison, so a null statusresult falls through to
			// the final else.
			if ("timeout".equals(statusresult)) {

				ViewOnspotReportActivity.this.showtimeoutalert();
			} else if ("server".equals(statusresult)) {
				servererroralert();
			} else if ("success".equals(statusresult)) {

				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG)
						.show();
				// Only the "success" status builds the list. Any other status from the server just
				// shows msg as a toast.
				ProcessOnSpotfinish();

			} else {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG)
						.show();

			}

		}

		/**
		 * Builds a new list on each call, so a reload replaces the rows instead of adding to them.
		 * Fifteen items are created, each from three empty strings, and wrapped in a new
		 * OnSpotBaseAdapter that is set on the ListView.
		 */
		public void ProcessOnSpotfinish() {
			try {

				rowItems = new ArrayList<PreviousOrderitem>();

				for (int i = 0; i < 15; i++) {

					PreviousOrderitem items = new PreviousOrderitem("",
							"",
							"");

					rowItems.add(items);
				}

				OnSpotBaseAdapter adapter = new OnSpotBaseAdapter(
						ViewOnspotReportActivity.this, rowItems);
				list.setAdapter(adapter);

			} catch (Exception e) {
			}
		}
	}

}
