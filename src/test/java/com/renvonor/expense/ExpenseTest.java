/*
 * Drives the expense screens under Robolectric after signing in through SignedIn, then checks
 * their effects by reading back what StandIn recorded: expense table rows, the parameters of the
 * last request to a service, and the Realtime Database tree. Small helpers start an activity with
 * its intent pointed at the screen class, type into and read text fields, and build today's
 * tour-expense path so a test can count claims before and after a submit. Asynchronous work is
 * awaited with waitFor polling a condition, and dialog or selection callbacks are flushed by
 * idling the main looper. Stored data outlives a test, so the tour claim test counts existing
 * claims instead of assuming an empty store.
 */
package com.renvonor.expense;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.renvonor.AdminAppExpense;
import com.renvonor.Admin_ExpensesActivity;
import com.renvonor.Admin_ExpensesForTeam;
import com.renvonor.ExpenseFirstCategoryActvity;
import com.renvonor.ExpensesActivity;
import com.renvonor.MainActivity;
import com.renvonor.R;
import com.renvonor.TourExpenseActivity;
import com.renvonor.ViewExpanseImage;
import com.renvonor.ViewExpenseSelectActivity;
import com.renvonor.ViewExpensesActivity;
import com.renvonor.ViewTourExpenseActivity;
import com.renvonor.ViewTourExpenseActivityDetails;
import com.renvonor.admin.AdminScreensTest;
import com.renvonor.farmer.FarmerVisitTest;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The employee's expenses: the expense type (J081), a daily expense (J082), a tour expense claim, and the own tour and
 * other expenses of the month, whose bill also opens from the member's other expenses, the admin's day and the team lead's
 * team expenses (J132, J117).
 */
@RunWith(RobolectricTestRunner.class)
public class ExpenseTest {
    /** The tour categories as ExpenseFirstCategoryActvity hands them on (get_expense_categories). */
    static final String TOUR_CATEGORIES = "[\"Hotel Stay\",\"Travel Fare\",\"Food\",\"Local Conveyance\"]";

    /** A test leaves no request of the Firebase stand-ins in flight for the next one. */
    @After
    public void settle() throws InterruptedException {
        // The condition is true at once, so the call is there only for the waiting that waitFor
        // does around its check.
        waitFor(() -> true);
    }

    /**
     * setClass changes and returns the same intent, so a caller's extras ride along, and setup
     * runs create, start and resume before the live activity is returned.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * The cast is unchecked, so an id that is not an EditText fails with ClassCastException, and
     * setText fills the field without any key events.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Works for EditText fields too, since EditText extends TextView, and an id missing from the
     * layout ends in a NullPointerException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The tour expenses of today under the client's host, as the stand-in's Realtime Database holds them. */
    static String todaysTourPath() {
        // Only the day part is formatted in the India time zone, while the year and month part
        // uses the default zone, giving a path of the form TourExpense/year/Month
        // name/dd-MM-yyyy/host.
        SimpleDateFormat ist = new SimpleDateFormat("dd-MM-yyyy");
        ist.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Calcutta"));
        // Locale.ENGLISH keeps the month name in English even while another test switches the
        // default locale to French.
        return "TourExpense/" + new SimpleDateFormat("yyyy/MMMM", Locale.ENGLISH).format(new Date()) + "/"
                + ist.format(new Date()) + "/acme";
    }

