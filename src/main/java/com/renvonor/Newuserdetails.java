/*
 * Holds one record's dealer, contact, location and timing values as plain strings plus one int,
 * with no computation, validation or parsing anywhere in the class. Several overloaded
 * constructors each fill a different subset of fields, and any field not passed in stays at its
 * Java default: null for strings and 0 for newid. All fields are public, so callers can read or
 * write them directly as well as through the getter and setter pairs, and both paths reach the
 * same storage. Some values live in parallel fields, for example newdealername and dealer_name,
 * and which one gets filled depends on the constructor chosen.
 */
package com.renvonor;

/**
 * No equals, hashCode or toString is declared, so two instances holding identical values still
 * compare unequal with equals, and printing one shows only the class name and identity hash
 * inherited from Object.
 */
public class Newuserdetails {

    /*New user create*/
    public int newid;
    /**
     * Filled by the int-first 22-argument, 21-string and 37-string constructors, while the 9-, 12-
     * and 22-string constructors fill dealer_name instead, so code reading a name must use the
     * accessor that matches how the object was built.
     */
    public String newdealername;
    public String newaddress;
    public String newcityname;
    public String newpincode;
    public String newstate;
    public String newstdcode;
    /**
     * Separate from phone_number: the constructors that set this field never set that one, and the
     * reverse also holds.
     */
    public String newphonenumber;
    /**
     * Parallel to email: newemailid is set by the int-first, 21-string and 37-string constructors,
     * and email only by the 22-string constructor.
     */
    public String newemailid;
    public String newcontactperson;
    public String newisdcode;
    /**
     * Parallel to mobile_number in the same way as the phone and email pairs.
     */
    public String newmobileno;
    public String newremark;
    public String newcityclass;
    /**
     * Kept as text together with newlonge; no conversion happens here, so a malformed or empty
     * value is stored and returned unchanged, and any numeric parsing is left to callers.
     */
    public String newlat;
    public String newlonge;
    /**
     * Stored as free text; nothing in this class checks its format.
     */
    public String newusertime;
    /**
     * Set by the int-first, 21-string, 37-string, 9-string and 12-string constructors; the
     * no-argument, state, city and 22-string constructors leave it null.
     */
    public String newusertype;
    public String link_distributor_recid;
    public String link_retailer_recid;
    public String gst_number;
    /**
     * Most constructors write this field: the int-first, 21-string and 37-string ones take it as
     * newly_added_user_id, and the 9-, 12- and 22-string ones take it under its own name; only the
     * no-argument, state and city constructors leave it null.
     */
    public String new_user_unique_id;
    /**
     * Written only by the two-string constructor or the setters; every other constructor leaves
     * both stateid and statename null.
     */
    public String stateid;
    public String statename;
    /**
     * These three are written together only by the three-string constructor.
     */
    public String state_city_id;
    public String state_city_name;
    public String state_city_pincode;
    public String dealer_name;
    /**
     * Set by the 37-, 9- and 12-string constructors; the others leave it null.
     */
    public String takeofficepic;
    /**
     * timezone, timezone_date_time and dealer_datetime_ist are set by the 37-, 9-, 12- and
     * 22-string constructors, while date_asia below is not set by the 22-string one.
     */
    public String timezone;
    public String timezone_date_time;
    public String dealer_datetime_ist;
    public String date_asia;
    /**
     * Set by the 37-, 9-, 12- and 22-string constructors, never by the int-first constructor or
     * its 21-string sibling.
     */
    public String client_id;
    public String dealer_recid;
    /**
     * Only the 12-string constructor sets this and payment_image_unique_id.
     */
    public String visitrecid;
    public String payment_image_unique_id;
    /**
     * full_name through user_group, plus dealer_type, group_recid, designation, salutation and
     * department, are filled only by the 22-string constructor; date_of_birth and anniversary are
     * plain strings with no date parsing.
     */
    public String full_name;
    public String nick_name;
    public String email;
    public String mobile_number;
    public String phone_number;
    public String user_remarks;
    public String date_of_birth;
    public String anniversary;
    public String user_group;
    public String user_recid;
    public String dealer_type;
    public String group_recid;
    public String designation;
    public String salutation;
    public String department;
    /**
     * dealer_code and beats_recid are set only by the 37-string constructor.
     */
    public String dealer_code;
    public String beats_recid;
    /**
     * dealer_nickname is likewise set only by the 37-string constructor.
     */
    public String dealer_nickname;
    /**
     * dealer_category_recid, area_name and area_recid are filled only by the 37-string
     * constructor.
     */
    public String dealer_category_recid;
    public String area_name;
    public String area_recid;
    /**
     * mode and dealer_fid are the last two parameters of the 37-string constructor, and no other
     * constructor sets them.
     */
    public String mode;
    public String dealer_fid;


