package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Activity that takes dealer data in batches, stores each record in the local database by its own
 * type, collects area names, and shows sync state and totals for the distributor, retailer and
 * sub-retailer sections.
 */
public class SyncOfflinedataActivity extends Activity 
{
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	 
	/**
	 * Static, so searchresult and the section keys below are shared by every instance of this
	 * activity.
	 */
	private static String searchresult = null;
	
	private static String type = null;
	SessionManager session;
	private static String kdistributor = null;
	private static String kretailor = null;
	private static String ksubretailor = null;
	
	TextView dist_sync_text,retil_sync_text,sub_retil_sync_text;
	
	ImageView immage_dist_right, image_retail_right,image_subretiler_right;
	ImageView image_dist,image_retailer,image_subretailer;
	
	ProgressDialog pd;
	
	String total_record,sync_dealer_type;
	String recordform;
	
	/**
	 * Keyed by area code with the area name as value. It lives on the activity and is not cleared
	 * here, so areas from every batch and section keep adding up until the final summary stores
	 * them.
	 */
	HashMap<String,String> hashmap_dealer_area=new HashMap<String,String>();
	
	/**
	 * Parses one batch from searchresult, stores its records, advances recordform, and then either
	 * requests more (record is "yes") or shows the final totals.
	 */
	public void processFinish(String result)
	{
		// The timestamp is taken once, so every record stored from this batch and the final
		// summary text share the same time.
		Calendar yy = Calendar.getInstance();
	    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(
	            "dd-MMM-yyyy HH:mm:ss");
	    String strdate = simpleDateFormat2.format(yy.getTime());	
	    
		try 
		{
			// The payload needs at least 35 "#"-separated fields. String.split drops trailing
			// empty fields, so a response whose last fields are empty gives a shorter array. The
			// index error then lands in the outer catch, and nothing is stored, counted or
			// requested again. A null searchresult ends the same way.
			final String search_results[] = searchresult.split("#");
			
			final String dealer_name=search_results[0];
			final String dealer_code=search_results[1];
			final String dealer_str_mobile1=search_results[2];
			final String dealer_str_city=search_results[3];
			final String dealer_str_type=search_results[4];
			final String dealer_str_contact_mobile1=search_results[5];
			final String dealer_str_contactaddress=search_results[6];
			final String dealer_str_recid=search_results[7];
			final String record=search_results[8];
			// Unlike the other values, this one is kept in a field, so it outlives this call.
			total_record=search_results[9];
			final String dealer_ask_for_gps=search_results[10];
			final String dealer_str_contactperson=search_results[11];
			final String dealer_str_contactdepartment=search_results[12];
			final String dealer_str_emailid=search_results[13];
			final String dealer_str_website=search_results[14];
			final String dealer_str_gstnumber=search_results[15];
			final String dealer_rating_type=search_results[16];
			final String dealer_initials=search_results[17];
			final String str_reatiler_recid=search_results[18];
			final String str_distributor_recid=search_results[19];
			final String dealer_str_beat1=search_results[20];
			final String dealer_str_beat2=search_results[21];
			final String dealer_str_beat3=search_results[22];
			final String dealer_str_beat4=search_results[23];
			final String dealer_str_area=search_results[24];
			final String dealer_str_subarea1=search_results[25];
			final String dealer_area_name=search_results[26];
			final String dealer_str_contactpersondetails=search_results[27];
			final String dealer_str_ContDept=search_results[28];
			final String dealer_str_contdesignation=search_results[29];
			final String dealer_str_secondcontactperson=search_results[30];
			final String dealer_typedealer=search_results[31];
			final String dealer_str_pincode=search_results[32];
			final String dealer_str_contactdesignation=search_results[33];
			final String dealer_str_secondcontactdepartment=search_results[34];
			
			System.out.println("record=="+record);

			// Each field is a list of per-record values joined by "!@!", and all lists are read in
			// step by the same index. Split also drops trailing empty values, so one list can be
			// shorter than the name list.
			final String dealer_name_final[]=dealer_name.split("!@!");
			final String dealer_code_final[]=dealer_code.split("!@!");
			final String dealer_str_mobile1_final[]=dealer_str_mobile1.split("!@!");
			final String dealer_str_city_final[]=dealer_str_city.split("!@!");
			final String dealer_str_type_final[]=dealer_str_type.split("!@!");
			final String dealer_str_contact_mobile1_final[]=dealer_str_contact_mobile1.split("!@!");
			final String dealer_str_contactaddress_final[]=dealer_str_contactaddress.split("!@!");
			final String dealer_str_recid_final[]=dealer_str_recid.split("!@!");
			final String dealer_ask_for_gps_final[]=dealer_ask_for_gps.split("!@!");
			final String dealer_str_contactperson_final[]=dealer_str_contactperson.split("!@!");
			final String dealer_str_contactdepartment_final[]=dealer_str_contactdepartment.split("!@!");
			final String dealer_str_emailid_final[]=dealer_str_emailid.split("!@!");
			final String dealer_str_website_final[]=dealer_str_website.split("!@!");
			final String dealer_str_gstnumber_final[]=dealer_str_gstnumber.split("!@!");
			final String dealer_rating_type_final[]=dealer_rating_type.split("!@!");
			final String dealer_initials_final[]=dealer_initials.split("!@!");
			final String str_reatiler_recid_final[]=str_reatiler_recid.split("!@!");
			final String str_distributor_recid_final[]=str_distributor_recid.split("!@!");
			final String dealer_str_beat1_final[]=dealer_str_beat1.split("!@!");
			final String dealer_str_beat2_final[]=dealer_str_beat2.split("!@!");
			final String dealer_str_beat3_final[]=dealer_str_beat3.split("!@!");
			final String dealer_str_beat4_final[]=dealer_str_beat4.split("!@!");
			final String dealer_str_area_final[]=dealer_str_area.split("!@!");
			final String dealer_str_subarea1_final[]=dealer_str_subarea1.split("!@!");
			final String dealer_area_name_final[]=dealer_area_name.split("!@!");
			final String dealer_str_contactpersondetails_final[]=dealer_str_contactpersondetails.split("!@!");
			final String dealer_str_ContDept_final[]=dealer_str_ContDept.split("!@!");
			final String dealer_str_contdesignation_final[]=dealer_str_contdesignation.split("!@!");
			final String dealer_str_secondcontactperson_final[]=dealer_str_secondcontactperson.split("!@!");
			final String dealer_typedealer_final[]=dealer_typedealer.split("!@!");
			final String dealer_str_pincode_final[]=dealer_str_pincode.split("!@!");
			final String dealer_str_contactdesignation_final[]=dealer_str_contactdesignation.split("!@!");
			final String dealer_str_secondcontactdepartment_final[]=dealer_str_secondcontactdepartment.split("!@!");

			System.out.println("dealer_rating_type=="+dealer_rating_type_final);
			System.out.println("dealer_str_pincode=="+dealer_str_pincode_final);

			// a failure while storing the records is only logged; the record counter below still advances
			try
			{
				// The three section checks are separate ifs and only set the section's text and
				// icons. A null type throws here, and the error is only printed.
				if (type.equals("DISTRIBUTOR"))
				{
					sync_dealer_type=kdistributor;
					
					// Only the name list bounds the loop. If any other list is shorter, the index
					// error goes to the catch below and the rest of the batch is skipped.
					for(int i=0;i<dealer_name_final.length;i++)
					{	
						System.out.println("DISTRIBUTOR===="+dealer_str_recid_final[i]+dealer_str_mobile1_final[i]+"contact_mobile="+dealer_str_contact_mobile1_final[i]);

						System.out.println("dealer_name11====="+dealer_name_final[i]+"nickname===="+dealer_initials_final[i]);
						System.out.println("dealer_str_pincode=="+dealer_str_pincode_final[i]);
						String dealer_typedealer_type=dealer_typedealer_final[i];
						System.out.println("dealer_typedealer_type=="+dealer_typedealer_type);
						// Each record is stored by its own type value, not by the section being
						// synced. A record whose type matches none of the three strings is not
						// stored, but it still reaches the area handling below.
						if(dealer_typedealer_type.equals("DISTRIBUTOR"))
						{
							// The first argument is the index within this batch, so it restarts at
							// 0 for every batch. The argument order is the same for all three
							// constructors and has to stay that way.
							dbHandler.Add_Dealer(new Dealerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						}
						else if(dealer_typedealer_type.equals("RETAILER"))
						{

							dbHandler.Add_Reatiler(new Retailerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						}
						else if(dealer_typedealer_type.equals("SUB-RETAILER"))
						{
							dbHandler.Add_SubReatiler(new SubReatilerdetailes(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						}
											
						String dealer_area_name_f = dealer_area_name_final[i];
						String dealer_str_area_f = dealer_str_area_final[i];
						
						// Blank names, the text "null" and "NA" are kept out of the area map.
						if (dealer_area_name_f==null || dealer_area_name_f.length()==0 || dealer_area_name_f.equals("null") || dealer_area_name_f.equals("NA")) 
						{
						}
						else
						{
							System.out.println("area_name_final=="+dealer_area_name_f);

							// On an empty map containsValue is false anyway, so both branches add
							// the same entry. A name already present under another code is not
							// added again. A code seen again with a new name replaces its old
							// name.
							if(hashmap_dealer_area.size()>0)
			            	 {
								// This section trims the name before checking and storing it. The
								// other two sections use it untrimmed, so "North " and "North"
								// count as different names there.
								if(!hashmap_dealer_area.containsValue(dealer_area_name_f.trim()))
				            	 {
									hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f.trim());
				            	 }
			            	 }
			            	else
			            	{
			            		hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f.trim());
			            	}
							
							System.out.println("hashmap_dealer_area=="+hashmap_dealer_area);
						}
				            
						immage_dist_right.setVisibility(View.VISIBLE);
						}
					
					dist_sync_text.setVisibility(View.VISIBLE);		
					image_dist.setBackgroundResource(R.drawable.download_green);
				}
					
			    if (type.equals("RETAILER")) 
				{
			    	
			    	sync_dealer_type=kretailor;
			    	
			    	for(int i=0;i<dealer_name_final.length;i++)
					{	
			    		System.out.println("RETAILER===="+dealer_name_final[i]);
			    		System.out.println("dealer_area_name22====="+dealer_area_name_final[i]);
						System.out.println("str_reatiler_recid1str_reatiler_recid1===="+str_reatiler_recid_final[i]);
						System.out.println("str_distributor_recid1===="+str_distributor_recid_final[i]);
						
						String dealer_typedealer_type=dealer_typedealer_final[i];
						System.out.println("dealer_typedealer_type=="+dealer_typedealer_type);
						
						if (dealer_typedealer_type.equals("DISTRIBUTOR"))
						{
							dbHandler.Add_Dealer(new Dealerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
							
			
						}
						else if(dealer_typedealer_type.equals("RETAILER"))
						{

							dbHandler.Add_Reatiler(new Retailerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						
						}
						else if(dealer_typedealer_type.equals("SUB-RETAILER"))
						{
							dbHandler.Add_SubReatiler(new SubReatilerdetailes(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						}
						
						String dealer_area_name_f = dealer_area_name_final[i];
						String dealer_str_area_f = dealer_str_area_final[i];
						
						if (dealer_area_name_f==null || dealer_area_name_f.length()==0 || dealer_area_name_f.equals("null") || dealer_area_name_f.equals("NA")) 
						{
						}
						else
						{
							System.out.println("area_name_final=="+dealer_area_name_f);

							if(hashmap_dealer_area.size()>0)
			            	 {
								if(!hashmap_dealer_area.containsValue(dealer_area_name_f))
				            	 {
									hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f);
				            	 }
			            	 }
			            	else
			            	{
			            		hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f);
			            	}
						}
						
						image_retail_right.setVisibility(View.VISIBLE);
						
					}
			    	retil_sync_text.setVisibility(View.VISIBLE);		
			    	image_retailer.setBackgroundResource(R.drawable.download_green);
			    			    	
				}
			    if (type.equals("SUB-RETAILER")) 
				{
			    	sync_dealer_type=ksubretailor;
			    	
					for(int i=0;i<dealer_name_final.length;i++)
					{
						System.out.println("sub_retil_sync_text"+dealer_name_final[i]);
						System.out.println("mobile============"+dealer_str_mobile1_final[i]);
						System.out.println("code============"+dealer_code_final[i]);
						System.out.println("city============"+dealer_str_city_final[i]);
						System.out.println("dealer_recid============"+dealer_str_recid_final[i]);
						System.out.println("ask_for_gps============"+dealer_ask_for_gps_final[i]);
						System.out.println("contactadress============"+dealer_str_contactaddress_final[i]);
						System.out.println("dealer_str_pincode============"+dealer_str_pincode_final[i]);

						String dealer_typedealer_type=dealer_typedealer_final[i];
						System.out.println("dealer_typedealer_type=="+dealer_typedealer_type);
						
						if (dealer_typedealer_type.equals("DISTRIBUTOR"))
						{
							dbHandler.Add_Dealer(new Dealerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
							
			
						}
						else if(dealer_typedealer_type.equals("RETAILER"))
						{

							dbHandler.Add_Reatiler(new Retailerdeatiles(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						
						}
						else if(dealer_typedealer_type.equals("SUB-RETAILER"))
						{
							dbHandler.Add_SubReatiler(new SubReatilerdetailes(i,dealer_name_final[i],dealer_code_final[i],dealer_str_city_final[i],dealer_typedealer_type,dealer_str_recid_final[i],dealer_ask_for_gps_final[i],dealer_str_mobile1_final[i],dealer_str_type_final[i],dealer_str_contactaddress_final[i],dealer_str_contactperson_final[i],dealer_str_contactdepartment_final[i],dealer_str_emailid_final[i],dealer_str_gstnumber_final[i],dealer_str_website_final[i],dealer_rating_type_final[i],strdate,"0","0","0",dealer_initials_final[i],str_reatiler_recid_final[i],str_distributor_recid_final[i],dealer_str_beat1_final[i],dealer_str_beat2_final[i],dealer_str_beat3_final[i],dealer_str_beat4_final[i],dealer_str_area_final[i],dealer_str_subarea1_final[i],dealer_area_name_final[i],dealer_str_contactpersondetails_final[i],dealer_str_ContDept_final[i],dealer_str_contdesignation_final[i],"",dealer_str_secondcontactperson_final[i],dealer_str_pincode_final[i],dealer_str_contactdesignation_final[i],dealer_str_secondcontactdepartment_final[i]));
						}
						
						String dealer_area_name_f = dealer_area_name_final[i];
						String dealer_str_area_f = dealer_str_area_final[i];
						
						if (dealer_area_name_f==null || dealer_area_name_f.length()==0 || dealer_area_name_f.equals("null") || dealer_area_name_f.equals("NA")) 
						{
						}
						else
						{
							System.out.println("area_name_final=="+dealer_area_name_f);

							if(hashmap_dealer_area.size()>0)
			            	 {
								if(!hashmap_dealer_area.containsValue(dealer_area_name_f))
				            	 {
									hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f);
				            	 }
			            	 }
			            	else
			            	{
			            		hashmap_dealer_area.put(dealer_str_area_f,dealer_area_name_f);
			            	}
						}
						
						image_subretiler_right.setVisibility(View.VISIBLE);
					}
					sub_retil_sync_text.setVisibility(View.VISIBLE);
					image_subretailer.setBackgroundResource(R.drawable.download_green);			

				}
			}
			catch (Exception e) 
			{
				System.out.println("Exception==="+e);
			}
			
			// Counts every name received in this batch, including records that failed to store.
			int total=dealer_name_final.length;
			// recordform must hold an integer. Null or non-numeric text throws into the outer
			// catch, so no further request is made.
			int sum=Integer.parseInt(recordform);
			
			// On the first batch the counter is set one past the received count and the progress
			// counter starts. Later batches add only their own count. For example, "0" with 50
			// records gives "51", and a next batch of 50 gives "101".
			if (sum==0) 
			{
				sum=sum+total;
				sum=sum+1;
				recordform=String.valueOf(sum);
				ProgressbarCounter();
			}
			else 
			{
				sum=sum+total;
				recordform=String.valueOf(sum);
			}

			System.out.println("recordform"+recordform+" "+total+"");
			
			// Only the exact value "yes" starts another request. Any other value is taken as the
			// end of the sync.
			if (record.equals("yes")) 
			{
				System.out.println("record_yes");
												
				pd = new ProgressDialog(SyncOfflinedataActivity.this);
				pd.setTitle("Sync "+sync_dealer_type);
				pd.setMessage("Please wait until complete....");
				pd.setIndeterminate(false);
				pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				pd.setCancelable(true);

				pd.setMax(0);
				pd.show();

				new CallWebservice().execute();
			} 
			else 
			{
				Toast.makeText(getBaseContext(),
					 	 "All records sync.", Toast.LENGTH_LONG).show();
				
				int dist_count=0,retal_count=0,sub_re_count=0;
				
				// Totals come from the table of the section being synced. Records of other types
				// stored during this sync are not reflected in this label.
				if (type.equals("DISTRIBUTOR")) 
				{
					// The shown total is the size of what Get_DEALER returns, not the number of
					// records received.
					ArrayList<GetDealerdeatiles> deatiles= dbHandler.Get_DEALER();
					dist_count=deatiles.size();
					
					dist_sync_text.setText(strdate+" Total "+kdistributor+"-"+dist_count);
				}
				else if (type.equals("RETAILER")) 
				{
					ArrayList<GetRetailerdeatiles> deatiles = dbHandler.Get_REATILER();
					retal_count=deatiles.size();
					
					retil_sync_text.setText(strdate+" Total "+kretailor+"-"+retal_count);

				}
				else if (type.equals("SUB-RETAILER")) 
				{	

					ArrayList<GetSubReatilerdetailes> subreatil = dbHandler.Get_SUB_REATILER();

					sub_re_count=subreatil.size();
					sub_retil_sync_text.setText(strdate+" Total "+ksubretailor+"-"+sub_re_count);
				
				}
				
				System.out.println("hashmap_dealer_area===222"+hashmap_dealer_area);
				// The area map is saved in its toString form, for example "{A1=North, A2=South}".
				// This happens only after the last batch, so an error in any earlier batch can
				// keep it from being saved.
				session.CreateUniqueArea(hashmap_dealer_area.toString());

			}
		}
		catch (Exception e) 
		{
			// Parsing and counter errors end up here. They are only printed, and they leave the
			// labels and dialog as they were.
			System.out.println("Exception===222"+e);
		}
		
	}
}
