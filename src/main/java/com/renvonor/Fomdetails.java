/*
 * Plain data holder for forms with three separate field groups: form header details, one form
 * field's structure, and a submitted-form summary. Each constructor except the empty one fills
 * exactly one group and leaves the other groups' strings null. id is only set by the two
 * constructors that take it or by setId, and otherwise stays 0. The getters and setters read and
 * write single fields with no checks or conversion.
 */
package com.renvonor;

public class Fomdetails {
    /**
     * id is package-private and defaults to 0. Watch the near-identical pairs: form_rec and
     * form_recid, and form_nam and form_name, are independent fields filled by different
     * constructors.
     */
    int id;private String form_rec;private String form_nam;private String form_gps_tag;private String primary_form_recid;private String is_form_secondry;
    private String is_checkin_form_mandatory;private String formCurrentdatetime;private String form_structure_recid;
    private String form_field_type;private String form_field_caption_response;private String form_field_value;private String form_formulabase_field;
    private String form_mandatory;private String form_mobileapp;private String form_name_recid;private String form_recid;
    private String form_number;private String form_name;private String form_submit_time;private String form_dealer_name;private String form_dealer_type;
    /**
     * Leaves every string null and id 0, so callers must fill fields through the setters.
     */
    public Fomdetails() {
    }


    /**
     * Header group with id: form_rec, form_nam, the GPS tag, the primary form id, the secondary
     * flag, the check-in-mandatory flag and the current date-time. Field-structure and summary
     * fields stay null.
     */
    public Fomdetails(int id, String form_rec, String form_nam, String form_gps_tag, String primary_form_recid, String is_form_secondry, String is_checkin_form_mandatory, String formCurrentdatetime) {
        this.id = id;
        this.form_rec = form_rec;
        this.form_nam = form_nam;
        this.form_gps_tag = form_gps_tag;
        this.primary_form_recid = primary_form_recid;
        this.is_form_secondry = is_form_secondry;
        this.is_checkin_form_mandatory = is_checkin_form_mandatory;
        this.formCurrentdatetime = formCurrentdatetime;
    }

    /**
     * Same header group as the constructor above, but id stays 0.
     */
    public Fomdetails(String form_rec, String form_nam, String form_gps_tag, String primary_form_recid, String is_form_secondry, String is_checkin_form_mandatory, String formCurrentdatetime) {
        this.form_rec = form_rec;
        this.form_nam = form_nam;
        this.form_gps_tag = form_gps_tag;
        this.primary_form_recid = primary_form_recid;
        this.is_form_secondry = is_form_secondry;
        this.is_checkin_form_mandatory = is_checkin_form_mandatory;
        this.formCurrentdatetime = formCurrentdatetime;
    }

    /**
     * Field-structure group with id: structure id, field type, caption or response, value, formula
     * base field, the mandatory and mobile-app flags, and the owning form's id in form_name_recid.
     */
    public Fomdetails(int id, String form_structure_recid, String form_field_type, String form_field_caption_response, String form_field_value, String form_formulabase_field, String form_mandatory, String form_mobileapp, String form_name_recid) {
        this.id = id;
        this.form_structure_recid = form_structure_recid;
        this.form_field_type = form_field_type;
        this.form_field_caption_response = form_field_caption_response;
        this.form_field_value = form_field_value;
        this.form_formulabase_field = form_formulabase_field;
        this.form_mandatory = form_mandatory;
        this.form_mobileapp = form_mobileapp;
        this.form_name_recid = form_name_recid;
    }
    /**
     * Same field-structure group as the constructor above, without setting id.
     */
    public Fomdetails(String form_structure_recid, String form_field_type, String form_field_caption_response, String form_field_value, String form_formulabase_field, String form_mandatory, String form_mobileapp, String form_name_recid) {
        this.form_structure_recid = form_structure_recid;
        this.form_field_type = form_field_type;
        this.form_field_caption_response = form_field_caption_response;
        this.form_field_value = form_field_value;
        this.form_formulabase_field = form_formulabase_field;
        this.form_mandatory = form_mandatory;
        this.form_mobileapp = form_mobileapp;
        this.form_name_recid = form_name_recid;
    }

