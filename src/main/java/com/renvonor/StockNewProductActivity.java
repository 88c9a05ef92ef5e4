/*
 * Shows a stock screen where the user picks a party kind from a horizontal strip, then picks one
 * party from a list, and opens StockNewProductDetailsActivity for that party. onCreate reads the
 * login and client settings from DatabaseHandler into fields and builds the strip of kinds:
 * EMPLOYEE, WAREHOUSE, plus the dealer kinds chosen by knumofdealer. Tapping a kind either calls
 * Firstplace, which fills rowItems from the local tables, or starts CallGetWarehouse, which reads
 * warehouses from Firestore. Either way rowItems is handed to a new CustomBaseAdapter_dealer on
 * listview_dealer_show. The adapters and tasks read fields that onCreate sets, such as labels,
 * client id and host, so onCreate must have run first.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StockNewProductActivity extends AppCompatActivity {
    /**
     * Built at field initialisation with this activity as its context. Every local read in this
     * screen goes through it: the login rows, the dealer, retailer and sub-retailer tables.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Filled once in onCreate from the first login rows and left null when those rows are missing.
     * kdistributor, kretailor and ksubretailor are the client's display labels for the three
     * dealer kinds, and knumofdealer decides which of those kinds appear. dealer_type is
     * overwritten on every bind and every tap.
     */
    private String login_user_name,kusername,kclientid,kuserid,employee_id,khostname,currency_symbol,employee_product_recid,dealer_type,kdistributor,kretailor,ksubretailor,knumofdealer,enable_stock_module,warehouse_title,type;
    /**
     * Non-cancelable wait dialog that each Firestore task shows in onPreExecute before its query
     * starts.
     */
    ProgressDialog prgDialog;
    Typeface typeface,typeface_bold;
    RecyclerView recyclerView_dealer_type;
    ListView listview_dealer_show;
    /**
     * Party rows shared by Firstplace, CallGetWarehouse and the list adapter's filter. Each load
     * replaces this field with a fresh list before filling it, so an adapter built earlier keeps
     * its old list.
     */
    ArrayList<SearchItem> rowItems;
    /**
     * Rebuilt on every load, because each load produces a new rowItems list.
     */
    CustomBaseAdapter_dealer adapter_dealer;
    /**
     * Firestore instance bound to the named secondary Firebase app rather than the default app.
     */
    FirebaseFirestore firestoredb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_product_new_layout);
        // The dialog is set as non-cancelable, so back presses cannot hide it while a task runs.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        // Both Quicksand fonts are loaded once from assets/fonts and reused by every chip and list
        // row through the typeface fields.
        AssetManager assets = getApplicationContext().getAssets();

        typeface = Typeface.createFromAsset(assets,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

        typeface_bold = Typeface.createFromAsset(assets,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // Options for a separate Firebase app whose API key comes from the localshopkeeper_key
        // string resource, so it does not depend on the default app's configuration.
        FirebaseOptions options = new FirebaseOptions.Builder().setApiKey(getString(R.string.localshopkeeper_key)).setApplicationId("YOUR_FIREBASE_APPLICATION_ID").setDatabaseUrl("https://your-project-id.firebaseio.com").setProjectId("your-project-id").build();
        // A second named Firebase app; initializing it again throws
        try {
            FirebaseApp.initializeApp(this,options, "your-project-id");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        // Looks the app up by the same name used in initializeApp. This works whether the app was
        // created just now or in an earlier launch of this screen.
        firestoredb = FirebaseFirestore.getInstance(FirebaseApp.getInstance("your-project-id"));
        // Turns on offline persistence. Firestore needs settings applied before any read or write
        // on the instance, so this comes before any query in the tasks below.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firestoredb.setFirestoreSettings(settings);
        listview_dealer_show = (ListView) findViewById(R.id.listview_dealer_show);
        recyclerView_dealer_type= (RecyclerView) findViewById(R.id.recyclerView_dealer_type);



        // Only the first client-wise row is used. With no rows, enable_stock_module and
        // warehouse_title stay null, and the warehouse chip then falls back to the text
        // "Warehouse".
        ArrayList<LoginDetails> login = dbHandler.Get_client_wise_logs();
        if (login.size() > 0) {
            System.out.println("loginsize==" + login.size());
            try {
                enable_stock_module = login.get(0).getEnable_stock_module();
                warehouse_title = login.get(0).getWarehouse_title();
            } catch (Exception e) {

            }

        }
        // There is no size check here. With no login rows, get(0) throws and the empty catch
        // leaves every field null. knumofdealer is then null, so the strip shows only EMPLOYEE and
        // WAREHOUSE.
        ArrayList<LoginDetails> login2 = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login2.size());
        try {
            kusername = login2.get(0).getUsername();
            kclientid = login2.get(0).getClientid();
            kuserid = login2.get(0).getUserid();
            employee_id = login2.get(0).getEmployee_id();
            login_user_name = login2.get(0).getLoginusername();
            System.out.println("dbuserid" + kuserid);
            khostname = login2.get(0).getHost();
            currency_symbol = login2.get(0).getCurrency_symbol();
            employee_product_recid = login2.get(0).getEmployee_product_recid();
            kdistributor= login2.get(0).getDistributor();
            kretailor= login2.get(0).getRetailor();
            ksubretailor= login2.get(0).getSubretailor();
            knumofdealer= login2.get(0).getNumofdealer();
            System.out.println("employee_product_recid==" + employee_product_recid);
        } catch (Exception e) {

        }
        // This local list shadows the rowItems field and holds the kind chips, not parties.
        // EMPLOYEE and WAREHOUSE are always first. The knumofdealer code then adds the rest: "12"
        // adds distributor and retailer, "13" adds distributor and sub-retailer, "123" adds all
        // three, "23" adds retailer and sub-retailer, and any other value adds none. For example,
        // "13" yields four chips: EMPLOYEE, WAREHOUSE, DISTRIBUTOR, SUB-RETAILER. Calling equals
        // on the literal keeps a null code from throwing.
        ArrayList<NewProductItem> rowItems = new ArrayList<NewProductItem>();
        NewProductItem item = new NewProductItem("EMPLOYEE");
        rowItems.add(item);
        NewProductItem item1_warehouse = new NewProductItem("WAREHOUSE");
        rowItems.add(item1_warehouse);
        if("12".equals(knumofdealer)){
            NewProductItem item1 = new NewProductItem("DISTRIBUTOR");
            NewProductItem item2 = new NewProductItem("RETAILER");
            rowItems.add(item1);
            rowItems.add(item2);
        }
        else if("13".equals(knumofdealer)){
            NewProductItem item1 = new NewProductItem("DISTRIBUTOR");
            NewProductItem item2 = new NewProductItem("SUB-RETAILER");
            rowItems.add(item1);
            rowItems.add(item2);

        }
        else if("123".equals(knumofdealer)){
            NewProductItem item1 = new NewProductItem("DISTRIBUTOR");
            NewProductItem item2 = new NewProductItem("RETAILER");
            NewProductItem item3 = new NewProductItem("SUB-RETAILER");
            rowItems.add(item1);
            rowItems.add(item2);
            rowItems.add(item3);

        }
        else if("23".equals(knumofdealer)){
            NewProductItem item1 = new NewProductItem("RETAILER");
            NewProductItem item2 = new NewProductItem("SUB-RETAILER");
            rowItems.add(item1);
            rowItems.add(item2);

        }

        recyclerView_dealer_type.setVisibility(View.VISIBLE);
        HLVAdapterdealerType hlvAdapterdealerType = new HLVAdapterdealerType(rowItems);
        // The layout manager is built with its default orientation and then switched to
        // horizontal, so the chips scroll sideways in one row.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(getApplicationContext());
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_dealer_type.setLayoutManager(horizontalLayoutManagaer);
        recyclerView_dealer_type.setItemAnimator(new DefaultItemAnimator());
        recyclerView_dealer_type.setAdapter(hlvAdapterdealerType);



    }
    /**
     * Adapter for the kind chips. It highlights a single selected chip and sends a tap either to
     * the local lookup or to the Firestore warehouse task. The chip's dealer type string decides
     * which.
     */
    public class HLVAdapterdealerType extends RecyclerView.Adapter<HLVAdapterdealerType.MyViewHolder> {

        private List<NewProductItem> rowItems;

        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView text_team_employee_name, tvSpecies;
            public ImageView imgThumbnail;
            RelativeLayout rel_team;

            /**
             * Finds the label and the clickable container from new_order_category_grid_item once
             * per inflated view, and applies the regular typeface.
             */
            MyViewHolder(View view) {
                super(view);
                tvSpecies = (TextView) view.findViewById(R.id.tv_species);
                rel_team = (RelativeLayout) view.findViewById(R.id.rel_team);
                tvSpecies.setTypeface(typeface);

            }
        }

        /**
         * One flag per chip, indexed by adapter position and sized from the list passed to the
         * constructor. It is set when a chip is tapped.
         */
        boolean[] itemChecked;
        public HLVAdapterdealerType(List<NewProductItem> rowItems) {
            this.rowItems = rowItems;
            itemChecked = new boolean[rowItems.size()];


        }
        @Override
        public HLVAdapterdealerType.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_order_category_grid_item, parent, false);

            return new HLVAdapterdealerType.MyViewHolder(itemView);
        }
        /**
         * -1 means no chip is highlighted when the screen opens. Because this is a single int, at
         * most one chip can show as selected.
         */
        int selectedPosition = -1;

        @Override
        public void onBindViewHolder(final HLVAdapterdealerType.MyViewHolder holder, final int position) {

            System.out.println("onBindViewHolder==" );
            // The label depends on the chip's kind. EMPLOYEE always reads "Employee". WAREHOUSE
            // shows warehouse_title when that is non-null and non-empty, otherwise "Warehouse".
            // The dealer kinds show the client-configured labels from the login row.
            final NewProductItem adminUserItem = rowItems.get(position);
            System.out.println("onBindViewHolder==" + rowItems.get(position).getProduct_category());
            holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
            holder.tvSpecies.setTypeface(typeface);
            // This also writes the activity field dealer_type. The click handler reads the type
            // again from its own item, so it does not depend on which row was bound last.
            dealer_type = adminUserItem.getDealer_type();
            if(dealer_type!=null && dealer_type.equals("EMPLOYEE")){
                holder.tvSpecies.setText("Employee");
            }
            if(dealer_type!=null && dealer_type.equals("WAREHOUSE")) {
                if (warehouse_title!=null && warehouse_title.length()!=0) {
                    holder.tvSpecies.setText(warehouse_title);
                }
                else {
                    holder.tvSpecies.setText("Warehouse");
                }

            }
            if(dealer_type!=null && dealer_type.equals("DISTRIBUTOR")){
                holder.tvSpecies.setText(kdistributor);
            }
            if(dealer_type!=null && dealer_type.equals("RETAILER")){
                holder.tvSpecies.setText(kretailor);
            }
            if(dealer_type!=null && dealer_type.equals("SUB-RETAILER")){
                holder.tvSpecies.setText(ksubretailor);
            }

            // Both styles are set on every bind because the RecyclerView reuses views. Without the
            // else branch, a reused view could keep the blue selected look on the wrong chip.
            if(selectedPosition == position){
                holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                holder.tvSpecies.setTypeface(typeface);

            }
            else {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
                holder.tvSpecies.setTypeface(typeface);
            }
            // The listener captures this bind's position and item. It highlights the chip at once,
            // then either starts CallGetWarehouse for WAREHOUSE or calls Firstplace synchronously
            // for the other kinds. For example, tapping position 1 while position 0 is selected
            // sets selectedPosition to 1, and the rebind below turns chip 0 gray.
            holder.rel_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition =position;
                    holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                    holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                    holder.tvSpecies.setTypeface(typeface);
                    itemChecked[position]= true;
                    dealer_type = adminUserItem.getDealer_type();
                    System.out.println("dealer_type====="+dealer_type);
                    if(dealer_type!=null && dealer_type.equals("WAREHOUSE")){
                        new CallGetWarehouse().execute();
                    }
                    else {
                        Firstplace(dealer_type);
                    }


                    // Rebinding every chip applies the new selectedPosition, so the previously
                    // selected chip is redrawn in gray.
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return rowItems.size();
        }

    }

    /**
     * Replaces the rowItems field with the parties of the given kind and shows them in
     * listview_dealer_show. For the dealer kinds with nothing usable stored, it hides the list and
     * shows a sync toast that uses the client's label. WAREHOUSE, and any other unmatched string,
     * changes nothing here. The type parameter must be non-null because equals is called on it.
     */
    public void Firstplace(String type) {

        System.out.println("typetypetype==" + this.type);
        // The employee "list" is a single row describing the logged-in user. The name is
        // kusername, the code is the login user name, and the record id is employee_id. Every
        // other field is an empty string, so the list row shows no favourite star.
        if(type.equals("EMPLOYEE")){
            rowItems = new ArrayList<SearchItem>();
            String dealer_name = kusername;
            String dealer_code = login_user_name;
            String dealer_city = "";
            String dealer_type = "EMPLOYEE";
            String dealer_type_recid = employee_id;
            String ask_for_gps = "";
            String dist_mobile = "";
            String dist_contactperson = "";
            String dist_contactadress = "";
            String dist_latitude = "";
            String dist_longitude = "";
            String dealer_favourite ="";
            String dealer_branch_recid="";
            String dealer_region_recid="";
            SearchItem item = new SearchItem(dealer_name, dealer_code, dealer_city, dealer_type, dealer_type_recid,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid);
            rowItems.add(item);
            listview_dealer_show.setVisibility(View.VISIBLE);
            adapter_dealer = new CustomBaseAdapter_dealer(this, rowItems);
            listview_dealer_show.setAdapter(adapter_dealer);
        }
        // This is a separate if rather than else-if. Because the kind strings differ, at most one
        // branch of this method still runs for a given type.
        if(type.equals("DISTRIBUTOR")){
            // Only the first stored row's dealer type is compared with the requested kind. If the
            // table holds rows but the first one has another type, the whole table is treated as
            // unsynced. For example, a first row of "RETAILER" when "DISTRIBUTOR" was asked gives
            // the toast "Please sync <distributor label>.".
            ArrayList<Dealerdeatiles> dealerdeatiles  = dbHandler.Get_DEALER();
            System.out.println("dealer=="+ dealerdeatiles.size());
            System.out.println("dealertype=="+this.type);
            if(dealerdeatiles.size()>0){
                rowItems = new ArrayList<SearchItem>();
                String dealer_type_db = dealerdeatiles.get(0).getDealer_type();
                if(dealer_type_db.equals(type)) {
                    // Copies every row field by field into a SearchItem. The 14 constructor
                    // arguments keep the same order in all branches and in CallGetWarehouse.
                    for (int i = 0; i < dealerdeatiles.size(); i++) {
                        dealerdeatiles.get(i).getId();
                        String dealer_name = dealerdeatiles.get(i).getDealer_name();
                        String dealer_code = dealerdeatiles.get(i).getDealer_code();
                        String dealer_city = dealerdeatiles.get(i).getDealer_city();
                        String dealer_type = dealerdeatiles.get(i).getDealer_type();
                        String dealer_type_recid = dealerdeatiles.get(i).getDealer_type_recid();
                        String ask_for_gps = dealerdeatiles.get(i).getAsk_for_gps();
                        String dist_mobile = dealerdeatiles.get(i).getDist_mobile();
                        String dist_contactperson = dealerdeatiles.get(i).getDist_contactperson();
                        String dist_contactadress = dealerdeatiles.get(i).getDist_contactadress();
                        String dist_latitude = dealerdeatiles.get(i).getDist_latitude();
                        String dist_longitude = dealerdeatiles.get(i).getDist_longitude();
                        String dealer_favourite =dealerdeatiles.get(i).getDealer_favourite();
                        String dealer_branch_recid=dealerdeatiles.get(i).getDealer_branch_recid();
                        String dealer_region_recid=dealerdeatiles.get(i).getDealer_region_recid();
                        SearchItem item = new SearchItem(dealer_name, dealer_code, dealer_city, dealer_type, dealer_type_recid,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid);
                        rowItems.add(item);

                    }
                    listview_dealer_show.setVisibility(View.VISIBLE);
                    adapter_dealer = new CustomBaseAdapter_dealer(this, rowItems);
                    listview_dealer_show.setAdapter(adapter_dealer);
                }
                else {
                    // A type mismatch and an empty table both end the same way: the list is hidden
                    // and the user is asked to sync.
                    listview_dealer_show.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Please sync " + kdistributor + ".", Toast.LENGTH_LONG).show();

                }
            }
            else {
                listview_dealer_show.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please sync "+kdistributor+".", Toast.LENGTH_LONG).show();

            }
        }


        else if(type.equals("RETAILER")) {
            // Same pattern as the distributor branch, reading the retailer table and naming
            // kretailor in the sync toast.
            ArrayList<Retailerdeatiles> retailerdeatiles  = dbHandler.Get_REATILER();
            if(retailerdeatiles.size()>0) {
                rowItems = new ArrayList<SearchItem>();
                String dealer_type_db = retailerdeatiles.get(0).getDealer_type();
                if(dealer_type_db.equals(type)) {
                    System.out.println("dealertypedealertypedealertypedealertype");
                    for (int i = 0; i < retailerdeatiles.size(); i++) {
                        retailerdeatiles.get(i).getId();
                        String dealer_name = retailerdeatiles.get(i).getDealer_name();
                        String dealer_code = retailerdeatiles.get(i).getDealer_code();
                        String dealer_city = retailerdeatiles.get(i).getDealer_city();
                        String dealer_type = retailerdeatiles.get(i).getDealer_type();
                        String dealer_type_recid = retailerdeatiles.get(i).getDealer_type_recid();
                        String ask_for_gps = retailerdeatiles.get(i).getAsk_for_gps();
                        String dist_mobile = retailerdeatiles.get(i).getDist_mobile();
                        String dist_contactperson = retailerdeatiles.get(i).getDist_contactperson();
                        String dist_contactadress = retailerdeatiles.get(i).getDist_contactadress();
                        String dist_latitude = retailerdeatiles.get(i).getDist_latitude();
                        String dist_longitude = retailerdeatiles.get(i).getDist_longitude();
                        String dealer_favourite =retailerdeatiles.get(i).getDealer_favourite();
                        String dealer_branch_recid=retailerdeatiles.get(i).getDealer_branch_recid();
                        String dealer_region_recid=retailerdeatiles.get(i).getDealer_region_recid();
                        SearchItem item = new SearchItem(dealer_name, dealer_code, dealer_city, dealer_type, dealer_type_recid,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid);
                        rowItems.add(item);
                    }
                    listview_dealer_show.setVisibility(View.VISIBLE);
                    adapter_dealer = new CustomBaseAdapter_dealer(this, rowItems);
                    listview_dealer_show.setAdapter(adapter_dealer);
                }
                else {
                    listview_dealer_show.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Please sync " + kretailor + ".", Toast.LENGTH_LONG).show();
                }
            }
            else {
                listview_dealer_show.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please sync "+kretailor+".", Toast.LENGTH_LONG).show();

            }
        }
        else if(type.equals("SUB-RETAILER")) {
            // Same pattern again for sub-retailers, with ksubretailor in the sync toast.
            ArrayList<SubReatilerdetailes> subReatilerdetailes  = dbHandler.Get_SUB_REATILER();
            if(subReatilerdetailes.size()>0) {
                rowItems = new ArrayList<SearchItem>();
                String dealer_type_db = subReatilerdetailes.get(0).getDealer_type();
                if(dealer_type_db.equals(type)) {
                    for (int i = 0; i < subReatilerdetailes.size(); i++) {
                        subReatilerdetailes.get(i).getId();
                        String dealer_name = subReatilerdetailes.get(i).getDealer_name();
                        String dealer_code = subReatilerdetailes.get(i).getDealer_code();
                        String dealer_city = subReatilerdetailes.get(i).getDealer_city();
                        String dealer_type = subReatilerdetailes.get(i).getDealer_type();
                        String dealer_type_recid = subReatilerdetailes.get(i).getDealer_type_recid();
                        String ask_for_gps = subReatilerdetailes.get(i).getAsk_for_gps();
                        String dist_mobile = subReatilerdetailes.get(i).getDist_mobile();
                        String dist_contactperson = subReatilerdetailes.get(i).getDist_contactperson();
                        String dist_contactadress = subReatilerdetailes.get(i).getDist_contactadress();
                        String dist_latitude = subReatilerdetailes.get(i).getDist_latitude();
                        String dist_longitude = subReatilerdetailes.get(i).getDist_longitude();
                        String dealer_favourite =subReatilerdetailes.get(i).getDealer_favourite();
                        String dealer_branch_recid=subReatilerdetailes.get(i).getDealer_branch_recid();
                        String dealer_region_recid=subReatilerdetailes.get(i).getDealer_region_recid();
                        SearchItem item = new SearchItem(dealer_name, dealer_code, dealer_city, dealer_type, dealer_type_recid,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid);
                        rowItems.add(item);
                    }
                    listview_dealer_show.setVisibility(View.VISIBLE);
                    adapter_dealer = new CustomBaseAdapter_dealer(this, rowItems);
                    listview_dealer_show.setAdapter(adapter_dealer);


                }
                else {

                    listview_dealer_show.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Please sync " + ksubretailor + ".", Toast.LENGTH_LONG).show();
                }
            }
            else {
                listview_dealer_show.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Please sync "+ksubretailor+".", Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * List adapter over SearchItem rows. gridItems is the list passed in, which in this screen is
     * always the current rowItems field. arraylist is a snapshot taken at construction, and filter
     * rebuilds the shown rows from it.
     */
    public class CustomBaseAdapter_dealer extends BaseAdapter {
        Context context;
        TextView txtname, txtcode, txtemail, txtmobile;
        List<SearchItem> gridItems;
        private ArrayList<SearchItem> arraylist;

        /**
         * The snapshot is a separate ArrayList holding the same items. Clearing the shown list in
         * filter therefore does not lose the full set.
         */
        public CustomBaseAdapter_dealer(Context context, List<SearchItem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;
            arraylist = new ArrayList<SearchItem>();
            arraylist.addAll(this.gridItems);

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
            // Returns the index of the first element equal to the item at this position. That
            // matches the position unless an earlier element compares equal to it.
            return gridItems.indexOf(getItem(position));

        }

        @Override
        public View getView(final int position, View rowView, ViewGroup parent) {
            final SearchItem gridItem = (SearchItem) getItem(position);


            // Standard holder reuse: views are looked up only when a new row is inflated, and the
            // holder travels with the row through its tag.
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewHolder viewHolder;
            if (rowView == null) {
                rowView = mInflater.inflate(R.layout.contact_visit_item_stock, null);
                viewHolder = new ViewHolder();
                viewHolder.txtname = (TextView) rowView.findViewById(R.id.textname);
                viewHolder.textViewcity = (TextView) rowView.findViewById(R.id.textViewcity);
                viewHolder.textViewdist = (TextView) rowView.findViewById(R.id.textViewdist);
                viewHolder.image = (ImageView) rowView.findViewById(R.id.image);
                viewHolder.image_favrate = (ImageView) rowView.findViewById(R.id.image_favrate);
                viewHolder.text_km = (TextView) rowView.findViewById(R.id.text_km);
                viewHolder.image_location = (ImageView) rowView.findViewById(R.id.image_location);



                viewHolder.txtname.setTypeface(typeface);
                viewHolder.textViewcity.setTypeface(typeface);
                viewHolder.textViewdist.setTypeface(typeface);
                viewHolder.text_km.setTypeface(typeface);

                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) rowView.getTag();
            }
            final String name1 = gridItem.getName1();
            String code1 = gridItem.getCode1();
            String city1 = gridItem.getCity1();
            String dealer_type =gridItem.getDealer_type();
            String dealer_favourite = gridItem.getDealer_favourite();
            String dealer_latitude = gridItem.getDealer_latitude();
            gridItem.getDealer_longitude();
            System.out.println("coustmerdealer_latitude" + dealer_latitude + "name" + name1);

            // A latitude of "NA" hides the map icon. The distance check below runs afterwards and
            // sets the icon's visibility again, so its outcome wins whenever the distance value is
            // non-null.
            if (("NA").equals(dealer_latitude)) {
                System.out.println("namename" + dealer_latitude + "name" + name1);
                viewHolder.image_location.setVisibility(View.GONE);

            } else {
                viewHolder.image_location.setVisibility(View.VISIBLE);

            }
            try {
                System.out.println("distance_away_away==" + gridItem.getDealer_distane_away());

                // A missing distance or a distance of "NA" hides both the icon and the km text.
                // Any other value is shown as "<value> Km away" and becomes tappable.
                if (gridItem.getDealer_distane_away() != null) {
                    if (("NA").equals(gridItem.getDealer_distane_away())) {
                        viewHolder.image_location.setVisibility(View.GONE);
                        viewHolder.text_km.setVisibility(View.GONE);
                    } else {
                        viewHolder.image_location.setVisibility(View.VISIBLE);
                        viewHolder.text_km.setVisibility(View.VISIBLE);
                        viewHolder.text_km.setText(gridItem.getDealer_distane_away()+ " Km away");
                        // Opens a geo URI built from the stored coordinates. Locale.ENGLISH keeps
                        // a dot as the decimal separator on every device. For example, latitude
                        // 12.5 and longitude 77.25 give "geo:12.500000,77.250000", because %f
                        // prints six decimals. A parse failure, or no app to handle the intent, is
                        // swallowed.
                        viewHolder.text_km.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    double Distributorlatitude = Double.parseDouble(gridItem.getDealer_latitude());
                                    double Distributorlongetude = Double.parseDouble(gridItem.getDealer_longitude());
                                String  uri = String.format(Locale.ENGLISH, "geo:%f,%f", Distributorlatitude, Distributorlongetude);
                                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                            Uri.parse(uri));
                                    context.startActivity(intent);
                                } catch (Exception e) {

                                }

                            }
                        });
                    }
                } else {
                    viewHolder.image_location.setVisibility(View.GONE);
                    viewHolder.text_km.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                System.out.println("distance_away_away==" + "Exception");

            }
            // The star check that follows decides the final state. Only "1" shows the star, and
            // any other value hides it, including "NA" and the empty string used for employee and
            // warehouse rows.
            if (("NA").equals(dealer_favourite)) {
                viewHolder.image_favrate.setVisibility(View.GONE);

            }


            if (dealer_favourite.equals("1")) {
                viewHolder.image_favrate.setVisibility(View.VISIBLE);
            } else {
                viewHolder.image_favrate.setVisibility(View.GONE);

            }
            // The second line joins the kind label and the code. For example, DISTRIBUTOR with the
            // label "Dealer" and code "D01" reads "Dealer, D01". A kind that matches none of these
            // strings leaves the label empty and reads ", D01".
            String type_name="";
            if(dealer_type.equals("DISTRIBUTOR")){
                type_name=kdistributor;
            }
            else if(dealer_type.equals("RETAILER")){
                type_name=kretailor;
            }
            else if(dealer_type.equals("SUB-RETAILER")){
                type_name=ksubretailor;
            }
            else if(dealer_type.equals("EMPLOYEE")){
                type_name="Self Employee";
            }
            else if(dealer_type.equals("WAREHOUSE")){
                type_name="Warehouse";
            }
            viewHolder.textViewdist.setText(type_name +", " + code1);
            // Skipped when the name is "NA". Otherwise the avatar is a round tile showing the
            // name's first character, in a colour that ColorGenerator.MATERIAL picks from the
            // item.
            if (!("NA").equals((name1))) {
                viewHolder.txtname.setText(name1);
                String upcase = String.valueOf(gridItem.getName1().charAt(0));
                int color = ColorGenerator.MATERIAL.getColor(getItem(position));
                RectTextDrawale drawable1 = RectTextDrawale.builder().buildRound(upcase, color);
                System.out.println("blankkk");
                viewHolder.image.setImageDrawable(drawable1);

            }

            if (!(("NA").equals((city1)))) {
                viewHolder.textViewcity.setText(city1);
            }
            // Passes the row's code, name, kind and record id under the keys c_type_code,
            // c_type_name, c_type and c_type_recid. Renaming a key requires the same change where
            // the details screen reads it.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String requestCodename = gridItem.getCode1();
                    String requestName = gridItem.getName1();
                    String requestType = gridItem.getDealer_type();
                    gridItem.getAsk_for_gps();
                    String requestdealer_type_recid = gridItem.getDealer_type_recid();
                    gridItem.getDealer_contact_adress();
                    gridItem.getDealer_mobile();
                    gridItem.getCity1();

                    Intent intent = new Intent(StockNewProductActivity.this, StockNewProductDetailsActivity.class);
                    intent.putExtra("c_type_code", requestCodename);
                    intent.putExtra("c_type_name", requestName);
                    intent.putExtra("c_type", requestType);
                    intent.putExtra("c_type_recid", requestdealer_type_recid);
                    startActivity(intent);
                }
            });
            return rowView;
        }

        /**
         * Filters against the construction-time snapshot, lowercasing with the device locale. It
         * clears the activity's rowItems, which is the same list object as gridItems, and refills
         * it. An item matches on name, then code, then mobile, and the else-if chain adds each
         * item at most once. An empty query restores every item. For example, "Ab" becomes "ab"
         * and matches the name "Abc Traders".
         */
        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems.clear();
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (SearchItem searchitem : arraylist) {
                        if (searchitem.getName1().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(searchitem);
                        } else if (searchitem.getCode1().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(searchitem);
                        } else if (searchitem.getDealer_mobile().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(searchitem);
                        }
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

        /**
         * Holds the row views looked up once at inflation, so getView can rebind a reused row
         * without calling findViewById again.
         */
        private class ViewHolder {
            ImageView image, image_favrate,image_location;
            TextView txtname, textViewcity, textViewdist, text_km, txtcity, txtcode, txtmobile;

            RadioButton rb1;

        }

    }

    private class CallGetContact extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {


                String host_spilt[] = khostname.split("\\.");
                String part_host = host_spilt[0];


                new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(new Date());
                System.out.println("clients_recid==" + kclientid + "part_host==" + part_host);

                firestoredb.collection("product_stock")
                        .document("15").collection("DISTRIBUTOR")
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String docId = document.getId();
                                        System.out.println("docIddocId=="+docId);


                                    }
                                } else {
                                    Log.w("Firestore", "Error getting documents.", task.getException());
                                }
                            }
                        });




                prgDialog.dismiss();
            } catch (Exception e) {
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");

        }
    }
    /**
     * Loads the current client's warehouses from Firestore at
     * clients_warehouse/<kclientid>/warehouse and lists them like any other party. doInBackground
     * only starts the query. The completion listener receives the results and runs on the main
     * thread by default, which is why it can touch views directly.
     */
    private class CallGetWarehouse extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {

                // The host is split on a literal dot (the regex escapes it) and its first label is
                // used only in the log line. For example, "shop.example.com" gives "shop".
                String host_spilt[] = khostname.split("\\.");
                String part_host = host_spilt[0];


                new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(new Date());
                System.out.println("clients_recid==" + kclientid + "part_host==" + part_host);

                // The field is replaced before the query starts, and the listener fills this new
                // list. If no warehouse comes back, the list view is hidden.
                rowItems = new ArrayList<SearchItem>();
                // kclientid from the login row is the document id under clients_warehouse, so
                // every client reads only its own warehouse subcollection.
                firestoredb.collection("clients_warehouse")
                        .document(kclientid).collection("warehouse")
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        Log.d("Firestoredatadata", document.getId() + " => " + document.getData());
                                        // Maps Firestore fields onto a party row: ware_house_name
                                        // becomes the name, warehouse_code the code, recid the
                                        // record id, and city, address, latitude and longitude
                                        // carry over. The kind is fixed as WAREHOUSE, and the
                                        // mobile, contact, favourite, branch and region fields are
                                        // empty strings.
                                        String dealer_name = document.getString("ware_house_name");
                                        String dealer_code = document.getString("warehouse_code");
                                        String recid = document.getString("recid");
                                        String dealer_city = document.getString("city");
                                        String dealer_type = "WAREHOUSE";
                                        String dealer_type_recid = recid;
                                        String ask_for_gps ="";
                                        String dist_mobile = "";
                                        String dist_contactperson = "";
                                        String dist_contactadress = document.getString("address");
                                        String dist_latitude = document.getString("latitude");
                                        String dist_longitude =document.getString("longitude");
                                        document.getString("pincode");
                                        document.getString("created_on");
                                        String dealer_favourite ="";
                                        String dealer_branch_recid="";
                                        String dealer_region_recid="";


                                        SearchItem item = new SearchItem(dealer_name, dealer_code, dealer_city, dealer_type, dealer_type_recid,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid);
                                        rowItems.add(item);

                                    }
                                    // The list is shown only when at least one warehouse came
                                    // back. For example, three documents give three rows, and zero
                                    // documents hide the list.
                                    if(rowItems.size()>0){
                                        listview_dealer_show.setVisibility(View.VISIBLE);
                                        adapter_dealer = new CustomBaseAdapter_dealer(StockNewProductActivity.this, rowItems);
                                        listview_dealer_show.setAdapter(adapter_dealer);
                                    }
                                    else {
                                        listview_dealer_show.setVisibility(View.GONE);
                                    }

                                } else {
                                    // A failed read is logged and hides the list, so the rows of a
                                    // previously tapped kind are not left on screen.
                                    Log.w("Firestore", "Error getting documents.", task.getException());
                                    listview_dealer_show.setVisibility(View.GONE);
                                }
                            }
                        });




                prgDialog.dismiss();
            } catch (Exception e) {
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");

        }
    }
}
