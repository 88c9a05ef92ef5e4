// Stand-in backend (test code): the endpoints and callables of the attendance day and the expenses (part P5):
// expense categories, other expenses (save and list), the tour cities and allowances, the tour expenses that the
// app writes to the Realtime Database, the day's activity, user images, and the break and expense-check callables.
package standin;

import static standin.Routes.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers handlers that answer the app's attendance-day and expense requests from the shared
 * in-memory store: register() binds each service name, plus the callables setMeetingAndBreakTime
 * and checkExpenseAmount, to the static handlers below. Other expenses are saved as rows of the
 * expense table and listed by month with totals by status (1 approved, 3 disapproved, any other
 * pending). Tour expenses, attendance and day-over records are read from the Realtime Database
 * trees the app writes, and expense checks are read from Firestore documents whose path contains
 * /Expense/. Each handler that walks store().rtdb or store().firestore holds the store's lock
 * while it does so, and dig() turns a missing or non-map step of a path into null, so a gap in the
 * tree is skipped instead of failing. Dates from the app are parsed strictly in three formats by
 * date(), which gives null when none fits; expenses then skips that row and dayActivity answers No
 * Record Found.
 */
final class DayExpenseRoutes {
    static void register() {
        service("get_expense_categories", r -> {
            List<Map<String, String>> rows = store().find("tour_expense_category", "client_recid", r.client());
            JSONArray names = new JSONArray();
            for (Map<String, String> row : rows) names.put(row.get("name"));
            return rows.isEmpty() ? failed("No Record Found") : ok("").put("expense_category", names);
        });
        service("get_extra_category", r -> {
            JSONArray a = new JSONArray();
            for (Map<String, String> row : store().find("expense_category", "client_recid", r.client())) {
                a.put(new JSONObject().put("category_recid", row.get("recid")).put("category_name", row.get("name"))
                        .put("pic_mandatory", row.getOrDefault("pic_mandatory", "0"))
                        .put("is_employee_associate", row.getOrDefault("is_employee_associate", "0"))
                        .put("assign_value", row.getOrDefault("assign_value", "0"))
                        .put("collect_additional_travelling_data", row.getOrDefault("collect_additional_travelling_data", "0"))
                        .put("entry_type", row.getOrDefault("entry_type", ""))
                        .put("claim_expense_for_nth_days", row.getOrDefault("claim_expense_for_nth_days", "")));
            }
            return ok("").put("extra_category", a);
        });
        service("save_extra_expenses", DayExpenseRoutes::saveExpense);
        service("user_expense_details", DayExpenseRoutes::expenses);
        service("save_user_image", r -> r.s("user_image").isEmpty() ? failed("No image")
                : ok("Image saved successfully").put("recid", store().insert("user_image", row(r)).get("recid")));
        service("get_city_classes", DayExpenseRoutes::cityClasses);
        service("get_employee_tour_expenses", DayExpenseRoutes::tourExpenses);
        service("user_day_activity", DayExpenseRoutes::dayActivity);
        function("setMeetingAndBreakTime", DayExpenseRoutes::breakTime);
        function("checkExpenseAmount", DayExpenseRoutes::checkExpense);
    }

    /** An other expense: a date and a numeric amount are needed; it is stored pending (expense_status 0). */
    static Object saveExpense(Req r) throws Exception {
        if (r.s("expense_date").isEmpty()) return failed("Please select the expense date.");
        try {
            Double.parseDouble(r.s("amount"));
        } catch (NumberFormatException e) {
            return failed("Please enter a valid amount.");
        }
        Map<String, String> row = row(r);
        row.put("expense_status", "0");
        return ok("Expense saved successfully.").put("recid", store().insert("expense", row).get("recid"));
    }

