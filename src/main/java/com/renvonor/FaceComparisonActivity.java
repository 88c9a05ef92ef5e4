/*
 * Screen that only inflates the takeimage_homepage layout and attaches no behavior to its views.
 */
package com.renvonor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FaceComparisonActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.takeimage_homepage);
    }
}
