package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.location.LocationListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing which contacts to show for a visit. It reacts to view clicks and location
 * updates. The selection state is kept in the fields below and changed by the two category
 * adapters.
 */
public class ContactVisitActivity extends Activity implements View.OnClickListener, LocationListener
{
	/* Local Variable */
	int km_value;

	Dialog dialog1;

	/* Search */
	List<SearchItem> rowItems;

	/* Type */
	private static String type;
	private static String dealer_category_recid;

	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	RelativeLayout rel_bottom,rel_monthly_view,rel_view_dayplan_layout;
	RelativeLayout relativeLayout;
	LinearLayout linearLayout,len_edt_search;
	Button image_favraite;
	Button btn_favraite;

	Typeface typeface;
	TextView text_nearby_line,text_area_line,text_group_line,text_star_line,text_dayplan_line;
	String favourite_value="0";

	/**
	 * These hold the labels used for selecttype when a distributor, retailer or sub-retailer
	 * category is picked.
	 */
	private static String kdistributor;
	private static String kretailor;
	private static String ksubretailor;
	private static String showcontact;
	private static String selecttype;
	final Context context = this;
	/**
	 * Holds "first" until the nearby category is tapped once, then "second", which picks the
	 * nearby-search path.
	 */
	String select_near_first_time="first";

