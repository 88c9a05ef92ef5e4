package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen listing a user's previous sales orders. Row clicks copy the chosen order into the fields
 * below, and the background tasks and detail screens read those fields rather than taking
 * arguments, so a field must be set before its task starts.
 */
public class UserSalesOrderActivity extends Activity {
	ProgressDialog prgDialog;
	List<PreviousOrderitem> rowItems;
	Typeface typeface, typeface_bold;

	private String kuserid, kclientid, khostname,protocol,server_domain,previousorderesult,statusresult;

    private String product_name,product_code,product_property,product_quantity,product_price,product_module;
    private String order_id,order_number,order_date,order_time,order_status_value,company_name_value,order_amount_value;

    private String order_bill_image1,order_bill_image2,order_bill_image3;

    /**
     * Adapter for the order list rows. getView writes the shared order_bill_image fields for every
     * row it binds, so after scrolling those fields hold the last bound row, not the one the user
     * touched.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBaseAdapter(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /*private view holder class*/
        private class ViewHolder {
            LinearLayout linearimage;
            TextView txtorderid,txtorderdate,txtordertime,textViewstatus,text_dealer_name,text_order_id,text_order_date,text_order_time,text_order_image,text_order_status;
            Button btn_attach;
            TextView btn_view_attach;


        }

