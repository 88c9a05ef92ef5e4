// Stand-in backend (test code): the callables of the admin app (its dashboard, the screens it opens and what the
// admin does to a user), answered from the store: the employees and teams of the client; the day's attendance as
// HrRoutes reads it; visits, order (and order_product), payment, visit_image, user_image, forms_filled, expense
// and tour_expense rows, each counted on its day (its own date column, else the day it was stored) for the
// employees of the chosen team ("" is every team); the client's licence count and expiry date on its clients row.
package standin;

import static standin.Routes.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers the admin app's calls from the store. Most handlers narrow rows in three steps before
 * shaping them into JSON: first to the client, then to the chosen team (team, ofTeam), then to the
 * report date (day). List screens then cut one page of the result with page.
 */
final class AdminRoutes {
    /** Rows a page of the paged lists. */
    static final int PAGE = 20;

    /**
     * Binds each call name to its handler through function. Short handlers are written inline, and
     * several names share one handler: the three clientsWise*Setting calls all use settingsRow.
     */
    static void register() {
        // Counts every employee of the team, app user or not, and sends the count as text.
        function("totalAppUser", d -> new JSONObject().put("total_app_user", String.valueOf(team(d).size())));
        // Counts only the team's employees for whom HrRoutes.attendance returns a record on the
        // report date.
        function("totalAppLoginUser", d -> new JSONObject().put("total_app_login_user", String.valueOf(present(d).size())));
        function("accountExpiryDetail", AdminRoutes::expiry);
        function("totalVisitsCount", d -> new JSONObject().put("total_visit_count", String.valueOf(day("visits", d).size())));
        // Each order row adds its first non-empty column of order_amount, total_amount and amount,
        // in that order. money then drops the decimals of a whole total, so 1500.0 is sent as
        // "1500".
        function("totalOrdersAmount", d -> new JSONObject().put("total_order_amount", money(sum(day("order", d), "order_amount", "total_amount", "amount"))));
        // Cash (or amount, when cash_amount is empty) and cheque are summed separately and then
        // added. A row with cash_amount 100 and cheque_amount 50 adds 150.
        function("totalPaymentValue", d -> new JSONObject().put("total_payment_value", money(sum(day("payment", d), "cash_amount", "amount") + sum(day("payment", d), "cheque_amount"))));
        function("generalImageCount", d -> new JSONObject().put("total_general_image_count", String.valueOf(day("user_image", d).size())));
        function("visitsImageCount", d -> new JSONObject().put("total_visit_image_count", String.valueOf(day("visit_image", d).size())));
        function("totalFormSubmit", d -> new JSONObject().put("total_form_submit", String.valueOf(day("forms_filled", d).size())));
        function("adminAttendanceInfo", AdminRoutes::attendanceInfo);
        function("adminLastVisitCount", AdminRoutes::lastVisits);
        function("getUserTeamDetails", AdminRoutes::teams);
        function("adminAppUsersDetails", AdminRoutes::users);
        function("adminLoginMemberDetails", AdminRoutes::loginMembers);
        function("activateUser", AdminRoutes::activate);
        // Stores a logout row holding the two ids as sent and always answers success; no employee
        // is looked up.
        function("userLogOut", d -> {
            store().insert("logout", row(d, "client_recid", "user_recid"));
            return new JSONObject().put("status", "success");
        });
        function("usersImeiReset", AdminRoutes::imeiReset);
        function("getUserFirebaseRegId", AdminRoutes::regIds);
        function("resetAttendance", AdminRoutes::resetAttendance);

        // licences and app users
        function("getClientUsersLicenseCount", AdminRoutes::licenceCount);
        function("toGetAllEmployeeDetails", AdminRoutes::allEmployees);
        function("getAppUserDetails", AdminRoutes::appUsers);
        function("toCreateEmployee", AdminRoutes::createEmployee);
        function("createAppUser", AdminRoutes::createAppUser);

        // client settings
        function("attendanceClientWiseSettings", AdminRoutes::attendanceSettings);
        function("updateClientWiseSettings", AdminRoutes::updateSettings);
        function("clientsWiseOtherSetting", AdminRoutes::settingsRow);
        function("clientsWiseOrderSetting", AdminRoutes::settingsRow);
        function("clientsWiseVisitsSetting", AdminRoutes::settingsRow);

        // the dashboard's screens: the day's rows of the team (or one employee), a page at a time
        function("adminUsersVisitsDetails", d -> page(details(day("visits", d), "dealer_name", "dealer_code", "check_in_time",
                "check_out_time", "check_in_gps_latitude", "check_in_gps_longitude", "check_out_gps_latitude", "check_out_gps_longitude",
                "time_spent", "kilometer_away", "how_visit", "employee_name", "employee_recid", "dealer_type", "remarks", "revisit_datetime"),
                d, "details", "more_data", "record_last_index"));
        // Each details screen pages the output of details. The reply keys for the more flag and
        // the next index differ between screens (more_data/record_last_index or
        // more_records/record_of_index), so each screen passes its own.
        function("ordersDetails", d -> page(details(day("order", d), "employee_name", "employee_id", "employee_recid", "recid",
                "dealer_name", "dealer_code", "order_date", "order_time", "order_number", "order_amount", "total_products"),
                d, "details", "more_records", "record_of_index"));
        function("ordersProductsDetails", AdminRoutes::orderProducts);
        function("paymentDetails", d -> page(details(day("payment", d), "cash_amount", "cash_remarks", "cheque_number",
                "cheque_issued_bank", "cheque_amount", "cheque_remarks", "cheque_date", "invoice_amount", "invoice_number", "payment_mode",
                "payment_type", "tds_amount", "other_deductions", "deduction_remarks", "due_amount", "partial_amount_bit", "invoice_date",
                "payment_date", "payment_time", "cheque_pic_path", "employee_recid", "employee_name", "employee_id", "dealer_name"),
                d, "details", "more_data", "record_last_index"));
        // forms(d) applies the optional form_type filter before details. The longitude column is
        // read and sent under the key "longtitude".
        function("usersSubmittedFormDetails", d -> page(details(forms(d), "employee_recid", "employee_name", "form_number",
                "form_name", "latitude", "longtitude", "submit_date", "submit_time", "recid"), d, "details", "more_data", "record_last_index"));
        function("usersFormDetails", AdminRoutes::formFields);
        function("generalImageDetails", d -> page(details(day("user_image", d), "employee_name", "employee_recid", "image_path",
                "gps_latitude", "gps_longitude", "save_date", "save_time", "remarks", "image_category_name"),
                d, "details", "more_records", "record_of_index"));
        function("visitsImageDetails", d -> page(details(day("visit_image", d), "employee_name", "employee_recid", "image_path",
                "gps_latitude", "gps_longitude", "save_date", "save_time", "remarks", "image_category_name", "dealer_type", "dealer_name"),
                d, "details", "more_records", "record_of_index"));
        function("tourExpense", AdminRoutes::tourExpense);
        function("otherExpense", AdminRoutes::otherExpense);
        function("notLoginUser", AdminRoutes::notLoggedIn);
        function("getEmployeeTravelledDistance", AdminRoutes::travelled);
        function("dailyVisitReport", AdminRoutes::dailyVisitReport);
    }

