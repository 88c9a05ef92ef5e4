package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class SyncOfflinedataActivity extends Activity {
    private static String kclientid, kuserid, khostname;
    private String groupcurrentdateTime;
    private String protocol,server_domain;
    private String products_colors_code, product_color_res,productcode;
    String token;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    TextView product_sync_text,product_text_properties;
    ImageView image_product,product_image_right,pro_image_properties;
    ProgressDialog prgDialog;
    private class Sales_new_product_Colors extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                prgDialog.show();
                prgDialog.setMessage("Sync product properties...");
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                groupcurrentdateTime = df.format(c.getTime());
                product_text_properties.setText("Last Sync: "+groupcurrentdateTime );

                dbHandler.delete_product_color();

            } catch (Exception e) {
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {


                String products_colors;
                if(khostname.equals("203.0.113.10/retailer_tracking")) {
                    products_colors = "http://203.0.113.10/retailer_tracking/app_services/products_colors_code.php";
                } else {
                    products_colors = protocol + "://www." + server_domain + "/myaccount/app_services/"+products_colors_code+".php";
                }
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("token", token);
                nameValuePairs.put("product_code", productcode);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs.keySet());

                // Making HTTP Request
                String responsev = APINetworkUtils.makePostRequest(products_colors, nameValuePairs);
                System.out.println("responsev=" + responsev);
                product_color_res = responsev.toString();
                System.out.println("product_color_resproduct_color_res=" + product_color_res);

                /************ JSON PARSING ************/
                JSONObject jsonResponse = new JSONObject(responsev);

                System.out.println("jsonResponse===" + jsonResponse);
                JSONArray color_codes = jsonResponse.getJSONArray("color_code");
                JSONArray color_names = jsonResponse.getJSONArray("color_name");


                for (int i = 0; i < color_codes.length(); i++) {
                    String code = color_codes.getString(i);
                    String name = color_names.getString(i);

                    System.out.println("code===" + code);
                    System.out.println("name===" + name);

                    ProductColors productColors = new ProductColors(name, code, groupcurrentdateTime);

                    dbHandler.Add_New_Product_Color(productColors);


                }

                System.out.println("product_color_codes===" + color_codes);


            } catch (Exception e) {
                prgDialog.dismiss();
                product_color_res = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            try {

                /*Add Web service date and time*/
                AddWebserviceDataTime(products_colors_code);

                if (product_color_res == null && product_color_res.equals("NA") && product_color_res.equals("")) {
                    prgDialog.dismiss();
                } else {
                    prgDialog.dismiss();
                    if (product_color_res.equals("timeout")) {
                        showtimeoutalert();
                    } else if (product_color_res.equals("server")) {

                    } else {
                        pro_image_properties.setVisibility(View.VISIBLE);
                        System.out.println("pro_image_properties===");

                    }
                }
            } catch (Exception e) {
                prgDialog.dismiss();

            }

        }
    }

    private class Sales_new_product_SubCategory_Carton extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            try {
                prgDialog.show();
                prgDialog.setMessage("Please wait Sync product...");
                product_image_right.setVisibility(View.VISIBLE);
                product_image_right.setBackgroundResource(R.drawable.attention);
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                groupcurrentdateTime = df.format(c.getTime());

                product_sync_text.setVisibility(View.VISIBLE);
                product_sync_text.setText("Last Sync: "+groupcurrentdateTime);
                image_product.setBackgroundResource(R.drawable.download_green);

            } catch (Exception e) {
            }
        }

    }
}
