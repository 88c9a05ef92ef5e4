/*
 * Shows the company documents stored in a Firebase Realtime Database for the signed-in employee's
 * company, filtered by expiry date and by the employee's role. onCreate reads the web service
 * domain and the login details from the local DatabaseHandler. It then either loads documents
 * straight away or first asks a PHP service for the role through WebserviceClientRole, whose
 * success path calls FireBaseGetCompanydetails. That method fills rowItems from a single read of
 * the database and hands it to CustomBaseAdapter through ViewDetails. Each row opens its document
 * either in an image screen or through an ACTION_VIEW intent, and instance fields carry state
 * between these steps.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyDetailsActivity extends AppCompatActivity {
    TextView toolbar_title;
    private DatabaseReference mDatabase;
    /**
     * Local database used in onCreate for the service domain and login rows, and in
     * FireBaseGetCompanydetails to clear the client-wise logs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ProgressDialog prgDialog;
    Typeface typeface, typeface_bold;
    ListView list;
    /**
     * The document fields from accessible_to to valid_till are overwritten for each Firebase child
     * read, so after a load they hold the last child's values; uploaded_document is also
     * overwritten by each icon tap.
     */
    String server_domain, protocol, hostname, clientid, company_name, employee_id, firebase_database_url, firebase_storage_url, document_title, remarks, accessible_to, admin_remarks, uploaded_document, document_type, valid_till;
    /**
     * Role used to filter documents; it is set from the session in onCreate and replaced by the
     * server's role_name on a SUCCESS reply.
     */
    String client_user_role;
    /**
     * Outcome of the role request, read by onPostExecute: either the server's status text, or
     * "server" when the request throws.
     */
    String status;
    ArrayList<WorldPopulation> rowItems;
    SessionManager session;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    ProgressDialog mProgressDialog;
    List<NameValuePair> nameValuePairs;
    ImageView img_doc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_detailes_layout);
        prgDialog = new ProgressDialog(CompanyDetailsActivity.this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        list = (ListView) findViewById(R.id.list);
        toolbar_title.setTypeface(typeface);

        // Only the first stored row supplies the domain and protocol used to build the
        // role-service URL.
        ArrayList<ArchiveReportItem> weburl = dbHandler.get_webservice_name();
        if (weburl.size() > 0){
            System.out.println("loginsize=="+weburl.size());
           try {
                server_domain = weburl.get(0).getServer_domain();
                protocol = weburl.get(0).getProtocol();
               System.out.println("server_domain=="+server_domain);

            } catch (Exception e) {

            }
        }


        // The first login row supplies the hostname that names the Firebase path, the ids sent to
        // the role service and the database URLs.
        ArrayList<LoginDetails> entries = dbHandler.Getlogindetails ();
        if (entries.size() > 0){
            System.out.println("loginsize=="+entries.size());
            try {
                hostname =  entries.get(0).getHost();
                clientid =  entries.get(0).getClientid();
                company_name =  entries.get(0).getKcompanyname();
                employee_id =  entries.get(0).getEmployee_id();
                firebase_database_url =  entries.get(0).getFirebase_database_url();
                firebase_storage_url =  entries.get(0).getFirebase_storage_url();
                // The getter results were stored straight into the fields, so these checks only
                // replace a null URL with the built-in default.
                if (firebase_database_url != null) {
                    this.firebase_database_url = firebase_database_url;
                } else {
                    this.firebase_database_url = "https://tracker-app.firebaseio.example/";
                }
                if (firebase_storage_url != null) {
                    this.firebase_storage_url = firebase_storage_url;
                } else {
                    this.firebase_storage_url = "gs://tracker-app.appspot.example";
                }

            } catch (Exception e) {
            }
            // The session, and so the role, is read only when a login row exists; otherwise
            // client_user_role stays null.
            session = new SessionManager(getApplicationContext());
            HashMap<String, String> user = session.getlogindetails();
            client_user_role = user.get("key_client_user_role");
            System.out.println("client_user_role"+client_user_role);
        }

        // A missing or empty stored role skips the network call and loads documents directly. A
        // stored role is refreshed from the server first, and Firebase is queried only if that
        // reply reports SUCCESS.
        if (client_user_role == null || client_user_role.length() == 0) {
            FireBaseGetCompanydetails();
        } else {
            new WebserviceClientRole().execute();
        }
    }


    /**
     * Reads the company_documents node once and builds the filtered list, after clearing earlier
     * client-wise logs and ignoring any failure to do so.
     */
    public void FireBaseGetCompanydetails() {
        try {
            dbHandler.Delete_Get_client_wise_logs();
        } catch (Exception e) {
            System.out.println("Delete_Get_client_wise_logs");
        }
        // The Firebase path uses the hostname text before the first dot, so a hostname of a.b.c
        // gives default_setting/a/company_documents. hostname must be non-null here, or split
        // throws.
        String[] part = hostname.split("\\.");
        String part1 = part[0];
        System.out.println("part1part1" + part1);
        ObtainDateTime obtaindate = new ObtainDateTime();
        obtaindate.getAisadate();
        String employee_data_get_STORAGE_PATH = "default_setting/" + part1 + "/" + "company_documents";
        System.out.println("employee_data_get_STORAGE_PATH====" + employee_data_get_STORAGE_PATH);
        try {
            // Persistence is switched on only when a FirebaseApp exists. Firebase throws if
            // persistence is enabled after the database instance is already in use, as on a
            // repeated call, and the catch absorbs that.
            if (!FirebaseApp.getApps(CompanyDetailsActivity.this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }

        // A fresh list is made on each call, so a repeated load replaces earlier results rather
        // than appending to them.
        rowItems = new ArrayList<WorldPopulation>();
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(employee_data_get_STORAGE_PATH);
        // keepSynced keeps this path's local copy current, while the single-value listener fires
        // once with the whole node and then detaches.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("snapshot===" + dataSnapshot);
                try {
                    if (dataSnapshot != null) {
                        // Each child is one document; its fields are copied into the activity's
                        // fields before filtering.
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            accessible_to = postSnapshot.child("accessible_to").getValue(String.class);
                            System.out.println("accessible_to==" + accessible_to);
                            document_title = postSnapshot.child("document_title").getValue(String.class);
                            System.out.println("document_title==" + document_title);
                            remarks = postSnapshot.child("remarks").getValue(String.class);
                            admin_remarks = postSnapshot.child("admin_remarks").getValue(String.class);
                            uploaded_document = postSnapshot.child("uploaded_document").getValue(String.class);
                            document_type = postSnapshot.child("document_type").getValue(String.class);
                            valid_till = postSnapshot.child("valid_till").getValue(String.class);
                            System.out.println("valid_till==" + valid_till);

                            // A document must be unexpired before any access check applies.
                            if (Checkdate(valid_till)) {
                                // The role match is a substring test, so any role contained in
                                // accessible_to qualifies, and an empty role string matches every
                                // non-null accessible_to. Failing that, a document whose
                                // accessible_to contains ALL is shown to everyone, and a null
                                // accessible_to excludes the document.
                                if (accessible_to != null && client_user_role != null && accessible_to.contains(client_user_role)) {
                                    WorldPopulation point_of_intrest = new WorldPopulation(accessible_to, document_title, remarks, document_type, uploaded_document, valid_till);
                                    rowItems.add(point_of_intrest);
                                    System.out.println("rowItems22==" + rowItems.size());
                                } else if (accessible_to != null && accessible_to.contains("ALL")) {
                                    WorldPopulation point_of_intrest_ALL = new WorldPopulation(accessible_to, document_title, remarks, document_type, uploaded_document, valid_till);
                                    rowItems.add(point_of_intrest_ALL);
                                    System.out.println("WorldPopulation22==" + rowItems.size());
                                }
                            }

                        }
                        // Called after the loop even when nothing matched, which shows an empty
                        // list.
                        ViewDetails();
                    } else {
                        Toast.makeText(CompanyDetailsActivity.this.getApplicationContext(), "No record found.",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // An exception while reading the children skips ViewDetails, so no list is
                    // shown.
                    System.out.println("client_Exception==" + e);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A denied or failed read only shows a toast, and the list stays unset.
                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);
                Toast.makeText(CompanyDetailsActivity.this.getApplicationContext(), "Unable to load records.",
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Replaces the ListView's adapter with one over the current rowItems.
     */
    public void ViewDetails() {
        System.out.println("rowItems==" + rowItems.size());
        CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
        list.setAdapter(adapter);
    }

    /**
     * Returns true when valid_till is null, equals today's yyyy-MM-dd text, or is a later date,
     * and false when it is an earlier date. For example, a value one day after today parses to a
     * later Date and keeps the document, while a value one day before drops it. A value that fails
     * to parse leaves the flag true, so unreadable dates keep the document.
     */
    public boolean Checkdate(String valid_till) {
        boolean flag = true;
        if (valid_till != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String current_date = sdf.format(date);
            System.out.print("current_date==" + current_date + "valid_till" + valid_till);
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                if (current_date.equals(valid_till)) {
                    // still valid on its last day
                } else if (myFormat.parse(current_date).before(myFormat.parse(valid_till))) {
                    System.out.println("beforebefore==");
                    flag = true;
                } else {
                    System.out.println("falsefalse==");
                    flag = false;
                }
            } catch (Exception e) {
                System.out.println("DateException==");
            }
        } else {
            flag = true;
        }
        return flag;
    }


    /**
     * Fetches the employee's role from the PHP service off the main thread, and onPostExecute
     * starts the Firebase load only on SUCCESS.
     */
    private class WebserviceClientRole extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Replaces the non-cancelable dialog built in onCreate with a new one shown for the
            // length of the request.
            prgDialog = new ProgressDialog(CompanyDetailsActivity.this);
            prgDialog.setMessage("Please wait...");
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url = null;
                // One exact hostname value uses a fixed service URL; every other host builds the
                // URL from protocol and server_domain.
                if (hostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/get_employee_role.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/get_employee_role.php";
                }
                // Make a POST request via the utility class
                Map<String, String> params2 = new HashMap<>();
                // The service identifies the employee by the client id and employee id taken from
                // the login row.
                params2.put("clients_recid", clientid);
                params2.put("employee_recid", employee_id);
                System.out.println("nameValuePairsnameValuePairs=" + params2);

                String response = APINetworkUtils.makePostRequest(url, params2);

                System.out.println("response===" + response); // Response from server
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when a key is absent. If status was already
                    // read as SUCCESS but role_name is missing, the session role stays and
                    // Firebase is still queried.
                    status = jsonObject.getString("status");
                    System.out.println("statusresult==" + status);
                    if (status.equals("SUCCESS")) {
                        client_user_role = jsonObject.getString("role_name");
                    } else {
                        System.out.println("elseelse");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                }

            } catch (Exception e) {
                // Any other failure, such as a network error, marks the status as server so that
                // onPostExecute shows the connection toast.
                status = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            // A status of timeout shows nothing, while any status other than server or SUCCESS
            // shows the no-record toast.
            if ("timeout".equals(status)) {

            } else if ("server".equals(status)) {
                Toast.makeText(CompanyDetailsActivity.this, "Unable to connect to server", Toast.LENGTH_LONG).show();
            } else if ("SUCCESS".equals(status)) {
                FireBaseGetCompanydetails();
            } else {
                Toast.makeText(CompanyDetailsActivity.this, "No record find", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Adapter over the filtered documents; it keeps the list passed in, not a copy.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<WorldPopulation> rowItems;

        public CustomBaseAdapter(Context context, List<WorldPopulation> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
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
            return rowItems.indexOf(getItem(position));
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final WorldPopulation preitem = (WorldPopulation) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Rows are recycled: a new row is inflated and its views are cached in a ViewHolder
            // tag, while a recycled row reuses the cached views. Every field below must therefore
            // be set on each call.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.company_detailes_item, null);
                holder = new ViewHolder();
                holder.img_doc = (ImageView) convertView.findViewById(R.id.img_doc);
                holder.text_title_value = (TextView) convertView.findViewById(R.id.text_title_value);
                holder.text_reamrks_value = (TextView) convertView.findViewById(R.id.text_reamrks_value);
                holder.text_title_value.setTypeface(typeface);
                holder.text_reamrks_value.setTypeface(typeface, Typeface.ITALIC);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            System.out.println("getDocument_title==" + preitem.getDocument_title());
            // A missing title or remarks value shows a dash.
            if (preitem.getDocument_title() != null) {
                holder.text_title_value.setText(preitem.getDocument_title());
            } else {
                holder.text_title_value.setText("-");
            }
            if (preitem.getRemarks() != null) {
                holder.text_reamrks_value.setText(preitem.getRemarks());
            } else {
                holder.text_reamrks_value.setText("-");
            }
            // Only type IMAGE gets the image icon; any other type, or a null type, shows the PDF
            // icon.
            if (preitem.getDocument_type() != null) {
                if (preitem.getDocument_type().equals("IMAGE")) {
                    holder.img_doc.setBackgroundResource(R.drawable.image_icon);
                } else {
                    holder.img_doc.setBackgroundResource(R.drawable.pdf_icon);
                }
            } else {
                holder.img_doc.setBackgroundResource(R.drawable.pdf_icon);
            }



            // Tapping the icon opens IMAGE documents in ViewImageforForm with the stored path as
            // image_path, even when that path is null. Other types open the stored link through
            // ACTION_VIEW, but only when it is non-null.
            holder.img_doc.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    uploaded_document = preitem.getUploaded_document();
                    System.out.println("uploaded_document===" +uploaded_document);
                    if (preitem.getDocument_type() != null) {
                        if(preitem.getDocument_type().equals("IMAGE")){

                            Intent i = new Intent(CompanyDetailsActivity.this, ViewImageforForm.class);
                            i.putExtra("image_path", uploaded_document);
                            startActivity(i);
                        }else if (uploaded_document != null) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uploaded_document));
                            startActivity(i);
                        }
                    } else if (uploaded_document != null) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uploaded_document));
                        startActivity(i);
                    }

                }
            });


            // The row itself has an empty click handler, so taps on the row outside the icon do
            // nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                }
            });
            return convertView;
        }

        /**
         * Only img_doc and the title and remarks views are filled; the other holder fields stay
         * null.
         */
        private class ViewHolder {
            TextView gps, textView_day, textViewstatus, time, textView_dealer_name, text_title_value, text_reamrks_value;
            ImageView img_doc, visit_done_image;
        }

    }

    /**
     * Downloads a bitmap from the first URL passed to execute and sets it into the img_doc field,
     * showing a progress dialog in the meantime.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(CompanyDetailsActivity.this);
            // Set progressdialog title

            mProgressDialog.setTitle("Please wait....");
            // Set progressdialog message
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);



            // Show progressdialog
            mProgressDialog.show();
        }
        @Override
        protected Bitmap doInBackground(String... URL) {

            String imageURL = URL[0];

            // decodeStream yields null for undecodable data, and any exception also leaves null,
            // so the ImageView is then cleared.
            Bitmap bitmap = null;
            try {
                // Download Image from URL
                InputStream input = new java.net.URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Set the bitmap into ImageView
            img_doc.setImageBitmap(result);
            // Close progressdialog
            mProgressDialog.dismiss();
        }
    }
}
