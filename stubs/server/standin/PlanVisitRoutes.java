// Stand-in backend (test code): the endpoints and callables of the plan and visit part (day plans, beats,
// tasks, stock, on-spot sales, samples, reorder, payments, product search), answered from the store's tables
// journey_plans, beat, beat_assigned, beat_dealer, task_definition, task_structure, tasks, task_activity,
// opportunity, product, product_group, product_category, product_sub_category, sample_group,
// sample_group_product, sample, stock, payment, order and dealers.
package standin;

import static standin.Routes.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

final class PlanVisitRoutes {
    static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    static void register() {
        // day plans
        service("create_journey_plans", r -> {
            store().delete("journey_plans", "client_recid", r.client(), "employee_recid", r.s("employee_recid"),
                    "report_day", r.s("report_day"));
            store().insert("journey_plans", row(r));
            return reply("SUCCESS", "Day plan saved");
        });
        service("delete_journey_plans", r -> store().delete("journey_plans", "client_recid", r.client(), "employee_recid",
                r.s("employee_recid"), "report_day", r.s("report_day")) == 0 ? reply("FAILED", "No day plan found")
                : reply("SUCCESS", "Day plan deleted"));
        service("sync_appointment_dealers", PlanVisitRoutes::appointmentDealers);
        function("transferDayPlanFromTable", PlanVisitRoutes::transferDayPlan);

        // beats
        service("create_beat_plan", PlanVisitRoutes::createBeat);
        service("show_beat_plan", PlanVisitRoutes::showBeats);
        // starting a beat: "3" not completed becomes "2" in progress; "1" (done) stays
        service("beat_execution", r -> {
            Map<String, String> a = store().first("beat_assigned", "client_recid", r.client(), "recid", r.s("beat_assigned_recid"));
            if (a == null) return failed("Beat not found");
            if (!"1".equals(a.get("beat_execution_status"))) a.put("beat_execution_status", "2");
            return ok("Beat started");
        });
        service("add_dealer_in_beat", r -> addDealerInBeat(r.client(), r.s("beat_assigned_recid"), r.s("dealer_recid"),
                r.s("dealer_type")));
        service("show_beat_details", PlanVisitRoutes::beatDetails);
        function("updateDealerInRoutePlan", d -> {
            JSONObject o = addDealerInBeat(d.optString("client_recid"), d.optString("route_plan_recid"),
                    d.optString("dealer_recid"), d.optString("dealer_type"));
            return new JSONObject().put("status", o.getString("status")).put("msg", o.getString("msg"));
        });

        // tasks
        service("choose_assign_task", r -> {
            List<Map<String, String>> defs = store().find("task_definition", "client_recid", r.client());
            if (defs.isEmpty()) return failed("No task found");
            return ok("").put("tasks", arrays(defs, "recid", "task_name", "task_due_days", "created_date").toString());
        });
        service("task_structure", r -> arrays(store().find("task_structure", "client_recid", r.client(), "task_recid",
                r.s("task_recid")), "fieldtype", "field_caption", "field_value", "taskstructure_recid=recid", "mandatory", "mobileapp"));
        service("open_opportunity", r -> {
            List<Map<String, String>> o = store().find("opportunity", "client_recid", r.client(), "dealer_recid",
                    r.s("dealer_recid"));
            if (o.isEmpty()) return failed("No opportunity found");
            return ok("").put("opportunity", arrays(o, "recid", "title").toString());
        });
        service("tasks_assign", r -> {
            if (r.s("task_recid").isEmpty() || r.s("dealer_recid").isEmpty()) return failed("Please select the task and the contact");
            Map<String, String> t = row(r);
            t.put("task_definition_recid", r.s("task_recid"));
            t.put("task_status", "Pending");
            t.put("task_date", iso(r.s("task_date")));
            t.put("task_due_date", iso(r.s("task_due_date")));
            t.remove("recid");
            store().insert("tasks", t);
            return ok("Task assigned successfully");
        });
        service("view_tasks", PlanVisitRoutes::viewTasks);
        service("view_tasks_details", r -> {
            Map<String, String> t = store().first("tasks", "client_recid", r.client(), "recid", r.s("task_recid"));
            if (t == null) return failed("No task found");
            List<Map<String, String>> fields = structure(t.get("structure"));
            if (fields.isEmpty()) fields.add(map("caption", "Remarks", "value", t.get("remarks")));
            List<Map<String, String>> task = Collections.nCopies(fields.size(), t);
            return arrays(fields, "field_caption=caption", "field_value=value").put("task_name", col(task, "task_name"))
                    .put("task_date", col(task, "task_date")).put("task_due_date", col(task, "task_due_date"))
                    .put("dealer_name", col(task, "dealer_name")).put("remarks", col(task, "remarks"));
        });
        // the response form of a task definition (task_recid is the definition's id here)
        service("task_response_structure", r -> arrays(store().find("task_structure", "client_recid", r.client(), "task_recid",
                r.s("task_recid")), "fieldtype", "field_caption", "field_value", "fieldstructure_recid=recid"));
        service("tasks_activity", r -> {
            if (r.s("task_status").isEmpty()) return failed("Please select the task status");
            String status = r.s("task_status").equals("done") ? "Done" : "Rescheduled";
            if (store().update("tasks", map("task_status", status), "client_recid", r.client(), "recid",
                    r.s("task_recid")) == 0) return failed("No task found");
            if (!r.s("rescheduled_date").isEmpty()) {
                store().update("tasks", map("task_due_date", iso(r.s("rescheduled_date"))), "client_recid", r.client(), "recid",
                        r.s("task_recid"));
            }
            Map<String, String> a = row(r);
            a.put("activity_date", today());
            store().insert("task_activity", a);
            return ok("Task updated successfully");
        });
        service("view_tasks_activity", r -> {
            List<Map<String, String>> acts = store().find("task_activity", "client_recid", r.client(), "task_recid",
                    r.s("task_recid"));
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> a : acts) {
                Map<String, String> t = store().first("tasks", "recid", a.get("task_recid"));
                Map<String, String> m = new LinkedHashMap<>(a);
                m.put("task_name", t == null ? "" : t.get("task_name"));
                m.put("task_due_date", t == null ? "" : t.get("task_due_date"));
                rows.add(m);
            }
            return arrays(rows, "task_recid", "task_name", "activity_date", "task_due_date", "task_status", "remarks");
        });

