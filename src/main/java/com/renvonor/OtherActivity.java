/*
 * Collects a name and code for a new dealer of the type picked on the previous screen, posts them
 * to the host stored in the session, and reports the outcome in a dialog. onCreate reads the
 * picked type from the intent, and the login details and theme colors from SessionManager, then
 * maps the type to a dealer_type value. The submit button checks the name and connectivity before
 * it starts the createdealer task. The task's background step fills shared static fields such as
 * dealername, status and type_recid, which onPostExecute and the alert methods then read. On
 * success, the dialog's OK button opens DealerProfileActivity.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
import org.json.JSONException;
import org.json.JSONObject;

public class OtherActivity extends Activity{
	EditText edtname,edtcode;
	TextView txtusername,txtcode;
	Button btnsubmit;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;	
	ProgressDialog prgDialog;
	ConnectionDetector cd;
	SessionManager session;
	ImageView imgbtn;
	Boolean isInternetPresent = false;  
	String submitcolor,actionbarcolor,actionbartext_color,activitytext_color,submittext_color;
	/**
	 * These are static, so doInBackground, onPostExecute and the dialog methods share them, and
	 * they keep the values from an earlier instance until they are overwritten.
	 */
	private static String dealerresult,status,type,usertype,dealername,dealercode,type_recid;
	/**
	 * gpsstatus is never reassigned here and is passed to the profile screen as keygpsasking.
	 */
	private static String kuserid,kclientid,khostname,kusername,kdistributor,kretailor,ksubretailor,gpsstatus="1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.otheradd);
		
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		txtusername=(TextView)findViewById(R.id.txtu);
		txtcode=(TextView)findViewById(R.id.txtc);
		
		edtname=(EditText)findViewById(R.id.edtname);
        edtcode=(EditText)findViewById(R.id.edtpass);
        btnsubmit=(Button)findViewById(R.id.button1);       
        
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// The launching intent must carry a selectedkey extra: getExtras returns null when there
		// are none. This label is shown in the title and hints and is compared with the session
		// labels below.
		usertype = extras.getString("selectedkey");
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// Looks up the platform's action bar title view by resource name so that its text color
		// can be set further down.
		int titleId = getResources().getIdentifier("action_bar_title", "id",
		          "android");
			TextView yourTextView = (TextView)
		             findViewById(titleId); 
			
		getActionBar().setTitle("Add "+usertype);
		txtusername.setText(usertype+" Name");
		txtcode.setText(usertype+" Code");
		edtname.setHint("Enter "+usertype+" Name");
		edtcode.setHint("Enter "+usertype+" Code");
		
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getlogindetails();
         kclientid = user.get("kclientid");
         kuserid = user.get("kuserid");
         khostname = user.get("khostname");
         kdistributor = user.get("kdistributor");
         kretailor = user.get("kretailor");
         ksubretailor = user.get("ksubretailor");
         kusername = user.get("kusername");
         actionbartext_color=user.get("actionbartextcolor");
         
         activitytext_color=user.get("activitytextcolor"); 
         submittext_color =user.get("submittextcolor");
         actionbarcolor=user.get("actionbarcolor");
         submitcolor=user.get("submitbtoncolor");
         // Color.parseColor accepts forms such as "#RRGGBB" or a color name and throws
         // IllegalArgumentException otherwise, so the session must hold valid color strings.
         getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
         yourTextView.setTextColor(Color.parseColor(actionbartext_color));
         btnsubmit.setBackgroundColor(Color.parseColor(submitcolor));
         btnsubmit.setTextColor(Color.parseColor(submittext_color));
        

         // For example, if usertype equals the session's kdistributor label, type becomes
         // DISTRIBUTOR. A label that matches neither the distributor nor the retailer label falls
         // through to SUB-RETAILER.
         if(usertype.equals(kdistributor))
         {
        	 type="DISTRIBUTOR";
         }
         else if(usertype.equals(kretailor))
         {
        	 type="RETAILER";
         }
         else
         {
        	 type="SUB-RETAILER";
         }
         
         btnsubmit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					// Only the name is required, so a name of "   " is rejected by the trim check
					// and shows the toast. The code may be left empty.
					if(edtname.getText().toString() !=""  && edtname.getText().toString().trim().length() != 0)
					{
						// Connectivity is checked at click time, so an offline device gets a
						// dialog instead of starting a request.
						isInternetPresent = cd.isConnectingToInternet();
						if(isInternetPresent)
						{
							new createdealer().execute();
						}
						else
						{
							openAlertnet(null);
						}
					}
					else
					{
						Toast.makeText(getApplicationContext(), "Please enter dealer name", Toast.LENGTH_LONG).show();
					}
				}
			});
             
	}

	/**
	 * Shows an informational dialog whose OK button only closes it.
	 */
	private void openAlertnet(View view)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
		builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		   builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		       public void onClick(DialogInterface dialog, int which) {
		     
		       }

		       
		   });

		   AlertDialog alertDialog = builder.create();
			alertDialog.show();
	}
	
	/**
	 * Shown by onPostExecute when the request hit its connect or read timeout.
	 */
	public void showtimeoutalert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
			
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}
	/**
	 * Shown when status is "server", which covers unparsable replies and any other request
	 * failure.
	 */
	public void servererroralert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
			
			public void onClick(DialogInterface dialog, int which) {
			} 
		});
		builder.show();
	}
	public void showduplicatealert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));
		
		builder.setIcon(R.drawable.fail);
		// dealername holds the name captured by the most recent submission.
		builder.setMessage("Dealer "+dealername+" already exist");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() { 
			
			public void onClick(DialogInterface dialog, int which) {
			
			} 
		});
		
		builder.show();
	}
	
	public void showFailed()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));
		
		builder.setIcon(R.drawable.fail);
		builder.setMessage("Unable to create dealer, Try again");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() { 
			
			public void onClick(DialogInterface dialog, int which) {
			
			} 
		});
		
		builder.show();
	}

	 
	
	
	
	public void showSuccess()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	
		builder.setTitle("Alert !");
		builder.setIcon(R.drawable.success);
		// Builds the message from the session username, the submitted name and the type label, for
		// example "Dear A, your B Retailer added successfully".
		builder.setMessage("Dear "+kusername+", your "+dealername+" "+usertype+" added successfully");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() { 
			
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(OtherActivity.this,  DealerProfileActivity.class);
				intent.putExtra("keydealercode", dealercode);
				intent.putExtra("keytype", usertype);
				intent.putExtra("keytyperecid", type_recid);
				intent.putExtra("keydealername", dealername);
				intent.putExtra("keygpsasking", gpsstatus);
				// NEW_TASK together with CLEAR_TASK removes the existing task's activities, so
				// Back from the profile does not return to this form.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
			} 
		});
		
		builder.show();
	}
	
	
	
	/**
	 * onPreExecute shows the progress dialog on the UI thread, doInBackground sends the POST and
	 * sets status, and onPostExecute dismisses the dialog and picks an alert from status.
	 */
	private class createdealer extends AsyncTask<Void, Void, Void>
	{
		protected void onPreExecute() {
			prgDialog.show();
			}
		protected Void doInBackground(Void... params) {
			// Captures the entered values into the static fields so that the later dialogs and the
			// profile intent can use them.
			dealername=edtname.getText().toString();				
			dealercode=edtcode.getText().toString();
			
			try
			{
				BasicHttpParams httpParameters = new BasicHttpParams();
				// Both the connect timeout and the read timeout are 10000 ms (10 s). Exceeding
				// either raises ConnectTimeoutException or SocketTimeoutException, which the
				// catches below turn into "timeout".
				int timeoutSocket = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,10000);
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient=new DefaultHttpClient(httpParameters);
				
				// The host comes from the login session and the request goes over plain http.
				httppost= new HttpPost("http://"+khostname+"/app_services/create_dealer.php");
				
				// The initial capacity of 6 matches the six form fields added below.
				nameValuePairs = new ArrayList<NameValuePair>(6);
				
				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type",type));
				nameValuePairs.add(new BasicNameValuePair("dealer_name",dealername));
				nameValuePairs.add(new BasicNameValuePair("dealer_code",dealercode));
				nameValuePairs.add(new BasicNameValuePair("is_virtual","1"));
		
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string only for status codes below
				// 300. For higher codes it throws HttpResponseException, which falls to the
				// generic catch and becomes "server".
				dealerresult = httpclient.execute(httppost, responseHandler).toString();
				System.out.println("dealerresult="+dealerresult);
				
				try {
					// The reply must be a JSON object with a "status" key, plus "recid" when
					// status is "success". If either key is missing, getString throws and status
					// is overwritten with "server", even after a "success".
					JSONObject reader= new JSONObject(dealerresult);
					status = reader.getString("status");
					if(status.equals("success"))
					{
						type_recid = reader.getString("recid");
					}
			} catch (JSONException e) {					
				prgDialog.dismiss();
				status = "server";
				Log.e("JSON Parser", "Error parsing data " + e.toString());
			}
		}
			catch(ConnectTimeoutException timeoutException) 
			{

				// The specific timeout catches must come before catch(Exception), or Java rejects
				// them as unreachable.
				prgDialog.dismiss();
				status = "timeout";
               
                Log.e("Errors=", timeoutException.getMessage());
                timeoutException.printStackTrace();
			}
			catch(SocketTimeoutException socketException) 
			{
				prgDialog.dismiss();
				status = "timeout";
		       
		        Log.e("Error=", socketException.getMessage());
		        socketException.printStackTrace();
			}
			catch (Exception e) {
				// Any other failure, such as an HTTP error code or an I/O error, is reported as a
				// server problem.
				prgDialog.dismiss();
				status = "server";
	            Log.e("Error", String.valueOf(e.getMessage()));
	            e.printStackTrace();
	        }		
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// Chooses the dialog from status: "timeout", "server", "success" and "duplicate" each
			// have their own alert, and any other value, such as a reply of {"status":"exists"},
			// shows showFailed.
			prgDialog.dismiss();
			if((status==null) && (status=="NA") && (status==""))
	    	  {
	    		  showFailed();	
	    	  }
			else if(status.equals("timeout"))
			{
				showtimeoutalert();
			}
			else if(status.equals("server"))
			{
				servererroralert(); 
			}
			else if(status.equals("success"))
			{
				showSuccess();
			}
			else if(status.equals("duplicate"))
			{
				// "duplicate" is the server's own status value, and the alert names the submitted
				// dealer.
				showduplicatealert();
			}
			else
			{
				showFailed();	
			}
		}
	}
}
