/*
 * Lets the user pick a gallery image or take a camera photo, previews it, and on each image submit
 * either uploads it to Firebase Storage or, when offline, shows it in the next of five thumbnail
 * slots as a Base64 PNG. onActivityResult decodes the chosen image into the shared fields bitmap
 * (preview) and data_bitmap (JPEG upload bytes). Camera photos go through decodeFile, which
 * downsamples them and stamps the username and capture time on them. The shared count picks the
 * next slot. Each successful upload appends its download URL and remark to all_document_images,
 * which the final submit button returns to the caller.
 */
package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class FarmerdocumnetImageActivity extends Activity {

	/**
	 * Set only inside the download-URL callback and read right away to fill the slot and the
	 * result string.
	 */
	private String downloadUrl;
	/**
	 * MediaStore row created before the camera launches; the camera writes the photo to it, and
	 * onActivityResult reads this field rather than the result Intent.
	 */
	Uri imageUri;
	/**
	 * JPEG bytes of the current preview and the exact payload uploadFile sends: quality 20 from
	 * the gallery and fallback paths, quality 40 from decodeFile.
	 */
	byte[] data_bitmap;

	ImageView img, firstimage, secondimage, thirdimage, forthimage, fifthimage;
	RelativeLayout rel_take_image, rel_view_image;

	/**
	 * Request codes that tell the two launches apart in onActivityResult.
	 */
	private static final int PICK_IMAGE = 1;
	private static final int PICK_Camera_IMAGE = 2;
	/**
	 * Filled from the first login row; they stay null if that row is missing, because the try
	 * below swallows the exception.
	 */
	private String kusername, khostname, firebase_database_url,
			firebase_storage_url, actionbarcolor, actionbarcolor_text,
			employee_id;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	/**
	 * Slot values are Base64 PNG text when added offline and download URLs when uploaded; being
	 * static, they are shared by all instances and persist for the life of the class.
	 */
	private static String firstpic, secondpic, thirdpic, forthpic, fifthpic,
			image_remarks;

	/**
	 * Index of the next slot, 0 to 4, advanced by both the offline path and each upload success;
	 * from 5 on it still increments but fills no slot.
	 */
	private int count = 0;

	/**
	 * Current preview, replaced by each pick and read by both submit paths.
	 */
	private Bitmap bitmap;
	Bitmap firstbitmap, secondbitmap, thirdbtmap, forthbitmap, fifthbitmap;
	EditText editremarks;
	RelativeLayout rel_image1, rel_image2, rel_image3, rel_image4, rel_image5,
			rel_image6;
	TextView text_image1, text_image2, text_image3, text_image4, text_image5,
			text_image6;
	DatabaseHandler dbHandler = new DatabaseHandler(this);

	String all_document_images = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.farmer_documentimage_layout);

		cd = new ConnectionDetector(getApplicationContext());

		Button button_gallery = (Button) findViewById(R.id.btn_gallery);
		Button button_camera = (Button) findViewById(R.id.btn_camera);
		Button button_submit = (Button) findViewById(R.id.btn_submit);

		Button button_image_submit = (Button) findViewById(R.id.button_image_submit);

		ImageView rotate_image = (ImageView) findViewById(R.id.image_rotate);

		final Animation mRotationAnimation = AnimationUtils
				.loadAnimation(this, R.anim.spin_clockwise);

		rotate_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only the preview view is rotated by 90 degrees per tap; bitmap and data_bitmap
				// are untouched, so the uploaded bytes keep their original orientation.
				img.setRotation(img.getRotation() + 90);
				view.startAnimation(mRotationAnimation);

			}
		});

		rel_image1 = (RelativeLayout) findViewById(R.id.rel_image1);
		rel_image2 = (RelativeLayout) findViewById(R.id.rel_image2);
		rel_image3 = (RelativeLayout) findViewById(R.id.rel_image3);
		rel_image4 = (RelativeLayout) findViewById(R.id.rel_image4);
		rel_image5 = (RelativeLayout) findViewById(R.id.rel_image5);

		rel_image6 = (RelativeLayout) findViewById(R.id.rel_image6);

		text_image1 = (TextView) findViewById(R.id.text_image1);
		text_image2 = (TextView) findViewById(R.id.text_image2);
		text_image3 = (TextView) findViewById(R.id.text_image3);
		text_image4 = (TextView) findViewById(R.id.text_image4);
		text_image5 = (TextView) findViewById(R.id.text_image5);

		text_image6 = (TextView) findViewById(R.id.text_image6);

		rel_take_image = (RelativeLayout) findViewById(R.id.rel_take_image);
		rel_view_image = (RelativeLayout) findViewById(R.id.rel_view_image);

		firstimage = (ImageView) findViewById(R.id.image_view1);
		secondimage = (ImageView) findViewById(R.id.image_view2);
		thirdimage = (ImageView) findViewById(R.id.image_view3);

		forthimage = (ImageView) findViewById(R.id.image_view4);
		fifthimage = (ImageView) findViewById(R.id.image_view5);
		img = (ImageView) findViewById(R.id.imageView1);

		editremarks = (EditText) findViewById(R.id.editremarks);

		// Only row 0 is used; an empty list makes get(0) throw, and the null fallbacks below sit
		// in the same try, so they are then skipped too.
		ArrayList<LoginDetails> login_values = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + login_values.size());
		try {
			khostname = login_values.get(0).getHost();
			kusername = login_values.get(0).getUsername();
			firebase_database_url = login_values.get(0)
					.getFirebase_database_url();
			firebase_storage_url = login_values.get(0)
					.getFirebase_storage_url();

			System.out.println("firebase_database_url==" + firebase_database_url
					+ "firebase_storage_url==" + firebase_storage_url);

			// The fallback applies only to null; an empty string passes through unchanged.
			firebase_database_url = (firebase_database_url == null) ? "https://project-placeholder.firebaseio.example/"
					: firebase_database_url;
			firebase_storage_url = (firebase_storage_url == null) ? "gs://project-placeholder.appspot.example"
					: firebase_storage_url;

			employee_id = login_values.get(0).getEmployee_id();
			actionbarcolor = login_values.get(0).getActionbarcolor();
			actionbarcolor_text = login_values.get(0)
					.getActionbarcolor_text_color();
			System.out.println("khostname" + khostname);
		} catch (Exception e) {
		}

		// parseColor throws on a string it cannot parse, and this call is outside any try.
		if (actionbarcolor != null)
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor(actionbarcolor)));
		// The title is forced to black through the font tag; actionbarcolor_text is not used for
		// it.
		getActionBar().setTitle(
				Html.fromHtml("<font color=#000000>" + "renvoNor"
						+ " - Document Attach" + "</font>"));

		button_gallery.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// ACTION_GET_CONTENT with a chooser; the picked image comes back as PICK_IMAGE
					// with its content URI in the result data.
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.setAction(Intent.ACTION_GET_CONTENT);
					startActivityForResult(
							Intent.createChooser(intent, "Select Picture"),
							PICK_IMAGE);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
					Log.e(e.getClass().getName(), e.getMessage(), e);
				}
			}
		});

		button_camera.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The MediaStore row is inserted first so EXTRA_OUTPUT can point the camera at it,
				// giving a full-resolution file rather than a thumbnail.
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.TITLE, "activity-image.jpg");
				values.put(MediaStore.Images.Media.DESCRIPTION,
						"Image capture by camera");
				imageUri = getContentResolver().insert(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				startActivityForResult(intent, PICK_Camera_IMAGE);
			}
		});

		button_image_submit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Remarks are copied into the static field at tap time, and the upload callback
				// later reads that copy.
				image_remarks = editremarks.getText().toString();

				// Connectivity alone decides between uploading and adding to a local slot.
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					uploadFile();
				} else {
					// Offline, count picks the slot; e.g. count 2 fills the third view, and
					// thirdpic gets the Base64 PNG of the full bitmap. No remark text is shown in
					// offline slots.
					if(bitmap != null){
					if (count == 0) {
						firstimage.setVisibility(View.VISIBLE);
						rel_image1.setVisibility(View.VISIBLE);
						firstimage.setImageBitmap(bitmap);
						firstbitmap = bitmap;

						firstpic = encodeTobase64(bitmap);
						System.out.println("firstpic==" + firstpic);
					} else if (count == 1) {
						secondimage.setVisibility(View.VISIBLE);
						rel_image2.setVisibility(View.VISIBLE);
						secondimage.setImageBitmap(bitmap);
						secondbitmap = bitmap;

						secondpic = encodeTobase64(bitmap);
						System.out.println("secondpic==" + secondpic);
					} else if (count == 2) {
						thirdimage.setVisibility(View.VISIBLE);
						rel_image3.setVisibility(View.VISIBLE);
						thirdimage.setImageBitmap(bitmap);
						thirdbtmap = bitmap;

						thirdpic = encodeTobase64(bitmap);
						System.out.println("thirdpic==" + thirdpic);
					} else if (count == 3) {
						forthimage.setVisibility(View.VISIBLE);
						rel_image4.setVisibility(View.VISIBLE);
						forthimage.setImageBitmap(bitmap);
						forthbitmap = bitmap;

						forthpic = encodeTobase64(bitmap);
					} else if (count == 4) {
						fifthimage.setVisibility(View.VISIBLE);
						rel_image5.setVisibility(View.VISIBLE);
						fifthimage.setImageBitmap(bitmap);
						fifthbitmap = bitmap;

						fifthpic = encodeTobase64(bitmap);
					} 
					count++;
					// After each offline add, unused slots get "NA" so none stay null.
					if (firstpic == null)
						firstpic = "NA";
					if (secondpic == null)
						secondpic = "NA";
					if (thirdpic == null)
						thirdpic = "NA";
					if (forthpic == null)
						forthpic = "NA";
					if (fifthpic == null)
						fifthpic = "NA";
					
					editremarks.setText("");

				}				
				}
				// These run at once in both branches, before any upload finishes, switching back
				// to the thumbnail view.
				rel_take_image.setVisibility(View.GONE);
				rel_view_image.setVisibility(View.VISIBLE);

			}
		});
		
		button_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Only the string of completed uploads is returned; the offline Base64 slot values
				// are not part of the result.
				Intent intent = new Intent();
				
				intent.putExtra("all_document_images",all_document_images);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		// This local shadows the field; only the camera branch copies the field in, so the
		// path-decoding block below runs only for camera results.
		Uri imageUri = null;
		switch (requestCode) {
		case PICK_IMAGE:
			if (resultCode == RESULT_OK) {
				// from gallery
				Uri selectedImageUri = data.getData();
				String[] projection = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(selectedImageUri,
						projection, null, null, null);
				if (cursor != null) {
					int columnIndex = cursor.getColumnIndex(projection[0]);
					if (cursor.moveToFirst() && columnIndex >= 0)
						cursor.getString(columnIndex);
					cursor.close();
				}

				// Gallery images skip decodeFile, so they get no downsampling and no text overlay;
				// the preview is the full decode.
				firstimage.setVisibility(View.VISIBLE);
				Bitmap bm = null;
				// If decoding throws, bm stays null and the preview is cleared, but data_bitmap
				// keeps the previous pick's bytes because compress is skipped.
				try {
					bm = getBitmapFromUri(selectedImageUri);
				} catch (IOException e) {
					e.printStackTrace();
				}

				img.setImageBitmap(bm);
				bitmap = bm;

				rel_take_image.setVisibility(View.VISIBLE);
				rel_view_image.setVisibility(View.GONE);

				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				if (bm != null) {
					bm.compress(Bitmap.CompressFormat.JPEG, 20, baos);
					data_bitmap = baos.toByteArray();
				}
			}

			break;

		case PICK_Camera_IMAGE:
			if (resultCode == RESULT_OK) {
				// On success, use the URI saved before launch; the other result codes clear it so
				// no decoding happens.
				imageUri = this.imageUri;

			} else if (resultCode == RESULT_CANCELED) {
				imageUri = null;

				Toast.makeText(this, "Picture was not taken",
						Toast.LENGTH_SHORT).show();

			} else {
				imageUri = null;
				Toast.makeText(this, "Picture was not taken",
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
		if (imageUri != null) {

			try {

				// Prefers the MediaStore DATA column path and otherwise uses the URI's own path,
				// because decodeFile needs a filesystem path.
				String filemanagerstring = imageUri.getPath();
				System.out.print("filemanagerstring===" + filemanagerstring);

				String selectedImagePath = getPath(imageUri);
				System.out.print("selectedImagePath===" + selectedImagePath);

				String filePath = null;

				if (selectedImagePath != null) {
					filePath = selectedImagePath;

				} else if (filemanagerstring != null) {
					filePath = filemanagerstring;
				} else {
					Toast.makeText(getApplicationContext(), "Unknown path",
							Toast.LENGTH_LONG).show();
					Log.e("Bitmap", "Unknown path");
				}
				System.out.println("filePath22===" + filePath);
				System.out.println("filemanagerstring===" + filemanagerstring);

				if (filePath != null) {
					// A missing path sets bitmap to null, so the next offline submit adds nothing.
					decodeFile(filePath);
				} else {
					bitmap = null;
				}
			} catch (Exception e) {
				// Any exception from the path lookup or decodeFile falls back to loading the image
				// through the resolver, which gives a full-size copy with no overlay.
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(
							this.getContentResolver(), imageUri);
					decodeFileWithBitmap(bitmap);
				} catch (IOException e1) {
					e.printStackTrace();
					Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
				}
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}
		}

	}

	/**
	 * Opens the content read-only and decodes the whole image at full size; BitmapFactory returns
	 * null if the data cannot be decoded.
	 */
	private Bitmap getBitmapFromUri(Uri uri) throws IOException {
		ParcelFileDescriptor parcelFileDescriptor = getContentResolver()
				.openFileDescriptor(uri, "r");
		FileDescriptor fileDescriptor = parcelFileDescriptor
				.getFileDescriptor();
		Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
		parcelFileDescriptor.close();
		return image;
	}

	/**
	 * managedQuery leaves the cursor to the activity's lifecycle. A missing column or an empty
	 * cursor throws, and onActivityResult catches that and uses its fallback path.
	 */
	public String getPath(Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null) {
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} else
			return null;
	}

	/**
	 * Copies the image into a same-size ARGB_8888 bitmap, writes it at full JPEG quality to the
	 * fixed external-storage file "timestamped", and keeps quality-20 JPEG bytes for upload.
	 */
	public void decodeFileWithBitmap(Bitmap bitmapcamera) {

		bitmap = bitmapcamera;

		String newfile = Environment.getExternalStorageDirectory() + "/"
				+ "timestamped";
		// The height comes from bitmap, which was set equal to the parameter just above, so both
		// dimensions match the source.
		Bitmap icon = Bitmap.createBitmap(bitmapcamera.getWidth(), bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		new Canvas(icon).drawBitmap(bitmapcamera, 0, 0, null);
		try {
			OutputStream fout = new FileOutputStream(new File(newfile));
			icon.compress(Bitmap.CompressFormat.JPEG, 100, fout);
			fout.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();

			System.out.println("FileNotFoundException");
		} catch (IOException e) {
			e.printStackTrace();
		}

		System.out.println("camreradest==" + icon);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		icon.compress(Bitmap.CompressFormat.JPEG, 20, baos);
		data_bitmap = baos.toByteArray();
		img.setImageBitmap(icon);
		bitmap = icon;

		rel_take_image.setVisibility(View.VISIBLE);
		rel_view_image.setVisibility(View.GONE);
	}

	/**
	 * PNG is lossless, so the quality value has no effect; Base64.DEFAULT also inserts line breaks
	 * into the output.
	 */
	public static String encodeTobase64(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

		return imageEncoded;
	}

	/**
	 * Decodes in two passes: a bounds-only pass to read the dimensions, then a sampled decode so
	 * large photos fit in memory.
	 */
	public void decodeFile(String filePath) {

		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, o);

		// The new size we want to scale to
		final int REQUIRED_SIZE = 1024;

		// Find the correct scale value. It should be the power of 2.
		int width_tmp = o.outWidth, height_tmp = o.outHeight;
		// Halves until both sides are under 1024, e.g. 3000x4000 becomes 1500x2000 (scale 2), then
		// 750x1000 (scale 4), so the image decodes at a quarter size. Failed bounds give -1 sizes
		// and scale 1.
		int scale = 1;
		while (true) {
			if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE)
				break;
			width_tmp /= 2;
			height_tmp /= 2;
			scale *= 2;
		}

		// Decode with inSampleSize
		System.out.println("filePath==" + filePath);

		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = scale;
		// A null result here makes getWidth below throw, and the caller's catch then takes the
		// fallback path.
		bitmap = BitmapFactory.decodeFile(filePath, o2);

		Bitmap icon = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);

		// The stamp reads day, English month name and year, then 24-hour HH:mm:ss time.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("HH:mm:ss");
		Calendar calendar = Calendar.getInstance();
		String time = dateFormatter.format(calendar.getTime());

		String monthString = calendar.getDisplayName(Calendar.MONTH,
				Calendar.LONG, Locale.ENGLISH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int year = calendar.get(Calendar.YEAR);

		String dates = day + " " + monthString + " " + year;
		System.out.println("datedate" + dates);
		System.out.println("monthmonth" + monthString);

		BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

		Canvas canvas = new Canvas(icon);

		Paint paint = new Paint();
		paint.setTextSize(20);
		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);

		// The photo is drawn first so both text lines land on top of it. The measured width of
		// "yY" serves as the vertical offset: line one sits at that value plus 25 px, line two at
		// plus 105 px, both 20 px from the left.
		canvas.drawBitmap(bitmap, 0, 0, null);
		float height = paint.measureText("yY");
		canvas.drawText("Taken with renvoNor [" + kusername + "]", 20,
				height + 25, paint);

		canvas.drawText(dates + " " + time, 20, height + 105, paint);

		// Same fixed file as decodeFileWithBitmap, so each capture overwrites the last.
		String newfile5 = Environment.getExternalStorageDirectory() + "/"
				+ "timestamped";
		try {
			OutputStream fout5 = new FileOutputStream(new File(newfile5));
			icon.compress(Bitmap.CompressFormat.JPEG, 100, fout5);
			fout5.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();

			System.out.println("FileNotFoundException");
		} catch (IOException e) {
			e.printStackTrace();
		}

		Bitmap destdest = icon;
		System.out.println("destdestdestdestdest==" + destdest);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// Quality 40 for the upload bytes; the preview and slots show the uncompressed stamped
		// bitmap.
		destdest.compress(Bitmap.CompressFormat.JPEG, 40, baos);
		data_bitmap = baos.toByteArray();

		rel_take_image.setVisibility(View.VISIBLE);
		rel_view_image.setVisibility(View.GONE);

		bitmap = destdest;

		img.setImageBitmap(bitmap);
		System.out.println("setImageBitmap==" + bitmap);

	}

	private void uploadFile() {

		// A fresh UUID per call gives each upload its own object name.
		final String uid = UUID.randomUUID().toString();

		Calendar c = Calendar.getInstance();
		// The month name here uses the default locale, unlike the English name in the stamp, so
		// the storage folder names follow the device language.
		String currentmonth = c
				.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale
						.getDefault());
		int year = c.get(Calendar.YEAR);

		String storage_path = null;
		storage_path = "GPS-Location/" + khostname + "/" + year + "/"
				+ currentmonth + "/" + kusername + "/farmer/"
				+ "Image/" + uid;

		// Dismissed in each of the three terminal callbacks: URL success, URL failure and upload
		// failure.
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("Uploading");
		progressDialog.show();

		FirebaseStorage mFirebaseStorage = FirebaseStorage.getInstance();

		// The bucket is the one the login row names, or the fallback set at start.
		final StorageReference mStorageRef = mFirebaseStorage
				.getReferenceFromUrl(firebase_storage_url).child(
						storage_path);

		// Sends whatever data_bitmap holds from the latest pick.
		UploadTask uploadTask = mStorageRef.putBytes(data_bitmap);

		uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
				// The download URL is fetched in a second async call, and slot filling and result
				// appending happen only after it succeeds.
				mStorageRef.getDownloadUrl().addOnSuccessListener(
						new OnSuccessListener<Uri>() {
							@Override
							public void onSuccess(Uri downloadPhotoUrl) {
								downloadUrl = downloadPhotoUrl.toString();
								System.out.println("Storedpathis======"
										+ downloadUrl);
								System.out.print("downloadUrl==" + downloadUrl);

								if (downloadUrl != null) {
									// count is read when the URL arrives, so slots fill in
									// completion order.
									if (count == 0) {
										firstpic = downloadUrl;
										System.out.println("firstpic==" + firstpic);
									} else if (count == 1) {
										secondpic = downloadUrl;
										System.out.println("secondpic==" + secondpic);
									} else if (count == 2) {
										thirdpic = downloadUrl;
										System.out.println("thirdpic==" + thirdpic);
									} else if (count == 3)
										forthpic = downloadUrl;
									else if (count == 4)
										fifthpic = downloadUrl;


									System.out.print("uploadddbitmap==="
											+ bitmap);
									if(bitmap != null){

									System.out.print("count===" + count);
									if (count == 0) {

										firstimage.setVisibility(View.VISIBLE);
										rel_image1.setVisibility(View.VISIBLE);

										text_image1.setText(image_remarks);
										firstimage.setImageBitmap(bitmap);
										System.out
												.println("firstpic==" + firstpic);
									} else if (count == 1) {
										System.out.println("secondimage==");
										secondimage.setVisibility(View.VISIBLE);
										rel_image2.setVisibility(View.VISIBLE);
										text_image2.setText(image_remarks);
										secondimage.setImageBitmap(bitmap);
										System.out.println("secondpic=="
												+ secondpic);
									} else if (count == 2) {
										thirdimage.setVisibility(View.VISIBLE);
										rel_image3.setVisibility(View.VISIBLE);
										text_image3.setText(image_remarks);
										thirdimage.setImageBitmap(bitmap);
										System.out.println("thirdpic=="
												+ thirdpic);
									} else if (count == 3) {
										forthimage.setVisibility(View.VISIBLE);
										rel_image4.setVisibility(View.VISIBLE);
										text_image4.setText(image_remarks);
										forthimage.setImageBitmap(bitmap);
									} else if (count == 4) {
										fifthimage.setVisibility(View.VISIBLE);
										rel_image5.setVisibility(View.VISIBLE);
										text_image5.setText(image_remarks);
										fifthimage.setImageBitmap(bitmap);
									} 

									}
									// Advances even when bitmap is null, keeping URL slot
									// assignment in step.
									count++;
 
									// Empty remarks become "NA" so every entry has a value between
									// its separators.
									if (image_remarks == null || image_remarks.equals(""))
										image_remarks = "NA";
									else
										image_remarks = image_remarks;

									all_document_images = all_document_images
											+ downloadUrl + "@"
											+ image_remarks + "@@";
									
									editremarks.setText("");

								}
								
								System.out.print("all_document_images==" + all_document_images);

								Toast.makeText(getApplicationContext(),
										"File Uploaded ", Toast.LENGTH_LONG)
										.show();
								progressDialog.dismiss();
							}

						}).addOnFailureListener(new OnFailureListener() {
							@Override
							public void onFailure(Exception exception) {
								// If the URL fetch fails, the stored object remains but gets no
								// slot and no result entry.
								progressDialog.dismiss();
								Toast.makeText(getApplicationContext(),
										exception.getMessage(), Toast.LENGTH_LONG).show();
							}
						});

			}
		})

		.addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception exception) {
				progressDialog.dismiss();
				Toast.makeText(getApplicationContext(),
						exception.getMessage(), Toast.LENGTH_LONG).show();
				System.out.print("exception==" + exception.getMessage());
			}
		})
				.addOnProgressListener(
						new OnProgressListener<UploadTask.TaskSnapshot>() {
							@Override
							public void onProgress(
									UploadTask.TaskSnapshot taskSnapshot) {
								// Percent of bytes sent, e.g. 51200 of 204800 gives 25.0, shown as
								// "Uploaded 25%...".
								double progress = (100.0 * taskSnapshot
										.getBytesTransferred())
										/ taskSnapshot.getTotalByteCount();
								progressDialog.setMessage("Uploaded "
										+ (int) progress + "%...");
							}
						});
	}

}
