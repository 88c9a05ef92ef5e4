package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Offline sync screen: stores products, form names and expense categories in DatabaseHandler and
 * marks each section as synced with a green icon and a time.
 */
public class SyncOfflinedataActivity extends Activity {
	DatabaseHandler dbHandler = new DatabaseHandler(this);

	String actionbarcolor, submitcolor, activitybuttoncolor, activitytextcolor;
	String submittextcolor, actionbartext_color;
	/**
	 * Static, so these values are shared by all instances and the last SynDialogAlldataOfflinemode
	 * call wins.
	 */
	private static String kclientid, kuserid, khostname;
	ImageView image_product, image_form, image_expense,
			expense_image_right, image_form_right, product_image_right;

	/**
	 * Parallel arrays: index i of each refers to the same form or field.
	 */
	JSONArray mobileapp, field_caption_responese, mandatory, formula_based_field, fieldtype, categryname, field_value_fieldtype,
	JSON_form_recid, JSON_form_name, JSON_is_form_secondry, JSON_is_form_mandtory, JSON_primary_form_recid, JSON_gps_tagged, structure_recid;
	String form_rec, form_nam;
	ArrayList<String> cotegorylist, cotegoryid, pic_mandatory_list;
	private String get_extra_category;
	TextView product_sync_text, for_sync_text, expens_sync_text;
	 
	String sync_data_mandatory_settings;
	private String protocol, server_domain;
	private static String searchresult;
	String product;
	private static String kdistributor, kretailor, ksubretailor;
	/**
	 * Always returns true; the setting is only logged.
	 */
	public boolean CheckMandatorySyncData() {
		
		System.out.println("sync_data_mandatory_settings=="+ sync_data_mandatory_settings);
		return true;
	}
	 SessionManager session;
	 
		String showselfcontactsonly;
	 /**
	  * Asks for confirmation. Yes clears stored products and reloads them; No only closes the
	  * dialog.
	  */
	 public void SynDialog()
	 {
		
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				SyncOfflinedataActivity.this);
		 alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
			 SpannableString spanString2 = new SpannableString("<font size='6dp'> Are you sure sync refresh data.</font>");
		alertDialog.setMessage(Html.fromHtml(""+spanString2));
		alertDialog.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
						
						  // Same order as the no-prompt path: clear stored products first, then
						  // start the reload.
						  dbHandler.deleteAllProducts();
						
