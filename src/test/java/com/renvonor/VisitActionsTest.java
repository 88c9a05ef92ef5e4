/*
 * Robolectric tests of the screens opened from the visit hub after a check-in (stock count,
 * on-spot sales, reorder and stock with order), together with helpers that TasksTest and
 * VisitHubTest import. Each test gets a visit session from VisitHubTest.checkIn and opens its
 * screen through fromHub with the very intent the hub's button starts. It then fills list rows and
 * uses sent to capture the request posted to the StandIn server. Product codes and quantities
 * travel as parallel strings in which every entry is followed by !@!, so an entry's position in
 * one string matches its position in the other. StandIn tables persist for the whole JVM, which is
 * why seeding goes through once.
 */
package com.renvonor;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;

/** The visit's action screens, started from the visit hub after a check-in: J060 stock, J061 on-spot sales, J064 reorder. */
@RunWith(RobolectricTestRunner.class)
public class VisitActionsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void checkedIn() {
        // Every action screen reads dealer 7, type DISTRIBUTOR and the visit ids from this
        // session; no day plan is given.
        VisitHubTest.checkIn(app, SignedIn.as("ravi"), null);
    }

    /** Location on, permitted, and the device at the visited dealer (a GPS fix). */
    static void atDealer(Application app) {
        // Both location permissions are granted and GPS is enabled, so a screen asking for a fix
        // receives the simulated one directly.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5204);
        fix.setLongitude(73.8567);
        // Stamped with the current time rather than left at zero.
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** Two synced sales products, the first of them a stock product (listed for a count). */
    static void syncedSalesProducts(Application app) {
        // Each array is code, name, product recid and stock flag. Only SD-101 has flag 1, which is
        // why the on-spot and stock-with-order lists show exactly one row.
        DatabaseHandler db = new DatabaseHandler(app);
        for (String[] p : new String[][] {{"SD-101", "Maize Hybrid 5kg", "1", "1"}, {"FT-201", "Vermicompost 25kg", "3", "0"}}) {
            SalesGroup g = new SalesGroup();
            g.setGroup("Seeds");
            g.setCategory("Hybrid Seeds");
            g.setSubcategory("NA");
            g.setCode(p[0]);
            g.setName(p[1]);
            g.setProduct_recid(p[2]);
            g.setStock_product_value(p[3]);
            db.Add_New_SalesProduct(g);
        }
    }

    /** Adds the row to the stand-in's table unless it is there already (the server lives as long as the JVM). */
    static void once(String table, String... colValue) {
        // The row is inserted only when a lookup with the same column-value pairs finds nothing,
        // so repeated runs in one JVM add it once.
        if (StandIn.rows(table, colValue).isEmpty()) StandIn.insert(table, colValue);
    }

    /** The screen the hub's button opens, started with the intent the hub sends. */
    static <T extends Activity> T fromHub(Application app, int button, Class<T> screen) {
        // The hub is started with a bare intent and the button is clicked. The test fails unless
        // the started activity is the expected screen. That screen is then built from the same
        // intent, so its extras are exactly what the hub sends.
        Intent in = new Intent(app, AftercheckinActivity.class);
        AftercheckinActivity hub = Robolectric.buildActivity(AftercheckinActivity.class, in).setup().get();
        hub.findViewById(button).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Runs the action and returns the first request it sends to the endpoint. */
    static Map<String, String> sent(String endpoint, Runnable action) throws InterruptedException {
        // The count taken before the action makes the returned request the first one sent after it
        // (index before), even when more follow.
        int before = StandIn.requests(endpoint).size();
        action.run();
        waitFor(() -> StandIn.requests(endpoint).size() > before);
        return StandIn.requests(endpoint).get(before);
    }

    /** The next activity the app started, once the main looper has handed it on. */
    static Intent next(Application app) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // hands each intent out once, so the intent must be saved on the very poll that found it.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    static View row(ListView list, int position) {
        // ListView creates child views only during layout. Measuring at 480 by 20000 pixels lays
        // out every row of these short lists. The child index is then offset by the first visible
        // position; for example, position 3 with first visible 0 is child 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void stockCountReachesTheServerAndReturnsToTheHub() throws Exception {
        StockActivity stock = fromHub(app, R.id.btn_stock, StockActivity.class);
        ListView list = stock.findViewById(R.id.list);
        // Three rows come from the server's product list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        ((EditText) row(list, 1).findViewById(R.id.editText1)).setText("12");
        Map<String, String> sent = sent("submit_stock_products", () -> stock.findViewById(R.id.subproduct).performClick());
        // Only the counted row (row 1, SD-102) is posted; rows left without a count are left out
        // of both strings.
        assertEquals("SD-102!@!", sent.get("product_codes_array"));
        assertEquals("12!@!", sent.get("product_quantity_array"));
        assertEquals("7", sent.get("dealer_recid"));
        assertEquals("DISTRIBUTOR", sent.get("dealer_type"));
        // After a successful submit the app returns to the hub.
        assertEquals(AftercheckinActivity.class.getName(), next(app).getComponent().getClassName());
    }

    @Test
    public void stockOfAProductTypedInTheSearchBoxIsSubmitted() throws Exception {
        StockActivity stock = fromHub(app, R.id.btn_stock, StockActivity.class);
        ListView list = stock.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // The list is laid out first, as in the count test, before the search box is used.
        row(list, 0);
        ((EditText) stock.findViewById(R.id.edtpcode)).setText("Vermicompost 25kg");
        ((EditText) stock.findViewById(R.id.edtqty)).setText("6");
        // Adds the typed product with quantity 6; it is the only line posted, since no list row
        // was counted.
        stock.findViewById(R.id.addproduct1).performClick();
        Map<String, String> sent = sent("submit_stock_products", () -> stock.findViewById(R.id.subproduct).performClick());
        assertEquals("FT-201!@!", sent.get("product_codes_array"));
        assertEquals("6!@!", sent.get("product_quantity_array"));
    }

    @Test
    public void stockCountStaysWithItsProductWhenTheListIsSorted() throws Exception {
        // A fourth product, AP-401 in group 3, joins the server's list.
        StandIn.insert("product", "client_recid", "15", "recid", "4", "code", "AP-401", "name", "Amla Powder 1kg", "group_recid", "3");
        StockActivity stock = fromHub(app, R.id.btn_stock, StockActivity.class);
        ListView list = stock.findViewById(R.id.list);
        Spinner sort = stock.findViewById(R.id.spinnerCustom);
        sort.setSelection(2); // by product group: Amla Powder goes last
        // Sorting by group puts AP-401 at position 3.
        waitFor(() -> list.getAdapter() != null && ((Search) list.getAdapter().getItem(3)).getPcode().equals("AP-401"));
        ((EditText) row(list, 3).findViewById(R.id.editText1)).setText("12");
        sort.setSelection(0); // alphabetical: Amla Powder comes first
        // After re-sorting, AP-401 sits at position 0. The count typed at position 3 must still go
        // out with AP-401, not with whatever product now sits at 3.
        waitFor(() -> ((Search) list.getAdapter().getItem(0)).getPcode().equals("AP-401"));
        Map<String, String> sent = sent("submit_stock_products", () -> stock.findViewById(R.id.subproduct).performClick());
        assertEquals("AP-401!@!", sent.get("product_codes_array"));
        assertEquals("12!@!", sent.get("product_quantity_array"));
    }

    @Test
    public void onSpotSaleOfASyncedStockProductIsSubmitted() throws Exception {
        syncedSalesProducts(app);
        OnSpotSales sales = fromHub(app, R.id.btn_onspot_sales, OnSpotSales.class);
        ListView list = sales.findViewById(R.id.list);
        // Only the stock-flagged SD-101 is listed, with no wait, because the list comes from the
        // local database.
        assertEquals(1, list.getAdapter().getCount());
        ((EditText) row(list, 0).findViewById(R.id.editText1)).setText("4");
        ((EditText) sales.findViewById(R.id.edit_remarks)).setText("Sold from the van");
        Screens.tap(sales.findViewById(R.id.image_camera)); // the sale's photo
        // The camera tap asks for ACTION_IMAGE_CAPTURE by startActivityForResult; no photo is
        // returned, and submit still goes ahead.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(sales).getNextStartedActivityForResult().intent.getAction());
        Map<String, String> sent = sent("submit_stock_products", () -> sales.findViewById(R.id.subproduct).performClick());
        assertEquals("SD-101!@!", sent.get("product_codes_array"));
        assertEquals("4!@!", sent.get("product_quantity_array"));
        assertEquals("Sold from the van", sent.get("remarks"));
        // The hub intent is consumed here, so the second submit below is read from this same
        // screen.
        assertEquals(AftercheckinActivity.class.getName(), next(app).getComponent().getClassName());
        // sent again (back on this screen): the same single line goes, not the first one doubled
        Map<String, String> again = sent("submit_stock_products", () -> sales.findViewById(R.id.subproduct).performClick());
        // A second submit sends one line of 4 again, not that line repeated.
        assertEquals("4!@!", again.get("product_quantity_array"));
    }

    @Test
    public void onSpotSaleKeepsEachQuantityWithItsProductWhenOneIsAdded() throws Exception {
        syncedSalesProducts(app);
        OnSpotSales sales = fromHub(app, R.id.btn_onspot_sales, OnSpotSales.class);
        ListView list = sales.findViewById(R.id.list);
        ((EditText) row(list, 0).findViewById(R.id.editText1)).setText("4");
        AutoCompleteTextView name = sales.findViewById(R.id.edtpcode);
        // Focus comes before typing so the autocomplete filters; the wait is for exactly one
        // matching suggestion.
        name.requestFocus();
        name.setText("Vermi");
        waitFor(() -> name.getAdapter().getCount() == 1);
        name.showDropDown();
        ListView names = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // shownRow gives the first suggestion's view, and performItemClick selects it as a tap
        // would.
        names.performItemClick(Screens.shownRow(names, 0), 0, 0);
        // The added product goes on top of the list, pushing SD-101 to position 1, so the 2 typed
        // at position 0 belongs to FT-201.
        sales.findViewById(R.id.addproduct1).performClick();
        ((EditText) row(list, 0).findViewById(R.id.editText1)).setText("2");
        Map<String, String> sent = sent("submit_stock_products", () -> sales.findViewById(R.id.subproduct).performClick());
        // Both strings follow list order: FT-201 with 2, then SD-101 keeping its 4.
        assertEquals("FT-201!@!SD-101!@!", sent.get("product_codes_array"));
        assertEquals("2!@!4!@!", sent.get("product_quantity_array"));
    }

    @Test
    public void reorderOfAProductOrderedBeforeIsWrittenForTheVisit() throws Exception {
        // A previous order for dealer 7 holding SD-101 (quantity 5, price 850), which the reorder
        // screen offers again.
        VisitActionsTest.once("order", "client_recid", "15", "dealer_recid", "7", "visit_recid", "40", "product_codes_array", "SD-101!@!",
                "product_names_array", "Maize Hybrid 5kg!@!", "product_quantity_array", "5!@!", "product_price_array", "850!@!",
                "product_recid_array", "1!@!");
        ReOrderActivity reorder = fromHub(app, R.id.btn_reorder, ReOrderActivity.class);
        ListView list = reorder.findViewById(R.id.gridview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View item = row(list, 0);
        assertEquals("Maize Hybrid 5kg", ((TextView) item.findViewById(R.id.text_product_name)).getText().toString());
        ((Spinner) item.findViewById(R.id.spinner_days)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        item.findViewById(R.id.button_increment).performClick();
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged(); // the row is drawn again, as on a scroll
        // The redrawn row must show quantity 1, so the incremented count has to live in the
        // adapter's data and not only in the old view.
        assertEquals("1", ((EditText) row(list, 0).findViewById(R.id.itemQuantity)).getText().toString());
        // Reorders are written through the rtdb endpoint; _path and _body hold the captured
        // request's path and JSON body.
        Map<String, String> write = sent("rtdb", () -> reorder.findViewById(R.id.text_ok).performClick());
        assertTrue(write.get("_path"), write.get("_path").contains("/ReOrderProduct/acme/"));
        // reorder_product is a JSON array stored as a string inside the body, hence the two
        // parses.
        JSONObject product = new JSONArray(new JSONObject(write.get("_body")).getString("reorder_product")).getJSONObject(0);
        assertEquals("SD-101", product.getString("product_code"));
        assertEquals("1", product.getString("product_qty"));
        assertEquals(AftercheckinActivity.class.getName(), next(app).getComponent().getClassName());
    }

    @Test
    public void stockWithOrderScreenSubmitsTheCountedStock() throws Exception {
        syncedSalesProducts(app);
        StockSalesOrderActivity stock = fromHub(app, R.id.btn_stock_order, StockSalesOrderActivity.class);
        ListView list = stock.findViewById(R.id.list);
        // One stock-flagged row, counted at 9.
        assertEquals(1, list.getAdapter().getCount());
        ((EditText) row(list, 0).findViewById(R.id.editText1)).setText("9");
        ((EditText) stock.findViewById(R.id.edtpcode)).setText("Vermicompost 25kg");
        stock.findViewById(R.id.addproduct1).performClick(); // goes on top of the counted product
        // The list is laid out again after the added product pushed the counted row to position 1.
        row(list, 1);
        Screens.tap(stock.findViewById(R.id.image_camera)); // the stock's photo
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(stock).getNextStartedActivityForResult().intent.getAction());
        Map<String, String> sent = sent("submit_stock_products", () -> stock.findViewById(R.id.subproduct).performClick());
        // The product added from the search box had no quantity typed, so only the counted SD-101
        // with 9 is posted.
        assertEquals("SD-101!@!", sent.get("product_codes_array"));
        assertEquals("9!@!", sent.get("product_quantity_array"));
        assertEquals(AftercheckinActivity.class.getName(), next(app).getComponent().getClassName());
    }
}
