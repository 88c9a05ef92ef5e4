/*
 * Displays full-screen, with the action bar hidden, an image passed as a byte array in the
 * "picture" extra and decoded with BitmapFactory. If the extra is missing or decoding fails, the
 * exception is swallowed and the ImageView stays without an image.
 */
package com.renvonor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

public class ViewImage extends Activity {
	ImageView img;
	SessionManager session;
	private static String kimage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewimage);
		 img = (ImageView) findViewById(R.id.imageView1);
		 ImageView img_rotate = (ImageView) findViewById(R.id.image_rotate);
		 
		 getActionBar().hide();
		 
		try {
			 Bundle extras = getIntent().getExtras();
				byte[] byteArray = extras.getByteArray("picture");
			Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
			img.setImageBitmap(bmp);	

		} catch (Exception e) {
		}
		
	}

}
