package com.renvonor;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;
import java.util.ArrayList;

/**
 * Contact visit screen. GetOfflineBeatContactForFirebase rebuilds the lists of
 * dealer, retailer, sub-retailer and farmer record ids for the chosen beat from the offline
 * beat plan, then hands over to the display step.
 */
public class ContactVisitActivity extends Activity implements View.OnClickListener, LocationListener
{
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	ArrayList<String> contacts_recid_list,reatiler_recid_list,subreatiler_recid_list,farmer_recid_list;
	private String distributor_recid,retailer_recid,subretailer_recid,farmer_recid;
	private String route_display_name,dealer_name,dealer_recid;
	
	public void GetOfflineBeatContactForFirebase(String beat_assign_recid)
	{
		ArrayList<BeatPalanItem> contact_array_from_db = dbHandler.GetBeat_Contact();
		System.out.println("contact_array_from_db==="+contact_array_from_db.size());
		
		// With no offline beat records, only the sync prompt is shown; the four lists and id
		// strings keep whatever an earlier call left in them.
		if(contact_array_from_db.size()>0)
		{
			// The lists are recreated on every call so ids from a previously chosen beat do not
			// carry over.
			contacts_recid_list = new ArrayList<String> ();
			reatiler_recid_list = new ArrayList<String> ();
			subreatiler_recid_list = new ArrayList<String> ();
			farmer_recid_list = new ArrayList<String> ();
			
			System.out.println("beat_assign_recid##==="+beat_assign_recid);
				
				// several beats may be given, separated by "##"
				if(beat_assign_recid.contains("##")){
					
					// For example "12##15" gives ["12", "15"]. Each part is matched separately, so
					// a repeated beat id adds its contacts twice.
					String split_beat_plan[]=beat_assign_recid.split("##");
					
					for(int i=0;i<split_beat_plan.length;i++)
					{
						String beat_assigned_recid= split_beat_plan[i];
						System.out.println("beat_assign_recid222##=="+beat_assigned_recid);
						
						for(int j=0;j<contact_array_from_db.size();j++)
						{
							String total_beat = contact_array_from_db.get(j).getTotal_beat();
							System.out.println("beat_assigned_recid====="+beat_assigned_recid+"total_beat=="+total_beat);
							
							// Exact, case-sensitive match. Every record needs a non-null total
							// beat or this call throws.
							if(total_beat.equals(beat_assigned_recid))
							{
								System.out.println("total_beat==="+total_beat);
								String json_beat_execution_recid = contact_array_from_db.get(j).getJson_beat_execution_recid();
								System.out.println("json_beat_execution_recid==="+json_beat_execution_recid);
								String json_dealer_recid = contact_array_from_db.get(j).getDealer_recid();
								String json_dealer_name = contact_array_from_db.get(j).getDealer_name();
								System.out.println("json_dealer_name==="+json_dealer_name);
								String json_dealer_code = contact_array_from_db.get(j).getDealer_code();
								String json_dist_type = contact_array_from_db.get(j).getDist_type();
								String json_gps_latitude = contact_array_from_db.get(j).getGps_latitude();
								String json_gps_longitude = contact_array_from_db.get(j).getGps_longitude();
								String json_address = contact_array_from_db.get(j).getAddress();
								String json_dealer_execution_status = contact_array_from_db.get(j).getDealer_execution_status();
								String json_visit_recid = contact_array_from_db.get(j).getJson_visit_recid();
								String json_execution_date = contact_array_from_db.get(j).getExecution_date();
								String json_execution_time = contact_array_from_db.get(j).getExecution_time();
								
								// Any type other than these three labels, including a differently
								// cased one, lands in the sub-retailer list. A null type throws.
								if(json_dist_type.equals("DISTRIBUTOR")){
									contacts_recid_list.add(json_dealer_recid);
								}else if(json_dist_type.equals("RETAILER")){
									reatiler_recid_list.add(json_dealer_recid);
								}else if(json_dist_type.equals("FARMER")){
									farmer_recid_list.add(json_dealer_recid);
								}else{
									subreatiler_recid_list.add(json_dealer_recid);
								}
							}
						}
					}
				}else{
					// A single beat id follows the same matching and sorting as each part above.
					for(int j=0;j<contact_array_from_db.size();j++)
					{
						String total_beat = contact_array_from_db.get(j).getTotal_beat();
						System.out.println("beat_assigned_recid====="+beat_assign_recid+"total_beat=="+total_beat);
						
						if(total_beat.equals(beat_assign_recid))
						{
							System.out.println("total_beat==="+total_beat);
							String json_beat_execution_recid = contact_array_from_db.get(j).getJson_beat_execution_recid();
							System.out.println("json_beat_execution_recid==="+json_beat_execution_recid);
							String json_dealer_recid = contact_array_from_db.get(j).getDealer_recid();
							String json_dealer_name = contact_array_from_db.get(j).getDealer_name();
							System.out.println("json_dealer_name==="+json_dealer_name);
							String json_dealer_code = contact_array_from_db.get(j).getDealer_code();
							String json_dist_type = contact_array_from_db.get(j).getDist_type();
							String json_gps_latitude = contact_array_from_db.get(j).getGps_latitude();
							String json_gps_longitude = contact_array_from_db.get(j).getGps_longitude();
							String json_address = contact_array_from_db.get(j).getAddress();
							String json_dealer_execution_status = contact_array_from_db.get(j).getDealer_execution_status();
							String json_visit_recid = contact_array_from_db.get(j).getJson_visit_recid();
							String json_execution_date = contact_array_from_db.get(j).getExecution_date();
							String json_execution_time = contact_array_from_db.get(j).getExecution_time();
							
							if(json_dist_type.equals("DISTRIBUTOR")){
								contacts_recid_list.add(json_dealer_recid);
							}else if(json_dist_type.equals("RETAILER")){
								reatiler_recid_list.add(json_dealer_recid);
							}else if(json_dist_type.equals("FARMER")){
								farmer_recid_list.add(json_dealer_recid);
							}else{
								subreatiler_recid_list.add(json_dealer_recid);
							}
						}
					}
				}
				
				
				// List.toString joins with comma and space, e.g. ["101","205"] becomes "[101,
				// 205]" and then "101, 205" once the brackets are stripped. An empty list ends up
				// as "". Brackets inside an id are stripped too.
				String contacts_recids=String.valueOf(contacts_recid_list);
				String reatiler_recids=String.valueOf(reatiler_recid_list);
				String subreatiler_recids=String.valueOf(subreatiler_recid_list);
				String farmer_recids=String.valueOf(farmer_recid_list);
				
				
				System.out.println("contacts_recids==="+contacts_recids+"reatiler_recids==="+reatiler_recids+"subreatiler_recids=="+subreatiler_recids);
				
				// strip the list brackets to get comma separated ids
				distributor_recid = contacts_recids.replace("[", "").replace("]", "");
				retailer_recid =reatiler_recids.replace("[", "").replace("]", "");
				subretailer_recid = subreatiler_recids.replace("[", "").replace("]", "");
				farmer_recid = farmer_recids.replace("[", "").replace("]", "");
	
				// Runs whenever the offline table has records, even if none matched the beat, in
				// which case all four id strings are empty.
				ShowBeatContactDealers();
					
		}
		else
		{
			Toast.makeText(ContactVisitActivity.this, "Please sync "+route_display_name+" Contact.", Toast.LENGTH_SHORT).show();
		}
	}
}
