package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ParseException;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Screen that syncs contacts page by page into local tables. It also offers dialogs to search by
 * contact category or filter by area and route.
 */
public class ContactVisitActivity extends Activity implements View.OnClickListener, LocationListener   {

	/**
	 * These fields are static, so their values are shared by every instance of this activity.
	 */
	private static String distributor_can_add;
	private static String kdistributor;
	private static String kretailor;
	private static String ksubretailor;
	private static String retailer_can_add;
	private static String sub_retailer_can_add;
	private static String type;

	LinearLayout linearLayout;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	ArrayList<Dealerdeatiles> rowItems_category;
	Dealerdeatiles item;
	Dialog dialog1;
	String recordform = "";
	RelativeLayout relativeLayout;
	ListView list1;
	private String hashmap_area_string;
	ArrayList<AreaCategoryItem> rowItems_area;


	/**
	 * Maps an area category recid to its stored sub-area JSON text. A repeated recid keeps the
	 * last value put.
	 */
	HashMap<String, String> hashmap_sub_area_name = new HashMap<String, String>();




	public void processFinishSyncContact(String output) {

		try {
			// The reply needs at least 26 "#" fields, indexes 0 to 25. String.split drops trailing
			// empty strings, so an empty last field makes index 25 throw. The outer catch then
			// ends the method with nothing inserted.
			String[] separated = output.split("#");
			String recordid = separated[0];
			String lbl_dealer_name = separated[1];
			String lbl_dealer_office_address = separated[2];
			String search_dealer_category_recid = separated[3];
			String dealer_contact_person = separated[4];
			String dealer_regional_name = separated[5];
			String dealer_contact_mobile = separated[6];
			String kDISTRIBUTOR = separated[7];
			String record = separated[8];
			String dealer_officeph1 = separated[9];
			String dealer_officeph2 = separated[10];
			String dealer_officeph3 = separated[11];
			String dealer_office_fax = separated[12];
			String dealer_favourite = separated[13];
			String dealer_region_recid = separated[14];
			String dealer_branch_recid = separated[15];
			String dealer_created_on = separated[16];
			String dealer_nic_name = separated[17];
			String dealer_gps_lattitude = separated[18];
			String dealer_gps_longitude = separated[19];
			String dealer_status = separated[20];
			String dealer_dateofbirth = separated[21];
			String dealer_tin_number = separated[22];
			String dealer_non_tin_reason = separated[23];

			String lbl_center_name = separated[24];
			String lbl_center_recid = separated[25];

			System.out.println("record==" + record);
			// Each field holds one value per record, joined by "!@!". Position i in every array
			// must belong to the same record. The record id count drives the loops, so a shorter
			// array throws partway through and the rows already added stay stored.
			String[] separated_recordid = recordid.split("!@!");
			String[] separated_lbl_dealer_name = lbl_dealer_name.split("!@!");
			String[] separated_lbl_dealer_office_address = lbl_dealer_office_address
					.split("!@!");
			String[] separated_search_dealer_category_recid = search_dealer_category_recid
					.split("!@!");
			String[] separated_dealer_contact_person = dealer_contact_person
					.split("!@!");
			dealer_regional_name.split("!@!");
			String[] separated_dealer_contact_mobile = dealer_contact_mobile
					.split("!@!");
			String[] separated_kDISTRIBUTOR = kDISTRIBUTOR.split("!@!");
			String[] separated_dealer_officeph2 = dealer_officeph2
					.split("!@!");
			String[] separated_dealer_officeph3 = dealer_officeph3
					.split("!@!");
			String[] separated_dealer_office_fax = dealer_office_fax
					.split("!@!");
			String[] separated_dealer_favourite = dealer_favourite
					.split("!@!");
			String[] separated_dealer_region_recid = dealer_region_recid
					.split("!@!");
			String[] separated_dealer_branch_recid = dealer_branch_recid
					.split("!@!");
			dealer_created_on.split("!@!");
			String[] separated_dealer_nic_name = dealer_nic_name
					.split("!@!");

			String[] separated_dealer_gps_lattitude = dealer_gps_lattitude
					.split("!@!");
			String[] separated_dealer_gps_longitude = dealer_gps_longitude
					.split("!@!");

			String[] separated_dealer_status = dealer_status.split("!@!");
			String[] separated_dealer_dateofbirth = dealer_dateofbirth
					.split("!@!");

			String[] separated_dealer_tin_number = dealer_tin_number
					.split("!@!");
			String[] separated_dealer_non_tin_reason = dealer_non_tin_reason
					.split("!@!");

			String[] separated_center_name = lbl_center_name.split("!@!");
			String[] separated_center_recid = lbl_center_recid.split("!@!");

			try {

				// type picks the target table. Any other value inserts nothing, but recordform
				// still advances by the record count.
				if (type.equals("DISTRIBUTOR")) {
				
				// Every row in this batch gets the same created timestamp.
				Calendar dbDate = Calendar.getInstance();
				SimpleDateFormat dbDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				String Date = dbDateFormat.format(dbDate.getTime());
				for (int i = 0; i < separated_recordid.length; i++) {
					System.out.println("dealer_region_recid" + separated_dealer_region_recid[i]);
						System.out.println("dealer_branch_recid===="
								+ separated_dealer_branch_recid[i]);
						System.out.println("DISTRIBUTOR===="
								+ separated_kDISTRIBUTOR[i]);
						System.out.println("dealer_favourite===="
								+ separated_dealer_favourite[i] + "dealer_nic_name===="
								+ separated_dealer_nic_name[i]);
						// The first argument is the position within this batch, not a running
						// count across batches.
						Dealerdeatiles dealer = new Dealerdeatiles(i,
								separated_recordid[i],
								separated_lbl_dealer_name[i],
								separated_search_dealer_category_recid[i], type,
								separated_kDISTRIBUTOR[i],
								separated_dealer_officeph2[i],
								separated_lbl_dealer_office_address[i],
								separated_dealer_contact_person[i],
								separated_dealer_contact_mobile[i],
								separated_dealer_officeph3[i],
								separated_dealer_office_fax[i],
								separated_dealer_favourite[i],
								separated_dealer_branch_recid[i],
								separated_dealer_region_recid[i], "", Date,
								"0", "0", "0", separated_dealer_nic_name[i],
								separated_dealer_gps_lattitude[i],
								separated_dealer_gps_longitude[i],
								separated_dealer_status[i],
								separated_dealer_dateofbirth[i],
								separated_dealer_tin_number[i],
								separated_dealer_non_tin_reason[i],
								separated_center_name[i],
								separated_center_recid[i], "NA", "NA");
						dbHandler.Add_Dealer(dealer);

					}

				}
				else if (type.equals("RETAILER")) {

					Calendar dbDate = Calendar.getInstance();
					SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String Date = dbDateFormat.format(dbDate.getTime());

					for (int i = 0; i < separated_recordid.length; i++) {
						System.out.println("RETAILER====" + separated_recordid[i]);
						Retailerdeatiles dealer = new Retailerdeatiles(i,
								separated_recordid[i],
								separated_lbl_dealer_name[i],
								separated_search_dealer_category_recid[i], type,
								separated_kDISTRIBUTOR[i],
								separated_dealer_officeph2[i],
								separated_lbl_dealer_office_address[i],
								separated_dealer_contact_person[i],
								separated_dealer_contact_mobile[i],
								separated_dealer_officeph3[i],
								separated_dealer_office_fax[i],
								separated_dealer_favourite[i],
								separated_dealer_branch_recid[i],
								separated_dealer_region_recid[i], "", Date,
								"0", "0", "0", separated_dealer_nic_name[i],
								separated_dealer_gps_lattitude[i],
								separated_dealer_gps_longitude[i],
								separated_dealer_status[i],
								separated_dealer_dateofbirth[i],
								separated_dealer_tin_number[i],
								separated_dealer_non_tin_reason[i],
								separated_center_name[i],
								separated_center_recid[i], "NA", "NA");
						dbHandler.Add_Reatiler(dealer);

					}

				} 
				
				else if (type.equals("SUB-RETAILER")) {
					
					Calendar dbDate = Calendar.getInstance();
					SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String Date = dbDateFormat.format(dbDate.getTime());

					for (int i = 0; i < separated_recordid.length; i++) {
						System.out.println("RETAILER====" + separated_recordid[i]);
						System.out.println("RETAILER====" + separated_recordid[i]);
						SubReatilerdetailes dealer = new SubReatilerdetailes(i,
								separated_recordid[i],
								separated_lbl_dealer_name[i],
								separated_search_dealer_category_recid[i], type,
								separated_kDISTRIBUTOR[i],
								separated_dealer_officeph2[i],
								separated_lbl_dealer_office_address[i],
								separated_dealer_contact_person[i],
								separated_dealer_contact_mobile[i],
								separated_dealer_officeph3[i],
								separated_dealer_office_fax[i],
								separated_dealer_favourite[i],
								separated_dealer_branch_recid[i],
								separated_dealer_region_recid[i], "", Date,
								"0", "0", "0", separated_dealer_nic_name[i],
								separated_dealer_gps_lattitude[i],
								separated_dealer_gps_longitude[i],
								separated_dealer_status[i],
								separated_dealer_dateofbirth[i],
								separated_dealer_tin_number[i],
								separated_dealer_non_tin_reason[i],
								separated_center_name[i],
								separated_center_recid[i], "NA", "NA");
						dbHandler.Add_SubReatiler(dealer);

					}

				} 
				

			} catch (Exception e) {
			}

			// This is its own try, so a failed insert above still lets recordform advance and
			// paging go on.
			try {
				int count$ = separated_recordid.length;
				// recordform must already hold an integer string here. Integer.parseInt throws on
				// "" or text, and the catch below then skips place() and the next request.
				int z = Integer.parseInt(recordform);
				int p;
				// Only a zero start adds the extra 1. From "0" with 10 records recordform becomes
				// "11", and from "11" with 10 more it becomes "21".
				if (z == 0) {
					p = z + count$ + 1;
					recordform = "" + p;
				} else {
					p = z + count$;
					recordform = "" + p;
				}

				System.out.println("recordform" + recordform + " " + count$);

				place();
				// A "yes" in field 8 starts the next request, so fetching repeats until a reply
				// arrives without "yes".
				if (record.equals("yes")) {
					System.out.println("record_yes");
					new CallWebservice().execute();
				} else {
					Toast.makeText(getBaseContext(), "All records sync.",
							Toast.LENGTH_LONG).show();
					relativeLayout.setVisibility(View.GONE);
					linearLayout.setVisibility(View.VISIBLE);
					place();

				}

			} catch (Exception e) {
			}

		} catch (Exception e) {

		}
	}

