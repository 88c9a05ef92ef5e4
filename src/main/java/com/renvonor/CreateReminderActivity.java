/*
 * Reads the client and user ids from the session and the server settings from the local database.
 * The user types a note and picks a date and a time through dialogs. Submit checks the note, the
 * date, the time and a live connection before createreminder posts everything to
 * create_reminder.php in the background. Its status field, read in onPostExecute, decides whether
 * the screen closes.
 */
package com.renvonor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Creates a reminder. Opened from a contact's profile with keydealercode, keytype (the level's
 * label) and keytyperecid it is a "visit" reminder for that contact; from the reminder menu,
 * without extras, a "general" one. View_ReminderActivity lists them by date and type from
 * view_reminder.
 */
public class CreateReminderActivity extends Activity {

	EditText edtnote, edtdate, edttime;
	TextView txtdealer;
	Button btnsubmit;
	ProgressDialog prgDialog;
	/**
	 * Checked on each submit; without a connected network nothing is sent.
	 */
	ConnectionDetector cd;
	SessionManager session;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * status is set by createreminder in the background and read after it ends.
	 */
	private String kclientid, kuserid, ktype, ktyperecid, kcode, kdealername, dealer_type, protocol, server_domain, status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_reminder);
		edtnote = (EditText) findViewById(R.id.edtremarks);
		edtdate = (EditText) findViewById(R.id.edtdate);
		edttime = (EditText) findViewById(R.id.edttime);
		txtdealer = (TextView) findViewById(R.id.txtdealername);
		btnsubmit = (Button) findViewById(R.id.btnsubmit);

		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getlogindetails();
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		ArrayList<ArchiveReportItem> webservice = dbHandler.get_webservice_name();
		if (webservice.size() > 0) {
			server_domain = webservice.get(0).getServer_domain();
			protocol = webservice.get(0).getProtocol();
		}
		// An empty or missing protocol becomes https.
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			kcode = extras.getString("keydealercode");
			ktype = extras.getString("keytype");
			ktyperecid = extras.getString("keytyperecid");
			kdealername = extras.getString("keydealername");
		}
		// A record id marks a contact reminder. ktype is compared with the session's distributor
		// and retailer labels, and any other label is sent as SUB-RETAILER.
		if (ktyperecid != null) {
			if (ktype.equals(user.get("kdistributor"))) {
				dealer_type = "DISTRIBUTOR";
			} else if (ktype.equals(user.get("kretailor"))) {
				dealer_type = "RETAILER";
			} else {
				dealer_type = "SUB-RETAILER";
			}
			// Shows the type label with the contact's name, or with its code when no name was
			// passed.
			txtdealer.setText(ktype + " " + (kdealername != null ? kdealername : kcode));
		}
		getActionBar().setTitle("Create Reminder");
		// Not cancelable, so the user cannot dismiss it while the request runs.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		// Taken once when the screen opens, so both pickers start at that moment rather than at
		// the time they are opened.
		final Calendar now = Calendar.getInstance();
		edtdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new DatePickerDialog(CreateReminderActivity.this, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int month, int day) {
						// DatePicker months count from 0, so 5 March 2024 arrives as month 2 and
						// is written as "2024-03-05".
						edtdate.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
					}
				}, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		edttime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new TimePickerDialog(CreateReminderActivity.this, new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker view, int hour, int minute) {
						// 24-hour form with the seconds fixed at zero: 2:07 pm becomes "14:07:00".
						edttime.setText(String.format(Locale.US, "%02d:%02d:00", hour, minute));
					}
				}, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
			}
		});
		btnsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order and only the first failure is shown. The note is checked
				// after trimming; the date and time are checked only for being non-empty.
				if (edtnote.getText().toString().trim().length() == 0) {
					Toast.makeText(getApplicationContext(), "Please enter the reminder", Toast.LENGTH_LONG).show();
				} else if (edtdate.getText().length() == 0 || edttime.getText().length() == 0) {
					Toast.makeText(getApplicationContext(), "Please select the date and time", Toast.LENGTH_LONG).show();
				} else if (cd.isConnectingToInternet()) {
					new createreminder().execute();
				} else {
					Toast.makeText(getApplicationContext(), "This feature is not available in offline. ", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	private class createreminder extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Shown on the UI thread before the request starts, and dismissed in onPostExecute
			// whatever the outcome.
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			HashMap<String, String> values = new HashMap<String, String>();
			values.put("client_recid", kclientid);
			values.put("users_recid", kuserid);
			values.put("reminder_note", edtnote.getText().toString().trim());
			values.put("reminder_date", edtdate.getText().toString());
			values.put("reminder_time", edttime.getText().toString());
			// Without a record id the reminder is general, and the contact fields go as empty
			// strings.
			values.put("reminder_type", ktyperecid != null ? "visit" : "general");
			values.put("dealer_recid", ktyperecid != null ? ktyperecid : "");
			values.put("dealer_type", dealer_type != null ? dealer_type : "");
			values.put("dealer_name", kdealername != null ? kdealername : "");
			try {
				String response = APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
						+ "/myaccount/app_services/create_reminder.php", values);
				// Any failure, including a reply that is not JSON or has no status, leaves status
				// as "server".
				status = new JSONObject(response).getString("status");
			} catch (Exception e) {
				status = "server";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			// Only an exact lowercase "success" counts, and the screen then closes. On any other
			// status it stays open with the fields kept, so the user can try again.
			if ("success".equals(status)) {
				Toast.makeText(getApplicationContext(), "Reminder saved", Toast.LENGTH_LONG).show();
				finish();
			} else {
				Toast.makeText(getApplicationContext(), "Unable to save the reminder, Try again", Toast.LENGTH_LONG).show();
			}
		}
	}
}
