/*
 * Shows one dealer or contact's profile together with a server-defined list of extra fields.
 * onCreate takes the server domain and protocol from the local database (with defaults), the user
 * and client ids from the session, and the dealer keys from the launching intent. When online, it
 * starts two background tasks at once. dealerprofile posts to the profile service, then fills the
 * fixed text views and the picture. ViewDaynmiDeatiles posts to the additional-fields service,
 * keeps three parallel JSON arrays, then calls Form_structure to build one row per field. Both
 * tasks share prgDialog and write the same statusresult field, and each onPostExecute branches on
 * the value that field holds when it runs.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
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

public class ContactAdditionalInformation extends Activity {
	/**
	 * One progress dialog shared by both network tasks; each shows it in onPreExecute and hides or
	 * dismisses it when it finishes.
	 */
	ProgressDialog prgDialog;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	/**
	 * Built by Form_structure; maps the view id of each "View image" label, as a string, to that
	 * field's image URL, so the click handler can find the URL from the clicked view alone.
	 */
	HashMap<String, String> image_array_hashmap_getImage;
	String lat,longe;
    /**
     * statusresult holds "success", "timeout", "server" or whatever status the server sent, and
     * picks the alert shown in onPostExecute; both tasks overwrite it.
     */
    String reportresult, statusresult, msg;
    /**
     * server_domain and protocol make up the service URLs; the other strings hold profile values,
     * where "", "null" and "NA" all mean missing.
     */
    String server_domain, mobile,companyname,contactperson,address,emailid,landline,URL1;
   
	TextView txtcompany, txtcontact, txtmobile, txtlandline, txtaddress,txtemail,txt_detailes;
	ImageView img_mobile_edit,img_ladline_edit,img_address_edit,img_city_edit,img_email_edit,imgemail,phoneimg,imgmobile,imgmobilesms,img,image_camera;
	SessionManager session;
	/**
	 * Filled from the profile response; only the last-visit date is read again, in onPostExecute.
	 */
	String lastvisitdate,lastvisitorname,lastvisitorid,last_visit_days,is_lead,ordernumber,orderdates,ordertimes;
	Bitmap bitmap = null;
    /**
     * Profile picture decoded in the background and put into img on the UI thread; it stays null
     * when the response has no usable picture URL.
     */
    Bitmap bmp;
    ListView listView;
	org.apache.http.client.HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    StringBuffer buffer;
    /**
     * Dealer keys from the intent extras; keytype and keytyperecid are sent to both services.
     */
    String keydealername,keydealercode,keytype,keytyperecid;
    String form_name, form_submit_time, form_number;
    String primary_form,protocol;
    List<NameValuePair> nameValuePairs;
    /**
     * Login ids from SessionManager; khostname also chooses the profile URL.
     */
    String kuserid, kclientid,khostname;
    /**
     * Parallel arrays from the additional-fields response: index i of each gives one field's type,
     * caption and saved value.
     */
    JSONArray fieldtype;
	JSONArray field_caption ;
	JSONArray field_value_fieldtype;
	ImageView imageView;
	LinearLayout linearLayout,linearLayout_textview;
	/**
	 * Loads configuration and ids, then starts both network tasks, or shows the no-internet alert
	 * instead.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dealer_additional_infomation);
		prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(getApplicationContext());
        txtcompany = (TextView) findViewById(R.id.txtcompany);
		txtcontact = (TextView) findViewById(R.id.txtcontact);
		txtmobile = (TextView) findViewById(R.id.txtmobile);
		txtlandline = (TextView) findViewById(R.id.txtlandline);
		txtaddress = (TextView) findViewById(R.id.txtaddress);
		txtemail = (TextView) findViewById(R.id.txtemail);
		txt_detailes = (TextView) findViewById(R.id.txt_detailes);
		
		img_mobile_edit = (ImageView) findViewById(R.id.img_mobile_edit);
		img_ladline_edit = (ImageView) findViewById(R.id.img_ladline_edit);
		img_address_edit = (ImageView) findViewById(R.id.img_address_edit);
		img_city_edit = (ImageView) findViewById(R.id.img_city_edit);
		img_email_edit = (ImageView) findViewById(R.id.img_email_edit);
		
		imgemail = (ImageView) findViewById(R.id.imgmail);
		phoneimg = (ImageView) findViewById(R.id.imggg);
		imgmobile = (ImageView) findViewById(R.id.imgmobile);
		imgmobilesms = (ImageView) findViewById(R.id.imgsms);
		
		img = (ImageView) findViewById(R.id.imageView1);
		image_camera = (ImageView) findViewById(R.id.image_camera);
		
		
		// The first row of the stored web-service settings gives the domain and protocol; an empty
		// list leaves both null.
		final ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
		if (login.size() > 0) { 
  			System.out.println("loginsize==" + login.size());
  			try {
  				server_domain = login.get(0).getServer_domain();
  				 protocol = login.get(0).getProtocol();
  				System.out.println("server_domain==" + server_domain);
  			} catch (Exception e) {
  			}

  		}
  		// A null or empty domain or protocol falls back to a default, so the service URLs can
  		// always be built.
  		if (server_domain == null || server_domain.length() == 0) {
  			server_domain = "fieldserver.example";
  		}
  		if (protocol == null || protocol.length() == 0) {
  			protocol = "https";
  		}
  		session = new SessionManager(getApplicationContext());
		final HashMap<String, String> logindetails = session.getlogindetails();
		khostname = logindetails.get("khostname");
		kclientid = logindetails.get("kclientid");
		kuserid = logindetails.get("kuserid");
		// With no extras, getExtras() returns null and the call throws; the catch leaves all
		// dealer keys null, and they are still sent to the services.
		try {
			keydealercode = getIntent().getExtras().getString("keydealercode");
			keytype = getIntent().getExtras().getString("keytype");
			keytyperecid = getIntent().getExtras().getString("keytyperecid");
			keydealername = getIntent().getExtras().getString("keydealername");
		} catch (Exception e) {
		}
		// Check if Internet present
		isInternetPresent=cd.isConnectingToInternet();
		// The two tasks run at the same time and may finish in either order; the first to finish
		// closes the shared dialog.
		if (isInternetPresent) {
			new dealerprofile().execute();
			new ViewDaynmiDeatiles().execute();
			} 
		else 
		{
			openAlert3(null);
		}
	}
	/**
	 * Rebuilds the extra-fields section from the three arrays. Image fields get a caption and a
	 * "View image" link; other fields get the caption over its saved value, and each row ends with
	 * a grey rule.
	 */
	public void  Form_structure() {
		linearLayout_textview = (LinearLayout) findViewById(R.id.rel);
		// Cleared first so a second call replaces the rows instead of adding a second copy.
		linearLayout_textview.removeAllViews();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams textviewparamHeading = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams textviewparamGrey = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams imgview = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams textviewparam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams horizentalparam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams greyViewparam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,2);
		LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams viewimage = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// Fixed 100 by 100 pixel size for imageView.
		LinearLayout.LayoutParams imagepara = new LinearLayout.LayoutParams(
                100, 100);
		LinearLayout.LayoutParams camera_textview = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams headingparam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		
        // A fresh map on each build, so ids from an earlier build don't remain.
        image_array_hashmap_getImage = new HashMap<String, String>();
        
        // fieldtype's length sets the row count; if field_caption or save_value is shorter,
        // getString throws at that index and the catch below skips the row.
        for (int i = 0; i < fieldtype.length(); i++) {
			try {
				String caption = field_caption.getString(i);
				String valuefieldtype = field_value_fieldtype.getString(i);
				String type = fieldtype.getString(i);
				
				final TextView textview = new TextView(this);
				final TextView textViewGrey = new TextView(this);
				final TextView heading_textview = new TextView(this);
				final TextView camera_txt = new TextView(this);
				imageView = new ImageView(this);
                // Type "image" means the saved value is a URL, shown behind a link and not as
                // text.
                if(type.equals("image")) {
                	System.out.println("imageUrl==" + valuefieldtype);
                      // The id is the index plus 5, so the field at index 0 gets id 5 and map key
                      // "5", and index 3 gets id 8.
                      int img_id=i+5;
                	camera_txt.setId(img_id);
                	image_array_hashmap_getImage.put(String.valueOf(img_id), valuefieldtype);
                	textview.setText(caption);
                	camera_txt.setText("View image");
                	// textviewparam is one object shared by every caption and value view, so
                	// margins set here apply to all of them.
                	textviewparam.setMargins(0, 10, 0, 0);
                	textview.setLayoutParams(textviewparam);
                	textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                	textview.setTextColor(Color.parseColor("#9E9E9E"));
                	textViewGrey.setBackgroundColor(Color.parseColor("#BDBDBD"));
                	textview.setTypeface(Typeface.create("sans-serif-light",Typeface.NORMAL));
                	camera_txt.setTypeface(Typeface.create("sans-serif-light",Typeface.NORMAL));
                	camera_txt.setTextColor(Color.parseColor("#0277BD"));
                	camera_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
              	  // Reads the clicked view's id back, turns it into the map key, and opens
              	  // ViewImageforForm with that field's URL as "image_path".
              	  camera_txt.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							int selectedBtn = v.getId();
							System.out.println("selectedBtn===="+selectedBtn);
							String img_id=String.valueOf(selectedBtn);
							System.out.println("img_id===="+img_id);
							System.out.println("image_array_hashmap_getImage===="+image_array_hashmap_getImage);
							String takeofficepic1=image_array_hashmap_getImage.get(img_id);
							System.out.println("takeofficepic1=="+takeofficepic1);
							Intent intent = new Intent(ContactAdditionalInformation.this,
									 ViewImageforForm.class);
						intent.putExtra("image_path", takeofficepic1);
									 startActivity(intent);
							
						}
									});
                	  
                      greyViewparam.setMargins(0, 10, 0, 0);
                      imagepara.setMargins(0, 10, 0, 0);
                      imageView.setLayoutParams(imagepara);
                      textViewGrey.setLayoutParams(greyViewparam);
                      textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                      linearLayout_textview.addView(textview);
					linearLayout_textview.addView(camera_txt);
                      linearLayout_textview.addView(textViewGrey);
                  }
                else 
                { 
				  // Non-image fields show the saved value as plain text below the caption.
				  heading_textview.setText(valuefieldtype);
              	  heading_textview.setTypeface(Typeface.create("sans-serif-light",Typeface.NORMAL));
              	  heading_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
              	  textview.setText(caption);
              	  textviewparam.setMargins(0, 10, 0, 0);
              	  textview.setLayoutParams(textviewparam);
              	  textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
              	  textview.setTextColor(Color.parseColor("#9E9E9E"));
              	  textViewGrey.setBackgroundColor(Color.parseColor("#BDBDBD"));
              	  textview.setTypeface(Typeface.create("sans-serif-light",Typeface.NORMAL));
              	  layoutParams.setMargins(0, 0, 0, 0);
              	  heading_textview.setLayoutParams(textviewparam);
              	  greyViewparam.setMargins(0, 10, 0, 0);
              	  textViewGrey.setLayoutParams(greyViewparam);
              	  textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      			linearLayout_textview.addView(textview);
      			linearLayout_textview.addView(heading_textview);
      			linearLayout_textview.addView(textViewGrey);
                  } 
			} catch (Exception e) {
			}
		}
        System.out.println("image_array_hashmap_getImage=="+image_array_hashmap_getImage);
	}
	/**
	 * Shown when ViewDaynmiDeatiles hit a connect or socket timeout; OK only closes the dialog.
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface paramDialogInterface,
							int paramInt) {
					}
				});
		builder.show();
	}

	/**
	 * Shown when either task ended with statusresult "server", after a parse failure or any other
	 * exception.
	 */
	public void servererroralert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface paramDialogInterface,
							int paramInt) {
					}
				});
		builder.show();

	}
	/**
	 * Opens a plain HTTP connection to src and decodes the body as a bitmap; an IOException is
	 * printed and gives null, and an undecodable body also gives null from BitmapFactory.
	 */
	public Bitmap getBitmapFromURL(String src) {
		try {
	    URL url = new URL(src);
	    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
	   connection.setDoInput(true);
	    connection.connect();
	    InputStream input = connection.getInputStream();
	   Bitmap myBitmap = BitmapFactory.decodeStream(input);
	    return myBitmap;

	    	} catch (IOException e) {
	    		e.printStackTrace();
	    		return null;
	    	}
		}
	
	/**
	 * Shown when the profile service answered with a status other than success. OK opens
	 * DealerProfileActivity in a new task and clears the task stack, so this screen is not left
	 * behind.
	 */
	private void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				ContactAdditionalInformation.this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp'>Sorry !</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Details not found.</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(
								ContactAdditionalInformation.this,
								DealerProfileActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);

					}

				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	/**
	 * Fallback alert for a profile result that matches none of the known states.
	 */
	public void showfailed() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface paramDialogInterface,
							int paramInt) {
					}
				});
		builder.show();
	}
	
	
	/**
	 * Shown from onCreate when there is no connection; the view argument is not read, so null is
	 * passed.
	 */
	private void openAlert3(View view) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}

				});
		alertDialog.create().show();
	}

	/**
	 * Fetches the dealer's profile, keeps the values in the activity fields, and fills the fixed
	 * views on the UI thread.
	 */
	private class dealerprofile extends AsyncTask<Void, Void, Void> {
		/**
		 * Set only when the server answered with a non-success status, which onPostExecute turns
		 * into the "Details not found" alert.
		 */
		boolean notfound;
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				String server_url;
				if (khostname.equals("203.0.113.10/retailer_tracking")) {
					server_url = "http://203.0.113.10/retailer_tracking/app_services/view_dealer_profile.php";
		  		} else {
		  			server_url = protocol + "://www." + server_domain
		  					+ "/myaccount/app_services/view_dealer_profile.php";
		  		}
				// The four form values the profile service reads; keys left null in onCreate are
				// passed on as they are.
				Map<String, String> nameValuePairs = new HashMap<String, String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("type_recid", keytyperecid);
				nameValuePairs.put("type", keytype);
					System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
					String jsonStr = APINetworkUtils.makePostRequest(server_url, nameValuePairs);
					System.out.println("response==" + jsonStr);
		
						try {
							// getString throws JSONException for a missing key, so a success
							// response that lacks any listed field is handled as a server error.
							JSONObject jsonObject = new JSONObject(jsonStr);
							statusresult = jsonObject.getString("status");
							if ("success".equals(statusresult)) {
								 companyname = jsonObject.getString("company_name");
								 contactperson = jsonObject.getString("contact_person");
								 mobile = jsonObject.getString("mobilenumber");
								 landline = jsonObject.getString("phonenumber");
								 address = jsonObject.getString("address");
								 emailid = jsonObject.getString("emailid");
								 URL1 = jsonObject.getString("profile_pic");
								 lat = jsonObject.getString("gps_latitude");
								 longe = jsonObject.getString("gps_longitude");
							
								 lastvisitdate=jsonObject.getString("last_visit_on");
								 lastvisitorname=jsonObject.getString("last_visit_employee_name");
								 lastvisitorid=jsonObject.getString("last_visit_employee_id");
								 ordernumber=jsonObject.getString("order_numbers");
								 orderdates=jsonObject.getString("order_dates");
								 ordertimes=jsonObject.getString("order_times");
								 last_visit_days=jsonObject.getString("last_visit_days");
								 is_lead=jsonObject.getString("is_lead");
								 System.out.println("last_visit_days=="+last_visit_days);
								 
								 String URL2 = URL1;
								 System.out.println("URL2===="+URL2);

			        	        	// "", "null" and "NA" mean no picture: bmp becomes null and
			        	        	// img keeps its layout image.
			        	        	if (URL2.equals("") || URL2.equals("null")|| URL2.equals("NA")) {
			        	        		bmp = null;
										
								
								
			        	        	}else{
										System.out.println("elseelse"+URL2);
			        	        	// Downloads and decodes the picture here, off the UI thread;
			        	        	// the finally closes the stream even if decoding throws.
			        	        	InputStream input = new java.net.URL(URL2).openStream();
			        	        	try {
			        	        	
			        	        	
								    bmp = BitmapFactory.decodeStream(input);
			        	        	} finally {
			        	        		input.close();
			        	        	}
								    System.out.println("bmpbmpbmp"+bmp);
			        	        }
							} else {
								notfound = true;
							}


						} catch (JSONException e) {

							statusresult = "server";
						}
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
			}
			return null;

		}

		/**
		 * Checks timeout, then server error, then success, and only then notfound, so a parse
		 * error never shows the not-found alert.
		 */
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.hide();
			
			if ("timeout".equals(statusresult)) {
				showtimeoutalert();
			} else if ("server".equals(statusresult)) {

				servererroralert();
            }
			else if ("success".equals(statusresult)) {
				if (lastvisitdate.equals("") || lastvisitdate.equals("NA")|| lastvisitdate.equals("null")) {
					
				
				}
				// Each field treats "", "null" and "NA" as missing: company shows "NOT AVAILABLE",
				// contact is hidden, and mobile, address and email show "-" with their edit icon
				// made visible.
				if (companyname.equals("") || companyname.equals("null") || companyname.equals("NA")) {

						txtcompany.setText("NOT AVAILABLE");

				} else 
				{
					txtcompany.setText(companyname);
				}
				
				if (contactperson.equals("") || contactperson.equals("null") || contactperson.equals("NA")) {
					txtcontact.setVisibility(TextView.GONE);

				} else 
				{
					txtcontact.setText(contactperson);
				}
				
				if (mobile.equals("") || mobile.equals("null")|| mobile.equals("NA")) {
					
					txtmobile.setText("-");
					img_mobile_edit.setVisibility(ImageView.VISIBLE);

				} else {
					
					   // With a number present, the edit icon is hidden and the call and SMS icons
					   // get their images.
					   img_mobile_edit.setVisibility(ImageView.GONE);
					  txtmobile.setText(mobile); 
					  imgmobile.setBackgroundResource(R.drawable.call);
					   imgmobilesms.setBackgroundResource(R.drawable.sms);
				}
				if (landline.equals("") || landline.equals("null") || landline.equals("NA")) {

						txtlandline.setText("NOT AVAILABLE");
						img_ladline_edit.setVisibility(ImageView.VISIBLE);
				}
				else
				{
					txtlandline.setText(landline);
					phoneimg.setBackgroundResource(R.drawable.call);
				}
				if (address.equals("") || address.equals("null") || address.equals("NA")) {
					
					txtaddress.setText("-");
					img_address_edit.setVisibility(ImageView.VISIBLE);

				} else
				{
					txtaddress.setText(address);
				}
				
				if (emailid.equals("") || emailid.equals("null") || emailid.equals("NA")) {
					
					txtemail.setText("-");
					img_email_edit.setVisibility(ImageView.VISIBLE);

				} else 
				{
					txtemail.setText(emailid);
				}
				
				// Set only after a successful download and decode in doInBackground.
				if (bmp != null) {
        	        	img.setImageBitmap(bmp);
        	        }
				
			} else if (notfound) {
				showAlert();
			} else {
				showfailed();
		}
		}
		
	}
	
