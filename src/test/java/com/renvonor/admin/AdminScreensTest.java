/*
 * UI tests for the admin screens reached from the dashboard's cards: visits, orders, payments,
 * forms, images and expenses. Each test first inserts rows through StandIn for client 15 on
 * reportDate(). It then opens the screen through open(), which clicks the card on a fresh
 * dashboard and asserts the extras before starting the target activity. After that the test waits
 * for the list to fill and checks row texts, the dialogs, the popup menus and the request fields
 * recorded under "functions/<name>". rowOf, texts and downloadMakesTheDaysPdf are helpers shared
 * by several tests.
 */
package com.renvonor.admin;

import static com.renvonor.testing.Screens.rowText;
import static com.renvonor.testing.Screens.tap;
import static com.renvonor.admin.Screens.*;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.renvonor.AdminAppActivity;
import com.renvonor.AdminAppExpense;
import com.renvonor.AdminAppFormActivity;
import com.renvonor.AdminAppImageActivity;
import com.renvonor.AdminAppOrderActvity;
import com.renvonor.AdminAppPaymentActivity;
import com.renvonor.AdminAppVisitActivity;
import com.renvonor.ObtainDateTime;
import com.renvonor.R;
import com.renvonor.testing.StandIn;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The screens the dashboard's cards open: the day's visits, orders, payments, forms, images, expenses, travel. */
@RunWith(RobolectricTestRunner.class)
public class AdminScreensTest {
    /** Taps the dashboard's card and starts the screen it opens, with the extras it sends. */
    public static <T extends Activity> T open(int card, Class<T> screen) {
        // Passing a null team skips the team-strip click, so the screen is opened for all teams.
        return open(card, screen, null);
    }

    /** The same, after picking the team in the dashboard's team strip (the screens then ask for that team). */
    static <T extends Activity> T open(int card, Class<T> screen, String team) {
        // Each call builds a new dashboard, so state left by an earlier screen in the same test
        // does not carry over.
        AdminAppActivity hub = AdminDashboardTest.dashboard();
        if (team != null) {
            // The team row is found by the text in its tv_species view, and the click goes to its
            // rel_team child rather than the row itself.
            rowWith(hub.findViewById(R.id.recycler_view_team), R.id.tv_species, team).itemView.findViewById(R.id.rel_team).performClick();
            // A condition that is true at once, so waitFor only lets pending work settle before
            // the card is clicked.
            waitFor(() -> true);
        }
        hub.findViewById(card).performClick();
        // The dashboard does not start the screen itself under Robolectric; the intent it asked
        // for is taken back here so the screen can be built from it.
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Every card must forward the client id 15 and the dashboard's report date, or the screens
        // would query other data than the rows the tests inserted.
        assertEquals("15", next.getStringExtra("client_id"));
        assertEquals(reportDate(), next.getStringExtra("report_date"));
        // setup() runs the screen through its create, start and resume steps, so its first request
        // is already under way when this returns.
        return Robolectric.buildActivity(screen, next).setup().get();
    }


    /** The position of the list's row whose TextView `id` starts with the text. */
    static int rowOf(ListView list, int id, String text) {
        // A prefix match, because some rows append more to the name, such as "Ganga Agro [GA-11
        // Retailer]".
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (rowText(list, i, id).startsWith(text)) return i;
        // Throwing here fails the test with the missing text, where returning -1 would fail later
        // inside rowText.
        throw new AssertionError("no row showing " + text);
    }

