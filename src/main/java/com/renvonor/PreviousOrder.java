/*
 * Shows a dealer's previous orders from a remote web service and, when one is tapped, that order's
 * products in a dialog whose text can be shared. onCreate gathers ids from the launching intent,
 * the session and the local database, builds the server address, classifies the dealer type and,
 * when online, starts dealerprofile. That task stores comma-joined order lists that processfinish
 * splits into rows; tapping a row stores its order id and opens ViewOderDetailes, whose
 * Orderdeatiles task fills product fields that processdeatiles turns into rows and share text.
 * Both tasks leave a code in statusresult that onPostExecute maps to an alert or to the matching
 * process method.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.ImageView;
import android.widget.ListView;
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
import org.json.JSONException;
import org.json.JSONObject;

public class PreviousOrder extends Activity{
	

	/**
	 * sharestring gathers the per-product lines during processdeatiles; ShareorderString is the
	 * full text the share button sends; order_number and the product_* fields hold the tapped
	 * order number and the comma-joined lists from the details response.
	 */
	String sharestring="",ShareorderString,order_number,party_name,product_name,product_code,product_property,product_price,product_quantity;
	TextView txt1;
	SessionManager session;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	ProgressDialog prgDialog;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	/**
	 * rowItems holds the order rows built by processfinish, rowItem the product rows of the open
	 * details dialog.
	 */
	List<PreviousOrderitem> rowItems;
	List<PreviousOrderitem> rowItem;
	/**
	 * Created when the field is initialised, with this activity as context; onCreate reads the
	 * stored web-service settings through it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	List<NameValuePair> nameValuePairs;
	/**
	 * Static, so these order lists are shared by every instance of this activity and keep the last
	 * successful response until the next one overwrites them.
	 */
	private static String orderdates,ordernumbers,order_recid,ordertimes;
	/**
	 * statusresult is written by whichever task ran last and read in that task's onPostExecute;
	 * order_id is the record id of the tapped order, which Orderdeatiles posts.
	 */
	private String ordernumber,statusresult,previousorderesult,order_id;
	String server_domain,protocol;
	ListView list,listview;
	   private String actionbarcolor;
	    private String submittext_color; 
	   private String actionbartext_color;
	   private String activitytext_color;
	private String type,kuserid,ktyperecid,ktype,kdistributor,kretailor,ksubretailor,kgpsasking,khostname;
	private String kcode,kdealername,kclientid;
	String companyname;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	  {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.previousorder);
	   prgDialog= new ProgressDialog(this);
	      prgDialog.setMessage("Please wait...");
	      prgDialog.setCancelable(false);
	     cd = new ConnectionDetector(getApplicationContext());
	     session = new SessionManager(getApplicationContext());
				
				 // getExtras() must be non-null here, so the activity has to be started with
				 // extras; openAlert4 carries them over when it relaunches.
				 kcode = getIntent().getExtras().getString("keydealercode");
				 ktype = getIntent().getExtras().getString("keytype");
				 ktyperecid = getIntent().getExtras().getString("keytyperecid");
				
				 kdealername = getIntent().getExtras().getString("keydealername");
				 kgpsasking = getIntent().getExtras().getString("keygpsasking");
				 companyname = getIntent().getExtras().getString("companyname");
	     
	     // The first row of the stored web-service settings supplies domain and protocol; a
	     // failure while reading it leaves both null, so the defaults below apply.
	     ArrayList<ArchiveReportItem> contacts = dbHandler.get_webservice_name();
	     
	   	 if(contacts.size() > 0)
	   	 {
	   
	   	 System.out.println("loginsize=="+contacts.size());
	   	 
	   		   try{
	   				 	server_domain = contacts.get(0).getServer_domain();
	   				 	protocol = contacts.get(0).getProtocol();
	   				 System.out.println("server_domain=="+server_domain);
	   				   
	   		   }catch(Exception e)
	   	 		{
	   			 
	   	 		}
	   		   
	   	 }
	   	 if((server_domain == null) || (server_domain.length() == 0)) {
	   				server_domain = "fieldapp.example";
	   			}
	   			if((protocol == null) || (protocol.length() == 0)) {
	   				protocol = "https";
	   			}
	   	 
	   	 	// Session login details supply the client id, the ids that ktype is compared against
	   	 	// below, and the theme colours.
	   	 	HashMap<String, String> user = session.getlogindetails();
	   	 	kclientid = user.get("kclientid");
	   	 	khostname = user.get("khostname");
	   	 	kdistributor = user.get("kdistributor");
	   		kretailor = user.get("kretailor");
	   		ksubretailor = user.get("ksubretailor");
	     	
	     	actionbarcolor = user.get("actionbarcolor");
	     	actionbartext_color = user.get("actionbartextcolor");
	     	activitytext_color = user.get("activitytextcolor");
	     	submittext_color =  user.get("submittextcolor");
	     	
	     	// If reading these extras throws, the user id comes from the session instead and ktype
	     	// is read again.
	     	try{
	     	kuserid = getIntent().getExtras().getString("user_recid");
			type = getIntent().getExtras().getString("dealer_value");
	     	}
	     	catch(Exception e)
	     	{
	     		kuserid = user.get("kuserid");
	     		ktype = getIntent().getExtras().getString("keytype");	     		
	     	}
	     	
	     	// actionbarcolor must be a string Color.parseColor accepts, such as "#FF8800"; the
	     	// title text colour is placed as-is inside a font tag.
	     	getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
	   		getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">"+"Previous Order Details"+"</font>"));
	     	   		
	   		// The type from the extras is replaced here in every case, and ktype must be non-null.
	   		// Example: with session kdistributor "7" and kretailor "9", ktype "9" gives RETAILER,
	   		// while any value other than "7" or "9" gives SUB-RETAILER.
	   		if((ktype).equals(kdistributor))
		 		{
		 			type="DISTRIBUTOR";
		 		}
		 		else if((ktype).equals(kretailor))
		 		{
		 			type="RETAILER";
		 		}
		 		else
		 		{
		 			type="SUB-RETAILER";
		 		}
	     list = (ListView) findViewById(R.id.gridview);
	     txt1 = (TextView)findViewById(R.id.txt1);
	     //checking internet connection
	     isInternetPresent = cd.isConnectingToInternet();
	     // Without a connection no request is made; the alert's button relaunches this activity
	     // with the same extras.
	     if (isInternetPresent)
	 	    {
	    	 new dealerprofile().execute();
	         
	 	    } else {
				// Internet connection is not present
	 	    	openAlert4(null);
				
			}
	     
	  }
	
	
	/**
	 * Runs on the UI thread after dealerprofile reports success. It shows the empty-text view when
	 * all three lists equal "NA", and otherwise builds one row per entry of the order-number list.
	 */
	public void processfinish(){
		
		
		if(ordernumber == null && (ordernumber == "" || ordertimes == null) && (ordertimes == "" || orderdates == null) && orderdates == "") 
		{
			txt1.setVisibility(View.VISIBLE);
			list.setVisibility(View.GONE);
		}
		
		else {
		
			if(ordernumbers.equals("NA") && ordertimes.equals("NA") && orderdates.equals("NA")){
				txt1.setVisibility(View.VISIBLE);
				list.setVisibility(View.GONE);
			}
			else 
			{
		// The four lists are parallel: entry i of each belongs to the same order, and each must
		// have at least as many entries as the order numbers, or indexing throws. split without a
		// limit drops trailing empty entries, so "A1,A2" with "d1,d2" gives two rows, while "A1,"
		// gives one.
		String ss[] = ordernumbers.split(",");
		String ss1[] = orderdates.split(",");
		String ss2[] = ordertimes.split(",");
		String ss3[] = order_recid.split(",");
		         rowItems = new ArrayList<PreviousOrderitem>();	
		for (int i = 0; i < ss.length; i++) {
		
			// The order record id fills the last three constructor arguments; the row click reads
			// it back through getOrder_recids.
			PreviousOrderitem item = new PreviousOrderitem(ss[i],ss1[i],ss2[i],ss3[i],ss3[i],ss3[i]);
	
			rowItems.add(item);
		}
		
		// A new adapter replaces any earlier one, so a repeated load shows only the latest lists.
		CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
		list.setAdapter(adapter);
			}
		}
		
	}

	
	
	/**
	 * Opens a dialog for the order stored by the last row click and starts Orderdeatiles to fill
	 * it. The listview field is assigned before the task starts because processdeatiles later sets
	 * its adapter there.
	 */
	public void ViewOderDetailes(){
		 final Dialog dialog = new Dialog(this );
			dialog.setContentView(R.layout.viewactivitylistview);
			
			// The title divider and title are looked up by their framework resource names; the
			// divider may not exist in every theme, hence the null check.
			int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider",null, null);

			View divider = dialog.findViewById(dividerId);

			if (divider != null) {
			divider.setTop(250);
			divider.setBackgroundColor(getResources().getColor(R.color.orange));
			}
	     	   
		int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
	     tv.setTextColor(getResources().getColor(R.color.orange));
	     tv.setTextSize(15);
	     tv.setText("View Order");
	     
	     
			listview = (ListView) dialog.findViewById(R.id.gridview);
			
			Button btn = (Button) dialog.findViewById(R.id.btn);
			 ImageView share=(ImageView)dialog.findViewById(R.id.shareimage);
				share.setVisibility(View.VISIBLE);
				
			 // ShareorderString is read when the icon is tapped, so it holds the text
			 // processdeatiles built last; before the details arrive, that is the previous order's
			 // text, or null on first use.
			 share.setOnClickListener(new View.OnClickListener() {
			          @Override
			              public void onClick(View v) { 
			        	  Intent intent = new Intent();
			        	   intent.setAction(Intent.ACTION_SEND);
			        	   intent.putExtra(Intent.EXTRA_TEXT,ShareorderString);
			        	   intent.setType("text/plain");
			        	   startActivity(intent);
			              }
			          }
			      );
			 
			 btn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
					}
				});
			 
			 // The task runs asynchronously, so the dialog appears at once with an empty list and
			 // the progress dialog over it until the response arrives.
			 new Orderdeatiles().execute();
	     
	     
		dialog.show();
	}
	
	/**
	 * Converts the comma-joined product lists into rows and share text. The product-name list sets
	 * the row count; the others are split with limit -1 so that empty entries keep their
	 * positions, and at() pads short lists with "NA". Example: names "Pen,Ink" with codes "P1"
	 * give rows (Pen, P1) and (Ink, NA).
	 */
	public void processdeatiles(){   
		// Reset so that the share text covers only the current order when the dialog is opened
		// again.
		sharestring="";
		System.out.println("productname=="+product_name);
		String ss[] = product_name.split(",");
		String ss1[] = product_code.split(",", -1);
		String ss2[] = product_property.split(",", -1);
		String ss3[] = product_price.split(",", -1);
		String ss4[] = product_quantity.split(",", -1);
		
		rowItem = new ArrayList<PreviousOrderitem>();
		for (int i = 0; i < ss.length; i++) {
	
			PreviousOrderitem item = new PreviousOrderitem(ss[i],at(ss1,i),at(ss2,i),at(ss3,i),at(ss4,i));
	
			rowItem.add(item);
		
		// Each product adds a blank line and then five labelled lines using the platform line
		// separator; the adapter shows "NA" as NOT AVAILABLE on screen, but the share text keeps
		// "NA".
		sharestring=sharestring+System.getProperty("line.separator")+System.getProperty("line.separator")+"Product name: "+ss[i]+System.getProperty("line.separator")+"Product code: "+at(ss1,i)+System.getProperty("line.separator")+"Qty: "+at(ss4,i)+System.getProperty("line.separator")+"Price: "+at(ss3,i)+System.getProperty("line.separator")+"Properties: "+at(ss2,i);
		
		}
		// companyname comes from the launching intent, not from the response, and is wrapped in
		// asterisks.
		ShareorderString=System.getProperty("line.separator")+"Order No: "+order_number+System.getProperty("line.separator")+"Party:*"+companyname+"*"+System.getProperty("line.separator")+sharestring+System.getProperty("line.separator")+"Order created on FieldApp ";
		CustomBase adapter = new CustomBase(this, rowItem);
		listview.setAdapter(adapter);
		
	}
	
	/** The value at index k, or the server's "NA" marker when the list is shorter. */
	private static String at(String[] values, int k) {
		return k < values.length ? values[k] : "NA";
	}
	
	/**
	 * Shown when the server's status is anything other than success; its button only closes the
	 * dialog.
	 */
	private void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp'>" + "Sorry !"
				+ "</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>"
						+ "Unable to process."
						+ "</font>"));
		builder.setIcon(R.drawable.fail);
	
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {

					}
				});
		builder.create().show();

	}
	
	
	/**
	 * Shown when onCreate finds no connection; pressing OK starts a fresh copy of this activity
	 * with the original extras, so the check and the request run again.
	 */
	private void openAlert4(View v) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html.fromHtml("<font size='8dp' >"
				+ "No Internet Connection" + "</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>"
						+ "Check your internet connection."
						+ "</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				Intent refresh = new Intent(PreviousOrder.this, PreviousOrder.class);
				refresh.putExtras(getIntent());
				// CLEAR_TASK together with NEW_TASK clears the existing task, this instance
				// included, so Back does not return to the offline screen.
				refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(refresh);
			}
		});

		builder.create().show();

	}
	
	/**
	 * Fetches the order lists for the current dealer. doInBackground leaves statusresult set on
	 * every path: the server's status for a parsed reply, "timeout" for connect or read timeouts,
	 * and "server" for unparsable JSON or any other failure.
	 */
	private class dealerprofile extends AsyncTask<Void, Void, Void> 
	{

		@Override

		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {

				// Connecting and each socket read may wait up to 10 s; going past either raises
				// one of the timeout exceptions caught below.
				int TIMEOUT_MILLISEC = 10000; // = 10 seconds

				BasicHttpParams httpParams = new BasicHttpParams();

				HttpConnectionParams.setConnectionTimeout(httpParams,TIMEOUT_MILLISEC);

				HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_MILLISEC);

				httpclient = new DefaultHttpClient(httpParams);

				httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/view_dealer_profile.php");

				nameValuePairs = new ArrayList<NameValuePair>(4);

				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
				nameValuePairs.add(new BasicNameValuePair("type_recid",ktyperecid));
				// type is the label chosen in onCreate, not the raw ktype extra.
				nameValuePairs.add(new BasicNameValuePair("type",type));
				
				System.out.println("nameValuePairs" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// Execute HTTP Post Request
				
				
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string and throws for HTTP status 300
				// or above, which ends in the generic catch as "server".
				previousorderesult = httpclient.execute(httppost,responseHandler);
				// Releases this client's connections; each request builds a new client.
				httpclient.getConnectionManager().shutdown();
				
				
				previousorderesult = previousorderesult.toString();
				
				System.out.println("previousorderesult" + previousorderesult);

				try {

					JSONObject jObj = new JSONObject(previousorderesult);

					// A reply without "status" throws JSONException and is treated as a server
					// error.
					statusresult = jObj.getString("status");

					// The four lists are read only on success; if one is missing, the
					// JSONException marks the result "server" even though earlier lists may
					// already be replaced.
					if ("success".equals(statusresult)) {
						
						ordernumbers = jObj.getString("order_numbers");
						orderdates = jObj.getString("order_dates");
						ordertimes = jObj.getString("order_times");
						order_recid = jObj.getString("order_recid");
						
					}
					
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult="server";
					
					Log.e("JSON Parser", "Error parsing data " + e.toString());

				}
			} 
			catch (ConnectTimeoutException e) {

				prgDialog.dismiss();
				statusresult="timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();

			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult="timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));

				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult="server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Runs on the UI thread, so the results are shown here; each status leads to exactly one
		 * alert or to processfinish.
		 */
		@Override
		protected void onPostExecute(Void unused) {
			
			prgDialog.dismiss();
			
			if(statusresult.equals("timeout")){showtimeoutalert();}
		else
			if(statusresult.equals("server"))
			{
				servererroralert();
			}
			else 
			if(statusresult.equals("success")){
				processfinish();
			 }
			else {
				showAlert();
			 }
		}

	}

	
	
	/**
	 * Shown for either timeout exception; its button only closes the dialog.
	 */
	public void showtimeoutalert(){
			
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html.fromHtml("<font size='8dp' >"
				+ "Connection Timeout" + "</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>"
						+ " Please check your internet connection."
						+ "</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				
			}
		});

		builder.show();
	
	}
	
	
	
	
	/**
	 * Shown for unreachable servers, HTTP error replies and unparsable JSON.
	 */
	public void  servererroralert(){
		
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

		builder1.setTitle(Html.fromHtml("<font size='8dp' >"
				+ "Sorry!" + "</font>"));
		builder1.setMessage("FieldApp is unable to reach it's server. Please check internet connection."
				);
		builder1.setIcon(R.drawable.fail);

		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {

			}
		});

		builder1.show();
		
	}
	
	// fetches the products of the selected order
	
