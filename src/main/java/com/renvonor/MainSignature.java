/*
 * Collects a drawn signature and, on Save, turns it into a Base64 JPEG string handed on by intent
 * extra. The pad's listener enables Save only while the pad has ink. Clear wipes the pad. Save
 * checks again that the pad is not empty before it encodes anything. Every non-empty save ends the
 * activity, whether or not the image was forwarded.
 */
package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

/**
 * Takes the receiver's signature for issued samples. With "sales_order" "salescondition111" it goes
 * back to IssueSampling with the signature as a Base64 JPEG in "Image" and "Condition" "0", which
 * shows the sample list ready to be placed.
 */
public class MainSignature extends Activity {

    private SignaturePad mSignaturePad;
    private Button mClearButton;
    private Button mSaveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.issuesampling);
        mSignaturePad = findViewById(R.id.signature_pad);
        mClearButton = findViewById(R.id.clear_button);
        mSaveButton = findViewById(R.id.save_button);
        // Save starts disabled and only onSigned enables it, so a freshly opened pad cannot be
        // saved through the button.
        mSaveButton.setEnabled(false);
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                mSaveButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                mSaveButton.setEnabled(false);
            }
        });
        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSignaturePad.clear();
            }
        });
        // A long press on Clear opens the signature screen that keeps signatures in the gallery.
        mClearButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                startActivity(new Intent(MainSignature.this, IssueSiganature.class));
                return true;
            }
        });
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check comes on top of the button state: on an empty pad only the toast
                // shows, and nothing is encoded and the activity stays open.
                if (mSignaturePad.isEmpty()) {
                    Toast.makeText(MainSignature.this, "Please sign first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // JPEG at quality 80 of 100 keeps the extra small; JPEG carries no alpha channel,
                // so the bitmap's transparency is not kept.
                signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                // Base64.DEFAULT inserts line breaks into the output, and the receiver gets the
                // text exactly as encoded here.
                String image = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
                // Only a caller that sent this exact marker gets the image; any other caller,
                // including one with no extra, gets nothing back and the signature is discarded at
                // finish.
                if ("salescondition111".equals(getIntent().getStringExtra("sales_order"))) {
                    Intent i = new Intent(MainSignature.this, IssueSampling.class);
                    i.putExtra("Condition", "0");
                    i.putExtra("Image", image);
                    startActivity(i);
                }
                // Runs on both branches, so the signature screen leaves the back stack after any
                // non-empty save.
                finish();
            }
        });
    }
}
