/*
 * Sends one contact person's form to the add_client_contact service, for a dealer chosen in
 * onCreate. onCreate reads the user from the login session, the server address from the local
 * web-service table, and the dealer from either the extras or the visit session. The Submit button
 * checks the input and starts the addcontact task. The task's background step fills status and
 * msg, and its onPostExecute turns them into one of three outcomes, closing the screen only on
 * success.
 */
package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adds a contact person to a dealer. With "condition_check" "0" the dealer comes from the extras
 * (keytype is the type code, kdealername, keytyperecid, new_user_unique_id); otherwise it is the
 * dealer of the current visit, from the visit session. The person is added to the dealer's
 * contacts that get_client_contact lists.
 */
public class AddContact extends Activity {

	EditText edtsalutation, edtname, edtnickname, edtdesignation, edtdepartment, edtgroup, edtemail,
			edtmobile, edtphone, edtdob, edtanniversary;
	TextView txtdealer;
	Button btnsubmit;
	ProgressDialog prgDialog;
	ConnectionDetector cd;
	SessionManager session;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * status and msg are written in doInBackground and read only in onPostExecute, after the task
	 * ends.
	 */
	private String kclientid, kuserid, type, ktyperecid, kdealername, protocol, server_domain, status, msg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addcontact);
		edtsalutation = (EditText) findViewById(R.id.edtsalutation);
		edtname = (EditText) findViewById(R.id.edtname);
		edtnickname = (EditText) findViewById(R.id.edtnickname);
		edtdesignation = (EditText) findViewById(R.id.edtdesignation);
		edtdepartment = (EditText) findViewById(R.id.edtdepartment);
		edtgroup = (EditText) findViewById(R.id.edtgroup);
		edtemail = (EditText) findViewById(R.id.edtemail);
		edtmobile = (EditText) findViewById(R.id.edtmobile);
		edtphone = (EditText) findViewById(R.id.edtphone);
		edtdob = (EditText) findViewById(R.id.edtdob);
		edtanniversary = (EditText) findViewById(R.id.edtanniversary);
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
		// An empty or missing protocol falls back to https, so the URL always starts with a
		// scheme.
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		Bundle extras = getIntent().getExtras();
		if (extras != null && "0".equals(extras.getString("condition_check"))) {
			type = extras.getString("keytype");
			ktyperecid = extras.getString("keytyperecid");
			kdealername = extras.getString("kdealername");
		} else {
			HashMap<String, String> visit = session.getvisitdetails();
			String ktype = visit.get("ktype");
			ktyperecid = visit.get("ktyperecid");
			kdealername = visit.get("kdealername");
			// A missing ktype counts as a distributor. Otherwise ktype is compared with the
			// session's configured type names: a match with kretailor gives RETAILER, and anything
			// that matches neither gives SUB-RETAILER.
			if (ktype == null || ktype.equals(visit.get("kdistributor"))) {
				type = "DISTRIBUTOR";
			} else if (ktype.equals(visit.get("kretailor"))) {
				type = "RETAILER";
			} else {
				type = "SUB-RETAILER";
			}
		}
		txtdealer.setText(kdealername);
		getActionBar().setTitle("Add Contact");
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		btnsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order: a blank name after trimming stops first, then a missing
				// dealer record id, then no network. A task starts only when all three pass.
				if (edtname.getText().toString().trim().length() == 0) {
					Toast.makeText(getApplicationContext(), "Please enter the contact name", Toast.LENGTH_LONG).show();
				} else if (ktyperecid == null) {
					Toast.makeText(getApplicationContext(), "Please check in at a contact first", Toast.LENGTH_LONG).show();
				} else if (cd.isConnectingToInternet()) {
					new addcontact().execute();
				} else {
					Toast.makeText(getApplicationContext(), "This feature is not available offline. ", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * Returns the trimmed field text, so a blank field is sent as an empty string and never as
	 * null.
	 */
	private String text(EditText e) {
		return e.getText().toString().trim();
	}

	private class addcontact extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Every form field is sent even when empty, along with the client, user, dealer type
			// and dealer record id.
			HashMap<String, String> values = new HashMap<String, String>();
			values.put("client_recid", kclientid);
			values.put("user_recid", kuserid);
			values.put("dealer_type", type);
			values.put("dealer_recid", ktyperecid);
			values.put("salutation", text(edtsalutation));
			values.put("fullname", text(edtname));
			values.put("nickname", text(edtnickname));
			values.put("designation", text(edtdesignation));
			values.put("department", text(edtdepartment));
			values.put("group_name", text(edtgroup));
			values.put("email", text(edtemail));
			values.put("mobile", text(edtmobile));
			values.put("phone", text(edtphone));
			values.put("dateofbirth", text(edtdob));
			values.put("dateofaniversary", text(edtanniversary));
			try {
				String response = APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
						+ "/myaccount/app_services/add_client_contact.php", values);
				// A null reply makes new JSONObject throw, and so does a reply that is not JSON or
				// has no status. Each of these lands in the catch and becomes status server.
				JSONObject reader = new JSONObject(response);
				status = reader.getString("status");
				// optString gives an empty string when msg is absent, which selects the generic
				// failure text below.
				msg = reader.optString("msg");
			} catch (Exception e) {
				status = "server";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			// On success the trimmed name is reported and the screen closes. Any status other than
			// success or server shows the service's msg when it is non-empty.
			if ("success".equals(status)) {
				Toast.makeText(getApplicationContext(), text(edtname) + " added to " + kdealername, Toast.LENGTH_LONG).show();
				finish();
			} else if ("server".equals(status)) {
				Toast.makeText(getApplicationContext(), "renvoNor is unable to reach it's server. Please check internet connection.", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(getApplicationContext(), msg != null && msg.length() > 0 ? msg : "Unable to add the contact, Try again", Toast.LENGTH_LONG).show();
			}
		}
	}
}
