/*
 * Tests the sales-order report: the month summary, the order list, an order's lines dialog, bill
 * photos and the product-wise view. The Media provider answers the camera flow with one JPEG file,
 * which the first test writes before registering the provider under the "media" authority. Orders
 * are seeded with Reports.order and found by their "ORD-" plus recid label, since other tests add
 * orders to the same users. Further tests refuse an attach without a photo, keep a second order's
 * lines and bills apart from the first's, move to the next month offline, and read the month count
 * from getAppMonthlyOrder when the product module is NEW.
 */
package com.renvonor;

import static com.renvonor.Reports.next;
import static com.renvonor.Reports.row;
import static com.renvonor.Reports.rows;
import static com.renvonor.Reports.text;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The sales-order report (reports menu "sales"): the month's order days, the orders, an order's lines and its bill photos. */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderReportTest {
    /**
     * Context for the Intents that launch each screen and for the connectivity service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The media store: the camera's picture goes to the one entry it makes. */
    public static class Media extends ContentProvider {
        /**
         * Set by the test before the provider is registered; query reads it for its row, so it
         * must not be null by then.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Whatever is asked, it returns one row with the picture's path under "_data".
            MatrixCursor c = new MatrixCursor(new String[] {"_data"});
            c.addRow(new Object[] {picture.getPath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a JPEG.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert returns the given uri with "/1" appended, so the camera is always given
            // the same entry.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is removed; zero rows reported.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Nothing is changed; zero rows reported.
            return 0;
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as on a phone: the order's row fits the list
    public void monthOrdersDetailsAndBillPhoto() throws Exception {
        // sunita's month also holds orders from other tests, so the month is measured first and
        // then compared as a difference.
        SignedIn.as(Reports.USERNAME);
        Reports.dealer("611", "DISTRIBUTOR", "Green Fields Agro", "GF-01");
        // other parts' tests add orders of this member too: the month grows by this order
        JSONObject before = new JSONObject(StandIn.post("http://www.primary-host.example/myaccount/app_services/monthly_orders_date.php",
                "client_recid", "15", "user_recid", Reports.USER, "month", Reports.TODAY.substring(5, 7), "year", Reports.TODAY.substring(0, 4)));
        // 4 × 850 = 3400 is the order amount computed in Reports.order, which returns the new
        // recid.
        String recid = Reports.order(Reports.USER, "611", "771", "SD-101", "Maize Hybrid 5kg", "4", "850");

        Activity month = Robolectric.buildActivity(UserSalesOrderDateActivity.class, new Intent(app, UserSalesOrderDateActivity.class))
                .setup().get();
        // The month total must grow by exactly 3400; optLong gives 0 when the earlier reply has no
        // total_amount.
        waitFor(() -> text(month, R.id.txt_total_value).equals(String.valueOf(before.optLong("total_amount") + 3400)));
        // The order count must grow by exactly one.
        assertEquals(String.valueOf(before.optLong("total_no_of_order") + 1), text(month, R.id.txt_no_of_ordervalue));
        month.findViewById(R.id.txt_no_of_order).performClick();
        Activity orders = next(month);

        ListView list = (ListView) orders.findViewById(R.id.gridview);
        // Waits until the new order's "ORD-" label appears, since other orders may come before it.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && ContactListTest.rowNamed(list, R.id.textView1, "ORD-" + recid) != null);
        int at = 0;
        while (!text(row(list, at), R.id.textView1).equals("ORD-" + recid)) at++;
        // shownRow lays the row out on screen, so taps on it and its buttons act as in the list.
        View order = Screens.shownRow(list, at);
        assertEquals("Green Fields Agro", text(order, R.id.text_dealer_name));
        assertEquals("order", StandIn.last("view_users_visits_details").get("action"));

        // the order's lines
        Screens.tap(order);
        // Tapping the row opens the lines dialog, the latest dialog.
        Dialog lines = ShadowDialog.getLatestDialog();
        ListView products = (ListView) lines.findViewById(R.id.gridview);
        // Waits for the order's single product line.
        rows(products, 1);
        assertEquals("Maize Hybrid 5kg", text(row(products, 0), R.id.productnameeeee));
        Screens.tap(lines.findViewById(R.id.img_pdf_shareimage)); // its mail / download menu
        // titles joins the popup menu's item titles with ", ".
        assertEquals("Download PDF, Send by mail", Screens.titles(ShadowPopupMenu.getLatestPopupMenu().getMenu()));
        // Dismissed so the next latest dialog is the attach dialog.
        lines.dismiss();

        // a bill photo from the camera, uploaded, then attached to the order
        Media.picture = File.createTempFile("bill", ".jpg");
        // A real 40 by 30 JPEG is written so the picture read back through the provider can be
        // decoded.
        try (FileOutputStream out = new FileOutputStream(Media.picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registers Media under the "media" authority, the one MediaStore uris use, so the camera
        // flow's insert and query reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        order.findViewById(R.id.btn_attach).performClick();
        Dialog attach = ShadowDialog.getLatestDialog();
        attach.findViewById(R.id.btn_camera).performClick();
        // No camera runs, so the result is delivered by hand with RESULT_OK and no data, and the
        // picture comes from the inserted entry.
        shadowOf(orders).receiveResult(shadowOf(orders).getNextStartedActivity(), Activity.RESULT_OK, null);
        attach.findViewById(R.id.button_image_submit).performClick();
        // The upload toast ends with a space, so the equality check includes it.
        waitFor(() -> "File Uploaded ".equals(ShadowToast.getTextOfLatestToast()));
        attach.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Bill images attached successfully".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> saved = StandIn.rows("order", "recid", recid).get(0);
        // The attached bill is saved on the order as a path containing /order/document/.
        assertTrue(saved.get("order_bill_image1").contains("/order/document/"));

        // the orders product-wise
        assertEquals(Reports.USER, VisitActionsTest.sent("get_order_report",
                () -> Screens.tap(orders.findViewById(R.id.liner_product_information))).get("users_recid"));
        // The product-wise list that replaces the order list after the tap above.
        ListView byProduct = (ListView) orders.findViewById(R.id.gridview_product_details);
        waitFor(() -> byProduct.getAdapter() != null);
        // rowOf throws an AssertionError when no product row shows this name.
        Reports.rowOf(byProduct, R.id.text_pro_name, "Maize Hybrid 5kg");
        // the products take the order list's place, under captions that say which value is which
        Screens.shownRow(byProduct, 0);
        // The order list must be hidden while the products are shown.
        assertTrue(!list.isShown());
        // Each array receives the x and y screen position of a view.
        int[] caption = new int[2], listAt = new int[2];
        TextView quantity = (TextView) orders.findViewById(R.id.text_pro_qty);
        quantity.getLocationOnScreen(caption);
        byProduct.getLocationOnScreen(listAt);
        assertEquals("Product code, Product name, Quantity", text(orders, R.id.text_pro_code) + ", "
                + text(orders, R.id.text_pro_name) + ", " + quantity.getText());
        // The caption's bottom edge must be at or above the list's top, so it sits above the
        // values it names.
        assertTrue(quantity.isShown() && caption[1] + quantity.getHeight() <= listAt[1]);
    }

    @Test
    public void attachingWithoutAPhotoIsRefused() throws Exception {
        // ravi is used here and the test looks only at its own rows.
        SignedIn.as("ravi");
        Reports.dealer("612", "DISTRIBUTOR", "Blue Hills Traders", "BH-01");
        Reports.order("101", "612", "772", "SD-102", "Paddy Seed 10kg", "2", "600");
        // The day screen takes its date under "order_date".
        Intent month = new Intent(app, UserSalesOrderActivity.class).putExtra("order_date", Reports.TODAY);
        Activity orders = Robolectric.buildActivity(UserSalesOrderActivity.class, month).setup().get();
        ListView list = (ListView) orders.findViewById(R.id.gridview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View order = null;
        // The last row with this dealer is kept; if none matches, order stays null and the click
        // below throws.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text(row(list, i), R.id.text_dealer_name).equals("Blue Hills Traders")) order = row(list, i);
        }
        order.findViewById(R.id.btn_attach).performClick();
        // Submitting the attach dialog with no photo must be refused.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Please attach a bill image".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSecondOrderKeepsNothingOfTheFirst() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("614", "DISTRIBUTOR", "Sun Agro", "SA-14");
        String first = Reports.order("101", "614", "774", "SD-101", "Maize Hybrid 5kg", "1", "850");
        String second = Reports.order("101", "614", "775", "SD-102", "Paddy Seed 10kg", "2", "600");
        // The first order is given all three bill images by posting to the attach service
        // directly.
        StandIn.post("http://www.primary-host.example/myaccount/app_services/order_attach_document.php", "client_recid", "15",
                "user_recid", "101", "order_id", first, "order_bill_image1", "http://img/1.jpg", "order_bill_image2", "http://img/2.jpg",
                "order_bill_image3", "http://img/3.jpg");
        Activity orders = Robolectric.buildActivity(UserSalesOrderActivity.class,
                new Intent(app, UserSalesOrderActivity.class).putExtra("order_date", Reports.TODAY)).setup().get();
        ListView list = (ListView) orders.findViewById(R.id.gridview);
        // Waits until the second order is listed, since the loop needs both rows.
        waitFor(() -> list.getAdapter() != null && ContactListTest.rowNamed(list, R.id.textView1, "ORD-" + second) != null);
        Dialog lines = null;
        // Opening each order's lines and then its attach dialog in turn leaves the second order's
        // dialogs as the latest, so the checks below see whatever the first order left behind.
        for (String recid : new String[] {first, second}) {
            Reports.rowOf(list, R.id.textView1, "ORD-" + recid).performClick();
            lines = ShadowDialog.getLatestDialog();
            rows((ListView) lines.findViewById(R.id.gridview), 1);
            Reports.rowOf(list, R.id.textView1, "ORD-" + recid).findViewById(R.id.btn_attach).performClick();
        }
        // the second order's lines are shared alone, and its bills can be picked (the first has all three)
        lines.findViewById(R.id.shareimage).performClick();
        // shareimage shares the lines as text, read from the started Intent's EXTRA_TEXT.
        String shared = shadowOf(orders).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // Only the second order's product may appear in the shared text.
        assertTrue(shared.contains("Paddy Seed 10kg") && !shared.contains("Maize Hybrid 5kg"));
        // The latest dialog is the second order's attach dialog; its gallery button must start
        // ACTION_PICK, since that order has no bills yet.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(orders).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void offlineTheNextMonthIsShown() throws Exception {
        SignedIn.as("ravi");
        Activity month = Robolectric.buildActivity(UserSalesOrderDateActivity.class, new Intent(app, UserSalesOrderDateActivity.class))
                .setup().get();
        // Waits for the first month's request so the later click does not race it.
        waitFor(() -> StandIn.last("monthly_orders_date") != null);
        // Null network info makes the app see itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        month.findViewById(R.id.Ib_next).performClick();
        Calendar next = Calendar.getInstance();
        // Day 1 is set before adding a month so a late day does not roll past the next month, as
        // 31 plus one month would in a 30-day month.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        // The expected label is the full month name and year in US English, which the screen must
        // match.
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.US).format(next.getTime()), text(month, R.id.tv_month));
    }

    @Test
    public void theNewProductModuleAsksTheMonthlyOrderFunction() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("613", "DISTRIBUTOR", "Red Soil Traders", "RS-13");
        Reports.order("101", "613", "773", "SD-101", "Maize Hybrid 5kg", "1", "850");
        // key_product_module NEW makes the month summary use the function call checked below.
        new DatabaseHandler(app).getWritableDatabase().execSQL("UPDATE table_client_logss SET key_product_module = 'NEW'");
        Activity month = Robolectric.buildActivity(UserSalesOrderDateActivity.class, new Intent(app, UserSalesOrderDateActivity.class))
                .setup().get();
        int orders = 0;
        // Counts ravi's orders in the current month by the yyyy-MM prefix of their "_date", which
        // the screen must match.
        for (Map<String, String> o : StandIn.rows("order", "user_recid", "101")) if (o.get("_date").startsWith(Reports.TODAY.substring(0, 7))) orders++;
        String count = String.valueOf(orders);
        waitFor(() -> text(month, R.id.txt_no_of_ordervalue).equals(count));
        // The function request's body names MONTHLY_ORDER_DATE.
        assertTrue(StandIn.last("functions/getAppMonthlyOrder").get("_body").contains("MONTHLY_ORDER_DATE"));
    }
}