    @Test
    public void visitsOfTheDayAreListedAndGoToAPdf() throws Exception {
        // Columns are given as name/value pairs; user_recid 105 is the user the rows below show as
        // "Anil Desai".
        StandIn.insert("visits", "client_recid", "15", "user_recid", "105", "check_in_date", reportDate(), "dealer_name", "Ganga Agro",
                "dealer_code", "GA-11", "dealer_type", "RETAILER", "check_in_time", "11:05:00", "check_out_time", "11:40:00",
                "time_spent", "35 min", "remarks", "Order next week");
        AdminAppVisitActivity a = open(R.id.rel_visit_tapped, AdminAppVisitActivity.class);
        ListView list = a.findViewById(R.id.list_visit);
        // The adapter is set once the reply arrives, so both the null and the empty cases must be
        // waited out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int row = rowOf(list, R.id.text_dealer_name, "Ganga Agro");
        assertEquals("Ganga Agro [GA-11 Retailer]", rowText(list, row, R.id.text_dealer_name));
        assertEquals("Anil Desai", rowText(list, row, R.id.text_dealer_mobile));
        // Opened without a team, the screen sends an empty team_recid.
        assertEquals("", sent("adminUsersVisitsDetails").getString("team_recid"));
        // the filters: the date tile opens the date picker, refresh asks the server again
        tap(a.findViewById(R.id.rel_visit_date));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        // The request count and the row count are taken before refresh, so the wait can detect a
        // new request and the next assertion can detect duplicated rows.
        int asked = StandIn.requests("functions/adminUsersVisitsDetails").size(), shown = list.getAdapter().getCount();
        tap(a.findViewById(R.id.img_refresh_visit));
        waitFor(() -> StandIn.requests("functions/adminUsersVisitsDetails").size() > asked);
        // If refresh appended the reply to the rows already shown, the count would double from 1
        // to 2 for this one visit.
        assertEquals(shown, list.getAdapter().getCount()); // each visit once, not again on top of the stored ones

        downloadMakesTheDaysPdf(a);

        // opened for one employee (the login list's link): the dealer filter opens, a picked day is fetched whole
        AdminAppVisitActivity one = Robolectric.buildActivity(AdminAppVisitActivity.class,
                new Intent(a.getIntent()).putExtra("employee_recid", "205").putExtra("employee_name", "Anil Desai")).setup().get();
        // The screen checked here was built from a copy of the first screen's intent with
        // employee_recid 205 added, so it keeps client_id and report_date.
        tap(one.findViewById(R.id.rel_dealer));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The toast is cleared so that the toast waited for below can only come from the picked
        // day's fetch.
        ShadowToast.reset();
        tap(one.findViewById(R.id.rel_visit_date));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // The positive button accepts the picker's current date unchanged.
        waitFor(() -> "All Visit Record Sync.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as on a phone: the order's row fits the list
    public void ordersOfTheDayOpenTheirProducts() throws Exception {
        // The generated recid of the order is kept so that its product row can point to it and so
        // that the product request can be checked against it.
        String order = StandIn.insert("order", "client_recid", "15", "user_recid", "105", "order_date", reportDate(),
                "order_time", "12:10:00", "dealer_name", "Sagar Seeds", "dealer_code", "SS-4", "order_number", "ORD-7781",
                "order_amount", "4200", "total_products", "1").get("recid");
        StandIn.insert("order_product", "client_recid", "15", "order_recid", order, "product_code", "UR-50", "product_name", "Urea 50 kg",
                "quantity", "12", "price", "350", "product_properties", "Bag", "remarks", "");
        AdminAppOrderActvity a = open(R.id.rel_order_tapped, AdminAppOrderActvity.class);
        ListView list = a.findViewById(R.id.list_order);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int row = rowOf(list, R.id.text_order_id, "ORD-7781");
        assertEquals("4200", rowText(list, row, R.id.text_order_amount));
        // The order count is taken before tapping refresh; waiting for a larger count proves
        // refresh sent a new request.
        int asked = StandIn.requests("functions/ordersDetails").size();
        tap(a.findViewById(R.id.img_refresh_visit)); // refresh asks the server again
        waitFor(() -> StandIn.requests("functions/ordersDetails").size() > asked);

        list.setSelection(row); // scrolled to the order
        waitFor(() -> true);
        // ListView children exist only for the visible rows, so the child index is the row
        // position minus the first visible position.
        tap(list.getChildAt(row - list.getFirstVisiblePosition()));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gridview) != null);
        // The dialog's view named gridview is a ListView here, so rowText can read its rows.
        ListView products = ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        // The products are fetched for the tapped order, so the recorded order_recid must equal
        // the recid from the insert.
        assertEquals(order, sent("ordersProductsDetails").getString("order_recid"));
        assertEquals("Urea 50 kg", rowText(products, 0, R.id.productnameeeee));
        assertEquals("12", rowText(products, 0, R.id.textViewqty));
    }

    @Test
    public void paymentsOfTheDayShowTheirModeAndAmount() throws Exception {
        StandIn.insert("payment", "client_recid", "15", "user_recid", "105", "payment_date", reportDate(), "payment_time", "14:20:00",
                "dealer_name", "Krishi Kendra", "payment_mode", "cheque", "payment_type", "Advance", "cheque_number", "004512",
                "cheque_amount", "9800", "cheque_issued_bank", "State Bank");
        AdminAppPaymentActivity a = open(R.id.rel_payment_tapped, AdminAppPaymentActivity.class);
        ListView list = a.findViewById(R.id.list_payment);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int row = rowOf(list, R.id.text_dealer_name, "Krishi Kendra");
        // The nickname cell adds the role in brackets after the employee's name.
        assertEquals("Anil Desai [admin]", rowText(list, row, R.id.text_nick_name));
        // The stored mode "cheque" is shown capitalised.
        assertEquals("Cheque", rowText(list, row, R.id.text_payment_mode_val));
        assertEquals("004512", rowText(list, row, R.id.text_payment_transaction_val));
        assertEquals("9800", rowText(list, row, R.id.text_collected_value));

        downloadMakesTheDaysPdf(a);
    }

