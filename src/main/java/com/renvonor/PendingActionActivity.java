/*
 * Shows a menu of two pending-approval entries and sends each tap to its own screen. The work
 * approval row opens ReportingManagerforWorkPlan and the regularization row opens
 * ReportingManagerforAttRegularization. Before wiring the taps, onCreate loads the Quicksand fonts
 * from the app assets and applies the regular face to the two labels.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class PendingActionActivity extends AppCompatActivity
{
    ProgressDialog prgDialog;
    Typeface typeface;
    Typeface typeface_bold;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pending_action_layout);

        final Context context = getApplicationContext();
        final AssetManager assetManager = context.getAssets();
        // Both fonts are read from assets/fonts, and createFromAsset throws at runtime if a file
        // is missing, so both files have to ship with the app.
        typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(assetManager,  String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        prgDialog = new ProgressDialog((PendingActionActivity.this));
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        TextView textname_attendance = (TextView) findViewById(R.id.textname_work_plan);
        textname_attendance.setTypeface(typeface);
        TextView text_regularization= (TextView) findViewById(R.id.text_regularization);
        text_regularization.setTypeface(typeface);

        RelativeLayout relative_work_approval_pending = (RelativeLayout) findViewById(R.id.relative_work_approval_pending);
        RelativeLayout relative_regularization = (RelativeLayout) findViewById(R.id.relative_regularization);

        relative_work_approval_pending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen is launched on top without finishing this one, so Back returns to
                // this menu.
                Intent i = new Intent(PendingActionActivity.this, ReportingManagerforWorkPlan.class);
                startActivity(i);
            }
        });

        relative_regularization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PendingActionActivity.this, ReportingManagerforAttRegularization.class);
                startActivity(i);
            }
        });


    }
}
