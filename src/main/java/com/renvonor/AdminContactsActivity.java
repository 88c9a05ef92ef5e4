/*
 * Lists a team member's dealers of one type, fetched from sync_dealer, and opens a contact's
 * details screen when a row is tapped. The spinner position picks both the type code sent (TYPES)
 * and the display name (typeNames), so the two arrays must keep the same order. Each selection,
 * including the spinner's first one after its adapter is set, starts a CallWebservice task.
 * onPostExecute parses the column-wise reply into contacts, which backs both the SimpleAdapter and
 * the click handler by position.
 */
package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A team member's contacts, for the team lead: the dealers of the chosen type (distributor, retailer,
 * sub-retailer) as sync_dealer gives them for the member. A contact opens AdminContactDeatiles, whose Back
 * comes here again. Extras: user_name, user_recid, user_mobile_no (kept for that return).
 */
public class AdminContactsActivity extends Activity {
    /**
     * Service type codes, index-aligned with typeNames and with the spinner positions.
     */
    private static final String[] TYPES = {"DISTRIBUTOR", "RETAILER", "SUB-RETAILER"};
    /** The member last shown: AdminContactDeatiles comes back here without extras. */
    private static String kuserid, select_user_name, user_mobile_no;
    private String kclientid, protocol, server_domain, showselfcontactsonly;
    private String[] typeNames;
    private int type;
    private ListView list_contact;
    private TextView txt_no_record;
    private ProgressDialog prgDialog;
    /**
     * Rebuilt on each reply. Its index is the ListView position, so a click reads the same row
     * that the list shows.
     */
    private final ArrayList<Map<String, String>> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_contacts_layout);
        HashMap<String, String> user = new SessionManager(this).getlogindetails();
        kclientid = user.get("kclientid");
        showselfcontactsonly = user.get("showselfcontactsonly");
        typeNames = new String[] {user.get("kdistributor"), user.get("kretailor"), user.get("ksubretailor")};
        ArrayList<ArchiveReportItem> webservice = new DatabaseHandler(this).get_webservice_name();
        // Needs at least one stored web-service row; with none, get(0) throws and the screen does
        // not open.
        protocol = webservice.get(0).getProtocol();
        server_domain = webservice.get(0).getServer_domain();
        Bundle extras = getIntent().getExtras();
        // The name and mobile number are replaced together with user_recid, and take null if those
        // extras are absent.
        if (extras != null && extras.getString("user_recid") != null) {
            kuserid = extras.getString("user_recid");
            select_user_name = extras.getString("user_name");
            user_mobile_no = extras.getString("user_mobile_no");
        }
        // The stored colour must be a string Color.parseColor accepts, such as #RRGGBB; otherwise
        // it throws.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(user.get("actionbarcolor"))));
        getActionBar().setTitle(Html.fromHtml("<font color=" + user.get("actionbartextcolor") + ">Contacts - "
                + select_user_name + "</font>"));
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        list_contact = (ListView) findViewById(R.id.list_contact);
        txt_no_record = (TextView) findViewById(R.id.txt_no_record);
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, typeNames));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // type is read later by both the task and the click handler, so it is set before
                // execute.
                type = position;
                new CallWebservice().execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        list_contact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> c = contacts.get(position);
                Intent i = new Intent(AdminContactsActivity.this, AdminContactDeatiles.class);
                // The details screen gets the type's display name from the login session, not the
                // code from TYPES.
                i.putExtra("keytype", typeNames[type]);
                i.putExtra("keytyperecid", c.get("recid"));
                i.putExtra("keydealername", c.get("name"));
                i.putExtra("keygpsasking", c.get("ask_for_gps"));
                i.putExtra("keydealercode", c.get("code"));
                i.putExtra("address", c.get("address"));
                i.putExtra("mobile_number", c.get("mobile"));
                i.putExtra("candition_value", "2");
                i.putExtra("dealer_city", c.get("city"));
                i.putExtra("lattitude", c.get("latitude"));
                i.putExtra("longitude", c.get("longitude"));
                i.putExtra("favourite_dealer", c.get("favourite"));
                i.putExtra("dealer_region_recid", c.get("region"));
                i.putExtra("dealer_branch_recid", c.get("branch"));
                startActivity(i);
            }
        });
    }

    /** sync_dealer for the member: '#'-separated columns, each a '!@!'-joined list; "NA" when there is none. */
    private class CallWebservice extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            HashMap<String, String> form = new HashMap<>();
            form.put("client_recid", kclientid);
            form.put("user_recid", kuserid);
            form.put("type", TYPES[type]);
            form.put("showselfcontactsonly", showselfcontactsonly);
            form.put("record_from", "1");
            return APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
                    + "/myaccount/app_services/sync_dealer.php", form);
        }

        @Override
        protected void onPostExecute(String result) {
            prgDialog.dismiss();
            contacts.clear();
            if (result == null) {
                txt_no_record.setText("renvoNor is unable to reach it's server. Please check internet connection.");
            } else if (!result.trim().equals("NA")) {
                // A limit of -1 keeps trailing empty strings, so each column keeps one slot per
                // contact. For example, 'A!@!B#C1!@!' gives the names [A, B] and the codes [C1,
                // ''].
                String[] col = result.split("#", -1);
                // Up to 16 columns are split. Rows then read columns 0 to 3, 6, 7 and 10 to 15 by
                // the same index.
                String[][] c = new String[16][];
                for (int k = 0; k < 16 && k < col.length; k++) c[k] = col[k].split("!@!", -1);
                // The row count comes from the name column. Every other column read below must
                // have at least as many entries, because each is indexed with the same i.
                for (int i = 0; c[0] != null && i < c[0].length; i++) {
                    HashMap<String, String> m = new HashMap<>();
                    m.put("name", c[0][i]);
                    m.put("code", c[1][i]);
                    m.put("mobile", c[2][i]);
                    m.put("city", c[3][i]);
                    m.put("address", c[6][i]);
                    m.put("recid", c[7][i]);
                    m.put("ask_for_gps", c[10][i]);
                    m.put("latitude", c[11][i]);
                    m.put("longitude", c[12][i]);
                    m.put("favourite", c[13][i]);
                    m.put("region", c[14][i]);
                    m.put("branch", c[15][i]);
                    // The second list line is code - city - mobile, for example 'D01 - Springfield
                    // - 5550100'.
                    m.put("line2", c[1][i] + " - " + c[3][i] + " - " + c[2][i]);
                    contacts.add(m);
                }
                txt_no_record.setText("");
            }
            // Covers both an NA reply and a reply with no rows. A null reply keeps the server
            // message set above instead.
            if (contacts.isEmpty() && result != null) {
                txt_no_record.setText("No " + typeNames[type] + " found");
            }
            // A new adapter on each reply replaces the old rows, so the list always matches
            // contacts.
            list_contact.setAdapter(new SimpleAdapter(AdminContactsActivity.this, contacts,
                    android.R.layout.simple_list_item_2, new String[] {"name", "line2"},
                    new int[] {android.R.id.text1, android.R.id.text2}));
        }
    }
}
