/*
 * Shows four ad-hoc order buttons (call, message, mail and others) and opens a sales-order screen
 * for the button chosen. In onCreate it takes product_module from the stored client log row, lets
 * a non-empty employee value from the login row override it, and clears any stored product preview
 * rows. When a button is clicked, the incoming extras plus an Adhoc_type tag go to
 * SalesOrderNewlayoutActivity if product_module is "NEW", and to AdHocSalesorderActivity
 * otherwise. Pressing back starts ContactVisitActivity in a cleared task.
 */
package com.renvonor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

public class Ad_hoc_firstActivity extends AppCompatActivity {
    Button btn_call;
    Button btn_mail;
    Button btn_message;
    Button btn_other;
    /**
     * Holds the raw employee-level value from the login row. product_module holds the value the
     * buttons actually route on.
     */
    private String employee_product_module;
    private String product_module;
    Typeface typeface;
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_hoc_order);
        this.btn_call = (Button) findViewById(R.id.button1);
        this.btn_message = (Button) findViewById(R.id.button2);
        this.btn_mail = (Button) findViewById(R.id.button3);
        this.btn_other = (Button) findViewById(R.id.button4);
        // A single Quicksand typeface is loaded from assets and applied to both the title and the
        // body text.
        this.typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        TextView text_view = findViewById(R.id.textview);
        toolbar_title.setTypeface(this.typeface);
        text_view.setTypeface(this.typeface);
        toolbar_title.setText("renvoNor - Ad-hoc Order");
        // The baseline module comes from the first client log row. Any failure while reading it is
        // swallowed, which leaves product_module null, and a null value sends every click to
        // AdHocSalesorderActivity.
        ArrayList<LoginDetails> loginDetails2 = this.dbHandler.Get_client_wise_logs();
        if (loginDetails2.size() > 0) {
            System.out.println("loginsize==" + loginDetails2.size());
            try {
                this.product_module = loginDetails2.get(0).getProduct_module();
                System.out.println("product_module==" + this.product_module);
            } catch (Exception e) {
            }
        }
        // At least one login row is required here: get(0) on an empty list throws
        // IndexOutOfBoundsException and onCreate fails.
        ArrayList<LoginDetails> loginDetails1 = this.dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginDetails1.size());
        String employee_product_module = loginDetails1.get(0).getEmployee_product_module();
        this.employee_product_module = employee_product_module;
        // A null or empty employee value keeps the client-level module, and any other value
        // replaces it. For example, an employee value of "NEW" over a client value of "OLD" makes
        // product_module "NEW".
        if (employee_product_module != null && employee_product_module.length() != 0) {
            if (this.employee_product_module.equals("NEW")) {
                this.product_module = this.employee_product_module;
            } else {
                this.product_module = this.employee_product_module;
            }
        }
        // Stored product preview rows are deleted so the next order screen starts empty. Errors in
        // this step are ignored, so the screen still opens.
        try {
            ArrayList<NewProductItem> product_stock_details = this.dbHandler.Get_New_Product_Preview_Data();
            if (product_stock_details.size() > 0) {
                this.dbHandler.Delete_Product_Preview_Details();
            }
        } catch (Exception e2) {
        }
        this.btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // product_module is read when the button is clicked, not copied at setup. The
                // equals check is case-sensitive, so "new" takes the AdHocSalesorderActivity path.
                if (Ad_hoc_firstActivity.this.product_module != null && Ad_hoc_firstActivity.this.product_module.equals("NEW")) {
                    Intent gotoNext = new Intent(Ad_hoc_firstActivity.this, SalesOrderNewlayoutActivity.class);
                    // putExtras(Intent) copies every extra this activity was started with, so the
                    // caller's data reaches the order screen along with Adhoc_type.
                    gotoNext.putExtras(Ad_hoc_firstActivity.this.getIntent());
                    gotoNext.putExtra("Adhoc_type", "call");
                    // Only the new-layout screen receives order_view_only set to "0". The other
                    // screen receives just Adhoc_type.
                    gotoNext.putExtra("order_view_only", "0");
                    Ad_hoc_firstActivity.this.startActivity(gotoNext);
                    // Returns here so that a single tap launches only one screen.
                    return;
                }
                Intent gotoNext2 = new Intent(Ad_hoc_firstActivity.this, AdHocSalesorderActivity.class);
                gotoNext2.putExtras(Ad_hoc_firstActivity.this.getIntent());
                gotoNext2.putExtra("Adhoc_type", "call");
                Ad_hoc_firstActivity.this.startActivity(gotoNext2);
            }
        });
        this.btn_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the call button, with the tag "message".
                if (Ad_hoc_firstActivity.this.product_module != null && Ad_hoc_firstActivity.this.product_module.equals("NEW")) {
                    Intent gotoNext = new Intent(Ad_hoc_firstActivity.this, SalesOrderNewlayoutActivity.class);
                    gotoNext.putExtras(Ad_hoc_firstActivity.this.getIntent());
                    gotoNext.putExtra("Adhoc_type", "message");
                    gotoNext.putExtra("order_view_only", "0");
                    Ad_hoc_firstActivity.this.startActivity(gotoNext);
                    return;
                }
                Intent gotoNext2 = new Intent(Ad_hoc_firstActivity.this, AdHocSalesorderActivity.class);
                gotoNext2.putExtras(Ad_hoc_firstActivity.this.getIntent());
                gotoNext2.putExtra("Adhoc_type", "message");
                Ad_hoc_firstActivity.this.startActivity(gotoNext2);
            }
        });
        this.btn_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the call button, with the tag "mail".
                if (Ad_hoc_firstActivity.this.product_module != null && Ad_hoc_firstActivity.this.product_module.equals("NEW")) {
                    Intent gotoNext = new Intent(Ad_hoc_firstActivity.this, SalesOrderNewlayoutActivity.class);
                    gotoNext.putExtras(Ad_hoc_firstActivity.this.getIntent());
                    gotoNext.putExtra("Adhoc_type", "mail");
                    gotoNext.putExtra("order_view_only", "0");
                    Ad_hoc_firstActivity.this.startActivity(gotoNext);
                    return;
                }
                Intent gotoNext2 = new Intent(Ad_hoc_firstActivity.this, AdHocSalesorderActivity.class);
                gotoNext2.putExtras(Ad_hoc_firstActivity.this.getIntent());
                gotoNext2.putExtra("Adhoc_type", "mail");
                Ad_hoc_firstActivity.this.startActivity(gotoNext2);
            }
        });
        this.btn_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the call button, but the tag is "others", not "other".
                if (Ad_hoc_firstActivity.this.product_module != null && Ad_hoc_firstActivity.this.product_module.equals("NEW")) {
                    Intent gotoNext = new Intent(Ad_hoc_firstActivity.this, SalesOrderNewlayoutActivity.class);
                    gotoNext.putExtras(Ad_hoc_firstActivity.this.getIntent());
                    gotoNext.putExtra("Adhoc_type", "others");
                    gotoNext.putExtra("order_view_only", "0");
                    Ad_hoc_firstActivity.this.startActivity(gotoNext);
                    return;
                }
                Intent gotoNext2 = new Intent(Ad_hoc_firstActivity.this, AdHocSalesorderActivity.class);
                gotoNext2.putExtras(Ad_hoc_firstActivity.this.getIntent());
                gotoNext2.putExtra("Adhoc_type", "others");
                Ad_hoc_firstActivity.this.startActivity(gotoNext2);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Instead of calling super, which would only finish this screen, it starts
        // ContactVisitActivity with NEW_TASK and CLEAR_TASK. CLEAR_TASK clears the task that
        // activity is launched into before it starts.
        Intent goto_back = new Intent(this, ContactVisitActivity.class);
        goto_back.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(goto_back);
    }
}
