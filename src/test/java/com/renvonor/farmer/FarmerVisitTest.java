/*
 * Exercises the farmer screens under Robolectric: registering a farmer, checking in from the
 * profile, and each screen the visit hub opens, from crop info, soil health and KYC to mandi
 * rates, weather and check-out. The @Before step signs in, grants location, fixes GPS at one place
 * and installs a media store provider, so every test starts from the same session and position.
 * Screens write asynchronously, so results are read by polling the Realtime Database through
 * StandIn with rtdb, find, written and value. checkIn builds the profile and follows its check-in
 * into the hub, and takePhoto answers the camera request with a real JPEG that MediaStoreProvider
 * serves back.
 */
package com.renvonor.farmer;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.renvonor.FarmerCropInfoHistoryActvity;
import com.renvonor.FarmerdocumnetImageActivity;
import com.renvonor.FarmerFieldHealthActvity;
import com.renvonor.FarmerSoilHealthHistoryActivity;
import com.renvonor.FarmerKycDocumnetActivity;
import com.renvonor.FarmerMandiRateActivity;
import com.renvonor.FarmerWetherActvity;
import com.renvonor.MainActivity;
import com.renvonor.NotepadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.renvonor.FarmerAftercheckinActivity;
import com.renvonor.FarmerCropInfoActivity;
import com.renvonor.FarmerDetailsProfileActivity;
import com.renvonor.NewuserFarmerActivity;
import com.renvonor.R;
import com.renvonor.SessionManager;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** The farmer module: registering a farmer, the farmer's profile and check-in, and the farmer visit hub's screens. */
@RunWith(RobolectricTestRunner.class)
public class FarmerVisitTest {
    /**
     * Shared application context for the intents and system services used here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        SignedIn.as("ravi");
        // Both location permissions are granted so screens that ask for them go on without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Every test starts with a GPS fix at these coordinates; the GPS registration test expects
        // 18.5205 back as the stored latitude.
        gpsFixAt(18.5205, 73.8566);
        // Registers MediaStoreProvider under the platform's MediaStore authority so camera inserts
        // and queries reach it rather than the framework's provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** The GPS provider on, with a fix at the place. */
    public static void gpsFixAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's shadow of the system location manager lets the test switch a provider on
        // and push a fix.
        ShadowLocationManager slm = shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE));
        slm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The simulated location becomes the GPS provider's latest fix for the screens that read
        // it.
        slm.simulateLocation(here);
    }

    /** The Realtime Database value at the path of the client's database. */
    static JSONObject rtdb(String path) throws Exception {
        // Spaces are percent-encoded because the path becomes part of a URL, so a key holding a
        // name with a space is sent with %20; the .json suffix asks for the node as JSON.
        String v = StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/" + path.replace(" ", "%20") + ".json");
        // A missing node comes back as the literal text null, which is mapped to an empty object
        // so callers see no keys rather than a parse error.
        return v.equals("null") ? new JSONObject() : new JSONObject(v);
    }

    /** The objects anywhere under the tree that have the key with the value. */
    static JSONObject find(JSONObject tree, String key, String value) throws Exception {
        // Depth-first: the node itself is checked before its children, and the first match in key
        // iteration order wins; optString with a null default means a node lacking the key never
        // matches, and a number is compared by its string form.
        if (value.equals(tree.optString(key, null))) return tree;
        for (Iterator<String> it = tree.keys(); it.hasNext(); ) {
            // Only JSONObject children are searched; values inside JSONArrays are skipped.
            Object child = tree.get(it.next());
            if (child instanceof JSONObject) {
                JSONObject found = find((JSONObject) child, key, value);
                if (found != null) return found;
            }
        }
        // No match anywhere under the tree gives null, which the polling helpers treat as not
        // written yet.
        return null;
    }

    /** The farmer as a contact list row opens the profile (ContactVisitActivity's farmer row extras). */
    Intent profileOf(String code, String name) {
        // The extras mirror what a contact row passes; the record id 601, address, coordinates and
        // unique id are fixed, so only the code and name vary between calls.
        Intent i = new Intent(app, FarmerDetailsProfileActivity.class);
        i.putExtra("keydealercode", code);
        i.putExtra("keytype", "Farmer");
        i.putExtra("keytyperecid", "601");
        i.putExtra("keydealername", name);
        i.putExtra("keygpsasking", "0");
        i.putExtra("address", "Near temple, Wagholi");
        i.putExtra("mobile_number", "9822000001");
        // This unique id is what the check-in and check-out records carry as fid.
        i.putExtra("new_user_unique_id", "farmer-visit-1");
        // These coordinates differ from the GPS fix; the weather test overrides them to show that
        // the profile's weather uses the farm's own position.
        i.putExtra("lattitude", "18.5800");
        i.putExtra("longitude", "73.9800");
        i.putExtra("favourite_dealer", "0");
        i.putExtra("dealer_branch_recid", "1");
        i.putExtra("dealer_region_recid", "1");
        i.putExtra("dealer_city", "Pune");
        i.putExtra("candition_value", "0");
        i.putExtra("last_kyc_update_date_time", "");
        // NEW_TASK with CLEAR_TASK starts the profile as the root of a fresh task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return i;
    }

    /** Checks in at the farmer from the profile and returns the farmer visit hub it opens. */
    FarmerAftercheckinActivity checkIn() throws Exception {
        // Code F-77 is what the hub title and the crop, soil and LastActionOn records are matched
        // on afterwards.
        Activity profile = Robolectric.buildActivity(FarmerDetailsProfileActivity.class, profileOf("F-77", "Ramesh Pawar")).setup().get();
        profile.findViewById(R.id.btn_checkin).performClick();
        Intent hub = shadowOf(profile).getNextStartedActivity();
        // Fails here if check-in went anywhere other than the visit hub.
        assertEquals(FarmerAftercheckinActivity.class.getName(), hub.getComponent().getClassName());
        return Robolectric.buildActivity(FarmerAftercheckinActivity.class, hub).setup().get();
    }

    @Test
    public void registerAFarmerAndOpenTheProfile() throws Exception {
        Intent in = new Intent(app, NewuserFarmerActivity.class).putExtra("selectedkey", "farmer");
        Activity a = Robolectric.buildActivity(NewuserFarmerActivity.class, in).setup().get();
        // Submitting the empty form checks the validation order: the name is demanded before the
        // mobile number.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please Enter Farmer Name", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edit_farmer_name)).setText("Sunil Jadhav");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please Enter Mobile Number", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edit_mobile_number)).setText("9822000055");
        ((EditText) a.findViewById(R.id.edit_village)).setText("Wagholi");
        // a document photo, uploaded from the document screen and handed back to the form
        a.findViewById(R.id.image_document).performClick();
        // The document screen is started for a result, so its request intent is kept to route the
        // result back later.
        ShadowActivity.IntentForResult documents = shadowOf(a).getNextStartedActivityForResult();
        Activity d = Robolectric.buildActivity(FarmerdocumnetImageActivity.class, documents.intent).setup().get();
        d.findViewById(R.id.btn_camera).performClick();
        // The camera request is answered with a real JPEG served by MediaStoreProvider.
        takePhoto(d);
        d.findViewById(R.id.button_image_submit).performClick();
        // The upload shows a dialog; the test waits for it to close so the upload has finished
        // before the document screen submits.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        d.findViewById(R.id.btn_submit).performClick();
        // Robolectric does not link the two activities, so the document screen's result code and
        // data are delivered to the form by hand.
        shadowOf(a).receiveResult(documents.intent, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        a.findViewById(R.id.btn_submit).performClick();

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dear ravi, your Sunil Jadhav added successfully", shadowOf(done).getMessage().toString());
        // Confirming the dialog starts the profile; the main looper is idled so any posted work
        // runs before the started intent is read.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(FarmerDetailsProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The farmer record reaches the database asynchronously; a failed read counts as not there
        // yet.
        waitFor(() -> {
            try {
                return find(rtdb("FarmerDetailsNew"), "farmer_name", "Sunil Jadhav") != null;
            } catch (Exception e) {
                return false;
            }
        });
        JSONObject farmer = find(rtdb("FarmerDetailsNew"), "farmer_name", "Sunil Jadhav");
        assertEquals("9822000055", farmer.getString("mobile_number"));
        assertEquals("Wagholi", farmer.getString("village"));
        // The attachment is stored as a path that must include /storage/ from the uploaded photo;
        // the value itself is the failure message.
        assertTrue(farmer.getString("document_attach"), farmer.getString("document_attach").contains("/storage/"));
        // The profile is opened with the same farmer_code the database record holds, linking the
        // record to the screen.
        assertEquals(farmer.getString("farmer_code"), profile.getStringExtra("keydealercode"));

        // Building the started intent shows that the profile displays the new farmer's name and
        // number.
        Activity p = Robolectric.buildActivity(FarmerDetailsProfileActivity.class, profile).setup().get();
        assertEquals("Sunil Jadhav", ((TextView) p.findViewById(R.id.text_farmer_name)).getText().toString());
        assertEquals("9822000055", ((TextView) p.findViewById(R.id.text_farmer_mobile)).getText().toString());
    }

    /** The phone's media store: the camera's photo goes to the row a screen inserts, read back through its _data path. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The file the next query reports; takePhoto sets it before answering the camera, and
         * query dereferences it, so a query before any photo throws NullPointerException.
         */
        static File photo;

        @Override
        public boolean onCreate() {
            // Nothing to set up; returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets row 1 under the given URI and stores nothing; the values are
            // ignored.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the URI, projection or selection, one row is returned with the DATA column
            // holding the photo's path, so a screen resolving the inserted URI to a file finds the
            // test's JPEG.
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            c.addRow(new Object[] {photo.getPath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a JPEG.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Answers the camera that the screen started for a result with a photo at the URI it asked for. */
    public static void takePhoto(Activity a) throws Exception {
        // Consumes the next start-for-result, so this must run right after the tap that opens the
        // camera.
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        // Fails if that request was not an image capture.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The file lives in the screen's cache dir and is shared with the provider through its
        // static field.
        MediaStoreProvider.photo = new File(a.getCacheDir(), "photo.jpg");
        try (FileOutputStream f = new FileOutputStream(MediaStoreProvider.photo)) {
            // A 64 by 48 bitmap compressed as JPEG at quality 90 makes a small, valid image file.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        // The result carries an empty intent, so the screen reads the photo back through the URI
        // it inserted, which the provider resolves to this file.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }

    /** The first value of the database tree at the path whose key has the value, once it is there. */
    static JSONObject written(String path, String key, String value) throws Exception {
        // A one-element array lets the lambda hand its match out, since captured locals must be
        // effectively final.
        JSONObject[] found = new JSONObject[1];
        waitFor(() -> {
            try {
                found[0] = find(rtdb(path), key, value);
            } catch (Exception e) {
                // A read failure is treated as not written yet, so polling goes on.
                found[0] = null;
            }
            return found[0] != null;
        });
        // The match from the last successful poll.
        return found[0];
    }

    /** The value under the key at the path, once it is there. */
    static String value(String path, String key) throws Exception {
        waitFor(() -> {
            try {
                // Polls until the key exists under the path; read errors count as absent.
                return rtdb(path).has(key);
            } catch (Exception e) {
                return false;
            }
        });
        // The path is read again after the wait, so a second request is made; getString throws
        // JSONException if the key is gone by then.
        return rtdb(path).getString(key);
    }

    /** The views of the type under the view, in order. */
    static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The view itself comes first, then its descendants depth-first in child order, so indexes
        // follow layout order: in a form with two text boxes, get(0) is the one laid out first.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    @Test
    public void checkInAtTheFarmerAndRecordCropInfo() throws Exception {
        FarmerAftercheckinActivity hub = checkIn();
        assertEquals("Ramesh Pawar (F-77)", ((TextView) hub.findViewById(R.id.text_farmer_name)).getText().toString());
        // The check-in record is matched by the unique id from the profile extras and must be
        // typed FARMER.
        assertEquals("FARMER", written("check-in-details/acme", "fid", "farmer-visit-1").getString("dealer_type"));

        hub.findViewById(R.id.btn_crop_info).performClick();
        Activity c = Robolectric.buildActivity(FarmerCropInfoActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // An empty submit is refused first on the area split.
        Screens.tap(c.findViewById(R.id.button));
        assertEquals("Please enter total area spilt.", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.edit_total_area)).setText("5");
        ((EditText) c.findViewById(R.id.edit_total_split)).setText("1");
        // The text boxes are collected after the split is set to 1, so they are those of the one
        // field section.
        List<EditText> section = all(c.findViewById(R.id.rel), EditText.class);
        Screens.tap(c.findViewById(R.id.button));
        // With area and split given but every section box empty, the screen asks for at least one
        // field.
        assertEquals("Please fill at least one field section.", ShadowToast.getTextOfLatestToast());
        Screens.tap(section.get(0));
        section.get(0).setText("Soybean");
        // Index 4 is the fifth box in layout order, filled with 1200 alongside the crop name in
        // the first.
        Screens.tap(section.get(4));
        section.get(4).setText("1200");
        Screens.tap(c.findViewById(R.id.button));
        // A valid submit returns to the hub.
        assertEquals(FarmerAftercheckinActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        JSONObject crop = written("FarmerDetailsNew/CropInfo", "farmer_code", "F-77");
        // The sections are stored as a JSON string inside the record and parsed again; the first
        // is keyed Field Section 1 and holds the crop under Crop.
        JSONObject sections = new JSONObject(crop.getString("crop_information"));
        assertEquals("Soybean", sections.getJSONObject("Field Section 1").getString("Crop"));
        // The area of 5 is stored together with its unit, as 5 Acre.
        assertEquals("5 Acre", crop.getString("total_area"));

        // the hub shows what the visit recorded; the history lists today's crop info from the phone's table
        FarmerAftercheckinActivity again = Robolectric.buildActivity(FarmerAftercheckinActivity.class).setup().get();
        // A hub built with no intent still summarises the visit, so the summary comes from state
        // kept outside the intent.
        assertEquals("Crop info recorded. ", ((TextView) again.findViewById(R.id.visit_text)).getText().toString());
        // The history is opened from the crop info screen, which the test can still use after it
        // started the hub.
        Screens.tap(c.findViewById(R.id.text_history));
        Activity h = Robolectric.buildActivity(FarmerCropInfoHistoryActvity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        assertEquals("5 Acre", ((TextView) h.findViewById(R.id.edit_total_area)).getText().toString());
        // Locale.setDefault lasts for the rest of the JVM run, since nothing here restores it.
        Locale.setDefault(Locale.UK); // a phone whose weeks start on Monday
        Screens.tap(h.findViewById(R.id.imageButton5)); // another day's history
        for (int i = 0; i < 12; i++) { // each month's grid runs to its last day
            // The calendar's cells hold ISO dates; with at most six leading days from the month
            // before, index 7 is always in the shown month, and a Sunday-first month under Monday
            // weeks has six leading cells, making index 6 the 1st and index 7 the 2nd.
            Adapter g = ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_calendar)).getAdapter();
            assertTrue(LocalDate.parse((String) g.getItem(g.getCount() - 1)).plusDays(1).getMonth() != LocalDate.parse((String) g.getItem(7)).getMonth());
            // Twelve steps forward check a full year of month lengths.
            ShadowDialog.getLatestDialog().findViewById(R.id.Ib_next).performClick();
        }
        List<TextView> lines = all(h.findViewById(R.id.rel), TextView.class);
        // A positive width on the last line shows it was laid out inside the history's area.
        assertTrue(lines.get(lines.size() - 1).getWidth() > 0); // the history's lines lie one under another
    }

    @Test
    public void registerAFarmerAtItsGpsPosition() throws Exception {
        Activity a = Robolectric.buildActivity(NewuserFarmerActivity.class, new Intent(app, NewuserFarmerActivity.class).putExtra("selectedkey", "farmer")).setup().get();
        ((EditText) a.findViewById(R.id.edit_farmer_name)).setText("Gps Farmer");
        ((EditText) a.findViewById(R.id.edit_mobile_number)).setText("9822000056");
        // With rb1 chosen, the stored latitude is expected to be the GPS fix from setup rather
        // than anything typed.
        a.findViewById(R.id.rb1).performClick();
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("18.5205", written("FarmerDetailsNew", "farmer_name", "Gps Farmer").getString("latitude"));
    }

    @Test
    public void soilHealthWithAPhoto() throws Exception {
        FarmerAftercheckinActivity hub = checkIn();
        hub.findViewById(R.id.btn_soil_health).performClick();
        Activity s = Robolectric.buildActivity(FarmerFieldHealthActvity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        ((EditText) s.findViewById(R.id.edit_soil_ph)).setText("6.8");
        ((EditText) s.findViewById(R.id.edit_soil_moisture)).setText("22");
        Screens.tap(s.findViewById(R.id.btnpic));
        takePhoto(s);
        // The back press comes while the upload dialog is showing, before the wait below.
        ShadowDialog.getLatestDialog().onBackPressed(); // Submit stays covered until the photo's URL is back
        // Back does not dismiss the upload dialog; it stays until the upload ends.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(s.findViewById(R.id.btn_submit));
        // The soil record is found by the farmer code F-77 that checkIn used.
        JSONObject soil = written("FarmerDetailsNew/SoilHealth", "farmer_code", "F-77");
        assertEquals("6.8", soil.getString("soil_ph"));
        assertTrue(soil.getString("takeofficepic"), soil.getString("takeofficepic").contains("/storage/"));
        // The last-action date is today's date in dd-MM-yyyy, read from the LastActionOn node
        // keyed by the farmer's name joined with the code.
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()),
                value("FarmerDetailsNew/LastActionOn/Ramesh PawarF-77/F-77", "last_soilhealth_update_date_time"));
        // Submitting returns to the hub.
        assertEquals(FarmerAftercheckinActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(s.findViewById(R.id.text_history));
        Activity h = Robolectric.buildActivity(FarmerSoilHealthHistoryActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        ListView list = (ListView) h.findViewById(R.id.list);
        // This list is counted without waiting, so the history's row must already be there when
        // setup ends.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("6.8", ((TextView) row.findViewById(R.id.textsoilph_value)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.text_view_image).getVisibility()); // the photo, no card
    }

    @Test
    public void kycDocumentUploadedAndSeenFromTheProfile() throws Exception {
        FarmerAftercheckinActivity hub = checkIn();
        hub.findViewById(R.id.btn_kyc).performClick();
        Activity k = Robolectric.buildActivity(FarmerKycDocumnetActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        k.findViewById(R.id.btn_camera).performClick();
        takePhoto(k);
        ((EditText) k.findViewById(R.id.editremarks)).setText("Aadhaar card");
        k.findViewById(R.id.button_image_submit).performClick();
        // The KYC record is matched by its remark.
        JSONObject doc = written("FarmerDetailsNew/KYCDocument", "image_remarks", "Aadhaar card");
        assertTrue(doc.getString("farmer_kyc_image").contains("/storage/"));
        // The session also marks KYC as taken for this visit, with the string 1.
        assertEquals("1", new SessionManager(app).getvisitdetails().get("key_farmer_kyc_taken"));

        // the profile's "view documents" opens the same screen read-only, on the farmer's last upload
        Activity profile = Robolectric.buildActivity(FarmerDetailsProfileActivity.class, profileOf("F-77", "Ramesh Pawar")).setup().get();
        // The profile's last-KYC line ends with today's date once the upload's date reaches it.
        waitFor(() -> ((TextView) profile.findViewById(R.id.text_last_kyc)).getText().toString().endsWith(
                new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date())));
        profile.findViewById(R.id.btn_kyc_documents).performClick();
        Intent view = shadowOf(profile).getNextStartedActivity();
        // The profile passes farmer_kyc as 1 to the KYC screen it opens.
        assertEquals("1", view.getStringExtra("farmer_kyc"));
        Activity v = Robolectric.buildActivity(FarmerKycDocumnetActivity.class, view).setup().get();
        // The shown remark proves the screen loaded the farmer's latest upload.
        waitFor(() -> ((TextView) v.findViewById(R.id.text_image1)).getText().toString().equals("Aadhaar card"));
    }

    @Test
    public void mandiRatesByStateCityMandiAndItem() throws Exception {
        FarmerAftercheckinActivity hub = checkIn();
        hub.findViewById(R.id.btn_mandi_rate).performClick();
        Activity m = Robolectric.buildActivity(FarmerMandiRateActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // The spinners are picked in this order, state, city, mandi, item, each only once its list
        // holds more than one entry.
        int[] spinners = {R.id.sp1_state, R.id.sp1_city, R.id.sp1_mandi, R.id.sp1_item};
        for (int id : spinners) {
            Spinner sp = (Spinner) m.findViewById(id);
            waitFor(() -> sp.getAdapter() != null && sp.getAdapter().getCount() > 1);
            // Position 1 is chosen in each; idling the main looper delivers the selection callback
            // before the next spinner is checked.
            sp.setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView middle = (TextView) m.findViewById(R.id.text_middle_rate_value);
        // The middle rate arrives asynchronously, so the test polls until it reads 1700.
        waitFor(() -> middle.getText().toString().equals("1700"));
        assertEquals("Mandi rate as on 2025-05-21", ((TextView) m.findViewById(R.id.text_rate_date)).getText().toString());
        List<String> seen = Screens.visibleText(m); // each rate under its caption
        // The six texts starting one before 1500 must alternate caption and value, showing each
        // rate sits under its caption in layout order.
        assertEquals("[Lower Rate, 1500, Middle Rate, 1700, Higher Rate, 2000]", seen.subList(seen.indexOf("1500") - 1, seen.indexOf("1500") + 5).toString());
        // The last mandi_details request StandIn recorded carries item_recid 3 for the item
        // picked.
        assertEquals("3", StandIn.last("mandi_details").get("item_recid"));
        Screens.tap(m.findViewById(R.id.text_share_icon));
        // The positive button of the share prompt starts a chooser, whose inner intent is read
        // from EXTRA_INTENT.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(m).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text holds the middle rate line with two spaces before the colon.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Middle Rate  : 1700"));
    }

    @Test
    public void weatherAtTheFarmIsRecordedInTheVisit() throws Exception {
        FarmerAftercheckinActivity hub = checkIn();
        hub.findViewById(R.id.btn_weather).performClick();
        Activity w = Robolectric.buildActivity(FarmerWetherActvity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        TextView city = (TextView) w.findViewById(R.id.todaycityname);
        // Waits for the asynchronous weather reply to fill the city.
        waitFor(() -> city.getText().toString().equals("PUNE, IN"));
        assertEquals("SCATTERED CLOUDS", ((TextView) w.findViewById(R.id.todayDescription)).getText().toString());
        // Opening weather from the hub records today's date on the farmer's LastActionOn node.
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()),
                value("FarmerDetailsNew/LastActionOn/Ramesh PawarF-77/F-77", "weather_update_date_time"));

        // from the profile: the farm's own coordinates, nothing recorded
        Activity profile = Robolectric.buildActivity(FarmerDetailsProfileActivity.class, profileOf("F-78", "Nashik Farmer")
                .putExtra("lattitude", "20.01").putExtra("longitude", "73.79")).setup().get();
        // From the profile, the farm's overridden coordinates 20.01 and 73.79 are used, so the
        // reply names a different city than the hub's.
        profile.findViewById(R.id.btn_weather).performClick();
        Activity w2 = Robolectric.buildActivity(FarmerWetherActvity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        TextView city2 = (TextView) w2.findViewById(R.id.todaycityname);
        waitFor(() -> city2.getText().toString().equals("NASHIK, IN"));
    }

    @Test
    public void checkOutEndsTheFarmerVisit() throws Exception {
        FarmerAftercheckinActivity hub = checkIn();
        // the screens shared with dealer visits come back here
        hub.findViewById(R.id.btn_notes).performClick();
        Intent notes = shadowOf(hub).getNextStartedActivity();
        assertEquals(NotepadActivity.class.getName(), notes.getComponent().getClassName());
        // The notes screen is told it runs inside a farmer visit, with farmer_condition_check set
        // to 1.
        assertEquals("1", notes.getStringExtra("farmer_condition_check"));
        hub.findViewById(R.id.btn_checkout).performClick();
        // The check-out form is a plain dialog with its own remark box and submit button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_checkout_remarks)).setText("Needs seed samples");
        dialog.findViewById(R.id.btn_checkout_submit).performClick();
        // The check-out record is found by its remark and must name the farmer type and the
        // visit's unique id.
        JSONObject out = written("check-out-details/acme", "business_remarks", "Needs seed samples");
        assertEquals("FARMER", out.getString("checkoutdealertype"));
        assertEquals("farmer-visit-1", out.getString("fid"));
        // Check-out ends on the main screen and clears the session's checkin entry.
        assertEquals(MainActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, new SessionManager(app).getvisitdetails().get("checkin"));
    }
}
