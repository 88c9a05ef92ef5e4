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
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminUserprofile extends Activity {

	TextView txtempid, txtempname,txtmobile,txtemail,txtpic,txtveri,resendotp,txtotp,txtisd;
	EditText edtotp;
	TableRow table;
	LinearLayout viewotp;
	RelativeLayout linearotp;
	Bitmap bmp;
	Button btnedit,btnotp;
	ImageView img,imgveri;
	String URL2;
	/**
	 * The profile task fills emailid, mobile, empid, empname, pic, vericode and isd. The picture
	 * click passes emailid and isd on to the edit screen, so both are null until a profile load
	 * has succeeded. otp holds the code returned by the last verification call.
	 */
	private String emailid,mobile,empid,empname,pic,kuserid,vericode,otp,isd;
	/**
	 * statusotp and statussendotp keep the status strings of the two code calls, and each
	 * onPostExecute compares them with "success". Being fields, they keep their last value if a
	 * later response cannot be parsed.
	 */
	private String protocol,server_domain,statusresult, submitresult, statusotp, statussendotp;

	/**
	 * Holds the code as read from edtotp at the moment otpsend runs, and it is posted as the "otp"
	 * parameter.
	 */
	private String Code;
    StringBuffer buffer;
	HttpClient httpclient;
	HttpResponse response;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	/**
	 * One dialog is shared by all three tasks. Each task shows it in onPreExecute and hides or
	 * dismisses it when done.
	 */
	ProgressDialog prgDialog;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	SessionManager session;
	/**
	 * Used only in onCreate, to read the stored web service settings.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * These are static, so every instance of this screen shares one copy. Each onCreate overwrites
	 * them, so the newest instance's values are what all live instances read.
	 */
	private static String kclientid, khostname;
	/**
	 * Static like the fields above. This matters because the screen restarts itself after a
	 * successful code check and from the bottom sheet, and the new instance reassigns these from
	 * its own extras.
	 */
	private static String user_name, user_recid,user_mobile_no;
	private static String actionbarcolor,submitcolor,activitybuttoncolor, actionbartext_color, activitytext_color,
			submittext_color;
	LinearLayout liner_user_information;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		// This fixed yellow bar only holds until the colour from the session is applied further
		// down.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC00")));
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());

		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);
		// Only the first stored row is read. An exception here is swallowed and leaves the fields
		// null, so the defaults below apply.
		ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
		if(login.size()>0){
			System.out.println("loginsize=="+login.size());
			try{
				
			server_domain =  login.get(0).getServer_domain();
			
			protocol =  login.get(0).getProtocol();
			System.out.println("server_domain=="+server_domain);
			}catch(Exception e){
				
			}
		}
		if(server_domain==null ||server_domain.length()==0 ){
			server_domain = "tracking-host.example";
		}
		if(protocol == null || protocol.length()==0){
			protocol = "https";
		}
		
		// The colour values read here go straight into Color.parseColor below, which throws
		// IllegalArgumentException on a null or unparsable string. So the session must hold valid
		// colour strings for every one of these keys.
		HashMap<String, String> config = session.getlogindetails();

		kclientid = config.get("kclientid");
		kuserid = config.get("kuserid");
		khostname = config.get("khostname");
		actionbarcolor = config.get("actionbarcolor");
		submitcolor = config.get("submitbtoncolor");
		activitybuttoncolor = config.get("activitybuttoncolor");
		actionbartext_color =  config.get("actionbartextcolor");
		activitytext_color =  config.get("activitytextcolor");
		submittext_color =  config.get("submittextcolor");

		txtisd = (TextView)findViewById(R.id.textView1);
		txtotp = (TextView)findViewById(R.id.txtotp);
		txtempid = (TextView) findViewById(R.id.txt2);
		txtempname = (TextView) findViewById(R.id.txtname);
		txtmobile = (TextView)findViewById(R.id.textView3);
		txtemail = (TextView)findViewById(R.id.textView4);
		viewotp = (LinearLayout)findViewById(R.id.viewotp);
		table = (TableRow)findViewById(R.id.table);
		txtpic = (TextView)findViewById(R.id.txtc);
		img= (ImageView)findViewById(R.id.imageView1);
		btnedit = (Button)findViewById(R.id.button2);
		txtveri = (TextView)findViewById(R.id.textveri);
		resendotp = (TextView)findViewById(R.id.resendotp);
		TextView txtNotification = (TextView)findViewById(R.id.txt_notification) ;
		liner_user_information = (LinearLayout) findViewById(R.id.liner_user_information);
		TextView text_employee_name = (TextView) findViewById(R.id.text_employee_name);
		TextView text_employee_mobile = (TextView) findViewById(R.id.text_employee_mobile);
		TextView text_employee_email_id = (TextView) findViewById(R.id.text_employee_email_id);
		Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Quicksand_Regular.otf");
		Typeface myFont1 = Typeface.createFromAsset(getAssets(), "fonts/Quicksand_Bold.otf");
		text_employee_name.setTypeface(myFont);
		text_employee_mobile.setTypeface(myFont);
		text_employee_email_id.setTypeface(myFont);
		resendotp.setTypeface(myFont);
		txtisd.setTypeface(myFont1);
		txtotp.setTypeface(myFont1);
		txtempid.setTypeface(myFont1);
		txtempname.setTypeface(myFont1);
		txtmobile.setTypeface(myFont1);
		txtemail.setTypeface(myFont1);
		txtmobile.setTypeface(myFont1);
		btnedit.setTypeface(myFont1);

		// Html.fromHtml underlines the two labels so they read as tappable links.
		resendotp.setText(Html.fromHtml("<u> Resend OTP </u>"));
		txtveri.setText(Html.fromHtml("<u> Verify Now </u>"));
		txtveri.setTextColor(Color.parseColor("#B00000"));
		btnotp = (Button)findViewById(R.id.btnotp);
		edtotp = (EditText)findViewById(R.id.edtotp);

		// Buttons and the action bar now take the colours from the session, replacing the earlier
		// fixed yellow.
		btnedit.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnotp.setBackgroundColor(Color.parseColor(submitcolor));
		btnedit.setTextColor(Color.parseColor(activitytext_color));
		btnotp.setTextColor(Color.parseColor(submittext_color));
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));

		// If the intent has no extras, getExtras() returns null and the exception is caught before
		// any field is assigned. Because the fields are static, whatever an earlier instance
		// stored is kept. If a single key is missing, that field becomes null instead.
		try {
			user_name = getIntent().getExtras().getString("user_name");
			user_recid = getIntent().getExtras().getString("user_recid");
			user_mobile_no = getIntent().getExtras().getString("user_mobile_no");
		}catch(Exception e){

		}

		// The title embeds the text colour and user name as HTML, so a null user_name shows as the
		// word "null".
		getActionBar().setTitle(Html.fromHtml("<font color="+ actionbartext_color +">Profile - "+user_name+"</font>"));

		imgveri = (ImageView)findViewById(R.id.textView2);
		// The profile is loaded only when connected. Otherwise an alert appears, and its OK button
		// moves to ProfileActivity.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			// calling async task to get values
			new profile().execute();
		} else {
			openAlert4(null);

		}

		// The edit button passes only the three user identifiers. The picture click below also
		// passes emailid and isd.
		btnedit.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View view) {
				Intent i = new Intent(AdminUserprofile.this,
						EditProfileActivity.class);
				i.putExtra("user_name",user_name);
				i.putExtra("user_recid",user_recid);
				i.putExtra("user_mobile_no",user_mobile_no);
				startActivity(i);
			}
		});
		// Bottom sheet set
		liner_user_information.setVisibility(View.VISIBLE);
		// Tapping the user information strip opens the bottom sheet of admin shortcuts for this
		// same user.
		liner_user_information.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showBottomSheet();
			}
		});

		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent i = new Intent(AdminUserprofile.this,
						EditProfileActivity.class);
				i.putExtra("user_name", user_name);
				i.putExtra("user_recid", user_recid);
				i.putExtra("user_mobile_no", user_mobile_no);
				i.putExtra("emailid", emailid);
				i.putExtra("isd", isd);
				startActivity(i);
			}
		});
	
		// Requests a verification code for the viewed user. On success, verification hides this
		// link and shows the code entry row.
		txtveri.setOnClickListener(new View.OnClickListener() {
			
		
			@Override
			public void onClick(View view) {
				isInternetPresent = cd.isConnectingToInternet();
				// check for Internet status
				if (isInternetPresent) {
					// calling async task to get values
					new verification().execute();
				} else {
					opennetalert(null);

				}
			}
		});
		
		
		// Compares the typed code with the otp returned by the last verification call and only
		// updates a label; the real check is done by the server in otpsend. Before any code has
		// been requested otp is null, the exception is caught, and the label stays unchanged.
		edtotp.addTextChangedListener(new TextWatcher() {
						
		@Override
		public void afterTextChanged(Editable s) {
			
			try{
				String newotp = edtotp.getText().toString();
				
				if(otp.equals(newotp)){
					txtotp.setText("Otp match found");
				}else{
					txtotp.setText("Otp match not found");
				}
				
			}catch(Exception e){
				
			}
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
	});
		
		btnotp.setOnClickListener(new View.OnClickListener() {
			
		
			@Override
			public void onClick(View view) {
				
				// Only a non-empty code is submitted. An empty field shows a toast instead of
				// making a network call.
				if(edtotp.getText().length() !=0 && edtotp.getText().toString()!= ""){
					isInternetPresent = cd.isConnectingToInternet();
					// check for Internet status
					if (isInternetPresent) {
						// calling async task to get values
						new otpsend().execute();
					} else {
						opennetalert(null);

					}
				}else{
					Toast.makeText(getApplicationContext(),"Please enter verification code",Toast.LENGTH_LONG).show();
				}
			}
		});
		// Resending reuses the verification task. It requests a fresh code and overwrites otp, so
		// the local match label then checks against the new code.
		resendotp.setOnClickListener(new View.OnClickListener() {
			
		
			@Override
			public void onClick(View view) {
				isInternetPresent = cd.isConnectingToInternet();
				// check for Internet status
				if (isInternetPresent) {
					// calling async task to get values
					new verification().execute();
				} else {
					opennetalert(null);

				}
			}
		});
		
	}
	
	/**
	 * Compresses to PNG, which is lossless, so the quality value of 100 has no effect. It then
	 * Base64-encodes the bytes with the DEFAULT flag, which inserts line breaks. The resulting
	 * string is what gets stored as pic in the session.
	 */
	public static String encodeTobase64(Bitmap image) {
		Bitmap immage = image;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		immage.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
		return imageEncoded;
	}

	/**
	 * Unlike opennetalert, the OK button here leaves this screen for ProfileActivity, because
	 * without a connection there is no profile to show.
	 */
	private void openAlert4(View view) {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'>Please go in online mode to view your profile.</font>"));
		builder1.setIcon(R.drawable.fail);
		builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

				Intent i = new Intent(AdminUserprofile.this, ProfileActivity.class);
				startActivity(i);
			}
		});
		final AlertDialog alert1 = builder1.create();
		alert1.show();
	}

	/**
	 * Posts client_recid and user_recid to view_profile.php, downloads the picture named in the
	 * reply, and fills the fields that onPostExecute shows.
	 */
	private class profile extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {

				String passwordget_url;
				// An exact match on the fixed host string selects a fixed plain-http address. Any
				// other host uses the protocol and domain read in onCreate.
				if (khostname.equals("203.0.113.10/retailer_tracking")){
					passwordget_url =  "http://203.0.113.10/retailer_tracking/app_services/view_profile.php";
				}else{
					passwordget_url =  protocol + "://www."+server_domain+"/myaccount/app_services/view_profile.php";
				}

				// This local map hides the nameValuePairs field of the same name. Only the two ids
				// are sent.
				Map<String,String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid",kclientid);

				// Adding data to parameters list
				nameValuePairs.put("user_recid",user_recid);
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

				String response = APINetworkUtils.makePostRequest(passwordget_url,nameValuePairs);
				System.out.println("response==="+response);
				// A reply that is not valid JSON sets empname to the marker "server", which makes
				// onPostExecute show the server error dialog. The outer catch does the same for
				// any other failure.
				try {
					JSONObject obj = new JSONObject(response);


					empname = obj.getString("employee_name");

					empid = obj.getString("employee_id");
					URL2 =obj.getString("profile_pic_path");
					// A failed picture download is ignored, and bmp keeps its earlier value, which
					// is null on a first load. The other fields are still read.
					try {
						InputStream in = new URL(URL2).openStream();
						try {
							bmp = BitmapFactory.decodeStream(in);
						} finally {
							in.close();
						}
					} catch (Exception e) {

					}

					// Keys are read in order, and any missing key throws JSONException. For
					// example, a reply lacking isd_code still sets the name, id, mobile and email,
					// but empname is then overwritten with "server" and the error dialog appears
					// instead of the profile.
					mobile = obj.getString("mobilenumber");
					emailid = obj.getString("emailid");

					isd = obj.getString("isd_code");
					vericode = obj.getString("mobile_verify");
				} catch (JSONException e) {
					prgDialog.dismiss();
					empname="server";
				}


			} catch (Exception e) {
				prgDialog.dismiss();
				empname="server";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			System.out.println("fsdf="+empname);
			// "timeout" and "server" are marker values held in empname, not real names. They pick
			// an error dialog in place of the profile.
			if("timeout".equals(empname)){
				showtimeoutalert();
			}else if("server".equals(empname)){
				servererroralert();
			}else {


				// Any field the server left null is shown as NOT AVAILABLE.
				if (empname != null) {
					txtempname.setText(empname);
				} else {
					txtempname.setText("NOT AVAILABLE");
				}
				if (emailid != null) {
					txtemail.setText(emailid);
				} else {
					txtemail.setText("NOT AVAILABLE");
				}
				if (empid != null) {
					txtempid.setText(empid);
				} else {
					txtempid.setText("NOT AVAILABLE");
				}
				if (mobile != null) {
					txtmobile.setText(mobile);
				} else {
					txtmobile.setText("NOT AVAILABLE");
				}
				if (isd != null) {
					txtisd.setText(isd);
				} else {
					txtisd.setText("NOT AVAILABLE");
				}
				// pic is produced only when a picture was decoded. Otherwise it keeps its earlier
				// value for the session save below.
				if (bmp != null) {
					img.setImageBitmap(bmp);

					pic = encodeTobase64(bmp);

				}
				// "1" shows the verified icon and "0" shows the Verify Now link. Any other value,
				// including null, hides both.
				if ("1".equals(vericode)) {
					imgveri.setVisibility(View.VISIBLE);
				} else if ("0".equals(vericode)) {
					txtveri.setVisibility(View.VISIBLE);
				} else {
					imgveri.setVisibility(View.GONE);
					txtveri.setVisibility(View.GONE);
				}
				// The profile is saved into the session only when the viewed user is the logged-in
				// user. Viewing another member never overwrites the viewer's own stored profile.
				if (kuserid != null && kuserid.equals(user_recid)) {
					session.createprofilesession(kclientid, kuserid, khostname, empname, empid, mobile, emailid
							, pic, isd);
				}
			}

		}
	}
	  /**
	   * Has an OK button that only closes the dialog; it is shown when empname carries the
	   * "timeout" marker.
	   */
	  public void showtimeoutalert() {

		  AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		 // setting dialog title
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));

		 // Setting dialog message
		 alertDialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));

		  alertDialog.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog,int which) {

					        }
		  });

		   alertDialog.show();

		 }
		 /**
		  * Shown when the profile load failed or its reply could not be parsed. OK only closes it,
		  * and the fields keep their "NOT AVAILABLE"-free earlier text.
		  */
		 public void servererroralert() {

			  AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

			 // setting dialog title
			alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));

			 // Setting dialog message
			 alertDialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");

			  alertDialog.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
						        public void onClick(DialogInterface dialog,int which) {

						        }
			  });

			   alertDialog.show();

			 }

	/**
	 * Used by the code buttons. OK just closes the dialog, and the user stays on this screen to
	 * retry.
	 */
	private void opennetalert(View view){

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		// setting dialog title
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));

		// Setting dialog message
		alertDialog.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));

		// Setting icon to dialog
		alertDialog.setIcon(R.drawable.fail);

		// Setting OK Button
		alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {

			}
		});


		// Showing Alert Message
		alertDialog.show();

	}

	/**
	 * Posts client_recid, user_recid and the typed code to verify_mobile.php, and reads back a
	 * status.
	 */
	private class otpsend extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// The code is read when the task runs, so it is the field's content at that
				// moment.
				Code = edtotp.getText().toString();

				String insertsubmit;
				if (khostname.equals("203.0.113.10/retailer_tracking")){
					insertsubmit =  "http://203.0.113.10/retailer_tracking/app_services/verify_mobile.php";
				}else{
					insertsubmit =  protocol + "://www."+server_domain+"/myaccount/app_services/verify_mobile.php";

				}
				Map<String,String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid",kclientid);

				// The member's, whose mobile the code was sent to (not the team lead's own).
				nameValuePairs.put("user_recid",user_recid);
				nameValuePairs.put("otp",Code);
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

				String response = APINetworkUtils.makePostRequest(insertsubmit,nameValuePairs);

				try {
					JSONObject obj = new JSONObject(response);
					// If parsing fails, statussendotp keeps its value from an earlier run rather
					// than being cleared.
					statussendotp = obj.getString("status");

				} catch (JSONException e) {
					Log.e("JSON Parser",
							"Error parsing data " + e.toString());
				}

			} catch (Exception e) {
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// On success, the screen starts a new copy of itself with the same extras, so the
			// profile reloads and shows the new verification state. This instance is not finished,
			// so it stays on the back stack. On any other status nothing is shown.
			prgDialog.hide();
			if ("success".equals(statussendotp)) {


				Intent i = new Intent(AdminUserprofile.this, AdminUserprofile.class);
				i.putExtras(getIntent());
				startActivity(i);

			}


		}
	}



	/**
	 * Posts the two ids to send_mobile_otp.php, and keeps the returned status and code for the
	 * local match check.
	 */
	private class verification extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {


				String insertsubmit;
				if (khostname.equals("203.0.113.10/retailer_tracking")){
					insertsubmit =  "http://203.0.113.10/retailer_tracking/app_services/send_mobile_otp.php";
				}else{
					insertsubmit =  protocol + "://www."+server_domain+"/myaccount/app_services/send_mobile_otp.php";
				}

				Map<String,String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid",kclientid);

				// Adding data to parameters list
				nameValuePairs.put("user_recid",user_recid);
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

				String response = APINetworkUtils.makePostRequest(insertsubmit,nameValuePairs);


					try {
						JSONObject obj = new JSONObject(response);
						// Both keys must be present. If otp is missing, statusotp has already been
						// set but a stale otp remains.
						statusotp = obj.getString("status");
						otp = obj.getString("otp");

					} catch (JSONException e) {
						Log.e("JSON Parser",
								"Error parsing data " + e.toString());
					}

			} catch (Exception e) {
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.hide();
			// On success, the Verify Now link is hidden and the code entry row is revealed.
			// Otherwise the view stays unchanged.
			if ("success".equals(statusotp)) {



				txtveri.setVisibility(View.GONE);
				viewotp.setVisibility(viewotp.VISIBLE);
				table.setVisibility(View.VISIBLE);
			}

			
		}
	}


	/**
	 * Builds a new bottom sheet on each call. Each icon opens an admin screen for the user shown
	 * here by passing that user's extras on.
	 */
	private void showBottomSheet() {
		BottomSheetDialog dialog = new BottomSheetDialog(AdminUserprofile.this);
		dialog.setContentView(R.layout.view_bottomsheet);

		ImageView image_visit_image = (ImageView) dialog.findViewById(R.id.visit_image);

		ImageView image_user_profile = (ImageView) dialog.findViewById(R.id.image_user_profile);
		ImageView image_attendance = (ImageView) dialog.findViewById(R.id.attendance);
		ImageView image_travel_path = (ImageView) dialog.findViewById(R.id.travel_path);
		ImageView image_orders_admin = (ImageView) dialog.findViewById(R.id.orders_admin);
		ImageView image_image_admin = (ImageView) dialog.findViewById(R.id.image_admin);
		ImageView image_expense_admin = (ImageView) dialog.findViewById(R.id.expense_admin);
		ImageView image_payments_admin = (ImageView) dialog.findViewById(R.id.payments_admin);
		ImageView image_contacts_admin = (ImageView) dialog.findViewById(R.id.contacts_admin);

		//text setup
		TextView text_name = (TextView)dialog.findViewById(R.id.text_name);
		TextView text_image_user = (TextView)dialog.findViewById(R.id.image_user__text);
		TextView attendance_text = (TextView)dialog.findViewById(R.id.attendance_text);
		TextView travel_path_text = (TextView)dialog.findViewById(R.id.travel_path_text);
		TextView visit_image_text = (TextView)dialog.findViewById(R.id.visit_image_text);
		TextView orders_admin_text = (TextView)dialog.findViewById(R.id.orders_admin_text);
		TextView payments_admin_text = (TextView)dialog.findViewById(R.id.payments_admin_text);
		TextView image_camera_text = (TextView)dialog.findViewById(R.id.image_camera_text);
		TextView expense_admin_text = (TextView)dialog.findViewById(R.id.expense_admin_text);
		TextView notification_admin_text = (TextView)dialog.findViewById(R.id.notification_admin_text);


		// The regular font is loaded again from assets every time the sheet opens; only the labels
		// use it.
		Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/Quicksand_Regular.otf");
		text_name.setText(user_name);


		text_image_user.setTypeface(myFont);
		attendance_text.setTypeface(myFont);
		travel_path_text.setTypeface(myFont);
		visit_image_text.setTypeface(myFont);
		orders_admin_text.setTypeface(myFont);
		image_camera_text.setTypeface(myFont);
		expense_admin_text.setTypeface(myFont);
		notification_admin_text.setTypeface(myFont);
		payments_admin_text.setTypeface(myFont);


		// The profile icon starts a fresh copy of this screen for the same user. It does not close
		// the sheet or this instance.
		image_user_profile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminUserprofile.this, AdminUserprofile.class);
				intent.putExtra("user_name", user_name);
				intent.putExtra("user_recid", user_recid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		image_contacts_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminUserprofile.this, AdminContactsActivity.class);
				intent.putExtra("user_name", user_name);
				intent.putExtra("user_recid", user_recid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});

		// Attendance receives only the name and recid, while the other screens also receive the
		// mobile number.
		image_attendance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminUserprofile.this, AdminAttendanceActivity.class);
				intent.putExtra("user_name", user_name);
				intent.putExtra("user_recid", user_recid);
				startActivity(intent);
			}
		});
		image_travel_path.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminUserprofile.this, AdminLocationActivity.class);
				intent.putExtra("user_name", user_name);
				intent.putExtra("user_recid", user_recid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});

		image_visit_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminUserprofile.this, AdminVisitSample.class);
				intent.putExtra("user_name", user_name);
				intent.putExtra("user_recid", user_recid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		image_orders_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminUserprofile.this, AdminUserSalesOrder.class);
				intent.putExtra("user_name", user_name);
				intent.putExtra("user_recid", user_recid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		image_payments_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminUserprofile.this, AdminPaymentActivity.class);
				intent.putExtra("user_name", user_name);
				intent.putExtra("user_recid", user_recid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		image_image_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminUserprofile.this, AdminImageActivity.class);
				intent.putExtra("user_name", user_name);
				intent.putExtra("user_recid", user_recid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});

		image_expense_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(AdminUserprofile.this, Admin_ExpensesActivity.class);
				intent.putExtra("user_name", user_name);
				intent.putExtra("user_recid", user_recid);
				intent.putExtra("user_mobile_no", user_mobile_no);
				startActivity(intent);
			}
		});
		// The dialog is shown only after every listener is attached.
		dialog.show();
	}
}
