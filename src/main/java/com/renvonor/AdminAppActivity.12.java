package com.renvonor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Admin dashboard activity. The background tasks below call Firebase functions
 * for logout, IMEI reset, day-over reset, employee details, and visit, payment
 * and attendance statistics.
 */
public class AdminAppActivity extends AppCompatActivity  {
    /**
     * Identifiers and settings that the tasks below read at run time. Set the selected-user fields
     * and report_date before starting a reset or a report task.
     */
    private String user_recid, kclientid,
            kuserid, login_user_name, team_recid, khostname,
            select_employee_recid, select_user_recid, current_time,reset_dayover_remarks,
            function_call_datetime, report_date;

    TextView text_barchart_time,text_present_value,text_payment_value,
            text_weeklyoff_value,text_notlogin_value,text_refresh_payment;
    /**
     * Index 0 is January. The visit task subtracts one from the server's month number before
     * indexing.
     */
    String[] str_month = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
    };

    /**
     * Filled by the visit task and read by the monthly chart. Cleared at the start of every visit
     * fetch.
     */
    ArrayList<MonthlySalesData> monthlyVisitDataArrayList = new ArrayList<>();
    /**
     * Date-to-count map for the per-day chart. Replaced with a new map on every visit fetch.
     */
    HashMap<String, String> hashmapdata_wise_list;
    ProgressDialog prgDialog;
    /**
     * Firebase app used for logout, IMEI reset, visits, payment and attendance. The day-over tasks
     * look up their app by name instead.
     */
    FirebaseApp secondApp;
    Animation anim_slide_text_down;
    SessionManager session;
    Dialog dialog_dayover_reset,dialogemp_details;

    /**
     * Sends the client, user and team of the logged-in user to the logout function. The session is
     * cleared only on a success status.
     */
    private class CallLogout extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(AdminAppActivity.this.secondApp);
                System.out.println("client_recid=======" + AdminAppActivity.this.kclientid + "user_recid==" + AdminAppActivity.this.kuserid);
                Map<String, Object> data = new HashMap();
                data.put("client_recid", AdminAppActivity.this.kclientid);
                data.put("user_recid", AdminAppActivity.this.kuserid);
                data.put("team_recid", AdminAppActivity.this.team_recid);
                // The continuation is registered without an executor, so then() runs on the main
                // thread once the response arrives. That is why it can touch dialogs and views
                // directly.
                mFunctions.getHttpsCallable("userLogOut").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {

                    public String then(Task<HttpsCallableResult> task) {
                        String result;
                        if (task.isSuccessful()) {
                            System.out.println("logoutUser=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            AdminAppActivity.this.prgDialog.dismiss();
                        }
                        // The payload is turned into a string and parsed again with JSONObject.
                        // Any field read below that is missing throws, and the catch path runs.
                        result = task.getResult().getData().toString();
                        // On an empty or null string nothing below runs, and the progress dialog
                        // keeps its current state.
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("resultlogoutUser======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("jsonResponse======" + jsonResponse);
                                // A response without "status" throws and goes to the catch. Only
                                // the exact value "success" signs the user out.
                                if (jsonResponse.getString("status").equals("success")) {
                                    // Firebase sign-out comes first, then the local session is
                                    // cleared. The progress dialog is not dismissed on this path.
                                    AdminAppActivity.this.FireBaseLogout();
                                    AdminAppActivity.this.session.logoutUser();
                                }else{
                                    AdminAppActivity.this.prgDialog.dismiss();
                                }
                            } catch (Exception e2) {
                                AdminAppActivity.this.prgDialog.dismiss();
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
            }
            // Returns as soon as the call is queued. onPostExecute therefore runs before the
            // server answers and does not mark the end of the request.
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Resets the IMEI of the selected user, with the logged-in user sent as the actor. The local
     * reset runs only when the status is "success".
     */
    private class CallImeiReset extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
            // 12-hour clock with marker, e.g. 14:05 becomes "02:05 PM".
            AdminAppActivity.this.current_time = new SimpleDateFormat("hh:mm a").format(new Date());
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(AdminAppActivity.this.secondApp);
                Map<String, Object> data = new HashMap();
                data.put("users_recid", AdminAppActivity.this.user_recid);
                data.put("users_login_recid", AdminAppActivity.this.kuserid);
                data.put("client_recid", AdminAppActivity.this.kclientid);
                data.put("team_recid", AdminAppActivity.this.team_recid);
                mFunctions.getHttpsCallable("usersImeiReset").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    public String then(Task<HttpsCallableResult> task) {
                        String result;
                        if (task.isSuccessful()) {
                            System.out.println("AcssToken=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("AcssToken======" + result);
                        } else {
                            System.out.println("AcssTokenSuccessful======");
                            System.out.println("AcssTokenException2222xception2222======" + task.getException());
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("AcssTokenresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("jsonResponse======" + jsonResponse);
                                if (jsonResponse.getString("status").equals("success")) {
                                    AdminAppActivity.this.UserResetImeiFromFirebase();
                                }
                            } catch (Exception e2) {
                            }
                        }
                        // Dismissed whatever the status is, including after a parse failure.
                        AdminAppActivity.this.prgDialog.dismiss();
                        return result;
                    }
                });
            } catch (Exception e) {
                System.out.println("ExceptionException=" + e);
                AdminAppActivity.this.prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Registers a second FirebaseApp under a fixed name and calls the token function through it.
     * Unlike the other tasks, this one uses neither secondApp nor the named app below.
     */
    private class CallAccesTokenLocal extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.current_time = new SimpleDateFormat("hh:mm a").format(new Date());
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions;
                FirebaseOptions options = new FirebaseOptions.Builder().setApiKey(AdminAppActivity.this.getString(R.string.localshopkeeper_key)).setApplicationId("YOUR_FIREBASE_APPLICATION_ID").setDatabaseUrl("https://localshopkeeper-bb71f.firebaseio.com").setProjectId("localshopkeeper-bb71f").build();
                String secondary = "localshopkeeper-bb71f";
                try {
                    // initializeApp throws when an app with this name already exists. Catching
                    // that lets a repeated run reuse the registered app through getInstance below.
                    FirebaseApp.initializeApp(AdminAppActivity.this, options, secondary);
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                // Looked up by name, so the call works whether this run created the app or an
                // earlier run did.
                mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance(secondary));
                new HashMap();
                // The call sends no payload. The parsed response is not stored anywhere.
                mFunctions.getHttpsCallable("accessToken").call().continueWith(new Continuation<HttpsCallableResult, String>() {
                    public String then(Task<HttpsCallableResult> task) {
                        String result;
                        if (task.isSuccessful()) {
                            System.out.println("AcssTokenlocal=======");
                        } else {
                            System.out.println("locaAcssTokenSuccessful======");
                            System.out.println("locaAcssTokenException2222xception2222======" + task.getException());
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            // the token itself is kept out of the log
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                            } catch (Exception e) {
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e2) {
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Resets the day-over for the selected employee on the report date. The server's message is
     * shown as a toast on success and on failure alike.
     */
    public class CallDayOverReset extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
        }

        protected Void doInBackground(String... args) {
            try {
                // Uses the app registered under this name, not secondApp. getInstance throws if
                // that app was never initialized, and the outer catch hides the dialog.
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                // Only the first dot-separated label of the host is sent, e.g. "abc.example.com"
                // becomes "abc". A host without a dot is sent whole. A null host throws here, and
                // the outer catch hides the progress dialog.
                String hostname = AdminAppActivity.this.khostname.split("\\.")[0];
                Map<String, Object> dayover_reset_data = new HashMap();
                dayover_reset_data.put("client_recid", AdminAppActivity.this.kclientid);
                dayover_reset_data.put("user_recid", AdminAppActivity.this.select_user_recid);
                dayover_reset_data.put("login_user_recid", AdminAppActivity.this.kuserid);
                dayover_reset_data.put("employee_recid", AdminAppActivity.this.select_employee_recid);
                dayover_reset_data.put("login_user_name", AdminAppActivity.this.login_user_name);
                dayover_reset_data.put("attendance_remarks", AdminAppActivity.this.reset_dayover_remarks);
                dayover_reset_data.put("hostname", hostname);
                // This action sends the date as attendance_date, while the lookup action below
                // sends it as report_date.
                dayover_reset_data.put("attendance_date",AdminAppActivity.this.report_date);
                dayover_reset_data.put("action_type", "RESET_DAYOVER");
                System.out.println("dayover_reset_data====" + dayover_reset_data);
                mFunctions.getHttpsCallable("resetAttendance").call(dayover_reset_data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    public String then(Task<HttpsCallableResult> task) {
                        String result;
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("ViewUserresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("UserjsonResponse======" + jsonResponse);
                                if (jsonResponse.getString("status").equals("success")) {
                                    // "msg" is required on both branches. If it is missing, the
                                    // catch runs and no toast appears.
                                    String msg = jsonResponse.getString("msg");
                                    Toast.makeText(AdminAppActivity.this,msg,Toast.LENGTH_LONG).show();
                                } else {
                                    String msg = jsonResponse.getString("msg");
                                    Toast.makeText(AdminAppActivity.this,msg,Toast.LENGTH_LONG).show();
                                }
                                // A parsed response closes both the reset dialog and the employee
                                // details dialog. In the catch, only the reset dialog is closed.
                                AdminAppActivity.this.dialog_dayover_reset.dismiss();
                                AdminAppActivity.this.dialogemp_details.dismiss();
                                AdminAppActivity.this.prgDialog.dismiss();
                            } catch (Exception e2) {
                                System.out.println("CreateException======" +e2);
                                AdminAppActivity.this.dialog_dayover_reset.dismiss();
                                AdminAppActivity.this.prgDialog.dismiss();
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
                AdminAppActivity.this.prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Asks the same resetAttendance function for the selected employee's day-close and revoke
     * times, then opens the details dialog with them.
     */
    public class CallEmployeeDayOverReset extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                String hostname = AdminAppActivity.this.khostname.split("\\.")[0];
                Map<String, Object> dayover_reset_data = new HashMap();
                dayover_reset_data.put("client_recid", AdminAppActivity.this.kclientid);
                dayover_reset_data.put("user_recid", AdminAppActivity.this.select_user_recid);
                dayover_reset_data.put("employee_recid", AdminAppActivity.this.select_employee_recid);
                dayover_reset_data.put("hostname", hostname);
                dayover_reset_data.put("report_date", AdminAppActivity.this.report_date);
                dayover_reset_data.put("action_type", "GET_EMPLOYEE_RESET_ATTENDANCE");
                // The payload includes the selected employee identifiers, so it must be filled
                // before execute().
                System.out.println("dayover_reset_data====" + dayover_reset_data);
                mFunctions.getHttpsCallable("resetAttendance").call(dayover_reset_data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    public String then(Task<HttpsCallableResult> task) {
                        String result;
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("ViewUserresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("UserextradeatilsResponse======" + jsonResponse);
                                if (jsonResponse.getString("status").equals("success")) {
                                    // All four values must be present. If any is missing, the
                                    // catch runs and no details dialog opens.
                                    String dayclose_date = jsonResponse.getString("dayclose_date");
                                    String dayclose_time = jsonResponse.getString("dayclose_time");
                                    String revoke_attendance_date = jsonResponse.getString("revoke_attendance_date");
                                    String revoke_attendance_time = jsonResponse.getString("revoke_attendance_time");
                                    AdminAppActivity.this.DialogEmpDetails(dayclose_date,dayclose_time,
                                            revoke_attendance_date,revoke_attendance_time);
                                }
                                AdminAppActivity.this.prgDialog.dismiss();
                            } catch (Exception e2) {
                                System.out.println("CreateException======" +e2);
                                AdminAppActivity.this.prgDialog.dismiss();
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
                AdminAppActivity.this.prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Loads monthly visit totals and per-day totals for the report date, draws both bar charts and
     * caches the raw response.
     */
    private class CallTotalVisitCountLastSevenDays extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
            AdminAppActivity.this.prgDialog.setMessage("Please wait...");
            // Taken when the request starts, not when it ends. It is later uppercased for the
            // chart label, so the month abbreviation appears in capitals.
            AdminAppActivity.this.function_call_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(AdminAppActivity.this.secondApp);
                // Cleared before the call so the monthly chart holds only this response's months.
                // The per-day map is replaced with a fresh one on the next line.
                AdminAppActivity.this.monthlyVisitDataArrayList.clear();

                AdminAppActivity.this.hashmapdata_wise_list = new HashMap();
                Map<String, Object> data = new HashMap();
                data.put("client_recid", AdminAppActivity.this.kclientid);
                data.put("report_date", AdminAppActivity.this.report_date);
                data.put("team_recid",AdminAppActivity.this.team_recid);
                mFunctions.getHttpsCallable("adminLastVisitCount").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    public String then(Task<HttpsCallableResult> task) {
                        String result = null;
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser222=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            AdminAppActivity.this.prgDialog.dismiss();
                        }
                        result = task.getResult().getData().toString();
                        System.out.println("lVisitCountLastSevenDays=======" +result);
                        if (!(result == null || result.length() == 0)) {
                            try {
                                System.out.println("JSONObject=======");
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("jsonResponse======" + jsonResponse);
                                if (jsonResponse.getString("status").equals("success")) {
                                    // Both arrays are required. getJSONArray throws when either is
                                    // missing, so a missing array goes to the catch rather than
                                    // giving an empty chart.
                                    JSONArray jsonArray = jsonResponse.getJSONArray("visits_in_3_months");
                                    JSONArray jsonArray_lastseven_days = jsonResponse.getJSONArray("visits_in_7_days");
                                    System.out.println("jsonArray======"+ jsonArray);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String json_array_reult = jsonArray.getString(i);
                                        System.out.println("json_array_reult======" + jsonArray);
                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                        System.out.println("jsonjson======" + jsonjson);
                                        String month = jsonjson.getString("month");
                                        // The year is read only to require the key. If it is
                                        // missing, getString throws and the whole response is
                                        // handled by the catch.
                                        jsonjson.getString("year");
                                        // Month numbers from the server are 1-based, e.g. "3" maps
                                        // to index 2, "March". A value outside 1 to 12 throws, and
                                        // the catch at the end of this callback handles it.
                                        String month_name = AdminAppActivity.this.str_month[Integer.parseInt(month)-1];
                                        String total_visits = jsonjson.getString("total_visits");

                                        // total_visits must parse as an int. A value like "12.5"
                                        // throws, and rows added before it stay in the list.
                                        monthlyVisitDataArrayList.add(new MonthlySalesData(month_name,Integer.parseInt(total_visits)));
                                    }

                                    if(jsonArray_lastseven_days != null) {
                                        for (int i = 0; i < jsonArray_lastseven_days.length(); i++) {
                                            String json_array_reult = jsonArray_lastseven_days.getString(i);
                                            System.out.println("json_array_reult======" + jsonArray);
                                            JSONObject jsonjson = new JSONObject(json_array_reult);
                                            System.out.println("jsonjson======" + jsonjson);
                                            String check_in_date = jsonjson.getString("check_in_date");
                                            String total_visits = jsonjson.getString("total_visits");
                                            // Keyed by check_in_date, so a repeated date keeps the
                                            // last count received.
                                            AdminAppActivity.this.hashmapdata_wise_list.put(check_in_date, total_visits);
                                        }
                                    }
                                    // The charts are drawn only after both collections are filled
                                    // from this response.
                                    AdminAppActivity.this.BarChartDateWiseVisit();
                                    AdminAppActivity.this.MonthlyVisitBarChart();

                                    // The whole response string is cached with its request time.
                                    // It is cached only on success.
                                    AdminAppActivity.this.session.adminLastVisitCount(
                                            result,AdminAppActivity.this.function_call_datetime);
                                    AdminAppActivity.this.text_barchart_time.setText(AdminAppActivity.this.function_call_datetime.toUpperCase());
                                    AdminAppActivity.this.prgDialog.dismiss();
                                } else {
                                    AdminAppActivity.this.prgDialog.dismiss();
                                    Toast.makeText(AdminAppActivity.this,"No Record Found.",Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e2) {
                                AdminAppActivity.this.prgDialog.dismiss();
                                // The per-day map is emptied on failure, but monthly rows already
                                // added are kept.
                                AdminAppActivity.this.hashmapdata_wise_list.clear();
                                System.out.println("Exception33=======");
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
                AdminAppActivity.this.prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultBarchart=");
        }
    }

    /**
     * Fetches the total payment value for the report date and shows it with the time the request
     * started.
     */
    private class CallTotalPaymentValue extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
            AdminAppActivity.this.current_time = new SimpleDateFormat("hh:mm a").format(new Date());
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions totalPaymentValue = FirebaseFunctions.getInstance(AdminAppActivity.this.secondApp);
                Map<String, Object> data = new HashMap();
                data.put("client_recid", AdminAppActivity.this.kclientid);
                data.put("report_date", AdminAppActivity.this.report_date);
                data.put("team_recid",AdminAppActivity.this.team_recid);
                totalPaymentValue.getHttpsCallable("totalPaymentValue").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(Task<HttpsCallableResult> task) {
                        String result = null;
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("paymentresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("jsonResponse======" + jsonResponse);
                                // The value is shown as the server sends it, with no number
                                // formatting.
                                String total_payment_value = jsonResponse.getString("total_payment_value");
                                System.out.println("total_payment_value======" + total_payment_value);
                                AdminAppActivity.this.text_payment_value.setText(total_payment_value);
                                AdminAppActivity.this.text_payment_value.startAnimation(AdminAppActivity.this.anim_slide_text_down);
                                // Label reads like "As on 02:05 PM".
                                AdminAppActivity.this.text_refresh_payment.setText("As on "+AdminAppActivity.this.current_time.toUpperCase());
                                // Cached together with the time so the label can be restored from
                                // the session.
                                AdminAppActivity.this.session.totalPaymentValue(total_payment_value,current_time);

                                AdminAppActivity.this.prgDialog.dismiss();
                            } catch (Exception e2) {
                                AdminAppActivity.this.prgDialog.dismiss();
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
                AdminAppActivity.this.prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }


    /**
     * Fetches attendance counts for the report date. This task never shows or dismisses the
     * progress dialog.
     */
    private class CallTotalAttendanceUserCount extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.current_time = new SimpleDateFormat("hh:mm a").format(new Date());
            // This field is shared with the visit task, which reads it only when its own response
            // arrives. Whichever onPreExecute ran last sets the value that task shows.
            AdminAppActivity.this.function_call_datetime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date());
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions TotalUserValue = FirebaseFunctions.getInstance(AdminAppActivity.this.secondApp);
                Map<String, Object> data = new HashMap();
                data.put("client_recid", AdminAppActivity.this.kclientid);
                data.put("team_recid", AdminAppActivity.this.team_recid);
                data.put("report_date", AdminAppActivity.this.report_date);
                TotalUserValue.getHttpsCallable("adminAttendanceInfo").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(Task<HttpsCallableResult> task) {
                        String result = null;
                        if (task.isSuccessful()) {
                            System.out.println("AttendanceAppUser66=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("AttendanceException2222======" + task.getException());
                        }

                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("resultAttendanceAppUser======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("AttendancejsonResponse======" + jsonResponse);
                                    // All four counts are read before any view is set. A missing
                                    // key therefore leaves every view and the session cache
                                    // unchanged.
                                    String total_present = jsonResponse.getString("totalPresent");
                                    // The leave count is read but never shown. It still has to be
                                    // present, or the catch runs and none of the attendance views
                                    // are updated.
                                    jsonResponse.getString("totalLeaveMarked");
                                    String total_weekly_off = jsonResponse.getString("totalWeeklyOff");
                                    String total_not_login = jsonResponse.getString("totalNotLoggedIn");
                                    System.out.println("totalPresent======" + total_present);
                                    AdminAppActivity.this.text_present_value.setText(total_present);
                                    AdminAppActivity.this.text_notlogin_value.setText(total_not_login);
                                    AdminAppActivity.this.text_weeklyoff_value.setText(total_weekly_off);
                                    // Cached before the pie chart is drawn, so the cache reflects
                                    // the counts even if drawing fails.
                                    AdminAppActivity.this.session.create_Total_Present_notLogin_WeeklyOf(total_present,total_not_login,total_weekly_off);
                                    AdminAppActivity.this.showPieChart(total_present,total_not_login,total_weekly_off);
                            } catch (Exception e2) {

                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }


}
