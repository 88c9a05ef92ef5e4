package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

public class SyncOfflinedataActivity extends Activity {
	private static String searchresult;
	private String categoryresult;
	String expenseresult,downloadUrl;
	DatabaseHandler dbHandler = new DatabaseHandler(this);

    private static String kclientid, kuserid;
    String token,showselfcontactsonly,recordform,branch_recid,region_recid;
    private String sync_farmers,sync_dealer,product_group_categories,server_domain,save_extra_expenses,protocol,expense_name,expense_category_id,expense_date,
            expense_amount,expense_remarks,employee_id;

    private static int id;
	ProgressDialog pd,prgDialog;


    HttpPost httppost;
    private static String status;
	HttpClient httpclient;
	List<NameValuePair> nameValuePairs;
	TextView text_expense_text__last;
	ImageView image_espense_right_submit;

	private Handler handler = new Handler();
	private static String type;
	private static String khostname;

	private class CallWebservice extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... arg0) {

            try {

                String token_id;
                String keystring ="01234567890123456789012345678901";
                String token_datetime = new ObtainDateTime().getAisadatetimeforTokenid();
                String tokenvalue = "renvoNor"+"#@#"+kclientid+"#@#"+employee_id+"#@#"+kuserid+"#@#sync_dealer.php"+"#@#"+token_datetime+"#@#"+keystring;
                String reversed_date_time =  new StringBuilder(token_datetime).reverse().toString();
                System.out.println("token_datetime="+token_datetime+"==reversed_date_time: "+reversed_date_time);
                // token id = reversed date time followed by the URL-encoded encrypted token value
                try {
                    String encrytedvalue = AESHelper.encrypt1(tokenvalue, keystring);
                    String encode_encrypted = AESHelper.urlEncode(encrytedvalue);
                    token_id = reversed_date_time + encode_encrypted;

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }


                String url = "";

                String serverString=khostname;
                if (serverString.equals("203.0.113.10/retailer_tracking")) {
				url = "http://203.0.113.10/retailer_tracking/app_services/sync_dealer.php";

			} else {

				url = protocol + "://www." + server_domain + "/myaccount/app_services/" + sync_dealer + ".php";
			}

                Map<String,String> nameValuePairs = new HashMap<>();;
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("type", type);
                nameValuePairs.put("token", token);
                nameValuePairs.put("showselfcontactsonly", showselfcontactsonly);
                nameValuePairs.put("record_from", recordform);
                nameValuePairs.put("token_id", token_id);

                searchresult = APINetworkUtils.makePostRequest(url, nameValuePairs).toString();
                System.out.println("searchresult===" + searchresult);

            } catch (Exception e) {

                prgDialog.dismiss();
                searchresult ="server";
                System.out.println("Exceptionsearchresult===" + e);

            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {

            prgDialog.hide(); // Close the progress dialog
           System.out.println("searchresultsearchresult=" + searchresult);

            try {
            	AddWebserviceDataTime(sync_dealer,type);

                if (!(searchresult == null)) {


                if (searchresult.equals("timeout")) {
                    showtimeoutalert();

                } else if (searchresult.equals("server")) {
                	System.out.println("servererror=");

                }
				else if (searchresult.equals("NA")) {
					prgDialog.hide();
					pd.cancel();

				}
                else {

					pd.cancel();
                    processFinish(searchresult);

                }

                } else {
                	showfailed();

                }

            } catch (Exception ex) {

            }

        }
    }

    private class FarmerCallWebservice extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

        }


        @Override
        protected Void doInBackground(String... arg0) {


             	try {
                                        // http client
                                        int timeoutConnection = 10000;
                                        int timeoutSocket = 10000;
                                        BasicHttpParams params = new BasicHttpParams();

                                        HttpConnectionParams.setConnectionTimeout(params, timeoutConnection);
                                        HttpConnectionParams.setSoTimeout(params, timeoutSocket);

                                        httpclient = new DefaultHttpClient(params);

                                        String serverString=khostname;
                                        if (serverString.equals("203.0.113.10/retailer_tracking")) {

											httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/sync_farmers.php");
										} else {
											httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/" + sync_farmers + ".php");

										}

                                        nameValuePairs = new ArrayList<NameValuePair>(5);
                                        nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
										nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
										nameValuePairs.add(new BasicNameValuePair("token", token));
										nameValuePairs.add(new BasicNameValuePair("type", "FARMER"));
										nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly));
										nameValuePairs.add(new BasicNameValuePair("record_from", recordform));

                                        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                                        BasicResponseHandler responseHandler = new BasicResponseHandler();
                                        searchresult  = httpclient.execute(httppost, responseHandler).toString();
                        System.out.println("searchresult===" + searchresult);

            } catch (ConnectTimeoutException e) {
			prgDialog.dismiss();
                searchresult = "timeout";

            } catch (SocketTimeoutException e) {

			prgDialog.dismiss();
            searchresult = "timeout";

                    }catch (Exception e) {

			prgDialog.dismiss();
            searchresult = "server";



                    }


            return null;


        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.hide(); // Close the progress dialog
			AddWebserviceDataTime(sync_farmers);
            System.out.println("searchresultsearchresult=" + searchresult);

            try {
                if (!(searchresult == null)) {


                if (searchresult.equals("timeout")) {
                    showtimeoutalert();

                } else if (searchresult.equals("server")) {
                      servererroralert();

                }
				 else if (searchresult.equals("NA")) {
					 Toast.makeText(SyncOfflinedataActivity.this, "No Record found.", Toast.LENGTH_LONG).show();
					 prgDialog.hide();
					 pd.cancel();
				 }else{
					 FarmerprocessFinish(searchresult);
				 }



                } else {
                	showfailed();

                }

            } catch (Exception ex) {

            }

        }
    }


	private class expensesdetails extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {

				// http client
				int timeoutConnection = 10000;
				int timeoutSocket = 10000;
				BasicHttpParams params = new BasicHttpParams();

				HttpConnectionParams.setConnectionTimeout(params, timeoutConnection);
				HttpConnectionParams.setSoTimeout(params, timeoutSocket);

				httpclient = new DefaultHttpClient(params);
				String isTokenStored = khostname;


				if (isTokenStored.equals("203.0.113.10/retailer_tracking")) {

					httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/save_extra_expenses.php");
				} else {

					httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/" + save_extra_expenses + ".php");
				}


				System.out.println("httpposthttppost" + httppost);

				nameValuePairs = new ArrayList<NameValuePair>(8);

				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("token", token));
				nameValuePairs.add(new BasicNameValuePair("expense_date", expense_date));
				nameValuePairs.add(new BasicNameValuePair("amount", expense_amount));
				nameValuePairs.add(new BasicNameValuePair("remarks", expense_remarks));
				nameValuePairs.add(new BasicNameValuePair("category_name",expense_name));
				nameValuePairs.add(new BasicNameValuePair("category_id",expense_category_id));
				nameValuePairs.add(new BasicNameValuePair("image",downloadUrl));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);
				expenseresult = response.toString();
				System.out.println("responseresponse=" + response);

				try {
					JSONObject jObj = new JSONObject(expenseresult);
					System.out.println("jObjjObjjObjjObj="+jObj);
					status = jObj.getString("status");

					if(status.equals("success")){

						dbHandler.Delete_Expense(id );
					}
				} catch (JSONException e) {
					status = "server";
				}


				System.out.println("marketing=" + expenseresult);

			}catch (ConnectTimeoutException e) {

				prgDialog.dismiss();
				status = "timeout";

			} catch (SocketTimeoutException e) {

				prgDialog.dismiss();
				status = "timeout";

			}catch (Exception e) {

				prgDialog.dismiss();
				status = "server";
				System.out.println("hi in exception");


			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try {

				prgDialog.hide();
				if (!(status == null || status == "NA" || status == "")) {

					if (status.equals("timeout")) {

						showtimeoutalert();

					} else if (status.equals("server")) {

						servererroralert();


					} else if (status.equals("success")) {

						image_espense_right_submit.setVisibility(View.VISIBLE);
						text_expense_text__last.setText("All expense sync");
						text_expense_text__last.setTextColor(Color.parseColor("#646464"));
						uploadExpenseFile();

					} else {

						showFailed();

					}



				} else {
					showFailed();
				}

			} catch (Exception e) {

			}
		}
	}


	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			try {

				prgDialog.show();
				prgDialog.setMessage("Sync product category...");
			} catch (Exception ex) {
			}
		}

		@Override
		protected Void doInBackground(Void... arg0) {


			try {

			   dbHandler.deleteSalesCategory();

			} catch (Exception ex) {
			}
			ArrayList<SalesGroup> groupcontact_array_from_db_rec_id = dbHandler.Get_Sales_Group();
			System.out.println("groupcontact_array_from_db_rec_id" + groupcontact_array_from_db_rec_id.size());
			if (groupcontact_array_from_db_rec_id.size() > 0) {
				for (int i = 0; i < groupcontact_array_from_db_rec_id.size(); i++) {


					String  group_rec_id = (groupcontact_array_from_db_rec_id.get(i).getGroup_recid());

					System.out.println("group_rec_id"+group_rec_id);


					try {

						String url = "";

						String serverString=khostname;
						if (serverString.equals("203.0.113.10/retailer_tracking")) {
							url = "http://203.0.113.10/retailer_tracking/app_services/product_group_categories.php";

						} else {

							url= protocol+"://www."+server_domain+"/myaccount/app_services/"+product_group_categories+".php";

						}

						Map<String,String> nameValuePairs = new HashMap<>();
						nameValuePairs.put("client_recid", kclientid);
						nameValuePairs.put("group_recid", group_rec_id);
						nameValuePairs.put("region_recid", region_recid);
						nameValuePairs.put("branch_recid", branch_recid);
						nameValuePairs.put("token", token);

						String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
						System.out.println("categoriesresponseresponse"+response);
						categoryresult = response.toString();
						System.out.println("groupcategoryresult==" + categoryresult);
						JSONObject json = new JSONObject(categoryresult);
						JSONArray Jarrayproduct =json.getJSONArray("products_group_categories");
						System.out.println("Jarraycategory==" + Jarrayproduct.length());
						System.out.println("Jarraycat==" + Jarrayproduct);



						for (int l = 0; l < Jarrayproduct.length(); l++) {
							JSONObject pro = Jarrayproduct
									.getJSONObject(l);
							System.out.println("pro1pro1pro1==" + pro);

							String  category_id = pro.optString("id");
							System.out.println("category_iddd=="+category_id);
							String  category_name = pro.optString("name");
							System.out.println("category_name=="+category_name);

							dbHandler.Add_Sales_Order_Category(new SalesGroup(group_rec_id ,category_id, category_name));
							System.out.println("dbHandlerdbHandler==");
						}

					} catch (Exception ex) {
						categoryresult = "server";
						ex.printStackTrace();
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			AddWebserviceDataTime(product_group_categories);
			prgDialog.dismiss();
			System.out.println("categoryresult====" + categoryresult);

			try {
				if ((categoryresult == null || categoryresult == "NA" || categoryresult == "")) {
					Toast.makeText(SyncOfflinedataActivity.this, "No category record found.", Toast.LENGTH_LONG).show();
				} else {
					if (categoryresult.equals("timeout")) {
						showtimeoutalert();
						prgDialog.dismiss();
					} else if (categoryresult.equals("server")) {
						servererroralert();
						prgDialog.dismiss();
					} else {
						new DownloadSubcategory().execute();
					}


				}

			} catch (Exception ex) {
				System.out.println("categoryresult====" + categoryresult);
			}

		}
	}


}
