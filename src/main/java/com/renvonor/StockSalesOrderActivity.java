/*
 * Runs a stock-entry screen: products from the local database whose stock flag is "1" become list
 * rows with a quantity box, and the rest feed an autocomplete box that can add more rows at the
 * top. Typed quantities are recorded twice, by position: in arrTemp, so recycled rows can show
 * their text again, and in textValues, which submission reads. A camera photo is downscaled,
 * stamped with text, compressed and uploaded to Firebase Storage, and its download URL is kept for
 * submission. On submit, StockDeatailesSubmit joins the non-blank rows into "!@!"-terminated
 * strings, and SubmitStock posts them with the session ids on a background thread. The reply's
 * status then picks an alert, a toast or a move to AftercheckinActivity. Get_product_Search must
 * run before rows are added, because it creates the adapter, and the adapter constructor sizes
 * arrTemp.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for entering stock counts. It holds the product rows, the typed quantities, the photo
 * state and the values that SubmitStock sends, all as shared fields.
 */
public class StockSalesOrderActivity extends Activity {

    /**
     * Quantity text per list position. The adapter constructor sizes it, getView reads it to
     * refill recycled rows, and SingelItemAdd shifts it right by one whenever a row is put at the
     * top.
     */
    private String[] arrTemp;

    ListView listView,listView1;

    HttpClient httpclient;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;

    SessionManager session;
    /**
     * Built at field initialisation with this activity as context. onCreate reads the web service
     * settings from it, and Get_product_Search reads the product list.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ConnectionDetector cd;

    Boolean isInternetPresent = false;
    /**
     * Keys are the EditText tags "theFirstEditTextAtPos:<position>", and values are the latest
     * text typed at that position. GenericTextWatcher1 writes it, SingelItemAdd renumbers it and
     * StockDeatailesSubmit reads it.
     */
    HashMap<String, String> textValues = new HashMap<>();
    /**
     * These builders are reused on every submit and emptied at the start of StockDeatailesSubmit.
     */
    StringBuilder buildername = new StringBuilder();
    StringBuilder buildercode = new StringBuilder();
    StringBuilder builderqty = new StringBuilder();
    StringBuilder builderrecid = new StringBuilder();

    AutoCompleteTextView edtpcode;
    /**
     * These three lists run in parallel: one index holds a product's name, code and record id.
     * Lookups find the index by matching the name text.
     */
    ArrayList<String> Search_product_all = new ArrayList<>();
    ArrayList<String> Search_product_code = new ArrayList<>();
    ArrayList<String> Search_product_recid = new ArrayList<>();
    private static String product;

    String search_product_recid_value;
    String search_product_name_code;

    Button btn_add_product;

    /**
     * The same list object is handed to the adapter, so rows added here show up after
     * notifyDataSetChanged. It stays null when the database has no products.
     */
    ArrayList<Search> rowItem;

    SalesCustomListViewAdapter custom_adapter;

    EditText edit_remarks, edtqty;
    private static String kusername;

    String kdistributor, ktype, ktyperecid, kuserid, kretailor, ksubretailor, khostname,
            kclientid, actionbarcolor, submitcolor, activitybuttoncolor, actionbartext_color;
    /**
     * The four strings are aligned: the n-th "!@!"-terminated entry in each belongs to the same
     * product row.
     */
    String final_arraycode, final_arrayname, final_arrayqty, final_arrayrecid;
    String single_arraycode, single_arrayrecid, single_arrayqty;
    String branch_recid, region_recid;
    ImageView image_camera;
    ArrayList<String> positioncheck;
    ArrayList<String> positionqty;
    Typeface typeface;

    private static final int PICK_LOCATION = 1;
    Uri imageUri;
    byte[] encodeByte;

    String type;
    /**
     * Set only inside the upload's download-URL callback. SubmitStock sends whatever it holds when
     * the submit runs, which is null if no upload has finished.
     */
    String downloadUrl;
    String filePath = null;
    Uri selectedImageUri = null;

    ProgressDialog prgDialog;
    /**
     * SubmitStock writes status and msg in doInBackground and reads them in onPostExecute, which
     * runs after doInBackground returns.
     */
    String msg, status, remarks, prduct_code_allready;
    String server_domain, protocol;
    private Bitmap bitmap;
    int i = 5;

    /**
     * JPEG bytes made by the photo decode paths just before each uploadFile call. uploadFile sends
     * exactly these bytes.
     */
    byte[] data_bitmap;

