// Stand-in backend (test code): the endpoints of the start and login path (getDomain, validate_client_host,
// user_login, clients_wise_app_feature, user_info, logout), answered from the store. user_login checks the
// user and the password for real and answers failed or invalid_imei where they apply, and otherwise always
// demo_expire: the client's trial is over, and nothing here lets a login pass that check.
package standin;

import static standin.Routes.*;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class StartRoutes {
    static void register() {
        service("getDomain", StartRoutes::getDomain);
        service("validate_client_host", StartRoutes::validateClientHost);
        service("user_login", StartRoutes::userLogin);
        service("clients_wise_app_feature", StartRoutes::appFeatures);
        service("user_info", StartRoutes::userInfo);
        service("logout", r -> employee(r.client(), "client_user_recid", r.user()) == null
                ? failed("Invalid user")
                : ok("Logout successfully").put("recid", store().insert("logout", row(r)).get("recid")));
    }

    /** The login server's domain and protocol: the stand-in's own (seed `server`), for a caller with the API token. */
    static Object getDomain(Req r) throws Exception {
        JSONObject s = store().server;
        if (!s.getString("api_token").equals(r.s("token"))) return failed("Invalid token");
        return ok("").put("domain", s.getString("domain")).put("protocol", s.getString("protocol"))
                .put("login_service", "user_login").put("host_service", "validate_client_host");
    }

    static Object validateClientHost(Req r) throws Exception {
        Map<String, String> c = store().first("clients", "host", r.s("hostname").trim().toLowerCase());
        // a refusal carries the keys SettingActivity reads before the status; logo "NA" means none
        if (c == null) return failed("Invalid Hostname").put("logo_url", "NA").put("company_name", "")
                .put("firebase_storage_url", "").put("firebase_database_url", "").put("check_login_from_fb", "0");
        // check_login_from_fb stays "0": a Firebase-profile login would step around user_login.
        return ok("").put("logo_url", "http://www." + store().server.getString("domain") + "/logo/" + c.get("client_recid") + ".png")
                .put("company_name", c.get("company_name"))
                .put("firebase_storage_url", c.get("firebase_storage_url"))
                .put("firebase_database_url", c.get("firebase_database_url"))
                .put("check_login_from_fb", "0");
    }

    static Object userLogin(Req r) throws Exception {
        Map<String, String> c = store().first("clients", "host", r.s("hostname").trim().toLowerCase());
        Map<String, String> e = null;
        if (c != null) {
            for (Map<String, String> row : store().find("employees", "client_recid", c.get("client_recid"))) {
                if (row.get("client_user_username").equalsIgnoreCase(r.s("username").trim())) e = row;
            }
        }
        String password = r.s("password");
        if (e == null || !(e.get("password").equals(password) || md5(e.get("password")).equalsIgnoreCase(password))) {
            String msg = "Invalid Username or Password";
            return failed(msg).put("message", msg);
        }
        String bound = e.getOrDefault("device_imei", "");
        if (!bound.isEmpty() && !bound.equals(r.s("device_imei")) && !bound.equals(r.s("imei_number"))
                && !bound.equals(r.s("imei_number2"))) {
            return reply("invalid_imei", "This user is already mapped with other device")
                    .put("user_app_deviceName", e.get("device_name"))
                    .put("client_user_username", e.get("client_user_username"))
                    .put("client_recid", e.get("client_recid"))
                    .put("client_user_recid", e.get("client_user_recid"))
                    .put("employee_recid", e.get("employee_recid"));
        }
        return reply("demo_expire", "Your demo period for " + c.get("company_name") + " expired on "
                + c.get("demo_expired_on") + ". Please contact your administrator.");
    }

    /** The client's feature flags, and the firebase id of the employee's team lead. */
    static Object appFeatures(Req r) throws Exception {
        Map<String, String> f = store().first("app_features", "client_recid", r.client());
        if (f == null) return failed("Invalid client");
        JSONObject o = ok("");
        for (Map.Entry<String, String> x : f.entrySet()) if (!x.getKey().startsWith("_")) o.put(x.getKey(), x.getValue());
        Map<String, String> e = employee(r.client(), "employee_recid", r.s("employee_recid"));
        Map<String, String> lead = e == null ? null : employee(r.client(), "employee_recid", e.get("team_head_recid"));
        return o.put("team_leader_firebase_id", lead == null ? "" : lead.getOrDefault("fire_base_reg_id", ""));
    }

    /** Today's summary of the user: what the day's rows of the visit, order, ... tables add up to. */
    static Object userInfo(Req r) throws Exception {
        Map<String, String> e = employee(r.client(), "client_user_recid", r.user());
        if (e == null) return failed("Invalid user");
        List<Map<String, String>> att = today("attendance", r);
        List<Map<String, String>> pay = today("payment", r);
        double cash = sum(pay, "cash_amount"), cheque = sum(pay, "cheque_amount");
        return ok("").put("employee_name", e.get("employee_name"))
                .put("attendance_status", att.isEmpty() ? "No" : "Yes")
                .put("attendance_type", att.isEmpty() ? "" : att.get(0).getOrDefault("attendance_type", ""))
                .put("total_visit", String.valueOf(today("visit", r).size()))
                .put("total_order", String.valueOf(today("order", r).size()))
                .put("total_issue_sample", String.valueOf(today("sample", r).size()))
                .put("total_expenses", num(sum(today("expense", r), "amount")))
                .put("total_assigned_beat", String.valueOf(today("beat_assigned", r).size()))
                .put("travelled_distance", num(sum(att, "distance_travelled_in_km")))
                .put("payment_status", pay.isEmpty() ? "NA" : "success")
                .put("total_cash_amt", num(cash)).put("total_check_amt", num(cheque)).put("total_payment", num(cash + cheque));
    }

    static Map<String, String> employee(String client, String col, String value) {
        return store().first("employees", "client_recid", client, col, value);
    }

    private static List<Map<String, String>> today(String table, Req r) {
        return store().find(table, "client_recid", r.client(), "user_recid", r.user(),
                "_date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
    }

    private static double sum(List<Map<String, String>> rows, String col) {
        double t = 0;
        for (Map<String, String> row : rows) {
            try {
                t += Double.parseDouble(row.get(col));
            } catch (Exception ignored) {
            }
        }
        return t;
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }
}
