/*
 * Lets the user take a new profile photo and submit it in three chained steps. First the camera
 * result becomes JPEG bytes. Then the bytes upload to Firebase Storage under a path built from the
 * host, year, month and user. Finally the download URL is posted to the server, after which a
 * dialog leads to MainActivity. Login and server settings are read once from the local database in
 * onCreate and held in fields that the upload and the background post read. A progress dialog
 * opened before the upload stays up until whichever step ends the chain dismisses it.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Opened from the APP_PROFILE_PIC_UPDATE push: the admin asks the employee for a new profile
 * photo. The photo taken here goes to Storage beside the ones EditProfileActivity uploads, and its
 * URL is sent as "photo" to update_profile.php.
 */
public class UpdateProfilepicActivity extends Activity {

    private static final int PICK_Camera_IMAGE = 2;
    /**
     * Created at field initialization with the activity as its context, before onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ConnectionDetector cd;
    ImageView image_profile;
    ProgressDialog prgDialog;
    /**
     * JPEG bytes of the last photo. They stay null until a camera result arrives, and the submit
     * button checks for that.
     */
    byte[] data_bitmap;
    String kuserid, kclientid, khostname, kusername, profile_pic_path, firebase_storage_url;
    String server_domain, protocol, photo, statusresult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_image_update_layout);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC00")));
        getActionBar().setTitle(Html.fromHtml("<font color=#000000>Update profile photo</font>"));
        cd = new ConnectionDetector(getApplicationContext());
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // With no login row, these fields stay null; with no webservice row, the server address
        // stays null. Nothing below checks them again.
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        if (login.size() > 0) {
            kuserid = login.get(0).getUserid();
            kclientid = login.get(0).getClientid();
            khostname = login.get(0).getHost();
            kusername = login.get(0).getUsername();
            profile_pic_path = login.get(0).getProfile_pic_path();
            firebase_storage_url = login.get(0).getFirebase_storage_url();
        }
        ArrayList<ArchiveReportItem> webservice = dbHandler.get_webservice_name();
        if (webservice.size() > 0) {
            server_domain = webservice.get(0).getServer_domain();
            protocol = webservice.get(0).getProtocol();
        }

        image_profile = (ImageView) findViewById(R.id.image_profile);
        // Shows the current photo only when a path is stored; otherwise the view keeps its layout
        // default.
        if (profile_pic_path != null && profile_pic_path.length() > 0) {
            Picasso.get().load(profile_pic_path).into(image_profile);
        }
        Button btn_take_photo = (Button) findViewById(R.id.btn_take_photo);
        Button btn_submit = (Button) findViewById(R.id.btn_submit_photo);
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No output file is given, so the camera returns only a small thumbnail bitmap in
                // the result extras under "data".
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PICK_Camera_IMAGE);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data_bitmap == null) {
                    Toast.makeText(UpdateProfilepicActivity.this, "Please take a photo.", Toast.LENGTH_SHORT).show();
                } else if (!cd.isConnectingToInternet()) {
                    Toast.makeText(UpdateProfilepicActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                } else {
                    uploadFile();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled capture or a missing extras bundle shows the toast and
        // leaves any earlier photo bytes in place.
        if (requestCode == PICK_Camera_IMAGE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            image_profile.setImageBitmap(bitmap);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // A quality of 20 out of 100 keeps the upload small at the cost of image detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
            data_bitmap = stream.toByteArray();
        } else {
            Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadFile() {
        Calendar now = Calendar.getInstance();
        // The path is GPS-Location/host/year/month/username/User_Profile/Image followed by a
        // random UUID, with the month as its full English name. Each upload therefore gets a new
        // object name and does not replace an earlier photo.
        String path = "GPS-Location/" + khostname + "/" + now.get(Calendar.YEAR) + "/"
                + now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + "/" + kusername
                + "/User_Profile/Image" + UUID.randomUUID().toString();
        // Shown before the upload starts. Each failure listener and onPostExecute dismiss it, so
        // every path out of the chain closes it.
        prgDialog.show();
        final StorageReference reference = FirebaseStorage.getInstance().getReferenceFromUrl(firebase_storage_url).child(path);
        reference.putBytes(data_bitmap).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // The upload alone does not yield a URL, so a second request fetches the download
                // URL, and only then does the server post start.
                reference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        photo = uri.toString();
                        // The URL is handed over through the photo field, which doInBackground
                        // reads.
                        new UpdateProfilePhoto().execute();
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        prgDialog.dismiss();
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                prgDialog.dismiss();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private class UpdateProfilePhoto extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Posts the client id, the user id and the new photo URL; the server receives only the
            // URL, not the image bytes.
            Map<String, String> nameValuePairs = new HashMap<String, String>();
            nameValuePairs.put("client_recid", kclientid);
            nameValuePairs.put("user_recid", kuserid);
            nameValuePairs.put("photo", photo);
            try {
                String result = APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
                        + "/myaccount/app_services/update_profile.php", nameValuePairs);
                statusresult = new JSONObject(result).getString("status");
            } catch (Exception e) {
                statusresult = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            // Only the exact status "success" counts. Any other value, including the "server"
            // fallback set above, shows the retry toast.
            if (statusresult.equals("success")) {
                showSuccess();
            } else {
                Toast.makeText(UpdateProfilepicActivity.this, "Unable to update the photo, please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /** The update_profile_pic_alert_box message; OK goes to the home screen. */
    public void showSuccess() {
        View box = getLayoutInflater().inflate(R.layout.update_profile_pic_alert_box, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(box).setCancelable(false).create();
        ((TextView) box.findViewById(R.id.text_profile_pic_msg)).setText("Your profile photo has been sent for verification.");
        box.findViewById(R.id.btn_profile_pic_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent main = new Intent(UpdateProfilepicActivity.this, MainActivity.class);
                // Clearing the task drops this screen and anything under it, so pressing Back from
                // MainActivity does not return to the photo form.
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(main);
            }
        });
        dialog.show();
    }
}
