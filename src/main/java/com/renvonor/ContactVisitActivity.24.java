package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import com.google.android.gms.location.LocationListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactVisitActivity extends Activity implements OnClickListener,LocationListener{
    Button btn_sync_contact,btn_sink;
	Button synbottomtext;
	private static String kclientid,kuserid,searchresult,khostname,searchname,searchcity,searchmobile,type,dealer_category_recid;
	private static String dealer_name_chartext;
	private static String dealer_category_name;
	private static String showselfcontactsonly;
	private String server_domain,protocol,dealer_area_recid,sub_area_recid;
	Typeface typeface;
	Boolean isInternetPresent = false;
	final Context context = this;
	List<SearchItem> rowItems;
	ConnectionDetector cd;
	Dealerdeatiles item;
	TextView text_message;
	LinearLayout linearLayout;
	RelativeLayout relativeLayout;
	Dialog dialog1;
	ProgressDialog prgDialog;
	RelativeLayout rel_monthly_view,rel_view_dayplan_layout,rel_sync_contact;
	String  recordform = "";
	HashMap<String, String> hashmap_sub_area_name = new HashMap<>();

	public class CustomBaseAdapter extends BaseAdapter {
		List<SearchItem> gridItems;
		private ArrayList<SearchItem> arraylist;

		@Override
		public int getCount() {
			return gridItems.size();
		}

		@Override
		public Object getItem(int position) {
			return gridItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return gridItems.indexOf(getItem(position));
		}

		// Filters the contact list by the typed text
		public void filter(String charText) {
			try {
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText=="+charText);
				dealer_name_chartext = charText;
				rowItems.clear();
				if (charText.length() == 0) {
					rowItems.addAll(arraylist);
				} else {

					for (SearchItem wp : arraylist) {
						if (wp.getName1().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getCode1().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getDealer_nic_name().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getCity1().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getDealer_mobile().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getDealer_district().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getDealer_pincode().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getDealer_category_type().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}

					}
				}
				System.out.println("rowItemsSize===="+rowItems.size());
				if(rowItems.size()==0) {

					rel_view_dayplan_layout.setVisibility(View.GONE);
					rel_monthly_view.setVisibility(View.GONE);
					linearLayout.setVisibility(View.GONE);
					relativeLayout.setVisibility(View.VISIBLE);
					btn_sink.setVisibility(View.GONE);
					rel_sync_contact.setVisibility(View.VISIBLE);

					String message1 = "<font color=#616161>renvoNor could not find any contacts with Name </font> <font color=#000000>" + charText + "</font>";
					text_message.setText(Html.fromHtml(message1));

					btn_sync_contact.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

							ContactVisitActivity.this.SerachgroupCategoryContact();
						}
					});
				}
				else
				{
					rel_view_dayplan_layout.setVisibility(View.GONE);
					rel_monthly_view.setVisibility(View.GONE);
					linearLayout.setVisibility(View.VISIBLE);
					relativeLayout.setVisibility(View.GONE);
					btn_sink.setVisibility(View.VISIBLE);
					rel_sync_contact.setVisibility(View.GONE);

				}
				notifyDataSetChanged();
			} catch (Exception e) {

			}
		}
		private class ViewHolder {
			ImageView image,image_plus,img_dist_circle,image_location;
			ImageView image_favrate;
			TextView txtname,text_area_name;
			TextView txtcity,text_category_name;
			TextView txtcode,text_km;
			TextView txtmobile,text_fq4_asset;
			RadioButton rb1;
			TextView text_validity,textNickname,text_dealer_status,text_visit_date,text_fq4_discussion,text_fq6_impact;
			TextView text_dealer_month_visit_count,text_next_visit_date,textViewcode,text_beat_name,textViewdist,textViewcity;
		}
	}
	private class CallWebservice extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}
		@Override
		protected Void doInBackground(String... params) {
			System.out.println(kclientid+kuserid+type+searchname+searchcity+searchmobile);
			try {
				String url="";
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
					url = "http://203.0.113.10/retailer_tracking/app_services/sync_dealer.php";
				}
				else
				{
					url = protocol+"://www."+server_domain+"/myaccount/app_services/sync_dealer.php";
				}
				Map<String, String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("type",type);
				nameValuePairs.put("showselfcontactsonly",showselfcontactsonly);
				nameValuePairs.put("record_from",recordform);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				searchresult = APINetworkUtils.makePostRequest(url, nameValuePairs).toString();
				System.out.println("searchresult==="+searchresult);
			} catch (Exception e) {
				prgDialog.dismiss();
				searchresult ="server";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.hide();
			System.out.println("searchresultsearchresult=" +searchresult);
			if (searchresult != null) {
				if ("timeout".equals(searchresult)) {
					showtimeoutalert();
				}
				else if ("server".equals(searchresult)) {
					servererroralert();
				}
				else if ("NA".equals(searchresult)) {
				} else {
					ContactVisitActivity.this.processFinish(searchresult);
				}

			} else {
				showfailed();
			}

		}
	}


	public class CustomSpinnerAdapter2 extends BaseAdapter implements SpinnerAdapter {

		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter2(Context context,ArrayList<String> asr) {
			this.asr=asr;
			activity = context;
		}

		public int getCount()
		{
			return asr.size(); // Returns total item in the list
		}

		public Object getItem(int i)
		{
			return asr.get(i);
		}

		public long getItemId(int i)
		{
			return (long)i;
		}



		@Override
		public View getDropDownView(int position, View convertView,ViewGroup parent)
		{
			TextView txt = new TextView(ContactVisitActivity.this);
			txt.setPadding(16,16, 16, 16);
			txt.setTextSize(13);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		public View getView(int i, View convertView, ViewGroup parent)
		{
			TextView txt = new TextView(ContactVisitActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(13);
			txt.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_down,0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));

			return txt;
		}

	}
	public class CustomAdapterSearchContactCategory extends BaseAdapter{
		Context context;
		List<Dealerdeatiles> rowItems;

		public CustomAdapterSearchContactCategory(Context context, List<Dealerdeatiles> autolist) {
			this.context = context;
			this.rowItems = autolist;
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

			return rowItems.indexOf(getItem(position));
		}



		/*private view holder class*/
		private class ViewHolder {
			TextView textname,textViewstatus,time,gps;
			TextView textView_dealer_name,textView_type,textView_day;
			ImageView visit_done_image,day_image;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final Dealerdeatiles preitem = (Dealerdeatiles) getItem(position);
			System.out.println("PreviousOrderitem"+preitem);
			ViewHolder holder = null;
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.contactvisitdealer_category_item, null);
				holder = new ViewHolder();


				holder.textname = (TextView) convertView.findViewById(R.id.textname);


				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			holder.textname.setTypeface(typeface);
			System.out.println("getDealer_category_name==="+preitem.getDealer_category_name());
			System.out.println("getDealer_category_recid==="+preitem.getDealer_category_recid());
			if(preitem.getDealer_category_name().equals("NA"))
			{
				holder.textname.setVisibility(View.GONE);
			}
			else {
				holder.textname.setVisibility(View.VISIBLE);
				holder.textname.setText(preitem.getDealer_category_name());
			}

			if(preitem.getDealer_category_recid().equals(""))
			{
				holder.textname.setTextColor(Color.parseColor("#000000"));
				holder.textname.setTypeface(null, Typeface.BOLD);
			}

			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					type= preitem.getDealer_category_type();
					dealer_category_recid= preitem.getDealer_category_recid();
					String dealer_category_name= preitem.getDealer_category_name();
					System.out.print("type======"+type+"dealer_category_recid==="+dealer_category_recid+"dealer_category_name=="+dealer_category_name);
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						recordform = "0";
						new SyncContactWebservice().execute();
					} else {
						openAlertnet(null);
					}
					dialog1.cancel();

				}
			});

			return convertView;
		}

	}
	public class CustomBaseAdapterArea extends BaseAdapter{
		Context context;
		List<AreaCategoryItem> rowItems;

		public CustomBaseAdapterArea(Context context, List<AreaCategoryItem> autolist) {
			this.context = context;
			this.rowItems = autolist;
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
			return rowItems.indexOf(getItem(position));

		}



		/*private view holder class*/
		private class ViewHolder {
			TextView textname,textViewstatus,time,gps,textViewdist_type;
			TextView textView_dealer_name,textView_type,textView_day;
			ImageView visit_done_image,day_image;
			LinearLayout len_sub_area;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final AreaCategoryItem preitem = (AreaCategoryItem) getItem(position);
			System.out.println("PreviousOrderitem"+preitem);
			ViewHolder holder = null;
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.contactvisitdealer_category_item, null);
				holder = new ViewHolder();


				holder.textname = (TextView) convertView.findViewById(R.id.textname);
				holder.textViewdist_type = (TextView) convertView.findViewById(R.id.textViewdist);
				holder.len_sub_area = (LinearLayout) convertView.findViewById(R.id.len_sub_area);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			holder.textname.setTypeface(typeface);
			System.out.println("getArea_category_name==="+preitem.getArea_category_name());
			if(preitem.getArea_category_name().equals("NA"))
			{
				holder.textname.setVisibility(View.GONE);
			}
			else {
				holder.textname.setVisibility(View.VISIBLE);
				holder.textname.setText(preitem.getArea_category_name());
			}
			if(preitem.getArea_category_type()!=null)
			{
				if(preitem.getArea_category_type()!=null && preitem.getArea_category_type().equals("Area"))
				{
					String hash_map_sub_area="";
					String _area_recid=preitem.getArea_category_recid();
					hash_map_sub_area = hashmap_sub_area_name.get(_area_recid);
					System.out.println("hash_map_sub_area===="+hash_map_sub_area);
					if(hash_map_sub_area!=null && hash_map_sub_area.length()!=0)
					{
						try {
							JSONObject questionMark = new JSONObject(hash_map_sub_area);
							System.out.println("questionMark===="+questionMark);
							StringBuilder sb = new StringBuilder();

							for (Iterator<String> iter = questionMark.keys(); iter.hasNext();) {
								String currentDynamicKey = (String)iter.next();
								System.out.println("currentDynamicKey===="+currentDynamicKey);

								String currentDynamicValue = questionMark.getString(currentDynamicKey);
								System.out.println("currentDynamicValue===="+currentDynamicValue);
								sb.append(currentDynamicValue).append(",");

								holder.textViewdist_type.setText(sb.toString());
							}
						} catch (JSONException e) {
							System.out.println("JSONException===="+e);
						}
					} else {
						holder.textViewdist_type.setText(preitem.getArea_category_type());
					}
				} else {
					holder.textViewdist_type.setText(preitem.getArea_category_type());
				}
				holder.textViewdist_type.setVisibility(View.VISIBLE);
			} else {
				holder.textViewdist_type.setVisibility(View.GONE);
			}

			final ViewHolder finalHolder = holder;
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					final String dealer_category_name= preitem.getArea_category_name();
					dealer_area_recid= preitem.getArea_category_recid();
					String dealer_category_type= preitem.getArea_category_type();
					System.out.println("dealer_area_recid=="+dealer_area_recid+dealer_category_type);

					if(dealer_category_type!=null && dealer_category_type.equals("Route")) {
						GetOfflineBeatContactForFirebase(dealer_area_recid);
					} else {
						sub_area_recid="";
						if(preitem.getArea_category_type()!=null && preitem.getArea_category_type().equals("Area"))
						{
							String hash_map_sub_area="";
							String _area_recid=preitem.getArea_category_recid();
							hash_map_sub_area = hashmap_sub_area_name.get(_area_recid);
							System.out.println("hash_map_sub_area===="+hash_map_sub_area);
							if(hash_map_sub_area!=null && hash_map_sub_area.length()!=0)
							{
								try {
									finalHolder.len_sub_area.removeAllViews();

									LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
									final JSONObject questionMark = new JSONObject(hash_map_sub_area);
									System.out.println("questionMark===="+questionMark);

									for (Iterator<String> iter = questionMark.keys(); iter.hasNext();) {
										String currentDynamicKey = (String)iter.next();
										System.out.println("currentDynamicKey===="+currentDynamicKey);

										String currentDynamicValue = questionMark.getString(currentDynamicKey);
										System.out.println("currentDynamicValue===="+currentDynamicValue);
										TextView textView = new TextView(ContactVisitActivity.this);
										textView.setText(currentDynamicValue);
										textView.setTag(currentDynamicKey);
										textView.setTextColor(Color.parseColor("#737373"));
										layoutParams.setMargins(0,30,0,30);
										textView.setLayoutParams(layoutParams);
										textView.setTypeface(typeface);
										textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
										textView.setOnClickListener(new OnClickListener() {
											@Override
											public void onClick(View v) {

												sub_area_recid=String.valueOf(v.getTag());
												System.out.println("sub_area_recid==="+sub_area_recid);
												ContactVisitActivity.this.SearchAreaDealer();
												dialog1.cancel();
											}
										});
										finalHolder.len_sub_area.addView(textView);
									}
								} catch (JSONException e) {
									System.out.println("JSONException===="+e);
								}
							} else {
								dialog1.cancel();
							}
						} else
						{
							dialog1.cancel();
						}
						ContactVisitActivity.this.SearchAreaDealer();
					}

					synbottomtext.setText(""+dealer_category_name);

				}
			});

			return convertView;
		}

	}
}
