// Stand-in backend (test code): the registry of the stand-in server's PHP endpoints and callable functions,
// with the generic helpers that most endpoints are made of. Adding an endpoint is one line, e.g.
//   service("create_feedback", create("feedback"));
//   service("attendance_category", list("attendance_category", new String[] {"client"}, "category_recid=recid", "category_name=name"));
// Each part registers its own routes from registerAll(), one line a part.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Routes {
    /** One PHP endpoint: returns a JSONObject/JSONArray (sent as JSON) or a String (sent as text). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One callable function: its `data`, and the JSON object that the callers parse from the result text. */
    public interface Fn {
        JSONObject call(JSONObject data) throws Exception;
    }

    /** A callable's error: the status (NOT_FOUND, INVALID_ARGUMENT, ...) that the client's exception carries. */
    public static final class Fail extends Exception {
        final int code;
        final String status;

        public Fail(int code, String status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    static final Map<String, Handler> SERVICES = new HashMap<>();
    static final Map<String, Fn> FUNCTIONS = new HashMap<>();
    static Store store;

    static void registerAll() {
        StartRoutes.register();
        DayExpenseRoutes.register();
        StartPartRoutes.register();
        FarmerFormRoutes.register();
        ReportRoutes.register();
        HrRoutes.register();
        ContactRoutes.register();
        PlanVisitRoutes.register();
        AdminRoutes.register();
        TeamLeadRoutes.register();
    }

    public static Store store() {
        return store;
    }

    public static void service(String name, Handler h) {
        SERVICES.put(name, h);
    }

    public static void function(String name, Fn f) {
        FUNCTIONS.put(name, f);
    }

    // ---------------------------------------------------------------- replies

    public static JSONObject reply(String status, String msg) throws Exception {
        return new JSONObject().put("status", status).put("msg", msg);
    }

    public static JSONObject ok(String msg) throws Exception {
        return reply("success", msg);
    }

    public static JSONObject failed(String msg) throws Exception {
        return reply("failed", msg);
    }

    /**
     * The parallel-array reply: status success and, for each key, the array of that column over the rows.
     * A key "out=col" names the reply array `out` and takes column `col`. No rows: status failed.
     */
    public static JSONObject arrays(List<Map<String, String>> rows, String... keys) throws Exception {
        if (rows.isEmpty()) return failed("No Record Found");
        JSONObject o = ok("");
        for (String key : keys) {
            String[] k = key.split("=", 2);
            JSONArray a = new JSONArray();
            for (Map<String, String> row : rows) a.put(val(row, k[k.length - 1]));
            o.put(k[0], a);
        }
        return o;
    }

    /** The rows as an array of objects with the given keys ("out=col" as in arrays()). */
    public static JSONArray objects(List<Map<String, String>> rows, String... keys) throws Exception {
        JSONArray a = new JSONArray();
        for (Map<String, String> row : rows) {
            JSONObject o = new JSONObject();
            for (String key : keys) {
                String[] k = key.split("=", 2);
                o.put(k[0], val(row, k[k.length - 1]));
            }
            a.put(o);
        }
        return a;
    }

    /** The text reply of the '#'-endpoints: a column a key, joined by colSep; each lists the rows' values joined by itemSep. */
    public static String columns(List<Map<String, String>> rows, String colSep, String itemSep, String... keys) {
        List<String> cols = new ArrayList<>();
        for (String key : keys) {
            List<String> items = new ArrayList<>();
            for (Map<String, String> row : rows) items.add(val(row, key));
            cols.add(String.join(itemSep, items));
        }
        return String.join(colSep, cols);
    }

    private static String val(Map<String, String> row, String col) {
        String v = row.get(col);
        return v == null ? "" : v;
    }

    // ---------------------------------------------------------------- generic endpoints

    /** The request's fields as a row, with its client and user under `client_recid` and `user_recid`. */
    public static Map<String, String> row(Req r) {
        Map<String, String> m = new LinkedHashMap<>(r.fields);
        if (!r.client().isEmpty()) m.put("client_recid", r.client());
        if (!r.user().isEmpty()) m.put("user_recid", r.user());
        return m;
    }

    /** CREATE: stores the request's fields as a row of the table; replies success with its recid. */
    public static Handler create(String table) {
        return r -> ok("Saved successfully").put("recid", store.insert(table, row(r)).get("recid"));
    }

    /**
     * The rows of the table that match the request. A filter is "client" (the request's client id against
     * column client_recid), "user" (user id against user_recid), "field" (the same name on both sides) or
     * "field=col"; a filter whose field the request leaves empty is not applied.
     */
    public static List<Map<String, String>> matching(String table, Req r, String... filters) {
        List<String> cv = new ArrayList<>();
        for (String f : filters) {
            String[] k = f.split("=", 2);
            String v = f.equals("client") ? r.client() : f.equals("user") ? r.user() : r.s(k[0]);
            cv.add(f.equals("client") ? "client_recid" : f.equals("user") ? "user_recid" : k[k.length - 1]);
            cv.add(v.isEmpty() ? null : v);
        }
        return store.find(table, cv.toArray(new String[0]));
    }

    /** LIST/LOOKUP: the matching rows as parallel arrays (see matching() and arrays()). */
    public static Handler list(String table, String[] filters, String... keys) {
        return r -> arrays(matching(table, r, filters), keys);
    }
}