	/**
	 * List adapter for dealer categories shown in dialog1. Tapping a row sets the static selection
	 * and closes the dialog.
	 */
	public class CustomBaseAdapterCategory extends BaseAdapter
	{
		Context context;
		List<Dealerdeatiles> rowItems;
		public CustomBaseAdapterCategory(Context context,
				List<Dealerdeatiles> rowItems)
		{
			this.context = context;
			this.rowItems = rowItems;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			final Dealerdeatiles preitem=(Dealerdeatiles)getItem(position);
			System.out.println("PreviousOrderitem"+preitem);


			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder;
			// Reuses the recycled row and its cached holder, so findViewById runs only when a row
			// is first inflated.
			if (convertView == null)
			{
				convertView = mInflater.inflate(R.layout.contactvisitdealer_category_item, null);
				holder = new ViewHolder();
				holder.textname=(TextView)convertView.findViewById(R.id.textname);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}
			holder.textname.setTypeface(typeface);
			System.out.println("getDealer_category_name==="+preitem.getDealer_category_name());
			System.out.println("getDealer_category_recid==="+preitem.getDealer_category_recid());
			// Category name must not be null. "NA" hides the label instead of showing it.
			if(preitem.getDealer_category_name().equals("NA"))
			{
				holder.textname.setVisibility(View.GONE);
			}
			else
			{
				holder.textname.setVisibility(View.VISIBLE);
				holder.textname.setText(preitem.getDealer_category_name());
			}

			if(preitem.getDealer_category_recid().equals("")){
				
			}

			convertView.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View arg0) 
				{
					type = preitem.getDealer_category_type();
					dealer_category_recid = preitem.getDealer_category_recid();
					String dealer_category_name = preitem.getDealer_category_name();

					System.out.print("type======" + type  +"dealer_category_recid===" +dealer_category_recid  );
					// A null recid and an empty recid both select by type. Only the empty case
					// also handles "ALL". Any non-empty recid runs the category search instead.
					// type must not be null on the type-based paths.
					if(dealer_category_recid != null){
						if (dealer_category_recid.equals(""))
						{
							if(type.equals("DISTRIBUTOR")){
								selecttype=kdistributor;
								showcontact="true";
								Firstplace();
							}else if(type.equals("RETAILER")){
								selecttype=kretailor;
								showcontact="true";
								Firstplace();
							}else if(type.equals("SUB-RETAILER")){
								selecttype=ksubretailor;
								showcontact="true";
								Firstplace();
							}else if(type.equals("FARMER")){
								selecttype="Farmer";
								showcontact="true";
								Firstplace();
							}else if(type.equals("ALL")){
								text_nearby_line.setVisibility(View.GONE);
								text_area_line.setVisibility(View.GONE);
								text_group_line.setVisibility(View.GONE);
								text_star_line.setVisibility(View.GONE);
								text_star_line.setVisibility(View.GONE);
								place();
							}
						}
						else 
						{

							FirstplaceSearchDealerCategory();

						}
					}else{
						if(type.equals("DISTRIBUTOR")){
							selecttype=kdistributor;
							showcontact="true";
							Firstplace();
						}else if(type.equals("RETAILER")){
							selecttype=kretailor;
							showcontact="true";
							Firstplace();
						}else if(type.equals("SUB-RETAILER")){
							selecttype=ksubretailor;
							showcontact="true";
							Firstplace();
						}else if(type.equals("FARMER")){
							selecttype="Farmer";
							showcontact="true";
							Firstplace();
						}
					}
					// Runs after every branch, so dialog1 must already exist when a row is tapped.
					dialog1.cancel();
				}
			});
			return convertView;
		}

		private class ViewHolder {

			TextView textname;
			ImageView day_image;
			ImageView visit_done_image;
			TextView textViewstatus;
			TextView textView_dealer_name;
			TextView textView_day;
			TextView textView_type;
			TextView gps;
			TextView time;
		}
		@Override
		public int getCount() {

			return rowItems.size();
		}
		@Override
		public Object getItem(int position) {
			return rowItems.get(position);
		}
		@Override
		public long getItemId(int position) {
			// indexOf matches by equals. With two equal items at positions 0 and 3, both get id 0.
			return rowItems.indexOf(getItem(position));
		}
	}
	/**
	 * Horizontal category strip. Exactly one row is highlighted, the one at selectedPosition, and
	 * -1 means none.
	 */
	public class HLVAdapterCategory extends RecyclerView.Adapter<HLVAdapterCategory.MyViewHolder>
	{
		int selectedPosition=-1;
		boolean[] itemChecked;
		private List<ContactVisitItem> rowItems;

		class MyViewHolder extends RecyclerView.ViewHolder
		{
			public TextView tvSpecies, text_team_employee_name;
			public ImageView img_category;
			RelativeLayout rel_team;


			MyViewHolder(View view)
			{
				super(view);
				tvSpecies = (TextView) view.findViewById(R.id.tv_species);
				img_category = (ImageView) view.findViewById(R.id.img_category);
				rel_team=(RelativeLayout)view.findViewById(R.id.rel_team);

				tvSpecies.setTypeface(typeface);

			}
		}


		public HLVAdapterCategory( List<ContactVisitItem> rowItems)
		{
			this.rowItems = rowItems;
			// Sized once from the list. The list must not grow later, or itemChecked[position]
			// goes out of bounds on click.
			itemChecked = new boolean[rowItems.size()];
		}

		@Override
		public HLVAdapterCategory.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.contact_search_category, parent, false);

			return new HLVAdapterCategory.MyViewHolder(itemView);
		}


		@Override
		public void onBindViewHolder(final HLVAdapterCategory.MyViewHolder holder, final int position)
		{
			System.out.println("onBindViewHolder==");
			final ContactVisitItem adminUserItem = rowItems.get(position);
			System.out.println("onBindViewHolder=="+rowItems.get(position).getContact_category());
			holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
			holder.tvSpecies.setTypeface(typeface);
			holder.tvSpecies.setText(adminUserItem.getContact_category());
			// contact_category_id must not be null. An id matching none of these leaves the
			// recycled view's previous icon in place.
			if(adminUserItem.getContact_category_id().equals("1")){
				holder.img_category.setBackgroundResource(R.drawable.add_user_icon);

			}else if(adminUserItem.getContact_category_id().equals("2")){
				holder.img_category.setBackgroundResource(R.drawable.nearby);

			}else if(adminUserItem.getContact_category_id().equals("3")){
				holder.img_category.setBackgroundResource(R.drawable.day_plan_calender_view_icon);

			}else if(adminUserItem.getContact_category_id().equals("4")){
				holder.img_category.setBackgroundResource(R.drawable.area_icon);

			}else if(adminUserItem.getContact_category_id().equals("5")){
				holder.img_category.setBackgroundResource(R.drawable.users_group_icon);

			}
			else if(adminUserItem.getContact_category_id().equals("6")){
				holder.img_category.setBackgroundResource(R.drawable.my_team);

			}
			else if(adminUserItem.getContact_category_id().equals("7")){
				holder.img_category.setBackgroundResource(R.drawable.star_grey);

			}
			else if(adminUserItem.getContact_category_id().equals("8")){
				holder.img_category.setBackgroundResource(R.drawable.sync_contacts_icon);

			} else if(adminUserItem.getContact_category_id().equals("ALL")){

				holder.img_category.setBackgroundResource(R.drawable.users_group_icon);

			} else if(adminUserItem.getContact_category_id().equals("today")){

				holder.img_category.setBackgroundResource(R.drawable.day_plan_calender_view_icon);

			}
			else if(adminUserItem.getContact_category_id().equals("MPLADS")){

				holder.img_category.setBackgroundResource(R.drawable.users_group_icon);

			}

			if (selectedPosition == position) {
				holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
				holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
				holder.tvSpecies.setTypeface(typeface);
			} else {
				holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
				holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
				holder.tvSpecies.setTypeface(typeface);

			}
			holder.rel_team.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The tapped row is painted blue right away. notifyDataSetChanged at the end
					// rebinds every row, which turns the previously selected one grey.
					selectedPosition = position;

					holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
					holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
					holder.tvSpecies.setTypeface(typeface);
					itemChecked[position] = true;
					String contact_category_id=adminUserItem.getContact_category_id();
					if(contact_category_id.equals("1")){
						Intent intent=new Intent(ContactVisitActivity.this,ContactVisitDealerCategory.class);
						startActivity(intent);
					}else if(contact_category_id.equals("2")){
						text_area_line.setVisibility(View.GONE);
						text_group_line.setVisibility(View.GONE);
						text_star_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.GONE);
						rel_bottom.setVisibility(View.VISIBLE);
						len_edt_search.setVisibility(View.VISIBLE);
						rel_monthly_view.setVisibility(View.GONE);
						rel_view_dayplan_layout.setVisibility(View.GONE);
						// The first nearby tap fixes the radius at 2 km and loads the nearby
						// favourites. Every later tap searches by the current km_value.
						if(select_near_first_time != null && select_near_first_time.equals("first")){
							km_value=2;
							select_near_first_time="second";
							Favrate_dealer_Near_BY();
						}else{
							GetNearcontactByKm();
						}
					}else if(contact_category_id.equals("3")){
						text_nearby_line.setVisibility(View.GONE);
						text_area_line.setVisibility(View.GONE);
						text_group_line.setVisibility(View.GONE);
						text_star_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.VISIBLE);
						rel_bottom.setVisibility(View.GONE);
						len_edt_search.setVisibility(View.GONE);
						rel_view_dayplan_layout.setVisibility(View.GONE);
						linearLayout.setVisibility(View.GONE);
						relativeLayout.setVisibility(View.GONE);
						rel_monthly_view.setVisibility(View.VISIBLE);
						GetPlanDateFromDB();
					}else if(contact_category_id.equals("4")){

						text_nearby_line.setVisibility(View.GONE);
						text_area_line.setVisibility(View.VISIBLE);
						text_group_line.setVisibility(View.GONE);
						text_star_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.GONE);
						rel_bottom.setVisibility(View.VISIBLE);
						len_edt_search.setVisibility(View.VISIBLE);
						rel_monthly_view.setVisibility(View.GONE);
						rel_view_dayplan_layout.setVisibility(View.GONE);
						AreaCategoryName();
					}
					else if(contact_category_id.equals("5")){

						text_nearby_line.setVisibility(View.GONE);
						text_area_line.setVisibility(View.GONE);
						text_group_line.setVisibility(View.VISIBLE);
						text_star_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.GONE);
						rel_bottom.setVisibility(View.VISIBLE);
						len_edt_search.setVisibility(View.VISIBLE);
						rel_monthly_view.setVisibility(View.GONE);
						rel_view_dayplan_layout.setVisibility(View.GONE);
						groupCategory();
					}
					else if(contact_category_id.equals("6")){
						Intent intent=new Intent(ContactVisitActivity.this,AdminUserActivity.class);
						startActivity(intent);
					}else if(contact_category_id.equals("7")){

						text_nearby_line.setVisibility(View.GONE);
						text_area_line.setVisibility(View.GONE);
						text_group_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.GONE);
						text_star_line.setVisibility(View.VISIBLE);
						rel_bottom.setVisibility(View.VISIBLE);
						len_edt_search.setVisibility(View.VISIBLE);
						rel_monthly_view.setVisibility(View.GONE);
						rel_view_dayplan_layout.setVisibility(View.GONE);
						// Each tap toggles favourite_value between "0" and "1". "1" shows
						// favourites with the filled star. "0" restores the grey star and the full
						// list.
						if(favourite_value.equals("0")){
							favourite_value="1";
							btn_favraite.setBackgroundResource(R.drawable.star_dealer);
							Favrate_dealer();
							image_favraite.setVisibility(View.VISIBLE);
						}else{
							image_favraite.setVisibility(View.GONE);
							favourite_value="0";
							btn_favraite.setBackgroundResource(R.drawable.star_grey);
							place();
						}
					}else if(contact_category_id.equals("8")){
						// Connectivity is checked at tap time. The sync screen opens only while
						// online, otherwise a toast is shown.
						isInternetPresent = cd.isConnectingToInternet();
						if (isInternetPresent)
						{
							Intent intent = new Intent(ContactVisitActivity.this, SyncOfflinedataActivity.class);
							startActivity(intent);
						}else {
							Toast.makeText(getApplicationContext(), "It can not work offline mode.", Toast.LENGTH_LONG).show();
						}
					}else if(contact_category_id.equals("ALL")){

						text_nearby_line.setVisibility(View.GONE);
						text_area_line.setVisibility(View.GONE);
						text_group_line.setVisibility(View.GONE);
						text_star_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.GONE);
						image_favraite.setVisibility(View.GONE);
						rel_bottom.setVisibility(View.VISIBLE);
						len_edt_search.setVisibility(View.VISIBLE);
						// Shows the current-location sheet first, then lists all contacts.
						CurrentLoactionBottomSheetDialog();
						place();

					}  else if(adminUserItem.getContact_category_id().equals("today")){
						CheckTodayDayplan();
					} else if(adminUserItem.getContact_category_id().equals("MPLADS")){
						new GetForm_FilledForm().execute();
					}
					notifyDataSetChanged();
				}
			});


		}


		@Override
		public int getItemCount() {
			return rowItems.size();
		}

	}
	public class CustomBaseAdapter extends BaseAdapter
	{
		Context context;
		TextView txtname,txtcode,txtmobile,txtemail;
		List<SearchItem> gridItems;
		/**
		 * arraylist is a separate list holding the same items as gridItems at construction. Adding
		 * or removing items in gridItems afterwards does not change it.
		 */
		private ArrayList<SearchItem> arraylist;
		public CustomBaseAdapter(Context context,
				List<SearchItem> gridItems)
		{
			this.context = context;
			this.gridItems = gridItems;
			this.arraylist = new ArrayList<SearchItem>();
			this.arraylist.addAll(gridItems);
		}

	}

	@Override
	public void onLocationChanged(Location location) {

	}

	public void ErrorMeassege(String message)
	{

	}

}