    static JSONObject todaysTourExpenses() throws Exception {
        // Reads the node as JSON through StandIn's endpoint. An absent node parses to a value
        // other than a JSONObject, such as JSON null, and that becomes an empty object so length()
        // counts zero.
        Object v = new JSONTokener(StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/" + todaysTourPath() + ".json")).nextValue();
        return v instanceof JSONObject ? (JSONObject) v : new JSONObject();
    }

    @Test
    public void tourClaimIsStoredAndListedAmongTheMonthsTourExpenses() throws Exception {
        // Signs in as the employee whose users_recid, 101, the list request is checked for further
        // down.
        SignedIn.as("ravi");
        // Counts today's claims up front, so the test still holds when earlier tests left claims
        // under the same path.
        int before = todaysTourExpenses().length();
        // The categories arrive as a JSON array string, and its third entry, Food, fills the third
        // category label.
        TourExpenseActivity a = start(TourExpenseActivity.class, new Intent().putExtra("json_category_name", TOUR_CATEGORIES));
        assertEquals("Food", text(a, R.id.text_expense_3));
        // four categories: the panels of the unused ones (rel_5_6 ... rel_11_12) hide their amount fields, and a
        // category's label is the view just above its own amount field
        assertFalse(a.findViewById(R.id.edt_expense_5_total).isShown());
        android.view.ViewGroup panel = (android.view.ViewGroup) a.findViewById(R.id.edt_expense_3_total).getParent();
        assertSame(a.findViewById(R.id.text_expense_3), panel.getChildAt(panel.indexOfChild(a.findViewById(R.id.edt_expense_3_total)) - 1));
        // a travel mode's word is just above its picture
        android.view.ViewGroup modes = (android.view.ViewGroup) a.findViewById(R.id.img_train_go).getParent();
        assertEquals("Going by train", ((TextView) modes.getChildAt(modes.indexOfChild(a.findViewById(R.id.img_train_go)) - 1)).getText().toString());
        assertEquals("Return by bus", ((TextView) modes.getChildAt(modes.indexOfChild(a.findViewById(R.id.img_bus_back)) - 1)).getText().toString());

        // A category left blank holds the claim back.
        a.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // An unchanged count shows that the refused claim wrote nothing.
        assertEquals(before, todaysTourExpenses().length());

        type(a, R.id.edt_city, "Nashik");
        type(a, R.id.edittourpupose, "Dealer meet");
        type(a, R.id.edt_hotel_stay_in_charges, "1500");
        type(a, R.id.edt_travel_go_fare, "300");
        type(a, R.id.edtbackfare, "300");
        type(a, R.id.edt_expense_3_total, "400");
        type(a, R.id.edt_expense_4_total, "250");
        // Taps every filled field and the two mode icons, and tapping the icons is what picks
        // train for going and bus for the return.
        for (int id : new int[] {R.id.edt_city, R.id.edt_travel_go_fare, R.id.edtbackfare, R.id.edt_expense_3_total,
                R.id.edt_expense_4_total, R.id.img_train_go, R.id.img_bus_back}) Screens.tap(a.findViewById(id));
        // the picked modes (train going, bus returning) are blue, the unpicked ones grey
        for (int id : new int[] {R.id.img_train_go, R.id.img_bus_back, R.id.img_airplane_go, R.id.img_airplane_back, R.id.img_bus_go, R.id.img_train_back}) {
            // Samples pixel (24, 24) of each icon's background bitmap. Blue more than 100 above
            // red counts as blue, so a plain grey icon, whose channels are nearly equal, fails the
            // test.
            int c = ((BitmapDrawable) a.findViewById(id).getBackground()).getBitmap().getPixel(24, 24);
            // The expected value is true only for the two picked icons, and each of the other four
            // must fail the blue test.
            assertEquals(id == R.id.img_train_go || id == R.id.img_bus_back, Color.blue(c) - Color.red(c) > 100);
        }
        // a blank hotel amount holds the claim back though the later categories are filled
        type(a, R.id.edt_hotel_stay_in_charges, "");
        Screens.tap(a.findViewById(R.id.btn_submit));
        android.app.Dialog blank = ShadowDialog.getLatestDialog();
        // The message is checked by substring, so only the part that names the blank Hotel
        // category is pinned.
        assertTrue(((TextView) blank.findViewById(R.id.text_status_msg)).getText().toString().contains("the amount for Hotel. "));
        blank.findViewById(R.id.text_yes_btn).performClick(); // its "NO"
        // The claim count stays the same after the dialog is dismissed.
        assertEquals(before, todaysTourExpenses().length());
        type(a, R.id.edt_hotel_stay_in_charges, "1500");
        Screens.tap(a.findViewById(R.id.btn_submit));
        // Polls until exactly one new claim appears, and any parse or read failure counts as not
        // yet, so waitFor keeps polling and the test does not abort partway.
        waitFor(() -> {
            try {
                return todaysTourExpenses().length() == before + 1;
            } catch (Exception e) {
                return false;
            }
        });

        // the back office approves the claim (its expense_status): the list answers the stored status
        JSONObject claims = todaysTourExpenses();
        String key = null;
        // Finds the new claim's push key by its purpose. If several claims match, the last one
        // iterated wins, and if none does, key stays null and the next line throws.
        for (java.util.Iterator<String> k = claims.keys(); k.hasNext(); ) {
            String n = k.next();
            if ("Dealer meet".equals(claims.getJSONObject(n).optString("tour_purpose"))) key = n;
        }
        // The tapped icons are stored as lowercase mode words in travelled_to and
        // travelled_to_back.
        assertEquals("train", claims.getJSONObject(key).getString("travelled_to"));
        assertEquals("bus", claims.getJSONObject(key).getString("travelled_to_back"));
        // The status is written through the Firebase client itself, not through StandIn, in the
        // way the back office would write it.
        FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/")
                .getReference(todaysTourPath() + "/" + key + "/expense_status").setValue("1");
        // Copies key into an effectively final local so the lambda can capture it.
        String claim = key;
        waitFor(() -> {
            try {
                return "1".equals(todaysTourExpenses().getJSONObject(claim).optString("expense_status"));
            } catch (Exception e) {
                return false;
            }
        });

        ViewExpenseSelectActivity select = start(ViewExpenseSelectActivity.class, new Intent());
        select.findViewById(R.id.rel_tour_expense).performClick();
        // Robolectric records the next activity instead of launching it, so the intent is checked
        // here and then started by hand.
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(ViewTourExpenseActivity.class.getName(), next.getComponent().getClassName());
        ViewTourExpenseActivity view = start(ViewTourExpenseActivity.class, next);
        ListView list = view.findViewById(R.id.gridview);
        // The new claim is expected at position before, the slot just after the claims that
        // already existed.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == before + 1);
        // getView builds a row that is not attached to the list, which is enough for reading its
        // text.
        android.view.View row = list.getAdapter().getView(before, null, list);
        assertEquals("Tour purpose: Dealer meet", ((TextView) row.findViewById(R.id.text_tour_purpose)).getText().toString());
        // The row's amount is the sum of the typed fields, 1500 + 300 + 300 + 400 + 250 = 2750,
        // shown with one decimal.
        assertEquals("2750.0", ((TextView) row.findViewById(R.id.text_expense_a)).getText().toString());
        // The expense_status of "1" written above shows as Approved.
        assertEquals("Approved", ((TextView) row.findViewById(R.id.text_ex_type)).getText().toString());
        assertEquals("2750.0", text(view, R.id.text_approve_amount));
        // StandIn.last gives the parameters of the latest request to the named service, here the
        // user id that the list request sent.
        assertEquals("101", StandIn.last("get_employee_tour_expenses").get("users_recid"));
        // A tap needs a row that the ListView has laid out, unlike the detached row above, so the
        // test waits for drawn children.
        waitFor(() -> list.getChildCount() > 0);
        Screens.tap(list.getChildAt(0)); // a drawn row opens its claim
        assertEquals(ViewTourExpenseActivityDetails.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
        // 2019 has no claims and hides the list; back on this year, this month's claims are listed again
        Spinner year = view.findViewById(R.id.spinneryear);
        // Each year pick reloads the list, so the list's visibility is polled instead of read at
        // once.
        year.setSelection(0);
        waitFor(() -> list.getVisibility() == android.view.View.GONE);
        year.setSelection(year.getCount() - 1);
        waitFor(() -> list.getVisibility() == android.view.View.VISIBLE && list.getAdapter().getCount() == before + 1);
        // The last request's report_year, formatted like the current year in the default locale,
        // shows that the reload asked for this year.
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), StandIn.last("get_employee_tour_expenses").get("report_year"));
    }

