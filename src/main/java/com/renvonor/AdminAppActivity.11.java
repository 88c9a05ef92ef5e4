package com.renvonor;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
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
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for admins listing a team's app users, with paging sync of logged-in members into SQLite,
 * push notifications to a user's device and user activation. All server calls go through callable
 * functions on the secondary Firebase app held in secondApp.
 */
public class AdminAppActivity extends AppCompatActivity {
	
	private String branch_name, region_name, attendance_selfi;
	ProgressDialog prgDialog, pd_Dialog;
	private String select_team_recid, is_admin, kclientid, employee_recid, emp_status, team_recid, report_date;
	private String function_call_datetime, notification_regid, noti_message, noti_title;
	private String login_more_data;
	ArrayList<AdminUserItem> rowItems;
	SessionManager session;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	Typeface typeface, typeface_bold;
	FirebaseApp secondApp;
	private String login_sync_time;
	/**
	 * Paging cursor sent as "start" and replaced by each response's "record_last_index". It starts
	 * at "0", so the first request asks for the first page.
	 */
	String login_total_record = "0";
	int progress_count =0;


	@SuppressWarnings("deprecation")
	public class CustomBaseAdapterUserLogin extends BaseAdapter {

		List<AdminUserItem> rowItems;
		private ArrayList<AdminUserItem> arraylist;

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
			// indexOf uses equals, so for equal items this returns the first matching index, not
			// necessarily position.
			return rowItems.indexOf(getItem(position));
			
		}