    public String getNewusertype() {
        return newusertype;
    }

    /**
     * Setters store the argument as given, null or empty included, with no checks; because the
     * field itself is public, a direct assignment bypasses the setter and has the same effect.
     */
    public void setNewusertype(String newusertype) {
        this.newusertype = newusertype;
    }

    /**
     * Leaves every String field null and newid 0, so the object must then be filled through the
     * setters or the public fields.
     */
    public Newuserdetails(){
        /*constructor*/
    }
    /**
     * The only constructor that sets newid. It has 22 parameters, like the 22-string constructor,
     * and Java picks between the two by the first argument's type: new Newuserdetails(5, "A", ...)
     * lands here, while a String first argument lands on the person-details constructor.
     */
    public Newuserdetails(int id, String newdealername, String newaddress, String newcityname, String newpincode,
                          String newstate, String newstdcode, String newphonenumber, String newemailid,
                          String newcontactperson, String newisdcode, String newmobileno, String newremark,
                          String newcityclass, String newlat, String newlonge, String newusertime, String newusertype,
                          String link_distributor_recid, String link_retailer_recid, String gst_number,
                          String newly_added_user_id) {
        this.newid = id;
        this.newdealername = newdealername;
        this.newaddress = newaddress;
        this.newcityname = newcityname;
        this.newpincode = newpincode;
        this.newstate = newstate;
        this.newstdcode = newstdcode;
        this.newphonenumber = newphonenumber;
        this.newemailid = newemailid;
        this.newcontactperson = newcontactperson;
        this.newisdcode = newisdcode;
        this.newmobileno = newmobileno;
        this.newremark = newremark;
        this.newcityclass = newcityclass;
        this.newlat = newlat;
        this.newlonge = newlonge;
        this.newusertime = newusertime;
        this.newusertype = newusertype;
        this.link_distributor_recid = link_distributor_recid;
        this.link_retailer_recid = link_retailer_recid;
        this.gst_number = gst_number;
        // The parameter name differs from the field, and the value passed last ends up in
        // new_user_unique_id.
        this.new_user_unique_id = newly_added_user_id;
    }

    /**
     * Same as the int-first constructor without the id, so newid stays 0. All 21 parameters are
     * String, so swapping two adjacent arguments still compiles and silently stores values in the
     * wrong fields.
     */
    public Newuserdetails(String newdealername, String newaddress, String newcityname, String newpincode,
                          String newstate, String newstdcode, String newphonenumber, String newemailid,
                          String newcontactperson, String newisdcode, String newmobileno, String newremark,
                          String newcityclass, String newlat, String newlonge, String newusertime, String newusertype,
                          String link_distributor_recid, String link_retailer_recid, String gst_number,
                          String newly_added_user_id) {
        this.newdealername = newdealername;
        this.newaddress = newaddress;
        this.newcityname = newcityname;
        this.newpincode = newpincode;
        this.newstate = newstate;
        this.newstdcode = newstdcode;
        this.newphonenumber = newphonenumber;
        this.newemailid = newemailid;
        this.newcontactperson = newcontactperson;
        this.newisdcode = newisdcode;
        this.newmobileno = newmobileno;
        this.newremark = newremark;
        this.newcityclass = newcityclass;
        this.newlat = newlat;
        this.newlonge = newlonge;
        this.newusertime = newusertime;
        this.newusertype = newusertype;
        this.link_distributor_recid = link_distributor_recid;
        this.link_retailer_recid = link_retailer_recid;
        this.gst_number = gst_number;
        this.new_user_unique_id = newly_added_user_id;
    }

