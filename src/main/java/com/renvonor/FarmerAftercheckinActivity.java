/*
 * Runs the farmer visit that a check-in started. onCreate reads the whole visit from the session
 * once, shows the farmer, the check-in time and a summary of the flags already recorded, and
 * routes all eleven buttons to one onClick. That handler either opens a visit screen or, for
 * check-out, asks for remarks and calls Checkout. Checkout writes the check-out record to Firebase
 * keyed by the check-in's unique id, clears the visit values from the session and restarts the
 * task on the plan screen or the home screen.
 */
package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * The farmer visit hub after a check-in at a farmer (FarmerDetailsProfileActivity). It shows the
 * farmer and the check-in time with what this visit has recorded, opens the farmer's visit
 * screens (crop information, soil/field health, KYC documents, weather, mandi rates, notes, audio
 * notes, payment, contacts, visit history), which come back here, and ends the visit with a
 * check-out. The visit lives in the session that the check-in wrote (createvisitsession); the
 * screens shared with dealer visits learn that this is a farmer visit from the extra
 * farmer_condition_check "1".
 */
public class FarmerAftercheckinActivity extends Activity implements View.OnClickListener {

    SessionManager session;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * All of these except firebase_database_url are read from the visit session in onCreate, and
     * they are not read again later.
     */
    private String kusername, kuserid, khostname, ktype, ktyperecid, kcode, kdealername, visitorrecid, checkindate,
            checkintime, checkindate_ist, checkintime_ist, visit_plan_recid, chekout_user_unique_id, firebase_database_url;
    TextView text_farmer_name, text_checkin_time, text_visit_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farmeraftercheckin);
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> visit = session.getvisitdetails();
        kusername = visit.get("kusername");
        kuserid = visit.get("kuserid");
        khostname = visit.get("khostname");
        ktype = visit.get("ktype");
        ktyperecid = visit.get("ktyperecid");
        kcode = visit.get("kcode");
        kdealername = visit.get("kdealername");
        visitorrecid = visit.get("kvisitrecid");
        checkindate = visit.get("kcheckindate");
        checkintime = visit.get("kcheckintime");
        checkindate_ist = visit.get("kcheckindate_ist");
        checkintime_ist = visit.get("kcheckintime_ist");
        visit_plan_recid = visit.get("visit_day_plan_recid");
        // This id becomes the key of the check-out record in Firebase. If it is null, Checkout
        // falls back to the visit record id.
        chekout_user_unique_id = visit.get("check_unique_id");

        // Only the Firebase database URL comes from the local login table. It stays null when the
        // table is empty, and Checkout then uses the default database.
        ArrayList<LoginDetails> ld = dbHandler.Getlogindetails();
        if (ld.size() > 0) {
            firebase_database_url = ld.get(0).getFirebase_database_url();
        }

        // Colors come from the session. A missing or unparsable color, or a missing action bar,
        // throws here; the exception is swallowed and the default bar is kept.
        try {
            getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(visit.get("actionbarcolor"))));
            getActionBar().setTitle(Html.fromHtml("<font color=" + visit.get("actionbartextcolor") + ">renvoNor - Farmer Visit</font>"));
        } catch (Exception e) {
        }

        text_farmer_name = findViewById(R.id.text_farmer_name);
        text_checkin_time = findViewById(R.id.text_checkin_time);
        text_visit_done = findViewById(R.id.visit_text);
        text_farmer_name.setText(kdealername + " (" + kcode + ")");
        text_checkin_time.setText("Check-in: " + checkindate + " " + checkintime);
        // The summary is built only in onCreate, from the session as it was read at that time.
        text_visit_done.setText(VisitDoneSummary(visit));

        // Every button, check-out included, shares this activity as its listener, and onClick
        // tells them apart by view id.
        int[] buttons = {R.id.btn_crop_info, R.id.btn_soil_health, R.id.btn_kyc, R.id.btn_weather, R.id.btn_mandi_rate,
                R.id.btn_notes, R.id.btn_audio, R.id.btn_payment, R.id.btn_contacts, R.id.btn_history, R.id.btn_checkout};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /** What this visit has already recorded, from the flags the farmer screens leave in the session. */
    private String VisitDoneSummary(HashMap<String, String> visit) {
        // The phrases follow a fixed order. The result is an empty string when nothing has been
        // recorded yet.
        StringBuilder done = new StringBuilder();
        if ("1".equals(visit.get("key_farmer_crop_info_taken"))) done.append("Crop info recorded. ");
        if ("1".equals(visit.get("key_farmer_soil_health_taken"))) done.append("Soil health recorded. ");
        if ("1".equals(visit.get("key_farmer_kyc_taken"))) done.append("KYC document uploaded. ");
        if ("1".equals(visit.get("key_farmer_weather_taken"))) done.append("Weather recorded. ");
        if ("1".equals(visit.get("visit_payment_taken"))) done.append("Payment collected. ");
        if ("1".equals(visit.get("visit_notes_taken"))) done.append("Notes taken. ");
        return done.toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Stays null for check-out, which opens its own dialog, and for any unknown id, so nothing
        // is started in those cases.
        Intent intent = null;
        if (id == R.id.btn_crop_info) {
            // The farmer-only screens get no extras and take the farmer from the visit session.
            intent = new Intent(this, FarmerCropInfoActivity.class);
        } else if (id == R.id.btn_soil_health) {
            intent = new Intent(this, FarmerFieldHealthActvity.class);
        } else if (id == R.id.btn_kyc) {
            intent = new Intent(this, FarmerKycDocumnetActivity.class);
        } else if (id == R.id.btn_weather) {
            intent = new Intent(this, FarmerWetherActvity.class);
        } else if (id == R.id.btn_mandi_rate) {
            intent = new Intent(this, FarmerMandiRateActivity.class);
        } else if (id == R.id.btn_notes) {
            intent = shared(NotepadActivity.class);
        } else if (id == R.id.btn_audio) {
            intent = shared(AudioActivity.class);
        } else if (id == R.id.btn_payment) {
            intent = shared(PaymentCollectionActivity.class);
        } else if (id == R.id.btn_contacts) {
            intent = shared(ViewContact.class);
            // The contacts screen also gets condition_check "1", on top of the farmer flag that
            // shared adds.
            intent.putExtra("condition_check", "1");
        } else if (id == R.id.btn_history) {
            intent = shared(ViewDealerVisitActivity.class);
        } else if (id == R.id.btn_checkout) {
            CheckoutDialog();
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * A screen shared with dealer visits: farmer_condition_check "1" sends it back here. The farmer
     * screens get no extras, so they take the farmer from the visit session.
     */
    private Intent shared(Class<?> screen) {
        // putExtra returns the same Intent, so the flagged intent can be returned directly.
        return new Intent(this, screen).putExtra("farmer_condition_check", "1");
    }

    /** Asks for the visit's remarks and then checks out. */
    public void CheckoutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.customcheckout);
        final EditText edt_remarks = dialog.findViewById(R.id.edt_checkout_remarks);
        Button btn_ok = dialog.findViewById(R.id.btn_checkout_submit);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before Checkout runs, because Checkout restarts the
                // task. The remarks may be empty.
                dialog.dismiss();
                Checkout(edt_remarks.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * Ends the farmer visit: the check-out goes to the Firebase node check-out-details/<client>/<year>/<month>/<date>
     * under the check-in's unique id, the visit values and the farmer screens' flags are cleared from the
     * session, and the plan screen (with a day plan) or the home screen opens.
     */
    public void Checkout(String business_remarks) {
        // These "NA" defaults are kept when no location is known or when access to location is
        // refused.
        String gpslat = "NA", gpslonge = "NA", coordinatestype = "NA";
        try {
            LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
            Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The GPS fix is tried first. If it is null, the network fix is tried and the type
            // becomes "NETWORK", even when that fix is also null and the coordinates stay "NA".
            coordinatestype = "GPS";
            if (location == null) {
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                coordinatestype = "NETWORK";
            }
            if (location != null) {
                gpslat = String.valueOf(location.getLatitude());
                gpslonge = String.valueOf(location.getLongitude());
            }
        } catch (SecurityException e) {
        }
        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String checkout_time = obtainDateTime.getAisaTime();
        String checkout_date = obtainDateTime.getAisadateYYYY();
        // The constructor takes its values by position. The type is fixed to "FARMER", and the
        // check-in date and time are the session's IST values.
        CheckoutDetails checkoutDetails = new CheckoutDetails(kuserid, "FARMER", ktyperecid, visitorrecid, gpslat, gpslonge,
                coordinatestype, checkindate_ist, checkintime_ist, checkout_time, "", "", "NA", "", "", "", business_remarks, "",
                chekout_user_unique_id, "0", "", "", "", "", "", obtainDateTime.getTimeZoneIddatetimeday(),
                obtainDateTime.getTimeZoneDateTime(), "", checkout_date, "");
        Calendar cal = Calendar.getInstance();
        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        // The path is check-out-details, then the host cut at its first dot, the year, the full
        // English month name and the date string from ObtainDateTime.
        String databasePath = "check-out-details/" + khostname.split("\\.")[0] + "/" + cal.get(Calendar.YEAR) + "/" + month
                + "/" + obtainDateTime.getAisadate();
        String key = chekout_user_unique_id != null ? chekout_user_unique_id : visitorrecid;
        // With no configured URL, the default Firebase app's database is used.
        DatabaseReference mDatabase = (firebase_database_url == null ? FirebaseDatabase.getInstance()
                : FirebaseDatabase.getInstance(firebase_database_url)).getReference(databasePath);
        // The write is asynchronous and is not awaited; the session is cleared right after it
        // whatever the outcome.
        mDatabase.child(key).setValue(checkoutDetails);

        // Null is handed for the flags VisitDoneSummary reads, the payment values, the check-in
        // time and the check-in state, so the next visit does not start with this visit's values.
        session.createFarmercropInfotake(null);
        session.createFarmerSoilHealthtake(null);
        session.createFarmerKYCtake(null);
        session.createFarmerWeathertake(null);
        session.createvisitPaymenttake(null, null);
        session.createNotesTaken(null);
        session.paymentsession(null, null, null, null, null);
        session.cretecheckintime(null, null, null);
        session.createchaekin(null, "FARMER");

        // This time is used only in the toast; it is formatted with the device's default locale.
        String currentdatetime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        Toast.makeText(this, "Dear " + kusername + ", Check-out from " + kdealername + " has been marked at " + currentdatetime + ".",
                Toast.LENGTH_LONG).show();
        // A visit that came from a day plan returns to the plan screen; any other visit returns
        // home.
        Intent next = new Intent(this, visit_plan_recid != null ? ContactViewVisitPlanActivity.class : MainActivity.class);
        // The task is cleared, so Back cannot reopen the finished visit.
        next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(next);
        finish();
    }
}
