package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SyncOfflinedataActivity extends Activity  {

	private static String kclientid;
	private static String khostname;
	private static String kuserid;

	DatabaseHandler dbHandler = new DatabaseHandler(this);

	ProgressDialog prgDialog;

	String token, product, branch_recid, region_recid;

	TextView product_sync_text;
	ImageView image_product,product_image_right;

	private String server_domain;
	private String search_product_new;

	private String search_product_new_carton;

	private String groupcurrentdateTime;

	private  String protocol;


	private class Sales_new_product_SubCategory extends
			AsyncTask<Void, Void, Void> {


          @Override
		protected void onPreExecute() {

			try {
				prgDialog.show();

                prgDialog.setMessage("Please wait Sync product...");
				product_image_right.setVisibility(View.VISIBLE);
				product_image_right.setBackgroundResource(R.drawable.attention);

				Calendar c = Calendar.getInstance();
				SimpleDateFormat df = new SimpleDateFormat(
						"dd-MMM-yyyy HH:mm:ss");
				groupcurrentdateTime = df.format(c.getTime());
				product_sync_text.setVisibility(View.VISIBLE);
				product_sync_text.setText("Last Sync: "
						+ groupcurrentdateTime);
				image_product
						.setBackgroundResource(R.drawable.download_green);

			} catch (Exception e) {

			}

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			ArrayList<SalesGroup> group = dbHandler.Get_Sales_Sub_Category();

			System.out.println("group_sizeee" + group.size());
			if (group.size() > 0) {
				for (int j = 0; j < group.size(); j++) {

					group.get(j).getSub_group_recid();
					String product_category__id = group.get(j)
							.getSub_category_id();
					String product_subcategory_recid = group.get(j)
							.getSub_catergory_recid();
					System.out.println("dbdbproduct_subcategory_recid==== "
							+ product_subcategory_recid
							+ "product_category__id" + product_category__id);

					if (product_subcategory_recid.equals("")) {
						System.out.println("productififif");

						try {

							String server_url = "http://203.0.113.10/retailer_tracking/app_services/search_product_new.php";

							if (!khostname.equals("203.0.113.10/retailer_tracking")) {
								server_url = protocol + "://www." + server_domain
										+ "/myaccount/app_services/"
										+ search_product_new + ".php";

							}

							Map<String, String> nameValuePairs = new HashMap<String, String>();
							nameValuePairs.put("client_recid", kclientid);
							nameValuePairs.put("user_recid", kuserid);
							nameValuePairs.put("token", token);
							nameValuePairs.put("product_group","");
							nameValuePairs.put("product_category",product_category__id);
							nameValuePairs.put("product_sub_category", "");
							nameValuePairs.put("product_name","");
							nameValuePairs.put("keyword", "");
							nameValuePairs.put("description", "");

							nameValuePairs.put("region_recid", region_recid);
							nameValuePairs.put("branch_recid", branch_recid);
							System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());


							String result = APINetworkUtils.makePostRequest(server_url, nameValuePairs);

							System.out.println("responsev=" + result);
							product = result.toString();
							System.out.println("SUBBBBproductproduct=" + product);
							// response: columns separated by "#", the values of one column by "!@!"
							if (!("NA").equals(product)) {
								String[] iteam = product.split("#");
								String arr0 = iteam[0].toString();
								String arr1 = iteam[1].toString();
								String arr2 = iteam[2].toString();
								String arr3 = iteam[3].toString();
								String arr4 = iteam[4].toString();
								String arr5 = iteam[5].toString();
								String arr6 = iteam[6].toString();
								String arr7 = iteam[7].toString();
								String arr8 = iteam[8].toString();
								String arr9 = iteam[9].toString();
								String arr10 = iteam[10].toString();
								String arr11 = iteam[11].toString();
								String arr12 = iteam[12].toString();
								String arr13 = iteam[13].toString();
								String arr14 = iteam[14].toString();
								String arr15 = iteam[15].toString();
								String arr16 = iteam[16].toString();
								String arr17 = iteam[17].toString();
								String arr18 = iteam[18].toString();
								String arr19 = iteam[19].toString();
								String arr20 = iteam[20].toString();
								String arr21 = iteam[21].toString();
								String arr22 = iteam[22].toString();
								String arr23 = iteam[23].toString();
								String arr24 = iteam[24].toString();
								String arr25 = iteam[25].toString();
								String arr26 = iteam[26].toString();
								String arr27 = iteam[27].toString();
								String arr28 = iteam[28].toString();
								String arr29 = iteam[29].toString();
								String arr30 = iteam[30].toString();
								String arr31 = iteam[31].toString();
								String arr32 = iteam[32].toString();
								String arr33 = iteam[33].toString();
								String arr34 = iteam[34].toString();
								String arr35 = iteam[35].toString();
								String arr36 = iteam[36].toString();
								String arr37 = iteam[37].toString();
								String arr38 = iteam[38].toString();
								String arr39 = iteam[39].toString();
                                String arr40 = iteam[40].toString();
                                String arr41 = iteam[41].toString();
                                String arr42 = iteam[42].toString();
                                String arr43 = iteam[43].toString();
                                String arr44 = iteam[44].toString();
                                String arr45 = iteam[45].toString();
                                String arr46 = iteam[46].toString();
                                String arr47 = iteam[47].toString();

								String[] product_total_stock = arr0.split("!@!");
								String[] product_total_stock2 = arr1.split("!@!");
								String[] product_total_stock3 = arr2.split("!@!");

								String[] pdcode = arr3.split("!@!");

								String[] product_total_stock4 = arr4.split("!@!");
								String[] packet_size_rate_piece = arr5.split("!@!");

								String[] pdretailer_price = arr6.split("!@!");
								String[] pdname = arr7.split("!@!");
								String[] productsubcatgory_recid = arr8.split("!@!");
								String[] productcatgory_recid = arr9.split("!@!");
								String[] product_subcategory_name = arr10.split("!@!");

								String[] productcategory_category_name = arr11
										.split("!@!");
								String[] productgroup_name = arr12.split("!@!");
								String[] product_group_recid = arr13.split("!@!");
								String[] product_master = arr14.split("!@!");

								String[] product_mrp = arr15.split("!@!");
								String[] package_size_name = arr16.split("!@!");
								String[] product_unit_name = arr17.split("!@!");
								String[] product_field18 = arr18.split("!@!");
								String[] distributer_name = arr19.split("!@!");
								String[] distributer_recid = arr20.split("!@!");

								String[] product_web_image = arr21.split("!@!");
								String[] category_name = arr22.split("!@!");
                                String[] category_recid = arr23.split("!@!");
                                String[] supplier_name = arr24.split("!@!");
                                String[] supplier_recid = arr25.split("!@!");

                                String[] suppiler_name = arr26.split("!@!");
                                String[] suppiler_recid = arr27.split("!@!");
                                String[] packet_size_1 = arr28.split("!@!");
                                String[] packet_size_2 = arr29.split("!@!");
                                String[] packet_size_3 = arr30.split("!@!");

                                String[] packet_size_4 = arr31.split("!@!");
                                String[] packet_size_5 = arr32.split("!@!");
                                String[] packet_size_rate_1 = arr33.split("!@!");
                                String[] packet_size_rate_2 = arr34.split("!@!");
                                String[] packet_size_rate_3 = arr35.split("!@!");

                                String[] packet_size_rate_4 = arr36.split("!@!");
                                String[] prodsize_recid = arr37.split("!@!");
                                String[] product_recid = arr38.split("!@!");
                                String[] product_field41 = arr41.split("!@!");
                                String[] date_arrival = arr42.split("!@!");
                                String[] product_expiry_date = arr43.split("!@!");
                                String[] product_batch_id = arr44.split("!@!");
                                String[] prodrate_type_recid = arr45.split("!@!");
                                String[] stock_product_value = arr46.split("!@!");
                                String[] timestmp = arr47.split("!@!");

								System.out.println("pdretailer_price==="
										+ pdretailer_price);
								System.out.println("product_master=" + product_master);
								System.out.println("package_size_name="
										+ package_size_name);
								System.out
										.println("product_unit_name=" + product_unit_name);
								System.out.println("product_mrp=" + product_mrp);

								System.out.println("packet_size_1=" + arr28);
								System.out.println("packet_size_2=" + arr29);
								System.out.println("packet_size_3=" + arr30);
								System.out.println("packet_size_4=" + arr31);
								System.out.println("packet_size_5=" + arr32);
								System.out.println("packet_size_rate_1=" + arr33);
								System.out.println("packet_size_rate_2=" + arr34);
								System.out.println("packet_size_rate_3=" + arr35);
								System.out.println("packet_size_rate_4=" + arr36);


								System.out.println("product_recid=" + product_recid);


								System.out.println("packet_size_1=" + packet_size_1);
								System.out
										.println("packet_size_rate_1=" + packet_size_rate_1);
								System.out.println("pdcode=" + pdcode.length);

								for (int d = 0; d < pdcode.length; d++) {
									String master = product_master[d];
									System.out.println("master=" + master);
									System.out.println("_recididddd=" + product_recid[d]);
									System.out.println("product_subcategory_recid===" + product_subcategory_recid);
									System.out.println("stock_product_value===" + stock_product_value[d]);
									System.out.println("pdretailer_pricepdretailer_price===" + pdretailer_price[d]);
									dbHandler.Add_New_SalesProduct(new SalesGroup(
											product_total_stock[d], product_total_stock2[d], product_total_stock3[d],
											pdcode[d], product_total_stock4[d], packet_size_rate_piece[d],
											pdretailer_price[d], pdname[d], productsubcatgory_recid[d],
											productcatgory_recid[d], product_subcategory_name[d],
											productcategory_category_name[d], productgroup_name[d],
											product_group_recid[d], product_master[d], product_mrp[d],
											package_size_name[d], product_unit_name[d], product_field18[d],
											distributer_name[d], distributer_recid[d], product_web_image[d],
											category_name[d], category_recid[d], supplier_name[d],
											supplier_recid[d], suppiler_name[d], suppiler_recid[d],
											packet_size_1[d], packet_size_2[d], packet_size_3[d],
											packet_size_4[d], packet_size_5[d], packet_size_rate_1[d],
											packet_size_rate_2[d], packet_size_rate_3[d], packet_size_rate_4[d],
											prodsize_recid[d], product_recid[d], product_field41[d],
											date_arrival[d], "NA", product_category__id, "NA",
											product_expiry_date[d], product_batch_id[d], prodrate_type_recid[d],
											stock_product_value[d],
											"", "", "", "", "", "", "", "",
											"", "", "", "", "", "", "", "",
											groupcurrentdateTime, timestmp[d]));
								}
							}
						} catch (Exception e) {
							prgDialog.dismiss();
							product = "server";
							e.printStackTrace();
						}
					} else {
						System.out.println("productesleesle");
						System.out.println("doubleproductesleesle");
						try {
							String server_url1 = "http://203.0.113.10/retailer_tracking/app_services/search_product_new.php";

							if (!khostname.equals("203.0.113.10/retailer_tracking")) {
								server_url1 = protocol + "://www." + server_domain
										+ "/myaccount/app_services/"
										+ search_product_new + ".php";

							}

							Map<String, String> nameValuePairs = new HashMap<String, String>();
							nameValuePairs.put("client_recid", kclientid);
							nameValuePairs.put("user_recid", kuserid);
							nameValuePairs.put("token", token);
							nameValuePairs.put("product_group","");
							nameValuePairs.put("product_category",product_category__id);
							nameValuePairs.put("product_sub_category", "");
							nameValuePairs.put("product_name","");
							nameValuePairs.put("keyword", "");

							nameValuePairs.put("description", "");
							nameValuePairs.put("region_recid", region_recid);
							nameValuePairs.put("branch_recid", branch_recid);
							System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
							String result = APINetworkUtils.makePostRequest(server_url1, nameValuePairs);
							System.out.println("responsev=" + result);
							product = result.toString();


							System.out.println("SUBBBBproductproduct=" + product);

							if (!("NA").equals(product)) {
								String[] iteam = product.split("#");
								String arr0 = iteam[0].toString();
								String arr1 = iteam[1].toString();
								String arr2 = iteam[2].toString();
								String arr3 = iteam[3].toString();
								String arr4 = iteam[4].toString();
								String arr5 = iteam[5].toString();
								String arr6 = iteam[6].toString();
								String arr7 = iteam[7].toString();
								String arr8 = iteam[8].toString();
								String arr9 = iteam[9].toString();
								String arr10 = iteam[10].toString();
								String arr11 = iteam[11].toString();
								String arr12 = iteam[12].toString();
								String arr13 = iteam[13].toString();
								String arr14 = iteam[14].toString();
								String arr15 = iteam[15].toString();
								String arr16 = iteam[16].toString();
								String arr17 = iteam[17].toString();
								String arr18 = iteam[18].toString();
								String arr19 = iteam[19].toString();
								String arr20 = iteam[20].toString();
								String arr21 = iteam[21].toString();
								String arr22 = iteam[22].toString();
								String arr23 = iteam[23].toString();
								String arr24 = iteam[24].toString();
								String arr25 = iteam[25].toString();
								String arr26 = iteam[26].toString();
								String arr27 = iteam[27].toString();
								String arr28 = iteam[28].toString();
								String arr29 = iteam[29].toString();
								String arr30 = iteam[30].toString();
								String arr31 = iteam[31].toString();
								String arr32 = iteam[32].toString();
								String arr33 = iteam[33].toString();
								String arr34 = iteam[34].toString();
								String arr35 = iteam[35].toString();
								String arr36 = iteam[36].toString();
								String arr37 = iteam[37].toString();
								String arr38 = iteam[38].toString();
								String arr39 = iteam[39].toString();
                                String arr40 = iteam[40].toString();
                                String arr41 = iteam[41].toString();
                                String arr42 = iteam[42].toString();
                                String arr43 = iteam[43].toString();
                                String arr44 = iteam[44].toString();
                                String arr45 = iteam[45].toString();
                                String arr46 = iteam[46].toString();
                                String arr47 = iteam[47].toString();

								String[] product_total_stock = arr0.split("!@!");
								String[] product_total_stock2 = arr1.split("!@!");
								String[] product_total_stock3 = arr2.split("!@!");

								String[] pdcode = arr3.split("!@!");

								String[] product_total_stock4 = arr4.split("!@!");
								String[] packet_size_rate_piece = arr5.split("!@!");

								String[] pdretailer_price = arr6.split("!@!");
								String[] pdname =arr7.split("!@!");
								String[] productsubcatgory_recid = arr8.split("!@!");
								String[] productcatgory_recid = arr9.split("!@!");
								String[] product_subcategory_name = arr10.split("!@!");

								String[] productcategory_category_name = arr11
										.split("!@!");
								String[] productgroup_name = arr12.split("!@!");

								String[] product_group_recid = arr13.split("!@!");

								String[] product_master = arr14.split("!@!");

								String[] product_mrp = arr15.split("!@!");
								String[] package_size_name = arr16.split("!@!");
								String[] product_unit_name = arr17.split("!@!");
								String[] product_field18 = arr18.split("!@!");
								String[] distributer_name = arr19.split("!@!");
								String[] distributer_recid = arr20.split("!@!");

								String[] product_web_image = arr21.split("!@!");
								String[] category_name = arr22.split("!@!");
                                String[] category_recid = arr23.split("!@!");
                                String[] supplier_name = arr24.split("!@!");
                                String[] supplier_recid = arr25.split("!@!");

                                String[] suppiler_name = arr26.split("!@!");
                                String[] suppiler_recid = arr27.split("!@!");
                                String[] packet_size_1 = arr28.split("!@!");
                                String[] packet_size_2 = arr29.split("!@!");
                                String[] packet_size_3 = arr30.split("!@!");

                                String[] packet_size_4 = arr31.split("!@!");
                                String[] packet_size_5 = arr32.split("!@!");
                                String[] packet_size_rate_1 = arr33.split("!@!");
                                String[] packet_size_rate_2 = arr34.split("!@!");
                                String[] packet_size_rate_3 = arr35.split("!@!");

                                String[] packet_size_rate_4 = arr36.split("!@!");
                                String[] prodsize_recid = arr37.split("!@!");
                                String[] product_recid = arr38.split("!@!");
                                String[] product_field41 = arr41.split("!@!");
                                String[] date_arrival = arr42.split("!@!");
                                String[] product_expiry_date = arr43.split("!@!");
                                String[] product_batch_id = arr44.split("!@!");
                                String[] prodrate_type_recid = arr45.split("!@!");
                                String[] stock_product_value = arr46.split("!@!");
                                String[] timestmp = arr47.split("!@!");

								System.out.println("product_master=" + product_master);
								System.out.println("package_size_name="
										+ package_size_name);

								System.out
										.println("product_unit_name=" + product_unit_name);
								System.out.println("product_mrp=" + product_mrp);
								System.out.println("packet_size_1=" + arr28);
								System.out.println("packet_size_2=" + arr29);
								System.out.println("packet_size_3=" + arr30);
								System.out.println("packet_size_4=" + arr31);
								System.out.println("packet_size_5=" + arr32);
								System.out.println("packet_size_rate_1=" + arr33);
								System.out.println("packet_size_rate_2=" + arr34);
								System.out.println("packet_size_rate_3=" + arr35);
								System.out.println("packet_size_rate_4=" + arr36);
								System.out.println("product_recid=" + product_recid);

								System.out.println("packet_size_1=" + packet_size_1);
								System.out
										.println("packet_size_rate_1=" + packet_size_rate_1);
								System.out.println("pdcode=" + pdcode.length);


								for (int d = 0; d < pdcode.length; d++) {
									String master = product_master[d];
									System.out.println("master=" + master);
									System.out.println("_recididddd=" + product_recid[d]);
									System.out.println("stock_product_value===" + stock_product_value[d]);
									System.out.println("product_subcategory_recid===" + product_subcategory_recid);

									dbHandler.Add_New_SalesProduct(new SalesGroup(
											product_total_stock[d], product_total_stock2[d], product_total_stock3[d],
											pdcode[d], product_total_stock4[d], packet_size_rate_piece[d],
											pdretailer_price[d], pdname[d], productsubcatgory_recid[d],
											productcatgory_recid[d], product_subcategory_name[d],
											productcategory_category_name[d], productgroup_name[d],
											product_group_recid[d], product_master[d], product_mrp[d],
											package_size_name[d], product_unit_name[d], product_field18[d],
											distributer_name[d], distributer_recid[d], product_web_image[d],
											category_name[d], category_recid[d], supplier_name[d],
											supplier_recid[d], suppiler_name[d], suppiler_recid[d],
											packet_size_1[d], packet_size_2[d], packet_size_3[d],
											packet_size_4[d], packet_size_5[d], packet_size_rate_1[d],
											packet_size_rate_2[d], packet_size_rate_3[d], packet_size_rate_4[d],
											prodsize_recid[d], product_recid[d], product_field41[d],
											date_arrival[d], "NA", "NA", product_subcategory_recid,
											product_expiry_date[d], product_batch_id[d], prodrate_type_recid[d],
											stock_product_value[d],
											"", "", "", "", "", "", "", "",
											"", "", "", "", "", "", "", "",
											groupcurrentdateTime, timestmp[d]));

								}
								product_image_right.setVisibility(View.VISIBLE);
							}

						} catch (Exception e) {
							prgDialog.dismiss();
							product = "server";
							e.printStackTrace();
						}

					}
				}
			}

			return null;
		}

	}

	private class Sales_new_product_SubCategory_Carton extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected void onPostExecute(Void result) {
			try {

				AddWebserviceDataTime(search_product_new_carton);
				if (product == null && product.equals("NA")
						&& product.equals("")) {

					prgDialog.dismiss();
				} else {
					prgDialog.dismiss();
					if (product.equals("timeout")) {

						showtimeoutalert();

					} else if (product.equals("server")) {

						servererroralert();

					} else {


						product_image_right.setVisibility(View.VISIBLE);
						System.out.println("product_image_right");
						product_image_right
								.setBackgroundResource(R.drawable.checked);
					}
				}

			} catch (Exception e) {

				prgDialog.dismiss();

			}

		}

	}

    }
