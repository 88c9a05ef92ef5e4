/*
 * Hosts a ChatsFragment and keeps a signed-in user's presence value current in Firebase. onCreate
 * reads the first stored login's host from the local database, takes its first dot-separated label
 * to build the presence reference, and shows the fragment. onStart then writes active_now as
 * "true", and onStop and onDestroy overwrite it with a formatted local time. onResume and onPause
 * add and remove a connectivity receiver that shows a snackbar with a settings shortcut while
 * offline, and Back restarts AdminAppActivity in a cleared task.
 */
package com.renvonor.Home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.renvonor.Adapter.TabsPagerAdapter;
import com.renvonor.AdminAppActivity;
import com.renvonor.DatabaseHandler;
import com.renvonor.Fragments.ChatsFragment;
import com.renvonor.LoginDetails;
import com.renvonor.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends AppCompatActivity {

    private static final int TIME_LIMIT = 1500;
    private Toolbar mToolbar;
    private ViewPager mViewPager;
    private TabsPagerAdapter mTabsPagerAdapter;
    private TabLayout mTabLayout;
    private FirebaseAuth mAuth;
    /**
     * Set in onCreate and refreshed in onStart; onStop and onDestroy read the refreshed value to
     * decide whether to write presence.
     */
    public FirebaseUser currentUser;
    private DatabaseReference userDatabaseReference;
    private String khostname;
    private static long backPressed;
    private ConnectivityReceiver connectivityReceiver;
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Only element 0 of this list is used. On an empty list get(0) throws, the empty catch
        // swallows it and khostname stays null, so the split below works on "" and part1 is empty.
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login.size());

        try {
            LoginDetails contact = login.get(0);
            khostname = contact.getHost();
        } catch (Exception e) {

        }
        // Only the text before the first dot of the host is kept, so "one.two.three" gives "one",
        // which names the branch under renvoNorChat. split takes a regex, so the dot is escaped; a
        // bare "." would match every character.
        String[] parts = (khostname == null ? "" : khostname).split("\\.");
        String part1 = parts[0];
        System.out.println("part1part1" + part1);

        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            // Same user as currentUser, read again from the auth instance.
            String user_uID = mAuth.getCurrentUser().getUid();
            System.out.println("user_uID" + user_uID);
            // Presence node is renvoNorChat/<part1>/users/<uid>. It is built only when a user is
            // signed in, and the later lifecycle writes are guarded by the same null check.
            userDatabaseReference = FirebaseDatabase.getInstance().getReference().child("renvoNorChat/"+part1+"/users").child(user_uID);
        }

        ChatsFragment chatFragment = new ChatsFragment();
        // display the fragment layout within fragment frame
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, chatFragment, chatFragment.getClass().getSimpleName()).addToBackStack(null).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Presence goes to "true" on every start, not just the first, so returning from the
        // background marks the user active again.
        currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            userDatabaseReference.child("active_now").setValue("true");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Register Network Broadcast Receiver
        connectivityReceiver  = new ConnectivityReceiver();
        // CONNECTIVITY_ACTION fires on each connectivity change. A new receiver is registered on
        // every resume and unregistered on pause.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the receiver created by the latest onResume, which always runs before onPause.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (currentUser != null) {
            // Pattern gives day, short month name, year, 12-hour time and marker in the default
            // locale, then uppercased, so a month "Mar" and marker "pm" are stored as "MAR" and
            // "PM".
            String user_currentTime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
            userDatabaseReference.child("active_now").setValue(user_currentTime.toUpperCase());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (currentUser != null) {
        // Repeats the onStop write, so the stored value reflects the time the activity was
        // destroyed.
        String user_currentTime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
        userDatabaseReference.child("active_now").setValue(user_currentTime.toUpperCase());
    }
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so the back stack entry added for the fragment is
        // never popped by Back.
        Intent startIntent = new Intent(MainActivity.this, AdminAppActivity.class);
        // Clearing the task also finishes this activity, which runs onStop and onDestroy and
        // writes the timestamp.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startIntent);

    }

    private void setupTabIcons() {
    }

    private void logOutUser() {
    }

    /**
     * Non-static inner class so it can use the activity's system services, views and
     * startActivity.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // This is the activity's getSystemService, not the context passed in.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            // With no active network or one that is not connected, the snackbar is shown; when
            // connected nothing happens.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // the view pager is never set up, so fall back to the content view
                Snackbar mySnackbar = Snackbar.make(mViewPager != null ? mViewPager : findViewById(android.R.id.content), "No internet connection! ",
                        0).setAction("Go settings", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent callGPSSettingIntent = new Intent(
                                android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                        // Opens the system wireless settings screen.
                        startActivity(callGPSSettingIntent);

                    }
                });

                mySnackbar.setActionTextColor(Color.BLACK);
                View snackbarView = mySnackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                mySnackbar.show();
            }
        }
    }
}
