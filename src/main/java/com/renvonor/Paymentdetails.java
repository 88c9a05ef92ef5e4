/*
 * Holds one payment record as plain public fields, with almost every value kept as a String,
 * including amounts, dates, coordinates and flags, so nothing is parsed or checked here. Three
 * constructors fill different subsets of the fields. Two take a cheque-and-location set plus an
 * int check-in timestamp, and only one of those also takes payment_id. The widest takes a string
 * timestamp together with sync, timezone, signature and invoice data. Getters and setters read and
 * write the fields directly, and since the fields are public, callers may also bypass them; any
 * field a constructor does not set keeps its Java default of null, or 0 for the two int fields.
 */
package com.renvonor;

public class Paymentdetails {

    /**
     * Only the first constructor or setPayment_id gives this a value, so every other construction
     * path leaves it at 0.
     */
    public int payment_id;
    public String payment_dealer_type;
    public String payment_visit_recid;
    /**
     * The ammount spelling is shared by the field, the constructor parameters, the getter and the
     * setter, so any code that binds by name has to use it exactly.
     */
    public String payment_case_ammount;
    public String payment_case_remarks;
    public String payment_cheque_number;
    public String payment_cheque_issued_bank;
    public String payment_cheque_date;
    /**
     * Kept apart from payment_case_ammount; nothing in this class links the two amounts or checks
     * that they hold numbers.
     */
    public String cheque_amount;
    public String payment_cheque_pic_path;
    public String payment_latitude;
    public String payment_longitude;
    public String payment_coordinates_type;
    public String payment_contact_name;
    public String payment_contact_id;
    public String payment_type_recid;
    /**
     * The int check-in timestamp is filled by the first two constructors, while the String
     * paymentimestamp below is filled only by the widest one; the two are never kept in step.
     */
    public int paymentchkintimestamp;
    public String payment_user_unique_id;
    /**
     * The getter keeps the paymnet spelling, but the setter is named setPayment_cheque_remarks, so
     * the two accessors do not share a spelling.
     */
    public String paymnet_cheque_remarks;
    public String paymentimestamp;
    /**
     * Held as a free-form String; this class defines no allowed values for it.
     */
    public String sync;
    public String user_recid;
    public String signature_image;
    public String timezone;
    public String timezone_date_time;
    public String payment_image_unique_id;
    public String invoice_amount;
    public String tds_amount;
    public String other_deductions;
    public String deduction_remarks;
    public String invoice_number;
    public String payment_mode;
    public String payment_type;
    public String due_amount;
    public String invoice_date;
    /**
     * No constructor, getter or setter touches this field, so it is reached only through direct
     * public field access.
     */
    public String image;
    /**
     * This is a String rather than a boolean, and whatever values callers store are not checked
     * here.
     */
    public String partial_amount_bit;
    public String invoice_recid;
    public String payment_time;


    /**
     * Package-private, so only code inside com.renvonor can create an empty record; all Strings
     * start null and both ints start at 0 until set.
     */
    Paymentdetails() {

    }

    /**
     * Parameters follow their own order rather than field order: payment_type_recid comes second,
     * the cheque remarks come after the pic path, and the int timestamp comes last. Because the 17
     * middle arguments are all Strings, swapping two of them still compiles and silently stores
     * the values in the wrong fields.
     */
    public Paymentdetails(int _id, String _payment_dealer_type,
                          String _payment_type_recid,
                          String _payment_visit_recid,
                          String _payment_case_ammount,
                          String _payment_case_remarks,
                          String _payment_cheque_number,
                          String _payment_cheque_issued_bank,
                          String _payment_cheque_date,
                          String _cheque_amount, String _payment_cheque_pic_path,
                          String _paymnet_cheque_remarks, String _payment_latitude,
                          String _payment_longitude, String _payment_coordinates_type,
                          String _payment_contact_name, String _payment_contact_id,
                          String _payment_user_unique_id,
                          int _paymentchkintimestamp) {
        // Only these 19 fields get values; sync, the invoice and deduction fields, the timezone
        // fields and the String timestamp stay null.
        this.payment_id = _id;
        this.paymnet_cheque_remarks = _paymnet_cheque_remarks;
        this.payment_dealer_type = _payment_dealer_type;
        this.payment_visit_recid = _payment_visit_recid;
        this.payment_case_ammount = _payment_case_ammount;
        this.payment_case_remarks = _payment_case_remarks;
        this.payment_cheque_number = _payment_cheque_number;
        this.payment_cheque_issued_bank = _payment_cheque_issued_bank;
        this.payment_cheque_date = _payment_cheque_date;
        this.cheque_amount = _cheque_amount;
        this.payment_cheque_pic_path = _payment_cheque_pic_path;
        this.payment_latitude = _payment_latitude;
        this.payment_longitude = _payment_longitude;
        this.payment_coordinates_type = _payment_coordinates_type;
        this.payment_contact_name = _payment_contact_name;
        this.payment_contact_id = _payment_contact_id;
        this.payment_type_recid = _payment_type_recid;
        this.paymentchkintimestamp = _paymentchkintimestamp;
        this.payment_user_unique_id = _payment_user_unique_id;

    }

