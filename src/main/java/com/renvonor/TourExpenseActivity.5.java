package com.renvonor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {

    ArrayList<String> cotegorylist, cotegorylist_with_class;

    Spinner spinner_city;

    TextView text_travelled_to_city, text_travelled_to_back_city, text_hotel_stay_in;

    private String city_class, select_city_name;

    HashMap<String, String> textValues_allowance_array;

    EditText edt_city;

    /**
     * Shown when a request times out; it offers no retry.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the Alert Dialog Title
        builder.setTitle(
                Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));

        // Set the Alert Dialog Message
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"))
                .setIcon(R.drawable.fail)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            // Left empty: the positive button only dismisses the dialog.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    public void servererroralert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the Alert Dialog Title
        builder.setTitle(
                Html.fromHtml("<font size='8dp' >Sorry!</font>"));

        // Set the Alert Dialog Message
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.")
                .setIcon(R.drawable.fail)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Binds the city spinner; the labels it shows come from the class-annotated list, and every
     * lookup uses the plain names.
     */
    private void Spinnergroup() {
        System.out.println("contrylist" + cotegorylist + cotegorylist_with_class);
        CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(TourExpenseActivity.this, cotegorylist_with_class);
        spinner_city.setAdapter(adapter1);
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItemName = parent.getItemAtPosition(position).toString();
                // Picks the name from cotegorylist while the adapter shows
                // cotegorylist_with_class, so both lists must have the same length and order:
                // position i in each must be the same city.
                select_city_name = cotegorylist.get(position);

                System.out.println("View =====  " + view);
                System.out.println("positionposition=====  " + position);

                // The placeholder entry resets the three prompts to "-" and calls neither
                // AllownceWiseData nor SpinnerHotelDays.
                if (select_city_name != null && select_city_name.equals("Select city")) {
                    text_travelled_to_city.setText("How did you travelled to -?");
                    text_travelled_to_back_city.setText("How did you travelled back from -?");
                    text_hotel_stay_in.setText("Hotel stay in -?");

                } else if (select_city_name != null && select_city_name.equals("Others")) {
                    // "Others" lets the user type the city name
                    edt_city.setVisibility(View.VISIBLE);
                    city_class = textValues_allowance_array.get("OTHERS");
                    city_class = "OTHERS";

                    System.out.println("others_city_class===" + city_class);
                    AllownceWiseData();
                    SpinnerHotelDays();


                } else {
                    // A listed city needs no typed name, so the free-text field is hidden.
                    edt_city.setVisibility(View.GONE);
                    text_travelled_to_city.setText("How did you travelled to " + select_city_name + "?");
                    text_travelled_to_back_city.setText("How did you travelled back from " + select_city_name + "?");
                    text_hotel_stay_in.setText("Hotel stay in " + select_city_name + "?");
                    // Looked up by the plain city name; a name that is not a key in
                    // textValues_allowance_array leaves city_class null.
                    city_class = textValues_allowance_array.get(select_city_name);


                    System.out.println("others_city_class===" + city_class);
                    // Called only after city_class is assigned for the chosen city.
                    AllownceWiseData();
                    SpinnerHotelDays();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


}
