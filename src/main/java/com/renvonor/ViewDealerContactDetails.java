/*
 * Shows one dealer contact whose fields arrive as Intent extras, and lets the user dial, text,
 * email or open a chat link for the numbers and address shown. Tapping the profile edit icon
 * re-renders the screen with per-field edit icons; each icon records a label in edit_varible_name
 * and a key in field_name, then opens the Show_layout dialog. Its OK button, or the
 * left-organisation button with working_status set to "LEFT", starts Editcontact, which posts the
 * change to the logged-in host and stores the reply's status and msg in fields. onPostExecute
 * picks an alert from status, and on success the alert's OK button copies field_value into the
 * matching field and label. The user identity and host come from the first login row in the local
 * DatabaseHandler.
 */
package com.renvonor;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity state is shared through fields: listeners on the UI thread set the edit target and
 * Editcontact reads those fields in the background and writes its outcome back for onPostExecute.
 */
public class ViewDealerContactDetails extends AppCompatActivity {
    /**
     * Edit dialog built by Show_layout; it stays null until the first field edit, which is why the
     * success handler checks it before cancelling.
     */
    Dialog dialog1;
    ImageView phoneimgsms, imgemail, phoneimg, imgmobile, imgmobilesms, imgwhatsup;

    /**
     * Per-field edit icons. ViewDetails makes them visible and attaches listeners only in edit
     * mode and only for fields that already hold a value.
     */
    ImageView imageView_edit_profile, img_email_edit,img_mobile_edit,  img_department_edit,
            img_designation_edit, img_ladline_edit,img_birthday_edit,img_anniversary_edit, img_group_edit ;

    /**
     * Display label of the field being changed, for example "Mobile" or "Left"; Show_layout uses
     * it for the dialog title and hint, and the success handler uses it to choose which field to
     * overwrite.
     */
    private String edit_varible_name;

    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ProgressDialog prgDialog;
    /**
     * status and msg hold the outcome of the last Editcontact run, contact_info becomes "edit"
     * once the profile edit icon is tapped, and field_value is the value that was sent and is
     * applied locally on success.
     */
    private String result, status, msg, kclientid, kuserid, ktyperecid, contact_info, kdealername,
            contact_recid,field_value, kusername, khostname, type;
    /**
     * When not empty, this value overrides the typed text and the field key in Editcontact, so it
     * must be cleared before any ordinary field edit.
     */
    String working_status = "";
    /**
     * Assigned only when Show_layout runs; Editcontact reads it only when working_status is empty,
     * which happens only from the edit dialog's OK button.
     */
    EditText edittext_editConatact;
    /**
     * Current contact values, first read from the extras and replaced one at a time after a
     * successful update.
     */
    private String field_name, contact_name, nick_name, designation, department,
            mobile_number, phone_number, email, date_of_birth, date_of_aniversary, group_name;

    Button btn_left_org;

