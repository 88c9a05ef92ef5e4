/*
 * Lists the submissions already filled for one primary form, lets the user open one and fill a
 * secondary form whose fields are built at run time from a server-sent structure, then posts the
 * answers with a location and uploaded photos. onCreate reads settings and starts
 * ViewFormDetailes, whose arrays processfinish turns into list rows. Tapping a row runs
 * ViewDaynmicStructure, and Form_structure turns its parallel JSON arrays into widgets plus
 * index-aligned per-type lists. The submit button goes through callgps and submitWhenOnline to
 * DeatilesSubmit, which flattens those lists into one '@'-delimited string for Submitdetailes.
 * Photos pass through chequepic, onActivityResult, decodeFile and uploadFile, whose download URLs
 * join the submission.
 */
package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The LocationListener callback is left empty, so location comes only from the explicit lookups in
 * callgps. The View click callback opens date dialog id 0.
 */
public class FormDeatilsActivity extends Activity implements LocationListener, android.view.View.OnClickListener {

	ListView listView;
	FusedLocationProviderClient fusedLocationClient;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	StringBuffer buffer;
	/**
	 * Shared string state passed between methods and background tasks. ViewDaynmicStructure and
	 * Submitdetailes set statusresult and msg, ViewFormDetailes sets status, and callgps fills lat
	 * and longe. DeatilesSubmit builds filed_recid_value. On each pass of its loop, Form_structure
	 * overwrites per-field values such as fieldtype_value, field_caption_value, mandatory_value
	 * and mobileapp_value, so they only describe the field currently being built.
	 */
	String msg, status, searchresult, second_value, statusresult, reportresult, lat, longe,
			Singlelineedittext_formulavalue, fromula_allvalue, filed_recid_value, single_allvalue, multiline_allvalue,
			date_allvalue, select_allvalue, secondary_form_recidvalue, edttext_value, select_month,
			radio_allvalue,  field_caption_value, fieldstructure_caption_value, select_year, formula_based_value, radio_text, mandatory_value,
			mobileapp_value, multiselet_allvalue, form_recid_nameeee, first_value, fieldstructure_recid_id,
			fieldtype_value, coordinatestype, multiple_alltextvalue, dealer_type_id, formula_based_condition, mandatory_valu, form_gps_value,
			employee_id, protocol, kdistributor, kretailor, ksubretailor, dues_day, btntext, form_name, form_number, primary_form_recid;
	/**
	 * Refreshed from ConnectionDetector just before each network step rather than kept current, so
	 * it reflects the last check only.
	 */
	Boolean isInternetPresent = false;
	protected LocationManager locationManager;
	boolean isGPSEnabled = false;
	/**
	 * Assigned only in the network-provider branch of callgps. The GPS branch's success callback
	 * works on its own parameter, so this field decides whether callgps submits directly or leaves
	 * that to the callback.
	 */
	Location location;
	private Location mLastLocation;
	double latitude, longitude;
	private long UPDATE_INTERVAL = 30000;  /* 30 secs */
	private long FASTEST_INTERVAL = 6000; /* 6 secs */
	private LocationRequest mLocationRequest;
	boolean canGetLocation = false, isNetworkEnabled = false;
	Button btn_submit;
	/**
	 * Per-type metadata lists filled by Form_structure. For each field type, entry i describes the
	 * i-th widget of that type. DeatilesSubmit depends on that to pair each widget's value with
	 * its record id, caption, mobile-app flag, mandatory flag and type by index alone.
	 */
	ArrayList<String> fieldstructure_multiline_image, mobileapp__image, mandatory_image, fieldstructure_recid_image, fieldstructure_caption_image,
			form_gps, mobileapp_radio, mandatory_radio, mobileapp_multiple_text,
			mandatory_multiple_text, fieldstructure_caption_multiple_text, fieldstructure_multiline_text, primary_form_recid_list, multiple_text_second_caption,
			form_recid_list, form_recid_name, mobileapp_formula, mandatory_formula,
			fieldstructure_formula, fieldtype_formula, fieldtype_singleline, fieldtype_select,
			fieldtype_multiline, mobileapp_date, mandatory_date, fieldtype_date, fieldstructure_date,
			fieldstructure_caption_date, fieldtype_radio, fieldstructure_caption_formula, fieldtype_multiselect,
			fieldstructure_radio, fieldstructure_caption_radio;
	/**
	 * More per-type metadata lists, plus the record-id lists fieldstructure_allEds,
	 * fieldstructure_multilineallEds, fieldstructure_allspin and fieldstructure_multiallspin. Each
	 * is kept aligned by index with its widget list.
	 */
	List<String> fieldstructure_caption_multiselet, mandatory_multiselet, mobileapp_multiselet, fieldstructure_allspin, mobileapp_select,
			fieldstructure_caption_select, mandatory_select, fieldstructure_caption_singleline, mandatory_singleline,
			fieldstructure_caption_multiline, mobileapp_singleline, mobileapp_multiline, mandatory_multiline,
			fieldstructure_multilineallEds, fieldstructure_allEds, fieldstructure_multiallspin;
	List<NameValuePair> nameValuePairs;
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	/**
	 * One progress dialog shared by the three request tasks. It is shown in their onPreExecute and
	 * closed when their results arrive.
	 */
	ProgressDialog prgDialog;
	EditText editform_date, editText_date;
	/**
	 * Local database read once in onCreate for the server domain and protocol used in every
	 * request URL.
	 */
	DatabaseHandler dbHandler;
	private static final int PICK_LOCATION = 1;
	String actionbarcolor, actionbar_text_color;
	private int year;
	private int month;
	private int day;
	LinearLayout linearLayout_sales, linearLayout, linearLayout_textview;
	EditText edt_total_calls, edt_productive_call, edt_perctange, edt_totalpaket;
	String type, time_task, remarks_task, khostname, kclientid, kuserid, kusername;
	ConnectionDetector cd;
	/**
	 * Parallel arrays from the structure response. Index i across fieldtype,
	 * field_caption_responese, field_value_fieldtype, taskstructure_recid, formula_based_field,
	 * mandatory and mobileapp describes one field, in the order Form_structure renders them. The
	 * image button handler also reads them by index.
	 */
	JSONArray field_caption_responese, taskstructure_recid, fieldtype, formula_based_field, mandatory,
			secondary_form_recid, field_value_fieldtype, mobileapp, structure_recid;
	JSONArray JSON_form_name, JSON_primary_form_recid, JSON_form_recid,
			JSON_is_form_secondry, JSON_gps_tagged;
	/**
	 * Parallel arrays from the filled-forms response. Index i across the five gives one earlier
	 * submission for processfinish.
	 */
	JSONArray json_form_number, json_submit_date, json_submit_time, json_form_name, json_field_value;

