/*
 * Lists the visits one dealer received from the current user, fetched a page at a time from a
 * server, and lets the user open a visit's totals, payments, meeting notes and recorded audio.
 * onCreate takes the server address from the local database and the user and dealer values from
 * the session, then starts viewvisit; that task posts a request, keeps the reply as parallel JSON
 * arrays, and processvisitfinish turns them into rows for VisitBaseAdapter. A row click copies
 * that item's values into activity fields, which the detail, payment and notes dialogs and their
 * background tasks read later. Each task writes its outcome into shared status and message fields,
 * and its onPostExecute branches on them.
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
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
 * Nearly all state lives in package-private fields shared by the adapters, the AsyncTasks and the
 * dialogs, so the order in which a click sets a field and a task reads it matters throughout.
 */
public class ViewDealerVisitActivity extends Activity {

	/**
	 * The main visit list; processvisitfinish gives it a new VisitBaseAdapter on each successful
	 * fetch.
	 */
	ListView list;
	/**
	 * Copied from the clicked row by VisitBaseAdapter's listeners and read afterwards by
	 * UserVisitsDetailes, viewvisitdetailes, viewvisitpayment, Visitnotes and the intents that
	 * open other screens.
	 */
	String visit_recid_value, dealer_name_value, check_in_time_value,
			check_out_time_value, date_value, feedback_value,
			dealer_type_value, dealer_value;
	TextView text_bottom;
	List<NameValuePair> nameValuePairs;
	/**
	 * type is the dealer_type sent by viewvisit; statusresult and msg carry the outcome of
	 * whichever task ran last, because every task writes to them.
	 */
	String type, user_name, server_domain, protocol, reportresult,
			statusresult, msg;
	/**
	 * Called with the date picked in the dialog from onCreateDialog; it stores the choice so the
	 * dialog opens on it next time, and refetches only for past or current dates.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			// These are the same fields that onCreateDialog hands to DatePickerDialog, so they
			// hold the last selection.
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			// getInstance() starts at the current time of day and set() changes only the date
			// fields, so picking today gives a time a moment before currentDate and still passes
			// the check.
			Calendar c = Calendar.getInstance();
			c.set(year, month, day);
			long selectedDate = c.getTimeInMillis();
			long currentDate = Calendar.getInstance().getTimeInMillis();

			if (selectedDate <= currentDate) {
				// Calendar months start at 0, so 1 is added; month 2 and day 5 in year Y become
				// "Y-03-05".
				int p = month + 1;
				String daymonth = (p < 10) ? ("0" + p) : p + "";
				String daymonth1 = (day < 10) ? ("0" + day) : day + "";
				String seldate = year+ "-" + daymonth + "-" + daymonth1+ "";
				edtdate.setText(seldate);
				// The fetch runs with the current paging state; viewvisit does not send the date
				// held in edtdate.
				new viewvisit().execute();
			} else {
				Toast.makeText(getApplicationContext(),
						"Cannot select future date", Toast.LENGTH_SHORT).show();
				// Clearing the field leaves no future date on screen after the toast.
				edtdate.setText("");
			}

		}
	};
  
	/**
	 * Posted every 100 ms by seekUpdation to move the seek bar; it is built in AddAudioUrl and
	 * removed in stopPlaying.
	 */
	Runnable runnable;
	/**
	 * At most one player exists at a time: startPlaying releases the previous one through
	 * stopPlaying before making a new one, and stopPlaying sets this back to null.
	 */
	MediaPlayer mPlayer;
	SeekBar seekBar;
	/**
	 * Shared by the notes dialog and the audio dialog; whichever opened last is the one that
	 * Visitnotes' OK button and the cancel button close.
	 */
	Dialog dialog1;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * Built on the main thread when the activity is created, so the seek-bar runnable runs there
	 * too and may touch views.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Assigned only when UserVisitsDetailes inflates its dialog, and read by viewvisitdetailes'
	 * onPostExecute to show the counts.
	 */
	Button text_take_image, text_onspot_sales, text_issuesameple,text_salesorder, text_total_payment,
			text_stock_sales;
	ImageView imageViewPlay1;
	String total_orders, audio_url, total_sample_issue, total_taken_image,
			total_payment;
	/**
	 * edt_tital and edt_notes point at the views of the most recent notes dialog; Visitnotes reads
	 * their text when it runs.
	 */
	EditText edtdate, edt_notes, edt_tital;
	Calendar cal;
	private int day;
	private int month;
	private int year;
	ProgressDialog prgDialog;
	ListView listView_gridview;
	/**
	 * recordform is the paging offset sent as "page", kept as a decimal string; it starts at "0"
	 * in initCustomSpinner and processvisitfinish advances it.
	 */
	String khostname, kclientid, kuserid, kusername, knumofdealer, actionbarcolor,
			actionbar_text_color, select_month, recordform, emp_id, select_year,
			farmer_condition_check, user_visits_end, userallvisit;
	/**
	 * Needs the activity as context, which is why it is created with the instance rather than
	 * inside onCreate.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * edit_cursor holds "true" when the notes fields are editable and "false" when they are
	 * read-only; the notes button checks it to decide between unlocking and saving.
	 */
	String status, feedbackresult, notes_value, title_value,
			edit_cursor;
	/**
	 * rowItems holds the visit rows currently on screen; rowItems_payment holds the rows of the
	 * payment dialog.
	 */
	List<PreviousOrderitem> rowItems;
	List<PreviousOrderitem> rowItems_payment;
	Typeface typeface, typeface_bold;
	Spinner spinnerCustom, spinnerCustom1;
	/**
	 * Static so that the static helpers setCurrentMonthSpinner and setCurrentYear can search them;
	 * initCustomSpinner refills them on each onCreate.
	 */
	static ArrayList<String> month_arraylist;
	static ArrayList<String> year_arraylist;
	/**
	 * Each array is one column of the visit reply; index i in every array describes the same
	 * visit, which processvisitfinish depends on.
	 */
	JSONArray how_visit, notes_json_array, dealer_recid, dealer_type,
			order_date, order_amount, check_in_date, dealer_name,
			check_in_time, check_out_date, check_out_time, feedback;
	JSONArray audio_url_json_array;
	String ktype, kdistributor, kretailor, ksubretailor, user_dealer_recid,
			ktyperecid, kdealername, kcode;
	SwipeRefreshLayout mSwipeRefreshLayout;
	JSONArray check_in_gps_latitude, check_in_gps_longitude,
			check_out_gps_latitude, check_out_gps_longitude, order_number,
			order_time, title_json_array, visit_recid, orders_recid,cash_amount,cash_remarks;
	JSONArray total_products, order_amount_array;

	SessionManager session;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	/**
	 * Last known play position in milliseconds; seekUpdation updates it and a drag on the seek bar
	 * sets it, and onPrepared seeks to it.
	 */
	int lastProgress;
	JSONArray cheque_number,cheque_amount,cheque_issued_bank,cheque_remarks,cheque_date;

	/**
	 * Turns PreviousOrderitem rows into visit_history_item views and wires each row's buttons to
	 * the notes, audio and detail dialogs.
	 */
	public class VisitBaseAdapter extends BaseAdapter {
		Context context;
		List<PreviousOrderitem> rowItems;

