/*
 * Drives the dealer-tagging screens for a signed-in user, with two dealers of client 15 inserted
 * before each test: one with GPS coordinates and one without. The home test counts the tagged rows
 * itself, compares that count to the screen, then follows each entry to the screen it starts.
 * openUntaggedContact syncs the contact list, filters it by city and then by code, and taps the
 * untagged dealer. details() builds the details screen from that start, and the photo, edit-dialog
 * and OTP tests all begin there. The OTP tests read the expected code back from StandIn's otp
 * rows, keyed by the untagged dealer's recid.
 */
package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.view.View;
import android.widget.EditText;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.renvonor.AppChangeActivity;
import com.renvonor.AppChangeContactTakeImage;
import com.renvonor.AppChangeDealerActivity;
import com.renvonor.AppChangeNewUserActivity;
import com.renvonor.AppChanngeNewActivity;
import com.renvonor.AppChangeViewDealerDeatiles;
import com.renvonor.AppChangeViewImage;
import com.renvonor.DatabaseHandler;
import com.renvonor.R;
import com.renvonor.farmer.FarmerVisitTest;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Dealer-tagging mode (J014, J015): the counts, the contact list from the server, a contact's details. */
@RunWith(RobolectricTestRunner.class)
public class DealerTaggingTest {
    /**
     * Set in signIn before every test to the maps StandIn.insert returns; the untagged map's
     * "recid" entry is compared against extras, requests and otp keys below.
     */
    static Map<String, String> tagged, untagged;

    @Before
    public void signIn() {
        // Runs first, so each test starts from a signed-in session before any row is inserted or
        // screen built.
        SignedIn.as("ravi");
        // Both dealers belong to client_recid 15, the client whose counts and lists are checked;
        // only this one gets gps_latitude and gps_longitude.
        tagged = StandIn.insert("dealers", "client_recid", "15", "dealer_type", "RETAILER", "dealer_name", "Tagged Agro",
                "dealer_code", "TG-1", "contact_person", "Om Pawar", "mobilenumber", "9811100001", "city", "Pune",
                "gps_latitude", "18.52", "gps_longitude", "73.85");
        // No GPS keys here, so this is the untagged dealer in the counts and the one the contact
        // tests open.
        untagged = StandIn.insert("dealers", "client_recid", "15", "dealer_type", "RETAILER", "dealer_name", "Untagged Seeds",
                "dealer_code", "UT-1", "contact_person", "Ravi Gore", "mobilenumber", "9811100002", "city", "Satara");
    }

    @Test
    public void taggingHomeCountsTheClientsTaggedDealers() {
        AppChangeActivity home = Robolectric.buildActivity(AppChangeActivity.class).setup().get();
        // Waits for the dealer_tagging_details call before counting, so the home has made its
        // request.
        waitFor(() -> StandIn.last("dealer_tagging_details") != null);
        int taggedCount = 0;
        for (Map<String, String> d : StandIn.rows("dealers", "client_recid", "15")) {
            // A missing gps_latitude falls back to "" and is not counted; if client 15 had only
            // the two rows above, the count would be 1.
            if (!d.getOrDefault("gps_latitude", "").isEmpty()) taggedCount++;
        }
        final String expect = String.valueOf(taggedCount);
        // Polls until text_tag_dealer shows the same count, since the text may be set after setup
        // returns.
        waitFor(() -> expect.equals(((TextView) home.findViewById(R.id.text_tag_dealer)).getText().toString()));
        java.util.List<String> seen = Screens.visibleText(home);
        // lastIndexOf takes the last place the count text appears, so an equal number shown
        // earlier cannot match; the string right after it must be the caption.
        assertEquals("Tagged dealers", seen.get(seen.lastIndexOf(expect) + 1)); // the tagged count's caption
        // The request carried the signed-in client's id under the key clients_recid.
        assertEquals("15", StandIn.last("dealer_tagging_details").get("clients_recid"));
        assertFalse(home.findViewById(R.id.text_id).isShown()); // online: no "No Internet Connection" banner
        // its entries: the tagged and the untagged dealers, a new dealer
        Screens.tap(home.findViewById(R.id.tag_dealer_image));
        // This local hides the static field of the same name for the rest of the method. Each
        // getNextStartedActivity call takes the oldest start off the queue, so every tap is
        // checked right after it.
        Intent tagged = shadowOf(home).getNextStartedActivity();
        assertEquals("tagged-dealer", tagged.getStringExtra("data_show_value"));
        // Built from the very intent the home started, so its data_show_value extra is the one
        // asserted above.
        AppChangeDealerActivity taggedList = Robolectric.buildActivity(AppChangeDealerActivity.class, tagged).setup().get();
        shadowOf(taggedList).clickMenuItem(R.id.ic_down); // the dealer list's menu, and the popup of its More options
        // Joins the options-menu titles and the popup's titles with " / ", so one assert checks
        // both menus.
        assertEquals("Back, More options / Refresh", Screens.titles(shadowOf(taggedList).getOptionsMenu())
                + " / " + Screens.titles(ShadowPopupMenu.getLatestPopupMenu().getMenu()));
        Screens.tap(home.findViewById(R.id.button));
        assertEquals("non-tagged_dealer", shadowOf(home).getNextStartedActivity().getStringExtra("data_show_value"));
        Screens.tap(home.findViewById(R.id.add_dealer_image));
        assertEquals(AppChangeNewUserActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // the menu's first item lists the client's contacts from view_contact_list
        shadowOf(home).clickMenuItem(R.id.ic_down);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with item one instead of clicking inside the popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.one));
        // Its list is filled from the contact request, so the adapter may still be null right
        // after setup.
        Activity all = Robolectric.buildActivity(AppChanngeNewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = (ListView) all.findViewById(R.id.list_contact);
        int dealers = StandIn.rows("dealers", "client_recid", "15").size();
        // Waits for an adapter and a row count equal to client 15's dealers in StandIn.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == dealers);
        // The untagged dealer is expected in the last row, dealers - 1; with two dealers that is
        // row 1.
        assertEquals("Untagged Seeds", Screens.rowText(list, dealers - 1, R.id.textname));
        Screens.tap(list.getChildAt(0)); // the rows are drawn on the screen
    }

