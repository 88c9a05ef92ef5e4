package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

/**
 * Takes up to three order-bill photos from the gallery or camera, stamps camera shots with user
 * name and time, uploads each to Firebase Storage and shows it in the next free thumbnail.
 */
public class UserSalesOrderActivity extends Activity {
    private String khostname, kusername;
    RelativeLayout rel_image1,rel_image2,rel_image3,rel_take_image,rel_view_image;
    Bitmap bitmap,first_bitmap, second_bitmap, third_bitmap;
    ImageView img, firstimage, secondimage, thirdimage;
    private String takeofficepic;
    private  String order_bill_image1, order_bill_image2, order_bill_image3;
    /**
     * Index of the next thumbnail slot to fill after a successful upload; slots 0 to 2 exist.
     */
    private int count =0;
    byte[] data_bitmap;
    Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri selectedImage = null;

        switch (requestCode) {

            case 1:
                if (resultCode == UserSalesOrderActivity.RESULT_OK) {


                    Uri pickedImage = data.getData();
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor c = UserSalesOrderActivity.this.getContentResolver().query(pickedImage, filePath, null, null, null);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    c.getString(columnIndex);
                    c.close();
                    Bitmap bitmap = null;
                    try {
                        bitmap = getBitmapFromUri(pickedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    rel_take_image.setVisibility(View.VISIBLE);
                    rel_view_image.setVisibility(View.GONE);
                    img.setImageBitmap(bitmap);
                    this.bitmap = bitmap;

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 20 keeps the uploaded copy small; the full bitmap stays on screen.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
                    data_bitmap = baos.toByteArray();
                }
                break;

            case 2:
                if (resultCode == UserSalesOrderActivity.RESULT_OK) {
                    // imageUri must already point at the camera's output before the capture intent
                    // is launched. Only this branch reaches the decoding below.
                    selectedImage = imageUri;

                } else if (resultCode == UserSalesOrderActivity.RESULT_CANCELED) {
                    Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
                }

                break;
        }
        if (selectedImage != null) {

            try {
                String filemanagerstring = selectedImage.getPath();

                System.out.print("filemanagerstring===" + filemanagerstring);
                String selectedImagePath = getPath(selectedImage);

                System.out.print("selectedImagePath===" + selectedImagePath);
                String filePath = null;
                // The media-store file path is preferred. The raw URI path is used only when the
                // query gives none.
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
                    decodeFile(filePath);
                } else {
                    bitmap = null;

                }
            } catch (Exception e) {
                // If path decoding throws, the image is loaded straight from the content URI and
                // kept without the timestamp overlay.
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                            selectedImage );
                    decodeFileWithBitmap(bitmap);

                } catch (IOException e1) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();

                }