		public VisitBaseAdapter(Context context, List<PreviousOrderitem> items) {
			this.context = context;
			this.rowItems = items;
		}

		private class ViewHolder {
			TextView textView2, textdate, text_order, textnotes, texttitle,
					text_remarks_value, text_title_notess, text_order_value,
					text_remarks;
			Button btn_notes, bt_audio_play;
			ImageView imageViewPlay;
			LinearLayout len_meeting_notes, linearLayoutPlay;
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
			// indexOf returns the first index of an equal element, so this equals position unless
			// an equal item appears earlier in the list.
			return rowItems.indexOf(getItem(position));
		}

		/**
		 * A recycled view is rebound from its ViewHolder, so every branch below sets both text and
		 * visibility; leaving one out would show a previous row's values.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// Views are looked up and fonts set only when a new view is inflated; the holder saved
			// as the tag spares those lookups on reuse.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.visit_history_item,
						null);
				holder = new ViewHolder();

				holder.textView2 = (TextView) convertView
						.findViewById(R.id.textView2);
				holder.textdate = (TextView) convertView
						.findViewById(R.id.textViewdate);
				holder.len_meeting_notes = (LinearLayout) convertView
						.findViewById(R.id.len_meeting_notes);
				holder.texttitle = (TextView) convertView
						.findViewById(R.id.texttitle);
				holder.textnotes = (TextView) convertView
						.findViewById(R.id.textnotes);

				holder.text_remarks = (TextView) convertView
						.findViewById(R.id.text_remarks);
				holder.text_remarks_value = (TextView) convertView
						.findViewById(R.id.text_remarks_value);

				holder.text_order = (TextView) convertView
						.findViewById(R.id.text_order);
				holder.text_order_value = (TextView) convertView
						.findViewById(R.id.text_order_value);

				holder.btn_notes = (Button) convertView
						.findViewById(R.id.btn_notes);
				holder.bt_audio_play = (Button) convertView
						.findViewById(R.id.bt_audio_play);
				holder.linearLayoutPlay = (LinearLayout) convertView
						.findViewById(R.id.linearLayoutPlay);
				holder.imageViewPlay = (ImageView) convertView
						.findViewById(R.id.imageViewPlay);

				holder.textView2.setTypeface(typeface);
				holder.textdate.setTypeface(typeface);
				holder.texttitle.setTypeface(typeface);
				holder.textnotes.setTypeface(typeface);
				holder.text_remarks.setTypeface(typeface);
				holder.text_remarks_value.setTypeface(typeface);
				holder.text_order.setTypeface(typeface);
				holder.text_order_value.setTypeface(typeface);

				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			// "NA", an empty string and null all count as no meeting note, and the whole notes
			// block is then hidden.
			if (preitem.getTitle_json_array() != null
					&& !preitem.getTitle_json_array().equals("NA")
					&& !preitem.getTitle_json_array().equals("")) {
				holder.texttitle.setText("Meeting Notes - "
						+ preitem.getTitle_json_array());
				holder.len_meeting_notes.setVisibility(View.VISIBLE);
			} else {
				System.out.println("getTitle_json_array"
						+ preitem.getTitle_json_array());
				holder.texttitle.setText("-");
				holder.len_meeting_notes.setVisibility(View.GONE);
			}

			// The same three empty markers hide the note text only, so a title can show without a
			// body.
			if (preitem.getNotes_json_array() != null
					&& !preitem.getNotes_json_array().equals("NA")
					&& !preitem.getNotes_json_array().equals("")) {
				holder.textnotes.setText(preitem.getNotes_json_array());
				holder.textnotes.setVisibility(View.VISIBLE);
			} else {
				System.out.println("getNotes_json_array"
						+ preitem.getNotes_json_array());
				holder.textnotes.setText("-");
				holder.textnotes.setVisibility(View.GONE);
			}

			// The label and the amount are shown or hidden together, so no label appears without
			// an amount.
			if (preitem.getOrder_amount() != null
					&& !preitem.getOrder_amount().equals("NA")
					&& !preitem.getOrder_amount().equals("")) {
				holder.text_order_value.setVisibility(View.VISIBLE);
				holder.text_order.setVisibility(View.VISIBLE);
				holder.text_order_value.setText(preitem.getOrder_amount());
			} else {
				holder.text_order_value.setVisibility(View.GONE);
				holder.text_order.setVisibility(View.GONE);
			}

			// "NA" for the check-in date replaces the whole time range; otherwise both times go
			// through GetTimeWithAMPMFromTime, which returns an empty string when a time cannot be
			// parsed.
			if (preitem.getCheck_in_date().equals("NA")) {
				holder.textdate.setText("NOT AVAILABLE");
			} else {
				String checkin_time = GetTimeWithAMPMFromTime(preitem
						.getCheck_in_time());
				String checkout_time = GetTimeWithAMPMFromTime(preitem
						.getCheck_out_time());
				System.out.println("checkin_time"
						+ preitem.getCheck_in_time());
				holder.textdate.setText(preitem.getCheck_in_date() + " "
						+ checkin_time.toUpperCase() + " - "
						+ checkout_time.toUpperCase());
			}

			System.out.println("getFeedback" + preitem.getFeedback());
			// A feedback of "NA" shows "NOT AVAILABLE"; any other text is shown as it is.
			if (preitem.getFeedback().equals("NA")) {
				holder.text_remarks_value.setText("NOT AVAILABLE");
			} else {
				System.out.println("checkin_time" + preitem.getFeedback());
				holder.text_remarks_value.setText(preitem.getFeedback());
			}

			System.out.println("getAudio_url_json_array=="
					+ preitem.getAudio_url_json_array());
			// The play icon shows only when the row has an audio URL; tapping it stores that URL
			// in audio_url before AddAudioUrl opens the player.
			if (preitem.getAudio_url_json_array() != null
					&& !preitem.getAudio_url_json_array().equals("NA")
					&& !preitem.getAudio_url_json_array().equals("")) {
				holder.linearLayoutPlay.setVisibility(View.VISIBLE);
				holder.imageViewPlay.setVisibility(View.VISIBLE);
				// A new listener is attached on every bind, so a recycled view always plays the
				// URL of the row it shows now.
				holder.imageViewPlay.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						audio_url = preitem.getAudio_url_json_array();
						System.out.println("audio_url===" + audio_url);
						AddAudioUrl();
					}
				});
			} else {
				holder.linearLayoutPlay.setVisibility(View.GONE);
				holder.imageViewPlay.setVisibility(View.GONE);
			}

			// Unlike a row click, this also copies the dealer recid and the note title and text,
			// which AddVisitsNotes and Visitnotes need.
			holder.btn_notes.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dealer_name_value = preitem.getUser_visitdealer_name();

					visit_recid_value = preitem.getVisit_recid();
					feedback_value = preitem.getFeedback();
					date_value = preitem.getCheck_in_date();
					check_in_time_value = preitem.getCheck_in_time();
					check_out_time_value = preitem.getCheck_out_time();
					dealer_value = preitem.getUser_dealer_type();
					user_dealer_recid = preitem.getUser_dealer_recid();

					title_value = preitem.getTitle_json_array();
					notes_value = preitem.getNotes_json_array();

					// The type string picks the label the session keeps for that dealer kind; for
					// any other type the field keeps what an earlier click left in it.
					if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
						dealer_type_value = kdistributor;
					} else if (preitem.getUser_dealer_type().equals(
							"SUB-RETAILER")) {
						dealer_type_value = ksubretailor;
					} else if (preitem.getUser_dealer_type().equals("RETAILER")) {
						dealer_type_value = kretailor;
					}

					AddVisitsNotes();
				}
			});

			// A click elsewhere on the row copies the visit's fields and opens the detail dialog,
			// which then asks the server for the visit's totals.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					dealer_name_value = preitem.getUser_visitdealer_name();
					visit_recid_value = preitem.getVisit_recid();
					feedback_value = preitem.getFeedback();
					date_value = preitem.getCheck_in_date();
					check_in_time_value = preitem.getCheck_in_time();
					check_out_time_value = preitem.getCheck_out_time();
					dealer_value = preitem.getUser_dealer_type();

					if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
						dealer_type_value = kdistributor;
					} else if (preitem.getUser_dealer_type().equals(
							"SUB-RETAILER")) {
						dealer_type_value = ksubretailor;
					} else if (preitem.getUser_dealer_type().equals("RETAILER")) {
						dealer_type_value = kretailor;
					}
					UserVisitsDetailes();
				}
			});

			return convertView;
		}
	}

	
	/**
	 * Shows one row per payment entry from the payment reply inside the payment dialog; every
	 * empty field is shown as "NOT AVAILABLE".
	 */
	public class paymentBaseAdapter extends BaseAdapter {
		Context context;
		List<PreviousOrderitem> rowItems;

