/*
 * Shows the products of earlier orders that are due for reorder on one date, lets the user tick
 * rows into a preview with a rounded total, and posts the ticked rows back to the server. onCreate
 * reads server and login settings, takes the date from the launching intent and starts
 * Callwebservice, whose result processFinish parses into the main list's CustomBaseAdapter.
 * Ticking a row copies it into rowItems_preview_product, which PreviewDataShow shows through
 * CustomBaseAdapter_Preview and totals, and which CallwebserviceSubmitdetails flattens into
 * separator-joined strings for the submit request. Both tasks report through the shared
 * statusresult field, and back_validation records whether the preview is on screen.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReOrderDetailsActivity extends AppCompatActivity {
	/**
	 * Session values copied in onCreate plus results shared with the background tasks;
	 * statusresult is written in doInBackground and read in onPostExecute, reorder_products holds
	 * the raw product JSON for processFinish, and msg holds the server message shown after a
	 * successful submit.
	 */
	private String kclientid, kuserid, kusername, emp_id, user_name, employee_id, kdistributor, kretailor, ksubretailor,
			reorder_products,actionbarcolor, actionbar_text_color, knumofdealer, reorder_date, currency_symbol,
			khostname, protocol, statusresult, msg, server_domain;

	ProgressDialog prgDialog;
	ListView list,list_preview;
	CustomBaseAdapter custom_adapter;
	TextView text_total_amount, text_total_amount_value, text_order_preview;
	RelativeLayout rel_preview;
	Button btn_submit;
	/**
	 * Rows the user has ticked, in tick order; created fresh by processFinish, so PreviewDataShow
	 * and the submit task depend on the fetch having finished first.
	 */
	ArrayList<ReOrderItem> rowItems_preview_product;
	Typeface typeface, typeface_bold;
	/**
	 * "0" while the main list is showing and "1" while the preview is showing; PreviewDataShow
	 * sets it to "1" and onBackPressed uses it to choose between leaving the screen and returning
	 * to the list.
	 */
	String back_validation="0";
	/**
	 * One builder per submitted column, reused by each submit; CallwebserviceSubmitdetails empties
	 * them all before appending, so a second submit does not carry the first one's values.
	 */
	StringBuilder buildername = new StringBuilder();
	StringBuilder buildercode = new StringBuilder();
	StringBuilder builder_recid = new StringBuilder();
	StringBuilder builderqty = new StringBuilder();
	StringBuilder builder_dealer_recid = new StringBuilder();
	StringBuilder builder_dealer_code = new StringBuilder();
	StringBuilder builder_dealer_type = new StringBuilder();
	StringBuilder builder_reorder_date = new StringBuilder();
	StringBuilder builder_order_recid = new StringBuilder();
	StringBuilder builder_order_amount = new StringBuilder();
	StringBuilder builder_price = new StringBuilder();
	// Session Manager Class
	SessionManager session;
	/**
	 * Local database helper; onCreate reads the server domain and protocol from its first stored
	 * row.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	List<NameValuePair> nameValuePairs;
	ConnectionDetector cd;
	HttpPost httppost;
	HttpClient httpclient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reorder_details_layout);

		AssetManager am = getApplicationContext().getAssets();
		typeface = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

		typeface_bold = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());

		TextView text_toolbar = (TextView)findViewById(R.id.text_toolbar);
		list = (ListView)findViewById(R.id.gridview);
		list_preview = (ListView)findViewById(R.id.list_preview);
		TextView text_bottom = (TextView)findViewById(R.id.text_bottom);
		text_total_amount = (TextView)findViewById(R.id.text_total_amount);
		text_total_amount_value = (TextView)findViewById(R.id.text_total_amount_value);

		EditText inputSearch = (EditText)findViewById(R.id.inputSearch);
		rel_preview = (RelativeLayout)findViewById(R.id.rel_preview);
		text_order_preview = (TextView)findViewById(R.id.text_order_preview);
		btn_submit = (Button)findViewById(R.id.btn_submit);


		// Server settings come from the first stored row only; any exception while reading them is
		// ignored, so the defaults below take over.
		ArrayList<ArchiveReportItem> table_login_webservice_item = dbHandler.get_webservice_name();
		if (table_login_webservice_item.size() > 0) {

			System.out.println("loginsize==" + table_login_webservice_item.size());
			try {

				server_domain = table_login_webservice_item.get(0).getServer_domain();
				protocol = table_login_webservice_item.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {

			}
		}
		// Fallbacks for a missing or empty stored value, so the request URLs always have a host
		// and a scheme.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "tracking-host.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		// Login values saved by the session manager; kdistributor, kretailor and ksubretailor are
		// the display labels later used for the three dealer types, and currency_symbol prefixes
		// every shown price.
		HashMap<String, String> user = session.getlogindetails();
		khostname = user.get("khostname");
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		employee_id = user.get("emplyoee_user_id");
		kusername = user.get("kusername");
		actionbarcolor = user.get("actionbarcolor");
		actionbar_text_color = user.get("actionbartextcolor");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		user_name = user.get("kusername");
		emp_id = user.get("emplyoee_user_id");
		knumofdealer = user.get("knumofdealer");
		currency_symbol = user.get("currency_symbol");
		
		text_bottom.setText(user_name+" ["+emp_id+"]");


		text_toolbar.setText("renvoNor - " + "Reorder");
		// The reorder date must arrive as an intent extra in yyyy-MM-dd form; if the extras are
		// missing, the exception lands in the empty catch, the toolbar keeps the plain title and
		// no fetch is started.
		try {
			reorder_date = getIntent().getExtras().getString("reorder_date");
			text_toolbar.setText("renvoNor - " + "Reorder" + " - " +
					formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", reorder_date));
			new Callwebservice().execute();
		} catch (Exception e) {
		}
		// Tapping the preview bar opens the preview of ticked rows; PreviewDataShow does nothing
		// while none are ticked.
		rel_preview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PreviewDataShow();
			}
		});

		btn_submit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				new CallwebserviceSubmitdetails().execute();
			}
		});

		// Each keystroke refilters the main list by product name or code; the null check skips
		// filtering until processFinish has built the adapter.
		inputSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
									  int arg3) {
				// When user changed the Text
				String text = inputSearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				if (custom_adapter != null) {
					custom_adapter.filter(text);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
	}

	/**
	 * Fetches the reorder products for reorder_date, using the same date as both ends of the
	 * range, and leaves the outcome in statusresult for onPostExecute.
	 */
	private class Callwebservice extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... voids) {
			try {

				String newwebserviceurl;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					newwebserviceurl = "http://203.0.113.10/retailer_tracking/app_services/get_users_reorders_of_date.php";
				} else {
					newwebserviceurl = protocol + "://www." + server_domain + "/myaccount/app_services/get_users_reorders_of_date.php";
				}


				Map<String, String> params = new HashMap<>();

				params.put("client_recid", kclientid);
				params.put("user_recid", kuserid);
				params.put("from_date", reorder_date);
				params.put("till_date", reorder_date);
				System.out.println("nameValuePairsnameValuePairs=" + params);
				// Any failure here, including a network error or a body that is not JSON, is
				// caught below and turned into statusresult "server".
				JSONObject responseJson = new JSONObject(APINetworkUtils.makePostRequest(newwebserviceurl, params));
				String reorderesult = responseJson.toString();
				System.out.println("reorderesult" + reorderesult);
				try {

					JSONObject jsnobject_login = new JSONObject(reorderesult);

					statusresult = jsnobject_login.getString("status");

					// The comparison is case sensitive: only an exact "success" stores
					// reorder_products, and any other status falls through to the "No Record
					// Found" toast.
					if ("success".equals(statusresult)) {
						reorder_products= jsnobject_login.getString("reorder_products");
					}

				} catch (JSONException e) {

					prgDialog.dismiss();

					statusresult = "server";
				}
			} catch (Exception e) {

				prgDialog.dismiss();

				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			// Branches on the status left by doInBackground; "success" hands the stored JSON to
			// processFinish on the UI thread, which is needed because it touches the list view.
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
				processFinish();
			} else {

				Toast.makeText(getApplicationContext(), "No Record Found",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Turns the stored reorder_products JSON into ReOrderItem rows, installs a new main-list
	 * adapter and resets the preview selection to empty.
	 */
	public void processFinish() {
		System.out.println("processFinish====");
		try {
			JSONObject jsnobject = new JSONObject(reorder_products);

			// The product array is keyed by the reorder date itself, the same string sent as
			// from_date and till_date, so a response keyed by any other value throws and leaves
			// the list unchanged.
			String products_details = reorder_date;
			JSONArray jsonarray = jsnobject.getJSONArray(products_details);

			String product_recid, product_name, product_code, products_price, orders_recid, order_amount, quantity, reorder_date,
					dealer_name, dealer_code, dealer_type, dealer_recid;
			ArrayList<ReOrderItem> rowItems_product = new ArrayList<ReOrderItem>();
			rowItems_preview_product = new ArrayList<ReOrderItem>();

			// Every listed field is read with getString, so one object missing any key throws
			// JSONException and skips the whole list, not just that row.
			for (int i = 0; i < jsonarray.length(); i++) {

				JSONObject jsnobject_objects = (JSONObject) jsonarray
						.get(i);

				dealer_type = jsnobject_objects.getString("dealer_type");
				product_name = jsnobject_objects.getString("product_name");
				product_code = jsnobject_objects.getString("product_code");
				product_recid = jsnobject_objects.getString("products_recid");
				products_price = jsnobject_objects.getString("product_price");
				quantity = jsnobject_objects.getString("quantity");
				reorder_date = jsnobject_objects.getString("reorder_date");
				dealer_name = jsnobject_objects.getString("dealer_name");
				dealer_code = jsnobject_objects.getString("dealer_code");
				dealer_recid = jsnobject_objects.getString("dealer_recid");
				orders_recid = jsnobject_objects.getString("orders_recid");
				order_amount = jsnobject_objects.getString("order_amount");

				rowItems_product.add(new ReOrderItem(dealer_type, product_name, product_code, quantity, reorder_date, dealer_name, dealer_code, dealer_recid, orders_recid, product_recid, products_price, order_amount));

			}
			// The adapter keeps rowItems_product as its visible list and its own full copy for
			// filtering, so the search box can restore rows it has hidden.
			custom_adapter = new CustomBaseAdapter(ReOrderDetailsActivity.this, rowItems_product);
			list.setAdapter(custom_adapter);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adapter for the main list; rowItems is the filtered list on screen, arraylist the full
	 * unfiltered copy, and itemChecked the tick state indexed by position in that full copy.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<ReOrderItem> rowItems;
		boolean itemChecked[];

		public CustomBaseAdapter(Context context, List<ReOrderItem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
			arraylist = new ArrayList<ReOrderItem>();
			arraylist.addAll(rowItems);
			// Sized once from the full list; because getView looks up ticks by the row's index in
			// arraylist, ticks stay with their rows when filtering changes positions.
			itemChecked = new boolean[rowItems.size()];
		}

		private ArrayList<ReOrderItem> arraylist;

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
			// Index of the first equal element in the visible list, which matches position unless
			// two rows compare equal.
			return rowItems.indexOf(getItem(position));
		}

		/* private view holder class */
		private class ViewHolder {
			CheckBox checkBox;
			TextView text_product_name, text_product_code, text_descrption,
					text_qty_value, text_dealer_name, text_dealer_type,
					text_days, text_reorder,text_product_price_value,text_product_price,
					text_show_date, text_qty;
			EditText edittext_qty;
			Button button_decrement, button_increment;
			LinearLayout rel_show_date, len;
			Spinner spinner_days;
		}

		/**
		 * Binds one row, reusing a recycled view and its holder when given one; every visibility
		 * is set on each bind because a recycled view keeps the state of whatever row it last
		 * showed.
		 */
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			final ReOrderDetailsActivity.CustomBaseAdapter.ViewHolder holder;
			final ReOrderItem rowItem = (ReOrderItem) getItem(position);
			System.out.println("PreviousOrderitem" + rowItem);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Only a freshly inflated row has its holder built, fonts applied and the unused
			// quantity editor, date row and description hidden; recycled rows skip straight to
			// binding.
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.reoder_product_item, null);
				holder = new ReOrderDetailsActivity.CustomBaseAdapter.ViewHolder();
				holder.checkBox = (CheckBox) convertView
						.findViewById(R.id.checkBox);
				holder.text_dealer_name = (TextView) convertView
						.findViewById(R.id.text_dealer_name);
				holder.text_dealer_type = (TextView) convertView
						.findViewById(R.id.text_dealer_type);
				holder.text_product_name = (TextView) convertView
						.findViewById(R.id.text_product_name);
				holder.text_product_code = (TextView) convertView
						.findViewById(R.id.text_product_code);
				holder.text_product_price = (TextView) convertView
						.findViewById(R.id.text_product_price);
				holder.text_product_price_value = (TextView) convertView
						.findViewById(R.id.text_product_price_value);
				holder.text_descrption = (TextView) convertView
						.findViewById(R.id.text_descrption);
				holder.edittext_qty = (EditText) convertView.findViewById(R.id.itemQuantity);
				holder.button_decrement = (Button) convertView
						.findViewById(R.id.button_decrement);
				holder.button_increment = (Button) convertView
						.findViewById(R.id.button_increment);
				holder.text_reorder = (TextView) convertView
						.findViewById(R.id.text_reorder);
				holder.text_days = (TextView) convertView
						.findViewById(R.id.text_days);
				holder.text_show_date = (TextView) convertView
						.findViewById(R.id.text_show_date);
				holder.spinner_days = (Spinner) convertView
						.findViewById(R.id.spinner_days);
				holder.text_qty = (TextView) convertView
						.findViewById(R.id.text_qty);
				holder.text_qty_value = (TextView) convertView
						.findViewById(R.id.text_qty_value);
				holder.rel_show_date = (LinearLayout) convertView
						.findViewById(R.id.rel_show_date);
				holder.len = (LinearLayout) convertView.findViewById(R.id.len);
				holder.rel_show_date.setVisibility(View.GONE);
				holder.len.setVisibility(View.GONE);
				holder.text_product_name.setTypeface(typeface);
				holder.text_dealer_name.setTypeface(typeface);
				holder.text_dealer_type.setTypeface(typeface);
				holder.text_product_code.setTypeface(typeface);
				holder.text_qty.setTypeface(typeface);
				holder.text_qty_value.setTypeface(typeface);
				holder.text_descrption.setTypeface(typeface);
				holder.edittext_qty.setTypeface(typeface);
				holder.button_decrement.setTypeface(typeface);
				holder.text_reorder.setTypeface(typeface);
				holder.text_days.setTypeface(typeface);
				holder.text_show_date.setTypeface(typeface);
				holder.text_product_price.setTypeface(typeface);
				holder.text_product_price_value.setTypeface(typeface);
				holder.text_descrption.setVisibility(View.GONE);
				convertView.setTag(holder);
			} else {
				holder = (ReOrderDetailsActivity.CustomBaseAdapter.ViewHolder) convertView
						.getTag();
			}
			holder.text_product_name.setText(rowItem.getProduct_name());
			System.out.println("positionpositionname==" + rowItem.getProduct_name());
			// A product code of "NA" hides the code line.
			if (rowItem.getProduct_code().equals("NA")) {
				holder.text_product_code.setVisibility(View.GONE);

			} else {
				holder.text_product_code.setVisibility(View.VISIBLE);
				holder.text_product_code
						.setText(rowItem.getProduct_code());
			}
			// Quantity is shown rounded to a whole number, so "2.6" shows as 3; a null, empty or
			// "NA" quantity hides both quantity views.
			if (rowItem.getQuantity() != null
					&& rowItem.getQuantity().length() != 0 && !rowItem.getQuantity().equals("NA")) {
				holder.text_qty_value.setVisibility(View.VISIBLE);
				holder.text_qty.setVisibility(View.VISIBLE);
				int ppp = Math.round(Float.parseFloat(rowItem.getQuantity()));
				holder.text_qty_value.setText(""
						+ ppp);
			} else {
				holder.text_qty_value.setVisibility(View.GONE);
				holder.text_qty.setVisibility(View.GONE);
			}
			if (rowItem.getDealer_name() != null
					&& rowItem.getDealer_name().length() != 0) {
				holder.text_dealer_name.setVisibility(View.VISIBLE);
				holder.text_dealer_name
						.setText(rowItem.getDealer_name());
			} else {
				holder.text_dealer_name.setVisibility(View.GONE);
			}
			// The dealer line shows the session label for the dealer type followed by the dealer
			// code, with DISTRIBUTOR, RETAILER and SUB-RETAILER each mapped to its own label.
			if (rowItem.getDealer_type() != null
					&& rowItem.getDealer_type().length() != 0) {
				holder.text_dealer_type.setVisibility(View.VISIBLE);
				if (rowItem.getDealer_type().equals("DISTRIBUTOR")) {
					holder.text_dealer_type
							.setText(kdistributor
									+ ", "
									+ rowItem
									.getDealer_code());
				} else if (rowItem.getDealer_type().equals(
						"RETAILER")) {
					holder.text_dealer_type
							.setText(kretailor
									+ ", "
									+ rowItem
									.getDealer_code());
				} else if (rowItem.getDealer_type().equals(
						"SUB-RETAILER")) {
					holder.text_dealer_type
							.setText(ksubretailor
									+ ", "
									+ rowItem
									.getDealer_code());
				}
			} else {
				holder.text_dealer_type.setVisibility(View.GONE);
			}
			if (rowItem.getProducts_price() != null
					&& rowItem.getProducts_price().length() != 0) {
				holder.text_product_price.setVisibility(View.VISIBLE);
				holder.text_product_price_value.setVisibility(View.VISIBLE);
				holder.text_product_price_value.setText(currency_symbol +" "+ rowItem
						.getProducts_price());
			} else {
				holder.text_product_price.setVisibility(View.GONE);
				holder.text_product_price_value.setVisibility(View.GONE);
			}

			final ReOrderDetailsActivity.CustomBaseAdapter.ViewHolder finalHolder = holder;
			// The tick index comes from the full list, not the visible position, so a row shown at
			// position 0 after filtering still reads and writes its own tick.
			final int item_index = arraylist.indexOf(rowItem);
			holder.checkBox.setChecked(itemChecked[item_index]);
			// A click listener is set on each bind, replacing the one from the row this recycled
			// view last showed, so the closure always refers to the current row.
			holder.checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					System.out.println("checkBox==");
					// Ticking adds a new ReOrderItem built from this row's fields to the preview
					// list and shows the preview bar with the count, so ticking two rows shows
					// "2".
					if (finalHolder.checkBox.isChecked()) {
						System.out.println("isChecked==");
						itemChecked[item_index] = true;
						String product_name=rowItem.getProduct_name();
						String product_code=rowItem.getProduct_code();
						String quantity=rowItem.getQuantity();
						String dealer_name=rowItem.getDealer_name();
						String dealer_type=rowItem.getDealer_type();
						String dealer_code=rowItem.getDealer_code();
						String dealer_recid=rowItem.getDealer_recid();
						String orders_recid=rowItem.getOrders_recid();
						String reorder_date=rowItem.getReorder_date();
						String products_recid=rowItem.getProducts_recid();
						String products_price=rowItem.getProducts_price();
						String order_amount=rowItem.getOrder_amount();

						ReOrderItem reorderitem = new ReOrderItem(dealer_type,
								product_name, product_code, quantity, reorder_date, dealer_name,
								dealer_code, dealer_recid, orders_recid, products_recid,products_price,order_amount);

						rowItems_preview_product.add(reorderitem);
						if (rowItems_preview_product.size() > 0) {
							rel_preview.setVisibility(View.VISIBLE);
							text_order_preview.setText(rowItems_preview_product.size() + "");
						}
					} else {
						System.out.println("itemCheckedelse");
						itemChecked[item_index] = false;
						String product_name=rowItem.getProduct_name();
						String product_code=rowItem.getProduct_code();
						String quantity=rowItem.getQuantity();
						String dealer_name=rowItem.getDealer_name();
						String dealer_type=rowItem.getDealer_type();
						String dealer_code=rowItem.getDealer_code();
						String dealer_recid=rowItem.getDealer_recid();
						String orders_recid=rowItem.getOrders_recid();
						String reorder_date=rowItem.getReorder_date();
						String products_recid=rowItem.getProducts_recid();
						String products_price=rowItem.getProducts_price();
						String order_amount=rowItem.getOrder_amount();

						ReOrderItem reorderitem = new ReOrderItem(dealer_type,
								product_name, product_code, quantity, reorder_date, dealer_name,
								dealer_code, dealer_recid, orders_recid, products_recid,products_price,order_amount);

						rowItems_preview_product.remove(reorderitem);

						if (rowItems_preview_product.size() > 0) {
							text_order_preview.setText(rowItems_preview_product.size() + "");
							System.out.println("sizeeeee"+rowItems_preview_product.size());
						} else {
							rel_preview.setVisibility(View.GONE);
						}
					}

				}
			});

			return convertView;
		}

		// Filters rows by product name or product code
		public void filter(String charText) {
			try {
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText==" + charText);
				rowItems.clear();
				if (charText.length() == 0) {

					rowItems.addAll(arraylist);
				} else {

					for (ReOrderItem wp : arraylist) {
						if (wp.getProduct_name().toLowerCase(Locale.getDefault())
								.contains(charText)) {

							rowItems.add(wp);

						} else if (wp.getProduct_code().toLowerCase(Locale.getDefault())
								.contains(charText)) {

							rowItems.add(wp);

						}
					}
				}
				notifyDataSetChanged();
			} catch (Exception e) {
			}
		}

	}
	/**
	 * Switches from the main list to the preview list of ticked rows, shows the submit button and
	 * total, and sets back_validation so back returns to the list; nothing changes while no rows
	 * are ticked.
	 */
	public void PreviewDataShow() {
		if (rowItems_preview_product.size() > 0) {
			CustomBaseAdapter_Preview custom_adapter = new CustomBaseAdapter_Preview(
					ReOrderDetailsActivity.this, rowItems_preview_product);
			list_preview.setAdapter(custom_adapter);
			list_preview.setVisibility(View.VISIBLE);
			list.setVisibility(View.GONE);
			btn_submit.setVisibility(View.VISIBLE);
			rel_preview.setVisibility(View.GONE);
			text_total_amount_value.setVisibility(View.VISIBLE);
			text_total_amount.setVisibility(View.VISIBLE);

		// The total is a whole number: each row's price is parsed as a float, the quantity is
		// rounded first, and the product is rounded again. For price "12.6" and quantity "2.4" the
		// row adds round(12.6 * 2) = 25; with quantity "NA" it adds round(12.6) = 13; a null,
		// empty or "NA" price adds nothing.
		int total_am=0;
			for (int i = 0; i < rowItems_preview_product.size(); i++) {
				String price= rowItems_preview_product.get(i).getProducts_price();
				String qty= rowItems_preview_product.get(i).getQuantity();

			System.out.println("products_price=="+price+qty);
			int products_price=0;
				if(price!=null&&price.length()!=0&&!price.equals("NA")){
					float unit_price=Float.parseFloat(price);
					products_price=Math.round(unit_price);
					if(qty!=null&&qty.length()!=0&&!qty.equals("NA")){
						products_price=Math.round(unit_price* Math.round(Float.parseFloat(qty)));
					}
					total_am=total_am+products_price;
					System.out.println("total_am=="+total_am);
				}
			}
			text_total_amount_value.setText(currency_symbol+" "+total_am);
			back_validation="1";
		}
	}
	/**
	 * Read-only adapter for the preview list; its rows have no tick box, and it binds the same
	 * fields as the main adapter from the list it was given.
	 */
	public class CustomBaseAdapter_Preview extends BaseAdapter {
		Context context;
		/**
		 * This is the same list object as rowItems_preview_product, so a filter call here would
		 * also change what gets submitted.
		 */
		List<ReOrderItem> rowItems_preview;
		boolean itemChecked[];

		public CustomBaseAdapter_Preview(Context context, List<ReOrderItem> rowItems_preview) {
			this.context = context;
			this.rowItems_preview = rowItems_preview;
			arraylist = new ArrayList<ReOrderItem>();
			arraylist.addAll(rowItems_preview);
			itemChecked = new boolean[rowItems_preview.size()];
		}

		private ArrayList<ReOrderItem> arraylist;

		@Override
		public int getCount() {
			return rowItems_preview.size();
		}

		@Override
		public Object getItem(int position) {
			return rowItems_preview.get(position);
		}

		@Override
		public long getItemId(int position) {
			return rowItems_preview.indexOf(getItem(position));
		}

		/* private view holder class */
		private class ViewHolder {
			CheckBox checkBox;
			TextView text_product_name, text_product_code, text_descrption,
					text_qty_value, text_dealer_name, text_dealer_type,
					text_days, text_reorder,text_product_price_value, text_product_price,
					text_show_date, text_qty;
			EditText edittext_qty;
			Button button_decrement, button_increment;
			LinearLayout rel_show_date, len;
			Spinner spinner_days;
		}

		/**
		 * Same binding as the main adapter's getView, except that the tick box is hidden when the
		 * row is inflated and no click handling is attached.
		 */
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			final ReOrderDetailsActivity.CustomBaseAdapter_Preview.ViewHolder holder;
			final ReOrderItem rowItem = (ReOrderItem) getItem(position);
			System.out.println("PreviousOrderitem" + rowItem);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.reoder_product_item, null);
				holder = new ReOrderDetailsActivity.CustomBaseAdapter_Preview.ViewHolder();
				holder.checkBox = (CheckBox) convertView
						.findViewById(R.id.checkBox);
				holder.text_dealer_name = (TextView) convertView
						.findViewById(R.id.text_dealer_name);
				holder.text_dealer_type = (TextView) convertView
						.findViewById(R.id.text_dealer_type);
				holder.text_product_name = (TextView) convertView
						.findViewById(R.id.text_product_name);
				holder.text_product_code = (TextView) convertView
						.findViewById(R.id.text_product_code);
				holder.text_descrption = (TextView) convertView
						.findViewById(R.id.text_descrption);
				holder.text_product_price = (TextView) convertView
						.findViewById(R.id.text_product_price);
				holder.text_product_price_value = (TextView) convertView
						.findViewById(R.id.text_product_price_value);
				holder.edittext_qty = (EditText) convertView.findViewById(R.id.itemQuantity);
				holder.button_decrement = (Button) convertView
						.findViewById(R.id.button_decrement);
				holder.button_increment = (Button) convertView
						.findViewById(R.id.button_increment);
				holder.text_reorder = (TextView) convertView
						.findViewById(R.id.text_reorder);
				holder.text_days = (TextView) convertView
						.findViewById(R.id.text_days);
				holder.text_show_date = (TextView) convertView
						.findViewById(R.id.text_show_date);
				holder.spinner_days = (Spinner) convertView
						.findViewById(R.id.spinner_days);
				holder.text_qty = (TextView) convertView
						.findViewById(R.id.text_qty);
				holder.text_qty_value = (TextView) convertView
						.findViewById(R.id.text_qty_value);
				holder.rel_show_date = (LinearLayout) convertView
						.findViewById(R.id.rel_show_date);
				holder.len = (LinearLayout) convertView.findViewById(R.id.len);
				holder.rel_show_date.setVisibility(View.GONE);
				holder.checkBox.setVisibility(View.GONE);
				holder.len.setVisibility(View.GONE);
				holder.text_product_name.setTypeface(typeface);
				holder.text_dealer_name.setTypeface(typeface);
				holder.text_dealer_type.setTypeface(typeface);
				holder.text_product_code.setTypeface(typeface);
				holder.text_qty.setTypeface(typeface);
				holder.text_product_price.setTypeface(typeface);
				holder.text_product_price_value.setTypeface(typeface);
				holder.text_qty_value.setTypeface(typeface);
				holder.text_descrption.setTypeface(typeface);
				holder.edittext_qty.setTypeface(typeface);
				holder.button_decrement.setTypeface(typeface);
				holder.text_reorder.setTypeface(typeface);
				holder.text_days.setTypeface(typeface);
				holder.text_show_date.setTypeface(typeface);
				holder.text_descrption.setVisibility(View.GONE);
				convertView.setTag(holder);
			} else {
				holder = (ReOrderDetailsActivity.CustomBaseAdapter_Preview.ViewHolder) convertView
						.getTag();
			}
			holder.text_product_name.setText(rowItem.getProduct_name());
			System.out.println("positionpositionname==" + rowItem.getProduct_name());
			// Same display rules as the main list: "NA" code hidden, quantity rounded to a whole
			// number, empty dealer name and price hidden.
			if (rowItem.getProduct_code().equals("NA")) {
				holder.text_product_code.setVisibility(View.GONE);

			} else {
				holder.text_product_code.setVisibility(View.VISIBLE);
				holder.text_product_code
						.setText(rowItem.getProduct_code());
			}
			if (rowItem.getQuantity() != null
					&& rowItem.getQuantity().length() != 0 && !rowItem.getQuantity().equals("NA")) {
				holder.text_qty_value.setVisibility(View.VISIBLE);
				holder.text_qty.setVisibility(View.VISIBLE);
				int ppp = Math.round(Float.parseFloat(rowItem.getQuantity()));
				holder.text_qty_value.setText(""
						+ ppp);
			} else {
				holder.text_qty_value.setVisibility(View.GONE);
				holder.text_qty.setVisibility(View.GONE);
			}
			if (rowItem.getDealer_name() != null
					&& rowItem.getDealer_name().length() != 0) {
				holder.text_dealer_name.setVisibility(View.VISIBLE);
				holder.text_dealer_name
						.setText(rowItem.getDealer_name());
			} else {
				holder.text_dealer_name.setVisibility(View.GONE);
			}

			if (rowItem.getProducts_price() != null
					&& rowItem.getProducts_price().length() != 0) {
				holder.text_product_price.setVisibility(View.VISIBLE);
				holder.text_product_price_value.setVisibility(View.VISIBLE);
				holder.text_product_price_value.setText(currency_symbol +" "+ rowItem
						.getProducts_price());
			} else {
				holder.text_product_price.setVisibility(View.GONE);
				holder.text_product_price_value.setVisibility(View.GONE);
			}
			if (rowItem.getDealer_type() != null
					&& rowItem.getDealer_type().length() != 0) {
				holder.text_dealer_type.setVisibility(View.VISIBLE);
				if (rowItem.getDealer_type().equals("DISTRIBUTOR")) {
					holder.text_dealer_type
							.setText(kdistributor
									+ ", "
									+ rowItem
									.getDealer_code());
				} else if (rowItem.getDealer_type().equals(
						"RETAILER")) {
					holder.text_dealer_type
							.setText(kretailor
									+ ", "
									+ rowItem
									.getDealer_code());
				} else if (rowItem.getDealer_type().equals(
						"SUB-RETAILER")) {
					holder.text_dealer_type
							.setText(ksubretailor
									+ ", "
									+ rowItem
									.getDealer_code());
				}
			} else {
				holder.text_dealer_type.setVisibility(View.GONE);
			}

			return convertView;
		}

		// Filters rows by product name or product code
		public void filter(String charText) {
			try {
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText==" + charText);
				rowItems_preview.clear();
				if (charText.length() == 0) {

					rowItems_preview.addAll(arraylist);
				} else {

					for (ReOrderItem wp : arraylist) {
						if (wp.getProduct_name().toLowerCase(Locale.getDefault())
								.contains(charText)) {

							rowItems_preview.add(wp);

						} else if (wp.getProduct_code().toLowerCase(Locale.getDefault())
								.contains(charText)) {

							rowItems_preview.add(wp);

						}
					}
				}
				notifyDataSetChanged();
			} catch (Exception e) {
			}
		}

	}
	/**
	 * Posts every ticked row in one request, each column sent as one string of values joined by a
	 * separator, and leaves the outcome in statusresult.
	 */
	private class CallwebserviceSubmitdetails extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... voids) {
			System.out.println("product_name===="+rowItems_preview_product.size());
			// Clears the shared builders so each submit starts empty.
			buildername.setLength(0);
			buildercode.setLength(0);
			builder_recid.setLength(0);
			builderqty.setLength(0);
			builder_dealer_recid.setLength(0);
			builder_dealer_code.setLength(0);
			builder_dealer_type.setLength(0);
			builder_reorder_date.setLength(0);
			builder_order_recid.setLength(0);
			builder_order_amount.setLength(0);
			builder_price.setLength(0);
			try {
				// Each value is followed by the "!@!" separator, including the last, so codes A
				// and B become "A!@!B!@!" and the server can split every column by the same index.
				for(int j=0;j<rowItems_preview_product.size();j++) {
					String product_name=rowItems_preview_product.get(j).getProduct_name();
					System.out.println("product_name===="+product_name);
					String product_code=rowItems_preview_product.get(j).getProduct_code();
					String quantity=rowItems_preview_product.get(j).getQuantity();
					String dealer_name=rowItems_preview_product.get(j).getDealer_name();
					String dealer_type=rowItems_preview_product.get(j).getDealer_type();
					String dealer_code=rowItems_preview_product.get(j).getDealer_code();
					String dealer_recid=rowItems_preview_product.get(j).getDealer_recid();
					String orders_recid=rowItems_preview_product.get(j).getOrders_recid();
					String reorder_date=rowItems_preview_product.get(j).getReorder_date();
					String products_recid=rowItems_preview_product.get(j).getProducts_recid();
					String products_price=rowItems_preview_product.get(j).getProducts_price();
					String order_amount=rowItems_preview_product.get(j).getOrder_amount();

					buildername.append(product_name);
					buildername.append("!@!");

					buildercode.append(product_code);
					buildercode.append("!@!");

					// A null or empty quantity is sent as "NA" so every row still takes one slot
					// in the quantity column.
					if (quantity == null || quantity.length() == 0) {
						quantity = "NA";
					}
					builderqty.append(quantity);
					builderqty.append("!@!");

					builder_recid.append(products_recid);
					builder_recid.append("!@!");

					builder_price.append(products_price);
					builder_price.append("!@!");

					builder_dealer_recid.append(dealer_recid);
					builder_dealer_recid.append("!@!");

					builder_dealer_code.append(dealer_code);
					builder_dealer_code.append("!@!");

					builder_dealer_type.append(dealer_type);
					builder_dealer_type.append("!@!");

					builder_reorder_date.append(reorder_date);
					builder_reorder_date.append("!@!");

					builder_order_recid.append(orders_recid);
					builder_order_recid.append("!@!");

					builder_order_amount.append(order_amount);
					builder_order_amount.append("!@!");
				}
				String arraycode = buildercode.toString();
				String arrayqty = builderqty.toString();
				String arrayrecid = builder_recid.toString();
				String arraydealer_recid = builder_dealer_recid.toString();
				String arraydealer_code = builder_dealer_code.toString();
				String arraydealer_type = builder_dealer_type.toString();
				String arrayreorder_date = builder_reorder_date.toString();
				String arrayorder_recid = builder_order_recid.toString();
				String arrayorder_amount = builder_order_amount.toString();
				String arrayprice = builder_price.toString();
				System.out.println("arraycode===="+arraycode);
				String newwebserviceurl;
				// Same host choice as the fetch task: the fixed host gets its own http URL, all
				// others use the stored protocol and domain.
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
					newwebserviceurl = "http://203.0.113.10/retailer_tracking/app_services/reorder_product_details_submit.php";
				}else{
					newwebserviceurl = protocol + "://www." + server_domain + "/myaccount/app_services/reorder_product_details_submit.php";
				}

				Map<String, String> params = new HashMap<>();

				params.put("clients_recid", kclientid);
				params.put("users_recid", kuserid);
				params.put("employee_recid", employee_id);
				params.put("dealer_recid", arraydealer_recid);
				params.put("dealer_type", arraydealer_type);
				params.put("dealer_code", arraydealer_code);
				params.put("product_recid", arrayrecid);
				params.put("product_code", arraycode);
				params.put("quantity", arrayqty);
				params.put("product_price", arrayprice);
				params.put("reorder_date", arrayreorder_date);
				params.put("order_amount", arrayorder_amount);
				System.out.println("nameValuePairsnameValuePairs=" + params);
				JSONObject responseJson = new JSONObject(APINetworkUtils.makePostRequest(newwebserviceurl, params));
				String reorderresult = responseJson.toString();
				System.out.println("reorderesult"+reorderresult);
				try {

					JSONObject jsnobject_login = new JSONObject(reorderresult);

					statusresult = jsnobject_login.getString("status");

					// Unlike the fetch, success here is the capitalised "Success", and only then
					// is the server message kept for the toast.
					if ("Success".equals(statusresult)) {
						msg = jsnobject_login.getString("msg");
					}

				} catch (JSONException e) {

					prgDialog.dismiss();

					statusresult = "server";
				}
			} catch (Exception e) {

				prgDialog.dismiss();

				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			// A successful submit opens ReOrderDateActivity and shows the server's message; any
			// status other than "timeout", "server" or "Success" gives the "No Record Submit"
			// toast.
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("Success")) {
				Intent intent = new Intent(ReOrderDetailsActivity.this,
						ReOrderDateActivity.class);
				startActivity(intent);
				Toast.makeText(getApplicationContext(), msg,
						Toast.LENGTH_SHORT).show();
			} else {

				Toast.makeText(getApplicationContext(), "No Record Submit",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * Shows a dialog with a connection timeout title and an Ok button that only closes it.
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				ReOrderDetailsActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >" + "Connection Timeout"
				+ "</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'> "
						+ "Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail); // error
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		builder.show();

	}

	/**
	 * Shows the dialog used whenever a task ends with statusresult "server", such as a network
	 * failure or an unreadable response.
	 */
	public void servererroralert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				ReOrderDetailsActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >" + "Sorry!"
				+ "</font>"));
		builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		builder.setIcon(R.drawable.fail); // error
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		builder.show();

	}

	/**
	 * Reparses a date string from one SimpleDateFormat pattern into another using English month
	 * names; with "yyyy-MM-dd" in and "dd-MMM-yyyy" out, the month number becomes a three-letter
	 * abbreviation.
	 */
	public static String formateDateFromstring(String inputFormat,
											   String outputFormat, String inputDate) {
		String outputDate = "";
		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat,
				Locale.ENGLISH);
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat,
				Locale.ENGLISH);

		try {

			// On a parse failure the method returns the empty string it started with; the first
			// catch names the Android runtime ParseException, and the text-parsing failure is
			// handled by the second.
			outputDate = df_output.format(df_input.parse(inputDate));

		} catch (ParseException e) {

		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		return outputDate;

	}

	/**
	 * Back from the main list starts ReOrderDateActivity without calling the superclass; back from
	 * the preview instead restores the main list and preview bar and sets back_validation to "0".
	 */
	@Override
	public void onBackPressed() {
		if(back_validation.equals("0")) {
			Intent retintent = new Intent(ReOrderDetailsActivity.this,
					ReOrderDateActivity.class);
			startActivity(retintent);
		}else{
			back_validation="0";
			list.setVisibility(View.VISIBLE);
			list_preview.setVisibility(View.GONE);
			btn_submit.setVisibility(View.GONE);
			text_total_amount_value.setVisibility(View.GONE);
			text_total_amount.setVisibility(View.GONE);
			rel_preview.setVisibility(View.VISIBLE);
		}
	}
}
