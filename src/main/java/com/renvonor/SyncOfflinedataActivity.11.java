package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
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
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncOfflinedataActivity extends Activity {

	ProgressDialog prgDialog;
	String msg;


	Typeface typeface;


	private static String kclientid;
	private static String kuserid;
	private static String khostname;
	private String route_display_name;
	private String protocol;
	private String server_domain;
	private static String status;
	private static String reportresult;
	private String show_beat_details_offline;
	String statusresult;
	String token;
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;

	ImageView image_beat_right;

	JSONArray beat_assigned_recid;
	JSONArray json_dealer_recid ;
	JSONArray json_dealer_name ;
	JSONArray json_dealer_code;
	JSONArray json_dealer_type;
	JSONArray json_gps_latitude;
	JSONArray json_gps_longitude;
	JSONArray json_address;
	JSONArray json_city;
	JSONArray json_mobilenumber;

	DatabaseHandler dbHandler = new DatabaseHandler(this);
	private Handler handler = new Handler();
	private class ViewBeatPlanDetailes extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();
			prgDialog.setMessage("Sync "+route_display_name+" Contacts......");
		}




		protected Void doInBackground(Void... urls) {
			ArrayList<BeatPalanItem> beat_serve = dbHandler.GetBeat();
			if (beat_serve.size() > 0) {
				for (int i = 0; i < beat_serve.size(); i++) {
					try {

						String beat_assigned_recid = beat_serve.get(i)
								.getBeat_assigned_recid();

						String beat_assigned_date = beat_serve.get(i)
								.getBeat_assigned_date();

						System.out.println("beat_assigned_recid"
								+ beat_assigned_recid);

						String url = null;

						if (khostname.equals("203.0.113.10/retailer_tracking")) {
							url = "http://203.0.113.10/retailer_tracking/app_services/show_beat_details_offline.php";
						} else {

							url = protocol + "://www."
									+ server_domain + "/myaccount/app_services/" + show_beat_details_offline + ".php";
						}

						Map<String, String> nameValuePairs = new HashMap<>();

						nameValuePairs.put("users_recid", kuserid);
						nameValuePairs.put("client_recid", kclientid);
						nameValuePairs.put("token", token);
						nameValuePairs.put("beat_assigned_recid",
								beat_assigned_recid);
						nameValuePairs.put("assigned_date", beat_assigned_date);
						nameValuePairs.put("filter","fresh");

						System.out.println("nameValuePairsnameValuePairs="
								+ nameValuePairs);

						String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

						System.out.println("response" + response);

						JSONObject json;
						try {

							json = new JSONObject(response);

							status = json.getString("status");

							if ("success".equals(status)) {
								json_dealer_recid = json
										.getJSONArray("dealer_recid");
								json_dealer_name = json.getJSONArray("name");
								json_dealer_code = json.getJSONArray("code");
								json_dealer_type = json
										.getJSONArray("dealer_type");
								json_gps_latitude = json
										.getJSONArray("gps_latitude");
								json_gps_longitude = json
										.getJSONArray("gps_longitude");
								json_address = json.getJSONArray("address");
								json_city = json.getJSONArray("city");
								json_mobilenumber = json.getJSONArray("mobilenumber");

								try {
									for (int k = 0; k < json_dealer_recid
											.length(); k++) {
										System.out
												.println("json_dealer_recid=="
														+ json_dealer_recid);
										dbHandler.ADD_BEAT_CONTACT(new BeatPalanItem(
												beat_assigned_recid, "",
												json_dealer_recid.getString(k),
												json_dealer_code.getString(k),
												json_dealer_name.getString(k),
												json_dealer_type.getString(k),
												json_address.getString(k),
												json_gps_latitude.getString(k),
												json_gps_longitude
														.getString(k), "", "",
												"", "", "",
												json_city.getString(k),
												json_mobilenumber.getString(k)));
									}
								} catch (Exception e) {

									System.out.println("Exception==");
								}
							} else {

								msg = json.getString("msg");
							}

						} catch (JSONException e) {


							status = "server";

						}

					} catch (Exception e) {


						status = "server";
						e.printStackTrace();
					}

				}
			}

			return null;
		}

		protected void onPostExecute(Void unused) {


			prgDialog.hide();

			AddWebserviceDataTime(show_beat_details_offline);

			if (status.equals("timeout")) {


				showtimeoutalert();
			} else if (status.equals("server")) {
				servererroralert();
			} else if (status.equals("success")) {

				image_beat_right.setVisibility(View.VISIBLE);

			} else {


				Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
			}
		}
	}
	public class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {

		private ArrayList<String> asr;
		private final Context activity;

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

		@Override
		public View getDropDownView(int position, View convertView,
									ViewGroup parent) {
			TextView txt = new TextView(SyncOfflinedataActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(SyncOfflinedataActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(1, 1, 1, 1);
			txt.setTextSize(16);
			txt.setText(asr.get(i));
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_down, 0);

			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

	}
	public class CustomSpinnerAdapter1 extends BaseAdapter implements
			SpinnerAdapter {
		private ArrayList<String> asr;
		private final Context activity;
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
		public View getDropDownView(int position, View convertView,ViewGroup parent) {
			TextView txt = new TextView(SyncOfflinedataActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}
		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(SyncOfflinedataActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(1, 1, 1, 1);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}
	}
	private class ViewAssestStructure extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog = new ProgressDialog(SyncOfflinedataActivity.this);
			prgDialog.setMessage("Please wait asset structure sync...");
			prgDialog.setCancelable(true);
			prgDialog.show();
		}

		protected Void doInBackground(Void... unsued) {

			ArrayList<AssetsItem> assets_structure_name = dbHandler.Get_ASSET_NAME();

			if (assets_structure_name.size() > 0) {
			for (int j = 0; j < assets_structure_name.size(); j++) {

					String asset_structure_name = assets_structure_name.get(j).getAsset_name();
					String asset_structure_recid = assets_structure_name.get(j).getAsset_recid();

					System.out.println("asset_structure_name=="+ asset_structure_name);
					System.out.println("asset_structure_recid=="+ asset_structure_recid);



					try {
						HttpParams httpParameters = new BasicHttpParams();
						// Set the client timeout in milliseconds:
						final int SOCKET_TIMEOUT = 10000;
						HttpConnectionParams.setConnectionTimeout(httpParameters,SOCKET_TIMEOUT);
						HttpConnectionParams.setSoTimeout(httpParameters,SOCKET_TIMEOUT);

						httpclient = new DefaultHttpClient(httpParameters);


						if (khostname.equals("203.0.113.10/retailer_tracking")) {

							httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/get_assets_structure.php");

						} else {

							httppost = new HttpPost(protocol + "://www."+ server_domain+ "/myaccount/assets/app_services/get_assets_structure.php");
						}

						nameValuePairs = new ArrayList<NameValuePair>(3);
						nameValuePairs.add(new BasicNameValuePair("clients_recid",kclientid));
						nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
						nameValuePairs.add(new BasicNameValuePair("assets_recid",asset_structure_recid));
						System.out.println("nameValuePairs=="+ nameValuePairs);
						httppost.setEntity(new UrlEncodedFormEntity(
								nameValuePairs));

						BasicResponseHandler responseHandler = new BasicResponseHandler();
						reportresult = httpclient.execute(httppost,	responseHandler).toString();
						System.out.println("reportresult" + reportresult);

						JSONObject json_data;
						try {
							json_data = new JSONObject(reportresult);

							statusresult = json_data.getString("status");

							System.out.println("statusresult"+ statusresult);

							statusresult = json_data.getString("status");

							if ("success".equals(statusresult)) {

								JSONArray asset_structure_data_array = json_data.getJSONArray("data_array");

								String asset_data_structure = String.valueOf(asset_structure_data_array);
								System.out.println("asset_data_structure"+ asset_data_structure);

								dbHandler.Add_Asset_Structure(new AssetsItem(asset_structure_name, asset_structure_recid, asset_data_structure, ""));

							}
						} catch (JSONException e) {

							prgDialog.dismiss();

							statusresult = "server";
							System.out.println("JSONException"+ e);

						}

					} catch (ConnectTimeoutException cte) {

						prgDialog.dismiss();

						statusresult = "timeout";
						System.out.println("ConnectTimeoutException"+ cte);

					} catch (SocketTimeoutException e) {

						prgDialog.dismiss();

						statusresult = "timeout";
						System.out.println("SocketTimeoutException"+ e);

					} catch (Exception e) {

						prgDialog.dismiss();
						statusresult = "server";

					}
				}  prgDialog.dismiss();
			}
			return null;
		}

		protected void onPostExecute(Void unused) {

			AddWebserviceDataTime("get_assets_structure");

		}

	}
	//-------------------------------Day close category---------------------------------------------------------------
	private class dayover_category extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			try {
				dbHandler.Delete_DayoverCategory();
			} catch (Exception ed) {

			}
		}

		protected Void doInBackground(Void... unsued) {

			try {
					String url = null;
			       if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url = "http://203.0.113.10/retailer_tracking/app_services/day_close_category.php";
				} else {
					url = protocol + "://www."+ server_domain +"/myaccount/app_services/day_close_category.php";
				}

				Map<String, String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);

				System.out.println("nameValuePairsnameValuePairs="+ nameValuePairs);

				String response = APINetworkUtils.makePostRequest(url, nameValuePairs);


				System.out.println("response===" + response);

				JSONObject json;

				try {

					json = new JSONObject(response);
					status = json.getString("status");
					msg = json.getString("msg");
					System.out.println("statusresult==" + status);
					if (status.equals("success")) {

						JSONArray data_array = json.getJSONArray("category_recid");
						JSONArray category_name = json.getJSONArray("category_name");

						for (int i = 0; i < data_array.length(); i++) {
							String category_recid = data_array.getString(i);
							String category_names = category_name.getString(i);
							dbHandler.AddDayOverCategory(new DayoverCategoryItem(category_recid,category_names));
						}

					} else {

						System.out.println("elseelse");

						msg = json.getString("msg");

					}

				} catch (JSONException e) {

					prgDialog.dismiss();
				}

			} catch (Exception cte) {

				status = "server";

			}
			return null;

		}

		protected void onPostExecute(Void unused) {
			try {
				if ("timeout".equals(status)) {

				} else if ("server".equals(status)) {

				} else if ("success".equals(status)) {

				}
			} catch (Exception ex) {

			}
		}
	}


	public class CallGetLateAttendanceCategory extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {

			try {
				dbHandler.Delete_LateAttendanceCategory();

			} catch (Exception ex) {

			}

		}
		@Override
		protected Void doInBackground(String... params) {
			try {

				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APP_ID")
						.setDatabaseUrl("https://sync-project.example/")
						.setProjectId("YOUR_FIREBASE_PROJECT_ID")
						.build();
				// Initialize with secondary app.
				try {
					FirebaseApp.initializeApp(SyncOfflinedataActivity.this, options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				} catch (Exception e) { Log.d("Firebase error", "App already exists"); }
				FirebaseApp otherApp = FirebaseApp.getInstance("daytrackfcs");
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(otherApp);


				// Create the arguments to the callable function.
				Map<String, Object> userData = new HashMap<>();
				userData.put("client_recid", kclientid);

				// Task: Using clondoffunction api
				mFunctions
						.getHttpsCallable("getLateAttendanceCategory")
						.call(userData)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								if (task.isSuccessful()) {
									System.out.println("totalAppUser66=======");
									System.out.println("Creation111======"+String.valueOf(task.getResult()));
								}else{
									System.out.println("notisSuccessful======");
									System.out.println("categoryresultgetException======" + task.getException());

								}
								String result = (String) task.getResult().getData().toString(); // Task result
								if(result!=null && result.length()!=0) {
								System.out.println("late_attendance_categoryresult======"+result);
									try {
										JSONObject jsonObject = new JSONObject(result);
										System.out.println("late_attendance_category_respose======"+jsonObject);
										String status = jsonObject.getString("status");
										if (status != null && status.equals("success")) {
											JSONArray jsonArry = jsonObject.getJSONArray("dataArray");
											System.out.println("data_array======"+jsonArry);
											for (int i = 0; i < jsonArry.length(); i++) {
												try { String android_data_array = jsonArry.getString(i) ;
													System.out.println("json_array_reult======"+android_data_array);
													JSONObject json  = new JSONObject(android_data_array);
													System.out.println("jsonjson======"+json);
													String late_att_category_recid = json.getString("category_recid");
													String late_att_category_name = json.getString("category_name");
													System.out.println("late_att_category_recid===" + late_att_category_recid+"late_att_category_name======" + late_att_category_name);
													dbHandler.AddLateAttendanceCategory(new WorkOrderItem(late_att_category_recid, late_att_category_name));

												} catch (JSONException e) { e.printStackTrace();
												}
											}
										}
									} catch (Exception e) { System.out.println("CreateException======" + e);
									}
								}
								return result;
							}
						});

			} catch (Exception ex) {
				prgDialog.dismiss();

			}
			return null;
		}
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}
}
