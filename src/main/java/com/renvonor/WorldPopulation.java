/*
 * Holds one record as plain String fields with no parsing or validation: either a contact with up
 * to four addresses, or a document entry. Three of the four constructors each fill a different
 * subset of fields and leave the rest null, so which getters return data depends on the
 * constructor that built the object. The one-argument constructor fills nothing. Only the six
 * document fields have setters, so contact and address fields cannot change after construction,
 * and getters return the stored references as they are, null included.
 */
package com.renvonor;

public class WorldPopulation {

    /**
     * Document fields, filled only by the six-argument constructor or by their setters; every
     * other constructor leaves them null.
     */
    private String ACCESSIBLE_TO;
    private String DOCUMENT_TITLE;
    private String REMARKS;
    private String DOCUMENT_TYPE;
    private String UPLOADED_DOCUMENT;
    private String VALID_TILL;


    /**
     * NICK_NAME is set only by the twelve-argument constructor, while the other four here are set
     * by both that constructor and the long one.
     */
    private String SALUTATION;
    private String CONTACT_NAME;
    private String NICK_NAME;
    private String DESIGNATION;
    private String GROUP_NAME;

    /**
     * Declared above the DEPARTMENT field it returns, which Java allows for methods; the value is
     * null unless the twelve-argument constructor set it.
     */
    public String getDepartment() {
        return DEPARTMENT;
    }

    /**
     * Dates and phone numbers are kept as raw strings, so their format is whatever the caller
     * passed; all six of these fields are filled by both contact constructors.
     */
    private String DATEOFBIRTH;
    private String DATEOFANIVERSARY;
    private String EMAIL;
    private String MOBILE;
    private String PHONE;
    private String CONTACT_RECID;

    /**
     * Set only by the twelve-argument constructor, since the long constructor has no department
     * parameter.
     */
    private String DEPARTMENT;

    /**
     * These two fields, like GENDER below, come only from the long constructor.
     */
    private String CATEGORY_NAME;
    private String SUB_CATEGORY_NAME;

    private String GENDER;
    /**
     * Each of the four address blocks has the same six parts: street, city, state, country, pin
     * and remarks. All of them are filled only by the long constructor and have getters but no
     * setters.
     */
    private String ADDRESS1;
    private String ADDRESS1_CITY;
    private String ADDRESS1_STATE;

    private String ADDRESS1_COUNTRY;

    private String ADDRESS1_PIN;
    private String ADDRESS1_REMARKS;
    private String ADDRESS2;
    private String ADDRESS2_CITY;
    private String ADDRESS2_STATE;

    private String ADDRESS2_COUNTRY;

    private String ADDRESS2_PIN;
    private String ADDRESS2_REMARKS;
    private String ADDRESS3;

    private String ADDRESS3_CITY;
    private String ADDRESS3_STATE;
    private String ADDRESS3_COUNTRY;
    private String ADDRESS3_PIN;
    private String ADDRESS3_REMARKS;
    private String ADDRESS4;
    private String ADDRESS4_CITY;
    private String ADDRESS4_STATE;

    private String ADDRESS4_COUNTRY;

    private String ADDRESS4_PIN;
    private String ADDRESS4_REMARKS;

    /**
     * Set only by the long constructor, as its last argument, and returned as stored by
     * getEdit_field_name.
     */
    private String EDIT_FIELD_NAME;

