package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSalesOrderActivity extends Activity {
	//Internet Detector
	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	private String Dates;
	private String type;

	// products list
	JSONArray json_product_name;
	JSONArray json_product_code;
	JSONArray json_product_quantity;
	JSONArray json_product_recid;
	JSONArray json_product_category;
	JSONArray json_product_sub_category;

	ArrayList<NewOrderItem> rowItem_new_product;


	ProgressDialog prgDialog;
	private String product_module;
	ListView list;
	private String khostname,server_domain,protocol;
	private String kclientid,kuserid,statusresult,msg,previousorderesult;
	private String month_number,year_name,order_id,order_number,order_bill_image1,order_bill_image2,order_bill_image3;
	Dialog dialog1;
	//multiple images
	ProgressDialog mProgressDialog;
	HashMap<String,Bitmap> hashmap_bitmaps;
	Bitmap bitmap,first_bitmap,second_bitmap,third_bitmap;
	ImageView secondimage,thirdimage;

	/** AsyncTask - To convert Image URL to Bitmap Image.
	 * Converts each url to a bitmap, stores them in a hashmap keyed like the input and passes the bitmap list to onPostExecute.*/

	private class DownloadTask extends AsyncTask<HashMap<String, String>, Integer, List<Bitmap>> {

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
			mProgressDialog.setProgress(0);
		}

		@Override
		protected List<Bitmap> doInBackground(HashMap<String, String>... hash_map_list) {
			System.out.println("urls==="+hash_map_list);
			int total_size = hash_map_list.length; //This is not total size of bitmaps but is the numbers of ULR s converted to bitmap done by doInBackground()
			HttpURLConnection connection = null;
			HashMap<String, String> hash_map = hash_map_list[0];
			System.out.println("hash_map_list===="+hash_map+"count==="+total_size);
			List<Bitmap> bitmaps =  new ArrayList<Bitmap>();
			hashmap_bitmaps = new HashMap<String, Bitmap>();
			int count=0;
			Iterator<String> keys = hash_map.keySet().iterator();
			System.out.println("keykeykeykey=="+keys);
			while (keys.hasNext()) {
				String key = keys.next();

				System.out.println("keykeykeykey=="+key);

				String urlString = hash_map.get(key);
				System.out.println("urlString=="+urlString);

				try {

					connection = (HttpURLConnection) new URL(urlString).openConnection();
					connection.connect();

					InputStream  inputStream  = connection.getInputStream();
					BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
					Bitmap bmp = BitmapFactory.decodeStream(bufferedInputStream);

					bitmaps.add(bmp);
					hashmap_bitmaps.put(key, bmp);
					count++;
					publishProgress((int) (((float)count / total_size) * 100));

					// Escape early if cancel() is called
					if (isCancelled()) {
						break;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}finally{
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
			return bitmaps;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {

			mProgressDialog.setProgress(progress[0]);
		}

		@Override
		protected void onCancelled() {
			//Code if the image download has been cancelled.
			Toast.makeText(UserSalesOrderActivity.this,"Image download Cancelled.", Toast.LENGTH_LONG).show();
		}

		/** Main UI thread
		 * @param bitmap the bitmaps downloaded by doInBackground()
		 *
		 * Logs the downloaded bitmaps stored in hashmap_bitmaps.
		 * */

		@Override
		protected void onPostExecute(List<Bitmap> bitmap) {
			mProgressDialog.dismiss();
			System.out.println("bitmapbitmapbitmap=="+bitmap);
			System.out.println("hashmap_bitmaps=="+hashmap_bitmaps);
			Iterator<String> keys = hashmap_bitmaps.keySet().iterator();
			System.out.println("keykeykeykey=="+keys);
			while (keys.hasNext()) {
				String key = keys.next();

				System.out.println("keykeykeykey=="+key);

				Bitmap bitmap1 = hashmap_bitmaps.get(key);
				System.out.println("bitmap=="+bitmap1);
			}
		}

	}
	/**
	 * Image converter From URL to Bitmap.
	 * The first bill image is loaded here.
	 * */
	private class DownloadImage1 extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(UserSalesOrderActivity.this);
			// Set progressdialog title
			mProgressDialog.setTitle("Please wait....");
			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL1 = URL[0];
			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL1).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			//Close progressdialog
			try {
				System.out.print("result===" + result);
				if (result != null) {
					first_bitmap=result;
					ViewOrderBillAttach();
					mProgressDialog.dismiss();
				}
			}catch (Exception e){
				ViewOrderBillAttach();
				mProgressDialog.dismiss();
			}

		}
	}
	//The second bill image is loaded here
	private class DownloadImage2 extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			mProgressDialog = new ProgressDialog(UserSalesOrderActivity.this);
			// Set progressdialog title
			mProgressDialog.setTitle("Please wait....");
			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();

			super.onPreExecute();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL2 = URL[0];
			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL2).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			try {
				System.out.print("result===" + result);
				mProgressDialog.dismiss();
				if (result != null) {
					secondimage.setImageBitmap(result);
					second_bitmap=result;
					BitmapImage2();
				}
			}catch (Exception e){

			}

		}
	}

	//The third bill image is loaded here
	private class DownloadImage3 extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL3 = URL[0];
			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL3).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			try {
				System.out.print("result===" + result);
				if (result != null) {
					third_bitmap = result;
					thirdimage.setImageBitmap(result);
					BitmapImage3();
				}
			}catch (Exception e){

			}
		}
	}

	//loads the order report products
	public class CallWebserviceProductdeatiles extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}
		@Override
		protected Void doInBackground(Void... params) {
			try{
				String dealerurl;
				if(khostname.equals("203.0.113.10/retailer_tracking"))
				{dealerurl = "http://203.0.113.10/retailer_tracking/app_services/get_order_report.php";}
				else
				{dealerurl = protocol+"://www."+server_domain+"/myaccount/app_services/get_order_report.php";}
				Map<String, String> data = new HashMap<String, String>();
				data.put("clients_recid", kclientid);
				data.put("users_recid",kuserid);
				data.put("order_date", Dates);

				System.out.println("nameValuePairsnameValuePairs="+data);
				String makeServiceCall = APINetworkUtils.makePostRequest(dealerurl, data);
				previousorderesult = makeServiceCall.toString();
				System.out.println("previousorderesult"+previousorderesult);
				try {
					JSONObject jsonpreviousresult = new JSONObject(previousorderesult);
					statusresult=jsonpreviousresult.getString("status");

					if(statusresult.equals("SUCCESS")){
						json_product_name  = jsonpreviousresult.getJSONArray("product_name");
						json_product_code = jsonpreviousresult.getJSONArray("product_code");
						json_product_quantity = jsonpreviousresult.getJSONArray("product_quantity");
						json_product_recid = jsonpreviousresult.getJSONArray("product_recid");
						json_product_category  = jsonpreviousresult.getJSONArray("product_category");
						json_product_sub_category = jsonpreviousresult.getJSONArray("product_sub_category");
						System.out.println("json_product_name"+json_product_name);
					} }catch (JSONException e) {  prgDialog.dismiss();
					statusresult="server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			}catch(Exception e){
				prgDialog.dismiss();
				statusresult="server";
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if(statusresult.equals("timeout")){
				showtimeoutalert();
			}else if(statusresult.equals("server")){
				servererroralert();
			}
			else if(statusresult.equals("SUCCESS")){
				processproductdeatiles();
			}else{
				showAlert();
			}
		}
	}

	/* uploads the order bill attachments */
	private class Callwebservice extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}


		@Override
		protected Void doInBackground(Void... params) {
			try{
				String dealerurl;
				if(khostname.equals("203.0.113.10/retailer_tracking"))
				{dealerurl = "http://203.0.113.10/retailer_tracking/app_services/order_attach_document.php";}
				else
				{dealerurl = protocol+"://www."+server_domain+"/myaccount/app_services/order_attach_document.php";}
				Map<String, String> data = new HashMap<String, String>();
				data.put("client_recid",kclientid);
				data.put("user_recid", kuserid);
				data.put("order_id", order_number);
				data.put("order_bill_image1", order_bill_image1);
				data.put("order_bill_image2", order_bill_image2);
				data.put("order_bill_image3",order_bill_image3);

				System.out.println("nameValuePairsnameValuePairs="+data);
				String makeServiceCall = APINetworkUtils.makePostRequest(dealerurl, data);

				previousorderesult = makeServiceCall.toString();
				System.out.println("previousorderesult" + previousorderesult);
				try {
					JSONObject jsonpreviousresult = new JSONObject(
							previousorderesult);
					statusresult = jsonpreviousresult.getString("status");
					if ("success".equals(statusresult)) {

						msg = jsonpreviousresult.getString("message");
					} else {
						msg = jsonpreviousresult.getString("message");
					}
				} catch (JSONException e) {

					prgDialog.dismiss();
					statusresult = "server";

				}
			}catch(Exception e){
				prgDialog.dismiss();
				statusresult="server";
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if(statusresult.equals("timeout")){
				showtimeoutalert();
			}else if(statusresult.equals("server")){
				servererroralert();
			}
			else if(statusresult.equals("success")){
				Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
				dialog1.cancel();
				dialog1.dismiss();
				isInternetPresent = cd.isConnectingToInternet();
				if(isInternetPresent){
                    if(product_module !=null && product_module.equals("NEW")){
                          new CallFirebaseFunction().execute();
                    }else {
						new dealerprofile().execute();
					}


				}else{

					openAlert4(null);
				}

			}else{
				Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
				dialog1.cancel();
				dialog1.dismiss();
			}
		}
	}
	//firebasefunction
	public class CallOrderDetailsFunction extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}
		@Override
		protected Void doInBackground(String ...params) {

			try {
				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
						.setDatabaseUrl("https://sample-project.firebaseio.example/")
						.setProjectId("YOUR_FIREBASE_PROJECT_ID")
						.build();
				try
				{
					FirebaseApp.initializeApp(UserSalesOrderActivity.this, options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				}
				catch (Exception e)
				{
					//Handle exception
					Log.d("Firebase error", "App already exists");
				}
				FirebaseFunctions  mFunctions1 = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
				String date=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
				final Map<String, String> data1 = new HashMap<String, String>();
				data1.put("client_recid", kclientid);
				data1.put("user_recid", kuserid);
				data1.put("year", year_name);
				data1.put("month", month_number);
				data1.put("order_recid",order_id);
				data1.put("dealer_type",type);
				data1.put("action_type", "ORDER_DETAIL");
				System.out.println("dataORDER_DETAIL===="+data1);
				mFunctions1.getHttpsCallable("getAppMonthlyOrder").call(data1)
						.continueWith(
								new Continuation<HttpsCallableResult, String>() {
									@Override
									public String then(
											Task<HttpsCallableResult> task)
											throws Exception {
										// This continuation runs on either
										// success or failure
										if (task.isSuccessful())
										{
											System.out.println("totalAppUser66=======");
											System.out.println("Creation111======"+String.valueOf(task.getResult()));
										}
										else
										{
											System.out.println("notisSuccessful======");
											Exception e = task.getException();
											System.out.println("resultgetException2222======" + e);
										}
										String result = task.getResult().getData().toString();
										if(result != null){
											if(result.length() != 0){
												System.out.println("ViewUserresultorder======" + result);
												try {
													JSONObject jsonResponse = new JSONObject(result);
													System.out.println("orderjsonResponse======"+jsonResponse);
													statusresult = jsonResponse.getString("status");
													if ((statusresult != null) && statusresult.equals("success")) {
														JSONArray  jsonMainNode = jsonResponse.getJSONArray("dataArray");
														System.out.println("dataArray======"+jsonMainNode.length());
														rowItem_new_product = new ArrayList<NewOrderItem>();
														for (int i = 0; i < jsonMainNode.length(); i++) {
															JSONObject rec = jsonMainNode
																	.getJSONObject(i);
															String product_name = rec.getString("product_name");
															String product_code = rec.getString("product_code");
															String product_recid = rec.getString("product_recid");
															String price = rec.getString("price");
															String quantity = rec.getString("quantity");
															String variant_caption1 = rec.getString("variant_caption1");
															String	variant_caption1_value = rec.getString("variant_caption1_value");
															String variant_caption2 = rec.getString("variant_caption2");
															String variant_caption2_value = rec.getString("variant_caption2_value");
															String order_value = rec.getString("order_value");

															System.out.println("product_namepppp===="+product_name);
															rowItem_new_product.add(new NewOrderItem(product_name,product_code,product_recid,price,
																		quantity,variant_caption1,variant_caption1_value,
																		variant_caption2,variant_caption2_value,order_value));
														}
														ViewNewOrderProduct();

													} else {
														System.out.println("statusresult======" + statusresult);
														Toast.makeText(getApplicationContext(), "No Record Found",
																Toast.LENGTH_SHORT).show();
													}
													System.out.println("statusresult======"+statusresult);
													prgDialog.dismiss();
												} catch (Exception e) {
													System.out.println("CreateException======"+e);
													prgDialog.dismiss();
												}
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
		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}
}
