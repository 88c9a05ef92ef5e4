/*
 * Carries one tour expense claim as strings for display. It holds the tour dates, city, purpose
 * and remarks, and eight numbered expense categories, each paired with a claimed amount and a bill
 * image. It also holds an overall amount and a status. The two constructors take nearly the same
 * long argument list in the same order. The second swaps one argument and adds the employee's name
 * and id, which the first leaves null. Values are stored as given; nothing is parsed, checked or
 * summed.
 */
package com.renvonor;

/**
 * One tour expense claim: its dates, city, purpose, the eight categories with their claimed
 * amounts and bill images.
 */
public class TourExpenesitem {

    /**
     * Tour start and end as the caller passed them; no format, and no order between the two dates,
     * is checked.
     */
    private String json_tour_from_date;
    private String json_tour_till_date;
    /**
     * City text as given, one per claim.
     */
    private String json_city_name;
    /**
     * Category slots 1 to 8. Slot N here lines up with json_claim_amount_categoryN and
     * json_expense_category_imageN below, so the three sets must be filled in the same order.
     */
    private String json_expense_category1;
    private String json_expense_category2;
    private String json_expense_category3;
    private String json_expense_category4;
    private String json_expense_category5;
    private String json_expense_category6;
    private String json_expense_category7;
    private String json_expense_category8;
    /**
     * Claimed amount per category, as text; any text is accepted because nothing here converts it.
     */
    private String json_claim_amount_category1;
    private String json_claim_amount_category2;
    private String json_claim_amount_category3;
    private String json_claim_amount_category4;
    private String json_claim_amount_category5;
    private String json_claim_amount_category6;
    private String json_claim_amount_category7;
    private String json_claim_amount_category8;
    /**
     * Total for the claim as passed in. It is not computed from the eight claimed amounts, so a
     * caller that changes one amount must supply a matching total.
     */
    private String json_category_amount;
    /**
     * Status text as given; this class does not interpret it.
     */
    private String json_expense_status;
    /**
     * Purpose and remarks are free text kept verbatim; a null value passes through unchanged.
     */
    private String json_tour_purpose;
    private String json_tour_remarks;
    /**
     * Bill image reference per category, kept as a string; slot N belongs to
     * json_expense_categoryN.
     */
    private String json_expense_category_image1;
    private String json_expense_category_image2;
    private String json_expense_category_image3;
    private String json_expense_category_image4;
    private String json_expense_category_image5;
    private String json_expense_category_image6;
    private String json_expense_category_image7;
    private String json_expense_category_image8;
    /**
     * Set only by the second constructor; these stay null for items built with the first.
     */
    private String employee_name;
    private String employee_id;

    /**
     * Builds a claim without employee data, so employee_name and employee_id stay null. The 43
     * arguments run in this order: recid, two dates, city, two travel places, eight categories,
     * eight claimed amounts, eight approved amounts, total, status, added-on, purpose, remarks,
     * then eight images. Every argument is a String, so a shifted argument lands silently in the
     * wrong field.
     */
    public TourExpenesitem(String json_expense_recid, String json_tour_from_date, String json_tour_till_date,
            String json_city_name, String json_travelled_to, String json_travelled_to_back,
            String json_expense_category1, String json_expense_category2, String json_expense_category3,
            String json_expense_category4, String json_expense_category5, String json_expense_category6,
            String json_expense_category7, String json_expense_category8, String json_claim_amount_category1,
            String json_claim_amount_category2, String json_claim_amount_category3,
            String json_claim_amount_category4, String json_claim_amount_category5,
            String json_claim_amount_category6, String json_claim_amount_category7,
            String json_claim_amount_category8, String json_approved_amount_category1,
            String json_approved_amount_category2, String json_approved_amount_category3,
            String json_approved_amount_category4, String json_approved_amount_category5,
            String json_approved_amount_category6, String json_approved_amount_category7,
            String json_approved_amount_category8, String json_category_amount, String json_expense_status,
            String json_added_on, String json_tour_purpose, String json_tour_remarks,
            String json_expense_category_image1, String json_expense_category_image2,
            String json_expense_category_image3, String json_expense_category_image4,
            String json_expense_category_image5, String json_expense_category_image6,
            String json_expense_category_image7, String json_expense_category_image8) {
        // Assignments follow the argument list, and each eight-slot group is copied index for
        // index.
        this.json_tour_from_date = json_tour_from_date;
        this.json_tour_till_date = json_tour_till_date;
        this.json_city_name = json_city_name;
        this.json_expense_category1 = json_expense_category1;
        this.json_expense_category2 = json_expense_category2;
        this.json_expense_category3 = json_expense_category3;
        this.json_expense_category4 = json_expense_category4;
        this.json_expense_category5 = json_expense_category5;
        this.json_expense_category6 = json_expense_category6;
        this.json_expense_category7 = json_expense_category7;
        this.json_expense_category8 = json_expense_category8;
        this.json_claim_amount_category1 = json_claim_amount_category1;
        this.json_claim_amount_category2 = json_claim_amount_category2;
        this.json_claim_amount_category3 = json_claim_amount_category3;
        this.json_claim_amount_category4 = json_claim_amount_category4;
        this.json_claim_amount_category5 = json_claim_amount_category5;
        this.json_claim_amount_category6 = json_claim_amount_category6;
        this.json_claim_amount_category7 = json_claim_amount_category7;
        this.json_claim_amount_category8 = json_claim_amount_category8;
        this.json_category_amount = json_category_amount;
        this.json_expense_status = json_expense_status;
        this.json_tour_purpose = json_tour_purpose;
        this.json_tour_remarks = json_tour_remarks;
        this.json_expense_category_image1 = json_expense_category_image1;
        this.json_expense_category_image2 = json_expense_category_image2;
        this.json_expense_category_image3 = json_expense_category_image3;
        this.json_expense_category_image4 = json_expense_category_image4;
        this.json_expense_category_image5 = json_expense_category_image5;
        this.json_expense_category_image6 = json_expense_category_image6;
        this.json_expense_category_image7 = json_expense_category_image7;
        this.json_expense_category_image8 = json_expense_category_image8;
    }

