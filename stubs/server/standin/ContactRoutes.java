// Stand-in backend (test code): the endpoints of the contacts part (contact lists and search, the dealer
// profile and its updates, check-in, contact persons, legal information, additional fields, ledger,
// reminders, the team's contacts), answered from the store's tables dealers, farmers, client_contacts,
// dealer_legal_info, dealer_additional_fields, payments, reminders, visits and employees.
package standin;

import static standin.Routes.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class ContactRoutes {
    /** sync_dealer's 35 '#' columns, as ContactVisitActivity.processFinish stores them; "record" and "total" are scalars. */
    static final String[] SYNC_COLUMNS = {"dealer_name", "dealer_code", "mobilenumber", "city", "contact_person", "dealer_type",
            "address", "recid", "record", "total", "ask_for_gps", "gps_latitude", "gps_longitude", "dealer_favourite",
            "region_recid", "branch_recid", "phonenumber", "nick_name", "retailer_recid", "distributor_recid",
            "category_recid", "category_name", "valid_from", "valid_till", "area_recid", "mobile_verify", "area_name",
            "beat_name", "status", "emailid", "district", "state", "pincode", "subarea_recid", "subarea_name"};
    /** The same as SyncOfflinedataActivity.processFinish reads them (the Sync screen, the one caller that sends token_id):
     *  column 31 is the record's own type, by which it stores the record. */
    static final String[] SYNC_SCREEN_COLUMNS = String.join(",", SYNC_COLUMNS).replace(",state,", ",dealer_type,").split(",");

    static void register() {
        service("sync_dealer", r -> page(dealers(r), r, r.s("token_id").isEmpty() ? SYNC_COLUMNS : SYNC_SCREEN_COLUMNS, "#"));
        service("sync_farmers", r -> page(matching("farmers", r, "client"), r, new String[] {"recid", "farmer_code",
                "farmer_name", "nick_name", "mobilenumber", "emailid", "phonenumber", "city", "address", "farmer_image",
                "gps_latitude", "gps_longitude", "record", "total"}, "!@!!@!"));
        service("validate_code", ContactRoutes::validateCode);
        service("get_data", r -> text(search(dealers(r), r.s("name"), r.s("city"), r.s("mobile"), r.s("address")), "#",
                "dealer_name", "dealer_code", "mobilenumber", "city", "contact_person", "emailid", "address", "recid"));
        service("search_dealer", r -> text(search(dealers(r), r.s("dealer_name"), "", "", ""), "#", "recid",
                "dealer_name", "address", "category_recid", "contact_person", "region_name", "mobilenumber", "dealer_type",
                "record", "phonenumber", "ask_for_gps", "gps_latitude", "gps_longitude", "dealer_favourite", "region_recid",
                "branch_recid", "_date", "nick_name", "gps_latitude", "gps_longitude", "status", "dateofbirth",
                "gst_number", "non_tin_reason", "area_name", "area_recid"));
        service("reset_contact_modified", r -> {
            String col = "contact_modified_" + r.s("dealer_type").toLowerCase().replace('-', '_');
            Map<String, String> c = store().first("client_settings", "client_recid", r.client());
            if (c != null && c.containsKey(col)) store().update("client_settings", Map.of(col, ""), "client_recid", r.client());
            return ok("Reset successfully");
        });
        service("create_dealer", ContactRoutes::createDealer);
        service("view_dealer_profile", ContactRoutes::viewDealerProfile);
        service("mark_favorite_dealer", r -> setDealer(r, "dealer_favourite", r.s("dealer_favorite")));
        service("update_dealer_profile_pic", r -> setDealer(r, "profile_pic", r.s("dealerProfile_image")));
        service("update_gps_location", ContactRoutes::updateGps);
        service("create_visit", ContactRoutes::createVisit);
        service("team_member_details", ContactRoutes::teamMembers);
        // contact persons of a dealer
        service("add_client_contact", r -> r.s("fullname").trim().isEmpty() ? failed("Please enter the contact name")
                : ok("Contact added successfully").put("recid", store().insert("client_contacts", row(r)).get("recid")));
        service("get_client_contact", r -> contacts(r, "dealer_recid").isEmpty() ? failed("No Record Found")
                : ok("").put("client_contact_list", objects(contacts(r, "dealer_recid"), "recid", "salutation", "fullname",
                "nickname", "designation", "group_name", "dateofbirth", "dateofaniversary", "email", "mobile", "phone",
                "department")));
        service("get_contact_details", r -> contacts(r, "master_id").isEmpty() ? failed("No Record Found")
                : ok("").put("contact_detail", objects(contacts(r, "master_id"), "contact_recid=recid", "salutation",
                "contact_name=fullname", "designation", "group_name", "category_name", "sub_category_name", "gender",
                "dateofbirth", "dateofaniversary", "email", "mobile", "phone", "adddress1", "address1_city",
                "address1_state", "address1_country", "address1_pin", "address1_remarks", "adddress2", "address2_city",
                "address2_state", "address2_country", "address2_pin", "address2_remarks", "adddress3", "address3_city",
                "address3_state", "address3_country", "address3_pin", "address3_remarks", "adddress4", "address4_city",
                "address4_state", "address4_country", "address4_pin", "address4_remarks", "edit_field_name")));
        service("get_contact_list", r -> contacts(r, "master_id").isEmpty() ? failed("No Record Found")
                : ok("").put("contact_list", objects(contacts(r, "master_id"), "contact_name=fullname", "recid")));
        service("get_contact_address", ContactRoutes::contactAddress);
        service("update_dealers_contact", ContactRoutes::updateContact);
        // legal information, additional fields, ledger, reminders
        service("add_dealer_legal_information", ContactRoutes::addLegalInfo);
        service("view_dealer_legal_information", r -> {
            Map<String, String> l = store().first("dealer_legal_info", "client_recid", r.client(), "dealer_recid", r.s("dealer_recid"));
            if (l == null) return failed("No Record Found");
            JSONObject o = ok("");
            for (String k : new String[] {"company_type", "gst_number", "gst_image", "pan_number", "pan_image", "tan_number", "tan_image"}) {
                o.put(k, l.getOrDefault(k, ""));
            }
            return o;
        });
        service("sync_dealer_additional_fields", list("dealer_additional_fields", new String[] {"client", "dealer_recid"},
                "fieldtype", "field_caption", "save_value"));
        service("get_dealers_payment_ledger", ContactRoutes::ledger);
        service("create_reminder", ContactRoutes::createReminder);
        service("view_reminder", r -> {
            List<Map<String, String>> rows = matching("reminders", r, "client", "user", "reminder_date", "reminder_type");
            return arrays(rows, "reminder_note", "reminder_date", "reminder_time", "dealer_name", "dealer_recid", "dealer_type")
                    .put("total_reminder", String.valueOf(rows.size()));
        });
    }

    /**
     * The client's dealers of the request's type (DISTRIBUTOR ..., or the client's display name of the level);
     * with showselfcontactsonly "1" only those the user added.
     */
    static List<Map<String, String>> dealers(Req r) {
        String type = r.s("type", "dealer_type");
        Map<String, String> c = store().first("client_settings", "client_recid", r.client());
        for (String[] t : new String[][] {{"distributor", "DISTRIBUTOR"}, {"retailer", "RETAILER"}, {"sub_retailer", "SUB-RETAILER"}}) {
            if (c != null && type.equals(c.get(t[0] + "_display_name"))) type = t[1];
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> d : store().find("dealers", "client_recid", r.client(), "dealer_type", type.isEmpty() ? null : type)) {
            if (!"1".equals(r.s("showselfcontactsonly")) || r.user().equals(d.get("user_recid"))) out.add(d);
        }
        return out;
    }

    /** The dealers whose name, city, mobile and address contain the given texts (case ignored; empty matches all). */
    static List<Map<String, String>> search(List<Map<String, String>> rows, String... texts) {
        String[] cols = {"dealer_name", "city", "mobilenumber", "address"};
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> d : rows) {
            boolean ok = true;
            for (int i = 0; i < texts.length; i++) {
                ok &= d.getOrDefault(cols[i], "").toLowerCase().contains(texts[i].trim().toLowerCase());
            }
            if (ok) out.add(d);
        }
        return out;
    }

    /**
     * A '!@!'-joined text reply, one column a key; "NA" stands for an empty value (an empty last value would
     * be dropped by the callers' split). "NA" alone when nothing matches.
     */
    static String text(List<Map<String, String>> rows, String colSep, String... keys) {
        if (rows.isEmpty()) return "NA";
        List<Map<String, String>> filled = new ArrayList<>();
        for (Map<String, String> d : rows) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : keys) {
                String v = d.get(k);
                m.put(k, v == null || v.isEmpty() ? "NA" : v);
            }
            filled.add(m);
        }
        return columns(filled, colSep, "!@!", keys);
    }

    /** A page of 100 rows from record_from, with its "record" (yes: more follow) and "total" columns as scalars. */
    static String page(List<Map<String, String>> rows, Req r, String[] keys, String colSep) {
        int from = 0;
        try {
            from = Math.max(0, Integer.parseInt(r.s("record_from")) - 1);
        } catch (NumberFormatException ignored) {
        }
        if (from >= rows.size()) return "NA";
        List<Map<String, String>> page = new ArrayList<>();
        for (Map<String, String> d : rows.subList(from, Math.min(rows.size(), from + 100))) {
            Map<String, String> m = new HashMap<>(d);
            m.put("record", from + 100 < rows.size() ? "yes" : "no");
            m.put("total", String.valueOf(rows.size()));
            page.add(m);
        }
        String[] cols = text(page, "\u0000", keys).split("\u0000", -1);
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals("record") || keys[i].equals("total")) cols[i] = page.get(0).get(keys[i]);
        }
        return String.join(colSep, cols);
    }

    static Object validateCode(Req r) throws Exception {
        for (Map<String, String> d : dealers(r)) {
            if (d.getOrDefault("dealer_code", "").equalsIgnoreCase(r.s("code").trim()) && !r.s("code").trim().isEmpty()) {
                return ok("").put("ask_for_gps", d.getOrDefault("ask_for_gps", "0")).put("name", d.get("dealer_name"))
                        .put("recid", d.get("recid"));
            }
        }
        return failed("Invalid Code").put("ask_for_gps", "").put("name", "").put("recid", "");
    }

    static Object createDealer(Req r) throws Exception {
        String name = r.s("dealer_name").trim();
        if (name.isEmpty()) return failed("Please enter dealer name");
        for (Map<String, String> d : store().find("dealers", "client_recid", r.client(), "dealer_type", r.s("dealer_type"))) {
            if (d.get("dealer_name").equalsIgnoreCase(name)) return reply("duplicate", "Dealer " + name + " already exist");
        }
        Map<String, String> d = row(r);
        d.put("dealer_name", name);
        d.put("ask_for_gps", "1");
        d.put("dealer_favourite", "0");
        d.put("status", "ACTIVE");
        d = store().insert("dealers", d);
        if (r.s("dealer_code").isEmpty()) store().update("dealers", Map.of("dealer_code", "D" + d.get("recid")), "recid", d.get("recid"));
        return ok("Dealer created successfully").put("recid", d.get("recid")).put("name", name).put("code", d.get("dealer_code"));
    }

    static Map<String, String> dealer(Req r, String recidField) {
        return store().first("dealers", "client_recid", r.client(), "recid", r.s(recidField));
    }

    static Object viewDealerProfile(Req r) throws Exception {
        Map<String, String> d = dealer(r, "type_recid");
        if (d == null) return failed("No Record Found");
        List<Map<String, String>> visits = store().find("visits", "client_recid", r.client(), "dealer_recid", d.get("recid"));
        Map<String, String> last = visits.isEmpty() ? null : visits.get(visits.size() - 1);
        Map<String, String> emp = last == null ? null : store().first("employees", "client_user_recid", last.get("user_recid"));
        List<String> numbers = new ArrayList<>(), dates = new ArrayList<>(), times = new ArrayList<>(), recids = new ArrayList<>();
        for (Map<String, String> o : store().find("order", "client_recid", r.client(), "dealer_recid", d.get("recid"))) {
            numbers.add(o.getOrDefault("order_number", o.get("recid")));
            dates.add(o.get("_date"));
            times.add(o.get("_time"));
            recids.add(o.get("recid"));
        }
        return ok("").put("company_name", d.get("dealer_name")).put("contact_person", d.getOrDefault("contact_person", ""))
                .put("mobilenumber", d.getOrDefault("mobilenumber", "")).put("phonenumber", d.getOrDefault("phonenumber", ""))
                .put("address", d.getOrDefault("address", "")).put("emailid", d.getOrDefault("emailid", ""))
                .put("profile_pic", picture(d.getOrDefault("profile_pic", ""))).put("gps_latitude", d.getOrDefault("gps_latitude", ""))
                .put("gps_longitude", d.getOrDefault("gps_longitude", ""))
                .put("last_visit_on", last == null ? "" : last.get("_date") + " " + last.get("_time"))
                .put("last_visit_employee_name", emp == null ? "" : emp.getOrDefault("employee_name", ""))
                .put("last_visit_employee_id", emp == null ? "" : emp.getOrDefault("employee_recid", ""))
                .put("last_visit_days", last == null ? "" : "0")
                .put("order_numbers", joined(numbers)).put("order_dates", joined(dates))
                .put("order_times", joined(times)).put("is_lead", d.getOrDefault("is_lead", "0"))
                .put("order_recid", joined(recids));
    }

    /** A list the callers split by commas, in parallel with the others; "NA" when there is none. */
    static String joined(List<String> values) {
        return values.isEmpty() ? "NA" : String.join(",", values);
    }

    /** A picture the stand-in serves itself ("/logo/15.png") is given with the stand-in's own host. */
    static String picture(String path) throws Exception {
        return path.startsWith("/") ? "http://www." + store().server.getString("domain") + path : path;
    }

    static Object setDealer(Req r, String column, String value) throws Exception {
        String recid = r.s("dealer_recid", "type_recid");
        int n = store().update("dealers", Map.of(column, value), "client_recid", r.client(), "recid", recid);
        return n == 0 ? failed("Invalid dealer") : ok("Updated successfully");
    }

    /** update_gps_location names the dealer by its code; the location is tagged and GPS is no longer asked. */
    static Object updateGps(Req r) throws Exception {
        Map<String, String> v = new HashMap<>();
        v.put("gps_latitude", r.s("gps_latitude"));
        v.put("gps_longitude", r.s("gps_logitude"));
        v.put("ask_for_gps", "0");
        if (!r.s("picture").isEmpty()) v.put("location_pic", r.s("picture"));
        int n = store().update("dealers", v, "client_recid", r.client(), "dealer_code", r.s("code"));
        return n == 0 ? failed("Invalid dealer") : ok("GPS location updated");
    }

    /** A check-in: refused while the user has a visit without check-out, else stored as a new visit. */
    static Object createVisit(Req r) throws Exception {
        if (dealer(r, "dealer_recid") == null) return failed("Invalid dealer");
        for (Map<String, String> v : store().find("visits", "client_recid", r.client(), "user_recid", r.user())) {
            if (v.getOrDefault("check_out_time", "").isEmpty()) {
                return ok("").put("visit_recid", v.get("recid")).put("check_in_date", v.get("_date"))
                        .put("check_in_time", v.get("_time")).put("alreday_checked_in", "1")
                        .put("alreday_checked_name", v.get("dealer_name"));
            }
        }
        Map<String, String> v = store().insert("visits", row(r));
        return ok("Checked in successfully").put("visit_recid", v.get("recid")).put("check_in_date", v.get("_date"))
                .put("check_in_time", v.get("_time")).put("alreday_checked_in", "0").put("alreday_checked_name", "");
    }

    /** The team lead's members with their day: visits, orders and payments of the report date. */
    static Object teamMembers(Req r) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> e : store().find("employees", "client_recid", r.client(), "team_head_recid", r.s("team_lead_recid"))) {
            Map<String, String> m = new HashMap<>(e);
            String user = e.get("client_user_recid");
            m.put("total_visit", count("visits", r, user));
            m.put("total_order", count("order", r, user));
            m.put("total_payment", count("payment", r, user));
            rows.add(m);
        }
        return arrays(rows, "employee_name", "last_location_time", "last_location_latitude", "last_location_longitude",
                "login_time", "attendance_mark_time", "total_order", "total_visit", "total_payment", "beat_name",
                "total_assigned_beat", "mobilenumber=user_mobile_number", "user_recid=client_user_recid", "employee_recid");
    }

    static String count(String table, Req r, String user) {
        String date = r.s("report_date");
        int n = 0;
        for (Map<String, String> row : store().find(table, "client_recid", r.client(), "user_recid", user)) {
            if (date.isEmpty() || date.equals(row.get("_date"))) n++;
        }
        return String.valueOf(n);
    }

    static List<Map<String, String>> contacts(Req r, String dealerField) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> c : store().find("client_contacts", "client_recid", r.client(), "dealer_recid", r.s(dealerField))) {
            if (!"LEFT".equals(c.get("working_status"))) out.add(c);
        }
        return out;
    }

    static Object contactAddress(Req r) throws Exception {
        Map<String, String> c = store().first("client_contacts", "client_recid", r.client(), "recid", r.s("contact_recid"));
        if (c == null) return failed("No Record Found");
        JSONObject o = ok("");
        // "NA" marks an address the contact does not have
        for (int i = 1; i <= 4; i++) o.put("adddress" + i, c.getOrDefault("adddress" + i, "").isEmpty() ? "NA" : c.get("adddress" + i));
        return o;
    }

    /** One field of a contact person, by the names ViewDealerContactDetails sends; LEFT takes the person off the lists. */
    static Object updateContact(Req r) throws Exception {
        Map<String, String> columns = Map.of("mobile", "mobile", "department", "department", "designation", "designation",
                "phone", "phone", "email", "email", "birthday", "dateofbirth", "anniversary", "dateofaniversary", "group", "group_name");
        Map<String, String> v = new HashMap<>();
        String column = columns.get(r.s("field_name"));
        if (column != null) v.put(column, r.s("field_value"));
        if (!r.s("working_status").isEmpty()) v.put("working_status", r.s("working_status"));
        if (v.isEmpty()) return failed("Invalid field");
        int n = store().update("client_contacts", v, "client_recid", r.client(), "recid", r.s("contact_recid"));
        return n == 0 ? failed("Invalid contact") : ok("Contact updated successfully");
    }

    static Object addLegalInfo(Req r) throws Exception {
        if (dealer(r, "dealer_recid") == null) return failed("Invalid dealer");
        Map<String, String> v = row(r);
        if (store().update("dealer_legal_info", v, "client_recid", r.client(), "dealer_recid", r.s("dealer_recid")) == 0) {
            store().insert("dealer_legal_info", v);
        }
        return ok("Legal information saved successfully");
    }

    /** The dealer's payments (credits) and invoices (debits), oldest first, with the totals. */
    static Object ledger(Req r) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        double debit = 0, credit = 0;
        for (Map<String, String> p : store().find("ledger", "client_recid", r.client(), "dealer_recid", r.s("dealer_recid"))) {
            double amount = Double.parseDouble(p.get("transaction_amount"));
            if ("DEBIT".equals(p.get("transaction_type"))) debit += amount;
            else credit += amount;
            rows.add(p);
        }
        return arrays(rows, "recid", "particulars", "transaction_type", "transaction_amount", "payment_date", "payment_remarks")
                .put("total_debit", String.valueOf(debit)).put("total_credit", String.valueOf(credit))
                .put("total_balance", String.valueOf(debit - credit));
    }

    /** A reminder; a contact's reminder is stored with the contact's name. */
    static Object createReminder(Req r) throws Exception {
        if (r.s("reminder_note").trim().isEmpty()) return failed("Please enter the reminder");
        Map<String, String> v = row(r);
        Map<String, String> d = dealer(r, "dealer_recid");
        if (d != null && r.s("dealer_name").isEmpty()) v.put("dealer_name", d.get("dealer_name"));
        return ok("Reminder saved").put("recid", store().insert("reminders", v).get("recid"));
    }
}