/**
 * Fetches the definition and saved values of the dealer's extra fields, then lays them out with
 * Form_structure.
 */
private class ViewDaynmiDeatiles extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// Connect and read timeouts of 10000 ms each; either one ends in the timeout
				// catches below.
				final HttpParams httpParameters = new BasicHttpParams();
				
				// Connection time out
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				
				httpclient = new DefaultHttpClient(httpParameters);
		       

		       
		       // Always built from protocol and server_domain, with no fixed-host branch like the
		       // profile task has.
		       httppost = new HttpPost(protocol+ "://www." +server_domain+ "/myaccount/app_services/sync_dealer_additional_fields.php");
		        	
		        	// Four form values, sent URL-encoded as the POST body.
		        	nameValuePairs = new ArrayList<NameValuePair>(4);
		        	
		        	nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("dealer_type", keytype));
					nameValuePairs.add(new BasicNameValuePair("dealer_recid", keytyperecid));
		        	
		        	
		        	System.out.println("nameValuePairs==" + nameValuePairs);

		        	httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		        	ResponseHandler<String> responseHandler = new BasicResponseHandler();
		        	 // BasicResponseHandler returns the body as a string and throws for an HTTP
		        	 // status of 300 or higher, which the last catch records as "server".
		        	 reportresult = httpclient.execute(httppost, responseHandler);
			          
		        	
			        reportresult = reportresult.toString();
		        	System.out.println("reportresult" + reportresult);

						try {
							JSONObject jsonObject = new JSONObject(reportresult);


							statusresult = jsonObject.getString("status");
							System.out.println("statusresult" + statusresult);

							if ("success".equals(statusresult)) {
								
								
								 // Kept only on success; Form_structure reads these three arrays
								 // by the same index.
								 fieldtype = jsonObject.getJSONArray("fieldtype");
								 field_caption = jsonObject.getJSONArray("field_caption");
								 field_value_fieldtype = jsonObject.getJSONArray("save_value");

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
			}
			catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;

		}

		/**
		 * "success" builds the field rows; any other status from the server shows a short toast.
		 */
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if (statusresult.equals("timeout")) {
				showtimeoutalert();
			
			} else if (statusresult.equals("server")) {
				servererroralert();
				
			} 
			  else if (statusresult.equals("success")) {				
				
				Form_structure();
				  
			}else {
				prgDialog.dismiss();
				msg = "Unable to process,Try Again.";
				Toast.makeText(getApplicationContext(), msg,
						Toast.LENGTH_SHORT).show();
			}
		}
		
	}

