/*
 * Posts form fields straight to the StandIn login and host-check endpoints, with no app screen
 * involved, and checks the JSON status each one returns. StandIn.start runs once for the class,
 * before either test. post turns each reply into a JSONObject, and md5 hashes a password as
 * lowercase hex for the requests that send it hashed.
 */
package com.renvonor;

import static org.junit.Assert.assertEquals;

import com.renvonor.testing.StandIn;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The stand-in backend's login rules that every job starts behind, asked at the names and protocol the
 * app uses: a wrong password fails, a device other than the bound one is refused, and a right login is
 * always refused with demo_expire (the trial is over); the host check never turns on the Firebase login.
 */
public class BackendLoginRulesTest {
    private static final String LOGIN = "https://www.primary-host.example/myaccount/app_services/user_login.php";

    @BeforeClass
    public static void start() {
        StandIn.start();
    }

    @Test
    public void loginIsRefusedOnEveryPath() throws Exception {
        // Two plain failures: a wrong password, then the right password sent under a different
        // hostname.
        assertEquals("failed", post(LOGIN, "hostname", "acme.primary-host.example", "username", "ravi", "password", "wrong").getString("status"));
        assertEquals("failed", post(LOGIN, "hostname", "other.primary-host.example", "username", "ravi", "password", "ravi1234").getString("status"));
        // A hashed password with a device id that is not bound to this user gets invalid_imei,
        // along with the name of the bound device.
        JSONObject other = post(LOGIN, "hostname", "acme.primary-host.example", "username", "sunita",
                "password", md5("Sunita@123"), "device_imei", "ffff0000", "imei_number", "ffff0000");
        assertEquals("invalid_imei", other.getString("status"));
        assertEquals("Pixel 6", other.getString("user_app_deviceName"));
        // Correct credentials, whether plain or hashed with the bound device id, both end in
        // demo_expire.
        assertEquals("demo_expire", post(LOGIN, "hostname", "acme.primary-host.example", "username", "ravi", "password", "ravi1234").getString("status"));
        assertEquals("demo_expire", post(LOGIN, "hostname", "acme.primary-host.example", "username", "sunita",
                "password", md5("Sunita@123"), "device_imei", "a148faa8d76b100a").getString("status"));
    }

    @Test
    public void hostCheckAnswersTheClientAndKeepsFirebaseLoginOff() throws Exception {
        // The domain and protocol returned by getDomain.php are used to build the host-check
        // address.
        JSONObject domain = post("https://www.primary-host.example/myaccount/app_services/getDomain.php", "token", "YOUR_API_TOKEN");
        JSONObject host = post(domain.getString("protocol") + "://www." + domain.getString("domain")
                + "/myaccount/app_services/validate_client_host.php", "hostname", "acme.primary-host.example");
        assertEquals("success", host.getString("status"));
        // check_login_from_fb comes back as "0", and an unknown hostname fails the check.
        assertEquals("0", host.getString("check_login_from_fb"));
        assertEquals("failed", post("https://www.primary-host.example/myaccount/app_services/validate_client_host.php",
                "hostname", "nobody.primary-host.example").getString("status"));
    }

    private static String md5(String s) throws Exception {
        byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // %032x pads the result to 32 hex digits, because BigInteger drops leading zeros: a digest
        // starting with byte 0x0a would otherwise print only 31 digits.
        return String.format("%032x", new java.math.BigInteger(1, d));
    }

    private static JSONObject post(String url, String... fieldValue) throws Exception {
        return new JSONObject(StandIn.post(url, fieldValue));
    }
}
