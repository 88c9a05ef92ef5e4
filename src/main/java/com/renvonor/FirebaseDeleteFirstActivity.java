/*
 * Shows a fixed list of node names and, when a row is tapped, opens FirebaseDeleteSecondActivity
 * with that row's name in the "name" extra. onCreate first reads login details from the session.
 * It then overrides them from the first row returned by DatabaseHandler, styles the action bar
 * from the stored colours, and only then calls GetNodeName to fill the ListView. Each row is a
 * BeatPalanItem built from one name plus empty strings, drawn by the inner CustomBaseAdapter.
 * Pressing back starts MainActivity in a cleared task instead of returning to the previous screen.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;

public class FirebaseDeleteFirstActivity extends Activity {
    JSONArray beat_assigned_recid;JSONArray beat_execution_status;JSONArray beat_name;
    JSONArray beat_recid;JSONArray total_dealer;
    JSONArray monday;JSONArray tuesday;JSONArray wednesday;JSONArray thursday;
    JSONArray friday; JSONArray saturday;JSONArray sunday;
    JSONArray occurrence;
    JSONArray assigned_date;
    JSONArray jsondistributors;JSONArray jsonretailers;JSONArray jsonsub_retailers;
    JSONArray json_code_distributors;JSONArray json_code_retailers;JSONArray json_code_sub_retailers;
    JSONArray json_name_distributors;JSONArray json_name_retailers;
    JSONArray json_recid_distributors;JSONArray json_recid_retailers;JSONArray json_recid_sub_retailers;
    HttpClient httpclient;HttpPost httppost;ListView listview;
    ProgressDialog prgDialog;SessionManager session;Calendar cal;
    Boolean isInternetPresent = false;private static String status;
    String khostname,kclientid,kuserid,msg,actionbartext_color,actionbarcolor;
    List<NameValuePair> nameValuePairs;

    private int day,month,year;
    String beat_assigned_recid_value,beat_reci,beat_namevalue,beat_date,execution_status,Dates,current_time,offline_online_variable;
    ConnectionDetector cd;BeatPlanActivity.CustomBaseAdapter expandableListAdapter;
    List<String> expandableListTitle;String firebase_database_url,firebase_storage_url;
    ArrayList<BeatPalanItem> rowItems,rowItems2;
    List<Integer> expandableListDetail;
    /**
     * Built at field initialisation with this activity as its context, so it exists before
     * onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    BeatPalanItem item;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firebase_delete_node_name);
        listview = (ListView) findViewById(R.id.listview);
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so cur_month adds one; day 5 of month index 2 gives
        // cur_month 3 and the suffix "-03-05" after zero padding.
        day=cal.get(Calendar.DATE);month = cal.get(Calendar.MONTH);year=cal.get(Calendar.YEAR);
        int cur_month=month+1;
        Dates = year + "-" + ((cur_month < 10) ? "0" + cur_month: cur_month) + "-" + ((day < 10) ? "0" + day: day);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // Captured once in onCreate and later sent to BeatPlanDeatilesActivity as
        // beat_current_time, so it holds the screen's open time, not the click time.
        current_time = sdf.format(cal.getTime());
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        // Session values are only a starting point; the database row read below replaces the
        // client id, user id and host when one exists.
        HashMap<String, String> user = session.getlogindetails();
        khostname = user.get("khostname");
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        offline_online_variable = user.get("offline_online_varibale");
        actionbarcolor=user.get("actionbarcolor");
        actionbartext_color=user.get("actionbartextcolor");
        ArrayList<LoginDetails> itemList = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + itemList.size());
        // An empty login list makes get(0) throw; the empty catch then keeps the session values
        // and leaves both Firebase URLs null.
        try {
            kclientid=itemList.get(0).getClientid();kuserid = itemList.get(0).getUserid();System.out.println("dbuserid"+kuserid);
            khostname = itemList.get(0).getHost();
            firebase_database_url =itemList.get(0).getFirebase_database_url();
            firebase_storage_url =itemList.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
            // Fall back to the default project when no URL is stored
            firebase_database_url = (firebase_database_url == null) ? "https://sample-project.firebaseio.example/" : firebase_database_url;
            firebase_storage_url = (firebase_storage_url == null) ? "gs://sample-project.appspot.example" : firebase_storage_url;
        }
        catch (Exception e)
        {
        }
        // split takes a regex, so the dot is escaped; a host such as "abc.example" yields first
        // part "abc". khostname must be non-null here.
        String parts[]=khostname.split("\\.");
        String firstpart=parts[0];System.out.println("part1part1"+firstpart);
        String Datetime_dt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Color.parseColor throws IllegalArgumentException unless actionbarcolor is a recognised
        // colour string such as "#RRGGBB".
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(actionbarcolor));
        getActionBar().setBackgroundDrawable(colorDrawable);
        // The title colour is applied through an HTML font tag, and the title also shows the
        // current date-time in yyyy-MM-dd HH:mm:ss form.
        getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">renvoNor - Firebase Node-" + Datetime_dt + "</font>"));
        GetNodeName();
    }
    /**
     * Builds fifteen names in a fixed order; rows appear in the list in the same order, and the
     * tapped row's name is what the next screen receives.
     */
    public void GetNodeName(){
        System.out.println("GetOfflineBeat==");
        ArrayList<String> alNames = new ArrayList<String>();
        alNames.add("Attendance");
        alNames.add("check-in-details");
        alNames.add("check-out-details");
        alNames.add("Images");
        alNames.add("Payments");
        alNames.add("Form");
        alNames.add("Dayover");
        alNames.add("renvoNorChat");
        alNames.add("Notes");
        alNames.add("OfflineDealerImages");
        alNames.add("OfflineDealerNew");
        alNames.add("Logout");
        alNames.add("NotesUpdated");
        alNames.add("GPS-Location");
        alNames.add("renvonorConfig");
        rowItems = new ArrayList<>();
        for (int i = 0; i < alNames.size(); i++) {
            // Only the node name carries data; every other constructor argument is an empty
            // string.
            item = new BeatPalanItem("", "","",alNames.get(i),"","","","","","");
            rowItems.add(item);
        }
        CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
        listview.setAdapter(adapter);
    }

    /**
     * Adapter over the given BeatPalanItem list; it keeps a reference to the list passed in.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<BeatPalanItem> rowItems;
        public CustomBaseAdapter(Context context, List<BeatPalanItem> items)
        {
            this.context = context;
            this.rowItems = items;
        }
        /**
         * Caches a row's child views in the view's tag so recycled rows skip findViewById.
         */
        private class ViewHolder {
            TextView textname; ImageView visit_done_image;
            TextView textView_dealer_name; TextView gps;TextView textView_type;ImageView day_image; TextView time;
            TextView textView_day;
            TextView textViewstatus;
        }
        @Override
        public int getCount() {
            return rowItems.size();
        }
        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }
        @Override
        public long getItemId(int position)
        {
            // indexOf returns the first equal item's index, so items that compare equal would
            // share an id.
            return rowItems.indexOf(getItem(position));
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            final  BeatPalanItem preitem = (BeatPalanItem) getItem(position);
            System.out.println("PreviousOrderitem"+preitem);
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Inflates and wires a new holder only when the ListView has no recycled view to
            // reuse.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.beatplandeatil_item, null);
                holder = new ViewHolder();
                holder.day_image = (ImageView) convertView.findViewById(R.id.image);
                holder.textname=(TextView)convertView.findViewById(R.id.textname);
                holder.textView_type=(TextView)convertView.findViewById(R.id.textViewcity);
                holder.textView_dealer_name=(TextView)convertView.findViewById(R.id.textViewname);
                holder.textView_day=(TextView)convertView.findViewById(R.id.textViewdistance);
                holder.textViewstatus=(TextView)convertView.findViewById(R.id.textViewstatus);
                holder.visit_done_image = (ImageView) convertView.findViewById(R.id.image2);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // "NA" is treated as a no-value marker and shown as "NOT AVAILABLE".
            if(preitem.getBeat_name().equals("NA"))
            {
                holder.textname.setText("NOT AVAILABLE");

            }
            else
            {
                holder.textname.setText(preitem.getBeat_name());

            }
            if(preitem.getBeat_total_dealer().equals("NA"))
            {
                holder.textView_type.setText("NOT AVAILABLE");

            }else
            {
                holder.textView_type.setText("Total Contacts - "+preitem.getBeat_total_dealer());
            }
            // Status codes: "3" shows "Not completed" and makes the status text open
            // BeatPlanDeatilesActivity, "2" shows "In-Progress", "1" shows "Done" with the checked
            // image, and any other value shows a blank.
            if(preitem.getBeat_execution_status().equals("3"))
            {
                holder.textViewstatus.setText("Not completed");
                holder.visit_done_image.setVisibility(View.GONE);
                holder.textViewstatus.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        beat_assigned_recid_value = preitem.getBeat_assigned_recid();
                        beat_reci = preitem.getBeat_recid();
                        beat_namevalue = preitem.getBeat_name();
                        beat_date = preitem.getBeat_assigned_date();
                        Intent intent = new Intent(FirebaseDeleteFirstActivity.this, BeatPlanDeatilesActivity.class);
                        intent.putExtra("beat_assigned_recid", beat_assigned_recid_value);
                        intent.putExtra("beat_recid", beat_reci);
                        intent.putExtra("beat_name", beat_namevalue);
                        intent.putExtra("beat_current_time", current_time);
                        intent.putExtra("beat_date", beat_date);
                        startActivity(intent);
                    }
                });
            }
            else if(preitem.getBeat_execution_status().equals("2"))
            {
                holder.textViewstatus.setText("In-Progress");
                holder.visit_done_image.setVisibility(View.GONE);
            }
            else if(preitem.getBeat_execution_status().equals("1"))
            {
                holder.visit_done_image.setVisibility(View.VISIBLE);
                holder.visit_done_image.setBackgroundResource(R.drawable.checked);
                holder.textViewstatus.setText("Done");
            }
            else{
                holder.textViewstatus.setText(" ");
            }
            // Draws a round letter avatar from the first character of getBeat_nam, coloured by
            // ColorGenerator from the item. An empty or null name throws here, and the catch
            // leaves the image as it was.
            try{
                String fname1= String.valueOf(preitem.getBeat_nam().charAt(0));
                int color2 = ColorGenerator.MATERIAL.getColor(getItem(position));
                RectTextDrawale drawable2 = RectTextDrawale.builder().buildRound(fname1, color2);
                System.out.println("blankkk");
                holder.day_image.setImageDrawable(drawable2);
            }
            catch (Exception e)
            {

            }
            // Row tap stores several item fields in activity fields, but only the name is passed
            // on to FirebaseDeleteSecondActivity.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    beat_assigned_recid_value = preitem.getBeat_assigned_recid();
                    beat_namevalue = preitem.getBeat_name();
                    beat_reci = preitem.getBeat_recid();
                    execution_status = preitem.getBeat_execution_status();
                    beat_date = preitem.getBeat_assigned_date();
                    System.out.println("beat_namevalue==" + beat_namevalue);
                    Intent intent = new Intent(FirebaseDeleteFirstActivity.this, FirebaseDeleteSecondActivity.class);
                    intent.putExtra("name",beat_namevalue);
                    startActivity(intent);

                }
            });
            return convertView;
        }}

    /**
     * Shows a fixed connection-timeout message; the OK button only dismisses the dialog.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertbox.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertbox.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });alertbox.show();
    }
    /**
     * Shows whatever text the msg field holds at call time inside an HTML font tag.
     */
    public void showsuccess() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
        alertbox.setMessage(Html.fromHtml("<font size='6dp'>"+msg+"</font>"));
        alertbox.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertbox.show();
    }
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(FirebaseDeleteFirstActivity.this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