    // ---------------------------------------------------------------- the team and its day

    /** The client's employees in the data's team (all of them when team_recid is empty). */
    static List<Map<String, String>> team(JSONObject d) {
        // optString gives "" when team_recid is missing and the text "null" when it is JSON null;
        // both mean every team.
        String team = d.optString("team_recid");
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> e : store().find("employees", "client_recid", client(d))) {
            // Team membership compares the team_recid text exactly, so an employee without a
            // team_recid is kept only when no team is chosen.
            if (team.isEmpty() || team.equals("null") || team.equals(e.get("team_recid"))) out.add(e);
        }
        return out;
    }

    static String client(JSONObject d) {
        // Uses client_recid, else clients_recid; with neither present, "" is the client.
        return d.optString("client_recid", d.optString("clients_recid"));
    }

    /** report_date (yyyy-MM-dd), today when not sent. */
    static Date date(JSONObject d) throws Exception {
        String s = d.optString("report_date");
        // A malformed report_date throws ParseException to the caller instead of falling back to
        // today.
        return s.isEmpty() || s.equals("null") ? new Date() : new SimpleDateFormat("yyyy-MM-dd").parse(s);
    }

    /** The team's employees with their attendance of the report date (employee, attendance) pairs. */
    static List<Object[]> present(JSONObject d) throws Exception {
        List<Object[]> out = new ArrayList<>();
        for (Map<String, String> e : team(d)) {
            // An employee is kept only when HrRoutes.attendance returns a record for the day. Each
            // pair holds the employee at index 0 and the attendance map at index 1, and callers
            // cast them back by those positions.
            Map<String, Object> a = HrRoutes.attendance(e, date(d));
            if (a != null) out.add(new Object[] {e, a});
        }
        return out;
    }

    /** The day a row belongs to (yyyy-MM-dd): its own date column, else the day it was stored. */
    static String dayOf(Map<String, String> row) {
        // Columns are tried in this order and the first non-empty one wins, so a row with both
        // visit_date and save_date is dated by visit_date. _date is the last resort.
        for (String c : new String[] {"check_in_date", "visit_date", "order_date", "payment_date", "save_date", "submit_date",
                "expense_date", "tour_from_date", "_date"}) {
            String v = row.get(c);
            if (v == null || v.isEmpty()) continue;
            // Cutting to ten characters drops any time part, so "dd-MM-yyyy hh:mm" becomes
            // "dd-MM-yyyy". A dd-MM-yyyy value is then reordered to yyyy-MM-dd; a value already in
            // yyyy-MM-dd passes through unchanged.
            v = v.length() > 10 ? v.substring(0, 10) : v;
            return v.matches("\\d\\d-\\d\\d-\\d{4}") ? v.substring(6) + "-" + v.substring(3, 5) + "-" + v.substring(0, 2) : v;
        }
        // A row with none of these columns gets "", which never equals a formatted report date, so
        // day() never counts it.
        return "";
    }

    /** The table's rows of the team's employees (by user or employee id), of the report date. */
    static List<Map<String, String>> day(String table, JSONObject d) throws Exception {
        // The report date is formatted to the same yyyy-MM-dd form that dayOf yields, so the two
        // compare as plain strings.
        String on = new SimpleDateFormat("yyyy-MM-dd").format(date(d));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : ofTeam(table, d)) if (dayOf(r).equals(on)) out.add(r);
        return out;
    }

    /** The table's rows of the team's employees (of one employee when the data names employee_recid). */
    static List<Map<String, String>> ofTeam(String table, JSONObject d) {
        // As with team_recid, both "" and "null" mean that no single employee is chosen.
        String only = d.optString("employee_recid");
        List<Map<String, String>> out = new ArrayList<>();
        // The store is queried by client only; the team and employee filters are applied row by
        // row below.
        for (Map<String, String> r : store().find(table, "client_recid", client(d))) {
            Map<String, String> e = employeeOf(r);
            // Drops rows whose employee cannot be resolved, and rows whose employee is outside the
            // chosen team.
            if (e == null || !contains(team(d), e)) continue;
            if (!only.isEmpty() && !only.equals("null") && !only.equals(e.get("employee_recid"))) continue;
            out.add(r);
        }
        return out;
    }

    /** The employee a row was stored for: its employee_recid, else its user_recid. */
    static Map<String, String> employeeOf(Map<String, String> r) {
        String client = r.get("client_recid");
        // A non-empty employee_recid wins. Otherwise user_recid is used, matched against the
        // employees' client_user_recid.
        if (r.get("employee_recid") != null && !r.get("employee_recid").isEmpty()) {
            return StartRoutes.employee(client, "employee_recid", r.get("employee_recid"));
        }
        // A row with neither usable id gives null, which ofTeam skips and details treats as having
        // no employee.
        return r.get("user_recid") == null ? null : StartRoutes.employee(client, "client_user_recid", r.get("user_recid"));
    }

    private static boolean contains(List<Map<String, String>> rows, Map<String, String> e) {
        // Employees are matched by their employee_recid text, not by map identity.
        for (Map<String, String> x : rows) if (x.get("employee_recid").equals(e.get("employee_recid"))) return true;
        return false;
    }

    /**
     * For each row, adds only the first non-empty column of cols. With cols order_amount and
     * total_amount, a row with order_amount "" and total_amount "250" adds 250. A non-number in
     * that column adds nothing, and that row's later columns are not tried, because break follows
     * the catch.
     */
    static double sum(List<Map<String, String>> rows, String... cols) {
        double t = 0;
        for (Map<String, String> r : rows) {
            for (String c : cols) {
                String v = r.get(c);
                if (v == null || v.isEmpty()) continue;
                try {
                    t += Double.parseDouble(v);
                } catch (NumberFormatException ignored) {
                }
                break;
            }
        }
        return t;
    }

    static String money(double v) {
        // Whole values print without decimals (1500.0 gives "1500"). Other values get two decimals
        // through String.format in the default locale (99.5 gives "99.50").
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    /**
     * Returns the first of keys whose value is present and non-empty as text, else "". A null map
     * also gives "". It serves both the String rows and the Object attendance maps.
     */
    static String s(Map<String, ?> m, String... keys) {
        for (String k : keys) {
            Object v = m == null ? null : m.get(k);
            if (v != null && !String.valueOf(v).isEmpty()) return String.valueOf(v);
        }
        return "";
    }

    /** A row of the data's values under the given keys. */
    static Map<String, String> row(JSONObject d, String... keys) {
        Map<String, String> m = new LinkedHashMap<>();
        // A key missing from the data is stored as "".
        for (String k : keys) m.put(k, d.optString(k));
        return m;
    }

    /** One page of a list from `start`: the reply's more flag ("YES"/"NO") and next start under the given keys. */
    static JSONObject page(JSONArray all, JSONObject d, String listKey, String moreKey, String indexKey) throws Exception {
        // Only a run of digits is read as start; an empty, negative or other value starts at 0.
        // Trace with 45 rows and PAGE 20: start "20" returns rows 20 to 39, next "40" and more
        // "YES"; start "40" returns 5 rows, next "45" and "NO".
        int start = d.optString("start").matches("\\d+") ? Integer.parseInt(d.optString("start")) : 0;
        JSONArray out = new JSONArray();
        for (int i = start; i < Math.min(all.length(), start + PAGE); i++) out.put(all.get(i));
        // An empty list, or a start at or past its end, gives the failed reply rather than an
        // empty page.
        if (out.length() == 0) return new JSONObject().put("status", "failed").put("msg", "No Record Found");
        int next = start + out.length();
        return new JSONObject().put("status", "success").put(listKey, out).put(moreKey, next < all.length() ? "YES" : "NO")
                .put(indexKey, String.valueOf(next));
    }

    // ---------------------------------------------------------------- dashboard

    static JSONObject expiry(JSONObject d) throws Exception {
        Map<String, String> c = store().first("clients", "client_recid", client(d));
        if (c == null) return new JSONObject().put("status", "failed").put("msg", "Invalid client");
        // demo_expired_on is preferred over expiry_date; with neither present, expiry_date is sent
        // as "".
        String on = s(c, "demo_expired_on", "expiry_date");
        // The stored value must be yyyy-MM-dd, or ParseException is thrown. It is shown as
        // dd-MMM-yyyy, whose month abbreviation follows the default locale.
        String text = on.isEmpty() ? "" : new SimpleDateFormat("dd-MMM-yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(on));
        return new JSONObject().put("status", "success").put("expiry_date", text.isEmpty() ? "" : "Account expiry date: " + text);
    }

    static JSONObject attendanceInfo(JSONObject d) throws Exception {
        int present = 0, leave = 0, weeklyOff = 0;
        // present(d) is computed once; its size also gives the not-logged-in count, which is team
        // size minus the employees who have a record.
        List<Object[]> marked = present(d);
        for (Object[] p : marked) {
            @SuppressWarnings("unchecked") String type = s((Map<String, Object>) p[1], "attendance_type").toUpperCase();
            // Types are matched by first letter after upper-casing: L is leave, W is weekly off,
            // and any other type, including an empty one, counts as present.
            if (type.startsWith("L")) leave++;
            else if (type.startsWith("W")) weeklyOff++;
            else present++;
        }
        return new JSONObject().put("totalPresent", String.valueOf(present)).put("totalLeaveMarked", String.valueOf(leave))
                .put("totalWeeklyOff", String.valueOf(weeklyOff)).put("totalNotLoggedIn", String.valueOf(team(d).size() - marked.size()));
    }

    static JSONObject lastVisits(JSONObject d) throws Exception {
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        // All the team's visits, whatever their date, are loaded once and counted below by month
        // and by day.
        List<Map<String, String>> visits = ofTeam("visits", d);
        JSONArray months = new JSONArray(), days = new JSONArray();
        Calendar c = Calendar.getInstance();
        c.setTime(date(d));
        // Moving to the first of the month before stepping by months keeps every step on a first
        // day, so no step is shifted by a shorter month. For a report date in March, the three
        // months are January, February and March.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -2);
        for (int i = 0; i < 3; i++, c.add(Calendar.MONTH, 1)) {
            String ym = new SimpleDateFormat("yyyy-MM").format(c.getTime());
            int n = 0;
            for (Map<String, String> v : visits) if (dayOf(v).startsWith(ym)) n++;
            // Calendar months count from 0, hence the +1.
            months.put(new JSONObject().put("month", String.valueOf(c.get(Calendar.MONTH) + 1))
                    .put("year", String.valueOf(c.get(Calendar.YEAR))).put("total_visits", String.valueOf(n)));
        }
        c.setTime(date(d));
        // The seven days run from six days before the report date up to the report date itself. A
        // day with no visits is left out of visits_in_7_days, whereas a month with none still
        // appears with "0".
        c.add(Calendar.DATE, -6);
        for (int i = 0; i < 7; i++, c.add(Calendar.DATE, 1)) {
            String on = ymd.format(c.getTime());
            int n = 0;
            for (Map<String, String> v : visits) if (dayOf(v).equals(on)) n++;
            if (n > 0) days.put(new JSONObject().put("check_in_date", on).put("total_visits", String.valueOf(n)));
        }
        return new JSONObject().put("status", "success").put("visits_in_3_months", months).put("visits_in_7_days", days);
    }

    /** The teams an admin sees (all the client's), or those a team lead belongs to, with their members. */
    static JSONObject teams(JSONObject d) throws Exception {
        // The caller is looked up by employee_recid. If that employee is not found, every team is
        // skipped and the reply is "No team found".
        Map<String, String> me = StartRoutes.employee(client(d), "employee_recid", d.optString("employee_recid"));
        JSONArray out = new JSONArray();
        for (Map<String, String> t : store().find("teams", "client_recid", client(d))) {
            // An employee with is_admin "1" sees every team of the client; anyone else sees only
            // the team named by their own team_recid.
            if (me == null || (!"1".equals(me.get("is_admin")) && !t.get("recid").equals(me.get("team_recid")))) continue;
            // Counts the client's employees whose team_recid equals this team's recid.
            int members = store().find("employees", "client_recid", client(d), "team_recid", t.get("recid")).size();
            Map<String, String> head = StartRoutes.employee(client(d), "employee_recid", s(t, "team_head_recid"));
            out.put(new JSONObject().put("team_recid", t.get("recid")).put("team_name", t.get("team_name"))
                    .put("employee_name", head == null ? "" : head.get("employee_name")).put("total_team_members", String.valueOf(members)));
        }
        if (out.length() == 0) return new JSONObject().put("status", "failed").put("msg", "No team found");
        return new JSONObject().put("status", "success").put("data", out);
    }

    static JSONObject users(JSONObject d) throws Exception {
        JSONArray all = new JSONArray();
        for (Map<String, String> e : team(d)) {
            // The whole list is built before page cuts it; status defaults to "1" when the
            // employee has none.
            all.put(new JSONObject().put("users_recid", e.get("client_user_recid")).put("employee_recid", e.get("employee_recid"))
                    .put("employee_name", e.get("employee_name")).put("employee_id", s(e, "employee_id", "client_user_username"))
                    .put("region_name", s(e, "region_name")).put("branch_name", s(e, "branch_name"))
                    .put("status", s(e, "status").isEmpty() ? "1" : e.get("status")).put("deviceImei", s(e, "device_imei"))
                    .put("deviceName", s(e, "device_name")).put("deviceBrand", s(e, "device_brand"))
                    .put("app_build_date", s(e, "app_build_date")).put("deviceModal", s(e, "device_model"))
                    .put("username", e.get("client_user_username")).put("running_app_version", s(e, "running_app_version"))
                    .put("mobilenumber", s(e, "user_mobile_number")).put("profile_pic_path", s(e, "profile_pic_path")));
        }
        return page(all, d, "employee_details", "more_records", "record_of_index");
    }

    static JSONObject loginMembers(JSONObject d) throws Exception {
        JSONArray all = new JSONArray();
        String on = new SimpleDateFormat("yyyy-MM-dd").format(date(d));
        for (Object[] p : present(d)) {
            @SuppressWarnings("unchecked") Map<String, String> e = (Map<String, String>) p[0];
            @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) p[1];
            // byEmployee holds only what day() reads. With no team_recid, team() spans the whole
            // client, and employee_recid then narrows the rows to this one employee, so the counts
            // below are this employee's rows for the day.
            JSONObject byEmployee = new JSONObject().put("employee_recid", e.get("employee_recid")).put("client_recid", client(d))
                    .put("report_date", on);
            // The reply key attendance_lontitude is filled from attendance_longitude, else from
            // attendance_lontitude. The last_location_* keys fall back to the attendance position
            // and time.
            all.put(new JSONObject().put("users_recid", e.get("client_user_recid")).put("employee_id", s(e, "employee_id", "client_user_username"))
                    .put("employee_name", e.get("employee_name")).put("attendance_time", s(a, "attendance_time"))
                    .put("attendance_latitude", s(a, "attendance_latitude")).put("attendance_lontitude", s(a, "attendance_longitude", "attendance_lontitude"))
                    .put("last_location_latitude", s(a, "last_location_latitude", "attendance_latitude"))
                    .put("last_location_longitude", s(a, "last_location_longitude", "attendance_longitude"))
                    .put("last_location_time", s(a, "last_location_time", "attendance_time")).put("attendance_type", s(a, "attendance_type"))
                    // the app reads it as "<n>%": a record without one is sent as 0%
                    .put("battery_at_attendance", s(a, "battery_percentage", "battery_at_attendance").isEmpty() ? "0%"
                            : s(a, "battery_percentage", "battery_at_attendance"))
                    .put("employee_mobile", s(e, "user_mobile_number"))
                    .put("total_number_of_visit", String.valueOf(day("visits", byEmployee).size()))
                    .put("total_amount_of_payment", money(sum(day("payment", byEmployee), "cash_amount", "amount") + sum(day("payment", byEmployee), "cheque_amount")))
                    .put("totalorderamount", money(sum(day("order", byEmployee), "order_amount", "total_amount", "amount")))
                    .put("city_name", s(a, "city_name")).put("working_type", s(a, "work_type", "working_type"))
                    .put("designation", s(e, "client_user_role")).put("dayclose_date", s(a, "dayclose_date"))
                    .put("dayclose_time", s(a, "dayclose_time")).put("employee_recid", e.get("employee_recid"))
                    .put("city_work_type", s(a, "city_work_type")).put("travelled_mode_type", s(a, "travelled_mode_type"))
                    .put("branch_name", s(e, "branch_name")).put("region_name", s(e, "region_name"))
                    .put("attendance_image", s(a, "attendance_image", "attendance_selfie")));
        }
        return page(all, d, "employee_details", "more_data", "record_last_index");
    }

    // ---------------------------------------------------------------- what the admin does to a user

    /** The app sends the user's present status ("1" active): the user is switched to the other one. */
    static JSONObject activate(JSONObject d) throws Exception {
        // The app sends the current status: "1" becomes "0" (deactivated), and any other value, an
        // empty one included, becomes "1".
        String status = d.optString("status").equals("1") ? "0" : "1";
        Map<String, String> set = new LinkedHashMap<>();
        set.put("status", status);
        // The number of rows update changed tells whether this client has that employee.
        if (store().update("employees", set, "client_recid", client(d), "employee_recid", d.optString("employee_recid")) == 0) {
            return new JSONObject().put("status", "failed").put("msg", "Employee not found");
        }
        return new JSONObject().put("status", "success").put("msg", "User " + (status.equals("1") ? "activated" : "deactivated") + " successfully.");
    }

    static JSONObject imeiReset(JSONObject d) throws Exception {
        Map<String, String> set = new LinkedHashMap<>();
        set.put("device_imei", "");
        // The user is found by client_user_recid, which the app sends as users_recid; device_imei
        // is then blanked.
        if (store().update("employees", set, "client_recid", client(d), "client_user_recid", d.optString("users_recid")) == 0) {
            return new JSONObject().put("status", "failed").put("msg", "User not found");
        }
        // The reset is logged only after the update has found the user.
        store().insert("imei_resets", row(d, "client_recid", "users_recid", "users_login_recid"));
        return new JSONObject().put("status", "success").put("msg", "IMEI reset successfully.");
    }

    /** The device tokens of the team's employees who marked attendance on the report date, comma-separated. */
    static JSONObject regIds(JSONObject d) throws Exception {
        List<String> ids = new ArrayList<>();
        for (Object[] p : present(d)) {
            // Tokens come from the employee row, and empty ones are skipped. The list therefore
            // holds only employees who have both attendance for the day and a token.
            @SuppressWarnings("unchecked") String id = s((Map<String, String>) p[0], "fire_base_reg_id");
            if (!id.isEmpty()) ids.add(id);
        }
        if (ids.isEmpty()) return new JSONObject().put("status", "failed").put("msg", "No logged-in user");
        return new JSONObject().put("status", "success").put("data", String.join(",", ids));
    }

    /**
     * RESET_DAYOVER reopens the employee's day of attendance_date (its day-over is cleared and the reset kept);
     * GET_EMPLOYEE_RESET_ATTENDANCE tells when the day was closed and when it was last reopened.
     */
    static JSONObject resetAttendance(JSONObject d) throws Exception {
        Map<String, String> e = StartRoutes.employee(client(d), "employee_recid", d.optString("employee_recid"));
        if (e == null) return new JSONObject().put("status", "failed").put("msg", "Employee not found");
        // attendance_date falls back to report_date. Unlike date(), an empty or malformed value
        // here throws ParseException.
        String date = d.optString("attendance_date", d.optString("report_date"));
        Map<String, Object> a = HrRoutes.attendance(e, new SimpleDateFormat("yyyy-MM-dd").parse(date));
        Map<String, String> last = null;
        // Scans every reset of this employee and day, and keeps the last one the store returns as
        // the latest.
        for (Map<String, String> r : store().find("attendance_resets", "employee_recid", e.get("employee_recid"), "attendance_date", date)) last = r;
        // The GET action only reads; any other action_type is treated as a reset.
        if (d.optString("action_type").equals("GET_EMPLOYEE_RESET_ATTENDANCE")) {
            return new JSONObject().put("status", "success").put("dayclose_date", a == null ? "" : s(a, "dayclose_date"))
                    .put("dayclose_time", a == null ? "" : s(a, "dayclose_time"))
                    .put("revoke_attendance_date", last == null ? "" : last.get("_date"))
                    .put("revoke_attendance_time", last == null ? "" : last.get("_time"));
        }
        // A day can be reopened only when its record has a dayclose_time; otherwise nothing
        // changes.
        if (a == null || s(a, "dayclose_time").isEmpty()) {
            return new JSONObject().put("status", "failed").put("msg", e.get("employee_name") + " has not closed the day.");
        }
        // The keys are dropped from the record HrRoutes returned while holding the store's lock,
        // so code synchronizing on the same store never sees the record half-changed. The stored
        // attendance row is then blanked through update, matched by user_recid and date.
        synchronized (store()) {
            a.remove("dayclose_time");
            a.remove("dayclose_date");
        }
        Map<String, String> clear = new LinkedHashMap<>();
        clear.put("dayclose_time", "");
        clear.put("dayclose_date", "");
        store().update("attendance", clear, "client_recid", client(d), "user_recid", e.get("client_user_recid"), "attendance_date", date);
        // The reset row records who reopened the day (login_user_*) and the remarks, together with
        // the date used above.
        Map<String, String> reset = row(d, "client_recid", "employee_recid", "login_user_recid", "login_user_name", "attendance_remarks");
        reset.put("attendance_date", date);
        store().insert("attendance_resets", reset);
        return new JSONObject().put("status", "success").put("msg", "Day over reset successfully.");
    }

    // ---------------------------------------------------------------- licences and app users

    static boolean isAppUser(Map<String, String> e) {
        // An employee counts as an app user exactly when client_user_username is non-empty.
        return !s(e, "client_user_username").isEmpty();
    }

    static int appUsers(String client) {
        int n = 0;
        // Counts across every employee of the client, not just one team.
        for (Map<String, String> e : store().find("employees", "client_recid", client)) if (isAppUser(e)) n++;
        return n;
    }

    /** The client's employees, its app users and the app-user licences it bought (its clients row). */
    static JSONObject licenceCount(JSONObject d) throws Exception {
        Map<String, String> c = store().first("clients", "client_recid", client(d));
        if (c == null) return new JSONObject().put("status", "failed").put("msg", "Invalid client");
        // total_employee_license is sent as stored on the clients row, or "" when absent.
        return new JSONObject().put("status", "success")
                .put("total_employee", String.valueOf(store().find("employees", "client_recid", client(d)).size()))
                .put("total_users", String.valueOf(appUsers(client(d)))).put("total_employee_license", s(c, "total_user_license"));
    }

    static JSONObject allEmployees(JSONObject d) throws Exception {
        JSONArray out = new JSONArray();
        for (Map<String, String> e : store().find("employees", "client_recid", client(d))) {
            // An unknown reporting manager gives an empty reporting_manager_name. app_user_status
            // follows isAppUser, and user_type defaults to "1".
            Map<String, String> rm = StartRoutes.employee(client(d), "employee_recid", s(e, "reporting_manager_emp_recid"));
            out.put(new JSONObject().put("employee_id", s(e, "employee_id", "client_user_username"))
                    .put("employee_name", e.get("employee_name")).put("role", s(e, "client_user_role"))
                    .put("reporting_manager_id", s(e, "reporting_manager_emp_recid"))
                    .put("reporting_manager_name", rm == null ? "" : rm.get("employee_name"))
                    .put("branch_name", s(e, "branch_name")).put("region_name", s(e, "region_name"))
                    .put("date_of_joining", s(e, "date_of_joining")).put("date_of_leaving", s(e, "date_of_leaving"))
                    .put("mobile_number", s(e, "user_mobile_number")).put("alternate_mobile", s(e, "phone_number"))
                    .put("app_user_status", isAppUser(e) ? "1" : "0").put("employee_recid", e.get("employee_recid"))
                    .put("user_type", s(e, "user_type").isEmpty() ? "1" : e.get("user_type")));
        }
        return new JSONObject().put("status", "success").put("employee_data", out);
    }

    static JSONObject appUsers(JSONObject d) throws Exception {
        JSONArray out = new JSONArray();
        for (Map<String, String> e : store().find("employees", "client_recid", client(d))) {
            // Lists only app users; the password is sent as stored.
            if (!isAppUser(e)) continue;
            out.put(new JSONObject().put("employee_id", s(e, "employee_id", "client_user_username"))
                    .put("employee_name", e.get("employee_name")).put("branch_name", s(e, "branch_name"))
                    .put("region_name", s(e, "region_name")).put("username", e.get("client_user_username"))
                    .put("password", s(e, "password")).put("users_recid", s(e, "client_user_recid"))
                    .put("employee_recid", e.get("employee_recid")).put("employee_mobile", s(e, "user_mobile_number")));
        }
        if (out.length() == 0) return new JSONObject().put("status", "failed").put("msg", "No app user found");
        return new JSONObject().put("status", "success").put("data", out);
    }

    static long next(String col) {
        long max = 0;
        // Takes the highest numeric value of col across every employee row of every client, plus
        // 1. Empty and non-numeric values are skipped: stored values 3, 7 and "" give 8, and an
        // empty table gives 1.
        for (Map<String, String> e : store().find("employees")) {
            try {
                max = Math.max(max, Long.parseLong(s(e, col)));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }

    /** A new employee of the client (not yet an app user); its employee id must be new in the client. */
    static JSONObject createEmployee(JSONObject d) throws Exception {
        String id = d.optString("employee_id");
        for (Map<String, String> e : store().find("employees", "client_recid", client(d))) {
            // Compares case-insensitively with each employee's employee_id, or with the username
            // when employee_id is empty, so "E01" clashes with "e01". An empty id matches any
            // employee who has neither value.
            if (id.equalsIgnoreCase(s(e, "employee_id", "client_user_username"))) {
                return new JSONObject().put("status", "failed").put("msg", "Employee id " + id + " already exists.");
            }
        }
        Map<String, String> e = new LinkedHashMap<>();
        e.put("client_recid", client(d));
        e.put("employee_recid", String.valueOf(next("employee_recid")));
        // A blank client_user_recid and username make isAppUser false. A blank team_recid keeps
        // the employee out of every chosen team until one is assigned.
        e.put("client_user_recid", "");
        e.put("client_user_username", "");
        e.put("employee_id", id);
        e.put("employee_name", d.optString("employee_name"));
        e.put("user_mobile_number", d.optString("mobile_number"));
        e.put("isd_code", d.optString("isd_code"));
        e.put("region_recid", d.optString("region_recid"));
        e.put("client_user_role", d.optString("designation"));
        e.put("department", d.optString("department"));
        e.put("employee_emailid", d.optString("email"));
        e.put("phone_number", d.optString("phone_number"));
        e.put("emp_dob", d.optString("emp_dob"));
        e.put("emp_anniversary", d.optString("emp_anniversary"));
        e.put("team_recid", "");
        store().insert("employees", e);
        return new JSONObject().put("status", "success").put("msg", "Employee " + d.optString("employee_name") + " created successfully.");
    }

    /** Makes the employee an app user (username = the employee id), while the client has a licence left. */
    static JSONObject createAppUser(JSONObject d) throws Exception {
        Map<String, String> c = store().first("clients", "client_recid", client(d));
        Map<String, String> e = StartRoutes.employee(client(d), "employee_recid", d.optString("employee_recid"));
        if (c == null || e == null) return new JSONObject().put("status", "failed").put("msg", "Employee not found");
        if (isAppUser(e)) return new JSONObject().put("status", "failed").put("msg", "App user already created.");
        // A missing or non-numeric licence count reads as 0, and then no app user can be created.
        int licences = s(c, "total_user_license").matches("\\d+") ? Integer.parseInt(c.get("total_user_license")) : 0;
        // The limit is counted over the whole client: with 5 licences and 5 app users already, the
        // request is refused.
        if (appUsers(client(d)) >= licences) {
            return new JSONObject().put("status", "failed").put("msg", "All " + licences + " app user licences are in use. Please buy more licences.");
        }
        Map<String, String> set = new LinkedHashMap<>();
        // The new user id is the next number over all employees. The username comes from the
        // data's username, and the starting password is that username followed by "@123".
        set.put("client_user_recid", String.valueOf(next("client_user_recid")));
        set.put("client_user_username", d.optString("username"));
        set.put("user_type", d.optString("user_type"));
        set.put("password", d.optString("username") + "@123");
        store().update("employees", set, "client_recid", client(d), "employee_recid", e.get("employee_recid"));
        return new JSONObject().put("status", "success").put("msg", "App user " + d.optString("username") + " created successfully.");
    }

    // ---------------------------------------------------------------- client settings

    /** The attendance settings of the settings screen: caption, control type and column of client_settings. */
    static final String[][] ATTENDANCE_SETTINGS = {
            {"Odometer Reading is mandatory or not", "SLIDER", "odometer_mandatory"},
            {"Odometer Image is mandatory", "SLIDER", "odometer_photo_mandatory"},
            {"Allow Maximum Distance Travelled", "TEXT", "allow_maximum_distance_travelled"},
            {"Ask the user to enter the distance travelled", "SLIDER", "is_km_need_at_dayover"},
            {"km_value_during_dayover", "TEXT", "km_value_during_dayover"},
            {"GPS location mandatory for marking attendance", "SLIDER", "is_mandatory_mark_att_location"},
            {"Day plan mandatory while marking the attendance", "SLIDER", "is_dayplan_mandatory"},
            {"Auto Day Over Time", "CLOCK", "dayclose_time"},
            {"Allow user to mark the attendance on Weekly Off", "SLIDER", "is_allow_attendance_on_weekly_off"},
            {"Time for Attendance Cut-Off Report", "CLOCK", "attendance_report_time"},
            {"Set Default Weekly Off", "MULTIPLE-INPUT", "weekly_off_days"}};

    static JSONObject attendanceSettings(JSONObject d) throws Exception {
        Map<String, String> c = store().first("client_settings", "client_recid", client(d));
        if (c == null) return new JSONObject().put("status", "failed").put("msg", "No settings");
        JSONObject out = new JSONObject();
        for (String[] x : ATTENDANCE_SETTINGS) {
            // Each row of ATTENDANCE_SETTINGS becomes an entry keyed by its caption. A missing
            // column gives value "" and type_status "No", since only "1" reads as "Yes".
            String v = s(c, x[2]);
            out.put(x[0], new JSONObject().put("caption", x[0]).put("type", x[1]).put("type_status", v.equals("1") ? "Yes" : "No")
                    .put("value", v).put("table_column_name", x[2]).put("table_name", "client_settings"));
        }
        return new JSONObject().put("status", "success").put("attendance_settings", out);
    }

    /** dataArray: {column: {table_name, table_column_name_value}}, set on the client's row of each table. */
    static JSONObject updateSettings(JSONObject d) throws Exception {
        JSONObject changes = d.optJSONObject("dataArray");
        // A missing or empty dataArray changes nothing.
        if (changes == null || changes.length() == 0) return new JSONObject().put("status", "failed").put("msg", "Nothing to update");
        for (java.util.Iterator<String> it = changes.keys(); it.hasNext(); ) {
            String col = it.next();
            // Each entry must be a JSON object; getJSONObject throws JSONException otherwise.
            JSONObject x = changes.getJSONObject(col);
            Map<String, String> set = new LinkedHashMap<>();
            set.put(col, x.optString("table_column_name_value"));
            // Sets the column on the client's rows of the named table, client_settings when
            // table_name is missing; each column is written by its own update.
            store().update(x.optString("table_name", "client_settings"), set, "client_recid", client(d));
        }
        return new JSONObject().put("status", "success").put("msg", "Settings updated successfully.");
    }

    /**
     * All three setting calls answer with the whole client_settings row, whatever setting they
     * name.
     */
    static JSONObject settingsRow(JSONObject d) throws Exception {
        Map<String, String> c = store().first("client_settings", "client_recid", client(d));
        return c == null ? new JSONObject().put("status", "failed").put("msg", "No settings")
                : new JSONObject().put("status", "success").put("settings", new JSONObject(c));
    }

    // ---------------------------------------------------------------- the dashboard's screens

    /** The rows as objects with the keys: the row's own column, else (employee_*) the employee's value. */
    static JSONArray details(List<Map<String, String>> rows, String... keys) throws Exception {
        JSONArray out = new JSONArray();
        for (Map<String, String> r : rows) {
            Map<String, String> e = employeeOf(r);
            JSONObject o = new JSONObject();
            for (String k : keys) {
                // Fallback order for each key: the row's own value. For employee_id, the
                // employee's id or username; for other employee_* keys, the employee's column of
                // the same name. For image_path, a user_image or visit_image column; for save_date
                // and save_time, the _date and _time columns.
                String v = s(r, k);
                if (v.isEmpty() && k.equals("recid")) v = r.get("recid");
                if (v.isEmpty() && e != null && k.equals("employee_id")) v = s(e, "employee_id", "client_user_username");
                if (v.isEmpty() && e != null && k.startsWith("employee_")) v = s(e, k);
                // the app's save_user_image/save_visit_image_fid rows keep the image under the table's name, their day in _date/_time
                if (v.isEmpty() && k.equals("image_path")) v = s(r, "user_image", "visit_image");
                // "save_date".substring(5) is "date", so save_date falls back to _date and
                // save_time to _time.
                if (v.isEmpty() && (k.equals("save_date") || k.equals("save_time"))) v = s(r, "_" + k.substring(5));
                o.put(k, v);
            }
            out.put(o);
        }
        return out;
    }

    static JSONObject orderProducts(JSONObject d) throws Exception {
        // Products are found by client and order_recid only, with no team or date filter, and the
        // list is not paged.
        List<Map<String, String>> rows = store().find("order_product", "client_recid", client(d), "order_recid", d.optString("order_recid"));
        if (rows.isEmpty()) return new JSONObject().put("status", "failed").put("msg", "No Record Found");
        return new JSONObject().put("status", "success").put("details",
                details(rows, "product_code", "product_name", "product_properties", "quantity", "price", "remarks"));
    }

    /** The day's submitted forms of the team; form_type, when sent, picks the form. */
    static List<Map<String, String>> forms(JSONObject d) throws Exception {
        List<Map<String, String>> out = new ArrayList<>();
        String type = d.optString("form_type");
        for (Map<String, String> f : day("forms_filled", d)) {
            // form_type may match either the row's form_recid or its form_type column.
            if (type.isEmpty() || type.equals("null") || type.equals(s(f, "form_recid")) || type.equals(s(f, "form_type"))) out.add(f);
        }
        return out;
    }

    /** The answers of one submitted form (its details column: [{field_caption, field_value, fieldtype}]). */
    static JSONObject formFields(JSONObject d) throws Exception {
        // The data's form_recid is matched against the forms_filled row's recid. The details
        // column is parsed as JSON array text, and text that is not an array throws JSONException.
        Map<String, String> f = store().first("forms_filled", "client_recid", client(d), "recid", d.optString("form_recid"));
        JSONArray fields = f == null || s(f, "details").isEmpty() ? new JSONArray() : new JSONArray(f.get("details"));
        if (fields.length() == 0) return new JSONObject().put("status", "failed").put("msg", "No Record Found");
        return new JSONObject().put("status", "success").put("details", fields);
    }

    /** Status "0" pending and "2" on hold, "1" approved, "3" disapproved: the total claimed of each. */
    static double[] totals(List<Map<String, String>> rows, String... amountCols) {
        double[] t = new double[3];
        for (Map<String, String> r : rows) {
            String st = s(r, "expense_status");
            // Status "1" goes to index 1 (approved) and "3" to index 2 (disapproved). Every other
            // value, including "2", empty and unknown ones, goes to index 0 (pending).
            int i = st.equals("1") ? 1 : st.equals("3") ? 2 : 0;
            // Each row goes through sum on its own, so it adds only its first non-empty amount
            // column.
            t[i] += sum(java.util.Collections.singletonList(r), amountCols);
        }
        return t;
    }

    static JSONObject tourExpense(JSONObject d) throws Exception {
        List<Map<String, String>> rows = day("tour_expense", d);
        // Builds the keys in three parts: these fixed keys; then expense_category1..8,
        // claim_amount_category1..8, approved_amount_category1..8 and expense_category_image1..8
        // (32 keys); then the trailing keys.
        List<String> keys = new ArrayList<>(java.util.Arrays.asList("recid", "tour_from_date", "tour_till_date", "city_name",
                "travelled_to", "travelled_to_back"));
        for (String k : new String[] {"expense_category", "claim_amount_category", "approved_amount_category", "expense_category_image"}) {
            for (int i = 1; i <= 8; i++) keys.add(k + i);
        }
        keys.addAll(java.util.Arrays.asList("category_amount", "expense_status", "added_on", "tour_purpose", "tour_remarks",
                "employee_name", "employee_id"));
        // The totals cover all of the day's rows, not just the page. They are added even to the
        // failed "No Record Found" reply.
        double[] t = totals(rows, "category_amount");
        JSONObject out = page(details(rows, keys.toArray(new String[0])), d, "details", "more_data", "record_last_index");
        return out.put("totalPendingAmount", money(t[0])).put("totalApprovedAmount", money(t[1])).put("totalDisapprovedAmount", money(t[2]));
    }

    static JSONObject otherExpense(JSONObject d) throws Exception {
        List<Map<String, String>> rows = day("expense", d);
        double[] t = totals(rows, "amount");
        JSONArray all = details(rows, "recid", "expense_date", "expense_to_date", "expense_title", "image", "amount", "remarks",
                "category_name", "expense_status", "employee_id", "employee_name", "gps_mark_city", "attendance_type", "expense_approved_by");
        for (int i = 0; i < all.length(); i++) { // a bill as its first URL, as user_expense_details answers it
            // A stored image value may hold several URLs joined by "!@!"; only the first is sent.
            // A value without the separator, or an empty one, is sent unchanged.
            all.getJSONObject(i).put("image", all.getJSONObject(i).getString("image").split("!@!")[0]);
        }
        JSONObject out = page(all, d, "details", "more_data", "record_last_index");
        return out.put("pending_amount", money(t[0])).put("approved_amount", money(t[1])).put("disapproved_amount", money(t[2]));
    }

    /** The team's employees with no attendance on the report date. */
    static JSONObject notLoggedIn(JSONObject d) throws Exception {
        JSONArray all = new JSONArray();
        for (Map<String, String> e : team(d)) {
            // The reverse of present(): lists each team employee who has no attendance record for
            // the day.
            if (HrRoutes.attendance(e, date(d)) != null) continue;
            all.put(new JSONObject().put("employee_recid", e.get("employee_recid")).put("employee_name", e.get("employee_name"))
                    .put("employee_id", s(e, "employee_id", "client_user_username")).put("mobile", s(e, "user_mobile_number")));
        }
        return page(all, d, "details", "more_records", "record_of_index");
    }

    /**
     * The distance along the employee's GPS points of the day as the app stores them (Firestore
     * GPS_Location/<Month>_<yyyy>/<host>/<employee>/<dd-MM-yyyy>, in gps_timestamp order), in km.
     */
    static JSONObject travelled(JSONObject d) throws Exception {
        Map<String, String> c = store().first("clients", "client_recid", client(d));
        Date day = date(d);
        // For a report date in March and host "x.y", the path is
        // "GPS_Location/March_<yyyy>/x/<employee_recid>/<dd-MM-yyyy>/". The month name is English
        // whatever the default locale, and a missing clients row leaves the host part empty.
        String coll = "GPS_Location/" + new SimpleDateFormat("MMMM", java.util.Locale.ENGLISH).format(day) + "_"
                + new SimpleDateFormat("yyyy").format(day) + "/" + (c == null ? "" : c.get("host").split("\\.")[0]) + "/"
                + d.optString("employee_recid") + "/" + new SimpleDateFormat("dd-MM-yyyy").format(day) + "/";
        List<Map<String, Object>> points = new ArrayList<>();
        synchronized (store()) {
            for (java.util.TreeMap<String, Map<String, Object>> docs : store().firestore.values()) {
                for (Map.Entry<String, Map<String, Object>> x : docs.entrySet()) {
                    // Only documents directly under the path match. A key with a further '/' after
                    // the prefix belongs to a deeper collection and is skipped.
                    if (x.getKey().startsWith(coll) && x.getKey().indexOf('/', coll.length()) < 0) points.add(x.getValue());
                }
            }
        }
        // gps_timestamp is compared as text, so the order is numeric only while all timestamps
        // have the same length and form.
        points.sort((a, b) -> s(a, "gps_timestamp").compareTo(s(b, "gps_timestamp")));
        double km = 0;
        double[] last = null;
        for (Map<String, Object> g : points) {
            try {
                // A point whose coordinates do not parse is skipped without breaking the chain.
                // The distance then runs from the previous good point to the next good one.
                double[] p = {Double.parseDouble(s(g, "gps_latitude")), Double.parseDouble(s(g, "gps_longitude"))};
                if (last != null) km += haversine(last, p);
                last = p;
            } catch (NumberFormatException ignored) {
            }
        }
        // Zero km is sent as "0"; any other distance gets two decimals in the default locale, e.g.
        // "12.35".
        return new JSONObject().put("status", "success").put("distance_travelled_in_km", km == 0 ? "0" : String.format("%.2f", km));
    }

    static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        // Great-circle distance on a sphere of radius 6371 km. Two points one degree of latitude
        // apart on one meridian give about 111.19 km.
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The day's visits of the team, one line an employee; the request is kept as a report the client receives. */
    static JSONObject dailyVisitReport(JSONObject d) throws Exception {
        JSONArray lines = new JSONArray();
        for (Map<String, String> e : team(d)) {
            // Passes the report_date text as sent, so day() treats an empty value as today, as
            // date(d) does.
            JSONObject byEmployee = new JSONObject().put("employee_recid", e.get("employee_recid")).put("client_recid", client(d))
                    .put("report_date", d.optString("report_date"));
            lines.put(new JSONObject().put("employee_name", e.get("employee_name"))
                    .put("attendance", HrRoutes.attendance(e, date(d)) == null ? "Absent" : "Present")
                    .put("total_visits", String.valueOf(day("visits", byEmployee).size())));
        }
        // Stores the request in report_requests with the ids and date as sent; the reply carries
        // the lines built above.
        store().insert("report_requests", row(d, "client_recid", "report_date", "team_recid"));
        return new JSONObject().put("status", "success").put("msg", "Daily visit report sent.").put("details", lines);
    }
}
