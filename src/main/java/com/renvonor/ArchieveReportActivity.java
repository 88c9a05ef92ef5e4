/*
 * Shows the list of archived report types for the logged-in account and opens the detail screen
 * for the one tapped. onCreate reads the first stored login row for host, database address and
 * action-bar colours, styles the title, takes the report mode from the launching intent, then
 * calls FireBasegetMasterReportType. That method reads the master_reports/renvonor_reports node
 * once, turns each child into an ArchiveReportItem for a CustomBaseAdapter on the list, and fills
 * the parallel list_key and list_value lists. A progress dialog covers the load and is dismissed
 * on each listener outcome. Tapping a row checks connectivity and passes key, value and report
 * mode on.
 */
package com.renvonor;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ArchieveReportActivity extends Activity {
    ListView listview;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    ProgressDialog prgDialog;
    private String kusername;
    private String khostname;
    private String report_mode;
    private String firebase_database_url;
    Typeface typeface;
    private String master_reports;
    /**
     * Built during field initialisation with this activity as its context, before onCreate runs.
     */
    DatabaseHandler dbHandler=new DatabaseHandler(this);
    private DatabaseReference mDatabase;
    /**
     * Parallel lists: list_key.get(i) and list_value.get(i) describe the same report type, and
     * both are rebuilt on each load.
     */
    ArrayList<String> list_key;
    ArrayList<String> list_value;
    private String select_key;
    private String select_value;
    private String actionbarcolor;
    private String actionbartext_color;
    private String firebase_storage_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.archive_report_activity);
        cd = new ConnectionDetector(getApplicationContext());
        listview = (ListView) findViewById(R.id.gridview);
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
                String.format(Locale.US, "fonts/%s","Quicksand_Regular.otf"));

        // Only row 0 is read; with no rows the login fields keep their null values.
        ArrayList<LoginDetails> getloginDetails = dbHandler.Getlogindetails();
        System.out.println("loginsize=="+getloginDetails.size());
        try {
            if (getloginDetails.size() > 0) {
                kusername = getloginDetails.get(0).getUsername();
                khostname = getloginDetails.get(0).getHost();
                firebase_database_url = getloginDetails.get(0).getFirebase_database_url();
                actionbarcolor = getloginDetails.get(0).getActionbarcolor();
                System.out.println("actionbarcolor=="+actionbarcolor);
                actionbartext_color = getloginDetails.get(0).getActionbarcolor_text_color();
                System.out.println("actionbartext_color=="+actionbartext_color);
                System.out.println("firebase_database_url=="+firebase_database_url);
                // A stored null address falls back to the default database address, so getInstance
                // gets a value whenever a login row exists.
                if (firebase_database_url != null) {
                    firebase_database_url = firebase_database_url;
                } else {
                    firebase_database_url = "https://reports-db.example/";
                }
            }
        } catch (Exception e) {
        }
        // The title shows the host up to its first dot: host "alpha.beta.net" splits to ["alpha",
        // "beta", "net"] and gives "alpha"; a host with no dot is used whole. khostname must be
        // non-null here, since this runs outside the try.
        String part1part1=khostname;
        String[] parts = part1part1.split("\\.");
        part1part1 = parts[0];
        System.out.println("part1part1"+part1part1);
        // Month abbreviations follow the device default locale, as the formatter is built without
        // one.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        Date currentTime_1 = new Date();
        final String dateString = sdf.format(currentTime_1);

        ActionBar bar = getActionBar();
        // parseColor needs a form such as "#RRGGBB" or a colour name; an unparsable stored value
        // throws here.
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
        // The text colour goes inside a font tag so Html.fromHtml colours the whole title.
        getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">renvoNor -"+ part1part1+"-"+ dateString+"</font>"));

        try {
            // With no extras getExtras returns null, the next call throws, the catch swallows it
            // and report_mode stays null, which is passed on unchanged to the detail screen.
            Bundle extras = getIntent().getExtras();
            report_mode = extras.getString("report_mode");
        }catch (Exception e){}
        FireBasegetMasterReportType();

    }

    public void FireBasegetMasterReportType() {
        try {
            // Any failure to show the dialog is ignored so the read still starts.
            prgDialog.show();
        } catch (Exception e) {
        }

        String part1part1=khostname;
        String[] parts = part1part1.split("\\.");
        part1part1 = parts[0];
        System.out.println("part1part1"+part1part1);
        new ObtainDateTime().getAisadate();
        String STORAGE_PATH = "master_reports/renvonor_reports";
        System.out.println("STORAGE_PATH====NodeCheck"+STORAGE_PATH+"======"+firebase_database_url);
        try {
            // setPersistenceEnabled must be called before the database instance is first used in
            // the process and throws otherwise; the catch absorbs that on later loads, for example
            // when this activity is opened a second time.
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {
        }
        list_key=new ArrayList<String>();
        list_value=new ArrayList<String>();
        // Index 0 of both lists is the prompt entry with an empty key, so the i-th child read
        // from the snapshot sits at index i+1.
        list_key.add("");
        list_value.add("Select Report Type");

        mDatabase= FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        // keepSynced keeps this node's local copy refreshed, so with persistence on the single
        // read can be answered from cache.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        // A single-value listener fires once and is then removed; its callback runs later on the
        // main thread, after this method has returned.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("snapshotLoginNodeCheck==="+dataSnapshot);
                try {
                    String key = dataSnapshot.getKey();
                    System.out.println("snapshotmaster"+dataSnapshot.getKey());
                    System.out.println("renvonor_reports"+dataSnapshot.getValue());

                    // The snapshot's string form "{k=v, ...}" is stripped of braces for logging
                    String replacereplace = String.valueOf(dataSnapshot.getValue()).replace("{", "");
                    replacereplace = replacereplace.replace("}", "");
                    System.out.println("replacereplace=="+replacereplace);
                    System.out.println("master_reports=="+replacereplace);
                    CustomBaseAdapter companyAdapter=null;

                    if(replacereplace != null) {
                        // Each child of the node is one report type, read as its key and value.
                        // A missing node has no children and gives an empty list.
                        List<ArchiveReportItem> rowItems=new ArrayList<ArchiveReportItem>();
                        // Children arrive in the snapshot's order; each value is turned to text
                        // with String.valueOf, so a nested value shows as its map text such as
                        // "{a=1}".
                        for (DataSnapshot child : dataSnapshot.getChildren())
                        {
                            String p1 = child.getKey();
                            String p2 = String.valueOf(child.getValue());
                            System.out.println("pairvalue======"+p1+"="+p2);

                            list_key.add(p1);
                            list_value.add(p2);
                            System.out.println("keyvalue======"+p1+"vvvvvvvv"+p2);

                            ArchiveReportItem item = new ArchiveReportItem(p1,p2);
                            rowItems.add(item);
                        }
                        // A fresh adapter replaces any earlier one on each load.
                        companyAdapter = new CustomBaseAdapter(ArchieveReportActivity.this,rowItems );
                        listview.setAdapter(companyAdapter);
                    }
                    // Dismissed here and in the catch so the non-cancelable dialog does not stay
                    // up after the data arrives.
                    prgDialog.dismiss();
                } catch (Exception e) {
                    System.out.println("Exceptioncatchwebservice==");
                    prgDialog.dismiss();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
                System.out.println("databaseError==="+databaseError);
                prgDialog.dismiss();
            }
        });
        // The dialog stays up until the listener has handled the data or the cancellation.
        initCustomSpinner();
    }

    /**
     * Items are the strings of asr by index, and each call builds a new TextView without reusing
     * convertView.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        // Constructor
        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            TextView txt = new TextView(ArchieveReportActivity.this);
            txt.setPadding(5, 5, 5, 5);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(ArchieveReportActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setTextSize(16);
            // The down-arrow drawable sits at the right of the closed view only; drop-down rows
            // have none.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;

        }
    }

    private void initCustomSpinner() {
        System.out.println("initCustomSpinner"+list_value);
        final CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(
                ArchieveReportActivity.this, list_value);

    }


    /**
     * Adapter Class
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<ArchiveReportItem> rowItems;
        public CustomBaseAdapter(Context context,
                            List<ArchiveReportItem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /*private view holder class*/
        private class ViewHolder {
            TextView textname;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            final ArchiveReportItem preitem = (ArchiveReportItem) getItem(position);
            System.out.println("PreviousOrderitem"+preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated and its holder stored as the view's tag only when convertView
            // is null; otherwise the stored holder is reused. The typeface is set once at
            // inflation and stays on the recycled view.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.archive_reports_detailes_item, null);

                holder = new ViewHolder();
                holder.textname = (TextView) convertView.findViewById(R.id.textname);

                convertView.setTag(holder);
                holder.textname.setTypeface(typeface);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The stored value "NA" displays as "NOT AVAILABLE"; other values are shown as they
            // are, but a click still sends the raw value.
            if(preitem.getReport_value() !=null && preitem.getReport_value().equals("NA")){
                holder.textname.setText("NOT AVAILABLE");
            }else {
                holder.textname.setText(preitem.getReport_value());
            }

            // The listener is set on every bind, not only at inflation, so a recycled row opens
            // the item now at this position rather than the one it first held.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    String report_key=preitem.getReport_key();
                    String report_value=preitem.getReport_value();
                    System.out.println("report_key=="+report_key);
                    System.out.println("report_value=="+report_value);
                    // Connectivity is checked at tap time; without it only a toast is shown and no
                    // screen opens.
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {
                        Intent i=new Intent(ArchieveReportActivity.this,ArchiveReportActivityDeatiles.class);
                        i.putExtra("report_key",report_key);
                        i.putExtra("report_value",report_value);
                        i.putExtra("report_mode", report_mode);
                        startActivity(i);
                    } else {
                        Toast.makeText(ArchieveReportActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
                    }
                }
            });

            return convertView;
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
        public long getItemId(int position) {
            // indexOf returns the first equal item, so the id equals position unless an earlier
            // item is equal to this one.
            return rowItems.indexOf(getItem(position));
        }

    }



}
