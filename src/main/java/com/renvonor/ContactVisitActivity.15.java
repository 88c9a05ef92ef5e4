package com.renvonor;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lists the contacts of a visit: it resolves comma-separated record ids for
 * distributors, retailers, sub-retailers and farmers against the local SQLite tables and shows
 * them in one searchable list.
 */
public class ContactVisitActivity extends Activity implements View.OnClickListener,
		LocationListener {
	// / This activity for contact.................
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	private String dealertname, dealercity;
	/**
	 * Static, so the value is shared by every instance of this activity and outlives it;
	 * ShowBeatContactDealers overwrites it with each row it reads.
	 */
	private static String dealertype;

	private static String type, address;
	Dealerdeatiles item;
	List<SearchItem> rowItems;
	/**
	 * Display labels used in the "Please sync" toasts; static, so every instance sees the same
	 * values.
	 */
	private static String kdistributor, kretailor, ksubretailor;
	CustomBaseAdapter adapter;
	ListView listView;
	EditText inputSearch;
	private String distributor_recid, retailer_recid, subretailer_recid,
			farmer_recid, beat_recid;
	ArrayList<String> Alphabetical;
	private String visit_plan_name, visit_plan_recid, dealer_contact_person;

	Button btn_syn_bottom;
    private static String dealer_category_name;
	private String conatct_color;

	/**
	 * Rebuilds the contact list from distributor_recid, retailer_recid, subretailer_recid and
	 * farmer_recid. Each group runs only when its id string is non-null and non-empty, and rows
	 * are appended in that fixed order. listView, btn_syn_bottom, inputSearch and Alphabetical
	 * must be set before this is called, because they are used at the end.
	 */
	public void ShowBeatContactDealers() {
		// A new list on every call, so rows from an earlier call are dropped rather than
		// duplicated.
		rowItems = new ArrayList<SearchItem>();
		System.out.println("distributor_recidffffff====" + distributor_recid);

		if (distributor_recid != null && distributor_recid.length() != 0) {
			System.out.println("distributor_recid====" + distributor_recid);

			String[] distributor_separated = distributor_recid.split(",");
			// Concatenating an array prints its reference, not its entries.
			System.out.println("distributor_separated==" + distributor_separated);
			// split(",") returns an empty array only when the string holds nothing but commas; any
			// other non-empty string gives at least one id.
			if (distributor_separated.length>0)
			{
				List<?> country_array_from_db =dbHandler.Get_DEALER();

				// Only warns when the dealer store is empty; the lookup loop below still runs, and
				// each id then goes to the beat contact fallback.
				if (!(country_array_from_db.size()>0))
				{
					Toast.makeText(getBaseContext(), "Please sync "+kdistributor+".", Toast.LENGTH_LONG).show();
				}

			}
			for (int j = 0; j < distributor_separated.length; j++) {

				// Every space is removed, not only leading and trailing ones, so "12, 15" gives
				// the ids "12" and "15". An empty entry, as in "12,,15", is still queried, with
				// "".
				String recid = distributor_separated[j].replace(" ", "");

				System.out.println("recid==" + recid);

				// A failure for one id is printed and the loop moves on to the next id; rows
				// already added to rowItems stay.
				try {
					String selectQuery = "SELECT  * FROM dealer_table WHERE dealer_type_recidd=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, new String[] { recid });
					System.out.println("SQLiteDatabase");
					System.out.println("cursor_dist" + cursor.getCount());
					// Columns are read by position, so these indices depend on the column order of
					// dealer_table. Positions 19 and 25 to 28 are never read.
					if (cursor.getCount() > 0) {

						if (cursor.moveToFirst()) {
							do {
								System.out.println("moveToFirst");

								dealertname = cursor.getString(1);
								System.out.println("dealertname" + dealertname);
								String telephone = cursor.getString(2);
								dealercity = cursor.getString(3);

								// Writes the static field, so after the loop it holds the type of
								// the last row read.
								dealertype = cursor.getString(4);
								String user_recid = cursor.getString(5);
								String dealerlastvisited = cursor.getString(6);

								String dealeraddress = cursor.getString(7);
								String dealerdateofhepapymonth = cursor
										.getString(8);

								String doctorbookingamounr = cursor
										.getString(9);
								String dealerpincode = cursor.getString(10);

								String dealerschme = cursor.getString(11);
								String dealercategorytype = cursor.getString(12);
								String dealernickname = cursor.getString(13);
								String dealerclassificationtype = cursor
										.getString(14);
								String dealer_visit_day = cursor.getString(15);
								String last_order_recid = cursor.getString(16);

								String last_outstandind = cursor.getString(17);
								String last_collection = cursor.getString(18);
								String dealerqr = cursor.getString(20);
								String dealercreatetime = cursor.getString(21);
								String distributor_name = cursor.getString(22);
								// This local shadows the field of the same name, so the id string
								// driving the outer loop is never changed here.
								String distributor_recid = cursor.getString(23);

								String dealer_primarycaller_distributorname = cursor
										.getString(24);
								String dealer_employerecid = cursor
										.getString(29);
								String dealer_employername = cursor
										.getString(30);
								String Dealer_pincoderecid = cursor
										.getString(31);
								String dealer_primary_state_recid = cursor
										.getString(32);
								String dealer_primarystatecode = cursor
										.getString(33);
								// Local to this row; the beat contact fallback below does not see
								// it and uses the field instead.
								String dealer_contact_person = cursor
										.getString(34);
								String dealer_contact_personno = cursor
										.getString(35);
								// dealer_visit_day is passed twice, and the static field type is
								// passed for every row.
								SearchItem searchItem1 = new SearchItem(
										dealertname,
										telephone,
										dealercity,
										dealertype,
										user_recid,
										dealerlastvisited,
										dealeraddress,
										dealerdateofhepapymonth,
										doctorbookingamounr, dealerpincode,
										dealerschme,
										dealercategorytype,
										dealernickname, dealerclassificationtype,
										dealer_visit_day, dealer_visit_day,
										dealerqr, dealercreatetime,
										distributor_name, type,
										distributor_recid,
										dealer_primarycaller_distributorname,
										last_collection, dealer_employerecid,
										dealer_employername, Dealer_pincoderecid,
										dealer_primary_state_recid,
										dealer_primarystatecode,
										dealer_contact_person,
										dealer_contact_personno);

								rowItems.add(searchItem1);

							} while (cursor.moveToNext());

						}
						// The database is closed after each id, and the next id reopens it with
						// getWritableDatabase.
						db.close(); // Closing database connection
						cursor.close(); // Cursor connection close
					} else {
						/********** This Block For Beat Contact ALL Distributor Retailer And subretailer. *********************/
						List<?> contact_array_from_db = dbHandler
								.GetBeat_Contact();
						System.out
								.println("GetBeat_Contactcontact_array_from_db==="
										+ contact_array_from_db.size()
										+ "=="
										+ beat_recid);
						// The fallback runs only when beat_contact_table holds any row at all;
						// otherwise an unknown id adds nothing.
						if (contact_array_from_db.size() > 0) {

							// The id is passed as a bound argument, not pasted into the SQL.
							String selectQuery1 = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
							SQLiteDatabase db1 = dbHandler
									.getWritableDatabase();
							Cursor cursor1 = db1
									.rawQuery(selectQuery1, new String[] { recid });
							System.out.println("SQLiteDatabase");
							System.out
									.println("beatcursor" + cursor1.getCount());
							if (cursor1.getCount() > 0)

							{

								if (cursor1.moveToFirst()) {
									do {
										System.out.println("moveToFirst");

										// Beat contact rows use their own column positions (3 to
										// 9, 14 and 15), unrelated to the dealer_table layout.
										String dealer_user_recid = cursor1.getString(3);
										dealertname = cursor1.getString(4);
										System.out.println("dealertnamebeat==+"
												+ dealertname);
										String dealer_mobile = cursor1.getString(5);

										dealertype = cursor1.getString(6);
										String dealerpincode = cursor1.getString(7);
										String dealerlastvisited = cursor1
												.getString(8);
										String dealeraddress = cursor1
												.getString(9);
										String dealernickname = cursor1.getString(14);
										String dealerqr = cursor1.getString(15);

										// dealercity and dealer_contact_person here are fields.
										// dealercity keeps whatever an earlier dealer row set, or
										// null if none was read, and this loop never updates it.
										SearchItem searchItem1 = new SearchItem(
												dealertname,
												dealer_mobile,
												dealercity,
												dealertype,
												dealer_user_recid,
												"",
												"",
												dealer_contact_person,
												dealerpincode,
												dealerlastvisited,
												dealeraddress,
												"", "", "", "", "",
												visit_plan_recid,
												visit_plan_name, "", "", "", "",
												"", "", "", "");

										rowItems.add(searchItem1);
										// Each beat contact found is also stored through
										// Add_Dealer. The loop index j is passed as the first
										// argument, while the retailer and sub-retailer copies
										// pass 0.
										dbHandler
												.Add_Dealer(new Dealerdeatiles(
														j, dealertname,
														dealer_mobile,
														dealernickname,
														dealertype,
														dealer_user_recid, "",
														dealerqr,
														dealer_contact_person, "NA",
														dealerlastvisited,
														dealeraddress,
														address, "NA", "NA",
														"", "NA", "NA", "NA",
														"NA", "NA", "NA",
														"NA", "NA", "NA",
														"NA", "NA", "NA",
														"NA", "NA", "NA"));

									} while (cursor1.moveToNext());

								}
								// Closed only when the beat lookup returned rows.
								db1.close(); // Closing database connection
								cursor1.close();
							}

						}

					}
				} catch (Exception e) {

					System.out.println("catchcatch==" + e);

				}
			}

		}

		// Same flow as the distributor block: a direct table lookup per id, with
		// beat_contact_table as the fallback.
		if (retailer_recid != null && retailer_recid.length() != 0) {
			// The color is set only here and in the farmer block. When both groups run, the farmer
			// color wins, because that block runs later.
			conatct_color = "#4CAF50";
			String[] retailer_separated = retailer_recid.split(",");
			System.out.println("distributor_separated==" + retailer_separated);
			
			if (retailer_separated.length>0)
			{
				// An empty retailer store only produces a warning; the ids are still looked up.
				List<?> country_array_from_db =dbHandler.Get_REATILER();

				if (!(country_array_from_db.size()>0))
				{
					Toast.makeText(getBaseContext(), "Please sync "+kretailor+".", Toast.LENGTH_LONG).show();
				}

			}

			for (int j = 0; j < retailer_separated.length; j++) {

				String recid = retailer_separated[j].replace(" ", "");

				System.out.println("recid==" + recid);

				try {
					// Uses the same column positions as dealer_table, so both tables must keep one
					// layout.
					String selectQuery = "SELECT  * FROM reatiler_table WHERE retailer_type_recid=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, new String[] { recid });
					System.out.println("SQLiteDatabase");

					System.out.println("cursor" + cursor.getCount());
					if (cursor.getCount() > 0)

					{

						if (cursor.moveToFirst()) {
							do {
								System.out.println("moveToFirst");

								dealertname = cursor.getString(1);
								System.out.println("retailerdealertname"
										+ dealertname);
								String telephone = cursor.getString(2);
								dealercity = cursor.getString(3);
								dealertype = cursor.getString(4);
								String user_recid = cursor.getString(5);
								String dealerlastvisited = cursor.getString(6);
								String dealeraddress = cursor.getString(7);
								String dealerdateofhepapymonth = cursor
										.getString(8);

								String doctorbookingamounr = cursor.getString(9);
								String dealerpincode = cursor.getString(10);
								String dealerschme = cursor.getString(11);
								String dealercategorytype = cursor.getString(12);
								String dealernickname = cursor.getString(13);
								String dealerclassificationtype = cursor
										.getString(14);
								String dealer_visit_day = cursor.getString(15);
								String last_order_recid = cursor.getString(16);
								String last_outstandind = cursor.getString(17);
								String last_collection = cursor.getString(18);
								String dealerqr = cursor.getString(20);
								String dealercreatetime = cursor.getString(21);
								String distributor_name = cursor.getString(22);
								String distributor_recid = cursor.getString(23);

								String dealer_primarycaller_distributorname = cursor
										.getString(24);
								String dealer_employerecid = cursor.getString(29);
								String dealer_employername = cursor
										.getString(30);
								String Dealer_pincoderecid = cursor.getString(31);
								String dealer_primary_state_recid = cursor
										.getString(32);
								// state
								String dealer_primarystatecode = cursor
										.getString(33);
								// state code
								String dealer_contact_person = cursor
										.getString(34);
								// contact person
								String dealer_contact_personno = cursor
										.getString(35);
								// contact person number

								System.out.println("dealer_category_type====="
										+ dealer_visit_day + "dealer_nic_name"
										+ dealerqr);

								SearchItem searchItem1 = new SearchItem(
										dealertname,
										telephone,
										dealercity,
										dealertype,
										user_recid,
										dealerlastvisited,
										dealeraddress,
										dealerdateofhepapymonth,
										doctorbookingamounr, dealerpincode,
										dealerschme,
										dealercategorytype,
										dealernickname, dealerclassificationtype,
										dealer_visit_day, dealer_visit_day,
										dealerqr, dealercreatetime,
										distributor_name, type,
										distributor_recid,
										dealer_primarycaller_distributorname,
										last_collection, dealer_employerecid,
										dealer_employername, Dealer_pincoderecid,
										dealer_primary_state_recid,
										dealer_primarystatecode,
										dealer_contact_person,
										dealer_contact_personno);

								rowItems.add(searchItem1);

							} while (cursor.moveToNext());

						}
						db.close(); // Closing database connection
						cursor.close(); // Cursor connection close
					} else {
						/********** This Block For Beat Contact ALL Distributor Retailer And subretailer. *********************/
						List<?> contact_array_from_db = dbHandler
								.GetBeat_Contact();
						System.out
								.println("contact_array_from_db==="
										+ contact_array_from_db.size());
						if (contact_array_from_db.size() > 0) {

							String selectQuery1 = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
							SQLiteDatabase db1 = dbHandler
									.getWritableDatabase();
							Cursor cursor1 = db1
									.rawQuery(selectQuery1, new String[] { recid });
							System.out.println("SQLiteDatabase");
							System.out.println("cursor" + cursor1.getCount());
							if (cursor1.getCount() > 0)

							{

								if (cursor1.moveToFirst()) {
									do {
										System.out.println("moveToFirst");

										String dealer_user_recid = cursor1.getString(3);
										dealertname = cursor1.getString(4);
										String dealer_mobile = cursor1.getString(5);
										dealertype = cursor1.getString(6);
										String dealerpincode = cursor1.getString(7);
										String dealerlastvisited = cursor1
												.getString(8);
										String dealeraddress = cursor1
												.getString(9);
										String dealernickname = cursor1.getString(14);
										String dealerqr = cursor1.getString(15);

										SearchItem searchItem1 = new SearchItem(
												dealertname,
												dealer_mobile,
												dealercity,
												dealertype,
												dealer_user_recid,
												"",
												"",
												dealer_contact_person,
												dealerpincode,
												dealerlastvisited,
												dealeraddress,
												"", "", "", "", "",
												visit_plan_recid,
												visit_plan_name, "", "", "", "",
												"", "", "", "");

										rowItems.add(searchItem1);

										// Beat contact rows found for a retailer id are copied
										// into the retailer store.
										dbHandler
												.Add_Reatiler(new Retailerdeatiles(
														0, dealertname,
														dealer_mobile,
														dealernickname,
														dealertype,
														dealer_user_recid, "",
														dealerqr,
														"", "NA",
														dealerlastvisited,
														dealeraddress,
														dealerpincode, "NA",
														"NA", "", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA"));

									} while (cursor1.moveToNext());

								}
								db1.close(); // Closing database connection
								cursor1.close();
							}

						}

					}
				} catch (Exception e) {

					System.out.println("catchcatch==");

				}
			}

		}

		// Sub-retailer ids go through the same lookup and fallback as retailer ids, against
		// sub_reatiler_table.
		if (subretailer_recid != null && subretailer_recid.length() != 0) {

			String[] sub_retailer_separated = subretailer_recid.split(",");
			System.out
					.println("subreatiler_separated==" + sub_retailer_separated);
			
			if (sub_retailer_separated.length>0)
			{
				List<?> country_array_from_db =dbHandler.Get_SUB_REATILER();

				if (!(country_array_from_db.size()>0))
				{
					Toast.makeText(getBaseContext(), "Please sync "+ksubretailor+".", Toast.LENGTH_LONG).show();
				}

			}
			for (int j = 0; j < sub_retailer_separated.length; j++) {

				String recid = sub_retailer_separated[j].replace(" ", "");

				System.out.println("recid==" + recid);

				try {
					String selectQuery = "SELECT  * FROM sub_reatiler_table WHERE subretailer_type_recid=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, new String[] { recid });
					System.out.println("SQLiteDatabase");

					System.out.println("cursor" + cursor.getCount());
					if (cursor.getCount() > 0)

					{

						if (cursor.moveToFirst()) {
							do {
								System.out.println("moveToFirst");

								dealertname = cursor.getString(1);
								System.out.println("subreatilerdealertname"
										+ dealertname);
								String telephone = cursor.getString(2);
								dealercity = cursor.getString(3);
								dealertype = cursor.getString(4);
								String user_recid = cursor.getString(5);
								String dealerlastvisited = cursor.getString(6);
								String dealeraddress = cursor.getString(7);
								String dealerdateofhepapymonth = cursor
										.getString(8);

								String doctorbookingamounr = cursor.getString(9);
								String dealerpincode = cursor.getString(10);
								String dealerschme = cursor.getString(11);
								String dealercategorytype = cursor.getString(12);
								String dealernickname = cursor.getString(13);
								String dealerclassificationtype = cursor
										.getString(14);
								String dealer_visit_day = cursor.getString(15);
								String last_order_recid = cursor.getString(16);
								String last_outstandind = cursor.getString(17);
								String last_collection = cursor.getString(18);
								String dealerqr = cursor.getString(20);
								String dealercreatetime = cursor.getString(21);
								String distributor_name = cursor.getString(22);
								String distributor_recid = cursor.getString(23);

								String dealer_primarycaller_distributorname = cursor
										.getString(24);
								String dealer_employerecid = cursor.getString(29);
								String dealer_employername = cursor
										.getString(30);
								String Dealer_pincoderecid = cursor.getString(31);
								String dealer_primary_state_recid = cursor
										.getString(32);
								// state
								String dealer_primarystatecode = cursor
										.getString(33);
								// state code
								String dealer_contact_person = cursor
										.getString(34);
								// contact person
								String dealer_contact_personno = cursor
										.getString(35);
								// contact person number

								System.out.println("dealer_category_type====="
										+ dealer_visit_day + "dealer_nic_name"
										+ dealerqr);

								SearchItem searchItem1 = new SearchItem(
										dealertname,
										telephone,
										dealercity,
										dealertype,
										user_recid,
										dealerlastvisited,
										dealeraddress,
										dealerdateofhepapymonth,
										doctorbookingamounr, dealerpincode,
										dealerschme,
										dealercategorytype,
										dealernickname, dealerclassificationtype,
										dealer_visit_day, dealer_visit_day,
										dealerqr, dealercreatetime,
										distributor_name, type,
										distributor_recid,
										dealer_primarycaller_distributorname,
										last_collection, dealer_employerecid,
										dealer_employername, Dealer_pincoderecid,
										dealer_primary_state_recid,
										dealer_primarystatecode,
										dealer_contact_person,
										dealer_contact_personno);

								rowItems.add(searchItem1);

							} while (cursor.moveToNext());

						}
						db.close(); // Closing database connection
						cursor.close(); // Cursor connection close
					} else {
						/********** This Block For Beat Contact ALL Distributor Retailer And subretailer. *********************/
						List<?> contact_array_from_db = dbHandler
								.GetBeat_Contact();
						System.out
								.println("contact_array_from_db==="
										+ contact_array_from_db.size());
						if (contact_array_from_db.size() > 0) {

							String selectQuery1 = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
							SQLiteDatabase db1 = dbHandler
									.getWritableDatabase();
							Cursor cursor1 = db1
									.rawQuery(selectQuery1, new String[] { recid });
							System.out.println("SQLiteDatabase");
							System.out.println("cursor" + cursor1.getCount());
							if (cursor1.getCount() > 0)

							{

								if (cursor1.moveToFirst()) {
									do {
										System.out.println("moveToFirst");

										String dealer_user_recid = cursor1.getString(3);
										dealertname = cursor1.getString(4);
										String dealer_mobile = cursor1.getString(5);

										dealertype = cursor1.getString(6);
										String dealerpincode = cursor1.getString(7);
										String dealerlastvisited = cursor1
												.getString(8);
										String dealeraddress = cursor1
												.getString(9);
										String dealernickname = cursor1.getString(14);
										String dealerqr = cursor1.getString(15);

										SearchItem searchItem1 = new SearchItem(
												dealertname,
												dealer_mobile,
												dealercity,
												dealertype,
												dealer_user_recid,
												"",
												"",
												dealer_contact_person,
												dealerpincode,
												dealerlastvisited,
												dealeraddress,
												"", "", "", "", "",
												visit_plan_recid,
												visit_plan_name, "", "", "", "",
												"", "", "", "");

										rowItems.add(searchItem1);

										// Beat contact rows found for a sub-retailer id are copied
										// into the sub-retailer store.
										dbHandler
												.Add_SubReatiler(new SubReatilerdetailes(
														0, dealertname,
														dealer_mobile,
														dealernickname,
														dealertype,
														dealer_user_recid, "",
														dealerqr,
														dealerpincode,
														"NA",
														dealerlastvisited,
														dealeraddress,
														"", "NA",
														"NA", "", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA"));

									} while (cursor1.moveToNext());

								}
								db1.close(); // Closing database connection
								cursor1.close();
							}

						}

					}
				} catch (Exception e) {

					System.out.println("catchcatch==");

				}

			}

		}

		// Farmer ids have no beat contact fallback; an id with no match in farmer_table adds
		// nothing.
		if (farmer_recid != null && farmer_recid.length() != 0) {
			System.out.println("farmer_recid====" + farmer_recid);
			conatct_color = "#F44336";
			String[] farmer_separated = farmer_recid.split(",");
			System.out.println("farmer_separated==" + farmer_separated);
			
			if (farmer_separated.length>0)
			{
				List<?> country_array_from_db =dbHandler.Get_FARMER();

				if (!(country_array_from_db.size()>0))
				{
					// Fixed text here, unlike the other groups, which use their k labels.
					Toast.makeText(getBaseContext(), "Please sync Farmer.", Toast.LENGTH_LONG).show();
				}

			}
			for (int j = 0; j < farmer_separated.length; j++) {

				String recid = farmer_separated[j].replace(" ", "");

				System.out.println("recid==" + recid);

				try {
					// Farmers are matched on farmer_code, not on a type record id.
					String selectQuery = "SELECT  * FROM farmer_table WHERE farmer_code=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, new String[] { recid });
					System.out.println("SQLiteDatabase");

					System.out.println("cursor" + cursor.getCount());
					// No getCount check. moveToFirst returns false on an empty result, so nothing
					// is added in that case.
					if (cursor.moveToFirst()) {
						do {
							System.out.println("moveToFirst");

							dealertname = cursor.getString(1);
							System.out.println("dealertname" + dealertname);
							String telephone = cursor.getString(2);
							dealercity = cursor.getString(3);
							dealertype = cursor.getString(4);
							String user_recid = cursor.getString(5);
							String dealerlastvisited = cursor.getString(6);
							String dealeraddress = cursor.getString(7);
							String dealerdateofhepapymonth = cursor
									.getString(8);

							String doctorbookingamounr = cursor.getString(9);
							String dealerpincode = cursor.getString(10);
							String dealerschme = cursor.getString(11);
							String dealercategorytype = cursor.getString(12);
							String dealernickname = cursor.getString(13);
							String dealerclassificationtype = cursor
									.getString(14);
							String dealer_visit_day = cursor.getString(15);
							String last_order_recid = cursor.getString(16);
							String last_outstandind = cursor.getString(17);
							String last_collection = cursor.getString(18);

							// Uses the shorter SearchItem constructor, filled from columns 1 to 18
							// only. The static dealer_category_name is passed, not a value read
							// from the row.
							SearchItem searchItem1 = new SearchItem(
									dealertname, telephone, dealercity,
									dealertype, user_recid,
									dealerlastvisited, dealeraddress,
									dealerdateofhepapymonth, doctorbookingamounr,
									dealerpincode, dealerschme,
									dealercategorytype, dealernickname,
									dealerclassificationtype, dealer_visit_day,
									dealer_visit_day, "", "", "", type, "",
									dealer_category_name, last_collection);

							rowItems.add(searchItem1);

						} while (cursor.moveToNext());

					}
					// Unlike the other groups, this closes the database and cursor even when no
					// row matched.
					db.close(); // Closing database connection
					cursor.close(); // Cursor connection close

				} catch (Exception e) {

					System.out.println("catchcatch==");

				}

			}

		}

		// A new adapter on each call binds the freshly built rowItems.
		adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);

		listView.setAdapter(adapter);
		// The count covers all four groups, so 3 distributor rows plus 2 retailer rows show "Total
		// Contacts 5".
		btn_syn_bottom.setText("Total Contacts "+rowItems.size());
		inputSearch.setHint("Search in "+rowItems.size()+" Contacts ");
		// The index is built from Alphabetical before displayIndex shows it.
		getIndexList(Alphabetical);

		displayIndex();

	}

}
