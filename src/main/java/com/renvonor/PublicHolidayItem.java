/*
 * Holds one record from several different listings in a single mutable class: holiday entries with
 * branch details, invoice rows with dealer and upload details, alternate-dealer totals and payment
 * categories, plus an optional raw JSONObject. Every field except id and jsonObject is a String,
 * so amounts and dates arrive and leave as text. Which fields are filled depends on the
 * constructor chosen, and the overloads are told apart only by argument count and the type of the
 * first argument. Fields a constructor does not set stay null, and id stays 0.
 */
package com.renvonor;

import org.json.JSONObject;

public class PublicHolidayItem {
    private String invoice_number;
    private String branchNames;
    private String branch_recid;
    private String invoice_amount;
    private String invoice_paid_amount;
    private String invoice_due_amount;
    private String invoice_due_date;
    private String invoice_date;
    private String upload_date;
    private String upload_time;
    private String dealer_name;
    private String nick_name;
    private String employee_recid;
    private String dealer_recid;
    private String dealer_code;
    private String alternate_code;
    private String alternate_name;
    private String invoicedateTime;
    private String alternate_totalamount;
    private String holiday_date;
    private String reason;
    private String description;
    private String payment_category;
    private String remarks;
    private String invoice_recid;
    /**
     * Primitive int, so it defaults to 0 and never holds null even though getId and setId use
     * Integer.
     */
    private int id;

