/*
 * Shows a read-only summary of one tour expense claim, built from string extras passed in the
 * launching Intent. All the work happens in one pass of onCreate. It loads two fonts from assets
 * and applies them, then finds the views for eight fixed expense slots (row, name, amount and
 * image). Next it copies every extra into fields and shows or hides each slot's row and image
 * depending on whether its value is present. A value counts as present only if it is non-null,
 * non-empty and not the literal text "null", and the same test also guards the city, purpose,
 * remarks, total and status.
 */
package com.renvonor;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Each of the eight expense slots is held in parallel numbered fields rather than arrays, so slot
 * N's name, amount and image path share the suffix N and pair with layout ids ending in N. Adding
 * a slot means adding fields, an extra key, view lookups and both visibility branches for it.
 */
public class ViewTourExpenseActivityDetails extends AppCompatActivity {

    /**
     * Regular and bold faces are built once in onCreate: the bold face goes only on the total
     * amount, and the regular one goes on the other labels and the button.
     */
    Typeface typeface,typeface_bold;

    /**
     * Category names for the eight slots; a non-blank name is the only thing that decides whether
     * that slot's row is shown.
     */
    private String expense_category1,expense_category2,expense_category3,expense_category4,expense_category5,expense_category6,expense_category7,expense_category8;
    /**
     * Claimed amounts are displayed exactly as received, with no parsing or formatting, and only
     * on rows made visible by their category name.
     */
    private String expense_claim_amount_category1,expense_claim_amount_category2,expense_claim_amount_category3,expense_claim_amount_category4,expense_claim_amount_category5,expense_claim_amount_category6,expense_claim_amount_category7,expense_claim_amount_category8;
    /**
     * Tour total, displayed with an INR prefix when non-blank.
     */
    private String category_amount;
    /**
     * Status code; only "0" to "3" change the badge, and any other value leaves it as the layout
     * defines it.
     */
    private String expense_status;
    /**
     * Image paths per slot; a blank path hides that slot's image and leaves it without a click
     * listener.
     */
    private String expense_category_image1,expense_category_image2,expense_category_image3,expense_category_image4,expense_category_image5,expense_category_image6,expense_category_image7,expense_category_image8;
    private String city_name,tour_purpose,tour_remarks;

