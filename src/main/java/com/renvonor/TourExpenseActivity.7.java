package com.renvonor;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ParseException;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
    Typeface typeface,typeface_bold;
    private int year;
    private int month;
    private int day;
    EditText edt_expense_8_total,edt_expense_9_total;

    ImageView img_expense_8_camera,img_expense_9_camera;
    /**
     * The hotel-day spinner changes the expense rows only when is_tour_expense_category is "1".
     */
    private String is_tour_expense_category,filter_city_class,select_city_name,expense_type_categoryName8,expense_amount_categoryName8,total_days_in_hotel,expense_amount_categoryName9,khostname,kusername;
    ArrayList<String> category_filter_list,hotel_stay_list;
    Spinner spinner_filter,sp1_hotel_stay;

    TextView text_expense_8,text_expense_9,text_hotel_stay_in_charges,text_total_expense_8;

    /**
     * This must hold at least two characters whenever AlertBoxWarning runs, because its last two
     * are cut off.
     */
    StringBuilder builder_category_name;
    // Define Uri to hold the location of image temporarily
    Uri imageUri;
    int position = 0;

    private void SpinnerFilter() {
        category_filter_list = new ArrayList<String>();

        category_filter_list.add("Class - All");
        category_filter_list.add("Class - A");
        category_filter_list.add("Class - B");
        category_filter_list.add("Class - C");
        category_filter_list.add("Others");

        System.out.println("category_filter_list"+category_filter_list);

        CustomSpinnerAdapter dataAdapter = new CustomSpinnerAdapter(TourExpenseActivity.this, category_filter_list);
        spinner_filter.setAdapter(dataAdapter);

        spinner_filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String spinner_string = parentView.getItemAtPosition(position).toString();
                // The comparisons below match the exact labels added above, so renaming a label
                // means changing both places.
                final String spinnerposList = category_filter_list.get(position);
                System.out.println("View =====  "+selectedItemView);
                System.out.println("positionposition=====  "+position);
                // Each label maps to a filter value, empty for "Class - All", and every selection
                // starts a new get_city_classes task. A spinner also reports its initial selection
                // once it is laid out, so the first task runs with the empty filter.
                if (spinnerposList!=null && spinnerposList.equals("Class - All")){
                    filter_city_class="";
                    new get_city_classes().execute();
                }
                else if (spinnerposList!=null && spinnerposList.equals("Class - A")){  filter_city_class="A";   new get_city_classes().execute();}
                else if (spinnerposList!=null && spinnerposList.equals("Class - B")){    filter_city_class="B";  new get_city_classes().execute(); }
                else if (spinnerposList!=null && spinnerposList.equals("Class - C")){ filter_city_class="C";  new get_city_classes().execute(); }
                else if (spinnerposList!=null && spinnerposList.equals("Others")) {filter_city_class="Others"; new get_city_classes().execute();}
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Every dialog id produces the same date picker, seeded from year, month and day. month is
     * zero-based, as DatePickerDialog expects.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // create a date picker dialog with the current year, month and day
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener, year, month, day);

        return datePickerDialog;
    }
    /**
     * hotel_stay_list must already be filled, because it backs the adapter. Each day choice is
     * stored in total_days_in_hotel.
     */
    private void SpinnerHotelDays() {


        // This is the text before the first dot of khostname. khostname must be set before this
        // method runs, or the split throws.
        final String  productname = khostname.split("\\.")[0];

        System.out.println("hotel_stay_list"+hotel_stay_list);

        CustomSpinnerAdapterhotel dataAdapter = new CustomSpinnerAdapterhotel(TourExpenseActivity.this, hotel_stay_list);
        sp1_hotel_stay.setAdapter(dataAdapter);

        sp1_hotel_stay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                total_days_in_hotel = parentView.getItemAtPosition(position).toString();

                System.out.println("View =====  "+selectedItemView);
                System.out.println("positionposition=====  "+position);

                // For category "1", the placeholder entry shows the item-9 row and hides every
                // item-8 view. The two branches differ only in that the second re-enables
                // edt_expense_9_total.
                if (total_days_in_hotel!=null && total_days_in_hotel.equals("Select days")) {

                    // Views change only when is_tour_expense_category is "1". For any other value,
                    // a choice only stores the label and, for a real day count, sets the charges
                    // caption.
                    if (is_tour_expense_category != null && is_tour_expense_category.equals("1"))
                    {

                        if (expense_amount_categoryName9 != null && expense_amount_categoryName9.length() != 0 && select_city_name != null && !select_city_name.equals("Others")){

                            text_total_expense_8.setVisibility(View.GONE);
                            edt_expense_9_total.setVisibility(View.VISIBLE);
                            text_expense_9.setVisibility(View.VISIBLE);
                            img_expense_9_camera.setVisibility(View.VISIBLE);

                            edt_expense_8_total.setVisibility(View.GONE);
                            text_expense_8.setVisibility(View.GONE);
                            img_expense_8_camera.setVisibility(View.GONE);
                            text_total_expense_8.setVisibility(View.GONE);
                        }else {

                            text_total_expense_8.setVisibility(View.GONE);
                            edt_expense_9_total.setEnabled(true);
                            edt_expense_9_total.setVisibility(View.VISIBLE);
                            text_expense_9.setVisibility(View.VISIBLE);
                            img_expense_9_camera.setVisibility(View.VISIBLE);

                            edt_expense_8_total.setVisibility(View.GONE);
                            text_expense_8.setVisibility(View.GONE);
                            img_expense_8_camera.setVisibility(View.GONE);
                            text_total_expense_8.setVisibility(View.GONE);
                        }
                    }
                } else {
                    text_hotel_stay_in_charges.setText("Total Charges - "+total_days_in_hotel);
                    System.out.println("total_days_in_hotel===="+total_days_in_hotel);
                    if (is_tour_expense_category != null && is_tour_expense_category.equals("1"))
                    {

                        // The day count is the text before the first space of the selected label,
                        // so every label other than the placeholder must start with a whole
                        // number.
                        String hoteldays = total_days_in_hotel.split(" ")[0];
                        System.out.println("total_days_in_hotel===="+total_days_in_hotel);
                        try {

                            if (expense_amount_categoryName8 != null && expense_amount_categoryName8.length() != 0 && select_city_name != null && !select_city_name.equals("Others")){

                                // The per-day amount is multiplied by the days, so 3 days at
                                // "1500" gives 4500. A non-numeric day token or amount throws
                                // NumberFormatException, and the catch below swallows it, leaving
                                // the views unchanged.
                                int total = Integer.parseInt(hoteldays) * Integer.parseInt(expense_amount_categoryName8);
                                // Only a FIXED type fills the field. It is locked to the per-day
                                // amount, the computed total is shown, and the item-9 row is
                                // hidden. Any other type changes no view here.
                                if (expense_type_categoryName8!=null && expense_type_categoryName8.equals("FIXED")){
                                    edt_expense_8_total.setText(expense_amount_categoryName8);
                                    edt_expense_8_total.setEnabled(false);
                                    edt_expense_8_total.setVisibility(View.VISIBLE);
                                    text_expense_8.setVisibility(View.VISIBLE);
                                    img_expense_8_camera.setVisibility(View.GONE);
                                    text_total_expense_8.setVisibility(View.VISIBLE);
                                    text_total_expense_8.setText("Total amount: " + String.valueOf(total));

                                    edt_expense_9_total.setVisibility(View.GONE);
                                    text_expense_9.setVisibility(View.GONE);
                                    img_expense_9_camera.setVisibility(View.GONE);

                                }
                            }else {

                                // With no configured amount, or with the "Others" city, the field
                                // stays editable and the watcher below works out the total from
                                // the typed value.
                                edt_expense_8_total.setEnabled(true);
                                edt_expense_8_total.setVisibility(View.VISIBLE);
                                text_expense_8.setVisibility(View.VISIBLE);
                                img_expense_8_camera.setVisibility(View.GONE);

                                edt_expense_9_total.setVisibility(View.GONE);
                                text_expense_9.setVisibility(View.GONE);
                                img_expense_9_camera.setVisibility(View.GONE);

                                edt_expense_8_total.addTextChangedListener(new TextWatcher() {
                                    public void afterTextChanged(Editable et) {
                                        String expense_amount = et.toString();
                                        if (expense_amount!=null&& expense_amount.length()!=0)
                                        {
                                            System.out.println("expense_amount=="+expense_amount);

                                            text_total_expense_8.setVisibility(View.VISIBLE);
                                            // The total is recomputed on every edit from the
                                            // hoteldays captured when this watcher was added. With
                                            // 2 days and "800" typed it shows 1600; an empty field
                                            // blanks the total.
                                            int total = Integer.parseInt(hoteldays) * Integer.parseInt(expense_amount);
                                            text_total_expense_8.setText("Total amount: " + String.valueOf(total));
                                        }else {
                                            text_total_expense_8.setText("");
                                        }

                                    }

                                    public void beforeTextChanged(CharSequence s, int start,
                                                                  int count, int after) {
                                    }

                                    public void onTextChanged(CharSequence s, int start,
                                                              int before, int count) {
                                    }
                                });


                            }
                        }catch (Exception e){}

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * This reformats a date string from one pattern to another with English names, so month text
     * parses whatever the device locale is. Unparseable input returns an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        return outputDate;

    }

    /**
     * This is a one-button notice: the approve row is hidden, and OK only closes the dialog.
     */
    public void AlertBoxMessage(String alertHeader,String alertMsg) {
        final Dialog loginDialog = new Dialog(TourExpenseActivity.this);
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(R.layout.custom_alert_box);
        int divierId = loginDialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = loginDialog.findViewById(divierId);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) loginDialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) loginDialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) loginDialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) loginDialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) loginDialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) loginDialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);

        TextView text_ok_btn = (TextView) loginDialog.findViewById(R.id.text_ok_btn);

        ImageView imageView = (ImageView) loginDialog.findViewById(R.id.image);
        imageView.setBackgroundResource(R.drawable.exclamation_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText(alertHeader);
        text_status_msg.setText(alertMsg);

        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginDialog.cancel();
            }
        });
        loginDialog.show();
    }
    /**
     * This asks for confirmation before submitting while amounts are blank. The message names the
     * categories held in builder_category_name.
     */
    public void AlertBoxWarning() {
        final Dialog loginDialog = new Dialog(TourExpenseActivity.this);
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(R.layout.custom_alert_box);
        int divierId = loginDialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = loginDialog.findViewById(divierId);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) loginDialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) loginDialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) loginDialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) loginDialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) loginDialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) loginDialog.findViewById(R.id.len_ok);
        // The labels are crossed: text_no_btn reads "YES" and its click closes the dialog and
        // submits through ToursubmitFirebase, while text_yes_btn reads "NO" and only closes it.
        // Change a label and its handler together.
        text_no_btn.setText("YES");
        text_yes_btn.setText("NO");
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);

        TextView text_ok_btn = (TextView) loginDialog.findViewById(R.id.text_ok_btn);

        ImageView imageView = (ImageView) loginDialog.findViewById(R.id.image);
        imageView.setBackgroundResource(R.drawable.question_icon);

        text_status.setTypeface(typeface_bold);
        text_no_btn.setTypeface(typeface);
        text_yes_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("renvoNor");

        String array = builder_category_name.toString();
        System.out.println("arraynamearrayname=="+array);
        // This drops the last two characters of the collected names, so the builder must hold at
        // least two or substring throws. A 12-character list is shown as its first 10 characters.
        String arrayname = array.substring(0, array.length() - 2);

        text_status_msg.setText("Dear " + kusername + ", You have not entered the amount for "+arrayname+". This can not be edited later.Are you sure you want to continue without entering the amount?");
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginDialog.cancel();
                ToursubmitFirebase();
            }
        });
        text_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginDialog.cancel();
            }
        });
        loginDialog.show();
    }

    public void ShowSucessAlertBox() {
        final Dialog loginDialog = new Dialog(TourExpenseActivity.this);
        // The dialog is not cancelable, so the back key cannot close it and OK is the only way
        // out.
        loginDialog.setCancelable(false);
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(R.layout.custom_alert_box);
        int divierId = loginDialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = loginDialog.findViewById(divierId);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) loginDialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) loginDialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) loginDialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) loginDialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) loginDialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) loginDialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);

        TextView text_ok_btn = (TextView) loginDialog.findViewById(R.id.text_ok_btn);

        ImageView imageView = (ImageView) loginDialog.findViewById(R.id.image);
        imageView.setBackgroundResource(R.drawable.success_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("renvoNor");

        text_status_msg.setText("Dear " + kusername + ", Tour expense details submit successfully");

        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TourExpenseActivity.this, MainActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK. Together they empty the
                // back stack, so going back from MainActivity does not return to the submitted
                // form.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                loginDialog.cancel();
            }
        });
        loginDialog.show();
    }
    @Override
    public void onPositiveClick(int position) {
        this.position = position;
        // The source is chosen by the exact label text at this index of Android.code.
        String code = Android.code[this.position];
        // Request code 1 marks a gallery pick and 2 a camera capture. For the camera, a MediaStore
        // entry is inserted first and passed as EXTRA_OUTPUT, so the photo is written there and
        // imageUri, not the returned intent, locates it.
        if ("Select from gallery".equals(code)) {
            // A failure to launch the gallery pick shows the exception message as a toast and logs
            // it.
            try {                // Create intent to pick an image from the gallery
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Start the Intent
                startActivityForResult(galleryIntent, 1);            } catch (Exception e) {                Toast.makeText(getApplicationContext(), e.getMessage(),
                        Toast.LENGTH_LONG).show();                Log.e(e.getClass().getName(), e.getMessage(), e);            }


        } else if ("Capture through camera".equals(code)) {            ContentValues values = new ContentValues();            values.put(MediaStore.Images.Media.TITLE,                    "activity-image.jpg");            values.put(MediaStore.Images.Media.DESCRIPTION,                    "Image capture by camera");            imageUri = TourExpenseActivity.this.getContentResolver().insert(                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);            Intent intent = new Intent(                    MediaStore.ACTION_IMAGE_CAPTURE);            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);            startActivityForResult(intent, 2);        }
    }

}
