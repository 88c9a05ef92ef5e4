/*
 * Runs a delivery screen that lists orders forwarded for delivery. It lets the user mark one order
 * as delivered or cancelled, with remarks and a proof photo, and shows that order's product lines.
 * Each server call is an AsyncTask that only starts a callable function on a named secondary
 * Firebase app; the JSON reply is handled in a continuation that fills shared fields, builds
 * adapters and dismisses the one shared progress dialog. Selection state travels through the
 * select_* fields: a tap on a row's status copies the row into them, the update dialog shows them,
 * and OrderDeliveryUpdate and CallOrderDetailsFunction send them. Photos come from an in-dialog
 * camera2 preview or the system camera app, are stamped, compressed into data_bitmap and uploaded
 * to Firebase Storage, whose download URL becomes downloadUrl for the next update.
 */
package com.renvonor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both listener interfaces are satisfied with empty callbacks near the end of the class; the
 * position used for distances and photo stamps comes from the one-time last-known read in
 * currentgpsLocation.
 */
public class OrderDeliveryActivity extends AppCompatActivity implements GpsStatus.Listener, LocationListener {
    /**
     * Loads the product lines of the order held in select_order_recid and select_dealer_type and,
     * on a success reply, opens ViewNewOrderProduct over them. It is started from the update
     * dialog's view-product link, so the select_* fields are already filled from the tapped row.
     */
    public class CallOrderDetailsFunction extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The shared prgDialog is shown here on the main thread; only the reply continuation,
            // or the catch around the call setup, dismisses it.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            try {

