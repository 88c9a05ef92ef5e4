/*
 * Captures a photo through the system camera app, stamps it with the user name, the capture date
 * and time and, once known, the coordinates, then uploads it to Firebase Storage and hands the
 * download URL back to the calling activity. onCreate reads server, session, colour and storage
 * settings, fills the image-category spinner and, when permissions and free space allow, starts
 * capture through chequepic. The camera writes into a MediaStore row whose Uri is held in
 * imageUri. onActivityResult resolves that Uri to a file path, asks for a location and runs
 * decodeFile, which downsamples and stamps the image, then stores JPEG bytes in data_bitmap and a
 * Base64 copy in takeofficepic. The location callback runs decodeFile again on the same filePath
 * so the coordinates appear. The submit button only shows a toast until takeofficepic is set;
 * after that, uploadFile sends data_bitmap and returns the result through setResult.
 */
package com.renvonor;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

/**
 * Implements the Play services LocationListener, but its callback at the end of the class ignores
 * updates; coordinates come only from the one-shot lookups in currentgpsLocation.
 */
public class AttendanceCameraImageActivity extends Activity implements LocationListener {
	 Button btn1;
	 Uri imageUri;
	 HttpPost httppost;
	 DatabaseHandler db;
	 HttpClient httpclient;
	 SessionManager session;
	 /**
	  * JPEG bytes that uploadFile sends. decodeFile and the stamped branch of SecondTakeImage
	  * write them at quality 20, and the last fallback in onActivityResult writes them at quality
	  * 40. The last fallback in SecondTakeImage writes raw pixels instead of JPEG data, and the
	  * decodeFile call that follows it replaces those bytes if it succeeds.
	  */
	 byte[] data_bitmap;
	 private Trace mTrace;
	 ConnectionDetector cd;
	 ProgressDialog prgDialog;
	 private String visitorrecid;
	 HttpResponse response;
	 private String employee_id;
	 /**
	  * Set only by the network-provider lookups in currentgpsLocation. Once it is non-null, later
	  * calls with GPS enabled skip the fused lookup.
	  */
	 Location location; // location
	 private String downloadUrl;
	 byte[] encodeByte;
	 /**
	  * String forms of latitude and longitude. lat stays null until a fix arrives, and decodeFile
	  * draws the coordinate line only when lat is non-null.
	  */
	 private String lat;
	 private String longe;
	 EditText editremarks;
	 double latitude,longitude;
	 Spinner spinnerCustom;
	 Boolean isInternetPresent = false;
	 /**
	  * Base64 of the stamped image at JPEG quality 40. While it is null, the submit button only
	  * shows a toast. It is also returned to the caller in the result intent.
	  */
	 private String takeofficepic;
	 private static String available_storage;
	 /**
	  * "1" turns on the free-space check in onCreate; any other value skips it. onCreate sets it
	  * to "0" when the login row gives null.
	  */
	 private static String check_phone_storage;
	 private static int counttry;
	 /**
	  * Set to null when no file path can be found. decodeFile and SecondTakeImage draw into local
	  * variables named bitmap, which hide this field.
	  */
	 private Bitmap bitmap;
	 private String coordinatestype;
	 private static String kcode;
	 private static String ksubretailor;
	 boolean isGPSEnabled = false;
	 private String status;
	 private static String kdistributor;
	 private static String kdealername;
	 private String ordertime;
	 private String orderdate;
	 private String ordernumbers;
	 private String remarks;
	 private static String kretailor;
	 private String protocol;
	 private String server_domain;
	 boolean isNetworkEnabled = false;
	 private static String paymentresult;
	 private static String kusername;
	 private static String ktype;
	 private static String ktyperecid;
	 private static String kclientid;
	 private static String kuserid;
	 private String firebase_database_url;
	 private String firebase_storage_url;
	 /**
	  * "true" selects the plain action-bar title; any other value adds "- offline". It is read
	  * from the session key spelled "offline_online_varibale".
	  */
	 private static String offline_online_variable;
	 private String checkindate;
	 private String checkintime;
	 private static String khostname;
	 private static String actionbarcolor,submitcolor,activitybuttoncolor;
	 private static String activitytextcolor;
	 private static String submittextcolor;
	 private String genral_image;
	 private String gpsresult;
	 ImageButton imgbtn;
	 private DatabaseReference mDatabase;
	 LocationRequest mLocationRequest;
	 List<NameValuePair> nameValuePairs;
	 boolean canGetLocation = false;
	 private long UPDATE_INTERVAL = 30000;
	 private long FASTEST_INTERVAL = 6000;
	 TextView text_no_image;
	 TextView text_image;
	 //----android 6.0 runtime permission-----
		private static final int PERMISSION_REQUEST_CODE = 200;
		//location
		protected LocationManager locationManager;
		// The minimum distance to change Updates in meter
		private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
		// The minimum time between updates in milliseconds
		private static final long MIN_TIME_BW_UPDATES = 0;
		private static final int PICK_LOCATION = 1;
		private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
		/**
		 * Created in onCreate; currentgpsLocation uses it for the fused last-location request.
		 */
		FusedLocationProviderClient fusedLocationClient;
		private Location mLastLocation;
	/**
	 * Parallel lists filled together in onCreate, so index i of each list describes the same
	 * category. The spinner position indexes both lists.
	 */
	ArrayList<String> cotegorylist,cotegoryid;
	private String image_category_id;
	private String image_category_name;
	/**
	 * Built by a field initializer, so it exists before onCreate runs. onCreate uses it for the
	 * webservice row, the login row and the image categories.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	 @Override
		protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
			  setContentView(R.layout.takeimage_homepage);
			  // Keeps the soft keyboard closed when the screen opens, even though the remarks
			  // field is present.
			  getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			  btn1 = (Button) findViewById(R.id.button1);
			  editremarks=(EditText) findViewById(R.id.editremarks);
			  text_image=(TextView) findViewById(R.id.text_image);
			  text_no_image=(TextView) findViewById(R.id.text_no_image);
			  spinnerCustom = (Spinner)findViewById(R.id.spinnerCustom);
		      ImageView imageview=(ImageView) findViewById(R.id.image_camera);
		      ImageView image_rotate=(ImageView) findViewById(R.id.image_rotate);
		      // The same dialog setup is repeated further down, and that later instance is the one
		      // the prgDialog field ends up holding.
		      prgDialog = new ProgressDialog(this);
		      prgDialog.setMessage("Please wait...");
		      prgDialog.setCancelable(false);
		      // serverurl
		      ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
		         // Only the first row is read. Getter exceptions are swallowed, so the defaults
		         // below still apply when a value is missing.
		         if (login.size() > 0) {
		        	 System.out.println("loginsize==" +login.size());
		        	
		        	 try {
		        		 server_domain=login.get(0).getServer_domain();
		        		 protocol=login.get(0).getProtocol();
		        		 System.out.println("server_domain==" +server_domain);
					} catch (Exception e) {
					}
		        	
		         } 
		         // An empty string counts as missing, just like null, so both fall back to the
		         // default host. The protocol check below works the same way with https.
		         if (server_domain == null || server_domain.length() == 0){
					  server_domain = "app-server.example";
				 }
		         if (protocol == null || protocol.length() == 0){
					 protocol = "https";
				 }
					session = new SessionManager(getApplicationContext());
					// All k* session values come from this map. A missing key yields null, and
					// string concatenation later turns that into the text "null".
					HashMap<String, String> login_details = session.getlogindetails();
					ktype = login_details.get("ktype");
					ktyperecid = login_details.get("ktyperecid");
					kdealername=login_details.get("kdealername");
					kdistributor=login_details.get("kdistributor");
					kretailor=login_details.get("kretailor");
					ksubretailor=login_details.get("ksubretailor");
					kusername=login_details.get("kusername");
					checkindate=login_details.get("kcheckindate");
					checkintime=login_details.get("kcheckintime");
					visitorrecid=login_details.get("kvisitrecid");
					// get actionbarcolor
					actionbarcolor = login_details.get("actionbarcolor");
					submitcolor=login_details.get("submitbtoncolor");
					activitybuttoncolor=login_details.get("activitybuttoncolor");
					activitytextcolor=login_details.get("actionbartextcolor");
					submittextcolor=login_details.get("submittextcolor");
					offline_online_variable=login_details.get("offline_online_varibale");
					// Color.parseColor throws on a null or unparsable value, so the session must
					// already hold the submit button colours before this screen opens.
					btn1.setBackgroundColor(Color.parseColor(submitcolor));
					btn1.setTextColor(Color.parseColor(submittextcolor));
					// Reads row 0 of the stored login. kusername from the session is overwritten
					// here. If the list is empty, the catch leaves the remaining fields as they
					// were, and the null default for check_phone_storage at the end of the block
					// is never reached.
					ArrayList<LoginDetails> login1 = dbHandler.Getlogindetails();
							System.out.println("loginsize==" +login1.size());
							try {
								kusername=login1.get(0).getUsername();
								kclientid=login1.get(0).getClientid();
								kuserid=login1.get(0).getUserid();
								System.out.println("dbuserid" +kuserid);
								khostname=login1.get(0).getHost();
								firebase_database_url=login1.get(0).getFirebase_database_url();
								firebase_storage_url=login1.get(0).getFirebase_storage_url();
								System.out.println("firebase_database_url==" +firebase_database_url+ "firebase_storage_url==" +firebase_storage_url);
								 // A stored URL is kept as it is; only null is replaced by the
								 // project default. An empty string passes through unchanged.
								 if (firebase_database_url != null) {
									  firebase_database_url = firebase_database_url;
								 } else{
									  firebase_database_url = "https://your-project-id.firebaseio.com/";
								 }
								 if (firebase_storage_url != null) {
									  firebase_storage_url = firebase_storage_url;
								 } else{
									 firebase_storage_url = "gs://your-project-id.appspot.com";
								 }
								employee_id=login1.get(0).getEmployee_id();
								check_phone_storage=login1.get(0).getCheck_phone_storage();
								System.out.println("check_phone_storage==" +check_phone_storage);
								if (check_phone_storage == null){
									check_phone_storage = "0";
								}
							} catch (Exception e) {

							}
					cd = new ConnectionDetector(getApplicationContext());
					// The trace starts here and stops at the end of onCreate, so it measures this
					// screen's setup work.
					mTrace = FirebasePerformance.getInstance().newTrace(STARTUP_TRACE_NAME);
					mTrace.start();
					prgDialog = new ProgressDialog(this);
					prgDialog.setMessage("Please wait...");
					prgDialog.setCancelable(false);
					fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
					// The preview view must be assigned before any camera result arrives, because
					// decodeFile and the fallbacks all draw into it.
					img = (ImageView) findViewById(R.id.imageView1);
					// Tapping the camera icon asks for confirmation before a retake, through
					// AlertImageTake.
					imageview.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							  AlertImageTake();
						}
					});
					// image Rotation
					 final Animation mRotationAnimation = AnimationUtils.loadAnimation(this, R.anim.spin_clockwise);
					 image_rotate.setOnClickListener(new OnClickListener() {
			                @Override
			                public void onClick(View v) {
			                    // Adds 90 degrees to the preview on each tap (0, 90, 180, 270, 360
			                    // and so on). Only the ImageView turns; data_bitmap and
			                    // takeofficepic are left unchanged.
			                    img.setRotation(img.getRotation() + 90.0f);
			                    v.startAnimation(mRotationAnimation);
			                }
			            });
					// free space in phone storage					
						ObtainDateTime obj = new ObtainDateTime();
						try {
							 // A failure here leaves available_storage null, and the check below
							 // treats that as no limit.
							 available_storage=obj.getAvailableInternalMemorySize();
							System.out.println("available_storage==" +available_storage);
						} catch (Exception e) {
							System.out.println("Exceptionphone_storage==");
						}
						// All three permissions are needed before capture. When any is missing,
						// the request is made here and the camera is not opened. Granting does not
						// start capture later; the user then taps the camera icon.
						if (!checkPermission()) {
							requestPermission();
						} else {
							System.out.println("available_storage==" +available_storage);
							System.out.println("check_phone_storage==" +check_phone_storage);
							// Decision table: flag "1" with storage 100 or more opens the camera;
							// flag "1" with less than 100 shows the low-space dialog; flag "1"
							// with unknown storage, or any other flag, opens the camera. For
							// example, "85" leads to the dialog. parseInt needs a whole-number
							// string here.
							if (check_phone_storage.equals("1")) {
								if (available_storage != null) {
									if (Integer.parseInt(available_storage) >= 100) {
										chequepic();
												} else {
													showmessageFreeSpaces();
												}
											} else {
												chequepic();
											}
										} else {
											chequepic();
										}
								}
					// takeofficepic is set by decodeFile or by the last fallback in
					// onActivityResult. Permissions are checked again before uploading.
					btn1.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (takeofficepic != null) {
								if (!checkPermission()) {
									requestPermission();
								} else {
									uploadFile();
								}
							} else {
								Toast.makeText(AttendanceCameraImageActivity.this, "Please Take Picture.", Toast.LENGTH_SHORT).show();
							}
						}
					});
					// Both branches paint the same bar colour; only the title text differs.
					// Html.fromHtml applies the session text colour through a font tag.
					if (offline_online_variable.equals("true")) {
						getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
						getActionBar().setTitle(Html.fromHtml("<font color=" + activitytextcolor + ">Image Submission" + "</font>"));	
					} else {
						getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
						getActionBar().setTitle(Html.fromHtml("<font color=" + activitytextcolor + ">Image Submission - offline" + "</font>"));	
					}
					// With no categories, the spinner gets no adapter and image_category_id stays
					// null.
					ArrayList<ImageCategoryItems> records =dbHandler.GetImageCategory();
					System.out.println("image_category_from_db" +records.size());
					cotegorylist = new ArrayList<String>();
					cotegoryid = new ArrayList<String>();
					if (records.size() > 0) {
						for (int i = 0; i < records.size(); i++) {
						records.get(i).getId();
						String  image_recid=records.get(i).getImage_category_recid();
						 System.out.println("image_category_recid" +image_recid);
						String Ename=records.get(i).getImage_category_name();
						System.out.println("EnameEnameEname" +Ename);
						cotegorylist.add(Ename);
						cotegoryid.add(image_recid);
						}
						initCustomSpinner();
					}
					mTrace.stop();
		}

		 /**
		  * Binds the category names to the spinner. Selecting a position copies the name and id at
		  * that same index from the two parallel lists. Exceptions during setup are swallowed,
		  * which leaves the spinner empty.
		  */
		 private void initCustomSpinner() {
			  try {
				CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, cotegorylist);
				spinnerCustom.setAdapter(customSpinnerAdapter);
				// perform click event on spinner item
				spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
					adapter.getItemAtPosition(position).toString();
					image_category_name=cotegorylist.get(position);
					image_category_id=cotegoryid.get(position);
					System.out.println("image_category_name" +image_category_name);
					System.out.println("image_category_id===" +image_category_id);
					}
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
			 }
			 catch (Exception e) {
				 
			 }
			}
		 
			/**
			 * Shows a no-connection dialog whose OK button only closes it.
			 */
			private void openAlertnet(View view){
				   AlertDialog.Builder alert=new AlertDialog.Builder(this);
				   alert.setTitle(Html.fromHtml("<font size='8dp' >"+"No Internet Connection"+"</font>"));
				   alert.setMessage(Html.fromHtml("<font size='6dp'>"+"Check your internet connection."+"</font>"));
				   alert.setIcon(R.drawable.fail);
				   alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
				alert.create().show();
				
			}
				 //Image capture
			   ImageView img;
			   /**
			    * Copied from imageUri when the camera returns. While it is non-null, decoding runs
			    * in onActivityResult and uploading is allowed in uploadFile.
			    */
			   Uri selectedImageUri = null;
			   /**
			    * The resolved on-disk path of the photo. The location callback reuses it to redraw
			    * the stamp once coordinates arrive.
			    */
			   String filePath = null;
			   /**
			    * Inserts an empty MediaStore image row first, so the camera app writes the
			    * full-size photo to that Uri through EXTRA_OUTPUT instead of returning a
			    * thumbnail. Each call adds a new row.
			    */
			   public void chequepic() {
					ContentValues values = new ContentValues();
					values.put(Media.TITLE, "new-office-name.jpg");
					values.put(Media.DESCRIPTION, "Image capture by camera");
						imageUri = getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
						intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
						// Request code 1 is the value onActivityResult checks before it handles
						// the photo.
						startActivityForResult(intent, 1);
				}
			   @Override
			    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
					 int inSampleSize = 1;
			        if (requestCode == 1) {
			        	selectedImageUri=imageUri;
			        	// The fused lookup answers through a callback after this method has
			        	// returned, so the stamp that decodeFile draws below uses coordinates from
			        	// an earlier fix, or none while lat is still null, and the callback then
			        	// stamps the photo again.
			        	currentgpsLocation();
			            System.out.println("selectedImageUri===" +selectedImageUri+ "imageUri==" +imageUri);
			            if(resultCode == RESULT_OK) {
			                selectedImageUri=imageUri; 
			            } else if (resultCode == RESULT_CANCELED) {
			            } else {
			            	System.out.println("picture_not_taken");
			            	SecondTakeImage();
			            }
			        }
			        // Three nested attempts. The first two are identical: resolve the path and run
			        // decodeFile. If decodeFile throws, for example because the decoder returned
			        // null, the second attempt repeats the same steps. The third attempt decodes
			        // without a stamp.
			        if (selectedImageUri != null) {
			            try { 
		            		// For a MediaStore Uri, getPath gives the Uri's own path rather than a
		            		// file location. getPath(Uri) reads the DATA column instead, which is
		            		// why that result is preferred.
		            		String selectedImagePath = selectedImageUri.getPath();
		    				String selectedImagePath1 = getPath(selectedImageUri);
		    				if (selectedImagePath1 != null) {
		    					filePath = selectedImagePath1;
		    				} else if (selectedImagePath != null) {
		    					filePath = selectedImagePath;
		    				} else  {
		    					Toast.makeText(getApplicationContext(), "Unknown path",Toast.LENGTH_LONG).show();
		    				}
		    				if (filePath != null) {
		    					decodeFile(filePath);
		    				} else {
		    					bitmap = null;
		    				}
		    			} catch (Exception e) {
		    			try {
		            		String selectedImagePath = selectedImageUri.getPath();
		    				String selectedImagePath1 = getPath(selectedImageUri);
		    				if (selectedImagePath1 != null) {
		    					filePath = selectedImagePath1;
		    				} else if (selectedImagePath != null) {
		    					filePath = selectedImagePath;
		    				} else  {
		    					Toast.makeText(getApplicationContext(), "Unknown path",Toast.LENGTH_LONG).show();
		    				}
		    				if (filePath != null) {
		    					decodeFile(filePath);
		    				} else {
		    					bitmap = null;
		    				}
		    			}catch (Exception e1) {
		    			 try {
		            		String selectedImagePath = selectedImageUri.getPath();
		    				String selectedImagePath1 = getPath(selectedImageUri);
		    				if (selectedImagePath1 != null) {
		    					filePath = selectedImagePath1;
		    				} else if (selectedImagePath != null) {
		    					filePath = selectedImagePath;
		    				} else  {
		    					Toast.makeText(getApplicationContext(), "Unknown path",Toast.LENGTH_LONG).show();
		    				}
		    				BitmapFactory.Options o = new BitmapFactory.Options();
		    	            // Obtain the width and height of the digital image
		    	            o.inJustDecodeBounds = true;
		    	            BitmapFactory.decodeFile(filePath, o);
		    	            int width = o.outWidth;
		    	            int height = o.outHeight;
		    	            // Increase sample size until below 1024 px
		    	            while (width >= 1024 || height >= 1024) {
		    	                width /= 2;
		    	                height /= 2;
		    	                inSampleSize *= 2;
		    	            }
		    	            System.out.println("filePath==" +filePath);
		    	            BitmapFactory.Options options = new BitmapFactory.Options();
		    	            options.inSampleSize = inSampleSize;
		    	           Bitmap  bmp1 = BitmapFactory.decodeFile(filePath, options);
		    	           ByteArrayOutputStream iii = new ByteArrayOutputStream();
		   					// The unstamped fallback stores JPEG quality 40 both as the upload
		   					// bytes and as the Base64 text. Android's Base64.DEFAULT inserts line
		   					// breaks into the output.
		   					bmp1.compress(Bitmap.CompressFormat.JPEG, 40, iii);
		   					data_bitmap = iii.toByteArray();
		   					takeofficepic = Base64.encodeToString(data_bitmap, Base64.DEFAULT);
		   					img.setImageBitmap(bmp1);
		    	          } catch (Exception e2) {
		    		     }
		    		   }
			       }
			}
		}

			     /**
			      * Handles camera results that are neither OK nor CANCELED. It decodes from the
			      * DATA-column path and stamps a copy. That copy goes to the timestamped file and,
			      * at quality 20, into data_bitmap, while the preview shows the unstamped bitmap.
			      * It then calls decodeFile, which replaces data_bitmap and sets takeofficepic.
			      * Every failure is swallowed by the outer catch.
			      */
			     public void SecondTakeImage() {
						 if (selectedImageUri != null) {
				              try {
				            	  String selectedImagePath = selectedImageUri.getPath();
				            	  String selectedImagePath1 = getPath(selectedImageUri);
				            	  // Both the first and second path come from the same query, so
				            	  // they hold the same value.
				            	  String selectedImagePath2 = getPath(selectedImageUri);
				            	try {
				            		BitmapFactory.Options o = new BitmapFactory.Options();
				            		// Obtain the width and height of the digital image
				            		o.inJustDecodeBounds = true;
				            		BitmapFactory.decodeFile(selectedImagePath1, o);
				            		int width = o.outWidth;
				            		int height = o.outHeight;
				            		// Increase sample size until below 1024 px
				            		int inSampleSize = 1;
				            		// Uses the same halving rule as decodeFile, so a 3000x2000
				            		// photo decodes with a sample size of 4, at about 750x500.
				            		while (width >= 1024 || height >= 1024) {
				            			width /= 2;
				            			height /= 2;
				            			inSampleSize *= 2;
				            		}
				            		System.out.println("filePath==" +selectedImagePath1);
				            		BitmapFactory.Options options = new BitmapFactory.Options();
				            		options.inSampleSize = inSampleSize;
				            		Bitmap bmp = BitmapFactory.decodeFile(selectedImagePath1, options);
				            		try {
				                    	Bitmap bitmap = bmp;
				              	        // BitmapFactory returns an immutable bitmap, and a Canvas
				              	        // needs a mutable target, so the photo is copied into this
				              	        // new ARGB_8888 bitmap before text is drawn on it.
				              	        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
				            	
				                    	SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
				                    	Toast.makeText(this, "SimpleDateFormat", Toast.LENGTH_LONG).show();
				                    	String time = df.format(Calendar.getInstance().getTime());
				                    	Calendar now = Calendar.getInstance();
				                    	String displayName = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				                    	String imageNo = now.get(Calendar.DAY_OF_MONTH) + " " + displayName + " " + now.get(Calendar.YEAR);
				                    	System.out.println("datedate" +imageNo);
				                    	System.out.println("monthmonth" +displayName);
				                    	Canvas canvas = new Canvas(dest);
				                    	Paint paint = new Paint();
				                    	paint.setTextSize(20);
				                    	paint.setColor(Color.parseColor("#FFC107"));
				                    	paint.setStyle(Style.FILL_AND_STROKE);
				                    	canvas.drawBitmap(bmp, 0, 0, null);
				                    	float height1 = paint.measureText("yY");
				                    	// Baselines sit at measureText("yY") plus 25, 55 and 80
				                    	// pixels. For example, a measured width of 20 gives lines
				                    	// at 45, 75 and 100.
				                    	canvas.drawText("Taken with renvoNor [" + kusername + "]", 20f, height1+5 + 20f, paint);
				                    	canvas.drawText(imageNo + " " + time, 20f, height1+5 + 50f, paint); 
				                    	if (lat != null) {
				                    		canvas.drawText(lat + ", " + longe, 20f, height1+5 + 75f, paint);
				                    	}
				                    	try {
				                    		// Writes a full-quality JPEG to a fixed file named
				                    		// timestamped at the root of external storage,
				                    		// replacing it on each capture. An IOException is only
				                    		// logged, and the steps that follow still run.
				                    		FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
				                    		try {
				                    			dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
				                    		} finally {
				                    			out.close();
				                    		}
				                    	} catch (IOException e4) {
				                    		e4.printStackTrace();
				                    		System.out.println("FileNotFoundException");
				                    	}
				                    	System.out.println("dest==" +dest);
				                    	ByteArrayOutputStream iii = new ByteArrayOutputStream();
										dest.compress(Bitmap.CompressFormat.JPEG, 20, iii);
										data_bitmap = iii.toByteArray();
										img.setImageBitmap(bmp);
									} catch (Exception e) {
										// If stamping fails, the unstamped photo is stored at
										// quality 20 so the upload still has bytes.
										ByteArrayOutputStream iii = new ByteArrayOutputStream();
										bmp.compress(Bitmap.CompressFormat.JPEG, 20, iii);
										data_bitmap = iii.toByteArray();
										img.setImageBitmap(bmp);
									}
				            	} catch (Exception e5) {
				            		// This fallback decodes at full size without sampling.
				            		// copyPixelsToBuffer then copies raw pixels, so data_bitmap
				            		// briefly holds unencoded pixel data and not a JPEG.
				            		Bitmap bmp = BitmapFactory.decodeFile(selectedImagePath1);
				            		img.setImageBitmap(bmp);
				        			ByteBuffer buffer = ByteBuffer.allocate(bmp.getByteCount());
				        			bmp.copyPixelsToBuffer(buffer);
				        			data_bitmap = buffer.array();
				            	}
				            	// Path choice: the DATA-column path if present, otherwise the
				            	// Uri's own path. When both are null, a toast is shown and bitmap
				            	// is set to null.
				            	if (selectedImagePath2 != null) {
				    					selectedImagePath = selectedImagePath2;
				    				} else if (selectedImagePath == null) {
				    					Toast.makeText(getApplicationContext(), "Unknown path",Toast.LENGTH_LONG).show();
				    					selectedImagePath = selectedImagePath1;
				    				}
				    				if (selectedImagePath != null) {
				    					decodeFile(selectedImagePath);
				    				} else {
				    					bitmap = null;
				    				}
				              } catch (Exception e) {
				            	
				              }
					  }
			}
				 
			    /**
			     * Looks up the DATA column for the Uri and returns its value from the first row.
			     * It returns null only when the query gives no cursor. An empty cursor or a
			     * missing column makes it throw, and every caller catches that.
			     */
			    public String getPath(Uri uri) {
			        String[] projection = { MediaStore.Images.Media.DATA };
			        Cursor cursor = managedQuery(uri, projection, null, null, null);
			        if(cursor!=null) {
			            int column_index = cursor
			            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			            cursor.moveToFirst();
			            return cursor.getString(column_index);
			        } else
			            return null;
			    }
			 /**
			  * Re-reads the file and redraws the stamp from scratch on each call, so the second
			  * call from the location callback replaces the first stamp instead of adding to it.
			  * It sets data_bitmap to JPEG quality 20, takeofficepic to Base64 of JPEG quality 40,
			  * and the preview to the stamped image.
			  */
			 public void decodeFile(String filePath) {
				 	int inSampleSize = 1;
		            BitmapFactory.Options o = new BitmapFactory.Options();
		            // Obtain the width and height of the digital image
		            o.inJustDecodeBounds = true;
		            // With inJustDecodeBounds set, only outWidth and outHeight are filled. For an
		            // unreadable file they are -1, so the loop is skipped, the later decode
		            // returns null, and getWidth throws to the caller.
		            BitmapFactory.decodeFile(filePath, o);
		            int width = o.outWidth;
		            int height = o.outHeight;
		            // Increase sample size until below 1024 px
		            while (width >= 1024 || height >= 1024) {
		                width /= 2;
		                height /= 2;
		                inSampleSize *= 2;
		            }
		            System.out.println("filePath==" +filePath);
		            BitmapFactory.Options options = new BitmapFactory.Options();
		            options.inSampleSize = inSampleSize;
		            Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
		            	Bitmap bitmap = bmp;
		            	      // A mutable copy of the same size is required because the decoded
		            	      // bitmap is immutable and the Canvas must draw onto a mutable
		            	      // target.
		            	      Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		            	
		            	// The time uses the device's default time zone. The date line is the day
		            	// of the month, the English month name and the year, separated by spaces,
		            	// followed by HH:mm:ss.
		            	SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
		            	String time = df.format(Calendar.getInstance().getTime());
		            	Calendar now = Calendar.getInstance();
		            	String displayName = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		            	String imageNo = now.get(Calendar.DAY_OF_MONTH) + " " + displayName + " " + now.get(Calendar.YEAR);
		            	System.out.println("datedate" +imageNo);
		            	System.out.println("monthmonth" +displayName);
		            	BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
		            	Canvas canvas = new Canvas(dest);
		            	Paint paint = new Paint();
		            	paint.setTextSize(20);
		            	paint.setColor(Color.parseColor("#FFC107"));
		            	paint.setStyle(Style.FILL_AND_STROKE);
		            	// The photo is drawn first at the origin, so the three text lines painted
		            	// afterwards appear on top of it.
		            	canvas.drawBitmap(bmp, 0, 0, null);
		            	float height1 = paint.measureText("yY");
		            	canvas.drawText("Taken with renvoNor [" + kusername + "]", 20f, height1+5 + 20f, paint);
		            	canvas.drawText(imageNo + " " + time, 20f, height1+5 + 50f, paint); 
		            	if (lat != null) {
		            		canvas.drawText(lat + ", " + longe, 20f, height1+5 + 75f, paint);
		            	}
		            	try {
		            		FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
		            		try {
		            			dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
		            		} finally {
		            			out.close();
		            		}
		            	} catch (IOException e4) {
		            		e4.printStackTrace();
		            		System.out.println("FileNotFoundException");
		            	}
		            	System.out.println("dest==" +dest);
		            	ByteArrayOutputStream iii = new ByteArrayOutputStream();
						// The upload bytes use quality 20, while the timestamped file above uses
						// quality 100.
						dest.compress(Bitmap.CompressFormat.JPEG, 20, iii);
						data_bitmap = iii.toByteArray();
						img.setImageBitmap(dest);
						takeofficepic = encodeTobase64(dest);
	 }
			/**
			 * Compresses the bitmap to JPEG quality 40 and Base64-encodes the bytes.
			 * Base64.DEFAULT wraps the output with line breaks.
			 */
			public static String encodeTobase64(Bitmap image) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				image.compress(Bitmap.CompressFormat.JPEG, 40, baos);
				byte[] b = baos.toByteArray();
				String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
				return encodedImage;
			}
			    // UploadImageTo FireBase
				private void uploadFile() {
					Calendar now = Calendar.getInstance();
					String displayName = now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
					int CurrentYear = now.get(Calendar.YEAR);
					 String uuid = UUID.randomUUID().toString();
					// The path takes the form AttendanceSelfie/host/year/English
					// month/user/Attendance/Image/uuid. A null khostname or kusername appears in
					// it as the text "null".
					String imagename  = "AttendanceSelfie/" + khostname +"/" +CurrentYear + "/" + displayName + "/" +kusername  + "/Attendance" +"/"+"Image/"+uuid;
					if (selectedImageUri != null) {
						// display Progress dialog
						final ProgressDialog progressDialog = new ProgressDialog(this);
						progressDialog.setTitle("Uploading");
						progressDialog.show();
						// onCreate already replaced a null URL with the default, so the null check
						// here only matters if that block failed early.
						StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(firebase_storage_url != null ? firebase_storage_url : "gs://your-project-id.appspot.com");
						System.out.print("filePath" +"=="+filePath);
						final StorageReference riversRef = storageRef.child(imagename );
						riversRef.putBytes(data_bitmap).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {    
							riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
							@Override
							public void onSuccess(Uri downloadUrl1) {
							downloadUrl = downloadUrl1.toString();
							System.out.println("Storedpathis======" + downloadUrl);
							Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
							Intent intent = new Intent();
							intent.putExtra("downloadUrl", downloadUrl); 
							intent.putExtra("takeofficepic", takeofficepic); 
							// The caller receives result code 123456 with two extras, downloadUrl
							// and takeofficepic. finish runs before the dialog is dismissed.
							setResult(123456, intent);
							finish();
							progressDialog.dismiss();
								}
							}).addOnFailureListener(new OnFailureListener() {
								@Override
								public void onFailure(@NonNull Exception exception) {
									progressDialog.dismiss();
									Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
								}
							});
						}
					})
						.addOnFailureListener(new OnFailureListener() {
							@Override
							public void onFailure(@NonNull Exception exception) {
								progressDialog.dismiss();
								Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
								System.out.print("exception" +"=="+exception.getMessage());
								 }
								})
				        .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
							@Override
					public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
							// Percentage of bytes sent so far. For example, 30000 of 120000 bytes
							// gives 25.0, shown as "Uploaded 25%...".
							double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
							progressDialog.setMessage("Uploaded "+(int) progress + "%...");
						}
			    });
					 }
				 }
			/**
			 * Shows a dialog that cannot be cancelled. Its OK button opens MainActivity with the
			 * existing task cleared.
			 */
			public void showSuccess() {
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						builder.setTitle(Html.fromHtml("<font size='8dp' >" + "Thank you!" + "</font>"));
						builder.setIcon(R.drawable.success);
						builder.setCancelable(false);
						builder.setMessage("Image has been submitted successfully");
						builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
									Intent i = new Intent(AttendanceCameraImageActivity.this, MainActivity.class);
									i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);
							}
						});
				builder.show();
			}
			/**
			 * Shows a retry message whose OK button only closes the dialog.
			 */
			public void showFailed() {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(Html.fromHtml("<font size='8dp' >" + "Sorry !" + "</font>"));
				builder.setIcon(R.drawable.success);
				builder.setMessage("Unable to submitted image,Try again!");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
				builder.show();
			}
			/**
			 * MediaPlayer.create returns null when it cannot create the player, so the catch
			 * covers that case. The player releases itself once playback completes.
			 */
			public void SoundDeatils() {
				try {
					MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.imageuploaded);
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mediaPlayer) {
							mediaPlayer.release();
						}
					});
					mp.start();
				} catch (Exception e) {
				}
				
			}
		//Function to show settings alert dialog
			public void showSettingsAlert() {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				// Setting Dialog Title
				alertDialog.setTitle("GPS is settings");
				// Setting Dialog Message
				alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
				// On pressing Settings button
				alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
					@Override
					
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}
				});
				// on pressing cancel button
				alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				// Showing Alert Message
				alertDialog.show();
			}
			// Alert dialog for Connection Timeout
			public void showtimeoutalert() {
				   AlertDialog.Builder alert=new AlertDialog.Builder(this);
				   alert.setTitle(Html.fromHtml("<font size='8dp' >"+"Connection Timeout"+"</font>"));
				   alert.setMessage(Html.fromHtml("<font size='6dp'>"+" Please check your internet connection."+"</font>"));
				   alert.setIcon(R.drawable.fail);
				   alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
				alert.show();
			}
			// Alert dialog for Server Error
		public void servererroralert() {
			   AlertDialog.Builder alert=new AlertDialog.Builder(this);
			   alert.setTitle(Html.fromHtml("<font size='8dp' >"+"Sorry!"+"</font>"));
			   alert.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
			   alert.setIcon(R.drawable.fail);
			   alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				
				}
			});
			alert.show();
		}
		// Location
		
		private boolean checkPlayServices() {
			int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
			if (resultCode != ConnectionResult.SUCCESS) {
				if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
					GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
				} else {
					Toast.makeText(getApplicationContext(), "This device is not supported.", Toast.LENGTH_LONG).show();
					finish();
				}
				return false;
			}
			return true;
		}

		@Override
		protected void onStart() {
			super.onStart();
		}

		@Override
		protected void onResume() {
			super.onResume();
		  
		}
		
		//android 6.0 runtime permission
		private boolean checkPermission() {
			   int result = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION);
			   int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA);
			   int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
			   return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
			}
			/**
			 * The order of this array sets the grantResults indices that
			 * onRequestPermissionsResult reads: 0 is location, 1 is camera, 2 is storage.
			 */
			private void requestPermission() {
			   ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION,CAMERA,WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
			}
			@Override
			public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
				switch (requestCode) {
				case PERMISSION_REQUEST_CODE:
					if (grantResults.length > 0) {
						boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
						boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
						boolean writtepermision = grantResults[2] == PackageManager.PERMISSION_GRANTED;
							if (locationAccepted && cameraAccepted && writtepermision)
								Toast.makeText(getApplicationContext(), "Permission allow.", Toast.LENGTH_LONG).show();
								else {
									showSucces();
									if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
										showMessageOKCancel("You need to allow access to All the permissions", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												requestPermissions(new String[]{ACCESS_FINE_LOCATION,CAMERA,WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
											}
										});
											return;
										}
									}
								}
				break;
				}
			}
			/**
			 * The Cancel button has no listener, so it only dismisses the dialog.
			 */
			private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
				new AlertDialog.Builder(AttendanceCameraImageActivity.this).setMessage(message).setPositiveButton("OK", okListener).setNegativeButton("Cancel", null).create().show();
			}
			/**
			 * Shows the permission-denied dialog. Its OK button makes both image-status text views
			 * visible.
			 */
			public void showSucces()
			{
				AlertDialog.Builder alert=new AlertDialog.Builder(this);
				   alert.setTitle(Html.fromHtml("<font size='8dp' >"+"Alert!"+"</font>"));
				   alert.setMessage(Html.fromHtml("<font size='6dp'>"+"Permission Denied, You cannot access camera && location."+"</font>"));
				   alert.setIcon(R.drawable.fail);
				   alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						text_image.setVisibility(View.VISIBLE);
						text_no_image.setVisibility(View.VISIBLE);
					}
				});
				alert.show();
				
			}
			/**
			 * Does not call super, so Back opens MainActivity with the task cleared instead of
			 * simply finishing this screen.
			 */
			@Override
			public void onBackPressed() {
				
				Intent i = new Intent(AttendanceCameraImageActivity.this, MainActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
			/**
			 * Reformats a date string from one pattern to another, with both patterns read in
			 * English. A ParseException leaves the result as the empty string.
			 */
			public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
				Date parsed = null;
				String outputDate = "";
				SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
				SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);
				try {
					parsed = df_input.parse(inputDate);
					outputDate = df_output.format(parsed);

				} catch (ParseException e) {

				}
				return outputDate;
			}
			/**
			 * A field initializer, so it is set before onCreate reads it as the Firebase
			 * Performance trace name.
			 */
			private String STARTUP_TRACE_NAME = "startup_trace";
			/**
			 * Yes repeats the permission check and opens the camera; No closes the dialog and
			 * keeps the current photo.
			 */
			private void AlertImageTake() {
				AlertDialog.Builder adb = new AlertDialog.Builder(this);
				adb.setTitle(Html.fromHtml("<font size='8dp' >"+"renvoNor"+"</font>"));
				adb.setMessage(Html.fromHtml("<font size='6dp'>"+"Do you want to change image."+"</font>"));
				adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (!checkPermission()) {
						requestPermission();
					} else {
						chequepic();
					}
				}
				});
				adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				adb.create().show();
			}
			/**
			 * The dialog cannot be cancelled, and its OK button leaves for MainActivity. The
			 * message shows the free space, the username and the current time in yyyy-MM-dd
			 * HH:mm:ss.
			 */
			public void showmessageFreeSpaces() {
				String date_n = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("renvoNor");
				builder.setCancelable(false);
				builder.setMessage("Hey! your device storage is running low. Please make some free space to allow renvoNor app to run perfectly. Current Free Space " +available_storage + "MB.[Username-" +kusername  + "-" + date_n+ "]");
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent i = new Intent(AttendanceCameraImageActivity.this, MainActivity.class);
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);
					}
				});
				builder.show();
			}
			  /**
			   * An inner class that keeps the same list object it was given, so both adapter and
			   * spinner read cotegorylist directly. Every view is a new TextView; convertView is
			   * never reused.
			   */
			  public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
				  private final Context activity;
					private ArrayList<String> asr;

					public CustomSpinnerAdapter(Context context,
							ArrayList<String> asr) {
						this.asr = asr;
						activity = context;
					}

					@Override
					public int getCount() {
						return asr.size();
					}

					@Override
					public Object getItem(int position) {
						return asr.get(position);
					}

					@Override
					public long getItemId(int position) {
						// A row's id is its position, matching the indexes of the parallel
						// category lists.
						return position;
					}

					// Render the dropdown elements
					@Override
					public View getDropDownView(int position, View convertView,
							ViewGroup parent) {
						TextView txt = new TextView(AttendanceCameraImageActivity.this);
						txt.setPadding(14, 14, 14, 14);
						txt.setTextSize(16);
						txt.setGravity(Gravity.CENTER_VERTICAL);
						txt.setText(asr.get(position));
						txt.setTextColor(Color.parseColor("#000000"));
						return txt;
					}

					// Render the Selected view
					@Override
					public View getView(int position, View convertView,
							ViewGroup parent) {
						TextView txt = new TextView(AttendanceCameraImageActivity.this);
						txt.setGravity(Gravity.CENTER);
						txt.setPadding(14, 14, 14, 14);
						txt.setTextSize(16);
						txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
								R.drawable.ic_down, 0);
						txt.setText(asr.get(position));
						txt.setTextColor(Color.parseColor("#000000"));

						return txt;
					}
				}
		  /**
		   * If both providers are off, it only offers the settings screen. If GPS is on and
		   * location is still null, it asks the fused client asynchronously, falls back to the
		   * network last-known fix, and redraws the stamp. With GPS on and location already set,
		   * nothing is requested. If only the network provider is on, it reads that provider's
		   * last-known fix at once.
		   */
		  public void currentgpsLocation() {
			System.out.println("callgps"); 
			locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
			 // getting GPS status
			  isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			// getting network status
			  isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
				if (!isGPSEnabled && !isNetworkEnabled) {
					showSettingsAlert();
				} else {
					canGetLocation = true;
			  // Use the fused last location when GPS is on, otherwise the network provider
			  if (isGPSEnabled) {
				  if (location == null) {
						// Without fine or coarse permission, it returns silently and lat keeps any
						// earlier value.
						if (ActivityCompat.checkSelfPermission(AttendanceCameraImageActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AttendanceCameraImageActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
							 return;
						}
						fusedLocationClient.getLastLocation()
								.addOnSuccessListener(this, new OnSuccessListener<Location>() {
									@Override
									public void onSuccess(Location location) {
										// Got last known location. In some rare situations this can be null.
										if (location != null) {
										latitude = location.getLatitude();
										longitude = location.getLongitude();
										lat = String.valueOf(latitude);
										longe = String.valueOf(longitude);
										// Records which source supplied the coordinates: "GPS" for
										// a fused fix, "NETWORK" for the provider fallback.
										coordinatestype = "GPS";
										System.out.println("latitude===" + lat + "gpslonge==" + longe);
								} 
								else {
									if (ActivityCompat.checkSelfPermission(AttendanceCameraImageActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AttendanceCameraImageActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
										
										return;
									}
									// Stores the fix in the location field, which makes later
									// calls with GPS enabled skip the fused lookup.
									location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
									if (location != null) {
										latitude = location.getLatitude();
										longitude = location.getLongitude();
										lat = String.valueOf(latitude);
										longe = String.valueOf(longitude);
										coordinatestype = "NETWORK";
									}
								}
								// The photo was stamped before this answer arrived, so it is
								// drawn again with the coordinates.
								if (lat != null && filePath != null) {
									try {
										decodeFile(filePath);
									} catch (Exception e) {
									}
								}
							}
						});
					}
				}else {
					Log.d("Network", "Network");
					if (locationManager != null) {
						if (ActivityCompat.checkSelfPermission(AttendanceCameraImageActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AttendanceCameraImageActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
							
							return;
						}
						// Synchronous, unlike the fused branch, so lat is already set when
						// onActivityResult goes on to decodeFile.
						location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
						System.out.println("location" + location);
						if (location != null) {
							latitude = location.getLatitude();
							longitude = location.getLongitude();
							lat = String.valueOf(latitude);
							longe = String.valueOf(longitude);
							coordinatestype = "NETWORK";
						}
						
					}
				}
			}
			System.out.println("lalalalat===" + lat);
		}
	/**
	 * Ignores location updates; currentgpsLocation sets the coordinates directly instead.
	 */
	@Override
	public void onLocationChanged(Location location) {
	}
}
