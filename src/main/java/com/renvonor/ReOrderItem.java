/*
 * Holds one reorder line as plain text: order, product, dealer, quantity, price, date and amount
 * values, each kept as a String with no parsing or checks. Two constructors fill different subsets
 * of the fields, and every field then has a public getter and setter. Nothing is derived or
 * recalculated, so a changed quantity or price leaves order_amount as it was.
 */
package com.renvonor;

public class ReOrderItem {

	/**
	 * Every value, numeric ones included, stays text; callers must parse quantity, price and
	 * amount themselves and handle any value that is null or not a number.
	 */
	private String orders_recid, products_recid, product_code, product_name, quantity, products_price,
			dealer_type, reorder_date, dealer_name, dealer_code, dealer_recid,order_amount;

	/**
	 * Takes twelve adjacent String parameters, so swapping two arguments compiles without error;
	 * keep call sites in this exact order.
	 */
	public ReOrderItem(String dealer_type, String product_name, String product_code, String quantity, String reorder_date, String dealer_name, String dealer_code, String dealer_recid,String orders_recid, String products_recid, String products_price,String order_amount) {

		this.dealer_type = dealer_type;
		this.product_name = product_name;
		this.product_code = product_code;
		this.quantity = quantity;
		this.reorder_date = reorder_date;
		this.dealer_name = dealer_name;
		this.dealer_code = dealer_code;
		this.dealer_recid = dealer_recid;
		this.orders_recid = orders_recid;
		this.products_recid = products_recid;
		this.products_price = products_price;
		this.order_amount = order_amount;
	}

	/**
	 * Assigns only orders_recid, products_recid, product_code, product_name, quantity and
	 * products_price. Every other field, dealer_recid and dealer_name included, stays null until
	 * its setter runs.
	 */
	public ReOrderItem(String orders_recid, String dealer_recid, String dealer_name, String products_recid,
			String product_code, String product_name, String quantity, String products_price) {
		this.orders_recid = orders_recid;
		this.products_recid = products_recid;
		this.product_code = product_code;
		this.product_name = product_name;
		this.quantity = quantity;
		this.products_price = products_price;
	}

	/**
	 * Null for objects built with the eight-argument constructor unless setReorder_date was
	 * called.
	 */
	public String getReorder_date() {
		return reorder_date;
	}

	public void setReorder_date(String reorder_date) {
		this.reorder_date = reorder_date;
	}

	public String getDealer_type() {
		return dealer_type;
	}

	public void setDealer_type(String dealer_type) {
		this.dealer_type = dealer_type;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public String getProduct_code() {
		return product_code;
	}

	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getDealer_name() {
		return dealer_name;
	}

	public void setDealer_name(String dealer_name) {
		this.dealer_name = dealer_name;
	}

	public String getDealer_code() {
		return dealer_code;
	}

	public void setDealer_code(String dealer_code) {
		this.dealer_code = dealer_code;
	}

	public String getDealer_recid() {
		return dealer_recid;
	}

	public void setDealer_recid(String dealer_recid) {
		this.dealer_recid = dealer_recid;
	}

	public String getOrders_recid() {
		return orders_recid;
	}

	public void setOrders_recid(String orders_recid) {
		this.orders_recid = orders_recid;
	}

	public String getProducts_recid() {
		return products_recid;
	}

	public void setProducts_recid(String products_recid) {
		this.products_recid = products_recid;
	}

	public String getProducts_price() {
		return products_price;
	}

	public void setProducts_price(String products_price) {
		this.products_price = products_price;
	}

	/**
	 * Returned exactly as stored; this class never computes it from quantity and products_price.
	 */
	public String getOrder_amount()
	{
		return order_amount;
	}

	public void setOrder_amount(String order_amount)
	{
		this.order_amount = order_amount;
	}
}
