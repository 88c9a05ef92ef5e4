/*
 * Exercises the dealer profile hub and the screens it opens, seeding data through StandIn and
 * starting from DealerProfileActivity built with profileOf(). Each started screen is rebuilt from
 * getNextStartedActivity(), so every hop carries exactly the extras the previous screen set.
 * Server effects are checked by reading rows or last requests back. Check-ins are checked by
 * fetching the Firebase Realtime Database JSON and searching it with find() for the visit's unique
 * id. Replies arrive after setup, so waitFor() polls for the expected text, dialog or row, while
 * shown(), edit() and okOnUpdated() drive the dialogs.
 */
package com.renvonor;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** The dealer profile hub: the profile, favourite, check-in, and the dealer's ledger, legal and extra fields. */
@RunWith(RobolectricTestRunner.class)
public class DealerProfileTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The dealer as a contact list row opens its profile (ContactVisitActivity's row click extras). */
    Intent profileOf(String code, String recid, String name, String favourite) {
        // keygpsasking is 0 here so check-in goes straight through; the GPS test overrides it with
        // 1 to get the mapping prompt.
        Intent i = new Intent(app, DealerProfileActivity.class);
        i.putExtra("keydealercode", code);
        i.putExtra("keytype", "Distributor");
        i.putExtra("keytyperecid", recid);
        i.putExtra("keydealername", name);
        i.putExtra("keygpsasking", "0");
        i.putExtra("address", "12 Market Yard, Pune");
        i.putExtra("mobile_number", "9811000001");
        // This unique id becomes the key of the check-in node that checkIn() later searches for.
        i.putExtra("new_user_unique_id", "visit-uuid-1");
        i.putExtra("lattitude", "18.5204");
        i.putExtra("longitude", "73.8567");
        // Each test passes its own favourite flag; the favourite test starts from 0 so that its
        // first tap sets the flag to 1.
        i.putExtra("favourite_dealer", favourite);
        i.putExtra("dealer_branch_recid", "1");
        i.putExtra("dealer_region_recid", "1");
        i.putExtra("dealer_city", "Pune");
        i.putExtra("candition_value", "0");
        return i;
    }

    /** The check-in stored under the visit's unique id on the day's check-in node of the client, or null. */
    static JSONObject checkIn(String id) {
        try {
            // The client's whole check-in subtree is fetched over REST. An absent node comes back
            // as the literal null, which becomes a null result instead of a JSON parse error.
            String days = StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/check-in-details/acme.json");
            return days.trim().equals("null") ? null : find(new JSONObject(days), id);
        } catch (Exception e) {
            // Any I/O or JSON failure is rethrown unchecked, so callers, including the waitFor
            // conditions, need no checked-exception handling.
            throw new IllegalStateException(e);
        }
    }

    /** The object under the given key anywhere in the tree (the day's path has the year, month and date). */
    static JSONObject find(JSONObject tree, String key) throws Exception {
        // The search is depth-first: a key at the current level wins before any child is searched.
        // Arrays are never entered, and the first match in key order is returned, so visit ids
        // must be unique across days.
        if (tree.has(key)) return tree.getJSONObject(key);
        for (java.util.Iterator<String> it = tree.keys(); it.hasNext(); ) {
            Object child = tree.get(it.next());
            if (child instanceof JSONObject) {
                JSONObject found = find((JSONObject) child, key);
                if (found != null) return found;
            }
        }
        // A null result means no object holds the key, which checkIn passes on as "not written
        // yet".
        return null;
    }

    @Test
    public void openProfileAndCheckIn() throws Exception {
        SignedIn.as("ravi");
        // The device is placed about 0.0001 degrees from the dealer coordinates that profileOf
        // sends.
        locatedAt(18.5205, 73.8566);
        // This prior visit of this user to this dealer feeds the last-visit line checked below.
        StandIn.insert("visits", "client_recid", "15", "user_recid", "101", "dealer_recid", "501");

        final Activity a = Robolectric.buildActivity(DealerProfileActivity.class, profileOf("DST-01", "501", "Shree Agro Traders", "1")).setup().get();
        final TextView contact = (TextView) a.findViewById(R.id.txtcontact);
        // The contact name arrives with the profile reply, so the test waits for it before reading
        // other fields from the same reply.
        waitFor(() -> contact.getText().toString().equals("Mahesh Patil"));
        assertEquals("Last visit 0  Ravi Kumar (201)", ((TextView) a.findViewById(R.id.txtlastvist)).getText().toString());
        assertEquals("shree@agro.example", ((TextView) a.findViewById(R.id.txtemail)).getText().toString());
        assertEquals("501", StandIn.last("view_dealer_profile").get("type_recid"));

        // the dealer's picture opens full screen; its camera button comes back here to take a new one
        Screens.tap(a.findViewById(R.id.imageView1));
        // The viewer receives the picture as a byte array, and a non-empty array shows the profile
        // had an image to pass on.
        Intent picture = shadowOf(a).getNextStartedActivity();
        assertEquals(DealerViewImageActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("Shree Agro Traders", picture.getStringExtra("dealer_name"));
        assertTrue(picture.getByteArrayExtra("picture").length > 0);
        Activity viewer = Robolectric.buildActivity(DealerViewImageActivity.class, picture).setup().get();
        Screens.tap(viewer.findViewById(R.id.image_camera));
        // The camera button restarts the profile. That new instance, built from the viewer's
        // Intent, at once asks for an image capture for result.
        Activity back = Robolectric.buildActivity(DealerProfileActivity.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(back).getNextStartedActivityForResult().intent.getAction());

        // Check-in is tapped on the original profile, not on the instance built for the camera, so
        // the intent and the visit id stay those from profileOf.
        Screens.tap(a.findViewById(R.id.btncheckin));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(AftercheckinActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // the visit: on the check-in node of the day, keyed by the visit's unique id; the session has it open
        waitFor(() -> checkIn("visit-uuid-1") != null);
        // The write lands after the next screen starts, which is why it was polled for. The type
        // is stored in upper case although the intent sent Distributor.
        JSONObject visit = checkIn("visit-uuid-1");
        assertEquals("501", visit.getString("dealer_recid"));
        assertEquals("DISTRIBUTOR", visit.getString("dealer_type"));
        // The session is read through SessionManager to confirm the visit stays open after
        // check-in.
        Map<String, String> session = new SessionManager(app).getlogindetails();
        assertEquals("true", session.get("kvisitstatus"));
    }

    /** Location permission granted and the device at the given place. */
    void locatedAt(double latitude, double longitude) {
        // Only fine location and storage are granted here; the call test grants CALL_PHONE
        // separately.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowLocationManager slm = shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE));
        // The GPS provider is enabled before the fix is simulated, so the location comes from an
        // enabled provider.
        slm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        slm.simulateLocation(here);
    }

    @Test
    public void mapAContactsLocationThenCheckInOnTheServer() throws Exception {
        SignedIn.as("ravi");
        // The device is placed well away from the coordinates in profileOf, so any latitude saved
        // below is plainly the device's own.
        locatedAt(19.9975, 73.7898);
        Intent i = profileOf("DST-02", "502", "Krishi Kendra", "0");
        // Setting keygpsasking to 1 makes check-in first ask whether to map the dealer's location.
        i.putExtra("keygpsasking", "1");
        final Activity a = Robolectric.buildActivity(DealerProfileActivity.class, i).setup().get();
        a.findViewById(R.id.btncheckin).performClick();
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Only the start of the message is matched, because the text continues past the dealer's
        // name.
        assertTrue(String.valueOf(shadowOf(ask).getMessage()).startsWith("GPS location of Krishi Kendra is not mapped"));
        // Accepting the prompt leads to a choice list. The looper is idled so that list shows
        // before item 1 is picked.
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> shown("GPS location of Krishi Kendra is  mapped successfully."));
        // The dealer's row must now hold the device latitude and have ask_for_gps cleared to 0.
        Map<String, String> dealer = StandIn.rows("dealers", "recid", "502").get(0);
        assertEquals("19.9975", dealer.get("gps_latitude"));
        assertEquals("0", dealer.get("ask_for_gps"));

        // OK on the success message resumes the check-in that the prompt interrupted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(AftercheckinActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // This check-in goes through the create_visit request, and its latitude is the newly
        // mapped device position.
        Map<String, String> visit = StandIn.last("create_visit");
        assertEquals("502", visit.get("dealer_recid"));
        assertEquals("19.9975", visit.get("latitude"));
    }

    @Test
    public void favouriteFlagGoesToTheServer() throws Exception {
        SignedIn.as("ravi");
        Activity a = Robolectric.buildActivity(DealerProfileActivity.class, profileOf("DST-02", "502", "Krishi Kendra", "0")).setup().get();
        // Each tap toggles the flag and sends it: the first tap turns 0 into 1 and the second
        // turns it back to 0, and each change is polled for in the row.
        a.findViewById(R.id.imageView_favrate).performClick();
        waitFor(() -> "1".equals(StandIn.rows("dealers", "recid", "502").get(0).get("dealer_favourite")));
        assertEquals("DISTRIBUTOR", StandIn.last("mark_favorite_dealer").get("dealer_type"));
        a.findViewById(R.id.imageView_favrate).performClick();
        waitFor(() -> "0".equals(StandIn.rows("dealers", "recid", "502").get(0).get("dealer_favourite")));
    }

    /** Opens one of the profile's menu screens and returns it, started with the intent the profile sent. */
    Activity openFromMenu(int fab, Class<? extends Activity> screen) throws Exception {
        // The helper signs in itself, so the tests that call it need not do so.
        SignedIn.as("ravi");
        Activity a = Robolectric.buildActivity(DealerProfileActivity.class, profileOf("DST-01", "501", "Shree Agro Traders", "1")).setup().get();
        // The floating menu is opened first so its fab buttons can be tapped.
        Screens.openMenu(a.findViewById(R.id.menu_red));
        Screens.tap(a.findViewById(fab));
        Intent sent = shadowOf(a).getNextStartedActivity();
        // The assertion fails early if the fab started a different screen from the one expected.
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, sent).setup().get();
    }

    @Test
    public void addTheContactToABeatFromTheMenu() throws Exception {
        SignedIn.as("ravi");
        Activity a = Robolectric.buildActivity(DealerProfileActivity.class, profileOf("DST-01", "501", "Shree Agro Traders", "1")).setup().get();
        final TextView contact = (TextView) a.findViewById(R.id.txtcontact);
        // The beat screen is opened only after the profile reply has loaded.
        waitFor(() -> contact.getText().toString().equals("Mahesh Patil"));
        // performClick calls the button's listener directly, so the menu does not have to be
        // opened for this fab.
        a.findViewById(R.id.fab5).performClick();
        Activity beat = Robolectric.buildActivity(BeatCreateActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("Shree Agro Traders", ((TextView) beat.findViewById(R.id.edtname)).getText().toString());
        // The type passes through unchanged as the mixed-case intent value.
        assertEquals("Distributor", beat.getIntent().getStringExtra("keytype"));
        assertEquals("501", beat.getIntent().getStringExtra("keytyperecid"));
    }

    @Test
    public void aNewTaskForTheContactFromTheMenu() throws Exception {
        Activity task = openFromMenu(R.id.fab7, CreateTaskActivity.class);
        assertEquals("Distributor", task.getIntent().getStringExtra("keytype"));
        assertEquals("501", task.getIntent().getStringExtra("keytyperecid"));
    }

    @Test
    public void paymentLedger() throws Exception {
        final Activity ledger = openFromMenu(R.id.fab3, LedgerViewActivity.class);
        // debits 25000, credits 15000: 10000 due
        final TextView due = (TextView) ledger.findViewById(R.id.text_blance_amount);
        // All three totals are shown with a trailing .0, the way Java prints a double.
        waitFor(() -> due.getText().toString().equals("10000.0"));
        assertEquals("25000.0", ((TextView) ledger.findViewById(R.id.text_debit_value)).getText().toString());
        assertEquals("15000.0", ((TextView) ledger.findViewById(R.id.text_credit_amount)).getText().toString());
        java.util.List<String> seen = Screens.visibleText(ledger); // each total under its caption
        // The six texts starting one place before the balance must be the captions and totals in
        // this order. indexOf finds the first 10000.0, so its caption must sit directly before it.
        assertEquals("[Balance due, 10000.0, Credit, 15000.0, Debit, 25000.0]", seen.subList(seen.indexOf("10000.0") - 1, seen.indexOf("10000.0") + 5).toString());
        assertEquals("501", StandIn.last("get_dealers_payment_ledger").get("dealer_recid"));

        // a contact with no ledger says so
        Robolectric.buildActivity(LedgerViewActivity.class, new Intent(ledger.getIntent()).putExtra("keytyperecid", "502")).setup();
        // A second ledger is built from a copy of the intent with record id 502, for which no
        // ledger exists, and the test waits for its toast.
        waitFor(() -> "No assets available.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void legalInformationAndAdditionalFields() throws Exception {
        final Activity legal = openFromMenu(R.id.fab4, NewuserDealerLeagalInfo.class);
        final TextView gst = (TextView) legal.findViewById(R.id.edtgst_number);
        // The legal details load from the server, so the test polls for the GST field instead of
        // reading it at once.
        waitFor(() -> gst.getText().toString().equals("27ABCDE1234F1Z5"));
        assertFalse(legal.findViewById(R.id.rb_llp).isEnabled()); // the stored company type is fixed
        ((TextView) legal.findViewById(R.id.edttan_number)).setText("PNEA99999Z");
        // Submit sends the form, and the TAN number typed above must end up in the stored legal
        // row.
        legal.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "PNEA99999Z".equals(StandIn.rows("dealer_legal_info", "dealer_recid", "501").get(0).get("tan_number")));
        // openFromMenu signs in again and builds a fresh profile before opening the
        // additional-fields screen.
        final Activity extra = openFromMenu(R.id.fab2, ContactAdditionalInformation.class);
        final android.view.ViewGroup fields = (android.view.ViewGroup) extra.findViewById(R.id.rel);
        // The additional fields are added as views at run time, so the test scans the container's
        // direct children for a TextView holding 2500.
        waitFor(() -> {
            for (int i = 0; i < fields.getChildCount(); i++) {
                if (fields.getChildAt(i) instanceof TextView && ((TextView) fields.getChildAt(i)).getText().toString().equals("2500")) return true;
            }
            return false;
        });
        assertEquals("501", StandIn.last("sync_dealer_additional_fields").get("dealer_recid"));
    }

    @Test
    public void contactPersonsOfTheDealer() throws Exception {
        // This adds a second contact with NA for email and phone, next to the contact the profile
        // reply shows; position 1 is then taken as this one.
        StandIn.insert("client_contacts", "client_recid", "15", "dealer_type", "DISTRIBUTOR", "dealer_recid", "501", "fullname", "Anil Rao", "email", "NA", "phone", "NA");
        final Activity persons = openFromMenu(R.id.fab1, ViewContactDealerProfile.class);
        final android.widget.ListView list = (android.widget.ListView) persons.findViewById(R.id.list);
        // The adapter is set only after the reply arrives, so the test waits for both the adapter
        // and the named row.
        waitFor(() -> list.getAdapter() != null && ContactListTest.rowNamed(list, R.id.text_contact_name, "Mahesh Patil") != null);
        // "NA" is no phone number; a row reused for a contact that has one shows it again
        android.view.View anil = list.getAdapter().getView(1, null, list);
        // getView with a null convertView builds a fresh row for the NA contact, and its phone
        // field must be hidden.
        assertEquals(android.view.View.GONE, anil.findViewById(R.id.text_phone).getVisibility());
        // Passing that hidden-field row as convertView for position 0 checks that a reused row
        // shows the email field again rather than keeping it GONE.
        assertEquals(android.view.View.VISIBLE, list.getAdapter().getView(0, anil, list).findViewById(R.id.text_email).getVisibility());

        persons.findViewById(R.id.btn_add_contact).performClick();
        Activity add = Robolectric.buildActivity(AddContact.class, shadowOf(persons).getNextStartedActivity()).setup().get();
        // An empty name is refused with a toast before anything is sent.
        add.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please enter the contact name", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) add.findViewById(R.id.edtname)).setText("Priya Nair");
        ((android.widget.EditText) add.findViewById(R.id.edtdesignation)).setText("Accountant");
        ((android.widget.EditText) add.findViewById(R.id.edtmobile)).setText("9811000099");
        add.findViewById(R.id.btnsubmit).performClick();
        // The screen finishes after saving, so finishing is the signal that the row has been
        // written.
        waitFor(add::isFinishing);
        Map<String, String> row = StandIn.rows("client_contacts", "fullname", "Priya Nair").get(0);
        // The new contact takes the dealer's record id and an upper-case type, although neither
        // was typed on this screen.
        assertEquals("501", row.get("dealer_recid"));
        assertEquals("DISTRIBUTOR", row.get("dealer_type"));
        assertEquals("Accountant", row.get("designation"));
    }

    static boolean shown(String message) {
        // Every shown dialog is scanned, not only the latest one, because several can be stacked.
        // Only an AlertDialog whose message is exactly this text counts.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.AlertDialog && message.equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage()))) return true;
        }
        return false;
    }

    @Test
    public void aContactTheServerDoesNotKnow() throws Exception {
        SignedIn.as("ravi");
        // No profile with record id 777 exists, so the only visible outcome is the not-found
        // dialog.
        Robolectric.buildActivity(DealerProfileActivity.class, profileOf("DST-77", "777", "Closed Shop", "0")).setup();
        waitFor(() -> shown("Details not found."));
    }

    @Test
    public void editAContactPerson() throws Exception {
        SignedIn.as("ravi");
        Activity a = Robolectric.buildActivity(DealerProfileActivity.class, profileOf("DST-01", "501", "Shree Agro Traders", "1")).setup().get();
        a.findViewById(R.id.ViewContact).performClick();
        Activity persons = Robolectric.buildActivity(ViewContact.class, shadowOf(a).getNextStartedActivity()).setup().get();
        final android.widget.ListView list = (android.widget.ListView) persons.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        android.view.View row = ContactListTest.rowNamed(list, R.id.text_contact_name, "Mahesh Patil");
        row.performClick();
        Activity person = Robolectric.buildActivity(ViewDealerContactDetails.class, shadowOf(persons).getNextStartedActivity()).setup().get();
        java.util.List<String> seen = Screens.visibleText(person); // each value under its caption
        // Between the first caption and the group value, each caption must come directly before
        // its value, in this exact order.
        assertEquals("[Contact person, Mahesh Patil, Mahesh, Mobile, 9811000001, Department, Sales, Designation, Owner, Phone, 0202550001, Email, mahesh@agro.example, "
                + "Birthday, 1980-04-12, Anniversary, 2005-05-20, Group, Management]", seen.subList(seen.indexOf("Mahesh Patil") - 1, seen.indexOf("Management") + 1).toString());
        // Each pair holds a value view and the pencil that edits it.
        int[][] pencils = {{R.id.toolbar_title, R.id.imageView_edit_profile}, {R.id.txtmobile, R.id.img_mobile_edit}, {R.id.text_department_value, R.id.img_department_edit},
                {R.id.text_designation_value, R.id.img_designation_edit}, {R.id.txtlandline, R.id.img_ladline_edit}, {R.id.txtemail, R.id.img_email_edit},
                {R.id.textbirthday_value, R.id.img_birthday_edit}, {R.id.textanniversary_value, R.id.img_anniversary_edit}, {R.id.text_group_name, R.id.img_group_edit}};
        for (int[] p : pencils) { // each pencil in a row with what it edits
            // The pencil must share a horizontal LinearLayout parent with its value, so both sit
            // on one line.
            android.widget.LinearLayout line = (android.widget.LinearLayout) person.findViewById(p[1]).getParent();
            assertSame(line, person.findViewById(p[0]).getParent());
            assertEquals(android.widget.LinearLayout.HORIZONTAL, line.getOrientation());
        }
        // the call icon dials with the phone permission alone (location and storage denied)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        person.findViewById(R.id.imgmobile).performClick();
        // The dial intent carries the contact's mobile number as a tel URI.
        assertEquals("tel:9811000001", shadowOf(person).getNextStartedActivity().getDataString());
        // "Left" as the first action, before any edit was opened: the status goes, and OK closes the message
        com.renvonor.testing.Screens.tap(person.findViewById(R.id.btn_left_org)); // below the details: the screen scrolls
        // The contact on screen is record 801, and its working_status must become LEFT.
        waitFor(() -> "LEFT".equals(StandIn.rows("client_contacts", "recid", "801").get(0).get("working_status")));
        // Each update shows a message whose OK must be tapped before the next action, because
        // later steps take the latest dialog.
        okOnUpdated();
        // The profile pencil is tapped before the field pencils are used.
        com.renvonor.testing.Screens.tap(person.findViewById(R.id.imageView_edit_profile));
        edit(person, R.id.img_designation_edit, "Managing Partner");
        waitFor(() -> "Managing Partner".equals(StandIn.rows("client_contacts", "recid", "801").get(0).get("designation")));
        // field_name holds the single field this request changed.
        assertEquals("designation", StandIn.last("update_dealers_contact").get("field_name"));
        okOnUpdated();
        edit(person, R.id.img_group_edit, "Purchase");
        waitFor(() -> "Purchase".equals(StandIn.rows("client_contacts", "recid", "801").get(0).get("group_name")));
        okOnUpdated();
        // The group text on screen updates from the edit without the screen being reopened.
        assertEquals("Purchase", ((TextView) person.findViewById(R.id.text_group_name)).getText().toString());
        // "Left" after an edit: the status goes, and each value still shows what was stored
        com.renvonor.testing.Screens.tap(person.findViewById(R.id.btn_left_org));
        // The status is already LEFT in the row, so the row cannot show this second update and the
        // request's field_name is polled instead.
        waitFor(() -> "working_status".equals(StandIn.last("update_dealers_contact").get("field_name")));
        okOnUpdated();
        // Values edited earlier must survive the Left update rather than revert to what was loaded
        // before the edits.
        assertEquals("Purchase", ((TextView) person.findViewById(R.id.text_group_name)).getText().toString());
        assertEquals("Managing Partner", ((TextView) person.findViewById(R.id.text_designation_value)).getText().toString());
    }

    /** Taps a contact person's pencil, types the new value and taps OK. */
    static void edit(Activity person, int pencil, String value) {
        // The pencil opens the edit dialog, taken as the latest one. The value goes into its text
        // field, and the OK view submits it.
        com.renvonor.testing.Screens.tap(person.findViewById(pencil));
        android.app.Dialog edit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) edit.findViewById(R.id.userEmailId)).setText(value);
        edit.findViewById(R.id.viewcontact_id).performClick();
    }

    /** Taps OK on the contact person's "updated" message once it shows. */
    static void okOnUpdated() {
        // Both conditions are polled because the message appears only after the reply. Until then,
        // the latest dialog can still be the edit dialog, which has no OK view.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.text_ok_btn) != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.text_ok_btn).performClick();
    }

    @Test
    public void checkInWithAContactPerson() throws Exception {
        SignedIn.as("ravi");
        locatedAt(18.5205, 73.8566);
        Activity a = Robolectric.buildActivity(DealerProfileActivity.class, profileOf("DST-01", "501", "Shree Agro Traders", "1")).setup().get();
        // btnpre starts the check-in-with-contact screen, which is rebuilt from the Intent it
        // sent.
        Screens.tap(a.findViewById(R.id.btnpre));
        final Activity with = Robolectric.buildActivity(CheckinWithContact.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // the dealer's first contact is chosen at once and its addresses offered
        final android.widget.RadioButton first = (android.widget.RadioButton) with.findViewById(R.id.radio0);
        // The first radio button carries the address label, filled in once the contacts load.
        waitFor(() -> first.getText().toString().equals("Address:12 Market Yard, Pune"));
        Screens.tap(with.findViewById(R.id.btnsumit)); // the first address is chosen from the start
        waitFor(() -> shadowOf(with).peekNextStartedActivity() != null);
        assertEquals(AftercheckinActivity.class.getName(), shadowOf(with).getNextStartedActivity().getComponent().getClassName());
        // The test polls for both the node and its contact id, because checkIn() returns null
        // until the node is written.
        waitFor(() -> checkIn("visit-uuid-1") != null && "801".equals(checkIn("visit-uuid-1").optString("contact_id")));
        JSONObject visit = checkIn("visit-uuid-1");
        assertEquals("Address:12 Market Yard, Pune", visit.getString("contact_adress"));
        assertEquals("18.5205", visit.getString("latitude")); // where the phone is, not where it was
        // the visit's contact persons: one marked met stays marked, and only it, when the list is searched
        StandIn.insert("client_contacts", "client_recid", "15", "dealer_type", "DISTRIBUTOR", "dealer_recid", "501", "fullname", "Anil Rao");
        // condition_check 1 is the only extra given, yet two contacts of dealer 501 are expected,
        // so this list finds the dealer without any dealer extras.
        Activity persons = Robolectric.buildActivity(ViewContact.class, new Intent(app, ViewContact.class).putExtra("condition_check", "1")).setup().get();
        final android.widget.ListView list = (android.widget.ListView) persons.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // This marks the second contact as met and saves the mark through the dialog.
        list.getAdapter().getView(1, null, list).findViewById(R.id.text_met_today).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_save).performClick();
        ((android.widget.EditText) persons.findViewById(R.id.editText)).setText("anil");
        // After filtering by "anil", that contact is at position 0, and its marker must still use
        // the selected drawable. The mark follows the contact, not its position in the list.
        android.view.View anil = list.getAdapter().getView(0, null, list).findViewById(R.id.text_met_today);
        assertEquals(R.drawable.met_today_selected, shadowOf(anil.getBackground()).getCreatedFromResId());
    }
}
