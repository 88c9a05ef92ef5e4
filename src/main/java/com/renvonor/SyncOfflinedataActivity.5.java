package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

/**
 * Screen that pulls farmer records from the server into the local database and pushes locally
 * stored check-ins, payments and images back. Static fields keep their values across instances of
 * this activity for as long as the process lives.
 */
public class SyncOfflinedataActivity extends Activity {
	ProgressDialog pd;

	private String new_user_id;
	private String chckin_new_user_unique_id;
	
	byte[] data_bitmap;
	private static int chid;
	private String type_recid;
	private String dealercode;
	
	private static String commanvisitid;
	private static String commandealerid;
	private static int commantimestamp;

	private String image_visit_recid;
	private String image_type_recid;
	private String image_dealer_type;
	String image_type;

    String downloadUrl;

	private static String lat;
	private static String longe;

	
	private static String kusername;


	int db_image_id;
	int payment_id;
	private static int newid;
	private static String khostname;
	private static String checkintime;


	private static String type;
	TextView farmer_sync_text;
	String recordform;
    String total_record;

	private Handler handler = new Handler();

	int progressStatus = 0;
    String db_image;
	ImageView image_farmer_right;
	DatabaseHandler dbHandler = new DatabaseHandler(this);


/**
 * Handles one page of farmer data. The response holds 17 sections separated by "!@!!@!", and each
 * list section holds values separated by "!@!". Fewer than 17 sections throws
 * ArrayIndexOutOfBoundsException.
 */
public void FarmerprocessFinish(String result1) {

	System.out.println("FarmerprocessFinish");

	Calendar c = Calendar.getInstance();
	SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");

	String formattedDate = df.format(c.getTime());

	String[] tempresult;
	// The outer separator is split first because it contains the inner "!@!". Splitting on "!@!"
	// first would run the section boundaries into the value lists.
	tempresult = result1.split("!@!!@!");
	System.out.print("str_arraylenth=====" + tempresult.length);

	String str_recid = tempresult[0];
	System.out.println("str_recid=====" + str_recid);
	String strcode = tempresult[1];
	System.out.print("strcode=====" + strcode);
	String strname = tempresult[2];
	System.out.println("strname=====" + strname);
	String str_dealer_nic_name = tempresult[3];
	System.out.println("str_dealer_nic_name=====" + str_dealer_nic_name);
	String strmobile = tempresult[4];
	System.out.print("strmobile=====" + strmobile);
	String stremailid = tempresult[5];
	System.out.print("stremailid=====" + stremailid);
	String strphone = tempresult[6];
	System.out.print("strphone=====" + strphone);
	String strcontactadress = tempresult[7];
	System.out.println("strcontactadress=====" + strcontactadress);
	String strcity = tempresult[8];
	System.out.println("strcity=====" + strcity);
	String strfarmerimage = tempresult[9];
	System.out.println("strfarmerimage=====" + strfarmerimage);
	String str_latitude = tempresult[10];
	System.out.println("str_latitude=====" + str_latitude);
	String str_longitude = tempresult[11];
	String str_extraone = tempresult[12];
	String str_extratwo = tempresult[13];
	String str_extrathree = tempresult[14];
	System.out.println("str_longitude=====" + str_longitude);
	String strfarmerrecord = tempresult[15];
	System.out.println("strfarmerrecord=====" + strfarmerrecord);
    total_record = tempresult[16];
	System.out.println("total_record===" + total_record);

	// String.split drops trailing empty strings. Every list must still yield at least as many
	// entries as temp_name, because the loop below indexes all of them by the same i.
	String delimiter = "!@!";
	String[] temp_recid;
	temp_recid = str_recid.split(delimiter);
	String[] temp_code;
	temp_code = strcode.split(delimiter);
	String[] temp_name;
	temp_name = strname.split(delimiter);
	String[] temp_dealer_nic_name;
	temp_dealer_nic_name = str_dealer_nic_name.split(delimiter);
	String[] temp_mobile;
	temp_mobile = strmobile.split(delimiter);
	String[] temp_email;
	temp_email = stremailid.split(delimiter);
	String[] temp_phone;
	temp_phone = strphone.split(delimiter);
	String[] temp_city;
	temp_city = strcity.split(delimiter);
	String[] temp_address;
	temp_address = strcontactadress.split(delimiter);
	String[] temp_latitude;
	temp_latitude = str_latitude.split(delimiter);
	String[] temp_longitude;
	temp_longitude = str_longitude.split(delimiter);
	String[] temp_farmer_image;
	temp_farmer_image = strfarmerimage.split(delimiter);
	String[] temp_hierarchy_extra_field_one;
	temp_hierarchy_extra_field_one = str_extraone.split(delimiter);
	String[] temp_hierarchy_extra_field_two;
	temp_hierarchy_extra_field_two = str_extratwo.split(delimiter);
	String[] temp_hierarchy_extra_field_three;
	temp_hierarchy_extra_field_three = str_extrathree.split(delimiter);
	type = "FARMER";
	System.out.println("Farmernameelength====" + temp_name.length);
	Farmerdetails farmerdetails;
	// Row i of every column makes up one farmer. A shorter column throws partway through, after
	// the earlier farmers have already been added.
	for (int i = 0; i < temp_name.length; i++) {
		System.out.println("Farmer====" + temp_recid[i]);
		System.out.println("contactadressFarmer====" + temp_address[i]);

		farmerdetails = new Farmerdetails(i, temp_name[i], temp_code[i],

				temp_city[i], type, temp_recid[i], "", temp_mobile[i], "",
				temp_address[i], temp_latitude[i], temp_longitude[i], "", "",
				"", "", formattedDate, "0", "0", "0", temp_dealer_nic_name[i],"", "",

				"", "", temp_farmer_image[i], temp_hierarchy_extra_field_three[i], temp_hierarchy_extra_field_two[i],temp_hierarchy_extra_field_one[i]);
		dbHandler.Add_Farmer(farmerdetails);
		image_farmer_right.setVisibility(View.VISIBLE);

	}
	/**
	 * show last server sync update
	 */
	farmer_sync_text.setVisibility(View.VISIBLE);
	farmer_sync_text.setText(formattedDate);
	int total = temp_name.length;

	// recordform must hold a plain integer or parseInt throws NumberFormatException.
	int recordform_int = Integer.parseInt(recordform);
	System.out.print("totalrecord==" + total + "reco====" + recordform_int);

	// Works out the offset for the next page. The first page adds 1: with 0 and 50 names the next
	// offset is 51, then 51 + 50 = 101. The progress counter starts only on the first page.
	if (recordform_int == 0) {
		recordform = String.valueOf(total + recordform_int + 1);
		ProgressbarCounter();

	} else {
		recordform = String.valueOf(total + recordform_int);
	}



	System.out.println("recordform" + recordform + " " + total);

	// "yes" means the server has more records, so the next page is requested with the updated
	// recordform. Any other value ends the sync.
	if (strfarmerrecord.equals("yes")) {
		System.out.println("record_yes");
		new FarmerCallWebservice().execute();
	} else {

		Toast.makeText(getBaseContext(), "All records sync.",
                Toast.LENGTH_LONG).show();


	}

}


