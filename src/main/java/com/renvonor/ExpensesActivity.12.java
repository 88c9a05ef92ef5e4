package com.renvonor;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener  {

	
	String server_domain,recordform="0";
	String kuserid,kclientid,khostname,protocol,type;
	ListView list;
	 StringBuilder builder = new StringBuilder();
	EditText edtdatevisit;
	String reportresult,statusresult,msg,messge;
	String device_imei,token;
	  Typeface typeface;
	JSONArray visit_recid,dealer_name,check_in_date,check_in_time,check_out_date,check_out_time,feedback,dealer_type,how_visit
	,dealer_recid,title_json_array,notes_json_array,audio_url_json_array,check_in_gps_latitude,
	check_in_gps_longitude,check_out_gps_latitude,check_out_gps_longitude;
    private String fifthpic,secondpic,firstpic,thirdpic,forthpic,expenseresult,status;
    EditText edttitle,edtdate,edttodate,edtamount,edtremark;
    String category_name,cotegoryididid;
    EditText edt_from_city_name,edt_to_city_name,edt_distance;
    private String travel_mode;
	ProgressDialog prgDialog;
    String downloadUrl="";
	 HashMap<String,String> textValuesforselectdealer=new HashMap<String,String>();
	 HashMap<String,String> textValueselectvisitdate=new HashMap<String,String>();
	   String visit_recid_info="";
	 private class expensesdetails extends AsyncTask<Void, Void, Void> {

			protected void onPreExecute() {

				prgDialog.show();
			}

			protected Void doInBackground(Void... params) {

                System.out.println("doInBackground===");

                String expensesdate = edtdate.getText().toString();
                String todate = edttodate.getText().toString();
                String title = edttitle.getText().toString();
			    String amount= edtamount.getText().toString();
			  String remarks= edtremark.getText().toString();
                String fromcityname= edt_from_city_name.getText().toString();
			   String tocityname=	 edt_to_city_name.getText().toString();
                String distance= edt_distance.getText().toString();
                try {
                    System.out.print("firstpic=="+firstpic+"secondpic"+secondpic+thirdpic+forthpic+fifthpic);
                } catch (Exception e) {
                }

                if(textValuesforselectdealer.size()>0) {
                    Iterator it = textValuesforselectdealer.keySet().iterator();
                    String key = "";
                    System.out.println("keykeykeykey==" + it);
                    StringBuilder stringBuilder = new StringBuilder();
                    JSONArray jsonArr = new JSONArray();
                    while (it.hasNext()) {
                        key = (String) it.next();
                        System.out.println("keykeykeykey==" + key);
                        String recordid = key;
                        String data = textValueselectvisitdate.get(key);
                        stringBuilder.append(recordid);
                        stringBuilder.append("#");
                        //Json Object for passing.
                        try {
                            JSONObject jsonOdj = new JSONObject();
                            jsonOdj.put("visits_recid", recordid);
                            jsonOdj.put("visits_date", data);
                            jsonArr.put(jsonOdj);
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }


                    }
                    visit_recid_info = jsonArr.toString();
                }
				try {
					String URL1;

                    System.out.println("expensesdate===");


						if(khostname.equals("203.0.113.10/retailer_tracking")) {
							URL1 = "http://203.0.113.10/retailer_tracking/app_services/save_extra_expenses.php";}
						else {


							URL1 = protocol + "://www." + server_domain + "/myaccount/app_services/save_extra_expenses.php";

						}
						
						Map<String,String> nameValuePairs  = new HashMap<String, String>();
						nameValuePairs.put("client_recid", kclientid);
						nameValuePairs.put("users_recid",  kuserid);
					    nameValuePairs.put("token",token);
					    nameValuePairs.put("imei", device_imei);
						nameValuePairs.put("expense_title", title);
						nameValuePairs.put("expense_date", expensesdate);
						nameValuePairs.put("expense_to_date", todate);
						nameValuePairs.put("amount",amount);
						nameValuePairs.put("remarks",remarks);
						nameValuePairs.put("category_name",category_name);
						nameValuePairs.put("category_id",cotegoryididid);
						nameValuePairs.put("attached_visits",visit_recid_info);
						nameValuePairs.put("travel_from", fromcityname);
						nameValuePairs.put("travel_to",tocityname);
						nameValuePairs.put("travel_distance", distance);
                        nameValuePairs.put("travel_mode", travel_mode);
                    nameValuePairs.put("image", downloadUrl);
						System.out.println("nameValuePairsnameValuePairs="+nameValuePairs.keySet());
                String response = APINetworkUtils.makePostRequest(URL1, nameValuePairs);
                System.out.println("responseresponsehttpclient=" + response);
                expenseresult = response.toString();
                System.out.println("responseresponse=" + response);
                try {
                    JSONObject jObj = new JSONObject(expenseresult);
                    System.out.println("jObjjObjjObjjObj=" + jObj);

                    status = jObj.getString("status");
                    messge = jObj.getString("msg");

                } catch (JSONException e) {

                    status = "server";
                }
                System.out.println("marketing=" + expenseresult);
             } catch (Exception e) {
                    prgDialog.dismiss();
                    status = "server";
                    System.out.println("hi in exception" + e);
                }


                return null;
			}

			protected void onPostExecute(Void result) {
				prgDialog.hide();
				if (status == null && status == "NA" && status == "") {
					showFailed();

				} else {

					if (status.equals("timeout")) {
						showtimeoutalert();

					} else if (status.equals("server")) {

						servererroralert();
					} else {
                        if (status.equals("success")) {
                            showSuccess();
                        }


						else {
							showFailed();


						}

					}

				}
			
			}
	 }
	    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

	    	
	        private final Context activity;
	        private ArrayList <String> asr;
	     
	        public CustomSpinnerAdapter(Context context,ArrayList <String> asr) {
	     
	            this.asr=asr;
	            activity = context;
	        }
	     
	        public int getCount()
	        {
	            return asr.size();
	        }
	     
	        public Object getItem(int i)
	        {
	            return asr.get(i);
	        }
	     
	        public long getItemId(int i)
	        {
	            return (long)i;
	        }
	     
	     
	    
	        public View getDropDownView(int position, View cnvtView, ViewGroup prnt)
	        { 
	            TextView main_text = new TextView(ExpensesActivity.this);
	            main_text.setPadding(16, 16, 16, 16);
	            main_text.setTextSize(14);
	            main_text.setGravity(Gravity.CENTER_VERTICAL);

	            main_text.setText(asr.get(position)); 
	            main_text.setTextColor(Color.parseColor("#646464"));
				main_text.setTypeface(typeface);
	     
	            return  main_text;
	        }
	     
	        public View getView(int pos, View cnvtView, ViewGroup prnt) {
	            // Collapsed spinner shows the selection centred with a drop-down arrow
	            TextView main_text = new TextView(ExpensesActivity.this);
	            main_text.setGravity(Gravity.CENTER);
	            main_text.setPadding(1, 1, 1, 1);
	            main_text.setTextSize(12);

	            main_text.setText(asr.get(pos)); 
	            main_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
	            main_text.setTextColor(Color.parseColor("#646464"));
				main_text.setTypeface(typeface);
	     
	            return  main_text;
	        }
	     
	    } 
	    private class viewvisit extends AsyncTask<Void, Void, Void> {

			protected void onPreExecute() {
				try{
				prgDialog.show();
				
				}
				catch(Exception e)
				{
					
				}
   			}

			protected Void doInBackground(Void... params) {
				
				try {
					String vistdate=edtdatevisit.getText().toString();
					
					String URL1 = "";
					if(khostname.equals("203.0.113.10/retailer_tracking")) {
						URL1 = "http://203.0.113.10/retailer_tracking/app_services/view_users_visits.php";
					}
					else {
						URL1 = protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits.php";
					}

					Map<String,String> nameValuePairs  = new HashMap<String, String>();
					nameValuePairs.put("client_recid", kclientid);
					nameValuePairs.put("users_recid",  kuserid);
					nameValuePairs.put("dealer_type",  type);
					nameValuePairs.put("page",recordform);
					nameValuePairs.put("visit_date",vistdate);
					
					System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

					String response = APINetworkUtils.makePostRequest(URL1, nameValuePairs);
					reportresult=response.toString();
					System.out.println("reportresult=="+reportresult);

					try
					{
						JSONObject jObj=new JSONObject(reportresult);
						
						statusresult=jObj.getString("status");
						if("success".equals(statusresult))
						{
							
							 visit_recid = jObj.getJSONArray("visit_recid");
							 dealer_name= jObj.getJSONArray("dealer_name");
							 check_in_date= jObj.getJSONArray("check_in_date");
							 check_in_time= jObj.getJSONArray("check_in_time");
							 check_out_date= jObj.getJSONArray("check_out_date");
							 check_out_time= jObj.getJSONArray("check_out_time");
							 feedback= jObj.getJSONArray("feedback");
							 dealer_type= jObj.getJSONArray("dealer_type");
							 how_visit= jObj.getJSONArray("how_visit");
							 dealer_recid= jObj.getJSONArray("dealer_recid");
							 
							 title_json_array= jObj.getJSONArray("note_title");
							 notes_json_array = jObj.getJSONArray("note_text");
							 audio_url_json_array = jObj.getJSONArray("audioUrl");
							 check_in_gps_latitude= jObj.getJSONArray("check_in_gps_latitude");
							 check_in_gps_longitude= jObj.getJSONArray("check_in_gps_longitude");
							 check_out_gps_latitude= jObj.getJSONArray("check_out_gps_latitude");
							 check_out_gps_longitude= jObj.getJSONArray("check_out_gps_longitude");
							 
							 System.out.println("check_out_gps_longitude=="+check_out_gps_longitude);


						
						}
						
						else
						{							
							msg=jObj.getString("msg");

						}
					}
						catch (JSONException e)
						{
							prgDialog.dismiss();
							statusresult="server";
							System.out.println("JSONException==");
						}

			} catch(Exception e) {
					prgDialog.dismiss();
					statusresult="server";
					  e.printStackTrace();
				}
				
				return null;
			}

			protected void onPostExecute(Void result) {
				prgDialog.dismiss();
				
				if (statusresult.equals("timeout")) {
					showtimeoutalert();

				} else if (statusresult.equals("server")) {

					servererroralert();
				} else {
					
                     if (statusresult.equals("success")) {

						 list.setVisibility(View.VISIBLE);
						 System.out.println("successsuccess==");
						 processvisitfinish();
						
					}
					else {
						list.setVisibility(View.GONE);
						
						Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
					}

				}
			
			
			
			}
	 
	 }

}
