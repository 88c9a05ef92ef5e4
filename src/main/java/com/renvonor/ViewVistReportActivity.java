/*
 * Shows one dealer's past visits in a list, fetched from a server. onCreate reads the server
 * domain and protocol from the local database, falling back to built-in defaults when either is
 * missing. It then takes login details from the session and the dealer from the launching intent,
 * maps the dealer type code to a label, and starts the viewvisit background task. That task posts
 * the request and leaves the parsed arrays and a status string in fields. Its onPostExecute either
 * shows an alert or calls processvisitfinish, which turns the arrays into rows for
 * VisitBaseAdapter.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewVistReportActivity extends Activity {




	ListView list;
	SessionManager session;
	String select_month, select_year, selecttype;
	/**
	 * Written by doInBackground and read by onPostExecute: "timeout", "server", or whatever status
	 * the server returned.
	 */
	private static String statusresult;
	/**
	 * The server's "msg" text, set only when the status is not "success"; showAlert displays it.
	 */
	private static String msg;
	private static String reportresult;
	private static String actionbarcolor;
	HttpClient httpclient; 
	ProgressDialog prgDialog;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	RelativeLayout reltext, attandentlayout;
	
	private String kclientid;
	private String kuserid;
	private String kusername;
	private String kgpsasking;
	private String kdistributor;
	private String kretailor;
	private String ksubretailor;
	private String ktype;
	private String ktyperecid;
	private String kcode;
	private String kdealername;
	private String type;
	private String protocol;
	private String server_domain;
	private String recordform;
	private String khostname;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	
	HttpResponse response;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	ArrayList<String> month_arraylist;
	List<PreviousOrderitem> rowItems;
	/**
	 * Parallel arrays filled only on a "success" reply; processvisitfinish reads them together by
	 * index.
	 */
	JSONArray visit_recid,check_in_date,check_in_time,dealer_name;
	private static String ordernumbers;
	private static String orderdates;
	private static String ordertimes;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{ 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewvistreoprt);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		list=(ListView)findViewById(R.id.gridview);
		reltext = (RelativeLayout) findViewById(R.id.relativetxt);
		attandentlayout = (RelativeLayout) findViewById(R.id.rall);
		
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		
		// Only the first row is used, for both the domain and the protocol.
		ArrayList<ArchiveReportItem> dbwebservice = dbHandler.get_webservice_name();

		if (dbwebservice.size() > 0) {
			System.out.println("loginsize==" + dbwebservice.size());
			// The empty catch leaves the fields null, so the defaults below still apply.
			try {

				server_domain = dbwebservice.get(0).getServer_domain();
				protocol = dbwebservice.get(0).getProtocol();

				System.out.println("server_domain==" + server_domain);

			} catch (Exception e) {

			}

		}

		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "renvonor.in";
		}

		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		
		HashMap<String, String> user = session.getlogindetails();
		khostname = user.get("khostname");
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		kusername = user.get("kusername");
		actionbarcolor = user.get("actionbarcolor");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		// actionbarcolor must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
		// it throws and onCreate fails.
		getActionBar().setBackgroundDrawable( new ColorDrawable(Color.parseColor(actionbarcolor)));

		
		
		// getExtras() returns null when the intent has no extras, so the launching intent must
		// carry these keys.
		kcode = getIntent().getExtras().getString("keydealercode");
		ktype = getIntent().getExtras().getString("keytype");
		ktyperecid = getIntent().getExtras().getString("keytyperecid");
		kdealername = getIntent().getExtras().getString("keydealername");
		kgpsasking = getIntent().getExtras().getString("keygpsasking");

		
		// ktype is matched against the session's distributor and retailer codes; any other value,
		// including one that matches neither, is labelled SUB-RETAILER. ktype must be non-null.
		if(ktype.equals(kdistributor))
		{
			type = "DISTRIBUTOR";
		}
		else if(ktype.equals(kretailor))
		{
			type = "RETAILER";
		}
		else
		{
			type = "SUB-RETAILER";
		}
		
		getActionBar().setTitle(Html.fromHtml("<font color=#000000>View Visit - " + kusername +"</font>"));

		System.out.println(ktype+ktyperecid+khostname+kclientid+kuserid+kusername);
		 // Started last so that protocol, server_domain, kclientid, kuserid, type and ktyperecid
		 // are all set before the task reads them.
		 new viewvisit().execute();
		
		
		


	}


	/**
	 * Shows the server's own failure text held in msg. The OK button only closes the dialog.
	 */
	private void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int which) {
				
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
		
	}

	

	/**
	 * The OK button starts attendencereportactivity with NEW_TASK and CLEAR_TASK, which replaces
	 * the whole back stack.
	 */
	private void openAlert4(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						Intent i = new Intent(
								ViewVistReportActivity.this,
								attendencereportactivity.class);
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(i);

					}
				});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}


	
	/**
	 * Runs a single POST off the UI thread. Every result or failure is recorded in statusresult
	 * and the JSON array fields, and onPostExecute then acts on them on the UI thread.
	 */
	private class viewvisit extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Show Progress Dialog
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// Set Request parameter
				BasicHttpParams httpParams = new BasicHttpParams();
				// Both limits are 10000 ms, or 10 seconds. Exceeding either one lands in a timeout
				// catch below.
				HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
				HttpConnectionParams.setSoTimeout(httpParams, 10000);

				httpclient = new DefaultHttpClient(httpParams);
				httppost = new HttpPost(protocol+"://www."+ server_domain+ "/myaccount/app_services/view_dealer_visits.php");

				nameValuePairs = new ArrayList<NameValuePair>(4);

				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
				nameValuePairs.add(new BasicNameValuePair("dealer_recid",ktyperecid));

				System.out.println("nameValuePairs==" + nameValuePairs);

				// The four pairs are sent as a URL-encoded form body.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				BasicResponseHandler responseHandler = new BasicResponseHandler();

				// BasicResponseHandler returns the body as a string and throws
				// HttpResponseException on a non-2xx status, which the generic catch turns into
				// "server".
				reportresult =  httpclient.execute(httppost,responseHandler).toString();
				System.out.println("reportresult==" + reportresult);

				try {
					JSONObject e = new JSONObject(reportresult);

					statusresult = e.getString("status");

					// On success all four arrays are required; a missing key throws JSONException
					// and the status becomes "server".
					if ("success".equals(statusresult)) 
					{
						visit_recid = e.getJSONArray("visit_recid");
						check_in_date = e.getJSONArray("check_in_date");
						check_in_time = e.getJSONArray("check_in_time");
						dealer_name = e.getJSONArray("dealer_name");

					}
					else
					{
						// statusresult keeps the server's non-success value here, so onPostExecute
						// falls through to showAlert.
						msg = e.getString("msg");
					}

				} catch (JSONException e1) 
				{
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e1.toString());
				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				e.printStackTrace();

			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				e.printStackTrace();

			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				e.printStackTrace();
			}

			// The connection manager is shut down whatever the outcome, which releases the
			// client's connections.
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			// Example: a reply of {"status":"failed","msg":"..."} matches none of the first three
			// branches and shows msg.
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if(statusresult.equals("success")){
				processvisitfinish();
			}
			
			else {
				showAlert();
			}
		}
	}

	public void showtimeoutalert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder.show();
	}

	public void servererroralert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Server Error found</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder.show();
	}
	/**
	 * Builds one row per entry in visit_recid. The other three arrays must be at least as long,
	 * because index i is read from each of them. Any exception is caught, and the list is then
	 * left without a new adapter.
	 */
	public void processvisitfinish() {

		try {
			rowItems = new ArrayList<PreviousOrderitem>();

			for (int i = 0; i < visit_recid.length(); i++) {

				PreviousOrderitem item = new PreviousOrderitem(visit_recid.getString(i),check_in_date.getString(i), check_in_time.getString(i), 
						dealer_name.getString(i));
						rowItems.add(item);

			}

			VisitBaseAdapter adapter = new VisitBaseAdapter(this, rowItems);
			list.setAdapter(adapter);
			
		

		} catch (Exception e) {
			

		}

	}
	/**
	 * Binds PreviousOrderitem rows to the viewvisititem layout, showing the dealer name and the
	 * check-in date and time.
	 */
	public class VisitBaseAdapter extends BaseAdapter {
		 
		Context context;
		List<PreviousOrderitem> rowItems;
		
		public VisitBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
	        this.context = context;
	        this.rowItems = rowItems;
	    }
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);
			 
			 
	        LayoutInflater mInflater = (LayoutInflater) context
	                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        ViewHolder holder;
	        // A row view is inflated only when none is recycled. Its holder is stored in the tag
	        // so the findViewById lookups run once per view.
	        if (convertView == null) {
	            convertView = mInflater.inflate(R.layout.viewvisititem, null);
	            holder = new ViewHolder();
	            holder.textViewname =  (TextView) convertView
	                    .findViewById(R.id.textViewname); 
	            holder.textdate =  (TextView) convertView
	                    .findViewById(R.id.textdate); 
	          
	            convertView.setTag(holder);
	        } else
	            holder = (ViewHolder) convertView.getTag();
	        
	        
	        
	        // "NA" from the server is shown as "NOT AVAILABLE".
	        if(rowItem.getVisitdealer_name().equals("NA"))
	        {
	        	 holder.textViewname.setText("NOT AVAILABLE");  
	        }
	        else
	        {
	        	 holder.textViewname.setText(rowItem.getVisitdealer_name());  
	        }
	       
	        if(rowItem.getCheck_in_date().equals("NA"))
	        {
	        	 holder.textdate.setText("NOT AVAILABLE");  
	        }
	        else
	        {
	        	
	        	System.out.println("checkin_time"+ rowItem.getCheck_in_time());
	        	 // Example: date D and time T display as "D Time: T". When the date is "NA" the
	        	 // time is not shown at all.
	        	 holder.textdate.setText(rowItem.getCheck_in_date() + " Time: "+ rowItem.getCheck_in_time());  
	        }
	       
	       
	      
	     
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
			// indexOf returns the first matching index, so the id equals position unless an
			// earlier row compares equal to this one.
			return rowItems.indexOf(getItem(position));
		}

		/*private view holder class*/
	    private class ViewHolder {	        
	        TextView textViewname,textdate,txtordertime ;
	       
	       
	    }
	   
	}

	/**
	 * Back always opens ReportActivity in a fresh task that clears the back stack, rather than
	 * returning to the previous screen.
	 */
	@Override
	public void onBackPressed() 
	{
	 Intent i = new Intent(ViewVistReportActivity.this, ReportActivity.class);
	    		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	    		startActivity(i);
	    		
	}
	
}