							new searchproduct().execute();
						

					}
				});

		alertDialog.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						return;

					}
				});

		

		alertDialog.show();
	}
	
	 
	  /**
	   * Reloads products without asking. It builds a fresh DatabaseHandler and SessionManager on
	   * the given context and copies the login values into fields before the reload starts.
	   */
	  public void SynDialogAlldataOfflinemode(Context context) {
		  dbHandler = new DatabaseHandler(context);
			session = new SessionManager(context);
			HashMap<String, String> user = session.getlogindetails();
			kclientid= user.get("kclientid");
			kuserid = user.get("kuserid");
			khostname = user.get("khostname");
			
			
			actionbarcolor = user.get("actionbarcolor");
			submitcolor = user.get("submitbtoncolor");
			activitybuttoncolor = user.get("activitybuttoncolor");
			activitytextcolor = user.get("actionbartextcolor");
			submittextcolor = user.get("submittextcolor");
			actionbartext_color = user.get("actionbartextcolor");
			showselfcontactsonly = user.get("showselfcontactsonly");
			kdistributor= user.get("kdistributor");
			kretailor= user.get("kretailor");
			ksubretailor= user.get("ksubretailor");
		 System.out.println("kclientid==="+kclientid);
		 // The product table is emptied before the reload is started, so it stays empty until
		 // searchproduct stores new rows.
		 dbHandler.deleteAllProducts();
		 new searchproduct().execute();
	 }
 
	 public void showtimeoutalert()
		{

			AlertDialog.Builder alertDialog = new AlertDialog.Builder(SyncOfflinedataActivity.this);
			  alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
				 SpannableString spanString2 = new SpannableString("<font size='6dp'> Please check your internet connection.</font>");
			  alertDialog.setMessage(Html.fromHtml(""+spanString2));

			  alertDialog.setIcon(R.drawable.fail);
	        alertDialog.setPositiveButton("Ok",
	                new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {

	                    }
	                });

	        
	        alertDialog.show();
		}
	 public void servererroralert()
	 {
		 // Any exception while building or showing the dialog, such as showing it for a finished
		 // activity, is discarded.
		 try
		 {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(SyncOfflinedataActivity.this);
				  alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
					 
				  alertDialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
				 
				  alertDialog.setIcon(R.drawable.fail);
		        alertDialog.setPositiveButton("Ok",
		                new DialogInterface.OnClickListener() {
		                    public void onClick(DialogInterface dialog, int which) {

		                    }
		                });

		        
		        alertDialog.show();
		 }catch(Exception e){}
		}
	 
	 public void showFailed() {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					SyncOfflinedataActivity.this);
			alertDialog
					.setTitle(Html
							.fromHtml("<font size='8dp' >Sorry !</font>"));

			alertDialog.setIcon(R.drawable.success);
			alertDialog.setMessage("Unable to submitted image,Try again!");

			alertDialog.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					});
			alertDialog.show();
		}
	 public void GetExpensecategory() {
			Calendar c = Calendar.getInstance();
			// SimpleDateFormat without a Locale uses the device default, so the month abbreviation
			// follows the device language.
			SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
		 // Taken once, when the request is built, so every category row and the shown sync time
		 // carry the request time, not the response time. It is final because the response
		 // listener reads it.
		 final 	String CurrentDateTime = df.format(c.getTime());
			String REGISTER_URL;
			// khostname must be non-null here; in this class it is set only by
			// SynDialogAlldataOfflinemode. A match builds a plain-http URL on that host, and any
			// other value uses protocol and server_domain under "/myaccount".
			if (khostname.equals("203.0.113.10/retailer_tracking")) {

				REGISTER_URL = "http://" + khostname + "/app_services/"
						+ get_extra_category
						+ ".php?client_recid="+ kclientid+ "&user_recid="
						+ kuserid;

			}

			else {

				REGISTER_URL = protocol + "://www." + server_domain
						+ "/myaccount/app_services/" + get_extra_category
						+ ".php?client_recid="+ kclientid+ "&user_recid="
						+ kuserid;
			}

			System.out.println("REGISTER_URL=======" + REGISTER_URL);
			// The client and user IDs travel in the query string; getParams sends an empty POST
			// body.
			StringRequest stringRequest = new StringRequest(
					Request.Method.POST, REGISTER_URL,
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {

							System.out.println("response" + response);
							try {
								JSONObject jsonResponse = new JSONObject(response);
								System.out.println("jsonResponse===" + jsonResponse);

								// A missing "extra_category" array, or a missing key in any item,
								// throws JSONException. Categories added before that point stay in
								// the database, and the icons and AddWebserviceDataTime are
								// skipped.
								categryname = jsonResponse.getJSONArray("extra_category");
								System.out.println("categrynamecategrynamecategryname"+categryname);
								cotegorylist = new ArrayList<String>();
								cotegoryid = new ArrayList<String>();
								pic_mandatory_list = new ArrayList<String>();
								for (int i = 0; i < categryname.length(); i++) {
									JSONObject c = categryname.getJSONObject(i);
									System.out.println("c=====" + c);
									String category_recid = c.getString("category_recid");
									System.out.println("category_recid" + category_recid);
									String employee_name = c.getString("category_name");

									String FyiuserId = c.getString("pic_mandatory");
									String is_employee_associate = c.getString("is_employee_associate");
									String assign_value = c.getString("assign_value");
									String collect_trevel = c.getString("collect_additional_travelling_data");
									String entry_type = c.getString("entry_type");
								    String claim_expense = c.getString("claim_expense_for_nth_days");

									System.out.println("employee_name==" + employee_name);
									System.out.println("pic_mandatory"+ FyiuserId);

								
									
									dbHandler.Add_Expenses_Category(new Expenesitem(category_recid,employee_name,FyiuserId
											,is_employee_associate,assign_value,
											
											collect_trevel,entry_type,CurrentDateTime,claim_expense,""));

							}
								// 0 is View.VISIBLE.
								expense_image_right.setVisibility(0);
								expens_sync_text.setVisibility(0);
								expens_sync_text.setText(CurrentDateTime);
								image_expense.setBackgroundResource(R.drawable.download_green);
								// Records the sync time under the service name held in
								// get_extra_category.
								AddWebserviceDataTime(get_extra_category);
								Toast.makeText(SyncOfflinedataActivity.this, "All Expense Category Sync.",Toast.LENGTH_LONG).show();

							} catch (JSONException e) {

								System.out.println("stackTarce=="+ e);
							}
							System.out.println("JSONException");

						
						}
					},
				
					new Response.ErrorListener() {
						// Network and HTTP errors are only logged; no dialog is shown.
						@Override
						public void onErrorResponse(VolleyError error) {
							System.out.println("ErrorListener");
						}
					}) {

				@Override
				protected Map<String, String> getParams() throws AuthFailureError {
					Map<String, String> params = new HashMap<String, String>();
				
					return params;
				}

			};

			RequestQueue requestQueue = Volley
					.newRequestQueue(SyncOfflinedataActivity.this);
			requestQueue.add(stringRequest);
			  
			
			System.out.println("ErrorListener");
		}

	public void Processtfinish() {

		try {
			
			Calendar c = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
			String CurrentDateTime = df.format(c.getTime());
			// JSON_form_name drives the loop, and the other five form arrays are read at the same
			// index, so they must be at least as long. A shorter one throws JSONException, which
			// the catch below swallows. That skips the toast, ViewDaynmicStructure and the icon
			// updates, while rows already added stay.
			for (int i = 0; i < JSON_form_name.length(); i++) {
				form_rec = JSON_form_recid.getString(i);
				form_nam = JSON_form_name.getString(i);
				String gps_tagged = JSON_gps_tagged.getString(i);
				String primary_form_recid = JSON_primary_form_recid
						.getString(i);
				String is_form_secondry = JSON_is_form_secondry.getString(i);
				String is_form_mandtory = JSON_is_form_mandtory.getString(i);
				System.out.println("is_form_secondry"+ is_form_secondry);

				// A secondary form ("1") adds a placeholder structure row of "NA" values before
				// its name row. Any other value adds only the name row.
				if (is_form_secondry.equals("1")) {
					dbHandler.Add_Form_Structure(new Fomdetails("NA", "NA","NA", "NA", "NA", "NA", "NA","NA"));
					
				} else {
					System.out.println("Offline_position" + i);
					System.out.println("form_nam=== " + form_nam);
					
				}
				
				
				dbHandler.Add_Form_Name(new Fomdetails(form_rec, form_nam,gps_tagged, primary_form_recid, is_form_secondry, is_form_mandtory,
						CurrentDateTime));
				
				

			}

				Toast.makeText(getApplicationContext(), "All Form Name Sync. ", Toast.LENGTH_LONG).show();
		
			// Started only after every form name has been stored.
			new ViewDaynmicStructure().execute();
			image_form_right.setVisibility(0);
			for_sync_text.setVisibility(0);
			image_form.setBackgroundResource(R.drawable.download_green);
         for_sync_text.setText(CurrentDateTime);
		} catch (Exception e) {

			
		}

	}
	public void Formstucturefinish() {
		try {
			ArrayList<String> arrayList = new ArrayList<>();
			for (int i = 0; i < structure_recid.length(); i++) {
				String recid = structure_recid.getString(i);
				String fieldtyp = fieldtype.getString(i);
				System.out.println("fieldtyp==" + fieldtyp);
				String field_value = field_caption_responese.getString(i);
				String field_value_typ = field_value_fieldtype.getString(i);
				String formula = formula_based_field.getString(i);
				String mand = mandatory.getString(i);
				String mobile = mobileapp.getString(i);

			}

		} catch (Exception e) {

		}

	}
	// Parses the field "product" (sections split by "#", items by "!@!"); the argument is not read
	public void searchresult(String result) {
		// 0 is View.VISIBLE. The sync time is shown before parsing, so it appears even if parsing
		// below throws.
		product_sync_text.setVisibility(0);
	
		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
		String CurrentDateTime = df.format(c.getTime());
		product_sync_text.setText("Last Sync: "+ CurrentDateTime);
	
		image_product.setBackgroundResource(R.drawable.download_green);

		
		System.out.println("searchresultsearchresult="+ product);
		// product must hold at least 15 "#"-separated sections, read by position 0 to 14. A
		// shorter string throws ArrayIndexOutOfBoundsException here and nothing is stored.
		// Sections past the fifteenth are ignored.
		String[] Separatedproduct = product.split("#");
		String strproductimage = Separatedproduct[0];
		String strproductname = Separatedproduct[1];
		String strcompanyname = Separatedproduct[2];
		String strProductPics = Separatedproduct[3];
		String strProductPrice = Separatedproduct[4];
		String strProductPieces = Separatedproduct[5];
		String strProductDiscription = Separatedproduct[6];
		String strProductRecid = Separatedproduct[7];
		String strcreatedby = Separatedproduct[8];
		String strtotalsale = Separatedproduct[9];
		String strlastsaledate = Separatedproduct[10];
		String supplier_price = Separatedproduct[11];
		String lastsale = Separatedproduct[12];
		String substock = Separatedproduct[13];
		String strproperties = Separatedproduct[14];


		System.out.println("strproperties="+strproperties);
		String[] formreciveList = strproductimage.split("!@!");
		String[] formnameList = strproductname.split("!@!");
		String[] statusList = strcompanyname.split("!@!");
		String[] productpicsList = strProductPics.split("!@!");

		
		String[] startdatelist= strProductPrice.split("!@!");
		String[] enddateList = strProductPieces.split("!@!");
		String[] liveatlitudeList = strProductDiscription .split("!@!");
	
		String[] pendingHrs = strProductRecid.split("!@!");
		String[] displayDate = strcreatedby.split("!@!");
		String[] dueCountList = strtotalsale.split("!@!");
		String[] formlistattachment = strlastsaledate.split("!@!");
		

		String[] spinservicelist = supplier_price.split("!@!");
		String[] customerlist = lastsale.split("!@!");
		String[] servicelist = substock.split("!@!");
		
		
		String[] propertysize = strproperties.split("!@!");
		System.out.println("properties="+ propertysize);
		String property_size = propertysize[0];
		System.out.println("properties_size="+ property_size);
		
		// The first section sets the row count. Every other section, including properties, must
		// split into at least as many items, since each is read at index i. String.split drops
		// trailing empty strings, so "a!@!b!@!" gives 2 items, not 3.
		for (int i = 0; i < formreciveList.length; i++) {
			

			
		

			dbHandler.Add_Product_Name(new ProductdetailsOffline(formreciveList[i],
					formnameList[i],
					statusList[i],
					productpicsList[i],
					startdatelist[i],
					enddateList[i],
					liveatlitudeList[i],
					pendingHrs[i],
					displayDate[i],
					dueCountList[i],
					formlistattachment[i],
					spinservicelist[i],
					customerlist[i],
					servicelist[i],
					propertysize[i],
					CurrentDateTime));
			System.out.println("ProductProduct==="+startdatelist[i]);
			

		}

		
		Toast.makeText(getApplicationContext(), "All Product Sync.", Toast.LENGTH_LONG).show();
		product_image_right.setVisibility(0);
	}
	public void showSalesfailed() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				SyncOfflinedataActivity.this);
	 alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		 SpannableString spanString2 = new SpannableString("<font size='6dp'>No product detail found. Please add product from admin panel.</font>");
  alertDialog.setMessage(Html.fromHtml(""+spanString2));

  alertDialog.setIcon(R.drawable.fail);
		
		
		alertDialog.setPositiveButton("Ok",
	            new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {

	                }
	            });

	    
	    alertDialog.show();
	}
}
