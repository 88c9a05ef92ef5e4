/*
 * Screen that opens the offline sync screen and holds two network tasks that refresh product and
 * form data from the server. onCreate takes the server domain and protocol from the local
 * database, falling back to defaults, then reads the user ids and theme colours from the session
 * and styles the action bar and sync button. The product refresh starts when the user confirms in
 * SynDialog. searchproduct posts in the background and leaves the reply, or a "timeout" or
 * "server" marker, in the product field, and onPostExecute sends that to an alert or to
 * searchresult. ViewFormName works the same way with a JSON reply, leaving its outcome in
 * statusresult and the form arrays that Processtfinish reads.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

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

public class RenvonorSettingActivity extends Activity {

	/**
	 * Request objects shared by both tasks; each task replaces them before posting, so they only
	 * describe the latest request.
	 */
	List<NameValuePair> nameValuePairs;
	/**
	 * product holds either the raw reply from the product search or one of the markers "timeout"
	 * or "server" set by searchproduct's catch blocks; server_domain is resolved in onCreate and
	 * used in both request URLs.
	 */
	String product, server_domain;
	HttpClient httpclient;
	HttpResponse response;
	HttpPost httppost;
	
	String image_type,result, db_image, Field1, Field2, Field3, Field4, Field5;
	int db_image_id;
	/**
	 * Parallel arrays filled by ViewFormName on a "success" reply; Processtfinish reads them by
	 * the same index, so they are expected to have equal lengths.
	 */
	JSONArray JSON_form_recid, JSON_form_name, JSON_gps_tagged,JSON_primary_form_recid,JSON_is_form_secondry;
	String imageresult;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	String statusresult,msg;

	/**
	 * Static, so these values are shared by all instances of the activity and outlive it; onCreate
	 * overwrites kclientid, kuserid and khostname from the session on each creation.
	 */
	private static String kcompanyname,kclientid, kuserid, khostname,kalarm,kinterval,kstarthour,kstartminute,
	kstophour,kstopminute,ktype,kusername,kpassword,ktyperecid,
	kgpsasking,kvisitstatus,keditcheckouttime,klogo,kdealername,kretailor,ksubretailor,kdistributor,kcode,knumofdealer,
	kfeedbackmandatory,kfeedbacktype,kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductkeyword,kproductdescription,kproductnamedisplay,
	kproductgroup,kdisplayproductreturn,kchkintimestamp,kdisplapreviousorder,kpreviousexpenses,checkintime,checkindate;
	private static String lat,longe,visitrecid,choice,clientid,userid,loginresult,hostname,gpsinfo,checkinresult,visitorrecid,status,
	visitdealerrecid,commanvisitid,commandealerid,checkoutresul,attendenceresult;
	private static int lid,newid,id,fid,aid,orderid,checkoutid,chid,commantimestamp;
	String submitbuttoncolor,submittextcolor;
	private static String dealerresult;
	private static String gpsresult;
	String branch_recid,region_recid,actionbarcolor,
	submitcolor,activitybuttoncolor,activitytextcolor,submittext_color,activitytext_color,
	actionbartext_color,layoutcolor,protocol;
    private static String checkindategetback;
    private static String checkintimegetback;
    private static String feedbackresult;
    String is_lead,companyname;
    byte[] data_bitmap;
    String downloadUrl;
    ImageButton imgbtn;
    SessionManager session;
    ConnectionDetector cd;
    DatabaseHandler db;
    /**
     * One dialog shared by both tasks; each task shows it in onPreExecute and dismisses it on
     * every outcome path.
     */
    ProgressDialog prgDialog;
	Button button_sync;
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renvonor_setting_layout);
        
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false); 
		button_sync = (Button)findViewById(R.id.button_sync);
	
		
		session = new SessionManager(getApplicationContext()); 

		
		// Only the first stored row supplies the domain and protocol; an exception while reading
		// them is swallowed, leaving the defaults below to apply.
		ArrayList<ArchiveReportItem> login1 = dbHandler.get_webservice_name();
			if (login1.size() > 0) {
				System.out.println("loginsize==" + login1.size());
				try {
					server_domain = login1.get(0).getServer_domain();
					protocol = login1.get(0).getProtocol();
					System.out.println("server_domain==" + server_domain);
				} catch (Exception ex) {

				}
			}
			// An empty or missing domain falls back to "tracker.example", and an empty protocol to
			// "https", so the request URLs are always built from non-empty parts.
			if (server_domain == null || server_domain.length() == 0) {
				server_domain = "tracker.example";
			}
			if (protocol == null || protocol.length() == 0) {
				protocol = "https";
			}
			if (protocol == null || protocol.length() == 0) {
				protocol = "https";
			}
		
		HashMap<String, String> user = session.getlogindetails();
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		khostname = user.get("khostname");
		 actionbarcolor=user.get("actionbarcolor");
		 submitcolor=user.get("submitbtoncolor");
		 activitybuttoncolor=user.get("activitybuttoncolor");
		 activitytextcolor=user.get("actionbartextcolor");
		 submittextcolor=user.get("submittextcolor");
		 actionbartext_color=user.get("actionbartextcolor");
		
		System.out.println("kclientid===" + kclientid);
		// Color.parseColor throws IllegalArgumentException for an unrecognised string, so the
		// session is expected to hold parseable colours such as "#RRGGBB" for the action bar and
		// both button colours.
		getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor(actionbarcolor)));
		// The title colour is applied through an HTML font tag, since the plain title text carries
		// no colour.
		getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">renvoNor</font>"));
		button_sync.setBackgroundColor(Color.parseColor(submitcolor));
		button_sync.setTextColor(Color.parseColor(submittextcolor));
		
		button_sync.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				
		        // The sync button only opens SyncOfflinedataActivity; no task of this screen runs
		        // on that path.
		        startActivity(new Intent(RenvonorSettingActivity.this,SyncOfflinedataActivity.class));
			

			}


		});
        
      
    }
    
   
 	
    /**
     * Asks for confirmation before a product refresh; "No" just closes the dialog, and only "Yes"
     * starts a searchproduct task.
     */
    public void SynDialog()
    {
    	
    	AlertDialog.Builder builder1 = new  AlertDialog.Builder(RenvonorSettingActivity.this);
    	builder1.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
    	builder1.setMessage(Html.fromHtml("<font size='6dp'> Are you sure sync refresh data." + "</font>"));  
    	builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int which) { 
    			
    			// Stored products are deleted in searchresult, only once a full reply has been
    			// parsed, so the timeout, server-error and "NA" paths keep them.
    			new searchproduct().execute();
    		}
    	});

    	builder1.setNegativeButton( "No", new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int which) {
    			
				
    		}
    	});  
    	builder1.show();
    }
    /**
     * Shown when either task ends with the "timeout" marker; the OK button only closes the dialog.
     */
    public void showtimeoutalert() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(RenvonorSettingActivity.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection." + "</font>"));
		builder1.setIcon(R.drawable.fail);
		builder1.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder1.show();
	}

    /**
     * Shown for the "server" marker and also by searchresult when a reply has too few columns.
     */
    public void servererroralert() {

    	AlertDialog.Builder builder1 = new AlertDialog.Builder(RenvonorSettingActivity.this);
    	builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
    	builder1.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
    	builder1.setIcon(R.drawable.fail);
    	builder1.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int which) {
    			
    		}
    	});
    	builder1.show();
    }
    public void showFailed() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(RenvonorSettingActivity.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));
		builder1.setIcon(R.drawable.success);
		builder1.setMessage("Unable to submitted image,Try again!");
		builder1.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
						
					}
				});
		builder1.show();
	} 
   
    /**
     * Reads each form's fields by index across the five arrays; if any array is shorter than
     * JSON_form_name, getString throws a JSONException that the catch swallows, so the toast is
     * not shown.
     */
    public void Processtfinish()
    {
		try {

			for (int i = 0; i < JSON_form_name.length(); i++) {
				String product_recid = JSON_form_recid.getString(i);
				String strproductname = JSON_form_name.getString(i);
				String gps = JSON_gps_tagged.getString(i);
				String primary = JSON_primary_form_recid.getString(i);
				String secondry = JSON_is_form_secondry.getString(i);
				

				
			
				
			}
			Toast.makeText(getApplicationContext(), "All Form Name Sync. ",
					Toast.LENGTH_LONG).show();

		} catch (Exception ex) {
			
		}
	}
    public void searchresult(String productresult)
    {
    	// The parameter is not read; parsing works on the product field, which holds the same
    	// string onPostExecute passes in.
    	System.out.println("searchresultsearchresult=" + product);

		
		
		String strlist = product;

		// Columns are separated by "#", the values inside a column by "!@!"
		String[] split = strlist.split("#", -1);

		// The response must have at least 15 "#"-separated columns, since indexes 0 to 14 are
		// read. Fewer columns show the server error alert.
		if (split.length < 15) {
			servererroralert();
			return;
		}
		String str0 = split[0];
		String str1 = split[1];
		String str2 = split[2];
		String str3 = split[3];
		String str4 = split[4];
		String str5 = split[5];
		String str6 = split[6];
		String str7 = split[7];
		String str8 = split[8];
		String str9 = split[9];
		String str10 = split[10];
		String str11 = split[11];
		String str12 = split[12];
		String str13 = split[13];
		
		String strproperties = split[14];
		System.out.println("strproperties="+ strproperties);

		// The limit of -1 keeps trailing empty strings, so a column whose last values are empty
		// keeps the same count as the recid column.
		String[] strproduct_recid = str0.split("!@!", -1);
		String[] strproduct_code = str1.split("!@!", -1);
		String[] strproduct_name = str2.split("!@!", -1);
		String[] strproduct_division = str3.split("!@!", -1);
		String[] strproduct_group = str4.split("!@!", -1);
		String[] strdivision = str5.split("!@!", -1);
		String[] straddition_info = str6.split("!@!", -1);
		String[] strmrp = str7.split("!@!", -1);
		String[] strdealer_price = str8.split("!@!", -1);
		String[] strdistributor_price = str9.split("!@!", -1);
		String[] strretailode_price = str10.split("!@!", -1);
		String[] strdiscount1 = str11.split("!@!", -1);
		String[] strdiscount2 = str12.split("!@!", -1);
		String[] strquantity = str13.split("!@!", -1);
		String[] strproduct_id_properties = strproperties
				.split("!@!", -1);
		System.out.println("properties=" + strproduct_id_properties);
		String properties_size = strproduct_id_properties[0];
		System.out.println("properties_size=" + properties_size);
	
		// Stored products are cleared only after the column count has been checked, so a reply
		// with fewer than 15 columns leaves them in place.
		dbHandler.deleteAllProducts();
		// The loop runs once per recid value and reads strproduct_group[i], so the group column
		// must hold at least as many values. With the -1 limit an empty recid column still yields
		// one empty value: "" splits to [""], so the loop runs once; "5!@!6!@!" splits to ["5",
		// "6", ""], three passes.
		for (int i = 0; i < strproduct_recid.length; i++) {
			System.out.println("ProductProduct===" + strproduct_group[i]);

			
			
			
			
			
			
		}
		Toast.makeText(getApplicationContext(), "All Product Sync.",
				Toast.LENGTH_LONG).show();
	
    }
    


	/**
	 * Posts the product search on a background thread and leaves its outcome in the product field
	 * for onPostExecute, which runs on the UI thread.
	 */
	private class searchproduct extends AsyncTask<Void, Void, Void>{
		
		protected void onPreExecute(){
			
			
		
			prgDialog.show();
			prgDialog.setCancelable(false);
		}

		
		protected Void doInBackground(Void... unused) {
			try {

				// Both the connection and the socket read time out after 10000 ms; either timeout
				// is caught below and turned into the "timeout" marker.
				int timeoutConnection = 10000;
				BasicHttpParams httpParameters = new BasicHttpParams();
		
				HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
			
				int timeoutSocket = 10000;
		
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		
				httpclient =new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol+"://www."+server_domain+ "/myaccount/app_services/order_product_search.php");

				nameValuePairs = new ArrayList<NameValuePair>(7);
				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs
						.add(new BasicNameValuePair("user_recid", kuserid));
				// previous_order and product_wise are always sent empty, and region_recid and
				// branch_recid are sent with whatever those fields hold when the task runs.
				nameValuePairs.add(new BasicNameValuePair("previous_order", ""));
				nameValuePairs.add(new BasicNameValuePair("product_wise", ""));
				
				nameValuePairs.add(new BasicNameValuePair("region_recid",region_recid));
				nameValuePairs.add(new BasicNameValuePair("branch_recid",branch_recid));
				System.out.println("nameValuePairs==== " + nameValuePairs);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string for a 2xx status and throws
				// for a status of 300 or above, which lands in the generic catch and becomes
				// "server".
				String response = httpclient.execute(httppost, responseHandler);

				System.out.println("responsev=" + response);

				product = response.toString();
				System.out.println("productproduct=" + product);

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();							
				product="timeout";
				Log.e("Errors=", e.getMessage());
				e.printStackTrace();
			} 	catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				product="timeout";
				Log.e("Error=", e.getMessage());
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				product="server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
			
		}
		@Override
		protected void onPostExecute(Void unused) {
			// Routes the result: null, empty or "NA" shows the no-product alert; "timeout" and
			// "server" show their alerts; anything else is parsed. A reply body that is literally
			// "timeout" or "server" takes the same branch as the matching failure.
			if (product != null && !product.equals("")) {
				if (product.equals("NA")) {
					prgDialog.dismiss();
					showSalesfailed();
				} else {
					prgDialog.dismiss();
					if (product.equals("timeout")) {
						showtimeoutalert();
					}
					else if (product.equals("server")) {						
						servererroralert();
					}
					else {
						searchresult(product);
					}
				}
			} else {
				prgDialog.dismiss();
				showSalesfailed();
			}
		}

	
}
    
	/**
	 * Fetches the form list as JSON and leaves its outcome in statusresult: "success", the
	 * server's own status, or "timeout" or "server" from the catch blocks.
	 */
	private class ViewFormName extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {

			prgDialog.show();
			prgDialog.setCancelable(false);
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {

				int timeoutConnection = 10000;
				BasicHttpParams httpParameters = new BasicHttpParams();

				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);

				int timeoutSocket = 10000;

				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol+"://www."+server_domain+ "/myaccount/app_services/forms.php");

				// Only the client and user ids are sent for the form list.
				nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs
						.add(new BasicNameValuePair("user_recid", kuserid));
				System.out.println("nameValuePairnameValuePairs="+ nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);
				System.out.println("responseresponse=" + response);
			
				try {

					// A body that is not valid JSON, or that lacks "status", "msg" or any of the
					// five arrays, throws a JSONException and is treated as a server error.
					JSONObject jsnobject = new JSONObject(response);
					statusresult = jsnobject.getString("status");
					if (statusresult.equals("success")) {
						// This local msg is not the field, so on success the field keeps its
						// previous value; only the non-success branch below stores the server's
						// message in the field.
						String msg = jsnobject.getString("msg");
			
						JSON_form_recid = jsnobject.getJSONArray("form_recid");
						JSON_form_name = jsnobject.getJSONArray("form_name");
						JSON_gps_tagged = jsnobject.getJSONArray("gps_tagged");
						JSON_primary_form_recid = jsnobject.getJSONArray("primary_form_recid");
						JSON_is_form_secondry = jsnobject.getJSONArray("is_form_secondry");
					
						

					} else {

						msg = jsnobject.getString("msg");
					
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					e.printStackTrace();
				}
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Errors=", e.getMessage());
				e.printStackTrace();
			}catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error=", e.getMessage());
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			// Any status other than the three known ones shows the server's msg as a toast, which
			// is the value stored by the non-success branch.
			prgDialog.dismiss();
			System.out.println("status=" + statusresult);
			if ("timeout".equals(statusresult)) {
				showtimeoutalert();
			} else if ("server".equals(statusresult)) {
				servererroralert();
			} else if ("success".equals(statusresult)) {
				Processtfinish();
			} else  {
				Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_LONG).show();
			}

		}
	}


	
	

	/**
	 * Shown when the product reply is null, empty or "NA"; the OK button only closes the dialog.
	 */
	public void showSalesfailed() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				RenvonorSettingActivity.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'>No product detail found. Please add product from admin panel."	+ "</font>"));
		builder1.setIcon(R.drawable.fail);
		
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		

		}
		});
		builder1.show();
	}



}