    /**
     * Package-private, so code in com.renvonor can replace it without setJsonObject; the setter,
     * the getter and the JSONObject constructor all hold the caller's instance itself, so a change
     * made through any reference is seen through the others.
     */
    JSONObject jsonObject;

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    /**
     * Sets only jsonObject; every String field stays null and id stays 0. Because the
     * payment-category overload also takes one argument, a bare null literal does not compile as
     * ambiguous and needs a cast to JSONObject or String.
     */
    public PublicHolidayItem(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * Boxes the int field into an Integer, so the result is never null; an object built without an
     * id yields 0.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException.
     */
    public void setId(Integer newId) {
        this.id = newId;
    }
    public String getHoliday_date() {
        return holiday_date;
    }

    public void setHoliday_date(String holiday_date) {
        this.holiday_date = holiday_date;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getBranchNames() {
        return branchNames;
    }

    public void setBranchNames(String branchNames) {
        this.branchNames = branchNames;
    }

    public String getBranch_recid() {
        return branch_recid;
    }

    public void setBranch_recid(String branch_recid) {
        this.branch_recid = branch_recid;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public String getInvoice_amount() {
        return invoice_amount;
    }

    /**
     * Amounts are stored as the caller's text; no arithmetic links invoice_amount,
     * invoice_paid_amount and invoice_due_amount, so changing one leaves the others as they were.
     */
    public void setInvoice_amount(String invoice_amount) {
        this.invoice_amount = invoice_amount;
    }

    public String getInvoice_paid_amount() {
        return invoice_paid_amount;
    }

    public void setInvoice_paid_amount(String invoice_paid_amount) {
        this.invoice_paid_amount = invoice_paid_amount;
    }

    public String getInvoice_due_amount() {
        return invoice_due_amount;
    }

    public void setInvoice_due_amount(String invoice_due_amount) {
        this.invoice_due_amount = invoice_due_amount;
    }

    public String getInvoice_due_date() {
        return invoice_due_date;
    }

    public void setInvoice_due_date(String invoice_due_date) {
        this.invoice_due_date = invoice_due_date;
    }

    public String getUpload_date() {
        return upload_date;
    }

    public void setUpload_date(String upload_date) {
        this.upload_date = upload_date;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }
    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    public String getAlternate_name() {
        return alternate_name;
    }

    public void setAlternate_name(String alternate_name) {
        this.alternate_name = alternate_name;
    }

    public String getAlternate_code() {
        return alternate_code;
    }

    public void setAlternate_code(String alternate_code) {
        this.alternate_code = alternate_code;
    }

    public String getAlternate_totalamount() {
        return alternate_totalamount;
    }

    public void setAlternate_totalamount(String alternate_totalamount) {
        this.alternate_totalamount = alternate_totalamount;
    }

    public String getEmployee_recid() {
        return employee_recid;
    }

    public void setEmployee_recid(String employee_recid) {
        this.employee_recid = employee_recid;
    }



    public String getDealer_recid() {
        return dealer_recid;
    }

    public void setDealer_recid(String dealer_recid) {
        this.dealer_recid = dealer_recid;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getInvoicedateTime() {
        return invoicedateTime;
    }

    public void setInvoicedateTime(String invoicedateTime) {
        this.invoicedateTime = invoicedateTime;
    }

    public String getPayment_category() {
        return payment_category;
    }

    public void setPayment_category(String payment_category) {
        this.payment_category = payment_category;
    }

    /**
     * Invoice-row overload with eleven Strings ending in remarks. The twelve- and thirteen-String
     * overloads take the same first eleven arguments, so adding or dropping one trailing argument
     * switches to another constructor that fills a different extra field.
     */
    public PublicHolidayItem(String invoice_number, String invoice_amount, String invoice_paid_amount, String invoice_due_amount, String invoice_due_date, String invoice_date, String upload_date, String upload_time, String dealer_name, String nick_name, String remarks) {
        this.invoice_number = invoice_number;
        this.invoice_amount = invoice_amount;
        this.invoice_paid_amount = invoice_paid_amount;
        this.invoice_due_amount = invoice_due_amount;
        this.invoice_due_date = invoice_due_date;
        this.invoice_date = invoice_date;
        this.upload_date = upload_date;
        this.upload_time = upload_time;
        this.dealer_name = dealer_name;
        this.nick_name = nick_name;
        this.remarks =remarks;
    }

    public String getInvoice_recid() {
        return invoice_recid;
    }

    public void setInvoice_recid(String invoice_recid) {
        this.invoice_recid = invoice_recid;
    }

    /**
     * Thirteen-String overload: stores the eleven invoice fields and invoice_recid. Each parameter
     * shares its name with a field, so each assignment needs this. to reach the field; a bare name
     * would assign the parameter to itself.
     */
    public PublicHolidayItem(String invoice_number, String invoice_amount, String invoice_paid_amount, String invoice_due_amount, String invoice_due_date, String invoice_date, String upload_date, String upload_time, String dealer_name, String nick_name, String remarks, String invoice_recid , String holiday_date) {
        this.invoice_number = invoice_number;
        this.invoice_amount = invoice_amount;
        this.invoice_paid_amount = invoice_paid_amount;
        this.invoice_due_amount = invoice_due_amount;
        this.invoice_due_date = invoice_due_date;
        this.invoice_date = invoice_date;
        this.upload_date = upload_date;
        this.upload_time = upload_time;
        this.dealer_name = dealer_name;
        this.nick_name = nick_name;
        this.remarks =remarks;
        this.invoice_recid=invoice_recid;
    }



    /**
     * Twelve-String overload: the same eleven invoice fields as above, then dealer_code as the
     * last argument.
     */
    public PublicHolidayItem(String invoice_number, String invoice_amount, String invoice_paid_amount, String invoice_due_amount, String invoice_due_date, String invoice_date, String upload_date, String upload_time, String dealer_name, String nick_name, String remarks, String dealer_code) {
        this.invoice_number = invoice_number;
        this.invoice_amount = invoice_amount;
        this.invoice_paid_amount = invoice_paid_amount;
        this.invoice_due_amount = invoice_due_amount;
        this.invoice_due_date = invoice_due_date;
        this.invoice_date = invoice_date;
        this.upload_date = upload_date;
        this.upload_time = upload_time;
        this.dealer_name = dealer_name;
        this.nick_name = nick_name;
        this.remarks =remarks;
        this.dealer_code =dealer_code;
    }
    /**
     * Sixteen-String overload: takes the invoice and upload fields, then the employee, dealer and
     * alternate identifiers. remarks is not among its parameters, so it stays null.
     */
    public PublicHolidayItem(String invoice_number, String invoice_amount, String invoice_paid_amount, String invoice_due_amount, String invoice_due_date, String invoice_date, String upload_date, String upload_time, String dealer_name, String nick_name, String employee_recid, String dealer_recid, String dealer_code, String alternate_code, String alternate_name, String totalamount) {
        this.invoice_number = invoice_number;
        this.invoice_amount = invoice_amount;
        this.invoice_paid_amount = invoice_paid_amount;
        this.invoice_due_amount = invoice_due_amount;
        this.invoice_due_date = invoice_due_date;
        this.invoice_date = invoice_date;
        this.upload_date = upload_date;
        this.upload_time = upload_time;
        this.dealer_name = dealer_name;
        this.nick_name = nick_name;
        this.employee_recid = employee_recid;
        this.dealer_recid = dealer_recid;
        this.dealer_code = dealer_code;
        this.alternate_code = alternate_code;
        this.alternate_name = alternate_name;
        this.invoicedateTime = totalamount;
    }


    /**
     * Same fields as the sixteen-String overload, with the int id placed first. A call must pass
     * an int here; passing the id as a String gives seventeen Strings, which match no overload and
     * do not compile.
     */
    public PublicHolidayItem(int id, String invoice_number, String invoice_amount, String invoice_paid_amount, String invoice_due_amount, String invoice_due_date, String invoice_date, String upload_date, String upload_time, String dealer_name, String nick_name, String employee_recid, String dealer_recid, String dealer_code, String alternate_code, String alternate_name, String totalamount) {
        this.id = id;
        this.invoice_number = invoice_number;
        this.invoice_amount = invoice_amount;
        this.invoice_paid_amount = invoice_paid_amount;
        this.invoice_due_amount = invoice_due_amount;
        this.invoice_due_date = invoice_due_date;
        this.invoice_date = invoice_date;
        this.upload_date = upload_date;
        this.upload_time = upload_time;
        this.dealer_name = dealer_name;
        this.nick_name = nick_name;
        this.employee_recid = employee_recid;
        this.dealer_recid = dealer_recid;
        this.dealer_code = dealer_code;
        this.alternate_code = alternate_code;
        this.alternate_name = alternate_name;
        this.invoicedateTime = totalamount;
    }



    /**
     * Payment-category shape with an explicit id; the single-String overload below sets the same
     * field but leaves id at 0.
     */
    public PublicHolidayItem(int id, String payment_category) {
        this.id = id;
        this.payment_category = payment_category;
    }

    public PublicHolidayItem(String payment_category) {
        this.payment_category = payment_category;
    }

    /**
     * Holiday shape: five Strings stored in the order date, reason, description, branch names and
     * branch id; the invoice and dealer fields stay null.
     */
    public PublicHolidayItem(String holiday_date, String reason,String description,String branchNames, String branch_recid) {
        this.holiday_date = holiday_date;
        this.reason = reason;
        this.description = description;
        this.branchNames = branchNames;
        this.branch_recid = branch_recid;
    }

    /**
     * Alternate-total shape: three Strings filling alternate_name, alternate_code and
     * alternate_totalamount; the holiday and invoice fields stay null.
     */
    public PublicHolidayItem(String alternate_name, String alternate_code, String alternate_totalamount) {
        this.alternate_name = alternate_name;
        this.alternate_code = alternate_code;
        this.alternate_totalamount = alternate_totalamount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * No-argument form for building the object field by field through setters; every String and
     * jsonObject start null and id starts at 0.
     */
    public PublicHolidayItem() {
    }
}
