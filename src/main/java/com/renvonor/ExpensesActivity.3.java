package com.renvonor;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Validation screen for one expense claim holding up to ten rows. Row one uses the unsuffixed
 * fields, rows two to ten use the _2 … _10 fields, and each of rows two to ten is checked only
 * when its len_expense_category flag is "true".
 */
@SuppressWarnings("ALL")
public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {

    /**
     * Amount field for row one. Its text is the baseline that later rows are compared against in
     * the duplicate-amount checks.
     */
    EditText edtamount;
    EditText edtamount_2;
    EditText edtamount_3;
    EditText edtamount_4;
    EditText edtamount_5;
    EditText edtamount_6;
    EditText edtamount_7;
    EditText edtamount_8;
    EditText edtamount_9;
    EditText edtamount_10;
    EditText edtremark_2;
    EditText edtremark_3;
    EditText edtremark_4;
    EditText edtremark_5;
    EditText edtremark_6;
    EditText edtremark_7;
    EditText edtremark_8;
    EditText edtremark_9;
    EditText edtremark_10;
    /**
     * Cleared by expenseValidation when the day limit is exceeded, so the user has to pick the
     * date again.
     */
    EditText edttodate;
    EditText edt_from_city_name;
    EditText edt_from_city_name2;
    EditText edt_from_city_name3;
    EditText edt_from_city_name4;
    EditText edt_from_city_name5;
    EditText edt_to_city_name;
    EditText edt_to_city_name2;
    EditText edt_to_city_name3;
    EditText edt_to_city_name4;
    EditText edt_to_city_name5;
    EditText edt_distance;
    EditText edt_distance2;
    EditText edt_distance3;
    EditText edt_distance4;
    EditText edt_distance5;
    EditText edt_vehicle;
    EditText edt_vehicle2;
    EditText edt_vehicle3;
    EditText edt_vehicle4;
    EditText edt_vehicle5;
    /**
     * Row one's category name, used in the toasts for row one and in the category comparisons for
     * rows two and three.
     */
    String category_name;
    String category_name_2;
    private String category_name_3;
    private String category_name_4;
    private String category_name_5;
    String category_name_6;
    String category_name_7;
    String category_name_8;
    String category_name_9;
    String category_name_10;
    /**
     * Row switches for rows two to ten. Only the exact text "true" turns a row on; null or any
     * other value skips every check for that row.
     */
    private String len_expense_category2;
    private String len_expense_category3;
    private String len_expense_category4;
    private String len_expense_category5;
    private String len_expense_category6;
    private String len_expense_category7;
    private String len_expense_category8;
    private String len_expense_category9;
    private String len_expense_category10;
    /**
     * Any value other than "0" makes a bill copy mandatory for the row, including an empty string.
     * For an active row the value must be non-null, because equals is called on it directly.
     */
    String pic_mandatory_2;
    private String pic_mandatory_3;
    private String pic_mandatory_4;
    private String pic_mandatory_5;
    private String pic_mandatory_6;
    private String pic_mandatory_7;
    private String pic_mandatory_8;
    private String pic_mandatory_9;
    private String pic_mandatory_10;
    /**
     * Travel-detail switches for rows one to five. Only "1" turns on the from, to, distance and
     * travel-mode checks. Rows six to ten have no travel fields.
     */
    private String collect_additional_travelling_data;
    private String collect_additional_travelling_data2;
    private String collect_additional_travelling_data3;
    private String collect_additional_travelling_data4;
    private String collect_additional_travelling_data5;
    /**
     * Travel modes for rows one to five. When "Others" passes validation, the value is rewritten
     * in place to "Others - <vehicle text>".
     */
    private String travel_mode;
    private String travel_mode2;
    private String travel_mode3;
    private String travel_mode4;
    private String travel_mode5;
    /**
     * Upper limit on the claim day, held as text. When non-empty it must be a plain decimal
     * integer, because Integer.parseInt throws on anything else.
     */
    private String claim_expense_for_nth_days;

    /**
     * The duplicate-amount checks run only when this is "1" and allow_same_expense_amount is "0".
     * Any other combination, including null, skips them for every row.
     */
    String multiple_enteries_for_same_category_ina_day;
    String allow_same_expense_amount;
    /**
     * Bill-copy locations for rows two to ten. Null or empty means no bill is attached. Row one
     * has no bill check in this class.
     */
    String image_category_2_url = "";
    String image_category_3_url = "";
    String image_category_4_url = "";
    String image_category_5_url = "";
    String image_category_6_url = "";
    String image_category_7_url = "";
    String image_category_8_url = "";
    String image_category_9_url = "";
    String image_category_10_url = "";
    /**
     * Compared against the parsed day limit. It starts at 1, so with a limit of "1" the claim
     * passes until val2 is raised.
     */
    int val2 = 1;
    /**
     * Inserted into the dialog texts. If it is null, the text "null" is printed in the message.
     */
    String kusername;

    /**
     * Checks the claim in a fixed order and stops at the first failure: the day limit, row one's
     * travel details, then rows two to ten in turn. Each failure shows exactly one toast or dialog
     * and returns false. Within a row the order is category, travel details, amount, remark, bill
     * copy, then duplicate amounts.
     */
    public boolean expenseValidation() {
        String s1 = edtamount.getText().toString();
        System.out.println("toStringtoStringtoString" + s1);
        System.out.println("getTextgetText" + edtamount.getText());
        System.out.println("getText1111" + edtamount_2.getText());
        System.out.println("category_name_2====" + category_name_2);
        System.out.println("len_expense_category2====" + len_expense_category2);
        // An unset or empty limit skips the day check entirely.
        if (claim_expense_for_nth_days != null && claim_expense_for_nth_days.length() != 0 && !claim_expense_for_nth_days.equals("")) {
            int day = Integer.parseInt(claim_expense_for_nth_days);
            // Worked example: with a limit of "3", val2 values of 1 to 3 pass and 4 is rejected.
            if (val2 > day) {
                System.out.println("false==");
                // The date is cleared before the dialog is shown, so after dismissing it the form
                // no longer holds the rejected date.
                edttodate.setText("");
                // Uses the singular "day" only for a limit of exactly "1". Every other limit gets
                // "days".
                if (claim_expense_for_nth_days != null && claim_expense_for_nth_days.equals("1")) {
                    AlertBoxMessageInvalid(kusername + ", you can claim expenses maximum " + claim_expense_for_nth_days + " day only.");
                } else {
                    AlertBoxMessageInvalid(kusername + ", you can claim expenses maximum " + claim_expense_for_nth_days + " days only.");
                }

                return false;
            } else {
                System.out.println("trueee==");
            }
        }
        // Row one has no category or switch check here. Its travel details are required whenever
        // its travel switch is "1".
        if (collect_additional_travelling_data != null && collect_additional_travelling_data.equals("1")) {
            if (edt_from_city_name.getText().toString().trim() == "" || edt_from_city_name.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the travel from of " + category_name + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (edt_to_city_name.getText().toString().trim() == "" || edt_to_city_name.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the travel to of " + category_name + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edt_distance.getText().toString().trim() == "" || edt_distance.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the distance of " + category_name + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (travel_mode == null || travel_mode.length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the travel_mode of " + category_name + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (travel_mode.equals("Others")) {
                if (edt_vehicle.getText().toString().trim() == "" || edt_vehicle.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel by of " + category_name + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else {
                    // Worked example: a vehicle text of "Bike" stores "Others - Bike". A second
                    // run of validation then skips the vehicle check, because the mode no longer
                    // equals "Others".
                    travel_mode = "Others - " + edt_vehicle.getText().toString();
                }
            }
        }
        // Row two is validated only when its switch is exactly "true".
        if (len_expense_category2 != null && len_expense_category2.equals("true")) {
            // Null, empty and the literal text "null" all count as no category chosen.
            if (category_name_2 == null || category_name_2.length() == 0 || category_name_2.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select second expense category.", Toast.LENGTH_SHORT).show();

                return false;
            } else if (collect_additional_travelling_data2 != null && collect_additional_travelling_data2.equals("1")) {
                if (edt_from_city_name2.getText().toString().trim() == "" || edt_from_city_name2.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel from of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (edt_to_city_name2.getText().toString().trim() == "" || edt_to_city_name2.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel to of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_distance2.getText().toString().trim() == "" || edt_distance2.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the distance of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode2 == null || travel_mode2.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel_mode of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode2.equals("Others")) {
                    if (edt_vehicle2.getText().toString().trim() == "" || edt_vehicle2.getText().length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please fill the travel by of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();

                        return false;
                    } else {
                        travel_mode2 = "Others - " + edt_vehicle2.getText().toString();
                    }
                }
            }

            System.out.println("category_name_2222====" + category_name_2);
            System.out.println("edtamount_2edtamount_2" + edtamount_2.getText());
            // Amount, remark and bill copy form one chain, so the bill is checked only after the
            // amount and remark are both non-empty.
            if (edtamount_2.getText().toString().trim() == "" || edtamount_2.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_2.getText().toString().trim() == "" || edtremark_2.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_2 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_2.equals("0")) {
                if (image_category_2_url == null || image_category_2_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_2 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Duplicate check for row two: it fails only when the amounts match and the categories
            // of rows one and two are equal.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount.getText().toString();
                    // An empty amount in either row never counts as a duplicate.
                    if (s2 != null && s2.length() != 0 && s3.length() != 0) {
                        // Amounts are compared as text. "100" and "100.00" do not match, and
                        // neither do "100" and " 100", while "100" and "100" do.
                        if (s3.equals(s2)) {
                            // Worked example: categories A and A with amounts 50 and 50 are
                            // rejected. Categories A and B with amounts 50 and 50 pass.
                            if (category_name != null && category_name_2 != null && category_name.equals(category_name_2)) {
                                AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                                return false;
                            }
                        }
                    }
                }
            }
        }


        // Row three follows the same order as row two: category, travel details, amount, remark,
        // bill, duplicates.
        if (len_expense_category3 != null && len_expense_category3.equals("true")) {
            if (category_name_3 == null || category_name_3.length() == 0 || category_name_3.equals("null")) {
                Toast.makeText(getApplicationContext(), "Please select third expense category.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (collect_additional_travelling_data3 != null && collect_additional_travelling_data3.equals("1")) {
                if (edt_from_city_name3.getText().toString().trim() == "" || edt_from_city_name3.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel from of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_to_city_name3.getText().toString().trim() == "" || edt_to_city_name3.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel to of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_distance3.getText().toString().trim() == "" || edt_distance3.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the distance of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode3 == null || travel_mode3.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel_mode of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode3.equals("Others")) {
                    if (edt_vehicle3.getText().toString().trim() == "" || edt_vehicle3.getText().length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please fill the travel by of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                        return false;
                    } else {
                        travel_mode3 = "Others - " + edt_vehicle3.getText().toString();
                    }
                }

            }

            // Reached only when the category is set and any required travel details are filled.
            if (edtamount_3.getText().toString().trim() == "" || edtamount_3.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_3.getText().toString().trim() == "" || edtremark_3.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_3 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (!pic_mandatory_3.equals("0")) {
                if (image_category_3_url == null || image_category_3_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_3 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    // Row one's and row two's amounts are read even when row two's switch is off.
                    // An empty field there simply never matches.
                    String s3 = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s4 = edtamount_3.getText().toString();
                    // Against row one, a match counts only when the categories of rows one, two
                    // and three are all equal. Worked example: categories A, A, B with amounts 50,
                    // 60, 50 pass.
                    if (s4 != null && s4.length() != 0) {
                        if (s4.equals(s3)) {
                            if (category_name != null && category_name_2 != null && category_name_3 != null && category_name.equals(category_name_2) && category_name.equals(category_name_3)) {
                                AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                                return false;
                            }
                        }
                    }
                    // Against row two, the amount alone decides and the categories are not
                    // compared. Worked example: amounts 50, 60, 60 are rejected whatever the
                    // categories.
                    if (s4 != null && s4.length() != 0) {
                        if (s4.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                }
            }
        }

        // Row four: a missing category is reported before the travel details are checked.
        if (len_expense_category4 != null && len_expense_category4.equals("true")) {
            if (category_name_4 == null || category_name_4.length() == 0 || category_name_4.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select fourth expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_2222====" + category_name_5);
            System.out.println("edtamount_2edtamount_2" + edtamount_4.getText());

            // Travel details for row four, with the same "Others" rewrite as the earlier rows.
            if (collect_additional_travelling_data4 != null && collect_additional_travelling_data4.equals("1")) {
                if (edt_from_city_name4.getText().toString().trim() == "" || edt_from_city_name4.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel from of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_to_city_name4.getText().toString().trim() == "" || edt_to_city_name4.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel to of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_distance4.getText().toString().trim() == "" || edt_distance4.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the distance of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode4 == null || travel_mode4.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please select the travel_mode of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode4.equals("Others")) {
                    if (edt_vehicle4.getText().toString().trim() == "" || edt_vehicle4.getText().length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please fill the travel by of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                        return false;
                    } else {
                        travel_mode4 = "Others - " + edt_vehicle4.getText().toString();
                    }
                }

            }
            // Row four's amount, remark and bill form one chain, so the bill is checked only after
            // the amount and remark are filled.
            if (edtamount_4.getText().toString().trim() == "" || edtamount_4.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_4.getText().toString().trim() == "" || edtremark_4.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_4 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_4.equals("0")) {
                if (image_category_4_url == null || image_category_4_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_4 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // From row four on, duplicates are decided by amount text alone against every earlier
            // row, whatever the categories. The first earlier match wins and stops the check.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    // Earlier rows are read whether or not their switches are on. Leftover text in
                    // an inactive row can still cause a match.
                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();

                    // Only a non-empty amount is compared, so an empty row four is never flagged
                    // here. The amount has already been required above in any case.
                    if (s4 != null && s4.length() != 0) {
                        if (s4.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s4 != null && s4.length() != 0) {
                        if (s4.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s4 != null && s4.length() != 0) {
                        if (s4.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                }
            }

        }

        // Row five: the same sequence as row four, with its own travel fields.
        if (len_expense_category5 != null && len_expense_category5.equals("true")) {
            if (category_name_5 == null || category_name_5.length() == 0 || category_name_5.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select fifth expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }

            // Last row with travel details, since rows six to ten have none.
            if (collect_additional_travelling_data5 != null && collect_additional_travelling_data5.equals("1")) {
                if (edt_from_city_name5.getText().toString().trim() == "" || edt_from_city_name5.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel from of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_to_city_name5.getText().toString().trim() == "" || edt_to_city_name5.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the travel to of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (edt_distance5.getText().toString().trim() == "" || edt_distance5.getText().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please fill the distance of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode5 == null || travel_mode5.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please select the travel_mode of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                    return false;
                } else if (travel_mode5.equals("Others")) {
                    if (edt_vehicle5.getText().toString().trim() == "" || edt_vehicle5.getText().length() == 0) {
                        Toast.makeText(getApplicationContext(), "Please fill the travel by of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                        return false;
                    } else {
                        travel_mode5 = "Others - " + edt_vehicle5.getText().toString();
                    }
                }

            }

            System.out.println("category_name_2222====" + category_name_5);
            System.out.println("edtamount_2edtamount_2" + edtamount_5.getText());
            // Row five's amount, remark and bill chain. It runs only after the category and any
            // required travel details pass.
            if (edtamount_5.getText().toString().trim() == "" || edtamount_5.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_5.getText().toString().trim() == "" || edtremark_5.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_5 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_5.equals("0")) {
                if (image_category_5_url == null || image_category_5_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_5 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row five is compared with rows one to four in order, by amount text only.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();

                    // Worked example: amounts of "75" in row two and "75" in row five are rejected
                    // even when the two categories differ.
                    if (s5 != null && s5.length() != 0) {
                        if (s5.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s5 != null && s5.length() != 0) {
                        if (s5.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s5 != null && s5.length() != 0) {
                        if (s5.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s5 != null && s5.length() != 0) {
                        if (s5.equals(s4)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                }
            }

        }

        // Rows six to ten have no travel step. They go straight from the category to the amount,
        // remark and bill.
        if (len_expense_category6 != null && len_expense_category6.equals("true")) {
            if (category_name_6 == null || category_name_6.length() == 0 || category_name_6.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select sixth expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_6====" + category_name_6);
            System.out.println("edtamount_2edtamount_2" + edtamount_6.getText());

            // Row six's amount, remark and bill chain.
            if (edtamount_6.getText().toString().trim() == "" || edtamount_6.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_6 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_6.getText().toString().trim() == "" || edtremark_6.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_6 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_6.equals("0")) {
                if (image_category_6_url == null || image_category_6_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_6 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row six is compared with rows one to five, by amount text only.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();
                    String s6 = edtamount_6.getText().toString();

                    // An empty row six amount never matches. Empty earlier rows never match a
                    // non-empty amount either.
                    if (s6 != null && s6.length() != 0) {
                        if (s6.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s6 != null && s6.length() != 0) {
                        if (s6.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s6 != null && s6.length() != 0) {
                        if (s6.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s6 != null && s6.length() != 0) {
                        if (s6.equals(s4)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s6 != null && s6.length() != 0) {
                        if (s6.equals(s5)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                }
            }
        }

        // Row seven: category, then amount, remark and bill.
        if (len_expense_category7 != null && len_expense_category7.equals("true")) {
            if (category_name_7 == null || category_name_7.length() == 0 || category_name_7.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select seventh expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_7====" + category_name_7);
            System.out.println("edtamount_2edtamount_2" + edtamount_7.getText());

            // Row seven's amount, remark and bill chain.
            if (edtamount_7.getText().toString().trim() == "" || edtamount_7.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_7 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_7.getText().toString().trim() == "" || edtremark_7.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_7 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_7.equals("0")) {
                if (image_category_7_url == null || image_category_7_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_7 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row seven is compared with rows one to six, by amount text only.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();
                    String s6 = edtamount_6.getText().toString();
                    String s7 = edtamount_7.getText().toString();

                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s4))
                        {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s5))
                        {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s7 != null && s7.length() != 0) {
                        if (s7.equals(s6))
                        {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                }
            }

        }


        // Row eight: category, then amount, remark and bill.
        if (len_expense_category8 != null && len_expense_category8.equals("true")) {
            if (category_name_8 == null || category_name_8.length() == 0 || category_name_8.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select eighth  expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_8====" + category_name_8);
            System.out.println("edtamount_2edtamount_2" + edtamount_8.getText());

            // Row eight's amount, remark and bill chain.
            if (edtamount_8.getText().toString().trim() == "" || edtamount_8.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_8 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_8.getText().toString().trim() == "" || edtremark_8.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_8 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_8.equals("0")) {
                if (image_category_8_url == null || image_category_8_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_8 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row eight is compared with rows one to seven, by amount text only.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();
                    String s6 = edtamount_6.getText().toString();
                    String s7 = edtamount_7.getText().toString();
                    String s8 = edtamount_8.getText().toString();

                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s4)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s5)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s6)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s8 != null && s8.length() != 0) {
                        if (s8.equals(s7)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                }
            }

        }


        // Row nine: category, then amount, remark and bill.
        if (len_expense_category9 != null && len_expense_category9.equals("true")) {
            if (category_name_9 == null || category_name_9.length() == 0 || category_name_9.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select ninth  expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_8====" + category_name_9);
            System.out.println("edtamount_2edtamount_2" + edtamount_9.getText());

            // Row nine's amount, remark and bill chain.
            if (edtamount_9.getText().toString().trim() == "" || edtamount_9.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_9 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_9.getText().toString().trim() == "" || edtremark_9.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_9 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_9.equals("0")) {
                if (image_category_9_url == null || image_category_9_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_9 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row nine is compared with rows one to eight, by amount text only.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();
                    String s6 = edtamount_6.getText().toString();
                    String s7 = edtamount_7.getText().toString();
                    String s8 = edtamount_8.getText().toString();
                    String s9 = edtamount_9.getText().toString();

                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s4)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s5)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s6)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s7)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s9 != null && s9.length() != 0) {
                        if (s9.equals(s8)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                }
            }

        }

        // Row ten is the last row checked. Nothing beyond ten rows is read.
        if (len_expense_category10 != null && len_expense_category10.equals("true")) {
            if (category_name_10 == null || category_name_10.length() == 0 || category_name_10.equals("null")) {
                System.out.println("ToastgetApplicationContext====");
                Toast.makeText(getApplicationContext(), "Please select tenth expense category.", Toast.LENGTH_SHORT).show();

                return false;
            }
            System.out.println("category_name_8====" + category_name_10);
            System.out.println("edtamount_2edtamount_2" + edtamount_10.getText());

            // Row ten's amount, remark and bill chain.
            if (edtamount_10.getText().toString().trim() == "" || edtamount_10.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the amount of " + category_name_10 + ".", Toast.LENGTH_SHORT).show();

                return false;
            } else if (edtremark_10.getText().toString().trim() == "" || edtremark_10.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please fill the remark of " + category_name_10 + ".", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!pic_mandatory_10.equals("0")) {
                if (image_category_10_url == null || image_category_10_url.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Attach bill copy of " + category_name_10 + " .", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            // Row ten is compared with rows one to nine, by amount text only. The earliest
            // matching row triggers the dialog.
            if (multiple_enteries_for_same_category_ina_day != null && multiple_enteries_for_same_category_ina_day.equals("1")) {
                if (allow_same_expense_amount != null && allow_same_expense_amount.equals("0")) {

                    String s1a = edtamount.getText().toString();
                    String s2 = edtamount_2.getText().toString();
                    String s3 = edtamount_3.getText().toString();
                    String s4 = edtamount_4.getText().toString();
                    String s5 = edtamount_5.getText().toString();
                    String s6 = edtamount_6.getText().toString();
                    String s7 = edtamount_7.getText().toString();
                    String s8 = edtamount_8.getText().toString();
                    String s9 = edtamount_9.getText().toString();
                    String s10 = edtamount_10.getText().toString();

                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s1a)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s2)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s3)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s4)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s5)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }
                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s6)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s7)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s8)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }

                    if (s10 != null && s10.length() != 0) {
                        if (s10.equals(s9)) {
                            AlertBoxMessage("Dear " + kusername + ", you can not claim the same amount of expense of the similar category for the same date.");
                            return false;
                        }
                    }


                }
            }
        }
        // Reached only when no check above has returned false. Every active row has passed all of
        // its checks.
        return true;
    }
}
