/*
 * Adds one dealer record. onCreate reads the intent extras, the login details and the first stored
 * web-service row, then maps the level's label to a type code. Tapping submit requires a name. It
 * then posts to create_dealer through the createdealer task when online, or stores the dealer
 * locally through saveoffline. The task's onPostExecute picks a dialog from the status string. On
 * success, that dialog opens the dealer profile in a fresh task.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

/**
 * Adds a distributor, retailer or sub-retailer. "selectedkey" is the configured label of the
 * level (kdistributor, kretailor or ksubretailor); "dealer_category_recid" and
 * "dealer_category_name" come with it when the level was picked from a category. Online the
 * dealer goes to create_dealer and its profile opens; offline it is kept in newuser_details for
 * SyncOfflinedataActivity to send.
 */
public class NewUserActivity extends Activity {

	EditText edtname, edtcontactperson, edtmobile, edtphone, edtemail, edtaddress, edtcity, edtpincode,
			edtstate, edtgst, edtremarks;
	Button btnsubmit;
	ProgressDialog prgDialog;
	ConnectionDetector cd;
	SessionManager session;
	/**
	 * Constructed together with the activity object, before onCreate runs; it is first used in
	 * onCreate.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	private String usertype, type, dealer_category_recid, dealer_category_name, protocol, server_domain;
	/**
	 * status, type_recid and dealercode are written in doInBackground and read in onPostExecute,
	 * which AsyncTask runs after the background work returns.
	 */
	private String kclientid, kuserid, kusername, status, type_recid, dealername, dealercode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newuser);

		Bundle extras = getIntent().getExtras();
		// "selectedkey" must be present: it is compared against the login labels and used in every
		// title and message.
		usertype = extras.getString("selectedkey");
		// Defaults to "", so the online request always carries a category value.
		dealer_category_recid = extras.getString("dealer_category_recid", "");
		dealer_category_name = extras.getString("dealer_category_name");

		edtname = (EditText) findViewById(R.id.edtname);
		edtcontactperson = (EditText) findViewById(R.id.edtcontactperson);
		edtmobile = (EditText) findViewById(R.id.edtmobile);
		edtphone = (EditText) findViewById(R.id.edtphone);
		edtemail = (EditText) findViewById(R.id.edtemail);
		edtaddress = (EditText) findViewById(R.id.edtadress);
		edtcity = (EditText) findViewById(R.id.edtcity);
		edtpincode = (EditText) findViewById(R.id.edtpincode);
		edtstate = (EditText) findViewById(R.id.edtstate);
		edtgst = (EditText) findViewById(R.id.edtgst);
		edtremarks = (EditText) findViewById(R.id.edtremarks);
		btnsubmit = (Button) findViewById(R.id.btnsubmit);
		TextView txtcategory = (TextView) findViewById(R.id.text_category_name);
		// The category label is changed only when a name came with the intent.
		if (dealer_category_name != null) {
			txtcategory.setText(dealer_category_name);
		}

		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getlogindetails();
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		kusername = user.get("kusername");
		ArrayList<ArchiveReportItem> webservice = dbHandler.get_webservice_name();
		// Only the first stored web-service row supplies the server domain and protocol.
		if (webservice.size() > 0) {
			server_domain = webservice.get(0).getServer_domain();
			protocol = webservice.get(0).getProtocol();
		}
		// Falls back to https when no row exists or the stored protocol is blank.
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		// The label of the level decides the type code sent to the server.
		if (usertype.equals(user.get("kdistributor"))) {
			type = "DISTRIBUTOR";
		} else if (usertype.equals(user.get("kretailor"))) {
			type = "RETAILER";
		} else {
			// Any label matching neither the distributor nor the retailer label becomes
			// SUB-RETAILER, the sub-retailer label included.
			type = "SUB-RETAILER";
		}
		getActionBar().setTitle("Add " + usertype);
		edtname.setHint("Enter " + usertype + " Name");

		btnsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dealername = edtname.getText().toString().trim();
				// Only the name is required; every other field may be blank and is sent trimmed.
				if (dealername.length() == 0) {
					Toast.makeText(getApplicationContext(), "Please enter " + usertype + " name", Toast.LENGTH_LONG).show();
				} else if (cd.isConnectingToInternet()) {
					new createdealer().execute();
				} else {
					saveoffline();
				}
			}
		});
	}

	private String text(EditText e) {
		return e.getText().toString().trim();
	}

	/** Keeps the dealer in newuser_details; SyncOfflinedataActivity sends it with mode OFFLINE. */
	private void saveoffline() {
		// The row id is a random UUID followed by the user id, e.g. kuserid 42 gives "<uuid>42".
		String unique_id = UUID.randomUUID().toString() + kuserid;
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		// Arguments are positional: the empty strings fill slots this form does not collect, and
		// the type code and timestamp sit at their fixed places.
		dbHandler.Add_newuser(new Newuserdetails(dealername, text(edtaddress), text(edtcity), text(edtpincode),
				text(edtstate), "", text(edtphone), text(edtemail), text(edtcontactperson), "", text(edtmobile),
				text(edtremarks), "", "", "", time, type, "", "", text(edtgst), unique_id));
		Toast.makeText(getApplicationContext(), dealername + " saved offline. Sync to send it to the server.", Toast.LENGTH_LONG).show();
		// Closes at once; the row waits in newuser_details until a sync sends it.
		finish();
	}

	private class createdealer extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			HashMap<String, String> values = new HashMap<String, String>();
			values.put("client_recid", kclientid);
			values.put("user_recid", kuserid);
			values.put("dealer_type", type);
			values.put("dealer_name", dealername);
			values.put("dealer_code", "");
			values.put("gst_number", text(edtgst));
			values.put("address", text(edtaddress));
			values.put("city", text(edtcity));
			values.put("pincode", text(edtpincode));
			values.put("state", text(edtstate));
			values.put("phonenumber", text(edtphone));
			values.put("emailid", text(edtemail));
			values.put("contact_person", text(edtcontactperson));
			values.put("mobilenumber", text(edtmobile));
			values.put("remarks", text(edtremarks));
			values.put("dealer_category_recid", dealer_category_recid);
			// Device local time, in the same pattern the offline path uses.
			values.put("added_on", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			values.put("mode", "ONLINE");
			try {
				String response = APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
						+ "/myaccount/app_services/create_dealer.php", values);
				// A reply that is not a JSON object, or that lacks a status key, throws here and
				// is reported below as "server".
				JSONObject reader = new JSONObject(response);
				status = reader.getString("status");
				if (status.equals("success")) {
					// On success, recid must be present or the catch turns the result into
					// "server"; optString gives "" when code is absent.
					type_recid = reader.getString("recid");
					dealercode = reader.optString("code");
				}
			} catch (Exception e) {
				// "server" selects the can't-reach-server message in onPostExecute.
				status = "server";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			// The builder starts with the fail icon and a plain OK; only the success branch
			// replaces both.
			AlertDialog.Builder builder = new AlertDialog.Builder(NewUserActivity.this);
			builder.setIcon(R.drawable.fail);
			builder.setPositiveButton("OK", null);
			if ("success".equals(status)) {
				builder.setIcon(R.drawable.success);
				builder.setMessage("Dear " + kusername + ", your " + dealername + " " + usertype + " added successfully");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// A new dealer has no GPS location yet, so the profile asks to map it.
						Intent intent = new Intent(NewUserActivity.this, DealerProfileActivity.class);
						intent.putExtra("keydealercode", dealercode);
						intent.putExtra("keytype", usertype);
						intent.putExtra("keytyperecid", type_recid);
						intent.putExtra("keydealername", dealername);
						intent.putExtra("keygpsasking", "1");
						intent.putExtra("address", text(edtaddress));
						intent.putExtra("mobile_number", text(edtmobile));
						intent.putExtra("dealer_city", text(edtcity));
						// A new unique id is made here, independent of any offline row.
						intent.putExtra("new_user_unique_id", UUID.randomUUID().toString() + kuserid);
						// Clearing the task means Back from the profile does not return to this
						// form.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
					}
				});
			} else if ("duplicate".equals(status)) {
				builder.setMessage(usertype + " " + dealername + " already exist");
			} else if ("server".equals(status)) {
				builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
			} else {
				builder.setMessage("Unable to create " + usertype + ", Try again");
			}
			builder.show();
		}
	}
}
