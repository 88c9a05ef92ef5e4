package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactVisitActivity extends Activity implements View.OnClickListener, LocationListener
    {
    final Context context = this;
    ProgressDialog prgDialog;
    //key variable
    private String protocol;
    private String server_domain;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    JSONArray journeyPlanData;
    private static String type;//dealer_type
    private String msg;
    /**
     * These static fields belong to the class, so their values outlive a single instance of this
     * activity.
     */
    private static String statusresult;
    private static String searchname;
    private static String searchcity;
    private static String searchmobile;
    private static String employee_id;
    private static String dealer_name_chartext;
    private static String dealer_category_recid;
    private static String kuserid;
    private static String kclientid;
    private static String khostname;
    private static String is_admin_login;
    private static String status;
    private static String searchresult;
    private static String filter_variable;
    //FIRESTORE
    private String project_api_key;
    private String project_application_id;
    private String project_database_url;
    private String project_id;
    String recordform = "";
    HashMap<String, String> hashmap_mplads_form_type = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_form_submited = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_form_draffted = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_form_date = new HashMap<String, String>();
    List<SearchItem> rowItems;
    Dealerdeatiles item;
    Dialog dialog;
    Typeface typeface, typeface_bold;
    //DateMonth
    Button btn_month;
    private String select_month, select_year, month_value;

    /**
     * Clears the stored beat plan, posts client, employee, month and year, and keeps
     * journeyPlanData only when status is "SUCCESS".
     */
    private class ViewDayPlan extends AsyncTask<Void, Void, Void>
        {
        @Override
        protected void onPreExecute()
            {
            prgDialog.show();
            prgDialog.setMessage("Sync Journey Plan......");
            // The stored day plan beat rows are deleted before the request is sent, whatever the
            // request returns.
            dbHandler.Delete_DayplanBeat();
            }

        @Override
        protected Void doInBackground(Void... params)
            {
            try
                {
                String url = null;


                if (khostname.equals("203.0.113.10/retailer_tracking"))
                    {
                    url = "http://203.0.113.10/retailer_tracking/app_services/get_journey_plans_new.php";
                    }
                else
                    {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/get_journey_plans_new.php";
                    }

                Map<String, String> nameValuePairs = new HashMap<String, String>();

                //Adding POST data to key value pairs
                nameValuePairs.put("clients_recid", kclientid);
                nameValuePairs.put("employee_recid", employee_id);
                // month_value is the two-digit month, "01" to "12", set when a row in the month
                // list is tapped.
                nameValuePairs.put("report_month", month_value);
                nameValuePairs.put("report_year", select_year);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                System.out.println("response" + response);

                try
                    {
                    JSONObject jObj = new JSONObject(response);
                    // status is either the server's own value or "server" on any parse or request
                    // error. onPostExecute branches on it.
                    status = jObj.getString("status");
                    if ("SUCCESS".equals(status))
                        {
                        journeyPlanData = jObj.getJSONArray("journeyPlanData");
                        }
                    else
                        {
                        msg = jObj.getString("msg");
                        }
                    }
                catch (JSONException e)
                    {
                    status = "server";
                    }
                }
            catch (Exception e)
                {
                status = "server";
                e.printStackTrace();

                }

            return null;
            }

        @Override
        protected void onPostExecute(Void result)
            {
            prgDialog.hide();
            if (status.equals("timeout"))
                {
                showtimeoutalert();
                }
            else if (status.equals("server"))
                {
                servererroralert();
                }
            else if (status.equals("SUCCESS"))
                {
                processfinishDayplan();
                }
            else
                {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        }


    /**
     * Loads this employee's submitted form records from Firestore into the four hashmaps keyed by
     * document id.
     */
    private class GetForm_FilledForm extends AsyncTask<String, Void, Void>
        {

        @Override
        protected void onPreExecute()
            {
            }

        @Override
        protected Void doInBackground(String... arg)
            {
            try
                {
                // Builds the top collection name from the text before the first dot of khostname,
                // upper-cased. For example "abc.example.com" gives "ABC". A host with no dot is
                // used whole.
                String activCod = khostname.split("\\.")[0].toUpperCase();
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(project_api_key)
                        .setApplicationId(project_application_id)
                        .setDatabaseUrl(project_database_url)
                        .setProjectId(project_id)
                        .build();
                try
                    {

                    // The FirebaseApp is named after project_id. A second call with the same name
                    // throws, so that case is caught here and the getInstance below picks up the
                    // app made earlier.
                    FirebaseApp.initializeApp(ContactVisitActivity.this, options, project_id);
                    System.out.print("sececondinitializeApp");
                    }
                catch (Exception e)
                    {
                    Log.d("Firebase error", "App already exists");
                    }

                FirebaseApp fapp = FirebaseApp.getInstance(project_id);
                FirebaseFirestore firestore = FirebaseFirestore.getInstance(fapp);

                // Firestore only accepts settings before the instance is first used, so they are
                // set ahead of the query.
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                firestore.setFirestoreSettings(settings);
                // Reads every document under
                // {activCod}/FORMS/FORMS_SUBMIT/SUBMIT_DETAILS/{employee_id}.
                firestore.collection(activCod)
                        .document("FORMS")
                        .collection("FORMS_SUBMIT")
                        .document("SUBMIT_DETAILS")
                        .collection(employee_id)
                        .get()
                        .addOnCompleteListener(task ->
                            {
                            if (task.isSuccessful())
                                {
                                for (QueryDocumentSnapshot document : task.getResult())
                                    {
                                    String docId = document.getId();
                                    System.out.println("docIddocId==" + docId);
                                    String dealer_code = document.getString("dealer_code");
                                    String dealer_type = document.getString("dealer_type");
                                    String form_submitted = document.getString("form_submitted");
                                    String form_drafted = document.getString("form_drafted");
                                    String form_type = document.getString("form_type");
                                    String datetime = document.getString("datetime_asia");
                                    String dateTime_full = document.getString("currentdatetime");
                                    String dateTime_time = document.getString("current_time");
                                    // All four maps are keyed by the Firestore document id.
                                    // Running the query again overwrites entries with the same id
                                    // and keeps the others, because nothing here clears the maps.
                                    hashmap_mplads_form_type.put(docId, form_type);
                                    hashmap_mplads_form_submited.put(docId, form_submitted);
                                    hashmap_mplads_form_draffted.put(docId, form_drafted);
                                    hashmap_mplads_form_date.put(docId, dateTime_full);
                                    }

                                // place() runs only if at least one document was stored. Any
                                // exception it throws is ignored here.
                                if (hashmap_mplads_form_type.size() > 0)
                                    {
                                    try
                                        {
                                        place();
                                        }
                                    catch (Exception e)
                                        {
                                        }

                                    }
                                }
                            else
                                {
                                Log.w("Firestore", "Error getting documents.", task.getException());
                                }
                            });
                }
            catch (Exception e)
                {
                System.out.println("Exception=====" + e);
                }
            return null;
            }


        @Override
        protected void onPostExecute(Void result)
            {
            System.out.println("searchresultsearchresult=");

            }
        }

    /**
     * Lists month names for the month picker dialog. Tapping a row sets select_month and
     * month_value.
     */
    public class CustomBaseAdapter_MonthView extends BaseAdapter
        {
        Context context;
        List<String> rowItems;

        public CustomBaseAdapter_MonthView(Context context, List<String> rowItems)
            {
            this.context = context;
            this.rowItems = rowItems;
            }

        @Override
        public int getCount()
            {
            return rowItems.size();
            }

        @Override
        public Object getItem(int position)
            {
            return rowItems.get(position);
            }

        @Override
        public long getItemId(int position)
            {
            // indexOf returns the first equal entry, so repeated names share an id. For example,
            // ["May", "May"] gives id 0 for position 1.
            return rowItems.indexOf(getItem(position));
            }

        private class ViewHolder
            {
            CheckBox checkBox;
            TextView textname, textView_type, textView_dealer_name, textView_day, textViewstatus;
            TextView time, gps;
            ImageView visit_done_image;

            }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent)
            {
            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null)
                {
                // Inflating with a null parent means the layout params on the XML root are not
                // applied.
                convertView = mInflater.inflate(R.layout.beatplandeatil_item, null);
                holder = new ViewHolder();

                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.textView_type = (TextView) convertView.findViewById(R.id.textViewcity);
                holder.textView_dealer_name = (TextView) convertView.findViewById(R.id.textViewname);
                holder.textView_day = (TextView) convertView.findViewById(R.id.textViewdistance);
                holder.textViewstatus = (TextView) convertView.findViewById(R.id.textViewstatus);
                holder.visit_done_image = (ImageView) convertView.findViewById(R.id.image2);

                holder.textname.setTypeface(typeface_bold);
                holder.textView_type.setTypeface(typeface);

                // These views are hidden only when a row is first inflated. Recycled rows keep
                // them hidden because nothing here shows them again.
                holder.checkBox.setVisibility(View.GONE);
                holder.textView_type.setVisibility(View.GONE);
                holder.textView_dealer_name.setVisibility(View.GONE);

                convertView.setTag(holder);
                }
            else
                {
                holder = (ViewHolder) convertView.getTag();
                }
            // An "NA" entry is shown as "NOT AVAILABLE".
            if (rowItems.get(position).equals("NA"))
                {
                holder.textname.setText("NOT AVAILABLE");
                }
            else
                {

                holder.textname.setText(rowItems.get(position).toString());
                }


            convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                    {
                    // Maps the tapped month name to its two-digit value. A name outside January to
                    // December, "NA" included, leaves month_value as it was.
                    select_month = rowItems.get(position); // The month that was clicked

                    if (select_month.equals("January"))
                        {
                        month_value = "01";
                        }
                    else if (select_month.equals("February"))
                        {
                        month_value = "02";

                        }
                    else if (select_month.equals("March"))
                        {
                        month_value = "03";

                        }
                    else if (select_month.equals("April"))
                        {
                        month_value = "04";

                        }
                    else if (select_month.equals("May"))
                        {
                        month_value = "05";

                        }
                    else if (select_month.equals("June"))
                        {
                        month_value = "06";

                        }
                    else if (select_month.equals("July"))
                        {
                        month_value = "07";

                        }
                    else if (select_month.equals("August"))
                        {
                        month_value = "08";

                        }
                    else if (select_month.equals("September"))
                        {
                        month_value = "09";

                        }
                    else if (select_month.equals("October"))
                        {
                        month_value = "10";

                        }
                    else if (select_month.equals("November"))
                        {
                        month_value = "11";

                        }
                    else if (select_month.equals("December"))
                        {
                        month_value = "12";

                        }
                    // Only the button text and the dialog change here. The fetch is not started
                    // from this click.
                    btn_month.setText(select_month);
                    dialog.cancel();
                    }
            });
            return convertView;
            }
        }

    public class CustomBaseAdapter_dayplan extends BaseAdapter
        {
        List<SearchItem> gridItems;

        private ArrayList<SearchItem> arraylist;

        @Override
        public int getCount()
            {
            return gridItems.size();
            }

        @Override
        public Object getItem(int position)
            {
            return gridItems.get(position);
            }

        @Override
        public long getItemId(int position)
            {
            return gridItems.indexOf(getItem(position));
            }

        private class ViewHolder
            {
            RadioButton rb1;
            TextView txtname, txtcity, txtmobile, textViewdist, txtcode;
            TextView text_nicname, textnotes_date_time, textnotes;
            ImageView image_location, image_check, image_isadmin, image_admin_approve, img_circle_time, image_cancel;
            RelativeLayout rel_color_code, rel_background, rel_last_visit_text;
            TextView text_last_visit_text;

            TextView text_km, text_visit_remarks, text_visit_purpose, text_visit_schedule_time, text_visit_date_time, texttitle;

            }

        public void filter(String charText)
            {
            try
                {
                // The query and each field are lower-cased with the same default locale, so the
                // match ignores case.
                charText = charText.toLowerCase(Locale.getDefault());

                System.out.println("charText==" + charText);

                // rowItems here is the activity field, not gridItems, because this adapter has no
                // field of that name. The list is emptied and then refilled from arraylist.
                rowItems.clear();

                // An empty search restores every item from arraylist.
                if (charText.length() == 0)
                    {
                    rowItems.addAll(arraylist);
                    }
                else
                    {
                    for (SearchItem dt : arraylist)
                        {
                        // filter_variable picks the field to match. "Search Name" checks name,
                        // then pincode, then category type. The else-if chain adds an item at most
                        // once. Any other filter_variable value adds nothing.
                        if (filter_variable.equals("Search Name"))
                            {
                            if (dt.getName1().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            else if (dt.getDealer_pincode().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            else if (dt.getDealer_category_type().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            }
                        else if (filter_variable.equals("Search Code"))
                            {
                            if (dt.getCode1().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            }
                        else if (filter_variable.equals("Search City"))
                            {
                            if (dt.getCity1().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            }
                        else if (filter_variable.equals("Search Mobile"))
                            {
                            if (dt.getDealer_mobile().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            }
                        }
                    }

                notifyDataSetChanged();
                }
            catch (Exception e)
                {
                }
            }


        }

    /**
     * Posts the dealer search fields and hands the raw response to processFinishSyncContact.
     */
    private class SyncContactWebservice extends AsyncTask<String, Void, Void>
        {
        @Override
        protected void onPreExecute()
            {

            prgDialog.show();

            }

        @Override
        protected Void doInBackground(String... arg0)
            {

            System.out.println(kclientid + kuserid + type + searchname + searchcity + searchmobile);

            try
                {

                String url = null;

                // Uses the same host rule as the journey plan request, with search_dealer.php as
                // the endpoint.
                if (khostname.equals("203.0.113.10/retailer_tracking"))
                    {
                    url = "http://203.0.113.10/retailer_tracking/app_services/search_dealer.php";
                    }
                else
                    {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/search_dealer.php";
                    }

                Map<String, String> nameValuePairs = new HashMap<String, String>();

                //Adding POST data to key value pairs
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("dealer_name", dealer_name_chartext);
                nameValuePairs.put("is_team_lead", is_admin_login);
                nameValuePairs.put("dealer_type", type);
                nameValuePairs.put("team_lead_recid", employee_id);
                nameValuePairs.put("dealer_category_recid", dealer_category_recid);
                // recordform starts as an empty string, so the request sends an empty record_from
                // unless it is set elsewhere.
                nameValuePairs.put("record_from", recordform);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                try
                    {
                    String responseString = response.toString();

                    // searchresult holds the raw response text. The words "server", "NA" and
                    // "timeout" act as markers in onPostExecute, and any other text is treated as
                    // the result data.
                    searchresult = responseString;

                    System.out.println("searchresult===" + searchresult);
                    }
                catch (Exception e)
                    {
                    prgDialog.dismiss();
                    searchresult = "server";
                    }
                }
            catch (Exception e)
                {
                prgDialog.dismiss();
                searchresult = "server";
                }


            return null;
            }

        @Override
        protected void onPostExecute(Void result)
            {

            prgDialog.hide();

            System.out.println("searchresultsearchresult=" + searchresult);

            // A null searchresult shows the failed alert instead of the other branches.
            if (searchresult != null)
                {
                if ("timeout".equals(searchresult))
                    {
                    showtimeoutalert();
                    }
                else if ("server".equals(searchresult))
                    {
                    servererroralert();
                    }
                else if ("NA".equals(searchresult))
                    {
                    Toast.makeText(getBaseContext(), "No record found.", Toast.LENGTH_LONG).show();
                    }
                else
                    {
                    processFinishSyncContact(searchresult);
                    }


                }
            else
                {
                showfailed();
                }


            }

        }

    /**
     * Posts client, employee and dealer type to reset contacts and keeps only the returned status.
     */
    private class CallWebserviceResetContact extends AsyncTask<String, Void, Void>
        {


        @Override
        protected Void doInBackground(String... arg0)
            {


            try
                {

                String url = null;

                // Uses the same host rule as the other requests, with reset_contact_modified.php
                // as the endpoint.
                if (khostname.equals("203.0.113.10/retailer_tracking"))
                    {
                    url = "http://203.0.113.10/retailer_tracking/app_services/reset_contact_modified.php";
                    }
                else
                    {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/reset_contact_modified.php";
                    }

                Map<String, String> nameValuePairs = new HashMap<String, String>();

                //Adding POST data to key value pairs
                nameValuePairs.put("clients_recid", kclientid);
                nameValuePairs.put("employee_recid", employee_id);
                nameValuePairs.put("dealer_type", type);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                System.out.println("response===" + response);

                try
                    {
                    String responseString = response.toString();

                    System.out.println("searchresult===" + responseString);

                    JSONObject myObj = new JSONObject(responseString);
                    // statusresult is only logged in onPostExecute. Neither outcome changes
                    // anything else here.
                    statusresult = myObj.getString("status");

                    if ("success".equals(statusresult))
                        {

                        }
                    else
                        {


                        }
                    }
                catch (JSONException e)
                    {
                    prgDialog.dismiss();
                    statusresult = "server";
                    System.out.println("Exception===" + e);

                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                    }
                }
            catch (Exception e)
                {
                System.out.println("Exception===" + e);

                prgDialog.dismiss();
                statusresult = "server";
                System.out.println("Exception===" + e);
                }


            return null;
            }

        @Override
        protected void onPostExecute(Void result)
            {

            prgDialog.hide();

            System.out.println("searchresultsearchresult=" + statusresult);

            }

        @Override
        protected void onPreExecute()
            {

            }


        }

    }
