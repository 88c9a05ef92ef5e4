/*
 * Builds the list of contact types the logged-in user can pick from when adding a contact, then
 * opens the matching new-contact screen on a tap. onCreate reads the first stored login record for
 * labels, colours and permission flags. It then queries dealer_table_category once per group
 * (distributor, retailer, sub-retailer) and appends the rows to rowItems, with an optional Farmer
 * row last. The inner adapter renders rowItems and reads the activity's typeface and group labels,
 * and its click handler writes the shared selecttype field before starting the next activity.
 */
package com.renvonor;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactVisitDealerCategory extends Activity {
	DatabaseHandler dbHandler;
	Dealerdeatiles item;
	ListView listView;
	ArrayList<Dealerdeatiles> rowItems;
	private String kdistributor, kretailor, ksubretailor, kusername;
	Typeface typeface;
	private String selecttype, actionbarcolor, actionbartext_color, activitytext_color;
	private String app_user_can_add_dealer, distributor_can_add, retailer_can_add,
			sub_retailer_can_add;
	private String farmer_module_status;

	/**
	 * The handler is created at construction time, so it already exists when onCreate reads login
	 * details from it.
	 */
	public ContactVisitDealerCategory() {
		dbHandler = new DatabaseHandler(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contactvisitdealer_category);
		listView = (ListView) findViewById(R.id.list_contact);
		Button cancel_btn1 = (Button) findViewById(R.id.btn_cancel);

		// Only the first login record is used; if the list is empty, get(0) throws inside the try
		// below and every field it assigns stays null.
		ArrayList<LoginDetails> logdet = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + logdet.size());
		// Any exception in this block is swallowed, so a failure partway leaves the fields after
		// it unassigned; for example, a flag string "1,0" sets distributor and retailer but
		// parts[2] throws, leaving sub_retailer_can_add null.
		try {
			kdistributor = logdet.get(0).getDistributor();
			kretailor = logdet.get(0).getRetailor();
			ksubretailor = logdet.get(0).getSubretailor();
			actionbartext_color = logdet.get(0).getActionbarcolor_text_color();
			activitytext_color = logdet.get(0).getActivitybutton_text_color();
			actionbarcolor = logdet.get(0).getActionbarcolor();
			kusername = logdet.get(0).getUsername();

			app_user_can_add_dealer = logdet.get(0)
					.getApp_user_can_add_dealer();
			farmer_module_status = logdet.get(0).getFarmer_module_status();

			// Cancel starts ContactVisitActivity as a new activity rather than finishing this one.
			cancel_btn1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent in = new Intent(ContactVisitDealerCategory.this,
							ContactVisitActivity.class);
					startActivity(in);
				}
			});

			System.out.println("app_user_can_add_dealer=="
					+ app_user_can_add_dealer);

			// Comma-separated flags: distributor, retailer, sub-retailer
			if (app_user_can_add_dealer != null) {
				// Positions map to groups in order; for example, "1,0,1" gives distributor "1",
				// retailer "0" and sub-retailer "1".
				String[] parts = app_user_can_add_dealer.split(",");
				distributor_can_add = parts[0];
				retailer_can_add = parts[1];
				sub_retailer_can_add = parts[2];
			} else {
				// A missing flag string means every group is allowed, so all three get their
				// header rows and full category lists.
				distributor_can_add = "1";
				retailer_can_add = "1";
				sub_retailer_can_add = "1";
			}

		} catch (Exception e) {
		}

		// The font is loaded once here and applied to each row by the adapter.
		typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
				String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		ActionBar actionbar;
		actionbar = getActionBar();
		actionbar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor(actionbarcolor)));
		// The title is built as an HTML font tag so the text takes the configured colour, with the
		// username appended after the fixed prefix.
		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbartext_color
						+ ">Add Contact - " + kusername + "</font>"));

		rowItems = new ArrayList<Dealerdeatiles>();

		ArrayList<?> listItems = dbHandler.GetDealerCategory();
		System.out.println("dealer==" + listItems.size());

		// In an allowed group, a header row with an empty record id and the user's group label
		// comes first, followed by every category of that type whatever its flag. Cursor columns 1
		// to 4 are read as record id, name, type and sub-category flag, and column 0 is skipped.
		if (distributor_can_add.equals("1")) {

			Cursor distributorcursor = null;
			try {
				distributorcursor = dbHandler.getWritableDatabase()
						.rawQuery(
								"SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='DISTRIBUTOR'",
								null);
				System.out
						.println("distributorcursor===" + distributorcursor.getCount());
				item = new Dealerdeatiles("", kdistributor,
						"DISTRIBUTOR", "");
				rowItems.add(item);

				if (distributorcursor.getCount() > 0) {
					if (distributorcursor.moveToFirst()) {
						do {
							String recid = distributorcursor.getString(1);
							String distname = distributorcursor.getString(2);
							String distype = distributorcursor.getString(3);
							String add_dealer_in_sub_category = distributorcursor
									.getString(4);

							System.out.println("distname===" + distname);
							item = new Dealerdeatiles(recid, distname,
									distype, add_dealer_in_sub_category);
							rowItems.add(item);
						} while (distributorcursor.moveToNext());
					}

					distributorcursor.close();
				}

			} catch (Exception e) {
				// If the query or the row reads fail, the header row is still added so the group
				// remains selectable.
				System.out.println("catchcatch==");
				item = new Dealerdeatiles("", kdistributor,
						"DISTRIBUTOR", "");
				rowItems.add(item);
			} finally {
				if (distributorcursor != null) {
					distributorcursor.close();
				}
			}

		} else {
			Cursor distributorcursor = null;
			try {
				distributorcursor = dbHandler.getWritableDatabase()
						.rawQuery(
								"SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='DISTRIBUTOR'",
								null);
				System.out
						.println("distributorcursor===" + distributorcursor.getCount());
				if (distributorcursor.getCount() > 0) {
					if (distributorcursor.moveToFirst()) {
						do {
							String recid = distributorcursor.getString(1);
							String distname = distributorcursor.getString(2);
							String distype = distributorcursor.getString(3);
							String add_dealer_in_sub_category = distributorcursor
									.getString(4);

							System.out.println("distname===" + distname);

							if (add_dealer_in_sub_category != null) {
								if (add_dealer_in_sub_category.equals("1")) {
									item = new Dealerdeatiles(recid,
											distname, distype,
											add_dealer_in_sub_category);
									rowItems.add(item);
								}
							}

						} while (distributorcursor.moveToNext());
					}

					distributorcursor.close();
				}

			} catch (Exception e) {
				System.out.println("catchcatch==");
			} finally {
				if (distributorcursor != null) {
					distributorcursor.close();
				}
			}
		}

		// Same rule as the distributor group: a header plus all retailer categories when the
		// retailer flag is "1".
		if (retailer_can_add.equals("1")) {
			Cursor retailercursor = null;
			try {
				retailercursor = dbHandler.getWritableDatabase()
						.rawQuery(
								"SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='RETAILER'",
								null);
				System.out.println("retailercursor===" + retailercursor.getCount());
				item = new Dealerdeatiles("", kretailor, "RETAILER",
						"");
				rowItems.add(item);

				if (retailercursor.getCount() > 0) {
					if (retailercursor.moveToFirst()) {
						do {

							String recid = retailercursor.getString(1);
							String reretalername = retailercursor.getString(2);
							String retailerretype = retailercursor.getString(3);
							String add_dealer_in_sub_category = retailercursor
									.getString(4);

							System.out.println("Retailername===" + reretalername);
							item = new Dealerdeatiles(recid, reretalername,
									retailerretype,
									add_dealer_in_sub_category);
							rowItems.add(item);
						} while (retailercursor.moveToNext());
					}

					retailercursor.close();
				}

			} catch (Exception e) {
				System.out.println("catchcatch==");
				item = new Dealerdeatiles("", kretailor, "RETAILER",
						"");
				rowItems.add(item);
			} finally {
				if (retailercursor != null) {
					retailercursor.close();
				}
			}
		}

		else

		{
			// Retailer categories are listed without a header and only when their own flag is "1".
			Cursor retailercursor = null;
			try {
				retailercursor = dbHandler.getWritableDatabase()
						.rawQuery(
								"SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='RETAILER'",
								null);
				System.out.println("retailercursor===" + retailercursor.getCount());

				if (retailercursor.getCount() > 0) {
					if (retailercursor.moveToFirst()) {
						do {

							String recid = retailercursor.getString(1);
							String reretalername = retailercursor.getString(2);
							String retailerretype = retailercursor.getString(3);
							String add_dealer_in_sub_category = retailercursor
									.getString(4);

							System.out.println("Retailername===" + reretalername);

							if (add_dealer_in_sub_category != null) {
								if (add_dealer_in_sub_category.equals("1")) {
									item = new Dealerdeatiles(recid,
											reretalername, retailerretype,
											add_dealer_in_sub_category);
									rowItems.add(item);
								}
							}
						} while (retailercursor.moveToNext());
					}

					retailercursor.close();
				}

			} catch (Exception e) {
				System.out.println("catchcatch==");
			} finally {
				if (retailercursor != null) {
					retailercursor.close();
				}
			}
		}

		// Same rule for sub-retailers: a header plus all categories when the third flag is "1".
		if (sub_retailer_can_add.equals("1")) {
			Cursor subretailercursor = null;
			try {

				subretailercursor = dbHandler.getWritableDatabase()
						.rawQuery(
								"SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='SUB-RETAILER'",
								null);
				System.out.println("retailercursor===" + subretailercursor.getCount());
				item = new Dealerdeatiles("", ksubretailor, "SUB-RETAILER",
						"");
				rowItems.add(item);

				if (subretailercursor.getCount() > 0) {
					if (subretailercursor.moveToFirst()) {
						do {

							String recid = subretailercursor.getString(1);
							String resubretalername = subretailercursor
									.getString(2);
							String subretailerrytype = subretailercursor
									.getString(3);
							String add_dealer_in_sub_category = subretailercursor
									.getString(4);

							System.out.println("SubRetailername===" + resubretalername);
							item = new Dealerdeatiles(recid, resubretalername,
									subretailerrytype,
									add_dealer_in_sub_category);
							rowItems.add(item);
						} while (subretailercursor.moveToNext());
					}

					subretailercursor.close();
				}

			} catch (Exception e) {
				System.out.println("catchcatch==");
				item = new Dealerdeatiles("", ksubretailor,
						"SUB-RETAILER", "");
				rowItems.add(item);
			} finally {
				if (subretailercursor != null) {
					subretailercursor.close();
				}
			}

		}

		else

		{
			// Sub-retailer categories are listed without a header and only when their own flag is
			// "1".
			Cursor subretailercursor = null;
			try {

				subretailercursor = dbHandler.getWritableDatabase()
						.rawQuery(
								"SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='SUB-RETAILER'",
								null);
				System.out.println("retailercursor===" + subretailercursor.getCount());

				if (subretailercursor.getCount() > 0) {
					if (subretailercursor.moveToFirst()) {
						do {

							String recid = subretailercursor.getString(1);
							String resubretalername = subretailercursor
									.getString(2);
							String subretailerrytype = subretailercursor
									.getString(3);
							String add_dealer_in_sub_category = subretailercursor
									.getString(4);

							System.out.println("SubRetailername===" + resubretalername);

							if (add_dealer_in_sub_category != null) {
								if (add_dealer_in_sub_category.equals("1")) {
									item = new Dealerdeatiles(recid,
											resubretalername,
											subretailerrytype,
											add_dealer_in_sub_category);
									rowItems.add(item);
								}
							}
						} while (subretailercursor.moveToNext());
					}

					subretailercursor.close();
				}

			} catch (Exception e) {
				System.out.println("catchcatch==");
			} finally {
				if (subretailercursor != null) {
					subretailercursor.close();
				}
			}
		}

		// The Farmer row is appended last and has an empty record id, so the adapter styles it
		// like a header.
		if (farmer_module_status != null) {
			if (farmer_module_status.equals("1")) {
				item = new Dealerdeatiles("", "Farmer", "FARMER",
						"");
				rowItems.add(item);
			}
		}

		System.out.println("rowItems==" + rowItems.size());
		// The adapter holds the same list instance, so the order built above is the display order.
		CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
		listView.setAdapter(adapter);

	}

	/**
	 * Binds each category row to a single name view and routes taps to the new-contact screen for
	 * that row's type.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<Dealerdeatiles> rowItems;

		public CustomBaseAdapter(Context context, List<Dealerdeatiles> rowItems) {
			this.context = context;
			this.rowItems = rowItems;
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

		/**
		 * Caches the row's name view in the view tag so recycled rows skip the lookup.
		 */
		private class ViewHolder {

			ImageView day_image, visit_done_image;
			TextView textView_type, time, textView_day, textView_dealer_name,
					textname, textViewstatus, gps;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			final Dealerdeatiles preitem = (Dealerdeatiles) getItem(position);

			System.out.println("PreviousOrderitem" + preitem);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A view is inflated and given a holder only when there is none to recycle; otherwise
			// the holder stored in its tag is reused.
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.contactvisitdealer_category_item, null);
				holder = new ViewHolder();

				holder.textname = (TextView) convertView
						.findViewById(R.id.textname);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The typeface is set on every bind, so a recycled view that was bolded as a header
			// goes back to the regular font.
			holder.textname.setTypeface(typeface);

			System.out.println("getDealer_category_name===" + preitem.getDealer_category_name());
			System.out.println("getDealer_category_recid===" + preitem.getDealer_category_recid());
			// A category named "NA" keeps its row but hides the name text.
			if (preitem.getDealer_category_name().equals("NA")) {
				holder.textname.setVisibility(View.GONE);
			} else {
				holder.textname.setVisibility(View.VISIBLE);
				holder.textname.setText(preitem.getDealer_category_name());
			}

			// Header rows have an empty record id
			if (preitem.getDealer_category_recid().equals("")) {
				holder.textname.setTextColor(Color.parseColor("#000000"));
				holder.textname.setTypeface(null, Typeface.BOLD);
			}

			// Each bind attaches a new listener that captures this position's item, so a recycled
			// view always acts on its current item.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					final String dealercategoryType = preitem
							.getDealer_category_type();
					String dealercategoryrecid = preitem
							.getDealer_category_recid();
					String dealercategoryname = preitem
							.getDealer_category_name();
					String add_dealer_in_sub_category = preitem
							.getAdd_dealer_in_sub_category();
					System.out.print("type======" + dealercategoryType);

					// The group type is mapped to the user's label for that group and stored in
					// the shared field. An unmatched type leaves the value from the previous
					// click, and on a first click that value is still null.
					if (dealercategoryType.equals("DISTRIBUTOR")) {
						selecttype = kdistributor;

					} else if (dealercategoryType.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (dealercategoryType.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}else if (dealercategoryType.equals("FARMER")) {
						selecttype = "farmer";
					}

					// Farmer rows open the farmer form and all others open the general form; both
					// receive the same three extras, and header rows pass an empty record id.
					if(selecttype.equals("farmer")) {
						Intent in = new Intent(ContactVisitDealerCategory.this,
								NewuserFarmerActivity.class);
						in.putExtra("selectedkey", selecttype);
						in.putExtra("dealer_category_recid", dealercategoryrecid);
						in.putExtra("dealer_category_name", dealercategoryname);
						startActivity(in);
					}else{
						Intent in = new Intent(ContactVisitDealerCategory.this,
								NewUserActivity.class);
						in.putExtra("selectedkey", selecttype);
						in.putExtra("dealer_category_recid", dealercategoryrecid);
						in.putExtra("dealer_category_name", dealercategoryname);
						startActivity(in);
					}


				}
			});

			return convertView;
		}

	}

}