		public paymentBaseAdapter(Context context, List<PreviousOrderitem> items) {
			this.context = context;
			this.rowItems = items;
		}

		private class ViewHolder {
			TextView textView_case, textcase_remarks, text_chaque_amount,
					text_cheque_number, text_cheque_remarks;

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

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final PreviousOrderitem items = (PreviousOrderitem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// Views are found only for a new inflation; recycled rows reuse the holder saved in
			// the tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.payment_item, null);
				holder = new ViewHolder();

				holder.textView_case = (TextView) convertView
						.findViewById(R.id.textView2);
				holder.textcase_remarks = (TextView) convertView
						.findViewById(R.id.case_remarks);
				holder.text_chaque_amount = (TextView) convertView
						.findViewById(R.id.chaqueid);
				holder.text_cheque_number = (TextView) convertView
						.findViewById(R.id.cheque_id);
				holder.text_cheque_remarks = (TextView) convertView
						.findViewById(R.id.textView13);

				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			System.out.println("paymenttt==" + items.getCash_amount());
			// Only an empty string counts as missing here; "NA" from the server would be shown as
			// written.
			if (items.getCash_amount().equals("")) {
				holder.textView_case.setText("NOT AVAILABLE");
			} else {
				holder.textView_case.setText(items.getCash_amount());
			}

			if (items.getCash_remarks().equals("")) {
				holder.textcase_remarks.setText("NOT AVAILABLE");
			} else {
				holder.textcase_remarks.setText(items.getCash_remarks());
			}


			if (items.getCheque_amount().equals("")) {
				holder.text_chaque_amount.setText("NOT AVAILABLE");
			} else {
				holder.text_chaque_amount.setText(items.getCheque_amount());
			}


			System.out.println("getFeedback" + items.getFeedback());
			if (items.getCheque_number().equals("")) {
				holder.text_cheque_number.setText("NOT AVAILABLE");
			} else {
				holder.text_cheque_number.setText(items.getCheque_number());
			}
			
			if (items.getCheque_remarks().equals("")) {
				holder.text_cheque_remarks.setText("NOT AVAILABLE");
			} else {
				System.out.println("getCheque_remarks" + items.getCheque_remarks());
				holder.text_cheque_remarks.setText(items.getCheque_remarks());
			}

			// The listener has an empty body, so tapping a payment row does nothing.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});

			return convertView;
		}
	}

