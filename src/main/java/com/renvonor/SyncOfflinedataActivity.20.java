package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

public class SyncOfflinedataActivity extends Activity{

	List<NameValuePair> nameValuePairs;
	private String loadproduct,server_domain,protocol,subcategoryresult;
	HttpClient httpclient;
	HttpPost httppost;
	ProgressDialog prgDialog;
	private String products_groups,product_sub_categories;
	String region_recid,branch_recid,product=null,token;
	private static int id;
	private String groupcurrentdateTime;
	private static String status,khostname,kuserid,kclientid;
	ImageView pro_image_category,product_image_right,image_product_category;
	private String search_product_new;
	TextView product_category_sync_text;
	DatabaseHandler dbHandler= new DatabaseHandler(this);
	private Handler handler = new Handler();

	private class Sales_new_product_SubCategory extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result2) {
			try {
			AddWebserviceDataTime(search_product_new);
			if(product==null && product.equals("NA") && product.equals("")){
				prgDialog.dismiss();	
			}else{
				prgDialog.dismiss();		
				if(product.equals("timeout")){
					showtimeoutalert();
				}else if(product.equals("server")){
					servererroralert();
				}else{								
					product_image_right.setVisibility(View.VISIBLE);
					System.out.println("product_image_right");
					product_image_right.setBackgroundResource(R.drawable.checked);		
				}
			}
			} catch (Exception e) {
				prgDialog.dismiss();	
			}
		}
	}

	//-----------------------------------------------------------------Download Sub-category list-----------------------------------------------------------------//

	private class DownloadSubcategory extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {	
			prgDialog.show();
			prgDialog.setMessage("Sync sub-category...");
			Calendar c= Calendar.getInstance();
			SimpleDateFormat df= new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
			groupcurrentdateTime = df.format(c.getTime());
			product_category_sync_text.setText("Last Sync: "+groupcurrentdateTime);
			image_product_category.setBackgroundResource(R.drawable.download_green);
		}
		
		protected Void doInBackground(Void... params) {
			String SubCategory = "";
			String Url;
			dbHandler.deleteSalesSubCategory();
			ArrayList<SalesGroup> category_Arraylist = dbHandler.Get_Sales_Category();
			System.out.println("category_sizeee"+category_Arraylist.size());
			if(category_Arraylist.size()>0){
				ArrayList<String> GasList = new ArrayList<String>();
				for(int i=0;i<category_Arraylist.size();i++){
					GasList.add(category_Arraylist.get(i).getCategory_recid());
				}
				System.out.println("group_sizeee"+category_Arraylist.size());
				Set<String> uniqueGas = new HashSet<String>(GasList);
				Object[] myArr = uniqueGas.toArray();
				System.out.println("Unique gas count: " + uniqueGas.size());
				System.out.println("UniqueuniqueGas==="+ uniqueGas);
				System.out.println("myArrmyArrmyArr===" + myArr.length);
				List<String> stringsList = new ArrayList<String>(uniqueGas);
				System.out.println("stringsList==="+ stringsList);
				for (int i = 0; i < stringsList.size(); i++) {
					String category_recid = stringsList.get(i).toString();
					System.out.println("SubCategorycategory_recid======="+category_recid);
					System.out.println("checkcheck======="+SubCategory);
					if (SubCategory.equals(category_recid)) {
						System.out.println("check=======ifif");
						try {
							if(khostname.equals("203.0.113.10/retailer_tracking")){
								Url="http://203.0.113.10/retailer_tracking/app_services/product_sub_categories.php";
							}else{
								Url=protocol+"://www."+server_domain+"/myaccount/app_services/"+product_sub_categories+".php";
							}
							Map<String, String> nameValuePairs = new HashMap<String, String>();
							nameValuePairs.put("client_recid", kclientid);
							nameValuePairs.put("token", token);
							nameValuePairs.put("category_recid", category_recid);
							nameValuePairs.put("region_recid", region_recid);
							nameValuePairs.put("branch_recid", branch_recid);

							System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

							String responseService = APINetworkUtils.makePostRequest(Url, nameValuePairs);
							subcategoryresult = responseService.toString();
							System.out.println("subcategoryresultsubcategoryresult=="+subcategoryresult);
							try {						
								if(!subcategoryresult.equals("NA")){
									String response=subcategoryresult;
									JSONObject jsonobject = new JSONObject(response); 
									JSONArray jArray = jsonobject.getJSONArray("products_sub_categories");
									System.out.println("Jarraycategory===="+jArray);
									ArrayList<String> listdata = new ArrayList<String>();   
									System.out.println("Jarraycategorylength===="+jArray.length());
									for (int i1=0; i1<jArray.length(); i1++) { 
										JSONObject Jasonobject = jArray.getJSONObject(i1); 		   
										String category_id = Jasonobject.optString("id");
										String subcategory_name = Jasonobject.optString("name");

										System.out.println("Jarraycategorynameid===="+category_recid);
										System.out.println("subcategory_name===="+subcategory_name);
										dbHandler.Add_Sales_Order_Sub_Category(new SalesGroup("NA ",category_recid,category_id,subcategory_name,groupcurrentdateTime));
									}
								}
								System.out.println("nameid===="+id);

							} catch (JSONException e) {
								System.out.println("JSONException===="); 
							}
						} catch (Exception e) {
							subcategoryresult = "server";
							System.out.println("ExceptionTimeoutException===="); 
							e.printStackTrace();
						}
						SubCategory="1";
					}else{
						System.out.println("check=======else");
						if(category_recid.equals("")){
							System.out.println("ifififificategory_recid");
						}else{
							try {
								if(khostname.equals("203.0.113.10/retailer_tracking")){
									Url="http://203.0.113.10/retailer_tracking/app_services/product_sub_categories.php";
								}else{
									Url=protocol+"://www."+server_domain+"/myaccount/app_services/"+product_sub_categories+".php";
								}
								Map<String, String> nameValuePairs = new HashMap<String, String>();
								nameValuePairs.put("client_recid", kclientid);
								nameValuePairs.put("token", token);
								nameValuePairs.put("category_recid", category_recid);
								nameValuePairs.put("region_recid", region_recid);
								nameValuePairs.put("branch_recid", branch_recid);

								System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

								String responseService = APINetworkUtils.makePostRequest(Url, nameValuePairs);
								subcategoryresult = responseService.toString();
								System.out.println("subcategoryresultsubcategoryresult=="+subcategoryresult);
								try {						
									if(!subcategoryresult.equals("NA")){
										String response=subcategoryresult;
										JSONObject jsonobject = new JSONObject(response); 
										JSONArray jArray = jsonobject.getJSONArray("products_sub_categories");
										ArrayList<String> listdata = new ArrayList<String>();   
										for (int i1=0; i1<jArray.length(); i1++) { 
											JSONObject Jasonobject = jArray.getJSONObject(i1); 		   
											String category_id = Jasonobject.optString("id");
											String subcategory_name = Jasonobject.optString("name");

											System.out.println("Jarraycategorynameid===="+category_recid);
											System.out.println("subcategory_name===="+subcategory_name);
											dbHandler.Add_Sales_Order_Sub_Category(new SalesGroup("NA",category_recid,category_id,subcategory_name,groupcurrentdateTime));
										}
									}
									System.out.println("nameid===="+id);

								} catch (JSONException e) {
									System.out.println("JSONException===="); 
								}
							} catch (Exception e) {
								subcategoryresult = "server";
								System.out.println("ExceptionTimeoutException===="); 
								e.printStackTrace();
							}
						}
					}
				}
			}
			return null;			
		}

		protected void onPostExecute(Void args) { 
			AddWebserviceDataTime(product_sub_categories);
			if(subcategoryresult==null || subcategoryresult=="NA" || subcategoryresult==""){
				prgDialog.dismiss();		
			}else{
				if(subcategoryresult.equals("timeout")){
					showtimeoutalert();
					prgDialog.dismiss();		
				}else if(subcategoryresult.equals("server")){
					servererroralert();
					prgDialog.dismiss();		
				}else{
					pro_image_category.setVisibility(View.VISIBLE);
					prgDialog.dismiss();							
				}
			}
		}
	}

	//-----------------------------------------------------------------Product Group Download------------------------------------------------------//

	private class loadproductgroup extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			try {				
				prgDialog.show();
				prgDialog.setMessage("Sync product group...");
			} catch (Exception e) {

			}
		}
		protected Void doInBackground(Void... params) {	
			try {				
				String Url;
				if(khostname.equals("203.0.113.10/retailer_tracking")){
					Url="http://203.0.113.10/retailer_tracking/app_services/products_groups.php";
					System.out.println("httppostlocal===");
				}else{
					Url=protocol+"://www."+server_domain+"/myaccount/app_services/"+products_groups+".php";
					System.out.println("httppostserver===");
				}

				Map<String, String> nameValuePairs = new HashMap<String, String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("token", token);
				nameValuePairs.put("region_recid", region_recid);
				nameValuePairs.put("branch_recid", branch_recid);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

				String responseService = APINetworkUtils.makePostRequest(Url, nameValuePairs);
				System.out.println("response==="+responseService);
				loadproduct = responseService.toString();
				System.out.println("loadproduct"+loadproduct);
			} catch (Exception e) {
				prgDialog.dismiss();
				loadproduct = "server";
				System.out.println("Exception==="+e);
				e.printStackTrace();
			}						
			return null;
		}
		protected void onPostExecute(Void args) {
			AddWebserviceDataTime(products_groups);
			System.out.println("loadproductloadproductloadproduct==="+loadproduct);
			prgDialog.dismiss();
			if (loadproduct !=null) {
				if(loadproduct.equals("timeout")){
					showtimeoutalert();
				}else if(loadproduct.equals("server")){
					servererroralert();
				}else{
					loadproduct(loadproduct);
				}
			}else if(loadproduct==null){
				Toast.makeText(SyncOfflinedataActivity.this, "No group record found.", Toast.LENGTH_LONG).show();
			}
		}	
	}


	private class loadproductgroup1 extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			prgDialog = new ProgressDialog(SyncOfflinedataActivity.this);
			prgDialog.setMessage("Please wait...");
		}
		protected Void doInBackground(Void... params) {		
			try {
				BasicHttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);
				try {
					httpclient = new DefaultHttpClient();
					if(khostname.equals("203.0.113.10/retailer_tracking")){
						httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/products_groups.php");
					}else{
						httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+products_groups+".php");
					}

					nameValuePairs = new ArrayList<NameValuePair>(2);
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("token", token));

					System.out.println("nameValuePairs"+nameValuePairs);
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					BasicResponseHandler responseHandler1 = new BasicResponseHandler();
					final String responseBody = httpclient.execute(httppost, responseHandler1);
					System.out.println("group_categorory_response==="+responseBody);
					try {
						JSONObject jObj = new JSONObject(responseBody);
						System.out.println("jObj====="+jObj);
					}catch (JSONException e) {
						prgDialog.dismiss();
					}
				} catch (ConnectTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				} catch (SocketTimeoutException e) {
					prgDialog.dismiss();
					status = "timeout";
				}catch (Exception e) {
					prgDialog.dismiss();
					status = "server";
				}
			} catch (Exception e) {
				status = "timeout";
			}
			return null;
		}
		protected void onPostExecute(Void args) {
			if ("timeout".equals(status)){
				showtimeoutalert();
			}else if ("server".equals(status)){
			}else if("success".equals(status)){
			}else{
				Toast.makeText(SyncOfflinedataActivity.this, "No record found.", Toast.LENGTH_LONG).show();
			}
		}	
	}

}
