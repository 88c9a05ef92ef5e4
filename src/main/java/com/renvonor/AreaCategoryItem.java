/*
 * Holds one area category record: an int id plus four strings for record id, name, type and a
 * sub-area value, with no logic beyond storing and returning them. Five constructors fill
 * different subsets and leave the rest null. Only the one taking an int sets id, which otherwise
 * stays 0.
 */
package com.renvonor;

public class AreaCategoryItem {

    /**
     * Package-private, so classes in com.renvonor can read and write it without the accessors.
     */
    int id;
    private String area_category_recid;
    private String area_category_name;
    private String area_category_type;
    /**
     * Filled only by the four-argument constructor or setJson_sub_area_name; every other
     * constructor leaves it null.
     */
    private String json_sub_area_name;

    // Empty constructor
    public AreaCategoryItem() {

    }

    // constructor
    public AreaCategoryItem(int id, String area_category_recid, String area_category_name) {
        this.id = id;
        this.area_category_recid = area_category_recid;
        this.area_category_name = area_category_name;

    }

    // constructor
    public AreaCategoryItem(String area_category_recid, String area_category_name) {

        this.area_category_recid = area_category_recid;
        this.area_category_name = area_category_name;


    }

    /**
     * Takes json_sub_area_name before area_category_type, the reverse of their declaration order;
     * both are Strings, so swapping them compiles.
     */
    public AreaCategoryItem(String area_category_recid, String area_category_name, String json_sub_area_name, String area_category_type) {

        this.area_category_recid = area_category_recid;
        this.area_category_name = area_category_name;
        this.json_sub_area_name = json_sub_area_name;
        this.area_category_type = area_category_type;


    }

    /**
     * Differs from the (int, String, String) constructor only in the type of the first parameter.
     * Passing an int first selects that overload and sets id, while passing a String selects this
     * one and sets the type.
     */
    public AreaCategoryItem(String area_category_recid, String area_category_name, String area_category_type) {

        this.area_category_recid = area_category_recid;
        this.area_category_name = area_category_name;
        this.area_category_type = area_category_type;


    }
    // getting ID
    public int getId() {
        return id;
    }

    // setting id
    public void setId(int id) {
        this.id = id;
    }

    public String getArea_category_recid() {
        return area_category_recid;
    }

    public void setArea_category_recid(String area_category_recid) {
        this.area_category_recid = area_category_recid;
    }

    public String getArea_category_name() {
        return area_category_name;
    }

    public void setArea_category_name(String area_category_name) {
        this.area_category_name = area_category_name;
    }

    public String getArea_category_type() {
        return area_category_type;
    }

    public void setArea_category_type(String area_category_type) {
        this.area_category_type = area_category_type;
    }

    public String getJson_sub_area_name() {
        return json_sub_area_name;
    }

    public void setJson_sub_area_name(String json_sub_area_name) {
        this.json_sub_area_name = json_sub_area_name;
    }

}
