/*
 * Holds one row of sales target data in one of three shapes, and each shape is filled by its own
 * constructor. The first is a dealer with its type, name, code and raw target array. The second is
 * a product with target, achieved and pending quantity and amount. The third is a product line
 * with quantity, amount and dealer code. Fields that a constructor does not set stay null, so a
 * reader must know which shape it holds before calling getters. All values are kept as strings, as
 * given, with no parsing or checks.
 */
package com.renvonor;

import org.json.JSONArray;

/**
 * A sales target row: a dealer with its targets, or a product with its target, achieved and
 * pending figures.
 */
public class TargetItem {

    private String dealer_type;
    private String dealer_name;
    private String dealer_code;
    /**
     * The JSONArray reference itself is stored, so later changes to that array show through
     * getDealer_target_jsonArray.
     */
    private JSONArray dealer_target_jsonArray;
    private String product_code;
    private String product_name;
    private String target_quantity;
    private String target_amount;
    private String achieved_targets;
    private String achieved_targets_amount;
    private String pending_targets;
    private String pending_targets_amount;
    private String quantity;
    private String amount;

    /**
     * Dealer shape: only the dealer fields are set, and every product, target and quantity field
     * stays null.
     */
    public TargetItem(String recid, String dealer_type, String dealer_name, String dealer_code,
            JSONArray dealer_target_jsonArray) {
        this.dealer_type = dealer_type;
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.dealer_target_jsonArray = dealer_target_jsonArray;
    }

    /**
     * Product target shape: the dealer fields, quantity and amount stay null. Achieved and pending
     * figures are taken as given, not derived from the target.
     */
    public TargetItem(String product_recid, String product_code, String product_name, String target_quantity,
            String target_amount, String achieved_targets, String achieved_targets_amount,
            String pending_targets, String pending_targets_amount) {
        this.product_code = product_code;
        this.product_name = product_name;
        this.target_quantity = target_quantity;
        this.target_amount = target_amount;
        this.achieved_targets = achieved_targets;
        this.achieved_targets_amount = achieved_targets_amount;
        this.pending_targets = pending_targets;
        this.pending_targets_amount = pending_targets_amount;
    }

    /**
     * Product line shape: besides the dealer constructor, this is the only one that sets
     * dealer_code, which ties the line to a dealer. The target, achieved and pending fields stay
     * null.
     */
    public TargetItem(String record_recid, String product_code, String product_name, String quantity,
            String amount, String dealer_code) {
        this.product_code = product_code;
        this.product_name = product_name;
        this.quantity = quantity;
        this.amount = amount;
        this.dealer_code = dealer_code;
    }

    public String getDealer_type() {
        return dealer_type;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public JSONArray getDealer_target_jsonArray() {
        return dealer_target_jsonArray;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTarget_quantity() {
        return target_quantity;
    }

    public String getTarget_amount() {
        return target_amount;
    }

    public String getAchieved_targets() {
        return achieved_targets;
    }

    public String getAchieved_targets_amount() {
        return achieved_targets_amount;
    }

    public String getPending_targets() {
        return pending_targets;
    }

    public String getPending_targets_amount() {
        return pending_targets_amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getAmount() {
        return amount;
    }
}
