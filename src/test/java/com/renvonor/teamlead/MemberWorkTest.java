/*
 * Follows the team lead through a member's field records. These are contacts and a contact's
 * details with photo upload, the sales-order calendar and one day's orders, visits as a list and
 * on a map tab, the day's images, super-dealer dues and daily payments. Each test signs in as the
 * lead, seeds rows with StandIn.insert and opens a screen through open with the member's extras.
 * It then checks the requests sent by name and what the screens show. The helpers row and
 * hasMarker search a list's rows and a map's markers by text.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;
import com.renvonor.AdminContactDeatiles;
import com.renvonor.AdminContactsActivity;
import com.renvonor.AdminUserSalesOrder;
import com.renvonor.AdminUserSalesOrderDateWise;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

/** A team member's field work as the team lead sees it: contacts and sales orders. */
@RunWith(RobolectricTestRunner.class)
public class MemberWorkTest {
    /**
     * Builds the screen with the member's name, id and mobile as intent extras and runs it through
     * setup before returning it.
     */
    static <T extends android.app.Activity> T open(Class<T> screen) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("user_name", "Sunita Rao")
                .putExtra("user_recid", "102").putExtra("user_mobile_no", "9800000002");
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void leadOpensAMembersContactAndComesBackToTheList() throws Exception {
        SignedIn.as("tlead");
        AdminContactsActivity contacts = open(AdminContactsActivity.class);
        // The contact list fills after setup, so the test waits for at least one row.
        ListView list = contacts.findViewById(R.id.list_contact);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        Map<String, String> asked = StandIn.last("sync_dealer");
        assertEquals("102", asked.get("user_recid"));
        // The sync request must ask for the member's distributors.
        assertEquals("DISTRIBUTOR", asked.get("type"));
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Shree Agro Traders", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        // Clicking row 0 starts the contact's details screen.
        list.performItemClick(first, 0, 0);
        Intent details = shadowOf(contacts).getNextStartedActivity();
        // The type reaches the details screen as Distributor, in different case from the request's
        // DISTRIBUTOR.
        assertEquals("Distributor", details.getStringExtra("keytype"));
        assertEquals("501", details.getStringExtra("keytyperecid"));

        // Built from the started intent, so the details screen gets the type and record id checked
        // above.
        AdminContactDeatiles dealer = Robolectric.buildActivity(AdminContactDeatiles.class, details).setup().get();
        dealer.findViewById(R.id.txt_detailes).performClick();
        // Waits until the latest profile request names contact 501.
        waitFor(() -> StandIn.last("view_dealer_profile") != null && "501".equals(StandIn.last("view_dealer_profile").get("type_recid")));
        // a photo of the contact is uploaded once; a second camera closed with no picture uploads nothing
        Robolectric.setupContentProvider(com.renvonor.farmer.FarmerVisitTest.MediaStoreProvider.class, android.provider.MediaStore.AUTHORITY);
        Screens.tap(dealer.findViewById(R.id.image_camera));
        com.renvonor.farmer.FarmerVisitTest.takePhoto(dealer);
        // Uploads are counted as storage requests whose _method is PUT, and one photo must give
        // exactly one.
        waitFor(() -> StandIn.requests("storage").stream().filter(r -> "PUT".equals(r.get("_method"))).count() == 1);
        Screens.tap(dealer.findViewById(R.id.image_camera));
        // Answers the second camera launch with RESULT_CANCELED and no data, as a camera closed
        // without a picture.
        shadowOf(dealer).receiveResult(shadowOf(dealer).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        waitFor(() -> true);
        assertEquals("Picture was not taken", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Still one PUT, so the cancelled capture uploaded nothing.
        assertEquals(1, StandIn.requests("storage").stream().filter(r -> "PUT".equals(r.get("_method"))).count());
        // Pressing back starts the contacts list through a new intent; the test builds it from
        // that intent and checks that it reloads the member's contacts.
        dealer.onBackPressed();
        Intent back = shadowOf(dealer).getNextStartedActivity();
        AdminContactsActivity again = Robolectric.buildActivity(AdminContactsActivity.class, back).setup().get();
        ListView list2 = again.findViewById(R.id.list_contact);
        waitFor(() -> list2.getAdapter() != null && list2.getAdapter().getCount() > 0);
        assertEquals("102", StandIn.last("sync_dealer").get("user_recid"));
    }

    @Test
    public void leadPicksAMembersOrderDayAndSeesItsOrders() throws Exception {
        SignedIn.as("tlead");
        Calendar c = Calendar.getInstance();
        // The formatter writes this year and the two-digit month with day 03, so the seeded order
        // falls in the current month's calendar.
        String day = String.format("%1$tY-%1$tm-03", c);
        // Product fields are lists joined with !@!; the price list's last entry is empty, giving a
        // product with no price.
        StandIn.insert("order", "client_recid", "15", "user_recid", "102", "dealer_recid", "511", "create_order_date",
                day + " 11:20:00", "order_amount", "1850", "order_status", "Pending", "product_codes_array", "UR-45!@!ZN-1",
                "product_names_array", "Urea!@!Zinc", "product_quantity_array", "2!@!1", "product_price_array", "270!@!");
        AdminUserSalesOrderDateWise calendar = open(AdminUserSalesOrderDateWise.class);
        GridView days = calendar.findViewById(R.id.gv_calendar);
        // Waits until the month request was made and the order-count label no longer reads 0.
        waitFor(() -> StandIn.last("monthly_orders_date") != null && days.getAdapter() != null
                && !((TextView) calendar.findViewById(R.id.txt_no_of_ordervalue)).getText().toString().equals("0"));
        int third = -1;
        // Cells are matched by the item text 3, and the last match is kept; if none matches, third
        // stays -1 and getView fails.
        for (int i = 0; i < days.getAdapter().getCount(); i++) if ("3".equals(days.getAdapter().getItem(i))) third = i;
        days.performItemClick(days.getAdapter().getView(third, null, days), third, 0);
        Intent orders = shadowOf(calendar).getNextStartedActivity();
        // The chosen day and the member's id reach the order list.
        assertEquals(day, orders.getStringExtra("order_date"));
        assertEquals("102", orders.getStringExtra("user_recid"));

        // Built from the calendar's intent, so the list asks for that day.
        AdminUserSalesOrder list = Robolectric.buildActivity(AdminUserSalesOrder.class, orders).setup().get();
        waitFor(() -> StandIn.last("view_users_visits_details") != null);
        assertEquals(day, StandIn.last("view_users_visits_details").get("action_date"));
        ListView orderList = list.findViewById(R.id.gridview);
        // Exactly one order is expected, the one seeded for that day.
        waitFor(() -> orderList.getAdapter() != null && orderList.getAdapter().getCount() == 1);
        orderList.getAdapter().getView(0, null, orderList).performClick(); // the order's products, the last one without a price
        ListView products = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        // The product dialog's list must show both products, the one without a price included.
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getCount() == 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as on a phone: the visit's row fits the list
    public void leadSeesAMembersVisitsOfTheTeamListsDateWithWhatEachBrought() throws Exception {
        SignedIn.as("tlead");
        // The session's admin date is set to the seeded visit's day, and the list request checked
        // below must carry it.
        new com.renvonor.SessionManager(RuntimeEnvironment.getApplication()).createAdminCurrentdate("2022-05-12");
        String visit = StandIn.insert("visits", "client_recid", "15", "user_recid", "102", "dealer_recid", "502",
                "dealer_type", "DISTRIBUTOR", "checkin_app_date", "2022-05-12", "checkin_app_time", "10:05:00",
                "feedback", "Good", "latitude", "19.99", "longitude", "73.78").get("recid");
        // The order is tied to the visit through visit_recid, so the visit's details count one
        // sales order.
        StandIn.insert("order", "client_recid", "15", "user_recid", "102", "visit_recid", visit, "dealer_recid", "502",
                "create_order_date", "2022-05-12 10:20:00", "order_amount", "900");
        com.renvonor.AdminVisitSample visits = open(com.renvonor.AdminVisitSample.class);
        ListView list = visits.findViewById(R.id.gridview);
        // Exactly one visit row is expected for the member on that day.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("2022-05-12", StandIn.last("view_users_visits").get("visit_date"));
        // Tapping the drawn row asks for the visit's details by its record id and shows them in a
        // dialog.
        Screens.tap(list.getChildAt(0));
        waitFor(() -> StandIn.last("view_admin_member_details") != null
                && visit.equals(StandIn.last("view_admin_member_details").get("visit_recid")));
        android.app.Dialog details = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's order count fills after the details request, so the test waits for the
        // text.
        waitFor(() -> "Sales Order: 1".equals(((TextView) details.findViewById(R.id.sales_ordr)).getText().toString()));

        com.renvonor.AdminVisitActivity tabs = open(com.renvonor.AdminVisitActivity.class);
        // The tab screen puts its first tab's Fragment1 in liner11, and the wait covers the
        // fragment transaction.
        waitFor(() -> tabs.getFragmentManager().findFragmentById(R.id.liner11) instanceof com.renvonor.Fragment1);
        ListView tab1 = tabs.getFragmentManager().findFragmentById(R.id.liner11).getView().findViewById(R.id.gridview);
        waitFor(() -> tab1.getChildCount() == 1); // the list tab draws the visit
        tabs.getFragmentManager().findFragmentById(R.id.liner11).getView().findViewById(R.id.imageButton5).performClick();
        // The list tab's date-picker button opens a DatePickerDialog, which is then dismissed
        // unused.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog); // the list tab's date picker opens
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping the second tab's view swaps liner11 to Tab2.
        Screens.tap(((com.google.android.material.tabs.TabLayout) tabs.findViewById(R.id.simpleTabLayout)).getTabAt(1).view);
        waitFor(() -> tabs.getFragmentManager().findFragmentById(R.id.liner11) instanceof com.renvonor.Tab2);
        android.app.Fragment tab2 = tabs.getFragmentManager().findFragmentById(R.id.liner11);
        // A one-element array lets the map callback hand the map out of the lambda.
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) tab2.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // Waits until the map is ready and holds a marker with the visited contact's title.
        waitFor(() -> map[0] != null && hasMarker(map[0], "Krishi Kendra"));
        tab2.getView().findViewById(R.id.imageButton5).performClick(); // the map tab's date picker
        // Waits until the map tab's picker is both created and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 4 is May, and the request must carry month 05 with day
        // 13.
        picker.updateDate(2022, 4, 13);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "2022-05-13".equals(StandIn.last("view_users_visits").get("visit_date")));
    }

    @Test
    public void leadOpensAMembersImageOfTheDay() throws Exception {
        SignedIn.as("tlead");
        // Today's yyyy-MM-dd is set as the session's admin date before the screen opens.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        new com.renvonor.SessionManager(RuntimeEnvironment.getApplication()).createAdminCurrentdate(today);
        // The image URL is built on StandIn.start(), the same server the other requests use.
        StandIn.insert("user_image", "client_recid", "15", "user_recid", "102", "user_image", StandIn.start() + "/logo/15",
                "remarks", "Shelf display at Green Field", "gps_latitude", "18.5", "gps_longitude", "73.9");
        com.renvonor.AdminImageActivity images = open(com.renvonor.AdminImageActivity.class);
        // Tapping disttype loads the image list that the test then waits on.
        Screens.tap(images.findViewById(R.id.disttype));
        ListView list = images.findViewById(R.id.gridview);
        // The short-circuit keeps row from running before an adapter exists.
        waitFor(() -> list.getAdapter() != null && row(list, R.id.remarksid, "Shelf display at Green Field") != null);
        View row = row(list, R.id.remarksid, "Shelf display at Green Field");
        row.findViewById(R.id.image).performClick();
        // Tapping a row's image starts AdminViewImage, which is then set up from that intent.
        Intent view = shadowOf(images).getNextStartedActivity();
        assertEquals(com.renvonor.AdminViewImage.class.getName(), view.getComponent().getClassName());
        Robolectric.buildActivity(com.renvonor.AdminViewImage.class, view).setup();

        // the member's panel opens the member's sheet, and its Profile tile the member's profile
        Screens.tap(images.findViewById(R.id.liner_user_information));
        Screens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.image_user_profile));
        assertEquals(com.renvonor.AdminUserprofile.class.getName(), shadowOf(images).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leadSeesTheDuesOfAMembersSuperDealerContacts() throws Exception {
        SignedIn.as("tlead");
        // Seeds one invoice of 5000 with 2000 paid and 3000 due, filed under a super stockist's
        // alternate code.
        StandIn.insert("invoice", "client_recid", "15", "dealer_recid", "698", "dealer_name", "Sai Krupa Agro", "alternate_code",
                "SUP-98", "alternate_name", "Western Super Stockist", "invoice_number", "INV-9801", "invoice_amount", "5000",
                "invoice_paid_amount", "2000", "invoice_due_amount", "3000", "invoice_date", "2025-03-01", "invoice_due_date", "2025-04-01");
        com.renvonor.AdminInvoicePaymentUserFirstActivity supers = open(com.renvonor.AdminInvoicePaymentUserFirstActivity.class);
        ListView list = supers.findViewById(R.id.gridview);
        // The super list shows alternate names in text_dealer_name, so the row is found by that
        // name.
        waitFor(() -> list.getAdapter() != null && row(list, R.id.text_dealer_name, "Western Super Stockist") != null);
        row(list, R.id.text_dealer_name, "Western Super Stockist").performClick();
        Intent dues = shadowOf(supers).getNextStartedActivity();
        // The alternate code carries on to the dues screen and into its due-amount request.
        assertEquals("SUP-98", dues.getStringExtra("alternate_code"));
        com.renvonor.AdminInvoicePaymentUserActivity contacts = Robolectric.buildActivity(
                com.renvonor.AdminInvoicePaymentUserActivity.class, dues).setup().get();
        // The dues list fills after its request, so the test waits for the seeded invoice number.
        ListView invoices = contacts.findViewById(R.id.gridview);
        waitFor(() -> invoices.getAdapter() != null && row(invoices, R.id.text_invoice_no, "INV-9801") != null);
        assertEquals("SUP-98", StandIn.last("get_contact_due_amount").get("alternate_code"));

        new com.renvonor.SessionManager(RuntimeEnvironment.getApplication()).createAdminCurrentdate("2022-05-12");
        // Three payments: the member's 450 on the session day, another user's 900 the same day,
        // and the member's 700 the next day. Only the first matches both member and day, so one
        // row and a total of 450 are expected.
        StandIn.insert("payment", "client_recid", "15", "user_recid", "102", "payment_date", "2022-05-12", "cash_amount", "450");
        StandIn.insert("payment", "client_recid", "15", "user_recid", "101", "payment_date", "2022-05-12", "cash_amount", "900");
        StandIn.insert("payment", "client_recid", "15", "user_recid", "102", "payment_date", "2022-05-13", "cash_amount", "700");
        com.renvonor.AdminPaymentActivity payments = open(com.renvonor.AdminPaymentActivity.class);
        ListView paid = payments.findViewById(R.id.gridview);
        waitFor(() -> paid.getAdapter() != null);
        // Read only after the adapter exists, so the count is the loaded answer.
        assertEquals(1, paid.getAdapter().getCount());
        assertEquals("450", ((TextView) payments.findViewById(R.id.text_total_amt)).getText().toString());
        Screens.tap(payments.findViewById(R.id.imageButton5)); // the date picker opens at today
        android.widget.DatePicker day = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        Calendar now = Calendar.getInstance();
        // Both Calendar and DatePicker count months from 0, so the two strings compare like with
        // like.
        assertEquals(now.get(Calendar.YEAR) + "-" + now.get(Calendar.MONTH) + "-" + now.get(Calendar.DAY_OF_MONTH),
                day.getYear() + "-" + day.getMonth() + "-" + day.getDayOfMonth());
        ShadowDialog.getLatestDialog().dismiss();
        Screens.tap(payments.findViewById(R.id.imageButton5)); // a day without payments: the 12th's no longer shown
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 4 is May, and day 11 is the day before the seeded payments, which returns none.
        picker.updateDate(2022, 4, 11);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An alert saying No payment available marks the empty answer.
        waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("No payment available."));
        assertEquals("2022-05-11", StandIn.last("view_users_visits_details").get("action_date"));
        // The list may be cleared either by removing the adapter or by emptying it; both pass.
        assertTrue(paid.getAdapter() == null || paid.getAdapter().getCount() == 0);
        // The total is blanked, not set to 0.
        assertEquals("", ((TextView) payments.findViewById(R.id.text_total_amt)).getText().toString());
        Screens.tap(payments.findViewById(R.id.liner_user_information)); // the member's sheet
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Reads the map's declared markers list by reflection and matches titles exactly. Reflection
     * failures become IllegalStateException so callers need not handle a checked exception.
     */
    static boolean hasMarker(GoogleMap map, String title) {
        try {
            Field markers = GoogleMap.class.getDeclaredField("markers");
            markers.setAccessible(true);
            for (Object m : (List<?>) markers.get(map)) if (title.equals(((Marker) m).getTitle())) return true;
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the first row whose text in the given view contains the text, or null. Each row is
     * built with no recycled view, so off-screen rows count, and the adapter must already exist.
     */
    static View row(ListView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (String.valueOf(((TextView) row.findViewById(id)).getText()).contains(text)) return row;
        }
        return null;
    }
}
