package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

public class SyncOfflinedataActivity extends Activity {

	DatabaseHandler dbHandler = new DatabaseHandler(this);
	private Handler handler = new Handler();
	TextView sync_text_sample,category_sync_text_last;
	String msg;
	ProgressDialog prgDialog;

	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	String current_date;
	/**
	 * Shared by every task in this class and kept across instances, because it is static. Each
	 * task overwrites it, so onPostExecute reads whatever the last writer left.
	 */
	private static String status;

    private static  String kuserid, kclientid;
    private static String khostname;

    String token;
    private String server_domain;
    private String protocol;
    
    ImageView image_sample_right,image_category_right;
    
	private String order_status_category;

	private String attendance_category;

	private String product_sample_group;

	private String product_sample_group_details;
	
	private class Samplegroup_category extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
			prgDialog.show();
			// Old sample groups are cleared before the request. If the fetch fails, the table
			// stays empty until the next successful sync.
			dbHandler.Delete_sample_Category();
			prgDialog.setMessage("Sync Sample Group...");
			} catch (Exception e) {

			}
		}
 
		protected Void doInBackground(Void... params) {
			try{
			 
	    		// Pattern gives day, short month name, four-digit year and 24-hour time; the same
	    		// string is stored with the rows and shown as the last sync time.
	    		SimpleDateFormat dateFormat = new SimpleDateFormat(
	                    "dd-MMM-yyyy HH:mm:ss");
	    		Date date = new Date();
	    		current_date=dateFormat.format(date);
	     			
						BasicHttpParams httpParameters = new BasicHttpParams();

						// Setup timeout
						HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
						HttpConnectionParams.setSoTimeout(httpParameters, 10000);

						httpclient = new DefaultHttpClient(httpParameters);
						
						
					try{
						// Create a new HttpClient and Post Header
						httpclient= new DefaultHttpClient();
						if (khostname.equals("203.0.113.10/retailer_tracking")) {
				 			httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/product_sample_group.php");
						}
						else{
							
							//for live server
							 httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+product_sample_group+".php");	 
						}

					// Add your data
			            nameValuePairs = new ArrayList<NameValuePair>(2);
			            nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
						nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
			            System.out.println("nameValuePairs"+nameValuePairs);
			            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			            BasicResponseHandler responseHandler = new BasicResponseHandler();

						// get response from server
			            final String attendance_categorory_response = httpclient.execute(httppost,responseHandler);
			            System.out.println("attendance_categorory_response===" + attendance_categorory_response);
				        try {
				        	
				        	// The three arrays are read as parallel columns by the same index. If
				        	// one is shorter, getString throws a JSONException, which stops the
				        	// loop and keeps the rows already added.
				        	JSONObject json = new JSONObject(attendance_categorory_response);
				        	status = json.getString("status");
				            System.out.println("statusresult==" + status);
				            if(status.equals("success")){
				            	
				            	JSONArray products_group_samples_recid=json.getJSONArray("products_group_samples_recid");
				            	JSONArray sample_name = json.getJSONArray("sample_name");
				            	JSONArray sample_number = json.getJSONArray("sample_number");
				            	
				            	for (int i = 0; i < products_group_samples_recid.length(); i++) {
				            		
				            		String samplegroup_rec_id=products_group_samples_recid.getString(i);
									String samplegroup_name=sample_name.getString(i);
									String samplegroup_number=sample_number.getString(i);
									
								
									dbHandler.addSamplegroup(new RatingCategoryItem(samplegroup_rec_id,
											samplegroup_name,samplegroup_number,current_date));
				            		
				            		
				            	}
				            	
				            	
				            }
				            
				            else{
								System.out.println("elseelse");
								// Get Error response from Server
								msg=json.getString("msg");
							}
					        
				        }catch(JSONException e){
				            prgDialog.dismiss();	

		   	          }
				    }
						catch(ConnectTimeoutException e){
							prgDialog.dismiss();	
						status = "timeout";
				    }
					catch(SocketTimeoutException e){
						prgDialog.dismiss();	
						status = "timeout";
				    } 
					catch(Exception e){
						prgDialog.dismiss();	
						status = "server";
				    }

			}catch(Exception e){
	    		status = "timeout";
	    	}
			return null;
		}
 
		@Override
		protected void onPostExecute(Void result) {
			// The sync time for this service is recorded whatever the outcome, including timeouts
			// and errors.
			AddWebserviceDataTime(product_sample_group);
			prgDialog.dismiss(); 
			if(("timeout").equals(status)){

    			showtimeoutalert();

    		}
    		else if(("server").equals(status)){
    			// no message for a server error here

    		}
    		else if(("success").equals(status)){
    			prgDialog.dismiss();
    			image_sample_right.setVisibility(View.VISIBLE);
    			sync_text_sample.setText(""+current_date);
    			// The product sync runs only after the sample groups have been stored. It reads
    			// those groups back from the database, so starting it any earlier would find none
    			// or stale rows.
    			new SampleGroupProduct().execute();
    		}
    		else{
	// Reached when the server answered with a status other than success; msg holds its error text.
	Toast.makeText(SyncOfflinedataActivity.this, msg,Toast.LENGTH_LONG).show();	
			}

		}
 
	}
	private class WebserviceOrderStatus extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
			// Order status rows are deleted on the UI thread before the request, so a failed fetch
			// leaves the table empty.
			dbHandler.Delete_OrderStatus_Category();
			
			} catch (Exception e) {

			}
		}

		protected Void doInBackground(Void... params) {
			try {
		

				SimpleDateFormat dateFormat = new SimpleDateFormat(
						"dd-MMM-yyyy HH:mm:ss");
				Date date = new Date();
				current_date=dateFormat.format(date);
				
				String URL;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					
					  URL = "http://203.0.113.10/retailer_tracking/app_services/order_status_category.php";
				}
				else{
				URL = protocol+"://www."+server_domain+"/myaccount/app_services/"+order_status_category+".php";
				}
		         
				// Unlike the other requests, this one also sends the token.
				Map<String, String> nameValuePairs = new HashMap<String, String>();
	            nameValuePairs.put("client_recid",kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("token",token);
	            
	            System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
	            
	            String order_category_response=APINetworkUtils.makePostRequest(URL,nameValuePairs);
	            

	            System.out.println("Order_categorory_response===" + order_category_response);
				try {

					JSONObject json = new JSONObject(order_category_response);
					// This prints the value left by an earlier task, since status is assigned only
					// on the next line.
					System.out.println("statusresult==" + status);
					// Any reply that parses as a JSON object is treated as success; the server's
					// own status field is not read.
					status="success";
					if (status.equals("success")) {

						String received=json.getString("received");
						String hold=json.getString("hold");
						String processed=json.getString("processed");
						String cancelled=json.getString("cancelled");
						String shipped=json.getString("shipped");
						String completed=json.getString("completed");
						String partial=json.getString("partial");
						
						
				
						dbHandler.addOrder_status_category(new RatingCategoryItem(received,hold,processed,
								cancelled,shipped,completed,partial));
							
						}

				} catch (JSONException e) {

				}

			} catch (Exception e) {

				// Every failure here, including a timeout, is reported as "server", so
				// showtimeoutalert is not reached from this task.
				status = "server";
				

			}
			
					return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			AddWebserviceDataTime(order_status_category);
			if (("timeout").equals(status)) {

				showtimeoutalert();

			} else if (("server").equals(status)) {

			} 
			else if(("success").equals(status)){
			}
			else {
				Toast.makeText(SyncOfflinedataActivity.this, msg,Toast.LENGTH_LONG).show();

			}

		}

	}

	
	private class Previous_date_region_category extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
			prgDialog.show();
			
			dbHandler.Delete_Attendance_Category();
			// The check mark is shown before the request runs, not after a successful sync.
			image_category_right.setVisibility(View.VISIBLE);
			
			} catch (Exception e) {

			}
		}
 
		protected Void doInBackground(Void... params) {
			try{
			 
	    		SimpleDateFormat dateFormat = new SimpleDateFormat(
	                    "dd-MMM-yyyy HH:mm:ss");
	    		Date date = new Date();
	    		current_date=dateFormat.format(date);
			
			String URL;
			if (khostname.equals("203.0.113.10/retailer_tracking")) {
				
				URL = "http://203.0.113.10/retailer_tracking/app_services/attendance_category.php";
			}
			else{
			URL = protocol+"://www."+server_domain+"/myaccount/app_services/"+attendance_category+".php";
			}
	    	Map<String, String> nameValuePairs = new HashMap<String, String>();
	        nameValuePairs.put("client_recid",kclientid);
			nameValuePairs.put("user_recid", kuserid);
			nameValuePairs.put("token",token);
            
            System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
            
            String attendance_categorory_response=APINetworkUtils.makePostRequest(URL,nameValuePairs);
            

            System.out.println("attendance_categorory_response===" + attendance_categorory_response);
	        try {
	        	
	        	JSONObject json = new JSONObject(attendance_categorory_response);
	        	// Status comes from the server here. Anything other than "success" leads to
	        	// reading msg for the toast.
	        	status = json.getString("status");
	            System.out.println("statusresult==" + status);
	            if(status.equals("success")){
	            	
	            	JSONArray category_recid =json.getJSONArray("category_recid");
	            	JSONArray category_name = json.getJSONArray("category_name");
	            	
	            	
	            	for (int i = 0; i < category_recid.length(); i++) {
	            		
	            		String categoryId=category_recid.getString(i);
						String categoryname=category_name.getString(i);
						
					
						dbHandler.addAttendanceRegionCategory(new RatingCategoryItem(categoryId,
								categoryname,current_date));
	            		
	            		
	            	}
	            	
	            	
	            }
	            
	            else{
					System.out.println("elseelse");
					// Get Error response from Server
					msg=json.getString("msg");
				}
		        
	        }catch(JSONException e){
	            prgDialog.dismiss();	

	          }
			

				}catch(Exception e){
		    		status = "server";
		    	}
				return null;
			}
 
		@Override
		protected void onPostExecute(Void result) {
			AddWebserviceDataTime(attendance_category);
			prgDialog.dismiss(); 
			if(("timeout").equals(status)){

    			showtimeoutalert();

    		}
    		else if(("server").equals(status)){
    			

    		}
    		else if(("success").equals(status)){
    			prgDialog.dismiss();
    			// Only a successful sync updates the last-sync text; on failure it keeps its old
    			// value.
    			category_sync_text_last.setText(""+current_date);
    			
    		}
    		else{
	Toast.makeText(SyncOfflinedataActivity.this, msg,Toast.LENGTH_LONG).show();	
			}

		}
 
	}
	private class SampleGroupProduct extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
			prgDialog.show();
			prgDialog.setMessage("Sync Sample Product...");
			} catch (Exception e) {

			}
		}
 
		/**
		 * Runs off the UI thread, so the product table is cleared and the groups are read here
		 * instead of in onPreExecute.
		 */
		protected Void doInBackground(Void... params) {
			 //for get category from sqlite database
			
			dbHandler.Delete_sample_product();
			
			ArrayList<RatingCategoryItem> getsample_category = dbHandler
					.getSampleCategory();
			// An empty group table sends no requests, and status keeps the value from the group
			// sync.
			if (getsample_category.size() > 0) {

				// One request per stored group. A failure for one group is caught inside the loop,
				// so the remaining groups are still fetched.
				for (int j = 0; j < getsample_category.size(); j++) {

					String group_rec_id=getsample_category.get(j).getSample_category_recid();
					String sample_category_number=getsample_category.get(j).getSample_category_number();
					System.out.println("group_rec_id"+group_rec_id+"sample_category_number=="+sample_category_number);
					 
					
					try{  		    	
			     			
							BasicHttpParams httpParameters = new BasicHttpParams();

							// Setup timeout
							HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
							HttpConnectionParams.setSoTimeout(httpParameters, 10000);

							httpclient = new DefaultHttpClient(httpParameters);
							
							// Post Header
							if (khostname.equals("203.0.113.10/retailer_tracking")) {
					 			httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/product_sample_group_details.php");
							}
							else{
								
								//for live server
								 httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+product_sample_group_details+".php");	 
							}

						// Add your data
				            nameValuePairs = new ArrayList<NameValuePair>(2);
				            nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
							nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
							// The group id and number come from the rows stored by the sample
							// group sync.
							nameValuePairs.add(new BasicNameValuePair("products_group_samples_recid", group_rec_id));
							nameValuePairs.add(new BasicNameValuePair("sample_number", sample_category_number));
				            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				            System.out.println("nameValuePairs"+nameValuePairs);
				            BasicResponseHandler responseHandler = new BasicResponseHandler();

							// get response from server
				            final String sample_productresponse = httpclient.execute(httppost,responseHandler);
				            System.out.println("sample_productresponse" + sample_productresponse);
					        try {
					        	
					        	JSONObject json = new JSONObject(sample_productresponse);
					        	// status is overwritten for every group, so after the loop it
					        	// reflects only the last group's request.
					        	status = json.getString("status");
					            System.out.println("statusresult==" + status);
					            if(status.equals("success")){
					            	
					            	JSONArray productRecid =json.getJSONArray("productRecid");
					            	JSONArray product_code=json.getJSONArray("product_code");
					            	JSONArray product_name = json.getJSONArray("product_name");
					            	JSONArray product_qty = json.getJSONArray("product_qty");
					            	
					            	
					            	for (int i = 0; i < productRecid.length(); i++) {
					            		
					            		String rec_id=productRecid.getString(i);
										String codename=product_code.getString(i);
										String productname=product_name.getString(i);
										String productqty=product_qty.getString(i);
										
										
										 					System.out.println("product_name"+"=="+productname);

										// Each product row is stored with its group id so products
										// can be matched to their group.
										dbHandler.addSampleProduct(new RatingCategoryItem(rec_id,
												productname,codename,productqty,group_rec_id));
					            		
					            	}
					            	
					            	
					            }
					            
					            else{
									System.out.println("elseelse");
									// Get Error response from Server
									msg=json.getString("msg");
								}
						        
					        }catch(JSONException e){
					            prgDialog.dismiss();	

			   	          }
				    }
						catch(ConnectTimeoutException e){
						// These catches leave the progress dialog open; onPostExecute dismisses
						// it.
						status = "timeout";
						e.printStackTrace();
				    }
					catch(SocketTimeoutException e){
						status = "timeout";
						e.printStackTrace();
				    } 
					catch(Exception e){
						status = "server";
						e.printStackTrace();
				    }
				}
				 }

					return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			AddWebserviceDataTime(product_sample_group_details);
		
			prgDialog.dismiss();
			// A missing, "NA" or empty status is reported as no product records. A "success"
			// status shows no message.
			if (status == null || "NA".equals(status) || "".equals(status)) {
				Toast.makeText(SyncOfflinedataActivity.this,
						"No product record found.", Toast.LENGTH_LONG).show();

			} else if (("timeout").equals(status)) {

				showtimeoutalert();
				prgDialog.dismiss();

			} 
			else if(("server").equals(status)){
				servererroralert();
				prgDialog.dismiss();

			}
		}

	}
	
	
}
