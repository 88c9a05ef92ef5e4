package com.renvonor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
    private String kusername;

    EditText edtdate, edttilldate, edtamount, edtamount_2, edtamount_3, edtremark, edtremark_2, edtremark_3;
    ImageView img_right1, img_right2, img_right3;
    CircularImageView  firstimage, firstimage_2, firstimage_3;
    Typeface typeface;
    /**
     * Only firstimage_3_url is initialised; the other two start as null.
     */
    String firstimage_url, firstimage_2_url, firstimage_3_url = "";


    /**
     * Only JSONObject_Details is created here. The other two stay null until
     * Category3AddMoreDetails runs.
     */
    JSONObject jsonObject_category, jsonObject_date_wise, JSONObject_Details = new JSONObject();
    List<String> date_list;
    /**
     * These maps are keyed by date string, and the suffix is the row number 1 to 3. The image maps
     * are not written in this method.
     */
    HashMap<String, String> hashmap_amount_1,hashmap_amount_2,hashmap_amount_3,hashmap_image_1_url,
            hashmap_image_2_url,hashmap_image_3_url,hashmap_remarks_1,hashmap_remarks_2,hashmap_remarks_3;
    HashMap<String, Bitmap> hashmap_image_1,hashmap_image_2,hashmap_image_3;
    String check_alert_image;

    JSONArray jsonArray_date_wise;

    private String select_expense_date;
    private String categoryName3;


    /**
     * Builds a full-screen dialog with three amount/remark/picture rows per date. All per-date
     * maps and this category's JSON are recreated on every call, so nothing from an earlier
     * opening survives except what submit wrote into JSONObject_Details.
     */
    public void Category3AddMoreDetails(final String select_category_name) {

        hashmap_amount_1 = new HashMap<String, String>();
        hashmap_amount_2 = new HashMap<String, String>();
        hashmap_amount_3 = new HashMap<String, String>();

        hashmap_image_1 = new HashMap<String, Bitmap>();
        hashmap_image_2 = new HashMap<String, Bitmap>();
        hashmap_image_3 = new HashMap<String, Bitmap>();
        hashmap_image_1_url = new HashMap<String, String>();
        hashmap_image_2_url = new HashMap<String, String>();
        hashmap_image_3_url = new HashMap<String, String>();
        hashmap_remarks_1 = new HashMap<String, String>();
        hashmap_remarks_2 = new HashMap<String, String>();
        hashmap_remarks_3 = new HashMap<String, String>();

        jsonObject_date_wise = new JSONObject();
        jsonObject_category = new JSONObject();
        jsonArray_date_wise = new JSONArray();
        // This stays empty until a date is chosen, and the watchers below store nothing while it
        // is empty.
        select_expense_date = "";

        final Dialog dialog_add_more = new Dialog(TourExpenseActivity.this);
        dialog_add_more.setCancelable(false);
        // requestWindowFeature must run before setContentView, or Android throws.
        dialog_add_more.requestWindowFeature(dialog_add_more.getWindow().FEATURE_NO_TITLE);
        dialog_add_more.setContentView(R.layout.tour_expenses_layout_add_more_details);
        // This is called after setContentView so the dialog fills the screen instead of wrapping
        // its content.
        dialog_add_more.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);



        Button btnSubmit = (Button) dialog_add_more.findViewById(R.id.btnsubmit);
        Button btnCancel = (Button) dialog_add_more.findViewById(R.id.btn_cancel);
        btnSubmit.setTypeface(typeface);
        btnCancel.setTypeface(typeface);


        TextView text_toolbar = (TextView) dialog_add_more.findViewById(R.id.text_toolbar);
        // The title uses categoryName3, while select_category_name is the key for the saved data.
        text_toolbar.setText("Add " + categoryName3);
        text_toolbar.setTypeface(typeface);


        RecyclerView recyclerView = (RecyclerView) dialog_add_more.findViewById(R.id
                .recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // These are the dates from the two fields, in the order getDates returns them. The adapter
        // shows them, and submit loops over the same list.
        date_list = getDates(edtdate.getText().toString(), edttilldate.getText().toString());

        System.out.println("date_list===" + date_list);

        // If the adapter cannot be built, the error is only printed and the list stays empty.
        try {
            HLVAdapter mAdapter = new HLVAdapter(TourExpenseActivity.this, date_list);
            recyclerView.setAdapter(mAdapter);
        } catch (Exception e1) {
            System.out.println("mRecyclerView");
        }

        edtamount = (EditText) dialog_add_more.findViewById(R.id.edtamount);
        edtamount.setTypeface(typeface);
        edtremark = (EditText) dialog_add_more.findViewById(R.id.edtremark);
        edtremark.setTypeface(typeface);
        final ImageView btnpic = (ImageView) dialog_add_more.findViewById(R.id.btnpic);
        Button btn_done1 = (Button) dialog_add_more.findViewById(R.id.btn_done1);

        img_right1 = (ImageView) dialog_add_more.findViewById(R.id.img_right1);
        firstimage = (CircularImageView) dialog_add_more.findViewById(R.id.firstimage);



        edtamount_2 = (EditText) dialog_add_more.findViewById(R.id.edtamount_2);
        edtamount_2.setTypeface(typeface);
        edtremark_2 = (EditText) dialog_add_more.findViewById(R.id.edtremark_2);
        edtremark_2.setTypeface(typeface);
        final ImageView btnpic_2 = (ImageView) dialog_add_more.findViewById(R.id.btnpic_2);
        Button btn_done2 = (Button) dialog_add_more.findViewById(R.id.btn_done2);
        btn_done2.setTypeface(typeface);
        img_right2 = (ImageView) dialog_add_more.findViewById(R.id.img_right2);
        firstimage_2 = (CircularImageView) dialog_add_more.findViewById(R.id.firstimage_2);


        edtamount_3 = (EditText) dialog_add_more.findViewById(R.id.edtamount_3);
        edtamount_3.setTypeface(typeface);
        edtremark_3 = (EditText) dialog_add_more.findViewById(R.id.edtremark_3);
        edtremark_3.setTypeface(typeface);
        final ImageView btnpic_3 = (ImageView) dialog_add_more.findViewById(R.id.btnpic3);
        Button btn_done3 = (Button) dialog_add_more.findViewById(R.id.btn_done3);
        btn_done3.setTypeface(typeface);
        img_right3 = (ImageView) dialog_add_more.findViewById(R.id.img_right3);
        firstimage_3 = (CircularImageView) dialog_add_more.findViewById(R.id.firstimage_3);


        // All three done buttons start hidden, so their handlers run only once something makes
        // them visible.
        btn_done1.setVisibility(View.GONE);
        btn_done1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remarks_1 = edtremark.getText().toString();

                // This checks only for any text, so a value of spaces passes and is then trimmed
                // to empty.
                if (edtamount.getText() != null && edtamount.getText().length() != 0) {
                    String amount = edtamount.getText().toString().trim();
                    img_right1.setVisibility(View.VISIBLE);
                    img_right1.setBackgroundResource(R.drawable.right);
                    try {

                        JSONObject jsonObject_images = new JSONObject();
                        jsonObject_images.put("amount", amount);
                        jsonObject_images.put("image", firstimage_url);
                        jsonObject_images.put("remarks", remarks_1);
                        // org.json escapes "/" as "\/" in toString(), so removing every backslash
                        // turns an image path back into plain slashes (for example "a\/b" becomes
                        // "a/b"). The array then holds this string, not a nested object.
                        String a = jsonObject_images.toString().replace("\\", "");

                        // Every done button appends to the same jsonArray_date_wise and maps the
                        // current date to that one array. Dates stored this way share it until
                        // submit builds a new array per date.
                        jsonArray_date_wise.put(a);
                        jsonObject_date_wise.put(select_expense_date, jsonArray_date_wise);
                        System.out.println("jsonObject_date_wise===" + jsonObject_images);


                    } catch (Exception e) {
                        System.out.println("ExceptionException===" + e);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter amount.", Toast.LENGTH_SHORT).show();

                }
            }
        });

        btn_done2.setVisibility(View.GONE);
        btn_done2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remarks_2 = edtremark_2.getText().toString();

                if (edtamount_2.getText() != null && edtamount_2.getText().length() != 0) {
                    String amount = edtamount_2.getText().toString().trim();
                    img_right2.setVisibility(View.VISIBLE);
                    img_right2.setBackgroundResource(R.drawable.right);
                    try {

                        JSONObject jsonObject_images_2 = new JSONObject();
                        jsonObject_images_2.put("amount", amount);
                        jsonObject_images_2.put("image", firstimage_2_url);
                        jsonObject_images_2.put("remarks", remarks_2);
                        String b = jsonObject_images_2.toString().replace("\\", "");

                        jsonArray_date_wise.put(b);
                        jsonObject_date_wise.put(select_expense_date, jsonArray_date_wise);
                        System.out.println("btn2jsonObject_date_wise===" + jsonObject_date_wise);

                    } catch (Exception e) {

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter amount.", Toast.LENGTH_SHORT).show();

                }
            }
        });


        btn_done3.setVisibility(View.GONE);
        btn_done3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remarks_3 = edtremark_3.getText().toString();

                if (edtamount_3.getText() != null && edtamount_3.getText().length() != 0) {
                    // Unlike rows 1 and 2, this amount is not trimmed.
                    String amount = edtamount_3.getText().toString();
                    img_right3.setVisibility(View.VISIBLE);
                    img_right3.setBackgroundResource(R.drawable.right);
                    try {

                        JSONObject jsonObject_images_3 = new JSONObject();
                        jsonObject_images_3.put("amount", amount);
                        jsonObject_images_3.put("image", firstimage_3_url);
                        jsonObject_images_3.put("remarks", remarks_3);
                        String c = jsonObject_images_3.toString().replace("\\", "");

                        jsonArray_date_wise.put(c);
                        jsonObject_date_wise.put(select_expense_date, jsonArray_date_wise);

                        System.out.println("btn3jsonObject_date_wise===" + jsonObject_date_wise);
                    } catch (Exception e) {

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter amount.", Toast.LENGTH_SHORT).show();

                }
            }
        });


        btnpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This marks row 1 as the one asking for a picture before AlertCamera runs; rows 2
                // and 3 set "2" and "3".
                check_alert_image = "1";
                AlertCamera();


            }
        });

        btnpic_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_alert_image = "2";
                AlertCamera();

            }
        });

        btnpic_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check_alert_image = "3";
                AlertCamera();

            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                System.out.println("date_list===" + date_list);
                System.out.println("jsonObject_date_wise===" + jsonObject_date_wise);

                // When validation fails, the dialog stays open with everything entered.
                if (CheckExpenseCategoryValidation(select_category_name)) {


                    // With an empty date_list nothing is rebuilt, and jsonObject_date_wise keeps
                    // only what the done buttons stored.
                    if (date_list.size() > 0) {


                        for (int i = 0; i < date_list.size(); i++) {
                            String select_date = date_list.get(i);
                            // Each date gets a fresh array, so one date's rows never appear under
                            // another. This also replaces the array the done buttons filled.
                            jsonArray_date_wise = new JSONArray();


                            System.out.println("select_date===" + select_date);


                            try {


                                System.out.println("hashmap_amount_1===" + hashmap_amount_1);
                                System.out.println("hashmap_amount_2===" + hashmap_amount_2);

                                if (hashmap_amount_1.size() > 0) {
                                    // Amounts come from the watchers untrimmed. Float.parseFloat
                                    // below ignores surrounding whitespace, so " 40 " passes,
                                    // while "40,5" or "abc" throws.
                                    String amount_1 = hashmap_amount_1.get(select_date);

                                    if (amount_1 != null && amount_1.length() != 0) {
                                        JSONObject jsonObject_images = new JSONObject();
                                        jsonObject_images.put("amount", amount_1);

                                        // The "image" key is written only when this row's URL map
                                        // has an entry for some date. Otherwise the row object has
                                        // no "image" key at all, while "remarks" is always
                                        // present.
                                        if (hashmap_image_1_url.size() > 0) {
                                            String image_1 = hashmap_image_1_url.get(select_date);

                                            if (image_1 != null && image_1.length() != 0) {

                                                jsonObject_images.put("image", image_1);

                                            } else {
                                                jsonObject_images.put("image", "");
                                            }
                                        }

                                        if (hashmap_remarks_1.size() > 0) {
                                            String remarks_1 = hashmap_remarks_1.get(select_date);
                                            if (remarks_1 != null && remarks_1.length() != 0) {
                                                jsonObject_images.put("remarks", remarks_1);
                                            } else {
                                                jsonObject_images.put("remarks", "");
                                            }
                                        } else {
                                            jsonObject_images.put("remarks", "");
                                        }


                                        String a = jsonObject_images.toString().replace("\\", "");

                                        jsonArray_date_wise.put(a);

                                        // a non-numeric amount throws here and skips the rest of this date
                                        Float.parseFloat(amount_1);

                                    }

                                }


                                if (hashmap_amount_2.size() > 0) {
                                    String amount_2 = hashmap_amount_2.get(select_date);
                                    if (amount_2 != null && amount_2.length() != 0) {
                                        JSONObject jsonObject_images_2 = new JSONObject();
                                        jsonObject_images_2.put("amount", amount_2);

                                        if (hashmap_image_2_url.size() > 0) {
                                            String image_2 = hashmap_image_2_url.get(select_date);
                                            if (image_2 != null && image_2.length() != 0) {
                                                jsonObject_images_2.put("image", image_2);
                                            } else {
                                                jsonObject_images_2.put("image", "");
                                            }
                                        }
                                        if (hashmap_remarks_2.size() > 0) {
                                            String remarks_2 = hashmap_remarks_2.get(select_date);
                                            if (remarks_2 != null && remarks_2.length() != 0) {
                                                jsonObject_images_2.put("remarks", remarks_2);
                                            } else {
                                                jsonObject_images_2.put("remarks", "");
                                            }
                                        } else {
                                            jsonObject_images_2.put("remarks", "");
                                        }
                                        String b = jsonObject_images_2.toString().replace("\\", "");

                                        jsonArray_date_wise.put(b);

                                        // This check runs after the row is already in
                                        // jsonArray_date_wise. A bad amount_2 still skips row 3
                                        // and the put for this date, so the whole date is dropped.
                                        Float.parseFloat(amount_2);
                                    }

                                }

                                if (hashmap_amount_3.size() > 0) {
                                    String amount_3 = hashmap_amount_3.get(select_date);
                                    if (amount_3 != null && amount_3.length() != 0) {
                                        JSONObject jsonObject_images_3 = new JSONObject();
                                        jsonObject_images_3.put("amount", amount_3);

                                        if (hashmap_image_3_url.size() > 0) {
                                            String image_3 = hashmap_image_3_url.get(select_date);
                                            if (image_3 != null && image_3.length() != 0) {
                                                jsonObject_images_3.put("image", image_3);
                                            } else {
                                                jsonObject_images_3.put("image", "");
                                            }
                                        }
                                        if (hashmap_remarks_3.size() > 0) {
                                            String remarks_3 = hashmap_remarks_3.get(select_date);
                                            if (remarks_3 != null && remarks_3.length() != 0) {
                                                jsonObject_images_3.put("remarks", remarks_3);
                                            } else {
                                                jsonObject_images_3.put("remarks", "");
                                            }
                                        } else {
                                            jsonObject_images_3.put("remarks", "");
                                        }
                                        String c = jsonObject_images_3.toString().replace("\\", "");

                                        jsonArray_date_wise.put(c);

                                        Float.parseFloat(amount_3);
                                    }

                                }


                                // This is reached only when no row for this date threw. A date
                                // with no amounts still gets an empty array, and keys written
                                // earlier stay in jsonObject_date_wise.
                                jsonObject_date_wise.put(select_date, jsonArray_date_wise);


                            } catch (Exception r) {
                                System.out.println("json_Exception===" + r);
                            }

                        }

                    }


                    try {

                        // JSONObject_Details outlives the dialog and is keyed by the parameter, so
                        // submitting the same category again replaces its dates.
                        JSONObject_Details.put(select_category_name, jsonObject_date_wise);

                    } catch (Exception r) {

                    }
                    System.out.println("JSONObject_Details==" + JSONObject_Details);


                    // cancel() closes the dialog, and JSONObject_Details keeps the submitted data.
                    dialog_add_more.cancel();


                }


            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This closes the dialog without writing to JSONObject_Details; the maps are
                // recreated on the next opening.
                dialog_add_more.cancel();

            }
        });


        edtamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    // Every changed character overwrites the amount stored for the selected date,
                    // so the map keeps the latest text per date. With no date chosen, the alert
                    // fires once per change.
                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String amount = edtamount.getText().toString();

                        hashmap_amount_1.put(select_expense_date, amount);

                    } else {
                        String alertMessage2 = "Dear " + kusername + ", Please " +
                                "select date. ";
                        AlertBoxMessage("renvoNor", alertMessage2);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        edtamount_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String amount = edtamount_2.getText().toString();

                        hashmap_amount_2.put(select_expense_date, amount);

                    } else {
                        String alertMessage2 = "Dear " + kusername + ", Please " +
                                "select date. ";
                        AlertBoxMessage("renvoNor", alertMessage2);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtamount_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String amount = edtamount_3.getText().toString();

                        hashmap_amount_3.put(select_expense_date, amount);

                    } else {
                        String alertMessage2 = "Dear " + kusername + ", Please " +
                                "select date. ";
                        AlertBoxMessage("renvoNor", alertMessage2);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        edtremark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    // Unlike the amount fields, remarks typed with no date chosen are dropped
                    // without an alert.
                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String remarks = edtremark.getText().toString();

                        hashmap_remarks_1.put(select_expense_date, remarks);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtremark_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String remarks = edtremark_2.getText().toString();

                        hashmap_remarks_2.put(select_expense_date, remarks);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtremark_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    if (select_expense_date != null && select_expense_date.length() != 0 &&
                            !(select_expense_date.equals(""))) {
                        String remarks = edtremark_3.getText().toString();

                        hashmap_remarks_3.put(select_expense_date, remarks);

                    }
                } catch (Exception e) {
                    System.out.println("Exception===" + e);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        dialog_add_more.show();

    }


}
