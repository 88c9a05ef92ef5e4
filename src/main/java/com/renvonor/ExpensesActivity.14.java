package com.renvonor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that loads one employee's visits for a selected date and lists them with travel time and
 * distance. It also receives radio-dialog choices through AlertPositiveListener.
 */
public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {

    JSONObject attendance_array;
    JSONArray dealer_type;
    String employee_id;
    String kclientid;
    String kdistributor;
    String khostname;
    String kretailor;
    String ksubretailor;
    ListView listview;
    private String message;
    private String notification_regid;
    ProgressDialog prgDialog;
    String protocol;
    private String rm_notification_regid;
    List<PreviousOrderitem> rowItems;
    ArrayList<ExpenseVisitItem> rowItems_visit_item;
    String select_date_yy;
    String server_domain;
    private String status;
    private String title;
	Typeface typeface,typeface_bold;

    /**
     * Posts client, employee and date to the day-activity service. On "success" it fills
     * rowItems_visit_item and attendance_array, and onPostExecute branches on the resulting
     * status.
     */
    private class CallWebserviceUserDayactivity extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
                try {
                    String url;
                    if(khostname.equals("203.0.113.10/retailer_tracking")) {
                        url = "http://203.0.113.10/retailer_tracking/app_services/user_day_activity.php";
                    }else{
                        url = protocol+"://www." + server_domain + "/myaccount/app_services/user_day_activity.php";
                    }
					Map<String, String> nameValuePairs = new HashMap<>();
                    nameValuePairs.put("clients_recid", kclientid);
                    nameValuePairs.put("employee_recid",employee_id);
                    nameValuePairs.put("attendance_date",select_date_yy);

                    System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

                    String result = APINetworkUtils.makePostRequest(url,nameValuePairs);
                    System.out.println("responseresponseresponse===" + result);
                    // A parse failure leaves status as it was before this call, so onPostExecute
                    // acts on that earlier value. On a first run that value is null, which falls
                    // to the "No Record Found" branch.
                    try {
                        JSONObject json = new JSONObject(result);
                        // getString throws when "status" is absent. Any value other than "success"
                        // leaves the visit list untouched.
                        status = json.getString("status");
                        System.out.println("statusresult==" + status);
						if(status.equals("success")) {
							// A new list replaces the old reference before the arrays are read. If
							// "attendance_array" or "visits" is missing, status is already
							// "success" and ShowVisitDetails runs with an empty list.
							rowItems_visit_item = new ArrayList<ExpenseVisitItem>();
							attendance_array = json.getJSONObject("attendance_array");
							JSONArray json_array_data = json.getJSONArray("visits");
							System.out.println("attendance_array=="+attendance_array);
							System.out.println("json_array_data===="+json_array_data);
							for (int i = 0; i < json_array_data.length(); i++) {
								JSONObject jsonrowData = json_array_data.getJSONObject(i);
								System.out.println("jojojojojojo====" + jsonrowData);
								// optString yields "" for absent keys, so no item field built here
								// is null. The adapter still treats "" and "NA" as missing.
								String dealer_type = jsonrowData.optString("dealer_type");
								String dealer_name = jsonrowData.optString("dealer_name");
								String dealer_code = jsonrowData.optString("dealer_code");
								String check_in_date = jsonrowData.optString("check_in_date");
								String check_in_time = jsonrowData.optString("check_in_time");
								String check_out_date = jsonrowData.optString("check_out_date");
								String check_out_time = jsonrowData.optString("check_out_time");
								String travel_distance = jsonrowData.optString("travel_distance");
								String checkin_address = jsonrowData.optString("checkin_address");
								String checkin_city_name = jsonrowData.optString("checkin_city_name");
								String time_spent = jsonrowData.optString("time_spent");
								ExpenseVisitItem item = new ExpenseVisitItem(dealer_type, dealer_name, dealer_code, check_in_date, check_in_time, check_out_date, check_out_time, travel_distance, checkin_address, checkin_city_name, time_spent);
								rowItems_visit_item.add(item);
							}
						}else{
							System.out.println("elseelse");
						}
                    } catch (JSONException e) {
						System.out.println("JSONException===="+e);
						prgDialog.dismiss();
                    }
                }catch (Exception e) {
                    status = "timeout";
                }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            // Constants are compared first so a null status cannot throw here.
            if ("timeout".equals(status)) {
                showtimeoutalert();
            }else if ("server".equals(status)) {
                servererroralert();
            }else if ("success".equals(status)) {
                prgDialog.dismiss();
                System.out.println("success===");
                ShowVisitDetails();
            }else{
                listview.setVisibility(View.GONE);
                Toast.makeText(ExpensesActivity.this, "No Record Found.", Toast.LENGTH_LONG).show();
            }
        }

    }

	/**
	 * Rows for ExpenseVisitItem entries in the expense_visit_item layout.
	 */
	public class CustomBaseAdapter extends BaseAdapter
	{
		Context context;
		List<ExpenseVisitItem> rowItems;
		boolean[] itemChecked;

		public CustomBaseAdapter(Context context, List<ExpenseVisitItem> rowItems)
		{
			this.context = context;
			this.rowItems = rowItems;
			itemChecked = itemChecked;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			ExpenseVisitItem item = (ExpenseVisitItem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Typefaces are applied only when a row is inflated. They stay on the view when it is
			// reused.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.expense_visit_item, null);
				holder = new ViewHolder();
				holder.txt_dealer_name = (TextView) convertView.findViewById(R.id.txt_dealer_name);
				holder.text_dealer_code = (TextView) convertView.findViewById(R.id.text_dealer_code);
				holder.text_checkin = (TextView) convertView.findViewById(R.id.text_checkin);
				holder.txt_km = (TextView) convertView.findViewById(R.id.txt_km);

				holder.txt_dealer_name.setTypeface(typeface_bold);
				holder.text_dealer_code.setTypeface(typeface);
				holder.text_checkin.setTypeface(typeface);
				holder.txt_km.setTypeface(typeface);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A missing name leaves the text unchanged, so a reused row keeps whatever it showed
			// last.
			if (item.getDealer_name() != null && item.getDealer_name().length() != 0 && !item.getDealer_name().equals("NA")) {
				holder.txt_dealer_name.setText(item.getDealer_name());
			}

			String dealer_type = item.getDealer_type();
			String empty = "";
			if (dealer_type != null && item.getDealer_type().length() != 0 && !item.getDealer_type().equals("NA")) {
				String type_label;
				// Only these three types get a label, and any other type gives "". Example:
				// "RETAILER" with kretailor "Retailer", code "R12" and city "City" shows
				// "Retailer, R12, City". An unknown type with the same code and city shows ", R12,
				// City".
				if (item.getDealer_type().equals("DISTRIBUTOR")) {
					type_label = kdistributor;
				}else if (item.getDealer_type().equals("RETAILER")) {
					type_label = kretailor;
				}else if (item.getDealer_type().equals("SUB-RETAILER")) {
					type_label = ksubretailor;
				}else{
					type_label = "";
				}
				String code_part = item.getDealer_code() != null && item.getDealer_code().length() != 0 && !item.getDealer_code().equals("NA") ? ", " + item.getDealer_code() : "";
				String city_part = item.getCheckin_city_name() != null && item.getCheckin_city_name().length() != 0 && !item.getCheckin_city_name().equals("NA") ? ", " + item.getCheckin_city_name() : "";
				holder.text_dealer_code.setText(type_label + code_part + city_part);
			}

			// Check-out time is shown only when a check-in time exists, joined by a run of dashes,
			// e.g. "10:05---------10:50".
			if (item.getCheck_in_time() != null && item.getCheck_in_time().length() != 0 && !item.getCheck_in_time().equals("NA")) {
				holder.text_checkin.setText(item.getCheck_in_time());
				if (item.getCheck_out_time() != null && item.getCheck_out_time().length() != 0 && !item.getCheck_out_time().equals("NA")) {
					holder.text_checkin.setText(item.getCheck_in_time() + "---------" + item.getCheck_out_time());
				}
			}else{
				holder.text_checkin.setText("");
			}

			// Time spent comes first, then distance, e.g. "45 min" and "3 km" give "45 min 3 km".
			// With no distance the text ends in a space. Distance alone is shown only when time
			// spent is missing.
			if (item.getTime_spent() != null && item.getTime_spent().length() != 0 && !item.getTime_spent().equals("NA")) {
				String distance = item.getTravel_distance() != null && item.getTravel_distance().length() != 0 && !item.getTravel_distance().equals("NA") ? item.getTravel_distance() : empty;
				holder.txt_km.setText(item.getTime_spent() + " " + distance);
			}else if (item.getTravel_distance() != null && item.getTravel_distance().length() != 0 && !item.getTravel_distance().equals("NA")) {
				holder.txt_km.setText(item.getTravel_distance());
			}else{
				holder.txt_km.setText("");
			}
			return convertView;
		}

		public int getCount() {
			return rowItems.size();
		}

		public Object getItem(int position) {
			return rowItems.get(position);
		}

		public long getItemId(int position) {
			// indexOf returns the first equal element, so this equals position unless an earlier
			// item compares equal.
			return rowItems.indexOf(getItem(position));
		}

		private class ViewHolder {
			TextView text_checkin;
			TextView text_dealer_code;
			TextView txt_dealer_name;
			TextView txt_km;
		}
	}

	/**
	 * Sends a leave-request push through the "sendNotificationFromApp" callable on the
	 * "daytrackfcs" Firebase app, addressed to notification_regid. The call is asynchronous, so
	 * doInBackground and onPostExecute finish before the result arrives.
	 */
	private class CallSendNotiForTeamLeader extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Void doInBackground(String... urls) {
			try {
				// getInstance throws if no app with this name was initialized. The outer catch
				// then drops the send without any message.
				FirebaseApp otherApp = FirebaseApp.getInstance("daytrackfcs");

                new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
				FirebaseFunctions functions = FirebaseFunctions.getInstance(otherApp);
                Map<String, Object> data = new HashMap<>();
				data.put("notification_category", "REQUEST_LEAVE");
				data.put("message_body", message);
				data.put("imageurl", "");
				data.put("fid", "");
				data.put("title", title);
				data.put("device_token", notification_regid);
				System.out.println("data===="+data);

				functions.getHttpsCallable("sendNotificationFromApp").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
					@Override
					public String then(Task<HttpsCallableResult> task) {
						if (task.isSuccessful()) {
							System.out.println("userlisttotalAppUser222=======");
						} else {
							System.out.println("userlistnotisSuccessful======");
							System.out.println("userlistresultgetException2222======"+task.getException());
						}

						// On a failed task getResult throws, so the parsing below runs only after
						// a successful call. The throw fails the continuation task, and nothing
						// here reads that task.
						String result = task.getResult().getData().toString();
						System.out.println("userlistresultresult======="+result);

						if (result !=null && result.length() != 0) {
							try {
								System.out.println("JSONObject=======");
								JSONObject jsonResponse = new JSONObject(result);
								System.out.println("jsonResponse======"+jsonResponse);
								// A missing "status" key throws and is caught below. A non-success
								// value is only logged.
								String osttxsucc = jsonResponse.getString("status");
								if(osttxsucc == null || !osttxsucc.equals("success")) {
									System.out.println("Status_Faild=======");
								}
							} catch (Exception exception) {
								System.out.println("Exception33======="+exception);
							}
						}
						return result;
					}
				});
			} catch (Exception e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}


	/**
	 * Same payload and callable as the team-leader send, but addressed to rm_notification_regid.
	 */
	private class CallSendNotiForReporting extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Void doInBackground(String... urls) {
			try {
					FirebaseApp otherApp = FirebaseApp.getInstance("daytrackfcs");

					new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
					FirebaseFunctions functions = FirebaseFunctions.getInstance(otherApp);
					Map<String, Object> data = new HashMap<>();
					data.put("notification_category", "REQUEST_LEAVE");
					data.put("message_body", message);
					data.put("imageurl", "");
					data.put("fid", "");
					data.put("title", title);
					data.put("device_token", rm_notification_regid);
					System.out.println("rmdata===="+data);

					functions.getHttpsCallable("sendNotificationFromApp").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
						@Override
						public String then(Task<HttpsCallableResult> task) {
							if (task.isSuccessful()) {
								System.out.println("userlisttotalAppUser222=======");
							} else {
								System.out.println("userlistnotisSuccessful======");
								System.out.println("userlistresultgetException2222======"+task.getException());
							}

							String result = task.getResult().getData().toString();
							System.out.println("userlistresultresult======="+result);
							if (result !=null && result.length() != 0) {
								try {
									System.out.println("JSONObject=======");
									JSONObject jsonResponse = new JSONObject(result);
									System.out.println("jsonResponse======"+jsonResponse);
									String osttxsucc = jsonResponse.getString("status");
									if(osttxsucc == null || !osttxsucc.equals("success")) {
										System.out.println("Status_Faild=======");
									}
								} catch (Exception exception) {
									System.out.println("Exception33======="+exception);
								}
							}
							return result;
						}
					});

			}catch (Exception e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}
	

	/**
	 * Rows for ReportingManagerItem expenses in the admin_expense_approve_item layout. This is a
	 * read-only view: the checkbox, edit text and approval fields are hidden at inflate time.
	 */
	public class CustomBaseAdapter_duplicate extends BaseAdapter
	{
		Context context;
		List<ReportingManagerItem> gridItems;
		TextView txtname;
		TextView txtcode;
		TextView txtmobile;TextView txtemail;

		public CustomBaseAdapter_duplicate(Context context, List<ReportingManagerItem> gridItems)
		{
			this.context = context;
			this.gridItems = gridItems;
		}
		
		public int getCount() {
			return gridItems.size();
		}

		public Object getItem(int position) {
			return gridItems.get(position);
		}

		public long getItemId(int position) {
			return gridItems.indexOf(getItem(position));
		}

		private class ViewHolder {
			ImageView image_view;
			TextView text_date;
			TextView text_att_type;
			TextView text_city;
			TextView text_submit_date;
			TextView text_remarks;
			TextView text_ex_type;
			TextView text_expense_head;
			TextView text_expense_title;
			TextView text_expense_a;
			TextView text_approve_by;
			TextView text_approve_remarks;
			ImageView image_amount_verify;
			TextView text_rm_ex_type;
			TextView text_rm_approve_by;
			TextView text_rm_approve_remarks;
			CheckBox checkBox;
			ImageView img_info;
			EditText edit_text;

		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final ReportingManagerItem gridItem = (ReportingManagerItem)getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.admin_expense_approve_item, null);
				holder = new ViewHolder();
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
				holder.image_view = (ImageView) convertView.findViewById(R.id.image);

				holder.text_expense_head = (TextView) convertView.findViewById(R.id.text_expense_head);
				holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
				holder.text_att_type = (TextView) convertView.findViewById(R.id.text_att_type);
				// Of the fields hidden here, only the submit date is shown again per row. The rest
				// stay hidden for the life of the view.
				holder.text_att_type.setVisibility(View.GONE);
				holder.text_city = (TextView) convertView.findViewById(R.id.text_city);
				holder.text_city.setVisibility(View.GONE);
				holder.text_submit_date = (TextView) convertView.findViewById(R.id.text_submit_date);
				holder.text_submit_date.setVisibility(View.GONE);
				holder.text_remarks = (TextView) convertView.findViewById(R.id.text_remarks);
				holder.text_ex_type = (TextView) convertView.findViewById(R.id.text_ex_type);
				holder.text_expense_a = (TextView) convertView.findViewById(R.id.text_expense_a);
				holder.text_approve_by = (TextView) convertView.findViewById(R.id.text_approve_by);
				holder.text_approve_by.setVisibility(View.GONE);
				holder.text_approve_remarks = (TextView) convertView.findViewById(R.id.text_approve_remarks);
				holder.text_approve_remarks.setVisibility(View.GONE);
				holder.text_expense_title = (TextView) convertView.findViewById(R.id.text_expense_title);
				holder.edit_text = (EditText) convertView.findViewById(R.id.edit_text);
				holder.edit_text.setVisibility(View.GONE);
				holder.text_rm_ex_type = (TextView) convertView.findViewById(R.id.text_rm_ex_type);
				holder.text_rm_ex_type.setVisibility(View.GONE);
				holder.text_rm_approve_by = (TextView) convertView.findViewById(R.id.text_rm_approve_by);
				holder.text_rm_approve_by.setVisibility(View.GONE);
				holder.text_rm_approve_remarks = (TextView) convertView.findViewById(R.id.text_rm_approve_remarks);
				holder.text_rm_approve_remarks.setVisibility(View.GONE);
				holder.img_info = (ImageView) convertView.findViewById(R.id.img_info);

				holder.text_rm_ex_type.setTypeface(typeface);
				holder.text_rm_approve_by.setTypeface(typeface);
				holder.text_rm_approve_remarks.setTypeface(typeface);
				holder.text_expense_head.setTypeface(typeface_bold);
				holder.text_expense_a.setTypeface(typeface_bold);
				holder.text_date.setTypeface(typeface);
				holder.text_att_type.setTypeface(typeface);
				holder.text_remarks.setTypeface(typeface);
				holder.text_ex_type.setTypeface(typeface);
				holder.text_city.setTypeface(typeface);
				holder.text_submit_date.setTypeface(typeface);
				holder.text_expense_title.setTypeface(typeface);
				holder.edit_text.setVisibility(View.GONE);
				holder.checkBox.setVisibility(View.GONE);
				convertView.setTag(holder);

			}else {
				holder = (ViewHolder) convertView.getTag();
			}

			System.out.println("App_user_name="+gridItem.getExpense_date());
			System.out.println("App_user_name="+gridItem.getExpense_date());
			// Expense date, category name, amount, remarks and status must be non-null, because
			// equals is called on them directly. A null value throws NullPointerException.
			if (!gridItem.getExpense_date().equals("NA")) {
				holder.text_date.setText(gridItem.getExpense_date());
			}

			// Visibility is set in both branches, so a reused row never carries over the previous
			// row's claim date.
			if (gridItem.getExpense_submit_date() != null && gridItem.getExpense_submit_date().length() != 0 && !gridItem.getExpense_submit_date().equals("NA")) {
				holder.text_submit_date.setVisibility(View.VISIBLE);
				holder.text_submit_date.setText("Claim Date: " + gridItem.getExpense_submit_date());
			}else{
				holder.text_submit_date.setVisibility(View.GONE);
			}

			if (!gridItem.getExpense_category_name().equals("NA")) {
				holder.text_expense_head.setText("Expense For " + gridItem.getExpense_category_name());
			}

			if (gridItem.getExpense_title() != null && gridItem.getExpense_title().length() != 0) {
				holder.text_expense_title.setText("" + gridItem.getExpense_title());
				holder.text_expense_title.setVisibility(View.VISIBLE);
			}else{
				holder.text_expense_title.setVisibility(View.GONE);
			}

			if (!gridItem.getAmount().equals("NA")) {
				// The currency symbol is joined with a space, e.g. "$" and "120" give "$ 120".
				holder.text_expense_a.setText(gridItem.getCurrency_symbol() + " " + gridItem.getAmount());
			}

			if (!gridItem.getRemarks().equals("NA")) {
				holder.text_remarks.setText(gridItem.getRemarks());
			}

			if (!gridItem.getExpense_status().equals("NA")) {
				// Status codes: "0" pending, "1" approved, "2" on hold, "3" rejected. Any other
				// code leaves the previous text and colour on a reused row.
				if (gridItem.getExpense_status().equals("0")) {
					holder.text_ex_type.setText("Approval Pending");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9900"));
				}else if (gridItem.getExpense_status().equals("1")) {
					holder.text_ex_type.setText("Approved By Admin ");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#4CAF50"));
				}else if (gridItem.getExpense_status().equals("2")) {
					holder.text_ex_type.setText("On hold");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#FF9800"));
					holder.edit_text.setVisibility(View.GONE);
				}else if (gridItem.getExpense_status().equals("3")) {
					holder.text_ex_type.setText("Rejected By Admin");
					holder.text_ex_type.setBackgroundColor(Color.parseColor("#F44336"));
				}
			}

			if (gridItem.getExpense_image() != null && gridItem.getExpense_image().length() != 0 && !gridItem.getExpense_image().equals("NA")) {
				holder.image_view.setVisibility(View.VISIBLE);
				// The listener is rebound on every call so it captures this row's item, not the
				// one the recycled view last held.
				holder.image_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Several paths may be joined by "!@!", and only the first is opened. For
						// example, "a.jpg!@!b.jpg" opens "a.jpg". The separator has no regex
						// metacharacters, so split matches it literally.
						String image_array[] = gridItem.getExpense_image().split("!@!");
						String imag_1 = image_array[0];

						Intent intent = new Intent(ExpensesActivity.this, ViewExpanseImage.class);
						intent.putExtra("image_path", imag_1);
						startActivity(intent);
					}
				});
			}else{
				holder.image_view.setVisibility(View.GONE);
			}


			// Setting any click listener makes the row clickable. The row then takes the tap, so
			// the ListView's item click listener does not fire for it.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			return convertView;
		}
	}

}
