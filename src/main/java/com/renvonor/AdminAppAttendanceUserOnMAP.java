/*
 * Shows each employee's last reported position as a map marker whose info window is a detail card
 * built from a locally stored admin user login record. onCreate loads two fonts from assets and
 * requests the map asynchronously. onMapReady stores the map, enables the my-location layer when
 * permitted, moves the camera and then calls EmployeeLoginSQLITE. That method reads the rows from
 * DatabaseHandler, adds one marker per row that has a usable latitude, and stores an inflated
 * detail view in each marker's tag. A single marker click listener then shows the tagged view as
 * that marker's info window, so mMap must be set before any of this runs.
 */
package com.renvonor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdminAppAttendanceUserOnMAP extends FragmentActivity implements OnMapReadyCallback {


    /**
     * Source of the rows that EmployeeLoginSQLITE turns into markers; it is built with this
     * activity as its context.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Loaded once in onCreate and applied to the text inside each marker's detail view: the bold
     * face for the name and the four count fields, the regular face for everything else.
     */
    Typeface typeface, typeface_bold;
    /**
     * Assigned in onMapReady; EmployeeLoginSQLITE and the marker click listener both dereference
     * it, so neither may run before the map callback has fired.
     */
    private GoogleMap mMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_att_user_onmap);

        Context context = getApplicationContext();
        AssetManager am = context.getAssets();
        // Builds the asset path "fonts/Quicksand_Regular.otf"; Locale.US keeps the formatting
        // independent of the device locale.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));


        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapFragment);
        // The map is not usable yet at this point; getMapAsync calls back onMapReady on this
        // activity later, and all marker work starts from there.
        mapFragment.getMapAsync(this);

    }


    @Override
    public void onMapReady(final GoogleMap googleMap) {

        System.out.println("onMapReady===="+googleMap);

        mMap = googleMap;

        // If neither fine nor coarse location is granted, only the my-location layer is skipped.
        // The camera move and every marker still run.
        // The my-location layer needs one of the two permissions checked here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Fixed starting target for the camera, used whatever rows are loaded; zoom level 5 below
        // gives a wide view rather than centring on any one employee.
        LatLng location = new LatLng(20.5937, 78.9629);


        // The animation runs on the map while the markers are added right after, so marker
        // creation does not wait for the camera to settle.
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition
                (new CameraPosition.Builder().target(location).zoom(5).build()));


  // Runs whether or not location is granted, and relies on mMap already being set.
  EmployeeLoginSQLITE();

    }

    /**
     * Turns every stored login row into an optional marker with a detail view. Rows whose last
     * latitude is null, empty or exactly "0.0" get no marker. The click listener is installed only
     * when the list is non-empty, after all markers have been added.
     */
    public void EmployeeLoginSQLITE() {
        ArrayList<AdminUserItem> userLogin_array_from_db = dbHandler.get_admin_UserLogin();

        System.out.println("userLogin_array_from_db" + userLogin_array_from_db.size());

        // With an empty list nothing is added and no click listener is set, so the map shows only
        // the initial camera position.
        if (userLogin_array_from_db.size() > 0) {

            SimpleDateFormat date_format = new SimpleDateFormat("dd-MMM-yyyy");
            String report_date = date_format.format(new Date());

            String last_login_sync_time = userLogin_array_from_db.get(0).getLast_login_sync_time();
            String login_total_record = userLogin_array_from_db.get(0).getLogin_total_record();
            for (int i = 0; i < userLogin_array_from_db.size(); i++) {


                String id = userLogin_array_from_db.get(i).getUsers_recid();

                String emp_recid = userLogin_array_from_db.get(i).getEmployee_id();
                String emp_name = userLogin_array_from_db.get(i).getEmployee_name();
                String Attendance_time = userLogin_array_from_db.get(i).getAttendance_time();
                String Attendance_latitude = userLogin_array_from_db.get(i).getAttendance_latitude();
                String Attendance_lontitude = userLogin_array_from_db.get(i).getAttendance_lontitude();

                String last_location_latitude = userLogin_array_from_db.get(i).getLast_location_latitude();
                String last_location_longitude = userLogin_array_from_db.get(i).getLast_location_longitude();

                String last_location_time = userLogin_array_from_db.get(i).getLast_location_time();

                String attendance_type = userLogin_array_from_db.get(i).getAttendance_type();
                String battery_at_attendance = userLogin_array_from_db.get(i).getBattery_at_attendance();

                String employee_mobile = userLogin_array_from_db.get(i).getEmployee_mobile();
                String total_number_of_visit = userLogin_array_from_db.get(i).getTotal_number_of_visit();
                String total_amount_of_payment = userLogin_array_from_db.get(i).getTotal_amount_of_payment();
                String totalOrderAmount = userLogin_array_from_db.get(i).getTotalOrderAmount();
                String total_no_of_form = userLogin_array_from_db.get(i).getTotal_no_of_form();
                String login_total_record1 = userLogin_array_from_db.get(i).getLogin_total_record();
                String last_login_sync_time1 = userLogin_array_from_db.get(i).getLast_login_sync_time();

                String city_name = userLogin_array_from_db.get(i).getCity_name();
                String working_type = userLogin_array_from_db.get(i).getWorking_type();
                String user_designation = userLogin_array_from_db.get(i).getDesignation();
                String dayover_date = userLogin_array_from_db.get(i).getDayover_date();
                String dayover_time = userLogin_array_from_db.get(i).getDayover_time();
                String branch_name = userLogin_array_from_db.get(i).getBranch_name();
                String region_name = userLogin_array_from_db.get(i).getRegion_name();
                String attendance_image = userLogin_array_from_db.get(i).getAttendance_selfi();
                String selected_employee_recid = userLogin_array_from_db.get(i).getEmployee_recid();
                String city_work_type = userLogin_array_from_db.get(i).getCity_work_type();
                String travelled_mode_type = userLogin_array_from_db.get(i).getTravelled_mode_type();


                System.out.println("attendance_latitude====" + Attendance_latitude);

                // Only the latitude text is screened, and only against the exact string "0.0": a
                // value such as "0" or "0.00" passes and is plotted. The longitude is parsed as
                // given.
                if ((last_location_latitude == null) ||
                        (last_location_latitude != null &&
                                (last_location_latitude.length() == 0 || last_location_latitude.equals("0.0")))) {
                    //No Location
                } else {


                    // Both strings must be decimal text such as "12.5"; Double.parseDouble throws
                    // on anything else, and nothing in this method catches it.
                    LatLng sydney = new LatLng(Double.parseDouble(last_location_latitude),
                            Double.parseDouble(last_location_longitude));

                    // Builds the snippet text. For example, a time "10:15 am" and a city "Metro"
                    // give "Last Location Time 10:15 AM Attendance City: Metro"; with no time the
                    // city part starts with a space.
                    String extra_string = "";

                    if (last_location_time != null && last_location_time.length() != 0) {
                        extra_string = last_location_time.toUpperCase();
                    }

                    if (city_name != null && city_name.length() != 0) {
                        extra_string = extra_string + " Attendance City: " + city_name;
                    }

                    // The title joins name and record id, e.g. "Emp" and "42" give "Emp [42]";
                    // null values are concatenated as the text null.
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(sydney)
                            .title(emp_name + " [" + emp_recid + "]")
                            .snippet("Last Location Time " + extra_string);

                    // The returned marker is kept so that the detail view built below can be
                    // attached to it as its tag.
                    Marker m = mMap.addMarker(markerOptions);

                    // A fresh view is inflated for every marker so each keeps its own values; the
                    // null parent is used because the view is only ever shown inside an info
                    // window.
                    View marker_view = getLayoutInflater().inflate(R.layout.admin_employee_list_item2_onmap, null);


                    TextView text_emp_name = (TextView) marker_view.findViewById(R.id.text_emp_name);
                    text_emp_name.setText(emp_name);
                    text_emp_name.setTypeface(typeface_bold);

                    TextView text_emp_mobile = (TextView) marker_view.findViewById(R.id.text_emp_mobile);
                    text_emp_mobile.setTypeface(typeface);

                    ImageView img_whatsup = (ImageView) marker_view.findViewById(R.id.img_whatsup);

                    // Only null hides the mobile row; an empty string still shows the icon and an
                    // empty number.
                    if (employee_mobile != null) {
                        img_whatsup.setVisibility(View.VISIBLE);
                        text_emp_mobile.setVisibility(View.VISIBLE);
                        text_emp_mobile.setText(employee_mobile);
                    } else {
                        img_whatsup.setVisibility(View.GONE);
                        text_emp_mobile.setVisibility(View.GONE);
                    }

                    TextView text_emp_name_att = (TextView) marker_view.findViewById(R.id.text_emp_attendance);
                    text_emp_name_att.setTypeface(typeface);

                    TextView text_emp_name_att_time = (TextView) marker_view.findViewById(R.id.text_emp_attendance_time);
                    text_emp_name_att_time.setTypeface(typeface);

                    // The attendance time is uppercased, with " - city" appended only when a city
                    // is present; e.g. "09:05 am" and "Metro" give "09:05 AM - Metro". When the
                    // time is null the view keeps its layout text.
                    if (Attendance_time != null) {
                        String city_name1 = "";
                        if (city_name != null && city_name.length() != 0) {
                            city_name1 = " - " + city_name;
                        }
                        text_emp_name_att_time.setText(Attendance_time.toUpperCase() + city_name1);
                    }

                    TextView text_emp_location_time = (TextView) marker_view.findViewById(R.id.text_emp_location_time);
                    text_emp_location_time.setTypeface(typeface);
                    // last_location_time is expected as "HH:mm:ss"; e.g. "14:30:00" becomes "02:30
                    // PM", and a value that cannot be parsed leaves the view empty.
                    if (last_location_time != null) {
                        text_emp_location_time.setText(GetTimeWithAMPMFromTime(last_location_time).toUpperCase());
                    }

                    TextView text_battery_per = (TextView) marker_view.findViewById(R.id.text_battery_percentage);
                    text_battery_per.setTypeface(typeface);

                    ImageView img_batterry = (ImageView) marker_view.findViewById(R.id.img_batterry);

                    if (battery_at_attendance != null) {
                        text_battery_per.setText(battery_at_attendance);

                        // Any failure here, such as a non-numeric value or an empty string that
                        // makes substring throw, is swallowed; the raw text stays and the icon
                        // keeps its layout background.
                        try {
                            // Drop the trailing percent sign before parsing
                            String new_str = battery_at_attendance.substring(0, battery_at_attendance.length() - 1);
                            System.out.println("new_str=" + new_str);

                            int batterynew_str = Integer.parseInt(new_str);
                            // Bands: 30 or less is low, 31 to 69 is half, 70 or more is full. For
                            // example "45%" is cut to "45", parses to 45 and gets the half icon.
                            if (batterynew_str <= 30) {
                                img_batterry.setBackgroundResource(R.drawable.battery_low);
                            }
                            if (batterynew_str > 30 && batterynew_str < 70) {
                                img_batterry.setBackgroundResource(R.drawable.battery_half);
                            }
                            if (batterynew_str >= 70) {
                                System.out.println("batterynew_str=");
                                img_batterry.setBackgroundResource(R.drawable.battery_full);
                            }
                        } catch (Exception ee) {
                            //Nothing
                        }
                    }


                    TextView visit_count = (TextView) marker_view.findViewById(R.id.text_visit_count);
                    visit_count.setTypeface(typeface_bold);
                    // The visit, order, payment and form counts are shown as the stored strings; a
                    // null leaves that field's layout default.
                    if (total_number_of_visit != null) {
                        visit_count.setText(total_number_of_visit);
                    }

                    TextView order_value = (TextView) marker_view.findViewById(R.id.text_order_value);
                    order_value.setTypeface(typeface_bold);
                    if (totalOrderAmount != null) {
                        order_value.setText(totalOrderAmount);
                    }


                    TextView payment_value = (TextView) marker_view.findViewById(R.id.text_payment_value);
                    payment_value.setTypeface(typeface_bold);
                    if (total_amount_of_payment != null) {
                        payment_value.setText(total_amount_of_payment);
                    }


                    TextView form_value = (TextView) marker_view.findViewById(R.id.text_form_count);
                    form_value.setTypeface(typeface_bold);
                    if (total_no_of_form != null) {
                        form_value.setText(total_no_of_form);
                    }

                    TextView text_region_branch = (TextView) marker_view.findViewById(R.id.text_region_branch);
                    TextView text_working_type = (TextView) marker_view.findViewById(R.id.text_working_type);

                    text_region_branch.setTypeface(typeface);
                    text_working_type.setTypeface(typeface);

                    ImageView img_att_type = (ImageView) marker_view.findViewById(R.id.img_att_type);

                    // The indicator appears only for the exact value "P"; null or any other value
                    // hides it.
                    if (attendance_type != null && attendance_type.equals("P")) {
                        img_att_type.setVisibility(View.VISIBLE);
                    } else {
                        img_att_type.setVisibility(View.GONE);
                    }

                    ImageView img_emp = (ImageView) marker_view.findViewById(R.id.img_emp);

                   ImageView img_att_location = (ImageView) marker_view.findViewById(R.id.img_att_location);

                    ImageView img_location = (ImageView) marker_view.findViewById(R.id.img_location);


                    // With both names present the text is "region - branch", e.g. "North -
                    // Central". Otherwise it is set to branch_name alone, which may itself be null
                    // or empty.
                    if (region_name != null && region_name.length() != 0) {
                        String append_string = "";
                        if (branch_name != null && branch_name.length() != 0) {
                            append_string = " - " + branch_name;
                        }
                        text_region_branch.setText(region_name + append_string);
                    } else {
                        if (branch_name != null && branch_name.length() != 0) {
                            String append_string = " " + branch_name;
                        }
                        text_region_branch.setText(branch_name);
                    }

                    // FIELD, OFFICE and BOTH map to labels, and any other value gives an empty
                    // label. The city part depends on city_work_type, e.g. FIELD, "tour" and
                    // "Metro" give "Work Type : Field Tour : Metro". A null city_name is
                    // concatenated as the text null.
                    if (working_type != null && working_type.length() != 0) {
                        String working_type1 = "";
                        if (working_type.equals("FIELD")) {
                            working_type1 = "Work Type : Field";
                        } else if (working_type.equals("OFFICE")) {
                            working_type1 = "Work Type : Office";
                        } else if (working_type.equals("BOTH")) {
                            working_type1 = "Work Type : Both Field,Office";
                        }

                        if (city_work_type != null && city_work_type.length() != 0) {
                            if (city_work_type.equals("city")) {
                                working_type1 = working_type1 + " City : " + city_name;
                            } else if (city_work_type.equals("ex_city")) {
                                working_type1 = working_type1 + " Ex city : " + city_name;
                            } else if (city_work_type.equals("tour")) {
                                working_type1 = working_type1 + " Tour : " + city_name;
                            }
                        } else {
                            // Without a city work type, the fixed " Working Area  " text is
                            // appended instead of a city.
                            working_type1 = working_type1 + " Working Area  ";
                        }

                        text_working_type.setText(working_type1);
                    } else {

                        // Same city rules as above but with no work-type label in front. Only in
                        // this branch is the travel-mode icon set: the icon shows only for
                        // "twowheeler" or "fourwheeler" and is hidden otherwise.
                        String working_type1 = "";
                        if (city_work_type != null && city_work_type.length() != 0) {
                            if (city_work_type.equals("city")) {
                                working_type1 = " City : " + city_name;
                            } else if (city_work_type.equals("ex_city")) {
                                working_type1 = " Ex city : " + city_name;
                            } else if (city_work_type.equals("tour")) {
                                working_type1 = " Tour : " + city_name;
                            }
                        } else {
                            working_type1 = " Working Area  ";
                        }
                        text_working_type.setText(working_type1);


                        ImageView img_traveling_mode = (ImageView) marker_view.findViewById(R.id.img_traveling_mode);
                        if (travelled_mode_type != null && travelled_mode_type.length() != 0) {
                            img_traveling_mode.setVisibility(View.VISIBLE);
                            if (travelled_mode_type.equals("twowheeler")) {
                                img_traveling_mode.setBackgroundResource(R.drawable.twowheeler_blue_icon);
                            } else if (travelled_mode_type.equals("fourwheeler")) {
                                img_traveling_mode.setBackgroundResource(R.drawable.fourwheeler_blue_icon);
                            } else {
                                img_traveling_mode.setVisibility(View.GONE);
                            }
                        } else {
                            img_traveling_mode.setVisibility(View.GONE);
                        }
                    }

                    // The click listener reads this tag back, so only markers created in this loop
                    // have a detail view to show.
                    m.setTag(marker_view);
                }


            }

            // One listener serves every marker. Each click installs a new adapter that returns the
            // clicked marker's view and then opens its info window. Returning true consumes the
            // event, so the map's default click handling does not run.
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                // Show the view stored in the marker's tag as its info window contents
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // A marker with no tag shows nothing, but the click is still consumed.
                    View view2 = (View) marker.getTag();
                    if (view2 != null) {
                        GoogleMap.InfoWindowAdapter infoWindowAdapter = new GoogleMap.InfoWindowAdapter()

                        {
                            @Override
                            public View getInfoWindow(Marker marker) {
                                // Returning null here keeps the map's default window frame and
                                // asks getInfoContents for what goes inside it.
                                return null;
                            }

                            @Override
                            public View getInfoContents(Marker m) {
                                return view2;
                            }
                        };

                        // The map holds one adapter at a time, so it must be replaced before
                        // showInfoWindow; each click overwrites the previous click's adapter.
                        mMap.setInfoWindowAdapter(infoWindowAdapter);
                        marker.showInfoWindow();
                    }
                    return true;
                }
            });

        }
    }

    /**
     * Converts "HH:mm:ss" text to "hh:mm a" text, e.g. "07:05:30" becomes "07:05 AM" (the AM/PM
     * marker follows the default locale). On a ParseException it logs the trace and returns the
     * empty string.
     */
    public String GetTimeWithAMPMFromTime(String time1) {
        String AmPmTime = "";
        SimpleDateFormat twentyfour = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat twelve = new SimpleDateFormat("hh:mm a");

        Date date = null;
        try {
            date = twentyfour.parse(time1);

            String Time = twelve.format(date);

            return Time;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return AmPmTime;
    }

}
