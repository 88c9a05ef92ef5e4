/*
 * Holds one ledger line (record id, particulars, transaction type and amount, payment date and
 * remarks) as Strings that the single constructor assigns and the setters can replace.
 */
package com.renvonor;

public class LedgerItem {
    private String json_recid;
    private String json_particulars;
    private String json_transaction_type;
    private String json_transaction_amount;
    private String json_payment_date;
    private String json_payment_remarks;

    /**
     * All six parameters are Strings, so the compiler cannot catch two swapped values; pass them
     * in declaration order, id first and remarks last.
     */
    public LedgerItem(String json_recid,String json_particulars,String json_transaction_type,String json_transaction_amount,String json_payment_date,
                                 String json_payment_remarks){
        this.json_recid=json_recid;
        this.json_particulars=json_particulars;
        this.json_transaction_type=json_transaction_type;
        this.json_transaction_amount=json_transaction_amount;
        this.json_payment_date=json_payment_date;
        this.json_payment_remarks=json_payment_remarks;
    }

    public String getJson_recid() {
        return json_recid;
    }

    public void setJson_recid(String json_recid) {
        this.json_recid = json_recid;
    }

    public String getJson_particulars() {
        return json_particulars;
    }

    public void setJson_particulars(String json_particulars) {
        this.json_particulars = json_particulars;
    }

    public String getJson_transaction_type() {
        return json_transaction_type;
    }

    public void setJson_transaction_type(String json_transaction_type) {
        this.json_transaction_type = json_transaction_type;
    }

    /**
     * The amount is kept as text, e.g. "150.00" stays a String, so sums or comparisons need the
     * caller to parse it and handle a null or non-numeric value.
     */
    public String getJson_transaction_amount() {
        return json_transaction_amount;
    }

    public void setJson_transaction_amount(String json_transaction_amount) {
        this.json_transaction_amount = json_transaction_amount;
    }

    public String getJson_payment_date() {
        return json_payment_date;
    }

    public void setJson_payment_date(String json_payment_date) {
        this.json_payment_date = json_payment_date;
    }

    public String getJson_payment_remarks() {
        return json_payment_remarks;
    }

    public void setJson_payment_remarks(String json_payment_remarks) {
        this.json_payment_remarks = json_payment_remarks;
    }
}
