/*
 * Opens a WebView on a per-client presentation link. onCreate first reads the first stored login
 * row from the local DatabaseHandler for the host, client, company, employee and Firebase
 * locations, and then reads the client user role from SessionManager. It finally takes the
 * presentation URL from the first client-wise log row. The page loads only when that URL is
 * non-empty; otherwise the view stays blank. Failures while reading either row are swallowed, so
 * the screen still opens with whatever fields were set before the failure.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class PresentationActivity extends AppCompatActivity
{
    ListView list;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    ProgressDialog prgDialog;
    /**
     * Built during field initialization with the activity as its context, before onCreate runs.
     */
    DatabaseHandler dbHandler=new DatabaseHandler(this);
    ProgressDialog mProgressDialog;
    SessionManager session;
    String document_title,document_type,valid_till,status,remarks, uploaded_document,employee_id, client_user_role,
            hostname,clientid,admin_remarks,accessible_to,company_name, presentation_url;
    ArrayList<WorldPopulation> rowItems;
    ImageView img_doc;
    TextView toolbar_title;
    Typeface typeface;
    Typeface typeface_bold;
    private WebView webView;
    private DatabaseReference mDatabase;
    String firebase_database_url,firebase_storage_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_layout);

        prgDialog = new ProgressDialog(PresentationActivity.this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        final Context context = getApplicationContext();
        final AssetManager assetManager = context.getAssets();
        typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(assetManager,  String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);

        webView = (WebView) findViewById(R.id.webView);
        // JavaScript is enabled so that scripted presentation pages can run inside the view.
        webView.getSettings().setJavaScriptEnabled(true);

        final ArrayList<LoginDetails> loginDetailsArrayList=dbHandler.Getlogindetails();

        // Only row 0 is read, and any extra rows are ignored. When the list is empty this whole
        // block is skipped, leaving these fields and client_user_role null.
        if(loginDetailsArrayList.size()>0){
            System.out.println("loginsize=="+loginDetailsArrayList.size());
            try
            {
                hostname = loginDetailsArrayList.get(0).getHost();
                clientid = loginDetailsArrayList.get(0).getClientid();
                company_name = loginDetailsArrayList.get(0).getKcompanyname();
                employee_id = loginDetailsArrayList.get(0).getEmployee_id();
                firebase_database_url = loginDetailsArrayList.get(0).getFirebase_database_url();
                firebase_storage_url = loginDetailsArrayList.get(0).getFirebase_storage_url();

                // Fall back to default Firebase locations when none are stored
                if(firebase_database_url!=null){
                    this.firebase_database_url=firebase_database_url;
                } else {
                    this.firebase_database_url="https://sample-project.firebaseio.example/";
                }

                if(firebase_storage_url!=null){
                    this.firebase_storage_url=firebase_storage_url;
                } else {
                    this.firebase_storage_url="gs://sample-project.appspot.example";
                }
            }catch (Exception e){

            }
            session = new SessionManager(getApplicationContext());
            HashMap<String, String> user = session.getlogindetails();
            // Read under the key key_client_user_role, so it is null when the session map has no
            // such entry.
            client_user_role=user.get("key_client_user_role");
            System.out.println("client_user_role"+client_user_role);
        }

        final ArrayList<LoginDetails> client_wise_logs = dbHandler.Get_client_wise_logs();
        System.out.println("client_wise_logssize=="+client_wise_logs.size());
        try
        {
            // An empty list throws IndexOutOfBoundsException here, which the catch below absorbs,
            // so presentation_url stays null and nothing loads.
            presentation_url=client_wise_logs.get(0).getPresentation_url();
        }catch (Exception e){

        }
        System.out.println("presentation_url==="+presentation_url);

        // Both a null and an empty URL are rejected, so an empty stored value never reaches
        // loadUrl.
        if(this.presentation_url!=null && this.presentation_url.length()!=0){

            webView.loadUrl(presentation_url);
        }

    }
}
