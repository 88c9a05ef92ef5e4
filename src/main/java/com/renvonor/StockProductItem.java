/*
 * Holds one product's stock record, built from a single Firestore document, with all 22 values
 * kept as strings. The activity's listener fills it through the constructor, and the adapter reads
 * it through the getters to draw rows and to match searches. Only some fields have accessors here.
 */
package com.renvonor;

public class StockProductItem {

    /**
     * Prices and quantities stay as strings and are shown exactly as stored, with no parsing. Any
     * field can be null when the source document lacks it.
     */
    private String clientRecid, typeRecid, typeName, typeCode, groupName, categoryName, subCategoryName, productCode, productRecid, productName, productPrice, productDescription, currentStockQuantity, openingStockQuantity, previousStockQuantity, lastUploadedQuantity, variant_caption1, variant_caption2, caption1_value, caption2_value, usertype, lastActionDate;

    /**
     * Takes 22 String parameters, in the same order as the call in the activity's Firestore
     * listener. Because every parameter has the same type, a mismatched order still compiles but
     * puts values in the wrong fields.
     */
    public StockProductItem(String clientRecid, String typeRecid, String typeName, String typeCode, String groupName, String categoryName, String subCategoryName, String productCode, String productRecid, String productName, String productPrice, String productDescription, String currentStockQuantity, String openingStockQuantity, String previousStockQuantity, String lastUploadedQuantity, String variant_caption1, String variant_caption2, String caption1_value, String caption2_value, String usertype, String lastActionDate) {
        this.clientRecid = clientRecid;
        this.typeRecid = typeRecid;
        this.typeName = typeName;
        this.typeCode = typeCode;
        this.groupName = groupName;
        this.categoryName = categoryName;
        this.subCategoryName = subCategoryName;
        this.productCode = productCode;
        this.productRecid = productRecid;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productDescription = productDescription;
        this.currentStockQuantity = currentStockQuantity;
        this.openingStockQuantity = openingStockQuantity;
        this.previousStockQuantity = previousStockQuantity;
        this.lastUploadedQuantity = lastUploadedQuantity;
        this.variant_caption1 = variant_caption1;
        this.variant_caption2 = variant_caption2;
        this.caption1_value = caption1_value;
        this.caption2_value = caption2_value;
        this.usertype = usertype;
        this.lastActionDate = lastActionDate;
    }

    public String getClientRecid() {
        return clientRecid;
    }

    public void setClientRecid(String clientRecid) {
        this.clientRecid = clientRecid;
    }

    public String getTypeRecid() {
        return typeRecid;
    }

    public void setTypeRecid(String typeRecid) {
        this.typeRecid = typeRecid;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    /**
     * Shown on its own row, which is hidden when the code is null or empty. It is also the second
     * key filter checks, after the product name.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductRecid() {
        return productRecid;
    }

    public void setProductRecid(String productRecid) {
        this.productRecid = productRecid;
    }

    /**
     * Used both for display and for search matching, where it is lower-cased. A null value matches
     * no search.
     */
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * The description row is hidden when this is null or empty; filter never searches it.
     */
    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * Shown as the raw string, for example "12", in the bold stock value view; a null or empty
     * value hides that view.
     */
    public String getCurrentStockQuantity() {
        return currentStockQuantity;
    }

    public void setCurrentStockQuantity(String currentStockQuantity) {
        this.currentStockQuantity = currentStockQuantity;
    }

    /**
     * Label of the first variant line. The line is shown only when this is non-empty, with the
     * first caption value appended after a bullet.
     */
    public String getVariant_caption1() {
        return variant_caption1;
    }

    public void setVariant_caption1(String variant_caption1) {
        this.variant_caption1 = variant_caption1;
    }

    /**
     * Same role as the first caption, for the second variant line.
     */
    public String getVariant_caption2() {
        return variant_caption2;
    }

    public void setVariant_caption2(String variant_caption2) {
        this.variant_caption2 = variant_caption2;
    }

    /**
     * Printed after the first caption and checked third in filter. A null value prints as "null"
     * in the row but matches no search.
     */
    public String getCaption1_value() {
        return caption1_value;
    }

    public void setCaption1_value(String caption1_value) {
        this.caption1_value = caption1_value;
    }

    /**
     * Printed after the second caption and checked last in filter, only for items whose name, code
     * and first value did not match.
     */
    public String getCaption2_value() {
        return caption2_value;
    }

    public void setCaption2_value(String caption2_value) {
        this.caption2_value = caption2_value;
    }
}