    /**
     * The user's other expenses whose date falls in the month and year asked for ("NA" for no bill), with the totals by
     * status. A bill is answered as its first URL, cut at the "!@!" that ExpensesActivity ends each upload with.
     */
    static Object expenses(Req r) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        double[] totals = new double[4];
        for (Map<String, String> row : store().find("expense", "client_recid", r.client(), "user_recid", r.user())) {
            Calendar c = date(row.get("expense_date"));
            if (c == null || c.get(Calendar.MONTH) + 1 != Integer.parseInt(r.s("month"))
                    || c.get(Calendar.YEAR) != Integer.parseInt(r.s("year"))) continue;
            Map<String, String> m = new LinkedHashMap<>(row);
            m.put("image", HrRoutes.orNa(row.get("image")).split("!@!")[0]);
            rows.add(m);
            int status = Integer.parseInt(row.getOrDefault("expense_status", "0"));
            totals[status == 1 ? 1 : status == 3 ? 3 : 0] += Double.parseDouble(row.get("amount"));
        }
        if (rows.isEmpty()) return failed("No expense found for this month.");
        return arrays(rows, "expense_date", "category_name", "amount", "remarks", "image", "expense_status", "recid",
                "attendance_type", "attendance_city", "expense_approved_by", "update_expense_date_time",
                "expense_approved_remarks")
                .put("approve_total_amount", String.valueOf(totals[1])).put("disapprove_total_amount", String.valueOf(totals[3]))
                .put("pending_total_amount", String.valueOf(totals[0]));
    }

    /** The client's cities by class (one class when city_class names it) and the allowances of each class. */
    static Object cityClasses(Req r) throws Exception {
        JSONObject classes = new JSONObject(), allowance = new JSONObject();
        for (Map<String, String> city : store().find("city", "client_recid", r.client(),
                "city_class", r.s("city_class").isEmpty() ? null : r.s("city_class"))) {
            String k = city.get("city_class");
            if (!classes.has(k)) classes.put(k, new JSONArray());
            classes.getJSONArray(k).put(new JSONObject().put("city_name", city.get("city_name")).put("cities_recid", city.get("recid")));
        }
        for (Map<String, String> a : store().find("tour_allowance", "client_recid", r.client())) {
            if (!allowance.has(a.get("city_class"))) allowance.put(a.get("city_class"), new JSONObject());
            allowance.getJSONObject(a.get("city_class")).put(a.get("category_name"),
                    new JSONObject().put("expense_amount", a.get("expense_amount")).put("expense_type", a.get("expense_type")));
        }
        return ok("").put("classes_array", classes.length() == 0 ? "NA" : classes).put("allowance_array", allowance);
    }

    /**
     * The tour expenses that TourExpenseActivity wrote under TourExpense/<year>/<Month>/<date>/<host prefix>/<push id>
     * for this client and user, of the report month and year; up to eight categories each, claimed amounts from
     * category_data and bill images from category_image; the status is the claim's expense_status ("0" pending
     * until one is stored), an approved claim's amounts are approved, and the totals go by status.
     */
    static Object tourExpenses(Req r) throws Exception {
        String month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(
                new SimpleDateFormat("MM").parse(r.s("report_month")));
        List<Map<String, String>> rows = new ArrayList<>();
        double[] totals = new double[4];
        synchronized (store()) {
            for (Object db : store().rtdb.values()) {
                Object days = dig(db, "TourExpense", r.s("report_year"), month);
                if (!(days instanceof Map)) continue;
                for (Object hosts : ((Map<?, ?>) days).values()) {
                    for (Object claims : ((Map<?, ?>) hosts).values()) {
                        for (Map.Entry<?, ?> claim : ((Map<?, ?>) claims).entrySet()) {
                            Map<?, ?> t = (Map<?, ?>) claim.getValue();
                            if (!r.client().equals(t.get("client_id")) || !r.user().equals(t.get("user_recid"))) continue;
                            Map<String, String> row = new LinkedHashMap<>();
                            row.put("recid", String.valueOf(claim.getKey()));
                            for (String k : new String[] {"tour_from_date", "tour_till_date", "travelled_to", "travelled_to_back",
                                    "tour_purpose", "tour_remarks"}) row.put(k, String.valueOf(t.get(k)));
                            row.put("city_name", String.valueOf(t.get("select_city_name")));
                            row.put("added_on", String.valueOf(t.get("date_time_ist")));
                            String status = t.get("expense_status") == null ? "0" : String.valueOf(t.get("expense_status"));
                            row.put("expense_status", status);
                            JSONObject data = new JSONObject(String.valueOf(t.get("category_data")));
                            JSONObject images = new JSONObject(String.valueOf(t.get("category_image")));
                            double sum = 0;
                            int i = 0;
                            for (String category : names(data)) {
                                if (++i > 8) break;
                                row.put("expense_category" + i, category);
                                row.put("claim_amount_category" + i, data.getString(category));
                                row.put("approved_amount_category" + i, status.equals("1") ? data.getString(category) : "0");
                                row.put("expense_category_image" + i, images.optString(category));
                                sum += Double.parseDouble(data.getString(category));
                            }
                            row.put("category_amount", String.valueOf(sum));
                            totals[status.equals("1") ? 1 : status.equals("3") ? 3 : 0] += sum;
                            rows.add(row);
                        }
                    }
                }
            }
        }
        if (rows.isEmpty()) return failed("No tour expense found.");
        List<String> keys = new ArrayList<>(List.of("recid", "tour_from_date", "tour_till_date", "city_name", "travelled_to",
                "travelled_to_back", "category_amount", "expense_status", "added_on", "tour_purpose", "tour_remarks"));
        for (int i = 1; i <= 8; i++) {
            keys.addAll(List.of("expense_category" + i, "claim_amount_category" + i, "approved_amount_category" + i,
                    "expense_category_image" + i));
        }
        return arrays(rows, keys.toArray(new String[0])).put("total_approved_amount", String.valueOf(totals[1]))
                .put("total_disapproved_amount", String.valueOf(totals[3])).put("total_pending_amount", String.valueOf(totals[0]));
    }

    /**
     * One day of the employee: the attendance and the day over that the app wrote to the Realtime Database
     * (Attendance/... and Dayover/<host prefix>/<year>/<Month>/<dd-MM-yyyy>/<employee id>) and the day's visits.
     */
    static Object dayActivity(Req r) throws Exception {
        Calendar c = date(r.s("attendance_date"));
        Map<String, String> client = store().first("clients", "client_recid", r.client());
        Map<String, String> emp = StartRoutes.employee(r.client(), "employee_recid", r.s("employee_recid"));
        if (c == null || client == null || emp == null) return failed("No Record Found");
        String[] day = {client.get("host").split("\\.")[0], String.valueOf(c.get(Calendar.YEAR)),
                new SimpleDateFormat("MMMM", Locale.ENGLISH).format(c.getTime()),
                new SimpleDateFormat("dd-MM-yyyy").format(c.getTime()), r.s("employee_recid")};
        Map<?, ?> att = null, over = null;
        synchronized (store()) {
            for (Object db : store().rtdb.values()) {
                if (att == null && dig(db, "Attendance", day) instanceof Map) att = (Map<?, ?>) dig(db, "Attendance", day);
                if (over == null && dig(db, "Dayover", day) instanceof Map) over = (Map<?, ?>) dig(db, "Dayover", day);
            }
        }
        if (att == null) return failed("Attendance not marked.");
        String closed = over == null ? "" : String.valueOf(over.get("dayclose_datetime"));
        JSONObject a = new JSONObject().put("attendance_type", str(att.get("attendance_type")))
                .put("travelled_mode_type", "").put("attendance_date", str(att.get("attendance_date")))
                .put("attendance_time", str(att.get("attendance_time"))).put("travelling_type", "")
                .put("city_name", str(att.get("attendance_region_category_name")))
                .put("attendance_odometer_remark_reading", str(att.get("attendance_odometer")))
                .put("battery_status", str(att.get("battery_status")))
                .put("dayclose_date", closed.isEmpty() ? "" : closed.substring(0, 10))
                .put("dayclose_time", closed.length() > 11 ? closed.substring(11) : "")
                .put("dayclose_distance", over == null ? "" : str(over.get("dayover_km_value")))
                .put("dayover_odometer_remark_reading", over == null ? "" : str(over.get("odometer_remark_reading")));
        JSONArray visits = objects(store().find("visit", "client_recid", r.client(), "user_recid", emp.get("client_user_recid"),
                "_date", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime())), "dealer_type", "dealer_name", "dealer_code",
                "check_in_date", "check_in_time", "check_out_date", "check_out_time", "travel_distance", "checkin_address",
                "checkin_city_name", "time_spent");
        return ok("").put("attendance_array", a).put("visits", visits);
    }

    /**
     * CHECK_BREAK: success while a break of the user runs (its end after now). SUBMIT_BREAK: a picked break is stored,
     * unless one of the day still runs at its start.
     */
    static JSONObject breakTime(JSONObject d) throws Exception {
        String now = d.optString("break_start_at", new SimpleDateFormat("HH:mm:ss").format(new Date()));
        Map<String, String> running = null;
        for (Map<String, String> b : store().find("break_time", "client_recid", d.optString("client_recid"),
                "user_recid", d.optString("users_recid"), "attendance_date", d.optString("attendance_date"))) {
            if (b.get("break_end_at").compareTo(now) > 0) running = b;
        }
        if (d.optString("action_type").equals("CHECK_BREAK")) {
            return running == null ? failed("No break running.")
                    : ok(running.get("break_title") + " till " + running.get("break_end_at"));
        }
        if (d.optString("break_title").isEmpty()) return failed("Please select a break.");
        if (running != null) return failed("You are already on " + running.get("break_title") + " till " + running.get("break_end_at") + ".");
        Map<String, String> row = new LinkedHashMap<>();
        row.put("client_recid", d.optString("client_recid"));
        row.put("user_recid", d.optString("users_recid"));
        for (String k : new String[] {"attendance_date", "break_title", "break_start_at", "break_end_at", "remark"}) row.put(k, d.optString(k));
        store().insert("break_time", row);
        return ok(d.optString("break_title") + " from " + d.optString("break_start_at") + " to " + d.optString("break_end_at") + ".");
    }

    /**
     * The expenses the employee already claimed (Firestore .../Expense documents) in the same category from the
     * same date: none gives success; otherwise they come back as data, with action "1" (may go on) unless one has
     * the same amount (action "0": refused).
     */
    static JSONObject checkExpense(JSONObject d) throws Exception {
        JSONArray same = new JSONArray();
        String action = "1";
        synchronized (store()) {
            for (Map<String, Map<String, Object>> docs : store().firestore.values()) {
                for (Map.Entry<String, Map<String, Object>> doc : docs.entrySet()) {
                    Map<String, Object> e = doc.getValue();
                    if (!doc.getKey().contains("/Expense/") || !d.optString("employee_recid").equals(str(e.get("employee_id")))
                            || !d.optString("expense_category").equals(str(e.get("expense_category")))
                            || !d.optString("expense_from").equals(str(e.get("expense_from_date")))) continue;
                    if (d.optString("amount").equals(str(e.get("expense_amount")))) action = "0";
                    same.put(new JSONObject().put("category_name", str(e.get("expense_category")))
                            .put("date", str(e.get("expense_from_date"))).put("currency_symbol", "")
                            .put("amount", str(e.get("expense_amount"))).put("remarks", str(e.get("expense_remarks")))
                            .put("expense_title", str(e.get("expense_title"))).put("image", str(e.get("image_path")))
                            .put("expense_status", "0").toString());
                }
            }
        }
        return same.length() == 0 ? ok("") : failed("Already claimed").put("action", action).put("data", same);
    }

    private static Object dig(Object node, String first, String... path) {
        node = node instanceof Map ? ((Map<?, ?>) node).get(first) : null;
        for (String p : path) node = node instanceof Map ? ((Map<?, ?>) node).get(p) : null;
        return node;
    }

    private static String[] names(JSONObject o) {
        List<String> n = new ArrayList<>();
        for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) n.add(it.next());
        return n.toArray(new String[0]);
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** A date as the app sends it (yyyy-MM-dd, dd-MM-yyyy or dd-MMM-yyyy), or null. */
    private static Calendar date(String s) {
        for (String f : new String[] {"yyyy-MM-dd", "dd-MM-yyyy", "dd-MMM-yyyy"}) {
            try {
                SimpleDateFormat p = new SimpleDateFormat(f, Locale.ENGLISH);
                p.setLenient(false);
                Calendar c = Calendar.getInstance();
                c.setTime(p.parse(s));
                return c;
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
