package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSalesOrderActivity extends Activity {
	JSONArray ordernumbers, orderdates, ordertimes, order_recid,order_status,order_amount,orders_update_date,orders_update_time,order_array_image1,order_array_image2,order_array_image3;
	private String msg,statusresult, previousorderesult, protocol, server_domain, kclientid, kuserid, month_name, year_name,Dates,khostname,type,month_number,currency_symbol;
	ProgressDialog prgDialog;
	TextView text_total_order;
	Typeface typeface;
	JSONArray ordered__array_products,json_product_code,json_product_name,json_product_quantity;
	RelativeLayout rel_product_details,rel_order_details;
	LinearLayout liner_product_information;
	ListView list;
	ListView listview_product_details;
	JSONArray dealer_name;
	List<PreviousOrderitem> rowItem;
	List<PreviousOrderitem> rowItems;

	/**
	 * Builds the product rows for one order and swaps the order panel for the product panel.
	 * json_product_name sets the row count, so json_product_code and json_product_quantity must be
	 * at least as long. On any failure the panels stay as they were.
	 */
	public void processproductdeatiles() {
		      
		try{
			rowItem = new ArrayList<PreviousOrderitem>();
			for (int k = 0; k < json_product_name.length(); k++){
				System.out.println("json_product_name==="+json_product_name.getString(k));
				// The two empty strings fill the constructor's middle fields, which this list does
				// not show.
				PreviousOrderitem item = new PreviousOrderitem(json_product_name.getString(k),json_product_code.getString(k), "","",json_product_quantity.getString(k));
				rowItem.add(item);
			}
			listview_product_details.setVisibility(View.VISIBLE);
			CustomBase_product adapter = new CustomBase_product(this, rowItem);
			listview_product_details.setAdapter(adapter);
			rel_product_details.setVisibility(View.VISIBLE);
			rel_order_details.setVisibility(View.GONE);
			liner_product_information.setVisibility(View.GONE);
			  
	}catch(Exception e){
		System.out.println("Exception==");
		
	}
}

	/**
	 * Loads the month's orders for one user and dealer type from the PHP service. Results go into
	 * the shared JSONArray fields that processfinish reads.
	 */
	private class dealerprofile extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}

		protected Void doInBackground(Void... arg0) {

			try {
				String hurl = "";
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					hurl = "http://" + khostname + "/app_services/view_users_visits_details.php";
				} else {
					hurl = protocol + "://www." + server_domain	+ "/myaccount/app_services/view_users_visits_details.php";
				}
				Map<String, String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("users_recid", kuserid);
				nameValuePairs.put("dealer_type",type );
				// The order listing is not tied to one visit, so the visit id is sent as "NA".
				nameValuePairs.put("visit_recid", "NA");
				nameValuePairs.put("month_name", month_name);
				nameValuePairs.put("action_date",Dates);
				nameValuePairs.put("action", "order");
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				String result = APINetworkUtils.makePostRequest(hurl,nameValuePairs);
				// A null response throws here and lands in the outer catch, so it is reported as a
				// "server" error.
				previousorderesult = result.toString();
				System.out.println("previousorderesult" + previousorderesult);

				try {
					JSONObject json_data = new JSONObject(previousorderesult);
					statusresult = json_data.getString("status");

					// On a non-success status the server's "msg" is kept for the toast in
					// onPostExecute; a missing "msg" key throws and is treated as a "server"
					// error.
					if ("success".equals(statusresult)) {

						ordernumbers = json_data.getJSONArray("order_number");
						orderdates = json_data.getJSONArray("order_date");
						ordertimes = json_data.getJSONArray("order_time");
						order_recid = json_data.getJSONArray("orders_recid");
						dealer_name = json_data.getJSONArray("dealer_name");
						order_status = json_data.getJSONArray("order_status");
						order_amount = json_data.getJSONArray("order_amount");
						orders_update_date = json_data.getJSONArray("orders_update_date");
						orders_update_time = json_data.getJSONArray("orders_update_time");
						order_array_image1 = json_data.getJSONArray("order_bill_image1");
						order_array_image2 = json_data.getJSONArray("order_bill_image2");
						order_array_image3 = json_data.getJSONArray("order_bill_image3");
						ordered__array_products = json_data.getJSONArray("ordered_product");
					} else {
						msg = json_data.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
				}

			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}

			return null;
		}

		/**
		 * Branches on statusresult: "timeout" and "server" show alerts, "success" fills the list,
		 * and any other status shows the server message with the total cleared.
		 */
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();

			} else if (statusresult.equals("server")) {
				servererroralert();

			} else if (statusresult.equals("success")) {
                list.setVisibility(View.VISIBLE);
				processfinish();
			} else {
				text_total_order.setText("-");
				list.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

		/**
		 * Converts a 24-hour "HH:mm:ss" time to 12-hour form, e.g. "14:05:00" becomes "02:05 PM"
		 * (the AM/PM marker follows the default locale). Returns "" when the input cannot be
		 * parsed.
		 */
		public String GetTimeWithAMPMFromTime(String Time) {

			final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			String TimeWithAMPM = "";
			Date sttime1 = null;
			try {
				sttime1 = sdf.parse(Time);
				SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
				TimeWithAMPM = displayFormat.format(sttime1);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return TimeWithAMPM;
		}

	/**
	 * Loads the same order arrays through the "getAppMonthlyOrder" callable instead of the PHP
	 * service; year and month_number replace month_name.
	 */
	public class CallFirebaseFunction extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try {
				FirebaseOptions options = new FirebaseOptions.Builder().setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_APPLICATION_ID")
						.setDatabaseUrl("https://project-db.example/").setProjectId("YOUR_PROJECT_ID").build();
				try {
					// A named app can be registered only once per process, so a repeat run throws
					// here; the catch lets later runs reuse the instance registered under
					// "daytrackfcs".
					FirebaseApp.initializeApp(UserSalesOrderActivity.this, options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				} catch (Exception e) {
					Log.d("Firebase error", "App already exists");
				}

				// Looked up by the same name used in initializeApp above; the two strings must
				// stay identical.
				FirebaseFunctions firebaseFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
				SimpleDateFormat simpleformatter = new SimpleDateFormat(
						"yyyy-MM-dd");
				Date now = new Date();
				String today = simpleformatter.format(now);
				Map<String, String> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("user_recid", kuserid);
				data.put("year", year_name);
				data.put("month", month_number);
				data.put("action_date", Dates);
				data.put("dealer_type", type);
				data.put("action_type", "SHORT_ORDER_DETAIL");
				System.out.println("data====" + data);
				// This call only starts the request and returns; then() runs later on the main
				// thread, after onPostExecute, so the dialog is dismissed and the list updated
				// inside then(), not in onPostExecute.
				firebaseFunctions.getHttpsCallable("getAppMonthlyOrder").call(data).continueWith(
						new Continuation<HttpsCallableResult, String>() {

							@Override
							public String then(
									Task<HttpsCallableResult> task)
									throws Exception {
								if (task.isSuccessful()) {
									System.out.println("totalAppUser66=======");
									System.out.println("Creation111======"
											+ String.valueOf(task
											.getResult()));
								} else {
									System.out.println("notisSuccessful======");
									Exception e = task.getException();
									System.out.println("resultgetException2222======"
											+ e);
								}
								String result = (String) task.getResult()
										.getData().toString();

								if (result != null && result.length() != 0) {
									System.out.println("ViewUserresultorder======"
											+ result);

									try {
										JSONObject json_data = new JSONObject(
												result);
										System.out.println("orderjsonResponse======"
												+ json_data);
										statusresult = json_data
												.getString("status");
										// Any status other than "success", including a missing
										// one, clears the total and hides the list with a fixed
										// "No Record Found" toast instead of a server message.
										if (statusresult != null
												&& statusresult.equals("success")) {

											ordernumbers = json_data
													.getJSONArray("order_number");
											System.out.println("ordernumbers======"
													+ ordernumbers);
											orderdates = json_data
													.getJSONArray("order_date");
											ordertimes = json_data
													.getJSONArray("order_time");
											order_recid = json_data
													.getJSONArray("orders_recid");
											dealer_name = json_data
													.getJSONArray("dealer_name");
											order_status = json_data
													.getJSONArray("order_status");
											order_amount = json_data
													.getJSONArray("order_amount");
											orders_update_date = json_data
													.getJSONArray("orders_update_date");
											orders_update_time = json_data
													.getJSONArray("orders_update_time");
											order_array_image1 = json_data
													.getJSONArray("order_bill_image1");
											order_array_image2 = json_data
													.getJSONArray("order_bill_image2");
											order_array_image3 = json_data
													.getJSONArray("order_bill_image3");
											order_array_image3 = json_data
													.getJSONArray("order_bill_image3");
											// This path reads "ordered_products", while the REST
											// path reads "ordered_product"; each key matches its
											// own backend.
											ordered__array_products = json_data
													.getJSONArray("ordered_products");
											list.setVisibility(View.VISIBLE);
                                            processfinish();
										} else {
											System.out.println("statusresult======"+ statusresult);
										    text_total_order.setText("-");
										    list.setVisibility(View.GONE);
										    Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
										}
										System.out.println("statusresult======"	+ statusresult);
										// Both the success and no-record branches fall through to
										// this dismissal; parse errors dismiss in the catch below.
										prgDialog.dismiss();
									} catch (Exception e) {
										System.out.println("CreateException======"+ e);
										prgDialog.dismiss();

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
	/**
	 * Adapter for order product rows. "NA" in name, code or quantity is shown as "NOT AVAILABLE";
	 * these three getters must not return null, since equals is called on them directly.
	 */
	public class CustomBaseNewOrderProduct extends BaseAdapter {

		Context context;
		List<NewOrderItem> rowItems;

		public CustomBaseNewOrderProduct(Context context, List<NewOrderItem> items) {
			this.context = context;
			this.rowItems = items;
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
			// Returns the index of the first item equal to this one, so equal items report the
			// same id.
			return rowItems.indexOf(getItem(position));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			final NewOrderItem rowItem = (NewOrderItem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// View lookups, typefaces and the always-hidden views are set only when a row is first
			// inflated; recycled rows reuse the holder and only get their per-item text and
			// visibility below.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.order_items, null);
				holder = new ViewHolder();
				holder.txtproductcode = (TextView) convertView.findViewById(R.id.textView2);
				holder.txtproductname = (TextView) convertView.findViewById(R.id.productnameeeee);
				holder.textViewprice = (TextView) convertView.findViewById(R.id.textViewprice);
				holder.productproperties = (TextView) convertView.findViewById(R.id.productpropertiesid);
				holder.textViewremarks = (TextView) convertView.findViewById(R.id.textViewremarks);
				holder.textViewqty = (TextView) convertView.findViewById(R.id.textViewqty);
				holder.textView1 = (TextView) convertView.findViewById(R.id.textView1);
				holder.productnameee = (TextView) convertView.findViewById(R.id.productnameee);
				holder.textView5 = (TextView) convertView.findViewById(R.id.textView5);
				holder.productproperties_txt = (TextView) convertView.findViewById(R.id.productproperties);
				holder.textView10 = (TextView) convertView.findViewById(R.id.textView10);
				holder.textView3 = (TextView) convertView.findViewById(R.id.textView3);
				holder.relative6 = (RelativeLayout) convertView.findViewById(R.id.relative6);
				holder.relative7 = (RelativeLayout) convertView.findViewById(R.id.relative7);
				holder.relative8 = (RelativeLayout) convertView.findViewById(R.id.relative8);
				holder.text_variant_caption1 = (TextView)convertView.findViewById(R.id.text_variant_caption1);
				holder.text_variant_caption2 = (TextView)convertView.findViewById(R.id.text_variant_caption2);
				holder.text_variant_caption1_value = (TextView)convertView.findViewById(R.id.text_variant_caption1_value);
				holder.text_variant_caption2_value = (TextView)convertView.findViewById(R.id.text_variant_caption2_value);
				holder.relative6.setVisibility(View.GONE);
				holder.textView10.setVisibility(View.GONE);
				holder.textViewremarks.setVisibility(View.GONE);
				holder.text_variant_caption1_value.setTypeface(typeface);
				holder.text_variant_caption2_value.setTypeface(typeface);
				holder.text_variant_caption1.setTypeface(typeface);
				holder.text_variant_caption2.setTypeface(typeface);
				holder.textView1.setTypeface(typeface);
				holder.productnameee.setTypeface(typeface);
				holder.textView5.setTypeface(typeface);
				holder.productproperties_txt.setTypeface(typeface);
				holder.textView10.setTypeface(typeface);
				holder.textView3.setTypeface(typeface);
				holder.txtproductcode.setTypeface(typeface);
				holder.txtproductname.setTypeface(typeface);
				holder.textViewprice.setTypeface(typeface);
				holder.productproperties.setTypeface(typeface);
				holder.textViewremarks.setTypeface(typeface);
				holder.textViewqty.setTypeface(typeface);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			System.out.println("txtproductname" + rowItem.getProduct_name());
			if (rowItem.getProduct_name().equals("NA")) {
				holder.txtproductname.setText("NOT AVAILABLE");
			} else {
				holder.txtproductname.setText((rowItem.getProduct_name()));
			}

			if (rowItem.getProduct_code().equals("NA")) {
				holder.txtproductcode.setText("NOT AVAILABLE");
			} else {
				holder.txtproductcode.setText((rowItem.getProduct_code()));
			}

			// The price and its label are hidden together when the price is null, empty or "NA".
			if (rowItem.getPrice() != null
					&& rowItem.getPrice().length() != 0
					&& !rowItem.getPrice().equals("NA")) {
				holder.textViewprice.setText(currency_symbol + " "
						+ rowItem.getPrice());
				holder.textViewprice.setVisibility(View.VISIBLE);
				holder.textView5.setVisibility(View.VISIBLE);
			}else {
				holder.textView5.setVisibility(View.GONE);
				holder.textViewprice.setVisibility(View.GONE);
			}

			if (rowItem.getQuantity().equals("NA")) {
				holder.textViewqty.setText("NOT AVAILABLE");
			} else {
				holder.textViewqty.setText((rowItem.getQuantity()));
			}

			// The caption row shows only for a real caption; its value is checked only inside that
			// branch, so a value without a caption is never shown.
			if (rowItem.getVariant_caption1() != null
					&& rowItem.getVariant_caption1().length() != 0
					&& !rowItem.getVariant_caption1().equals("NA")) {
				holder.relative7.setVisibility(View.VISIBLE);
				holder.text_variant_caption1.setText(rowItem.getVariant_caption1());
				holder.text_variant_caption1.setVisibility(View.VISIBLE);


				if (rowItem.getVariant_caption1_value() != null
						&& rowItem.getVariant_caption1_value().length() != 0
						&& !rowItem.getVariant_caption1_value().equals("NA")) {
					holder.text_variant_caption1_value.setText(rowItem.getVariant_caption1_value());
					holder.text_variant_caption1_value.setVisibility(View.VISIBLE);
				} else {
					holder.text_variant_caption1_value.setVisibility(View.GONE);
				}
			}else {
				holder.relative7.setVisibility(View.GONE);
				holder.text_variant_caption1.setVisibility(View.GONE);
			}

			if (rowItem.getVariant_caption2() != null
					&& rowItem.getVariant_caption2().length() != 0
					&& !rowItem.getVariant_caption2().equals("NA")) {
				holder.relative8.setVisibility(View.VISIBLE);
				holder.text_variant_caption2.setText(rowItem.getVariant_caption2());
				holder.text_variant_caption2.setVisibility(View.VISIBLE);

				if (rowItem.getVariant_caption2_value() != null
						&& rowItem.getVariant_caption2_value().length() != 0
						&& !rowItem.getVariant_caption2_value().equals("NA")) {
					holder.text_variant_caption2_value.setText(rowItem.getVariant_caption2_value());
					holder.text_variant_caption2_value.setVisibility(View.VISIBLE);
				} else {
					holder.text_variant_caption2_value.setVisibility(View.GONE);
				}
			}else {
				holder.relative8.setVisibility(View.GONE);
				holder.text_variant_caption2.setVisibility(View.GONE);
			}

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}

			});
			return convertView;
		}

		/**
		 * Caches a row's child views so recycled rows skip findViewById.
		 */
		private class ViewHolder {
			TextView txtproductcode, txtproductname, textViewprice, textViewremarks, textViewqty,
					productproperties, textView1, productnameee,
					productproperties_txt, textView5, textView10, textView3,text_variant_caption1,text_variant_caption2,text_variant_caption1_value,
					text_variant_caption2_value;
			RelativeLayout relative6,relative7,relative8;
		}
	}

}
