/*
 * Shows one image downloaded from a URL passed in the launching intent, under an action bar
 * colored from values stored in the login session. onCreate sets up the views and a rotate button,
 * then starts DownloadImage. Its onPreExecute shows a progress dialog on the UI thread,
 * doInBackground reads and decodes the stream on a background thread, and onPostExecute puts the
 * bitmap into img and dismisses the dialog. img and mProgressDialog are fields shared by onCreate
 * and the task. A missing extra or a failed download ends in servererroralert.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.InputStream;
import java.util.HashMap;

public class ViewImageforForm extends Activity {
	ImageView img;
	String image_path;
	TextView text_user_adress;
	ProgressDialog mProgressDialog;
	SwipeRefreshLayout mSwipeRefreshLayout;
	String image_date, image_time, image_latitude, image_longitude,
			locationAddr, user_name;
	// Session Manager Class
	SessionManager session;
	String khostname, actionbartext_color, actionbarcolor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewimage);

		img = (ImageView) findViewById(R.id.imageView1);
		final ImageView mRefreshImageView = (ImageView) findViewById(R.id.image_rotate);
		RelativeLayout relative = (RelativeLayout) findViewById(R.id.relative);
		relative.setVisibility(View.VISIBLE);
		TextView text_user_name = (TextView) findViewById(R.id.text_user_name);
		TextView text_user_date = (TextView) findViewById(R.id.text_user_date);
		text_user_adress = (TextView) findViewById(R.id.text_user_adress);
		text_user_name.setVisibility(View.GONE);
		text_user_date.setVisibility(View.GONE);
		text_user_adress.setVisibility(View.GONE);

		session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getlogindetails();
		khostname = user.get("khostname");
		actionbartext_color = user.get("actionbartextcolor");
		actionbarcolor = user.get("actionbarcolor");

		// The session strings go straight into Color.parseColor and a font tag, so they must be
		// color strings parseColor accepts, such as "#RRGGBB". parseColor throws on anything else.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbartext_color
						+ ">" + "View Image" + "</font>"));

		final Animation mRotationAnimation = AnimationUtils.loadAnimation(this, R.anim.spin_clockwise);

		// When user clicks image view, rotate the image by 90 degrees

		mRefreshImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Rotation adds up and is never wrapped: four clicks leave it at 360, a full turn
				// that looks like the start. The spin animation plays on the clicked icon, not on
				// the image.
				img.setRotation(img.getRotation()+90);
				arg0.startAnimation(mRotationAnimation);

			}
		});

		// getExtras() is null when the intent has no extras, and the exception that follows is
		// caught here and shows the error alert. A missing "image_path" key gives null instead.
		// That null reaches DownloadImage, fails when the URL is built, and ends in the same alert
		// through onPostExecute.
		try {
			image_path = getIntent().getExtras()
					.getString("image_path");

			System.out.println("image_path==" + image_path);

			new DownloadImage().execute(image_path);
		} catch (Exception e) {
			servererroralert();
		}
	}

	public void servererroralert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alert.setMessage(
				"renvoNor is unable to reach it's server. Please check internet connection.")
				.setIcon(R.drawable.fail)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {

					}
				});
		alert.show();
	}

	/**
	 * AsyncTask to get image.
	 */
	private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
		// Before starting background thread Show Progress Dialog
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(ViewImageforForm.this);
			mProgressDialog.setTitle("Please wait....");
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.show();
		}

		// Getting Bitmap from URL
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			// Stays null on any exception. BitmapFactory also returns null for data it cannot
			// decode, so both cases reach onPostExecute as null.
			Bitmap bitmap = null;
			InputStream input = null;
			try {
				// Download Image from URL
				input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
				input.close();
			} catch (Exception e) {
				e.printStackTrace();

			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (Exception ignored) {
					}
				}
			}
			return bitmap;
		}

		// After completing execution of the above code, set image to ImageView
		@Override
		protected void onPostExecute(Bitmap result) {
			img.setImageBitmap(result);
			mProgressDialog.dismiss();
			// A null result first clears the image view, then the alert appears.
			if (result == null) {
				servererroralert();
			}
		}
	}
}
