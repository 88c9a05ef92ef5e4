package com.renvonor.model;

/**
 * A chat member as LoginActivity writes it under renvoNorChat/<host>/admin|users/<uid> and the chat lists read
 * it back. The public fields carry the node's keys (active_now, user_thumb_image, employee_recid, firebase_reg_id);
 * the getters are what the lists call.
 */
public class ProfileInfo {

    private String user_id;
    public String user_name, user_mobile, user_email, active_now, user_thumb_image, employee_recid, firebase_reg_id;

    /** The member as written at login: its uid is the node's key. */
    public ProfileInfo(String user_name, String user_mobile, String user_email, String active_now,
                       String user_thumb_image, String employee_recid, String firebase_reg_id) {
        this(null, user_name, user_mobile, user_email, active_now, user_thumb_image, employee_recid, firebase_reg_id);
    }

    /** The member as read from the node whose key is user_id. */
    public ProfileInfo(String user_id, String user_name, String user_mobile, String user_email, String active_now,
                       String user_thumb_image, String employee_recid, String firebase_reg_id) {
        this.user_id = user_id;
        this.user_name = user_name;
        this.user_mobile = user_mobile;
        this.user_email = user_email;
        this.active_now = active_now;
        this.user_thumb_image = user_thumb_image;
        this.employee_recid = employee_recid;
        this.firebase_reg_id = firebase_reg_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /** "true" while the member has a chat screen open, else the time they left it. */
    public String getUser_status() {
        return active_now;
    }

    public String getUser_thumb_image() {
        return user_thumb_image;
    }

    public String getFirebase_reg_id() {
        return firebase_reg_id;
    }
}
