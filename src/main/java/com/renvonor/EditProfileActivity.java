/*
 * Lets a signed-in user edit their profile: contact details, bank details, identity document
 * numbers, and photos. The photos are a profile picture, a cancelled cheque and up to two images
 * each for three identity documents. onCreate fills the form from the session's stored profile,
 * decodes stored Base64 images, and locks each bank or document-number field that already has a
 * value. Tapping an image target sets img_type and opens the AlertDialogRadio chooser;
 * onPositiveClick then starts the gallery or camera, and onActivityResult resolves the picked
 * image. decodeFile or decodeFileWithBitmap prepares and shows it, then uploadFile sends it to
 * Firebase Storage and keeps the download URL in a field chosen by img_type and the per-document
 * counter. The update button runs the editprofile task, which posts all fields and URLs to the
 * server and reacts to the returned status.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AlertDialogRadio.AlertPositiveListener so the chooser dialog reports the chosen
 * option back through onPositiveClick.
 */
public class EditProfileActivity  extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener  {
	/**
	 * These are static, so they outlive this instance and are shared with any other instance;
	 * onCreate overwrites them from the session each time. submittext_color must be a color string
	 * that Color.parseColor accepts.
	 */
	private static String kclientid,kuserid,khostname,kempname,kempid,kmobile,kemailid,kisd,kpic,kusername,actionbartext_color,activitytext_color,submittext_color;
	private String server_domain,protocol;

	
	EditText edtempname,edtmobile,edtemailid,edtisd,edit_account,edit_holder_name,edit_account_type,edit_bank_branch,edit_bank_name,edit_ifsc_code,edit_pancard,edit_driveing_licence,edit_idd;
	Button btnimgupload,btnupdate;
	ImageView img;
	CircularImageView img_idcard_view,img_idcard_view2,img_pancard_view,img_pancard_view2,img_driveingcard_view,img_driveingcard_view2,img_cheque_view;
	ImageView img_idcard,img_idcard_cam,img_pancard,img_cancel_cheque, img_pancard_cam,img_driveingcard,img_driveingcard_cam;
	private Bitmap bitm;
	/**
	 * JPEG bytes at quality 20 of the most recently decoded image. uploadFile sends exactly these
	 * bytes, so a decode must finish before its upload starts.
	 */
	byte[] data_bitmap;
	Typeface typeface;
	Spinner spinnerCustom;
	ArrayList<String> account_type_list;
	/**
	 * account_type comes from the spinner and is empty for the placeholder. The other fields hold
	 * Firebase download URLs set by uploadFile; each stays null until that document's upload
	 * succeeds, which keeps it out of the update request.
	 */
	private String account_type,cheque_downloadurl,id_image_first,id_image_second,pancard_image_first,pancard_image_second,driving_image_first,driving_image_second;
	HttpClient httpclient;
	 HttpPost httppost;
	 HttpResponse response;
	 List<NameValuePair> nameValuePairs;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	SessionManager session;

