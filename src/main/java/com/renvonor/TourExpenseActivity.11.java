package com.renvonor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Collects tour expenses. Per-day amounts with bill images in three slots are summed into a
 * category total, then combined with fare, hotel and the other expense fields into one displayed
 * tour total.
 */
public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {

    EditText edtbackfare;

    /**
     * Keyed by the same date strings as date_list. Slot N's amount map and image map are read as a
     * pair for each date.
     */
    HashMap<String,String> hashmap_image_1_url;
    HashMap<String,String> hashmap_amount_1;

    HashMap<String,String> hashmap_image_2_url;
    HashMap<String,String> hashmap_amount_2;

    HashMap<String,String> hashmap_image_3_url;
    HashMap<String,String> hashmap_amount_3;

    EditText edt_travel_go_fare;
    EditText edt_hotel_stay_in_charges;
    EditText edt_expense_3_total;
    EditText edt_expense_4_total;
    EditText edt_expense_5_total;
    EditText edt_expense_6_total;
    EditText edt_expense_7_total;
    EditText edt_expense_8_total;
    EditText edt_expense_9_total;
    EditText edt_expense_10_total;
    EditText edt_expense_11_total;
    EditText edt_expense_12_total;

    TextView text_tour_expense;

    /**
     * These hold the last values read from the fields. They persist across calls and feed every
     * total.
     */
    float f_travel_go_fare;
    float f_travel_back_fare;
    float f_hotel_stay_in_charges;
    float f_expense_3_amount;
    float f_expense_4_amount;
    float f_expense_5_amount;
    float f_expense_6_amount;
    float f_expense_7_amount;
    float f_expense_8_amount;
    float f_expense_9_amount;
    float f_expense_10_amount;
    float f_expense_11_amount;
    float f_expense_12_amount=0;
    double total_tour_amount;
    List<String> date_list;
    /**
     * Multiplies the per-day amount in the VARIABLE limit checks.
     */
    int i_total_tour_day;

    DecimalFormat df = new DecimalFormat("#.##");
    private String categoryName3;
    private String currency_symbol;
    private String categoryName4;
    private String categoryName5;
    private String kusername;
    private String expense_type_categoryName3;
    private String expense_type_categoryName4;
    private String expense_type_categoryName5;
    private String expense_amount_categoryName3;
    private String expense_amount_categoryName4;
    private String expense_amount_categoryName5;




    /**
     * Returns every day from the first date to the second, both included, in the same dd-MMM-yyyy
     * form, e.g. dates two days apart give three entries. An end before the start gives an empty
     * list. Month names follow the default locale for both parsing and formatting, so keys built
     * elsewhere must use the same locale.
     */
    private static List<String> getDates(String dateString1, String dateString2)
    {
        ArrayList<String> dates = new ArrayList<>();
        DateFormat df1 = new SimpleDateFormat("dd-MMM-yyyy");

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = df1.parse(dateString1);
            date2 = df1.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        while (!cal1.after(cal2))
        {
            dates.add(df1.format(cal1.getTime()));
            // Adding to Calendar.DATE rolls over month and year ends.
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }

    // Sums the day-wise amounts of the category (each must have a bill attached),
    // checks the per-day limit and refreshes the tour total.
    public boolean CheckExpenseCategoryValidation(String expense_category_name) {
        float days_end=0;
        // With an empty date list nothing is summed, and the category total becomes "0".
        if(date_list.size()>0)
        {

            for(int i=0;i<date_list.size();i++)
            {
                String select_date = date_list.get(i);
                System.out.println("select_date==="+select_date);
                // Any exception in this day's block, such as a non-numeric amount, is only
                // printed. The loop then moves to the next date, so amounts of that date already
                // added stay in the sum and its later slots are skipped.
                try
                {

                    // An empty amount map skips this slot for every date. A present amount needs a
                    // non-empty image URL under the same date key in the matching image map.
                    // Otherwise the alert is shown and false is returned before any later date is
                    // looked at.
                    if(hashmap_amount_1.size()>0)
                    {
                        String amount_1 = hashmap_amount_1.get(select_date);
                        if(amount_1==null || amount_1.length()==0)
                        {

                        }
                        else
                        {
                            if(hashmap_image_1_url.size()>0)
                            {
                                String image_url_1 = hashmap_image_1_url.get(select_date);
                                if(image_url_1==null || image_url_1.length()==0)
                                {
                                    AlertBoxMessage("renvoNor", "Dear "+ kusername +", Please attach bill copy of amount "+ currency_symbol +" "+ amount_1 +" of "+expense_category_name+" for "+select_date+". ");
                                    return false;
                                }
                                else
                                {
                                    float test_f = Float.parseFloat(amount_1);
                                    days_end = days_end + test_f;
                                }
                            }
                            else
                            {
                                AlertBoxMessage("renvoNor", "Dear "+ kusername +", Please attach bill copy of amount "+ currency_symbol +" "+ amount_1 +" of "+expense_category_name+" for "+select_date+". ");
                                return false;
                            }

                        }
                    }
                    if(hashmap_amount_2.size()>0)
                    {
                        String amount_2 = hashmap_amount_2.get(select_date);
                        if(amount_2==null || amount_2.length()==0)
                        {

                        }
                        else
                        {
                            if(hashmap_image_2_url.size()>0)
                            {
                                String image_url_2 = hashmap_image_2_url.get(select_date);
                                if(image_url_2==null || image_url_2.length()==0)
                                {
                                    AlertBoxMessage("renvoNor", "Dear "+ kusername +", Please attach bill copy of amount "+ currency_symbol +" "+ amount_2 +" of "+expense_category_name+" for "+select_date+". ");
                                    return false;
                                }
                                else
                                {
                                    float test_f = Float.parseFloat(amount_2);
                                    days_end = days_end + test_f;
                                }
                            }
                            else
                            {
                                AlertBoxMessage("renvoNor", "Dear "+ kusername +", Please attach bill copy of amount "+ currency_symbol +" "+ amount_2 +" of "+expense_category_name+" for "+select_date+". ");
                                return false;
                            }

                        }
                    }
                    if(hashmap_amount_3.size()>0)
                    {
                        String amount_3 = hashmap_amount_3.get(select_date);
                        if(amount_3==null || amount_3.length()==0)
                        {

                        }
                        else
                        {
                            if(hashmap_image_3_url.size()>0)
                            {
                                String image_url_3 = hashmap_image_3_url.get(select_date);
                                if(image_url_3==null || image_url_3.length()==0)
                                {
                                    AlertBoxMessage("renvoNor", "Dear "+ kusername +", Please attach bill copy of amount "+ currency_symbol +" "+ amount_3 +" of "+expense_category_name+" for "+select_date+". ");
                                    return false;
                                }
                                else
                                {
                                    float test_f = Float.parseFloat(amount_3);
                                    days_end = days_end + test_f;
                                }
                            }
                            else
                            {
                                AlertBoxMessage("renvoNor", "Dear "+kusername+", Please attach bill copy of amount "+ currency_symbol +" "+ amount_3 +" of "+expense_category_name+" for "+select_date+". ");
                                return false;
                            }

                        }
                    }
                }
                catch (Exception e)
                {
                    System.out.println("json_Exception==="+e);
                }
            }
        }

        // The three category blocks are tested independently. A name matching none of them leaves
        // every field untouched and returns true.
        if(categoryName3 != null && categoryName3.equals(expense_category_name))
        {

            // Math.round on the float sum gives an int, rounding halves up, so 1499.6 becomes
            // "1500". Both the field and the limit check use this rounded figure, not the raw sum.
            String ex_amount3 = String.valueOf(Math.round(days_end));
            System.out.println("ex_amount3==="+ex_amount3);
            edt_expense_3_total.setText(ex_amount3);

            // A missing or non-numeric per-day amount makes parseFloat throw. The empty catch
            // swallows it, so the limit check is skipped and the total below is still refreshed.
            try
                {
                    // Only a type of exactly "VARIABLE" is limit-checked. Any other type, or null,
                    // accepts any total.
                    if(expense_type_categoryName3 != null && expense_type_categoryName3.equals("VARIABLE"))
                    {
                        System.out.println("expense_type_categoryName3"+expense_type_categoryName3+expense_amount_categoryName3);

                        float f_ex_amount3 = Float.parseFloat(ex_amount3);
                        float f_variable_categoryName3 = Float.parseFloat(expense_amount_categoryName3);
                        System.out.println("f_ex_amount3"+f_ex_amount3+f_variable_categoryName3);

                        // The limit is days times the per-day amount, e.g. 3 days at 500 gives
                        // 1500. A total equal to the limit passes.
                        float variable_limit = i_total_tour_day * f_variable_categoryName3;
                        if(f_ex_amount3 == variable_limit || f_ex_amount3 < variable_limit )
                        {
                            System.out.println("trueeee22==");
                        }
                        else
                        {
                            System.out.println("fales==");
                            // Unlike categories 4 and 5, the over-limit total is left in the field
                            // when this check fails.
                            AlertBoxMessage("Invalid claim amount - "+categoryName3, "Dear "+kusername+", You can claim maximum of INR "+variable_limit);
                            return false;
                        }
                    }
                }
                catch (Exception e)
                {

                }

            // The other fields are re-read from their text. An empty field keeps the float from an
            // earlier call rather than zero. This is outside any try, so non-numeric text here
            // propagates out of this method.
            if(edtbackfare.getText()!=null && edtbackfare.length()!=0)
            {
                f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());
            }
            if(edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0)
            {
                f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());
            }
            if(edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0)
            {
                f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());
            }
            if(edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0)
            {
                f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());
            }
            if(edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0)
            {
                f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());
            }
            if(edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0)
            {
                f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());
            }
            if(edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0)
            {
                f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());
            }
            if(edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0)
            {
                f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());
            }
            if(edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0)
            {
                f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());
            }
            if(edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0)
            {
                f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());
            }
            if(edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0)
            {
                f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());
            }
            if(edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0)
            {
                f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());
            }

            // The own category takes the freshly rounded sum rather than re-reading its field.
            if (ex_amount3!=null && ex_amount3.length() != 0)
            {
                f_expense_3_amount = Float.parseFloat(ex_amount3);
                // All terms are floats, so the sum is computed in float precision and only then
                // widened to double.
                total_tour_amount = f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                // df keeps at most two decimals and drops trailing zeros: 1500.0 shows as "1500",
                // 1234.5 as "1234.5".
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }
            else
            {
                System.out.println("elseelseelseelse=="+ex_amount3);
                f_expense_3_amount =0;
                total_tour_amount = f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }

        }

        if(categoryName4 != null && categoryName4.equals(expense_category_name))
        {
            String ex_amount4 = String.valueOf(Math.round(days_end));
            System.out.println("ex_amount3==="+ex_amount4);
            edt_expense_4_total.setText(ex_amount4);
            try
            {
                if(expense_type_categoryName4 != null && expense_type_categoryName4.equals("VARIABLE"))
                {
                    System.out.println("expense_type_categoryName4"+expense_type_categoryName4+expense_amount_categoryName4);

                    float f_ex_amount4 = Float.parseFloat(ex_amount4);
                    float f_variable_categoryName4 = Float.parseFloat(expense_amount_categoryName4);
                    System.out.println("f_ex_amount4"+f_ex_amount4+f_variable_categoryName4);

                    float variable_limit = i_total_tour_day * f_variable_categoryName4;
                    if(f_ex_amount4 == variable_limit || f_ex_amount4 < variable_limit )
                    {
                        System.out.println("trueeee22==");
                    }
                    else
                    {
                        System.out.println("fales==");
                        AlertBoxMessage("Invalid claim amount - "+categoryName4, "Dear "+kusername+", You can claim maximum of INR "+variable_limit);
                        // After clearing, a later refresh for another category finds this field
                        // empty and keeps the previous f_expense_4_amount in its total.
                        edt_expense_4_total.setText("");
                        return false;
                    }
                }
            }
            catch (Exception e)
            {

            }
            if(edtbackfare.getText()!=null && edtbackfare.length()!=0)
            {
                f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());
            }
            if(edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0)
            {
                f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());
            }
            if(edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0)
            {
                f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());
            }
            if(edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0)
            {
                f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());
            }
            if(edt_expense_5_total.getText()!=null && edt_expense_5_total.length()!=0)
            {
                f_expense_5_amount = Float.parseFloat(edt_expense_5_total.getText().toString());
            }
            if(edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0)
            {
                f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());
            }
            if(edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0)
            {
                f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());
            }
            if(edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0)
            {
                f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());
            }
            if(edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0)
            {
                f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());
            }
            if(edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0)
            {
                f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());
            }
            if(edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0)
            {
                f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());
            }
            if(edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0)
            {
                f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());
            }
            if (ex_amount4!=null && ex_amount4.length() != 0)
            {
                f_expense_4_amount = Float.parseFloat(ex_amount4);
                total_tour_amount = f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }
            else
            {
                f_expense_4_amount =0;
                System.out.println("elseelseelseelse=="+ex_amount4);
                total_tour_amount = f_expense_4_amount + f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }
        }

        if(categoryName5 != null && categoryName5.equals(expense_category_name))
        {
            String ex_amount5 = String.valueOf(Math.round(days_end));
            System.out.println("ex_amount5==="+ex_amount5);
            edt_expense_5_total.setText(ex_amount5);
            // Here the try also wraps the field re-reads and the total. A missing per-day amount
            // or a non-numeric field therefore skips the whole refresh, yet the method still
            // returns true.
            try
            {
                if(expense_type_categoryName5 != null && expense_type_categoryName5.equals("VARIABLE"))
                {
                    System.out.println("expense_type_categoryName4"+expense_type_categoryName5+expense_amount_categoryName5);

                    float f_ex_amount4 = Float.parseFloat(ex_amount5);
                    float f_variable_categoryName4 = Float.parseFloat(expense_amount_categoryName5);
                    System.out.println("f_ex_amount4"+f_ex_amount4+f_variable_categoryName4);

                    float variable_limit = i_total_tour_day * f_variable_categoryName4;
                    if(f_ex_amount4 == variable_limit || f_ex_amount4 < variable_limit )
                    {
                        System.out.println("trueeee22==");
                    }
                    else
                    {
                        System.out.println("fales==");
                        AlertBoxMessage("Invalid claim amount - "+categoryName5, "Dear "+kusername+", You can claim maximum of INR "+variable_limit);
                        edt_expense_5_total.setText("");
                        return false;
                    }
                }
            if(edtbackfare.getText()!=null && edtbackfare.length()!=0)
            {
                f_travel_back_fare = Float.parseFloat(edtbackfare.getText().toString());
            }
            if(edt_travel_go_fare.getText()!=null && edt_travel_go_fare.length()!=0)
            {
                f_travel_go_fare = Float.parseFloat(edt_travel_go_fare.getText().toString());
            }
            if(edt_hotel_stay_in_charges.getText()!=null && edt_hotel_stay_in_charges.length()!=0)
            {
                f_hotel_stay_in_charges = Float.parseFloat(edt_hotel_stay_in_charges.getText().toString());
            }
            if(edt_expense_3_total.getText()!=null && edt_expense_3_total.length()!=0)
            {
                f_expense_3_amount = Float.parseFloat(edt_expense_3_total.getText().toString());
            }
            if(edt_expense_4_total.getText()!=null && edt_expense_4_total.length()!=0)
            {
                f_expense_4_amount = Float.parseFloat(edt_expense_4_total.getText().toString());
            }
            if(edt_expense_6_total.getText()!=null && edt_expense_6_total.length()!=0)
            {
                f_expense_6_amount = Float.parseFloat(edt_expense_6_total.getText().toString());
            }
            if(edt_expense_7_total.getText()!=null && edt_expense_7_total.length()!=0)
            {
                f_expense_7_amount = Float.parseFloat(edt_expense_7_total.getText().toString());
            }
            if(edt_expense_8_total.getText()!=null && edt_expense_8_total.length()!=0)
            {
                f_expense_8_amount = Float.parseFloat(edt_expense_8_total.getText().toString());
            }
            if(edt_expense_9_total.getText()!=null && edt_expense_9_total.length()!=0)
            {
                f_expense_9_amount = Float.parseFloat(edt_expense_9_total.getText().toString());
            }
            if(edt_expense_10_total.getText()!=null && edt_expense_10_total.length()!=0)
            {
                f_expense_10_amount = Float.parseFloat(edt_expense_10_total.getText().toString());
            }
            if(edt_expense_11_total.getText()!=null && edt_expense_11_total.length()!=0)
            {
                f_expense_11_amount = Float.parseFloat(edt_expense_11_total.getText().toString());
            }
            if(edt_expense_12_total.getText()!=null && edt_expense_12_total.length()!=0)
            {
                f_expense_12_amount = Float.parseFloat(edt_expense_12_total.getText().toString());
            }
            if (ex_amount5!=null && ex_amount5.length() != 0)
            {
                f_expense_5_amount = Float.parseFloat(ex_amount5);
                total_tour_amount = f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_4_amount+f_expense_5_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }
            else
            {
                System.out.println("elseelseelseelse=="+ex_amount5);
                f_expense_5_amount=0;
                total_tour_amount = f_expense_5_amount + f_travel_go_fare+f_travel_back_fare+f_hotel_stay_in_charges+f_expense_3_amount+f_expense_4_amount+f_expense_6_amount+f_expense_7_amount+f_expense_8_amount+f_expense_9_amount+f_expense_10_amount+f_expense_11_amount+f_expense_12_amount;
                System.out.println("total_tour_amount=="+total_tour_amount);
                String total_tour_amount_formmted = df.format(total_tour_amount);
                System.out.println("total_tour_amount_formmted=="+total_tour_amount_formmted);
                text_tour_expense.setText("Total Amount: INR "+total_tour_amount_formmted);
            }
            }
            catch (Exception e)
            {

            }

        }
        return true;
    }

}