        // products, stock, on-spot sales
        service("stock_products", r -> products(r));
        service("onspot_sales", r -> products(r));
        service("submit_stock_products", r -> {
            if (r.s("product_codes_array").replace("!@!", "").isEmpty()) return failed("Please enter the stock of a product");
            store().insert("stock", row(r));
            return ok("Stock submitted successfully");
        });
        service("search_product", PlanVisitRoutes::searchProduct);
        service("validate_product_code", r -> store().first("product", "client_recid", r.client(), "code",
                r.s("product_code").trim()) == null ? "0" : "1");
        fallback("products_groups", r -> new JSONObject().put("products_groups",
                objects(store().find("product_group", "client_recid", r.client()), "id=recid", "name")));
        service("product_group_categories", r -> new JSONObject().put("products_group_categories",
                objects(store().find("product_category", "client_recid", r.client(), "group_recid", empty(r.s("group_recid"))),
                        "id=recid", "name")));
        service("product_sub_categories", r -> new JSONObject().put("products_sub_categories",
                objects(store().find("product_sub_category", "client_recid", r.client(), "category_recid",
                        empty(r.s("category_recid"))), "id=recid", "name")));

        // samples
        service("issue_sample", r -> {
            if (r.s("product_codes_array").replace("!@!", "").isEmpty()) return failed("Please add a product");
            return ok("Sample issued successfully").put("recid", store().insert("sample", row(r)).get("recid"));
        });
        service("product_sample_group", r -> arrays(store().find("sample_group", "client_recid", r.client()),
                "products_group_samples_recid=recid", "sample_name", "sample_number"));
        service("product_sample_group_details", r -> arrays(store().find("sample_group_product", "client_recid", r.client(),
                "sample_group_recid", r.s("products_group_samples_recid")), "productRecid=product_recid", "product_code",
                "product_name", "product_qty"));
        service("submit_product_sample", r -> {
            if (r.s("product_codes_array").replace("!@!", "").isEmpty()) return failed("Please add a product");
            store().insert("sample", row(r));
            return ok("Sample submitted successfully");
        });

