/*
 * Orders NewProductItem objects ascending by product name, using case-sensitive String.compareTo;
 * a null first name throws NullPointerException.
 */
package com.renvonor;

import java.util.Comparator;

public class NewProductItemObjectComparator implements Comparator<NewProductItem> {
    @Override
    public int compare(NewProductItem NewProductItem1, NewProductItem NewProductItem2) {
        /*For ascending order*/
        return NewProductItem1.getProduct_name().compareTo(NewProductItem2.getProduct_name());
    }



}
