package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The launcher (also opened by the attendance-reminder notification): shows the splash screen, then routes
 * by what is saved. No company host yet: the first-run permission screen, which goes on to SettingActivity.
 * A host but nobody signed in: LoginActivity. Signed in: the dealer-tagging home, or the home for the role, as
 * LoginActivity's LoginSuccessSetAllVariable() and LoginValidation() route after a login.
 */
public class SplashActivity extends Activity {

    private static final long SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, nextScreen()));
                finish();
            }
        }, SPLASH_MILLIS);
    }

    private Class<? extends Activity> nextScreen() {
        SessionManager session = new SessionManager(getApplicationContext());
        HashMap<String, String> host = session.gethostname();
        String khostname = host.get("khostname");
        if (khostname == null || khostname.isEmpty()) {
            return Daytrackpermission.class;
        }
        DatabaseHandler db = new DatabaseHandler(this);
        ArrayList<LoginDetails> login = db.Getlogindetails();
        if (login.isEmpty()) {
            return LoginActivity.class;
        }
        if ("dealer_tagging".equals(login.get(0).getApp_status())) {
            return AppChangeActivity.class;
        }
        String is_admin = login.get(0).getIs_admin();
        String is_team_lead = login.get(0).getIs_team_lead();
        String welcome_screen = host.get("welcome_screen");
        Class<? extends Activity> userHome = "true".equals(welcome_screen) ? WelcomeActivity.class : MainActivity.class;
        if ("1".equals(is_admin)) {
            return AdminAppActivity.class;
        }
        if (!"1".equals(is_team_lead)) {
            return userHome;
        }
        String select_mode = host.get("select_mode");
        if (select_mode == null || !"true".equals(host.get("select_mode_value"))) {
            return AdminUserModeActivity.class;
        }
        if (!select_mode.equals("admin")) {
            return userHome;
        }
        ArrayList<LoginDetails> settings = db.Get_client_wise_logs();
        String team_app_view = settings.isEmpty() ? null : settings.get(0).getTeam_app_view();
        return "1".equals(team_app_view) ? AdminAppActivity.class : AdminNewLayoutActivity.class;
    }
}
