package com.renvonor;

/** A row of CustomListViewAdapter: a title and a class name. */
public class RowItem1 {

    private String title;
    private String classname;

    public String getTitle() {
        return title;
    }

    public String getClassname() {
        return classname;
    }
}
