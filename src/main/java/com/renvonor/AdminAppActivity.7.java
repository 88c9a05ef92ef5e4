package com.renvonor;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.json.JSONObject;

/**
 * Dashboard screen whose tasks each ask one callable function on secondApp for a count or amount
 * for client, report date and team, then show it, animate it, stamp an "As on" time and save it
 * through session.
 */
public class AdminAppActivity extends AppCompatActivity {

    TextView text_user_login_count, text_refresh_visit, text_account_expire_date, text_refresh_image,text_refresh_order,text_refresh_form,text_form_count,text_order_value,text_refresh_login, text_genral_image_count, text_visit_image_count, text_visit_count, text_loginuser_back;
    Animation anim_slide_text_down;
    FirebaseApp secondApp;
    ProgressDialog prgDialog;

    /**
     * Shared by every task below: each onPreExecute overwrites current_time, and each result
     * callback reads it later. When several tasks overlap, an "As on" label shows the time of
     * whichever task started last, not of its own call.
     */
    private String current_time, function_call_datetime, report_date, kclientid, team_recid, total_app_user_login;

    SessionManager session;

    /**
     * doInBackground only starts the callable call and returns at once. The result arrives later
     * in the continuation, which runs on the main thread because no executor is given, so
     * onPostExecute fires before any data is back.
     */
    private class CallTotalLoginUserCount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
            prgDialog.setMessage("Please wait...");
            // "hh:mm a" is 12-hour with a marker, e.g. 15:07 formats as "03:07 pm" and shows as
            // "03:07 PM" after toUpperCase, depending on the device locale's markers.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());
            // "hh" here is 12-hour with no marker, so 03:07:09 and 15:07:09 on the same day both
            // give "2024-05-01 03:07:09"-style text.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            function_call_datetime = sdff.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                // secondApp, kclientid, report_date and team_recid must be set before execute().
                // Values go into the map as they are, so a null id is sent as null.
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                // Exceptions thrown inside then() are not caught by the surrounding try, which
                // only covers starting the call; they end up in the Task returned by continueWith,
                // which nothing reads.
                functions.getHttpsCallable("totalAppLoginUser").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {

                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + task.getResult());
                        } else {
                            System.out.println("notisSuccessful======");
                            Exception e = task.getException();

                            System.out.println("resultlogingetException2222======" + e);
                            prgDialog.dismiss();
                        }

                        // On a failed call getResult() throws, so none of the following runs: no
                        // label update, no session save, and the attendance count task below is
                        // not started.
                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {
                            System.out.println("resultLoginAppUser======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                // getString throws if the key is missing; a numeric value comes
                                // back as its text, e.g. 5 becomes "5".
                                total_app_user_login = jsonResponse.getString("total_app_login_user");
                                System.out.println("text_user_login_count======" + total_app_user_login);

                                text_user_login_count.setText(total_app_user_login);
                                text_user_login_count.startAnimation(anim_slide_text_down);

                                // Only the exact text "1" gets the singular label; "0", "2" and
                                // any other value use "Users".
                                if ((total_app_user_login!=null) && (total_app_user_login.equals("1"))) {
                                    text_loginuser_back.setText("User Logged In " + total_app_user_login);
                                } else {
                                    text_loginuser_back.setText("Users Logged In " + total_app_user_login);
                                }

                                text_refresh_login.setText("As on " + current_time.toUpperCase());

                                // Only this count also stores function_call_datetime; the other
                                // session calls get current_time only.
                                session.totalAppLoginUserCount(total_app_user_login,function_call_datetime, current_time);
                            } catch (Exception e) {
                                prgDialog.dismiss();
                            }
                        }
                        // One dialog is shared by all tasks, so this dismiss hides it even while
                        // other tasks are still waiting for results.
                        prgDialog.dismiss();

                         // Chained so the attendance count is fetched only after the login count
                         // callback has run to this point, i.e. only when getResult() did not
                         // throw.
                         new CallTotalAttendanceUserCount().execute();

                        return result23;
                    }
                });
            } catch (Exception e) {
                // Reached only if building the request or starting the call throws, not when the
                // call itself fails.
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Runs without the progress dialog and without touching current_time.
     */
    private class CallAccountExpireDate extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);

                functions.getHttpsCallable("accountExpiryDetail").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (!task.isSuccessful()) {
                            System.out.println("notisSuccessful======");
                            Exception e = task.getException();

                            System.out.println("resultgetException2222======" + e);
                        }

                        // As above, a failed call throws here and the expiry label is left as it
                        // was.
                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {
                            System.out.println("resulttotalAppUser======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                String status = jsonResponse.getString("status");

                                // Any status other than "success", or a missing key, leaves the
                                // expiry label's text and visibility unchanged.
                                if ((status != null) && (status.equals("success"))) {
                                    String expiry_date = jsonResponse.getString("expiry_date");

                                    // An empty expiry date hides the label instead of showing
                                    // blank text.
                                    if (expiry_date != null && !(expiry_date.length() == 0)) {
                                        text_account_expire_date.setVisibility(View.VISIBLE);
                                        text_account_expire_date.setText(expiry_date);
                                    } else {
                                        text_account_expire_date.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        return result23;
                    }
                });
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Same request fields as the login count, against totalVisitsCount.
     */
    private class CallTotalVisitCount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            function_call_datetime = sdff.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                functions.getHttpsCallable("totalVisitsCount").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {

                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + task.getResult());
                        } else {
                            System.out.println("notisSuccessful======");
                            Exception e = task.getException();

                            System.out.println("resultgetException2222======" + e);
                            prgDialog.dismiss();
                        }

                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {

                            System.out.println("resulttotalAppUser======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                String total_visit_count = jsonResponse.getString("total_visit_count");
                                System.out.println("total_visit_count======" + total_visit_count);

                                text_visit_count.setText(total_visit_count);
                                text_visit_count.startAnimation(anim_slide_text_down);

                                text_refresh_visit.setText("As on " + current_time.toUpperCase());

                                // Stores the count with the time label that was current when this
                                // callback ran.
                                session.totalVisitsCount(total_visit_count, current_time);

                            } catch (Exception ignored) {
                            }
                        }
                        return result23;
                    }
                });

                // Runs as soon as the call has been started, so the dialog closes before the visit
                // count arrives.
                prgDialog.dismiss();
            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Same shape as the visit count, for the order total.
     */
    private class CallTotalOrderAmount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            function_call_datetime = sdff.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                functions.getHttpsCallable("totalOrdersAmount").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {

                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + task.getResult());
                        } else {
                            System.out.println("notisSuccessful======");
                            Exception e = task.getException();

                            System.out.println("resultgetException2222======" + e);
                            prgDialog.dismiss();
                        }

                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {

                            System.out.println("Orderresult======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                // The amount is kept as the text the server sent; no number
                                // formatting is applied.
                                String total_order_amount = jsonResponse.getString("total_order_amount");

                                System.out.println("total_order_amount======" + total_order_amount);

                                text_order_value.setText(total_order_amount);
                                text_order_value.startAnimation(anim_slide_text_down);

                                text_refresh_order.setText("As on " + current_time.toUpperCase());

                                session.totalOrdersAmount(total_order_amount, current_time);

                            } catch (Exception ignored) {
                            }
                        }
                        // Dismisses on every path that reaches here, including an empty result or
                        // a parse error.
                        prgDialog.dismiss();
                        return result23;
                    }
                });

                prgDialog.dismiss();
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * General image count; shares text_refresh_image with the visit image task below.
     */
    private class CallTotalGeneralImageCount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            function_call_datetime = sdff.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                functions.getHttpsCallable("generalImageCount").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {
                            System.out.println("totalForm=======");
                            System.out.println("Genral======" + task.getResult());
                        } else {
                            System.out.println("FormnotisSuccessful======");
                            Exception e = task.getException();
                            System.out.println("FormgetException2222xception2222======" + e);
                        }

                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {

                            System.out.println("Genralresult======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                String total_general_image_count = jsonResponse.getString("total_general_image_count");
                                System.out.println("total_general_image_count======" + total_general_image_count);

                                text_genral_image_count.setText(total_general_image_count);
                                text_genral_image_count.startAnimation(anim_slide_text_down);

                                // The visit image task writes this same label, so it ends up
                                // showing whichever of the two callbacks finished last.
                                text_refresh_image.setText("As on " + current_time.toUpperCase());

                                session.generalImageCount(total_general_image_count, current_time);
                                // Here the dialog is dismissed only after a successful parse or in
                                // the catch; an empty result leaves it showing.
                                prgDialog.dismiss();
                            } catch (Exception e) {
                                prgDialog.dismiss();
                            }
                        }
                        return result23;
                    }
                });
            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Runs without the progress dialog and sets only current_time, not function_call_datetime.
     */
    private class CallTotalvisitsImageCount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                functions.getHttpsCallable("visitsImageCount").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {
                            System.out.println("totalVisitImage=======");
                            System.out.println("Genral======" + task.getResult());
                        } else {

                            System.out.println("FormnotisSuccessful======");
                            Exception e = task.getException();
                            System.out.println("VisitImageException2222xception2222======" + e);

                        }
                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {
                            System.out.println("VisitImageresult======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                String total_visit_image_count = jsonResponse.getString("total_visit_image_count");
                                System.out.println("total_visit_image_count======" + total_visit_image_count);

                                text_visit_image_count.setText(total_visit_image_count);
                                text_visit_image_count.startAnimation(anim_slide_text_down);

                                // Saved before the shared refresh label is updated; a parse error
                                // skips both.
                                session.visitsImageCount(total_visit_image_count, current_time);

                                text_refresh_image.setText("As on " + current_time.toUpperCase());

                            } catch (Exception ignored) {
                            }
                        }
                        return result23;
                    }
                });
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Form submissions count; the value read from "total_form_submit" is held in
     * total_payment_value.
     */
    private class CallTotalFormCount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                // Same three request fields as the other team-scoped counts.
                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                functions.getHttpsCallable("totalFormSubmit").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {
                            System.out.println("totalForm=======");
                            System.out.println("Form======" + task.getResult());
                        } else {
                            System.out.println("FormnotisSuccessful======");
                            Exception e = task.getException();
                            System.out.println("FormgetException2222xception2222======" + e);

                        }

                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {
                            System.out.println("Formresult======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                String total_payment_value = jsonResponse.getString("total_form_submit");
                                System.out.println("total_payment_value======" + total_payment_value);

                                text_form_count.setText(total_payment_value);
                                text_form_count.startAnimation(anim_slide_text_down);

                                text_refresh_form.setText("As on " + current_time.toUpperCase());

                                session.totalFormSubmit(total_payment_value, current_time);

                                // Dismissed only on a successful parse or in the catch; an empty
                                // result or a failed call leaves the dialog showing.
                                prgDialog.dismiss();
                            } catch (Exception e) {
                                prgDialog.dismiss();
                            }
                        }
                        return result23;
                    }
                });
            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }
}
