package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class SyncOfflinedataActivity extends Activity {
    TextView invoice_sync_text;
    ImageView invoice_image_rigth;
    String select_year, token, msg;
    ProgressDialog prgDialog;
    ImageView image_invoice;
    JSONArray journeyPlanData;
    private String employee_id, server_domain, client_contact_group, invoicedateTime, sync_due_contact, sync_dealer_category, protocol;
    private static String kclientid, kuserid, status, khostname;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String month_value;

    private class ViewDayPlan extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            prgDialog.setMessage("Sync Journey Plan......");
            try {
                dbHandler.Delete_DayplanBeat();
            } catch (Exception ignored) {
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/get_journey_plans_new.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/get_journey_plans_new.php";
                }

                Map<String, String> postData = new HashMap<String, String>();
                postData.put("clients_recid", kclientid);
                postData.put("employee_recid", employee_id);
                postData.put("report_month", month_value);
                postData.put("report_year", select_year);

                System.out.println("nameValuePairsnameValuePairs=" + postData);
                String response = APINetworkUtils.makePostRequest(url, postData);
                System.out.println("response" + response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    status = jObj.getString("status");
                    if ("SUCCESS".equals(status)) {
                        journeyPlanData = jObj.getJSONArray("journeyPlanData");
                    } else {
                        msg = jObj.getString("msg");
                    }
                } catch (JSONException e1) {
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
            prgDialog.hide();

            AddWebserviceDataTime("get_journey_plans_new");
            if (status.equals("timeout")) {
                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("SUCCESS")) {
                processfinishDayplan();
            } else {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
    private class dealer_area_category extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            dbHandler.Delete_Area_Category();         // delete old data
        }

        @SuppressWarnings("unused")
        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/get_client_wise_area.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/get_client_wise_area.php";
                }

                Map<String, String> postData = new HashMap<String, String>();
                postData.put("clients_recid", kclientid);
                postData.put("user_recid", kuserid);
                postData.put("token", token);

                System.out.println("nameValuePairsnameValuePairs=" + postData);

                String response = APINetworkUtils.makePostRequest(url, postData);
                System.out.println("areasresponse===" + response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    status = jObj.getString("status");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        JSONArray recidJsonArray = jObj.getJSONArray("recid");
                        JSONArray areaCategoryJsonArray = jObj.getJSONArray("area_name");

                        JSONObject areaCategoryDetails_result;
                        JSONObject areaCatgoryDetails_json_object = null;
                        try {
                            areaCatgoryDetails_json_object = jObj.getJSONObject("sub_area_details");
                        } catch (Exception ignored) {
                        }
                        String areaCategoryName, area_category_recid = "", areaCategoryDetails = "";
                        System.out.println("json_sub_area_details==" + areaCatgoryDetails_json_object);

                        for (int j = 0; j < recidJsonArray.length(); j++) {
                            area_category_recid = recidJsonArray.getString(j);
                            areaCategoryName = areaCategoryJsonArray.getString(j);
							/*area categorydetails starts	*/
                            try {
                                areaCategoryDetails_result = areaCatgoryDetails_json_object.getJSONObject(area_category_recid);
                                if (areaCategoryDetails_result == null || areaCategoryDetails_result.length() == 0) {
                                    areaCategoryDetails = "";
                                } else {
                                    areaCategoryDetails = areaCategoryDetails_result.toString();
                                }
                            } catch (Exception by1) {
                                System.out.println("Exception===" + by1);
                                areaCategoryDetails = "";
                            }
                            System.out.println("AreacategoryName===" + areaCategoryName + "json_sub_area_name==" + areaCategoryDetails);

                            dbHandler.addAreaCategory(new AreaCategoryItem(area_category_recid, areaCategoryName, areaCategoryDetails, ""));
                        }
                    } else {
                        System.out.println("elseelse");
                        msg = jObj.getString("msg");
                    }

                } catch (JSONException e) {
                }
            } catch (Exception e) {
                status = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AddWebserviceDataTime("get_client_wise_area");
            if ("timeout".equals(status)) {
                showtimeoutalert();
            } else if ("server".equals(status)) {
            } else if ("success".equals(status)) {
            }
        }
    }
    private class Invoice_webservice extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            final Calendar c = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
            invoicedateTime = df.format(c.getTime());
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/sync_due_contact.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/"+sync_due_contact+".php";
                }

                Map<String, String> postData = new HashMap<String, String>();
                postData.put("client_recid", kclientid);
                postData.put("user_recid", kuserid);
                postData.put("alternate_code", "");

                System.out.println("nameValuePairsnameValuePairs=" + postData);
                String response = APINetworkUtils.makePostRequest(url, postData);
                System.out.println("responseresponseresponse===" + response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    status = jObj.getString("status");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        JSONArray contactDue_amount_Array = jObj.getJSONArray("contact_due_amount");
                        for (int i = 0; i < contactDue_amount_Array.length(); i++) {
                            JSONObject invoiceObj = contactDue_amount_Array.getJSONObject(i);
                            String invoice_number = invoiceObj.optString("invoice_number");
                            System.out.println("invoice_number====" + invoice_number);
                            String invoice_amount = invoiceObj.optString("invoice_amount");
                            String invoice_paid_amount = invoiceObj.optString("invoice_paid_amount");
                            String invoice_due_amount = invoiceObj.optString("invoice_due_amount");
                            String invoice_due_date = invoiceObj.optString("invoice_due_date");
                            String invoice_date = invoiceObj.optString("invoice_date");
                            String invoice_upload_date = invoiceObj.optString("upload_date");
                            String invoice_upload_time = invoiceObj.optString("upload_time");
                            String dealer_name = invoiceObj.optString("dealer_name");
                            String dealer_nick_name = invoiceObj.optString("nick_name");
                            String recid = invoiceObj.optString("employee_recid");
                            String dealer_recid = invoiceObj.optString("dealer_recid");
                            String dealer_code = invoiceObj.optString("dealer_code");
                            String alternate_code = invoiceObj.optString("alternate_code");
                            String alternate_name = invoiceObj.optString("alternate_name");

                            System.out.println("dealer_name====" + dealer_name);
                            dbHandler.Add_Invoice_Details(new PublicHolidayItem(invoice_number, invoice_amount, invoice_paid_amount, invoice_due_amount, invoice_due_date, invoice_date, invoice_upload_date,
                                    invoice_upload_time, dealer_name, dealer_nick_name, recid, dealer_recid, dealer_code, alternate_code, alternate_name, invoicedateTime));
                        }

                        System.out.println("rowItems======");

                    } else {    // no record found
                        System.out.println("elseelse");

                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                }

            } catch (Exception e1) {
                try {
                    prgDialog.dismiss();
                    status = "server";
                } catch (Exception err) {
                    status = "timeout";
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            AddWebserviceDataTime(sync_due_contact);
            prgDialog.dismiss();
            if ("timeout".equals(status)) {
                showtimeoutalert();
            } else if ("server".equals(status)) {
                servererroralert();
            } else if ("success".equals(status)) {

                invoice_image_rigth.setVisibility(View.VISIBLE);
                invoice_sync_text.setText(invoicedateTime);
                image_invoice.setBackgroundResource(R.drawable.download_green);
                prgDialog.dismiss();
                System.out.println("success===");
            } else {
                Toast.makeText(SyncOfflinedataActivity.this, "No Record found.", Toast.LENGTH_LONG).show();
            }
        }
    }
    private class DealerSync_dealer_category extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                dbHandler.Delete_dealer_category();
                System.out.println("Delete_dealer_category==");
            } catch (Exception ignored) {
                System.out.println("ExceptionDelete_dealer_category==");
            }
        }

        @SuppressWarnings("unused")
        @Override
        protected Void doInBackground(Void... params) {
            try {
                System.out.println("doInBackgroundDelete_dealer_category==");
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/sync_dealer_category.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/"+sync_dealer_category+".php";
                }

                Map<String, String> postData = new HashMap<String, String>();
                postData.put("client_recid", kclientid);
                postData.put("user_recid", kuserid);

                System.out.println("nameValuePairsnameValuePairs=" + postData);

                String response = APINetworkUtils.makePostRequest(url, postData);
                System.out.println("sync_dealer_category==" + response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    System.out.println("jObj=====" + jObj);
                    status = jObj.getString("status");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        JSONArray categoryRecidJsonArray = jObj.getJSONArray("category_recid");
                        JSONArray categoryNameJsonArray = jObj.getJSONArray("category_name");
                        JSONArray dealerTypeJsonArray = jObj.getJSONArray("dealer_type");
                        JSONArray addDealerJsonArray = jObj.getJSONArray("add_dealer_in_sub_category");

                        String category_recid, dealer_category_name, dealer_category_type, addDealerSubCategory;
                        for (int i = 0; i < categoryRecidJsonArray.length(); i++) {
                            category_recid = categoryRecidJsonArray.getString(i);
                            dealer_category_name = categoryNameJsonArray.getString(i);
                            dealer_category_type = dealerTypeJsonArray.getString(i);
                            addDealerSubCategory = addDealerJsonArray.getString(i);

                            System.out.println("dealer_category_name==" + dealer_category_name);
                            dbHandler.AddDealerCategory(new Dealerdeatiles(category_recid,
                                    dealer_category_name, dealer_category_type, addDealerSubCategory));
                        }
                    } else {
                        System.out.println("elseelse");
                        msg = jObj.getString("msg");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                }

            } catch (Exception e) {
                status = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
			AddWebserviceDataTime(sync_dealer_category);
            if (status == null || status.equals("NA") || status.equals("")){
				prgDialog.dismiss();
                Toast.makeText(SyncOfflinedataActivity.this, "No dealer category found.", Toast.LENGTH_LONG).show();
            } else {
                if (status.equals("timeout")) {
                    showtimeoutalert();
                } else if (status.equals("server")) {
                } else {
                    System.out.println("SyncSuccess");
                }
            }
        }
    }
    private class DealerAddContactGroup extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                dbHandler.Delete_dealer_contact_group();
            } catch (Exception ignored) {
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/client_contact_group.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/"+client_contact_group+".php";
                }

                Map<String, String> postData = new HashMap<String, String>();
                postData.put("client_recid", kclientid);
                postData.put("user_recid", kuserid);

                System.out.println("nameValuePairsnameValuePairs=" + postData);

                String response = APINetworkUtils.makePostRequest(url, postData);
                System.out.println("sample_productresponse" + response);

                try {
                    JSONObject jObj = new JSONObject(response);
                    status = jObj.getString("status");
                    System.out.println("statusresult==" + status);

                    if (status.equals("success")) {
                        JSONArray contactGroupRecidArray = jObj.getJSONArray("recid");
                        JSONArray contactGroupNameArray = jObj.getJSONArray("group_name");

                        String dealer_contact_group_recid, dealer_contact_group_name;
                        for (int i = 0; i < contactGroupRecidArray.length(); i++) {
                            dealer_contact_group_recid = contactGroupRecidArray.getString(i);
                            dealer_contact_group_name = contactGroupNameArray.getString(i);

                            System.out.println("dealer_contact_group_name==" + dealer_contact_group_name);

                            dbHandler.AddDealerContactGroup(new Dealerdeatiles(dealer_contact_group_recid, dealer_contact_group_name));
                        }

                    } else {
                        System.out.println("elseelse");
                        msg = jObj.getString("msg");
                    }
                } catch (JSONException e) {
                    System.out.println("JSONException");
                }

            } catch (Exception e) {
                System.out.println("ExceptionException");
                status = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (status == null || status.equals("NA") || status.equals("")){
                Toast.makeText(SyncOfflinedataActivity.this, "No contact group record found.", Toast.LENGTH_LONG).show();
            } else {
                if (status.equals("timeout")) {
                    showtimeoutalert();
                } else if (status.equals("server")) {
                } else {
                }
            }
        }
    }
}
