package com.renvonor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renvonor.model.ProfileInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import java.text.DateFormat;
import java.util.Date;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
                                                       GoogleApiClient.OnConnectionFailedListener, LocationListener {

    EditText edtuser, edtpass;

    /**
     * These statics are shared by every instance and outlive activity recreation. They are reset
     * only when the process ends.
     */
    private static String employee_id = null, kusername = null;
    private static String khostname = null;
    private static String username = null;
    private static String message = null;
    private String loginusername, check_login_from_fb;
    private static String currentDateTimeString;

    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    Typeface typeface, typeface_bold;
    ImageView image;

    /*location*/
    private Location mLastLocation;
    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Milliseconds: 30 * 1000 = 30 000.
     */
    private long UPDATE_INTERVAL = 30 * 1000;  /* 30 secs */
    private long FASTEST_INTERVAL = 6000; /* 6 secs */

    /*firebase*/
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    private FirebaseUser user;

    private String regId;
    private String is_admin;
    private String firebase_database_url;
    /*dialog box */
    int retry = 0;
    String retryDateTimeString = "";
    /**
     * Starts at 0, so the three-permission path, with write storage, is used until this is set to
     * 13 or more.
     */
    int i_version = 0;
    private String beta_version_path;

    private void initFirebase() {

        mAuth = FirebaseAuth.getInstance();
        // The listener keeps user in step with the currently signed-in account and logs the uid
        // when one is present.
        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                user = firebaseAuth.getCurrentUser();

                if (user != null) {
                    Log.d("ContentValues", "onAuthStateChanged:signed_in:" + user.getUid());
                }
            }
        };
    }

    public void initNewUserInfo() {
        // The split argument is a regex, so the dot is escaped. For example, "reports.example.com"
        // gives "reports". khostname must be non-null before this call.
        String host_name_strict = khostname.split("\\.")[0]; //will break the string up into an array
        System.out.println("initNewUserInfo"+host_name_strict);
        ProfileInfo informationObject = new ProfileInfo(username, "", "", "true", "", employee_id,regId);
        // Only an is_admin of exactly "1" writes under the admin node. A null or any other value
        // writes under users. The path is renvoNorChat/<first host label>/admin|users/<uid>, so
        // user must already be signed in.
        if(is_admin!= null && is_admin.equals("1"))
            FirebaseDatabase.getInstance(firebase_database_url).getReference().child("renvoNorChat/"+host_name_strict+"/admin/"+user.getUid()).setValue(informationObject);
        else
            FirebaseDatabase.getInstance(firebase_database_url).getReference().child("renvoNorChat/"+host_name_strict+"/users/"+user.getUid()).setValue(informationObject);
    }

    /**
     * One-button alert. "exclamation" and "failed" pick their icons, and null or any other status
     * shows the information icon. OK only cancels.
     */
    public void showAlertmessage(final String message, final String status) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);

        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        // This assigns the image field, so the field always refers to the icon of the most
        // recently built alert.
        image = (ImageView) dialog.findViewById(R.id.image);
        if (status != null && status.equals("exclamation")) {
            image.setBackgroundResource(R.drawable.exclamation_icon);
        } else if (status != null && status.equals("failed")) {
            image.setBackgroundResource(R.drawable.failure_icon);
        } else {
            image.setBackgroundResource(R.drawable.information_icon);
        }
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("renvoNor");
        text_status_msg.setText(message);


        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();

            }
        });


        dialog.show();
    }

    /**
     * Same layout and icon rules as showAlertmessage, except that OK also starts
     * CallAllReadyMappedEmployee.
     */
    public void showAlertmessageMapped(final String message, final String status) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);

        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        image = (ImageView) dialog.findViewById(R.id.image);
        if (status != null && status.equals("exclamation")) {
            image.setBackgroundResource(R.drawable.exclamation_icon);

        } else if (status != null && status.equals("failed")) {
            image.setBackgroundResource(R.drawable.failure_icon);

        } else {
            image.setBackgroundResource(R.drawable.information_icon);

        }

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("renvoNor");
        text_status_msg.setText(message);


        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mapped-employee task is started before the dialog is cancelled, so it runs
                // whether or not the dialog is still showing.
                new CallAllReadyMappedEmployee().execute();
                dialog.cancel();

            }
        });


        dialog.show();
    }

    /**
     * This shows the static message, which must be set beforehand. Ok opens the Play Store listing
     * for the com.renvonor package. The dialog stays cancelable, so dismissing it opens nothing.
     */
    public void showAlertApkupdate() {

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("renvoNor");
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent browserIntent = null;
                String googlePlay_APK_URL = "https://play.google.com/store/apps/details?id=com.renvonor&hl=en";
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(googlePlay_APK_URL));
                startActivity(browserIntent);
            }
        });

        builder.show();
    }

    private String force_update_message_beta;
    /**
     * Same as showAlertApkupdate, but the Update button opens beta_version_path and shows
     * force_update_message_beta. Both must be set before this call.
     */
    public void showAlertApkupdateBetaVersion() {

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("renvoNor");
        builder.setMessage(force_update_message_beta);
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent browserIntent = null;
                String google_APK_URL = beta_version_path;
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(google_APK_URL));
                startActivity(browserIntent);
            }
        });

        builder.show();
    }

    /**
     * RETRY only closes the dialog and does not start a new attempt.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("No Internet Connection");
        builder.setMessage("We can not detect any internet connectivity. Please check your internet connection and try again." + "[" + currentDateTimeString + "]");
        builder.setPositiveButton("RETRY", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing but close the dialog
            }
        });
        builder.show();
    }

    /**
     * Two-button variant of the alert. Cancel only dismisses. Retry counts the attempt, stamps its
     * time and attempts the login again.
     */
    public void AlertBoxMessage() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);       /*its very important set no tile of dialog box*/

        dialog.setContentView(R.layout.custom_alert_box);
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);

        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.exclamation_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_no_btn.setText("Cancel");
        text_yes_btn.setText("Retry" + " [" + retry + "]");

        text_status.setText("renvoNor");
        // currentDateTimeString and retryDateTimeString are joined as they are. A null
        // first-attempt time prints as "null", and the retry time is empty until the first retry.
        text_status_msg.setText("renvoNor is unable to reach it's server. Please check internet connection." +
                " First Retry " + currentDateTimeString + " Retry" + "[" + retry + "] " + retryDateTimeString);


        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        text_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The counter is an instance field that is never reset here, so it keeps rising
                // across repeated dialogs. The label is built before the click, so after two
                // retries the next dialog reads "Retry [2]".
                retry++;
                retryDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
                // Empty fields stop the retry with a toast, but the dialog still closes below in
                // both cases.
                if (edtuser.getText().length() == 0 || edtuser.getText().toString() == "" ||
                        edtpass.getText().length() == 0 || edtpass.getText().toString() == "") {

                    Toast.makeText(getApplicationContext(), "Please Enter Username & Password", Toast.LENGTH_LONG).show();
                } else {
                    callgps();
                }
                dialog.cancel();
            }
        });


        dialog.show();
    }

    /**
     * The connection state decides the path. When online, the login web service runs. When offline
     * with a known kusername, openAlertnet is shown. When offline with no kusername,
     * openAlertfirsttime is shown.
     */
    public void callgps() {
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new loginwebservice().execute();
        } else if (kusername != null) {
            openAlertnet(null);
        } else {
            openAlertfirsttime(null);
        }
    }

    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(this);

        // A recoverable error shows the Play Services dialog with request code 1000. Otherwise the
        // activity finishes. Both cases return false.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        1000).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        System.out.println("Connection failed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates are requested before the last known location is read.
        startLocationUpdates();
        displayLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // This reconnects right away on every suspension.
        mGoogleApiClient.connect();
    }

    protected synchronized void buildGoogleApiClient() {

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
    }

    /**
     * Balanced power with a 30 000 ms normal interval and a 6 000 ms fastest interval. Fine or
     * coarse permission is enough. Without either, this returns without requesting updates.
     */
    protected void startLocationUpdates() {

        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }


    private void displayLocation() {
        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        // The fused provider can return null when no fix is known yet. The value is only stored
        // and printed here.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        System.out.println("mLastLocation===" + mLastLocation);
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The version threshold of 13 must match the one in requestPermission and
        // onRequestPermissionsResult, because all three decide how many permissions are expected
        // and how grantResults is indexed.
        if (i_version >= 13) {
            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
        } else {
            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
        }


    }

    private void requestPermission() {
        if (i_version >= 13) {
            // Request code 200 must match the case in onRequestPermissionsResult. The array order
            // fixes the grantResults indexes read there.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 200);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                if (i_version >= 13) {

                    // An empty grantResults does nothing here: no toast, no login and no denial
                    // dialog.
                    if (grantResults.length > 0) {
                        boolean LocationPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        // Indexes follow the order of the array passed to requestPermissions: 0 is
                        // fine location, 1 is phone state, and 2 is write storage on the
                        // three-permission path. Changing the request order must change these
                        // indexes too.
                        boolean phoneStatePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                        // Both permissions must be granted before login continues.
                        if (LocationPermission && phoneStatePermission) {
                            Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access renvoNor app.", Toast.LENGTH_LONG).show();


                            if (edtuser.getText().length() == 0 || edtuser.getText().toString() == "" || edtpass.getText().length() == 0 || edtpass.getText().toString() == "") {

                                Toast.makeText(getApplicationContext(), "Please Enter Username & Password", Toast.LENGTH_LONG).show();
                            } else {
                                System.out.print("yesssss=======loginusername==" + loginusername + "==" + employee_id + "check_login_from_fb=" + check_login_from_fb);
                                try {
                                    // The Firebase path is taken only when the flag is exactly
                                    // "1". A null or any other value goes through callgps instead.
                                    if (check_login_from_fb != null && check_login_from_fb.equals("1")) {
                                        // The username-and-password node is used only when an
                                        // employee id is known and the typed username equals the
                                        // stored one. Any other typed name goes to the node check.
                                        if (employee_id != null && edtuser.getText().toString().equals(loginusername)) {
                                            System.out.print("yesssss=======");
                                            FireBaseLoginNodeUsernamePassword();
                                        } else {
                                            System.out.print("Nooooo=======");
                                            FireBaseLoginNodeCheck();
                                        }
                                    } else {
                                        callgps();
                                    }
                                } catch (Exception e) {
                                    System.out.print("NoException=======");
                                    callgps();
                                }


                            }

                        } else {
                            // On any denial, the denial alert is shown first. The rationale prompt
                            // is added only when the system says a rationale should be shown.
                            showSucces();

                            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                showMessageOKCancel("You need to allow access to All the permissions",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The re-request uses code 200 and the same
                                                // permission list, so its result returns to this
                                                // same case.
                                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                                                        , Manifest.permission.READ_PHONE_STATE},
                                                        200);
                                            }
                                        });
                                return;
                            }

                        }
                    }
                } else {
                    if (grantResults.length > 0) {
                        boolean LocationPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                        boolean phoneStatePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                        boolean WriteExternalStorage = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                        // All three permissions must be granted before login continues on this
                        // path.
                        if (LocationPermission && phoneStatePermission && WriteExternalStorage) {
                            Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access renvoNor app.", Toast.LENGTH_LONG).show();


                            if (edtuser.getText().length() == 0 || edtuser.getText().toString() == "" || edtpass.getText().length() == 0 || edtpass.getText().toString() == "") {

                                Toast.makeText(getApplicationContext(), "Please Enter Username & Password", Toast.LENGTH_LONG).show();
                            } else {

                                System.out.print("yesssss=======loginusername==" + loginusername + "==" + employee_id + "check_login_from_fb=" + check_login_from_fb);
                                try {
                                    if (check_login_from_fb != null && check_login_from_fb.equals("1")) {
                                        if (employee_id != null && edtuser.getText().toString().equals(loginusername)) {
                                            System.out.print("yesssss=======");
                                            FireBaseLoginNodeUsernamePassword();
                                        } else {
                                            System.out.print("Nooooo=======");
                                            FireBaseLoginNodeCheck();
                                        }
                                    } else {
                                        callgps();
                                    }
                                } catch (Exception e) {
                                    System.out.print("NoException=======");
                                    callgps();
                                }
                            }

                        } else {
                            showSucces();

                            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                showMessageOKCancel("You need to allow access to All the permissions",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                        200);
                                            }
                                        });

                            }

                        }
                    }
                }

                break;
        }
    }

    /**
     * Cancel has no listener, so it just closes the dialog without re-requesting.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(LoginActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Shows the permission-denied alert. OK only closes it.
     */
    public void showSucces() {

        AlertDialog.Builder pDialog = new AlertDialog.Builder(
                this);

        pDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
        pDialog.setMessage(Html.fromHtml("<font size='6dp'>Permission Denied, You cannot access renvoNor app.</font>"));
        pDialog.setIcon(R.drawable.fail);
        pDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {


                    }
                });

        pDialog.show();

    }

    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
        finish();
        // Exiting the process after finishing also clears every static field (employee_id,
        // kusername, khostname, username, message), so the next launch starts with them null.
        System.exit(0);
    }
}
