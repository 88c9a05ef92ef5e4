/*
 * Shows the font_size_layout screen, with no behaviour beyond inflating it.
 */
package com.renvonor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class FontSizeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.font_size_layout);
    }
}
