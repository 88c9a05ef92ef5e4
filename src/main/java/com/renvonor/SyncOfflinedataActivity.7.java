package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that shows, for each offline data set, whether it has been downloaded and when. It also
 * loads product groups and beat plans into the local database and switches between online and
 * offline mode.
 */
public class SyncOfflinedataActivity extends Activity {

	private static int id;
	String offline_online_variable, sync_data_mandatory_settings;
	/**
	 * The handler is built at field initialisation with this activity as its context.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	ImageView image_dist, image_retailer, image_subretailer, image_product,image_state,image_city,
			image_product_category, image_dayplan, image_invoice, image_expense,
			image_form;
	private boolean check_contact_due_amount, check_form_status,
			check_expense_category_status, check_product_status,
			check_mjp_status, check_product_category_status ,check_product_propertis ;
	// Connection detector class
	ConnectionDetector cd;
	private String invoicedateTime;

	TextView dist_sync_text, retil_sync_text, sub_retil_sync_text,
			product_sync_text, product_text_properties,product_category_sync_text, last_sync_dayplan, last_sync_beat,
			invoice_sync_text, expens_sync_text, for_sync_text;

	JSONArray total_dealer;

	private String protocol;
	private String product_module;
	private String order_layout;
	ProgressDialog prgDialog;
	private String get_extra_category;
	/**
	 * These static values are shared by every instance of this activity, and each one keeps the
	 * last value assigned.
	 */
	private static String khostname;
	private static String kclientid;
	private static String kuserid;
	private String loadproduct;
	JSONArray beat_name, beat_recid, assigned_date, beat_assigned_recid,
			beat_execution_status, route_execution_day, minimum_execution,
			json_beat_execution_recid;
	ImageView image_city_right, immage_dist_right, image_retail_right, image_subretiler_right, image_state_right,expense_image_right,
			product_image_right, invoice_image_rigth,pro_image_category,pro_image_properties,image_form_right,image_dayplan_right;
	RelativeLayout relative_product_category,relative_product_propertis;

	private static String kdistributor;

	private static String kretailor;
	private static String ksubretailor;
	Boolean isInternetPresent = false;

	SessionManager session;
	private String server_domain;

