package com.renvonor;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import com.google.android.gms.location.LocationListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows dealers, retailers, sub-retailers and farmers in one searchable list, with an A–Z index.
 */
public class ContactVisitActivity extends Activity implements
		View.OnClickListener, LocationListener {

	LinearLayout linearLayout;ArrayList<String> Alphabetical;
	RelativeLayout relativeLayout;Button synbottomtext;
	/**
	 * These flags are static, so their values outlive the activity instance. Each holds "true"
	 * when its table was empty on the last call to place(), and "false" otherwise.
	 */
	private static String dealertype, dealer_list, dealer_retailer_list,
			dealer_sub_retailer_list, dealer_farmer_list;
	ListView listView;Button btn_syn_bottom;
	List<SearchItem> rowItems;
	CustomBaseAdapter adapter;

	DatabaseHandler db; EditText inputSearch;ListView list1;
	/**
	 * dealer_category_name is static, so every instance shares the last name looked up.
	 */
	private String dealer_name, dealer_code;Dealerdeatiles item;private static String dealer_category_name;
	private static String kdistributor;
	private static String kretailor;
	private static String ksubretailor;
	
	private static String selecttype;
	/**
	 * This handler is kept apart from db, which place() closes when it finishes.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	

	/**
	 * Builds the contact list from four tables in a fixed order: dealers, retailers,
	 * sub-retailers, then farmers. Each non-empty table overwrites dealertype and selecttype, so
	 * the last non-empty table wins. linearLayout, relativeLayout, listView, inputSearch,
	 * btn_syn_bottom and synbottomtext must be bound before this runs, because they are used
	 * without checks.
	 */
	public void place() {

		Alphabetical = new ArrayList<String>();
		Alphabetical.add("A");
		Alphabetical.add("B");
		Alphabetical.add("C");
		Alphabetical.add("D");
		Alphabetical.add("E");
		Alphabetical.add("F");
		Alphabetical.add("G");
		Alphabetical.add("H");
		Alphabetical.add("I");
		Alphabetical.add("J");
		Alphabetical.add("K");
		Alphabetical.add("L");
		Alphabetical.add("M");
		Alphabetical.add("N");
		Alphabetical.add("O");
		Alphabetical.add("P");
		Alphabetical.add("Q");
		Alphabetical.add("R");
		Alphabetical.add("S");
		Alphabetical.add("T");
		Alphabetical.add("U");
		Alphabetical.add("V");
		Alphabetical.add("W");
		Alphabetical.add("X");
		Alphabetical.add("Y");
		Alphabetical.add("Z");

		db = new DatabaseHandler(this);

		rowItems = new ArrayList<SearchItem>();

		ArrayList<Dealerdeatiles> dealerlist = db.Get_DEALER();
		ArrayList<Retailerdeatiles> retailerlist = db.Get_REATILER();
		ArrayList<SubReatilerdetailes> subretailerlist = db
				.Get_SUB_REATILER();
		ArrayList<Farmerdetails> farmerlist = db.Get_FARMER();

		// These visibility changes are provisional; the check after all four tables decides the
		// final layout.
		if (dealerlist.size() > 0) {
			System.out.println("dealerdealer=");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealer_list = "false";
			dealertype = dealerlist.get(0).getDealer_type();
			for (int dd = 0; dd < dealerlist.size(); dd++) {
				dealerlist.get(dd).getId();
				String dealer_name = dealerlist.get(dd).getDealer_name();
				String dealer_code = dealerlist.get(dd).getDealer_code();
				String dealer_city = dealerlist.get(dd).getDealer_city();
				dealertype = dealerlist.get(dd).getDealer_type();
				String dealer_type_recid = dealerlist.get(dd)
						.getDealer_type_recid();
				String ask_for_gps = dealerlist.get(dd).getAsk_for_gps();
				String dist_mobile = dealerlist.get(dd).getDist_mobile();
				String dist_contactperson = dealerlist.get(dd)
						.getDist_contactperson();
				String dist_contactadress = dealerlist.get(dd)
						.getDist_contactadress();
				String dist_latitude = dealerlist.get(dd).getDist_latitude();
				String dist_longitude = dealerlist.get(dd).getDist_longitude();
				String dealer_favourite = dealerlist.get(dd)
						.getDealer_favourite();
				String dealer_branch_recid = dealerlist.get(dd)
						.getDealer_branch_recid();
				String dealer_region_recid = dealerlist.get(dd)
						.getDealer_region_recid();

				String dealer_category_type = dealerlist.get(dd)
						.getDealer_category_type();
				String reatiler_category_type = "NA";
				String dealer_extra_value1 = dealerlist.get(dd)
						.getDealer_extra_value1();

				String reatiler_link_recid = dealerlist.get(dd)
						.getReatiler_link_recid();
				String distributor_link_recid = dealerlist.get(dd)
						.getDistributor_link_recid();
				String dealertypenew = "DISTRIBUTOR";
				String dealer_sync_category_recid = dealerlist.get(dd)
						.getDealer_sync_category_recid();
				String dealer_sync_category_name = dealerlist.get(dd)
						.getDealer_sync_category_name();
				String dealer_visit_done = dealerlist.get(dd)
						.getDealer_visit_done();
				String dealer_valid_from = dealerlist.get(dd)
						.getDealer_valid_from();
				String dealer_valid_till = dealerlist.get(dd)
						.getDealer_valid_till();
				String dealer_area_name = dealerlist.get(dd)
						.getDealer_area_name();
				String dealer_beat_name = dealerlist.get(dd)
						.getDealer_beat_name();
				String dealer_str_status = dealerlist.get(dd)
						.getDealer_str_status();
				String dealer_email = dealerlist.get(dd).getDealer_email();
				String dealer_fid = dealerlist.get(dd).getDealer_fid();
				String dealer_district = dealerlist.get(dd)
						.getDealer_district();
				String dealer_pincode = dealerlist.get(dd)
						.getDealer_pincode();

				System.out
						.println("dealer_sync_category_recid====="
								+ dealer_sync_category_recid
								+ "dealer_category_name=="
								+ dealer_sync_category_name);

				SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
						dealer_city, dealertype, dealer_type_recid,
						ask_for_gps, dist_mobile, dist_contactperson,
						dist_contactadress, dist_latitude, dist_longitude,
						dealer_favourite, dealer_branch_recid,
						dealer_region_recid, dealer_category_type,
						reatiler_category_type, dealer_extra_value1,
						reatiler_link_recid, distributor_link_recid,
						dealertypenew, dealer_sync_category_recid,
						dealer_sync_category_name, dealer_visit_done,
						dealer_valid_from, dealer_valid_till,
						dealer_area_name, dealer_beat_name, dealer_str_status,
						dealer_email, dealer_fid, dealer_district,
						dealer_pincode);
				rowItems.add(rowItem);
				// The offline row is added before this check, so it still appears in the list, but
				// later dealers are not read. The count built further down still uses
				// dealerlist.size(), so it can be higher than the number of dealer rows shown.
				if (dealer_code != null && dealer_code.equals("offline")) {
					DailogOfflineDealerSync(dealertype);
					break;
				}
			}
			// dealertype now holds the type of the last dealer row read, so that row decides
			// selecttype. A type matching none of these branches leaves selecttype as it was
			// before, and since it is static that value can come from an earlier call.
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}
		} else {
			dealer_list = "true";
		}
		if (retailerlist.size() > 0) {
			System.out.println("retailerre===");
			dealer_retailer_list = "false";
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			// The first row's type is set here and then overwritten by every row in the loop, so
			// the value that reaches selecttype comes from the last retailer.
			dealertype = retailerlist.get(0).getDealer_type();
			for (int dr = 0; dr < retailerlist.size(); dr++) {

				retailerlist.get(dr).getId();
				String dealer_name = retailerlist.get(dr).getDealer_name();
				String dealer_code = retailerlist.get(dr).getDealer_code();
				String dealer_city = retailerlist.get(dr).getDealer_city();
				dealertype = retailerlist.get(dr).getDealer_type();
				String dealer_type_recid = retailerlist.get(dr)
						.getDealer_type_recid();
				String ask_for_gps = retailerlist.get(dr).getAsk_for_gps();
				String dist_mobile = retailerlist.get(dr).getDist_mobile();
				String dist_contactperson = retailerlist.get(dr)
						.getDist_contactperson();
				String dist_contactadress = retailerlist.get(dr)
						.getDist_contactadress();
				String dist_latitude = retailerlist.get(dr)
						.getDist_latitude();
				String dist_longitude = retailerlist.get(dr)
						.getDist_longitude();
				String dealer_favourite = retailerlist.get(dr)
						.getDealer_favourite();
				String dealer_branch_recid = retailerlist.get(dr)
						.getDealer_branch_recid();
				String dealer_region_recid = retailerlist.get(dr)
						.getDealer_region_recid();

				// Retailers have no dealer category of their own, so "NA" fills that field.
				String dealer_category_type = "NA";
				String reatiler_category_type = retailerlist.get(dr)
						.getReatiler_category_type();
				String dealer_extra_value1 = retailerlist.get(dr)
						.getDealer_extra_value1();

				String reatiler_link_recid = retailerlist.get(dr)
						.getReatiler_link_recid();
				String distributor_link_recid = retailerlist.get(dr)
						.getDistributor_link_recid();
				String dealertypenew = "RETAILER";
				String dealer_sync_category_recid = retailerlist
						.get(dr).getDealer_sync_category_recid();
				String dealer_sync_category_name = retailerlist
						.get(dr).getDealer_sync_category_name();
				String dealer_visit_done = retailerlist.get(dr)
						.getDealer_visit_done();

				String dealer_valid_from = retailerlist.get(dr)
						.getDealer_valid_from();
				String dealer_valid_till = retailerlist.get(dr)
						.getDealer_valid_till();
				// Area and beat are not read for retailers, so both are set to "NA".
				String dealer_area_name = "NA";
				String dealer_beat_name = "NA";
				String dealer_str_status = retailerlist.get(dr)
						.getDealer_str_status();
				String dealer_email = retailerlist.get(dr).getDealer_email();
				String dealer_fid = retailerlist.get(dr).getDealer_fid();
				String dealer_district = retailerlist.get(dr)
						.getDealer_district();
				String dealer_pincode = retailerlist.get(dr)
						.getDealer_pincode();

				// The retailer's own category is passed in the slot where the other lists pass
				// dealer_category_type, and "NA" goes in the next slot, so every row carries its
				// category in the same constructor position.
				SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
						dealer_city, dealertype, dealer_type_recid,
						ask_for_gps, dist_mobile, dist_contactperson,
						dist_contactadress, dist_latitude, dist_longitude,
						dealer_favourite, dealer_branch_recid,
						dealer_region_recid, reatiler_category_type,
						dealer_category_type, dealer_extra_value1,
						reatiler_link_recid, distributor_link_recid,
						dealertypenew, dealer_sync_category_recid,
						dealer_sync_category_name, dealer_visit_done,
						dealer_valid_from, dealer_valid_till,
						dealer_area_name, dealer_beat_name, dealer_str_status,
						dealer_email, dealer_fid, dealer_district,
						dealer_pincode);
				rowItems.add(rowItem);
			}
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}
		} else {
			dealer_retailer_list = "true";
		}
		if (subretailerlist.size() > 0) {
			dealer_sub_retailer_list = "false";
			System.out.println("retailerre===");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealertype = subretailerlist.get(0).getDealer_type();
			for (int srd = 0; srd < subretailerlist.size(); srd++) {

				subretailerlist.get(srd).getId();
				String dealer_name = subretailerlist.get(srd).getDealer_name();
				String dealer_code = subretailerlist.get(srd).getDealer_code();
				String dealer_city = subretailerlist.get(srd).getDealer_city();
				dealertype = subretailerlist.get(srd).getDealer_type();
				String dealer_type_recid = subretailerlist.get(srd)
						.getDealer_type_recid();
				String ask_for_gps = subretailerlist.get(srd).getAsk_for_gps();
				String dist_mobile = subretailerlist.get(srd).getDist_mobile();
				String dist_contactperson = subretailerlist.get(srd)
						.getDist_contactperson();
				String dist_contactadress = subretailerlist.get(srd)
						.getDist_contactadress();
				String dist_latitude = subretailerlist.get(srd)
						.getDist_latitude();
				String dist_longitude = subretailerlist.get(srd)
						.getDist_longitude();
				String dealer_favourite = subretailerlist.get(srd)
						.getDealer_favourite();
				String dealer_branch_recid = subretailerlist.get(srd)
						.getDealer_branch_recid();
				String dealer_region_recid = subretailerlist.get(srd)
						.getDealer_region_recid();

				// For sub-retailers, the sub-retailer category is placed in the dealer category
				// slot.
				String dealer_category_type = subretailerlist
						.get(srd).getSub_reatiler_category_type();
				String reatiler_category_type = "NA";
				String dealer_extra_value1 = subretailerlist.get(srd)
						.getDealer_extra_value1();

				String reatiler_link_recid = subretailerlist.get(srd)
						.getReatiler_link_recid();
				String distributor_link_recid = subretailerlist.get(srd)
						.getDistributor_link_recid();
				String dealertypenew = "SUB-RETAILER";
				String dealer_sync_category_recid = subretailerlist
						.get(srd).getDealer_sync_category_recid();
				String dealer_sync_category_name = subretailerlist
						.get(srd).getDealer_sync_category_name();
				String dealer_visit_done = subretailerlist.get(srd)
						.getDealer_visit_done();
				String dealer_valid_from = subretailerlist.get(srd)
						.getDealer_valid_from();
				String dealer_valid_till = subretailerlist.get(srd)
						.getDealer_valid_till();
				String dealer_area_name = subretailerlist.get(srd)
						.getDealer_area_name();
				String dealer_beat_name = subretailerlist.get(srd)
						.getDealer_beat_name();
				String dealer_str_status = subretailerlist.get(srd)
						.getDealer_str_status();
				String dealer_email = subretailerlist.get(srd)
						.getDealer_email();
				String dealer_fid = subretailerlist.get(srd).getDealer_fid();
				String dealer_district = subretailerlist.get(srd)
						.getDealer_district();
				String dealer_pincode = subretailerlist.get(srd)
						.getDealer_pincode();
				SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
						dealer_city, dealertype, dealer_type_recid,
						ask_for_gps, dist_mobile, dist_contactperson,
						dist_contactadress, dist_latitude, dist_longitude,
						dealer_favourite, dealer_branch_recid,
						dealer_region_recid, dealer_category_type,
						reatiler_category_type, dealer_extra_value1,
						reatiler_link_recid, distributor_link_recid,
						dealertypenew, dealer_sync_category_recid,
						dealer_sync_category_name, dealer_visit_done,
						dealer_valid_from, dealer_valid_till,
						dealer_area_name, dealer_beat_name, dealer_str_status,
						dealer_email, dealer_fid, dealer_district,
						dealer_pincode);
				rowItems.add(rowItem);
			}
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}
		} else {
			dealer_sub_retailer_list = "true";
		}

		if (farmerlist.size() > 0) {
			System.out.println("dealerdealer=");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealer_farmer_list = "false";
			dealertype = farmerlist.get(0).getDealer_type();
			for (int dd = 0; dd < farmerlist.size(); dd++) {
				farmerlist.get(dd).getId();
				String dealer_name = farmerlist.get(dd).getDealer_name();
				String dealer_code = farmerlist.get(dd).getDealer_code();
				String dealer_city = farmerlist.get(dd).getDealer_city();
				dealertype = farmerlist.get(dd).getDealer_type();
				String dealer_type_recid = farmerlist.get(dd)
						.getDealer_type_recid();
				String ask_for_gps = farmerlist.get(dd).getAsk_for_gps();
				String dist_mobile = farmerlist.get(dd).getDist_mobile();
				String dist_contactperson = farmerlist.get(dd)
						.getDist_contactperson();
				String dist_contactadress = farmerlist.get(dd)
						.getDist_contactadress();
				String dist_latitude = farmerlist.get(dd).getDist_latitude();
				String dist_longitude = farmerlist.get(dd).getDist_longitude();
				String dealer_favourite = farmerlist.get(dd)
						.getDealer_favourite();
				String dealer_branch_recid = farmerlist.get(dd)
						.getDealer_branch_recid();
				String dealer_region_recid = farmerlist.get(dd)
						.getDealer_region_recid();

				String dealer_category_type = farmerlist.get(dd)
						.getDealer_category_type();
				String reatiler_category_type = "NA";
				String dealer_extra_value1 = farmerlist.get(dd)
						.getDealer_extra_value1();

				String reatiler_link_recid = farmerlist.get(dd)
						.getReatiler_link_recid();
				String distributor_link_recid = farmerlist.get(dd)
						.getDistributor_link_recid();
				String dealertypenew = "DISTRIBUTOR";
				String dealer_sync_category_recid = farmerlist
						.get(dd).getDealer_sync_category_recid();
				String dealer_sync_category_name = farmerlist
						.get(dd).getDealer_sync_category_name();
				String farmer_image_string = farmerlist.get(dd)
						.getFarmer_image_string();
				String last_kyc_update_date_time = farmerlist
						.get(dd).getLast_kyc_update_date_time();
				String last_mobile_verify_date = farmerlist.get(dd)
						.getLast_mobile_verify_date();
				String last_visit_date_time = farmerlist.get(dd)
						.getLast_visit_date_time();
				String dealer_visit_done = farmerlist.get(dd)
						.getDealer_visit_done();

				System.out
						.println("dealer_sync_category_recid====="
								+ dealer_sync_category_recid
								+ "dealer_category_name=="
								+ dealer_sync_category_name);

				// Farmer rows use a shorter SearchItem constructor that takes image and KYC fields
				// instead of the validity, area, beat, status, email, fid, district and pincode
				// fields.
				SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
						dealer_city, dealertype, dealer_type_recid,
						ask_for_gps, dist_mobile, dist_contactperson,
						dist_contactadress, dist_latitude, dist_longitude,
						dealer_favourite, dealer_branch_recid,
						dealer_region_recid, dealer_category_type,
						reatiler_category_type, dealer_extra_value1,
						reatiler_link_recid, distributor_link_recid,
						dealertypenew, dealer_sync_category_recid,
						dealer_sync_category_name, farmer_image_string,
						last_kyc_update_date_time, last_mobile_verify_date,
						last_visit_date_time, dealer_visit_done);
				rowItems.add(rowItem);
			}
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			} else if (dealertype.equals("FARMER")) {
				selecttype = "Farmer";
			}
		} else {
			dealer_farmer_list = "true";
		}

		// The empty-state layout is shown only when all four tables returned no rows. Every flag
		// is assigned on each call, so none is null when it is compared here.
		if (dealer_list.equals("true") && dealer_retailer_list.equals("true")
				&& dealer_sub_retailer_list.equals("true")
				&& dealer_farmer_list.equals("true")) {
			relativeLayout.setVisibility(View.VISIBLE);
			linearLayout.setVisibility(View.GONE);
			btn_syn_bottom.setText("");
			System.out.println("setVisibility==no");
		} else {
			relativeLayout.setVisibility(View.GONE);
			linearLayout.setVisibility(View.VISIBLE);
			System.out.println("setVisibility==yes");
		}

	// The total counts every row read from the four tables, whatever the filter shows; for
	// example, 3 dealers, 2 retailers, 0 sub-retailers and 1 farmer gives "6 Contacts".
	int cpount=dealerlist.size()+retailerlist.size()+subretailerlist.size()+farmerlist.size();
		btn_syn_bottom.setText(cpount + " Contacts");
		inputSearch.setHint("Search in "+cpount+" Contacts ");
		// All four lists are already in memory, so the handler can be closed before the adapter is
		// built. getDealerCategoryname uses the separate dbHandler, not this one.
		db.close();
		synbottomtext.setText("All Contacts");
		adapter = new CustomBaseAdapter(this, rowItems);
		listView.setAdapter(adapter);
		getIndexList(Alphabetical);
		displayIndex();
		// Each call to place() adds another watcher to inputSearch; earlier watchers are not
		// removed.
		inputSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
			
				try {
				// The query is read from the field, not from cs, and lower-cased with the default
				// locale before it reaches the adapter's filter.
				String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
				adapter.filter(text);
				// Once the user types, the count label is cleared and is not shown again until
				// place() runs once more.
				btn_syn_bottom.setText("");
				} catch (Exception ew) {

					
				}
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}
			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
	}
	/**
	 * Returns the category name, from column index 2, for the given category recid. If several
	 * rows match, the last one wins. With no match, or on any exception, it returns "". The result
	 * is also kept in the static dealer_category_name field.
	 */
	public String getDealerCategoryname(String this_Category) {
		try {
			System.out.println("dealer_sync_category_recid===" + this_Category);
			String selectQuery = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_recid=?";
			SQLiteDatabase db = dbHandler.getWritableDatabase();
			// String.valueOf turns a null recid into the text "null", so a null argument matches
			// no row instead of binding SQL NULL.
			Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(this_Category) });
			System.out.println("retailercursor===" + cursor.getCount());

			if (cursor.getCount() > 0) {

				if (cursor.moveToFirst()) {
					// Each pass overwrites dealer_category_name, so only the final matching row's
					// value is kept.
					do {
						dealer_category_name = (cursor.getString(2));
						System.out.println("dealer_category_name===" + dealer_category_name);
					} while (cursor.moveToNext());
				}
				cursor.close();
			} else {

				dealer_category_name = "";
			}
		} catch (Exception ee) {

			dealer_category_name = "";
		}
		return dealer_category_name;
	}
}
