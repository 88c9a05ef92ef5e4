/*
 * Lists the soil-health history for the farmer code saved in the current visit session and lets
 * the user share any entry as text. onCreate reads the first login record and the session's visit
 * details, styles the action bar and header, then calls SoilHealthHistory. SoilHealthHistory loads
 * matching rows into FarmerItem objects and binds them to a CustomBaseAdapter. Each row's share
 * icon writes the share_soil_health field and then calls sharesalesorderid, whose confirm dialog
 * reads that field when Yes is pressed. The adapter also reads typeface, kdealername and kusername
 * from the activity.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Activity-level fields are set in onCreate and then read by SoilHealthHistory and by the inner
 * adapter's click handlers.
 */
public class FarmerSoilHealthHistoryActivity  extends Activity
{

    ListView listView;
    ArrayList<FarmerItem> rowItems;
    /**
     * Built at field initialisation with the activity as context, so it is available before
     * onCreate runs any query.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    SessionManager session;
    private String khostname, kuserid, kclientid, ktype;
    private String ktyperecid, kdealername;
    /**
     * Filled from the session's visit details in onCreate; kusername comes from the login record
     * and appears in the shared text.
     */
    private String checkintime, checkindate,visitorrecid,kusername,check_userunique_id;
    private String image_compress_value;