    // constructor; the argument is ignored
    public WorldPopulation(String country){

    }
    /**
     * Every parameter is a String, so the compiler cannot catch two arguments passed in the wrong
     * order; callers must follow this exact sequence of 38 values. NICK_NAME, DEPARTMENT and the
     * document fields stay null.
     */
    public WorldPopulation(String SALUTATION, String CONTACT_NAME, String DESIGNATION, String GROUP_NAME,String CATEGORY_NAME,String SUB_CATEGORY_NAME,String GENDER,
                              String DATEOFBIRTH, String DATEOFANIVERSARY, String EMAIL,String MOBILE,String PHONE, String ADDRESS1,String ADDRESS1_CITY,String ADDRESS1_STATE,String ADDRESS1_COUNTRY, String ADDRESS1_PIN,String ADDRESS1_REMARKS,
                              String ADDRESS2,String ADDRESS2_CITY, String ADDRESS2_STATE,String ADDRESS2_COUNTRY, String ADDRESS2_PIN,String ADDRESS2_REMARKS, String ADDRESS3,String ADDRESS3_CITY,
                              String ADDRESS3_STATE,String ADDRESS3_COUNTRY,String ADDRESS3_PIN,String ADDRESS3_REMARKS, String ADDRESS4, String ADDRESS4_CITY, String ADDRESS4_STATE, String ADDRESS4_COUNTRY,String ADDRESS4_PIN,
                              String ADDRESS4_REMARKS, String CONTACT_RECID, String EDIT_FIELD_NAME){
        this.SALUTATION = SALUTATION;
        this.CONTACT_NAME = CONTACT_NAME;
        this.DESIGNATION = DESIGNATION;
        this.GROUP_NAME = GROUP_NAME;
        this.CATEGORY_NAME = CATEGORY_NAME;
        this.SUB_CATEGORY_NAME = SUB_CATEGORY_NAME;
        this.GENDER = GENDER;
        this.DATEOFBIRTH = DATEOFBIRTH;
        this.DATEOFANIVERSARY = DATEOFANIVERSARY;
        this.EMAIL = EMAIL;
        this.MOBILE = MOBILE;
        this.PHONE = PHONE;
        this.ADDRESS1 = ADDRESS1;
        this.ADDRESS1_CITY = ADDRESS1_CITY;
        this.ADDRESS1_STATE = ADDRESS1_STATE;
        this.ADDRESS1_COUNTRY = ADDRESS1_COUNTRY;
        this.ADDRESS1_PIN = ADDRESS1_PIN;
        this.ADDRESS1_REMARKS = ADDRESS1_REMARKS;
        this.ADDRESS2 = ADDRESS2;
        this.ADDRESS2_CITY = ADDRESS2_CITY;
        this.ADDRESS2_STATE = ADDRESS2_STATE;
        this.ADDRESS2_COUNTRY = ADDRESS2_COUNTRY;
        this.ADDRESS2_PIN = ADDRESS2_PIN;
        this.ADDRESS2_REMARKS = ADDRESS2_REMARKS;
        this.ADDRESS3 = ADDRESS3;
        this.ADDRESS3_CITY = ADDRESS3_CITY;
        this.ADDRESS3_STATE = ADDRESS3_STATE;
        this.ADDRESS3_COUNTRY = ADDRESS3_COUNTRY;
        this.ADDRESS3_PIN = ADDRESS3_PIN;
        this.ADDRESS3_REMARKS = ADDRESS3_REMARKS;
        this.ADDRESS4 = ADDRESS4;
        this.ADDRESS4_CITY = ADDRESS4_CITY;
        this.ADDRESS4_STATE = ADDRESS4_STATE;
        this.ADDRESS4_COUNTRY = ADDRESS4_COUNTRY;
        this.ADDRESS4_PIN = ADDRESS4_PIN;
        this.ADDRESS4_REMARKS = ADDRESS4_REMARKS;
        this.CONTACT_RECID = CONTACT_RECID;
        this.EDIT_FIELD_NAME = EDIT_FIELD_NAME;

    }

    /**
     * Shorter contact form with twelve values. It fills NICK_NAME and DEPARTMENT, which the long
     * constructor lacks, but leaves category, gender, every address field and EDIT_FIELD_NAME
     * null. Because the four constructors take 1, 6, 12 and 38 strings, Java picks among them by
     * argument count alone.
     */
    public WorldPopulation(String SALUTATION, String CONTACT_NAME, String NICK_NAME, String DESIGNATION, String GROUP_NAME, String DATEOFBIRTH, String DATEOFANIVERSARY, String EMAIL,String MOBILE,String PHONE, String CONTACT_RECID, String DEPARTMENT)
    {
        this.SALUTATION=SALUTATION;
        this.CONTACT_NAME=CONTACT_NAME;
        this.NICK_NAME=NICK_NAME;
        this.DESIGNATION=DESIGNATION;
        this.GROUP_NAME=GROUP_NAME;
        this.DATEOFBIRTH=DATEOFBIRTH;
        this.DATEOFANIVERSARY=DATEOFANIVERSARY;
        this.EMAIL=EMAIL;
        this.MOBILE=MOBILE;
        this.PHONE=PHONE;
        this.CONTACT_RECID=CONTACT_RECID;
        this.DEPARTMENT=DEPARTMENT;
    }
    /**
     * Builds a document entry only; every contact and address field stays null, so the contact
     * getters return null for such an object.
     */
    public WorldPopulation(String ACCESSIBLE_TO, String DOCUMENT_TITLE, String REMARKS, String DOCUMENT_TYPE,String UPLOADED_DOCUMENT,String VALID_TILL)
    {
        this.ACCESSIBLE_TO = ACCESSIBLE_TO;
        this.DOCUMENT_TITLE = DOCUMENT_TITLE;
        this.REMARKS = REMARKS;
        this.DOCUMENT_TYPE = DOCUMENT_TYPE;
        this.UPLOADED_DOCUMENT = UPLOADED_DOCUMENT;
        this.VALID_TILL = VALID_TILL;


    }