private class Orderdeatiles extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		/**
		 * Follows the same timeouts, request steps and status codes as dealerprofile, but posts
		 * the tapped order's id and fills the five product lists.
		 */
		@Override
		protected Void doInBackground(Void... unused) {
			try {

				int TIMEOUT_MILLISEC = 10000; // = 10 seconds

				BasicHttpParams httpParams = new BasicHttpParams();

				HttpConnectionParams.setConnectionTimeout(httpParams,TIMEOUT_MILLISEC);

				HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT_MILLISEC);

				httpclient = new DefaultHttpClient(httpParams);

				httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/view_order_details.php");

				nameValuePairs = new ArrayList<NameValuePair>(3);

				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
				// order_id is set by the row click just before ViewOderDetailes starts this task.
				nameValuePairs.add(new BasicNameValuePair("order_recid",order_id));
				
				System.out.println("nameValuePairs" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// Execute HTTP Post Request
				
				
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				previousorderesult = httpclient.execute(httppost,responseHandler);
				httpclient.getConnectionManager().shutdown();
				
				previousorderesult = previousorderesult.toString();
				
				System.out.println("previousorderesult" + previousorderesult);

				try {

					JSONObject jObj = new JSONObject(previousorderesult);

					statusresult = jObj.getString("status");

					if (statusresult.equals("success")) {
						
						// The product lists are stored as raw comma-joined strings;
						// processdeatiles splits them.
						product_name = jObj.getString("product_name");
						product_code = jObj.getString("product_code");
						product_property = jObj.getString("product_property");
						product_quantity = jObj.getString("product_quantity");
						product_price = jObj.getString("product_price");
						
					}
					
				} catch (JSONException e) {
					
					prgDialog.dismiss();
					statusresult="server";
					
					Log.e("JSON Parser", "Error parsing data " + e.toString());

				}
			} 
			catch (ConnectTimeoutException e) {

				prgDialog.dismiss();
				statusresult="timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();

			} catch (SocketTimeoutException e) {

				prgDialog.dismiss();

				statusresult="timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));

				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				
				statusresult="server";
				Log.e("Error", String.valueOf(e.getMessage()));

				e.printStackTrace();
			}
			return null;
		}

		/**
		 * On success processdeatiles fills the dialog's list; any other status shows an alert
		 * while the empty dialog stays open.
		 */
		@Override
		protected void onPostExecute(Void unused) {
			
			prgDialog.dismiss();
			
			
			
			if(statusresult.equals("timeout")){showtimeoutalert();}
			else if(statusresult.equals("server")){
				servererroralert();
			}
				else if (statusresult.equals("success")){
					processdeatiles();
				}   
				else { showAlert();
				}
		}

	}
	
	// adapter for the list of orders
	public class CustomBaseAdapter extends BaseAdapter 
	{
		
		
		Context context;
		List<PreviousOrderitem> rowItems;
		
		
		/**
		 * Keeps a reference to the list built by processfinish rather than a copy of it.
		 */
		public CustomBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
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
			
			// indexOf returns the first index holding an equal item, which is the position itself
			// unless PreviousOrderitem treats two rows as equal.
			return rowItems.indexOf(getItem(position));
		}
		
		/**
		 * Caches the three text views so that recycled rows skip findViewById.
		 */
		private class ViewHolder 
		{
			TextView txtorderdate;
			TextView txtorderid;
			TextView txtordertime;

		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			final PreviousOrderitem item = (PreviousOrderitem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			
			// A recycled view already carries its holder in the tag; only new views are inflated
			// and looked up.
			if (convertView == null) 
			{
				convertView = mInflater.inflate(R.layout.listpreviousorder, null);
				holder = new ViewHolder();
				 holder.txtorderid = (TextView)convertView.findViewById(R.id.textView1);
				 holder.txtorderdate = (TextView)convertView.findViewById(R.id.textView2);
				 holder.txtordertime = (TextView)convertView.findViewById(R.id.textView4);
			
				convertView.setTag(holder);
			}
			else 
			{
				holder = (ViewHolder) convertView.getTag();
			}
						
			String order=item.getOrdernumber();
			String date=item.getOrderdates();
			String time=item.getOrdertimes();
			
			// "NA" is the server's marker for a missing value and is shown as NOT AVAILABLE; a
			// null value here would throw.
			if(order.equals("NA"))
			{
				holder.txtorderid.setText("NOT AVAILABLE");
			}
			else{	
				holder.txtorderid.setText(item.getOrdernumber());
			}
			

			
			
			if(date.equals("NA"))
			{
				holder.txtorderdate.setText("NOT AVAILABLE");
			}
			else{	
				holder.txtorderdate.setText(item.getOrderdates());
			}
			

			

			
			
			if(time.equals("NA"))
			{
				holder.txtordertime.setText("NOT AVAILABLE");
			}
			else{	
				
				holder.txtordertime.setText(item.getOrdertimes());
			}
			
			
			// The listener is attached again on every bind, so a recycled view opens the order it
			// currently shows; item is final so that the listener can capture it.
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Both fields must be set before ViewOderDetailes runs: Orderdeatiles posts
					// order_id, and processdeatiles writes order_number into the share text.
					order_id=item.getOrder_recids();
					order_number=item.getOrdernumber();
					
					ViewOderDetailes();
				}
			});
			
			return convertView;
		}

	}
	
	
	// adapter for the products of an order
	
	public class CustomBase extends BaseAdapter 
	{
		
		
		Context context;
		List<PreviousOrderitem> rowItems;
		
		
		/**
		 * Holds the product rows built by processdeatiles for the details dialog.
		 */
		public CustomBase(Context context, List<PreviousOrderitem> rowItems) {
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
		
		/**
		 * Caches a product row's text views for reuse when the row is recycled.
		 */
		private class ViewHolder 
		{
			TextView txtproductname;
			TextView txtproductcode;
			TextView textViewprice;
			TextView productproperties;
			TextView textViewremarks;
			TextView textViewqty;
			
		

		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			final PreviousOrderitem item = (PreviousOrderitem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			
			if (convertView == null) 
			{
				// Inflated without a parent, so the layout parameters on the row XML's root are
				// not applied.
				convertView = mInflater.inflate(R.layout.order_items, null);
				holder = new ViewHolder();
				 holder.txtproductcode = (TextView)convertView.findViewById(R.id.textView2);
				 holder.txtproductname = (TextView)convertView.findViewById(R.id.productnameeeee);
				 holder.textViewprice = (TextView)convertView.findViewById(R.id.textViewprice);
				 holder.productproperties = (TextView)convertView.findViewById(R.id.productpropertiesid);
				 holder.textViewremarks = (TextView)convertView.findViewById(R.id.textViewremarks);
				 holder.textViewqty = (TextView)convertView.findViewById(R.id.textViewqty);
				
			
				convertView.setTag(holder);
			}
			else 
			{
				holder = (ViewHolder) convertView.getTag();
			}
			
			
			
			String productid=item.getProduct_name();
			System.out.println("txtproductname"+productid);
			// Each product field is shown as NOT AVAILABLE when it equals "NA", including values
			// that at() padded for short lists.
			if(productid.equals("NA"))
			{
				holder.txtproductname.setText("NOT AVAILABLE");
			}
			else{	
				holder.txtproductname.setText(item.getProduct_name());
			}
			String code=item.getProduct_code();
			
			
			
			if(code.equals("NA"))
			{
				holder.txtproductcode.setText("NOT AVAILABLE");
			}
			else{	
				holder.txtproductcode.setText(item.getProduct_code());
			}
			
			
			
		
			
			
			String price=item.getProduct_price();
			
			
			
			if(price.equals("NA"))
			{
				holder.textViewprice.setText("NOT AVAILABLE");
			}
			else{	
				holder.textViewprice.setText(item.getProduct_price());
			}
			
			
			
			String properties=item.getProduct_property();
			
			
			
			if(properties.equals("NA"))
			{
				holder.productproperties.setText("NOT AVAILABLE");
			}
			else{	
				holder.productproperties.setText(item.getProduct_property());
			}
		
		
			
			String quantity=item.getProduct_quantity();
			
			
			
			if(quantity.equals("NA"))
			{
				holder.textViewqty.setText("NOT AVAILABLE");
			}
			else{	
				holder.textViewqty.setText(item.getProduct_quantity());
			}
			
			
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
				}
			});
			
			return convertView;
		}

	}
}
