// Stand-in backend (test code): the endpoints and callables of the reports part (P7): the employee's visits,
// orders, payments, stock, images, forms, notes, targets, invoices and reorders, answered from what the other
// jobs stored: the tables visits (check-ins and the resent offline visits), order, payment, stock, notes,
// user_image, visit_image, forms_filled, invoice, dealers, product, targets, employee_targets, uploaded_sales,
// reorder_submitted and report_requests, and the reorders the visit writes to the RTDB (ReOrderProduct/...).
// Dates are kept as the app sends them and compared as yyyy-MM-dd; "", "NA" and "null" mean "no filter".
package standin;

import static standin.Routes.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class ReportRoutes {
    static final int PAGE = 50;
    static final String[] MONTHS = {"january", "february", "march", "april", "may", "june", "july", "august",
            "september", "october", "november", "december"};

    static void register() {
        // visits
        service("update_users_visits_not_synced", ReportRoutes::resendVisit);
        service("view_users_visits", ReportRoutes::userVisits);
        service("get_users_visits_in_month", ReportRoutes::visitsInMonth);
        service("get_monthly_visits_details", ReportRoutes::monthlyVisitsWeek);
        service("view_dealer_visits", r -> arrays(visits(r, "dealer_recid"), "visit_recid=recid", "check_in_date=in_date",
                "check_in_time=in_time", "dealer_name"));
        service("view_users_visits_details", ReportRoutes::visitDetails);
        // notes
        service("create_notes_fid", r -> {
            if (r.s("title").trim().isEmpty() && r.s("notes").trim().isEmpty()) return failed("Please enter the note");
            Map<String, String> n = row(r);
            n.put("notes_date", today());
            n.put("notes_time", now());
            return ok("Notes saved successfully").put("recid", store().insert("notes", n).get("recid"));
        });
        service("monthly_notes_date", r -> {
            List<Map<String, String>> notes = inMonth(mine("notes", r), "notes_date", r.s("month"), r.s("year"));
            if (notes.isEmpty()) return failed("No Record Found");
            return ok("").put("notes_date", distinct(notes, "notes_date")).put("total_notes", String.valueOf(notes.size()));
        });
        service("date_wise_notes_details", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> n : mine("notes", r)) {
                if (has(r.s("notes_date")) && !iso(n.get("notes_date")).equals(iso(r.s("notes_date")))) continue;
                Map<String, String> m = withDealer(n);
                m.put("notes_color", "#FFF176");
                rows.add(m);
            }
            return arrays(rows, "dealers_name=dealer_name", "dealers_code=dealer_code", "dealers_type=dealer_type",
                    "notes_title=title", "notes_text=notes", "notes_date", "notes_time", "notes_color", "notes_recid=recid");
        });
        service("update_notes_details", r -> r.s("note_title").trim().isEmpty() ? failed("Please enter the note title") : store().update("notes", map("title", r.s("note_title"), "notes", r.s("note_text")),
                "client_recid", r.client(), "recid", r.s("notes_recid")) == 0 ? failed("Note not found") : ok("Notes updated successfully"));
        // orders
        service("monthly_orders_date", r -> {
            List<Map<String, String>> orders = inMonth(orders(r), "order_day", r.s("month"), r.s("year"));
            if (orders.isEmpty()) return failed("No Record Found");
            return ok("").put("order_date", distinct(orders, "order_day")).put("total_amount", total(orders, "order_amount"))
                    .put("total_no_of_order", String.valueOf(orders.size()));
        });
        service("view_order_details", r -> {
            Map<String, String> o = store().first("order", "client_recid", r.client(), "recid", r.s("order_recid"));
            if (o == null) return failed("No Record Found");
            List<Map<String, String>> lines = lines(o);
            return ok("").put("product_name", join(lines, "product_name")).put("product_code", join(lines, "product_code"))
                    .put("product_property", join(lines, "product_variant")).put("product_quantity", join(lines, "quantity"))
                    .put("product_price", join(lines, "price"));
        });
        service("get_order_report", ReportRoutes::orderReport);
        service("order_attach_document", r -> {
            Map<String, String> images = new LinkedHashMap<>();
            for (String k : new String[] {"order_bill_image1", "order_bill_image2", "order_bill_image3"}) {
                if (has(r.s(k))) images.put(k, r.s(k));
            }
            if (images.isEmpty()) return reply("failed", "").put("message", "Please attach a bill image");
            // the screen sends the order's number as order_id
            for (Map<String, String> o : orders(r)) {
                if (!o.get("order_number").equals(r.s("order_id")) && !o.get("recid").equals(r.s("order_id"))) continue;
                store().update("order", images, "recid", o.get("recid"));
                return ok("").put("message", "Bill images attached successfully");
            }
            return reply("failed", "").put("message", "Order not found");
        });
        function("getAppMonthlyOrder", ReportRoutes::appMonthlyOrder);
        // payments
        service("get_users_payment_in_month", r -> {
            List<Map<String, String>> pays = inMonth(mine("payment", r), "_date", r.s("month"), r.s("year"));
            if (pays.isEmpty()) return failed("No Record Found").put("message", "No Record Found");
            double sum = 0;
            for (Map<String, String> p : pays) sum += num(p.get("cash_amount")) + num(p.get("cheque_amount"));
            return ok("").put("payment_date", distinct(pays, "_date")).put("number_of_payment", String.valueOf(pays.size()))
                    .put("total_payment", amount(sum));
        });
        service("view_payment_details", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> p : mine("payment", r)) {
                String day = iso(p.get("_date"));
                if (has(r.s("dealer_recid")) && !r.s("dealer_recid").equals(p.get("dealer_recid"))) continue;
                if (has(r.s("action_date")) && !day.equals(iso(r.s("action_date")))) continue;
                if (has(r.s("from_date")) && day.compareTo(iso(r.s("from_date"))) < 0) continue;
                if (has(r.s("till_date")) && day.compareTo(iso(r.s("till_date"))) > 0) continue;
                Map<String, String> m = withDealer(p);
                m.put("payment_date", day);
                m.put("payment_time", p.get("_time"));
                rows.add(m);
            }
            return arrays(rows, "cash_amount", "cash_remarks", "cheque_number", "cheque_issued_bank", "cheque_amount",
                    "cheque_remarks", "cheque_date", "invoice_number", "invoice_amount", "payment_mode", "payment_type",
                    "tds_amount", "other_deductions", "deduction_remarks", "dealer_name", "due_amount", "partial_amount_bit",
                    "invoice_date", "payment_date", "payment_time", "cheque_pic_path");
        });
        // stock, images, forms
        service("view_stocks", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            // the visit reports name the visit, whose dealer's stock it is
            Map<String, String> v = has(r.s("dealer_recid")) ? null : store().first("visits", "recid", r.s("visit_recid"));
            String dealer = v == null ? r.s("dealer_recid") : v.get("dealer_recid");
            for (Map<String, String> s : store().find("stock", "client_recid", r.client(), "dealer_recid", dealer)) {
                String[] codes = split(s.get("product_codes_array")), names = split(s.get("product_name_array"));
                String[] qty = split(s.get("product_quantity_array"));
                for (int i = 0; i < codes.length; i++) {
                    if (codes[i].isEmpty()) continue;
                    rows.add(map("product_stock_recid", s.get("recid"), "product_code", codes[i], "product_name", at(names, i),
                            "product_quantity", at(qty, i), "created_date", s.get("_date"), "created_time", s.get("_time")));
                }
            }
            return arrays(rows, "product_stock_recid", "product_code", "product_name", "product_quantity", "created_date",
                    "created_time");
        });
        service("user_images", ReportRoutes::userImages);
        service("user_filled_form", r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> f : mine("forms_filled", r)) {
                boolean visit = has(f.get("dealer_recid"));
                if (r.s("select_form_type").equals("1") != visit) continue;
                if (has(r.s("dealer_recid")) && !r.s("dealer_recid").equals(f.get("dealer_recid"))) continue;
                if (!has(r.s("dealer_recid")) && has(r.s("submit_date")) && !iso(date(f, "submit_date")).equals(iso(r.s("submit_date")))) continue;
                Map<String, String> m = withDealer(f);
                m.put("form_recid", has(f.get("form_recid")) ? f.get("form_recid") : f.get("primary_form_recid"));
                m.put("form_number", has(f.get("form_number")) ? f.get("form_number") : f.get("recid"));
                m.put("submit_time", has(f.get("submit_time")) ? f.get("submit_time") : f.get("_time"));
                rows.add(na(m));
            }
            return arrays(rows, "form_recid", "form_number", "form_name", "submit_time", "dealer_name", "dealer_type");
        });
        // targets
        service("get_monthly_dealer_wise_targets", ReportRoutes::dealerTargets);
        service("get_employees_target", r -> {
            Map<String, String> t = null;
            for (Map<String, String> e : store().find("employee_targets", "client_recid", r.client(), "employee_recid",
                    r.s("employee_recid"), "target_year", r.s("target_year"))) {
                if (monthIs(e.get("target_month"), r.s("target_month"))) t = e;
            }
            if (t == null) return failed("No target found");
            return ok("").put("total_collection", t.get("total_collection")).put("total_contact", t.get("total_contact"))
                    .put("total_sales", t.get("total_sales")).put("total_visit", t.get("total_visit"));
        });
        service("view_datewise_target", ReportRoutes::dayAchieved);
        function("getAdminUploadedSales", ReportRoutes::uploadedSales);
        // archive, invoices, reorders
        service("get_renvonor_reports", r -> {
            if (!has(r.s("report_type"))) return failed("Please select the report type");
            store().insert("report_requests", row(r));
            return ok("The report will be sent to your email id shortly.");
        });
        service("get_contact_due_amount", ReportRoutes::contactDue);
        service("get_super_dealer_details", ReportRoutes::superDealers);
        service("get_users_reorders_of_date", ReportRoutes::reordersOfDate);
        service("reorder_product_details_submit", r -> {
            if (split(r.s("product_code")).length == 0) return reply("failed", "Please select a product");
            store().insert("reorder_submitted", row(r));
            return reply("Success", "Reorder submitted successfully");
        });
        service("expense_report", r -> {
            store().insert("report_requests", row(r));
            return ok("The report will be sent to your email id shortly.");
        });
    }

    // ---------------------------------------------------------------- visits

    /** An offline visit (check-in and check-out) resent from the phone: stored once, by its unique id. */
    static Object resendVisit(Req r) throws Exception {
        if (store().first("visits", "client_recid", r.client(), "new_user_unique_id", r.s("new_user_unique_id")) != null) {
            return reply("ALREADY_SYNCED", "Visit already synced");
        }
        Map<String, String> v = row(r);
        v.putAll(map("dealer_recid", r.s("checkin_dealer_recid"), "dealer_type", r.s("checkin_dealer_type"),
                "dealer_code", r.s("checkin_dealer_code"), "dealer_name", r.s("checkin_dealername"),
                "latitude", r.s("checkin_gpslat"), "longitude", r.s("checkin_gpslonge"), "checkin_app_date",
                r.s("checkin_date_ist"), "checkin_app_time", r.s("checkin_time_ist"), "check_out_date", r.s("checkout_date"),
                "check_out_time", r.s("checkout_time_ist"), "check_out_latitude", r.s("checkout_gpslat"),
                "check_out_longitude", r.s("checkout_gpslonge"), "feedback", r.s("checkout_business_remarks"),
                "how_visit", r.s("checkout_how_vist"), "visit_purpose", r.s("checkout_visit_purpose_name"), "mode", "offline"));
        store().insert("visits", v);
        return reply("SUCCESS", "Visit synced successfully");
    }

    /** The user's visits (the request names the user as users_recid), each with its day, dealer and the day's activity. */
    static List<Map<String, String>> visits(Req r, String dealerField) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> v : store().find("visits", "client_recid", r.client(), "user_recid", r.user())) {
            if (has(r.s("dealer_type")) && !r.s("dealer_type").equalsIgnoreCase(v.get("dealer_type"))) continue;
            if (has(r.s(dealerField)) && !r.s(dealerField).equals(v.get("dealer_recid"))) continue;
            Map<String, String> m = withDealer(v);
            m.put("in_date", iso(date(v, "checkin_app_date")));
            m.put("in_time", has(v.get("checkin_app_time")) ? v.get("checkin_app_time") : v.get("_time"));
            List<Map<String, String>> orders = store().find("order", "client_recid", r.client(), "visit_recid", v.get("recid"));
            List<Map<String, String>> images = store().find("visit_image", "client_recid", r.client(), "visit_recid", v.get("recid"));
            List<Map<String, String>> notes = store().find("notes", "client_recid", r.client(), "visit_recid", v.get("recid"));
            m.put("order_amount", orders.isEmpty() ? "0" : total(orders, "order_amount"));
            m.put("order_taken", orders.isEmpty() ? "No" : "Yes");
            m.put("image_taken", images.isEmpty() ? "No" : "Yes");
            m.put("note_title", notes.isEmpty() ? "NA" : notes.get(notes.size() - 1).get("title"));
            m.put("note_text", notes.isEmpty() ? "NA" : notes.get(notes.size() - 1).get("notes"));
            out.add(na(m));
        }
        return out;
    }

    static Object userVisits(Req r) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> v : visits(r, "dealer_recid")) {
            if (has(r.s("visit_date")) && !v.get("in_date").equals(iso(r.s("visit_date")))) continue;
            String month = has(r.s("month")) ? r.s("month") : r.s("month_name");
            if (!has(r.s("visit_date")) && !inMonth(v.get("in_date"), month, r.s("year"))) continue;
            rows.add(v);
        }
        int offline = 0;
        for (Map<String, String> v : rows) if ("offline".equals(v.get("mode"))) offline++;
        int from = Math.max(0, (int) num(r.s("page")) - 1);
        if (rows.isEmpty()) return failed("No Record Found");
        // past the end the app ("All records sync.") shows what it is given: the last page again
        if (from >= rows.size()) from = (rows.size() - 1) / PAGE * PAGE;
        List<Map<String, String>> page = rows.subList(from, Math.min(rows.size(), from + PAGE));
        return arrays(page, "visit_recid=recid", "dealer_name", "check_in_date=in_date", "check_in_time=in_time",
                "check_out_date", "check_out_time", "feedback", "dealer_type", "check_in_gps_latitude=latitude",
                "check_in_gps_longitude=longitude", "check_out_gps_latitude=check_out_latitude",
                "check_out_gps_longitude=check_out_longitude", "dealer_gps_latitude", "dealer_gps_longitude", "how_visit",
                "dealer_recid", "note_title", "note_text", "audioUrl", "order_amount", "image_taken", "order_taken",
                "purpose_category_name=visit_purpose").put("total_visit", String.valueOf(rows.size()))
                .put("total_online_visits", String.valueOf(rows.size() - offline))
                .put("total_offline_visits", String.valueOf(offline));
    }

    static Object visitsInMonth(Req r) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> v : visits(r, "dealer_recid")) if (inMonth(v.get("in_date"), r.s("month"), r.s("year"))) rows.add(v);
        if (rows.isEmpty()) return failed("No Record Found").put("message", "No visits in this month");
        JSONObject o = ok("").put("visit_date", distinct(rows, "in_date")).put("total_visit_count", String.valueOf(rows.size()))
                .put("unique_visit_count", String.valueOf(distinct(rows, "dealer_recid").length()));
        for (String[] t : new String[][] {{"distributor", "DISTRIBUTOR"}, {"retailer", "RETAILER"}, {"subretailer", "SUB-RETAILER"}}) {
            List<Map<String, String>> typed = new ArrayList<>();
            for (Map<String, String> v : rows) if (t[1].equalsIgnoreCase(v.get("dealer_type"))) typed.add(v);
            o.put("total_" + t[0] + "_visits", String.valueOf(typed.size()))
                    .put("unique_" + t[0] + "_visits", String.valueOf(distinct(typed, "dealer_recid").length()));
        }
        return o;
    }

    /** One week of the month (1: days 1-7 ... 4: day 22 to the end): status SUCCESS, the week, and each day's visits under its date (dd-MM-yyyy). */
    static Object monthlyVisitsWeek(Req r) throws Exception {
        int week = Math.max(1, Math.min(4, (int) num(r.s("week"))));
        JSONObject o = new JSONObject().put("status", "SUCCESS").put("week", String.valueOf(week));
        for (Map<String, String> v : visits(r, "dealer_recid")) {
            if (!inMonth(v.get("in_date"), r.s("month"), r.s("year"))) continue;
            int day = Integer.parseInt(v.get("in_date").substring(8));
            if (Math.min(4, (day - 1) / 7 + 1) != week) continue;
            String key = v.get("in_date").substring(8) + "-" + v.get("in_date").substring(5, 7) + "-" + v.get("in_date").substring(0, 4);
            if (!o.has(key)) o.put(key, new JSONArray());
            o.getJSONArray(key).put(objects(List.of(v), "dealer_type", "dealer_name", "dealer_code", "order_taken",
                    "image_taken", "check_in_date=in_date", "check_in_time=in_time", "check_out_time", "visit_purpose",
                    "feedback").getJSONObject(0));
        }
        return o;
    }

    /** A visit's (or the user's) orders, payments, or the visit's totals; action names which. */
    static Object visitDetails(Req r) throws Exception {
        String visit = has(r.s("visit_recid")) ? r.s("visit_recid") : null;
        if (r.s("action").equals("total")) {
            int payments = store().find("payment", "client_recid", r.client(), "visit_recid", visit).size();
            return ok("").put("total_orders", String.valueOf(store().find("order", "client_recid", r.client(), "visit_recid", visit).size()))
                    .put("total_sample_issue", String.valueOf(store().find("sample", "client_recid", r.client(), "visit_recid", visit).size()))
                    .put("total_taken_image", String.valueOf(store().find("visit_image", "client_recid", r.client(), "visit_recid", visit).size()))
                    .put("total_payment", String.valueOf(payments));
        }
        if (r.s("action").equals("payment")) {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> p : store().find("payment", "client_recid", r.client(), "visit_recid", visit, "user_recid", r.user())) {
                if (!has(r.s("action_date")) || AdminRoutes.dayOf(p).equals(iso(r.s("action_date")))) rows.add(withDealer(p));
            }
            return arrays(rows, "cash_amount", "cash_remarks", "cheque_number", "cheque_issued_bank", "cheque_amount",
                    "cheque_remarks", "cheque_date", "dealer_name");
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> o : orders(r)) {
            if (visit != null && !visit.equals(o.get("visit_recid"))) continue;
            if (has(r.s("type_recid")) && !r.s("type_recid").equals(o.get("dealer_recid"))) continue;
            if (has(r.s("dealer_type")) && !r.s("dealer_type").equalsIgnoreCase(o.get("dealer_type"))) continue;
            if (has(r.s("action_date"))) {
                if (!o.get("order_day").equals(iso(r.s("action_date")))) continue;
            } else if (!inMonth(o.get("order_day"), has(r.s("month")) ? r.s("month") : r.s("month_name"), r.s("year"))) continue;
            rows.add(o);
        }
        JSONObject out = arrays(rows, "order_number", "order_date=order_day", "order_time=_time", "orders_recid=recid",
                "dealer_name", "order_status", "order_amount", "orders_update_date", "orders_update_time",
                "order_bill_image1", "order_bill_image2", "order_bill_image3");
        if (!rows.isEmpty()) out.put("ordered_product", products(rows));
        return out;
    }

    // ---------------------------------------------------------------- orders

    /** The user's orders with their day (order_day), number, dealer, status and bill images. */
    static List<Map<String, String>> orders(Req r) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> o : mine("order", r)) {
            Map<String, String> m = withDealer(o);
            m.put("order_day", iso(has(o.get("create_order_date")) ? o.get("create_order_date").split(" ")[0] : o.get("_date")));
            m.putIfAbsent("order_number", "ORD-" + o.get("recid"));
            m.putIfAbsent("order_status", "Received");
            m.putIfAbsent("orders_update_date", o.get("_date"));
            m.putIfAbsent("orders_update_time", o.get("_time"));
            for (String k : new String[] {"order_bill_image1", "order_bill_image2", "order_bill_image3", "order_amount"}) {
                m.putIfAbsent(k, k.equals("order_amount") ? "0" : "");
            }
            out.add(m);
        }
        return out;
    }

    /** An order's product lines from its '!@!' lists. */
    static List<Map<String, String>> lines(Map<String, String> o) {
        String[] codes = split(o.get("product_codes_array")), names = split(o.get("product_names_array"));
        String[] qty = split(o.get("product_quantity_array")), price = split(o.get("product_price_array"));
        String[] recid = split(o.get("product_recid_array")), variant = split(o.get("Property_value"));
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].isEmpty()) continue;
            out.add(map("product_code", codes[i], "product_name", at(names, i), "quantity", at(qty, i), "price", at(price, i),
                    "product_recid", at(recid, i), "product_variant", at(variant, i).isEmpty() ? "NA" : at(variant, i)));
        }
        return out;
    }

    /** ordered_product: one object an order, its lines under its recid. */
    static JSONArray products(List<Map<String, String>> orders) throws Exception {
        JSONArray a = new JSONArray();
        for (Map<String, String> o : orders) {
            a.put(new JSONObject().put(o.get("recid"), objects(lines(o), "product_code", "product_name", "quantity", "price",
                    "product_variant")));
        }
        return a;
    }

    /** The day's (order_date) ordered quantity of each product over the user's orders; status SUCCESS, as the screen reads it. */
    static Object orderReport(Req r) throws Exception {
        Map<String, Map<String, String>> byCode = new LinkedHashMap<>();
        for (Map<String, String> o : orders(r)) {
            if (has(r.s("order_date")) && !o.get("order_day").equals(iso(r.s("order_date")))) continue;
            for (Map<String, String> l : lines(o)) {
                Map<String, String> t = byCode.computeIfAbsent(l.get("product_code"), k -> {
                    Map<String, String> p = store().first("product", "client_recid", r.client(), "code", k);
                    Map<String, String> c = p == null ? null : store().first("product_category", "recid", p.get("category_recid"));
                    return map("product_code", k, "product_name", l.get("product_name"), "product_recid", l.get("product_recid"),
                            "product_category", c == null ? "NA" : c.get("name"), "product_sub_category",
                            p == null || !has(p.get("sub_category")) ? "NA" : p.get("sub_category"), "product_quantity", "0");
                });
                t.put("product_quantity", amount(num(t.get("product_quantity")) + num(l.get("quantity"))));
            }
        }
        return arrays(new ArrayList<>(byCode.values()), "product_name", "product_code", "product_quantity", "product_recid",
                "product_category", "product_sub_category").put("status", byCode.isEmpty() ? "failed" : "SUCCESS");
    }

    /** The callable of the new product module: the month's order days, a month's orders, or an order's lines. */
    static JSONObject appMonthlyOrder(JSONObject d) throws Exception {
        Req r = req(d);
        String type = d.optString("action_type");
        if (type.equals("MONTHLY_ORDER_DATE")) {
            List<Map<String, String>> orders = inMonth(orders(r), "order_day", d.optString("month"), d.optString("year"));
            if (orders.isEmpty()) return failed("No Record Found");
            return ok("").put("dataArray", new JSONObject().put("order_date", distinct(orders, "order_day"))
                    .put("total_order_amount", total(orders, "order_amount")).put("total_orders", String.valueOf(orders.size())));
        }
        if (type.equals("SHORT_ORDER_DETAIL")) {
            JSONObject o = (JSONObject) visitDetails(r);
            if (o.has("ordered_product")) o.put("ordered_products", o.remove("ordered_product"));
            return o;
        }
        if (type.equals("ORDER_DETAIL") || type.equals("DELIVERY_ORDER_DETAIL")) {
            Map<String, String> o = store().first("order", "recid", d.optString("order_recid"));
            if (o == null) return failed("No Record Found");
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> l : lines(o)) {
                l.put("order_value", amount(num(l.get("price")) * num(l.get("quantity"))));
                rows.add(l);
            }
            return ok("").put("dataArray", objects(rows, "product_name", "product_code", "product_recid", "price", "quantity",
                    "variant_caption1", "variant_caption1_value", "variant_caption2", "variant_caption2_value", "order_value"));
        }
        throw new Fail(400, "INVALID_ARGUMENT", "Unknown action_type " + type);
    }

    // ---------------------------------------------------------------- images

    /** The user's images of the day: generic (user_image) or visit (visit_image) ones, 10 a page from the offset page. */
    static Object userImages(Req r) throws Exception {
        boolean visit = r.s("imgae_type").equals("visit");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> i : mine(visit ? "visit_image" : "user_image", r)) {
            if (has(r.s("image_date")) && !iso(i.get("_date")).equals(iso(r.s("image_date")))) continue;
            Map<String, String> m = withDealer(i);
            String path = i.get("image_path");
            m.put("image_path", has(path) ? path : i.getOrDefault(visit ? "visit_image" : "user_image", ""));
            rows.add(na(m));
        }
        int from = (int) num(r.s("page"));
        if (from >= rows.size()) return failed("No Record Found");
        return arrays(rows.subList(from, Math.min(rows.size(), from + 10)), "image_recid=recid", "image_path", "remarks",
                "save_date=_date", "save_time=_time", "gps_latitude", "gps_longitude", "dealer_name");
    }

    // ---------------------------------------------------------------- targets

    /** The employee's dealer-wise product targets of the month with what the dealer's orders achieved. */
    static Object dealerTargets(Req r) throws Exception {
        Map<String, String> emp = store().first("employees", "employee_recid", r.s("employee_recid"));
        String user = emp == null ? "" : emp.get("client_user_recid");
        Map<String, JSONObject> byDealer = new LinkedHashMap<>();
        for (Map<String, String> t : store().find("targets", "client_recid", r.client(), "employee_recid", r.s("employee_recid"),
                "target_year", r.s("target_year"))) {
            if (!monthIs(t.get("target_month"), r.s("target_month"))) continue;
            Map<String, String> d = store().first("dealers", "recid", t.get("dealer_recid"));
            if (d == null || (has(r.s("dealer_type")) && !r.s("dealer_type").equalsIgnoreCase(d.get("dealer_type")))) continue;
            if (has(r.s("dealer_code")) && !r.s("dealer_code").equals(d.get("dealer_code"))) continue;
            Map<String, String> p = store().first("product", "recid", t.get("product_recid"));
            double qty = 0, amt = 0;
            for (Map<String, String> o : store().find("order", "client_recid", r.client(), "user_recid", user, "dealer_recid", d.get("recid"))) {
                if (!inMonth(iso(o.get("_date")), r.s("target_month"), r.s("target_year"))) continue;
                for (Map<String, String> l : lines(o)) {
                    if (!t.get("product_recid").equals(l.get("product_recid"))) continue;
                    qty += num(l.get("quantity"));
                    amt += num(l.get("quantity")) * num(l.get("price"));
                }
            }
            JSONObject dealer = byDealer.computeIfAbsent(d.get("recid"), k -> new JSONObject());
            if (!dealer.has("dealer_details")) {
                dealer.put("dealer_details", new JSONObject().put("dealer_recid", d.get("recid")).put("dealer_type", d.get("dealer_type"))
                        .put("dealer_name", d.get("dealer_name")).put("dealer_code", d.get("dealer_code"))).put("targets", new JSONArray());
            }
            double tq = num(t.get("target_quantity")), ta = num(t.get("target_amount"));
            dealer.getJSONArray("targets").put(new JSONObject().put("product_recid", t.get("product_recid"))
                    .put("product_code", p == null ? "NA" : p.get("code")).put("product_name", p == null ? "NA" : p.get("name"))
                    .put("target_quantity", amount(tq)).put("target_amount", amount(ta)).put("achieved_targets", amount(qty))
                    .put("achieved_targets_amount", amount(amt)).put("pending_targets", amount(Math.max(0, tq - qty)))
                    .put("pending_targets_amount", amount(Math.max(0, ta - amt))));
        }
        if (byDealer.isEmpty()) return failed("No target found");
        return ok("").put("details_array", new JSONArray(byDealer.values()));
    }

    /** What the employee achieved on report_date: visits, sales, collection and new contacts, in all and by contact type. */
    static Object dayAchieved(Req r) throws Exception {
        String day = iso(r.s("report_date"));
        JSONObject o = ok("");
        String[][] types = {{"total", null}, {"distributor", "DISTRIBUTOR"}, {"retailer", "RETAILER"}, {"subretailer", "SUB-RETAILER"}};
        for (String[] t : types) {
            int visits = 0, contacts = 0;
            double sales = 0, collection = 0;
            for (Map<String, String> v : store().find("visits", "client_recid", r.client(), "user_recid", r.user(), "dealer_type", t[1])) {
                if (iso(date(v, "checkin_app_date")).equals(day)) visits++;
            }
            for (Map<String, String> x : store().find("order", "client_recid", r.client(), "user_recid", r.user(), "dealer_type", t[1])) {
                if (iso(x.get("_date")).equals(day)) sales += num(x.get("order_amount"));
            }
            for (Map<String, String> x : store().find("payment", "client_recid", r.client(), "user_recid", r.user(), "dealer_type", t[1])) {
                if (iso(x.get("_date")).equals(day)) collection += num(x.get("cash_amount")) + num(x.get("cheque_amount"));
            }
            for (Map<String, String> x : store().find("dealers", "client_recid", r.client(), "user_recid", r.user(), "dealer_type", t[1])) {
                if (iso(x.get("_date")).equals(day)) contacts++;
            }
            String p = t[0] + "_";
            o.put(p + (t[1] == null ? "visit" : "visits") + "_achieved", String.valueOf(visits)).put(p + "sales_achieved", amount(sales))
                    .put(p + "collection_achieved", amount(collection)).put(p + "contact_achieved", String.valueOf(contacts));
        }
        return o;
    }

    /** The sales the admin uploaded for the employee's month: product rows, or (action_type DEALER) grouped by dealer. */
    static JSONObject uploadedSales(JSONObject d) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        String created = "";
        for (Map<String, String> s : store().find("uploaded_sales", "client_recid", d.optString("client_recid"), "employee_recid",
                d.optString("employee_recid"), "year", d.optString("year"))) {
            if (!monthIs(s.get("month"), d.optString("month"))) continue;
            Map<String, String> m = new LinkedHashMap<>(s);
            m.put("record_recid", s.get("recid"));
            rows.add(m);
            created = new SimpleDateFormat("dd-MM-yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(s.get("_date")));
        }
        if (rows.isEmpty()) return failed("No Record Found");
        if (!d.optString("action_type").equals("DEALER")) {
            return ok("").put("created_on", created).put("dataArray", objects(rows, "record_recid", "product_code", "product_name",
                    "quantity", "amount", "dealer_code"));
        }
        Map<String, JSONObject> byDealer = new LinkedHashMap<>();
        for (Map<String, String> s : rows) {
            Map<String, String> dl = store().first("dealers", "client_recid", d.optString("client_recid"), "dealer_code", s.get("dealer_code"));
            JSONObject o = byDealer.computeIfAbsent(s.get("dealer_code"), k -> new JSONObject());
            if (!o.has("product_array")) {
                o.put("dealer_name", dl == null ? "NA" : dl.get("dealer_name")).put("dealer_code", s.get("dealer_code"))
                        .put("dealer_recid", dl == null ? "NA" : dl.get("recid")).put("dealer_type", dl == null ? "NA" : dl.get("dealer_type"))
                        .put("product_array", new JSONArray());
            }
            o.getJSONArray("product_array").put(objects(List.of(s), "record_recid", "product_code", "product_name", "quantity",
                    "amount").getJSONObject(0));
        }
        return ok("").put("created_on", created).put("dataArray", new JSONArray(byDealer.values()));
    }

    // ---------------------------------------------------------------- invoices

    /** The invoices of the client's contacts, of one contact (dealer_recid) or of one super dealer (alternate_code). */
    static List<Map<String, String>> invoices(Req r) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> i : store().find("invoice", "client_recid", r.client())) {
            if (has(r.s("dealer_recid")) && !r.s("dealer_recid").equals(i.get("dealer_recid"))) continue;
            Map<String, String> m = withDealer(i);
            if (has(r.s("alternate_code")) && !r.s("alternate_code").equals(m.get("alternate_code"))) continue;
            m.put("upload_date", i.get("_date"));
            m.put("upload_time", i.get("_time"));
            out.add(na(m));
        }
        return out;
    }

    static Object contactDue(Req r) throws Exception {
        List<Map<String, String>> rows = invoices(r);
        if (rows.isEmpty()) return failed("No Record Found");
        return ok("").put("contact_due_amount", objects(rows, "invoice_number", "invoice_amount", "invoice_paid_amount",
                "invoice_due_amount", "invoice_due_date", "invoice_date", "upload_date", "upload_time", "dealer_name", "nick_name",
                "remarks", "dealer_code", "recid"));
    }

    /** The super dealers (the contacts' alternate_code) with what their contacts owe. */
    static Object superDealers(Req r) throws Exception {
        Map<String, Map<String, String>> byCode = new LinkedHashMap<>();
        for (Map<String, String> i : invoices(r)) {
            if (!has(i.get("alternate_code"))) continue;
            Map<String, String> s = byCode.computeIfAbsent(i.get("alternate_code"), k -> map("alternate_code", k,
                    "alternate_name", i.get("alternate_name"), "totalDueAmount", "0"));
            s.put("totalDueAmount", amount(num(s.get("totalDueAmount")) + num(i.get("invoice_due_amount"))));
        }
        return arrays(new ArrayList<>(byCode.values()), "alternate_name", "alternate_code", "totalDueAmount");
    }

    // ---------------------------------------------------------------- reorders

    /**
     * The products whose reorder falls due between from_date and till_date, from what the visits' reorder screen wrote
     * (ReOrderProduct/<host>/<year>/<month>/<date>/<employee>/<push id> in any database, its user's entries), as the
     * JSON text {"<from_date>": [rows]} (the reply's reorder_products).
     */
    static Object reordersOfDate(Req r) throws Exception {
        String from = iso(r.s("from_date")), till = iso(r.s("till_date"));
        JSONArray rows = new JSONArray();
        for (TreeMap<String, Object> root : store().rtdb.values()) {
            for (Map<String, String> e : leaves(root.get("ReOrderProduct"))) {
                if (!r.user().equals(e.get("user_recid")) || !has(e.get("reorder_product"))) continue;
                Map<String, String> d = store().first("dealers", "client_recid", r.client(), "dealer_code", e.get("dealer_code"));
                JSONArray products = new JSONArray(e.get("reorder_product"));
                for (int i = 0; i < products.length(); i++) {
                    JSONObject p = products.getJSONObject(i);
                    String due = iso(p.optString("reorder_date"));
                    if (due.isEmpty() || due.compareTo(from) < 0 || due.compareTo(till) > 0) continue;
                    Map<String, String> pr = store().first("product", "client_recid", r.client(), "code", p.optString("product_code"));
                    String price = pr == null ? "NA" : pr.get("price");
                    rows.put(new JSONObject().put("dealer_type", e.get("dealer_type")).put("product_name", p.optString("product_name"))
                            .put("product_code", p.optString("product_code")).put("products_recid", pr == null ? "NA" : pr.get("recid"))
                            .put("product_price", price).put("quantity", p.optString("product_qty")).put("reorder_date", due)
                            .put("dealer_name", e.get("dealer_name")).put("dealer_code", e.get("dealer_code"))
                            .put("dealer_recid", d == null ? "NA" : d.get("recid")).put("orders_recid", e.get("fid"))
                            .put("order_amount", amount(num(price) * num(p.optString("product_qty")))));
                }
            }
        }
        if (rows.length() == 0) return failed("No Record Found");
        return ok("").put("reorder_products", new JSONObject().put(r.s("from_date"), rows).toString());
    }

    /** The entries (maps of text values) under an RTDB node, at any depth. */
    @SuppressWarnings("unchecked")
    static List<Map<String, String>> leaves(Object node) {
        List<Map<String, String>> out = new ArrayList<>();
        if (!(node instanceof Map)) return out;
        Map<String, Object> m = (Map<String, Object>) node;
        if (m.containsKey("reorder_product") || m.containsKey("user_recid")) {
            Map<String, String> e = new LinkedHashMap<>();
            for (Map.Entry<String, Object> x : m.entrySet()) e.put(x.getKey(), String.valueOf(x.getValue()));
            out.add(e);
            return out;
        }
        for (Object child : m.values()) out.addAll(leaves(child));
        return out;
    }

    // ---------------------------------------------------------------- helpers

    /** The rows of the table that belong to the request's client and user. */
    static List<Map<String, String>> mine(String table, Req r) {
        return store().find(table, "client_recid", r.client(), "user_recid", r.user());
    }

    /** The row with its dealer's name, code, type, nick name and super dealer (dealers table), unless it has them. */
    static Map<String, String> withDealer(Map<String, String> row) {
        Map<String, String> m = new LinkedHashMap<>(row);
        Map<String, String> d = has(row.get("dealer_recid")) ? store().first("dealers", "recid", row.get("dealer_recid")) : null;
        if (d != null) {
            for (String k : new String[] {"dealer_name", "dealer_code", "dealer_type", "nick_name", "alternate_code", "alternate_name"}) {
                if (!has(m.get(k)) && has(d.get(k))) m.put(k, d.get(k));
            }
            m.putIfAbsent("dealer_gps_latitude", d.getOrDefault("gps_latitude", "NA"));
            m.putIfAbsent("dealer_gps_longitude", d.getOrDefault("gps_longitude", "NA"));
        }
        return m;
    }

    /** The row with "NA" for what it lacks, as the server sends a missing value. */
    static Map<String, String> na(Map<String, String> row) {
        Map<String, String> m = new LinkedHashMap<String, String>(row) {
            @Override
            public String get(Object key) {
                String v = super.get(key);
                return v == null || v.isEmpty() ? "NA" : v;
            }
        };
        return m;
    }

    /** A request made from a callable's data, for the helpers that read one. */
    static Req req(JSONObject d) throws Exception {
        StringBuilder q = new StringBuilder();
        for (java.util.Iterator<String> it = d.keys(); it.hasNext(); ) {
            String k = it.next();
            q.append(q.length() == 0 ? "" : "&").append(k).append('=').append(java.net.URLEncoder.encode(d.optString(k), "UTF-8"));
        }
        return new Req("fn", "POST", "", q.toString(), new byte[0], null, new java.util.HashMap<>());
    }

    static boolean has(String s) {
        return s != null && !s.isEmpty() && !s.equals("NA") && !s.equals("null");
    }

    static String date(Map<String, String> row, String col) {
        return has(row.get(col)) ? row.get(col) : row.get("_date");
    }

    /** A date the app sends (yyyy-MM-dd, yyyy-M-d, dd-MM-yyyy, with or without a time) as yyyy-MM-dd, or "". */
    static String iso(String s) {
        if (!has(s)) return "";
        String d = s.trim().split(" ")[0];
        for (String f : new String[] {"yyyy-MM-dd", "dd-MM-yyyy"}) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(f, Locale.ENGLISH);
                in.setLenient(false);
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(in.parse(d));
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    /** Whether the month given as a name ("March", "Mar") or number ("3", "03") is the row's month (1-12 as text). */
    static boolean monthIs(String month, String asked) {
        return !has(asked) || monthNumber(month) == monthNumber(asked);
    }

    static int monthNumber(String m) {
        if (m == null) return 0;
        for (int i = 0; i < 12; i++) if (m.trim().length() >= 3 && MONTHS[i].startsWith(m.trim().toLowerCase())) return i + 1;
        return (int) num(m);
    }

    static boolean inMonth(String isoDate, String month, String year) {
        if (isoDate.isEmpty()) return false;
        return (!has(month) || Integer.parseInt(isoDate.substring(5, 7)) == monthNumber(month))
                && (!has(year) || isoDate.startsWith(year.trim()));
    }

    static List<Map<String, String>> inMonth(List<Map<String, String>> rows, String col, String month, String year) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) if (inMonth(iso(row.get(col)), month, year)) out.add(row);
        return out;
    }

    static JSONArray distinct(List<Map<String, String>> rows, String col) {
        Set<String> s = new LinkedHashSet<>();
        for (Map<String, String> row : rows) s.add(col.endsWith("date") || col.endsWith("day") ? iso(row.get(col)) : row.get(col));
        return new JSONArray(s);
    }

    static String total(List<Map<String, String>> rows, String col) {
        double t = 0;
        for (Map<String, String> row : rows) t += num(row.get(col));
        return amount(t);
    }

    static String join(List<Map<String, String>> rows, String col) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> row : rows) out.add(row.get(col));
        return String.join(",", out);
    }

    static String amount(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static String[] split(String s) {
        return s == null || s.isEmpty() ? new String[0] : s.split("!@!");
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

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
    }

    static String now() {
        return new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
    }
}
