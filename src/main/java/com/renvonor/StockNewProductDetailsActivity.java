/*
 * Shows one dealer's current product stock, read from Firestore, in a list that a search box can
 * filter. onCreate loads fonts and sets up a progress dialog, a named FirebaseApp and its
 * Firestore instance. It then reads the first saved login row from the local database, takes the
 * dealer identifiers from the launching Intent and starts CallGetContact. That task queries the
 * dealer's product collection. Its completion listener turns each document into a StockProductItem
 * and, if any arrived, installs a CustomBaseAdapter on the list. The search box calls that
 * adapter's filter, so filtering only works once the listener has created it.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StockNewProductDetailsActivity extends AppCompatActivity {

    /**
     * Built when the activity object is constructed, before onCreate runs; its only use here is to
     * supply the saved login details.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Filled from the first saved login row in onCreate. If there is no row, every one of these
     * stays null, because the catch there swallows the failure.
     */
    private String kusername, employee_id, khostname, kclientid, kuserid, login_user_name;
    private String currency_symbol;

    TextView toolbar_title;
    Typeface typeface, typeface_bold;
    EditText input_contact_Search;
    ListView listview_product_show;

    private String kdistributor;
    private String kretailor;
    private String ksubretailor;
    private String knumofdealer;
    private String type, employee_product_recid;
    private String dealer_name, dealer_code, dealer_type, dealer_recid;
    /**
     * rowItems_product is the list the listener fills and then hands to the adapter as its
     * gridItems, so the adapter's filter clears and refills this same list in place.
     */
    ArrayList<StockProductItem> rowItems, rowItems_product;
    ProgressDialog prgDialog;
    CustomBaseAdapter adapter;
    FirebaseFirestore firestoredb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_product_details_layout);

        // Not cancelable, so the user cannot close it by tapping outside or pressing back;
        // CallGetContact shows it in onPreExecute.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        Context context = getApplicationContext();
        AssetManager am = context.getAssets();
        // The regular face goes on the list row texts; the bold face goes on the toolbar title and
        // the stock value.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // Initialize Firebase Api for Firestore database
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.localshopkeeper_key)) // API Key
                .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                .setDatabaseUrl("https://your-project-id.firebaseio.com")
                .setProjectId("your-project-id") // Project ID
                .build();

        // initializeApp throws when an app with this name already exists, for example when this
        // screen is opened a second time. The catch only logs, and getInstance below picks up the
        // app that already exists.
        try {
            FirebaseApp.initializeApp(this, options, "localshopkeeper-bb71f");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        // Retrieve Firestore using the Firebase Api
        firestoredb = FirebaseFirestore.getInstance(FirebaseApp.getInstance("localshopkeeper-bb71f"));

        // Persistence lets Firestore answer reads from its local cache while offline. Settings
        // have to be applied before the instance runs its first query, which happens later in
        // CallGetContact.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firestoredb.setFirestoreSettings(settings);

        toolbar_title = (TextView) findViewById(R.id.toolbar_title);

        input_contact_Search = (EditText) findViewById(R.id.input_contact_Search);
        listview_product_show = (ListView) findViewById(R.id.listview_product_show);

        toolbar_title.setTypeface(typeface_bold);

        // Only the first row is read below; an empty list makes get(0) throw inside the following
        // try.
        ArrayList<LoginDetails> getlogindetails = dbHandler.Getlogindetails();

        System.out.println("loginsize==" + getlogindetails.size());

        // If any getter or get(0) throws, the fields not yet assigned stay null. A null khostname
        // then makes split throw in doInBackground, where the catch only closes the dialog and
        // prints the exception.
        try {
            kusername = getlogindetails.get(0).getUsername();
            kclientid = getlogindetails.get(0).getClientid();
            kuserid = getlogindetails.get(0).getUserid();
            employee_id = getlogindetails.get(0).getEmployee_id();
            login_user_name = getlogindetails.get(0).getLoginusername();
            System.out.println("dbuserid" + kuserid);
            khostname = getlogindetails.get(0).getHost();
            currency_symbol = getlogindetails.get(0).getCurrency_symbol();
            employee_product_recid = getlogindetails.get(0).getEmployee_product_recid();
            kdistributor = getlogindetails.get(0).getDistributor();
            kretailor = getlogindetails.get(0).getRetailor();
            ksubretailor = getlogindetails.get(0).getSubretailor();
            knumofdealer = getlogindetails.get(0).getNumofdealer();
            System.out.println("employee_product_recid==" + employee_product_recid);
        } catch (Exception e) {
        }

        // adapter is null until the Firestore listener creates it. Typing before then throws a
        // NullPointerException, which the empty catch swallows, so the keystroke has no effect.
        input_contact_Search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The text is lower-cased in the default locale to match filter, which
                    // lower-cases both the query and the item fields the same way.
                    String text = input_contact_Search.getText().toString()
                            .toLowerCase(Locale.getDefault());

                    adapter.filter(text);
                } catch (Exception e) {
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // With no extras, getExtras() returns null and all four identifiers stay null. The title
        // then reads "Stock • null", because string concatenation prints a null as "null".
        try {
            dealer_code = getIntent().getExtras().getString("c_type_code");
            dealer_name = getIntent().getExtras().getString("c_type_name");
            dealer_type = getIntent().getExtras().getString("c_type");
            dealer_recid = getIntent().getExtras().getString("c_type_recid");

        } catch (Exception e) {
        }
        toolbar_title.setText("Stock • "+dealer_name);
        // One load per onCreate; the list is filled only from what this query returns.
        new CallGetContact().execute();
    }

    /**
     * Async task class to load the dealer's product stock from Firestore
     */
    private class CallGetContact extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Showing progress dialog
            prgDialog.show();

        }

        /**
         * Runs on a worker thread but only starts the Firestore get. The completion listener,
         * registered without an executor, runs later on the main thread, which is why it can touch
         * the ListView directly.
         */
        @Override
        protected Void doInBackground(String... arg0) {

            try {

                // A new list for each run, which the listener fills and the adapter then shares.
                rowItems_product = new ArrayList<StockProductItem>();

                String part_host = khostname.split("\\.")[0];


                SimpleDateFormat sdf_new = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                String last_updated_server_datetime = sdf_new.format(new Date());

                System.out.println("clients_recid==" + kclientid + "part_host==" + part_host + "dealer_type==" + dealer_type + "dealer_recid==" + dealer_recid);


                // The path is product_stock/{kclientid}/{dealer_type}/{dealer_recid}/product, so the
                // dealer type names a collection, not a document field.
                CollectionReference collectionReference = firestoredb.collection("product_stock").document(kclientid).collection(dealer_type).document(dealer_recid).collection("product");
                // On a failed task the body is skipped: no items, no adapter and no message to the
                // user.
                collectionReference.get().addOnCompleteListener((new OnCompleteListener<QuerySnapshot>() {
                    public final void onComplete(@NonNull Task<QuerySnapshot> it) {
                        if (it.isSuccessful()) {
                            for (QueryDocumentSnapshot document : it.getResult()) {
                                Log.d("Firestoredatadata", document.getId() + " => " + document.getData());

                                // getString returns null for a missing field and throws if the
                                // stored value is not a string. This callback runs after
                                // doInBackground has returned, so the surrounding try does not
                                // cover it.
                                String client_recid = document.getString("client_recid");
                                String type_recid = document.getString("type_recid");
                                String type_name = document.getString("type_name");
                                String type_code = document.getString("type_code");
                                String group_name = document.getString("group_name");
                                String category_name = document.getString("category_name");
                                String sub_category_name = document.getString("sub_category_name");
                                String product_code = document.getString("product_code");
                                String product_recid = document.getString("product_recid");
                                String product_name = document.getString("product_name");
                                String product_price = document.getString("product_price");
                                String product_description = document.getString("product_description");
                                String current_stock_quantity = document.getString("current_stock_quantity");
                                String opening_stock_quantity = document.getString("opening_stock_quantity");
                                String previous_stock_quantity = document.getString("previous_stock_quantity");
                                String last_uploaded_quantity = document.getString("last_uploaded_quantity");
                                String variant_caption1 = document.getString("variant_caption1");
                                String variant_caption2 = document.getString("variant_caption2");
                                String caption1_value = document.getString("caption1_value");
                                String caption2_value = document.getString("caption2_value");
                                String usertype = document.getString("usertype");
                                String last_action_date = document.getString("last_action_date");

                                // The 22 values go to the constructor in its parameter order. All
                                // are Strings, so a swapped pair would still compile.
                                StockProductItem item = new StockProductItem(client_recid, type_recid, type_name, type_code, group_name, category_name, sub_category_name, product_code, product_recid, product_name, product_price, product_description, current_stock_quantity, opening_stock_quantity, previous_stock_quantity, last_uploaded_quantity, variant_caption1, variant_caption2, caption1_value, caption2_value, usertype, last_action_date);
                                // adding it to product array list
                                rowItems_product.add(item);
                            }

                            // With zero documents no adapter is set, so the list stays empty and
                            // adapter stays null, which leaves the search box doing nothing.
                            if (rowItems_product.size() > 0) {
                                adapter = new CustomBaseAdapter(StockNewProductDetailsActivity.this,
                                        rowItems_product);
                                listview_product_show.setAdapter(adapter);
                            }
                        }
                    }
                }));

                // This runs as soon as the get has been registered, not when its result arrives;
                // the listener fills the list afterwards.
                prgDialog.dismiss();

            } catch (Exception e) {
                prgDialog.dismiss();
                System.out.println("getException222==" + e);
            }

            return null;
        }

        /**
         * Called when doInBackground returns, which is before the Firestore results arrive, so
         * there is nothing here to update.
         */
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");

        }

    }

    /**
     * Holds two lists. gridItems is the caller's list and is the one shown, while arraylist is a
     * copy of all items taken at construction. filter rebuilds gridItems from that copy.
     */
    public class CustomBaseAdapter extends BaseAdapter {

        Context context;
        List<StockProductItem> gridItems;
        TextView txtname, txtcode, txtmobile, txtemail;
        private ArrayList<StockProductItem> arraylist;

        /**
         * The copy is taken once, so later clear and add calls on gridItems never shrink it. The
         * item objects themselves are shared between both lists.
         */
        public CustomBaseAdapter(Context context, List<StockProductItem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;
            arraylist = new ArrayList<StockProductItem>();
            arraylist.addAll(gridItems);
        }

        /**
         * Recycled rows keep the visibility left by their last item, so each optional field sets
         * VISIBLE or GONE explicitly in both branches. Otherwise a hidden code or variant row
         * could stay hidden, or a stale one stay shown, for a different product.
         */
        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {

            final StockProductItem data_list = (StockProductItem) getItem(position);
            final ViewHolder holder;

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Check if an existing view is being reused, otherwise inflate the
            // view

            if (convertView == null) {
                // Inflated with a null parent, so the layout parameters declared on the item
                // layout's root are not applied.
                convertView = mInflater.inflate(R.layout.stock_product_details_item,
                        null);
                holder = new ViewHolder();
                holder.text_product_name = (TextView) convertView
                        .findViewById(R.id.text_product_name);
                holder.text_product_code = (TextView) convertView
                        .findViewById(R.id.text_product_code);
                holder.text_product_variant1 = (TextView) convertView
                        .findViewById(R.id.text_product_variant1);
                holder.text_product_variant2 = (TextView) convertView
                        .findViewById(R.id.text_product_variant2);
                holder.text_product_description = (TextView) convertView
                        .findViewById(R.id.text_product_description);
                holder.text_available_stock_text = (TextView) convertView
                        .findViewById(R.id.text_available_stock_text);

                holder.text_stock_value = (TextView) convertView
                        .findViewById(R.id.text_stock_value);


                // Fonts are set only when a row is first inflated; recycled rows keep them through
                // the holder's views.
                holder.text_product_name.setTypeface(typeface);
                holder.text_product_code.setTypeface(typeface);
                holder.text_product_variant1.setTypeface(typeface);
                holder.text_product_variant2.setTypeface(typeface);
                holder.text_product_description.setTypeface(typeface);
                holder.text_available_stock_text.setTypeface(typeface);
                holder.text_stock_value.setTypeface(typeface_bold);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }


            String product_name = data_list.getProductName();
            System.out.println("product_name" + product_name);
            // A null or empty name blanks the text but leaves the view visible, unlike the fields
            // below, which are hidden. The length check and the equals("") check test the same
            // thing.
            if ((product_name != null) && (!(product_name
                    .length() == 0))
                    && (!product_name.equals(""))) {

                holder.text_product_name.setText(product_name);
            } else {
                holder.text_product_name.setText("");
            }
            if ((data_list.getProductCode() != null)
                    && (!(data_list.getProductCode().length() == 0))
                    && (!data_list.getProductCode().equals(""))) {
                holder.text_product_code
                        .setVisibility(View.VISIBLE);
                holder.text_product_code
                        .setText(data_list.getProductCode());
            } else {
                holder.text_product_code
                        .setVisibility(View.GONE);
            }

            // Shown as caption, bullet, value. For example, caption "Size" with value "XL" gives
            // "Size • XL"; a null value prints as "Size • null".
            if ((data_list.getVariant_caption1() != null)
                    && (!(data_list.getVariant_caption1().length() == 0))
                    && (!data_list.getVariant_caption1().equals(""))) {
                holder.text_product_variant1
                        .setVisibility(View.VISIBLE);
                holder.text_product_variant1
                        .setText(data_list.getVariant_caption1() + " • " + data_list.getCaption1_value());
            } else {
                holder.text_product_variant1
                        .setVisibility(View.GONE);
            }

            if ((data_list.getVariant_caption2() != null)
                    && (!(data_list.getVariant_caption2().length() == 0))
                    && (!data_list.getVariant_caption2().equals(""))) {
                holder.text_product_variant2
                        .setVisibility(View.VISIBLE);
                holder.text_product_variant2
                        .setText(data_list.getVariant_caption2() + " • " + data_list.getCaption2_value());
            } else {
                holder.text_product_variant2
                        .setVisibility(View.GONE);
            }

            if ((data_list.getProductDescription() != null)
                    && (!(data_list.getProductDescription().length() == 0))
                    && (!data_list.getProductDescription().equals(""))) {
                holder.text_product_description
                        .setVisibility(View.VISIBLE);
                holder.text_product_description
                        .setText(data_list.getProductDescription());
            } else {
                holder.text_product_description
                        .setVisibility(View.GONE);
            }

            // Only the value view is hidden when the quantity is missing; the "available stock"
            // label keeps whatever visibility the layout gives it.
            if ((data_list.getCurrentStockQuantity() != null)
                    && (!(data_list.getCurrentStockQuantity().length() == 0))
                    && (!data_list.getCurrentStockQuantity().equals(""))) {
                holder.text_stock_value
                        .setVisibility(View.VISIBLE);
                holder.text_stock_value
                        .setText(data_list.getCurrentStockQuantity());
            } else {
                holder.text_stock_value
                        .setVisibility(View.GONE);
            }

            // Setting a click listener makes the row view clickable, so the row itself takes taps
            // rather than the ListView's item-click handling.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            return convertView;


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
            // StockProductItem shows no equals override, so indexOf matches by identity. For the
            // distinct objects built by the listener, the id therefore equals the position.
            return gridItems.indexOf(getItem(position));
        }

        // Filter searched items

        public void filter(String charText) {
            // An empty query restores every item from arraylist. Otherwise each item is tested
            // case-insensitively with contains. For example, "ab" matches the name "Tablet",
            // because "tablet" contains "ab". A null query throws inside the try and is only
            // printed.
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                // This clears the activity's rowItems_product too, since gridItems is that same
                // list.
                gridItems.clear();
                if (charText.length() == 0) {
                    gridItems.addAll(arraylist);
                } else {
                    // Matches on name, then code, then caption1 value, then caption2 value. The
                    // else-if chain adds each item at most once. A null field is skipped, as it
                    // matches nothing.
                    for (StockProductItem dlist : arraylist) {
                        if (dlist.getProductName() != null && dlist.getProductName().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            gridItems.add(dlist);
                        } else if (dlist.getProductCode() != null && dlist.getProductCode().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            gridItems.add(dlist);
                        } else if (dlist.getCaption1_value() != null && dlist.getCaption1_value().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            gridItems.add(dlist);
                        } else if (dlist.getCaption2_value() != null && dlist.getCaption2_value().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            gridItems.add(dlist);
                        }

                    }
                }
                // Needed because gridItems was changed in place; without it the ListView keeps
                // drawing the old rows.
                notifyDataSetChanged();
            } catch (Exception e) {
                System.out.println("Exception====" + e);
            }

        }

        /**
         * Caches the row's views so getView skips findViewById on recycled rows. getView assigns
         * only the product name, code, variants, description, stock label and stock value fields.
         */
        private class ViewHolder {
            TextView textViewdist;
            TextView txtcity;
            TextView text_product_name;
            TextView text_product_code;
            TextView text_product_variant1;
            TextView text_product_variant2;
            TextView text_km;
            TextView text_product_description;
            TextView text_available_stock_text;
            TextView text_stock_value;

        }

    }

}
