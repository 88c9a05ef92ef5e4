/*
 * Shows a stock-entry screen where a dealer records product quantities and posts them to a web
 * service. On start, ViewAllStock fetches the full product list, and Allsearchresult both shows it
 * and copies it into the autocomplete lists. Each spinner choice then fetches a filtered list
 * through ViewStock, and searchresult rebuilds the main list, carrying typed quantities over by
 * product recid. Quantities come from two sources: rows typed directly in the main list, which
 * GenericTextWatcher records in textValues, and products added one at a time through the
 * autocomplete box into the parallel addproduct_* lists shown in the second list.
 * StockDeatailesSubmit joins both sources into "!@!"-separated strings, and SubmitStock posts them
 * and reports the result through the shared status field.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class StockActivity extends Activity{

	ListView listView,listView1;
	SalesCustomListViewAdapter adapter;
	/**
	 * Holds the raw body of the last product-list response, or the sentinel "timeout" or "server"
	 * after a failed fetch. Because it is static it is shared by every instance, and it is what
	 * searchresult and Allsearchresult parse.
	 */
	private static String product;
	private static String kusername;
	/**
	 * onCreate matches ktype against kdistributor and kretailor to derive type, which SubmitStock
	 * sends as dealer_type. The colour fields come from the session and feed Color.parseColor and
	 * the title markup.
	 */
	String ktype,kdistributor,kretailor,ksubretailor,khostname,kclientid,kuserid,ktyperecid,type,actionbarcolor,submitcolor,activitybuttoncolor,actionbartext_color;
	List<NameValuePair> nameValuePairs; 
	HttpClient httpclient;
	HttpPost httppost;
	ProgressDialog prgDialog;
	/**
	 * Holds the outcome of the last SubmitStock call: the server's status string, or "timeout" or
	 * "server" for a failed request. SubmitStock's onPostExecute reads it.
	 */
	private static String status;
	SessionManager session;
	ConnectionDetector cd;
	String region_recid,branch_recid;
	Boolean isInternetPresent = false;
	/**
	 * Holds the code and recid of the product picked from the autocomplete. SingelItemAdd looks
	 * both up again from the typed name before it uses them.
	 */
	String search_product_name_code,search_product_recid_value;
	  /**
	   * These three parallel lists are filled only by Allsearchresult. Index i in each holds the
	   * name, code and recid of the same product, so an index found in Search_product_all selects
	   * the matching code and recid.
	   */
	  ArrayList<String> Search_product_all = new ArrayList<String>();
	  ArrayList<String> Search_product_code = new ArrayList<String>();
	  ArrayList<String> Search_product_recid = new ArrayList<String>();
	  /**
	   * pdrecid, pdcode and pdname are parallel arrays from the latest response, and row N of the
	   * main list maps to index N in each. previous_delerid, server_domain and protocol feed the
	   * request bodies and URLs.
	   */
	  String pdrecid[],pdname[],pdcode[],previous_delerid,prduct_code_allready,server_domain,protocol;  
      AutoCompleteTextView edtpcode; 
      EditText edtqty;
      ArrayList<String> positioncheck,positionqty;
      /**
       * Maps a main-list row tag of the form "theFirstEditTextAtPos:N" to the quantity typed in
       * that row. GenericTextWatcher fills it, remapQuantities shifts it, and StockDeatailesSubmit
       * reads it.
       */
      HashMap<String, String> textValues = new HashMap<String, String>();
      HashMap<String, String> textValues1 = new HashMap<String, String>();
      /**
       * The builders are reused across submits and reset with setLength(0). The plain set gathers
       * rows typed in the main list, and the set ending in 1 gathers manually added products.
       */
      StringBuilder buildername = new StringBuilder();
      StringBuilder buildercode = new StringBuilder();
      StringBuilder builderqty = new StringBuilder();
      StringBuilder builderrecid = new StringBuilder();
      StringBuilder buildername1 = new StringBuilder();
      StringBuilder buildercode1 = new StringBuilder();
      StringBuilder builderqty1 = new StringBuilder();
      StringBuilder builderrecid1 = new StringBuilder();
      ArrayList<Search> rowItem,rowItem1;
      /**
       * Manually added products are kept as four parallel lists that SingelItemAdd appends to
       * together, so entry i in each describes the same product.
       */
      ArrayList<String> addproduct_name =new ArrayList<String>(); 
      ArrayList<String> addproduct_code =new ArrayList<String>(); 
      ArrayList<String> addproduct_Qty =new ArrayList<String>(); 
  	  ArrayList<String> addproduct_recid =new ArrayList<String>();
  	  Button btn_add_product;
  	DatabaseHandler dbHandler=new DatabaseHandler(this);
  	   ArrayList<String> new_producname,new_Productqty,new_productprice,new_productcode;
  	   /**
  	    * The single_array* fields hold the manually added part of a submit, and the final_array*
  	    * fields hold the full strings SubmitStock sends. product_wisevalue is the grouping key
  	    * ViewStock sends.
  	    */
  	   String single_arrayname,single_arraycode,single_arrayqty,msg,final_arrayname,final_arraycode,final_arrayqty,final_arrayrecid,single_arrayrecid,product_wisevalue;
  	@Override
  	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       	setContentView(R.layout.stock_layout);
       	
      	listView = (ListView) findViewById(R.id.list);
      	listView1 = (ListView) findViewById(R.id.list1);
      	btn_add_product = (Button) findViewById(R.id.addproduct);
      	edtpcode = (AutoCompleteTextView) findViewById(R.id.edtpcode);
      	edtqty = (EditText) findViewById(R.id.edtqty);
      	Button add_product = (Button) findViewById(R.id.addproduct1);
      	Button submit_detailes = (Button) findViewById(R.id.subproduct);
      	// The server location comes from the first stored web-service row. Any exception while
      	// reading it is swallowed, and the defaults below apply.
      	ArrayList<ArchiveReportItem> rsvar= dbHandler.get_webservice_name();
      	  if(rsvar.size()>0){
      		  System.out.println("loginsize=="+rsvar.size());
      		  try {
	              	server_domain = rsvar.get(0).getServer_domain();
	              	protocol = rsvar.get(0).getProtocol();
	              	System.out.println("server_domain=="+server_domain);
	              	
	          	} catch (Exception e) {
	          	}
      	  }
      	  // A missing or empty value falls back to a built-in domain and to https, so request URLs
      	  // are always built from non-null parts.
      	  if(server_domain==null||server_domain.length()==0){
      		  server_domain="renvonor.in";
      		}
      	  if(protocol==null||protocol.length()==0){
      		protocol="https"; 
      	   }
      	  
      	session  = new SessionManager(getApplicationContext());
	  	HashMap<String, String> visit = session.getvisitdetails();
	  	actionbarcolor = visit.get("actionbarcolor");
	  	submitcolor = visit.get("submitbtoncolor");
	  	activitybuttoncolor = visit.get("activitybuttoncolor");
	  	actionbartext_color = visit.get("actionbartextcolor");
        kdistributor =  visit.get("kdistributor");
        kretailor = visit.get("kretailor");
        ksubretailor = visit.get("ksubretailor");
        khostname = visit.get("khostname");
        kclientid = visit.get("kclientid");
        kuserid = visit.get("kuserid");
        kusername = visit.get("kusername");
        ktype = visit.get("ktype");
        ktyperecid = visit.get("ktyperecid");
        branch_recid = visit.get("branch_recid");
        region_recid = visit.get("region_recid");        
	  	
        // Action bar colour and title markup come from session values. Color.parseColor throws if
        // actionbarcolor is not a valid colour string.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor))); 
      	getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">renvoNor - Stock</font>"));
      	// One non-cancelable dialog is shared by all three AsyncTasks. Each task shows it in
      	// onPreExecute and dismisses it in onPostExecute.
      	prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
     	
	    // The dealer type comes from comparing ktype with the session's distributor and retailor
	    // values, and anything else counts as a sub-retailer. ktype must be non-null here, because
	    // equals is called on it.
	    if(ktype.equals(kdistributor)){
    	type="DISTRIBUTOR";
	}else if(ktype.equals(kretailor)){
		type="RETAILER";
	}else{
		type="SUB-RETAILER";
	}
	    	// The spinner is set up before the full-list fetch starts. ViewAllStock fills the
	    	// autocomplete lists that SingelItemAdd depends on.
	    	initCustomSpinner();
	    	new ViewAllStock().execute();
	        add_product.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					 // The button handler only checks that both fields hold text before
					 // delegating. SingelItemAdd repeats the check and also requires the name to
					 // match a known product.
					 if((edtpcode.getText().length()!=0&&edtpcode.getText().toString()!="")&&(edtqty.getText().length()!=0&&edtqty.getText().toString()!=""))
	    	         {
				         SingelItemAdd();  
				     }else
				     {
				    	 Toast.makeText(getApplicationContext(), "Please Enter Product Name & Quantity.", Toast.LENGTH_LONG).show();
				     }
				}
			});
	        
	        submit_detailes.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Builds the payload from both the main list and the added list, then starts
					// SubmitStock.
					StockDeatailesSubmit();
				}
			});
	        
	        
	   		
    }     

	/**
	 * Fills the sort/filter spinner. Label order matters: the first two choices are matched by
	 * label, but positions 2 to 4 are mapped to product_wise values by index.
	 */
	private void initCustomSpinner() {
        // Spinner Drop down elements
        ArrayList<String> categories = new ArrayList<String>();
        categories.add("Alphabetical");
        categories.add("Previous order");
        categories.add("product_group");
        categories.add("product_category");
        categories.add("product_sub_category");

        // Creating adapter for spinner
        Spinner spin = (Spinner)findViewById(R.id.spinnerCustom);
        spin.setAdapter(new CustomSpinnerAdapter(this, categories));
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

        	@Override
        	public void onItemSelected(AdapterView<?> parent, View selectedItemView,int position, long id) {
        		String item = parent.getItemAtPosition(position).toString();
        		// Each choice sets both request filters. "Previous order" sets previous_order and
        		// clears product_wise, "Alphabetical" clears both, and positions 2 to 4 send the
        		// group, category or sub-category key with previous_order cleared.
        		if(item.equals("Previous order")){
        			previous_delerid = "previous_order";
        			product_wisevalue="";
        		}else if(item.equals("Alphabetical")){
        			product_wisevalue="";
        			previous_delerid ="";
        		}else if(position==2){
        			product_wisevalue="product_group";
        			previous_delerid ="";
        		}else if(position==3){
        			product_wisevalue="product_category";
        			previous_delerid ="";
        		}else if(position==4){
        			product_wisevalue="product_sub_category";
        			previous_delerid ="";
        		}
        		
        		// Every selection fetches the list again with the new filters, and searchresult
        		// then rebuilds the main list.
        		new ViewStock().execute();
        		System.out.println("itemitem=="+item);
        		System.out.println("position=="+position);
        		System.out.println("View=="+selectedItemView);
        	}

        	@Override
        	public void onNothingSelected(AdapterView<?> parent) {

        	}
        });
    }
	 /**
	  * Rebuilds the main list from the response in product after a spinner change and keeps
	  * quantities already typed. Any exception during parsing or display is caught and discarded.
	  */
	 public void searchresult(String product_view)
	 {
		 try{
		 System.out.println("searchresultsearchresult="+product);
		 // response holds recids#codes#names, each list joined with "!@!"
		 String[] newproduct = product.split("#");
			
			String getproduct_recid = newproduct[0];
			String getproduct_code = newproduct[1];
			String getproduct_name = newproduct[2];
			
			// The previous recids are saved before the arrays are replaced, so remapQuantities can
			// match old row positions to new ones. Example: the response
			// "11!@!12#A1!@!B2#Pen!@!Ink" gives pdrecid [11, 12], pdcode [A1, B2] and pdname [Pen,
			// Ink].
			String[] oldrecid = pdrecid;
			pdrecid = getproduct_recid.split("!@!");
			pdcode = getproduct_code.split("!@!");
			pdname = getproduct_name.split("!@!");
			remapQuantities(oldrecid);
			rowItem = new ArrayList<Search>();
			
			 // Each row pairs index i of the three arrays. If the response holds fewer codes or
			 // names than recids, indexing throws and control goes to the catch below.
			 for (int i = 0; i < pdrecid.length; i++) 
		     {
			 Search item = new Search(pdrecid[i],pdcode[i],pdname[i]);
			 rowItem.add(item); 
			 adapter = new SalesCustomListViewAdapter(StockActivity.this, R.layout.stock_listitem, rowItem);
	          
			 listView.setAdapter(adapter);
		    
		     }
			 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				 
		     	@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
		     	{
			
				}
			});
			 listView.setOnTouchListener(new View.OnTouchListener() {
	
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					// Stops a scrolling parent from taking the touch, so the list scrolls by
					// itself. Returning false still lets the list handle the event.
					view.getParent().requestDisallowInterceptTouchEvent(true);
					return false;
				}
	
			});
			 listView.setTextFilterEnabled(true);
			 
			 System.out.println("Search_product_all"+Search_product_all);
			 // The autocomplete uses Search_product_all, the full list captured by
			 // Allsearchresult, so suggestions cover every product whatever filter the spinner
			 // applies.
			 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			            android.R.layout.select_dialog_item, Search_product_all);
			        // Suggestions appear once two characters have been typed.
			        edtpcode.setThreshold(2);
			        edtpcode.setAdapter(adapter);
			        edtpcode.setTextColor(Color.RED);
			        // The picked product's code and recid are kept. SingelItemAdd looks them up
			        // again from the typed name.
			        edtpcode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			            @Override
			            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			            	System.out.println("position==="+position);
			            	System.out.println("Search_product_code==="+Search_product_code.get(position));
			                // The clicked text is looked up in the full list instead of using
			                // position, because the dropdown position counts only the filtered
			                // suggestions. With duplicate names, indexOf returns the first match.
			                int index = Search_product_all.indexOf(parent.getItemAtPosition(position).toString());
			                search_product_name_code = Search_product_code.get(index);
			                search_product_recid_value = Search_product_recid.get(index);
			            }
			        });
		 } catch (Exception e) {
		}
		 
	 }
	 /**
	  * Re-keys textValues after the row order changes. For each key "theFirstEditTextAtPos:N" it
	  * reads the recid at N in oldrecid and stores the quantity under every new position j whose
	  * pdrecid matches. Example: old [11, 12] with "5" at position 1 becomes "5" at position 0
	  * when the new list is [12, 11]. Quantities for products missing from the new list are
	  * dropped.
	  */
	 private void remapQuantities(String[] oldrecid)
	 {
		 // Moves typed quantities to the rows that now show the same products.
		 if(oldrecid==null) return;
		 HashMap<String, String> moved = new HashMap<String, String>();
		 for (String key : textValues.keySet()) {
			 String recid = oldrecid[Integer.parseInt(key.split(":")[1])];
			 for (int j = 0; j < pdrecid.length; j++) {
				 if (pdrecid[j].equals(recid)) {
					 moved.put("theFirstEditTextAtPos:" + j, textValues.get(key));
				 }
			 }
		 }
		 // The old keys are cleared so that a position now showing a different product does not
		 // keep the previous product's quantity.
		 textValues.clear();
		 textValues.putAll(moved);
	 }
	 /**
	  * Handles the first, unfiltered response. It parses the body as searchresult does, shows
	  * every product, and appends each name, code and recid to the Search_product_* lists in the
	  * same order. The lists are appended to and not cleared, so they get one entry per product
	  * per call.
	  */
	 public void Allsearchresult(String product_view)
	 {
		 System.out.println("searchresultsearchresult="+product);
		 String[] newproduct = product.split("#");
			
			String getproduct_recid = newproduct[0];
			String getproduct_code = newproduct[1];
			String getproduct_name = newproduct[2];
			
			pdrecid = getproduct_recid.split("!@!");
			pdcode = getproduct_code.split("!@!");
			pdname = getproduct_name.split("!@!");
			rowItem = new ArrayList<Search>();
			
			 for (int i = 0; i < pdrecid.length; i++) 
		     {
			 Search item = new Search(pdrecid[i],pdcode[i],pdname[i]);
			 
			 // Name, code and recid are appended in the same step, so index i means the same
			 // product in all three lists.
			 Search_product_all.add(pdname[i]);
			 Search_product_code.add(pdcode[i]);
			 Search_product_recid.add(pdrecid[i]);
			 rowItem.add(item); 
			 adapter = new SalesCustomListViewAdapter(StockActivity.this, R.layout.stock_listitem, rowItem);
	          
			 listView.setAdapter(adapter);
		    
		     }
			
			 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			            android.R.layout.select_dialog_item, Search_product_all);
			        // The autocomplete setup here matches searchresult's: suggestions come from
			        // the full name list and start after two typed characters.
			        edtpcode.setThreshold(2);
			        edtpcode.setAdapter(adapter);
			        edtpcode.setTextColor(Color.RED);
			        edtpcode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			            @Override
			            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			            	System.out.println("position==="+position);
			            	System.out.println("Search_product_code==="+Search_product_code.get(position));
			             int index = Search_product_all.indexOf(parent.getItemAtPosition(position).toString());
			             search_product_name_code = Search_product_code.get(index);
			             search_product_recid_value = Search_product_recid.get(index);
			            }
			        });
		 
		 
		 
	 }
	 /**
	  * Adds the product named in the autocomplete box, with the typed quantity, to the second
	  * list. The name must exactly equal an entry in Search_product_all, and the code and recid
	  * are taken at that index. A name already in addproduct_name shows an alert and adds nothing,
	  * so each name appears at most once.
	  */
	 public void SingelItemAdd()
	 {
			System.out.println("SingelItemAdd==");
		 String productcode=edtpcode.getText().toString();
		 String productqty=edtqty.getText().toString();
		 if(productcode.length()==0||productqty.length()==0)
	 {
		 Toast.makeText(getApplicationContext(), "Please enter Product name & quantity.", Toast.LENGTH_LONG).show();
	 }else
	 {
		 int index = Search_product_all.indexOf(productcode);
		 if(index<0)
		 {
			 Toast.makeText(getApplicationContext(), "Please select a product from the list.", Toast.LENGTH_LONG).show();
			 return;
		 }
		 search_product_name_code = Search_product_code.get(index);
		 search_product_recid_value = Search_product_recid.get(index);
		 // prduct_code_allready works as a flag: null means no match yet, and "0" means the name
		 // is already listed.
		 prduct_code_allready=null;
		 for (int i = 0; i < addproduct_name.size(); i++) 
		 {
			 
			String  serch_code=addproduct_name.get(i);
			System.out.println("serch_codeserch_code=="+serch_code);
			System.out.println("codecode=="+productcode);
			if(serch_code.equals(productcode))
			 {
				prduct_code_allready="0";
				System.out.println("serch_code");
				 AlertDialog.Builder builder= new AlertDialog.Builder(StockActivity.this);
					builder.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
					builder.setMessage(Html.fromHtml("<font size='6dp'> Product all ready add below list.</font>"));
					builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
	            	        public void onClick(DialogInterface dialog,int button) {
	            	        	edtpcode.setText("");
	        					edtqty.setText("");
	            	        }
	            	});
					builder.show();
			 }
		 }
		 System.out.println("prduct_code_allread=="+prduct_code_allready);
		 if(prduct_code_allready==null)
		 {
			 listView1.setVisibility(View.VISIBLE);
			 // All four addproduct_* lists are appended together so they stay parallel. Code and
			 // recid are those of the product whose name was typed or picked.
			 addproduct_name.add(edtpcode.getText().toString());
			 addproduct_code.add(search_product_name_code);
			 addproduct_recid.add(search_product_recid_value);
			 addproduct_Qty.add(edtqty.getText().toString());
			 System.out.println("addproduct_name=="+addproduct_name);	
			 System.out.println("addproduct_Qty"+addproduct_Qty);	
			 // The second list is rebuilt from all four parallel lists on each add, so row i shows
			 // the recid, code, name and quantity stored at index i.
			 rowItem1 = new ArrayList<Search>();
			 for (int i = 0; i < addproduct_name.size(); i++) 
		     {
				 Search item = new Search(addproduct_recid.get(i),addproduct_code.get(i),addproduct_name.get(i),addproduct_Qty.get(i));
				 rowItem1.add(item); 
				 SalesCustomListViewAdapter1 adapter1 = new SalesCustomListViewAdapter1(StockActivity.this, R.layout.stock_listitem, rowItem1);
		          
				 listView1.setAdapter(adapter1);
		      
		     }
			 listView1.setOnTouchListener(new View.OnTouchListener() {
	
					@Override
					public boolean onTouch(View view, MotionEvent event) {
						view.getParent().requestDisallowInterceptTouchEvent(true);
						return false;
					}
		
				});
			 // The input fields are cleared only after a successful add. On the duplicate path,
			 // the alert's Ok button clears them.
			 edtpcode.setText("");
			 edtqty.setText("");
			 Toast.makeText(getApplicationContext(), "Product add to list successfully.", Toast.LENGTH_LONG).show();
		 }
	 }
	 }
	 /**
	  * Adapter for the main, editable list. Its count and items come from the activity's rowItem,
	  * the same list passed to the constructor. arraylist keeps a copy of the rows as they were at
	  * construction, for filtering.
	  */
	 public class SalesCustomListViewAdapter extends ArrayAdapter<Search> implements View.OnTouchListener{

			private final Activity context;
			private List<Search> rowItems;
			ViewHolder holder =null;
			Bitmap bitmap,b;
			private ArrayList<Search> arraylist;
			
			public SalesCustomListViewAdapter(Activity context, int resourceId,ArrayList<Search> rowItems) {
				super(context, resourceId, rowItems);
				this.context = context;
				this.rowItems = rowItems;
				arraylist = new ArrayList<Search>();
				arraylist.addAll(this.rowItems);
			}
			
			private class ViewHolder {
				TextView txtDesc;
				TextView txtTitle;
				EditText edittext;
				ImageView propertiesimg;
			}

			/**
			 * Touching an EditText makes it focusable so it can take input. Touching any other
			 * view turns off focusability on that row's EditText through its ViewHolder tag, which
			 * that view must carry. Returning false lets the event go on to normal handling.
			 */
			@Override  
			public boolean onTouch(View v, MotionEvent event) {
				
				if (v instanceof EditText) {
					EditText v1 = (EditText) v;
					
							v1.setFocusable(true);
							v1.setFocusableInTouchMode(true);
	
				}else {
					ViewHolder tag = (ViewHolder) v.getTag();
					tag.edittext.setFocusable(false);
					tag.edittext.setFocusableInTouchMode(false);
				}
				return false;
			}
			
			@Override
		       public int getCount() {
		          return rowItem.size();
		       }

		       @Override
		       public  Search getItem(int i) {  
		          return rowItem.get(i);
		       }

		       @Override
		       public long getItemId(int i) {
		          return i;
		       }
		       
		       @SuppressWarnings("deprecation")
		   	public View getView(final int pos,View convertView,final ViewGroup parent) 
		   	{
		    	   // holder is an adapter field, but it is reset and reassigned on every call, so
		    	   // it refers to the row being bound.
		    	   holder = null;
		    	   System.out.println("pos====="+pos);
		    	   positioncheck =  new ArrayList<String>();
		    	   positionqty =  new ArrayList<String>();
		    	   LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			   			// A new row view is inflated only when no recycled view is offered.
			   			// Otherwise its ViewHolder is read back from the view's tag.
			   			if (convertView == null) 
			   			{
			   				convertView = mInflater.inflate(R.layout.stock_listitem, null);
			   				holder = new ViewHolder();
			   				holder.txtDesc = (TextView) convertView.findViewById(R.id.productname);
				   			holder.txtTitle = (TextView) convertView.findViewById(R.id.cost);
				   			holder.edittext = (EditText) convertView.findViewById(R.id.editText1);
				   			holder.propertiesimg = (ImageView) convertView.findViewById(R.id.imgid);
				   			convertView.setTag(holder);
			   			}
			   			else
			   			{
			   				holder = (ViewHolder) convertView.getTag();
			   			}
			   			// A reused row view gets its text replaced for the new position. The
			   			// watcher keyed by the tag records any quantity typed into the row.
			   			holder.edittext.setTag("theFirstEditTextAtPos:" + pos);
			   			holder.txtDesc.setText(rowItem.get(pos).getPname());
			   			// A quantity the user typed for this position takes priority over the
			   			// product's own quantity, so the typed value survives the row scrolling
			   			// off and back. Example: typing "4" on row 2 stores key
			   			// "theFirstEditTextAtPos:2", and rebinding row 2 shows "4".
			   			String typed = textValues.get("theFirstEditTextAtPos:" + pos);
			   			holder.edittext.setText(typed != null ? typed : rowItem.get(pos).getPqty());
			   			holder.edittext.setCursorVisible(true);
		    	   		// The watcher reads the EditText's tag at the moment of a change rather
		    	   		// than capturing pos now, so it writes under the row's current position.
		    	   		holder.edittext.addTextChangedListener(new GenericTextWatcher(holder.edittext));
		    	   		holder.edittext.setCursorVisible(true);
		    	   		 holder.edittext.setOnFocusChangeListener (new View.OnFocusChangeListener()
			                {
			                    public void onFocusChange (View v, boolean hasFocus)
			                    {
			                        System.out.println("setOnFocusChangeListener");
			                    }
			                });
		    	   		holder.edittext.setTag("theFirstEditTextAtPos:" + pos);
		    	   		
			   			 return convertView;
		   		}
		       // Filter Class
				public void filter(String charText) {
					// Narrows rowItem in place. Empty text restores every row from arraylist;
					// otherwise it keeps the rows whose name contains the text, comparing in lower
					// case for the default locale. Example: "pe" keeps "Pen" and drops "Ink".
					// notifyDataSetChanged redraws the list, and any exception is swallowed.
					try{
					charText = charText.toLowerCase(Locale.getDefault());
					System.out.println("charText=="+charText);
					rowItem.clear();
					if (charText.length() == 0) {
					rowItem.addAll(arraylist);
					}
					else 
					{
					for (Search wp : arraylist) 
					{
					if (wp.getPname().toLowerCase(Locale.getDefault())
					.contains(charText)) 
					{
						rowItem.add(wp);
					}
					}
					}								
					notifyDataSetChanged(); 
				} catch (Exception e) {
				}
				}
	 		}
	 /**
	  * Adapter for the manually added products in rowItem1. Each row shows the name and quantity,
	  * with the EditText disabled and its cursor hidden, so the entry cannot be changed here.
	  */
	 public class SalesCustomListViewAdapter1 extends ArrayAdapter<Search> implements View.OnTouchListener{

			private final Activity context;
			private List<Search> rowItems;
			ViewHolder holder =null;
			Bitmap bitmap,b;
			private ArrayList<Search> arraylist;
			
			public SalesCustomListViewAdapter1(Activity context, int resourceId,ArrayList<Search> rowItems) {
				super(context, resourceId, rowItems);
				this.context = context;
				this.rowItems = rowItems;
				arraylist = new ArrayList<Search>();
				arraylist.addAll(this.rowItems);
			}
			
			private class ViewHolder {
				TextView txtDesc;
				TextView txtTitle;
				EditText edittext;
				ImageView propertiesimg;
			}

			@Override  
			public boolean onTouch(View v, MotionEvent event) {
				
				if (v instanceof EditText) {
					EditText v1 = (EditText) v;
					
							v1.setFocusable(true);
							v1.setFocusableInTouchMode(true);
	
				}else {
					ViewHolder tag = (ViewHolder) v.getTag();
					tag.edittext.setFocusable(false);
					tag.edittext.setFocusableInTouchMode(false);
				}
				return false;
			}
			
			@Override
		       public int getCount() {
		          return rowItem1.size();
		       }

		       @Override
		       public  Search getItem(int i) {  
		          return rowItem1.get(i);
		       }

		       @Override
		       public long getItemId(int i) {
		          return i;
		       }
		       
		       @SuppressWarnings("deprecation")
		   	public View getView(final int pos,View convertView,final ViewGroup parent) 
		   	{
		    	   holder = null;
		    	   System.out.println("pos====="+pos);
		    	   positioncheck =  new ArrayList<String>();
		    	   positionqty =  new ArrayList<String>();
		    	   LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			   			if (convertView == null) 
			   			{
			   				convertView = mInflater.inflate(R.layout.stock_listitem, null);
			   				holder = new ViewHolder();
			   				holder.txtDesc = (TextView) convertView.findViewById(R.id.productname);
				   			holder.txtTitle = (TextView) convertView.findViewById(R.id.cost);
				   			holder.edittext = (EditText) convertView.findViewById(R.id.editText1);
				   			holder.propertiesimg = (ImageView) convertView.findViewById(R.id.imgid);
				   			convertView.setTag(holder);
			   			}
			   			else
			   			{
			   				holder = (ViewHolder) convertView.getTag();
			   			}
			   			// Position maps directly to rowItem1, which SingelItemAdd rebuilds in the
			   			// order of the addproduct_* lists.
			   			holder.txtDesc.setText(rowItem1.get(pos).getPname());
			   			holder.edittext.setText(rowItem1.get(pos).getPqty());
			   			holder.edittext.setCursorVisible(false);
			   			holder.edittext.setEnabled(false);
		    	   		holder.edittext.addTextChangedListener(new GenericTextWatcher1(holder.edittext));
		    	   		holder.edittext.setCursorVisible(false);
		    	   		 holder.edittext.setOnFocusChangeListener (new View.OnFocusChangeListener()
			                {
			                    public void onFocusChange (View v, boolean hasFocus)
			                    {
			                        System.out.println("setOnFocusChangeListener");
			                    }
			                });
		    	   		
			   			 return convertView;
		   		}
				
	 		}
	 /**
	  * All three tasks show this alert when a request hits a connect or socket timeout. Ok only
	  * closes the dialog.
	  */
	 public void showtimeoutalert()
		{
	 		AlertDialog.Builder alert = new AlertDialog.Builder(StockActivity.this);
			alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
			alert.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
			alert.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog,int which) {
	            }
	    	});
			alert.show();	
		}
	 
	 /**
	  * Shown for any other request failure. SubmitStock also shows it when the response is not
	  * valid JSON with both status and msg.
	  */
	 public void servererroralert()
	 	{
			AlertDialog.Builder alert = new AlertDialog.Builder(StockActivity.this);
			alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
			alert.setMessage("Community Directory is unable to reach it's server. Please check internet connection.");
			alert.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog,int which) {	   
	            	
	            }
	    	});
			alert.show();	
		}
	 /**
	  * Spinner adapter over a fixed list of labels. Both the closed view and each dropdown row are
	  * new TextViews built in code on every call, with black text and padding set directly.
	  */
	 public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter{
	        private final Context activity;
	        private ArrayList<String> asr;

	        public CustomSpinnerAdapter(Context context,ArrayList<String> asr) {
	            this.asr=asr;
	            activity = context;
	        }

	        public int getCount(){
	            return asr.size();
	        }

	        public Object getItem(int i){
	            return asr.get(i);
	        }

	        public long getItemId(int i){
	            return (long)i;
	        }


	        @Override
	        public View getDropDownView(int position, View view, ViewGroup parent) {
	            TextView txt = new TextView(StockActivity.this);
	            txt.setPadding(16,16,16,16);
	            txt.setTextSize(18);
	            txt.setGravity(Gravity.CENTER_VERTICAL);
	            txt.setText(asr.get(position));
	            txt.setTextColor(Color.parseColor("#000000"));

	            return  txt;

	        }

	        /**
	         * The closed spinner shows the label centred, with a down-arrow drawable on the right.
	         */
	        public View getView(int i, View view, ViewGroup viewgroup) {
	            TextView txt = new TextView(StockActivity.this);
	            txt.setGravity(Gravity.CENTER);
	            txt.setPadding(16, 16, 16, 16);
	            txt.setTextSize(16);
	            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
	            txt.setText((asr.get(i)).toString());
	            txt.setTextColor(Color.parseColor("#000000")); 
	            
	            return  txt;
	        }

	    }
	 /**
	  * Posts the stock payload on a background thread, while the progress dialog is shown and
	  * dismissed on the UI thread around it. The connect and read timeouts are both 10000 ms. A
	  * timeout sets status to "timeout", and any other failure sets it to "server".
	  */
	 private class SubmitStock extends AsyncTask<Void, Void, Void> 
		 {
				protected void onPreExecute() {
					prgDialog.show();
				}
				protected Void doInBackground(Void... unused) {
					try{
						 HttpParams httpParameters = new BasicHttpParams();
						    // Set the timeout in milliseconds until a connection is established.
						    int timeoutConnection = 10000;
						    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
						    // Set the default socket timeout (SO_TIMEOUT)
						    // in milliseconds which is the timeout for waiting for data.
						    int timeoutSocket = 10000; 
						    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
						    httpclient = new DefaultHttpClient(httpParameters);
						    httppost	=	new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/submit_stock_products.php");
	        				nameValuePairs = new ArrayList<NameValuePair>(7);
	        				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
	        				nameValuePairs.add(new BasicNameValuePair("users_recid",kuserid));
	        				nameValuePairs.add(new BasicNameValuePair("dealer_recid",ktyperecid));	
	        				nameValuePairs.add(new BasicNameValuePair("dealer_type",type));
	        				// The three array fields are "!@!"-joined strings with the same item
	        				// count, built by StockDeatailesSubmit. Example: codes "A1!@!B2!@!"
	        				// with quantities "3!@!5!@!".
	        				nameValuePairs.add(new BasicNameValuePair("product_codes_array",final_arraycode));
	        				nameValuePairs.add(new BasicNameValuePair("product_recid_array",final_arrayrecid));
	        				nameValuePairs.add(new BasicNameValuePair("product_quantity_array",final_arrayqty));
	        				
	        				nameValuePairs.add(new BasicNameValuePair("region_recid",region_recid));
	        				nameValuePairs.add(new BasicNameValuePair("branch_recid",branch_recid));
	        				System.out.println("nameValuePairs"+nameValuePairs);
	        				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	    					ResponseHandler<String> responseHandler = new BasicResponseHandler();
	    					String response = httpclient.execute(httppost, responseHandler);
	    					System.out.println("response"+response);
	    					try{
		    					// The body must be JSON with "status" and "msg". status is stored
		    					// as given, and msg is read in both branches, so a non-success
		    					// status still carries its message to the toast.
		    					JSONObject jobj = new JSONObject(response);
			    					status=jobj.getString("status");
			    					if("success".equals(status)){
			    						msg=jobj.getString("msg");
			    					}else{
			    						msg=jobj.getString("msg");
			    					}
		    					}catch (JSONException e) {
		    						prgDialog.dismiss();
		    						status = "server";
		    						Log.e("JSON Parser", "Error parsing data " + e.toString());
		    						}
						}catch(ConnectTimeoutException e)
						{
							status="timeout";
							Log.e("Errors=",e.getMessage());
							e.printStackTrace();
						}catch (SocketTimeoutException e) 
						{
							status="timeout";
							Log.e("Error=", e.getMessage());
							e.printStackTrace();
						}catch (Exception e) 
						{
							status="server";
							Log.e("Error", e.getMessage());
							e.printStackTrace();
						}
	
					   return null;
		    }
		  /**
		   * Runs on the UI thread. "timeout" and "server" show the matching alert, "success" shows
		   * msg and opens AftercheckinActivity, and any other status shows msg only. A server
		   * status that is literally "timeout" or "server" takes the alert path.
		   */
		  protected void onPostExecute(Void unused) {
			 prgDialog.dismiss();
			if(status.equals("timeout"))
	    	 {
				showtimeoutalert();
	    	 }else if(status.equals("server"))
	    	 {
	    		servererroralert();
	    	 }else if(status.equals("success"))
	    	 {
	    		 Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
							 Intent beforecheckin = new Intent(StockActivity.this, AftercheckinActivity.class);
							 startActivity(beforecheckin);
	    	 }else{
	    		 Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	    	 }

		}

	}
	/**
	 * Builds the submit payload from two sources and starts SubmitStock. Manually added products
	 * come first, then main-list rows with a non-blank typed quantity. Each item is followed by
	 * "!@!", so the two parts can be joined directly. Example: added A1 with quantity 3, plus
	 * main-list row 1 holding B2 with "5", gives codes "A1!@!B2!@!" and quantities "3!@!5!@!". A
	 * product present in both sources is sent twice.
	 */
	public void StockDeatailesSubmit()
	{
		buildername.setLength(0);
		buildercode.setLength(0);
		builderqty.setLength(0);
		builderrecid.setLength(0);
		buildername1.setLength(0);
		buildercode1.setLength(0);
		builderqty1.setLength(0);
		builderrecid1.setLength(0);
		// These two lists are emptied here and refilled below as parallel position and quantity
		// pairs.
		positioncheck.clear();
		positionqty.clear();
		for(int i=0;i<addproduct_recid.size();i++)
		{
			String single_code = addproduct_code.get(i);
			String single_name = addproduct_name.get(i);
			String single_recid = addproduct_recid.get(i);
			String single_qty = addproduct_Qty.get(i);

			buildername1.append(single_name);
			buildername1.append("!@!");
			buildercode1.append(single_code);
			buildercode1.append("!@!");
			builderqty1.append(single_qty);
			builderqty1.append("!@!");
			builderrecid1.append(single_recid);
			builderrecid1.append("!@!");
			}
		  single_arrayname = buildername1.toString();
	      single_arraycode = buildercode1.toString();
	      single_arrayqty = builderqty1.toString();
	      single_arrayrecid = builderrecid1.toString();
	      System.out.println("single_arraycode====="+single_arraycode);	
          System.out.println("single_arrayname====="+single_arrayname);
          System.out.println("single_arrayqty====="+single_arrayqty);	
          System.out.println("textValuestextValues=="+textValues);
		 // textValues is a HashMap, so main-list items come out in no set order. Each key and its
		 // value are added in the same pass, which keeps positioncheck and positionqty aligned.
		 for (String name : textValues.keySet()) {
		        //get key
			 	System.out.println("keykeykeykey=="+name);
		        String[] splitt = name.split(":"); 
		        String name1 = splitt[0];
		        System.out.println("name1name1=="+name1);
		        String name2=splitt[1]; //list position of the edited row
		        System.out.println("name2=="+name2);
		        positioncheck.add(name2);
		        
		        String value = textValues.get(name);//this is your value ...
		        System.out.println("valuevalue=="+value);
		        positionqty.add(value);
		        System.out.println("positioncheck"+positioncheck);
		    }
		 for(int i=0;i<positioncheck.size();i++)
		 {
			 // The position parsed from the key indexes pdcode, pdname and pdrecid. Those arrays
			 // must still describe the rows where the quantities were typed, and remapQuantities
			 // keeps that true across spinner changes.
			 int position1=Integer.parseInt(positioncheck.get(i));
			 System.out.println("position1position1==="+position1);
			 String edittext=positionqty.get(i);
			 // Blank or whitespace-only quantities are skipped, so clearing a row's field leaves
			 // that row out of the payload.
			 if(edittext.trim().length()!=0)
			 {
				 String code=pdcode[position1];
				 String name=pdname[position1];
				 String recid=pdrecid[position1];
				 
				 buildername.append(name);
				 buildername.append("!@!");
				 buildercode.append(code);
				 buildercode.append("!@!");
				 builderqty.append(edittext);
				 builderqty.append("!@!");
				 builderrecid.append(recid);
				 builderrecid.append("!@!");
			 }else
			 {
				 System.out.println("elseelseelse");
			 }
			 
		 }
		 // These locals shadow the fields of the same name; this.single_* still holds the manually
		 // added part built above.
		 String single_arrayname = buildername.toString();
	      String single_arraycode = buildercode.toString();
	      String single_arrayqty = builderqty.toString();
	      String single_arrayrecid = builderrecid.toString();
	     // For each of the four strings, the manual part comes first and the main-list part
	     // follows.
	     final_arrayname = this.single_arrayname + single_arrayname;
	     final_arraycode = this.single_arraycode+single_arraycode;
	     final_arrayqty = this.single_arrayqty+single_arrayqty;
	     final_arrayrecid = this.single_arrayrecid+single_arrayrecid;
	      System.out.println("final_arrayname=="+final_arrayname);
	      System.out.println("final_arraycode=="+final_arraycode);
	      System.out.println("final_arrayqty=="+final_arrayqty);
	      new SubmitStock().execute();
	}
	/**
	 * Records the text of one main-list EditText in textValues under the view's tag, read at
	 * change time, so the key is "theFirstEditTextAtPos:N" for the position the view was last
	 * bound to. Each change overwrites the previous value. An empty string is stored too and is
	 * later skipped at submit.
	 */
	private class GenericTextWatcher implements TextWatcher {
	    private View view;

	    private GenericTextWatcher(View view) {
	        this.view = view;
	    }

	    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	    }

	    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	    }

	    public void afterTextChanged(Editable editable) {
	    	String text = editable.toString();
	    	System.out.println("texttext"+text);
	        textValues.put((String) view.getTag(), editable.toString());
	        System.out.println("textValues==="+textValues);
	        
	    }
	}
	/**
	 * Works like GenericTextWatcher but writes to textValues1, keyed by the view's tag.
	 */
	private class GenericTextWatcher1 implements TextWatcher {
	    private View view;

	    private GenericTextWatcher1(View view) {
	        this.view = view;
	    }

	    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	    }

	    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	    }

	    public void afterTextChanged(Editable editable) {
	    	String text = editable.toString();
	    	System.out.println("texttext"+text);
	        textValues1.put((String) view.getTag(), editable.toString());
	        System.out.println("textValues1==="+textValues1);
	        
	    }
	}
		  /**
		   * Fetches the product list filtered by the spinner's previous_order and product_wise
		   * values. The raw body goes into the shared product field, or "timeout" or "server" on
		   * failure. onPostExecute passes a successful body to searchresult.
		   */
		  private class ViewStock extends AsyncTask<Void, Void, Void> 
			 {
					protected void onPreExecute() {
						prgDialog.show();
					}
					protected Void doInBackground(Void... unused) {
						try{
							 HttpParams httpParameters = new BasicHttpParams();
							    // Set the timeout in milliseconds until a connection is established.
							    int timeoutConnection = 10000;
							    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
							    // Set the default socket timeout (SO_TIMEOUT)
							    // in milliseconds which is the timeout for waiting for data.
							    int timeoutSocket = 10000; 
							    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
							    httpclient = new DefaultHttpClient(httpParameters);
							    // Uses the same service as ViewAllStock; only the filter fields
							    // differ.
							    httppost	=	new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/stock_products.php");
							    nameValuePairs = new ArrayList<NameValuePair>(6);
		        				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
		        				nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
		        				nameValuePairs.add(new BasicNameValuePair("previous_order",previous_delerid));
		        				nameValuePairs.add(new BasicNameValuePair("product_wise",product_wisevalue));
		        				nameValuePairs.add(new BasicNameValuePair("region_recid",region_recid));
		        				nameValuePairs.add(new BasicNameValuePair("branch_recid",branch_recid));
		        				
		        				System.out.println("nameValuePairs"+nameValuePairs);
		        				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		    					ResponseHandler<String> responseHandler = new BasicResponseHandler();
		    					String response = httpclient.execute(httppost, responseHandler);
		    					System.out.println("response"+response);
		    					product = response.toString();
		    					
				  		}
					catch(ConnectTimeoutException e)
			    	{
			    		product ="timeout";
						 Log.e("Errors=",e.getMessage());
						 e.printStackTrace();
			    	}catch (SocketTimeoutException e) 
			    	{
			    		product ="timeout";
						Log.e("Error=", e.getMessage());
						e.printStackTrace();
			    	}catch (Exception e) 
			    	{
			    		product ="server";
						Log.e("Error", e.getMessage());
						e.printStackTrace();
			    	}
		
						   return null;
			    }
			  protected void onPostExecute(Void unused) {
					 prgDialog.dismiss();
					// A body exactly equal to one of the sentinel strings is treated as an error.
					if(product.equals("timeout")){
						showtimeoutalert();
					}else if(product.equals("server")){
						servererroralert();
					}else{
						searchresult(product);
						}
					}

			}
		  /**
		   * Fetches the unfiltered product list once from onCreate by sending empty previous_order
		   * and product_wise. A successful body goes to Allsearchresult, which also fills the
		   * autocomplete lists.
		   */
		  private class ViewAllStock extends AsyncTask<Void, Void, Void> 
			 {
					protected void onPreExecute() {
						prgDialog.show();
					}
					protected Void doInBackground(Void... unused) {
						try{
							 HttpParams httpParameters = new BasicHttpParams();
							    // Set the timeout in milliseconds until a connection is established.
							    int timeoutConnection = 10000;
							    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
							    // Set the default socket timeout (SO_TIMEOUT)
							    // in milliseconds which is the timeout for waiting for data.
							    int timeoutSocket =10000; 
							    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
							    httpclient = new DefaultHttpClient(httpParameters);
							    httppost	=	new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/stock_products.php");
							    nameValuePairs = new ArrayList<NameValuePair>(4);
		        				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
		        				nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
		        				nameValuePairs.add(new BasicNameValuePair("previous_order",""));
		        				nameValuePairs.add(new BasicNameValuePair("product_wise",""));
		        				nameValuePairs.add(new BasicNameValuePair("region_recid",region_recid));
		        				nameValuePairs.add(new BasicNameValuePair("branch_recid",branch_recid));
		        				
		        				System.out.println("nameValuePairs"+nameValuePairs);
		        				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		    					ResponseHandler<String> responseHandler = new BasicResponseHandler();
		    					String response = httpclient.execute(httppost, responseHandler);
		    					System.out.println("response"+response);
		    					// product is static and shared with ViewStock, so whichever task
		    					// stores its result later leaves its body there.
		    					product = response.toString();
		    					
				  		}
					catch(ConnectTimeoutException e)
			    	{
			    		product ="timeout";
						 Log.e("Errors=",e.getMessage());
						 e.printStackTrace();
			    	}catch (SocketTimeoutException e) 
			    	{
			    		product ="timeout";
						Log.e("Error=", e.getMessage());
						e.printStackTrace();
			    	}catch (Exception e) 
			    	{
			    		product ="server";
						Log.e("Error", e.getMessage());
						e.printStackTrace();
			    	}
		
						   return null;
			    }
			  /**
			   * Runs on the UI thread after the request. The dialog is dismissed before any alert
			   * or list rebuild.
			   */
			  protected void onPostExecute(Void unused) {
					 prgDialog.dismiss();
					  if(product.equals("timeout"))
				    	 {
				    		 showtimeoutalert();
				    	 }else if(product.equals("server"))
				    	 {
				    		 servererroralert();
				    	 }else
				    	 {
				    		 Allsearchresult(product);
				    	 }	
					}

			}
		  
		  
	   
}
