/*
 * Shows a screen built from developer_option_layout, sets Quicksand fonts on its ten text views
 * and one button, and lets the user open the system Settings app. Back does not close the screen
 * the usual way; it starts MainActivity as the root of a fresh task.
 */
package com.renvonor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DeveloperOptionCheckActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.developer_option_layout);

        TextView text1   = findViewById(R.id.text);
        TextView text_id   = findViewById(R.id.text_id);
        TextView text2   = findViewById(R.id.text2);
        TextView text3   = findViewById(R.id. text3);
        TextView text_A  = findViewById(R.id.text_a);
        TextView text_B  = findViewById(R.id.text_b);
        TextView text_C  = findViewById(R.id.text_c);
        TextView text_D  = findViewById(R.id.text_d);
        TextView text_E  = findViewById(R.id.text_e);
        TextView text_F  = findViewById(R.id.text_f);
        Button setting    = findViewById(R.id._btn_setting);







        // The variable named semibold holds Quicksand_Regular and the one named regular holds
        // Quicksand_Bold, so text1 and text3 get the bold face. createFromAsset throws if a font
        // file is absent from assets.
        Typeface semibold = Typeface.createFromAsset(getAssets(), "fonts/Quicksand_Regular.otf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Quicksand_Bold.otf");
        text1.setTypeface(regular);
        text_id.setTypeface(semibold);
        text2.setTypeface(semibold);
        text3.setTypeface(regular);
        text_A.setTypeface(semibold);
        text_B.setTypeface(semibold);
        text_C.setTypeface(semibold);
        text_D.setTypeface(semibold);
        text_E.setTypeface(semibold);
        text_F.setTypeface(semibold);
        setting.setTypeface(semibold);


                        setting.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Intent dialogIntent =     new Intent(android.provider.Settings.ACTION_SETTINGS);
                                // FLAG_ACTIVITY_NEW_TASK starts Settings in its own task rather
                                // than stacking it on this one.
                                dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(dialogIntent); }
                        });

    }
    @Override
    public void onBackPressed()
    {
        // go back to the main screen, clearing this task
        Intent ilogin=new Intent(this,MainActivity.class);
        // Together these flags remove every activity in the current task, this one included,
        // before MainActivity starts. No super call is made, so the default finish never runs.
        ilogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(ilogin);

    }


}
