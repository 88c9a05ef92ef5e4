// Stand-in backend (test code): the endpoints and callables of the HR and reporting-manager part (leave,
// attendance regularization, work plans, joint working, public holidays, the monthly attendance report and the
// reporting manager's approvals), answered from the store: the tables holidays, leave_category, leave_request,
// leave_date (one row a day of a leave), leave_reason, expense, resignations and app_notifications; the day's
// attendance as the app writes it (RTDB Attendance/<host>/<yyyy>/<Month>/<dd-MM-yyyy>/<employee>, or a row of
// the attendance table); work plans and regularization requests in the Firestore documents the app writes
// (WorkPlanApprovalData/..., AttendanceRegularization/...).
package standin;

import static standin.Routes.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class HrRoutes {
    static void register() {
        service("get_public_holidays", HrRoutes::publicHolidays);
        service("get_user_reporting_manager", r -> {
            Map<String, String> e = StartRoutes.employee(r.client(), "client_user_recid", r.user());
            return e == null ? failed("Invalid user") : ok("").put("reporting_manager_recid", e.get("reporting_manager_emp_recid"));
        });
        service("user_search_with_working_employee", HrRoutes::workingEmployee);
        service("get_month_year", r -> monthYear());
        service("get_monthly_attendance", HrRoutes::monthlyAttendance);
        service("submit_leave_reason", HrRoutes::leaveReason);
        function("updateOdoMeterReading", HrRoutes::odometer);

        // leave
        service("leave_request_category", HrRoutes::leaveCategories);
        service("check_leave_date_taken", HrRoutes::checkLeaveDates);
        service("submit_leave_request", HrRoutes::submitLeave);
        service("update_employee_reporting_manager", HrRoutes::resubmitLeave);
        service("get_employee_leave_details", HrRoutes::leaveDetails);
        function("getLeaveRequestDetails", HrRoutes::leaveRequests);
        function("getLeaveDetailByLeaveNumber", HrRoutes::leaveDates);
        function("approveDisapproveLeaveRequest", HrRoutes::leaveDecision);

        // reporting manager
        function("getReportingManagerEmployeesDetail", HrRoutes::managerEmployees);
        function("getEmployeeExpesesDetail", HrRoutes::expenses);
        function("approveAndDisapproveExpense", HrRoutes::expenseDecision);
        function("submitResignationRequest", HrRoutes::resignation);
        function("employeeWorkPlanFunctions", d -> workPlanDecision(d, "success"));
        service("update_work_plan", r -> workPlanDecision(new JSONObject(r.fields), "true"));
        function("attendanceRegularizationFunction_V2", HrRoutes::regularizationDecision);
        function("updateRealTimeNode", HrRoutes::listenerCount);
        function("sendNotificationFromApp", HrRoutes::notification);
        function("sendNotificationToApp", HrRoutes::notification);
    }

    static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December"};

    // ---------------------------------------------------------------- holidays, month list, joint working

    static Object publicHolidays(Req r) throws Exception {
        Map<String, String> e = StartRoutes.employee(r.client(), "client_user_recid", r.user());
        JSONArray out = new JSONArray();
        for (Map<String, String> h : store().find("holidays", "client_recid", r.client())) {
            String branches = h.getOrDefault("branch_recid", "");
            boolean forBranch = branches.isEmpty() || branches.equals("0") || e == null
                    || Arrays.asList(branches.split(",")).contains(e.get("branch_recid"));
            if (forBranch && h.get("holiday_date").startsWith(r.s("year") + "-" + r.s("month"))) {
                out.put(new JSONObject().put("holiday_date", h.get("holiday_date")).put("branch_recid", branches)
                        .put("reason", h.get("reason")).put("description", h.get("description"))
                        .put("branchNames", h.getOrDefault("branchNames", "")));
            }
        }
        return out.length() == 0 ? failed("No Record Found") : ok("").put("holidays", out);
    }

    /** This year's months so far, as "Month@MM", and this year and the last. */
    static Object monthYear() throws Exception {
        Calendar c = Calendar.getInstance();
        JSONArray months = new JSONArray();
        for (int m = 0; m <= c.get(Calendar.MONTH); m++) months.put(MONTHS[m] + "@" + String.format("%02d", m + 1));
        int y = c.get(Calendar.YEAR);
        return ok("").put("month", months).put("year", new JSONArray().put(String.valueOf(y - 1)).put(String.valueOf(y)));
    }

    /** The colleague with that login id, and where and when today's attendance put them. */
    static Object workingEmployee(Req r) throws Exception {
        Map<String, String> e = null;
        for (Map<String, String> row : store().find("employees", "client_recid", r.client())) {
            if (row.get("client_user_username").equalsIgnoreCase(r.s("user_id").trim())) e = row;
        }
        if (e == null) return failed("No employee found with this ID");
        Map<String, Object> att = attendance(e, new Date());
        return ok("").put("employee_name", e.get("employee_name")).put("designation", e.get("client_user_role"))
                .put("employee_recid", e.get("employee_recid")).put("employee_id", e.get("client_user_username"))
                .put("mobile_number", e.get("user_mobile_number"))
                .put("attendance_type", att == null ? "" : str(att, "attendance_type"))
                .put("last_location_latitude", att == null ? "" : str(att, "attendance_latitude"))
                .put("last_location_longitude", att == null ? "" : str(att, "attendance_longitude"))
                .put("last_location_time", att == null ? "" : str(att, "attendance_time"));
    }

    // ---------------------------------------------------------------- attendance

    /**
     * The employee's attendance of that day: the RTDB record the app writes when attendance is marked, or a row
     * of the attendance table (attendance_date yyyy-MM-dd); null when there is none.
     */
    static Map<String, Object> attendance(Map<String, String> e, Date day) {
        Map<String, String> c = store().first("clients", "client_recid", e.get("client_recid"));
        String db = c.get("firebase_database_url").replaceAll("^https?://|/+$", "");
        List<String> path = Arrays.asList("Attendance", c.get("host").split("\\.")[0], fmt("yyyy", day), fmt("MMMM", day),
                fmt("dd-MM-yyyy", day), e.get("employee_recid"));
        synchronized (store()) {
            Object v = Firebase.get(store().rtdbRoot(db), path);
            if (v instanceof Map) return Store.map(v);
        }
        Map<String, String> row = store().first("attendance", "client_recid", e.get("client_recid"), "user_recid",
                e.get("client_user_recid"), "attendance_date", fmt("yyyy-MM-dd", day));
        return row == null ? null : new LinkedHashMap<>(row);
    }

    static Object monthlyAttendance(Req r) throws Exception {
        Map<String, String> e = StartRoutes.employee(r.client(), "client_user_recid", r.user());
        if (e == null) return failed("Invalid user");
        Map<String, String> settings = store().first("client_settings", "client_recid", r.client());
        List<String> weeklyOff = Arrays.asList(settings == null ? new String[0] : settings.getOrDefault("weekly_off_days", "").split(","));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(r.s("year")), Integer.parseInt(r.s("month")) - 1, 1);
        String today = fmt("yyyy-MM-dd", new Date());
        String[] keys = {"monthly_attendance", "attendance_date", "attendance_time", "dayclose_time", "distance_travelled_in_km",
                "travelled_mode_type", "gps_latitude", "gps_longitude", "inactive_time", "attendance_odometer", "dayover_odometer",
                "distance_bw_att_and_dayover", "adHocTravelDistanceReading_start", "adHocTravelDistanceReading_end",
                "adHocTravelDistance", "attendance_mark_date_reason"};
        Map<String, JSONArray> a = new LinkedHashMap<>();
        for (String k : keys) a.put(k, new JSONArray());
        int present = 0, leave = 0, off = 0, absent = 0, days = 0;
        double distance = 0, odometer = 0;
        for (int month = c.get(Calendar.MONTH); c.get(Calendar.MONTH) == month && fmt("yyyy-MM-dd", c.getTime()).compareTo(today) <= 0;
                c.add(Calendar.DATE, 1)) {
            Date day = c.getTime();
            String iso = fmt("yyyy-MM-dd", day);
            Map<String, Object> att = attendance(e, day);
            boolean onLeave = !store().find("leave_reason", "client_recid", r.client(), "user_recid", r.user(), "leave_date", iso).isEmpty();
            for (Map<String, String> d : store().find("leave_date", "client_recid", r.client(), "user_recid", r.user(), "leave_date", iso)) {
                onLeave |= "1".equals(d.get("approval_status")) || "1".equals(d.get("rm_approval_status"));
            }
            String status = att != null && !"L".equals(str(att, "attendance_type")) ? "Present"
                    : onLeave || att != null ? "Leave"
                    : weeklyOff.contains(fmt("EEEE", day)) ? "WeeklyOff" : "Absent";
            days++;
            if (status.equals("Present")) present++;
            else if (status.equals("Leave")) leave++;
            else if (status.equals("WeeklyOff")) off++;
            else absent++;
            distance += num(att == null ? "" : str(att, "attendance_travel"));
            odometer += num(att == null ? "" : str(att, "distance_bw_att_and_dayover"));
            a.get("monthly_attendance").put(status);
            a.get("attendance_date").put(fmt("dd-MM-yyyy", day));
            a.get("attendance_time").put(na(att, "attendance_time"));
            a.get("dayclose_time").put(na(att, "dayclose_time"));
            a.get("distance_travelled_in_km").put(na(att, "attendance_travel"));
            a.get("travelled_mode_type").put(att == null ? "" : str(att, "travelled_mode_type"));
            a.get("gps_latitude").put(na(att, "attendance_latitude"));
            a.get("gps_longitude").put(na(att, "attendance_longitude"));
            a.get("inactive_time").put(na(att, "inactive_time"));
            a.get("attendance_odometer").put(na(att, "attendance_odometer"));
            a.get("dayover_odometer").put(na(att, "dayover_odometer"));
            a.get("distance_bw_att_and_dayover").put(na(att, "distance_bw_att_and_dayover"));
            a.get("adHocTravelDistanceReading_start").put(na(att, "adHocTravelDistanceReading_start"));
            a.get("adHocTravelDistanceReading_end").put(na(att, "adHocTravelDistanceReading_end"));
            a.get("adHocTravelDistance").put(na(att, "adHocTravelDistance"));
            a.get("attendance_mark_date_reason").put(status.equals("Absent") ? "NO" : "NA");
        }
        if (days == 0) return failed("No Record Found");
        JSONObject o = ok("");
        for (Map.Entry<String, JSONArray> x : a.entrySet()) o.put(x.getKey(), x.getValue());
        return o.put("total_present", String.valueOf(present)).put("total_leave", String.valueOf(leave))
                .put("total_weeklyoff", String.valueOf(off)).put("total_absent", String.valueOf(absent))
                .put("total_days", String.valueOf(days)).put("total_distance", distance == 0 ? "" : number(distance))
                .put("total_odometer_distance", odometer == 0 ? "" : number(odometer));
    }

    /** Marks the days from leaveFrom to leaveTill (dd-MM-yyyy or yyyy-MM-dd) as leave with the given reason. */
    static Object leaveReason(Req r) throws Exception {
        List<String> days = days(iso(r.s("leaveFrom")), iso(r.s("leaveTill").isEmpty() ? r.s("leaveFrom") : r.s("leaveTill")));
        if (days.isEmpty()) return failed("Please select the dates");
        for (String d : days) {
            Map<String, String> row = row(r);
            row.put("leave_date", d);
            store().insert("leave_reason", row);
        }
        return ok("Leave reason submitted successfully");
    }

    /** Corrects the day's odometer readings on its attendance record. */
    static JSONObject odometer(JSONObject d) throws Exception {
        Map<String, String> e = StartRoutes.employee(d.optString("client_recid"), "employee_recid", d.optString("employee_recid"));
        Date day = new SimpleDateFormat("yyyy-MM-dd").parse(iso(d.optString("attendance_date")));
        Map<String, Object> att = e == null ? null : attendance(e, day);
        if (att == null) return new JSONObject().put("status", "failed").put("msg", "No attendance found for this date");
        double start = num(d.optString("attendance_odometer_reading")), end = num(d.optString("dayover_odometer_reading"));
        if (end < start) return new JSONObject().put("status", "failed").put("msg", "Dayover reading is less than attendance reading");
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("attendance_odometer", d.optString("attendance_odometer_reading"));
        values.put("dayover_odometer", d.optString("dayover_odometer_reading"));
        values.put("distance_bw_att_and_dayover", number(end - start));
        synchronized (store()) {
            att.putAll(values);
        }
        if (!(att instanceof TreeMap)) {
            Map<String, String> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> x : values.entrySet()) m.put(x.getKey(), String.valueOf(x.getValue()));
            store().update("attendance", m, "client_recid", e.get("client_recid"), "user_recid", e.get("client_user_recid"),
                    "attendance_date", fmt("yyyy-MM-dd", day));
        }
        return new JSONObject().put("status", "success").put("msg", "Odometer reading updated successfully");
    }

    // ---------------------------------------------------------------- leave

    static Object leaveCategories(Req r) throws Exception {
        List<Map<String, String>> cats = store().find("leave_category", "client_recid", r.client());
        String year = fmt("yyyy", new Date());
        for (Map<String, String> c : cats) {
            int taken = 0;
            for (Map<String, String> d : store().find("leave_date", "client_recid", r.client(), "user_recid", r.user(),
                    "leave_category_recid", c.get("recid"))) {
                if (d.get("leave_date").startsWith(year) && !"3".equals(d.get("approval_status")) && !"3".equals(d.get("rm_approval_status"))) taken++;
            }
            c.put("leave_taken", String.valueOf(taken));
        }
        return arrays(cats, "recid", "category_name", "category_color_code", "leave_allow", "leave_taken", "is_attach_required",
                "approval_user", "prior_notice", "approval_required", "approval_till_last_nth_days",
                "change_absent_into_leave_for_last_n_days");
    }

    /** Refuses dates that already have a leave that was not rejected, or that go past the category's allowance. */
    static Object checkLeaveDates(Req r) throws Exception {
        List<String> days = days(r.s("date_from"), r.s("date_till").isEmpty() ? r.s("date_from") : r.s("date_till"));
        if (days.isEmpty()) return failed("Please select a valid date range");
        int taken = 0;
        for (Map<String, String> d : store().find("leave_date", "client_recid", r.client(), "user_recid", r.user())) {
            if ("3".equals(d.get("approval_status")) || "3".equals(d.get("rm_approval_status"))) continue;
            if (days.contains(d.get("leave_date"))) {
                return failed("Leave is already applied for " + dmy(d.get("leave_date")) + ".");
            }
            if (r.s("leave_category_recid").equals(d.get("leave_category_recid"))) taken++;
        }
        Map<String, String> cat = store().first("leave_category", "client_recid", r.client(), "recid", r.s("leave_category_recid"));
        if (cat != null && taken + days.size() > (int) num(cat.get("leave_allow"))) {
            return failed("Only " + Math.max(0, (int) num(cat.get("leave_allow")) - taken) + " " + cat.get("category_name") + " left.");
        }
        return ok("Dates are available");
    }

    static Object submitLeave(Req r) throws Exception {
        Map<String, String> e = StartRoutes.employee(r.client(), "client_user_recid", r.user());
        if (e == null) return failed("Invalid user");
        List<String> days = days(r.s("from_date"), r.s("to_date"));
        if (days.isEmpty() || r.s("leave_category_recid").isEmpty()) return failed("Please select the leave type and dates");
        Map<String, String> req = row(r);
        req.put("employee_recid", e.get("employee_recid"));
        if (req.getOrDefault("attach_image", "").equals("null")) req.put("attach_image", "");
        req = store().insert("leave_request", req);
        String number = "LR" + r.client() + "-" + req.get("recid");
        req.put("leave_number", number);
        String rm = e.getOrDefault("reporting_manager_emp_recid", "");
        boolean byRm = !rm.isEmpty() && r.s("approval_user").toUpperCase().contains("RM");
        for (String d : days) {
            Map<String, String> day = new LinkedHashMap<>();
            day.put("client_recid", r.client());
            day.put("user_recid", r.user());
            day.put("employee_recid", e.get("employee_recid"));
            day.put("leave_number", number);
            day.put("leave_category_recid", r.s("leave_category_recid"));
            day.put("leave_date", d);
            day.put("approval_status", "0");
            day.put("rm_emp_recid", byRm ? rm : "");
            day.put("rm_approval_status", byRm ? "0" : "NA");
            store().insert("leave_date", day);
        }
        Map<String, String> lead = StartRoutes.employee(r.client(), "employee_recid", e.get("team_head_recid"));
        return ok("Your leave request has been submitted successfully.").put("tl_emp_recid", lead == null ? "0" : lead.get("employee_recid"))
                .put("rm_emp_recid", byRm ? rm : "0");
    }

    /** Sends the day's pending leave again to the employee's reporting manager of now. */
    static Object resubmitLeave(Req r) throws Exception {
        Map<String, String> e = StartRoutes.employee(r.client(), "employee_recid", r.s("employee_recid"));
        if (e == null) return reply("FAILED", "Invalid employee");
        Map<String, String> v = new LinkedHashMap<>();
        v.put("rm_emp_recid", e.get("reporting_manager_emp_recid"));
        v.put("rm_approval_status", "0");
        return store().update("leave_date", v, "client_recid", r.client(), "employee_recid", e.get("employee_recid"),
                "leave_date", r.s("leave_date"), "rm_approval_status", "0") == 0 ? reply("FAILED", "No pending leave found")
                : reply("SUCCESS", "Leave request re-submitted");
    }

    static Object leaveDetails(Req r) throws Exception {
        JSONArray out = new JSONArray();
        for (Map<String, String> d : store().find("leave_date", "client_recid", r.client(), "leave_number", r.s("leave_number"))) {
            String[] on = d.getOrDefault("approval_on", "").split(" ");
            out.put(new JSONObject().put("leave_date", dmy(d.get("leave_date"))).put("leave_status", d.get("approval_status"))
                    .put("status_remarks", d.getOrDefault("approval_remarks", "")).put("leave_updated_by", d.getOrDefault("leave_approved_by", ""))
                    .put("leave_status_update_date", on[0]).put("leave_status_update_time", on.length > 1 ? on[1] : ""));
        }
        return out.length() == 0 ? failed("No Record Found") : ok("").put("employeeLeaveData", out);
    }

    /** The employee's leave requests made or starting in the month, with the status of their days. */
    static JSONObject leaveRequests(JSONObject d) throws Exception {
        JSONArray out = new JSONArray();
        for (Map<String, String> q : store().find("leave_request", "client_recid", d.optString("client_recid"), "employee_recid",
                d.optString("employee_recid"))) {
            String month = d.optString("year") + "-" + d.optString("month");
            if (!q.get("from_date").startsWith(month) && !q.get("_date").startsWith(month)) continue;
            List<Map<String, String>> days = store().find("leave_date", "leave_number", q.get("leave_number"));
            Map<String, String> last = decided(days);
            out.put(new JSONObject().put("users_recid", q.get("user_recid")).put("leave_recid", q.get("recid"))
                    .put("leave_number", q.get("leave_number")).put("leave_category_recid", q.get("leave_category_recid"))
                    .put("leave_category_name", q.get("leave_category_name")).put("category_color_code", orNa(q.get("category_color_code")))
                    .put("leave_date_from", dmy(q.get("from_date"))).put("leave_date_to", dmy(q.get("to_date")))
                    .put("leave_date", dmy(q.get("from_date"))).put("leave_remarks", orNa(q.get("remarks")))
                    .put("attach_image", q.getOrDefault("attach_image", "")).put("leave_submit_date", q.get("_date"))
                    .put("leave_submit_time", q.get("_time")).put("approval_status", status(days, "approval_status"))
                    .put("leave_approved_by", last.getOrDefault("leave_approved_by", ""))
                    .put("rm_approval_status", status(days, "rm_approval_status"))
                    .put("rm_leave_approved_by", last.getOrDefault("rm_leave_approved_by", ""))
                    .put("rm_approval_remarks", last.getOrDefault("rm_approval_remarks", ""))
                    .put("rm_approval_on", last.getOrDefault("rm_approval_on", "")));
        }
        return out.length() == 0 ? new JSONObject().put("status", "failed").put("msg", "No Record Found")
                : new JSONObject().put("status", "success").put("data", out);
    }

    static JSONObject leaveDates(JSONObject d) throws Exception {
        JSONArray out = new JSONArray();
        for (Map<String, String> x : store().find("leave_date", "client_recid", d.optString("client_recid"), "leave_number",
                d.optString("leave_number"))) {
            out.put(new JSONObject().put("leave_recid", x.get("recid")).put("leave_date", dmy(x.get("leave_date")))
                    .put("approval_status", x.get("approval_status")).put("approval_remarks", x.getOrDefault("approval_remarks", ""))
                    .put("approval_on", x.getOrDefault("approval_on", "")).put("leave_approved_by", x.getOrDefault("leave_approved_by", ""))
                    .put("rm_approval_status", x.get("rm_approval_status")).put("rm_leave_approved_by", x.getOrDefault("rm_leave_approved_by", ""))
                    .put("rm_approval_remarks", x.getOrDefault("rm_approval_remarks", "")).put("rm_approval_on", x.getOrDefault("rm_approval_on", "")));
        }
        return out.length() == 0 ? new JSONObject().put("status", "failed").put("msg", "No Record Found")
                : new JSONObject().put("status", "success").put("data", out);
    }

    /** Approves ("1"), rejects ("3") or holds ("2") the chosen days, as the reporting manager (user_type rm) or the admin. */
    static JSONObject leaveDecision(JSONObject d) throws Exception {
        String status = "1".equals(d.optString("approved")) ? "1" : "1".equals(d.optString("disapprove")) ? "3"
                : "1".equals(d.optString("onhold")) ? "2" : "";
        JSONArray ids = d.optJSONArray("leave_recid");
        if (status.isEmpty() || ids == null || ids.length() == 0) {
            return new JSONObject().put("status", "failed").put("msg", "Please select the dates and the action");
        }
        boolean rm = "rm".equalsIgnoreCase(d.optString("user_type"));
        Map<String, String> by = StartRoutes.employee(d.optString("client_recid"), "employee_recid", d.optString("request_approved_by"));
        Map<String, String> v = new LinkedHashMap<>();
        v.put(rm ? "rm_approval_status" : "approval_status", status);
        v.put(rm ? "rm_approval_remarks" : "approval_remarks", d.optString("approval_remark"));
        v.put(rm ? "rm_approval_on" : "approval_on", fmt("dd-MM-yyyy hh:mm a", new Date()));
        v.put(rm ? "rm_leave_approved_by" : "leave_approved_by", by != null ? by.get("employee_name") : d.optString("rm_name"));
        int n = 0;
        for (int i = 0; i < ids.length(); i++) n += store().update("leave_date", v, "client_recid", d.optString("client_recid"), "recid", ids.getString(i));
        if (n == 0) return new JSONObject().put("status", "failed").put("msg", "Leave request not found");
        String word = status.equals("1") ? "approved" : status.equals("3") ? "rejected" : "put on hold";
        notify(d.optString("device_token"), "LEAVE_REQUEST", "renvoNor", "Dear " + d.optString("employee_name") + ", your "
                + d.optString("leave_category") + " request is " + word + ".");
        return new JSONObject().put("status", "success").put("msg", "Leave request " + word + " successfully.");
    }

    // ---------------------------------------------------------------- reporting manager

    /** The employees who report to the manager, with the day's attendance and what waits for the manager's action. */
    static JSONObject managerEmployees(JSONObject d) throws Exception {
        String client = d.optString("client_recid"), manager = d.optString("employee_recid");
        Date day = new SimpleDateFormat("yyyy-MM-dd").parse(iso(d.optString("attendance_date")));
        JSONArray out = new JSONArray();
        for (Map<String, String> e : store().find("employees", "client_recid", client, "reporting_manager_emp_recid", manager)) {
            Map<String, Object> att = attendance(e, day);
            int leaves = 0;
            List<String> numbers = new ArrayList<>();
            for (Map<String, String> x : store().find("leave_date", "client_recid", client, "employee_recid", e.get("employee_recid"),
                    "rm_emp_recid", manager, "rm_approval_status", "0")) {
                if (!numbers.contains(x.get("leave_number"))) numbers.add(x.get("leave_number"));
            }
            leaves = numbers.size();
            int expenses = 0;
            for (Map<String, String> x : store().find("expense", "client_recid", client, "user_recid", e.get("client_user_recid"))) {
                if (x.getOrDefault("rm_expense_status", "0").matches("0?")) expenses++;
            }
            Map<String, String> resign = store().first("resignations", "client_recid", client, "employee_recid", e.get("employee_recid"));
            int plans = 0;
            for (Map<String, Object> p : docs("WorkPlanApprovalData/", "/" + e.get("employee_recid") + "/WorkPlanData/")) {
                if ("0".equals(p.get("work_status")) && manager.equals(p.get("reporting_manager_recid"))) plans++;
            }
            JSONObject o = new JSONObject().put("employee_id", e.get("employee_recid")).put("employee_recid", e.get("employee_recid"))
                    .put("employee_name", e.get("employee_name")).put("designation", e.get("client_user_role"))
                    .put("region_name", e.get("region_name")).put("branch_name", e.get("branch_name"))
                    .put("mobilenumber", e.get("user_mobile_number")).put("firebase_reg_id", e.getOrDefault("fire_base_reg_id", ""))
                    .put("users_recid", e.get("client_user_recid")).put("totalPendingLeaves", String.valueOf(leaves))
                    .put("totalPendingExpense", String.valueOf(expenses))
                    .put("resignation_request", resign == null ? "0" : "1")
                    .put("approved_status", resign == null ? "" : resign.getOrDefault("approved_status", ""))
                    .put("approved_on", resign == null ? "" : resign.getOrDefault("approved_on", ""))
                    .put("pending_work_plan_approval", String.valueOf(plans));
            String[][] fromAttendance = {{"Working_type", "work_type"}, {"travelled_mode_Type", "travelled_mode_type"},
                    {"city_name", "city_name"}, {"attendance_image", "attendance_image"}, {"dayclose_date", "dayclose_date"},
                    {"dayclose_time", "dayclose_time"}, {"last_location_latitude", "attendance_latitude"},
                    {"last_location_longitude", "attendance_longitude"}, {"last_location_time", "attendance_time"},
                    {"battery_at_attendance", "battery_status"}, {"attendance_type", "attendance_type"},
                    {"attendance_time", "attendance_time"}, {"attendance_latitude", "attendance_latitude"},
                    {"attendance_lontitude", "attendance_longitude"}, {"city_work_type", "city_work_type"}};
            for (String[] k : fromAttendance) o.put(k[0], att == null ? "" : str(att, k[1]));
            out.put(o);
        }
        return out.length() == 0 ? new JSONObject().put("status", "failed").put("msg", "No employee reports to you")
                : new JSONObject().put("status", "success").put("dataArray", out);
    }

    /** The employee's expenses of the month with the totals by the reporting manager's status. */
    static JSONObject expenses(JSONObject d) throws Exception {
        Map<String, String> e = StartRoutes.employee(d.optString("client_recid"), "employee_recid", d.optString("employee_recid"));
        JSONArray out = new JSONArray();
        double pending = 0, approved = 0, disapproved = 0;
        boolean rm = "rm".equalsIgnoreCase(d.optString("user_type"));
        for (Map<String, String> x : e == null ? new ArrayList<Map<String, String>>()
                : store().find("expense", "client_recid", e.get("client_recid"), "user_recid", e.get("client_user_recid"))) {
            String date = iso(x.getOrDefault("expense_date", ""));
            if (!date.startsWith(d.optString("year") + "-" + d.optString("month"))) continue;
            String rmStatus = x.getOrDefault("rm_expense_status", "").isEmpty() ? "0" : x.get("rm_expense_status");
            String status = x.getOrDefault("expense_status", "").isEmpty() ? "0" : x.get("expense_status");
            String counted = rm ? rmStatus : status;
            double amount = num(x.get("amount"));
            if (counted.equals("1")) approved += amount;
            else if (counted.equals("3")) disapproved += amount;
            else pending += amount;
            out.put(new JSONObject().put("expense_category_name", x.getOrDefault("category_name", ""))
                    .put("expense_title", x.getOrDefault("expense_title", "")).put("expense_date", dmy(date))
                    .put("amount", x.get("amount")).put("expense_recid", x.get("recid")).put("submit_date", x.get("_date"))
                    .put("remarks", x.getOrDefault("remarks", "")).put("attendance_type", x.getOrDefault("attendance_type", ""))
                    .put("expense_status", status).put("expense_approved_by", x.getOrDefault("expense_approved_by", ""))
                    .put("expense_approved_remarks", x.getOrDefault("expense_approved_remarks", ""))
                    .put("update_expense_date_time", x.getOrDefault("update_expense_date_time", ""))
                    .put("rm_approval_remarks", x.getOrDefault("rm_approval_remarks", "")).put("rm_approval_on", x.getOrDefault("rm_approval_on", ""))
                    .put("rm_expense_status", rmStatus).put("rm_expense_approved_by", x.getOrDefault("rm_expense_approved_by", ""))
                    .put("image", x.getOrDefault("image", "")).put("extra_expense_details", x.getOrDefault("extra_expense_details", "")));
        }
        if (out.length() == 0) return new JSONObject().put("status", "failed").put("msg", "No expense found for this month");
        return new JSONObject().put("status", "success").put("dataArray", out).put("totalPendingExpense", number(pending))
                .put("totalApprovedExpense", number(approved)).put("totalDisApprovedExpense", number(disapproved));
    }

    static JSONObject expenseDecision(JSONObject d) throws Exception {
        String status = "1".equals(d.optString("approve")) ? "1" : "1".equals(d.optString("disapprove")) ? "3"
                : "1".equals(d.optString("onhold")) ? "2" : "";
        if (status.isEmpty()) return new JSONObject().put("status", "failed").put("msg", "Please select approve or disapprove");
        boolean rm = "rm".equalsIgnoreCase(d.optString("user_type"));
        Map<String, String> v = new LinkedHashMap<>();
        v.put(rm ? "rm_expense_status" : "expense_status", status);
        v.put(rm ? "rm_approval_remarks" : "expense_approved_remarks", d.optString("expense_remarks"));
        v.put(rm ? "rm_approval_on" : "update_expense_date_time", fmt("dd-MM-yyyy hh:mm a", new Date()));
        v.put(rm ? "rm_expense_approved_by" : "expense_approved_by", rm ? d.optString("reporting_manager_name") : d.optString("expense_approved_by"));
        if (store().update("expense", v, "client_recid", d.optString("client_recid"), "recid", d.optString("expense_recid")) == 0) {
            return new JSONObject().put("status", "failed").put("msg", "Expense not found");
        }
        String word = status.equals("1") ? "approved" : status.equals("3") ? "disapproved" : "put on hold";
        notify(d.optString("device_token"), "EXPENSE", "renvoNor", "Dear " + d.optString("nameofuser") + ", your "
                + d.optString("expense_category") + " expense of " + d.optString("expense_amount") + " is " + word + ".");
        return new JSONObject().put("status", "success").put("msg", "Expense " + word + " successfully.");
    }

    /** SUBMIT (the employee), GET_DETAIL and ACTION (the reporting manager: approved_status 1 approves, 2 refuses). */
    static JSONObject resignation(JSONObject d) throws Exception {
        String client = d.optString("client_recid"), emp = d.optString("employee_recid");
        Map<String, String> pending = null;
        for (Map<String, String> x : store().find("resignations", "client_recid", client, "employee_recid", emp)) {
            if (x.getOrDefault("approved_status", "").isEmpty()) pending = x;
        }
        switch (d.optString("action_type")) {
            case "SUBMIT": {
                if (pending != null) return new JSONObject().put("status", "failed").put("msg", "Your resignation request is already pending.");
                if (d.optString("resignation_date").isEmpty() || d.optString("last_working_day").isEmpty() || d.optString("reason").isEmpty()) {
                    return new JSONObject().put("status", "failed").put("msg", "Please fill all the details.");
                }
                Map<String, String> row = new LinkedHashMap<>();
                for (String k : new String[] {"client_recid", "user_recid", "employee_recid", "last_working_day", "reason"}) {
                    row.put(k, d.optString(k));
                }
                row.put("date_of_resignation", d.optString("resignation_date"));
                row.put("approved_status", "");
                store().insert("resignations", row);
                return new JSONObject().put("status", "success").put("msg", "Your resignation request has been submitted.");
            }
            case "GET_DETAIL":
                if (pending == null) return new JSONObject().put("status", "failed").put("msg", "No pending resignation request");
                return new JSONObject().put("status", "success").put("dataArray", new JSONObject()
                        .put("date_of_resignation", pending.get("date_of_resignation")).put("last_working_day", pending.get("last_working_day"))
                        .put("reason", pending.get("reason")));
            case "ACTION": {
                String s = d.optString("approved_status");
                if (pending == null) return new JSONObject().put("status", "failed").put("msg", "No pending resignation request");
                if (!s.equals("1") && !s.equals("2")) return new JSONObject().put("status", "failed").put("msg", "Invalid action");
                pending.put("approved_status", s.equals("1") ? "Approved" : "Disapproved");
                pending.put("approved_on", fmt("dd-MMM-yyyy", new Date()));
                pending.put("approved_remarks", d.optString("approved_remarks"));
                pending.put("approved_by_emp_recid", d.optString("approved_by_emp_recid"));
                return new JSONObject().put("status", "success").put("msg", "Resignation request " + pending.get("approved_status").toLowerCase() + ".");
            }
            default:
                throw new Fail(400, "INVALID_ARGUMENT", "unknown action_type " + d.optString("action_type"));
        }
    }

    /** Decides one work plan (employee_recid, work_plan_date) or, with CHANGE_STATUS_BULK, each plan of json_data. */
    static JSONObject workPlanDecision(JSONObject d, String okStatus) throws Exception {
        String client = d.optString("client_recid");
        String status = d.optString("approval_status");
        Map<String, String> by = StartRoutes.employee(client, "employee_recid", d.optString("approved_by_emp_recid"));
        List<JSONObject> plans = new ArrayList<>();
        JSONObject bulk = d.optJSONObject("json_data");
        if ("CHANGE_STATUS_BULK".equals(d.optString("action_type")) && bulk != null) {
            for (Iterator<String> it = bulk.keys(); it.hasNext(); ) plans.add(bulk.getJSONObject(it.next()));
        } else {
            plans.add(d);
        }
        if (!status.equals("1") && !status.equals("2")) return new JSONObject().put("status", "failed").put("msg", "Invalid approval status");
        int n = 0;
        for (JSONObject p : plans) {
            String date = p.optString("work_plan_date", d.optString("work_plan_date"));
            String path = "WorkPlanApprovalData/" + date.substring(0, 4) + "/" + host(client) + "/" + p.optString("employee_recid")
                    + "/WorkPlanData/" + date;
            synchronized (store()) {
                for (TreeMap<String, Map<String, Object>> docs : store().firestore.values()) {
                    Map<String, Object> plan = docs.get(path);
                    if (plan == null) continue;
                    plan.put("work_status", status);
                    plan.put("approved_amount", status.equals("1") ? p.optString("approved_amount", d.optString("approved_amount")) : "");
                    plan.put("work_approve_on", fmt("yyyy-MM-dd HH:mm:ss", new Date()));
                    plan.put("work_approve_by", by == null ? p.optString("approved_by") : by.get("employee_name"));
                    plan.put("work_approved_remarks", d.optString("approved_remarks"));
                    n++;
                }
            }
        }
        if (n == 0) return new JSONObject().put("status", "failed").put("msg", "Work plan not found");
        return new JSONObject().put("status", okStatus).put("msg", "Work plan " + (status.equals("1") ? "approved" : "disapproved") + " successfully.");
    }

    /**
     * Decides a regularization request (the document at node, or each of json_data): approve_status 1 approves
     * and makes the day present with the requested times, 2 refuses.
     */
    static JSONObject regularizationDecision(JSONObject d) throws Exception {
        String client = d.optString("client_recid");
        boolean bulk = "CHANGE_STATUS_BULK".equals(d.optString("action_type"));
        String status = bulk ? d.optString("approval_status") : d.optString("approve_status");
        if (!status.equals("1") && !status.equals("2")) return new JSONObject().put("status", "failed").put("msg", "Invalid approval status");
        Map<String, String> by = StartRoutes.employee(client, "employee_recid", bulk ? d.optString("approved_by_emp_recid") : d.optString("approve_by_emp_recid"));
        List<JSONObject> items = new ArrayList<>();
        JSONObject json = d.optJSONObject("json_data");
        if (bulk && json != null) {
            for (Iterator<String> it = json.keys(); it.hasNext(); ) items.add(json.getJSONObject(it.next()));
        } else {
            items.add(d);
        }
        int n = 0;
        for (JSONObject x : items) {
            String date = x.optString("attendance_date");
            Date day = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            String node = bulk || x.optString("node").isEmpty() ? "AttendanceRegularization/" + fmt("yyyy", day) + "/" + fmt("MMMM", day)
                    + "/" + host(client) + "/userdata/" + x.optString("employee_recid") + "_" + date : x.optString("node");
            Map<String, Object> request = null;
            synchronized (store()) {
                for (TreeMap<String, Map<String, Object>> docs : store().firestore.values()) {
                    if (docs.get(node) != null) request = docs.get(node);
                }
                if (request == null) continue;
                request.put("attendance_status", status);
                request.put("attendance_approve_on", fmt("yyyy-MM-dd HH:mm:ss", new Date()));
                request.put("attendance_approve_by", by == null ? "" : by.get("employee_name"));
                request.put("approve_remarks", d.optString(bulk ? "approved_remarks" : "approve_remarks"));
            }
            n++;
            Map<String, String> e = StartRoutes.employee(client, "employee_recid", x.optString("employee_recid"));
            if (status.equals("1") && e != null) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("client_recid", client);
                row.put("user_recid", e.get("client_user_recid"));
                row.put("attendance_date", date);
                row.put("attendance_type", "P");
                row.put("attendance_time", String.valueOf(request.getOrDefault("attendance_time", x.optString("attendance_time"))));
                row.put("dayclose_time", String.valueOf(request.getOrDefault("dayover_time", x.optString("dayover_time"))));
                row.put("work_type", String.valueOf(request.getOrDefault("work_area", "")));
                row.put("city_name", String.valueOf(request.getOrDefault("work_city_name", "")));
                store().insert("attendance", row);
            }
        }
        if (n == 0) return new JSONObject().put("status", "failed").put("msg", "Regularization request not found");
        return new JSONObject().put("status", "success").put("msg", "Attendance regularization " + (status.equals("1") ? "approved" : "disapproved") + " successfully.");
    }

    /**
     * The reporting managers' pending counters at ListenerData/<host>/ReportingManager/<manager>: ADD one, DELETE or
     * SUBTRACT one, SUBTRACT_BUlK `count`. The employee's calls name the employee, whose reporting manager's counter
     * it is; the manager's calls give the manager's node.
     */
    static JSONObject listenerCount(JSONObject d) throws Exception {
        List<String> path = new ArrayList<>(Arrays.asList(d.optString("node").split("/")));
        Map<String, String> e = StartRoutes.employee(d.optString("client_recid"), "employee_recid", d.optString("employee_recid"));
        if (e != null) path.add(e.get("reporting_manager_emp_recid"));
        path.add(d.optString("action_type").replace("UPDATE_LISTENER_", "").toLowerCase());
        String type = d.optString("type");
        int step = type.equals("ADD") ? 1 : type.equals("SUBTRACT_BUlK") ? -d.optInt("count") : type.matches("SUBTRACT|DELETE") ? -1 : 0;
        if (step == 0 || path.size() < 3) return new JSONObject().put("status", "failed").put("msg", "Invalid node or type");
        synchronized (store()) {
            TreeMap<String, Object> root = store().rtdbRoot("default");
            Object v = Firebase.get(root, path);
            long now = Math.max(0, (v instanceof Number ? ((Number) v).longValue() : 0) + step);
            Firebase.set(root, path, now);
        }
        return new JSONObject().put("status", "success").put("msg", "Updated");
    }

    static JSONObject notification(JSONObject d) throws Exception {
        if (d.optString("device_token").isEmpty()) return new JSONObject().put("status", "failed").put("msg", "No device token");
        notify(d.optString("device_token"), d.optString("notification_category"), d.optString("title"), d.optString("message_body"));
        return new JSONObject().put("status", "success").put("msg", "Notification sent");
    }

    // ---------------------------------------------------------------- helpers

    static void notify(String token, String category, String title, String message) {
        if (token == null || token.isEmpty()) return;
        Map<String, String> m = new LinkedHashMap<>();
        m.put("device_token", token);
        m.put("notification_category", category);
        m.put("title", title);
        m.put("message_body", message);
        store().insert("app_notifications", m);
    }

    /** The Firestore documents (any project) whose path starts with `prefix` and holds `part`. */
    static List<Map<String, Object>> docs(String prefix, String part) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (store()) {
            for (TreeMap<String, Map<String, Object>> docs : store().firestore.values()) {
                for (Map.Entry<String, Map<String, Object>> x : docs.entrySet()) {
                    if (x.getKey().startsWith(prefix) && x.getKey().contains(part)) out.add(x.getValue());
                }
            }
        }
        return out;
    }

    static String host(String client) {
        Map<String, String> c = store().first("clients", "client_recid", client);
        return c == null ? "" : c.get("host").split("\\.")[0];
    }

    /** The days from `from` to `till` (yyyy-MM-dd), or none when the range is not valid. */
    static List<String> days(String from, String till) {
        List<String> out = new ArrayList<>();
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(from));
            Date end = f.parse(till);
            for (int i = 0; !c.getTime().after(end) && i < 366; i++, c.add(Calendar.DATE, 1)) out.add(f.format(c.getTime()));
        } catch (Exception e) {
            out.clear();
        }
        return out;
    }

    /** The days' status: pending ("0") while any is pending, else the last one decided. */
    static String status(List<Map<String, String>> days, String col) {
        String s = "NA";
        for (Map<String, String> d : days) {
            if ("0".equals(d.get(col))) return "0";
            if (d.get(col) != null) s = d.get(col);
        }
        return s;
    }

    static Map<String, String> decided(List<Map<String, String>> days) {
        Map<String, String> last = new LinkedHashMap<>();
        for (Map<String, String> d : days) if (!d.getOrDefault("rm_approval_on", "").isEmpty() || !d.getOrDefault("approval_on", "").isEmpty()) last = d;
        return last;
    }

    static String fmt(String pattern, Date d) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(d);
    }

    /** yyyy-MM-dd from yyyy-MM-dd or dd-MM-yyyy. */
    static String iso(String date) {
        return date.matches("\\d{2}-\\d{2}-\\d{4}") ? date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2) : date;
    }

    /** dd-MM-yyyy from yyyy-MM-dd. */
    static String dmy(String date) {
        return date != null && date.matches("\\d{4}-\\d{2}-\\d{2}") ? date.substring(8) + "-" + date.substring(5, 7) + "-" + date.substring(0, 4) : date;
    }

    static String orNa(String s) {
        return s == null || s.isEmpty() ? "NA" : s;
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    static String na(Map<String, Object> m, String key) {
        return m == null ? "NA" : orNa(str(m, key));
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.replace(",", "").trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
