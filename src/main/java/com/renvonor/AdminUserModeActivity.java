/*
 * Lets the signed-in person choose admin or user mode, saves that choice with a checkbox flag in
 * the session, and opens the matching screen. onCreate styles the views and reads team_app_view
 * from the first stored login record. It also reads the welcome flag and a clear-data value from
 * SessionManager, then wires the listeners. The two mode buttons set select_mode and enable
 * Continue. Continue saves the mode and opens AdminAppActivity, AdminNewLayoutActivity,
 * WelcomeActivity or MainActivity, depending on the mode, team_app_view and welcome_screen.
 */
package com.renvonor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class AdminUserModeActivity extends AppCompatActivity {

    Typeface typeface;
    ImageView image_user, image_admin;
    Button button_continue;

    /**
     * "1" for admin, "0" for user, null until a mode button is pressed. Continue is enabled only
     * by those buttons, so its handler always sees a value.
     */
    String select_mode;
    SessionManager session;
    String welcome_screen, checkBox_value, clear_data, team_app_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adminusermaode_layout);

        // Locale.US keeps the asset path format independent of the device locale.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

        Button admin = (Button) findViewById(R.id.admin_id);
        Button user = (Button) findViewById(R.id.user_id);
        button_continue = (Button) findViewById(R.id.btn_continue);
        CheckBox checkBox = (CheckBox) findViewById(R.id.checkBox);

        image_user = (ImageView) findViewById(R.id.image_user);
        image_admin = (ImageView) findViewById(R.id.image_admin);

        TextView text = (TextView) findViewById(R.id.text);
        TextView text_admin_mode = (TextView) findViewById(R.id.text_admin_mode);

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);

        toolbar_title.setTypeface(typeface);
        admin.setTypeface(typeface);
        user.setTypeface(typeface);
        button_continue.setTypeface(typeface);
        checkBox.setTypeface(typeface);
        text.setTypeface(typeface);
        text_admin_mode.setTypeface(typeface);

        DatabaseHandler db = new DatabaseHandler(AdminUserModeActivity.this);
        // Only the first stored record is read. With no records, or if reading throws,
        // team_app_view stays null and the admin path opens AdminNewLayoutActivity.
        ArrayList<LoginDetails> login = db.Get_client_wise_logs();
        int loginsize = login.size();
        if (loginsize > 0) {

            System.out.println("loginsize==" + loginsize);
            try {

                LoginDetails mData2 = login.get(0);
                team_app_view = mData2.getTeam_app_view();
                System.out.println("team_app_view==" + team_app_view);

            } catch (Exception e) {

            }
        }

        // Continue stays disabled until a mode is picked
        button_continue.setBackgroundColor(Color.parseColor("#BDBDBD"));
        button_continue.setEnabled(false);

        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user1 = session.getlogindetails();
        welcome_screen = user1.get("welcome_screen");
        // Defaults to "false", so an untouched checkbox is saved as "false".
        checkBox_value = "false";

        HashMap<String, String> host_clear = session.gethostname();
        // Kept only so it can be passed back unchanged when the welcome flag is reset.
        clear_data = host_clear.get("key_clear_data_datetime");

        admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                image_user.setVisibility(View.GONE);
                image_admin.setVisibility(View.VISIBLE);
                select_mode = "1";
                button_continue.setEnabled(true);
                button_continue.setBackgroundColor(Color.parseColor("#F44336"));
            }
        });

        user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                image_user.setVisibility(View.VISIBLE);
                image_admin.setVisibility(View.GONE);
                select_mode = "0";
                button_continue.setEnabled(true);
                button_continue.setBackgroundColor(Color.parseColor("#F44336"));
            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("checkBox==");
                if (checkBox.isChecked()) {
                    System.out.println("checkBox==isChecked");
                    checkBox_value = "true";

                } else {
                    System.out.println("else==else");
                    checkBox_value = "false";
                }
            }
        });

        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the checkbox at click time, so the saved flag matches the box even
                // without the checkbox listener.
                checkBox_value = checkBox.isChecked() ? "true" : "false";
                System.out.println("checkBox_value==" + checkBox_value);

                if (select_mode.equals("1")) {
                    session.create_admin_user_mode("admin", checkBox_value);
                    // The null check comes first, so a missing team_app_view falls to the else
                    // branch instead of throwing.
                    if (team_app_view != null && team_app_view.equals("1")) {
                        Intent intent = new Intent(AdminUserModeActivity.this, AdminAppActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(AdminUserModeActivity.this, AdminNewLayoutActivity.class);
                        startActivity(intent);
                    }

                } else {

                    // Only the exact string "true" shows WelcomeActivity. That branch also sets
                    // the welcome flag to "false", so later user-mode picks go to MainActivity,
                    // and null or any other value goes straight to MainActivity.
                    if (welcome_screen != null) {
                        if (welcome_screen.equals("true")) {

                            session.create_admin_user_mode("user", checkBox_value);
                            session.createwelcome("false", clear_data);

                            Intent welcome = new Intent(AdminUserModeActivity.this, WelcomeActivity.class);
                            startActivity(welcome);

                        } else {

                            session.create_admin_user_mode("user", checkBox_value);
                            Intent main = new Intent(AdminUserModeActivity.this, MainActivity.class);
                            startActivity(main);
                        }

                    } else {
                        session.create_admin_user_mode("user", checkBox_value);
                        Intent main = new Intent(AdminUserModeActivity.this, MainActivity.class);
                        startActivity(main);
                    }


                }
            }
        });


    }


}
