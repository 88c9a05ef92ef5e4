package com.renvonor;

import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {

    private String categoryName1, categoryName2, categoryName3, categoryName4, categoryName5, categoryName6, categoryName7, categoryName8;
    private String categoryName1_image, categoryName2_image;
    private String tour_category_image_mandatory, expense_type_categoryName_travel;
    private String expense_type_categoryName_hotel, expense_type_categoryName3, expense_type_categoryName4, expense_type_categoryName5, expense_type_categoryName6, expense_type_categoryName7;

    EditText edt_hotel_stay_in_charges, edt_travel_go_fare, edt_expense_3_total, edt_expense_4_total, edt_expense_5_total, edt_expense_6_total, edt_expense_7_total, edt_expense_8_total;
    StringBuilder builder_category_name;


    int position = 0;

    /*************
     * This method is used to open Alert Dialog Box for Camera choices
     *****/
    public void AlertCamera() {

        FragmentManager fm = getFragmentManager();
        AlertDialogRadio alertDialog = new AlertDialogRadio();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        alertDialog.setArguments(bundle);
        alertDialog.show(fm, "alert_dialog_radio");
    }

    /*
     * Collects the names of categories whose amount is blank into builder_category_name.
     * A category whose expense type is "NA" may stay blank (category 8 has no such exception).
     */
    public boolean CheckCategoryBlankCondition() {
        // Each configured category reassigns this flag. builder_category_name, in contrast, keeps
        // every blank name found.
        boolean cntne = false;
        // A fresh builder on every call keeps names from an earlier check out of this result.
        builder_category_name = new StringBuilder();

        if (categoryName1 != null && categoryName1.length() != 0) {
            // EditText.length() counts characters, so an empty box is blank but spaces count as an
            // entered amount.
            if (edt_hotel_stay_in_charges.getText() == null || edt_hotel_stay_in_charges.length() == 0) {
                // The match is exact and case-sensitive, so "na" or " NA" still requires an
                // amount.
                if (expense_type_categoryName_hotel != null && expense_type_categoryName_hotel.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    // Every name is followed by ", ", so the list ends with a separator. For
                    // example, blank hotel and travel amounts give "Hotel, Travel, ".
                    builder_category_name.append("Hotel").append(", ");
                }
            } else {
                cntne = true;
            }
        } else {
            // An unconfigured first category starts the result as true. Unconfigured later
            // categories leave the value unchanged.
            cntne = true;
        }

        System.out.println("categoryName2_image11===" + categoryName2_image);
        if (categoryName2 != null && categoryName2.length() != 0) {
            if (edt_travel_go_fare.getText() == null || edt_travel_go_fare.length() == 0) {
                if (expense_type_categoryName_travel != null && expense_type_categoryName_travel.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    builder_category_name.append("Travel").append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName3 != null && categoryName3.length() != 0) {
            if (edt_expense_3_total.getText() == null || edt_expense_3_total.length() == 0) {
                if (expense_type_categoryName3 != null && expense_type_categoryName3.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    // From category 3 on, the configured category name is listed, not a fixed
                    // label.
                    builder_category_name.append(categoryName3).append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName4 != null && categoryName4.length() != 0) {
            if (edt_expense_4_total.getText() == null || edt_expense_4_total.length() == 0) {
                if (expense_type_categoryName4 != null && expense_type_categoryName4.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    builder_category_name.append(categoryName4).append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName5 != null && categoryName5.length() != 0) {
            if (edt_expense_5_total.getText() == null || edt_expense_5_total.length() == 0) {
                if (expense_type_categoryName5 != null && expense_type_categoryName5.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    builder_category_name.append(categoryName5).append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName6 != null && categoryName6.length() != 0) {
            if (edt_expense_6_total.getText() == null || edt_expense_6_total.length() == 0) {
                if (expense_type_categoryName6 != null && expense_type_categoryName6.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    builder_category_name.append(categoryName6).append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName7 != null && categoryName7.length() != 0) {
            if (edt_expense_7_total.getText() == null || edt_expense_7_total.length() == 0) {
                if (expense_type_categoryName7 != null && expense_type_categoryName7.equals("NA")) {
                    cntne = true;
                } else {
                    cntne = false;
                    builder_category_name.append(categoryName7).append(", ");
                }
            } else {
                cntne = true;
            }
        }

        if (categoryName8 != null && categoryName8.length() != 0) {
            if (edt_expense_8_total.getText() == null || edt_expense_8_total.length() == 0) {
                cntne = false;
                builder_category_name.append(categoryName8).append(", ");
            } else {
                cntne = true;
            }
        }

        return cntne;
    }

    /**
     * Returns false, after showing a toast, only when the second mandatory flag is "1" and
     * categoryName1_image is blank. It returns true when tour_category_image_mandatory is null or
     * empty.
     */
    public boolean CheckCategoryImageMandtory() {
        if (this.tour_category_image_mandatory != null && this.tour_category_image_mandatory.length() != 0) {

            // The setting must hold at least four comma-separated fields, or separated[3] throws.
            // split drops trailing empty fields, so "0,1,," yields only two entries and fails too.
            // For "0,1,0,0", image_2 is "1".
            String[] separated = this.tour_category_image_mandatory.split(",");
            String image_1 = separated[0]; // this is 1s sub string
            String image_2 = separated[1];
            String image_3 = separated[2];
            String image_4 = separated[3];
            System.out.println("image_1===" + image_1 + "image_2===" + image_2 + "image_3===" + image_3 + "image_4===" + image_4);

            System.out.println("categoryName1_image===" + categoryName1_image);
            // Only the second field is checked. image_1, image_3 and image_4 are read but only
            // printed.
            if (image_2 != null && image_2.length() != 0) {
                if (image_2.equals("1")) {
                    if (categoryName1_image == null || categoryName1_image.length() == 0) {
                        System.out.println("image is required===" + categoryName1 + " image is required.");
                        Toast.makeText(getApplicationContext(), categoryName1 + " image is required.", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }

}
