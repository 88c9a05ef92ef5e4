package com.renvonor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Admin dashboard that shows user and login lists and counters. The lists are cached in SQLite
 * through DatabaseHandler and refreshed by async server tasks.
 */
public class AdminAppActivity extends AppCompatActivity{

    ArrayList<AdminUserItem> rowItems;
    ListView list_employee;
    LinearLayout len_emp_list,len_user_list;
    ArrayList<UserItem> rowItems_user;
    ListView list_user;
    TextView text_login_last_sync;

    RelativeLayout rel_admin_dropdown,rel_login_ref_pdf;
    private String emp_status;
    private String employee_recid;
    private String employee_name;
    private String region_name;
    private String branch_name;
    private String total_app_user_login;
    CustomBaseAdapterUserLogin adapter_login_user;
    CustomBaseAdapterUser adapter_user;

    private String FolderName,dest;
    private String attendance_selfi;

    RecyclerView recyclerView;
    EditText inputSearch_login_user,input_user_Search;
    int progress_count = 0;
    private String report_date;

    ProgressDialog pd_Dialog;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String last_function_call_datetime;
    /**
     * Gap between counter refreshes, in minutes, kept as a string and parsed in CallALLFunction.
     */
    String function_call_gap_time = "10";
    private String login_sync_time;
    /**
     * Reset to "0" whenever login rows are fetched from the server again.
     */
    String login_total_record = "0";
    ScrollView scroll_view;

    SessionManager session;
    /**
     * Refreshes the dashboard counters, at most once per gap_time minutes after
     * last_function_call_datetime.
     */
    public void CallALLFunction() {
        String currenttimestamp;
        // With no recorded last call or no gap value, every counter is fetched unconditionally in
        // the else branch.
        if(last_function_call_datetime != null && last_function_call_datetime.length()!=0 && function_call_gap_time != null && function_call_gap_time.length() !=0){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            currenttimestamp = sdf.format(new Date());
            System.out.println("last_function_call_datetime"+last_function_call_datetime+"currenttimestamp=="+currenttimestamp);
            String fromDate = last_function_call_datetime;
            String toDate = currenttimestamp;
            // function_call_gap_time must hold a whole number of minutes, because the catch below
            // handles only ParseException.
            int gap_time = Integer.parseInt(function_call_gap_time);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = format.parse(fromDate);
                d2 = format.parse(toDate);
                //in milliseconds
                long diff = d2.getTime() - d1.getTime();

                // The elapsed milliseconds are split into whole days first. For example,
                // 90,000,000 ms gives 1 day, leaving 3,600,000 ms, which is 1 hour and 0 minutes.
                int visitdiffDays = (int) (diff / (24 * 60 * 60 * 1000));
                String visittimeString = "duration: ";
                if(visitdiffDays>0)
                {
                    visittimeString+= visitdiffDays+" day ";
                }
                // Hours are taken from what is left after whole days, so this value stays in the
                // range 0 to 23.
                int visitdiffhours = (int) ((diff - (1000 * 60 * 60 * 24 * visitdiffDays))/ (60 * 60 * 1000));
                // Minutes are taken from what is left after days and hours, so this value stays in
                // the range 0 to 59.
                long visitdiffminutes = (((diff - (1000 * 60 * 60 * 24 * visitdiffDays)) - (1000 * 60 * 60 * visitdiffhours)) / (60 * 1000));

                if(visitdiffhours>0)
                {
                    visittimeString+= visitdiffhours+" hour ";
                }
                System.out.println("visitdiffhours==="+visitdiffhours+"diffmin=="+visitdiffminutes);
                // Refresh the counters only once the gap time has passed since the last call
                if(visitdiffhours>0 || visitdiffminutes >= gap_time)
                {
                    System.out.println("visitNooooooooo");

                    // These eight tasks are started independently, and nothing here orders their
                    // completion.
                    new CallTotalAppUserCount().execute();
                    new CallTotalLoginUserCount().execute();
                    new CallAccountExpireDate().execute();
                    new CallTotalVisitCount().execute();
                    new CallTotalOrderAmount().execute();
                    new CallTotalGeneralImageCount().execute();
                    new CallTotalvisitsImageCount().execute();
                    new CallTotalFormCount().execute();
                }
                else
                {
                    System.out.println("visityessss");
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else
        {
            new CallTotalAppUserCount().execute();
            new CallTotalLoginUserCount().execute();
            new CallAccountExpireDate().execute();
            new CallTotalVisitCount().execute();
            new CallTotalOrderAmount().execute();
            new CallTotalGeneralImageCount().execute();
            new CallTotalvisitsImageCount().execute();
            new CallTotalFormCount().execute();
        }

    }


    /**
     * Slides the user list out, then hides it and slides the dashboard scroll view back in.
     */
    public void AnimationUserListDown()
    {
       final Animation animSlideUp2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up2);
        final Animation animSlideUp3 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_dwon);

        len_user_list.setVisibility(View.VISIBLE);
        len_user_list.startAnimation(animSlideUp2);
        animSlideUp2.setAnimationListener(new Animation.AnimationListener()
        {
            public void onAnimationStart(Animation animation)
            {

                len_user_list.startAnimation(animSlideUp2);

            }

            public void onAnimationEnd(Animation animation)
            {
                System.out.println("onAnimationEnd222==");
                len_user_list.setVisibility(View.GONE);
                scroll_view.setVisibility(View.VISIBLE);
                scroll_view.startAnimation(animSlideUp3);
            }
            public void onAnimationRepeat(Animation animation) {}
        });
    }
    /**
     * Slides the dashboard scroll view out, then hides it and the employee list and slides the
     * user list in.
     */
    public void AnimationUserList(){

        final Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        final Animation animSlideUp2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_dwon);

