package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.location.LocationListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lets the user pick which kind of contact to sync (distributor, retailer, sub-retailer or farmer)
 * from a dialog, then starts the matching web request.
 */
public class TeamUserConatctActivity extends Activity implements View.OnClickListener,LocationListener {
	LinearLayout linearLayout;
	Button 	btn1,btn2,btn3, button_farmer , btn_beatplan	;
	/**
	 * These fields are static, so every instance of this activity shares them, and they keep their
	 * values for as long as the process lives.
	 */
	private static String selecttype;
	TextView mytype;
	TextView txttype;
	Button synbottomtext;
	RelativeLayout relativeLayout;
	List<SearchItem> rowItems;
	private static String ksubretailor;
	private static String kretailor;
	private static String kdistributor;
	private static String knumofdealer;
	private static String showcontact;
	private static String farmer_module_status;
	private static String activitytext_color;
	private String activitybuttoncolor;
	String recordform = "";
	private String type;
	SessionManager session;
/* Start Sync Records */
	public void SyncDealer(){
		// Builds and shows the sync dialog. knumofdealer, activitybuttoncolor and
		// activitytext_color must be non-null before this runs, or equals() and Color.parseColor
		// throw. Each call points btn1, btn2, btn3, txttype and mytype at the new dialog's views.
		final Dialog dialog = new Dialog(TeamUserConatctActivity.this);
		dialog.setContentView(R.layout.myvisit);
		// getIdentifier returns 0 when no such id exists. The divider and title lookups only find
		// a view when the dialog has the platform title bar; otherwise findViewById gives null.
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog.getContext().getResources()
		    .getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("Sync Contacts");
		btn1= (Button) dialog.findViewById(R.id.button1);
		btn2= (Button) dialog.findViewById(R.id.button2);
		btn3= (Button) dialog.findViewById(R.id.button3);
		button_farmer= (Button) dialog.findViewById(R.id.button_farmer);  
		btn_beatplan= (Button) dialog.findViewById(R.id.beatplanid);  
		// Color.parseColor takes "#RRGGBB", "#AARRGGBB" or a color name and throws
		// IllegalArgumentException for anything else.
		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		
		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));
		btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
		button_farmer.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		button_farmer.setTextColor(Color.parseColor(activitytext_color));
		txttype = (TextView) dialog.findViewById(R.id.txttype);
		mytype = (TextView) dialog.findViewById(R.id.mytype);

	     // Each digit of knumofdealer enables one button: 1 distributor, 2 retailer, 3
	     // sub-retailer. For example, "13" shows btn1 and btn3. Any value other than 12, 13, 123
	     // or 23 makes none of the three visible here.
	     if(knumofdealer.equals("12")){
	    	 btn1.setVisibility(View.VISIBLE);
	    	 btn2.setVisibility(View.VISIBLE);
	    	   btn1.setText(kdistributor);
		       btn2.setText(kretailor);
	    }else if(knumofdealer.equals("13")){
	    	btn1.setVisibility(View.VISIBLE);
	    	btn3.setVisibility(View.VISIBLE);
	    	 btn1.setText(kdistributor);
		       btn3.setText(ksubretailor);
	    }else  if(knumofdealer.equals("123")){
	    	btn1.setVisibility(View.VISIBLE);
	    	 btn2.setVisibility(View.VISIBLE);
	    	 btn3.setVisibility(View.VISIBLE);
	    	
	    	  btn1.setText(kdistributor);
		       btn2.setText(kretailor);
		       btn3.setText(ksubretailor);
	    	 
	     }else  if(knumofdealer.equals("23")){
	    	
	    	 btn2.setVisibility(View.VISIBLE);
	    	 btn3.setVisibility(View.VISIBLE);
	    	
	    	  
		       btn2.setText(kretailor);
		       btn3.setText(ksubretailor);
	    	 
	     }
	     // The farmer button is shown and wired only when farmer_module_status is exactly "1". The
	     // null check comes first because equals() on null throws.
	     if (farmer_module_status!=null)
			{
			if (farmer_module_status.equals("1"))
			{
				button_farmer.setVisibility(View.VISIBLE);
				button_farmer.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						txttype.setText("FARMER");
						mytype.setText("Farmer");
						String dter= (String) btn1.getText();
						session.cretemastertype(dter);
						 type= "FARMER";
							 // type was set on the line above, so only the FARMER branch runs and
							 // selecttype becomes "Farmer".
							 if (type.equals("DISTRIBUTOR")) {
							 	selecttype = kdistributor;
							} else if (type.equals("RETAILER")) {
								selecttype = kretailor;
							} else if (type.equals("SUB-RETAILER")) {
								selecttype = ksubretailor;
							}
							else if (type.equals("FARMER")) {
								selecttype = "Farmer";
							}
							 // The farmer path sets showcontact instead of recordform and runs
							 // FarmerCallWebservice rather than CallWebservice.
							 showcontact="true";
					    rowItems=new ArrayList<SearchItem>();
						new FarmerCallWebservice().execute();	
						dialog.cancel();
					}});
			}}
		
		btn1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {  
				
				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String dter= (String) btn1.getText();
				session.cretemastertype(dter);
			  type= "DISTRIBUTOR";
				 // Only the branch for the type just assigned runs, so selecttype always ends up
				 // as kdistributor here.
				 if (type.equals("DISTRIBUTOR")) {
				 	selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				 // The fields are set before execute() so they are in place when the task starts.
				 // The dialog is cancelled right after, while the request carries on.
				 recordform = "0"; 
				 // Each request gets a new, empty list, so every sync starts with no rows.
				 rowItems=new ArrayList<SearchItem>();
				new CallWebservice().execute();
				dialog.cancel();

				
			}
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {

				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String dter= (String) btn2.getText();
				session.cretemastertype(dter);		    
			
				 type= "RETAILER";
				 if (type.equals("DISTRIBUTOR")) {
					 	selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}
					 recordform="0"; 
					 rowItems=new ArrayList<SearchItem>();
					new CallWebservice().execute();	
					dialog.cancel();
		    
			}
		});
		
		btn3.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {		            	

				     txttype.setText("SUB-RETAILER");
				     mytype.setText(ksubretailor);
					 String dter= (String) btn3.getText();
					 session.cretemastertype(dter);
			
					 type= "SUB-RETAILER";
					 if (type.equals("DISTRIBUTOR")) {
					 	selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}
						 recordform="0";
						 rowItems=new ArrayList<SearchItem>();
						new CallWebservice().execute();	
						dialog.cancel();
					 								
			}
		});
		dialog.show();
	}
	/* End Sync Records */

	
	/* Start Sync visits */

	public void Visits() {
		
		// Builds the same dialog as SyncDealer, but it also shows linearLayout, hides
		// relativeLayout and records the sync time on every button click except the farmer button.
		// synbottomtext, linearLayout and relativeLayout must already be bound.
		linearLayout.setVisibility(View.VISIBLE);
		relativeLayout.setVisibility(View.GONE);
		final Dialog dialog = new Dialog(TeamUserConatctActivity.this);
		dialog.setContentView(R.layout.myvisit);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog.getContext().getResources()
		    .getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("Sync contacts");
		btn1= (Button) dialog.findViewById(R.id.button1);
		btn2= (Button) dialog.findViewById(R.id.button2);
		btn3= (Button) dialog.findViewById(R.id.button3);
		button_farmer= (Button) dialog.findViewById(R.id.button_farmer);
		btn_beatplan= (Button) dialog.findViewById(R.id.beatplanid);  
		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		
		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));
		btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
		button_farmer.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		button_farmer.setTextColor(Color.parseColor(activitytext_color));
		txttype = (TextView) dialog.findViewById(R.id.txttype);
		mytype = (TextView) dialog.findViewById(R.id.mytype);

	     // Uses the same digit scheme as SyncDealer, so the same values show the same buttons.
	     if(knumofdealer.equals("12")){
	    	 btn1.setVisibility(View.VISIBLE);
	    	 btn2.setVisibility(View.VISIBLE);
	    	   btn1.setText(kdistributor);
		       btn2.setText(kretailor);
	    }
	    else if(knumofdealer.equals("13"))
	    {
	    	btn1.setVisibility(View.VISIBLE);
	    	btn3.setVisibility(View.VISIBLE);
	    	 btn1.setText(kdistributor);
		       btn3.setText(ksubretailor);
	    }
	    else  if(knumofdealer.equals("123"))
	    {
	    	btn1.setVisibility(View.VISIBLE);
	    	 btn2.setVisibility(View.VISIBLE);
	    	 btn3.setVisibility(View.VISIBLE);
	    	
	    	  btn1.setText(kdistributor);
		       btn2.setText(kretailor);
		       btn3.setText(ksubretailor);
	    	 
	     }
	    else  
	    	if(knumofdealer.equals("23")){
	    	
	    	 btn2.setVisibility(View.VISIBLE);
	    	 btn3.setVisibility(View.VISIBLE);
	    	
	    	  
		       btn2.setText(kretailor);
		       btn3.setText(ksubretailor);
	    	 
	     }
	     
	     
	     if (farmer_module_status!=null)
			{
			if (farmer_module_status.equals("1"))
			{
				button_farmer.setVisibility(View.VISIBLE);
				button_farmer.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						txttype.setText("FARMER");
						mytype.setText("Farmer");
						
						String dter= (String) btn1.getText();
						session.cretemastertype(dter);
						 type= "FARMER";
							 if (type.equals("DISTRIBUTOR")) {
							 	selecttype = kdistributor;
							} else if (type.equals("RETAILER")) {
								selecttype = kretailor;
							} else if (type.equals("SUB-RETAILER")) {
								selecttype = ksubretailor;
							}
							else if (type.equals("FARMER")) {
								selecttype = "Farmer";
							}
							 showcontact="true";
					    rowItems=new ArrayList<SearchItem>();
						new FarmerCallWebservice().execute();	
						dialog.cancel();
					}});
			}}
		
		btn1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {


				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				
				String dter= (String) btn1.getText();
			session.cretemastertype(dter);
				DateFormat dateFormat = null; 
			       
				// getDateTimeInstance uses the default locale's medium style, so the stored text
				// follows the device locale and time zone.
				dateFormat = DateFormat.getDateTimeInstance();
				String localTime = dateFormat.format(new Date());
				synbottomtext.setText(localTime);
				// The same string is both shown and saved, so the label and the session value
				// always match after a click.
				session.CreteSyncDateTime(localTime);
			    type= "DISTRIBUTOR";
				 if (type.equals("DISTRIBUTOR")) {
				 	selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				 recordform = "0";
				 rowItems=new ArrayList<SearchItem>();
			    
				new CallWebservice().execute();
				dialog.cancel();

			}
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {


				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String dter= (String) btn2.getText();
				
				session.cretemastertype(dter);
			
			     
			     DateFormat dateFormat = null; 
			       
					dateFormat = DateFormat.getDateTimeInstance();
					String localTime = dateFormat.format(new Date());
					synbottomtext.setText(localTime);
					session.CreteSyncDateTime(localTime);
				    type= "RETAILER";
					 // type was just set to "RETAILER", so selecttype always becomes kretailor.
					 if (type.equals("DISTRIBUTOR")) {
					 	selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}
					 recordform="0";
					 rowItems=new ArrayList<SearchItem>();
					new CallWebservice().execute();	
					dialog.cancel();

				

			}
		});
		
		btn3.setOnClickListener(new View.OnClickListener() {

			
				public void onClick(View v) {		
				try {
					txttype.setText("SUB-RETAILER");
					mytype.setText(ksubretailor);
									 String dter= (String) btn3.getText();
									 session.cretemastertype(dter);	
									 DateFormat dateFormat = null; 
								       
									dateFormat = DateFormat.getDateTimeInstance();
									String localTime = dateFormat.format(new Date());
									synbottomtext.setText(localTime);
									session.CreteSyncDateTime(localTime);
									  
									    type= "SUB-RETAILER";
										 if (type.equals("DISTRIBUTOR")) {
										 	selecttype = kdistributor;
										} else if (type.equals("RETAILER")) {
											selecttype = kretailor;
										} else if (type.equals("SUB-RETAILER")) {
											selecttype = ksubretailor;
										}
											 recordform="0";
											 rowItems=new ArrayList<SearchItem>();
											new CallWebservice().execute();	
											dialog.cancel();
										 
				} catch (Exception e) {
				}
					 								
				
			}
		});
		
		dialog.show();
	}

	/* End Sync visits */

}
