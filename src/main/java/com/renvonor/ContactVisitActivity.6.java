package com.renvonor;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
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
 * Lists the locally stored contacts for one visit type and lets the user search them. type,
 * selecttype and dealertype are static, so every instance shares them and they survive a recreated
 * screen in the same process.
 */
public class ContactVisitActivity extends Activity implements View.OnClickListener, LocationListener {
	/**
	 * Must be DISTRIBUTOR, RETAILER, SUB-RETAILER or FARMER before Firstplace runs. The comparison
	 * is case-sensitive, and null throws at the first check. Any other value leaves the list as it
	 * was but still attaches the listeners.
	 */
	private static String type = null;

	/**
	 * Holds the label of the type shown last. Firstplace reads it for the title and bottom text
	 * before overwriting it, so those show the previous call's label. On the very first call they
	 * show "null".
	 */
	private static String selecttype = null;
	ListView listView;
	Button btn_syn_bottom, synbottomtext;

	private static String kdistributor;
	private static String kretailor;
	private static String ksubretailor;
	private static String actionbartext_color;
	List<SearchItem> rowItems;
	CustomBaseAdapter adapter;
	DatabaseHandler db;
	LinearLayout linearLayout;
	RelativeLayout relativeLayout;
	EditText inputSearch;
	Dealerdeatiles item;
	private String dealer_code, dealer_name;
	ArrayList<String> Alphabetical;
	/**
	 * Holds the first row's type during the match check, then each row's type in turn. After a
	 * fill it keeps the last row's type.
	 */
	private static String dealertype = null;

