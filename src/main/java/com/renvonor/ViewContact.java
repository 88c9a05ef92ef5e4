/*
 * Shows the contact list of one dealer, lets the user filter it and open a contact's details, and
 * in visit mode lets the user mark contacts as met today with remarks and a stamped photo.
 * onCreate copies login or visit session values into fields, chosen by the condition_check extra,
 * then starts view_contact_webservices. That task posts to the server off the UI thread and fills
 * status and contact_detail; its onPostExecute shows an alert, the empty-state view, or calls
 * processfiness, which builds the WorldPopulation list and the ListViewAdapter. The met-today path
 * runs from getView through DialogMeetToday, chequepic, onActivityResult, decodeFile or
 * SecondTakeImage and uploadFile, whose callback sets downloadUrl for the dialog's Save button.
 * These steps share itemChecked, image_view, data_bitmap, selectedImageUri and downloadUrl as
 * fields.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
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
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are filled once in onCreate from the session, or are state handed between the list
 * adapter, the meet-today dialog, the camera result and the asynchronous upload callbacks.
 */
public class ViewContact extends AppCompatActivity {
	ListView listView;

	List<RowItem1> rowItems;
	ProgressDialog prgDialog;

	/**
	 * Contacts parsed by processfiness from contact_detail; the adapter shows this same list
	 * object and filters it in place.
	 */
	ArrayList<WorldPopulation> arraylist;

	HttpResponse response;
	/**
	 * Met-today flag for each contact, indexed by position in the adapter's full unfiltered copy;
	 * the ListViewAdapter constructor allocates one slot per contact, so the array exists only
	 * after a successful fetch.
	 */
	boolean[] itemChecked;
	/**
	 * Contacts array from the server, set on the worker thread by view_contact_webservices and
	 * read on the UI thread by processfiness once onPostExecute runs.
	 */
	JSONArray contact_detail = null;
	List<NameValuePair> nameValuePairs;
	HashMap<String, String> textValues = new HashMap<String, String>();
	byte[] encodeByte;
	Uri selectedImageUri = null;
	ArrayList<String> contact_list_recid = new ArrayList<String>();


	ListViewAdapter adapter;
	private EditText filterText;
	ConnectionDetector cd;

	/**
	 * Met-today entries keyed by contact recid, each holding contact_image_path, remarks and
	 * contact_name; Save puts an entry and writes the whole object to the session, Cancel removes
	 * the entry.
	 */
	JSONObject json_data_array = new JSONObject();
	Boolean isInternetPresent = false;
	/**
	 * kclientid, kuserid, ktyperecid and type are the request parameters for the contact fetch;
	 * type holds the dealer kind string.
	 */
	String kclientid;
	String ktyperecid;
	TextView text_total_contact;
	TextView text_catogry_name, text_grop_name, text_subcatogry_name;
	String kdistributor;
	String companyname;
	String dist;
	String khostname, kretailor, ksubretailor;
	String kproductgroupname,kproductsub,kproductcategory;
	String type,kdealername,kmastertype,kusername;
	RelativeLayout relative_text_image_show;
	ImageView image_view;
	Typeface typeface;

	private static final int PICK_LOCATION = 1;

	String status,actionbarcolor,actionbartext_color;
	/**
	 * Built during field initialisation with the activity as context; it is first queried in
	 * onCreate.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);

	/**
	 * Download URL of the last finished photo upload; cleared on each met-today tap, set by
	 * uploadFile's success callback, and stored by Save as empty when no upload has finished.
	 */
	String downloadUrl;
	/**
	 * Last decoded or stamped photo; replaced by each decode path in turn.
	 */
	private Bitmap bitmap;
	String select_visit_contact_recid;
	SessionManager session;
	String ktype,kuserid;
	List<StringWithTag> grouplist11;
	List<StringWithTag> contrylist;
	List<StringWithTag> cotegorylist;
	List<StringWithTag> subcotegorylist;
	String responseresult;
	String contact_recid,contact_name;
	HttpClient httpclient;
	HttpPost httppost;
	/**
	 * "0" selects login session values and hides the met-today control; any other value selects
	 * visit session values and shows it.
	 */
	String condition_check;
	/**
	 * "1" sends the back button to the farmer after-checkin screen; null or any other value goes
	 * to the ordinary one.
	 */
	String server_domain,farmer_condition_check;
	String protocol;
	ProgressDialog mProgressDialog;



	String filePath = null;
	/**
	 * MediaStore row created by chequepic for the camera to write the full-size photo into.
	 */
	Uri imageUri;
	/**
	 * Firebase Storage object path of the last upload, rebuilt on each uploadFile call.
	 */
	String STORAGE_PATH_UPLOADS ;
	FirebaseStorage storage;
	StorageReference storageReference;
	/**
	 * JPEG bytes of the last prepared photo; uploadFile sends exactly these bytes.
	 */
	byte[] data_bitmap;

