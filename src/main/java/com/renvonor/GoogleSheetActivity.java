/*
 * Fetches data from a published spreadsheet address when the screen is created, sending two POST
 * requests through one Volley queue. getDataFromAPI creates the queue and a JSON request whose
 * listener walks the feed entries and shows each row's code and product name in a toast;
 * Viewdetail then adds a string request to that same queue and only prints the reply. Viewdetail
 * depends on the queue that getDataFromAPI creates, so onCreate must call them in that order, and
 * onDestroy stops the shared queue.
 */
package com.renvonor;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSheetActivity extends AppCompatActivity {

    /**
     * Same address that getDataFromAPI builds locally, so both requests go to one endpoint.
     */
    private static final String REGISTER_URL = "https://docs.google.com/spreadsheets/d/e/SPREADSHEET_ID/pubhtml";

    // creating variables for our recycler view and progress bar.
    private RecyclerView userRV;
    private ProgressBar loadingPB;
    /**
     * Created in getDataFromAPI and reused by Viewdetail and onDestroy; null until getDataFromAPI
     * runs.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onDestroy() {
        // Keeps onDestroy from failing if the activity ends before the queue was ever created.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.break_time_layout);

        getDataFromAPI();
        Viewdetail();
    }


    private void getDataFromAPI()
    {
        // url to post our data
        String url ="https://docs.google.com/spreadsheets/d/e/SPREADSHEET_ID/pubhtml";

        // calling a json object request method to post to our API which will return us a response.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("response=="+response);

                // on below we are reading the sheet rows from the "feed" entries.
                try {
                    // Expects a body shaped like {"feed":{"entry":[...]}}; a missing key throws
                    // JSONException, which ends the whole loop, while a reply that is not JSON at
                    // all goes to the error listener instead.
                    JSONObject feedObj = response.getJSONObject("feed");
                    JSONArray entryArray = feedObj.getJSONArray("entry");
                    System.out.println("feedObj=="+feedObj.toString());
                    System.out.println("entryArray=="+entryArray.toString());

                    for(int i = 0; i < entryArray.length(); i++){

                        JSONObject entryObject = entryArray.getJSONObject(i);
                        // Each entry holds its cells as objects keyed by column name with the text
                        // under "$t"; for example an entry {"gsx$Code":{"$t":"A1"}, ...} yields
                        // code "A1", and one toast is shown per row.
                        String code = entryObject.getJSONObject("gsx$Code").getString("$t");
                        String product_name = entryObject.getJSONObject("gsx$Product Name").getString("$t");
                        System.out.println("codecode=="+code+"product_name=="+product_name);
                        Toast.makeText(GoogleSheetActivity.this, "code==="+code+"product_name=="+product_name, Toast.LENGTH_SHORT).show();
                    }
                }catch (JSONException e) {
                    System.out.println("JSONException=="+e);
                    e.printStackTrace();
                }
            }

        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println("VolleyError=="+error);
                Toast.makeText(GoogleSheetActivity.this, "Fail to get data..", Toast.LENGTH_SHORT).show();

            }
        });

        // Must run before Viewdetail, which adds its request to this same queue.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(request);
    }

    public void Viewdetail()
    {
        System.out.println("REGISTER_URL======="+REGISTER_URL);
        // Delivers the raw reply text rather than parsed JSON, so the listener parses it itself.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, REGISTER_URL,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response"+response);
                try
                {

                    // Any reply that is not a JSON object, such as an HTML page, throws here and
                    // is only printed.
                    JSONObject jsonObject = new JSONObject((response));
                    System.out.println("jsonResponse==="+jsonObject);

                    System.out.println("JSONException");
                }catch(Exception e)
                {
                    System.out.println("JSONException"+e);
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(GoogleSheetActivity.this, error.toString(), Toast.LENGTH_LONG).show();
                System.out.println("ErrorListener=="+error);
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Empty map, so the POST carries no form fields.
                HashMap<String, String> params = new HashMap<String, String>();

                return params;
            }
        };
        requestQueue.add(stringRequest);

        System.out.println("ErrorListener");
    }
}
