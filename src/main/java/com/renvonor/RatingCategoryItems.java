/*
 * Holds one rating category's data: an integer id and three strings for a record id, a name and a
 * visit count. Values come in through either constructor or the setters and go out through the
 * getters, with no checks, parsing or logic in between, so nulls and any text are stored exactly
 * as given.
 */
package com.renvonor;

public class RatingCategoryItems {
    //private variables
    int id;
    private String rating_category_recid;
    private String rating_category_name;

    public String getRating_category_visit_count() {
        return rating_category_visit_count;
    }

    public void setRating_category_visit_count(String rating_category_visit_count) {
        this.rating_category_visit_count = rating_category_visit_count;
    }

    /**
     * The visit count is kept as a String rather than a number, so callers must parse it
     * themselves before doing arithmetic.
     */
    private String rating_category_visit_count;
    // Empty constructor
    public RatingCategoryItems(){

    }
    // constructor
    public RatingCategoryItems(int id, String rating_category_recid, String rating_category_name, String rating_category_visit_count){
        this.id = id;
        this.rating_category_recid = rating_category_recid;
        this.rating_category_name = rating_category_name;
         this.rating_category_visit_count = rating_category_visit_count;
    }

    // constructor
    public RatingCategoryItems(String rating_category_recid, String rating_category_name, String rating_category_visit_count){

        // This constructor sets no id, so id stays at its default 0 until setId is called.
        this.rating_category_recid = rating_category_recid;
        this.rating_category_name = rating_category_name;
        this.rating_category_visit_count = rating_category_visit_count;
    }
    // getting ID
    public int getId(){
        return this.id;
    }
    // setting id
    public void setId(int id){
        // No check is made here, so zero, negative or duplicate ids are all accepted.
        this.id = id;
    }
    // getting ratingcategory_recid
    public String getRating_category_recid(){
        return this.rating_category_recid;
    }
    // setting ratingcategory_recid
    public void setRating_category_recid(String rating_category_recid){
        this.rating_category_recid = rating_category_recid;
    }
    // getting rating_category_name
    public String getRating_category_name(){
        return this.rating_category_name;
    }
    // setting rating_category_name
    public void setRating_category_name(String rating_category_name){
        this.rating_category_name = rating_category_name;
    }


}
