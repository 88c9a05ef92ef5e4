package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class ContactVisitActivity extends Activity implements View.OnClickListener ,LocationListener {

    static private String type_recid;
    static private String selecttype;
    private String server_domain,protocol;
    static private String searchname,searchcity,searchmobile,searchaddress,searchresult;
    static private String code_validate,statusresult,gpsasking,dealername,dealertype;
    static private String khostname,kuserid,kclientid,kretailor,ksubretailor,kdistributor;
    static private String type,add_hoc_visit;
    EditText edtname,edtcity,edtmobile,edtadress;

    static private String showselfcontactsonly;
    ProgressDialog prgDialog;
    
    private class CallWebserviceSingleItem extends AsyncTask<String, Void, Void> {
    	
    	@Override
    	protected void onPreExecute() {
    		prgDialog.show();
    	}
		@Override
		protected Void doInBackground(String... params) {
			 
	        	 try
	        	 {
	        	 searchname = edtname.getText().toString();
	        	 searchcity = edtcity.getText().toString();
	        	 searchmobile = edtmobile.getText().toString();
	        	 searchaddress = edtadress.getText().toString();	 
	        	}catch(Exception e){}

				try {
					System.out.println(kclientid+kuserid+type+searchname+searchcity+searchmobile);
				  
				    String url = protocol+"://www."+server_domain+"/myaccount/app_services/get_data.php";
				     if(khostname.equals("203.0.113.10/retailer_tracking"))
				     {
				    	 url = "http://203.0.113.10/retailer_tracking/app_services/get_data.php";
					 }
				     
				     Map<String, String> nameValuePairs = new HashMap<String, String>();
		        	 nameValuePairs.put("client_recid", kclientid); 
		        	 nameValuePairs.put("user_recid",kuserid);
		        	 nameValuePairs.put("type",type); 
		        	 nameValuePairs.put("showselfcontactsonly",showselfcontactsonly);
		        	 nameValuePairs.put("name",searchname);
		        	 nameValuePairs.put("city",searchcity);
		        	 nameValuePairs.put("mobile",searchmobile);
		        	 nameValuePairs.put("address",searchaddress);
		        	 System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
		        	 String serverResponse = APINetworkUtils.makePostRequest(url,nameValuePairs);
		        	
		        	 searchresult=serverResponse.toString();
		        	 System.out.println("searchresult="+searchresult);
		        	
				} catch (Exception e) {
					prgDialog.dismiss();
					searchresult="server";
				}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			 prgDialog.hide();
			 System.out.println("searchresultsearchresult="+searchresult);
			 if (searchresult != null) {
	            	if ("timeout".equals(searchresult)) {
	      	    	  showtimeoutalert();
	            	}else if ("server".equals(searchresult)) {
	        	    	  servererroralert();
	        	    }else if ("NA".equals(searchresult)) {
	        	    }else
	        	    {
	            	processSingleFinish(searchresult);
	        	    }
	        	 }else{
	      	    	showfailed();
	            }
		}
		 
     }
    
    private class Validate extends AsyncTask<String, Void, Void> {
    	
    	@Override
    	protected void onPreExecute() {
    		prgDialog.show();
    	}
		@Override
		protected Void doInBackground(String... params) {
			
	        	 try {
					
				String url = protocol+"://www."+server_domain+"/myaccount/app_services/validate_code.php";
				if(khostname.equals("203.0.113.10/retailer_tracking"))
				{
					url = "http://203.0.113.10/retailer_tracking/app_services/validate_code.php";
				}

				 Map<String, String> nameValuePairs = new HashMap<String, String>();
	        	 nameValuePairs.put("client_recid", kclientid); 
	        	 nameValuePairs.put("user_recid",kuserid);
	        	 nameValuePairs.put("type",dealertype); 
	        	 nameValuePairs.put("code",code_validate); 
	        	 nameValuePairs.put("showselfcontactsonly",showselfcontactsonly);
	        	 System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
	        	 String jsonobj = APINetworkUtils.makePostRequest(url,nameValuePairs);
	        	 
	        	 
	        	 JSONObject jObj = new JSONObject(jsonobj);
	        	 System.out.println("jObjjObj=="+jObj);
	        	 statusresult = jObj.getString("status");
	        	 gpsasking = jObj.getString("ask_for_gps");
	        	 dealername = jObj.getString("name");
	        	 type_recid = jObj.getString("recid");
				
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult="server";
			}
			return null;
		}
		 
		@Override
		protected void onPostExecute(Void result) {
			 prgDialog.hide();
			 System.out.println("searchresultsearchresult="+statusresult);
			if ("timeout".equals(statusresult)) {
				showtimeoutalert();
        	}else if ("server".equals(statusresult)) {
	    	  servererroralert();
	        }else if ("success".equals(statusresult)) {

              if(dealertype.equals("DISTRIBUTOR"))
            	  selecttype = kdistributor;
              else if(dealertype.equals("RETAILER"))
            	  selecttype = kretailor;
              else if(dealertype.equals("SUB-RETAILER"))
            	  selecttype = ksubretailor;
            		  
              final String kvalue = selecttype;
   	          Intent i = new Intent(ContactVisitActivity.this,DealerProfileActivity.class);
              i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
               i.putExtra("keydealercode", code_validate);
   		       i.putExtra("keytype", kvalue);//sub-retailer,distributor,retailer
   		       i.putExtra("keytyperecid", type_recid);
   		       i.putExtra("keydealername", dealername);
   		       i.putExtra("keygpsasking", gpsasking);
   		       i.putExtra("candition_value", "0");
   		       i.putExtra("add_hoc_visit", add_hoc_visit);
   		       startActivity(i);	
   	         
        	}else
        	{
        		Toast.makeText(getBaseContext(), "Invalid Code", Toast.LENGTH_LONG).show();
        	} 
		}
    }   
}
