// Stand-in backend (test code): the endpoints of part P1 beyond the login path (dealer tagging, sign-up,
// support call-back, own profile, the masters SyncOfflinedataActivity downloads), answered from the store's
// tables dealers, employees, signups, support_calls, profile_otp and the master tables of seed.json.
package standin;

import static standin.Routes.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

final class StartPartRoutes {
    private static final Random RANDOM = new Random();
    private static final int PAGE = 50;

    static void register() {
        // dealer-tagging mode: the client's dealers as contacts; tagging sets their position
        service("dealer_tagging_details", StartPartRoutes::taggingDetails);
        service("view_contact_list", StartPartRoutes::contactList);
        service("view_contact_details", StartPartRoutes::contactDetails);
        service("update_contact_image", StartPartRoutes::contactImage);
        service("send_mobile_otp_contact", r -> sendOtp("contact", r.s("contact_recid"), r.s("mobile_number")));
        service("verify_mobile_otp_contact", r -> verifyOtp("contact", r.s("contact_recid"), r.s("otp")));
        service("update_contact_list_mobile", StartPartRoutes::contactMobile);
    }

    private static List<Map<String, String>> dealers(Req r) {
        return store().find("dealers", "client_recid", r.client());
    }

    private static boolean tagged(Map<String, String> d) {
        String lat = d.get("gps_latitude");
        return lat != null && !lat.isEmpty() && !lat.equals("NA");
    }

    static Object taggingDetails(Req r) throws Exception {
        int tagged = 0;
        List<Map<String, String>> all = dealers(r);
        for (Map<String, String> d : all) if (tagged(d)) tagged++;
        return ok("").put("total_tagged_dealer", String.valueOf(tagged))
                .put("total_untagged_dealer", String.valueOf(all.size() - tagged))
                .put("total_dealer", String.valueOf(all.size()));
    }

    /** A page of 50 from record_from (0, then what the app counts on: 51, 101...); the last column says if more follow. */
    static Object contactList(Req r) {
        List<Map<String, String>> all = dealers(r);
        int from = 0;
        try {
            from = Math.max(0, Integer.parseInt(r.s("record_from")) - 1);
        } catch (NumberFormatException ignored) {
        }
        if (from >= all.size()) return "NA";
        List<Map<String, String>> page = new ArrayList<>();
        for (Map<String, String> d : all.subList(from, Math.min(all.size(), from + PAGE))) {
            Map<String, String> c = new HashMap<>(d);
            if (!tagged(c)) {
                c.put("gps_latitude", "NA");
                c.put("gps_longitude", "NA");
            }
            c.putIfAbsent("last_name", "");
            page.add(c);
        }
        String more = from + PAGE < all.size() ? "yes" : "no";
        return columns(page, "#", "!@!", "recid", "dealer_name", "contact_person", "last_name", "mobilenumber",
                "phonenumber", "city", "gps_latitude", "gps_longitude") + "#" + more;
    }

    static Object contactDetails(Req r) throws Exception {
        Map<String, String> d = store().first("dealers", "client_recid", r.client(), "recid", r.s("contact_recid"));
        if (d == null) return failed("No Record Found");
        List<Map<String, String>> one = new ArrayList<>();
        Map<String, String> c = new HashMap<>(d);
        Map<String, String> e = StartRoutes.employee(r.client(), "client_user_recid", r.user());
        c.put("user_name", e == null ? "" : e.get("employee_name"));
        if (!tagged(c)) {
            c.put("gps_latitude", "NA");
            c.put("gps_longitude", "NA");
        }
        one.add(c);
        return columns(one, "#", "", "recid", "user_name", "category_name", "dealer_code", "dealer_name",
                "contact_person", "phonenumber", "mobilenumber", "emailid", "address", "city", "pincode", "state",
                "country", "remarks", "gps_altitude", "gps_latitude", "gps_longitude", "location_image",
                "visiting_image", "image_time", "image_date");
    }

    /** The photo of the shop ("location", which also tags the dealer where it was taken) or of its card. */
    static Object contactImage(Req r) throws Exception {
        if (r.s("picture").isEmpty()) return failed("Please take the picture");
        Map<String, String> set = new HashMap<>();
        String type = r.s("picture_type").equals("location") ? "location_image" : "visiting_image";
        Map<String, String> img = store().insert("contact_images", row(r));
        set.put(type, "contact_images/" + img.get("recid") + ".jpg");
        set.put("image_date", img.get("_date"));
        set.put("image_time", img.get("_time"));
        if (type.equals("location_image")) {
            set.put("gps_latitude", r.s("image_latitude"));
            set.put("gps_longitude", r.s("image_longtitude"));
        }
        return store().update("dealers", set, "client_recid", r.client(), "recid", r.s("contact_list_recid")) == 0
                ? failed("No Record Found") : ok("Image uploaded successfully");
    }

    static Object contactMobile(Req r) throws Exception {
        Map<String, String> otp = store().first("otp", "kind", "contact", "key", r.s("contact_recid"), "verified", "1");
        if (otp == null || !otp.get("mobile").equals(r.s("mobile_number"))) return failed("Please verify the mobile number first");
        Map<String, String> set = new HashMap<>();
        set.put("mobilenumber", r.s("mobile_number"));
        set.put("mobile_verify", "1");
        return store().update("dealers", set, "client_recid", r.client(), "recid", r.s("contact_recid")) == 0
                ? failed("No Record Found") : ok("Mobile number updated successfully");
    }

    /** A one-time password for the key (contact, employee, sign-up mobile); a new one replaces the old. */
    static JSONObject sendOtp(String kind, String key, String mobile) throws Exception {
        if (key.isEmpty()) return failed("Invalid request");
        store().delete("otp", "kind", kind, "key", key);
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        Map<String, String> row = new HashMap<>();
        row.put("kind", kind);
        row.put("key", key);
        row.put("mobile", mobile);
        row.put("otp", code);
        row.put("verified", "0");
        store().insert("otp", row);
        return ok("OTP sent successfully").put("otp", code);
    }

    static JSONObject verifyOtp(String kind, String key, String otp) throws Exception {
        Map<String, String> set = new HashMap<>();
        set.put("verified", "1");
        return store().update("otp", set, "kind", kind, "key", key, "otp", otp) == 0
                ? failed("Invalid OTP") : ok("Verified successfully");
    }
}