    /**
     * The parameter order matches the previous constructor minus the leading int id, so payment_id
     * stays 0 and Java picks between the two by that first argument.
     */
    public Paymentdetails(String _payment_dealer_type,
                          String _payment_type_recid,
                          String _payment_visit_recid,
                          String _payment_case_ammount,
                          String _payment_case_remarks,
                          String _payment_cheque_number,
                          String _payment_cheque_issued_bank,
                          String _payment_cheque_date,
                          String _cheque_amount, String _payment_cheque_pic_path,
                          String _paymnet_cheque_remarks, String _payment_latitude,
                          String _payment_longitude, String _payment_coordinates_type,
                          String _payment_contact_name, String _payment_contact_id,
                          String _payment_user_unique_id,
                          int _paymentchkintimestamp) {

        this.payment_dealer_type = _payment_dealer_type;
        this.payment_visit_recid = _payment_visit_recid;
        this.payment_case_ammount = _payment_case_ammount;
        this.payment_case_remarks = _payment_case_remarks;
        this.payment_cheque_number = _payment_cheque_number;
        this.paymnet_cheque_remarks = _paymnet_cheque_remarks;
        this.payment_cheque_issued_bank = _payment_cheque_issued_bank;
        this.payment_cheque_date = _payment_cheque_date;
        this.cheque_amount = _cheque_amount;
        this.payment_cheque_pic_path = _payment_cheque_pic_path;
        this.payment_latitude = _payment_latitude;
        this.payment_longitude = _payment_longitude;
        this.payment_coordinates_type = _payment_coordinates_type;
        this.payment_contact_name = _payment_contact_name;
        this.payment_contact_id = _payment_contact_id;
        this.payment_type_recid = _payment_type_recid;
        this.paymentchkintimestamp = _paymentchkintimestamp;
        this.payment_user_unique_id = _payment_user_unique_id;

    }