    /**
     * Takes 37 strings: the same first 21 as the 21-string constructor, in the same order,
     * followed by 16 more ending with mode and dealer_fid. It fills newdealername but not
     * dealer_name, so getDealer_name returns null on an object built this way while
     * getNewdealername returns the name. With this many positional parameters of the same type,
     * the argument order at each call site must match this list exactly.
     */
    public Newuserdetails(String newdealername, String newaddress, String newcityname, String newpincode, String newstate,
                          String newstdcode, String newphonenumber, String newemailid, String newcontactperson,
                          String newisdcode, String newmobileno, String newremark, String newcityclass, String newlat,
                          String newlonge, String newusertime, String newusertype, String link_distributor_recid,
                          String link_retailer_recid, String gst_number, String newly_added_user_id,
                          String client_id, String user_recid, String dealer_recid, String dealer_code,
                          String beats_recid, String takeofficepic, String dealer_nickname, String timezone,
                          String timezone_date_time, String dealer_datetime_ist, String date_asia,String dealer_category_recid,
                          String area_name,String area_recid,String mode,String dealer_fid) {
        this.newdealername = newdealername;
        this.newaddress = newaddress;
        this.newcityname = newcityname;
        this.newpincode = newpincode;
        this.newstate = newstate;
        this.newstdcode = newstdcode;
        this.newphonenumber = newphonenumber;
        this.newemailid = newemailid;
        this.newcontactperson = newcontactperson;
        this.newisdcode = newisdcode;
        this.newmobileno = newmobileno;
        this.newremark = newremark;
        this.newcityclass = newcityclass;
        this.newlat = newlat;
        this.newlonge = newlonge;
        this.newusertime = newusertime;
        this.newusertype = newusertype;
        this.link_distributor_recid = link_distributor_recid;
        this.link_retailer_recid = link_retailer_recid;
        this.gst_number = gst_number;
        this.new_user_unique_id = newly_added_user_id;
        this.client_id = client_id;
        this.user_recid = user_recid;
        this.dealer_recid = dealer_recid;
        this.dealer_code = dealer_code;
        this.beats_recid = beats_recid;
        this.takeofficepic = takeofficepic;
        this.dealer_nickname = dealer_nickname;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
        this.dealer_datetime_ist = dealer_datetime_ist;
        this.date_asia = date_asia;
        this.dealer_category_recid = dealer_category_recid;
        this.area_name = area_name;
        this.area_recid = area_recid;
        this.mode = mode;
        // dealer_fid is the final parameter, and apart from this assignment only its setter or the
        // public field can give it a value.
        this.dealer_fid = dealer_fid;
    }

    /**
     * Takes nine strings and fills dealer_name, not newdealername, leaving every address, contact
     * and location field null.
     */
    public Newuserdetails(String dealer_name, String takeofficepic, String new_user_unique_id, String timezone,
                          String timezone_date_time, String dealer_datetime_ist, String date_asia, String client_id,
                          String newusertype) {
        this.dealer_name = dealer_name;
        this.takeofficepic = takeofficepic;
        this.new_user_unique_id = new_user_unique_id;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
        this.dealer_datetime_ist = dealer_datetime_ist;
        this.date_asia = date_asia;
        this.client_id = client_id;
        this.newusertype = newusertype;
    }

    /**
     * Takes the same first nine parameters as the nine-string constructor, in the same order, then
     * dealer_recid, visitrecid and payment_image_unique_id; it is the only constructor that sets
     * the last two.
     */
    public Newuserdetails(String dealer_name, String takeofficepic, String new_user_unique_id, String timezone,
                          String timezone_date_time, String dealer_datetime_ist, String date_asia, String client_id,
                          String newusertype, String dealer_recid, String visitrecid, String payment_image_unique_id) {
        this.dealer_name = dealer_name;
        this.takeofficepic = takeofficepic;
        this.new_user_unique_id = new_user_unique_id;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
        this.dealer_datetime_ist = dealer_datetime_ist;
        this.date_asia = date_asia;
        this.client_id = client_id;
        this.newusertype = newusertype;
        this.dealer_recid = dealer_recid;
        this.visitrecid = visitrecid;
        this.payment_image_unique_id = payment_image_unique_id;
    }

