/*
 * Shows one photo downloaded from a URL passed in the intent, with the uploader's name, date and
 * time, and an address looked up from the photo's coordinates when a latitude is given. Action bar
 * colours come from SessionManager's stored login details. DownloadImage fetches the bitmap off
 * the main thread and stores it in two fields, which the share button later reads. Rotation only
 * turns the view. Sharing writes the unrotated bitmap to the cache as a PNG and offers it through
 * a FileProvider URI. Missing extras, unparsable coordinates and failed downloads all end in the
 * same server-error dialog.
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
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AdminViewImage extends Activity {
	SessionManager session;
	TextView text_user_adress;
	ProgressDialog  mProgressDialog;
	ImageView img,image_share;
	/**
	 * Both hold the downloaded bitmap. They stay null until DownloadImage finishes, or for good if
	 * the download fails.
	 */
	Bitmap icon,bitmap_image;
	SwipeRefreshLayout mSwipeRefreshLayout;
	String image_path, image_date, image_time, image_latitude, image_longitude;
	String locationAddr, user_name, khostname,actionbartext_color, actionbarcolor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewimage);
		img = (ImageView) findViewById(R.id.imageView1);
		ImageView image_rotate = (ImageView) findViewById(R.id.image_rotate);
	    image_share = (ImageView) findViewById(R.id.image_share);
	    image_share.setVisibility(android.view.View.VISIBLE);
		RelativeLayout relative = (RelativeLayout) findViewById(R.id.relative);
		relative.setVisibility(android.view.View.VISIBLE);
		TextView text_user_name = (TextView) findViewById(R.id.text_user_name);
		TextView text_user_date = (TextView) findViewById(R.id.text_user_date);
		text_user_adress = (TextView) findViewById(R.id.text_user_adress);
		session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getlogindetails();
		khostname = user.get("khostname");
		actionbartext_color = user.get("actionbartextcolor");
		actionbarcolor = user.get("actionbarcolor");
		// Color.parseColor throws on a null or malformed value, so the stored colour must be a
		// string like "#336699".
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(
				Html.fromHtml("<font color="+actionbartext_color+">View Image</font>"));
		image_share.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
			
				shareBitmapWithText(bitmap_image,user_name);
			}
		});

        final Animation mRotationAnimation= AnimationUtils.loadAnimation(this, R.anim.spin_clockwise);
		image_rotate.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
			 
                // Rotation accumulates with no wrap: 0, 90, 180, 270, 360, and so on. Only the
                // view turns, so sharing still sends the bitmap in its original orientation.
                img.setRotation(img.getRotation()+90);
                v.startAnimation(mRotationAnimation);
			}
		});

		// A missing extras bundle, a null image_path or an unparsable coordinate throws here and
		// lands in servererroralert().
		try {
			image_path = getIntent().getExtras().getString("image_path");
			user_name = getIntent().getExtras().getString("user_name");
			image_date = getIntent().getExtras().getString("image_date");
			image_time = getIntent().getExtras().getString("image_time");
		image_latitude = getIntent().getExtras().getString("image_latitude");
		image_longitude = getIntent().getExtras().getString("image_longitude");
		// Without a latitude the label keeps its layout text and no address is looked up.
		if (image_latitude == null || image_latitude.length() == 0) {

		} else {
			text_user_adress.setText("Show Address");
		}
		text_user_date.setText(image_date + ", " + image_time);
		text_user_name.setText(user_name);

		System.out.println("image_path==" + image_path);
		String imageurl;
		if (!image_path.contains("https")) {
			imageurl = "http://" + khostname + "/" + image_path;
		}

		imageurl = "http://" + khostname + "/" + image_path;
		System.out.println("imageurl==" + imageurl);
		// image_path itself is handed to the download, so it must already be a complete URL. A
		// relative path makes new URL throw, the bitmap comes back null, and the error alert
		// shows.
		new DownloadImage().execute(image_path);
		// Geocoding runs here on the main thread. On success it also writes the address into the
		// label. A null longitude, or one that Double cannot parse, throws to the catch.
		if (image_latitude != null && image_latitude.length() != 0) {
			double current_latitude = Double.parseDouble(image_latitude);
			double current_longitude = Double.parseDouble(image_longitude);
			locationAddr = getCompleteAddressString(current_latitude,
					current_longitude);
		}
		} catch (Exception e) {
			servererroralert();
		}
		// Each tap repeats the lookup before toasting. locationAddr is "" after a failed lookup
		// and stays null when no latitude was given.
		text_user_adress.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
				if (image_latitude != null && image_latitude.length() != 0) {
					double current_latitude = Double
							.parseDouble(image_latitude);
					double current_longitude = Double
							.parseDouble(image_longitude);
					locationAddr = getCompleteAddressString(current_latitude,
							current_longitude);
				}

				Toast.makeText(getApplicationContext(),
						locationAddr, Toast.LENGTH_SHORT).show();
			}
		});

	}
	
	public void servererroralert() {

		// The OK button has an empty handler, so tapping it only closes the dialog.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				AdminViewImage.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialogBuilder
				.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Asks for at most one result and joins its address lines with spaces, so lines "12 Main St"
	 * and "Springfield" give "12 Main St Springfield ". An empty result list or an IOException
	 * from the Geocoder is caught, leaving the label unchanged and returning "".
	 */
	private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
		String strAdd = "";
		System.out.print("LATITUDELATITUDE====" + LATITUDE + "LONGITUDE====="
				+ LONGITUDE);
		Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
		try {
			List<Address> addresses = geocoder.getFromLocation(LATITUDE,
					LONGITUDE, 1);
			if (addresses != null) {
				Address returnedAddress = addresses.get(0);
				StringBuilder strReturnedAddress = new StringBuilder("");
				for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
					strReturnedAddress.append(returnedAddress.getAddressLine(i))
							.append(" ");
				}
				String area = returnedAddress.getSubLocality();
				String locality = returnedAddress.getLocality();
				System.out.println("getLocality22==" + returnedAddress.getLocality());
				System.out.println("getPostalCode22==" + returnedAddress.getPostalCode());
				System.out.println("getPostalCode22==" + returnedAddress.getCountryName());
				System.out.println("getSubLocality22==" + returnedAddress.getSubLocality());
				System.out.println("getSubAdminArea22==" + returnedAddress.getSubAdminArea());
				System.out.println("getAdminArea==" + returnedAddress.getAdminArea());
				strAdd = strReturnedAddress.toString();
				System.out.println("MyCurrentloctionaddress=="
						+ strReturnedAddress.toString());
				
				text_user_adress.setText(strAdd);
			} else {
				System.out.print("No Address");
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.print("No Address");
		}
		return strAdd;
	}

	public void ShareImage() {

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		File f = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "renvonor_image.jpg");
		try {
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			fo.write(bytes.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
		share.putExtra(Intent.EXTRA_STREAM,
				Uri.parse("file:///sdcard/renvonor_image.jpg"));
		startActivity(Intent.createChooser(share, "Share Image"));
	}
	// download image from server using URL
		private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				mProgressDialog = new ProgressDialog(AdminViewImage.this);
				mProgressDialog.setTitle("Please wait....");
				mProgressDialog.setMessage("Loading...");
				mProgressDialog.setIndeterminate(false);

				mProgressDialog.show();
			}

			@Override
			protected Bitmap doInBackground(String... URL) {

				String imageURL = URL[0];

				// Stays null on any exception, and also when decodeStream cannot decode the data
				// it reads.
				Bitmap bitmap = null;
				// Download Image from URL
				try (InputStream input = new java.net.URL(imageURL).openStream()) {
					// Decode Bitmap
					bitmap = BitmapFactory.decodeStream(input);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return bitmap;
			}

			@Override
			protected void onPostExecute(Bitmap result) {
				// Set the bitmap into ImageView
				bitmap_image = result;
				img.setImageBitmap(result);
				icon = result;
				// Close progressdialog
				mProgressDialog.dismiss();
				// The dialog is dismissed first, then a null bitmap is reported through the same
				// server-error alert.
				if (result == null) {
					servererroralert();
				}
			}
		}
		/**
		 * Each share overwrites the same PNG in the cache. The authority "com.renvonor.provider"
		 * must match the FileProvider declared in the manifest, and its paths must cover the cache
		 * "images" folder, or getUriForFile throws. The read grant lets the chosen app open the
		 * content URI.
		 */
		public void shareBitmapWithText(Bitmap bitmap, String text) {
		    try {
		        File cachePath = new File(AdminViewImage.this.getCacheDir(), "images");
		        cachePath.mkdirs(); // don't forget to make the directory
		        File imageFile = new File(cachePath, "shared_image.png");
		        FileOutputStream stream = new FileOutputStream(imageFile);
		        // PNG is lossless, so the quality argument of 100 has no effect. A null bitmap
		        // throws here, and the catch below prints it without sharing anything.
		        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		        stream.close();

		        Uri selectedImageUri = FileProvider.getUriForFile(this,"com.renvonor.provider",imageFile);
		        System.out.println("selectedImageUri==="+selectedImageUri);
		        Intent shareIntent = new Intent();
		        shareIntent.setAction(Intent.ACTION_SEND);
		        shareIntent.setType("image/*");
		        shareIntent.putExtra(Intent.EXTRA_STREAM, selectedImageUri);
		        // The uploader's name goes along as the text; it is null if the intent lacked it.
		        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		        startActivity(Intent.createChooser(shareIntent, "Share Image With Text"));

		    } catch (Exception e) {
		        e.printStackTrace();
		        System.out.println("IOException===" + e);
		    }
		}
	
	
}
