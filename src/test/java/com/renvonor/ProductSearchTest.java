/*
 * Exercises product search on one ProductActivity across several searches that share its result
 * list. The group and category spinners are filled from the server, a name search is sent with the
 * chosen group, and a result is opened in ViewProducts. Later searches cover no results, a product
 * whose price is its only set field, and a reply with no body. For the last case the activity's
 * static khostname is pointed at a local HttpServer, which is stopped in finally whether or not
 * the wait succeeds.
 */
package com.renvonor;

import static com.renvonor.VisitActionsTest.next;
import static com.renvonor.VisitActionsTest.row;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** J077: the product catalogue searched by group, category and name, and one product's details. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void productIsFoundByGroupAndNameAndShown() throws Exception {
        SignedIn.as("ravi");
        // With this group added, the groups spinner is expected to hold three entries.
        StandIn.insert("product_group", "client_recid", "15", "name", "Organic Seeds"); // holds the name "Seeds"
        ProductActivity products = Robolectric.buildActivity(ProductActivity.class).setup().get();
        Spinner groups = products.findViewById(R.id.spinner1);
        Spinner categories = products.findViewById(R.id.spinner2);
        // Spinners are filled after setup, so the test waits for the adapter and its count before
        // reading items.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 3);
        assertEquals("Seeds", groups.getAdapter().getItem(0));
        // The categories spinner waits on its own reply, which yields one category.
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 1);
        assertEquals("Hybrid Seeds", categories.getAdapter().getItem(0));

        // visibleText marks hints with "[hint] ", so the three empty search fields must show these
        // hints.
        assertTrue(Screens.visibleText(products).containsAll(java.util.Arrays.asList("[hint] Description", "[hint] Keyword", "[hint] Keyword set name")));
        ((EditText) products.findViewById(R.id.edtname)).setText("paddy");
        // btn1 runs the search with the typed name and the selected group.
        Screens.tap(products.findViewById(R.id.btn1));
        ListView found = products.findViewById(R.id.list);
        // It waits for the drawn child as well as the adapter count, since the text checks below
        // read laid-out rows.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1 && found.getChildCount() == 1);
        Map<String, String> asked = StandIn.last("search_product");
        // The request carries the group as "1" while the spinner shows "Seeds", and the name
        // exactly as typed.
        assertEquals("1", asked.get("product_group"));
        assertEquals("paddy", asked.get("product_name"));

        // each caption just above its value; the price is the product's, not "NA"
        assertTrue(Screens.visibleText(products).toString(), Collections.indexOfSubList(Screens.visibleText(products), Arrays.asList("Product Group",
                "Seeds", "Category", "Hybrid Seeds", "Sub Category", "NA", "Name", "Paddy Hybrid 10kg", "Code", "SD-102", "Price", "1200", "Description", "NA")) >= 0);
        // Tapping the row's rb button starts the details screen with the product code under
        // "codekey".
        Screens.tap(found.getChildAt(0).findViewById(R.id.rb));
        Intent details = next(app);
        assertEquals("SD-102", details.getStringExtra("codekey"));
        // The details screen is built from the very Intent the list sent.
        ViewProducts view = Robolectric.buildActivity(ViewProducts.class, details).setup().get();
        assertEquals("Paddy Hybrid 10kg", ((EditText) view.findViewById(R.id.namevaue)).getText().toString());
        assertTrue(Screens.visibleText(view).toString(), Collections.indexOfSubList(Screens.visibleText(view), Arrays.asList("Name", "Paddy Hybrid 10kg",
                "Product Code", "SD-102", "Price", "1200", "Product Group", "Seeds", "Category", "Hybrid Seeds", "Sub Category", "NA", "Field 1", "NA")) >= 0);
        Screens.tap(view.findViewById(R.id.add55)); // the details scroll to the last field

        // a search that finds nothing says so, and the previous results go
        ((EditText) products.findViewById(R.id.edtname)).setText("no such seed");
        // found is still the earlier list, so waiting for it to be hidden while txtrecord shows
        // proves the old results are cleared.
        Screens.tap(products.findViewById(R.id.btn1));
        waitFor(() -> products.findViewById(R.id.txtrecord).isShown() && !found.isShown());

        // a product found last with a field left empty (no MRP) is listed too
        StandIn.insert("product", "client_recid", "15", "code", "SD-103", "name", "Paddy Local 5kg", "group_recid", "1",
                "category_recid", "1", "price", "700");
        ((EditText) products.findViewById(R.id.edtname)).setText("paddy");
        Screens.tap(products.findViewById(R.id.btn1));
        // Two results now: SD-102 and the newly inserted SD-103, which is listed second.
        waitFor(() -> found.getAdapter().getCount() == 2);
        assertEquals("Paddy Local 5kg", Screens.rowText(found, 1, R.id.textView2));

        // a search the service answers with nothing says it could not be done
        HttpServer silent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 200 with length -1, meaning no body, which the screen reports as a
        // search it could not do.
        silent.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        // Port 0 asks the OS for a free port, which is read back through getAddress.
        silent.start();
        try {
            // Assigning the static host sends the activity's next search to the local server.
            ProductActivity.khostname = "127.0.0.1:" + silent.getAddress().getPort();
            Screens.tap(products.findViewById(R.id.btn1));
            waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("Unable to process"));
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            silent.stop(0);
        }
    }
}
