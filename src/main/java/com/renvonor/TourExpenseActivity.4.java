package com.renvonor;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that collects one tour's expenses, category by category, and pushes them as a single
 * record to the Realtime Database. It also acts as the positive-button listener for
 * AlertDialogRadio.
 */
public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener  {
    private DatabaseReference mDatabase;
    /**
     * khostname only supplies the last path segment of each record; see the split in
     * ToursubmitFirebase.
     */
    private String employee_id,kclientid,kuserid,khostname;
    private String firebase_database_url;
    private String select_city_name,from_date,till_date;

    private String categoryName1,categoryName2,categoryName3,categoryName4,categoryName5,categoryName6,
            categoryName7,categoryName8,categoryName9,categoryName10,categoryName11,categoryName12;
    private String categoryName1_image,categoryName2_image,categoryName2_image_back,categoryName3_image,
            categoryName4_image,categoryName5_image,categoryName6_image,categoryName7_image,categoryName8_image,
            categoryName9_image,categoryName10_image,categoryName11_image,categoryName12_image;

    EditText edt_city,edtdate,edttilldate;

    EditText edt_hotel_stay_in_charges,edt_travel_go_fare;
    EditText edt_expense_3_total,edt_expense_4_total,edt_expense_5_total,edt_expense_6_total,edt_expense_7_total,
            edt_expense_8_total,edt_expense_9_total,edt_expense_10_total,edt_expense_11_total,edt_expense_12_total;


    EditText edtbackfare,edittourpupose,editText_remarks;

    private String tour_from_date,tour_till_date,travelled_to,travelled_to_back;

    /**
     * Days whose per-day entries are copied into the details of categories 3 to 5. If it is empty,
     * those categories are left out of category_data altogether whenever JSONObject_Details has
     * content.
     */
    List<String> date_list;
    JSONObject jsonObject;
    /**
     * Read as category name, then date, then an array of entries, each holding "amount", "image"
     * and "remarks". While it is empty, categories 3 to 5 are stored as plain totals.
     */
    JSONObject JSONObject_Details=new JSONObject();
    /**
     * Builds category_data (amounts) and category_image (image references), both keyed by the
     * category names. It then pushes one new record under
     * TourExpense/<year>/<month>/<date_asia>/<host label> and shows the success alert. The alert
     * does not wait for the write to finish.
     */
    public void ToursubmitFirebase() {

        System.out.println("ToursubmitFirebase");

        JSONObject category_data_json=new JSONObject();
        JSONObject category_data_json_image=new JSONObject();


        // An empty field leaves the earlier value in place, so a cleared city or date field does
        // not blank a value read on an earlier submit.
        if (edt_city.getText() != null && edt_city.getText().length() != 0) {
            select_city_name=edt_city.getText().toString();
        }
        if (edtdate.getText() != null && edtdate.getText().length() != 0) {
            from_date=edtdate.getText().toString();
        }
        if (edttilldate.getText() != null && edttilldate.getText().length() != 0) {
            till_date=edttilldate.getText().toString();
        }

        String selected_date=from_date+"to"+till_date;

        try {

            // An empty amount is written as "0", so category 1 is always present in category_data.
            if (edt_hotel_stay_in_charges.getText() != null && edt_hotel_stay_in_charges.getText().length()!=0){
                category_data_json.put(categoryName1, edt_hotel_stay_in_charges.getText().toString());
            }else{
                category_data_json.put(categoryName1, "0");
            }

            if (edt_travel_go_fare.getText() != null && edt_travel_go_fare.getText().length()!=0) {

                // If the back fare is empty, the BACK key still gets written with an empty string.
                // If the go fare is empty, only categoryName2 = "0" is written and no BACK key
                // appears in category_data.
                if (edt_travel_go_fare.getText() != null && (edt_travel_go_fare.getText().length() != 0) &&
                        (edtbackfare.getText() != null &&  edtbackfare.getText().length()!=0)){
                    String edt_travel_go_fare_str=edt_travel_go_fare.getText().toString();
                    String edt_image_str=edtbackfare.getText().toString();

                    category_data_json.put(categoryName2, ""+edt_travel_go_fare_str);
                    category_data_json.put(categoryName2+"BACK", ""+edt_image_str);
                }else{
                    category_data_json.put(categoryName2, ""+edt_travel_go_fare.getText().toString());
                    category_data_json.put(categoryName2+"BACK", ""+edtbackfare.getText().toString());
                }

            }else{
                category_data_json.put(categoryName2, "0");
            }


            System.out.println("edt_expense_3_total==");
            if (edt_expense_3_total.getText() != null && edt_expense_3_total.getText().length()!=0){



                if (edt_expense_3_total.getText() != null && edt_expense_3_total.getText().length()!=0) {
                    try {
                        System.out.println("JSONObject_Detailsff==" + JSONObject_Details);

                        // The type of this category's value depends on whether per-day details
                        // exist. It becomes either an object {"bill_amount": total, "details":
                        // {...}} or just the total as a string.
                        if (JSONObject_Details.length() > 0) {

                            // This throws if the details hold no entry for this category. The
                            // catch below then drops the category entirely, with no "0" written in
                            // its place.
                            JSONObject json_d = JSONObject_Details.getJSONObject(categoryName3);
                            System.out.println("json_d==" + json_d);

                            if (date_list.size() > 0) {
                                JSONObject detailsObject = new JSONObject();
                                // a failure on any date abandons the whole category
                                for (int i = 0; i < date_list.size(); i++) {

                                    String date = date_list.get(i);
                                    // getJSONArray throws for a date from date_list that is
                                    // missing here.
                                    JSONArray jsonArray = json_d.getJSONArray(date);

                                    System.out.println("jsonArray===" + jsonArray);

                                    JSONArray jsonArray2 = new JSONArray();
                                    if (jsonArray != null && jsonArray.length() != 0) {
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            JSONObject jsonObject2 = new JSONObject();
                                            // Each entry is parsed again from its string form, so
                                            // a stored JSON string and a nested object both yield
                                            // the same fields.
                                            String jsonString = jsonArray.getString(j);
                                            JSONObject jsonObj = new JSONObject(jsonString);

                                            // getString throws if any of the three keys is
                                            // missing, and that abandons the whole category. The
                                            // length checks below only drop values that are
                                            // present but empty.
                                            String amount = jsonObj.getString("amount");
                                            String image = jsonObj.getString("image");
                                            String remarks = jsonObj.getString("remarks");


                                            if (amount != null && amount.length() != 0) {
                                                jsonObject2.put("amount", amount);
                                            }

                                            if (image != null && image.length() != 0) {
                                                jsonObject2.put("image", image);
                                            }
                                            if (remarks != null && remarks.length() != 0) {
                                                jsonObject2.put("remarks", remarks);
                                            }
                                            jsonArray2.put(jsonObject2);
                                            System.out.println("  Amount: " + amount);
                                            System.out.println("  Image: " + image);
                                            System.out.println("  Remarks: " + remarks);
                                        }
                                        // A date whose entry array is empty is left out of details
                                        // rather than stored as [].
                                        detailsObject.put(date, jsonArray2);
                                    }

                                }

                                try {
                                    JSONObject json_categoryName3 = new JSONObject();
                                    json_categoryName3.put("bill_amount", edt_expense_3_total.getText().toString());
                                    json_categoryName3.put("details", detailsObject);
                                    System.out.println("json_categoryName3===" + json_categoryName3);
                                    // Example: a total of "450" with one entry on one day stores
                                    // {"bill_amount":"450","details":{"<date>":[{"amount":"450","image":"...","remarks":"..."}]}}.
                                    // bill_amount is the typed total and is not recomputed from
                                    // the entries.
                                    category_data_json.put(categoryName3, json_categoryName3);
                                }catch (Exception e){
                                    System.out.println("jjjjException=="+e);
                                }
                            }
                        } else {
                            // No per-day details at all, so the category holds only its typed
                            // total, the same shape as categories 6 to 12.
                            category_data_json.put(categoryName3, edt_expense_3_total.getText().toString());
                        }


                    } catch (Exception e) {
                        System.out.println("jjjjException==" + e);
                    }
                }

            }else{

                // Unlike categories 1 and 2, the "0" default is skipped when the category has no
                // name.
                if (categoryName3 != null && categoryName3.length() != 0) {
                    category_data_json.put(categoryName3, "0");
                }
            }


            System.out.println("edt_expense_4_total==");

            if (edt_expense_4_total.getText() != null && edt_expense_4_total.getText().length()!=0) {
                if (edt_expense_4_total.getText() != null && edt_expense_4_total.getText().length()!=0) {


                    try {
                        System.out.println("JSONObject_Detailsff==" + JSONObject_Details);

                        // Same structure and failure rules as category 3, applied to category 4's
                        // details.
                        if (JSONObject_Details.length() > 0) {

                            JSONObject json_d = JSONObject_Details.getJSONObject(categoryName4);
                            System.out.println("json_d==" + json_d);
                            if (date_list.size() > 0) {
                                JSONObject detailsObject = new JSONObject();
                                for (int i = 0; i < date_list.size(); i++) {

                                    String date = date_list.get(i);
                                    JSONArray jsonArray = json_d.getJSONArray(date);

                                    System.out.println("jsonArray===" + jsonArray);

                                    JSONArray jsonArray2 = new JSONArray();
                                    if (jsonArray != null && jsonArray.length() != 0) {
                                        for (int j = 0; j < jsonArray.length(); j++) {

                                            JSONObject jsonObject = new JSONObject();
                                            String jsonString = jsonArray.getString(j);
                                            JSONObject jsonObj = new JSONObject(jsonString);

                                            String amount = jsonObj.getString("amount");
                                            String image = jsonObj.getString("image");
                                            String remarks = jsonObj.getString("remarks");


                                            if (amount != null && amount.length() != 0) {
                                                jsonObject.put("amount", amount);
                                            }

                                            if (image != null && image.length() != 0) {
                                                jsonObject.put("image", image);
                                            }
                                            if (remarks != null && remarks.length() != 0) {
                                                jsonObject.put("remarks", remarks);
                                            }
                                            jsonArray2.put(jsonObject);
                                            System.out.println("  Amount: " + amount);
                                            System.out.println("  Image: " + image);
                                            System.out.println("  Remarks: " + remarks);
                                        }
                                        detailsObject.put(date, jsonArray2);
                                    }

                                }

                                try {

                                    JSONObject json_categoryName3 = new JSONObject();
                                    json_categoryName3.put("bill_amount", edt_expense_4_total.getText().toString());
                                    json_categoryName3.put("details", detailsObject);
                                    System.out.println("json_categoryName3===" + json_categoryName3);
                                    category_data_json.put(categoryName4, json_categoryName3);
                                }catch (Exception e){
                                    System.out.println("jjjjException=="+e);
                                }
                            }

                        } else {

                            category_data_json.put(categoryName4, "" + edt_expense_4_total.getText().toString());
                        }

                    } catch (Exception e) {
                        System.out.println("jjjjException==" + e);
                    }
                }

            }else{

                if (categoryName4 != null && categoryName4.length() != 0) {
                    category_data_json.put(categoryName4, "0");
                }
            }


            System.out.println("edt_expense_5_total==");

            if (edt_expense_5_total.getText() != null && edt_expense_5_total.getText().length()!=0) {
                if (edt_expense_5_total.getText() != null && edt_expense_5_total.getText().length()!=0) {



                    try {
                        System.out.println("JSONObject_Detailsff==" + JSONObject_Details);


                        // Same structure and failure rules as category 3, applied to category 5's
                        // details.
                        if (JSONObject_Details.length() > 0) {

                            JSONObject json_d = JSONObject_Details.getJSONObject(categoryName5);
                            System.out.println("json_d==" + json_d);
                            if (date_list.size() > 0) {
                                JSONObject detailsObject = new JSONObject();



                                for (int i = 0; i < date_list.size(); i++) {

                                    String date = date_list.get(i);
                                    JSONArray jsonArray = json_d.getJSONArray(date);

                                    System.out.println("jsonArray===" + jsonArray);

                                    JSONArray jsonArray2 = new JSONArray();
                                    if (jsonArray != null && jsonArray.length() != 0) {
                                        for (int j = 0; j < jsonArray.length(); j++) {

                                            JSONObject jsonObject = new JSONObject();
                                            String jsonString = jsonArray.getString(j);
                                            JSONObject jsonObj = new JSONObject(jsonString);

                                            String amount = jsonObj.getString("amount");
                                            String image = jsonObj.getString("image");
                                            String remarks = jsonObj.getString("remarks");


                                            if (amount != null && amount.length() != 0) {
                                                jsonObject.put("amount", amount);
                                            }

                                            if (image != null && image.length() != 0) {
                                                jsonObject.put("image", image);
                                            }
                                            if (remarks != null && remarks.length() != 0) {
                                                jsonObject.put("remarks", remarks);
                                            }
                                            jsonArray2.put(jsonObject);
                                            System.out.println("  Amount: " + amount);
                                            System.out.println("  Image: " + image);
                                            System.out.println("  Remarks: " + remarks);
                                        }
                                        detailsObject.put(date, jsonArray2);
                                    }

                                }

                                try {

                                    JSONObject json_categoryName3 = new JSONObject();
                                    json_categoryName3.put("bill_amount", edt_expense_5_total.getText().toString());
                                    json_categoryName3.put("details", detailsObject);
                                    System.out.println("json_categoryName3===" + json_categoryName3);
                                    category_data_json.put(categoryName5, json_categoryName3);
                                }catch (Exception e){
                                    System.out.println("jjjjException=="+e);
                                }
                            }

                        } else {

                            category_data_json.put(categoryName5, "" + edt_expense_5_total.getText().toString());
                        }

                    } catch (Exception e) {
                        System.out.println("jjjjException==" + e);
                    }





                }
            }else{

                if (categoryName5 != null && categoryName5.length() != 0) {
                    category_data_json.put(categoryName5, "0");
                }
            }


            System.out.println("edt_expense_6_total==");
            // Categories 6 to 12 never carry per-day details. Each is either its typed total or
            // "0".
            if (edt_expense_6_total.getText() != null && edt_expense_6_total.getText().length()!=0){

                if (edt_expense_6_total.getText() != null && edt_expense_6_total.getText().length()!=0) {

                    category_data_json.put(categoryName6, "" + edt_expense_6_total.getText().toString());
                }
            }else{

                if (categoryName6 != null && categoryName6.length() != 0) {
                    category_data_json.put(categoryName6, "0");
                }
            }

            if (edt_expense_7_total.getText() != null && edt_expense_7_total.getText().length()!=0){

                if (edt_expense_7_total.getText() != null && edt_expense_7_total.getText().length()!=0) {

                    category_data_json.put(categoryName7, "" + edt_expense_7_total.getText().toString());
                }
            }else{

                if (categoryName7 != null && categoryName7.length() != 0) {
                    category_data_json.put(categoryName7, "0");
                }
            }

            if (edt_expense_8_total.getText() != null && edt_expense_8_total.getText().length()!=0){

                if (edt_expense_8_total.getText() != null && edt_expense_8_total.getText().length()!=0) {

                    category_data_json.put(categoryName8, "" + edt_expense_8_total.getText().toString());
                }
            }else{

                if (categoryName8 != null && categoryName8.length() != 0) {
                    category_data_json.put(categoryName8, "0");
                }
            }

            System.out.println("edt_expense_9_total==");
            if (edt_expense_9_total.getText() != null && edt_expense_9_total.getText().length()!=0){

                if (edt_expense_9_total.getText() != null && edt_expense_9_total.getText().length()!=0) {

                    category_data_json.put(categoryName9, "" + edt_expense_9_total.getText().toString());
                }
            }else{

                if (categoryName9 != null && categoryName9.length() != 0) {
                    category_data_json.put(categoryName9, "0");
                }
            }

            System.out.println("edt_expense_10_total==");
            if (edt_expense_10_total.getText() != null && edt_expense_10_total.getText().length()!=0){

                if (edt_expense_10_total.getText() != null && edt_expense_10_total.getText().length()!=0) {

                    category_data_json.put(categoryName10, "" + edt_expense_10_total.getText().toString());
                }
            }else{

                if (categoryName10 != null && categoryName10.length() != 0) {
                    category_data_json.put(categoryName10, "0");
                }
            }

            System.out.println("edt_expense_11_total==");
            if (edt_expense_11_total.getText() != null && edt_expense_11_total.getText().length()!=0){

                if (edt_expense_11_total.getText() != null && edt_expense_11_total.getText().length()!=0) {

                    category_data_json.put(categoryName11, "" + edt_expense_11_total.getText().toString());
                }
            }else{

                if (categoryName11 != null && categoryName11.length() != 0) {
                    category_data_json.put(categoryName11, "0");
                }
            }

            System.out.println("edt_expense_12_total==");
            if (edt_expense_12_total.getText() != null && edt_expense_12_total.getText().length()!=0){

                if (edt_expense_12_total.getText() != null && edt_expense_12_total.getText().length()!=0) {

                    category_data_json.put(categoryName12, "" + edt_expense_12_total.getText().toString());
                }
            }else{

                if (categoryName12 != null && categoryName12.length() != 0) {
                    category_data_json.put(categoryName12, "0");
                }
            }



            System.out.println("printlnprintln==");
            System.out.println("image_categoryName2_image"+categoryName2+"==="+categoryName2_image);

            // Every named category gets a key in the image map, with "" when no image is set, so
            // readers can look up any category without checking for absence.
            if (categoryName1_image != null && categoryName1_image.length()!=0){
                category_data_json_image.put(categoryName1, categoryName1_image);
            }else{
                if (categoryName1 != null && categoryName1.length()!=0){
                    category_data_json_image.put(categoryName1, "");
                }
            }
            if (categoryName2_image != null && categoryName2_image.length()!=0) {
                category_data_json_image.put(categoryName2, categoryName2_image);
                System.out.println("json_key_image==" + category_data_json_image);


            }else{
                if (categoryName2 != null && categoryName2.length()!=0){
                    category_data_json_image.put(categoryName2, "");
                }
            }
            // The back-journey image for category 2 is kept under the same name with "BACK"
            // appended. This matches the BACK key used for the fare.
            if (categoryName2_image_back != null && categoryName2_image_back.length()!=0) {
                category_data_json_image.put(categoryName2+"BACK", categoryName2_image_back);
            }else{
                if (categoryName2 != null && categoryName2.length()!=0){
                    category_data_json_image.put(categoryName2+"BACK", "");
                }
            }
            if (categoryName3_image != null && categoryName3_image.length()!=0){
                category_data_json_image.put(categoryName3, categoryName3_image);
            }else{
                if (categoryName3 != null && categoryName3.length()!=0){
                    category_data_json_image.put(categoryName3, "");
                }
            }

            if (categoryName4_image != null && categoryName4_image.length()!=0){
                category_data_json_image.put(categoryName4, categoryName4_image);
            }else{
                if (categoryName4 != null && categoryName4.length()!=0){
                    category_data_json_image.put(categoryName4, "");
                }
            }

            if (categoryName5_image != null && categoryName5_image.length()!=0){
                category_data_json_image.put(categoryName5, categoryName5_image);
            }else{
                if (categoryName5 != null && categoryName5.length()!=0){
                    category_data_json_image.put(categoryName5, "");
                }
            }

            if (categoryName6_image != null && categoryName6_image.length()!=0){
                category_data_json_image.put(categoryName6, categoryName6_image);
            }else{
                if (categoryName6 != null && categoryName6.length()!=0){
                    category_data_json_image.put(categoryName6, "");
                }
            }

            if (categoryName7_image != null && categoryName7_image.length()!=0){
                category_data_json_image.put(categoryName7, categoryName7_image);
            }else{
                if (categoryName7 != null && categoryName7.length()!=0){
                    category_data_json_image.put(categoryName7, "");
                }
            }

            if (categoryName8_image != null && categoryName8_image.length()!=0){
                category_data_json_image.put(categoryName8, categoryName8_image);
            }else{
                if (categoryName8 != null && categoryName8.length()!=0){
                    category_data_json_image.put(categoryName8, "");
                }
            }

            if (categoryName9_image != null && categoryName9_image.length()!=0){
                category_data_json_image.put(categoryName9, categoryName9_image);
            }else{
                if (categoryName9 != null && categoryName9.length()!=0){
                    category_data_json_image.put(categoryName9, "");
                }
            }
            if (categoryName10_image != null && categoryName10_image.length()!=0){
                category_data_json_image.put(categoryName10, categoryName10_image);
            }else{
                if (categoryName10 != null && categoryName10.length()!=0){
                    category_data_json_image.put(categoryName10, "");
                }
            }
            if (categoryName11_image != null && categoryName11_image.length()!=0){
                category_data_json_image.put(categoryName11, categoryName11_image);
            }else{
                if (categoryName11 != null && categoryName11.length()!=0){
                    category_data_json_image.put(categoryName11, "");
                }
            }
            if (categoryName12_image != null && categoryName12_image.length()!=0){
                category_data_json_image.put(categoryName12, categoryName12_image);
            }else{
                if (categoryName12 != null && categoryName12.length()!=0){
                    category_data_json_image.put(categoryName12, "");
                }
            }


        } catch (JSONException e) {
            System.out.println("JSONException====="+e);
            e.printStackTrace();
        }

        // Both maps are stored as JSON text in a single field, not as nested database nodes.
        String category_data= category_data_json.toString();
        String category_data_with_image= category_data_json_image.toString();

        System.out.println("category_data=="+category_data);
        System.out.println("category_data_with_image=="+category_data_with_image);


        String credentials = khostname;
        // The split is on a literal dot, so "x.y.z" gives "x". A host without dots is used whole.
        String[] parts = credentials.split("\\.");
        String part1 = parts[0];

        System.out.println("part1part1"+part1);

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = dateFormat.format(date);


        Calendar calendar = Calendar.getInstance();
        // The month name is forced to English so the path segment stays the same whatever the
        // device locale. Year and month come from the device clock, while the day segment comes
        // from ObtainDateTime.
        String displayedMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        int currentYear = calendar.get(Calendar.YEAR);

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String timezone = obtainDateTime.getTimeZoneIddatetimeday();
        String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
        String date_time_ist = obtainDateTime.getAisadatetime();
        String date_asia = obtainDateTime.getAisadate();


        System.out.println("date_asia=="+date_asia+"timezone==="+timezone+"timezone_date_time"+timezone_date_time+"date_time_ist" +date_time_ist);

        // Example: TourExpense/<year>/March/<date_asia>/x. Every submit on the same day and host
        // lands under the same node.
        String STORAGE_PATH ="TourExpense/"+currentYear+"/"+displayedMonth+"/"+date_asia+"/"+part1;

        System.out.println("STORAGE_PATH==="+STORAGE_PATH);

        System.out.println("EMPLOYEE_ID=="+employee_id);
        // Each new record starts as not synced, with empty sync remarks.
        String online_sync="0";
        String online_remarks="";

        Map<String, Object> TourExpense = new HashMap<>();
        TourExpense.put("employee_id", employee_id);
        TourExpense.put("sync", online_sync);
        TourExpense.put("sync_remarks", online_remarks);
        TourExpense.put("user_recid", kuserid);
        TourExpense.put("client_id", kclientid);

        TourExpense.put("timezone", timezone);
        TourExpense.put("timezone_date_time", timezone_date_time);
        TourExpense.put("date_time_ist", date_time_ist);
        TourExpense.put("date_asia", date_asia);

        TourExpense.put("select_city_name", select_city_name);


        TourExpense.put("category_data", category_data);
        TourExpense.put("category_image", category_data_with_image);
        TourExpense.put("tour_from_date", tour_from_date);
        TourExpense.put("tour_till_date", tour_till_date);
        // These two fields are read as they are, so an empty purpose or remarks is stored as "".
        TourExpense.put("tour_purpose", edittourpupose.getText().toString());
        TourExpense.put("tour_remarks", editText_remarks.getText().toString());
        TourExpense.put("travelled_to", travelled_to);
        TourExpense.put("travelled_to_back", travelled_to_back);


        // setPersistenceEnabled is only allowed before this database instance is first used. On a
        // later submit in the same process it throws, and the empty catch lets the upload go on.
        try {

// for check if FirebaseApp initialized or not

            if (!FirebaseApp.getApps(TourExpenseActivity.this).isEmpty()) {

                System.out.println("FirebaseApp====");

                // save data for offline mode
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {
        }
        // keepSynced keeps this path's data cached locally and refreshed, which works together
        // with the offline persistence above.
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");

        // push() generates a unique key on the client, so each submit adds a new record beside the
        // others instead of overwriting one.
        String chekin_uploadId = mDatabase.push().getKey();
        System.out.println("chekin_uploadId==" + chekin_uploadId);

        // setValue returns at once. When offline, the write is queued locally and sent once a
        // connection is available.
        mDatabase.child(chekin_uploadId).setValue(TourExpense);

        ShowSucessAlertBox();

    }

}