                Log.e(e.getClass().getName(), e.getMessage(), e);
            }
        }

    }


    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        // The descriptor is closed only after decoding, which has already read the whole stream.
        parcelFileDescriptor.close();
        return image;
    }

    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to this activity's lifecycle, which is why it is not closed
        // here.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {

            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    public void decodeFileWithBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        Bitmap destination = null;
        // Copies the picture into a fresh ARGB_8888 bitmap, so the stored and shown image is a
        // mutable copy, not the one passed in.
        destination = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(destination).drawBitmap(bitmap, 0f, 0f, null);


        FileOutputStream out = null;

        try {
            // Every capture writes the same file name, so each save replaces the previous one, at
            // JPEG quality 100.
            out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/timestamped");
            destination.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        }
        System.out.println("camreradest==" + destination);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        destination.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        data_bitmap = baos.toByteArray();

        img.setImageBitmap(destination);
        this.bitmap = destination;
        rel_take_image.setVisibility(View.VISIBLE);
        rel_view_image.setVisibility(View.GONE);
        takeofficepic = encodeTobase64(this.bitmap);

    }

    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect. Base64.DEFAULT inserts line breaks
        // into the output.
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }

    public void decodeFile(String filePath) {
        // Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in. No pixels are
        // allocated, so the size can be read without loading a full-size photo.
        BitmapFactory.decodeFile(filePath, o);

        // The new size we want to scale to
        final int REQUIRED_SIZE = 1024;
        // Find the correct scale value. It should be the power of 2.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        // Halves both sides until each is under 1024, doubling scale each time. For a 3000x2000
        // photo: 1500x1000 (scale 2), then 750x500 (scale 4), so it decodes at about 750x500. If
        // the bounds pass left the sizes at -1 or 0, the loop stops at once with scale 1.
        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        System.out.println("filePath==" + filePath);
        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        bitmap = BitmapFactory.decodeFile(filePath, o2);
        //-------------------Timestamp
        Bitmap destination = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // HH gives a 24-hour clock.
        Format formatter = new SimpleDateFormat("HH:mm:ss");
        String dateStr = formatter.format(Calendar.getInstance().getTime());

        Calendar c = Calendar.getInstance();
        // Month and day are written in English whatever the device language.
        String month = c.getDisplayName(c.MONTH, c.MONTH, Locale.ENGLISH);
        String toDisplayTime = c.get(c.DATE) + " " + month + " " + c.get(c.YEAR);

        System.out.println("datedate" + toDisplayTime);
        System.out.println("monthmonth" + month);

        Bitmap ts = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

        Canvas cs = new Canvas(destination);
        Paint tPaint = new Paint();
        tPaint.setTextSize(20);
        tPaint.setColor(Color.BLUE);
        tPaint.setStyle(Style.FILL_AND_STROKE);
        // The photo must be drawn before the text so the stamp lands on top of it instead of being
        // painted over.
        cs.drawBitmap(bitmap, 0f, 0f, null);
        // The width of "yY" is used as a line offset. The two stamp lines sit at that offset plus
        // 25 and plus 105 pixels from the top.
        float height = tPaint.measureText("yY");
        cs.drawText("Taken with renvoNor [" + kusername + "]", 20f, height + 25f, tPaint);

        cs.drawText(toDisplayTime + " " + dateStr, 20f, height + 105f, tPaint);


        FileOutputStream out = null;

        try {
            out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/timestamped");
            destination.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        }
        System.out.println("destdestdestdestdest==" + destination);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        destination.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        data_bitmap = baos.toByteArray();

        rel_take_image.setVisibility(View.VISIBLE);
        rel_view_image.setVisibility(View.GONE);
        this.bitmap = destination;
        img.setImageBitmap(destination);
        System.out.println("setImageBitmap==" + destination);
        takeofficepic = encodeTobase64(destination);


    }


    private void uploadFile() {
        System.out.print("data_bitmap======"+data_bitmap);
        String imagename = UUID.randomUUID().toString();
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH equals 2, the same value as Calendar.LONG, so the full month name is
        // used. Here it comes from the device locale, while the photo stamp uses English.
        String month = c.getDisplayName(c.MONTH, c.MONTH, Locale.getDefault());
        int year = c.get(c.YEAR);


        // Example layout: GPS-Location/<host>/<year>/<month name>/<user>/order/document/<uuid>.
        // The random UUID gives every upload its own object name.
        String filePath = "GPS-Location/" + khostname + "/" + year + "/" + month + "/" + kusername + "/order/document/" + imagename;

// progress dialog
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading");
        progressDialog.show();
        FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
        StorageReference storageReference = firebaseStorage.getReferenceFromUrl("gs://YOUR_FIREBASE_BUCKET.appspot.com");
        final StorageReference riversRef = storageReference.child(filePath);
        // Sends whatever data_bitmap holds from the last image path that ran: quality 20 for
        // gallery or fallback images, 40 for stamped camera photos.
        riversRef.putBytes(data_bitmap)
                .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                                System.out.println("bitmap======" + bitmap + "=====" + count);
                                // The thumbnail shown is whatever this.bitmap holds when the
                                // download URL arrives, not when the upload started. count moves
                                // on only when a bitmap is present. Values 0 to 2 fill the three
                                // slots; higher values fill nothing but still increment.
                                if (bitmap != null) {
                                    if (count == 0) {
                                        firstimage.setVisibility(View.VISIBLE);
                                        rel_image1.setVisibility(View.VISIBLE);
                                        firstimage.setImageBitmap(bitmap);
                                        order_bill_image1 = uri.toString();
                                        System.out.println("order_bill_image1======" + order_bill_image1);
                                    } else if (count == 1) {
                                        secondimage.setVisibility(View.VISIBLE);
                                        rel_image2.setVisibility(View.VISIBLE);
                                        secondimage.setImageBitmap(bitmap);
                                        order_bill_image2 = uri.toString();
                                        System.out.println("order_bill_image2======" + order_bill_image2);

                                    } else if (count == 2) {
                                        thirdimage.setVisibility(View.VISIBLE);
                                        rel_image3.setVisibility(View.VISIBLE);
                                        thirdimage.setImageBitmap(bitmap);
                                        order_bill_image3 = uri.toString();
                                        System.out.println("order_bill_image3======" + order_bill_image3);

                                    }
                                    count++;
                                }

                            }
                        });


                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Handle unsuccessful uploads
                        progressDialog.dismiss();


                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + exception.getMessage());
                    }
                })
                .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        // This is double division, so a zero total gives NaN, which casts to 0%
                        // instead of throwing.
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot
                                .getTotalByteCount();
                        progressDialog.setMessage("Uploaded " + ((int) progress) + "%...");
                    }
                });
    }

    private void showimagealert() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(Html.fromHtml("<font size='8dp' >Alert</font>"));
        dialog.setMessage(Html.fromHtml("<font size='6dp'>You can take only 3 images</font>"));
        dialog.setIcon(R.drawable.fail);
        // The OK button only closes the dialog; nothing else happens.
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.create().show();
        return;
    }

    /**
     * The PNG bytes are taken once, when this is called. Later changes to first_bitmap do not
     * reach the viewer until this runs again.
     */
    public void BitmapImage1() {

        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        first_bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);
        final byte[] byteArray = bs.toByteArray();

        firstimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent passingimg = new Intent(UserSalesOrderActivity.this, ViewImage.class);
                // The viewer reads the image from the "picture" extra as a byte array.
                passingimg.putExtra("picture", byteArray);
                startActivity(passingimg);
            }
        });
    }

    /**
     * Same as BitmapImage1, for the second slot.
     */
    public void BitmapImage2() {

        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        second_bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);
        final byte[] byteArray = bs.toByteArray();

        secondimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent passingimg = new Intent(UserSalesOrderActivity.this, ViewImage.class);
                passingimg.putExtra("picture", byteArray);
                startActivity(passingimg);
            }
        });
    }

    /**
     * Same as BitmapImage1, for the third slot.
     */
    public void BitmapImage3() {

        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        third_bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);
        final byte[] byteArray = bs.toByteArray();

        thirdimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent passingimg = new Intent(UserSalesOrderActivity.this, ViewImage.class);
                passingimg.putExtra("picture", byteArray);
                startActivity(passingimg);
            }
        });
    }
}