	/**
	 * Sets up the fonts, the server address, the session values and the widgets, then starts the
	 * first fetch; most filter widgets are hidden, and only the dealer header and the list are
	 * shown.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewvistreoprt);

		AssetManager am = getApplicationContext().getAssets();
		// Both fonts are loaded from the app's assets folder and applied to rows and headers.
		typeface = Typeface.createFromAsset(am, String.format(Locale.US,
				"fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US,
				"fonts/%s", "Quicksand_Bold.otf"));

		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());

		list = (ListView) findViewById(R.id.gridview);

		spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
		spinnerCustom1 = (Spinner) findViewById(R.id.spinnerCustom1);
		spinnerCustom.setVisibility(View.GONE);
		spinnerCustom1.setVisibility(View.GONE);

		text_bottom = (TextView) findViewById(R.id.text_bottom);
		edtdate = (EditText) findViewById(R.id.edtdate);
		edtdate.setVisibility(View.GONE);
		ImageView img1 = (ImageView) findViewById(R.id.imageButton5);
		img1.setVisibility(View.GONE);
		LinearLayout liner = (LinearLayout) findViewById(R.id.liner);
		liner.setVisibility(View.VISIBLE);
		final Button btn1 = (Button) findViewById(R.id.btn1);
		final Button btn2 = (Button) findViewById(R.id.btn2);
		final Button btn3 = (Button) findViewById(R.id.btn3);
		Button btn_farmer = (Button) findViewById(R.id.btn_farmer);
		btn1.setVisibility(View.GONE);
		btn2.setVisibility(View.GONE);
		btn3.setVisibility(View.GONE);
		btn_farmer.setVisibility(View.GONE);

		final RelativeLayout rel_dealer_info = (RelativeLayout) findViewById(R.id.rel_dealer_info);

		rel_dealer_info.setVisibility(View.VISIBLE);
		final TextView text_dealer_name = (TextView) findViewById(R.id.text_dealer_name);
		TextView text_dealer_code = (TextView) findViewById(R.id.text_dealer_code);
		EditText inputSearch = (EditText) findViewById(R.id.inputSearch);

		text_dealer_name.setTypeface(typeface_bold);
		text_dealer_code.setTypeface(typeface);		
		inputSearch.setTypeface(typeface);
		liner.setVisibility(View.GONE);

		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);
		// initialize progress dialog
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		// The first entry returned by get_webservice_name supplies the domain and protocol; a
		// failure while reading it leaves them null, and the defaults below take over.
		ArrayList<ArchiveReportItem> loginlist = dbHandler
				.get_webservice_name();
		if (loginlist.size() > 0) {
			System.out.println("loginsize==" + loginlist.size());
			try {

				server_domain = loginlist.get(0).getServer_domain();
				protocol = loginlist.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception ex) {

			}
		}
		// A missing or empty value falls back to a fixed host and https, so the URLs built later
		// never hold "null".
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "visits-backend.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		// User, client, dealer and label values come from the session; these ids are sent with
		// every request this screen makes.
		HashMap<String, String> visit_details = session.getvisitdetails();
		khostname = visit_details.get("khostname");
		kclientid = visit_details.get("kclientid");
		kuserid = visit_details.get("kuserid");
		kusername = visit_details.get("kusername");
		actionbarcolor = visit_details.get("actionbarcolor");
		actionbar_text_color = visit_details.get("actionbartextcolor");
		kdistributor = visit_details.get("kdistributor");
		kretailor = visit_details.get("kretailor");
		ksubretailor = visit_details.get("ksubretailor");
		user_name = visit_details.get("kusername");
		emp_id = visit_details.get("emplyoee_user_id");
		knumofdealer = visit_details.get("knumofdealer");

		ktype = visit_details.get("ktype");
		ktyperecid = visit_details.get("ktyperecid");

		kdealername = visit_details.get("kdealername");
		kcode = visit_details.get("kcode");

		// The dealer name and code keep their layout text when the session has none for them.
		if(kdealername != null && !(kdealername.length() == 0))
			text_dealer_name.setText(kdealername);

		if(kcode != null && !(kcode.length() == 0))
		text_dealer_code.setText(kcode);

		text_bottom.setText(user_name + " [" + emp_id + "]");

		// Color.parseColor throws IllegalArgumentException on a malformed colour string, so the
		// session's action bar colour must be in a form it accepts.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbar_text_color
						+ ">renvoNor - " + kusername + "</font>"));
		// Must run before the first fetch because it sets recordform to "0", which
		// processvisitfinish parses as a number.
		initCustomSpinner();
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);

		// ktype is compared with the session's labels to choose the dealer_type string the server
		// gets; anything not matching the distributor or retailer label becomes "SUB-RETAILER".
		if (ktype.equals(kdistributor)) {
			type = "DISTRIBUTOR";
		} else if (ktype.equals(kretailor)) {
			type = "RETAILER";
		} else {
			type = "SUB-RETAILER";
		}

		// The same zero-padded year-month-day form as in onDateSet; month index 2 and day 5 in
		// year Y give "Y-03-05".
		int p = month + 1;
		String daymonth = (p < 10) ? ("0" + p) : p + "";
		String daymonth1 = (day < 10) ? ("0" + day) : day + "";
		String seldate = year + "-" + daymonth + "-" + daymonth1 + "";

		edtdate.setText(seldate);

		// The three type buttons are hidden above, but each still switches type, highlights
		// itself, resets the other two and refetches when cd.isConnectingToInternet() returns
		// true.
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn1.setBackgroundColor(Color.parseColor("#4CAF50"));
					btn2.setBackgroundColor(Color.parseColor("#F44336"));
					btn3.setBackgroundColor(Color.parseColor("#F44336"));
					type = "DISTRIBUTOR";
					new viewvisit().execute();
				} else {
					openAlert4(null);
				}
			}
		});

		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn2.setBackgroundColor(Color.parseColor("#4CAF50"));
					btn1.setBackgroundColor(Color.parseColor("#F44336"));
					btn3.setBackgroundColor(Color.parseColor("#F44336"));
					type = "RETAILER";
					new viewvisit().execute();
				} else {
					openAlert4(null);
				}
			}
		});

		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn3.setBackgroundColor(Color.parseColor("#4CAF50"));
					btn1.setBackgroundColor(Color.parseColor("#F44336"));
					btn2.setBackgroundColor(Color.parseColor("#F44336"));
					type = "SUB-RETAILER";
					new viewvisit().execute();
				} else {
					openAlert4(null);
				}
			}
		});

		
		// The calendar icon is hidden above; when tapped it opens the managed dialog with id 0,
		// which onCreateDialog builds.
		img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(0);

			}
		});

		// With no extras getExtras() returns null, and the caught exception leaves
		// farmer_condition_check null, which onBackPressed treats like any value other than "1".
		try {
			farmer_condition_check = getIntent().getExtras().getString(
					"farmer_condition_check");
		} catch (Exception ex) {
		}
		// First fetch, with recordform at "0".
		new viewvisit().execute();
	}

	/**
	 * Fetches one page of visits and stores the reply in the parallel JSON arrays; onPostExecute
	 * shows an alert, builds the list, or shows the server's message.
	 */
	private class viewvisit extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// A failure to show the progress dialog is ignored, so the fetch runs anyway.
			try {
				prgDialog.show();
			} catch (Exception ex) {
			}
		}

		@Override
		protected Void doInBackground(Void... unused) {

			String acurl = protocol + "://www." + server_domain
					+ "/myaccount/app_services/view_users_visits.php";
			System.out.println("visittdetails=====");
			try {
				System.out.println("url=====" + acurl);
				Map<String, String> params = new HashMap<>();
				params.put("client_recid", kclientid);
				params.put("users_recid", kuserid);
				params.put("dealer_type", type);
				params.put("dealer_recid", ktyperecid);
				// recordform sets which page comes back; visit_date goes out empty, so the request
				// never filters by date.
				params.put("page", recordform);
				params.put("visit_date", "");

				System.out.println("nameValuePairsnameValuePairs=" + params);
				// The reply is treated as JSON text; any exception in the call is caught by the
				// outer handler and reported as "server".
				reportresult = APINetworkUtils.makePostRequest(acurl, params);
				reportresult = reportresult.toString();
				System.out.println("reportresult==" + reportresult);

				try {
					// Only a "success" status fills the arrays; any other status keeps the
					// server's "msg" for the toast shown by onPostExecute.
					JSONObject obj = new JSONObject(reportresult);
					statusresult = obj.getString("status");
					// Every named array must be present: a missing key throws JSONException, and
					// the whole reply is then treated as a server error.
					if ("success".equals(statusresult)) {
						visit_recid = obj.getJSONArray("visit_recid");
						dealer_name = obj.getJSONArray("dealer_name");
						check_in_date = obj.getJSONArray("check_in_date");
						check_in_time = obj.getJSONArray("check_in_time");

						check_out_date = obj.getJSONArray("check_out_date");
						check_out_time = obj.getJSONArray("check_out_time");
						feedback = obj.getJSONArray("feedback");
						dealer_type = obj.getJSONArray("dealer_type");
						how_visit = obj.getJSONArray("how_visit");
						dealer_recid = obj.getJSONArray("dealer_recid");

						title_json_array = obj.getJSONArray("note_title");
						notes_json_array = obj.getJSONArray("note_text");

						audio_url_json_array = obj.getJSONArray("audioUrl");

						check_in_gps_latitude = obj
								.getJSONArray("check_in_gps_latitude");
						check_in_gps_longitude = obj
								.getJSONArray("check_in_gps_longitude");
						check_out_gps_latitude = obj
								.getJSONArray("check_out_gps_latitude");
						check_out_gps_longitude = obj
								.getJSONArray("check_out_gps_longitude");

						order_amount_array = obj
								.getJSONArray("order_amount");

					} else {
						msg = obj.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
				}

			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
				list.setVisibility(View.VISIBLE);
				processvisitfinish();
			} else {
				// On a non-success status the list is hidden only when there are no rows yet, so a
				// failed later page leaves the earlier rows visible.
				if (rowItems == null || rowItems.isEmpty()) {
					list.setVisibility(View.GONE);
				}
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	/**
	 * Builds rows from the arrays of the last reply, sets a new adapter, advances the paging
	 * offset and attaches the refresh and scroll listeners; each call replaces the rows with just
	 * the newly fetched page.
	 */
	public void processvisitfinish() {
		// Any exception here, such as an array shorter than visit_recid, stops processing without
		// a message and keeps the previous adapter.
		try {
			rowItems = new ArrayList<PreviousOrderitem>();
			// visit_recid drives the loop, so every other array must have at least as many
			// entries.
			for (int i = 0; i < visit_recid.length(); i++) {

				PreviousOrderitem item = new PreviousOrderitem(
						visit_recid.getString(i),
						check_in_date.getString(i),
						check_in_time.getString(i),
						dealer_name.getString(i),
						check_out_date.getString(i),
						check_out_time.getString(i),
						feedback.getString(i),
						dealer_type.getString(i),
						how_visit.getString(i),
						dealer_recid.getString(i),
						title_json_array.getString(i),
						notes_json_array.getString(i),
						audio_url_json_array.getString(i),
						check_in_gps_latitude.getString(i),
						check_in_gps_longitude.getString(i),
						check_out_gps_latitude.getString(i),
						check_out_gps_longitude.getString(i),
						order_amount_array.getString(i));

				rowItems.add(item);
			}

			int totalrecord = visit_recid.length();
			System.out.println("totalrecord==" + totalrecord);
			int pageopening = Integer.parseInt(recordform);
			// The first page adds one extra, later pages do not: 10 records from page "0" make
			// recordform "11", and 10 more then make it "21".
			if (pageopening == 0) {
				int valueinterger = pageopening + totalrecord + 1;
				String valueString = String.valueOf(valueinterger);
				recordform = valueString;
				System.out.println("recordform==" + recordform);
			} else {
				int valueinterger = pageopening + totalrecord;
				String valueString = String.valueOf(valueinterger);
				recordform = valueString;
			}

			// A new adapter over the new list replaces the old one instead of adding rows to it.
			VisitBaseAdapter adapter = new VisitBaseAdapter(this, rowItems);
			list.setAdapter(adapter);

			mSwipeRefreshLayout.setColorSchemeResources(R.color.orange,
					R.color.green, R.color.blue);
			// The listener is set again on each successful fetch, replacing the earlier one.
			mSwipeRefreshLayout
					.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

						@Override
						public void onRefresh() {
							// Waits 2000 ms, hides the refresh spinner, then fetches the first
							// page again.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									mSwipeRefreshLayout.setRefreshing(false);
									// Resetting to "0" makes the next processvisitfinish use the
									// first-page branch of the offset rule.
									recordform = "0";
									new viewvisit().execute();

								}
							}, 2000);

						}

					});

