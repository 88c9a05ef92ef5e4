package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncOfflinedataActivity extends Activity {
    private static String khostname;
    private String protocol,server_domain;
    private String show_beat_plan;

    private String dealer_wise_product_price;

    private String image_category;
    private String visit_purpose_category;
    private String rating_category;

    private static String kuserid;
    private static String kclientid;
    private static String status;
    // Progress Dialog
    ProgressDialog prgDialog;

    DatabaseHandler dbHandler = new DatabaseHandler(this);
    String msg;
    String statusresult;
    String special_product;
    List<NameValuePair> nameValuePairs;

    ArrayList<String> cotegorylist;
    ArrayList<String> cotegoryid;
    String token;
    private String route_display_name;
    JSONArray beat_assigned_recid ;
    JSONArray assigned_date;
    JSONArray beat_recid ;
    JSONArray beat_name ;
    JSONArray sunday ;
    JSONArray monday ;
    JSONArray tuesday ;
    JSONArray wednesday ;
    JSONArray thursday ;
    JSONArray friday ;
    JSONArray saturday ;
    JSONArray occurrence ;
    JSONArray total_dealer ;
    JSONArray beat_execution_status ;
    JSONArray route_execution_day ;
    JSONArray minimum_execution;

    private class ViewProductspecialPrice extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            dbHandler.deleteDealer_with_product();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname
                            + "/app_services/dealer_wise_product_price.php";
                } else {
                    url = "" + protocol + "://www."
                            + server_domain
                            + "/myaccount/app_services/"
                            + dealer_wise_product_price + ".php";
                }
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token", token);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("responseresponse="+response);
                special_product = response.toString();
                System.out.println("special_product==="+special_product);
                try {
                    if("NA".equals(special_product)){

                    }else {
                        // Sections are separated by "#", values within a section by "!@!"
                        String []collective = special_product.split("#");
                        String product_recid = collective[0];
                        String product_code = collective[1];
                        String dealer_type = collective[2];
                        String dealer_code = collective[3];
                        String dealer_recid = collective[4];
                        String dealaer_wise_price = collective[5];
                        String all_product_price = collective[6];
                        String [] pdproduct_recid = product_recid.split("!@!");
                        String [] pdproduct_code = product_code.split("!@!");
                        String [] pddealer_type = dealer_type.split("!@!");
                        String [] pddealer_code = dealer_code.split("!@!");
                        String [] pddealer_recid = dealer_recid.split("!@!");
                        String [] pddelaer_wise_price = dealaer_wise_price.split("!@!");
                        String [] all_product_code = all_product_price.split("!@!");
                        System.out.println("pdproduct_recid="+pdproduct_recid);
                        System.out.println("pdproduct_code="+pdproduct_code);
                        System.out.println("pddealer_type="+pddealer_type);
                        System.out.println("pddealer_code="+pddealer_code);
                        System.out.println("pddealer_recid="+pddealer_recid);
                        System.out.println("pddelaer_wise_price="+all_product_code);
                        System.out.println("product_recid="+pdproduct_recid.length);
                        for (int i = 0; i < pdproduct_recid.length; i++) {
                            System.out.println("_recididddd="+pdproduct_recid[i]);
                            SalesGroup salesGroup = new SalesGroup(pdproduct_recid[i],
                                    pdproduct_code[i], pddealer_type[i],
                                    pddealer_code[i], pddealer_recid[i],
                                     pddelaer_wise_price[i],  all_product_code[i], "");
                            dbHandler.Add_Dealer_with_product(salesGroup);

                        }


                    }
                }
                catch (Exception e) {
                    statusresult = "server";
                }
            } catch (Exception ee) {
                statusresult = "server";
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            AddWebserviceDataTime(dealer_wise_product_price);
            System.out.println("status="+statusresult);
            if ("timeout".equals(statusresult)) {
                showtimeoutalert();
            } else if ("server".equals(statusresult)) {

            } else if ("success".equals(statusresult)) {
            } else {
                Toast.makeText(getApplicationContext(), "No record found.",Toast.LENGTH_LONG).show();
            }

        }
    }







    private class Rating_category extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            dbHandler.Delete_Rating_Category();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname
                            + "/app_services/rating_category.php";
                } else {
                    url = "" + protocol + "://www."
                            + server_domain
                            + "/myaccount/app_services/"
                            + rating_category + ".php";
                }
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token", token);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("visit_categorory_response==="+response);

                try {
                    JSONObject responseJSONObject = new JSONObject(response);
                    status = responseJSONObject.getString("status");

                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {



                        String recid = "";
                        JSONArray recid_array = responseJSONObject
                                .getJSONArray("category_recid");
                        JSONArray list_array = responseJSONObject
                                .getJSONArray("category_name");
                        JSONArray visit_frequency_days = responseJSONObject
                                .getJSONArray("visit_frequency_days");


                        for (int i = 0; i < recid_array.length(); i++) {
                            recid = recid_array.getString(i);

                            String list = list_array
                                    .getString(i);
                            String visit_frequency_day=visit_frequency_days
                                    .getString(i);
                            RatingCategoryItems categoryItems = new RatingCategoryItems(
                                    recid, list, visit_frequency_day);
                            dbHandler.addRatingCategory(categoryItems);
                        }

                    } else {
                        System.out.println("elseelse");
                        msg = responseJSONObject.getString("msg");
                    }

                } catch (JSONException e) {

                }

            } catch (Exception ee) {
                status = "server";
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            AddWebserviceDataTime(rating_category);
            if ("timeout".equals(status)) {

                showtimeoutalert();
            } else if ("server".equals(status)) {


            } else if ("success".equals(status)) {

            } else {

                Toast.makeText(SyncOfflinedataActivity.this, "No record found.",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    private class Visit_category extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(SyncOfflinedataActivity.this);
            // Set Progress Dialog Text
            prgDialog.setMessage("Please wait...");
            dbHandler.Delete_Visit_Category();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname
                            + "/app_services/visit_purpose_category.php";
                } else {
                    url = "" + protocol + "://www."
                            + server_domain
                            + "/myaccount/app_services/"
                            + visit_purpose_category + ".php";
                }
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token", token);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("visit_categorory_response==="+response);

                try {
                    JSONObject responseJSONObject = new JSONObject(response);
                    status = responseJSONObject.getString("status");

                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {



                        String recid = "";
                        JSONArray recid_array = responseJSONObject
                                .getJSONArray("category_recid");
                        JSONArray list_array = responseJSONObject
                                .getJSONArray("category_name");
                        JSONArray associate_with_product_array = responseJSONObject
                                .getJSONArray("associate_with_product");
                        JSONArray visit_feedback_form_recid_array = responseJSONObject
                                .getJSONArray("visit_feedback_form_recid");
                        JSONArray form_attach_with_purpose_array = responseJSONObject
                                .getJSONArray("form_attach_with_purpose");
                        for (int i = 0; i < recid_array.length(); i++) {
                            recid = recid_array.getString(i);
                            String list = list_array
                                    .getString(i);
                            String associate_with_product = associate_with_product_array
                                    .getString(i);
                            String visit_feedback_form_recid = visit_feedback_form_recid_array
                                    .getString(i);
                            String form_attach_with_purpose = form_attach_with_purpose_array
                                    .getString(i);
                            ImageCategoryItems categoryItems = new ImageCategoryItems(
                                    recid, list, associate_with_product,
                                    visit_feedback_form_recid,
                                    form_attach_with_purpose);
                            dbHandler.addVisitCategory(categoryItems);
                        }

                    } else {
                        System.out.println("elseelse");
                        msg = responseJSONObject.getString("msg");
                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                }

            } catch (Exception ee) {
                status = "server";
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            AddWebserviceDataTime(visit_purpose_category);
            if ("timeout".equals(status)) {

                showtimeoutalert();
            } else if ("server".equals(status)) {


            } else if ("success".equals(status)) {

            } else {

                Toast.makeText(SyncOfflinedataActivity.this, "No record found.",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    private class Image_category extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(SyncOfflinedataActivity.this);
            // Set Progress Dialog Text
            prgDialog.setMessage("Please wait...");
            // Show Progress Dialog
            prgDialog.show();
            dbHandler.Delete_Image_Category();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname
                            + "/app_services/image_category.php";
                } else {
                    url = "" + protocol + "://www."
                            + server_domain
                            + "/myaccount/app_services/"
                            + image_category + ".php";
                }
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token", token);
                System.out.println("nameValuePairs" + SyncOfflinedataActivity.this.nameValuePairs);
               String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("responseresponse="+response);
                System.out.println("response===" + response);

                try {
                    JSONObject responseJSONObject = new JSONObject(response);
                    status = responseJSONObject.getString("status");
                    msg = responseJSONObject.getString("msg");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        JSONArray recid_array = responseJSONObject
                                .getJSONArray("recid");
                        JSONArray list_array = responseJSONObject
                                .getJSONArray("category_name");
                        cotegorylist = new ArrayList<String>();
                        cotegoryid = new ArrayList<String>();
                        cotegorylist.add("Dayover reason");
                        cotegoryid.add("region");
                        for (int i = 0; i < recid_array.length(); i++) {
                            String recid = recid_array.getString(i);
                            String list = list_array
                                    .getString(i);
                            cotegorylist.add(list);
                            cotegoryid.add(recid);
                            ImageCategoryItems categoryItems = new ImageCategoryItems(
                                    recid, list);
                            dbHandler.addImageCategory(categoryItems);
                        }
                    } else {
                        System.out.println("elseelse");
                        msg = responseJSONObject.getString("msg");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                } catch (Exception e) {
                    prgDialog.dismiss();
                    status = "server";
                }
            } catch (Exception ee) {
                status = "timeout";
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // close progress dialog
            prgDialog.dismiss();
            AddWebserviceDataTime(image_category);
            if ("timeout".equals(status)) {
                showtimeoutalert();
            } else if ("server".equals(status)) {
            } else if ("success".equals(status)) {

            } else {
                Toast.makeText(SyncOfflinedataActivity.this, "No record found.",
                        Toast.LENGTH_LONG).show();
            }
        }

    }

    // Beat
    private class ViewBeat extends
            AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
            prgDialog.setMessage("Sync " + route_display_name + "......");
            dbHandler.Delete_Beat();
            dbHandler.Delete_Beat_Contact();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname
                            + "/app_services/show_beat_plan.php";
                } else {
                    url = "" + protocol + "://www."
                            + server_domain
                            + "/myaccount/app_services/"
                            + show_beat_plan + ".php";
                }
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("users_recid", kuserid);
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("token", token);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("response" + response);
                try {
                    JSONObject responseJSONObject = new JSONObject(response);
                    status = responseJSONObject.getString("status");
                    if ("success".equals(status)) {
                         beat_assigned_recid = responseJSONObject
                                .getJSONArray("beat_assigned_recid");
                         assigned_date = responseJSONObject
                                .getJSONArray("assigned_date");
                        beat_recid = responseJSONObject
                                .getJSONArray("beat_recid");
                        beat_name = responseJSONObject
                                .getJSONArray("beat_name");
                        sunday = responseJSONObject.getJSONArray("sunday");
                        monday = responseJSONObject.getJSONArray("monday");
                        tuesday = responseJSONObject.getJSONArray("tuesday");
                        wednesday = responseJSONObject
                                .getJSONArray("wednesday");
                        thursday = responseJSONObject
                                .getJSONArray("thursday");
                        friday = responseJSONObject.getJSONArray("friday");
                        saturday = responseJSONObject
                                .getJSONArray("saturday");
                        occurrence = responseJSONObject
                                .getJSONArray("occurrence");
                        total_dealer = responseJSONObject
                                .getJSONArray("total_dealer");
                        beat_execution_status = responseJSONObject
                                .getJSONArray("beat_execution_status");
                        route_execution_day = responseJSONObject
                                .getJSONArray("route_execution_day");
                         minimum_execution = responseJSONObject
                                .getJSONArray("minimum_execution");



                    } else {
                        msg = responseJSONObject.getString("msg");
                    }
                } catch (JSONException e) {
                    status = "server";

                }

            } catch (Exception e) {
                status = "server";
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Close progress dialog
            prgDialog.hide();
            AddWebserviceDataTime(show_beat_plan);
            if (status.equals("timeout")) {
                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("success")) {
                processfinish();
            } else {

                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT)
                        .show();
            }

        }

    }
}
