package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.Button;

/**
 * Opened in a cleared task by the check-in screens when automatic date and time (Settings AUTO_TIME)
 * is "0": check-in times come from the device clock. It stays until the setting is on again, then
 * hands over to MainActivity.
 */
public class AutoUpdateDateTimeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_update_date_time_layout);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC00")));
        getActionBar().setTitle(Html.fromHtml("<font color=#000000>renvoNor</font>"));

        Button btn_setting = (Button) findViewById(R.id.btn_date_time_setting);
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent setting = new Intent(Settings.ACTION_DATE_SETTINGS);
                setting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(setting);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        String timeSettings = Settings.System.getString(getContentResolver(), Settings.System.AUTO_TIME);
        if (timeSettings == null || !timeSettings.contentEquals("0")) {
            onBackPressed();
        }
    }

    /** Back leads only to MainActivity, in a cleared task, and only once automatic time is on. */
    @Override
    public void onBackPressed() {
        String timeSettings = Settings.System.getString(getContentResolver(), Settings.System.AUTO_TIME);
        if (timeSettings != null && timeSettings.contentEquals("0")) {
            return;
        }
        Intent main = new Intent(this, MainActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(main);
    }
}
