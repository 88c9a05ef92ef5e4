/*
 * Shows one button per runtime permission and lets the user grant them one by one before moving on
 * to SettingActivity. Each button's listener writes its marker into validatdation and into its own
 * per-row field, then calls askForPermission, which issues the system request when needed and
 * greys the row named by validatdation while making its image visible. The camera button also
 * chains a READ_PHONE_STATE request, either at once or from onRequestPermissionsResult. The submit
 * button reads the per-row fields and opens SettingActivity only when all five checked rows hold
 * their tapped markers.
 */
package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Daytrackpermission extends Activity {

    Button btnsubmit;
    Button location,call, read,write,getaccount,camera;

    /**
     * validatdation holds the marker of the last tapped button and decides which row
     * askForPermission marks. The per-row fields start at short placeholders that differ from the
     * words the listeners write, so the submit check fails for any row not yet tapped.
     */
    String  validatdation,validatdationlocation,validatdationcall,validatdationwrite,validatdationsms,validatdationcamera,validatdationstate;
    private View view;
    private static final int PERMISSION_REQUEST_CODE = 1;
    ImageView locationimage,callimage,writeimage,getaccountimage,cameraimage;
    /**
     * Request codes handed to requestPermissions and passed back to onRequestPermissionsResult;
     * being Integer, they are unboxed when compared with the int code there, so CAMERA matches a
     * returned 5.
     */
    static final Integer LOCATION = 0x1;
    static final Integer CALL = 0x2;
    static final Integer WRITE_EXST = 0x3;
    static final Integer READ_EXST = 0x4;
    static final Integer CAMERA = 0x5;
    static final Integer ACCOUNTS = 0x6;
    static final Integer SMS = 0x7;
    static final Integer STATE = 0x8;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daytrackpermission);

        // Paints the action bar yellow and uses an HTML font tag to draw the title text in black.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC00")));
        getActionBar().setTitle(Html.fromHtml("<font color=#000000>renvoNor Permission</font>"));

        location = findViewById(R.id.loaction);
        call = findViewById(R.id.call);
        read = findViewById(R.id.read);
        write = findViewById(R.id.write);
        getaccount = findViewById(R.id.getaccount);
        camera = findViewById(R.id.camera);
        btnsubmit = findViewById(R.id.btnsubmit);
        locationimage=findViewById(R.id.loactionimage);
        callimage=findViewById(R.id.callimage);
        writeimage=findViewById(R.id.writeimage);
        getaccountimage=findViewById(R.id.accountimage);
        cameraimage=findViewById(R.id.cameraimge);
        // "NA" stands until any permission button is tapped, and submit tests for it first.
        validatdation="NA";
        validatdationlocation="loc";
        validatdationcall="cal";
        validatdationwrite="wri";
        validatdationsms="sm";
        validatdationcamera="camr";
        validatdationstate="sat";

        location.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Both fields must be set before askForPermission runs, because that
                        // method picks the row to mark from validatdation and not from its
                        // permission argument.
                        validatdation="location";
                        validatdationlocation="location";
                        askForPermission(Manifest.permission.ACCESS_FINE_LOCATION, LOCATION);
                    }
                }
        );
        call.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Same pattern as location: record the call marker, then request
                        // CALL_PHONE under code CALL.
                        validatdationcall="call";
                        validatdation="call";

                        askForPermission( Manifest.permission.CALL_PHONE, CALL);
                    }
                }
        );
        write.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Write marker plus a WRITE_EXTERNAL_STORAGE request under code
                        // WRITE_EXST.
                        validatdationwrite="write";
                        validatdation="write";
                        askForPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE, WRITE_EXST);
                    }
                }
        );
        getaccount.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {


                        // The getaccount button records the sms marker and requests SEND_SMS under
                        // code SMS; its row is marked with getaccountimage.
                        validatdationsms="sms";
                        validatdation="sms";
                        System.out.println("smsssss");
                        askForPermission( Manifest.permission.SEND_SMS, SMS);
                    }
                }
        );
        // One tap issues CAMERA and then, once no CAMERA request is pending, READ_PHONE_STATE. The
        // second goes through askForPermission1, so it is skipped when a rationale is due.
        camera.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        validatdationcamera="camera";
                        validatdation="camera";
                        askForPermission( Manifest.permission.CAMERA, CAMERA);
                        // requestPermissions returns before the user answers, so this is true only
                        // when CAMERA was already held before the tap; otherwise the
                        // READ_PHONE_STATE request is made from onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(Daytrackpermission.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            askForPermission1( Manifest.permission.READ_PHONE_STATE, STATE);
                        }
                    }
                }
        );

        btnsubmit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // No button tapped yet: show a dialog whose OK button only dismisses it.
                        if(validatdation.equals("NA")){
                            AlertDialog.Builder builder = new AlertDialog.Builder(
                                    Daytrackpermission.this);
                            builder.setTitle("Alert !");
                            builder.setMessage("Please allow permission. ");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.show();
                        }else{
                            System.out.println("validatdationlocation"+validatdationlocation+validatdationcall+validatdationsms+validatdationcamera+validatdationwrite);
                            // The markers are written on tap, whatever the user answers in the
                            // system dialog, so this test checks that all five rows were tapped;
                            // validatdationstate is not part of it.
                            if( validatdationlocation.equals("location") && validatdationsms.equals("sms") && validatdationcall.equals("call") && validatdationcamera.equals("camera") && validatdationwrite.equals("write"))
                            {

                                // Starts SettingActivity without finishing this screen, so Back
                                // returns here.
                                Intent intent = new Intent(Daytrackpermission.this, SettingActivity.class);
                                startActivity(intent);

                            }else{
                                AlertDialog.Builder builder = new AlertDialog.Builder(
                                        Daytrackpermission.this);
                                builder.setTitle("Alert !");
                                builder.setMessage("Please allow all permissions. ");
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                                builder.show();
                            }
                        }

                    }
                });
    }
    /**
     * Issues the request only when the permission is missing, and in every branch marks the row
     * whose marker is in validatdation; a marker matching no row marks nothing. Both not-granted
     * branches issue the same request, so the rationale check only changes the log line. Marking
     * happens before the user answers, since requestPermissions is asynchronous.
     */
    private void askForPermission(String permission, Integer requestCode) {

        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {

            // On Android this is true after an earlier denial without "don't ask again" and false
            // on the first ask.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {

                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);

                System.out.println("requestPermissionsyess");

                if(validatdation.equals("location"))
                {
                    locationimage.setVisibility(View.VISIBLE);
                    location.setBackgroundColor(Color.parseColor("#9E9E9E"));
                }
                else  if(validatdation.equals("call"))
                {
                    callimage.setVisibility(View.VISIBLE);
                    call.setBackgroundColor(Color.parseColor("#9E9E9E"));
                }
                else if(validatdation.equals("write"))
                {
                    writeimage.setVisibility(View.VISIBLE);
                    write.setBackgroundColor(Color.parseColor("#9E9E9E"));
                }
                else if(validatdation.equals("sms"))
                {
                    getaccountimage.setVisibility(View.VISIBLE);
                    getaccount.setBackgroundColor(Color.parseColor("#9E9E9E"));
                }
                else if(validatdation.equals("camera"))
                {
                    cameraimage.setVisibility(View.VISIBLE);
                    camera.setBackgroundColor(Color.parseColor("#9E9E9E"));
                }

            } else {

                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
                System.out.println("requestPermissionsdennnnny");

                // Each row is marked right after the request is issued, as on the rationale path.
                if(validatdation.equals("location"))
                {
                    locationimage.setVisibility(View.VISIBLE);
                    location.setBackgroundColor(Color.parseColor("#9E9E9E"));
                }
                else  if(validatdation.equals("call"))
                {
                    callimage.setVisibility(View.VISIBLE);
                    call.setBackgroundColor(Color.parseColor("#9E9E9E"));
                }
                else if(validatdation.equals("write"))
                {
                    writeimage.setVisibility(View.VISIBLE);
                    write.setBackgroundColor(Color.parseColor("#9E9E9E"));
                }
                else if(validatdation.equals("sms"))
                {
                    getaccountimage.setVisibility(View.VISIBLE);
                    getaccount.setBackgroundColor(Color.parseColor("#9E9E9E"));
                }
                else if(validatdation.equals("camera"))
                {
                    cameraimage.setVisibility(View.VISIBLE);
                    camera.setBackgroundColor(Color.parseColor("#9E9E9E"));
                }



            }
        } else {
            // Already granted: no request is made, so onRequestPermissionsResult is not called for
            // this code, and the camera listener's own check covers READ_PHONE_STATE.
            if(validatdation.equals("location"))
            {
                locationimage.setVisibility(View.VISIBLE);
                location.setBackgroundColor(Color.parseColor("#9E9E9E"));
            }
            else  if(validatdation.equals("call"))
            {
                callimage.setVisibility(View.VISIBLE);
                call.setBackgroundColor(Color.parseColor("#9E9E9E"));
            }
            else if(validatdation.equals("write"))
            {
                writeimage.setVisibility(View.VISIBLE);
                write.setBackgroundColor(Color.parseColor("#9E9E9E"));
            }
            else if(validatdation.equals("sms"))
            {
                getaccountimage.setVisibility(View.VISIBLE);
                getaccount.setBackgroundColor(Color.parseColor("#9E9E9E"));
            }
            else if(validatdation.equals("camera"))
            {
                cameraimage.setVisibility(View.VISIBLE);
                camera.setBackgroundColor(Color.parseColor("#9E9E9E"));
            }
            System.out.println("already granted.");

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any CAMERA result, granted or denied, since grantResults is never read.
        if (requestCode == CAMERA) {
            askForPermission1( Manifest.permission.READ_PHONE_STATE, STATE);
        }
    }
    // Requests the permission only when it is missing and no rationale is to be shown.
    private void askForPermission1(String permission, Integer requestCode) {
        // Unlike askForPermission, this marks no row and does nothing when the permission is
        // already held.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
                System.out.println("requestPermissionsdennnnny");

            }
        }
    }

}
