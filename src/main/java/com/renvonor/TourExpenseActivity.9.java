package com.renvonor;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Collects receipt photos for the tour expense categories and three extra slots, keeping both the
 * stamped bitmaps and their uploaded URLs.
 */
public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
    private String kusername, khostname;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    byte[] data_bitmap;
    private Bitmap bitmap;
    /**
     * The bitmap maps and the URL maps run in parallel: maps 1 to 3 hold the images for the extra
     * slots "1" to "3", keyed by expense date.
     */
    HashMap<String, Bitmap> hashmap_image_1, hashmap_image_2, hashmap_image_3;
    HashMap<String, String> hashmap_image_1_url, hashmap_image_2_url, hashmap_image_3_url;
    String firstimage_url, firstimage_2_url ,firstimage_3_url="";
    private String select_expense_date, expense_camera;
    String check_alert_image;
    private String categoryName1_image, categoryName2_image, categoryName2_image_back, categoryName3_image,
            categoryName4_image, categoryName5_image, categoryName6_image, categoryName7_image,
            categoryName8_image, categoryName9_image, categoryName10_image, categoryName11_image,
            categoryName12_image;
    CircularImageView firstimage, firstimage_2, firstimage_3;
    ImageView img_hotel_stay_camera, img_travel_camera_go, img_back_fare_camera, img_expense_3_camera,
            img_expense_4_camera, img_expense_5_camera, img_expense_6_camera, img_expense_7_camera,
            img_expense_8_camera, img_expense_9_camera, img_expense_10_camera, img_expense_11_camera,
            img_expense_12_camera;
    CircularImageView img_hotel_stay_camera_view, img_travel_camera_go_view, img_back_fare_camera_view,
            img_expense_3_camera_view, img_expense_4_camera_view, img_expense_5_camera_view,
            img_expense_6_camera_view, img_expense_7_camera_view, img_expense_8_camera_view,
            img_expense_9_camera_view, img_expense_10_camera_view, img_expense_11_camera_view,
            img_expense_12_camera_view;


    /**
     * Loads the photo at filePath and stamps it with the app text and the current date and time.
     * It then saves a full-quality copy, uploads a compressed copy when online, and shows the
     * stamped image in the slot chosen by check_alert_image or expense_camera.
     */
    public void decodeFile(String filePath) {
        // Decode image size only
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);

        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        // Halves both sides until both are under 1024 pixels, so scale is always a power of two.
        // For example, 4000x3000 goes to 2000x1500 (scale 2), then 1000x750 (scale 4), and stops
        // there. If the bounds could not be read, outWidth and outHeight are -1, the loop exits at
        // once and scale stays 1.
        while (true) {
            if (width_tmp < 1024 && height_tmp < 1024)
                break;
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;

        bitmap = BitmapFactory.decodeFile(filePath, o2);
        System.out.println(bitmap);
        bitmap = BitmapFactory.decodeFile(filePath);
        // Canvas needs a mutable bitmap, so the photo is copied onto a fresh ARGB_8888 bitmap of
        // the same size instead of being drawn on directly.
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        Calendar cal = Calendar.getInstance();
        // The date text reads "<day> <month name> <year>", with the month name in the device's
        // default locale. The time text uses a 24-hour HH:mm:ss pattern.
        String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String date = cal.get(Calendar.DAY_OF_MONTH) + " " + month_name + " " + cal.get(Calendar.YEAR);
        System.out.println("datedate" + date);
        System.out.println("monthmonth" + month_name);
        Bitmap logo = BitmapFactory.decodeResource(getResources(),
                R.drawable.daytraclogo);

        String timestamp_tmp = "Taken with renvoNor ";
        Canvas cs = new Canvas(dest);

        Paint tPaint = new Paint();
        tPaint.setTextSize(20);
        tPaint.setColor(Color.BLUE);
        tPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The photo is drawn first so the two text lines paint on top of it.
        cs.drawBitmap(bitmap, 0f, 0f, null);
        float height = tPaint.measureText("yY");
        // The text starts 20 pixels from the left edge. The second line sits 30 pixels below the
        // first, and both are offset by the measured width of "yY" at text size 20.
        cs.drawText(timestamp_tmp, 20f, height + 25f, tPaint);
        cs.drawText(date + " " + currentDateandTime, 20f, height + 55f, tPaint);

        try {
            // Every call writes the same file name under external storage, so each new photo
            // overwrites the last one. A FileNotFoundException is only logged, and the upload and
            // preview still go ahead.
            dest.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(
                    new File(Environment.getExternalStorageDirectory()
                            + "/timestamped")));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        }
        System.out.println("dest==" + dest);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The uploaded copy uses JPEG quality 20 to keep the transfer small. The local file above
        // is written at quality 100.
        dest.compress(Bitmap.CompressFormat.JPEG, 20, out);
        data_bitmap = out.toByteArray();
        // data_bitmap must be filled before this call, because uploadFile sends the field rather
        // than taking a parameter. With no connection the preview below is still shown, but no URL
        // is ever stored for that slot.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent){
            uploadFile();
        }

        System.out.println("decodeFile==");
        if (dest != null) {
            // A null or empty check_alert_image picks a category slot named by expense_camera.
            // Otherwise "1", "2" or "3" picks one of the three extra slots. Any other value leaves
            // every view unchanged.
            if (check_alert_image==null||check_alert_image.length()==0||check_alert_image.equals("")){
                if (expense_camera!=null&&expense_camera.equals("categoryName1")) {
                    System.out.print( "count0000");
                    img_hotel_stay_camera.setVisibility(View.GONE);
                    img_hotel_stay_camera_view.setVisibility(View.VISIBLE);
                    img_hotel_stay_camera_view.setImageBitmap(dest);
                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName2")) {
                    System.out.print( "count11111");
                    img_travel_camera_go.setVisibility(View.GONE);
                    img_travel_camera_go_view.setVisibility(View.VISIBLE);
                    img_travel_camera_go_view.setImageBitmap(dest);
                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName2_back")) {
                    System.out.print( "count11111");
                    img_back_fare_camera.setVisibility(View.GONE);
                    img_back_fare_camera_view.setVisibility(View.VISIBLE);
                    img_back_fare_camera_view.setImageBitmap(dest);
                }
               else if (expense_camera!=null&&expense_camera.equals("categoryName3")) {
                    System.out.print( "count222222");
                    img_expense_3_camera.setVisibility(View.GONE);
                    img_expense_3_camera_view.setVisibility(View.VISIBLE);
                    img_expense_3_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName4")) {
                    System.out.print( "count222222");
                    img_expense_4_camera.setVisibility(View.GONE);
                    img_expense_4_camera_view.setVisibility(View.VISIBLE);
                    img_expense_4_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName5")) {
                    System.out.print( "count222222");
                    img_expense_5_camera.setVisibility(View.GONE);
                    img_expense_5_camera_view.setVisibility(View.VISIBLE);
                    img_expense_5_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName6")) {
                    System.out.print( "count222222");
                    img_expense_6_camera.setVisibility(View.GONE);
                    img_expense_6_camera_view.setVisibility(View.VISIBLE);
                    img_expense_6_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName7")) {
                    System.out.print( "count222222");
                    img_expense_7_camera.setVisibility(View.GONE);
                    img_expense_7_camera_view.setVisibility(View.VISIBLE);
                    img_expense_7_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName8")) {
                    System.out.print( "count222222");
                    img_expense_8_camera.setVisibility(View.GONE);
                    img_expense_8_camera_view.setVisibility(View.VISIBLE);
                    img_expense_8_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName9")) {
                    System.out.print( "count222222");
                    img_expense_9_camera.setVisibility(View.GONE);
                    img_expense_9_camera_view.setVisibility(View.VISIBLE);
                    img_expense_9_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName10")) {
                    System.out.print( "count222222");
                    img_expense_10_camera.setVisibility(View.GONE);
                    img_expense_10_camera_view.setVisibility(View.VISIBLE);
                    img_expense_10_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName11")) {
                    System.out.print( "count222222");
                    img_expense_11_camera.setVisibility(View.GONE);
                    img_expense_11_camera_view.setVisibility(View.VISIBLE);
                    img_expense_11_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }
                else if (expense_camera!=null&&expense_camera.equals("categoryName12")) {
                    System.out.print( "count222222");
                    img_expense_12_camera.setVisibility(View.GONE);
                    img_expense_12_camera_view.setVisibility(View.VISIBLE);
                    img_expense_12_camera_view.setImageBitmap(dest);
                    System.out.println("thirdpic==");

                }

            }
            else if (check_alert_image!=null&&check_alert_image.length()!=0&&!check_alert_image.equals("")){
                if (check_alert_image.equals("1")) {
                    firstimage.setVisibility(View.VISIBLE);
                    firstimage.setImageBitmap(dest);
                    // The map is keyed by select_expense_date, so each date holds one image per
                    // extra slot. A second capture on the same date replaces the first.
                    hashmap_image_1.put(select_expense_date, dest);
                }
                else if (check_alert_image.equals("2")) {
                    firstimage_2.setVisibility(View.VISIBLE);
                    firstimage_2.setImageBitmap(dest);
                    hashmap_image_2.put(select_expense_date, dest);
                }
               else
                    if (check_alert_image.equals("3")) {
                    firstimage_3.setVisibility(View.VISIBLE);
                    firstimage_3.setImageBitmap(dest);
                    hashmap_image_3.put(select_expense_date, dest);

                }
            }
        }
    }
    /**
     * Sends data_bitmap to Firebase Storage under a per-host, per-month, per-user path. Once the
     * upload succeeds, it fetches the download URL and stores it in the selected slot.
     */
    private void uploadFile() {
        String id = UUID.randomUUID().toString();
        Calendar cal = Calendar.getInstance();
        String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int year = cal.get(Calendar.YEAR);
        // The path is host, year, month name in the default locale, then user, ending in a random
        // UUID so two uploads never share a name. Because the month name follows the device
        // locale, the same month can land in differently named folders.
        final String selectedFilePath = "TourExpenseImage/"+khostname+"/"+year+"/"+month_name+"/"+kusername+"/TourExpense/Image/"+id;


//displaying a progress dialog while upload is going on

        final ProgressDialog progressDialog = new ProgressDialog(TourExpenseActivity.this);
        progressDialog.setTitle("Uploading");
        // The dialog is shown before putBytes so the progress listener has something to update
        // from the first callback.
        progressDialog.show();
        FirebaseStorage storage = FirebaseStorage.getInstance();
//getting the storage reference
        StorageReference sRef = storage.getReferenceFromUrl("gs://storage-bucket.example").child(selectedFilePath);

//adding the file to reference
        final StorageReference riversRef = sRef;
        sRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        // The listener reads check_alert_image, expense_camera and
                        // select_expense_date when the download URL arrives, not when the upload
                        // started. If they change during the upload, the URL is stored in
                        // whichever slot is selected at that moment.
                        Task<Uri> result = riversRef.getDownloadUrl();
                        result.addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri downloadUrl) {
                                String storedPath = downloadUrl.toString();
                                System.out.println("Storedpathis======" + storedPath);

                                if (storedPath != null) {
                                    // These branches must use the same keys as the preview
                                    // branches in decodeFile. The uploaded URL then lands in the
                                    // field that matches the image the user sees.
                                    if (check_alert_image==null||check_alert_image.length()==0||check_alert_image.equals("")){
                                        if (expense_camera!=null&&expense_camera.equals("categoryName1")) {
                                            System.out.print( "count0000");
                                            categoryName1_image=storedPath;
                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName2")) {
                                            categoryName2_image = storedPath;
                                            System.out.print("categoryName2_image"+categoryName2_image);
                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName2_back")) {
                                            System.out.print( "count11111");
                                            categoryName2_image_back=storedPath;
                                        }

                                        else if (expense_camera!=null&&expense_camera.equals("categoryName3")) {
                                            categoryName3_image = storedPath;

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName4")) {
                                            System.out.print( "count222222");
                                            categoryName4_image = storedPath;


                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName5")) {
                                            System.out.print( "count222222");
                                            categoryName5_image = storedPath;


                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName6")) {
                                            System.out.print( "count222222");
                                            categoryName6_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName7")) {
                                            System.out.print( "count222222");
                                            categoryName7_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName8")) {
                                            System.out.print( "count222222");
                                            categoryName8_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName9")) {
                                            System.out.print( "count222222");
                                            categoryName9_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName10")) {
                                            System.out.print( "count222222");
                                            categoryName10_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }
                                        else if (expense_camera!=null&&expense_camera.equals("categoryName11")) {
                                            System.out.print( "count222222");
                                            categoryName11_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }

                                        else if (expense_camera!=null&&expense_camera.equals("categoryName12")) {
                                            System.out.print( "count222222");
                                            categoryName12_image = storedPath;
                                            System.out.println("thirdpic==");

                                        }

                                    }
                                    else if (check_alert_image!=null&&check_alert_image.length()!=0&&!check_alert_image.equals("")){
                                        if (check_alert_image.equals("1")) {
                                            firstimage_url=storedPath;
                                            hashmap_image_1_url.put(select_expense_date,firstimage_url);
                                        }
                                        else if (check_alert_image.equals("2")) {
                                            firstimage_2_url=storedPath;
                                            hashmap_image_2_url.put(select_expense_date,firstimage_2_url);
                                        }
                                        else if (check_alert_image.equals("3")) {
                                            firstimage_3_url=storedPath;
                                            hashmap_image_3_url.put(select_expense_date,firstimage_3_url);
                                        }
                                    }
                                }


                                //dismissing the progress dialog
                                Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                // On success the dialog is closed here, only after the URL has
                                // been stored. An upload failure closes it in onFailure instead.
                                progressDialog.dismiss();
                            }
                        });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        // Handle unsuccessful uploads
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(taskSnapshot -> {
                    // The value is a percentage of bytes sent. For example, 51200 of 204800 bytes
                    // gives 25. If the total is 0, the double division gives NaN, and the int cast
                    // shows 0.
                    double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                    progressDialog.setMessage("Uploaded " + (int) progress + "%...");
                });
    }

    /**
     * PNG is lossless, so the quality argument has no effect. Base64.DEFAULT wraps the output with
     * line breaks, so a receiver that expects one unbroken line needs NO_WRAP instead.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }

}
