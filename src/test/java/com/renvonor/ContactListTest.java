/*
 * Exercises the contact screens under Robolectric against the StandIn backend and the local
 * DatabaseHandler. The areas covered are syncing and filtering the contact list, server search,
 * finding a contact by code, adding dealers and other contacts online and offline, a team lead
 * browsing a member's contacts, favourites with distances, and the monthly day-plan view. Most
 * tests sign in with SignedIn.as, build ContactVisitActivity or a related screen, and drive it by
 * tapping views and dialogs. They then wait with waitFor for the backend reply before reading rows
 * through rowText or rowNamed, and check requests with StandIn.last and stored rows with
 * StandIn.rows.
 */
package com.renvonor;

import static com.renvonor.testing.Screens.rowText;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The contact lists: browse and search, a team member's contacts, adding a dealer or an "other" contact. */
@RunWith(RobolectricTestRunner.class)
public class ContactListTest {
    private final Application app = RuntimeEnvironment.getApplication();


    /**
     * Finds a row by its textname view, the name field of the contact rows used here.
     */
    static View rowNamed(ListView list, String name) {
        return rowNamed(list, R.id.textname, name);
    }

    /** The row whose text view (id) shows the name, or null. */
    static View rowNamed(ListView list, int id, String name) {
        // Each row is built afresh with getView and a null convertView, so rows that are off
        // screen or not yet laid out are still found; the first match wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // The view is cast directly, so a row lacking that id, or having a non-TextView under
            // it, throws instead of being skipped.
            if (name.equals(((TextView) row.findViewById(id)).getText().toString())) return row;
        }
        return null;
    }

    @Test
    public void browseAndSearchContacts() throws Exception {
        // the admin has changed the distributors: the list opens with the offer to sync them again
        StandIn.start();
        // A Firebase callable sets the distributor change stamp in the client settings, and
        // waitFor blocks until that task completes, so the change is already stored when the list
        // opens.
        com.google.android.gms.tasks.Task<?> flag = com.google.firebase.functions.FirebaseFunctions.getInstance()
                .getHttpsCallable("updateClientWiseSettings").call(Map.of("clients_recid", "15", "dataArray", Map.of(
                "contact_modified_distributor", Map.of("table_column_name_value", "2025-06-02 10:15:00"))));
        waitFor(flag::isComplete);
        SignedIn.as("ravi");
        Activity a = Robolectric.buildActivity(ContactVisitActivity.class, new Intent(app, ContactVisitActivity.class)).setup().get();
        // The screen opens with the offer to sync again. The test taps text_no_btn, yet the wait
        // below still expects a distributor sync and a reset_contact_modified request.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_no_btn).performClick();
        final ListView list = (ListView) a.findViewById(R.id.list_contact);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2 && StandIn.last("reset_contact_modified") != null);
        assertEquals("DISTRIBUTOR", StandIn.last("sync_dealer").get("type"));
        // After the reset, the client's contact_modified_distributor setting reads back empty.
        assertEquals("", StandIn.rows("client_settings", "client_recid", "15").get(0).get("contact_modified_distributor"));
        assertEquals("Shree Agro Traders", rowText(list, 0, R.id.textname));
        assertEquals("Krishi Kendra", rowText(list, 1, R.id.textname));
        Screens.tap(a.findViewById(R.id.btnSelect_search)); // the search-by popup
        // The search-by popup lists four fields, in this order, joined here by commas.
        assertEquals("Search Name, Search Code, Search City, Search Mobile", Screens.titles(ShadowPopupMenu.getLatestPopupMenu().getMenu()));

        ((EditText) a.findViewById(R.id.inputSearch)).setText("krishi");
        // The filter runs on text change once the main looper is idled, and it matches regardless
        // of case: "krishi" keeps only the Krishi Kendra row.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Krishi Kendra", rowText(list, 0, R.id.textname));
    }

    @Test
    public void serverSearchOnAPhoneWithNoContactsShowsTheResults() throws Exception {
        SignedIn.as("ravi");
        Activity a = Robolectric.buildActivity(ContactVisitActivity.class, new Intent(app, ContactVisitActivity.class)).setup().get();
        final ListView list = (ListView) a.findViewById(R.id.list_contact);
        // the server search, by the level the user picked
        a.findViewById(R.id.text1).performClick();
        // text1 opens a level dialog; button1 picks the level that later goes out as type
        // Distributor, and btnsearch opens the search dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnsearch).performClick();
        android.app.Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.editText1)).setText("shree");
        search.findViewById(R.id.button1).performClick();
        // The wait needs both the get_data request and the first result row, because the list
        // fills only after the reply.
        waitFor(() -> StandIn.last("get_data") != null && "Shree Agro Traders".equals(rowText(list, 0, R.id.textname)));
        assertEquals("Distributor", StandIn.last("get_data").get("type"));
        // With results shown, the liner layout is visible and relative_id is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.liner).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.relative_id).getVisibility());
    }

    @Test
    public void addADealer() throws Exception {
        SignedIn.as("ravi");
        Activity contacts = Robolectric.buildActivity(ContactVisitActivity.class, new Intent(app, ContactVisitActivity.class)).setup().get();
        contacts.findViewById(R.id.text).performClick();
        // The add entry opens the level list; its intent is taken from the shadow and used to
        // build the next screen.
        Activity levels = Robolectric.buildActivity(ContactVisitDealerCategory.class, shadowOf(contacts).getNextStartedActivity()).setup().get();
        ListView rows = (ListView) levels.findViewById(R.id.list_contact);
        // the levels the user may add to: distributor, retailer, sub-retailer
        assertEquals("Sub Retailer", rowText(rows, 2, R.id.textname));
        // Row 2, Sub Retailer, is clicked, and its label reaches the add form as selectedkey.
        rows.getAdapter().getView(2, null, rows).performClick();
        Intent sent = shadowOf(levels).getNextStartedActivity();
        assertEquals("Sub Retailer", sent.getStringExtra("selectedkey"));
        Activity add = Robolectric.buildActivity(NewUserActivity.class, sent).setup().get();

        // Submitting with no name is refused with a toast that names the chosen level.
        add.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please enter Sub Retailer name", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edtname)).setText("Sai Krishi Seva");
        ((EditText) add.findViewById(R.id.edtmobile)).setText("9811000044");
        ((EditText) add.findViewById(R.id.edtcity)).setText("Satara");
        add.findViewById(R.id.btnsubmit).performClick();
        // The success dialog ends with the name and level, and waitFor covers the round trip to
        // the backend.
        waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).endsWith("Sai Krishi Seva Sub Retailer added successfully"));
        Map<String, String> dealer = StandIn.rows("dealers", "dealer_name", "Sai Krishi Seva").get(0);
        // The stored row holds the level in upper case with a hyphen, the mobile number, and the
        // signed-in user's recid, 101.
        assertEquals("SUB-RETAILER", dealer.get("dealer_type"));
        assertEquals("9811000044", dealer.get("mobilenumber"));
        assertEquals("101", dealer.get("user_recid"));

        // Confirming the dialog opens the new contact's profile, keyed by the recid the backend
        // gave the stored row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent profile = shadowOf(add).getNextStartedActivity();
        assertEquals(DealerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(dealer.get("recid"), profile.getStringExtra("keytyperecid"));
    }

    @Test
    public void addAnOtherContact() throws Exception {
        SignedIn.as("ravi");
        Intent i = new Intent(app, OtherActivity.class);
        // The level Retailer given here becomes dealer_type RETAILER on the stored row.
        i.putExtra("selectedkey", "Retailer");
        Activity other = Robolectric.buildActivity(OtherActivity.class, i).setup().get();
        other.findViewById(R.id.button1).performClick();
        assertEquals("Please enter dealer name", ShadowToast.getTextOfLatestToast());

        ((EditText) other.findViewById(R.id.edtname)).setText("Green Field Seeds");
        other.findViewById(R.id.button1).performClick();
        // A name already held by a contact is answered with an already-exist dialog.
        waitFor(() -> "Dealer Green Field Seeds already exist".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));

        ((EditText) other.findViewById(R.id.edtname)).setText("Town Hall Canteen");
        ((EditText) other.findViewById(R.id.edtpass)).setText("OTH-7");
        // The code typed into edtpass is stored as dealer_code, and the row is flagged with
        // is_virtual "1".
        other.findViewById(R.id.button1).performClick();
        waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).endsWith("Town Hall Canteen Retailer added successfully"));
        Map<String, String> dealer = StandIn.rows("dealers", "dealer_name", "Town Hall Canteen").get(0);
        assertEquals("RETAILER", dealer.get("dealer_type"));
        assertEquals("1", dealer.get("is_virtual"));
        assertEquals("OTH-7", dealer.get("dealer_code"));
    }

    @Test
    public void aTeamMembersContacts() throws Exception {
        // The team lead account lists its team, and the request carries the lead's recid, 203.
        SignedIn.as("tlead");
        Activity team = Robolectric.buildActivity(AdminUserActivity.class, new Intent(app, AdminUserActivity.class)).setup().get();
        final ListView members = (ListView) team.findViewById(R.id.list_contact);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() == 2);
        assertEquals("203", StandIn.last("team_member_details").get("team_lead_recid"));
        assertEquals("Ravi Kumar", rowText(members, 0, R.id.textname));

        // Tapping the first member passes that member's recid, 101, to the contact screen.
        Screens.tap(members.getChildAt(0));
        Intent sent = shadowOf(team).getNextStartedActivity();
        assertEquals("101", sent.getStringExtra("user_recid"));
        Activity contacts = Robolectric.buildActivity(TeamUserConatctActivity.class, sent).setup().get();
        // sink_id opens the sync dialog, and button1 syncs the member's contacts, sent with the
        // member's user_recid rather than the lead's.
        contacts.findViewById(R.id.sink_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        final ListView list = (ListView) contacts.findViewById(R.id.list_contact);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("101", StandIn.last("sync_dealer").get("user_recid"));
        assertEquals("Shree Agro Traders", rowText(list, 0, R.id.textname));

        ((EditText) contacts.findViewById(R.id.inputSearch)).setText("krishi");
        // Local filtering works on the member's synced list as well.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Krishi Kendra", rowText(list, 0, R.id.textname));
    }

    @Test
    public void aTeamMembersDistributorsFromShowContacts() {
        SignedIn.as("tlead");
        Intent i = new Intent(app, TeamUserConatctActivity.class).putExtra("user_name", "ravi").putExtra("user_recid", "101");
        Activity contacts = Robolectric.buildActivity(TeamUserConatctActivity.class, i).setup().get();
        // On a fresh screen, Show Contacts still raises the sync dialog, whose first button loads
        // two distributors.
        Screens.tap(contacts.findViewById(R.id.text2)); // Show Contacts, on a fresh screen
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        ListView list = (ListView) contacts.findViewById(R.id.list_contact);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Shree Agro Traders", rowText(list, 0, R.id.textname));
    }

    @Test
    public void dealersLinkedToARetailer() throws Exception {
        SignedIn.as("ravi");
        Activity a = Robolectric.buildActivity(ContactVisitActivity.class, new Intent(app, ContactVisitActivity.class)).setup().get();
        final ListView list = (ListView) a.findViewById(R.id.list_contact);
        // Two syncs run: button1 fetches the distributors, then button2 fetches the retailers, and
        // afterwards the list holds both levels.
        a.findViewById(R.id.sink_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        waitFor(() -> list.getAdapter() != null && rowNamed(list, "Shree Agro Traders") != null);
        a.findViewById(R.id.sink_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        // the list shows every level: the distributors, then the retailers
        waitFor(() -> "RETAILER".equals(StandIn.last("sync_dealer").get("type")) && rowNamed(list, "Green Field Seeds") != null);
        View row = rowNamed(list, "Green Field Seeds");
        // The plus icon on the retailer row opens its linked dealers, passing 501 as
        // distributor_link_recid.
        row.findViewById(R.id.image_plus).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("501", sent.getStringExtra("distributor_link_recid"));
        Activity linked = Robolectric.buildActivity(ContactDealerlinkActivity.class, sent).setup().get();
        ListView dealers = (ListView) linked.findViewById(R.id.list_contact);
        // The linked screen lists its one distributor at once, with no wait.
        assertEquals(1, dealers.getAdapter().getCount());
        assertEquals("Shree Agro Traders", rowText(dealers, 0, R.id.textname));
    }

    @Test
    public void aFavouriteRetailerShowsItsAreaAndNoValidity() throws Exception {
        SignedIn.as("ravi");
        // A favourite retailer stored locally with coordinates, an area and a beat name, and with
        // no validity set.
        Retailerdeatiles fav = new Retailerdeatiles();
        fav.setDealer_name("Green Valley Agro");
        fav.setDealer_type("RETAILER");
        fav.setDealer_type_recid("601");
        fav.setDealer_favourite("1");
        fav.setDist_latitude("18.5204");
        fav.setDist_longitude("73.8567");
        fav.setDealer_area_name("Kothrud");
        fav.setDealer_beat_name("B1");
        new DatabaseHandler(app).Add_Reatiler(fav);
        // no GPS: the favourites list reads the network fix at once
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(18.5404); // 0.02 degree north of the retailer
        fix.setLongitude(73.8567);
        shadowOf(lm).simulateLocation(fix);
        // The default locale is saved and restored in finally, so the German locale does not carry
        // into later tests.
        java.util.Locale given = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // a device language with a decimal comma
        try {
            Activity a = Robolectric.buildActivity(ContactVisitActivity.class, new Intent(app, ContactVisitActivity.class)).setup().get();
            a.findViewById(R.id.btn_favraite).performClick();
            View row = rowNamed((ListView) a.findViewById(R.id.list_contact), "Green Valley Agro");
            assertEquals("Kothrud", ((TextView) row.findViewById(R.id.text_area_name)).getText().toString());
            // 0.02 degree of latitude is about 2.224 km, shown with two decimals and a decimal
            // point even under the decimal-comma locale.
            assertEquals("2.22 Km away", ((TextView) row.findViewById(R.id.text_km)).getText().toString());
            // text_validity stays hidden for this row.
            assertEquals(View.GONE, row.findViewById(R.id.text_validity).getVisibility());
            a.findViewById(R.id.text_nearby).performClick(); // contacts within 2 km
            // At 2.22 km the retailer falls outside the nearby filter, so no row with its name is
            // found.
            assertNull(rowNamed((ListView) a.findViewById(R.id.list_contact), "Green Valley Agro"));
        } finally {
            java.util.Locale.setDefault(given);
        }
    }

    @Test
    public void aFavouriteBeforeTheFirstGpsFixShowsNoDistance() throws Exception {
        SignedIn.as("ravi");
        Retailerdeatiles fav = new Retailerdeatiles();
        fav.setDealer_name("Green Valley Agro");
        fav.setDealer_type("RETAILER");
        fav.setDealer_favourite("1");
        fav.setDist_latitude("18.5204");
        fav.setDist_longitude("73.8567");
        new DatabaseHandler(app).Add_Reatiler(fav);
        // GPS on: the fix is asked for and arrives only after the list is built; none is known yet
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // lat is a static field, set here with a null receiver; clearing it leaves no earlier
        // position for the list to use.
        java.lang.reflect.Field lat = ContactVisitActivity.class.getDeclaredField("lat");
        lat.setAccessible(true);
        lat.set(null, null);
        Activity a = Robolectric.buildActivity(ContactVisitActivity.class, new Intent(app, ContactVisitActivity.class)).setup().get();
        a.findViewById(R.id.btn_favraite).performClick();
        View row = rowNamed((ListView) a.findViewById(R.id.list_contact), "Green Valley Agro");
        // With no position known, the distance view is hidden rather than filled.
        assertEquals(View.GONE, row.findViewById(R.id.text_km).getVisibility());
    }

    @Test
    public void aDayPlanInDecemberOfLastYear() throws Exception {
        SignedIn.as("ravi");
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from 0, so MONTH + 1 taps on previous go from this month back to
        // last December: in March, MONTH is 2, and three taps go February, January, December.
        int lastYear = now.get(java.util.Calendar.YEAR) - 1;
        // The plan is stored in dd-MM-yyyy form, on one day in December of last year.
        new DatabaseHandler(app).Add_Visit_Plan_Date(new ContactVisitPlanItem("15-12-" + lastYear, "Market road"));
        Activity a = Robolectric.buildActivity(ContactVisitActivity.class, new Intent(app, ContactVisitActivity.class)).setup().get();
        a.findViewById(R.id.text_dayplan).performClick(); // this month's plans
        for (int m = 0; m <= now.get(java.util.Calendar.MONTH); m++) a.findViewById(R.id.text_previous_btn).performClick();
        assertEquals("December " + lastYear, ((TextView) a.findViewById(R.id.text_month_year)).getText().toString());
        assertEquals("You have work plan for 1 day", ((TextView) a.findViewById(R.id.text_total_plan_for_month)).getText().toString());
        // Stepping to November and back recounts December, and the count still reads one day.
        a.findViewById(R.id.text_previous_btn).performClick();
        a.findViewById(R.id.text_next_btn).performClick(); // from November back into December
        assertEquals("You have work plan for 1 day", ((TextView) a.findViewById(R.id.text_total_plan_for_month)).getText().toString());
    }

    @Test
    public void findAContactByItsCode() throws Exception {
        SignedIn.as("ravi");
        Activity a = Robolectric.buildActivity(ContactVisitActivity.class, new Intent(app, ContactVisitActivity.class)).setup().get();
        a.findViewById(R.id.text1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        android.app.Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.editText1)).setText("DST-99");
        // An unknown code brings an Invalid Code toast once the lookup returns.
        code.findViewById(R.id.btngo).performClick();
        waitFor(() -> "Invalid Code".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) code.findViewById(R.id.editText1)).setText("DST-01");
        code.findViewById(R.id.btngo).performClick();
        // A valid code opens the profile after the reply; peek waits without consuming the intent,
        // and get then takes it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(DealerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("501", profile.getStringExtra("keytyperecid"));
        assertEquals("Shree Agro Traders", profile.getStringExtra("keydealername"));
        // The profile opens for contact 501, with keygpsasking "0".
        assertEquals("0", profile.getStringExtra("keygpsasking"));
    }

    @Test
    public void offlineANewDealerWaitsForTheSync() throws Exception {
        SignedIn.as("ravi");
        Intent i = new Intent(app, NewUserActivity.class);
        i.putExtra("selectedkey", "Sub Retailer");
        Activity add = Robolectric.buildActivity(NewUserActivity.class, i).setup().get();
        // The network is removed only after the screen is built, so it is the submit that finds no
        // connection.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) add.findViewById(R.id.edtname)).setText("Hill Top Agencies");
        add.findViewById(R.id.btnsubmit).performClick();
        // Offline, submitting finishes the screen at once. The dealer is kept in the local NEWUSER
        // table with its level in upper case, and no dealers row appears on the backend.
        assertTrue(add.isFinishing());
        Newuserdetails kept = new DatabaseHandler(app).Get_NEWUSER().get(0);
        assertEquals("Hill Top Agencies", kept.getNewdealername());
        assertEquals("SUB-RETAILER", kept.getNewusertype());
        assertTrue(StandIn.rows("dealers", "dealer_name", "Hill Top Agencies").isEmpty());
    }
}
