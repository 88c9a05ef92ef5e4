package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;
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
import org.json.JSONException;
import org.json.JSONObject;

// Background sync tasks that upload pending offline orders and new contacts to the server.
public class SyncOfflinedataActivity extends Activity {


	ProgressDialog prgDialog;
	String token ;
	ImageView sales_sync_image_right_submit;

	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	private String new_user_id ;
	TextView sales_sync_text_last,conatct_sync_text_last;

	private static String status,dealerresult;
	String orderesult;
	private static int newid;
	private static int orderid;

	DatabaseHandler dbHandler = new DatabaseHandler(this);


	private Handler handler = new Handler();

	private static String kclientid,kuserid,khostname;


	private String dealername1;
	private String dealercode;
	private String type_recid;
	private String create_dealer,create_order_fid;
	private String protocol ,server_domain;


	private class placeorderWebservice extends AsyncTask<Void, Void, Void> {




		@Override
		protected void onPreExecute() {

			prgDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			int gettotalorder = dbHandler.Get_Total_orderdata();

			System.out.println("gettotalorder==="+gettotalorder);
			if(gettotalorder > 0){
				System.out.println("hi ,in upload order");
				ArrayList<OrderDeatils> orderdata  = dbHandler.Get_ORDER();

				for(int i = 0; i<orderdata.size(); i++){

					orderid = orderdata.get(i).getOrderid();

					String arrayname = orderdata.get(i).getArrayname();
					String arraycode = orderdata.get(i).getArraycode();
					String arrayqty = orderdata.get(i).getArrayqty();
					String arrayprice = orderdata.get(i).getArrayprice();
					String arrayurgent = orderdata.get(i).getArrayurgent();
					String arrayexist = orderdata.get(i).getArrayexist();
					String arrayremark = orderdata.get(i).getArrayremark();
					String arrayproperties = orderdata.get(i).getArrayproperties();
					String dealertype = orderdata.get(i).getDealertype();
					String dealerid = orderdata.get(i).getDealerid();

					String orderamount = orderdata.get(i).getOrderamount();
					String orderemark = orderdata.get(i).getOrderemark();
					String orderlat = orderdata.get(i).getOrderlat();
					String orderlonge = orderdata.get(i).getOrderlonge();
					String ordercordinate = orderdata.get(i).getOrdercordinate();
					String mode = orderdata.get(i).getMode();
					String visitorid = orderdata.get(i).getVisitorid();

					String full_fill_type = orderdata.get(i).getFull_fill_type();
					String full_fill_recid = orderdata.get(i).getFull_fill_recid();
					String full_fill_code = orderdata.get(i).getFull_fill_code();
					String full_fill_name = orderdata.get(i).getFull_fill_name();

					String adhoc_type = orderdata.get(i).getAdhoc_type();
					String create_order_date = orderdata.get(i).getCreate_order_date();
					orderdata.get(i).getChkintimestamp();

					System.out.println("visitorid==="+visitorid+"full_fill_recid="+full_fill_recid+"full_fill_type="+full_fill_type);
					try {
						HttpParams httpParameters = new BasicHttpParams();
						HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
						HttpConnectionParams.setSoTimeout(httpParameters, 10000);
						httpclient = new DefaultHttpClient(httpParameters);

						if(khostname.equals("203.0.113.10/retailer_tracking")){
							httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/create_order_fid.php");
						}else{
							httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+create_order_fid+".php");
						}
						nameValuePairs = new ArrayList<NameValuePair>(18);


						nameValuePairs.add(new BasicNameValuePair("product_codes_array",arraycode));
						nameValuePairs.add(new BasicNameValuePair("product_names_array",arrayname));
						nameValuePairs.add(new BasicNameValuePair("product_quantity_array",arrayqty));
						nameValuePairs.add(new BasicNameValuePair("product_price_array",arrayprice));
						nameValuePairs.add(new BasicNameValuePair("product_remarks_array",arrayremark));
						nameValuePairs.add(new BasicNameValuePair("product_existance_array",arrayexist));
						nameValuePairs.add(new BasicNameValuePair("product_urgency_array",arrayurgent));
						nameValuePairs.add(new BasicNameValuePair("product_recid_array",arrayexist));
						nameValuePairs.add(new BasicNameValuePair("dealer_type",dealertype));
						nameValuePairs.add(new BasicNameValuePair("dealer_recid",dealerid));

						nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
						nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
						nameValuePairs.add(new BasicNameValuePair("token",token));
						nameValuePairs.add(new BasicNameValuePair("order_remarks",orderemark));
						nameValuePairs.add(new BasicNameValuePair("order_amount",orderamount));

						nameValuePairs.add(new BasicNameValuePair("latitude",orderlat));
						nameValuePairs.add(new BasicNameValuePair("longitude",orderlonge));
						nameValuePairs.add(new BasicNameValuePair("visit_recid",visitorid));

						nameValuePairs.add(new BasicNameValuePair("Ad_hoc_type",adhoc_type));
						nameValuePairs.add(new BasicNameValuePair("create_order_date",create_order_date));
						nameValuePairs.add(new BasicNameValuePair("fid",visitorid));
						nameValuePairs.add(new BasicNameValuePair("full_fill_type",full_fill_type));
						nameValuePairs.add(new BasicNameValuePair("full_fill_recid",full_fill_recid));
						nameValuePairs.add(new BasicNameValuePair("full_fill_code",full_fill_code));
						nameValuePairs.add(new BasicNameValuePair("full_fill_name",full_fill_name));
						nameValuePairs.add(new BasicNameValuePair("coordinates_type",ordercordinate));
						nameValuePairs.add(new BasicNameValuePair("Property_value",arrayproperties));
						nameValuePairs.add(new BasicNameValuePair("mode",mode));

						httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
						ResponseHandler<String> responseHandler = new BasicResponseHandler();
						orderesult = httpclient.execute(httppost, responseHandler).toString();

						System.out.println("orderresult="+orderesult);
						try{
							JSONObject jobj = new JSONObject(orderesult);
							status = jobj.getString("status");
							if(status.equals("success")){
								dbHandler.Delete_ORDER(orderid);
							}
						}catch (JSONException e) {
							status = "timeout";
						}

					} catch (ConnectTimeoutException e) {
						status = "timeout";

					} catch (SocketTimeoutException e) {
						status = "timeout";
					}

					catch (Exception e) {
						status = "server";

					}

				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try{
				if(status.equals("timeout")){
					showtimeoutalert();
				}else if(status.equals("server")){
					servererroralert();
				}else if(status.equals("success")){
					sales_sync_image_right_submit.setVisibility(android.view.View.VISIBLE);
					sales_sync_text_last.setText("All Sales order record Sync");
					sales_sync_text_last.setTextColor(Color.parseColor("#646464"));
					prgDialog.dismiss();

					System.out.println("success for place order");


				}else{

					System.out.println("no value for placeorder");



				}

			}catch (Exception e) {
			}
		}

	}