	/**
	 * Informational dialog shown when no connection is detected. Its OK button only closes it;
	 * nothing is retried.
	 */
	private void openAlertnet(View view) {

		AlertDialog.Builder adb = new AlertDialog.Builder(FormDeatilsActivity.this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		adb.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		adb.setIcon(R.drawable.fail);
		adb.setPositiveButton("OK", new AlertDialog.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog ad = adb.create();
		ad.show();

	}

	/**
	 * Host part of every request URL, read from the local database or filled with the default
	 * below.
	 */
	String server_domain;
	SessionManager session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_deatils);
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		// Built once and not cancelable, so the user cannot dismiss it while a request runs.
		prgDialog = new ProgressDialog(FormDeatilsActivity.this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		cd = new ConnectionDetector(getApplicationContext());
		dbHandler = new DatabaseHandler(this);
		listView = (ListView) findViewById(R.id.list);
		linearLayout = (LinearLayout) findViewById(R.id.layout_show);
		btn_submit = (Button) findViewById(R.id.button);
		// Only the first stored row supplies the domain and protocol. An exception while reading
		// it is swallowed and leaves them null, so the defaults below take over.
		ArrayList<ArchiveReportItem> domain = dbHandler.get_webservice_name();
		if (domain.size() > 0) {
			System.out.println("loginsize==" + (domain.size()));
			try {
				server_domain = domain.get(0).getServer_domain();
				protocol = domain.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}

		}
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "fieldlog.example";

		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";

		}
		session = new SessionManager(getApplicationContext());
		// Login values saved by the session. kclientid and kuserid go into every request;
		// khostname and kusername name folders in the photo upload path.
		HashMap<String, String> user = session.getlogindetails();
		khostname = user.get("khostname");
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		kusername = user.get("kusername");
		actionbarcolor = user.get("actionbarcolor");
		actionbar_text_color = user.get("actionbartextcolor");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		employee_id = user.get("emplyoee_user_id");
		try {
			// The extras identify the primary form whose submissions are listed and whose
			// secondary structure is fetched. Without extras the exception is swallowed and both
			// stay null.
			primary_form_recid = getIntent().getExtras().getString("primary_form");
			form_name = getIntent().getExtras().getString("form_nameeee");

		} catch (Exception ex) {
		}

		// Submitting starts with a location lookup. callgps decides when, and whether,
		// DeatilesSubmit actually runs.
		btn_submit.setOnClickListener(v -> {
			callgps();
		});

		// The list fetch starts only when a connection is detected. Otherwise the no-connection
		// dialog appears and the list stays empty until the activity is started again.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent == true) {
			System.out.println("in web service");
			new ViewFormDetailes().execute();
		} else {
			openAlertnet(null);
		}

	}

	/**
	 * Builds filed_recid_value from every rendered field, then starts Submitdetailes. Each field
	 * becomes one record "recid@caption@mobileapp@mandatory@fieldtype@value@@", taken by walking
	 * each per-type widget list alongside the metadata lists at the same index. For example, a
	 * blank single-line field with record id 17, caption Shop and flags 1 and 0 gives
	 * "17@Shop@1@0@singleline@NA@@". This must run after Form_structure, because that method
	 * creates every list read here.
	 */
	public void DeatilesSubmit() {

		// Reset before the loop so a second submit rebuilds the group instead of appending to the
		// earlier result. Every group below does the same.
		single_allvalue = "";
		// allEds also contains the numeric operand fields of formula-based single-line entries, so
		// those are sent as ordinary singleline records too.
		for (int ept = 0; ept < allEds.size(); ept++) {
			try {
				String edttextvalue = allEds.get(ept).getText().toString();
				String Singlelineedittext_value = edttextvalue;

				// Empty input is sent as NA, so the value slot of a record is never blank.
				if (edttextvalue.length() == 0) {
					Singlelineedittext_value = "NA";
				}
				String fieldstructure_recid_id_singleline = fieldstructure_allEds.get(ept);
				String mobile_app_value = mobileapp_singleline.get(ept);
				String mandatory_value = mandatory_singleline.get(ept);
				String fieldstructure_caption = fieldstructure_caption_singleline.get(ept);
				String fieldtype_value = fieldtype_singleline.get(ept);

				single_allvalue = single_allvalue + fieldstructure_recid_id_singleline + '@'
						+ fieldstructure_caption + '@'
						+ mobile_app_value + '@'
						+ mandatory_value + '@'
						+ fieldtype_value + '@'
						+ Singlelineedittext_value + '@' + '@';
				System.out.println("single_allvalue" + single_allvalue);
				System.out.println("Singlelineedittext_value" + Singlelineedittext_value);
				System.out.println("fieldstructure_recid_id_singleline" + fieldstructure_recid_id_singleline);

			} catch (Exception ecede) {
			}
		}

		// ////////////////////////// Multiline value MULTILINE//////////////////////////////////////
		System.out.println("Sizeeedittext" + allEds2.size());
		multiline_allvalue = "";
		for (int ej = 0; ej < allEds2.size(); ej++) {
			// Blank multiline boxes are also sent as NA, with the same record layout as
			// single-line ones.
			String edittext_value = allEds2.get(ej).getText().toString();

			if (edittext_value.length() == 0) {
				edittext_value = "NA";
			}
			System.out.println("edittextvalue" + edittext_value);
			String fieldstructure_recid_id_multiline = fieldstructure_multilineallEds.get(ej);
			String mobile_app_value = mobileapp_multiline.get(ej);
			String mandatory_value = mandatory_multiline.get(ej);
			String fieldstructure_caption = fieldstructure_caption_multiline.get(ej);
			String fieldtype_value = fieldtype_multiline.get(ej);
			multiline_allvalue = multiline_allvalue + fieldstructure_recid_id_multiline + '@'
					+ fieldstructure_caption + '@'
					+ mobile_app_value + '@'
					+ mandatory_value + '@'
					+ fieldtype_value + '@'
					+ edittext_value + '@' + '@';

		}
		// ////////////////////////////////singleSpinner//////////////////////////////

		System.out.println("Sizee" + allspin.size());
		select_allvalue = "";
		// The selected item's text is sent. A spinner whose adapter has no items has no selection,
		// so toString throws, the catch skips that field, and no record is written for it.
		for (int kj = 0; kj < allspin.size(); kj++) {

			try {
				Spinner spn = allspin.get(kj);
				int pos = spn.getSelectedItemPosition();
				String selected_item = spn.getSelectedItem().toString();
				System.out.println("selected_item" + selected_item);
				String fieldstructure_recid_id_spinner = fieldstructure_allspin.get(kj);
				String mobile_app_value = mobileapp_select.get(kj);
				String mandatory_value = mandatory_select.get(kj);
				String fieldstructure_caption = fieldstructure_caption_select.get(kj);
				String fieldtype_value = fieldtype_select.get(kj);
				select_allvalue = select_allvalue + fieldstructure_recid_id_spinner + '@'
						+ fieldstructure_caption + '@'
						+ mobile_app_value + '@'
						+ mandatory_value + '@'
						+ fieldtype_value + '@'
						+ selected_item + '@' + '@';
				System.out.println("select_allvalue" + select_allvalue);
				// Attached at submit time and only logs the choice. It does not change the record
				// already appended for this spinner.
				spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

						String selectedItem = spn.getSelectedItem().toString();
						System.out.println("postionn===" + position);
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
			} catch (Exception jj) {
			}
		}

		/////////////////MultiSpinner//////////// MultiSpinner
		multiselet_allvalue = "";
		// The value sent is the text of whatever getSelectedItem returns for the multi-select
		// spinner; getSelectedItemsAsString is only logged. A failing field is skipped by the
		// catch without a record.
		for (int bj = 0; bj < multiallspin.size(); bj++) {
			try {
				MultiSelectionSpinner spinner = multiallspin.get(bj);
				int pos = spinner.getSelectedItemPosition();
				String selected_item = spinner.getSelectedItem().toString();
				System.out.println("selected_item" + selected_item);
				String fieldstructure_recid_id_of_multiselet = fieldstructure_multiallspin.get(bj);
				String mobile_app_value = mobileapp_multiselet.get(bj);
				String mandatory_value = mandatory_multiselet.get(bj);
				String fieldstructure_caption = fieldstructure_caption_multiselet.get(bj);
				String fieldtype_value = fieldtype_multiselect.get(bj);

				multiselet_allvalue = multiselet_allvalue + fieldstructure_recid_id_of_multiselet + '@'
						+ fieldstructure_caption + '@'
						+ mobile_app_value + '@'
						+ mandatory_value + '@'
						+ fieldtype_value + '@'
						+ selected_item + '@' + '@';

				System.out.println("multiselet_allvalue" + multiselet_allvalue);
				Log.e("getSelected", spinner.getSelectedItemsAsString());
			} catch (Exception kk) {
			}
		}
		/////////////////Date ////////////////Date
		date_allvalue = "";

		System.out.println("allEdsallEds" + allEds.size());
		// Date boxes hold the text written by datePickerListener, "day-month-year" with a trailing
		// space, or NA if no date was picked.
		for (int dt = 0; dt < allEds_date.size(); dt++) {

			try {
				String datevalue = allEds_date.get(dt).getText().toString();
				String Singlelineedittext_value_date = datevalue;

				if (datevalue.length() == 0) {
					Singlelineedittext_value_date = "NA";
				}

				String fieldstructure_recid_id_singleline_date = fieldstructure_date.get(dt);
				String mobile_app_value = mobileapp_date.get(dt);
				String mandatory_value = mandatory_date.get(dt);
				String fieldstructure_caption = fieldstructure_caption_date.get(dt);
				String fieldtype_value = fieldtype_date.get(dt);
				date_allvalue = date_allvalue + fieldstructure_recid_id_singleline_date + '@'
						+ fieldstructure_caption + '@'
						+ mobile_app_value + '@'
						+ mandatory_value + '@'
						+ fieldtype_value + '@'
						+ Singlelineedittext_value_date + '@' + '@';
				System.out.println("single_allvalue" + single_allvalue);
				System.out.println("Singlelineedittext_value" + Singlelineedittext_value_date);
				System.out.println("fieldstructure_recid_id_singleline" + fieldstructure_recid_id_singleline_date);

			} catch (Exception ecede) {
			}
		}
		/////////////////Fromula ////////////////Fromula
		fromula_allvalue = "";
		System.out.println("allEdsallEds" + allEds.size());
		// The loop length comes from mobileapp_formula. Each value is the sum written by that
		// field's calculate button or whatever was typed, and empty becomes NA.
		for (int i = 0; i < mobileapp_formula.size(); i++) {

			try {
				String formula_allvalue = formula_Add_allEds.get(i).getText().toString();
				String Singlevfromula_allvalue = formula_allvalue;

				if (formula_allvalue.length() == 0) {
					Singlevfromula_allvalue = "NA";
				}
				System.out.println("Singlevfromula_allvalue==" + Singlevfromula_allvalue);

				String fromula_fieldstructure_recid_id_singleline = fieldstructure_formula.get(i);
				System.out.println("fromula_fieldstructure_recid_id_singleline" + fromula_fieldstructure_recid_id_singleline);

				String mobile_app_value = mobileapp_formula.get(i);
				System.out.println("fromula_fieldstructure_recid_id_singleline" + fromula_fieldstructure_recid_id_singleline);

				String mandatory_value = mandatory_formula.get(i);
				String fieldstructure_caption_value = fieldstructure_caption_formula.get(i);
				String fieldtype_value = fieldtype_formula.get(i);

				fromula_allvalue = fromula_allvalue + fromula_fieldstructure_recid_id_singleline + '@'
						+ fieldstructure_caption_value + '@'
						+ mobile_app_value + '@'
						+ mandatory_value + '@'
						+ fieldtype_value + '@'
						+ Singlevfromula_allvalue + '@' + '@';
				System.out.println("fromula_allvalue" + fromula_allvalue);
			} catch (Exception ecede) {
			}
		}
		/////////////////Radio ////////////////Radio

		radio_allvalue = "";

		System.out.println("allEdsallEds" + allEds.size());
		for (int i = 0; i < mobileapp_radio.size(); i++) {

			try {
				RadioGroup radio_group = allradio.get(i);
				// The checked button is looked up inside its own group, so the same ids in other
				// groups do not interfere. With nothing checked the id is -1, findViewById returns
				// null, and the value becomes NA.
				RadioButton radio_checked = (RadioButton) radio_group.findViewById(radio_group.getCheckedRadioButtonId());
				String radio_value = radio_checked == null ? "" : radio_checked.getText().toString();
				String radio_allvalue_new = radio_value;

				if (radio_value.length() == 0) {
					radio_allvalue_new = "NA";
				}

				String radio_fieldstructure_recid_id_singleline = fieldstructure_radio.get(i);
				String mobile_app_value = mobileapp_radio.get(i);
				String mandatory_value = mandatory_radio.get(i);
				String fieldstructure_caption = fieldstructure_caption_radio.get(i);
				String fieldtype_value = fieldtype_radio.get(i);

				radio_allvalue = radio_allvalue + radio_fieldstructure_recid_id_singleline + '@'
						+ fieldstructure_caption + '@'
						+ mobile_app_value + '@'
						+ mandatory_value + '@'
						+ fieldtype_value + '@'
						+ radio_allvalue_new + '@' + '@';
				System.out.println("single_allvalue" + single_allvalue);
				System.out.println("Singlelineedittext_value" + radio_allvalue_new);
				System.out.println("fieldstructure_recid_id_singleline" + radio_fieldstructure_recid_id_singleline);

			} catch (Exception ecede) {
			}
		}

		/////////////////Multiple text ////////////////Multiple text
		System.out.println("allEdsallEds" + allEds.size());
		System.out.println("multiple_text");
		try {

			multiple_alltextvalue = "";
			// caption_offset walks the flat multiple_text_second_caption list, which
			// Form_structure filled in field order. Fields with 3 and then 2 boxes use captions 0
			// to 2 and then 3 to 4, because the offset grows by 3 after the first field.
			int caption_offset = 0;
			for (int multiline = 0; multiline < stringList1.size(); multiline++) {
				String mobile_app_value_multiple_text = mobileapp_multiple_text.get(multiline);
				String mandatory_value_multiple_text = mandatory_multiple_text.get(multiline);
				String fieldstructure_caption_mu_text = fieldstructure_caption_multiple_text.get(multiline);

				String fieldstructure_recid_id_multiline = fieldstructure_multiline_text.get(multiline);
				List<EditText> allspin = stringList1.get(multiline);
				String edttext_allvalue = "";
				String caption_second = "";
				for (int spinse = 0; spinse < allspin.size(); spinse++) {
					String edittext_value_second = allspin.get(spinse).getText().toString();
					System.out.println("edittext_value==" + edittext_value_second);
					String caption = multiple_text_second_caption.get(caption_offset + spinse);
					// Values end with '~' and sub-captions start with '~'. Three boxes holding a,
					// b and c give "a~b~c~", and captions x, y and z give "~x~y~z" appended to the
					// main caption. Empty boxes are not replaced with NA here.
					edttext_allvalue = edttext_allvalue + edittext_value_second + '~';
					caption_second = caption_second + '~' + caption;


				}
				caption_offset += allspin.size();
				System.out.println("edittext_allvalue" + edttext_allvalue);


				// The type slot holds the literal multiple_text, not a value from a metadata list,
				// because this group keeps no per-field type list.
				multiple_alltextvalue = multiple_alltextvalue + fieldstructure_recid_id_multiline + '@'
						+ fieldstructure_caption_mu_text + caption_second + '@'
						+ mobile_app_value_multiple_text + '@'
						+ mandatory_value_multiple_text + '@'
						+ "multiple_text" + '@'
						+ edttext_allvalue + '@' + '@';


			}
			System.out.println("multiple_alltextvalue" + multiple_alltextvalue);
		} catch (Exception e) {
		}
		System.out.println("mobileapp__image" + image_array_mabile.size());
		System.out.println("image_array_list==" + image_array_list.size());
		System.out.println("mandatory_image==" + image_array_madatory.size());
		System.out.println("fieldstructure_caption_image==" + image_array_caption.size());
		System.out.println("fieldstructure_recid_image==" + image_array_field_structure_id.size());

		String image_value = "";

		try {
			// Only images whose upload finished appear here, because uploadFile fills these five
			// lists together. An image field without a photo produces no record at all.
			for (int imagetake = 0; imagetake < image_array_list.size(); imagetake++) {
				String fieldstructure_recid_id_of_image = image_array_field_structure_id.get(imagetake);
				String mobile_app_value_for_image = image_array_mabile.get(imagetake);
				String mandatory_value_for_image = image_array_madatory.get(imagetake);
				String caption_for_image = image_array_caption.get(imagetake);
				String taken_off_image = image_array_list.get(imagetake);

				if (taken_off_image.length() == 0) {
					taken_off_image = "NA";
				}
				System.out.println("caption==" + caption_for_image);
				System.out.println("takeofficepic==" + taken_off_image);
				System.out.println("mobile_app_value==" + mobile_app_value_for_image);
				System.out.println("mandatory_value==" + mandatory_value_for_image);
				System.out.println("fieldstructure_recid_id_==" + fieldstructure_recid_id_of_image);

				image_value = image_value + fieldstructure_recid_id_of_image + '@'
						+ caption_for_image + '@'
						+ mobile_app_value_for_image + '@'
						+ mandatory_value_for_image + '@'
						+ "image" + '@' + taken_off_image + '@' + '@';
				System.out.println("image_value===" + image_value);
			}
			// These debug reads throw when fewer than two images exist. The loop has already
			// finished by then, so the catch only ends the block.
			System.out.println("image_array_list000==" + image_array_list.get(0));
			System.out.println("image_array_list1111==" + image_array_list.get(1));
		} catch (Exception e) {
		}

		// The groups are joined in a fixed order: single line, multiline, select, multiselect,
		// date, formula, radio, multiple text, image. Records are therefore grouped by type, not
		// kept in on-screen order.
		filed_recid_value = single_allvalue + multiline_allvalue + select_allvalue + multiselet_allvalue + date_allvalue + fromula_allvalue + radio_allvalue + multiple_alltextvalue + image_value;
		System.out.println("filed_recid_value" + filed_recid_value);
		// Submitdetailes reads filed_recid_value, lat, longe, form_number and
		// secondary_form_recidvalue from the fields set before this call.
		new Submitdetailes().execute();
	}

	/**
	 * Turns the five parallel filled-form arrays into list rows, pairing entry i of each array. A
	 * null or shorter array throws inside the try, so the adapter shows only the rows built before
	 * the failure, or none.
	 */
	public void processfinish() {
		System.out.println("processfinish");
		try {
			rowItems = new ArrayList<BeatPalanItem>();
			for (int plan_earlie = 0; plan_earlie < json_form_number.length(); plan_earlie++) {
				BeatPalanItem scd_previous = new BeatPalanItem(
						json_form_number.getString(plan_earlie),
						json_submit_date.getString(plan_earlie),
						json_submit_time.getString(plan_earlie),
						json_form_name.getString(plan_earlie),
						json_field_value.getString(plan_earlie));

				rowItems.add(scd_previous);
			}
		} catch (Exception ex) {
		}
		// The adapter is set even when building rows failed, replacing any list shown before.
		CustomBaseAdapter adapter = new CustomBaseAdapter(FormDeatilsActivity.this, rowItems);
		listView.setAdapter(adapter);


	}


	/**
	 * Posts the serialized answers and records the outcome in statusresult. That is the server's
	 * status string on a parsed reply, "timeout" for connect or read timeouts, and "server" for
	 * unparsable JSON or any other failure. onPostExecute then picks the dialog or toast.
	 */
	private class Submitdetailes extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				HttpParams httpParameters = new BasicHttpParams();
				// Allows 10 seconds to connect and 10 seconds of silence while reading. Going over
				// either limit reaches the timeout catches below.
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				httpclient = new DefaultHttpClient(httpParameters);
				// Values go as a form-encoded POST body. The field recorded from the location is
				// sent under the key "longtitude", spelled as written here.
				httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/secondary_form_submit.php");
				nameValuePairs = new ArrayList<NameValuePair>(5);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("form_recid", secondary_form_recidvalue));
				nameValuePairs.add(new BasicNameValuePair("form_name", form_name));

				nameValuePairs.add(new BasicNameValuePair("primary_form_recid", primary_form_recid));
				nameValuePairs.add(new BasicNameValuePair("form_number", form_number));
				nameValuePairs.add(new BasicNameValuePair("latitude", lat));
				nameValuePairs.add(new BasicNameValuePair("longtitude", longe));
				nameValuePairs.add(new BasicNameValuePair("structure", filed_recid_value));

				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string and throws for HTTP status 300
				// and above. That lands in the generic catch and sets "server".
				final String response = httpclient.execute(httppost, responseHandler);
				reportresult = response.toString();
				System.out.println("reportresult" + reportresult);
				try {
					JSONObject jsonObject = new JSONObject(reportresult);
					statusresult = jsonObject.getString("status");
					System.out.println("statusresult" + statusresult);

					// Both branches take msg from the reply. showsucces shows it on success;
					// otherwise onPostExecute shows it in a toast.
					if ("success".equals(statusresult)) {
						msg = jsonObject.getString("msg");
					} else {
						msg = jsonObject.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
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
				showsucces();

			} else {
				prgDialog.dismiss();
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}
		}
	}


	ArrayList<BeatPalanItem> rowItems;

	/**
	 * Binds earlier submissions to list rows. Its click handlers drive the rest of the screen: one
	 * opens a detail screen, the other loads the secondary form.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<BeatPalanItem> rowItems;

		public CustomBaseAdapter(Context context, List<BeatPalanItem> items) {
			this.context = context;
			this.rowItems = items;
		}

		/* private view holder class */
		private class ViewHolder {
			ImageView image, visit_done_image;
			TextView textViewdistance, time, textdate, textView_address, text_form_name, textView_formline;

		}


		/**
		 * Reuses a recycled row through the ViewHolder stored in its tag, and inflates only when
		 * none is given. NA from the server is shown as empty text in each of the three bound
		 * fields.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			BeatPalanItem preitem = (BeatPalanItem) getItem(position);

			System.out.println("PreviousOrderitem" + preitem);

			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.form_deatiles_item, null);
				holder = new ViewHolder();
				holder.image = (ImageView) convertView.findViewById(R.id.image2);
				holder.textdate = (TextView) convertView.findViewById(R.id.textViewname);
				holder.text_form_name = (TextView) convertView.findViewById(R.id.textname);
				holder.textView_formline = (TextView) convertView.findViewById(R.id.textView1);


				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (preitem.getJson_submit_date().equals("NA")) {
				holder.textdate.setText("");
			} else {
				// Date and time are shown together as "date, time".
				holder.textdate.setText(preitem.getJson_submit_date() + ", " + preitem.getJson_submit_time());
			}
			if (preitem.getJson_form_name().equals("NA")) {
				holder.text_form_name.setText("");
			} else {
				holder.text_form_name.setText(preitem.getJson_form_name());
			}

			if (preitem.getJson_field_value().equals("NA")) {
				holder.textView_formline.setText("");
			} else {
				holder.textView_formline.setText(preitem.getJson_field_value());
			}
			// Listeners are set on every bind so they capture the item for this position, not the
			// one the recycled row showed before. The icon opens FormSecondaryDeatiles with this
			// submission's number, name, date and time and the primary form id.
			holder.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					form_number = preitem.getJson_form_number();

					String conce = preitem.getJson_form_name();
					String datee = preitem.getJson_submit_date();
					String timee = preitem.getJson_submit_time();

					Intent i = new Intent(FormDeatilsActivity.this, FormSecondaryDeatiles.class);
					i.putExtra("form_number", form_number);
					i.putExtra("form_name", conce);
					i.putExtra("primary_form", primary_form_recid);
					i.putExtra("date", datee);
					i.putExtra("time", timee);
					startActivity(i);
				}

			});
			// Tapping the row sets the shared form_number that Submitdetailes later posts, swaps
			// the list for the form area, and fetches the structure. The structure request sends
			// only client, user and primary form ids, so it does not depend on which row was
			// tapped.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					form_number = preitem.getJson_form_number();
					linearLayout.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
					new ViewDaynmicStructure().execute();
				}

			});

			return convertView;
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
			// Returns the first index at which this item object appears in rowItems.
			return rowItems.indexOf(getItem(position));
		}
	}

	/**
	 * Fetches the earlier submissions for the primary form. Only on status "success" are the five
	 * row arrays replaced. Timeouts map status to "timeout", and parse or other failures map it to
	 * "server".
	 */
	private class ViewFormDetailes extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				httpclient = new DefaultHttpClient(httpParameters);
				// Same URL pattern and 10-second limits as the other requests, pointed at the
				// filled-forms service.
				httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/view_filled_forms.php");
				nameValuePairs = new ArrayList<>(3);
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("primary_form_recid", primary_form_recid));
				System.out.println("nameValuePairs" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				final String response = httpclient.execute(httppost, responseHandler);
				System.out.println("response==" + response);

				try {
					JSONObject obj = new JSONObject(response);
					status = obj.getString("status");
					// Any other status keeps the previous arrays and carries msg for the toast.
					if ("success".equals(status)) {

						json_form_number = obj.getJSONArray("form_number");
						json_submit_date = obj.getJSONArray("submit_date");
						json_submit_time = obj.getJSONArray("submit_time");
						json_form_name = obj.getJSONArray("form_name");
						json_field_value = obj.getJSONArray("field_value");


					} else {
						msg = obj.getString("msg");
					}
				} catch (JSONException e) {
					status = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			} catch (ConnectTimeoutException e) {
				status = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				status = "timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (Exception e) {
				status = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Hidden rather than dismissed, because the same dialog object is shown again by later
			// requests.
			prgDialog.hide();
			if (status.equals("timeout")) {
				showtimeoutalert();

			} else if (status.equals("server")) {
				servererroralert();

			} else if (status.equals("success")) {
				processfinish();

			} else {

				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Fetches the secondary form structure for the primary form. On success it stores the parallel
	 * field arrays that Form_structure reads; on failure it sets statusresult the same way
	 * Submitdetailes does.
	 */
	private class ViewDaynmicStructure extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/secondry_form_structure.php");
				nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("primary_form_recid", primary_form_recid));
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				final String response = httpclient.execute(httppost, responseHandler);
				reportresult = response.toString();
				System.out.println("reportresult" + reportresult);
				try {
					JSONObject jsonObject = new JSONObject(reportresult);
					statusresult = jsonObject.getString("status");
					System.out.println("statusresult" + statusresult);

					if ("success".equals(statusresult)) {
						// The structure_recid key is read into both structure_recid and
						// taskstructure_recid. Form_structure and the image button handler read
						// the latter.
						secondary_form_recid = jsonObject.getJSONArray("secondary_form_recid");
						structure_recid = jsonObject.getJSONArray("structure_recid");
						fieldtype = jsonObject.getJSONArray("fieldtype");
						field_caption_responese = jsonObject.getJSONArray("field_caption");
						field_value_fieldtype = jsonObject.getJSONArray("field_value");
						taskstructure_recid = jsonObject.getJSONArray("structure_recid");
						formula_based_field = jsonObject.getJSONArray("formula_based_field");
						mandatory = jsonObject.getJSONArray("mandatory");
						mobileapp = jsonObject.getJSONArray("mobileapp");
					} else {
						msg = jsonObject.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					statusresult = "server";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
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
				// On success the form area and submit button are shown before Form_structure fills
				// the area. Any other status hides both, so a form can't be submitted without a
				// loaded structure.
				linearLayout.setVisibility(View.VISIBLE);
				btn_submit.setVisibility(View.VISIBLE);
				Form_structure();

			} else {
				prgDialog.dismiss();
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				linearLayout.setVisibility(View.GONE);
				btn_submit.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Activity-level click callback that opens date dialog 0, the same dialog the per-field date
	 * buttons use.
	 */
	@Override
	public void onClick(View v) {
		showDialog(0);
	}

	ArrayList<String> is_form_secondry_list;
	/**
	 * Widgets for single-line fields, including formula operands. Entry i matches entry i of
	 * fieldstructure_allEds and the other single-line metadata lists.
	 */
	List<EditText> allEds;
	/**
	 * One inner list of EditTexts per multiple-text field, in field order, aligned with
	 * fieldstructure_multiline_text.
	 */
	List<List<EditText>> stringList1;
	List<EditText> allEds2;
	List<EditText> allEds_date;
	List<EditText> formula_Add_allEds;  //////////   fromula matter
	/**
	 * Operand boxes read by every formula calculate button. Only the first two entries are used.
	 */
	List<EditText> formula_allEds;  //////////   fromula matter
	List<Spinner> allspin;
	List<RadioGroup> allradio;
	/**
	 * Multi-select widgets, aligned with fieldstructure_multiallspin and the other multiselect
	 * lists.
	 */
	List<MultiSelectionSpinner> multiallspin;
	/**
	 * Media-store uri created by chequepic for the camera to write into. onActivityResult reads it
	 * because the result intent is not inspected.
	 */
	Uri imageUri;
	private Bitmap bitmap;

	/**
	 * Rebuilds the secondary form from the structure arrays. Each index i is one field: its type
	 * picks the widget, and the caption, value and flags are read at i. The widget and its
	 * metadata are appended to that type's lists, so DeatilesSubmit reads them back in the same
	 * order. All lists are recreated here, so a new structure fully replaces the previous one,
	 * except the image result lists, which belong to the activity.
	 */
	public void Form_structure() {
		try {
			// Only the first secondary form id is kept; Submitdetailes posts it as form_recid.
			secondary_form_recidvalue = secondary_form_recid.getString(0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		allEds = new ArrayList<EditText>();
		formula_allEds = new ArrayList<EditText>();
		stringList1 = new ArrayList<List<EditText>>();
		formula_Add_allEds = new ArrayList<EditText>();
		allEds_date = new ArrayList<EditText>();
		fieldtype_singleline = new ArrayList<String>();
		fieldtype_multiline = new ArrayList<String>();
		fieldtype_select = new ArrayList<String>();
		fieldtype_multiselect = new ArrayList<String>();
		fieldtype_date = new ArrayList<String>();
		fieldtype_radio = new ArrayList<String>();
		fieldtype_formula = new ArrayList<String>();
		fieldstructure_allEds = new ArrayList<String>();
		fieldstructure_date = new ArrayList<String>();
		fieldstructure_formula = new ArrayList<String>();
		fieldstructure_caption_singleline = new ArrayList<String>();
		fieldstructure_caption_date = new ArrayList<String>();
		fieldstructure_caption_multiline = new ArrayList<String>();
		fieldstructure_caption_select = new ArrayList<String>();
		fieldstructure_caption_multiselet = new ArrayList<String>();
		fieldstructure_caption_formula = new ArrayList<String>();
		fieldstructure_caption_radio = new ArrayList<String>();
		mobileapp_singleline = new ArrayList<String>();
		mobileapp_multiline = new ArrayList<String>();
		mobileapp_select = new ArrayList<String>();
		mobileapp_multiselet = new ArrayList<String>();
		mandatory_singleline = new ArrayList<String>();
		mandatory_multiline = new ArrayList<String>();
		mandatory_date = new ArrayList<String>();
		mobileapp_date = new ArrayList<String>();
		mandatory_formula = new ArrayList<String>();
		mobileapp_radio = new ArrayList<String>();
		mandatory_radio = new ArrayList<String>();
		mobileapp_formula = new ArrayList<String>();
		mandatory_select = new ArrayList<String>();
		mandatory_multiselet = new ArrayList<String>();
		fieldstructure_caption_multiple_text = new ArrayList<String>();
		multiple_text_second_caption = new ArrayList<String>();
		fieldstructure_multiline_text = new ArrayList<String>();
		mandatory_multiple_text = new ArrayList<String>();
		mobileapp_multiple_text = new ArrayList<String>();
		allEds2 = new ArrayList<EditText>();
		fieldstructure_multilineallEds = new ArrayList<String>();
		allspin = new ArrayList<Spinner>();
		fieldstructure_allspin = new ArrayList<String>();
		multiallspin = new ArrayList<MultiSelectionSpinner>();
		fieldstructure_multiallspin = new ArrayList<String>();
		fieldstructure_radio = new ArrayList<String>();
		allradio = new ArrayList<RadioGroup>();

		mandatory_image = new ArrayList<String>();
		mobileapp__image = new ArrayList<String>();
		fieldstructure_caption_image = new ArrayList<String>();
		fieldstructure_recid_image = new ArrayList<String>();
		position_set = new ArrayList<Integer>();

		linearLayout_textview = (LinearLayout) findViewById(R.id.rel);
		// Cleared first so a second load does not stack a new form under the old widgets.
		linearLayout_textview.removeAllViews();

		// layout params are shared by all views of a kind, so margins set later apply to earlier views too
		LinearLayout.LayoutParams params_singleline = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params_multiline = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params_select = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params_fomula = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params_fomula_caption = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params_multiline_caption = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params_select_caption = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params_multiselect = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params_date = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params_fomula_image_new = new LinearLayout.LayoutParams(50, 50);
		LinearLayout.LayoutParams params_radio = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params_multilinetext1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// fieldtype's length bounds the loop. Every other parallel array is read at the same
		// index, and a failed read only logs, so the previous field's values remain in the shared
		// fields.
		for (int plan_earlie = 0; plan_earlie < fieldtype.length(); plan_earlie++) {
			String value = null;
			try {
				value = field_value_fieldtype.getString(plan_earlie);
				fieldtype_value = fieldtype.getString(plan_earlie);
				fieldstructure_recid_id = taskstructure_recid.getString(plan_earlie);
				field_caption_value = field_caption_responese.getString(plan_earlie);
				field_caption_value = field_caption_responese.getString(plan_earlie);
				formula_based_value = formula_based_field.getString(plan_earlie);
				mandatory_value = mandatory.getString(plan_earlie);
				mobileapp_value = mobileapp.getString(plan_earlie);
				System.out.println("fieldtype_value" + formula_based_value);
				System.out.println("value" + value);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			if (fieldtype_value.equals("singleline")) {
				// A formula_based value of "1" marks a single-line field as a calculation operand.
				// It gets a numeric keyboard and joins formula_allEds, and it is still submitted
				// as a normal single-line field through allEds.
				if (formula_based_value.equals("1")) {
					System.out.println("formula_based_value==");
					EditText formula_based_edittext = new EditText(this);
					final TextView singleline = new TextView(this);
					singleline.setText(field_caption_value);
					fieldstructure_caption_singleline.add(field_caption_value);
					mobileapp_singleline.add(mobileapp_value);
					mandatory_singleline.add(mandatory_value);
					fieldtype_singleline.add(fieldtype_value);
					params_singleline.setMargins(0, 0, 0, 0);
					formula_based_edittext.setLayoutParams(params_singleline);
					////////////////FROMULA FILED ////////////////
					formula_allEds.add(formula_based_edittext);
					//////////////////////////////////
					allEds.add(formula_based_edittext);
					formula_based_edittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
					// Numeric input because the calculate button parses these boxes with
					// Integer.parseInt.
					formula_based_edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
					params_fomula_caption.setMargins(0, 0, 0, 0);
					singleline.setLayoutParams(params_fomula_caption);
					singleline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
					singleline.setTextColor(Color.parseColor("#9E9E9E"));
					singleline.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
					fieldstructure_allEds.add(fieldstructure_recid_id);
					formula_based_edittext.setBackgroundResource(R.drawable.edittextstylegray);
					linearLayout_textview.addView(singleline);
					linearLayout_textview.addView(formula_based_edittext);
				} else {
					EditText edittext = new EditText(this);
					final TextView singleline = new TextView(this);
					singleline.setText(field_caption_value);
					fieldstructure_caption_singleline.add(field_caption_value);
					mobileapp_singleline.add(mobileapp_value);
					mandatory_singleline.add(mandatory_value);
					fieldtype_singleline.add(fieldtype_value);
					params_singleline.setMargins(0, 0, 0, 0);
					edittext.setLayoutParams(params_singleline);
					allEds.add(edittext);
					edittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
					edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
					params_fomula_caption.setMargins(0, 0, 0, 0);
					singleline.setLayoutParams(params_fomula_caption);
					singleline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
					singleline.setTextColor(Color.parseColor("#9E9E9E"));
					singleline.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
					fieldstructure_allEds.add(fieldstructure_recid_id);
					edittext.setBackgroundResource(R.drawable.edittextstylegray);
					linearLayout_textview.addView(singleline);
					linearLayout_textview.addView(edittext);
				}

			} else if (fieldtype_value.equals("multiline")) {
				EditText edittextmultiline = new EditText(this);
				final TextView multiline = new TextView(this);
				multiline.setText(field_caption_value);
				fieldstructure_caption_multiline.add(field_caption_value);
				mobileapp_multiline.add(mobileapp_value);
				mandatory_multiline.add(mandatory_value);
				fieldtype_multiline.add(fieldtype_value);
				multiline.setTextColor(Color.parseColor("#9E9E9E"));
				multiline.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				allEds2.add(edittextmultiline);
				edittextmultiline.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
				edittextmultiline.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
				fieldstructure_multilineallEds.add(fieldstructure_recid_id);
				params_multiline.setMargins(0, 0, 0, 0);
				edittextmultiline.setLayoutParams(params_multiline);
				params_multiline_caption.setMargins(0, 0, 0, 0);
				multiline.setLayoutParams(params_multiline_caption);
				multiline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				edittextmultiline.setBackgroundResource(R.drawable.edittextstylegray);
				linearLayout_textview.addView(multiline);
				linearLayout_textview.addView(edittextmultiline);

			} else if (fieldtype_value.equals("select")) {

				// Options are the field value split on commas, in order and with surrounding
				// spaces kept, so "A, B" gives "A" and " B". A value without commas gives a single
				// option.
				String[] parts = value.split(",");
				ArrayList<String> data_one = new ArrayList<String>();
				for (int i = 0; i < parts.length; i++) {
					String p1 = parts[i];
					data_one.add(p1);
				}

				TextView select = new TextView(this);
				select.setText(field_caption_value);
				fieldstructure_caption_select.add(field_caption_value);
				mobileapp_select.add(mobileapp_value);
				mandatory_select.add(mandatory_value);
				fieldtype_select.add(fieldtype_value);
				select.setTextColor(Color.parseColor("#9E9E9E"));
				select.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				Spinner _select = new Spinner(this);
				// The spinner's view id is the field index, and position_set records the same
				// index.
				_select.setId(plan_earlie);
				allspin.add(_select);
				position_set.add(plan_earlie);
				fieldstructure_allspin.add(fieldstructure_recid_id);
				_select.setBackgroundResource(R.drawable.edittextstylegray);
				params_select.setMargins(0, 0, 0, 0);
				_select.setLayoutParams(params_select);
				params_select_caption.setMargins(0, 0, 0, 0);
				select.setLayoutParams(params_select_caption);
				select.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				CustomSpinnerAdapter spinnerArrayAdapter = new CustomSpinnerAdapter(FormDeatilsActivity.this, data_one);
				_select.setAdapter(spinnerArrayAdapter);
				linearLayout_textview.addView(select);
				linearLayout_textview.addView(_select);

			} else if (fieldtype_value.equals("multiselect")) {

				ArrayList<String> _test = new ArrayList<String>();
				// Same comma split as the single select. The items go to the multi-selection
				// spinner instead of a custom adapter.
				String[] parts = value.split(",");
				for (int i = 0; i < parts.length; i++) {
					String p1 = parts[i];
					_test.add(p1);
				}

				TextView multiselect = new TextView(this);
				multiselect.setText(field_caption_value);
				fieldstructure_caption_multiselet.add(field_caption_value);
				mobileapp_multiselet.add(mobileapp_value);
				mandatory_multiselet.add(mandatory_value);
				fieldtype_multiselect.add(fieldtype_value);
				multiselect.setTextColor(Color.parseColor("#9E9E9E"));
				multiselect.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				params_multiselect.setMargins(0, 0, 0, 0);
				multiselect.setLayoutParams(params_multiselect);
				MultiSelectionSpinner multi_select = new MultiSelectionSpinner(this);
				multiallspin.add(multi_select);
				fieldstructure_multiallspin.add(fieldstructure_recid_id);
				params_fomula.setMargins(0, 0, 0, 0);
				multiselect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				multi_select.setLayoutParams(params_fomula);
				multi_select.setItems(_test);
				linearLayout_textview.addView(multiselect);
				linearLayout_textview.addView(multi_select);

			} else if (fieldtype_value.equals("date")) {

				final LinearLayout atDate = new LinearLayout(this);
				atDate.setOrientation(LinearLayout.HORIZONTAL);
				editform_date = new EditText(this);
				Button eventdate = new Button(this);
				params_fomula_image_new.setMargins(10, 5, 0, 0);
				eventdate.setLayoutParams(params_fomula_image_new);
				eventdate.setBackgroundResource(R.drawable.dateicon);
				eventdate.setWidth(20);
				eventdate.setHeight(20);
				// The button and its EditText share the id index+1. The EditText is added to
				// atDate first, so atDate.findViewById in the click handler finds the EditText,
				// not the button.
				eventdate.setId(plan_earlie + 1);
				editform_date.setId(plan_earlie + 1);

				eventdate.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int id = v.getId();
						// editText_date remembers which box the next picked date goes into. Only
						// one date dialog exists, so the target is the box whose button was tapped
						// last.
						editText_date = (EditText) atDate.findViewById(v.getId());
						showDialog(0);
					}
				});
				final TextView date = new TextView(this);
				allEds_date.add(editform_date);
				date.setText(field_caption_value);
				fieldstructure_caption_date.add(field_caption_value);
				mobileapp_date.add(mobileapp_value);
				mandatory_date.add(mandatory_value);
				fieldtype_date.add(fieldtype_value);
				params_date.setMargins(0, 0, 0, 0);
				editform_date.setLayoutParams(params_date);
				editform_date.setWidth(200);
				editform_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
				editform_date.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
				params_fomula_caption.setMargins(0, 0, 0, 0);
				date.setLayoutParams(params_fomula_caption);
				date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				date.setTextColor(Color.parseColor("#9E9E9E"));
				date.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				fieldstructure_date.add(fieldstructure_recid_id);
				editform_date.setBackgroundResource(R.drawable.edittextstylegray);

				linearLayout_textview.addView(date);
				atDate.addView(editform_date);
				atDate.addView(eventdate, params_fomula_image_new);
				linearLayout_textview.addView(atDate);
				// Not focusable, so the keyboard does not open; the text comes only from the date
				// picker.
				editform_date.setFocusable(false);
			} else if (fieldtype_value.equals("radio")) {
				System.out.println("radioradio=");

				try {
					String[] parts = value.split(",");
					// A value such as "Yes,No" gives the two button labels. Only the first two
					// comma parts are used, so a field always shows exactly two buttons.
					first_value = parts[0];
					second_value = parts[1];
				} catch (Exception ecede) {
				}

				final LinearLayout sex = new LinearLayout(this);
				RadioGroup radioGroup = new RadioGroup(this); //create the RadioGroup
				radioGroup.setOrientation(RadioGroup.HORIZONTAL);
				TextView textse = new TextView(this);
				textse.setText(field_caption_value);
				textse.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				textse.setTextColor(Color.parseColor("#9E9E9E"));
				textse.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				mobileapp_radio.add(mobileapp_value);
				mandatory_radio.add(mandatory_value);
				fieldtype_radio.add(fieldtype_value);
				fieldstructure_radio.add(fieldstructure_recid_id);
				fieldstructure_caption_radio.add(field_caption_value);
				allradio.add(radioGroup);
				params_radio.setMargins(0, 0, 0, 0);

				RadioButton radioButton_second = new RadioButton(this);
				radioButton_second.setText(first_value);
				// The buttons take ids index and index+1. Submission looks them up within their
				// own group, so matching ids elsewhere do not matter there.
				radioButton_second.setId(plan_earlie);

				radioGroup.addView(radioButton_second);
				RadioButton radioButton_third = new RadioButton(this);
				radioButton_third.setText(second_value);
				radioButton_third.setId(plan_earlie + 1);

				radioGroup.addView(radioButton_third);
				// Keeps radio_text and shows a toast on each change. Submission does not read
				// radio_text; it asks each group for its checked button again.
				radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
			/*

			  @param group     the group in which the checked radio button has changed
			   @param checkedId the unique identifier of the newly checked radio button
			  */
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						try {

							int selectedId = radioGroup.getCheckedRadioButtonId();
							// Looked up through the whole activity, so the first view with this id
							// in the window is the one found.
							RadioButton radioButton = (RadioButton) findViewById(selectedId);
							System.out.println("radioButton" + radioButton.getText());
							// radio_text holds the text of the button most recently checked.
							radio_text = radioButton.getText().toString();
							Toast.makeText(getBaseContext(), radioButton.getText(), Toast.LENGTH_SHORT).show();
						} catch (Exception e) {
						}
					}
				});
				sex.addView(radioGroup);
				sex.setLayoutParams(params_radio);
				linearLayout_textview.addView(textse);
				linearLayout_textview.addView(sex);

			} else if (fieldtype_value.equals("formula")) {
				formula_based_condition = "formula";
				try {

					// The formula value is split on '@', and its middle part becomes the calculate
					// button's label.
					String[] parts = value.split("@");
					String part1 = parts[0];
					btntext = parts[1];
					String part2 = parts[2];
				} catch (Exception ecede) {
				}
				final LinearLayout fomula_layout = new LinearLayout(this);
				fomula_layout.setOrientation(LinearLayout.HORIZONTAL);
				final Button calculte = new Button(this);
				params_fomula_image_new.setMargins(5, 0, 0, 0);
				calculte.setLayoutParams(params_fomula_image_new);
				calculte.setText(btntext);
				calculte.setHeight(15);
				calculte.setId(plan_earlie + 1);
				EditText editfomula = new EditText(this);
				TextView text = new TextView(this);
				text.setText(field_caption_value);
				fieldstructure_caption_formula.add(field_caption_value);
				mobileapp_formula.add(mobileapp_value);
				mandatory_formula.add(mandatory_value);
				fieldtype_formula.add(fieldtype_value);
				params_date.setMargins(0, 0, 0, 0);
				editfomula.setLayoutParams(params_date);
				editfomula.setWidth(120);
				formula_Add_allEds.add(editfomula);
				editfomula.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
				editfomula.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
				params_fomula_caption.setMargins(0, 0, 0, 0);
				text.setLayoutParams(params_fomula_caption);
				text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				text.setTextColor(Color.parseColor("#9E9E9E"));
				text.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				fieldstructure_formula.add(fieldstructure_recid_id);
				editfomula.setBackgroundResource(R.drawable.edittextstylegray);
				linearLayout_textview.addView(text);
				fomula_layout.addView(editfomula);
				fomula_layout.addView(calculte, params_fomula_image_new);
				linearLayout_textview.addView(fomula_layout);
				editfomula.setFocusable(true);
				// Adds the first two formula operand boxes as integers and writes the sum into
				// this field; for example "12" and "30" give "42". Empty or non-numeric input, or
				// fewer than two operands, throws and shows the toast instead. Every formula
				// field's button reads the same two operands.
				calculte.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							String edittext_value = formula_allEds.get(0).getText().toString();
							String Singlelineedittext_value = formula_allEds.get(1).getText().toString();
							System.out.println("Singlelineedittext_value=" + edittext_value);
							System.out.println("edittext_value=" + Singlelineedittext_value);
							if (edittext_value != null && Singlelineedittext_value != null) {

								int add_value = Integer.parseInt(edittext_value) + Integer.parseInt(Singlelineedittext_value);
								String addvalueee = String.valueOf(add_value);
								editfomula.setText(addvalueee);

							} else {
								Toast.makeText(getApplicationContext(), "Please enter calculate value.", Toast.LENGTH_SHORT).show();
							}
						} catch (Exception ecede) {
							Toast.makeText(getApplicationContext(), "Please enter calculate value.", Toast.LENGTH_SHORT).show();
						}

					}
				});

			} else if (fieldtype_value.equals("multiple_text")) {
				System.out.println("multiple_text");
				try {
					System.out.println("multiple_text==" + field_caption_value);
					// The caption holds "Main@@Sub1@Sub2". The part before "@@" titles the group,
					// and each '@'-separated part after it becomes a labelled box.
					String[] parts = field_caption_value.split("@@");
					String multiple_secondadd_caption = parts[0];
					System.out.println("multiple_secondadd_recid=" + multiple_secondadd_caption);
					TextView multiline_text_caption = new TextView(this);
					multiline_text_caption.setText(multiple_secondadd_caption);
					fieldstructure_caption_multiple_text.add(multiple_secondadd_caption);
					mobileapp_multiple_text.add(mobileapp_value);
					mandatory_multiple_text.add(mandatory_value);
					params_fomula_caption.setMargins(0, 5, 0, 0);
					multiline_text_caption.setLayoutParams(params_fomula_caption);
					multiline_text_caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
					multiline_text_caption.setTextColor(Color.parseColor("#9E9E9E"));
					fieldstructure_multiline_text.add(fieldstructure_recid_id);
					linearLayout_textview.addView(multiline_text_caption);

					String multiple_second_add = parts[1];
					System.out.println("multiple_secondmultiline_caption==" + multiple_second_add);
					parts = multiple_second_add.split("@");
					List<EditText> allspin = new ArrayList<EditText>();

					for (int spinse = 0; spinse < parts.length; spinse++) {
						final LinearLayout multiple_second_text = new LinearLayout(this);
						multiple_second_text.setOrientation(LinearLayout.HORIZONTAL);
						TextView multiline_second_text_caption = new TextView(this);
						String multiple_second_add_part = parts[spinse];
						// Sub-captions are appended to one flat list across all multiple-text
						// fields. DeatilesSubmit reads it back with a running offset.
						multiple_text_second_caption.add(multiple_second_add_part);
						multiline_second_text_caption.setText(multiple_second_add_part);
						multiline_second_text_caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
						multiline_second_text_caption.setTextColor(Color.parseColor("#9E9E9E"));
						multiline_second_text_caption.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
						params_fomula_caption.setMargins(0, 0, 0, 0);
						multiline_second_text_caption.setLayoutParams(params_fomula_caption);
						multiple_second_text.addView(multiline_second_text_caption);
						EditText edittextmultiline_second_text = new EditText(this);
						// Box ids restart at 0 in each group, so they repeat across groups and
						// fields.
						edittextmultiline_second_text.setId(spinse);
						edittextmultiline_second_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 14);
						edittextmultiline_second_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
						edittextmultiline_second_text.setBackgroundResource(R.drawable.edittextstylegray);
						allspin.add(edittextmultiline_second_text);
						params_multilinetext1.setMargins(100, 0, 0, 0);
						edittextmultiline_second_text.setLayoutParams(params_multilinetext1);

						linearLayout_textview.addView(multiple_second_text);

						linearLayout_textview.addView(edittextmultiline_second_text);

					}
					// Added only after every box is built, so this inner list and the captions for
					// this field line up one to one.
					stringList1.add(allspin);
				} catch (Exception e) {
				}

			} else if (fieldtype_value.equals("image")) {
				try {

					final TextView image_take = new TextView(this);
					image_take.setText(field_caption_value);
					params_fomula_caption.setMargins(0, 5, 0, 0);
					image_take.setLayoutParams(params_fomula_caption);
					image_take.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
					image_take.setTextColor(Color.parseColor("#9E9E9E"));
					Button add_image = new Button(this);
					// The button id is the field index, which the click handler uses to read this
					// field's caption, record id and flags from the structure arrays.
					add_image.setId(plan_earlie);
					add_image.setText("Take Image");
					add_image.setTextColor(Color.parseColor("#FFFFFF"));
					params_multilinetext1.setMargins(100, 0, 0, 0);
					add_image.setLayoutParams(params_multilinetext1);
					fieldstructure_caption_image.add(field_caption_value);
					mobileapp__image.add(mobileapp_value);
					mandatory_image.add(mandatory_value);
					fieldstructure_recid_image.add(fieldstructure_recid_id);

					add_image.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// selectedBtn is shared with uploadFile, which later disables the
							// button with this id once the upload finishes.
							selectedBtn = v.getId();
							System.out.println("selectedBtn==" + selectedBtn);
							try {

								// These four values are read at tap time and saved in fields,
								// because uploadFile adds them to the image lists only when its
								// asynchronous upload succeeds.
								image_field_caption_value = field_caption_responese.getString(selectedBtn);
								image_fieldstructure_recid_id = taskstructure_recid.getString(selectedBtn);
								image_mandatory_value = mandatory.getString(selectedBtn);
								image_mobileapp_value = mobileapp.getString(selectedBtn);
								System.out.println("image_field_caption_value=====" + image_field_caption_value);
								System.out.println("image_fieldstructure_recid_id" + image_fieldstructure_recid_id);
								System.out.println("image_mandatory_value" + image_mandatory_value);
								System.out.println("image_mobileapp_value" + image_mobileapp_value);

								chequepic();
							} catch (Exception ecede) {
							}

						}
					});

					linearLayout_textview.addView(image_take);
					linearLayout_textview.addView(add_image);

				} catch (Exception th) {
				}
			}
		}
	}


	/**
	 * Supplies select options from a plain list of strings. Both the collapsed view and the
	 * drop-down rows are new TextViews on every call, with no recycling.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
		private final Context activity;
		private ArrayList<String> items;

		public CustomSpinnerAdapter(Context context, ArrayList<String> data) {
			items = data;
			activity = context;
		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int i) {
			return items.get(i);
		}

		public long getItemId(int i) {
			return (long) i;
		}

		/**
		 * Drop-down rows use black text, vertically centered and padded.
		 */
		public View getDropDownView(int position, View convertView, ViewGroup parent) {

			TextView txt = new TextView(FormDeatilsActivity.this);
			txt.setPadding(5, 5, 5, 5);
			txt.setTextSize(16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;

		}

		/**
		 * The collapsed spinner shows the chosen option centered, with a down-arrow icon on the
		 * right.
		 */
		public View getView(int i, View view, ViewGroup viewgroup) {

			TextView txt = new TextView(FormDeatilsActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
			txt.setText(items.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

	}


	/**
	 * Writes the chosen date into the box saved in editText_date and keeps year, month and day.
	 * DatePicker months start at 0, so month index 2 is shown as 3.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

			editText_date.setText(day + "-" + (month + 1) + "-" + year + " ");

		}
	};


	/**
	 * The activity calls this only the first time dialog id 0 is shown and then reuses the dialog.
	 * So the year==0 check seeds today's date once, and later opens show the last date the dialog
	 * held.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// open datepicker dialog.
		if (year == 0) {
			Calendar today = Calendar.getInstance();
			year = today.get(Calendar.YEAR);
			month = today.get(Calendar.MONTH);
			day = today.get(Calendar.DAY_OF_MONTH);
		}
		DatePickerDialog _date = new DatePickerDialog(this, datePickerListener, year, month, day);
		return _date;
	}
	/**
	 * takeofficepic holds the Base64 of the compressed photo; takeofficepicfromurl holds the last
	 * download URL from storage.
	 */
	String takeofficepic, takeofficepicfromurl;

	/**
	 * Inserts an empty media-store entry and asks the camera to write the photo into it. Request
	 * code 1 is the one onActivityResult checks.
	 */
	public void chequepic() {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
		values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
		imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		startActivityForResult(intent, 1);
	}

	byte[] data_bitmap;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		Uri targetUri = null;
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				targetUri = imageUri;
			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(FormDeatilsActivity.this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(FormDeatilsActivity.this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			}
		}
		if (targetUri != null) {
			try {
				// The file path from the media store is preferred over the uri's own path. If
				// neither exists, the bitmap is cleared and nothing is uploaded.
				String photoPath = targetUri.getPath();
				String path = getPath(targetUri);
				if (path != null) {
					photoPath = path;
				} else if (photoPath == null) {
					Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
					Log.e("Bitmap", "Unknown path");
					photoPath = null;
				}
				if (photoPath != null) {
					decodeFile(photoPath);

				} else {
					bitmap = null;
				}
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Internal error", Toast.LENGTH_LONG).show();
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}
		}
	}

	/**
	 * Returns the DATA column of the first row for the uri. On an empty cursor getString throws,
	 * which the caller's catch turns into the Internal error toast.
	 */
	public String getPath(Uri uri) {
		String[] projection = {MediaStore.Images.Media.DATA};
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null) {
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		}
		return null;
	}


	/**
	 * Downsamples the photo, stamps a caption and the current date and time on it, saves a
	 * full-quality copy, compresses it for upload, and starts uploadFile when online. Any decode
	 * failure throws to the catch in onActivityResult.
	 */
	public void decodeFile(String photo_path_new) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(photo_path_new, o);
		// The new size we want to scale to
		final int REQUIRED_SIZE = 1024;
		// Find the correct scale value. It should be the power of 2.
		int width_tmp = o.outWidth, height_tmp = o.outHeight;
		int scale = 1;
		// Halves both sides until each is under 1024, doubling scale each time. A 4000x3000 photo
		// goes to 2000x1500 and then 1000x750, so scale ends at 4.
		while (true) {
			if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE)
				break;
			width_tmp /= 2;
			height_tmp /= 2;
			scale *= 2;
		}
		// Decode with inSampleSize
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		// inSampleSize 4 makes the decoder keep about every fourth pixel in each direction, so the
		// bitmap is near the sizes computed above.
		o2.inSampleSize = scale;
		Bitmap btm= BitmapFactory.decodeFile(photo_path_new, o2);
		int btmw = btm.getWidth();
		int btmh =btm.getHeight();
		Bitmap dest;
		// A mutable ARGB copy is needed because the decoded bitmap is drawn onto a Canvas together
		// with the text.
		dest = Bitmap.createBitmap(btmw, btmh, Bitmap.Config.ARGB_8888);

		String time = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
		Calendar now = Calendar.getInstance();
		String dat = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
		String date = now.get(Calendar.DAY_OF_MONTH) + " " + dat + " " + now.get(Calendar.YEAR);
		System.out.println("datedate" + date);
		System.out.println("monthmonth" + dat);
		Bitmap logoimage = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

		Canvas canvas = new Canvas(dest);
		Paint paint = new Paint();

		paint.setTextSize(20);
		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);

		canvas.drawBitmap(btm, 0, 0, null);
		// The measured width of "yY" offsets both baselines. The two lines sit at w+25 and w+55
		// pixels from the top, 20 pixels from the left, in blue at size 20.
		float w = paint.measureText("yY");
		canvas.drawText("Taken with FieldLog ", 20, w + 25, paint);
		canvas.drawText(date + " " + time, 20, w + 55, paint);
		try {
			// A full-quality JPEG is written to a file named timestamped in the external storage
			// root, replaced on each photo. Failures are only logged and do not stop the upload.
			FileOutputStream timestamped_out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
			dest.compress(Bitmap.CompressFormat.JPEG, 100, timestamped_out);
			timestamped_out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.out.println("FileNotFoundException");
		} catch (IOException e) {
			e.printStackTrace();
		}

		System.out.println("dest==" + dest);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Quality 20 keeps the uploaded bytes small. data_bitmap is what uploadFile sends, and
		// takeofficepic keeps a Base64 copy.
		dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);
		data_bitmap = stream.toByteArray();
		takeofficepic = Base64.encodeToString(data_bitmap, Base64.DEFAULT);
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent == true) {
			uploadFile();
		} else {
			Toast.makeText(getApplicationContext(), "Please check internet", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * PNG is lossless, so the quality argument has no effect; the result is a Base64 string of the
	 * PNG bytes.
	 */
	public static String encodeTobase64(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
	}


	/**
	 * Uploads data_bitmap to Firebase Storage, then fetches its download URL. Only after both
	 * steps succeed does it record the image for submission and disable the tapped button. Either
	 * failure only closes the progress dialog and shows the error text.
	 */
	private void uploadFile() {
		String uuid = UUID.randomUUID().toString();
		Calendar now = Calendar.getInstance();
		String dat = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
		int yearo = now.get(Calendar.YEAR);
		String branch_value = "GPS-Location";
		String client_value = khostname;
		int year_value = yearo;
		String month_value = dat;
		String employe_name = kusername;
		String form_image = "Form";
		String image = "Image";
		String randomno_ = uuid;
		// The path nests the host, year, month name, user name and fixed Form/Image folders, then
		// ends in a random UUID so each upload gets its own object.
		String Storedpathis = branch_value + "/" + client_value + "/" + year_value + "/" + month_value + "/" + employe_name + "/" + form_image + "/" + image + "/" + randomno_;
		final ProgressDialog progressDialog = new ProgressDialog(FormDeatilsActivity.this);
		progressDialog.setTitle("Uploading");
		progressDialog.show();

		FirebaseStorage storage = FirebaseStorage.getInstance();
		StorageReference storageRef = storage.getReferenceFromUrl("gs://your-project-id.appspot.com");
		// Create a storage reference from our app
		final StorageReference riversRef = storageRef.child(Storedpathis);
		riversRef.putBytes(data_bitmap)

				.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
					@Override
					public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

						// The upload result does not carry the public URL, so it is requested in a
						// second step. Only that step's success records the image.
						riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {

							@Override
							public void onSuccess(Uri uri) {
								takeofficepicfromurl = uri.toString();
								System.out.println("Storedpathis======" + takeofficepicfromurl);
								// All five image lists are appended together, so index i in each
								// describes the same photo when DeatilesSubmit pairs them.
								image_array_list.add(takeofficepicfromurl);
								image_array_caption.add(image_field_caption_value);
								image_array_mabile.add(image_mobileapp_value);
								image_array_madatory.add(image_mandatory_value);
								image_array_field_structure_id.add(image_fieldstructure_recid_id);

								System.out.print("downloadUrl==" + takeofficepicfromurl);
								// The button is found by selectedBtn, so a tap on another image
								// button before this callback arrives changes which button gets
								// disabled.
								final Button _button = (Button) findViewById(selectedBtn);
								_button.setText("Image taken");
								_button.setEnabled(false);
								_button.setBackgroundColor(Color.parseColor("#9E9E9E"));
								Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
								progressDialog.dismiss();
							}
						}).addOnFailureListener(new OnFailureListener() {
							@Override
							public void onFailure(Exception exception) {
								progressDialog.dismiss();
								Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
							}
						});
					}
				})


				.addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(Exception exception) {
						progressDialog.dismiss();
						Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
						System.out.print("exception==" + exception.getMessage());

					}
				})
				.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
					@Override
					public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
						// Percentage of bytes sent; 50,000 of 200,000 bytes shows "Uploaded
						// 25%...".
						double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
						progressDialog.setMessage("Uploaded " + ((int) progress) + "%...");
					}
				});


	}

	/**
	 * View id, equal to the field index, of the image button tapped last.
	 */
	int selectedBtn;
	/**
	 * Created with the activity and not reset by Form_structure, so uploaded images stay listed
	 * for the activity's lifetime, even if another form structure is loaded.
	 */
	ArrayList<String> image_array_list = new ArrayList<String>();
	ArrayList<String> image_array_mabile = new ArrayList<String>();
	ArrayList<String> image_array_madatory = new ArrayList<String>();
	ArrayList<String> image_array_field_structure_id = new ArrayList<String>();
	ArrayList<String> image_array_caption = new ArrayList<String>();
	String image_field_caption_value, image_fieldstructure_recid_id, image_mandatory_value, image_mobileapp_value;
	/**
	 * Field indexes of the select spinners, recreated by each Form_structure call.
	 */
	ArrayList<Integer> position_set;

	/**
	 * Shows the server's message. OK starts MainActivity; this activity is not finished here.
	 */
	public void showsucces() {
		AlertDialog.Builder builder = new AlertDialog.Builder(FormDeatilsActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		builder.setMessage(msg);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent i = new Intent(FormDeatilsActivity.this, MainActivity.class);
				startActivity(i);
			}
		});
		builder.show();

	}


	/**
	 * Shown when a request passes its connect or read limit. OK only closes the dialog.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(FormDeatilsActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();

	}

	/**
	 * Shown for unparsable replies, HTTP errors and other request failures. OK only closes the
	 * dialog.
	 */
	public void servererroralert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(FormDeatilsActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("FieldLog is unable to reach it's server. Please check internet connection.");
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}

		});
		builder.show();

	}


	/**
	 * Offered when neither GPS nor network location is on. Settings opens the system location
	 * screen in a new task that clears the existing one.
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(FormDeatilsActivity.this);
		alertDialog.setTitle("GPS is settings");
		alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
		alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
			}
		});

		alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		alertDialog.show();
	}


	/**
	 * Finds coordinates for the submission and then submits through submitWhenOnline. With both
	 * providers off it only shows the settings dialog. With GPS on it asks the fused client for
	 * the last location, falling back to the network provider, and submits from that callback.
	 * With only network on it reads the network provider's last location and submits directly.
	 * Coordinates missing at submit time leave lat and longe as they were.
	 */
	public void callgps() {
		System.out.println("$$$$$$$$$$$$$$ in call gps");
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!isGPSEnabled && !isNetworkEnabled) {
			System.out.println("isGPSEnabledisGPSEnabled");
			showSettingsAlert();
		} else {
			if (isGPSEnabled) {
				System.out.println("yessss");
				// The location field is not set in the GPS branch, so this request and its
				// callback carry the submission.
				if (location == null) {
					System.out.println("yessss==");
					fusedLocationClient.getLastLocation().addOnSuccessListener(this,
							new OnSuccessListener<Location>() {
								@Override
								public void onSuccess(Location location) {
									// Got last known location. In some rare situations this can be null.
									if (location != null) {
										latitude = location.getLatitude();
										longitude = location.getLongitude();
										lat = String.valueOf(latitude);
										longe = String.valueOf(longitude);
										coordinatestype = "GPS";
										System.out.println("latitude===" + lat + "gpslonge==" + longe);
									} else {
										// Without either location permission the form is submitted
										// at once, with whatever coordinates were set before.
										if (ActivityCompat.checkSelfPermission(FormDeatilsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FormDeatilsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
											submitWhenOnline();
											return;
										}
										// Falls back to the network provider's cached fix and
										// marks the source as NETWORK.
										Location location_new = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
										if (location_new != null) {
											latitude = location_new.getLatitude();
											longitude = location_new.getLongitude();
											lat = String.valueOf(latitude);
											longe = String.valueOf(longitude);
											coordinatestype = "NETWORK";
										}

									}
									// Reached with or without coordinates, so submission does not
									// wait for a location.
									submitWhenOnline();
								}
							}).addOnFailureListener(this, new OnFailureListener() {
								@Override
								public void onFailure(Exception e) {
									// A failed lookup still submits, without new coordinates.
									submitWhenOnline();
								}
							});
				}

			} else {
				Log.d("Network===", "Network");
				if (locationManager != null) {
					// In this branch a missing permission returns without submitting, so the
					// submit button has no effect.
					if (ActivityCompat.checkSelfPermission(FormDeatilsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FormDeatilsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					// A cached network fix, which may be null on a device that has not located
					// itself yet.
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

					System.out.println("locationManager===" + location);

					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						lat = String.valueOf(latitude);
						longe = String.valueOf(longitude);
						System.out.println("latitude===" + lat);
						coordinatestype = "NETWORK";
					}

				}

			}
			// With GPS on and no stored location, the location callback submits instead.
			if (!isGPSEnabled || location != null) {
				submitWhenOnline();
			}

		}

	}

	/**
	 * Checks the connection again at submit time. Without one the answers are not sent and only
	 * the no-connection dialog appears.
	 */
	private void submitWhenOnline() {
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent == true) {
			DeatilesSubmit();
		} else {
			openAlertnet(null);
		}
	}

	/**
	 * Returns true when Play services are usable. Otherwise it shows the resolution dialog for
	 * recoverable errors, or a toast and finish for unsupported devices, and returns false.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this,
						PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Toast.makeText(getApplicationContext(),
						"This device is not supported.", Toast.LENGTH_LONG)
						.show();
				finish();
			}
			return false;
		}
		return true;
	}

	/**
	 * Required by LocationListener; updates are never requested here, and nothing is done with
	 * them.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Generic retry dialog whose OK button only closes it.
	 */
	public void showfailed() {

		AlertDialog.Builder builder = new AlertDialog.Builder(FormDeatilsActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}
}