	ProgressDialog prgDialog;
	/**
	 * Static: photo keeps the profile picture's download URL, and statusresult carries the server
	 * status from doInBackground to onPostExecute.
	 */
	private static String photo,statusresult;
	/**
	 * Index of the option last chosen in the chooser dialog; it is passed back to the dialog in
	 * the bundle each time the dialog opens.
	 */
	int position = 0;
	/**
	 * Set by every image tap; together with a non-null photo it decides whether the update sends
	 * the photo URL or "NA".
	 */
	Boolean imgcheck=false;
	/**
	 * Counts successful uploads so far for each document type. A count of 0 routes the next image
	 * to the first slot and 1 to the second; at 2 neither tap handler opens the chooser, so each
	 * type takes at most two images. They are static, hence the reset in onCreate.
	 */
	private static int count_id=0,count_pancard=0,count_driving=0;
	/**
	 * Names the target of the pending image: "profile", "id", "pancard", "driving" or "cheque".
	 * Any value not matched falls through to the profile image in the decode and upload steps.
	 */
	String img_type="profile";
	/**
	 * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
	 */
	private static final int PICK_IMAGE = 1;
    private static final int PICK_Camera_IMAGE = 2;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.user_profile);
		// The counters are static and would otherwise keep values from an earlier visit, starting
		// the two-slot sequences in the wrong place.
		count_id=0;count_pancard=0;count_driving=0;
		 cd = new ConnectionDetector(getApplicationContext());
		 session = new SessionManager(getApplicationContext());

		edtempname    = (EditText) findViewById(R.id.editText2);
		edtmobile    = (EditText) findViewById(R.id.editText3);
		edtemailid  = (EditText) findViewById(R.id.editText4);
		edtisd=(EditText)findViewById(R.id.edt);
		edit_pancard=(EditText)findViewById(R.id.edit_pancard);
		edit_driveing_licence=(EditText)findViewById(R.id.edit_driveing_licence);
		edit_idd=(EditText)findViewById(R.id.edit_idd);

		TextView text_attach_doc=(TextView)findViewById(R.id.text_attach_doc);
		TextView text_bank_dea=(TextView)findViewById(R.id.text_bank_dea);
		TextView text_cancel_cheque=(TextView)findViewById(R.id.text_cancel_cheque);
		edit_account=(EditText)findViewById(R.id.edit_account);
		edit_holder_name=(EditText)findViewById(R.id.edit_holder_name);
		edit_account_type=(EditText)findViewById(R.id.edit_account_type);
		edit_bank_branch=(EditText)findViewById(R.id.edit_bank_branch);
		// The account type text field stays hidden; the account type sent to the server comes from
		// the spinner instead.
		edit_account_type.setVisibility(View.GONE);
		edit_ifsc_code=(EditText)findViewById(R.id.edit_ifsc_code);
		edit_bank_name=(EditText)findViewById(R.id.edit_bank_name);

		img_idcard=(ImageView)findViewById(R.id.img_idcard);
		img_idcard_cam=(ImageView)findViewById(R.id.img_idcard_cam);
		img_pancard=(ImageView)findViewById(R.id.img_pancard);
		img_pancard_cam=(ImageView)findViewById(R.id.img_pancard_cam);
		img_driveingcard=(ImageView)findViewById(R.id.img_driveingcard);
		img_driveingcard_cam=(ImageView)findViewById(R.id.img_driveingcard_cam);

		img_idcard_view=(CircularImageView)findViewById(R.id.img_idcard_view);
		img_idcard_view2=(CircularImageView)findViewById(R.id.img_idcard_view2);
		img_pancard_view=(CircularImageView)findViewById(R.id.img_pancard_view);
		img_pancard_view2=(CircularImageView)findViewById(R.id.img_pancard_view2);
		img_driveingcard_view=(CircularImageView)findViewById(R.id.img_driveingcard_view);
		img_driveingcard_view2=(CircularImageView)findViewById(R.id.img_driveingcard_view2);

		img     = (ImageView) findViewById(R.id.imageView1);
		img_cancel_cheque     = (ImageView) findViewById(R.id.img_cancel_cheque);
		img_cheque_view=(CircularImageView)findViewById(R.id.img_cheque_view);
		btnimgupload     = (Button) findViewById(R.id.btnup);
		btnupdate     = (Button) findViewById(R.id.button1);
		spinnerCustom=(Spinner) findViewById(R.id.spinnerCustom);

		// Loaded once and reused by the form views and by CustomSpinnerAdapter for every row it
		// builds.
		typeface  = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		text_cancel_cheque.setTypeface(typeface);
		edtempname.setTypeface(typeface);
		edtmobile.setTypeface(typeface);
		edtemailid.setTypeface(typeface);
		edtisd.setTypeface(typeface);
		edit_pancard.setTypeface(typeface);
		edit_driveing_licence.setTypeface(typeface);
		edit_idd.setTypeface(typeface);
		edit_bank_name.setTypeface(typeface);
		text_attach_doc.setTypeface(typeface);
		btnupdate.setTypeface(typeface);
		text_bank_dea.setTypeface(typeface);

		edit_account.setTypeface(typeface);
		edit_holder_name.setTypeface(typeface);
		edit_account_type.setTypeface(typeface);
		edit_ifsc_code.setTypeface(typeface);


		// Keeps the keyboard closed when the screen opens, even though the name field takes focus
		// later.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// One progress dialog is shared by the update task; it is not cancelable, so the user
		// waits for the reply.
		prgDialog = new ProgressDialog(EditProfileActivity.this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		// Only the first row's server domain and protocol are read. If the list is empty or
		// reading fails, both stay null, and the non-fixed update URL is built from them.
		ArrayList<ArchiveReportItem> loginlist = dbHandler.get_webservice_name();
		if (loginlist.size() > 0) {
			System.out.println("loginsize==" + loginlist.size());
			try {
				server_domain = loginlist.get(0).getServer_domain();
				protocol = loginlist.get(0).getProtocol();
			} catch (Exception e) {
			}

		}

		//Accesing Preferences
				HashMap<String, String> profile = session.getprofiledetails();
				// splash holds the login-time settings for colors and user name; profile, read
				// just above, holds the stored user and document data.
				HashMap<String, String> splash = session.getlogindetails();
				
				kclientid=profile.get("kclientid");
				kuserid=profile.get("kuserid");
				khostname=profile.get("khostname");
				kempname=profile.get("kempname");
				kempid=profile.get("kempid");
				kmobile=profile.get("kmobile");
				kemailid=profile.get("kemail");
				kpic=profile.get("kpic");
				kisd=profile.get("kisd");

				 String idd=profile.get("kpancard");
				String id_proof=profile.get("kidnumber");
			 String account_number=profile.get("kaccountnumber");
				  String ifsc=profile.get("kaccountifsc");
				    String account_Type=profile.get("kaccounttype");
				String holder_name=profile.get("kaccountname");
				String bank_name=profile.get("kbankname");

				String pancard_image_first=profile.get("kpicpancard1");
				String pancard_image_second=profile.get("kpicpancard2");
				String id_image_first=profile.get("kpicid1");
				String id_image_second=profile.get("kpicid2");
				String book_image_first=profile.get("key_driving_pic1");
				String book_image_second=profile.get("key_driving_pic2");
				String drivingnumber=profile.get("key_driving_license_number");


				actionbartext_color=splash.get("actionbartextcolor");
				activitytext_color=splash.get("activitytextcolor");
				submittext_color=splash.get("submittextcolor");
                kusername=splash.get("kusername");

				String activitybuttoncolour=splash.get("activitybuttoncolor");
				String submitbtoncolour=splash.get("submitbtoncolor");

				// Both colors come from the stored login settings. Color.parseColor throws if
				// either is missing or malformed, which would end onCreate at this point.
				btnupdate.setBackgroundColor(Color.parseColor((submitbtoncolour)));
			    btnupdate.setTextColor(Color.parseColor(submittext_color));

				TextView tv_action_title = (TextView) findViewById(R.id.toolbar_title);

				tv_action_title.setTypeface(typeface);
				tv_action_title.setText("Edit Profile");

			// Stored images are Base64 strings; decodeBase64 turns each one back into a bitmap for
			// display.
			if(kpic != null)
			{
				bitm=decodeBase64(kpic);
		           img.setImageBitmap(bitm); 
			}

		// For each stored document image, show it in its preview and hide the matching picker
		// icon, so that slot cannot be tapped from this screen.
		if(pancard_image_first != null)
		{
			Bitmap decodedByte=decodeBase64(pancard_image_first);
			img_pancard_view.setImageBitmap(decodedByte);
			img_pancard.setVisibility(View.GONE);

		}
		if(pancard_image_second != null)
		{
			Bitmap decodedByte=decodeBase64(pancard_image_second);
			img_pancard_view2.setImageBitmap(decodedByte);
			img_pancard_cam.setVisibility(View.GONE);

		}
		if(id_image_first != null)
		{
			Bitmap decodedByte=decodeBase64(id_image_first);
			img_idcard_view.setImageBitmap(decodedByte);
			img_idcard.setVisibility(View.GONE);

		}
		if(id_image_second != null)
		{
			Bitmap decodedByte=decodeBase64(id_image_second);
			img_idcard_view2.setImageBitmap(decodedByte);
			img_idcard_cam.setVisibility(View.GONE);

		}

		if(book_image_first != null)
		{
			Bitmap decodedByte=decodeBase64(book_image_first);
			img_driveingcard_view.setImageBitmap(decodedByte);
			img_driveingcard.setVisibility(View.GONE);

		}
		if(book_image_second != null)
		{
			Bitmap decodedByte=decodeBase64(book_image_second);
			img_driveingcard_view2.setImageBitmap(decodedByte);
			img_driveingcard_cam.setVisibility(View.GONE);

		}


			// Each stored value is shown only when it is non-null, non-empty and not the literal
			// text "null"; the field is then disabled, so a value already on file is sent back
			// unchanged. For example, a stored "null" leaves the field empty and editable.
			if(idd != null) {
				if(!(idd.length() == 0)) {
					if(!(idd.equals("null"))) {

						edit_pancard.setText(idd);
						edit_pancard.setEnabled(false);

					}
				}
			}
			if(drivingnumber != null) {
				if(!(drivingnumber.length() == 0)) {
					if(!(drivingnumber.equals("null"))) {

						edit_driveing_licence.setText(drivingnumber);
						edit_driveing_licence.setEnabled(false);

					}
				}
			}

		if(id_proof != null) {
			if(!(id_proof.length() == 0)) {
				if(!(id_proof.equals("null"))) {

					edit_idd.setText(id_proof);
					edit_idd.setEnabled(false);

				}
			}
		}

		if(account_number != null) {
			if(!(account_number.length() == 0)) {
				if(!(account_number.equals("null"))) {

					edit_account.setText(account_number);
					edit_account.setEnabled(false);

				}
			}
		}
		if(holder_name != null) {
			if(!(holder_name.length() == 0)) {
				if(!(holder_name.equals("null"))) {

					edit_holder_name.setText(holder_name);
					edit_holder_name.setEnabled(false);

				}
			}
		}
		if(ifsc != null) {
			if(!(ifsc.length() == 0)) {
				if(!(ifsc.equals("null"))) {

					edit_ifsc_code.setText(ifsc);
					edit_ifsc_code.setEnabled(false);

				}
			}
		}
		if(account_Type != null) {
			if(!(account_Type.length() == 0)) {
				if(!(account_Type.equals("null"))) {

					edit_account_type.setText(account_Type);
					edit_account_type.setEnabled(false);

				}
			}
		}
		if(bank_name != null) {
			if(!(bank_name.length() == 0)) {
				if(!(bank_name.equals("null"))) {

					edit_bank_name.setText(bank_name);
					edit_bank_name.setEnabled(false);

				}
			}
		}

			// The basic contact fields are always filled and stay editable; a missing session
			// value leaves the field empty.
			edtempname.setText(kempname);
			edtmobile.setText(kmobile);
			edtemailid.setText(kemailid);
			edtisd.setText(kisd);
			edtempname.requestFocus();

			// The first ID image target opens the chooser only while no ID image has been uploaded
			// (count_id 0). The second target below needs count_id 1, so the two slots fill in
			// order.
			img_idcard.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if(count_id==0) {
						img_type = "id";
						imgcheck = true;
						FragmentManager manager = getFragmentManager();
						AlertDialogRadio alert = new AlertDialogRadio();
						Bundle bundle = new Bundle();
						bundle.putInt("position", position);
						alert.setArguments(bundle);
						alert.show(manager, "alert_dialog_radio");
					}
				}
			});
		// The cheque target has no counter; each new pick replaces cheque_downloadurl once its
		// upload succeeds.
		img_cancel_cheque.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				img_type = "cheque";
				imgcheck = true;
				FragmentManager manager = getFragmentManager();
				AlertDialogRadio alert = new AlertDialogRadio();
				Bundle bundle = new Bundle();
				bundle.putInt("position", position);
				alert.setArguments(bundle);
				alert.show(manager, "alert_dialog_radio");

			}
		});
			img_idcard_cam.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(count_id==1) {
						img_type = "id";
						imgcheck = true;
						FragmentManager manager = getFragmentManager();
						AlertDialogRadio alert = new AlertDialogRadio();
						Bundle bundle = new Bundle();
						bundle.putInt("position", position);
						alert.setArguments(bundle);
						alert.show(manager, "alert_dialog_radio");
					}
				}
			});

			// Same two-slot rule as the ID card, driven by count_pancard.
			img_pancard.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(count_pancard==0) {
						img_type = "pancard";
						imgcheck = true;
						FragmentManager manager = getFragmentManager();
						AlertDialogRadio alert = new AlertDialogRadio();
						Bundle bundle = new Bundle();
						bundle.putInt("position", position);
						alert.setArguments(bundle);
						alert.show(manager, "alert_dialog_radio");
					}
				}
			});

			img_pancard_cam.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(count_pancard==1) {
						img_type = "pancard";
						imgcheck = true;
						FragmentManager manager = getFragmentManager();
						AlertDialogRadio alert = new AlertDialogRadio();
						Bundle bundle = new Bundle();
						bundle.putInt("position", position);
						alert.setArguments(bundle);
						alert.show(manager, "alert_dialog_radio");
					}
				}
			});
			// Same two-slot rule, driven by count_driving.
			img_driveingcard.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(count_driving==0) {
						img_type = "driving";
						imgcheck = true;
						FragmentManager manager = getFragmentManager();
						AlertDialogRadio alert = new AlertDialogRadio();
						Bundle bundle = new Bundle();
						bundle.putInt("position", position);
						alert.setArguments(bundle);
						alert.show(manager, "alert_dialog_radio");
					}
				}
			});

			img_driveingcard_cam.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(count_driving==1) {
						img_type = "driving";
						imgcheck = true;
						FragmentManager manager = getFragmentManager();
						AlertDialogRadio alert = new AlertDialogRadio();
						Bundle bundle = new Bundle();
						bundle.putInt("position", position);
						alert.setArguments(bundle);
						alert.show(manager, "alert_dialog_radio");
					}
				}
			});

			// Tapping the profile picture and pressing the upload button both target the profile
			// photo.
			img.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					img_type = "profile";
					imgcheck = true;
					FragmentManager manager = getFragmentManager();
					AlertDialogRadio alert = new AlertDialogRadio();
					Bundle bundle = new Bundle();
					bundle.putInt("position", position);
					alert.setArguments(bundle);
					alert.show(manager, "alert_dialog_radio");

				}
			});

			
			btnimgupload.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					img_type = "profile";
					imgcheck=true;
					FragmentManager manager = getFragmentManager();
					AlertDialogRadio alert = new AlertDialogRadio();
					Bundle bundle = new Bundle();
					bundle.putInt("position", position);
					alert.setArguments(bundle);
					alert.show(manager, "alert_dialog_radio");

				}
			});
			
			// Name, mobile and ISD code must be non-empty; email and the bank and document fields
			// may be left blank.
			btnupdate.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					
					
					if (EditProfileActivity.this.edtempname.getText().length() != 0 && EditProfileActivity.this.edtempname.getText().toString() != "" 
							&& EditProfileActivity.this.edtmobile.getText().length() != 0 && EditProfileActivity.this.edtmobile.getText().toString() != ""
							&& EditProfileActivity.this.edtisd.getText().length() != 0 && EditProfileActivity.this.edtisd.getText().toString() != "") {
						
						// Connectivity is checked before starting the task; without it, only the
						// no-internet alert is shown and nothing is sent.
						isInternetPresent = cd.isConnectingToInternet();

						// check for Internet status
						if (isInternetPresent) {
							// Internet Connection is Present
							// make HTTP requests
						
						new editprofile().execute();
						
						} else {
							// Internet connection is not present
							// Ask user to connect to Internet
							openAlertnet(null);
						} 
						
					} else {
						
						Toast.makeText(getApplicationContext(), "Please fill all fields",Toast.LENGTH_LONG).show();
						
					}
					
				}
			});
			
			// Spinner setup runs last, after all fields have been filled.
			initCustomSpinner();
		
		}

	/**
	 * Flag 0 is Base64.DEFAULT. Base64.decode throws IllegalArgumentException on malformed input.
	 * BitmapFactory returns null when the bytes are not a decodable image, which leaves the target
	 * ImageView with no image.
	 */
	public static Bitmap decodeBase64(String input) {
		byte[] decodedByte = Base64.decode(input, 0);
		return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
	}

	/**
	 * Called by the chooser dialog with the chosen index. The option text looked up in
	 * Android.code decides between gallery and camera; any other text does nothing.
	 */
	@Override
	public void onPositiveClick(int position) {
		this.position = position;

		String img = Android.code[this.position];

		if ("Select from gallery".equals(img)) {

			try {

				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}
		} else if ("Capture through camera".equals(img)) {



			// An empty MediaStore entry is inserted first so the camera has a content URI to write
			// the full-size photo into. imageUri is kept in a field because onActivityResult reads
			// the photo from it rather than from the result intent.
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, "new-photo-name.jpg");
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
			imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			cameraIntent.putExtra("android.intent.extra.videoQuality", 1);
			startActivityForResult(cameraIntent, PICK_Camera_IMAGE);


		}
	}
		/**
		 * Target URI of the latest camera capture, set in onPositiveClick.
		 */
		Uri imageUri;
	private Bitmap bitmap;
	/**
	 * Image picked in the current result. onActivityResult clears it first, and uploadFile uploads
	 * only while it is non-null, so a cancelled pick uploads nothing.
	 */
	Uri selectedImageUri=null;
	/**
	 * Created at construction so onCreate can read the stored server settings from it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
		/**
		 * Resolves the picked image to a file path and decodes it. The MediaStore file path from
		 * getPath is preferred over the URI's own path. If decoding from the path throws, the
		 * bitmap is loaded through the content resolver instead and passed to
		 * decodeFileWithBitmap.
		 */
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {

			String path=null;
			selectedImageUri=null;

			switch (requestCode) {
				case PICK_IMAGE:
					// A gallery pick gives the image URI in the result intent.
					if (resultCode == RESULT_OK) {
						selectedImageUri = data.getData();
					}
					break;
				case PICK_Camera_IMAGE:
					// A camera capture reads back the URI prepared in onPositiveClick; a cancelled
					// or failed capture only shows a toast.
					if (resultCode == RESULT_OK) {
						selectedImageUri=imageUri;

					} else if (resultCode == RESULT_CANCELED) {
						Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
					}
					break;
			}
			if (selectedImageUri != null) {
				try {
					// Example: a URI whose MediaStore row has a file path uses that path; when
					// getPath returns null, the URI's own path is kept, and only when both are
					// null is the path reported as unknown.
					path = selectedImageUri.getPath();
					String path1=getPath(selectedImageUri);
					if(path1!=null)
					{
						path = path1;
					}
					else if(path == null){
						Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
						Log.e("Bitmap", "Unknown path");
					}
					if (path != null)
						decodeFile(path);
					else
						bitmap = null;

				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Internal error", Toast.LENGTH_LONG).show();
					// In this fallback the image keeps its full resolution and gets no text stamp.
					try {
						Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
						decodeFileWithBitmap(bitmap);
					} catch (IOException e1) {
						e.printStackTrace();
						Toast.makeText(getApplicationContext(),"Failed!", Toast.LENGTH_SHORT).show();
					}
					Log.e(e.getClass().getName(), e.getMessage(), e);
				}
			}
		}

		/**
		 * Copies the bitmap into an ARGB_8888 bitmap and writes a full-quality JPEG to the file
		 * timestamped in external storage. It keeps a quality-20 JPEG in data_bitmap for upload,
		 * shows the copy in the slot chosen by img_type and the current counter, then starts
		 * uploadFile. Unlike decodeFile, it neither scales nor stamps text.
		 */
		public void decodeFileWithBitmap(Bitmap bitm1)
		{
			Bitmap dest = Bitmap.createBitmap(bitm1.getWidth(), bitm1.getHeight(), Bitmap.Config.ARGB_8888);
			new Canvas(dest).drawBitmap(bitm1, 0f, 0f, null);
			try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"))) {
				dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				System.out.println("FileNotFoundException");
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println("dest==" + dest);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();

			dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);

			data_bitmap = stream.toByteArray();
			data_bitmap = stream.toByteArray();
			// Slot choice follows the counter, which only advances after a successful upload;
			// picking again before an upload succeeds therefore replaces the same preview.
			if(img_type.equals("id")) {
				if(count_id==0) {
					img_idcard_view.setImageBitmap(dest);
					img_idcard.setBackgroundResource(R.drawable.checkin_camera_blue);
				}
				else if(count_id==1)
				{
					img_idcard_view2.setImageBitmap(dest);
					img_idcard_cam.setBackgroundResource(R.drawable.checkin_camera_blue);

				}
			}
			else if(img_type.equals("pancard")) {
				if(count_pancard==0) {
					img_pancard_view.setImageBitmap(dest);
					img_pancard.setBackgroundResource(R.drawable.checkin_camera_blue);
				}
				else if(count_pancard==1)
				{
					img_pancard_view2.setImageBitmap(dest);
					img_pancard_cam.setBackgroundResource(R.drawable.checkin_camera_blue);

				}
			}
			else if(img_type.equals("driving")) {
				if(count_driving==0) {
					img_driveingcard_view.setImageBitmap(dest);
					img_driveingcard.setBackgroundResource(R.drawable.checkin_camera_blue);
				}
				else if(count_driving==1)
				{
					img_driveingcard_view2.setImageBitmap(dest);
					img_driveingcard_cam.setBackgroundResource(R.drawable.checkin_camera_blue);

				}
			}
			else if(img_type.equals("cheque")) {
				img_cheque_view.setImageBitmap(dest);
				img_cancel_cheque.setBackgroundResource(R.drawable.checkin_camera_blue);
			}
			else {
				img.setImageBitmap(dest);
			}
			// uploadFile reads data_bitmap and selectedImageUri, so it must run after both are
			// set.
			uploadFile();
			System.out.println("decodeFileWithBitmap==");
		}
		
	    /**
	     * Looks up the MediaStore DATA column, which holds the file path, for the URI. It returns
	     * the first row's value, or null when the query gives no cursor.
	     */
	    public String getPath(Uri uri) {
 
	        //Querying Android database
	        Cursor cursor = managedQuery(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (cursor != null) {
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				return cursor.getString(column_index);
			} else
				return null;
	    }

	/**
	 * Decodes the file at a reduced size and draws a two-line text stamp on it. It then follows
	 * the same save, preview and upload steps as decodeFileWithBitmap.
	 */
	public void decodeFile(String filePath) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the image size, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		final int REQUIRED_SIZE = 1024;

		int width_tmp = options.outWidth, height_tmp = options.outHeight;
		// Halve both sides until both are under 1024, doubling the sample size each time. Example:
		// 4000x3000 becomes 2000x1500 (scale 2), then 1000x750 (scale 4), which ends the loop, so
		// the image is decoded at a quarter of each side. An image already under 1024 on both
		// sides keeps scale 1.
		int scale = 1;
		while (true) {
			if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
				break;
			}
			width_tmp /= 2;
			height_tmp /= 2;
			scale *= 2;
		}

		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = scale;

		Bitmap bm=BitmapFactory.decodeFile(filePath, o2);

		// A mutable bitmap of the same size is needed because the text is drawn onto it.
		Bitmap dest = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);

		// Stamp text: the day, the full month name in the device locale and the year, followed by
		// the 24-hour time.
		String timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());

		Calendar now = Calendar.getInstance();
		String month     = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
		int date = now.get(Calendar.DATE);
		int year = now.get(Calendar.YEAR);
		String date1= date+" "+month+" "+year;

		System.out.println("datedate" + date1);
		System.out.println("monthmonth" + month);

		BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
		Canvas cs = new Canvas(dest);
		Paint tPaint = new Paint();
		tPaint.setTextSize(20);
		tPaint.setColor(Color.BLUE);
		tPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		cs.drawBitmap(bm, 0f, 0f, null);
		// The measured width of "yY" at text size 20 plus 25 px sets the first line's baseline;
		// the date line sits 30 px lower.
		float height = tPaint.measureText("yY");
		float x_coord = 20;
		cs.drawText("Taken with renvoNor ", x_coord, height + 25f, tPaint);
		cs.drawText(date1+" "+timeStamp, x_coord, (height + 25f)+30, tPaint);

		// The full-quality copy goes to the fixed file timestamped, which each new image
		// overwrites.
		try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"))) {
			dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.out.println("FileNotFoundException");
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println("dest==" + dest);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		// Upload bytes use JPEG quality 20, much smaller than the saved copy.
		dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);

		data_bitmap = stream.toByteArray();
		if(img_type.equals("id")) {
			if(count_id==0) {
				img_idcard_view.setImageBitmap(dest);
				img_idcard.setBackgroundResource(R.drawable.checkin_camera_blue);
			}
			else if(count_id==1)
			{
				img_idcard_view2.setImageBitmap(dest);
				img_idcard_cam.setBackgroundResource(R.drawable.checkin_camera_blue);

			}
		}
		else if(img_type.equals("pancard")) {
			if(count_pancard==0) {
				img_pancard_view.setImageBitmap(dest);
				img_pancard.setBackgroundResource(R.drawable.checkin_camera_blue);
			}
			else if(count_pancard==1)
			{
				img_pancard_view2.setImageBitmap(dest);
				img_pancard_cam.setBackgroundResource(R.drawable.checkin_camera_blue);

			}
		}
		else if(img_type.equals("driving")) {
			if(count_driving==0) {
				img_driveingcard_view.setImageBitmap(dest);
				img_driveingcard.setBackgroundResource(R.drawable.checkin_camera_blue);
			}
			else if(count_driving==1)
			{
				img_driveingcard_view2.setImageBitmap(dest);
				img_driveingcard_cam.setBackgroundResource(R.drawable.checkin_camera_blue);

			}
		}
		else if(img_type.equals("cheque")) {
			img_cheque_view.setImageBitmap(dest);
			img_cancel_cheque.setBackgroundResource(R.drawable.checkin_camera_blue);
		}
		else {
			img.setImageBitmap(dest);
		}
		uploadFile();

	}

	/**
	 * Turns a bitmap into Base64 text through lossless PNG, where the quality value 100 has no
	 * effect; decodeBase64 reads the same format back.
	 */
	public static String encodeTobase64(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		String encImage = Base64.encodeToString(b, Base64.DEFAULT);
		return encImage;
	}
	/**
	 * Uploads data_bitmap to Firebase Storage under a path built from host name, year, month name,
	 * user name and a random UUID, so every upload is a new object. On success it asks for the
	 * download URL, stores it by img_type and counter, and advances that type's counter. Any
	 * failure closes the progress dialog and shows the error.
	 */
	private void uploadFile() {
		Calendar now = Calendar.getInstance();
		String month     = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
		int year = now.get(Calendar.YEAR);
		String uid = UUID.randomUUID().toString();
		String paths = "GPS-Location/" + khostname + "/" + year + "/" + month + "/" + kusername + "/User_Profile" + "/Image" + uid;


		// Nothing is uploaded unless an image was resolved in the current result.
		if (selectedImageUri != null) {
			// dialog of progress
			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("Uploading");
			progressDialog.show();

			// Reference to the object at the built path inside the storage bucket.
			final StorageReference riversRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://YOUR_FIREBASE_BUCKET.appspot.com").child(paths);

			riversRef.putBytes(data_bitmap)
					.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
							riversRef.getDownloadUrl().addOnSuccessListener(
									new OnSuccessListener<Uri>() {
										@Override
										public void onSuccess(Uri taskSnapshot) {

											System.out.println("Storedpathis======"+photo);

											System.out.print("downloadUrl==" + photo);
											// Example: with img_type "id" and count_id 0, the URL
											// goes to id_image_first and count_id becomes 1, which
											// moves the ID card taps to the second target.
											if(img_type.equals("id")) {
												if(count_id==0) {
													id_image_first=taskSnapshot.toString();
												}
												else if(count_id==1)
												{
													id_image_second=taskSnapshot.toString();
												}
												count_id++;
											}
											else if(img_type.equals("pancard")) {
												if(count_pancard==0) {
													pancard_image_first=taskSnapshot.toString();
												}
												else if(count_pancard==1)
												{
													pancard_image_second=taskSnapshot.toString();
												}
												count_pancard++;
											}
											else if(img_type.equals("driving")) {
												if(count_driving==0) {
													driving_image_first=taskSnapshot.toString();
												}
												else if(count_driving==1)
												{
													driving_image_second=taskSnapshot.toString();
												}
												count_driving++;
											}
											else if(img_type.equals("cheque")) {
												cheque_downloadurl=taskSnapshot.toString();
											}
											else {
												photo=taskSnapshot.toString();
											}
											progressDialog.dismiss();
										}
									})
									.addOnFailureListener(new OnFailureListener() {
										@Override
										public void onFailure(Exception e) {
											progressDialog.dismiss();
											Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
										}
									});


						}
					})
					.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(Exception e) {
							progressDialog.dismiss();
							Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
							System.out.print("exception==" + e.getMessage());
						}
					})
					.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
							// Percent uploaded; for example, 50000 of 200000 bytes gives 25.
							double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
							progressDialog.setMessage("Uploaded " + (int) progress + "%...");
						}
					});
		}
	}

		//*******NO INTERNET ALERT*********
		private void openAlertnet(View view) {
	        // The OK button only closes the dialog, since clicking an AlertDialog button dismisses
	        // it.
	        AlertDialog.Builder builder = new AlertDialog.Builder( this);
	        builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>" ));
	        builder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>" ));
	        builder.setIcon(R.drawable.fail);

	        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	              
	        }
	        });
	        AlertDialog alert = builder.create();
	        alert.show();
		}
		
		
		//*******TIMEOUT ALERT*********
		private void showtimoutalert() {
		    // Shown by onPostExecute when the status is "timeout".
		    AlertDialog.Builder builder = new AlertDialog.Builder( this);
		    builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>" ));
		    builder.setMessage(Html.fromHtml("<font size='6dp'>Please check your internet connection.</font>" ));
		    builder.setIcon(R.drawable.fail);
		
		    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		             
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		
		    }
		    });
		    AlertDialog alert = builder.create();
		    alert.show();
		}
		
		//*********SERVER ERROR ALERT**********
		private void  severerroralert() {
		      // Shown when the request threw or the reply was not JSON with a status string.
		      AlertDialog.Builder builder = new AlertDialog.Builder( this);
		      builder.setTitle(Html.fromHtml("<font size='8dp' >Server Error</font>" ));
		      builder.setMessage(Html.fromHtml("<font size='6dp'>Server Error found.</font>" ));
		      builder.setIcon(R.drawable.fail);
		
		      builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		               
		      @Override
		      public void onClick(DialogInterface dialog, int which) {
		
		      }
		});
		      AlertDialog alert = builder.create();
		      alert.show();
		}
		
		/**
		 * Shown for any status other than success, timeout or server.
		 */
		private void showfailed() {
		    AlertDialog.Builder builder = new AlertDialog.Builder( this);
		    builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>" ));
		    builder.setMessage(Html.fromHtml("<font size='6dp'>Unable to update your profile, Try again</font>" ));
		    builder.setIcon(R.drawable.fail);
		
		    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		             
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		    }
		    });
		    AlertDialog alert = builder.create();
		    alert.show();
		}
		
		

		//*******ASYNCTASK TO UPDATE PROFILE******
		private class editprofile extends AsyncTask<Void, Void, Void> {
	
				 /**
				  * Shows the shared non-cancelable progress dialog before the request starts.
				  */
				 @Override
		        protected void onPreExecute() {
		            prgDialog.show();
		    
		            
		        }
				/**
				 * Runs off the main thread: reads every form field, posts them with the stored
				 * document URLs, and sets statusresult for onPostExecute.
				 */
				@Override
				protected Void doInBackground(Void... unused) {
				String empname=edtempname.getText().toString();
				String mobile=edtmobile.getText().toString();
				String isd=edtisd.getText().toString();
				String emailid=edtemailid.getText().toString();
				String edit_pancard_number=edit_pancard.getText().toString();
				String driving_license=edit_driveing_licence.getText().toString();
				String id_proof=edit_idd.getText().toString();
				String account_number=edit_account.getText().toString();
				String holder_name=edit_holder_name.getText().toString();
				String ifsc=edit_ifsc_code.getText().toString();
				String bank_name=edit_bank_name.getText().toString();
				String bank_branch=edit_bank_branch.getText().toString();


				   try {
					   String urls;
					   if (khostname.equals("203.0.113.10/retailer_tracking"))
					   {
						   urls = "http://203.0.113.10/retailer_tracking/app_services/update_profile.php";
					   }
					   else {
					   urls = protocol + "://www." + server_domain + "/myaccount/app_services/update_profile.php";
				   }


				   // This local map, not the field of the same name, is what gets sent.
				   Map<String, String> nameValuePairs = new HashMap<String, String>();
				   nameValuePairs.put("client_recid", kclientid);
				   nameValuePairs.put("user_recid", kuserid);
				   nameValuePairs.put("name", empname);
				   nameValuePairs.put("emailid", emailid);
				   nameValuePairs.put("isd_code", isd);
				   nameValuePairs.put("mobilenumber", mobile);
					   	nameValuePairs.put("pancard_number", edit_pancard_number);
					   	nameValuePairs.put("id_number", id_proof);
					   	nameValuePairs.put("account_number", account_number);
					   	nameValuePairs.put("account_holder_name", holder_name);
					   	nameValuePairs.put("account_type", account_type);
					   	nameValuePairs.put("account_ifsc", ifsc);
					   	nameValuePairs.put("bank_name", bank_name);
					   	nameValuePairs.put("bank_branch_details", bank_branch);
					   	nameValuePairs.put("driving_license", driving_license);

					   	nameValuePairs.put("pancard_image_first", pancard_image_first);
					   	nameValuePairs.put("pancard_image_second", pancard_image_second);

					   	nameValuePairs.put("id_image_first", id_image_first);
					   	nameValuePairs.put("id_image_second", id_image_second);

					   	nameValuePairs.put("driving_image_first", driving_image_first);
					   	nameValuePairs.put("driving_image_second", driving_image_second);

					   	nameValuePairs.put("cancelled_cheque_copy", cheque_downloadurl);
					   	// a document not uploaded again here is left out (not sent as "null"), so the server keeps the one it has
					   	nameValuePairs.values().removeAll(Collections.singleton(null));

				   // photo is added after the null sweep, so it is always present. It is the URL
				   // only when an image was tapped in this screen and photo holds a URL; otherwise
				   // it is "NA".
				   if(imgcheck == true && photo != null)
				   {
					   nameValuePairs.put("photo", photo);
				   }
				   else
				   {
					   nameValuePairs.put("photo", "NA");
				   }


					   System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs.keySet());

					   // Any exception from the request, including a null result, leaves
					   // statusresult as "server".
					   String result = APINetworkUtils.makePostRequest(urls, nameValuePairs);
				   try {

					   // The reply must be a JSON object with a status string; anything else
					   // counts as a server error.
					   JSONObject json = new JSONObject(result.toString());

					   statusresult=json.getString("status");

				   } catch (JSONException e) {
					   statusresult = "server";

					   prgDialog.dismiss();
				   }

				   } catch (Exception e) {

					   prgDialog.dismiss();
					   statusresult = "server";

				
					e.printStackTrace();
				} 
				return null;
				}
				
				@Override
			  protected void onPostExecute(Void unused) {
					// Also dismissed on the error paths in doInBackground; dismissing a dialog
					// that is already closed has no effect.
					prgDialog.dismiss();
					 if ("timeout".equals(statusresult)) {
					    	//*****ALERT BOX SHOWS*******
					    	showtimoutalert(); 

					    	} else if ("server".equals(statusresult)) {
					    	//*****ALERT BOX SHOWS*******
					    	severerroralert();

					    	} else if ("success".equals(statusresult)) {
					    	
					    		// On success the task is cleared, so Back cannot return to this
					    		// form.
					    		Intent i = new Intent(EditProfileActivity.this, ProfileActivity.class);
					            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					            startActivity(i);
					            
					    	
					    	} else {
					    	
					    		showfailed();
	
					    	}

		        }
				
		     }

	/**
	 * Fills the account type spinner; its first entry is a placeholder that maps to an empty
	 * account type.
	 */
	public void initCustomSpinner() {
		account_type_list = new ArrayList<String>();
		account_type_list.add("Account Type");
		account_type_list.add("Saving");
		account_type_list.add("Current");
		account_type_list.add("Other");

		CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(EditProfileActivity.this, account_type_list);
		spinnerCustom.setAdapter(customSpinnerAdapter);
		spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				adapterView.getItemAtPosition(i).toString();

				// Example: choosing "Saving" sends "Saving", while leaving "Account Type" selected
				// sends an empty string.
				account_type=account_type_list.get(i);
				if (account_type.equals("Account Type")) {
					account_type = "";
				} else {
					account_type = account_type;
				}


					}
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
	}
	/**
	 * Adapter over the account type strings; it builds a TextView for each row with the screen's
	 * typeface.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}

		public int getCount() {
			return asr.size();
		}

		public Object getItem(int i) {
			return asr.get(i);
		}

		@Override
		public long getItemId(int i) {
			// Rows have no ids of their own, so the position serves as the id.
			return i;
		}

		/**
		 * Rows of the open list: text vertically centered with 16 px padding on every side.
		 */
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			// Each spinner item is a dynamically created TextView
			TextView txt = new TextView(EditProfileActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

		/**
		 * The closed spinner shows centered text with the ic_down arrow on its right.
		 */
		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(EditProfileActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(0, 2, 0, 2);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;

		}

	}

}