    /**
     * Takes 22 strings and is chosen over the int-first constructor whenever the first argument is
     * a String. It fills the person fields and the dealer_name and dealer_recid pair, but not
     * newusertype, takeofficepic or date_asia, which stay null.
     */
    public Newuserdetails(String full_name, String nick_name, String email, String mobile_number, String phone_number,
                          String user_remarks, String date_of_birth, String anniversary, String user_group,
                          String client_id, String user_recid, String dealer_type, String dealer_recid,
                          String dealer_name, String new_user_unique_id, String timezone, String timezone_date_time,
                          String dealer_datetime_ist,String group_recid,String designation,String salutation,
                          String department) {
        this.full_name = full_name;
        this.nick_name = nick_name;
        this.email = email;
        this.mobile_number = mobile_number;
        this.phone_number = phone_number;
        this.user_remarks = user_remarks;
        this.date_of_birth = date_of_birth;
        this.anniversary = anniversary;
        this.user_group = user_group;
        this.client_id = client_id;
        this.user_recid = user_recid;
        this.dealer_type = dealer_type;
        this.dealer_recid = dealer_recid;
        this.dealer_name = dealer_name;
        this.new_user_unique_id = new_user_unique_id;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
        this.dealer_datetime_ist = dealer_datetime_ist;
        this.group_recid = group_recid;
        this.designation = designation;
        this.salutation = salutation;
        this.department = department;
    }

    /**
     * With two String arguments Java resolves to this constructor, and with three to the next one.
     * Both leave every other field null, so these objects carry only a state pair or a city
     * triple.
     */
    public Newuserdetails(String stateid, String statename) {
        this.stateid = stateid;
        this.statename = statename;
    }

    /**
     * Sets the city id, name and pincode as one unit, while stateid and statename stay null, so
     * the object holds no link to a state.
     */
    public Newuserdetails(String state_city_id, String state_city_name, String state_city_pincode) {
        this.state_city_id = state_city_id;
        this.state_city_name = state_city_name;
        this.state_city_pincode = state_city_pincode;
    }

    /**
     * Returns 0 unless the int-first constructor or setNewid supplied a value, because no other
     * constructor writes newid.
     */
    public int getNewid() {
        return newid;
    }

    public void setNewid(int newid) {
        this.newid = newid;
    }

    public String getNewdealername() {
        return newdealername;
    }

    public void setNewdealername(String newdealername) {
        this.newdealername = newdealername;
    }

    public String getNewaddress() {
        return newaddress;
    }

    public void setNewaddress(String newaddress) {
        this.newaddress = newaddress;
    }

    public String getNewcityname() {
        return newcityname;
    }

    public void setNewcityname(String newcityname) {
        this.newcityname = newcityname;
    }

    public String getNewpincode() {
        return newpincode;
    }

    public void setNewpincode(String newpincode) {
        this.newpincode = newpincode;
    }

    public String getNewstate() {
        return newstate;
    }

    public void setNewstate(String newstate) {
        this.newstate = newstate;
    }

    public String getNewstdcode() {
        return newstdcode;
    }

    public void setNewstdcode(String newstdcode) {
        this.newstdcode = newstdcode;
    }

    public String getNewphonenumber() {
        return newphonenumber;
    }

    public void setNewphonenumber(String newphonenumber) {
        this.newphonenumber = newphonenumber;
    }

    public String getNewemailid() {
        return newemailid;
    }

    public void setNewemailid(String newemailid) {
        this.newemailid = newemailid;
    }

    public String getNewcontactperson() {
        return newcontactperson;
    }

    public void setNewcontactperson(String newcontactperson) {
        this.newcontactperson = newcontactperson;
    }

    public String getNewisdcode() {
        return newisdcode;
    }

    public void setNewisdcode(String newisdcode) {
        this.newisdcode = newisdcode;
    }

    public String getNewmobileno() {
        return newmobileno;
    }

    public void setNewmobileno(String newmobileno) {
        this.newmobileno = newmobileno;
    }

    public String getNewremark() {
        return newremark;
    }

    public void setNewremark(String newremark) {
        this.newremark = newremark;
    }

    public String getNewcityclass() {
        return newcityclass;
    }

    public void setNewcityclass(String newcityclass) {
        this.newcityclass = newcityclass;
    }

    /**
     * Returns the value exactly as the string that was stored, with no parsing; getNewlonge
     * behaves the same way.
     */
    public String getNewlat() {
        return newlat;
    }

    public void setNewlat(String newlat) {
        this.newlat = newlat;
    }

    public String getNewlonge() {
        return newlonge;
    }

    public void setNewlonge(String newlonge) {
        this.newlonge = newlonge;
    }

    public String getNewusertime() {
        return newusertime;
    }

    public void setNewusertime(String newusertime) {
        this.newusertime = newusertime;
    }

