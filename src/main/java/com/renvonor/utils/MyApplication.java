/*
 * Sets up process-wide services when the application starts: the default Firebase app plus a
 * second named one, disk persistence for the default database, and a Picasso singleton with a
 * large disk cache and debug indicators. If a user is already signed in, it also arranges for
 * users/<uid>/active_now to receive a server timestamp when the client disconnects. It also
 * listens for clicks on Firebase in-app messages and logs their action URL.
 */
package com.renvonor.utils;

import android.app.Application;
import android.util.Log;

import com.renvonor.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

public class MyApplication extends Application implements FirebaseInAppMessagingClickListener {

    private DatabaseReference userDatabaseReference;
    private FirebaseAuth mAuth;
    private FirebaseUser currentOnlineUser;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        // A second app registered under the name "daytrackfcs", built from a key string resource;
        // the getInstance() calls below use the default app from the previous line, not this one.
        FirebaseApp.initializeApp(this, new FirebaseOptions.Builder().setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_FIREBASE_APPLICATION_ID").setDatabaseUrl("https://chat-database.example/").setProjectId("YOUR_FIREBASE_PROJECT_ID").build(), "daytrackfcs");

        // Firebase requires this before any other use of the database instance, so it comes before
        // the reference built below.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        // Create new builder
        Picasso.Builder builder=new Picasso.Builder(this);
        // Set OkHttpDownloader to the builder
        builder.downloader(new OkHttp3Downloader(this, Integer.MAX_VALUE));
        // Create new Picasso objet
        Picasso picasso=builder.build();
        // Set indicator on each picture: Red -> from the network; Green -> from memory cache; Blue -> from the file;
        picasso.setIndicatorsEnabled(true);
        // Add debug log well
        picasso.setLoggingEnabled(true);
        // Set configured picasso to be singleton
        Picasso.setSingletonInstance(picasso);

        mAuth = FirebaseAuth.getInstance();
        currentOnlineUser = mAuth.getCurrentUser();

        if (currentOnlineUser != null) {

            String userId = mAuth.getCurrentUser().getUid();
            // This is the top-level users/<uid> node, not the renvoNorChat/<host>/users path the
            // activities write.
            userDatabaseReference = FirebaseDatabase.getInstance().getReference().child("users").child(userId);

            // onDataChange runs once on attach and again on every change under users/<uid>, each
            // time re-registering the disconnect write; the server then stores its own millisecond
            // timestamp in active_now when this client's connection drops.
            userDatabaseReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // Run on Disconnect --------------------
                    userDatabaseReference.child("active_now").onDisconnect().setValue(ServerValue.TIMESTAMP);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
    }

//    InApp Method
    @Override
    public void messageClicked(InAppMessage inAppMessage, Action action) {

        String url = action.getActionUrl();

        // String concatenation turns a null URL into the text "null", so logging happens before
        // the null check.
        Log.d("FIAM", "In-app message clicked with action URL: " + url);

        if (url != null && !url.isEmpty()) {

        }
    }
}
