/*
 * Shows the orders recorded for one visit and, when one is tapped, its product lines in a dialog
 * that can share them as text. onCreate reads the visit and dealer from the intent extras, the
 * server domain and protocol from the local database, and the user's details from the session,
 * then starts dealerprofile if a connection is present. dealerprofile fills parallel JSON arrays
 * that processfinish turns into rows for CustomBaseAdapter. Tapping a row stores the order in
 * static fields and calls ViewOderDetailes, whose Orderdeatiles task fetches comma-joined product
 * lists for processdeatiles to split into CustomBase rows and the share text. Both tasks report
 * through statusresult, which their onPostExecute maps to processing or to one of the alerts.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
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

public class PrivousUserOrder extends Activity {

	ListView list, listview;
	List<PreviousOrderitem> rowItem, rowItems;
	String visit_recid_value, order_number;
	/**
	 * Set by a tap in CustomBaseAdapter and read later by Orderdeatiles and processdeatiles. Being
	 * static, they are shared by every instance of this activity.
	 */
	private static String order_id, ordernumber, company_name_value;
	String dealer_value, product_code, product_name, product_property,
			product_price, product_quantity;
	/**
	 * statusresult holds the server's "status" value, or "timeout" or "server" set by the tasks'
	 * catch blocks. onPostExecute branches on it.
	 */
	private static String previousorderesult, kclientid, kuserid, khostname,
			kdistributor, kretailor, ksubretailor, statusresult,
			actionbarcolor, actionbartext_color, kgpsasking, activitytext_color,
			submittext_color, kdealername, ktyperecid, ktype,kcode;
	String server_domain, protocol;
	/**
	 * Parallel arrays that dealerprofile fills from one response. processfinish reads them by the
	 * same index, so entry i of each belongs to the same order.
	 */
	JSONArray ordernumbers, orderdates, ordertimes, order_recid, dealer_name;
	String msg;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * Both tasks assign these shared fields. Each task builds its own client and shuts down its
	 * connection manager when it finishes.
	 */
	HttpClient httpclient;
	HttpResponse response;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	TextView txt1;
	private static String type;
	ProgressDialog prgDialog;
	SessionManager session;

	Boolean isInternetPresent = false;

	ConnectionDetector cd;
	/**
	 * sharestring gathers one block of text per product. ShareorderString is the full message sent
	 * by the share icon and is set to null when building it fails.
	 */
	String sharestring = "";
	String ShareorderString;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.previousorder);
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		// creating connection detector class instance
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		Bundle b = getIntent().getExtras();
		visit_recid_value = b.getString("visit_recid_value");
		dealer_value = b.getString("dealer_value");

		// Only the first stored row supplies the domain and protocol. An exception while reading
		// them leaves the values null, so the defaults below apply.
		ArrayList<ArchiveReportItem> logindetails = dbHandler
				.get_webservice_name();
		if (logindetails.size() > 0) {
			System.out.println("loginsize==" + logindetails.size());
			try {
				server_domain = logindetails
						.get(0).getServer_domain();
				protocol = logindetails.get(0)
						.getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}
		if ((server_domain == null) || (server_domain.length() == 0)) {
			server_domain = "orders.example";

		}
		if ((protocol == null) || (protocol.length() == 0)) {
			protocol = "https";
		}

		// session manager
		HashMap<String, String> kuserdetail = session.getlogindetails();
		
		kclientid = kuserdetail.get("kclientid");
		kuserid = kuserdetail.get("kuserid");
		khostname = kuserdetail.get("khostname");
		kdistributor = kuserdetail.get("kdistributor");
		kretailor = kuserdetail.get("kretailor");
		ksubretailor = kuserdetail.get("ksubretailor");
		actionbarcolor = kuserdetail.get("actionbarcolor");
		actionbartext_color = kuserdetail.get("actionbartextcolor");
		activitytext_color = kuserdetail.get("activitytextcolor");
		submittext_color = kuserdetail.get("submittextcolor");

		// actionbarcolor must be a string Color.parseColor accepts, such as "#RRGGBB". The title
		// colour is applied through an HTML font tag.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));
		String s1 = "<font color=" + actionbartext_color
				+ ">Previous Order Details</font>";
		getActionBar().setTitle(Html.fromHtml(s1));

		list = (ListView) findViewById(R.id.gridview);
		txt1 = (TextView) findViewById(R.id.txt1);
		isInternetPresent = cd.isConnectingToInternet();

		// Without a connection no request is made, and the alert's OK button leaves this screen.
		if (isInternetPresent) {
			new dealerprofile().execute();
		} else {
			openAlert4(null);
		}
	}

	/**
	 * Builds one row per entry of ordernumbers and hands the list to the order adapter.
	 */
	public void processfinish() {

		try {
			rowItems = new ArrayList<PreviousOrderitem>();

			// If another array is shorter, getString throws JSONException and the loop stops. The
			// rows built so far are still shown: with 3 order numbers and 2 dates, two rows
			// appear.
			for (int i = 0; i < ordernumbers.length(); i++) {
				PreviousOrderitem item1 = new PreviousOrderitem(
						ordernumbers.getString(i), orderdates.getString(i),
						ordertimes.getString(i), order_recid.getString(i),
						dealer_name.getString(i), order_recid.getString(i));
				rowItems.add(item1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
		list.setAdapter(adapter);

	}

	/**
	 * Opens the detail dialog and assigns listview, which processdeatiles fills once Orderdeatiles
	 * returns. order_id must already hold the tapped order's id, because the task posts it.
	 */
	public void ViewOderDetailes() {

		final Dialog dialog1 = new Dialog(PrivousUserOrder.this);
		dialog1.setContentView(R.layout.viewactivitylistview);
		// This relies on the platform dialog title view android:id/title existing in the dialog's
		// theme; android:id/titleDivider is restyled only where the theme has one.
		View divider = dialog1.findViewById(dialog1.getContext()
				.getResources().getIdentifier("android:id/titleDivider", null, null));
		if (divider != null) {
		// Moves the divider's top edge to 250 pixels and tints it orange.
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		}
		TextView title = (TextView) dialog1.findViewById(dialog1
				.getContext().getResources()
				.getIdentifier("android:id/title", null, null));
		title.setTextColor(getResources().getColor(R.color.orange));
		title.setTextSize(15);
		title.setText("View Order");
		listview = (ListView) dialog1.findViewById(R.id.gridview);
		Button btn = (Button) dialog1.findViewById(R.id.btn);
		ImageView share = (ImageView) dialog1.findViewById(R.id.shareimage);
		share.setVisibility(View.VISIBLE);
		
		// ShareorderString is read when the icon is tapped, so it carries whatever processdeatiles
		// built last. The intent goes straight to startActivity as plain text.
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent share = new Intent();
				share.setAction(Intent.ACTION_SEND);
				share.putExtra(Intent.EXTRA_TEXT, ShareorderString);
				share.setType("text/plain");
				startActivity(share);
			}
		});
		
		
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog1.dismiss();
			}
		});
		// The task starts before the dialog is shown, and its progress dialog appears over the
		// activity while the request runs.
		new Orderdeatiles().execute();
		dialog1.show();
	}

	/**
	 * Posts the visit to the visits service and stores the order arrays, or the server's message,
	 * for onPostExecute.
	 */
	private class dealerprofile extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				// Connect and read timeouts are 10 seconds each. When either is exceeded, the
				// catches below set statusresult to "timeout".
				HttpParams myParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(myParams, 10000);
				HttpConnectionParams.setSoTimeout(myParams, 10000);
				httpclient = new DefaultHttpClient(myParams);
				httppost = new HttpPost(protocol+"://"+ "www." + server_domain
						+ "/myaccount/app_services/view_users_visits_details.php");

				// Five form fields are sent: client, user, dealer type, visit, and the fixed
				// action "order".
				nameValuePairs = new ArrayList<NameValuePair>(4);

				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs
						.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type",
						dealer_value));
				nameValuePairs.add(new BasicNameValuePair("visit_recid",
						visit_recid_value));
				nameValuePairs.add(new BasicNameValuePair("action", "order"));
				System.out.println("nameValuePairs==" + nameValuePairs);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string and throws for HTTP status 300
				// or higher. That exception reaches the generic catch, which sets "server".
				previousorderesult = httpclient
						.execute(httppost, responseHandler).toString();

				System.out.println("previousorderesult" + previousorderesult);

				try {

					JSONObject jsonobj = new JSONObject(previousorderesult);
					statusresult = jsonobj.getString("status");
					// On "success" all five arrays must be present, or getJSONArray throws and the
					// status becomes "server". Any other status keeps its value and stores "msg"
					// for showAlert; a missing "msg" also becomes "server".
					if ("success".equals(statusresult)) {
						ordernumbers = jsonobj.getJSONArray("order_number");
						orderdates = jsonobj.getJSONArray("order_date");
						ordertimes = jsonobj.getJSONArray("order_time");
						order_recid = jsonobj.getJSONArray("orders_recid");
						dealer_name = jsonobj.getJSONArray("dealer_name");
					} else {
						msg = jsonobj.getString("msg");
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser",
							"Error parsing data "
									+ e.toString());
				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} finally {
				// Runs on every outcome so the connections opened for this request are released.
				if (httpclient != null) {
					httpclient.getConnectionManager().shutdown();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();

			// "timeout" and "server" come from the catches, while "success" and any other value
			// come from the response. An unrecognised status shows the server's message.
			if (statusresult.equals("timeout")) {

				showtimeoutalert();

			} else if (statusresult.equals("server")) {

				servererroralert();

			} else if (statusresult.equals("success")) {

				processfinish();

			} else {
				showAlert();

			}
		}
	}

	/**
	 * Fetches the product lines of the order whose id is in order_id, using the same timeouts,
	 * error mapping and status routing as dealerprofile.
	 */
	private class Orderdeatiles extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				HttpParams myParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(myParams, 10000);
				HttpConnectionParams.setSoTimeout(myParams, 10000);
				httpclient = new DefaultHttpClient(myParams);
				httppost = new HttpPost(protocol+"://"+ "www." + server_domain
						+ "/myaccount/app_services/view_order_details.php");

				nameValuePairs = new ArrayList<NameValuePair>(3);

				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				// order_id is static and was set by the most recent row tap.
				nameValuePairs.add(new BasicNameValuePair("order_recid",
						order_id));

				System.out.println("nameValuePairs" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				previousorderesult = httpclient
						.execute(httppost, responseHandler).toString();

				System.out.println("previousorderesult" + previousorderesult);

				try {

					JSONObject jsonobj = new JSONObject(previousorderesult);
					statusresult = jsonobj.getString("status");
					// The five product fields arrive as single comma-joined strings, which
					// processdeatiles splits in parallel. Any missing field raises JSONException,
					// which sets "server".
					if (statusresult.equals("success")) {

						product_name = jsonobj.getString("product_name");
						product_code = jsonobj.getString("product_code");
						product_property = jsonobj.getString("product_property");
						product_quantity = jsonobj.getString("product_quantity");
						product_price = jsonobj.getString("product_price");

					} else {
						// optString yields an empty string when "msg" is absent, so a failure
						// status without a message shows an empty alert rather than the server
						// error.
						msg = jsonobj.optString("msg");
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser",
							"Error parsing data "
									+ e.toString());
				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} finally {
				if (httpclient != null) {
					httpclient.getConnectionManager().shutdown();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();

			if (statusresult.equals("timeout")) {

				showtimeoutalert();

			} else if (statusresult.equals("server")) {

				servererroralert();

			} else if (statusresult.equals("success")) {

				processdeatiles();

			} else {
				showAlert();

			}
		}
	}

	/**
	 * Turns the comma-joined product strings into dialog rows and builds the text for the share
	 * intent.
	 */
	public void processdeatiles() {

		try {
			System.out.println("productname==" + product_name);
			// The five fields are comma-separated lists that are read in parallel by index. For
			// example, name "Pen,Ink" and code "P1,I2" give two rows. A value containing a comma
			// shifts every later column. split also drops trailing empty names, so "a,b," yields
			// two elements; the other fields keep theirs.
			String[] FROM_name = product_name.split(",");

			String[] FROM_code = product_code.split(",", -1);

			String[] FROM_property = product_property.split(",", -1);

			String[] FROM_price = product_price.split(",", -1);

			String[] FROM_quantwnntity = product_quantity.split(",", -1);

			// start the share text afresh for each order
			sharestring = "";
			rowItem = new ArrayList<PreviousOrderitem>();
			// FROM_name sets the row count. If any other array is shorter, the index error is
			// caught below. In that case listview gets no new adapter, ShareorderString is
			// cleared and an error alert is shown.
			for (int j = 0; j < FROM_name.length; j++) {
				PreviousOrderitem item = new PreviousOrderitem(FROM_name[j],
						FROM_code[j], FROM_property[j], FROM_price[j],
						FROM_quantwnntity[j]);
				rowItem.add(item);
				// Each product adds five lines, so name "Pen", code "P1", quantity "2", price "10"
				// and property "Blue" append "Product name: Pen", "Product code: P1", "Qty: 2",
				// "Price: 10" and "Properties: Blue", each on its own line.
				sharestring = sharestring
						+ System.getProperty("line.separator")
						+ "Product name: " + FROM_name[j]
						+ System.getProperty("line.separator")
						+ "Product code: " + FROM_code[j]
						+ System.getProperty("line.separator")
						+ "Qty: " + FROM_quantwnntity[j]
						+ System.getProperty("line.separator")
						+ "Price: " + FROM_price[j]
						+ System.getProperty("line.separator")
						+ "Properties: " + FROM_property[j];
			}

			// The message holds a leading line break, the order number, the party name wrapped in
			// asterisks, the product blocks, and a closing line. order_number and
			// company_name_value come from the tapped row.
			ShareorderString = System.getProperty("line.separator")
					+ "Order No: " + order_number
					+ System.getProperty("line.separator") + "Party:*"
					+ company_name_value + "*"
					+ System.getProperty("line.separator") + sharestring
					+ System.getProperty("line.separator")
					+ "Order created on renvoNor ";
			
			CustomBase adapter = new CustomBase(this, rowItem);
			// listview belongs to the dialog opened in ViewOderDetailes, so this method must run
			// after that dialog is created.
			listview.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
			ShareorderString = null;
			servererroralert();
		}

	}

	/**
	 * Adapter for the product rows in the detail dialog. Any field equal to "NA" is shown as "NOT
	 * AVAILABLE".
	 */
	public class CustomBase extends BaseAdapter {
		Context context;
		List<PreviousOrderitem> rowItems;

		public CustomBase(Context context, List<PreviousOrderitem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
		}

		private class ViewHolder {
			TextView txtproductcode;
			TextView txtproductname;
			TextView textViewprice;
			TextView productproperties;
			TextView textViewremarks;
			TextView textViewqty;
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

			// indexOf returns the first element equal to this item. That is the position unless an
			// earlier element compares equal.
			return rowItems.indexOf(getItem(position));
		}

		@SuppressWarnings("unused")
		@Override
		public View getView(int postion, View convertView, ViewGroup arg2) {
			PreviousOrderitem item = (PreviousOrderitem) getItem(postion);

			ViewHolder holder = null;

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// A new row view is inflated only when none is recycled. Its text views are looked up
			// once and kept in the tag, so recycled rows reuse them.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.order_items, null);
				holder = new ViewHolder();

				holder.txtproductcode = (TextView) convertView
						.findViewById(R.id.textView2);

				holder.txtproductname = (TextView) convertView
						.findViewById(R.id.productnameeeee);
				holder.textViewprice = (TextView) convertView
						.findViewById(R.id.textViewprice);
				holder.productproperties = (TextView) convertView
						.findViewById(R.id.productpropertiesid);
				holder.textViewremarks = (TextView) convertView
						.findViewById(R.id.textViewremarks);
				holder.textViewqty = (TextView) convertView
						.findViewById(R.id.textViewqty);

				convertView.setTag(holder);
			} else {

				holder = (ViewHolder) convertView.getTag();
			}
			// Each of the five fields is compared with "NA" separately, so a null field value
			// would throw here.
			String productname = item.getProduct_name();
			System.out.println("txtproductname" + productname);
			if (item.getProduct_name().equals("NA")) {

				holder.txtproductname.setText("NOT AVAILABLE");
			} else {
				holder.txtproductname.setText(item.getProduct_name());

			}

			if (item.getProduct_code().equals("NA")) {
				holder.txtproductcode.setText("NOT AVAILABLE");
			} else {
				holder.txtproductcode.setText(item.getProduct_code());
			}

			if (item.getProduct_price().equals("NA")) {
				holder.textViewprice.setText("NOT AVAILABLE");
			} else {
				holder.textViewprice.setText(item.getProduct_price());

			}

			if (item.getProduct_property().equals("NA")) {
				holder.productproperties.setText("NOT AVAILABLE");
			} else {
				holder.productproperties.setText(item.getProduct_property());
			}

			if (item.getProduct_quantity().equals("NA")) {
				holder.textViewqty.setText("NOT AVAILABLE");
			} else {
				holder.textViewqty.setText(item.getProduct_quantity());
			}

			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

				}
			});

			return convertView;
		}

	}

	/**
	 * Adapter for the order list on the main screen. It shows number, date and time, with "NA"
	 * replaced by "NOT AVAILABLE".
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<PreviousOrderitem> rowItems;

		public CustomBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
		}

		private class ViewHolder {
			TextView txtorderid;
			TextView txtorderdate;
			TextView txtordertime;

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

			// Same as in CustomBase: the index of the first equal element, normally the position.
			return rowItems.indexOf(getItem(position));
		}

		@SuppressWarnings("unused")
		@Override
		public View getView(int postion, View convertView, ViewGroup arg2) {
			final PreviousOrderitem item = (PreviousOrderitem) getItem(postion);

			ViewHolder holder = null;

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			
			// Row views are recycled through the holder kept in the view's tag, so findViewById
			// runs only on first inflation.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.listpreviousorder,null);
				holder = new ViewHolder();

				holder.txtorderid = (TextView) convertView
						.findViewById(R.id.textView1);

				holder.txtorderdate = (TextView) convertView
						.findViewById(R.id.textView2);
				holder.txtordertime = (TextView) convertView
						.findViewById(R.id.textView4);
				

				convertView.setTag(holder);
			} else {

				holder = (ViewHolder) convertView.getTag();
			}
			    item.getOrdernumber();
				item.getOrderdates();
				item.getOrdertimes();
			// Each field is tested against "NA" on its own, so one order can show some values and
			// "NOT AVAILABLE" for others.
			if (item.getOrdernumber().equals("NA")) {

				holder.txtorderid.setText("NOT AVAILABLE");
			} else {
				holder.txtorderid.setText(item.getOrdernumber());

			}

			if (item.getOrderdates().equals("NA")) {

				holder.txtorderdate.setText("NOT AVAILABLE");
			} else {
				holder.txtorderdate.setText(item.getOrderdates());

			}

			if (item.getOrdertimes().equals("NA")) {

				holder.txtordertime.setText("NOT AVAILABLE");
			} else {
				holder.txtordertime.setText(item.getOrdertimes());

			}
			
			// The click copies this row's id, number and company into the activity's fields before
			// opening the dialog. Orderdeatiles and processdeatiles read those fields, so the
			// order of these steps matters.
			convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					order_id = item.getOrder_recids();
					order_number = item.getOrdernumber();
					company_name_value = item.getComapany_name();
					ViewOderDetailes();
				}
			});

			return convertView;
		}

	}
	
	

	// Shows the server's message in an alert dialog
	private void showAlert() {

		// msg is placed inside HTML, so any markup in the server's text is rendered. If no message
		// was stored, the alert shows "null".
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		String s6 = "<font size='8dp'>Sorry !</font>";
		builder.setTitle(Html.fromHtml(s6));
		String s4 = "<font size='6dp'>" + msg + "</font>";
		builder.setMessage(Html.fromHtml(s4));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
					}
				});
		AlertDialog alert11 = builder.create();
		
		alert11.show();
		

	}

	/**
	 * Pressing OK starts PreviousOrder with NEW_TASK and CLEAR_TASK, which clears the current
	 * task, including this screen, from the back stack.
	 */
	private void openAlert4(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		String s6 = "<font size='8dp' >No Internet Connection</font>";
		builder.setTitle(Html.fromHtml(s6));
		String s4 = "<font size='6dp'>Check your internet connection.</font>";
		builder.setMessage(Html.fromHtml(s4));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						Intent intent = new Intent(PrivousUserOrder.this, PreviousOrder.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
					
					}
				});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Shown when either task hits a connect or read timeout. OK only closes the dialog, and
	 * nothing is retried.
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String s6 = "<font size='8dp' >Connection Timeout</font>";
		builder.setTitle(Html.fromHtml(s6));
		String s4 = "<font size='6dp'> Please check your internet connection.</font>";
		builder.setMessage(Html.fromHtml(s4));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
					}
				});
		AlertDialog alert2 = builder.create();
		alert2.show();
	}

	/**
	 * Shown for HTTP errors, unparseable responses, other exceptions, and failures while building
	 * product rows. The message is plain text, not HTML.
	 */
	public void servererroralert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String s6 = "<font size='8dp' >Sorry!</font>";
		builder.setTitle(Html.fromHtml(s6));
		String s4 = "renvoNor is unable to reach it's server. Please check internet connection.";
		builder.setMessage(s4);
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
					}
				});
		AlertDialog alert2 = builder.create();
		alert2.show();
	}

	

}