    /** Syncs the contact list and taps the untagged dealer; returns the details screen's start. */
    private static Intent openUntaggedContact() {
        // Opens the list in the "all-dealer" mode, set through the same extra the home uses.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AppChangeDealerActivity.class)
                .putExtra("data_show_value", "all-dealer");
        AppChangeDealerActivity list = Robolectric.buildActivity(AppChangeDealerActivity.class, start).setup().get();
        // Tapping sink_id starts the contact sync; the wait polls the local database until
        // GET_CONTACT_LIST holds one entry per dealer of client 15.
        Screens.tap(list.findViewById(R.id.sink_id));
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        int dealers = StandIn.rows("dealers", "client_recid", "15").size();
        waitFor(() -> db.GET_CONTACT_LIST().size() == dealers);
        assertEquals(26, ((android.widget.LinearLayout) list.findViewById(R.id.side_index)).getChildCount()); // A to Z once

        ListView contacts = (ListView) list.findViewById(R.id.list_contact);
        Screens.tap(list.findViewById(R.id.btnSelect_search)); // search by city: the row shows it
        PopupMenu by = ShadowPopupMenu.getLatestPopupMenu();
        // Invokes the listener directly, as above; after item three the search text is matched
        // against the city, so row 0 must show the untagged dealer with its city beside the name.
        shadowOf(by).getOnMenuItemClickListener().onMenuItemClick(by.getMenu().findItem(R.id.three));
        ((EditText) list.findViewById(R.id.inputSearch)).setText("Satara");
        assertEquals("Untagged Seeds / Satara", Screens.rowText(contacts, 0, R.id.textname)
                + " / " + Screens.rowText(contacts, 0, R.id.textViewcity));
        shadowOf(by).getOnMenuItemClickListener().onMenuItemClick(by.getMenu().findItem(R.id.two)); // and by its code
        ((EditText) list.findViewById(R.id.inputSearch)).setText("UT-1");
        // Searching by its dealer code leaves the same dealer in row 0.
        assertEquals("Untagged Seeds", Screens.rowText(contacts, 0, R.id.textname));
        // Runs pending main-looper work so the filtered list is laid out before its first child is
        // tapped.
        ShadowLooper.idleMainLooper();
        Screens.tap(contacts.getChildAt(0));
        // The start may come later than the tap; peek waits without taking it, and
        // getNextStartedActivity then takes it off the queue.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void contactListComesFromTheServerAndOpensAContact() {
        // Goes through the whole sync-and-filter path of openUntaggedContact.
        Intent details = openUntaggedContact();
        assertEquals(AppChangeViewDealerDeatiles.class.getName(), details.getComponent().getClassName());
        // The extras carry the untagged dealer's recid from StandIn.insert and its mobile number.
        assertEquals(untagged.get("recid"), details.getStringExtra("recid"));
        assertEquals("9811100002", details.getStringExtra("mobile_number"));
        // No photo was inserted for this dealer, and the extra holds the text "NA".
        assertEquals("NA", details.getStringExtra("location_image"));
        // The details request was made for the same recid.
        assertEquals(untagged.get("recid"), StandIn.last("view_contact_details").get("contact_recid"));
    }

