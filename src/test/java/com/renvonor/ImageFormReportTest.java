/*
 * Tests the image report and the form report. Each test seeds rows into StandIn tables, opens the
 * screen, and waits until the seeded row shows before tapping it and checking the intent it
 * starts. The image tests also check which image type the screen asked for: generic from one
 * button, visit from the other. They also check the empty state. The form test then builds the
 * details screen from the captured intent, shares its PDF through the popup menu, and reads the
 * written file with iText to check that a link value appears as text.
 */
package com.renvonor;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

/** The image report (reports menu "images") and the form report (reports menu "forms"). */
@RunWith(RobolectricTestRunner.class)
public class ImageFormReportTest {
    /**
     * The Robolectric application, used only as the context for the intents that start the list
     * screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void todaysImagesOpenFullSize() throws Exception {
        SignedIn.as(Reports.USERNAME);
        // The image path is built on what StandIn.start returns. The full-size screen must later
        // receive the same string unchanged.
        String path = StandIn.start() + "/storage/your-project-id.appspot.com/images/shop-front.jpg";
        StandIn.insert("user_image", "client_recid", "15", "user_recid", Reports.USER, "remarks", "Shop front display",
                "image_path", path, "gps_latitude", "18.52", "gps_longitude", "73.85");
        Activity images = Robolectric.buildActivity(ViewImageActivity.class, new Intent(app, ViewImageActivity.class)).setup().get();
        // This button asks for general images; the request's imgae_type is checked as "generic"
        // below.
        images.findViewById(R.id.disttype).performClick();
        ListView list = (ListView) images.findViewById(R.id.gridview);
        // the day's other images of the user (other tests') are listed too
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && ContactListTest.rowNamed(list, R.id.remarksid, "Remarks: Shop front display") != null);
        // The request is read only after the row shows, so the last user_images call is the one
        // this click caused.
        assertEquals("generic", StandIn.last("user_images").get("imgae_type"));
        // A non-zero height shows that the list was laid out, not only given an adapter.
        assertTrue(list.getHeight() > 0);
        // The row is found by its remarks text rather than by position, since the same user's
        // other images from the day may come before it.
        View image = ContactListTest.rowNamed(list, R.id.remarksid, "Remarks: Shop front display");
        // a general image names no dealer
        assertFalse(((TextView) image.findViewById(R.id.text_dealer_name)).getText().toString().contains("Shree Agro Traders"));
        // Tapping the image starts the full-size screen with the path and user name as extras.
        image.findViewById(R.id.image).performClick();
        Intent full = shadowOf(images).getNextStartedActivity();
        assertEquals(AdminViewImage.class.getName(), full.getComponent().getClassName());
        assertEquals(path, full.getStringExtra("image_path"));
        assertEquals(Reports.USERNAME, full.getStringExtra("user_name")); // the user's name, not the mobile number
    }

    @Test
    public void aDayWithoutVisitImagesSaysSo() throws Exception {
        SignedIn.as("tlead");
        Activity images = Robolectric.buildActivity(ViewImageActivity.class, new Intent(app, ViewImageActivity.class)).setup().get();
        // The second button asks for visit images. None are seeded for this user, so the empty
        // text shows and the grid is hidden.
        images.findViewById(R.id.disttype2).performClick();
        waitFor(() -> images.findViewById(R.id.text_image).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, images.findViewById(R.id.gridview).getVisibility());
        assertEquals("visit", StandIn.last("user_images").get("imgae_type"));
    }

    @Test
    public void todaysFormsOpenTheirDetails() throws Exception {
        SignedIn.as(Reports.USERNAME);
        // structure describes one single-line field whose value is a link, and that value is what
        // the PDF check looks for.
        StandIn.insert("forms_filled", "client_recid", "15", "user_recid", Reports.USER, "form_recid", "7", "form_name", "Market Survey",
                "form_number", "FRM-71", "submit_date", Reports.TODAY, "submit_time", "15:20:00",
                "structure", "71@Website@1@0@singleline@http://shreeagro.example@@");
        Activity forms = Robolectric.buildActivity(ViewFormNameActivity.class, new Intent(app, ViewFormNameActivity.class)).setup().get();
        ListView list = (ListView) forms.findViewById(R.id.gridview);
        // waitFor polls until the adapter holds the seeded form, because the same day's forms from
        // other tests can be listed too.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && ContactListTest.rowNamed(list, R.id.textViewname, "Market Survey") != null);
        View form = ContactListTest.rowNamed(list, R.id.textViewname, "Market Survey");
        assertEquals(View.GONE, form.findViewById(R.id.textdealer_name).getVisibility()); // a general form has no dealer
        // Clicking the row itself, not a child view, opens the details with the form number and
        // recid as extras.
        form.performClick();
        Intent details = shadowOf(forms).getNextStartedActivity();
        assertEquals(ViewFormDeatailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("FRM-71", details.getStringExtra("form_number"));
        assertEquals("7", details.getStringExtra("form_recid"));

        // its PDF, shared: a text value holding a link is written as text, in the field table
        Activity sheet = Robolectric.buildActivity(ViewFormDeatailsActivity.class, details).setup().get();
        // Waits until the details layout has child views, meaning the form's fields were drawn,
        // before asking for the PDF.
        waitFor(() -> ((ViewGroup) sheet.findViewById(R.id.rel)).getChildCount() > 0);
        sheet.findViewById(R.id.img_form_pdf).performClick();
        // The mail option of the popup that the PDF icon opens writes the file and starts a
        // chooser.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.send_mail_id, 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(sheet).getNextStartedActivity().getAction());
        // The PDF is found by its name suffix in the app's external files directory; pdf[0] throws
        // if no file was written.
        File[] pdf = sheet.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith("_form_report.pdf"));
        // Page one's extracted text must contain the link, so the value was written as plain text
        // in the field table.
        assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(pdf[0].getPath()), 1).contains("http://shreeagro.example"));
    }
}
