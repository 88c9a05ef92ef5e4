package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ContactVisitActivity extends Activity implements View.OnClickListener,LocationListener {

    /**
     * These are static, so every instance of this activity shares them, and the values outlive a
     * single instance while the process lives.
     */
    private static String kusername,employee_id,lat, longe,khostname,firebase_database_url;
    Typeface typeface, typeface_bold;
    private DatabaseReference mDatabase;
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;
    Location location;
    double latitude,longitude;
    FusedLocationProviderClient fusedLocationClient;
    protected LocationManager locationManager;
    DatabaseHandler dbHandler = new DatabaseHandler(
            this);

    public void DailogReSync()
    {
        final Dialog dialog = new Dialog(ContactVisitActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);

        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        final TextView text_status = (TextView) dialog
                .findViewById(R.id.text_status);
        final TextView text_status_msg = (TextView) dialog
                .findViewById(R.id.text_status_msg);
        final TextView text_yes_mark_absent = (TextView) dialog
                .findViewById(R.id.text_yes_btn);
        final TextView text_no_do_btn = (TextView) dialog
                .findViewById(R.id.text_no_btn);
        final LinearLayout len_approve_disapp = (LinearLayout) dialog
                .findViewById(R.id.len_approve_disapp);
        final LinearLayout len_ok = (LinearLayout) dialog
                .findViewById(R.id.len_ok);
        // The yes/no button row is shown and the single OK row is hidden, so this dialog offers
        // two choices.
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        final TextView text_ok_btn = (TextView) dialog
                .findViewById(R.id.text_ok_btn);

        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.exclamation_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_mark_absent.setTypeface(typeface);
        text_no_do_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_yes_mark_absent.setText("Skip");
        text_no_do_btn.setText("Sync Now");
        text_status.setText("renvoNor");
        text_status_msg.setText("Dear " + kusername + ", Please Re-sync your contact list.");



        text_no_do_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    String selectQuery =  "SELECT  * FROM login_details WHERE kemployee_id=?";
                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                    // The employee id is bound as a query argument rather than concatenated into
                    // the SQL.
                    Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(employee_id)});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor"+cursor.getCount());
                    if (cursor.getCount() > 0) {
                        ContentValues values = new ContentValues();
                        // Blanks the stored force-sync date for this employee. The update only
                        // runs when a login_details row exists for the id.
                        values.put("key_force_sync_contact_date", "");
                        db.update("login_details", values, "kemployee_id=?", new String[]{String.valueOf(employee_id)});
                        db.close();
                    }
                    cursor.close();

                } catch (Exception ex) {
                    System.out.println("catchcatch==");
                }

                // split takes a regex, so the dot is escaped; only the first label of the host
                // name is kept, e.g. "branch.example.com" gives "branch" and the Firebase path
                // "renvonorConfig/branch".
                String part1 = khostname.split("\\.")[0];
                System.out.println("part1part1"+part1);

                Calendar cal1 = Calendar.getInstance();
                String format = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                System.out.println("datedatedate===="+format);
                String this_month_name = cal1.getDisplayName(cal1.MONTH, Calendar.LONG,  Locale.ENGLISH);
                int this_year = cal1.get(Calendar.YEAR);

                String keykhostname= "renvonorConfig/"+part1;

                mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(keykhostname);
                // Blanks the same force-sync field in Firebase, under renvonorConfig/<first host
                // label>/<employee_id>. This runs even when the local update above threw, because
                // that exception is caught.
                mDatabase.child(employee_id).child("force_sync_contact_date").setValue("");
                // The sync screen is started before the dialog is cancelled, so the dialog stays
                // up until the new activity is launched.
                Intent i = new Intent(ContactVisitActivity.this, SyncOfflinedataActivity.class);
                startActivity(i);

                dialog.cancel();

            }
        });

        text_yes_mark_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Returns the count column of the last row matching the category name, read by column
     * position, with 2 as name and 3 as count. It returns "" when nothing matches or the query
     * throws.
     */
    public String GetVisitCountOfRating(String rating_category_name)
    {
        System.out.println("visit_rating_category_name"+rating_category_name);
        String rating_category_count = "";
        try {
            String selectQuery =  "SELECT  * FROM rating_category_deatiles WHERE rating_category_name=?";
            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(rating_category_name)});
            System.out.println("SQLiteDatabase");
            System.out.println("cursor" + cursor.getCount());
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst");
                    // This overwrites the parameter with the stored name. Only the count is
                    // returned.
                    rating_category_name = cursor.getString(2);
                     rating_category_count = cursor.getString(3);
                    System.out.println("rating_category_name=="+rating_category_name + rating_category_count);
                } while (cursor.moveToNext());
            }
            db.close();
            cursor.close();
        } catch (Exception ex) {
            try {


                System.out.println("catchcatch==");
            }
            catch (Exception e)
            {
                System.out.println(e);
            }
        }

        return rating_category_count;
    }

    /**
     * Builds "<count> Visits in <month> out of " from columns 5 and 2 of the first matching row.
     * For example, count "3" and month "March" give "3 Visits in March out of ". The trailing text
     * expects the caller to append a total. It returns "" when no row matches or the query throws.
     */
    public String GetDealerMonthlyVisit_Count(String visit_recid)
    {
        System.out.println("GetDealerMonthlyVisit_Count=");
        String month_visit_count = "",month_name = "",visits = "";
        try {
            String selectQuery =  "SELECT  * FROM table_monthly_visit_count WHERE key_dealer_visit_recid=?";
            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(visit_recid)});
            System.out.println("SQLiteDatabase");
            System.out.println("cursor" + cursor.getCount());
            if (cursor.getCount()>0) {
                if (cursor.moveToFirst()) {
                    System.out.println("moveToFirst");
                    month_name = cursor.getString(2);
                    visits = cursor.getString(3);
                    month_visit_count = cursor.getString(5);
                    System.out.println("month_visit_count==" + month_visit_count);
                    return month_visit_count+" Visits in "+month_name+" out of ";
                } else {
                    db.close();
                    cursor.close();
                    return month_visit_count;
                }
            }
            else {
                return month_visit_count;
            }
        } catch (Exception ex) {
            try {


                System.out.println("catchcatch==");
            }
            catch (Exception e)
            {
                System.out.println(e);
            }


            return month_visit_count;
        }
    }

    /**
     * Tries the fused provider's last location when GPS is on, then falls back to the network
     * provider's last known fix. Only network is tried when GPS is off. The bottom sheet opens
     * only once a fix sets lat and longe. With no fix, nothing is shown.
     */
    public void CurrentLoactionBottomSheetDialog()
    {
        System.out.println("$$$$$$$$$$$$$$ in call gps");
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, the user is sent to the settings alert and no location is read.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");

                // The fused lookup is skipped when a location is already stored. Only the
                // network-only branch below assigns this field.
                if (location == null) {
                    // Returns without asking for permission when neither fine nor coarse location
                    // is granted, so no dialog appears.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {

                        return;
                    }
                    // Passing the activity ties the listener to its lifecycle, so the callback is
                    // dropped once the activity stops.
                    fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location locati) {
                            // Got last known location. In some rare situations this can be null.
                            ErrorMeassege("showBottomSheetDialogfusedLocationClient"+locati);

                            if (locati != null) {


                                latitude = locati.getLatitude();
                                longitude = locati.getLongitude();
                                lat = String.valueOf(latitude);
                                longe = String.valueOf(longitude);


                                System.out.println("latitude===" + lat + "gpslonge==" + longe);

                                showBottomSheetDialog();
                            } else {

                                // getLastKnownLocation also needs a location permission, so the
                                // check is repeated inside the callback.
                                if (ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {

                                    return;
                                }
                                Location locationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                if (locationNetwork != null) {
                                    latitude = locationNetwork.getLatitude();
                                    longitude = locationNetwork.getLongitude();
                                    lat = String.valueOf(latitude);
                                    longe = String.valueOf(longitude);


                                    showBottomSheetDialog();
                                }


                            }
                        }
                    });



                }
            } else {

                Log.d("Network", "Network");
                if (locationManager != null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);

                        System.out.println("latitude===" + lat + "=====" + longe);
                        showBottomSheetDialog();


                    }
                }

            }
        }
    }
}
