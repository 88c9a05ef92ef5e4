/*
 * Shows one image downloaded from the URL passed to the activity in the "image_path" extra.
 * onCreate reads the action bar colours from the session's login details, styles the bar, and
 * starts DownloadImage. That task shows a progress dialog on the UI thread, opens and decodes the
 * URL in the background, then puts the result in the ImageView. A missing extra stops the download
 * before it starts, and a failed download or decode gives a null bitmap. Both cases end in the
 * same error dialog.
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
import android.widget.ImageView;

import java.io.InputStream;
import java.util.HashMap;

public class ViewExpanseImage extends Activity {

	ImageView img;
	String image_path,khostname,actionbarcolor,actionbartext_color;
	ProgressDialog mProgressDialog;
	SessionManager session;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewimage);


		img = (ImageView) findViewById(R.id.imageView1);

		session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getlogindetails();

		khostname = user.get("khostname");
		actionbartext_color = user.get("actionbartextcolor");
		actionbarcolor = user.get("actionbarcolor");

		// actionbarcolor must be a string that Color.parseColor accepts, such as "#RRGGBB". This
		// call sits outside the try below, so a parse error here does not reach servererroralert.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color
				.parseColor(actionbarcolor)));

		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbartext_color
						+ ">View Image</font>"));

		try
		{
			// If the intent has no extras, getExtras() returns null and this line throws. The
			// catch then shows the error dialog and no download starts.
			image_path=	getIntent().getExtras().getString("image_path");

			System.out.println("image_path=="+image_path);

			String imageurl = image_path;

			System.out.println("imageurl=="+imageurl);

			new DownloadImage().execute(imageurl);

		}
		catch(Exception e)
		{
			servererroralert();
		}




	}

	/**
	 * The OK listener does nothing beyond the dialog's own dismissal, so the activity stays open
	 * with an empty image.
	 */
	public void servererroralert()
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewExpanseImage.this);

		// set title
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialogBuilder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		alertDialogBuilder.setIcon(R.drawable.fail);

		alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int id) {


			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Created on the UI thread and kept in the activity field, so onPostExecute can
			// dismiss this same instance.
			mProgressDialog = new ProgressDialog(ViewExpanseImage.this);
			mProgressDialog.setTitle("Please wait....");
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.show();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			Bitmap bitmap = null;
			// Any failure, such as a malformed URL or an I/O error, is printed and leaves bitmap
			// null. decodeStream also returns null when the bytes are not an image. In both cases
			// onPostExecute shows the error dialog.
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

		/**
		 * Runs on the UI thread. A null result clears the ImageView and shows the server error
		 * dialog, and the progress dialog is dismissed either way.
		 */
		@Override
		protected void onPostExecute(Bitmap result) {
			// Set the bitmap into ImageView
			img.setImageBitmap(result);
			// Close progressdialog
			mProgressDialog.dismiss();
			if (result == null) {
				servererroralert();
			}
		}
	}
}
