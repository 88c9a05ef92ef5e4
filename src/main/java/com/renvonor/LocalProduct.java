/*
 * Holds one product's fields: client id, name, keyword, code, three price strings, a further
 * category and an integer sid. All fields are public and also reachable through getters and
 * setters. Prices are kept as Strings, so nothing here converts or validates them.
 */
package com.renvonor;

public class LocalProduct {
    /**
     * Only the nine-argument constructor, setSid or a direct assignment changes it; otherwise it
     * stays at the int default of 0.
     */
    public int sid;
    public String clientrecid;
    public String productname;
    public String keyword;
    public String productcode;
    /**
     * distributorprice, retailerprice and retailprice are three separate strings stored exactly as
     * given, so an empty or non-numeric value passes through unchanged.
     */
    public String distributorprice;
    public String retailerprice;
    public String retailprice;
    public String furthercategory;

    /**
     * Omits sid, which stays 0. The remaining arguments follow the same order as the nine-argument
     * constructor, with furthercategory after the three prices.
     */
    public LocalProduct(String clientrecid, String productname, String keyword, String productcode,
                        String distributorprice, String retailerprice, String retailprice,String furthercategory) {

        this.clientrecid = clientrecid;
        this.productname = productname;
        this.keyword = keyword;
        this.productcode = productcode;
        this.distributorprice = distributorprice;
        this.retailerprice = retailerprice;
        this.retailprice = retailprice;
        this.furthercategory = furthercategory;

    }

    /**
     * Same as the eight-argument form, with sid placed first.
     */
    public LocalProduct(int sid, String clientrecid, String productname, String keyword, String productcode,
                        String distributorprice, String retailerprice, String retailprice, String furthercategory) {

        this.sid = sid;
        this.clientrecid = clientrecid;
        this.productname = productname;
        this.keyword = keyword;
        this.productcode = productcode;
        this.distributorprice = distributorprice;
        this.retailerprice = retailerprice;
        this.retailprice = retailprice;
        this.furthercategory = furthercategory;

    }

    /**
     * Leaves sid at 0 and every String null. Fields can then be set directly, since they are
     * public, or through the setters.
     */
    public LocalProduct() {

    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getFurthercategory() {
        return furthercategory;
    }

    public void setFurthercategory(String furthercategory) {
        this.furthercategory = furthercategory;
    }

    public String getClientrecid() {
        return clientrecid;
    }

    public void setClientrecid(String clientrecid) {
        this.clientrecid = clientrecid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getDistributorprice() {
        return distributorprice;
    }

    public void setDistributorprice(String distributorprice) {
        this.distributorprice = distributorprice;
    }

    public String getRetailerprice() {
        return retailerprice;
    }

    public void setRetailerprice(String retailerprice) {
        this.retailerprice = retailerprice;
    }

    public String getRetailprice() {
        return retailprice;
    }

    public void setRetailprice(String retailprice) {
        this.retailprice = retailprice;
    }
}