    /**
     * All 36 parameters are Strings, so the compiler cannot catch a misordered call; the call site
     * has to match this exact sequence.
     */
    public Paymentdetails(
            String _payment_dealer_type,
            String _payment_type_recid,
            String _payment_visit_recid,
            String _payment_case_ammount,
            String _payment_case_remarks,
            String _payment_cheque_number,
            String _payment_cheque_issued_bank,
            String _payment_cheque_date,
            String _cheque_amount,
            String _payment_cheque_pic_path,
            String _paymnet_cheque_remarks,
            String _payment_latitude,
            String _payment_longitude,
            String _payment_coordinates_type,
            String _payment_contact_name,
            String _payment_contact_id,
            String _payment_user_unique_id,
            String _paymentimestamp,
            String _sync,
            String _user_recid,
            String _signature_image,
            String _timezone,
            String _timezone_date_time,
            String _payment_image_unique_id,
            String _invoice_amount,
            String _tds_amount,
            String _other_deductions,
            String _deduction_remarks,
            String _invoice_number,
            String _payment_mode,
            String _payment_type,
            String _due_amount,
            String _invoice_date,
            String _partial_amount_bit,
            String _invoice_recid,
            String _payment_time) {
        // This path leaves payment_id and paymentchkintimestamp at 0 and image null, and the
        // timestamp arrives as the String paymentimestamp instead.
        this.payment_dealer_type = _payment_dealer_type;
        this.payment_visit_recid = _payment_visit_recid;
        this.payment_case_ammount = _payment_case_ammount;
        this.payment_case_remarks = _payment_case_remarks;
        this.payment_cheque_number = _payment_cheque_number;
        this.paymnet_cheque_remarks = _paymnet_cheque_remarks;
        this.payment_cheque_issued_bank = _payment_cheque_issued_bank;
        this.payment_cheque_date = _payment_cheque_date;
        this.cheque_amount = _cheque_amount;
        this.payment_cheque_pic_path = _payment_cheque_pic_path;
        this.payment_latitude = _payment_latitude;
        this.payment_longitude = _payment_longitude;
        this.payment_coordinates_type = _payment_coordinates_type;
        this.payment_contact_name = _payment_contact_name;
        this.payment_contact_id = _payment_contact_id;
        this.payment_type_recid = _payment_type_recid;
        // Only the String timestamp is set here; its int counterpart is untouched.
        this.paymentimestamp = _paymentimestamp;
        this.payment_user_unique_id = _payment_user_unique_id;
        this.sync = _sync;
        this.user_recid = _user_recid;
        this.signature_image = _signature_image;
        this.timezone = _timezone;
        this.timezone_date_time = _timezone_date_time;
        this.payment_image_unique_id = _payment_image_unique_id;
        this.invoice_amount = _invoice_amount;
        this.tds_amount = _tds_amount;
        this.other_deductions = _other_deductions;
        this.deduction_remarks = _deduction_remarks;
        this.invoice_number = _invoice_number;
        this.payment_mode = _payment_mode;
        this.payment_type = _payment_type;
        this.due_amount = _due_amount;
        this.invoice_date = _invoice_date;

        // The partial flag, invoice link and payment time are stored verbatim with no format
        // check.
        this.partial_amount_bit = _partial_amount_bit;
        this.invoice_recid = _invoice_recid;
        this.payment_time = _payment_time;

    }


    /**
     * The id and the check-in timestamp are the only int accessors; every other accessor passes a
     * String through unchanged, with no null or format handling.
     */
    public int getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public int getPaymentchkintimestamp() {
        return paymentchkintimestamp;
    }

    public void setPaymentchkintimestamp(int paymentchkintimestamp) {
        this.paymentchkintimestamp = paymentchkintimestamp;
    }

    public String getPayment_dealer_type() {
        return payment_dealer_type;
    }

    public void setPayment_dealer_type(String payment_dealer_type) {
        this.payment_dealer_type = payment_dealer_type;
    }

    public String getPayment_type_recid() {
        return payment_type_recid;
    }

    public void setPayment_type_recid(String payment_type_recid) {
        this.payment_type_recid = payment_type_recid;
    }

    public String getCheque_amount() {
        return cheque_amount;
    }

    public void setCheque_amount(String cheque_amount) {
        this.cheque_amount = cheque_amount;
    }

    public String getPayment_case_ammount() {
        return payment_case_ammount;
    }

    public void setPayment_case_ammount(String payment_case_ammount) {
        this.payment_case_ammount = payment_case_ammount;
    }

    public String getPaymnet_cheque_remarks() {
        return paymnet_cheque_remarks;
    }

    /**
     * Writes paymnet_cheque_remarks even though its name drops that spelling, so the value it sets
     * comes back through getPaymnet_cheque_remarks.
     */
    public void setPayment_cheque_remarks(String paymnet_cheque_remarks) {
        this.paymnet_cheque_remarks = paymnet_cheque_remarks;
    }


    public String getPayment_visit_recid() {
        return payment_visit_recid;
    }

    public void setPayment_visit_recid(String payment_visit_recid) {
        this.payment_visit_recid = payment_visit_recid;
    }

    public String getPayment_case_remarks() {
        return payment_case_remarks;
    }

    public void setPayment_case_remarks(String payment_case_remarks) {
        this.payment_case_remarks = payment_case_remarks;
    }

    public String getPayment_cheque_issued_bank() {
        return payment_cheque_issued_bank;
    }

    public void setPayment_cheque_issued_bank(String payment_cheque_issued_bank) {
        this.payment_cheque_issued_bank = payment_cheque_issued_bank;
    }

    public String getPayment_cheque_number() {
        return payment_cheque_number;
    }

    public void setPayment_cheque_number(String payment_cheque_number) {
        this.payment_cheque_number = payment_cheque_number;
    }

