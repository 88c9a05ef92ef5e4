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
import java.util.List;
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

/**
 * Sync activity: background upload tasks that send offline form submissions
 * and payment records to the server, and the UI updates that follow.
 */
public class SyncOfflinedataActivity extends Activity {

	DatabaseHandler dbHandler = new DatabaseHandler(this);
	private Handler handler = new Handler();
	String image_all_value, msg;
	String paymentresult;
	private static String kclientid;
	private static String kuserid;
	private static String status;
	private static String khostname;
	private static String reportresult;
	ImageView payment_right_submit, image_form_right_submit;
	TextView text_form_sync__last, payment_sync_text_last;
	private static int id;

	int payment_id;
	private String arraycheque_pic_path, create_payment_collection_fid;
	private String form_submit;

	private String server_domain;
	private String protocol;
	String statusresult;
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs = null;
	String token;
	ProgressDialog prgDialog;

	private class payment extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {
			System.out.println("onPreExecute==");

			prgDialog.show();
		}

		protected Void doInBackground(Void... urls) {
			System.out.println("doInBackground==");

			ArrayList<Paymentdetails> Arraylistviewlogs = dbHandler
					.Get_Payment();

			for (int i = 0; i < Arraylistviewlogs.size(); i++) {

				payment_id = Arraylistviewlogs.get(i).getPayment_id();
				String Arraydealer_type = Arraylistviewlogs.get(i)
						.getPayment_dealer_type();
				String Arraytype = Arraylistviewlogs
						.get(i).getPayment_type_recid();
				System.out.println("Arraytype==" + Arraytype);
				String Arrayvisit_recid = Arraylistviewlogs.get(i)
						.getPayment_visit_recid();
				String Arraycase_ammount = Arraylistviewlogs.get(i)
						.getPayment_case_ammount();
				String Arraycase_remarks = Arraylistviewlogs.get(i)
						.getPayment_case_remarks();
				String Arraycheque_number = Arraylistviewlogs.get(i)
						.getPayment_cheque_number();
				String Arraycheque_issued_bank = Arraylistviewlogs
						.get(i).getPayment_cheque_issued_bank();
				String Arraycheque_date = Arraylistviewlogs.get(i)
						.getPayment_cheque_date();
				String Arraycheque_ammount = Arraylistviewlogs.get(i)
						.getCheque_amount();
				arraycheque_pic_path = Arraylistviewlogs
						.get(i).getPayment_cheque_pic_path();
				System.out.println("arraycheque_pic_path" + arraycheque_pic_path);
				String paymnet_cheque_remarks = Arraylistviewlogs
						.get(i).getPaymnet_cheque_remarks();
				String Arraypayment_latitude = Arraylistviewlogs
						.get(i).getPayment_latitude();
				String Arraypayment_longitude = Arraylistviewlogs
						.get(i).getPayment_longitude();
				String Arraypayment_coordinates_type = Arraylistviewlogs
						.get(i).getPayment_coordinates_type();
				String Arraypayment_contact_name = Arraylistviewlogs
						.get(i).getPayment_contact_name();
				String Arraypayment_contact_id = Arraylistviewlogs
						.get(i).getPayment_contact_id();
				Arraylistviewlogs.get(i).getPaymentchkintimestamp();

				try {

					BasicHttpParams httpParameters = new BasicHttpParams();
					int timeoutConnection = 10000;
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							timeoutConnection);
					// Set the default socket timeout (SO_TIMEOUT)
					// in milliseconds which is the timeout for waiting for
					// data.
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters,
							timeoutSocket);

					httpclient = new DefaultHttpClient(httpParameters);
					if (khostname.equals("203.0.113.10/retailer_tracking")) {

						httppost = new HttpPost(
								"http://203.0.113.10/retailer_tracking/app_services/create_payment_collection_fid.php");
					} else {
						httppost = new HttpPost(protocol + "://www."
								+ server_domain + "/myaccount/app_services/"
								+ create_payment_collection_fid + ".php");
					}
					// Add your data

					nameValuePairs = new ArrayList<NameValuePair>(12);

					nameValuePairs.add(new BasicNameValuePair("client_recid",
							kclientid));
					nameValuePairs
							.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("token", token));
					nameValuePairs.add(new BasicNameValuePair("dealer_type",
							Arraydealer_type));
					nameValuePairs.add(new BasicNameValuePair("dealer_recid",
							Arraytype));
					nameValuePairs.add(new BasicNameValuePair("visit_recid",
							Arrayvisit_recid));
					nameValuePairs.add(new BasicNameValuePair("cash_amount",
							Arraycase_ammount));
					nameValuePairs.add(new BasicNameValuePair("cash_remarks",
							Arraycase_remarks));
					nameValuePairs.add(new BasicNameValuePair("cheque_number",
							Arraycheque_number));
					nameValuePairs.add(new BasicNameValuePair(
							"cheque_issued_bank", Arraycheque_issued_bank));
					nameValuePairs.add(new BasicNameValuePair("cheque_date",
							Arraycheque_date));
					nameValuePairs.add(new BasicNameValuePair("cheque_amount",
							Arraycheque_ammount));
					nameValuePairs.add(new BasicNameValuePair(
							"cheque_pic_path", arraycheque_pic_path));
					nameValuePairs.add(new BasicNameValuePair("cheque_remarks",
							paymnet_cheque_remarks));
					nameValuePairs.add(new BasicNameValuePair("latitude",
							Arraypayment_latitude));
					nameValuePairs.add(new BasicNameValuePair("longitude",
							Arraypayment_longitude));
					nameValuePairs.add(new BasicNameValuePair(
							"coordinates_type", Arraypayment_coordinates_type));
					nameValuePairs.add(new BasicNameValuePair("contact_name",
							Arraypayment_contact_name));
					nameValuePairs.add(new BasicNameValuePair("contact_id",
							Arraypayment_contact_id));
					// The token is not logged
					System.out.println("nameValuePairs==" + nameValuePairs.size());
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					// Execute HTTP Post Request
					BasicResponseHandler responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost,
							responseHandler);
					paymentresult = response.toString();

					JSONObject json;
					try {
						json = new JSONObject(paymentresult);
						status = json.getString("status");

						if (status.equals("success")) {
							dbHandler.Delete_Payment(payment_id);

						}
					} catch (JSONException e) {
						prgDialog.dismiss();
						status = "server";

					}

				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";

				} catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (Exception e) {
					prgDialog.dismiss();
					status = "server";

				}
			}
			return null;
		}

		protected void onPostExecute(Void result) {

			prgDialog.dismiss();

			if ("timeout".equals(status)) {
				prgDialog.dismiss();

				showtimeoutalert();
			} else if ("server".equals(status)) {
				prgDialog.dismiss();

				servererroralert();

			} else if ("success".equals(status)) {

				payment_right_submit.setVisibility(View.VISIBLE);
				payment_sync_text_last.setText("All payment record sync");
				payment_sync_text_last.setTextColor(Color.parseColor(
						"#646464"));

				prgDialog.dismiss();

			}
			
			
		}

	}

	private class FormSubmitdetailes extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {
			prgDialog.show();
		}

		protected Void doInBackground(Void... urls) {
			System.out.println("doInBackground");

			ArrayList<FormDeatailsSubmit> Arraylistviewlogs = dbHandler
					.Get_Form_Submit();

			for (int i = 0; i < Arraylistviewlogs.size(); i++) {
				id = Arraylistviewlogs.get(i).getId();
				String Arrayform_submit_recid = Arraylistviewlogs.get(i)
						.getForm_submit_recid();
				String Arrayform_submit_name = Arraylistviewlogs.get(i)
						.getForm_submit_name();
				String Arrayform_submit_lat = Arraylistviewlogs.get(i)
						.getForm_submit_lat();
				String Arrayforms_submit_longe = Arraylistviewlogs.get(i)
						.getForms_submit_longe();
				String Arrayform_submit_filed_value = Arraylistviewlogs.get(i)
						.getForm_submit_filed_value();
				System.out.println("field_value===" + Arrayform_submit_filed_value);
				String field_all_value = Arrayform_submit_filed_value + image_all_value;
				System.out.println("image_all_value" + image_all_value);

				try {

					BasicHttpParams httpParameters = new BasicHttpParams();
					int timeoutConnection = 10000;
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							timeoutConnection);
					// Set the default socket timeout (SO_TIMEOUT)
					// in milliseconds which is the timeout for waiting for
					// data.
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters,
							timeoutSocket);

					httpclient = new DefaultHttpClient(httpParameters);
					if (khostname.equals("203.0.113.10/retailer_tracking")) {

						httppost = new HttpPost(
								"http://203.0.113.10/retailer_tracking/app_services/form_submit.php");
					} else {
						httppost = new HttpPost(protocol + "://www."
								+ server_domain + "/myaccount/app_services/"
								+ form_submit + ".php");
					}

					// Add your data

					nameValuePairs = new ArrayList<NameValuePair>(5);

					nameValuePairs.add(new BasicNameValuePair("client_recid",
							kclientid));
					nameValuePairs
							.add(new BasicNameValuePair("users_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("token", token));
					nameValuePairs.add(new BasicNameValuePair("form_recid",
							Arrayform_submit_recid));
					nameValuePairs.add(new BasicNameValuePair("form_name",
							Arrayform_submit_name));
					nameValuePairs.add(new BasicNameValuePair("latitude",
							Arrayform_submit_lat));
					nameValuePairs.add(new BasicNameValuePair("longtitude",
							Arrayforms_submit_longe));
					nameValuePairs.add(new BasicNameValuePair("structure",
							Arrayform_submit_filed_value));

					// The token is not logged
					System.out.println("nameValuePairs==" + nameValuePairs.size());

					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					// Execute HTTP Post Request
					BasicResponseHandler responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost,
							responseHandler);
					reportresult = response.toString();
					System.out.println("reportresult" + reportresult);

					JSONObject json;
					try {
						json = new JSONObject(reportresult);
						statusresult = json.getString("status");
						System.out.println("statusresult" + statusresult);
						if (statusresult.equals("success")) {
							msg = json.getString("msg");
						} else {
							msg = json.getString("msg");

						}

					} catch (JSONException e) {
						prgDialog.dismiss();
						statusresult = "server";
					}

				} catch (ConnectTimeoutException e) {

					prgDialog.dismiss();
					statusresult = "timeout";
				} catch (SocketTimeoutException e) {

					prgDialog.dismiss();
					statusresult = "timeout";
				} catch (Exception e) {

					prgDialog.dismiss();
					statusresult = "server";

				}
			}
			return null;
		}

		protected void onPostExecute(Void result) {
			prgDialog.dismiss();

			try {

				if (statusresult.equals("timeout")) {
					showtimeoutalert();
				} else if (statusresult.equals("server")) {
					servererroralert();
				} else if (statusresult.equals("success")) {

					image_form_right_submit.setVisibility(View.VISIBLE);
					text_form_sync__last.setText("All form sync");
					text_form_sync__last.setTextColor(Color.parseColor(
							"#646464"));
					Toast.makeText(getApplicationContext(), msg,
							Toast.LENGTH_SHORT).show();
				} else {
					prgDialog.dismiss();
					Toast.makeText(getApplicationContext(), msg,
							Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
			}
		}

	}

}
