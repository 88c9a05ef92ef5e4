/*
 * Shows one user's orders for a single date, lets an admin filter them by dealer type, and opens
 * any order to see and share its product lines. onCreate loads server settings and login data from
 * the local database and the session, reads the user and date from the launching intent, then
 * starts dealerprofile, whose result processfinish turns into order rows. The spinner built by
 * initCustomSpinner starts the same task again whenever a type is picked. Tapping a row stores
 * that order's ids in fields, opens the detail dialog and starts Orderdeatiles, whose result
 * processdeatiles turns into product rows and share text. Both tasks pass results to the UI thread
 * through shared fields, chiefly statusresult, which each onPostExecute reads to choose a list, an
 * alert or a toast.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All screen state lives in fields: the background half of each task writes statusresult and the
 * parsed arrays or strings, and the matching onPostExecute reads them on the UI thread, so a field
 * holds current data only after its task has finished.
 */
public class AdminUserSalesOrder extends Activity{

	/**
	 * kclientid and the three dealer labels come from the session, while kuserid comes from the
	 * intent extra user_recid. The labels kdistributor, kretailor and ksubretailor are what the
	 * spinner shows, and initCustomSpinner maps them back to fixed type codes.
	 */
	private String kclientid,kuserid,khostname,kdistributor,kretailor,ksubretailor,ktype;
	/**
	 * order_id is set by an order row's click and sent as order_recid. statusresult is the outcome
	 * both tasks leave for onPostExecute: the server's status text, or "server" after any
	 * exception.
	 */
	private String order_id,ordernumber,statusresult;
	Boolean isInternetPresent = false;

	/**
	 * Colour strings from the session. actionbarcolor goes straight to Color.parseColor, so it
	 * must be in a form that method accepts, such as a #RRGGBB string, or onCreate fails.
	 */
	private String actionbarcolor,activitytext_color,actionbartext_color,submittext_color;
	/**
	 * month is zero-based, as Calendar returns it, and gets 1 added only when formatted; the date
	 * picker also reads and writes these three fields.
	 */
	private int day,month,year;
	EditText editdate;
   	/** This integer will uniquely define the dialog to be used for displaying date picker.*/
    static final int DATE_DIALOG_ID = 0;

    /**
     * Zero-padded year-month-day text; a month index of 2 and a day of 5 give "-03-05" after the
     * year.
     */
    String Dates;
	Calendar cal;
	private String order_date;
	private String type;
	private String ktyperecid;
	private String product_module;
	private String previousorderesult;
	String msg;
	/**
	 * Parallel arrays from the visits response, where index i in each array describes the same
	 * order. dealerprofile sets them only on a "success" status, and processfinish reads them.
	 */
	JSONArray ordernumber_values,orderdate_values,ordertime_values,order_recid_values,
	updated_date_values,updated_time_values,order_status_values;

	TextView txt1;
	ListView list;
	/**
	 * rowItems backs the order list and rowItem backs the product list inside the detail dialog;
	 * each is rebuilt from scratch whenever its task succeeds.
	 */
	List<PreviousOrderitem> rowItems ;
	List<PreviousOrderitem> rowItem;
	ListView listview;

	ConnectionDetector cd;
	SessionManager session;
	TextView text_total_order;

	Spinner spninner;
	
	JSONArray dealer_name;
	LinearLayout liner_user_information;
	
	private String company_name_value,user_mobile_no;
	private String  select_user_name;
	private String farmer_module_status;
	
		// Progress Dialog
	ProgressDialog prgDialog;
	/**
	 * ShareorderString is the text the share button sends. It is null until some order's details
	 * load, and afterwards it holds the last order that loaded successfully.
	 */
	String ShareorderString,visit_recid_value;
	String sharestring="";
	/**
	 * Local database helper that onCreate queries for server settings and login details.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	Typeface typeface;
	/**
	 * Together with protocol, forms the service addresses unless khostname matches the fixed host
	 * string checked in both tasks; onCreate fills in defaults when the database gives none.
	 */
	String server_domain;
	String protocol;	
	/**
	 * Comma-separated lists filled by Orderdeatiles from the detail response; processdeatiles
	 * splits them so that the i-th entries of all five describe one product.
	 */
	String product_name;
	String product_code;
	String product_price;
	String product_property;
	String product_quantity;
	String order_number;