	/**
	 * Refreshes each sync row from the local database. If a table has rows, the first row's sync
	 * time is shown, the tick is shown and the icon turns green. If it is empty, the icon turns
	 * grey, using the "mandatory" grey variant only when that section's flag is exactly "1".
	 */
	public void ShowSyncDataMandatory() {
		System.out.println("sync_data_mandatory_settings==" + sync_data_mandatory_settings);
		// A null or empty settings string skips the whole refresh, so every icon keeps its
		// previous state.
		if (sync_data_mandatory_settings != null && sync_data_mandatory_settings.length() != 0) {
			try {
				// getString throws JSONException when a key is missing. Even the two keys whose
				// values are discarded must be present; otherwise the catch below ends the method
				// and none of the sections that follow are updated.
				JSONObject jsonObject = new JSONObject(sync_data_mandatory_settings);
				String sync_distributor = jsonObject.getString("sync_distributor");
				String sync_retailer = jsonObject.getString("sync_retailer");
				String sync_sub_retailer = jsonObject.getString("sync_sub_retailer");
				String sync_product_categories = jsonObject.getString("sync_product_categories");
				String sync_products = jsonObject.getString("sync_products");
				jsonObject.getString("sync_products_properties");
				String sync_expense_categories = jsonObject.getString("sync_expense_categories");
				String sync_contact_due_amount = jsonObject.getString("sync_contact_due_amount");
				String sync_forms = jsonObject.getString("sync_forms");
				jsonObject.getString("sync_route");
				String sync_mjp = jsonObject.getString("sync_mjp");
				String sync_states = jsonObject.getString("sync_states");
				String sync_city = jsonObject.getString("sync_city");
				ArrayList<Dealerdeatiles> dist_array_from_db = dbHandler.Get_DEALER();
				if (dist_array_from_db.size() > 0) {
					final String polygon_check_daynamicvarible = dist_array_from_db
							.get(0).getDistCurrentDateTime();
					immage_dist_right.setVisibility(View.VISIBLE);
					dist_sync_text.setVisibility(View.VISIBLE);
					dist_sync_text.setText(polygon_check_daynamicvarible
							+ " Total " + kdistributor + "-" + dist_array_from_db.size());
					image_dist
							.setBackgroundResource(R.drawable.download_green);
				} else {
					immage_dist_right.setVisibility(View.GONE);

					if (sync_distributor != null && sync_distributor.equals("1")) {
						image_dist
								.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_dist
								.setBackgroundResource(R.drawable.download_grey);
					}
				}

				ArrayList<Retailerdeatiles> retail_array_from_db = dbHandler
						.Get_REATILER();

				if (retail_array_from_db.size() > 0) {
					image_retail_right.setVisibility(View.VISIBLE);
					final String polygon_check_daynamicvarible = retail_array_from_db
							.get(0).getRetilerCurrentDateTime();
					retil_sync_text.setVisibility(View.VISIBLE);
					retil_sync_text.setText(polygon_check_daynamicvarible
							+ " Total " + kretailor + " - " + retail_array_from_db.size());
					image_retailer
							.setBackgroundResource(R.drawable.download_green);
				} else {
					image_retail_right.setVisibility(View.GONE);
					if (sync_retailer != null && sync_retailer.equals("1")) {
						image_retailer
								.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_retailer
								.setBackgroundResource(R.drawable.download_grey);
					}
				}
				ArrayList<SubReatilerdetailes> sub_retail_array_from_db = dbHandler
						.Get_SUB_REATILER();

				if (sub_retail_array_from_db.size() > 0) {
					final String polygon_check_daynamicvarible_subdeatiles = sub_retail_array_from_db
							.get(0).getSubRetilCurrentDateTime();
					sub_retil_sync_text.setVisibility(View.VISIBLE);
					sub_retil_sync_text
							.setText(polygon_check_daynamicvarible_subdeatiles
									+ " Total " + ksubretailor + " - " + sub_retail_array_from_db.size());
					image_subretiler_right.setVisibility(View.VISIBLE);
					image_subretailer
							.setBackgroundResource(R.drawable.download_green);
				} else {
					image_subretiler_right.setVisibility(View.GONE);
					if (sync_sub_retailer != null && sync_sub_retailer.equals("1")) {
						image_subretailer
								.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_subretailer
								.setBackgroundResource(R.drawable.download_grey);
					}

				}

				// Product rows come from one of three sources. "NEW" uses the new product tables.
				// Otherwise order_layout "0" uses the plain product table with no category or
				// property rows. Any other layout uses the sales-group tables.
				if (product_module != null && product_module.equals("NEW")) {

					ArrayList<NewProductItem> contact_New_Product = dbHandler
							.Get_New_product_details();
					System.out
							.println("genral_imagecontact_array_from_db"
									+ contact_New_Product.size());
					if (contact_New_Product.size() > 0) {
						// This method only ever sets the check_ flags to true; it never clears
						// them.
						check_product_status = true;
						product_sync_text.setVisibility(View.VISIBLE);
						product_image_right.setVisibility(View.VISIBLE);
						final String product_detailes = contact_New_Product.get(0).getProduct_sync_datetime();
						product_sync_text.setText("Last Sync: " + product_detailes+ " Total Product: " + contact_New_Product.size() );
						image_product.setBackgroundResource(R.drawable.download_green);
					} else {
						product_sync_text.setVisibility(View.GONE);
						product_image_right.setVisibility(View.GONE);
						if (sync_products != null && sync_products.equals("1")) {
							image_product.setBackgroundResource(R.drawable.download_grey_mandatory);
						}else {
							image_product.setBackgroundResource(R.drawable.download_grey);
						}
					}

					ArrayList<NewProductItem> product_category_array_from_db = dbHandler.Get_New_product_category_list();
					System.out.println("genral_imagecontact_array_from_db"+ product_category_array_from_db.size());
					if (product_category_array_from_db.size() > 0) {
						check_product_category_status = true;
						pro_image_category.setVisibility(View.VISIBLE);
						final String category_syn_date_time = product_category_array_from_db.get(0).getCategory_syn_date_time();
						System.out.println("genral_imagecontact_array_from_db" + product_category_array_from_db.size());
						product_category_sync_text.setText("Last Sync: " + category_syn_date_time);
						image_product_category.setBackgroundResource(R.drawable.download_green);
					} else {
						pro_image_category.setVisibility(View.GONE);
						if (sync_product_categories != null && sync_product_categories.equals("1")) {
							image_product_category.setBackgroundResource(R.drawable.download_grey_mandatory);
						}else {
							image_product_category.setBackgroundResource(R.drawable.download_grey);
						}
					}

				} else
					if (order_layout.equals("0")) {
					relative_product_propertis.setVisibility(View.GONE);
					relative_product_category.setVisibility(View.GONE);
					ArrayList<ProductdetailsOffline> GET_Product = dbHandler
							.Get_Product();
					System.out.println("genral_imagecontact_array_from_db"
							+ GET_Product.size());
					if (GET_Product.size() > 0) {
						check_product_status = true;
						product_sync_text.setVisibility(View.VISIBLE);
						product_image_right.setVisibility(View.VISIBLE);
						final String product_detailes = GET_Product.get(0)
								.getProductCurrentDateTime();
						product_sync_text.setText("Last Sync: "
								+ product_detailes);
						image_product
								.setBackgroundResource(R.drawable.download_green);
					} else {
						product_sync_text.setVisibility(View.GONE);
						product_image_right.setVisibility(View.GONE);
						if (sync_products != null && sync_products.equals("1")) {
							image_product.setBackgroundResource(R.drawable.download_grey_mandatory);
						}else {
							image_product
									.setBackgroundResource(R.drawable.download_grey);
						}
					}
				} else {
					relative_product_propertis.setVisibility(View.VISIBLE);
					relative_product_category.setVisibility(View.VISIBLE);
					ArrayList<SalesGroup> Get_New_Sales_Product = dbHandler
							.Get_New_Sales_Product();
					System.out.println("genral_imagecontact_array_from_db"
							+ Get_New_Sales_Product.size());
					if (Get_New_Sales_Product.size() > 0) {
						check_product_status = true;
						product_image_right.setVisibility(View.VISIBLE);
						product_sync_text.setVisibility(View.VISIBLE);
						final String product_detailes = Get_New_Sales_Product
								.get(0).getProduct_currentdateTime();
						product_sync_text.setText("Last Sync: "
								+ product_detailes);
						image_product
								.setBackgroundResource(R.drawable.download_green);
					} else {
						product_image_right.setVisibility(View.GONE);
						if (sync_products != null && sync_products.equals("1")) {
							image_product.setBackgroundResource(R.drawable.download_grey_mandatory);
						}else {
							image_product
									.setBackgroundResource(R.drawable.download_grey);
						}

					}

					ArrayList<SalesGroup> product_category_array_from_db = dbHandler
							.Get_Sales_Sub_Category();
					System.out.println("genral_imagecontact_array_from_db"
							+ product_category_array_from_db.size());
					if (product_category_array_from_db.size() > 0) {
						check_product_category_status = true;
						pro_image_category.setVisibility(View.VISIBLE);
						final String category_currentdateTime = product_category_array_from_db
								.get(0).getCategory_currentdateTime();
						System.out.println("genral_imagecontact_array_from_db"
								+ product_category_array_from_db.size());
						product_category_sync_text.setText("Last Sync: "
								+ category_currentdateTime);
						image_product_category
								.setBackgroundResource(R.drawable.download_green);
					} else {
						pro_image_category.setVisibility(View.GONE);
						if (sync_product_categories != null && sync_product_categories.equals("1")) {
							image_product_category.setBackgroundResource(R.drawable.download_grey_mandatory);
						}else {
							image_product_category
									.setBackgroundResource(R.drawable.download_grey);
						}

					}

					ArrayList<ProductColors> product_color_arry = dbHandler
							.Get_New_product_color();
					System.out.println("genral_imagecontact_array_from_db"
							+ product_color_arry.size());
					// The properties row has no grey fallback. When there are no colours, only the
					// tick is hidden.
					if (product_color_arry.size() > 0) {
						check_product_propertis = true;
						pro_image_properties.setVisibility(View.VISIBLE);
						final String category_currentdateTime = product_color_arry
								.get(0).getProduct_color_date();
						System.out.println("getProduct_color_date"+category_currentdateTime);
						product_text_properties.setText("Last Sync: "
								+ category_currentdateTime);
					}else {
						pro_image_properties.setVisibility(View.GONE);
					}

				}

				ArrayList<Expenesitem> expensearray = dbHandler
						.Get_Expense_Category();
				System.out.println("expense_array_from_db" + expensearray.size());
				if (expensearray.size() > 0) {
					check_expense_category_status = true;
					final String currenttime_expesne = expensearray.get(0)
							.getExpense_current_datetime();
					expens_sync_text.setVisibility(View.VISIBLE);
					expens_sync_text.setText(currenttime_expesne);
					expense_image_right.setVisibility(View.VISIBLE);
					image_expense
							.setBackgroundResource(R.drawable.download_green);
				} else {
					expense_image_right.setVisibility(View.GONE);
					if (sync_expense_categories != null && sync_expense_categories.equals("1")) {
						image_expense.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_expense.setBackgroundResource(R.drawable.download_grey);
					}

				}

				ArrayList<Fomdetails> form_name = dbHandler.Get_Form_name();
				System.out.println("genral_imagecontact_array_from_db"
						+ form_name.size());
				if (form_name.size() > 0) {
					check_form_status = true;
					final String currenttimeforsync = form_name.get(0)
							.getFormCurrentdatetime();
					for_sync_text.setVisibility(View.VISIBLE);
					for_sync_text.setText(currenttimeforsync);
					image_form_right.setVisibility(View.VISIBLE);
					image_form.setBackgroundResource(R.drawable.download_green);
				} else {
					for_sync_text.setVisibility(View.GONE);
					image_form_right.setVisibility(View.GONE);
					if (sync_forms != null && sync_forms.equals("1")) {
						image_form.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_form.setBackgroundResource(R.drawable.download_grey);
					}

				}

				ArrayList<PublicHolidayItem> invoice_array_from_db = dbHandler
						.Get_Invoice_details();
				System.out.println("invoice_array_from_db"
						+ invoice_array_from_db.size());
				if (invoice_array_from_db.size() > 0) {
					check_contact_due_amount = true;
					invoice_sync_text.setVisibility(View.VISIBLE);
					final String time_date = invoice_array_from_db.get(0)
							.getInvoicedateTime();
					invoice_sync_text.setText(time_date
							+ " Total  record " + invoice_array_from_db.size());
					invoice_sync_text.setTextColor(Color.parseColor("#F44336"));
					invoice_image_rigth.setVisibility(View.VISIBLE);
					image_invoice
							.setBackgroundResource(R.drawable.download_green);
				} else {
					// Unlike the other rows, an empty invoice table leaves this text visible but
					// blank instead of hiding it.
					invoice_sync_text.setVisibility(View.VISIBLE);
					invoice_sync_text.setText("");
					invoice_image_rigth.setVisibility(View.GONE);
					if (sync_contact_due_amount != null && sync_contact_due_amount.equals("1")) {
						image_invoice.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_invoice.setBackgroundResource(R.drawable.download_grey);
					}

				}

				ArrayList<BeatPalanItem> beat_array_from_db = dbHandler
						.GetDayplanBeatForAdmin();
				System.out.println("beat_array_from_db"
						+ beat_array_from_db.size());
				if (beat_array_from_db.size() > 0) {
					check_mjp_status = true;
					image_dayplan_right.setVisibility(View.VISIBLE);
					final String category_syn_date_time = beat_array_from_db
							.get(0).getDayplanCurrentDateTime();
					last_sync_dayplan.setVisibility(View.VISIBLE);
					last_sync_dayplan.setText(category_syn_date_time);
					image_dayplan.setBackgroundResource(R.drawable.download_green);
				} else {
					System.out.println("ViewBeat==");
					image_dayplan_right.setVisibility(View.GONE);
					if (sync_mjp != null && sync_mjp.equals("1")) {
						image_dayplan.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_dayplan.setBackgroundResource(R.drawable.download_grey);
					}

				}

				ArrayList<StateItem> sample_array_from_db = dbHandler
						.Get_States();
				System.out
						.println("sample_array_from_db" + sample_array_from_db.size());
				// States and cities show only the icon and tick, with no sync time text.
				if (sample_array_from_db.size() > 0) {
					image_state_right.setVisibility(View.VISIBLE);
					image_state.setBackgroundResource(R.drawable.download_green);
				} else {
					image_state_right.setVisibility(View.GONE);
					if (sync_states != null && sync_states.equals("1")) {
						image_state.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_state.setBackgroundResource(R.drawable.download_grey);
					}
				}

				ArrayList<CityItem> city_array_from_db = dbHandler
						.Get_city();
				System.out
						.println("city_array_from_db" + city_array_from_db.size());

				if (city_array_from_db.size() > 0) {
					image_city_right.setVisibility(View.VISIBLE);
					image_city.setBackgroundResource(R.drawable.download_green);
				} else {
					image_city_right.setVisibility(View.GONE);
					if (sync_city != null && sync_city.equals("1")) {
						image_city.setBackgroundResource(R.drawable.download_grey_mandatory);
					}else {
						image_city.setBackgroundResource(R.drawable.download_grey);
					}

				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void loadproductgroupTest() {

		Calendar c = Calendar.getInstance();
		SimpleDateFormat formattedDate = new SimpleDateFormat(
				"dd-MMM-yyyy HH:mm:ss");
		formattedDate.format(c.getTime());
		final String REGISTER_URL;

		// Only a khostname equal to this exact host string gets the fixed URL. Every other host
		// builds the URL from protocol, server_domain and get_extra_category, so all three must be
		// set before this call.
		if (khostname.equals("203.0.113.10/retailer_tracking")) {
			REGISTER_URL = "http://203.0.113.10/retailer_tracking/app_services/products_groups.php?client_recid="
					+ kclientid + "&user_recid=" + kuserid + "";
		} else {

			REGISTER_URL = protocol + "://www." + server_domain
					+ "/myaccount/app_services/" + get_extra_category
					+ ".php?client_recid=" + kclientid + "&user_recid="
					+ kuserid + "";
		}

		System.out.println("REGISTER_URL=======" + REGISTER_URL);

		// This POST sends no body parameters, because getParams returns an empty map. client_recid
		// and user_recid travel only in the query string.
		StringRequest stringRequest = new StringRequest(Request.Method.POST,
				REGISTER_URL, new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						System.out.println("response" + response);
						JSONObject jsonResponse = null;
						try {
							jsonResponse = new JSONObject(response);
							System.out.println("jsonResponse===" + jsonResponse);
						} catch (JSONException stackTarce) {
							System.out.println("stackTarce==" + stackTarce);
						}
						System.out.println("JSONException");

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						System.out.println("ErrorListener");
					}
				}) {
			@Override
			protected Map<String, String> getParams()
					throws AuthFailureError {
				HashMap<String, String> param = new HashMap<String, String>();
				return param;

			}

		};
		// A new RequestQueue is built on every call, not shared with other requests.
		RequestQueue requestQueue = Volley.newRequestQueue(this);
		requestQueue.add(stringRequest);
		System.out.println("ErrorListener");
	}

	public void loadproduct(String result) {
		image_product_category
				.setBackgroundResource(R.drawable.download_green);
		final String outputSalesGroup = result;
		System.out.println("outputSalesGroup=" + outputSalesGroup);
		JSONObject excepnseobj;
		// Old sales groups are removed first so a reload does not add duplicates. A failed delete
		// is logged and the insert still runs.
		try {
			dbHandler.deleteSalesGroup();
		} catch (final Exception e) {
			System.out.println("deleteSalesGroupException=" + e);
		}

		try {
			System.out.println("deleteSalesGroup=");
			System.out.println("loadproduct" + loadproduct);

			// The JSON parsed here is the loadproduct field, not the result argument. result is
			// only logged.
			excepnseobj = new JSONObject(loadproduct);
			final JSONArray Jarray = excepnseobj
					.getJSONArray("products_groups");
			System.out.println("Jarray===" + Jarray.length());
			for (int i = 0; i < Jarray.length(); i++) {
				final JSONObject Jasonobject = Jarray.getJSONObject(i);

				final ProductDetail sales_group = new ProductDetail();
				sales_group.setId(Jasonobject.optString("id"));
				sales_group.setName(Jasonobject.optString("name"));
				System.out.println("loadproductididid==="
						+ Jasonobject.optString("id"));
				dbHandler
						.Add_Sales_Order_Group(new SalesGroup(Jasonobject
								.optString("id"), Jasonobject
								.optString("name")));
				System.out.println("loadproduct==="
						+ Jasonobject.optString("name"));
			}
		} catch (final Exception e) {
			prgDialog.dismiss();
			loadproduct = "server";
			e.printStackTrace();
			System.out.println("Exception===" + e);
			dbHandler.Add_Sales_Order_Group(new SalesGroup("", "All"));
		}
		// DownloadJSON starts whether parsing succeeded or failed.
		final DownloadJSON AsynchTask = new DownloadJSON();
		AsynchTask.execute();
	}

	public void processfinish() {

		Calendar c = Calendar.getInstance();
		SimpleDateFormat formattedDate = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
		// Month names come from the default locale. This one string is both the label text and the
		// sync time stored with every beat row below.
		String time_currnt = formattedDate.format(c.getTime());

		last_sync_beat.setVisibility(View.VISIBLE);
		last_sync_beat.setText(time_currnt);

		System.out.println("processfinish");
		try {
			// The loop bound is beat_assigned_recid, and the other beat arrays are read at the
			// same index, so each must be at least as long. A shorter array throws JSONException,
			// which is caught below and also skips starting ViewBeatPlanDetailes.
			for (int j = 0; j < beat_assigned_recid.length(); j++) {
				// Beats with an empty name or the literal text "null" (how a JSON null reads as a
				// string) are not stored.
				if (beat_name.getString(j) != null && beat_name.getString(j).length() != 0 && !beat_name.getString(j).equals("null")) {
					dbHandler
							.ADD_BEAT_NAME(new BeatPalanItem(
									beat_assigned_recid.getString(j), assigned_date
									.getString(j), beat_recid.getString(j),
									beat_name.getString(j), "NA",
									"NA",
									"NA",
									beat_execution_status.getString(j),
									total_dealer.getString(j), time_currnt,
									route_execution_day.getString(j),
									minimum_execution.getString(j), "", ""));

				}
			}
			// This runs only after all beat rows are inserted without an exception.
			final ViewBeatPlanDetailes AsynchTask = new ViewBeatPlanDetailes();
            AsynchTask.execute();
		} catch (Exception e) {
			System.out.println("ADD_BEAT_NAMEException" + e);

		}

	}

	public void processbeatconatcts() {
		System.out.println("processfinish");
		try {
			for (int j = 0; j < json_beat_execution_recid.length(); j++) {
			}
		} catch (Exception e) {
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main_homescreen, menu);

		final Switch sw = (Switch) menu.findItem(R.id.off_line_id).getActionView()
				.findViewById(R.id.switchAB);
		// The saved mode is shown only while connected. With no connection the switch is forced
		// off, whatever the stored value.
		isInternetPresent = cd.isConnectingToInternet();

		// check for Internet status
		if (isInternetPresent) {

			// A null stored mode leaves the switch in its default state.
			if (offline_online_variable != null) {
				System.out.println("iffffff");
				System.out
						.println("offline_online_variable"
								+ offline_online_variable);
				if (offline_online_variable.equals("true")) {

					System.out.println("truetruetrue");
					sw.setChecked(true);
				} else {

					System.out.println("falsefalse");
					sw.setChecked(false);
				}
			} else {
				System.out.println("elseesle");
			}

		} else {
			sw.setChecked(false);
		}

		// The listener is attached after the initial setChecked calls, so showing the stored state
		// neither writes the session nor shows a toast. Turning the switch off because there is no
		// connection therefore does not save "false".
		sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(final CompoundButton buttonView,
											 final boolean isChecked) {
					if (isChecked) {
						// The mode is saved as the strings "true" and "false", which are the exact
						// values compared above.
						session.CreateOfflineOnlineMode("true");

						Toast.makeText(getApplication(),
								"You are in online mode", Toast.LENGTH_SHORT)
								.show();

					} else {
						Toast.makeText(getApplication(),
								"You are in offline mode", Toast.LENGTH_SHORT)
								.show();

						session.CreateOfflineOnlineMode("false");
					}
				}
			});
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
