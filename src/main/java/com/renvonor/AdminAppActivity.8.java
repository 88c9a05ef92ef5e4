package com.renvonor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminAppActivity extends AppCompatActivity {
    ProgressDialog prgDialog;
    Typeface typeface;
    ArrayList<UserItem> rowItems_user;
    FirebaseApp secondApp;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Paging cursor sent as "start". It begins at "0" and is replaced by record_of_index from each
     * successful page, so the next run asks for the rows after the ones already received.
     */
    String user_total_record = "0";
    /**
     * These fields carry the tapped row's values from the row listeners to the alert and dialog
     * methods. They always hold the values of the last tap.
     */
    private String user_recid, employee_recid, user_more_data, emp_status, employee_name, team_recid;
    private String kclientid;



    /**
     * Each run fetches one page of users for kclientid and team_recid, stores every row in the
     * local database, and starts a new run while the server reports more records. Paging stops
     * when more_records is not "YES", when the status is not "success", or when any exception
     * occurs.
     */
    private class CallTotalUsersDetailsList extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();
            prgDialog.setMessage("Please wait...");
        }

        @Override
        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("team_recid", team_recid);
                data.put("start", user_total_record);


                // The call is only started here and doInBackground returns at once. The response
                // is handled in the continuation below, not in onPostExecute. A continuation added
                // without an executor runs on the main thread, which is why it can show Toasts
                // directly.
                mFunctions
                        .getHttpsCallable("adminAppUsersDetails")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("userlisttotalAppUser222=======");
                                    System.out.println("userlistCreation111======" + task.getResult());
                                } else {
                                    System.out.println("userlistnotisSuccessful======");
                                    System.out.println("userlistresultgetException2222======" + task.getException());
                                }
                                String result = task.getResult().getData().toString();
                                System.out.println("userlistresultresult=======" + result);
                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        // The list is rebuilt for every page, so it holds only the
                                        // current page's rows. The database receives every page's
                                        // rows.
                                        rowItems_user = new ArrayList<>();

                                        JSONObject json = new JSONObject(result);
                                        System.out.println("jsonResponse======" + json);
                                        String status = json.getString("status");
                                        if (status != null && status.equals("success")) {
                                            user_more_data = json.getString("more_records");
                                            user_total_record = json.getString("record_of_index");
                                            JSONArray json_array_reult = json.getJSONArray("employee_details");
                                            System.out.println("jsonArray======" + json_array_reult);
                                            for (int i = 0; i < json_array_reult.length(); i++) {

                                                String json_reult = json_array_reult.getString(i);
                                                System.out.println("json_array_reult======" + json_array_reult);
                                                // Each array entry is read as a string and parsed
                                                // again as an object. An entry that is not a JSON
                                                // object throws and ends the page the same way.
                                                JSONObject jsonajson = new JSONObject(json_reult);
                                                System.out.println("jsonjson======" + jsonajson);
                                                // getString throws if a key is absent. The catch
                                                // below then ends this page part-way through: rows
                                                // already added stay in the list and database, and
                                                // no further page is requested.
                                                String users_recid = jsonajson.getString("users_recid");
                                                System.out.println("users_recid======" + users_recid);
                                                String employee_recid = jsonajson.getString("employee_recid");
                                                String employee_name = jsonajson.getString("employee_name");
                                                String employee_id = jsonajson.getString("employee_id");
                                                String region_name = jsonajson.getString("region_name");
                                                String branch_name = jsonajson.getString("branch_name");
                                                String user_status = jsonajson.getString("status");
                                                String deviceImei = jsonajson.getString("deviceImei");
                                                String deviceName = jsonajson.getString("deviceName");
                                                String deviceBrand = jsonajson.getString("deviceBrand");

                                                String app_build_date = jsonajson.getString("app_build_date");
                                                System.out.println("app_build_date======" + app_build_date);
                                                String deviceModal = jsonajson.getString("deviceModal");
                                                System.out.println("deviceModal======" + deviceModal);
                                                String username = jsonajson.getString("username");
                                                System.out.println("username======" + username);
                                                String running_app_version = jsonajson.getString("running_app_version");
                                                System.out.println("running_app_version======" + running_app_version);
                                                String mobilenumber = jsonajson.getString("mobilenumber");
                                                String profile_pic_path = jsonajson.getString("profile_pic_path");
                                                System.out.println("mobilenumber======" + mobilenumber);

                                                UserItem item = new UserItem(users_recid, employee_recid, employee_id, employee_name
                                                        , region_name, branch_name, user_status, deviceImei, deviceName, deviceBrand
                                                        , deviceModal, app_build_date, username, running_app_version, mobilenumber, profile_pic_path, "");
                                                rowItems_user.add(item);
                                                // A second UserItem built from the same values goes
                                                // to the database, so the list item and the stored
                                                // record are separate objects.
                                                dbHandler.AddAdminUserDetails(new UserItem(users_recid, employee_recid, employee_id, employee_name
                                                        , region_name, branch_name, user_status, deviceImei, deviceName, deviceBrand
                                                        , deviceModal, app_build_date, username, running_app_version, mobilenumber, profile_pic_path, ""));

                                            }
                                            // This runs after every page. On the last page it runs
                                            // again just before the "All User Sync." toast.
                                            UserListDetails();

                                            // The match is exact and case-sensitive. "yes", null
                                            // or any other value counts as the last page.
                                            if (user_more_data != null && user_more_data.equals("YES")) {
                                                // An AsyncTask instance can execute only once, so
                                                // each further page needs a new task. That task
                                                // reads the record_of_index value stored just above.
                                                new CallTotalUsersDetailsList().execute();
                                            } else {
                                                UserListDetails();
                                                Toast.makeText(AdminAppActivity.this, "All User Sync.", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            // A status other than "success" shows this message and
                                            // requests no further page. It does so even when
                                            // earlier pages have already loaded.
                                            Toast.makeText(AdminAppActivity.this, "No Record Found.", Toast.LENGTH_LONG).show();
                                        }

                                    } catch (Exception e) {
                                        System.out.println("Exception33=======" + e);
                                    }
                                }
                                return result;
                            }
                        });

            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            System.out.println("searchresultsearchresult=");
            try {
                prgDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    public class CustomBaseAdapterUser extends BaseAdapter {
        private ArrayList<UserItem> arraylist_user;
        Context context;
        List<UserItem> rowItems_user;
        boolean[] itemChecked;


        /**
         * The adapter keeps the caller's list, not a copy, and filtering clears and refills it.
         * arraylist_user is the only snapshot of the full set.
         */
        public CustomBaseAdapterUser(Context context, List<UserItem> items) {
            this.context = context;
            this.rowItems_user = items;
            this.arraylist_user = new ArrayList<>();
            this.arraylist_user.addAll(rowItems_user);
            // Expanded state is kept per position in the shown list, not per user. It is sized
            // once from the initial list, and filtering never resizes it.
            itemChecked = new boolean[rowItems_user.size()];
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final UserItem preitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Views are recycled. Each bound value is set on every call so a reused row does not
            // keep the previous user's data.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.admin_employee_list_item3, null);

                holder = new ViewHolder();

                holder.text_emp_name = convertView.findViewById(R.id.text_emp_name);
                holder.text_emp_name.setTypeface(typeface);
                holder.text_user_mobile = convertView.findViewById(R.id.text_emp_mobile);
                holder.text_user_mobile.setTypeface(typeface);
                holder.text_region_branch = convertView.findViewById(R.id.text_region_branch);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_device_imei = convertView.findViewById(R.id.text_device_imei);
                holder.text_device_imei.setTypeface(typeface);
                holder.text_device_name = convertView.findViewById(R.id.text_device_name);
                holder.text_device_name.setTypeface(typeface);
                holder.text_device_name_value = convertView.findViewById(R.id.text_device_name_value);
                holder.text_device_name_value.setTypeface(typeface);
                holder.text_user_name = convertView.findViewById(R.id.text_user_name);
                holder.text_user_name.setTypeface(typeface);
                holder.text_user_name_value = convertView.findViewById(R.id.text_user_name_value);
                holder.text_user_name_value.setTypeface(typeface);
                holder.text_emp_active = convertView.findViewById(R.id.text_emp_active);
                holder.text_emp_active.setTypeface(typeface);
                holder.text_app_version = convertView.findViewById(R.id.text_app_version);
                holder.text_app_version.setTypeface(typeface);
                holder.text_app_version_value = convertView.findViewById(R.id.text_app_version_value);
                holder.text_app_version_value.setTypeface(typeface);
                holder.text_build_date = convertView.findViewById(R.id.text_build_date);
                holder.text_build_date.setTypeface(typeface);
                holder.text_build_date_value = convertView.findViewById(R.id.text_build_date_value);
                holder.text_build_date_value.setTypeface(typeface);

                holder.img_whatsup = convertView.findViewById(R.id.img_whatsup);
                holder.img_user_info = convertView.findViewById(R.id.img_user_info);
                holder.img_emp = convertView.findViewById(R.id.img_emp);
                holder.img_device_imei = convertView.findViewById(R.id.img_device_imei);
                holder.edit_message = convertView.findViewById(R.id.edit_message);
                holder.btn_send_notification = convertView.findViewById(R.id.btn_send_notification);

                holder.rel_IMEI = convertView.findViewById(R.id.rel_IMEI);
                holder.rel_device_name_model = convertView.findViewById(R.id.rel_device_name_model);
                holder.rel_user_name = convertView.findViewById(R.id.rel_user_name);
                holder.rel_app_version = convertView.findViewById(R.id.rel_app_version);
                holder.rel_send_notification = convertView.findViewById(R.id.rel_app_version);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                // Name and id are joined as "name [id]", for example "A K" with id "42" gives "A K
                // [42]". An empty or null name shows "-" and hides the id too.
                holder.text_emp_name.setText(preitem.getEmployee_name() + " [" + preitem.getEmployee_id() + "]");
            } else {
                holder.text_emp_name.setText("-");
            }

            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setText(preitem.getMobilenumber());
            } else {
                holder.text_user_mobile.setText("-");
            }
            // A region or branch of "0" is treated as none. The branch is appended only when a
            // region is shown, for example "North" and "City" give "North [City]".
            if (preitem.getRegion_name() != null && preitem.getRegion_name().length() != 0) {
                if (!preitem.getRegion_name().equals("0")) {
                    holder.text_region_branch.setText((preitem.getRegion_name()));
                    if (preitem.getBranch_name() != null && preitem.getBranch_name().length() != 0) {
                        if (!preitem.getBranch_name().equals("0")) {
                            holder.text_region_branch.setText(preitem.getRegion_name() + " [" + preitem.getBranch_name() + "]");
                        }
                    }
                }
            }

            if (preitem.getDeviceImei() != null && preitem.getDeviceImei().length() != 0) {
                holder.img_device_imei.setVisibility(View.VISIBLE);
                holder.text_device_imei.setVisibility(View.VISIBLE);
                // show only the first and last four characters of the IMEI
                String totalimei = preitem.getDeviceImei();
                // A fixed six Xs replace the middle whatever the length. A 15-character value
                // "123456789012345" becomes "1234XXXXXX2345".
                String start_imei = totalimei.substring(0, 4);
                String firstLetter = totalimei.substring(totalimei.length() - 4);

                holder.text_device_imei.setText(start_imei + "XXXXXX" + firstLetter);
                if (preitem.getDeviceName() != null && preitem.getDeviceName().length() != 0) {
                    holder.text_device_name.setVisibility(View.VISIBLE);
                    holder.text_device_name.setText(preitem.getDeviceBrand() + " " + preitem.getDeviceName());
                } else {
                    holder.text_device_name.setVisibility(View.GONE);
                }

            } else {
                holder.text_device_imei.setVisibility(View.GONE);
                holder.img_device_imei.setVisibility(View.GONE);
            }

            // Only an emp_status of exactly "1" shows Active. Null, empty or any other value shows
            // Deactivate.
            if (preitem.getEmp_status() != null && preitem.getEmp_status().length() != 0 && preitem.getEmp_status().equals("1")) {
                holder.text_emp_active.setText("Active");
                holder.text_emp_active.setTextColor(Color.parseColor("#4CAF50"));
                holder.text_emp_active.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's values are copied into activity fields before
                        // showActiveDeActivealert, so the alert acts on the row last tapped.
                        emp_status = preitem.getEmp_status();
                        employee_recid = preitem.getEmployee_recid();
                        employee_name = preitem.getEmployee_name();
                        showActiveDeActivealert();

                    }
                });
            } else {
                holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
                holder.text_emp_active.setText("Deactivate");
                holder.text_emp_active.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emp_status = preitem.getEmp_status();
                        employee_recid = preitem.getEmployee_recid();

                        employee_name = preitem.getEmployee_name();
                        showActiveDeActivealert();

                    }
                });

            }
            if (preitem.getUsername() != null && preitem.getUsername().length() != 0) {
                holder.text_user_name_value.setVisibility(View.VISIBLE);
                holder.text_user_name_value.setText(preitem.getUsername());
            } else {
                holder.text_user_name_value.setVisibility(View.GONE);
            }
            if (preitem.getRunning_app_version() != null && preitem.getRunning_app_version().length() != 0) {
                holder.text_app_version_value.setVisibility(View.VISIBLE);
                holder.text_app_version_value.setText(preitem.getRunning_app_version());
            } else {
                holder.text_app_version_value.setVisibility(View.GONE);
            }
            if (preitem.getApp_build_date() != null && preitem.getApp_build_date().length() != 0) {
                holder.text_build_date_value.setVisibility(View.VISIBLE);
                holder.text_build_date_value.setText(preitem.getApp_build_date());
            } else {
                holder.text_build_date_value.setVisibility(View.GONE);
            }

            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setVisibility(View.VISIBLE);
                holder.text_user_mobile.setText(preitem.getMobilenumber());
                holder.text_user_mobile.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String phone_number = preitem.getMobilenumber();
                        // open the dialer with the number filled in
                        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number));
                        startActivity(i);
                    }
                });

                holder.img_whatsup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone_number = preitem.getMobilenumber();
                        String contact;
                        String countryCodeValue = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
                        System.out.println("countryCodeValue==" + countryCodeValue);
                        // The network country ISO can be empty, for example with no network, and
                        // then the number is used as stored. With "in", a 10-digit number gets the
                        // "+91" prefix, so "9876543210" becomes "+919876543210". Other lengths
                        // pass unchanged.
                        if (countryCodeValue != null && countryCodeValue.equals("in")) {
                            if (phone_number.length() == 10) {
                                contact = "+91" + phone_number;

                            } else {
                                contact = phone_number;
                            }
                            String url = "https://api.whatsapp.com/send?phone=" + contact;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } else {
                            String url = "https://api.whatsapp.com/send?phone=" + phone_number;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }


                    }
                });

            } else {
                holder.text_user_mobile.setVisibility(View.GONE);

            }


            holder.img_device_imei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's ids are copied into activity fields before DialogRestIMEI, so the
                    // dialog acts on the row last tapped.
                    user_recid = preitem.getUsers_recid();
                    employee_recid = preitem.getEmployee_recid();
                    DialogRestIMEI();
                }
            });
            holder.btn_send_notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String user_token = preitem.getFirebase_reg_id();
                    System.out.println("token===" + user_token);
                }
            });

            // A one-element array lets the anonymous click listener flip the row's state. Captured
            // locals must be effectively final. It starts from itemChecked so a recycled row shows
            // its stored state.
            final boolean[] img_arrow = {itemChecked[position]};
            if (itemChecked[position]) {
                itemChecked[position] = true;
                holder.rel_IMEI.setVisibility(View.VISIBLE);
                holder.rel_user_name.setVisibility(View.VISIBLE);
                holder.rel_app_version.setVisibility(View.VISIBLE);
                holder.rel_device_name_model.setVisibility(View.VISIBLE);
                holder.rel_send_notification.setVisibility(View.VISIBLE);
                holder.img_user_info.setBackgroundResource(R.drawable.up_pointer_64);
            } else {
                holder.rel_IMEI.setVisibility(View.GONE);
                holder.rel_user_name.setVisibility(View.GONE);
                holder.rel_app_version.setVisibility(View.GONE);
                holder.rel_device_name_model.setVisibility(View.GONE);
                holder.rel_send_notification.setVisibility(View.GONE);
                holder.img_user_info.setBackgroundResource(R.drawable.down_pointer_64);
            }
            holder.img_user_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (img_arrow[0] == true) {
                        img_arrow[0] = false;
                        // Writing back to itemChecked keeps the collapsed state when the row is
                        // scrolled away and bound again.
                        itemChecked[position] = false;
                        holder.rel_IMEI.setVisibility(View.GONE);
                        holder.rel_user_name.setVisibility(View.GONE);
                        holder.rel_app_version.setVisibility(View.GONE);
                        holder.rel_device_name_model.setVisibility(View.GONE);
                        holder.rel_send_notification.setVisibility(View.GONE);
                        holder.img_user_info.setBackgroundResource(R.drawable.down_pointer_64);
                    } else {
                        img_arrow[0] = true;
                        // Writing back to itemChecked keeps the expanded state when the row is
                        // scrolled away and bound again.
                        itemChecked[position] = true;
                        holder.rel_IMEI.setVisibility(View.VISIBLE);
                        holder.rel_user_name.setVisibility(View.VISIBLE);
                        holder.rel_app_version.setVisibility(View.VISIBLE);
                        holder.rel_device_name_model.setVisibility(View.VISIBLE);
                        holder.rel_send_notification.setVisibility(View.VISIBLE);
                        holder.img_user_info.setBackgroundResource(R.drawable.up_pointer_64);
                    }
                }
            });
            return convertView;
        }

        @Override
        public int getCount() {
            return rowItems_user.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_user.get(position);
        }

        @Override
        public long getItemId(int position) {
            // indexOf returns the first equal element, so for equal items this id can differ from
            // the position passed in.
            return rowItems_user.indexOf(getItem(position));
        }

        /*method to filter list as per user search words*/
        public void filter_User_list(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);

                // The shown list is emptied and rebuilt from the snapshot, so repeated searches
                // never narrow an already filtered result.
                rowItems_user.clear();
                if (charText.length() == 0) {
                    rowItems_user.addAll(arraylist_user);
                } else {
                    for (UserItem wi : arraylist_user) {

                        if (wi.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wi);
                        } else if (wi.getUsername().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wi);
                        } else if (wi.getEmployee_id().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wi);
                        } else if (wi.getMobilenumber().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wi);
                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems_user.size());
                notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        }

        private class ViewHolder {
            TextView text_emp_name, text_user_name, text_user_name_value, text_user_mobile, text_device_imei
                    , text_device_name, text_device_name_value, text_region_branch, text_app_version_value;
            TextView text_emp_active, text_app_version
                    , text_build_date, text_build_date_value;
            ImageView img_whatsup, img_user_info, img_emp;
            Button img_device_imei, btn_send_notification;
            EditText edit_message;
            RelativeLayout rel_IMEI, rel_device_name_model, rel_user_name, rel_app_version, rel_send_notification;
        }
    }
}
