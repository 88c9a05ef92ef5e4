package com.renvonor;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
    Boolean isInternetPresent = false;
    // Connection detector class
    ConnectionDetector cd;
    private Bitmap bitmap;
    CircularImageView firstimage,secondimage,thirdimage,forthimage,fifthimage,firstimage_2,secondimage_2,firstimage_3,firstimage_4,secondimage_4,firstimage_5,
            secondimage_5,firstimage_6,secondimage_6,firstimage_7,secondimage_7,firstimage_8,secondimage_8,firstimage_9,secondimage_9,firstimage_10,secondimage_10;

    private Bitmap firstbitmap,secondbitmap,thirdbtmap,forthbitmap,fifthbitmap;
    private String firstpic,secondpic,thirdpic,forthpic,fifthpic;
    /**
     * One counter per category. Each counter records how many images that category has received
     * and so selects the next slot.
     */
    private int count = 0,count_2 = 0,count_3 = 0,count_4 = 0,count_5 = 0,count_6 = 0,count_7 = 0,count_8 = 0,count_9 = 0,count_10 = 0;


    String offline_online_variable,kusername,khostname,is_firestore_database,fcs_user_id;
    private String image_category_validation;

    /**
     * The URL accumulators start empty so that the first append works without a null check.
     */
    String downloadUrl = "",image_category_2_url = "",image_category_3_url = "",image_category_4_url = "",image_category_5_url = "",
    image_category_6_url = "",image_category_7_url = "",image_category_8_url = "",image_category_9_url = "",image_category_10_url = "";

    /**
     * The last stamped image as JPEG bytes, shared between decodeFile and uploadFile.
     */
    byte[] data_bitmap;

    //firestorage  code
    FirebaseStorage storage;
    StorageReference storageReference;
    String STORAGE_PATH_UPLOADS;

    Typeface typeface_bold,typeface;

    /**
     * Decodes the photo at filePath, stamps it with a caption and the current date and time, keeps
     * a JPEG copy in data_bitmap, uploads it when online mode is on, and shows it in the next free
     * slot of the current image category. cd, offline_online_variable and the slot views must
     * already be set before this is called.
     */
    public void decodeFile(String filePath) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Find the correct scale value. It should be the power of 2.
        final int REQUIRED_SIZE = 1024;
        int width_tmp = options.outWidth, height_tmp = options.outHeight;
        int scale = 1;
        // Halves both sides until each is below 1024, doubling scale each time. For example,
        // 4000x3000 becomes 2000x1500 and then 1000x750, so scale is 4. The test is >=, so a side
        // of exactly 1024 is still halved once.
        while (width_tmp >= REQUIRED_SIZE || height_tmp >= REQUIRED_SIZE) {
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        bitmap = BitmapFactory.decodeFile(filePath, o2);

        System.out.println(bitmap);

        // The stamped copy is drawn from the full-size image
        bitmap = BitmapFactory.decodeFile(filePath);
        // BitmapFactory returns an immutable bitmap, so the caption is drawn onto this mutable
        // ARGB_8888 copy of the same size.
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), 	Bitmap.Config.ARGB_8888);
        String timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
        Calendar cal = Calendar.getInstance();
        String month  = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int year_name = cal.get(Calendar.YEAR);
        String date = cal.get(Calendar.DAY_OF_MONTH)+" "+month+" "+year_name;
        System.out.println("datedate" + date);
        System.out.println("monthmonth" + month);
        BitmapFactory.decodeResource(this.getResources(), R.drawable.daytraclogo);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setTextSize(20);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        // The width of "yY" serves as the baseline offset. With text size 20, the two lines sit 30
        // px apart, at height+25 and height+55.
        float height = paint.measureText("yY");
        canvas.drawText("Taken with renvoNor ",20f, height+25f, paint);
        canvas.drawText(date+" "+timeStamp,20f, height+55f, paint);
        try {
            // The full-quality stamped copy goes to one fixed file under external storage, and
            // each call overwrites it. A missing path is only logged, and the method carries on to
            // the upload.
            dest.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(new File( Environment.getExternalStorageDirectory() + "/timestamped")));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        }
        System.out.println("dest=="+dest);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 20 keeps the bytes sent by uploadFile small. data_bitmap must be filled before
        // uploadFile runs, because that method reads this field.
        dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);
        data_bitmap = stream.toByteArray();
        isInternetPresent = cd.isConnectingToInternet();
        // offline_online_variable is compared as the string "true". A null value here throws.
        if((isInternetPresent) && (offline_online_variable.equals("true")))
        {
            uploadFile();
        }
        System.out.println("decodeFile==");

        if(dest != null)
        {
            if((image_category_validation == null) || (image_category_validation.length() == 0))
            {
                // With no category, count picks one of five slots in order. From the sixth image
                // on, count keeps rising and no slot is shown, although the image is still
                // uploaded above.
                if(count == 0) {
                    firstimage.setVisibility(View.VISIBLE);
                    firstimage.setImageBitmap(dest);
                    firstbitmap = dest;
                }else if(count == 1){
                    secondimage.setVisibility(View.VISIBLE);
                    secondimage.setImageBitmap(dest);
                    secondbitmap = dest;
                }else if(count == 2){
                    thirdimage.setVisibility(View.VISIBLE);
                    thirdimage.setImageBitmap(dest);
                    thirdbtmap = dest;
                    System.out.println("thirdpic==" + thirdpic);
                }else if(count == 3){
                    forthimage.setVisibility(View.VISIBLE);
                    forthimage.setImageBitmap(dest);
                    forthbitmap = dest;
                }else if(count == 4){
                    fifthimage.setVisibility(View.VISIBLE);
                    fifthimage.setImageBitmap(dest);
                    fifthbitmap = dest;
                }
                count++;
            }else{
                // Each numbered category has only two slots, chosen by that category's own
                // counter.
                if(image_category_validation.equals("2"))
                {
                    if(count_2 == 0){
                        System.out.print("count0000");
                        firstimage_2.setVisibility(View.VISIBLE);
                        firstimage_2.setImageBitmap(dest);
                    }else if(count_2 == 1){
                        System.out.print("count11111");
                        secondimage_2.setVisibility(View.VISIBLE);
                        secondimage_2.setImageBitmap(dest);
                    }
                    count_2++;
                }
                else if(image_category_validation.equals("3"))
                {
                    if(count_3 == 0){
                        System.out.print("count0000");
                        firstimage_3.setVisibility(View.VISIBLE);
                        firstimage_3.setImageBitmap(dest);
                    }else if(count_2 == 1){
                        System.out.print("count11111");
                        secondimage_2.setVisibility(View.VISIBLE);
                        secondimage_2.setImageBitmap(dest);
                    }
                    count_3++;
                }
                else if(image_category_validation.equals("4"))
                {
                    if(count_4 == 0){
                        System.out.print("count0000");
                        firstimage_4.setVisibility(View.VISIBLE);
                        firstimage_4.setImageBitmap(dest);
                    }else if(count_4 == 1){
                        System.out.print("count11111");
                        secondimage_4.setVisibility(View.VISIBLE);
                        secondimage_4.setImageBitmap(dest);
                    }
                    count_4++;
                }
                else if(image_category_validation.equals("5"))
                {
                    if(count_5 == 0){
                        System.out.print("count0000");
                        firstimage_5.setVisibility(View.VISIBLE);
                        firstimage_5.setImageBitmap(dest);
                    }else if(count_5 == 1){
                        System.out.print("count11111");
                        secondimage_5.setVisibility(View.VISIBLE);
                        secondimage_5.setImageBitmap(dest);
                    }
                    count_5++;
                }
                else if(image_category_validation.equals("6"))
                {
                    if(count_6 == 0){
                        System.out.print("count0000");
                        firstimage_6.setVisibility(View.VISIBLE);
                        firstimage_6.setImageBitmap(dest);
                    }else if(count_6 == 1){
                        System.out.print("count11111");
                        secondimage_6.setVisibility(View.VISIBLE);
                        secondimage_6.setImageBitmap(dest);
                    }
                    count_6++;
                }
                else if(image_category_validation.equals("7"))
                {
                    if(count_7 == 0){
                        System.out.print("count0000");
                        firstimage_7.setVisibility(View.VISIBLE);
                        firstimage_7.setImageBitmap(dest);
                    }else if(count_7 == 1){
                        System.out.print("count11111");
                        secondimage_7.setVisibility(View.VISIBLE);
                        secondimage_7.setImageBitmap(dest);
                    }
                    count_7++;
                }
                else if(image_category_validation.equals("8"))
                {
                    if(count_8 == 0){
                        System.out.print("count0000");
                        firstimage_8.setVisibility(View.VISIBLE);
                        firstimage_8.setImageBitmap(dest);
                    }else if(count_8 == 1){
                        System.out.print("count11111");
                        secondimage_8.setVisibility(View.VISIBLE);
                        secondimage_8.setImageBitmap(dest);
                    }
                    count_8++;
                }
                else if(image_category_validation.equals("9"))
                {
                    if(count_9 == 0){
                        System.out.print("count0000");
                        firstimage_9.setVisibility(View.VISIBLE);
                        firstimage_9.setImageBitmap(dest);
                    }else if(count_9 == 1){
                        System.out.print("count11111");
                        secondimage_9.setVisibility(View.VISIBLE);
                        secondimage_9.setImageBitmap(dest);
                    }
                    count_9++;
                }
                else if(image_category_validation.equals("10"))
                {
                    if(count_10 == 0){
                        System.out.print("count0000");
                        firstimage_10.setVisibility(View.VISIBLE);
                        firstimage_10.setImageBitmap(dest);
                    }else if(count_10 == 1){
                        System.out.print("count11111");
                        secondimage_10.setVisibility(View.VISIBLE);
                        secondimage_10.setImageBitmap(dest);
                    }
                    count_10++;
                }
            }
        }
        // Unset picture names become "NA" so that later readers never see null.
        if(firstpic == null){firstpic = "NA";}
        if(secondpic == null){secondpic = "NA";}
        if(thirdpic == null){thirdpic = "NA";}
        if(forthpic == null){forthpic = "NA";}
        if(fifthpic == null){fifthpic = "NA";}
    }

    /**
     * Uploads data_bitmap under a random UUID name, so repeated uploads never overwrite each
     * other. The storage bucket and path depend on is_firestore_database.
     */
    private void uploadFile() {
        String random = UUID.randomUUID().toString();
        Calendar cal = Calendar.getInstance();
        String month  = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int year = cal.get(Calendar.YEAR);
        // The dialog is dismissed either after the download URL arrives or when the upload fails.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading");
        progressDialog.show();
        if((is_firestore_database != null) && (is_firestore_database.equals("1")))
        {
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApiKey(getString(R.string.daytrackfcs_key))
                    .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                    .setDatabaseUrl("https://tracker-db.example/")
                    .setProjectId("YOUR_FIREBASE_PROJECT_ID").build();
            try {
                // initializeApp throws if an app with this name already exists. On a second
                // upload, the exception is swallowed and the existing instance is fetched just
                // below.
                FirebaseApp.initializeApp(ExpensesActivity.this, options, "daytrackfcs");
                System.out.print("sececondinitializeApp");
            }catch (Exception e){
                Log.d("Firebase error", "App already exists");
            }
            FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");
            storage = FirebaseStorage.getInstance(secondApp);
            String split_host_name = khostname;
            // Only the first dot-separated label of khostname goes into the path. For example,
            // "abc.example.com" gives "abc". khostname must not be null.
            String[] newhost = split_host_name.split("\\.");
            // This runs when fcs_user_id is null or empty, and falls back to the signed-in user of
            // the secondary app.
            if(!(fcs_user_id != null) || (fcs_user_id.length() == 0)) {
                FirebaseAuth auth2 = FirebaseAuth.getInstance(secondApp);
                FirebaseUser currentUser = auth2.getCurrentUser();
                fcs_user_id = currentUser.getUid();
                System.out.print("fcs_user_id===" + fcs_user_id);
            }
            // The path layout is user id / host label / year / month name / Expense_Image / random
            // name. The month name follows the device locale.
            STORAGE_PATH_UPLOADS = fcs_user_id + "/" + newhost[0] + "/" + year + "/" + month + "/Expense_Image" + "/" + random;
            storageReference = storage.getReferenceFromUrl("gs://tracker-files.example");
        }else{
            storage = FirebaseStorage.getInstance();
            // The default bucket groups files by the full host name, then by user name after year
            // and month.
            STORAGE_PATH_UPLOADS = "GPS-Location" + "/" + khostname + "/" + year + "/" + month + "/" + kusername + "/General/Image" + "/" + random;
            storageReference = storage.getReferenceFromUrl("gs://location-files.example");
        }
        StorageReference riversRef = storageReference.child(STORAGE_PATH_UPLOADS);

        riversRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        // Get a URL to the uploaded content
                        riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>()
                        {
                            @Override
                            public void onSuccess(Uri downloadUri) {
                                String downloadUris = downloadUri.toString();
                                System.out.println("Storedpathis======" + downloadUris);
                                // Each URL is appended with "!@!" after it, so every accumulator
                                // ends with a trailing separator and readers split on "!@!". An
                                // unknown or empty category falls back to downloadUrl.
                                if ((image_category_validation != null) && (image_category_validation.length() != 0)) {
                                    if (image_category_validation.equals("2")) {
                                        image_category_2_url = image_category_2_url + downloadUris + "!@!";
                                    }
                                    else if (image_category_validation.equals("3")) {
                                        image_category_3_url = image_category_3_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("4")) {
                                        image_category_4_url = image_category_4_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("5")) {
                                        image_category_5_url = image_category_5_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("6")) {
                                        image_category_6_url = image_category_6_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("7")) {
                                        image_category_7_url = image_category_7_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("8")) {
                                        image_category_8_url = image_category_8_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("9")) {
                                        image_category_9_url = image_category_9_url + downloadUris + "!@!";
                                    }else if (image_category_validation.equals("10")) {
                                        image_category_10_url = image_category_10_url + downloadUris + "!@!";
                                    }else{
                                        downloadUrl = downloadUrl + downloadUris + "!@!";
                                    }
                                }else{ downloadUrl = downloadUrl + downloadUris + "!@!";}
                                System.out.print("downloadUrl==" + downloadUrl);
                                // Success is reported only once the download URL is known, not
                                // when the bytes finish uploading.
                                Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        // For example, 50,000 of 200,000 bytes gives 25.0, shown as "Uploaded
                        // 25%...".
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                        progressDialog.setMessage("Uploaded " + (int) progress + "%...");
                    }
                });
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT inserts line
     * breaks into the output.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immage = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immage.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }
    /**
     * Shows the shared custom alert as a "No Internet" notice. The yes/no row is hidden, so OK,
     * which only cancels the dialog, is the one action.
     */
    public void openAlertnet(){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        TextView text_status = (TextView)dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView)dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView)dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView)dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout)dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout)dialog.findViewById(R.id.len_ok);
        // The layout holds both button rows. Only the single OK row is shown here.
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView)dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.cancel_red);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("No Internet");
        text_status_msg.setText("renvoNor could not detect active internet connection on your device. renvoNor app requires an active internet connection to submit your expenses. Please check your internet connection and try again.");
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Click handler for the five uncategorized slots. The clicked view is matched by identity, and
     * its stored bitmap is re-encoded as PNG and passed to ViewImage as the "picture" extra. Slots
     * from the numbered categories match none of these checks.
     */
    public void viewmyimage(View imaged){
        byte[] pic;
        ByteArrayOutputStream blob;
        Intent intent;
        // A slot becomes visible only after its bitmap is stored, so a tappable slot always has a
        // bitmap here.
        if (imaged == firstimage) {
            blob = new ByteArrayOutputStream();
            firstbitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            pic = blob.toByteArray();
            System.out.println("in first");
            intent = new Intent(ExpensesActivity.this, ViewImage.class);
            intent.putExtra("picture", pic);
            startActivity(intent);
        }
        if (imaged == secondimage) {
            blob = new ByteArrayOutputStream();
            secondbitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            pic = blob.toByteArray();
            intent = new Intent(ExpensesActivity.this, ViewImage.class);
            intent.putExtra("picture", pic);
            startActivity(intent);
        }
        if (imaged == thirdimage) {
            blob = new ByteArrayOutputStream();
            thirdbtmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            pic = blob.toByteArray();
            intent = new Intent(ExpensesActivity.this, ViewImage.class);
            intent.putExtra("picture", pic);
            startActivity(intent);
        }
        if (imaged == forthimage) {
            blob = new ByteArrayOutputStream();
            forthbitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            pic = blob.toByteArray();
            intent = new Intent(ExpensesActivity.this, ViewImage.class);
            intent.putExtra("picture", pic);
            startActivity(intent);
        }
        if (imaged == fifthimage) {
            blob = new ByteArrayOutputStream();
            fifthbitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
            pic = blob.toByteArray();
            intent = new Intent(ExpensesActivity.this, ViewImage.class);
            intent.putExtra("picture", pic);
            startActivity(intent);
        }

    }
}
