/*
 * Checks the shared pieces the screens rely on, under Robolectric with Conscrypt off: the session
 * filled through the 86-string login call, logout and first-time clearing, the form POST helper,
 * amounts in words, and three viewer activities opened from intents. signIn is static so other
 * test classes can reuse the same sign-in. Each network test starts its own HttpServer on a free
 * local port and stops it in finally, so the port is released even when an assertion fails.
 * Screens are built with Robolectric.buildActivity and read back through their views.
 */
package com.renvonor;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** The shared core: the session the screens read back, the form POST, amounts in words, the image viewers. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CoreTest {

    /**
     * Passed to every SessionManager and DatabaseHandler made here, and used to read the
     * activities Robolectric records as started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** createloginsession as LoginActivity calls it: 86 values, v1 to v86 here, the colours given. */
    static SessionManager signIn(Application app, String actionbarcolor) throws Exception {
        // Index i holds "v" + (i + 1), so argument n reads back as "vn". For example, dayvalue
        // expected as v44 means the 44th argument, which is index 43.
        String[] values = new String[86];
        for (int i = 0; i < values.length; i++) {
            values[i] = "v" + (i + 1);
        }
        // Index 37 is the 38th argument and index 46 the 47th. These are overwritten with colours
        // so that actionbarcolor reads back as the given value and not as a v-string.
        values[37] = actionbarcolor;
        values[46] = "#FFFFFF";
        Class<?>[] types = new Class<?>[86];
        Arrays.fill(types, String.class);
        SessionManager session = new SessionManager(app);
        // The overload is found by arity: getMethod needs exactly 86 String parameter types. If no
        // such overload exists, NoSuchMethodException fails the caller. The values array is cast
        // to Object[] so it is spread as the arguments and not passed as one argument.
        SessionManager.class.getMethod("createloginsession", types).invoke(session, (Object[]) values);
        return session;
    }

    @Test
    public void sessionHandsBackWhatItStoredUnderTheScreensKeys() throws Exception {
        SessionManager session = signIn(app, "#1E88E5");
        // The eighth argument is the one expected back under key_protocol. The first is expected
        // under khostname in the logout test.
        session.createhostsession("acme.primary-host.example", "logo", "Acme", "st", "db", "0", "primary-host.example", "https");
        Map<String, String> login = session.getlogindetails();
        assertEquals("v1", login.get("kusername"));
        assertEquals("v44", login.get("dayvalue"));
        assertEquals("v57", login.get("is_admin_login"));
        assertEquals("v58", login.get("emplyoee_user_id"));
        assertEquals("v86", login.get("key_client_company_address"));
        assertEquals("https", session.gethostname().get("key_protocol"));

        // A check-in rewrites the 39 login values with the visit open; the rest stays.
        String[] again = new String[39];
        Arrays.fill(again, "c");
        // Index 22 is the 23rd argument. The test expects this value under kvisitstatus, marking
        // the visit as open.
        again[22] = "true";
        Class<?>[] types = new Class<?>[39];
        Arrays.fill(types, String.class);
        // This is a separate 39-argument overload. The assertion after it shows it leaves
        // untouched the values it does not take, such as the actionbarcolor set by signIn.
        SessionManager.class.getMethod("createloginsession", types).invoke(session, (Object[]) again);
        assertEquals("true", session.getlogindetails().get("kvisitstatus"));
        assertEquals("#1E88E5", session.getlogindetails().get("actionbarcolor"));

        // The first argument of createchaekin comes back as checkin in the login details. The
        // third argument of createDealerlatlong comes back as dealer_autochekin in the visit
        // details.
        session.createchaekin("true", "DISTRIBUTOR");
        session.createDealerlatlong("12.9", "77.6", "Auto", "D-7");
        assertEquals("Auto", session.getvisitdetails().get("dealer_autochekin"));
        assertEquals("true", session.getlogindetails().get("checkin"));
    }

    @Test
    public void logoutKeepsTheHostAndOpensLogin() throws Exception {
        SessionManager session = signIn(app, "#1E88E5");
        session.createhostsession("acme.primary-host.example", "logo", "Acme", "st", "db", "0", "primary-host.example", "https");
        // An empty row is written first, so the isEmpty check after logout proves the login table
        // is cleared too, not only the session.
        new DatabaseHandler(app).Add_Login_details(new LoginDetails());
        session.logoutUser();
        assertNull(session.getlogindetails().get("kusername"));
        assertTrue(new DatabaseHandler(app).Getlogindetails().isEmpty());
        assertEquals("acme.primary-host.example", session.gethostname().get("khostname"));
        // Robolectric records started activities instead of launching them. getNextStartedActivity
        // takes the first one recorded.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.renvonor.LoginActivity", next.getComponent().getClassName());

        // This is the stronger reset: after it the host name, which survived logout, reads null as
        // well.
        session.isFirsttimeClearData();
        assertNull(session.gethostname().get("khostname"));
    }

    @Test
    public void postsTheFormAndReturnsTheBodyOrNullOnAServerError() throws Exception {
        // Port 0 lets the system pick any free port. The chosen port is read back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler echoes the request body unchanged, so the test sees exactly the encoded form
        // the helper sent.
        server.createContext("/ok.php", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/fail.php", exchange -> {
            // A length of -1 sends no body. The helper is expected to return null for this 500
            // status.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Map<String, String> form = new HashMap<>();
            // The space and the ampersand must be URL-encoded as acme+%26+co. Otherwise the echoed
            // body would split into more than two parts on '&'.
            form.put("hostname", "acme & co");
            // A null value is expected to be sent as the literal text null, giving the second
            // pair, and not to be dropped.
            form.put("user_recid", null);
            String echoed = APINetworkUtils.makePostRequest(base + "/ok.php", form);
            assertEquals(2, echoed.split("&").length);
            assertTrue(echoed.contains("hostname=acme+%26+co") && echoed.contains("user_recid=null"));
            assertNull(APINetworkUtils.makePostRequest(base + "/fail.php", form));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void amountInWords() {
        // This uses Indian grouping: 1250000 is 12 lakh (12 × 100000) plus 50 thousand. The
        // fraction .5 is read as digits after Point.
        assertEquals("Twelve Lakh Fifty Thousand Point Five", NumberToWordsConverter.convert(1250000.5));
        // 30000107 is 3 crore (3 × 10000000) plus 107. No word is placed between Hundred and
        // Seven.
        assertEquals("Three Crore One Hundred Seven", NumberToWordsConverter.convert(30000107));
        // The zero right after the point is kept, so 0.05 reads Point Zero Five and not Point
        // Five.
        assertEquals("Zero Point Zero Five", NumberToWordsConverter.convert(0.05));
    }

    @Test
    public void imageViewersShowWhatTheirCallersHandOn() throws Exception {
        // Width 40 differs from height 30, so the later width check shows the bitmap was not
        // rotated or swapped on decode.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);

        // ExpensesActivity hands the bill photo over as bytes.
        Intent bytes = new Intent(app, ViewImage.class).putExtra("picture", png.toByteArray());
        // setup() runs create, start and resume, so the image view is filled before it is read.
        ViewImage viewImage = Robolectric.buildActivity(ViewImage.class, bytes).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) viewImage.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());

        // AdminImageActivity hands over the picture's address, who took it and when.
        signIn(app, "#1E88E5");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/visit.png", exchange -> {
            // The body length is fixed from the encoded PNG, which the handler sends in a single
            // write.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Intent url = new Intent(app, AdminViewImage.class)
                    .putExtra("image_path", "http://127.0.0.1:" + server.getAddress().getPort() + "/visit.png")
                    .putExtra("user_name", "Ravi Kumar").putExtra("image_date", "05-Mar-2024")
                    .putExtra("image_time", "10:15 AM").putExtra("image_latitude", "12.97")
                    .putExtra("image_longitude", "77.59");
            AdminViewImage admin = Robolectric.buildActivity(AdminViewImage.class, url).setup().get();
            assertEquals("Ravi Kumar", ((TextView) admin.findViewById(R.id.text_user_name)).getText().toString());
            // The date and time extras are expected joined by a comma and a space in one view.
            assertEquals("05-Mar-2024, 10:15 AM", ((TextView) admin.findViewById(R.id.text_user_date)).getText().toString());
            ImageView image = admin.findViewById(R.id.imageView1);
            // The picture is fetched from the local server off the main thread, so waitFor polls
            // until a drawable appears.
            waitFor(() -> image.getDrawable() != null);
            // a picture taken without a position opens without an error
            url.removeExtra("image_latitude");
            url.removeExtra("image_longitude");
            ImageView unplaced = Robolectric.buildActivity(AdminViewImage.class, url).setup().get().findViewById(R.id.imageView1);
            waitFor(() -> unplaced.getDrawable() != null);
            // The check is that the connection-failure message was not shown for either the placed
            // or the unplaced picture.
            assertFalse(DealerProfileTest.shown("renvoNor is unable to reach it's server. Please check internet connection."));
        } finally {
            server.stop(0);
        }

        Intent inbox = new Intent(app, ViewInboxActivity.class).putExtra("keytitle", "Visit plan")
                .putExtra("keysubject", "Meet D-7 today").putExtra("keydescription", "05-03-2024 09:00");
        ViewInboxActivity message = Robolectric.buildActivity(ViewInboxActivity.class, inbox).setup().get();
        // The subject extra is expected in the view txt2.
        assertEquals("Meet D-7 today", ((TextView) message.findViewById(R.id.txt2)).getText().toString());
    }
}
