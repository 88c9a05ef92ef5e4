package com.renvonor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.location.LocationListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class ContactVisitActivity extends Activity implements View.OnClickListener,
		LocationListener 
{
	/**
	 * These statics are shared by every instance of the activity. getView writes selecttype for
	 * each row it binds, so at any moment it holds the label of whichever row was bound last, not
	 * the tapped one.
	 */
	private static String selecttype,kuserid,kdistributor,kretailor,ksubretailor,dealertype,gpsasking,address,mobile_number,add_hoc_visit;
	LinearLayout title;
	private String visit_plan_recid,visit_plan_date,visit_plan_name,dealer_recid,dealer_name,conatct_color,dealer_city_name,dealer_code,distributor_isadmin,dealer_contact_person;
	/**
	 * These lists hold record ids. A row's dealer_recid is looked up in them to decide whether
	 * image_isadmin is shown.
	 */
	ArrayList<String> farmer_list_isadmin,reatiler_list_isadmin,subreatiler_list_isadmin;
	Typeface typeface,typeface_bold;
	
	
	
	final Context context = this;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	
	
	
	
	/// Adapter for the day plan contact rows
	public class CustomBaseAdapter_dayplan extends BaseAdapter {

		/**
		 * This must be non-null before getView runs, because the layout inflater is taken from it.
		 */
		Context context;
	
		TextView txtname;
					

		/**
		 * This holder caches the findViewById results in the row's tag, so rebinding a recycled
		 * row skips the lookups.
		 */
		private class ViewHolder {
			TextView txtname, txtcode, txtmobile, txtcity,text_nicname,textnotes_date_time;
			TextView text_visit_schedule_time;
			TextView text_visit_purpose,text_visit_remarks,text_last_visit_text;
			TextView text_visit_date_time,text_km;
			ImageView image_location,image_check,image_isadmin,image_cancel;
			ImageView img_circle_time,image_admin_approve;
			RelativeLayout rel_last_visit_text;
			RelativeLayout rel_background;
			
			RadioButton rb1;
			TextView textViewdist;
			TextView texttitle;
			TextView textnotes;
			RelativeLayout rel_color_code;
		}

		
		

		public View getView(int position, View convertView, ViewGroup parent) {

			final SearchItem gridItem = (SearchItem) getItem(position);
			ViewHolder holder = null;

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			// Views are inflated and typefaces applied only when there is no recycled view. A
			// recycled view already carries the same typefaces.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.contact_plan_item_new,
						null);
				holder = new ViewHolder();

				holder.txtname = (TextView) convertView
						.findViewById(R.id.textname);
				holder.text_nicname = (TextView) convertView
						.findViewById(R.id.text_nicname);
							
				holder.textViewdist = (TextView) convertView
						.findViewById(R.id.textViewdist);
			
				holder.text_visit_purpose=(TextView)convertView.findViewById(R.id.text_visit_purpose);
				holder.text_visit_schedule_time=(TextView)convertView.findViewById(R.id.text_visit_schedule_time);
			    holder.text_visit_remarks=(TextView)convertView.findViewById(R.id.text_visit_remarks);
			    holder.text_km=(TextView)convertView.findViewById(R.id.text_km);
			    holder.rel_last_visit_text=(RelativeLayout)convertView.findViewById(R.id.rel_last_visit_text);
			    holder.text_last_visit_text=(TextView)convertView.findViewById(R.id.text_last_visit_text);
			    holder.text_visit_date_time=(TextView)convertView.findViewById(R.id.text_visit_date_time);
			 
			    holder.image_location=(ImageView)convertView.findViewById(R.id.image_location);
			    holder.image_check=(ImageView)convertView.findViewById(R.id.image_check);
			    holder.image_isadmin=(ImageView)convertView.findViewById(R.id.image_isadmin);
			    holder.image_admin_approve=(ImageView)convertView.findViewById(R.id.image_admin_approve);
			    
			    holder.rel_background=(RelativeLayout)convertView.findViewById(R.id.rel_background);
			    
			    holder.img_circle_time=(ImageView)convertView.findViewById(R.id.img_circle_time);
			    holder.rel_color_code=(RelativeLayout)convertView.findViewById(R.id.rel_color_code);
			    holder.texttitle=(TextView)convertView.findViewById(R.id.texttitle);
			    holder.textnotes=(TextView)convertView.findViewById(R.id.textnotes);
			    holder.textnotes_date_time=(TextView) convertView.findViewById(R.id.text_date_time);
			    convertView.setTag(holder);
				holder.txtname.setTypeface(typeface_bold);
				holder.text_nicname.setTypeface(typeface);
				
				holder.textViewdist.setTypeface(typeface);
				
				holder.text_visit_purpose.setTypeface(typeface);
				holder.text_visit_schedule_time.setTypeface(typeface);
				holder.text_visit_remarks.setTypeface(typeface);
				holder.text_km.setTypeface(typeface);
				holder.text_visit_date_time.setTypeface(typeface);
				holder.text_last_visit_text.setTypeface(typeface);
				
			}
			else {
				// A recycled row keeps the visibility, text and background from its previous item.
				// Each block below sets these in both branches so the old state does not carry
				// over.
				holder = (ViewHolder) convertView.getTag();
			}
	
			String name = gridItem.getName1();
			String code1 = gridItem.getCode1();
			String city1 = gridItem.getCity1();
			String dealer_type = gridItem.getDealer_type();
			String dealer_favourite = gridItem.getDealer_favourite();
			String dealer_latitude_ = gridItem.getDealer_latitude();
			String dealer_longitude_ = gridItem.getDealer_longitude();
			String address_edittext_city_var2 = gridItem.getDealer_category_type();
			String dealer_visit_done = gridItem.getDealer_visit_done();
			String dealer_visit_plan_time = gridItem.getVisit_plan_time();
			String dealer_visit_plan_purpose = gridItem.getVisit_plan_purpose();
			String dealer_visit_plan_remarks = gridItem.getVisit_plan_remarks();
			String admin_approve = gridItem.getVisit_plan_approve();
			String dealer_nic_name = gridItem.getDealer_nic_name();
			
			// dealer_recid is an activity field that is overwritten each time a row is bound. The
			// click handler sets it again from its own item before any extra is built from it.
			dealer_recid = gridItem.getDealer_type_recid();
			System.out.println("dealer_recid==="+dealer_recid+"===="+dealer_type+"admin_approve=="+admin_approve);
			
			
			System.out.println("dealer_category_type==="
					+ address_edittext_city_var2);
			
			
			System.out.println("dealer_visit_done===" + dealer_visit_done

			);

			System.out.println("coustmerdealer_latitude"
					+ dealer_latitude_
					+ "name"+name);

			System.out.println("dealer_visit_done===" + dealer_visit_done);
			System.out.println("dealer_visit_plan_time===" + dealer_visit_plan_time+"==="+dealer_visit_plan_purpose+"=="+dealer_visit_plan_remarks);

			
			if(dealer_visit_done != null)
			{
			
			try
			{
				// format: <visit recid>@@<dd-MM-yyyy>--<time>
				String[] separated_dealer_visit_done = dealer_visit_done.split("@@");
				String visit_rec_id = separated_dealer_visit_done[0];
				String visit_date = separated_dealer_visit_done[1];
				
				
				// A visit recorded under this same plan gets the green background. A visit under
				// any other plan still shows its date, but on the plain background.
				if(visit_rec_id.equals(visit_plan_recid))
				{
					String[] separated_visit_plan_recid = visit_date.split("--");
					String visit_dateonly = separated_visit_plan_recid[0];
					// visit_time is not shown. Reading it only forces the "--" part to be present
					// before the row is marked as visited.
					String visit_time = separated_visit_plan_recid[1];
					
					System.out.println("visit_recid==="+visit_rec_id+visit_date);
					holder.rel_last_visit_text.setVisibility(View.VISIBLE);
					holder.text_visit_date_time.setVisibility(View.VISIBLE);
				
					// The date is rewritten from the dd-MM-yyyy pattern to the dd-MMM-yyyy pattern
					// for display.
					String date_for_display = formateDateFromstring("dd-MM-yyyy","dd-MMM-yyyy", visit_dateonly);
					
					holder.text_visit_date_time.setText(date_for_display);
					
					holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right_green);
					
				}
				else
				{
				try
				{
					String dealer_visit_done_to_split = dealer_visit_done;
					separated_dealer_visit_done = dealer_visit_done_to_split.split("@@");
					 visit_rec_id = separated_dealer_visit_done[0];
					 visit_date = separated_dealer_visit_done[1];
					 String[] visit_separated_date = visit_date.split("--");
					 String visit_dateonly = visit_separated_date[0];
					
						String dateNow = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
						
						
						
					
					if(visit_dateonly!=null)
					{
						holder.rel_last_visit_text.setVisibility(View.VISIBLE);
						holder.text_visit_date_time.setVisibility(View.VISIBLE);
					
						String date_for_display = formateDateFromstring("dd-MM-yyyy","dd-MMM-yyyy", visit_dateonly);
						
						holder.text_visit_date_time.setText(date_for_display);
						holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
					}
					else
					{
						holder.text_visit_date_time.setVisibility(View.GONE);
						
						holder.rel_last_visit_text.setVisibility(View.GONE);
						
						holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
					}
				}
				catch (Exception e) {
					
					try
					{
					holder.rel_last_visit_text.setVisibility(View.GONE);
					holder.text_visit_date_time.setVisibility(View.GONE);
					
					holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
					
					}
					catch (Exception e2) 
					{
						holder.rel_last_visit_text.setVisibility(View.GONE);
						
						holder.image_check.setVisibility(View.GONE);
						holder.text_visit_date_time.setVisibility(View.GONE);
						holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
					}
				}
				
				}
				
			}
			catch (Exception e) {
				
				holder.rel_last_visit_text.setVisibility(View.GONE);
				
				holder.image_check.setVisibility(View.GONE);
				holder.text_visit_date_time.setVisibility(View.GONE);
				holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
				
			}
		
			
			
			}
			else
			{
				holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
			}
			
			
			
			try
			{
				// Only element 0 of the returned notes is displayed.
				ArrayList<NoteItem> notes_array_from_db=dbHandler.GetDealerlastnotes(code1);
				System.out.println("notes_array_from_db==="+notes_array_from_db.size());
				
			
			if(notes_array_from_db.size()>0)
			{
				holder.rel_color_code.setVisibility(View.VISIBLE);
				
				String title=notes_array_from_db.get(0).getTitle();
				String notes=notes_array_from_db.get(0).getNotes();
				String notes_date_time=notes_array_from_db.get(0).getNote_date_time();
				String notes_color_code=notes_array_from_db.get(0).getNotes_color_code();
				
				holder.texttitle.setText(title);
				holder.textnotes.setText(notes);
				holder.textnotes_date_time.setText(notes_date_time.toUpperCase());
				
				if(notes_color_code!=null)
				{
				
			    // Both gradient stops use the same colour, which gives a solid fill with 10px
			    // rounded corners. If the colour string is malformed, parseColor throws and the
			    // catch below skips the rest of the note block.
			    int[] colors = { Color.parseColor(notes_color_code) , Color.parseColor(notes_color_code)};
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gd.setCornerRadius(10f);
                holder.rel_color_code.setBackground(gd);
				}
				else
				{
				holder.rel_color_code.setBackgroundResource(R.drawable.edittextstylegraywithradius);
				}
				
				
				
			}
			else
			{
				holder.rel_color_code.setVisibility(View.GONE);
			}

			}
			catch (Exception e) {
			}
			
			// Only the exact strings "APPROVE" and "DISAPPROVE" show a badge. Null or any other
			// value hides it.
			if(admin_approve!=null && admin_approve.equals("APPROVE"))
			{
				holder.image_admin_approve.setVisibility(View.VISIBLE);
				holder.image_admin_approve.setBackgroundResource(R.drawable.admin_approve);
				
			}
			else if(admin_approve!=null && admin_approve.equals("DISAPPROVE"))
			{
				holder.image_admin_approve.setVisibility(View.VISIBLE);
				holder.image_admin_approve.setBackgroundResource(R.drawable.admin_disapprove);
				
			}
			else
			{
				holder.image_admin_approve.setVisibility(View.GONE);
			}

			// "NA" marks a missing value in these items. A missing latitude hides the location
			// icon here.
			if ("NA".equals(dealer_latitude_)) {
				System.out.println("namename"+dealer_latitude_+"name"+name);
				holder.image_location.setVisibility(View.GONE);
			} else {
				holder.image_location.setVisibility(View.VISIBLE);
			}
			
			
			
			if(dealer_visit_plan_time!=null && dealer_visit_plan_time.length()!=0 && dealer_visit_plan_time!="")
			{
				  System.out.println("namename"+dealer_latitude_+"name"+name);
				  System.out.println("dealer_visit_plan_time"+dealer_visit_plan_time);
				  holder.text_visit_schedule_time.setVisibility(View.VISIBLE);
		       
		        String time_am_pm="";
		        // A time that already carries AM or PM is shown unchanged. Any other time is
		        // passed through GetTimeWithAMPMFromTime first.
		        if(dealer_visit_plan_time.contains("AM"))
		        {
		        	time_am_pm=dealer_visit_plan_time;
		        }
		        else if(dealer_visit_plan_time.contains("PM"))
		        {
		        	time_am_pm=dealer_visit_plan_time;
		        }
		        else
		        {
		        	time_am_pm=GetTimeWithAMPMFromTime(dealer_visit_plan_time);
		        }
		        
		        holder.img_circle_time.setVisibility(View.VISIBLE);
		        holder.text_visit_schedule_time.setVisibility(View.VISIBLE);
		        
		        holder.text_visit_schedule_time.setText(time_am_pm.toUpperCase());
			}
			else
			{
				holder.img_circle_time.setVisibility(View.GONE);
				holder.text_visit_schedule_time.setVisibility(View.GONE);
			}
			if(dealer_visit_plan_purpose!=null && dealer_visit_plan_purpose.length()!=0 &&dealer_visit_plan_purpose!="")
			{
				  System.out.println("namename"+dealer_latitude_+"name"+name);
				  holder.text_visit_purpose.setVisibility(View.VISIBLE);
				  // The purpose is inserted into inline font tags, so the label is drawn in black
				  // and the purpose text in grey.
				  String visit_purpose="<font color=#000000>Visit Purpose: </font> <font color=#9E9E9E>"+dealer_visit_plan_purpose+"</font>";
				holder.text_visit_purpose.setText(Html.fromHtml(visit_purpose));
			}
			else
			{
				holder.text_visit_purpose.setVisibility(View.GONE);
			}
			if(dealer_visit_plan_remarks!=null && dealer_visit_plan_remarks!="")
			{
				  System.out.println("namename"+dealer_latitude_+"name"+name);
				holder.text_visit_remarks.setVisibility(View.VISIBLE);
				holder.text_visit_remarks.setText(dealer_visit_plan_remarks);
				
			}
			else
			{
				holder.text_visit_remarks.setVisibility(View.GONE);
			}
			
			try
			{
				System.out.println("distance_away_away=="+gridItem.getDealer_distane_away());
				
				// This block runs after the latitude check, so its result decides the final
				// visibility of image_location.
				if(gridItem.getDealer_distane_away()!=null)
				{
					
				if ("NA".equals(gridItem.getDealer_distane_away())) {
					holder.image_location.setVisibility(View.GONE);
					holder.text_km.setVisibility(View.GONE);
				} else {
					holder.image_location.setVisibility(View.VISIBLE);
					holder.text_km.setVisibility(View.VISIBLE);
					if(gridItem.getDealer_distane_away().length()!=0)
					{
						// The " KM" suffix is appended to the stored value, so "3.2" is shown as
						// "3.2 KM".
						String distance_away =gridItem.getDealer_distane_away()+ " KM";
						holder.text_km.setText(distance_away);
					}
					
					
					// A new listener replaces the one a recycled row already had, so a tap always
					// uses this row's item. When the coordinates do not parse, for example "NA",
					// the tap does nothing.
					holder.text_km.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							try
					        {
								double src_lat_var= Double.parseDouble(gridItem.getDealer_latitude());
					         	double src_lon_var=Double.parseDouble(gridItem.getDealer_longitude());
					         	   
					         		// Double.toString builds the path, so latitude 12.5 and
					         		// longitude 77.25 give ".../maps/place/12.5,77.25".
					         		Intent i = new Intent(Intent.ACTION_VIEW,  Uri.parse("http://www.google.com/maps/place/"+ src_lat_var+ ","+src_lon_var));
					         		startActivity(i);
					        }
						    catch(Exception e)
						    {
						    }
						}
					});
					
				}
				
				}
				else
				{
					holder.image_location.setVisibility(View.GONE);
					holder.text_km.setVisibility(View.GONE);
				}
				
				
			}
			catch (Exception e) {
				
				System.out.println("distance_away_away==Exception");
				
				
			}
			
			
			
			// The label is chosen by contact type. FARMER uses the fixed text "Farmer", while the
			// other types use the configured kdistributor, kretailor and ksubretailor values. A
			// type outside these four leaves selecttype as it was.
			if (dealer_type.equals("DISTRIBUTOR"))

			{

				selecttype = kdistributor;
				
				if(distributor_isadmin!=null)
				{
				try
				{
					
				
				// distributor_isadmin is a String, so contains() here matches a substring of it.
				// The other contact types check for a whole element in a list.
				if(distributor_isadmin.contains(dealer_recid))
				{
					System.out.println("contacts_list_isadmin");
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}
				else
				{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}
				}
				catch (Exception e) {
					
					
				}
				}

			}

			else if (dealer_type.equals("RETAILER")) {

				selecttype = kretailor;

				if(reatiler_list_isadmin.contains(dealer_recid))
				{
					System.out.println("contacts_list_isadmin");
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}
				else
				{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}
				

			}

			else if (dealer_type.equals("SUB-RETAILER")) {

				selecttype = ksubretailor;
				
				if(subreatiler_list_isadmin.contains(dealer_recid))
				{
					System.out.println("contacts_list_isadmin");
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}
				else
				{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}

			}
			else if (dealer_type.equals("FARMER")) {

				selecttype ="Farmer";
				
				if(farmer_list_isadmin.contains(dealer_recid))
				{
					System.out.println("contacts_list_isadmin");
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}
				else
				{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}

			}
	

			

			// Category is appended only when it is non-null, non-empty and not "NA". For example,
			// code D12 with category Seeds gives "<label>, D12, Seeds", while without a category
			// it gives "<label>, D12".
			if(address_edittext_city_var2!=null)
			{
				if (("NA".equals(address_edittext_city_var2)||address_edittext_city_var2.equals("")||address_edittext_city_var2.length()==0 )) 
				{
					
					holder.textViewdist.setText(selecttype+", "+code1);
					
				} else {
					
					
					holder.textViewdist.setText(selecttype+", "+code1+", "+address_edittext_city_var2);
				}
			}
			else
			{
				holder.textViewdist.setText(selecttype+", "+code1);
			}
		

			if (!"NA".equals(name)) {
				holder.txtname.setText(name);
			} 
			
			if(dealer_nic_name!=null && dealer_nic_name.length()!=0 && !dealer_nic_name.equals("NA"))
			{
				holder.text_nicname.setVisibility(View.VISIBLE);
				holder.text_nicname.setText(dealer_nic_name);
			}
			else
			{
				holder.text_nicname.setVisibility(View.GONE);
			}
			if ("NA".equals(city1)) {
			}

			
			
			// gridItem is final and captured here, so each row's listener acts on its own item
			// even after views are recycled.
			convertView.setOnClickListener(new View.OnClickListener() 
			{
				
				@Override
				public void onClick(View v) 
				{
					
					
					String admin_approve=gridItem.getVisit_plan_approve();
					
					dealer_name = gridItem.getName1();
					
					
					// Tapping a row whose plan is disapproved does nothing.
					if(admin_approve!=null && admin_approve.equals("DISAPPROVE"))
					{
						// disapproved plans are not opened
					}
					else
					{
						selecttype=ContactVisitActivity.selecttype;
						
						dealer_code = gridItem.getCode1();
						
						dealertype = gridItem.getDealer_type();
						
						gpsasking= gridItem.getAsk_for_gps();
						
						dealer_recid = gridItem.getDealer_type_recid();
        				address=gridItem.getDealer_contact_adress();
        				mobile_number=gridItem.getDealer_mobile();
        				dealer_city_name=gridItem.getCity1();
        				
        				dealer_contact_person=gridItem.getDealer_contact_person();
        				
        				
        				String lattitude = gridItem.getDealer_latitude();
        				String longitude = gridItem.getDealer_longitude();
        				String favourite_dealer = gridItem.getDealer_favourite();
        				String dealer_branch_recid = gridItem.getDealer_branch_recid();
        				String dealer_region_recid = gridItem.getDealer_region_recid();
        				String dealer_category_type = gridItem.getDealer_category_type();
        				String visit_plan_name = gridItem.getVisit_plan_name();
        				String visit_plan_recid = gridItem.getVisit_plan_recid();
        				String visit_plan_remarks = gridItem.getVisit_plan_remarks();
        				
        				System.out.println("adressadress===="+address);
        				System.out.println("mobile_number===="+mobile_number);
        				
        				System.out.println("getContactperson1="+dealer_contact_person);
						// Colour and selecttype are worked out again from the tapped item, because
						// the static selecttype only reflects the last row bound, which need not
						// be this row.
						if(dealertype.equals("DISTRIBUTOR"))
						{
							conatct_color="#FFFFFF";
							selecttype = kdistributor;
						}
						else if(dealertype.equals("RETAILER"))
						{
							conatct_color="#0277BD";
							selecttype = kretailor;
						}
						else if(dealertype.equals("SUB-RETAILER"))
						{
							conatct_color="#4CAF50";
							selecttype = ksubretailor;
						}
						else if(dealertype.equals("FARMER"))
						{
							conatct_color="#4CAF50";
							selecttype =	"Farmer";
						}
						
						
						System.out.println("dealertypeccc===="+dealertype);
						
						// Farmers open FarmerDetailsProfileActivity and every other type opens
						// DealerProfileActivity. Both receive the same extra keys and differ only
						// in how new_user_unique_id is built.
						if(dealertype.equals("FARMER"))
						{
							
							// The id is a random 36-character UUID followed by ddMMyyyyhhmmss,
							// which is 50 characters in all. hh is the 12-hour clock, so morning
							// and evening times share the same digits.
							String new_user_unique_id = UUID.randomUUID().toString()+new SimpleDateFormat("ddMMyyyyhhmmss").format(new Date());
							System.out.println("conatct_fid1111===="+new_user_unique_id);
							
							
							Intent i = new Intent(ContactVisitActivity.this,FarmerDetailsProfileActivity.class);
							i.putExtra("keydealercode", dealer_code);
							i.putExtra("keytype", selecttype);
							i.putExtra("keytyperecid", dealer_recid);
							i.putExtra("keydealername", dealer_name);
							i.putExtra("keygpsasking", gpsasking);
							i.putExtra("address", address);
							i.putExtra("mobile_number", mobile_number);
							i.putExtra("new_user_unique_id", new_user_unique_id);
							i.putExtra("lattitude", lattitude);
							i.putExtra("longitude", longitude);
							i.putExtra("favourite_dealer", favourite_dealer);
							i.putExtra("dealer_branch_recid", dealer_branch_recid);
							i.putExtra("dealer_region_recid", dealer_region_recid);
							i.putExtra("dealer_city", dealer_city_name);
							i.putExtra("candition_value", "3");
							i.putExtra("add_hoc_visit",add_hoc_visit);
							i.putExtra("dealer_category_type", dealer_category_type);
							i.putExtra("visit_plan_name", visit_plan_name);
							i.putExtra("visit_plan_recid", visit_plan_recid);
							i.putExtra("visit_plan_date", visit_plan_date);
							// CLEAR_TASK together with NEW_TASK clears the current task, so the
							// profile screen becomes its root and Back does not return to this
							// list.
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							startActivity(i);
						}
						else
						{
						
						String uuid = UUID.randomUUID().toString();
						String currentDateTimeString = new SimpleDateFormat("hhmmss").format(new Date());
						// The id is the UUID, then kuserid, then hhmmss. Its length is 36 plus the
						// length of kuserid plus 6.
						String conatct_fid=uuid+kuserid+currentDateTimeString;
						System.out.println("conatct_fid===="+conatct_fid);
						
						
						Intent i = new Intent(ContactVisitActivity.this,DealerProfileActivity.class);
						i.putExtra("keydealercode", dealer_code);
						i.putExtra("keytype", selecttype);
						i.putExtra("keytyperecid", dealer_recid);
						i.putExtra("keydealername", dealer_name);
						i.putExtra("keygpsasking", gpsasking);
						i.putExtra("address", address);
						i.putExtra("mobile_number", mobile_number);
						i.putExtra("new_user_unique_id", conatct_fid);
						i.putExtra("lattitude", lattitude);
						i.putExtra("longitude", longitude);
						i.putExtra("favourite_dealer", favourite_dealer);
						i.putExtra("dealer_branch_recid", dealer_branch_recid);
						i.putExtra("dealer_region_recid", dealer_region_recid);
						i.putExtra("dealer_city", dealer_city_name);
						i.putExtra("candition_value", "3");
						 i.putExtra("add_hoc_visit",add_hoc_visit);
						 i.putExtra("dealer_category_type", dealer_category_type);
							i.putExtra("visit_plan_name", visit_plan_name);
							i.putExtra("visit_plan_recid", visit_plan_recid);
							i.putExtra("visit_plan_date", visit_plan_date);
						 
						 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						
						startActivity(i);
						}
						
					}
				}
			});

			return convertView;
		}

	}
}
