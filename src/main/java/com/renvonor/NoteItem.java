/*
 * Holds note data as plain String fields for several record shapes: a simple titled note, a dealer
 * note with an audio link, an audio attachment record, a colored note keyed by document id or
 * dealer code, and a newer note model with separate date and time. Each constructor fills only the
 * fields of its own shape and leaves all others null, so callers must read the getters that match
 * the constructor they used. Getters and setters pass references through with no checks or
 * conversion, and dates, times, ids and color codes stay as caller-supplied text.
 */
package com.renvonor;

public class NoteItem {

    /**
     * title, notes, note_date_time and notes_color_code are shared by several constructors, so one
     * getter can return values that came from different record shapes.
     */
    private String title,dealer_name,notes,notes_doc_id,dealer_code,note_date_time,notes_color_code;

    //Dealer Table

    private String notes_date_time;

    private String dealer_title;
    private String dealer_notes;
    private String dealer_type;
    /**
     * Only the nine-argument constructor or setFid assigns this; every other construction path
     * leaves it null.
     */
    private String fid ;
    private String dealer_recid;
    private String sync;
    private String user_recid;

    //Audio Table

    private String audioUrl;
    private String audio_dealer_type;
    private String audio_dealer_recid;
    private String audio_chekout_user_unique_id;
    private String audio_userid;
    private String audio_url;
    private String audio_firebase_id;
    private String audio_database_id;
    /**
     * Set by the one-argument constructor and the ten-argument constructor; it is independent of
     * note_date_time, which other shapes use for their timestamp.
     */
    private String notes_date;


//    new Notes Model

    private String notes_title;
    private String notes_text;
    private String notes_time;
    private String notes_recid;


    /**
     * Every field starts null; values come only through the setters.
     */
    public NoteItem() {
    }

    /**
     * Only notes_date is filled, giving an object that carries a date and nothing else.
     */
    public NoteItem(String notes_date)
    {
        this.notes_date = notes_date;
    }

    public NoteItem(String title, String notes) {
        this.title = title;
        this.notes = notes;

    }

    /**
     * dealer_recid comes before fid in the parameter list. Because every parameter is a String,
     * arguments passed in the wrong order still compile and land in the wrong fields.
     */
    public NoteItem(String dealer_title, String dealer_notes, String dealer_type, String dealer_recid, String fid, String sync, String user_recid,String audioUrl,String note_date_time) {

        this.dealer_title = dealer_title;
        this.dealer_notes = dealer_notes;
        this.dealer_type = dealer_type;
        this.fid = fid;
        this.dealer_recid = dealer_recid;
        this.sync = sync;
        this.user_recid = user_recid;
        this.audioUrl = audioUrl;
        this.note_date_time = note_date_time;
    }

    /**
     * Only the audio_* fields are filled; dealer_type, dealer_recid and audioUrl stay null even
     * though their audio counterparts hold related values.
     */
    public NoteItem(String audio_dealer_type, String audio_dealer_recid, String audio_chekout_user_unique_id, String audio_userid, String audio_url, String audio_firebase_id, String audio_database_id) {

        this.audio_dealer_type = audio_dealer_type;
        this.audio_dealer_recid = audio_dealer_recid;
        this.audio_chekout_user_unique_id = audio_chekout_user_unique_id;
        this.audio_userid = audio_userid;
        this.audio_url = audio_url;
        this.audio_firebase_id = audio_firebase_id;
        this.audio_database_id = audio_database_id;
    }

    /**
     * Overloads are chosen by argument count alone. Five arguments put the first into
     * notes_doc_id, while the six-argument form below puts its first into dealer_code instead.
     */
    public NoteItem(String notes_doc_id, String title, String notes, String note_date_time, String notes_color_code) {

        this.notes_doc_id = notes_doc_id;
        this.title = title;
        this.notes = notes;
        this.note_date_time = note_date_time;
        this.notes_color_code = notes_color_code;

    }


    /**
     * dealer_name comes last here but first in the ten-argument constructor, so reordering between
     * the two would silently swap name and code.
     */
    public NoteItem(String dealer_code, String title, String notes, String note_date_time, String notes_color_code,String dealer_name) {

        this.dealer_code = dealer_code;
        this.title = title;
        this.notes = notes;
        this.note_date_time = note_date_time;
        this.notes_color_code = notes_color_code;
        this.dealer_name = dealer_name;
    }

