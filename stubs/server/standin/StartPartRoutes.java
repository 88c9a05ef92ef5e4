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

import org.json.JSONArray;
import org.json.JSONObject;

final class StartPartRoutes {
    private static final Random RANDOM = new Random();
    private static final int PAGE = 50;

    static void register() {
        // The day's attendance is marked in the client's Realtime Database (MainActivity); the backend reads it
        // from there into its table before the day's summary, as its database sync does.
        Handler summary = SERVICES.get("user_info");
        service("user_info", r -> {
            attendanceFromDatabase(r);
            return summary.handle(r);
        });

        // dealer-tagging mode: the client's dealers as contacts; tagging sets their position
        service("dealer_tagging_details", StartPartRoutes::taggingDetails);
        service("view_contact_list", StartPartRoutes::contactList);
        service("view_contact_details", StartPartRoutes::contactDetails);
        service("update_contact_image", StartPartRoutes::contactImage);
        service("send_mobile_otp_contact", r -> sendOtp("contact", r.s("contact_recid"), r.s("mobile_number")));
        service("verify_mobile_otp_contact", r -> verifyOtp("contact", r.s("contact_recid"), r.s("otp")));
        service("update_contact_list_mobile", StartPartRoutes::contactMobile);

        // support: the call-back request connects the support agent's number to the employee's
        service("call_support_api", r -> r.s("agent_number").isEmpty() || r.s("destination_number").isEmpty()
                ? new JSONObject().put("success", false).put("message", "Invalid number")
                : new JSONObject().put("success", true).put("message", "Call connected, please wait for the call.")
                .put("recid", store().insert("support_calls", row(r)).get("recid")));

        // own profile: the employee's role, which picks the company documents shown to them
        service("get_employee_role", r -> {
            Map<String, String> e = StartRoutes.employee(r.client(), "employee_recid", r.s("employee_recid"));
            return e == null ? failed("No Record Found") : new JSONObject().put("status", "SUCCESS").put("role_name", e.get("client_user_role"));
        });

        service("update_profile", StartPartRoutes::updateProfile);
        service("view_profile", StartPartRoutes::viewProfile);
        service("send_mobile_otp", r -> {
            Map<String, String> e = StartRoutes.employee(r.client(), "client_user_recid", r.user());
            return e == null ? failed("Invalid user") : sendOtp("employee", r.user(), e.get("user_mobile_number"));
        });
        service("verify_mobile", r -> {
            JSONObject o = verifyOtp("employee", r.user(), r.s("otp"));
            if (o.getString("status").equals("success")) setEmployee(r, "mobile_verify", "1");
            return o;
        });
        service("verify_email_otp", r -> StartRoutes.employee(r.client(), "client_user_recid", r.user()) == null
                ? reply("failed", "").put("message", "Invalid user")
                : ok("").put("message", "A verification link has been sent to your e-mail id.")
                .put("recid", store().insert("email_verifications", row(r)).get("recid")));
        service("get_employees_resignation_details", StartPartRoutes::resignation);
        function("getEmployeeWiseSetting", StartPartRoutes::employeeSettings);
        function("clientsWiseSetting", StartPartRoutes::clientSettings);
        function("resetImeiRequest", d -> ok("Your device reset request has been sent to your admin.")
                .put("recid", store().insert("imei_reset_requests", fields(d)).get("recid")));
        function("updateFcsUserId", d -> {
            Map<String, String> set = new HashMap<>();
            set.put("firebase_auth_uid", d.optString("fcs_user_id"));
            return store().update("employees", set, "client_recid", d.optString("client_recid"),
                    "client_user_recid", d.optString("user_recid")) == 0 ? failed("Invalid user") : ok("");
        });

        // sign-up of a new user on a demo workspace: an OTP to the mobile, then the app user
        service("user_signup", r -> signup(fields(r)));
        service("verify_otp", r -> verifySignup(fields(r)));
        function("appUserSignup", d -> signup(fields(d)));
        function("verifyAppSignupOtp", d -> verifySignup(fields(d)));

        // the masters of SyncOfflinedataActivity's "important settings"
        String[] client = {"client"};
        service("visit_purpose_category", list("visit_purpose_category", client, "category_recid=recid", "category_name=name",
                "associate_with_product", "visit_feedback_form_recid", "form_attach_with_purpose"));
        service("attendance_category", list("attendance_category", client, "category_recid=recid", "category_name=name"));
        service("day_close_category", list("day_close_category", client, "category_recid=recid", "category_name=name"));
        service("rating_category", list("rating_category", client, "category_recid=recid", "category_name=name",
                "visit_frequency_days"));
        service("image_category", list("image_category", client, "recid", "category_name=name"));
        service("sync_dealer_category", list("dealer_category", client, "category_recid=recid", "category_name=name",
                "dealer_type", "add_dealer_in_sub_category"));
        service("client_contact_group", list("client_contact_group", client, "recid", "group_name=name"));
        service("order_status_category", r -> ok("").put("received", "Received").put("hold", "Hold")
                .put("processed", "Processed").put("cancelled", "Cancelled").put("shipped", "Shipped")
                .put("completed", "Completed").put("partial", "Partial"));
        service("get_client_wise_area", StartPartRoutes::areas);
        service("get_team_members_details", StartPartRoutes::teamMembers);
        service("monthly_dealers_visit_count", StartPartRoutes::monthlyVisits);
        service("order_product_search", StartPartRoutes::products);

        // forms: the list, a form's fields (its own, or a secondary form's), a filled form
        service("forms", list("forms", client, "form_recid=recid", "form_name=name", "gps_tagged", "primary_form_recid",
                "is_form_secondry", "can_be_filled_without_checkin"));
        service("form_structure", r -> {
            List<Map<String, String>> fields = new ArrayList<>();
            for (Map<String, String> f : matching("form_structure", r, "client")) {
                String own = f.getOrDefault("secondary_form_recid", "").isEmpty() ? f.get("primary_form_recid") : f.get("secondary_form_recid");
                if (r.s("form_recid").equals(own)) fields.add(f);
            }
            return arrays(fields, "structure_recid=recid", "fieldtype", "field_caption", "field_value", "formula_based_field",
                    "mandatory", "mobileapp");
        });
        service("form_submit", r -> r.s("structure").isEmpty() ? failed("Please fill the form")
                : ok("Form submitted successfully").put("recid", store().insert("forms_filled", row(r)).get("recid")));
        function("getLateAttendanceCategory", d -> rows("late_attendance_category", d, "category_recid=recid", "category_name=name"));
        function("getWorkOrderStages", d -> rows("work_order_stage", d, "recid", "stage_name", "final_stage"));
        function("getDealerStructure", StartPartRoutes::dealerStructure);
        function("getFbRegIdByEmployeeRecid", StartPartRoutes::fcmIdOfEmployee);
    }

