/*
 * Shows the contacts of one dealer (a distributor, retailer or sub-retailer) loaded from a web
 * service, with a search box, tap-to-dial and tap-to-mail links, and a detail screen for each
 * contact. onCreate reads the server settings from the local database and the dealer context from
 * either intent extras plus the login session or the visit session, then starts
 * view_contact_webservices if the device is online. The background task posts the client, user and
 * dealer identifiers and stores the reply in the status and contact_detail fields. onPostExecute
 * then shows an alert, shows the empty-state layout, or calls processfiness, which builds the
 * contact list, binds ListViewAdapter and wires the search box to adapter.filter. In the visit
 * flow each row also has a met-today toggle, and the recids of the marked contacts collect in
 * contact_list_recid.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewContactDealerProfile extends Activity {
    List<StringWithTag> contrylist, cotegorylist, grouplist11, subcotegorylist;
    /**
     * Dealer and session context, filled once in onCreate from intent extras or session maps and
     * then read by the contact request, the add-contact intent and the adapter. type ends up as
     * DISTRIBUTOR, RETAILER or SUB-RETAILER in the visit flow, or as the keytype extra otherwise.
     * status is written by the background task and read in onPostExecute.
     */
    String dist, kmastertype, kretailor, ksubretailor, ktype, companyname, new_user_unique_id, status, kdistributor, ktyperecid,
            type, kproductgroupname,
            kdealername, kuserid, kproductcategory, kproductsub, kclientid, khostname, responseresult, actionbarcolor,
            condition_check, server_domain, protocol, actionbartext_color;
    TextView text_catogry_name, text_subcatogry_name, text_total_contact, text_grop_name;
    /**
     * Search box; a text watcher is attached to it only after the contacts are loaded, so typing
     * before then filters nothing.
     */
    private EditText filterText;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    SessionManager session;
    HttpPost httppost;
    HttpClient httpclient;
    HttpResponse response;
    ListViewAdapter adapter;
    DatabaseHandler dbHandler;
    List<NameValuePair> nameValuePairs;
    List<RowItem1> rowItems;
    /**
     * Contacts built by processfiness. The same list object is handed to ListViewAdapter as its
     * visible list, so filtering clears and refills this field in place.
     */
    ArrayList<WorldPopulation> arraylist;
    ProgressDialog prgDialog;
    Typeface typeface;
    HashMap<String, String> textValues = new HashMap<String, String>();
    /**
     * Contact JSON array written by the background task when the status is success and read by
     * processfiness; it stays null until the first successful load.
     */
    JSONArray contact_detail = null;
    private String[] arrTemp;
    ListView listView;
    RelativeLayout relative_text_image_show;
    /**
     * Recids of the contacts currently marked met today. A recid is added when a toggle is
     * switched on and removed when it is switched off, so each marked contact appears once.
     */
    ArrayList<String> contact_list_recid = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.viewcontact);

        // The font is loaded once and shared by the header views and every list row that getView
        // binds.
        typeface = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), String.format(Locale.US, "fonts/%s",
                "Quicksand_Regular.otf"));

        dbHandler = new DatabaseHandler(this);
        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());
        relative_text_image_show = (RelativeLayout) findViewById(R.id.text_image_show);
        listView = (ListView) findViewById(R.id.list);
        TextView text_dealername = (TextView) findViewById(R.id.text_dealername);
        text_total_contact = (TextView) findViewById(R.id.text_total_contact);
        Button btn_add_contact = (Button) findViewById(R.id.btn_add_contact);

        text_dealername.setTypeface(typeface);
        btn_add_contact.setTypeface(typeface);
        text_total_contact.setTypeface(typeface);

        // Server settings come from the first stored row only. An empty table or an exception
        // while reading it leaves the fields null, and the checks below then supply defaults.
        ArrayList<ArchiveReportItem> getwebView =dbHandler.get_webservice_name();
        if (getwebView.size() > 0) {
            System.out.println("loginsize==" + getwebView.size());
            try {
                server_domain = getwebView.get(0).getServer_domain();
                protocol = getwebView.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }
        // Null or empty settings fall back to a fixed default domain and https, so the request URL
        // can always be built.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fieldtracker.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // The caller must pass extras with a non-null condition_check; without them this line or
        // the equals call below throws.
        condition_check = getIntent().getExtras().getString("condition_check");

        // A value of "0" means the caller passed the dealer type, recid, name and unique id as
        // extras and the remaining values come from the login session. Any other value takes
        // everything from the visit session.
        if (condition_check.equals("0")) {
            type = getIntent().getExtras().getString("keytype");
            ktyperecid = getIntent().getExtras().getString("keytyperecid");
            kdealername = getIntent().getExtras().getString("kdealername");
            new_user_unique_id = getIntent().getExtras().getString("new_user_unique_id");
            HashMap<String, String> hmap = session.getlogindetails();
            kdistributor = (hmap.get("kdistributor"));
            kuserid = (hmap.get("kuserid"));
            System.out.println("kdistributor" + kdistributor);
            kclientid = hmap.get("kclientid");
            System.out.println("kclientidkclientid" + kclientid);
            khostname = hmap.get("khostname");
            System.out.println("ktyperecidktyperecid" + ktyperecid);
            kproductgroupname = hmap.get("kproductgroupdisplayname");
            System.out.println("kproductgroupname" + kproductgroupname);
            kproductcategory = hmap.get("kproductcategorygroupdisplayname");
            System.out.println("kproductcategory" + kproductcategory);
            kproductsub = hmap.get("kproductsubcategorydisplayname");
            kmastertype = hmap.get("matertypee");
            actionbarcolor = hmap.get("actionbarcolor");
            kdistributor = (hmap.get("kdistributor"));
            actionbartext_color = hmap.get("actionbartextcolor");
            System.out.println("kdistributor" + kdistributor);
            kretailor = (hmap.get("kretailor"));
            // Color.parseColor throws IllegalArgumentException if the stored colour string is
            // missing or unrecognised, so the session must hold a valid colour such as "#RRGGBB".
            getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
            // The title is wrapped in a font tag so the text colour stored in the session applies
            // to the action bar text.
            getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "View Contact" + "</font>"));
        } else {
            // Visit flow: the dealer context comes from the session, and the met-today toggles are
            // shown in the list.
            HashMap<String, String> hmap = session.getvisitdetails();

            kdistributor = (hmap.get("kdistributor"));
            ktype = hmap.get("ktype");
            System.out.println("kdistributor" + kdistributor);
            kretailor = (hmap.get("kretailor"));
            ksubretailor = (hmap.get("ksubretailor"));
            kclientid = hmap.get("kclientid");
            new_user_unique_id = hmap.get("check_unique_id");
            kuserid = (hmap.get("kuserid"));
            System.out.println("kclientidkclientid" + kclientid);
            ktyperecid = hmap.get("ktyperecid");
            kdealername = hmap.get("kdealername");
            khostname = hmap.get("khostname");
            System.out.println("ktyperecidktyperecid" + ktyperecid);
            System.out.println("khostname" + khostname);
            kproductgroupname = hmap.get("kproductgroupdisplayname");

            kproductcategory = hmap.get("kproductcategorygroupdisplayname");
            kproductsub = hmap.get("kproductsubcategorydisplayname");
            kmastertype = hmap.get("matertypee");
            actionbarcolor = hmap.get("actionbarcolor");
            actionbartext_color = hmap.get("actionbartextcolor");

            // ktype is matched against the session's distributor and retailer markers. If ktype
            // equals the stored kdistributor value, type is DISTRIBUTOR; if it equals kretailor,
            // type is RETAILER; any other value, including one matching neither, gives
            // SUB-RETAILER. A null ktype throws here.
            if (ktype.equals(kdistributor)) {
                type = "DISTRIBUTOR";
            } else if (ktype.equals(kretailor)) {
                type = "RETAILER";
            } else {
                type = "SUB-RETAILER";
            }

            getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
            getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "View Contact" + "</font>"));

        }
        btn_add_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ViewContactDealerProfile.this,
                        AddContact.class);
                // This always sends "0", so AddContact takes its dealer context from these extras
                // even when this screen was opened from the visit session.
                intent.putExtra("condition_check", "0");
                intent.putExtra("keytype", type);
                intent.putExtra("kdealername", kdealername);
                intent.putExtra("keytyperecid", ktyperecid);
                intent.putExtra("new_user_unique_id", new_user_unique_id);
                startActivity(intent);
            }
        });

        text_dealername.setText(kdealername);
        // The dialog is shared by the background task and processfiness. It cannot be cancelled,
        // so the user waits until one of them dismisses it.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        filterText = (EditText) findViewById(R.id.editText);
        // The request only starts when a connection is present. Otherwise an alert is shown and
        // the list keeps its layout state with no adapter.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent == true) {

            new view_contact_webservices().execute();

        } else {
            openAlert2(null);
        }


    }

    /**
     * Runs on the UI thread after a successful fetch. It turns contact_detail into WorldPopulation
     * objects, sets the count label, binds a new adapter and attaches the search watcher. It must
     * run only after contact_detail has been set, or the length call below throws.
     */
    public void processfiness() {
        prgDialog.dismiss();
        try {
            System.out.println("processfiness==");
            arraylist = new ArrayList<WorldPopulation>();

            // The label is singular only for exactly one contact: 1 gives "1 Contact", while 0 or
            // 3 give "0 Contacts" and "3 Contacts".
            if (contact_detail.length() == 1) {
                text_total_contact.setText(contact_detail.length() + " " + "Contact");
            } else {
                text_total_contact.setText(contact_detail.length() + " " + "Contacts");
            }
            // Each contact object must carry every key read below. A missing key throws
            // JSONException, which ends the loop and keeps the contacts parsed before it.
            for (int i = 0; i < contact_detail.length(); i++) {
                JSONObject loan_obj = contact_detail.getJSONObject(i);
                System.out.println("contact_detailcontact_detail" + contact_detail);
                String recid = loan_obj.getString("recid");
                String salutation = loan_obj.getString("salutation");
                System.out.println("catagori_name" + salutation);
                String fullname = loan_obj.getString("fullname");
                String nickname = loan_obj.getString("nickname");
                String designation = loan_obj.getString("designation");
                String department = loan_obj.getString("department");
                String group_name = loan_obj.getString("group_name");
                String dateofbirth = loan_obj.getString("dateofbirth");
                String dateofaniversary = loan_obj.getString("dateofaniversary");
                String email = loan_obj.getString("email");
                String mobile = loan_obj.getString("mobile");
                String phone = loan_obj.getString("phone");


                System.out.println("email==" + email);

                WorldPopulation wp = new WorldPopulation(salutation, fullname, nickname, designation, group_name, dateofbirth, dateofaniversary,
                        email, mobile, phone, recid, department);

                // Add the contact to the list
                arraylist.add(wp);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The adapter is built even after a parse error, so the list shows whatever contacts were
        // added before the failure.
        adapter = new ListViewAdapter(this, arraylist);
        listView.setAdapter(adapter);

        // Capture Text in EditText
        filterText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // The query is lowercased in the default locale before filtering, so the search
                // ignores case; for example "RA" and "ra" match the same names.
                String text = filterText.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });
        prgDialog.dismiss();
    }

    /**
     * Binds contacts to list rows. worldpopulationlist is the visible, possibly filtered list, and
     * arraylist is a fixed copy of every contact that filtering starts from. It also owns the
     * met-today flags and updates the activity's contact_list_recid when a toggle is tapped.
     */
    public class ListViewAdapter extends BaseAdapter {

        // Declare Variables
        Context mContext;
        LayoutInflater inflater;
        /**
         * This is the caller's own list, not a copy, so filter changes the activity's list as
         * well.
         */
        private List<WorldPopulation> worldpopulationlist = null;
        /**
         * A snapshot of the full contact list taken in the constructor. It shadows the activity
         * field of the same name and is the source both for filter and for the flag index lookup.
         */
        private ArrayList<WorldPopulation> arraylist;
        SessionManager session;
        /**
         * The flags live as long as the adapter, so marks made before a search are still shown
         * after the filter changes.
         */
        boolean[] itemChecked;

        public ListViewAdapter(Context context,
                               List<WorldPopulation> worldpopulationlist) {
            mContext = context;
            this.worldpopulationlist = worldpopulationlist;
            inflater = LayoutInflater.from(mContext);
            this.arraylist = new ArrayList<WorldPopulation>();
            // Copying here keeps the full set available after filter has cleared the visible list.
            this.arraylist.addAll(worldpopulationlist);
            session = new SessionManager(mContext);
            // One met-today flag per contact, sized to the full list at construction and indexed
            // by the contact's position in the full list.
            itemChecked = new boolean[worldpopulationlist.size()];
            arrTemp = new String[worldpopulationlist.size()];
        }

        /**
         * Caches the row's child views in the view tag, so a recycled row skips findViewById.
         */
        public class ViewHolder {
            TextView text_contact_name;
            TextView text_designation;
            TextView text_email;
            TextView text_mobile;
            TextView text_phone;
            TextView text_birthdate_value;
            TextView text_aniversary_value;
            TextView text_group_name;
            TextView text_birthdate, text_aniversary;
            TextView text_nick_name, text_met_today;

            int ref;
        }

        @Override
        public int getCount() {
            // Counts only the visible rows, so the count shrinks while a search is active.
            return worldpopulationlist.size();
        }

        @Override
        public WorldPopulation getItem(int position) {
            return worldpopulationlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the visible position, so the same contact can get a different id after
            // filtering.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            // A new row is inflated only when there is no recycled view. Otherwise the cached
            // holder is reused, which is why every branch below sets the visibility explicitly.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.view_contact_list_item, null);
                // Locate the TextViews in view_contact_list_item.xml
                holder.text_contact_name = (TextView) view.findViewById(R.id.text_contact_name);
                holder.text_nick_name = (TextView) view.findViewById(R.id.text_nick_name);
                holder.text_designation = (TextView) view.findViewById(R.id.text_designation);
                holder.text_mobile = (TextView) view.findViewById(R.id.text_mobile);
                holder.text_email = (TextView) view.findViewById(R.id.text_email);
                holder.text_phone = (TextView) view.findViewById(R.id.text_phone);
                holder.text_birthdate_value = (TextView) view.findViewById(R.id.text_birthdate_value);
                holder.text_aniversary_value = (TextView) view.findViewById(R.id.text_aniversary_value);
                holder.text_group_name = (TextView) view.findViewById(R.id.text_group_name);
                holder.text_birthdate = (TextView) view.findViewById(R.id.text_birthdate);
                holder.text_aniversary = (TextView) view.findViewById(R.id.text_aniversary);
                holder.text_met_today = (TextView) view.findViewById(R.id.text_met_today);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Set the results into TextViews
            holder.ref = position;
            holder.text_nick_name.setTypeface(typeface);
            holder.text_designation.setTypeface(typeface);
            holder.text_mobile.setTypeface(typeface);
            holder.text_email.setTypeface(typeface);
            holder.text_birthdate_value.setTypeface(typeface);
            holder.text_aniversary_value.setTypeface(typeface);
            holder.text_group_name.setTypeface(typeface);
            holder.text_aniversary.setTypeface(typeface);
            holder.text_birthdate.setTypeface(typeface);

            String salutaion = worldpopulationlist.get(position).getSalutation();
            worldpopulationlist.get(position).getContact_name();
            System.out.println("salutaion==" + salutaion);
            System.out.println("namename==" + salutaion);

            // The server sends "NA" for a missing value. A missing name is shown as "----" rather
            // than hidden, so each row keeps a title.
            if (worldpopulationlist.get(position).getContact_name().equals("NA")) {
                holder.text_contact_name.setText("----");
                System.out.println("worldpopulationlist");
            } else {
                holder.text_contact_name.setText(worldpopulationlist.get(position)
                        .getContact_name());
            }

            // A missing nickname hides the view instead, and the else branch makes it visible
            // again for recycled rows.
            if (worldpopulationlist.get(position).getNickname().equals("NA")) {
                holder.text_nick_name.setVisibility(View.GONE);
                System.out.println("worldpopulationlist");
            } else {
                holder.text_nick_name.setVisibility(View.VISIBLE);
                holder.text_nick_name.setText(worldpopulationlist.get(position)
                        .getNickname());
            }

            if (worldpopulationlist.get(position).getDesignation().equals("NA")) {
                holder.text_designation.setVisibility(View.GONE);
                System.out.println("worldpopulationlist");
            } else {
                holder.text_designation.setVisibility(View.VISIBLE);
                holder.text_designation.setText(worldpopulationlist.get(position)
                        .getDesignation());
            }

            // The dial link is set only when a mobile number exists. It reads the number when
            // tapped, and ACTION_DIAL only fills in the dialler without placing the call.
            if (worldpopulationlist.get(position).getMobile().equals("NA")) {
                holder.text_mobile.setVisibility(View.GONE);
                System.out.println("worldpopulationlist");
            } else {
                holder.text_mobile.setVisibility(View.VISIBLE);
                holder.text_mobile.setText(worldpopulationlist.get(position)
                        .getMobile());
                holder.text_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + worldpopulationlist.get(position).getMobile()));
                        startActivity(intent);

                    }
                });
            }

            // Tapping the email opens a chooser of send apps with the address, a fixed subject and
            // a fixed body already filled in.
            if (worldpopulationlist.get(position).getEmail().equals("NA")) {
                holder.text_email.setVisibility(View.GONE);
                System.out.println("worldpopulationlist");
            } else {
                holder.text_email.setVisibility(View.VISIBLE);
                holder.text_email.setText(worldpopulationlist.get(position)
                        .getEmail());

                holder.text_email.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("plain/text");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{worldpopulationlist.get(position).getEmail()});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "subject");
                        intent.putExtra(Intent.EXTRA_TEXT, "mail body");
                        startActivity(Intent.createChooser(intent, ""));
                    }
                });
            }


            // The phone number is hidden when it is an empty string or "NA".
            if (worldpopulationlist.get(position).getPhone().equals("") || worldpopulationlist.get(position).getPhone().equals("NA")) {
                holder.text_phone.setVisibility(View.GONE);
                System.out.println("worldpopulationlist");
            } else {
                holder.text_phone.setVisibility(View.VISIBLE);
                holder.text_phone.setText(worldpopulationlist.get(position)
                        .getPhone());

                holder.text_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + worldpopulationlist.get(position).getPhone()));
                        startActivity(intent);

                    }
                });
            }

            // The date 0000-00-00 marks a missing birthday, so both the label and the value are
            // hidden.
            if (worldpopulationlist.get(position).getDateofbirth().equals("0000-00-00")) {
                holder.text_birthdate_value.setText("---");
                holder.text_birthdate_value.setVisibility(View.GONE);
                holder.text_birthdate.setVisibility(View.GONE);
                System.out.println("worldpopulationlist");
            } else {
                holder.text_birthdate_value.setVisibility(View.VISIBLE);
                holder.text_birthdate.setVisibility(View.VISIBLE);
                holder.text_birthdate_value.setText(worldpopulationlist
                        .get(position).getDateofbirth());
            }

            // The same zero-date rule applies to the anniversary.
            if (worldpopulationlist.get(position).getDateofaniversary().equals("0000-00-00")) {
                holder.text_aniversary_value.setText("---");
                holder.text_aniversary_value.setVisibility(View.GONE);
                holder.text_aniversary.setVisibility(View.GONE);
                System.out.println("worldpopulationlist");
            } else {
                holder.text_aniversary_value.setVisibility(View.VISIBLE);
                holder.text_aniversary.setVisibility(View.VISIBLE);
                holder.text_aniversary_value.setText(worldpopulationlist
                        .get(position).getDateofaniversary());
            }

            // A missing group shows dashes instead of hiding the view.
            if (worldpopulationlist.get(position).getGroup_name().equals("NA")) {
                holder.text_group_name.setText("---");
                System.out.println("worldpopulationlist");
            } else {
                holder.text_group_name.setText(worldpopulationlist.get(position).getGroup_name());
            }

            // The met-today toggle appears only in the visit flow, that is, when condition_check
            // is not "0".
            if (condition_check.equals("0")) {
                holder.text_met_today.setVisibility(View.GONE);
            } else {
                holder.text_met_today.setVisibility(View.VISIBLE);

                System.out.println("textValues===" + textValues);
                String contact_rec = textValues.get("pos" + position);
                System.out.println("contact_rec22222==" + contact_rec);
                // The row position refers to the filtered list, so the flag is found by the
                // contact's place in the full list. For example, if the full list is A, B, C and
                // the search leaves only C, row 0 uses flag index 2.
                final int index = arraylist.indexOf(worldpopulationlist.get(position));
                System.out.println("itemCheckeditemChecked==" + itemChecked[index]);

                // The background is set from the flag on every bind, so a recycled row does not
                // keep the previous contact's state.
                if (itemChecked[index]) {
                    System.out.println("truueeeeeee==");
                    holder.text_met_today.setBackgroundResource(R.drawable.met_today_selected);
                } else {
                    holder.text_met_today.setBackgroundResource(R.drawable.met_today);
                }
                holder.text_met_today.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        System.out.println("contact_list_recid===" + contact_list_recid);
                        System.out.println("contact_recfffff==" + itemChecked[index]);
                        // Tapping flips the flag and keeps contact_list_recid in step: switching
                        // on adds the recid and switching off removes it.
                        if (itemChecked[index]) {
                            itemChecked[index] = false;
                            contact_list_recid.remove(worldpopulationlist.get(position).getContact_recid());
                            holder.text_met_today.setBackgroundResource(R.drawable.met_today);
                        } else {
                            itemChecked[index] = true;
                            contact_list_recid.add(worldpopulationlist.get(position).getContact_recid());
                            holder.text_met_today.setBackgroundResource(R.drawable.met_today_selected);
                        }
                        System.out.println("setBackgroundResource===" + contact_list_recid);
                    }

                });


            }


            // Listen for ListView Item Click
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    // The fields are read when the row is tapped and passed as extras, together
                    // with the dealer context, to the detail screen.
                    String contact_name = worldpopulationlist.get(position).getContact_name();
                    String nickname = worldpopulationlist.get(position).getNickname();
                    String designation = worldpopulationlist.get(position).getDesignation();
                    String mobile = worldpopulationlist.get(position).getMobile();
                    String phone = worldpopulationlist.get(position).getPhone();
                    String email = worldpopulationlist.get(position).getEmail();
                    String dateofbirth = worldpopulationlist.get(position).getDateofbirth();
                    String dateofaniversary = worldpopulationlist.get(position).getDateofaniversary();
                    String group_name = worldpopulationlist.get(position).getGroup_name();
                    String department = worldpopulationlist.get(position).getDepartment();
                    String contact_recid = worldpopulationlist.get(position).getContact_recid();

                    Intent intent = new Intent(ViewContactDealerProfile.this, ViewDealerContactDetails.class);
                    intent.putExtra("contact_name", contact_name);
                    intent.putExtra("nick_name", nickname);
                    intent.putExtra("department", department);
                    intent.putExtra("designation", designation);
                    intent.putExtra("mobile_number", mobile);
                    intent.putExtra("phone_number", phone);
                    intent.putExtra("email", email);
                    intent.putExtra("date_of_birth", dateofbirth);
                    intent.putExtra("date_of_aniversary", dateofaniversary);
                    intent.putExtra("group_name", group_name);
                    intent.putExtra("contact_recid", contact_recid);
                    intent.putExtra("type", type);
                    intent.putExtra("ktyperecid", ktyperecid);
                    intent.putExtra("kdealername", kdealername);
                    startActivity(intent);
                }

            });

            return view;
        }

        // Filter the contacts by name, designation or mobile
        public void filter(String charText) {
            HashMap<String, String> hmapvisitdetails = session.getvisitdetails();
            // The text is lowercased again here, so callers may pass it in any case.
            charText = charText.toLowerCase(Locale.getDefault());
            System.out.println("charTextcharTextcharText" + charText);
            String keyfilterText = hmapvisitdetails.get("grop");
            System.out.println("keygropkeygropkeygrop" + keyfilterText);
            // The visible list is emptied and rebuilt from the full copy each time, so every query
            // starts from all contacts rather than from the previous result.
            worldpopulationlist.clear();
            // An empty query restores every contact.
            if (charText.length() == 0) {
                worldpopulationlist.addAll(arraylist);
            } else {
                // A contact is kept if its name, designation or mobile contains the query. The
                // else-if chain adds each contact once even when several fields match; for
                // example, "98" matches a mobile that starts with 98.
                for (WorldPopulation wp : arraylist) {
                    if (wp.getContact_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                        worldpopulationlist.add(wp);
                    } else if (wp.getDesignation().toLowerCase(Locale.getDefault()).contains(charText)) {
                        worldpopulationlist.add(wp);
                    } else if (wp.getMobile().toLowerCase(Locale.getDefault()).contains(charText)) {
                        worldpopulationlist.add(wp);
                    }
                }
            }
            // This makes the list call getCount and getView again for the new visible list.
            notifyDataSetChanged();
        }
    }

    /**
     * Shown by onPostExecute when the status is timeout. The OK button only closes the dialog.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewContactDealerProfile.this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Shown when the request or its parsing fails; the OK button only closes the dialog.
     */
    public void servererroralert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewContactDealerProfile.this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server." + " Please check internet connection.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialogBuilder.show();
    }

    public void Viewdetail() {
        prgDialog.show();
        String REGISTER_URL = (protocol + "://www." + server_domain + "/myaccount/app_services/get_contact_details.php?client_recid=" + kclientid + "&master_id=" + ktyperecid + "&master_type=" + type);
        System.out.println("REGISTER_URL=======" + REGISTER_URL);
        StringRequest postRequest = new StringRequest(Request.Method.POST, REGISTER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response" + response);
                        try {
                            JSONObject jobj = new JSONObject(response);
                            System.out.println("jsonResponse===" + jobj);
                            String status = jobj.getString("status");
                            if (status.equals("success")) {
                                listView.setVisibility(View.VISIBLE);
                                relative_text_image_show.setVisibility(View.GONE);
                                prgDialog.dismiss();
                                contact_detail = jobj.getJSONArray("contact_detail");
                                System.out.println("catagori=======" + contact_detail);
                                JSONArray jarray = jobj.toJSONArray(contact_detail);
                                System.out.println("len1==" + jarray.length());

                                for (int i = 0; i < contact_detail.length(); i++) {
                                    JSONObject loan_obj = contact_detail.getJSONObject(i);
                                    System.out.println("contact_detailcontact_detail" + contact_detail);
                                    String contact_recid = loan_obj.getString("contact_recid");
                                    String salutation = loan_obj.getString("salutation");
                                    System.out.println("catagori_name" + salutation);
                                    String contact_name = loan_obj.getString("contact_name");
                                    String designation = loan_obj.getString("designation");
                                    String group_name = loan_obj.getString("group_name");
                                    String category_name = loan_obj.getString("category_name");
                                    String sub_category_name = loan_obj.getString("sub_category_name");
                                    String gender = loan_obj.getString("gender");
                                    String dateofbirth = loan_obj.getString("dateofbirth");
                                    String dateofaniversary = loan_obj.getString("dateofaniversary");
                                    String email = loan_obj.getString("email");
                                    String mobile = loan_obj.getString("mobile");
                                    String phone = loan_obj.getString("phone");
                                    String adddress1 = loan_obj.getString("adddress1");
                                    String address1_city = loan_obj.getString("address1_city");
                                    String address1_state = loan_obj.getString("address1_state");
                                    String address1_country = loan_obj.getString("address1_country");
                                    String address1_pin = loan_obj.getString("address1_pin");
                                    String address1_remarks = loan_obj.getString("address1_remarks");
                                    String adddress2 = loan_obj.getString("adddress2");
                                    String address2_city = loan_obj.getString("address2_city");
                                    String address2_state = loan_obj.getString("address2_state");
                                    String address2_country = loan_obj.getString("address2_country");
                                    String address2_pin = loan_obj.getString("address2_pin");
                                    String address2_remarks = loan_obj.getString("address2_remarks");
                                    String adddress3 = loan_obj.getString("adddress3");
                                    String address3_city = loan_obj.getString("address3_city");
                                    String address3_state = loan_obj.getString("address3_state");
                                    String address3_country = loan_obj.getString("address3_country");
                                    String address3_pin = loan_obj.getString("address3_pin");
                                    String address3_remarks = loan_obj.getString("address3_remarks");
                                    String adddress4 = loan_obj.getString("adddress4");
                                    String address4_city = loan_obj.getString("address4_city");
                                    String address4_state = loan_obj.getString("address4_state");
                                    String address4_country = loan_obj.getString("address4_country");
                                    String address4_pin = loan_obj.getString("address4_pin");
                                    String address4_remarks = loan_obj.getString("address4_remarks");
                                    String edit_field_name = loan_obj.getString("edit_field_name");


                                    WorldPopulation wp = new WorldPopulation(salutation, contact_name, designation, group_name, category_name, sub_category_name, gender,
                                            dateofbirth, dateofaniversary, email, mobile,
                                            phone, adddress1, address1_city, address1_state,
                                            address1_country, address1_pin, address1_remarks, adddress2, address2_city, address2_state,
                                            address2_country,
                                            address2_pin, address2_remarks, adddress3, address3_city, address3_state,
                                            address3_country, address3_pin, address3_remarks,
                                            adddress4, address4_city, address4_state,
                                            address4_country, address4_pin, address4_remarks, contact_recid, edit_field_name
                                    );

                                    arraylist.add(wp);

                                }

                                prgDialog.dismiss();
                            }
                            if (status.equals("failed")) {
                                listView.setVisibility(View.GONE);
                                relative_text_image_show.setVisibility(View.VISIBLE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("stackTarce==" + e);
                            prgDialog.dismiss();
                        }

                        System.out.println("JSONException");
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(ViewContactDealerProfile.this, error.toString(), Toast.LENGTH_LONG).show();
                        System.out.println("ErrorListener");
                        prgDialog.dismiss();
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                prgDialog.dismiss();
                return params;

            }


        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(postRequest);
        System.out.println("ErrorListener");
        prgDialog.dismiss();

    }

    public void dailog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        int dialogLayout = R.layout.newdailod;
        dialogBuilder.setView(inflater.inflate(dialogLayout, null));
        dialogBuilder.show();
    }

    /**
     * Shown from onCreate when there is no connection, in which case no request is made. The view
     * argument is not read.
     */
    private void openAlert2(View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewContactDealerProfile.this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Fetches the contact list off the UI thread. doInBackground sets status and, on success,
     * contact_detail, and onPostExecute then routes on status in the UI thread.
     */
    private class view_contact_webservices extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The dialog opens before the request starts and is dismissed in onPostExecute.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... Void) {

            try {

                String REGISTER_URL = null;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    REGISTER_URL = "http://203.0.113.10/retailer_tracking/app_services/get_client_contact.php";
                } else {
                    REGISTER_URL = (protocol + "://www." + server_domain + "/myaccount/app_services/get_client_contact.php");

                }

                // These are the four form fields the service expects. Any of them may be null if
                // the session or extras lacked it.
                Map<String, String> nameValuePairs = new HashMap<>();

                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("dealer_type", type);
                nameValuePairs.put("dealer_recid", ktyperecid);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                // This call blocks until the reply arrives, which is why it runs in
                // doInBackground.
                String response = APINetworkUtils.makePostRequest(REGISTER_URL, nameValuePairs);
                responseresult = response.toString();
                System.out.println("responseresult==" + responseresult);
                try {
                    JSONObject jobj = new JSONObject(responseresult);
                    // status takes whatever value the server sends. The array is read only for
                    // success, so other statuses leave contact_detail unchanged.
                    status = jobj.getString("status");
                    if (status.equals("success")) {
                        contact_detail = jobj.getJSONArray("client_contact_list");
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or has no status key, or has success without a
                    // client_contact_list array, is treated as a server error.
                    status = "server";
                }

            } catch (Exception e1) {
                prgDialog.dismiss();
                // A network failure or any other exception also becomes the server status, so
                // onPostExecute always sees a non-null status.
                status = "server";
                e1.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void Void) {
            prgDialog.dismiss();
            // Routing by status: timeout and server show their alerts, success shows the list and
            // builds it, and any other value, such as failed, hides the list and shows the
            // empty-state layout.
            if (status.equals("timeout")) {
                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("success")) {
                listView.setVisibility(View.VISIBLE);
                relative_text_image_show.setVisibility(View.GONE);
                // processfiness must run after the list is made visible, because it reads
                // contact_detail, which was set for this status in doInBackground.
                processfiness();
            } else {
                listView.setVisibility(View.GONE);
                relative_text_image_show.setVisibility(View.VISIBLE);
            }
        }
    }
}
