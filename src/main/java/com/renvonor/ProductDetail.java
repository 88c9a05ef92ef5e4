package com.renvonor;

/** A product of the product list: its record id and name. */
public class ProductDetail {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
