package com.renvonor;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for picking a day plan from a list and calling the journey-plan and dealer-sync
 * services; it also receives map and location callbacks.
 */
public class ContactViewVisitPlanActivity extends FragmentActivity  implements View.OnClickListener, OnMapReadyCallback,
        GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, LocationListener {

    private String visit_plan_date,kuserid,showselfcontactsonly,kclientid;
    /**
     * These are static, so every instance and both background tasks share them; a value written by
     * one task stays until the next write.
     */
    private static String searchresult, status,plan_name;
    private String khostname,server_domain,protocol,msg,employee_id;
    int part_month_number;
    int part_month_year;
    // flag for Internet connection status
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    TextView text_visit_plan_name;
    final Context context = this;
    JSONObject json_delaer_recid;
    String recordform = "";

    public class CustomBaseAdapterDayplan extends BaseAdapter {
        Context context;
        List<Contactdayplanitem> gridItems;
        TextView txtname;
        TextView txtmobile;
        TextView txtemail;
        TextView txtcode;
        boolean[] itemChecked;
        private ArrayList<Contactdayplanitem> arraylist;

        public CustomBaseAdapterDayplan(Context context, List<Contactdayplanitem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;
            arraylist = new ArrayList<Contactdayplanitem>();
            // A separate copy of the items as they were at construction; later changes to
            // gridItems are not reflected here.
            arraylist.addAll(gridItems);
            // Sized once from the list given here; if gridItems later grows or shrinks, this array
            // does not follow.
            itemChecked = new boolean[gridItems.size()];
        }

        @Override
        public View getView(int position, View contactview, ViewGroup parent) {
            final Contactdayplanitem gridItem = (Contactdayplanitem) getItem(position);
            ViewHolder holder;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (contactview == null) {
                contactview = inflater.inflate(R.layout.contact_visit_plan_item, null);
                holder = new ViewHolder();
                holder.txtname = (TextView) contactview.findViewById(R.id.textname);
                holder.textViewcity = (TextView)
                        contactview.findViewById(R.id.textViewcity);
                holder.textViewdist= (TextView)
                        contactview.findViewById(R.id.textViewdist);
                holder.image = (ImageView) contactview.findViewById(R.id.image);
                holder.image_favrate = (ImageView) contactview.findViewById(R.id.image_favrate);
                holder.text_km = (TextView) contactview.findViewById(R.id.text_km);
                holder.text_category_name = (TextView)
                        contactview.findViewById(R.id.text_category_name);
                holder.image_location = (ImageView) contactview.findViewById(R.id.image_location);
                holder.image_check = (ImageView) contactview.findViewById(R.id.image_check);
                holder.image_cancel = (ImageView) contactview.findViewById(R.id.image_cancel);
                holder.image_isadmin = (ImageView) contactview.findViewById(R.id.image_isadmin);

                // These views are hidden only when a row is first inflated; recycled rows keep
                // whatever visibility they were last given.
                holder.image_check.setVisibility(View.GONE);
                holder.image_cancel.setVisibility(View.GONE);
                holder.image_isadmin.setVisibility(View.GONE);
                holder.textViewcity.setVisibility(View.GONE);
                holder.image_location.setVisibility(View.GONE);
                contactview.setTag(holder);
            } else {
                holder = (ViewHolder) contactview.getTag();
            }
            // Runs on every bind, so the cancel icon stays hidden even on recycled rows.
            holder.image_cancel.setVisibility(View.GONE);

            System.out.println("getDay_plan_date===" + gridItem.getDay_plan_date());
            System.out.println("getDay_plan_name===" + gridItem.getDay_plan_name());
                if ("NA".equals(gridItem.getDay_plan_name())) {

                } else {
                    holder.txtname.setText(gridItem.getDay_plan_name());
                    // The plan name must be non-empty here; an empty name throws
                    // StringIndexOutOfBoundsException.
                    String splitemail = String.valueOf(gridItem.getDay_plan_name().charAt(0));
                    // The colour is taken from the item object, not from the name text.
                    int color = ColorGenerator.MATERIAL.getColor(getItem(position));

                    // round badge with the first letter of the plan name
                    RectTextDrawale drawable = RectTextDrawale.builder()
                            .buildRound(splitemail, color);
                    System.out.println("blankkk");
                    holder.image.setImageDrawable(drawable);

                }

            // "NA" is shown as an empty date.
            if("NA".equals(gridItem.getDay_plan_date())){
                holder.textViewdist.setText("");
            }else{
                holder.textViewdist.setText(gridItem.getDay_plan_date());
            }


            contactview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The date stored here is the value later sent as report_day by
                    // CallWebservice; until a row is clicked it is null.
                    visit_plan_date = gridItem.getDay_plan_date();
                    plan_name = gridItem.getDay_plan_name();
                    System.out.println("visit_plan_date==" + visit_plan_date+"plan_name="+plan_name);
                     text_visit_plan_name.setText(""+plan_name);

                    // Both branches make the same call, so the connectivity check only updates
                    // isInternetPresent.
                    isInternetPresent = cd.isConnectingToInternet();
                    // check for Internet status
                    if (isInternetPresent) {

                        GetFirebaseEventDeatilsOffline();
                    } else {
                        GetFirebaseEventDeatilsOffline();

                    }

                }
            });

            return contactview;
        }

        @Override
        public int getCount() {
            return gridItems.size();
        }

        @Override
        public Object getItem(int position) {
            return gridItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses indexOf, so the ID is the index of the first equal item; duplicate items share
            // that ID.
            return gridItems.indexOf(getItem(position));
        }

        private class ViewHolder {
            TextView txtname;

            TextView text_category_name;
            TextView text_km;
            TextView txtcity;
            TextView txtmobile;
            TextView txtcode;
            TextView textViewcity;
            TextView textViewdist;
            ImageView image;
            ImageView image_favrate;
            ImageView  image_cancel;
            ImageView  image_isadmin;
            ImageView  image_location;
            ImageView  image_check;
            RadioButton rb1;
        }
    }



    private class CallWebservice extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                String url;
                if(khostname.equals("203.0.113.10/retailer_tracking")){
                    url = "http://" + khostname + "/app_services/delete_journey_plans.php";
                }else{
                    url = protocol + "://www." + server_domain + "" + "/myaccount/app_services/delete_journey_plans.php";
                }
                Map<String, String> nameValuePairs =new HashMap<>();
                nameValuePairs.put("clients_recid",kclientid);
                nameValuePairs.put("employee_recid", employee_id);
                // Month and year are sent as decimal strings, for example 3 and 2024 become "3"
                // and "2024".
                nameValuePairs.put("report_month", String.valueOf(part_month_number));
                nameValuePairs.put("report_year", String.valueOf(part_month_year));
                nameValuePairs.put("report_day", visit_plan_date);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("response" + response);

                try {
                    JSONObject all_plans_list_json = new JSONObject(response);
                    // A response with no "status" key throws JSONException and ends up as
                    // "server".
                    status = all_plans_list_json.getString("status");
                    if (status.equals("SUCCESS")) {


                    } else {

                        // msg is read only when status is not SUCCESS; a missing "msg" key also
                        // leads to "server".
                        msg = all_plans_list_json.getString("msg");

                    }
                } catch (JSONException e) {
                    status = "server";
                }
            } catch (Exception e) {
                // Any failure, including a network error or a null response, is reported as
                // "server".
                status = "server";
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            if (status.equals("timeout")) {

            } else if (status.equals("server")) {

            } else if (status.equals("SUCCESS")) {

            }
        }
    }


    private class CallWebserviceSyncDealer extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname + "/app_services/sync_appointment_dealers.php";
                } else {
                    url = protocol + "://www." + server_domain + "" + "/myaccount/app_services/sync_appointment_dealers.php";
                }

                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                // type and token are always sent as empty strings.
                nameValuePairs.put("type", "");
                nameValuePairs.put("token", "");
                nameValuePairs.put("showselfcontactsonly", showselfcontactsonly);
                nameValuePairs.put("record_from", recordform);
                // json_delaer_recid must be set before this task runs; its JSON text is sent as a
                // single form value.
                nameValuePairs.put("dealer_recids", json_delaer_recid.toString());

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                System.out.println("responssearchresulte" + response);

                // The raw response text is stored as it is, without being parsed here.
                searchresult = response.toString();


            } catch (Exception e) {
                // "server" is not null, not empty and not "NA", so the check in onPostExecute
                // still calls processSyncFinish after a failure.
                searchresult = "server";
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Null, empty and "NA" results end the sync without calling processSyncFinish.
            if (searchresult == null || searchresult.length() == 0 || searchresult.equals("NA")) {

            } else {
                processSyncFinish();
            }
        }
    }


    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<SearchItem> gridItems;
        TextView txtname;
        TextView txtmobile;
        TextView txtemail;
        TextView txtcode;
        boolean[] itemChecked;
        private ArrayList<SearchItem> arraylist;

        /**
         * Same setup as CustomBaseAdapterDayplan: it keeps a snapshot copy and a checked array
         * sized to the initial list.
         */
        public CustomBaseAdapter(Context context, List<SearchItem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;
            arraylist = new ArrayList<SearchItem>();
            arraylist.addAll(gridItems);
            itemChecked = new boolean[gridItems.size()];
        }
    }
}