        public int getCount() {
            return rowItems.size();
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        public long getItemId(int position) {
            // indexOf matches with equals, so items that compare equal all get the id of the first
            // match.
            return rowItems.indexOf(getItem(position));
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);

            LayoutInflater mInflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Views are looked up and styled once per inflated row and reused through the tag.
            // Anything set in this branch stays with the row for its whole life, so per-item
            // values must be set after the if/else.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.listpreviousorder, null);
                holder = new ViewHolder();
                holder.txtorderid = (TextView) convertView.findViewById(R.id.textView1);
                holder.txtorderdate = (TextView) convertView.findViewById(R.id.textView2);
                holder.txtordertime = (TextView) convertView.findViewById(R.id.textView4);
                holder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
                holder.textViewstatus = (TextView) convertView.findViewById(R.id.textViewstatus);
                holder.text_order_id = (TextView) convertView.findViewById(R.id.text_order_id);
                holder.text_order_date = (TextView) convertView.findViewById(R.id.text_order_date);
                holder.text_order_time = (TextView) convertView.findViewById(R.id.text_order_time);
                holder.text_order_status = (TextView) convertView.findViewById(R.id.text_order_status);
                holder.text_order_image = (TextView) convertView.findViewById(R.id.text_order_image);
                holder.btn_attach = (Button) convertView.findViewById(R.id.btn_attach);
                holder.btn_view_attach = (Button) convertView.findViewById(R.id.btn_view_attach);
                holder.linearimage= (LinearLayout) convertView.findViewById(R.id.linearimage);

                holder.txtordertime.setVisibility(View.GONE);
                holder.text_order_time.setVisibility(View.GONE);
                holder.text_order_id.setTypeface(typeface);
                holder.text_order_date.setTypeface(typeface);
                holder.text_order_time.setTypeface(typeface);
                holder.text_order_status.setTypeface(typeface);
                holder.txtorderid.setTypeface(typeface);
                holder.txtorderdate.setTypeface(typeface);
                holder.txtordertime.setTypeface(typeface);
                holder.text_dealer_name.setTypeface(typeface_bold);
                holder.textViewstatus.setTypeface(typeface);
                holder.text_order_image.setTypeface(typeface);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String orderno=   preitem.getOrdernumber();
            String  date= preitem.getOrderdates();
            String  time= preitem.getOrdertimes();
            String orderstatus=   preitem.getOrdertimes();

            // "NA" is the marker for a missing value. The getters used in these checks must not
            // return null, because equals is called on the result.
            if(preitem.getOrdernumber().equals("NA"))
            {
                holder.txtorderid.setText("NOT AVAILABLE");
            }
            else
            {
                holder.txtorderid.setText(preitem.getOrdernumber());
            }

            if(preitem.getOrderdates().equals("NA"))
            {
                holder.txtorderdate.setText("NOT AVAILABLE");

            }else{
                // Date and time share one line, for example "D" and "T" give "D, T". This is why
                // the separate time views are hidden at inflation.
                holder.txtorderdate.setText(preitem.getOrderdates()+", "+preitem.getOrdertimes());

            }

            if(preitem.getOrdertimes().equals("NA"))
            {
                holder.txtordertime.setText("NOT AVAILABLE");
            }
            else
            {
                holder.txtordertime.setText(preitem.getOrdertimes());

            }

            if(preitem.getComapany_name().equals("NA"))
            {
                holder.text_dealer_name.setText("---");
            }
            else
            {
                holder.text_dealer_name.setVisibility(View.VISIBLE);
                holder.text_dealer_name.setText(preitem.getComapany_name());

            }


            if(preitem.getOrder_status().equals("NA"))
            {
                holder.textViewstatus.setText("---");
            }
            else
            {
                holder.textViewstatus.setVisibility(View.VISIBLE);
                // Received and Hold show yellow, Processed, Shipped and Completed show lime, and
                // Cancelled shows light red. Any other status sets no colour, so a recycled row
                // keeps the background of the order it showed before.
                if(preitem.getOrder_status().equals("Received"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#FFF176"));
                }else   if(preitem.getOrder_status().equals("Hold"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#FFF176"));
                }else   if(preitem.getOrder_status().equals("Processed"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
                }else   if(preitem.getOrder_status().equals("Cancelled"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#EF9A9A"));
                }else   if(preitem.getOrder_status().equals("Shipped"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
                }else   if(preitem.getOrder_status().equals("Completed"))
                {
                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
                }
                // Shown as "status, update date, update time".
                holder.textViewstatus.setText( preitem.getOrder_status()+", "+preitem.getOrders_update_date()+", "+preitem.getOrders_update_time());
            }

            // A new listener is attached on every bind so the captured preitem is the row's
            // current order, not the one the recycled view first showed.
            holder.btn_attach.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // Re-read from this row's item because the shared fields may have been
                    // overwritten by binding other rows.
                    order_number=preitem.getOrdernumber();
                    order_bill_image1 = preitem.getOrder_bill_image1();
                    order_bill_image2 = preitem.getOrder_bill_image2();
                    order_bill_image3 = preitem.getOrder_bill_image3();
                    System.out.println("order_bill_image1=="+order_bill_image1+"==="+order_bill_image2+"=="+order_bill_image3);
                    OrderBillAttach();

                }
            });

            order_bill_image1 = preitem.getOrder_bill_image1();
            order_bill_image2 = preitem.getOrder_bill_image2();
            order_bill_image3 = preitem.getOrder_bill_image3();
            System.out.println("order_bill_image1=="+order_bill_image1+"==="+order_bill_image2+"=="+order_bill_image3);

            // Only the first bill image decides whether the attachment area shows. A null value,
            // "NA", the literal text "null" or an empty string all count as no attachment.
            if((order_bill_image1==null)||((order_bill_image1.equals("NA")))||((order_bill_image1.equals("null")))||(order_bill_image1.equals("")))
            {
                holder.linearimage.setVisibility(View.GONE);
            }
            else
            {
                holder.linearimage.setVisibility(View.VISIBLE);
            }


            holder.btn_view_attach.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    order_number=preitem.getOrdernumber();
                    order_bill_image1 = preitem.getOrder_bill_image1();
                    order_bill_image2 = preitem.getOrder_bill_image2();
                    order_bill_image3 = preitem.getOrder_bill_image3();
                    System.out.println("order_bill_image1=="+order_bill_image1+"==="+order_bill_image2+"=="+order_bill_image3);
                    // Only the first bill image is downloaded here.
                    new DownloadImage1().execute(order_bill_image1);

                }
            });
            convertView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    order_id=preitem.getOrder_recids();
                    order_number=preitem.getOrdernumber();
                    company_name_value=preitem.getComapany_name();
                    order_status_value=preitem.getOrder_status();
                    order_date=preitem.getOrderdates();
                    order_time=preitem.getOrdertimes();
                    order_amount_value=preitem.getOrder_amount();

