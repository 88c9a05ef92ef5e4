/*
 * Shows an admin the orders recorded on one report date, either for all employees or for one
 * chosen employee, and the products of a tapped order, fetched from two Firebase callable
 * functions on the named app "daytrackfcs". onCreate reads the client, team and date from the
 * local database, the intent extras and the session, then starts CallAdminUserOrder. That task
 * sends a start index and starts itself again while the server answers "more_records" = "YES",
 * adding each page to rowItems_order. Picking a date, picking an employee or tapping the
 * all-orders row resets that index to "0" and reloads. Tapping an order stores its recid in
 * order_recid and runs CallAdminOrderProduct, which fills rowItem and opens the product dialog;
 * parsing, binding and progress updates happen in Task continuations on the main thread.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminAppOrderActvity extends AppCompatActivity {
	Typeface typeface, typeface_bold;
	ObtainDateTime obtainDateTime;
	private String company_name, username, mobile_number;
	private Calendar cal;
	private int day;
	private int month;
	private int year;
	ListView listview, list_order;
	ProgressDialog pd_Dialog, prgDialog;
	Dialog dialog_emp_list, dialog_dealer_list;
	LinearLayout len_user_list, len_visit_list;
	CustomBaseAdapterUser adapter_user;
	/**
	 * Report date taken from the session in yyyy-MM-dd form; onCreate formats it for the date
	 * label and copies it into visit_date, which is what the requests send.
	 */
	private String report_date;
	/**
	 * Recid of the order row tapped last; the row's click handler writes it and
	 * CallAdminOrderProduct reads it, so it must be set before that task runs.
	 */
	String order_recid;
	TextView text_visit_show_all, text_visit_date, text_emp_name;
	EditText inputSearch_login_user;
	/**
	 * Products of the order tapped last. CallAdminOrderProduct replaces it with a new list on
	 * every run, and ViewOderDetailes binds whatever list is current.
	 */
	ArrayList<PreviousOrderitem> rowItem;
	ArrayList<UserItem> rowItems_dealer_list, rowItems_visit, rowItems_user;
	/**
	 * Orders gathered for the current load. Pages are appended until the server reports no more
	 * records, and a request that starts at index "0" begins a new list.
	 */
	ArrayList<AdminAppOrderItem> rowItems_order;
	/**
	 * employee_recid "" means no employee filter and is sent as is; visit_record_last_index is the
	 * start index sent to the order function, where "0" asks for the first page and makes the
	 * order task start a new list.
	 */
	String kusername, kclientid, kuserid, khostname, firebase_database_url, firebase_storage_url,
			kdistributor, kretailor, ksubretailor, employee_recid = "",
			visit_record_last_index = "0", dealer_code,
			pdf_condition;
	private String klogo, team_recid, visit_more_data, dealer_type;
	/**
	 * Set to the current local time in dd-MMM-yyyy hh:mm a form before each request; no other
	 * shown code reads it.
	 */
	private String visit_sync_time;
	/**
	 * Date sent as report_date in both requests, always in yyyy-MM-dd form; the date picker
	 * rebuilds it with zero-padded month and day.
	 */
	private String visit_date;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * Base value for the order progress bar. Every load sets it to 0, and the continuation adds
	 * the row index within the page to it.
	 */
	int progress_count = 0;
	Animation anim_slide_text_down;
	private String FolderName, dest;
	SessionManager session;
	/**
	 * Named FirebaseApp whose functions serve both callables; FirebaseApp.getInstance throws
	 * IllegalStateException if no app with that name was initialized before this activity starts.
	 */
	FirebaseApp secondApp;
	/**
	 * Id passed to showDialog for the date picker; onCreateDialog ignores the id and always
	 * returns a date picker.
	 */
	static final int DATE_PICKER_ID = 1111;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin_app_order_layout);

		// Non-cancelable spinner shown only while the products of an order load; the product task
		// dismisses it on every outcome of the call.
		prgDialog = new ProgressDialog(this);
		// Set Cancelable as False
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		cd = new ConnectionDetector(AdminAppOrderActvity.this);
		secondApp = FirebaseApp.getInstance("daytrackfcs");
		AssetManager mgr = getApplicationContext().getAssets();
		typeface = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

		obtainDateTime = new ObtainDateTime();
		session = new SessionManager(AdminAppOrderActvity.this);
		// Only the first stored login row is used. If the table is empty, get(0) throws inside the
		// try below and every k-field and team_recid stay null.
		ArrayList<LoginDetails> login_array_from_db = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + login_array_from_db.size());
		try {
			kusername = login_array_from_db.get(0).getUsername();
			kclientid = login_array_from_db.get(0).getClientid();
			kuserid = login_array_from_db.get(0).getUserid();
			klogo = login_array_from_db.get(0).getKlogo();
			System.out.println("dbuserid" + kuserid);
			khostname = login_array_from_db.get(0).getHost();
			firebase_database_url = login_array_from_db.get(0).getFirebase_database_url();
			firebase_storage_url = login_array_from_db.get(0).getFirebase_storage_url();
			kdistributor = login_array_from_db.get(0).getDistributor();
			System.out.println("kdistributorkdistributor==" + kdistributor);
			kretailor = login_array_from_db.get(0).getRetailor();
			System.out.println("kretailorkretailor==" + kretailor);
			ksubretailor = login_array_from_db.get(0).getSubretailor();
			team_recid = login_array_from_db.get(0).getTeam_recid();
			System.out.println("team_recidteam_recid==" + team_recid);
			Intent intent = getIntent();
			// The "client_id" extra replaces the client id read from the database. Because it is
			// the last statement, missing extras only skip this line, and a missing key leaves
			// kclientid null.
			kclientid = intent.getExtras().getString("client_id");
		} catch (Exception c) {
		}

		// Obtaining Session Data
		HashMap<String, String> iSession = session.gethostname();
		HashMap<String, String> user = session.getlogindetails();
		company_name = iSession.get("kcompanyname");
		username = user.get("kusername");
		mobile_number = user.get("user_mobile_number");

		HashMap<String, String> admin_app_report_date = session.getAdminUserDetails();
		report_date = admin_app_report_date.get("key_admin_app_report_date");
		System.out.println("report_date==" + report_date);
		ObtainDateTime obtainDateTime = new ObtainDateTime();
		// Converts the session date from yyyy-MM-dd to dd-MMM-yyyy for the label only; for
		// example, month 03 and day 05 show as 05-Mar with the year after it.
		String todayDate = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
		visit_date = report_date;
		// set report date

		TextView txt_dayTrac = (TextView) this.findViewById(R.id.toolbar_title);
		ImageView img_info_back_arrow = (ImageView) this.findViewById(R.id.img_back_visit);
		txt_dayTrac.setTypeface(typeface);

		ImageView img_visit_report = (ImageView) this.findViewById(R.id.img_visit_report);
		TextView text_visit_text = (TextView) this.findViewById(R.id.text_visit_text);
		text_visit_date = (TextView) this.findViewById(R.id.text_visit_date);
		text_visit_text.setTypeface(typeface);
		text_visit_date.setTypeface(typeface);
		text_visit_date.setText(todayDate);

		TextView text_emp_text = (TextView) this.findViewById(R.id.text_emp_text);
		text_emp_name = (TextView) this.findViewById(R.id.text_emp_name);
		text_emp_text.setTypeface(typeface);
		text_emp_name.setTypeface(typeface);

		TextView text_allvisit_text = (TextView) this.findViewById(R.id.text_allvisit_text);
		text_visit_show_all = (TextView) this.findViewById(R.id.text_visit_name);
		text_allvisit_text.setTypeface(typeface);
		text_visit_show_all.setTypeface(typeface);

		len_visit_list = (LinearLayout) this.findViewById(R.id.len_visit_list);
		list_order = (ListView) this.findViewById(R.id.list_order);
		RelativeLayout rel_visit_date = (RelativeLayout) this.findViewById(R.id.rel_visit_date);
		RelativeLayout rel_emp = (RelativeLayout) this.findViewById(R.id.rel_emp);
		RelativeLayout rel_dealer = (RelativeLayout) this.findViewById(R.id.rel_dealer);
		RelativeLayout rel_all_visit = (RelativeLayout) this.findViewById(R.id.rel_all_visit);
		ImageView img_refresh_visit = (ImageView) this.findViewById(R.id.img_refresh_visit);

		// set click
		img_info_back_arrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getApplicationContext(),
						AdminAppActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
			}
		});
		// An employee can be preselected through extras. With no extras at all, getExtras() is
		// null and the catch keeps employee_recid at ""; with extras but no "employee_recid" key
		// it becomes null, which the order task turns into "".
		try {
			Intent intent = getIntent();
			employee_recid = intent.getExtras().getString("employee_recid");
			String employee_name = intent.getExtras().getString("employee_name");
			if (employee_recid != null) {
				text_emp_name.setText(employee_name);
				// Blue (#0288D1) marks the active filter label and light grey (#e4e4e4) the
				// inactive one; every handler that changes the filter swaps these two colors.
				text_emp_name.setTextColor(Color.parseColor("#0288D1"));
				text_visit_show_all.setTextColor(Color.parseColor("#e4e4e4"));
			}
		} catch (Exception ex) {

		}



		rel_emp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Opens the employee picker only when the local table has rows; choosing an
				// employee there starts a new order load.
				GetUserDetailsSQLITE();
			}
		});

		rel_visit_date.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// These values seed the picker only when onCreateDialog builds it. The Activity
				// keeps the dialog it built for this id and shows that same dialog on later calls.
				cal = Calendar.getInstance();
				day = cal.get(Calendar.DAY_OF_MONTH);
				month = cal.get(Calendar.MONTH);
				year = cal.get(Calendar.YEAR);
				showDialog(DATE_PICKER_ID);
			}
		});

		// Clears the employee and dealer filters, so the next request asks for the orders of every
		// employee on visit_date.
		rel_all_visit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				text_emp_name.setText("Search employee");
				text_emp_name.setTextColor(Color.parseColor("#e4e4e4"));
				text_visit_show_all.setTextColor(Color.parseColor("#0288D1"));
				employee_recid = "";
				dealer_code = "";
				if (isInternetPresent) {
					pd_Dialog = new ProgressDialog(AdminAppOrderActvity.this);
					pd_Dialog.setTitle("Order Details");
					pd_Dialog.setMessage("Please wait until complete....");
					pd_Dialog.setIndeterminate(false);
					pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					pd_Dialog.setCancelable(true);
					pd_Dialog.setMax(100);
					pd_Dialog.show();
					progress_count = 0;
					// Resetting the index to "0" makes the order task start a new list instead of
					// appending to the previous filter's rows.
					visit_record_last_index = "0";
					new CallAdminUserOrder().execute();

				} else {
					Toast.makeText(AdminAppOrderActvity.this,
							"Please check internet connection. ", Toast.LENGTH_LONG).show();
				}
			}
		});

		// Each popup item only stores "download" or "share" in pdf_condition and returns true, so
		// the click counts as handled.
		img_visit_report.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				PopupMenu popup = new PopupMenu(AdminAppOrderActvity.this, v);
				//Inflating the Popup using xml file
				popup.inflate(R.menu.mail_report_popop);
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					public boolean onMenuItemClick(MenuItem item) {
						switch (item.getItemId()) {
							case R.id.download_id:
								System.out.print("send_mail_id===");
								try {
									pdf_condition = "download";
								} catch (Exception e) {
								}
								return true;
							case R.id.send_mail_id:
								pdf_condition = "share";
								return true;

							default:
								return true;
						}
					}
				});

				popup.show();
			}
		});

		// Initial load with whatever date and employee were set above; without a connection only a
		// toast is shown and the list stays empty.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			pd_Dialog = new ProgressDialog(AdminAppOrderActvity.this);
			pd_Dialog.setTitle("Order Details");
			pd_Dialog.setMessage("Please wait until complete....");
			pd_Dialog.setIndeterminate(false);
			pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pd_Dialog.setCancelable(true);
			pd_Dialog.setMax(100);
			pd_Dialog.show();
			progress_count = 0;
			visit_record_last_index = "0";

			new CallAdminUserOrder().execute();

		} else {
			Toast.makeText(AdminAppOrderActvity.this,
					"Please check internet connection. ", Toast.LENGTH_LONG).show();
		}

		// Refresh keeps the current start index and the existing list, so it asks for records
		// after the last index the server returned and adds them to the rows already shown. It
		// reuses the current progress dialog without showing it again.
		img_refresh_visit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					new CallAdminUserOrder().execute();
				} else {
					Toast.makeText(AdminAppOrderActvity.this,
							"Please check internet connection. ", Toast.LENGTH_LONG).show();
				}
			}
		});

	}

	// order list
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<AdminAppOrderItem> rowItems;

		/**
		 * Keeps the list it is given rather than a copy; AdminPaymentDetails builds a new adapter
		 * over rowItems_order after every page.
		 */
		public CustomBaseAdapter(Context context, List<AdminAppOrderItem> items) {
			this.context = context;
			this.rowItems = items;
		}

		private class ViewHolder {


			Button btn_attach;
			TextView textViewstatus;
			TextView text_dealer_name;
			TextView text_employee_name;
			TextView text_order;
			TextView text_order_time;
			TextView text_order_status;
			TextView text_order_id;
			TextView text_order_id_text;
			TextView text_order_date;
			TextView text_order_amount;
			TextView text_order_amount_text;
			TextView text_order_remarks;
			TextView text_order_remarks_text;
			TextView text_order_product;
			LinearLayout linearimage;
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
			// indexOf relies on the item's equals, so two equal items would both get the id of the
			// first one.
			return rowItems.indexOf(getItem(position));
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Row views are reused: the ViewHolder is built and fonts are set once when a view is
			// inflated, and every call only rebinds text and visibility.
			final AdminAppOrderItem preitem = (AdminAppOrderItem) getItem(position);
			final ViewHolder holder;
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.admin_app_order_item, null);
				holder = new ViewHolder();

				holder.text_dealer_name = (TextView) convertView
						.findViewById(R.id.text_dealer_name);
				holder.text_employee_name = (TextView) convertView
						.findViewById(R.id.text_employee_name);

				holder.text_order = (TextView) convertView
						.findViewById(R.id.text_order);

				holder.text_order_id_text = (TextView) convertView
						.findViewById(R.id.text_order_id_text);

				holder.text_order_id = (TextView) convertView
						.findViewById(R.id.text_order_id);

				holder.text_order_amount_text = (TextView) convertView
						.findViewById(R.id.text_order_amount_text);

				holder.text_order_amount = (TextView) convertView
						.findViewById(R.id.text_order_amount);

				holder.text_order_remarks_text = (TextView) convertView
						.findViewById(R.id.text_order_remarks_text);

				holder.text_order_remarks = (TextView) convertView
						.findViewById(R.id.text_order_remarks);

				holder.text_order_date = (TextView) convertView
						.findViewById(R.id.text_order_date);

				holder.text_order_product = (TextView) convertView
						.findViewById(R.id.text_order_product);




				holder.text_order_id_text.setTypeface(typeface_bold);
				holder.text_order_id.setTypeface(typeface);
				holder.text_order.setTypeface(typeface);
				holder.text_order_date.setTypeface(typeface);
				holder.text_order_amount_text.setTypeface(typeface);
				holder.text_order_amount.setTypeface(typeface);
				holder.text_order_remarks_text.setTypeface(typeface);
				holder.text_order_remarks.setTypeface(typeface);
				holder.text_order_product.setTypeface(typeface);
				holder.text_dealer_name.setTypeface(typeface_bold);
				holder.text_employee_name.setTypeface(typeface);

				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			// Each field is hidden when it is null or empty, so a reused view never shows text
			// left from an earlier row.
			if (preitem.getDealer_name() != null && preitem.getDealer_name().length() != 0) {
				holder.text_dealer_name.setVisibility(View.VISIBLE);
				// Shows the dealer as "name [code]"; the employee line below uses the same pattern
				// with the employee id.
				holder.text_dealer_name.setText(preitem.getDealer_name() + " ["
						+ preitem.getDealer_code() + "]");

			} else {
				holder.text_dealer_name.setVisibility(View.GONE);
			}

			if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
				holder.text_employee_name.setVisibility(View.VISIBLE);
				holder.text_employee_name.setText(preitem.getEmployee_name() + " ["
						+ preitem.getEmployee_id() + "]");

			} else {
				holder.text_employee_name.setVisibility(View.GONE);
			}

			if (preitem.getOrder_number() != null && preitem.getOrder_number().length() != 0) {
				holder.text_order_id.setVisibility(View.VISIBLE);
				holder.text_order_id.setText(preitem.getOrder_number());

			} else {
				holder.text_order_id.setVisibility(View.GONE);
			}

			if (preitem.getOrder_date() != null && preitem.getOrder_date().length() != 0) {
				holder.text_order_date.setVisibility(View.VISIBLE);
				String order_date = preitem.getOrder_date();
				// The date arrives as yyyy-MM-dd and is shown as dd MMM yyyy followed by the
				// upper-cased time, so getOrder_time must not be null whenever a date is present.
				String given_visit_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd",
						"dd MMM yyyy", order_date);
				holder.text_order_date.setText(given_visit_date + " "
						+ preitem.getOrder_time().toUpperCase());

			} else {
				holder.text_order_date.setVisibility(View.GONE);
			}

			if (preitem.getOrder_amount() != null && preitem.getOrder_amount().length() != 0) {
				holder.text_order_amount.setVisibility(View.VISIBLE);
				holder.text_order_amount.setText(preitem.getOrder_amount());

			} else {
				holder.text_order_amount.setVisibility(View.GONE);
			}

			if (preitem.getTotal_products() != null
					&& preitem.getTotal_products().length() != 0) {
				holder.text_order_product.setVisibility(View.VISIBLE);
				holder.text_order_product.setText("Product: "
						+ preitem.getTotal_products());
			} else {
				holder.text_order_product.setVisibility(View.GONE);
			}

			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View convertView) {
				}
			});

			// A view keeps only one click listener, so this one replaces the empty listener set
			// just above.
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Stores the tapped order's recid before the product task starts, because that
					// task reads the field instead of taking a parameter.
					order_recid = preitem.getRecid();

					new CallAdminOrderProduct().execute();
				}
			});
			return convertView;
		}
	}

	/**
	 * Called after each page of orders; a new adapter is bound over rowItems_order, so the list
	 * shows every row gathered so far.
	 */
	public void AdminPaymentDetails() {
		list_order.setVisibility(View.VISIBLE);
		CustomBaseAdapter adapter = new CustomBaseAdapter(AdminAppOrderActvity.this,
				rowItems_order);
		list_order.setAdapter(adapter);
	}

	// order products
	public class CustomBase extends BaseAdapter {
		Context context;
		List<PreviousOrderitem> rowItems;

		/**
		 * Keeps the list it is given, the rowItem list of the last product load.
		 */
		public CustomBase(Context context, List<PreviousOrderitem> items) {
			this.context = context;
			this.rowItems = items;
		}

		private class ViewHolder {


			TextView txtproductcode;
			TextView txtproductname;
			TextView textViewprice;
			TextView productproperties;
			TextView productnameee;
			TextView textViewremarks;
			TextView textViewqty;
			TextView textView1, productproperties_txt, textView10, textView3;
			TextView textView5;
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
			return rowItems.indexOf(getItem(position));
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
			final ViewHolder holder;
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
				holder.textView1 = (TextView) convertView
						.findViewById(R.id.textView1);
				holder.productnameee = (TextView) convertView
						.findViewById(R.id.productnameee);
				holder.textView5 = (TextView) convertView
						.findViewById(R.id.textView5);
				holder.productproperties_txt = (TextView) convertView
						.findViewById(R.id.productproperties);
				holder.textView10 = (TextView) convertView
						.findViewById(R.id.textView10);
				holder.textView3 = (TextView) convertView
						.findViewById(R.id.textView3);
				// The remarks view and its label are hidden once when a view is inflated and never
				// shown again, so remarks are not displayed.
				holder.textView10.setVisibility(View.GONE);
				holder.textViewremarks.setVisibility(View.GONE);
				holder.textView1.setTypeface(typeface);
				holder.productnameee.setTypeface(typeface);
				holder.textView5.setTypeface(typeface);
				holder.productproperties_txt.setTypeface(typeface);
				holder.textView10.setTypeface(typeface);
				holder.textView3.setTypeface(typeface);
				holder.txtproductcode.setTypeface(typeface);
				holder.txtproductname.setTypeface(typeface);
				holder.textViewprice.setTypeface(typeface_bold);
				holder.productproperties.setTypeface(typeface);
				holder.textViewremarks.setTypeface(typeface);
				holder.textViewqty.setTypeface(typeface_bold);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			System.out.println("txtproductname"
					+ preitem.getProduct_name());

			// "NA" is the placeholder for a missing value; name, code and quantity are compared
			// with equals directly, so they must not be null.
			if (preitem.getProduct_name().equals("NA")) {
				holder.txtproductname.setText("NOT AVAILABLE");
			} else {
				holder.txtproductname.setText(preitem.getProduct_name());
			}
			if (preitem.getProduct_code().equals("NA")) {
				holder.txtproductcode.setText("NOT AVAILABLE");
			} else {
				holder.txtproductcode.setText(preitem.getProduct_code());
			}
			// Price and properties are hidden together with their labels when null, empty or "NA",
			// instead of showing the placeholder text.
			if (preitem.getProduct_price() != null
					&& preitem.getProduct_price().length() != 0
					&& !preitem.getProduct_price().equals("NA")) {
				holder.textViewprice.setText(preitem.getProduct_price());
				holder.textViewprice.setVisibility(View.VISIBLE);
				holder.textView5.setVisibility(View.VISIBLE);
			} else {
				holder.textView5.setVisibility(View.GONE);
				holder.textViewprice.setVisibility(View.GONE);
			}
			if (preitem.getProduct_property() != null
					&& preitem.getProduct_property().length() != 0
					&& !preitem.getProduct_property().equals("NA")) {
				holder.productproperties_txt.setVisibility(View.VISIBLE);
				holder.productproperties.setVisibility(View.VISIBLE);
				holder.productproperties.setText(preitem.getProduct_property());
			} else {
				holder.productproperties_txt.setVisibility(View.GONE);
				holder.productproperties.setVisibility(View.GONE);
			}

			if (preitem.getProduct_quantity().equals("NA")) {
				holder.textViewqty.setText("NOT AVAILABLE");
			} else {
				holder.textViewqty.setText(preitem.getProduct_quantity());
			}


			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View articleView) {

				}

			});
			return convertView;
		}
	}

	/**
	 * Opens a full-screen dialog listing rowItem; the product task calls it only after the whole
	 * product array has been parsed.
	 */
	public void ViewOderDetailes() {
		final Dialog odeitembox = new Dialog(AdminAppOrderActvity.this);

		odeitembox.setContentView(R.layout.admin_app_order_item_details);
		odeitembox.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		// Assigns the activity's listview field, so it points at the list of the dialog opened
		// most recently.
		listview = (ListView) odeitembox.findViewById(R.id.gridview);

		final Button clse_btn = (Button) odeitembox.findViewById(R.id.btn);

		ImageView shareimage = (ImageView) odeitembox.findViewById(R.id.shareimage);
		ImageView pdfshareimage = (ImageView) odeitembox.findViewById(R.id.img_pdf_shareimage);

		shareimage.setVisibility(View.VISIBLE);

		pdfshareimage.setVisibility(View.GONE);

		CustomBase adapter = new CustomBase(AdminAppOrderActvity.this, rowItem);
		listview.setAdapter(adapter);
		clse_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View clse_btn) {
				odeitembox.dismiss();
			}
		});

		odeitembox.show();
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		// Uses the year, month and day fields, so the date click handler must set them before
		// calling showDialog.
		return new DatePickerDialog(this,
				datePickerListener, year, month, day);
	}

	/**
	 * A chosen date is accepted only if it is not after now. Accepting it rebuilds visit_date,
	 * updates the label and starts a fresh order load from index "0".
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int selectedYear,
							  int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			Calendar cal_1 = Calendar.getInstance();
			// cal_1 keeps the current time of day, so choosing today gives a time just before the
			// second Calendar and passes the check; any later day fails.
			cal_1.set(year, month, day);
			long selected_date = cal_1.getTimeInMillis();
			Calendar calendar = Calendar.getInstance();
			long selected_current_date = calendar.getTimeInMillis();
			if (selected_date <= selected_current_date) {
				int calMonth = month + 1;
				// DatePicker months start at 0, hence the +1; month index 2 with day 5 gives
				// "YYYY-03-05".
				visit_date = year + "-" + ((calMonth < 10) ? "0" + calMonth : calMonth) + "-" + ((day < 10) ? "0" + day : day);
				System.out.print("visit_date==" + visit_date);
				ObtainDateTime obtainDateTime = new ObtainDateTime();
				String given_visit_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", visit_date);
				text_visit_date.setText(given_visit_date);
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					pd_Dialog = new ProgressDialog(AdminAppOrderActvity.this);
					pd_Dialog.setTitle("Payment Details");
					pd_Dialog.setMessage("Please wait until complete....");
					pd_Dialog.setIndeterminate(false);
					pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					pd_Dialog.setCancelable(true);
					pd_Dialog.setMax(100);
					pd_Dialog.show();
					progress_count = 0;
					// This is the only load path that also calls dbHandler.Delete_Admin_UserVisit
					// first.
					dbHandler.Delete_Admin_UserVisit();
					visit_record_last_index = "0";
					new CallAdminUserOrder().execute();
				} else {
					Toast.makeText(AdminAppOrderActvity.this,
							"Please check internet connection. ", Toast.LENGTH_LONG).show();
				}
			} else {
				// A future date leaves visit_date, the label and the current list unchanged.
				Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
			}
		}
	};

	// user details

	public void GetUserDetailsSQLITE() {
		// Builds a new rowItems_user from the local employee table on each call, so filtering in
		// an earlier dialog does not carry over.
		ArrayList<UserItem> expense_array_from_db = dbHandler.get_admin_userdetails();
		System.out.println("expense_array_from_db" + expense_array_from_db.size());
		rowItems_user = new ArrayList<UserItem>();
		if (expense_array_from_db.size() > 0) {
			for (int i = 0; i < expense_array_from_db.size(); i++) {

				String users_recid = expense_array_from_db.get(i)
						.getUsers_recid();
				String employee_recid = expense_array_from_db.get(i)
						.getEmployee_recid();
				String employee_id = expense_array_from_db.get(i)
						.getEmployee_id();
				String employee_name = expense_array_from_db.get(i)
						.getEmployee_name();
				String region_name = expense_array_from_db.get(i)
						.getRegion_name();
				String branch_name = expense_array_from_db.get(i)
						.getBranch_name();
				String emp_status = expense_array_from_db.get(i)
						.getEmp_status();
				String deviceImei = expense_array_from_db.get(i)
						.getDeviceImei();
				String deviceName = expense_array_from_db.get(i)
						.getDeviceName();
				String deviceBrand = expense_array_from_db.get(i)
						.getDeviceBrand();
				String deviceModal = expense_array_from_db.get(i)
						.getDeviceModal();
				// The model is read three times and passed for all three model arguments of
				// UserItem.
				String deviceModal_1 = expense_array_from_db.get(i)
						.getDeviceModal();
				String deviceModal_2 = expense_array_from_db.get(i)
						.getDeviceModal();
				String running_app_version = expense_array_from_db.get(i)
						.getRunning_app_version();
				String mobilenumber = expense_array_from_db.get(i)
						.getMobilenumber();
				String profile_pic_path = expense_array_from_db.get(i)
						.getProfile_pic_path();
				String firebase_reg_id = expense_array_from_db.get(i)
						.getFirebase_reg_id();

				// Only employees whose status is exactly "1" are listed; a null status or any
				// other value leaves the employee out.
				if (emp_status != null && emp_status.equals("1")) {
					UserItem items_user = new UserItem(users_recid,
							employee_recid, employee_id, employee_name,
							region_name, branch_name, emp_status, deviceImei,
							deviceName, deviceBrand, deviceModal, deviceModal_1,
							deviceModal_2, running_app_version, mobilenumber,
							profile_pic_path, firebase_reg_id);
					rowItems_user.add(items_user);
				}
			}
			// The dialog opens whenever the table returned rows, even if none of them were active,
			// and then shows an empty list.
			EmployeeListShow();

		}
	}

	/**
	 * Builds a new full-screen dialog on each call and stores it in dialog_emp_list, which the row
	 * click handler later closes.
	 */
	private void EmployeeListShow() {
		dialog_emp_list = new Dialog(AdminAppOrderActvity.this);
		dialog_emp_list.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog_emp_list.setContentView(R.layout.admin_app_emp_layout);
		dialog_emp_list.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		EditText input_user_Search = (EditText) dialog_emp_list.findViewById(R.id.input_user_Search);
		ListView list_user = (ListView) dialog_emp_list.findViewById(R.id.list_user);
		Button btn_cancel = (Button) dialog_emp_list.findViewById(R.id.btn_cancel);
		Button btn_ok = (Button) dialog_emp_list.findViewById(R.id.btn_ok);
		ImageView img_back_visit = (ImageView) dialog_emp_list.findViewById(R.id.img_back_visit);
		TextView toolbar_title = (TextView) dialog_emp_list.findViewById(R.id.toolbar_title);

		input_user_Search.setTypeface(typeface);
		btn_cancel.setTypeface(typeface);
		toolbar_title.setTypeface(typeface);
		btn_ok.setTypeface(typeface);

		toolbar_title.setText("renvoNor - admin mode - search employee");

		input_user_Search.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Reads the field itself rather than s; filter lower-cases the text again with the
				// default locale before matching.
				String text = input_user_Search.getText().toString()
						.toLowerCase();
				adapter_user.filter(text);
			}
		});

		// adapter_user is assigned here, after the watcher is added; the watcher only fires when
		// text changes, which happens after the dialog is shown.
		adapter_user = new CustomBaseAdapterUser(AdminAppOrderActvity.this,
				rowItems_user);
		list_user.setAdapter(adapter_user);

		btn_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog_emp_list.cancel();
			}
		});

		// OK, Cancel and the back arrow all only close the dialog. An employee is chosen only by
		// tapping a row.
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog_emp_list.cancel();
			}
		});

		img_back_visit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog_emp_list.cancel();

			}
		});

		dialog_emp_list.show();

	}

	//user
	public class CustomBaseAdapterUser extends BaseAdapter {
		Context context;
		List<UserItem> rowItems_user;
		private ArrayList<UserItem> arraylist_user;
		boolean[] itemChecked;

		/**
		 * rowItems_user is the same list the activity field holds, and filter clears and refills
		 * it. arraylist_user is a separate copy of the starting rows that serves as the full
		 * source for every filter.
		 */
		public CustomBaseAdapterUser(Context context, List<UserItem> items) {
			this.context = context;
			this.rowItems_user = items;
			this.arraylist_user = new ArrayList<UserItem>();
			this.arraylist_user.addAll(rowItems_user);
			itemChecked = new boolean[rowItems_user.size()];
		}

		private class ViewHolder {
			TextView text_user_name;
			TextView text_user_mobile;
			TextView text_region_branch;
			TextView text_emp_active;
			TextView text_device_name;
			TextView text_device_name_value;
			TextView text_device_imei;
			ImageView img_user_info;
			ImageView img_emp;

			Button btn_send_notification;
			Button img_device_imei;
			EditText edit_message;
			RelativeLayout rel_user_name, rel_send_notification, rel_app_version,
					rel_device_name_model, rel_IMEI;


		}

		@Override
		public int getCount() {
			return rowItems_user.size();
		}

		@Override
		public Object getItem(int position) {
			return rowItems_user.get(position);
		}

		@Override
		public long getItemId(int position) {
			return rowItems_user.indexOf(getItem(position));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final UserItem preitem = (UserItem) getItem(position);
			System.out.println("PreviousOrderitem" + preitem);
			final ViewHolder holder;
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.admin_employee_list_item3, null);
				holder = new ViewHolder();
				holder.text_user_name = (TextView) convertView.findViewById(R.id.text_emp_name);
				holder.text_user_name.setTypeface(typeface);
				holder.text_user_mobile = (TextView) convertView.findViewById(R.id.text_emp_mobile);
				holder.text_user_mobile.setTypeface(typeface);
				holder.text_region_branch = (TextView) convertView.findViewById(R.id.text_region_branch);
				holder.text_region_branch.setTypeface(typeface);
				holder.text_emp_active = (TextView) convertView.findViewById(R.id.text_emp_active);
				holder.text_emp_active.setTypeface(typeface);
				holder.text_device_imei = (TextView) convertView.findViewById(R.id.text_device_imei);
				holder.text_device_imei.setTypeface(typeface);
				holder.text_device_name = (TextView) convertView.findViewById(R.id.text_device_name);
				holder.text_device_name.setTypeface(typeface);
				holder.text_device_name_value = (TextView) convertView.findViewById(R.id.text_device_name_value);
				holder.text_device_name_value.setTypeface(typeface);

				holder.img_user_info = (ImageView) convertView
						.findViewById(R.id.img_user_info);
				holder.img_emp = (ImageView) convertView
						.findViewById(R.id.img_emp);
				holder.img_device_imei = (Button) convertView
						.findViewById(R.id.img_device_imei);
				holder.edit_message = (EditText) convertView.findViewById(R.id.edit_message);
				holder.btn_send_notification = (Button) convertView
						.findViewById(R.id.btn_send_notification);

				holder.rel_IMEI = (RelativeLayout) convertView.findViewById(R.id.rel_IMEI);
				holder.rel_device_name_model = (RelativeLayout) convertView.findViewById(R.id.rel_device_name_model);
				holder.rel_user_name = (RelativeLayout) convertView.findViewById(R.id.rel_user_name);
				holder.rel_app_version = (RelativeLayout) convertView.findViewById(R.id.rel_app_version);
				holder.rel_send_notification = (RelativeLayout) convertView.findViewById(R.id.rel_app_version);
				holder.img_emp.setVisibility(View.GONE);
				holder.img_user_info.setVisibility(View.GONE);

				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			if (preitem.getEmployee_name() != null
					&& preitem.getEmployee_name().length() != 0) {
				// Shows "name[ id ]". Fields that are null or empty keep whatever text the reused
				// view already had, because these branches have no else.
				holder.text_user_name.setText(preitem.getEmployee_name() + "[ " + preitem.getEmployee_id() + " ]");
			}


			if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
				holder.text_user_mobile.setText(preitem.getMobilenumber());

			}

			if (preitem.getRegion_name() != null
					&& preitem.getRegion_name().length() != 0) {
				// A region or branch of "0" counts as absent. The branch is appended in brackets
				// only when the region is also shown.
				if (!preitem.getRegion_name().equals("0")) {
					holder.text_region_branch.setText(preitem.getRegion_name());
					if (preitem.getBranch_name() != null
							&& preitem.getBranch_name().length() != 0) {
						if (!preitem.getBranch_name().equals("0")) {
							holder.text_region_branch.setText(preitem.getRegion_name() + " [" + preitem.getBranch_name() + "]");
						}
					}
				}
			}
			if (preitem.getDeviceImei() != null && preitem.getDeviceImei().length() != 0) {
				holder.img_device_imei.setVisibility(View.VISIBLE);

				String device_imei = preitem.getDeviceImei();
				// Only the first and last four characters are kept; a 10-character value
				// "ABCDEFGHIJ" shows as "ABCDXXXXXXGHIJ". A value shorter than four is shown whole
				// on both sides.
				String imei_start = device_imei.substring(0, Math.min(4, device_imei.length()));
				String imei_end = device_imei.substring(Math.max(0, device_imei.length() - 4));


				holder.text_device_imei.setText(imei_start + "XXXXXX" + imei_end);

			} else {
				holder.img_device_imei.setVisibility(View.GONE);
			}


			// Any status other than "1", including null or empty, is shown as "Deactivate" in red.
			if (preitem.getEmp_status() != null && preitem.getEmp_status().length() != 0 && preitem.getEmp_status().equals("1")) {
				holder.text_emp_active.setText("Active");
				holder.text_emp_active.setTextColor(Color.parseColor("#4CAF50"));

			} else {
				holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
				holder.text_emp_active.setText("Deactivate");

			}

			if (preitem.getDeviceName() != null && preitem.getDeviceName().length() != 0) {
				holder.text_device_name.setText(preitem.getDeviceBrand() + " " + preitem.getDeviceName());
			}

			if (preitem.getMobilenumber() != null
					&& preitem.getMobilenumber().length() != 0) {
				holder.text_user_mobile.setVisibility(View.VISIBLE);
				holder.text_user_mobile.setText(preitem.getMobilenumber());
				holder.text_user_mobile
						.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								String user_mobile = preitem.getMobilenumber();
								// ACTION_DIAL opens the dialer with the number filled in and does
								// not place the call.
								Intent i = new Intent(Intent.ACTION_DIAL);
								String p = "tel:" + user_mobile;
								i.setData(Uri.parse(p));
								startActivity(i);
							}
						});
			} else {
				holder.text_user_mobile.setVisibility(View.GONE);
			}

			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Choosing an employee sets the filter, resets the index to "0" and starts the
					// load right away, then closes the picker. Unlike the other load paths, it
					// does not check the connection first.
					employee_recid = preitem.getEmployee_recid();
					String employee_id = preitem.getEmployee_id();
					String employee_name = preitem.getEmployee_name();
					text_emp_name.setText(employee_name + " [" + employee_id + "]");
					text_emp_name.setTextColor(Color.parseColor("#0288D1"));
					text_visit_show_all.setTextColor(Color.parseColor("#e4e4e4"));

					pd_Dialog = new ProgressDialog(AdminAppOrderActvity.this);
					pd_Dialog.setTitle("Payment Details");
					pd_Dialog.setMessage("Please wait until complete....");
					pd_Dialog.setIndeterminate(false);
					pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					pd_Dialog.setCancelable(true);
					pd_Dialog.setMax(100);
					pd_Dialog.show();
					progress_count = 0;
					visit_record_last_index = "0";
					new CallAdminUserOrder().execute();
					dialog_emp_list.cancel();
				}
			});
			return convertView;
		}

		/**
		 * Filters in place: the shown list is cleared and refilled from the full copy. An empty
		 * query restores everyone. Otherwise an employee is kept if the name or mobile number
		 * contains the text; the name is checked first, so nobody is added twice. A null name or
		 * mobile number does not match.
		 */
		public void filter(String charText) {
			try {
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText==" + charText);
				rowItems_user.clear();
				if (charText.length() == 0) {
					rowItems_user.addAll(arraylist_user);
				} else {
					for (UserItem wp : arraylist_user) {
						if (wp.getEmployee_name() != null && wp.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems_user.add(wp);
						} else if (wp.getMobilenumber() != null && wp.getMobilenumber().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems_user.add(wp);

						}
					}
				}
				System.out.println("rowItemsSize====" + rowItems_user.size());
				notifyDataSetChanged();
			} catch (Exception e) {

			}
		}
	}


	// call from firebase: order list
	private class CallAdminUserOrder extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Uses the default locale for the month and AM/PM text.
			visit_sync_time = new SimpleDateFormat("dd-MMM-yyyy hh:mm a")
					.format(new Date());
		}

		@RequiresApi(api = Build.VERSION_CODES.KITKAT)
		@Override
		protected Void doInBackground(String... params) {
			try {
				// doInBackground only starts the callable and returns. The continuation below runs
				// later on the main thread, so it can touch views and show toasts.
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

				System.out.println("report_date===" + visit_date + "==" + employee_recid);
				// A null filter is sent as "", the same value the all-orders row uses.
				if (employee_recid == null) {
					employee_recid = "";
				}

				// The request carries the client, the date, the start index and the optional
				// employee filter; the server decides which records match.
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("report_date", visit_date);
				data.put("start", visit_record_last_index);
				data.put("employee_recid", employee_recid);
				data.put("team_recid", team_recid);


				// A new list is created for each load that starts at index "0"; later pages are
				// appended to it, and the order adapter is bound to whichever list is current
				// when AdminPaymentDetails runs.
				if (rowItems_order == null || "0".equals(visit_record_last_index)) {
					rowItems_order = new ArrayList<AdminAppOrderItem>();
				}
				mFunctions
						.getHttpsCallable("ordersDetails")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(@NonNull Task<HttpsCallableResult> task) {
								// On failure the progress dialog is dismissed and a toast is
								// shown; returning null skips the parsing below, and
								// rowItems_order keeps any rows from earlier pages.
								if (task.isSuccessful()) {
									System.out.println("totalAppUser222=======");
									System.out.println("Creation111======" + String.valueOf(task.getResult()));
								} else {
									System.out.println("notisSuccessful======");
									System.out.println("resultgetException2222======" + task.getException());
									pd_Dialog.dismiss();
									Toast.makeText(AdminAppOrderActvity.this,
											"Unable to load order details. Please try again.", Toast.LENGTH_LONG)
											.show();
									return null;

								}
								// The callable's data is turned into text with toString and then
								// parsed as a JSON object that has status, more_records,
								// record_of_index and details.
								String result22 = task.getResult().getData().toString();
								System.out.println("Visitresultresult22=======" + result22);
								if (result22 != null && result22.length() != 0) {
									try {
										System.out.println("JSONObject=======");
										JSONObject jsonResponse = new JSONObject(result22);
										System.out.println("visitjsonResponse======" + jsonResponse.toString());
										String status = jsonResponse.getString("status");
										// record_of_index is stored before the next page is
										// requested, so the next run starts after these rows and
										// appends to the same list.
										if (status != null && status.equals("success")) {
											visit_more_data = jsonResponse.getString("more_records");
											visit_record_last_index = jsonResponse.getString("record_of_index");
											System.out.println("visit_more_data======" + visit_more_data + "visit_record_last_index" + visit_record_last_index);
											JSONArray jsonArray = jsonResponse.getJSONArray("details");
											System.out.println("jsonArray======" + jsonArray);
											for (int i = 0; i < jsonArray.length(); i++) {
												// Each details entry is read as a string and parsed
												// again into its own JSONObject; a missing key in
												// any entry throws and the catch below drops the
												// rest of the page.
												String json_array_reult = jsonArray.getString(i);
												System.out.println("json_array_reult======" + jsonArray);
												JSONObject jsonjson = new JSONObject(json_array_reult);
												System.out.println("jsonjson======" + jsonjson);
												String employee_name = jsonjson.getString("employee_name");
												String employee_id = jsonjson.getString("employee_id");
												// These locals hide the employee_recid and
												// dealer_code fields, so parsing a row never changes
												// the active filter.
												String employee_recid = jsonjson.getString("employee_recid");
												String recid = jsonjson.getString("recid");
												String dealer_name = jsonjson.getString("dealer_name");
												String dealer_code = jsonjson.getString("dealer_code");
												String order_date = jsonjson.getString("order_date");
												String order_time = jsonjson.getString("order_time");
												String order_number = jsonjson.getString("order_number");
												String order_amount = jsonjson.getString("order_amount");
												String total_products = jsonjson.getString("total_products");

												AdminAppOrderItem rowItem_1 = new AdminAppOrderItem(employee_name, employee_id, employee_recid, recid,
														dealer_name, dealer_code, order_date, order_time, order_number, order_amount, total_products);
												rowItems_order.add(rowItem_1);
												// The bar shows the row's index within the page plus
												// progress_count, against a maximum of 100; with
												// progress_count at 0, a page of 25 rows ends at 24.
												int jumpTime = 0;
												int x=i;
												jumpTime += x;

												// Add the global progress_count to the progress status
												int final_progress=progress_count + jumpTime;
												System.out.println("jumpTime======" + final_progress);
												pd_Dialog.setProgress(final_progress);
											}

											// The list is rebound after every page, so rows show
											// before the last page arrives.
											AdminPaymentDetails();
											if (visit_more_data != null
													&& visit_more_data.equals("YES")) {
												session.CreateLast_VisitRecord(visit_record_last_index, visit_date);
												new CallAdminUserOrder().execute();
											} else {
												session.CreateLast_VisitRecord(visit_record_last_index, visit_date);
												Toast.makeText(AdminAppOrderActvity.this,
														"All Order Record Sync.", Toast.LENGTH_LONG)
														.show();
												pd_Dialog.dismiss();
											}
										} else {
											// Any status other than "success" ends the load with a
											// toast and leaves rows from earlier pages in place.
											Toast.makeText(AdminAppOrderActvity.this,
													"No New Order Record Found.", Toast.LENGTH_LONG)
													.show();
											pd_Dialog.dismiss();
										}

									} catch (Exception q) {
										// Any exception while parsing only closes the progress
										// dialog; rows added before the failure are kept in the
										// list, but the adapter is not rebound.
										pd_Dialog.dismiss();
										System.out.println("Exception33=======" + q);
									}
								}

								return result22;
							}
						});
			} catch (Exception q) {
			}
			// Returns before the response arrives; onPostExecute therefore runs while the call is
			// still pending.
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			// Runs right after the call starts, not after the orders arrive, so nothing here can
			// depend on the response.
			System.out.println("searchresultsearchresult=");
		}
	}

	// call from firebase: order products
	private class CallAdminOrderProduct extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Shown before the call; each branch of the continuation dismisses it.
			prgDialog.show();
			visit_sync_time = new SimpleDateFormat("dd-MMM-yyyy hh:mm a")
					.format(new Date());
		}

		@RequiresApi(api = Build.VERSION_CODES.KITKAT)
		@Override
		protected Void doInBackground(String... params) {
			try {
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

				System.out.println("kclientid===" + visit_date + "order_recid==" + order_recid);
				// The employee filter is normalized here too, but the product request below does
				// not send it.
				if (employee_recid == null) {
					employee_recid = "";
				}

				// Products are looked up by the order recid, with the client, date and team sent
				// as well.
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("order_recid", order_recid);
				data.put("report_date", visit_date);
				data.put("team_recid", team_recid);


				// A new list is created before the call, so the dialog never shows products of an
				// earlier order.
				rowItem = new ArrayList<PreviousOrderitem>();
				mFunctions
						.getHttpsCallable("ordersProductsDetails")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(@NonNull Task<HttpsCallableResult> task) {
								if (task.isSuccessful()) {
									System.out.println("totalAppUser222=======");
									System.out.println("Creation111======" + String.valueOf(task.getResult()));
								} else {
									System.out.println("notisSuccessful======");
									System.out.println("resultgetException2222======" + task.getException());
									prgDialog.dismiss();
									Toast.makeText(AdminAppOrderActvity.this,
											"Unable to load order products. Please try again.", Toast.LENGTH_LONG)
											.show();
									return null;

								}
								// Same response shape as the order list, but without paging: one
								// call returns every product of the order.
								String result22 = task.getResult().getData().toString();
								System.out.println("Visitorder_product=======" + result22);
								if (result22 != null && result22.length() != 0) {
									try {
										System.out.println("JSONObject=======");
										JSONObject jsonResponse = new JSONObject(result22);
										System.out.println("visitOrderProduct======" + jsonResponse.toString());
										String status = jsonResponse.getString("status");
										if (status != null && status.equals("success")) {
											JSONArray jsonArray = jsonResponse.getJSONArray("details");
											System.out.println("jsonArray======" + jsonArray);
											for (int i = 0; i < jsonArray.length(); i++) {
												String json_array_reult = jsonArray.getString(i);
												System.out.println("json_array_reult======" + jsonArray);
												JSONObject jsonjson = new JSONObject(json_array_reult);
												System.out.println("jsonjson======" + jsonjson);
												String product_code = jsonjson.getString("product_code");
												String product_name = jsonjson.getString("product_name");
												String product_properties = jsonjson.getString("product_properties");
												String quantity = jsonjson.getString("quantity");
												String price = jsonjson.getString("price");
												// The remarks value is read and dropped, but each
												// product must still have a "remarks" key, because
												// getString throws when a key is missing and the
												// catch then skips the dialog.
												jsonjson.getString("remarks");

												PreviousOrderitem rowItem_1 = new PreviousOrderitem(product_name, product_code, product_properties,
														price, quantity);
												rowItem.add(rowItem_1);
											}

											// The dialog opens only after every product is parsed,
											// then the spinner is closed.
											ViewOderDetailes();
											prgDialog.dismiss();

										} else {
											// A status other than "success" shows a toast and
											// opens no dialog.
											Toast.makeText(AdminAppOrderActvity.this,
													"No New Order Product Record Found.", Toast.LENGTH_LONG)
													.show();
											prgDialog.dismiss();
										}

									} catch (Exception q) {
										// A parse failure closes the spinner without opening the
										// dialog or showing a message.
										prgDialog.dismiss();
										System.out.println("Exception33=======" + q);
									}
								}

								return result22;
							}
						});
			} catch (Exception q) {
			}
			// As with the order task, the call is still running when this returns, so
			// onPostExecute has nothing to do.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

		}
	}
}
