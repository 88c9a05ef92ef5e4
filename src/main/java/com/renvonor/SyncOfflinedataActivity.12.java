package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncOfflinedataActivity extends Activity{
	
	ProgressDialog prgDialog;
	SessionManager session;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * These are static, so every instance of this activity shares them. They must be set before
	 * any task runs, because each request and path is built from them.
	 */
	private static String kclientid;
	private static String khostname;
	private static int id=0;
	TextView product_sync_text,product_category_sync_text;
	ImageView image_product,image_product_category,product_image_right,pro_image_category;

	private String employee_product_recid;

	FirebaseApp secondApp;
	FirebaseFirestore firestoredb;


	/**
	 * Asks the getDealerStructure function for the SUB-RETAILER structure of kclientid and stores
	 * its dealer_structure array through session.CreateStructureSubRetailer. The DISTRIBUTOR and
	 * RETAILER tasks below differ only in dealer_type and the session setter, so a change to one
	 * usually belongs in all three.
	 */
	private class CallAdditionalStructureSubRetailer extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			// One dialog is shared by all tasks. The first dismiss from any task hides it for all
			// of them.
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try
			{
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("dealer_type", "SUB-RETAILER");

				// call() only schedules the request, so doInBackground returns at once. The
				// continuation runs later, and with no executor given it runs on the main thread,
				// which is why it may touch prgDialog.
				mFunctions.getHttpsCallable("getDealerStructure").call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, but if the task
								// has failed then getResult() will throw an Exception which will be
								// propagated down.

								if (task.isSuccessful())
								{
									System.out.println("totalVisitImage=======");
									String test=String.valueOf(task.getResult());
									System.out.println("Genral======"+test);
								}else {
									System.out.println("FormnotisSuccessful======");
									System.out.println("VisitImageException2222xception2222======"+task.getException());
									prgDialog.dismiss();
								}

								// The payload is turned into text and then parsed as JSON below.
								// Any parse failure is caught and logged, and the session value is
								// left as it was.
								String result=  task.getResult().getData().toString();

								if( result!=null && result.length()!=0)
								{
									System.out.println("VisitImageresult======"+result);

									try{
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======"+jsonResponse);

										String status_main = jsonResponse.getString("status");

										// Only a status of exactly "success" updates the session.
										// Any other status, or a missing "data" or
										// "dealer_structure", leaves the earlier stored structure
										// in place.
										if (status_main!=null && status_main.equals("success"))
										{
											String json_data = jsonResponse
													.getString("data");
											System.out.println("json_data======"+json_data);

											JSONObject product_json_object = new JSONObject(json_data);
											JSONArray product_json_array = product_json_object.getJSONArray("dealer_structure");
											// The array is stored as its JSON text, for example
											// [{"a":1}], not as parsed objects.
											session.CreateStructureSubRetailer(product_json_array.toString());
										}

									}catch (Exception e) {
										System.out.println("Exception======"+e);
									}
								}
								prgDialog.dismiss();
								return result;
							}
						});

			}catch (Exception e) {
			}

			return null;
		}
		/**
		 * This runs as soon as doInBackground returns, usually before the continuation. The dialog
		 * can therefore close while the response is still on its way.
		 */
		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
			try {
				prgDialog.dismiss();
			}catch (Exception e) {}
		}
	}
	/**
	 * Same flow as the sub-retailer task, with dealer_type DISTRIBUTOR stored through
	 * CreateStructureDistributor.
	 */
	private class CallAdditionalStructureDistibutor extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try
			{
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("dealer_type", "DISTRIBUTOR");

				mFunctions.getHttpsCallable("getDealerStructure").call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, but if the task
								// has failed then getResult() will throw an Exception which will be
								// propagated down.

								if (task.isSuccessful())
								{
									System.out.println("totalVisitImage=======");
									String test=String.valueOf(task.getResult());
									System.out.println("Genral======"+test);
								}else {
									System.out.println("FormnotisSuccessful======");
									System.out.println("VisitImageException2222xception2222======"+task.getException());
									prgDialog.dismiss();
								}

								String result=  task.getResult().getData().toString();

								if( result!=null && result.length()!=0)
								{
									System.out.println("VisitImageresult======"+result);

									try{
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======"+jsonResponse);

										String status_main = jsonResponse.getString("status");

										if (status_main!=null && status_main.equals("success"))
										{
											String json_data = jsonResponse
													.getString("data");
											System.out.println("json_data======"+json_data);

											JSONObject product_json_object = new JSONObject(json_data);
											JSONArray product_json_array = product_json_object.getJSONArray("dealer_structure");
											session.CreateStructureDistributor(product_json_array.toString());
										}

									}catch (Exception e) {
										System.out.println("Exception======"+e);
									}
								}
								prgDialog.dismiss();
								return result;
							}
						});

			}catch (Exception e) {
			}

			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
			try {
				prgDialog.dismiss();
			}catch (Exception e) {}
		}
	}
	/**
	 * Same flow as the sub-retailer task, with dealer_type RETAILER stored through
	 * CreateStructureRetailer.
	 */
	private class CallAdditionalStructureRetailer extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try
			{
				FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
				Map<String, Object> data = new HashMap<>();
				data.put("client_recid", kclientid);
				data.put("dealer_type", "RETAILER");

				mFunctions.getHttpsCallable("getDealerStructure").call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, but if the task
								// has failed then getResult() will throw an Exception which will be
								// propagated down.

								if (task.isSuccessful())
								{
									System.out.println("totalVisitImage=======");
									String test=String.valueOf(task.getResult());
									System.out.println("Genral======"+test);
								}else {
									System.out.println("FormnotisSuccessful======");
									System.out.println("VisitImageException2222xception2222======"+task.getException());
									prgDialog.dismiss();
								}

								String result=  task.getResult().getData().toString();

								if( result!=null && result.length()!=0)
								{
									System.out.println("VisitImageresult======"+result);

									try{
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======"+jsonResponse);

										String status_main = jsonResponse.getString("status");

										if (status_main!=null && status_main.equals("success"))
										{
											String json_data = jsonResponse
													.getString("data");
											System.out.println("json_data======"+json_data);

											JSONObject product_json_object = new JSONObject(json_data);
											JSONArray product_json_array = product_json_object.getJSONArray("dealer_structure");
											session.CreateStructureRetailer(product_json_array.toString());
										}

									}catch (Exception e) {
										System.out.println("Exception======"+e);
									}
								}
								prgDialog.dismiss();
								return result;
							}
						});

			}catch (Exception e) {
			}

			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
			try {
				prgDialog.dismiss();
			}catch (Exception e) {}
		}
	}

	/**
	 * Replaces the local product table with the Product_Detail documents of kclientid, under the
	 * node named by the first label of khostname.
	 */
	private class CallNewProductDetailes extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			// The local rows are deleted before the query starts. If the query fails, the table
			// stays empty until the next successful sync.
			dbHandler.Delete_NewProduct_Details();
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try
			{
				// The node is the first dot-separated label, so "x.y.z" gives "x". A hostname
				// without a dot is used whole. A null khostname throws here, the empty catch
				// swallows it, and nothing is fetched.
				String arrHost[]=khostname.split("\\.");
				final String client_node=arrHost[0];

				Date now_time = new Date();
				// This is a 24-hour stamp with seconds. The month abbreviation follows the default
				// locale. Every row from one run gets the same stamp.
				SimpleDateFormat formatter_all = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
				final String product_sync_datetime = formatter_all.format(now_time);

				CollectionReference cRef1=firestoredb.collection("Product").document(client_node).collection("Product_Detail");

				// The listener is added without an executor, so it runs on the main thread. That
				// is what lets it update the views after the loop.
				cRef1.whereEqualTo("clients_recid",kclientid).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
					@Override
					public void onComplete(Task<QuerySnapshot> task)
					{
						if (task.isSuccessful()) {
							for (QueryDocumentSnapshot document : task.getResult()) {
								Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());

								System.out.println("QueryDocumentSnapshot==="+document.getData());
								String p_recid = document.getId();
								String product_name_param = document.getString("product_name");
								String  product_code_param = document.getString("product_code");
								String  product_discription = document.getString("description");
								String  product_price_param = document.getString("product_price");

								String product_recid = document.getString("recid");
								String  product_group_recid_param = document.getString("product_group_recid");
								String  product_category_recid_param =  document.getString("product_category_recid");
								String   product_sub_category_recid_param =  document.getString("product_sub_category_recid");
								String distributor_price = document.getString("distributor_price");
								String retailer_price =  document.getString("retailer_price");
								String sub_retailer_price =  document.getString("sub_retailer_price");
								String distributor_discount_percentage = document.getString("distributor_discount_percentage");
								String retailer_discount_percentage =  document.getString("retailer_discount_percentage");
								String sub_retailer_discount_percentage =  document.getString("sub_retailer_discount_percentage");
								String variant_caption1_param =  document.getString("variant_caption1");
								String variant_caption2_param =  document.getString("variant_caption2");
								String is_product_in_stock_param = document.getString("is_product_in_stock");
								String  product_master_image_param =  document.getString("product_master_image");
								String   hsn_code_param = document.getString("hsn_code");
								String  admin_configured_discount = document.getString("admin_configured_discount");
								String  user_configured_discount =  document.getString("user_configured_discount");
								String max_limit_admin_discount_percentage_param = document.getString("max_limit_admin_discount_percentage");
								String max_limit_user_discount_percentage_param = document.getString("max_limit_user_discount_percentage");
								String doc_distributor_quantity_based_pricing = document.getString("distributor_quantity_based_pricing");
								System.out.println("quantity_based_pricing=="+doc_distributor_quantity_based_pricing);
								String doc_retailer_quantity_based_pricing = document.getString("retailer_quantity_based_pricing");
								String doc_subretailer_quantity_based_pricing = document.getString("subretailer_quantity_based_pricing");

								String saveimages="";
								// A missing field leaves saveimages as "". A list is stored in its
								// toString form, for example [a, b], not as JSON.
								List<String> doc_product_images = (List<String>)document.getData().get("product_images");
								System.out.println("doc_product_images=="+doc_product_images);
								if (doc_product_images!=null && !doc_product_images.equals("null")){
									saveimages=doc_product_images.toString();
								}

								String saveproperties="";
								// A product_properties value that is not a map throws inside this
								// try, leaving saveproperties as "". An empty map also stores "".
								try {
									HashMap doc_product_properties = (HashMap) document.getData().get("product_properties");
									System.out.println("doc_product_properties=="+doc_product_properties);
									if (doc_product_properties!=null && !doc_product_properties.equals("null") && doc_product_properties.size() > 0) {
										saveproperties=doc_product_properties.toString();
									}
								}catch (Exception e){

								}

								String savevariant="";
								List<HashMap<String, String>> doc_product_variants = (List<HashMap<String, String>>) document.getData().get("product_variants");
								System.out.println("product_variants=="+doc_product_variants);
								// Each variant becomes one JSON object. If there are no variants,
								// or none could be serialized, savevariant stays "".
								if (doc_product_variants!=null && !doc_product_variants.equals("null") && doc_product_variants.size() > 0){
									ArrayList<ProductVariant> productItemList = new ArrayList<ProductVariant>();
									JSONArray jsonArray = new JSONArray();

									for (final HashMap<String,String> dataMap:doc_product_variants){

										System.out.println("dataMap========"+dataMap);
										JSONObject jsonObject = new JSONObject();

										// Variant values are looked up by the caption names
										// themselves. If variant_caption1 is "Size", the value is
										// read from the variant's "Size" key. A missing value
										// becomes "".
										String fetched_variant_caption1 = (String) dataMap.get(variant_caption1_param);
										String fetched_variant_caption_1_value = (String) dataMap.get(variant_caption2_param);
										String fetched_variant_product_recid = (String) dataMap.get("recid");
										String fetched_variant_in_stock = (String) dataMap.get("variant_in_stock");

										if (fetched_variant_caption1==null){
											fetched_variant_caption1="";
										}

										if (fetched_variant_caption_1_value==null){
											fetched_variant_caption_1_value="";
										}


										try {
											jsonObject.put("variant_caption1",variant_caption1_param);
											jsonObject.put("variant_caption2",variant_caption2_param);
											jsonObject.put("variant_caption1_value",fetched_variant_caption1);
											jsonObject.put("variant_caption2_value",fetched_variant_caption_1_value);
											// Putting null removes the key. A variant without
											// recid or variant_in_stock is stored without those
											// keys, not with null values.
											jsonObject.put("variant_product_recid",fetched_variant_product_recid);
											jsonObject.put("variant_in_stock",fetched_variant_in_stock);

											System.out.println("Variant_jsonObject==="+jsonObject);

											jsonArray.put(jsonObject);

										} catch (JSONException e) {
											e.printStackTrace();
										}
										System.out.println("variant_caption1_value==="+fetched_variant_caption1);
									}

									System.out.println("jsonArray=="+jsonArray);

									if (jsonArray.length()>0){
										savevariant=jsonArray.toString();
									}
								}

								String schemedata="";
								List<HashMap<String, String>> product_schemes = (List<HashMap<String, String>>) document.getData().get("scheme");
								System.out.println("product_schemes=="+product_schemes);
								// Unlike variants, an empty scheme list is stored as "[]". Only a
								// missing field leaves schemedata as "".
								if (product_schemes!=null && !product_schemes.equals("null") ) {

									// Create a JSONArray to hold the JSON representation of the schemes.
									JSONArray jsonArray = new JSONArray();

									// Loop through the product schemes and add them to the JSONArray.
									for (final HashMap<String, String> dataMap : product_schemes) {

										System.out.println("dataMap========" + dataMap);
										JSONObject jsonObject = new JSONObject();

										String scheme_name = dataMap.get("scheme_name");
										String scheme_product_recid = dataMap.get("product_recid");
										String fp_free_quantity = dataMap.get("fp_free_quantity");
										String clients_recid = dataMap.get("clients_recid");
										String scheme_start_date = dataMap.get("scheme_start_date");
										String scheme_end_date = dataMap.get("scheme_end_date");
										String scheme_dealer_type = dataMap.get("scheme_dealer_type");
										String fp_ordered_quantity = dataMap.get("fp_ordered_quantity");
										String pd_discount_percentage = dataMap.get("pd_discount_percentage");
										String schemerecid = dataMap.get("recid");
										String pd_minimum_ordered_quantity = dataMap.get("pd_minimum_ordered_quantity");
										String status = dataMap.get("status");

										// Fill the JSON object with the scheme data.
										try {
											jsonObject.put("scheme_name", scheme_name);
											jsonObject.put("product_recid", scheme_product_recid);
											jsonObject.put("fp_free_quantity", fp_free_quantity);
											jsonObject.put("fp_ordered_quantity", fp_ordered_quantity);
											jsonObject.put("scheme_start_date", scheme_start_date);
											jsonObject.put("scheme_end_date", scheme_end_date);
											// The source field scheme_dealer_type is stored under
											// the key scheme_type. Code that reads schemedata must
											// use the stored name.
											jsonObject.put("scheme_type", scheme_dealer_type);
											jsonObject.put("pd_discount_percentage", pd_discount_percentage);
											jsonObject.put("pd_minimum_ordered_quantity", pd_minimum_ordered_quantity);
											jsonObject.put("status", status);
											jsonObject.put("recid", schemerecid);

											jsonArray.put(jsonObject);

										} catch (JSONException e) {
											e.printStackTrace();
										}

										// Log the scheme data.
										System.out.println("Scheme Name: " + scheme_name);
										System.out.println("Product Rec ID: " + scheme_product_recid);
									}
									schemedata=jsonArray.toString();
								}

								// A non-empty employee_product_recid is JSON such as
								// {"type":"PRODUCT","recids":"12,34"}. Only products whose recid
								// is in that list are saved. Any other type, or a parse error,
								// saves nothing for this document.
								if (employee_product_recid!=null && employee_product_recid.length()!=0) {
									try {
										JSONObject product_json_object = new JSONObject(employee_product_recid);
										String type = product_json_object.getString("type");

										if (type!=null && type.equals("PRODUCT"))
										{
											String  recids = product_json_object.getString("recids");
											// Ids are matched exactly after splitting on commas.
											// In "12, 34" the second entry is " 34", with the
											// space, and it will not match "34".
											List<String> recidList= Arrays.asList(recids.split(","));
											if(recidList.contains(product_recid))
											{
												dbHandler.AddNewProductDetails(new NewProductItem(p_recid,product_recid,product_name_param,product_code_param,
														product_price_param,product_discription,product_group_recid_param,product_category_recid_param,product_sub_category_recid_param,
														distributor_price,retailer_price,sub_retailer_price,saveproperties,saveimages,savevariant,schemedata,
														product_master_image_param,distributor_discount_percentage,retailer_discount_percentage,sub_retailer_discount_percentage,
														variant_caption1_param,variant_caption2_param,is_product_in_stock_param,hsn_code_param,admin_configured_discount,
														user_configured_discount,max_limit_admin_discount_percentage_param,max_limit_user_discount_percentage_param,product_sync_datetime,
														doc_distributor_quantity_based_pricing,doc_retailer_quantity_based_pricing,doc_subretailer_quantity_based_pricing));
											}
										}
									}catch (Exception e)
									{
									}

								}else {
									// With no employee restriction, every document in the query
									// result is saved.
									dbHandler.AddNewProductDetails(new NewProductItem(p_recid,product_recid,product_name_param,product_code_param,
											product_price_param,product_discription,product_group_recid_param,product_category_recid_param,product_sub_category_recid_param,
											distributor_price,retailer_price,sub_retailer_price,saveproperties,saveimages,savevariant,schemedata,
											product_master_image_param,distributor_discount_percentage,retailer_discount_percentage,sub_retailer_discount_percentage,
											variant_caption1_param,variant_caption2_param,is_product_in_stock_param,hsn_code_param,admin_configured_discount,
											user_configured_discount,max_limit_admin_discount_percentage_param,max_limit_user_discount_percentage_param,
											product_sync_datetime,doc_distributor_quantity_based_pricing,doc_retailer_quantity_based_pricing,doc_subretailer_quantity_based_pricing));

								}
							}
							// The status views change only when the query succeeds. A failed query
							// just logs, and the old text stays.
							product_image_right.setVisibility(View.VISIBLE);
							System.out.println("product_image_right");
							product_image_right.setBackgroundResource(R.drawable.checked);

							product_sync_text.setVisibility(View.VISIBLE);
							image_product.setBackgroundResource(R.drawable.download_green);
							// The count is read back from the database after the inserts. It
							// includes only the products kept by the employee filter.
							ArrayList  product_list = dbHandler.Get_New_product_details();

							System.out.println("genral_imagecontact_array_from_db"+product_list.size());
							if (product_list.size()>0) {
								product_sync_text.setText("Last Sync: "+product_sync_datetime+" Total Product: "+product_list.size());
							}else {
								product_sync_text.setText("No Record Found");
							}

						} else {
							Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
						}
					}
				});
				// This runs right after the query is scheduled, not when it completes. The dialog
				// closes before the rows are written.
				prgDialog.dismiss();
			}catch (Exception e)
			{
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			System.out.println("searchresultsearchresult=");
		}
	}
	/**
	 * Replaces the local category table with the Product_Category documents of kclientid under the
	 * same host-derived node.
	 */
	private class CallNewCategoryOfProduct extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			// Categories are deleted before fetching. A failed query leaves the category table
			// empty.
			dbHandler.Delete_NewProduct_Category();
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try
			{
				Date now_time = new Date();
				// This is a 12-hour stamp with an AM/PM marker and no seconds, unlike the product
				// stamp. Both month and marker follow the default locale.
				SimpleDateFormat formatter_all = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
				final String category_syn_date_time = formatter_all.format(now_time);
				String arrHost[]=khostname.split("\\.");
				final String client_node=arrHost[0];
				CollectionReference cRef1=firestoredb.collection("Product").document(client_node).collection("Product_Category");

				cRef1.whereEqualTo("clients_recid",kclientid).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
					@Override
					public void onComplete(Task<QuerySnapshot> task)
					{
						if (task.isSuccessful()) {
							for (QueryDocumentSnapshot document : task.getResult()) {
								Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
								String p_recid = document.getId();

								String category_name = document.getString("product_category_name");
								String product_group_recid = document.getString("recid");
								String  product_group_recid_param = document.getString("product_groups_recid");

								String saveSubCategory="";
								HashMap doc_product_sub_category = (HashMap) document.getData().get("product_sub_category");
								System.out.println("product_sub_category166="+doc_product_sub_category);
								// A sub-category map is stored in its toString form, for example
								// {k=v}, not as JSON. A missing field stores "".
								if (doc_product_sub_category!=null && !doc_product_sub_category.equals("null"))
								{
									saveSubCategory=doc_product_sub_category.toString();
									System.out.println("product_sub_category555="+saveSubCategory);
								}


								System.out.println("category_name=="+category_name);

								// Each category row carries this run's stamp. The label shows the
								// stamp only, with no count.
								dbHandler.ADDNewProductCategoryTable(new NewProductItem(product_group_recid_param,p_recid,product_group_recid,category_name,saveSubCategory,category_syn_date_time));
							}
							product_category_sync_text.setVisibility(View.VISIBLE);
							pro_image_category.setVisibility(View.VISIBLE);

							product_category_sync_text.setText("Last Sync: "+category_syn_date_time);

							image_product_category.setBackgroundResource(R.drawable.download_green);



						} else {
							Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
						}
					}
				});

				prgDialog.dismiss();
			}catch (Exception e)
			{
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			System.out.println("searchresultsearchresult=");
		}
	}
	/**
	 * Replaces the local product-group table with the Product_Group documents of kclientid. This
	 * task updates no status views.
	 */
	private class CallNewGroupOfProduct extends AsyncTask<String, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			// Groups are deleted before fetching. A failed query leaves the group table empty.
			dbHandler.Delete_NewProduct_group();
			prgDialog.show();
		}
		@Override
		protected Void doInBackground(String... params) {
			try
			{
				String arrHost[]=khostname.split("\\.");
				final String client_node=arrHost[0];

				CollectionReference cRef1=firestoredb.collection("Product").document(client_node).collection("Product_Group");
				cRef1.whereEqualTo("clients_recid",kclientid).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
					@Override
					public void onComplete(Task<QuerySnapshot> task)
					{
						if (task.isSuccessful()) {
							ArrayList<NewProductItem> prductItemGroupList = new ArrayList<NewProductItem>();
							for (QueryDocumentSnapshot document : task.getResult()) {

								Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
								String p_recid = document.getId();
								String product_group_name_param = document.getString("product_group_name");
								String product_group_recid = document.getString("recid");
								System.out.println("product_group_name=="+product_group_name_param);


								// Each row gets the document id, the recid field and the group
								// name. A missing field is passed on as null.
								dbHandler.ADDNewProductGroupTable(new NewProductItem(p_recid,product_group_recid,product_group_name_param));
							}
						} else {
							Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
						}
					}
				});
				// The dialog closes once the query is scheduled, before any group is inserted.
				prgDialog.dismiss();
			}catch (Exception e)
			{}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}
}