        // sales orders (registered here unless the start part has it)
        fallback("create_order_fid", r -> {
            if (r.s("product_codes_array").replace("!@!", "").isEmpty()) return failed("Please add a product");
            return ok("Order placed successfully").put("recid", store().insert("order", row(r)).get("recid"));
        });

        // reorder
        service("get_users_reorder_products", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> o : store().find("order", "client_recid", r.client(), "dealer_recid", r.s("dealer_recid"))) {
                String[] codes = o.getOrDefault("product_codes_array", "").split("!@!");
                String[] names = o.getOrDefault("product_names_array", "").split("!@!");
                String[] qty = o.getOrDefault("product_quantity_array", "").split("!@!");
                String[] price = o.getOrDefault("product_price_array", "").split("!@!");
                String[] recid = o.getOrDefault("product_recid_array", "").split("!@!");
                for (int i = 0; i < codes.length; i++) {
                    if (codes[i].isEmpty()) continue;
                    rows.add(map("orders_recid", o.get("recid"), "visits_recid", o.getOrDefault("visit_recid", ""),
                            "order_number", o.get("recid"), "product_recid", at(recid, i), "product_code", codes[i],
                            "product_name", at(names, i), "quantity", at(qty, i), "price", at(price, i)));
                }
            }
            if (rows.isEmpty()) return failed("No Record Found");
            return ok("").put("products_details", objects(rows, "orders_recid", "visits_recid", "order_number", "product_recid",
                    "product_code", "product_name", "quantity", "price"));
        });

        // payments
        service("create_payment_collection_fid", r -> {
            double cash = num(r.s("cash_amount")), cheque = num(r.s("cheque_amount"));
            if (cash + cheque <= 0) return failed("Please enter the amount");
            Map<String, String> p = row(r);
            p.put("otp", String.valueOf(1000 + new Random().nextInt(9000)));
            p.put("otp_verified", "0");
            Map<String, String> saved = store().insert("payment", p);
            return ok("Payment saved").put("payment_id", "PAY-" + saved.get("recid"))
                    .put("payment_collections_recid", saved.get("recid"));
        });
        service("verify_otp_payment", r -> {
            Map<String, String> p = store().first("payment", "client_recid", r.client(), "recid",
                    r.s("payment_collections_recid"));
            if (p == null) return failed("Payment not found");
            if (!p.get("otp").equals(r.s("otp").trim())) return failed("Invalid OTP");
            p.put("otp_verified", "1");
            return ok("Payment verified successfully");
        });
    }

    /** Registers the endpoint unless another part's routes answer it already. */
    static void fallback(String name, Handler h) {
        if (!SERVICES.containsKey(name)) service(name, h);
    }

    // ---------------------------------------------------------------- day plans

    /** The plan's contacts (dealer_recids: a JSON object of type → comma list of recids), as sync_dealer's '#' columns. */
    static Object appointmentDealers(Req r) throws Exception {
        JSONObject ids = new JSONObject(r.s("dealer_recids").isEmpty() ? "{}" : r.s("dealer_recids"));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Iterator<String> it = ids.keys(); it.hasNext(); ) {
            for (String id : ids.getString(it.next()).split(",")) {
                Map<String, String> d = store().first("dealers", "client_recid", r.client(), "recid", id.trim());
                if (d != null) rows.add(d);
            }
        }
        if (rows.isEmpty()) return "NA";
        List<Map<String, String>> filled = new ArrayList<>();
        for (Map<String, String> d : rows) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String c : new String[] {"dealer_name", "address", "dealer_code", "city", "state", "mobilenumber",
                    "contact_person", "distributor_recid", "record", "recid", "area_name", "region_name", "location", "emailid",
                    "phonenumber", "fax", "category_name", "nick_name", "group", "category", "bank", "account", "tax_limit",
                    "tax_id", "extra1", "extra2", "extra3", "extra4", "extra5", "extra6", "extra7", "dealer_type", "pincode",
                    "status", "notes"}) {
                String v = d.get(c);
                m.put(c, v == null || v.isEmpty() ? "NA" : v);
            }
            m.put("record", String.valueOf(rows.size()));
            filled.add(m);
        }
        return columns(filled, "#", "!@!", filled.get(0).keySet().toArray(new String[0]));
    }

    /** Moves the employee's plan for the date from the journey plans into the Firebase plan tree's sync log. */
    static JSONObject transferDayPlan(JSONObject d) throws Exception {
        List<Map<String, String>> plans = store().find("journey_plans", "client_recid", d.optString("clients_recid"),
                "employee_recid", d.optString("employee_recid"));
        int n = 0;
        for (Map<String, String> p : plans) {
            if (p.getOrDefault("report_day", "").equals(ddmmyyyy(d.optString("plan_date")))) n++;
        }
        return new JSONObject().put("status", n > 0 ? "success" : "failed").put("total_plans", n);
    }

    // ---------------------------------------------------------------- beats

    static Object createBeat(Req r) throws Exception {
        if (r.s("beat_name").trim().isEmpty()) return failed("Please enter beat name.");
        if (store().first("beat", "client_recid", r.client(), "beat_name", r.s("beat_name").trim()) != null) {
            return failed("Beat " + r.s("beat_name").trim() + " already exists.");
        }
        Map<String, String> beat = row(r);
        beat.put("beat_name", r.s("beat_name").trim());
        beat = store().insert("beat", beat);
        Map<String, String> assigned = store().insert("beat_assigned", map("client_recid", r.client(), "user_recid", r.user(),
                "employee_recid", r.s("employee_recid"), "beat_recid", beat.get("recid"), "assigned_date", today(),
                "beat_execution_status", "3"));
        if (!r.s("dealer_recid").isEmpty()) {
            addDealerInBeat(r.client(), assigned.get("recid"), r.s("dealer_recid"), r.s("dealer_type"));
        }
        return ok("Beat plan " + beat.get("beat_name") + " has been created.");
    }

    static Object showBeats(Req r) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> a : store().find("beat_assigned", "client_recid", r.client(), "user_recid", r.user())) {
            Map<String, String> beat = store().first("beat", "recid", a.get("beat_recid"));
            Map<String, String> m = new LinkedHashMap<>(a);
            String days = beat == null ? "" : beat.getOrDefault("working_day", "").toLowerCase();
            for (String day : DAYS) m.put(day, days.contains(day) ? "1" : "0");
            m.put("beat_name", beat == null ? "" : beat.get("beat_name"));
            m.put("occurrence", beat == null ? "" : beat.getOrDefault("occurrence", ""));
            m.put("total_dealer", String.valueOf(store().find("beat_dealer", "beat_assigned_recid", a.get("recid")).size()));
            m.put("route_execution_day", beat == null ? "" : beat.getOrDefault("working_day", ""));
            m.put("minimum_execution", "0");
            rows.add(m);
        }
        return arrays(rows, "beat_assigned_recid=recid", "assigned_date", "beat_recid", "beat_name", "sunday", "monday", "tuesday",
                "wednesday", "thursday", "friday", "saturday", "occurrence", "beat_execution_status", "total_dealer",
                "route_execution_day", "minimum_execution");
    }

    static JSONObject addDealerInBeat(String client, String assigned, String dealer, String type) throws Exception {
        if (store().first("beat_assigned", "client_recid", client, "recid", assigned) == null) return failed("Beat not found");
        if (store().first("beat_dealer", "beat_assigned_recid", assigned, "dealer_recid", dealer) != null) {
            return reply("already", "The contact is already in this beat.");
        }
        store().insert("beat_dealer", map("client_recid", client, "beat_assigned_recid", assigned, "dealer_recid", dealer,
                "dealer_type", type, "beat_execution_status", "0", "visit_recid", "", "execution_date", "",
                "execution_time", ""));
        return ok("The contact has been added to the beat.");
    }

    /** The beat's contacts with their master data ("1": visited); filter "pending" keeps those not visited yet. */
    static Object beatDetails(Req r) throws Exception {
        List<Map<String, String>> all = store().find("beat_dealer", "client_recid", r.client(), "beat_assigned_recid",
                r.s("beat_assigned_recid"));
        List<Map<String, String>> rows = new ArrayList<>();
        int done = 0;
        for (Map<String, String> b : all) {
            boolean visited = "1".equals(b.get("beat_execution_status"));
            if (visited) done++;
            if (r.s("filter").equals("pending") && visited) continue;
            Map<String, String> d = store().first("dealers", "recid", b.get("dealer_recid"));
            Map<String, String> m = new LinkedHashMap<>(b);
            m.put("beat_execution_recid", b.get("recid"));
            m.put("name", d == null ? "" : d.getOrDefault("dealer_name", ""));
            m.put("code", d == null ? "" : d.getOrDefault("dealer_code", ""));
            m.put("gps_latitude", d == null ? "NA" : d.getOrDefault("gps_latitude", "NA"));
            m.put("gps_longitude", d == null ? "NA" : d.getOrDefault("gps_longitude", "NA"));
            m.put("address", d == null ? "" : d.getOrDefault("address", ""));
            rows.add(m);
        }
        return arrays(rows, "beat_execution_recid", "dealer_recid", "name", "code", "dealer_type", "gps_latitude", "gps_longitude",
                "address", "beat_execution_status", "visit_recid", "execution_date", "execution_time")
                .put("total_beats", String.valueOf(all.size())).put("total_done_beat", String.valueOf(done))
                .put("total_pending_beat", String.valueOf(all.size() - done));
    }

    // ---------------------------------------------------------------- tasks

    /** The user's tasks; show_task_date ("yyyy-M-d ") keeps that day's, sort ASC/DESC orders them by date. */
    static Object viewTasks(Req r) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>(store().find("tasks", "client_recid", r.client(), "user_recid", r.user()));
        String day = r.s("show_task_date").trim();
        if (!day.isEmpty()) {
            String iso = iso(day);
            rows.removeIf(t -> !t.getOrDefault("task_date", "").startsWith(iso));
        }
        rows.sort((a, b) -> a.getOrDefault("task_date", "").compareTo(b.getOrDefault("task_date", "")));
        if (r.s("sort").equals("DESC")) Collections.reverse(rows);
        List<Map<String, String>> named = new ArrayList<>();
        for (Map<String, String> t : rows) {
            Map<String, String> m = new LinkedHashMap<>(t);
            // An open task past its due date shows as overdue (a rescheduled one as re-overdue).
            if (!"Done".equals(t.get("task_status")) && t.getOrDefault("task_due_date", "").compareTo(today()) < 0
                    && !t.getOrDefault("task_due_date", "").isEmpty()) {
                m.put("task_status", "Rescheduled".equals(t.get("task_status")) ? "ReOverDue" : "OverDue");
            }
            Map<String, String> d = store().first("dealers", "recid", t.get("dealer_recid"));
            m.put("dealer_name", d == null ? "" : d.getOrDefault("dealer_name", ""));
            named.add(m);
        }
        return arrays(named, "task_name", "task_date", "dealer_name", "task_recid=recid", "dealer_recid", "dealer_type",
                "task_status", "task_due_date", "task_definition_recid").put("total_task", String.valueOf(named.size()));
    }

    /** A task's answers: "recid@caption@mobileapp@mandatory@value" entries, each ended by "@@". */
    static List<Map<String, String>> structure(String s) {
        List<Map<String, String>> out = new ArrayList<>();
        if (s == null) return out;
        for (String e : s.split("@@")) {
            String[] p = e.split("@", -1);
            if (p.length >= 5) out.add(map("caption", p[1], "value", p[4]));
        }
        return out;
    }

    // ---------------------------------------------------------------- products

    /** recids#codes#names ('!@!' lists) of the client's products; product_wise names the column they are ordered by. */
    static Object products(Req r) {
        List<Map<String, String>> rows = new ArrayList<>(store().find("product", "client_recid", r.client()));
        String by = r.s("product_wise").replace("product_group", "group_recid").replace("product_category", "category_recid");
        rows.sort((a, b) -> a.getOrDefault(by.isEmpty() ? "name" : by, a.get("name"))
                .compareTo(b.getOrDefault(by.isEmpty() ? "name" : by, b.get("name"))));
        return rows.isEmpty() ? "NA" : columns(rows, "#", "!@!", "recid", "code", "name");
    }

    /**
     * The matching products as 14 '#' columns: group, category, sub-category, code, name, then for IssueSampling (the
     * one caller under /myaccount/) keyword, description, price, ..., currency; for ProductActivity distributor price,
     * retail price (MRP), sub-retail price, five additional fields and description.
     */
    static Object searchProduct(Req r) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : store().find("product", "client_recid", r.client(), "group_recid", empty(r.s("product_group")),
                "category_recid", empty(r.s("product_category")))) {
            if (!p.get("name").toLowerCase().contains(r.s("product_name").trim().toLowerCase())) continue;
            Map<String, String> g = store().first("product_group", "recid", p.get("group_recid"));
            Map<String, String> c = store().first("product_category", "recid", p.get("category_recid"));
            Map<String, String> m = new LinkedHashMap<>(p);
            m.put("group", g == null ? "NA" : g.get("name"));
            m.put("category", c == null ? "NA" : c.get("name"));
            m.put("sub_category", p.getOrDefault("sub_category", "NA"));
            m.put("keyword", p.getOrDefault("keyword", "NA"));
            m.put("description", p.getOrDefault("description", "NA"));
            m.put("na", "NA");
            m.put("currency", "Rs.");
            rows.add(m);
        }
        if (!r.path.contains("/myaccount/")) return rows.isEmpty() ? "NA" : columns(rows, "#", "!@!", "group", "category",
                "sub_category", "code", "name", "price", "mrp", "na", "na", "na", "na", "na", "na", "description");
        return rows.isEmpty() ? "NA" : columns(rows, "#", "!@!", "group", "category", "sub_category", "code", "name", "keyword",
                "description", "price", "mrp", "na", "na", "na", "na", "currency");
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static JSONArray col(List<Map<String, String>> rows, String c) {
        JSONArray a = new JSONArray();
        for (Map<String, String> row : rows) a.put(row.get(c) == null ? "" : row.get(c));
        return a;
    }

    static String empty(String s) {
        return s == null || s.isEmpty() || s.equals("NA") ? null : s;
    }

    static String at(String[] a, int i) {
        return i < a.length ? a[i] : "";
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A date the app typed as y-M-d (unpadded, maybe with a trailing space) or dd-MM-yyyy, as yyyy-MM-dd. */
    static String iso(String date) {
        String d = date.trim();
        for (String f : new String[] {"yyyy-M-d", "dd-MM-yyyy"}) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(f);
                in.setLenient(false);
                return new SimpleDateFormat("yyyy-MM-dd").format(in.parse(d));
            } catch (Exception ignored) {
            }
        }
        return d;
    }

    static String ddmmyyyy(String iso) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(iso));
        } catch (Exception e) {
            return iso;
        }
    }
}
