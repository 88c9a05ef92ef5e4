package com.renvonor;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Locale;

public class FontActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);

        String url_font="fonts/%s";
        String fontName="Quicksand_Regular.otf";

        // Locale.US keeps String.format independent of the device locale when building
        // "fonts/Quicksand_Regular.otf"; createFromAsset fails if that asset is absent.
        Typeface tf =
                Typeface.createFromAsset(
                        getApplicationContext().getAssets(), String.format(Locale.US, url_font, fontName)
                );
        // All ten TextViews must exist in activity_font, or setTypeface below throws
        // NullPointerException.
        TextView text;
        TextView text_font1 = (TextView) findViewById(R.id.text_font1);
        TextView text_font2= (TextView) findViewById(R.id.text_font2);
        TextView text_font3= (TextView) findViewById(R.id.text_font3);
        TextView text_font4 = (TextView) findViewById(R.id.text_font4);
        TextView text_font5= (TextView) findViewById(R.id.text_font5);
        TextView text_font6 = (TextView) findViewById(R.id.text_font6);
        TextView text_font7= (TextView) findViewById(R.id.text_font7);
        TextView text_font8 = (TextView) findViewById(R.id.text_font8);
        TextView text_font9 = (TextView) findViewById(R.id.text_font9);
        text = (TextView) findViewById(R.id.text);
        text.setTypeface(tf);

        text_font1.setTypeface(tf);
        text_font2.setTypeface(tf);
        text_font3.setTypeface(tf);
        text_font4.setTypeface(tf);
        text_font5.setTypeface(tf);
        text_font6.setTypeface(tf);
        text_font7.setTypeface(tf);
        text_font8.setTypeface(tf);
        text_font9.setTypeface(tf);
    }
}
