/*
 * Shows a farmer from the values in the launch extras and checks in at that farmer. onCreate
 * copies the extras into fields, loads the farmer's picture from either a Base64 string or an http
 * URL, and wires the check-in, weather and KYC buttons. It then asks Firebase once for the
 * farmer's last recorded actions and updates their labels when the answer arrives. Checkin writes
 * the check-in record to Firebase, then fills the visit session from the login session plus these
 * fields, which is the state FarmerAftercheckinActivity reads, before restarting the task on the
 * visit hub.
 */
package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * The farmer's profile, opened from the contact lists, the visit plan, the team member's contacts
 * and after registering a farmer (NewuserFarmerActivity), with the same extras as
 * DealerProfileActivity. It shows the farmer, the last actions the farmer screens recorded under
 * FarmerDetailsNew/LastActionOn, opens the weather at the farmer's location and the farmer's KYC
 * documents, and checks in: the check-in goes to check-in-details/<client>/<year>/<month>/<date>
 * under new_user_unique_id, the visit goes to the session, and FarmerAftercheckinActivity opens.
 */
public class FarmerDetailsProfileActivity extends Activity {

    SessionManager session;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * All of these are copied from the launch extras in onCreate and stay null when an extra is
     * absent.
     */
    private String kcode, ktype, ktyperecid, kdealername, kgpsasking, address, mobile_number, new_user_unique_id,
            dealer_latitude, dealer_longitude, favourite_dealer, dealer_branch_recid, dealer_region_recid,
            dealer_category_type, visit_plan_recid, visit_plan_date, visit_plan_name, add_hoc_visit;
    private String khostname, kuserid, employee_id, firebase_database_url;
    TextView text_last_kyc, text_last_crop_info, text_last_soil_health, text_last_weather;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farmerprofile);
        session = new SessionManager(getApplicationContext());
        // The host name and user id come from the session, while the Firebase URL and employee id
        // come from the first row of the local login table.
        HashMap<String, String> login = session.getlogindetails();
        khostname = login.get("khostname");
        kuserid = login.get("kuserid");
        ArrayList<LoginDetails> ld = dbHandler.Getlogindetails();
        if (ld.size() > 0) {
            firebase_database_url = ld.get(0).getFirebase_database_url();
            employee_id = ld.get(0).getEmployee_id();
        }

        Bundle extras = getIntent().getExtras();
        // An empty bundle stands in for missing extras, so every lookup below gives null instead
        // of throwing.
        if (extras == null) {
            extras = new Bundle();
        }
        kcode = extras.getString("keydealercode");
        ktype = extras.getString("keytype");
        ktyperecid = extras.getString("keytyperecid");
        kdealername = extras.getString("keydealername");
        kgpsasking = extras.getString("keygpsasking");
        address = extras.getString("address");
        mobile_number = extras.getString("mobile_number");
        new_user_unique_id = extras.getString("new_user_unique_id");
        // A new farmer (new_dealer "1") comes with "latitude"; the lists send "lattitude".
        dealer_latitude = extras.getString("lattitude", extras.getString("latitude"));
        dealer_longitude = extras.getString("longitude");
        favourite_dealer = extras.getString("favourite_dealer");
        dealer_branch_recid = extras.getString("dealer_branch_recid");
        dealer_region_recid = extras.getString("dealer_region_recid");
        dealer_category_type = extras.getString("dealer_category_type");
        // This value goes into the check-in record, or an empty string when it is absent.
        add_hoc_visit = extras.getString("add_hoc_visit");
        // The plan values go into the visit session. At check-out, a non-null plan record id sends
        // the user back to the plan screen.
        visit_plan_recid = extras.getString("visit_plan_recid");
        visit_plan_date = extras.getString("visit_plan_date");
        visit_plan_name = extras.getString("visit_plan_name");

        // A missing or unparsable color, or a missing action bar, is swallowed and the default bar
        // is kept.
        try {
            getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(login.get("actionbarcolor"))));
            getActionBar().setTitle(Html.fromHtml("<font color=" + login.get("actionbartextcolor") + ">renvoNor - Farmer Profile</font>"));
        } catch (Exception e) {
        }

        ((TextView) findViewById(R.id.text_farmer_name)).setText(kdealername);
        ((TextView) findViewById(R.id.text_farmer_code)).setText(kcode);
        ((TextView) findViewById(R.id.text_farmer_mobile)).setText(mobile_number);
        ((TextView) findViewById(R.id.text_farmer_address)).setText(address);
        ((TextView) findViewById(R.id.text_farmer_city)).setText(extras.getString("dealer_city"));
        ((TextView) findViewById(R.id.text_last_visit)).setText("Last visit: " + value(extras.getString("last_visit_date_time")));
        text_last_kyc = findViewById(R.id.text_last_kyc);
        text_last_crop_info = findViewById(R.id.text_last_crop_info);
        text_last_soil_health = findViewById(R.id.text_last_soil_health);
        text_last_weather = findViewById(R.id.text_last_weather);
        // The KYC label starts from the extras value. LastActions replaces it only when Firebase
        // holds a KYC time.
        text_last_kyc.setText("Last KYC update: " + value(extras.getString("last_kyc_update_date_time")));

        ImageView img_farmer = findViewById(R.id.img_farmer);
        String farmer_image_string = extras.getString("farmer_image_string");
        String farmer_image = extras.getString("farmer_image");
        // The Base64 picture takes priority over the URL. A URL is used only when it starts with
        // "http". With neither, the layout's own image stays.
        if (farmer_image_string != null && farmer_image_string.length() > 0) {
            byte[] b = Base64.decode(farmer_image_string, Base64.DEFAULT);
            img_farmer.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));
        } else if (farmer_image != null && farmer_image.startsWith("http")) {
            Picasso.get().load(farmer_image).into(img_farmer);
        }

        findViewById(R.id.btn_checkin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Checkin();
            }
        });
        findViewById(R.id.btn_weather).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FarmerDetailsProfileActivity.this, FarmerWetherActvity.class);
                intent.putExtra("weather_condition", "0");
                // A blank latitude is sent as "NA", while the longitude is passed on as it is.
                intent.putExtra("dealer_latitude", dealer_latitude == null || dealer_latitude.length() == 0 ? "NA" : dealer_latitude);
                intent.putExtra("dealer_longitude", dealer_longitude);
                intent.putExtra("dealer_name", kdealername);
                startActivity(intent);
            }
        });
        findViewById(R.id.btn_kyc_documents).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FarmerDetailsProfileActivity.this, FarmerKycDocumnetActivity.class);
                // The KYC screen is told it was opened from the profile and gets the farmer's code
                // and name directly, not through a visit session.
                intent.putExtra("farmer_kyc", "1");
                intent.putExtra("dealer_code", kcode);
                intent.putExtra("dealer_name", kdealername);
                startActivity(intent);
            }
        });
        // This runs after all four labels are assigned, because the Firebase callback writes to
        // them.
        LastActions();
    }

    /**
     * Turns null or empty into "NA", so labels never show "null".
     */
    private static String value(String s) {
        return s == null || s.length() == 0 ? "NA" : s;
    }

    /** The farmer's last actions, as the crop info, soil health, KYC and weather screens record them. */
    private void LastActions() {
        // The name and code are joined without a separator. A farmer named "Green" with code "F01"
        // gives FarmerDetailsNew/LastActionOn/GreenF01/F01.
        String path = "FarmerDetailsNew/LastActionOn/" + kdealername + kcode + "/" + kcode;
        (firebase_database_url == null ? FirebaseDatabase.getInstance() : FirebaseDatabase.getInstance(firebase_database_url))
                .getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // The KYC and crop info times sit one level deeper, under
                        // last_update_date_time, while the soil health and weather times are read
                        // directly. A missing KYC time keeps the extras value; the other three
                        // show "NA".
                        String kyc = snapshot.child("last_kyc_update_date_time").child("last_update_date_time").getValue(String.class);
                        if (kyc != null) text_last_kyc.setText("Last KYC update: " + kyc);
                        text_last_crop_info.setText("Last crop info: "
                                + value(snapshot.child("last_cropinfo_update_date_time").child("last_update_date_time").getValue(String.class)));
                        text_last_soil_health.setText("Last soil health: "
                                + value(snapshot.child("last_soilhealth_update_date_time").getValue(String.class)));
                        text_last_weather.setText("Last weather: "
                                + value(snapshot.child("weather_update_date_time").getValue(String.class)));
                    }

                    // On a cancelled read, all labels keep what onCreate set.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Checks in at the farmer: the check-in record goes to Firebase, the visit to the session (the
     * login values it repeats are the session's own), and the farmer visit hub opens.
     */
    public void Checkin() {
        // These "NA" defaults are kept when no location is known or when access to location is
        // refused.
        String gpslat = "NA", gpslonge = "NA", coordinates_type = "NA";
        try {
            LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
            Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The GPS fix is tried first. If it is null, the network fix is tried and the type
            // becomes "NETWORK", even when the coordinates stay "NA".
            coordinates_type = "GPS";
            if (location == null) {
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                coordinates_type = "NETWORK";
            }
            if (location != null) {
                gpslat = String.valueOf(location.getLatitude());
                gpslonge = String.valueOf(location.getLongitude());
            }
        } catch (SecurityException e) {
        }
        ObtainDateTime obdata = new ObtainDateTime();
        // This timestamp is not put in the Firebase record; it goes into the visit session.
        String currenttimestamp = obdata.getAisadatetimeHHMMSS();
        String checkindate_ist = obdata.getAisadateYYYY();
        String checkintime_ist = obdata.getAisaTime();
        // The constructor takes its values by position. The type is fixed to "FARMER", and the
        // date and time are the IST values from ObtainDateTime.
        Checkinfirebase chkin = new Checkinfirebase(kuserid, ktyperecid, "FARMER", gpslat, gpslonge, coordinates_type,
                checkindate_ist, checkintime_ist, kcode, new_user_unique_id, kdealername, dealer_branch_recid,
                dealer_region_recid, "", "", "", "", "", "0", "", add_hoc_visit == null ? "" : add_hoc_visit, "", "", "",
                "", "", "", "", obdata.getTimeZoneIddatetimeday(), obdata.getTimeZoneDateTime());
        Calendar cal = Calendar.getInstance();
        // The month name is taken in the device's default locale.
        String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String path = "check-in-details/" + khostname.split("\\.")[0] + "/" + cal.get(Calendar.YEAR) + "/" + month_name
                + "/" + obdata.getAisadate();
        (firebase_database_url == null ? FirebaseDatabase.getInstance() : FirebaseDatabase.getInstance(firebase_database_url))
                .getReference(path).child(new_user_unique_id).setValue(chkin);

        // These session date and time values use the device clock and default-locale patterns,
        // separately from the IST values above.
        String checkindate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String checkintime = new SimpleDateFormat("HH:mm:ss").format(new Date());
        // Read once, so that the login values createvisitsession repeats are taken from the
        // session as it is now.
        HashMap<String, String> s = session.getlogindetails();
        session.createchaekin("true", "FARMER");
        // Stores the farmer's coordinates, with "NA" in the last two positions.
        session.createDealerlatlong(dealer_latitude, dealer_longitude, "NA", "NA");
        // Positional: the login session values are interleaved with this farmer's fields, the IST
        // check-in values and the plan values.
        session.createvisitsession(kcode, ktype, ktyperecid, kdealername, s.get("kdistributor"), s.get("kretailor"),
                s.get("ksubretailor"), khostname, s.get("kclientid"), kuserid, kgpsasking, checkindate, checkintime,
                new_user_unique_id, s.get("kusername"), s.get("klogo"), s.get("kcompanyname"), s.get("kproductgroup"),
                s.get("kproductgroupdisplayname"), s.get("kproductcategorygroupdisplayname"),
                s.get("kproductsubcategorydisplayname"), s.get("kproductnamedisplayname"), s.get("kproductkeyword"),
                s.get("kproductdescription"), s.get("kstarthour"), s.get("kstartminute"), s.get("kstophour"),
                s.get("kstopminute"), s.get("kintervel"), s.get("kalarm"), "true", currenttimestamp,
                s.get("keditcheckouttime"), s.get("knumofdealer"), s.get("kdisplaypreviousorder"),
                s.get("kpreviousdayexpenses"), s.get("kfeedbacktype"), s.get("kdisplayproductreturn"),
                s.get("kfeedbackmandatory"), s.get("kpassword"), s.get("field1"), s.get("field2"), s.get("field3"),
                s.get("field4"), s.get("field5"), s.get("actionbarcolor"), s.get("activitybuttoncolor"),
                s.get("layoutcolor"), s.get("submitbtoncolor"), s.get("actionbartextcolor"), s.get("submittextcolor"),
                s.get("activitytextcolor"), kdealername, s.get("is_lead"), s.get("region_recid"), s.get("branch_recid"),
                s.get("send_otp_payment"), new_user_unique_id, s.get("order_layout"), s.get("offline_online_varibale"),
                s.get("currency_symbol"), favourite_dealer, s.get("auto_check_in"), s.get("auto_checkin_distance"),
                dealer_category_type, checkindate_ist, checkintime_ist, visit_plan_recid, visit_plan_date,
                visit_plan_name, checkintime, "", "", "", "");

        Intent intent = new Intent(this, FarmerAftercheckinActivity.class);
        intent.putExtra("check-in", "normal");
        // Clearing the task removes this profile, so Back from the visit hub cannot return here
        // and check in again.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
