/*
 * Removes per-host records from a Firebase Realtime Database: GPS history per employee and year,
 * plus the Attendance, check-in, check-out, Images or config nodes of one or more hosts. The host
 * name typed in the text field is read at each button press and builds most database paths. Three
 * AsyncTasks call the clientHostEmployeeDetail callable on a secondary Firebase app to get four
 * employee arrays, which are kept in fields and turned into WorkOrderItem lists. Row taps,
 * delete-all and the 2021–2022 task clear GPS-Location paths with setValue(null), and timed
 * Handler posts space out bulk deletions. hashMap_emp_delete remembers cleared or listed employee
 * ids so that later listings can hide them.
 */
package com.renvonor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeleteGpsAppActivity extends AppCompatActivity {
    /**
     * Supplies the stored login rows that onCreate reads for the database and storage URLs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Main employee list. CallEmployeeDetails fills it with all four arrays, a gps1–gps4 button
     * fills it with one, and CallViewEmployee fills it from the config node. CustomBaseAdapter
     * shows it, and delete-all and refresh read it. Each load assigns a new list instead of
     * clearing the old one.
     */
    ArrayList<WorkOrderItem> rowItems;
    /**
     * Employees read from the delete_gps_history_2023 node by CallDeleteGPSEmployee; only its size
     * is used, as the delete-employee button label.
     */
    ArrayList<WorkOrderItem> rowItems_emp;
    /**
     * Rows for the GetEmployeeGPSExits dialog. The 2021–2022 deletion task rebuilds it, and so
     * does the existence check, where asynchronous reads keep appending after the dialog opens.
     */
    ArrayList<WorkOrderItem> rowItems_get;
    /**
     * The four employee arrays from the last successful clientHostEmployeeDetail response. Each
     * stays null until such a response arrives, and the gps1–gps4 buttons test for that before
     * listing a group.
     */
    JSONArray firstArray,secondArray,thirdArray,fourthArray;
    ListView listview;
    Button btn_delete_employee;

    /**
     * Shared reference that every read or delete reassigns. Each method attaches its listener or
     * writes right after assigning it on the same thread, so the call acts on the path just set.
     */
    private DatabaseReference mDatabase;
    /**
     * Year segment of GPS-Location and node paths. It starts at 2022 to match the green highlight
     * given to btn_2022 below, and only the six year buttons change it.
     */
    String select_year ="2022";
    /**
     * One non-cancelable progress dialog shared by every task and timed batch, so show and dismiss
     * calls from different operations act on the same instance.
     */
    ProgressDialog prgDialog;
    /**
     * Adapter for rowItems. It is rebuilt whenever rowItems is replaced, because CustomBaseAdapter
     * sizes its tap flags from the list it receives.
     */
    CustomBaseAdapter adapter;
    /**
     * Maps employee id to user name for employees cleared by DeleteGpSByEmployeeId or listed by
     * CallDeleteGPSEmployee. Refresh and CallViewEmployee hide ids found here. Entries are only
     * ever added, so the map grows for the activity's lifetime.
     */
    HashMap<String, String> hashMap_emp_delete = new HashMap<String, String>();
    /**
     * DeleteFireBasenode is the only method that writes this STORAGE_PATH; the others declare
     * local paths with the same name. The button handlers re-read hostname from the text field,
     * while delete-all and row taps reuse its last value.
     */
    String STORAGE_PATH,firebase_database_url,firebase_storage_url,select_master_node,hostname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_gps_app);
        // Created before any listener is set, because every task's onPreExecute shows it.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // Only the first login row is used. Its database and storage URLs override the defaults
        // below.
        ArrayList<LoginDetails> login_details = dbHandler.Getlogindetails();
        int loginsize = login_details.size();
        System.out.println("loginsize=="+loginsize);
        // An empty login list makes get(0) throw, and the catch only logs. Both URL fields then
        // stay null and neither default below is applied.
        try {
            firebase_database_url = login_details.get(0).getFirebase_database_url();
            firebase_storage_url = login_details.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // A null URL from the stored row falls back to the default database URL; a non-null
            // one stays as read.
            if (firebase_database_url != null) {
                this.firebase_database_url = firebase_database_url;
            } else {
                this.firebase_database_url = "https://gps-history-db.example/";
            }
            // Same fallback for the storage URL. No code here reads it again after this block.
            if (firebase_storage_url != null) {
                this.firebase_storage_url = firebase_storage_url;
            } else {
                this.firebase_storage_url = "gs://gps-history-storage.example";
            }

        } catch (Exception e) {
            System.out.println("Exception");

        }
        // Hidden or shown by several handlers. Refresh hides it when no row survives the filter,
        // and each new load shows it again.
        listview = (ListView) findViewById(R.id.listview);
        // Held as a local because every button handler reads its text when clicked, so each press
        // uses the current field content.
        EditText edit_hostname = (EditText) findViewById(R.id.edit_host_name);

        Button btn_submit = (Button) findViewById(R.id.btn_submit);
        Button btn_2018 = (Button) findViewById(R.id.btn_2018);
        Button btn_2019 = (Button) findViewById(R.id.btn_2019);
        Button btn_2020 = (Button) findViewById(R.id.btn_2020);

        Button btn_2021 = (Button) findViewById(R.id.btn_2021);
        Button btn_2022 = (Button) findViewById(R.id.btn_2022);
        Button btn_2023 = (Button) findViewById(R.id.btn_2023);

        Button btn_delete_all = (Button) findViewById(R.id.btn_delete_all);
        Button btn_refresh = (Button) findViewById(R.id.btn_refresh);

        Button btn_delete_below2023 = (Button) findViewById(R.id.btn_delete_below2023);

        btn_delete_employee = (Button) findViewById(R.id.btn_delete_employee);
        Button btn_delete_node = (Button) findViewById(R.id.btn_delete_node);

        // Shown only in GPS history mode; every node-selector button hides both of these panels.
        LinearLayout len_gps = (LinearLayout) findViewById(R.id.len_gps);
        LinearLayout len_gps2 = (LinearLayout) findViewById(R.id.len_gps2);

        Button btn_Attendance = (Button) findViewById(R.id.btn_Attendance);
        Button btn_check_in = (Button) findViewById(R.id.btn_check_in);
        Button btn_check_out = (Button) findViewById(R.id.btn_check_out);
        Button btn_image = (Button) findViewById(R.id.btn_image);
        Button btn_renvonor_config = (Button) findViewById(R.id.btn_renvonor_config);
        Button btn_gps_history = (Button) findViewById(R.id.btn_gps_history);

        Button btn_delete_gps1 = (Button) findViewById(R.id.btn_delete_gps1);
        Button btn_delete_gps2 = (Button) findViewById(R.id.btn_delete_gps2);
        Button btn_delete_gps3 = (Button) findViewById(R.id.btn_delete_gps3);
        Button btn_delete_gps4 = (Button) findViewById(R.id.btn_delete_gps4);

        Button btn_get_emp_id = (Button) findViewById(R.id.btn_get_emp_id);

        // Each node button stores its node name in select_master_node, hides the two GPS panels,
        // shows the delete-node button, turns itself green and greys the other five selectors. The
        // hint asks for a comma-separated list because DeleteFireNodeusingHostname splits the
        // field on commas.
        btn_Attendance.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_master_node = "Attendance";
                edit_hostname.setHint("Enter Host name with comma separated");
                len_gps.setVisibility(View.GONE);
                len_gps2.setVisibility(View.GONE);
                btn_delete_node.setVisibility(View.VISIBLE);
                btn_Attendance.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_check_in.setBackgroundColor(Color.parseColor("#646464"));
                btn_check_out.setBackgroundColor(Color.parseColor("#646464"));
                btn_image.setBackgroundColor(Color.parseColor("#646464"));
                btn_renvonor_config.setBackgroundColor(Color.parseColor("#646464"));
                btn_gps_history.setBackgroundColor(Color.parseColor("#646464"));

            }
        });
        // Selects the check-in-details node, with the same panel and colour changes as Attendance.
        btn_check_in.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_master_node = "check-in-details";
                len_gps.setVisibility(View.GONE);
                len_gps2.setVisibility(View.GONE);
                btn_delete_node.setVisibility(View.VISIBLE);
                edit_hostname.setHint("Enter Host name with comma separated");
                btn_Attendance.setBackgroundColor(Color.parseColor("#646464"));
                btn_check_in.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_check_out.setBackgroundColor(Color.parseColor("#646464"));
                btn_image.setBackgroundColor(Color.parseColor("#646464"));
                btn_renvonor_config.setBackgroundColor(Color.parseColor("#646464"));
                btn_gps_history.setBackgroundColor(Color.parseColor("#646464"));

            }
        });
        // Selects the check-out-details node, with the same panel and colour changes as
        // Attendance.
        btn_check_out.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_master_node = "check-out-details";
                len_gps.setVisibility(View.GONE);
                len_gps2.setVisibility(View.GONE);
                btn_delete_node.setVisibility(View.VISIBLE);
                edit_hostname.setHint("Enter Host name with comma separated");
                btn_Attendance.setBackgroundColor(Color.parseColor("#646464"));
                btn_check_in.setBackgroundColor(Color.parseColor("#646464"));
                btn_check_out.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_image.setBackgroundColor(Color.parseColor("#646464"));
                btn_renvonor_config.setBackgroundColor(Color.parseColor("#646464"));
                btn_gps_history.setBackgroundColor(Color.parseColor("#646464"));

            }
        });
        // Selects the Images node, with the same panel and colour changes as Attendance.
        btn_image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_master_node = "Images";
                len_gps.setVisibility(View.GONE);
                len_gps2.setVisibility(View.GONE);
                btn_delete_node.setVisibility(View.VISIBLE);
                edit_hostname.setHint("Enter Host name with comma separated");
                btn_Attendance.setBackgroundColor(Color.parseColor("#646464"));
                btn_check_in.setBackgroundColor(Color.parseColor("#646464"));
                btn_check_out.setBackgroundColor(Color.parseColor("#646464"));
                btn_image.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_renvonor_config.setBackgroundColor(Color.parseColor("#646464"));
                btn_gps_history.setBackgroundColor(Color.parseColor("#646464"));

            }
        });
        // Selects the config node. DeleteFireBasenode omits the year segment for this node only.
        btn_renvonor_config.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_master_node = "renvonorConfig";
                len_gps.setVisibility(View.GONE);
                len_gps2.setVisibility(View.GONE);
                btn_delete_node.setVisibility(View.VISIBLE);
                edit_hostname.setHint("Enter Host name with comma separated");
                btn_Attendance.setBackgroundColor(Color.parseColor("#646464"));
                btn_check_in.setBackgroundColor(Color.parseColor("#646464"));
                btn_check_out.setBackgroundColor(Color.parseColor("#646464"));
                btn_image.setBackgroundColor(Color.parseColor("#646464"));
                btn_renvonor_config.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_gps_history.setBackgroundColor(Color.parseColor("#646464"));

            }
        });
        // GPS history mode shows the year panels and hides delete-node. It leaves
        // select_master_node at its last value. The hint asks for a single host because GPS paths
        // use hostname whole, commas included.
        btn_gps_history.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                len_gps.setVisibility(View.VISIBLE);
                len_gps2.setVisibility(View.VISIBLE);
                btn_delete_node.setVisibility(View.GONE);
                edit_hostname.setHint("Enter Host name without comma separated");
                btn_Attendance.setBackgroundColor(Color.parseColor("#646464"));
                btn_check_in.setBackgroundColor(Color.parseColor("#646464"));
                btn_check_out.setBackgroundColor(Color.parseColor("#646464"));
                btn_image.setBackgroundColor(Color.parseColor("#646464"));
                btn_renvonor_config.setBackgroundColor(Color.parseColor("#646464"));
                btn_gps_history.setBackgroundResource(R.drawable.edittext_boder_green);



            }
        });
        // Initial highlight matching the default select_year of 2022.
        btn_2022.setBackgroundResource(R.drawable.edittext_boder_green);

        // Each year button sets select_year and leaves exactly one button green. select_year feeds
        // row-tap deletes, delete-all, the existence check and node deletes other than config. The
        // 2021–2022 task and the 2023 delete-history read ignore it.
        btn_2018.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_year ="2018";
                btn_2018.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_2019.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2020.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2021.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2022.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2023.setBackgroundResource(R.drawable.edittext_boder_blue);
            }
        });
        // Selects 2019, with the same exclusive highlight as the other year buttons.
        btn_2019.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_year ="2019";
                btn_2018.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2019.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_2020.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2021.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2022.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2023.setBackgroundResource(R.drawable.edittext_boder_blue);
            }
        });
        // Selects 2020. The reset calls come in a different order, but the result is the same
        // single green button.
        btn_2020.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_year ="2020";
                btn_2020.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_2021.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2022.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2018.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2019.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2023.setBackgroundResource(R.drawable.edittext_boder_blue);
            }
        });


        // Selects 2021, with the same exclusive highlight.
        btn_2021.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_year ="2021";
                btn_2021.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_2020.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2022.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2018.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2019.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2023.setBackgroundResource(R.drawable.edittext_boder_blue);
            }
        });
        // Selects 2022, the default, and restores its highlight after another year was chosen.
        btn_2022.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_year ="2022";
                btn_2022.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_2021.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2020.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2018.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2019.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2023.setBackgroundResource(R.drawable.edittext_boder_blue);
            }
        });
        // Selects 2023, with the same exclusive highlight.
        btn_2023.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                select_year ="2023";
                btn_2023.setBackgroundResource(R.drawable.edittext_boder_green);
                btn_2022.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2021.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2020.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2018.setBackgroundResource(R.drawable.edittext_boder_blue);
                btn_2019.setBackgroundResource(R.drawable.edittext_boder_blue);
            }
        });

        // Deletes the selected master node for each comma-separated host in the field. An empty
        // field only shows a toast and schedules nothing.
        btn_delete_node.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               hostname = edit_hostname.getText().toString();
                if (hostname !=null && hostname.length()!=0) {
                    DeleteFireNodeusingHostname();
                }else {
                    Toast.makeText(DeleteGpsAppActivity.this, "Please enter hostname. " , Toast.LENGTH_LONG).show();
                }


            }
        });

        // Delete-all works on whatever rowItems holds at that moment: the full list after Get, or
        // a single group after a gps1–gps4 button. A null or empty list only shows a toast.
        btn_delete_all.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(rowItems != null && rowItems.size()>0) {
                    DeleteGpsHistory();
                }else{
                    Toast.makeText(DeleteGpsAppActivity.this, "employee is not available. " , Toast.LENGTH_LONG).show();
                }
            }
        });

        // Replaces rowItems with the valid entries of firstArray alone, so delete-all and refresh
        // then cover only this group. A null array means no fetch has succeeded yet.
        btn_delete_gps1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (firstArray == null) {
                    Toast.makeText(DeleteGpsAppActivity.this, "employee is not available. " , Toast.LENGTH_LONG).show();
                    return;
                }
                prgDialog.show();
                rowItems = new ArrayList<WorkOrderItem>();
                // Each element is read as text and parsed again as an object. A missing key or
                // malformed element throws JSONException, which skips only that element.
                for (int i = 0; i < firstArray.length(); i++) {
                    try {

                        String json_array_reult = firstArray.getString(i);
                        System.out.println("json_array_reult======" + json_array_reult);
                        JSONObject jsonjson = new JSONObject(json_array_reult);
                        System.out.println("jsonjson======" + jsonjson);

                        String employee_recid = jsonjson.getString("employee_recid");
                        String user_name = jsonjson.getString("employee_name");

                        // Leaves out entries whose recid is empty or the literal text null. For
                        // example, elements with recid 7 name A and recid null give one row, A
                        // [7].
                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {

                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                            rowItems.add(item9);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Shown again because refresh may have hidden the list.
                listview.setVisibility(View.VISIBLE);
                // A fresh adapter clears any grey tap marks from the previous list, because the
                // marks live inside the adapter.
                adapter = new CustomBaseAdapter(DeleteGpsAppActivity.this, rowItems);
                listview.setAdapter(adapter);
                prgDialog.dismiss();
            }
        });
        // Same listing as the first group, built from secondArray.
        btn_delete_gps2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (secondArray == null) {
                    Toast.makeText(DeleteGpsAppActivity.this, "employee is not available. " , Toast.LENGTH_LONG).show();
                    return;
                }
                prgDialog.show();
                rowItems = new ArrayList<WorkOrderItem>();
                for (int i = 0; i < secondArray.length(); i++) {
                    try {

                        String json_array_reult = secondArray.getString(i);
                        System.out.println("json_array_reult======" + json_array_reult);
                        JSONObject jsonjson = new JSONObject(json_array_reult);
                        System.out.println("jsonjson======" + jsonjson);

                        String employee_recid = jsonjson.getString("employee_recid");
                        String user_name = jsonjson.getString("employee_name");
                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {
                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                            rowItems.add(item9);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                listview.setVisibility(View.VISIBLE);
                adapter = new CustomBaseAdapter(DeleteGpsAppActivity.this, rowItems);
                listview.setAdapter(adapter);
                prgDialog.dismiss();
            }
        });
        // Same listing, built from thirdArray.
        btn_delete_gps3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (thirdArray == null) {
                    Toast.makeText(DeleteGpsAppActivity.this, "employee is not available. " , Toast.LENGTH_LONG).show();
                    return;
                }
                prgDialog.show();
                rowItems = new ArrayList<WorkOrderItem>();
                for (int i = 0; i < thirdArray.length(); i++) {
                    try {

                        String json_array_reult = thirdArray.getString(i);
                        System.out.println("json_array_reult======" + json_array_reult);
                        JSONObject jsonjson = new JSONObject(json_array_reult);
                        System.out.println("jsonjson======" + jsonjson);

                        String employee_recid = jsonjson.getString("employee_recid");
                        String user_name = jsonjson.getString("employee_name");
                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {
                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                            rowItems.add(item9);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                listview.setVisibility(View.VISIBLE);
                adapter = new CustomBaseAdapter(DeleteGpsAppActivity.this, rowItems);
                listview.setAdapter(adapter);
                prgDialog.dismiss();
            }
        });
        // Same listing, built from fourthArray.
        btn_delete_gps4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (fourthArray == null) {
                    Toast.makeText(DeleteGpsAppActivity.this, "employee is not available. " , Toast.LENGTH_LONG).show();
                    return;
                }
                prgDialog.show();
                rowItems = new ArrayList<WorkOrderItem>();
                for (int i = 0; i < fourthArray.length(); i++) {
                    try {

                        String json_array_reult = fourthArray.getString(i);
                        System.out.println("json_array_reult======" + json_array_reult);
                        JSONObject jsonjson = new JSONObject(json_array_reult);
                        System.out.println("jsonjson======" + jsonjson);

                        String employee_recid = jsonjson.getString("employee_recid");
                        String user_name = jsonjson.getString("employee_name");
                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {
                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                            rowItems.add(item9);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                listview.setVisibility(View.VISIBLE);
                adapter = new CustomBaseAdapter(DeleteGpsAppActivity.this, rowItems);
                listview.setAdapter(adapter);
                prgDialog.dismiss();
            }
        });

        btn_refresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Show only the employees that have not been deleted yet
                if(rowItems != null && rowItems.size()>0){
                    // Builds a separate list and leaves rowItems untouched, so delete-all still
                    // sees every loaded employee. An id whose map value is absent or the text null
                    // is kept. For example, rowItems A[1], B[2] with map {1: A} shows only B. With
                    // an empty map every row is kept.
                    ArrayList<WorkOrderItem> rowItems_filter = new ArrayList<WorkOrderItem>();
                    for (int i = 0; i < rowItems.size(); i++) {
                        String username = rowItems.get(i).getUsername();
                        String employee_id = rowItems.get(i).getEmployee_id();
                        if(hashMap_emp_delete.size()>0){

                            String usssseeee = hashMap_emp_delete.get(employee_id);
                            System.out.println("usssseeee===" + usssseeee);
                            if(usssseeee ==null || usssseeee.equals("null")){
                                WorkOrderItem item9 = new WorkOrderItem(username, employee_id, "0", "0");
                                rowItems_filter.add(item9);
                            }
                        }else{
                            WorkOrderItem item9 = new WorkOrderItem(username, employee_id, "0", "0");
                            rowItems_filter.add(item9);
                        }

                    }
                    // When no row survives, the list is hidden and a toast is shown. rowItems
                    // keeps all its entries.
                    if(rowItems_filter.size()>0){
                        listview.setVisibility(View.VISIBLE);
                        // A local adapter, so the adapter field still refers to the full rowItems
                        // list.
                        CustomBaseAdapter adapter = new CustomBaseAdapter(DeleteGpsAppActivity.this, rowItems_filter);
                        listview.setAdapter(adapter);
                    }else{
                        listview.setVisibility(View.GONE);
                        Toast.makeText(DeleteGpsAppActivity.this, "Delete all employee. " , Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Get: fetches the host's employee arrays and lists all four groups via
        // CallEmployeeDetails.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                hostname = edit_hostname.getText().toString();

                if (hostname !=null && hostname.length()!=0) {
                    new CallEmployeeDetails().execute();
                }else {
                    Toast.makeText(DeleteGpsAppActivity.this, "Please enter hostname. " , Toast.LENGTH_LONG).show();
                }


            }
        });
        // Runs CallDeleteGPSEmployee. That task reads the 2023 delete-history node for this host,
        // marks its employees in hashMap_emp_delete and shows their count on this button.
        btn_delete_employee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                hostname = edit_hostname.getText().toString();

                if (hostname !=null && hostname.length()!=0) {
                    new CallDeleteGPSEmployee().execute();
                }else {
                    Toast.makeText(DeleteGpsAppActivity.this, "Please enter hostname. " , Toast.LENGTH_LONG).show();
                }


            }
        });
        // Opens the dialog of employees that still have GPS data for select_year on this host.
        btn_get_emp_id.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                hostname = edit_hostname.getText().toString();

                if (hostname !=null && hostname.length()!=0) {
                    new CallEmployeeDetailsGetEmployee().execute();
                }else {
                    Toast.makeText(DeleteGpsAppActivity.this, "Please enter hostname. " , Toast.LENGTH_LONG).show();
                }


            }
        });

        // Clears the 2021 and 2022 GPS history of every valid employee the callable returns for
        // this host, then lists them in the dialog.
        btn_delete_below2023.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                hostname = edit_hostname.getText().toString();

                if (hostname !=null && hostname.length()!=0) {
                    new CallEmployeedelete20212022().execute();
                }else {
                    Toast.makeText(DeleteGpsAppActivity.this, "Please enter hostname. " , Toast.LENGTH_LONG).show();
                }


            }
        });

    }
    /**
     * Reads delete_gps_history_2023/<hostname> once from firebase_database_url. The work happens
     * in the listener, which Firebase runs on the main thread, so it may update views.
     * doInBackground returns as soon as the listener is registered, so onPostExecute's dismiss
     * usually runs before the data arrives.
     */
    public class CallDeleteGPSEmployee extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

        }

        protected Void doInBackground(String... urls) {

            try {
                // Fixed 2023 segment; select_year plays no part in this path.
                final String STORAGE_PATH = "delete_gps_history_2023"+"/"+hostname;
                System.out.println("employee_data_get_STORAGE_PATH====" + STORAGE_PATH);
                // Persistence can only be enabled before the database instance is first used, and
                // later calls throw. The empty catch absorbs that so that repeated runs carry on.
                try {
                    List<FirebaseApp> inst = FirebaseApp.getApps(DeleteGpsAppActivity.this);
                    if (!inst.isEmpty()) {
                        System.out.println("FirebaseApp====");
                        FirebaseDatabase mFirebaseInstance = FirebaseDatabase.getInstance(firebase_database_url);
                        mFirebaseInstance.setPersistenceEnabled(true);
                    }
                } catch (Exception es) {
                }
                // Uses the URL from the stored login, unlike the delete methods, which use the
                // fixed GPS history URL.
                mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

                // Keeps this location cached and synced locally while the app runs.
                mDatabase.keepSynced(true);
                System.out.println("FireBaseDataBase");

                mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        System.out.println("snapshot===" + snapshot);

                        try {
                        String key_node_value = snapshot.getKey();
                            String snapshot_value = String.valueOf(snapshot.getValue());
                            System.out.println("snapshotsnapshotaaaaaaa" + snapshot.getKey());
                            System.out.println("snapshot_value" + snapshot_value);


                            // Replaced on each run, so the label counts only this host's latest
                            // read.
                            rowItems_emp = new ArrayList<WorkOrderItem>();
                            // Every child must be a map. A child of another type throws
                            // ClassCastException, and the outer catch then skips the remaining
                            // children, the label update and the dismiss.
                            for (DataSnapshot child_data : snapshot.getChildren()) {
                                System.out.println("child_keyyy" + child_data.getKey());
                                System.out.println("child_valueee" + child_data.getValue());


                                Map<String, Object> data = (Map) child_data.getValue();
                                String username = (String) data.get("username");
                                String employee_recid = (String) data.get("employee_recid");
                                System.out.println("username===" + username + "==" + employee_recid);

                                // Only children with a non-empty username that is not the text
                                // null are recorded. A missing employee_recid is stored under a
                                // null key, which HashMap accepts.
                                if (username != null && username.length() != 0 && !username.equals("null")) {

                                    // Marks the employee as handled, so refresh and
                                    // CallViewEmployee hide this id afterwards. No data is deleted
                                    // here.
                                    hashMap_emp_delete.put(employee_recid,username);

                                        WorkOrderItem item9 = new WorkOrderItem(username, employee_recid, "0", "0");
                                        rowItems_emp.add(item9);


                                }
                            }

                            // For example, three valid children give the label Delete EMP: 3.
                            btn_delete_employee.setText("Delete EMP: "+rowItems_emp.size());
                            prgDialog.dismiss();

                        } catch (Exception ww) {
                            System.out.println("Exception==");
                        }

                    }



                    // Read errors such as denied permission are only logged, so the button label
                    // keeps its previous text.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        System.out.println("onCancelled");
                        System.out.println("databaseError===" + databaseError);
                        // Failed to read value

                    }
                });
            } catch (Exception ww) {
                // Any exception while setting up the read dismisses the shared dialog.
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            System.out.println("searchresultsearchresult=");
            prgDialog.dismiss();
        }
    }
    /**
     * Removes GPS-Location/<hostname>/<employee_id>/<select_year> on the fixed GPS history
     * database, not on firebase_database_url. Row taps call it, and so does each timer from
     * DeleteGpsHistory. For example, host abc, id 42 and year 2022 give GPS-Location/abc/42/2022.
     * The path uses hostname and select_year as they are when the call runs.
     */
    public void DeleteGpSByEmployeeId (final String employee_id,final String username) {

        final String STORAGE_PATH = "GPS-Location" + "/" + hostname+"/"+employee_id+"/"+select_year;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);

        mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH);
        // setValue(null) removes the node and everything under it.
        mDatabase.setValue(null);
        // Recorded as soon as the delete is issued, before any confirmation from the server, so
        // refresh hides this id from then on.
        hashMap_emp_delete.put(employee_id,username);

        // The database applies local writes to its cache at once, so this single read normally
        // reports the node as empty right after the delete and shows the toast with the user name.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener()
        {
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                System.out.println("dataSnapshot====" + dataSnapshot);
                System.out.println("getValuegetValuegetValue====" + dataSnapshot.getValue());
                if(dataSnapshot.getValue() == null){
                    Toast.makeText(DeleteGpsAppActivity.this, username+" Deleted. " , Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {
                System.out.println("onCancelled=====");
            }
        });

    }
    /**
     * Schedules one DeleteGpSByEmployeeId per rowItems entry on a Handler of the calling thread,
     * the main thread when called from the delete-all button. Entry i runs after i*30000 ms, so
     * three employees are deleted at 0, 30 and 60 seconds. Each delete uses select_year and
     * hostname as they are when its timer fires.
     */
    public void DeleteGpsHistory () {

        try{

            prgDialog.show();
            System.out.println("rowItems="+rowItems.size());
            if(rowItems.size()>0){

                for (int i = 0; i < rowItems.size(); i++) {
                    // Copied into final locals on each iteration, so replacing rowItems later does
                    // not change what has already been scheduled.
                    final String user_name = rowItems.get(i).getUsername();
                    final String employee_id = rowItems.get(i).getEmployee_id();
                    System.out.println("user_name="+user_name);
                    final int finalJ = i;
                    // Deletions are spaced 30 seconds apart
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("This'll run 5000 milliseconds later");
                            System.out.println("postDelayed=="+ finalJ);

                            System.out.println("employee_id11="+employee_id);
                            DeleteGpSByEmployeeId(employee_id,user_name);

                        }
                    }, i*30000);

                }
                System.out.println("dismissdismiss=");
                    // Dismissal is timed at 10 seconds, independent of the per-employee timers
                    // above.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("postDelayedpostDelayed=");
                            prgDialog.dismiss();

                        }
                    }, 10000);

            }
        } catch (Exception e) {
            // Any exception, for example a null rowItems, dismisses the dialog and is logged.
            prgDialog.dismiss();
            System.out.println("Exception=" + e);
        }
    }
    /**
     * Splits hostname on commas and schedules DeleteFireBasenode for part i after i*10000 ms.
     * Empty parts are skipped but still take their time slot, so a,,b deletes a at 0 s and b at 20
     * s. Parts are not trimmed, so a, b targets a host with a leading space. String.split drops
     * trailing empty parts, so a,b, yields two hosts.
     */
    public void DeleteFireNodeusingHostname () {
        prgDialog.show();
        System.out.println("khostnamekhostname="+hostname);

        // The caller has already rejected an empty field, so this yields at least one part.
        String[]hostname_split_value=hostname.split(",");
        int len=hostname_split_value.length;
        System.out.println("lennnn="+len);
        if(hostname_split_value !=null && hostname_split_value.length!=0){

            for (int i = 0; i < hostname_split_value.length; i++) {
                System.out.println("iprint_value===="+i);
                String host_name_value =hostname_split_value[i];

                if(host_name_value ==null || host_name_value.length()==0 ) {

                    continue;
                }
                System.out.println("host_name_value="+host_name_value);
                // Copied into a final local so the delayed runnable can capture the value of this
                // iteration.
                final String host_name_value2=host_name_value;
                // Each host is deleted 10 seconds after the previous one
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("host_name_value66666="+host_name_value2);
                        Log.i("tag", "This'll run 5000 milliseconds later");
                        // select_master_node is read when each timer fires. If a different node
                        // button is pressed before a later host's timer runs, that host loses the
                        // newly selected node.
                        DeleteFireBasenode(select_master_node,host_name_value2);


                    }
                }, i * 10000);

            }

        }

        // Fixed 60-second dismissal, set independently of the number of hosts. Seven hosts at
        // 10-second spacing put the last delete at 60 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                prgDialog.dismiss();

            }
        }, 60000);

    }
    /**
     * Path rule: the config node has no year level, giving renvonorConfig/<host>. Any other node
     * gives <node>/<host>/<select_year>; for example "Images", host "abc" and year "2022" give
     * Images/abc/2022.
     */
    public void DeleteFireBasenode (String select_master_node,final String hostname_value) {
        if(select_master_node !=null && select_master_node.equals("renvonorConfig")){
            STORAGE_PATH = select_master_node + "/" + hostname_value;
        }else {
            STORAGE_PATH = select_master_node + "/" + hostname_value + "/" + select_year;
        }
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);

        // Always the fixed GPS history database, as in DeleteGpSByEmployeeId. The parameter
        // select_master_node shadows the field of the same name.
        mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH);
        // Removes the node and all its children, for example every year of a host under the config
        // node.
        mDatabase.setValue(null);
        // Shown as soon as the delete is issued. The listener below shows the same text again when
        // its read finds the node empty.
        Toast.makeText(this, hostname_value+ " Deleted "+select_master_node, Toast.LENGTH_LONG).show();

        mDatabase.addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        System.out.println("dataSnapshot====" + dataSnapshot);
                        System.out.println("getValuegetValuegetValue====" + dataSnapshot.getValue());
                        if(dataSnapshot.getValue() == null){
                            Toast.makeText(DeleteGpsAppActivity.this, hostname_value+ " Deleted "+select_master_node, Toast.LENGTH_LONG).show();
                        }



                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        System.out.println("onCancelled=====");
                    }
                });

    }
    /**
     * Shows rowItems_get in a dialog. Rows added later by pending reads show up after Show is
     * tapped. rowItems_get must be non-null; both tasks that
     * call this assign it before their loops.
     */
    public void GetEmployeeGPSExits() {
        // A new dialog on each call, so each Show tap and each OK tap acts only on this instance.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_gps_alert);
        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        dialog.findViewById(dividerId);
        // The white window background replaces the theme's default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        final ListView listview_employee = (ListView) dialog.findViewById(R.id.listview_employee);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        Button btn_show_emp = (Button) dialog.findViewById(R.id.btn_show_emp);


        // OK only closes the dialog; rowItems_get keeps its rows for the next opening.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.cancel();

            }
        });
        btn_show_emp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // rowItems_get is read when the button is tapped, so the new adapter includes
                // every row the pending reads have added by then.
                System.out.println("rowItems_get333====" + rowItems_get.size());
                CustomBaseAdapter2 adapter

                        = new CustomBaseAdapter2(DeleteGpsAppActivity.this, rowItems_get);

                listview_employee.setAdapter(adapter);


            }
        });

        CustomBaseAdapter2 adapter

                = new CustomBaseAdapter2(DeleteGpsAppActivity.this, rowItems_get);

        listview_employee.setAdapter(adapter);

        dialog.show();

    }
    /**
     * List used by the dialog. Its row click handler does nothing, unlike CustomBaseAdapter, where
     * a tap deletes. getCount and getItem read a copy of the list taken at construction, so rows
     * added to the passed list later appear only in a newly built adapter.
     */
    public class CustomBaseAdapter2 extends BaseAdapter {

        Context context;
        /**
         * Sized once from the input and never set to true in this class, so the checked branch in
         * getView always leaves rows white.
         */
        boolean[] itemChecked ;
        List<WorkOrderItem> rowItems_exsting;
        private ArrayList<WorkOrderItem> arraylist;

        public CustomBaseAdapter2(Context context, List<WorkOrderItem> rowItems_exsting) {
            this.context = context;
            this.rowItems_exsting = new ArrayList<WorkOrderItem>(rowItems_exsting);
            this.arraylist = new ArrayList<WorkOrderItem>();
            arraylist.addAll(rowItems_exsting);
            // The length matches the copied list, so every position getView receives is in range.
            itemChecked = new boolean[rowItems_exsting.size()];
        }

        @Override
        public int getCount() {
            // Counts the copy made at construction, so the row count is fixed for the life of this
            // adapter.
            return rowItems_exsting.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_exsting.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the index of the first entry equal to the item, which equals position when
            // entries are distinct.
            return rowItems_exsting.indexOf(getItem(position));
        }
        /**
         * Private view holder class
         */
        private class ViewHolder {

            CheckBox checkBox;
            TextView text_stage_name;
            TextView text_stage_status;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;

            // Looked up first because the label and the colours below both depend on it.
            final WorkOrderItem Preorderitem = (WorkOrderItem) getItem(position);
            System.out.println("PreviousOrderitem"+Preorderitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates a row once and caches its views in the tag, and recycled rows reuse them.
            // The checkbox is hidden, so selection could show only as background colour.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.work_order_layout_item, null);
                holder = new ViewHolder();
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);

                holder.text_stage_name = (TextView) convertView.findViewById(R.id.text_stage_name);

                holder.text_stage_status = (TextView) convertView.findViewById(R.id.text_stage_status);
                holder.checkBox.setVisibility(View.GONE);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The label is the name with the id in brackets, for example A [42]. A row without a
            // name hides the label instead of clearing a recycled view's old text.
            if (Preorderitem.getUsername() != null && Preorderitem.getUsername().length() != 0) {
                holder.text_stage_name.setText(Preorderitem.getUsername() + " [" + Preorderitem.getEmployee_id() + "]");
                holder.text_stage_name.setVisibility(View.VISIBLE);
            } else {
                holder.text_stage_name.setVisibility(View.GONE);
            }
            // Status 1 greys the row, but the itemChecked block below sets the background again
            // and decides the final colour.
            if (Preorderitem.getStatus() !=null && Preorderitem.getStatus().equals("1")) {
                convertView.setBackgroundColor(Color.parseColor("#e4e4e4"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            try {

                if (itemChecked[position] ) {
                    holder.checkBox.setChecked(true);
                    convertView.setBackgroundColor(Color.parseColor("#e4e4e4"));
                } else {
                    holder.checkBox.setChecked(false);
                    convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            } catch (Exception e) {

            }

            // Replaces any earlier listener on a recycled view, so taps on these rows do nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                }
            });


            return convertView;
        }
    }
    /**
     * Fetches the host's employee arrays through the clientHostEmployeeDetail callable on a
     * secondary app. It then deletes the 2021 and 2022 GPS-Location nodes of each valid employee
     * and opens the dialog listing them. The continuation runs on the main thread, as Task
     * continuations do when no executor is given, which lets it show toasts and the dialog.
     */
    public class CallEmployeedelete20212022 extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

        }

        protected Void doInBackground(String... urls) {

            try {

                    // Options for the secondary app: the API key comes from a string resource, and
                    // the database URL differs from the GPS history database the deletes use.
                    FirebaseOptions options = new FirebaseOptions.Builder()
                            .setApiKey(getString(R.string.daytrackfcs_key))
                            .setApplicationId("YOUR_APPLICATION_ID")
                            .setDatabaseUrl("https://employee-functions-db.example/")
                            .setProjectId("YOUR_PROJECT_ID")
                            .build();

                    // initializeApp throws IllegalStateException when an app with this name
                    // already exists, which happens on every run after the first. The catch logs
                    // that, and getInstance below returns the existing app.
                    try {
                        FirebaseApp.initializeApp(DeleteGpsAppActivity.this, options, "daytrackfcs");
                        System.out.print("sececondinitializeApp");

                    }catch (Exception e){
                        Log.d("Firebase error","App already exists");
                    }

                    FirebaseApp app3 = FirebaseApp.getInstance("daytrackfcs");
                    FirebaseFunctions mFunctions;
                    mFunctions = FirebaseFunctions.getInstance(app3);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    String date = df.format(new Date());

                    // Create the arguments to the callable function
                    Map<String, Object> data = new HashMap<>();
                    // The callable receives only the host name.
                    data.put("hostname", hostname);
                    System.out.println("data=====" + data);

                    // getHttpsCallable names the server function, and call sends the map.
                    // continueWith attaches the handler below without an executor, so the handler
                    // runs on the main thread.
                    mFunctions
                            .getHttpsCallable("clientHostEmployeeDetail")
                            .call(data)
                            .continueWith(new Continuation<HttpsCallableResult, String>() {
                                @Override
                                public String then(@NonNull Task<HttpsCallableResult> task) throws Exception {
                                    // This continuation runs on either success or failure, but if the task
                                    // has failed then getResult() will throw an Exception which will be
                                    // propagated down.
                                    if (task.isSuccessful()) {

                                        System.out.println("totalAppUser66=======");
                                        System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                    } else {
                                        System.out.println("notisSuccessful======");
                                        System.out.println("resultgetException2222======" + task.getException());
                                    }

                                    // A failed call dismisses the progress and ends here, before
                                    // getResult would throw.
                                    if (!task.isSuccessful()) {
                                        prgDialog.dismiss();
                                        return null;
                                    }
                                    // String.valueOf never returns null: a null payload becomes
                                    // the text null, which fails JSON parsing below and ends in
                                    // the catch.
                                    String result = String.valueOf(task.getResult().getData());

                                    if (result != null && result.length() != 0) {

                                        System.out.println("ViewUserresult======" + result);
                                        try {
                                            JSONObject jsonResponse = new JSONObject(result);
                                            System.out.println("UserjsonResponse======" + jsonResponse);
                                            String status = jsonResponse.getString("status");
                                            // Any status other than success shows the response's
                                            // msg text. A missing status, msg or array throws into
                                            // the catch, and fields assigned before the failure
                                            // keep their new values.
                                            if (status != null && status.equals("success")) {
                                                // Stored in fields so that the gps1–gps4 buttons can
                                                // later list each group separately.
                                                firstArray = jsonResponse.getJSONArray("firstArray");
                                                secondArray = jsonResponse.getJSONArray("secondArray");
                                                thirdArray = jsonResponse.getJSONArray("thirdArray");
                                                fourthArray = jsonResponse.getJSONArray("fourthArray");
                                                System.out.println("firstArray======" + firstArray);
                                                // A new list, so a dialog opened earlier keeps its
                                                // own copy.
                                                rowItems_get = new ArrayList<WorkOrderItem>();

                                                // Remove the 2021 and 2022 GPS history of every employee
                                                for (int i = 0; i < firstArray.length(); i++) {
                                                    // A malformed element or missing key throws
                                                    // JSONException, which skips that element without
                                                    // deleting anything for it.
                                                    try {

                                                        String json_array_reult = firstArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        String employee_recid = jsonjson.getString("employee_recid");
                                                        String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {

                                                            // For example, host abc and recid 42 clear
                                                            // GPS-Location/abc/42/2021 and then
                                                            // GPS-Location/abc/42/2022. Both removals are issued
                                                            // without waiting, and mDatabase ends on the last
                                                            // path.
                                                            final String STORAGE_PATH = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+"2021";
                                                            System.out.println("STORAGE_PATH====" + STORAGE_PATH);

                                                            // Same fixed GPS history database as the
                                                            // single-employee delete.
                                                            mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH);
                                                            mDatabase.setValue(null);

                                                            final String STORAGE_PATH2 = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+"2022";
                                                            System.out.println("STORAGE_PATH====" + STORAGE_PATH2);

                                                            mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH2);
                                                            mDatabase.setValue(null);

                                                            // One row per array element, so an id that appears
                                                            // in two arrays is deleted twice and listed twice.
                                                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                            rowItems_get.add(item9);
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // The second, third and fourth arrays get the same
                                                // two deletions and listing.
                                                for (int i = 0; i < secondArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = secondArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        String employee_recid = jsonjson.getString("employee_recid");
                                                        String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {

                                                            final String STORAGE_PATH = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+"2021";
                                                            System.out.println("STORAGE_PATH====" + STORAGE_PATH);

                                                            mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH);
                                                            mDatabase.setValue(null);

                                                            final String STORAGE_PATH2 = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+"2022";
                                                            System.out.println("STORAGE_PATH====" + STORAGE_PATH2);

                                                            mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH2);
                                                            mDatabase.setValue(null);

                                                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                            rowItems_get.add(item9);
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                for (int i = 0; i < thirdArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = thirdArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        String employee_recid = jsonjson.getString("employee_recid");
                                                        String user_name = jsonjson.getString("employee_name");
                                                        // Same filter as the other loops, written as an
                                                        // early continue.
                                                        if (employee_recid == null || employee_recid.length() == 0 || employee_recid.equals("null")) {

                                                            continue;

                                                        }
                                                        final String STORAGE_PATH = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+"2021";
                                                        System.out.println("STORAGE_PATH====" + STORAGE_PATH);

                                                        mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH);
                                                        mDatabase.setValue(null);

                                                        final String STORAGE_PATH2 = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+"2022";
                                                        System.out.println("STORAGE_PATH====" + STORAGE_PATH2);

                                                        mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH2);
                                                        mDatabase.setValue(null);
                                                        WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                        rowItems_get.add(item9);

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                for (int i = 0; i < fourthArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = fourthArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        String employee_recid = jsonjson.getString("employee_recid");
                                                        String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {

                                                            final String STORAGE_PATH = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+"2021";
                                                            System.out.println("STORAGE_PATH====" + STORAGE_PATH);

                                                            mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH);
                                                            mDatabase.setValue(null);

                                                            final String STORAGE_PATH2 = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+"2022";
                                                            System.out.println("STORAGE_PATH====" + STORAGE_PATH2);

                                                            mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH2);
                                                            mDatabase.setValue(null);

                                                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                            rowItems_get.add(item9);

                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // At this point every delete has been issued, but
                                                // none has been confirmed, when the dialog opens.
                                                System.out.println("rowItems_get=====" + rowItems_get.size());
                                                prgDialog.dismiss();
                                                GetEmployeeGPSExits();

                                            } else {
                                                String msg = jsonResponse.getString("msg");
                                                Toast.makeText(DeleteGpsAppActivity.this, msg, Toast.LENGTH_LONG).show();
                                                prgDialog.dismiss();
                                            }

                                        } catch (Exception e) {
                                            System.out.println("CreateException======" + e);
                                            prgDialog.dismiss();
                                        }
                                    }


                                    return result;
                                }
                            });
            } catch (Exception ww) {
                // Catches setup failures such as building the options or getting the app instance.
                // Exceptions inside the continuation do not reach this catch.
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Runs as soon as doInBackground returns, right after the call starts. The
            // continuation dismisses the dialog instead.
            System.out.println("searchresultsearchresult=");

        }
    }
    /**
     * Uses the same callable fetch. Instead of deleting, it issues one single-value read per valid
     * employee at GPS-Location/<host>/<recid>/<select_year>. It adds the employee to rowItems_get
     * when that node holds data. The reads answer after the loops finish, so the dialog opens
     * first and fills in through its Show button.
     */
    public class CallEmployeeDetailsGetEmployee extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

        }

        protected Void doInBackground(String... urls) {

            try {

                    FirebaseOptions options = new FirebaseOptions.Builder()
                            .setApiKey(getString(R.string.daytrackfcs_key))
                            .setApplicationId("YOUR_APPLICATION_ID")
                            .setDatabaseUrl("https://employee-functions-db.example/")
                            .setProjectId("YOUR_PROJECT_ID")
                            .build();

                    try {
                        FirebaseApp.initializeApp(DeleteGpsAppActivity.this, options, "daytrackfcs");
                        System.out.print("sececondinitializeApp");

                    }catch (Exception e){
                        Log.d("Firebase error","App already exists");
                    }

                    // The secondary app set up above, reused across runs.
                    FirebaseApp app3 = FirebaseApp.getInstance("daytrackfcs");
                    FirebaseFunctions mFunctions;
                    mFunctions = FirebaseFunctions.getInstance(app3);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    String date = df.format(new Date());

                    // Create the arguments to the callable function
                    Map<String, Object> data = new HashMap<>();
                    data.put("hostname", hostname);
                    System.out.println("data=====" + data);

                    mFunctions
                            .getHttpsCallable("clientHostEmployeeDetail")
                            .call(data)
                            .continueWith(new Continuation<HttpsCallableResult, String>() {
                                @Override
                                public String then(@NonNull Task<HttpsCallableResult> task) throws Exception {
                                    // This continuation runs on either success or failure, but if the task
                                    // has failed then getResult() will throw an Exception which will be
                                    // propagated down.
                                    if (task.isSuccessful()) {

                                        System.out.println("totalAppUser66=======");
                                        System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                    } else {
                                        System.out.println("notisSuccessful======");
                                        System.out.println("resultgetException2222======" + task.getException());
                                    }

                                    String result = task.getResult().getData().toString();

                                    if (result != null && result.length() != 0) {

                                        System.out.println("ViewUserresult======" + result);
                                        try {
                                            JSONObject jsonResponse = new JSONObject(result);
                                            System.out.println("UserjsonResponse======" + jsonResponse);
                                            String status = jsonResponse.getString("status");
                                            if (status != null && status.equals("success")) {
                                                firstArray = jsonResponse.getJSONArray("firstArray");
                                                secondArray = jsonResponse.getJSONArray("secondArray");
                                                thirdArray = jsonResponse.getJSONArray("thirdArray");
                                                fourthArray = jsonResponse.getJSONArray("fourthArray");
                                                System.out.println("firstArray======" + firstArray);
                                                // A new list per run, so a dialog from an earlier
                                                // run keeps its own copy.
                                                rowItems_get = new ArrayList<WorkOrderItem>();

                                                // Collect the employees that still have GPS history for the selected year
                                                for (int i = 0; i < firstArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = firstArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        // Declared final so that the listener created below
                                                        // can capture the id and name.
                                                        final String employee_recid = jsonjson.getString("employee_recid");
                                                        final String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {

                                                            // The year is read here, while the loop runs, so
                                                            // changing the year afterwards does not alter reads
                                                            // already issued.
                                                            final String STORAGE_PATH = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+select_year;
                                                            System.out.println("STORAGE_PATH====" + STORAGE_PATH);

                                                            // This reference is only read, never written; this
                                                            // task deletes nothing.
                                                            mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH);


                                                            mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                @Override
                                                                public void onDataChange(DataSnapshot dataSnapshot) {
                                                                    System.out.println("dataSnapshot====" + dataSnapshot);
                                                                    System.out.println("getValuegetValuegetValue====" + dataSnapshot.getValue());
                                                                    // Any non-null value counts as existing history. For
                                                                    // example, recid 42 with data under 2022 adds a row,
                                                                    // while an absent node only logs.
                                                                    if (dataSnapshot.getValue() != null) {
                                                                        WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                                        rowItems_get.add(item9);
                                                                        System.out.println("AddnewEmployeeRecid====success");
                                                                    }else{
                                                                        System.out.println("NoRecordadded====");

                                                                    }
                                                                }

                                                                @Override
                                                                public void onCancelled(DatabaseError databaseError) {
                                                                    // A failed read leaves that employee out without
                                                                    // telling the user.
                                                                    System.out.println("onCancelled=====");
                                                                }
                                                            });
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                for (int i = 0; i < secondArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = secondArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        final String employee_recid = jsonjson.getString("employee_recid");
                                                        final String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {

                                                            final String STORAGE_PATH = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+select_year;
                                                            System.out.println("STORAGE_PATH====" + STORAGE_PATH);

                                                            mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH);

                                                            mDatabase.addListenerForSingleValueEvent(
                                                                    new ValueEventListener() {
                                                                        @Override
                                                                        public void onDataChange(DataSnapshot dataSnapshot) {
                                                                            System.out.println("dataSnapshot====" + dataSnapshot);
                                                                            System.out.println("getValuegetValuegetValue====" + dataSnapshot.getValue());
                                                                            // The exists() branch only logs; whether a row is
                                                                            // added depends on the getValue test below.
                                                                            if (dataSnapshot.exists()) {

                                                                                System.out.println("existsexistsdataSnapshot===" );

                                                                            }
                                                                            if (dataSnapshot.getValue() != null) {
                                                                                System.out.println("AddnewEmployeeRecid====success");
                                                                                WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                                                rowItems_get.add(item9);

                                                                            }

                                                                        }

                                                                        @Override
                                                                        public void onCancelled(DatabaseError databaseError) {
                                                                            System.out.println("onCancelled=====");
                                                                        }
                                                                    });
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // Third group, with the same existence read and add
                                                // rule.
                                                for (int i = 0; i < thirdArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = thirdArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        final String employee_recid = jsonjson.getString("employee_recid");
                                                        final String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {

                                                            final String STORAGE_PATH = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+select_year;
                                                            System.out.println("STORAGE_PATH====" + STORAGE_PATH);

                                                            mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH);

                                                            mDatabase.addListenerForSingleValueEvent(
                                                                    new ValueEventListener() {
                                                                        @Override
                                                                        public void onDataChange(DataSnapshot dataSnapshot) {
                                                                            System.out.println("dataSnapshot====" + dataSnapshot);
                                                                            System.out.println("getValuegetValuegetValue====" + dataSnapshot.getValue());
                                                                            if (dataSnapshot.getValue() != null) {
                                                                                WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                                                rowItems_get.add(item9);
                                                                                System.out.println("AddnewEmployeeRecid====success");

                                                                            }else{

                                                                                System.out.println("rowItems_getelseeee====");

                                                                            }

                                                                        }

                                                                        @Override
                                                                        public void onCancelled(DatabaseError databaseError) {
                                                                            System.out.println("onCancelled=====");
                                                                        }
                                                                    });
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // Fourth group, with the same existence read and add
                                                // rule.
                                                for (int i = 0; i < fourthArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = fourthArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        final String employee_recid = jsonjson.getString("employee_recid");
                                                        final String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {

                                                            final String STORAGE_PATH = "GPS-Location" + "/" + hostname + "/" + employee_recid+ "/"+select_year;
                                                            System.out.println("STORAGE_PATH====" + STORAGE_PATH);

                                                            mDatabase = FirebaseDatabase.getInstance("https://gps-history-db.example/").getReference(STORAGE_PATH);

                                                            mDatabase.addListenerForSingleValueEvent(
                                                                    new ValueEventListener() {
                                                                        @Override
                                                                        public void onDataChange(DataSnapshot dataSnapshot) {
                                                                            System.out.println("dataSnapshot====" + dataSnapshot);
                                                                            System.out.println("getValuegetValuegetValue====" + dataSnapshot.getValue());
                                                                            if (dataSnapshot.getValue() != null) {
                                                                                WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                                                rowItems_get.add(item9);
                                                                                System.out.println("AddnewEmployeeRecid====success");

                                                                            }

                                                                        }

                                                                        @Override
                                                                        public void onCancelled(DatabaseError databaseError) {
                                                                            System.out.println("onCancelled=====");
                                                                        }
                                                                    });
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // The logged count covers only reads answered so
                                                // far. Listeners run later on this same main thread,
                                                // so it is normally 0.
                                                System.out.println("rowItems_get=====" + rowItems_get.size());
                                                    prgDialog.dismiss();
                                                    GetEmployeeGPSExits();


                                            } else {
                                                // A non-success status shows the server's msg and
                                                // leaves rowItems_get as assigned above.
                                                String msg = jsonResponse.getString("msg");
                                                Toast.makeText(DeleteGpsAppActivity.this, msg, Toast.LENGTH_LONG).show();
                                                prgDialog.dismiss();
                                            }

                                        } catch (Exception e) {
                                            System.out.println("CreateException======" + e);
                                            prgDialog.dismiss();
                                        }
                                    }


                                    return result;
                                }
                            });
            } catch (Exception ww) {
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
     * Uses the same callable fetch. It collects the valid entries of all four arrays into a new
     * rowItems and shows them with CustomBaseAdapter, where tapping a row deletes that employee's
     * history for select_year. Nothing is deleted here.
     */
    public class CallEmployeeDetails extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

        }

        protected Void doInBackground(String... urls) {

            try {

                    FirebaseOptions options = new FirebaseOptions.Builder()
                            .setApiKey(getString(R.string.daytrackfcs_key))
                            .setApplicationId("YOUR_APPLICATION_ID")
                            .setDatabaseUrl("https://employee-functions-db.example/")
                            .setProjectId("YOUR_PROJECT_ID")
                            .build();

                    try {
                        FirebaseApp.initializeApp(DeleteGpsAppActivity.this, options, "daytrackfcs");
                        System.out.print("sececondinitializeApp");

                    }catch (Exception e){
                        Log.d("Firebase error","App already exists");
                    }

                    FirebaseApp app3 = FirebaseApp.getInstance("daytrackfcs");
                    FirebaseFunctions mFunctions;
                    mFunctions = FirebaseFunctions.getInstance(app3);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    String date = df.format(new Date());

                    // Create the arguments to the callable function
                    Map<String, Object> data = new HashMap<>();
                    data.put("hostname", hostname);
                    System.out.println("data=====" + data);

                    mFunctions
                            .getHttpsCallable("clientHostEmployeeDetail")
                            .call(data)
                            .continueWith(new Continuation<HttpsCallableResult, String>() {
                                @Override
                                public String then(@NonNull Task<HttpsCallableResult> task) throws Exception {
                                    // This continuation runs on either success or failure, but if the task
                                    // has failed then getResult() will throw an Exception which will be
                                    // propagated down.
                                    if (task.isSuccessful()) {

                                        System.out.println("totalAppUser66=======");
                                        System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                    } else {
                                        System.out.println("notisSuccessful======");
                                        System.out.println("resultgetException2222======" + task.getException());
                                    }

                                    // A failed call dismisses the progress and returns before
                                    // getResult is reached.
                                    if (!task.isSuccessful()) {
                                        prgDialog.dismiss();
                                        return null;
                                    }
                                    // Calls toString on the payload; the failure case has already
                                    // returned above.
                                    String result = task.getResult().getData().toString();

                                    if (result != null && result.length() != 0) {

                                        System.out.println("ViewUserresult======" + result);
                                        try {
                                            JSONObject jsonResponse = new JSONObject(result);
                                            System.out.println("UserjsonResponse======" + jsonResponse);
                                            String status = jsonResponse.getString("status");
                                            // The arrays are stored in fields before the list is
                                            // built, so the gps1–gps4 buttons work even if a later
                                            // element fails to parse.
                                            if (status != null && status.equals("success")) {
                                                firstArray = jsonResponse.getJSONArray("firstArray");
                                                secondArray = jsonResponse.getJSONArray("secondArray");
                                                thirdArray = jsonResponse.getJSONArray("thirdArray");
                                                fourthArray = jsonResponse.getJSONArray("fourthArray");
                                                System.out.println("firstArray======" + firstArray);
                                                // A new list instead of clearing the old one, so the
                                                // previous adapter keeps its rows until it is
                                                // replaced below.
                                                rowItems = new ArrayList<WorkOrderItem>();

                                                // Rows follow array order: all of firstArray, then
                                                // the second, third and fourth arrays. For example,
                                                // 2, 0, 1 and 3 valid entries give 6 rows.
                                                for (int i = 0; i < firstArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = firstArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        String employee_recid = jsonjson.getString("employee_recid");
                                                        String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {
                                                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                            rowItems.add(item9);
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                for (int i = 0; i < secondArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = secondArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        String employee_recid = jsonjson.getString("employee_recid");
                                                        String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {
                                                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                            rowItems.add(item9);
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                for (int i = 0; i < thirdArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = thirdArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        String employee_recid = jsonjson.getString("employee_recid");
                                                        String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {
                                                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                            rowItems.add(item9);
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                for (int i = 0; i < fourthArray.length(); i++) {
                                                    try {

                                                        String json_array_reult = fourthArray.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        String employee_recid = jsonjson.getString("employee_recid");
                                                        String user_name = jsonjson.getString("employee_name");
                                                        if (employee_recid != null && employee_recid.length() != 0 && !employee_recid.equals("null")) {
                                                            WorkOrderItem item9 = new WorkOrderItem(user_name, employee_recid, "0", "0");
                                                            rowItems.add(item9);
                                                        }

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // Replacing the adapter resets every grey tap mark,
                                                // because itemChecked lives in the adapter.
                                                listview.setVisibility(View.VISIBLE);
                                                adapter = new CustomBaseAdapter(DeleteGpsAppActivity.this, rowItems);
                                                listview.setAdapter(adapter);
                                                prgDialog.dismiss();

                                            } else {
                                                String msg = jsonResponse.getString("msg");
                                                Toast.makeText(DeleteGpsAppActivity.this, msg, Toast.LENGTH_LONG).show();
                                                prgDialog.dismiss();
                                            }

                                        } catch (Exception e) {
                                            System.out.println("CreateException======" + e);
                                            prgDialog.dismiss();
                                        }
                                    }


                                    return result;
                                }
                            });
            } catch (Exception ww) {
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
     * Lists employees from renvonorConfig/<hostname>. Children must be maps with username and
     * employee_id, not employee_recid as in the other sources; a child of any other shape throws,
     * and the catch stops the listing.
     */
    public class CallViewEmployee extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

        }

        protected Void doInBackground(String... urls) {

            try {
                // No year segment: the listing reads every child directly under the host.
                final String STORAGE_PATH = "renvonorConfig"+"/"+hostname;
                System.out.println("employee_data_get_STORAGE_PATH====" + STORAGE_PATH);
                try {
                    List<FirebaseApp> inst = FirebaseApp.getApps(DeleteGpsAppActivity.this);
                    if (!inst.isEmpty()) {
                        System.out.println("FirebaseApp====");
                        FirebaseDatabase mFirebaseInstance = FirebaseDatabase.getInstance(firebase_database_url);
                        mFirebaseInstance.setPersistenceEnabled(true);
                    }
                } catch (Exception es) {
                }
                mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

                mDatabase.keepSynced(true);
                System.out.println("FireBaseDataBase");

                mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        System.out.println("snapshot===" + snapshot);

                        try {
                            String key_node_value = snapshot.getKey();
                            String snapshot_value = String.valueOf(snapshot.getValue());
                            System.out.println("snapshotsnapshotaaaaaaa" + snapshot.getKey());
                            System.out.println("snapshot_value" + snapshot_value);


                            // Replaced before the loop, so a failing child leaves a partly filled
                            // list that is not shown.
                            rowItems = new ArrayList<WorkOrderItem>();
                            for (DataSnapshot child_data : snapshot.getChildren()) {
                                System.out.println("child_keyyy" + child_data.getKey());
                                System.out.println("child_valueee" + child_data.getValue());


                                // The cast needs each child to be a map; see the class comment for
                                // other shapes.
                                Map<String, Object> data = (Map) child_data.getValue();
                                String username = (String) data.get("username");
                                String employee_id = (String) data.get("employee_id");
                                System.out.println("username===" + username + "==" + employee_id);

                                if (username != null && username.length() != 0 && !username.equals("null")) {
                                    // Skips ids already in hashMap_emp_delete. Unlike refresh, a
                                    // stored empty name counts as absent here. For example, map
                                    // {5: A} hides id 5 but shows the other employees.
                                    if(hashMap_emp_delete.size()>0){

                                        String usssseeee = hashMap_emp_delete.get(employee_id);
                                        if(usssseeee ==null || usssseeee.length()==0){

                                            WorkOrderItem item9 = new WorkOrderItem(username, employee_id, "0", "0");
                                            rowItems.add(item9);
                                        }
                                    }else{
                                        WorkOrderItem item9 = new WorkOrderItem(username, employee_id, "0", "0");
                                            rowItems.add(item9);

                                    }


                                }
                            }
                            listview.setVisibility(View.VISIBLE);
                            // A local adapter, so the adapter field keeps pointing at the previous
                            // list.
                            CustomBaseAdapter adapter = new CustomBaseAdapter(DeleteGpsAppActivity.this, rowItems);
                            listview.setAdapter(adapter);
                            prgDialog.dismiss();

                        } catch (Exception ww) {
                            System.out.println("Exception==");
                        }

                    }



                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        System.out.println("onCancelled");
                        System.out.println("databaseError===" + databaseError);
                        // Failed to read value

                    }
                });
            } catch (Exception ww) {
                // Setup failures dismiss the shared dialog; read errors reach only onCancelled,
                // which logs.
                prgDialog.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            System.out.println("searchresultsearchresult=");
            prgDialog.dismiss();
        }
    }

    /**
     * Shows the shared dialog first, then runs DeleteFireNodeusingHostname from doInBackground. An
     * exception from it is caught, dismisses the dialog and is logged.
     */
    public class Call_Delete_firebase_Node extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

        }

        protected Void doInBackground(String... urls) {

            try {

                DeleteFireNodeusingHostname();

            } catch (Exception e) {
                prgDialog.dismiss();
                System.out.println("Exception=" + e);

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            System.out.println("searchresultsearchresult=");

        }
    }

    /**
     * Adapter for the main list. Unlike CustomBaseAdapter2, it keeps the given list itself, so
     * getCount follows later changes to that list. itemChecked stays sized to the length at
     * construction, and a position beyond it throws inside getView's try, where the catch keeps
     * the colour chosen from status.
     */
    public class CustomBaseAdapter extends BaseAdapter {

        Context context;
        boolean[] itemChecked ;
        List<WorkOrderItem> rowItems_exsting;
        private ArrayList<WorkOrderItem> arraylist;

        public CustomBaseAdapter(Context context, List<WorkOrderItem> rowItems_exsting) {
            this.context = context;
            // Keeps the caller's list, not a copy; rowItems and this adapter share it.
            this.rowItems_exsting = rowItems_exsting;
            this.arraylist = new ArrayList<WorkOrderItem>();
            arraylist.addAll(rowItems_exsting);
            itemChecked = new boolean[rowItems_exsting.size()];
        }

        @Override
        public int getCount() {
            return rowItems_exsting.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_exsting.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the index of the first equal entry, which equals position when entries are
            // distinct.
            return rowItems_exsting.indexOf(getItem(position));
        }
        /**
         * Private view holder class
         */
        private class ViewHolder {

            CheckBox checkBox;
            TextView text_stage_name;
            TextView text_stage_status;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;

            final WorkOrderItem preitem = (WorkOrderItem) getItem(position);
            System.out.println("PreviousOrderitem"+preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates a row once and caches its views in the tag. The checkbox is hidden, so a
            // tapped row shows only as grey.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.work_order_layout_item, null);
                holder = new ViewHolder();
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);

                holder.text_stage_name = (TextView) convertView.findViewById(R.id.text_stage_name);

                holder.text_stage_status = (TextView) convertView.findViewById(R.id.text_stage_status);
                holder.checkBox.setVisibility(View.GONE);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The label is the name with the id in brackets, for example A [42]. A row without a
            // name hides the label.
            if (preitem.getUsername() != null && preitem.getUsername().length() != 0) {
                holder.text_stage_name.setText(preitem.getUsername() + " [" + preitem.getEmployee_id() + "]");
                holder.text_stage_name.setVisibility(View.VISIBLE);
            } else {
                holder.text_stage_name.setVisibility(View.GONE);
            }
            // This status colour is set first, then set again by the itemChecked block whenever
            // the position is in range.
            if (preitem.getStatus() !=null && preitem.getStatus().equals("1")) {
                convertView.setBackgroundColor(Color.parseColor("#e4e4e4"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            try {

                // Tapped positions stay grey on every redraw, including in a recycled view.
                if (itemChecked[position] ) {
                    holder.checkBox.setChecked(true);
                    convertView.setBackgroundColor(Color.parseColor("#e4e4e4"));
                } else {
                    holder.checkBox.setChecked(false);
                    convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            } catch (Exception e) {

            }
             // Captured so the click handler greys the exact view that was tapped.
             final  View finalConvertView = convertView;

            // Tapping a row deletes that employee's GPS history for the selected year
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // Id and name come from the item bound at this position when the view was last
                    // drawn.
                    String employee_id = preitem.getEmployee_id();
                    String username = preitem.getUsername();
                    System.out.println("employee_id===" + employee_id);
                    // Each tap issues a new delete, including repeat taps on a row that is already
                    // grey.
                    DeleteGpSByEmployeeId(employee_id,username);
                    finalConvertView.setBackgroundColor(Color.parseColor("#e4e4e4"));
                    // Marks the position so that later getView calls keep the row grey until the
                    // adapter is replaced.
                    itemChecked[position] = true;


                }
            });


            return convertView;
        }
    }

}