    // the last argument is not stored
    public NoteItem(String dealer_name, String dealer_code, String dealer_type, String notes_title, String notes_text, String notes_date, String notes_time, String notes_color_code, String notes_recid, String dummy) {

        // Uses the newer fields notes_title, notes_text, notes_date and notes_time rather than
        // title, notes and note_date_time, and leaves those older fields null.
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.dealer_type = dealer_type;
        this.notes_title = notes_title;
        this.notes_text = notes_text;
        this.notes_date = notes_date;
        this.notes_time = notes_time;
        this.notes_color_code = notes_color_code;
        this.notes_recid = notes_recid;
    }

    /**
     * Non-null only after the six- or ten-argument constructor or setDealer_code; objects built
     * with a document id return null here.
     */
    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDealer_title() {
        return dealer_title;
    }

    public void setDealer_title(String dealer_title) {
        this.dealer_title = dealer_title;
    }

    public String getDealer_notes() {
        return dealer_notes;
    }

    public void setDealer_notes(String dealer_notes) {
        this.dealer_notes = dealer_notes;
    }

    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    public String getDealer_recid() {
        return dealer_recid;
    }

    public void setDealer_recid(String dealer_recid) {
        this.dealer_recid = dealer_recid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getUser_recid() {
        return user_recid;
    }

    public void setUser_recid(String user_recid) {
        this.user_recid = user_recid;
    }

    /**
     * Returns null unless the nine-argument constructor or setAudioUrl set the value.
     */
    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudio_dealer_type() {
        return audio_dealer_type;
    }

    public void setAudio_dealer_type(String audio_dealer_type) {
        this.audio_dealer_type = audio_dealer_type;
    }

    public String getAudio_dealer_recid() {
        return audio_dealer_recid;
    }

    public void setAudio_dealer_recid(String audio_dealer_recid) {
        this.audio_dealer_recid = audio_dealer_recid;
    }

    public String getAudio_chekout_user_unique_id() {
        return audio_chekout_user_unique_id;
    }

    public void setAudio_chekout_user_unique_id(String audio_chekout_user_unique_id) {
        this.audio_chekout_user_unique_id = audio_chekout_user_unique_id;
    }

    public String getAudio_userid() {
        return audio_userid;
    }

    public void setAudio_userid(String audio_userid) {
        this.audio_userid = audio_userid;
    }

    /**
     * Returns null unless the seven-argument constructor or setAudio_url set the value; it never
     * reads audioUrl.
     */
    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getAudio_firebase_id() {
        return audio_firebase_id;
    }

    public void setAudio_firebase_id(String audio_firebase_id) {
        this.audio_firebase_id = audio_firebase_id;
    }

    public String getAudio_database_id() {
        return audio_database_id;
    }

    public void setAudio_database_id(String audio_database_id) {
        this.audio_database_id = audio_database_id;
    }

    /**
     * Filled by the five-, six- and nine-argument constructors. Objects from the ten-argument
     * constructor return null here and keep their timestamp split across getNotes_date and
     * getNotes_time.
     */
    public String getNote_date_time() {
        return note_date_time;
    }

    public void setNote_date_time(String note_date_time) {
        this.note_date_time = note_date_time;
    }

    public String getNotes_doc_id() {
        return notes_doc_id;
    }

    public void setNotes_doc_id(String notes_doc_id) {
        this.notes_doc_id = notes_doc_id;
    }

    public String getNotes_color_code() {
        return notes_color_code;
    }

    public void setNotes_color_code(String notes_color_code) {
        this.notes_color_code = notes_color_code;
    }

    public String getNotes_title() {
        return notes_title;
    }

    public void setNotes_title(String notes_title) {
        this.notes_title = notes_title;
    }

    public String getNotes_text() {
        return notes_text;
    }

    public void setNotes_text(String notes_text) {
        this.notes_text = notes_text;
    }

    /**
     * Filled by the one- and ten-argument constructors or by setNotes_date.
     */
    public String getNotes_date() {
        return notes_date;
    }

    public void setNotes_date(String notes_date) {
        this.notes_date = notes_date;
    }

    public String getNotes_time() {
        return notes_time;
    }

    public void setNotes_time(String notes_time) {
        this.notes_time = notes_time;
    }

    /**
     * Filled only by the ten-argument constructor or by setNotes_recid.
     */
    public String getNotes_recid() {
        return notes_recid;
    }

    public void setNotes_recid(String notes_recid) {
        this.notes_recid = notes_recid;
    }


}
