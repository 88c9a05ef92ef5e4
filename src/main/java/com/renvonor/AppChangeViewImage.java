/*
 * Shows one remote image with the sender's name and, when coordinates are passed in, a
 * reverse-geocoded address. onCreate reads host and colours from the session and the image details
 * from the intent extras, then starts the DownloadImage task and, if a latitude is present, a
 * worker thread for the address lookup. The progress dialog is shared: onPreExecute creates it,
 * and onPostExecute or onDestroy dismisses it. Download and setup failures both end in
 * servererroralert.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AppChangeViewImage extends Activity{
	TextView text_user_adress;
	ProgressDialog mProgressDialog;
	String image_date,image_time,image_latitude,image_longitude;
	String user_name;
	String image_path;
	ImageView img;
	SwipeRefreshLayout mSwipeRefreshLayout;
	SessionManager session;
	/**
	 * locationAddr is written by the geocoding thread and read by the address click listener; it
	 * stays null until that thread returns, and stays null when no latitude extra was given.
	 */
	String khostname,locationAddr,actionbartext_color,actionbarcolor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewimage);
		 
		 img = (ImageView) findViewById(R.id.imageView1);
		 
		 RelativeLayout rel = (RelativeLayout)findViewById(R.id.relative);
		 
		rel.setVisibility(View.VISIBLE);
		 
		 TextView text_username = (TextView)findViewById(R.id.text_user_name);
		 TextView text_date = (TextView)findViewById(R.id.text_user_date);
		 text_user_adress = (TextView)findViewById(R.id.text_user_adress);
		 
		 session = new SessionManager(getApplicationContext());
			// The session map supplies the host used to build the image URL and the two action bar
			// colours.
			HashMap<String, String> dayt = session.getlogindetails();
			khostname = dayt.get("khostname");
			actionbartext_color = dayt.get("actionbartextcolor");
			actionbarcolor = dayt.get("actionbarcolor");
			
		
			// Color.parseColor accepts strings such as "#RRGGBB" or a colour name; this call sits
			// outside the try below, so servererroralert does not cover it.
			getActionBar().setBackgroundDrawable(
						new ColorDrawable(Color.parseColor(actionbarcolor)));
				getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">View Image</font>"));
		 
		
		 // A missing extras bundle or a non-numeric coordinate throws inside this block and is
		 // shown to the user as the server error dialog.
		 try{
		 
		 image_path = getIntent().getExtras().getString("image_path");
		 user_name = getIntent().getExtras().getString("user_name");
		  image_date = getIntent().getExtras().getString("image_date");
		  image_time = getIntent().getExtras().getString("image_time");
		  image_latitude = getIntent().getExtras().getString("image_latitude");
		  image_longitude = getIntent().getExtras().getString("image_longitude");
		  
		  // The label is only a placeholder here; getCompleteAddressString later replaces it with
		  // the resolved address.
		  if(image_latitude != null && image_latitude.length() != 0){
			  text_user_adress.setText("Show Address");
		  }
		  		 				 			
			text_username.setText(user_name);
		 
			//Image Load
		System.out.println("image_path=="+image_path);
		String url = "http://"+khostname+"/"+image_path;
		 
		 System.out.println("imageurl=="+url);
		// This local img shadows the ImageView field; onPostExecute still writes to the field.
		DownloadImage img = new DownloadImage();
		img.execute(url);
		
        if(image_latitude!=null && image_latitude.length()!=0){
          // Longitude is parsed only when latitude is non-empty, so a latitude without a valid
          // longitude throws into the catch below.
          double Lati=Double.parseDouble(image_latitude);
          double Longi=Double.parseDouble(image_longitude);
          // the Geocoder may block on the network, so the lookup runs off the UI thread
          new Thread(new Runnable() {
               public void run() {
                    locationAddr=getCompleteAddressString(Lati,Longi);
               }
          }).start();
        }
		 
		 }
		 catch (Exception e) {
			 servererroralert();
			}
		
		
		 // The listener is attached even when no coordinates exist, in which case the toast gets a
		 // null address.
		 text_user_adress.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Toast.makeText(getApplicationContext(),locationAddr, Toast.LENGTH_SHORT).show();
				}
			});
	}
	
	/**
	 * Runs on the worker thread, asks the Geocoder for at most one match, joins its address lines
	 * with a space each, posts the text to the label and returns it; it returns "" when the lookup
	 * throws or yields null.
	 */
	private String getCompleteAddressString(double d, double e) {
        String strAdd = ""; 
        System.out.print("LATITUDELATITUDE===="+d+"LONGITUDE====="+e);
        
         Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
         try {
              List<Address> addresses = geocoder.getFromLocation(d, e, 1);
              if (addresses != null) {
            	 
                   Address returnedAddress = addresses.get(0);
                   StringBuilder strReturnedAddress = new StringBuilder("");
                   // getMaxAddressLineIndex is -1 when there are no lines, so the loop is skipped;
                   // two lines "1 Main St" and "Springfield" give "1 Main St Springfield " with a
                   // trailing space.
                   for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                        strReturnedAddress.append(returnedAddress.getAddressLine(i)).append(
                                   " ");
                   }
                   String area=returnedAddress.getSubLocality();
                   String city=returnedAddress.getLocality();
                   
                   
                   System.out.println("getLocality22==" + returnedAddress.getLocality());
                   System.out.println("getPostalCode22==" + returnedAddress.getPostalCode());
                   System.out.println("getPostalCode22==" + returnedAddress.getCountryName());
                   System.out.println("getSubLocality22==" + returnedAddress.getSubLocality());
                   System.out.println("getSubAdminArea22==" + returnedAddress.getSubAdminArea());
                   System.out.println("getAdminArea=="+returnedAddress.getAdminArea());
                   strAdd = strReturnedAddress.toString();
                   System.out.println("MyCurrentloctionaddress=="+strReturnedAddress.toString());
                   // Views may only be changed on the UI thread, so the label update is posted
                   // there.
                   runOnUiThread(new Runnable() {
                        public void run() {
                             text_user_adress.setText(strReturnedAddress.toString());
                        }
                   });
              } else {
                   System.out.print("No Address");
              }
         } catch (Exception e1) {
                   e1.printStackTrace();
                   System.out.print("No Address");
         }
         return strAdd;
    
   
	}
	/**
	 * The dialog is shown on the UI thread before the download, the stream is fetched and decoded
	 * in the background, and the result is applied back on the UI thread.
	 */
	private class DownloadImage extends AsyncTask<String, Void, Bitmap>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(AppChangeViewImage.this);
            mProgressDialog.setTitle("Please wait....");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			String urldisplay = params[0];
			Bitmap mIcon11 = null;
			// try-with-resources closes the stream; any network or decode exception leaves the
			// bitmap null.
			try (InputStream in = new URL(urldisplay).openStream()) {
				mIcon11 = BitmapFactory.decodeStream(in);
			} catch(Exception e){
				e.printStackTrace();
			}
			return mIcon11;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// After onDestroy the dialog has already been dismissed and the views are gone, so the
			// result is dropped.
			if (isDestroyed()) {
				return;
			}
			img.setImageBitmap(result);
			mProgressDialog.dismiss();
			// A null bitmap means the download failed or the bytes were not a decodable image.
			if (result == null) {
				servererroralert();
			}
		}
		
	}

	@Override
	protected void onDestroy() {
		// Dismissing here stops a still-showing dialog from outliving its window when the activity
		// closes mid-download.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		super.onDestroy();
	}
	
	 /**
	  * The OK button has no action of its own; clicking it just closes the dialog.
	  */
	 public void servererroralert() {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setTitle(Html
					.fromHtml("<font size='8dp' >Sorry!</font>"));
			alt_bld.setMessage(
					"renvoNor is unable to reach it's server. Please check internet connection.")
					.setIcon(R.drawable.fail)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

								}
							});

			alt_bld.show();

		}
	

}