	private class newuserWebservice extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try{
				System.out.println("hi ,in upload newuser");
				ArrayList<Newuserdetails>	newdata   = dbHandler.Get_NEWUSER();
				for(int i = 0; i<newdata.size(); i++){

					newid =  newdata.get(i).getNewid();
					String newdealername =  newdata.get(i).getNewdealername();
					String newaddress =  newdata.get(i).getNewaddress();
					String newcityname =  newdata.get(i).getNewcityname();
					String newpincode =  newdata.get(i).getNewpincode();
					String newstate =  newdata.get(i).getNewstate();
					String newstdcode =  newdata.get(i).getNewstdcode();
					String newphonenumber =  newdata.get(i).getNewphonenumber();
					String newemailid =  newdata.get(i).getNewemailid();
					String newcontactperson =  newdata.get(i).getNewcontactperson();
					String newisdcode =  newdata.get(i).getNewisdcode();
					String newmobileno =  newdata.get(i).getNewmobileno();
					String newremark =  newdata.get(i).getNewremark();
					String newcityclass =  newdata.get(i).getNewcityclass();

					String newlat =  newdata.get(i).getNewlat();
					String newlonge =  newdata.get(i).getNewlonge();
					String newusertime =  newdata.get(i).getNewusertime();
					String newusertype =  newdata.get(i).getNewusertype();
					String link_distributor_recid =  newdata.get(i).getLink_distributor_recid();
					String link_retailer_recid =  newdata.get(i).getLink_retailer_recid();
					String gst_number =  newdata.get(i).getGst_number();


					new_user_id =  newdata.get(i).getNew_user_unique_id();

					System.out.println("new "+newid+newdealername+newaddress+newcityname+newpincode+newstate+newstdcode+newphonenumber+newemailid+newcontactperson+newisdcode+newmobileno+newremark+newcityclass+newlat+newlonge+newusertime+newusertype);
					try {
						HttpParams httpParameters = new BasicHttpParams();
						HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
						HttpConnectionParams.setSoTimeout(httpParameters, 10000);
						httpclient = new DefaultHttpClient(httpParameters);

						if(khostname.equals("203.0.113.10/retailer_tracking")){
							httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/create_dealer.php");
						}else{
							httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/"+create_dealer+".php");
						}

						nameValuePairs = new ArrayList<NameValuePair>(20);

						nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
						nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
						nameValuePairs.add(new BasicNameValuePair("token",token));
						nameValuePairs.add(new BasicNameValuePair("dealer_type",newusertype));
						nameValuePairs.add(new BasicNameValuePair("dealer_name",newdealername));
						nameValuePairs.add(new BasicNameValuePair("gst_number",gst_number));
						nameValuePairs.add(new BasicNameValuePair("address",newaddress));
						nameValuePairs.add(new BasicNameValuePair("city",newcityname));
						nameValuePairs.add(new BasicNameValuePair("pincode",newpincode));
						nameValuePairs.add(new BasicNameValuePair("state",newstate));
						nameValuePairs.add(new BasicNameValuePair("std_code",newstdcode));
						nameValuePairs.add(new BasicNameValuePair("phonenumber",newphonenumber));
						nameValuePairs.add(new BasicNameValuePair("emailid",newemailid));
						nameValuePairs.add(new BasicNameValuePair("city_class",newcityclass));
						nameValuePairs.add(new BasicNameValuePair("contact_person",newcontactperson));
						nameValuePairs.add(new BasicNameValuePair("isd_code",newisdcode));
						nameValuePairs.add(new BasicNameValuePair("mobilenumber",newmobileno));
						nameValuePairs.add(new BasicNameValuePair("remarks",newremark));
						nameValuePairs.add(new BasicNameValuePair("latitude",newlat));
						nameValuePairs.add(new BasicNameValuePair("longitude",newlonge));
						nameValuePairs.add(new BasicNameValuePair("added_on",newusertime));
						nameValuePairs.add(new BasicNameValuePair("mode","OFFLINE"));
						nameValuePairs.add(new BasicNameValuePair("distributor_recid",link_distributor_recid));
						nameValuePairs.add(new BasicNameValuePair("retailer_recid",link_retailer_recid));

						httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
						ResponseHandler<String> responseHandler = new BasicResponseHandler();
						dealerresult = httpclient.execute(httppost, responseHandler).toString();
						System.out.println("dealerinresult="+dealerresult);
						try{
							JSONObject jobj = new JSONObject(dealerresult);
							status = jobj.getString("status");

							if(status.equals("success")){
								type_recid = jobj.getString("recid");
								dealername1 = jobj.getString("name");
								dealercode = jobj.getString("code");
								CheckinUpdate();

							}

						}catch (JSONException e) {
							status = "timeout";
						}

					} catch (ConnectTimeoutException e) {
						status = "timeout";

					} catch (SocketTimeoutException e) {
						status = "timeout";
					}

					catch (Exception e) {
						status = "server";

					}
				}
			}catch (Exception e) {
			}

			return null;
		}



		@Override
		protected void onPostExecute(Void result) {
			if(status.equals("timeout")){
				prgDialog.dismiss();
				showtimeoutalert();
			}else if(status.equals("server")){
				prgDialog.dismiss();
				servererroralert();
			}else if(status.equals("success")){
				prgDialog.dismiss();
				System.out.println("success for new user");
				conatct_sync_text_last.setText("All contact sync");
				conatct_sync_text_last.setTextColor(Color.parseColor("#646464"));


			}else{
				prgDialog.dismiss();
				System.out.println("no value fro new user");
			}




		}

	}



}