    @Test
    public void theShopPhotoTagsTheDealerAndIsShownByTheViewer() throws Exception {
        // the shop photo taken with the GPS provider on goes with the fused fix and tags the dealer
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted before the photo screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The latitude 18.5 passed here is what the dealer row must hold after the upload, as the
        // string "18.5".
        FarmerVisitTest.gpsFixAt(18.5, 73.8);
        // Registers FarmerVisitTest's MediaStoreProvider under the MediaStore authority for the
        // photo step.
        Robolectric.setupContentProvider(FarmerVisitTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AppChangeViewDealerDeatiles untaggedDetails = details();
        // btn_location starts AppChangeContactTakeImage here, and that screen is built from the
        // start.
        Screens.tap(untaggedDetails.findViewById(R.id.btn_location));
        Activity take = Robolectric.buildActivity(AppChangeContactTakeImage.class,
                shadowOf(untaggedDetails).getNextStartedActivity()).setup().get();
        FarmerVisitTest.takePhoto(take);
        // button1 submits the photo; the wait accepts only an alert whose title begins with "Thank
        // you".
        take.findViewById(R.id.button1).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()).startsWith("Thank you"));
        // The untagged dealer's row now holds the fix's latitude, so it would count as tagged.
        assertEquals("18.5", StandIn.rows("dealers", "recid", untagged.get("recid")).get(0).get("gps_latitude"));
        // then the contact's details again, whose viewer (J149) loads it
        shadowOf(take).clearNextStartedActivities(); // the camera's and the list's earlier starts
        // The positive button starts the details screen again; that start is awaited on the photo
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(take).peekNextStartedActivity() != null);
        AppChangeViewDealerDeatiles details = Robolectric.buildActivity(AppChangeViewDealerDeatiles.class,
                shadowOf(take).getNextStartedActivity()).setup().get();
        // With the photo saved, the same btn_location now starts the image viewer, which is built
        // from that start.
        Screens.tap(details.findViewById(R.id.btn_location));
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        AppChangeViewImage viewer = Robolectric.buildActivity(AppChangeViewImage.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        ImageView img = viewer.findViewById(R.id.imageView1);
        // Waits until the ImageView holds a BitmapDrawable with a bitmap, since the load is not
        // done at setup.
        waitFor(() -> img.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) img.getDrawable()).getBitmap() != null);
        assertEquals(64, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
        // left while a photo still loads: its wait goes with the screen, and no alert comes after
        PausedExecutorService loads = new PausedExecutorService();
        // Routes the paused AsyncTask work through loads, so the viewer's load is held until
        // runAll.
        ShadowPausedAsyncTask.overrideExecutor(loads);
        ActivityController<AppChangeViewImage> left = Robolectric.buildActivity(AppChangeViewImage.class,
                new Intent(viewer.getIntent()).putExtra("image_path", "no-such-photo.jpg")).setup();
        // The latest dialog right after setup is taken as the wait dialog.
        Dialog wait = ShadowDialog.getLatestDialog();
        // The screen is torn down while its load is still held.
        left.pause().stop().destroy();
        assertFalse(wait.isShowing());
        // The held load then runs, and idleMainLooper delivers its result; the latest dialog must
        // still be the wait dialog, so nothing was shown after destroy.
        loads.runAll();
        ShadowLooper.idleMainLooper();
        assertEquals(wait, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aShopPhotoWithNoFixIsNotSent() throws Exception {
        // GPS on, but neither it nor the network provider has a fix yet
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Enables the GPS provider without giving it a location, unlike gpsFixAt in the test
        // above.
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Robolectric.setupContentProvider(FarmerVisitTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AppChangeViewDealerDeatiles untaggedDetails = details();
        Screens.tap(untaggedDetails.findViewById(R.id.btn_location));
        Activity take = Robolectric.buildActivity(AppChangeContactTakeImage.class,
                shadowOf(untaggedDetails).getNextStartedActivity()).setup().get();
        FarmerVisitTest.takePhoto(take);
        take.findViewById(R.id.button1).performClick();
        // One main-looper idle after submit must be enough for the toast to appear.
        ShadowLooper.idleMainLooper();
        assertEquals("Location Not Found.", ShadowToast.getTextOfLatestToast());
        // No update_contact_image call was made.
        assertNull(StandIn.last("update_contact_image"));
    }

    @Test
    public void theEditDialogsOpenWhereTheDialogThemeHasNoTitleDivider() {
        AppChangeViewDealerDeatiles details = details();
        details.getTheme().applyStyle(android.R.style.Theme_DeviceDefault_Light, true); // its dialogs: no android:id/titleDivider
        Screens.tap(details.findViewById(R.id.imageView2)); // the phone's edit
        // The phone edit dialog's field carries the hint "Phone".
        assertEquals("Phone", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.userEmailId)).getHint().toString());
        Screens.tap(details.findViewById(R.id.verify_id)); // the code for the mobile
        // The verify dialog may appear later, so it is polled for editTextOtp.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.editTextOtp) != null);
    }

    private static AppChangeViewDealerDeatiles details() {
        // Each call repeats openUntaggedContact, sync included, and builds a new details screen
        // from its start.
        return Robolectric.buildActivity(AppChangeViewDealerDeatiles.class, openUntaggedContact()).setup().get();
    }

    /** The code the server sent for the contact (its OTP table), as the dealer reads it out. */
    private static String sentOtp() {
        // get(0) throws if no row matches, so this must run only after a code was sent for the
        // untagged dealer.
        return StandIn.rows("otp", "kind", "contact", "key", untagged.get("recid")).get(0).get("otp");
    }

    @Test
    public void contactMobileIsVerifiedWithTheCodeTheServerSent() {
        AppChangeViewDealerDeatiles details = details();
        Screens.tap(details.findViewById(R.id.verify_id));
        // Waits for a dialog holding editTextOtp, not just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.editTextOtp) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        // The send request used the dealer's mobile number.
        assertEquals("9811100002", StandIn.last("send_mobile_otp_contact").get("mobile_number"));
        ((EditText) otp.findViewById(R.id.editTextOtp)).setText(sentOtp());
        otp.findViewById(R.id.buttonConfirm).performClick();
        waitFor(() -> StandIn.last("verify_mobile_otp_contact") != null);
        waitFor(() -> true);
        // The otp row's verified flag becomes "1" after the right code.
        assertEquals("1", StandIn.rows("otp", "kind", "contact", "key", untagged.get("recid")).get(0).get("verified"));
        assertEquals("Mobile number verified successfully.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aWrongCodeLeavesTheNumberUnverified() {
        AppChangeViewDealerDeatiles details = details();
        Screens.tap(details.findViewById(R.id.verify_id));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.editTextOtp) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        // Picks a code that cannot equal the sent one: "2222" if the sent code is "1111", else
        // "1111".
        String wrong = sentOtp().equals("1111") ? "2222" : "1111";
        ((EditText) otp.findViewById(R.id.editTextOtp)).setText(wrong);
        otp.findViewById(R.id.buttonConfirm).performClick();
        // Waits for a verify call carrying this wrong code, so no other call ends the wait.
        waitFor(() -> StandIn.last("verify_mobile_otp_contact") != null && wrong.equals(StandIn.last("verify_mobile_otp_contact").get("otp")));
        waitFor(() -> true);
        // verified stays "0" and verify_id stays visible.
        assertEquals("0", StandIn.rows("otp", "kind", "contact", "key", untagged.get("recid")).get(0).get("verified"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.verify_id).getVisibility());
        java.util.List<String> seen = Screens.visibleText(details); // each value under its caption
        // The slice runs from the caption before the contact's name to the company name; a hint
        // appears with a "[hint]" prefix, and every caption, value and their order must match.
        assertEquals("[Contact Name, Ravi Gore, Email, NA, Designation, NA, Mobile Number, 9811100002, Phone Number, [hint] Update Phone Number, Category, NA, "
                + "Ads Code, NA, Ads Name, Ravi Kumar, Address, NA, City, Satara, State, NA, Company Name, Untagged Seeds]", seen.subList(seen.indexOf("Ravi Gore") - 1, seen.indexOf("Untagged Seeds") + 1).toString());
        // Each pair is a value view then an icon; the mobile value appears in two pairs, one with
        // its call icon and one with its edit icon.
        int[][] icons = {{R.id.email, R.id.mailicon}, {R.id.mobileiddd, R.id.mobilecallicon}, {R.id.mobileiddd, R.id.edit_mobile_number},
                {R.id.Phoneidd, R.id.callicon}, {R.id.Phoneidd, R.id.imageView2}};
        for (int[] p : icons) { // each icon in a row with the value it acts on
            // The icon's parent is cast to LinearLayout, so any other parent type fails with
            // ClassCastException.
            android.widget.LinearLayout line = (android.widget.LinearLayout) details.findViewById(p[1]).getParent();
            assertEquals(line, details.findViewById(p[0]).getParent());
            // Both views share that parent, and it must lay them out horizontally.
            assertEquals(android.widget.LinearLayout.HORIZONTAL, line.getOrientation());
        }
        Screens.tap(details.findViewById(R.id.imageView2)); // the phone's edit icon, beside the phone
        assertEquals("Phone", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.userEmailId)).getHint().toString());
    }
}
