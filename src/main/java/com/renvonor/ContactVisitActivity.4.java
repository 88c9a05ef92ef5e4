package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;
import java.util.ArrayList;

public class ContactVisitActivity extends Activity implements OnClickListener, LocationListener  {	    

    /**
     * These labels and codes are static, so every instance of the activity shares them.
     */
    private static String knumofdealer,kdistributor,kretailor,ksubretailor;

	private static String  type,selecttype;
	
	private static String  app_user_can_add_dealer,distributor_can_add,retailer_can_add,sub_retailer_can_add,activitybuttoncolor,activitytext_color;
	
	TextView txttype,mytype;
	Button btn1,btn_beatplan,btn2,btn3;

	
	private String farmer_module_status;
	
	ArrayList<Dealerdeatiles> rowItems_category;

	Dealerdeatiles item;
	
	Dialog dialog1;

	SessionManager session;

	private String app_user_can_add_dealer_employee;

	DatabaseHandler dbHandler=new DatabaseHandler(this);
	
	 @SuppressLint("NewApi")
	public void groupCategory() {
	    	
			dialog1 = new Dialog(ContactVisitActivity.this);
			dialog1.setContentView(R.layout.contactvisitdealer_category);
			//********************  Title Bar  ***************************
			
			int dividerId = dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
			View divider = dialog1.findViewById(dividerId);
			divider.setTop(250);
			divider.setBackgroundColor(getResources().getColor(R.color.orange));

			
			int textViewId = dialog1.getContext().getResources().getIdentifier("android:id/title", null, null);
			TextView tv = (TextView) dialog1.findViewById(textViewId);
			tv.setTextColor(getResources().getColor(R.color.orange));
			tv.setTextSize(15);
			tv.setText("Show Contacts");	
			
			//********************  Title Bar   ***************************
			ListView listView1=(ListView) dialog1.findViewById(R.id.list_contact);
			Button canceldoalog=(Button) dialog1.findViewById(R.id.btn_cancel);  
			canceldoalog.setVisibility(View.VISIBLE);
			
			
			// All three flags are forced to "1" here, so this list always shows every section
			// whatever the stored permissions say. These are static fields, so NewdealerCreate
			// sets them again before its buttons read them.
			distributor_can_add="1";
			retailer_can_add="1";
			sub_retailer_can_add="1";
			
			rowItems_category = new ArrayList<Dealerdeatiles>();
			  
			  ArrayList categorylist=dbHandler.GetDealerCategory();

			  System.out.println("dealer=="+categorylist.size());
			  

				// The list order is fixed: ALL first, then the distributor, retailer and
				// sub-retailer sections, each header followed by its rows, then Farmer last.
				item = new Dealerdeatiles("", "ALL", "ALL", "");
				rowItems_category.add(item);
			  if(distributor_can_add.equals("1"))
				{
					String selectImagedistributor = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='DISTRIBUTOR'";
	
					try {
					    SQLiteDatabase db = dbHandler.getWritableDatabase();
					    Cursor distributor_cursor = db.rawQuery(selectImagedistributor, null);
	

					    System.out.println("distributorcursor==="+distributor_cursor.getCount());
	
					    
							// The section header is added before the row count is checked, so an
							// empty category still appears as a header with nothing under it.
							item = new Dealerdeatiles("", kdistributor, "DISTRIBUTOR", "");
							rowItems_category.add(item);		
							
						if (distributor_cursor.getCount() > 0) {
							
	
							if (distributor_cursor.moveToFirst()) {
								do {
																
									// Column 0 is never read. Columns 1 to 4 are taken as id,
									// name, type and note, so with SELECT * the table's column
									// order must not change.
									String items_id = distributor_cursor.getString(1);
									String name = distributor_cursor.getString(2);
									String type = distributor_cursor.getString(3);
									String note = distributor_cursor.getString(4);
									System.out.println("distname===" + name);
	
									item = new Dealerdeatiles(items_id, name, type, note);
									
									rowItems_category.add(item);	
									
								} while (distributor_cursor.moveToNext());
							}
	
							distributor_cursor.close();
	
						}
	
		
					} catch (Exception e) {
					    	// If the query throws before the header is added, the section still
					    	// gets its header here.
					    	System.out.println("catchcatch==");
								item = new Dealerdeatiles("", kdistributor, "DISTRIBUTOR", "");
								rowItems_category.add(item);
					}
				   
				}
				
			  
				if(retailer_can_add.equals("1"))
				{
					String selectImageretailer = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='RETAILER'";
					try {
					    SQLiteDatabase db = dbHandler.getWritableDatabase();
					    Cursor retailer_cursor = db.rawQuery(selectImageretailer, null);
	
					    System.out.println("retailercursor===" + retailer_cursor.getCount());
	
					    
							item = new Dealerdeatiles("", kretailor, "RETAILER", "");
							rowItems_category.add(item);
					    
						if (retailer_cursor.getCount() > 0) {
							
	
							if (retailer_cursor.moveToFirst()) {
								do {
									
									String items_id = retailer_cursor.getString(1);
									String name = retailer_cursor.getString(2);
									String type = retailer_cursor.getString(3);
									String note = retailer_cursor.getString(4);
	
									System.out.println("Retailername===" + name);
	
									item = new Dealerdeatiles(items_id, name, type, note);
									rowItems_category.add(item);
									
								} while (retailer_cursor.moveToNext());
							}
	
							retailer_cursor.close();
	
						}
	
		
					} catch (Exception e) {
					    	System.out.println("catchcatch==");
								item = new Dealerdeatiles("", kretailor, "RETAILER", "");
								rowItems_category.add(item);
					}
				   
				}
				
				if(sub_retailer_can_add.equals("1"))
				{
					String selectImagesubretailer = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='SUB-RETAILER'";
					try {
					    SQLiteDatabase db = dbHandler.getWritableDatabase();
					    Cursor subretailer_cursor = db.rawQuery(selectImagesubretailer, null);
	
					    System.out.println("retailercursor===" + subretailer_cursor.getCount());
	
					    
							item = new Dealerdeatiles("", ksubretailor, "SUB-RETAILER", "");
							rowItems_category.add(item);
					    
						if (subretailer_cursor.getCount() > 0) {
							
	
							if (subretailer_cursor.moveToFirst()) {
								do {
									String items_id = subretailer_cursor.getString(1);
									String name = subretailer_cursor.getString(2);
									String type = subretailer_cursor.getString(3);
									String note = subretailer_cursor.getString(4);
									System.out.println("SubRetailername===" + name);
	
									item = new Dealerdeatiles(items_id, name, type, note);
									rowItems_category.add(item);
									
								} while (subretailer_cursor.moveToNext());
							}
	
							subretailer_cursor.close();
	
						}
	
		
					} catch (Exception e) {
					    	System.out.println("catchcatch==");
								item = new Dealerdeatiles("", ksubretailor, "SUB-RETAILER", "");
								rowItems_category.add(item);
					}
				   
				}
				
				
				// Farmer appears only when the module status is exactly "1"; null or any other
				// value leaves it out.
				if(farmer_module_status !=null)
				{
					if(farmer_module_status.equals("1"))
					{
						item = new Dealerdeatiles("", "Farmer", "FARMER", "");
						rowItems_category.add(item);
					}
				}
				

			  System.out.println("rowItems_category=="+rowItems_category.size());
				CustomBaseAdapterCategory adapter = new CustomBaseAdapterCategory(this, rowItems_category);
				listView1.setAdapter(adapter);

			  
			  // Cancel only dismisses the dialog; the list built above is discarded with it.
			  canceldoalog.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog1.cancel();
				}
			});
			  
			  
            dialog1.show();
	 }
	
	
	
	 public void NewdealerCreate() {
	    	
			final Dialog dialog = new Dialog(ContactVisitActivity.this);
			dialog.setContentView(R.layout.myvisit);
			//********************  Title Bar  ***************************
			
			int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
			View divider = dialog.findViewById(dividerId);
			divider.setTop(250);
			divider.setBackgroundColor(getResources().getColor(R.color.orange));

			
			int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
			TextView tv = (TextView) dialog.findViewById(textViewId);
			tv.setTextColor(getResources().getColor(R.color.orange));
			tv.setTextSize(15);
			tv.setText("Add Contacts");	
			
			//********************  Title Bar   ***************************
			
			btn1=(Button)dialog.findViewById(R.id.button1);
			btn2=(Button)dialog.findViewById(R.id.button2);
			btn3=(Button)dialog.findViewById(R.id.button3);
			
			btn_beatplan=(Button)dialog.findViewById(R.id.beatplanid);
			


			// Color.parseColor throws IllegalArgumentException unless both colour strings are
			// valid colour text such as "#RRGGBB".
			btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
			btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
			btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
			btn1.setTextColor(Color.parseColor(activitytext_color));
			btn2.setTextColor(Color.parseColor(activitytext_color));
			btn3.setTextColor(Color.parseColor(activitytext_color));
			
			
			btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
			btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
			

			txttype=(TextView)dialog.findViewById(R.id.txttype);
			mytype=(TextView)dialog.findViewById(R.id.mytype);
			

			
			// Each digit names a button to show: 1 is distributor, 2 retailer, 3 sub-retailer. For
			// example, "13" shows buttons 1 and 3. Any other code leaves the buttons as the layout
			// declares them.
			if(knumofdealer.equals("12"))
			{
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
			else if(knumofdealer.equals("123"))
			{
				btn1.setVisibility(View.VISIBLE);
				btn2.setVisibility(View.VISIBLE);
				btn3.setVisibility(View.VISIBLE);
				btn1.setText(kdistributor);
				btn2.setText(kretailor);
				btn3.setText(ksubretailor);
			}
			else if(knumofdealer.equals("23"))
			{

				btn2.setVisibility(View.VISIBLE);
				btn3.setVisibility(View.VISIBLE);
				btn2.setText(kretailor);
				btn3.setText(ksubretailor);
			}

			
			System.out.println("app_user_can_add_dealer=="+app_user_can_add_dealer);
			if(app_user_can_add_dealer_employee != null && app_user_can_add_dealer_employee.length() != 0)
			{
				
				// The setting is a comma-separated list of three flags in the order distributor,
				// retailer, sub-retailer. For example, "1,0,1" allows distributor and sub-retailer
				// but not retailer. A value with fewer than three entries throws
				// ArrayIndexOutOfBoundsException. The employee setting wins whenever it is
				// non-empty.
				String arr[]=app_user_can_add_dealer_employee.split(",");
				distributor_can_add = arr[0];
				retailer_can_add = arr[1];
				sub_retailer_can_add = arr[2];
				
			}
			else  if(app_user_can_add_dealer != null)
			{
				
				String arr[]=app_user_can_add_dealer.split(",");
				distributor_can_add = arr[0];
				retailer_can_add = arr[1];
				sub_retailer_can_add = arr[2];
				
			}
			else 
			{
				distributor_can_add="1";
				retailer_can_add="1";
				sub_retailer_can_add="1";
			}
			
			btn1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					txttype.setText("DISTRIBUTOR");
					mytype.setText(kdistributor);
					String getvalue=(String) btn1.getText();
					session.cretemastertype(getvalue);
					
					
					type = "DISTRIBUTOR";
					
					
					// type is assigned just above, so only the DISTRIBUTOR branch runs and
					// selecttype becomes the distributor label.
					if (type.equals("DISTRIBUTOR")) {
						selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}

					
					// The flag is read at click time, so it reflects whatever was assigned to the
					// static field last.
					if(distributor_can_add.equals("1"))
					{
						Intent i = new Intent(ContactVisitActivity.this, NewUserActivity.class);
					    // The extra carries the display label for the type, not the DISTRIBUTOR
					    // constant.
					    i.putExtra("selectedkey", selecttype);
					    startActivity(i);
					    dialog.cancel();
					}
					else
					{
						// The dialog closes whether or not adding is allowed.
						Toast.makeText(getApplicationContext(),
								"You can not add "+selecttype+" from the app. To add a new record Please contact admin.",
								Toast.LENGTH_LONG).show();

						dialog.cancel();
					}
				}
			});
			
			
			
			btn2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					txttype.setText("RETAILER");
					mytype.setText(kretailor);
					String getvalue=(String) btn2.getText();
					session.cretemastertype(getvalue);
					
					
					type = "RETAILER";
			
					
					// Only the RETAILER branch can match, because type was set just above.
					if (type.equals("DISTRIBUTOR")) {
						selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype  = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype  = ksubretailor;
					}
					
					
                    if(retailer_can_add.equals("1"))
                    {
                    	Intent i = new Intent(ContactVisitActivity.this, NewUserActivity.class);
    					i.putExtra("selectedkey", selecttype);
    					startActivity(i);
    					dialog.cancel();
                    }
                    else
                    {
                    	Toast.makeText(getApplicationContext(),
								"You can not add "+selecttype+" from the app. To add a new record Please contact admin.",
								Toast.LENGTH_LONG).show();
						dialog.cancel();
                    }
					
				}
			});
			
			
			btn3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					txttype.setText("SUB-RETAILER");
					mytype.setText(ksubretailor);
					String getvalue=(String) btn3.getText();
					session.cretemastertype(getvalue);
					
					
					type = "SUB-RETAILER";
										
					// Only the SUB-RETAILER branch can match, because type was set just above.
					if (type.equals("DISTRIBUTOR")) {
						selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}
					
					if(sub_retailer_can_add.equals("1"))
	                {
	                	Intent i = new Intent(ContactVisitActivity.this, NewUserActivity.class);
						i.putExtra("selectedkey", selecttype);
						startActivity(i);
						dialog.cancel();
	                }
	                else
	                {
	                	
	                	Toast.makeText(getApplicationContext(),
								"You can not add "+selecttype+" from the app. To add a new record Please contact admin.",
								Toast.LENGTH_LONG).show();

	                	
						dialog.cancel();
	                }
					
				}
			});
			
			
			dialog.show();
	 }
	
}
