package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;

import java.util.ArrayList;
import java.util.List;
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
import org.json.JSONObject;

/**
 * Activity that runs contact sync, farmer sync, single-record search and code validation as
 * background tasks. All four tasks share searchresult, httpclient, httppost and nameValuePairs, so
 * two tasks running at once overwrite each other's request and result.
 */
public class TeamUserConatctActivity extends Activity implements View.OnClickListener,LocationListener {

	String recordform="";

	//protocol
	private String protocol;
	private String server_domain;

 
 
	EditText edtname,edtcity,edtmobile,edtadress;
	
	private String searchresult;
	private String code_validate;
	
	/**
	 * These fields are static, so their values outlive this activity instance and carry over from
	 * one run to the next.
	 */
	private static String kclientid,kuserid;
	private static String kdistributor,kretailor,ksubretailor;
	private static String showselfcontactsonly;
	private static String searchname,searchcity,searchmobile,searchaddress;
	private static String dealertype,dealername,gpsasking,type_recid,statusresult,selecttype;
	
	ProgressDialog prgDialog;
	
	List<NameValuePair> nameValuePairs;
	HttpClient httpclient ;
	HttpPost httppost;
	
	private String type;
	private static String khostname;
	
	/**
	 * Posts the sync request for the current type. A response body is passed on to processFinish
	 * unless it equals a status word.
	 */
	private class CallWebservice extends AsyncTask<String, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			 
		}
 
		
		@SuppressLint("LongLogTag")
		@Override
		protected Void doInBackground(String... params) {
			
			System.out.println(kclientid+kuserid+type+searchname+searchcity+searchmobile);
				// send data to server and get result
				try{
					
					// The connect and read limits are each 10000 ms, so a slow server can take
					// about 20 s before a timeout shows.
					int timeoutConnection = 10000;
					
					HttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
				
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					
					
					httpclient = new DefaultHttpClient(httpParameters);
					
					if(khostname.equals("203.0.113.10/retailer_tracking")){
						
						 httppost = new HttpPost("http://"+"203.0.113.10/retailer_tracking/app_services/sync_dealer.php");
					}
					else{
						 httppost = new HttpPost(protocol+"://"+"www."+server_domain+"/myaccount/app_services/sync_dealer.php");
						 }
                 
					nameValuePairs = new ArrayList<NameValuePair>(7);
					
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("type", type));
					nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly));
					nameValuePairs.add(new BasicNameValuePair("record_from", recordform));
					
					
					System.out.println("nameValuePairs="+nameValuePairs);
					
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));	
					BasicResponseHandler   responseHandler = new BasicResponseHandler();
					// BasicResponseHandler throws for any status of 300 or above. That lands in
					// the generic catch below and becomes "server".
					String response = httpclient.execute(httppost, responseHandler);
					
					searchresult=response.toString();
					
					System.out.println("searchresult==="+searchresult);
					
					

				}
				
				catch (org.apache.http.conn.ConnectTimeoutException e) {
					prgDialog.dismiss();
					// Both connect and read timeouts map to "timeout". Any other failure maps to
					// "server".
					searchresult="timeout";
				}
				catch (java.net.SocketTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}catch (Exception e) {
					prgDialog.dismiss();
					// show server error customer alert
					searchresult="server";
				}
				
		
			 return null;
		}
 
		@Override
		protected void onPostExecute(Void result) {
			
			prgDialog.hide();

			
			System.out.println("searchresultsearchresult="+searchresult);
			
			if(searchresult!=null){
				
				// The status words share searchresult with real replies, so a server body of
				// exactly "timeout", "server" or "NA" is handled as that status. "NA" shows
				// nothing.
				if("timeout".equals(searchresult)){
					
					showtimeoutalert();
					
				}
				else if("server".equals(searchresult)){
					
					servererroralert();
					
				}
				else if("NA".equals(searchresult)){
					
				}
				else{
					
					processFinish(searchresult);
					
				}
				
				
				
			
			}
			
			else{
				
				showfailed();
			
			}
			
	}
	}
	