    public String getLink_distributor_recid() {
        return link_distributor_recid;
    }

    public void setLink_distributor_recid(String link_distributor_recid) {
        this.link_distributor_recid = link_distributor_recid;
    }

    public String getLink_retailer_recid() {
        return link_retailer_recid;
    }

    public void setLink_retailer_recid(String link_retailer_recid) {
        this.link_retailer_recid = link_retailer_recid;
    }

    /**
     * The field is filled under either constructor parameter name, so this getter returns a value
     * for objects from most constructors.
     */
    public String getNew_user_unique_id() {
        return new_user_unique_id;
    }

    public void setNew_user_unique_id(String new_user_unique_id) {
        this.new_user_unique_id = new_user_unique_id;
    }

    public String getGst_number() {
        return gst_number;
    }

    public void setGst_number(String gst_number) {
        this.gst_number = gst_number;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getUser_recid() {
        return user_recid;
    }

    public void setUser_recid(String user_recid) {
        this.user_recid = user_recid;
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

    public String getBeats_recid() {
        return beats_recid;
    }

    public void setBeats_recid(String beats_recid) {
        this.beats_recid = beats_recid;
    }

    public String getTakeofficepic() {
        return takeofficepic;
    }

    public void setTakeofficepic(String takeofficepic) {
        this.takeofficepic = takeofficepic;
    }

    public String getDealer_nickname() {
        return dealer_nickname;
    }

    public void setDealer_nickname(String dealer_nickname) {
        this.dealer_nickname = dealer_nickname;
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

    public String getDealer_datetime_ist() {
        return dealer_datetime_ist;
    }

    public void setDealer_datetime_ist(String dealer_datetime_ist) {
        this.dealer_datetime_ist = dealer_datetime_ist;
    }

    public String getDate_asia() {
        return date_asia;
    }

    public void setDate_asia(String date_asia) {
        this.date_asia = date_asia;
    }

    /**
     * Reads a different field from getNewdealername, and which of the two holds the name depends
     * on the constructor used.
     */
    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * Reads email, which only the 22-string constructor or setEmail fills; getNewemailid reads the
     * other address field.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getUser_remarks() {
        return user_remarks;
    }

    public void setUser_remarks(String user_remarks) {
        this.user_remarks = user_remarks;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public String getUser_group() {
        return user_group;
    }

    public void setUser_group(String user_group) {
        this.user_group = user_group;
    }

    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    public String getGroup_recid() {
        return group_recid;
    }

    public void setGroup_recid(String group_recid) {
        this.group_recid = group_recid;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getVisitrecid() {
        return visitrecid;
    }

    public void setVisitrecid(String visitrecid) {
        this.visitrecid = visitrecid;
    }

    public String getDealer_category_recid() {
        return dealer_category_recid;
    }

    public void setDealer_category_recid(String dealer_category_recid) {
        this.dealer_category_recid = dealer_category_recid;
    }

    /**
     * Null unless the two-string constructor or setStateid set it.
     */
    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }

    /**
     * Null unless the three-string constructor or the setter set it.
     */
    public String getState_city_id() {
        return state_city_id;
    }

    public void setState_city_id(String state_city_id) {
        this.state_city_id = state_city_id;
    }

    public String getState_city_name() {
        return state_city_name;
    }

    public void setState_city_name(String state_city_name) {
        this.state_city_name = state_city_name;
    }

    public String getState_city_pincode() {
        return state_city_pincode;
    }

    public void setState_city_pincode(String state_city_pincode) {
        this.state_city_pincode = state_city_pincode;
    }

    /**
     * Only the 12-string constructor or this field's setter gives it a value.
     */
    public String getPayment_image_unique_id() {
        return payment_image_unique_id;
    }

    public void setPayment_image_unique_id(String payment_image_unique_id) {
        this.payment_image_unique_id = payment_image_unique_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getArea_recid() {
        return area_recid;
    }

    public void setArea_recid(String area_recid) {
        this.area_recid = area_recid;
    }

    /**
     * Only the 37-string constructor or setMode gives mode a value.
     */
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * Only the 37-string constructor or setDealer_fid fills dealer_fid; objects built any other
     * way return null.
     */
    public String getDealer_fid() {
        return dealer_fid;
    }

    public void setDealer_fid(String dealer_fid) {
        this.dealer_fid = dealer_fid;
    }
}
