/*
 * Shows a product search screen whose three spinners are filled in a chain from form-encoded POSTs
 * to the host stored in the session: product groups first, then the categories of the chosen
 * group, then the sub-categories of the chosen category. Each download runs in an AsyncTask that
 * stores the reply text, or the marker "timeout" or "server", in a static field. Its onPostExecute
 * then either shows an alert or hands the text to a parser. The parser fills parallel name and
 * object lists, sets the spinner adapter and attaches a selection listener that starts the next
 * download. The ids picked along the chain live in static fields and are sent, with the three text
 * boxes, by the search task when the button is tapped. The search reply is "NA" or '#'-separated
 * columns of '!@!'-separated values; these are zipped into Search rows shown by CustomBaseAdapter,
 * whose radio button opens ViewProducts.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductActivity extends Activity{

	EditText edtname, edtdes, edtkey, edtkeysetname, edtcode;
	Button btnse;
	/**
	 * These fields are static, so they belong to the class rather than to an instance: every
	 * instance of this screen shares them, and they keep their last values when the screen is
	 * reopened.
	 */
	private static String submitcolor, submittext_color;
	/**
	 * These are public static: the chosen group id and the label texts from the session.
	 * selectedgroupid is set by the sp1 listener and sent by both the category request and the
	 * search request.
	 */
	public static String selectedgroupid, selectcategoryid, kproductgroupname, kproductcategory, kproductsub, kproductdisplayname,
	kproductdes, kprokeyword, kproductresult;
	public static String kclientid, kuserid, khostname;
	private static String selectsubcategoryid, mytype;

	/**
	 * Holds the reply text of each download, or the markers "timeout" and "server" set by the
	 * catch blocks. Each task and its parser exchange the reply through these fields rather than
	 * through return values.
	 */
	private static String loadproduct, categoryresult, subcategoryresult, newselectcategoryid,
	product, pdcode, pdname, pdprice, price, kretailer, ksubretailer,actionbarcolor,actionbartext_color,activitytext_color;
	private static String kdistributor, region_recid, branch_recid;
	/**
	 * Refreshed from ConnectionDetector just before each request is started, so an earlier check
	 * is not reused.
	 */
	Boolean isInternetPresent = false;

	ConnectionDetector cd;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;
	ProgressDialog prgDialog;
	ArrayList<String> categorylist;
	ArrayList<String> category_id;
	ArrayList<String> subcategorylist;
	StringBuffer buffer;

	List<Search> rowItems;

	Spinner sp1, sp2, sp3;

	TextView txtrecord, txt1, txt2, txt3, txt4, txt5, txt6, txt7;

	RelativeLayout rellist;
	int editlength;
	ListView listsearch;
	LinearLayout linear1;
	ArrayList<String> productlist1;
	/**
	 * worldproductgroup, worldproductonline and worldproductsubcategory are appended in step with
	 * productlist1, categorylist and subcategorylist. Index i of an object list matches index i of
	 * its name list, and the selection listeners rely on this to turn a spinner position or name
	 * back into an id.
	 */
	ArrayList<ProductDetail> worldproductgroup;
	ArrayList<ProductOnline> worldproductonline; 
	ArrayList<ProductOnline> worldproductsubcategory; 
	SessionManager session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.products);
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());
		txtrecord = (TextView)findViewById(R.id.txtrecord);
		txt1 = (TextView)findViewById(R.id.txt1);
		txt2 = (TextView)findViewById(R.id.txt2);
		txt3 = (TextView)findViewById(R.id.txt3);
		txt4 = (TextView)findViewById(R.id.txt4);
		txt5 = (TextView)findViewById(R.id.txt5);
		txt6 = (TextView)findViewById(R.id.txt6);
		rellist = (RelativeLayout)findViewById(R.id.gridview1);
		linear1 = (LinearLayout)findViewById(R.id.linear);
		listsearch=(ListView)findViewById(R.id.list);

		sp1 = (Spinner)findViewById(R.id.spinner1);
		sp2 = (Spinner)findViewById(R.id.spinner2);
		sp3 = (Spinner)findViewById(R.id.spinner3);
		edtname = (EditText)findViewById(R.id.edtname);
		edtdes = (EditText)findViewById(R.id.edtdes);
		edtkey = (EditText)findViewById(R.id.edtkey);
		edtkeysetname = (EditText)findViewById(R.id.edtkeyysetname);
		btnse = (Button)findViewById(R.id.btn1);

		// The group task and the search task share this one dialog, and the category task also
		// dismisses it. Because it cannot be cancelled, it blocks the screen until one of these
		// dismisses it.
		prgDialog= new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		// All labels, colors, ids and the host name come from the session's visit details. They
		// must be stored before this screen starts, because the colors are parsed at once and the
		// host goes into every request URL.
		HashMap<String, String> visitdetails = session.getvisitdetails();
		
		kproductgroupname = visitdetails.get("kproductgroupdisplayname");
		kproductcategory = visitdetails.get("kproductcategorygroupdisplayname");
		kproductsub = visitdetails.get("kproductsubcategorydisplayname");
		kproductdisplayname = visitdetails.get("kproductnamedisplayname");
		kproductdes = visitdetails.get("kproductdescription");
		kprokeyword = visitdetails.get("kproductkeyword");
		khostname = visitdetails.get("khostname");
		kclientid = visitdetails.get("kclientid");
		kuserid = visitdetails.get("kuserid");
		mytype = visitdetails.get("ktype");
		kdistributor = visitdetails.get("kdistributor");
		kretailer = visitdetails.get("kretailor");
		ksubretailer = visitdetails.get("ksubretailor");
		actionbarcolor = visitdetails.get("actionbarcolor");
		submitcolor = visitdetails.get("submitbtoncolor");
		// Color.parseColor throws IllegalArgumentException for a string that is not in a form it
		// accepts, such as #RRGGBB, and that would stop onCreate here.
		btnse.setBackgroundColor(Color.parseColor(submitcolor));
		actionbartext_color = visitdetails.get("actionbartextcolor");
		activitytext_color = visitdetails.get("activitytextcolor");
		submittext_color = visitdetails.get("submittextcolor");
		branch_recid = visitdetails.get("branch_recid");
		region_recid = visitdetails.get("region_recid");
		btnse.setTextColor(Color.parseColor(submittext_color));
		
		ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(actionbarcolor));
		getActionBar().setBackgroundDrawable(colorDrawable);
		// The title is passed through Html.fromHtml so that the font tag can color it with the
		// stored text color.
		getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">Product</font>"));

		txt1.setText(kproductgroupname);
		txt2.setText(kproductcategory);
		txt3.setText(kproductsub);
		txt4.setText(kproductdisplayname);
		txt5.setText(kproductdes);
		txt6.setText(kprokeyword);

		// Only the group download starts here; categories and sub-categories load later from the
		// spinner listeners. With no connection, openAlertnet offers to reopen the screen.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			new loadproductgroup().execute();
		} else {
			openAlertnet(null);
		}

		btnse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The form is hidden and the result list shown before the request is made. On an
				// "NA" reply, searchresult swaps them back.
				rellist.setVisibility(View.VISIBLE);
				linear1.setVisibility(View.GONE);
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					System.out.println("editlength"+ editlength);
					new searchproduct().execute();
				} else {
					openAlert2(null);
				}
				
			}
		});
	}

	
	/**
	 * Alert shown when the connection is missing at search time. OK only closes the dialog, so the
	 * current spinner selections and typed text stay in place for another try.
	 */
	private void openAlert2(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alert = builder.create();
		alert.show();
		
	}
	
	/**
	 * Alert shown when the connection is missing while the spinners load. OK starts a fresh
	 * ProductActivity on top of this one; this instance is not finished, and the static fields
	 * carry their values into the new one.
	 */
	private void openAlertnet(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// Reopen this screen to retry loading
				Intent homeIntent = new Intent(ProductActivity.this, ProductActivity.class);
				startActivity(homeIntent);
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Parses the category reply from the field categoryresult, not from the argument. It fills
	 * worldproductonline and categorylist, which DownloadJSON.onPreExecute has just replaced with
	 * empty lists, and then attaches the category listener.
	 */
	public  void processfinish(String s) {
		try {


			JSONObject jsonobject  = new JSONObject(categoryresult);
			JSONArray Jarraycategory = jsonobject.getJSONArray("products_group_categories"); 
			System.out.println("Jarraycategory=="+Jarraycategory);
			// category_id is rebuilt on every call, but the listener below reads ids from
			// worldproductonline instead.
			category_id = new ArrayList<String>();
			for (int j = 0; j < Jarraycategory.length(); j++) {
				JSONObject obj = Jarraycategory.getJSONObject(j);


				System.out.println("pro1pro1pro1=="+obj);
				String category_iddd = obj.optString("id");
				System.out.println("category_idddcategory_iddd=="+category_iddd);

				category_id.add(category_iddd);


				ProductOnline pro2 = new  ProductOnline();
				pro2.setId(obj.optString("id"));
				pro2.setName(obj.optString("name"));

				worldproductonline.add(pro2);
				System.out.println("pro1pro1pro1=="+pro2);
				categorylist.add(obj.optString("name"));
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(ProductActivity.this,
						android.R.layout.simple_spinner_item, categorylist);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				// The adapter is replaced on every pass, so after the loop sp2 shows every name.
				// With an empty array, or JSON that fails to parse, no adapter is set here and sp2
				// keeps what it showed before.
				sp2.setAdapter(adapter);  
			}
			System.out.println("worldproductonline=="+worldproductonline);

		} catch (JSONException e) {
		}

		// The listener is attached even when parsing failed. On a selection it takes
		// newselectcategoryid by position from worldproductonline, which relies on that list
		// matching categorylist index for index, and then starts DownloadSubcategory.
		sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String categoryselect = (String) parent.getItemAtPosition(position);
				newselectcategoryid = worldproductonline.get(position).getId();
				System.out.println("newselectcategoryid"+ newselectcategoryid);
				System.out.println("categoryselect"+categoryselect);
				System.out.println("categorylist"+categorylist);

				// A second id, selectcategoryid, is found by text. Any name that contains the
				// selected name matches, and the last match wins: selecting "Tea" in [Tea, Green
				// Tea] leaves the id of Green Tea. The sub-category request and the search request
				// send newselectcategoryid, not this one.
				for(int i=0; i<categorylist.size(); i++){

					if(categorylist.get(i).contains(categoryselect))

					{

						selectcategoryid =worldproductonline.get(i).getId();
						System.out.println("Selectselectcategoryid==="+selectcategoryid);
					}
					System.out.println("idselectcategory==="+selectcategoryid);
				}
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					new DownloadSubcategory().execute();
				} else {
					openAlertnet(null);
				}
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

	/**
	 * Downloads the sub-categories of newselectcategoryid. The sp2 listener starts a new run each
	 * time a category is selected.
	 */
	private class DownloadSubcategory extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {
			//  Create an array 
			worldproductsubcategory = new ArrayList<ProductOnline>();
			// Fresh lists on each run mean the sub-categories of an earlier category do not
			// remain; subcategory() then appends to these lists.
			subcategorylist = new ArrayList<String>();
			subcategorylist.clear();

		}

		protected Void doInBackground(Void... params) {
			try {

				String rpath="http://"+khostname+"/app_services/product_sub_categories.php";
				BasicHttpParams httpParameters = new BasicHttpParams();
				// Both limits are 10000 ms: up to 10 s to connect, then up to 10 s of silence
				// while reading, before a timeout exception is thrown.
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(rpath);
				// The capacity argument only sizes the backing array; all four pairs are still
				// sent.
				nameValuePairs = new ArrayList<NameValuePair>(4);
				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
				nameValuePairs.add(new BasicNameValuePair("category_recid",newselectcategoryid));
				nameValuePairs.add(new BasicNameValuePair("region_recid", region_recid));
				nameValuePairs.add(new BasicNameValuePair("branch_recid", branch_recid));
				System.out.println("nameValuePairs=="+nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a String and throws
				// HttpResponseException for a status of 300 or above, so such replies end in the
				// generic catch as "server".
				subcategoryresult = httpclient.execute(httppost, responseHandler).toString();
				System.out.println("subcategoryresultsubcategoryresult=="+subcategoryresult);

			} catch (ConnectTimeoutException e) {
				// Both kinds of timeout map to the same marker, so onPostExecute shows one timeout
				// alert for either.
				subcategoryresult="timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}catch (SocketTimeoutException e)
			{
				subcategoryresult="timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			catch (Exception e) {

				// Any other failure, such as an error status or an unknown host, is reported with
				// the "server" marker.
				subcategoryresult="server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}
		protected void onPostExecute(Void unused) {
			// The checks run in this order: null, "NA" and empty count as failure before the
			// markers are tested, and only other text reaches the parser.
			if(subcategoryresult == null || subcategoryresult.equals("NA") || subcategoryresult.equals(""))
			{
				showfailed();
			}

			else if(subcategoryresult.equals("timeout"))
			{
				showtimeoutalert();
			}
			else if(subcategoryresult.equals("server"))
			{
				servererroralert();	
			}
			else{
				subcategory(subcategoryresult);
			}
		}



	}

	/**
	 * Parses the sub-category reply from the field subcategoryresult into worldproductsubcategory
	 * and subcategorylist and sets sp3's adapter. A parse error is logged, and the listener is
	 * attached either way.
	 */
	public void subcategory(String s) {
		try {

			JSONObject jsonObject  = new JSONObject(subcategoryresult);

			JSONArray jArray = jsonObject.getJSONArray("products_sub_categories"); 
			for(int i=0; i<jArray.length(); i++) {
				JSONObject obj = jArray.getJSONObject(i);
				ProductOnline pro = new ProductOnline();
				pro.setId(obj.optString("id"));
				pro.setName(obj.optString("name"));
				worldproductsubcategory.add(pro);
				subcategorylist.add(obj.optString("name"));

				ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(ProductActivity.this,
						android.R.layout.simple_spinner_item, subcategorylist);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				sp3.setAdapter(adapter1);
			}

		}catch (JSONException e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());
		}
		sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String productselect = (String) parent.getItemAtPosition(position);

				// Matching is by exact name. If names repeat, the id of the last one wins because
				// the loop does not stop early. Nothing else happens on selection;
				// selectsubcategoryid is read only when the search runs.
				for(int i=0; i<subcategorylist.size(); i++){

					if(subcategorylist.get(i).equals(productselect))

					{

						selectsubcategoryid =worldproductsubcategory.get(i).getId();
					}
				}


			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}



	/**
	 * First download of the chain: the product groups for this client, region and branch. It is
	 * started only from onCreate.
	 */
	private class loadproductgroup extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {
			prgDialog.show();
			//  Create an array 
			worldproductgroup = new ArrayList<ProductDetail>();
			productlist1 = new ArrayList<String>();
			productlist1.clear();

		}

		protected Void doInBackground(Void... params) {
			try {

				String rpath="http://"+khostname+"/app_services/products_groups.php";
				BasicHttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(rpath);
				// The capacity 1 is only an initial size; all three pairs are sent.
				nameValuePairs = new ArrayList<NameValuePair>(1);
				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
				nameValuePairs.add(new BasicNameValuePair("region_recid", region_recid));
				nameValuePairs.add(new BasicNameValuePair("branch_recid", branch_recid));
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// The group reply is kept in the static field loadproduct, which onPostExecute
				// checks for the markers before parsing.
				loadproduct = httpclient.execute(httppost, responseHandler).toString();
				System.out.println("loadproduct" + loadproduct);

			} catch (ConnectTimeoutException e) {
				// The dialog is dismissed on each failure path here and again in onPostExecute.
				prgDialog.dismiss();
				loadproduct="timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}catch (SocketTimeoutException e)
			{
				prgDialog.dismiss();
				loadproduct="timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			catch (Exception e) {

				prgDialog.dismiss();
				loadproduct="server";
				Log.e("Error", String.valueOf(e.getMessage()));

				e.printStackTrace();
			}
			return null;
		}
		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();

			// Only null counts as failure here. Any other text that is not a marker is handed to
			// loadproduct(), and that method's catch handles text that is not JSON.
			if(loadproduct!=null)
			{
				if(loadproduct.equals("timeout"))
				{
					showtimeoutalert();
				}
				else if(loadproduct.equals("server"))
				{
					servererroralert();	
				}
				else{
					loadproduct(loadproduct);
				}
			}

			else{
				showfailed();

			}


		}


	}

	/**
	 * Parses the group reply from the field loadproduct into worldproductgroup and productlist1,
	 * which loadproductgroup.onPreExecute emptied, and sets sp1's adapter. Any exception dismisses
	 * the dialog and overwrites loadproduct with "server", but shows no alert.
	 */
	public void loadproduct(String loadproduct2) {
		try {

			JSONObject jsonObject  = new JSONObject(loadproduct);

			JSONArray jArray = jsonObject.getJSONArray("products_groups"); 
			for(int i=0; i<jArray.length(); i++) {
				JSONObject obj = jArray.getJSONObject(i);
				ProductDetail pro = new ProductDetail();
				pro.setId(obj.optString("id"));
				pro.setName(obj.optString("name"));
				worldproductgroup.add(pro);
				productlist1.add(obj.optString("name"));

				ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(ProductActivity.this,
						android.R.layout.simple_spinner_item, productlist1);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				sp1.setAdapter(adapter1);
			}

		}catch (Exception e) {
			prgDialog.dismiss();
			loadproduct="server";
			e.printStackTrace();
		}
		// Selecting a group starts the category download. The chain group → category →
		// sub-category runs through these listeners, and each step replaces the lists of the step
		// after it.
		sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String productselect = (String) parent.getItemAtPosition(position);

				// The name equal to the selection picks the id.
				for(int i=0; i<productlist1.size(); i++){

					if(productlist1.get(i).equals(productselect))

					{

						selectedgroupid =worldproductgroup.get(i).getId();
					}
				}
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {

					new DownloadJSON().execute();
				} else {
					openAlertnet(null);
				}
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});


	}



	/**
	 * Downloads the categories of selectedgroupid and passes the reply to processfinish.
	 */
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {
			//  Create an array 
			worldproductonline = new ArrayList<ProductOnline>();
			// Both lists are emptied before the request, so processfinish refills them with names
			// and objects at matching positions.
			categorylist = new ArrayList<String>();
			categorylist.clear();

		}

		protected Void doInBackground(Void... params) {
			try {

				String rpath="http://"+khostname+"/app_services/product_group_categories.php";
				BasicHttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(rpath);
				nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
				// group_recid holds the value the sp1 listener set just before it created this
				// task.
				nameValuePairs.add(new BasicNameValuePair("group_recid",selectedgroupid));
				nameValuePairs.add(new BasicNameValuePair("region_recid",region_recid));
				nameValuePairs.add(new BasicNameValuePair("branch_recid",branch_recid));
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				System.out.println("nameValuePairs" + nameValuePairs);
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);


				System.out.println("responseresponse" + response);
				categoryresult =  response.toString();
				System.out.println("groupcategoryresult=="+categoryresult);
		
			} catch (ConnectTimeoutException e) {
				categoryresult = "timeout";
				e.printStackTrace();
			}catch (SocketTimeoutException e)
			{
				categoryresult="timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			catch (Exception e) {

				categoryresult="server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}
		protected void onPostExecute(Void unused) {

			prgDialog.dismiss();
			if(categoryresult == null || categoryresult.equals("NA") || categoryresult.equals(""))
			{
				showfailed();
			}

			else if(categoryresult.equals("timeout"))
			{
				showtimeoutalert();
			}

			else if(categoryresult.equals("server"))
			{
				servererroralert();
			}
			else{
				processfinish(categoryresult);
			}

		}


	}

	/*
     Search product function
	 */

	private class searchproduct extends AsyncTask<Void, Void, Void> {
		/**
		 * Holds the three text-box values read at the start of doInBackground: the product name,
		 * the text of edtkey sent as keyword, and the text of edtdes sent as description.
		 */
		String productname, email, address;
		protected void onPreExecute() {

			prgDialog.show();
		}
		protected Void doInBackground(Void... arg0) {
			productname = edtname.getText().toString();
			email = edtkey.getText().toString();
			address = edtdes.getText().toString();	

			try {

				String urlpath="http://"+khostname+"/app_services/search_product.php";
				BasicHttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);


				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(urlpath);
				nameValuePairs = new ArrayList<NameValuePair>(8);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				// Each chosen id is sent as it was last set by its spinner listener. The category
				// is sent as newselectcategoryid, the position-based id from sp2.
				nameValuePairs.add(new BasicNameValuePair("product_group", selectedgroupid));
				nameValuePairs.add(new BasicNameValuePair("product_category",newselectcategoryid));
				nameValuePairs.add(new BasicNameValuePair("product_sub_category",selectsubcategoryid));
				nameValuePairs.add(new BasicNameValuePair("product_name", productname));
				nameValuePairs.add(new BasicNameValuePair("keyword", email));
				nameValuePairs.add(new BasicNameValuePair("description",address));
				nameValuePairs.add(new BasicNameValuePair("region_recid",region_recid));
				nameValuePairs.add(new BasicNameValuePair("branch_recid",branch_recid));

				System.out.println("nameValuePairs====" +" "+ nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();

				String response = httpclient.execute(httppost, responseHandler);
				System.out.println("responsev=" + response);

				/** Checking response **/
				product = response.toString();
				System.out.println("productproduct=" + product);

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				product = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}catch (SocketTimeoutException e)
			{
				prgDialog.dismiss();
				product = "timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			catch (Exception e) {
				prgDialog.dismiss();
				product = "server";

				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;

		}
		protected void onPostExecute(Void unused) {
		
			// A null or empty reply shows the failure alert, and the two markers pick their own
			// alerts. Anything else, including "NA", goes to searchresult.
			if(product == null || product.equals(""))
			{
				prgDialog.dismiss();
				showfailed();
			}
			else
			{
				prgDialog.dismiss();
				if(product.equals("timeout"))
				{
					showtimeoutalert();
				}
				else if(product.equals("server"))
				{
					servererroralert();	
				}
				else{

					searchresult(product);
				}
			}

		}
	}
	/**
	 * Builds the result list from the field product. "NA" restores the form, hides the list and
	 * shows txtrecord. Any other reply must split on '#' into at least 14 sections, one column
	 * each; sections after the 14th are ignored, and fewer sections throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void searchresult(String s) {
		if("NA".equals(product)){
			linear1.setVisibility(View.VISIBLE);
			rellist.setVisibility(View.GONE);
			txtrecord.setVisibility(View.VISIBLE);
		}
		else{
			txtrecord.setVisibility(View.GONE);
			// For example, a reply of 14 sections starting "A!@!B#C!@!D#..." gives getvalue1 = [A,
			// B] and getvalue2 = [C, D]. That makes two rows: the first takes A, C and so on, and
			// the second takes B, D and so on.
			String[] seperate = product.split("#", -1);
			String s1 = seperate[0];
			String s2 = seperate[1];
			String s3 = seperate[2];
			String s4 = seperate[3];
			String s5 = seperate[4];
			String s6 = seperate[5];
			String s7 = seperate[6];
			String s8 = seperate[7];
			String s9 = seperate[8];
			String s10 = seperate[9];
			String s11 = seperate[10];
			String s12 = seperate[11];
			String s13 = seperate[12];
			String s14 = seperate[13];
			String[] getvalue1 = s1.split("!@!", -1);
			String[] getvalue2 = s2.split("!@!", -1);
			String[] getvalue3 = s3.split("!@!", -1);
			String[] getvalue4 = s4.split("!@!", -1);
			String[] getvalue5 = s5.split("!@!", -1);
			String[] getvalue6 = s6.split("!@!", -1);
			String[] getvalue7 = s7.split("!@!", -1);
			String[] getvalue8 = s8.split("!@!", -1);
			String[] getvalue9 = s9.split("!@!", -1);
			String[] getvalue10 = s10.split("!@!", -1);
			String[] getvalue11 = s11.split("!@!", -1);
			String[] getvalue12 = s12.split("!@!", -1);
			String[] getvalue13 = s13.split("!@!", -1);
			String[] getvalue14 = s14.split("!@!", -1);

			rowItems = new ArrayList<Search>();
			// The first list sets the row count, so every other list needs at least that many
			// entries or the loop throws ArrayIndexOutOfBoundsException. The limit -1 keeps
			// trailing empty strings, so an empty last value stays in its list.
			for (int i = 0; i < getvalue1.length; i++) {
				Search item = new Search(getvalue1[i],getvalue2[i],getvalue3[i],getvalue4[i],getvalue5[i],
						getvalue6[i],getvalue7[i],getvalue8[i],getvalue9[i],getvalue10[i],getvalue11[i], getvalue12[i], getvalue13[i],getvalue14[i]); 
				rowItems.add(item);
			}
			// A new adapter on each search replaces any earlier results in the list.
			CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
			listsearch.setAdapter(adapter);
		}
	}
	/**
	 * Binds Search rows to the onlineviewproductsdetailes layout. Labels come from the static
	 * session label texts and values from each row; the list passed in is kept as given.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		ImageView offlineimage, onlineimage;
		TextView txtdate, txtdesignation, txtemailid, txtmobile, txtname, txtproduct;
		Context context;
		List<Search> rowItems;

		public CustomBaseAdapter(Context context,
				List<Search> items) {
			this.context = context;
			this.rowItems = items;
		}
		@Override
		public int getCount() {
			return rowItems.size();
		}
		@Override
		public Object getItem(int position) {
			return rowItems.get(position);
		}
		@Override
		public long getItemId(int position) {
			// indexOf returns the first element equal to the item, so this equals position unless
			// an equal Search appears earlier in the list.
			return rowItems.indexOf(getItem(position));
		}
		/* private view holder class */
		private class ViewHolder {
			TextView txtimage,txtgroup,txtcategory,txtsubcategory,txtname ,
			txtcode , txtprice,txtdes,txtgroupvalue,txtcategoryvalue,
			txtsubcategoryvalue,txtnamevalue ,
			txtcodevalue , txtpricevalue,txtdesvalue;
			RadioButton rb; 
			RelativeLayout relprice;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final Search rowItem = (Search) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A row is inflated only when no recycled view is offered. The ViewHolder stored as
			// the tag saves repeated findViewById calls on reuse.
			if (convertView == null) {
				System.out.println("123");
				convertView = mInflater.inflate(R.layout.onlineviewproductsdetailes, null);
				holder = new ViewHolder();
				// The holder fields map to ids with different names, for example txtgroupvalue
				// reads R.id.txtsubvalue, so a layout change must update both sides.
				holder.txtgroupvalue = (TextView) convertView.findViewById(R.id.txtsubvalue);
				holder.txtcategoryvalue = (TextView) convertView.findViewById(R.id.txtcodevalue);
				holder.txtsubcategoryvalue = (TextView) convertView.findViewById(R.id.txtnamevalue);
				holder.txtnamevalue = (TextView) convertView.findViewById(R.id.textView2);
				holder.txtcodevalue = (TextView) convertView.findViewById(R.id.textView4);
				holder.txtpricevalue = (TextView) convertView.findViewById(R.id.textView8);
				holder.txtdesvalue = (TextView) convertView.findViewById(R.id.textView13);
				holder.txtgroup = (TextView) convertView.findViewById(R.id.txtsub);
				holder.txtcategory= (TextView) convertView.findViewById(R.id.txtcode);
				holder.txtsubcategory= (TextView) convertView.findViewById(R.id.txtname);
				holder.txtcode= (TextView) convertView.findViewById(R.id.textView3);
				holder.txtprice= (TextView) convertView.findViewById(R.id.textView5);
				holder.txtdes= (TextView) convertView.findViewById(R.id.textView10);
				holder.rb= (RadioButton) convertView.findViewById(R.id.rb);
				holder.relprice= (RelativeLayout) convertView.findViewById(R.id.relative2);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			// All seven value fields are set on each call, so a recycled row shows the values of
			// its new position.
			holder.txtgroup.setText(kproductgroupname);
			holder.txtcategory.setText(kproductcategory);
			holder.txtsubcategory.setText(kproductsub);
			holder.txtdes.setText(kproductdes);
			holder.txtgroupvalue.setText(rowItem.getGroup());
			holder.txtcategoryvalue.setText(rowItem.getCategory());
			holder.txtsubcategoryvalue.setText(rowItem.getSubcategory());
			holder.txtnamevalue.setText(rowItem.getName());
			System.out.println("getnameee" + rowItem.getName());
			holder.txtcodevalue.setText(rowItem.getCode());
			holder.txtpricevalue.setText(rowItem.getDistprice());
			holder.txtdesvalue.setText(rowItem.getDescrption());

			System.out.println(mytype+kdistributor);

			// A new listener is set on each bind and captures this call's rowItem, so a recycled
			// radio button opens the row it now shows.
			holder.rb.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					pdcode=rowItem.getCode();
					pdname=rowItem.getName();
					String distprice=rowItem.getDistprice();
					System.out.println("distprice"+distprice);
					String name=rowItem.getName();
					System.out.println("namename"+name);

					String additional1=rowItem.getAdditional1();
					System.out.println("additional1=="+additional1);

					String additional2=rowItem.getAdditional2();
					System.out.println("additional2=="+additional2);

					// Passes the row's values to ViewProducts as string extras. The code and name
					// are also kept in the static fields pdcode and pdname.
					Intent intproduct = new Intent(ProductActivity.this, ViewProducts.class);
					intproduct.putExtra("codekey", pdcode);
					intproduct.putExtra("namekey", pdname);
					intproduct.putExtra("pricekey", price);
					intproduct.putExtra("Distprice", rowItem.getDistprice());
					intproduct.putExtra("group", rowItem.getGroup());
					intproduct.putExtra("category", rowItem.getCategory());
					intproduct.putExtra("subcategory", rowItem.getSubcategory());
					intproduct.putExtra("additional1", rowItem.getAdditional1());
					intproduct.putExtra("additional2", rowItem.getAdditional2());
					intproduct.putExtra("additional3", rowItem.getAdditional3());
					intproduct.putExtra("additional4", rowItem.getAdditional4());
					intproduct.putExtra("additional5", rowItem.getAdditional5());

					startActivity(intproduct);
				}
			});


			return convertView;
		}
		

	}

	/**
	 * Shown for either timeout marker. OK only closes it; the user retries by selecting again or
	 * by tapping search.
	 */
	public  void showtimeoutalert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"))
		.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		builder.setIcon(R.drawable.fail);
		builder.show();
	}

	/**
	 * Shown for the "server" marker, which covers every exception that is not a timeout, including
	 * error statuses.
	 */
	public  void servererroralert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.")
		.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		builder.setIcon(R.drawable.fail);
		builder.show();
	}

	/**
	 * Shown when a reply is null or empty, or "NA" for the category and sub-category downloads.
	 */
	public void showfailed()
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"))
		.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		builder.setIcon(R.drawable.fail);
		builder.show();
	}
}