	/**
	 * Shows a failure dialog. The OK button adds no action beyond closing it.
	 */
	public void showfailed()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(SyncOfflinedataActivity.this);
		builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder1.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		builder1.setIcon(R.drawable.fail);
		builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog,

					int which) {
			}
		});


		builder1.show();
	}
	/**
	 * showing ProgressbarCounter
	 */
	public void ProgressbarCounter() {


        // total_record comes from the latest page and must parse as an integer.
        final int total_rec = Integer.parseInt(total_record);

        pd.setMax(Integer.parseInt(total_record));
		progressStatus = 0;
		new Thread(new Runnable() {
			public void run() {

				// Advances one step every 20 ms regardless of how many records have actually been
				// stored. For example, 500 records fill the bar in about 10 seconds.
				while (progressStatus < total_rec) {
					progressStatus += 1;
					try {

						Thread.sleep(20);

					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// The dialog is touched only on the UI thread, through the handler. The worker
					// thread only increments progressStatus.
					handler.post(new Runnable() {
						@Override
						public void run() {
							pd.setProgress(progressStatus);

							// The dialog is dismissed only when the posted value equals total_rec
							// exactly.
							if (progressStatus == total_rec) {
								pd.dismiss();
							}
						}
					});
				}
			}
		}).start();
	}
//************Get data  from database****************//	
	
	private void DataRetrive() {
		// Dispatches each stored image by its type. "genral" goes to the general folder, the three
		// payment types are skipped here, and any other type goes to the visit folder.
		ArrayList<ImageSqlitGetSet> image_list = dbHandler.Get_Image();
		System.out.println("genral_imagecontact_array_from_db"+image_list.size());

		if (image_list.size() > 0) {
			for (int i = 0; i < image_list.size(); i++) {

				db_image_id = image_list.get(i).getId();
				image_type = image_list.get(i).getImage_type();

				// The upload methods read db_image, lat, longe and the recid fields from instance
				// and static fields, not from parameters. Each iteration therefore overwrites them
				// before the next upload starts. Their asynchronous callbacks may run after the
				// loop has moved on.
				if (image_type.equals("genral")) {
					db_image =image_list.get(i).getGenral_image();
					lat =image_list.get(i).getImage_latitude();
					longe =image_list.get(i).getImage_longitude();
					System.out.println("genral_image"+db_image);
					uploadGenralFile();
					
					
				}
				else if(image_type.equals("PaymentImage")||image_type.equals("PaymentImage")|| image_type.equals("SignaturePaymentImage"))
				{
					
				}
				else
				{
					db_image =image_list.get(i).getGenral_image();
					lat =image_list.get(i).getImage_latitude();
					longe =image_list.get(i).getImage_longitude();	
					image_dealer_type = image_list.get(i).getImage_dealer_type();
					image_type_recid = image_list.get(i).getImage_ktyperecid();
					image_visit_recid = image_list.get(i).getImage_visitorrecid();
					System.out.println("image_visit_recid=="+image_visit_recid);
					uploadvisitFile();
				}
			}
		
		} else {

			System.out.println("finish_image");

		}

	}

	private void uploadGenralFile() {

	    try {
	        System.out.println("genral_image"+db_image);

			// Stored images are Base64 text. They are decoded and re-encoded as JPEG at quality 40
			// before upload, so the uploaded bytes differ from the stored ones.
			byte[] encodeByte = Base64.decode(db_image, Base64.DEFAULT);

			System.out.println("encodeByte"+encodeByte);

			Bitmap bitmap= BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
			System.out.println();

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Any exception in decoding or compressing is swallowed. In that case data_bitmap
			// keeps the value it held before this call.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);

			data_bitmap = baos.toByteArray();
			System.out.println("data_bitmap"+data_bitmap);
        } catch (Exception e) {
	    }

        String DateFolder="";

        // get filename
		String filename = UUID.randomUUID().toString();
		Calendar cal = Calendar.getInstance();
		String month_name = cal.getDisplayName(Calendar.MONTH,
				Calendar.SHORT, Locale.getDefault());

		int year = cal.get(Calendar.YEAR);



			// Object path is GPS-Location/host/year/month/user/General/Image/uuid. The month comes
			// from the default locale, e.g. "Jan" under English, so the folder name varies with
			// the device language. The random UUID gives every upload its own object name.
			DateFolder="GPS-Location" + "/" + khostname + "/" + year + "/"
					+ month_name+"/"+kusername+"/"+"General"+"/"+"Image"+"/"+filename;

			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("Uploading General Image");
			progressDialog.show();
			final StorageReference riversRef = FirebaseStorage.getInstance()
					.getReferenceFromUrl("gs://YOUR_FIREBASE_BUCKET.appspot.com")
					.child(DateFolder);


			// data_bitmap is read when putBytes is called, so later changes to the field do not
			// alter this upload.
			riversRef.putBytes(data_bitmap)
					.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {

						@Override
						public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
							// The download URL is fetched only after the upload succeeds. It is
							// stored in downloadUrl before postimage runs, so postimage sees this
							// upload's URL unless another callback overwrites it first.
							riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
								@Override
								public void onSuccess(Uri uri) {
									downloadUrl = uri.toString();
									System.out.println("Storedpathis======" + downloadUrl);

									System.out.print("downloadUrl==" + downloadUrl);
									Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
									progressDialog.dismiss();
									//call  my neww post db_image webservice
									new postimage().execute();
								}
							});

						}
					})
					.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(Exception exception) {
							// On failure the dialog is closed and nothing is posted to the server
							// for this image.
							progressDialog.dismiss();
							Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
							System.out.print("exception==" + exception.getMessage());
						}
					})

					.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
							//displaying the upload progress
							double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
							// Percent sent is 100 × transferred / total, truncated. For example,
							// 30,000 of 120,000 bytes shows "Uploaded 25%...".
							progressDialog.setMessage("Uploaded " + ((int) progress) + "%...");
						}
					});


	}
    /**
     * Same steps as uploadGenralFile, but stored under Visit/Image and followed by postvisitimage
     * instead of postimage.
     */
    private void uploadvisitFile() {

        try {
            System.out.println("genral_image"+db_image);

            byte[] encodeByte = Base64.decode(db_image, Base64.DEFAULT);

            System.out.println("encodeByte"+encodeByte);

            Bitmap bitmap= BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            System.out.println();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);

            data_bitmap = baos.toByteArray();
            System.out.println("data_bitmap"+data_bitmap);
        } catch (Exception e) {
        }

        String DateFolder="";

        // get filename
        String filename = UUID.randomUUID().toString();
        Calendar cal = Calendar.getInstance();
        String month_name = cal.getDisplayName(Calendar.MONTH,
                Calendar.SHORT, Locale.getDefault());

        int year = cal.get(Calendar.YEAR);



        DateFolder="GPS-Location" + "/" + khostname + "/" + year + "/"
                + month_name+"/"+kusername+"/"+"Visit"+"/"+"Image"+"/"+filename;

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading Visit Image");
        progressDialog.show();
        final StorageReference riversRef = FirebaseStorage.getInstance()
                .getReferenceFromUrl("gs://YOUR_FIREBASE_BUCKET.appspot.com")
                .child(DateFolder);


        riversRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {

                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                downloadUrl = uri.toString();
                                System.out.println("Storedpathis======" + downloadUrl);

                                System.out.print("downloadUrl==" + downloadUrl);
                                Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                                //call  my neww post db_image webservice
                                new postvisitimage().execute();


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
                        //displaying the upload progress
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                        progressDialog.setMessage("Uploaded " + ((int) progress) + "%...");
                    }
                });


    }



    /**
     * Rewrites the stored check-ins that belong to new_user_id, then deletes the new-user row.
     */
    public void CheckinUpdate()
	{
	
		ArrayList<CheckinDetails> contact_array = dbHandler.Get_CHECKIN();
		System.out.println("CHEKINcontact_array_from_db"+contact_array.size());
		
		if (contact_array.size() > 0) {
			for (int i = 0; i < contact_array.size(); i++) {
				
				
				/**
				 * Get data from table
				 */
			
				String checknewuseruniqe_id = contact_array.get(i).getChckin_new_user_unique_id();

				System.out.println("checknewuseruniqe_id"+checknewuseruniqe_id);
			
				System.out.println("new_user_id=="+new_user_id);
				
				// Only check-ins whose unique id equals new_user_id are changed. A null unique id
				// on a row throws NullPointerException here.
				if(checknewuseruniqe_id.equals(new_user_id))
				{
					System.out.println("CHEKINcontact_array_from_db");
					chid= contact_array.get(i).getCheckinid();
					
					contact_array.get(i).getCheckindealerrecid();

					String checktype = contact_array.get(i).getCheckindealertype();

					String checklatitude = contact_array.get(i).getCheckinlatitude();
					
					String checklongitude = contact_array.get(i).getCheckinlongitude();
					
				String checkcordinate = contact_array.get(i).getCheckincordinate();

                    String checkintime= contact_array.get(i).getCheckintime();

					contact_array.get(i).getCheckdealercode();

					String dealer_name = contact_array.get(i).getCheck_in_dealer_name();

					
					String dealer_branch_recid = contact_array.get(i).getDealer_branch_recid();


					
					String dealer_region_recid = contact_array.get(i).getDealer_region_recid();


					
					String checkin_beat_execution_recid = contact_array.get(i).getCheckin_beat_execution_recid();


		
					String checkin_beat_assign_recid = contact_array.get(i).getCheckin_beat_assign_recid();


					
					String checkin_beat_date = contact_array.get(i).getCheckin_beat_date();

					
					String checkin_beat_recid = contact_array.get(i).getCheckin_beat_recid();


					
					String checkin_beat_extra_value = contact_array.get(i).getCheckin_beat_extra_value();

					System.out.println("check_in_dealer_branch_recid=="+dealer_branch_recid);

					System.out.println("check_in_dealer_region_recid=="+dealer_region_recid);

					// commantimestamp ends up holding the timestamp of the last matching check-in.
					commantimestamp = contact_array.get(i).getInttimestamp();

                    // the check-in is rewritten with the dealer's current type_recid and dealercode
                    dbHandler.update_chekinByID(chid,type_recid, checktype,checklatitude, checklongitude, 
							checkcordinate,dealercode, checknewuseruniqe_id, dealer_name, dealer_branch_recid, dealer_region_recid, 
							checkin_beat_execution_recid,checkin_beat_assign_recid, checkin_beat_date, checkin_beat_recid,
							checkin_beat_extra_value,checkintime);

				}

			}

		}
		// Runs even when no check-in matched, so the new-user row newid is removed in every case.
		dbHandler.Delete_NEWUSER(newid);

		
	}
	
	/**
	 * Reads the stored orders that belong to chckin_new_user_unique_id. Nothing is written back
	 * here.
	 */
	public void checkorder()
	{

		
		System.out.println("check order data");
		if (dbHandler.Get_Total_orderdata() > 0) {

			ArrayList<OrderDeatils> details = dbHandler.Get_ORDER();
						
				for (int k = 0; k < details.size(); k++) {
					/**
					 * Get data from table
					 */
					String Dealerid2 = details.get(k).getSales_user_uniqe_id();
					
					System.out.println("DealeridDealerid="+Dealerid2);
					System.out.println("chckin_new_user_unique_id="+chckin_new_user_unique_id);
					if(Dealerid2.equals(chckin_new_user_unique_id))
					{
						
				String Dealerid = details.get(k).getDealerid();
				String orderid = details.get(k).getOrderid();
				String arrayname = details.get(k).getArrayname();
				String arraycode = details.get(k).getArraycode();
				String arrayqty = details.get(k).getArrayqty();
				String arrayprice = details.get(k).getArrayprice();
				String arrayurgent = details.get(k).getArrayurgent();
				String arrayexist = details.get(k).getArrayexist();
				String arrayremark = details.get(k).getArrayremark();
				String arrayproperties = details.get(k).getArrayproperties();
				String Arraytype = details.get(k).getDealertype();
				String orderremark = details.get(k).getOrderemark();
				String orderlat = details.get(k).getOrderlat();
				String orderlonge = details.get(k).getOrderlonge();
				String ordercordinate = details.get(k).getOrdercordinate();
				String Mode = details.get(k).getMode();
				String Visitor_id = details.get(k).getVisitorid();
				
				int ordertime = details.get(k).getChkintimestamp();
				
				System.out.println("DealeridDealerid="+commandealerid);
				System.out.println("check="+commandealerid+commanvisitid+commantimestamp);
			
					}
				}
		}
	}
	

	
	/**
	 * Rewrites the stored payments of chckin_new_user_unique_id so that they carry commanvisitid
	 * as their visit recid.
	 */
	public void checkPayment()
	{
		System.out.println("check payment data");
		ArrayList<Paymentdetails> contact_array = dbHandler.Get_Payment();
		if (contact_array.size() > 0) {
			for (int i = 0; i < contact_array.size(); i++) {
				
				
				/**
				 * Get data from table
				 */
				
			
				
				String user_unique_id = contact_array.get(i).getPayment_user_unique_id();

				
				
				
				// Only payments whose user unique id equals chckin_new_user_unique_id are updated.
				// payment_id ends up holding the id of the last one that matched.
				if(user_unique_id.equals(chckin_new_user_unique_id))
				{
					
					
					
					payment_id= contact_array.get(i).getPayment_id();
					String Arraytype = contact_array.get(i).getPayment_type_recid();
					String ArrayDealertype = contact_array.get(i).getPayment_dealer_type();
					System.out.println("Arraytype=="+ArrayDealertype);
				String Array_visit_rec_id = contact_array.get(i).getPayment_visit_recid();
				String Array_case_payment = contact_array.get(i).getPayment_case_ammount();
	            String Array_case_desc = contact_array.get(i).getPayment_case_remarks();
	            String Array_cheque_no = contact_array.get(i).getPayment_cheque_number();
				String Array_bank_name = contact_array.get(i).getPayment_cheque_issued_bank();
				String Array_date = contact_array.get(i).getPayment_cheque_date();
				String Array_amount = contact_array.get(i).getCheque_amount();
				String array_path = contact_array.get(i).getPayment_cheque_pic_path();

				System.out.println("arraycheque_pic_path="+array_path);

		    	String Remark = contact_array.get(i).getPaymnet_cheque_remarks();
				String latitude = contact_array.get(i).getPayment_latitude();
				String longitude = contact_array.get(i).getPayment_longitude();
                String cordinates = contact_array.get(i).getPayment_coordinates_type();
				String contact_name = contact_array.get(i).getPayment_contact_name();

		    	String contact_id = contact_array.get(i).getPayment_contact_id();
		    	int paymentftime = contact_array.get(i).getPaymentchkintimestamp();
		    	
		    	System.out.println("commanvisitidcommanvisitid=="+commanvisitid);
		    	System.out.println("paymnettime=="+paymentftime);

		    	
		    

		    	// The stored visit recid is replaced by commanvisitid. All other columns are
		    	// written back with their stored values.
		    	dbHandler.updatepayment(ArrayDealertype,Arraytype, commanvisitid, Array_case_payment, Array_case_desc, Array_cheque_no, 
		    			Array_bank_name, Array_date, Array_amount,array_path, Remark, latitude, longitude, cordinates, contact_name,
		    			contact_id,user_unique_id,paymentftime);
		    	
		    	System.out.println("check="+commandealerid+commanvisitid+commantimestamp);
		    	
				}
			}
		}
	}
	
}