	private String arrTemp[];




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewcontact);
		// One typeface loaded here serves every text view in the screen, the dialog, the list rows
		// and the caption paint in SecondTakeImage and decodeFile.
		typeface=Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());


		// The launching intent must carry extras with this key, since condition_check.equals is
		// called below without a null check.
		condition_check = getIntent().getExtras().getString("condition_check");
		relative_text_image_show = (RelativeLayout) findViewById(R.id.text_image_show);
		listView = (ListView) findViewById(R.id.list);

		TextView text_dealername = (TextView) findViewById(R.id.text_dealername);
		 text_total_contact = (TextView) findViewById(R.id.text_total_contact);
		TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);

		Button btn_add_contact = (Button) findViewById(R.id.btn_add_contact);

		text_dealername.setTypeface(typeface);
		btn_add_contact.setTypeface(typeface);
		text_total_contact.setTypeface(typeface);
		toolbar_title.setTypeface(typeface);


		/******************Server Url****************/

		ArrayList<ArchiveReportItem> login_details = dbHandler.get_webservice_name();

		// Only the first stored webservice row is used; any exception while reading it is ignored
		// so the defaults below apply.
		if(login_details.size()>0){
			System.out.println("loginsize=="+login_details.size());
			try {
				server_domain = login_details.get(0).getServer_domain();
				protocol = login_details.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			}catch (Exception e){}
		}

		if(server_domain==null || server_domain.length()==0){
			server_domain ="tracker.example";
		}
		if(protocol==null || protocol.length()==0) {
			protocol = "https";
		}


		// kusername feeds the photo caption and the upload path; with no login rows get(0) throws,
		// the exception is ignored and kusername stays null.
		ArrayList<LoginDetails> products = dbHandler.Getlogindetails();
		System.out.println("loginsize=="+products.size());
		try {
			kusername = products.get(0).getUsername();
		}catch (Exception e){

		}





		// Login mode: dealer type, recid and name come from intent extras, and the rest comes from
		// the login session map.
		if(condition_check.equals("0")){

			type= getIntent().getExtras().getString("keytype");
			ktyperecid = getIntent().getExtras().getString("keytyperecid");
			kdealername = getIntent().getExtras().getString("kdealername");

			HashMap<String, String> log = session.getlogindetails();
			kdistributor=  log.get("kdistributor");
			kuserid=  log.get("kuserid");
			System.out.println("kdistributor"+kdistributor);
			kclientid=  log.get("kclientid");
			System.out.println("kclientidkclientid"+kclientid);
			khostname=	log.get("khostname");
			System.out.println("ktyperecidktyperecid"+ktyperecid);
			kproductgroupname= log.get("kproductgroupdisplayname");
			System.out.println("kproductgroupname"+kproductgroupname);
			kproductcategory= log.get("kproductcategorygroupdisplayname");
			System.out.println("kproductcategory"+kproductcategory);
			kproductsub= log.get("kproductsubcategorydisplayname");
			kmastertype= log.get("matertypee");
			actionbarcolor= log.get("actionbarcolor");
			kdistributor=  log.get("kdistributor");
			actionbartext_color= log.get("actionbartextcolor");
			System.out.println("kdistributor"+kdistributor);
			kretailor= log.get("kretailor");


		}else {

			// Visit mode: every value comes from the visit session map, and the dealer type is
			// derived from ktype instead of being passed in.
			HashMap<String, String> log = session.getvisitdetails();
			kdistributor = log.get("kdistributor");
			ktype = log.get("ktype");
			System.out.println("kdistributor"+kdistributor);
			kretailor= log.get("kretailor");
			ksubretailor=  log.get("ksubretailor");
			kclientid=  log.get("kclientid");
			kuserid=  log.get("kuserid");
			System.out.println("kclientidkclientid"+kclientid);
			ktyperecid=	log.get("ktyperecid");
			kdealername = log.get("kdealername");
			khostname=	log.get("khostname");
			System.out.println("ktyperecidktyperecid"+ktyperecid);
			System.out.println("khostname"+khostname);
			kproductgroupname= log.get("kproductgroupdisplayname");
			kproductcategory= log.get("kproductcategorygroupdisplayname");
			kproductsub= log.get("kproductsubcategorydisplayname");
			kmastertype= log.get("matertypee");
			actionbarcolor= log.get("actionbarcolor");
			actionbartext_color= log.get("actionbartextcolor");
			select_visit_contact_recid= log.get("visit_contact_recid");

			// ktype is compared with the session's distributor label first, then the retailer
			// label; a match gives "DISTRIBUTOR" or "RETAILER", and anything else, including a
			// sub-retailer value, gives "SUB-RETAILER". ktype must be non-null here.
			if (ktype.equals(kdistributor)){

				this.type= "DISTRIBUTOR";

			}else if (ktype.equals(kretailor)){

				this.type= "RETAILER";

			}else {

				this.type= "SUB-RETAILER";
			}


		}
		text_dealername.setText(kdealername);
		// One non-cancellable progress dialog is shared by the fetch task and processfiness, so
		// the user waits until the list is ready or an alert appears.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		filterText = (EditText) findViewById(R.id.editText);
		// Adding a contact is allowed only while online, and AddContact always receives
		// condition_check "1".
		btn_add_contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				isInternetPresent = cd.isConnectingToInternet();

				// check for Internet status
				if (isInternetPresent) {

					System.out.println("fab2fab2");
					Intent intent = new Intent(ViewContact.this, AddContact.class);
					intent.putExtra("condition_check", "1");
					startActivity(intent);

				} else {

					Toast.makeText(getApplicationContext(), "This feature is not available offline. ", Toast.LENGTH_LONG).show();
				}

			}
		});

		// Check if Internet present


		isInternetPresent = cd.isConnectingToInternet();

		// check for Internet status

		if (isInternetPresent) {
			/***********Contact List Adapter********/
			new view_contact_webservices().execute();

		}

		else {
			// When offline no fetch runs, so no adapter is built, itemChecked stays null and the
			// filter box gets no watcher.
			openAlert2(null);
		}


		try{
			// A missing key leaves the field null, which onBackPressed treats as the non-farmer
			// path.
			farmer_condition_check = getIntent().getExtras().getString("farmer_condition_check");
		}catch (Exception e){}

	}

	/**
	 * Runs on the UI thread after a success status. It turns each contact_detail object into a
	 * WorldPopulation, shows the count, then installs the adapter and a text watcher that filters
	 * it. Every key read below must be present: a missing one throws JSONException, which ends the
	 * loop and keeps only the contacts parsed before it.
	 */
	public void processfiness() {
		prgDialog.dismiss();
		try {
			System.out.println("processfiness==");
			arraylist = new ArrayList<WorldPopulation>();

			// Exactly one contact gives the singular label, so 1 shows "1 Contact" while 0 or 3
			// show "0 Contacts" and "3 Contacts".
			if (contact_detail.length() == 1) {
				text_total_contact.setText(contact_detail.length() + " Contact");
			}else {
				text_total_contact.setText(contact_detail.length() + " Contacts");
			}
			for (int i = 0; i < contact_detail.length(); i++) {
				JSONObject contact_object = contact_detail.getJSONObject(i);
				System.out.println("contact_detailcontact_detail" + contact_detail);

				String contact_recid = contact_object.getString("recid");
				String salutation = contact_object.getString("salutation");
				System.out.println("catagori_name" + salutation);

				String contact_name = contact_object.getString("fullname");
				String nickname = contact_object.getString("nickname");
				String designation = contact_object.getString("designation");
				String department = contact_object.getString("department");
				String group_name = contact_object.getString("group_name");
				String dateofbirth = contact_object.getString("dateofbirth");
				String dateofaniversary = contact_object.getString("dateofaniversary");
				String email = contact_object.getString("email");
				String mobile = contact_object.getString("mobile");
				String phone = contact_object.getString("phone");
				System.out.println("email==" + email);
				// The twelve-argument constructor keeps nickname and department, which the adapter
				// rows and the detail screen read.
				WorldPopulation world = new WorldPopulation(salutation, contact_name, nickname, designation, group_name, dateofbirth, dateofaniversary, email, mobile, phone, contact_recid,department);

				// Binds all strings into an array
				arraylist.add(world);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The adapter constructor also resizes itemChecked to this list, so each rebuild starts
		// with every met-today mark cleared, while json_data_array keeps its entries.
		adapter = new ListViewAdapter(this, arraylist);


		listView.setAdapter(adapter);
		filterText.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			// Each edit reruns the filter on the whole text, so deleting characters widens the
			// result again.
			public void afterTextChanged(Editable s) {
				String text = filterText.getText().toString().toLowerCase(Locale.getDefault());
				adapter.filter(text);
			}
		});


		prgDialog.dismiss();
	}


	/**
	 * Shown by onPostExecute when the server's status field equals "timeout"; the OK button only
	 * closes the dialog.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(ViewContact.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));


		builder1.setIcon(R.drawable.fail);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder1.show();
	}


	/**
	 * Shown when status is "server", which the fetch sets on any exception, including a reply that
	 * is not valid JSON.
	 */
	public void servererroralert() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(ViewContact.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.</font>"));


		builder1.setIcon(R.drawable.fail);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		builder1.show();
	}

	public void Viewdetail() {
		prgDialog.show();


		String REGISTER_URL = protocol+"://www."+server_domain+"/myaccount/app_services/get_contact_details.php?client_recid="+kclientid+""+"&master_id="+ktyperecid+""+"&master_type="+type;
		System.out.println("REGISTER_URL======="+REGISTER_URL);


		StringRequest postRequest = new StringRequest(Request.Method.POST, REGISTER_URL,
				new Response.Listener<String>()
				{
					@Override
					public void onResponse(String response) {
						// response
						System.out.println("response"+response);
						try {

							JSONObject jsonResponse = new JSONObject(response);

							System.out.println("jsonResponse===" + jsonResponse);
							String status = jsonResponse.getString("status");
							if (status.equals("success")) {
								 listView.setVisibility(View.VISIBLE);
								 relative_text_image_show.setVisibility(View.GONE);

								prgDialog.dismiss();

								contact_detail = jsonResponse.getJSONArray("contact_detail");

								System.out.println("catagori=======" + contact_detail);




								JSONArray array1 = jsonResponse.toJSONArray(contact_detail);
								System.out.println("len1=="+array1.length());


								for (int i = 0; i < contact_detail.length(); i++) {
									JSONObject contact_object = contact_detail.getJSONObject(i);
									System.out.println("contact_detailcontact_detail" + contact_detail);

									String contact_recid = contact_object.getString("contact_recid");
									String salutation = contact_object.getString("salutation");
									System.out.println("catagori_name" + salutation);

									String contact_name = contact_object.getString("contact_name");
									String designation = contact_object.getString("designation");
									String group_name = contact_object.getString("group_name");
									String category_name = contact_object.getString("category_name");
									String sub_category_name = contact_object.getString("sub_category_name");
									String gender = contact_object.getString("gender");
									String dateofbirth = contact_object.getString("dateofbirth");
									String dateofaniversary = contact_object.getString("dateofaniversary");
									String email = contact_object.getString("email");
									String mobile = contact_object.getString("mobile");
									String phone = contact_object.getString("phone");
									/******Address1**********/
									String adddress1 = contact_object.getString("adddress1");
									String address1_city = contact_object.getString("address1_city");
									String address1_state = contact_object.getString("address1_state");
									String address1_country = contact_object.getString("address1_country");
									String address1_pin = contact_object.getString("address1_pin");
									String address1_remarks = contact_object.getString("address1_remarks");
									/******Address2**********/
									String adddress2 = contact_object.getString("adddress2");
									String address2_city = contact_object.getString("address2_city");
									String address2_state = contact_object.getString("address2_state");
									String address2_country = contact_object.getString("address2_country");
									String address2_pin = contact_object.getString("address2_pin");
									String address2_remarks = contact_object.getString("address2_remarks");
									/******Address3**********/
									String adddress3 = contact_object.getString("adddress3");
									String address3_city = contact_object.getString("address3_city");
									String address3_state = contact_object.getString("address3_state");
									String address3_country = contact_object.getString("address3_country");
									String address3_pin = contact_object.getString("address3_pin");
									String address3_remarks = contact_object.getString("address3_remarks");
									/******Address4**********/
									String adddress4 = contact_object.getString("adddress4");
									String address4_city = contact_object.getString("address4_city");
									String address4_state = contact_object.getString("address4_state");
									String address4_country = contact_object.getString("address4_country");
									String address4_pin = contact_object.getString("address4_pin");
									String address4_remarks = contact_object.getString("address4_remarks");
									String edit_field_name = contact_object.getString("edit_field_name");


									WorldPopulation world1 = new WorldPopulation(salutation, contact_name, designation, group_name, category_name, sub_category_name, gender, dateofbirth, dateofaniversary, email, mobile, phone, adddress1, address1_city, address1_state, address1_country, address1_pin, address1_remarks, adddress2, address2_city, address2_state, address2_country, address2_pin, address2_remarks, adddress3, address3_city, address3_state, address3_country, address3_pin, address3_remarks, adddress4, address4_city, address4_state, address4_country, address4_pin, address4_remarks, contact_recid, edit_field_name);

									// Binds all strings into an array
									arraylist.add(world1);


								}
								prgDialog.dismiss();


							}
							if (status.equals("failed")) {
								listView.setVisibility(View.GONE);
								 relative_text_image_show.setVisibility(View.VISIBLE);
							}





						} catch (JSONException e)
						{

							e.printStackTrace();

							System.out.println("stackTarce=="+e);
							prgDialog.dismiss();
						}
						System.out.println("JSONException");
					}
				},
				new Response.ErrorListener()
				{
					@Override
					public void onErrorResponse(VolleyError error) {
						// error
						Toast.makeText(ViewContact.this, error.toString(), Toast.LENGTH_LONG).show();
						System.out.println("ErrorListener");
						prgDialog.dismiss();

					}
				}
		) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String>  params = new HashMap<String, String>();

				prgDialog.dismiss();

				return params;
			}
		};
		RequestQueue requestQueue = Volley.newRequestQueue(this);
		requestQueue.add(postRequest);
		System.out.println("ErrorListener");
		prgDialog.dismiss();


	}

	public void dailog(){
		final AlertDialog.Builder builder = new AlertDialog.Builder(ViewContact.this);
		final LayoutInflater inflater = ViewContact.this.getLayoutInflater();
		builder.setView(inflater.inflate(R.layout.newdailod, null));
		builder.show();


	}


	/**
	 * Opens a full-screen dialog for one contact's visit note. It prefills remarks and photo from
	 * json_data_array, lets the user take a photo, and on Save stores an entry keyed by
	 * contact_recid and writes the whole object to the session. position indexes itemChecked with
	 * the unfiltered index from getView, and text_meet_today is the row's button whose background
	 * shows the saved state.
	 */
	private void DialogMeetToday(final String contact_recid, final String contact_name, final TextView text_meet_today, final int position) {
		final Dialog contact_meet_today_dialog = new Dialog(ViewContact.this);
		contact_meet_today_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		contact_meet_today_dialog.setContentView(R.layout.contact_meet_today_layout);
		contact_meet_today_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
		final EditText editremarks = (EditText) contact_meet_today_dialog.findViewById(R.id.editremarks);
		 // The image_view field is pointed at this dialog's image so onActivityResult, decodeFile,
		 // SecondTakeImage and DownloadImage draw into the dialog that is open.
		 image_view = (ImageView) contact_meet_today_dialog.findViewById(R.id.imageView1);
		final ImageView image_camera = (ImageView) contact_meet_today_dialog.findViewById(R.id.image_camera);
		Button btn_cancel = (Button) contact_meet_today_dialog.findViewById(R.id.button_cancel);
		Button btn_save = (Button) contact_meet_today_dialog.findViewById(R.id.button_save);
		TextView toolbar_title = (TextView) contact_meet_today_dialog.findViewById(R.id.toolbar_title);

		/***************Font implementation******************/
		editremarks.setTypeface(typeface);
		btn_cancel.setTypeface(typeface);
		toolbar_title.setTypeface(typeface);
		btn_save.setTypeface(typeface);

		toolbar_title.setText("renvoNor"+" - "+contact_name);


		// Tapping the photo area also reveals the camera icon; both views start the same capture.
		image_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				image_camera.setVisibility(View.VISIBLE);
				chequepic();
			}
		});

		image_camera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				chequepic();
			}
		});




		// getJSONObject throws JSONException when this recid has no entry yet; the catch lets a
		// first-time contact open with empty fields.
		if(json_data_array.length()>0) {


							try {
								JSONObject jsonObject = json_data_array.getJSONObject(contact_recid);
								System.out.println("jsonObject==" + jsonObject);
								String contact_image_path = jsonObject.getString("contact_image_path");
								String remarks = jsonObject.getString("remarks");
								jsonObject.getString("contact_name");


								editremarks.setText(remarks);
								// An empty stored path means no photo was saved; otherwise the
								// image is fetched from the stored URL off the UI thread.
								if(contact_image_path==null || contact_image_path.length()==0){
								}else{
									new ViewContact.DownloadImage().execute(contact_image_path);
								}


							} catch (JSONException e) {
								e.printStackTrace();
							}



		}


		/**********Cancel Button***********/
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Cancel undoes any earlier Save for this contact and clears its mark; the session
				// copy is rewritten only on Save, so it keeps the entry until the next Save.
				if(json_data_array.length()>0) {
					json_data_array.remove(contact_recid);
				}
				text_meet_today.setBackgroundResource(R.drawable.met_today);
				itemChecked[position] = false;

				System.out.println("json_data_array222=="+json_data_array);
				contact_meet_today_dialog.cancel();

			}
		});

		/**********Save Button***********/
		btn_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				JSONObject json_upload_jsonbj = new JSONObject();

				try {

					// downloadUrl is cleared on each met-today tap, so only an upload that
					// finished after this dialog opened is stored; a save during an upload stores
					// an empty path.
					if(downloadUrl==null || downloadUrl.length()==0){
						downloadUrl="";
					}
					json_upload_jsonbj.put("contact_image_path", downloadUrl);
					json_upload_jsonbj.put("remarks", editremarks.getText().toString());
					json_upload_jsonbj.put("contact_name", contact_name);
					// put replaces an existing entry with the same recid, so saving again keeps
					// one entry per contact.
					json_data_array.put(contact_recid,json_upload_jsonbj);
					System.out.println("json_data_array==" + json_data_array);
					System.out.println("json_data_arraylenth==" + json_data_array.length());
					// The whole map is serialised on every save, so the session always holds every
					// current entry, not just this contact's.
					session.createVisitContact(json_data_array.toString());
					text_meet_today.setBackgroundResource(R.drawable.met_today_selected);
				    itemChecked[position] = true;
					System.out.println("setBackgroundResourceMeet==");

				} catch (JSONException e) {
					e.printStackTrace();



				}
				contact_meet_today_dialog.cancel();


			}
		});

		contact_meet_today_dialog.show();
	}



	/**
	 * Shown from onCreate when offline; the view argument is not read.
	 */
	private void openAlert2(View v) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewContact.this);

		// set title

		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));

		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {

				}
		});


		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();

	}


	/**
	 * Shows the contacts and filters them in place. worldpopulationlist is the list passed in and
	 * is what the rows display; arraylist is a private full copy made at construction, used as the
	 * source for filter and as the index base for itemChecked.
	 */
	public class ListViewAdapter extends BaseAdapter {

		// Declare Variables
		Context mContext;
		LayoutInflater inflater;
		SessionManager session;
		private List<WorldPopulation> worldpopulationlist;
		private ArrayList<WorldPopulation> arraylist;


		/**
		 * The copy is taken before any filtering, so it always holds the full set, and the outer
		 * itemChecked and arrTemp arrays are sized to match it.
		 */
		public ListViewAdapter(Context context, List<WorldPopulation> worldpopulationlist1) {
			mContext = context;
			this.worldpopulationlist = worldpopulationlist1;
			inflater = LayoutInflater.from(mContext);
			this.arraylist = new ArrayList<WorldPopulation>();
			this.arraylist.addAll(worldpopulationlist);
			session = new SessionManager(mContext);
			itemChecked = new boolean[worldpopulationlist1.size()];
			arrTemp = new String[worldpopulationlist1.size()];


		}


		/**
		 * Caches a row's child views in the view tag so recycled rows skip the findViewById
		 * lookups.
		 */
		public class ViewHolder {
			TextView text_contact_name,text_nick_name,text_designation,text_email,text_aniversary_value;
			TextView text_mobile,text_phone,text_birthdate_value,text_group_name,text_aniversary,text_birthdate,text_met_today;
			int ref;

		}

		@Override
		public int getCount() {
			return worldpopulationlist.size();
		}


		@Override
		public WorldPopulation getItem(int position) {
			return worldpopulationlist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}


		/**
		 * Binds one row and reuses a recycled view through its ViewHolder tag. The literal "NA"
		 * marks a missing field: the name shows dashes, the group shows three dashes, and other
		 * fields are hidden. A date of "0000-00-00" hides both label and value. Each field's
		 * visibility is set again on every bind because a recycled row still carries the previous
		 * contact's state.
		 */
		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			final ViewHolder holder;
			View result;
			final String salutation;
			if (view == null) {
				holder = new ViewHolder();
				view = inflater.inflate(R.layout.view_contact_list_item, null);
				// Locate the TextViews in view_contact_list_item.xml
				holder.text_contact_name = (TextView) view.findViewById(R.id.text_contact_name);
				holder.text_nick_name = (TextView) view.findViewById(R.id.text_nick_name);
				holder.text_designation = (TextView) view.findViewById(R.id.text_designation);
				holder.text_mobile = (TextView) view.findViewById(R.id.text_mobile);
				holder.text_email = (TextView) view.findViewById(R.id.text_email);
				holder.text_phone = (TextView) view.findViewById(R.id.text_phone);
				holder.text_birthdate_value = (TextView) view.findViewById(R.id.text_birthdate_value);
				holder.text_aniversary_value = (TextView) view.findViewById(R.id.text_aniversary_value);
				holder.text_group_name = (TextView) view.findViewById(R.id.text_group_name);
				holder.text_birthdate = (TextView) view.findViewById(R.id.text_birthdate);
				holder.text_aniversary = (TextView) view.findViewById(R.id.text_aniversary);
				holder.text_met_today = (TextView) view.findViewById(R.id.text_met_today);

				result = view;
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
				result = view;

			}

			holder.ref = position;


			/***************Font implementation******************/
			holder.text_contact_name.setTypeface(typeface);
			holder.text_nick_name.setTypeface(typeface);
			holder.text_designation.setTypeface(typeface);
			holder.text_mobile.setTypeface(typeface);
			holder.text_email.setTypeface(typeface);
			holder.text_birthdate_value.setTypeface(typeface);
			holder.text_aniversary_value.setTypeface(typeface);
			holder.text_group_name.setTypeface(typeface);
			holder.text_aniversary.setTypeface(typeface);
			holder.text_birthdate.setTypeface(typeface);


			 salutation = worldpopulationlist.get(position).getSalutation();
			String name = worldpopulationlist.get(position).getContact_name();
			System.out.println("salutaion==" + salutation);

			System.out.println("namename==" +salutation);


			// For example a contact_name of "NA" shows "----" while any other value, even an empty
			// one, is shown as is.
			if (worldpopulationlist.get(position).getContact_name().equals("NA")) {
				holder.text_contact_name.setText("----");
				System.out.println("worldpopulationlist");
			} else {
				holder.text_contact_name.setText(worldpopulationlist.get(position).getContact_name());
			}
			if (worldpopulationlist.get(position).getNickname().equals("NA")) {
				holder.text_nick_name.setVisibility(View.GONE);
				System.out.println("worldpopulationlist");
			} else {
				holder.text_nick_name.setVisibility(View.VISIBLE);
				holder.text_nick_name.setText(worldpopulationlist.get(position).getNickname());
			}
			if (worldpopulationlist.get(position).getDesignation().equals("NA")) {
				holder.text_designation.setVisibility(View.GONE);
				System.out.println("worldpopulationlist");
			} else {
				holder.text_designation.setVisibility(View.VISIBLE);
				holder.text_designation.setText(worldpopulationlist.get(position).getDesignation());
			}

			if (worldpopulationlist.get(position).getMobile().equals("NA")) {
				holder.text_mobile.setVisibility(View.GONE);
				System.out.println("worldpopulationlist");
			} else {
				holder.text_mobile.setVisibility(View.VISIBLE);
				holder.text_mobile.setText(worldpopulationlist.get(position).getMobile());
				// The click listener is set on every bind, so a recycled row dials the number of
				// the contact it currently shows; ACTION_DIAL only fills the dialer and the user
				// still confirms the call.
				holder.text_mobile.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent callIntent = new Intent(Intent.ACTION_DIAL);
						callIntent.setData(Uri.parse("tel:" + worldpopulationlist.get(position).getMobile()));

						startActivity(callIntent);
					}
				});

			}
			if (worldpopulationlist.get(position).getEmail().equals("NA")) {
				holder.text_email.setVisibility(View.GONE);
				System.out.println("worldpopulationlist");
			} else {
				holder.text_email.setVisibility(View.VISIBLE);
				holder.text_email.setText(worldpopulationlist.get(position).getEmail());
				holder.text_email.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Sends the address through a chooser with fixed subject and body text
						// filled in.
						Intent i = new Intent(android.content.Intent.ACTION_SEND);
						i.setType("plain/text");
						i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{worldpopulationlist.get(position).getEmail()});
						i.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject");
						i.putExtra(android.content.Intent.EXTRA_TEXT, "mail body");
						startActivity(Intent.createChooser(i, ""));
					}
				});

			}

			// Phone is hidden for an empty value as well as for "NA", unlike the other text
			// fields.
			if (worldpopulationlist.get(position).getPhone().equals("") || worldpopulationlist.get(position).getPhone().equals("NA")) {
				holder.text_phone.setVisibility(View.GONE);
				System.out.println("worldpopulationlist");
			} else {
				holder.text_phone.setVisibility(View.VISIBLE);
				holder.text_phone.setText(worldpopulationlist.get(position).getPhone());
				holder.text_phone.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent callIntent = new Intent(Intent.ACTION_DIAL);
						callIntent.setData(Uri.parse("tel:" + worldpopulationlist.get(position).getPhone()));

						startActivity(callIntent);

					}
				});

			}

			// "0000-00-00" means no date was recorded, so both the label and the value are hidden.
			if (worldpopulationlist.get(position).getDateofbirth().equals("0000-00-00")) {
				holder.text_birthdate_value.setText("---");
				holder.text_birthdate_value.setVisibility(View.GONE);
				holder.text_birthdate.setVisibility(View.GONE);
				System.out.println("worldpopulationlist");
			} else {
				holder.text_birthdate.setVisibility(View.VISIBLE);
				holder.text_birthdate_value.setVisibility(View.VISIBLE);
				holder.text_birthdate_value.setText(worldpopulationlist.get(position).getDateofbirth());
			}
			if (worldpopulationlist.get(position).getDateofaniversary().equals("0000-00-00")) {
				holder.text_aniversary_value.setText("---");
				holder.text_aniversary_value.setVisibility(View.GONE);
				holder.text_aniversary.setVisibility(View.GONE);
				System.out.println("worldpopulationlist");
			} else {
				holder.text_aniversary_value.setVisibility(View.VISIBLE);
				holder.text_aniversary.setVisibility(View.VISIBLE);
				holder.text_aniversary_value.setText(worldpopulationlist.get(position).getDateofaniversary());
			}

			if (worldpopulationlist.get(position).getGroup_name().equals("NA")) {
				holder.text_group_name.setText("---");
				System.out.println("worldpopulationlist");
			} else {
				holder.text_group_name.setVisibility(View.VISIBLE);
				holder.text_group_name.setText(worldpopulationlist.get(position).getGroup_name());
			}




			// The met-today control exists only in visit mode.
			if (condition_check.equals("0")){

				holder.text_met_today.setVisibility(View.GONE);
			}else {

				holder.text_met_today.setVisibility(View.VISIBLE);
				System.out.println("textValues==="+textValues);
				String contact_rec=textValues.get("pos" + position);
				System.out.println("contact_rec22222=="+contact_rec);
				// Filtered entries are the same objects taken from arraylist, so indexOf maps the
				// shown position to the full-list index; if a filter leaves only the third
				// contact, position 0 maps to checkedIndex 2 and the mark follows the contact.
				final int checkedIndex = arraylist.indexOf(worldpopulationlist.get(position));
				System.out.println("itemCheckeditemChecked=="+itemChecked[checkedIndex]);

                /********Item Checked Retain Value*************/

				if (itemChecked[checkedIndex]) {
					System.out.println("truueeeeeee==");
					holder.text_met_today.setBackgroundResource(R.drawable.met_today_selected);
				} else {
					holder.text_met_today.setBackgroundResource(R.drawable.met_today);
				}

				// The tap clears downloadUrl so an earlier contact's photo is not saved for this
				// one, keeps the recid and name in fields, and opens the dialog with the full-list
				// index.
				holder.text_met_today.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						downloadUrl="";
						System.out.println("contact_list_recid==="+contact_list_recid);
						System.out.println("contact_recfffff=="+itemChecked[position]);

						contact_recid = worldpopulationlist.get(position).getContact_recid();
						contact_name = worldpopulationlist.get(position).getContact_name();
						DialogMeetToday(contact_recid , contact_name, holder.text_met_today ,checkedIndex);

						System.out.println("setBackgroundResource==="+contact_list_recid);
					}
				});
			}
			// Capture ListView item click
			view.setOnClickListener(new View.OnClickListener() {


				@Override
				public void onClick(View arg0) {

					// A row tap opens the detail screen with this contact's fields plus the dealer
					// type, recid and name that screen also receives.
					String contact_name = worldpopulationlist.get(position).getContact_name();
					String nickname = worldpopulationlist.get(position).getNickname();
					String designation = worldpopulationlist.get(position).getDesignation();
					String mobile = worldpopulationlist.get(position).getMobile();
					String phone = worldpopulationlist.get(position).getPhone();
					String email = worldpopulationlist.get(position).getEmail();
					String dateofbirth = worldpopulationlist.get(position).getDateofbirth();
					String dateofaniversary = worldpopulationlist.get(position).getDateofaniversary();
					String group_name = worldpopulationlist.get(position).getGroup_name();
					String department = worldpopulationlist.get(position).getDepartment();
					String contact_recid = worldpopulationlist.get(position).getContact_recid();

					//start new Activity to show data in detail
					Intent i = new Intent(ViewContact.this, ViewDealerContactDetails.class);
					i.putExtra("contact_name", contact_name);
					i.putExtra("nick_name", nickname);
					i.putExtra("department", department);
					i.putExtra("designation", designation);
					i.putExtra("mobile_number", mobile);
					i.putExtra("phone_number", phone);
					i.putExtra("email", email);
					i.putExtra("date_of_birth",  dateofbirth);
					i.putExtra("date_of_aniversary",  dateofaniversary);
					i.putExtra("group_name",  group_name);
					i.putExtra("contact_recid",  contact_recid);
					i.putExtra("type",  type);
					i.putExtra("ktyperecid",  ktyperecid);
					i.putExtra("kdealername",  kdealername);



					startActivity(i);


				}

			});


			return result;
		}

		// Filters the list by contact name, designation or mobile
		public void filter(String charText) {
			HashMap<String, String> log1 = session.getvisitdetails();
			charText = charText.toLowerCase(Locale.getDefault());
			System.out.println("charTextcharTextcharText" + charText);
			String  grop= log1.get("grop");
			System.out.println("keygropkeygropkeygrop"+grop);


			// Rebuilds the shown list from the full copy: empty text restores every contact.
			// Otherwise a contact is kept when its lowercased name, designation or mobile contains
			// the text, tried in that order, so one matching several fields is added once. For
			// example "51" keeps a contact whose mobile contains 51 even if its name does not.
			worldpopulationlist.clear();
			if (charText.length() == 0) {
				worldpopulationlist.addAll(arraylist);
			} else {

				for (WorldPopulation wp : arraylist) {
					if (wp.getContact_name().toLowerCase(Locale.getDefault()).contains(charText)) {

						worldpopulationlist.add(wp);
					}
					else if (wp.getDesignation().toLowerCase(Locale.getDefault()).contains(charText)) {
						worldpopulationlist.add(wp);

					}
					else if (wp.getMobile().toLowerCase(Locale.getDefault()).contains(charText)) {

						worldpopulationlist.add(wp);

					}

				}
			}
			// Redraws the rows from the rebuilt list; rows read worldpopulationlist by position,
			// so this must follow the rebuild.
			notifyDataSetChanged();
		}
	}




	/**
	 * Does not call super, so instead of finishing it starts a screen chosen by mode: login mode
	 * goes to ContactVisitActivity, visit mode to the farmer or the ordinary after-checkin screen.
	 * Any exception is printed and swallowed, and back then does nothing.
	 */
	@Override
	public void onBackPressed() {

		try {
			System.out.print("condition_check====" + condition_check);
			if (condition_check.equals("0")) {

				Intent cin = new Intent(ViewContact.this, ContactVisitActivity.class);
				startActivity(cin);
			} else {

					System.out.println("AftercheckinActivity===" + arrTemp);
					if (farmer_condition_check != null && farmer_condition_check.equals("1")){
						Intent cin = new Intent(ViewContact.this, FarmerAftercheckinActivity.class);
						startActivity(cin);
					}else {
						Intent cin = new Intent(ViewContact.this, AftercheckinActivity.class);
						startActivity(cin);
					}

			}

		}catch (Exception e){

			System.out.println("contactException===");

		}
	}


	/**
	 * Creates an empty MediaStore image row and asks the camera to write into it, so the full-size
	 * photo lands at imageUri instead of returning as a thumbnail. Request code 1 sends the result
	 * to the camera branch of onActivityResult.
	 */
	public void chequepic() {
			String timeStamp = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
			String fName = timeStamp + "" + "new-office-name.jpg";
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, fName);
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
			imageUri = getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
			startActivityForResult(intent, 1);
		}

	/**
	 * Picks a path by request code: 123 only logs, 123456 reads a Base64 preview and a download
	 * URL from the returned intent, and any other code is handled as a camera result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		System.out.print("requestCode====" + requestCode + "resultCode====" + resultCode);

		if(requestCode==123) {


			System.out.print("resultresultodometerdownloadUrl====");

		} else 	if (requestCode == 123456) {


			System.out.print("requestCoderequestCode====" );

			// This branch needs a non-null result intent carrying takeofficepic; the decoded bytes
			// go straight into the dialog's image.
			downloadUrl = data.getStringExtra("downloadUrl");
			String takeofficepic = data.getStringExtra("takeofficepic");
			byte[] decodedString = Base64.decode(takeofficepic, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
			image_view.setImageBitmap(bitmap);



		}else {


					System.out.print("switch========");
					// For a camera result an OK keeps the MediaStore uri, while a cancel or any
					// other code runs SecondTakeImage on the same row.
					if (requestCode == 1) {

						selectedImageUri = imageUri;
						if (resultCode == RESULT_OK) {

							System.out.print("RESULT_OK");
							selectedImageUri=imageUri;

						} else if (resultCode == RESULT_CANCELED) {
							SecondTakeImage();
							System.out.print("RESULT_CANCELED");

						}

						else {
							SecondTakeImage();
							System.out.print("LENGTH_SHORT");

						}
					}

					// selectedImageUri is set above for every camera result, so this block also
					// runs after SecondTakeImage; for other codes it uses whatever uri an earlier
					// capture left.
					if (selectedImageUri != null) {
						try {

							String selectedImagePath =selectedImageUri.getPath();

							// The path from the MediaStore DATA column is preferred, and the uri's
							// own path is the fallback.
							String filemanagerstring = getPath(selectedImageUri);

							if (filemanagerstring != null) {
								filePath = filemanagerstring;
							} else if (selectedImagePath != null) {
								filePath = selectedImagePath;
							} else {
								Toast.makeText(getApplicationContext(),"Unknown path", Toast.LENGTH_LONG).show();
							}

							if (filePath != null) {

								decodeFile(filePath);


							} else {
								bitmap = null;

							}
						}
						catch (Exception e) {
							// If decodeFile threw, the path is resolved again and the photo is
							// decoded and uploaded without the caption.
							try {
								String selectedImagePath = selectedImageUri.getPath();

								String filemanagerstring = getPath(selectedImageUri);

								if (filemanagerstring != null) {
									filePath = filemanagerstring;
								} else if (selectedImagePath != null) {
									filePath = selectedImagePath;
								} else {
									Toast.makeText(getApplicationContext(),"Unknown path", Toast.LENGTH_LONG).show();
								}

								// Decode the image file, halving its size until it is below 1024 px
								BitmapFactory.Options bounds = new BitmapFactory.Options();
								bounds.inJustDecodeBounds = true;
								BitmapFactory.decodeFile(filePath, bounds);

								int width = bounds.outWidth;
								int height = bounds.outHeight;
								int sample = 1;
								// Halves both sides until each is below 1024 and doubles the
								// sample size each time; 3000x2000 becomes 1500x1000 with sample
								// 2, then 750x500 with sample 4, so the decode is one quarter
								// size. Failed bounds report 0 and keep sample 1.
								while (width >= 1024 || height >= 1024) {
									width /= 2;
									height /= 2;
									sample *= 2;
								}


								System.out.println("filePath==" + filePath);
								BitmapFactory.Options options = new BitmapFactory.Options();
								options.inSampleSize = sample;
								bitmap = BitmapFactory.decodeFile(filePath, options);
								ByteArrayOutputStream stream = new ByteArrayOutputStream();

								// Quality 100 JPEG bytes become the upload payload in data_bitmap.
								bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
								data_bitmap = stream.toByteArray();
								System.out.println("uploadFile33==");
								image_view.setVisibility(View.VISIBLE);
								image_view.setImageBitmap(bitmap);

								uploadFile();

							}


							catch (Exception ee) {
								if (resultCode == RESULT_OK) Toast.makeText(getApplicationContext(), "Unable to load image", Toast.LENGTH_LONG).show();
							}
						}}

			}
	}




	/**
	 * Used when the camera reports cancel or any other non-OK code. It still decodes the
	 * MediaStore row, stamps the username and date in amber, saves the result, and uploads it.
	 * Afterwards it calls decodeFile on a resolved path, which stamps and uploads again, so one
	 * capture can produce two uploads. Errors end in toasts or silent catches and never reach the
	 * caller.
	 */
	public void SecondTakeImage(){

		if (selectedImageUri != null) {
			try {
				String selectedImagePath = selectedImageUri.getPath();
				String filemanagerstring = getPath(selectedImageUri);
				// Same query as the line above; the second result only drives the path choice at
				// the end.
				String secondPath = getPath(selectedImageUri);


				try {

					// Decode the image file, halving its size until it is below 1024 px
					BitmapFactory.Options bounds = new BitmapFactory.Options();
					bounds.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(filemanagerstring, bounds);

					int width = bounds.outWidth;
					int height = bounds.outHeight;
					int sample = 1;
					while (width >= 1024 || height >= 1024) {
						width /= 2;
						height /= 2;
						sample *= 2;
					}


					System.out.println("filePath==" + filemanagerstring);
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = sample;
					bitmap = BitmapFactory.decodeFile(filemanagerstring, options);

					// Stamp the user name and date onto the picture; on failure fall back to a blank copy
					try {

						// A new bitmap of the same size is drawn with the photo first and then the
						// caption, so the text sits on top.
						Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

						String timestamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
						Calendar c = Calendar.getInstance();

						String month = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

						int day = c.get(Calendar.DATE);
						int year = c.get(Calendar.YEAR);

						String timeStamp1 = timestamp;
						String timeStamp = day + " " + month + " " + year;
						System.out.println("datedate"+timeStamp);
						System.out.println("monthmonth"+month);
						Canvas canvas = new Canvas(dest);
						Paint paint = new Paint();
						paint.setTextSize(16);
						paint.setTypeface(typeface);
						paint.setColor(Color.parseColor("#FFC107"));
						paint.setStyle(Paint.Style.FILL_AND_STROKE);

						canvas.drawBitmap(bitmap, 0, 0, null);
						// The width of "yY" serves as the line offset: both lines start at x 20,
						// the first at y 25 plus the offset, the second at y 55 plus the offset.
						float height1 = paint.measureText("yY");
						String msg="Taken with renvoNor"+" ["+kusername+"]";
						canvas.drawText(msg, 20f,  25f + height1, paint);

						canvas.drawText(timeStamp+" "+timeStamp1, 20f, height1 + 55f, paint);
						// The stamped JPEG overwrites one fixed file in the external storage root
						// on each capture; a write failure is reported but the upload below still
						// runs.
						try (FileOutputStream fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/" + "timestamped"))) {
							dest.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						} catch (FileNotFoundException e){

							e.printStackTrace();
							System.out.println("FileNotFoundException");
							Toast.makeText(this,"FileNotFoundException",Toast.LENGTH_LONG).show();
						} catch (IOException e) {
							e.printStackTrace();
						}
						System.out.println("dest=="+dest);
						bitmap = dest;
						ByteArrayOutputStream stream = new ByteArrayOutputStream();

						dest.compress(Bitmap.CompressFormat.JPEG, 100, stream);
						data_bitmap = stream.toByteArray();
						image_view.setVisibility(View.VISIBLE);
						image_view.setImageBitmap(bitmap);

						System.out.println("uploadFile11==");
						uploadFile();



					}
					catch (Exception ee) {
						// Fallback after a stamping error: a blank bitmap of the same size becomes
						// the payload, and nothing is uploaded here.
						try{

							Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							dest.compress(Bitmap.CompressFormat.JPEG, 100, stream);
							bitmap = dest;
							data_bitmap = stream.toByteArray();


						}
						catch (Exception e) {

							// Last resort: the image is reloaded through MediaStore only to get
							// its size for another blank bitmap.
							try {
								Bitmap dest = MediaStore.Images.Media.getBitmap(getContentResolver(),  selectedImageUri);
								dest = Bitmap.createBitmap(dest.getWidth(), dest.getHeight(), Bitmap.Config.ARGB_8888);
								ByteArrayOutputStream stream = new ByteArrayOutputStream();

								dest.compress(Bitmap.CompressFormat.JPEG, 100, stream);
								bitmap = dest;
								data_bitmap = stream.toByteArray();

							} catch (Exception ex) {

							}
						}
					}
				}
				catch (Exception e1) {
					Toast.makeText(this,"Exception",Toast.LENGTH_LONG).show();
				}

				// The path from the MediaStore query wins, then the uri's own path; when both are
				// null the toast appears and decodePath stays null, so bitmap is cleared instead.
				String decodePath = selectedImagePath;
				if (secondPath != null) {
					decodePath = secondPath;
				} else if (selectedImagePath == null) {
					Toast.makeText(getApplicationContext(),"Unknown path", Toast.LENGTH_LONG).show();
					decodePath = filemanagerstring;
				}

				if (decodePath != null) {

					decodeFile(decodePath);


				} else {
					bitmap = null;

				}
			} catch (Exception e) {

			}

		}

	}



	/**
	 * Resolves a content uri to a file path by reading the MediaStore DATA column of the first
	 * row, and returns null when the query gives no cursor. managedQuery ties the cursor to the
	 * activity's lifecycle. With an empty cursor moveToFirst fails and getString throws, which
	 * each caller catches.
	 */
	public String getPath(Uri uri) {
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = managedQuery(uri, projection, null, null, null);
			if (cursor != null) {
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				return cursor.getString(column_index);
			} else
				return null;
			}

		/**
		 * Decodes the file at reduced size, draws it onto a new ARGB bitmap with a blue caption
		 * and the date and time, writes the result to the fixed file, shows it, fills data_bitmap
		 * and uploads. A failed decode leaves bitmap null, so getWidth throws to the caller;
		 * onActivityResult then retries without the caption.
		 */
		public void decodeFile(String filePath) {

				// Decode the image file, halving its size until it is below 1024 px
				BitmapFactory.Options bounds = new BitmapFactory.Options();
				bounds.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(filePath, bounds);

				int width = bounds.outWidth;
				int height = bounds.outHeight;
				int sample = 1;
				while (width >= 1024 || height >= 1024) {
					width /= 2;
					height /= 2;
					sample *= 2;
				}


				System.out.println("filePath==" + filePath);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = sample;
				Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

				Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

				// The second caption line is the day number, the English month name and the year,
				// then the time as HH:mm:ss from the device clock.
				String timestamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
				Calendar c = Calendar.getInstance();

				String month = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				int day = c.get(Calendar.DATE);
				int year = c.get(Calendar.YEAR);

				String timeStamp1 = timestamp;
				String timeStamp = day + " " + month + " " + year;
				System.out.println("datedate"+timeStamp);
				System.out.println("monthmonth"+month);
				Bitmap bmp2 = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

				Canvas canvas = new Canvas(dest);
				Paint paint = new Paint();
				paint.setTextSize(20);
				paint.setTypeface(typeface);
				paint.setColor(Color.BLUE);
				paint.setStyle(Paint.Style.FILL_AND_STROKE);

				canvas.drawBitmap(bitmap, 0, 0, null);
				float height1 = paint.measureText("yY");
				canvas.drawText("Taken with renvoNor ", 20f,  25f + height1, paint);

				canvas.drawText(timeStamp+" "+timeStamp1, 20f, height1 + 55f, paint);
				try (FileOutputStream fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/" + "timestamped"))) {
					dest.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				} catch (FileNotFoundException e){

					e.printStackTrace();
					System.out.println("FileNotFoundException");
				} catch (IOException e) {
					e.printStackTrace();
				}
				System.out.println("dest=="+dest);
			    // The bytes are taken from the stamped copy, so the upload carries the caption
			    // just drawn.
			    ByteArrayOutputStream stream = new ByteArrayOutputStream();
				dest.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				data_bitmap = stream.toByteArray();
				image_view.setVisibility(View.VISIBLE);
				image_view.setImageBitmap(dest);
				System.out.println("uploadFile22==");
				uploadFile();

			}


	/**
	 * Uploads data_bitmap to Firebase Storage and only runs when a capture uri exists. The object
	 * path ends in a random UUID, so repeated uploads never overwrite each other. After the upload
	 * it requests the download URL and stores it in downloadUrl for Save. The progress dialog
	 * shows a percentage and closes on either failure or once the URL arrives.
	 */
	private void uploadFile() {

		Calendar c = Calendar.getInstance();
		String month = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		int year = c.get(Calendar.YEAR);
		String unique_id = UUID.randomUUID().toString();
		String timeStamp = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

		// upload only when an image was taken
		if (selectedImageUri != null) {
			// Defining progressbar
			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("Uploading");
			progressDialog.show();
			storage = FirebaseStorage.getInstance();
			// Path parts are host, year, English month name, username, a fixed Image folder and
			// the UUID; a null kusername becomes the text "null" in the path.
			STORAGE_PATH_UPLOADS = "DealerContactMeetTodayImage/"+khostname+"/"+year+"/"+month+"/"+kusername+"/Image/"+unique_id;
			// Creating a firebase storage reference
			storageReference = storage.getReferenceFromUrl("gs://your-project-id.appspot.com");
			System.out.print("filePath=="+filePath);

			// creating reference with folder and file name
			final StorageReference riversRef = storageReference.child(STORAGE_PATH_UPLOADS);
			// putBytes sends the in-memory JPEG, so filePath logged above is not what gets
			// uploaded.
			riversRef.putBytes(data_bitmap).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
				@Override
				public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
					riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
						@Override
						public void onSuccess(Uri uri) {

							downloadUrl = uri.toString();
							System.out.println("Storedpathis======"+downloadUrl);
							Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
							progressDialog.dismiss();
						}
					})
					.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(@NonNull Exception e) {
							progressDialog.dismiss();
							Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
						}
					});

				}
			})
					// If exception in uploading file
					.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(@NonNull Exception exception) {
							progressDialog.dismiss();
							Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
							System.out.print("exception==" +exception.getMessage());
						}
					})
					// On progress change upload time

					.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
							// Percent of bytes sent; 30000 of 120000 bytes gives 25.0, shown as
							// "Uploaded 25%...".
							double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
							progressDialog.setMessage("Uploaded " + (int) progress + "%...");

						}
					});

		}

	}


	/**
	 * Fetches a saved photo by URL for the meet-today dialog; any error is printed and yields
	 * null, which clears the image.
	 */
	private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a progressdialog

			mProgressDialog = new ProgressDialog(ViewContact.this);
			// Set progressdialog title

			mProgressDialog.setTitle("Please wait....");
			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
				input.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Set the bitmap into ImageView
			image_view.setImageBitmap(result);

			// Close progressdialog
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Fetches the contact list off the UI thread. doInBackground only sets status and
	 * contact_detail; all view work waits for onPostExecute, which picks an alert, the list, or
	 * the empty-state view.
	 */
	private class view_contact_webservices extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}
		@Override
		protected  Void doInBackground(Void... voids) {
			try {
				String REGISTER_URL;
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
					REGISTER_URL = "http://203.0.113.10/retailer_tracking/app_services/get_client_contact.php";
				}else {
					REGISTER_URL = protocol+"://www."+server_domain+"/myaccount/app_services/get_client_contact.php";
				}

				Map<String, String>  params = new HashMap<String, String>();
				params.put("client_recid", kclientid); // client_recid
				params.put("user_recid", kuserid); // user_recid
				params.put("dealer_type", type); // dealer_type
				params.put("dealer_recid", ktyperecid); // dealer_recid

				System.out.println("nameValuePairsnameValuePairs="+params);
				// The four session values are sent as the POST parameters and the reply text is
				// parsed as JSON below.
				String resultJson = APINetworkUtils.makePostRequest(REGISTER_URL,params);
				responseresult = resultJson.toString();
				System.out.println("responseresult=="+responseresult);
				try {

					JSONObject jsonResponse = new JSONObject(responseresult);

					// A reply without a status key throws here and is mapped to "server" by the
					// catch.
					status = jsonResponse.getString("status");

					// Only "success" reads client_contact_list; any other status leaves
					// contact_detail as it was.
					if (status.equals("success")) {

						contact_detail = jsonResponse.getJSONArray("client_contact_list");

					}





				}catch (JSONException e){
					status="server";
					e.printStackTrace();
				}



			}catch (Exception e){

			prgDialog.dismiss();


				// Any failure, including network errors, is mapped to "server" so onPostExecute
				// shows the server alert.
				status="server";


			e.printStackTrace();

			}
			return null;
		}


		@Override

		protected void onPostExecute(Void result) {

			prgDialog.dismiss();

			// Checked in order: "timeout", "server", "success"; any other value, such as "failed",
			// hides the list and shows the empty-state view.
			if ("timeout".equals(status)){

				showtimeoutalert();

			}
			else if ("server".equals(status)){

				servererroralert();

			}
			else if ("success".equals(status)) {
				listView.setVisibility(View.VISIBLE);
				relative_text_image_show.setVisibility(View.GONE);
				processfiness();

			}
			else {

				listView.setVisibility(View.GONE);
				relative_text_image_show.setVisibility(View.VISIBLE);

			}
		}
	}




}