	/*
	 * Fills the contact list for the selected visit type (distributor, retailer,
	 * sub-retailer or farmer), sets the header texts and search hint, and attaches
	 * the swipe and search listeners.
	 */
	public void Firstplace() {
		// Rebuilt on every call, so getIndexList always receives the 26 letters A to Z in order.
		Alphabetical = new 	ArrayList<String>();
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
		System.out.println("typetypetype==" + type);
		if (type.equals("DISTRIBUTOR")) {
			db = new DatabaseHandler(ContactVisitActivity.this);
			ArrayList<Dealerdeatiles> dealer_data = db.Get_DEALER();
			System.out.println("dealer==" + dealer_data.size());
			System.out.println("dealertype==" + type);

		
			// An empty table shows the placeholder layout and a blank count instead of the list.
			if (dealer_data.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();
				// Only the first record's type is checked. If it differs from the requested type,
				// the whole table is treated as empty, even when later rows would match. A null
				// type on that record throws here.
				dealertype = dealer_data.get(0).getDealer_type();
				if (dealertype.equals(type)) {
					for (int i = 0; i < dealer_data.size(); i++) {
						dealer_data.get(i).getId();
						String database_dealer_name = dealer_data.get(i).getDealer_name();
						String database_dealer_code = dealer_data.get(i).getDealer_code();
						String database_dealer_city = dealer_data.get(i).getDealer_city();
						// Each item carries its own row's type. Rows after the first are not
						// checked against the requested type.
						dealertype = dealer_data.get(i).getDealer_type();
						String database_dealer_type_recid = dealer_data.get(i).getDealer_type_recid();

						String database_ask_for_gps = dealer_data.get(i).getAsk_for_gps();
						String database_dist_mobile = dealer_data.get(i).getDist_mobile();
						String database_dist_contactperson = dealer_data.get(i).getDist_contactperson();
						String database_dist_contactaddress = dealer_data.get(i).getDist_contactadress();
						String database_dist_latitude = dealer_data.get(i).getDist_latitude();
						String database_dist_longitude = dealer_data.get(i).getDist_longitude();
						String database_dealer_favourite = dealer_data.get(i).getDealer_favourite();
						String database_dealer_branch_recid = dealer_data.get(i).getDealer_branch_recid();
						String database_dealer_region_recid = dealer_data.get(i).getDealer_region_recid();
						String database_dealer_category_type = dealer_data.get(i).getDealer_category_type();
						// Category and category type get the same value, because SearchItem takes
						// both.
						String database_dealer_category = database_dealer_category_type;
						String database_nic_name1 = dealer_data.get(i).getDealer_extra_value1();
						String database_retailer_link_recid = dealer_data.get(i).getReatiler_link_recid();
						String database_distributor_link_recid = dealer_data.get(i).getDistributor_link_recid();
						String database_dealer_sync_category_recid = dealer_data.get(i).getDealer_sync_category_recid();
						String database_dealer_sync_category_name = dealer_data.get(i).getDealer_sync_category_name();
						String database_dealer_visit_done = dealer_data.get(i).getDealer_visit_done();
						String database_dealer_valid_from = dealer_data.get(i).getDealer_valid_from();
						String database_dealer_valid_till = dealer_data.get(i).getDealer_valid_till();
						String database_dealer_area_name = dealer_data.get(i).getDealer_area_name();
						String database_dealer_beat_name = dealer_data.get(i).getDealer_beat_name();
						String database_dealer_str_status = dealer_data.get(i).getDealer_str_status();
						String database_dealer_email = dealer_data.get(i).getDealer_email();
						String database_dealer_fid = dealer_data.get(i).getDealer_fid();
						String database_dealer_district = dealer_data.get(i).getDealer_district();
						String database_dealer_pincode = dealer_data.get(i).getDealer_pincode();
						System.out.println("dealer_category_type=====" + database_dealer_category_type + "dealer_mobile"
								+ database_dist_mobile + database_dist_contactperson);
						// Argument order must match the SearchItem constructor. Nearly all
						// arguments are Strings, so a swapped pair still compiles.
						SearchItem list_dealer = new SearchItem(database_dealer_name, database_dealer_code,
								database_dealer_city, dealertype, database_dealer_type_recid, database_ask_for_gps,
								database_dist_mobile, database_dist_contactperson, database_dist_contactaddress,
								database_dist_latitude, database_dist_longitude, database_dealer_favourite,
								database_dealer_branch_recid, database_dealer_region_recid, database_dealer_category_type,
								database_dealer_category, database_nic_name1, database_retailer_link_recid,
								database_distributor_link_recid, type, database_dealer_sync_category_recid,
								database_dealer_sync_category_name, database_dealer_visit_done, database_dealer_valid_from,
								database_dealer_valid_till, database_dealer_area_name, database_dealer_beat_name,
								database_dealer_str_status, database_dealer_email, database_dealer_fid,
								database_dealer_district, database_dealer_pincode);
						rowItems.add(list_dealer);

					}
					// With 12 rows this reads "12 Contacts" and the hint reads "Search in 12
					// Contacts ".
					btn_syn_bottom.setText(dealer_data.size() + " Contacts");
					inputSearch.setHint("Search in " + dealer_data.size() + " Contacts ");

					synbottomtext.setText(kdistributor);
					// getActionBar() returns null when the theme has no action bar. The catch
					// keeps that from stopping the fill.
					try {
						// The color value goes into the font tag unquoted. selecttype still holds
						// the previous label at this point.
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color + ">My Visit - "
										+ selecttype + "</font>"));
					} catch (Exception e) {

					}
					// Closed only after every row has been read into rowItems.
					db.close();
					// A new adapter is made for each fill. The search watcher filters whichever
					// adapter the field holds when the user types.
					adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);
					listView.setAdapter(adapter);
					// The letter index is built and shown only when the list was filled.
					getIndexList(Alphabetical);
					displayIndex();

				} else {
					// A type mismatch on the first row shows the same empty state as an empty
					// table.
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");
				}

			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}
			// Set after the title and counts were drawn, so only the next call displays this
			// label.
			selecttype = kdistributor;

		} else if (type.equals("RETAILER")) {
			db = new DatabaseHandler(ContactVisitActivity.this);
			ArrayList<Retailerdeatiles> reatiler_data = db.Get_REATILER();
			if (reatiler_data.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();

				// Same first-record check as for distributors; a null type here throws.
				dealertype = reatiler_data.get(0).getDealer_type();
				if (dealertype.equals(type)) {

					System.out.println("dealertypedealertypedealertypedealertype");

					for (int i = 0; i < reatiler_data.size(); i++) {

						reatiler_data.get(i).getId();
						String database_dealer_name = reatiler_data.get(i).getDealer_name();
						String database_dealer_code = reatiler_data.get(i).getDealer_code();
						String database_dealer_city = reatiler_data.get(i).getDealer_city();
						dealertype = reatiler_data.get(i).getDealer_type();
						String database_dealer_type_recid = reatiler_data.get(i).getDealer_type_recid();

						String database_ask_for_gps = reatiler_data.get(i).getAsk_for_gps();
						String database_dist_mobile = reatiler_data.get(i).getDist_mobile();
						String database_dist_contactperson = reatiler_data.get(i).getDist_contactperson();
						String database_dist_contactaddress = reatiler_data.get(i).getDist_contactadress();
						String database_dist_latitude = reatiler_data.get(i).getDist_latitude();
						String database_dist_longitude = reatiler_data.get(i).getDist_longitude();
						String database_dealer_favourite = reatiler_data.get(i).getDealer_favourite();
						String database_dealer_branch_recid = reatiler_data.get(i).getDealer_branch_recid();
						String database_dealer_region_recid = reatiler_data.get(i).getDealer_region_recid();
						// Retailers read their category from a retailer-specific getter, not
						// getDealer_category_type.
						String database_dealer_category_type = reatiler_data.get(i).getReatiler_category_type();
						String database_dealer_category = database_dealer_category_type;
						String database_nic_name1 = reatiler_data.get(i).getDealer_extra_value1();
						String database_retailer_link_recid = reatiler_data.get(i).getReatiler_link_recid();
						String database_distributor_link_recid = reatiler_data.get(i).getDistributor_link_recid();
						String database_dealer_sync_category_recid = reatiler_data.get(i)
								.getDealer_sync_category_recid();
						String database_dealer_sync_category_name = reatiler_data.get(i)
								.getDealer_sync_category_name();
						String database_dealer_visit_done = reatiler_data.get(i).getDealer_visit_done();
						String database_dealer_valid_from = reatiler_data.get(i).getDealer_valid_from();
						String database_dealer_valid_till = reatiler_data.get(i).getDealer_valid_till();
						String database_dealer_area_name = reatiler_data.get(i).getDealer_area_name();
						String database_dealer_beat_name = reatiler_data.get(i).getDealer_beat_name();
						String database_dealer_str_status = reatiler_data.get(i).getDealer_str_status();
						String database_dealer_email = reatiler_data.get(i).getDealer_email();
						String database_dealer_fid = reatiler_data.get(i).getDealer_fid();
						String database_dealer_district = reatiler_data.get(i).getDealer_district();
						String database_dealer_pincode = reatiler_data.get(i).getDealer_pincode();

						System.out.println("database_retailer_link_recid==" + database_retailer_link_recid
								+ "distributor_link_recid=" + database_distributor_link_recid);
						SearchItem list_dealer = new SearchItem(database_dealer_name, database_dealer_code,
								database_dealer_city, dealertype, database_dealer_type_recid, database_ask_for_gps,
								database_dist_mobile, database_dist_contactperson, database_dist_contactaddress,
								database_dist_latitude, database_dist_longitude, database_dealer_favourite,
								database_dealer_branch_recid, database_dealer_region_recid, database_dealer_category_type,
								database_dealer_category, database_nic_name1, database_retailer_link_recid,
								database_distributor_link_recid, type, database_dealer_sync_category_recid,
								database_dealer_sync_category_name, database_dealer_visit_done, database_dealer_valid_from,
								database_dealer_valid_till, database_dealer_area_name, database_dealer_beat_name,
								database_dealer_str_status, database_dealer_email, database_dealer_fid,
								database_dealer_district, database_dealer_pincode);

						rowItems.add(list_dealer);

					}
					btn_syn_bottom.setText(reatiler_data.size() + " Contacts ");
					inputSearch.setHint("Search in " + reatiler_data.size() + " Contacts ");
					synbottomtext.setText(kretailor);

					try {
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color + ">My Visit - "
										+ selecttype + "</font>"));
					} catch (Exception e) {

					}

					db.close();
					adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);
					listView.setAdapter(adapter);
					getIndexList(Alphabetical);
					displayIndex();
				} else {
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");

				}

			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}
			selecttype = kretailor;

		} else if (type.equals("SUB-RETAILER")) {
			db = new DatabaseHandler(ContactVisitActivity.this);
			ArrayList<SubReatilerdetailes> sub_reatiler_data = db.Get_SUB_REATILER();

			if (sub_reatiler_data.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();

				dealertype = sub_reatiler_data.get(0).getDealer_type();
				if (dealertype.equals(type)) {

					for (int i = 0; i < sub_reatiler_data.size(); i++) {

						sub_reatiler_data.get(i).getId();
						String database_dealer_name = sub_reatiler_data.get(i).getDealer_name();
						String database_dealer_code = sub_reatiler_data.get(i).getDealer_code();
						String database_dealer_city = sub_reatiler_data.get(i).getDealer_city();
						dealertype = sub_reatiler_data.get(i).getDealer_type();
						String database_dealer_type_recid = sub_reatiler_data.get(i).getDealer_type_recid();

						String database_ask_for_gps = sub_reatiler_data.get(i).getAsk_for_gps();
						String database_dist_mobile = sub_reatiler_data.get(i).getDist_mobile();
						System.out.print(
								"dealer_subretailermobile===" + database_dist_mobile + "ask_for_gps==" + database_ask_for_gps);
						String database_dist_contactperson = sub_reatiler_data.get(i).getDist_contactperson();
						String database_dist_contactaddress = sub_reatiler_data.get(i).getDist_contactadress();
						String database_dist_latitude = sub_reatiler_data.get(i).getDist_latitude();
						String database_dist_longitude = sub_reatiler_data.get(i).getDist_longitude();
						String database_dealer_favourite = sub_reatiler_data.get(i).getDealer_favourite();
						String database_dealer_branch_recid = sub_reatiler_data.get(i).getDealer_branch_recid();
						String database_dealer_region_recid = sub_reatiler_data.get(i).getDealer_region_recid();
						// Sub-retailers likewise use their own category getter.
						String database_dealer_category_type = sub_reatiler_data.get(i).getSub_reatiler_category_type();
						String database_dealer_category = database_dealer_category_type;
						String database_nic_name1 = sub_reatiler_data.get(i).getDealer_extra_value1();
						String database_retailer_link_recid = sub_reatiler_data.get(i).getReatiler_link_recid();
						String database_distributor_link_recid = sub_reatiler_data.get(i).getDistributor_link_recid();
						String database_dealer_sync_category_recid = sub_reatiler_data.get(i)
								.getDealer_sync_category_recid();
						String database_dealer_sync_category_name = sub_reatiler_data.get(i)
								.getDealer_sync_category_name();
						String database_dealer_visit_done = sub_reatiler_data.get(i).getDealer_visit_done();
						String database_dealer_valid_from = sub_reatiler_data.get(i).getDealer_valid_from();
						String database_dealer_valid_till = sub_reatiler_data.get(i).getDealer_valid_till();
						String database_dealer_area_name = sub_reatiler_data.get(i).getDealer_area_name();
						String database_dealer_beat_name = sub_reatiler_data.get(i).getDealer_beat_name();
						String database_dealer_str_status = sub_reatiler_data.get(i).getDealer_str_status();
						String database_dealer_email = sub_reatiler_data.get(i).getDealer_email();
						String database_dealer_fid = sub_reatiler_data.get(i).getDealer_fid();
						String database_dealer_district = sub_reatiler_data.get(i).getDealer_district();
						String database_dealer_pincode = sub_reatiler_data.get(i).getDealer_pincode();

						SearchItem list_dealer = new SearchItem(database_dealer_name, database_dealer_code,
								database_dealer_city, dealertype, database_dealer_type_recid, database_ask_for_gps,
								database_dist_mobile, database_dist_contactperson, database_dist_contactaddress,
								database_dist_latitude, database_dist_longitude, database_dealer_favourite,
								database_dealer_branch_recid, database_dealer_region_recid, database_dealer_category_type,
								database_dealer_category, database_nic_name1, database_retailer_link_recid,
								database_distributor_link_recid, type, database_dealer_sync_category_recid,
								database_dealer_sync_category_name, database_dealer_visit_done, database_dealer_valid_from,
								database_dealer_valid_till, database_dealer_area_name, database_dealer_beat_name,
								database_dealer_str_status, database_dealer_email, database_dealer_fid,
								database_dealer_district, database_dealer_pincode);

						rowItems.add(list_dealer);

					}
					// With 7 rows this reads "Total " + the previous label + ":- 7". The new label
					// is assigned only after this branch finishes.
					btn_syn_bottom.setText("Total " + selecttype + ":- " + sub_reatiler_data.size());
					inputSearch.setHint("Search in " + sub_reatiler_data.size() + " Contacts ");
					synbottomtext.setText(ksubretailor);
					try {
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color + ">My Visit - "
										+ selecttype + "</font>"));
					} catch (Exception e) {

					}

					db.close();
					System.out.print("sub_retailer_rowItems_Size" + rowItems.size());
					adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);
					listView.setAdapter(adapter);
					getIndexList(Alphabetical);
					displayIndex();
				} else {
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");

				}

			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}

			selecttype = ksubretailor;

		} else if (type.equals("FARMER")) {

			db = new DatabaseHandler(ContactVisitActivity.this);
			ArrayList<Farmerdetails> dealer_data = db.Get_FARMER();
			System.out.println("dealer==" + dealer_data.size());
			System.out.println("dealertype==" + type);

			if (dealer_data.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();
				dealertype = dealer_data.get(0).getDealer_type();
				if (dealertype.equals(type)) {

					for (int i = 0; i < dealer_data.size(); i++) {
						dealer_data.get(i).getId();
						String database_dealer_name = dealer_data.get(i).getDealer_name();
						String database_dealer_code = dealer_data.get(i).getDealer_code();
						String database_dealer_city = dealer_data.get(i).getDealer_city();
						dealertype = dealer_data.get(i).getDealer_type();
						String database_dealer_type_recid = dealer_data.get(i).getDealer_type_recid();

						String database_ask_for_gps = dealer_data.get(i).getAsk_for_gps();
						String database_dist_mobile = dealer_data.get(i).getDist_mobile();
						String database_dist_contactperson = dealer_data.get(i).getDist_contactperson();
						String database_dist_contactaddress = dealer_data.get(i).getDist_contactadress();
						String database_dist_latitude = dealer_data.get(i).getDist_latitude();
						String database_dist_longitude = dealer_data.get(i).getDist_longitude();
						String database_dealer_favourite = dealer_data.get(i).getDealer_favourite();
						String database_dealer_branch_recid = dealer_data.get(i).getDealer_branch_recid();
						String database_dealer_region_recid = dealer_data.get(i).getDealer_region_recid();
						String database_dealer_category_type = dealer_data.get(i).getDealer_category_type();
						String database_nic_name = dealer_data.get(i).getDealer_extra_value1();
						String database_retailer_link_recid = dealer_data.get(i).getReatiler_link_recid();
						String database_distributor_link_recid = dealer_data.get(i).getDistributor_link_recid();
						String database_dealer_sync_category_recid = dealer_data.get(i)
								.getDealer_sync_category_recid();
						String database_dealer_sync_category_name = dealer_data.get(i)
								.getDealer_sync_category_name();
						String database_farmer_image_string = dealer_data.get(i).getFarmer_image_string();
						String database_last_kyc_update_date_time = dealer_data.get(i)
								.getLast_kyc_update_date_time();
						String database_last_mobile_verify_date = dealer_data.get(i).getLast_mobile_verify_date();
						String database_last_visit_date_time = dealer_data.get(i).getLast_visit_date_time();
						String database_dealer_visit_done = dealer_data.get(i).getDealer_visit_done();

						System.out.println("dealer_category_type=====" + database_dealer_category_type + "dealer_nic_name" + database_nic_name);
						// Farmers use the shorter constructor. It has no validity, area, beat,
						// status, email, fid, district or pincode values, but adds image, KYC,
						// mobile-verify and last-visit values. Category type fills both category
						// arguments.
						SearchItem list_dealer = new SearchItem(database_dealer_name, database_dealer_code,
								database_dealer_city, dealertype, database_dealer_type_recid, database_ask_for_gps,
								database_dist_mobile, database_dist_contactperson, database_dist_contactaddress,
								database_dist_latitude, database_dist_longitude, database_dealer_favourite,
								database_dealer_branch_recid, database_dealer_region_recid, database_dealer_category_type,
								database_dealer_category_type, database_nic_name, database_retailer_link_recid,
								database_distributor_link_recid, type, database_dealer_sync_category_recid,
								database_dealer_sync_category_name, database_farmer_image_string, database_last_kyc_update_date_time,
								database_last_mobile_verify_date, database_last_visit_date_time, database_dealer_visit_done);
						rowItems.add(list_dealer);
					}
					// selecttype is still the previous label here, since it becomes "Farmer" only
					// after this block.
					btn_syn_bottom.setText("Total " + selecttype + " " + dealer_data.size());
					inputSearch.setHint("Search in " + dealer_data.size() + " Contacts ");
					// A fixed caption, unlike the other types, which show their configured label.
					synbottomtext.setText("Farmer");
					try {
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color + ">My Visit - " + selecttype
										+ "</font>"));
					} catch (Exception e) {

					}
					db.close();
					adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);
					listView.setAdapter(adapter);
					getIndexList(Alphabetical);
					displayIndex();

				} else {
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");
				}
				
			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}

			// Set after the title and count were drawn, as in the other branches.
			selecttype = "Farmer";
		}

		// setOnTouchListener replaces any earlier listener, so repeated calls leave a single swipe
		// handler.
		listView.setOnTouchListener(new OnSwipeTouchListener(ContactVisitActivity.this, listView));

		// addTextChangedListener adds rather than replaces, so each call to Firstplace attaches
		// one more watcher.
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable editable) {

			}

			@Override
			public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {
				// adapter is null when no type has ever loaded rows. The resulting exception is
				// swallowed, so typing then changes nothing.
				try {
					// Lowercased with the device locale before filtering, so the result depends on
					// that locale's case rules.
					String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					adapter.filter(text);
					// Clears the count text while searching. Emptying the field does not restore
					// it.
					btn_syn_bottom.setText("");
				} catch (Exception e) {

				}
			}
		});
	}

}