    /**
     * Request objects are re-created on every Editcontact run, so no connection state carries over
     * between updates.
     */
    List<NameValuePair> nameValuePairs;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    Typeface typeface,typeface_bold;
    TextView text_contact_name,text_nickname, text_department_value, text_designation_value,
            txtlandline, txtemail,  textbirthday_value, textanniversary_value, text_group_name,
            txtmobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewcontactdetail);

        // One non-cancelable progress dialog is reused for every request: it is shown in
        // onPreExecute and dismissed when the task ends.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        AssetManager am = getApplicationContext().getAssets();
        // Both fonts are loaded from the assets/fonts folder; the regular face is applied to
        // labels and values, and the bold face only to the success dialog title.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        phoneimgsms = (ImageView) findViewById(R.id.imgsms2);
        imgemail = (ImageView) findViewById(R.id.imgmail);
        phoneimg = (ImageView) findViewById(R.id.imggg);
        imgmobile = (ImageView) findViewById(R.id.imgmobile);
        imgmobilesms = (ImageView) findViewById(R.id.imgsms);
        imgwhatsup = (ImageView) findViewById(R.id.imgwhatsup);

        imageView_edit_profile = (ImageView) findViewById(R.id.imageView_edit_profile);
        img_email_edit = (ImageView) findViewById(R.id.img_email_edit);
        img_mobile_edit = (ImageView) findViewById(R.id.img_mobile_edit);
        img_department_edit = (ImageView) findViewById(R.id.img_department_edit);
        img_designation_edit = (ImageView) findViewById(R.id.img_designation_edit);
        img_ladline_edit = (ImageView) findViewById(R.id.img_ladline_edit);
        img_birthday_edit = (ImageView) findViewById(R.id.img_birthday_edit);
        img_anniversary_edit = (ImageView) findViewById(R.id.img_anniversary_edit);
        img_group_edit = (ImageView) findViewById(R.id.img_group_edit);
        btn_left_org = (Button) findViewById(R.id.btn_left_org);

        TextView textView_profile_heading = (TextView) findViewById(R.id.toolbar_title);
        text_contact_name = (TextView) findViewById(R.id.text_contact_name);
        text_nickname = (TextView) findViewById(R.id.text_nickname);
        TextView text_desinate = (TextView) findViewById(R.id.textView3);
        text_desinate.setTypeface(typeface);
        txtmobile = (TextView) findViewById(R.id.txtmobile);

        TextView text_view_verify = (TextView) findViewById(R.id.textview_verify);
        TextView text_department = (TextView) findViewById(R.id.text_department);
        text_department_value = (TextView) findViewById(R.id.text_department_value);
        text_department.setTypeface(typeface);
        text_department_value.setTypeface(typeface);

        TextView text_designation = (TextView) findViewById(R.id.text_designation);
        text_designation_value = (TextView) findViewById(R.id.text_designation_value);
        text_designation.setTypeface(typeface);
        text_designation_value.setTypeface(typeface);

        TextView textviewlandline = (TextView) findViewById(R.id.textviewlandline);
        txtlandline = (TextView) findViewById(R.id.txtlandline);
        textviewlandline.setTypeface(typeface);
        txtlandline.setTypeface(typeface);

        TextView textviewemail = (TextView) findViewById(R.id.textviewemail);
        txtemail = (TextView) findViewById(R.id.txtemail);
        textviewemail.setTypeface(typeface);
        txtemail.setTypeface(typeface);

        TextView textbirthday = (TextView) findViewById(R.id.textbirthday);
        textbirthday_value = (TextView) findViewById(R.id.textbirthday_value);
        textbirthday.setTypeface(typeface);
        textbirthday_value.setTypeface(typeface);

        TextView textanniversary = (TextView) findViewById(R.id.textanniversary);
        textanniversary_value = (TextView) findViewById(R.id.textanniversary_value);
        textanniversary.setTypeface(typeface);
        textanniversary_value.setTypeface(typeface);

        TextView text_group = (TextView) findViewById(R.id.text_group);
        text_group_name = (TextView) findViewById(R.id.text_group_name);
        text_group.setTypeface(typeface);
        text_group_name.setTypeface(typeface);

        text_view_verify.setTypeface(typeface);
        txtmobile.setTypeface(typeface);
        textView_profile_heading.setTypeface(typeface);
        text_contact_name.setTypeface(typeface);
        text_nickname.setTypeface(typeface);

        // getExtras() is dereferenced directly, so the launching Intent must carry extras. A
        // missing key yields null, which ViewDetails shows as "-".
        contact_name = getIntent().getExtras().getString("contact_name");
        nick_name = getIntent().getExtras().getString("nick_name");
        designation = getIntent().getExtras().getString("designation");
        department = getIntent().getExtras().getString("department");
        mobile_number = getIntent().getExtras().getString("mobile_number");
        phone_number = getIntent().getExtras().getString("phone_number");
        email = getIntent().getExtras().getString("email");
        date_of_birth = getIntent().getExtras().getString("date_of_birth");
        date_of_aniversary = getIntent().getExtras().getString("date_of_aniversary");
        group_name = getIntent().getExtras().getString("group_name");
        contact_recid = getIntent().getExtras().getString("contact_recid");
        type = getIntent().getExtras().getString("type");
        ktyperecid = getIntent().getExtras().getString("ktyperecid");
        kdealername = getIntent().getExtras().getString("kdealername");

        // Only the first login row is used. If the list is empty, get(0) throws, the catch ignores
        // it, and the user id, client id and host stay null for every later request.
        ArrayList<LoginDetails> logdata = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + logdata.size());
        try {
            kusername = logdata.get(0).getUsername();
            kclientid = logdata.get(0).getClientid();
            kuserid = logdata.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = logdata.get(0).getHost();
        }catch (Exception e) {

        }

        // Edit mode reuses the same rendering pass; because contact_info is now "edit",
        // ViewDetails also reveals the edit icons for non-empty fields.
        imageView_edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contact_info = "edit";
                ViewDetails();
            }
        });

        // Marks the contact as having left without opening a dialog. Editcontact sees the
        // non-empty working_status and sends field_name "working_status" with the value "LEFT".
        btn_left_org.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                working_status = "LEFT";
                edit_varible_name = "Left";
                new Editcontact().execute();
            }
        });

        // First render is in view mode, since contact_info is still null and so no edit icons are
        // shown.
        ViewDetails();
    }

    /**
     * Fills every label from the fields, showing "-" for a null or empty value; the department
     * also treats the literal text "null" as empty. Call, SMS and chat icons get their images and
     * listeners only when the matching value exists, and edit icons only when contact_info is
     * "edit". Calling it again adds new listeners over the old ones.
     */
    public void ViewDetails() {

        if (contact_name == null || contact_name.length() == 0) {
            text_contact_name.setText("-");
        } else {
            text_contact_name.setText(contact_name);
        }

        if (nick_name == null || nick_name.length() == 0) {
            text_nickname.setText("-");
        } else {
            text_nickname.setText(nick_name);
        }

        if (mobile_number == null || mobile_number.length() == 0) {
            txtmobile.setText("-");
        } else {
            txtmobile.setText(mobile_number);
            imgmobile.setBackgroundResource(R.drawable.call);
            imgmobilesms.setBackgroundResource(R.drawable.sms);
            imgwhatsup.setBackgroundResource(R.drawable.whatsapp_gray);

            // A field that is empty in edit mode gets no edit icon, so it cannot be filled in from
            // this screen.
            if (contact_info != null && contact_info.equals("edit")) {
                img_mobile_edit.setVisibility(View.VISIBLE);
                img_mobile_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_varible_name = "Mobile";
                        field_name = "mobile";
                        Show_layout();
                    }
                });
            }
            imgmobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dialling is gated on CALL_PHONE being granted; without it the three
                    // permissions are requested and the user has to tap again after granting.
                    if (checkPermission()) {
                        System.out.print("imgmobile==");
                        // The number is read back from the label, not the field, so a value
                        // changed by a successful edit is dialled without re-rendering.
                        String phone = txtmobile.getText().toString();
                        // "-" is the empty placeholder written by ViewDetails, so no dial Intent
                        // is built for it.
                        if (phone.equals("-")) {

                        } else {
                            Intent phonecall = new Intent(Intent.ACTION_DIAL);
                            phonecall.setData(Uri.parse("tel:" + phone));
                            startActivity(phonecall);
                        }
                    } else {
                        requestPermission();
                    }
                }
            });
            imgmobilesms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkPermission()) {
                        String sphone = txtmobile.getText().toString();
                        if (sphone.equals("-")) {

                        } else {
                            String url = "smsto:" + sphone;
                            Intent i = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse(url));
                            i.putExtra("sms_body", " ");
                            i.putExtra("compose_mode", true);
                            startActivity(i);
                            // The activity closes right after the SMS composer opens, so returning
                            // from the composer does not come back to this screen.
                            finish();
                        }
                    } else {
                        requestPermission();
                    }
                }
            });
            imgwhatsup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getNetworkCountryIso returns the lowercase two-letter country code of the
                    // current network, or an empty string when none is known.
                    TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    String countryCodeValue = manager.getNetworkCountryIso();
                    System.out.println("countryCodeValue==" + countryCodeValue);

                    String whatsup_mob = txtmobile.getText().toString();


                    // On an "in" network a bare ten-digit number gets the +91 prefix: "9876543210"
                    // becomes "+919876543210". Any other length, or any other country, is sent
                    // exactly as the label shows it.
                    if (countryCodeValue != null && countryCodeValue.equals("in")) {
                        int mobileNoLength = whatsup_mob.length();
                        if (mobileNoLength == 10) {
                            whatsup_mob = "+91" + whatsup_mob;
                        }
                        // Opens the api.whatsapp.com send URL with ACTION_VIEW, letting the system
                        // pick a handler for the link.
                        String url = "https://api.whatsapp.com/send?phone=" + whatsup_mob;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } else {
                        String url = "https://api.whatsapp.com/send?phone=" + whatsup_mob;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }


                }
            });
        }

        // Unlike the other fields, department also checks for the text "null", which can arrive
        // when the value was turned into text before being put in the Intent.
        if (department == null || department.length() == 0 || department.equals("null")) {
            text_department_value.setText("-");
        } else {
            text_department_value.setText(department);
            if (contact_info != null && contact_info.equals("edit")) {
                img_department_edit.setVisibility(View.VISIBLE);
                img_department_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_varible_name = "Department";
                        field_name = "department";
                        Show_layout();
                    }
                });
            }
        }

        if (designation == null || designation.length() == 0) {
            text_designation_value.setText("-");
        } else {
            text_designation_value.setText(designation);
            if (contact_info != null && contact_info.equals("edit")) {
                img_designation_edit.setVisibility(View.VISIBLE);
                img_designation_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_varible_name = "Designation";
                        field_name = "designation";
                        Show_layout();
                    }
                });
            }
        }

        // Landline is the field behind phoneimg and phoneimgsms; its listeners mirror the mobile
        // ones but read txtlandline.
        if (phone_number == null || phone_number.length() == 0) {
            txtlandline.setText("-");
        } else {
            txtlandline.setText(phone_number);
            phoneimg.setBackgroundResource(R.drawable.call);
            phoneimgsms.setBackgroundResource(R.drawable.sms);
            if (contact_info != null && contact_info.equals("edit")) {
                img_ladline_edit.setVisibility(View.VISIBLE);
                img_ladline_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_varible_name = "Phone";
                        field_name = "phone";
                        Show_layout();
                    }
                });
            }
            phoneimgsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkPermission()) {
                        String phone = txtlandline.getText().toString();
                        if (phone.equals("-")) {
                        } else {
                            String uri = "smsto:" + phone;
                            Intent sendIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse(uri));
                            sendIntent.putExtra("sms_body", " ");
                            sendIntent.putExtra("compose_mode", true);
                            startActivity(sendIntent);
                            // As with the mobile SMS icon, the screen finishes once the composer
                            // has been launched.
                            finish();
                        }
                    } else {
                        requestPermission();
                    }

                }
            });

            phoneimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkPermission()) {
                        String phone = txtlandline.getText().toString();
                        if (phone.equals("NOT AVAILABLE")) {
                        } else {
                            Intent phonecall = new Intent(Intent.ACTION_DIAL);
                            phonecall.setData(Uri.parse("tel:" + phone));
                            startActivity(phonecall);
                        }
                    } else {
                        requestPermission();
                    }
                }
            });
        }

        if (email == null || email.length() == 0) {
            txtemail.setText("-");
        } else {
            txtemail.setText(email);
            // The email icon is made visible only when an address exists; the phone icons only get
            // their images set instead.
            imgemail.setVisibility(View.VISIBLE);
            if (contact_info != null && contact_info.equals("edit")) {
                img_email_edit.setVisibility(View.VISIBLE);
                img_email_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_varible_name = "Email";
                        field_name = "email";
                        Show_layout();
                    }
                });

            }
            imgemail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This local variable shadows the email field and takes the label text, so an
                    // address updated through the edit dialog is used at once.
                    String email = txtemail.getText().toString();
                    if (email.equals("NOT AVAILABLE")) {
                    } else {
                        Intent Email = new Intent(Intent.ACTION_SEND);
                        Email.setType("text/plain");
                        String[] receiver = new String[]{email};
                        Email.putExtra(Intent.EXTRA_EMAIL, receiver);
                        Email.putExtra(Intent.EXTRA_SUBJECT, "subject");
                        Email.putExtra(Intent.EXTRA_TEXT, "mail body");
                        // The send Intent goes through a chooser with an empty title, with
                        // placeholder subject and body text already filled in.
                        startActivity(Intent.createChooser(Email, ""));
                    }
                }
            });
        }


        if (date_of_birth == null || date_of_birth.length() == 0) {
            textbirthday_value.setText("-");
        } else {
            textbirthday_value.setText(date_of_birth);
            if (contact_info != null && contact_info.equals("edit")) {
                img_birthday_edit.setVisibility(View.VISIBLE);
                img_birthday_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_varible_name = "Birthday";
                        field_name = "birthday";
                        Show_layout();
                    }
                });
            }
        }

        if (date_of_aniversary == null || date_of_aniversary.length() == 0) {
            textanniversary_value.setText("-");
        } else {
            textanniversary_value.setText(date_of_aniversary);
            if (contact_info != null && contact_info.equals("edit")) {
                img_anniversary_edit.setVisibility(View.VISIBLE);
                img_anniversary_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_varible_name = "Anniversary";
                        field_name = "anniversary";
                        Show_layout();
                    }
                });
            }
        }

        if (group_name == null || group_name.length() == 0) {
            text_group_name.setText("-");
        } else {
            text_group_name.setText(group_name);
            if (contact_info != null && contact_info.equals("edit")) {
                img_group_edit.setVisibility(View.VISIBLE);
                img_group_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_varible_name = "Group";
                        field_name = "group";
                        Show_layout();
                    }
                });
            }
        }

    }

    /**
     * The result depends only on CALL_PHONE; the location and storage checks do not change it.
     */
    private boolean checkPermission() {
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), CALL_PHONE);
        return result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code tying requestPermission to the matching case in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    private void requestPermission() {

        // Asks for all three permissions together; grantResults come back in this same order.
        ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION, WRITE_EXTERNAL_STORAGE, CALL_PHONE}, PERMISSION_REQUEST_CODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for PERMISSION_REQUEST_CODE are handled. An empty grantResults, as when the
        // request is interrupted, is ignored.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {

                    // Index 0 is ACCESS_FINE_LOCATION, 1 is WRITE_EXTERNAL_STORAGE and 2 is
                    // CALL_PHONE, matching the array in requestPermission, whatever the local
                    // names say.
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean readExternalAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    // If any of the three is refused, the denial alert is shown. When the system
                    // says a rationale should be shown for location, an extra OK/Cancel dialog is
                    // also offered, and OK asks for all three again.
                    if (!locationAccepted || !cameraAccepted || !readExternalAccepted) {
                        showSucces();
                        if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                            showMessageOKCancel("You need to allow access to All the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String[] permissionsLocation = {ACCESS_FINE_LOCATION, WRITE_EXTERNAL_STORAGE, CALL_PHONE};
                                            requestPermissions(permissionsLocation, PERMISSION_REQUEST_CODE);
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
     * Cancel has no listener, so it only closes the dialog and no new request is made.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Purely informational alert with an OK button that takes no action.
     */
    public void showSucces() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Permission Denied, You cannot access camera && location" + "." + "</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.show();
    }

    /**
     * Builds a fresh edit dialog on every call, using edit_varible_name, which the calling icon
     * listener sets together with field_name beforehand. Mobile and Phone switch the input to
     * numbers only; every other label only sets the hint.
     */
    public void Show_layout() {
        dialog1 = new Dialog(this);
        dialog1.setContentView(R.layout.editing_viewcontact);
        TextView update_name = (TextView) dialog1.findViewById(R.id.textUpdate);
        edittext_editConatact = (EditText) dialog1.findViewById(R.id.userEmailId);
        Button ok = (Button) dialog1.findViewById(R.id.viewcontact_id);
        Button cancel_button = (Button) dialog1.findViewById(R.id.viewcontact_cancel);
        update_name.setVisibility(View.VISIBLE);
        update_name.setText("Update " + edit_varible_name);
        if (edit_varible_name.equals("Email")) {
            edittext_editConatact.setHint(edit_varible_name);
        } else if (edit_varible_name.equals("Mobile")) {
            edittext_editConatact.setHint(edit_varible_name);
            edittext_editConatact.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (edit_varible_name.equals("Phone")) {
            edittext_editConatact.setHint(edit_varible_name);
            edittext_editConatact.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (edit_varible_name.equals("Phone")) {
            edittext_editConatact.setHint(edit_varible_name);
        } else if (edit_varible_name.equals("Department")) {
            edittext_editConatact.setHint(edit_varible_name);
        } else if (edit_varible_name.equals("Designation")) {
            edittext_editConatact.setHint(edit_varible_name);
        } else if (edit_varible_name.equals("Birthday")) {
            edittext_editConatact.setHint(edit_varible_name);
        } else if (edit_varible_name.equals("Anniversary")) {
            edittext_editConatact.setHint(edit_varible_name);
        } else if (edit_varible_name.equals("Group")) {
            edittext_editConatact.setHint(edit_varible_name);
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry does not reach the server; it shows an alert naming the field key
                // instead.
                if (edittext_editConatact.getText().length() == 0 || edittext_editConatact.getText().toString() == "") {
                    showAlert();
                } else {
                    // Clears any earlier "LEFT" marker so Editcontact sends the typed text with
                    // the icon's field_name rather than the working-status update.
                    working_status = "";
                    new Editcontact().execute();
                }

            }
        });


        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; field_name and edit_varible_name keep the values
                // for this field until another icon is tapped.
                dialog1.cancel();

            }
        });
        dialog1.show();
    }

    /**
     * Shown only when the server reports success, with the server's msg as its text. Its OK button
     * applies field_value locally according to edit_varible_name; the "Left" label matches no
     * branch, so the left-organisation update changes no label. It then closes the edit dialog, if
     * one exists, and itself.
     */
    public void showSuccess() {

        final Dialog alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.custom_alert_box);
        int dividerId = alertDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);

        alertDialog.findViewById(dividerId);
        // A white window background replaces the default dialog frame behind the custom layout.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) alertDialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) alertDialog.findViewById(R.id.text_status_msg);

        TextView text_yes_btn = (TextView) alertDialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) alertDialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) alertDialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) alertDialog.findViewById(R.id.len_ok);
        // The layout carries both an approve/disapprove row and an OK row; only the OK row is used
        // here.
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) alertDialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) alertDialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");
        text_status_msg.setText(msg);

        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local values are changed only after the user acknowledges success, so a failed
                // or timed-out request leaves the screen unchanged.
                if (edit_varible_name.equals("Email")) {
                    email = field_value;
                    txtemail.setText(email);
                } else if (edit_varible_name.equals("Mobile")) {
                    mobile_number = field_value;
                    txtmobile.setText(mobile_number);
                } else if (edit_varible_name.equals("Phone")) {
                    phone_number = field_value;
                    txtlandline.setText(phone_number);
                } else if (edit_varible_name.equals("Department")) {
                    department = field_value;
                    text_department_value.setText(department);
                } else if (edit_varible_name.equals("Designation")) {
                    designation = field_value;
                    text_designation_value.setText(designation);
                } else if (edit_varible_name.equals("Birthday")) {
                    date_of_birth = field_value;
                    textbirthday_value.setText(date_of_birth);
                } else if (edit_varible_name.equals("Anniversary")) {
                    date_of_aniversary = field_value;
                    textanniversary_value.setText(date_of_aniversary);
                } else if (edit_varible_name.equals("Group")) {
                    group_name = field_value;
                    text_group_name.setText(group_name);
                }
                // dialog1 is null when the only update so far came from the left-organisation
                // button.
                if (dialog1 != null) dialog1.cancel();
                alertDialog.cancel();

            }
        });
        alertDialog.show();

    }

    /**
     * Validation alert from the edit dialog; the message names field_name, for example "Please
     * enter the mobile".
     */
    public void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >renvoNor!</font>"));
        builder.setIcon(R.drawable.success);
        builder.setMessage("Please enter the " + field_name);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        builder.show();
    }

    /**
     * Shown when status is "timeout", that is, when connecting or reading took longer than the
     * ten-second limits.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });

        builder.show();
    }

    /**
     * Shown when status is "server": any transport error, HTTP error or reply that could not be
     * parsed.
     */
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });

        builder.show();
    }

    /**
     * Shows the server's msg, rendered as HTML, for a parsed reply whose status is not "success".
     */
    public void showFailed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(Html.fromHtml(msg));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });
        builder.show();
    }

    /**
     * Runs one update request off the main thread. It reads the edit target from the activity's
     * fields, sends it, and leaves status and msg for onPostExecute, which runs on the UI thread.
     */
    private class Editcontact extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is non-cancelable, so the user cannot start another edit while
            // this request is running.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Example: after the left-organisation button, working_status "LEFT" gives
                // field_name "working_status" and field_value "LEFT". After the edit dialog,
                // working_status is "" and field_value is the typed text, for example "Sales" with
                // field_name "department".
                if (working_status != null && working_status.length() != 0) {
                    field_value = working_status ;
                    field_name = "working_status";
                } else {
                    field_value = edittext_editConatact.getText().toString();
                }



                // Both the connection and the socket read time out after 10000 ms; either timeout
                // ends in status "timeout".
                HttpParams httpParams = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
                HttpConnectionParams.setSoTimeout(httpParams, 10000);
                httpclient = new DefaultHttpClient(httpParams);

                // The endpoint host is the one stored with the login row, so a missing login row
                // means the request cannot be sent.
                httppost = new HttpPost("http://" + khostname + "/app_services/update_dealers_contact.php");
                nameValuePairs = new ArrayList<NameValuePair>(9);

                // Eight form fields are posted: client, user, dealer id and type, contact id, the
                // field key and value, and working_status, which is empty for ordinary field
                // edits.
                nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
                nameValuePairs.add(new BasicNameValuePair("dealer_recid", ktyperecid));
                nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
                nameValuePairs.add(new BasicNameValuePair("contact_recid", contact_recid));
                nameValuePairs.add(new BasicNameValuePair("field_name", field_name));
                nameValuePairs.add(new BasicNameValuePair("field_value", field_value));
                nameValuePairs.add(new BasicNameValuePair("working_status", working_status));
                System.out.println("nameValuePairs==" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body only for a 2xx reply and throws
                // HttpResponseException otherwise; the general catch turns that into status
                // "server".
                String res = httpclient.execute(httppost, responseHandler);
                String response = res.toString();
                result = response.toString();
                try {
                    // The reply must be a JSON object with string "status" and "msg". If "msg" is
                    // missing after "status" was read, the JSONException overwrites status with
                    // "server".
                    JSONObject jObj = new JSONObject(result);
                    status = jObj.getString("status");
                    msg = jObj.getString("msg");
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    status = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (ConnectTimeoutException e) {
                prgDialog.dismiss();
                status = "timeout";
                Log.e("Errors=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                prgDialog.dismiss();
                status = "timeout";
                Log.e("Error=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (Exception e) {
                prgDialog.dismiss();
                status = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            // Every path through the try and catch blocks assigns status, so onPostExecute never
            // sees a value left from an earlier run.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Chooses the alert by status: "timeout" and "server" come from the catch blocks,
            // "success" from the server, and any other server status, for example "failed", goes
            // to showFailed with the server's msg.
            prgDialog.dismiss();
            if (status.equals("timeout")) {
                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("success")) {
                showSuccess();
            } else {
                showFailed();
            }
        }
    }

}
