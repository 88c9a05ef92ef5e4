package com.renvonor;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * Activity that lists the contacts of one visit plan. Its inner adapter draws each row and opens
 * the matching profile screen when a row is tapped.
 */
public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback,GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, LocationListener {

	final Context context = this;
	LinearLayout title;

	Typeface typeface; 

	/**
	 * Static, so the value is shared by every instance of this activity. The adapter compares each
	 * row's last visit against it to decide the green background.
	 */
	private static String visit_plan_recid;
	private static String gpsasking;

	private String conatct_color;
	private String dealer_name;
	private String address;
	private String mobile_number;
	private String dealer_code;
	private String dealertype;
	private String kdistributor;
	private String kfarmer;
	private String ksubretailor;
	private String kretailor;
	private String selecttype;
	private String dealer_city_name;
	private String dealer_contact_person;
	private String dealer_recid;
	private String visit_plan_name;
	private String distributor_isadmin;
	ArrayList<String> reatiler_list_isadmin;
	ArrayList<String> subreatiler_list_isadmin;
	ArrayList<String> farmer_list_isadmin;
	private String add_hoc_visit;
	private String visit_plan_date;
	/**
	 * Created during field initialisation with the activity as its context. The adapter queries it
	 * on every bind.
	 */
	DatabaseHandler dbHandler=new DatabaseHandler(this);
	/**
	 * Inner, non-static adapter. It reads the activity's typeface, database handler and label
	 * fields, and writes several activity fields (dealer_recid, selecttype, dealer_name and
	 * others) as rows are bound or tapped.
	 */
	public class CustomBaseAdapter extends BaseAdapter {

		Context context;
		TextView txtname;

		private class ViewHolder {
			TextView textViewdist_category,text_nicname,text_km,text_last_visit_text,text_visit_purpose,text_visit_schedule_time,text_visit_remarks,texttitle,textnotes,textnotes_date_time,txtname,txtcode,txtcity,txtmobile,text_visit_date_time,textViewdist,textViewdist_code;
			ImageView image_location,image_check,image_cancel,img_circle_distcategory,img_circle_time,image_admin_approve,image_isadmin;
			RelativeLayout rel_last_visit_text,rel_color_code,rel_background;
			RadioButton rb1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			ViewHolder holder = null;
			SearchItem searchitem = (SearchItem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Row views are recycled, so every branch below must set visibility and background
			// both ways. Otherwise a row shows leftovers from the row that used the view before.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.contact_plan_item_new, null);
				holder = new ViewHolder();

				holder.txtname = (TextView) convertView.findViewById(R.id.textname);
				holder.text_nicname = (TextView) convertView.findViewById(R.id.text_nicname);
				holder.textViewdist = (TextView) convertView.findViewById(R.id.textViewdist);
				holder.textViewdist_code = (TextView) convertView.findViewById(R.id.textViewdist_code);
				holder.textViewdist_category = (TextView) convertView.findViewById(R.id.textViewdist_category);
				holder.img_circle_distcategory = (ImageView) convertView.findViewById(R.id.img_circle_distcategory);


				holder.text_visit_purpose = (TextView) convertView.findViewById(R.id.text_visit_purpose);
				holder.text_visit_schedule_time = (TextView) convertView.findViewById(R.id.text_visit_schedule_time);
				holder.text_visit_remarks = (TextView) convertView.findViewById(R.id.text_visit_remarks);

				holder.text_km = (TextView) convertView.findViewById(R.id.text_km);

				holder.rel_last_visit_text = (RelativeLayout) convertView.findViewById(R.id.rel_last_visit_text);
				holder.text_last_visit_text = (TextView) convertView.findViewById(R.id.text_last_visit_text);
				holder.text_visit_date_time = (TextView) convertView.findViewById(R.id.text_visit_date_time);

				holder.img_circle_time = (ImageView) convertView.findViewById(R.id.img_circle_time);



				holder.rel_color_code = (RelativeLayout) convertView.findViewById(R.id.rel_color_code);

				holder.texttitle = (TextView) convertView.findViewById(R.id.texttitle);
				holder.textnotes = (TextView) convertView.findViewById(R.id.textnotes);
				holder.textnotes_date_time = (TextView) convertView.findViewById(R.id.text_date_time);

				holder.texttitle.setTypeface(typeface);
				holder.textnotes.setTypeface(typeface);
				holder.textnotes_date_time.setTypeface(typeface);
				holder.image_location = (ImageView) convertView.findViewById(R.id.image_location);
				holder.image_check = (ImageView) convertView.findViewById(R.id.image_check);

				holder.image_isadmin = (ImageView) convertView.findViewById(R.id.image_isadmin);
				holder.image_admin_approve = (ImageView) convertView.findViewById(R.id.image_admin_approve);
				holder.rel_background = (RelativeLayout) convertView.findViewById(R.id.rel_background);

				// Stores the holder on the view so a recycled view skips the findViewById lookups.
				convertView.setTag(holder);
				holder.txtname.setTypeface(typeface);
				holder.text_nicname.setTypeface(typeface);
				holder.textViewdist.setTypeface(typeface);
				holder.textViewdist_code.setTypeface(typeface);
				holder.textViewdist_category.setTypeface(typeface);
				holder.text_visit_purpose.setTypeface(typeface);
				holder.text_visit_schedule_time.setTypeface(typeface);
				holder.text_visit_remarks.setTypeface(typeface);


				holder.text_km.setTypeface(typeface);

				holder.text_last_visit_text.setTypeface(typeface);
				holder.text_visit_date_time.setTypeface(typeface);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final String name = searchitem.getName1();
			final String code = searchitem.getCode1();
			final String city =searchitem.getCity1();
			final String dealer_type = searchitem.getDealer_type();
			String dealer_favourite = searchitem.getDealer_favourite();
			String dealer_latitude = searchitem.getDealer_latitude();
			String dealer_longitude = searchitem.getDealer_longitude();
			final String dealer_category_type = searchitem.getDealer_category_type();
			String dealer_visit_done = searchitem.getDealer_visit_done();
			String dealer_visit_plan_time = searchitem.getVisit_plan_time();
			String dealer_visit_plan_purpose = searchitem.getVisit_plan_purpose();
			String dealer_visit_plan_remarks = searchitem.getVisit_plan_remarks();
			String admin_approve = searchitem.getVisit_plan_approve();
			String dealer_nic_name = searchitem.getDealer_nic_name();


			// Writes the activity field on each bind. The isadmin lookups below use this row's
			// value, and the click handler overwrites it again on tap.
			dealer_recid=searchitem.getDealer_type_recid();
			System.out.println("dealer_recid===" + dealer_recid+"===="+dealer_type+"admin_approve=="+admin_approve);
			System.out.println("dealer_category_type===" + dealer_category_type);
			System.out.println("dealer_visit_done===" + dealer_visit_done);
			System.out.println("coustmerdealer_latitude" + dealer_latitude+"name"+name);
			System.out.println("dealer_visit_done===" + dealer_visit_done);
			System.out.println("dealer_visit_plan_time===" + dealer_visit_plan_time+"==="+dealer_visit_plan_purpose+"=="+dealer_visit_plan_remarks);
			// dealer_visit_done has the form "<visit recid>@@<date>--<time>"
			if(dealer_visit_done!=null){
				try {

					// A value without "@@" throws here and falls to the outer catch, which also
					// hides the check icon.
					String[] parts = dealer_visit_done.split("@@");
					String visit_recid = parts[0];
					String visit_date = parts[1];
					// Only a visit recorded against the current plan gets the green background.
					// Visits from other plans still show their date, but with the plain
					// background.
					if(visit_recid.equals(visit_plan_recid)){
						// The matching branch needs the "--" part as well. Without it, index 1
						// throws and the row is cleared by the outer catch.
						String[] visity_date=visit_date.split("--");
						String visit_date_time_new=visity_date[0];
						String visit_time_new=visity_date[1];
						System.out.println("visit_recid===" + visit_recid+visit_date);
						holder.rel_last_visit_text.setVisibility(View.VISIBLE);
						holder.text_visit_date_time.setVisibility(View.VISIBLE);
						// Converts the date part from "dd-MM-yyyy" to "dd-MMM-yyyy", giving a
						// month abbreviation in place of the month number.
						String text_visit_date_times =formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", visit_date_time_new);
						holder.text_visit_date_time.setText(text_visit_date_times);
						holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right_green);


					}else{
						try {

							String[] part2 = dealer_visit_done.split("@@");
							String visit_recid2 = part2[0];
							String visit_date2 = part2[1];
							String[] visity_date2=visit_date.split("--");
							String visit_date_time_new2=visity_date2[0];


							SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
							String formattedDate = df.format(new Date());

							if(visit_date_time_new2!=null){
								holder.rel_last_visit_text.setVisibility(View.VISIBLE);
								holder.text_visit_date_time.setVisibility(View.VISIBLE);
								String text_visit_date_times2 =formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", visit_date_time_new2);
								holder.text_visit_date_time.setText(text_visit_date_times2);;
								holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
							}else{
								holder.text_visit_date_time.setVisibility(View.GONE);
								holder.rel_last_visit_text.setVisibility(View.GONE);
								holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
							}
						} catch (Exception e) {
							// Any failure reading or formatting another plan's visit date hides
							// the last-visit row and keeps the plain background.
							holder.rel_last_visit_text.setVisibility(View.GONE);
							holder.text_visit_date_time.setVisibility(View.GONE);
							holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
						}


					}
				} catch (Exception e) {
					holder.rel_last_visit_text.setVisibility(View.GONE);
					holder.image_check.setVisibility(View.GONE);
					holder.text_visit_date_time.setVisibility(View.GONE);
					holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
				}
				
			
			}else{
				holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
			}

			// notes
			try {
				// Runs a database lookup for this dealer code on every bind. Only the first
				// returned note is shown, and an empty result hides the note box.
				ArrayList<NoteItem> notes_array_from_db=dbHandler.GetDealerlastnotes(code);
				System.out.println("notes_array_from_db==="+notes_array_from_db.size());
				if(notes_array_from_db.size()>0){
					holder.rel_color_code.setVisibility(View.VISIBLE);
					String title=notes_array_from_db.get(0).getTitle();
					String notes=notes_array_from_db.get(0).getNotes();
					String note_date_time=notes_array_from_db.get(0).getNote_date_time();
					String notes_color_code=notes_array_from_db.get(0).getNotes_color_code();
					holder.texttitle.setText(title);
					holder.textnotes.setText(notes);
					holder.textnotes_date_time.setText(note_date_time.toUpperCase());
					if(notes_color_code!=null){
						// Both gradient stops use the same colour, so this draws a solid fill with
						// 10px rounded corners. Color.parseColor throws on an unparseable string,
						// and the surrounding catch absorbs it.
						GradientDrawable gradient = new GradientDrawable(
								GradientDrawable.Orientation.TOP_BOTTOM,
								new int[]{Color.parseColor(notes_color_code),Color.parseColor(notes_color_code)});
						gradient.setCornerRadius(10f);
						holder.rel_color_code.setBackground(gradient);
					}else{
						holder.rel_color_code.setBackgroundResource(R.drawable.edittextstylegraywithradius);
					}

				}else{
					holder.rel_color_code.setVisibility(View.GONE);
				}
			} catch (Exception e) {
			}

			// Only the exact values "APPROVE" and "DISAPPROVE" show a marker; anything else,
			// including null, hides it.
			if(admin_approve!=null && admin_approve.equals("APPROVE")){
				holder.image_admin_approve.setVisibility(View.VISIBLE);
				holder.image_admin_approve.setBackgroundResource(R.drawable.admin_approve);
			}else if(admin_approve!=null && admin_approve.equals("DISAPPROVE")){
				holder.image_admin_approve.setVisibility(View.VISIBLE);
				holder.image_admin_approve.setBackgroundResource(R.drawable.admin_disapprove);
			}else{
				holder.image_admin_approve.setVisibility(View.GONE);
			}


			// This only sets a first state for the location icon. The distance block below runs
			// later and decides its final visibility.
			if("NA".equals(dealer_latitude)){
				System.out.println("namename"+dealer_latitude+"name"+name);
				holder.image_location.setVisibility(View.GONE);
			}else{
				holder.image_location.setVisibility(View.VISIBLE);
			}


			//visit_plan_time
			if(dealer_visit_plan_time!=null && dealer_visit_plan_time.toString().length()!=0 && dealer_visit_plan_time!=""){
				System.out.println("namename"+dealer_latitude+"name"+name);

				System.out.println("dealer_visit_plan_time" + dealer_visit_plan_time);
				holder.text_visit_schedule_time.setVisibility(View.VISIBLE);
				String text_format_12_am_pm=dealer_visit_plan_time;
				// Times already carrying AM or PM are shown unchanged. Any other time goes through
				// GetTimeWithAMPMFromTime, and the result is upper-cased for display.
				if(dealer_visit_plan_time.contains("AM") || dealer_visit_plan_time.contains("PM")){
					text_format_12_am_pm=dealer_visit_plan_time;
				}else{
					text_format_12_am_pm=GetTimeWithAMPMFromTime(text_format_12_am_pm);
				}

				holder.img_circle_time.setVisibility(View.VISIBLE);
				holder.text_visit_schedule_time.setVisibility(View.VISIBLE);
				holder.text_visit_schedule_time.setText(text_format_12_am_pm.toUpperCase());
				
			}else{
				holder.img_circle_time.setVisibility(View.GONE);
				holder.text_visit_schedule_time.setVisibility(View.GONE);
			

			}

			if(dealer_visit_plan_purpose!=null && dealer_visit_plan_purpose.toString().length()!=0 && dealer_visit_plan_purpose!=""){
				System.out.println("namename"+dealer_latitude+"name"+name);

				holder.text_visit_purpose.setVisibility(View.VISIBLE);
				holder.text_visit_purpose.setText(dealer_visit_plan_purpose);
			}else{
				holder.text_visit_purpose.setVisibility(View.GONE);
			}


			if(dealer_visit_plan_remarks!=null && dealer_visit_plan_remarks!=""){
				System.out.println("namename"+dealer_latitude+"name"+name);

				holder.text_visit_remarks.setVisibility(View.VISIBLE);
				holder.text_visit_remarks.setText(dealer_visit_plan_remarks);
			}else{
				holder.text_visit_remarks.setVisibility(View.GONE);
			}




			//distance_away_away

			try {

				System.out.println("distance_away_away=="+searchitem.getDealer_distane_away());
				// A null or "NA" distance hides both the icon and the distance. An empty string
				// shows the icon but sets no distance text.
				if(searchitem.getDealer_distane_away()!=null){
					if("NA".equals(searchitem.getDealer_distane_away())){
						holder.image_location.setVisibility(View.GONE);
						holder.text_km.setVisibility(View.GONE);
					}else{
						holder.image_location.setVisibility(View.VISIBLE);
						holder.text_km.setVisibility(View.VISIBLE);
						if(searchitem.getDealer_distane_away().length()!=0){
							holder.text_km.setText(searchitem.getDealer_distane_away()+" KM");
						}

						SearchItem gridItem = searchitem;
						// Setting a new listener on each bind replaces the one left by the
						// recycled row.
						holder.image_location.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								try {
									// If either coordinate fails to parse, the catch swallows it
									// and the tap does nothing. For example, 12.5 and 77.25 become
									// the place path segment "12.5,77.25".
									double lat_dest = Double.parseDouble((gridItem.getDealer_latitude()));
									double long_dest = Double.parseDouble((gridItem.getDealer_longitude()));

									Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.google.com/maps/place/" + lat_dest + "," + long_dest));
									startActivity(i);
								} catch (Exception e) {
								}
							}
						});
					
					}

				}else{
					holder.image_location.setVisibility(View.GONE);
					holder.text_km.setVisibility(View.GONE);
				}
			

			}catch (Exception e){
				System.out.println("distance_away_away==Exception");	
			}

			// Sets the type label used in the text below. Each type checks its own admin
			// collection for this row's recid.
			if(dealer_type.equals("DISTRIBUTOR")){
				selecttype=kdistributor;
				if(distributor_isadmin!=null){
					try {
						// distributor_isadmin is a single String, so this is a substring test. The
						// other three types look up whole entries in a list.
						if(distributor_isadmin.contains(dealer_recid)){
							System.out.println("contacts_list_isadmin" );
							holder.image_isadmin.setVisibility(View.VISIBLE);
						}else{
							System.out.println("else");
							holder.image_isadmin.setVisibility(View.GONE);
						}
					} catch (Exception e) {
					}
				}

			}
			else if(dealer_type.equals("RETAILER")){
				selecttype=kretailor;
				if(reatiler_list_isadmin.contains(dealer_recid)){
					System.out.println("contacts_list_isadmin" );
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}else{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}
			}
			else if(dealer_type.equals("SUB-RETAILER")){

				selecttype=ksubretailor;
				if(subreatiler_list_isadmin.contains(dealer_recid)){
					System.out.println("contacts_list_isadmin" );
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}else{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}

			}
			else if(dealer_type.equals("FARMER")){
				selecttype=kfarmer;
				if(farmer_list_isadmin.contains(dealer_recid)){
					System.out.println("contacts_list_isadmin" );
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}else{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}
			}

			// The category is shown unless it is null, empty or "NA". The type label and code are
			// written in both branches.
			if(dealer_category_type==null || dealer_category_type.equals("NA") || dealer_category_type.equals("") || dealer_category_type.length()==0 ){
				holder.img_circle_distcategory.setVisibility(View.GONE);
				holder.textViewdist_category.setVisibility(View.GONE);
				holder.textViewdist.setText(selecttype);
				holder.textViewdist_code.setText(code);
			}else{

				holder.textViewdist.setText(selecttype);
				holder.textViewdist_code.setText(code);
				holder.img_circle_distcategory.setVisibility(View.VISIBLE);
				holder.textViewdist_category.setVisibility(View.VISIBLE);
				holder.textViewdist_category.setText(dealer_category_type);

			}


			// A name of "NA" leaves the recycled text in place.
			if (!("NA").equals(name)){
				holder.txtname.setText(name);
			}
			if(dealer_nic_name!=null && dealer_nic_name.length()!=0){
				// "NA" and "0" are treated the same as a missing nickname.
				if((dealer_nic_name.equals("NA")) || dealer_nic_name.equals("0")){
					holder.text_nicname.setVisibility(View.GONE);
				}else{
					holder.text_nicname.setVisibility(View.VISIBLE);
					holder.text_nicname.setText(dealer_nic_name);
				}
			}else{
				holder.text_nicname.setVisibility(View.GONE);
			}

			final SearchItem gridItem = searchitem;
			// Uses the final copy of the item so the listener opens the row that was tapped, not
			// whatever row last bound this view.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					String admin_approve=gridItem.getVisit_plan_approve();
					// Set before the approval check, so the activity field is updated even when
					// the plan was disapproved.
					dealer_name =gridItem.getName1();
					// A disapproved plan shows a notice instead of opening a profile.
					if(admin_approve!=null && admin_approve.equals("DISAPPROVE")){
						ShowDisapprove();
					}
					else{
						String dealer_latitude = "";
						String dealer_longitude = "";
						String dealer_favourite= "";
						String dealer_branch_recid="";
						String dealer_region_recid="";
						String dealer_category_type="";
						String visit_plan_nane="";
						// This local shadows the static field of the same name. The extra below
						// sends this item's own plan recid, not the current-plan value used for
						// row colouring.
						String visit_plan_recid="";
						String visit_plan_remarks="";


						dealer_code =gridItem.getCode1();
						dealertype=gridItem.getDealer_type();
						// Writes the static field, so the last tapped row's value is visible to
						// every instance.
						gpsasking=gridItem.getAsk_for_gps();
						dealer_recid=gridItem.getDealer_type_recid();
						address=gridItem.getDealer_contact_adress();
						mobile_number=gridItem.getDealer_mobile();
						dealer_city_name=gridItem.getCity1();
						dealer_contact_person=gridItem.getDealer_contact_person();
						dealer_latitude=gridItem.getDealer_latitude();
						dealer_longitude=gridItem.getDealer_longitude();
						dealer_favourite=gridItem.getDealer_favourite();
						dealer_branch_recid=gridItem.getDealer_branch_recid();
						dealer_region_recid=gridItem.getDealer_region_recid();
						dealer_category_type=gridItem.getDealer_category_type();
						visit_plan_nane=gridItem.getVisit_plan_name();
						visit_plan_recid=gridItem.getVisit_plan_recid();
						visit_plan_remarks=gridItem.getVisit_plan_remarks();

						System.out.println("adressadress====" + address);
						System.out.println("mobile_number====" + mobile_number);
						System.out.println("getContactperson1=" + dealer_contact_person);

						// Types other than these four keep whatever colour and label the fields
						// held before.
						if(dealertype.equals("DISTRIBUTOR")){
							conatct_color="#FFFFFF";
							selecttype=kdistributor;

						}else if (dealertype.equals("RETAILER")){
							conatct_color="#0277BD";
							selecttype=kretailor;
						}
						else if(dealertype.equals("SUB-RETAILER")){
							conatct_color="#4CAF50";
							selecttype=ksubretailor;

						}
						else if(dealertype.equals("FARMER")){
							conatct_color="#4CAF50";
							selecttype=kfarmer;
						}
						// Farmers open FarmerDetailsProfileActivity and all other types open
						// DealerProfileActivity. Both get the same extras.
						if(dealertype.equals("FARMER")){
							// A fresh random id is generated on every tap, so repeated taps never
							// reuse a value.
							UUID nameUUID = UUID.randomUUID();
							String usernameuuid = nameUUID.toString();

							Intent intent = new Intent(ContactViewVisitPlanActivity.this, FarmerDetailsProfileActivity.class);
							intent.putExtra("keydealercode",dealer_code);
							intent.putExtra("keytype", selecttype);
							intent.putExtra("keytyperecid", dealer_recid);
							intent.putExtra("keydealername", dealer_name);
							intent.putExtra("keygpsasking", gpsasking);
							intent.putExtra("address", address);
							intent.putExtra("mobile_number", mobile_number);
							intent.putExtra("new_user_unique_id", usernameuuid);
							intent.putExtra("lattitude", dealer_latitude);
							intent.putExtra("longitude", dealer_longitude);
							intent.putExtra("favourite_dealer", dealer_favourite);
							intent.putExtra("dealer_branch_recid", dealer_branch_recid);
							intent.putExtra("dealer_region_recid", dealer_region_recid);
							intent.putExtra("dealer_city", dealer_city_name);
							intent.putExtra("candition_value", "3");
							intent.putExtra("add_hoc_visit", add_hoc_visit);
							intent.putExtra("dealer_category_type",dealer_category_type);
							intent.putExtra("visit_plan_name", visit_plan_nane);
							intent.putExtra("visit_plan_recid", visit_plan_recid);
							intent.putExtra("visit_plan_date", visit_plan_date);
							// CLEAR_TASK together with NEW_TASK clears the current task before the
							// profile starts, so Back does not return to this list.
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK );

							startActivity(intent);
						}else{
							UUID nameUUID = UUID.randomUUID();
							String usernameuuid = nameUUID.toString();

							Intent intent = new Intent(ContactViewVisitPlanActivity.this, DealerProfileActivity.class);
							intent.putExtra("keydealercode",dealer_code);
							intent.putExtra("keytype", selecttype);
							intent.putExtra("keytyperecid", dealer_recid);
							intent.putExtra("keydealername", dealer_name);
							intent.putExtra("keygpsasking", gpsasking);
							intent.putExtra("address", address);
							intent.putExtra("mobile_number", mobile_number);
							intent.putExtra("new_user_unique_id", usernameuuid);
							intent.putExtra("lattitude", dealer_latitude);
							intent.putExtra("longitude", dealer_longitude);
							intent.putExtra("favourite_dealer", dealer_favourite);
							intent.putExtra("dealer_branch_recid", dealer_branch_recid);
							intent.putExtra("dealer_region_recid", dealer_region_recid);
							intent.putExtra("dealer_city", dealer_city_name);
							intent.putExtra("candition_value", "3");
							intent.putExtra("add_hoc_visit", add_hoc_visit);
							intent.putExtra("dealer_category_type",dealer_category_type);
							intent.putExtra("visit_plan_name", visit_plan_nane);
							intent.putExtra("visit_plan_recid", visit_plan_recid);
							intent.putExtra("visit_plan_date", visit_plan_date);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK );

							startActivity(intent);
						}
					}
				}
			});
			
			return convertView;
			
		}

	}
	}
