package com.renvonor;

/** One bar of a monthly chart: the month and its figure. */
public class MonthlySalesData {

    private String month;
    private int sales;

    public MonthlySalesData(String month, int sales) {
        this.month = month;
        this.sales = sales;
    }

    public String getMonth() {
        return month;
    }

    public int getSales() {
        return sales;
    }
}