    /**
     * Wires up the views, reads the server settings and session values, maps the user's type to a
     * dealer label and loads the product list. Get_product_Search runs last, after the session
     * values and the views are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_new_sales_order);

        listView = (ListView) findViewById(R.id.list);
        TextView text_qty = (TextView) findViewById(R.id.text_qty);
        TextView productnametxt = (TextView) findViewById(R.id.productname);
        edtpcode = (AutoCompleteTextView) findViewById(R.id.edtpcode);
        edit_remarks  = (EditText)findViewById(R.id.input_name);

        image_camera = (ImageView) findViewById(R.id.image_camera);
        Button addproduct = (Button) findViewById(R.id.addproduct1);
        Button subproduct = (Button) findViewById(R.id.subproduct);

        AssetManager assets = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(assets, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

        text_qty.setTypeface(typeface);
        productnametxt.setTypeface(typeface);
        edtpcode.setTypeface(typeface);
        addproduct.setTypeface(typeface);
        edit_remarks.setTypeface(typeface);
        subproduct.setTypeface(typeface);

        // The first stored web service row supplies the domain and protocol. Any failure reading
        // it leaves them null for the fallbacks below.
        ArrayList<ArchiveReportItem> loginsize = dbHandler.get_webservice_name();
        if (loginsize.size() > 0) {
            System.out.println("loginsize==" + loginsize.size());
            try {
                server_domain = loginsize.get(0).getServer_domain();
                protocol = loginsize.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }

        // An empty or missing stored value falls back to a fixed domain and to "https", so the
        // submit URL can always be built.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "app-server.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        session = new SessionManager(getApplicationContext());
        HashMap<String, String> visit = session.getvisitdetails();
        actionbarcolor = visit.get("actionbarcolor");
        submitcolor = visit.get("submitbtoncolor");
        activitybuttoncolor = visit.get("activitybuttoncolor");
        actionbartext_color = visit.get("actionbartextcolor");

        kdistributor = visit.get("kdistributor");
        kretailor = visit.get("kretailor");
        ksubretailor = visit.get("ksubretailor");
        khostname = visit.get("khostname");
        kclientid = visit.get("kclientid");

        kuserid = visit.get("kuserid");
        kusername = visit.get("kusername");
        ktype = visit.get("ktype");
        ktyperecid = visit.get("ktyperecid");
        branch_recid = visit.get("branch_recid");
        region_recid = visit.get("region_recid");

        // The session must hold parseable color strings here, or Color.parseColor throws and the
        // screen does not open.
        getActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor(actionbarcolor)));
        getActionBar().setTitle(
                Html.fromHtml("<font color=" + actionbartext_color + ">renvoNor - Stock "
                        + "</font>"));

        // SubmitStock shares this dialog: it is shown in onPreExecute and dismissed in onPostExecute.
        prgDialog = new ProgressDialog(StockSalesOrderActivity.this);
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        // ktype is compared with each stored type id. For example, if ktype equals kretailor, type
        // becomes "RETAILER", and any value that matches neither id falls through to
        // "SUB-RETAILER". ktype must be present in the session.
        if (ktype.equals(kdistributor)) {
            type = "DISTRIBUTOR";
        } else if (ktype.equals(kretailor)) {
            type = "RETAILER";
        } else {
            type = "SUB-RETAILER";
        }

        image_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chequepic();
            }
        });

        addproduct.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // An empty product box only shows a toast. Otherwise SingelItemAdd checks that the
                // text names a known product.
                if (edtpcode.getText().length() == 0 || edtpcode.getText().toString() == "") {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enter Product Name ." ,Toast.LENGTH_LONG);
                    toast.show();
                }else{
                    SingelItemAdd();
                }
            }
        });

        subproduct.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                StockDeatailesSubmit();
            }
        });

        Get_product_Search();

    }

    /**
     * Turns the recorded quantities into the four delimited strings and starts the upload. For
     * example, if position 0 is "Soap" with qty "3" and position 2 is blank, the names become
     * "Soap!@!" and the quantities "3!@!". Entries follow the HashMap's iteration order rather
     * than list order, but all four strings are appended together and stay aligned.
     */
    public void StockDeatailesSubmit()
    {
        System.out.println("textValuestextValues==" +textValues);
        positioncheck = new ArrayList<String>();
        positionqty = new ArrayList<String>();
        buildername.setLength(0);
        buildercode.setLength(0);
        builderqty.setLength(0);
        builderrecid.setLength(0);
        for (String key : textValues.keySet()) {

            System.out.println("keykeykeykey=="+ key);

            // keys look like "<tag>:<row position>"
            String[] parts = key.split(":");
            String name1 = parts[0];
            System.out.println("name1name1=="+ name1);
            String name2 = parts[1];
            System.out.println("name2=="+ name2);
            positioncheck.add(name2);

            String value = textValues.get(key);
            System.out.println("valuevalue=="+value);
            positionqty.add(value);

            System.out.println("positioncheck"+positioncheck);
        }

        // positioncheck and positionqty were filled in the same loop, so index i in both refers to
        // the same textValues entry.
        for (int i = 0; i < positioncheck.size(); i++) {

            int position1 = Integer.parseInt(positioncheck.get(i));

            System.out.println("position1position1===" + position1);

            String name = positionqty.get(i);

            // Blank or whitespace-only quantities are skipped. getView's setText puts an entry,
            // often "", into textValues for every row it displays, so this filter keeps untouched
            // rows out of the submission.
            if (name.trim().length() == 0)
            {
                System.out.println("elseelseelse");

            } else {

                // position1 must be a valid index into rowItem. Positions in textValues are kept
                // in step with rowItem by the shift in SingelItemAdd.
                String codecolor = rowItem.get(position1).getCode();
                String Product_name = rowItem.get(position1).getName();
                String product_recid = rowItem.get(position1).getProduct_recid();

                System.out.println("Product_nameProduct_name===" + Product_name + "-" + codecolor);
                System.out.println("product_recid===" + product_recid);

                buildername.append(Product_name).append("!@!");
                buildercode.append(codecolor).append("!@!");
                builderqty.append(name)
                        .append("!@!");
                builderrecid.append(product_recid)
                        .append("!@!");
            }
        }

        // The builders are fields and are reset at the start of each call, so they hold only
        // this call's rows.
        final_arrayname = buildername.toString();
        final_arraycode = buildercode.toString();
        final_arrayqty = builderqty.toString();
        final_arrayrecid = builderrecid.toString();

        System.out.println("final_arrayname==" + final_arrayname);
        System.out.println("final_arraycode==" + final_arraycode);
        System.out.println("final_arrayqty==" + final_arrayqty);

        // The remarks are read at submit time, so later edits are not sent unless submit is
        // pressed again.
        remarks = edit_remarks.getText().toString();

        // The POST runs on a background thread. The dialog, alerts and navigation happen in
        // SubmitStock's UI callbacks.
        new SubmitStock().execute();

    }