    /**
     * Uses the same argument order as the first constructor, except that force_submit_status takes
     * the place of json_added_on. Employee name and id are appended at the end. Java tells the two
     * constructors apart by count: 43 arguments against 45.
     */
    public TourExpenesitem(String json_expense_recid, String json_tour_from_date, String json_tour_till_date,
            String json_city_name, String json_travelled_to, String json_travelled_to_back,
            String json_expense_category1, String json_expense_category2, String json_expense_category3,
            String json_expense_category4, String json_expense_category5, String json_expense_category6,
            String json_expense_category7, String json_expense_category8, String json_claim_amount_category1,
            String json_claim_amount_category2, String json_claim_amount_category3,
            String json_claim_amount_category4, String json_claim_amount_category5,
            String json_claim_amount_category6, String json_claim_amount_category7,
            String json_claim_amount_category8, String json_approved_amount_category1,
            String json_approved_amount_category2, String json_approved_amount_category3,
            String json_approved_amount_category4, String json_approved_amount_category5,
            String json_approved_amount_category6, String json_approved_amount_category7,
            String json_approved_amount_category8, String json_category_amount, String json_expense_status,
            String force_submit_status, String json_tour_purpose, String json_tour_remarks,
            String json_expense_category_image1, String json_expense_category_image2,
            String json_expense_category_image3, String json_expense_category_image4,
            String json_expense_category_image5, String json_expense_category_image6,
            String json_expense_category_image7, String json_expense_category_image8, String employee_name,
            String employee_id) {
        this.json_tour_from_date = json_tour_from_date;
        this.json_tour_till_date = json_tour_till_date;
        this.json_city_name = json_city_name;
        this.json_expense_category1 = json_expense_category1;
        this.json_expense_category2 = json_expense_category2;
        this.json_expense_category3 = json_expense_category3;
        this.json_expense_category4 = json_expense_category4;
        this.json_expense_category5 = json_expense_category5;
        this.json_expense_category6 = json_expense_category6;
        this.json_expense_category7 = json_expense_category7;
        this.json_expense_category8 = json_expense_category8;
        this.json_claim_amount_category1 = json_claim_amount_category1;
        this.json_claim_amount_category2 = json_claim_amount_category2;
        this.json_claim_amount_category3 = json_claim_amount_category3;
        this.json_claim_amount_category4 = json_claim_amount_category4;
        this.json_claim_amount_category5 = json_claim_amount_category5;
        this.json_claim_amount_category6 = json_claim_amount_category6;
        this.json_claim_amount_category7 = json_claim_amount_category7;
        this.json_claim_amount_category8 = json_claim_amount_category8;
        this.json_category_amount = json_category_amount;
        this.json_expense_status = json_expense_status;
        this.json_tour_purpose = json_tour_purpose;
        this.json_tour_remarks = json_tour_remarks;
        this.json_expense_category_image1 = json_expense_category_image1;
        this.json_expense_category_image2 = json_expense_category_image2;
        this.json_expense_category_image3 = json_expense_category_image3;
        this.json_expense_category_image4 = json_expense_category_image4;
        this.json_expense_category_image5 = json_expense_category_image5;
        this.json_expense_category_image6 = json_expense_category_image6;
        this.json_expense_category_image7 = json_expense_category_image7;
        this.json_expense_category_image8 = json_expense_category_image8;
        // The only place the employee fields are set; the first constructor leaves them null.
        this.employee_name = employee_name;
        this.employee_id = employee_id;
    }