    /**
     * setContentView must run before any findViewById, or every lookup returns null. After it the
     * order is fonts, view lookups, reading extras and then filling views, because the fill steps
     * need both the views and the field values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_tour_expense_details);

        // font style
        AssetManager am = getApplicationContext().getAssets();
        // Locale.US keeps the formatted asset path the same whatever the device locale is, so the
        // fonts/ folder name and file names resolve identically everywhere.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        TextView text_toolbar =  (TextView) findViewById(R.id.text_toolbar);
        text_toolbar.setTypeface(typeface);

        // The total amount is the only label given the bold face.
        TextView text_total_tour_amount = (TextView) findViewById(R.id.text_total_tour_amount);
        text_total_tour_amount.setTypeface(typeface_bold);

        TextView text_total_tour = (TextView) findViewById(R.id.text_total_tour);
        text_total_tour.setTypeface(typeface);

        TextView text_expense_city = (TextView) findViewById(R.id.text_expense_city);
        text_expense_city.setTypeface(typeface);

        TextView text_ex_type = (TextView) findViewById(R.id.text_ex_type);
        text_ex_type.setTypeface(typeface);

        TextView text_expense_category1 = (TextView) findViewById(R.id.text_expense_category1);
        text_expense_category1.setTypeface(typeface);

        TextView text_expense_category_amount1 = (TextView) findViewById(R.id.text_expense_category_amount1);
        text_expense_category_amount1.setTypeface(typeface);

        TextView text_expense_category2 = (TextView) findViewById(R.id.text_expense_category2);
        text_expense_category2.setTypeface(typeface);

        TextView text_expense_category_amount2 = (TextView) findViewById(R.id.text_expense_category_amount2);
        text_expense_category_amount2.setTypeface(typeface);

        TextView text_expense_category3 = (TextView) findViewById(R.id.text_expense_category3);
        text_expense_category3.setTypeface(typeface);

        TextView text_expense_category_amount3 = (TextView) findViewById(R.id.text_expense_category_amount3);
        text_expense_category_amount3.setTypeface(typeface);

        TextView text_expense_category4 = (TextView) findViewById(R.id.text_expense_category4);
        text_expense_category4.setTypeface(typeface);

        TextView text_expense_category_amount4 = (TextView) findViewById(R.id.text_expense_category_amount4);
        text_expense_category_amount4.setTypeface(typeface);

        TextView text_expense_category5 = (TextView) findViewById(R.id.text_expense_category5);
        text_expense_category5.setTypeface(typeface);

        TextView text_expense_category_amount5 = (TextView) findViewById(R.id.text_expense_category_amount5);
        text_expense_category_amount5.setTypeface(typeface);

        TextView text_expense_category6 = (TextView) findViewById(R.id.text_expense_category6);
        text_expense_category6.setTypeface(typeface);

        TextView text_expense_category_amount6 = (TextView) findViewById(R.id.text_expense_category_amount6);
        text_expense_category_amount6.setTypeface(typeface);

        TextView text_expense_category7 = (TextView) findViewById(R.id.text_expense_category7);
        text_expense_category7.setTypeface(typeface);

        TextView text_expense_category_amount7 = (TextView) findViewById(R.id.text_expense_category_amount7);
        text_expense_category_amount7.setTypeface(typeface);

        TextView text_expense_category8 = (TextView) findViewById(R.id.text_expense_category8);
        text_expense_category8.setTypeface(typeface);

        TextView text_expense_category_amount8 = (TextView) findViewById(R.id.text_expense_category_amount8);
        text_expense_category_amount8.setTypeface(typeface);

        TextView text_tour_purpose = (TextView) findViewById(R.id.text_tour_purpose);
        text_tour_purpose.setTypeface(typeface);

        TextView text_remarks = (TextView) findViewById(R.id.text_remarks);
        text_remarks.setTypeface(typeface);

        // Row containers for the eight slots; setting one to GONE removes its space from the
        // layout, so blank slots leave no gap between the visible ones.
        RelativeLayout rel1 = (RelativeLayout) findViewById(R.id.rel1);

        RelativeLayout rel2 = (RelativeLayout) findViewById(R.id.rel2);

        RelativeLayout rel3 = (RelativeLayout) findViewById(R.id.rel3);

        RelativeLayout rel4 = (RelativeLayout) findViewById(R.id.rel4);

        RelativeLayout rel5 = (RelativeLayout) findViewById(R.id.rel5);

        RelativeLayout rel6 = (RelativeLayout) findViewById(R.id.rel6);

        RelativeLayout rel7 = (RelativeLayout) findViewById(R.id.rel7);

        RelativeLayout rel8 = (RelativeLayout) findViewById(R.id.rel8);

        // The button only receives the regular font here.
        Button btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setTypeface(typeface);

        // Attachment icons per slot; their visibility depends on the image path alone, independent
        // of whether the slot's row is shown.
        ImageView image_category1 = (ImageView) findViewById(R.id.image_category1);
        ImageView image_category2 = (ImageView) findViewById(R.id.image_category2);
        ImageView image_category3 = (ImageView) findViewById(R.id.image_category3);
        ImageView image_category4 = (ImageView) findViewById(R.id.image_category4);
        ImageView image_category5 = (ImageView) findViewById(R.id.image_category5);
        ImageView image_category6 = (ImageView) findViewById(R.id.image_category6);
        ImageView image_category7 = (ImageView) findViewById(R.id.image_category7);
        ImageView image_category8 = (ImageView) findViewById(R.id.image_category8);

        // values passed in by the previous activity
        expense_category1 = getIntent().getExtras().getString("expense_category1");
        expense_category2 = getIntent().getExtras().getString("expense_category2");
        expense_category3 = getIntent().getExtras().getString("expense_category3");
        expense_category4 = getIntent().getExtras().getString("expense_category4");
        expense_category5 = getIntent().getExtras().getString("expense_category5");
        expense_category6 = getIntent().getExtras().getString("expense_category6");
        expense_category7 = getIntent().getExtras().getString("expense_category7");
        expense_category8 = getIntent().getExtras().getString("expense_category8");
        expense_claim_amount_category1 = getIntent().getExtras().getString("expense_claim_amount_category1");
        expense_claim_amount_category2 = getIntent().getExtras().getString("expense_claim_amount_category2");
        expense_claim_amount_category3 = getIntent().getExtras().getString("expense_claim_amount_category3");
        expense_claim_amount_category4 = getIntent().getExtras().getString("expense_claim_amount_category4");
        expense_claim_amount_category5 = getIntent().getExtras().getString("expense_claim_amount_category5");
        expense_claim_amount_category6 = getIntent().getExtras().getString("expense_claim_amount_category6");
        expense_claim_amount_category7 = getIntent().getExtras().getString("expense_claim_amount_category7");
        expense_claim_amount_category8 = getIntent().getExtras().getString("expense_claim_amount_category8");
        // The total is passed as a ready-made string and is not recomputed from the eight slot
        // amounts.
        category_amount = getIntent().getExtras().getString("category_amount");
        // Status, city, purpose and remarks only fill labels; none of them affects which rows are
        // shown.
        expense_status = getIntent().getExtras().getString("expense_status");
        city_name = getIntent().getExtras().getString("city_name");
        tour_purpose = getIntent().getExtras().getString("tour_purpose");
        tour_remarks = getIntent().getExtras().getString("tour_remarks");
        // Image paths are read last and are tested before the text rows are filled, but the two
        // groups do not depend on each other.
        expense_category_image1 = getIntent().getExtras().getString("expense_category_image1");
        expense_category_image2 = getIntent().getExtras().getString("expense_category_image2");
        expense_category_image3 = getIntent().getExtras().getString("expense_category_image3");
        expense_category_image4 = getIntent().getExtras().getString("expense_category_image4");
        expense_category_image5 = getIntent().getExtras().getString("expense_category_image5");
        expense_category_image6 = getIntent().getExtras().getString("expense_category_image6");
        expense_category_image7 = getIntent().getExtras().getString("expense_category_image7");
        expense_category_image8 = getIntent().getExtras().getString("expense_category_image8");

        // Slot 1's image is shown and clickable only when its path passes the blank test. For
        // example, a path of "" or "null" gives GONE and no listener.
        if(expense_category_image1 != null && expense_category_image1.length()!=0 && !expense_category_image1.equals("null"))
        {
            image_category1.setVisibility(View.VISIBLE);

            // The listener reads the field expense_category_image1 at tap time rather than a copy
            // taken now. Nothing reassigns it after the extras are read, so it holds the value
            // loaded above.
            image_category1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens ViewImageforForm with the slot's path under the key image_path, so the
                    // receiving screen must read that same key.
                    Intent imageview = new Intent(ViewTourExpenseActivityDetails.this, ViewImageforForm.class);
                    imageview.putExtra("image_path",expense_category_image1);
                    startActivity(imageview);
                }
            });
        }
        else
        {
            // GONE rather than INVISIBLE, so a hidden icon takes no space in its row.
            image_category1.setVisibility(View.GONE);
        }

        // Slot 2 repeats slot 1's image rule with its own numbered path and view.
        if(expense_category_image2 != null && expense_category_image2.length()!=0 && !expense_category_image2.equals("null"))
        {
            image_category2.setVisibility(View.VISIBLE);

            image_category2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent imageview = new Intent(ViewTourExpenseActivityDetails.this, ViewImageforForm.class);
                    imageview.putExtra("image_path",expense_category_image2);
                    startActivity(imageview);
                }
            });
        }
        else
        {
            image_category2.setVisibility(View.GONE);
        }

        // Slot 3 follows the same image rule.
        if(expense_category_image3 != null && expense_category_image3.length()!=0 && !expense_category_image3.equals("null"))
        {
            image_category3.setVisibility(View.VISIBLE);

            image_category3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent imageview = new Intent(ViewTourExpenseActivityDetails.this, ViewImageforForm.class);
                    imageview.putExtra("image_path",expense_category_image3);
                    startActivity(imageview);
                }
            });
        }
        else
        {
            image_category3.setVisibility(View.GONE);
        }

        // Slot 4 follows the same image rule.
        if(expense_category_image4 != null && expense_category_image4.length()!=0 && !expense_category_image4.equals("null"))
        {
            image_category4.setVisibility(View.VISIBLE);

            image_category4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent imageview = new Intent(ViewTourExpenseActivityDetails.this, ViewImageforForm.class);
                    imageview.putExtra("image_path",expense_category_image4);
                    startActivity(imageview);
                }
            });
        }
        else
        {
            image_category4.setVisibility(View.GONE);
        }

        // Slot 5 follows the same image rule.
        if(expense_category_image5 != null && expense_category_image5.length()!=0 && !expense_category_image5.equals("null"))
        {
            image_category5.setVisibility(View.VISIBLE);

            image_category5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent imageview = new Intent(ViewTourExpenseActivityDetails.this, ViewImageforForm.class);
                    imageview.putExtra("image_path",expense_category_image5);
                    startActivity(imageview);
                }
            });
        }
        else
        {
            image_category5.setVisibility(View.GONE);
        }

        // Slot 6 follows the same image rule.
        if(expense_category_image6 != null && expense_category_image6.length()!=0 && !expense_category_image6.equals("null"))
        {
            image_category6.setVisibility(View.VISIBLE);

            image_category6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent imageview = new Intent(ViewTourExpenseActivityDetails.this, ViewImageforForm.class);
                    imageview.putExtra("image_path",expense_category_image6);
                    startActivity(imageview);
                }
            });
        }
        else
        {
            image_category6.setVisibility(View.GONE);
        }

        // Slot 7 follows the same image rule.
        if(expense_category_image7 != null && expense_category_image7.length()!=0 && !expense_category_image7.equals("null"))
        {
            image_category7.setVisibility(View.VISIBLE);

            image_category7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent imageview = new Intent(ViewTourExpenseActivityDetails.this, ViewImageforForm.class);
                    imageview.putExtra("image_path",expense_category_image7);
                    startActivity(imageview);
                }
            });
        }
        else
        {
            image_category7.setVisibility(View.GONE);
        }

        // Slot 8 follows the same image rule, ending the image section.
        if(expense_category_image8 != null && expense_category_image8.length()!=0 && !expense_category_image8.equals("null"))
        {
            image_category8.setVisibility(View.VISIBLE);

            image_category8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent imageview = new Intent(ViewTourExpenseActivityDetails.this, ViewImageforForm.class);
                    imageview.putExtra("image_path",expense_category_image8);
                    startActivity(imageview);
                }
            });
        }
        else
        {
            image_category8.setVisibility(View.GONE);
        }

        // There is no else branch, so the header, purpose and remarks keep the layout's default
        // text when their value is blank.
        if(city_name != null && city_name.length()!=0 && !city_name.equals("null") )
        {
            // Example: city_name "Agra" gives the header "Tour Expense - Agra".
            text_expense_city.setText("Tour Expense - "+city_name);
        }

        if(tour_purpose != null && tour_purpose.length()!=0 && !tour_purpose.equals("null"))
        {
            // Example: tour_purpose "Audit" gives "Tour Purpose: Audit".
            text_tour_purpose.setText("Tour Purpose: "+tour_purpose);
        }

        if(tour_remarks != null && tour_remarks.length()!=0 && !tour_remarks.equals("null") )
        {
            text_remarks.setText("Remarks: "+tour_remarks);
        }

        // Row 1 is shown only for a non-blank category name. Its amount is copied as is, so a null
        // amount shows as empty text, because TextView treats null as "".
        if(expense_category1 != null && expense_category1.length()!=0 && !expense_category1.equals("null") )
        {
            rel1.setVisibility(View.VISIBLE);
            // Prefixing "" yields a String with the same text, so this row behaves the same as
            // rows 2 to 8, which pass the field directly.
            text_expense_category1.setText(""+expense_category1);
            text_expense_category_amount1.setText(expense_claim_amount_category1);
        }
        else
        {
            // A hidden row keeps whatever text its views had in the layout, and nothing here
            // clears it.
            rel1.setVisibility(View.GONE);
        }

        // Rows 2 to 8 follow row 1's rule, each with its own numbered name, amount and container.
        if(expense_category2 != null && expense_category2.length()!=0 && !expense_category2.equals("null"))
        {
            rel2.setVisibility(View.VISIBLE);

            text_expense_category2.setText(expense_category2);

            text_expense_category_amount2.setText(expense_claim_amount_category2);
        }
        else
        {
            rel2.setVisibility(View.GONE);
        }

        if(expense_category3 != null && expense_category3.length()!=0 && !expense_category3.equals("null"))
        {
            rel3.setVisibility(View.VISIBLE);

            text_expense_category3.setText(expense_category3);

            text_expense_category_amount3.setText(expense_claim_amount_category3);
        }
        else
        {
            rel3.setVisibility(View.GONE);
        }

        if(expense_category4 != null && expense_category4.length()!=0 && !expense_category4.equals("null"))
        {
            rel4.setVisibility(View.VISIBLE);

            text_expense_category4.setText(expense_category4);

            text_expense_category_amount4.setText(expense_claim_amount_category4);
        }
        else
        {
            rel4.setVisibility(View.GONE);
        }

        if(expense_category5 != null && expense_category5.length()!=0 && !expense_category5.equals("null"))
        {
            rel5.setVisibility(View.VISIBLE);

            text_expense_category5.setText(expense_category5);

            text_expense_category_amount5.setText(expense_claim_amount_category5);
        }
        else
        {
            rel5.setVisibility(View.GONE);
        }

        if(expense_category6 != null && expense_category6.length()!=0 && !expense_category6.equals("null") )
        {
            rel6.setVisibility(View.VISIBLE);

            text_expense_category6.setText(expense_category6);

            text_expense_category_amount6.setText(expense_claim_amount_category6);
        }
        else
        {
            rel6.setVisibility(View.GONE);
        }

        if(expense_category7 != null && expense_category7.length()!=0 && !expense_category7.equals("null"))
        {
            rel7.setVisibility(View.VISIBLE);

            text_expense_category7.setText(expense_category7);

            text_expense_category_amount7.setText(expense_claim_amount_category7);
        }
        else
        {
            rel7.setVisibility(View.GONE);
        }

        // Row 8 is the last slot, and any category beyond eight has no view to appear in.
        if(expense_category8 != null && expense_category8.length()!=0 && !expense_category8.equals("null"))
        {
            rel8.setVisibility(View.VISIBLE);

            text_expense_category8.setText(expense_category8);

            text_expense_category_amount8.setText(expense_claim_amount_category8);
        }
        else
        {
            rel8.setVisibility(View.GONE);
        }

        // Example: category_amount "2500" shows "INR 2500", while a blank total leaves the
        // layout's default text.
        if(category_amount != null && category_amount.length()!=0 && !category_amount.equals("null"))
        {
            text_total_tour_amount.setText("INR "+category_amount);
        }

        // "NA" is rejected along with the other blank forms, so the status badge is left untouched
        // for it.
        if(expense_status!= null && expense_status.length()!=0 && !expense_status.equals("null") && !expense_status.equals("NA"))
        {
            // Only the exact codes "0" to "3" match. Any other value, such as "4" or " 1" with a
            // space, falls through and leaves the badge text and colour unchanged.
            if(expense_status.equals("0"))
            {
                text_ex_type.setText("Pending");
                // Each status sets both the text and the background so the label and colour always
                // change together; Color.parseColor accepts these #RRGGBB strings.
                text_ex_type.setBackgroundColor(Color.parseColor("#FF9900"));
            } else if(expense_status.equals("1"))
            {
                text_ex_type.setText("Approved");
                text_ex_type.setBackgroundColor(Color.parseColor("#4CAF50"));
            } else if(expense_status.equals("2"))
            {
                text_ex_type.setText("On hold");
                text_ex_type.setBackgroundColor(Color.parseColor("#FF9800"));
            } else if(expense_status.equals("3"))
            {
                text_ex_type.setText("Disapproved");
                text_ex_type.setBackgroundColor(Color.parseColor("#F44336"));
            }
        }
    }
}
