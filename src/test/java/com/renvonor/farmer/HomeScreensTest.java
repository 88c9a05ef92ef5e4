/*
 * These Robolectric tests cover screens opened from the home screen. They capture a general image
 * with the system camera, list and update delivery orders, browse warehouse stock stored in
 * Firestore and search it, and send feedback on an open visit both online and offline. Before each
 * test, setup signs in, grants location, camera and storage permissions, sets a GPS fix through
 * FarmerVisitTest and registers that class's MediaStore provider. The tests then check the rows
 * StandIn holds, the calls it recorded and the toasts and dialogs shown.
 */
package com.renvonor.farmer;

import static com.renvonor.testing.Screens.rowText;
import static com.renvonor.farmer.FarmerVisitTest.all;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.renvonor.DatabaseHandler;
import com.renvonor.DealerProfileActivity;
import com.renvonor.FeedbackActivity;
import com.renvonor.MainActivity;
import com.renvonor.OrderDeliveryActivity;
import com.renvonor.R;
import com.renvonor.SessionManager;
import com.renvonor.StockNewProductActivity;
import com.renvonor.StockNewProductDetailsActivity;
import com.renvonor.TakeImageforHomepage;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J070, J078, J079, J080: the screens the home reaches: a general image, order delivery, stock, feedback on a visit. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // The returned user is not kept here, but the sign-in name shows up later in the feedback
        // reply message.
        SignedIn.as("ravi");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every distance check is made from this fix. The order screen's "KM away" text is
        // measured from it.
        FarmerVisitTest.gpsFixAt(18.5205, 73.8566);
        // The provider is registered under MediaStore.AUTHORITY, so media-store reads and writes
        // made while taking the photo reach FarmerVisitTest's provider.
        Robolectric.setupContentProvider(FarmerVisitTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * setup() runs the activity through create, start, resume and becoming visible before it is
     * returned.
     */
    static Activity start(Class<? extends Activity> screen, Intent in) {
        return Robolectric.buildActivity(screen, in).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is decoded as on a phone (needs java.io opened, pom.xml)
    public void generalImageWithTheSystemCamera() throws Exception {
        // the user chose the phone's camera app over the in-app camera
        new SessionManager(app).CreateCameraSetting("1", "16-12-2026");
        Activity a = start(TakeImageforHomepage.class, new Intent(app, TakeImageforHomepage.class));
        // Submitting before a photo exists only shows a toast, and nothing is written.
        a.findViewById(R.id.button1).performClick();
        assertEquals("Please Take Picture.", ShadowToast.getTextOfLatestToast());
        FarmerVisitTest.takePhoto(a);
        ((EditText) a.findViewById(R.id.editremarks)).setText("New display at the market");
        a.findViewById(R.id.button1).performClick();
        // FarmerVisitTest.written finds the record under "Images/acme" whose image_remarks match
        // the typed text. Its image_url points at a path under /storage/.
        JSONObject image = FarmerVisitTest.written("Images/acme", "image_remarks", "New display at the market");
        assertTrue(image.getString("image_url"), image.getString("image_url").contains("/storage/"));
        waitFor(() -> "Image has been submitted successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deliverAnOrder() throws Exception {
        // The order date and the estimated delivery date are both today's date, in yyyy-MM-dd
        // form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // delivery_user_recid "101" is the recid that OpportunityTest expects as the signed-in
        // user's user_recid.
        StandIn.insert("delivery_orders", "client_recid", "15", "delivery_user_recid", "101", "order_recid", "9101",
                "order_number", "ORD-9101", "order_date", today, "order_time", "09:30:00", "dealer_name", "Krishi Kendra",
                "dealer_code", "DST-02", "order_status", "forwarded_for_delivery", "dealer_address", "4 Station Road, Nashik",
                "dealer_latitude", "20.0", "dealer_longitude", "73.79", "dealer_type", "DISTRIBUTOR", "dealer_mobile", "9811000002",
                "delivery_address", "4 Station Road, Nashik", "forwarded_order_recid", "77", "estimated_delivery_date", today,
                "order_remarks", "", "order_person_name", "Ravi Kumar", "order_person_mobile", "9800000001",
                "order_status_remarks", "", "order_status_image", "", "time_slot", "10:00-12:00", "delivered_on", "",
                "delivered_at", "");
        Activity a = start(OrderDeliveryActivity.class, new Intent(app, OrderDeliveryActivity.class));
        ListView orders = (ListView) a.findViewById(R.id.gridview);
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getCount() == 1);
        // The pending tab counts the single forwarded_for_delivery order.
        assertEquals("Pending [1]", ((TextView) a.findViewById(R.id.text_all_pending)).getText().toString());
        // The dealer at 20.0, 73.79 is about 1.48 degrees of latitude north of the fix and only
        // slightly west of it, which comes to roughly 165 km.
        assertEquals("165.0 KM away", rowText(orders, 0, R.id.text_km_away)); // Pune to Nashik
        // The last getOrderDeliveryData call has a JSON body, and its "data" object carries the
        // action type of the list fetch.
        JSONObject shown = new JSONObject(StandIn.last("functions/getOrderDeliveryData").get("_body")).getJSONObject("data");
        assertEquals("SHOW", shown.getString("action_type"));

        Screens.tap(Screens.shownRow(orders, 0).findViewById(R.id.text_order_status));
        // Tapping the row's status text opens the update dialog for that order.
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("ORD-9101", ((TextView) update.findViewById(R.id.text_order_number)).getText().toString());
        Screens.tap(update.findViewById(R.id.btn_update)); // neither delivered nor cancelled chosen yet
        assertEquals("Please select order status", ShadowToast.getTextOfLatestToast());
        Screens.tap(update.findViewById(R.id.text_delivered));
        ((EditText) update.findViewById(R.id.edtremark)).setText("Handed over");
        Screens.tap(update.findViewById(R.id.btn_update));
        // The order row is written asynchronously, so the test waits for order_status to become
        // "completed" before reading the remarks.
        waitFor(() -> "completed".equals(StandIn.rows("delivery_orders", "order_recid", "9101").get(0).get("order_status")));
        Map<String, String> order = StandIn.rows("delivery_orders", "order_recid", "9101").get(0);
        assertEquals("Handed over", order.get("order_status_remarks"));
        // The Delivered counter picks up the completed order after the update.
        waitFor(() -> ((TextView) a.findViewById(R.id.text_delivered)).getText().toString().startsWith("Delivered [1"));
        Screens.tap(a.findViewById(R.id.rel_delivered)); // the Delivered tab asks for the completed orders
        waitFor(() -> StandIn.last("functions/getOrderDeliveryData").get("_body").contains("\"order_status\":\"completed\""));
        Screens.tap(a.findViewById(R.id.rel_order_status)); // the order-status filter's popup
        // Screens.popupTitles joins the popup's titles with ", ".
        assertEquals("Cancelled, Completed, Pending", Screens.popupTitles());
    }

    @Test
    public void searchingWhileNoOrderIsListed() {
        Activity a = start(OrderDeliveryActivity.class, new Intent(app, OrderDeliveryActivity.class));
        // The test waits for the first list call so that typing happens after the fetch. The
        // assertion then shows that searching still leaves the list without an adapter.
        waitFor(() -> StandIn.last("functions/getOrderDeliveryData") != null);
        ((EditText) a.findViewById(R.id.input_user_Search)).setText("krishi");
        assertEquals(null, ((ListView) a.findViewById(R.id.gridview)).getAdapter());
    }

    @Test
    public void warehouseStock() throws Exception {
        Activity a = start(StockNewProductActivity.class, new Intent(app, StockNewProductActivity.class));
        RecyclerView types = (RecyclerView) a.findViewById(R.id.recyclerView_dealer_type);
        // Idling after the scroll lets the RecyclerView lay out position 1. Before that,
        // findViewHolderForAdapterPosition can return null.
        types.scrollToPosition(1); // the user swipes the tab strip to its second tab
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder warehouseTab = types.findViewHolderForAdapterPosition(1);
        assertEquals("Warehouse", ((TextView) warehouseTab.itemView.findViewById(R.id.tv_species)).getText().toString());
        Screens.tap(warehouseTab.itemView.findViewById(R.id.rel_team));
        ListView warehouses = (ListView) a.findViewById(R.id.listview_dealer_show);
        waitFor(() -> warehouses.getAdapter() != null && warehouses.getAdapter().getCount() == 1);
        // The test builds row 0's view from the adapter and clicks it. The click starts the stock
        // screen with the warehouse's id in c_type_recid.
        warehouses.getAdapter().getView(0, null, warehouses).performClick();
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals("W1", in.getStringExtra("c_type_recid"));
        Activity stock = start(StockNewProductDetailsActivity.class, in);
        ListView products = (ListView) stock.findViewById(R.id.listview_product_show);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getCount() == 1);
        assertEquals("Maize Hybrid 5kg", rowText(products, 0, R.id.text_product_name));
        // The row shows the stock quantity as stored: "120".
        assertEquals("120", rowText(products, 0, R.id.text_stock_value));

        // a fertiliser without variants (no caption values) is stocked too; a search for the maize still finds it
        Map<String, Object> compost = new HashMap<>();
        compost.put("product_code", "FT-201");
        compost.put("product_name", "Vermicompost 25kg");
        compost.put("current_stock_quantity", "40");
        // The document path product_stock/15/WAREHOUSE/W1/product/FT-201 combines client 15, the
        // warehouse type and warehouse W1 from the intent above. The document has product_code,
        // product_name and current_stock_quantity only.
        Task<Void> stocked = FirebaseFirestore.getInstance(FirebaseApp.getInstance("your-project-id")).collection("product_stock")
                .document("15").collection("WAREHOUSE").document("W1").collection("product").document("FT-201").set(compost);
        // The write is asynchronous, and reopening the screen before it completes could list only
        // one product.
        waitFor(stocked::isComplete);
        Activity again = start(StockNewProductDetailsActivity.class, in);
        ListView listed = (ListView) again.findViewById(R.id.listview_product_show);
        waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getCount() == 2);
        ((EditText) again.findViewById(R.id.input_contact_Search)).setText("maize");
        // Filtering is by product name, so "maize" keeps only "Maize Hybrid 5kg" of the two rows.
        assertEquals(1, listed.getAdapter().getCount());
        assertEquals("Maize Hybrid 5kg", rowText(listed, 0, R.id.text_product_name));

        // opened without a dealer, the stock cannot be read; the wait dialog still goes
        start(StockNewProductDetailsActivity.class, new Intent(app, StockNewProductDetailsActivity.class));
        // Without c_type_recid the load fails, and the test passes only once the wait dialog is
        // dismissed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Checks in at the distributor from its profile (the contact list's extras); the visit is then open. */
    void checkInAtTheDistributor() throws Exception {
        // These extras are the ones DealerProfileActivity reads. keytyperecid "501" and keytype
        // "Distributor" later come back in the feedback request as dealer_recid and "DISTRIBUTOR".
        Intent i = new Intent(app, DealerProfileActivity.class).putExtra("keydealercode", "DST-01").putExtra("keytype", "Distributor")
                .putExtra("keytyperecid", "501").putExtra("keydealername", "Shree Agro Traders").putExtra("keygpsasking", "0")
                .putExtra("new_user_unique_id", "visit-uuid-9").putExtra("lattitude", "18.5204").putExtra("longitude", "73.8567")
                .putExtra("favourite_dealer", "1").putExtra("candition_value", "0");
        Activity profile = start(DealerProfileActivity.class, i);
        profile.findViewById(R.id.btncheckin).performClick();
        // peek leaves the started intent in place and only waits for the check-in to move the
        // profile to its next screen.
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        // The session's visit details mark the visit as open, which FeedbackActivity needs.
        assertEquals("true", new SessionManager(app).getvisitdetails().get("kvisitstatus"));
    }

    @Test
    public void feedbackOnTheVisit() throws Exception {
        checkInAtTheDistributor();
        Activity a = start(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        // With subject and remark empty, submission stops at a toast.
        Screens.tap(a.findViewById(R.id.button4));
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.edtsubject)).setText("Stock short");
        ((EditText) a.findViewById(R.id.txtremark)).setText("Needs 20 bags before Friday");
        // The check boxes in linear1 line up by index with the EditTexts in linear2: box 0 pairs
        // with EditText 0, and box 1 with EditText 1.
        CheckBox stock = all(a.findViewById(R.id.linear1), CheckBox.class).get(0);
        // The first tap ticks the box, and the tap after the text is typed unticks it. So "40
        // bags" must be left out of visit_for.
        Screens.tap(stock); // details typed, then the box unticked: they are not sent
        all(a.findViewById(R.id.linear2), EditText.class).get(0).setText("40 bags");
        Screens.tap(stock);
        CheckBox billing = all(a.findViewById(R.id.linear1), CheckBox.class).get(1);
        assertEquals("VISIT FOR Billing", billing.getText().toString());
        Screens.tap(billing);
        // This is the date for the ticked billing box.
        all(a.findViewById(R.id.linear2), EditText.class).get(1).setText("20-12-2026");
        Screens.tap(a.findViewById(R.id.button4));
        // the progress dialog (a ProgressDialog is an AlertDialog too) shows until the reply
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dear ravi, Thank you for your feedback", shadowOf(done).getMessage().toString());
        Map<String, String> sent = StandIn.last("create_feedback");
        assertEquals("DISTRIBUTOR", sent.get("dealer_type"));
        assertEquals("501", sent.get("dealer_recid"));
        // Only ticked boxes are sent. Each one is sent as caption, '@', its typed value and '~':
        // "VISIT FOR Billing" plus "@20-12-2026~".
        assertEquals("VISIT FOR Billing@20-12-2026~", sent.get("visit_for"));

        // offline, the feedback is kept on the phone under the check-in's day (yyyyMMdd)
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity offline = start(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        ((EditText) offline.findViewById(R.id.edtsubject)).setText("Stock short");
        ((EditText) offline.findViewById(R.id.txtremark)).setText("Needs 20 bags before Friday");
        Screens.tap(offline.findViewById(R.id.button4));
        // Offline, the alert's positive button confirms storing the feedback on the phone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first ten characters of the check-in timestamp are its yyyy-MM-dd day. Removing the
        // dashes gives the eight digits compared below.
        String day = new SessionManager(app).getvisitdetails().get("chkinktimestamp").substring(0, 10).replace("-", "");
        assertEquals(day, String.valueOf(new DatabaseHandler(app).Get_FEEDBACK().get(0).getFeedbackinttimestamp()));
    }
}
