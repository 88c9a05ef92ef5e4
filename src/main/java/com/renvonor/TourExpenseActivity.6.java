package com.renvonor;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import org.json.JSONObject;

/*
 * Fills the hotel, travel and expense rows of the screen from the allowance data,
 * setting each row's visibility, enabled state and text according to its expense type.
 */
public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {


    /**
     * These hold the last amount and type read for each category. Each is written only when its
     * entry parses, so after a failed lookup it keeps the value from an earlier call.
     */
    private String expense_amount_categoryName_hotel, expense_amount_categoryName_travel, expense_amount_categoryName3, expense_amount_categoryName4, expense_amount_categoryName5, expense_amount_categoryName6, expense_amount_categoryName7, expense_amount_categoryName8, expense_amount_categoryName9, expense_amount_categoryName10, expense_amount_categoryName11, expense_amount_categoryName12;
    private String expense_type_categoryName_hotel, expense_type_categoryName_travel, expense_type_categoryName3, expense_type_categoryName4, expense_type_categoryName5, expense_type_categoryName6, expense_type_categoryName7, expense_type_categoryName8, expense_type_categoryName9, expense_type_categoryName10, expense_type_categoryName11, expense_type_categoryName12;
    /**
     * These are keys into the city-class object. Name 1 drives the hotel row, name 2 the two fare
     * rows, and names 3 to 12 the numbered expense rows.
     */
    private String categoryName1, categoryName2, categoryName3, categoryName4, categoryName5, categoryName6, categoryName7, categoryName8, categoryName9, categoryName10, categoryName11, categoryName12;
    private String city_class;
    /**
     * There are two allowance sources; AllownceWiseData copies one of them into allowance_array.
     */
    JSONObject designation_allowance_array;
    JSONObject jsonObject_allowance_array;
    JSONObject allowance_array;
    /**
     * edt_travel_go_fare is the onward fare and edtbackfare the return fare; both are filled from
     * the categoryName2 entry.
     */
    EditText edt_hotel_stay_in_charges, edt_travel_go_fare, edtbackfare, edt_expense_3_total, edt_expense_4_total, edt_expense_5_total, edt_expense_6_total, edt_expense_7_total, edt_expense_8_total, edt_expense_9_total, edt_expense_10_total, edt_expense_11_total, edt_expense_12_total;
    RelativeLayout rel_hotel_stay, rel_fare, rel_back_fare;
    ImageView img_expense_3_camera, img_expense_4_camera, img_expense_5_camera, img_expense_6_camera, img_expense_7_camera, img_expense_8_camera, img_expense_9_camera, img_expense_10_camera, img_expense_11_camera, img_expense_12_camera;
    TextView text_expense_3, text_expense_4, text_expense_5, text_expense_6, text_expense_7, text_expense_8, text_expense_9, text_expense_10, text_expense_11, text_expense_12;

    /**
     * Picks an allowance source and finds the entry for the current city class. Then, for each
     * configured category, it reads the amount and type and sets up the matching row. VARIABLE and
     * NOLIMIT give an empty editable field, FIXED shows the amount locked, and NA hides the row.
     * Each category is handled independently, so one failing entry does not stop the others.
     */
    public void AllownceWiseData() {
        if (designation_allowance_array != null && !designation_allowance_array.equals("NA")) {
            // Designation-specific allowances are used whenever that object is non-null; otherwise
            // the general allowance object is used. allowance_array is overwritten on every call.
            allowance_array = designation_allowance_array;
        } else {
            allowance_array = jsonObject_allowance_array;
        }
        // A null or empty allowance object leaves every row exactly as it was.
        if (allowance_array != null && allowance_array.length() != 0) {
            System.out.println("jsonObject_allowance_array==" + allowance_array);
            System.out.println("Categorynamee====" + categoryName1 + categoryName2 + categoryName3 + categoryName4);
            try {
                // city_class is the key into the allowance data. The value under it maps each
                // category name to an object with "expense_amount" and "expense_type".
                String jsonObject_city_class = allowance_array.getString(city_class);
                System.out.println("jsonObject_city_class==" + jsonObject_city_class);
                // The city-class entry is read as text and then parsed again. This works whether
                // the entry is stored as a nested object or as a string holding JSON, because
                // getString returns the JSON text of a nested object. Each category entry below is
                // read the same way.
                JSONObject jsonObj = new JSONObject(jsonObject_city_class);
                // The hotel row has its own catch, so a missing or malformed hotel entry skips
                // only this row. Travel and the numbered categories are still filled.
                try {
                    String jsonObj_string = jsonObj.getString(categoryName1);
                    System.out.println("jsonObj_string==" + jsonObj_string);
                    JSONObject jsonObj_string1 = new JSONObject(jsonObj_string);
                    // Both keys must exist, since getString throws for a missing key and control
                    // jumps to the catch. The amount is stored before the type is read. When only
                    // "expense_type" is missing, the amount field holds the new value and the type
                    // field keeps the old one.
                    expense_amount_categoryName_hotel = jsonObj_string1.getString("expense_amount");
                    expense_type_categoryName_hotel = jsonObj_string1.getString("expense_type");
                    // Visibility and enabled state are reset before the type check, so a row
                    // hidden by NA or locked by FIXED on an earlier call comes back; the branches
                    // below then override them. These resets come after parsing, so a missing key
                    // leaves the row exactly as the previous call left it.
                    rel_hotel_stay.setVisibility(View.VISIBLE);
                    edt_hotel_stay_in_charges.setEnabled(true);
                    // VARIABLE and NOLIMIT act alike here: the field is cleared and left editable.
                    // A type outside the four listed leaves the row visible and enabled with its
                    // text unchanged.
                    if (expense_type_categoryName_hotel != null && expense_type_categoryName_hotel.equals("VARIABLE")) {
                        edt_hotel_stay_in_charges.setText("");
                    } else if (expense_type_categoryName_hotel != null && expense_type_categoryName_hotel.equals("NOLIMIT")) {
                        edt_hotel_stay_in_charges.setText("");
                    } else if (expense_type_categoryName_hotel != null && expense_type_categoryName_hotel.equals("FIXED")) {
                        // FIXED shows the configured amount as-is and disables editing.
                        edt_hotel_stay_in_charges.setText(expense_amount_categoryName_hotel);
                        edt_hotel_stay_in_charges.setEnabled(false);
                    } else if (expense_type_categoryName_hotel != null && expense_type_categoryName_hotel.equals("NA")) {
                        // NA hides the whole hotel row; the field itself stays enabled from the
                        // reset above.
                        rel_hotel_stay.setVisibility(View.GONE);

                    }
                } catch (Exception e) {

                }
                System.out.println("categoryName22222==" + categoryName2);


                // A null or empty travel category name skips this block, so both fare rows keep
                // the state they had before this call.
                if (categoryName2 != null && categoryName2.length() != 0) {
                    try {
                        // Both fare rows are shown before the lookup. They stay visible even when
                        // the travel entry is missing or malformed and the catch below skips the
                        // rest of the block.
                        rel_fare.setVisibility(View.VISIBLE);
                        rel_back_fare.setVisibility(View.VISIBLE);
                        String jsonObj_stringtravel = jsonObj.getString(categoryName2);
                        System.out.println("jsonObj_stringtravel==" + jsonObj_stringtravel);
                        JSONObject jsonObj_string1_travel = new JSONObject(jsonObj_stringtravel);
                        expense_amount_categoryName_travel = jsonObj_string1_travel.getString("expense_amount");
                        expense_type_categoryName_travel = jsonObj_string1_travel.getString("expense_type");
                        // Only the return fare is unlocked before the branch, so FIXED is the only
                        // type that leaves it disabled.
                        edtbackfare.setEnabled(true);
                        edtbackfare.setEnabled(true);
                        // VARIABLE and NOLIMIT clear both fares and leave them for the user to
                        // enter.
                        if (expense_type_categoryName_travel != null && expense_type_categoryName_travel.equals("VARIABLE")) {
                            edt_travel_go_fare.setText("");
                            edtbackfare.setText("");

                        } else if (expense_type_categoryName_travel != null && expense_type_categoryName_travel.equals("NOLIMIT")) {
                            edt_travel_go_fare.setText("");
                            edtbackfare.setText("");
                        } else if (expense_type_categoryName_travel != null && expense_type_categoryName_travel.equals("FIXED")) {
                            // A fixed travel amount is split evenly between the onward and return fares
                            int expense_amount_travel = Integer.parseInt(expense_amount_categoryName_travel);
                            System.out.println("expense_amount_travel" + expense_amount_travel);
                            // Integer division splits the fixed travel amount between the onward
                            // and return fares, so an odd total loses one unit: "1001" gives 500
                            // and 500. The amount must be a plain integer string. "1000.50" or ""
                            // makes parseInt throw, and the catch below takes over. Both fare
                            // fields then keep their previous text while their rows stay visible.
                            int intexpense_amount_travel = expense_amount_travel / 2;
                            System.out.println("intexpense_amount_travel" + intexpense_amount_travel);
                            edt_travel_go_fare.setText("" + intexpense_amount_travel);
                            edtbackfare.setText("" + intexpense_amount_travel);
                            edtbackfare.setEnabled(false);
                            // The onward fare is blocked from typing through its input type, while
                            // the return fare is disabled instead. Nothing in this method sets the
                            // input type back, so the onward field stays non-typeable on later
                            // calls that resolve to another expense type.
                            edt_travel_go_fare.setInputType(InputType.TYPE_NULL);
                        } else if (expense_type_categoryName_travel != null && expense_type_categoryName_travel.equals("NA")) {
                            // NA hides both fare rows; their text and enabled state stay as set
                            // above.
                            rel_fare.setVisibility(View.GONE);
                            rel_back_fare.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                System.out.println("categoryName3333==" + categoryName3);
                // Expense rows 3 to 12 all follow this pattern. The edit field, its label and its
                // camera icon are shown together for VARIABLE, NOLIMIT and FIXED, and hidden
                // together for NA. A null or empty category name leaves the row untouched.
                if (categoryName3 != null && categoryName3.length() != 0) {
                    try {
                        String jsonObj_string3 = jsonObj.getString(categoryName3);
                        System.out.println("jsonObj_string3==" + jsonObj_string3);
                        JSONObject jsonObj_string3_category = new JSONObject(jsonObj_string3);
                        expense_amount_categoryName3 = jsonObj_string3_category.getString("expense_amount");
                        expense_type_categoryName3 = jsonObj_string3_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName3==" + expense_amount_categoryName3 + expense_type_categoryName3);
                        // The field is enabled before the branch so a lock from an earlier FIXED
                        // result is cleared; only FIXED and NA disable it again. An unknown type
                        // leaves the field enabled and the row's visibility unchanged.
                        edt_expense_3_total.setEnabled(true);
                        if (expense_type_categoryName3 != null && expense_type_categoryName3.equals("VARIABLE")) {
                            edt_expense_3_total.setEnabled(true);
                            edt_expense_3_total.setText("");
                            edt_expense_3_total.setVisibility(View.VISIBLE);
                            text_expense_3.setVisibility(View.VISIBLE);
                            img_expense_3_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName3 != null && expense_type_categoryName3.equals("NOLIMIT")) {
                            edt_expense_3_total.setEnabled(true);
                            edt_expense_3_total.setText("");
                            edt_expense_3_total.setVisibility(View.VISIBLE);
                            text_expense_3.setVisibility(View.VISIBLE);
                            img_expense_3_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName3 != null && expense_type_categoryName3.equals("FIXED")) {
                            edt_expense_3_total.setVisibility(View.VISIBLE);
                            text_expense_3.setVisibility(View.VISIBLE);
                            img_expense_3_camera.setVisibility(View.VISIBLE);
                            edt_expense_3_total.setText(expense_amount_categoryName3);
                            edt_expense_3_total.setEnabled(false);
                        } else if (expense_type_categoryName3 != null && expense_type_categoryName3.equals("NA")) {
                            // NA disables the field as well as hiding it, together with its label
                            // and camera icon.
                            edt_expense_3_total.setEnabled(false);
                            edt_expense_3_total.setVisibility(View.GONE);
                            text_expense_3.setVisibility(View.GONE);
                            img_expense_3_camera.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        // Each row has its own catch. A bad or missing entry for one category
                        // leaves that row as the previous call left it, and processing continues
                        // with the next category.
                        System.out.println("Exception333==" + e);
                    }
                }
                System.out.println("categoryName4==" + categoryName4);
                if (categoryName4 != null && categoryName4.length() != 0) {
                    try {
                        String jsonObj_string4 = jsonObj.getString(categoryName4);
                        System.out.println("jsonObj_string4==" + jsonObj_string4);
                        JSONObject jsonObj_string4_category = new JSONObject(jsonObj_string4);
                        expense_amount_categoryName4 = jsonObj_string4_category.getString("expense_amount");
                        expense_type_categoryName4 = jsonObj_string4_category.getString("expense_type");

                        edt_expense_4_total.setEnabled(true);
                        if (expense_type_categoryName4 != null && expense_type_categoryName4.equals("VARIABLE")) {
                            edt_expense_4_total.setEnabled(true);
                            edt_expense_4_total.setText("");
                            edt_expense_4_total.setVisibility(View.VISIBLE);
                            text_expense_4.setVisibility(View.VISIBLE);
                            img_expense_4_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName4 != null && expense_type_categoryName4.equals("NOLIMIT")) {
                            edt_expense_4_total.setEnabled(true);
                            edt_expense_4_total.setText("");
                            edt_expense_4_total.setVisibility(View.VISIBLE);
                            text_expense_4.setVisibility(View.VISIBLE);
                            img_expense_4_camera.setVisibility(View.VISIBLE);

                        } else if (expense_type_categoryName4 != null && expense_type_categoryName4.equals("FIXED")) {
                            edt_expense_4_total.setText(expense_amount_categoryName4);
                            edt_expense_4_total.setEnabled(false);
                            edt_expense_4_total.setVisibility(View.VISIBLE);
                            text_expense_4.setVisibility(View.VISIBLE);
                            img_expense_4_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName4 != null && expense_type_categoryName4.equals("NA")) {
                            edt_expense_4_total.setEnabled(false);
                            edt_expense_4_total.setVisibility(View.GONE);
                            text_expense_4.setVisibility(View.GONE);
                            img_expense_4_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                // Rows 5 to 12 repeat the row 3 block with their own category name and views. A
                // change to the rules has to be made in every copy.
                if (categoryName5 != null && categoryName5.length() != 0) {
                    try {
                        String jsonObj_string5 = jsonObj.getString(categoryName5);
                        System.out.println("jsonObj_string5==" + jsonObj_string5);
                        JSONObject jsonObj_string5_category = new JSONObject(jsonObj_string5);
                        expense_amount_categoryName5 = jsonObj_string5_category.getString("expense_amount");
                        expense_type_categoryName5 = jsonObj_string5_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName3==" + expense_amount_categoryName5 + expense_type_categoryName5);
                        edt_expense_5_total.setEnabled(true);
                        if (expense_type_categoryName5 != null && expense_type_categoryName5.equals("VARIABLE")) {
                            edt_expense_5_total.setEnabled(true);
                            edt_expense_5_total.setText("");
                            edt_expense_5_total.setVisibility(View.VISIBLE);
                            text_expense_5.setVisibility(View.VISIBLE);
                            img_expense_5_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName5 != null && expense_type_categoryName5.equals("NOLIMIT")) {
                            edt_expense_5_total.setEnabled(true);
                            edt_expense_5_total.setText("");
                            edt_expense_5_total.setVisibility(View.VISIBLE);
                            text_expense_5.setVisibility(View.VISIBLE);
                            img_expense_5_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName5 != null && expense_type_categoryName5.equals("FIXED")) {
                            edt_expense_5_total.setVisibility(View.VISIBLE);
                            text_expense_5.setVisibility(View.VISIBLE);
                            img_expense_5_camera.setVisibility(View.VISIBLE);
                            edt_expense_5_total.setText(expense_amount_categoryName5);
                            edt_expense_5_total.setEnabled(false);
                        } else if (expense_type_categoryName5 != null && expense_type_categoryName5.equals("NA")) {
                            edt_expense_5_total.setEnabled(false);
                            edt_expense_5_total.setVisibility(View.GONE);
                            text_expense_5.setVisibility(View.GONE);
                            img_expense_5_camera.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName6 != null && categoryName6.length() != 0) {
                    try {
                        String jsonObj_string6 = jsonObj.getString(categoryName6);
                        System.out.println("jsonObj_string6==" + jsonObj_string6);
                        JSONObject jsonObj_string6_category = new JSONObject(jsonObj_string6);
                        expense_amount_categoryName6 = jsonObj_string6_category.getString("expense_amount");
                        expense_type_categoryName6 = jsonObj_string6_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName3==" + expense_amount_categoryName5 + expense_type_categoryName6);
                        edt_expense_6_total.setEnabled(true);
                        if (expense_type_categoryName6 != null && expense_type_categoryName6.equals("VARIABLE")) {
                            edt_expense_6_total.setEnabled(true);
                            edt_expense_6_total.setText("");
                            edt_expense_6_total.setVisibility(View.VISIBLE);
                            text_expense_6.setVisibility(View.VISIBLE);
                            img_expense_6_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName6 != null && expense_type_categoryName6.equals("NOLIMIT")) {
                            edt_expense_6_total.setEnabled(true);
                            edt_expense_6_total.setText("");
                            edt_expense_6_total.setVisibility(View.VISIBLE);
                            text_expense_6.setVisibility(View.VISIBLE);
                            img_expense_6_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName6 != null && expense_type_categoryName6.equals("FIXED")) {
                            edt_expense_6_total.setText(expense_amount_categoryName6);
                            edt_expense_6_total.setEnabled(false);
                            edt_expense_6_total.setVisibility(View.VISIBLE);
                            text_expense_6.setVisibility(View.VISIBLE);
                            img_expense_6_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName6 != null && expense_type_categoryName6.equals("NA")) {
                            edt_expense_6_total.setEnabled(false);
                            edt_expense_6_total.setVisibility(View.GONE);
                            text_expense_6.setVisibility(View.GONE);
                            img_expense_6_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName7 != null && categoryName7.length() != 0) {
                    try {
                        String jsonObj_string7 = jsonObj.getString(categoryName7);
                        System.out.println("jsonObj_string7==" + jsonObj_string7);
                        JSONObject jsonObj_string7_category = new JSONObject(jsonObj_string7);
                        expense_amount_categoryName7 = jsonObj_string7_category.getString("expense_amount");
                        expense_type_categoryName7 = jsonObj_string7_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName7==" + expense_amount_categoryName7 + expense_type_categoryName7);
                        edt_expense_7_total.setEnabled(true);
                        if (expense_type_categoryName7 != null && expense_type_categoryName7.equals("VARIABLE")) {
                            edt_expense_7_total.setEnabled(true);
                            edt_expense_7_total.setText("");
                            edt_expense_7_total.setVisibility(View.VISIBLE);
                            text_expense_7.setVisibility(View.VISIBLE);
                            img_expense_7_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName7 != null && expense_type_categoryName7.equals("NOLIMIT")) {
                            edt_expense_7_total.setEnabled(true);
                            edt_expense_7_total.setText("");
                            edt_expense_7_total.setVisibility(View.VISIBLE);
                            text_expense_7.setVisibility(View.VISIBLE);
                            img_expense_7_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName7 != null && expense_type_categoryName7.equals("FIXED")) {
                            edt_expense_7_total.setText(expense_amount_categoryName7);
                            edt_expense_7_total.setEnabled(false);
                            edt_expense_7_total.setVisibility(View.VISIBLE);
                            text_expense_7.setVisibility(View.VISIBLE);
                            img_expense_7_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName7 != null && expense_type_categoryName7.equals("NA")) {
                            edt_expense_7_total.setEnabled(false);
                            edt_expense_7_total.setVisibility(View.GONE);
                            text_expense_7.setVisibility(View.GONE);
                            img_expense_7_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName8 != null && categoryName8.length() != 0) {
                    try {
                        String jsonObj_string8 = jsonObj.getString(categoryName8);
                        System.out.println("jsonObj_string8==" + jsonObj_string8);
                        JSONObject jsonObj_string8_category = new JSONObject(jsonObj_string8);
                        expense_amount_categoryName8 = jsonObj_string8_category.getString("expense_amount");
                        expense_type_categoryName8 = jsonObj_string8_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName3==" + expense_amount_categoryName8 + expense_type_categoryName8);
                        edt_expense_8_total.setEnabled(true);
                        if (expense_type_categoryName8 != null && expense_type_categoryName8.equals("VARIABLE")) {
                            edt_expense_8_total.setEnabled(true);
                            edt_expense_8_total.setText("");
                            edt_expense_8_total.setVisibility(View.VISIBLE);
                            text_expense_8.setVisibility(View.VISIBLE);
                            img_expense_8_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName8 != null && expense_type_categoryName8.equals("NOLIMIT")) {
                            edt_expense_8_total.setEnabled(true);
                            edt_expense_8_total.setText("");
                            edt_expense_8_total.setVisibility(View.VISIBLE);
                            text_expense_8.setVisibility(View.VISIBLE);
                            img_expense_8_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName8 != null && expense_type_categoryName8.equals("FIXED")) {
                            edt_expense_8_total.setText(expense_amount_categoryName8);
                            edt_expense_8_total.setEnabled(false);
                            edt_expense_8_total.setVisibility(View.VISIBLE);
                            text_expense_8.setVisibility(View.VISIBLE);
                            img_expense_8_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName8 != null && expense_type_categoryName8.equals("NA")) {
                            edt_expense_8_total.setEnabled(false);
                            edt_expense_8_total.setVisibility(View.GONE);
                            text_expense_8.setVisibility(View.GONE);
                            img_expense_8_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName9 != null && categoryName9.length() != 0) {
                    try {
                        String jsonObj_string8 = jsonObj.getString(categoryName9);
                        System.out.println("jsonObj_string8==" + jsonObj_string8);
                        JSONObject jsonObj_string8_category = new JSONObject(jsonObj_string8);
                        expense_amount_categoryName9 = jsonObj_string8_category.getString("expense_amount");
                        expense_type_categoryName9 = jsonObj_string8_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName3==" + expense_amount_categoryName9 + expense_type_categoryName9);
                        edt_expense_9_total.setEnabled(true);
                        if (expense_type_categoryName9 != null && expense_type_categoryName9.equals("VARIABLE")) {
                            edt_expense_9_total.setEnabled(true);
                            edt_expense_9_total.setText("");
                            edt_expense_9_total.setVisibility(View.VISIBLE);
                            text_expense_9.setVisibility(View.VISIBLE);
                            img_expense_9_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName9 != null && expense_type_categoryName9.equals("NOLIMIT")) {
                            edt_expense_9_total.setEnabled(true);
                            edt_expense_9_total.setText("");
                            edt_expense_9_total.setVisibility(View.VISIBLE);
                            text_expense_9.setVisibility(View.VISIBLE);
                            img_expense_9_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName9 != null && expense_type_categoryName9.equals("FIXED")) {
                            edt_expense_9_total.setText(expense_amount_categoryName9);
                            edt_expense_9_total.setEnabled(false);
                            edt_expense_9_total.setVisibility(View.VISIBLE);
                            text_expense_9.setVisibility(View.VISIBLE);
                            img_expense_9_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName9 != null && expense_type_categoryName9.equals("NA")) {
                            edt_expense_9_total.setEnabled(false);
                            edt_expense_9_total.setVisibility(View.GONE);
                            text_expense_9.setVisibility(View.GONE);
                            img_expense_9_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName10 != null && categoryName10.length() != 0) {
                    try {
                        String jsonObj_string8 = jsonObj.getString(categoryName10);
                        System.out.println("jsonObj_string8==" + jsonObj_string8);
                        JSONObject jsonObj_string8_category = new JSONObject(jsonObj_string8);
                        expense_amount_categoryName10 = jsonObj_string8_category.getString("expense_amount");
                        expense_type_categoryName10 = jsonObj_string8_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName10==" + expense_amount_categoryName10 + expense_type_categoryName10);
                        edt_expense_10_total.setEnabled(true);
                        if (expense_type_categoryName10 != null && expense_type_categoryName10.equals("VARIABLE")) {
                            edt_expense_10_total.setEnabled(true);
                            edt_expense_10_total.setText("");
                            edt_expense_10_total.setVisibility(View.VISIBLE);
                            text_expense_10.setVisibility(View.VISIBLE);
                            img_expense_10_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName10 != null && expense_type_categoryName10.equals("NOLIMIT")) {
                            edt_expense_10_total.setEnabled(true);
                            edt_expense_10_total.setText("");
                            edt_expense_10_total.setVisibility(View.VISIBLE);
                            text_expense_10.setVisibility(View.VISIBLE);
                            img_expense_10_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName10 != null && expense_type_categoryName10.equals("FIXED")) {
                            edt_expense_10_total.setText(expense_amount_categoryName10);
                            edt_expense_10_total.setEnabled(false);
                            edt_expense_10_total.setVisibility(View.VISIBLE);
                            text_expense_10.setVisibility(View.VISIBLE);
                            img_expense_10_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName10 != null && expense_type_categoryName10.equals("NA")) {
                            edt_expense_10_total.setEnabled(false);
                            edt_expense_10_total.setVisibility(View.GONE);
                            text_expense_10.setVisibility(View.GONE);
                            img_expense_10_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName11 != null && categoryName11.length() != 0) {
                    try {
                        String jsonObj_string8 = jsonObj.getString(categoryName11);
                        System.out.println("jsonObj_string8==" + jsonObj_string8);
                        JSONObject jsonObj_string8_category = new JSONObject(jsonObj_string8);
                        expense_amount_categoryName11 = jsonObj_string8_category.getString("expense_amount");
                        expense_type_categoryName11 = jsonObj_string8_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName11==" + expense_amount_categoryName11 + expense_type_categoryName11);
                        edt_expense_11_total.setEnabled(true);
                        if (expense_type_categoryName11 != null && expense_type_categoryName11.equals("VARIABLE")) {
                            edt_expense_11_total.setEnabled(true);
                            edt_expense_11_total.setText("");
                            edt_expense_11_total.setVisibility(View.VISIBLE);
                            text_expense_11.setVisibility(View.VISIBLE);
                            img_expense_11_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName11 != null && expense_type_categoryName11.equals("NOLIMIT")) {
                            edt_expense_11_total.setEnabled(true);
                            edt_expense_11_total.setText("");
                            edt_expense_11_total.setVisibility(View.VISIBLE);
                            text_expense_11.setVisibility(View.VISIBLE);
                            img_expense_11_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName11 != null && expense_type_categoryName11.equals("FIXED")) {
                            edt_expense_11_total.setText(expense_amount_categoryName11);
                            edt_expense_11_total.setEnabled(false);
                            edt_expense_11_total.setVisibility(View.VISIBLE);
                            text_expense_11.setVisibility(View.VISIBLE);
                            img_expense_11_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName11 != null && expense_type_categoryName11.equals("NA")) {
                            edt_expense_11_total.setEnabled(false);
                            edt_expense_11_total.setVisibility(View.GONE);
                            text_expense_11.setVisibility(View.GONE);
                            img_expense_11_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
                if (categoryName12 != null && categoryName12.length() != 0) {
                    try {
                        String jsonObj_string12 = jsonObj.getString(categoryName12);
                        System.out.println("jsonObj_string12==" + jsonObj_string12);
                        JSONObject jsonObj_string12_category = new JSONObject(jsonObj_string12);
                        expense_amount_categoryName12 = jsonObj_string12_category.getString("expense_amount");
                        expense_type_categoryName12 = jsonObj_string12_category.getString("expense_type");
                        System.out.println("expense_amount_categoryName11==" + expense_amount_categoryName12 + expense_type_categoryName12);
                        edt_expense_12_total.setEnabled(true);
                        if (expense_type_categoryName12 != null && expense_type_categoryName12.equals("VARIABLE")) {
                            edt_expense_12_total.setEnabled(true);
                            edt_expense_12_total.setText("");
                            edt_expense_12_total.setVisibility(View.VISIBLE);
                            text_expense_12.setVisibility(View.VISIBLE);
                            img_expense_12_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName12 != null && expense_type_categoryName12.equals("NOLIMIT")) {
                            edt_expense_12_total.setEnabled(true);
                            edt_expense_12_total.setText("");
                            edt_expense_12_total.setVisibility(View.VISIBLE);
                            text_expense_12.setVisibility(View.VISIBLE);
                            img_expense_12_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName12 != null && expense_type_categoryName12.equals("FIXED")) {
                            edt_expense_12_total.setText(expense_amount_categoryName12);
                            edt_expense_12_total.setEnabled(false);
                            edt_expense_12_total.setVisibility(View.VISIBLE);
                            text_expense_12.setVisibility(View.VISIBLE);
                            img_expense_12_camera.setVisibility(View.VISIBLE);
                        } else if (expense_type_categoryName12 != null && expense_type_categoryName12.equals("NA")) {
                            edt_expense_12_total.setEnabled(false);
                            edt_expense_12_total.setVisibility(View.GONE);
                            text_expense_12.setVisibility(View.GONE);
                            img_expense_12_camera.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        System.out.println("Exception333==" + e);
                    }
                }
            } catch (Exception e) {
                // Reached when city_class is not a key of the allowance data or its entry is not
                // valid JSON. In that case none of the rows is touched.
                System.out.println("ExceptionException==" + e);
            }
        }
    }

}