    @Test
    public void tourDaysAreCountedAndListedUnderAnotherDeviceLanguage() throws Exception {
        SignedIn.as("ravi");
        // The default locale is saved because it is process-wide and would leak into later tests
        // if it were not restored in the finally block.
        Locale given = Locale.getDefault();
        // French formatting changes month names and separators, and the day count and day list
        // must come out the same under it.
        Locale.setDefault(Locale.FRANCE);
        try {
            TourExpenseActivity a = start(TourExpenseActivity.class, new Intent().putExtra("json_category_name", TOUR_CATEGORIES));
            Spinner city = a.findViewById(R.id.sp1);
            // Waits until the city list has more than two entries, then picks position 1.
            waitFor(() -> city.getAdapter() != null && city.getAdapter().getCount() > 2);
            city.setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
            // Each pair holds a date field id and a day of the month. Both dates are set through
            // the date picker in the same month, so the screen formats them itself.
            for (int[] pick : new int[][] {{R.id.edtdate, 3}, {R.id.edttilldate, 5}}) {
                Screens.tap(a.findViewById(pick[0]));
                android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
                // DatePickerDialog months are zero-based, as Calendar months are.
                picker.updateDate(2025, 4, pick[1]);
                picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Day 3 to day 5 inclusive counts 5 - 3 + 1 = 3 days.
            assertEquals("3 days tour", text(a, R.id.text_days_tour));
            // the add-details dialog lists the tour's three days
            Screens.tap(a.findViewById(R.id.btn_add_details_3));
            androidx.recyclerview.widget.RecyclerView days = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
            // The dialog holds one row per tour day.
            assertEquals(3, days.getAdapter().getItemCount());
        } finally {
            Locale.setDefault(given);
        }
    }

    @Test
    public void aFractionalAmountOfTheEighthCategoryIsTotalledOverTheHotelDays() throws Exception {
        SignedIn.as("ravi");
        // the client claims tour expenses by category
        FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/")
                .getReference("default_setting/acme/client_wise_setting/tour_expense_category").setValue("1");
        // Waits for the category-setting write to settle before signing in again.
        waitFor(() -> true);
        SignedIn.as("ravi");
        // Eight categories, so the eighth category panel, hidden when only four are given, is
        // shown and can take an amount.
        TourExpenseActivity a = start(TourExpenseActivity.class, new Intent().putExtra("json_category_name",
                "[\"Hotel Stay\",\"Travel Fare\",\"Food\",\"Local Conveyance\",\"Phone\",\"Parking\",\"Laundry\",\"Lodging\"]"));
        Spinner city = a.findViewById(R.id.sp1);
        waitFor(() -> city.getAdapter() != null && city.getAdapter().getCount() > 2);
        city.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        for (int[] pick : new int[][] {{R.id.edtdate, 3}, {R.id.edttilldate, 5}}) {
            Screens.tap(a.findViewById(pick[0]));
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2025, 4, pick[1]);
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the hotel stays 2 days of the 3-day tour
        type(a, R.id.edt_expense_8_total, "12.5");
        // 12.5 times the two hotel days gives 25.0, shown as 25 without a trailing decimal.
        assertEquals("Total amount: 25", text(a, R.id.text_total_expense_8));
    }

    @Test
    public void aCategorysTotalIsStoredBesideAnotherCategorysDayDetails() throws Exception {
        SignedIn.as("ravi");
        TourExpenseActivity a = start(TourExpenseActivity.class, new Intent().putExtra("json_category_name", TOUR_CATEGORIES));
        // Typing today's date as dd-MMM-yyyy with English month abbreviations into both fields
        // makes a one-day tour that lands in today's database folder.
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());
        type(a, R.id.edtdate, today);
        type(a, R.id.edttilldate, today);
        // Food gets its day details, Local Conveyance only a typed total
        Screens.tap(a.findViewById(R.id.btn_add_details_3));
        // Submitting the dialog as soon as it opens gives Food its day details without typing any.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnsubmit).performClick();
        type(a, R.id.edt_city, "Nashik");
        type(a, R.id.edittourpupose, "Depot audit");
        type(a, R.id.edt_hotel_stay_in_charges, "1500");
        type(a, R.id.edt_travel_go_fare, "300");
        type(a, R.id.edtbackfare, "300");
        type(a, R.id.edt_expense_3_total, "400");
        type(a, R.id.edt_expense_4_total, "250");
        for (int id : new int[] {R.id.img_train_go, R.id.img_bus_back, R.id.btn_submit}) Screens.tap(a.findViewById(id));
        // A one-element array lets the lambda hand out the claim it finds.
        JSONObject[] claim = new JSONObject[1];
        waitFor(() -> {
            try {
                JSONObject claims = todaysTourExpenses();
                for (java.util.Iterator<String> k = claims.keys(); k.hasNext(); ) {
                    JSONObject c = claims.getJSONObject(k.next());
                    if ("Depot audit".equals(c.optString("tour_purpose"))) claim[0] = c;
                }
                return claim[0] != null;
            } catch (Exception e) {
                return false;
            }
        });
        // category_data is a JSON string nested inside the claim, and Local Conveyance keeps its
        // typed 250 even though Food carries day details.
        assertEquals("250", new JSONObject(claim[0].getString("category_data")).getString("Local Conveyance"));
    }