    public String getPayment_cheque_date() {
        return payment_cheque_date;
    }

    public void setPayment_cheque_date(String payment_cheque_date) {
        this.payment_cheque_date = payment_cheque_date;
    }


    public String getPayment_cheque_pic_path() {
        return payment_cheque_pic_path;
    }

    public void setPayment_cheque_pic_path(String payment_cheque_pic_path) {
        this.payment_cheque_pic_path = payment_cheque_pic_path;
    }

    public String getPayment_latitude() {
        return payment_latitude;
    }

    public void setPayment_latitude(String payment_latitude) {
        this.payment_latitude = payment_latitude;
    }

    public String getPayment_longitude() {
        return payment_longitude;
    }

    public void setPayment_longitude(String payment_longitude) {
        this.payment_longitude = payment_longitude;
    }

    public String getPayment_coordinates_type() {
        return payment_coordinates_type;
    }

    public void setPayment_coordinates_type(String payment_coordinates_type) {
        this.payment_coordinates_type = payment_coordinates_type;
    }

    public String getPayment_contact_name() {
        return payment_contact_name;
    }

    public void setPayment_contact_name(String payment_contact_name) {
        this.payment_contact_name = payment_contact_name;
    }


    public String getPayment_user_unique_id() {
        return payment_user_unique_id;
    }

    public void setPayment_user_unique_id(String payment_user_unique_id) {
        this.payment_user_unique_id = payment_user_unique_id;
    }


    public String getPayment_contact_id() {
        return payment_contact_id;
    }

    public void setPayment_contact_id(String payment_contact_id) {
        this.payment_contact_id = payment_contact_id;
    }

    /**
     * This String timestamp is separate from getPaymentchkintimestamp, and setting one does not
     * update the other.
     */
    public String getPaymentimestamp() {
        return paymentimestamp;
    }

    public void setPaymentimestamp(String paymentimestamp) {
        this.paymentimestamp = paymentimestamp;
    }

    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public String getUser_recid() {
        return user_recid;
    }

    public void setUser_recid(String user_recid) {
        this.user_recid = user_recid;
    }

    public String getSignature_image() {
        return signature_image;
    }

    public void setSignature_image(String signature_image) {
        this.signature_image = signature_image;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone_date_time() {
        return timezone_date_time;
    }

    public void setTimezone_date_time(String timezone_date_time) {
        this.timezone_date_time = timezone_date_time;
    }

    public String getPayment_image_unique_id() {
        return payment_image_unique_id;
    }

    public void setPayment_image_unique_id(String payment_image_unique_id) {
        this.payment_image_unique_id = payment_image_unique_id;
    }

    /**
     * The amounts are stored exactly as given, so any arithmetic across invoice_amount,
     * tds_amount, other_deductions and due_amount has to parse the Strings in the caller; nothing
     * here relates them.
     */
    public String getInvoice_amount() {
        return invoice_amount;
    }

    public void setInvoice_amount(String invoice_amount) {
        this.invoice_amount = invoice_amount;
    }

    public String getTds_amount() {
        return tds_amount;
    }

    public void setTds_amount(String tds_amount) {
        this.tds_amount = tds_amount;
    }

    public String getOther_deductions() {
        return other_deductions;
    }

    public void setOther_deductions(String other_deductions) {
        this.other_deductions = other_deductions;
    }

    public String getDeduction_remarks() {
        return deduction_remarks;
    }

    public void setDeduction_remarks(String deduction_remarks) {
        this.deduction_remarks = deduction_remarks;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getDue_amount() {
        return due_amount;
    }

    public void setDue_amount(String due_amount) {
        this.due_amount = due_amount;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    /**
     * This returns the stored String as is, and callers decide what counts as set.
     */
    public String getPartial_amount_bit() {
        return partial_amount_bit;
    }

    public void setPartial_amount_bit(String partial_amount_bit) {
        this.partial_amount_bit = partial_amount_bit;
    }

    public String getInvoice_recid() {
        return invoice_recid;
    }

    public void setInvoice_recid(String invoice_recid) {
        this.invoice_recid = invoice_recid;
    }

    /**
     * Payment time is held independently of timezone_date_time and of both timestamps, and no
     * accessor keeps these values consistent with one another.
     */
    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }
}
