/*
 * Shows a team lead the day's activity of each team member in a searchable list. onCreate reads
 * the webservice domain from the local database and the login and colour settings from the
 * session, builds today's date, then runs CallWebservice. Its background step posts the ids and
 * the date and parses the reply into parallel JSON arrays held in fields. onPostExecute then picks
 * an alert, an empty view or processFinish from the stored status. processFinish zips the arrays
 * into AdminUserItem rows for CustomBaseAdapter, which renders each member, filters by name and
 * opens the member's contact screen or a map; the refresh button and pull-to-refresh rerun the
 * same fetch.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminUserActivity extends Activity {
	/**
	 * For check Internet Connection
	 */
	Boolean isInternetPresent = false;
	// Connection detector class
	ConnectionDetector cd;
	// SessionHandler
	SessionManager session;
	// Local database, holds the webservice domain and protocol
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * Get Login Details
	 */
	private String kclientid,khostname,kuserid;
	private static String actionbarcolor,submitcolor,activitybuttoncolor;
	private String actionbartext_color,activitytext_color,submittext_color,employee_id;
	/**
	 * Webservice Address
	 */
	private String server_domain,protocol;
	/**
	 * Webservice Variable
	 */
	JSONArray app_user_name,mobilenumber,total_order,total_visit,Beat_Name,Beat_Pending,Beat_Done,JSON_user_recid,JSON_client_recid,total_Beat,total_payment,attendance_mark_time,attandance_time,login_time,last_location_time,last_logitude,last_latitude,employee_recid,attendance_status;
	/**
	 * Progress Dialog Box
	 */
	ProgressDialog prgDialog;
	/**
	 * Search Result
	 */
	private static String  searchresult=null,status=null,msg=null,reportresult;
	/**
	 * Status of the last fetch: the server's "status" string, or "server" when the request or JSON
	 * parsing threw; onPostExecute branches on it.
	 */
	private String statusresult;
	/**
	 * EditText Variable
	 */
	EditText inputSearch,edt_Search;
	/**
	 * Image Function
	 */
	private Bitmap bitmap;
	/**
	 * Store to server
	 */
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	/**
	 * ListView
	 */
	ListView listView;
	/**
	 * Button Bottom
	 */
	Button btn_bottom;
	/**
	 * Refresh Button
	 */
	Button btn_refresh;
	/**
	 * Shown when no records are found
	 */
	RelativeLayout text_image_show;
	/**
	 * SwipeRefreshLayout
	 */
	SwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * Map
	 */
	Map<String, Integer> mapIndex;
	/**
	 * ArrayList
	 */
	List<AdminUserItem> rowItems;
	/**
	 * List Adapter
	 */
	CustomBaseAdapter adapter;
	/**
	 * Report Date
	 */
	Calendar cal;
	/**
	 * Filled once in onCreate from the device calendar; Dates holds the yyyy-MM-dd form sent as
	 * report_date.
	 */
	private int day,month,year;
	private String Dates;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin_user_listview);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		/**
		 * Connection detector
		 */
		cd = new ConnectionDetector(getApplicationContext());
		/**
		 * Session Manager
		 */
		session = new SessionManager(getApplicationContext());
		/**
		 * Progress Dialog
		 */
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);
		/**
		 * Listview
		 */
		listView = (ListView) findViewById(R.id.list_contact);
		/**
		 * Button Bottom
		 */
		btn_bottom = (Button) findViewById(R.id.btn_bottom);
		/**
		 * Edit Text
		 */
		edt_Search = (EditText) findViewById(R.id.inputSearch);
		/**
		 * Refresh Button
		 */
		btn_refresh = (Button) findViewById(R.id.btn_refresh);
		/**
		 * Image Show
		 */
		text_image_show= (RelativeLayout) findViewById(R.id.text_image_show);

		/**
		 * Swipe Refresh Layout
		 */
		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);

		/**
		 * Webservice domain and protocol from the local database
		 */
		ArrayList list = dbHandler.get_webservice_name();
		// The first stored row supplies domain and protocol; a failed cast or getter is swallowed
		// so the defaults below still apply.
		if (list.size() > 0) {
			System.out.println("loginsize==" + list.size());
			try {
				server_domain = ((ArchiveReportItem) list.get(0)).getServer_domain();
				protocol = ((ArchiveReportItem) list.get(0)).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {

			}
		}
		// Empty or absent values fall back to fixed defaults, so the URL built in doInBackground
		// never contains "null".
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "fieldapp.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		/**
		 * Get Session From HashMap
		 */
		HashMap<String, String> logindet = session.getlogindetails();
		// These keys must exist in the session; employee_id is later sent as team_lead_recid, and
		// the colour strings feed Color.parseColor, which throws on an unparseable value.
		kclientid=logindet.get("kclientid");
		kuserid=logindet.get("kuserid");
		khostname=logindet.get("khostname");
		actionbarcolor=logindet.get("actionbarcolor");
		submitcolor=logindet.get("submitbtoncolor");
		activitybuttoncolor=logindet.get("activitybuttoncolor");
		actionbartext_color=logindet.get("actionbartextcolor");
		activitytext_color=logindet.get("activitytextcolor");
		submittext_color=logindet.get("submittextcolor");
		employee_id=logindet.get("emplyoee_user_id");

		
		/**
		 * Action Bar
		 */
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		// The title colour comes from the session via an HTML font tag, since the action bar title
		// takes a Spanned here rather than a text colour.
		getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">renvoNor Team User</font>"));
		/**
		 * Start Button Animation
		 */
		final Animation mRotationAnimation = AnimationUtils.loadAnimation(
				this, R.anim.spin_clockwise);

		// Spins the button, then rechecks connectivity on every click rather than reusing the
		// value from startup.
		btn_refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(mRotationAnimation);

                                /**
                                 * Check Internet Connection
                                 */
                                isInternetPresent = cd.isConnectingToInternet();
                                if (isInternetPresent) {
				// Call Webservice
					new CallWebservice().execute();
				} else {
					openAlertnet(null);

				}
			}

		});
		/**
		 * Today's Date
		 */
		cal = Calendar.getInstance();
		// Calendar.MONTH is zero-based, hence the +1 below; with MONTH 2 and DATE 5 the string
		// ends in "-03-05".
		day = cal.get(Calendar.DATE);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		// Computed once per onCreate, so every later refresh from this screen reuses the same
		// report date.
		Dates = new StringBuilder().append(year).append("-")
				.append((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
				.append("-").append((day < 10 ? "0" + day : day)).toString();

		/**
		 * Check Connection
		 */
		isInternetPresent = cd.isConnectingToInternet();
		// The first fetch must come after Dates and the session ids are set, because
		// doInBackground reads them.
		if (isInternetPresent) {
			// Call Webservice
			new CallWebservice().execute();
		} else {
			openAlertnet(null);
		}
		
		

	}
	
	
	// Fill the list with the fetched users
	public void processFinish() {

		// Any JSONException or null array inside this block, such as a shorter array than
		// app_user_name, lands in the catch and shows the failure dialog instead of a partial
		// list.
		try {

                        // AllList Details
			rowItems = new ArrayList<AdminUserItem>();
			// Row i is built from index i of every array, so the server arrays must be parallel
			// and at least as long as employee_name.
			for (int i = 0; i < app_user_name.length(); i++) {

				System.out.println("app_user_nameapp==");

				AdminUserItem gridItem = new AdminUserItem(app_user_name.getString(i),
						login_time.getString(i), attendance_mark_time.getString(i),last_location_time.getString(i),
						last_latitude.getString(i), last_logitude.getString(i), total_visit.getString(i),
						total_payment.getString(i)  ,total_order.getString(i),Beat_Name.getString(i),
						total_Beat.getString(i),JSON_user_recid.getString(i),mobilenumber.getString(i),mobilenumber.getString(i),mobilenumber.getString(i),
						employee_recid.getString(i),"NA");
				rowItems.add(gridItem);
			}
			// SetAdapter
			adapter = new CustomBaseAdapter(AdminUserActivity.this, rowItems);
			listView.setAdapter(adapter);

			// Shows the full count; typing in the search box clears this label rather than showing
			// a filtered count.
			btn_bottom.setText("Total User "+ app_user_name.length());
			System.out.println("Total User==" + app_user_name.length());
			/**
			 * Enabling Search Filter
			 */
			edt_Search.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
					String text = edt_Search.getText().toString()
							.toLowerCase(Locale.getDefault());
					adapter.filter(text);
			    
			          btn_bottom.setText("");
					
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
			/**
			 * SwipeRefreshLayout
			 */
			mSwipeRefreshLayout.setColorSchemeResources(R.color.orange,
					R.color.green, R.color.blue);
			// The spinner runs for a fixed 2000 ms before it stops and the fetch starts, and the
			// connection is checked only when the delay ends.
			mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// Stop animation (This will be after 2 seconds)
							mSwipeRefreshLayout.setRefreshing(false);
							/**
							 * Check Internet Connection
							 */
							isInternetPresent = cd.isConnectingToInternet();
							if (isInternetPresent) {
								/**
								 * Call Webservice
								 */
								new CallWebservice().execute();
							} else {
								openAlertnet(null);
							}
						}
					}, 2000);
				}
			});

		} catch (Exception e) {
			Log.e("Error", String.valueOf(e.getMessage()));
			showfailed();
		}

	}

	// for no internet connection alert message
	private void openAlertnet(View v) {
		// Shows a no-connection dialog; OK just dismisses it, so the user must refresh by hand
		// once connected.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}

	// for offline Mode
	private void offlinemode(View v) {
		// Same dialog as openAlertnet, with a slightly different message.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Please Check your internet connection. ?</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}

	/**
	 * Shown when the stored status is "timeout".
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}

	/**
	 * Shown when the status is "server", which doInBackground sets on any thrown exception or JSON
	 * parse error.
	 */
	public void servererroralert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}

	/**
	 * Shown when no response has ever been stored, or when processFinish fails while building the
	 * rows.
	 */
	public void showfailed() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}

	/**
	 * Replaces the back stack with ContactVisitActivity instead of calling super, so back never
	 * returns to an earlier screen here.
	 */
	@Override
	public void onBackPressed() {
		/**
		 * Activity Call
		 */
		Intent iv = new Intent(AdminUserActivity.this, ContactVisitActivity.class);
		iv.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(iv);

	}

	/**
	 * CallWebservice
	 *
	 */
	private class CallWebservice extends AsyncTask<String, Void, Void> {
		/**
		 * Blocks the UI with the non-cancelable dialog until onPostExecute dismisses it.
		 */
		@Override
		protected void onPreExecute() {
			/**
			 * Progress Dialog
			 */
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {

                    try {
                        String url = "";
                        if (khostname.equals("203.0.113.10/retailer_tracking")) {
                            url =  "http://203.0.113.10/retailer_tracking/app_services/team_member_details.php";
                        } else {
                            url =  protocol + "://www."+server_domain+"/myaccount/app_services/team_member_details.php";
                        }
                        // The server filters by client, user, team lead and report date; a null id
                        // is sent as whatever makePostRequest does with null values.
                        Map<String, String> nameValuePairs = new HashMap<String, String>();
                        nameValuePairs.put("client_recid", kclientid);
                        nameValuePairs.put("user_recid", kuserid);
                        nameValuePairs.put("team_lead_recid", employee_id);
                        nameValuePairs.put("report_date", Dates);
                        System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
                        String response  = APINetworkUtils.makePostRequest(url, nameValuePairs);
                        // reportresult is static, so it keeps an earlier reply when a later
                        // request throws before this line.
                        reportresult = response.toString();
                        System.out.println("searchresult===" + reportresult);

                                    try {
                                            JSONObject jsonobj = new JSONObject(reportresult);
                                            // getString throws if "status" is missing, which also
                                            // routes to the "server" branch.
                                            statusresult = jsonobj.getString("status");
                                       
                                            /**
                                             * Checking the server response status
                                             */
                                            if ("success".equals(statusresult)) {

                                                    // The arrays are replaced one at a time, so a
                                                    // missing key part way through leaves a mix of new
                                                    // and earlier arrays, with statusresult set to
                                                    // "server".
                                                    app_user_name = jsonobj.getJSONArray("employee_name");
                                                    last_location_time = jsonobj.getJSONArray("last_location_time");
                                                    last_latitude = jsonobj.getJSONArray("last_location_latitude");
                                                    last_logitude = jsonobj.getJSONArray("last_location_longitude");
                                                    login_time = jsonobj.getJSONArray("login_time");
                                                    attendance_mark_time = jsonobj.getJSONArray("attendance_mark_time");
                                                    total_order = jsonobj.getJSONArray("total_order");
                                                    total_visit= jsonobj.getJSONArray("total_visit");
                                                    total_payment= jsonobj.getJSONArray("total_payment");
                                                    Beat_Name= jsonobj.getJSONArray("beat_name");
                                                    total_Beat= jsonobj.getJSONArray("total_assigned_beat");
                                                    mobilenumber= jsonobj.getJSONArray("mobilenumber");
                                                    JSON_user_recid= jsonobj.getJSONArray("user_recid");
                                                    employee_recid= jsonobj.getJSONArray("employee_recid");

                                            }
                                    } catch (JSONException e) {
                                                    prgDialog.dismiss();
                                                    statusresult = "server";
                                                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                                    }

                    } catch (Exception e) {  // Handle error here
                            prgDialog.dismiss();
                             statusresult = "server";
                        Log.e("Error", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                    }
                    return null;
		}

		/**
		 * Runs on the UI thread after doInBackground, so the fields written there are visible
		 * here.
		 */
		@Override
		protected void onPostExecute(Void result) {

                        // Close the progressdialog
                        prgDialog.dismiss();
                        System.out.println("searchresultsearchresult=" + statusresult);

                        // A null reportresult means no reply has ever been stored, which always
                        // gives the generic failure dialog whatever the status.
                        if (reportresult != null) {

                            if ("timeout".equals(statusresult)) {
                                    showtimeoutalert();
                            } 
                            else if ("server".equals(statusresult)) {
                                    servererroralert();
                            } 
                            else if ("failed".equals(statusresult)) {
                                    listView.setVisibility(View.GONE);
                                    text_image_show.setVisibility(View.VISIBLE);
                                    Toast.makeText(getBaseContext(), "No records found.",
                                                    Toast.LENGTH_LONG).show();
                            } else {
                                    listView.setVisibility(View.VISIBLE);
                                    text_image_show.setVisibility(View.GONE);
                                    processFinish();
                            }
                        } 
                        else {
                            showfailed();
                        }
		}
	}
	/**
	 * Renders AdminUserItem rows and filters them by name; gridItems is the live list shown,
	 * arraylist a full copy taken at construction that filter rebuilds from.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		TextView  txtmobile,txtemail,txtname,txtcode;
		List<AdminUserItem> gridItems;
		Context context;

		private ArrayList<AdminUserItem> arraylist;

		public CustomBaseAdapter(Context context, List<AdminUserItem> gridItems) {
			this.context = context;
			this.gridItems = gridItems;
			arraylist = new ArrayList<AdminUserItem>();
			// The copy keeps every row, because filter clears gridItems (the same list as
			// rowItems) before refilling it.
			arraylist.addAll(gridItems);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final AdminUserItem gridItem = (AdminUserItem) getItem(position);
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder;
			// Inflates and caches the child views only for a fresh row; recycled rows reuse the
			// ViewHolder from the tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.admin_user_item, null);
				holder = new ViewHolder();
				
				holder.textname = (TextView) convertView.findViewById(R.id.textname);
				holder.textViewlogin = (TextView) convertView.findViewById(R.id.textViewdist);
				holder.textViewatt = (TextView) convertView.findViewById(R.id.textViewatt);
				holder.textViewlocation = (TextView) convertView.findViewById(R.id.textViewlocation);
				holder.textViewvisit = (TextView) convertView.findViewById(R.id.textViewvisit);
				holder.textVieworder = (TextView) convertView.findViewById(R.id.textVieworder);
				holder.textViewpayment= (TextView) convertView.findViewById(R.id.textViewpayment);
				holder.textViewBeatname= (TextView) convertView.findViewById(R.id.textViewBeatname);
				holder.textViewBeattotal = (TextView) convertView.findViewById(R.id.textViewBeattotal);
				holder.textViewBeatpending = (TextView) convertView.findViewById(R.id.textViewBeatpending);
				holder.textViewBeatdone = (TextView) convertView.findViewById(R.id.textViewBeatdone);
				holder.textViewmap= (TextView) convertView.findViewById(R.id.textViewmap);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				holder.att_image = (ImageView) convertView.findViewById(R.id.att_image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();

			}
			System.out.println("App_user_name="+gridItem.getApp_user_name());
			/**
			 * User
			 */
			if (gridItem.getApp_user_name().equals("NA")) {
				holder.textname.setText("NOT AVAILABLE");
			}
			else {
				holder.textname.setText(gridItem.getApp_user_name());
			}
			/**
			 * Login
			 */
			if (gridItem.getLogin_time().equals("NA")) {
				holder.textViewlogin.setText("NA");
				holder.textViewlogin.setVisibility(View.GONE);
			}
			else {
				holder.textViewlogin.setVisibility(View.VISIBLE);
				/**
				 * Set Color
				 */
				String title="<font color=#9E9E9E>Login </font> <font color=#0288D1>"+gridItem.getLogin_time()+"</font>";
				holder.textViewlogin.setText(Html.fromHtml(title));
			}
			// A count of "0" hides the order line; the visit line below does the same.
			if (gridItem.getTotal_order().equals("0")) {
				holder.textVieworder.setVisibility(View.GONE);
			}
			else {
				holder.textVieworder.setVisibility(View.VISIBLE);
				holder.textVieworder.setText("Order "+ gridItem.getTotal_order());
			}
			/**
			 * Visit
			 */
			if (gridItem.getTotal_visit().equals("0")) {
				holder.textViewvisit.setVisibility(View.GONE);
			}
			else {
				holder.textViewvisit.setVisibility(View.VISIBLE);
				holder.textViewvisit.setText("Visits "+ gridItem.getTotal_visit());
			}
			/**
			 * Payment
			 */
			if (gridItem.getTotal_payment().equals("NA")) {
				holder.textViewpayment.setVisibility(View.GONE);
			}
			else {
				holder.textViewpayment.setVisibility(View.VISIBLE);
				holder.textViewpayment.setText("Payment "+ gridItem.getTotal_payment());
			}
			/**
			 * BeatName
			 */
			if (gridItem.getBeat_Name().equals("NA")) {
				holder.textViewBeatname.setVisibility(View.GONE);
			}
			else {
				holder.textViewBeatname.setVisibility(View.VISIBLE);
				
				holder.textViewBeatname.setVisibility(View.GONE);
				holder.textViewBeatname.setText("Beat Name "+ gridItem.getBeat_Name());
			}
			/**
			 * AttandanceMarkTime
			 */
			if (gridItem.getAttandance_time().equals("NA")) {
				holder.textViewatt.setVisibility(View.GONE);
				holder.att_image.setBackgroundResource(R.drawable.att_not_marked);
			}
			else {
				holder.att_image.setBackgroundResource(R.drawable.att_present);
				holder.textViewatt.setVisibility(View.VISIBLE);
				/**
				 * Set Color
				 */
				String titlemark="<font color=#9E9E9E>Attendance </font> <font color=#0288D1>"+gridItem.getAttandance_time()+"</font>";
				holder.textViewatt.setText(Html.fromHtml(titlemark));
			}
			/**
			 * Location
			 */
			if (gridItem.getLast_location_time().equals("")) {
				holder.textViewlocation.setVisibility(View.GONE);
				holder.textViewmap.setVisibility(View.GONE);
			}
			else {
				holder.textViewlocation.setVisibility(View.VISIBLE);
				holder.textViewmap.setVisibility(View.VISIBLE);
				/**
				 * Set Color
				 */
				String title1="<font color=#9E9E9E>Location </font> <font color=#0288D1>"+gridItem.getLast_location_time()+"</font>";
				holder.textViewlocation.setText(Html.fromHtml(title1));
				/**
				 * Map
				 */
				holder.textViewmap.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Locale.ENGLISH keeps a decimal point in the geo URI; latitude 12.5 and
						// longitude 77.25 give "geo:12.500000,77.250000". A parse error or no map
						// app is swallowed, so the tap then does nothing.
						try {
							/**
							* Local Maps
							*/
							String uri = String.format(Locale.ENGLISH, "geo:%f,%f", Double.parseDouble(gridItem.getLast_latitude()),Double.parseDouble(gridItem.getLast_logitude()));
							Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
							context.startActivity(intent);

						} catch (Exception e) {
						}
					}
				});
			}
			
			// The avatar letter is the name's first character, so an empty name throws here.
			String lName = String.valueOf(gridItem.getApp_user_name().charAt(0));
			// The row item is passed to ColorGenerator.MATERIAL, which picks the avatar colour.
			int color1 = ColorGenerator.MATERIAL.getColor(getItem(position));
			RectTextDrawale drawable = RectTextDrawale
					.builder().buildRound(lName, color1);
			System.out.println("blankkk");
			holder.image.setImageDrawable(drawable);
			// Tapping a row opens TeamUserConatctActivity with that member's name and user_recid
			// as extras.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					/**
					* Activity Call
					*/
					Intent iv = new Intent(AdminUserActivity.this,TeamUserConatctActivity.class);
					iv.putExtra("user_name",gridItem.getApp_user_name());
					iv.putExtra("user_recid",gridItem.getJSON_user_recid());
					startActivity(iv);
				}
			});
			return convertView;

		}

		@Override
		public int getCount() {
			return gridItems.size();
		}

		@Override
		public Object getItem(int position) {
			return gridItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Returns the first index equal to this item, which is the position unless an earlier
			// item is equal to it.
			return gridItems.indexOf(getItem(position));

		}
		
		// Filter Class
		public void filter(String charText) {
			// Matching is a case-insensitive substring test on the name; "am" keeps both "Sam" and
			// "Amit".
			charText = charText.toLowerCase(Locale.getDefault());
			System.out.println("charText==" + charText);
			rowItems.clear();
			if (charText.length() == 0) {
				rowItems.addAll(arraylist);
			} else {
				for (AdminUserItem gridItem : arraylist) {
					if (gridItem.getApp_user_name().toLowerCase(Locale.getDefault()).contains(charText)) {
					    rowItems.add(gridItem);
					}
				}
			}
			// Needed so the ListView redraws from the refilled gridItems list.
			notifyDataSetChanged();
		}

		/**
		 * Caches the child view lookups of one row so recycled rows skip findViewById.
		 */
		private class ViewHolder {

			TextView textname,textViewlogin,textVieworder,textViewBeatname,textViewBeatdone,textViewBeatpending,textViewmap,textViewBeattotal,textViewvisit,textViewpayment,textViewatt,textViewlocation;
			ImageView image,att_image;
		}

	}

}