    /**
     * Loaded once in onCreate and applied to row text views when each row is inflated.
     */
    Typeface typeface;
    private String kcode;
    private String submitcolor;
    private String activitybuttoncolor;
    private String actionbarcolor;
    private String actionbarcolor_text;
    private String firebase_database_url;
    private String firebase_storage_url;
    private String employee_id;
    private String image_section;
    private String takeofficepic,crop_information,spinner_area_value,spinner_spilt_value,last_cropinfo_update_date_time;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farmer_soil_health_history);
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        // Only the first login record is read; if the list is empty, get(0) throws inside the try
        // below and the login fields stay null.
        ArrayList<LoginDetails> userdebitlist = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + userdebitlist.size());
        try
        {
            khostname = userdebitlist.get(0).getHost();
            kuserid = userdebitlist.get(0).getUserid();
            kclientid = userdebitlist.get(0).getClientid();
            kusername = userdebitlist.get(0).getUsername();
            firebase_database_url = userdebitlist.get(0).getFirebase_database_url();
            firebase_storage_url = userdebitlist.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);

            // A null database or storage URL is replaced with a fixed default, and a non-null one
            // is kept as it is.
            if (firebase_database_url != null)
            {
                firebase_database_url = firebase_database_url;
            }

            else
            {
                firebase_database_url = "https://demo-project.example/";
            }
            if (firebase_storage_url != null)
            {
                firebase_storage_url = firebase_storage_url;
            }
            else
            {
                firebase_storage_url = "gs://demo-project.example";
            }

            employee_id = userdebitlist.get(0).getEmployee_id();
            actionbarcolor = userdebitlist.get(0).getActionbarcolor();
            actionbarcolor_text = userdebitlist.get(0).getActionbarcolor_text_color();
            System.out.println("khostname" + khostname);
        }
        catch (Exception e)
        {
        }

        session = new SessionManager(getApplicationContext());
        // get user data from session
        HashMap<String, String> imagedetails = session.getlogindetails();
        // The key is read exactly as spelled, "image_comoress_format"; a different spelling would
        // return null.
        image_compress_value = imagedetails.get("image_comoress_format");
        HashMap<String, String> visitdetails = session.getvisitdetails();
        // kcode selects which history rows are loaded, and kdealername fills the header and the
        // "Farmer Name" line of shared text.
        ktype = visitdetails.get("ktype");
        kcode = visitdetails.get("kcode");
        ktyperecid = visitdetails.get("ktyperecid");
        kdealername = visitdetails.get("kdealername");
        checkindate = visitdetails.get("kcheckindate");
        checkintime = visitdetails.get("kcheckintime");
        visitorrecid = visitdetails.get("kvisitrecid");
        check_userunique_id = visitdetails.get("check_unique_id");
        submitcolor = visitdetails.get("submitbtoncolor");
        activitybuttoncolor = visitdetails.get("activitybuttoncolor");


        // Background and title colours come from the login record; the title colour is applied
        // through an HTML font tag.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbarcolor_text + ">Soil Health</font>"));

        TextView text_dealer = (TextView) findViewById(R.id.text_dealer);
        TextView text_dealer_code = (TextView) findViewById(R.id.text_dealer_code);
        listView = (ListView) findViewById(R.id.list);

        text_dealer.setTypeface(typeface);
        text_dealer_code.setTypeface(typeface);

        text_dealer.setText(kdealername);
        text_dealer_code.setText(kcode);

        // Called last, after listView has been found, because SoilHealthHistory sets its adapter
        // on it.
        SoilHealthHistory();
    }

    /**
     * Builds a new list on each call, so repeated calls never add duplicates; the adapter is
     * replaced only when at least one row matches.
     */
    public void SoilHealthHistory()
    {
        rowItems  = new ArrayList<FarmerItem>();
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try
        {
            // The farmer code is bound as a query argument; with a null kcode, String.valueOf
            // passes the text "null", which matches only rows holding that exact text.
            String selectQuery = "SELECT  * FROM table_soil_health_history WHERE soilhealth_farmer_code=?";

                System.out.println("selectQuery==" + selectQuery);
                database = dbHandler.getWritableDatabase();
                cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(kcode) });
                System.out.println("SQLiteDatabase");
                // getCount runs the query, so an empty result is known before the cursor is moved.
                System.out.println("cursor====" + cursor.getCount());

                // With no rows, only a toast is shown and no adapter is set, so the list stays as
                // it was.
                if (cursor.getCount() > 0)
                {
                    if (cursor.moveToFirst())
                    {
                        do
                        {
                            System.out.println("moveToFirst");

                            // Column 0 is skipped; positions 1 to 8 are read by index from SELECT
                            // *, so they depend on the table's column order matching the
                            // FarmerItem parameter order.
                            String farmer_code = cursor.getString(1);
                            System.out.println("farmer_code" + farmer_code);

                            String soil_health_date = cursor.getString(2);

                            String soil_ph = cursor.getString(3);
                            System.out.println("soil_ph" + soil_ph);
                            String soil_moisture = cursor.getString(4);

                            String soil_temperature = cursor.getString(5);

                            String water_ph = cursor.getString(6);

                            String soil_health_card = cursor.getString(7);

                            String soil_health_image = cursor.getString(8);

                            // Uses the eight-argument soil-health constructor, so id stays 0 and
                            // the session-id fields stay null on each item.
                            FarmerItem item = new FarmerItem(farmer_code, soil_health_date,soil_ph,soil_moisture,soil_temperature,water_ph, soil_health_card,soil_health_image);
                            rowItems.add(item);
                        }
                        while (cursor.moveToNext());
                    }

                    // The adapter keeps a reference to rowItems, not a copy.
                    CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
                    listView.setAdapter(adapter);
                } else {
                    Toast.makeText(getApplicationContext(), "No Record Found.", Toast.LENGTH_LONG).show();
                }
            }


            catch (Exception catchcatch)
            {
                System.out.println("catchcatch==");

            }
            finally
            {
                // Both are closed once the rows have been read, whatever the outcome.
                if (cursor != null) cursor.close();
                if (database != null) database.close();
            }


    }

    /**
     * Written by a row's share listener just before the dialog opens and read when Yes is pressed,
     * so it always holds the text of the last row whose share icon was tapped.
     */
    private String share_soil_health;
    /**
     * Asks for confirmation, then sends share_soil_health as plain text through the system
     * chooser; No only closes the dialog.
     */
    public void sharesalesorderid()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(FarmerSoilHealthHistoryActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle("Share");
        // The dialog cannot be dismissed with Back or an outside touch, so one of the two buttons
        // must be chosen.
        alertDialog.setCancelable(false);
        // Setting Dialog Message
        alertDialog.setMessage("Want to share this Soil Health?");
        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton("yes", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // ACTION_SEND with type text/plain, wrapped in a chooser titled "Share via", lets
                // the user pick any app that accepts text.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Soil Health");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, share_soil_health);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }

    /* private view holder class */
    private class ViewHolder
    {
        TextView textdate,textsoilph,textsoilph_value,textmoisture,textmoisture_value,texttemp,texttemp_value,textwater,textwater_value;
        TextView textsoilhealthcard,textsoilhealthcard_value,text_view_image,text_share_icon;
    }

    /**
     * Shows rowItems in order, one FarmerItem per row, and fills each row with that item's
     * readings.
     */
    public class CustomBaseAdapter extends BaseAdapter
    {
        Context context;
        List<FarmerItem> rowItems;

        public CustomBaseAdapter(Context context,  List<FarmerItem> rowItems)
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
        public long getItemId(int position) {
            // FarmerItem does not override equals, so indexOf matches by identity; since each item
            // is a separate object, this returns position itself.
            return rowItems.indexOf(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            // Declared final so the share listener below can capture the item for this row.
            final FarmerItem preitem =  (FarmerItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);

            // The inflater is looked up on every call, even when a recycled view makes it
            // unnecessary.
            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            // Views are looked up and typefaces set only when a new row is inflated; a recycled
            // row keeps both and gets its holder back from the tag.
            if (convertView == null)
            {
                // Inflated with no parent, so the row layout's own root layout parameters are not
                // applied against the list.
                convertView = mInflater.inflate(R.layout.farmer_soil_health_history_item, null);
                holder = new ViewHolder();
                holder.textdate = (TextView) convertView.findViewById(R.id.textdate);

                holder.textsoilph = (TextView) convertView.findViewById(R.id.textsoilph);
                holder.textsoilph_value = (TextView) convertView.findViewById(R.id.textsoilph_value);
                holder.textmoisture = (TextView) convertView.findViewById(R.id.textmoisture);
                holder.textmoisture_value = (TextView) convertView.findViewById(R.id.textmoisture_value);
                holder.texttemp = (TextView) convertView.findViewById(R.id.texttemp);
                holder.texttemp_value = (TextView) convertView.findViewById(R.id.texttemp_value);
                holder.textwater = (TextView) convertView.findViewById(R.id.textwater);
                holder.textwater_value = (TextView) convertView.findViewById(R.id.textwater_value);
                holder.textsoilhealthcard = (TextView) convertView.findViewById(R.id.textsoilhealthcard);
                holder.textsoilhealthcard_value = (TextView) convertView.findViewById(R.id.textsoilhealthcard_value);
                holder.text_view_image = (TextView) convertView.findViewById(R.id.text_view_image);
                holder.text_share_icon = (TextView) convertView.findViewById(R.id.text_share_icon);

                convertView.setTag(holder);
                holder.textdate.setTypeface(typeface);

                holder.textsoilph.setTypeface(typeface);
                holder.textsoilph_value.setTypeface(typeface);
                holder.textmoisture.setTypeface(typeface);
                holder.textmoisture_value.setTypeface(typeface);
                holder.texttemp.setTypeface(typeface);
                holder.texttemp_value.setTypeface(typeface);
                holder.textwater.setTypeface(typeface);
                holder.textwater_value.setTypeface(typeface);
                holder.textsoilhealthcard.setTypeface(typeface);
                holder.textsoilhealthcard_value.setTypeface(typeface);
                holder.text_view_image.setTypeface(typeface);


            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each field falls back to "---" only when null; an empty string is shown as empty
            // text.
            if (preitem.getSoil_health_date() != null)
            {
                holder.textdate.setText(preitem.getSoil_health_date());
            }
            else
            {
                holder.textdate.setText("---");
            }

            if (preitem.getSoil_ph() != null)
            {
                holder.textsoilph_value.setText(preitem.getSoil_ph());
            }
            else
            {
                holder.textsoilph_value.setText("---");
            }

            if (preitem.getSoil_moisture() != null)
            {
                // Units are added only to non-null readings, so a stored "12" shows as "12%" and a
                // stored "25" as "25°C".
                holder.textmoisture_value.setText(preitem.getSoil_moisture()+"%");
            }
            else
            {
                holder.textmoisture_value.setText("---");
            }

            if (preitem.getSoil_temperature() != null)
            {
                holder.texttemp_value.setText(preitem.getSoil_temperature()+"°C");
            }
            else
            {
                holder.texttemp_value.setText("---");
            }
            if (preitem.getWater_ph() != null)
            {
                holder.textwater_value.setText(preitem.getWater_ph());
            }
            else
            {
                holder.textwater_value.setText("---");
            }
            if (preitem.getSoil_health_card() != null)
            {
                holder.textsoilhealthcard_value.setText(preitem.getSoil_health_card());
            }
            else
            {
                holder.textsoilhealthcard_value.setText("---");
            }

            // Both branches set visibility, because a recycled row may still show the label from
            // the item it displayed before.
            if (preitem.getSoil_health_image() != null && preitem.getSoil_health_image().length()!= 0)
            {
                holder.text_view_image.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.text_view_image.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind so a recycled row shares its current item
            // rather than the one it showed before.
            holder.text_share_icon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    String dateac= preitem.getSoil_health_date();
                    String soilphac= preitem.getSoil_ph();

                    // Units are appended here without the null check the row display uses.
                    String soilmoistureac= preitem.getSoil_moisture()+"%";
                    String soiltempac= preitem.getSoil_temperature()+"°C";

                    String waterphac= preitem.getWater_ph();
                    String soilhealthcard= preitem.getSoil_health_card();


                     // Lines are joined with the platform line separator, and the pH value is
                     // wrapped in asterisks.
                     share_soil_health = "Farmer Name : " + kdealername + System.getProperty("line.separator")
                            + "Date : " + dateac + System.getProperty("line.separator")
                            + "Soil Health  by : " + kusername + System.getProperty("line.separator")
                            + "Soil pH  : *" + soilphac + "*" + System.getProperty("line.separator")
                            + "Soil Moisture  : " + soilmoistureac + System.getProperty("line.separator")
                            + "Soil Temperature  : " + soiltempac + System.getProperty("line.separator")
                            + "Water pH  : " + waterphac + System.getProperty("line.separator")
                            + "Soil Health Card  : " + soilhealthcard + System.getProperty("line.separator")
                            + "Soil Health created by renvoNor ";

                    // Must follow the assignment above, because the dialog reads share_soil_health
                    // only when Yes is pressed.
                    sharesalesorderid();



                }
            });

            // Sets a click listener on the row that does nothing.
            convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                }
            });

            return convertView;
        }
    }
}
