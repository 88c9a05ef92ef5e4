/*
 * Lets a user issue product samples from one sample group and submit the entered quantities to a
 * server. onCreate reads server settings and login details from the local database, then
 * GetSampleGroupCategory fills a group spinner, from the local table or from CallGroupWebService.
 * Picking a group runs GetSampleProduct, which filters the local product table (or calls
 * ProductSampleWebservice) into four parallel JSON arrays that SampleStucture turns into one
 * numeric field per product. Submitting joins the fields into delimited strings for
 * CallSubmitProductSample. In dealer mode the contact comes from a dealer contact list; otherwise
 * it is typed into a dialog. All tasks share the status, msg and prgDialog fields.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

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

public class IssueSmapleNewActivity extends Activity {
	private String kclientid;
	/**
	 * One progress dialog shared by every AsyncTask here: each onPreExecute shows it and each
	 * onPostExecute dismisses it.
	 */
	ProgressDialog prgDialog;
	/**
	 * msg holds the server's "msg" text from a non-success reply; onPostExecute shows it in a
	 * toast when status is neither "timeout", "server" nor "success".
	 */
	private String msg,firebase_database_url,firebase_storage_url;
	Spinner spinnerCustom;
	/**
	 * Delimited strings built by SampleInformationSubmit, one segment per product, each ending in
	 * "!@!"; CallSubmitProductSample posts them as the four product arrays.
	 */
	String arraycode,arrayname,arrayqty,arrayrecid;
	/**
	 * The three cotegory lists are parallel and indexed by spinner position, with a placeholder
	 * entry at index 0. The three product_*_list lists are parallel too, and their index j matches
	 * the EditText whose view id is product_recid_list.get(j).
	 */
	ArrayList<String>cotegorylist,cotegoryid,product_recid_list,cotegory_sample_number,
	product_name_list,product_code_list;
	SessionManager session;
	private String khostname;
	private String kuserid;
	/**
	 * Created with the activity as context when the instance is built; it supplies the server
	 * settings, login details, sample groups and sample products read below.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	private String kusername;
	/**
	 * Set only when a real group is chosen in the spinner; they filter the local products and are
	 * sent to the product and submit services.
	 */
	private String group_category_recid,group_category_number;
	/**
	 * Set only when a row is tapped in the dealer contact list; until then both stay null and are
	 * posted that way.
	 */
	String dealer_contact_recid,dealer_contact_name;
	private String responseresult;
	LinearLayout linearLayout,linearLayout_textview;
	private String kretailor,ksubretailor,kdistributor;
	HttpResponse response;
	/**
	 * Filled by view_contact_webservices only when the server reports success, then read by
	 * processfiness.
	 */
	JSONArray contact_detail = null;
	StringBuilder buildername = new StringBuilder();
	StringBuilder buildercode = new StringBuilder();
	StringBuilder builderrecid = new StringBuilder();
	StringBuilder builderqty = new StringBuilder();
	/**
	 * samplefordealer "1" switches the screen to dealer mode; the other four values come from the
	 * intent only in that mode and stay null otherwise.
	 */
	String samplefordealer,keydealercode,keytype,ktyperecid,kdealername;
	/**
	 * Parallel arrays for the selected group's products; SampleStucture reads them by the same
	 * index, so they must stay in step.
	 */
	JSONArray json_product_recid,json_product_name,json_product_code,json_product_qty;
	RelativeLayout rel_contact_information,relative_issue_contact;
	Button btn_select_contact,btn_submit;
	EditText edit_name,edit_email,edit_mobile,edit_remarks;
	private String contact_name,contact_email,contact_mobile,contact_remarks;
	TextView text_name,text_email,text_mobile,text_remarks;
	String server_domain;
	String protocol;
	/**
	 * Overwritten by each task on every request; no client or request object is reused between
	 * calls.
	 */
	HttpClient httpclient;
	HttpPost httppost;
	ImageButton imgbtn;
	List<NameValuePair> nameValuePairs;
	private String actionbarcolor;
	private String actionbar_text_color;
	private String employee_id;
	Dialog dialog1;
	/**
	 * Outcome of the most recent task: "timeout", "server", "success", or any other status text
	 * the server returns. Each onPostExecute branches on it.
	 */
	private String status;
	ListView listView_category;
	ListViewAdapter adapter;
	/**
	 * Contacts parsed from contact_detail; the same list object is handed to ListViewAdapter as
	 * its displayed list.
	 */
	ArrayList<WorldPopulation> arraylist;
	Typeface typeface;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sample_layout);
		// Font loaded from the app's assets; ListViewAdapter applies it to the contact row texts.
		this.typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		cd = new ConnectionDetector(getApplicationContext());
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		linearLayout = (LinearLayout) findViewById(R.id.layout_show);
		rel_contact_information = (RelativeLayout) findViewById(R.id.rel_contact_information);
		relative_issue_contact = (RelativeLayout) findViewById(R.id.relative_issue_contact);
		btn_submit =(Button) findViewById(R.id.button);
		text_name = (TextView) findViewById(R.id.text_name);
		text_email =(TextView) findViewById(R.id.text_email);
		text_mobile =(TextView) findViewById(R.id.text_mobile);
		text_remarks=(TextView) findViewById(R.id.text_remarks);
		btn_select_contact=(Button) findViewById(R.id.btn_select_contact);
		// Server settings come from the first stored row; any exception while reading it is
		// swallowed so the defaults below apply.
		ArrayList<ArchiveReportItem> login_data = dbHandler.get_webservice_name();
		if(login_data.size()>0){
			System.out.println("loginsize=="+login_data.size());
			try {
				server_domain=login_data.get(0).getServer_domain();
				protocol=login_data.get(0).getProtocol();
				System.out.println("server_domain=="+server_domain);
			} catch (Exception e) {

			}
		}

		// An empty or missing domain or protocol falls back to a built-in default, so every
		// request URL can still be built.
		if(server_domain==null || server_domain.length()==0){
			server_domain="salesapp.example";
		}
		if(protocol==null || protocol.length()==0){
			protocol="https";
		}
		// The login table must hold at least one row, because each value below is read from
		// get(0).
		ArrayList<LoginDetails> login_data_details = dbHandler.Getlogindetails();
		System.out.println("loginsize=="+login_data_details.size());
		kusername = login_data_details.get(0).getUsername();
		kclientid = login_data_details.get(0).getClientid();
		kuserid = login_data_details.get(0).getUserid();
		System.out.println("dbuserid"+kuserid);
		khostname = login_data_details.get(0).getHost();
		firebase_database_url = login_data_details.get(0).getFirebase_database_url();
		firebase_storage_url = login_data_details.get(0).getFirebase_storage_url();
		System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
		// Unlike the server settings, these fall back only when null; an empty string is kept.
		if(firebase_database_url==null){
			firebase_database_url="https://sample-project.firebaseio.example/";
		}
		if(firebase_storage_url==null){
			firebase_storage_url="gs://sample-project.appspot.example";
		}
		kdistributor = login_data_details.get(0).getDistributor();
		kretailor = login_data_details.get(0).getRetailor();
		ksubretailor = login_data_details.get(0).getSubretailor();
		session = new SessionManager(getApplicationContext());
		// The session map supplies the action bar colors and the employee id by key.
		HashMap<String, String> user_details = session.getlogindetails();
		actionbarcolor=user_details.get("actionbarcolor");
		actionbar_text_color=user_details.get("actionbartextcolor");
		employee_id = user_details.get("emplyoee_user_id");
		// The intent must carry a "samplefordealer" extra; only the exact value "1" turns on
		// dealer mode.
		samplefordealer = getIntent().getExtras().getString("samplefordealer");

		// Dealer mode reads the dealer code, type, type recid and name, and reveals the section
		// whose button opens the dealer contact picker.
		if(samplefordealer.equals("1")){
			keydealercode = getIntent().getExtras().getString("keydealercode");
			keytype = getIntent().getExtras().getString("keytype");
			ktyperecid = getIntent().getExtras().getString("keytyperecid");
			kdealername = getIntent().getExtras().getString("keydealername");
			relative_issue_contact.setVisibility(View.VISIBLE);
			System.out.print("keydealercode=="+keydealercode+"keytype=="+keytype+"ktyperecid"+ktyperecid+"kdealername="+kdealername);
		}
		// Starts the chain that fills the group spinner; products appear only after a group is
		// chosen.
		GetSampleGroupCategory();
		// In dealer mode a tap submits at once. Otherwise the first tap opens the contact dialog,
		// because contact_name is still null. Once the dialog accepts a name of at least 3
		// characters, the next tap submits.
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("contact_name="+contact_name+"samplefordealer="+samplefordealer);
				if(samplefordealer.equals("1")){
					SampleInformationSubmit();
				}else {
					if(contact_name!=null) {
						SampleInformationSubmit();
					}
					else {
						DailogContactInformation();
					}
				}
			}
		});
		btn_select_contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShowViewContact();
			}
		});
	}
	/**
	 * Builds the spinner lists with a placeholder at index 0. For example, one row with recid
	 * "12", name "Gels" and number "S1" gives names ["Select sample group","Gels"], ids
	 * ["abc","12"] and numbers ["000","S1"]. With no local rows it fetches groups from the server
	 * when online; offline it only shows a toast.
	 */
	public void GetSampleGroupCategory(){
		ArrayList <RatingCategoryItem> sample_category_from_db=dbHandler.getSampleCategory();
		System.out.println("sample_category_from_db"+sample_category_from_db.size());
		if(sample_category_from_db.size()>0){
			cotegorylist=new ArrayList<String>();
			cotegoryid=new ArrayList<String>();
			cotegory_sample_number=new ArrayList<String>();
			cotegorylist.add("Select sample group");
			cotegoryid.add("abc");
			cotegory_sample_number.add("000");
			for (int i = 0; i < sample_category_from_db.size(); i++) {
				String category_rec=sample_category_from_db.get(i).getSample_category_recid();
				String category_name=sample_category_from_db.get(i).getSample_category_name();
				String category_number=sample_category_from_db.get(i).getSample_category_number();
				System.out.println("category_rec"+category_rec+"category_name="+category_name+"category_number="+category_number);
				cotegoryid.add(category_rec);
				cotegorylist.add(category_name);
				cotegory_sample_number.add(category_number);
			}
			initCustomSpinner();
		}
		else {
			// Connectivity is checked only when the local group table is empty; with local rows
			// the spinner is built with no network access.
			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				new CallGroupWebService().execute();
			} else {
				Toast.makeText(this, "Please sync sample group.", Toast.LENGTH_LONG).show();
			}
		}

	}
	/**
	 * Spinner position i shows cotegorylist.get(i) and maps to the same index in cotegoryid and
	 * cotegory_sample_number.
	 */
	private void initCustomSpinner() {
		System.out.println("initCustomSpinner"+cotegorylist);
		spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
		CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(IssueSmapleNewActivity.this,cotegorylist);
		spinnerCustom.setAdapter(customSpinnerAdapter);
		spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				String selState = parent.getItemAtPosition(pos).toString();
				try {
					System.out.print("group_category_recid==="+cotegoryid.get(pos));
					// The placeholder id "abc" at index 0 is skipped, so choosing the prompt loads
					// nothing. This also ignores the first selection a Spinner reports after its
					// adapter is set.
					if(!cotegoryid.get(pos).equals("abc")) {
						String cotegorylist_name = cotegorylist.get(pos);
						group_category_recid = cotegoryid.get(pos);
						group_category_number = cotegory_sample_number.get(pos);
						System.out.println("cotegorylist_name=====" + cotegorylist_name);
						System.out.println("group_category_number=====" + group_category_number);
						GetSampleProduct();
					}
				}catch (Exception e) {
					System.out.println("Exception====");
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	/**
	 * Keeps only local products whose extra value equals the chosen group recid, appending recid,
	 * name, code and quantity to the four arrays in table order. The service is called only when
	 * the whole product table is empty. A non-empty table with no match gives empty arrays and an
	 * empty product area.
	 */
	public void GetSampleProduct(){
		ArrayList <RatingCategoryItem> sample_category_from_db=dbHandler.getSampleProduct();
		System.out.println("sample_category_from_db"+sample_category_from_db.size());
		if(sample_category_from_db.size()>0){
			json_product_recid=new JSONArray();
			json_product_name=new JSONArray();
			json_product_code=new JSONArray();
			json_product_qty=new JSONArray();
			for (int i = 0; i < sample_category_from_db.size(); i++) {
				// This value is compared with equals, so every product row must have a non-null
				// extra value.
				String samplegroup_recid=sample_category_from_db.get(i).getSample_product_extra_value();
				System.out.println("samplegroup_recid"+samplegroup_recid+"group_category_recid=="+group_category_recid);
				if(samplegroup_recid.equals(group_category_recid)){
					String product_recid=sample_category_from_db.get(i).getSample_product_recid();
					String product_name=sample_category_from_db.get(i).getSample_product_name();
					String product_code=sample_category_from_db.get(i).getSample_product_code();
					String product_qty=sample_category_from_db.get(i).getSample_product_qty();
					System.out.println("product_name====="+product_name+"product_recid="+product_recid+"product_code"+product_code+"product_qty"+product_code);
					json_product_recid.put(product_recid);
					json_product_name.put(product_name);
					json_product_code.put(product_code);
					json_product_qty.put(product_qty);
				}
			}
			// Rendering runs even when no product matched, which clears any fields left from a
			// previously chosen group.
			SampleStucture();
		}
		else {
			new ProductSampleWebservice().execute();
		}

	}
	/**
	 * Adds a caption, a quantity label and a numeric EditText for each product, in that order.
	 * Each EditText's id is the product recid parsed as an int, which is how
	 * SampleInformationSubmit finds it again.
	 */
	public void SampleStucture(){
		System.out.println("json_product_name"+json_product_name);
		linearLayout.setVisibility(View.VISIBLE);
		btn_submit.setVisibility(View.VISIBLE);
		ArrayList<EditText> list = new ArrayList<EditText>();
		// The product lists are reset here, so after a group change they describe only the fields
		// now on screen.
		product_recid_list = new ArrayList<String>();
		product_name_list = new ArrayList<String>();
		product_code_list = new ArrayList<String>();
		linearLayout_textview = (LinearLayout) findViewById(R.id.rel);
		// Clearing the container keeps fields from an earlier group out of the layout and out of
		// the next submit.
		linearLayout_textview.removeAllViews();
		// Both params objects are shared by every view made in the loop; their margins are reset
		// to zero on each pass.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The loop runs over the recid array's length; if another array is shorter, getString
		// throws JSONException and that product is skipped before any view or list entry is added
		// for it.
		for(int count=0;count<json_product_recid.length();count++){
			try {
				String product_recid = json_product_recid.getString(count);
				String field_caption_value = json_product_name.getString(count);
				String edittext_qty= json_product_qty.getString(count);
				String product_code=json_product_code.getString(count);
				System.out.println("product_recid"+product_recid);
				System.out.println("field_caption_value"+field_caption_value);
				EditText editText = new EditText(this);
				TextView text=  new TextView(this);
				TextView textQTY=  new TextView(this);
				// The recid must parse as an int. A non-numeric recid throws
				// NumberFormatException, which the JSONException handler does not catch.
				editText.setId(Integer.parseInt(product_recid));
				product_recid_list.add(product_recid);
				product_code_list.add(product_code);
				product_name_list.add(field_caption_value);
				editText.setHint("Enter Quantity");
				editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                text.setText(field_caption_value);
				text.setTextColor(Color.parseColor("#424242"));
				// Shows the product_qty value from the product data next to the word "Quantity",
				// in smaller grey text.
				textQTY.setText("Quantity "+edittext_qty);
				text.setTextColor(Color.parseColor("#616161"));
				textQTY.setTextSize(10);
				layoutParams.setMargins(0, 0, 0, 0);
				editText.setLayoutParams(layoutParams);
				list.add(editText);
				editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				editText.setInputType(InputType.TYPE_CLASS_NUMBER);
				params.setMargins(0, 0, 0, 0);
				text.setLayoutParams(params);
				text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				text.setTypeface( Typeface.create("sans-serif-light", Typeface.NORMAL));
                textQTY.setLayoutParams(params);
				textQTY.setTextColor(Color.parseColor("#9E9E9E"));
				textQTY.setTypeface( Typeface.create("sans-serif-light", Typeface.NORMAL));
				editText.setBackgroundResource(R.drawable.edittextstylegray);
				linearLayout_textview.addView(text);
                linearLayout_textview.addView(textQTY);
				linearLayout_textview.addView(editText);
			}catch (JSONException e){
				e.printStackTrace();
			}
		}
	}
	/**
	 * Reads each product's field through its recid view id and appends recid, code, name and typed
	 * quantity, each followed by "!@!". For example, recids 5 and 9 with quantities "3" and blank
	 * give arrayrecid "5!@!9!@!" and arrayqty "3!@!!@!". Blank fields are sent as empty segments.
	 * product_recid_list exists only after SampleStucture has run.
	 */
	public void SampleInformationSubmit(){
		System.out.println("SampleInformationSubmit===");
		// start from empty builders so a repeated submit does not send the items twice
		builderrecid.setLength(0);
		buildercode.setLength(0);
		buildername.setLength(0);
		builderqty.setLength(0);
		for (int j = 0; j < product_recid_list.size(); j++) {
			String product_recid=product_recid_list.get(j).toString();
			String product_code=product_code_list.get(j).toString();
			String product_name=product_name_list.get(j).toString();
			System.out.println("product_recid==="+product_recid);
			int product_recid_int=Integer.parseInt(product_recid);
			// The lookup searches the activity's whole view tree, so it relies on no other view
			// sharing an id equal to a product recid.
			EditText editText = (EditText) findViewById(product_recid_int);
			String edittext_qty=editText.getText().toString();
			System.out.println("edittext_qty==="+edittext_qty);
			System.out.println("product_name==="+product_name+"product_code="+product_code+"edittext_qty="+edittext_qty);
			builderrecid.append(product_recid).append("!@!");
			buildercode.append(product_code).append("!@!");
			buildername.append(product_name).append("!@!");
			builderqty.append(edittext_qty).append("!@!");
		}
		arrayname = buildername.toString();
		arraycode = buildercode.toString();
		arrayqty = builderqty.toString();
		arrayrecid = builderrecid.toString();
		System.out.println("arrayname=="+arrayname+"arraycode=="+arraycode+"arrayqty="+arrayqty+"arrayrecid="+arrayrecid);
		// The request runs in the background; the success dialog or an error alert follows from
		// its onPostExecute.
		new CallSubmitProductSample().execute();
	}
	public void Showsucces(){
		// Cannot be dismissed by touch or back; its OK button starts MainActivity.
		AlertDialog.Builder alert = new AlertDialog.Builder(IssueSmapleNewActivity.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		alert.setCancelable(false);
		alert.setMessage("Sample submit successfully.");
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent i = new Intent(IssueSmapleNewActivity.this, MainActivity.class);
				startActivity(i);
			}
		});
		alert.show();
	}
	//Contact Details information//
	public void DailogContactInformation(){
		// Collects name, email, mobile and remarks for a contact outside dealer mode. It cannot be
		// cancelled, so it closes only after a valid name is entered.
		final Dialog dialog = new Dialog(IssueSmapleNewActivity.this);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.sample_contact_infomation);
		// The platform title divider and title view are found by their framework resource names
		// and restyled with the orange app color.
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(150);
		divider.setBackgroundColor(this.getResources().getColor(R.color.orange));
		int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(this.getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("renvoNor");
		Button btn_submit =(Button) dialog.findViewById(R.id.btn_submit);
		edit_name = (EditText) dialog.findViewById(R.id.edit_name);
		edit_email =(EditText) dialog.findViewById(R.id.edit_email);
		edit_mobile = (EditText) dialog.findViewById(R.id.edit_mobile);
		edit_remarks = (EditText) dialog.findViewById(R.id.edit_remarks);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				contact_name=edit_name.getText().toString();
				// Only the name is checked, and it must have at least 3 characters; email, mobile
				// and remarks may be left empty.
				if(contact_name.isEmpty() || contact_name.length()<3){
					Toast.makeText(IssueSmapleNewActivity.this,"Please enter name at least 3 characters",Toast.LENGTH_LONG).show();
					System.out.println("yesyes");
				}
				else {
					contact_name=edit_name.getText().toString();
					contact_email=edit_email.getText().toString();
					contact_mobile=edit_mobile.getText().toString();
					contact_remarks=edit_remarks.getText().toString();
					System.out.println("yesyes");
					System.out.println("contact_name==="+contact_name+"contact_email=="+contact_email);
					// Each summary line pairs a darker label color with a lighter value color and
					// is rendered through Html.fromHtml into the activity's contact summary views.
					String cntName = "<font color=#424242>Name: </font> <font color=#616161>" + contact_name + "</font>";
					String cntEmail = "<font color=#424242>Email: </font> <font color=#616161>" + contact_email + "</font>";
					String cntMobile = "<font color=#424242>Mobile: </font> <font color=#616161>" + contact_mobile + "</font>";
					String cntRemarks = "<font color=#424242>Remarks: </font> <font color=#616161>" + contact_remarks + "</font>";

					System.out.println("name==="+cntName);
					text_name.setText(Html.fromHtml(cntName));
					text_email.setText(Html.fromHtml(cntEmail));
					text_mobile.setText(Html.fromHtml(cntMobile));
					text_remarks.setText(Html.fromHtml(cntRemarks));
					// Showing the summary and closing the dialog leaves contact_name set, so the
					// next submit tap sends the sample.
					rel_contact_information.setVisibility(View.VISIBLE);
					dialog.cancel();
				}
			}
		});
		dialog.show();
	}
	//end//
	//Show timeout alert//
	public void showtimeoutalert() {
		// Shown by every task's onPostExecute when status is "timeout"; OK only closes the alert.
		AlertDialog.Builder alert = new AlertDialog.Builder(
				IssueSmapleNewActivity.this);
		alert.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alert.show();

	}
	//Show Server Error//
	public void servererroralert() {
		// Shown when status is "server", meaning the request, the HTTP reply or the JSON parse
		// failed.
		AlertDialog.Builder alert = new AlertDialog.Builder(IssueSmapleNewActivity.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alert.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alert.show();
	}
	public void ShowViewContact() {
		// Opens the dealer contact picker. The list is filled later by view_contact_webservices
		// using keytype and ktyperecid, which are set only in dealer mode. dialog1 is a field so a
		// tapped row can close it.
		dialog1=new Dialog(IssueSmapleNewActivity.this);
		dialog1.setContentView(R.layout.contactvisitdealer_category);
		int dividerId = dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(this.getResources().getColor(R.color.orange));
		int textViewId = dialog1.getContext().getResources().getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(this.getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("Show Contacts");
		listView_category = (ListView) dialog1.findViewById(R.id.list_contact);
		Button button = (Button) dialog1.findViewById(R.id.btn_cancel);
		button.setVisibility(View.VISIBLE);
		// Offline, the dialog still opens but its list stays empty; only a toast explains why.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			new view_contact_webservices().execute();
		} else {
			Toast.makeText(this, "Please check internet connection.", Toast.LENGTH_LONG).show();
		}
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog1.cancel();
			}
		});
		dialog1.show();
	}
	//get contact detail listview//
	public void processfiness() {
		// Called only after a successful fetch. A missing key in any contact object throws
		// JSONException, which ends the loop and keeps the contacts parsed before it. The adapter
		// is still built and bound with that partial list.
		prgDialog.dismiss();
		try {
			System.out.println("processfiness==");
			arraylist = new ArrayList<WorldPopulation>();
			for (int i = 0; i < contact_detail.length(); i++) {
				JSONObject article = contact_detail.getJSONObject(i);
				System.out.println("contact_detailcontact_detail" + contact_detail);
				String contact_recid = article.getString("recid");
				String contact_saltutation = article.getString("salutation");
				System.out.println("catagori_name" + contact_saltutation);
				String contact_fullname = article.getString("fullname");
				String contact_nickname = article.getString("nickname");
				String contact_designation = article.getString("designation");
				String contact_group_name = article.getString("group_name");
				String contact_dateofbirth = article.getString("dateofbirth");
				String contact_dateofaniversary = article.getString("dateofaniversary");
				String contact_email = article.getString("email");
				String contact_mobile = article.getString("mobile");
				String contact_phone = article.getString("phone");
				System.out.println("email==" + contact_email);
				// Constructor arguments are positional: salutation, full name, nickname,
				// designation, group, birth date, anniversary, email, mobile, phone, recid, then
				// an empty string.
				WorldPopulation worldpopulationlist = new WorldPopulation(contact_saltutation, contact_fullname, contact_nickname,
						contact_designation, contact_group_name, contact_dateofbirth, contact_dateofaniversary, contact_email,
						contact_mobile, contact_phone, contact_recid, "");
				arraylist.add(worldpopulationlist);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Pass results to ListViewAdapter Class
		adapter = new ListViewAdapter(IssueSmapleNewActivity.this, arraylist);
		// Binds the Adapter to the ListView
		listView_category.setAdapter(adapter);
		prgDialog.dismiss();
	}

	//group category spinner set//
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter  {
		private final Context activity;
		private ArrayList<String> asr;
		/**
		 * Keeps the given list itself; a fresh cotegorylist needs a new adapter, which
		 * initCustomSpinner creates each time it runs.
		 */
		public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
			this.asr = asr;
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
			// Item ids are simply positions, matching the index scheme of the parallel cotegory
			// lists.
			return i;
		}
		// Enables the View for Spinner's DropDown List and setting their text color and text size
		@Override
		public View getDropDownView(int i, View view, ViewGroup viewgroup) {
			// Every call builds a new TextView and ignores the view passed in for reuse.
			TextView txt = new TextView(IssueSmapleNewActivity.this);
			txt.setPadding(5, 5, 5, 5);
			txt.setTextSize(16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(IssueSmapleNewActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setTextSize(16);
			// The collapsed spinner shows the selected name centred, with a down-arrow drawable on
			// the right.
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

	}
	//group category services//
	private class CallGroupWebService extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		/**
		 * Posts the client and user ids and expects JSON with "status". On "success", three
		 * parallel arrays rebuild the spinner lists with the same placeholder at index 0 as the
		 * local path. Otherwise the server's "msg" is kept. Connect and socket timeouts map to
		 * "timeout"; other request failures map to "server".
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try {
				HttpParams my_httpParams = new BasicHttpParams();
				// Both the connection and socket timeouts are 10000 ms, so a stalled server ends
				// in the "timeout" branch after about ten seconds.
				HttpConnectionParams.setConnectionTimeout(my_httpParams, 10000);
				HttpConnectionParams.setSoTimeout(my_httpParams, 10000);
				httpclient = new DefaultHttpClient(my_httpParams);
				try {
					httpclient = new DefaultHttpClient(my_httpParams);
					httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/product_sample_group.php");
					nameValuePairs = new ArrayList<NameValuePair>(2);
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					System.out.println("nameValuePairs" + nameValuePairs);
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					BasicResponseHandler responseHandler = new BasicResponseHandler();
					// BasicResponseHandler returns the body as a string and throws for HTTP
					// statuses of 300 and above; that exception reaches the generic handler and
					// becomes "server".
					String response = httpclient.execute(httppost, responseHandler);
					String categorory_response = response.toString();
					System.out.println("categorory_response===" + categorory_response);
					try {
						JSONObject jsonobject = new JSONObject(categorory_response);
						status = jsonobject.getString("status");
						System.out.println("statusresult==" + status);
						if (status.equals("success")) {
							JSONArray json_aray_product_recid = jsonobject.getJSONArray("products_group_samples_recid");
							JSONArray json_aary_sample_name = jsonobject.getJSONArray("sample_name");
							JSONArray json_aary_sample_number = jsonobject.getJSONArray("sample_number");
							cotegorylist = new ArrayList<String>();
							cotegoryid = new ArrayList<String>();
							cotegory_sample_number = new ArrayList<String>();
							cotegorylist.add("Select sample group");
							cotegoryid.add("abc");
							cotegory_sample_number.add("000");
							// The loop length comes from the recid array, so the name and number
							// arrays must be at least as long.
							for (int i = 0; i < json_aray_product_recid.length(); i++) {
								String category_rec = json_aray_product_recid.getString(i);
								String category_name = json_aary_sample_name.getString(i);
								String category_number = json_aary_sample_number.getString(i);
								cotegorylist.add(category_name);
								cotegoryid.add(category_rec);
								cotegory_sample_number.add(category_number);
							}
						} else {
							System.out.println("elseelse");
							msg = jsonobject.getString("msg");
						}
					} catch (JSONException e) {
						prgDialog.dismiss();
					}

				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (Exception e) {
					prgDialog.dismiss();
					status = "server";
				}
			} catch (Exception e) {
				status = "timeout";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if ("timeout".equals(status)) {
				showtimeoutalert();
			} else if ("server".equals(status)) {
				servererroralert();
			} else if ("success".equals(status)) {
				prgDialog.dismiss();
				initCustomSpinner();
			} else {
				Toast.makeText(IssueSmapleNewActivity.this, msg,
						Toast.LENGTH_LONG).show();
			}

		}
	}
	//group category webservice end

	//Get sample product webservice
	private class ProductSampleWebservice extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		/**
		 * Sends the chosen group's recid and number along with the client and user ids. On success
		 * the four product arrays are replaced with the server's arrays as they stand, with no
		 * filtering. Unparseable JSON maps to "server".
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try {
				HttpParams my_httpParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(my_httpParams, 10000);
				HttpConnectionParams.setSoTimeout(my_httpParams, 10000);
				httpclient = new DefaultHttpClient(my_httpParams);

				try {
					httpclient = new DefaultHttpClient(my_httpParams);
					httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/product_sample_group_details.php");
					nameValuePairs = new ArrayList<NameValuePair>(2);
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("products_group_samples_recid", group_category_recid));
					nameValuePairs.add(new BasicNameValuePair("sample_number", group_category_number));
					System.out.println("nameValuePairs" + nameValuePairs);
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					BasicResponseHandler responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);
					String categorory_response = response.toString();
					System.out.println("categorory_response===" + categorory_response);
					try {
						JSONObject jsonobject = new JSONObject(categorory_response);
						status = jsonobject.getString("status");
						System.out.println("statusresult==" + status);
						if (status.equals("success")) {
							json_product_recid = jsonobject.getJSONArray("productRecid");
							json_product_code = jsonobject.getJSONArray("product_code");
							json_product_name = jsonobject.getJSONArray("product_name");
							json_product_qty = jsonobject.getJSONArray("product_qty");
						} else {
							System.out.println("elseelse");
							msg = jsonobject.getString("msg");
						}
					} catch (JSONException e) {
						prgDialog.dismiss();
						status = "server";
					}

				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (Exception e) {
					prgDialog.dismiss();
					status = "server";
				}
			} catch (Exception e) {
				status = "timeout";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// On success SampleStucture renders the server's products. Any other status text shows
			// the server's message in a toast.
			prgDialog.dismiss();
			if ("timeout".equals(status)) {
				showtimeoutalert();
			} else if ("server".equals(status)) {
				servererroralert();
			} else if ("success".equals(status)) {
				prgDialog.dismiss();
				SampleStucture();
			} else {
				Toast.makeText(IssueSmapleNewActivity.this, msg,
						Toast.LENGTH_LONG).show();
			}

		}
	}
	//Get sample product webservice end//
	//sumbit product sample webservice//
	private class CallSubmitProductSample extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		/**
		 * Posts the joined product strings, dealer fields, chosen dealer contact, typed contact
		 * details and group identifiers. Fields not filled in the current mode stay null. Only a
		 * non-success reply reads "msg", so a successful reply need not contain it.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try {
				HttpParams my_httpParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(my_httpParams, 10000);
				HttpConnectionParams.setSoTimeout(my_httpParams, 10000);
				httpclient = new DefaultHttpClient(my_httpParams);

				try {
					httpclient = new DefaultHttpClient(my_httpParams);
					httppost = new HttpPost(protocol+"://www." + server_domain + "/myaccount/app_services/submit_product_sample.php");
					nameValuePairs = new ArrayList<NameValuePair>(2);
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("product_codes_array", arraycode));
					nameValuePairs.add(new BasicNameValuePair("product_names_array", arrayname));
					nameValuePairs.add(new BasicNameValuePair("product_quantity_array", arrayqty));
					nameValuePairs.add(new BasicNameValuePair("product_recid_array", arrayrecid));
					nameValuePairs.add(new BasicNameValuePair("dealer_type", keytype));
					nameValuePairs.add(new BasicNameValuePair("dealer_recid", ktyperecid));
					nameValuePairs.add(new BasicNameValuePair("dealer_contact_recid", dealer_contact_recid));
					nameValuePairs.add(new BasicNameValuePair("dealer_contact_name", dealer_contact_name));
					nameValuePairs.add(new BasicNameValuePair("sample_group_recid", group_category_recid));
					nameValuePairs.add(new BasicNameValuePair("contact_name", contact_name));
					nameValuePairs.add(new BasicNameValuePair("contact_email", contact_email));
					nameValuePairs.add(new BasicNameValuePair("contact_mobile", contact_mobile));
					nameValuePairs.add(new BasicNameValuePair("sample_remarks", contact_remarks));
					nameValuePairs.add(new BasicNameValuePair("group_sample_number", group_category_number));
					System.out.println("nameValuePairs" + nameValuePairs);
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					BasicResponseHandler responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);
					String categorory_response = response.toString();
					System.out.println("categorory_response===" + categorory_response);
					try {
						JSONObject jsonobject = new JSONObject(categorory_response);
						status = jsonobject.getString("status");
						System.out.println("statusresult==" + status);
						if (!status.equals("success")) {
							System.out.println("elseelse");
							msg = jsonobject.getString("msg");
						}
					} catch (JSONException e) {
						prgDialog.dismiss();
						status = "server";
					}

				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (Exception e) {
					prgDialog.dismiss();
					status = "server";
				}
			} catch (Exception e) {
				status = "timeout";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if ("timeout".equals(status)) {
				showtimeoutalert();
			} else if ("server".equals(status)) {
				servererroralert();
			} else if ("success".equals(status)) {
				prgDialog.dismiss();
				Showsucces();
			} else {
				Toast.makeText(IssueSmapleNewActivity.this, msg,
						Toast.LENGTH_LONG).show();
			}

		}
	}

	//end//
	//Get visit contact service start here//
	private class view_contact_webservices extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		/**
		 * Requests contacts for the dealer type and recid from the intent. Every path through this
		 * method assigns status: success, the server's own value, "timeout" or "server".
		 * Unparseable JSON, including a reply without "status", becomes "server".
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try {
				HttpParams my_httpParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(my_httpParams, 10000);
				HttpConnectionParams.setSoTimeout(my_httpParams, 10000);
				httpclient = new DefaultHttpClient(my_httpParams);

				httppost = new HttpPost(protocol+"://www." + server_domain + "/myaccount/app_services/get_client_contact.php");
				nameValuePairs = new ArrayList<NameValuePair>(4);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type", keytype));
				nameValuePairs.add(new BasicNameValuePair("dealer_recid", ktyperecid));
				System.out.println("nameValuePairs==" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				final String response = httpclient.execute(httppost, responseHandler);
				responseresult = response.toString();
				System.out.println("responseresult==" + responseresult);
				try {
					JSONObject jsonobject = new JSONObject(responseresult);
					status = jsonobject.getString("status");
					if (status.equals("success")) {
						contact_detail = jsonobject.getJSONArray("client_contact_list");
					}
				} catch (JSONException e) {
					status = "server";
				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server";
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// status is never null here because doInBackground always assigns it, so calling
			// equals on it directly cannot throw.
			prgDialog.dismiss();
			if (status.equals("timeout")) {
				showtimeoutalert();
			} else if (status.equals("server")) {
				servererroralert();
			} else if (status.equals("success")) {
				listView_category.setVisibility(View.VISIBLE);
				processfiness();
			} else {
				// A reply with a status other than success or an error hides the list inside the
				// picker dialog.
				listView_category.setVisibility(View.GONE);
			}

		}
	}

	//end//
	//*************ListView Adapter start here********///
	public class ListViewAdapter extends BaseAdapter {
		Context mContext;
		LayoutInflater inflater;
		private List<WorldPopulation> worldpopulationlist = null;
		private ArrayList<WorldPopulation> arraylist;
		SessionManager session;
		boolean[] itemChecked;
		/**
		 * The passed list is the one displayed and changed by filter; arraylist is a separate copy
		 * holding every contact, so filtering can always start from the full set.
		 */
		public ListViewAdapter(Context context,List<WorldPopulation> worldpopulationlist) {
			mContext = context;
			this.worldpopulationlist = worldpopulationlist;
			inflater = LayoutInflater.from(mContext);
			this.arraylist = new ArrayList<WorldPopulation>();
			this.arraylist.addAll(worldpopulationlist);
			session = new SessionManager(context);
			itemChecked = new boolean[worldpopulationlist.size()];
		}

		/**
		 * Caches a row's child views so recycled rows skip the lookups; ref records the position
		 * last bound.
		 */
		public class ViewHolder {

			TextView text_contact_name,text_nick_name,text_designation,text_mobile,text_email,text_phone,
					text_birthdate_value,text_aniversary_value,text_group_name,text_birthdate,text_aniversary,
					text_met_today;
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
		 * Rows are recycled, so each field branch sets visibility both ways. "NA" hides most
		 * fields, "0000-00-00" hides a date and its label, and an empty or "NA" phone hides the
		 * phone. The contact name shows "----" and the group shows "---" instead of being hidden.
		 */
		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			final ViewHolder holder;
			if (view == null) {
				holder = new ViewHolder();
				// Inflated without a parent, so the layout's root attributes are not applied
				// against the list.
				view = inflater.inflate(R.layout.view_contact_list_item, null);
				holder.text_contact_name = (TextView) view.findViewById(R.id.text_contact_name);
				holder.text_nick_name = (TextView) view.findViewById(R.id.text_nick_name);
				holder.text_designation=(TextView) view.findViewById(R.id.text_designation);
				holder.text_mobile = (TextView) view.findViewById(R.id.text_mobile);
				holder.text_email = (TextView) view.findViewById(R.id.text_email);
				holder.text_phone =(TextView) view.findViewById(R.id.text_phone);
				holder.text_birthdate_value = (TextView) view.findViewById(R.id.text_birthdate_value);
				holder.text_aniversary_value = (TextView) view.findViewById(R.id.text_aniversary_value);
				holder.text_group_name = (TextView) view.findViewById(R.id.text_group_name);
				holder.text_birthdate = (TextView) view.findViewById(R.id.text_birthdate);
				holder.text_aniversary = (TextView) view.findViewById(R.id.text_aniversary);
				holder.text_met_today = (TextView) view.findViewById(R.id.text_met_today);
				// The met-today label is hidden once when a row is first created and is not shown
				// again here.
				holder.text_met_today.setVisibility(View.GONE);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();

			}
			holder.ref = position;
			holder.text_nick_name.setTypeface(typeface);
			holder.text_designation.setTypeface(typeface);
			holder.text_mobile.setTypeface(typeface);
			holder.text_email.setTypeface(typeface);
			holder.text_birthdate_value.setTypeface(typeface);
			holder.text_aniversary_value.setTypeface(typeface);
			holder.text_group_name.setTypeface(typeface);
			holder.text_aniversary.setTypeface(typeface);
			holder.text_birthdate.setTypeface(typeface);

			String employee_name =worldpopulationlist.get(position).getSalutation();
			String contact_name =worldpopulationlist.get(position).getContact_name();
			System.out.println("salutaion==" + employee_name);
			System.out.println("namename==" + employee_name);
			// Each getter is compared with equals, so every contact field must be non-null;
			// processfiness fills them all with getString.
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
				// Tapping the mobile number opens the dialer with the number filled in through a
				// tel: URI; ACTION_DIAL does not place the call itself.
				holder.text_mobile.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_DIAL);
						intent.setData(Uri.parse("tel:" + worldpopulationlist.get(position).getMobile()));
						startActivity(intent);
					}
				});

			}
			if (worldpopulationlist.get(position).getEmail().equals("NA")) {
				holder.text_email.setVisibility(View.GONE);
				System.out.println("worldpopulationlist");
			} else {
				holder.text_email.setVisibility(View.VISIBLE);
				holder.text_email.setText(worldpopulationlist.get(position).getEmail());
				// Tapping the email opens a send chooser with this contact as recipient and a
				// fixed subject and body.
				holder.text_email.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						Intent Email = new Intent(Intent.ACTION_SEND);
						Email.setType("plain/text");
						Email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{worldpopulationlist.get(position).getEmail()});
						Email.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject");
						Email.putExtra(android.content.Intent.EXTRA_TEXT, "mail body");
						startActivity(Intent.createChooser(Email, ""));
					}
				});
			}
			// the phone is hidden when it is an empty string or "NA".
			if (worldpopulationlist.get(position).getPhone().equals("") || worldpopulationlist.get(position).getPhone().equals("NA")) {
				holder.text_phone.setVisibility(View.GONE);
				System.out.println("worldpopulationlist");
			} else {
				holder.text_phone.setVisibility(View.VISIBLE);
				holder.text_phone.setText(worldpopulationlist.get(position).getPhone());
				holder.text_phone.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_DIAL);
						intent.setData(Uri.parse("tel:"+worldpopulationlist.get(position).getPhone()));
						startActivity(intent);
					}
				});
			}
			// "0000-00-00" marks an unset birth date; the value and its label are both hidden.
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
			// The anniversary date follows the same rule as the birth date.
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

			// Selecting a row stores the contact's name and recid for the submit request, shows
			// the name on the picker button and closes the picker dialog.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dealer_contact_name = worldpopulationlist.get(position).getContact_name();
					dealer_contact_recid=worldpopulationlist.get(position).getContact_recid();
					System.out.print("dealer_contact_name=="+dealer_contact_name+"dealer_contact_recid=="+dealer_contact_recid);
					btn_select_contact.setText(dealer_contact_name);
					dialog1.cancel();
				}
			});
			return view;
		}

		// Filter Class
		public void filter(String charText) {
			// The session's visit details are read and their "grop" entry is only logged; it does
			// not affect the match.
			HashMap<String, String> user = session.getvisitdetails();
			charText = charText.toLowerCase(Locale.getDefault());
			System.out.println("charTextcharTextcharText"+charText);
			String key_group=user.get("grop");
			System.out.println("keygropkeygropkeygrop"+key_group);
			worldpopulationlist.clear();
			if (charText.length() == 0) {
				// Both branches refill the list before notifyDataSetChanged, so the ListView
				// redraws from the new contents.
				worldpopulationlist.addAll(arraylist);
				notifyDataSetChanged();
			} else
			{
				for (WorldPopulation wp : arraylist)
				{
					if (wp.getContact_name().toLowerCase(Locale.getDefault()).contains(charText))
					{
						worldpopulationlist.add(wp);
					}
					else if (wp.getDesignation().toLowerCase(Locale.getDefault()).contains(charText))
					{
						worldpopulationlist.add(wp);
					}
					else if (wp.getMobile().toLowerCase(Locale.getDefault()).contains(charText))
					{
						worldpopulationlist.add(wp);
					}


				}
				notifyDataSetChanged();

			}
		}
	}

}
