package com.renvonor;

/**
 * Sales order entry with the older product module: the same order screen as
 * SalesOrderNewlayoutActivity, over the products of the older local product table.
 */
public class AdHocSalesorderActivity extends SalesOrderNewlayoutActivity {

    @Override
    void LoadProducts() {
        for (ProductdetailsOffline p : dbHandler.Get_Product()) {
            String price = "DISTRIBUTOR".equals(type) ? p.getDistprice()
                    : "RETAILER".equals(type) ? p.getRetailprice() : p.getRetprice();
            products.add(new String[]{p.getPname(), p.getPcode(), price, p.getPcode()});
        }
    }
}
