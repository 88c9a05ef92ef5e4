package com.renvonor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Activity where a day's expenses are entered in up to ten rows. Each row has a category spinner
 * (sp1, sp1_2 … sp1_10) and an amount field (edtamount, edtamount_2 … edtamount_10). Row 1 fields
 * carry no suffix; rows 2 to 10 use the suffix _2 to _10. Each row keeps its own copy of the
 * chosen category's settings, and the amount typed into that row is checked against a per-category
 * limit.
 */
public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {

    /**
     * Raw limit strings copied from is_assign_value_list for the chosen category of each row. They
     * are parsed into the matching km_value field; anything that is not an integer becomes 0.
     */
    String assign_value, assign_value_2;
    private String assign_value_3, assign_value_4, assign_value_5, assign_value_6, assign_value_7, assign_value_8, assign_value_9, assign_value_10;
    /**
     * Name of the category chosen in each row. A row's name stays null until a real category is
     * picked there. The duplicate-category check compares a new choice against these fields of the
     * rows above it.
     */
    String category_name, category_name_2, category_name_6, category_name_7, category_name_8, category_name_9, category_name_10;
    private String category_name_3, category_name_4, category_name_5;
    private String claim_expense_for_nth_days;
    private String collect_additional_travelling_data, collect_additional_travelling_data2, collect_additional_travelling_data3, collect_additional_travelling_data4, collect_additional_travelling_data5;
    /**
     * Category ids, read at the same spinner position as cotegorylist.
     */
    ArrayList<String> cotegoryid;
    String cotegoryid_2, cotegoryid_6, cotegoryid_7, cotegoryid_8, cotegoryid_9, cotegoryid_10;
    private String cotegoryid_3, cotegoryid_4, cotegoryid_5;
    String cotegoryididid;
    /**
     * Category names shown in every spinner. All the per-category lists here are read by the same
     * spinner position, so they must have the same length and order as this list. A shorter list
     * throws IndexOutOfBoundsException inside onItemSelected, where nothing catches it.
     */
    ArrayList<String> cotegorylist;
    private String currency_symbol;
    EditText edtamount, edtamount_2, edtamount_3, edtamount_4, edtamount_5, edtamount_6, edtamount_7, edtamount_8, edtamount_9, edtamount_10;
    /**
     * Per-category settings indexed in parallel with cotegorylist: the limit string, a "claim for
     * nth days" value, and the "1" flag that shows the extra travelling details.
     */
    ArrayList<String> is_assign_value_list, is_claim_expense_for_nth_days, is_collect_additional_travelling_data;
    String is_employee_associate, is_employee_associate_2;
    private String is_employee_associate_3, is_employee_associate_4, is_employee_associate_5, is_employee_associate_6, is_employee_associate_7, is_employee_associate_8, is_employee_associate_9, is_employee_associate_10;
    ArrayList<String> is_employee_associate_list, is_entry_type_list;
    /**
     * Largest amount a row may claim. The value 0 means the category allows no claim, and any
     * integer typed into that row is then rejected.
     */
    int km_value, km_value_2, km_value_3, km_value_4, km_value_5, km_value_6, km_value_7, km_value_8, km_value_9, km_value_10;
    String kusername;
    /**
     * Only the exact value "0" turns on the check that rejects a category already chosen in an
     * earlier row. Null or any other value lets the same category appear in several rows.
     */
    String multiple_enteries_for_same_category_ina_day;
    String pic_mandatory, pic_mandatory_2;
    private String pic_mandatory_3, pic_mandatory_4, pic_mandatory_5, pic_mandatory_6, pic_mandatory_7, pic_mandatory_8, pic_mandatory_9, pic_mandatory_10;
    ArrayList<String> pic_mandatory_list;
    RelativeLayout rel_extra_details1, rel_extra_details2, rel_extra_details3, rel_extra_details4, rel_extra_details5;
    private String select_entry_type, select_entry_type2, select_entry_type3;
    Spinner sp1, sp1_2, sp1_3, sp1_4, sp1_5, sp1_6, sp1_7, sp1_8, sp1_9, sp1_10;
    TextView text_amount_in_word;
    /**
     * Multiplier for EACH_DAY categories in rows 1 to 3: the limit becomes val2 times the assigned
     * value. It starts at 1, so by default the limit equals the assigned value.
     */
    int val2 = 1;

    /**
     * Binds the ten category spinners, fills them from cotegorylist and attaches their selection
     * listeners. The lists must be filled before this call, because cotegorylist.size() runs at
     * once and a null list throws here. Spinners report their first selection after layout. So the
     * amount fields, text_amount_in_word and the rel_extra_details panels must be bound by then,
     * or the listeners reach null views.
     */
    public void Spinnergroup() {

        sp1 = (Spinner) findViewById(R.id.sp1);
        sp1_2 = (Spinner) findViewById(R.id.sp1_2);
        sp1_3 = (Spinner) findViewById(R.id.sp1_3);
        sp1_4 = (Spinner) findViewById(R.id.sp1_4);
        sp1_5 = (Spinner) findViewById(R.id.sp1_5);
        sp1_6 = (Spinner) findViewById(R.id.sp1_6);
        sp1_7 = (Spinner) findViewById(R.id.sp1_7);
        sp1_8 = (Spinner) findViewById(R.id.sp1_8);
        sp1_9 = (Spinner) findViewById(R.id.sp1_9);
        sp1_10 = (Spinner) findViewById(R.id.sp1_10);


        System.out.println("contrylist====" + cotegorylist.size());
        // With an empty list no adapter is set and the spinners stay empty, but the listeners
        // below are still attached.
        if (cotegorylist.size() > 0) {
            // Each spinner gets its own adapter over the same list, so a given position means the
            // same category in every row. That is what lets the parallel lists be read by position
            // in any row.
            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1.setAdapter(customSpinnerAdapter1);

            CustomSpinnerAdapter customSpinnerAdapter1_2 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_2.setAdapter(customSpinnerAdapter1_2);

            CustomSpinnerAdapter customSpinnerAdapter1_3 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_3.setAdapter(customSpinnerAdapter1_3);

            CustomSpinnerAdapter customSpinnerAdapter1_4 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_4.setAdapter(customSpinnerAdapter1_4);

            CustomSpinnerAdapter customSpinnerAdapter1_5 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_5.setAdapter(customSpinnerAdapter1_5);

            CustomSpinnerAdapter customSpinnerAdapter1_6 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_6.setAdapter(customSpinnerAdapter1_6);

            CustomSpinnerAdapter customSpinnerAdapter1_7 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_7.setAdapter(customSpinnerAdapter1_7);

            CustomSpinnerAdapter customSpinnerAdapter1_8 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_8.setAdapter(customSpinnerAdapter1_8);

            CustomSpinnerAdapter customSpinnerAdapter1_9 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_9.setAdapter(customSpinnerAdapter1_9);

            CustomSpinnerAdapter customSpinnerAdapter1_10 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
            sp1_10.setAdapter(customSpinnerAdapter1_10);
        }

        // Spinner click listener

        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                // The placeholder entry is matched by exact text and ignored. The row then keeps
                // whatever category and limit it held before.
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    // Clearing first drops an amount typed under the previous category before the
                    // new limit applies. The clear also runs the already attached watchers on
                    // empty text, and they end without acting.
                    edtamount.setText("");
                    // All per-category values are read at this one position. Any list shorter than
                    // cotegorylist throws here.
                    category_name = cotegorylist.get(position);
                    cotegoryididid = cotegoryid.get(position);
                    pic_mandatory = pic_mandatory_list.get(position);
                    is_employee_associate = is_employee_associate_list.get(position);
                    assign_value = is_assign_value_list.get(position);
                    collect_additional_travelling_data = is_collect_additional_travelling_data.get(position);
                    select_entry_type = is_entry_type_list.get(position);
                    // Only row 1 reads the "claim for nth days" value.
                    claim_expense_for_nth_days = is_claim_expense_for_nth_days.get(position);
                    System.out.print("assign_value====" + assign_value + "select_entry_type" + select_entry_type);
                    System.out.print("is_employee_associate====" + is_employee_associate + "assign_value==" + assign_value);

                    // Null or empty limit strings give 0. A non-integer such as "150.50" makes
                    // parseInt throw, and the catch also gives 0. Both branches of the EACH_DAY
                    // test store the same value; the daily scaling is applied later, in the
                    // watcher.
                    try {
                        if (null != assign_value && assign_value.length() != 0 && !assign_value.equals("")) {
                            if (null != select_entry_type && select_entry_type.equals("EACH_DAY")) {
                                int cinvett = Integer.parseInt(assign_value);
                                km_value = cinvett;
                            } else {
                                int cinvett = Integer.parseInt(assign_value);
                                km_value = cinvett;
                            }

                        } else {
                            km_value = 0;
                        }
                    } catch (Exception e) {
                        km_value = 0;
                    }

                    System.out.print("amountvalue====" + km_value);

                    System.out.print("collect_additional_travelling_data" + collect_additional_travelling_data);
                    // The flag "1" shows the extra travelling panel and fills its vehicle-mode
                    // spinner. Any other value, including null, hides the panel.
                    if (null != collect_additional_travelling_data && collect_additional_travelling_data.equals("1")) {
                        rel_extra_details1.setVisibility(View.VISIBLE);
                        SpinnerVehicleMode();
                    } else {
                        rel_extra_details1.setVisibility(View.GONE);
                    }

                    // A watcher is attached to the row 1 amount only after a real category is
                    // chosen, not for the placeholder. It checks the amount on every keystroke.
                    edtamount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            try {
                                System.out.print("amount======" + edtamount.getText() + "km_value==" + km_value);
                                try {
                                    // Empty text blanks the amount-in-words line.
                                    if (edtamount.getText() == null || edtamount.getText().length() == 0) {
                                        System.out.print("Numberfalse======");
                                        text_amount_in_word.setText("");
                                    } else {
                                        System.out.print("NumberToWordsConverter======");
                                        // parseDouble accepts decimals, so "12.5" is still spelled
                                        // out in words, prefixed by the currency symbol and a
                                        // space.
                                        String amount_numberword = NumberToWordsConverter.convert(Double.parseDouble(edtamount.getText().toString()));
                                        text_amount_in_word.setText(currency_symbol + " " + amount_numberword);
                                    }


                                } catch (NumberFormatException e) {
                                    // Only parseDouble can throw here. The words are blanked and
                                    // the limit check below still runs.
                                    System.out.print("NumberFormatException======");
                                    text_amount_in_word.setText("");
                                }
                                // For EACH_DAY categories the limit is recomputed on each
                                // keystroke. For example, with val2 at 3 and an assigned value of
                                // "200", the limit is 600. An assigned value that is not an
                                // integer throws here, and the outer catch then skips the limit
                                // check.
                                if (null != select_entry_type && select_entry_type.equals("EACH_DAY")) {
                                    int caluculation = Integer.parseInt(assign_value);
                                    int ed_km = val2 * caluculation;
                                    km_value = ed_km;
                                }
                                // parseInt accepts whole numbers only. Empty text or a decimal
                                // such as "12.5" throws and lands in the outer catch, so for such
                                // text the words may show but no limit message appears.
                                int ed_km = Integer.parseInt(edtamount.getText().toString());
                                System.out.println("ed_km====" + ed_km +
                                        "km_value==" + km_value
                                );
                                // A zero limit rejects every whole number, including "0".
                                if (km_value == 0) {
                                    String text_message = "Dear " + kusername + ", you can not claim amount for this category.";
                                    AlertBoxMessage(text_message);
                                    // Clearing the field runs onTextChanged again at once with
                                    // empty text. That pass blanks the words and ends in the
                                    // catch, so the reset does not repeat.
                                    edtamount.setText("");
                                    text_amount_in_word.setText("");
                                } else if (ed_km > km_value) {
                                    // The limit itself is accepted; only amounts above it are
                                    // cleared. For example, with a limit of 500, "500" stays and
                                    // "501" is cleared.
                                    String text_message = "Dear " + kusername + ", You can claim  maximum " + km_value + " amount for this category.";
                                    AlertBoxMessage(text_message);
                                    edtamount.setText("");
                                    text_amount_in_word.setText("");
                                }

                            } catch (Exception e) {
                                // Parse failures from the limit check end here and are only
                                // logged. The typed text stays as it is.
                                System.out.println("Exception===" + e);
                            }

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Row 2. When the duplicate check is on, it compares only against row 1.
        sp1_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    System.out.println("multiple_enteries_for_same_category_ina_day=====  " + multiple_enteries_for_same_category_ina_day);
                    // The duplicate check applies only when the flag is exactly "0".
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String category_name_2_temp = cotegorylist.get(position);
                        // Before row 1 has a category, category_name is null. equals(null) is
                        // false, so an empty row above never counts as a duplicate.
                        if (category_name_2_temp.equals(category_name)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            // A fresh adapter returns the spinner to its first entry. The stored
                            // row 2 values keep the previous accepted choice, so a rejected pick
                            // changes nothing else.
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_2.setAdapter(customSpinnerAdapter1);
                        } else {
                            System.out.println("elseeeee22=====");
                            // This accepted path does the same work as the path taken when
                            // duplicates are allowed.
                            edtamount_2.setText("");
                            category_name_2 = cotegorylist.get(position);
                            cotegoryid_2 = cotegoryid.get(position);
                            pic_mandatory_2 = pic_mandatory_list.get(position);
                            is_employee_associate_2 = is_employee_associate_list.get(position);
                            assign_value_2 = is_assign_value_list.get(position);
                            collect_additional_travelling_data2 = is_collect_additional_travelling_data.get(position);
                            select_entry_type2 = is_entry_type_list.get(position);
                            System.out.print("select_entry_type2====" + select_entry_type2 + "is_employee_associate_2" + is_employee_associate_2 + "assign_value_2==" + assign_value_2);
                            if (null != collect_additional_travelling_data2 && collect_additional_travelling_data2.equals("1")) {
                                rel_extra_details2.setVisibility(View.VISIBLE);
                                SpinnerVehicleMode2();
                            } else {
                                rel_extra_details2.setVisibility(View.GONE);
                            }

                            System.out.print("is_employee_associate_2" + is_employee_associate_2 + "assign_value_2==" + assign_value_2);
                            try {
                                // Same parse rule as row 1: null, empty or non-integer limit
                                // strings become 0.
                                if (null != assign_value_2 && assign_value_2.length() != 0 && !assign_value_2.equals("")) {
                                    km_value_2 = Integer.parseInt(assign_value_2);
                                } else {
                                    km_value_2 = 0;
                                }
                            } catch (Exception e) {
                                km_value_2 = 0;
                            }

                        }
                    } else {
                        // Duplicates allowed: the chosen category is stored without comparing it
                        // to row 1.
                        edtamount_2.setText("");
                        category_name_2 = cotegorylist.get(position);
                        cotegoryid_2 = cotegoryid.get(position);
                        pic_mandatory_2 = pic_mandatory_list.get(position);
                        is_employee_associate_2 = is_employee_associate_list.get(position);
                        assign_value_2 = is_assign_value_list.get(position);
                        collect_additional_travelling_data2 = is_collect_additional_travelling_data.get(position);
                        select_entry_type2 = is_entry_type_list.get(position);
                        System.out.print("select_entry_type2====" + select_entry_type2 + "is_employee_associate_2" + is_employee_associate_2 + "assign_value_2==" + assign_value_2);


                        if (null != collect_additional_travelling_data2 && collect_additional_travelling_data2.equals("1")) {
                            rel_extra_details2.setVisibility(View.VISIBLE);
                            SpinnerVehicleMode2();
                        } else {
                            rel_extra_details2.setVisibility(View.GONE);
                        }

                        System.out.print("is_employee_associate_2" + is_employee_associate_2 + "assign_value_2==" + assign_value_2);
                        try {

                            if (null != assign_value_2 && assign_value_2.length() != 0 && !assign_value_2.equals("")) {
                                km_value_2 = Integer.parseInt(assign_value_2);
                            } else {
                                km_value_2 = 0;
                            }
                        } catch (Exception e) {
                            km_value_2 = 0;
                        }

                    }

                }
                // This watcher is attached on every selection, including the placeholder and
                // rejected duplicates, because it sits outside the category branch.
                edtamount_2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Parsing comes first, so empty text or a decimal ends in the silent
                            // catch before any check runs. That is also how the reset to "" below
                            // re-enters here without effect.
                            int ed_km22 = Integer.parseInt(s.toString());
                            // EACH_DAY scaling as in row 1: the limit is val2 times the assigned
                            // value, recomputed per keystroke.
                            if (null != select_entry_type2 && select_entry_type2.equals("EACH_DAY")) {
                                int caluculation2 = Integer.parseInt(assign_value_2);
                                int ed_km2 = val2 * caluculation2;
                                km_value_2 = ed_km2;
                            }
                            System.out.print("ed_km222====" + ed_km22 + "km_value22==" + km_value_2);
                            // A zero limit rejects any whole number and clears the field, with an
                            // alert naming the user.
                            if (km_value_2 == 0) {
                                String text_message = "Dear " + kusername + ", you can not claim amount for this category.";
                                AlertBoxMessage(text_message);
                                edtamount_2.setText("");
                            } else if (ed_km22 > km_value_2) {
                                // The limit itself is accepted here, as in row 1. Only larger
                                // amounts are cleared.
                                String text_message = "Dear " + kusername + ", you can claim  maximum " + km_value_2 + " amount for this category.";
                                AlertBoxMessage(text_message);
                                edtamount_2.setText("");
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Row 3 compares a new choice against rows 1 and 2. It is the last row that reads the
        // entry type and applies EACH_DAY scaling.
        sp1_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        // A null name in an unfilled row above never matches, so only rows that
                        // already hold a category can block this choice.
                        String category_name_3_temp = cotegorylist.get(position);
                        if (category_name_3_temp.equals(category_name)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_3.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_3_temp.equals(category_name_2)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_3.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the row takes the category's id, limit and travel
                            // flag. The travel panel is shown or hidden by the same "1" rule as
                            // row 1.
                            edtamount_3.setText("");
                            category_name_3 = cotegorylist.get(position);
                            cotegoryid_3 = cotegoryid.get(position);
                            pic_mandatory_3 = pic_mandatory_list.get(position);
                            is_employee_associate_3 = is_employee_associate_list.get(position);
                            assign_value_3 = is_assign_value_list.get(position);
                            collect_additional_travelling_data3 = is_collect_additional_travelling_data.get(position);
                            select_entry_type3 = is_entry_type_list.get(position);
                            if (null != collect_additional_travelling_data3 && collect_additional_travelling_data3.equals("1")) {
                                rel_extra_details3.setVisibility(View.VISIBLE);
                                SpinnerVehicleMode3();
                            } else {
                                rel_extra_details3.setVisibility(View.GONE);
                            }

                            System.out.print("is_employee_associate" + is_employee_associate_3 + "assign_value==" + assign_value_3);
                            try {
                                // Null, empty or non-integer limit strings become 0, which blocks
                                // any claim in this row.
                                if (null != assign_value_3 && assign_value_3.length() != 0 && !assign_value_3.equals("")) {
                                    km_value_3 = Integer.parseInt(assign_value_3);
                                } else {
                                    km_value_3 = 0;
                                }

                            } catch (Exception e) {
                                km_value_3 = 0;
                            }

                        }
                    } else {
                        edtamount_3.setText("");
                        category_name_3 = cotegorylist.get(position);
                        cotegoryid_3 = cotegoryid.get(position);
                        pic_mandatory_3 = pic_mandatory_list.get(position);
                        is_employee_associate_3 = is_employee_associate_list.get(position);
                        assign_value_3 = is_assign_value_list.get(position);
                        collect_additional_travelling_data3 = is_collect_additional_travelling_data.get(position);
                        select_entry_type3 = is_entry_type_list.get(position);

                        if (null != collect_additional_travelling_data3 && collect_additional_travelling_data3.equals("1")) {
                            rel_extra_details3.setVisibility(View.VISIBLE);
                            SpinnerVehicleMode3();
                        } else {
                            rel_extra_details3.setVisibility(View.GONE);
                        }
                        System.out.print("is_employee_associate" + is_employee_associate_3 + "assign_value==" + assign_value_3);
                        try {
                            if (null != assign_value_3 && assign_value_3.length() != 0 && !assign_value_3.equals("")) {
                                km_value_3 = Integer.parseInt(assign_value_3);
                            } else {
                                km_value_3 = 0;
                            }

                        } catch (Exception e) {
                            km_value_3 = 0;
                        }

                    }
                }

                // Attached on every selection of row 3, including the placeholder and rejected
                // picks.
                edtamount_3.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Empty or decimal text throws here and is swallowed, so no check runs
                            // for it.
                            int ed_km = Integer.parseInt(s.toString());
                            // The limit is scaled by val2 only for EACH_DAY categories.
                            if (null != select_entry_type3 && select_entry_type3.equals("EACH_DAY")) {
                                int caluculation3 = Integer.parseInt(assign_value_3);
                                int ed_km3 = val2 * caluculation3;
                                km_value_3 = ed_km3;
                            }
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_3);
                            if (km_value_3 == 0) {
                                String text_message = "Dear " + kusername + ", you can not claim amount for this category.";
                                AlertBoxMessage(text_message);
                                edtamount_3.setText("");
                            } else if (ed_km >= km_value_3) {
                                // From row 3 on, the comparison is >=, so the limit itself is
                                // rejected. For example, with a limit of 500, "499" stays and
                                // "500" is cleared. This row shows both a toast giving the limit
                                // and an alert.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_3 + " amount for this category.", Toast.LENGTH_LONG).show();
                                String text_message = "Dear " + kusername + ", you can not claim amount for this category.";
                                AlertBoxMessage(text_message);
                                edtamount_3.setText("");
                            }

                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 4 compares against rows 1 to 3. It reads no entry type, so its limit is never scaled
        // by val2.
        sp1_4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String category_name_4_temp = cotegorylist.get(position);
                        if (category_name_4_temp.equals(category_name)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_4.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_4_temp.equals(category_name_2)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_4.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_4_temp.equals(category_name_3)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_4.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the row's settings are stored, and the travel panel
                            // follows the "1" flag.
                            edtamount_4.setText("");
                            category_name_4 = cotegorylist.get(position);
                            cotegoryid_4 = cotegoryid.get(position);
                            pic_mandatory_4 = pic_mandatory_list.get(position);
                            is_employee_associate_4 = is_employee_associate_list.get(position);
                            assign_value_4 = is_assign_value_list.get(position);
                            collect_additional_travelling_data4 = is_collect_additional_travelling_data.get(position);
                            if (null != collect_additional_travelling_data4 && collect_additional_travelling_data4.equals("1")) {
                                rel_extra_details4.setVisibility(View.VISIBLE);
                                SpinnerVehicleMode4();
                            } else {
                                rel_extra_details4.setVisibility(View.GONE);
                            }

                            System.out.print("is_employee_associate_4" + is_employee_associate_4 + "assign_value_4==" + assign_value_4);
                            try {

                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_4 && assign_value_4.length() != 0 && !assign_value_4.equals("")) {
                                    km_value_4 = Integer.parseInt(assign_value_4);
                                } else {
                                    km_value_4 = 0;
                                }

                            } catch (Exception e) {
                                km_value_4 = 0;
                            }

                        }
                    } else {
                        edtamount_4.setText("");
                        category_name_4 = cotegorylist.get(position);
                        cotegoryid_4 = cotegoryid.get(position);
                        pic_mandatory_4 = pic_mandatory_list.get(position);
                        is_employee_associate_4 = is_employee_associate_list.get(position);
                        assign_value_4 = is_assign_value_list.get(position);
                        collect_additional_travelling_data4 = is_collect_additional_travelling_data.get(position);
                        if (null != collect_additional_travelling_data4 && collect_additional_travelling_data4.equals("1")) {
                            rel_extra_details4.setVisibility(View.VISIBLE);
                            SpinnerVehicleMode4();
                        } else {
                            rel_extra_details4.setVisibility(View.GONE);
                        }

                        System.out.print("is_employee_associate_4" + is_employee_associate_4 + "assign_value_4==" + assign_value_4);
                        try {

                            if (null != assign_value_4 && assign_value_4.length() != 0 && !assign_value_4.equals("")) {
                                km_value_4 = Integer.parseInt(assign_value_4);
                            } else {
                                km_value_4 = 0;
                            }

                        } catch (Exception e) {
                            km_value_4 = 0;
                        }

                    }
                }

                // Attached on every selection of row 4. The limit is the fixed parsed value, with
                // no daily scaling.
                edtamount_4.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            int ed_km = Integer.parseInt(s.toString());
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_4);
                            // Rows 4 to 10 report limits with a toast only; no alert dialog is
                            // shown.
                            if (km_value_4 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_4.setText("");
                            } else if (ed_km >= km_value_4) {
                                // The limit itself is rejected: with a limit of 500, only "499" or
                                // less stays.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_4 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_4.setText("");
                            }

                        } catch (Exception e) {


                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 5 compares against rows 1 to 4. It is the last row with an extra travelling panel.
        sp1_5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {

                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String category_name_5_temp = cotegorylist.get(position);
                        if (category_name_5_temp.equals(category_name)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_5.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_5_temp.equals(category_name_2)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_5.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_5_temp.equals(category_name_3)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_5.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_5_temp.equals(category_name_4)) {
                            String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_5.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the row's settings are stored, and
                            // rel_extra_details5 follows the "1" flag.
                            edtamount_5.setText("");
                            category_name_5 = cotegorylist.get(position);
                            cotegoryid_5 = cotegoryid.get(position);
                            pic_mandatory_5 = pic_mandatory_list.get(position);
                            is_employee_associate_5 = is_employee_associate_list.get(position);
                            assign_value_5 = is_assign_value_list.get(position);
                            collect_additional_travelling_data5 = is_collect_additional_travelling_data.get(position);
                            if (null != collect_additional_travelling_data5 && collect_additional_travelling_data5.equals("1")) {
                                rel_extra_details5.setVisibility(View.VISIBLE);
                                SpinnerVehicleMode5();
                            } else {
                                rel_extra_details5.setVisibility(View.GONE);
                            }
                            System.out.print("is_employee_associate__5" + is_employee_associate_5 + "assign_value__5==" + assign_value_5);
                            try {

                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_5 && assign_value_5.length() != 0 && !assign_value_5.equals("")) {
                                    km_value_5 = Integer.parseInt(assign_value_5);
                                } else {
                                    km_value_5 = 0;
                                }

                            } catch (Exception e) {
                                km_value_5 = 0;
                            }

                        }
                    } else {
                        edtamount_5.setText("");
                        category_name_5 = cotegorylist.get(position);
                        cotegoryid_5 = cotegoryid.get(position);
                        pic_mandatory_5 = pic_mandatory_list.get(position);
                        is_employee_associate_5 = is_employee_associate_list.get(position);
                        assign_value_5 = is_assign_value_list.get(position);
                        collect_additional_travelling_data5 = is_collect_additional_travelling_data.get(position);
                        if (null != collect_additional_travelling_data5 && collect_additional_travelling_data5.equals("1")) {
                            rel_extra_details5.setVisibility(View.VISIBLE);
                            SpinnerVehicleMode5();
                        } else {
                            rel_extra_details5.setVisibility(View.GONE);
                        }
                        System.out.print("is_employee_associate__5" + is_employee_associate_5 + "assign_value__5==" + assign_value_5);
                        try {

                            if (null != assign_value_5 && assign_value_5.length() != 0 && !assign_value_5.equals("")) {
                                km_value_5 = Integer.parseInt(assign_value_5);
                            } else {
                                km_value_5 = 0;
                            }

                        } catch (Exception e) {
                            km_value_5 = 0;
                        }

                    }
                }

                // Attached on every selection of row 5. The limit is fixed, with no daily scaling.
                edtamount_5.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        try {
                            int ed_km = Integer.parseInt(s.toString());

                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_5);
                            if (km_value_5 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_5.setText("");
                            } else if (ed_km >= km_value_5) {
                                // An amount equal to the limit is cleared, as in rows 3 to 10.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_5 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_5.setText("");
                            }

                        } catch (Exception e) {


                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 6 compares against rows 1 to 5. From this row on, no travel flag or entry type is
        // read and no extra panel exists.
        sp1_6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {

                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String category_name_6_temp = cotegorylist.get(position);
                        // The message is built once and reused by every duplicate branch below.
                        String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                        if (category_name_6_temp.equals(category_name)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_6.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_6_temp.equals(category_name_2)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_6.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_6_temp.equals(category_name_3)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_6.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_6_temp.equals(category_name_4)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_6.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_6_temp.equals(category_name_5)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_6.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: only the name, id, picture flag, associate flag and
                            // limit are stored.
                            edtamount_6.setText("");
                            category_name_6 = cotegorylist.get(position);
                            cotegoryid_6 = cotegoryid.get(position);
                            pic_mandatory_6 = pic_mandatory_list.get(position);
                            is_employee_associate_6 = is_employee_associate_list.get(position);
                            assign_value_6 = is_assign_value_list.get(position);
                            System.out.print("is_employee_associate__6" + is_employee_associate_6 + "assign_value__6==" + assign_value_6);
                            try {

                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_6 && assign_value_6.length() != 0 && !assign_value_6.equals("")) {
                                    km_value_6 = Integer.parseInt(assign_value_6);
                                } else {
                                    km_value_6 = 0;
                                }

                            } catch (Exception e) {
                                km_value_6 = 0;
                            }

                        }
                    } else {
                        edtamount_6.setText("");
                        category_name_6 = cotegorylist.get(position);
                        cotegoryid_6 = cotegoryid.get(position);
                        pic_mandatory_6 = pic_mandatory_list.get(position);
                        is_employee_associate_6 = is_employee_associate_list.get(position);
                        assign_value_6 = is_assign_value_list.get(position);
                        System.out.print("is_employee_associate__6" + is_employee_associate_6 + "assign_value__6==" + assign_value_6);
                        try {

                            if (null != assign_value_6 && assign_value_6.length() != 0 && !assign_value_6.equals("")) {
                                km_value_6 = Integer.parseInt(assign_value_6);
                            } else {
                                km_value_6 = 0;
                            }

                        } catch (Exception e) {
                            km_value_6 = 0;
                        }

                    }
                }

                // Attached on every selection of row 6, including the placeholder.
                edtamount_6.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            int ed_km = Integer.parseInt(s.toString());
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_6);
                            if (km_value_6 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim  amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_6.setText("");
                            } else if (ed_km >= km_value_6) {
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_6 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_6.setText("");
                            }


                        } catch (Exception e) {


                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 7 compares against rows 1 to 6.
        sp1_7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {

                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                        String category_name_7_temp = cotegorylist.get(position);
                        if (category_name_7_temp.equals(category_name)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_7_temp.equals(category_name_2)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_7_temp.equals(category_name_3)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_7_temp.equals(category_name_4)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_7_temp.equals(category_name_5)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_7_temp.equals(category_name_6)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_7.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the same five values as row 6 are stored.
                            edtamount_7.setText("");
                            category_name_7 = cotegorylist.get(position);
                            cotegoryid_7 = cotegoryid.get(position);
                            pic_mandatory_7 = pic_mandatory_list.get(position);
                            is_employee_associate_7 = is_employee_associate_list.get(position);
                            assign_value_7 = is_assign_value_list.get(position);
                            System.out.print("is_employee_associate__7" + is_employee_associate_7 + "assign_value__7==" + assign_value_7);
                            try {
                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_7 && assign_value_7.length() != 0 && !assign_value_7.equals("")) {
                                    km_value_7 = Integer.parseInt(assign_value_7);
                                } else {
                                    km_value_7 = 0;
                                }

                            } catch (Exception e) {
                                km_value_7 = 0;
                            }

                        }
                    } else {
                        edtamount_7.setText("");
                        category_name_7 = cotegorylist.get(position);
                        cotegoryid_7 = cotegoryid.get(position);
                        pic_mandatory_7 = pic_mandatory_list.get(position);
                        is_employee_associate_7 = is_employee_associate_list.get(position);
                        assign_value_7 = is_assign_value_list.get(position);
                        System.out.print("is_employee_associate__7" + is_employee_associate_7 + "assign_value__7==" + assign_value_7);
                        try {
                            if (null != assign_value_7 && assign_value_7.length() != 0 && !assign_value_7.equals("")) {
                                km_value_7 = Integer.parseInt(assign_value_7);
                            } else {
                                km_value_7 = 0;
                            }

                        } catch (Exception e) {
                            km_value_7 = 0;
                        }

                    }
                    // Unlike rows 2 to 6 and 8 to 10, this watcher is attached only after a real
                    // category is chosen, not for the placeholder.
                    edtamount_7.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            try {
                                int ed_km = Integer.parseInt(s.toString());
                                System.out.print("ed_km====" + ed_km + "km_value==" + km_value_7);
                                if (km_value_7 == 0) {
                                    Toast.makeText(getApplicationContext(), "You can not claim amount for this category.", Toast.LENGTH_LONG).show();
                                    edtamount_7.setText("");
                                } else if (ed_km >= km_value_7) {
                                    // An amount equal to the limit is cleared.
                                    Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_7 + " amount for this category.", Toast.LENGTH_LONG).show();
                                    edtamount_7.setText("");
                                }

                            } catch (Exception e) {


                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 8 compares against rows 1 to 7.
        sp1_8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                        String category_name_8_temp = cotegorylist.get(position);
                        if (category_name_8_temp.equals(category_name)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_2)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_3)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_4)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_5)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_6)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_8_temp.equals(category_name_7)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_8.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the same five values as row 6 are stored.
                            edtamount_8.setText("");
                            category_name_8 = cotegorylist.get(position);
                            cotegoryid_8 = cotegoryid.get(position);
                            pic_mandatory_8 = pic_mandatory_list.get(position);
                            is_employee_associate_8 = is_employee_associate_list.get(position);
                            assign_value_8 = is_assign_value_list.get(position);
                            System.out.print("is_employee_associate__8" + is_employee_associate_8 + "assign_value__8==" + assign_value_8);
                            try {
                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_8 && assign_value_8.length() != 0 && !assign_value_8.equals("")) {
                                    km_value_8 = Integer.parseInt(assign_value_8);
                                } else {
                                    km_value_8 = 0;
                                }

                            } catch (Exception e) {
                                km_value_8 = 0;
                            }

                        }
                    } else {
                        edtamount_8.setText("");
                        category_name_8 = cotegorylist.get(position);
                        cotegoryid_8 = cotegoryid.get(position);
                        pic_mandatory_8 = pic_mandatory_list.get(position);
                        is_employee_associate_8 = is_employee_associate_list.get(position);
                        assign_value_8 = is_assign_value_list.get(position);
                        System.out.print("is_employee_associate__8" + is_employee_associate_8 + "assign_value__8==" + assign_value_8);
                        try {

                            if (null != assign_value_8 && assign_value_8.length() != 0 && !assign_value_8.equals("")) {
                                km_value_8 = Integer.parseInt(assign_value_8);
                            } else {
                                km_value_8 = 0;
                            }

                        } catch (Exception e) {
                            km_value_8 = 0;
                        }

                    }
                }

                // Attached on every selection of row 8, including the placeholder.
                edtamount_8.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            int ed_km = Integer.parseInt(s.toString());
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_8);
                            if (km_value_8 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_8.setText("");
                            } else if (ed_km >= km_value_8) {
                                // An amount equal to the limit is cleared.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_8 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_8.setText("");
                            }


                        } catch (Exception e) {


                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 9 compares against rows 1 to 8.
        sp1_9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                        String category_name_9_temp = cotegorylist.get(position);
                        if (category_name_9_temp.equals(category_name)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_2)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_3)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_4)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_5)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_6)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_7)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_9_temp.equals(category_name_8)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_9.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the same five values as row 6 are stored.
                            edtamount_9.setText("");
                            category_name_9 = cotegorylist.get(position);
                            cotegoryid_9 = cotegoryid.get(position);
                            pic_mandatory_9 = pic_mandatory_list.get(position);
                            is_employee_associate_9 = is_employee_associate_list.get(position);
                            assign_value_9 = is_assign_value_list.get(position);
                            System.out.print("is_employee_associate__9" + is_employee_associate_9 + "assign_value__9==" + assign_value_9);
                            try {
                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_9 && assign_value_9.length() != 0 && !assign_value_9.equals("")) {
                                    km_value_9 = Integer.parseInt(assign_value_9);
                                } else {
                                    km_value_9 = 0;
                                }

                            } catch (Exception e) {
                                km_value_9 = 0;
                            }

                        }
                    } else {
                        edtamount_9.setText("");
                        category_name_9 = cotegorylist.get(position);
                        cotegoryid_9 = cotegoryid.get(position);
                        pic_mandatory_9 = pic_mandatory_list.get(position);
                        is_employee_associate_9 = is_employee_associate_list.get(position);
                        assign_value_9 = is_assign_value_list.get(position);
                        System.out.print("is_employee_associate__9" + is_employee_associate_9 + "assign_value__9==" + assign_value_9);
                        try {
                            if (null != assign_value_9 && assign_value_9.length() != 0 && !assign_value_9.equals("")) {
                                km_value_9 = Integer.parseInt(assign_value_9);
                            } else {
                                km_value_9 = 0;
                            }

                        } catch (Exception e) {
                            km_value_9 = 0;
                        }

                    }
                }

                // Attached on every selection of row 9, including the placeholder.
                edtamount_9.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            int ed_km = Integer.parseInt(s.toString());
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_9);
                            if (km_value_9 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim  maximum amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_9.setText("");
                            } else if (ed_km >= km_value_9) {
                                // An amount equal to the limit is cleared.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_9 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_9.setText("");
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Row 10, the last row, compares against all nine rows above it.
        sp1_10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("View =====  " + view);
                System.out.println("positionposition =====  " + position);
                if (item != null && item.equals("Select Expense Category")) {
                } else {
                    if (null != multiple_enteries_for_same_category_ina_day && multiple_enteries_for_same_category_ina_day.equals("0")) {
                        String text_message = "Dear " + kusername + ", you can not claim multiple expenses of the similar category for the same date.";
                        String category_name_10_temp = cotegorylist.get(position);
                        if (category_name_10_temp.equals(category_name)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_2)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_3)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_4)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_5)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_6)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_7)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_8)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else if (category_name_10_temp.equals(category_name_9)) {
                            AlertBoxMessage(text_message);
                            CustomSpinnerAdapter customSpinnerAdapter1 = new CustomSpinnerAdapter(ExpensesActivity.this, cotegorylist);
                            sp1_10.setAdapter(customSpinnerAdapter1);
                        } else {
                            // Accepted choice: the same five values as row 6 are stored.
                            edtamount_10.setText("");
                            category_name_10 = cotegorylist.get(position);
                            cotegoryid_10 = cotegoryid.get(position);
                            pic_mandatory_10 = pic_mandatory_list.get(position);
                            is_employee_associate_10 = is_employee_associate_list.get(position);
                            assign_value_10 = is_assign_value_list.get(position);
                            System.out.print("is_employee_associate__10" + is_employee_associate_10 + "assign_value__10==" + assign_value_10);

                            try {

                                // Null, empty or non-integer limit strings become 0.
                                if (null != assign_value_10 && assign_value_10.length() != 0 && !assign_value_10.equals("")) {
                                    km_value_10 = Integer.parseInt(assign_value_10);
                                } else {
                                    km_value_10 = 0;
                                }

                            } catch (Exception e) {
                                km_value_10 = 0;
                            }

                        }
                    } else {
                        edtamount_10.setText("");
                        category_name_10 = cotegorylist.get(position);
                        cotegoryid_10 = cotegoryid.get(position);
                        pic_mandatory_10 = pic_mandatory_list.get(position);
                        is_employee_associate_10 = is_employee_associate_list.get(position);
                        assign_value_10 = is_assign_value_list.get(position);
                        System.out.print("is_employee_associate__10" + is_employee_associate_10 + "assign_value__10==" + assign_value_10);

                        try {

                            if (null != assign_value_10 && assign_value_10.length() != 0 && !assign_value_10.equals("")) {
                                km_value_10 = Integer.parseInt(assign_value_10);
                            } else {
                                km_value_10 = 0;
                            }

                        } catch (Exception e) {
                            km_value_10 = 0;
                        }

                    }

                }

                // Attached on every selection of row 10, including the placeholder.
                edtamount_10.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Empty or decimal text throws here and is swallowed. That keeps the
                            // reset to "" below from running the checks again.
                            int ed_km = Integer.parseInt(s.toString());

                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value_10);
                            if (km_value_10 == 0) {
                                Toast.makeText(getApplicationContext(), "You can not claim amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_10.setText("");
                            } else if (ed_km >= km_value_10) {
                                // An amount equal to the limit is cleared, as in rows 3 to 9.
                                Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value_10 + " amount for this category.", Toast.LENGTH_LONG).show();
                                edtamount_10.setText("");
                            }


                        } catch (Exception e) {


                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


    }

}