		/**
		 * Rebuilds rowItems from the full list in arraylist. The two must be different list
		 * objects, or clear() would also empty the source.
		 */
		public void filter(String charText) {
			try {
			charText = charText.toLowerCase(Locale.getDefault());
			System.out.println("charText=="+charText);
			rowItems.clear();
			// Empty search text restores every item.
			if (charText.length() == 0) {
				rowItems.addAll(arraylist);
			} else {
				for (AdminUserItem item : arraylist) {

					// Matches name, then mobile, then employee id, case-insensitively in the
					// default locale. The else-if chain adds an item at most once even if several
					// fields match.
					if (item.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
						rowItems.add(item);
					} else if (item.getEmployee_mobile().toLowerCase(Locale.getDefault()).contains(charText)) {
						rowItems.add(item);
					} else if (item.getEmployee_id().toLowerCase(Locale.getDefault()).contains(charText)) {
						rowItems.add(item);
					}
				}
			}
			System.out.println("rowItemsSize===="+rowItems.size());
			notifyDataSetChanged();
		} catch (Exception e) {
		}
		}
		/* private view holder class */
		private class ViewHolder {
			ImageView img_emp, img_batterry, img_info, img_retrive_details, img_location, img_send, img_traveling_mode, img_att_type, img_att_location, img_whatsup;
			TextView text_emp_name, text_emp_mobile, text_emp_attendance, text_emp_attendance_time, text_working_type, text_battery_percentage;
			TextView text_emp_location, text_emp_location_time, text_emp_dayover, text_emp_dayover_time, text_visit_count, text_region_branch;
			TextView text_payment_value, text_order_value, text_form_count;
			RelativeLayout rel_visit_view, rel_payment_vew, rel_order_view, rel_form_view, rel_emp_dayover, rel_msg;
			EditText edt_message;

		}
	}


	// ********** Admin App logged-in members list, loaded page by page *************/
	@SuppressWarnings("rawtypes")
	private class CallAdminLoginMemberDetails extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			// Taken once per page, so every row saved from one page carries the same sync time.
			// The pattern uses a 12-hour clock with an AM/PM marker in the default locale.
			login_sync_time = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
		}

		@Override
		protected Void doInBackground(String... params) {
			// doInBackground only starts the call and returns at once, so onPostExecute runs
			// before the response arrives. All result handling lives in the continuation, which
			// the Tasks API runs on the main thread by default. That is why the dialog and Toast
			// calls inside it work.
			try { 
				FirebaseFunctions mFunctions2 = FirebaseFunctions.getInstance(secondApp);
				System.out.print("mFunctionslogin_start==="+login_total_record);
				Map<String, Object> data2 = new HashMap();
				data2.put("client_recid", kclientid);
				data2.put("report_date", report_date);
				data2.put("start", login_total_record);
				data2.put("team_recid", team_recid);

				// Replaced on every page, so rowItems only holds the employees of the latest
				// response. The database is what collects all pages.
				rowItems = new ArrayList<>();

				mFunctions2
						.getHttpsCallable("adminLoginMemberDetails")
						.call(data2)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, so if
								// the
								// task has failed then result will throw an Exception which
								// will be
								// propagated down.
								String result = null;
								if (task.isSuccessful()) {
									System.out.println("totalAppUser222=======");
									result = String.valueOf(task.getResult());
									System.out.println("Creation111======" + result);
								} else {
									System.out.println("notisSuccessful======");
									Exception e = task.getException();
									System.out.println("resultgetException2222======" + e);
								}
								result = task.getResult().getData()
										.toString();
								System.out.println("resultresult22=======" + result);

								if (result == null) {

								} else if (result.length() == 0) {

								} else {
									try {
										System.out.println("JSONObject=======");
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										if (status != null && status.equals("success")) {
											login_more_data = jsonResponse.getString("more_data");
											// Advances the cursor before the next page is
											// requested. The recursive execute below reads this
											// field as its "start".
											login_total_record = jsonResponse.getString("record_last_index");
											System.out.println("more_data======" + login_more_data + "record_last_index==" + login_total_record);
											JSONArray response = jsonResponse.getJSONArray("employee_details");
											System.out.println("jsonArray======" + response);
											// An empty "employee_details" array skips the loop and
											// the list refresh, but the more_data check below
											// still runs.
											if(response.length()>0){
												for (int i = 0; i < response.length(); i++) {

													String jsonArrayResult = response.getString(i);
													System.out.println("json_array_reult======" + response);
													JSONObject jsonObjectClocking = new JSONObject(jsonArrayResult);
													System.out.println("jsonjson======" + jsonObjectClocking);
													// getString throws if any of these keys is missing.
													// The outer catch then dismisses the dialog, and
													// rows saved earlier in the loop stay in the
													// database.
													String users_recid = jsonObjectClocking.getString("users_recid");
													System.out.println("users_recid======" + users_recid);
													String attendanceresult = jsonObjectClocking.getString("employee_id");
													String employee_name = jsonObjectClocking.getString("employee_name");
													String attendance_time = jsonObjectClocking.getString("attendance_time");
													String last_location_latitude = jsonObjectClocking.getString("attendance_latitude");
													String last_location_longitude = jsonObjectClocking.getString("attendance_lontitude");
													String last_current_latitude = jsonObjectClocking.getString("last_location_latitude");
													String last_current_longitude = jsonObjectClocking.getString("last_location_longitude");
													String last_location_datetime = jsonObjectClocking.getString("last_location_time");
													String attendance_type = jsonObjectClocking.getString("attendance_type");
													String battery_percentage = jsonObjectClocking.getString("battery_at_attendance");
													System.out.println("battery_at_attendance======" + battery_percentage);
													String employee_mobile = jsonObjectClocking.getString("employee_mobile");
													System.out.println("employee_mobile======" + employee_mobile);
													String total_number_of_visit = jsonObjectClocking.getString("total_number_of_visit");
													System.out.println("total_number_of_visit======" + total_number_of_visit);
													String total_amount_of_payment = jsonObjectClocking.getString("total_amount_of_payment");
													System.out.println("total_amount_of_payment======" + total_amount_of_payment);
													String total_order_form = jsonObjectClocking.getString("totalorderamount");
													String city_name = jsonObjectClocking.getString("city_name");
													String working_type = jsonObjectClocking.getString("working_type");
													String designation = jsonObjectClocking.getString("designation");
													String appointment_dayclose_date = jsonObjectClocking.getString("dayclose_date");
													String dayclose_time = jsonObjectClocking.getString("dayclose_time");
													String employee_recid = jsonObjectClocking.getString("employee_recid");
													String city_work_type = jsonObjectClocking.getString("city_work_type");
													String travelled_mode_type = jsonObjectClocking.getString("travelled_mode_type");

													// branch_name, region_name and attendance_selfi are
													// fields, not locals. When a row lacks the key, the
													// value from the previous row, or from an earlier
													// call, is kept.
													try {
														branch_name = jsonObjectClocking.getString("branch_name");
													} catch (Exception e) {
													}

													try {
														region_name = jsonObjectClocking.getString("region_name");
													} catch (Exception e) {
													}
													try {
														attendance_selfi = jsonObjectClocking.getString("attendance_image");
														System.out.println("attendance_selfi======" + attendance_selfi);
													} catch (Exception e) {
														System.out.println("Exceptionattendance_selfi======" + e);
													}
													// Two items are built from the same row. The list
													// item is stamped with function_call_datetime and
													// the saved copy with login_sync_time, so the
													// database records when each page was synced.
													AdminUserItem item = new AdminUserItem(users_recid, attendanceresult, employee_name, attendance_time, last_location_latitude, last_location_longitude, last_current_latitude, last_current_longitude, last_location_datetime, attendance_type, battery_percentage, employee_mobile, total_number_of_visit, total_amount_of_payment, total_order_form, "", "", function_call_datetime, city_name, working_type, designation, appointment_dayclose_date, dayclose_time, branch_name, region_name, attendance_selfi, employee_recid, city_work_type, travelled_mode_type);
													rowItems.add(item);
													dbHandler.AddAdminUserLogin(new AdminUserItem(users_recid, attendanceresult, employee_name, attendance_time, last_location_latitude, last_location_longitude, last_current_latitude, last_current_longitude, last_location_datetime, attendance_type, battery_percentage, employee_mobile, total_number_of_visit, total_amount_of_payment, total_order_form, "", "", login_sync_time, city_name, working_type, designation, appointment_dayclose_date, dayclose_time, branch_name, region_name, attendance_selfi, employee_recid, city_work_type, travelled_mode_type));

													// Progress is offset by progress_count. For example,
													// with progress_count 0 and three rows, the bar is
													// set to 0, 1 and 2.
													int jumpTime = progress_count + i;
													System.out.println("jumpTime======" + jumpTime);
													pd_Dialog.setProgress(jumpTime);
												}

												EmployeeLoginDetails();

											}

											// "YES" means the server has more rows. The cursor is
											// stored in the session with report_date, then the
											// next page is fetched with a new task. Any other
											// value ends the chain: the dialog closes and the list
											// is rebuilt from SQLite.
											if(login_more_data!=null && login_more_data.equals("YES")){
												session.CreateLast_loginUserRecord(login_total_record,report_date);
												new CallAdminLoginMemberDetails().execute();
											}else{
												session.CreateLast_loginUserRecord(login_total_record,report_date);
												pd_Dialog.dismiss();
												EmployeeLoginSQLITE();
												Toast.makeText(AdminAppActivity.this, "All Login Employee Sync.", Toast.LENGTH_LONG).show();
											}

										}else {
											pd_Dialog.dismiss();
											Toast.makeText(AdminAppActivity.this, "No New Record Found.", Toast.LENGTH_LONG).show();

										}

									} catch (Exception e) {
										pd_Dialog.dismiss();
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

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}

	public class HLVAdapterForTeam extends RecyclerView.Adapter<HLVAdapterForTeam.MyViewHolder> {

		private List<AdminAppTeamItem> rowItems;

		class MyViewHolder extends RecyclerView.ViewHolder {
			public TextView tvSpecies, text_team_employee_name;
			public ImageView imgThumbnail;
			RelativeLayout rel_team;

			MyViewHolder(View view) {
				super(view);
				imgThumbnail = (ImageView) view.findViewById(R.id.img_thumbnail);
				tvSpecies = (TextView) view.findViewById(R.id.tv_species);
				text_team_employee_name = (TextView) view.findViewById(R.id.text_team_employee_name);
				rel_team = (RelativeLayout) view.findViewById(R.id.rel_team);
				tvSpecies.setTypeface(typeface);
				text_team_employee_name.setTypeface(typeface);

			}
		}

		public HLVAdapterForTeam(List<AdminAppTeamItem> dataList) {

			this.rowItems = dataList;

		}

		@Override
		public HLVAdapterForTeam.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.admin_app_grid_item_show_team, parent, false);
			return new HLVAdapterForTeam.MyViewHolder(itemView);
		}


		@Override
		public void onBindViewHolder(final HLVAdapterForTeam.MyViewHolder holder, final int position) {
			System.out.println("onBindViewHolder==");
			final AdminAppTeamItem rowItem = rowItems.get(position);
			System.out.println("onBindViewHolder==" + rowItems.get(position).getTeam_name());

			// Only when is_admin is exactly "1" does the label also show the team employee name.
			// Both forms end with the member count in brackets.
			if (is_admin != null && is_admin.length() != 0 && is_admin.equals("1")) {
				holder.tvSpecies.setText(rowItem.getTeam_name() + " - " + rowItem.getTeam_employee_name() + " [" + rowItem.getTotal_team_members() + "]");

			} else {
				holder.tvSpecies.setText(rowItem.getTeam_name() + " [" + rowItem.getTotal_team_members() + "]");

			}

			// The team matching select_team_recid gets the highlight colours and bold face. Every
			// other row is reset explicitly, because recycled holders keep the styling of their
			// last binding.
			if (select_team_recid != null && select_team_recid.length() != 0 && rowItem.getTeam_recid() != null && select_team_recid.equals(rowItem.getTeam_recid())) {
				holder.tvSpecies.setBackgroundColor(Color.parseColor("#F7B534"));
				holder.tvSpecies.setTextColor(Color.parseColor("#FFFFFF"));
				holder.tvSpecies.setTypeface(typeface_bold);

			} else {
				holder.tvSpecies.setBackgroundResource(R.drawable.gradient_report_button);
				holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
				holder.tvSpecies.setTypeface(typeface);
			}

			holder.rel_team.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					holder.imgThumbnail.setVisibility(View.VISIBLE);
					// team_recid is stored in the field, the session and through
					// UpdateTeamleaderTeamRecId before the tasks start, because those tasks read
					// the field. Each task's network call completes on its own, so the results can
					// arrive in any order.
					team_recid = rowItem.getTeam_recid();
					session.CreateTeamRecidFromAdminApp(team_recid);
					UpdateTeamleaderTeamRecId(team_recid);
					new CallTeamDetails().execute();
					new CallTotalAppUserCount().execute();
					new CallTotalLoginUserCount().execute();
					new CallAccountExpireDate().execute();
				}
			});

		}

		@Override
		public int getItemCount() {
			return rowItems.size();
		}
	}

	/**
	 * Sends one "Alert" push to the device token in notification_regid. noti_message and
	 * noti_title must be set before execute. In this class, the token is filled by
	 * CallLoginNotificationRegid.
	 */
	private class CallSendNotification extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Void doInBackground(String... params) {
			try {
				String currentDateandTime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
				FirebaseFunctions mFunctions2 = FirebaseFunctions.getInstance(secondApp);
				Map<String, Object> data2 = new HashMap();
				data2.put("notification_category", "Alert");
				data2.put("message_body", noti_message);
				data2.put("imageurl", "");
				data2.put("fid", "");
				data2.put("title", noti_title);
				data2.put("device_token", notification_regid);

				System.out.println("data====" + data2);

				mFunctions2
						.getHttpsCallable("sendNotificationFromApp")
						.call(data2)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, so if
								// the
								// task has failed then result will throw an Exception which
								// will be
								// propagated down.
								String result = null;
								if (task.isSuccessful()) {
									System.out.println("userlisttotalAppUser222=======");
									result = String.valueOf(task.getResult());
								} else {
									System.out.println("userlistnotisSuccessful======");
									Exception e = task.getException();
									System.out.println("userlistresultgetException2222======" + e);
								}
								result = task.getResult().getData()
										.toString();
								System.out.println("userlistresultresult=======" + result);

								if (result == null) {

								} else if (result.length() == 0) {

								} else {
									try {
										System.out.println("JSONObject=======");
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										// The success Toast is the only feedback. Any other status
										// is only logged.
										if (status != null && status.equals("success")) {
											Toast.makeText(AdminAppActivity.this, "message sent successfully.", Toast.LENGTH_LONG).show();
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

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}

	/**
	 * Fetches the target user's registration id for the current client, date and team, then chains
	 * into CallSendNotification. The dialog shown in onPreExecute is dismissed on the failure,
	 * success, non-success and parse-error paths.
	 */
	private class CallLoginNotificationRegid extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try {
				FirebaseFunctions mFunctions2 = FirebaseFunctions.getInstance(secondApp);
				Map<String, Object> data2 = new HashMap();
				data2.put("client_recid", kclientid);
				data2.put("report_date", report_date);
				data2.put("team_recid", team_recid);
				System.out.println("data====" + data2);

				mFunctions2
						.getHttpsCallable("getUserFirebaseRegId")
						.call(data2)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, so if
								// the
								// task has failed then result will throw an Exception which
								// will be
								// propagated down.
								String result = null;
								if (task.isSuccessful()) {
									System.out.println("userlisttotalAppUser222=======");
									result = String.valueOf(task.getResult());
								} else {
									System.out.println("userlistnotisSuccessful======");
									Exception e = task.getException();
									System.out.println("userlistresultgetException2222======" + e);
									prgDialog.dismiss();
								}
								result = task.getResult().getData()
										.toString();
								System.out.println("userlistresultresult=======" + result);

								if (result == null) {

								} else if (result.length() == 0) {

								} else {
									try {
										System.out.println("JSONObject=======");
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");

										if (status != null && status.equals("success")) {
											prgDialog.dismiss();
											// Must be set before CallSendNotification runs, since
											// that task reads this field for "device_token".
											notification_regid = jsonResponse.getString("data");
											new CallSendNotification().execute();
										} else {
											System.out.println("Status_Faild=======");
											prgDialog.dismiss();
										}

									} catch (Exception e) {
										System.out.println("Exception33=======" + e);
										prgDialog.dismiss();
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
	 * Sends emp_status for employee_recid to "activateUser". Both fields must be set before
	 * execute.
	 */
	private class CallActiveDeActiveUser extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try {
				FirebaseFunctions mFunctions2 = FirebaseFunctions.getInstance(secondApp);
				System.out.println("client_recid=======" + kclientid + "employee_recid==" + employee_recid + "emp_status==" + emp_status);
				Map<String, Object> data2 = new HashMap();
				data2.put("client_recid", kclientid);
				data2.put("employee_recid", employee_recid);
				data2.put("status", emp_status);
				data2.put("team_recid", team_recid);

				System.out.println("datadata======" + data2);
				mFunctions2
						.getHttpsCallable("activateUser")
						.call(data2)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, so if
								// the
								// task has failed then result will throw an Exception which
								// will be
								// propagated down.
								String result = null;
								System.out.println("isSuccessful======");
								if (task.isSuccessful()) {
									System.out.println("activateUser=======");
									result = String.valueOf(task.getResult());
									System.out.println("activateUser======" + result);
								} else {
									System.out.println("notisSuccessful======");
									Exception e = task.getException();
									System.out.println("ActiveDeActiveExce======" + e);
									prgDialog.dismiss();
								}
								result = task.getResult().getData()
										.toString();

								if (result == null) {

								} else if (result.length() == 0) {

								} else {
									System.out.println("resultactivateUserResult======" + result);
									try {
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										// The local SQLite copy is updated only after the server
										// reports success, so a failed call leaves the stored
										// status unchanged. The server's "msg" is shown as is.
										if (status != null && status.equals("success")) {
											String msg = jsonResponse.getString("msg");
											Toast.makeText(AdminAppActivity.this, "" + msg, Toast.LENGTH_LONG).show();
											UserActivateDeActivateSqlite();
											prgDialog.dismiss();
										} else {
											prgDialog.dismiss();
										}
									} catch (Exception e) {
										System.out.println("Exception222=====" + e);
										prgDialog.dismiss();
									}
								}
								return result;
							}
						});
			} catch (Exception e) {
				System.out.println("Exception=====" + e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}
}