    private static Map<String, String> fields(Req r) {
        return new HashMap<>(r.fields);
    }

    private static Map<String, String> fields(JSONObject d) {
        Map<String, String> m = new HashMap<>();
        for (java.util.Iterator<String> it = d.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, d.optString(k));
        }
        return m;
    }

    private static void setEmployee(Req r, String col, String value) {
        Map<String, String> set = new HashMap<>();
        set.put(col, value);
        store().update("employees", set, "client_recid", r.client(), "client_user_recid", r.user());
    }

    /** A sign-up: the workspace must exist and the mobile number be new; the OTP goes to that number. */
    static JSONObject signup(Map<String, String> f) throws Exception {
        String host = f.getOrDefault("hostname", "").trim().toLowerCase();
        Map<String, String> c = store().first("clients", "host", host);
        String mobile = f.getOrDefault("mobilenumber", "").trim();
        if (c == null) return failed("Invalid workspace");
        if (f.getOrDefault("username", "").trim().isEmpty() || mobile.length() < 10) return failed("Please enter your name and mobile number");
        if (store().first("employees", "client_recid", c.get("client_recid"), "user_mobile_number", mobile) != null) {
            return failed("This mobile number is already registered");
        }
        Map<String, String> row = new HashMap<>(f);
        row.put("client_recid", c.get("client_recid"));
        store().insert("signups", row);
        return sendOtp("signup", host + "/" + mobile, mobile).put("msg", "OTP sent to " + mobile);
    }

    /** The right OTP makes the signed-up person an app user of the workspace: their username and password. */
    static JSONObject verifySignup(Map<String, String> f) throws Exception {
        String host = f.getOrDefault("hostname", "").trim().toLowerCase();
        String mobile = f.getOrDefault("mobilenumber", "").trim();
        if (!verifyOtp("signup", host + "/" + mobile, f.getOrDefault("otp", "").trim()).getString("status").equals("success")) {
            return failed("Invalid OTP");
        }
        Map<String, String> s = null;
        for (Map<String, String> x : store().find("signups")) {
            if (mobile.equals(x.get("mobilenumber")) && x.getOrDefault("hostname", "").equalsIgnoreCase(host)) s = x;
        }
        if (s == null) return failed("Please sign up first");
        // the next free ids (the admin's employees have no user id until they are made app users)
        long next = AdminRoutes.next("client_user_recid");
        String password = "rv" + (100000 + RANDOM.nextInt(900000));
        Map<String, String> e = new HashMap<>();
        e.put("client_recid", s.get("client_recid"));
        e.put("client_user_recid", String.valueOf(next));
        e.put("employee_recid", String.valueOf(AdminRoutes.next("employee_recid")));
        e.put("client_user_username", mobile);
        e.put("password", password);
        e.put("employee_name", s.get("username"));
        e.put("user_mobile_number", mobile);
        e.put("employee_emailid", s.getOrDefault("emailid", ""));
        e.put("client_user_role", "Sales Executive");
        e.put("is_admin", "0");
        e.put("is_team_lead", "0");
        e.put("device_imei", "");
        e.put("recid", String.valueOf(next));
        store().insert("employees", e);
        return ok("Your account is ready.").put("username", mobile).put("password", password);
    }

    static Object viewProfile(Req r) throws Exception {
        Map<String, String> e = StartRoutes.employee(r.client(), "client_user_recid", r.user());
        if (e == null) return failed("Invalid user");
        Map<String, String> rm = StartRoutes.employee(r.client(), "employee_recid", e.get("reporting_manager_emp_recid"));
        JSONObject o = ok("").put("employee_name", e.get("employee_name")).put("employee_id", e.get("employee_recid"))
                .put("mobilenumber", e.getOrDefault("user_mobile_number", "")).put("emailid", e.getOrDefault("employee_emailid", ""))
                .put("reporting_manager_name", rm == null ? "" : rm.get("employee_name"));
        for (String k : new String[] {"profile_pic_path", "isd_code", "mobile_verify", "pancard_number", "id_number",
                "driving_license", "bank_name", "account_number", "account_holder_name", "account_ifsc", "account_type",
                "pancard_image_first", "pancard_image_second", "id_image_first", "id_image_second", "driving_image_first",
                "driving_image_second", "cancelled_cheque_copy", "resignation_department_approval", "resignation_update_on"}) {
            o.put(k, e.getOrDefault(k, k.equals("mobile_verify") ? "0" : k.equals("isd_code") ? "+91" : ""));
        }
        return o;
    }

    static Object resignation(Req r) throws Exception {
        Map<String, String> res = store().first("resignations", "client_recid", r.client(), "user_recid", r.user());
        if (res == null) return failed("No Record Found");
        return ok("").put("date_of_resignation", res.getOrDefault("date_of_resignation", res.get("_date")))
                .put("reason", res.getOrDefault("reason", "")).put("last_working_day", res.getOrDefault("last_working_day", ""))
                .put("department_data", objects(store().find("resignation_approvals", "resignation_recid", res.get("recid")),
                        "department_name", "concern_person", "approved_status", "action_on"));
    }

    /** The settings that apply to the employee (attendance and visit), as caption and value. */
    static JSONObject employeeSettings(JSONObject d) throws Exception {
        Map<String, String> c = store().first("client_settings", "client_recid", d.optString("clients_recid"));
        if (c == null) return failed("Invalid client");
        return ok("").put("attendance_settings", new JSONObject()
                .put("Attendance with selfie", yes(c.get("attendance_with_selfie")))
                .put("Working hours", c.getOrDefault("working_hours", ""))
                .put("Attendance site", yes(c.get("attendance_site_exist"))))
                .put("visit_settings", new JSONObject()
                .put("Auto check-in", yes(c.get("auto_checkin")))
                .put("Auto check-in distance (m)", c.getOrDefault("auto_checkin_distance", ""))
                .put("Ad-hoc visit", yes(c.get("adhoc_visit"))));
    }

    /** The client's settings by area, as caption and value. */
    static JSONObject clientSettings(JSONObject d) throws Exception {
        JSONObject e = employeeSettings(d);
        if (!e.getString("status").equals("success")) return e;
        Map<String, String> c = store().first("client_settings", "client_recid", d.optString("clients_recid"));
        return e.put("orders_settings", new JSONObject()
                .put("Previous orders shown", yes(c.get("display_previous_orders")))
                .put("Product return", yes(c.get("display_product_return")))
                .put("Currency", c.getOrDefault("currency_symbol", "")))
                .put("other_settings", new JSONObject()
                .put("Day close", yes(c.get("dayclose")))
                .put("Track GPS location", yes(c.get("track_gps_location"))));
    }

    private static String yes(String flag) {
        return "1".equals(flag) ? "Yes" : "No";
    }

    /**
     * The employee's own profile: the fields sent, under the employee row's names (name, emailid, mobilenumber,
     * photo); empty values and a photo of "NA" (none taken) leave the stored ones.
     */
    static Object updateProfile(Req r) throws Exception {
        Map<String, String> set = new HashMap<>();
        for (Map.Entry<String, String> f : r.fields.entrySet()) {
            String v = f.getValue();
            if (v.isEmpty() || f.getKey().equals("client_recid") || f.getKey().equals("user_recid")) continue;
            if (f.getKey().equals("photo") && v.equals("NA")) continue;
            String col = f.getKey().equals("name") ? "employee_name" : f.getKey().equals("emailid") ? "employee_emailid"
                    : f.getKey().equals("mobilenumber") ? "user_mobile_number" : f.getKey().equals("photo") ? "profile_pic_path"
                    : f.getKey();
            set.put(col, v);
        }
        if (set.containsKey("profile_pic_path")) set.put("profile_image_verify", "0");
        return store().update("employees", set, "client_recid", r.client(), "client_user_recid", r.user()) == 0
                ? failed("Invalid user") : ok("Profile updated successfully");
    }

    /**
     * The client's products for offline use: 15 '#' columns (group, category, sub-category, code, name, the
     * distributor's, retailer's and sub-retailer's price, five extra values, description, properties), each a
     * '!@!' list with one entry a product.
     */
    static Object products(Req r) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : matching("product", r, "client")) {
            Map<String, String> g = store().first("product_group", "client_recid", r.client(), "recid", p.get("group_recid"));
            Map<String, String> c = store().first("product_category", "client_recid", r.client(), "recid", p.get("category_recid"));
            Map<String, String> x = new HashMap<>(p);
            x.put("group_name", g == null ? "" : g.get("name"));
            x.put("category_name", c == null ? "" : c.get("name"));
            rows.addAll(filled(x));
        }
        if (rows.isEmpty()) return "NA";
        return columns(rows, "#", "!@!", "group_name", "category_name", "sub_category_name", "code", "name", "price",
                "mrp", "retailer_price", "additional1", "additional2", "additional3", "additional4", "additional5",
                "unit", "properties");
    }

    /** A callable's list: status success and the client's rows as objects under dataArray (or data). */
    private static JSONObject rows(String table, JSONObject d, String... keys) throws Exception {
        JSONArray a = objects(store().find(table, "client_recid", d.optString("client_recid")), keys);
        return ok("").put("dataArray", a).put("data", a);
    }

    static Object areas(Req r) throws Exception {
        List<Map<String, String>> areas = matching("area", r, "client");
        JSONObject o = arrays(areas, "recid", "area_name");
        if (areas.isEmpty()) return o;
        JSONObject sub = new JSONObject();
        for (Map<String, String> a : areas) {
            JSONObject names = new JSONObject();
            for (Map<String, String> x : store().find("sub_area", "area_recid", a.get("recid"))) {
                names.put(x.get("recid"), x.get("sub_area_name"));
            }
            sub.put(a.get("recid"), names);
        }
        return o.put("sub_area_details", sub);
    }

    /** The employees of the asking employee's team (the team lead's app shows them). */
    static Object teamMembers(Req r) throws Exception {
        Map<String, String> e = StartRoutes.employee(r.client(), "employee_recid", r.s("employee_recid"));
        if (e == null) return failed("Invalid employee");
        Map<String, String> team = store().first("teams", "client_recid", r.client(), "recid", e.get("team_recid"));
        List<Map<String, String>> members = new ArrayList<>();
        for (Map<String, String> m : store().find("employees", "client_recid", r.client(), "team_recid", e.get("team_recid"))) {
            Map<String, String> row = new HashMap<>(m);
            row.put("team_name", team == null ? "" : team.get("team_name"));
            members.add(row);
        }
        return arrays(members, "team_name", "employee_name", "employee_id=employee_recid");
    }

    /** This month's visits of the user, counted per dealer. */
    static Object monthlyVisits(Req r) throws Exception {
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        Map<String, Map<String, String>> per = new java.util.LinkedHashMap<>();
        for (Map<String, String> v : store().find("visits", "client_recid", r.client(), "user_recid", r.user())) {
            if (!v.getOrDefault("_date", "").startsWith(month)) continue;
            Map<String, String> c = per.computeIfAbsent(v.get("dealer_recid"), k -> new HashMap<>());
            Map<String, String> d = store().first("dealers", "recid", v.get("dealer_recid"));
            c.put("dealer_recid", v.get("dealer_recid"));
            c.put("rating_category_name", d == null ? "" : d.getOrDefault("category_name", ""));
            c.put("total_visits", String.valueOf(Integer.parseInt(c.getOrDefault("total_visits", "0")) + 1));
            c.put("visit_date", v.get("_date"));
        }
        return arrays(new ArrayList<>(per.values()), "dealer_recid", "rating_category_name", "total_visits", "visit_date");
    }

    static JSONObject dealerStructure(JSONObject d) throws Exception {
        List<Map<String, String>> fields = store().find("dealer_structure", "client_recid", d.optString("client_recid"),
                "dealer_type", d.optString("dealer_type"));
        if (fields.isEmpty()) return failed("No Record Found");
        return ok("").put("data", new JSONObject().put("dealer_structure",
                objects(fields, "recid", "fieldtype", "field_caption", "field_value", "mandatory")).toString());
    }

    /** The FCM id of the employee's team lead, which the team lead's notifications go to. */
    static JSONObject fcmIdOfEmployee(JSONObject d) throws Exception {
        Map<String, String> e = StartRoutes.employee(d.optString("client_recid"), "employee_recid", d.optString("employee_recid"));
        Map<String, String> lead = e == null ? null
                : StartRoutes.employee(d.optString("client_recid"), "employee_recid", e.get("team_head_recid"));
        return lead == null ? failed("No team lead") : ok("").put("data", lead.getOrDefault("fire_base_reg_id", ""));
    }

    /** Attendance/<host>/<yyyy>/<Month>/<dd-MM-yyyy>/<employee_recid> of today, as a row of the attendance table. */
    static void attendanceFromDatabase(Req r) {
        Map<String, String> e = StartRoutes.employee(r.client(), "client_user_recid", r.user());
        Map<String, String> c = store().first("clients", "client_recid", r.client());
        if (e == null || c == null) return;
        java.util.Date now = new java.util.Date();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(now);
        if (!store().find("attendance", "client_recid", r.client(), "user_recid", r.user(), "_date", today).isEmpty()) return;
        String db = c.get("firebase_database_url").replaceFirst("^[a-zA-Z]+://", "").split("/")[0];
        List<String> path = java.util.Arrays.asList("Attendance", c.get("host").split("\\.")[0],
                new java.text.SimpleDateFormat("yyyy", java.util.Locale.ENGLISH).format(now),
                new java.text.SimpleDateFormat("MMMM", java.util.Locale.ENGLISH).format(now),
                new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(now), e.get("employee_recid"));
        Object marked;
        synchronized (store()) {
            marked = Firebase.get(store().rtdbRoot(db), path);
        }
        if (!(marked instanceof Map)) return;
        Map<String, String> row = new HashMap<>();
        row.put("client_recid", r.client());
        row.put("user_recid", r.user());
        Object type = ((Map<?, ?>) marked).get("attendance_type");
        row.put("attendance_type", type == null ? "P" : type.toString());
        store().insert("attendance", row);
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
                c.remove("gps_latitude");
                c.remove("gps_longitude");
            }
            page.addAll(filled(c));
        }
        String more = from + PAGE < all.size() ? "yes" : "no";
        return columns(page, "#", "!@!", "recid", "dealer_name", "contact_person", "last_name", "mobilenumber",
                "dealer_code", "city", "gps_latitude", "gps_longitude") + "#" + more;
    }

    /** One contact, 23 '#' columns in the order the dealer list reads them (images at 18-21, as the details screen reads them). */
    static Object contactDetails(Req r) throws Exception {
        Map<String, String> d = store().first("dealers", "client_recid", r.client(), "recid", r.s("contact_recid"));
        if (d == null) return "NA";
        Map<String, String> e = StartRoutes.employee(r.client(), "client_user_recid", r.user());
        Map<String, String> c = new HashMap<>(d);
        c.put("account_owner", e == null ? "" : e.get("employee_name"));
        return columns(filled(c), "#", "", "recid", "dealer_name", "contact_person", "last_name", "phonenumber",
                "mobilenumber", "emailid", "city", "address", "state", "designation", "dealer_code", "category_name",
                "sub_category_name", "account_rate", "account_owner", "gps_latitude", "gps_longitude", "location_image",
                "visiting_image", "image_time", "image_date", "mobile_verify");
    }

    /** The row as a one-row list, "NA" for each value it lacks (the app splits on the separators and reads by position). */
    private static List<Map<String, String>> filled(Map<String, String> row) {
        Map<String, String> c = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                String v = super.get(key);
                return v == null || v.isEmpty() ? "NA" : v;
            }
        };
        c.putAll(row);
        List<Map<String, String>> one = new ArrayList<>();
        one.add(c);
        return one;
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
