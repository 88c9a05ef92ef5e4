package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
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

public class SyncOfflinedataActivity extends Activity
{
	DatabaseHandler dbHandler = new DatabaseHandler(SyncOfflinedataActivity.this);
	ImageView product_image_right;
	private String search_product_new_carton,groupcurrentdateTime;
	ProgressDialog prgDialog;
	List<NameValuePair> nameValuePairs;
	HttpClient httpclient;
	HttpPost httppost;
	String product,token,region_recid,branch_recid;
	private String protocol;
	private String server_domain;
	private Handler handler = new Handler();
	private static String kclientid,kuserid,khostname;
	private class Sales_new_product_SubCategory_Carton extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected Void doInBackground(Void... params) 
		{
			ArrayList<SalesGroup> group = dbHandler.Get_Sales_Sub_Category();
			System.out.println("group_sizeee"+group.size());
			if(group.size()>0)
			 {
			  for(int i=0;i<group.size();i++)
			  {
				  String dbdbproduct_group_recid = group.get(i).getSub_group_recid();  
				  String dbdbproduct_category_recid = group.get(i).getSub_category_id();  
				  String dbdbproduct_subcategory_recid = group.get(i).getSub_catergory_recid();  
				  System.out.println("dbdbproduct_subcategory_recid==== " +dbdbproduct_subcategory_recid+"product_category__id"+dbdbproduct_category_recid);
				  
				  if(dbdbproduct_subcategory_recid.equals("")){
					  
					  System.out.println("productififif");
					   try {
						    HttpParams httpParams = new BasicHttpParams();
							int timeoutConnection = 10000;
							HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
							int timeoutSocket = 10000;
							HttpConnectionParams.setSoTimeout(httpParams, timeoutSocket);
							httpclient = new DefaultHttpClient(httpParams);
							
							if(khostname.equals("203.0.113.10/retailer_tracking"))
							 {
								httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/search_product_new_carton.php");
							 }
							 else
							 {
								httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+search_product_new_carton+".php");
							 }
						  
							nameValuePairs = new ArrayList<NameValuePair>(11);
						
							 nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
							 nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
							 nameValuePairs.add(new BasicNameValuePair("token",token));
                            nameValuePairs.add(new BasicNameValuePair("product_group",""));
                            nameValuePairs.add(new BasicNameValuePair("product_category",dbdbproduct_category_recid));
                            nameValuePairs.add(new BasicNameValuePair("product_sub_category",""));
                            nameValuePairs.add(new BasicNameValuePair("product_name",""));
                            nameValuePairs.add(new BasicNameValuePair("keyword",""));
                            nameValuePairs.add(new BasicNameValuePair("description",""));
                            nameValuePairs.add(new BasicNameValuePair("region_recid",region_recid));
                            
                            nameValuePairs.add(new BasicNameValuePair("branch_recid",branch_recid));
						
						 httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
						 ResponseHandler<String> handler = new BasicResponseHandler();
						 String responsev = httpclient.execute(httppost, handler);
						 System.out.println("responsev="+responsev);
						 
						 product = responsev.toString();
						 System.out.println("SUBBBBproductproduct="+product);
						 if(!"NA".equals(product)){	
							 
							 // response: '#'-separated columns, each holding '!@!'-separated values per product
							 String []test_product = product.split("#");
							 String product_image = test_product[0];
							 String product_price = test_product[1];
							 String product_delivery = test_product[2];
							 String product_code = test_product[3];
							 String prices_status = test_product[4];
							 String product_packet_based = test_product[5];
							 String pdretailer_price = test_product[6];
							 String pdstockist_price = test_product[7];
							 String pdcustom_price1 = test_product[8];
							 String pdcustom_price2 = test_product[9];
							 String pdcustom_price3 = test_product[10];
							 String package_size_id = test_product[11];
							 String product_company_recid = test_product[12];
							 String product_group_recid = test_product[13];
							 String product_master = test_product[14];
							 String product_mrp = test_product[15];
							 String package_size_name = test_product[16];
							 String product_unit_name = test_product[17];
							 String product_category_recid = test_product[18];
							 String pd_recordtype = test_product[19];
							 String pdretailer_price1 = test_product[20];
							 String pdretailer_price2 = test_product[21];
							 String pdretailer_price3 = test_product[22];
							 String pdretailer_price4 = test_product[23];
							 String pdretailer_price5 = test_product[24];
							 String avoid_stock = test_product[25];
							 String short_code = test_product[26];
							 String addl_code = test_product[27];
							 String packet_size_1 = test_product[28];
							 String packet_size_2 = test_product[29];
							 String packet_size_3 = test_product[30];
							 String packet_size_4 = test_product[31];
							 String packet_size_5 = test_product[32];
							 String packet_size_rate_1 = test_product[33];
							 String packet_size_rate_2 = test_product[34];
							 String packet_size_rate_3 = test_product[35];
							 String packet_size_rate_4 = test_product[36];
							 String packet_size_rate_5 = test_product[37];
							 String _recid = test_product[38];
							 // columns 39 and 40 are read but not stored
							 String skipped_value1 = test_product[39];
							 String skipped_value2 = test_product[40];
							 String glb_recid = test_product[41];
					   		 String product_video = test_product[42];
							 String approve_client_recid = test_product[43];
							 String cloned_from_master_recid = test_product[44];
							 String cloned_from_client_recid = test_product[45];
							 String stock_product_value = test_product[46];
							 String owner_recid = test_product[47];
							 String created_date_time = test_product[48];
							 String created_by = test_product[49];
							 String updated_by = test_product[50];
							 String last_updated_date_time = test_product[51];
							 String record_changed_by = test_product[52];
							 String record_changed_date_time = test_product[53];
							 String record_type = test_product[54];
							 String archive = test_product[55];
							 String deletes = test_product[56];
							 String deleted_by = test_product[57];
							 String deleted_date = test_product[58];
							 String archived_by = test_product[59];
							 String archived_date = test_product[60];
							 String portal_status = test_product[61];
							 String product_tax_code = test_product[62];

							 String [] product_images = product_image.split("!@!");
             				 String [] products_prices = product_price.split("!@!");
             				 String [] products_delivery = product_delivery.split("!@!");
             				 String [] product_codes = product_code.split("!@!");
             				 String [] priceses_status = prices_status.split("!@!");
             				 String [] product_packet_base = product_packet_based.split("!@!");
             				 String [] pdretailer_prices = pdretailer_price.split("!@!");
             				 String [] pdstockist_prices = pdstockist_price.split("!@!");
             				 String [] pdcustom_prices1 = pdcustom_price1.split("!@!");
             				 String [] pdcustom_prices2 = pdcustom_price2.split("!@!");
             				 String [] pdcustom_prices3 = pdcustom_price3.split("!@!"); 
             				 String [] package_size_ids = package_size_id.split("!@!"); 
             				 String [] product_company_recids = product_company_recid.split("!@!");
             				 String [] product_group_recids = product_group_recid.split("!@!");
             				 String [] product_masters = product_master.split("!@!"); 
             				 String [] product_mrps = product_mrp.split("!@!"); 
             				 String [] package_size_names = package_size_name.split("!@!");
             				 String [] product_unit_names = product_unit_name.split("!@!");
             				 String [] product_category_recids = product_category_recid.split("!@!");
             				 String [] pd_recordtypes = pd_recordtype.split("!@!");
             				 String [] pdretailer_price1s = pdretailer_price1.split("!@!");
             				 String [] pdretailer_price2s = pdretailer_price2.split("!@!");
             				 String [] pdretailer_price3s = pdretailer_price3.split("!@!");
             				 String [] pdretailer_price4s = pdretailer_price4.split("!@!");
             				 String [] pdretailer_price5s = pdretailer_price5.split("!@!");
             				 String [] avoid_stocks = avoid_stock.split("!@!");
             				 String [] short_codes = short_code.split("!@!");
             				 String [] addl_codes = addl_code.split("!@!");
             				 String [] packet_size_1s = packet_size_1.split("!@!");
             				 String [] packet_size_2s = packet_size_2.split("!@!");
             				 String [] packet_size_3s = packet_size_3.split("!@!");
             				 String [] packet_size_4s = packet_size_4.split("!@!");
             				 String [] packet_size_5s = packet_size_5.split("!@!");
             				 String [] packet_size_rate_1s = packet_size_rate_1.split("!@!");
             				 String [] packet_size_rate_2s = packet_size_rate_2.split("!@!");
             				 String [] packet_size_rate_3s = packet_size_rate_3.split("!@!");
             				 String [] packet_size_rate_4s = packet_size_rate_4.split("!@!");
             				 String [] packet_size_rate_5s = packet_size_rate_5.split("!@!");
             				 String [] _recids = _recid.split("!@!");

                             String [] glb_recids = glb_recid.split("!@!");
                           	 String [] product_videos = product_video.split("!@!");
                            	String [] approve_client_recids = approve_client_recid.split("!@!");
                            	String [] cloned_from_master_recids = cloned_from_master_recid.split("!@!");
                            	String [] cloned_from_client_recids = cloned_from_client_recid.split("!@!");
								String [] stock_product_values = stock_product_value.split("!@!");
                            	String [] owner_recids = owner_recid.split("!@!");
                            	String [] created_date_times = created_date_time.split("!@!");
                            	String [] created_bys = created_by.split("!@!");
                             	String [] updated_bys = updated_by.split("!@!");
                             	String [] last_updated_date_times = last_updated_date_time.split("!@!");
                            	String [] record_changed_bys = record_changed_by.split("!@!");
                            	String [] record_changed_date_times = record_changed_date_time.split("!@!");
                            	String [] record_types = record_type.split("!@!");
                            	String [] archives = archive.split("!@!");
                            	String [] deletess = deletes.split("!@!");
                            	String [] deleted_bys = deleted_by.split("!@!");
                            	String [] deleted_dates = deleted_date.split("!@!");
                             	String [] archived_bys = archived_by.split("!@!");
                             	String [] archived_dates = archived_date.split("!@!");
								String [] portal_statuses = portal_status.split("!@!");
								String [] product_tax_codes = product_tax_code.split("!@!");


							 System.out.println("pdretailer_price==="+pdretailer_prices);
							 System.out.println("product_master="+product_masters);
						     System.out.println("package_size_name="+package_size_names);
						     System.out.println("product_unit_name="+product_unit_names);
						     System.out.println("product_mrp="+product_mrps);
						     		
						     		System.out.println("packet_size_1=" + packet_size_1);
						     		System.out.println("packet_size_2="+packet_size_2);
						     		System.out.println("packet_size_3="+packet_size_3);
						     		System.out.println("packet_size_4="+packet_size_4);
						     		System.out.println("packet_size_5="+packet_size_5);
				     		
				     		
				     		System.out.println("packet_size_rate_1=" + packet_size_rate_1);
				     		System.out.println("packet_size_rate_2="+packet_size_rate_2);
				     		System.out.println("packet_size_rate_3="+packet_size_rate_3);
				     		System.out.println("packet_size_rate_4="+packet_size_rate_4);
							    	  
			
							   System.out.println("product_recid="+_recids);
							   System.out.println("packet_size_1=" + packet_size_1s);
							   System.out.println("packet_size_rate_1=" + packet_size_rate_1s);
							   System.out.println("pdcode="+product_codes.length);
							   
	            			   for(int j=0;j<product_codes.length;j++ )
	           				   {
	            				   String master=product_masters[j];
	            				   System.out.println("master="+master);
	            				   System.out.println("_recididddd="+_recids[j]);
	            				   System.out.println("product_subcategory_recid==="+dbdbproduct_subcategory_recid);
	            				   System.out.println("stock_product_value==="+stock_product_values[j]);
	            				   

								   System.out.println("pdretailer_pricepdretailer_price==="+pdretailer_prices[j]);


	            				   
	            				   dbHandler.Add_New_SalesProduct(new SalesGroup(product_images[j],products_prices[j],products_delivery[j],
	            						   product_codes[j],priceses_status[j],product_packet_base[j],pdretailer_prices[j],pdstockist_prices[j],pdcustom_prices1[j],
	            						   pdcustom_prices2[j],pdcustom_prices3[j],package_size_ids[j],product_company_recids[j],product_group_recids[j],product_masters[j],product_mrps[j],package_size_names[j],
	            						   product_unit_names[j],product_category_recids[j],pd_recordtypes[j],pdretailer_price1s[j],pdretailer_price2s[j],pdretailer_price3s[j],pdretailer_price4s[j],
	            						   pdretailer_price5s[j],avoid_stocks[j],short_codes[j],addl_codes[j],packet_size_1s[j],packet_size_2s[j],packet_size_3s[j],packet_size_4s[j],packet_size_5s[j],
	            						   packet_size_rate_1s[j],packet_size_rate_2s[j],packet_size_rate_3s[j],packet_size_rate_4s[j],packet_size_rate_5s[j],_recids[j],
	            						   glb_recids[j],product_videos[j],"NA",dbdbproduct_category_recid,"NA",approve_client_recids[j],
	            						   cloned_from_master_recids[j],cloned_from_client_recids[j],stock_product_values[j],owner_recids[j],created_date_times[j],
	            						   created_bys[j],updated_bys[j],last_updated_date_times[j],record_changed_bys[j],record_changed_date_times[j],
	            						   record_types[j],archives[j],deletess[j],deleted_bys[j],deleted_dates[j],archived_bys[j],archived_dates[j],
										   portal_statuses[j],product_tax_codes[j],groupcurrentdateTime,""));
     				   }

                         }
                     } catch (ConnectTimeoutException e) {
                         prgDialog.dismiss();
                         product="timeout";
                         e.printStackTrace();
                     } catch (SocketTimeoutException e) {
                         prgDialog.dismiss();
                         product="timeout";
                         e.printStackTrace();
                     } catch (final Exception e) {
                         prgDialog.dismiss();
                         product="server";
                         e.printStackTrace();
                     }

				   
				  
				  }else{
					  
					  
					  System.out.println("productesleesle");
					  
					   
					  
					  System.out.println("doubleproductesleesle");


                      try {
                          HttpParams httpParams = new BasicHttpParams();
                          int timeoutConnection = 10000;
                          HttpConnectionParams.setConnectionTimeout(httpParams, timeoutConnection);
                          int timeoutSocket = 10000;
                          HttpConnectionParams.setSoTimeout(httpParams, timeoutSocket);
                          httpclient = new DefaultHttpClient(httpParams);

                          if(khostname.equals("203.0.113.10/retailer_tracking"))
                          {
                              httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/search_product_new_carton.php");
                          }
                          else
                          {
                              httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+search_product_new_carton+".php");
                          }

                          nameValuePairs = new ArrayList<NameValuePair>(8);

                          nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
                          nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
                          nameValuePairs.add(new BasicNameValuePair("token",token));
                          nameValuePairs.add(new BasicNameValuePair("product_group",""));
                          nameValuePairs.add(new BasicNameValuePair("product_category",""));
                          nameValuePairs.add(new BasicNameValuePair("product_sub_category",dbdbproduct_subcategory_recid));
                          nameValuePairs.add(new BasicNameValuePair("product_name",""));
                          nameValuePairs.add(new BasicNameValuePair("keyword",""));
                          nameValuePairs.add(new BasicNameValuePair("description",""));
                          nameValuePairs.add(new BasicNameValuePair("region_recid",region_recid));

                          nameValuePairs.add(new BasicNameValuePair("branch_recid",branch_recid));

                          httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                          ResponseHandler<String> handlers = new BasicResponseHandler();
                          String responsev = httpclient.execute(httppost, handlers);
                          System.out.println("responsev="+responsev);

                          product = responsev.toString();
                          System.out.println("SUBBBBproductproduct="+product);
                          if(!"NA".equals(product)){



                              // response: '#'-separated columns, each holding '!@!'-separated values per product
                              String []test_product = product.split("#");
                              String product_image = test_product[0];
                              String product_price = test_product[1];
                              String product_delivery = test_product[2];
                              String product_code = test_product[3];
                              String prices_status = test_product[4];
                              String product_packet_based = test_product[5];
                              String pdretailer_price = test_product[6];
                              String pdstockist_price = test_product[7];
                              String pdcustom_price1 = test_product[8];
                              String pdcustom_price2 = test_product[9];
                              String pdcustom_price3 = test_product[10];
                              String package_size_id = test_product[11];
                              String product_company_recid = test_product[12];
                              String product_group_recid = test_product[13];
                              String product_master = test_product[14];
                              String product_mrp = test_product[15];
                              String package_size_name = test_product[16];
                              String product_unit_name = test_product[17];
                              String product_category_recid = test_product[18];
                              String pd_recordtype = test_product[19];
                              String pdretailer_price1 = test_product[20];
                              String pdretailer_price2 = test_product[21];
                              String pdretailer_price3 = test_product[22];
                              String pdretailer_price4 = test_product[23];
                              String pdretailer_price5 = test_product[24];
                              String avoid_stock = test_product[25];
                              String short_code = test_product[26];
                              String addl_code = test_product[27];
                              String packet_size_1 = test_product[28];
                              String packet_size_2 = test_product[29];
                              String packet_size_3 = test_product[30];
                              String packet_size_4 = test_product[31];
                              String packet_size_5 = test_product[32];
                              String packet_size_rate_1 = test_product[33];
                              String packet_size_rate_2 = test_product[34];
                              String packet_size_rate_3 = test_product[35];
                              String packet_size_rate_4 = test_product[36];
                              String packet_size_rate_5 = test_product[37];
                              String _recid = test_product[38];
                              // columns 39 and 40 are read but not stored
                              String skipped_value1 = test_product[39];
                              String skipped_value2 = test_product[40];
                              String glb_recid = test_product[41];
                              String product_video = test_product[42];
                              String approve_client_recid = test_product[43];
                              String cloned_from_master_recid = test_product[44];
                              String cloned_from_client_recid = test_product[45];
                              String stock_product_value = test_product[46];
                              String owner_recid = test_product[47];
                              String created_date_time = test_product[48];
                              String created_by = test_product[49];
                              String updated_by = test_product[50];
                              String last_updated_date_time = test_product[51];
                              String record_changed_by = test_product[52];
                              String record_changed_date_time = test_product[53];
                              String record_type = test_product[54];
                              String archive = test_product[55];
                              String deletes = test_product[56];
                              String deleted_by = test_product[57];
                              String deleted_date = test_product[58];
                              String archived_by = test_product[59];
                              String archived_date = test_product[60];
                              String portal_status = test_product[61];
                              String product_tax_code = test_product[62];

                              String [] product_images = product_image.split("!@!");
                              String [] products_prices = product_price.split("!@!");
                              String [] products_delivery = product_delivery.split("!@!");
                              String [] product_codes = product_code.split("!@!");
                              String [] priceses_status = prices_status.split("!@!");
                              String [] product_packet_base = product_packet_based.split("!@!");
                              String [] pdretailer_prices = pdretailer_price.split("!@!");
                              String [] pdstockist_prices = pdstockist_price.split("!@!");
                              String [] pdcustom_prices1 = pdcustom_price1.split("!@!");
                              String [] pdcustom_prices2 = pdcustom_price2.split("!@!");
                              String [] pdcustom_prices3 = pdcustom_price3.split("!@!");
                              String [] package_size_ids = package_size_id.split("!@!");
                              String [] product_company_recids = product_company_recid.split("!@!");
                              String [] product_group_recids = product_group_recid.split("!@!");
                              String [] product_masters = product_master.split("!@!");
                              String [] product_mrps = product_mrp.split("!@!");
                              String [] package_size_names = package_size_name.split("!@!");
                              String [] product_unit_names = product_unit_name.split("!@!");
                              String [] product_category_recids = product_category_recid.split("!@!");
                              String [] pd_recordtypes = pd_recordtype.split("!@!");
                              String [] pdretailer_price1s = pdretailer_price1.split("!@!");
                              String [] pdretailer_price2s = pdretailer_price2.split("!@!");
                              String [] pdretailer_price3s = pdretailer_price3.split("!@!");
                              String [] pdretailer_price4s = pdretailer_price4.split("!@!");
                              String [] pdretailer_price5s = pdretailer_price5.split("!@!");
                              String [] avoid_stocks = avoid_stock.split("!@!");
                              String [] short_codes = short_code.split("!@!");
                              String [] addl_codes = addl_code.split("!@!");
                              String [] packet_size_1s = packet_size_1.split("!@!");
                              String [] packet_size_2s = packet_size_2.split("!@!");
                              String [] packet_size_3s = packet_size_3.split("!@!");
                              String [] packet_size_4s = packet_size_4.split("!@!");
                              String [] packet_size_5s = packet_size_5.split("!@!");
                              String [] packet_size_rate_1s = packet_size_rate_1.split("!@!");
                              String [] packet_size_rate_2s = packet_size_rate_2.split("!@!");
                              String [] packet_size_rate_3s = packet_size_rate_3.split("!@!");
                              String [] packet_size_rate_4s = packet_size_rate_4.split("!@!");
                              String [] packet_size_rate_5s = packet_size_rate_5.split("!@!");
                              String [] _recids = _recid.split("!@!");

                              String [] glb_recids = glb_recid.split("!@!");
                              String [] product_videos = product_video.split("!@!");
                              String [] approve_client_recids = approve_client_recid.split("!@!");
                              String [] cloned_from_master_recids = cloned_from_master_recid.split("!@!");
                              String [] cloned_from_client_recids = cloned_from_client_recid.split("!@!");
                              String [] stock_product_values = stock_product_value.split("!@!");
                              String [] owner_recids = owner_recid.split("!@!");
                              String [] created_date_times = created_date_time.split("!@!");
                              String [] created_bys = created_by.split("!@!");
                              String [] updated_bys = updated_by.split("!@!");
                              String [] last_updated_date_times = last_updated_date_time.split("!@!");
                              String [] record_changed_bys = record_changed_by.split("!@!");
                              String [] record_changed_date_times = record_changed_date_time.split("!@!");
                              String [] record_types = record_type.split("!@!");
                              String [] archives = archive.split("!@!");
                              String [] deletess = deletes.split("!@!");
                              String [] deleted_bys = deleted_by.split("!@!");
                              String [] deleted_dates = deleted_date.split("!@!");
                              String [] archived_bys = archived_by.split("!@!");
                              String [] archived_dates = archived_date.split("!@!");
                              String [] portal_statuses = portal_status.split("!@!");
                              String [] product_tax_codes = product_tax_code.split("!@!");


                              System.out.println("product_master="+product_masters);
                              System.out.println("package_size_name="+package_size_names);
                              System.out.println("product_unit_name="+product_unit_names);
                              System.out.println("product_mrp="+product_mrps);

                              System.out.println("packet_size_1=" + packet_size_1);
                              System.out.println("packet_size_2="+packet_size_2);
                              System.out.println("packet_size_3="+packet_size_3);
                              System.out.println("packet_size_4="+packet_size_4);
                              System.out.println("packet_size_5="+packet_size_5);


                              System.out.println("packet_size_rate_1=" + packet_size_rate_1);
                              System.out.println("packet_size_rate_2="+packet_size_rate_2);
                              System.out.println("packet_size_rate_3="+packet_size_rate_3);
                              System.out.println("packet_size_rate_4="+packet_size_rate_4);



                              System.out.println("product_recid="+_recids);
                              System.out.println("packet_size_1=" + packet_size_1s);
                              System.out.println("packet_size_rate_1=" + packet_size_rate_1s);
                              System.out.println("pdcode="+product_codes.length);

                              for(int j=0;j<product_codes.length;j++ )
                              {
                                  String master=product_masters[j];
                                  System.out.println("master="+master);
                                  System.out.println("_recididddd="+_recids[j]);
                                  System.out.println("stock_product_value==="+stock_product_values[j]);
                                  System.out.println("product_subcategory_recid==="+dbdbproduct_subcategory_recid);

                                  dbHandler.Add_New_SalesProduct(new SalesGroup(product_images[j],products_prices[j],products_delivery[j],
                                          product_codes[j],priceses_status[j],product_packet_base[j],pdretailer_prices[j],pdstockist_prices[j],pdcustom_prices1[j],
                                          pdcustom_prices2[j],pdcustom_prices3[j],package_size_ids[j],product_company_recids[j],product_group_recids[j],product_masters[j],product_mrps[j],package_size_names[j],
                                          product_unit_names[j],product_category_recids[j],pd_recordtypes[j],pdretailer_price1s[j],pdretailer_price2s[j],pdretailer_price3s[j],pdretailer_price4s[j],
                                          pdretailer_price5s[j],avoid_stocks[j],short_codes[j],addl_codes[j],packet_size_1s[j],packet_size_2s[j],packet_size_3s[j],packet_size_4s[j],packet_size_5s[j],
                                          packet_size_rate_1s[j],packet_size_rate_2s[j],packet_size_rate_3s[j],packet_size_rate_4s[j],packet_size_rate_5s[j],_recids[j],
                                          glb_recids[j],product_videos[j],"NA","NA",dbdbproduct_subcategory_recid,approve_client_recids[j],
                                          cloned_from_master_recids[j],cloned_from_client_recids[j],stock_product_values[j],owner_recids[j],created_date_times[j],
                                          created_bys[j],updated_bys[j],last_updated_date_times[j],record_changed_bys[j],record_changed_date_times[j],
                                          record_types[j],archives[j],deletess[j],deleted_bys[j],deleted_dates[j],archived_bys[j],archived_dates[j],
                                          portal_statuses[j],product_tax_codes[j],groupcurrentdateTime,""));



                              }
                              product_image_right.setVisibility(View.VISIBLE);
                          }

                      } catch (ConnectTimeoutException e) {
                          prgDialog.dismiss();
                          product="timeout";
                          e.printStackTrace();
                      } catch (SocketTimeoutException e) {
                          prgDialog.dismiss();
                          product="timeout";
                          e.printStackTrace();
                      } catch (final Exception e) {
                          prgDialog.dismiss();
                          product="server";
                          e.printStackTrace();
                      }

				  }
				 
			   }
			 }
			 
				return null;
		}
		
	}

}
