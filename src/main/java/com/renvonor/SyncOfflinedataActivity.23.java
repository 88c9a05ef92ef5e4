package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

public class SyncOfflinedataActivity extends Activity {

	private static String lat,longe;
	String token;
	private String image_type_recid,image_dealer_type,image_visit_recid;


	DatabaseHandler dbHandler=new DatabaseHandler(this);
	ProgressDialog prgDialog;
	private static String kuserid;
	private static String kclientid;
	private static String khostname;
	private String protocol,server_domain,save_visit_image_fid,forms,save_user_image;
	private static String status;
	String msg,downloadUrl,result,imageresult,statusresult;
	HttpPost httppost;
	HttpClient httpclient;
	List<NameValuePair> nameValuePairs;
	private Handler handler = new Handler();
	TextView text_image_last;
	int db_image_id;
	ImageView image_right_submit;
	JSONArray JSON_form_recid, JSON_form_name, JSON_gps_tagged, JSON_primary_form_recid;
	JSONArray JSON_is_form_secondry, JSON_is_form_mandtory;

	private class postvisitimage extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {

			try {
				prgDialog.show();
			} catch (Exception e) {
			}

		}

		protected Void doInBackground(Void... unused) {
			try {


				int timeoutConnection = 10000;
				HttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is established.
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);


				httpclient = new DefaultHttpClient(httpParameters);


				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/save_visit_image_fid.php");

				} else {
					httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/" + save_visit_image_fid + ".php");

				}

				nameValuePairs = new ArrayList<NameValuePair>(9);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("token", token));
				nameValuePairs.add(new BasicNameValuePair("dealer_type", image_dealer_type));
				nameValuePairs.add(new BasicNameValuePair("dealer_recid", image_type_recid));
				nameValuePairs.add(new BasicNameValuePair("visit_recid", image_visit_recid));
				nameValuePairs.add(new BasicNameValuePair("fid", image_visit_recid));
				nameValuePairs.add(new BasicNameValuePair("gps_latitude", lat));
				nameValuePairs.add(new BasicNameValuePair("gps_longitude", longe));
				nameValuePairs.add(new BasicNameValuePair("mode", "OFFLINE"));
				nameValuePairs.add(new BasicNameValuePair("coordinates_type", ""));
				nameValuePairs.add(new BasicNameValuePair("visit_image", downloadUrl));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				result = response.toString();
				try {
					JSONObject jObj = new JSONObject(result);
					status = jObj.getString("status");

				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server";

				}
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server";
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			AddWebserviceDataTime(save_visit_image_fid);
			prgDialog.dismiss();

			if (status.equals("timeout")) {
				showtimeoutalert();


			}
			else if (status.equals("server")) {

				servererroralert();
			}
			else if (status.equals("success")) {


				dbHandler.deleteimage(db_image_id);
				image_right_submit.setVisibility(View.VISIBLE);
				text_image_last.setText("All image sync");
				text_image_last.setTextColor(Color.parseColor("#646464"));



			} else {
				showFailed();
			}


		}
	}
	private class postimage extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {

			prgDialog.show();



		}

		protected Void doInBackground(Void... unused) {
			try {


				int timeoutConnection = 10000;
				HttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is established.
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);

				httpclient = new DefaultHttpClient(httpParameters);



				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/save_user_image.php");

				} else {
					httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/" + save_user_image + ".php");

				}

				nameValuePairs = new ArrayList<NameValuePair>(7);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("token", token));
				nameValuePairs.add(new BasicNameValuePair("gps_latitude", lat));
				nameValuePairs.add(new BasicNameValuePair("gps_longitude", longe));
				nameValuePairs.add(new BasicNameValuePair("remarks", ""));
				nameValuePairs.add(new BasicNameValuePair("coordinates_type", ""));
				nameValuePairs.add(new BasicNameValuePair("user_image", downloadUrl));



				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				imageresult = response.toString();
				try {
					JSONObject jObj = new JSONObject(imageresult);
					status = jObj.getString("status");
				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server";

				}
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				e.printStackTrace();
			}

			catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";

			}

			catch (Exception e) {
				prgDialog.dismiss();
				status = "server";
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			AddWebserviceDataTime(save_user_image);

			prgDialog.dismiss();
			if (status.equals("timeout")) {
				showtimeoutalert();
			}
			else if (status.equals("server")) {

				servererroralert();
			}
			else if (status.equals("success")) {
				System.out.println("save_image");
				image_right_submit.setVisibility(View.VISIBLE);
				dbHandler.deleteimage(db_image_id);
				text_image_last.setText("All image sync");
				text_image_last.setTextColor(Color.parseColor("#646464"));
			} else {
				showFailed();
			}
		}
	}
	private class ViewFormName extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {

			prgDialog.show();
			prgDialog.setCancelable(false);

		}

		protected Void doInBackground(Void... unused) {
			try {





				String url_select = "";
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					url_select = "http://203.0.113.10/retailer_tracking/app_services/forms.php";

				} else {
					url_select = protocol + "://www." + server_domain
							+ "/myaccount/app_services/" + forms + ".php";

				}
				Map<String, String> nameValuePairs = new HashMap<String, String>(2);
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid",kuserid);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

				String response =	APINetworkUtils.makePostRequest(url_select, nameValuePairs);
				System.out.println("responseresponse="+response);



				try {
					JSONObject jObj = new JSONObject(response);
					statusresult = jObj.getString("status");

					if (statusresult.equals("success")) {
						jObj.getString("msg");
						JSON_form_recid = jObj.getJSONArray("form_recid");
						JSON_form_name = jObj.getJSONArray("form_name");
						JSON_gps_tagged = jObj.getJSONArray("gps_tagged");
						JSON_primary_form_recid = jObj.getJSONArray("primary_form_recid");
						JSON_is_form_secondry = jObj.getJSONArray("is_form_secondry");
						JSON_is_form_mandtory = jObj.getJSONArray("can_be_filled_without_checkin");
					} else {
						msg = jObj.getString("msg");

					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					e.printStackTrace();
				}
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {

			prgDialog.dismiss();
			AddWebserviceDataTime(forms);
			System.out.println("status="+statusresult);
			if ("timeout".equals(statusresult)) {
				showtimeoutalert();

			}
			else if ("server".equals(statusresult)) {
				servererroralert();
			}
			else if ("success".equals(statusresult)) {
				Processtfinish();




			} else {

				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

			}
		}
	}

}
