/*
 * Lets a user enter one month's targets for visits, sales, collection and contact. Each target is
 * either typed as a total or split into distributor, retailer and sub-retailer parts, which text
 * watchers add into a read-only total. onCreate loads the first stored login record into fields,
 * wires four section toggles and twelve watchers, and then calls initCustomSpinner, whose
 * listeners set month_name and year_name. Save requires both names and a connection.
 * FirebaseTargetCheck then reads the month's record and either shows AlertBoxMessage or calls
 * AddTargetData, which writes the target and a sync_pending entry and returns to MainActivity. The
 * trailing methods call Firebase callable functions and log their results.
 */
package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AddTargetActivity extends Activity {
	/**
	 * These fields are copied from the first LoginDetails row in onCreate and stay null when no
	 * row exists. numofdealer decides which tier rows the section toggles reveal. month_name and
	 * year_name stay null until a real spinner item is picked, and the save button checks them
	 * before any network work.
	 */
	private String khostname,kclientid,kuserid,kusername,employee_id,actionbarcolor,actionbar_text_color,numofdealer,
			kdistributor,kretailor,ksubretailor,firebase_storage_url,firebase_database_url,month_name,year_name;

	Typeface typeface,typeface_bold;
	/**
	 * Each flag is "0" while its breakdown container is hidden and "1" while it is shown. Only the
	 * matching image click flips it, and the flag is compared as a string, not parsed.
	 */
	String visit_category="0",sales_category="0",contact_category="0",collection_category="0";
	/**
	 * Source of the login record that onCreate reads to fill the host, user, colour, tier-label
	 * and Firebase URL fields.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * Refreshed from cd on every save click, so a connection lost after the activity opened is
	 * still detected before the Firebase check starts.
	 */
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	/**
	 * spinnerCustom lists months and spinnerCustom1 lists years. Both receive adapters and
	 * selection listeners in initCustomSpinner, which must run after they are found here.
	 */
	Spinner spinnerCustom,spinnerCustom1;

	/**
	 * Spinner positions index straight into these lists, so position 0 is the placeholder entry
	 * that the selection listeners skip by comparing its text.
	 */
	ArrayList<String> month_arraylist;
	ArrayList<String> year_arraylist;

	/**
	 * edt_visits, edt_sales, edt_collection and edt_contact hold the four totals. The other twelve
	 * hold per-tier parts that the watchers add into the total of their own category.
	 */
	EditText edt_visits,edt_sales,edt_collection,edt_contact,edt_dist_visits,edt_retailer_visits,edt_subretailer_visits,
			edt_dist_sales,edt_retailer_sales,edt_subretailer_sales,edt_dist_collection,edt_retailer_collection,edt_subretailer_collection,
			edt_dist_contact,edt_retailer_contact,edt_subretailer_contact;

	/**
	 * mDatabase is reassigned by both AddTargetData and cloudfunction, so it points at whichever
	 * path was used last. mDatabase_firebase points at the sync_pending list, and mDatabase_check
	 * at the path read for the existence check.
	 */
	private DatabaseReference mDatabase,mDatabase_firebase,mDatabase_check;
	/**
	 * Default-app Functions instance used by addMessage and sendEmailFunction1. callCloudFunction
	 * and cloudfunction obtain their own instances instead.
	 */
	FirebaseFunctions mFunctions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_target_layout);

		cd = new ConnectionDetector(this);

		AssetManager assetManager = getApplicationContext().getAssets();
		// Both fonts are loaded from assets once and reused by every view, dialog and adapter row.
		// The bold face marks a section that is open, or a total that a watcher has touched.
		typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

		mFunctions = FirebaseFunctions.getInstance();

		// Only index 0 of the result is used. Any further rows are ignored, and an empty list
		// leaves every login-derived field null.
		ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
		System.out.println("loginsize=="+login.size());
		try {
			// The whole block sits inside a try whose catch does nothing. An exception partway
			// through leaves the later fields at their previous values, which are null on first
			// creation.
			if(0 < login.size()){
				khostname = login.get(0).getHost();
				kclientid = login.get(0).getClientid();
				kuserid = login.get(0).getUserid();
				kusername = login.get(0).getUsername();
				employee_id = login.get(0).getEmployee_id();
				actionbarcolor = login.get(0).getActionbarcolor();
				actionbar_text_color = login.get(0).getActionbarcolor_text_color();
				kdistributor = login.get(0).getDistributor();
				kretailor = login.get(0).getRetailor();
				ksubretailor = login.get(0).getSubretailor();
				numofdealer = login.get(0).getNumofdealer();

				firebase_database_url = login.get(0).getFirebase_database_url();
				firebase_storage_url = login.get(0).getFirebase_storage_url();
				System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
				// A null database URL falls back to a fixed default. A non-null one is read again
				// from the same record, so it keeps the value it already had. The storage URL
				// below is handled the same way.
				if(firebase_database_url != null){
					firebase_database_url = login.get(0).getFirebase_database_url();
				}else{
					firebase_database_url = "https://sample-project.example/";
				}
				if(firebase_storage_url != null){
					firebase_storage_url = login.get(0).getFirebase_storage_url();
				}else{
					firebase_storage_url = "gs://sample-project.example";
				}
			}
		} catch (Exception e) {
		}

		// The background colour comes from the login record. The title colour is applied by
		// wrapping the fixed title text in an HTML font tag that Html.fromHtml turns into styled
		// text.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbar_text_color + ">"
						+ "renvoNor - Add Monthly Target"
						+ "</font>"));

		getActionBar().setIcon(R.drawable.dayicon);

		spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
		spinnerCustom1 = (Spinner) findViewById(R.id.spinnerCustom1);

		// These views are locals, but the anonymous listeners below capture them, which Java
		// allows because they are never reassigned.
		TextView txt_total_sales = (TextView)findViewById(R.id.txt_total_sales);
		TextView txt_total_visit = (TextView)findViewById(R.id.txt_total_visit);
		TextView txt_total_collection = (TextView)findViewById(R.id.txt_total_collection);
		TextView txt_total_contact = (TextView)findViewById(R.id.txt_total_contact);

		edt_visits = (EditText)findViewById(R.id.edt_visits);
		edt_sales = (EditText)findViewById(R.id.edt_sales);
		edt_collection = (EditText)findViewById(R.id.edt_collection);
		edt_contact = (EditText)findViewById(R.id.edt_contact);


		Button btn_save = (Button)findViewById(R.id.btn_save);

		// Each category has the same parts: a container that its image toggles, three tier rows
		// whose visibility depends on numofdealer, three labels that receive the tier names, and
		// three numeric inputs.
		LinearLayout len_visit_category = (LinearLayout)findViewById(R.id.len_visit_category);
		RelativeLayout rel_visit_distributor = (RelativeLayout)findViewById(R.id.rel_visit_distributor);
		RelativeLayout rel_visit_retailer = (RelativeLayout)findViewById(R.id.rel_visit_retailer);
		RelativeLayout rel_visit_subretailer = (RelativeLayout)findViewById(R.id.rel_visit_subretailer);
		TextView txt_visit_dist = (TextView)findViewById(R.id.txt_visit_dist);
		TextView txt_visit_retailer = (TextView)findViewById(R.id.txt_visit_retailer);
		TextView txt_visit_subretailer = (TextView)findViewById(R.id.txt_visit_subretailer);
		edt_dist_visits = (EditText)findViewById(R.id.edt_dist_visit);
		edt_retailer_visits = (EditText)findViewById(R.id.edt_retailer_visit);
		edt_subretailer_visits = (EditText)findViewById(R.id.edt_subretailer_visit);

		txt_visit_dist.setTypeface(typeface);
		txt_visit_retailer.setTypeface(typeface);
		txt_visit_subretailer.setTypeface(typeface);
		edt_dist_visits.setTypeface(typeface);
		edt_retailer_visits.setTypeface(typeface);
		edt_subretailer_visits.setTypeface(typeface);

		LinearLayout len_sales_category = (LinearLayout)findViewById(R.id.len_sales_category);
		RelativeLayout rel_sales_distributor = (RelativeLayout)findViewById(R.id.rel_sales_distributor);
		RelativeLayout rel_sales_retailer = (RelativeLayout)findViewById(R.id.rel_sales_retailer);
		RelativeLayout rel_sales_subretailer = (RelativeLayout)findViewById(R.id.rel_sales_subretailer);
		TextView txt_sales_dist = (TextView)findViewById(R.id.txt_sales_dist);
		TextView txt_sales_retailer = (TextView)findViewById(R.id.txt_sales_retailer);
		TextView txt_sales_subretailer = (TextView)findViewById(R.id.txt_sales_subretailer);
		edt_dist_sales = (EditText)findViewById(R.id.edt_dist_sales);
		edt_retailer_sales = (EditText)findViewById(R.id.edt_retailer_sales);
		edt_subretailer_sales = (EditText)findViewById(R.id.edt_subretailer_sales);

		LinearLayout len_collection_category = (LinearLayout)findViewById(R.id.len_collection_category);
		RelativeLayout rel_collection_distributor = (RelativeLayout)findViewById(R.id.rel_collection_distributor);
		RelativeLayout rel_collection_retailer = (RelativeLayout)findViewById(R.id.rel_collection_retailer);
		RelativeLayout rel_collection_subretailer = (RelativeLayout)findViewById(R.id.rel_collection_subretailer);
		TextView txt_collection_dist = (TextView)findViewById(R.id.txt_collection_dist);
		TextView txt_collection_retailer = (TextView)findViewById(R.id.txt_collection_retailer);
		TextView txt_collection_subretailer = (TextView)findViewById(R.id.txt_collection_subretailer);
		edt_dist_collection = (EditText)findViewById(R.id.edt_dist_collection);
		edt_retailer_collection = (EditText)findViewById(R.id.edt_retailer_collection);
		edt_subretailer_collection = (EditText)findViewById(R.id.edt_subretailer_collection);

		LinearLayout len_contact_category = (LinearLayout)findViewById(R.id.len_contact_category);
		RelativeLayout rel_contact_distributor = (RelativeLayout)findViewById(R.id.rel_contact_distributor);
		RelativeLayout rel_contact_retailer = (RelativeLayout)findViewById(R.id.rel_contact_retailer);
		RelativeLayout rel_contact_subretailer = (RelativeLayout)findViewById(R.id.rel_contact_subretailer);
		TextView txt_contact_dist = (TextView)findViewById(R.id.txt_contact_dist);
		TextView txt_contact_retailer = (TextView)findViewById(R.id.txt_contact_retailer);
		TextView txt_contact_subretailer = (TextView)findViewById(R.id.txt_contact_subretailer);
		edt_dist_contact = (EditText)findViewById(R.id.edt_dist_contact);
		edt_retailer_contact = (EditText)findViewById(R.id.edt_retailer_contact);
		edt_subretailer_contact = (EditText)findViewById(R.id.edt_subretailer_contact);


		ImageView img_visits = (ImageView) findViewById(R.id.img_visit);
		ImageView img_sales = (ImageView) findViewById(R.id.img_sales);
		ImageView img_collection = (ImageView) findViewById(R.id.img_collection);
		ImageView img_contact = (ImageView) findViewById(R.id.img_contact);

		txt_contact_dist.setTypeface(typeface);
		txt_contact_retailer.setTypeface(typeface);
		txt_contact_subretailer.setTypeface(typeface);
		edt_dist_contact.setTypeface(typeface);
		edt_retailer_contact.setTypeface(typeface);
		edt_subretailer_contact.setTypeface(typeface);


		txt_visit_dist.setTypeface(typeface);
		txt_visit_retailer.setTypeface(typeface);
		txt_visit_subretailer.setTypeface(typeface);
		edt_dist_visits.setTypeface(typeface);
		edt_retailer_visits.setTypeface(typeface);
		edt_subretailer_visits.setTypeface(typeface);

		txt_sales_dist.setTypeface(typeface);
		txt_sales_retailer.setTypeface(typeface);
		txt_sales_subretailer.setTypeface(typeface);
		edt_dist_sales.setTypeface(typeface);
		edt_retailer_sales.setTypeface(typeface);
		edt_subretailer_sales.setTypeface(typeface);

		txt_total_visit.setTypeface(typeface);
		txt_total_sales.setTypeface(typeface);
		txt_total_collection.setTypeface(typeface);
		txt_total_contact.setTypeface(typeface);
		btn_save.setTypeface(typeface);
		txt_collection_dist.setTypeface(typeface);
		txt_collection_retailer.setTypeface(typeface);
		txt_collection_subretailer.setTypeface(typeface);
		edt_dist_collection.setTypeface(typeface);
		edt_retailer_collection.setTypeface(typeface);
		edt_subretailer_collection.setTypeface(typeface);

		edt_visits.setTypeface(typeface);
		edt_sales.setTypeface(typeface);
		edt_collection.setTypeface(typeface);
		edt_contact.setTypeface(typeface);

		// Toggles the visits breakdown. Opening it shows the container and bolds the total's
		// label. Closing it only hides the container, so the tier rows keep their visibility for
		// the next opening.
		img_visits.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(visit_category.equals("0")){
					len_visit_category.setVisibility(View.VISIBLE);
					visit_category = "1";
					edt_dist_visits.setCursorVisible(true);
					txt_total_visit.setTypeface(typeface_bold);
				}else {
					len_visit_category.setVisibility(View.GONE);
					visit_category = "0";
					txt_total_visit.setTypeface(typeface);
				}

				// Each digit in numofdealer selects a tier: 1 is distributor, 2 is retailer and 3
				// is sub-retailer. For example, "13" shows the distributor and sub-retailer rows
				// and labels them with kdistributor and ksubretailor. Any other value shows no
				// rows. This block runs on every click, whether the container is opening or
				// closing.
				if(numofdealer.equals("12")){
					rel_visit_distributor.setVisibility(View.VISIBLE);
					rel_visit_retailer.setVisibility(View.VISIBLE);
					txt_visit_dist.setText(kdistributor);
					txt_visit_retailer.setText(kretailor);

				}else if(numofdealer.equals("13")){
					rel_visit_distributor.setVisibility(View.VISIBLE);
					rel_visit_subretailer.setVisibility(View.VISIBLE);
					txt_visit_dist.setText(kdistributor);
					txt_visit_subretailer.setText(ksubretailor);

				}else if(numofdealer.equals("123")){
					rel_visit_distributor.setVisibility(View.VISIBLE);
					rel_visit_retailer.setVisibility(View.VISIBLE);
					rel_visit_subretailer.setVisibility(View.VISIBLE);
					txt_visit_dist.setText(kdistributor);
					txt_visit_retailer.setText(kretailor);
					txt_visit_subretailer.setText(ksubretailor);

				}else if(numofdealer.equals("23")){
					rel_visit_retailer.setVisibility(View.VISIBLE);
					rel_visit_subretailer.setVisibility(View.VISIBLE);
					txt_visit_retailer.setText(kretailor);
					txt_visit_subretailer.setText(ksubretailor);
				}
			}
		});



		// Recomputes the visit total whenever the distributor part changes. The branches try the
		// widest case first: all three parts, then this part with the retailer part, then with the
		// sub-retailer part, then this part alone. A part counts as present whenever its text is
		// non-empty.
		edt_dist_visits.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String dist_visit_count = editable.toString();
				edt_visits.setTypeface(typeface_bold);
				// Example: distributor 5, retailer 3 and sub-retailer empty fail this branch and
				// take the next, giving 8. A derived total is disabled so it cannot be typed over
				// while any part drives it. A filled "0" still counts as present because only the
				// length is tested.
				if((dist_visit_count != null) && (dist_visit_count.length() != 0)&&(edt_retailer_visits.getText().length() != 0)&&(edt_subretailer_visits.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(dist_visit_count);
					int retailer_visits = Integer.parseInt(edt_retailer_visits.getText().toString());
					int subretailer_visits = Integer.parseInt(edt_subretailer_visits.getText().toString());
					int totalvisits = dist_visits+retailer_visits+subretailer_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}else if((dist_visit_count != null) && (dist_visit_count.length() != 0)&&(edt_retailer_visits.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(dist_visit_count);
					int retailer_visits = Integer.parseInt(edt_retailer_visits.getText().toString());
					int totalvisits = dist_visits+retailer_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}else if((dist_visit_count != null) && (dist_visit_count.length() != 0)&&(edt_subretailer_visits.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(dist_visit_count);
					int subretailer_visits = Integer.parseInt(edt_subretailer_visits.getText().toString());
					int totalvisits = dist_visits+subretailer_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}else if((dist_visit_count != null) && (dist_visit_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(dist_visit_count);
					int totalvisits = dist_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}
				else{
					// Reached whenever the distributor part is empty. The total is cleared and
					// made editable even if other parts still hold numbers. For example, clearing
					// distributor while retailer is 3 leaves the total blank until retailer is
					// edited again.
					edt_visits.setEnabled(true);
					edt_visits.setText("");
				}
			}
		});


		// Mirror of the distributor watcher, with the retailer part as the field that changed. Its
		// local dist_visits holds this field's value and retailer_visits holds the distributor
		// value. Addition is order-free, so the sum is the same.
		edt_retailer_visits.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String retailer_visit_count = editable.toString();
				edt_visits.setTypeface(typeface_bold);
				// With retailer 4, distributor 2 and sub-retailer 1 all filled, the total becomes
				// 7 and is disabled.
				if((retailer_visit_count != null) && (retailer_visit_count.length() != 0)&&(edt_dist_visits.getText().length() != 0)&&(edt_subretailer_visits.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(retailer_visit_count);
					int retailer_visits = Integer.parseInt(edt_dist_visits.getText().toString());
					int subretailer_visits = Integer.parseInt(edt_subretailer_visits.getText().toString());
					int totalvisits = dist_visits+retailer_visits+subretailer_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}else if((retailer_visit_count != null) && (retailer_visit_count.length() != 0)&&(edt_dist_visits.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(retailer_visit_count);
					int retailer_visits = Integer.parseInt(edt_dist_visits.getText().toString());
					int totalvisits = dist_visits+retailer_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}else if((retailer_visit_count != null) && (retailer_visit_count.length() != 0)&&(edt_subretailer_visits.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(retailer_visit_count);
					int subretailer_visits = Integer.parseInt(edt_subretailer_visits.getText().toString());
					int totalvisits = dist_visits+subretailer_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}else if((retailer_visit_count != null) && (retailer_visit_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(retailer_visit_count);
					int totalvisits = dist_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}
				else{
					// An empty retailer part clears and re-enables the visit total, whatever the
					// other two parts contain.
					edt_visits.setEnabled(true);
					edt_visits.setText("");
				}
			}
		});

		// Sub-retailer visit watcher with the same branch order. Its local subretailer_visits
		// actually holds the distributor value read from edt_dist_visits.
		edt_subretailer_visits.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String subretailer_visit_count = editable.toString();
				edt_visits.setTypeface(typeface_bold);
				if((subretailer_visit_count != null) && (subretailer_visit_count.length() != 0)&&(edt_dist_visits.getText().length() != 0)&&(edt_retailer_visits.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(subretailer_visit_count);
					int subretailer_visits = Integer.parseInt(edt_dist_visits.getText().toString());
					int retailer_visits = Integer.parseInt(edt_retailer_visits.getText().toString());
					int totalvisits = dist_visits+subretailer_visits+retailer_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}else if((subretailer_visit_count != null) && (subretailer_visit_count.length() != 0)&&(edt_dist_visits.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(subretailer_visit_count);
					int subretailer_visits = Integer.parseInt(edt_dist_visits.getText().toString());
					int totalvisits = dist_visits+subretailer_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}else if((subretailer_visit_count != null) && (subretailer_visit_count.length() != 0)&&(edt_retailer_visits.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(subretailer_visit_count);
					int retailer_visits = Integer.parseInt(edt_retailer_visits.getText().toString());
					int totalvisits = dist_visits+retailer_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}else if((subretailer_visit_count != null) && (subretailer_visit_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_visits = Integer.parseInt(subretailer_visit_count);
					int totalvisits = dist_visits;
					edt_visits.setText(""+totalvisits);
					edt_visits.setEnabled(false);
				}
				else{
					// An empty sub-retailer part clears the visit total and makes it editable
					// again.
					edt_visits.setEnabled(true);
					edt_visits.setText("");
				}
			}
		});


		// Sales toggle. It follows the same open/close and numofdealer rules as the visits toggle,
		// but for the sales container and its tier rows.
		img_sales.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(sales_category.equals("0")){
					len_sales_category.setVisibility(View.VISIBLE);
					sales_category = "1";
					edt_dist_sales.setCursorVisible(true);
					txt_total_sales.setTypeface(typeface_bold);
				}else {
					len_sales_category.setVisibility(View.GONE);
					sales_category = "0";
					txt_total_sales.setTypeface(typeface);
				}

				if(numofdealer.equals("12")){
					rel_sales_distributor.setVisibility(View.VISIBLE);
					rel_sales_retailer.setVisibility(View.VISIBLE);
					txt_sales_dist.setText(kdistributor);
					txt_sales_retailer.setText(kretailor);

				}else if(numofdealer.equals("13")){
					rel_sales_distributor.setVisibility(View.VISIBLE);
					rel_sales_subretailer.setVisibility(View.VISIBLE);
					txt_sales_dist.setText(kdistributor);
					txt_sales_subretailer.setText(ksubretailor);

				}else if(numofdealer.equals("123")){
					rel_sales_distributor.setVisibility(View.VISIBLE);
					rel_sales_retailer.setVisibility(View.VISIBLE);
					rel_sales_subretailer.setVisibility(View.VISIBLE);
					txt_sales_dist.setText(kdistributor);
					txt_sales_retailer.setText(kretailor);
					txt_sales_subretailer.setText(ksubretailor);

				}else if(numofdealer.equals("23")){
					rel_sales_retailer.setVisibility(View.VISIBLE);
					rel_sales_subretailer.setVisibility(View.VISIBLE);
					txt_sales_retailer.setText(kretailor);
					txt_sales_subretailer.setText(ksubretailor);
				}
			}
		});


		// The sales watchers follow the visits pattern but wrap the parsing in a try. If any part
		// fails Integer.parseInt, the exception is swallowed and the total keeps its previous text
		// and enabled state.
		edt_dist_sales.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String dist_sales_count = editable.toString();
				edt_sales.setTypeface(typeface_bold);
				// Example: typing the tenth digit of 3000000000 exceeds the int range, so parseInt
				// throws NumberFormatException and the total stays at the value computed for the
				// previous keystroke.
				try {
				if((dist_sales_count != null) && (dist_sales_count.length() != 0)&&(edt_retailer_sales.getText().length() != 0)&&(edt_subretailer_sales.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(dist_sales_count);
					int retailer_sales = Integer.parseInt(edt_retailer_sales.getText().toString());
					int subretailer_sales = Integer.parseInt(edt_subretailer_sales.getText().toString());
					int totalsales = dist_sales+retailer_sales+subretailer_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}else if((dist_sales_count != null) && (dist_sales_count.length() != 0)&&(edt_retailer_sales.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(dist_sales_count);
					int retailer_sales = Integer.parseInt(edt_retailer_sales.getText().toString());
					int totalsales = dist_sales+retailer_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}else if((dist_sales_count != null) && (dist_sales_count.length() != 0)&&(edt_subretailer_sales.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(dist_sales_count);
					int subretailer_sales = Integer.parseInt(edt_subretailer_sales.getText().toString());
					int totalsales = dist_sales+subretailer_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}else if((dist_sales_count != null) && (dist_sales_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(dist_sales_count);
					int totalsales = dist_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}
				else{
					// Only an empty distributor sales part reaches this branch, which clears the
					// total and makes it editable again.
					edt_sales.setEnabled(true);
					edt_sales.setText("");
				}
				} catch (NumberFormatException e) {
				}
			}
		});


		// Retailer sales watcher. Its local dist_sales holds the retailer value and retailer_sales
		// holds the distributor value, with the same swallowed parse failure.
		edt_retailer_sales.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String retailer_sales_count = editable.toString();
				edt_sales.setTypeface(typeface_bold);
				try {
				// All three parts non-empty, for example 100, 50 and 25, gives a total of 175.
				if((retailer_sales_count != null) && (retailer_sales_count.length() != 0)&&(edt_dist_sales.getText().length() != 0)&&(edt_subretailer_sales.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(retailer_sales_count);
					int retailer_sales = Integer.parseInt(edt_dist_sales.getText().toString());
					int subretailer_sales = Integer.parseInt(edt_subretailer_sales.getText().toString());
					int totalsales = dist_sales+retailer_sales+subretailer_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}else if((retailer_sales_count != null) && (retailer_sales_count.length() != 0)&&(edt_dist_sales.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(retailer_sales_count);
					int retailer_sales = Integer.parseInt(edt_dist_sales.getText().toString());
					int totalsales = dist_sales+retailer_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}else if((retailer_sales_count != null) && (retailer_sales_count.length() != 0)&&(edt_subretailer_sales.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(retailer_sales_count);
					int subretailer_sales = Integer.parseInt(edt_subretailer_sales.getText().toString());
					int totalsales = dist_sales+subretailer_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}else if((retailer_sales_count != null) && (retailer_sales_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(retailer_sales_count);
					int totalsales = dist_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}
				else{
					// An empty retailer sales part clears the sales total and re-enables it, even
					// when the other parts are filled.
					edt_sales.setEnabled(true);
					edt_sales.setText("");
				}
				} catch (NumberFormatException e) {
				}
			}
		});

		// Sub-retailer sales watcher. It has the same branch order and catch, and its
		// subretailer_sales local holds the distributor value.
		edt_subretailer_sales.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String subretailer_sales_count = editable.toString();
				edt_sales.setTypeface(typeface_bold);
				try {
				if((subretailer_sales_count != null) && (subretailer_sales_count.length() != 0)&&(edt_dist_sales.getText().length() != 0)&&(edt_retailer_sales.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(subretailer_sales_count);
					int subretailer_sales = Integer.parseInt(edt_dist_sales.getText().toString());
					int retailer_sales = Integer.parseInt(edt_retailer_sales.getText().toString());
					int totalsales = dist_sales+subretailer_sales+retailer_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}else if((subretailer_sales_count != null) && (subretailer_sales_count.length() != 0)&&(edt_dist_sales.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(subretailer_sales_count);
					int subretailer_sales = Integer.parseInt(edt_dist_sales.getText().toString());
					int totalsales = dist_sales+subretailer_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}else if((subretailer_sales_count != null) && (subretailer_sales_count.length() != 0)&&(edt_retailer_sales.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(subretailer_sales_count);
					int retailer_sales = Integer.parseInt(edt_retailer_sales.getText().toString());
					int totalsales = dist_sales+retailer_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}else if((subretailer_sales_count != null) && (subretailer_sales_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_sales = Integer.parseInt(subretailer_sales_count);
					int totalsales = dist_sales;
					edt_sales.setText(""+totalsales);
					edt_sales.setEnabled(false);
				}
				else{
					// An empty sub-retailer sales part clears and re-enables the sales total.
					edt_sales.setEnabled(true);
					edt_sales.setText("");
				}
				} catch (NumberFormatException e) {
				}
			}
		});

		// Collection toggle. It uses the same flag flip and numofdealer-to-row mapping as the
		// visits toggle.
		img_collection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(collection_category.equals("0")){
					len_collection_category.setVisibility(View.VISIBLE);
					collection_category = "1";
					edt_dist_collection.setCursorVisible(true);
					txt_total_collection.setTypeface(typeface_bold);
				}else {
					len_collection_category.setVisibility(View.GONE);
					collection_category = "0";
					txt_total_collection.setTypeface(typeface);
				}

				if(numofdealer.equals("12")){
					rel_collection_distributor.setVisibility(View.VISIBLE);
					rel_collection_retailer.setVisibility(View.VISIBLE);
					txt_collection_dist.setText(kdistributor);
					txt_collection_retailer.setText(kretailor);

				}else if(numofdealer.equals("13")){
					rel_collection_distributor.setVisibility(View.VISIBLE);
					rel_collection_subretailer.setVisibility(View.VISIBLE);
					txt_collection_dist.setText(kdistributor);
					txt_collection_subretailer.setText(ksubretailor);

				}else if(numofdealer.equals("123")){
					rel_collection_distributor.setVisibility(View.VISIBLE);
					rel_collection_retailer.setVisibility(View.VISIBLE);
					rel_collection_subretailer.setVisibility(View.VISIBLE);
					txt_collection_dist.setText(kdistributor);
					txt_collection_retailer.setText(kretailor);
					txt_collection_subretailer.setText(ksubretailor);

				}else if(numofdealer.equals("23")){
					rel_collection_retailer.setVisibility(View.VISIBLE);
					rel_collection_subretailer.setVisibility(View.VISIBLE);
					txt_collection_retailer.setText(kretailor);
					txt_collection_subretailer.setText(ksubretailor);
				}
			}
		});


		// Collection watchers repeat the visits logic for edt_collection. The total is recomputed
		// from the changed part plus whichever other parts are non-empty.
		edt_dist_collection.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String dist_collection_count = editable.toString();
				edt_collection.setTypeface(typeface_bold);
				// Example: distributor 1000, retailer empty and sub-retailer 500 skip this branch
				// and the next, then take the third, giving 1500.
				if((dist_collection_count != null) && (dist_collection_count.length() != 0)&&(edt_retailer_collection.getText().length() != 0)&&(edt_subretailer_collection.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(dist_collection_count);
					int retailer_collection = Integer.parseInt(edt_retailer_collection.getText().toString());
					int subretailer_collection = Integer.parseInt(edt_subretailer_collection.getText().toString());
					int totalcollection = dist_collection+retailer_collection+subretailer_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}else if((dist_collection_count != null) && (dist_collection_count.length() != 0)&&(edt_retailer_collection.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(dist_collection_count);
					int retailer_collection = Integer.parseInt(edt_retailer_collection.getText().toString());
					int totalcollection = dist_collection+retailer_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}else if((dist_collection_count != null) && (dist_collection_count.length() != 0)&&(edt_subretailer_collection.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(dist_collection_count);
					int subretailer_collection = Integer.parseInt(edt_subretailer_collection.getText().toString());
					int totalcollection = dist_collection+subretailer_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}else if((dist_collection_count != null) && (dist_collection_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(dist_collection_count);
					int totalcollection = dist_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}
				else{
					// Clearing the distributor collection part always blanks the total and makes
					// it editable.
					edt_collection.setEnabled(true);
					edt_collection.setText("");
				}
			}
		});

		// Retailer collection watcher. Its dist_collection local holds this field's value and
		// retailer_collection holds the distributor value.
		edt_retailer_collection.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String retailer_collection_count = editable.toString();
				edt_collection.setTypeface(typeface_bold);
				if((retailer_collection_count != null) && (retailer_collection_count.length() != 0)&&(edt_dist_collection.getText().length() != 0)&&(edt_subretailer_collection.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(retailer_collection_count);
					int retailer_collection = Integer.parseInt(edt_dist_collection.getText().toString());
					int subretailer_collection = Integer.parseInt(edt_subretailer_collection.getText().toString());
					int totalcollection = dist_collection+retailer_collection+subretailer_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}else if((retailer_collection_count != null) && (retailer_collection_count.length() != 0)&&(edt_dist_collection.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(retailer_collection_count);
					int retailer_collection = Integer.parseInt(edt_dist_collection.getText().toString());
					int totalcollection = dist_collection+retailer_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}else if((retailer_collection_count != null) && (retailer_collection_count.length() != 0)&&(edt_subretailer_collection.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(retailer_collection_count);
					int subretailer_collection = Integer.parseInt(edt_subretailer_collection.getText().toString());
					int totalcollection = dist_collection+subretailer_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}else if((retailer_collection_count != null) && (retailer_collection_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(retailer_collection_count);
					int totalcollection = dist_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}
				else{
					// An empty retailer collection part blanks and re-enables the collection
					// total.
					edt_collection.setEnabled(true);
					edt_collection.setText("");
				}
			}
		});

		// Sub-retailer collection watcher, with the same four branches and the same fall-back to
		// an editable empty total.
		edt_subretailer_collection.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String subretailer_collection_count = editable.toString();
				edt_collection.setTypeface(typeface_bold);
				if((subretailer_collection_count != null) && (subretailer_collection_count.length() != 0)&&(edt_dist_collection.getText().length() != 0)&&(edt_retailer_collection.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(subretailer_collection_count);
					int subretailer_collection = Integer.parseInt(edt_dist_collection.getText().toString());
					int retailer_collection = Integer.parseInt(edt_retailer_collection.getText().toString());
					int totalcollection = dist_collection+subretailer_collection+retailer_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}else if((subretailer_collection_count != null) && (subretailer_collection_count.length() != 0)&&(edt_dist_collection.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(subretailer_collection_count);
					int subretailer_collection = Integer.parseInt(edt_dist_collection.getText().toString());
					int totalcollection = dist_collection+subretailer_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}else if((subretailer_collection_count != null) && (subretailer_collection_count.length() != 0)&&(edt_retailer_collection.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(subretailer_collection_count);
					int retailer_collection = Integer.parseInt(edt_retailer_collection.getText().toString());
					int totalcollection = dist_collection+retailer_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}else if((subretailer_collection_count != null) && (subretailer_collection_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_collection = Integer.parseInt(subretailer_collection_count);
					int totalcollection = dist_collection;
					edt_collection.setText(""+totalcollection);
					edt_collection.setEnabled(false);
				}
				else{
					edt_collection.setEnabled(true);
					edt_collection.setText("");
				}
			}
		});


		// Contact toggle. Opening it also marks the distributor contact field as activated and its
		// text as selectable, in addition to showing the cursor.
		img_contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(contact_category.equals("0")){
					len_contact_category.setVisibility(View.VISIBLE);
					contact_category = "1";
					edt_dist_contact.setCursorVisible(true);
					edt_dist_contact.setActivated(true);
					edt_dist_contact.setTextIsSelectable(true);
					txt_total_contact.setTypeface(typeface_bold);
				}else {
					len_contact_category.setVisibility(View.GONE);
					contact_category = "0";
					txt_total_contact.setTypeface(typeface);
				}

				if(numofdealer.equals("12")){
					rel_contact_distributor.setVisibility(View.VISIBLE);
					rel_contact_retailer.setVisibility(View.VISIBLE);
					txt_contact_dist.setText(kdistributor);
					txt_contact_retailer.setText(kretailor);

				}else if(numofdealer.equals("13")){
					rel_contact_distributor.setVisibility(View.VISIBLE);
					rel_contact_subretailer.setVisibility(View.VISIBLE);
					txt_contact_dist.setText(kdistributor);
					txt_contact_subretailer.setText(ksubretailor);

				}else if(numofdealer.equals("123")){
					rel_contact_distributor.setVisibility(View.VISIBLE);
					rel_contact_retailer.setVisibility(View.VISIBLE);
					rel_contact_subretailer.setVisibility(View.VISIBLE);
					txt_contact_dist.setText(kdistributor);
					txt_contact_retailer.setText(kretailor);
					txt_contact_subretailer.setText(ksubretailor);

				}else if(numofdealer.equals("23")){
					rel_contact_retailer.setVisibility(View.VISIBLE);
					rel_contact_subretailer.setVisibility(View.VISIBLE);
					txt_contact_retailer.setText(kretailor);
					txt_contact_subretailer.setText(ksubretailor);
				}
			}
		});


		// Contact watchers rebuild edt_contact from the distributor, retailer and sub-retailer
		// contact parts in the same branch order as the other categories.
		edt_dist_contact.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String dist_contact_count = editable.toString();
				edt_contact.setTypeface(typeface_bold);
				// Example: distributor 2, retailer 2 and sub-retailer 6 give a contact total of
				// 10.
				if((dist_contact_count != null) && (dist_contact_count.length() != 0)&&(edt_retailer_contact.getText().length() != 0)&&(edt_subretailer_contact.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contacts = Integer.parseInt(dist_contact_count);
					int retailer_contacts = Integer.parseInt(edt_retailer_contact.getText().toString());
					int subretailer_contacts = Integer.parseInt(edt_subretailer_contact.getText().toString());
					int totalcontact = dist_contacts+retailer_contacts+subretailer_contacts;
					edt_contact.setText(""+totalcontact);
					edt_contact.setEnabled(false);
				}else if((dist_contact_count != null) && (dist_contact_count.length() != 0)&&(edt_retailer_contact.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contacts = Integer.parseInt(dist_contact_count);
					int retailer_contacts = Integer.parseInt(edt_retailer_contact.getText().toString());
					int totalcontact = dist_contacts+retailer_contacts;
					edt_contact.setText(""+totalcontact);
					edt_contact.setEnabled(false);
				}else if((dist_contact_count != null) && (dist_contact_count.length() != 0)&&(edt_subretailer_contact.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contacts = Integer.parseInt(dist_contact_count);
					int subretailer_contacts = Integer.parseInt(edt_subretailer_contact.getText().toString());
					int totalcontact = dist_contacts+subretailer_contacts;
					edt_contact.setText(""+totalcontact);
					edt_contact.setEnabled(false);
				}else if((dist_contact_count != null) && (dist_contact_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contacts = Integer.parseInt(dist_contact_count);
					int totalcontact = dist_contacts;
					edt_contact.setText(""+totalcontact);
					edt_contact.setEnabled(false);
				}
				else{
					// An empty distributor contact part clears the contact total and lets it be
					// typed directly again.
					edt_contact.setEnabled(true);
					edt_contact.setText("");
				}
			}
		});

		// Retailer contact watcher. Its local dist_contact holds this field's value and
		// retailer_contact holds the distributor value.
		edt_retailer_contact.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String retailer_contact_count = editable.toString();
				edt_contact.setTypeface(typeface_bold);
				if((retailer_contact_count != null) && (retailer_contact_count.length() != 0)&&(edt_dist_contact.getText().length() != 0)&&(edt_subretailer_contact.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contact = Integer.parseInt(retailer_contact_count);
					int retailer_contact = Integer.parseInt(edt_dist_contact.getText().toString());
					int subretailer_contact = Integer.parseInt(edt_subretailer_contact.getText().toString());
					int totalcontacts = dist_contact+retailer_contact+subretailer_contact;
					edt_contact.setText(""+totalcontacts);
					edt_contact.setEnabled(false);
				}else if((retailer_contact_count != null) && (retailer_contact_count.length() != 0)&&(edt_dist_contact.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contact = Integer.parseInt(retailer_contact_count);
					int retailer_contact = Integer.parseInt(edt_dist_contact.getText().toString());
					int totalcontacts = dist_contact+retailer_contact;
					edt_contact.setText(""+totalcontacts);
					edt_contact.setEnabled(false);
				}else if((retailer_contact_count != null) && (retailer_contact_count.length() != 0)&&(edt_subretailer_contact.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contact = Integer.parseInt(retailer_contact_count);
					int subretailer_contact = Integer.parseInt(edt_subretailer_contact.getText().toString());
					int totalcontacts = dist_contact+subretailer_contact;
					edt_contact.setText(""+totalcontacts);
					edt_contact.setEnabled(false);
				}else if((retailer_contact_count != null) && (retailer_contact_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contact = Integer.parseInt(retailer_contact_count);
					int totalcontacts = dist_contact;
					edt_contact.setText(""+totalcontacts);
					edt_contact.setEnabled(false);
				}
				else{
					edt_contact.setEnabled(true);
					edt_contact.setText("");
				}
			}
		});

		// Sub-retailer contact watcher. Its subretailer_contact local holds the distributor value,
		// and the sum is unaffected by that naming.
		edt_subretailer_contact.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String subretailer_contact_count = editable.toString();
				edt_contact.setTypeface(typeface_bold);
				if((subretailer_contact_count != null) && (subretailer_contact_count.length() != 0)&&(edt_dist_contact.getText().length() != 0)&&(edt_retailer_contact.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contact = Integer.parseInt(subretailer_contact_count);
					int subretailer_contact = Integer.parseInt(edt_dist_contact.getText().toString());
					int retailer_contact = Integer.parseInt(edt_retailer_contact.getText().toString());
					int totalcontcts = dist_contact+subretailer_contact+retailer_contact;
					edt_contact.setText(""+totalcontcts);
					edt_contact.setEnabled(false);
				}else if((subretailer_contact_count != null) && (subretailer_contact_count.length() != 0)&&(edt_dist_contact.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contact = Integer.parseInt(subretailer_contact_count);
					int subretailer_contact = Integer.parseInt(edt_dist_contact.getText().toString());
					int totalcontcts = dist_contact+subretailer_contact;
					edt_contact.setText(""+totalcontcts);
					edt_contact.setEnabled(false);
				}else if((subretailer_contact_count != null) && (subretailer_contact_count.length() != 0)&&(edt_retailer_contact.getText().length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contact = Integer.parseInt(subretailer_contact_count);
					int retailer_contact = Integer.parseInt(edt_retailer_contact.getText().toString());
					int totalcontcts = dist_contact+retailer_contact;
					edt_contact.setText(""+totalcontcts);
					edt_contact.setEnabled(false);
				}else if((subretailer_contact_count != null) && (subretailer_contact_count.length() != 0)){//if any field or both filed is filled than it will show here
					int dist_contact = Integer.parseInt(subretailer_contact_count);
					int totalcontcts = dist_contact;
					edt_contact.setText(""+totalcontcts);
					edt_contact.setEnabled(false);
				}
				else{
					edt_contact.setEnabled(true);
					edt_contact.setText("");
				}
			}
		});


		// Save needs both spinner choices and connectivity. Whether a write happens is decided
		// asynchronously inside FirebaseTargetCheck, after this click handler has already
		// returned.
		btn_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both names start null and are set only by non-placeholder selections. Moving a
				// spinner back to its placeholder keeps the earlier choice, so this check stays
				// passed.
				if ((month_name != null)&&(year_name != null)) {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						FirebaseTargetCheck();
					} else {
						Toast.makeText(AddTargetActivity.this, "Please check internet connection.",Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(AddTargetActivity.this, "Please select month && year.",Toast.LENGTH_LONG).show();
				}
			}
		});

		// Called last, after every view and listener exists. Each spinner's initial selection
		// callback at position 0 hits its placeholder and sets nothing.
		initCustomSpinner();

	}

	/**
	 * Fills the month and year lists, attaches one adapter per spinner, and installs listeners
	 * that copy the chosen text into month_name or year_name.
	 */
	private void initCustomSpinner() {
		month_arraylist = new ArrayList<String>();
		year_arraylist = new ArrayList<String>();
		month_arraylist.add("Select month");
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

		// The years are a fixed run plus the current year appended at the end, so a current year
		// inside that run appears twice. For example, in 2021 the list ends 2022, 2023, 2021.
		year_arraylist.add("Select year");
		year_arraylist.add("2019");
		year_arraylist.add("2020");
		year_arraylist.add("2021");
		year_arraylist.add("2022");
		year_arraylist.add("2023");
		Calendar cal = Calendar.getInstance();
		cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		int year = cal.get(Calendar.YEAR);// this will give you year
		year_arraylist.add(""+year);


		// Each adapter reads the same list object the listeners index, so a selected position
		// always maps to the text the spinner displays.
		CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this,
				month_arraylist);
		spinnerCustom.setAdapter(adapter);



		CustomSpinnerAdapter1 adapter1 = new CustomSpinnerAdapter1(this,
				year_arraylist);
		spinnerCustom1.setAdapter(adapter1);

		spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				parent.getItemAtPosition(position).toString();
				// get selected item
				final String select_month = month_arraylist.get(position);
				// check selected item is month or not
				System.out.println("select_month"+select_month);
				System.out.println("position==="+position);

				// Position 0 is the placeholder and never sets month_name. Picking position 3, for
				// example, stores "March".
				if (!select_month.equals("Select month")) {
					month_name = month_arraylist.get(position)

							.toString();


				}
			}



			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		spinnerCustom1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
									   long id) {
				parent.getItemAtPosition(position).toString();
				// get selected item
				final String select_year = year_arraylist.get(position);
				// check selected item is year or not
				System.out.println("select_year"+select_year);
				// The year is stored as the text shown, for example "2022", and later becomes one
				// segment of the Firebase target path.
				if (!select_year.equals("Select year")) {
					year_name = year_arraylist.get(position)

							.toString();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});



	}

	/**
	 * Month spinner adapter. getCount and getItem read asr directly, getItemId returns the
	 * position itself, and each row is a freshly built black TextView in the regular typeface.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {
		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter(Context context, ArrayList<String> asr2) {
			this.asr = asr2;
			activity = context;
		}

		@Override
		public int getCount() {
			return asr.size();
		}

		@Override
		public Object getItem(int i) {
			return asr.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			// A new TextView is built on every call and convertView is not reused. Dropdown rows
			// are vertically centred, while getView centres the collapsed spinner's text on both
			// axes.
			TextView txt = new TextView(AddTargetActivity.this);
			txt.setPadding(14, 14, 14, 14);
			txt.setTextSize(16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			txt.setTypeface(typeface);
			return txt;

		}

		// get filled row
		@Override
		public View getView(int i, View convertView, ViewGroup parent) {

			TextView txt = new TextView(AddTargetActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(14, 14, 14, 14);
			txt.setTextSize(16);
			// Zero resource ids clear any compound drawables on all four sides of the row.
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			txt.setTypeface(typeface);
			return txt;
		}
	}



	/**
	 * Year spinner adapter. It behaves the same as CustomSpinnerAdapter, differing only in
	 * variable names.
	 */
	public class CustomSpinnerAdapter1 extends BaseAdapter implements
			SpinnerAdapter {
		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter1(Context context, ArrayList<String> asr2) {
			this.asr = asr2;
			activity = context;
		}

		@Override
		public int getCount() {
			return asr.size();
		}

		@Override
		public Object getItem(int i) {
			return asr.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView txt1 = new TextView(AddTargetActivity.this);
			txt1.setPadding(14, 14, 14, 14);
			txt1.setTextSize(16);
			txt1.setGravity(Gravity.CENTER_VERTICAL);
			txt1.setText(asr.get(position));
			txt1.setTextColor(Color.parseColor("#000000"));
			txt1.setTypeface(typeface);
			return txt1;

		}

		// get filled row
		@Override
		public View getView(int i, View convertView, ViewGroup parent) {

			TextView txt = new TextView(AddTargetActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(14, 14, 14, 14);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			txt.setTypeface(typeface);
			return txt;
		}
	}

	/**
	 * Writes the target for the chosen month and employee. Every field is read as raw text, so an
	 * empty part is stored as an empty string, not zero. FirebaseTargetCheck calls this when no
	 * existing month is found, when its read is cancelled, or when handling the snapshot throws.
	 */
	public void AddTargetData(){

		String total_visit = edt_visits.getText().toString();
		String total_sales = edt_sales.getText().toString();
		String total_collection = edt_collection.getText().toString();
		String total_contact = edt_contact.getText().toString();
		String dist_visit = edt_dist_visits.getText().toString();
		String retailer_visit = edt_retailer_visits.getText().toString();
		String subretailer_visit = edt_subretailer_visits.getText().toString();

		String dist_sales = edt_dist_sales.getText().toString();
		String retailer_sales = edt_retailer_sales.getText().toString();
		String subretailer_sales = edt_subretailer_sales.getText().toString();

		String dist_collection = edt_dist_collection.getText().toString();
		String retailer_collection = edt_retailer_collection.getText().toString();
		String subretailer_collection = edt_subretailer_collection.getText().toString();

		String dist_contact = edt_dist_contact.getText().toString();
		String retailer_contact = edt_retailer_contact.getText().toString();
		String subretailer_contact = edt_subretailer_contact.getText().toString();

		ObtainDateTime time = new ObtainDateTime();

		// Only the first dot-separated label of khostname is used; for example,
		// "sales.example.com" gives "sales", and a host with no dots is used whole. The backslash
		// is needed because split takes a regex, where a bare dot matches any character.
		String[] our_stringArray = khostname.split("\\.");
		String part1part1 = our_stringArray[0];
		System.out.println("part1part1" + part1part1);

		// The three timestamps from ObtainDateTime are stored inside both records written below,
		// alongside the entered values.
		String timezone = time.getTimeZoneIddatetimeday();

		String timeZoneDateTime = time.getTimeZoneDateTime();

		String asiadatetime = time.getAisadatetime();
		time.getAisadate();

		Calendar now = Calendar.getInstance();
		now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		now.get(Calendar.YEAR);// this will give you year

		// Example: host label sales, year 2022, month March and employee E7 give
		// Target/sales/2022/March/E7. The record goes under one more E7 child, which is the exact
		// path FirebaseTargetCheck reads.
		final String STORAGE_PATH =	  "Target"
				+ "/"
				+ part1part1
				+ "/"
				+ year_name
				+ "/"
				+ month_name
				+ "/"
				+ employee_id;
		System.out.println("STORAGE_PATH===="+STORAGE_PATH);


		// The argument order must match the AddTargetItem constructor. It is the four totals, the
		// twelve parts grouped by category, the three timestamps, and then month and year.
		final AddTargetItem mytarget = new AddTargetItem(total_visit,total_sales,total_collection,total_contact,dist_visit,retailer_visit,subretailer_visit,dist_sales,retailer_sales,subretailer_sales,
				dist_collection,retailer_collection,subretailer_collection,dist_contact,retailer_contact,subretailer_contact,timezone,timeZoneDateTime,asiadatetime,month_name,year_name);

		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		// keepSynced keeps this path mirrored in the local Firebase cache even when no listener is
		// attached.
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");

		String imageuploadId = mDatabase.push().getKey();
		System.out.println("chekin_uploadId==" + imageuploadId);
		// setValue replaces whatever is stored at this child, so saving the same employee and
		// month again overwrites the earlier target.
		mDatabase.child(employee_id).setValue(mytarget);
		// A second record, under a fresh push key in Target/sync_pending, holds the month, year,
		// employee, client id and timestamps. Push keys are unique, so every save adds a new entry
		// instead of replacing one.
		mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference("Target" + "/" + "sync_pending");
		mDatabase_firebase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		try {
			String uploadId = mDatabase_firebase.push().getKey();
			System.out.println("imageuploadId==" + imageuploadId);
			final AddTargetItem mytarget1 = new AddTargetItem(month_name,
					year_name, employee_id,kclientid,
					timeZoneDateTime, asiadatetime);
			mDatabase_firebase.child(uploadId).setValue(mytarget1);
			System.out.println("submittedsuccessfully==");
			// Neither setValue is awaited, so this message and the navigation happen before the
			// server confirms either write.
			Toast.makeText(AddTargetActivity.this, "Target submit successfully.",Toast.LENGTH_LONG).show();

			Intent intent = new Intent(AddTargetActivity.this,MainActivity.class);
			// NEW_TASK together with CLEAR_TASK finishes this activity and the rest of its task,
			// so pressing Back from MainActivity does not return to the form.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);

		} catch (Exception e) {
			// A failure here is only logged. The employee record written above is not rolled back,
			// and the activity stays open.
			System.out.println("Exception==");

		}
	}

	/**
	 * Checks whether a target already exists for the selected month and employee before writing.
	 * The path must equal AddTargetData's final write location: the same prefix with employee_id
	 * appended twice.
	 */
	public void FirebaseTargetCheck() {

		new ObtainDateTime();

		String[] our_stringArray = khostname.split("\\.");
		String part1part1 = our_stringArray[0];
		System.out.println("part1part1" + part1part1);


		final String STORAGE_PATH = "Target"
				+ "/"
				+ part1part1
				+ "/"
				+ year_name
				+ "/"
				+ month_name
				+ "/"
				+ employee_id
				+"/"+employee_id;
		System.out.println("AttendanceSTORAGE_PATH===="+STORAGE_PATH);


		try {
			// setPersistenceEnabled must run before the database instance is first used. On later
			// saves the instance is already in use, so the call throws and the empty catch leaves
			// persistence as it was.
			if (!FirebaseApp.getApps(this).isEmpty()) {
				System.out.println("FirebaseApp====");
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		} catch (Exception e) {

		}

		mDatabase_check = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase_check.keepSynced(true);
		System.out.println("FireBaseDataBase");


		// addListenerForSingleValueEvent detaches after its first callback, so later changes at
		// this path, including the write made by AddTargetData, do not run onDataChange again.
		mDatabase_check.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(final DataSnapshot snapshot) {
				System.out.println("snapshot===" + snapshot);
				try{
					System.out.println("postSnapshot==" + snapshot);
					if (snapshot != null) {
						// An existing target is recognised only by a non-null month child. This
						// local month_name shadows the field and holds the stored month, which the
						// alert text shows.
						String month_name = snapshot.child("month").getValue(String.class);
						System.out.println("month_name==" + month_name);
						if(month_name != null){
							String message = "Dear " +kusername+", "+month_name+" target already exists.";
							// The duplicate case ends at the alert, and nothing is written for
							// this save.
							AlertBoxMessage(message);
						}else{
							System.out.println("ififififelseelseelse====");
							AddTargetData();
						}

					} else {
						System.out.println("else====");
						// No snapshot object means no recorded target, so the write proceeds.
						AddTargetData();


					}
				} catch (Exception e) {
					System.out.println("attendance_Exception==");
					// If handling the snapshot throws, the code writes anyway instead of blocking
					// the save.
					AddTargetData();
				}
			}

			@Override
			public void onCancelled(DatabaseError error) {
				System.out.println("onCancelled");
				// A cancelled read, for example one denied by database rules, also falls through
				// to writing the target.
				AddTargetData();
			}
		});


	}

	/**
	 * Shows the shared alert layout with its approve/disapprove row hidden and only the OK row
	 * visible. OK just cancels the dialog and the activity stays on the form.
	 */
	public void AlertBoxMessage(String message){

		final Dialog dialog = new Dialog(AddTargetActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(dividerId);
		// A white background replaces the dialog's default window frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		TextView text_status = (TextView)dialog.findViewById(R.id.text_status);
		TextView text_status_msg = (TextView)dialog.findViewById(R.id.text_status_msg);
		TextView text_yes_btn = (TextView)dialog.findViewById(R.id.text_yes_btn);// approve
		TextView text_no_btn = (TextView)dialog.findViewById(R.id.text_no_btn);// disapprove

		LinearLayout len_approve_disapp = (LinearLayout)dialog.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout)dialog.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);

		TextView text_ok_btn = (TextView)dialog.findViewById(R.id.text_ok_btn);
		ImageView map_close_img = (ImageView)dialog.findViewById(R.id.image);
		map_close_img.setBackgroundResource(R.drawable.exclamation_icon);

		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);

		text_status_msg.setTypeface(typeface);
		text_status.setText("renvoNor");
		text_status_msg.setText(message);

		text_ok_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.cancel();
			}
		});


		dialog.show();

	}

	/**
	 * Calls the sendEmailFunction callable through addMessage. On failure it logs the
	 * FirebaseFunctionsException code when it has one, and on success it logs the returned string.
	 * Nothing is shown to the user either way.
	 */
	public void sendEmailFunction(){
		addMessage("renvoNor Testing message")
				.addOnCompleteListener(new OnCompleteListener<String>() {
					@Override
					public void onComplete(Task<String> task) {
						if (!task.isSuccessful()) {

							Exception e = task.getException();
							System.out.println("ExceptionException====="+e);
							if (e instanceof FirebaseFunctionsException) {
								FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
								FirebaseFunctionsException.Code code = ffe.getCode();
								System.out.println("FirebaseFunctionsException====="+code);

								Object details = ffe.getDetails();

							}

							// Returning here skips getResult, which would throw for a failed task.
							return;
						}

						String result = task.getResult();
						System.out.println("resulttest====="+result);
					}
				});

	}
	/**
	 * Sends a map with text and push set to true to the callable named sendEmailFunction on
	 * mFunctions, and maps the response data to a String by cast.
	 */
	private Task<String> addMessage(String text) {
		// Create the arguments to the callable function.
		Map<String, Object> data = new HashMap<>();
		data.put("text", text);
		data.put("push", true);

		return mFunctions
				.getHttpsCallable("sendEmailFunction")
				.call(data)
				.continueWith(new Continuation<HttpsCallableResult, String>() {
					@Override
					public String then(Task<HttpsCallableResult> task) throws Exception {
						// This continuation runs on either success or failure, but if the task
						// has failed then getResult() will throw an Exception which will be
						// propagated down.
						System.out.println("getDatagetResultgetResult====="+task.getResult().getData());
						String result = (String) task.getResult().getData();
						System.out.println("resulttest2222====="+result);
						return result;
					}
				});
	}

	/**
	 * Same call as addMessage but with a fixed text argument. The returned task is left for the
	 * caller to observe.
	 */
	private Task<String> sendEmailFunction1() {
		// Create the arguments to the callable function.
		Map<String, Object> data = new HashMap<>();
		data.put("text", "ttttt");
		data.put("push", true);

		return mFunctions
				.getHttpsCallable("sendEmailFunction")
				.call(data)
				.continueWith(new Continuation<HttpsCallableResult, String>() {
					@Override
					public String then(Task<HttpsCallableResult> task) throws Exception {
						// This continuation runs on either success or failure, but if the task
						// has failed then getResult() will throw an Exception which will be
						// propagated down.
						System.out.println("getDatagetResultgetResult====="+task.getResult().getData());
						String result = (String) task.getResult().getData();
						System.out.println("resulttest2222====="+result);
						return result;
					}
				});
	}
	/**
	 * Uses a local FirebaseFunctions instance obtained with firebase_database_url instead of the
	 * mFunctions field, and calls sendEmailExport with a map holding data set to true.
	 */
	private Task<String> callCloudFunction() {
		FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(firebase_database_url);

		// Create the arguments to the callable function.
		Map<String, Object> data = new HashMap<>();
		data.put("data", true);

		return mFunctions.getHttpsCallable("sendEmailExport")
				.call(data)
				.continueWith(new Continuation<HttpsCallableResult, String>() {
					@Override
					public String then(Task<HttpsCallableResult> task) {
						String result = (String) task.getResult().getData();
						return result;
					}
				});
	}


	/**
	 * Calls sendEmailExport with a fixed three-entry map. Without waiting for that call, it writes
	 * the same map under Function_temp_data, keyed by employee_id.
	 */
	public void cloudfunction(){
		FirebaseFunctions fun = FirebaseFunctions.getInstance();


		Map<String, Object> data = new HashMap<>();
		data.put("Name","Sample Name");
		data.put("Mobile","0000000000");
		data.put("Address","Sample City");
		fun.getHttpsCallable("sendEmailExport")
				.call(data)
				.continueWith(new Continuation<HttpsCallableResult, String>() {
					@Override
					public String then(Task<HttpsCallableResult> task) {
						// The success check only chooses which lines are logged. The statements
						// after the if/else call getResult in both cases.
						if(task.isSuccessful()){
							System.out.println("isSuccessful======");
							System.out.println("result111122222======" + String.valueOf(task.getResult()));
						}else {
							System.out.println("notisSuccessful======");
							System.out.println("resultgetException======" + task.getException());

						}
						System.out.println("result111122222======" + String.valueOf(task.getResult()));
						System.out.println("resultgetException======" + task.getException());
						String result = (String) task.getResult().getData();
						System.out.println("result11111======" + result);
						return result;
					}
				});


		System.out.println("getHttpsCallable-======");
		final String STORAGE_PATH2 = "Function_temp_data/";
		System.out.println("STORAGE_PATH===="+STORAGE_PATH2);


		// Reassigns the shared mDatabase field, replacing any reference that AddTargetData left
		// there.
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH2);
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");

		String imageuploadId = mDatabase.push().getKey();
		System.out.println("chekin_uploadId==" + imageuploadId);
		// setValue replaces the map previously stored for this employee, so only the latest call's
		// data remains at that child.
		mDatabase.child(employee_id).setValue(data);
	}
}
