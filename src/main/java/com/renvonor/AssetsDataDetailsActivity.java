/*
 * Shows one asset record as up to eleven caption/value rows under a header with the dealer's name,
 * the dealer type and the asset name. onCreate binds the views and applies the Quicksand fonts. It
 * then reads client, user and per-role labels from the first stored login row, and after that the
 * intent extras that give the dealer type, asset name and a JSON string. The dealer type is mapped
 * to a display label using the role labels from the login row, so the login row has to be read
 * before the extras. Each JSON key becomes a caption and its value the text beside it, placed by
 * the order that keys() returns them.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsDataDetailsActivity extends AppCompatActivity {

	/**
	 * Header views: the dealer name and the asset name are set in the bold face, and the dealer
	 * type label in the regular face.
	 */
	TextView text_dealername,text_dealertyype,text_asset_name;
	
	ProgressDialog prgDialog;
	SessionManager session;
	ConnectionDetector cd;
	/**
	 * Loaded once in onCreate; the regular face is used for the captions, values, type label and
	 * toolbar title.
	 */
	Typeface typeface,typeface_bold;

	ArrayList<String> alternate_code_list,alternate_name_list;
	/**
	 * type is the raw dealer type from the intent, and ktype is the label shown for it.
	 * distributor, retailer and sub_retailer hold the role labels read from the login row, which
	 * ktype is picked from.
	 */
	private String timeStamp,select_year, month_value,status, alternate_name,alternate_code,searchresult,statusresult,reportresult, kclientid, type, ktype,distributor,retailer,sub_retailer,kuserid,ktyperecid, kdealername,khostname,actionbarcolor,actionbartext_color;
	/**
	 * json_object is the raw JSON text whose pairs fill the caption rows; condition_check decides
	 * whether the other extras are read at all.
	 */
	private String asset_name,asset_recid,condition_check,json_object;
	/**
	 * Eleven caption/value pairs; row n is filled by the JSON key at position n-1, so positions 0
	 * to 10 can be shown.
	 */
	TextView textcaption1,textcaption1_value,textcaption2,textcaption2_value,textcaption3,textcaption3_value,textcaption4,textcaption4_value,textcaption5,textcaption5_value,
	textcaption6,textcaption6_value,textcaption7,textcaption7_value,textcaption8,textcaption8_value,textcaption9,textcaption9_value,
	textcaption10,textcaption10_value,textcaption11,textcaption11_value,txt_no_record;
	/**
	 * Taken from the login row, and replaced by a built-in default when the stored value is null.
	 */
	private String firebase_database_url;
	private String firebase_storage_url;

	/**
	 * Built at field initialisation with the activity as context; onCreate reads the login details
	 * through it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	Boolean isInternetPresent = false;
	List<NameValuePair> nameValuePairs;
	HttpClient httpclient;
	HttpResponse response;
	HttpPost httppost;
	JSONArray data_array ;

	@SuppressLint("SetTextI18n")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls, or they find nothing to bind.
		setContentView(R.layout.activity_asset_data_details);

		txt_no_record = (TextView) findViewById(R.id.txt_no_record);
		text_dealername=(TextView)findViewById(R.id.text_dealername);
		text_asset_name=(TextView)findViewById(R.id.text_asset_name);
		// The asset name line is forced visible whatever the layout's default is.
		text_asset_name.setVisibility(View.VISIBLE);
		text_dealertyype=(TextView)findViewById(R.id.text_dealertyype);

		textcaption1 = (TextView) findViewById(R.id.textcaption1);
		textcaption1_value = (TextView) findViewById(R.id.textcaption1_value);
		textcaption2 = (TextView) findViewById(R.id.textcaption2);
		textcaption2_value = (TextView) findViewById(R.id.textcaption2_value);
		textcaption3 = (TextView) findViewById(R.id.textcaption3);
		textcaption3_value = (TextView) findViewById(R.id.textcaption3_value);
		textcaption4 = (TextView) findViewById(R.id.textcaption4);
		textcaption4_value = (TextView) findViewById(R.id.textcaption4_value);
		textcaption5 = (TextView) findViewById(R.id.textcaption5);
		textcaption5_value = (TextView) findViewById(R.id.textcaption5_value);
		textcaption6 = (TextView) findViewById(R.id.textcaption6);
		textcaption6_value = (TextView) findViewById(R.id.textcaption6_value);
		textcaption7 = (TextView) findViewById(R.id.textcaption7);
		textcaption7_value = (TextView) findViewById(R.id.textcaption7_value);
		textcaption8 = (TextView) findViewById(R.id.textcaption8);
		textcaption8_value = (TextView) findViewById(R.id.textcaption8_value);
		textcaption9 = (TextView) findViewById(R.id.textcaption9);
		textcaption9_value = (TextView) findViewById(R.id.textcaption9_value);
		textcaption10 = (TextView) findViewById(R.id.textcaption10);
		textcaption10_value = (TextView) findViewById(R.id.textcaption10_value);
		textcaption11 = (TextView) findViewById(R.id.textcaption11);
		textcaption11_value = (TextView) findViewById(R.id.textcaption11_value);

		AssetManager am = getApplicationContext().getAssets();
		typeface = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(am,
				String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

		text_dealername.setTypeface(typeface_bold);
		text_dealertyype.setTypeface(typeface);
		text_dealername.setVisibility(View.VISIBLE);

		textcaption1.setTypeface(typeface);
		textcaption1_value.setTypeface(typeface);
		textcaption2.setTypeface(typeface);
		textcaption2_value.setTypeface(typeface);
		textcaption3.setTypeface(typeface);
		textcaption3_value.setTypeface(typeface);
		textcaption4.setTypeface(typeface);
		textcaption4_value.setTypeface(typeface);
		textcaption5.setTypeface(typeface);
		textcaption5_value.setTypeface(typeface);
		textcaption6.setTypeface(typeface);
		textcaption6_value.setTypeface(typeface);
		textcaption7.setTypeface(typeface);
		textcaption7_value.setTypeface(typeface);
		textcaption8.setTypeface(typeface);
		textcaption8_value.setTypeface(typeface);
		textcaption9.setTypeface(typeface);
		textcaption9_value.setTypeface(typeface);
		textcaption10.setTypeface(typeface);
		textcaption10_value.setTypeface(typeface);
		textcaption11.setTypeface(typeface);
		textcaption11_value.setTypeface(typeface);

		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());

		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		// Not cancelable, so a back press can't dismiss the dialog while it is showing.
		prgDialog.setCancelable(false);

		// Only row 0 is read. With no rows, every login-derived field stays null, so a DISTRIBUTOR
		// type later gives ktype null and the title "renvoNor - null Assets".
		ArrayList<LoginDetails> logdetails = dbHandler.Getlogindetails();
		if (logdetails.size() > 0) {
			System.out.println("loginsize==" + logdetails.size());
			// An exception part-way through keeps the fields assigned so far and leaves the rest
			// null; onCreate carries on either way.
			try {

				kclientid = logdetails.get(0).getClientid();
				kuserid = logdetails.get(0).getUserid();
				actionbarcolor = logdetails.get(0).getActionbarcolor();
				actionbartext_color = logdetails.get(0).getActionbarcolor_text_color();
				distributor = logdetails.get(0).getDistributor();
				retailer = logdetails.get(0).getRetailor();
				sub_retailer = logdetails.get(0).getSubretailor();

				System.out.println("dbuserid" + kuserid);

				khostname = logdetails.get(0).getHost();

				firebase_database_url=logdetails.get(0).getFirebase_database_url();
				firebase_storage_url=logdetails.get(0).getFirebase_storage_url();

				System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);

				// A non-null stored URL is kept; only a null one is swapped for the default.
				if (firebase_database_url != null) {
					this.firebase_database_url = this.firebase_database_url;
				} else {
					this.firebase_database_url = "https://app-database.example/";
				}

				if (firebase_storage_url != null) {
					this.firebase_storage_url = this.firebase_storage_url;
				} else {
					this.firebase_storage_url ="gs://app-storage.example";
				}

			} catch (Exception e) {

			}

		}

		try {
			// If there are no extras, getExtras() returns null and the call throws; the catch
			// below then leaves every extra-derived field null. With any value other than "0", the
			// asset name, dealer type and JSON stay null.
			condition_check = this.getIntent().getExtras().getString("condition_check");

			if (condition_check.equals("0")) {

				type = this.getIntent().getExtras().getString("keytype");
				ktyperecid = this.getIntent().getExtras().getString("keytyperecid");
				kdealername = this.getIntent().getExtras().getString("kdealername");
				asset_recid = this.getIntent().getExtras().getString("asset_recid");
				asset_name = this.getIntent().getExtras().getString("asset_name");
				json_object = this.getIntent().getExtras().getString("json");

				// DISTRIBUTOR, RETAILER and SUB-RETAILER take their label from the login row, and
				// FARMER uses the fixed text "Farmer". Any other type leaves ktype null, and a
				// null type throws here and is caught below.
				if (type.equals("DISTRIBUTOR")) {

					ktype = distributor;

				} else if (type.equals("RETAILER")) {
					ktype = retailer;

				} else if (type.equals("SUB-RETAILER")) {

					ktype = sub_retailer;
				}

				else if (type.equals("FARMER")) {

					ktype = "Farmer";
				}
			}
		} catch (Exception e) {

		}

		TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
		// Built by concatenation; for example, type FARMER gives "renvoNor - Farmer Assets".
		toolbar_title.setText("renvoNor - " + ktype + " Assets");
		toolbar_title.setTypeface(typeface);

		text_dealertyype.setText(ktype);

		text_asset_name.setTypeface(typeface_bold);

		// The visit details saved in the session take priority over the intent's dealer name.
		session = new SessionManager(getApplicationContext());
		String sessiondealername = null;
		HashMap<String, String> visitdetails = session.getvisitdetails();
		sessiondealername = visitdetails.get("kdealername");

		if (sessiondealername == null) {

			sessiondealername = kdealername;
		}

		// The session's dealer name is shown when there is one, otherwise the intent's kdealername.
		text_dealername.setText(sessiondealername);
		text_asset_name.setText(asset_name);


		try {
			// A null JSON string is parsed as an empty object, so the loop never runs and the rows
			// keep the layout's defaults. Malformed text throws JSONException, which is caught at
			// the end, so no row is filled.
			JSONObject jsonObj = new JSONObject(json_object != null ? json_object : "{}");

			// Counts every key seen and picks the row to fill. Keys at position 11 and beyond
			// match no branch and are skipped.
			int currentPosition=0;
			Iterator<String> iter = jsonObj.keys();
			while (iter.hasNext()) {
				System.out.println("hasNext==="+iter.hasNext());
				String key = iter.next();

				// getString turns non-string values into text; for example, the number 5 is shown
				// as "5".
				String value = jsonObj.getString(key);
				System.out.println("key==="+key+"value=="+value+"currentPosition=="+currentPosition);

				// Each branch treats the key and the value separately. An empty one is set to
				// GONE, so it collapses without hiding its partner.
				if(currentPosition==0){

					if(key!=null && key.length()!=0){
						System.out.println("key222==="+key);

						textcaption1.setVisibility(View.VISIBLE);
						textcaption1.setText(key);

					}else{
						textcaption1.setVisibility(View.GONE);
					}

					// For example, {"Model":""} shows the caption "Model" and hides
					// textcaption1_value.
					if(value!=null && value.length()!=0){
						System.out.println("value222==="+value);

						textcaption1_value.setVisibility(View.VISIBLE);
						textcaption1_value.setText(value);
					}
					else{
						textcaption1_value.setVisibility(View.GONE);
					}

				}

				else if(currentPosition==1){

					if(key!=null && key.length()!=0){
						textcaption2.setVisibility(View.VISIBLE);
						textcaption2.setText(key);

					}else{
						textcaption2.setVisibility(View.GONE);
					}

					if(value!=null && value.length()!=0){
						textcaption2_value.setVisibility(View.VISIBLE);
						textcaption2_value.setText(value);
					}
					else{
						textcaption2_value.setVisibility(View.GONE);
					}

				}


				else if(currentPosition==2){

					if(key!=null && key.length()!=0){
						textcaption3.setVisibility(View.VISIBLE);
						textcaption3.setText(key);

					}else{
						textcaption3.setVisibility(View.GONE);
					}

					if(value!=null && value.length()!=0){
						textcaption3_value.setVisibility(View.VISIBLE);
						textcaption3_value.setText(value);
					}
					else{
						textcaption3_value.setVisibility(View.GONE);
					}

				}

				else if(currentPosition==3){

					if(key!=null && key.length()!=0){
						textcaption4.setVisibility(View.VISIBLE);
						textcaption4.setText(key);
					}else{
						textcaption4.setVisibility(View.GONE);
					}

					if(value!=null && value.length()!=0){
						textcaption4_value.setVisibility(View.VISIBLE);
						textcaption4_value.setText(value);
					}
					else{
						textcaption4_value.setVisibility(View.GONE);
					}

				}

				else if(currentPosition==4){

					if(key!=null && key.length()!=0){
						textcaption5.setVisibility(View.VISIBLE);
						textcaption5.setText(key);

					}else{
						textcaption5.setVisibility(View.GONE);
					}

					if(value!=null && value.length()!=0){
						textcaption5_value.setVisibility(View.VISIBLE);
						textcaption5_value.setText(value);

					}else{
						textcaption5_value.setVisibility(View.GONE);
					}


				}

				else if(currentPosition==5){

					if(key!=null && key.length()!=0){
						textcaption6.setVisibility(View.VISIBLE);
						textcaption6.setText(key);

					}else{
						textcaption6.setVisibility(View.GONE);
					}

					if(value!=null && value.length()!=0){
						textcaption6_value.setVisibility(View.VISIBLE);
						textcaption6_value.setText(value);

					}else{
						textcaption6_value.setVisibility(View.GONE);
					}


				}

				else if(currentPosition==6){

					if(key!=null && key.length()!=0){
						textcaption7.setVisibility(View.VISIBLE);
						textcaption7.setText(key);
					}else{
						textcaption7.setVisibility(View.GONE);
					}

					if(value!=null && value.length()!=0){
						textcaption7_value.setVisibility(View.VISIBLE);
						textcaption7_value.setText(value);

					}else{
						textcaption7_value.setVisibility(View.GONE);
					}


				}

				else if(currentPosition==7){

					if(key!=null && key.length()!=0){
						textcaption8.setVisibility(View.VISIBLE);
						textcaption8.setText(key);

					}else{
						textcaption8.setVisibility(View.GONE);
					}

					if(value!=null && value.length()!=0){
						textcaption8_value.setVisibility(View.VISIBLE);
						textcaption8_value.setText(value);

					}else{
						textcaption8_value.setVisibility(View.GONE);
					}

				}

				else if(currentPosition==8){

					if(key!=null && key.length()!=0){
						textcaption9.setVisibility(View.VISIBLE);
						textcaption9.setText(key);

					}else{
						textcaption9.setVisibility(View.GONE);
					}

					if(value!=null && value.length()!=0){
						textcaption9_value.setVisibility(View.VISIBLE);
						textcaption9_value.setText(value);

					}else{
						textcaption9_value.setVisibility(View.GONE);
					}


				}

				else if(currentPosition==9){

					if(key!=null && key.length()!=0){
						textcaption10.setVisibility(View.VISIBLE);
						textcaption10.setText(key);

					}else{
						textcaption10.setVisibility(View.GONE);
					}

					if(value!=null && value.length()!=0){
						textcaption10_value.setVisibility(View.VISIBLE);
						textcaption10_value.setText(value);

					}else{
						textcaption10_value.setVisibility(View.GONE);
					}

				}

				else if(currentPosition==10){

					if(key!=null && key.length()!=0){
						textcaption11.setVisibility(View.VISIBLE);
						textcaption11.setText(key);

					}else{
						textcaption11.setVisibility(View.GONE);
					}

					if(value!=null && value.length()!=0){
						textcaption11_value.setVisibility(View.VISIBLE);
						textcaption11_value.setText(value);

					}else{
						textcaption11_value.setVisibility(View.GONE);
					}

				}

				// Incremented for every key, including ones whose caption and value were both
				// hidden, so rows never shift up to fill a gap.
				currentPosition++;
			}



		} catch (JSONException e) {
			// Rows filled before the failing key keep their text; the rows after it keep the
			// layout's defaults.
			e.printStackTrace();
		}

	}

}