    /**
     * Adds the product named in the autocomplete box as a new row at the top of the list. The
     * typed text must equal a stored name exactly, because indexOf uses string equality. The name
     * stays in the suggestion list, so adding it twice gives two rows.
     */
    public void SingelItemAdd()
    {
        System.out.println("SingelItemAdd==");

        String edt_text_product_name = edtpcode.getText().toString();

        int index = Search_product_all.indexOf(edt_text_product_name);
        if (index < 0) {
            Toast.makeText(getApplicationContext(), "Please select a product from the list.", Toast.LENGTH_LONG).show();
            return;
        }
        search_product_name_code = Search_product_code.get(index);
        search_product_recid_value = Search_product_recid.get(index);

        // Only the code, the name and the record id are filled. The category is "" rather than
        // "NA", so getView shows the category line with empty text for these rows.
        Search items = new Search("", "", "", search_product_name_code,
                edt_text_product_name,
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "",
                search_product_recid_value,
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "");

        // The new row goes to the top, which moves every existing row down one position. The
        // typed quantities in arrTemp and textValues are keyed by position, so they move too.
        rowItem.add(0, items);
        // The new array has one more slot, and the old entries are copied starting at index 1. For
        // example, ["2", null] becomes [null, "2", null], and a key at position 0 becomes position
        // 1. This assumes arrTemp.length matched the row count before the add.
        String[] shiftedTemp = new String[rowItem.size()];
        System.arraycopy(arrTemp, 0, shiftedTemp, 1, arrTemp.length);
        arrTemp = shiftedTemp;
        HashMap<String, String> shiftedValues = new HashMap<>();
        for (String key : textValues.keySet()) {
            // The key is rebuilt with the same prefix getView uses for tags, so later typing at
            // the moved row updates this entry instead of adding a second one.
            shiftedValues.put("theFirstEditTextAtPos:" + (Integer.parseInt(key.split(":")[1]) + 1), textValues.get(key));
        }
        textValues = shiftedValues;

        custom_adapter.notifyDataSetChanged();

        Toast toast = Toast.makeText(getApplicationContext(), "Product add to list successfully." ,Toast.LENGTH_LONG);
        toast.show();

    }

