/*
 * Lets a field user attach KYC document photos to a farmer visit, or view the ones already
 * uploaded for that visit. A gallery pick or camera shot comes back in onActivityResult. Camera
 * shots are downscaled and stamped by decodeFile, or just copied by decodeFileWithBitmap if that
 * fails, and every image ends up as JPEG bytes in data_bitmap. On submit, an online device sends
 * those bytes to Firebase Storage through uploadFile, and FarmerKycSumitDetails then writes the
 * download URL to the Realtime Database; an offline device saves them in local SQLite instead. At
 * start-up both modes call FireBaseLastActionNodeCheck, which finds the last unique id and hands
 * it to FireBasegetKycImage, which downloads up to four stored images.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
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
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

public class FarmerKycDocumnetActivity extends Activity {

	/**
	 * bitmap is the last camera image after decodeFile or decodeFileWithBitmap has processed it;
	 * the numbered bitmaps keep the image shown in each preview slot during offline saves.
	 */
	Bitmap bitmap, firstbitmap, secondbitmap, thirdbtmap, forthbitmap, fifthbitmap;
	/**
	 * Remarks text and Base64 copies of the slot images. Being static, they keep their values when
	 * the activity restarts itself within the same process.
	 */
	private static String image_remarks, firstpic, secondpic, thirdpic, forthpic, fifthpic;
	EditText editremarks;
	TextView text_image1, text_image2, text_image3,
			text_image4, text_image5, text_image6;
	RelativeLayout rel_image1, rel_image2, rel_image3, rel_image4, rel_image5, rel_image6, rel_view_image;
	/**
	 * Visit, user and display settings, filled first from the session and then partly overwritten
	 * from the stored login row in onCreate.
	 */
	private String offline_online_varible, visitorrecid, downloadUrl, kcode, ktype, ktyperecid,
			kdealername, khostname, kclientid, kuserid, kusername,
			checkindate, checkintime, employee_id, actionbarcolor,
			actionbarcolor_text, submitcolor, activitybuttoncolor,
			check_userunique_id, firebase_database_url, firebase_storage_url,
			last_kyc_update_date_time, farmer_kyc, farmer_mode_type, farmer_kyc_image,
			takeofficepic;
	ConnectionDetector cd;

	/**
	 * Request code that onActivityResult uses to tell a camera capture from a gallery pick.
	 */
	private static final int PICK_Camera_IMAGE = 2;
	/**
	 * JPEG bytes of the most recently chosen image; this is what gets uploaded, or saved offline,
	 * on submit. It stays null until an image has been processed.
	 */
	byte[] data_bitmap;
	Uri imageUri;
	private static final int PICK_IMAGE = 1;
	ImageView img,firstimage,secondimage, thirdimage, forthimage, fifthimage;
	RelativeLayout rel_take_image;
	Boolean isInternetPresent = false;
	SessionManager session;
	private DatabaseReference mDatabase, mDatabase_firebase, mDatabase_lastaction;
	/**
	 * Index of the next preview slot filled after an offline save. Only 0 through 4 map to a slot;
	 * later values still increment but fill nothing.
	 */
	private int count=0;
	/**
	 * Built during field initialisation with the activity as its context, so it exists before
	 * onCreate runs.
	 */
	DatabaseHandler dbHandler=new DatabaseHandler(this);
	ProgressDialog mProgressDialog;
	ArrayList<String> image_list;
	String all_document_images="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.farmer_documentimage_layout);

		cd = new ConnectionDetector(getApplicationContext());
		Button uploadimage = (Button) findViewById(R.id.btn_gallery);
		Button takeimage = (Button) findViewById(R.id.btn_camera);
		Button btnSubmit = (Button) findViewById(R.id.btn_submit);
		final Button btnsubmitimage = (Button) findViewById(R.id.button_image_submit);


		final ImageView image_rotate = (ImageView) findViewById(R.id.image_rotate);

		// Spin animation played on the rotate button itself each time it is pressed.
		Animation mRotationAnimation = AnimationUtils.loadAnimation(this,
				R.anim.spin_clockwise);


		image_rotate.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// Turns only the preview ImageView by a further 90 degrees; the bytes in
				// data_bitmap are not rotated.
				float rotationfloat;
				rotationfloat = img.getRotation();
				img.setRotation(rotationfloat + 90);
				v.startAnimation(mRotationAnimation);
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


		session = new SessionManager(getApplicationContext());
		// Session visit details supply the dealer, visit ids and colours; the try block below
		// overrides some of them with the saved login row.
		HashMap<String, String> userdetails = session.getvisitdetails();

		ktype = userdetails.get("ktype");
		kcode = userdetails.get("kcode");
		ktyperecid = userdetails.get("ktyperecid");
		kdealername = userdetails.get("kdealername");
		khostname = userdetails.get("khostname");
		kclientid = userdetails.get("kclientid");
		kuserid = userdetails.get("kuserid");
		kusername = userdetails.get("kusername");
		checkindate = userdetails.get("kcheckindate");
		checkintime = userdetails.get("kcheckintime");
		visitorrecid = userdetails.get("kvisitrecid");
		check_userunique_id = userdetails.get("check_unique_id");
		actionbarcolor = userdetails.get("actionbarcolor");
		submitcolor = userdetails.get("submitbtoncolor");
		activitybuttoncolor = userdetails
				.get("activitybuttoncolor");
		offline_online_varible = userdetails
				.get("offline_online_varibale");
		employee_id = userdetails.get("idd");

        //  Database helper class
		ArrayList<LoginDetails> All = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + All.size());
		// The first login row wins over session values. If the table is empty, get(0) throws and
		// the catch leaves the session values and null Firebase URLs in place.
		try {

			khostname = All.get(0).getHost();
			kusername = All.get(0).getUsername();
			kuserid = All.get(0).getUserid();
			kclientid = All.get(0).getClientid();
			firebase_database_url = All.get(0).getFirebase_database_url();
			firebase_storage_url = All.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url=="
					+ firebase_database_url + "firebase_storage_url=="
					+ firebase_storage_url);
			// When the login row has no database URL, the hard-coded default is used; the storage
			// URL below follows the same rule.
			if (firebase_database_url != null) {
				firebase_database_url = firebase_database_url;
			} else {
				firebase_database_url = "https://farmer-app-db.example/";
			}
			if (firebase_storage_url != null) {
				firebase_storage_url = firebase_storage_url;
			} else {
				firebase_storage_url = "gs://farmer-app-storage.example";
			}
			employee_id = All.get(0).getEmployee_id();
			actionbarcolor = All.get(0).getActionbarcolor();
			actionbarcolor_text = All.get(0)
					.getActionbarcolor_text_color();
			System.out.println("khostname" + khostname);
		} catch(Exception es){
			
		}
		
		// Opens the system gallery; the result arrives in onActivityResult under PICK_IMAGE.
		uploadimage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					Intent intent = new Intent(Intent.ACTION_PICK,
							android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(intent, PICK_IMAGE);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
					Log.e(e.getClass().getName(), e.getMessage(), e);

				}

			}
		});

		takeimage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Creates an empty MediaStore entry first, so the camera writes the full-size
				// photo to imageUri; onActivityResult reads it back from that field, not from the
				// result intent.
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.TITLE,
						"activity-image.jpg");
				values.put(MediaStore.Images.Media.DESCRIPTION,
						"Image capture by camera");
				imageUri = getContentResolver().insert(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						values);
				Intent CameraIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				CameraIntent
						.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				startActivityForResult(CameraIntent, PICK_Camera_IMAGE);
			}
		});

		btnsubmitimage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Remarks are read at submit time and later travel with the Firebase record or the
				// offline row.
				image_remarks = editremarks.getText().toString();

				isInternetPresent = cd.isConnectingToInternet();
				// Online submit uploads at once and restarts the activity on success. Offline
				// submit stores the row locally, shows the sync dialog and then fills the next
				// preview slot.
				if (isInternetPresent == true) {
					uploadFile();
				} else {
					
					// The offline row carries the raw JPEG bytes plus the "KYC" and "FARMER" tags
					// and the visit ids, so a later sync can rebuild the upload.
					dbHandler.Add_Take_Image_HomePage(new ImageSqlitGetSet(
							data_bitmap, kcode, kdealername, image_remarks, "KYC","FARMER", ktyperecid, visitorrecid, check_userunique_id));
					System.out.println("Take_Image_HomePage");
					SuccessOfflineSave();
			
					// bitmap is set only by the camera processing path; a gallery pick leaves it
					// as it was, and a failed path lookup sets it to null, which skips the preview
					// update.
					if(bitmap != null)
					{
							// The slot comes from count: the first offline save (count 0) fills
							// slot one, the next (count 1) fills slot two, and so on up to count
							// 4.
							if(count==0) {
								firstimage.setVisibility(View.VISIBLE);
								rel_image1.setVisibility(View.VISIBLE);
								firstimage.setImageBitmap(bitmap);
								firstbitmap = bitmap;
								firstpic = FarmerKycDocumnetActivity.encodeTobase64(bitmap);
								System.out.println("firstpic==" + firstpic);

							}
							else if(count==1) {
								secondimage.setVisibility(View.VISIBLE);
								rel_image2.setVisibility(View.VISIBLE);
								secondimage.setImageBitmap(bitmap);
								secondbitmap = bitmap;
								secondpic = FarmerKycDocumnetActivity.encodeTobase64(bitmap);
								System.out.println("secondpic==" + secondpic);
							}
			 
							else if(count==2) {
								thirdimage.setVisibility(View.VISIBLE);
								rel_image3.setVisibility(View.VISIBLE);
								thirdimage.setImageBitmap(bitmap);
								thirdbtmap = bitmap;
								thirdpic = FarmerKycDocumnetActivity.encodeTobase64(bitmap);
								System.out.println("thirdpic==" + thirdpic);
							}
			 
							else if(count==3) {
								forthimage.setVisibility(View.VISIBLE);
								rel_image4.setVisibility(View.VISIBLE);
								forthimage.setImageBitmap(bitmap);
								forthbitmap = bitmap;
								forthpic = FarmerKycDocumnetActivity.encodeTobase64(bitmap);
							}
							else if(count==4) {
								fifthimage.setVisibility(View.VISIBLE);
								rel_image5.setVisibility(View.VISIBLE);
								fifthimage.setImageBitmap(bitmap);
								fifthbitmap = bitmap;
								fifthpic = FarmerKycDocumnetActivity.encodeTobase64(bitmap);
							}
							count = count + 1;
			 
						// Empty slots are marked "NA" so each of the five static strings holds a
						// value once any offline save has run.
						if(firstpic==null){
							firstpic="NA";
						}
						if(secondpic==null){
							secondpic="NA";
						}
						if(thirdpic==null) {
							thirdpic="NA";
						}
						if(forthpic==null) {
							forthpic="NA";
						}
						if(fifthpic==null) {
							fifthpic="NA";
						}
						
						editremarks.setText("");
						
					}
				}
			}
			});

		// This button is relabelled as a back action: it clears the task and opens
		// FarmerAftercheckinActivity.
		btnSubmit.setText("Back");
		btnSubmit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 final Intent intent = new Intent(FarmerKycDocumnetActivity.this,
						 FarmerAftercheckinActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
			}
		});

		// Missing extras make getExtras() return null, and the exception is swallowed, so kcode
		// and kdealername keep their session values and farmer_kyc stays null.
		try {
			farmer_kyc = getIntent().getExtras().getString(
					"farmer_kyc");
			kcode = getIntent().getExtras().getString("dealer_code");
			kdealername = getIntent().getExtras().getString("dealer_name");
		} catch (Exception e) {

		}

			// farmer_kyc equal to "1" means view-only: the capture and back buttons are hidden.
			// Both branches load the existing images from Firebase.
			if (farmer_kyc != null
					&& farmer_kyc.equals("1")) {

				getActionBar().setBackgroundDrawable(
						new ColorDrawable(Color.parseColor(actionbarcolor)));
				getActionBar()
						.setTitle(
								Html.fromHtml("<font color=#000000>renvoNor - View Document</font>"));

				FireBaseLastActionNodeCheck();

				uploadimage.setVisibility(View.GONE);
				takeimage.setVisibility(View.GONE);
				btnSubmit.setVisibility(View.GONE);

			} else {
				getActionBar().setBackgroundDrawable(
						new ColorDrawable(Color.parseColor(actionbarcolor)));
				getActionBar()
						.setTitle(
								Html.fromHtml("<font color=#000000>renvoNor - Document Attach</font>"));
				takeimage.setVisibility(View.VISIBLE);
				uploadimage.setVisibility(View.VISIBLE);
				btnSubmit.setVisibility(View.VISIBLE);
				FireBaseLastActionNodeCheck();

			}
		
	
		}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Uri selectedImageUri = null;
		String filePath = null;
		// The gallery branch decodes and compresses the image right here. The camera branch only
		// records the URI, and the block after the switch processes it.
		switch (requestCode) {
		case PICK_IMAGE:
			if (resultCode == RESULT_OK) {

				// The DATA path is read from the cursor, but the bitmap itself is decoded through
				// a file descriptor by getBitmapFromUri, at full size and without the text stamp.
				Uri selectedImage = data.getData();
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(selectedImage,
						filePathColumn, null, null, null);
				cursor.moveToFirst();

				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				String picturePath = cursor.getString(columnIndex);
				cursor.close();

				Bitmap Image = null;
				firstimage.setVisibility(View.VISIBLE);
				try {
					Image = getBitmapFromUri(selectedImage);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// An undecodable pick shows a toast and breaks out. selectedImageUri is still
				// null, so the camera processing below is skipped.
				if (Image == null) {
					Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
					break;
				}

				img.setImageBitmap(Image);
				
				
				rel_take_image.setVisibility(View.VISIBLE);
				rel_view_image.setVisibility(View.GONE);
				
				// Keeps a lossless Base64 copy, while data_bitmap gets a JPEG at quality 20 for
				// upload.
				takeofficepic = FarmerKycDocumnetActivity.encodeTobase64(Image);

				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				Image.compress(Bitmap.CompressFormat.JPEG, 20, stream);
				data_bitmap = stream.toByteArray();
			}
			break;

		case PICK_Camera_IMAGE:
			if (resultCode == RESULT_OK) {

				// imageUri was set when the camera was launched; it is what the camera wrote to.
				selectedImageUri = imageUri;

			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();

			} else {
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			}

			break;
		}

		// The file path is resolved from the MediaStore DATA column first, then from the raw URI
		// path. If decoding throws, the fallback loads the image through MediaStore and copies it
		// without downscaling or the stamp.
		if (selectedImageUri != null) {
			try {
				// OI FILE Manager
				String filemanagerstring = selectedImageUri.getPath();
				System.out.print("filemanagerstring===" + filemanagerstring);
				// MEDIA GALLERY
				String selectedImagePath = getPath(selectedImageUri);
				System.out.print("selectedImagePath===" + selectedImagePath);


				if (selectedImagePath != null) {
					filePath = selectedImagePath;
				} else if (filemanagerstring != null) {
					filePath = filemanagerstring;

				} else {
					Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
					Log.e("Bitmap", "Unknown path");
				}


				System.out.println("filePath22===" + filePath);
				System.out.println("filemanagerstring===" + filemanagerstring);

				if (filePath != null) {
					decodeFile(filePath);
				} else {

					// With no usable path, bitmap becomes null so the next offline submit adds no
					// preview slot.
					bitmap = null;
				}

			} catch (Exception e) {

				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(
							this.getContentResolver(), selectedImageUri);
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
	 * Reads the image through a read-only file descriptor and returns BitmapFactory's result,
	 * which is null when the content cannot be decoded.
	 */
	private Bitmap getBitmapFromUri(Uri uri) throws IOException {
		ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
		FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
		Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
		parcelFileDescriptor.close();
		return image;
	}
	/**
	 * Looks up the file-system path stored in the MediaStore DATA column; the cursor comes from
	 * managedQuery, so the activity manages its lifecycle. Returns null when the query gives no
	 * cursor.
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
	
	/************ Decode image with this method ********/


	public void decodeFileWithBitmap(Bitmap bitmapphoto) {
		// Fallback processing: the image is redrawn into a new ARGB_8888 bitmap of the same size,
		// with no scaling and no text.
		bitmap = bitmapphoto;
		// blank bitmap of the same size
		Bitmap bmOverlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		new Canvas(bmOverlay).drawBitmap(bitmap, 0, 0, null);

		FileOutputStream out = null;
		try {
			// Writes a quality-100 JPEG to a file named "timestamped" at the external storage
			// root, overwriting whatever the last image left there.
			out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
			bmOverlay.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.out.println("FileNotFoundException");
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		System.out.println("camreradest=="+bmOverlay);

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// The upload copy uses JPEG quality 20, smaller than the quality 40 that decodeFile uses.
		bmOverlay.compress(Bitmap.CompressFormat.JPEG, 20, stream);

		data_bitmap = stream.toByteArray();

		img.setImageBitmap(bmOverlay);
		this.bitmap = bmOverlay;
		rel_take_image.setVisibility(View.VISIBLE);
		rel_view_image.setVisibility(View.GONE);
		takeofficepic = FarmerKycDocumnetActivity.encodeTobase64(this.bitmap);
	}

	/**
	 * Lossless PNG encoding followed by Base64; Base64.DEFAULT wraps the output with line breaks.
	 */
	public static String encodeTobase64(Bitmap image) {
		Bitmap immagex;

		immagex = image;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		return Base64.encodeToString(b, Base64.DEFAULT);
	}

	/**
	 * Two-pass decode: the first pass reads only the dimensions, and the second decodes at a
	 * power-of-two sample size so the longer side ends up below 1024.
	 */
	public void decodeFile(String filePath) {
		// Decode image size
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, o);

		// The new size we want to scale to
		final int REQUIRED_SIZE = 1024;

		// Find the correct scale value. It should be the power of 2.
		int width_tmp = o.outWidth, height_tmp = o.outHeight;
		// Example: 3000x2000 halves to 1500x1000 (scale 2), then to 750x500 (scale 4), where both
		// sides are under 1024, so inSampleSize is 4. If the bounds pass fails, the sizes are -1
		// and scale stays 1.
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

		// A null result here makes getWidth throw; onActivityResult catches that and falls back to
		// the MediaStore loader.
		bitmap = BitmapFactory.decodeFile(filePath, o2);

		/** creating new bitmap with adding details **/
		Bitmap bmOverlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);


		// current time
		Calendar c = Calendar.getInstance();
		// This local checkintime holds the current wall-clock time and hides the field of the same
		// name inside this method.
		SimpleDateFormat df1 = new SimpleDateFormat("HH:mm:ss");
		String checkintime = df1.format(c.getTime());

		//Current Date
		Calendar cc = Calendar.getInstance();
		int mYear = cc.get(cc.YEAR);
		// The date is shown as day, English month name and year, separated by spaces.
		String mmonth = cc.getDisplayName(cc.MONTH, Calendar.LONG, Locale.ENGLISH);
		int mDay = cc.get(cc.DAY_OF_MONTH);
		String mdate = mDay + " " + mmonth + " " + mYear;
		System.out.println("datedate" + mdate);
		System.out.println("monthmonth" + mmonth);

		Bitmap renvoNorLogoFrame = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

		Canvas canvas = new Canvas(bmOverlay);
		Paint paint = new Paint();
		//creating text to bitmap
		paint.setTextSize(20);
		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);

		//adding bitmap into canvas
		canvas.drawBitmap(bitmap, 0, 0, null);


		// The width of "yY" serves as a vertical offset; the two stamp lines sit 25 and 105 pixels
		// below it.
		float baseline = paint.measureText("yY");

		// The first line names the logged-in user and the second gives the capture date and time,
		// both drawn 20 px from the left edge.
		canvas.drawText("Taken with renvoNor [" + kusername + "]", 20, baseline + 25, paint);
		canvas.drawText(mdate + " " + checkintime, 20, baseline + 105, paint);

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
			bmOverlay.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.out.println("FileNotFoundException");
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		System.out.println("destdestdestdestdest==" + bmOverlay);

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Quality 40 keeps the stamped text readable in the uploaded copy; this array replaces any
		// earlier data_bitmap.
		bmOverlay.compress(Bitmap.CompressFormat.JPEG, 40, stream);

		data_bitmap = stream.toByteArray();


		rel_take_image.setVisibility(View.VISIBLE);
		rel_view_image.setVisibility(View.GONE);

		this.bitmap = bmOverlay;

		img.setImageBitmap(bmOverlay);
		System.out.println("setImageBitmap==" + bmOverlay);
		takeofficepic = FarmerKycDocumnetActivity.encodeTobase64(bmOverlay);
	}

	
	/**
	 * The storage path is built from host, year, month name in the default locale, user name and a
	 * random UUID, so each upload is a new object and never overwrites another.
	 */
	private void uploadFile() {
		System.out.print("data_bitmap======" + data_bitmap);
		String imageUploadId = UUID.randomUUID().toString();
		Calendar cc = Calendar.getInstance();
		String datemonth = cc.getDisplayName(cc.MONTH, Calendar.LONG, Locale.getDefault());
		int year = cc.get(cc.YEAR);

		String STORAGE_PATH = "GPS-Location/" + khostname + "/" + year + "/" + datemonth + "/" + kusername + "/" + "farmer" + "/Image/" + imageUploadId;

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("Uploading");
		progressDialog.show();

		FirebaseStorage storage = FirebaseStorage.getInstance();
		StorageReference storageRef = storage.getReferenceFromUrl(firebase_storage_url != null ? firebase_storage_url : "gs://farmer-app-storage.example").child(STORAGE_PATH);
		final StorageReference riversRef = storageRef;

		// The chain runs putBytes, then getDownloadUrl, then writes the database record, then
		// restarts the activity. A failure at either step dismisses the dialog and shows the
		// exception message.
		riversRef.putBytes(data_bitmap)
				.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {

					@Override
					public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
						riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
							@Override
							public void onSuccess(Uri uri) {
								// The download URL is kept in a field because
								// FarmerKycSumitDetails reads it from there when it builds the
								// record.
								farmer_kyc_image = uri.toString();
								System.out.println("Storedpathis======" + farmer_kyc_image);
								System.out.print("downloadUrl==" + farmer_kyc_image);
								Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();

								progressDialog.dismiss();
								// Called only after the URL is known, so the stored record always
								// points at a file that has finished uploading.
								FarmerKycSumitDetails();

								final Intent intent = new Intent(FarmerKycDocumnetActivity.this,
										FarmerKycDocumnetActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								startActivity(intent);


							}
						}).addOnFailureListener(new OnFailureListener() {
							@Override
							public void onFailure(Exception exception) {
								progressDialog.dismiss();
								Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
							}
						});

					}
				})
				.addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(Exception exception) {
						progressDialog.dismiss();
						Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
						System.out.print("exception==" + exception.getMessage());
					}
				})
				.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
					@Override
					public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
						// Percentage of bytes sent, for example 512 of 2048 bytes gives 25.
						double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
						progressDialog.setMessage("Uploaded " + (int) progress + "%...");
					}
				});
	}

	/**
	 * Writes the KYC record and the last-action marker. It requires khostname to be non-null and
	 * farmer_kyc_image to hold the download URL that uploadFile just set.
	 */
	public void FarmerKycSumitDetails()
	{

		// Uses the first dot-separated label of the host as a path segment, for example "a.b.c"
		// becomes "a".
		String[] separatedfirebase = khostname.split("\\.");
		String part1 = separatedfirebase[0];
		System.out.println("part1part1" + part1);
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
		String datedatedate = dateFormat.format(new Date()); // Find today date
		System.out.println("datedatedate====" + datedatedate);

		Calendar cc = Calendar.getInstance();
		String datemonth = cc.getDisplayName(cc.MONTH, Calendar.LONG, Locale.ENGLISH);
		int year = cc.get(cc.YEAR);


		ObtainDateTime actual_time=new ObtainDateTime();

		String timezone_date_timedatetime =actual_time.getTimeZoneIddatetimeday();
		String timezonedatetimedateasia =actual_time.getTimeZoneDateTime();
		String dateasiatime =actual_time.getAisadatetime();
		String dateasiadate =actual_time.getAisadate();


		System.out.println("timezone_date_time===" + timezone_date_timedatetime + "date===" + timezonedatetimedateasia +"date_asia"+dateasiadate);


		isInternetPresent = cd.isConnectingToInternet();
		// Reached only after a successful upload, so the connection check normally finds a network
		// and the mode is "ONLINE".
		if (isInternetPresent == true) {
			farmer_mode_type = "ONLINE";
		} else {
			farmer_mode_type = "OFFLINE";
		}
		SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		Date date = new Date();
		String nowText = df.format(date);
		// The session keeps the time of the last KYC update as text in dd-MM-yyyy HH:mm:ss form.
		session.createkycupdatetime(nowText);
		FarmerDetailsItem farmerdetailinsert = new FarmerDetailsItem(kuserid, kclientid, farmer_mode_type, visitorrecid, check_userunique_id, kcode, farmer_kyc_image, image_remarks, kdealername,dateasiatime);

		// The path uses an English month name and the visit's unique id; FireBasegetKycImage
		// rebuilds the same path to read the records back.
		String STORAGE_PATH = "FarmerDetailsNew/KYCDocument/"+year+"/"+datemonth+"/"+part1+"/"+employee_id+"/"+check_userunique_id;

		String STORAGE_PATH_LastAction = "FarmerDetailsNew/LastActionOn/"+kdealername+kcode+"/"+kcode;


		mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase_firebase.keepSynced(true);
		System.out.println("FireBaseDataBase");

		try
		{
			// push().getKey() generates a unique, time-ordered key on the client without writing
			// anything. Prefixing it with the date makes child keys sort by date and then by
			// creation order.
			String imageuploadid = mDatabase_firebase.push().getKey();
			System.out.println("imageuploadId==" + imageuploadid);
			mDatabase_firebase.child(dateasiadate + imageuploadid).setValue(farmerdetailinsert);

		} catch (Exception es){
			System.out.println("exceptionmDatabase==");
		}


		// The last-action node records today's date together with the unique id of the visit whose
		// images were just stored.
		last_kyc_update_date_time = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		session.createFarmerKYCtake("1");
		FarmerDetailsItem farmerupdate = new FarmerDetailsItem(last_kyc_update_date_time, check_userunique_id);
		mDatabase_lastaction = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH_LastAction);

		// FireBaseLastActionNodeCheck reads this same child and takes check_userunique_id from it.
		mDatabase_lastaction.child("last_kyc_update_date_time").setValue(farmerupdate);
	}

	/**
	 * First step of loading images: it reads the dealer's last-action node once to find which
	 * visit id holds the latest KYC records.
	 */
	public  void  FireBaseLastActionNodeCheck(){
		String[] separatedfirebase = khostname.split("\\.");
		String part1 = separatedfirebase[0];
		System.out.println("part1part1" + part1);
		ObtainDateTime acctualdate = new ObtainDateTime();
		String dateasia = acctualdate.getAisadate();

		String STORAGE_PATH = "FarmerDetailsNew/LastActionOn/"+kdealername+kcode+"/"+kcode+"/last_kyc_update_date_time";

		System.out.println("STORAGE_PATH====NodeCheck" + STORAGE_PATH + "======" + firebase_database_url);

		try {
			// setPersistenceEnabled must run before the database instance is used in any other
			// way; later calls throw, and the catch ignores them.
			if (!FirebaseApp.getApps(this).isEmpty()) {
				System.out.println("FirebaseApp====");
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		} catch (Exception u){

		}
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		// keep data sync
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		// A single-value listener fires once with the current data and then detaches.
		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {

				System.out.println("snapshotLoginNodeCheck===" + snapshot);
				try
				{
					String keyname = snapshot.getKey();
					System.out.println("snapshotNodeCheck" + snapshot.getKey());

					String snapshotimage = snapshot.child("check_userunique_id").getValue(String.class);
					System.out.println("snapshotemployeecheck_userunique_id" + snapshotimage);

					// A stored id leads to the image lookup. If no id is found, only a toast is
					// shown and the slots stay empty.
					if(snapshotimage!=null){
						FireBasegetKycImage(snapshotimage);
					}
					else {
						Toast.makeText(getApplicationContext(), "No Record Found.", Toast.LENGTH_LONG).show();
					}

				}
				catch (Exception es){
					System.out.println("Exceptioncatchwebservice==");
				}

			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				System.out.println("onCancelled");
				System.out.println("databaseError===" + databaseError);
			}
		});
	}

	/**
	 * Lists every record under the visit's KYC node and downloads up to four images. The path
	 * embeds the current year and English month name, so only records written in the current month
	 * are found.
	 */
	public void FireBasegetKycImage(String checkuniqueid)
	{
		String[] separatedfirebase = khostname.split("\\.");
		String part1 = separatedfirebase[0];
		System.out.println("part1part1" + part1);
		ObtainDateTime acctualdate = new ObtainDateTime();
		String dateasia = acctualdate.getAisadate();
		Calendar cc = Calendar.getInstance();
		String datemonth = cc.getDisplayName(cc.MONTH, Calendar.LONG, Locale.ENGLISH);
		int year = cc.get(cc.YEAR);



		String STORAGE_PATH = "FarmerDetailsNew/KYCDocument/"+year+"/"+datemonth+"/"+part1+"/"+employee_id+"/"+checkuniqueid;

		System.out.println("STORAGE_PATH====NodeCheck" + STORAGE_PATH + "======" + firebase_database_url);

		try {
			if (!FirebaseApp.getApps(this).isEmpty()) {
				System.out.println("FirebaseApp====");
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		} catch (Exception u){

		}
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		// keep data sync
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {

				System.out.println("snapshotgetImages===" + snapshot);
				// URLs and remarks are collected in child-key order, which is date and then
				// creation order. Entries without a URL are skipped in both lists, so the two
				// lists stay aligned by index.
				image_list = new  ArrayList<String>();
				ArrayList<String> image_remraks = new  ArrayList<String>();

				for (DataSnapshot postSnapshot: snapshot.getChildren())
				{
					System.out.println("postSnapshot====" + postSnapshot);

					String  farmer_kyc_image = postSnapshot.child("farmer_kyc_image").getValue(String.class);
					String  image_remraksget = postSnapshot.child("image_remarks").getValue(String.class);
					System.out.println("farmer_kyc_image" +farmer_kyc_image);
					if(farmer_kyc_image!=null){
						try {
							image_list.add(farmer_kyc_image);
							image_remraks.add(image_remraksget);
						}catch (Exception ed){

						}
					}

				}
				System.out.print("image_list===" + image_list);
				System.out.print("image_size===" + image_list.size());
				// Each slot has its own try block: with two images, get(2) throws and only the
				// third and fourth slots are skipped. A fifth or later entry is never shown.
				if(image_list.size() >0 )
				{
					try {
						String first_image_url = image_list.get(0);
						String first_image_remarks = image_remraks.get(0);
						if(first_image_remarks!=null){
							text_image1.setText(first_image_remarks);
						}
						System.out.print(image_list.get(0));
						if(first_image_url!=null){
							// Only the first download shows a progress dialog, and only the first
							// image gets a click handler.
							new DownloadImage1().execute(first_image_url);
						}

					} catch (Exception edf){

					}
					try {
						String second_image_url = image_list.get(1);
						String second_image_remarks = image_remraks.get(1);
						if(second_image_remarks!=null){
							text_image2.setText(second_image_remarks);
						}
						if(second_image_url!=null){
							new DownloadImage2().execute(second_image_url);
						}

					} catch (Exception edf){

					}
					try {
						String third_image_url = image_list.get(2);
						String third_image_remarks = image_remraks.get(2);
						if(third_image_remarks!=null){
							text_image3.setText(third_image_remarks);
						}
						System.out.print("third_imagethird_image===" + third_image_url);
						if(third_image_url!=null){
							new DownloadImage3().execute(third_image_url);
						}

					} catch (Exception edf){

					}
					try {
						String forth_image_url = image_list.get(3);
						String forth_image_remarks = image_remraks.get(3);
						if(forth_image_remarks!=null){
							text_image4.setText(forth_image_remarks);
						}
						if(forth_image_url!=null){
						new DownloadImage4().execute(forth_image_url);
						}

					} catch (Exception edf){

					}
				}
			}


			@Override
			public void onCancelled(DatabaseError databaseError) {
				System.out.println("onCancelled");
				System.out.println("databaseError===" + databaseError);

			}
		});
	}

	/**
	 * Confirms the offline save. The dialog does not block, so the caller's slot update runs at
	 * once. Pressing OK stores the update time in the session and restarts this activity with a
	 * cleared task.
	 */
	public void SuccessOfflineSave() {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >Success</font>"));
		alertDialog.setIcon(R.drawable.success);

		alertDialog.setMessage("Data will be sync later once internet will be available.Click on sync icon once device is online.");

		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {


						// current date and time
						SimpleDateFormat dateFormat = new SimpleDateFormat(
								"dd-MM-yyyy HH:mm:ss");
						String formattedDate = dateFormat.format(new Date());

						session.createkycupdatetime(formattedDate);

						final Intent intent = new Intent(FarmerKycDocumnetActivity.this,
								FarmerKycDocumnetActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);

					}
				});

		alertDialog.show();
	}

	/**
	 * Downloads the fourth image on a background thread and returns null on any failure.
	 * onPostExecute runs on the UI thread and sets the fourth preview only when a bitmap was
	 * decoded.
	 */
	private class DownloadImage4 extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				try {
					bitmap = BitmapFactory.decodeStream(input);
				} finally {
					input.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Set the bitmap into ImageView
			try {
				System.out.print("result===" + result);
				if(result!=null){
					forthimage.setImageBitmap(result);
				}

			} catch (Exception df){

			}

		}
	}
	/**
	 * Same download steps as DownloadImage4, but the result goes into the third preview slot.
	 */
	private class DownloadImage3 extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				try {
					bitmap = BitmapFactory.decodeStream(input);
				} finally {
					input.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Set the bitmap into ImageView
			try {
				System.out.print("result===" + result);
				if(result!=null){
					thirdimage.setImageBitmap(result);
				}

			} catch (Exception df){

			}

		}
	}
	/**
	 * Same download steps as DownloadImage4, but the result goes into the second preview slot.
	 */
	private class DownloadImage2 extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				try {
					bitmap = BitmapFactory.decodeStream(input);
				} finally {
					input.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Set the bitmap into ImageView
			try {
				System.out.print("result===" + result);
				if(result!=null){
					secondimage.setImageBitmap(result);
				}

			} catch (Exception df){

			}

		}
	}
	/**
	 * Downloads the first image, showing a progress dialog before it starts and dismissing it when
	 * it finishes. A decoded image is shown and made clickable.
	 */
	private class DownloadImage1 extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a progressdialog
			mProgressDialog = new ProgressDialog(FarmerKycDocumnetActivity.this);
			// Set progressdialog title
			mProgressDialog.setTitle("Please wait....");
			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Show progressdialog
			mProgressDialog.show();
		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			Bitmap bitmap = null;
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				try {
					bitmap = BitmapFactory.decodeStream(input);
				} finally {
					input.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Set the bitmap into ImageView
			mProgressDialog.dismiss();
			try {
				System.out.print("result===" + result);
				if(result!=null){
					firstimage.setImageBitmap(result);
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					// The downloaded bitmap is re-encoded as lossless PNG so the full-screen
					// viewer can rebuild it from the intent extra.
					result.compress(Bitmap.CompressFormat.PNG, 100, bos);
					final  byte[]  byteArray = bos.toByteArray();
					firstimage.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {

							Intent in = new Intent(FarmerKycDocumnetActivity.this, ViewImage.class);
							in.putExtra("picture", byteArray);
							startActivity(in);

						}

					});
				}

			} catch (Exception e){

			}

		}
	}

}
