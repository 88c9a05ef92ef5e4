/*
 * Shows the list of tasks that can be assigned and opens a submit screen for the task the user
 * taps. onCreate reads the key type and record id from the launching intent. It takes the server
 * domain and protocol from the local database, falling back to defaults, and reads login and
 * colour settings from the session. It then styles the action bar and starts Choose_assign_task.
 * That background task posts the client id to the task service, stores parallel JSON arrays in
 * fields and sets statusresult. onPostExecute reads statusresult to show an alert or build the
 * list.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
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

public class CreateTaskActivity extends Activity
{
	
	/**
	 * Non-cancelable, so the user waits; it is shown in onPreExecute and dismissed on every
	 * outcome.
	 */
	ProgressDialog prgDialog;
	ConnectionDetector cd;
	
	String actionbarcolor,actionbartext_color,activitybutton_color,activitytext_color,server_domain,protocol,khostname;			
	Boolean isInternetPresent = false; 
		
	/**
	 * statusresult is set to "timeout" or "server" by the catch blocks, or to the server's own
	 * status otherwise. onPostExecute acts only on "timeout", "server" and "success".
	 */
	String statusresult,msg;
	String reportresult;
	/**
	 * Parallel arrays taken from the response's tasks object; index i of each describes the same
	 * task.
	 */
	JSONArray task_name,task_recid,task_due_days, created_date;
	String task_status;
	String date_task;
	String time_task;
	String remarks_task, status_id, total_task,total_reminder;	
	String select_year,select_month,kclientid;	
	String ktype,ktyperecid;	
	List<NameValuePair> nameValuePairs;
	HttpResponse response ;
	ListView list ;
	List<OrderitemForViewActivity> rowItemsforTask;
	String dealer_type_view,deler_recid_view;
	String activity_type,datefilter,dealer_recid_id,dealer_type_id,field_caption_value,fieldstructure_recid_id,fieldtype_value,filed_recid_value,filtervalue;
	String multiline_allvalue,multiselet_allvalue,opportunity_recid_id,select_allvalue,single_allvalue,sort;
	SessionManager session;
	String kuserid,kusername;
	HttpClient httpclient;
    HttpPost httppost ;
    /**
     * Built at field initialisation with the activity as its context, so it is ready before
     * onCreate reads from it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_task);
		
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		cd = new ConnectionDetector(getApplicationContext());
		list = (ListView)findViewById(R.id.listview);
		
		 // The launching intent must carry extras; both values are passed unchanged to the submit
		 // screen when a row is tapped.
		 ktype=getIntent().getExtras().getString("keytype");
		 ktyperecid=getIntent().getExtras().getString("keytyperecid");
		
		 // Only the first stored row is used, and any exception while reading it is ignored, so
		 // the defaults below then apply.
		 ArrayList<ArchiveReportItem> webservice_list = dbHandler.get_webservice_name();
			if(webservice_list.size()>0)
			{
				System.out.println("loginsize=="+webservice_list.size());
				try
				{
				server_domain= webservice_list.get(0).getServer_domain();				
				protocol= webservice_list.get(0).getProtocol();
				System.out.println("server_domain=="+ server_domain);
				}
				catch(Exception e)
				{
				}
			}
		 
		    // The defaults cover both a missing row and an empty or null stored value.
		    if(server_domain==null || server_domain.length()==0)
		 	{
		 		server_domain="renvonor.in";
		 	}
		 	if(protocol==null || protocol.length()==0)
		 	{
		 		protocol="https";
		 	}
		session = new SessionManager(getApplicationContext());				
		
	 	HashMap<String, String> login = session.getlogindetails();
		
		
		kclientid = login.get("kclientid");
    	kuserid = login.get("kuserid");    
    	kusername = login.get("kusername");
    	actionbarcolor=login.get("actionbarcolor");
    	activitybutton_color=login.get("activitybuttoncolor");
    	activitytext_color=login.get("activitytextcolor");
    	actionbartext_color=login.get("actionbartextcolor");    	
    	khostname=login.get("khostname");
	    
	    // actionbarcolor must be a string Color.parseColor accepts, such as #RRGGBB, or onCreate
	    // throws.
	    getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor )));
		// The title colour is inserted into a font tag and rendered with Html.fromHtml.
		getActionBar().setTitle(Html.fromHtml("<font color=" +actionbartext_color+">Task</font>"));

		// Started last because doInBackground reads protocol, server_domain and kclientid, which
		// are set above.
		new Choose_assign_task().execute();
		
	}

	  /**
	   * Recolours the dialog's platform title divider and title, found by resource-identifier
	   * lookup, so it relies on those platform ids existing in the dialog's layout.
	   */
	  public void TaskDetails()
	  {
		  final Dialog dialog1 = new Dialog(CreateTaskActivity.this);
			dialog1.setContentView(R.layout.create_task_layout);
			int titleDividerId = dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
			View titleDivider = dialog1.findViewById(titleDividerId);
			titleDivider.setTop(250);
			titleDivider.setBackgroundColor(getResources().getColor(R.color.orange));
			int textViewId = dialog1.getContext().getResources().getIdentifier("android:id/title", null, null);
			TextView tv1 = (TextView) dialog1.findViewById(textViewId);
			tv1.setTextColor(getResources().getColor(R.color.orange));
			tv1.setTextSize(15);
	        tv1.setText("Task Activity");
			dialog1.show();
	  }
	  
	  /**
	   * Shown when statusresult is "timeout"; the OK button only closes the alert.
	   */
	  public void showtimeoutalert()
		{
		  AlertDialog.Builder alert = new AlertDialog.Builder(this);			 
			  alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
			  alert.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
						
			  alert.setIcon(R.drawable.fail);				
				alert.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								}
						});				
				alert.show();				  
		}
	  
	  /**
	   * Shown when statusresult is "server", which covers any non-timeout exception or a response
	   * that fails to parse as the expected JSON.
	   */
	  public void servererroralert()
	 	 {
	 		 AlertDialog.Builder alert = new AlertDialog.Builder(this);				
	 		
	 			  alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
	 			  alert.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
	 				alert.setPositiveButton("Ok",new DialogInterface.OnClickListener()
	 				{
	 					@Override
	 					public void onClick(DialogInterface dialog,int which) 
	 					{
	 					}
	 				});				
	 				alert.show();
	 		
	 		 
	 	 }
	  /**
	   * Renders one TextView per task and keeps the list reference it is given, so getCount and
	   * getView always read that same list.
	   */
	  public class CustomBaseAdapterforviewTask extends BaseAdapter 
		{
			Context context;
			List<OrderitemForViewActivity> rowItems;
			public CustomBaseAdapterforviewTask(Context context, List<OrderitemForViewActivity> rowItems) 
			{
				this.context=context;
				this.rowItems = rowItems;
				
			}
			
			private class ViewHolder 
			{
				TextView textname;
			}
			
			/**
			 * Inflates create_task_item only when no recycled view is offered and otherwise reuses
			 * the tagged ViewHolder. The click listener is set on every bind, so a recycled row
			 * opens the task now at its position.
			 */
			public View getView(final int position, View convertView, ViewGroup parent) 
			{
				ViewHolder holder ;
				OrderitemForViewActivity rowItem = (OrderitemForViewActivity) getItem(position);
					System.out.println("PreviousOrderitem"+rowItem);
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				if (convertView == null)
				{	
					convertView = inflater.inflate(R.layout.create_task_item, null);				
					holder = new ViewHolder();				
			
					holder.textname = (TextView) convertView.findViewById(R.id.textname);
					convertView.setTag(holder);
				} 
				else 
				{					
					holder = (ViewHolder) convertView.getTag();
				}
				System.out.println("preitem=="+rowItems.get(position).getCreate_task_name());
				
				holder.textname.setText(rowItems.get(position).getCreate_task_name());
				
				convertView.setOnClickListener(new View.OnClickListener() 
		  		{
			        public void onClick(View v) 
			        {	
			    
			        	// Passes the intent's key type and record id through, together with the
			        	// tapped task's record id, due days and name.
			        	Intent intent = new Intent(CreateTaskActivity.this, CreateTaskActiviySubmit.class);							
						intent.putExtra("keytype",ktype);
			            intent.putExtra("keytyperecid", ktyperecid);
						intent.putExtra("task_recid", rowItems.get(position).getCreate_task_recid());
						intent.putExtra("dues_day", rowItems.get(position).getCreate_task_due_days());
						intent.putExtra("task_name", rowItems.get(position).getCreate_task_name());
						startActivity(intent);			            
			        }        
		    	});	 
				return convertView;
			}
		
			@Override
			public int getCount() 
			{
				return rowItems.size();
				
			}

			@Override
			public Object getItem(int position)
			{				
					return rowItems.get(position);		
			}

			@Override
			public long getItemId(int position) 
			{
				// Returns the index of the first element equal to the item; this is the position
				// itself unless an earlier element is equal to it.
				return rowItems.indexOf(getItem(position));
			}	
		}
	  /**
	   * Runs the network request off the main thread and hands results back to the UI through the
	   * activity's fields and statusresult.
	   */
	  private class Choose_assign_task extends AsyncTask<Void, Void, Void>
		{
			@Override
			protected void onPreExecute() 
			{
				prgDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) 
			{
				try
				{
					BasicHttpParams httpParams = new BasicHttpParams();
					// 10000 ms is used for both the connect and read timeouts. Exceeding either
					// raises ConnectTimeoutException or SocketTimeoutException, and both are
					// mapped to "timeout".
					int some_int = 10000;
					HttpConnectionParams.setConnectionTimeout(httpParams, some_int);
					HttpConnectionParams.setSoTimeout(httpParams, some_int);
					httpclient = new DefaultHttpClient(httpParams);
					httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/choose_assign_task.php");				
					 nameValuePairs = new ArrayList<NameValuePair>(1);
					 nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
					 System.out.println("nameValuePairs=="+nameValuePairs);
			
					 httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					 // BasicResponseHandler returns the body as a string and throws for a non-2xx
					 // status, which lands in the generic catch as "server".
					 BasicResponseHandler responseHandler = new BasicResponseHandler();
					 String response = httpclient.execute(httppost, responseHandler);
					 reportresult = response.toString();		
					
					 System.out.println("reportresult"+reportresult);
			
					 try
						{
						 // Expects a status field and, on success, a tasks object holding recid,
						 // task_name, task_due_days and created_date arrays. getString returns
						 // tasks as JSON text, which is parsed again. Any missing key throws
						 // JSONException and is mapped to "server".
						 JSONObject logiresult = new JSONObject(reportresult);
					      statusresult = logiresult.getString("status");
					     System.out.println("statusresult"+ statusresult);
					     if("success".equals(statusresult))
					     {
					    	   String reporterDetails = logiresult.getString("tasks");
					    	   JSONObject rain = new JSONObject(reporterDetails);
					    	 
							    	  task_recid=rain.getJSONArray("recid");					    				    	 
							    	  task_name=rain.getJSONArray("task_name");
							    	  task_due_days=rain.getJSONArray("task_due_days");
							    	  created_date=rain.getJSONArray("created_date");
							    	  System.out.println("task_name=="+ task_name);
					     }
					     else
					     {
					    	 // msg is stored, but onPostExecute shows nothing for a status other
					    	 // than the three it checks.
					    	 msg = logiresult.getString("msg");	    	
					     }
						}
						 catch(JSONException e)
						 {
							 prgDialog.dismiss();
							 statusresult="server";
							 Log.e("JSON Parser", "Error parsing data "+ e.toString());		
						 }
					     
				}
				 catch (ConnectTimeoutException e)
				    {
				    	prgDialog.dismiss();				    		
					     statusresult = "timeout";		
					    Log.e("Errors=", String.valueOf(e.getMessage()));	   
					    e.printStackTrace();
				    } 
				    catch (SocketTimeoutException e)
				    {
				    	prgDialog.dismiss();				    		
					     statusresult = "timeout";				    						
					    Log.e("Error=", String.valueOf(e.getMessage()));	    	    
					    e.printStackTrace();
				    } 
				catch(Exception e)
				{
					prgDialog.dismiss();				   
					statusresult="server";
					 Log.e("Error",String.valueOf(e.getMessage()));			 
					 e.printStackTrace();				 
				}	
				finally
				{
					// Runs on every path and shuts down the client's connection manager so the
					// connection is released.
					if(httpclient != null)
					{
						httpclient.getConnectionManager().shutdown();
					}
				}
				
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) 
			{
				 // Dismisses on the main thread as well, covering the success path, which does not
				 // dismiss in doInBackground.
				 prgDialog.dismiss();	
				if(statusresult.equals("timeout"))
				 {
					 showtimeoutalert();
				 }
				 else if(statusresult.equals("server"))
				 {
					 servererroralert();
				 }			
				 else if(statusresult.equals("success"))
				 {
					 processviewTask();	
				 }
				
			}
			
			/**
			 * Builds a fresh row list on each call, so a reload replaces the old rows. If any
			 * array is shorter than task_name, getString throws and the empty catch leaves the
			 * adapter unset.
			 */
			public void processviewTask() 
			{
				System.out.println("statusresult");	    	 
		    	 
		    		try
		    		{	
		     			// new adapter set
		    			rowItemsforTask = new ArrayList<OrderitemForViewActivity>();		    			
		    			for(int i=0;i<task_name.length();i++)
		    			{
		    				String title = task_name.getString(i);
		    				String create_task_recid = task_recid.getString(i);
		    				String create_task_due_days = task_due_days.getString(i);
		    				String create_task_created_date = created_date.getString(i);
		    				OrderitemForViewActivity item = new OrderitemForViewActivity (title,create_task_recid,create_task_due_days,create_task_created_date);
		    					rowItemsforTask.add(item);
		    					System.out.println("title"+ task_name.getString(i));					
		    			}
		    			
		    			List<OrderitemForViewActivity> rowItemsforTask2 = rowItemsforTask;
		
		    			CustomBaseAdapterforviewTask adapter = new CustomBaseAdapterforviewTask(CreateTaskActivity.this, rowItemsforTask2);
		    			list.setAdapter(adapter);		
		    		
		    	   }
				catch (Exception e) 
				{
				}		    		 
		    		
		    }
			
		}	
}