	/**
	 * Builds the "Search Contacts" dialog. It has one header row per contact type, each followed
	 * by that type's categories from dealer_table_category.
	 */
	public void SerachgroupCategoryContact() {
		dialog1 = new Dialog(this);
		dialog1.setContentView(R.layout.contactvisitdealer_category);

		// This looks up the platform title divider and title by resource name. If the dialog theme
		// lacks them, getIdentifier gives 0, findViewById gives null, and the next call throws.
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View dividerview = dialog1.findViewById(dividerId);
		dividerview.setTop(250);
		dividerview.setBackgroundColor(getResources().getColor(R.color.orange));

		int titleId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView title = (TextView) dialog1.findViewById(titleId);
		title.setTextColor(getResources().getColor(R.color.orange));
		title.setTextSize(15);
		title.setText("Search Contacts");

		ListView list = (ListView) dialog1.findViewById(R.id.list_contact);
		Button btn_cancel = (Button) dialog1.findViewById(R.id.btn_cancel);
		btn_cancel.setVisibility(View.VISIBLE);

		// All three flags are set just before they are tested, so every group is always listed.
		distributor_can_add = "1";
		retailer_can_add = "1";
		sub_retailer_can_add = "1";

		rowItems_category = new ArrayList<Dealerdeatiles>();

		ArrayList<?> category = dbHandler.GetDealerCategory();

		System.out.println("dealer==" + category.size());
		if (distributor_can_add.equals("1")) {

			try {
				String selectbatch = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='DISTRIBUTOR'";

				SQLiteDatabase db1 = dbHandler.getWritableDatabase();
				Cursor distributorcursor = db1.rawQuery(selectbatch, null);
				System.out.println("distributorcursor===" + distributorcursor.getCount());

				// The header row has an empty recid and the type as its category type. This lets
				// the adapter tell it apart from real categories.
				item = new Dealerdeatiles("", kdistributor, "DISTRIBUTOR", "");
				rowItems_category.add(item);

				if (distributorcursor.getCount() > 0) {
					if (distributorcursor.moveToFirst()) {
						do {
							// Column 0 is skipped. Columns 1 to 4 must be recid, name, type and
							// code in that order.
							String dealer_s_category_recid = distributorcursor.getString(1);
							String dealer_s_category_name = distributorcursor.getString(2);
							String dealer_s_category_type_s = distributorcursor.getString(3);
							String dealer_s_category_code = distributorcursor.getString(4);

							System.out.println("distname===" + dealer_s_category_name);

							item = new Dealerdeatiles(dealer_s_category_recid, dealer_s_category_name, dealer_s_category_type_s, dealer_s_category_code);
							rowItems_category.add(item);

						} while (distributorcursor.moveToNext());
					}

					distributorcursor.close();
				}
			} catch (Exception e) {
				// The header is added again so a failed query still shows the group.
				System.out.println("catchcatch==");
				item = new Dealerdeatiles("", kdistributor, "DISTRIBUTOR", "");
				rowItems_category.add(item);
			}
		}

		if (retailer_can_add.equals("1")) {

			try {
				String selectbatch = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='RETAILER'";

				SQLiteDatabase db1 = dbHandler.getWritableDatabase();
				Cursor retailercursor = db1.rawQuery(selectbatch, null);
				System.out.println("retailercursor===" + retailercursor.getCount());

				item = new Dealerdeatiles("", kretailor, "RETAILER", "");
				rowItems_category.add(item);

				if (retailercursor.getCount() > 0) {
					if (retailercursor.moveToFirst()) {
						do {
							String dealer_s_category_recid = retailercursor.getString(1);
							String dealer_s_category_name = retailercursor.getString(2);
							String dealer_s_category_type_s = retailercursor.getString(3);
							String dealer_s_category_code = retailercursor.getString(4);

							System.out.println("Retailername===" + dealer_s_category_name);

							item = new Dealerdeatiles(dealer_s_category_recid, dealer_s_category_name, dealer_s_category_type_s, dealer_s_category_code);
							rowItems_category.add(item);

						} while (retailercursor.moveToNext());
					}

					retailercursor.close();
				}
			} catch (Exception e) {
				System.out.println("catchcatch==");
				item = new Dealerdeatiles("", kretailor, "RETAILER", "");
				rowItems_category.add(item);
			}
		}


		if (sub_retailer_can_add.equals("1")) {

			try {
				String selectbatch = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='SUB-RETAILER'";

				SQLiteDatabase db1 = dbHandler.getWritableDatabase();
				Cursor retailercursor = db1.rawQuery(selectbatch, null);
				System.out.println("retailercursor===" + retailercursor.getCount());

				item = new Dealerdeatiles("", ksubretailor, "SUB-RETAILER", "");
				rowItems_category.add(item);

				if (retailercursor.getCount() > 0) {
					if (retailercursor.moveToFirst()) {
						do {
							String dealer_s_category_recid = retailercursor.getString(1);
							String dealer_s_category_name = retailercursor.getString(2);
							String dealer_s_category_type_s = retailercursor.getString(3);
							String dealer_s_category_code = retailercursor.getString(4);

							System.out.println("SubRetailername===" + dealer_s_category_name);

							item = new Dealerdeatiles(dealer_s_category_recid, dealer_s_category_name, dealer_s_category_type_s, dealer_s_category_code);
							rowItems_category.add(item);

						} while (retailercursor.moveToNext());
					}

					retailercursor.close();
				}
			} catch (Exception e) {
				System.out.println("catchcatch==");
				item = new Dealerdeatiles("", ksubretailor, "SUB-RETAILER", "");
				rowItems_category.add(item);
			}
		}

		System.out.println("rowItems_category==" + rowItems_category.size());

		CustomAdapterSearchContactCategory adapterSearch = new CustomAdapterSearchContactCategory(
				ContactVisitActivity.this, rowItems_category);
		list.setAdapter(adapterSearch);

		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog1.cancel();
			}
		});

		dialog1.show();

	}

	/**
	 * Returns "" when inputDate does not match inputFormat. ENGLISH locale keeps month and day
	 * names independent of the device language.
	 */
	public static String formateDateFromstring(String inputFormat,
			String outputFormat, String inputDate) {

		String outputDate = "";
		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat,
				java.util.Locale.ENGLISH);
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat,
				java.util.Locale.ENGLISH);
		java.util.Date date = null;

		try {
			date = df_input.parse(inputDate);
			outputDate = df_output.format(date);

		} catch (ParseException e) {
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		return outputDate;

	}

	/**
	 * Builds the "Show Contacts By" dialog, with area rows first and route rows after them.
	 */
	public void AreaCategoryName() {

		dialog1 = new Dialog(this);
		dialog1.setContentView(R.layout.contactvisitdealer_category);

		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View dividerview = dialog1.findViewById(dividerId);
		dividerview.setTop(250);
		dividerview.setBackgroundColor(getResources().getColor(R.color.orange));

		int titleId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView title = (TextView) dialog1.findViewById(titleId);
		title.setTextColor(getResources().getColor(R.color.orange));
		title.setTextSize(15);
		title.setText("Show Contacts By");

		ListView list = (ListView) dialog1.findViewById(R.id.list_contact);
		Button btn_cancel = (Button) dialog1.findViewById(R.id.btn_cancel);
		btn_cancel.setVisibility(View.VISIBLE);

		rowItems_area = new ArrayList<AreaCategoryItem>();
		System.out.println("hashmap_area_string===" + hashmap_area_string);

		if (hashmap_area_string == null || hashmap_area_string.length() == 0) {

			ArrayList<AreaCategoryItem> remarkdata = dbHandler.GetAreaCategory();
			System.out.println("AreaCategoryItem==" + remarkdata.size());
			try {

				if (remarkdata.size() > 0) {
					for (int i = 0; i < remarkdata.size(); i++) {
						String area_category_recid = remarkdata.get(i).getArea_category_recid();
						String area_category_name = remarkdata.get(i).getArea_category_name();
						String json_sub_area_name = remarkdata.get(i).getJson_sub_area_name();

						hashmap_sub_area_name.put(area_category_recid, json_sub_area_name);

						AreaCategoryItem myWorks = new AreaCategoryItem(area_category_recid, area_category_name, "Area");
						rowItems_area.add(myWorks);
					}


				}

			} catch (Exception e) {
			}

		} else {

			// The field itself is overwritten with the brace-stripped text, so later calls see it
			// without braces.
			hashmap_area_string = hashmap_area_string.replace("{", "");
			hashmap_area_string = hashmap_area_string.replace("}", "");

			// A string that held only braces falls back to the area categories stored in the
			// database.
			if (hashmap_area_string == null || hashmap_area_string.length() == 0) {

				ArrayList<AreaCategoryItem> remarkdata = dbHandler.GetAreaCategory();
				System.out.println("AreaCategoryItem==" + remarkdata.size());
				try {

					if (remarkdata.size() > 0) {
						for (int i = 0; i < remarkdata.size(); i++) {
							String area_category_recid = remarkdata.get(i).getArea_category_recid();
							String area_category_name = remarkdata.get(i).getArea_category_name();
							String json_sub_area_name = remarkdata.get(i).getJson_sub_area_name();

							hashmap_sub_area_name.put(area_category_recid, json_sub_area_name);

							AreaCategoryItem myWorks = new AreaCategoryItem(area_category_recid, area_category_name, "Area");
							rowItems_area.add(myWorks);
						}


					}

				} catch (Exception e) {
				}


			} else {
				System.out.println("hashmap_area_string22===" + hashmap_area_string);
				HashMap<String, String> hash_area = convert(hashmap_area_string);
				System.out.println("hash_area===" + hash_area);
				if (hash_area.size() > 0) {
					// HashMap iteration order is unspecified, so these rows need not keep the
					// order of the original string.
					Iterator<String> keys = hash_area.keySet().iterator();
					System.out.println("keykeykeykey==" + keys);
					while (keys.hasNext()) {
						String key = keys.next();
						String value = hash_area.get(key);
						System.out.println("valuevalue==" + value);

						AreaCategoryItem myWorks = new AreaCategoryItem(key, value,
								"Area");
						rowItems_area.add(myWorks);

					}
				}
			}


		}


		// hashmap_sub_area_name is refreshed from the database whichever branch ran above, but no
		// further list rows are added here.
		ArrayList<AreaCategoryItem> remarkdata = dbHandler.GetAreaCategory();
		System.out.println("AreaCategoryItem==" + remarkdata.size());
		try {

			if (remarkdata.size() > 0) {
				for (int i = 0; i < remarkdata.size(); i++) {
					String area_category_recid = remarkdata.get(i).getArea_category_recid();
					String area_category_name = remarkdata.get(i).getArea_category_name();
					String json_sub_area_name = remarkdata.get(i).getJson_sub_area_name();

					System.out.println("json_sub_area_name===" + json_sub_area_name);
					hashmap_sub_area_name.put(area_category_recid, json_sub_area_name);

				}


			}

		} catch (Exception e) {
		}

		// Beats follow the areas as "Route" rows, keyed by beat_assigned_recid rather than
		// beat_recid.
		ArrayList<BeatPalanItem> rowItems_beat = dbHandler.GetBeat();
		if (rowItems_beat.size() > 0) {
			for (int i = 0; i < rowItems_beat.size(); i++) {
				String beat_assigned_recid = rowItems_beat.get(i).getBeat_assigned_recid();
				String beat_assigned_date = rowItems_beat.get(i).getBeat_assigned_date();
				String beat_recid = rowItems_beat.get(i).getBeat_recid();
				System.out.println("beat_recid==");
				String beat_name = rowItems_beat.get(i).getBeat_name();
				System.out.println("beat_name==" + beat_name);

				AreaCategoryItem myWorks1 = new AreaCategoryItem(beat_assigned_recid, beat_name, "Route");
				rowItems_area.add(myWorks1);
			}

		}

		System.out.println("rowItems_category==" + rowItems_area.size());

		CustomBaseAdapterArea adapterSearch = new CustomBaseAdapterArea(ContactVisitActivity.this, rowItems_area);
		list.setAdapter(adapterSearch);

		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog1.cancel();
			}
		});

		dialog1.show();

	}

	/**
	 * Turns a "key=value" list into a map with trimmed keys and values. For example, "3=North,
	 * 5=South" gives {3=North, 5=South}.
	 */
	private HashMap<String, String> convert(String mapAsString) {
		// The parsing expects the "k=v, k2=v2" shape of HashMap.toString with the braces already
		// removed. A comma inside a value splits it into a broken entry.
		String strings[] = mapAsString.split(",");
		System.out.println("tokens====" + strings.length);
		HashMap<String, String> map = new HashMap<String, String>();

		for (int i = 0; i < strings.length; i++) {

			String strings11[] = strings[i].split("=");
			System.out.println("strings=====" + strings11.length);
			if (strings11.length == 2) {

				System.out.println("strings000=====" + strings11[0]);
			}

			System.out.println("strings11111=====" + strings11[1]);
			// Only the text between the first and second "=" becomes the value. An entry with no
			// "=" throws ArrayIndexOutOfBoundsException here and ends the whole conversion.
			map.put(strings11[0].trim(),strings11[1].trim());

		}
		return map;
	}


}
