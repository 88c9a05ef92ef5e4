package com.renvonor;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, LocationListener {

    final Context context = this;

    /**
     * Static, so every instance of this activity shares the last sync result. Every path through
     * ViewDayPlan.doInBackground assigns it before onPostExecute reads it.
     */
    private static String status;
    private String statusresult;
    private String msg,month_value, select_month, select_year;
    private String server_domain, employee_id;
    private String visit_plan_date_yyyy;
    private String kclientid, kuserid,khostname,protocol;

    List<SearchItem> rowItems;

    ProgressDialog prgDialog;
    JSONArray journeyPlanData;
    Button btn_month;

    Dialog dialog;


    DatabaseHandler dbHandler = new DatabaseHandler(this);

    Typeface typeface, typeface_bold;

    private class ViewDayPlan extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Show Progress Dialog
            prgDialog.show();
            prgDialog.setMessage("Sync Journey Plan......");
            // Runs on the UI thread before the request, so the stored day-plan beats are cleared
            // whether or not the fetch that follows succeeds.
            dbHandler.Delete_DayplanBeat();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String searchplaces_url;
                if (khostname.equals("203.0.113.10/retailer_tracking")){
                    searchplaces_url =  "http://203.0.113.10/retailer_tracking/app_services/get_journey_plans_new.php";
                } else {
                    searchplaces_url = protocol + "://www."+server_domain+"/myaccount/app_services/get_journey_plans_new.php";
                }
                // Form fields for the POST. report_month is the two-digit month chosen in the
                // month dialog, and report_year is the selected year.
                Map<String, String> dataParams = new HashMap<>();
                dataParams.put("clients_recid",kclientid);
                dataParams.put("employee_recid",employee_id);
                dataParams.put("report_month",month_value);
                dataParams.put("report_year",select_year);
                System.out.println("nameValuePairsnameValuePairs="+ dataParams);
                String response = APINetworkUtils.makePostRequest(searchplaces_url, dataParams);
                System.out.println("response"+response);
                try {
                    JSONObject jObj = new JSONObject(response);
                    status = jObj.getString("status");
                    // The match is case-sensitive on upper-case "SUCCESS"; the reset service below
                    // is checked for lower-case "success".
                    if ("SUCCESS".equals(status)) {
                        journeyPlanData = jObj.getJSONArray("journeyPlanData");
                    } else {
                        msg=jObj.getString("msg");
                    }
                } catch (JSONException e) {
                    // A missing "status" or "journeyPlanData" key, or a non-JSON body, ends up
                    // here as well. A missing "msg" on a non-success reply is also caught here,
                    // which replaces the server's status with "server".
                    status="server";
                }
            }catch (Exception e) {
                status="server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // hide() rather than dismiss() keeps the dialog instance, which onPreExecute shows
            // again on the next sync.
            prgDialog.hide();
            if(status.equals("timeout")){
                showtimeoutalert();
            } else if(status.equals("server")){
                servererroralert();
            } else if(status.equals("SUCCESS")){
                // Reached only when the status is "SUCCESS", which is the only path that has
                // assigned journeyPlanData.
                processfinishDayplan();
            } else {
                Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
            }
        }
    }



    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so a new TextView is built for every drop-down row.
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            // The closed spinner shows the selection centred with a down arrow on the right; the
            // drop-down rows have no arrow.
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(items.get(i));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }
    }

    /**
     * The same as CustomSpinnerAdapter except for larger text: 18 in the drop-down and 16 when
     * closed.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }
    }

    /**
     * Lists month names for the month picker. Tapping a row sets select_month and month_value,
     * updates btn_month and closes the dialog.
     */
    public class CustomBaseAdapter_MonthView extends BaseAdapter {
        Context context;
        List<String> rowItems;

        public CustomBaseAdapter_MonthView(Context context,
                                           List<String> items) {
            this.context = context;
            this.rowItems = items;
        }

        private class ViewHolder {
            CheckBox checkBox;
            TextView textname;
            TextView textView_type, textView_dealer_name, time, textView_day,gps,textViewstatus,text_assign_dealer;
            ImageView visit_done_image;
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // indexOf returns the first match, so duplicate entries share an id. For example, in
            // ["May", "May"] position 1 gets id 0.
            return rowItems.indexOf(getItem(position));
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Views are hidden and fonts are set only on first inflation. A recycled row keeps
            // that setup and only has its text and click listener replaced.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.beatplandeatil_item,
                        null);
                holder = new ViewHolder();
                holder.checkBox=(CheckBox)convertView.findViewById(R.id.checkBox);
                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.textView_type=(TextView)convertView.findViewById(R.id.textViewcity);
                holder.textView_dealer_name=(TextView)convertView.findViewById(R.id.textViewname);
                holder.textView_day=(TextView)convertView.findViewById(R.id.textViewdistance);
                holder.textViewstatus=(TextView)convertView.findViewById(R.id.textViewstatus);
                holder.text_assign_dealer = (TextView) convertView.findViewById(R.id.text_assign_dealer);
                holder.visit_done_image = (ImageView)convertView.findViewById(R.id.image2);
                holder.textname.setTypeface(typeface_bold);
                holder.textView_type.setTypeface(typeface);
                holder.checkBox.setVisibility(View.GONE);
                holder.textView_type.setVisibility(View.GONE);
                holder.textView_dealer_name.setVisibility(View.GONE);

                holder.text_assign_dealer.setVisibility(View.GONE);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // "NA" is displayed as "NOT AVAILABLE", but the raw string is still what a click
            // stores in select_month.
            if(rowItems.get(position).equals("NA")){
                holder.textname.setText("NOT AVAILABLE");
            }else {
                holder.textname.setText(rowItems.get(position).toString());
            }

            // Selecting a month stores its two-digit number and closes the dialog
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A name outside the twelve months leaves month_value at its previous value
                    // while the button still shows the new text. For example, March gives "03" and
                    // is sent as report_month.
                    select_month=rowItems.get(position);
                    if(select_month.equals("January")){
                        month_value="01";
                    }else if(select_month.equals("February")){
                        month_value="02";
                    }else if(select_month.equals("March")){
                        month_value="03";
                    }else if(select_month.equals("April")){
                        month_value="04";
                    }else if(select_month.equals("May")){
                        month_value="05";
                    }else if(select_month.equals("June")){
                        month_value="06";
                    }else if(select_month.equals("July")){
                        month_value="07";
                    }else if(select_month.equals("August")){
                        month_value="08";
                    }else if(select_month.equals("September")){
                        month_value="09";
                    }else if(select_month.equals("October")){
                        month_value="10";
                    }else if(select_month.equals("November")){
                        month_value="11";
                    }else if(select_month.equals("December")){
                        month_value="12";
                    }

                    btn_month.setText(select_month);
                    dialog.cancel();

                }
            });

            return convertView;
        }
    }


    private class CalltransferDayPlanFromTable extends AsyncTask<String, Void, Void>{
        @Override
        protected void onPreExecute() {
        }

        protected Void doInBackground(String... urls) {

            try {
                // Defaults to today as yyyy-MM-dd when no plan date was set. The value is written
                // back to the field, so later calls reuse it until it is changed.
                if(visit_plan_date_yyyy==null || visit_plan_date_yyyy.length()==0){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    visit_plan_date_yyyy = sdf.format(new Date());
                }

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
                Map<String, Object> data = new HashMap<>();
                // Keys match the parameter names the transferDayPlanFromTable callable reads.
                data.put("clients_recid", kclientid);
                data.put("users_recid", kuserid);
                data.put("plan_date", visit_plan_date_yyyy);
                data.put("employee_recid", employee_id);
                System.out.println("data====="+data);

                // The callable runs asynchronously: doInBackground returns as soon as the call is
                // queued, so onPostExecute fires before the function has answered. The
                // continuation's return value is discarded.
                mFunctions.getHttpsCallable("transferDayPlanFromTable")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) throws Exception {

                                if(task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    Object result = task.getResult();
                                    String strResult = String.valueOf(result);
                                    System.out.println("Creation111======" + strResult);

                                } else {
                                    Object resultgetException = task.getException();
                                    System.out.println("resultgetException2222======" + resultgetException);

                                }
                                return "";
                            }
                        });




            } catch (Exception e) {
                System.out.println("Exception=====" + e);
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult="
            );

        }
    }

    private class CallWebserviceResetContact extends AsyncTask<String, Void, Void>{
        @Override
        protected void onPreExecute() {
        }

        protected Void doInBackground(String... urls) {

            try {
                String autofeed_url;
                // The same host switch as the journey-plan request, pointing at the reset
                // endpoint.
                if (khostname.equals("203.0.113.10/retailer_tracking")){
                    autofeed_url = "http://203.0.113.10/retailer_tracking/app_services/reset_contact_modified.php";
                } else {
                    autofeed_url = protocol + "://www."+server_domain+"/myaccount/app_services/reset_contact_modified.php";
                }

                Map<String, String> dataParams = new HashMap<>();
                dataParams.put("clients_recid",kclientid);
                dataParams.put("employee_recid",employee_id);
                // "ROUTE_MODIFY" tells the service which kind of contact reset to apply.
                dataParams.put("dealer_type","ROUTE_MODIFY");
                System.out.println("nameValuePairsnameValuePairs="+ dataParams);
                String response = APINetworkUtils.makePostRequest(autofeed_url, dataParams);
                System.out.println("response==="+response);

                String searchresult=response.toString();
                System.out.println("searchresult==="+searchresult);
                try {
                    JSONObject jObj = new JSONObject(searchresult);
                    // Any value the server returns is kept. Parse or network failures set "server"
                    // instead.
                    statusresult = jObj.getString("status");
                    if("success".equals(statusresult)) {

                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult="server";
                    System.out.println("Exception==="+e);
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }

            } catch (Exception e) {
                System.out.println("Exception==="+e);
                prgDialog.dismiss();
                statusresult = "server";
                System.out.println("Exception==="+e);
            }


            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after the request, whatever the outcome.
            prgDialog.hide();
            System.out.println("searchresultsearchresult="+ statusresult
            );

            if("timeout".equals(statusresult)) {
            } else if("server".equals(statusresult)) {
            }else if("failed".equals(statusresult)) {
            }

        }
    }
}
