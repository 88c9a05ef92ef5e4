/*
 * Loads the contact list from the server and shows it in a ListView, with a round letter avatar on
 * each row. onCreate reads the server domain and protocol from the local database and the client
 * and user ids from the session, then starts two requests at once. The first is an AsyncTask that
 * posts to the contact list service; processFinish turns its '#'-separated reply into adapter
 * rows. The second is a Volley request to the contact details service that makes the list visible
 * when the reply's status is "success". Tapping a row stores its id in dealer_id and posts that id
 * in another AsyncTask, whose reply goes to process. A side index maps first letters to list
 * positions for quick scrolling, and the adapter's filter narrows the shared row list by the field
 * that filter_variable names.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class AppChanngeNewActivity extends Activity implements
		android.view.View.OnClickListener {

	/**
	 * Shared by both AsyncTasks and the Volley request. Each shows it when it starts and hides or
	 * dismisses it when its reply is handled, so whichever request finishes first closes it for
	 * all of them.
	 */
	ProgressDialog prgDialog;
	SessionManager session;
	private static String searchaddress, searchcity, searchmobile, searchemail,
			searchname, productresult, code_validate, actionbarcolor,
			activitybuttoncolor, submitcolor, type, myresult, type_recid,
			status, gpsasking, longe, lat;
	private String statusresult;
	private String result;
	private String selecttype;
	private Bitmap bitmap;
	private String actionbartext_color, activitytext_color, submittext_color;
	LinearLayout relist, relno;
	LinearLayout linearLayout;
	CustomBaseAdapter adapter;
	TextView mytype, text_group_searh, txtno, txtfailed, txtdialogtitle,
			text_sync_contact, text_new_user, text_advance_searh;
	EditText edtadress, edtname, edtemail, edtmobile, edtcity, edtcode,
			inputSearch;
	HttpResponse response;
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	/**
	 * Static, so the last contact list reply, or its "timeout" or "server" marker, outlives this
	 * activity instance. The background task writes it and onPostExecute reads it on the UI
	 * thread.
	 */
	private static String searchresult;
	/**
	 * Set by a row click just before WebserviceViewConatact starts; that task posts it as
	 * contact_recid.
	 */
	String dealer_id;
	String recordform = "";
	Boolean isInternetPresent = false;
	// Connection detector class
	ConnectionDetector cd;
	ProgressDialog prg;
	StringBuffer buffer;
	LinearLayout title;
	TextView txtcity, txtcontmob, txttype, txtcont;
	private static final int PICK_LOCATION = 1;
	Dialog dialog1;
	Uri imageUri;
	ProgressDialog mProgressDialog;
	final CharSequence[] items = { "With Pic", "Without Pic" };
	/**
	 * The list the adapter shows. processFinish fills it, and CustomBaseAdapter.filter clears and
	 * refills it in place.
	 */
	List<SearchItem> rowItems;
	private String dealer_list, dealer_retailer_list, dealer_sub_retailer_list;
	/**
	 * Selects the SearchItem field that filter matches: "Search Name", "Search Code", "Search
	 * City" or "Search Mobile". Any other value makes a non-empty query match nothing.
	 */
	private String filter_variable;
	String first_name, last_name, city, code, mobile, dealertname;
	private static String dealername;
	private static String Selectedcode;
	/**
	 * Static reply of WebserviceViewConatact, using the same "timeout" and "server" markers as
	 * searchresult.
	 */
	private static String response_result;
	String locationpic;
	private String showcontact, showselfcontactsonly, kuserid, klogo,
			kclientid, kcompanyname, kproductgroup, kproductcategory,
			kproductsubcategory, kproductgroupdisplayname,
			kproductnamedisplay, kproductkeyword, kproductdescription,
			kretailor, ksubretailor, knumofdealer, kdistributor, kalarm,
			kstarthour, kstopminute, kstophour, kstartminute, kusername,
			kvisitstatus, dealertype, kinterval, khostname;

	DatabaseHandler dbHandler = new DatabaseHandler(this);
	DatabaseHandler db;
	private static Boolean validatecodeflag = false;
	RelativeLayout relativeLayout;
	LinearLayout rel;
	ListView listView;
	ListView list1;
	/**
	 * Maps the first letter of each name to the list position of its first row, in the order the
	 * letters first appear. getIndexList builds it; displayIndex and onClick read it.
	 */
	Map<String, Integer> mapIndex;
	private String server_domain;
	private String protocol;
	Dialog dialog;
	private RequestQueue requestQueue;

	/**
	 * Settings are read before any request starts, because the service URLs need protocol and
	 * server_domain and both requests send kclientid and kuserid. The session read must therefore
	 * come before the two calls at the end.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_change_contactdetailes);
		listView = (ListView) findViewById(R.id.list_contact);

		// Keeps the soft keyboard closed when the screen opens.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		cd = new ConnectionDetector(getApplicationContext());

		session = new SessionManager(getApplicationContext());
		// The three list flags start as the string "false", and the filter starts on names.
		dealer_list = "false";
		dealer_retailer_list = "false";
		dealer_sub_retailer_list = "false";
		filter_variable = "Search Name";

		// Creating a progress dialog
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		// Only the first row of the webservice table is used. An exception while reading it is
		// ignored and leaves both fields null, which the fallbacks below handle.
		ArrayList<ArchiveReportItem> data = dbHandler.get_webservice_name();
		if (data.size() > 0) {
			System.out.println("loginsize==" + data.size());
			try {
				server_domain = data.get(0).getServer_domain();
				protocol = data.get(0).getProtocol();

				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}
		// The domain and protocol stay null when the table has no rows or the read throws, so these
		// fallbacks cover both cases and an empty value.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "salesapp.example";

		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		HashMap<String, String> session_details = session.getlogindetails();
		kclientid = session_details.get("kclientid");

		kuserid = session_details.get("kuserid");
		khostname = session_details.get("khostname");

		// The two requests run concurrently: the AsyncTask fetches the list rows, and Viewdetail
		// makes the list visible on a success status.
		new CallWebservice().execute();
		Viewdetail();
	}

	@Override
	protected void onDestroy() {
		if (requestQueue != null) {
			requestQueue.stop();
		}
		super.onDestroy();
	}

	/**
	 * Records, for each distinct first character, the index of the first string that starts with
	 * it. For example, ["Apple", "Avocado", "Banana"] gives {A=0, B=2}. An empty string throws at
	 * substring. This must run before displayIndex and onClick, which both read mapIndex.
	 */
	private void getIndexList(ArrayList<String> alltimearr) {

		mapIndex = new LinkedHashMap<String, Integer>();
		for (int i = 0; i < alltimearr.size(); i++) {
			String fruit = alltimearr.get(i).toString();

			System.out.println("fruit" + fruit);
			String index = fruit.substring(0, 1);
			if (mapIndex.get(index) == null) {
				mapIndex.put(index, i);
			}
		}

	}

	/**
	 * Adds one clickable letter view per mapIndex key to the side_index layout, in insertion
	 * order, with this activity as the click listener. Calling it twice adds the letters again.
	 */
	private void displayIndex() {

		LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);
		List<String> indexList = new ArrayList<String>(mapIndex.keySet());

		System.out.println("indexList" + indexList);
		for (String index : indexList) {
			final TextView textView = (TextView) getLayoutInflater().inflate(
					R.layout.side_index_item, null);
			textView.setText(index);
			textView.setOnClickListener(this);
			indexLayout.addView(textView);
		}
	}

	/**
	 * Meant for the side index letters, since it casts the clicked view to TextView. It scrolls
	 * the list to the first row for that letter, then shows a toast holding a round drawable of
	 * the letter, coloured with MATERIAL colour 0.
	 */
	@Override
	public void onClick(View view) {
		TextView selectedIndex = (TextView) view;
		listView.setSelection(mapIndex.get(selectedIndex.getText()));
		String firstletter = String.valueOf(selectedIndex.getText());
		System.out.println("firstletter" + firstletter);
		Toast toast = new Toast(this);
		ImageView image = new ImageView(this);
		int color = ColorGenerator.MATERIAL.getColor(0);

		RectTextDrawale drawable = RectTextDrawale.builder().buildRound(
				firstletter, color);
		image.setImageDrawable(drawable);
		toast.setView(image);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();

	}

	protected void onProgressUpdate(String... values) {

	}

	public void process(String response_result2) {

	}

	/**
	 * Shows a no-connection alert whose OK button only closes the dialog.
	 */
	private void openAlertnet(View sharedview) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		dialog.setMessage(Html.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		dialog.setIcon(R.drawable.fail);
		dialog.setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		AlertDialog alert1 = dialog.create();
		alert1.show();
	}

	/**
	 * Same kind of alert as openAlertnet, with a slightly different message.
	 */
	private void oflinemode(View sharedview) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		dialog.setMessage(Html.fromHtml("<font size='6dp'>Please Check your internet connection. ?</font>"));
		dialog.setIcon(R.drawable.fail);
		dialog.setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		AlertDialog alert1 = dialog.create();
		alert1.show();
	}

	/**
	 * Lists the contacts of the view_contact_list reply: '#' fields of '!@!' lists (recid, company,
	 * first name, last name, mobile, code, city, latitude, longitude), as AppChangeDealerActivity reads it.
	 */
	public void processFinish(String output) {
		// Fields are read by position and index 5 is skipped. The loop counts recid entries, so
		// every other list must have at least as many entries or the lookup throws. String.split
		// drops trailing empty strings, so a list ending in empty fields comes out shorter. For
		// "5!@!7#A!@!B#..." two rows are built.
		String[] str = output.split("#");
		String[] recid = str[0].split("!@!"), comp = str[1].split("!@!"), first = str[2].split("!@!"),
				last = str[3].split("!@!"), mob = str[4].split("!@!"), cityname = str[6].split("!@!"),
				latitude = str[7].split("!@!"), longitude = str[8].split("!@!");
		rowItems = new ArrayList<SearchItem>();
		for (int i = 0; i < recid.length; i++) {
			// The fixed "NA" in the seventh position is the value the adapter treats as missing.
			rowItems.add(new SearchItem(recid[i], comp[i], first[i], last[i], mob[i], cityname[i], "NA", latitude[i], longitude[i]));
		}
		// The adapter keeps rowItems itself plus a copy of it, and filter refills rowItems from
		// that copy.
		adapter = new CustomBaseAdapter(this, rowItems);
		listView.setAdapter(adapter);
	}

	// class webservicecall
	private class CallWebservice extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		/**
		 * Posts contact_recid 3 with the session's client and user ids and stores the reply body
		 * in searchresult, or a marker on failure. A connect or socket timeout (10 s each) gives
		 * "timeout". Any other exception, including the one BasicResponseHandler throws for a
		 * status of 300 or above, gives "server".
		 */
		@Override
		protected Void doInBackground(String... args) {
			System.out.println(kclientid + kuserid + type + searchname
					+ searchcity + searchmobile);
			try {
				HttpParams httpParameters = new BasicHttpParams();

				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);

				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters); // Default
																	// HttpClient
				httppost = new HttpPost(
						protocol
								+ "://www."
								+ server_domain
								+ "/myaccount/app_services/view_contact_list.php");

				nameValuePairs = new ArrayList<NameValuePair>(3);

				nameValuePairs.add(new BasicNameValuePair("contact_recid", "3"));
				nameValuePairs
						.add(new BasicNameValuePair("clients_recid", kclientid));
				nameValuePairs
						.add(new BasicNameValuePair("users_recid", kuserid));
				System.out.println("nameValuePairs=" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Execute HTTP Post Request
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				searchresult = httpclient.execute(httppost, responseHandler)
						.toString();
				System.out.println("searchresult===" + searchresult);
			} catch (ConnectTimeoutException Ex) {
				prgDialog.dismiss();
				searchresult = "timeout";
				Log.e("Errors=", Ex.getMessage());
				Ex.printStackTrace();
			} catch (SocketTimeoutException E) {
				prgDialog.dismiss();
				searchresult = "timeout";
				Log.e("Error=", E.getMessage());
				E.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				searchresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;

		}

		/**
		 * Runs on the UI thread. "timeout" and "server" each pick their alert, "NA" changes
		 * nothing, null shows the generic failure alert, and any other text is parsed as list
		 * rows.
		 */
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.hide();

			System.out.println("searchresultsearchresult=" + searchresult);
			if (searchresult != null) {

				if ("timeout".equals(searchresult)) {

					showtimeoutalert();
				}

				else if ("server".equals(searchresult)) {
					servererroralert();

				} else {
					if ("NA".equals(searchresult)) {

					} else {
						processFinish(searchresult);

					}
				}

			} else {

				showfailed();
			}

		}
	}

	/**
	 * The three alerts below differ only in their text; each OK button just closes its dialog.
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		dialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		dialog.setIcon(R.drawable.fail);
		dialog.setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		dialog.show();
	}

	public void servererroralert() {

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		dialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		dialog.setIcon(R.drawable.fail);
		dialog.setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		dialog.show();
	}

	public void showfailed() {

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		dialog.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		dialog.setIcon(R.drawable.fail);
		dialog.setPositiveButton(
				"OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		dialog.show();
	}

	/**
	 * Sends the ids as query parameters on a POST with an empty form body. The reply must be JSON
	 * with a "status" field, and only "success" makes the list visible. The progress dialog closes
	 * after any reply, parsed or not, and also on a network error, which is shown as a toast.
	 */
	public void Viewdetail() {
		prgDialog.show();
		final String REGISTER_URL = protocol + "://www." + server_domain
				+ "/myaccount/app_services/view_contact_details.php?clients_recid="
				+ kclientid + "&users_recid=" + kuserid + "&contact_recid="
				+ 3;

		System.out.println("REGISTER_URL=======" + REGISTER_URL);
		StringRequest stringRequest = new StringRequest(Request.Method.POST,
				REGISTER_URL, new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						System.out.println("response" + response);

						try {
							JSONObject jsonResponse = new JSONObject(response);
							System.out.println("jsonResponse===" + jsonResponse);
							// getString throws JSONException when "status" is absent, and that
							// exception lands in the catch below.
							String status = jsonResponse.getString("status");
							if (status.equals("success")) {
								listView.setVisibility(View.VISIBLE);

								prgDialog.dismiss();

							} else if (status.equals("failed")) {

							}
						} catch (JSONException e) {

							e.printStackTrace();
							System.out.println("stackTarce==" + e);

							prgDialog.dismiss();
						}
						// Runs after every parse outcome, so the dialog also closes on "failed" or
						// on any unknown status.
						prgDialog.dismiss();
						System.out.println("JSONException");

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText(AppChanngeNewActivity.this,
								error.toString(), Toast.LENGTH_LONG).show();

						System.out.println("ErrorListener");

						prgDialog.dismiss();

					}
				}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// The body is empty because all parameters travel in the URL.
				Map<String, String> params = new HashMap<String, String>();

				return params;
			}

		};
		// The first call creates the RequestQueue, and onDestroy stops it.
		if (requestQueue == null) {
			requestQueue = Volley
					.newRequestQueue(AppChanngeNewActivity.this);
		}
		requestQueue.add(stringRequest);
		System.out.println("ErrorListener");

		// add only enqueues the request, so the listeners close the dialog when a reply arrives.

	}

	/**
	 * Same flow as CallWebservice, except that it posts the clicked row's dealer_id to the details
	 * service and hands the reply to process.
	 */
	private class WebserviceViewConatact extends
			AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... args) {
			System.out.println(kclientid + kuserid + type + searchname
					+ searchcity + searchmobile);
			try {
				HttpParams httpParameters = new BasicHttpParams();

				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);

				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters); // Default
																	// HttpClient
				httppost = new HttpPost(
						protocol
								+ "://www."
								+ server_domain
								+ "/myaccount/app_services/view_contact_details.php");

				nameValuePairs = new ArrayList<NameValuePair>(3);

				nameValuePairs.add(new BasicNameValuePair("contact_recid",
						dealer_id));
				nameValuePairs
						.add(new BasicNameValuePair("clients_recid", kclientid));
				nameValuePairs
						.add(new BasicNameValuePair("users_recid", kuserid));
				System.out.println("nameValuePairs=" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Execute HTTP Post Request
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				response_result = httpclient.execute(httppost, responseHandler)
						.toString();
				System.out.println("searchresult===" + response_result);
			} catch (ConnectTimeoutException Ex) {
				prgDialog.dismiss();
				response_result = "timeout";
				Log.e("Errors=", Ex.getMessage());
				Ex.printStackTrace();
			} catch (SocketTimeoutException E) {

				prgDialog.dismiss();
				response_result = "timeout";
				Log.e("Error=", E.getMessage());
				E.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				response_result = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.hide();

			System.out.println("searchresultsearchresult=" + response_result);
			if (response_result != null) {

				if ("timeout".equals(response_result)) {

					showtimeoutalert();
				}

				else if ("server".equals(response_result)) {
					servererroralert();

				} else {
					if ("NA".equals(response_result)) {

					} else {
						process(response_result);

					}
				}

			} else {

				showfailed();
			}

		}
	}

	/**
	 * Shows SearchItem rows with a letter avatar. gridItems is the activity's rowItems list, while
	 * arraylist is a snapshot taken at construction that filter restores from. Items added to
	 * rowItems after construction are not in the snapshot.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<SearchItem> gridItems;
		TextView txtcode, txtname, txtemail, txtmobile;
		private ArrayList<SearchItem> arraylist;

		public CustomBaseAdapter(Context context, List<SearchItem> gridItems) {
			super();
			this.context = context;
			this.gridItems = gridItems;
			arraylist = new ArrayList<SearchItem>();
			arraylist.addAll(gridItems);

		}

		private class ViewHolder {

			ImageView image;
			TextView txt_company_name;
			TextView textViewcontact;
			TextView textViewcity;
			TextView textViewmobile;
			RadioButton rb1;
			TextView txtcode, txtmobile;

		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Rows are recycled through the ViewHolder stored as the view's tag. For that reason
			// every field set below is also cleared when its value is "NA", so an old row's text
			// does not stay.
			final SearchItem gridItem = (SearchItem) getItem(position);

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder;

			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.app_change_contact_item, null);
				holder = new ViewHolder();

				holder.txt_company_name = (TextView) convertView
						.findViewById(R.id.textname);

				holder.textViewcity = (TextView) convertView
						.findViewById(R.id.textViewcity);
				holder.textViewcontact = (TextView) convertView
						.findViewById(R.id.textViewdist);

				holder.textViewmobile = (TextView) convertView
						.findViewById(R.id.textViewstatus);

				holder.image = (ImageView) convertView.findViewById(R.id.image);

				convertView.setTag(holder);
			} else {

				holder = (ViewHolder) convertView.getTag();

			}

			String company_name = gridItem.getCompany_name();

			String first_name = gridItem.getFirst_name();
			String last_name = gridItem.getLast_name();
			String city = gridItem.getCity();
			String company_code = gridItem.getCompany_code();
			String mobile = gridItem.getMobile();

			// "NA" marks a missing field, and such fields are cleared on the recycled row.
			if (!"NA".equals(company_name)) {
				try {
					holder.txt_company_name.setText(company_name);
					String firstletter = String.valueOf(gridItem
							.getCompany_name().charAt(0));

					// The colour is picked from the item object rather than from the position. Any
					// exception while building the avatar is ignored, and the name already set
					// stays.
					int color = ColorGenerator.MATERIAL.getColor(getItem(position));

					RectTextDrawale drawable = RectTextDrawale.builder()
							.buildRound(firstletter,color);

					System.out.println("blankkk");

					holder.image.setImageDrawable(drawable);

				} catch (Exception e) {

				}

			} else {
				holder.txt_company_name.setText("");
				holder.image.setImageDrawable(null);
			}

			if (!"NA".equals(company_code)) {
			}
			// Cleared first so that a row with both names "NA" shows nothing. When a last name is
			// present, "first last" replaces the first name on its own.
			holder.textViewcontact.setText("");
			if (!"NA".equals(first_name)) {
				holder.textViewcontact.setText(first_name);

			}
			if (!"NA".equals(last_name)) {
				holder.textViewcontact.setText(first_name + " " + last_name);

			}
			if (!"NA".equals(city)) {
				holder.textViewcity.setText(city);

			} else {
				holder.textViewcity.setText("");
			}
			if (!"NA".equals(mobile)) {
				holder.textViewmobile.setText(mobile);

			} else {
				holder.textViewmobile.setText("");
			}

			// A new listener is made on each bind so it captures this row's item. The click stores
			// the item's id in dealer_id before starting the task that reads it.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					dealer_id = gridItem.getDealer_id();
					new WebserviceViewConatact().execute();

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
			// indexOf returns the position of the first element equal to this item, so equal items
			// share an id.
			return gridItems.indexOf(getItem(position));
		}

		/**
		 * Lower-cases the query with the default locale and keeps the items whose chosen field
		 * contains it; for example, "del" with "Search City" keeps a city of "New Delhi". An empty
		 * query restores the snapshot. rowItems is cleared first and is the adapter's own list, so
		 * notifyDataSetChanged redraws the filtered set.
		 */
		public void filter(String charText) {
			charText = charText.toLowerCase(Locale.getDefault());
			System.out.println("charText==" + charText);
			rowItems.clear();
			if (charText.length() == 0) {
				rowItems.addAll(arraylist);

			} else {
				for (SearchItem wp : arraylist) {

					if (filter_variable.equals("Search Name")) {

						if (wp.getCompany_name().toLowerCase(Locale.getDefault())
								.contains(charText)) {
							rowItems.add(wp);
						}
					} else if (filter_variable.equals("Search Code")) {

						if (wp.getCompany_code().toLowerCase(Locale.getDefault())
								.contains(charText)) {
							rowItems.add(wp);
						}

					} else if (filter_variable.equals("Search City")) {
						if (wp.getCity().toLowerCase(Locale.getDefault())
								.contains(charText)) {
							rowItems.add(wp);
						}
					} else if (filter_variable.equals("Search Mobile")) {
						if (wp.getMobile().toLowerCase(Locale.getDefault())
								.contains(charText)) {
							rowItems.add(wp);
						}
					}
				}
			}
			notifyDataSetChanged();
		}

	}
}
