package com.renvonor;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {

    HttpClient httpclient;
    HttpPost httppost;
    ProgressDialog prgDialog;
    List<NameValuePair> nameValuePairs;
    private String kclientid, employee_id, protocol, server_domain, khostname;


    ArrayList<String> cotegorylist_with_class;

    private String status, currency_symbol;

    JSONArray jsonArray_date_wise;

    JSONObject jsonObject;
    private String jsonObject_class_array;
    JSONObject jsonObject_allowance_array;
    JSONObject designation_allowance_array;

    HashMap<String, String> textValues_allowance_array;

    private String filter_city_class;


    HashMap<String, String> hashmap_amount_1;
    HashMap<String, String> hashmap_amount_2;
    HashMap<String, String> hashmap_amount_3;
    HashMap<String, Bitmap> hashmap_image_1;
    HashMap<String, Bitmap> hashmap_image_2;
    HashMap<String, Bitmap> hashmap_image_3;

    HashMap<String, String> hashmap_remarks_1;
    HashMap<String, String> hashmap_remarks_2;
    HashMap<String, String> hashmap_remarks_3;

    private String select_expense_date;

    EditText edtamount, edtremark, edtamount_2, edtremark_2, edtamount_3, edtremark_3;

    CircularImageView firstimage, firstimage_2, firstimage_3;

    String firstimage_url;
    String firstimage_2_url;
    String firstimage_3_url = "";

    ArrayList<String> cotegorylist;

    private Bitmap bitmap;
    Typeface typeface;


    /**
     * This fills the three amount, remark and image rows for one date from the per-slot maps keyed
     * by the same date string. A slot with no amount for the date is cleared and its image hidden,
     * regardless of the remark map.
     */
    public void ShowDateWiseDetails(String select_expense_date) {

        try {


            System.out.println("hashmap_image_1===" + hashmap_image_1);
            System.out.println("hashmap_image_2===" + hashmap_image_2);
            System.out.println("hashmap_image_3===" + hashmap_image_3);

            // An empty map means nothing is recorded for any date, so the row is cleared just as
            // for a missing key.
            if (hashmap_amount_1.size() > 0) {
                String new_amount = hashmap_amount_1.get(select_expense_date);
                if (new_amount == null || new_amount.length() == 0) {
                    edtamount.setText("");
                    edtremark.setText("");
                    firstimage.setVisibility(View.GONE);
                } else {
                    edtamount.setText(new_amount);

                    // The image is looked up only once an amount exists. In slot 1 a missing
                    // bitmap hides the image view.
                    if (hashmap_image_1.size() > 0) {
                        Bitmap bitmap = hashmap_image_1.get(select_expense_date);

                        System.out.println("bmpbmp===" + bitmap);

                        if (bitmap == null) {
                            firstimage.setVisibility(View.GONE);
                        } else {
                            firstimage.setVisibility(View.VISIBLE);
                            firstimage.setImageBitmap(bitmap);
                        }
                    }

                    if (hashmap_remarks_1.size() > 0) {
                        String new_remark = hashmap_remarks_1.get(select_expense_date);
                        // A null remark is shown as empty text, never as "null".
                        if (new_remark == null) {
                            edtremark.setText("");
                        } else {
                            edtremark.setText(new_remark);
                        }
                    } else {
                        edtremark.setText("");
                    }

                }
            } else {
                edtamount.setText("");
                edtremark.setText("");
                firstimage.setVisibility(View.GONE);
            }

            if (hashmap_amount_2.size() > 0) {
                String new_amount = hashmap_amount_2.get(select_expense_date);

                if (new_amount == null || new_amount.length() == 0) {
                    edtamount_2.setText("");
                    edtremark_2.setText("");
                    firstimage_2.setVisibility(View.GONE);
                } else {
                    edtamount_2.setText(new_amount);
                    Bitmap bitmap = hashmap_image_2.get(select_expense_date);
                    if (bitmap != null) {
                        firstimage_2.setVisibility(View.VISIBLE);
                        firstimage_2.setImageBitmap(bitmap);
                    }

                    if (hashmap_remarks_2.size() > 0) {
                        String new_remark = hashmap_remarks_2.get(select_expense_date);
                        if (new_remark == null) {
                            edtremark_2.setText("");
                        } else {
                            edtremark_2.setText(new_remark);
                        }
                    } else {
                        edtremark_2.setText("");
                    }


                }
            } else {
                edtamount_2.setText("");
                edtremark_2.setText("");
                firstimage_2.setVisibility(View.GONE);
            }

            if (hashmap_amount_3.size() > 0) {
                String new_amount = hashmap_amount_3.get(select_expense_date);

                if (new_amount == null || new_amount.length() == 0) {
                    edtamount_3.setText("");
                    edtremark_3.setText("");
                    firstimage_3.setVisibility(View.GONE);

                } else {
                    edtamount_3.setText(new_amount);
                    Bitmap bitmap = hashmap_image_3.get(select_expense_date);
                    if (bitmap != null) {
                        firstimage_3.setVisibility(View.VISIBLE);
                        firstimage_3.setImageBitmap(bitmap);
                    }


                    if (hashmap_remarks_3.size() > 0) {
                        String new_remark = hashmap_remarks_3.get(select_expense_date);
                        if (new_remark == null) {
                            edtremark_3.setText("");
                        } else {
                            edtremark_3.setText(new_remark);
                        }
                    } else {
                        edtremark_3.setText("");
                    }


                }
            } else {
                edtamount_3.setText("");
                edtremark_3.setText("");
                firstimage_3.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            System.out.println("ShowException===" + e);
        }


        // These resets sit after the try, so they run even when a lookup above throws and is
        // caught, for example on a null map.
        check_alert_image = "";

        firstimage_url = "";
        firstimage_2_url = "";
        firstimage_3_url = "";
    }


    int position = 0;

    String check_alert_image;

    /**
     * This spinner adapter builds a fresh TextView for every call and never reuses convertView. It
     * differs from CustomSpinnerAdapter only in the closed view, which shows no arrow.
     */
    public class CustomSpinnerAdapterhotel extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapterhotel(Context context, ArrayList<String> list) {
            this.items = list;
            activity = context;
        }

        /**
         * The list is held by reference, so changes the caller makes to it change the count on the
         * next layout.
         */
        public int getCount() {
            return items.size();
        }


        public Object getItem(int i) {
            return items.get(i);
        }


        /**
         * The position is used as the id, so ids follow positions rather than items.
         */
        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(TourExpenseActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;

        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(TourExpenseActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(items.get(i));
            // Zero ids clear all compound drawables, so this closed view has no dropdown arrow.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }


    }

    /**
     * This adapter matches CustomSpinnerAdapterhotel except that its closed view shows the ic_down
     * arrow on the right.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> list) {
            this.items = list;
            activity = context;
        }

        public int getCount() {
            return items.size();
        }


        public Object getItem(int i) {
            return items.get(i);
        }


        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView txt = new TextView(TourExpenseActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;

        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(TourExpenseActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(items.get(i));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }


    }


    /**
     * This is the adapter for the date strip. Each item is a date string in dd-MMM-yyyy form, and
     * selectedPosition -1 means no date is highlighted. itemChecked gets one slot per item present
     * when the adapter is built.
     */
    public class HLVAdapter extends RecyclerView.Adapter<HLVAdapter.ViewHolder> {

        int selectedPosition = -1;
        List<String> gridItems;
        boolean[] itemChecked;
        Context context;
        ArrayList<String> alName, alImage;
        private ArrayList<String> arraylist;
        private ItemClickListener clickListener;

        public HLVAdapter(Context context, List<String> gridItems) {
            this.context = context;
            this.alName = alName;

            this.alImage = alImage;
            this.gridItems = gridItems;
            itemChecked = new boolean[gridItems.size()];
            System.out.println("loginalName====" + gridItems.size());
        }


        @Override
        public HLVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.grid_item_date_tour_expense_item, parent, false);
            return new HLVAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final HLVAdapter.ViewHolder holder, final int position) {

            System.out.println("rowitem_valuegetLeave_category_name" + gridItems.get(position));

            String input_date = gridItems.get(position);


            // The same input is formatted twice: "dd MMM" drops the year for the main label, and
            // "EEEE" gives the full weekday name.
            String output_date = formateDateFromstring("dd-MMM-yyyy", "dd MMM", input_date);

            holder.text_leave_allow.setText(output_date);

            String output_date1 = formateDateFromstring("dd-MMM-yyyy", "EEEE", input_date);

            holder.tvSpecies.setText(output_date1);

            try {

                System.out.println("hashmap_amount_1===" + hashmap_amount_1);
                System.out.println("hashmap_amount_2===" + hashmap_amount_2);


                // The chip total sums the three slot amounts for this date. For example "120.5",
                // "80" and an empty third slot give 200.5, which Math.round shows as
                // currency_symbol followed by " 201".
                float f_total_price = 0.0f;

                if (hashmap_amount_1.size() > 0) {
                    String new_amount = hashmap_amount_1.get(input_date);
                    if (new_amount != null && new_amount.length() != 0) {
                        // A non-numeric amount throws here, and the catch below leaves text_amount
                        // as it was for this bind.
                        f_total_price = f_total_price + Float.parseFloat(new_amount);
                    }
                }

                if (hashmap_amount_2.size() > 0) {
                    String new_amount = hashmap_amount_2.get(input_date);
                    if (new_amount != null && new_amount.length() != 0) {
                        f_total_price = f_total_price + Float.parseFloat(new_amount);
                    }
                }

                if (hashmap_amount_3.size() > 0) {
                    String new_amount = hashmap_amount_3.get(input_date);
                    if (new_amount != null && new_amount.length() != 0) {
                        f_total_price = f_total_price + Float.parseFloat(new_amount);
                    }
                }


                System.out.println("f_total_pricepp" + f_total_price);

                // A zero total hides the label, whether no slot has an amount or the amounts add
                // up to zero.
                if (f_total_price == 0) {
                    holder.text_amount.setText("");
                    holder.text_amount.setVisibility(View.GONE);

                } else {
                    holder.text_amount.setVisibility(View.VISIBLE);
                    holder.text_amount.setText(currency_symbol + " " + Math.round(f_total_price));
                }

            } catch (Exception e) {
                System.out.println("json_Exception===" + e);
            }


            String str_title = String.valueOf(gridItems.get(position));

            int color1 = Color.parseColor("#E0E0E0");

            RectTextDrawale drawable1;

            // The thumbnail is a rounded gray tile built from the full date string.
            drawable1 = RectTextDrawale.builder().buildRound(str_title, color1);

            holder.imgThumbnail.setImageDrawable(drawable1);

            System.out.println("selectedPosition===" + selectedPosition);

            // Both branches set background, colour and typeface because holders are recycled, so a
            // branch left out would carry an old row's highlight onto a new date.
            if (selectedPosition == position) {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                holder.tvSpecies.setTypeface(typeface);
                System.out.println("selectedPositionblue===");
            } else {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
                holder.tvSpecies.setTypeface(typeface);
                System.out.println("selectedPositiongray===");
            }

            // The listener uses the position captured at bind time. It records the selection,
            // resets jsonArray_date_wise, loads that date into the three entry rows, and then
            // calls notifyDataSetChanged so every row rebinds and the previous selection turns
            // gray again. Styling the holder directly before that gives immediate feedback until
            // the rebind.
            holder.rel_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = position;
                    holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                    holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                    holder.tvSpecies.setTypeface(typeface);

                    itemChecked[position] = true;

                    jsonArray_date_wise = new JSONArray();


                    select_expense_date = gridItems.get(position);

                    ShowDateWiseDetails(select_expense_date);


                    notifyDataSetChanged();
                }
            });


            // An empty listener is set on every bind, so the holder's onClick and onLongClick
            // always find a non-null clickListener. Selection itself is handled by the rel_team
            // listener above.
            holder.setClickListener(new ItemClickListener() {
                @Override
                public void onClick(View view, int position, boolean isLongClick) {
                }
            });
        }

        @Override
        public int getItemCount() {
            return gridItems.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener, View.OnLongClickListener {
            RelativeLayout rel_team;
            public TextView tvSpecies;
            public TextView text_leave_allow;
            public TextView text_amount;
            public ImageView imgThumbnail;

            private ItemClickListener clickListener;

            public ViewHolder(View itemView) {
                super(itemView);
                imgThumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
                tvSpecies = (TextView) itemView.findViewById(R.id.tv_species);
                text_leave_allow = (TextView) itemView.findViewById(R.id.text_leave_alloow);
                text_amount = (TextView) itemView.findViewById(R.id.text_amount);
                rel_team = (RelativeLayout) itemView.findViewById(R.id.rel_team);


                tvSpecies.setTypeface(typeface);
                text_leave_allow.setTypeface(typeface);
                text_amount.setTypeface(typeface);


                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            public void setClickListener(ItemClickListener itemClickListener) {
                this.clickListener = itemClickListener;
            }

            @Override
            public void onClick(View view) {
                clickListener.onClick(view, getPosition(), false);
            }


            @Override
            public boolean onLongClick(View view) {
                clickListener.onClick(view, getPosition(), true);
                return true;
            }
        }
    }




    /**
     * This posts the client id, employee id and city class filter. On success it builds
     * cotegorylist with plain city names, cotegorylist_with_class with entries like "name  -
     * Class key", and textValues_allowance_array mapping each city name to its class key.
     */
    private class get_city_classes extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog = new ProgressDialog(TourExpenseActivity.this);
            prgDialog.setMessage("Please wait...");
            prgDialog.show();


        }

        @Override
        protected Void doInBackground(Void... unsued) {
            try {
                HttpParams my_httpParams = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(my_httpParams, 10000);
                HttpConnectionParams.setSoTimeout(my_httpParams, 10000);
                httpclient = new DefaultHttpClient(my_httpParams);

                try {

                    httpclient = new DefaultHttpClient();

                    if (khostname.equals("203.0.113.10/retailer_tracking")) {
                        httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/get_city_classes.php");
                    } else {
                        httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/get_city_classes.php");
                    }
                    // The capacity of 2 is only a starting size, and the list grows to hold the
                    // three pairs.
                    nameValuePairs = new ArrayList<>(2);
                    nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
                    nameValuePairs.add(new BasicNameValuePair("employee_recid", employee_id));
                    nameValuePairs.add(new BasicNameValuePair("city_class", filter_city_class));


                    System.out.println("nameValuePairs" + nameValuePairs);

                    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    ResponseHandler<String> responseHandler = new BasicResponseHandler();
                    String response = httpclient.execute(httppost, responseHandler);
                    System.out.println("response===" + response);

                    try {
                        JSONObject obj = new JSONObject(response);
                        status = obj.getString("status");
                        System.out.println("statusresult==" + status);
                        if (status.equals("success")) {


                            // classes_array arrives either as an object of city arrays keyed by
                            // class, or as a plain string. Only the object form sets the "done"
                            // marker. A string value such as "NA" is stored instead and the city
                            // loop below is skipped.
                            try {
                                jsonObject = obj.getJSONObject("classes_array");
                                jsonObject_class_array = "done";
                            } catch (Exception e) {
                                jsonObject_class_array = obj.getString("classes_array");
                            }


                            // The allowance arrays are optional. When a key is absent or not an
                            // object the field keeps its earlier value, which is null on the first
                            // run.
                            try {
                                jsonObject_allowance_array = obj.getJSONObject("allowance_array");
                            } catch (Exception e) {

                            }
                            try {
                                designation_allowance_array = obj.getJSONObject("designation_allowance_array");
                            } catch (Exception e) {

                            }


                            System.out.println("jsonObject====" + jsonObject + "==" + jsonObject_class_array);

                            System.out.println("jsonObject_allowance_array====" + jsonObject_allowance_array);
                            System.out.println("designation_allowance_array====" + designation_allowance_array);


                            cotegorylist = new ArrayList<String>();
                            cotegorylist_with_class = new ArrayList<String>();

                            textValues_allowance_array = new HashMap<>();


                            // Both lists start with the same placeholder and end with "Others",
                            // and cities are added to both in the same order. This keeps an index
                            // valid in either list.
                            cotegorylist.add("Select city");
                            cotegorylist_with_class.add("Select city");

                            if (jsonObject_class_array == null || jsonObject_class_array.length() == 0 || jsonObject_class_array.equals("NA")) {

                            } else {

                                Iterator<String> keys = jsonObject.keys();
                                while (keys.hasNext()) {
                                    String keyyy = keys.next();
                                    String value = jsonObject.getString(keyyy);
                                    System.out.println("keyyyy===" + keyyy + " value = " + value);

                                    // Each class key holds a JSON array text whose elements are
                                    // city objects, and each element is parsed again on its own. A
                                    // missing city_name or cities_recid throws JSONException,
                                    // which ends the loop while status is still "success".
                                    JSONArray json_object_array = new JSONArray(value);


                                    System.out.println("keyyyy===" + keyyy + " value = " + json_object_array);


                                    for (int i = 0; i < json_object_array.length(); i++) {


                                        String value_array = json_object_array.getString(i);


                                        JSONObject json0 = new JSONObject(value_array);


                                        String city_name = json0.getString("city_name");

                                        String cities_recid = json0.getString("cities_recid");

                                        System.out.println("cities_recid===" + cities_recid + " city_name = " + city_name);


                                        cotegorylist.add(city_name);

                                        cotegorylist_with_class.add(city_name + "  -  Class " + keyyy);

                                        // A city name listed under two classes keeps both entries
                                        // in the two lists, but here the later class key replaces
                                        // the earlier one.
                                        textValues_allowance_array.put(city_name, keyyy);


                                    }

                                }

                            }


                            cotegorylist.add("Others");
                            cotegorylist_with_class.add("Others");

                        } else {
                            System.out.println("elseelse");
                        }

                    } catch (JSONException e) {

                        prgDialog.dismiss();


                    }


                } catch (ConnectTimeoutException e) {
                    // Connect and read timeouts both map to "timeout", and any other failure maps
                    // to "server". onPostExecute picks the alert from that value.
                    prgDialog.dismiss();
                    status = "timeout";


                } catch (SocketTimeoutException e) {
                    prgDialog.dismiss();
                    status = "timeout";

                } catch (Exception e) {
                    prgDialog.dismiss();
                    status = "server";

                }

            } catch (Exception e) {
                status = "timeout";
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // This dismiss also covers the success path, where none of the earlier dismiss calls
            // run.
            prgDialog.dismiss();

            // Putting the constant first avoids a null check on status. Any value other than the
            // three handled ones, including a non-success reply, shows the no-record toast.
            if ("timeout".equals(status)) {
                showtimeoutalert();
            } else if ("server".equals(status)) {
                servererroralert();
            } else if ("success".equals(status)) {


                Spinnergroup();


            } else {
                Toast.makeText(TourExpenseActivity.this, "No record found.", Toast.LENGTH_LONG).show();

            }

        }
    }


}
