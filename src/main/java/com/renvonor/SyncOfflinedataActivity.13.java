package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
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
	private String protocol, server_domain;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	HttpClient httpclient;
	 HttpPost httppost;
	 List<NameValuePair> nameValuePairs;
	 String statusresult;
	 private static String searchresult, reportresult,status,kclientid,kuserid,khostname;
	 
	String msg;
	 ProgressDialog prgDialog;
	 private Handler handler = new Handler();
	 private String employee_id,month_name;
	 JSONArray json_asset_name, json_asset_recid,json_team_name,json_employee_name,json_employee_id;
	 FirebaseFirestore firestoredb;
	 
	private class TeamMemberCallWebservice extends AsyncTask<String, Void, Void> {
		 
		@Override
		protected void onPreExecute() {

			try{

				dbHandler.delete_team_name();
			}catch(Exception e)
			{}
		}

		@Override
		protected Void doInBackground(String... arg0){
			try {

				String url_path;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url_path = "http://203.0.113.10/retailer_tracking/app_services/get_team_members_details.php";
				}else{
					url_path = protocol+"://www."+server_domain+"/myaccount/app_services/get_team_members_details.php";
				}


				Map<String, String> nameValuePairs_new = new HashMap<String, String>();
				nameValuePairs_new.put("clients_recid", kclientid);
				nameValuePairs_new.put("employee_recid", employee_id);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs_new);
				String response = APINetworkUtils.makePostRequest(url_path, nameValuePairs_new);

				System.out.println("response===" + response);

				reportresult = response.toString();
				System.out.println("searchresult===" + reportresult);
				try {
					JSONObject jsonResponse = new JSONObject(reportresult);
					statusresult = jsonResponse.getString("status");

					if ("success".equals(statusresult)) {
						json_team_name = jsonResponse.getJSONArray("team_name");
						json_employee_name = jsonResponse.getJSONArray("employee_name");
						json_employee_id = jsonResponse.getJSONArray("employee_id");

						
					}


				} catch (JSONException e) {

					statusresult = "server";
					System.out.println("Exception===" + e);
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			} catch (Exception e) {
				System.out.println("Exception===" + e);


				searchresult = "server";


				System.out.println("Exception===" + e);
			}

			return null;
		}

		protected void onPostExecute(Void result) {

			System.out.println("searchresultsearchresult=" + searchresult);


			if ("timeout".equals(searchresult)) {
				showtimeoutalert();
			} else if ("server".equals(searchresult)) {
			} else{
				if ("failed".equals(searchresult)) {

					Toast.makeText(SyncOfflinedataActivity.this, "No record available.", Toast.LENGTH_LONG).show();

				} else {

					processCallFinish(searchresult);
				}
			}
		}


	}

	private class AssetsCallWebservice extends AsyncTask<String, Void, Void> {


		@Override
		protected void onPreExecute() {

			prgDialog.show();

		}

		@Override
		protected Void doInBackground(String... arg0) {
			
			try {
			
				BasicHttpParams params = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(params,10000);
				HttpConnectionParams.setSoTimeout  (params,10000);
				httpclient = new DefaultHttpClient(params);

				if(khostname.equals("203.0.113.10/retailer_tracking")){
				httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/get_assets_name.php");
				}else{
				httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/assets/app_services/get_assets_name.php");
				}
				// Add your data

				nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));


				System.out.println("nameValuePairs="+nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Execute HTTP Post Request
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				System.out.println("response===" + response);

				reportresult = response.toString();
				System.out.println("searchresult===" + reportresult);
				try {
					JSONObject jsonResponse = new JSONObject(reportresult);
					statusresult = jsonResponse.getString("status");

					if ("success".equals(statusresult)) {
						json_asset_name = jsonResponse.getJSONArray("asset_name");
						json_asset_recid = jsonResponse.getJSONArray("asset_recid");
						
					}
					
					
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					System.out.println("Exception===" + e);
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			} catch (ConnectTimeoutException e) {
				System.out.println("Exception===" + e);
				prgDialog.dismiss();
				searchresult = "timeout";
			}catch (SocketTimeoutException e) {
				System.out.println("Exception===" + e);
				prgDialog.dismiss();
				searchresult = "timeout";
			}
			catch (Exception e) {
				System.out.println("Exception===" + e);
				prgDialog.dismiss();

				searchresult = "server";
				


				System.out.println("Exception===" + e);
			}

			return null;
		}

		protected void onPostExecute(Void result) {
		    prgDialog.hide();

			System.out.println("searchresultsearchresult=" + searchresult);
			AddWebserviceDataTime("get_asset_details");

			if ("timeout".equals(searchresult)) {
				showtimeoutalert();
			} else if ("server".equals(searchresult)) {
				servererroralert();
			} else {
				if ("failed".equals(searchresult)) {
					Toast.makeText(SyncOfflinedataActivity.this, "No assets available.", Toast.LENGTH_LONG).show();
				} else {
					processAssetFinish(searchresult);
				}
			}
		}


	}

	private class Monthly_dealers_visit_count extends AsyncTask<Void, Void, Void> {


		@Override
		protected void onPreExecute() {
			dbHandler.Delete_Monthlyvisitcount();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {


				String url_path;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url_path = "http://203.0.113.10/retailer_tracking/app_services/monthly_dealers_visit_count.php";
				}else{
					url_path = protocol+"://www."+server_domain+"/myaccount/app_services/monthly_dealers_visit_count.php";
				}


				Map<String, String> nameValuePairs_new = new HashMap<String, String>();
				nameValuePairs_new.put("clients_recid", kclientid);
				nameValuePairs_new.put("users_recid", kuserid);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs_new);
				String visit_categorory_response = APINetworkUtils.makePostRequest(url_path, nameValuePairs_new);

				System.out.println("visit_categorory_response===" + visit_categorory_response);

				try {

					JSONObject jsonResponse = new JSONObject(visit_categorory_response);
					status = jsonResponse.getString("status");
					System.out.println("statusresult=="+status);

					if (status.equals("success")) {

						JSONArray dealer_recid = jsonResponse.getJSONArray("dealer_recid");

						JSONArray rating_category_name = jsonResponse.getJSONArray("rating_category_name");
						
						JSONArray total_visits = jsonResponse.getJSONArray("total_visits");


						JSONArray visit_date = jsonResponse.getJSONArray("visit_date");



						for(int i=0;i<dealer_recid.length();i++){

							String receid = dealer_recid.getString(i);
							String sname = rating_category_name.getString(i);
							String svisits = total_visits.getString(i);

							String sdate = formateDateFromstring("yyyy-MM-dd","dd-MM-yyyy", visit_date.getString(i));

							dbHandler.Add_DealerMonthlyVisit_Count(new InformationItem(sdate,month_name,receid,sname,svisits));

						}

					}
					else{
						System.out.println("elseelse");
						msg = jsonResponse.getString("msg");


					}

				} catch (JSONException e) {


				}

			} catch (Exception e) {

				status="server";

			}

			return null;

		}

		protected void onPostExecute(Void result) {

			if ("timeout".equals(status)) {
				showtimeoutalert();
			} else if ("server".equals(status)) {
			} else {
				if ("success".equals(status)) {

				} else {


				}
			}



		}

	}

	private class CallTeamleaderNotificationRegid extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Void doInBackground(String... arg0){

			try {
				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
						.setDatabaseUrl("https://your-project-id.firebaseio.com/")
						.setProjectId("your-project-id")
						.build();
				try{
					FirebaseApp.initializeApp(SyncOfflinedataActivity.this,options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				}catch (Exception e){
					Log.d("Firebase error", "App already exists");
				}

				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("employee_recid", employee_id);

				System.out.println("data====" +data);
				mFunctions
						.getHttpsCallable("getFbRegIdByEmployeeRecid")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {


								if (task.isSuccessful()) {
									System.out.println("userlisttotalAppUser222=======");
								} else {
									System.out.println("userlistnotisSuccessful======");
									Exception e = task.getException();
									System.out.println("userlistresultgetException2222======" + e);
									prgDialog.dismiss();
								}

								String result = task.getResult().getData().toString();

								System.out.println("userlistresultresult=======" + result);
								if (result != null && result.length() != 0) {
									try {
										System.out.println("JSONObject=======");
										JSONObject jsonResponse = new JSONObject(result);

										System.out.println("functionjsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										if (status != null && status.equals("success")) {

											String data = jsonResponse.getString("data");
											UpdateTeamleaderNotificationId(data);
											UpdatedayTrackConfigNode(data);

										} else {
											System.out.println("Status_Faild=======");
										}
									} catch (Exception e) {
										System.out.println("Exception33=======" + e);
									}
								}


								return result;
							}
						});



			} catch (Exception e) {


			}

			return null;
		}

		protected void onPostExecute(Void result) {

			System.out.println("searchresultsearchresult=");

		}

	}


	private class CallMasterSettingOfProduct extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
				dbHandler.Delete_MasterSettingOfProduct();
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... arg0){

			try {

					String[] parts = khostname.split("\\.");
					String hostname = parts[0];
					firestoredb.collection("Product").document(hostname).collection("Product_Master_Setting").whereEqualTo("clients_recid", kclientid)
							.get()
							.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
								@Override
								public void onComplete(Task<QuerySnapshot> task) {
									if (task.isSuccessful()) {
										for (QueryDocumentSnapshot document : task.getResult()) {
											Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
											document.getId();
											String str_delivery_charge_mandatory = document.getString("delivery_charge_mandatory");
											String str_edit_delivery_charge = document.getString("edit_delivery_charge");
											String str_delivery_charge = document.getString("delivery_charge");
											String str_is_bill_discount_enable = document.getString("is_bill_discount_enable");
											String str_max_bill_discount_percentage_value = document.getString("max_bill_discount_percentage_value");
											String str_min_order_value_for_bill_discount = document.getString("min_order_value_for_bill_discount");
											String str_sale_type_distributor = document.getString("sale_type_distributor");
											String str_sale_type_retailer = document.getString("sale_type_retailer");
											String str_sale_type_sub_retailer = document.getString("sale_type_sub_retailer");
											String str_enable_user_discount = document.getString("enable_user_discount");
											String str_max_user_discount_percentage = document.getString("max_user_discount_percentage");

											System.out.println("min_order_value_for_bill_discount=="+str_min_order_value_for_bill_discount);

											dbHandler.ADDNewProductMasterSetting(new NewProductSchemeItem(str_delivery_charge_mandatory, str_edit_delivery_charge,str_delivery_charge,str_is_bill_discount_enable,str_max_bill_discount_percentage_value,str_min_order_value_for_bill_discount,str_sale_type_distributor,str_sale_type_retailer,str_sale_type_sub_retailer,str_enable_user_discount,str_max_user_discount_percentage));

										}
									} else {
										Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
									}
								}
							});
					prgDialog.dismiss();
			} catch (Exception e) {

			}

			return null;
		}

		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");

		}

	}

	public class CallWorkOrderStages extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			try{
				dbHandler.Delete_WorkOrderStage();
			}catch (Exception e){}
		}

		@Override
		protected Void doInBackground(String... arg0){

			try {
				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
						.setDatabaseUrl("https://your-project-id.firebaseio.com/")
						.setProjectId("your-project-id")
						.build();

				try{
					FirebaseApp.initializeApp(SyncOfflinedataActivity.this, options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				}catch (Exception e){
					Log.d("Firebase error", "App already exists");
				}
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

				final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				final String currentDate = sdf.format(new Date());
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				mFunctions
						.getHttpsCallable("getWorkOrderStages")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								if (task.isSuccessful()) {
									System.out.println("totalAppUser66=======");
									System.out.println("Creation111======" + String.valueOf(task.getResult()));

								} else {
									System.out.println("notisSuccessful======");
									Exception e = task.getException();
									System.out.println("resultgetException2222======" + e);

								}

								String result = task.getResult().getData().toString();

								if (result != null && result.length() != 0) {
									System.out.println("ViewUserresult======" + result);

									try {
										JSONObject jsonResponse = new JSONObject(result);

										System.out.println("UserjsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										if (status != null && status.equals("success")) {

											JSONArray data_array = jsonResponse.getJSONArray("data");

											System.out.println("data_array======" + data_array);
											for (int i = 0; i < data_array.length(); i++) {
												try {
													String json_array_reult = data_array.getString(i);
													System.out.println("json_array_reult======" + json_array_reult);
													JSONObject jsonjson = new JSONObject(json_array_reult);
													System.out.println("jsonjson======" + jsonjson);
													String recid = jsonjson.getString("recid");
													String stage_name = jsonjson.getString("stage_name");
													String final_stage = jsonjson.getString("final_stage");
													System.out.println("stage_name===" + stage_name + "final_stage======" + final_stage);
													dbHandler.AddWorkOrderStage(new WorkOrderItem(recid,stage_name,final_stage));

												} catch (JSONException e) {
													e.printStackTrace();
												}

											}

										}
									} catch (Exception e) {
										System.out.println("CreateException======" + e);
									}
								}


								return result;
							}
						});

			} catch (Exception e) {
				prgDialog.dismiss();
			}

			return null;
		}

		protected void onPostExecute(Void result) {

			System.out.println("searchresultsearchresult=");

		}

	}

}