/**
 * Same flow as CallWebservice, but type is always "FARMER". It has no khostname branch, so it
 * always uses the protocol and server_domain URL.
 */
private class FarmerCallWebservice extends AsyncTask<String, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			 
		}
 
		
		@SuppressLint("LongLogTag")
		@Override
		protected Void doInBackground(String... params) {
				// send data to server and get result
				try{
					
					int timeoutConnection = 10000;
					
					HttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
				
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					
					
					httpclient = new DefaultHttpClient(httpParameters);
					
					 httppost = new HttpPost(protocol+"://"+"www."+server_domain+"/myaccount/app_services/sync_farmers.php");
                 
					nameValuePairs = new ArrayList<NameValuePair>(5);
					
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("type", "FARMER"));
					nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly));
					nameValuePairs.add(new BasicNameValuePair("record_from", recordform));
					
					System.out.println("nameValuePairs="+nameValuePairs);
					
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));	
					BasicResponseHandler   responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);
					
					searchresult=response.toString();
					
					System.out.println("searchresult==="+searchresult);
					


				}
				catch (org.apache.http.conn.ConnectTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}
				catch (java.net.SocketTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}catch (Exception e) {
					prgDialog.dismiss();
					// show server error customer alert
					searchresult="server";
				}

			 return null;
		}
 
		@Override
		protected void onPostExecute(Void result) {
			
			prgDialog.hide();

			
			System.out.println("searchresultsearchresult="+searchresult);
			
			// Any exception while handling the result, including one from FarmerprocessFinish, is
			// swallowed here, and no alert is shown.
			try {
				if(searchresult!=null){
					
					if("timeout".equals(searchresult)){
						
						showtimeoutalert();
						
					}
					else if("server".equals(searchresult)){
						
						servererroralert();
						
					}
					else if("NA".equals(searchresult)){
						
						prgDialog.hide();
					}
					else{
						
						FarmerprocessFinish(searchresult);
					}
					
					
					
				
				}
				
				else{
					
					showfailed();

				
				}
			} catch (Exception e) {
				
			}
			
	}
	}
	/**
	 * Searches get_data.php with the text of the four edit fields. The reply goes to
	 * processSingleFinish.
	 */
	private class CallWebserviceSingleItem extends AsyncTask<String, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			 
		}
 
		
		@SuppressLint("LongLogTag")
		@Override
		protected Void doInBackground(String... params) {
			
			// If reading the fields throws, the static search fields keep the values from an
			// earlier run, and those are sent.
			try {
				
				searchname=edtname.getText().toString();
				searchcity=edtcity.getText().toString();
				searchmobile=edtmobile.getText().toString();
				searchaddress=edtadress.getText().toString();
				
			} catch (Exception e) {
				
				
			}
			
			System.out.println(kclientid+kuserid+type+searchname+searchcity+searchmobile);
				// send data to server and get result
				try{
					
					int timeoutConnection = 10000;
					
					HttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
					// socket timeout in milliseconds while waiting for data
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					
					
					httpclient = new DefaultHttpClient(httpParameters);
					
					 httppost = new HttpPost(protocol+"://"+"www."+server_domain+"/myaccount/app_services/get_data.php");
                 
					nameValuePairs = new ArrayList<NameValuePair>(8);
					
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("type", type));
					nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly));
					nameValuePairs.add(new BasicNameValuePair("name", searchname));
					nameValuePairs.add(new BasicNameValuePair("city", searchcity));
					nameValuePairs.add(new BasicNameValuePair("mobile", searchmobile));
					nameValuePairs.add(new BasicNameValuePair("address", searchaddress));
					
					
					System.out.println("nameValuePairs="+nameValuePairs);
					
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));	
					BasicResponseHandler   responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);
					
					searchresult=response.toString();
					
					System.out.println("searchresult="+searchresult);
					


				}
				catch (org.apache.http.conn.ConnectTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}
				catch (java.net.SocketTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}catch (Exception e) {
					prgDialog.dismiss();
					// show server error customer alert
					searchresult="server";
				}

			 return null;
		}
 
		@Override
		protected void onPostExecute(Void result) {
			
			prgDialog.hide();

			
			System.out.println("searchresultsearchresult="+searchresult);
			
			if(searchresult!=null){
				
				if("timeout".equals(searchresult)){
					
					showtimeoutalert();
					
				}
				else if("server".equals(searchresult)){
					
					servererroralert();
					
				}
				else if("NA".equals(searchresult)){
					
				}
				else{
					
					processSingleFinish(searchresult);
					
				}
				
				
				
			
			}
			
			else{
				
				showfailed();
			
			}
			
	}
	}
	
	/**
	 * Checks code_validate against the server for dealertype. On "success" it opens
	 * DealerProfileActivity.
	 */
	private class Validate extends AsyncTask<String, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			 
		}
 
		
		@SuppressLint("LongLogTag")
		@Override
		protected Void doInBackground(String... params) {
			
			
		
			
				// send data to server and get result
				try{
					
					int timeoutConnection = 10000;
					
					HttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
					// socket timeout in milliseconds while waiting for data
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					
					
					httpclient = new DefaultHttpClient(httpParameters);
					
					 httppost = new HttpPost(protocol+"://"+"www."+server_domain+"/myaccount/app_services/validate_code.php");
                 
					nameValuePairs = new ArrayList<NameValuePair>(5);
					
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("type", dealertype));
					nameValuePairs.add(new BasicNameValuePair("code", code_validate));
					nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly));
					
					
					System.out.println("nameValuePairs="+nameValuePairs);
					
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));	
					BasicResponseHandler   responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);
					
					  // All four keys must be present. A missing one throws after statusresult may
					  // already hold "success", and the catch then turns it into "server".
					  JSONObject jObj = new JSONObject(response);
					  
					  System.out.println("jObjjObj=="+jObj);
					  
					   statusresult=jObj.getString("status");
					   gpsasking=jObj.getString("ask_for_gps");
					  
					  dealername=jObj.getString("name");
					  
					  type_recid=jObj.getString("recid");


				}
				catch (org.apache.http.conn.ConnectTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
					statusresult="timeout";
				}
				catch (java.net.SocketTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
					statusresult="timeout";
				}catch (Exception e) {
					prgDialog.dismiss();
					// show server error customer alert
					searchresult="server";
					statusresult="server";
				}

			 return null;
		}
 
		@Override
		protected void onPostExecute(Void result) {
			
			prgDialog.hide();

			
			System.out.println("searchresultsearchresult="+statusresult);
			
				// Comparing against the literal handles a null statusresult. Any status other than
				// timeout, server or success falls through to "Invalid Code".
				if("timeout".equals(statusresult)){
					
					showtimeoutalert();
					
				}
				else if("server".equals(statusresult)){
					
					servererroralert();
					
				}

				
					else if("success".equals(statusresult)){
						
						
						// dealertype must be non-null here. For a value other than these three,
						// selecttype is not reset and keeps its earlier static value.
						if(dealertype.equals("DISTRIBUTOR")){
							
							selecttype=kdistributor;
							
						}
						else if(dealertype.equals("RETAILER")){
							
							selecttype=kretailor;
							
						}
						else if(dealertype.equals("SUB-RETAILER")){
							
							selecttype=ksubretailor;
							
						}
						
						String selecttypecon=selecttype;
						
						// NEW_TASK with CLEAR_TASK clears the current task, so Back from the
						// profile screen does not return to this activity.
						Intent i = new Intent(TeamUserConatctActivity.this,DealerProfileActivity.class);
						 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
								 Intent.FLAG_ACTIVITY_CLEAR_TASK);
						 
						 i.putExtra("keydealercode", code_validate);
						 i.putExtra("keytype", selecttypecon);
						 i.putExtra("keytyperecid", type_recid);
						 i.putExtra("keydealername", dealername);
						 i.putExtra("keygpsasking", gpsasking);
						 
						 i.putExtra("candition_value", "2");

							startActivity(i);
						
					}
					else{
						
						
							Toast.makeText(getBaseContext(), "Invalid Code", Toast.LENGTH_LONG).show();	
					}
			
	}
	}

	
}
