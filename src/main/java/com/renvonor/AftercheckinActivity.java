/*
 * Reads the open visit from the session once in onCreate. Extras from a returning screen may
 * override the visit id and the check-in date and time, and the dealer type code is derived from
 * ktype. All action buttons share one onClick, which maps the view id to an intent and starts it;
 * only the forms and check-out buttons open dialogs instead. Check-out ends the visit:
 * CheckoutDialog collects remarks, and Checkout writes the record to Firebase, clears the visit
 * from the session, stops the automatic check-out service and replaces the task with the next
 * screen.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * The visit hub after a check-in at a contact. It shows the visited contact and the check-in time,
 * opens the visit's action screens (sales order, payment, invoice dues, stock, on-spot sales,
 * samples, reorder, notes, the contact's persons and legal details, visit and payment history,
 * previous orders, visit details, assets, feedback, follow-up forms),
 * each of which returns here, and ends the visit with a check-out.
 * The visit itself lives in the session that the check-in screen wrote (createvisitsession).
 */
public class AftercheckinActivity extends Activity implements View.OnClickListener {

    SessionManager session;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String kusername, kclientid, kuserid, khostname, klogo, kcompanyname, kdistributor, kretailor, ksubretailor;
    /**
     * Copied from the visit session in onCreate. Only the visit id and the check-in date and time
     * can later change, from extras.
     */
    private String ktype, ktyperecid, kcode, kdealername, visitorrecid, checkindate, checkintime, checkindate_ist, checkintime_ist;
    /**
     * type is the service code (DISTRIBUTOR, RETAILER or SUB-RETAILER) derived from ktype, and
     * action screens receive it as keytype.
     */
    private String type, visit_plan_recid, chekout_user_unique_id, firebase_database_url, product_module;
    private String actionbarcolor, actionbartext_color;
    TextView text_dealer_name, text_checkin_time, text_visit_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aftercheckin);
        session = new SessionManager(getApplicationContext());
        // The session is read only here, so the summary shows the flags as they stood when this
        // instance was created.
        HashMap<String, String> visit = session.getvisitdetails();
        kusername = visit.get("kusername");
        kclientid = visit.get("kclientid");
        kuserid = visit.get("kuserid");
        khostname = visit.get("khostname");
        kdistributor = visit.get("kdistributor");
        kretailor = visit.get("kretailor");
        ksubretailor = visit.get("ksubretailor");
        ktype = visit.get("ktype");
        ktyperecid = visit.get("ktyperecid");
        kcode = visit.get("kcode");
        kdealername = visit.get("kdealername");
        visitorrecid = visit.get("kvisitrecid");
        checkindate = visit.get("kcheckindate");
        checkintime = visit.get("kcheckintime");
        checkindate_ist = visit.get("kcheckindate_ist");
        checkintime_ist = visit.get("kcheckintime_ist");
        visit_plan_recid = visit.get("visit_day_plan_recid");
        chekout_user_unique_id = visit.get("check_unique_id");
        actionbarcolor = visit.get("actionbarcolor");
        actionbartext_color = visit.get("actionbartextcolor");

        // A screen returning here may hand the visit back in its extras; those win over the session.
        Intent in = getIntent();
        // All three values are replaced together when visitkey is present, even if the date or
        // time extras are null.
        if (in.getStringExtra("visitkey") != null) {
            visitorrecid = in.getStringExtra("visitkey");
            checkindate = in.getStringExtra("checkindatekey");
            checkintime = in.getStringExtra("checkintimekey");
        }

        // The first login row supplies the logo, company name, Firebase URL and the employee's
        // product module. With no rows they stay null.
        ArrayList<LoginDetails> ld = dbHandler.Getlogindetails();
        if (ld.size() > 0) {
            klogo = ld.get(0).getKlogo();
            kcompanyname = ld.get(0).getKcompanyname();
            firebase_database_url = ld.get(0).getFirebase_database_url();
            product_module = ld.get(0).getEmployee_product_module();
        }
        ArrayList<LoginDetails> client = dbHandler.Get_client_wise_logs();
        // The client-wide module is used only when the employee's module is missing or empty; an
        // empty employee value with client NEW gives NEW.
        if ((product_module == null || product_module.length() == 0) && client.size() > 0) {
            product_module = client.get(0).getProduct_module();
        }

        // A null ktype leaves type null. A value that matches neither the distributor nor the
        // retailer name counts as SUB-RETAILER.
        if (ktype == null) {
            type = null;
        } else if (ktype.equals(kdistributor)) {
            type = "DISTRIBUTOR";
        } else if (ktype.equals(kretailor)) {
            type = "RETAILER";
        } else {
            type = "SUB-RETAILER";
        }

        // Color.parseColor throws on a missing or malformed colour, and the empty catch then keeps
        // the default action bar.
        try {
            getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
            getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">renvoNor - Visit</font>"));
        } catch (Exception e) {
        }

        text_dealer_name = findViewById(R.id.text_dealer_name);
        text_checkin_time = findViewById(R.id.text_checkin_time);
        text_visit_done = findViewById(R.id.visit_text);
        // String concatenation prints a missing name or code as null, for example 'null (null)'.
        text_dealer_name.setText(kdealername + " (" + kcode + ")");
        text_checkin_time.setText("Check-in: " + checkindate + " " + checkintime);
        text_visit_done.setText(VisitDoneSummary(visit));

        // Every id must exist in the aftercheckin layout, or setOnClickListener is called on null.
        // A new button needs an entry here and a branch in onClick.
        int[] buttons = {R.id.btn_sales_order, R.id.btn_payment, R.id.btn_invoice, R.id.btn_stock, R.id.btn_stock_order,
                R.id.btn_onspot_sales, R.id.btn_issue_sample, R.id.btn_new_sample, R.id.btn_reorder, R.id.btn_notes,
                R.id.btn_notes_new, R.id.btn_contact_persons, R.id.btn_legal_info, R.id.btn_visit_history,
                R.id.btn_payment_history, R.id.btn_previous_orders, R.id.btn_visit_details, R.id.btn_assets, R.id.btn_feedback,
                R.id.btn_forms, R.id.btn_checkout};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }

        // At check-in the automatic check-out starts watching the distance from the contact.
        if (in.getStringExtra("check-in") != null) {
            // Later launches without this extra, such as returns from action screens, do not start
            // the service again. Checkout stops it.
            startService(new Intent(this, Auto_checkout_service.class));
        }
    }

    /** What this visit has already recorded, from the flags the action screens leave in the session. */
    private String VisitDoneSummary(HashMap<String, String> visit) {
        StringBuilder done = new StringBuilder();
        // Only the exact value '1' counts, so with no flags set the summary is an empty string.
        if ("1".equals(visit.get("key_visit_salesorder_taken"))) done.append("Sales order taken. ");
        if ("1".equals(visit.get("key_visit_payment_taken"))) done.append("Payment collected. ");
        if ("1".equals(visit.get("key_visit_notes_taken"))) done.append("Notes taken. ");
        return done.toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Stays null for the forms and check-out buttons, which open dialogs, and for any unknown
        // id, so nothing is started for those.
        Intent intent = null;
        if (id == R.id.btn_sales_order) {
            // The product module decides the order screen, as on the ad-hoc order screen.
            if ("NEW".equals(product_module)) {
                // Only the exact value NEW picks this screen. A null, empty or other module opens
                // the older-product screen.
                intent = new Intent(this, SalesOrderNewlayoutActivity.class);
                intent.putExtra("order_view_only", "0");
            } else {
                intent = new Intent(this, AdHocSalesorderActivity.class);
            }
        } else if (id == R.id.btn_payment) {
            intent = new Intent(this, PaymentCollectionActivity.class);
        } else if (id == R.id.btn_invoice) {
            intent = new Intent(this, InvoicePaymentActivity.class);
        } else if (id == R.id.btn_stock) {
            intent = new Intent(this, StockActivity.class);
        } else if (id == R.id.btn_stock_order) {
            intent = new Intent(this, StockSalesOrderActivity.class);
        } else if (id == R.id.btn_onspot_sales) {
            intent = new Intent(this, OnSpotSales.class);
        } else if (id == R.id.btn_issue_sample) {
            intent = new Intent(this, IssueSampling.class);
            // No signature yet: IssueSampling asks for one before the samples are placed.
            intent.putExtra("Condition", "1");
        } else if (id == R.id.btn_new_sample) {
            intent = new Intent(this, IssueSmapleNewActivity.class);
            // Unlike the branches above, which start their screens with no extras, this one passes
            // the visited contact explicitly.
            intent.putExtra("samplefordealer", "1");
            intent.putExtra("keydealercode", kcode);
            intent.putExtra("keytype", type);
            intent.putExtra("keytyperecid", ktyperecid);
            intent.putExtra("keydealername", kdealername);
        } else if (id == R.id.btn_reorder) {
            intent = new Intent(this, ReOrderActivity.class);
        } else if (id == R.id.btn_notes) {
            intent = new Intent(this, NotepadActivity.class);
        } else if (id == R.id.btn_notes_new) {
            intent = new Intent(this, NotepadNewActivity.class);
        } else if (id == R.id.btn_contact_persons || id == R.id.btn_legal_info) {
            // The contact's persons and legal details, for the visited contact ("condition_check" "1").
            // These screens belong to the contacts part and are named, not linked, here.
            intent = new Intent().setClassName(this, id == R.id.btn_contact_persons ? "com.renvonor.ViewContact"
                    : "com.renvonor.NewuserDealerLeagalInfo");
            intent.putExtra("condition_check", "1");
        } else if (id == R.id.btn_visit_history) {
            intent = new Intent().setClassName(this, "com.renvonor.ViewDealerVisitActivity");
        } else if (id == R.id.btn_payment_history) {
            intent = new Intent().setClassName(this, "com.renvonor.UserpaymentActivity");
            intent.putExtra("aftercheckin", "1");
            intent.putExtra("keydealercode", kcode);
            intent.putExtra("keytype", type);
            intent.putExtra("keytyperecid", ktyperecid);
            intent.putExtra("keydealername", kdealername);
        } else if (id == R.id.btn_previous_orders) {
            intent = new Intent(this, PreviusSalesorderActivity.class);
            intent.putExtra("keydealercode", kcode);
            intent.putExtra("keytype", type);
            intent.putExtra("keytyperecid", ktyperecid);
            intent.putExtra("keydealername", kdealername);
        } else if (id == R.id.btn_visit_details) {
            // The visited contact's visits with their details, for the contact named in the extras ("condition_check" "0").
            intent = new Intent(this, ViewDealerVisitActivityCheckin.class);
            intent.putExtra("condition_check", "0");
            intent.putExtra("keydealercode", kcode);
            intent.putExtra("keytype", type);
            intent.putExtra("keytyperecid", ktyperecid);
            // This screen gets the name under kdealername, while the payment history and previous
            // orders screens get keydealername.
            intent.putExtra("kdealername", kdealername);
        } else if (id == R.id.btn_assets) {
            // The contact's assets; "view" lists them with the button that adds one.
            intent = new Intent(this, AssetsFirstActivity.class);
            intent.putExtra("condition_check", "1");
            intent.putExtra("keydealercode", kcode);
            intent.putExtra("keytype", type);
            intent.putExtra("kdealername", kdealername);
            intent.putExtra("keytyperecid", ktyperecid);
            intent.putExtra("assets_type", "view");
        } else if (id == R.id.btn_feedback) {
            // The feedback reads the open visit from the session.
            intent = new Intent(this, FeedbackActivity.class);
        } else if (id == R.id.btn_forms) {
            FormsDialog();
        } else if (id == R.id.btn_checkout) {
            CheckoutDialog();
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** The synced follow-up forms; the one chosen opens on the filled forms of its primary form. */
    public void FormsDialog() {
        final ArrayList<Fomdetails> forms = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // Only forms whose secondary flag is exactly '1' are offered. forms and names are filled
        // together, so the dialog's index which picks the matching form.
        for (Fomdetails form : dbHandler.Get_Form_name()) {
            if ("1".equals(form.getIs_form_secondry())) {
                forms.add(form);
                names.add(form.getForm_nam());
            }
        }
        // With no secondary forms, the dialog shows an empty list.
        new AlertDialog.Builder(this).setItems(names.toArray(new String[0]), (d, which) -> startActivity(new Intent(this,
                FormDeatilsActivity.class).putExtra("primary_form", forms.get(which).getPrimary_form_recid())
                .putExtra("form_nameeee", forms.get(which).getForm_nam()))).show();
    }

    /** Asks for the visit's remarks and then checks out. */
    public void CheckoutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.customcheckout);
        final EditText edt_remarks = dialog.findViewById(R.id.edt_checkout_remarks);
        Button btn_ok = dialog.findViewById(R.id.btn_checkout_submit);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before check-out runs, and empty remarks are still sent.
                dialog.dismiss();
                Checkout(edt_remarks.getText().toString());
            }
        });
        dialog.show();
    }

    /**
     * Ends the visit: the check-out goes to the Firebase node check-out-details/<client>/<year>/<month>/<date>
     * under the check-in's unique id, the visit values are cleared from the session, and the plan
     * screen (with a day plan) or the home screen opens.
     */
    public void Checkout(String business_remarks) {
        // Stay NA when there is no fix or location permission is refused; the SecurityException is
        // swallowed, so check-out still goes ahead.
        String gpslat = "NA", gpslonge = "NA", coordinatestype = "NA";
        try {
            LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
            Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The type is set before each lookup, so when both providers have no fix the record
            // holds NETWORK with NA coordinates.
            coordinatestype = "GPS";
            if (location == null) {
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                coordinatestype = "NETWORK";
            }
            if (location != null) {
                gpslat = String.valueOf(location.getLatitude());
                gpslonge = String.valueOf(location.getLongitude());
            }
        } catch (SecurityException e) {
        }
        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String checkout_time = obtainDateTime.getAisaTime();
        String checkout_date = obtainDateTime.getAisadateYYYY();
        // The arguments are positional, so reordering CheckoutDetails' parameters silently shifts
        // values. The check-in date and time are the _ist session values, not the values that
        // extras may have replaced for display.
        CheckoutDetails checkoutDetails = new CheckoutDetails(kuserid, type, ktyperecid, visitorrecid, gpslat, gpslonge,
                coordinatestype, checkindate_ist, checkintime_ist, checkout_time, "", "", "NA", "", "", "", business_remarks, "",
                chekout_user_unique_id, "0", "", "", "", "", "", obtainDateTime.getTimeZoneIddatetimeday(),
                obtainDateTime.getTimeZoneDateTime(), "", checkout_date, "");
        Calendar cal = Calendar.getInstance();
        // The full English month name is used here, so host 'acme' in March gives
        // check-out-details/acme/<year>/March/ followed by getAisadate().
        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String databasePath = "check-out-details/" + khostname.split("\\.")[0] + "/" + cal.get(Calendar.YEAR) + "/" + month
                + "/" + obtainDateTime.getAisadate();
        // Falls back to the visit record id when the check-in stored no unique id. setValue on an
        // existing key replaces the earlier record.
        String key = chekout_user_unique_id != null ? chekout_user_unique_id : visitorrecid;
        // Without a stored database URL, the app's default Firebase instance is used.
        DatabaseReference mDatabase = (firebase_database_url == null ? FirebaseDatabase.getInstance()
                : FirebaseDatabase.getInstance(firebase_database_url)).getReference(databasePath);
        // The write is not awaited, so the session is cleared and the screen moves on whether or
        // not it has reached the server.
        mDatabase.child(key).setValue(checkoutDetails);

        // Each session setter receives nulls that clear its visit values. createchaekin still
        // receives type as its second value.
        session.createvisitTakeSalesorder(null, null, null);
        session.createvisitImagetake(null, null);
        session.createvisitPaymenttake(null, null);
        session.createvisitTakenForm(null);
        session.createNotesTaken(null);
        session.paymentsession(null, null, null, null, null);
        session.cretecheckintime(null, null, null);
        session.createchaekin(null, type);
        stopService(new Intent(this, Auto_checkout_service.class));

        // This shown timestamp uses the device's clock and time zone, unlike the stored check-out
        // time from ObtainDateTime.
        String currentdatetime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        Toast.makeText(this, "Dear " + kusername + ", Check-out from " + kdealername + " has been marked at " + currentdatetime + ".",
                Toast.LENGTH_LONG).show();
        // An automatic check-in stores an empty day-plan id: no plan.
        boolean planned = visit_plan_recid != null && visit_plan_recid.length() > 0;
        Intent next = new Intent(this, planned ? ContactViewVisitPlanActivity.class : MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen and every screen under it, so Back cannot
        // return to the closed visit.
        next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(next);
        finish();
    }
}