    @Test
    public void otherExpensesOfTheMonthAreListedWithTheirStatus() throws Exception {
        // with no login row stored the screen still opens, its title without a host
        assertEquals("renvoNor -  - Expense Type", text(start(ViewExpenseSelectActivity.class, new Intent()), R.id.text_toolbar));
        // After signing in, the select screen's other-expense tile leads to the month's list.
        SignedIn.as("ravi");
        ViewExpenseSelectActivity select = start(ViewExpenseSelectActivity.class, new Intent());
        select.findViewById(R.id.rel_other_expense).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(ViewExpensesActivity.class.getName(), next.getComponent().getClassName());

        ViewExpensesActivity empty = start(ViewExpensesActivity.class, next);
        // The list loads asynchronously, so the test polls until the empty message has been
        // written.
        waitFor(() -> text(empty, R.id.text_image).length() > 0);
        assertEquals("No expense found for this month.", text(empty, R.id.text_image));

        // A row for today is inserted directly with status "1", giving the list an approved Food
        // expense that has no bill image.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        StandIn.insert("expense", "client_recid", "15", "user_recid", "101", "expense_date", today, "category_name", "Food",
                "amount", "240", "remarks", "Lunch with dealer", "image", "", "expense_status", "1");
        // a tea bill, taken with the Other expense form's camera
        Robolectric.setupContentProvider(FarmerVisitTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        ExpensesActivity form = start(ExpensesActivity.class, new Intent());
        Spinner category = form.findViewById(R.id.sp1);
        // This client has five categories, and position 2 is Food.
        waitFor(() -> category.getAdapter() != null && category.getAdapter().getCount() == 5);
        category.setSelection(2); // Food
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(form).clearNextStartedActivities(); // the expense select's start of the list
        Screens.tap(form.findViewById(R.id.btnpic));
        // The camera or gallery chooser is a DialogFragment added under the tag
        // alert_dialog_radio, so the test polls the fragment manager for it.
        waitFor(() -> form.getFragmentManager().findFragmentByTag("alert_dialog_radio") != null);
        ((AlertDialog) ((DialogFragment) form.getFragmentManager().findFragmentByTag("alert_dialog_radio")).getDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // camera, the first choice
        shadowOf(Looper.getMainLooper()).idle();
        FarmerVisitTest.takePhoto(form);
        // The toast text, trailing space included, marks the upload as finished before the form is
        // filled and submitted.
        waitFor(() -> "File Uploaded ".equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.edtdate, today);
        type(form, R.id.edtamount, "60");
        type(form, R.id.edtremark, "Tea with dealer");
        Screens.tap(form.findViewById(R.id.btnsubmit));
        // Two rows for the user: the inserted Food expense and this 60 tea expense.
        waitFor(() -> StandIn.rows("expense", "user_recid", "101").size() == 2);

        ViewExpensesActivity a = start(ViewExpensesActivity.class, next);
        ListView list = a.findViewById(R.id.gridview);
        // Waits on both the adapter count and the laid-out children, since the rows are read and
        // tapped as drawn views.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        android.view.View row = list.getChildAt(0);
        assertEquals("Expense For Food", ((TextView) row.findViewById(R.id.textView5)).getText().toString());
        assertEquals("Approved", ((TextView) row.findViewById(R.id.amount_verify)).getText().toString());
        assertEquals(android.view.View.GONE, row.findViewById(R.id.image).getVisibility()); // no bill
        // The second row is the tea expense that carries the photo.
        billOpens(a, list.getChildAt(1));
        // 240 + 60 = 300.
        assertEquals("Total Rs. 300.0", text(a, R.id.text_total_amt));
        // and from the member's other expenses, which the admin opens (J132)
        SignedIn.as("admin");
        // The admin's member screen is told which member to show through the user_recid extra.
        Admin_ExpensesActivity member = start(Admin_ExpensesActivity.class, new Intent().putExtra("user_recid", "101"));
        ListView rows = member.findViewById(R.id.gridview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2 && rows.getChildCount() == 2);
        billOpens(member, rows.getChildAt(1));
        // and from the admin's expense screen of the day, and from the team lead's team expenses (J117)
        AdminAppExpense day = AdminScreensTest.open(R.id.rel_expense_tapped, AdminAppExpense.class);
        // withBill waits until the day's list settles and returns a drawn row whose bill icon is
        // visible.
        billOpens(day, withBill(day.findViewById(R.id.gridview)));
        SignedIn.as("tlead");
        Admin_ExpensesForTeam team = start(Admin_ExpensesForTeam.class, new Intent());
        // The team lead's screen gets the same bill check on its own list.
        billOpens(team, withBill(team.findViewById(R.id.gridview)));
    }

    @Test
    public void aCategoryThatNeedsABillIsSavedOnceTheBillIsAttached() throws Exception {
        SignedIn.as("ravi");
        // pic_mandatory "1" makes a bill required for Fuel, which becomes the sixth spinner entry,
        // at position 5.
        StandIn.insert("expense_category", "client_recid", "15", "recid", "5", "name", "Fuel", "assign_value", "1000", "pic_mandatory", "1");
        Robolectric.setupContentProvider(FarmerVisitTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        ExpensesActivity form = start(ExpensesActivity.class, new Intent());
        Spinner category = form.findViewById(R.id.sp1);
        waitFor(() -> category.getAdapter() != null && category.getAdapter().getCount() == 6);
        category.setSelection(5); // Fuel
        shadowOf(Looper.getMainLooper()).idle();
        type(form, R.id.edtdate, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        type(form, R.id.edtamount, "800");
        type(form, R.id.edtremark, "Fuel for the beat");
        Screens.tap(form.findViewById(R.id.btnsubmit));
        // The first submit is refused by a toast that names the category.
        assertEquals("Attach bill copy of Fuel .", ShadowToast.getTextOfLatestToast());
        // Clears recorded intents, so later reads of the next started activity see only what the
        // camera path starts.
        shadowOf(form).clearNextStartedActivities();
        Screens.tap(form.findViewById(R.id.btnpic));
        waitFor(() -> form.getFragmentManager().findFragmentByTag("alert_dialog_radio") != null);
        ((AlertDialog) ((DialogFragment) form.getFragmentManager().findFragmentByTag("alert_dialog_radio")).getDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FarmerVisitTest.takePhoto(form);
        waitFor(() -> "File Uploaded ".equals(ShadowToast.getTextOfLatestToast()));
        Screens.tap(form.findViewById(R.id.btnsubmit));
        // Exactly one Fuel row shows that the refused attempt stored nothing.
        waitFor(() -> StandIn.rows("expense", "user_recid", "101", "category_name", "Fuel").size() == 1);
        // The saved image parameter holds the storage path of the uploaded photo.
        assertTrue(StandIn.last("save_extra_expenses").get("image").contains("/storage/"));
    }

    @Test
    public void aSecondRowIsStoredWithItsOwnTravelMode() throws Exception {
        SignedIn.as("ravi");
        // the client keeps its expenses in Firestore and lets a claim hold more than one row
        android.database.sqlite.SQLiteDatabase db = new com.renvonor.DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase();
        android.content.ContentValues on = new android.content.ContentValues();
        on.put("KEY_IS_FIRESTORE_DATABASE", "1");
        // An update with a null where clause changes every row of the table.
        db.update("table_webservice_name", on, null, null);
        on.clear();
        on.put("key_show_multiple_expense_entry_button", "1");
        db.update("table_client_logss", on, null, null);
        // collect_additional_travelling_data on Taxi makes its row ask for travel mode, cities and
        // distance.
        StandIn.insert("expense_category", "client_recid", "15", "recid", "5", "name", "Taxi", "assign_value", "1000", "collect_additional_travelling_data", "1");
        // The client's travel modes, Bus and Train, are read from this Firestore document into the
        // mode spinners.
        FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs")).collection("renvonor_configuration").document("travel_modes")
                .collection("client_wise_travel_modes").document("acme").set(java.util.Collections.singletonMap("travel_mode", java.util.Arrays.asList("Bus", "Train")));
        waitFor(() -> true);
        ExpensesActivity form = start(ExpensesActivity.class, new Intent());
        Spinner category = form.findViewById(R.id.sp1);
        // Also waits for the mode spinner's adapter, which is filled from the Firestore read.
        waitFor(() -> category.getAdapter() != null && category.getAdapter().getCount() == 6
                && ((Spinner) form.findViewById(R.id.sp1_mode)).getAdapter() != null);
        category.setSelection(2); // Food, with no travel
        shadowOf(Looper.getMainLooper()).idle();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        type(form, R.id.edtdate, today);
        type(form, R.id.edttodate, today);
        type(form, R.id.edtamount, "240");
        type(form, R.id.edtremark, "Lunch with dealer");
        // the first row is attached to today's visit; the second to none
        StandIn.insert("dealers", "client_recid", "15", "recid", "681", "dealer_type", "DISTRIBUTOR", "dealer_name", "Shree Traders");
        StandIn.insert("visits", "client_recid", "15", "user_recid", "101", "dealer_recid", "681",
                "dealer_type", "DISTRIBUTOR", "checkin_app_date", today, "checkin_app_time", "10:05:00");
        Screens.tap(form.findViewById(R.id.text_attach_with_visit));
        android.app.Dialog visits = ShadowDialog.getLatestDialog();
        ListView list = visits.findViewById(R.id.gridview);
        // One visit was inserted, so the picker shows one row to check.
        waitFor(() -> list.getChildCount() == 1);
        Screens.tap(list.getChildAt(0).findViewById(R.id.checkBox));
        Screens.tap(visits.findViewById(R.id.btn_ok));
        // Opens the second row, whose field ids end in 2.
        Screens.tap(form.findViewById(R.id.text_add_more_expense));
        ((Spinner) form.findViewById(R.id.sp1_2)).setSelection(5); // Taxi, by train
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) form.findViewById(R.id.sp1_mode2)).setSelection(2);
        // Runs the selection callback for mode position 2, which the assertion below expects to be
        // Train.
        shadowOf(Looper.getMainLooper()).idle();
        type(form, R.id.edt_from_city_name2, "Pune");
        type(form, R.id.edt_to_city_name2, "Nashik");
        type(form, R.id.edt_distance2, "210");
        type(form, R.id.edtamount_2, "900");
        type(form, R.id.edtremark_2, "Train to the dealer meet");
        Screens.tap(form.findViewById(R.id.btnsubmit));
        String[] taxi = {null}; // the second row's document
        waitFor(() -> {
            // Scans every recorded Firestore request for a write under an Expense path whose body
            // mentions Taxi, and the last match wins.
            for (Map<String, String> r : StandIn.requests("firestore")) {
                if (r.get("_path").contains("/Expense/") && String.valueOf(r.get("_body")).contains("Taxi")) taxi[0] = r.get("_body");
            }
            return taxi[0] != null;
        });
        assertEquals("Train", new JSONObject(taxi[0]).getString("travel_mode"));
        // The visit was attached to the first row only, so the second row's visit_recid is stored
        // empty.
        assertEquals("", new JSONObject(taxi[0]).getString("visit_recid"));
    }

    /**
     * The list's row whose bill is shown, scrolled to its last row (the bill's), once a load's list stays (a spinner's pick
     * loads it anew).
     */
    static android.view.View withBill(ListView list) {
        // Arrays let the lambda keep its results from one poll to the next.
        android.view.View[] row = {null};
        Object[] seen = {null};
        waitFor(() -> {
            // A list counts as settled only when the same adapter object is seen on two polls in a
            // row, since a spinner pick replaces the adapter when it reloads.
            boolean settled = list.getAdapter() != null && list.getAdapter() == seen[0];
            seen[0] = list.getAdapter();
            // Scrolls to the last item so that the bill row is among the drawn children.
            if (list.getAdapter() != null) list.setSelection(list.getAdapter().getCount() - 1);
            row[0] = null;
            // Keeps the last drawn row whose image view is visible, and stays null if none has
            // one.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.image).getVisibility() == android.view.View.VISIBLE) row[0] = list.getChildAt(i);
            }
            try {
                // The half-second pause between polls gives a reload time to swap the adapter
                // before the next comparison.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return settled && row[0] != null;
        });
        return row[0];
    }

    /** The row's bill opens in ViewExpanseImage, which shows the picture. */
    static void billOpens(Activity list, android.view.View row) {
        // Tapping the row's image view is what starts the bill screen.
        Screens.tap(row.findViewById(R.id.image));
        Intent bill = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewExpanseImage.class.getName(), bill.getComponent().getClassName());
        // Starts the bill screen with the recorded intent, extras included.
        ImageView img = start(ViewExpanseImage.class, bill).findViewById(R.id.imageView1);
        // The picture loads asynchronously, so having a drawable is not enough: it must be a
        // BitmapDrawable that holds a bitmap.
        waitFor(() -> img.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) img.getDrawable()).getBitmap() != null);
    }

    @Test
    public void expenseTypeScreenShowsTheCategoriesAndOpensEachKind() throws Exception {
        SignedIn.as("ravi");
        ExpenseFirstCategoryActvity a = start(ExpenseFirstCategoryActvity.class, new Intent());
        // Both labels fill asynchronously, so the test waits until neither is empty.
        waitFor(() -> text(a, R.id.tour_expense_category).length() > 0 && text(a, R.id.expense_category_name).length() > 0);
        // Each label joins its category names with a comma and a space.
        assertEquals("Hotel Stay, Travel Fare, Food, Local Conveyance", text(a, R.id.tour_expense_category));
        assertEquals("Travel, Food, Lodging, Phone", text(a, R.id.expense_category_name));

        a.findViewById(R.id.rel_tour_expense).performClick();
        Intent tour = shadowOf(a).getNextStartedActivity();
        assertEquals(TourExpenseActivity.class.getName(), tour.getComponent().getClassName());
        // The tour screen receives the tour categories as the same JSON array string it is started
        // with in the tests above.
        assertEquals(TOUR_CATEGORIES, tour.getStringExtra("json_category_name"));
        a.findViewById(R.id.rel_other_expense).performClick();
        assertEquals(ExpensesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheExpenseTypeScreenShowsTheStoredCategories() throws Exception {
        SignedIn.as("ravi");
        // Stores one category in the app's local database through its own handler.
        new com.renvonor.DatabaseHandler(RuntimeEnvironment.getApplication()).Add_Expenses_Category(
                new com.renvonor.Expenesitem("1", "Travel", "0", "0", "0", "", "", "", "", ""));
        // A null active network makes the device look offline, so the screen has to show the
        // categories stored locally.
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity")).setActiveNetworkInfo(null);
        // Only the stored Travel category shows.
        assertEquals("Travel", text(start(ExpenseFirstCategoryActvity.class, new Intent()), R.id.expense_category_name));
    }

    @Test
    public void dailyExpenseIsSavedAndAnEmptyAmountIsRefused() throws Exception {
        SignedIn.as("ravi");
        ExpensesActivity a = start(ExpensesActivity.class, new Intent());
        Spinner category = a.findViewById(R.id.sp1);
        // Waits for the five loaded categories before picking position 2, Food.
        waitFor(() -> category.getAdapter() != null && category.getAdapter().getCount() == 5);
        category.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        type(a, R.id.edtdate, today);
        type(a, R.id.edtremark, "Lunch with dealer");
        // Rows stored for the user before submitting, compared after each attempt.
        List<Map<String, String>> before = StandIn.rows("expense", "user_recid", "101");

        Screens.tap(a.findViewById(R.id.btnsubmit));
        // The amount is the only field left blank, so the refusal comes from it.
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        // An unchanged row count shows that the refused submit stored nothing.
        assertEquals(before.size(), StandIn.rows("expense", "user_recid", "101").size());

        type(a, R.id.edtamount, "240");
        Screens.tap(a.findViewById(R.id.btnsubmit));
        waitFor(() -> StandIn.rows("expense", "user_recid", "101").size() == before.size() + 1);
        // Reads the parameters of the latest save request, which carry the category's name and id,
        // the amount and the date.
        Map<String, String> saved = StandIn.last("save_extra_expenses");
        assertEquals("Food", saved.get("category_name"));
        assertEquals("2", saved.get("category_id"));
        assertEquals("240", saved.get("amount"));
        assertEquals(today, saved.get("expense_date"));
        // The success dialog appears only after the save returns, so the test polls until a dialog
        // with a status message is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text_status_msg) != null);
        android.app.Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Expense saved successfully.", ((TextView) done.findViewById(R.id.text_status_msg)).getText().toString());
        done.findViewById(R.id.text_ok_btn).performClick();
        // Confirming the dialog leads to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
