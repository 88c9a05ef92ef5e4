package com.renvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
    String kclientid, kuserid, khostname, messge;
    ArrayList<String> cotegorylist;
    ArrayList<String> cotegoryid;
    ArrayList<String> pic_mandatory_list;
    ArrayList<String> is_employee_associate_list;
    ArrayList<String> travel_mode_list;
    ArrayList<String> is_assign_value_list;
    ArrayList<String> is_collect_additional_travelling_data;
    ArrayList<String> is_entry_type_list;
    ArrayList<String> is_claim_expense_for_nth_days;
    JSONArray categryname = null;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Spinner sp1_mode, sp1_mode2, sp1_mode3, sp1_mode4, sp1_mode5;
    private String travel_mode, travel_mode2, travel_mode3, travel_mode4, travel_mode5;
    RelativeLayout rel_vehicle, rel_vehicle2,rel_vehicle3,rel_vehicle4, rel_vehicle5;
    Typeface typeface,typeface_bold;

    public void showSuccess(){

        final Dialog dialog = new Dialog(ExpensesActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);

        View dividerId = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp =(LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok =(LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.success_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);


        text_status.setText("renvoNor");
        text_status_msg.setText(messge);



        text_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(ExpensesActivity.this, MainActivity.class);
                // set the new task and clear flags
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);

            }
        });
        dialog.show();


    }
    public void showSuccessOffline(){

        final Dialog dialog = new Dialog(ExpensesActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);

        View dividerId = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp =(LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok =(LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.success_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);


        text_status.setText("renvoNor");
        text_status_msg.setText("Data will be sync later once internet will be available.Click on sync icon once device is online.");



        text_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(ExpensesActivity.this, MainActivity.class);
                // set the new task and clear flags
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);

            }
        });
        dialog.show();


    }

    public void showFailed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExpensesActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setMessage(messge);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }

    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExpensesActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExpensesActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }
    public void GetCategory() {
        try {
            dbHandler.deleteExpenseCategory();
        } catch (Exception e) {
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        Date date = new Date();
        String gettime = dateFormat.format(date);
        String REGISTER_URL =  "http://" + khostname +"/app_services/get_extra_category.php?client_recid="+kclientid+"&user_recid="+kuserid+"";
        System.out.println("REGISTER_URL======="+REGISTER_URL.toString());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, REGISTER_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response"+response.toString());

                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    System.out.println("jsonResponse===" + jsonResponse.toString());
                    categryname = jsonResponse.getJSONArray("extra_category");
                    System.out.println("categrynamecategrynamecategryname" + categryname.toString());

                    cotegorylist = new ArrayList<String>();
                    cotegoryid = new ArrayList<String>();
                    pic_mandatory_list = new ArrayList<String>();
                    is_employee_associate_list = new ArrayList<String>();
                    is_assign_value_list = new ArrayList<String>();
                    is_collect_additional_travelling_data = new ArrayList<String>();
                    is_entry_type_list = new ArrayList<String>();
                    is_claim_expense_for_nth_days = new ArrayList<String>();

                    cotegorylist.add("Select Expense Category");
                    cotegoryid.add("");
                    pic_mandatory_list.add("");
                    is_employee_associate_list.add("");
                    is_assign_value_list.add("");
                    is_collect_additional_travelling_data.add("");
                    is_entry_type_list.add("");
                    is_claim_expense_for_nth_days.add("");
                    for (int i = 0; i < categryname.length(); i++) {
                        JSONObject c = categryname.getJSONObject(i);
                        System.out.println("c=====" + c.toString());
                        String category_recid = c.getString("category_recid");
                        String category_name = c.getString("category_name");
                        String pic_mandatory = c.getString("pic_mandatory");
                        String is_employee_associate = c.getString("is_employee_associate");
                        String assign_value = c.getString("assign_value");
                        String collect_additional_travelling_data=c.getString("collect_additional_travelling_data");
                        String entry_type=c.getString("entry_type");
                        String claim_expense_for_nth_days=c.getString("claim_expense_for_nth_days");

                        System.out.println("employee_name==" + category_name);

                        cotegorylist.add(category_name);
                        cotegoryid.add(category_recid);
                        pic_mandatory_list.add(pic_mandatory);
                        is_employee_associate_list.add(is_employee_associate);
                        is_assign_value_list.add(assign_value);
                        is_entry_type_list.add(entry_type);
                        is_collect_additional_travelling_data.add(collect_additional_travelling_data);
                        is_claim_expense_for_nth_days.add(claim_expense_for_nth_days);



                        // Inserting  Values in database

                        dbHandler.Add_Expenses_Category(new Expenesitem(category_recid, category_name, pic_mandatory, is_employee_associate,assign_value,collect_additional_travelling_data,entry_type,gettime,claim_expense_for_nth_days,""));


                    }

                    Spinnergroup();

                    Toast.makeText(ExpensesActivity.this, "Sync successfully", Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("stackTarce==" + e);
                }

                System.out.println("JSONException");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ExpensesActivity.this, error.toString(), Toast.LENGTH_LONG).show();
                System.out.println("ErrorListener");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();


                return params;
            }


        };

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        System.out.println("ErrorListener");
    }


    private void SpinnerVehicleMode() {


        sp1_mode = (Spinner) findViewById(R.id.sp1_mode);

        if (travel_mode_list.size() > 0) {

            CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(ExpensesActivity.this, travel_mode_list);
            sp1_mode.setAdapter(arrayAdapter);
        }

        sp1_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                travel_mode = travel_mode_list.get(position);


                if (item != null && item.equals("Travel Mode")) {

                    rel_vehicle.setVisibility(View.GONE);
                    travel_mode = "";

                }
                if (item != null && item.equals("Others")) {
                    rel_vehicle.setVisibility(View.VISIBLE);
                } else {
                    rel_vehicle.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    private void SpinnerVehicleMode2() {


        sp1_mode2 = (Spinner) findViewById(R.id.sp1_mode2);

        if (travel_mode_list.size() > 0) {

            CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(ExpensesActivity.this, travel_mode_list);
            sp1_mode2.setAdapter(arrayAdapter);
        }

        sp1_mode2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                travel_mode2 = travel_mode_list.get(position);


                if (item != null && item.equals("Travel Mode")) {

                    rel_vehicle2.setVisibility(View.GONE);
                    travel_mode2 = "";

                }
                if (item != null && item.equals("Others")) {
                    rel_vehicle2.setVisibility(View.VISIBLE);
                } else {
                    rel_vehicle2.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void SpinnerVehicleMode3() {


        sp1_mode3 = (Spinner) findViewById(R.id.sp1_mode3);

        if (travel_mode_list.size() > 0) {

            CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(ExpensesActivity.this, travel_mode_list);
            sp1_mode3.setAdapter(arrayAdapter);
        }

        sp1_mode3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                travel_mode3 = travel_mode_list.get(position);


                if (item != null && item.equals("Travel Mode")) {

                    rel_vehicle3.setVisibility(View.GONE);
                    travel_mode3 = "";

                }
                if (item != null && item.equals("Others")) {
                    rel_vehicle3.setVisibility(View.VISIBLE);
                } else {
                    rel_vehicle3.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    private void SpinnerVehicleMode4() {


        sp1_mode4 = (Spinner) findViewById(R.id.sp1_mode4);

        if (travel_mode_list.size() > 0) {

            CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(ExpensesActivity.this, travel_mode_list);
            sp1_mode4.setAdapter(arrayAdapter);
        }

        sp1_mode4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                travel_mode4 = travel_mode_list.get(position);


                if (item != null && item.equals("Travel Mode")) {

                    rel_vehicle4.setVisibility(View.GONE);
                    travel_mode4 = "";

                }
                if (item != null && item.equals("Others")) {
                    rel_vehicle4.setVisibility(View.VISIBLE);
                } else {
                    rel_vehicle4.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    private void SpinnerVehicleMode5() {


        sp1_mode5 = (Spinner) findViewById(R.id.sp1_mode5);

        if (travel_mode_list.size() > 0) {

            CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(ExpensesActivity.this, travel_mode_list);
            sp1_mode5.setAdapter(arrayAdapter);
        }

        sp1_mode5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem =====  " + item);
                System.out.println("positionposition =====  " + position);
                travel_mode5 = travel_mode_list.get(position);


                if (item != null && item.equals("Travel Mode")) {

                    rel_vehicle5.setVisibility(View.GONE);
                    travel_mode5 = "";

                }
                if (item != null && item.equals("Others")) {
                    rel_vehicle5.setVisibility(View.VISIBLE);
                } else {
                    rel_vehicle5.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