                    // A product_module of "NEW" loads details with CallOrderDetailsFunction. A
                    // null or any other value uses ViewOderDetailes. Both run after the fields
                    // above are set.
                    if((product_module!=null)&&(product_module.equals("NEW"))) {
                        new CallOrderDetailsFunction().execute();
                    }
                    else
                    {
                        ViewOderDetailes();
                    }

                }
            });

            return convertView;
        }

    }

    /**
     * Posts the client, user and order ids (order_id comes from the last row click) and stores the
     * product fields from the reply. statusresult then decides what onPostExecute shows.
     */
    private class Orderdeatiles extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            prgDialog.show();

        }

        protected Void doInBackground(Void... unused) {

            try {
                String urlstring;
                if(khostname.equals("203.0.113.10/retailer_tracking"))
                {

                    urlstring = "http://203.0.113.10/retailer_tracking/app_services/view_order_details.php";

                }else
                {
                    urlstring=protocol+"://www."+server_domain+"/myaccount/app_services/view_order_details.php";

                }

                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("order_recid", order_id);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
                previousorderesult =  APINetworkUtils.makePostRequest(urlstring, nameValuePairs);

                // A null reply throws here and lands in the outer catch, which reports it as
                // "server".
                previousorderesult = previousorderesult.toString();
                System.out.println("previousorderesult" + previousorderesult);

                try {
                    JSONObject mainObject = new JSONObject(previousorderesult);
                    // getString throws when a key is missing. A reply that says "success" but
                    // lacks any product key therefore ends as "server", overwriting the "success"
                    // already stored.
                    statusresult = mainObject.getString("status");
                    if (statusresult.equals("success")) {
                        product_name = mainObject.getString("product_name");
                        product_code = mainObject.getString("product_code");
                        product_property = mainObject.getString("product_property");
                        product_quantity = mainObject.getString("product_quantity");
                        product_price = mainObject.getString("product_price");
                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }

            } catch (Exception ee) {
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", ee.getMessage());
                ee.printStackTrace();

            }
            return null;
        }

        /**
         * Maps statusresult to a dialog: "timeout", "server" and "success" each have their own
         * handler, and any other server status falls to showAlert.
         */
        protected void onPostExecute(Void unused) {
            prgDialog.dismiss();
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                processdeatiles();

            }  else {
                showAlert();
            }
        }
    }

    /**
     * Adapter for the product lines of one order. Each optional value has a label view beside it,
     * and the label is shown or hidden together with its value.
     */
    public class CustomBase extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBase(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /*private view holder class*/
        private class ViewHolder {

            TextView txtproductcode,txtproductname;
            TextView textViewprice;
            TextView textViewqty,textView1,productnameee,textView5;
            TextView productproperties,productproperties_txt,textViewremarks,textView10,textView3;
        }

        public int getCount() {
            return rowItems.size();
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            final PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.order_items, null);
                holder = new ViewHolder();
                holder.txtproductcode = (TextView) convertView.findViewById(R.id.textView2);
                holder.txtproductname = (TextView) convertView.findViewById(R.id.productnameeeee);
                holder.textViewprice = (TextView) convertView.findViewById(R.id.textViewprice);
                holder.productproperties = (TextView) convertView.findViewById(R.id.productpropertiesid);
                holder.textViewremarks = (TextView) convertView.findViewById(R.id.textViewremarks);
                holder.textViewqty = (TextView) convertView.findViewById(R.id.textViewqty);

                holder.textView1 = (TextView) convertView.findViewById(R.id.textView1);
                holder.productnameee = (TextView) convertView.findViewById(R.id.productnameee);
                holder.textView5 = (TextView) convertView.findViewById(R.id.textView5);
                holder.productproperties_txt = (TextView) convertView.findViewById(R.id.productproperties);
                holder.textView10 = (TextView) convertView.findViewById(R.id.textView10);
                holder.textView3= (TextView) convertView.findViewById(R.id.textView3);

                // Remarks and their label are never shown. Hiding them once at inflation is enough
                // because binding never changes them.
                holder.textView10.setVisibility(View.GONE);
                holder.textViewremarks.setVisibility(View.GONE);

                holder.textView1.setTypeface(typeface);
                holder.productnameee.setTypeface(typeface);
                holder.textView5.setTypeface(typeface);
                holder.productproperties_txt.setTypeface(typeface);
                holder.textView10.setTypeface(typeface);
                holder.textView3.setTypeface(typeface);

                holder.txtproductcode.setTypeface(typeface);
                holder.txtproductname.setTypeface(typeface);
                holder.textViewprice.setTypeface(typeface);
                holder.productproperties.setTypeface(typeface);
                holder.textViewremarks.setTypeface(typeface);
                holder.textViewqty.setTypeface(typeface);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            System.out.println("txtproductname"+rowItem.getProduct_name());
            if(rowItem.getProduct_name().equals("NA"))
            {
                holder.txtproductname.setText("NOT AVAILABLE");
            }
            else
            {
                holder.txtproductname.setText(rowItem.getProduct_name());

            }


            if(rowItem.getProduct_code().equals("NA"))
            {
                holder.txtproductcode.setText("NOT AVAILABLE");
            }
            else
            {
                holder.txtproductcode.setText(rowItem.getProduct_code());

            }
            // A null, empty or "NA" price hides both the price label and the value. The else
            // branch must make both visible again, since a recycled row may have been hidden by an
            // earlier item.
            if ((rowItem.getProduct_price() == null) || (rowItem.getProduct_price().length() == 0) || rowItem.getProduct_price().equals("NA")) {
                holder.textView5.setVisibility(View.GONE);
                holder.textViewprice.setVisibility(View.GONE);
            } else {

                holder.textViewprice.setText(rowItem.getProduct_price());
                holder.textViewprice.setVisibility(View.VISIBLE);
                holder.textView5.setVisibility(View.VISIBLE);
            }


            // Same rule as the price: a null, empty or "NA" property hides both the label and the
            // value.
            if ((rowItem.getProduct_property() == null) || (rowItem.getProduct_property().length() == 0) || rowItem.getProduct_property().equals("NA")) {
                holder.productproperties_txt.setVisibility(View.GONE);
                holder.productproperties.setVisibility(View.GONE);
            } else {
                holder.productproperties_txt.setVisibility(View.VISIBLE);
                holder.productproperties.setVisibility(View.VISIBLE);
                holder.productproperties.setText(rowItem.getProduct_property());

            }


            // The quantity, like the name and code, must be non-null.
            if(rowItem.getProduct_quantity().equals("NA"))
            {
                holder.textViewqty.setText("NOT AVAILABLE");
            }
            else
            {

                holder.textViewqty.setText(rowItem.getProduct_quantity());
            }

            convertView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                }
            });

            return convertView;
        }

    }

    /**
     * Spinner adapter over plain strings. It builds a new TextView on every call and never reuses
     * convertView. getItemId is just the position.
     */
    public class CustomSpinnerAdapter2 extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter2(Context context, ArrayList<String> asr) {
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

        /**
         * Dropdown rows are left-aligned, vertically centred and have no arrow, so they look
         * different from the closed spinner.
         */
        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(UserSalesOrderActivity.this);
            txt.setPadding(14,14,14,14);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            txt.setTypeface(typeface);
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(UserSalesOrderActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(14,14,14,14);
            txt.setTextSize(14);
            // The arguments are left, top, right, bottom, so the down arrow sits to the right of
            // the selected text.
            txt.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            txt.setTypeface(typeface);
            return txt;
        }

    }

    /**
     * Compact product rows showing only the code, name and quantity. Only the three text_pro_*
     * holder fields are filled; the others stay null.
     */
    public class CustomBase_product extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBase_product(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /*private view holder class*/
        private class ViewHolder {

            TextView txtproductname;
            TextView textViewprice;
            TextView textViewqty,textView1,productnameee,textView5;
            TextView productproperties,productproperties_txt,textViewremarks,textView10,textView3;
            TextView text_pro_code,text_pro_qty,text_pro_name;
        }

        public int getCount() {
            return rowItems.size();
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            final PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.order_product_item, null);
                holder = new ViewHolder();
                holder.text_pro_code = (TextView) convertView.findViewById(R.id.text_pro_code);
                holder.text_pro_name = (TextView) convertView.findViewById(R.id.text_pro_name);

                holder.text_pro_qty = (TextView) convertView.findViewById(R.id.text_pro_qty);



                holder.text_pro_code.setTypeface(typeface);
                holder.text_pro_name.setTypeface(typeface);
                holder.text_pro_qty.setTypeface(typeface);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            System.out.println("txtproductname"+rowItem.getProduct_name());
            if(rowItem.getProduct_name().equals("NA"))
            {
                holder.text_pro_name.setText("NOT AVAILABLE");
            }
            else
            {
                holder.text_pro_name.setText(rowItem.getProduct_name());

            }


            if(rowItem.getProduct_code().equals("NA"))
            {
                holder.text_pro_code.setText("NOT AVAILABLE");
            }
            else
            {
                holder.text_pro_code.setText(rowItem.getProduct_code());

            }
            if(rowItem.getProduct_quantity().equals("NA"))
            {
                holder.text_pro_qty.setText("NOT AVAILABLE");
            }
            else
            {

                holder.text_pro_qty.setText(rowItem.getProduct_quantity());
            }

            convertView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                }
            });

            return convertView;
        }

    }
}
