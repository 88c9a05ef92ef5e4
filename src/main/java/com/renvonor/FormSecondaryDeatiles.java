/*
 * Shows the details of one submitted form that the server returns. onCreate collects login values
 * from the session, a domain and protocol from the local database (with fallbacks) and form
 * identifiers from the intent, then starts ViewDaynmiDeatiles. That task posts those values,
 * stores the outcome in statusresult and, on success, three parallel JSON arrays in fields. Its
 * onPostExecute picks an alert, a toast or Form_structure from statusresult. Form_structure turns
 * each array index into caption, value and divider views, and starts a DownloadImage for image
 * fields; each download captures the ImageView held in the shared imageView field at that moment.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.view.ViewGroup.LayoutParams;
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

@SuppressWarnings("deprecation")
public class FormSecondaryDeatiles extends Activity {
	
	
	/**
	 * statusresult carries the background outcome to onPostExecute: "timeout", "server", "success"
	 * or any other status string the server sent, in which case msg holds its text.
	 */
	String kclientid,kuserid,msg,statusresult,form_number,form_name,protocol,server_domain,primary_form;
	ProgressDialog prgDialog;
	ImageView  imageView;
	LinearLayout  linearLayout,linearLayout_textview;
	ConnectionDetector cd;
	SessionManager session;
	
	ListView listView;
	TextView textview,textview_date;
	
	/**
	 * Parallel arrays indexed together in Form_structure; they are assigned only when the reply
	 * status is "success".
	 */
	JSONArray fieldtype,field_caption,field_value_fieldtype;
	
	List<NameValuePair> nameValuePairs; 
	HttpClient httpclient;
	HttpResponse response;	
	HttpPost httppost;
	StringBuffer buffer;
	String reportresult,khostname;
	/**
	 * Built as a field initializer with the activity as its context, so it exists before onCreate
	 * runs.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_deatils);
		
		// Shown by ViewDaynmiDeatiles.onPreExecute; not cancelable, so the screen stays blocked
		// until the task dismisses it.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		
		cd = new ConnectionDetector(getApplicationContext());
		
		listView=(ListView)findViewById(R.id.list);
		linearLayout = (LinearLayout) findViewById(R.id.layout_show);
		
		textview=(TextView)findViewById(R.id.textview);
		textview_date=(TextView)findViewById(R.id.textview_date);
		textview.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		linearLayout.setVisibility(View.VISIBLE);
		
		session = new SessionManager(getApplicationContext());	
		HashMap<String, String>	 serverhostname = session.getlogindetails();
		khostname = serverhostname.get("khostname");
		kclientid = serverhostname.get("kclientid");
		kuserid = serverhostname.get("kuserid");
		
		// The first stored row supplies the domain and protocol; any exception is swallowed, which
		// leaves them null so the defaults below take over.
		ArrayList<ArchiveReportItem> finalArray = dbHandler.get_webservice_name();	  

        if(finalArray.size()>0)
        {		        		
            	System.out.println("loginsize=="+finalArray.size());
				try
				{
					server_domain = finalArray.get(0).getServer_domain();
					protocol = finalArray.get(0).getProtocol();
					System.out.println("server_domain=="+server_domain);
				} catch (Exception e) {

				}
        }
			
		// Covers both an empty table and blank stored values.
		if(server_domain==null || server_domain.length()==0){
			
			server_domain = "renvonor.in";		
		 }
		 
		 if(protocol==null || protocol.length()==0){
			 
			 protocol= "https";	
		 }
		 
		if(protocol==null || protocol.length()==0){
			
			protocol= "https";
		}
		 
		try
		{
		     // If the intent has no extras, getExtras() returns null; the empty catch then leaves
		     // form_number, form_name and primary_form null and the header text unset, and the
		     // request below is still sent.
		     form_number=getIntent().getExtras().getString("form_number");
		     form_name=getIntent().getExtras().getString("form_name");
		     primary_form=getIntent().getExtras().getString("primary_form");
		     
		     String date=getIntent().getExtras().getString("date");
		     String time=getIntent().getExtras().getString("time");
		     textview.setText(form_name);
		     // Date and time are shown joined by a comma and a space.
		     textview_date.setText(date +", "+time);

		}catch(Exception e){}

	 
		 // Started last so that protocol, server_domain, the ids and the form values are all set
		 // before doInBackground reads them.
		 new ViewDaynmiDeatiles().execute();
	}
	
	/**
	 * Expects fieldtype, field_caption and field_value_fieldtype to be set, which holds because
	 * onPostExecute calls it only on "success".
	 */
	@SuppressWarnings("deprecation")
	public void Form_structure(){
		
		linearLayout_textview = (LinearLayout) findViewById(R.id.rel);
		// Clearing first keeps a repeated call from duplicating rows.
		linearLayout_textview.removeAllViews();
		
		String caption,fieldvas,type;
		

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 
			    LayoutParams.WRAP_CONTENT
		     );
		
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				LayoutParams.WRAP_CONTENT
		     );
		
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
			    LayoutParams.WRAP_CONTENT
		     );
		
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				LayoutParams.WRAP_CONTENT
		     );
		
		LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
			    LayoutParams.WRAP_CONTENT
		     );
		
		// Height of 2 pixels; used for the grey divider view placed under every row.
		LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				2
		     );
		
		LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				LayoutParams.WRAP_CONTENT
		     );
		
		LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 
			    LayoutParams.WRAP_CONTENT
		     );
		
		// Images are shown in a fixed 100 by 100 pixel box.
		LinearLayout.LayoutParams imageparms = new LinearLayout.LayoutParams(100,100);
		LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 
			    LayoutParams.WRAP_CONTENT
		     );
		
		LinearLayout.LayoutParams params9 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 
			    LayoutParams.MATCH_PARENT
		     );
		
		LinearLayout.LayoutParams params10 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 
			    LayoutParams.MATCH_PARENT
		     );
		
		
	     // fieldtype.length() bounds the loop; if either other array is shorter, getString throws
	     // JSONException, the outer catch swallows it and that index adds no views.
	     for (int i = 0; i < fieldtype.length(); i++) 
	     {
        	 TextView textView2,textView1_view;
        	 TextView textView = null;
        	 try {
        		 
        		  caption = field_caption.getString(i);
        	      fieldvas = field_value_fieldtype.getString(i);
        	      type = fieldtype.getString(i);
        	      
        	      textView1_view=new TextView(FormSecondaryDeatiles.this);
        	      textView2=new TextView(FormSecondaryDeatiles.this);
        	      textView=new TextView(FormSecondaryDeatiles.this);

        	      // A new ImageView goes into the shared field on every pass. Each DownloadImage
        	      // keeps the one the field holds when the task is created.
        	      imageView = new ImageView(this);

        	      // For "image" fields the value is a path on the host, not display text.
        	      if(type.equals("image"))
        			{
        	    	      String imageurl=protocol+"://"+khostname+"/"+fieldvas;
        	    	      
        	    	      System.out.println("imageUrl=="+imageurl);
        	    	      Bitmap bitmap=null;
        	    	  
        	    	      System.out.println("bitmapbitmap"+bitmap);
        	    	      try
        	    	      {
        	    	    	  // The download runs asynchronously, so the ImageView is added empty
        	    	    	  // below and receives its bitmap later; each download opens its own
        	    	    	  // progress dialog.
        	    	    	  new DownloadImage().execute(imageurl);
        	    	    	  
        	    	    	
        	    	      textView.setText(caption);
        	      	      params8.setMargins(0, 10, 0, 0);
        	    	      }catch(Exception e){
        	    	    	  // If starting the task throws, this field is skipped and adds no
        	    	    	  // views.
        	    	    	  continue;
        	    	      }
        	    	 
        	    	  try {
        	    	  
        	    	    	  textView.setLayoutParams(params8);
        	    	    	  textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        	    	    	  textView.setTextColor(Color.parseColor("#9E9E9E"));
        	    	    	  
        	    	    	  textView1_view.setBackgroundColor(Color.parseColor("#BDBDBD"));

        	    	    	  textView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        	    	    	  
        	    	    	  params5.setMargins(0, 10, 0, 0);
        	    	    	  
        	    	    	  imageparms.setMargins(0, 10, 0, 0);
        	    	    	  
        	    	    } catch (Exception e) {
        	    	    	continue;
        	    	    }
        	    	  
	         	      // Rows are added in a fixed order: caption, image, divider.
	         	      imageView.setLayoutParams(imageparms);
	         	      textView1_view.setLayoutParams(params5);
	         	      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
	        	      linearLayout_textview.addView(textView);
	        	      linearLayout_textview.addView(imageView);
	        	      linearLayout_textview.addView(textView1_view);
        		}else{
        			

					// Every type other than "image" shows its value as plain text.
					textView2.setText(fieldvas);
					
					try {
						
						textView2.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
						
					} catch (Exception e) {
						continue;
					}
					
					textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				    textView.setText(caption);
		        	
		        	params7.setMargins(0, 10, 0, 0);
		        	textView.setLayoutParams(params7);
		        	textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		        	textView.setTextColor(Color.parseColor("#9E9E9E"));
		        	     
		        	textView1_view.setBackgroundColor(Color.parseColor("#BDBDBD"));

		        	try {
		        		
		        		textView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
					} catch (Exception e) {
						continue;
					}
		        	
		        	
					params6.setMargins(0, 0, 0, 0);
		       	    // Caption and value share the params7 object, so both get the same 10-unit top
		       	    // margin.
		       	    textView2.setLayoutParams(params7);
		       	    
					params5.setMargins(0, 10, 0, 0);
				    textView1_view.setLayoutParams(params5);
		      	      
				
				try {
					// Size 12 replaces the 15 set above, so captions end up smaller than values.
					textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				    // Added as caption, value, divider, matching the image branch.
				    linearLayout_textview.addView(textView);
				    linearLayout_textview.addView(textView2);
				    linearLayout_textview.addView(textView1_view);
				} catch (Exception e) {}
				

				
        	   }
					
        	 	} catch (Exception e) {

        	 	}
     
    }
	}

	/**
	 * Shown when statusresult is "timeout"; the OK button only closes the dialog.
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
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.show();
	}
	
	/**
	 * Shown when statusresult is "server", which covers bad JSON, HTTP error statuses and any
	 * other failure.
	 */
	public void servererroralert() {
	
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.show();
	}

	// To get bitmap from URL in android
	public Bitmap getBitmapFromURL(String src) {
	    // Blocks on the network, so it has to run off the UI thread. It returns null on
	    // IOException, or when the data cannot be decoded, and always disconnects in the finally
	    // block.
	    HttpURLConnection connection = null;
	    try {
	        URL url = new URL(src);
	        connection = (HttpURLConnection) url.openConnection();
	        connection.setDoInput(true);
	        connection.connect();
	        InputStream input = connection.getInputStream();
	        Bitmap myBitmap = BitmapFactory.decodeStream(input);
	        input.close();
	        return myBitmap;
	    } catch (IOException e) {
	        e.printStackTrace();
	        return null;
	    } finally {
	        if (connection != null) connection.disconnect();
	    }
	}
	
	/**
	 * Fetches the submitted form's details and sorts the result into statusresult and the three
	 * field arrays.
	 */
	private class ViewDaynmiDeatiles extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			
			prgDialog.show();

		}

		@SuppressWarnings({ "deprecation", "null" })
		@Override
		protected Void doInBackground(Void... arg0) {
			
			try 
	         { 
			     // Both connect and read time out after 10 seconds; those exceptions are mapped to
			     // "timeout" below.
			     HttpParams httpParameters = new BasicHttpParams(); 
			     int CONNECTION_TIMEOUT = 10000;
			     int DATASOCKET_TIMEOUT = 10000;
	     HttpConnectionParams.setConnectionTimeout(httpParameters, CONNECTION_TIMEOUT); 
	     HttpConnectionParams.setSoTimeout(httpParameters, DATASOCKET_TIMEOUT); 
	     httpclient=new DefaultHttpClient(httpParameters); 
	     
			    httppost= new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/view_submit_form_details.php");
				
				nameValuePairs = new ArrayList<NameValuePair>(3);
				
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
				nameValuePairs.add(new BasicNameValuePair("form_number", form_number));
				nameValuePairs.add(new BasicNameValuePair("form_recid", primary_form));

				System.out.println("nameValuePairs=="+nameValuePairs);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				
				 // Execute HTTP Post Request
				ResponseHandler<String> responseHandler=new BasicResponseHandler();
	            // BasicResponseHandler returns the body for 2xx replies and throws for status
	            // codes of 300 and above, which ends in the generic catch as "server".
	            final String response = httpclient.execute(httppost, responseHandler);
	             
				 reportresult=response.toString();
				 
				System.out.println("reportresult"+reportresult);

				try { 
					 JSONObject jsonObj = new JSONObject(reportresult);
					 // A missing "status" key, or a missing array on success, throws JSONException
					 // and becomes "server".
					 statusresult = jsonObj.getString("status");
				 
					 System.out.println("statusresult"+statusresult);
					
					 if(statusresult.equals("success"))
					 {
						 fieldtype = jsonObj.getJSONArray("fieldtype");
						 field_caption = jsonObj.getJSONArray("field_caption");
						 field_value_fieldtype = jsonObj.getJSONArray("field_value");
						
					 }else{
					
						  // Any non-success status is shown through msg; if "msg" is missing, the
						  // JSONException turns the result into "server".
						  msg=jsonObj.getString("msg");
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

			} catch (Exception e) {
				
				prgDialog.dismiss();
				statusresult = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();

			}
			
			return null;
		}

		/**
		 * Runs on the UI thread; every catch path sets statusresult, so it is never null here.
		 */
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();

			// The order of checks matters only for readability; the values are distinct, and
			// anything unmatched falls to the toast branch.
			if(statusresult.equals("timeout"))
			{
				showtimeoutalert();
				
			}else if(statusresult.equals("server"))
			{
				servererroralert();
				
			}else if(statusresult.equals("success")){
				
					linearLayout.setVisibility(View.VISIBLE);
					Form_structure();
					
			}else
			{
				prgDialog.dismiss();
				Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
				// Any other status shows the server's msg as a toast and hides the details
				// container.
				linearLayout.setVisibility(View.GONE);
			
			}
		}
	}
	
	 /**
	  * Loads one image into the ImageView it captured when it was created and shows its own
	  * progress dialog meanwhile.
	  */
	 private class DownloadImage extends AsyncTask<String,Void,Bitmap>{

			/**
			 * Read at construction, so the task must be created after imageView has been assigned
			 * the view it should fill.
			 */
			ImageView target = imageView;
			ProgressDialog prgDialog;

			@SuppressWarnings("deprecation")
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Each task keeps its own dialog in its own prgDialog field, so the later
				// dismiss() call acts on this dialog.
				prgDialog = new ProgressDialog(FormSecondaryDeatiles.this);
				prgDialog.setTitle("Please wait....");
				prgDialog.setMessage("Loading...");
				prgDialog.setIndeterminate(false);
				prgDialog.show();
			}

			@Override
			protected Bitmap doInBackground(String... URL) {

				// Only the first URL passed to execute() is used.
				String imageURL = URL[0];

				// Stays null on any failure; setImageBitmap(null) then leaves the view empty.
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
				  System.out.println("result=="+result);
				// Runs on the UI thread, so setting the bitmap on the view is allowed here.
				target.setImageBitmap(result);
				// Close progressdialog
				prgDialog.dismiss();
			}
	 }
}
