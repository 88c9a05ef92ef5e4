// Stand-in backend (test code): the endpoints and callables of the team lead's screens and the background work
// (part P9): the team of a lead (employees whose team_head_recid is the lead's employee id) with the day's
// attendance, last GPS point, visits, orders and payments; the members' leave for the lead's action; the team's
// other expenses and their approval; GPS points (table gps) and offline visit images (table visit_image); the
// per-visit totals; and the GPS clean-up callable that lists a host's employees.
package standin;

import static standin.Routes.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class TeamLeadRoutes {
    static void register() {
        service("team_lead_member_uid", r -> {
            JSONArray uids = new JSONArray();
            for (Map<String, String> e : team(r.client(), r.s("team_lead_recid"))) uids.put(e.get("firebase_auth_uid"));
            return uids.length() == 0 ? failed("No team member found") : ok("").put("firebaseMemberUid", uids);
        });
        service("team_member_details_beta", TeamLeadRoutes::teamDetails);
        service("not_logged_team_member", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> e : team(r.client(), r.s("team_lead_recid"))) {
                if (HrRoutes.attendance(e, day(r.s("report_date"))) == null) rows.add(e);
            }
            return arrays(rows, "employee_name", "mobilenumber=user_mobile_number", "user_recid=client_user_recid");
        });
        service("team_member_details_for_notification", r -> arrays(team(r.client(), r.s("team_lead_recid")),
                "employee_name", "users_recid=client_user_recid", "current_firebase_reg_id=fire_base_reg_id"));
        service("get_users_attendance", HrRoutes::monthlyAttendance);
        service("get_employee_leave", TeamLeadRoutes::teamLeave);
        service("submit_leave_action", TeamLeadRoutes::leaveAction);
        // The team lead's screen asks with team_lead_recid and reads the days as yyyy-MM-dd with the status in words.
        Handler employeeLeaveDays = SERVICES.get("get_employee_leave_details");
        service("get_employee_leave_details", r -> r.s("team_lead_recid").isEmpty() ? employeeLeaveDays.handle(r) : leaveDays(r));
        service("team_leader_expenses", TeamLeadRoutes::teamExpenses);
        // update_expenses names the member (employee_recid), update_expense_approval the lead who decides.
        service("update_expenses", r -> decideExpenses(r.client(), r.s("recid"), r.s("expense_status"), r.s("remarks"), "", "msg"));
        service("update_expense_approval", r -> decideExpenses(r.client(), r.s("expense_recid"), r.s("expense_status"),
                r.s("remarks"), r.s("employee_recid"), "message"));
        service("update_gps", r -> r.s("gps_latitude").isEmpty() || r.s("gps_longitude").isEmpty() ? failed("No location")
                : ok("GPS saved").put("recid", store().insert("gps", row(r)).get("recid")));
        service("save_visit_image_fid", r -> r.s("visit_image").isEmpty() ? failed("No image")
                : ok("Image saved successfully").put("recid", store().insert("visit_image", row(r)).get("recid")));
        service("view_admin_member_details", r -> {
            String visit = r.s("visit_recid");
            return ok("").put("total_orders", count("order", r, visit)).put("total_sample_issue", count("sample", r, visit))
                    .put("total_taken_image", count("visit_image", r, visit)).put("total_payment", count("payment", r, visit));
        });
        function("clientHostEmployeeDetail", TeamLeadRoutes::hostEmployees);
    }

    /** The lead's team: the client's employees whose team head is the given employee id. */
    static List<Map<String, String>> team(String client, String lead) {
        return lead.isEmpty() ? new ArrayList<>() : store().find("employees", "client_recid", client, "team_head_recid", lead);
    }

    static Date day(String date) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(HrRoutes.iso(date));
    }

    private static String count(String table, Req r, String visit) {
        return String.valueOf(store().find(table, "client_recid", r.client(), "visit_recid", visit.isEmpty() ? null : visit).size());
    }

    /** The members who marked attendance on report_date, with their last GPS point and the day's work; 20 a page. */
    static Object teamDetails(Req r) throws Exception {
        Date date = day(r.s("report_date"));
        String iso = HrRoutes.fmt("yyyy-MM-dd", date);
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> e : team(r.client(), r.s("team_lead_recid"))) {
            Map<String, Object> att = HrRoutes.attendance(e, date);
            if (att == null) continue;
            String user = e.get("client_user_recid");
            Map<String, String> m = new LinkedHashMap<>(e);
            m.put("login_time", HrRoutes.na(att, "attendance_time"));
            m.put("attendance_mark_time", HrRoutes.na(att, "attendance_time"));
            m.put("attendance_latitude", HrRoutes.na(att, "attendance_latitude"));
            m.put("attendance_lontitude", HrRoutes.na(att, "attendance_longitude"));
            Map<String, String> gps = null;
            for (Map<String, String> g : store().find("gps", "client_recid", r.client(), "user_recid", user)) {
                if (g.getOrDefault("gps_timestamp", "").startsWith(iso)) gps = g;
            }
            m.put("last_location_time", gps == null ? "NA" : gps.get("gps_timestamp"));
            m.put("last_location_latitude", gps == null ? "NA" : gps.get("gps_latitude"));
            m.put("last_location_longitude", gps == null ? "NA" : gps.get("gps_longitude"));
            List<Map<String, String>> visits = onDay("visits", r.client(), user, iso);
            m.put("total_visit", String.valueOf(visits.size()));
            m.put("total_order", String.valueOf(onDay("order", r.client(), user, iso).size()));
            m.put("total_payment", String.valueOf(onDay("payment", r.client(), user, iso).size()));
            List<Map<String, String>> beats = onDay("beat_assigned", r.client(), user, iso);
            m.put("beat_name", beats.isEmpty() ? "NA" : beats.get(0).getOrDefault("beat_name", "NA"));
            m.put("total_assigned_beat", String.valueOf(beats.size()));
            m.put("lastVisitDetails", visits.isEmpty() ? "NA" : visits.get(visits.size() - 1).getOrDefault("dealer_name", "NA"));
            rows.add(m);
        }
        int from = Math.max(0, (int) HrRoutes.num(r.s("record_from")));
        if (rows.isEmpty() || from >= rows.size()) return failed("No Record Found");
        int till = Math.min(rows.size(), from + 20);
        return arrays(rows.subList(from, till), "employee_name", "last_location_time", "last_location_latitude",
                "last_location_longitude", "login_time", "attendance_mark_time", "total_order", "total_visit", "total_payment",
                "beat_name", "total_assigned_beat", "mobilenumber=user_mobile_number", "user_recid=client_user_recid",
                "attendance_latitude", "attendance_lontitude", "employee_recid", "lastVisitDetails")
                .put("record_status", till < rows.size() ? "NO" : "YES").put("record_till", String.valueOf(till));
    }

    private static List<Map<String, String>> onDay(String table, String client, String user, String iso) {
        return store().find(table, "client_recid", client, "user_recid", user, "_date", iso);
    }

    /** The team's leave requests that still have a day waiting for the lead. */
    static Object teamLeave(Req r) throws Exception {
        JSONArray out = new JSONArray();
        for (Map<String, String> e : team(r.client(), r.s("team_lead_recid"))) {
            for (Map<String, String> q : store().find("leave_request", "client_recid", r.client(), "employee_recid", e.get("employee_recid"))) {
                if (store().find("leave_date", "leave_number", q.get("leave_number"), "approval_status", "0").isEmpty()) continue;
                Map<String, String> cat = store().first("leave_category", "client_recid", r.client(), "recid", q.get("leave_category_recid"));
                out.put(new JSONObject().put("recid", q.get("recid")).put("leave_number", q.get("leave_number"))
                        .put("leave_category_name", cat == null ? HrRoutes.orNa(q.get("leave_category_name")) : cat.get("category_name"))
                        .put("leave_category_recid", q.get("leave_category_recid"))
                        .put("category_color_code", cat == null ? "NA" : HrRoutes.orNa(cat.get("category_color_code")))
                        .put("leave_remarks", HrRoutes.orNa(q.get("remarks"))).put("leave_date_from", q.get("from_date"))
                        .put("leave_date_to", q.get("to_date")).put("employee_name", e.get("employee_name"))
                        .put("users_recid", e.get("client_user_recid"))
                        .put("approval_user", cat == null ? "TL" : cat.getOrDefault("approval_user", "TL"))
                        .put("employee_recid", e.get("employee_recid")));
            }
        }
        return out.length() == 0 ? failed("No Record Found") : ok("").put("employeeLeaveData", out);
    }

    static Object leaveDays(Req r) throws Exception {
        JSONArray out = new JSONArray();
        for (Map<String, String> d : store().find("leave_date", "client_recid", r.client(), "leave_number", r.s("leave_number"))) {
            String s = d.get("approval_status");
            String[] on = d.getOrDefault("approval_on", "").split(" ", 2);
            out.put(new JSONObject().put("leave_date", d.get("leave_date"))
                    .put("leave_status", "1".equals(s) ? "Approve" : "3".equals(s) ? "Decline" : "2".equals(s) ? "On hold" : "Pending")
                    .put("status_remarks", d.getOrDefault("approval_remarks", "")).put("leave_updated_by", d.getOrDefault("leave_approved_by", ""))
                    .put("leave_status_update_date", on[0]).put("leave_status_update_time", on.length > 1 ? on[1] : ""));
        }
        return out.length() == 0 ? failed("No Record Found") : ok("").put("employeeLeaveData", out);
    }

    /** Approves ("Approve") or declines ("Decline") the chosen days (dd-MMM-yyyy, comma-separated) of the leave. */
    static Object leaveAction(Req r) throws Exception {
        String status = r.s("actionType").equals("Approve") ? "1" : r.s("actionType").equals("Decline") ? "3" : "";
        Map<String, String> lead = StartRoutes.employee(r.client(), "employee_recid", r.s("team_lead_recid"));
        if (status.isEmpty() || lead == null) return failed("Invalid action");
        Map<String, String> v = new LinkedHashMap<>();
        v.put("approval_status", status);
        v.put("approval_remarks", r.s("status_remarks"));
        v.put("approval_on", HrRoutes.fmt("dd-MM-yyyy hh:mm a", new Date()));
        v.put("leave_approved_by", lead.get("employee_name"));
        int n = 0;
        for (String d : r.s("datesForAction").split(",")) {
            if (d.trim().isEmpty()) continue;
            String iso = HrRoutes.fmt("yyyy-MM-dd", new SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.ENGLISH).parse(d.trim()));
            n += store().update("leave_date", v, "client_recid", r.client(), "leave_number", r.s("leave_number"), "leave_date", iso);
        }
        if (n == 0) return failed("Please select atleast 1 date to perform action.");
        return ok("Leave " + (status.equals("1") ? "approved" : "declined") + " successfully.");
    }

    /**
     * The month's other expenses of the lead's team (team_leader_recid is the lead's employee id). A bill is answered as
     * its first URL, as user_expense_details answers it.
     */
    static Object teamExpenses(Req r) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> e : team(r.client(), r.s("team_leader_recid"))) {
            for (Map<String, String> x : store().find("expense", "client_recid", r.client(), "user_recid", e.get("client_user_recid"))) {
                String d = HrRoutes.iso(x.getOrDefault("expense_date", ""));
                if (!d.startsWith(r.s("year") + "-" + r.s("month"))) continue;
                Map<String, String> m = new LinkedHashMap<>(x);
                m.putIfAbsent("expense_status", "0");
                m.put("image", HrRoutes.orNa(x.get("image")).split("!@!")[0]);
                m.put("remarks", HrRoutes.orNa(x.get("remarks")));
                m.put("employee_name", e.get("employee_name"));
                m.put("employee_recid", e.get("employee_recid"));
                rows.add(m);
            }
        }
        JSONObject o = arrays(rows, "expense_date", "category_name", "amount", "remarks", "image", "expense_status", "recid",
                "employee_name", "employee_recid");
        return rows.isEmpty() ? o.put("msg", "No expense found for this month.") : o;
    }

    /** Sets the status (1 approved, 3 rejected) of the expenses (recids comma-separated) with the lead's remarks. */
    static Object decideExpenses(String client, String recids, String status, String remarks, String by, String msgKey) throws Exception {
        if (!Arrays.asList("1", "2", "3").contains(status)) return new JSONObject().put("status", "failed").put(msgKey, "Invalid status");
        Map<String, String> lead = StartRoutes.employee(client, "employee_recid", by);
        Map<String, String> v = new LinkedHashMap<>();
        v.put("expense_status", status);
        v.put("expense_approved_remarks", remarks);
        if (lead != null) v.put("expense_approved_by", lead.get("employee_name"));
        v.put("update_expense_date_time", HrRoutes.fmt("yyyy-MM-dd HH:mm:ss", new Date()));
        int n = 0;
        for (String id : recids.split(",")) {
            if (!id.trim().isEmpty()) n += store().update("expense", v, "client_recid", client, "recid", id.trim());
        }
        String word = status.equals("1") ? "approved" : status.equals("3") ? "rejected" : "put on hold";
        return n == 0 ? new JSONObject().put("status", "failed").put(msgKey, "Expense not found")
                : new JSONObject().put("status", "success").put(msgKey, "Expense " + word + " successfully.");
    }

    /** The employees of the client whose host starts with the given name, in four parts (for the GPS clean-up). */
    static JSONObject hostEmployees(JSONObject d) throws Exception {
        String host = d.optString("hostname");
        List<Map<String, String>> employees = new ArrayList<>();
        for (Map<String, String> c : store().find("clients")) {
            if (!host.isEmpty() && c.get("host").split("\\.")[0].equals(host)) {
                employees.addAll(store().find("employees", "client_recid", c.get("client_recid")));
            }
        }
        if (employees.isEmpty()) return new JSONObject().put("status", "failed").put("msg", "No employee found for " + host);
        JSONObject out = new JSONObject().put("status", "success");
        String[] names = {"firstArray", "secondArray", "thirdArray", "fourthArray"};
        int part = (employees.size() + 3) / 4;
        for (int i = 0; i < 4; i++) {
            List<Map<String, String>> slice = employees.subList(Math.min(employees.size(), i * part),
                    Math.min(employees.size(), (i + 1) * part));
            out.put(names[i], objects(slice, "employee_recid", "employee_name"));
        }
        return out;
    }
}
