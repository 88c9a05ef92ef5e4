package com.renvonor;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Continuous GPS tracking: a foreground location service. Each start (the alarms of the home screens and of
 * GpsTrackerMyService, the periodic MyWorker, a push ON_DEMAND_LOC) takes a fix, stores it in gps_details and
 * sends the stored rows the way Tab2 does: to the Realtime Database under GPS-Location when the login's
 * firebase_uses_value is "1", else each row to update_gps.php; a row is deleted once it is sent. With the
 * client's auto check-in on, a fix taken while no visit is open opens the nearby contacts (Autocheckin_dealer_show);
 * while a visit is open, each fix starts the automatic check-out's distance check (Auto_checkout_service).
 */
public class Myservice extends Service {
    /** Read by MyReceiver and MyWorker so that a running service is not started again. */
    public static boolean isServiceRunning;
    /** The running service: callgps() on an instance made with new (a push) takes the fix through it. */
    private static Myservice running;
    private static final String CHANNEL_ID = "gps_tracking";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isServiceRunning = true;
        running = this;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Location tracking",
                    NotificationManager.IMPORTANCE_LOW));
        }
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Location tracking is on")
                .setContentIntent(open)
                .setOngoing(true)
                .build();
        // Started with startForegroundService on Android 8 and later: it must go to the foreground at once.
        startForeground(1001, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        callgps();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        isServiceRunning = false;
        running = null;
        stopForeground(true);
        super.onDestroy();
    }

    /** Takes the current fix (GPS, else network), stores it and sends what is stored. */
    public void callgps() {
        final Myservice service = getBaseContext() != null ? this : running;
        if (service == null) {
            return;
        }
        LocationManager locationManager = (LocationManager) service.getSystemService(LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(service, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(service, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Location location = gps ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        String coordinatestype = "GPS";
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            coordinatestype = "NETWORK";
        }
        final DatabaseHandler dbHandler = new DatabaseHandler(service);
        if (location != null) {
            Intent battery = service.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            String level = battery == null ? "NA" : String.valueOf(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
            boolean internet = new ConnectionDetector(service).isConnectingToInternet();
            dbHandler.addGPS(new GPSHandler(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                    coordinatestype, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), level,
                    gps ? "1" : "0", internet ? "1" : "0", internet ? "CONNECTED" : "DISCONNECTED"));
            // Auto check-in on and no visit open: the contacts near this fix are offered for check-in.
            HashMap<String, String> user = new SessionManager(service).getlogindetails();
            if ("1".equals(user.get("auto_check_in")) && user.get("checkin") == null) {
                service.startActivity(new Intent(service, Autocheckin_dealer_show.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("latitude", String.valueOf(location.getLatitude()))
                        .putExtra("longitude", String.valueOf(location.getLongitude())));
            } else if (user.get("checkin") != null) {
                // A visit open: the automatic check-out checks this fix against the visited contact.
                service.startService(new Intent(service, Auto_checkout_service.class));
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                service.sendStored(dbHandler);
            }
        }).start();
    }

    /** Sends the stored rows: Realtime Database when the login uses Firebase ("1"), else update_gps.php. */
    void sendStored(DatabaseHandler dbHandler) {
        HashMap<String, String> user = new SessionManager(this).getlogindetails();
        ArrayList<GPSHandler> rows = dbHandler.Get_GPS();
        if (rows.isEmpty() || user.get("khostname") == null) {
            return;
        }
        if ("1".equals(user.get("firebase_uses_valueE"))) {
            ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
            String employee_id = user.get("emplyoee_user_id");
            String date = new SimpleDateFormat("ddMMMyyyy", Locale.getDefault()).format(new Date());
            Calendar c = Calendar.getInstance();
            // Tab2's path: GPS-Location/<first host label>/<employee>/<year>/<short month>/<ddMMMyyyy>.
            DatabaseReference mDatabase = FirebaseDatabase.getInstance(login.get(0).getFirebase_database_url())
                    .getReference("GPS-Location/" + user.get("khostname").split("\\.")[0] + "/" + employee_id + "/"
                            + c.get(Calendar.YEAR) + "/" + c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                            + "/" + date);
            for (GPSHandler row : rows) {
                mDatabase.push().setValue(new UpdateGps(row.getLat(), row.getLon(), row.getCoordinate_types(),
                        row.getBatterystatus(), row.getGpsflag(), row.getInternetflag(), row.getNetwork_state(),
                        row.getTimestamp(), "", "", "", "", "", "", "", "NA", "", ""));
                dbHandler.deleteGPS(row.getId());
            }
            return;
        }
        ArrayList<ArchiveReportItem> webservice = dbHandler.get_webservice_name();
        if (webservice.isEmpty()) {
            return;
        }
        String url = webservice.get(0).getProtocol() + "://www." + webservice.get(0).getServer_domain()
                + "/myaccount/app_services/update_gps.php";
        for (GPSHandler row : rows) {
            HashMap<String, String> params = new HashMap<>();
            params.put("client_recid", user.get("kclientid"));
            params.put("user_recid", user.get("kuserid"));
            params.put("gps_latitude", row.getLat());
            params.put("gps_longitude", row.getLon());
            params.put("coordinates_type", row.getCoordinate_types());
            params.put("gps_timestamp", row.getTimestamp());
            params.put("battery_status", row.getBatterystatus());
            params.put("travel_distance", "");
            params.put("gps_flag", row.getGpsflag());
            params.put("internet_flag", row.getInternetflag());
            params.put("start_hour", user.get("kstarthour"));
            params.put("start_minute", user.get("kstartminute"));
            params.put("stop_hour", user.get("kstophour"));
            params.put("stop_minute", user.get("kstopminute"));
            params.put("network_state", row.getNetwork_state());
            String reply = APINetworkUtils.makePostRequest(url, params);
            try {
                if (reply != null && new JSONObject(reply).getString("status").equals("success")) {
                    new SessionManager(this).create_total_gps(row.getTimestamp());
                    dbHandler.deleteGPS(row.getId());
                }
            } catch (Exception e) {
                // A reply that is not JSON keeps the row for the next start.
            }
        }
    }
}