        scroll_view.startAnimation(animSlideUp);
        animSlideUp.setAnimationListener(new Animation.AnimationListener()
        {
            public void onAnimationStart(Animation animation)
            {

                scroll_view.startAnimation(animSlideUp);

            }

            public void onAnimationEnd(Animation animation)
            {
                System.out.println("onAnimationEnd1111==");
                scroll_view.setVisibility(View.GONE);
                len_emp_list.setVisibility(View.GONE);
                len_user_list.setVisibility(View.VISIBLE);
                len_user_list.startAnimation(animSlideUp2);

            }
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Builds the user list from SQLite. An empty table triggers CallTotalUsersDetailsList instead,
     * and the list is shown only when rows exist.
     */
    public void GetUserDetailsSQLITE()
    {
        ArrayList<UserItem> expense_array_from_db = dbHandler.get_admin_userdetails();
        System.out.println("expense_array_from_db"+expense_array_from_db.size());
        // A new list is created on each call, so repeated calls do not append duplicates.
        rowItems_user = new ArrayList<UserItem>();

        if(expense_array_from_db.size()>0)
        {
            for (int d=0; d < expense_array_from_db.size(); d++)
            {
                String users_recid = expense_array_from_db.get(d).getUsers_recid();
                String employee_recid = expense_array_from_db.get(d).getEmployee_recid();
                String employee_id = expense_array_from_db.get(d).getEmployee_id();
                String employee_name = expense_array_from_db.get(d).getEmployee_name();
                String region_name = expense_array_from_db.get(d).getRegion_name();
                String branch_name = expense_array_from_db.get(d).getBranch_name();
                String emp_status = expense_array_from_db.get(d).getEmp_status();
                String device_imei = expense_array_from_db.get(d).getDeviceImei();
                String devicemodal = expense_array_from_db.get(d).getDeviceName();
                String devicebrand = expense_array_from_db.get(d).getDeviceBrand();
                String deviceprocessor = expense_array_from_db.get(d).getDeviceModal();
                String devicemodel = expense_array_from_db.get(d).getDeviceModal();
                String devicelocation = expense_array_from_db.get(d).getDeviceModal();
                String appversion = expense_array_from_db.get(d).getRunning_app_version();
                String mobilenumber = expense_array_from_db.get(d).getMobilenumber();
                String profile_pic_path = expense_array_from_db.get(d).getProfile_pic_path();
                String firebasedid = expense_array_from_db.get(d).getFirebase_reg_id();

                UserItem target = new UserItem(users_recid,employee_recid,employee_id,employee_name,region_name,
                        branch_name,emp_status,device_imei,devicemodal,devicebrand,deviceprocessor,
                        devicemodel,devicelocation,appversion,mobilenumber,profile_pic_path,firebasedid);
                rowItems_user.add(target);
            }
            UserListDetails();
        }
        else
        {
            new CallTotalUsersDetailsList().execute();
        }
    }

    public void UserListDetails()
    {
        System.out.println("rowItems======="+rowItems_user.size());
        len_user_list.setVisibility(View.VISIBLE);
        adapter_user = new CustomBaseAdapterUser(this, rowItems_user);
        list_user.setAdapter(adapter_user);
        // Each call registers another TextWatcher. Search text is lowercased with the default
        // locale before filtering.
        input_user_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = input_user_Search.getText().toString().toLowerCase(Locale.getDefault());
                adapter_user.filter_User_list(text);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The same rowItems backs both the horizontal snapping pager and the searchable list.
     */
    public void EmployeeLoginDetails() {
        System.out.println("rowItems======="+rowItems.size());
      //for recyclerview

        EmployeeAdapterRecyclerView adapter = new EmployeeAdapterRecyclerView(rowItems);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has a fling listener, as on a repeat call. The exception is
            // swallowed so the list setup below still runs.
            try {
                recyclerView.addItemDecoration(new CirclePagerIndicatorDecoration());
                new PagerSnapHelper().attachToRecyclerView(recyclerView);
            } catch (Exception e) {
            }

            adapter_login_user = new CustomBaseAdapterUserLogin(this, rowItems);
            list_employee.setAdapter(adapter_login_user);


            inputSearch_login_user.addTextChangedListener(new TextWatcher()
           {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before,
                                         int count)
               {
                   String text = inputSearch_login_user.getText().toString().toLowerCase(Locale.getDefault());
                   adapter_login_user.filter(text);
               }
               @Override
               public void afterTextChanged(Editable s)
               { }
           });

        // login_sync_time holds the value read in EmployeeLoginSQLITE, which is set before this
        // method is called.
        String login_formated_sync_time = login_sync_time;
        text_login_last_sync.setText("As on "+login_formated_sync_time);


    }

    /**
     * Shows the login panel from cached rows only when the cached report date in the session
     * matches report_date. On a mismatch the cache is deleted and refetched. When the cache is
     * empty or either date is missing, it is refetched without deleting.
     */
    public void EmployeeLoginSQLITE(){

        // Switches the visible panel from the admin dropdown to the login and PDF panel.
        rel_login_ref_pdf.setVisibility(View.VISIBLE);
        rel_admin_dropdown.setVisibility(View.GONE);

        ArrayList<AdminUserItem> userLogin_array_from_db = dbHandler.get_admin_UserLogin();
        System.out.println("userLogin_array_from_db"+userLogin_array_from_db.size()+"==="+total_app_user_login);
        String login_report_date = session.getAdminUserDetails().get("key_admin_app_login_report_date");
        new ObtainDateTime();
        rowItems = new ArrayList<AdminUserItem>();
        if(userLogin_array_from_db.size()>0) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            String sm_currentDateandTime = sdf.format(new Date());
            login_sync_time = userLogin_array_from_db.get(0).getLast_login_sync_time();
            login_total_record = userLogin_array_from_db.get(0).getLogin_total_record();
            System.out.println("report_date"+report_date+"login_report_date"+login_report_date);

            if(report_date !=null && report_date.length()!=0 && login_report_date!=null)
            {
                // Both dates are converted from yyyy-MM-dd to dd-MMM-yyyy before comparing, so
                // they must share the input format.
                String expense_date_fromsession = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", login_report_date);
                String current_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
                // A null current_date counts as a mismatch and leads to the delete-and-refetch
                // branch.
                if (current_date != null && current_date.equals(expense_date_fromsession)) {
                    for (int d=0; d < userLogin_array_from_db.size(); d++)
                    {

                        String users_recid = userLogin_array_from_db.get(d).getUsers_recid();
                        String employee_id = userLogin_array_from_db.get(d).getEmployee_id();
                        String employee_name = userLogin_array_from_db.get(d).getEmployee_name();
                        String attendance_time = userLogin_array_from_db.get(d).getAttendance_time();
                        String attendance_latitude = userLogin_array_from_db.get(d).getAttendance_latitude();
                        String attendance_lontitude = userLogin_array_from_db.get(d).getAttendance_lontitude();
                        String last_location_latitude = userLogin_array_from_db.get(d).getLast_location_latitude();
                        String last_location_longitude = userLogin_array_from_db.get(d).getLast_location_longitude();
                        String last_location_time = userLogin_array_from_db.get(d).getLast_location_time();
                        String attendance_type = userLogin_array_from_db.get(d).getAttendance_type();
                        String battery_at_attendance = userLogin_array_from_db.get(d).getBattery_at_attendance();
                        String employee_mobile = userLogin_array_from_db.get(d).getEmployee_mobile();
                        String total_number_of_visit = userLogin_array_from_db.get(d).getTotal_number_of_visit();
                        String total_amount_of_payment = userLogin_array_from_db.get(d).getTotal_amount_of_payment();
                        String total_order_value = userLogin_array_from_db.get(d).getTotalOrderAmount();
                        String total_no_of_form = userLogin_array_from_db.get(d).getTotal_no_of_form();
                        // login_total_record and login_sync_time are overwritten for each row, so
                        // the last row's values are the ones shown.
                        login_total_record = userLogin_array_from_db.get(d).getLogin_total_record();
                        login_sync_time = userLogin_array_from_db.get(d).getLast_login_sync_time();
                        String city_name = userLogin_array_from_db.get(d).getCity_name();
                        String working_type = userLogin_array_from_db.get(d).getWorking_type();
                        String designation = userLogin_array_from_db.get(d).getDesignation();
                        String dayover_date = userLogin_array_from_db.get(d).getDayover_date();
                        String dayover_time = userLogin_array_from_db.get(d).getDayover_time();
                        String branch_name = userLogin_array_from_db.get(d).getBranch_name();
                        String region_name = userLogin_array_from_db.get(d).getRegion_name();
                        String attendance_selfi = userLogin_array_from_db.get(d).getAttendance_selfi();
                        String employee_recid = userLogin_array_from_db.get(d).getEmployee_recid();
                        String city_work_type = userLogin_array_from_db.get(d).getCity_work_type();
                        String travelled_mode_type = userLogin_array_from_db.get(d).getTravelled_mode_type();

                        AdminUserItem target = new AdminUserItem(users_recid,employee_id,employee_name,
                                attendance_time,attendance_latitude,attendance_lontitude,last_location_latitude,
                                last_location_longitude,last_location_time,attendance_type,battery_at_attendance,employee_mobile,
                                total_number_of_visit,total_amount_of_payment,total_order_value,total_no_of_form,
                                login_total_record,login_sync_time,city_name,working_type,designation,dayover_date,
                                dayover_time,branch_name,region_name,attendance_selfi,employee_recid,city_work_type,
                                travelled_mode_type);

                        rowItems.add(target);}

                    EmployeeLoginDetails();

                    try {
                        // dismiss is wrapped so that a missing or already closed dialog does not
                        // stop the cached path.
                        pd_Dialog.dismiss();
                    } catch (Exception e) {
                    }

                }
                else
                {
                    // Counters are reset before each server fetch of login rows, in all three
                    // fetch branches.
                    login_total_record = "0";
                    progress_count = 0;

                    // Stale rows from another report date are removed before the fetch, so they
                    // are not mixed with the new rows.
                    dbHandler.Delete_Admin_Uselogin();
                    new CallAdminLoginMemberDetails().execute();

                }
            } else{

                login_total_record = "0";
                progress_count = 0;
                new CallAdminLoginMemberDetails().execute();

            }
        } else{

            login_total_record = "0";
            progress_count = 0;
            new CallAdminLoginMemberDetails().execute();

        }
    }



    /**
     * Confirms PDF generation. OK hands the file to a PDF viewer through DownloadMail.
     */
    private void showAlertPDF() {
        //Get alert dialog builder instance
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp'>renvoNor !</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Generate pdf file successfully, You can view this file from file manager.</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                DownloadMail();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    public void DownloadMail()

    {

        System.out.println("sendMail=====");

        // mkdir creates only the last folder, so dest must already exist.
        File  filelocation = new File(dest + "/"+ FolderName);
        if (!filelocation.exists()) {
            filelocation.mkdir();
        }
        System.out.print("filelocation====="+filelocation);

        // The authority must match the FileProvider declared for the app. getUriForFile throws
        // IllegalArgumentException if the path is not under the provider's configured paths.
        Uri fileuri = FileProvider.getUriForFile(
                AdminAppActivity.this,
                "com.renvonor.provider",
                filelocation);

        System.out.print("create pdf uri path==>" + fileuri);
        System.out.print("create pdf uri path==>" + fileuri);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileuri, "application/pdf");
            // setFlags replaces all flags, so the read grant has to be added after it. Without
            // that grant the viewer cannot open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);
            // The activity closes only after a viewer has started. If no viewer exists, a toast is
            // shown and the activity stays open.
            finish();


        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "There is no any PDF Viewer", Toast
                    .LENGTH_SHORT).show();
        }



    }






}
