// Stand-in backend (test code): the endpoints of the farmer and forms part: dealer assets (names, structure,
// and the audits the app writes to the Realtime Database under AssetsData), mandi rates, feedback,
// opportunities and their activities, secondary (follow-up) forms, the order-delivery callable, and the
// weather service's two calls (the app calls it on its own host, here the stand-in). Answered from the
// store's tables assets, asset_structure, mandi_rates, feedback, opportunity*, form_structure, forms_filled,
// delivery_orders and weather.
package standin;

import static standin.Routes.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class FarmerFormRoutes {
    /** The keys AddAsstesdataActivity adds to an audit beside the form's own labels. */
    private static final Set<String> ASSET_META = new LinkedHashSet<>(java.util.Arrays.asList("employee_id", "sync",
            "sync_remarks", "user_recid", "client_id", "dealer_recid", "dealer_type", "asset_recid", "timezone",
            "timezone_date_time", "date_time_ist", "date_asia"));

    static void register() {
        // assets
        service("assets/get_assets_name", list("assets", new String[] {"client"}, "asset_name", "asset_recid=recid"));
        service("assets/get_assets_structure", r -> {
            List<Map<String, String>> rows = store().find("asset_structure", "client_recid", r.client(), "asset_recid",
                    r.s("assets_recid"));
            return rows.isEmpty() ? failed("No Record Found")
                    : ok("").put("data_array", objects(rows, "label", "label_type", "option", "mandatory"));
        });
        service("assets/validate_client_host", FarmerFormRoutes::dealerAssets);
        service("assets/get_asset_data_details", r -> {
            JSONArray a = new JSONArray();
            for (Map<String, Object> audit : audits(r.client(), r.s("dealer_recid"), r.s("dealer_type"), r.s("asset_recid"))) {
                JSONObject o = new JSONObject();
                for (Map.Entry<String, Object> e : audit.entrySet()) {
                    if (!ASSET_META.contains(e.getKey())) o.put(e.getKey(), String.valueOf(e.getValue()));
                }
                a.put(o);
            }
            return a.length() == 0 ? failed("No Record Found") : ok("").put("data_array", a);
        });
        // mandi rates and feedback
        service("mandi_details", FarmerFormRoutes::mandi);
        service("create_feedback", r -> r.s("subject").trim().isEmpty() ? failed("Please enter the subject")
                : create("feedback").handle(r));
        // opportunities
        service("opportunity_details", r -> {
            JSONObject p = new JSONObject(), s = new JSONObject();
            for (Map<String, String> x : store().find("opportunity_probability", "client_recid", r.client())) p.put(x.get("recid"), x.get("name"));
            for (Map<String, String> x : store().find("opportunity_status", "client_recid", r.client())) {
                s.put(x.get("recid"), x.get("name") + "@@" + x.get("opportunity_status"));
            }
            return ok("").put("probability_list", p).put("status_list", s);
        });
        service("create_opportunity", r -> r.s("title").trim().isEmpty() ? failed("Please enter title.")
                : ok("Opportunity created successfully").put("recid", store().insert("opportunity", row(r)).get("recid")));
        service("get_opportunity", FarmerFormRoutes::opportunities);
        service("opportunity_activity", FarmerFormRoutes::opportunityActivity);
        service("view_opportunity", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> x : store().find("opportunity_activity", "client_recid", r.client(),
                    "opportunity_recid", r.s("opportunity_recid"))) {
                Map<String, String> a = new LinkedHashMap<>(x);
                rows.add(a);
                Map<String, String> st = store().first("opportunity_status", "client_recid", r.client(), "recid", a.get("lead_status_recid"));
                a.put("status_name", st == null ? "NA" : st.get("name"));
                a.put("company_name", dealerName(r.client(), a.get("dealer_type"), a.get("dealer_recid")));
            }
            return arrays(rows, "concern_person_name", "description", "activity_date", "activity_time", "activity_type",
                    "followup_date", "status_name", "company_name");
        });
        // secondary (follow-up) forms of a filled primary form
        service("secondry_form_structure", list("form_structure", new String[] {"client", "primary_form_recid"},
                "secondary_form_recid", "structure_recid=recid", "fieldtype", "field_caption", "field_value",
                "formula_based_field", "mandatory", "mobileapp"));
        service("view_filled_forms", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> f : store().find("forms_filled", "client_recid", r.client(), "user_recid", r.user(),
                    "form_recid", r.s("primary_form_recid"))) {
                if (f.getOrDefault("primary_form_recid", "").isEmpty()) {
                    Map<String, String> m = new LinkedHashMap<>(f);
                    List<String[]> fields = fields(f.get("structure"));
                    m.put("field_value", fields.isEmpty() ? "NA" : fields.get(0)[5]);
                    rows.add(m);
                }
            }
            return arrays(rows, "form_number", "submit_date", "submit_time", "form_name", "field_value");
        });
        service("secondary_form_submit", r -> {
            if (r.s("structure").isEmpty()) return failed("Please fill the form");
            Map<String, String> row = row(r);
            Date now = new Date();
            row.put("submit_date", new SimpleDateFormat("yyyy-MM-dd").format(now));
            row.put("submit_time", new SimpleDateFormat("HH:mm:ss").format(now));
            return ok("Form submitted successfully").put("recid", store().insert("forms_filled", row).get("recid"));
        });
        service("view_submit_form_details", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> f : store().find("forms_filled", "client_recid", r.client(), "form_number", r.s("form_number"))) {
                if (!r.s("form_recid").equals(f.get("form_recid")) && !r.s("form_recid").equals(f.get("primary_form_recid"))) continue;
                for (String[] x : fields(f.get("structure"))) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("field_caption", x[1]);
                    m.put("fieldtype", x[4]);
                    m.put("field_value", x[5]);
                    rows.add(m);
                }
            }
            return arrays(rows, "fieldtype", "field_caption", "field_value");
        });
        // order delivery (delivery-person account)
        function("getOrderDeliveryData", FarmerFormRoutes::orderDelivery);
        // the weather service (api.openweathermap.org): the seeded station nearest to lat/lon
        service("/data/2.5/weather", r -> weather(nearest(r), false));
        service("/data/2.5/forecast", r -> weather(nearest(r), true));
    }

    // ---------------------------------------------------------------- assets

    /**
     * The audits stored under AssetsData/<client>/<year>/<month>/<date>/<id> in any database, for the
     * dealer and asset (an empty filter matches all).
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> audits(String client, String dealer, String type, String asset) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (TreeMap<String, Object> root : store().rtdb.values()) {
            List<Object> level = new ArrayList<>();
            level.add(root.get("AssetsData"));
            for (int depth = 0; depth < 5; depth++) {
                List<Object> next = new ArrayList<>();
                for (Object o : level) if (o instanceof Map) next.addAll(((Map<String, Object>) o).values());
                level = next;
            }
            for (Object o : level) {
                if (!(o instanceof Map)) continue;
                Map<String, Object> a = (Map<String, Object>) o;
                if (matches(a, "client_id", client) && matches(a, "dealer_recid", dealer) && matches(a, "dealer_type", type)
                        && matches(a, "asset_recid", asset)) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    private static boolean matches(Map<String, Object> a, String key, String value) {
        return value.isEmpty() || value.equals(String.valueOf(a.get(key)));
    }

    /** The client's assets with the number of audits of each at the dealer ("ALL": every asset, audited or not). */
    static Object dealerAssets(Req r) throws Exception {
        if (store().first("clients", "host", r.s("hostname").trim().toLowerCase()) == null) return failed("Invalid Hostname");
        boolean all = r.s("asset_type").equals("ALL");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> asset : store().find("assets", "client_recid", r.client())) {
            int n = all ? audits(r.client(), "", "", asset.get("recid")).size()
                    : audits(r.client(), r.s("dealer_recid"), r.s("dealer_type"), asset.get("recid")).size();
            if (!all && n == 0) continue;
            Map<String, String> m = new LinkedHashMap<>(asset);
            m.put("total_records", String.valueOf(n));
            rows.add(m);
        }
        return arrays(rows, "asset_name", "asset_recid=recid", "total_records");
    }

    // ---------------------------------------------------------------- mandi rates

    /** STATE/CITY/MANDI/ITEM: {recid: name} of the level under the chosen parent; ITEM-CATEGORY: the item's latest rate. */
    static Object mandi(Req r) throws Exception {
        String type = r.s("actionType");
        List<Map<String, String>> rows = store().find("mandi_rates", "client_recid", r.client());
        if (type.equals("ITEM-CATEGORY")) {
            Map<String, String> rate = null;
            for (Map<String, String> x : rows) {
                if (x.get("item_recid").equals(r.s("item_recid")) && (rate == null || x.get("rate_date").compareTo(rate.get("rate_date")) > 0)) rate = x;
            }
            if (rate == null) return "null";
            return new JSONObject().put("lower_rate", new JSONArray().put(rate.get("lower_rate")))
                    .put("middle_rate", new JSONArray().put(rate.get("middle_rate")))
                    .put("higher_rate", new JSONArray().put(rate.get("higher_rate")))
                    .put("rate_date", new JSONArray().put(rate.get("rate_date")));
        }
        String[] level = type.equals("STATE") ? new String[] {"state", ""} : type.equals("CITY") ? new String[] {"city", "state"}
                : type.equals("MANDI") ? new String[] {"mandi", "city"} : type.equals("ITEM") ? new String[] {"item", "mandi"} : null;
        if (level == null) return failed("Invalid actionType");
        JSONObject o = new JSONObject();
        for (Map<String, String> x : rows) {
            if (level[1].isEmpty() || x.get(level[1] + "_recid").equals(r.s(level[1] + "_recid"))) {
                o.put(x.get(level[0] + "_recid"), x.get(level[0] + "_name"));
            }
        }
        return o.length() == 0 ? "null" : o;
    }

    // ---------------------------------------------------------------- opportunities

    static String dealerName(String client, String type, String recid) {
        Map<String, String> d = store().first("dealers", "client_recid", client, "dealer_type", type, "recid", recid);
        return d == null ? "NA" : d.get("dealer_name");
    }

    /** The user's opportunities, with the count and value of the open ones. */
    static Object opportunities(Req r) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        int open = 0;
        double value = 0;
        for (Map<String, String> x : store().find("opportunity", "client_recid", r.client(), "user_recid", r.user())) {
            Map<String, String> o = new LinkedHashMap<>(x);
            rows.add(o);
            Map<String, String> st = store().first("opportunity_status", "client_recid", r.client(), "recid", o.get("status_id"));
            if (st == null || st.get("opportunity_status").equals("1")) {
                open++;
                try {
                    value += Double.parseDouble(o.get("business_value"));
                } catch (Exception ignored) {
                }
            }
            o.put("dealer_name", dealerName(r.client(), o.get("dealer_type"), o.get("dealer_recid")));
            o.put("created_date", o.get("_date"));
            o.put("created_time", o.get("_time"));
        }
        JSONObject reply = arrays(rows, "title", "description=descrption", "created_time", "created_date", "business_value",
                "dealer_name", "dealer_recid", "dealer_type", "opportunity_recid=recid", "closing_date=business_date",
                "next_activity_on", "next_activity_type", "next_activity_remarks", "concerned_person", "concerned_mobile");
        return reply.put("total_reminder", String.valueOf(open)).put("total_business_value",
                value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value));
    }

    /** An activity on an opportunity; it becomes the opportunity's next action and status. */
    static Object opportunityActivity(Req r) throws Exception {
        Map<String, String> o = store().first("opportunity", "client_recid", r.client(), "recid", r.s("opportunity_recid"));
        if (o == null) return failed("Invalid opportunity");
        if (r.s("description").trim().isEmpty()) return failed("Please enter the description");
        Map<String, String> next = new LinkedHashMap<>();
        next.put("next_activity_on", r.s("followup_date"));
        next.put("next_activity_type", r.s("next_activity_type"));
        next.put("next_activity_remarks", r.s("next_activity_remarks"));
        if (!r.s("lead_status_recid").isEmpty()) next.put("status_id", r.s("lead_status_recid"));
        store().update("opportunity", next, "client_recid", r.client(), "recid", r.s("opportunity_recid"));
        return ok("Activity saved successfully").put("recid", store().insert("opportunity_activity", row(r)).get("recid"));
    }

    // ---------------------------------------------------------------- forms

    /** The fields of a submitted structure: records "recid@caption@mobileapp@mandatory@fieldtype@value" joined by "@@". */
    static List<String[]> fields(String structure) {
        List<String[]> out = new ArrayList<>();
        if (structure == null) return out;
        for (String rec : structure.split("@@")) {
            String[] f = rec.split("@", -1);
            if (f.length >= 6) out.add(f);
        }
        return out;
    }

    // ---------------------------------------------------------------- order delivery

    /** SHOW: the delivery person's orders of the month with the status counts (open ones are forwarded_for_delivery); UPDATE: an order's new status. */
    static JSONObject orderDelivery(JSONObject d) throws Exception {
        String client = d.optString("client_recid");
        if (d.optString("action_type").equals("UPDATE")) {
            Map<String, String> set = new LinkedHashMap<>();
            set.put("order_status", d.optString("order_status"));
            set.put("order_status_remarks", d.optString("order_status_remarks"));
            set.put("order_status_image", d.optString("order_status_image"));
            if (d.optString("order_status").equals("completed")) {
                Date now = new Date();
                set.put("delivered_on", new SimpleDateFormat("yyyy-MM-dd").format(now));
                set.put("delivered_at", new SimpleDateFormat("HH:mm:ss").format(now));
            }
            int n = store().update("delivery_orders", set, "client_recid", client, "order_recid", d.optString("order_recid"));
            return n == 0 ? failed("Order not found") : ok("Order " + d.optString("order_status") + " successfully");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int cancelled = 0, completed = 0, pending = 0, due = 0;
        JSONArray data = new JSONArray();
        for (Map<String, String> o : store().find("delivery_orders", "client_recid", client, "delivery_user_recid", d.optString("users_recid"))) {
            String[] date = o.get("order_date").split("-");
            if (!d.optString("year").isEmpty() && !d.optString("year").equals(date[0])) continue;
            if (!d.optString("month").isEmpty() && Integer.parseInt(d.optString("month")) != Integer.parseInt(date[1])) continue;
            String status = o.get("order_status");
            boolean open = !status.equals("cancelled") && !status.equals("completed");
            boolean isDue = open && o.get("estimated_delivery_date").compareTo(today) < 0;
            if (status.equals("cancelled")) cancelled++;
            else if (status.equals("completed")) completed++;
            else pending++;
            if (isDue) due++;
            if (!d.optString("order_status").isEmpty() && !d.optString("order_status").equals(status)) continue;
            if (d.optString("due_pending_status").equals("1") && !isDue) continue;
            JSONObject row = new JSONObject();
            for (Map.Entry<String, String> e : o.entrySet()) if (!e.getKey().startsWith("_")) row.put(e.getKey(), e.getValue());
            data.put(row);
        }
        return ok("").put("total_cancel_count", String.valueOf(cancelled)).put("total_completed_count", String.valueOf(completed))
                .put("total_pending_count", String.valueOf(pending)).put("due_pending_count", String.valueOf(due)).put("data", data);
    }

    // ---------------------------------------------------------------- weather

    static Map<String, String> nearest(Req r) {
        // OpenWeatherMap answers for the exact coordinates and rejects a request without a valid
        // appid key, while this stub ignores appid and units and returns the seeded weather row
        // nearest by plain squared difference in degrees. It does not scale longitude, so for
        // example lat 10, lon 10 picks a row at 10, 11 over one at 11.5, 10. With no weather rows
        // it returns null.
        double lat = Double.parseDouble(r.s("lat")), lon = Double.parseDouble(r.s("lon"));
        Map<String, String> best = null;
        double bestD = Double.MAX_VALUE;
        for (Map<String, String> w : store().find("weather")) {
            double dl = Double.parseDouble(w.get("lat")) - lat, dn = Double.parseDouble(w.get("lon")) - lon;
            if (dl * dl + dn * dn < bestD) {
                bestD = dl * dl + dn * dn;
                best = w;
            }
        }
        return best;
    }

    /** The current conditions at the station, or (forecast) the station's next eight 3-hour readings. */
    static JSONObject weather(Map<String, String> w, boolean forecast) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        JSONObject cur = reading(w, now);
        // The real current-weather call reports that day's actual sunrise and sunset. Here both
        // are midnight UTC of the current day plus the row's fixed whole UTC hour. For example, at
        // now = 90000 with sunrise_utc_hour 1 this gives 86400 + 3600 = 90000.
        if (!forecast) {
            return cur.put("name", w.get("name")).put("sys", new JSONObject().put("country", w.get("country"))
                    .put("sunrise", now - now % 86400 + 3600 * Long.parseLong(w.get("sunrise_utc_hour")))
                    .put("sunset", now - now % 86400 + 3600 * Long.parseLong(w.get("sunset_utc_hour"))));
        }
        JSONArray list = new JSONArray();
        // The real 5-day forecast returns up to 40 three-hour entries and honours cnt. This stub
        // always returns exactly eight entries, starting at the next 3-hour boundary, each a copy
        // of the same row's readings with its own dt.
        for (int i = 1; i <= 8; i++) list.put(reading(w, now - now % 10800 + 10800L * i));
        return new JSONObject().put("list", list).put("city", new JSONObject().put("name", w.get("name")).put("country", w.get("country")));
    }

    private static JSONObject reading(Map<String, String> w, long dt) throws Exception {
        // OpenWeatherMap gives temperature in Kelvin unless units asks otherwise. This stub
        // returns the row's temp value unchanged whatever units says, and each reading carries
        // only these few fields.
        return new JSONObject().put("dt", dt)
                .put("weather", new JSONArray().put(new JSONObject().put("id", Integer.parseInt(w.get("condition_id")))
                        .put("description", w.get("description"))))
                .put("main", new JSONObject().put("temp", Double.parseDouble(w.get("temp")))
                        .put("humidity", Integer.parseInt(w.get("humidity"))).put("pressure", Integer.parseInt(w.get("pressure"))))
                .put("wind", new JSONObject().put("speed", Double.parseDouble(w.get("wind_speed"))));
    }
}