/**
 * Goes through every image entry in the map, finds a view by the id in the key, downloads that URL
 * and sets the decoded bitmap on the view; it returns the last bitmap decoded.
 */
private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        System.out.println("onPreExecute===");
        // Create a progressdialog
        prgDialog = new ProgressDialog(ContactAdditionalInformation.this);
        // Set progressdialog title
        prgDialog.setTitle("Please wait....");
        // Set progressdialog message
        prgDialog.setMessage("Loading...");
        prgDialog.setIndeterminate(false);
        // Show progressdialog
        prgDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... URL) {
    	// Every map key is a string form of a view id made in Form_structure, so Integer.parseInt
    	// gets a number back.
    	for(Map.Entry<String,String> entry : image_array_hashmap_getImage.entrySet()) {
    	    System.out.print(entry.getKey()+": ");
    	    System.out.println(entry.getValue());
    	    String keykeykeykey=entry.getKey();
    	    System.out.println("keykeykeykey=="+keykeykeykey);
			String takeofficepic1=image_array_hashmap_getImage.get(keykeykeykey);
			System.out.println("takeofficepic1=="+takeofficepic1);
    	
        System.out.println("imageURL====="+URL);
        ImageView getimage = (ImageView)findViewById(Integer.parseInt(keykeykeykey));  

        // A failed download or decode is printed and only skips that entry; later entries are
        // still tried.
        try{
    	    InputStream input = new java.net.URL(takeofficepic1).openStream();
    	    // Decode Bitmap
    	    bitmap = BitmapFactory.decodeStream(input);
    	    input.close();
    	    getimage.setImageBitmap(bitmap);
    	    
    	} catch (Exception e) {
    	    e.printStackTrace();
    	}

    }

        // The bitmap field is shared, so a run where every download fails returns whatever bitmap
        // an earlier run left there, or null.
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // Close progressdialog
    	System.out.println("result=="+result);
    	 prgDialog.dismiss();
    }
}
}