    /**
     * Returns the start date text exactly as stored; callers format or compare it themselves.
     */
    public String getJson_tour_from_date() {
        return json_tour_from_date;
    }

    /**
     * End date text as stored; nothing checks that it is not before the start date.
     */
    public String getJson_tour_till_date() {
        return json_tour_till_date;
    }

    /**
     * City text as stored; null if the caller passed null.
     */
    public String getJson_city_name() {
        return json_city_name;
    }

    /**
     * Returns the text of category slot 1. Nothing guarantees that any of the eight slots is
     * filled, so callers should handle null or empty values.
     */
    public String getJson_expense_category1() {
        return json_expense_category1;
    }

    public String getJson_expense_category2() {
        return json_expense_category2;
    }

    public String getJson_expense_category3() {
        return json_expense_category3;
    }

    public String getJson_expense_category4() {
        return json_expense_category4;
    }

    public String getJson_expense_category5() {
        return json_expense_category5;
    }

    public String getJson_expense_category6() {
        return json_expense_category6;
    }

    public String getJson_expense_category7() {
        return json_expense_category7;
    }

    /**
     * Last category slot; the fixed count of eight is built into the fields, the constructors and
     * the getters alike.
     */
    public String getJson_expense_category8() {
        return json_expense_category8;
    }

    /**
     * Claimed amount for slot 1, as text. A caller adding up slots must parse each one and handle
     * non-numeric values itself.
     */
    public String getJson_claim_amount_category1() {
        return json_claim_amount_category1;
    }

    public String getJson_claim_amount_category2() {
        return json_claim_amount_category2;
    }

    public String getJson_claim_amount_category3() {
        return json_claim_amount_category3;
    }

    public String getJson_claim_amount_category4() {
        return json_claim_amount_category4;
    }

    public String getJson_claim_amount_category5() {
        return json_claim_amount_category5;
    }

    public String getJson_claim_amount_category6() {
        return json_claim_amount_category6;
    }

    public String getJson_claim_amount_category7() {
        return json_claim_amount_category7;
    }

    /**
     * Claimed amount for slot 8, the last slot. There is no slot beyond it, so this class cannot
     * carry a claim with more categories.
     */
    public String getJson_claim_amount_category8() {
        return json_claim_amount_category8;
    }

    /**
     * Returns the total that was passed in. It need not equal the sum of the eight claimed
     * amounts, since no code here relates them.
     */
    public String getJson_category_amount() {
        return json_category_amount;
    }

    /**
     * Returns the raw status string; any comparison against status values happens in callers.
     */
    public String getJson_expense_status() {
        return json_expense_status;
    }

    /**
     * Purpose text as stored; no default replaces a null.
     */
    public String getJson_tour_purpose() {
        return json_tour_purpose;
    }

    public String getJson_tour_remarks() {
        return json_tour_remarks;
    }

    /**
     * Image reference for slot 1, matching getJson_expense_category1 and
     * getJson_claim_amount_category1.
     */
    public String getJson_expense_category_image1() {
        return json_expense_category_image1;
    }

    public String getJson_expense_category_image2() {
        return json_expense_category_image2;
    }

    public String getJson_expense_category_image3() {
        return json_expense_category_image3;
    }

    public String getJson_expense_category_image4() {
        return json_expense_category_image4;
    }

    public String getJson_expense_category_image5() {
        return json_expense_category_image5;
    }

    public String getJson_expense_category_image6() {
        return json_expense_category_image6;
    }

    public String getJson_expense_category_image7() {
        return json_expense_category_image7;
    }

    /**
     * Image reference for slot 8, paired with getJson_expense_category8.
     */
    public String getJson_expense_category_image8() {
        return json_expense_category_image8;
    }

    /**
     * Null unless the item came from the second, 45-argument constructor.
     */
    public String getEmployee_name() {
        return employee_name;
    }

    /**
     * Likewise null for items from the 43-argument constructor, and kept as text rather than a
     * number.
     */
    public String getEmployee_id() {
        return employee_id;
    }
}
