package com.renvonor;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

	DatabaseHandler dbHandler = new DatabaseHandler(LoginActivity.this);

	/**
	 * These static fields are shared by every instance for the life of the process. clientid,
	 * employee_id and khostname must be set before the node checks run.
	 */
	private static String clientid;
	private static String employee_id;
	private static String khostname;
	private static String message;
	ProgressDialog prgDialog;
	List<String> List_recid_modified;
	private String user_login,get_extra_category,forms,validate_client_host,beta_version_path,
			form_structure,sync_dealer,sync_farmers,save_user_image,save_visit_image_fid,create_dealer,
			checkout_visit,create_order_fid,create_payment_collection_fid,form_submit,save_extra_expenses,
			products_groups,product_group_categories,product_sub_categories,search_product_new_carton,
			products_colors_code,show_beat_plan,show_beat_details_offline,image_category,visit_purpose_category,
			rating_category,dealer_wise_product_price, attendance_category,order_status_category,
			product_sample_group,product_sample_group_details,client_contact_group,sync_dealer_category,
			employee_recid_modified,user_info,get_monthly_attendance,view_dealer_profile,
			get_month_year,submit_leave_reason,get_opportunity,opportunity_details,opportunity_activity,
			view_opportunity,user_expense_details, monthly_orders_date,get_contact_due_amount,is_firestore_database_visit,
			get_super_dealer_details,view_users_visits_details,user_images,user_filled_form,update_gps_address,
			view_distance,sync_dealer_additional_fields,mark_day_close,logout,day_close_category,force_update_message_beta,
			greenting_image,host_server_domain
			 ,keep_gps_logs_day_count,server_domain
			,firebase_database_url,protocol,is_firestore_database,is_visit_in_fcs,clients_wise_app_feature;

	private DatabaseReference mDatabase;
	/**
	 * This reads renvonorConfig/app_services once and saves the webservice row. It then continues
	 * with client-wise data or callgps(), or shows the update alert.
	 */
	public void FireBaseMasterNodeCheck() {


		try {
			// The stored webservice rows are cleared before the read, so every branch below,
			// including onCancelled, adds its row after the delete. A failing delete is ignored.
			dbHandler.Delete_Webservice();
		}catch (Exception e){

		}

		System.out.println("STORAGE_PATH"+"====masterNodeCheck"+ "renvonorConfig/app_services"+"======"+firebase_database_url);

		try {
			List<FirebaseApp> firebaseApps = FirebaseApp.getApps(this);
			if (!firebaseApps.isEmpty()) {
				System.out.println("FirebaseApp" + "====");
				// This must come before the getInstance(...).getReference call below, because
				// persistence can only be switched on before first use. It only runs when a
				// FirebaseApp is registered, and any exception is swallowed so the read still
				// starts.
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		}catch (Exception e){

		}

		 mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference("renvonorConfig/app_services");
		// With persistence on, the single read below can be answered from the local cache.
		// keepSynced keeps this path refreshed in that cache.
		mDatabase.keepSynced(true);

		System.out.println("FireBaseDataBase");

		// The read is asynchronous and runs once. This method returns before onDataChange or
		// onCancelled is called.
		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("host_server_domain" + "===" + host_server_domain + "protocol==" +protocol);
				String version_name;
				String release_date ;
				System.out.println("MasterNodeCheck"+"==="+snapshot);

				snapshot.getKey();
				System.out.println("mastersnapshotNodeCheck"+snapshot.getKey());

				if (snapshot.getValue() == null) {
					// This call takes 62 arguments, the same count and order as the full call
					// further down. Only protocol and server_domain carry values here and the rest
					// are empty strings.
					dbHandler.Add_webservice_name(new ArchiveReportItem(protocol, server_domain,"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","","","","","",
							"","","",""));
					FireBaseGetClientWiseData();

				} else {
					// The node counts as configured only when app_latest_version is present.
					// Otherwise the same fallback row is written as for an empty node.
					version_name = snapshot.child("app_latest_version").getValue(String.class);
					if (version_name != null) {
						String skip_update = snapshot.child("skip_login_service_for_updates").getValue(String.class);
						release_date = snapshot.child("release_date").getValue(String.class);
						String	force_update_type = snapshot.child("force_update_type").getValue(String.class);
						String	force_update_clients=snapshot.child("force_update_clients").getValue(String.class);
						message = snapshot.child("force_update_message").getValue(String.class);

						beta_version_path = snapshot.child("beta_version_path").getValue(String.class);
						force_update_message_beta = snapshot.child("force_update_message_beta").getValue(String.class);
						is_firestore_database = snapshot.child("is_firestore_database").getValue(String.class);
						is_visit_in_fcs = snapshot.child("is_visit_in_fcs").getValue(String.class);
						is_firestore_database_visit = snapshot.child("is_firestore_database_visit").getValue(String.class);
						greenting_image = snapshot.child("greenting_image").getValue(String.class);
						// getValue(String.class) throws when the stored child is not a string,
						// such as a number. Only this child is guarded. On failure
						// keep_gps_logs_day_count keeps the value it already had.
						try {
							keep_gps_logs_day_count = snapshot.child("Keep_GPS_Logs_Day_Count").getValue(String.class);

						}catch (Exception e){

						}

						String resignation_category = snapshot.child("resignation_category").getValue(String.class);


						// The node's protocol and server_domain are used only when
						// host_server_domain is unset. If protocol is still null at the check
						// below, no row is written on this path.
						if (host_server_domain== null||host_server_domain.length()==0) {

							protocol = snapshot.child("webservices").child("protocol").getValue(String.class);
							 server_domain = snapshot.child("webservices").child("server_domain").getValue(String.class);
						}

						validate_client_host = snapshot.child("webservices").child("validate_client_host").getValue(String.class);

						System.out.println("webservices"+"==="+validate_client_host);
						user_login = snapshot.child("webservices").child("user_login").getValue(String.class);
						clients_wise_app_feature = snapshot.child("webservices").child("clients_wise_app_feature").getValue(String.class);
						get_extra_category = snapshot.child("webservices").child("get_extra_category").getValue(String.class);
						forms = snapshot.child("webservices").child("forms").getValue(String.class);
						form_structure = snapshot.child("webservices").child("form_structure").getValue(String.class);
						sync_dealer = snapshot.child("webservices").child("sync_dealer").getValue(String.class);
						sync_farmers = snapshot.child("webservices").child("sync_farmers").getValue(String.class);
						save_user_image = snapshot.child("webservices").child("save_user_image").getValue(String.class);
						save_visit_image_fid = snapshot.child("webservices").child("save_visit_image_fid").getValue(String.class);
						create_dealer = snapshot.child("webservices").child("create_dealer").getValue(String.class);
						create_order_fid = snapshot.child("webservices").child("create_order_fid").getValue(String.class);
						create_payment_collection_fid = snapshot.child("webservices").child("create_payment_collection_fid").getValue(String.class);
						form_submit = snapshot.child("webservices").child("form_submit").getValue(String.class);
						save_extra_expenses = snapshot.child("webservices").child("save_extra_expenses").getValue(String.class);
						products_groups = snapshot.child("webservices").child("products_groups").getValue(String.class);
						product_group_categories = snapshot.child("webservices").child("product_group_categories").getValue(String.class);
						product_sub_categories = snapshot.child("webservices").child("product_sub_categories").getValue(String.class);
						search_product_new_carton = snapshot.child("webservices").child("search_product_new_carton").getValue(String.class);
						products_colors_code = snapshot.child("webservices").child("products_colors_code").getValue(String.class);
						show_beat_plan = snapshot.child("webservices").child("show_beat_plan").getValue(String.class);
						show_beat_details_offline = snapshot.child("webservices").child("show_beat_details_offline").getValue(String.class);
						image_category = snapshot.child("webservices").child("image_category").getValue(String.class);
						visit_purpose_category = snapshot.child("webservices").child("visit_purpose_category").getValue(String.class);
						rating_category = snapshot.child("webservices").child("rating_category").getValue(String.class);
						dealer_wise_product_price = snapshot.child("webservices").child("dealer_wise_product_price").getValue(String.class);
						attendance_category = snapshot.child("webservices").child("attendance_category").getValue(String.class);
						order_status_category = snapshot.child("webservices").child("order_status_category").getValue(String.class);
						product_sample_group = snapshot.child("webservices").child("product_sample_group").getValue(String.class);
						product_sample_group_details = snapshot.child("webservices").child("product_sample_group_details").getValue(String.class);
						client_contact_group = snapshot.child("webservices").child("client_contact_group").getValue(String.class);
						sync_dealer_category = snapshot.child("webservices").child("sync_dealer_category").getValue(String.class);
						user_info = snapshot.child("webservices").child("user_info").getValue(String.class);
						get_monthly_attendance = snapshot.child("webservices").child("get_monthly_attendance").getValue(String.class);
						view_dealer_profile = snapshot.child("webservices").child("view_dealer_profile").getValue(String.class);
						get_month_year = snapshot.child("webservices").child("get_month_year").getValue(String.class);
						submit_leave_reason = snapshot.child("webservices").child("submit_leave_reason").getValue(String.class);
						get_opportunity = snapshot.child("webservices").child("get_opportunity").getValue(String.class);
						opportunity_details = snapshot.child("webservices").child("opportunity_details").getValue(String.class);
						opportunity_activity = snapshot.child("webservices").child("opportunity_activity").getValue(String.class);
						view_opportunity = snapshot.child("webservices").child("view_opportunity").getValue(String.class);
						user_expense_details = snapshot.child("webservices").child("user_expense_details").getValue(String.class);
						monthly_orders_date = snapshot.child("webservices").child("monthly_orders_date").getValue(String.class);
						get_contact_due_amount = snapshot.child("webservices").child("get_contact_due_amount").getValue(String.class);
						get_super_dealer_details = snapshot.child("webservices").child("get_super_dealer_details").getValue(String.class);
						view_users_visits_details = snapshot.child("webservices").child("view_users_visits_details").getValue(String.class);
						user_images = snapshot.child("webservices").child("user_images").getValue(String.class);
						user_filled_form = snapshot.child("webservices").child("user_filled_form").getValue(String.class);
						update_gps_address = snapshot.child("webservices").child("update_gps_address").getValue(String.class);
						view_distance = snapshot.child("webservices").child("view_distance").getValue(String.class);
						sync_dealer_additional_fields = snapshot.child("webservices").child("sync_dealer_additional_fields").getValue(String.class);
						mark_day_close = snapshot.child("webservices").child("mark_day_close").getValue(String.class);
						logout = snapshot.child("webservices").child("logout").getValue(String.class);
						day_close_category = snapshot.child("webservices").child("day_close_category").getValue(String.class);


										/*Data Save in sqlite database*/
						if(protocol!=null) {
							System.out.println("is_firestore_database"+"=="+is_firestore_database);
							dbHandler.Add_webservice_name(new ArchiveReportItem(protocol, server_domain, validate_client_host, user_login,
									clients_wise_app_feature, get_extra_category, forms, form_structure, sync_dealer, sync_farmers, save_user_image,
									save_visit_image_fid, create_dealer, checkout_visit, create_order_fid, create_payment_collection_fid,
									form_submit, save_extra_expenses, products_groups, product_group_categories, product_sub_categories,
									search_product_new_carton, products_colors_code, show_beat_plan, show_beat_details_offline, image_category, visit_purpose_category,
									rating_category, dealer_wise_product_price, attendance_category, order_status_category, product_sample_group,
									product_sample_group_details, client_contact_group, sync_dealer_category, user_info, get_monthly_attendance, view_dealer_profile,
									get_month_year, submit_leave_reason, get_opportunity, opportunity_details, opportunity_activity, view_opportunity,
									user_expense_details, monthly_orders_date, get_contact_due_amount, get_super_dealer_details, view_users_visits_details,
									user_images, user_filled_form, update_gps_address, view_distance, sync_dealer_additional_fields, mark_day_close, logout, day_close_category,
									is_firestore_database,is_firestore_database_visit,keep_gps_logs_day_count,greenting_image,resignation_category));
						}



						/*Data Save in sqlite  webservice_name -end*/



						System.out.println("version_name"+"=="+version_name+"="+release_date+"message="+message);
						System.out.println("skip_login_service_for_updates"+"=="+skip_update);


						// This is a substring test on the version text. "3.25" and "250" pass,
						// "3.2.5" does not. Any version that fails it shows the update alert.
						if (version_name != null && version_name.contains("25")) {

							if (force_update_type != null) {

								// The comparison is exact and case-sensitive against SPECIFIC,
								// NONE and ALL.
								if (force_update_type.equals("SPECIFIC")) {


									// The list is split on bare commas with no trimming. "12, 13"
									// yields " 13", which never equals clientid "13".
									String[] List_force_update_clients = force_update_clients.split(",");
									ArrayList<String> List_force_update_clients_Array = new ArrayList<String>(Arrays.asList(List_force_update_clients));

									System.out.println("List_force_update_clients" + "======" + List_force_update_clients_Array);
									if (List_force_update_clients_Array.contains(clientid)) {/*check client id is in list or not*/


										// Clients in the list continue only on this exact
										// release_date text, and clients outside it only on the
										// one checked further down. Any other date shows the
										// update alert instead of continuing.
										if (release_date != null && release_date.equals("2023-01-12")) {

											// skip_update "0" fetches client-wise data first. Any
											// other value, null included, goes straight to
											// callgps().
											if (skip_update != null && skip_update.equals("0")) {/*show service and check status*/

												FireBaseGetClientWiseData();
											} else {

												callgps();/*show service to get gps status*/
											}
										} else {

											CheckUpdateApKMesaage(version_name);
											prgDialog.dismiss();
										}
									} else {

										if (release_date != null && release_date.equals("2020-12-31")) {

											if (skip_update != null && skip_update.equals("0")) {/*show service and check status*/


												FireBaseGetClientWiseData();
											} else {

												callgps();/*show service to get gps status*/
											}
										} else {

											CheckUpdateApKMesaage(version_name);
										}
									}

								} else if (force_update_type.equals("NONE")) {

									if (skip_update != null && skip_update.equals("0")) {/*show service and check status*/

										FireBaseGetClientWiseData();
									} else {

										callgps();/*show service to get gps status*/
									}
								} else if (force_update_type.equals("ALL")) {

									if (release_date != null && release_date.equals("2020-12-31")) {

										if (skip_update != null && skip_update.equals("0")) {/*show service and check status*/


											FireBaseGetClientWiseData();
										} else {

											callgps();/*show service to get gps status*/
										}
									} else {

										CheckUpdateApKMesaage(version_name);
										prgDialog.dismiss();
									}
								}
							} else {
								if (skip_update != null && skip_update.equals("0")) {/*show service and check status*/


									FireBaseGetClientWiseData();
								} else {
									callgps();
								}
							}

						}else{

							// A version without "25" always ends in the update alert.
							CheckUpdateApKMesaage(version_name);
							prgDialog.dismiss();
						}
					} else {

						// No app_latest_version: the fallback row with only protocol and
						// server_domain is written, then client-wise data is fetched.
						dbHandler.Add_webservice_name(new ArchiveReportItem(protocol, server_domain,"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","","","","","",
								"","","",""));
						FireBaseGetClientWiseData();
					}

				}

			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				System.out.println("MasterNodeonCancelled");

				System.out.println("MasterNodedatabaseError"+"==="+databaseError);

				// A failed or denied read still writes the fallback row and continues, so the flow
				// goes on without the remote config.
				dbHandler.Add_webservice_name(new ArchiveReportItem(protocol, server_domain,"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","","","","","",
						"","","",""));
				FireBaseGetClientWiseData();


			}
		});

	}


	public void CheckUpdateApKMesaage(String version_name) {

		
	     showAlertApkupdate();

}


	/**
	 * This reads renvonorConfig/user_setting/<host prefix> once and routes to callgps() or
	 * FireBaseLoginNodeUsernamePassword.
	 */
	public void FireBaseLoginNodeCheck() {


		try{
			// The dialog is shown inside try so that a dialog not yet built does not stop the
			// check.
			prgDialog.show();
		}catch (Exception e){
			
		}
		// khostname must be non-null. Only the text before the first dot names the node, so
		// "abc.example.com" becomes "abc", and a name with no dot is used whole.
		String part1 = khostname.split("\\.")[0];
		System.out.println("part1part1"+part1);

		ObtainDateTime obtdate = new ObtainDateTime();
		obtdate.getAisadate();

		String	STORAGE_PATH = "renvonorConfig/user_setting/"+part1;

		System.out.println("STORAGE_PATH"+"====NodeCheck"+ STORAGE_PATH+"======"+firebase_database_url);
		try {
			List<FirebaseApp> firebaseApps = FirebaseApp.getApps(this);
			if (!firebaseApps.isEmpty()) {
				System.out.println("FirebaseApp" + "====");
				// setPersistenceEnabled throws once this FirebaseDatabase instance has been used,
				// for example by an earlier FireBaseMasterNodeCheck in the same process. The empty
				// catch absorbs that, and the read below goes ahead either way.
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		}catch (Exception e){

		}


		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase.keepSynced(true);

		System.out.println("FireBaseDataBase");

		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("snapshotLoginNodeCheck"+"==="+snapshot);

				try {
					snapshot.getKey();

					System.out.println("snapshotNodeCheck" + snapshot.getKey());

					employee_recid_modified = snapshot.child("employee_recid_modified").getValue(String.class);
					System.out.println("snapshotemployee_recid_modified==" + employee_recid_modified);

					// If employee_id is in the comma list, the flow goes to callgps(). Otherwise
					// it goes to FireBaseLoginNodeUsernamePassword. If the child is absent, the
					// flow goes to callgps().
					if (employee_recid_modified != null) {

						// Ids are split without trimming, so "101, 102" does not match employee_id
						// "102". An empty child value becomes [""], which only matches an empty
						// employee_id.
						String[] mylist = employee_recid_modified.split(",");


						List_recid_modified = new ArrayList<String>(Arrays.asList(mylist));

						System.out.println("mylist666666" + "======" + List_recid_modified);

						if (List_recid_modified.contains(employee_id)) {
							System.out.println("validvalid" + "=====");

							callgps();
						} else {
							System.out.println("LoginNodecall_first_time" + List_recid_modified);

							FireBaseLoginNodeUsernamePassword();

						}
					} else {

						callgps();
					}
				}catch (Exception e){
					System.out.println("Exceptioncatchwebservice"+"==");
					FireBaseLoginNodeUsernamePassword();
				}
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {

				System.out.println("onCancelled");

				System.out.println("databaseError"+"==="+databaseError);

				// A cancelled read goes to callgps() directly, not to
				// FireBaseLoginNodeUsernamePassword.
				callgps();

			}
		});

	}


}