	HttpPost httppost;
	HttpResponse response;
	HttpClient httpclient;
	List<NameValuePair> nameValuePairs;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.previousorder);
		
		typeface= Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		
		// Only the first stored row is used. Any exception while reading it is swallowed and
		// leaves the field null, which the checks below then replace with defaults.
		ArrayList<ArchiveReportItem> webservice = dbHandler.get_webservice_name();
		
		if(webservice.size()>0){
			System.out.println("loginsize=="+webservice.size());
			try {
				server_domain=webservice.get(0).getServer_domain();
				protocol=webservice.get(0).getProtocol();
				System.out.println("server_domain=="+server_domain);
			}catch(Exception e)
			{}
		}
		   // A null or empty domain or protocol falls back to built-in values, so address building
		   // below never sees a null for either.
		   if(server_domain==null||server_domain.length()==0)
	       { 
	    	   server_domain="appserver.example";
	       }
	    
	       if(protocol==null||protocol.length()==0)
	       {
	    	   protocol="https";
	       }
	    
	    
		// Same first-row pattern as above: with no rows, the field stays null.
		ArrayList<LoginDetails> logdetais= dbHandler.Get_client_wise_logs();
		
		if(logdetais.size()>0){
			System.out.println("loginsize=="+logdetais.size());
			try {
				product_module=logdetais.get(0).getProduct_module();
				System.out.println("product_module=="+product_module);
			}catch(Exception e)
			{}
		}

		
		// Values from the session's login map. kclientid is sent with every request, and a key the
		// map lacks gives null.
		HashMap<String, String> user = session.getlogindetails();
		kclientid = user.get("kclientid");
		khostname = user.get("khostname");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		
		actionbarcolor=user.get("actionbarcolor");
		actionbartext_color=user.get("actionbartextcolor");
		activitytext_color=user.get("activitytextcolor");
		submittext_color=user.get("submittextcolor");
		
		

		// With no login rows, get(0) throws and the exception is swallowed, so
		// farmer_module_status stays null and the spinner leaves out the Farmer entry.
		ArrayList<LoginDetails> loginddetails =dbHandler.Getlogindetails(); 	
		System.out.println("loginsize=="+loginddetails.size());
		try {
			farmer_module_status=loginddetails.get(0).getFarmer_module_status();
		}catch(Exception e)
		{}
		
		// The launching screen must pass these extras; if the intent carries none, getExtras()
		// returns null and onCreate throws. order_date is both shown in the title and sent to the
		// server as action_date.
		Intent i = getIntent();
		kuserid = i.getExtras().getString("user_recid");
		select_user_name = i.getExtras().getString("user_name");
		user_mobile_no = i.getExtras().getString("user_mobile_no");
		order_date = i.getExtras().getString("order_date");
		
	
		
		// The title is an HTML font tag built by joining strings, so the user name and date go
		// into the markup exactly as they arrive.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color+ ">Order Details - " + select_user_name+"-"+order_date +"</font>"));

		list = (ListView) findViewById(R.id.gridview);
		txt1 = (TextView) findViewById(R.id.txt1);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.gridview1);
		editdate = (EditText) findViewById(R.id.edtdate);
				
		ImageView button = (ImageView) findViewById(R.id.imageButton5);
		liner_user_information=(LinearLayout) findViewById(R.id.liner_user_information);
		RelativeLayout relative_total=(RelativeLayout) findViewById(R.id.relative_total);
		
		spninner = (Spinner) findViewById(R.id.spinner);
	
		text_total_order = (TextView) findViewById(R.id.text_total_amt);
		
		text_total_order.setVisibility(View.VISIBLE);
		relative_total.setVisibility(View.VISIBLE);
		layout.setVisibility(View.VISIBLE);
		
		// calender class's instance and get current date , month and year
		// from calender
			
		txt1.setTypeface(typeface);
		text_total_order.setTypeface(typeface);
		// Today's date seeds both the hidden date field and the picker's starting date.
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
				
		Dates = new StringBuilder().append(year).append("-")
		.append((month + 1<10 ? "0" + (month + 1) : (month + 1))).append("-")
		.append((day<10 ? "0" + (day) : (day))).toString();
				
		editdate.setText(Dates);
		// The date field and its picker button are hidden, so on this layout the list is driven by
		// order_date and the type spinner.
		editdate.setVisibility(View.GONE);
		button.setVisibility(View.GONE);
				
		button.setOnClickListener(new View.OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID);
			}
		});
		
		// The user strip opens the bottom sheet of shortcuts to other admin screens for the same
		// user.
		liner_user_information.setVisibility(View.VISIBLE);
		liner_user_information.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showBottomSheet();			

			}
		});
	
		// The first fetch runs only when a connection is detected; without one, the alert appears
		// and the list stays empty. The spinner has not yet set type at this point, so dealer_type
		// is sent as null.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			new dealerprofile().execute();
		} else {
			openAlert4(null);
		}
		
		  // Called after the first fetch has started; the listener it installs starts further
		  // fetches with the chosen type.
		  initCustomSpinner();
		  
	}
	
	/**
	 * Runs on the UI thread after dealerprofile returns "success". The count shown is the length
	 * of order_number, and one row is built per index by reading that same index from every other
	 * array. If one array is shorter, getString throws, the loop stops and only the rows built so
	 * far are listed; for example, three order numbers with two dealer names show a count of 3 but
	 * two rows.
	 */
	public void processfinish() {
		System.out.println("ordernumbers==="+ordernumber_values.length());
		text_total_order.setText(""+ordernumber_values.length());
		try {
			rowItems = new ArrayList<PreviousOrderitem>();			
			for (int i = 0; i < ordernumber_values.length(); i++) {
				System.out.println("ordernumbers=="+ordernumber_values.getString(i));

				PreviousOrderitem item = new PreviousOrderitem(ordernumber_values.getString(i),orderdate_values.getString(i),
						ordertime_values.getString(i),order_recid_values.getString(i),
						dealer_name.getString(i),
						order_status_values.getString(i),
						updated_date_values.getString(i),
						updated_time_values.getString(i),"","","","");

				rowItems.add(item);
			}

		} catch (JSONException e) {
			System.out.println("JSONException===");

			e.printStackTrace();
		}
		System.out.println("CustomBaseAdapter===");

		CustomBaseAdapter imageAdapter = new CustomBaseAdapter(this, rowItems);
		list.setAdapter(imageAdapter);
		
		
	}
	
	/**
	 * Adapter for the order list. It uses the outer activity's typeface and writes the clicked
	 * order's ids into the activity's fields.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<PreviousOrderitem> rowItems;

		public CustomBaseAdapter(Context context,
				List<PreviousOrderitem> items) {
			this.context = context;
			this.rowItems = items;
			System.out.println("rowItemsrowItems==="+rowItems.size());

		}

		/* private view holder class */

		private class ViewHolder {
			TextView txtorderid;
			TextView txtorderdate;
			TextView txtordertime;
			TextView text_dealer_name;
			TextView textViewstatus;
			TextView text_order_id,text_order_date,text_order_time,text_order_status;


		}

		public int getCount() {
			return rowItems.size();
		}

		public Object getItem(int position) {
			return rowItems.get(position);
		}

		/**
		 * Returns the first index holding an item equal to this one, which is the position itself
		 * when no earlier item is equal.
		 */
		public long getItemId(int position) {
			return rowItems.indexOf(getItem(position));
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
		
			final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// A new row view is inflated once, its views are looked up and given the font, and the
			// holder is stored in its tag; a recycled view reuses that holder, which is why every
			// value and colour below is rewritten on each call.
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.listpreviousorder, null);
				holder = new ViewHolder();
		
				holder.txtorderid = (TextView) convertView.findViewById(R.id.textView1);
				holder.txtorderdate = (TextView) convertView.findViewById(R.id.textView2);
				holder.txtordertime = (TextView) convertView.findViewById(R.id.textView4);
				holder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
				holder.textViewstatus = (TextView) convertView.findViewById(R.id.textViewstatus);
				
				holder.text_order_id = (TextView) convertView.findViewById(R.id.text_order_id);
				holder.text_order_date = (TextView) convertView.findViewById(R.id.text_order_date);
				holder.text_order_time = (TextView) convertView.findViewById(R.id.text_order_time);
				holder.text_order_status = (TextView) convertView.findViewById(R.id.text_order_status);

				holder.text_order_id.setTypeface(typeface);
				holder.text_order_date.setTypeface(typeface);
				holder.text_order_time.setTypeface(typeface);
				holder.text_order_status.setTypeface(typeface);
				
				holder.txtorderid.setTypeface(typeface);
				holder.txtorderdate.setTypeface(typeface);
				holder.txtordertime.setTypeface(typeface);
				holder.text_dealer_name.setTypeface(typeface);
				holder.textViewstatus.setTypeface(typeface);

							
				
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			
			String order_number_value = preitem.getOrdernumber();
			String date_value = preitem.getOrderdates();
			String time_value = preitem.getOrdertimes();
			
			System.out.println("datedate==="+date_value+"getOrdernumber"+preitem.getOrdernumber()+"getComapany_name"+preitem.getComapany_name());
			
			// "NA" is the server's marker for a missing value and is replaced by readable
			// placeholder text instead of being shown as is.
			if(preitem.getOrdernumber().equals("NA"))
			{
				holder.txtorderid.setText("NOT AVAILABLE");
			}else
			{
				holder.txtorderid.setText(preitem.getOrdernumber());
			}
			if(preitem.getOrderdates().equals("NA"))
			{
				holder.txtorderdate.setText("NOT AVAILABLE");
			}else
			{
				holder.txtorderdate.setText(preitem.getOrderdates());
			}
			if(preitem.getOrdertimes().equals("NA"))
			{
				holder.txtordertime.setText("NOT AVAILABLE");
			}else
			{
				holder.txtordertime.setText(preitem.getOrdertimes());
			}
			if(preitem.getComapany_name().equals("NA"))
			{
				holder.text_dealer_name.setText("---");
			}else 
			{
				holder.text_dealer_name.setVisibility(View.VISIBLE);
				holder.text_dealer_name.setText(preitem.getComapany_name());
			}
			// The background is cleared first because a recycled view may still carry the previous
			// row's status colour; statuses outside the list below stay transparent.
			holder.textViewstatus.setBackgroundColor(Color.TRANSPARENT);
			if(preitem.getOrder_status().equals("NA"))
			{
				holder.textViewstatus.setText("---");
			}else 
			{
				holder.textViewstatus.setVisibility(View.VISIBLE);
				// Received and Hold share one colour, Processed, Shipped and Completed share
				// another, and Cancelled has its own.
				if(preitem.getOrder_status().equals("Received")){
					holder.textViewstatus.setBackgroundColor(Color.parseColor("#FFF176"));
				}else if(preitem.getOrder_status().equals("Hold")){
					holder.textViewstatus.setBackgroundColor(Color.parseColor("#FFF176"));
				}else if(preitem.getOrder_status().equals("Processed")){
					holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
				}else if(preitem.getOrder_status().equals("Cancelled")){
					holder.textViewstatus.setBackgroundColor(Color.parseColor("#EF9A9A"));
				}else if(preitem.getOrder_status().equals("Shipped")){
					holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
				}else if(preitem.getOrder_status().equals("Completed")){
					holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
				}

				holder.textViewstatus.setText(preitem.getOrder_status());
			}
						
			// The click copies this row's order id, number and party name into activity fields
			// before opening the dialog, because Orderdeatiles and processdeatiles read those
			// fields and not the row.
			convertView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					order_id = preitem.getOrder_recids();
					order_number = preitem.getOrdernumber();
					company_name_value = preitem.getComapany_name();
					ViewOderDetailes();

				}
			});

			return convertView;
		}

	}
	
	/**
	 * Builds a fresh dialog on each tap and starts Orderdeatiles before showing it; the product
	 * list is filled later, when the task succeeds.
	 */
	public void ViewOderDetailes(){

		final Dialog dialog = new Dialog(AdminUserSalesOrder.this);
		dialog.setContentView(R.layout.viewactivitylistview);
		
		// Relies on the dialog theme having a title bar with android:id/title; if it is missing,
		// the lookup finds nothing and the title lines throw. titleDivider is optional.
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		if (divider != null) {
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		}
		
		int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("View Order");
		
		// The listview field is reassigned on every open, so processdeatiles always fills the list
		// of the most recently opened dialog.
		listview = (ListView)dialog.findViewById(R.id.gridview);
		Button btnClosePopup = (Button)dialog.findViewById(R.id.btn);
		ImageView shareimage=(ImageView)dialog.findViewById(R.id.shareimage);
		
		shareimage.setVisibility(View.VISIBLE);
		
		// Sends whatever ShareorderString holds at tap time, so tapping before the details load
		// shares the previous order's text, or null if none has loaded yet.
		shareimage.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View view) {
				Intent send = new Intent();
				send.setAction(Intent.ACTION_SEND);
				send.putExtra(Intent.EXTRA_TEXT, ShareorderString);
				send.setType("text/plain");
				startActivity(send);
			}

		});
		
		btnClosePopup.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		new Orderdeatiles().execute();
		dialog.show();
}


	
	/**
	 * Runs on the UI thread after Orderdeatiles returns "success", turning the five product
	 * strings into list rows and the share text.
	 */
	public void processdeatiles() {

		System.out.println("productname=="+product_name);
		
		// Each field is a comma-separated list whose i-th entries describe the same product. For
		// example, names "Pen,Ink" with prices "10,25" give two rows and two share blocks. A list
		// with fewer entries than product_name reads "NA" past its end, and a comma inside a
		// value shifts all later entries. String.split also drops trailing empty names, so
		// "Pen,Ink," counts as two; the other lists keep their trailing empty entries.
		String[] product_names = product_name.split(",");
		String[] product_codes = product_code.split(",", -1);
		String[] product_properties = product_property.split(",", -1);
		String[] product_prices = product_price.split(",", -1);
		String[] product_quantitys = product_quantity.split(",", -1);
		
		rowItem = new ArrayList<PreviousOrderitem>();
		// start a fresh share text for each viewed order
		sharestring = "";
		
		for (int i = 0; i < product_names.length; i++) {
			
			// Entries missing from the shorter lists come through at() as "NA", which the product
			// adapter shows as placeholder text.
			PreviousOrderitem item = new PreviousOrderitem(product_names[i],at(product_codes,i),at(product_properties,i),at(product_prices,i),at(product_quantitys,i));
			rowItem.add(item);

			// Each product adds a block that starts with a line break, followed by five labelled
			// lines: name, code, quantity, price and properties. For a product "Pen" with code
			// "P1", the block is a newline, then "Product name: Pen", then "Product code: P1", and
			// so on.
			sharestring =  sharestring+System.getProperty("line.separator")+"Product name: "+product_names[i]+System.getProperty("line.separator")+"Product code: "+at(product_codes,i)+System.getProperty("line.separator")+
					"Qty: "+at(product_quantitys,i)+System.getProperty("line.separator")+"Price: "+at(product_prices,i)+System.getProperty("line.separator")+"Properties: "+at(product_properties,i);

		}
		
		
	
		// The full share text is the order number, the party name wrapped in asterisks, the
		// product blocks in order, and a closing line, each separated by the platform line
		// separator.
		ShareorderString = System.getProperty("line.separator")+"Order No: "+order_number+System.getProperty("line.separator")+"Party:"+"*"+company_name_value+"*"+System.getProperty("line.separator")+sharestring+System.getProperty("line.separator")+"Order created on renvoNor "; 
		
		CustomBase imageAdapter = new CustomBase(this, rowItem);
		listview.setAdapter(imageAdapter);

		
	}

	/** The value at index k, or the server's "NA" marker when the list is shorter. */
	private static String at(String[] values, int k) {
		return k < values.length ? values[k] : "NA";
	}
	/**
	 * Adapter for the product rows inside the detail dialog, using the same holder-and-tag
	 * recycling as the order adapter.
	 */
	public class CustomBase extends BaseAdapter {
		Context context;
		List<PreviousOrderitem> rowItems;
		
		public CustomBase(Context context,
				List<PreviousOrderitem> items) {
			this.context = context;
			this.rowItems = items;
		
		}

		/* private view holder class */
		private class ViewHolder {
			TextView txtproductcode;
			TextView txtproductname;
			TextView textViewprice;
			TextView productproperties;
			TextView textViewremarks;
			TextView textViewqty;
			TextView textView1, productnameee,
			textView5, productproperties_txt, textView10,textView3;

		}

		public int getCount() {
			return rowItems.size();
		}

		public Object getItem(int position) {
			return rowItems.get(position);
		}

		public long getItemId(int position) {
			return rowItems.indexOf(getItem(position));
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final PreviousOrderitem item = (PreviousOrderitem) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// Label views get only the font, while the five value views are rewritten on every
			// call, so a recycled row never shows the previous product's values.
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.order_items, null);
				holder = new ViewHolder();
			
				holder.txtproductcode = (TextView) convertView.findViewById(R.id.textView2);
				holder.txtproductname = (TextView) convertView.findViewById(R.id.productnameeeee);
				holder.textViewprice = (TextView) convertView.findViewById(R.id.textViewprice);
				holder.productproperties = (TextView) convertView.findViewById(R.id.productpropertiesid);
				holder.textViewremarks = (TextView) convertView.findViewById(R.id.textViewremarks);
				holder.textViewqty= (TextView) convertView.findViewById(R.id.textViewqty);
				holder.textView1= (TextView) convertView.findViewById(R.id.textView1);
				holder.productnameee= (TextView) convertView.findViewById(R.id.productnameee);
				holder.textView5= (TextView) convertView.findViewById(R.id.textView5);
				holder.productproperties_txt= (TextView) convertView.findViewById(R.id.productproperties);
				holder.textView10= (TextView) convertView.findViewById(R.id.textView10);
				holder.textView3= (TextView) convertView.findViewById(R.id.textView3);
				
				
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
			} else
				holder = (ViewHolder) convertView.getTag();
			
			System.out.println("txtproductname"+item.getProduct_name());
			
			// Each field equal to "NA", whether sent by the server or supplied by at(), is shown
			// as placeholder text.
			if(item.getProduct_name().equals("NA"))
			{
				holder.txtproductname.setText("NOT AVAILABLE");
			}else
			{
				holder.txtproductname.setText(item.getProduct_name());
			}
			if(item.getProduct_code().equals("NA"))
			{
				holder.txtproductcode.setText("NOT AVAILABLE");
			}else
			{
				holder.txtproductcode.setText(item.getProduct_code());
			}
			if(item.getProduct_price().equals("NA"))
			{
				holder.textViewprice.setText("NOT AVAILABLE");
			}else
			{
				holder.textViewprice.setText(item.getProduct_price());
			}
			if(item.getProduct_property().equals("NA"))
			{
				holder.productproperties.setText("NOT AVAILABLE");
			}else
			{
				holder.productproperties.setText(item.getProduct_property());
			}
			if(item.getProduct_quantity().equals("NA"))
			{
				holder.textViewqty.setText("NOT AVAILABLE");
			}else
				{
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
	 * Fetches one order's product lines: posts the client, user and order ids and, on a "success"
	 * status, copies the five comma-separated product strings into fields for processdeatiles.
	 */
	private class Orderdeatiles extends AsyncTask<Void, Void, Void> {

		// Shows Progress Bar Dialog and then call doInBackground method
		@Override
		protected void onPreExecute() {

			// Show Progress Dialog
			prgDialog.show();
		}

		// Http Request is made in doInBackground Method
		@Override
		protected Void doInBackground(Void... arg0) {
		
			try {

				String share_url="";
				if(khostname.equals("203.0.113.10/retailer_tracking")){
					share_url="http://203.0.113.10/retailer_tracking/app_services/view_order_details.php";
				}else{
					share_url=protocol+"://www."+server_domain+"/myaccount/app_services/view_order_details.php";
				}
				
				Map<String,String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("order_recid", order_id);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				
				// Any exception from here on, including one from the request, reaches the outer
				// catch and becomes the "server" outcome.
				String response = APINetworkUtils.makePostRequest(share_url, nameValuePairs);
				previousorderesult = response.toString();

				System.out.println("previousorderesult"+previousorderesult);

				try {
					
					JSONObject jsonObject = new JSONObject(previousorderesult);
					statusresult = jsonObject.getString("status");
					
					// A status other than "success" leaves the product fields as the previous
					// order left them; onPostExecute then shows the no-order alert, so those old
					// values are not displayed.
					if (statusresult.equals("success")) {
						
					
						product_name = jsonObject.getString("product_name");
						product_code = jsonObject.getString("product_code");
						product_property = jsonObject.getString("product_property");
						product_quantity = jsonObject.getString("product_quantity");
						product_price = jsonObject.getString("product_price");

					}
					
				} catch (JSONException e) {
					// A body that is not JSON, or that lacks status or one of the product keys, is
					// reported as the "server" outcome.
					prgDialog.dismiss();
			
					statusresult="server";
					// Log exception
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
				
			} catch (Exception ec) {
				prgDialog.dismiss();

				statusresult="server";
				 Log.e("Error", String.valueOf(ec.getMessage()));
				ec.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// Every path through doInBackground sets statusresult, so this choice reflects the
			// current request: "timeout" shows the connection alert, "server" the server alert,
			// "success" fills the list, and any other status shows the no-order alert.
			prgDialog.dismiss();
			if(statusresult.equals("timeout")){
				showtimeoutalert();
			}else if(statusresult.equals("server")){
				servererroralert();
			}else if (statusresult.equals("success")) {
				processdeatiles();
			}else {
				
				showAlert();
			}
		}
	};
	
	/**
	 * Plain information alert; its OK button only closes it.
	 */
	private void showAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(AdminUserSalesOrder.this);
		
		alertDialog.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		alertDialog.setMessage(Html.fromHtml("<font size='6dp'>No order available.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				
			}
		});
		alertDialog.create().show();
	}
	
	/**
	 * Shown from onCreate when no connection is detected; OK only closes it.
	 */
	private void openAlert4(View v) {

		AlertDialog.Builder alert = new AlertDialog.Builder(AdminUserSalesOrder.this);
		
		alert.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
		alert.create().show();
	}

	/**
	 * Chosen by either task's onPostExecute when statusresult is "timeout".
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder alert = new AlertDialog.Builder(AdminUserSalesOrder.this);
		
		alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
			alert.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
			alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
		alert.show();
	}
	
	/**
	 * Chosen by either task's onPostExecute for the "server" outcome, which covers failed requests
	 * and unparsable responses.
	 */
	public void servererroralert() {

		AlertDialog.Builder alert = new AlertDialog.Builder(AdminUserSalesOrder.this);
		
		alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
			alert.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
			alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
		alert.show();
	}
	
	/**
	 * myCal starts at the current moment and only its date is replaced, so it keeps the current
	 * time of day. calendar is taken just after, so picking today gives a milis1 no later than
	 * milis2 and is accepted, while any later date is rejected with a toast.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			Calendar myCal = Calendar.getInstance();
			myCal.set(year, month, day);

			Calendar calendar = Calendar.getInstance();
			long milis1 = myCal.getTimeInMillis();
			long milis2 = calendar.getTimeInMillis();
			// only today or earlier dates are accepted
			if (milis1 <= milis2) {
				// set selected date into textview

				Dates = new StringBuilder().append(year).append("-").append((month + 1) < 10 ? "0" + (month + 1) : (month + 1)).append("-").append((day < 10) ? "0" + day : day).toString();

				System.out.println("Dates=="+Dates);
				editdate.setText(Dates);
				
				// An accepted date starts a new order fetch with the current type.
				new dealerprofile().execute();

			} else {
				Toast.makeText(getApplicationContext(), "Cannot select future date",Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	/**
	 * The id is not checked: every managed dialog request gets a date picker opened on the current
	 * day, month and year fields.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		return new DatePickerDialog(this, datePickerListener, year, month,
				day);
	}
	
	/**
	 * Lists shortcuts to the other admin screens for the same user; each shortcut starts its
	 * screen on top of this one without closing the sheet.
	 */
	private void showBottomSheet() {
		
		final BottomSheetDialog dialog=new BottomSheetDialog(this);
		dialog.setContentView(R.layout.view_bottomsheet);

		ImageView visit_image = (ImageView) dialog.findViewById(R.id.visit_image);
		ImageView image_user_profile = (ImageView) dialog.findViewById(R.id.image_user_profile);
		ImageView attendance = (ImageView) dialog.findViewById(R.id.attendance);
		ImageView travel_path = (ImageView) dialog.findViewById(R.id.travel_path);
		ImageView orders_admin = (ImageView) dialog.findViewById(R.id.orders_admin);
		ImageView image_admin = (ImageView) dialog.findViewById(R.id.image_admin);
		ImageView expense_admin = (ImageView) dialog.findViewById(R.id.expense_admin);
		ImageView contacts_admin = (ImageView) dialog.findViewById(R.id.contacts_admin);

		TextView text_name = (TextView) dialog.findViewById(R.id.text_name);
		TextView image_user__text=(TextView) dialog.findViewById(R.id.image_user__text);
		TextView attendance_text=(TextView) dialog.findViewById(R.id.attendance_text);
		TextView travel_path_text=(TextView) dialog.findViewById(R.id.travel_path_text);
		
		TextView visit_image_text=(TextView) dialog.findViewById(R.id.visit_image_text);
		TextView orders_admin_text=(TextView) dialog.findViewById(R.id.orders_admin_text);
		TextView payments_admin_text=(TextView) dialog.findViewById(R.id.payments_admin_text);
		TextView image_camera_text=(TextView) dialog.findViewById(R.id.image_camera_text);
		TextView expense_admin_text=(TextView) dialog.findViewById(R.id.expense_admin_text);
		TextView notification_admin_text=(TextView) dialog.findViewById(R.id.notification_admin_text);
		
		// Loads its own copy of the font from assets each time the sheet opens, separate from the
		// activity's typeface field.
		Typeface typeface= Typeface.createFromAsset(getAssets(), "fonts/Quicksand_Regular.otf");
	
		text_name.setText(select_user_name);

		image_user__text.setTypeface(typeface);
		attendance_text.setTypeface(typeface);
		travel_path_text.setTypeface(typeface);
		
		visit_image_text.setTypeface(typeface);
		orders_admin_text.setTypeface(typeface);
		image_camera_text.setTypeface(typeface);
		expense_admin_text.setTypeface(typeface);
		notification_admin_text.setTypeface(typeface);
		payments_admin_text.setTypeface(typeface);

		
		// Each shortcut forwards user_name and user_recid. The profile, location, contacts, visit,
		// image and expense screens also get user_mobile_no.
		image_user_profile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					Intent intent=new Intent(AdminUserSalesOrder.this,AdminUserprofile.class);
					intent.putExtra("user_name", select_user_name);
					intent.putExtra("user_recid",kuserid);
					intent.putExtra("user_mobile_no",user_mobile_no);
					startActivity(intent);
					}
			});
		
		attendance.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					Intent intent=new Intent(AdminUserSalesOrder.this,AdminAttendanceActivity.class);
					intent.putExtra("user_name", select_user_name);
					intent.putExtra("user_recid",kuserid);
					startActivity(intent);
					}
			});
		
	
		travel_path.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
					Intent intent=new Intent(AdminUserSalesOrder.this,AdminLocationActivity.class);
					intent.putExtra("user_name", select_user_name);
					intent.putExtra("user_recid",kuserid);
					intent.putExtra("user_mobile_no",user_mobile_no);
					startActivity(intent);
				}
		});
		contacts_admin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
					Intent intent=new Intent(AdminUserSalesOrder.this,AdminContactsActivity.class);
					intent.putExtra("user_name", select_user_name);
					intent.putExtra("user_recid",kuserid);
					intent.putExtra("user_mobile_no",user_mobile_no);
					startActivity(intent);
				}
		});
		
		 visit_image.setOnClickListener(new View.OnClickListener() { 
			 
		  @Override public void onClick(View v) {
		  
			  Intent intent=new Intent(AdminUserSalesOrder.this,AdminVisitSample.class);
			  intent.putExtra("user_name", select_user_name);
			  intent.putExtra("user_recid",kuserid);
			  intent.putExtra("user_mobile_no",user_mobile_no); 
			  startActivity(intent);
				  
		  } });
		 

		// The orders shortcut's handler is empty, so tapping it leaves this screen as it is.
		orders_admin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		
		image_admin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(AdminUserSalesOrder.this,AdminImageActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid",kuserid);
				intent.putExtra("user_mobile_no",user_mobile_no); 
				startActivity(intent);
			}
		});
		
		expense_admin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(AdminUserSalesOrder.this,Admin_ExpensesActivity.class);
				intent.putExtra("user_name", select_user_name);
				intent.putExtra("user_recid",kuserid);
				intent.putExtra("user_mobile_no",user_mobile_no); 
				startActivity(intent);
			}
		});

	
		dialog.show();  
	}
	
	/**
	 * Builds the type filter: "All", then the three session labels in order, then "Farmer" only
	 * when the login row's farmer status is "1".
	 */
	private void initCustomSpinner() {

		final ArrayList<String> dealer_type_list = new ArrayList<String>();

		dealer_type_list.add("All");
		dealer_type_list.add(kdistributor);
		dealer_type_list.add(kretailor);
		dealer_type_list.add(ksubretailor);
		
		if (farmer_module_status!=null &&farmer_module_status.equals("1")) {
			dealer_type_list.add("Farmer");

		}
			
		 
		CustomSpinnerAdapter2 dealer_type_adapter = new CustomSpinnerAdapter2(this, dealer_type_list);
         spninner.setAdapter(dealer_type_adapter);
         spninner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                   @Override
                   public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                	   arg0.getItemAtPosition(arg2).toString();
                	   
                	   String dealer_type = dealer_type_list.get(arg2); 
                	   System.out.println("dealer_type=="+dealer_type);
                	   
                	   // The chosen label is matched by text in this order, so if two session
                	   // labels are equal, the earlier branch wins: with kretailor equal to
                	   // kdistributor, picking either one gives "DISTRIBUTOR". "All" is sent as
                	   // "NA".
                	   if (dealer_type.equals("All")) 
                	   {
                		   type = "NA";
                	   
                	   }else if (dealer_type.equals(kdistributor)) {
                		   type = "DISTRIBUTOR";
                	  
                	   }else if (dealer_type.equals(kretailor)) {
                		   type = "RETAILER";
                		   
                	   }else if (dealer_type.equals(ksubretailor)) {
                		   type = "SUB-RETAILER";
                	
                	   }else if (dealer_type.equals("Farmer")) {
                		   type = "FARMER";
                	
                	   }
                    
          				// Each selection starts a fetch without the connectivity check that
          				// onCreate makes.
          				new dealerprofile().execute();

                   }

                   @Override
                   public void onNothingSelected(AdapterView<?> arg0) {

                   }
         });
   }
	/**
	 * Spinner adapter that builds a new TextView on every call instead of reusing the given view.
	 * The closed spinner shows the label centred with a down arrow, and the drop-down rows are
	 * vertically centred at the start.
	 */
	public class CustomSpinnerAdapter2 extends BaseAdapter implements SpinnerAdapter {
        
		private final Context activity;
        private ArrayList<String> items;
 
        public CustomSpinnerAdapter2(Context context,ArrayList<String> textArray2) {
                  items = textArray2;
                  activity = context;
        }

        @Override
        public int getCount() {
                  return items.size();
        }

        @Override
        public Object getItem(int i) {
                  return items.get(i);
        }

        @Override
        public long getItemId(int i) {
                  // The position itself serves as the id, since the list holds plain labels.
                  return i;
        }

 @Override
 public View getDropDownView(int arg0, View arg1, ViewGroup arg2) {
     TextView txt = new TextView(AdminUserSalesOrder.this);
     txt.setPadding(16, 16, 16, 16);
     txt.setTextSize(14);
     txt.setGravity(Gravity.CENTER_VERTICAL);
   txt.setText(items.get(arg0));
     txt.setTextColor(Color.parseColor("#000000"));
     txt.setTypeface(typeface);
     return txt;
 }
        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {

                  TextView txt = new TextView(AdminUserSalesOrder.this);
                  txt.setGravity(Gravity.CENTER);
                  txt.setPadding(16, 16, 16, 16);
                  txt.setTextSize(14);
                  txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                  txt.setText(items.get(i));
                  txt.setTextColor(Color.parseColor("#000000"));
                  txt.setTypeface(typeface);
                  return txt;

        }

 

  }
	
	/**
	 * Fetches the user's orders for order_date: posts the client and user ids, the dealer type
	 * code, a fixed "NA" visit id and the action "order". On a "success" status, it stores the
	 * eight parallel arrays for processfinish.
	 */
	private class dealerprofile extends AsyncTask<Void, Void, Void> {

		// Shows Progress Bar Dialog and then call doInBackground method
		@Override
		protected void onPreExecute() {

			// Show Progress Dialog
			prgDialog.show();
		}

		// Http Request is made in doInBackground Method
		@Override
		protected Void doInBackground(Void... arg0) {
		
			try {

				String share_url="";
				// Same address rule as in Orderdeatiles, pointing at the visits service instead.
				if(khostname.equals("203.0.113.10/retailer_tracking")){
					share_url="http://203.0.113.10/retailer_tracking/app_services/view_users_visits_details.php";
				}else{
					share_url= protocol+"://www."+server_domain+"/myaccount/app_services/view_users_visits_details.php";
				}
				

				Map<String,String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("users_recid", kuserid);
				nameValuePairs.put("dealer_type", type);
				nameValuePairs.put("visit_recid", "NA");
				nameValuePairs.put("action_date", order_date);
				nameValuePairs.put("action", "order");

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				
				String response = APINetworkUtils.makePostRequest(share_url, nameValuePairs);
				previousorderesult = response.toString();

				System.out.println("previousorderesult"+previousorderesult);

				try {
					
					JSONObject jsonObject = new JSONObject(previousorderesult);
					statusresult = jsonObject.getString("status");
					
					// On any other status, the server's msg is kept for the toast; if msg is
					// missing, the JSONException turns the outcome into "server".
					if (statusresult.equals("success")) {
						
							
						ordernumber_values = jsonObject.getJSONArray("order_number");
						orderdate_values = jsonObject.getJSONArray("order_date");
						ordertime_values = jsonObject.getJSONArray("order_time");
						order_recid_values = jsonObject.getJSONArray("orders_recid");
						dealer_name = jsonObject.getJSONArray("dealer_name");
						order_status_values = jsonObject.getJSONArray("order_status");
						updated_date_values = jsonObject.getJSONArray("orders_update_date");
						updated_time_values = jsonObject.getJSONArray("orders_update_time");
						
					}else
					{
						msg = jsonObject.getString("msg");
					}
				} catch (JSONException e) {
					// Unparsable JSON or a missing array key is reported as the "server" outcome,
					// like a failed request below.
					prgDialog.dismiss();
			
					statusresult="server";
				}
				
			} catch (Exception ec) {
				prgDialog.dismiss();

				statusresult="server";
				ec.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// Success shows the list and rebuilds its rows. Any other server status sets the count
			// to "-", hides the list and toasts the server's msg, which the non-success path in
			// doInBackground sets on every such run.
			prgDialog.dismiss();
			if(statusresult.equals("timeout")){
				showtimeoutalert();
			}else if(statusresult.equals("server")){
				servererroralert();
			}else if (statusresult.equals("success")) {
				list.setVisibility(View.VISIBLE);
				processfinish();
			}else {
				text_total_order.setText("-");
				list.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();	
				
			}
		}
	};

}
