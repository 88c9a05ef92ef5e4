/*
 * Holds one payment record as plain strings, covering cash and cheque details, invoice data,
 * deductions, dates, the dealer and the employee, with a getter and setter for each field. No
 * value is parsed or checked, so amounts and dates stay text exactly as given and any field may be
 * null.
 */
package com.renvonor;

public class AdminPaymentItem {
	/**
	 * Amounts are kept as String, so adding or comparing them needs parsing by the caller, and a
	 * non-numeric value is stored without complaint.
	 */
	private String cash_amount,cash_remarks,cheque_number,cheque_amount,cheque_remarks;
	private String cheque_date, dealer_name, due_amount, payment_date;
	private String invoice_date, partial_amount_bit,cheque_issued_bank;
	private String payment_time,payment_type,cheque_pic_path,invoice_number,invoice_amount,payment_mode;
	private String tds_amount,other_deductions,deduction_remarks,employee_name,employee_id;

	/**
	 * Parameter order differs from the field declarations: cheque_issued_bank is the fourth
	 * argument, between cheque_number and cheque_amount, and the invoice, payment type and
	 * deduction values come before due_amount and the dates. All 23 arguments are strings, so a
	 * swap of two compiles and goes unnoticed.
	 */
	public AdminPaymentItem(String cash_amount, String cash_remarks, String cheque_number, String cheque_issued_bank,
							String cheque_amount, String cheque_remarks, String cheque_date, String dealer_name,
							String invoice_number, String invoice_amount, String payment_type, String payment_mode,
							String tds_amount, String other_deductions, String deduction_remarks, String due_amount,
							String invoice_date, String partial_amount_bit, String cheque_pic_path, String payment_date,
							String payment_time, String employee_name,String employee_id) {
		this.cash_amount = cash_amount;
		this.cash_remarks = cash_remarks;
		this.cheque_number = cheque_number;
		this.cheque_issued_bank = cheque_issued_bank;
		this.cheque_amount = cheque_amount;
		this.cheque_remarks = cheque_remarks;
		this.cheque_date = cheque_date;
		this.dealer_name = dealer_name;
		this.invoice_number = invoice_number;
		this.invoice_amount = invoice_amount;
		this.payment_type = payment_type;
		this.payment_mode = payment_mode;
		this.tds_amount = tds_amount;
		this.other_deductions = other_deductions;
		this.deduction_remarks = deduction_remarks;
		this.due_amount = due_amount;
		this.invoice_date = invoice_date;
		// Stored as text like every other field; nothing here limits it to particular values.
		this.partial_amount_bit = partial_amount_bit;
		this.cheque_pic_path = cheque_pic_path;
		this.payment_date = payment_date;
		this.payment_time = payment_time;
		this.employee_name=employee_name;
		this.employee_id=employee_id;
	}


	public String getCash_amount() {
		return cash_amount;
	}

	public void setCash_amount(String cash_amount) {
		this.cash_amount = cash_amount;
	}

	public String getCash_remarks() {
		return cash_remarks;
	}

	public void setCash_remarks(String cash_remarks) {
		this.cash_remarks = cash_remarks;
	}

	public String getCheque_number() {
		return cheque_number;
	}

	public void setCheque_number(String cheque_number) {
		this.cheque_number = cheque_number;
	}

	public String getCheque_amount() {
		return cheque_amount;
	}
	/**
	 * Setters replace a value with no check, so a record can be changed after construction by any
	 * holder of it.
	 */
	public void setCheque_amount(String cheque_amount) {
		this.cheque_amount = cheque_amount;
	}
	public String getCheque_remarks() {
		return cheque_remarks;
	}
	public void setCheque_remarks(String cheque_remarks) {
		this.cheque_remarks = cheque_remarks;
	}
	public String getCheque_date() {
		return cheque_date;
	}
	public void setCheque_date(String cheque_date) {
		this.cheque_date = cheque_date;
	}
	public String getCheque_issued_bank() {
		return cheque_issued_bank;
	}
	public void setCheque_issued_bank(String cheque_issued_bank) {
		this.cheque_issued_bank = cheque_issued_bank;
	}
	public String getDealer_name() {
		return dealer_name;
	}
	public void setDealer_name(String dealer_name) {
		this.dealer_name = dealer_name;
	}
	public String getDue_amount() {
		return due_amount;
	}
	public void setDue_amount(String due_amount) {
		this.due_amount = due_amount;
	}
	public String getPayment_date() {
		return payment_date;
	}
	public void setPayment_date(String payment_date) {
		this.payment_date = payment_date;
	}
	public String getInvoice_date() {
		return invoice_date;
	}
	public void setInvoice_date(String invoice_date) {
		this.invoice_date = invoice_date;
	}

	public String getPartial_amount_bit() {
		return partial_amount_bit;
	}

	public void setPartial_amount_bit(String partial_amount_bit) {
		this.partial_amount_bit = partial_amount_bit;
	}

	public String getPayment_time() {
		return payment_time;
	}

	public void setPayment_time(String payment_time) {
		this.payment_time = payment_time;
	}

	public String getPayment_type() {
		return payment_type;
	}

	public void setPayment_type(String payment_type) {
		this.payment_type = payment_type;
	}

	/**
	 * Only the path string is kept; no file is read or checked here.
	 */
	public String getCheque_pic_path() {
		return cheque_pic_path;
	}

	public void setCheque_pic_path(String cheque_pic_path) {
		this.cheque_pic_path = cheque_pic_path;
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

	public void setInvoice_amount(String invoice_amount) {
		this.invoice_amount = invoice_amount;
	}

	public String getPayment_mode() {
		return payment_mode;
	}

	public void setPayment_mode(String payment_mode) {
		this.payment_mode = payment_mode;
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

	public String getEmployee_name() {
		return employee_name;
	}

	public void setEmployee_name(String employee_name) {
		this.employee_name = employee_name;
	}

	/**
	 * Kept as a string rather than a number, so leading zeros or non-digit characters are kept as
	 * given.
	 */
	public String getEmployee_id() {
		return employee_id;
	}

	public void setEmployee_id(String employee_id) {
		this.employee_id = employee_id;
	}
}