                // Builds options for the named secondary app from a string resource key and fixed
                // ids. The same block appears in all three server tasks and in uploadFile, so a
                // change to these settings must be made in all four places.
                FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()
                        .setApiKey(getResources().getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://secondary-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();

                try {
                    // initializeApp throws when an app with this name already exists, which is the
                    // normal case after the first call in the process. The catch turns that into a
                    // log line so getInstance below can fetch the existing app.
                    FirebaseApp.initializeApp(OrderDeliveryActivity.this /* Context */, firebaseOptions, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                // getInstance by name succeeds whether the app was just created or already
                // existed; if no app with the name exists it throws and the outer catch dismisses
                // the progress dialog.
                FirebaseApp firebaseAppfsc = FirebaseApp.getInstance("daytrackfcs");
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(firebaseAppfsc);

                String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());


                String y_year = "";
                String m_month = "";
                // select_order_date is expected in yyyy-MM-dd form, so splitting on '-' gives the
                // year at index 0 and the month at index 1, with the month keeping its leading
                // zero. A null or empty date sends empty year and month strings.
                if (select_order_date != null && select_order_date.length() != 0) {
                    String yearArr[] = select_order_date.split("-");
                    y_year = yearArr[0];
                    m_month = yearArr[1];
                }

                // The payload names the client and user from the local login row, the period
                // derived above and the selected order; action_type tells the callable which query
                // to run.
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("client_recid", kclientid);
                data.put("user_recid", kuserid);
                data.put("year", y_year);
                data.put("month", m_month);
                data.put("order_recid", select_order_recid);
                data.put("dealer_type", select_dealer_type);
                data.put("action_type", "DELIVERY_ORDER_DETAIL");
                System.out.println("dataORDER_DETAIL====" + data);

                // The callable runs asynchronously. continueWith without an executor delivers the
                // Task on the main thread, which is why the continuation can touch views, show
                // toasts and open a dialog directly.
                mFunctions
                        .getHttpsCallable("getAppMonthlyOrder")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // The two branches only log and, on failure, dismiss the dialog;
                                // execution continues to the parsing below in both cases.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }


                                // The callable's data object is turned into text and parsed again
                                // as a JSONObject, so every field read below is looked up by name
                                // in that parsed reply.
                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {

                                    System.out.println("ViewUserresultorder======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("orderjsonResponse======" + jsonResponse);


                                        // statusresult is an activity field, not a local, so the
                                        // status of the last details reply stays readable after
                                        // this callback returns.
                                        statusresult = jsonResponse.getString("status");

                                        if (statusresult != null && statusresult.equals("success")) {


                                            // Each row must hold all ten product keys; getString
                                            // throws on a missing key, which aborts the whole list
                                            // through the catch below, so no dialog opens for a
                                            // partial reply.
                                            JSONArray OrderArray = jsonResponse.getJSONArray("dataArray");
                                            System.out.println("dataArray======" + OrderArray.length());
                                            // A fresh list replaces the previous order's products
                                            // before the loop, so the dialog does not mix lines
                                            // from two orders.
                                            rowItem_new_product = new ArrayList<NewOrderItem>();
                                            for (int i_array = 0; i_array < OrderArray.length(); i_array++) {

                                                JSONObject row_result = OrderArray.getJSONObject(i_array);
                                                String product_name = row_result.getString("product_name");
                                                String product_code = row_result.getString("product_code");
                                                String product_recid = row_result.getString("product_recid");
                                                String price = row_result.getString("price");
                                                String quantity = row_result.getString("quantity");
                                                String variant_caption1 = row_result.getString("variant_caption1");
                                                String variant_caption1_value = row_result.getString("variant_caption1_value");
                                                String variant_caption2 = row_result.getString("variant_caption2");
                                                String variant_caption2_value = row_result.getString("variant_caption2_value");
                                                String order_value = row_result.getString("order_value");

                                                System.out.println("product_namepppp====" + product_name);
                                                rowItem_new_product.add(new NewOrderItem(product_name, product_code, product_recid, price, quantity, variant_caption1, variant_caption1_value, variant_caption2, variant_caption2_value, order_value));
                                            }
                                            // Opened only when the status is success.
                                            // ViewNewOrderProduct builds its adapter over
                                            // rowItem_new_product, so it must run after the loop
                                            // has filled the list.
                                            ViewNewOrderProduct();
                                        } else {
                                            System.out.println("statusresult======" + statusresult);
                                            // Any status other than success is reported as no
                                            // records found; the reply's msg field is not read on
                                            // this path.
                                            Toast.makeText(getApplicationContext(),
                                                    "No Record Found", Toast.LENGTH_SHORT).show();
                                        }
                                        System.out.println("statusresult======" + statusresult);
                                        prgDialog.dismiss();
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });

            } catch (Exception e) {
                prgDialog.dismiss();
            }

            // doInBackground returns as soon as the call is queued, so onPostExecute runs before
            // the reply arrives; the progress dialog's lifetime is governed by the continuation
            // instead.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Shows the products of the selected order in a full-screen dialog with the order number and a
     * reformatted order date. Call it only after rowItem_new_product has been filled, as the
     * adapter is built over that list directly.
     */
    public void ViewNewOrderProduct() {
        System.out.println("ShowProductDetails");
        final Dialog dialog_show_product = new Dialog(OrderDeliveryActivity.this);
        // Back-press cannot close the dialog; the OK button is the exit wired here.
        dialog_show_product.setCancelable(false);
        dialog_show_product.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_show_product.setContentView(R.layout.view_order_new_product_details);
        dialog_show_product.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        ImageView img_back_product = (ImageView) dialog_show_product.findViewById(R.id.img_back_product);
        Button btn_ok = (Button) dialog_show_product.findViewById(R.id.btn_ok);
        TextView toolbar_title = (TextView) dialog_show_product.findViewById(R.id.toolbar_title);


        TextView text_order_number = (TextView) dialog_show_product.findViewById(R.id.text_order_number);
        TextView text_order_date_time = (TextView) dialog_show_product.findViewById(R.id.text_order_date_time);
        ListView list_product_details = (ListView) dialog_show_product.findViewById(R.id.listview_product_details);
        EditText edt_search_product = (EditText) dialog_show_product.findViewById(R.id.edt_search_product);


        text_order_number.setTypeface(typeface);
        text_order_date_time.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);

        text_order_number.setText("Order Number: " + select_order_number);
        new ObtainDateTime();
        // formateDateFromstring converts the stored yyyy-MM-dd order date into the dd-MMM-yyyy
        // form shown in the header.
        String newOrderDate = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", select_order_date);
        text_order_date_time.setText(newOrderDate);
        // The adapter keeps a reference to rowItem_new_product, so a later details load that
        // replaces the field does not change a dialog already on screen.
        list_product_details.setAdapter(new CustomBaseNewOrderProduct(OrderDeliveryActivity.this, rowItem_new_product));

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_show_product.cancel();
            }
        });


        edt_search_product.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        dialog_show_product.show();
    }

    /**
     * List adapter for one order's product lines. It holds the caller's list by reference and
     * shows fixed text or hides views for fields that the server sends as "NA".
     */
    public class CustomBaseNewOrderProduct extends BaseAdapter {
        Context context;
        List<NewOrderItem> rowItems;

        public CustomBaseNewOrderProduct(Context context, List<NewOrderItem> rowItem) {
            this.context = context;
            this.rowItems = rowItem;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // BaseAdapter's getItem returns Object, so the row is cast back to NewOrderItem before
            // its getters are used.
            NewOrderItem rowItem = (NewOrderItem) getItem(position);

            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated and its views looked up only when there is no recycled view.
            // Recycled rows reuse the ViewHolder stored in the tag, so the fields set below are
            // set again on every call to avoid showing a previous row's values.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.order_items, null);
                holder = new ViewHolder();
                holder.txtproductcode = convertView.findViewById(R.id.textView2);
                holder.txtproductname = convertView.findViewById(R.id.productnameeeee);
                holder.textViewprice = convertView.findViewById(R.id.textViewprice);
                holder.productproperties = convertView.findViewById(R.id.productpropertiesid);
                holder.textViewremarks = convertView.findViewById(R.id.textViewremarks);
                holder.textViewqty = convertView.findViewById(R.id.textViewqty);

                holder.textView1 = convertView.findViewById(R.id.textView1);
                holder.productnameee = convertView.findViewById(R.id.productnameee);
                holder.textView5 = convertView.findViewById(R.id.textView5);
                holder.productproperties_txt = convertView.findViewById(R.id.productproperties);
                holder.textView10 = convertView.findViewById(R.id.textView10);
                holder.textView3 = convertView.findViewById(R.id.textView3);

                holder.relative6 = convertView.findViewById(R.id.relative6);
                holder.relative7 = convertView.findViewById(R.id.relative7);
                holder.relative8 = convertView.findViewById(R.id.relative8);

                holder.text_variant_caption1 = convertView.findViewById(R.id.text_variant_caption1);
                holder.text_variant_caption2 = convertView.findViewById(R.id.text_variant_caption2);

                holder.text_variant_caption1_value = convertView.findViewById(R.id.text_variant_caption1_value);
                holder.text_variant_caption2_value = convertView.findViewById(R.id.text_variant_caption2_value);

                // These three views are hidden once when the row is inflated and nothing below
                // shows them again, so they also stay hidden on recycled rows.
                holder.relative6.setVisibility(View.GONE);
                holder.textView10.setVisibility(View.GONE);
                holder.textViewremarks.setVisibility(View.GONE);
                holder.text_variant_caption1.setTypeface(typeface);
                holder.text_variant_caption2.setTypeface(typeface);
                holder.text_variant_caption1_value.setTypeface(typeface);
                holder.text_variant_caption2_value.setTypeface(typeface);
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
            } else
                holder = (ViewHolder) convertView.getTag();

            System.out.println("txtproductname" + rowItem.getProduct_name());
            // The server uses the literal "NA" for a missing value. Name, code and quantity show
            // "NOT AVAILABLE" for it, while price and variants are hidden instead.
            if (rowItem.getProduct_name().equals("NA")) {
                holder.txtproductname.setText("NOT AVAILABLE");
            } else {
                holder.txtproductname.setText(rowItem.getProduct_name());
            }

            if (rowItem.getProduct_code().equals("NA")) {
                holder.txtproductcode.setText("NOT AVAILABLE");
            } else {
                holder.txtproductcode.setText(rowItem.getProduct_code());
            }

            // The price is shown with the login row's currency symbol only when it is non-empty
            // and not "NA"; for example, symbol "$" and price "120" give "$ 120". Its label
            // textView5 is shown and hidden together with it.
            if (rowItem.getPrice() != null &&
                    rowItem.getPrice().length() != 0
                    && !rowItem.getPrice().equals("NA")) {
                holder.textViewprice.setText(currency_symbol + " " + rowItem.getPrice());
                holder.textViewprice.setVisibility(View.VISIBLE);
                holder.textView5.setVisibility(View.VISIBLE);
            } else {
                holder.textView5.setVisibility(View.GONE);
                holder.textViewprice.setVisibility(View.GONE);
            }

            if (rowItem.getQuantity().equals("NA")) {
                holder.textViewqty.setText("NOT AVAILABLE");
            } else {
                holder.textViewqty.setText(rowItem.getQuantity());
            }

            // Each variant block is shown when its caption exists. Its value view is hidden
            // separately when the value is missing, so a caption can appear without a value.
            if (rowItem.getVariant_caption1() != null &&
                    rowItem.getVariant_caption1().length() != 0
                    && !rowItem.getVariant_caption1().equals("NA")) {
                holder.relative7.setVisibility(View.VISIBLE);
                holder.text_variant_caption1.setText(rowItem.getVariant_caption1());
                holder.text_variant_caption1.setVisibility(View.VISIBLE);

                if (rowItem.getVariant_caption1_value() != null &&
                        rowItem.getVariant_caption1_value().length() != 0
                        && !rowItem.getVariant_caption1_value().equals("NA")) {
                    holder.text_variant_caption1_value.setText(rowItem.getVariant_caption1_value());
                    holder.text_variant_caption1_value.setVisibility(View.VISIBLE);

                } else {
                    holder.text_variant_caption1_value.setVisibility(View.GONE);
                }
            } else {
                holder.relative7.setVisibility(View.GONE);
                holder.text_variant_caption1.setVisibility(View.GONE);
            }

            if (rowItem.getVariant_caption2() != null &&
                    rowItem.getVariant_caption2().length() != 0
                    && !rowItem.getVariant_caption2().equals("NA")) {
                holder.relative8.setVisibility(View.VISIBLE);
                holder.text_variant_caption2.setText(rowItem.getVariant_caption2());
                holder.text_variant_caption2.setVisibility(View.VISIBLE);

                if (rowItem.getVariant_caption2_value() != null &&
                        rowItem.getVariant_caption2_value().length() != 0
                        && !rowItem.getVariant_caption2_value().equals("NA")) {
                    holder.text_variant_caption2_value.setText(rowItem.getVariant_caption2_value());
                    holder.text_variant_caption2_value.setVisibility(View.VISIBLE);
                } else {
                    holder.text_variant_caption2_value.setVisibility(View.GONE);
                }
            } else {
                holder.relative8.setVisibility(View.GONE);
                holder.text_variant_caption2.setVisibility(View.GONE);
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });


            return convertView;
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
            // indexOf returns the first element equal to the row, so the id matches the position
            // unless an equal item appears earlier in the list.
            return rowItems.indexOf(getItem(position));
        }

        /**
         * Caches the row's views so recycled rows skip findViewById; its fields are filled only at
         * inflation.
         */
        private class ViewHolder {
            TextView txtproductname;
            TextView txtproductcode;
            TextView textViewprice;
            TextView productproperties;
            TextView textViewremarks;
            TextView textViewqty;

            TextView productnameee;
            TextView textView5;
            TextView textView1;
            TextView productproperties_txt;
            TextView textView3;
            TextView textView10;

            TextView text_variant_caption1, text_variant_caption2, text_variant_caption1_value, text_variant_caption2_value;
            RelativeLayout relative6, relative7, relative8;
        }

    }

    /**
     * Sends the delivery outcome of the selected order, with remarks and the uploaded photo URL,
     * and reloads the list on success. It runs from the update dialog's Update button, which has
     * already checked that select_order_status is completed or cancelled and copied the remarks
     * text into remarks.
     */
    public class OrderDeliveryUpdate extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            try {


                FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()
                        .setApiKey(getResources().getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://secondary-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();

                try {
                    FirebaseApp.initializeApp(OrderDeliveryActivity.this /* Context */, firebaseOptions, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                FirebaseApp firebaseAppfsc = FirebaseApp.getInstance("daytrackfcs");
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(firebaseAppfsc);

                ObtainDateTime date_time = new ObtainDateTime();
                String timeZone = date_time.getTimeZoneName();

                // order_date and forwarded_order_recid come from the tapped row, so the server can
                // match the forwarded record that is being closed.
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("client_recid", kclientid);
                data.put("order_recid", select_order_recid);
                data.put("order_date", select_order_date);
                data.put("order_status", select_order_status);
                data.put("forwarded_order_recid", select_forwarded_order_recid);
                data.put("order_status_remarks", remarks);
                // downloadUrl is null until an upload started after the dialog opened has returned
                // its URL, because ShowUpdateDialogBox clears it on open.
                data.put("order_status_image", downloadUrl);
                data.put("action_type", "UPDATE");
                System.out.println("data====" + data);

                // The same callable serves both listing and updating; action_type UPDATE selects
                // the write.
                mFunctions
                        .getHttpsCallable("getOrderDeliveryData")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }


                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {

                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);


                                        // msg is read before the status check, so a reply without
                                        // msg ends in the catch, and neither the toast nor the
                                        // reload happens.
                                        String status_result = jsonResponse.getString("status");
                                        String msg = jsonResponse.getString("msg");
                                        if (status_result != null && status_result.equals("success")) {

                                            // On success the same msg is toasted, stored and
                                            // posted as a notification, and a new
                                            // OrderDeliveryData reloads the list so the row's new
                                            // status and the counters appear.
                                            Toast.makeText(OrderDeliveryActivity.this, msg, Toast.LENGTH_LONG).show();
                                            OrderNotification(msg);
                                            new OrderDeliveryData().execute();

                                        } else {
                                            Toast.makeText(OrderDeliveryActivity.this, msg, Toast.LENGTH_LONG).show();
                                        }
                                        prgDialog.dismiss();
                                        // dialog_profile is dismissed after either status, so a
                                        // rejected update also closes the form and the user
                                        // reopens it from the row.
                                        dialog_profile.dismiss();
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });


            } catch (Exception e) {
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Fetches the order list for the current filters and month, stores the four counters and the
     * rows in activity fields, and hands them to ShowDeliveryData. A new instance is started by
     * each reloading chip, the status popup, the month dialog and a successful update, since an
     * AsyncTask instance can run only once.
     */
    public class OrderDeliveryData extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The list is hidden until ShowDeliveryData makes it visible again, which happens only
            // when at least one row parses.
            listview.setVisibility(View.GONE);
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            try {


                FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()
                        .setApiKey(getResources().getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://secondary-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();

                try {
                    FirebaseApp.initializeApp(OrderDeliveryActivity.this /* Context */, firebaseOptions, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                FirebaseApp firebaseAppfsc = FirebaseApp.getInstance("daytrackfcs");
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(firebaseAppfsc);

                String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                ObtainDateTime date_time = new ObtainDateTime();
                String timeZone = date_time.getTimeZoneName();

                // Before a month is picked in MonthYearShow these fields are null; they are sent
                // as empty strings instead.
                if (month_value == null) {
                    month_value = "";
                }
                if (select_year == null) {
                    select_year = "";
                }
                // filter_status is "", "completed" or "cancelled" and due_pending_status is "" or
                // "1", as set by the chips and the popup menu in onCreate.
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("client_recid", kclientid);
                data.put("users_recid", kuserid);
                data.put("month", month_value);
                data.put("year", select_year);
                data.put("order_status", filter_status);
                data.put("due_pending_status", due_pending_status);
                data.put("action_type", "SHOW");
                System.out.println("data====" + data);

                mFunctions
                        .getHttpsCallable("getOrderDeliveryData")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }


                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {

                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);


                                        String statusresult = jsonResponse.getString("status");

                                        if (statusresult != null && statusresult.equals("success")) {

                                            // The four counters are read with getString, so a
                                            // reply that lacks any of them fails the whole parse
                                            // and leaves the previous list and counters in place.
                                            total_cancel_count = jsonResponse.getString("total_cancel_count");
                                            total_completed_count = jsonResponse.getString("total_completed_count");
                                            total_pending_count = jsonResponse.getString("total_pending_count");
                                            due_pending_count = jsonResponse.getString("due_pending_count");
                                            // A new list is created for each load; the adapter
                                            // built by ShowDeliveryData keeps a reference to this
                                            // list object.
                                            rowItems_order_delivery = new ArrayList<OrderDeliveryItem>();

                                            JSONArray Arrays_dealer = jsonResponse.getJSONArray("data");
                                            System.out.println("data_array======" + Arrays_dealer);
                                            // Each row is parsed inside its own try, so a row that
                                            // lacks a key is logged and skipped while the other
                                            // rows still load.
                                            for (int i_array = 0; i_array < Arrays_dealer.length(); i_array++) {
                                                try {

                                                    String json_array_reult = Arrays_dealer.getString(i_array);
                                                    System.out.println("json_array_reult======" + json_array_reult);

                                                    JSONObject json = new JSONObject(json_array_reult);
                                                    System.out.println("jsonjson======" + json);

                                                    // All twenty-three keys are required per row. Values
                                                    // are kept as strings and interpreted later in the
                                                    // adapter, with dates as yyyy-MM-dd and times as
                                                    // HH:mm:ss.
                                                    String order_recid = json.getString("order_recid");
                                                    String order_number = json.getString("order_number");
                                                    String order_date = json.getString("order_date");
                                                    String order_time = json.getString("order_time");
                                                    String dealer_name = json.getString("dealer_name");
                                                    String dealer_code = json.getString("dealer_code");
                                                    String order_status = json.getString("order_status");
                                                    String dealer_address = json.getString("dealer_address");
                                                    String dealer_latitude = json.getString("dealer_latitude");
                                                    String dealer_longitude = json.getString("dealer_longitude");
                                                    String dealer_type = json.getString("dealer_type");
                                                    String dealer_mobile = json.getString("dealer_mobile");
                                                    String delivery_address = json.getString("delivery_address");
                                                    String forwarded_order_recid = json.getString("forwarded_order_recid");
                                                    String estimated_delivery_date = json.getString("estimated_delivery_date");
                                                    String order_remarks = json.getString("order_remarks");
                                                    String order_person_name = json.getString("order_person_name");
                                                    String order_person_mobile = json.getString("order_person_mobile");
                                                    String order_status_remarks = json.getString("order_status_remarks");
                                                    String order_status_image = json.getString("order_status_image");
                                                    String time_slot = json.getString("time_slot");
                                                    String delivered_on = json.getString("delivered_on");
                                                    String delivered_at = json.getString("delivered_at");

                                                    OrderDeliveryItem item;

                                                    item = new OrderDeliveryItem(order_recid, order_number, order_date, order_time,
                                                            dealer_name, dealer_code, order_status, dealer_address,
                                                            dealer_latitude, dealer_longitude, dealer_type, dealer_mobile,
                                                            delivery_address, forwarded_order_recid, estimated_delivery_date,
                                                            order_remarks, order_person_name, order_person_mobile, order_status_remarks,
                                                            order_status_image, time_slot, delivered_on, delivered_at);

                                                    rowItems_order_delivery.add(item);
                                                    // ShowDeliveryData runs after each added row,
                                                    // rebuilding the counters and the adapter every
                                                    // time, and the last call leaves the full list
                                                    // shown. With an empty data array it is not called,
                                                    // so the list stays hidden and the counters keep
                                                    // their previous text.
                                                    ShowDeliveryData();

                                                } catch (JSONException e) {
                                                    System.out.println("JSONException===" + e);
                                                    e.printStackTrace();
                                                }
                                            }

                                        } else {
                                            // On a non-success status the server's msg is shown
                                            // and the list stays hidden from onPreExecute.
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(OrderDeliveryActivity.this, msg, Toast.LENGTH_LONG).show();
                                        }

                                        prgDialog.dismiss();

                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });


            } catch (Exception e) {
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Supplies the camera preference and the Firebase user id saved at login; created in onCreate.
     */
    SessionManager session;
    private String login_username;
    /**
     * Local store of login rows, settings rows and saved notifications, created with the activity
     * as its context when the instance is built.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * One progress dialog shared by all server tasks; each task shows it in onPreExecute, and the
     * reply handling dismisses it.
     */
    ProgressDialog prgDialog;
    /**
     * Regular and bold fonts loaded from assets in onCreate and used by the screen, the dialogs
     * and the adapters.
     */
    Typeface typeface, typeface_bold;
    TextView text_order_month, text_filter_order_status, text_due_pending, text_canceled;
    private String kusername, kclientid, employee_id, khostname, kuserid;
    /**
     * Rows of the latest list load. The same list object is handed to CustomBaseAdapter, whose
     * filter clears and refills it in place.
     */
    ArrayList<OrderDeliveryItem> rowItems_order_delivery;
    /**
     * Product lines of the selected order, replaced by each successful CallOrderDetailsFunction
     * reply.
     */
    ArrayList<NewOrderItem> rowItem_new_product;
    /**
     * Null until the first successful load reaches ShowDeliveryData, then replaced by a new
     * adapter on each later call.
     */
    CustomBaseAdapter adapter_delivery;

    ListView listview;
    EditText input_user_Search;
    private static final int PICK_LOCATION = 1;
    int i_version = 0;
    /**
     * Prefixed to product prices in the details dialog; null when no login row was found.
     */
    private String currency_symbol;
    /**
     * Assigned only in the network-provider branch of currentgpsLocation; the GPS branch reads it
     * only to decide whether to ask the fused client.
     */
    Location location;
    /**
     * Month sent to the server: unpadded from MonthYearShow's default (March gives "3") and
     * two-digit from the month spinner (March gives "03").
     */
    private String month_value;

    private String fcs_user_id, kretailor, kdistributor, ksubretailor;
    private String firebase_database_url, firebase_storage_url, is_use_camera_version;
    /**
     * The select_* fields describe the row whose status label was last tapped; the counters hold
     * the last successful list reply as text.
     */
    private String total_pending_count, total_completed_count, total_cancel_count, select_order_number,
            select_dealer_name, select_dealer_code, select_order_date, select_order_status, select_order_recid, select_forwarded_order_recid, select_dealer_type;
    /**
     * JPEG quality used by each compress call on the photo paths of this class; encodeTobase64
     * uses its own fixed quality.
     */
    int int_image_compress_quality = 40;
    /**
     * When "1", uploads go to the secondary app's storage under the Firebase user id; any other
     * value, or null, uses the default app's storage under the host name.
     */
    private String is_firestore_database;
    /**
     * downloadUrl is set by a finished upload and read by OrderDeliveryUpdate; due_pending_count
     * is the fourth counter from the list reply.
     */
    private String downloadUrl, due_pending_count;
    /**
     * Status filter sent with each list load; an empty string means no status filter.
     */
    String filter_status = "";
    /**
     * Set to "1" only by the Due Pending chip; the other reloading chips clear it, while the
     * status popup leaves it as it is.
     */
    String due_pending_status = "";


    FirebaseStorage storage;
    /**
     * Built for each upload in uploadFile from user or host, year, month and a random id.
     */
    private String STORAGE_PATH_UPLOADS;
    StorageReference storageReference;

    /**
     * Local path of the last system-camera photo, resolved in onActivityResult.
     */
    String filePath = null;
    Uri selectedImageUri = null;
    private Bitmap bitmap;
    /**
     * JPEG bytes waiting for upload; uploadFile does nothing while this is null.
     */
    byte[] data_bitmap;
    byte[] encodeByte;
    private File file;
    /**
     * MediaStore URI that the camera app writes to; created in chequepic and read back in
     * onActivityResult.
     */
    Uri imageUri;
    /**
     * Fetched the first time a notification is posted and reused afterwards.
     */
    NotificationManager notifManager;


    /**
     * Sets up fonts, the progress dialog, the filter chips, the search box and the month and
     * status controls, then reads the login and settings rows, starts the location read and starts
     * the first list load. The login fields must be set before that first OrderDeliveryData,
     * because its payload reads kclientid and kuserid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_delivery_layout);
        // Created first because currentgpsLocation, called at the end of onCreate, asks this
        // client for the last location.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(OrderDeliveryActivity.this);

        AssetManager am = this.getApplicationContext().getAssets();
        // Both fonts are read from the app's assets once here rather than in each adapter call.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // Not cancelable, so the user cannot dismiss it while a request is running; it closes only
        // through dismiss calls in the tasks and their replies.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        listview = (ListView) findViewById(R.id.gridview);

        RelativeLayout rel_order_month = (RelativeLayout) findViewById(R.id.rel_order_month);
        RelativeLayout rel_order_status = (RelativeLayout) findViewById(R.id.rel_order_status);

        text_order_month = (TextView) findViewById(R.id.text_order_month);
        text_filter_order_status = (TextView) findViewById(R.id.text_filter_order_status);
        input_user_Search = (EditText) findViewById(R.id.input_user_Search);

        RelativeLayout rel_All = (RelativeLayout) findViewById(R.id.rel_All);
        RelativeLayout rel_All_pending = (RelativeLayout) findViewById(R.id.rel_All_pending);
        RelativeLayout rel_due_pending = (RelativeLayout) findViewById(R.id.rel_due_pending);
        RelativeLayout rel_delivered = (RelativeLayout) findViewById(R.id.rel_delivered);
        RelativeLayout rel_cancel = (RelativeLayout) findViewById(R.id.rel_cancel);

        TextView text_all = (TextView) findViewById(R.id.text_all);
        text_all_pending = (TextView) findViewById(R.id.text_all_pending);
        text_due_pending = (TextView) findViewById(R.id.text_due_pending);
        text_delivered = (TextView) findViewById(R.id.text_delivered);
        text_canceled = (TextView) findViewById(R.id.text_canceled);

        text_all.setTypeface(typeface);
        text_all_pending.setTypeface(typeface);
        text_due_pending.setTypeface(typeface);
        text_delivered.setTypeface(typeface);
        text_canceled.setTypeface(typeface);

        toolbar_title.setTypeface(typeface);

        // The All chip only changes the highlighting; it leaves filter_status and
        // due_pending_status unchanged and starts no load.
        rel_All.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                rel_All.setBackgroundResource(R.drawable.edittextstyleblue);
                text_all.setTextColor(Color.parseColor("#0277BD"));

                rel_All_pending.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_all_pending.setTextColor(Color.parseColor("#646464"));

                rel_due_pending.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_due_pending.setTextColor(Color.parseColor("#646464"));

                rel_delivered.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_delivered.setTextColor(Color.parseColor("#646464"));


                rel_cancel.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_canceled.setTextColor(Color.parseColor("#646464"));

            }
        });

        // Each reloading chip highlights itself in blue, greys the other four, sets the two filter
        // fields and reloads; Pending clears both filters.
        rel_All_pending.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                rel_All_pending.setBackgroundResource(R.drawable.edittextstyleblue);
                text_all_pending.setTextColor(Color.parseColor("#0277BD"));

                rel_All.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_all.setTextColor(Color.parseColor("#646464"));

                rel_due_pending.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_due_pending.setTextColor(Color.parseColor("#646464"));

                rel_delivered.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_delivered.setTextColor(Color.parseColor("#646464"));


                rel_cancel.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_canceled.setTextColor(Color.parseColor("#646464"));
                due_pending_status = "";
                filter_status = "";
                new OrderDeliveryData().execute();
            }
        });

        // Due Pending sets due_pending_status to "1" with no status filter.
        rel_due_pending.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                rel_due_pending.setBackgroundResource(R.drawable.edittextstyleblue);
                text_due_pending.setTextColor(Color.parseColor("#0277BD"));

                rel_All_pending.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_all_pending.setTextColor(Color.parseColor("#646464"));

                rel_All.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_all.setTextColor(Color.parseColor("#646464"));

                rel_delivered.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_delivered.setTextColor(Color.parseColor("#646464"));

                rel_cancel.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_canceled.setTextColor(Color.parseColor("#646464"));
                due_pending_status = "1";
                filter_status = "";
                new OrderDeliveryData().execute();
            }
        });


        // Delivered maps to the server status "completed".
        rel_delivered.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                rel_delivered.setBackgroundResource(R.drawable.edittextstyleblue);
                text_delivered.setTextColor(Color.parseColor("#0277BD"));

                rel_All_pending.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_all_pending.setTextColor(Color.parseColor("#646464"));

                rel_All.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_all.setTextColor(Color.parseColor("#646464"));

                rel_cancel.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_canceled.setTextColor(Color.parseColor("#646464"));

                rel_due_pending.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_due_pending.setTextColor(Color.parseColor("#646464"));

                due_pending_status = "";
                filter_status = "completed";
                new OrderDeliveryData().execute();
            }
        });

        // Cancelled maps to the server status "cancelled".
        rel_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                rel_cancel.setBackgroundResource(R.drawable.edittextstyleblue);
                text_canceled.setTextColor(Color.parseColor("#0277BD"));

                rel_All_pending.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_all_pending.setTextColor(Color.parseColor("#646464"));

                rel_All.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_all.setTextColor(Color.parseColor("#646464"));

                rel_delivered.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_delivered.setTextColor(Color.parseColor("#646464"));


                rel_due_pending.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_due_pending.setTextColor(Color.parseColor("#646464"));

                due_pending_status = "";
                filter_status = "cancelled";
                new OrderDeliveryData().execute();
            }
        });


        // Login details from the local database
        final ArrayList<LoginDetails> loginDetails_list = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginDetails_list.size());
        // Only the first login row is read; with no rows every k* field stays null, and the server
        // payloads carry those nulls.
        if (loginDetails_list.size() > 0) {

            kusername = loginDetails_list.get(0).getUsername();
            kclientid = loginDetails_list.get(0).getClientid();
            kuserid = loginDetails_list.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = loginDetails_list.get(0).getHost();

            firebase_database_url = loginDetails_list.get(0).getFirebase_database_url();
            firebase_storage_url = loginDetails_list.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);

            // Null URLs from the login row fall back to fixed defaults; empty strings are kept as
            // they are.
            firebase_database_url = (firebase_database_url == null) ? "https://primary-db.example/" : firebase_database_url;
            firebase_storage_url = (firebase_storage_url == null) ? "gs://primary-storage.example" : firebase_storage_url;

            employee_id = loginDetails_list.get(0).getEmployee_id();

            kdistributor = loginDetails_list.get(0).getDistributor();
            kretailor = loginDetails_list.get(0).getRetailor();
            ksubretailor = loginDetails_list.get(0).getSubretailor();

            currency_symbol = loginDetails_list.get(0).getCurrency_symbol();
            login_username = loginDetails_list.get(0).getLoginusername();


        }
        // String concatenation turns a null login_username into the text "null" when no login row
        // exists.
        toolbar_title.setText("renvoNor - Order Delivery - " + login_username);

        // is_firestore_database comes from the first settings row; an exception leaves it null,
        // which uploadFile treats as the default storage path.
        ArrayList<ArchiveReportItem> webservice_list = dbHandler.get_webservice_name();
        if (webservice_list.size() > 0) {
            System.out.println("loginsize==" + webservice_list.size());
            try {
                is_firestore_database = webservice_list.get(0).getIs_firestore_database();
                System.out.println("is_firestore_database==" + is_firestore_database);
            } catch (Exception ex) {

            }
        }

        // The camera preference and the Firebase user id come from the session map; a missing key
        // yields null from the HashMap.
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getlogindetails();

        is_use_camera_version = user.get("key_is_use_camera_version");
        fcs_user_id = user.get("key_fcs_user_id");


        // MonthYearShow sets month_value and select_year and reloads the list when Done is
        // pressed.
        rel_order_month.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                MonthYearShow();
            }
        });

        // The popup offers three status choices; each sets filter_status, updates the label and
        // reloads.
        rel_order_status.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                PopupMenu popupMenu = new PopupMenu(OrderDeliveryActivity.this, view);
                popupMenu.inflate(R.menu.order_delivery_filter_item);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // An unrecognised menu id falls through to the final return true, which
                        // consumes the click without a reload.
                        switch (item.getItemId()) {
                            case R.id.order_id_pending:
                                // The popup's Pending choice leaves due_pending_status unchanged,
                                // so an earlier Due Pending chip still applies to the reload.
                                filter_status = "";
                                text_filter_order_status.setText("Pending");
                                new OrderDeliveryData().execute();
                                return true;

                            case R.id.order_id_cancelled:
                                filter_status = "cancelled";
                                text_filter_order_status.setText("cancelled");
                                new OrderDeliveryData().execute();
                                return true;

                            case R.id.order_id_completed:
                                filter_status = "completed";
                                text_filter_order_status.setText("completed");
                                new OrderDeliveryData().execute();
                                return true;

                        }
                        return true;
                    }
                });
                popupMenu.show();

            }
        });

        input_user_Search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                String text = input_user_Search.getText().toString().toLowerCase(Locale.getDefault());
                // adapter_delivery is assigned only after the first successful load, so the search
                // box does nothing until that has happened.
                if (adapter_delivery != null) {
                    adapter_delivery.filter(text);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        // On the GPS path the location arrives asynchronously, so the first list can render before
        // lat is known and show no distances; distances appear on rows bound after the fix
        // arrives.
        currentgpsLocation();
        new OrderDeliveryData().execute();
    }

    /**
     * Writes the four counters into the chip labels and replaces the list adapter with one over
     * rowItems_order_delivery. A null or empty counter leaves the old label text; for example,
     * total_pending_count "7" gives "Pending [7]".
     */
    public void ShowDeliveryData() {


        if (total_pending_count != null && total_pending_count.length() != 0) {
            text_all_pending.setText("Pending [" + total_pending_count + "]");
        }

        if (total_completed_count != null && total_completed_count.length() != 0) {
            text_delivered.setText("Delivered [" + total_completed_count + "]");
        }

        if (total_cancel_count != null && total_cancel_count.length() != 0) {
            text_canceled.setText("Cancelled [" + total_cancel_count + "]");
        }

        if (due_pending_count != null && due_pending_count.length() != 0) {
            text_due_pending.setText("Due Pending [" + due_pending_count + "]");
        }

        listview.setVisibility(View.VISIBLE);
        // Each call builds a fresh adapter whose filter snapshot is the list as it stands now;
        // text already typed into the search box is not applied again.
        adapter_delivery = new CustomBaseAdapter(OrderDeliveryActivity.this, rowItems_order_delivery);
        listview.setAdapter(adapter_delivery);

    }


    /**
     * The update form; OrderDeliveryUpdate dismisses it once a reply has been parsed.
     */
    Dialog dialog_profile;
    /**
     * Photo preview inside the update form; null until ShowUpdateDialogBox has run. The camera and
     * file-decoding paths write their result into it.
     */
    ImageView img;
    TextView text_delivered, text_all_pending;
    /**
     * Remarks typed in the update form, copied when Update is tapped.
     */
    private String remarks;

    /**
     * Builds the full-screen form for the selected order: order and dealer details, a delivered or
     * cannot-deliver choice, remarks, a photo, a product view and submit. It reads the select_*
     * fields set by the row's status click and clears downloadUrl, so a URL left from an earlier
     * form is not carried into this one.
     */
    public void ShowUpdateDialogBox() {
        downloadUrl = null;
        dialog_profile = new Dialog(OrderDeliveryActivity.this);
        dialog_profile.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_profile.setContentView(R.layout.order_delivery_update_layout);
        dialog_profile.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        int dividerId = dialog_profile.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog_profile.findViewById(dividerId);

        dialog_profile.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView toolbar_title = (TextView) dialog_profile.findViewById(R.id.toolbar_title);

        TextView text_order_number = (TextView) dialog_profile.findViewById(R.id.text_order_number);
        TextView text_dealer_name = (TextView) dialog_profile.findViewById(R.id.text_dealer_name);
        TextView text_dealer_code = (TextView) dialog_profile.findViewById(R.id.text_dealer_code);
        // The view found by text_can_not_delivered is the cancelled choice, and the one found by
        // text_delivered is the completed choice; each click sets select_order_status and swaps
        // the green and grey styling between the two.
        TextView edttxtcategory = (TextView) dialog_profile.findViewById(R.id.text_can_not_delivered);
        TextView edttxtproduct = (TextView) dialog_profile.findViewById(R.id.text_delivered);
        EditText edtremark = (EditText) dialog_profile.findViewById(R.id.edtremark);
        img = (ImageView) dialog_profile.findViewById(R.id.img);
        ImageView btnpic = (ImageView) dialog_profile.findViewById(R.id.btnpic);
        TextView text_view_product = (TextView) dialog_profile.findViewById(R.id.text_view_product);

        text_view_product.setTypeface(typeface);
        edtremark.setTypeface(typeface);
        edttxtcategory.setTypeface(typeface);
        edttxtproduct.setTypeface(typeface);

        text_order_number.setTypeface(typeface);
        text_dealer_name.setTypeface(typeface);
        text_dealer_code.setTypeface(typeface);

        // An empty or null value keeps whatever text the layout defines for that view.
        if (select_order_number != null && select_order_number.length() != 0) {
            text_order_number.setText(select_order_number);
        }

        if (select_dealer_name != null && select_dealer_name.length() != 0) {
            text_dealer_name.setText(select_dealer_name);
        }

        if (select_dealer_code != null && select_dealer_code.length() != 0) {
            text_dealer_code.setText(select_dealer_code);
        }

        Button btncancel = (Button) dialog_profile.findViewById(R.id.btn_cancel);
        Button btnupdate = (Button) dialog_profile.findViewById(R.id.btn_update);
        btncancel.setTypeface(typeface);
        btnupdate.setTypeface(typeface);


        edttxtcategory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                select_order_status = "cancelled";
                edttxtcategory.setBackgroundColor(Color.parseColor("#4CAF50"));
                edttxtcategory.setTextColor(Color.parseColor("#FFFFFF"));
                edttxtproduct.setBackgroundColor(Color.parseColor("#E0E0E0"));
                edttxtproduct.setTextColor(Color.parseColor("#646464"));
            }

        });

        edttxtproduct.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                select_order_status = "completed";
                edttxtproduct.setBackgroundColor(Color.parseColor("#4CAF50"));
                edttxtproduct.setTextColor(Color.parseColor("#FFFFFF"));
                edttxtcategory.setBackgroundColor(Color.parseColor("#E0E0E0"));
                edttxtcategory.setTextColor(Color.parseColor("#646464"));
            }

        });

        // TakeCameraImageVERSION picks the in-app camera or the system camera app; on success
        // either path uploads the photo, which in turn fills downloadUrl.
        btnpic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                TakeCameraImageVERSION();

            }
        });

        // Loads and shows the order's product lines in a separate dialog on top of this form.
        text_view_product.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new CallOrderDetailsFunction().execute();

            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog_profile.dismiss();
            }
        });

        btnupdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                remarks = edtremark.getText().toString();
                // select_order_status still holds the row's own status until a choice is tapped,
                // so Update is refused with a toast until delivered or cannot-deliver has been
                // picked. Calling equals on the literal also handles a null status.
                if ("completed".equals(select_order_status) || "cancelled".equals(select_order_status)) {
                    new OrderDeliveryUpdate().execute();
                } else {
                    Toast.makeText(OrderDeliveryActivity.this, "Please select order status", Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog_profile.show();
    }

    /**
     * Converts a 24-hour HH:mm:ss time into hh:mm with an AM/PM marker in the default locale; for
     * example, "14:05:00" gives "02:05 PM" in an English locale. Input that does not parse, such
     * as "14:05" without seconds, returns an empty string.
     */
    public String GetTimeWithAMPMFromTime(String time) {
        try {
            SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm:ss");
            Date date = inFormat.parse(time);
            SimpleDateFormat outFormat = new SimpleDateFormat("hh:mm a");
            return outFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * List adapter for delivery orders with a text search. It keeps two lists: the caller's list,
     * which it displays and which filter rewrites in place, and arraylist_visit, a copy taken at
     * construction that filter draws from.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<OrderDeliveryItem> rowItems_order_delivery;
        private ArrayList<OrderDeliveryItem> arraylist_visit;

        public CustomBaseAdapter(Context context,
                                 List<OrderDeliveryItem> rowItem) {
            this.context = context;
            this.rowItems_order_delivery = rowItem;

            // The copy is the source for filtering; without it, one narrowing search would lose
            // the rows it removed.
            this.arraylist_visit = new ArrayList<OrderDeliveryItem>();
            arraylist_visit.addAll(rowItems_order_delivery);
            itemChecked = new boolean[rowItems_order_delivery.size()];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final OrderDeliveryItem preitem = (OrderDeliveryItem) getItem(position);


            System.out.println("PreviousOrderitem" + preitem);

            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Views and fonts are set up once per inflated row. The binding below sets text and
            // visibility on each call because a recycled view still holds the previous row's
            // values.
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.order_delivery_layout_item, null);
                holder = new ViewHolder();

                holder.text_order_number = (TextView) convertView
                        .findViewById(R.id.text_order_number);
                holder.text_order_number.setTypeface(typeface);


                holder.text_dealer_name = (TextView) convertView
                        .findViewById(R.id.text_dealer_name);
                holder.text_dealer_name.setTypeface(typeface_bold);

                holder.text_dealer_code = (TextView) convertView
                        .findViewById(R.id.text_dealer_code);
                holder.text_dealer_code.setTypeface(typeface);

                holder.text_dealer_mobile = (TextView) convertView
                        .findViewById(R.id.text_dealer_mobile);
                holder.text_dealer_mobile.setTypeface(typeface);

                holder.text_order_status = (TextView) convertView
                        .findViewById(R.id.text_order_status);
                holder.text_order_status.setTypeface(typeface);


                holder.text_dealer_address = (TextView) convertView
                        .findViewById(R.id.text_dealer_address);
                holder.text_dealer_address.setTypeface(typeface);


                holder.text_order_date_time = (TextView) convertView
                        .findViewById(R.id.text_order_date_time);
                holder.text_order_date_time.setTypeface(typeface);

                holder.text_delivery_address = (TextView) convertView
                        .findViewById(R.id.text_delivery_address);
                holder.text_delivery_address.setTypeface(typeface);

                holder.text_km_away = (TextView) convertView
                        .findViewById(R.id.text_km_away);
                holder.text_km_away.setTypeface(typeface_bold);

                holder.img_whatsup = (ImageView) convertView
                        .findViewById(R.id.img_whatsup);


                holder.text_employee_name = (TextView) convertView
                        .findViewById(R.id.text_employee_name);
                holder.text_employee_name.setTypeface(typeface);

                holder.text_estimate_date = (TextView) convertView
                        .findViewById(R.id.text_estimate_date);
                holder.text_estimate_date.setTypeface(typeface);

                holder.text_order_remarks = (TextView) convertView
                        .findViewById(R.id.text_order_remarks);
                holder.text_order_remarks.setTypeface(typeface);

                holder.text_dealer_type = (TextView) convertView
                        .findViewById(R.id.text_dealer_type);
                holder.text_dealer_type.setTypeface(typeface);

                holder.text_order_status_remarks = (TextView) convertView
                        .findViewById(R.id.text_order_status_remarks);
                holder.text_order_status_remarks.setTypeface(typeface);

                // The view is cast to CircularImageView, so the layout must declare that view type
                // for this id or the cast fails.
                holder.img_order_status = (CircularImageView) convertView
                        .findViewById(R.id.img_order_status);

                holder.text_delivered_date_time = (TextView) convertView
                        .findViewById(R.id.text_delivered_date_time);
                holder.text_delivered_date_time.setTypeface(typeface);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // A row without a dealer address shows an empty address, no distance and no map link.
            if (preitem.getDealer_address() != null && !preitem.getDealer_address().equals("")) {
                holder.text_dealer_address.setText(preitem.getDealer_address());

                // A distance needs both the device position in lat and longe and the dealer's
                // coordinates; any missing piece hides the distance label.
                String dealer_latitude = preitem.getDealer_latitude();
                String dealer_longitude = preitem.getDealer_longitude();

                System.out.println("lat====" + lat);
                if (lat != null && dealer_latitude != null &&
                        dealer_latitude.length() != 0 && dealer_longitude != null
                        && dealer_longitude.length() != 0) {

                    // calculationByDistance returns whole kilometres as text, or an empty string
                    // when a coordinate does not parse; for example, "6.0" becomes "6.0 KM away".
                    String distance = calculationByDistance(lat, longe, dealer_latitude, dealer_longitude);
                    if (distance != null && distance.length() != 0) {
                        distance = distance + " KM " + "away";
                        holder.text_km_away.setText(distance);
                        holder.text_km_away.setVisibility(View.VISIBLE);
                    } else {
                        holder.text_km_away.setVisibility(View.GONE);
                    }
                } else {
                    holder.text_km_away.setVisibility(View.GONE);
                }

                // Tapping the address opens a map place URL for the dealer coordinates through
                // ACTION_VIEW; with no coordinates the tap does nothing.
                holder.text_dealer_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String dealer_latitude = preitem.getDealer_latitude();
                        String dealer_longitude = preitem.getDealer_longitude();

                        System.out.println("latitude===" + dealer_latitude + "longitude===" + dealer_longitude);
                        if (dealer_latitude != null && dealer_latitude.length() != 0 &&
                                dealer_longitude != null && dealer_longitude.length() != 0) {
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                    Uri.parse("http://www.google.com/maps/place/" + dealer_latitude + "," + dealer_longitude));
                            startActivity(intent);
                        }
                    }
                });
            } else {
                holder.text_dealer_address.setText("");
                holder.text_km_away.setVisibility(View.GONE);
                // The listener is cleared because a recycled row may still carry the map listener
                // of a previous dealer.
                holder.text_dealer_address.setOnClickListener(null);
            }


            // The delivery address is shown only when it is non-empty.
            if (preitem.getDelivery_address() != null && !preitem.getDelivery_address().equals("")) {
                holder.text_delivery_address.setVisibility(View.VISIBLE);
                holder.text_delivery_address.setText(preitem.getDelivery_address());
            } else {
                holder.text_delivery_address.setVisibility(View.GONE);
                holder.text_delivery_address.setText("");
            }

            // Server statuses map to labels and borders: forwarded_for_delivery is Pending
            // (orange), cancelled is Cancelled (red) and completed is Delivered (green). Any other
            // non-null value keeps the label, background and date visibility that the view showed
            // for its previous row.
            if (preitem.getOrder_status() != null) {
                String order_status = preitem.getOrder_status();

                if (order_status.equals("forwarded_for_delivery")) {
                    holder.text_order_status.setText("Pending");
                    holder.text_order_status.setBackgroundResource(R.drawable.edittext_boder_orange);
                    holder.text_delivered_date_time.setVisibility(View.GONE);
                } else if (order_status.equals("cancelled")) {
                    holder.text_order_status.setText("Cancelled");
                    holder.text_order_status.setBackgroundResource(R.drawable.edittext_boder_red);
                    // For cancelled and completed rows, delivered_on (yyyy-MM-dd) is shown as "dd
                    // MMM" followed by delivered_at as an uppercase 12-hour time. A time that does
                    // not parse leaves only the day and month.
                    if (preitem.getDelivered_on() != null && preitem.getDelivered_on().length() != 0) {

                        String delivered_on = preitem.getDelivered_on();
                        new ObtainDateTime();
                        String deliveredon = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM", delivered_on);
                        String delivered_at = "";
                        if (preitem.getDelivered_at() != null && preitem.getDelivered_at().length() != 0) {
                            delivered_at = preitem.getDelivered_at();
                            delivered_at = GetTimeWithAMPMFromTime(delivered_at).toUpperCase();
                        }
                        holder.text_delivered_date_time.setVisibility(View.VISIBLE);
                        holder.text_delivered_date_time.setText(deliveredon + " " + delivered_at);
                    } else {
                        holder.text_delivered_date_time.setVisibility(View.GONE);
                    }
                } else if (order_status.equals("completed")) {
                    holder.text_order_status.setText("Delivered");
                    holder.text_order_status.setBackgroundResource(R.drawable.edittext_boder_green);

                    if (preitem.getDelivered_on() != null && preitem.getDelivered_on().length() != 0) {
                        String delivered_on = preitem.getDelivered_on();
                        new ObtainDateTime();
                        String deliveredon = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM", delivered_on);
                        String delivered_at = "";
                        if (preitem.getDelivered_at() != null && preitem.getDelivered_at().length() != 0) {
                            delivered_at = preitem.getDelivered_at();
                            delivered_at = GetTimeWithAMPMFromTime(delivered_at).toUpperCase();
                        }
                        holder.text_delivered_date_time.setVisibility(View.VISIBLE);
                        holder.text_delivered_date_time.setText(deliveredon + " " + delivered_at);
                    } else {
                        holder.text_delivered_date_time.setVisibility(View.GONE);
                    }
                }
            } else {
                // A null status shows the Pending text but keeps whatever background the view had.
                holder.text_order_status.setText("Pending");
            }

            if (preitem.getDealer_name() != null) {
                holder.text_dealer_name.setText(preitem.getDealer_name());

                if (preitem.getDealer_mobile() != null && preitem.getDealer_mobile().length() != 0) {

                    // The dial listener is attached only when a mobile number exists, and the
                    // handler checks the number again at tap time. ACTION_DIAL opens the dialer
                    // with the number filled in; it does not place the call.
                    holder.text_dealer_name.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            String dealer_mobile = preitem.getDealer_mobile();
                            if (dealer_mobile != null && dealer_mobile.length() != 0) {
                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                callIntent.setData(Uri.parse("tel:" + dealer_mobile));
                                startActivity(callIntent);
                            }
                        }
                    });
                }


            } else {
                holder.text_dealer_name.setText("");
            }


            if (preitem.getDealer_code() != null) {
                String dealer_type = preitem.getDealer_type();
                String dealer_code_name = "";
                // dealer_type selects a label from the login row: DISTRIBUTOR, RETAILER and
                // SUB-RETAILER map to kdistributor, kretailor and ksubretailor, and anything else
                // maps to an empty string. The label goes into text_dealer_code, and the dealer
                // code itself into text_dealer_type.
                dealer_code_name = (dealer_type != null && dealer_type.equals("DISTRIBUTOR")) ? kdistributor
                        : (dealer_type != null && dealer_type.equals("RETAILER")) ? kretailor
                        : (dealer_type != null && dealer_type.equals("SUB-RETAILER")) ? ksubretailor : "";

                holder.text_dealer_code.setText(dealer_code_name);
                holder.text_dealer_type.setText(preitem.getDealer_code());
            } else {
                holder.text_dealer_code.setText("-");
            }

            if (preitem.getOrder_number() != null && preitem.getOrder_number().length() != 0) {
                holder.text_order_number.setText(preitem.getOrder_number());
            } else {
                holder.text_order_number.setText("");
            }

            if (preitem.getOrder_date() != null) {

                String order_date = preitem.getOrder_date();
                new ObtainDateTime();
                // The line reads "Order Placed On", the date as dd MMM yyyy and the 12-hour time;
                // the time part is empty when order_time is missing or does not parse.
                String orderdate = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", order_date);
                String order_time = preitem.getOrder_time();

                if (order_time != null && order_time.length() != 0) {
                    order_time = GetTimeWithAMPMFromTime(order_time);
                } else {
                    order_time = "";
                }

                holder.text_order_date_time.setText("Order Placed On " + orderdate + " " + order_time);
            } else {
                holder.text_order_date_time.setText("");
            }

            // The estimated delivery line shows the date, the weekday name, "Today" when the date
            // is today, and the formatted time slot. Its border is red when the date is before
            // today and blue otherwise.
            if (preitem.getEstimated_delivery_date() != null && preitem.getEstimated_delivery_date().length() != 0) {
                holder.text_estimate_date.setVisibility(View.VISIBLE);
                String estimated_delivery_date = preitem.getEstimated_delivery_date();
                new ObtainDateTime();
                String estimateddate = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", estimated_delivery_date);
                String delivery_order_dayname = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEEE", estimated_delivery_date);
                // today_date uses the device's default time zone, so "today" changes at local
                // midnight.
                String today_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                System.out.println("delivery_order_dayname==" + delivery_order_dayname);

                String time_slot = "";
                if (preitem.getTime_slot() != null && preitem.getTime_slot().length() != 0) {

                    // time_slot is expected as two HH:mm:ss times joined by '-'; for example,
                    // "09:00:00 - 11:00:00" becomes "09:00 AM - 11:00 AM" in an English locale.
                    String splits[] = preitem.getTime_slot().split("-");
                    String fromslot = splits[0].trim();
                    String toslot = splits[1].trim();

                    fromslot = GetTimeWithAMPMFromTime(fromslot);
                    toslot = GetTimeWithAMPMFromTime(toslot);

                    time_slot = fromslot.toUpperCase() + " - " + toslot.toUpperCase();
                }
                // The string check and the Date check both rely on the yyyy-MM-dd form; if parsing
                // fails, the border keeps whatever the recycled view had.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {

                    Date date1 = sdf.parse(estimated_delivery_date);
                    Date date2 = sdf.parse(today_date);
                    if (date1.before(date2)) {
                        System.out.println("Afterrrr=====");
                        holder.text_estimate_date.setBackgroundResource(R.drawable.edittext_boder_red);
                    } else {
                        holder.text_estimate_date.setBackgroundResource(R.drawable.edittext_boder_blue);
                    }
                } catch (Exception ex) {
                    System.out.println("ExceptionException=====");
                }

                if (today_date != null && today_date.equals(estimated_delivery_date)) {
                    holder.text_estimate_date.setText(estimateddate + " " + delivery_order_dayname + " " + "Today" + " " + time_slot);
                } else {
                    holder.text_estimate_date.setText(estimateddate + " " + delivery_order_dayname + " " + time_slot);
                }
            } else {
                holder.text_estimate_date.setText("");
                holder.text_estimate_date.setVisibility(View.GONE);
            }

            // Shown as "Order Booked By" plus the name; tapping it dials the employee's number
            // when one exists.
            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                holder.text_employee_name.setVisibility(View.VISIBLE);
                holder.text_employee_name.setText("Order Booked By " + preitem.getEmployee_name());

                holder.text_employee_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (preitem.getEmployee_mobile_number() != null && preitem.getEmployee_mobile_number().length() != 0) {


                            String employee_mobile_number = preitem.getEmployee_mobile_number();
                            if (employee_mobile_number != null && employee_mobile_number.length() != 0) {
                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                callIntent.setData(Uri.parse("tel:" + employee_mobile_number));
                                startActivity(callIntent);
                            }
                        }

                    }
                });
            } else {
                holder.text_employee_name.setVisibility(View.GONE);
            }

            if (preitem.getOrder_remarks() != null && preitem.getOrder_remarks().length() != 0) {
                holder.text_order_remarks.setVisibility(View.VISIBLE);
                holder.text_order_remarks.setText(preitem.getOrder_remarks());
            } else {
                holder.text_order_remarks.setVisibility(View.GONE);
            }

            if (preitem.getOrder_status_remarks() != null && preitem.getOrder_status_remarks().length() != 0) {
                holder.text_order_status_remarks.setVisibility(View.VISIBLE);
                holder.text_order_status_remarks.setText(preitem.getOrder_status_remarks());
            } else {
                holder.text_order_status_remarks.setVisibility(View.GONE);
            }

            // Picasso loads the proof photo URL asynchronously into the row's image; tapping the
            // image opens ViewExpanseImage with the URL as the image_path extra.
            if (preitem.getOrder_status_image() != null && preitem.getOrder_status_image().length() != 0) {
                holder.img_order_status.setVisibility(View.VISIBLE);
                final String order_image = preitem.getOrder_status_image();
                Picasso.get().load(order_image).into(holder.img_order_status);


                holder.img_order_status.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (order_image != null) {
                            Intent intent = new Intent(OrderDeliveryActivity.this, ViewExpanseImage.class);
                            intent.putExtra("image_path", order_image);
                            startActivity(intent);
                        }

                    }
                });

            } else {
                holder.img_order_status.setVisibility(View.GONE);
            }

            // Tapping the status label copies this row into the select_* fields that the update
            // form and both server tasks read. The form opens only for rows still
            // forwarded_for_delivery, so finished orders cannot be updated again from here.
            holder.text_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    select_order_recid = preitem.getOrder_recid();
                    select_order_number = preitem.getOrder_number();
                    select_dealer_name = preitem.getDealer_name();
                    select_dealer_code = preitem.getDealer_code();
                    select_dealer_type = preitem.getDealer_type();
                    select_order_date = preitem.getOrder_date();
                    select_order_status = preitem.getOrder_status();
                    select_forwarded_order_recid = preitem.getForwarded_order_recid();

                    if (select_order_status != null && select_order_status.equals("forwarded_for_delivery")) {
                        ShowUpdateDialogBox();
                    }
                }
            });
            return convertView;
        }

        /**
         * Cached views of one row, filled once at inflation.
         */
        private class ViewHolder {

            HorizontalScrollView len_scroll;

            TextView text_order_number, text_dealer_name, text_dealer_code,
                    text_dealer_mobile, text_dealer_address, text_order_date_time,
                    text_km_away, text_order_status, text_delivery_address,
                    text_employee_name, text_estimate_date, text_order_remarks, text_dealer_type, text_order_status_remarks, text_delivered_date_time;
            ImageView img_whatsup;
            CircularImageView img_order_status;
        }

        @Override
        public int getCount() {
            // Counts the rows currently shown, which after a search is the filtered subset.
            return rowItems_order_delivery.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_order_delivery.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems_order_delivery.indexOf(getItem(position));
        }

        boolean[] itemChecked;

        // Filters the list by dealer, employee or address text
        public void filter(String charText) {
            // Rebuilds the shown list in place from the snapshot. An empty query restores all
            // rows; otherwise a row is kept if its dealer name, dealer code, employee name, dealer
            // address or delivery address contains the query, checked in that order so that each
            // row is added once. For example, "mart" keeps a row whose dealer is "Green Mart".
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems_order_delivery.clear();
                if (charText.length() == 0) {
                    rowItems_order_delivery.addAll(arraylist_visit);
                } else {
                    for (OrderDeliveryItem wp : arraylist_visit) {
                        if (wp.getDealer_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_order_delivery.add(wp);
                        } else if (wp.getDealer_code().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_order_delivery.add(wp);
                        } else if (wp.getEmployee_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_order_delivery.add(wp);
                        } else if (wp.getDealer_address().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_order_delivery.add(wp);
                        }
                        else if (wp.getDelivery_address().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems_order_delivery.add(wp);
                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems_order_delivery.size());
                notifyDataSetChanged();
            } catch (Exception ex) {

            }
        }


    }


    /**
     * select_month is the English month name from the spinner and stays null until the spinner
     * reports a selection; select_year is the chosen year as text.
     */
    private String select_month, select_year, statusresult;
    /**
     * Device latitude as text, null until a location fix. longe holds the longitude and starts as
     * an empty string; both feed distances and photo stamps.
     */
    String lat;
    /**
     * Size of the camera dialog's decor view, recorded once after its first layout.
     */
    int dialog_width, dialog_height;

    /**
     * The preference "1" selects the system camera app; null, empty or any other value uses the
     * in-app preview dialog.
     */
    public void TakeCameraImageVERSION() {
        if (is_use_camera_version != null && is_use_camera_version.length() != 0 && is_use_camera_version.equals("1")) {

            chequepic();
        } else {
            TakeCameraImage();
        }
    }


    /**
     * State for the in-app camera: the preview view, its dialog, flash support, and the handler
     * thread that camera callbacks are posted to.
     */
    AutoFitTextureView textureView;
    Dialog dialog_take_image;
    private boolean mFlashSupported;
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;
    private ImageReader imageReader;

    /**
     * Opens a full-screen dialog with a live back-camera preview and buttons to capture, cancel,
     * retake, switch camera or switch to the system camera app. The preview starts only when
     * textureListener sees the surface become available and calls startCamera; each button that
     * leaves the dialog calls closeCamera.
     */
    public void TakeCameraImage() {

        dialog_take_image = new Dialog(OrderDeliveryActivity.this);
        dialog_take_image.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_take_image.setContentView(R.layout.activity_new_camera_layout);
        dialog_take_image.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);


        // The listener removes itself after the first layout pass, so the size is recorded once
        // and later layouts do not overwrite it.
        dialog_take_image.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Get the size of the dialog after it has been laid out
                        dialog_width = dialog_take_image.getWindow().getDecorView().getWidth();
                        dialog_height = dialog_take_image.getWindow().getDecorView().getHeight();

                        Log.d("DialogSize", "Width: " + dialog_width + ", Height: " + dialog_height);

                        // Remove the listener to avoid continuous calls
                        dialog_take_image.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );


        textureView = (AutoFitTextureView) dialog_take_image.findViewById(R.id.textureView);
        textureView.setSurfaceTextureListener(textureListener);
        final Button btnCapture = (Button) dialog_take_image.findViewById(R.id.captureButton);
        Button btncancel = (Button) dialog_take_image.findViewById(R.id.btn_capture_cancel);
        Button switchCameraButton = dialog_take_image.findViewById(R.id.switchCameraButton);

        TextView text_camera_v1 = dialog_take_image.findViewById(R.id.text_camera_v1);
        TextView text_camera_retake = dialog_take_image.findViewById(R.id.text_camera_retake);

        text_camera_v1.setTypeface(typeface);
        text_camera_retake.setTypeface(typeface);


        // Retake closes the camera and this dialog and builds a fresh one, which reopens the
        // camera when its new surface appears.
        text_camera_retake.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                closeCamera();
                dialog_take_image.cancel();
                TakeCameraImage();

            }
        });


        text_camera_v1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                closeCamera();
                dialog_take_image.cancel();

                String timestamp_y = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
                // Saves the switch to the system camera app in the session, with the time of the
                // change, and sets the field so later photos in this run also skip the preview
                // dialog.
                session.CreateCameraSetting("1", timestamp_y.toUpperCase());
                is_use_camera_version = "1";


                chequepic();

            }
        });


        // takePicture does the capture, stamping, preview and upload through its own callbacks;
        // nothing here waits for it.
        btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                takePicture();

            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                closeCamera();
                dialog_take_image.cancel();

            }
        });


        // The spin animation only decorates the button; switchCamera closes the current device and
        // opens the camera facing the other way.
        switchCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(OrderDeliveryActivity.this, R.anim.spin_clockwise));
                switchCamera();
            }
        });
        dialog_take_image.show();

    }

    /**
     * The camera is opened only once the preview surface exists, because createCameraPreview draws
     * into textureView's SurfaceTexture.
     */
    TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override

        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            startCamera();

        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells the TextureView that it does not release the SurfaceTexture
            // itself; releasing it is left to this code.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    /**
     * Starts a named looper thread and a Handler on it; camera callbacks given mBackgroundHandler
     * run on that thread.
     */
    protected void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * quitSafely lets queued messages finish, join waits for the thread to end, and only then are
     * the references cleared; an interrupt leaves them set.
     */
    protected void stopBackgroundThread() {
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes one JPEG still from the open camera into an ImageReader. In the image callback it
     * stamps the photo, shows it in the update form, closes the camera dialog and uploads it. It
     * needs cameraDevice open and the preview surface ready; with no device it logs and returns.
     */
    public void takePicture() {

        if (null == cameraDevice) {
            Log.e("ContentValues", "cameraDevice is null");
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // The JPEG size is the first entry of the camera's JPEG output sizes, falling back to
            // 640x480 when that list is empty or missing.
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraDevice.getId());
            Size[] jpegSizes = null;
            if (characteristics != null) {
                jpegSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        .getOutputSizes(ImageFormat.JPEG);
            }
            int width = 640;
            int height = 480;
            if (jpegSizes != null && 0 < jpegSizes.length) {
                width = jpegSizes[0].getWidth();
                height = jpegSizes[0].getHeight();
            }
            System.out.println("width=====" + width + "height===" + height);
            // A single image slot is enough because one still is captured per call;
            // acquireLatestImage takes it in the callback.
            ImageReader reader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1);
            List<Surface> outputSurface = new ArrayList<>(2);
            outputSurface.add(reader.getSurface());


            // The preview surface is listed among the session outputs, but the request below
            // targets only the reader, so the still goes to the reader alone.
            outputSurface.add(new Surface(textureView.getSurfaceTexture()));
            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(reader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

            //Check orientation base on device
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            // getRotation returns 0 to 3 quarter turns, and (360 - rotation * 90) % 360 turns that
            // into 0, 270, 180 or 90 degrees; for example, ROTATION_90 (1) passes 270.
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, getJpegOrientation(characteristics, (360 - rotation * 90) % 360));

            final File file = new File(Environment.getExternalStorageDirectory() + "renvonorImage/pic.jpg");
            ImageReader.OnImageAvailableListener readerListener = new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    Image image = null;
                    try {
                        // The first plane of a JPEG Image holds the whole compressed file, so its
                        // bytes decode directly with BitmapFactory.
                        image = reader.acquireLatestImage();
                        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                        byte[] bytes = new byte[buffer.capacity()];
                        buffer.get(bytes);
                        System.out.println("bytesimagee===" + bytes);


                        Bitmap capturedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        System.out.println("capturedBitmap===" + capturedBitmap);

                        Bitmap timestampedBitmap = addTimestampToBitmap(capturedBitmap);
                        System.out.println("timestampedBitmap===" + timestampedBitmap);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The stamped bitmap is recompressed at int_image_compress_quality into
                        // data_bitmap, the bytes that uploadFile sends.
                        timestampedBitmap.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality, stream);
                        data_bitmap = stream.toByteArray();
                        // img belongs to the update form, which is open whenever a capture starts
                        // from its photo button.
                        img.setVisibility(View.VISIBLE);
                        img.setImageBitmap(timestampedBitmap);
                        System.out.println("data_bitmap===" + data_bitmap);

                        // The dialog and camera close before the upload starts, so the upload's
                        // own progress dialog appears over the update form.
                        dialog_take_image.cancel();
                        closeCamera();
                        uploadFile();


                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The Image is closed in finally, so the reader's single slot is freed
                        // even when decoding or stamping throws.
                        if (image != null) {
                            image.close();
                        }
                    }
                }

                private void save(byte[] bytes) throws IOException {
                    OutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(file);
                        outputStream.write(bytes);
                    } finally {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                }
            };
            // Both the reader callback and the capture callback are posted through
            // mBackgroundHandler.
            reader.setOnImageAvailableListener(readerListener, mBackgroundHandler);
            final CameraCaptureSession.CaptureCallback captureListener = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                    System.out.println("onCaptureCompleted===");
                }
            };
            // A new session with both surfaces replaces the preview session; the capture is issued
            // once it is configured, and a configuration failure is ignored.
            cameraDevice.createCaptureSession(outputSurface, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        session.capture(captureBuilder.build(), captureListener, mBackgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                }
            }, mBackgroundHandler);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes the JPEG rotation from the sensor's mounting angle and the device orientation in
     * degrees. For example, a back camera with sensor 90 and device 270 gives (90 + 270 + 360) %
     * 360 = 0; a front camera with the same numbers negates the device angle and gives (90 - 270 +
     * 360) % 360 = 180.
     */
    private int getJpegOrientation(CameraCharacteristics characteristics, int deviceOrientation) {
        if (deviceOrientation == android.view.OrientationEventListener.ORIENTATION_UNKNOWN)
            return 0;
        // The rounding below uses integer division, (x + 45) / 90 * 90, so 100 becomes 90 and 140
        // becomes 180.
        int sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);


        // Round device orientation to a multiple of 90
        deviceOrientation = (deviceOrientation + 45) / 90 * 90;
        // Reverse device orientation for front camera
        boolean facingFront = characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        // Front lenses are mirrored, so the device angle is subtracted instead of added; the + 360
        // in the final formula keeps the sum non-negative before the modulo.
        if (facingFront) {
            deviceOrientation = -deviceOrientation;
        }
        // Calculate desired JPEG orientation relative to camera orientation to make the image upright relative to the device orientation

        int jpegOrientation = (sensorOrientation + deviceOrientation + 360) % 360;
        return jpegOrientation;


    }


    /**
     * Returns a mutable copy of the photo with three white 48-px text lines near the bottom and
     * the logo at the top left; the input bitmap is left unchanged.
     */
    private Bitmap addTimestampToBitmap(Bitmap originalBitmap) {
        Bitmap mutableBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);

        Canvas canvas = new Canvas(mutableBitmap);

        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextSize(48);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // Text lines sit at fixed pixel offsets from the bottom edge, so on a 1080-px-high image
        // the timestamp, the user line and the coordinates are drawn at y = 870, 930 and 990.
        int bitmapHeight = mutableBitmap.getHeight();
        // getDisplayName(false, 0) asks for the short standard-time name of the default zone,
        // which is appended after the timestamp.
        TimeZone timeZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        int daylightSavingsOffset = 0;
        String abbreviation = timeZone.getDisplayName(false, daylightSavingsOffset); // Example: "EDT"

        // The timestamp shows the day, the month abbreviation in the default locale, the year and
        // a 12-hour time, all uppercased.
        String timestamp = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.getDefault()).format(new Date()).toUpperCase() + " " + abbreviation;

        // Draw timestamp text
        canvas.drawText(timestamp, 50, bitmapHeight - 210, paint);

        TextPaint paint_1 = new TextPaint();
        paint_1.setAntiAlias(true);
        paint_1.setTextSize(48);
        paint_1.setColor(Color.WHITE);
        paint_1.setStyle(Paint.Style.FILL);

        canvas.drawText("Taken with renvoNor by " + kusername, 50, bitmapHeight - 150, paint_1);

        // The coordinates line is drawn only when lat is known and non-empty.
        if (lat != null && lat.length() != 0) {
            canvas.drawText(lat + ", " + longe, 50, bitmapHeight - 90, paint_1);
        }

        // The logo is drawn at its own pixel size at (50, 20), so its share of the photo depends
        // on the capture resolution.
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytracklogo_for_take_image);
        int logoWidth = logoBitmap.getWidth();
        int viewWidth = mutableBitmap.getWidth();
        int bitmapWidth = mutableBitmap.getWidth();
        int bitmapHeight1 = mutableBitmap.getHeight();

        int logoHeight = logoBitmap.getHeight();
        canvas.drawBitmap(logoBitmap, 50, 20, null);


        return mutableBitmap;
    }

    /**
     * Handles the camera device lifecycle: on open it stores the device and starts the preview; on
     * disconnect or error it closes the device.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            Log.e("ContentValues", "onOpened");
            cameraDevice = camera;
            createCameraPreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            cameraDevice.close();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            cameraDevice.close();
            cameraDevice = null;
        }
    };

    /**
     * The open camera, the preview session and the preview request builder; cameraDevice is null
     * when no camera is open, which takePicture checks.
     */
    protected CameraDevice cameraDevice;
    protected CameraCaptureSession cameraCaptureSessions;
    protected CaptureRequest captureRequest;
    protected CaptureRequest.Builder captureRequestBuilder;
    /**
     * Preview buffer size, chosen in startCamera.
     */
    private Size imageDimension;

    /**
     * Re-creates the preview after a capture that this callback is attached to completes.
     */
    final CameraCaptureSession.CaptureCallback captureCallbackListener = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            createCameraPreview();
        }
    };


    /**
     * Sizes the texture to imageDimension, creates a preview request that targets it, and opens a
     * session with that single surface; updatePreview starts the repeating request once the
     * session is configured.
     */
    public void createCameraPreview() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // imageDimension is set in startCamera before openCamera is called, so it is ready by
            // the time onOpened leads here.
            texture.setDefaultBufferSize(imageDimension.getWidth(), imageDimension.getHeight());
            Surface surface = new Surface(texture);
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureRequestBuilder.addTarget(surface);
            cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    //The camera is already closed
                    if (null == cameraDevice) {
                        return;
                    }
                    // When the session is ready, we start displaying the preview.
                    cameraCaptureSessions = cameraCaptureSession;
                    updatePreview();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                    // A failed configuration only shows a toast; the preview stays blank.
                    Toast.makeText(OrderDeliveryActivity.this, "Configuration change", Toast.LENGTH_SHORT).show();
                }
            }, null);


        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Camera ids found by startCamera; cameraId is the one currently in use.
     */
    String cameraId;
    String backCameraId;
    String frontCameraId;

    /**
     * Scans the cameras to record the front and back ids, then opens the back camera.
     */
    private void startCamera() {
        System.out.println("startCamera===");
        try {
            CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                // imageDimension is overwritten on each pass, so it ends as the first preview size
                // of the last camera listed, whichever way that camera faces.
                imageDimension = map.getOutputSizes(SurfaceTexture.class)[0];

                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null) {
                    if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                        frontCameraId = id;
                    } else if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                        backCameraId = id;
                    }
                }
            }
            // cameraId is null when the device reports no back camera, and openCamera then skips
            // the open.
            cameraId = backCameraId; // Start with back camera
            openCamera(cameraId);
            System.out.println("backCameraId====" + backCameraId);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    //Open camera function
    public void openCamera(String cameraId) {

        // Asks the system to open the given camera with stateCallback. Without camera permission
        // it requests camera and storage permission and returns, leaving the preview empty.
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        Log.e("ContentValues", "is camera open" + cameraId);
        //below code is used for checking the camera permission
        try {


            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA_PERMISSION);
                return;
            }

            if (cameraId != null) {
                manager.openCamera(cameraId, stateCallback, null);
            }

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        Log.e("ContentValues", "openCamera X");

    }


    /**
     * Sets auto control mode on the preview request and repeats it on the stored session.
     */
    public void updatePreview() {
        if (null == cameraDevice) {
            Log.e("ContentValues", "updatePreview error, return");
        }
        captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        try {
            cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Toggles between the recorded ids: when the front camera is in use it opens the back one,
     * otherwise the front one. The current device is closed before the other is opened.
     */
    private void switchCamera() {
        closeCamera();
        if (cameraId.equals(frontCameraId)) {
            openCamera(backCameraId);
            cameraId = backCameraId;
        } else {
            openCamera(frontCameraId);
            cameraId = frontCameraId;
        }
    }

    /**
     * Closes and clears the device and any stored reader; once both fields are null, repeated
     * calls do nothing.
     */
    private void closeCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * Request code passed with the camera permission request in openCamera.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 200;


    /**
     * Packs a bitmap into a direct buffer of three bytes per pixel, in red, green, blue order,
     * dropping alpha, row by row from the top. For example, a 2x2 bitmap gives 12 bytes, and an
     * opaque pure-red pixel contributes 0xFF, 0x00, 0x00.
     */
    public static ByteBuffer convertBitmapToByteBuffer(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 3); // 3 channels for RGB
        // Byte order affects only multi-byte reads and writes; the single-byte puts below are
        // unaffected by it.
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                // Extract RGB components and add them to the buffer
                buffer.put((byte) ((pixel >> 16) & 0xFF)); // Red component
                buffer.put((byte) ((pixel >> 8) & 0xFF));  // Green component
                buffer.put((byte) (pixel & 0xFF));         // Blue component
            }
        }

        // rewind resets the position to 0 so the caller reads from the first byte.
        buffer.rewind();
        return buffer;
    }


    /**
     * Launches the system camera app with EXTRA_OUTPUT pointing at a new MediaStore image row, so
     * the full-size photo is written there and found again through imageUri in onActivityResult
     * under request code 1.
     */
    public void chequepic() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        // insert returns the URI of a new, empty image row that the camera app then fills.
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent imageintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        imageintent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(imageintent, 1);
    }

    /**
     * Handles the camera app's return: it shows any thumbnail, then resolves the photo URI to a
     * file path and passes it to decodeFile, which stamps, compresses and uploads. If that throws,
     * the same steps are retried, and the last attempt downsamples and uploads without a stamp.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {

            selectedImageUri = imageUri;
            try {

                // When the camera app returns no Intent, data is null and the resulting exception
                // is caught, so only the thumbnail step is skipped.
                if (data.getExtras() != null) {
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    System.out.println("imageBitmap==" + imageBitmap);
                    img.setImageBitmap(imageBitmap);
                }

            } catch (Exception ex) {

            }


            System.out.println("selectedImageUri===" + selectedImageUri + "imageUri==" + imageUri);
            if (resultCode == RESULT_OK) {
                selectedImageUri = imageUri;

            } else if (resultCode == RESULT_CANCELED) {

                // A cancelled or unknown result still passes the MediaStore URI to
                // SecondTakeImage, which processes the file only if it can be decoded.
                SecondTakeImage();
            } else {
                System.out.println("picture_not_taken");
                SecondTakeImage();
            }
        }


        // This block is outside the request-code check and runs whenever a URI is held from an
        // earlier capture.
        if (selectedImageUri != null) {

            try {

                String selectedImagePath = selectedImageUri.getPath();
                // The MediaStore DATA column gives a file path; the URI's own path is the
                // fallback.
                String selectedImagePath2 = getPath(selectedImageUri);
                System.out.println("getPathgetPath==" + selectedImagePath2);
                if (selectedImagePath2 != null) {
                    filePath = selectedImagePath2;
                } else if (selectedImagePath != null) {
                    filePath = selectedImagePath;
                } else {
                    Toast.makeText(getApplicationContext(), "Unknown path",
                            Toast.LENGTH_LONG).show();
                }
                // getBitmap decodes the full-size file and shows it in img before decodeFile
                // replaces the preview with the stamped version.
                Bitmap bitmap = getBitmap(filePath);
                System.out.println("btpm=====" + bitmap);

                if (filePath != null) {
                    decodeFile(filePath);
                } else {
                    this.bitmap = null;
                }

            } catch (Exception e) {


                try {
                    String selectedImagePath = selectedImageUri.getPath();
                    String selectedImagePath2 = getPath(selectedImageUri);
                    if (selectedImagePath2 != null) {
                        filePath = selectedImagePath2;
                    } else if (selectedImagePath != null) {
                        filePath = selectedImagePath;
                    } else {
                        Toast.makeText(getApplicationContext(), "Unknown path",
                                Toast.LENGTH_LONG).show();
                    }

                    if (filePath != null) {

                        decodeFile(filePath);

                    } else {
                        this.bitmap = null;
                    }
                } catch (Exception ex) {
                    try {
                        String selectedImagePath = selectedImageUri.getPath();
                        String selectedImagePath2 = getPath(selectedImageUri);
                        System.out.println("selectedImagePathselectedImagePath2==" + selectedImagePath2);
                        if (selectedImagePath2 != null) {
                            filePath = selectedImagePath2;
                        } else if (selectedImagePath != null) {
                            filePath = selectedImagePath;
                        } else {
                            Toast.makeText(getApplicationContext(), "Unknown path",
                                    Toast.LENGTH_LONG).show();
                        }
                        System.out.println("filePathhhh==" + filePath);

                        // Decode the image file into a Bitmap sized to fill the view
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filePath, options);

                        // Downsampling example: a 4000x3000 photo halves to 2000x1500 (scale 2),
                        // then to 1000x750 (scale 4), where both sides are under 1024 and the loop
                        // stops.
                        int scale = 1;
                        int width_tmp = options.outWidth, height_tmp = options.outHeight;
                        while (true) {
                            if (width_tmp < 1024 && height_tmp < 1024) {
                                break;
                            }
                            width_tmp /= 2;
                            height_tmp /= 2;
                            scale *= 2;
                        }
                        System.out.println("filePath==" + filePath);
                        // Decode the image file into a Bitmap sized to fill the view
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inSampleSize = scale;
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options2);

                        System.out.println("bitmap11111====" + bitmap);
                        img.setImageBitmap(bitmap);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        //compressFormat,quality,stream
                        bitmap.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality, stream);

                        System.out.println("bitmap====" + bitmap);

                        data_bitmap = stream.toByteArray();


                        // This last fallback uploads the downsampled photo without drawing any
                        // stamp.
                        uploadFile();

                    } catch (Exception ex2) {
                    }

                }
            }


        }

    }


    /**
     * Looks up the file path of a MediaStore URI from its DATA column and returns null when the
     * query gives no cursor. managedQuery ties the cursor to the activity's lifecycle, and an
     * empty cursor makes getString throw, which the callers catch.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    /**
     * Downsamples the file to under 1024 px per side and draws it onto a new ARGB bitmap with a
     * blue text stamp of user, date, time and any known coordinates. It writes that bitmap to a
     * file on external storage, then compresses it into data_bitmap, shows it and uploads it.
     */
    public void decodeFile(String filePath) {
        System.out.println("decodeFilefilePath==" + filePath);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // With inJustDecodeBounds only outWidth and outHeight are filled; if the file cannot be
        // read they are -1, the loop ends at once and scale stays 1.
        BitmapFactory.decodeFile(filePath, o);

        final int REQUIRED_SIZE = 1024;

        int scale = 1;
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        // The test is strictly below 1024: a 2048x1536 photo halves to 1024x768 (scale 2), which
        // still fails the test, then to 512x384 (scale 4).
        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        System.out.println("filePath==" + filePath);
        // Decode the image file into a Bitmap sized to fill the view
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        // Scale starts at 1 and only doubles, so it is always a power of two, the form
        // BitmapFactory applies for inSampleSize.
        options2.inSampleSize = scale;


        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options2);
        // A separate ARGB_8888 bitmap is created because a decoded bitmap is immutable by default
        // and cannot be drawn on.
        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        System.out.println("destdestdestdest==" + filePath);
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        String time = df.format(Calendar.getInstance().getTime());
        Calendar calendar = Calendar.getInstance();
        String currentMonth
                = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        // The date line reads the day, the English month name and the year, followed by the time
        // in 24-hour HH:mm:ss.
        String dates = day + " " + currentMonth + " " + currentYear;
        System.out.println("datedate" + dates);
        System.out.println("monthmonth" + currentMonth);
        Bitmap watermark = BitmapFactory.decodeResource(getResources(),
                R.drawable.daytraclogo);
        // create a canvas where we can draw on
        Canvas canvas = new Canvas(b);
        // create a paint instance
        Paint paint = new Paint();
        paint.setTextSize(20);
        paint.setTypeface(typeface);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Bitmap overlay
        canvas.drawBitmap(bitmap, 0, 0, null);
        // measureText gives the width of "yY" at 20 px; the three lines are placed 25, 55 and 80
        // px below that offset.
        float text_heightaa = paint.measureText("yY");
        canvas.drawText("Taken with renvoNor [" + kusername + "]",
                20, text_heightaa + 25f, paint);
        canvas.drawText(dates + " " + time,
                20, text_heightaa + 55f, paint);
        if (lat != null) {
            canvas.drawText(lat + ", " + longe, 20, text_heightaa + 80f, paint);
        }


        try {
            // The stamped copy is also written to a file named timestamped at the root of external
            // storage, replaced on each photo; a write failure is logged and the upload still
            // proceeds.
            FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory()+"/timestamped"));
            b.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality, out);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("dest==" + b);


        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        //compressFormat,quality,stream
        b.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality, stream);
        data_bitmap = stream.toByteArray();
        img.setImageBitmap(b);
        uploadFile();
    }

    /**
     * Compresses a bitmap to JPEG at quality 40 and returns it as Base64 text; Base64.DEFAULT
     * inserts line breaks into long output.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }

    /**
     * Decodes the file at full size as ARGB_8888 and shows it in img; returns null if the file
     * cannot be opened or decoded.
     */
    public Bitmap getBitmap(String filePath) {
        Bitmap bitmapp = null;
        try {
            File f = new File(filePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            FileInputStream fis = new FileInputStream(f);
            bitmapp = BitmapFactory.decodeStream(fis, null, options);
            fis.close();
            img.setImageBitmap(bitmapp);

        } catch (Exception e) {
            System.out.println("Exceptionee====" + e);
            e.printStackTrace();
        }
        return bitmapp;
    }


    /**
     * Retries the MediaStore photo after a cancelled or failed camera result. It downsamples the
     * file, draws an amber 16-px stamp and uploads the stamped JPEG, or the plain JPEG if stamping
     * throws. Afterwards it hands the same file to decodeFile as well.
     */
    public void SecondTakeImage() {
        if (selectedImageUri != null) {

            try {

                String selectedImagePath = selectedImageUri.getPath();
                String selectedImagePath2 = getPath(selectedImageUri);
                String selectedImagePath3 = getPath(selectedImageUri);
                try {
                    // Decode the image file into a Bitmap sized to fill the view
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(selectedImagePath2, options);

                    int scale = 1;
                    int width_tmp = options.outWidth, height_tmp = options.outHeight;
                    while (true) {
                        if (width_tmp < 1024 && height_tmp < 1024) {
                            break;
                        }
                        width_tmp /= 2;
                        height_tmp /= 2;
                        scale *= 2;
                    }
                    System.out.println("filePath==" + selectedImagePath2);
                    // Decode the image file into a Bitmap sized to fill the view
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = scale;
                    Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePath2, options2);
                    try {
                        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                        Toast.makeText(this, "SimpleDateFormat", Toast.LENGTH_LONG).show();

                        String time = df.format(Calendar.getInstance().getTime());
                        Calendar calendar = Calendar.getInstance();
                        String currentMonth
                                = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        int currentYear = calendar.get(Calendar.YEAR);

                        String dates = day + " " + currentMonth + " " + currentYear;
                        System.out.println("datedate" + dates);
                        System.out.println("monthmonth" + currentMonth);

                        Canvas canvas = new Canvas(dest);
                        Paint paint = new Paint();
                        paint.setTextSize(16);
                        paint.setTypeface(typeface);
                        paint.setColor(Color.parseColor("#FFC107"));
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        canvas.drawBitmap(bitmap, 0, 0, null);
                        float text_heightaa = paint.measureText("yY");
                        canvas.drawText("Taken with renvoNor" + " " + "[" + kusername + "]",
                                20, text_heightaa + 25f, paint);
                        canvas.drawText(dates + " " + time,
                                20, text_heightaa + 55f, paint);
                        if (lat != null) {
                            canvas.drawText(lat + ", " + longe, 20, text_heightaa + 80f, paint);
                        }

                        try {
                            FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory()+"/timestamped"));
                            dest.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality, out);
                            out.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            System.out.println("FileNotFoundException");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        System.out.println("dest==" + dest);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        //compressFormat,quality,stream
                        dest.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality, stream);

                        data_bitmap = stream.toByteArray();
                        // The preview shows the unstamped bitmap while the stamped JPEG is what
                        // gets uploaded.
                        img.setImageBitmap(bitmap);

                        uploadFile();

                    } catch (Exception ex) {

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        //compressFormat,quality,stream
                        bitmap.compress(Bitmap.CompressFormat.JPEG, int_image_compress_quality, stream);

                        data_bitmap = stream.toByteArray();
                        img.setImageBitmap(bitmap);

                        uploadFile();
                    }


                } catch (Exception ex) {

                    // This fallback copies raw pixel memory (four bytes per ARGB_8888 pixel), not
                    // JPEG data, into data_bitmap and uploads nothing at this step.
                    Bitmap bitmap = BitmapFactory.decodeFile(selectedImagePath2);
                    img.setImageBitmap(bitmap);
                    ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
                    bitmap.copyPixelsToBuffer(buffer);

                    data_bitmap = buffer.array();

                }
                // selectedImagePath3 repeats the MediaStore lookup, so the path chosen is that one
                // when present and the URI's own path otherwise.
                String selectedImagePath4 = selectedImagePath2;
                if (selectedImagePath3 != null) {
                    selectedImagePath4 = selectedImagePath3;
                } else if (selectedImagePath != null) {
                    selectedImagePath4 = selectedImagePath;
                } else {
                    Toast.makeText(getApplicationContext(), "Unknown path",
                            Toast.LENGTH_LONG).show();
                }

                if (selectedImagePath4 != null) {
                    decodeFile(selectedImagePath4);
                } else {
                    this.bitmap = null;
                }
            } catch (Exception ex) {

            }


        }
    }


    /**
     * Uploads data_bitmap to Firebase Storage under a path built from user or host, year, English
     * month name and a random UUID, while a progress dialog shows the percentage. On success it
     * stores the download URL in downloadUrl for the next OrderDeliveryUpdate; on failure it shows
     * the error message. With no bytes it does nothing.
     */
    private void uploadFile() {


        Calendar calendar = Calendar.getInstance();
        String currentMonth
                = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int currentYear = calendar.get(Calendar.YEAR);
        //create  references to store
        String my_path = UUID.randomUUID().toString();
        String currentDateTimeString = new SimpleDateFormat("dd-MM-yyyy").format(new Date());


        if (data_bitmap != null) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Uploading");
            progressDialog.show();


            // is_firestore_database "1" selects the named secondary app and a path rooted at the
            // Firebase user id; anything else, including null, selects the default app and a path
            // rooted at GPS-Location and the host name.
            if (is_firestore_database != null && is_firestore_database.equals("1")) {

                FirebaseOptions firebase_options = new FirebaseOptions.Builder()
                        .setApiKey(getResources().getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://secondary-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();

                try {
                    FirebaseApp.initializeApp(OrderDeliveryActivity.this /* Context */, firebase_options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                FirebaseApp firebaseAppfsc = FirebaseApp.getInstance("daytrackfcs");

                storage = FirebaseStorage.getInstance(firebaseAppfsc);

                String xnamee = khostname;
                // Only the host's first dot-separated label is kept; for example,
                // "abc.example.com" gives "abc". split takes a regex, hence the escaped dot.
                String[] array_firestore = xnamee.split("\\.");
                xnamee = array_firestore[0];

                // A missing stored user id is taken from the signed-in user of the secondary app's
                // auth instance.
                if (fcs_user_id == null || fcs_user_id.length() == 0) {
                    fcs_user_id = FirebaseAuth.getInstance(firebaseAppfsc).getCurrentUser().getUid();
                    System.out.print("fcs_user_id===" + fcs_user_id);
                }

                // For example, user id U and host label abc give
                // U/abc/<year>/<Month>/Order_Image/<uuid>.
                STORAGE_PATH_UPLOADS = fcs_user_id + "/" + xnamee + "/" + currentYear + "/" + currentMonth
                        + "/Order_Image/" + my_path;
                storageReference = storage.getReferenceFromUrl("gs://secondary-storage.example");
            } else {

                storage = FirebaseStorage.getInstance();
                STORAGE_PATH_UPLOADS = "GPS-Location/" + khostname + "/" + currentYear + "/" + currentMonth + "/" + kusername
                        + "/Order/" + "Image/" + my_path;
                storageReference = storage.getReferenceFromUrl("gs://primary-storage.example");

            }


            System.out.print("filePath==" + filePath);
            final StorageReference riversRef = storageReference.child(STORAGE_PATH_UPLOADS);
            // putBytes uploads the in-memory JPEG; the task listeners run on the main thread, so
            // they update the dialog and show toasts directly.
            riversRef.putBytes(data_bitmap)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(final UploadTask.TaskSnapshot taskSnapshot) {
                            // Get a URL to the uploaded content


                            riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {
                                    // The URL is fetched by a second request after the upload
                                    // finishes, and the progress dialog stays open until it
                                    // arrives.
                                    downloadUrl = uri.toString();
                                    System.out.println("Storedpathis======" + downloadUrl);

                                    Toast.makeText(getApplicationContext(), "File Uploaded " + "", Toast.LENGTH_LONG).show();
                                    progressDialog.dismiss();

                                }
                            });

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            // Handle unsuccessful uploads
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                            System.out.print("exception==" + exception.getMessage());

                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                            // The percentage is bytes sent over total; for example, 50,000 of
                            // 200,000 bytes gives 25.
                            double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                            progressDialog.setMessage("Uploaded " + (int) progress + "%...");
                        }
                    });

        }
    }


    /**
     * Shows the month and year picker. Done applies the choice to the label and reloads; Skip only
     * closes the dialog.
     */
    public void MonthYearShow() {
        final Dialog dialog_monthyear = new Dialog(OrderDeliveryActivity.this);
        dialog_monthyear.setContentView(R.layout.month_year_dailogbox_layout);
        dialog_monthyear.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int dividerId = dialog_monthyear.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog_monthyear.findViewById(dividerId);

        spn_month = (Spinner) dialog_monthyear.findViewById(R.id.spinnermonth);
        spn_month.setVisibility(View.VISIBLE);

        Button btn_month = (Button) dialog_monthyear.findViewById(R.id.btn_month);
        btn_month.setVisibility(View.GONE);

        spn_year = (Spinner) dialog_monthyear.findViewById(R.id.spinneryear);

        Button btn_skip_month = (Button) dialog_monthyear.findViewById(R.id.btn_skip);
        Button btn_done = (Button) dialog_monthyear.findViewById(R.id.btn_done);
        btn_month.setTypeface(typeface);

        Calendar calendar = Calendar.getInstance();
        // Opening the picker already sets month_value and select_year to the current month and
        // year, so the next load sends them even if Skip is pressed.
        month_value = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        select_year = String.valueOf(calendar.get(Calendar.YEAR));
        String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        btn_month.setText(month_name);

        btn_month.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        btn_skip_month.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog_monthyear.cancel();
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Done acts only once select_month is set, which happens when the month spinner
                // reports a selection.
                if (select_month != null && select_year != null) {
                    text_order_month.setText(select_month + " " + select_year);
                    System.out.println("select_year===" + select_year + "===" + month_value);
                    new OrderDeliveryData().execute();
                    dialog_monthyear.cancel();

                }


            }
        });


        // The spinners are filled after their views are found and before the dialog is shown.
        initCustomSpinner();
        dialog_monthyear.show();
    }


    Spinner spn_month, spn_year;

    ArrayList<String> month_arraylist;
    ArrayList<String> year_arraylist;

    /**
     * Fills the month spinner with the twelve English month names and the year spinner with a
     * fixed first year plus the current year, then preselects the current entries. Its listeners
     * turn a chosen month into a two-digit number in month_value and a chosen year into
     * select_year.
     */
    private void initCustomSpinner() {
        month_arraylist = new ArrayList<String>();
        year_arraylist = new ArrayList<String>();
        year_arraylist.add("2023");
        Calendar calendar = Calendar.getInstance();
        // The current year for the list is taken in a fixed time zone, while setCurrentYear
        // compares against the default zone's year; the two can differ only around the turn of the
        // year.
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String currentMonth
                = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        int currentYear = calendar.get(Calendar.YEAR);

        // When the current year equals the fixed first entry, the list holds it twice and
        // setCurrentYear selects the first copy.
        year_arraylist.add(String.valueOf(currentYear));
        int month_index = calendar.get(Calendar.MONTH);

        System.out.println("month_value====" + month_index);
        month_arraylist.add("January");
        month_arraylist.add("February");
        month_arraylist.add("March");
        month_arraylist.add("April");
        month_arraylist.add("May");
        month_arraylist.add("June");
        month_arraylist.add("July");
        month_arraylist.add("August");
        month_arraylist.add("September");
        month_arraylist.add("October");
        month_arraylist.add("November");
        month_arraylist.add("December");

        // Creating adapter for spinner
        CustomSpinnerAdapter dataAdapter = new CustomSpinnerAdapter(OrderDeliveryActivity.this, month_arraylist);

        // attaching data adapter to spinner
        spn_month.setAdapter(dataAdapter);
        spn_month.setSelection(setCurrentMonthSpinner());

        CustomSpinnerAdapter1 dataAdapter1 = new CustomSpinnerAdapter1(OrderDeliveryActivity.this, year_arraylist);

        // attaching data adapter to spinner
        spn_year.setAdapter(dataAdapter1);
        spn_year.setSelection(setCurrentYear());


        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                    parent.getItemAtPosition(position).toString();
                                                    select_month = month_arraylist.get(position);


                                                    // For example, "March" gives "03"; a name not in the
                                                    // chain leaves month_value unchanged.
                                                    if (select_month.equals("January")) {
                                                        month_value = "01";
                                                    } else if (select_month.equals("February")) {
                                                        month_value = "02";
                                                    } else if (select_month.equals("March")) {
                                                        month_value = "03";
                                                    } else if (select_month.equals("April")) {
                                                        month_value = "04";
                                                    } else if (select_month.equals("May")) {
                                                        month_value = "05";
                                                    } else if (select_month.equals("June")) {
                                                        month_value = "06";
                                                    } else if (select_month.equals("July")) {
                                                        month_value = "07";
                                                    } else if (select_month.equals("August")) {
                                                        month_value = "08";
                                                    } else if (select_month.equals("September")) {
                                                        month_value = "09";
                                                    } else if (select_month.equals("October")) {
                                                        month_value = "10";
                                                    } else if (select_month.equals("November")) {
                                                        month_value = "11";
                                                    } else if (select_month.equals("December")) {
                                                        month_value = "12";
                                                    }
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {

                                                }
                                            }

        );

        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                               @Override
                                               public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                   parent.getItemAtPosition(position).toString();
                                                   select_year = year_arraylist.get(position);
                                                   Calendar calendar = Calendar.getInstance();
                                                   calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                                                   String currentMonth
                                                           = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

                                                   int currentYear = calendar.get(Calendar.YEAR);
                                                   String current_year_value = String.valueOf(currentYear);

                                                   if (select_year.equals(current_year_value)) {

                                                   }
                                               }

                                               @Override
                                               public void onNothingSelected(AdapterView<?> parent) {

                                               }
                                           }

        );

    }

    /**
     * Returns the index of the current month's name in month_arraylist, or 0 when it is absent.
     */
    public int setCurrentMonthSpinner() {
        for (int i = 0; i < month_arraylist.size(); i++) {
            String mnth = getCurrentMonth();
            System.out.println("mnth==" + mnth);

            System.out.println("month_list======" + month_arraylist.get(i));
            if (month_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the current month's English name from a fixed table indexed by Calendar.MONTH, where
     * January is 0.
     */
    public static String getCurrentMonth() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);

        String[] months = new String[12];
        months[0] = "January";
        months[1] = "February";
        months[2] = "March";
        months[3] = "April";
        months[4] = "May";
        months[5] = "June";
        months[6] = "July";
        months[7] = "August";
        months[8] = "September";
        months[9] = "October";
        months[10] = "November";
        months[11] = "December";
        String month = months[c.get(Calendar.MONTH)];
        return months[c.get(Calendar.MONTH)];
    }


    /**
     * Returns the index of the current year in year_arraylist, or 0 when it is absent.
     */
    public int setCurrentYear() {
        for (int i = 0; i < year_arraylist.size(); i++) {
            String mnth = getCurrentYear();
            System.out.println("mnth==" + mnth);

            System.out.println("month_list======" + year_arraylist.get(i));
            if (year_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the current year in the default time zone as text.
     */
    public static String getCurrentYear() {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);

        int year = Calendar.getInstance().get(Calendar.YEAR);


        return String.valueOf(year);
    }


    /**
     * Month spinner adapter that builds a new TextView on every call instead of reusing
     * convertView. The closed view is centred and carries a down-arrow drawable; the dropdown rows
     * are centred vertically and carry no arrow.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private ArrayList<String> items;
        private final Context activity;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }


        @Override
        public int getCount() {
            return items.size();
        }


        @Override
        public Object getItem(int i) {
            return items.get(i);
        }


        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {

            TextView txt = new TextView(OrderDeliveryActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTypeface(typeface);
            txt.setTextColor(Color.parseColor("#646464"));

            return txt;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(OrderDeliveryActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);


            return txt;
        }

    }

    /**
     * Renders like CustomSpinnerAdapter and is used for the year spinner.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {

        private ArrayList<String> items;
        private final Context activity;

        public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }


        @Override
        public int getCount() {
            return items.size();
        }


        @Override
        public Object getItem(int i) {
            return items.get(i);
        }


        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {

            TextView txt = new TextView(OrderDeliveryActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));


            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);

            return txt;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(OrderDeliveryActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);


            return txt;
        }

    }

    /**
     * Saves msg as a local notification record, then posts it as a system notification that opens
     * NotificationActivity. Notification id 0 is reused, so each new message replaces the previous
     * one on screen.
     */
    public void OrderNotification(String msg) {

        String currentDateTimeString = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());


        String notification_subject = "renvoNor";
        String type = "alert";

        // The record carries the subject, the message, a yyyy-MM-dd date, the type "alert" and a
        // full timestamp; the other fields are fixed empty or constant strings.
        dbHandler.addNotification(new Notificatiocdetails(1,
                notification_subject, msg, currentDate, type, "null", "", "", "", "", "", "", currentDateTimeString, "",""));
        System.out.println("CheckInNotification===");
        try {
            System.out.println("FLAG_IMMUTABLE");
            NotificationCompat.Builder mBuilder;
            if (notifManager == null) {
                notifManager = (NotificationManager) getSystemService
                        (Context.NOTIFICATION_SERVICE);
            }
            // From Android O a notification needs a channel. It is created once with high
            // importance and vibration; later calls find it through getNotificationChannel and
            // reuse it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel mChannel = notifManager.getNotificationChannel("my_channel_01");
                if (mChannel == null) {

                    mChannel = new NotificationChannel("my_channel_01", "renvoNor", importance);
                    mChannel.enableVibration(true);
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notifManager.createNotificationChannel(mChannel);
                }
                mBuilder = new NotificationCompat.Builder(this, "my_channel_01");
                final Intent notificationIntent = new Intent(this, NotificationActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent for
                // request code 0; FLAG_IMMUTABLE supplies the mutability flag that newer platform
                // levels require.
                final PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


                mBuilder.setContentTitle("renvoNor - " + "Order Delivery").setSmallIcon(R.mipmap.ic_launcher) // required
                        .setContentText(msg) // required
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(intent)
                        .setTicker("renvoNor")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            } else {
                // Below Android O the builder takes no channel, and PRIORITY_HIGH sets the
                // notification's importance instead.
                mBuilder = new NotificationCompat.Builder(this);
                final Intent notificationIntent = new Intent(this, NotificationActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                final PendingIntent intent = PendingIntent.getActivity(this, 0,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                mBuilder.setContentTitle("renvoNor - " + "General Image").setSmallIcon(R.mipmap.ic_launcher) // required
                        .setContentText(msg) // required
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(intent)
                        .setTicker("renvoNor")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setPriority(Notification.PRIORITY_HIGH);
            }

            Notification notification2 = mBuilder.build();
            notifManager.notify(0, notification2);

        } catch (Exception e) {
            System.out.println("CheckInNotificationException===" + e);
        }
    }

    FusedLocationProviderClient fusedLocationClient;

    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;
    double latitude;
    double longitude;
    protected LocationManager locationManager;
    String longe = "";

    /**
     * Reads a one-time position into lat and longe. With both providers off it offers the location
     * settings; with GPS on it asks the fused client for the last location and falls back to the
     * network provider's last fix; otherwise it reads the network provider's last fix directly.
     * Missing location permission ends the method without a message, leaving lat null.
     */
    public void currentgpsLocation() {
        System.out.println("callgps");
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, only the settings alert is shown, and lat keeps its previous
        // value.
        if (isGPSEnabled == false && isNetworkEnabled == false) {
            showSettingsAlert();
        } else {
            canGetLocation = true;
            if (isGPSEnabled == true) {


                // location is null on the first call, so the fused client is asked; its result
                // arrives later on the main thread.
                if (location == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }

                    }
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(OrderDeliveryActivity.this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    if (location != null) {
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();
                                        lat = String.valueOf(latitude);
                                        longe = String.valueOf(longitude);
                                        System.out.println("latitude===" + lat + "gpslonge==" + longe);


                                    } else {

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            if (ActivityCompat.checkSelfPermission(OrderDeliveryActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(OrderDeliveryActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                                                return;
                                            }

                                        }
                                        // Fallback used when the fused client has no cached
                                        // location.
                                        Location networklocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                        if (networklocation != null) {
                                            latitude = networklocation.getLatitude();
                                            longitude = networklocation.getLongitude();

                                            lat = String.valueOf(latitude);
                                            longe = String.valueOf(longitude);


                                        }
                                    }
                                }
                            });

                }
            } else {
                Log.d("Network", "Network");
                if (locationManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }

                    }
                    // getLastKnownLocation returns a cached fix, or null, without requesting a new
                    // one.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    System.out.println("location" + location);
                    if (location != null) {

                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);


                    }
                }
            }

        }


        System.out.println("lalalalat===" + lat);
    }


    /**
     * Offers to open the system location settings; Cancel only closes the alert.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(OrderDeliveryActivity.this);

        alertDialog.setTitle("GPS is settings");

        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // CLEAR_TASK together with NEW_TASK clears any existing task of the settings
                // activity before it starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    @Override
    public void onGpsStatusChanged(int event) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Computes the great-circle distance between two coordinate strings by the haversine formula,
     * with an earth radius of 6371 km, and returns it as whole kilometres in text. Any parse or
     * format failure returns an empty string, which the adapter treats as no distance.
     */
    public String calculationByDistance(String s_lat, String s_long, String d_lat, String d_long) {
        String travel_distance = "";

        try {
            Double latss = 0.0;
            Double longss = 0.0;
            Double dlatss = 0.0;
            Double dlongss = 0.0;
            latss = Double.parseDouble(s_lat);
            longss = Double.parseDouble(s_long);
            dlatss = Double.parseDouble(d_lat);
            dlongss = Double.parseDouble(d_long);
            double StartLatitude = latss;
            double StartLongitude = longss;
            double EndLatitude = dlatss;
            double EndLongitude = dlongss;

            double R = 6371; //radius of earth in km
            double lat1 = StartLatitude;
            double lat2 = EndLatitude;
            double lon1 = StartLongitude;
            double lon2 = EndLongitude;
            lat1 = Math.toRadians(lat1);
            lon1 = Math.toRadians(lon1);
            lat2 = Math.toRadians(lat2);
            lon2 = Math.toRadians(lon2);
            double dlon = lon2 - lon1;
            double dlat = lat2 - lat1;
            // a is the haversine of the central angle, and c = 2 asin(sqrt(a)) is that angle in
            // radians; for example, two points 0.01 radian apart on one meridian give c = 0.01 and
            // a distance of 63.71 km.
            double a = Math.sin(dlat / 2) * Math.sin(dlat / 2) + Math.cos(lat1) * Math.cos(lat2)
                    * Math.sin(dlon / 2) * Math.sin(dlon / 2);
            double c = 2 * Math.asin(Math.sqrt(a));
            double valueResult = R * c;
            double km = valueResult / 1;    //km
            DecimalFormat newFormat = new DecimalFormat("####");
            // The kilometre value is rounded to a whole number by the "####" pattern, which
            // rounds half-even. 6.2 km gives 6, which is later shown as "6.0".
            Integer kmInDec = Integer.valueOf(newFormat.format(km));
            System.out.println("kmInDec==" + kmInDec);
            // meter1 and meterInDec feed only the log line below; for distances under 1000 km,
            // meter1 equals km.
            double meter1 = km % 1000;
            double meterInDec1 = Double.parseDouble(new DecimalFormat("##.##").format(meter1));
            double kmInDec_dis = Double.parseDouble(new DecimalFormat("##.##").format(kmInDec));
            System.out.println("meter1meter1" + meterInDec1 + "kmInDec_dis==" + kmInDec_dis);
            // The result is the rounded whole number printed as a double, so 63.71 km is returned
            // as "64.0".
            travel_distance = String.valueOf(kmInDec_dis);
            System.out.println("travel_distance==" + travel_distance);
            int meterInDec = Integer.valueOf(newFormat.format(meter1));
            Log.e("Radius Value", "" + valueResult + "   KM  " + kmInDec
                    + " Meter   " + meterInDec);


        } catch (Exception ex) {

        }

        return travel_distance;
    }
}