    /** The report menu's Download writes the day's PDF (visit_<dd-MMM-yyyy>.pdf). */
    static void downloadMakesTheDaysPdf(Activity a) throws Exception {
        // The same report icon and Download item exist on both the visit and payment screens; the
        // PDF is named with the "visit_" prefix in both cases.
        tap(a.findViewById(R.id.img_visit_report));
        // The menu item listener is called directly, because a Robolectric popup is not clicked
        // through its views.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.download_id));
        waitFor(() -> true);
        // The file name holds reportDate() reformatted from yyyy-MM-dd to dd-MMM-yyyy, for example
        // 2025-03-05 becoming visit_05-Mar-2025.pdf in the app's external files directory.
        File pdf = new File(a.getExternalFilesDir(null), "visit_" + ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", reportDate()) + ".pdf");
        // A length above zero shows that content was written, not just that an empty file was
        // created.
        assertTrue(pdf.exists() && pdf.length() > 0);
    }

    /** All the texts under the view, depth first. */
    static String texts(View v) {
        // A TextView gives its own text plus a newline and is not searched further.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        // Children are visited in order, so the texts keep the layout's order; views that are
        // neither TextView nor ViewGroup add nothing.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void submittedFormsOpenTheirAnswers() throws Exception {
        // The details column holds the answers as a JSON array, one object per field with its
        // caption, value and type.
        StandIn.insert("forms_filled", "client_recid", "15", "user_recid", "105", "submit_date", reportDate(), "submit_time", "15:02:00",
                "form_name", "Dealer Audit", "form_number", "F-55", "details",
                "[{\"field_caption\":\"Stock on shelf\",\"field_value\":\"40 bags\",\"fieldtype\":\"text\"}]");
        AdminAppFormActivity a = open(R.id.rel_form_tapped, AdminAppFormActivity.class);
        ListView list = a.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int row = rowOf(list, R.id.text_form_name, "Dealer Audit");
        assertEquals("Anil Desai", rowText(list, row, R.id.text_employee_name));
        list.setSelection(row); // scrolled to the form
        waitFor(() -> true);
        tap(list.getChildAt(row - list.getFirstVisiblePosition()));
        // The answers dialog is ready only once its rel container exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rel) != null);
        String answers = texts(ShadowDialog.getLatestDialog().findViewById(R.id.rel));
        assertTrue(answers, answers.contains("Stock on shelf") && answers.contains("40 bags"));

        // the type tile asks for the visits' forms
        tap(a.findViewById(R.id.rel_form_select));
        PopupMenu types = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(types).getOnMenuItemClickListener().onMenuItemClick(types.getMenu().findItem(R.id.visit_form));
        // The type is checked in the raw JSON body of the last form request, not in a parsed
        // field.
        waitFor(() -> StandIn.last("functions/usersSubmittedFormDetails").get("_body").contains("\"form_type\":\"visit\""));

        // the date tile shows the date picked; the employee and all tiles their words
        tap(a.findViewById(R.id.rel_form_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 2 is March and the date is 5 March 2025, which falls on
        // a Wednesday.
        picker.updateDate(2025, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "05-Mar-2025".equals(text(a, R.id.text_form_date)));
        assertEquals("Wednesday", text(a, R.id.text_form_date_day));
        // Each tile's text must be at least 8dp tall on screen: 8 times the display density in
        // pixels, so a collapsed or clipped view fails with its resource name as the message.
        for (int words : new int[] {R.id.text_form_date, R.id.text_emp_name, R.id.text_form_reset})
            assertTrue(a.getResources().getResourceEntryName(words), a.findViewById(words).getHeight() >= 8 * a.getResources().getDisplayMetrics().density);
    }

    @Test
    public void imagesOfTheDayAreShownByEmployee() throws Exception {
        StandIn.insert("user_image", "client_recid", "15", "user_recid", "105", "save_date", reportDate(), "save_time", "16:45:00",
                "image_path", StandIn.start() + "/logo/15.png", "image_category_name", "Shop display", "remarks", "New banner");
        for (int i = 0; i < 20; i++) // with the one above, two pages
            StandIn.insert("user_image", "client_recid", "15", "user_recid", "106", "save_date", reportDate(), "save_time", "08:00:00",
                    "image_path", StandIn.start() + "/logo/15.png", "image_category_name", "Shelf", "remarks", "");
        AdminAppImageActivity a = open(R.id.rel_image_view, AdminAppImageActivity.class);
        GridView grid = a.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // 1 image from user 105 plus 20 from user 106 makes 21, so the count passes only if both
        // pages were loaded.
        assertEquals(21, grid.getAdapter().getCount());
        boolean found = false;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The cells are built straight from the adapter, because the grid may not have laid
            // out every cell.
            View cell = grid.getAdapter().getView(i, null, grid);
            found |= ((TextView) cell.findViewById(R.id.text_emp_name)).getText().toString().equals("Anil Desai");
        }
        assertTrue(found);
        // Without a picked team, the general image request carries an empty team_recid.
        assertEquals("", sent("generalImageDetails").getString("team_recid"));
        // the type tile switches to the visits' images
        tap(a.findViewById(R.id.rel_image_select));
        PopupMenu types = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(types).getOnMenuItemClickListener().onMenuItemClick(types.getMenu().findItem(R.id.visit_form));
        // Choosing the visit item switches the request from generalImageDetails to
        // visitsImageDetails.
        waitFor(() -> StandIn.last("functions/visitsImageDetails") != null);
        // a picked date reloads the visits' images
        tap(a.findViewById(R.id.rel_img_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // A date picked here is sent as yyyy-MM-dd, while the tiles show it as dd-MMM-yyyy.
        assertEquals("2025-03-05", sent("visitsImageDetails").getString("report_date"));
    }

    @Test
    public void otherExpensesOfTheTeamWithTheirTotals() throws Exception {
        // Users 106 and 107 are in the "East Sales" team picked below, so all four expenses are
        // listed.
        StandIn.insert("expense", "client_recid", "15", "user_recid", "106", "expense_date", reportDate(), "amount", "450",
                "category_name", "Travel", "expense_title", "Bus fare", "expense_status", "0");
        StandIn.insert("expense", "client_recid", "15", "user_recid", "107", "expense_date", reportDate(), "amount", "1200",
                "category_name", "Food", "expense_title", "Dealer meet lunch", "expense_status", "1");
        StandIn.insert("expense", "client_recid", "15", "user_recid", "106", "expense_date", reportDate(), "amount", "875",
                "category_name", "Hotel", "expense_title", "Lodge", "expense_status", "2"); // on hold: counted with pending
        StandIn.insert("expense", "client_recid", "15", "user_recid", "107", "expense_date", reportDate(), "amount", "150",
                "category_name", "Food", "expense_title", "Tea", "expense_status", "3"); // the app writes a disapproval as "3"
        StandIn.insert("tour_expense", "client_recid", "15", "user_recid", "106", "tour_from_date", reportDate(),
                "category_amount", "2400", "expense_status", "3");
        AdminAppExpense a = open(R.id.rel_expense_tapped, AdminAppExpense.class, "East Sales");
        ListView list = a.findViewById(R.id.gridview);
        // The wait needs exactly four rows, since all four inserted expenses carry the report
        // date.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // Picking "East Sales" in the strip makes the screen send that team's recid, 2.
        assertEquals("2", sent("otherExpense").getString("team_recid"));
        // Pending adds status 0 and status 2: 450 + 875 = 1325; status 1 gives approved 1200;
        // status 3 gives disapproved 150.
        assertEquals("1325", text(a, R.id.text_pending_amount));
        assertEquals("1200", text(a, R.id.text_approve_amount));
        assertEquals("150", text(a, R.id.text_disapprove_amount));
        for (int[] t : new int[][] {{R.id.text_approve, R.id.text_approve_amount}, {R.id.text_pending, R.id.text_pending_amount},
                {R.id.text_disapprove, R.id.text_disapprove_amount}}) { // each amount just under its own caption
            // Each caption must be the sibling just before its amount in the same parent, so the
            // amounts cannot be placed under the wrong heading.
            ViewGroup tile = (ViewGroup) a.findViewById(t[1]).getParent();
            assertSame(a.findViewById(t[0]), tile.getChildAt(tile.indexOfChild(a.findViewById(t[1])) - 1));
        }
        // The title cell puts "Title - " before the expense title.
        int row = rowOf(list, R.id.text_expense_title, "Title - Bus fare");
        // Status 0 shows as "Pending".
        assertEquals("Pending", rowText(list, row, R.id.text_ex_type));
        // the type tile switches to the tour claims
        tap(a.findViewById(R.id.rel_expense_select));
        PopupMenu types = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(types).getOnMenuItemClickListener().onMenuItemClick(types.getMenu().findItem(R.id.tour_expense));
        waitFor(() -> StandIn.last("functions/tourExpense") != null);
        // The tour claim has status 3, so its 2400 counts as disapproved, and pending has no
        // amount and shows "-".
        assertEquals("2400", text(a, R.id.text_disapprove_amount)); // the disapproved claim, not pending
        assertEquals("-", text(a, R.id.text_pending_amount));
        // a picked date shows with its weekday
        tap(a.findViewById(R.id.rel_expense_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 means March, so the tile must read 05-Mar-2025 and Wednesday, as on the form
        // screen.
        picker.updateDate(2025, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "05-Mar-2025".equals(text(a, R.id.text_expense_date)));
        assertEquals("Wednesday", text(a, R.id.text_expense_date_day));
    }
}