    /**
     * Splits the stored products in two. Those with stock value "1" become full list rows, and
     * every other product's name, code and record id go into the autocomplete lists. With no
     * products at all, no adapter is created and only a "sync" toast is shown.
     */
    public void Get_product_Search()
    {
        System.out.println("ddddd");

        ArrayList<SalesGroup> popularitem = dbHandler.Get_New_Sales_Product();

        System.out.println("contact_sales_product" + popularitem.size());

        if (popularitem.size() > 0)
        {
            rowItem = new ArrayList<Search>();

            for (int i = 0; i < popularitem.size(); i++)
            {
                String product_sub_category_rec_id = popularitem.get(i).getProduct_subcategory_rec_id();
                System.out.println("product_sub_category_rec_id"+product_sub_category_rec_id);

                String product_sub_master = popularitem.get(i).getProduct_master();
                String stock_product_value = popularitem.get(i).getStock_product_value();
                System.out.println("product_sub_master"+product_sub_master);
                System.out.println("stock_product_value"+stock_product_value);

                // getStock_product_value must not be null here, because equals is called on it.
                if(stock_product_value.equals("1"))
                {
                    System.out.println("product_sub_product_name" + popularitem.get(i).getCode());
                    String codecolor = popularitem.get(i).getCode();

                    System.out.println("codecode==" + codecolor);

                    System.out.println("dbproductcode_color==" + codecolor + "----NA");

                    Search items = new Search(
                            popularitem.get(i).getGroup(),
                            popularitem.get(i).getCategory(),
                            popularitem.get(i).getSubcategory(),
                            popularitem.get(i).getCode(),
                            popularitem.get(i).getName(),
                            popularitem.get(i).getDistprice(),
                            popularitem.get(i).getRetailprice(),
                            popularitem.get(i).getSubretailprice(),
                            popularitem.get(i).getAdditional1(),
                            popularitem.get(i).getAdditional2(),
                            popularitem.get(i).getAdditional3(),
                            popularitem.get(i).getAdditional4(),
                            popularitem.get(i).getAdditional5(),
                            popularitem.get(i).getDescrption(),
                            popularitem.get(i).getProduct_master(),
                            popularitem.get(i).getProduct_mrp(),
                            popularitem.get(i).getPackage_size_name(),
                            popularitem.get(i).getProduct_unit_name(),
                            popularitem.get(i).getProperties1(),
                            popularitem.get(i).getProperties2(),
                            popularitem.get(i).getPropertie3(),
                            popularitem.get(i).getPropertie4(),
                            popularitem.get(i).getproperties5(),
                            popularitem.get(i).getProperties_value1(),
                            popularitem.get(i).getProperties_value2(),
                            popularitem.get(i).getProperties_value3(),
                            popularitem.get(i).getProperties_value4(),
                            popularitem.get(i).getProperties_value5(),
                            popularitem.get(i).getPacket_size_1(),
                            popularitem.get(i).getPacket_size_2(),
                            popularitem.get(i).getPacket_size_3(),
                            popularitem.get(i).getPacket_size_4(),
                            popularitem.get(i).getPacket_size_5(),
                            popularitem.get(i).getPacket_size_rate_1(),
                            popularitem.get(i).getPacket_size_rate_2(),
                            popularitem.get(i).getPacket_size_rate_3(),
                            popularitem.get(i).getPacket_size_rate_4(),
                            popularitem.get(i).getPacket_size_rate_5(),
                            popularitem.get(i).getProduct_recid(),
                            popularitem.get(i).getSize_min_max(),
                            "NA",
                            popularitem.get(i).getMaster_product_offer(),
                            popularitem.get(i).getIs_product_offer(),
                            popularitem.get(i).getProduct_multiple_value(),
                            "", "", "", "", "",
                            "", "", "", "", "",
                            "", "", "", "", ""
                    );
                    rowItem.add(items);

                }else{

                    System.out.println("essssproduct_sub_product_name" + popularitem.get(i).getCode());

                    Search_product_all.add(popularitem.get(i).getName());
                    Search_product_code.add(popularitem.get(i).getCode());
                    Search_product_recid.add(popularitem.get(i).getProduct_recid());
                }
            }
            System.out.println("rowItemrowItem=="+rowItem.size());

            // Constructing the adapter also sizes arrTemp to the number of rows built above.
            custom_adapter = new SalesCustomListViewAdapter(StockSalesOrderActivity.this, R.layout.stock_listitem, rowItem);
            listView.setAdapter(custom_adapter);

            System.out.println("Search_product_all" + Search_product_all);
            ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(StockSalesOrderActivity.this, android.R.layout.select_dialog_item, Search_product_all);
            /** Setting adapter to AutoCompleteTextView */
            edtpcode.setThreshold(2);
            edtpcode.setAdapter(dataAdapter3);
            edtpcode.setTextColor(Color.RED);

            edtpcode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    System.out.println("position===" + position);

                    // Filtering changes suggestion positions, so the index is found again by the
                    // item's text instead of using position.
                    int index = Search_product_all.indexOf(parent.getItemAtPosition(position));

                    System.out.println("Search_product_code===" + Search_product_code.get(index));

                    // These hold the last suggestion picked. SingelItemAdd looks them up again
                    // from the typed name at add time.
                    search_product_name_code = Search_product_code.get(index);
                    search_product_recid_value = Search_product_recid.get(index);
                }
            });
        }else{
            Toast.makeText(StockSalesOrderActivity.this, "Please sync product.", Toast.LENGTH_LONG).show();
        }

        System.out.println("dismissdismiss");
    }

    /**
     * Shown by onPostExecute when the request ended with a connection or socket timeout. The OK
     * button only closes the dialog.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder alert = new AlertDialog.Builder(
                StockSalesOrderActivity.this);
        alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alert.setMessage(Html
                .fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alert.setIcon(R.drawable.fail);

        alert.setPositiveButton("Ok",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        alert.show();

    }

    /**
     * Shown by onPostExecute when the request or the JSON parsing failed in another way. The OK
     * button only closes it.
     */
    public void servererroralert() {

        AlertDialog.Builder alert = new AlertDialog.Builder(
                StockSalesOrderActivity.this);
        alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alert.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        alert.setIcon(R.drawable.fail);

        alert.setPositiveButton("Ok",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        alert.show();
    }

    /**
     * Inserts an empty MediaStore image entry to get a content URI, then asks the camera app to
     * write its picture there. Request code 1 is the one onActivityResult handles.
     */
    public void chequepic() {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        imageUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 1);
    }

    /**
     * For request code 1, OK keeps the URI for decoding below. Cancel deletes the placeholder
     * entry and moves to AftercheckinActivity. Any other result code runs SecondTakeImage first,
     * and because selectedImageUri is still set, the decode block below then runs as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1) {
            Uri selectedImage = imageUri;
            // The URI is taken before the result code is checked. A cancel clears it again, so
            // the decode block below runs for every other result.
            selectedImageUri = selectedImage;
            if (resultCode == RESULT_OK) {

                selectedImageUri = selectedImage;

            } else if (resultCode == RESULT_CANCELED) {

                Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT)
                        .show();

                if (imageUri != null) {
                    getContentResolver().delete(imageUri, null, null);
                }
                selectedImageUri = null;

                Intent supe = new Intent(StockSalesOrderActivity.this,
                        AftercheckinActivity.class);
                startActivity(supe);

            } else {

                SecondTakeImage();
            }
        }

        // This block runs on selectedImageUri whatever the request code was, using whatever value
        // the field holds.
        if (selectedImageUri != null) {
            try {

                final String tempPath = selectedImageUri.getPath();

                String selectedImagePath = getPath(selectedImageUri);

                // The MediaStore DATA column path is preferred and the URI's own path is the
                // fallback. If both are null, filePath keeps the value it had before.
                if (selectedImagePath != null) {
                    filePath = selectedImagePath;
                } else if (tempPath != null) {
                    filePath = tempPath;

                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG);
                    toast.show();
                }

                if (filePath != null) {
                    decodeFile(filePath);
                } else {
                    bitmap = null;
                }

            } catch (Exception e) {
                try {
                    final String tempPath = selectedImageUri.getPath();

                    String selectedImagePath = getPath(selectedImageUri);

                    if (selectedImagePath != null) {
                        filePath = selectedImagePath;
                    } else if (tempPath != null) {
                        filePath = tempPath;

                    } else {
                        Toast toast = Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG);
                        toast.show();
                    }

                    final int REQUIRED_SIZE = 1024;

                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(filePath, o);

                    int width_tmp = o.outWidth, height_tmp = o.outHeight;
                    int scale = 1;

                    // The size is halved until both sides are below 1024. For example, 4000x3000
                    // goes to 2000x1500 (scale 2) and then 1000x750 (scale 4). A failed bounds
                    // read gives -1 sizes, which stops the loop at scale 1.
                    while (true) {
                        if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                            break;
                        }
                        width_tmp /= 2;
                        height_tmp /= 2;
                        scale *= 2;
                    }
                    System.out.println("filePath==" + filePath);
                    BitmapFactory.Options o2 = new BitmapFactory.Options();
                    o2.inSampleSize = scale;
                    Bitmap sourceBitmap = BitmapFactory.decodeFile(filePath, o2);

                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);

                    data_bitmap = out.toByteArray();

                    uploadFile();

                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * Handles the camera's non-OK, non-cancel result. It downscales the image, stamps the user
     * name and the date and time, saves a copy, and uploads a quality-20 JPEG. It then passes the
     * same image to decodeFile, which stamps and uploads it again.
     */
    public void SecondTakeImage() {

        if (selectedImageUri != null) {
            try {

                final String tempPath = selectedImageUri.getPath();

                String selectedImagePath = getPath(selectedImageUri);
                String filemanage = getPath(selectedImageUri);

                try {
                    final int REQUIRED_SIZE = 1024;

                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(selectedImagePath, o);

                    int width_tmp = o.outWidth, height_tmp = o.outHeight;
                    int scale = 1;

                    while (true) {
                        if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                            break;
                        }
                        width_tmp /= 2;
                        height_tmp /= 2;
                        scale *= 2;
                    }
                    System.out.println("filePath==" + selectedImagePath);
                    BitmapFactory.Options o2 = new BitmapFactory.Options();
                    o2.inSampleSize = scale;
                    Bitmap sourceBitmap = BitmapFactory.decodeFile(selectedImagePath, o2);

                    try {
                        Bitmap dest = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);

                        String Day_name, Day_name_comp;
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                        Date date1 = Calendar.getInstance().getTime();
                        Day_name = sdf.format(date1);

                        Calendar calendar = Calendar.getInstance();
                        // The English long month name makes a date such as "5 March 2024". The
                        // time line comes from the HH:mm:ss format.
                        String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

                        Day_name_comp = "" + calendar.get(Calendar.DAY_OF_MONTH) + " " + month_name + " " + calendar.get(Calendar.YEAR);

                        System.out.println("datedate" + Day_name_comp);
                        System.out.println("monthmonth" + month_name);

                        // stamp user name, date and time onto the photo
                        Canvas cs = new Canvas(dest);
                        Paint tPaint = new Paint();
                        tPaint.setTextSize(20);
                        tPaint.setColor(Color.parseColor("#FFC107"));
                        tPaint.setStyle(Paint.Style.FILL_AND_STROKE);

                        cs.drawBitmap(sourceBitmap, 0f, 0f, null);
                        float height = tPaint.measureText("yY");
                        cs.drawText("Taken with renvoNor [" + kusername + "]", 20f, height + 25f, tPaint);
                        cs.drawText(Day_name_comp + " " + Day_name, 20f, height + 55f, tPaint);

                        try {
                            // Every photo is written to the same fixed file under the external
                            // storage root, so each save replaces the previous copy.
                            FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
                            dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            System.out.println("FileNotFoundException");
                            Toast.makeText(StockSalesOrderActivity.this, "FileNotFoundException", Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        System.out.println("dest==" + dest);

                        // The saved file uses quality 100, while the uploaded bytes use quality 20
                        // to keep the upload small.
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        dest.compress(Bitmap.CompressFormat.JPEG, 20, out);

                        data_bitmap = out.toByteArray();

                        uploadFile();

                    } catch (Exception e1) {

                        Toast.makeText(StockSalesOrderActivity.this, "Image Exception", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e1) {

                    Toast.makeText(StockSalesOrderActivity.this, "Exception", Toast.LENGTH_LONG).show();
                }

                // The path choice repeats onActivityResult's order: the MediaStore path first,
                // then the URI path. If both are null, it falls back to selectedImagePath, which
                // is null as well, so the bitmap is cleared.
                String imagePath;
                if (filemanage != null) {
                    imagePath = filemanage;
                } else if (tempPath != null) {
                    imagePath = tempPath;

                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG);
                    toast.show();
                    imagePath = selectedImagePath;
                }

                if (imagePath != null) {
                    decodeFile(imagePath);
                } else {
                    bitmap = null;
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns the DATA column of the first row for the URI, or null when the query gives no
     * cursor. An empty cursor makes getString throw, and every caller wraps this call in a try.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    /**
     * Downscales the image at filePath and stamps "Taken with renvoNor" with the current date and
     * time in blue. It then saves a full-quality copy and uploads a quality-20 JPEG.
     */
    public void decodeFile(String filePath) {

        String Day_name, Day_name_comp;

        // The halving loop below uses the same 1024 limit and stop rule as the other decode paths.
        final int REQUIRED_SIZE = 1024;

        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);

        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;

        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        System.out.println("filePath==" + filePath);
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        Bitmap sourceBitmap = BitmapFactory.decodeFile(filePath, o2);

        Bitmap dest = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date1 = Calendar.getInstance().getTime();
        Day_name = sdf.format(date1);

        Calendar calendar = Calendar.getInstance();
        String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        Day_name_comp = "" + calendar.get(Calendar.DAY_OF_MONTH) + " " + month_name + " " + calendar.get(Calendar.YEAR);

        System.out.println("datedate" + Day_name_comp);
        System.out.println("monthmonth" + month_name);

        Bitmap watermarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

        Canvas cs = new Canvas(dest);
        Paint tPaint = new Paint();
        tPaint.setTextSize(20);
        tPaint.setColor(Color.BLUE);
        tPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        cs.drawBitmap(sourceBitmap, 0f, 0f, null);

        // measureText gives the text's width, and it is used here as the vertical offset, so the
        // two lines sit 25 and 55 pixels below that value.
        float height = tPaint.measureText("yY");
        cs.drawText("Taken with renvoNor ", 20f, height + 25f, tPaint);
        cs.drawText(Day_name_comp + " " + Day_name, 20f, height + 55f, tPaint);

        try {
            FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
            dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("dest==" + dest);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        dest.compress(Bitmap.CompressFormat.JPEG, 20, out);

        data_bitmap = out.toByteArray();

        uploadFile();

    }

    /**
     * Compresses the bitmap to JPEG at quality 40 and returns the bytes as Base64. Base64.DEFAULT
     * breaks the output into lines.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immage = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immage.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }

    /**
     * Uploads data_bitmap under a path built from the host name, the year, the English month, the
     * user name and a random UUID, so no two uploads share a name. It does nothing when
     * selectedImageUri is null. The progress dialog closes once the URL is fetched or the upload
     * fails.
     */
    private void uploadFile() {

        Calendar calendar = Calendar.getInstance();
        String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = calendar.get(Calendar.YEAR);

        UUID uuidKey = UUID.randomUUID();
        String uniqueKey = uuidKey.toString();

        String stored_path = "GPS-Location/" + khostname + "/" + year + "/" + month_name + "/" + kusername + "/Stock/Image" + uniqueKey;

        if (selectedImageUri != null) {

            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Uploading");
            progressDialog.show();

            FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();

            StorageReference storageReference = firebaseStorage.getReferenceFromUrl("gs://your-project-id.appspot.com");

            System.out.print("filePath==" + filePath);

            StorageReference riversRef = storageReference.child(stored_path);

            final StorageReference finalStorageReference1 = riversRef;
            riversRef.putBytes(data_bitmap)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {

                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                            // The download URL needs its own request after the upload finishes.
                            // Only when that succeeds is downloadUrl set and the camera icon
                            // changed.
                            finalStorageReference1.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {

                                    downloadUrl = uri.toString();
                                    System.out.println("Storedpathis======" + downloadUrl);
                                    System.out.print("downloadUrl==" + downloadUrl);

                                    progressDialog.dismiss();
                                    image_camera.setBackgroundResource(R.drawable.checkin_camera_blue);

                                }
                            });

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {

                        @Override
                        public void onFailure(Exception exception) {

                            progressDialog.dismiss();
                            Toast toast = Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG);
                            toast.show();
                            System.out.print("exception==" + exception.getMessage());
                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                            // Percent uploaded, cut to a whole number. For example, 50,000 of
                            // 200,000 bytes shows "Uploaded 25%...".
                            double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                            progressDialog.setMessage("Uploaded " + (int) progress + "%...");
                        }
                    });
        }
    }

    /**
     * Posts the stock data as a URL-encoded form and maps the result to status: the server's own
     * status string, "timeout" for connect or socket timeouts, or "server" for any other failure,
     * including a reply that is not JSON.
     */
    private class SubmitStock extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                final BasicHttpParams httpParameters = new BasicHttpParams();

                // Both the connect and the read limits are 10 seconds, and going past either ends
                // in the "timeout" branches below.
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParameters,
                        timeoutConnection);
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

                httpclient = new DefaultHttpClient(httpParameters);
                httppost = new HttpPost(protocol + "://www."+server_domain+"/myaccount/app_services/submit_stock_products.php");
                nameValuePairs = new ArrayList<NameValuePair>(7);

                nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
                nameValuePairs.add(new BasicNameValuePair("dealer_recid", ktyperecid));
                nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
                nameValuePairs.add(new BasicNameValuePair("product_name_array", final_arrayname));
                nameValuePairs.add(new BasicNameValuePair("product_codes_array", final_arraycode));
                nameValuePairs.add(new BasicNameValuePair("product_recid_array", final_arrayrecid));
                nameValuePairs.add(new BasicNameValuePair("product_quantity_array", final_arrayqty));
                nameValuePairs.add(new BasicNameValuePair("remarks", remarks));
                // This is the last uploaded photo's URL, or null if no upload has finished.
                nameValuePairs.add(new BasicNameValuePair("stock_pic", downloadUrl));
                nameValuePairs.add(new BasicNameValuePair("region_recid", region_recid));
                nameValuePairs.add(new BasicNameValuePair("branch_recid", branch_recid));

                System.out.println("nameValuePairs" + nameValuePairs);

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                BasicResponseHandler responseHandler = new BasicResponseHandler();

                final String response = httpclient.execute(httppost, responseHandler);

                System.out.println("response" + response);

                try {

                    JSONObject jsonResponse = new JSONObject(response);
                    // A missing "status" or "msg" key throws JSONException, which sets status to
                    // "server".
                    status = jsonResponse.getString("status");

                    if ("success".equals(status)) {
                        msg = jsonResponse.getString("msg");

                    } else {
                        msg = jsonResponse.getString("msg");

                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                    status = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }

            } catch (ConnectTimeoutException e) {
                status = "timeout";
                Log.e("Errors=", e.getMessage());
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                status = "timeout";
                Log.e("Error=", e.getMessage());
                e.printStackTrace();
            } catch (Exception e) {
                status = "server";
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Only "success" moves on to AftercheckinActivity. Any other server status shows the
            // server's msg and keeps the screen open, so the user can retry.
            prgDialog.dismiss();

            if (status.equals("timeout")) {
                showtimeoutalert();

            } else if (status.equals("server")) {
                servererroralert();

            } else if (status.equals("success")) {

                Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
                toast.show();

                Intent activity = new Intent(StockSalesOrderActivity.this, AftercheckinActivity.class);
                startActivity(activity);

            } else {

                Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
                toast.show();
            }
        }

    }

    /**
     * List adapter for the product rows. It shares the activity's rowItem list, and each row's
     * quantity box reports its text to both arrTemp and textValues by position.
     */
    public class SalesCustomListViewAdapter extends BaseAdapter {

        private final Activity context;
        private List<Search> rowItem;

        /**
         * A single holder field is overwritten on every getView call. That is why the watcher
         * below captures its own final copy.
         */
        ViewHolder holder;
        Bitmap bitmap, b;

        private ArrayList<Search> arraylist;
        private class ViewHolder {
            TextView txtTitle;
            EditText edittext;
            TextView text_product_category;

            TextView product_size;

            ImageView propertiesimg;
            /**
             * The position this row's view currently shows. It is updated on every bind, so
             * watchers that read it write to the current row.
             */
            int ref;
        }

        public SalesCustomListViewAdapter(Activity context,
                                          int resource, ArrayList<Search> rowItem)
        {
            this.context = context;
            this.rowItem = rowItem;
            arraylist = new ArrayList<Search>();
            arraylist.addAll(rowItem);

            // arrTemp belongs to the activity and is sized here. SingelItemAdd grows it for rows
            // added later. Reads or writes past its end are swallowed by the surrounding catches.
            arrTemp = new String[rowItem.size()];

            System.out.println("rowItemsizeee==" + rowItem.size());
        }

        @Override
        public int getCount() {
            return rowItem.size();
        }

        @Override
        public Search getItem(int position) {

            return rowItem.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int pos, View convertView, ViewGroup parent)
        {
            // StockDeatailesSubmit creates these lists again before using them, so resetting them
            // here does not affect what is submitted.
            positioncheck = new ArrayList<String>();
            positionqty = new ArrayList<String>();

            System.out.println("pos=====" + pos);

            Search rowItem = getItem(pos);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Views are reused when the list recycles them. Only new views are inflated and get a
            // holder stored in their tag.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.stock_listitem, null);
                holder = new ViewHolder();

                holder.txtTitle = (TextView) convertView.findViewById(R.id.productname);
                holder.edittext = (EditText) convertView.findViewById(R.id.editText1);
                holder.propertiesimg = (ImageView) convertView.findViewById(R.id.imgid);
                holder.text_product_category = (TextView) convertView.findViewById(R.id.product_category);

                convertView.setTag(holder);

            } else
                holder = (ViewHolder) convertView.getTag();
            holder.ref=pos;

            AssetManager assets = getApplicationContext().getAssets();
            typeface = Typeface.createFromAsset(assets, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

            holder.txtTitle.setTypeface(typeface);
            holder.text_product_category.setTypeface(typeface);
            holder.edittext.setTypeface(typeface);

            System.out.println("setBackgroundColor==");

            System.out.println("positionpositionname==" + rowItem.getName());

            holder.txtTitle.setText(rowItem.getName());

            // A category of exactly "NA" hides the category line. Any other value, including "",
            // is shown.
            if (rowItem.getCategory().equals("NA")) {
                holder.text_product_category.setVisibility(View.GONE);

            } else {
                holder.text_product_category.setVisibility(View.VISIBLE);
                holder.text_product_category.setText(rowItem.getCategory());
            }

            // the row position after ':' is read back in StockDeatailesSubmit
            holder.edittext.setTag("theFirstEditTextAtPos:" + pos);
            holder.edittext.setCursorVisible(true);
            // Each bind adds two more watchers to the EditText. Both read the current tag or ref
            // when the text changes, so the stacked watchers on a recycled box all write to the
            // row it now shows.
            holder.edittext.addTextChangedListener(new GenericTextWatcher1(holder.edittext));
            final ViewHolder boundHolder = holder;

            holder.edittext.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    try {
                        arrTemp[boundHolder.ref] = s.toString();

                        String value = s.toString();
                        System.out.println("valuevalue===" + value);

                        if (value.equals("")) {
                            System.out.println("equalsequals===");

                        } else {
                            System.out.println("elseeqq===");

                        }
                    } catch (Exception e) {
                        System.out.println("Exception===");
                    }
                }
            });

            // The tag and ref are set before this call, so setText fires the watchers for the
            // current position. That puts this row's key into textValues even when the restored
            // text is empty.
            try {
                holder.edittext.setText(arrTemp[pos]);
                System.out.println("arrTemp========" + arrTemp[pos]);

            } catch (Exception e) {
            }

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

    /**
     * Stores each text change in textValues under the view's current tag. put replaces the old
     * value, so each position keeps only its latest text.
     */
    private class GenericTextWatcher1 implements TextWatcher
    {
        private View view;

        private GenericTextWatcher1(View view) {
            this.view = view;
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            String value = editable.toString();
            System.out.println("texttext"+value);

            textValues.put((String) view.getTag(), editable.toString());
            System.out.println("textValues1==="+textValues);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

    }

}
