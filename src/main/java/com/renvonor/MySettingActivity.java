/*
 * Shows a settings screen with four tabs (camera version, attendance, visit, and a general tab
 * with four client-level sub-sections) for the user in the first row of the local login table.
 * onCreate reads that row and the session, wires the tab listeners, and sets up a slider whose
 * released position becomes a compress quality saved in the session. The attendance and visit tabs
 * start CallEmployeeWiseSetting, and the general tab starts CallClientWiseSetting. Each calls a
 * Firebase callable function through the named app set up in onCreate, stores the returned JSON
 * sections in fields, then calls ShowEmployeeSetting or ShowClientSetting to list the chosen
 * section's key/value pairs. Picking a camera radio button saves the choice in the session and
 * writes it to Firestore through CallCameraWiseSetting, with the shared progress dialog shown
 * while each task runs.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MySettingActivity extends AppCompatActivity {

	ListView list_attendance;
	/**
	 * Replaced by a new list on every Show call, and each new list goes to a new adapter, so a
	 * list already bound to the ListView is never changed in place.
	 */
	ArrayList<AttendanceItem> rowItems_atten;
	/**
	 * One non-cancelable dialog shared by all three tasks: each task shows it in onPreExecute, and
	 * the Show methods or the error paths dismiss it.
	 */
	ProgressDialog prgDialog;
	RadioGroup radioGroup_camera;
	RadioButton radio_camera_v1,radio_camera_v2;

	Typeface typeface,typeface_bold;
	/**
	 * Copied from the first row of the local login table; if that table is empty they all stay
	 * null.
	 */
	private String kusername, kclientid,kuserid,employee_id,khostname,firebase_database_url,firebase_storage_url,image_compress_quality;
	DatabaseHandler dbHandler = new DatabaseHandler(this);

	/**
	 * Name of the top-level Firestore collection written by CallCameraWiseSetting; taken from the
	 * session, with the signed-in user's uid as fallback.
	 */
	private String fcs_user_id;
	/**
	 * Handle to the app registered under the name "daytrackfcs"; both callable-function tasks
	 * build their FirebaseFunctions from it.
	 */
	FirebaseApp secondApp;
	FirebaseFirestore firebaseFirestore;
	TextView text_image_compress;
	/**
	 * check_filter selects which employee section ShowEmployeeSetting lists ("ATTENDANCE" or
	 * "VISIT") and is set to "ATTENDANCE" at the end of onCreate; check_filter_general holds one
	 * of the four GENERAL_ values and stays null until the general tab or a sub-tab is clicked.
	 */
	private String check_filter,check_filter_general;
	SessionManager session;
	/**
	 * First dot-separated label of the host name, used as the document id under the user's
	 * collection.
	 */
	private String part_host;


	/**
	 * Camera version "1" or "2" plus the time it was chosen; read from the session and overwritten
	 * by the radio clicks before the value is sent to Firestore.
	 */
	private String is_use_camera_version,is_using_camera_datetime;

	/**
	 * Last sections received from the two callable functions: the first two come from the employee
	 * call, the four json_client_ ones from the client call; the Show methods read them and stay
	 * null until a reply arrives.
	 */
	JSONObject json_visit_settings,json_attendance_settings,json_client_attendance_settings,json_client_visit_settings,
			json_client_orders_settings,json_client_other_settings;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mysetting_layout);

		AssetManager am = getApplicationContext().getAssets();
		// The font path is built with Locale.US, so the same asset name is used whatever the
		// device locale.
		typeface = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));



		session=new SessionManager(getApplicationContext());

		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		// Options for a second, named Firebase app; CallCameraWiseSetting rebuilds the same
		// options.
		FirebaseOptions options1 = new FirebaseOptions.Builder()
				.setApiKey(getString(R.string.daytrackfcs_key))
				.setApplicationId("YOUR_FIREBASE_APP_ID")
				.setDatabaseUrl("https://fcs-database.example/")
				.setProjectId("daytrackfcs").build();

		// initializeApp throws IllegalStateException when an app with this name already exists,
		// for example when the activity is opened again; the catch lets getInstance below reuse
		// that app.
		try {
			FirebaseApp.initializeApp(this, options1,"daytrackfcs");
			System.out.print("sececondinitializeApp");
		} catch (Exception e){
			Log.d("Firebase error","App already exists");
		}

		secondApp = FirebaseApp.getInstance("daytrackfcs");


		HashMap<String, String> login_detail = session.getlogindetails();




		fcs_user_id = login_detail.get("key_fcs_user_id");

		System.out.println("fcs_user_id"+fcs_user_id);

		// Only index 0 of the returned list is used below.
		final ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
		System.out.println("loginsize=="+login.size());


		// An empty list makes get(0) throw; the catch leaves every field null, so the title ends
		// in the text "null" and the remote calls send null ids.
		try {
			kusername = login.get(0).getUsername();
			kclientid = login.get(0).getClientid();
			kuserid = login.get(0).getUserid();
			employee_id = login.get(0).getEmployee_id();


			System.out.println("dbuserid"+kuserid);


			khostname = login.get(0).getHost();
			firebase_database_url = login.get(0).getFirebase_database_url();
			firebase_storage_url = login.get(0).getFirebase_storage_url();

			image_compress_quality = login.get(0).getImage_compress_quality();

		} catch (Exception e) {

		}

		TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
		toolbar_title.setTypeface(typeface);


		RelativeLayout relative = (RelativeLayout) findViewById(R.id.relative);
		RelativeLayout relative1 = (RelativeLayout) findViewById(R.id.relative1);
		RelativeLayout relative2 = (RelativeLayout) findViewById(R.id.relative2);
		RelativeLayout relative3 = (RelativeLayout) findViewById(R.id.relative3);

		final TextView text_attendance_line = (TextView) findViewById(R.id.text_attendance_line);
		final TextView text_visit_line = (TextView) findViewById(R.id.text_visit_line);
		final TextView text_other_line = (TextView) findViewById(R.id.text_other_line);
		final TextView text_camera_line = (TextView) findViewById(R.id.text_camera_line);

		final TextView text_date_time = (TextView) findViewById(R.id.text_date_time);
		text_date_time.setTypeface(typeface);

		toolbar_title.setText("renvoNor - My Settings - "+kusername);

		RelativeLayout relative_general_attendance = (RelativeLayout) findViewById(R.id.relative_general_attendance);
		RelativeLayout relative_general_visit = (RelativeLayout) findViewById(R.id.relative_general_visit);
		RelativeLayout relative_general_order = (RelativeLayout) findViewById(R.id.relative_general_order);
		RelativeLayout relative_general_other = (RelativeLayout) findViewById(R.id.relative_general_other);
		final TextView text_general_attendance = (TextView) findViewById(R.id.text_general_attendance);
		final TextView textname_general_visit = (TextView) findViewById(R.id.textname_general_visit);
		final TextView text_general_order = (TextView) findViewById(R.id.text_general_order);
		final TextView text_general_other = (TextView) findViewById(R.id.text_general_other);
		final TextView textcameraname = (TextView) findViewById(R.id.textcameraname);
		text_general_attendance.setTypeface(typeface_bold);
		textname_general_visit.setTypeface(typeface_bold);
		text_general_order.setTypeface(typeface_bold);
		text_general_other.setTypeface(typeface_bold);
		textcameraname.setTypeface(typeface_bold);
		final HorizontalScrollView general_setting_horizontal = (HorizontalScrollView) findViewById(R.id.general_setting_horizontal);
		list_attendance = (ListView)findViewById(R.id.list_attendance);

		final TextView textname_attendance = (TextView) findViewById(R.id.textname);
		final TextView textname_visit = (TextView) findViewById(R.id.textname2);
		final TextView textname_other = (TextView) findViewById(R.id.textname_other);
		textname_attendance.setTypeface(typeface_bold);
		textname_visit.setTypeface(typeface_bold);
		textname_other.setTypeface(typeface_bold);

		final TextView text_image_compress = (TextView) findViewById(R.id.text_image_compress);
		SeekBar seekBar1 = (SeekBar)findViewById(R.id.seekBar1);
		text_image_compress.setTypeface(typeface);

		radioGroup_camera = (RadioGroup)findViewById(R.id.radioGroup_camera);
		radio_camera_v1 = (RadioButton)findViewById(R.id.radio_camera_v1);
		radio_camera_v2 = (RadioButton)findViewById(R.id.radio_camera_v2);
		final TextView text_camera_v1_date_time = (TextView) findViewById(R.id.text_camera_v1_date_time);
		final TextView text_camera_v2_date_time = (TextView) findViewById(R.id.text_camera_v2_date_time);
		text_camera_v1_date_time.setTypeface(typeface);
		text_camera_v2_date_time.setTypeface(typeface);

		// Reads the session map a second time for the camera fields.
		HashMap<String, String> camera_setting = session.getlogindetails();
		is_use_camera_version = camera_setting.get("key_is_use_camera_version");
		is_using_camera_datetime = camera_setting.get("key_is_using_camera_datetime");
		System.out.println("IS_USE_CAMERA_VERSION===" + is_use_camera_version);

		// Only "1" or "2" pre-checks a radio button and fills its time label; null, empty or any
		// other value leaves both unchecked and both labels blank.
		if(is_use_camera_version!=null && is_use_camera_version.length()!=0) {
			if (is_use_camera_version.equals("1")) {
				radio_camera_v1.setChecked(true);
				text_camera_v1_date_time.setText(is_using_camera_datetime);
			}
		}
		if(is_use_camera_version!=null && is_use_camera_version.length()!=0) {
			if (is_use_camera_version.equals("2")) {
				radio_camera_v2.setChecked(true);
				text_camera_v2_date_time.setText(is_using_camera_datetime);
			}
		}


		radio_camera_v1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pattern "dd-MMM-yyyy hh:mm a" uses the default locale; the upper-cased string is
				// both saved in the session and shown, and clearing the v2 label keeps a time
				// beside only the chosen version.
				String timetext = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
				is_use_camera_version = "1";
				session.CreateCameraSetting(is_use_camera_version, timetext.toUpperCase());
				text_camera_v1_date_time.setText(timetext.toUpperCase());
				text_camera_v2_date_time.setText("");
				new CallCameraWiseSetting().execute();
			}
		});

		radio_camera_v2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Mirror of the v1 handler: version "2" is stored before CallCameraWiseSetting
				// reads is_use_camera_version.
				is_use_camera_version = "2";
				String timetext = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
				session.CreateCameraSetting(is_use_camera_version, timetext.toUpperCase());
				text_camera_v2_date_time.setText(timetext.toUpperCase());
				text_camera_v1_date_time.setText("");
				new CallCameraWiseSetting().execute();
			}
		});


		// Camera tab: hides the list and the sub-tab strip and shows the radio group; it starts no
		// fetch, because the selection shown comes from the session.
		relative.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check_filter = "CAMERA";
				textcameraname.setTextColor(Color.parseColor("#0277BD"));
				textname_attendance.setTextColor(Color.parseColor("#646464"));
				textname_visit.setTextColor(Color.parseColor("#646464"));
				textname_other.setTextColor(Color.parseColor("#646464"));
				general_setting_horizontal.setVisibility(View.GONE);
				text_camera_line.setVisibility(View.VISIBLE);
				text_attendance_line.setVisibility(View.GONE);
				text_visit_line.setVisibility(View.GONE);
				text_other_line.setVisibility(View.GONE);
				// Tab headers use a numeric month ("dd-MM-yyyy"), unlike the "dd-MMM-yyyy" camera
				// labels.
				String timetext = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date());
				text_date_time.setText(""+timetext.toUpperCase());
				list_attendance.setVisibility(View.GONE);
				radioGroup_camera.setVisibility(View.VISIBLE);
			}
		});
		// Attendance tab: check_filter is set before the task starts, because the reply handler
		// reads it to choose the section to list.
		relative1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check_filter = "ATTENDANCE";
				textname_attendance.setTextColor(Color.parseColor("#0277BD"));
				textname_visit.setTextColor(Color.parseColor("#646464"));
				textname_other.setTextColor(Color.parseColor("#646464"));
				textcameraname.setTextColor(Color.parseColor("#646464"));
				general_setting_horizontal.setVisibility(View.GONE);
				text_attendance_line.setVisibility(View.VISIBLE);
				text_visit_line.setVisibility(View.GONE);
				text_other_line.setVisibility(View.GONE);
				text_camera_line.setVisibility(View.GONE);
				list_attendance.setVisibility(View.VISIBLE);
				radioGroup_camera.setVisibility(View.GONE);
				String timetext = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date());
				text_date_time.setText(""+timetext.toUpperCase());
				new CallEmployeeWiseSetting().execute();

			}
		});
		// Visit tab makes the same call as attendance; the reply carries both sections and
		// ShowEmployeeSetting picks visit from check_filter.
		relative2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				check_filter = "VISIT";
				textname_attendance.setTextColor(Color.parseColor("#646464"));
				textname_visit.setTextColor(Color.parseColor("#0277BD"));
				textname_other.setTextColor(Color.parseColor("#646464"));
				textcameraname.setTextColor(Color.parseColor("#646464"));
				general_setting_horizontal.setVisibility(View.GONE);

				text_attendance_line.setVisibility(View.GONE);
				text_visit_line.setVisibility(View.VISIBLE);
				text_other_line.setVisibility(View.GONE);
				text_camera_line.setVisibility(View.GONE);
				list_attendance.setVisibility(View.VISIBLE);
				radioGroup_camera.setVisibility(View.GONE);
				String timetext = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date());
				text_date_time.setText(""+timetext.toUpperCase());

				new CallEmployeeWiseSetting().execute();

			}
		});
		// General tab: resets the sub-section to GENERAL_ATTENDANCE, shows the sub-tab strip and
		// fetches the client-wide settings.
		relative3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check_filter_general = "GENERAL_ATTENDANCE";
				textname_attendance.setTextColor(Color.parseColor("#646464"));
				textname_visit.setTextColor(Color.parseColor("#646464"));
				textname_other.setTextColor(Color.parseColor("#0277BD"));
				textcameraname.setTextColor(Color.parseColor("#646464"));
				general_setting_horizontal.setVisibility(View.VISIBLE);

				text_attendance_line.setVisibility(View.GONE);
				text_visit_line.setVisibility(View.GONE);
				text_camera_line.setVisibility(View.GONE);
				text_other_line.setVisibility(View.VISIBLE);
				list_attendance.setVisibility(View.VISIBLE);
				radioGroup_camera.setVisibility(View.GONE);
				String timetext = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date());
				text_date_time.setText(""+timetext.toUpperCase());

				new CallClientWiseSetting().execute();

			}
		});

		// The four sub-tabs start no network call; they relist from the client JSON kept from the
		// last CallClientWiseSetting reply.
		relative_general_attendance.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check_filter_general = "GENERAL_ATTENDANCE";
				text_general_attendance.setTextColor(Color.parseColor("#0277BD"));
				textname_general_visit.setTextColor(Color.parseColor("#646464"));
				text_general_order.setTextColor(Color.parseColor("#646464"));
				text_general_other.setTextColor(Color.parseColor("#646464"));
				ShowClientSetting();
			}
		});
		relative_general_visit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check_filter_general = "GENERAL_VISIT";
				text_general_attendance.setTextColor(Color.parseColor("#646464"));
				textname_general_visit.setTextColor(Color.parseColor("#0277BD"));
				text_general_order.setTextColor(Color.parseColor("#646464"));
				text_general_other.setTextColor(Color.parseColor("#646464"));
				ShowClientSetting();

			}
		});
		relative_general_order.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				check_filter_general = "GENERAL_ORDER";
				text_general_attendance.setTextColor(Color.parseColor("#646464"));
				textname_general_visit.setTextColor(Color.parseColor("#646464"));
				text_general_order.setTextColor(Color.parseColor("#0277BD"));
				text_general_other.setTextColor(Color.parseColor("#646464"));
				ShowClientSetting();
			}
		});
		relative_general_other.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				check_filter_general = "GENERAL_OTHER";
				text_general_attendance.setTextColor(Color.parseColor("#646464"));
				textname_general_visit.setTextColor(Color.parseColor("#646464"));
				text_general_order.setTextColor(Color.parseColor("#646464"));
				text_general_other.setTextColor(Color.parseColor("#0277BD"));
				ShowClientSetting();
			}
		});

		System.out.println("image_compress_quality====="+image_compress_quality);

		// The stored text is parsed straight into the slider's progress; parseInt throws
		// NumberFormatException on non-numeric text, and nothing here catches it.
		if(image_compress_quality!=null && image_compress_quality.length()!=0) {
			if (!image_compress_quality.equals("")) {
				seekBar1.setProgress(Integer.parseInt(image_compress_quality));
			}
		}
		// The label shows raw slider progress over the slider maximum, not the quality value that
		// gets saved.
		String compress_text = "Image Compress Ratio " + seekBar1.getProgress() + "/" + seekBar1.getMax();
		text_image_compress.setText(compress_text);

		// The value is saved only when the thumb is released, so dragging alone writes nothing to
		// the session.
		seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// This holds the last progress reported since the listener was attached; releasing
			// the thumb rereads the slider's position.
			int pval = 0;
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				pval = progress;
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				pval = seekBar.getProgress();
				text_image_compress.setText("Image Compress Ratio " + pval + "/" + seekBar.getMax());
				System.out.println("pvalpval====="+pval);
				// stored quality is half the slider value plus 20
				int i_pval_pval = pval / 2;
				// Integer division drops the remainder: progress 75 gives 37 + 20 = 57, progress
				// 74 also gives 57, and progress 0 gives 20, the lowest value that can be saved.
				int i_pavl_20 = i_pval_pval + 20;

				System.out.println("i_pval_pval=="+i_pval_pval+"i_pavl_20=="+i_pavl_20);

				String s_comperess_value = String.valueOf(i_pavl_20);
				// Saved as a decimal string; the label above keeps showing the raw progress, such
				// as 75, not 57.
				session.CreateUserCompressQuality(s_comperess_value);
			}
		});

		// Default section for the first fetch; the list stays empty until a tab is clicked.
		check_filter = "ATTENDANCE";

		String timetext = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date());
		text_date_time.setText(""+timetext.toUpperCase());

		// Passes the window's root view so screenshot draws the whole screen.
		View view = getWindow().getDecorView().getRootView();
		screenshot(view);


	}
	/**
	 * Binds AttendanceItem key/value pairs to the mysetting_layout_item rows; the employee and
	 * client lists both use it.
	 */
	public class CustomBaseAdapteAttendance extends BaseAdapter{

		Context context;
		List<AttendanceItem> rowItems_atten;

		/**
		 * Keeps the list reference it is given, and getCount and getItem read that list directly.
		 */
		public CustomBaseAdapteAttendance(Context context, List<AttendanceItem> rowItemss) {
			this.context = context;
			this.rowItems_atten = rowItemss;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			AttendanceItem item = (AttendanceItem) getItem(position);
			System.out.println("PreviousOrderitem"+item);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Rows are recycled. Key text is replaced only when the new item has non-empty
			// key text; value text is always replaced.
			if (convertView == null) {
				// Inflated with a null parent, so the row layout's own root layout parameters are
				// not applied against the ListView.
				convertView = mInflater.inflate(R.layout.mysetting_layout_item, null);


				holder = new ViewHolder();
				holder.text_key_name = (TextView) convertView
						.findViewById(R.id.text_key_name);

				holder.text_key_name_value = (TextView) convertView
						.findViewById(R.id.text_key_name_value);

				holder.text_key_name.setTypeface(typeface);
				holder.text_key_name_value.setTypeface(typeface);
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}
			if(item.getKey()!=null && item.getKey().length()!=0) {
				holder.text_key_name.setText(""+item.getKey());
			}

			if(item.getValue()!=null && item.getValue().length()!=0) {
				holder.text_key_name_value.setText(""+item.getValue());
			} else {
				holder.text_key_name_value.setText("");
			}


			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

				}
			});
			return convertView;
		}

		@Override
		public int getCount() {
			return rowItems_atten.size();
		}

		@Override
		public Object getItem(int position) {
			return rowItems_atten.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is looked up with indexOf on the item fetched at this position.
			return rowItems_atten.indexOf(getItem(position));
		}

		/**
		 * Caches the row's text views in the row's tag so recycled rows skip findViewById.
		 */
		private class ViewHolder {

			ImageView day_image,visit_done_image;
			TextView textView_day,textView_dealer_name,textView_type,textViewstatus,time,gps,text_key_name,text_key_name_value;



		}

	}
	/**
	 * Fills the list from the client section named by check_filter_general, one row for each key
	 * in the JSONObject's iteration order; getString turns numbers and booleans into text. An
	 * empty section gives an empty list. A null section (no client reply yet) or a null filter
	 * throws inside the try, the catch prints it, and the adapter already bound stays in place.
	 */
	public void ShowClientSetting() {
		try {
			rowItems_atten = new ArrayList<AttendanceItem>();
			System.out.println("json_attendance_settings=="+json_attendance_settings);
			System.out.println("json_attendance_settings=="+json_attendance_settings);
			if(check_filter_general.equals("GENERAL_ATTENDANCE")) {
				Iterator iterator = json_client_attendance_settings.keys();
				while (iterator.hasNext()) {
					String key = (String) iterator.next();
					String value = json_client_attendance_settings.getString(key);
					System.out.println("key====" + key + "value===" + value);

					AttendanceItem item = new AttendanceItem(key, "" + value);
					rowItems_atten.add(item);
				}
			}
			else if(check_filter_general.equals("GENERAL_VISIT")) {
				Iterator iterator = json_client_visit_settings.keys();
				while (iterator.hasNext()) {
					String key = (String) iterator.next();
					String value = json_client_visit_settings.getString(key);
					System.out.println("key====" + key + "value===" + value);

					AttendanceItem item = new AttendanceItem(key, "" + value);
					rowItems_atten.add(item);
				}
			}
			else if(check_filter_general.equals("GENERAL_ORDER")) {
				Iterator iterator = json_client_orders_settings.keys();
				while (iterator.hasNext()) {
					String key = (String) iterator.next();
					String value = json_client_orders_settings.getString(key);
					System.out.println("key====" + key + "value===" + value);

					AttendanceItem item = new AttendanceItem(key, "" + value);
					rowItems_atten.add(item);
				}
			}
			else if(check_filter_general.equals("GENERAL_OTHER")) {
				Iterator iterator = json_client_other_settings.keys();
				while (iterator.hasNext()) {
					String key = (String) iterator.next();
					String value = json_client_other_settings.getString(key);
					System.out.println("key====" + key + "value===" + value);

					AttendanceItem item = new AttendanceItem(key, "" + value);
					rowItems_atten.add(item);
				}
			}
			// list view item Adapter
			CustomBaseAdapteAttendance adapter = new CustomBaseAdapteAttendance(
					MySettingActivity.this, rowItems_atten);

			// Binds the Adapter to the ListView
			list_attendance.setAdapter(adapter);
		} catch (Exception e) {
			System.out.println("JSONObjectException: " + e);
		}

		// Runs on every path, including sub-tab clicks that never showed the dialog; dismiss has
		// no effect on a dialog that is not showing.
		prgDialog.dismiss();
	}
	/**
	 * Same flow as ShowClientSetting for the two employee sections picked by check_filter; any
	 * value other than "ATTENDANCE" or "VISIT" binds an empty list.
	 */
	public void ShowEmployeeSetting() {
		try {
			rowItems_atten = new ArrayList<AttendanceItem>();
			System.out.println("json_attendance_settings=="+json_attendance_settings);
			System.out.println("json_attendance_settings=="+json_attendance_settings);
			if(check_filter.equals("ATTENDANCE")) {
				Iterator iterator = json_attendance_settings.keys();
				while (iterator.hasNext()) {
					String key = (String) iterator.next();
					String value = json_attendance_settings.getString(key);
					System.out.println("key====" + key + "value===" + value);

					AttendanceItem item = new AttendanceItem(key, "" + value);
					rowItems_atten.add(item);
				}
			}
			else if(check_filter.equals("VISIT")) {
				Iterator iterator = json_visit_settings.keys();
				while (iterator.hasNext()) {
					String key = (String) iterator.next();
					String value = json_visit_settings.getString(key);
					System.out.println("key====" + key + "value===" + value);

					AttendanceItem item = new AttendanceItem(key, "" + value);
					rowItems_atten.add(item);
				}
			}
			// list view item Adapter
			CustomBaseAdapteAttendance adapter = new CustomBaseAdapteAttendance(
					MySettingActivity.this, rowItems_atten);

			// Binds the Adapter to the ListView
			list_attendance.setAdapter(adapter);
		} catch (Exception e) {
			System.out.println("JSONObjectException: " + e);
		}

		prgDialog.dismiss();
	}

	/**
	 * Asks the getEmployeeWiseSetting function for one employee's settings and lists the section
	 * named by check_filter when the reply arrives.
	 */
	private class CallEmployeeWiseSetting extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Show Progress Dialog
			prgDialog.show();
		}
		@Override
		protected Void doInBackground(String... params){



			try {
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

				Map<String, Object> data = new HashMap<>();
				data.put("clients_recid", kclientid);
				data.put("employee_recid", employee_id);
				// call returns a Task at once, so doInBackground returns before the reply arrives;
				// a continueWith with no executor runs on the main thread, which lets the Show
				// method below update views.
				mFunctions.getHttpsCallable("getEmployeeWiseSetting")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {

								if (task.isSuccessful()) {
									System.out.println("totalAppUser66=======");
									System.out.println("Creation111======" + String.valueOf(task.getResult()));
								} else {

									System.out.println("notisSuccessful======");
									System.out.println("resultgetException2222======" + task.getException());

									// The failure branch dismisses the dialog here.
									prgDialog.dismiss();
								}

								// This continuation runs on either success or failure, but if the task
								// has failed then getResult() will throw an Exception which will be
								// propagated down.
								String result = task.getResult().getData().toString();
								if (result != null) {
									System.out.println("resulttotalAppUser======" + result);
									try {
										JSONObject jsonResponse = new JSONObject(result);


										System.out.println("jsonResponse======" + jsonResponse);
										// Both sections must be JSON objects in the reply; a
										// missing key makes getJSONObject throw, the catch
										// dismisses the dialog, and the list stays as it was.
										json_attendance_settings = jsonResponse.getJSONObject("attendance_settings");
										json_visit_settings = jsonResponse.getJSONObject("visit_settings");
										json_visit_settings.length();

										// check_filter is read when the reply arrives, so a tab
										// switched while waiting decides which section is shown.
										ShowEmployeeSetting();
									} catch (Exception e) {
										prgDialog.dismiss();


									}
								}
								return result;
							}
						});


			} catch (Exception e) {
				prgDialog.dismiss();
			}

			return null;
		}
		/**
		 * Called when doInBackground returns, which is normally before the callable's reply.
		 */
		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}


	/**
	 * Same pattern as CallEmployeeWiseSetting, but it sends only the client id and stores four
	 * client-wide sections.
	 */
	private class CallClientWiseSetting extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Show Progress Dialog
			prgDialog.show();
		}
		@Override
		protected Void doInBackground(String... params){



			try {
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

				Map<String, Object> data = new HashMap<>();
				data.put("clients_recid", kclientid);

				mFunctions.getHttpsCallable("clientsWiseSetting")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {

								if (task.isSuccessful()) {
									System.out.println("totalAppUser66=======");
									System.out.println("Creation111======" + String.valueOf(task.getResult()));
								} else {

									System.out.println("notisSuccessful======");
									System.out.println("resultgetException2222======" + task.getException());

									prgDialog.dismiss();
								}

								// This continuation runs on either success or failure, but if the task
								// has failed then getResult() will throw an Exception which will be
								// propagated down.
								String result = task.getResult().getData().toString();
								if (result != null) {
									System.out.println("resulttotalAppUser======" + result);
									try {
										JSONObject jsonResponse = new JSONObject(result);


										System.out.println("jsonResponse======" + jsonResponse);
										// All four sections must be present; one missing key
										// throws before ShowClientSetting runs, so none of the
										// sub-tabs update from that reply.
										json_client_visit_settings = jsonResponse.getJSONObject("visit_settings");
										json_client_attendance_settings = jsonResponse.getJSONObject("attendance_settings");
										json_client_orders_settings = jsonResponse.getJSONObject("orders_settings");
										json_client_other_settings = jsonResponse.getJSONObject("other_settings");
										ShowClientSetting();
									} catch (Exception e) {
										prgDialog.dismiss();


									}
								}
								return result;
							}
						});


			} catch (Exception e) {
				prgDialog.dismiss();
			}

			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}

	/**
	 * Writes the chosen camera version, along with the user, client and employee ids, to a
	 * Firestore document for this user and host.
	 */
	private class CallCameraWiseSetting extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Show Progress Dialog
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {


			try {

				// Repeats the named-app setup from onCreate; if the app already exists,
				// initializeApp throws, the catch logs it, and getInstance returns the existing
				// app. This local secondApp hides the field of the same name.
				FirebaseOptions options1 = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APP_ID")
						.setDatabaseUrl("https://fcs-database.example/")
						.setProjectId("daytrackfcs").build();
				try {
					FirebaseApp.initializeApp(MySettingActivity.this, options1,"daytrackfcs");
					System.out.print("sececondinitializeApp");
				} catch (Exception e){
					Log.d("Firebase error","App already exists");
				}

				FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");


				// Persistence is turned on, so Firestore keeps a local cache and queues writes
				// made while the device is offline.
				firebaseFirestore = FirebaseFirestore.getInstance(secondApp);

				FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
						.setPersistenceEnabled(true)
						.build();
				firebaseFirestore.setFirestoreSettings(settings);

				FirebaseAuth mAuth = FirebaseAuth.getInstance(secondApp);
				// A session without an FCS id falls back to the signed-in user's uid; with nobody
				// signed in, getCurrentUser returns null, the outer catch takes over, and nothing
				// is written.
				if (fcs_user_id == null || fcs_user_id.length() == 0) {
					fcs_user_id = mAuth.getCurrentUser().getUid();

				}
				// split takes a regular expression, so the dot is escaped; a host
				// "alpha.example.org" gives "alpha", a host with no dot gives the whole name, and
				// a null host throws into the outer catch.
				String[] firstPart_part = khostname.split("\\.");


				part_host = firstPart_part[0];
				System.out.println("part1part1"+part_host);
				// camera_version carries the value the radio click stored just before this task
				// started.
				Map<String, Object> user_setting_data = new HashMap<>();
				user_setting_data.put("user_recid", kuserid);
				user_setting_data.put("client_recid", kclientid);
				user_setting_data.put("employee_recid", employee_id);
				user_setting_data.put("camera_version", is_use_camera_version);
				System.out.println("user_setting_data="+user_setting_data);

				// The path is collection fcs_user_id, then document part_host, then
				// employee_setting/employee_setting. set replaces the whole document with this
				// map, and its Task is not awaited, so the dialog is dismissed as soon as the
				// write is queued.
				firebaseFirestore.collection(fcs_user_id).
						document(part_host).
						collection("employee_setting").
						document("employee_setting").set(user_setting_data);

				System.out.println("collection_data_success=");


				prgDialog.dismiss();
			} catch (Exception e) {
				prgDialog.dismiss();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}



	/**
	 * Draws the given view into a bitmap twice, first through the view's drawing cache and then
	 * onto a new ARGB_8888 canvas, printing each bitmap or the failure.
	 */
	public void screenshot(View view) {
		// create bitmap screen capture
		System.out.println("screenshot=====");
		try {
			// The cache is enabled only for the copy and disabled straight after; getDrawingCache
			// can return null, and then createBitmap throws into the catch below.
			view.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
			view.setDrawingCacheEnabled(false);

			System.out.println("bitmap====="+bitmap);

		} catch (Exception e) {
			System.out.println("bitmapExceptionException====="+e);
		}
		View v1 = view;
		if (v1 != null) {

			try {
				// Before layout the view can report zero width or height, and createBitmap throws
				// IllegalArgumentException, which the catch logs with its message.
				Bitmap bitmap = Bitmap.createBitmap( v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888 );
				Canvas canvas = new Canvas( bitmap );
				v1.draw( canvas );
				System.out.println("bitmap22====="+bitmap);
			} catch (Exception e) {
				Log.d("ScreenShotActivity",
						"Failed to capture screenshot because:" + e.getMessage());
			}
		}

	}

}
