/*
 * Decodes a picture passed as a byte array in the launching Intent into the main ImageView and
 * titles the toolbar with the dealer name in a font loaded from assets. The camera icon opens
 * DealerProfileActivity.
 */
package com.renvonor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class DealerViewImageActivity extends AppCompatActivity {

    ImageView img;
    SessionManager session;
    ImageView image_camera;
    Typeface typeface;
    private  static String kimage;

    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.dealer_view_image);

        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        img = findViewById(R.id.imageView1);
        image_camera = findViewById(R.id.image_camera);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);
        // A missing extras Bundle or picture array throws before the title is set; the catch
        // swallows it, leaving no image and the layout's own title.
        try {
        Bundle extras = getIntent().getExtras();
        byte[] byteArray = extras.getByteArray("picture");
        String   Dealername = extras.getString("dealer_name");
        // decodeByteArray returns null for bytes it cannot decode, which clears the ImageView
        // instead of throwing.
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        img.setImageBitmap(bmp);
            // A missing dealer_name becomes the text "null" through string concatenation.
            toolbar_title.setText("renvoNor - "+Dealername);
        } catch (Exception e){

            }

        image_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DealerViewImageActivity.this, DealerProfileActivity.class);
                // Puts "picture" as a String here, while this screen reads its own "picture" extra
                // as a byte array.
                intent.putExtra("picture", "");
                startActivity(intent);
            }
        });


    }
}