    /**
     * The document accessors are the only getter and setter pairs in the class, and setting one
     * field leaves the others untouched.
     */
    public String getAccessible_to() {
        return ACCESSIBLE_TO;
    }

    public void setAccessible_to(String ACCESSIBLE_TO) {
        this.ACCESSIBLE_TO = ACCESSIBLE_TO;
    }

    public String getDocument_title() {
        return DOCUMENT_TITLE;
    }

    public void setDocument_title(String DOCUMENT_TITLE) {
        this.DOCUMENT_TITLE = DOCUMENT_TITLE;
    }

    public String getDocument_type() {
        return DOCUMENT_TYPE;
    }

    public void setDocument_type(String DOCUMENT_TYPE) {
        this.DOCUMENT_TYPE = DOCUMENT_TYPE;
    }

    public String getUploaded_document() {
        return UPLOADED_DOCUMENT;
    }

    public void setUploaded_document(String UPLOADED_DOCUMENT) {
        this.UPLOADED_DOCUMENT = UPLOADED_DOCUMENT;
    }

    public String getRemarks() {
        return REMARKS;
    }

    public void setRemarks(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    /**
     * VALID_TILL is stored as given, with no date parsing, so this class never checks whether it
     * lies in the past or the future.
     */
    public String getValid_till() {
        return VALID_TILL;
    }

    public void setValid_till(String VALID_TILL) {
        this.VALID_TILL = VALID_TILL;
    }

    /**
     * The contact getters from here on have no matching setters. Each returns what the constructor
     * stored, or null when the constructor used did not take that field.
     */
    public String getSalutation() {
        return SALUTATION;
    }

    public String getEdit_field_name() {
        return EDIT_FIELD_NAME;
    }

    public String getContact_recid() {
        return CONTACT_RECID;
    }

    public String getContact_name() {
        return CONTACT_NAME;
    }

    public String getDesignation() {
        return DESIGNATION;
    }

    public String getGroup_name() {
        return GROUP_NAME;
    }

    public String getCategory_name() {
        return CATEGORY_NAME;
    }

    public String getSub_category_name() {
        return SUB_CATEGORY_NAME;
    }

    public String getGender() {
        return GENDER;
    }

    public String getDateofbirth() {
        return DATEOFBIRTH;
    }

    public String getDateofaniversary() {
        return DATEOFANIVERSARY;
    }

    public String getEmail() {
        return EMAIL;
    }

    public String getMobile() {
        return MOBILE;
    }

    public String getPhone() {
        return PHONE;
    }

    public String getAdddress1() {
        return ADDRESS1;
    }

    public String getAddress1_city() {
        return ADDRESS1_CITY;
    }

    public String getAddress1_state() {
        return ADDRESS1_STATE;
    }

    public String getAddress1_country() {
        return ADDRESS1_COUNTRY;
    }

    public String getAddress1_pin() {
        return ADDRESS1_PIN;
    }

    public String getAddress1_remarks() {
        return ADDRESS1_REMARKS;
    }

    public String getAdddress2() {
        return ADDRESS2;
    }

    public String getAddress2_city() {
        return ADDRESS2_CITY;
    }

    public String getAddress2_state() {
        return ADDRESS2_STATE;
    }

    public String getAddress2_country() {
        return ADDRESS2_COUNTRY;
    }

    public String getAddress2_pin() {
        return ADDRESS2_PIN;
    }

    public String getAddress2_remarks() {
        return ADDRESS2_REMARKS;
    }

    public String getAdddress3() {
        return ADDRESS3;
    }

    public String getAddress3_city() {
        return ADDRESS3_CITY;
    }

    public String getAddress3_state() {
        return ADDRESS3_STATE;
    }

    public String getAddress3_country() {
        return ADDRESS3_COUNTRY;
    }

    public String getAddress3_pin() {
        return ADDRESS3_PIN;
    }

    public String getAddress3_remarks() {
        return ADDRESS3_REMARKS;
    }


    public String getAdddress4() {
        return ADDRESS4;
    }


    public String getAddress4_city() {
        return ADDRESS4_CITY;
    }


    public String getAddress4_state() {
        return ADDRESS4_STATE;
    }

    public String getAddress4_country() {
        return ADDRESS4_COUNTRY;
    }

    public String getAddress4_pin() {
        return ADDRESS4_PIN;
    }

    public String getAddress4_remarks() {
        return ADDRESS4_REMARKS;
    }

    /**
     * Returns NICK_NAME, which only the twelve-argument constructor sets; this getter is named
     * getNickname rather than following the underscore style of the others.
     */
    public String getNickname() {
        return NICK_NAME;
    }
}