    /**
     * Submitted-form summary group: form_recid, number, name, submit time, dealer name and dealer
     * type. It does not touch form_rec or form_nam.
     */
    public Fomdetails(String form_recid, String form_number, String form_name, String form_submit_time, String form_dealer_name, String form_dealer_type) {
        this.form_recid = form_recid;
        this.form_number = form_number;
        this.form_name = form_name;
        this.form_submit_time = form_submit_time;
        this.form_dealer_name = form_dealer_name;
        this.form_dealer_type = form_dealer_type;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the header-group value set by the header constructors, not form_recid from the
     * summary group.
     */
    public String getForm_rec() {
        return form_rec;
    }

    public void setForm_rec(String form_rec) {
        this.form_rec = form_rec;
    }

    /**
     * Returns the header-group name, which is separate from getForm_name.
     */
    public String getForm_nam() {
        return form_nam;
    }

    public void setForm_nam(String form_nam) {
        this.form_nam = form_nam;
    }

    public String getPrimary_form_recid() {
        return primary_form_recid;
    }

    public void setPrimary_form_recid(String primary_form_recid) {
        this.primary_form_recid = primary_form_recid;
    }

    /**
     * All flags such as this one are stored as strings; the class applies no parsing or allowed
     * set of values.
     */
    public String getIs_form_secondry() {
        return is_form_secondry;
    }

    public void setIs_form_secondry(String is_form_secondry) {
        this.is_form_secondry = is_form_secondry;
    }

    public String getForm_gps_tag() {
        return form_gps_tag;
    }

    public void setForm_gps_tag(String form_gps_tag) {
        this.form_gps_tag = form_gps_tag;
    }

    public String getForm_structure_recid() {
        return form_structure_recid;
    }

    public void setForm_structure_recid(String form_structure_recid) {
        this.form_structure_recid = form_structure_recid;
    }

    public String getForm_field_type() {
        return form_field_type;
    }

    public void setForm_field_type(String form_field_type) {
        this.form_field_type = form_field_type;
    }

    public String getForm_field_caption_response() {
        return form_field_caption_response;
    }

    public void setForm_field_caption_response(String form_field_caption_response) {
        this.form_field_caption_response = form_field_caption_response;
    }

    public String getForm_field_value() {
        return form_field_value;
    }

    public void setForm_field_value(String form_field_value) {
        this.form_field_value = form_field_value;
    }

    public String getForm_formulabase_field() {
        return form_formulabase_field;
    }

    public void setForm_formulabase_field(String form_formulabase_field) {
        this.form_formulabase_field = form_formulabase_field;
    }

    public String getForm_mandatory() {
        return form_mandatory;
    }

    public void setForm_mandatory(String form_mandatory) {
        this.form_mandatory = form_mandatory;
    }

    public String getForm_mobileapp() {
        return form_mobileapp;
    }

    public void setForm_mobileapp(String form_mobileapp) {
        this.form_mobileapp = form_mobileapp;
    }

    public String getFormCurrentdatetime() {
        return formCurrentdatetime;
    }

    public void setFormCurrentdatetime(String formCurrentdatetime) {
        this.formCurrentdatetime = formCurrentdatetime;
    }

    /**
     * Links a field-structure entry to its form through a string id; nothing here checks that the
     * form exists.
     */
    public String getForm_name_recid() {
        return form_name_recid;
    }

    public void setForm_name_recid(String form_name_recid) {
        this.form_name_recid = form_name_recid;
    }

    public String getIs_checkin_form_mandatory() {
        return is_checkin_form_mandatory;
    }

    public void setIs_checkin_form_mandatory(String is_checkin_form_mandatory) {
        this.is_checkin_form_mandatory = is_checkin_form_mandatory;
    }

    /**
     * Set only by the summary constructor or this class's setter; other constructors leave it
     * null.
     */
    public String getForm_recid() {
        return form_recid;
    }

    public void setForm_recid(String form_recid) {
        this.form_recid = form_recid;
    }

    public String getForm_number() {
        return form_number;
    }

    public void setForm_number(String form_number) {
        this.form_number = form_number;
    }

    /**
     * Returns the summary-group name; it stays null on objects built with the header constructors.
     */
    public String getForm_name() {
        return form_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    public String getForm_submit_time() {
        return form_submit_time;
    }

    public void setForm_submit_time(String form_submit_time) {
        this.form_submit_time = form_submit_time;
    }

    public String getForm_dealer_name() {
        return form_dealer_name;
    }

    public void setForm_dealer_name(String form_dealer_name) {
        this.form_dealer_name = form_dealer_name;
    }

    public String getForm_dealer_type() {
        return form_dealer_type;
    }

    public void setForm_dealer_type(String form_dealer_type) {
        this.form_dealer_type = form_dealer_type;
    }
}