			list.setOnScrollListener(new AbsListView.OnScrollListener() {

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
									 int visibleItemCount, int totalItemCount) {

				}

				@Override
				public void onScrollStateChanged(AbsListView view,
												 int scrollState) {
					// Despite its name this holds the number of rows in the list, not a position.
					int currentFirstVisibleItem = list.getCount();
					if (0 == scrollState) {
						// State 0 is idle; when scrolling stops with the last row visible, for
						// example position 9 of 10 rows, the next page is requested with the
						// current recordform.
						if (list.getLastVisiblePosition() >= currentFirstVisibleItem - 1) {

							Toast.makeText(getBaseContext(),
									"All records sync.", Toast.LENGTH_LONG)
									.show();

							System.out.println("recordformrecordformrecordform==");

							System.out.println("task=="+recordform);
							System.out.println("recordform");
							new viewvisit().execute();

						}
					}

				}
			});

		} catch (Exception e) {
		}
	}

	/**
	 * Asks the server for a visit's totals of sales orders, samples, images and payments, then
	 * labels the buttons of the detail dialog with them.
	 */
	private class viewvisitdetailes extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {

			String acurl = protocol + "://www." + server_domain
					+ "/myaccount/app_services/view_users_visits_details.php";
			try {
				Map<String, String> params = new HashMap<>();
				params.put("client_recid", kclientid);
				params.put("users_recid", kuserid);			
				params.put("dealer_type",dealer_value);
				params.put("visit_recid", visit_recid_value);
				// The "total" action asks this URL for counts; viewvisitpayment sends "payment" to
				// the same URL for the payment rows.
				params.put("action", "total");

				System.out.println("nameValuePairsnameValuePairs=" + params);
				reportresult = APINetworkUtils.makePostRequest(acurl, params);
				reportresult = reportresult.toString();
				System.out.println("reportresult==" + reportresult);

				try {
					JSONObject obj = new JSONObject(reportresult);
					statusresult = obj.getString("status");
					if ("success".equals(statusresult)) {
						// All four counts are read as strings; one missing key throws
						// JSONException and turns the whole reply into a server error.
						total_orders = obj.getString("total_orders");
						total_sample_issue = obj.getString("total_sample_issue");
						total_taken_image = obj.getString("total_taken_image");
						total_payment = obj.getString("total_payment");
					} else {
						msg = obj.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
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
		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
				// A count of exactly "0" disables its button, so the user cannot open an empty
				// list; any other string is shown after the label.
				if(total_orders.equals("0")) {
					text_salesorder.setText("No Sales Order");
					text_salesorder.setEnabled(false);
				}
				else
				text_salesorder.setText("Sales Order: "+total_orders);

				if(total_sample_issue.equals("0")) {
					text_issuesameple.setText("No Sample  issued");
					text_issuesameple.setEnabled(false);
					}
				else
				text_issuesameple.setText("Sample  issued: "+total_sample_issue);

				if(total_taken_image.equals("0")) {
					text_take_image.setText("No Images taken");
					text_take_image.setEnabled(false);
					}
				else
				text_take_image.setText("Images taken: "+total_taken_image);

				if(total_payment.equals("0")) {
					text_total_payment.setText("No Payment");
					text_total_payment.setEnabled(false);
				}else
				text_total_payment.setText("Payment: "+total_payment);
				
			} else {
				showAlert();
			}
		}
	}

	/**
	 * Fetches one visit's cash and cheque payments and fills the payment dialog's list through
	 * processvisitpayment.
	 */
	private class viewvisitpayment extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {

			String acurl = protocol + "://www." + server_domain
					+ "/myaccount/app_services/view_users_visits_details.php";
			try {
				Map<String, String> params = new HashMap<>();
				params.put("client_recid", kclientid);
				params.put("users_recid", kuserid);		
				params.put("visit_recid", visit_recid_value);
				// No dealer_type is sent here, unlike the "total" request to the same URL.
				params.put("action", "payment");

				System.out.println("nameValuePairsnameValuePairs=" + params);
				reportresult = APINetworkUtils.makePostRequest(acurl, params);
				reportresult = reportresult.toString();
				System.out.println("reportresult==" + reportresult);

				try {
					JSONObject obj = new JSONObject(reportresult);
					statusresult = obj.getString("status");
					if ("success".equals(statusresult)) {
						
						cash_amount = obj.getJSONArray("cash_amount");
						cash_remarks = obj.getJSONArray("cash_remarks");
						
						cheque_number = obj.getJSONArray("cheque_number");
						cheque_issued_bank = obj.getJSONArray("cheque_issued_bank");
						cheque_amount = obj.getJSONArray("cheque_amount");
						cheque_remarks = obj.getJSONArray("cheque_remarks");
						cheque_date = obj.getJSONArray("cheque_date");
						// This overwrites the dealer_name array of the last visit fetch;
						// processvisitfinish reads that field only right after a new visit reply
						// has set it again.
						dealer_name = obj.getJSONArray("dealer_name");
						
					} else {
						msg = obj.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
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
		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			} else if (statusresult.equals("server")) {
				servererroralert();
			} else if (statusresult.equals("success")) {
				processvisitpayment();
			} else {
				showAlert();
			}
		}
	}

	/**
	 * Each index in the payment arrays becomes one row; the unused trailing constructor arguments
	 * are passed as empty strings.
	 */
	public void processvisitpayment() {
		try {
			rowItems_payment = new ArrayList<PreviousOrderitem>();
			// cash_amount drives the loop, so the other payment arrays must be at least as long; a
			// shorter one throws, the exception is ignored and no adapter is set.
			for (int i = 0; i < cash_amount.length(); i++) {

				PreviousOrderitem item = new PreviousOrderitem(
						
						cash_amount.getString(i),
						cash_remarks.getString(i),
						
						cheque_number.getString(i),
						cheque_issued_bank.getString(i),
						cheque_amount.getString(i),
						cheque_remarks.getString(i),
						cheque_date.getString(i),
						dealer_name.getString(i),"","","","","","","","","","","","","");
				
				rowItems_payment.add(item);
			}

			paymentBaseAdapter adapter = new paymentBaseAdapter(
					ViewDealerVisitActivity.this, rowItems_payment);
			// listView_gridview belongs to the dialog from the most recent
			// UserVisitsPaymentDetailes call.
			listView_gridview.setAdapter(adapter);

		} catch (Exception e) {
		}
	}

	/**
	 * Back always starts the previous check-in screen in a cleared task instead of returning on
	 * the back stack; the task clear also ends this activity.
	 */
	@Override
	public void onBackPressed() {
		// Only the exact extra "1" leads to the farmer screen; null or any other value leads to
		// the regular one.
		if (farmer_condition_check != null && (farmer_condition_check.equals("1"))) {
			Intent intent=new Intent(ViewDealerVisitActivity.this,FarmerAftercheckinActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);

		} else {
			Intent intent=new Intent(ViewDealerVisitActivity.this,AftercheckinActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);

		}

	}

	/**
	 * Activity caches managed dialogs by id, so the DatePickerDialog is built once with the date
	 * fields of that moment and reused on later shows.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		return new DatePickerDialog(this, datePickerListener, year, month, day);

	}

	/**
	 * Opens the visit detail dialog for the fields set by the last row click and starts
	 * viewvisitdetailes to fill in the counts.
	 */
	public void UserVisitsDetailes() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.user_visits_details);
		// The platform's title divider and title views are looked up by name so they can be
		// recoloured.
		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = dialog.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("View visit");
		// The task starts before the buttons are looked up; its onPostExecute reaches them only
		// later on the main thread, by which time they are assigned.
		new viewvisitdetailes().execute();

		final TextView clinename = (TextView) dialog
				.findViewById(R.id.clinenameid);
		final TextView titlename = (TextView) dialog
				.findViewById(R.id.titlenameid);
		final TextView date = (TextView) dialog.findViewById(R.id.dateid);
		final TextView time = (TextView) dialog.findViewById(R.id.time_id);
		final TextView feedback = (TextView) dialog
				.findViewById(R.id.feedback_id);

		// These four buttons go into activity fields so that viewvisitdetailes can relabel and
		// disable them.
		text_salesorder =(Button) dialog.findViewById(R.id.sales_ordr);
		text_issuesameple = (Button) dialog.findViewById(R.id.issue_sample_id);
		text_take_image = (Button) dialog.findViewById(R.id.taken_image_id);
		text_total_payment =(Button) dialog.findViewById(R.id.payment_id);


		text_stock_sales = (Button) dialog.findViewById(R.id.stock_id);
		text_onspot_sales = (Button) dialog.findViewById(R.id.onspot_id);

		// The texts come from the fields set by the row click, with the raw check-in and check-out
		// times and no AM/PM conversion.
		clinename.setText(dealer_name_value);
		titlename.setText(dealer_type_value);
		date.setText(date_value);
		feedback.setText(feedback_value);
		time.setText(check_in_time_value + " - " + check_out_time_value);

		// The stock and on-spot screens receive the visit id and the dealer type as extras.
		text_stock_sales.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ViewDealerVisitActivity.this,
						ViewStockReportActivity.class);
				intent.putExtra("visit_recid_value", visit_recid_value);
				intent.putExtra("dealer_value", dealer_value);
				startActivity(intent);
			}
		});

		text_onspot_sales.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ViewDealerVisitActivity.this,
						ViewOnspotReportActivity.class);
				intent.putExtra("visit_recid_value", visit_recid_value);
				intent.putExtra("dealer_value", dealer_value);
				startActivity(intent);
			}
		});

		// The image screen is started with no extras, unlike the other detail screens.
		text_take_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ViewDealerVisitActivity.this,
						ViewImageActivity.class);
				startActivity(intent);
			}
		});

		text_salesorder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ViewDealerVisitActivity.this, PrivousUserOrder.class);
				intent.putExtra("visit_recid_value", visit_recid_value);
				intent.putExtra("dealer_value", dealer_value);
				startActivity(intent);
			}
		});

		// Opens a second dialog above this one for the payment rows.
		text_total_payment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UserVisitsPaymentDetailes();
			}
		});

		Button btn = (Button) dialog.findViewById(R.id.positive_button);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		dialog.show();

	}

	/**
	 * Sends the title and text typed in the notes dialog for the selected visit and, on success,
	 * shows a confirmation whose OK closes the notes dialog.
	 */
	private class Visitnotes extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... unused) {
			// The text is read when the task runs, so it is what the fields hold after the Save
			// press.
			String add_tital = edt_tital.getText().toString();
			String add_notes = edt_notes.getText().toString();

			String acurl = protocol + "://www." + server_domain
					+ "/myaccount/app_services/create_notes_fid.php";
			try {
				Map<String, String> params = new HashMap<>();
				params.put("client_recid", kclientid);
				params.put("user_recid", kuserid);
				params.put("dealer_type", dealer_value);
				params.put("dealer_recid", user_dealer_recid);
				params.put("visit_recid", visit_recid_value);

				// fid goes out empty for every note sent from this screen.
				params.put("fid", "");
				params.put("title", add_tital);
				params.put("notes", add_notes);

				System.out.println("nameValuePairsnameValuePairs=" + params);
				feedbackresult = APINetworkUtils.makePostRequest(acurl, params);
				feedbackresult = feedbackresult.toString();
				System.out.println("feedbackresult==" + feedbackresult);

				try {
					JSONObject obj = new JSONObject(feedbackresult);
					// Only the status is read; the reply has no msg lookup, so a failure shows
					// nothing beyond the progress dialog closing.
					status = obj.getString("status");

				} catch (JSONException e) {
					status = "server";
				}

			} catch (Exception e) {
				status = "server";
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();
			// In effect only "success" opens the confirmation; any other status leaves the notes
			// dialog open with no message.
			if (!status.equals("timeout") && !status.equals("server")
					&& status.equals("success")) {

				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						ViewDealerVisitActivity.this);
				alertDialog.setTitle(Html
						.fromHtml("<font size='8dp' >Alert</font>"));
				alertDialog.setMessage(Html
						.fromHtml("<font size='6dp'>Note submit successfully.</font>"));
				alertDialog.setIcon(R.drawable.fail);

				alertDialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// dialog1 is the notes dialog when this runs because
								// AddVisitsNotes assigned it just before the save.
								dialog1.cancel();

							}
						});
				alertDialog.show();

			}
		}
	}

	/**
	 * Alert for the "timeout" status; OK only closes it.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				ViewDealerVisitActivity.this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alertDialog
				.setMessage(Html
						.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {

					}
				});
		alertDialog.show();
	}

	/**
	 * Alert for the "server" status set after network, parse or missing-field errors.
	 */
	public void servererroralert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				ViewDealerVisitActivity.this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'>Server Error found</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {

					}
				});
		alertDialog.show();
	}

	/**
	 * Shows the server's msg; msg is wrapped in HTML, so markup in it is rendered.
	 */
	private void showAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				ViewDealerVisitActivity.this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp'>Sorry !</font>"));
		alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + msg
				+ "</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		AlertDialog alert11 = alertDialog.create();
		alert11.show();
	}

	/**
	 * The view parameter is ignored; callers pass null.
	 */
	private void openAlert4(View view) {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				ViewDealerVisitActivity.this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alertDialog
				.setMessage(Html
						.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		AlertDialog alert11 = alertDialog.create();
		alert11.show();
	}

	/**
	 * Converts a 24-hour "HH:mm:ss" time to "hh:mm" plus the AM/PM marker: "14:05:00" becomes
	 * "02:05" followed by the afternoon marker.
	 */
	public String GetTimeWithAMPMFromTime(String strTimeToBeConvert) {
		String strTimeWithAMPM = "";
		// No locale is given, so both formats use the device default, and the AM/PM text follows
		// it; getView uppercases the result.
		SimpleDateFormat input = new SimpleDateFormat("HH:mm:ss");
		SimpleDateFormat output = new SimpleDateFormat("hh:mm a");
		try {
			// On a ParseException the stack trace is printed and the empty string set above is
			// returned, so bad input gives "" rather than an error.
			Date oneWayTripDate = input.parse(strTimeToBeConvert); // parse
																	// input
			strTimeWithAMPM = output.format(oneWayTripDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strTimeWithAMPM;
	}

	/**
	 * Opens the payment dialog, points listView_gridview at its list and starts viewvisitpayment,
	 * which fills that list on success.
	 */
	public void UserVisitsPaymentDetailes() {
		final Dialog dialog_details = new Dialog(this);
		dialog_details.setContentView(R.layout.viewactivitylistview);
		int dividerId = dialog_details.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog_details.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = dialog_details.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog_details.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("View Payment");
		// Must be set before the task starts, since processvisitpayment reads the field to attach
		// its adapter.
		listView_gridview = (ListView) dialog_details
				.findViewById(R.id.gridview);

		new viewvisitpayment().execute();
		Button btn = (Button) dialog_details.findViewById(R.id.btn);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog_details.dismiss();
			}
		});

		dialog_details.show();

	}

	/**
	 * Spinner adapter for the month names; both methods build a new TextView on every call and
	 * ignore the recycled view.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {
		private ArrayList<String> asr;
		private final Context activity;

		public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}

		public int getCount() {
			return asr.size(); // Returns total of items in the dropdown
		}

		public Object getItem(int i) {
			return asr.get(i); // Returns the item shown at the given
								// position of the dropdown
		}

		/**
		 * The position serves as the id because the list holds plain strings.
		 */
		public long getItemId(int i) {
			return i;
		}

		// Builds each row of the dropdown list
		public View getDropDownView(int i, View view, ViewGroup viewgroup) {
			// Dropdown rows use 18 text size and left alignment, while the closed spinner uses 16
			// text size, centring and a down-arrow drawable.
			TextView txt = new TextView(ViewDealerVisitActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		// Builds the view shown for the selected item
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(ViewDealerVisitActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}
	}

	/**
	 * Same layout as CustomSpinnerAdapter, used for the year list.
	 */
	public class CustomSpinnerAdapter1 extends BaseAdapter implements
			SpinnerAdapter {
		private ArrayList<String> asr;
		private final Context activity;

		public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}

		public int getCount() {
			return asr.size(); // Returns total of items in the dropdown
		}

		public Object getItem(int i) {
			return asr.get(i); // Returns the item shown at the given
								// position of the dropdown
		}

		public long getItemId(int i) {
			return i;
		}

		// Builds each row of the dropdown list
		public View getDropDownView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(ViewDealerVisitActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		// Builds the view shown for the selected item
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(ViewDealerVisitActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}
	}

	/**
	 * Fills the month and year lists, binds them to the hidden spinners selected on the current
	 * month and year, and makes each later selection refetch.
	 */
	private void initCustomSpinner() {
		// Resets the paging offset; onCreate calls this before its first fetch.
		recordform = "0";

		month_arraylist = new ArrayList<String>();
		year_arraylist = new ArrayList<String>();

		month_arraylist.add("January");
		month_arraylist.add("February");
		month_arraylist.add("March");
		month_arraylist.add("April");
		month_arraylist.add("May");
		month_arraylist.add("June");
		month_arraylist.add("July");
		month_arraylist.add("August");
		month_arraylist.add("September");
		month_arraylist.add("October");
		month_arraylist.add("November");
		month_arraylist.add("December");
		
		year_arraylist.add("2016");
		year_arraylist.add("2017");
		year_arraylist.add("2018");

		// Creating adapter for spinner
		CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this,
				month_arraylist);
		spinnerCustom.setAdapter(adapter);
		// Position 0 is selected when the current month or year is not in the list.
		spinnerCustom.setSelection(setCurrentMonthSpinner());

		CustomSpinnerAdapter1 adapter1 = new CustomSpinnerAdapter1(this,
				year_arraylist);
		spinnerCustom1.setAdapter(adapter1);
		spinnerCustom1.setSelection(setCurrentYear());

		// Set listener for when item of the spinner is pressed.
		spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// The chosen month name is stored and the current page is fetched again; select_month
			// is not part of the request params.
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				parent.getItemAtPosition(position).toString();
				select_month = month_arraylist.get(position);
				System.out.println("select_month" + select_month);
				System.out.println("position===" + position);
				new viewvisit().execute();
			}

			public void onNothingSelected(AdapterView<?> parent) {
				// Do nothing.
			}
		});

		spinnerCustom1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// Same as the month listener, for select_year.
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				parent.getItemAtPosition(position).toString();
				select_year = year_arraylist.get(position);
				System.out.println("select_year" + select_year);
				new viewvisit().execute();
			}

			public void onNothingSelected(AdapterView<?> parent) {
				// Do nothing.
			}
		});

	}

	/**
	 * Linear search of month_arraylist for the current month name; the match's index is returned,
	 * or 0 when there is none.
	 */
	public static int setCurrentMonthSpinner() {
		int pos = 0;
		String mnth = "";
		for (int i = 0; i < month_arraylist.size(); i++) {
			mnth = getCurrentMonth();
			System.out.println("mnth==" + mnth);
			System.out.println("month_list======" + month_arraylist.get(i));
			if (month_arraylist.get(i).equals(mnth)) {
				System.out.println("month_listmonth_listmonth_list=="
						+ month_arraylist.get(i));
				pos = i;
				break;
			}
		}
		return pos;
	}

	/**
	 * Calendar.MONTH runs from 0 to 11, so it indexes the name array directly; month index 2 gives
	 * "March".
	 */
	public static String getCurrentMonth() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
		String c[] = { "January", "February", "March", "April", "May", "June",
				"July", "August", "September", "October", "November",
				"December" };
		String month_name = c[cal.get(Calendar.MONTH)];
		month_name = c[cal.get(Calendar.MONTH)];
		return month_name;
	}

	/**
	 * Linear search of year_arraylist for the current year as a string; the match's index is
	 * returned, or 0 when there is none.
	 */
	public static int setCurrentYear() {
		int pos = 0;
		String mnth = "";
		for (int i = 0; i < year_arraylist.size(); i++) {
			mnth = getCurrentYear();
			System.out.println("mnth==" + mnth);
			System.out.println("month_list======" + year_arraylist.get(i));
			if (year_arraylist.get(i).equals(mnth)) {
				System.out.println("month_listmonth_listmonth_list=="
						+ year_arraylist.get(i));
				pos = i;
				break;
			}
		}
		return pos;
	}

	/**
	 * Only the YEAR field is used; the result is its decimal string.
	 */
	public static String getCurrentYear() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
		String year_name = String.valueOf(cal.get(Calendar.YEAR));
		return year_name;
	}

	/**
	 * Opens the notes dialog: "NA" as the title opens it empty and editable for a new note, any
	 * other title shows the saved note read-only behind an Edit button.
	 */
	public void AddVisitsNotes() {

		// Stored in dialog1 so Visitnotes can close it after a successful save.
		dialog1 = new Dialog(ViewDealerVisitActivity.this);
		dialog1.setContentView(R.layout.notepad);

		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setTop(200);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		final TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);

		final Button positive_button = (Button) dialog1
				.findViewById(R.id.btn_ok);
		positive_button.setText("Submit");

		edt_tital = (EditText) dialog1.findViewById(R.id.text_editor2);
		edt_notes = (EditText) dialog1.findViewById(R.id.text_editor3);

		// When title_value is null neither branch runs, so edit_cursor keeps the value left by an
		// earlier dialog.
		if (title_value != null) {
			// A title of "NA" means the visit has no note yet.
			if (title_value.equals("NA")) {

				edt_tital.setCursorVisible(true);
				edt_notes.setCursorVisible(true);
				edt_tital.setEnabled(true);
				edt_notes.setEnabled(true);
				tv.setText("Add Notes");
				positive_button.setText("Save");
				edit_cursor = "true";

			} else {
				// Saved notes start disabled with hidden cursors until Edit is pressed.
				edt_tital.setText(title_value);
				edt_notes.setText(notes_value);
				edt_tital.setEnabled(false);
				edt_notes.setEnabled(false);
				tv.setText("View Notes");
				edit_cursor = "false";
				edt_tital.setCursorVisible(false);
				edt_notes.setCursorVisible(false);
				positive_button.setText("Edit");

			}

		}

		// In view mode the first press only unlocks the fields and renames the button; in edit
		// mode each press starts Visitnotes.
		positive_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// A string compare on edit_cursor; any value other than "false" sends the note.
				if (edit_cursor.equals("false")) {
					edt_tital.setEnabled(true);
					edt_notes.setEnabled(true);
					edt_tital.setCursorVisible(true);
					edt_notes.setCursorVisible(true);
					edit_cursor = "true";
					positive_button.setText("Save");
				} else if (edit_cursor.equals("true")) {
					new Visitnotes().execute();
				} else {
					new Visitnotes().execute();
				}
			}
		});

		dialog1.show();

	}

	/**
	 * Opens the audio dialog for the URL in audio_url; playback starts only when the play image is
	 * tapped.
	 */
	public void AddAudioUrl() {
		// Reset so that each newly opened dialog plays from the start.
		lastProgress = 0;

		dialog1 = new Dialog(ViewDealerVisitActivity.this);
		dialog1.setContentView(R.layout.audio_url_play_layout);

		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setTop(200);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);

		Button btn_cancel = (Button) dialog1.findViewById(R.id.btn_cancel);
		imageViewPlay1 = (ImageView) dialog1.findViewById(R.id.imageViewPlay);
		seekBar = (SeekBar) dialog1.findViewById(R.id.seekBar);

		imageViewPlay1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				System.out.println("audio_urlonClick======" + audio_url);

				startPlaying();

			}
		});

		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog1.cancel();
			}
		});

		// Dismissal also covers cancel, so closing the dialog in any way releases the player and
		// stops the seek loop.
		dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				stopPlaying();
			}
		});

		dialog1.show();
		// Created after show(), which is still before any tap can reach startPlaying and
		// seekUpdation.
		runnable = new Runnable() {
			@Override
			public void run() {
				seekUpdation();
			}
		};

	}

	/**
	 * Starts playback from lastProgress on a new player and links the seek bar and play icon to
	 * it.
	 */
	private void startPlaying() {
		// A new player is made on every tap of the play image. prepareAsync() readies the source
		// at audio_url off the main thread, and start() runs once it is prepared; an IOException
		// skips start.
		stopPlaying();
		// Tapping again while playing releases the running player and prepares a new one that
		// resumes at the last recorded position.
		mPlayer = new MediaPlayer();
		try {

			System.out.print("getAbsolutePath" + audio_url);
			mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mPlayer.setDataSource(audio_url);
			mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mediaPlayer) {
					// After start the player seeks to lastProgress, the bar's maximum becomes the
					// duration in milliseconds, and the periodic update begins.
					mediaPlayer.start();
					seekBar.setProgress(lastProgress);
					mediaPlayer.seekTo(lastProgress);
					seekBar.setMax(mediaPlayer.getDuration());
					seekUpdation();
				}
			});
			mPlayer.prepareAsync();

		} catch (IOException e) {
			Log.e("LOG_TAG", "prepare() failed");
		}

		// The pause icon is set at once, before preparation finishes or even when setDataSource
		// failed.
		imageViewPlay1.setImageResource(R.drawable.ic_pause);

		// At the end of playback only the icon goes back to play; the update loop goes on until
		// stopPlaying.
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				imageViewPlay1.setImageResource(R.drawable.ic_play);

			}
		});

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// Only drags by the user move the player; the programmatic setProgress calls pass
				// fromUser false, so they never seek back.
				if (mPlayer != null && fromUser) {
					mPlayer.seekTo(progress);
					lastProgress = progress;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

	}

	/**
	 * Copies the player's position to the bar and to lastProgress, then schedules itself again 100
	 * ms later.
	 */
	private void seekUpdation() {

		if (mPlayer != null) {
			int mCurrentPosition = mPlayer.getCurrentPosition();

			seekBar.setProgress(mCurrentPosition);
			lastProgress = mCurrentPosition;
		}
		// Reposted even when no player exists, so the loop runs until stopPlaying removes the
		// callback.
		mHandler.postDelayed(runnable, 100);
	}

	/**
	 * Cancels the pending seek update and frees the player; it does nothing else when mPlayer is
	 * already null.
	 */
	private void stopPlaying() {
		mHandler.removeCallbacks(runnable);
		if (mPlayer != null) {
			// The reference is cleared after release so that later calls skip the player.
			mPlayer.release();
			mPlayer = null;
		}
	}

	/**
	 * Releases the player and stops the handler loop so neither outlives the activity.
	 */
	@Override
	protected void onDestroy() {
		stopPlaying();
		super.onDestroy();
	}

}
