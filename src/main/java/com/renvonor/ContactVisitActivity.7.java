package com.renvonor;

import android.app.ActionBar;
import android.app.Activity;
import android.database.Cursor;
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
 * Lists the contacts of one type (distributor, retailer or sub-retailer) that belong to one
 * category, with a search box and an alphabetical index. Most of its state is kept in static
 * fields, so values set by one instance are still there for the next.
 */
public class ContactVisitActivity extends Activity implements View.OnClickListener,
		LocationListener {

	/**
	 * Static fields are shared by every instance of this activity and keep their values after it
	 * is destroyed, so a new screen starts with whatever the last one left.
	 */
	private static String dealertype;
	private static String actionbartext_color;
	private static String kdistributor;
	private static String kretailor;
	private static String ksubretailor;
	private static String selecttype;
	DatabaseHandler db;
	private static String dealer_category_recid;

	Dealerdeatiles item;
	ListView listView;
	private static String   dealer_category_name;

	EditText inputSearch;
    RelativeLayout relativeLayout;

	LinearLayout linearLayout;

	Button btn_syn_bottom;

	List<SearchItem> rowItems;
    ArrayList<String> Alphabetical;
    private static String   type;

	DatabaseHandler dbHandler = new DatabaseHandler(this);
	Button synbottomtext;


	CustomBaseAdapter adapter;



		/**
		 * Builds the list for the current type and category, then attaches the search watcher.
		 * type must be non-null here, or the first equals call throws. Matching is exact and
		 * case-sensitive, and any value other than the three handled ones skips straight to the
		 * watcher with no adapter built.
		 */
		public void FirstplaceSearchDealerCategory() {

			// Letters for the alphabetical side index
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


		// type is only logged here; the branches below decide what is shown.
		System.out.println("typetypetype==" + type);

		// The outer count comes from Get_DEALER and only decides whether anything is shown. The
		// rows themselves come from the category query below.
		if (type.equals("DISTRIBUTOR")) {

			db = new DatabaseHandler(ContactVisitActivity.this);

			ArrayList<Dealerdeatiles> al_bubcat = db
					.Get_DEALER();

			System.out.println("dealer==" + al_bubcat.size());
			System.out.println("dealertype==" + type);

			// An empty table shows the empty-state layout and clears the count label; the list
			// layout stays hidden.
			if (al_bubcat.size() > 0) {

				linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);

				rowItems = new ArrayList<SearchItem>();

				try {
					System.out.println("dealer_sync_category_recid==="
							+ dealer_category_recid);
					String selectQuery = "SELECT  * FROM dealer_table WHERE dealer_sync_category_recid=?";

					// The category id is passed as a bound argument rather than concatenated into
					// the SQL. String.valueOf turns a null id into the text "null", which is then
					// matched literally.
					Cursor dealerrcursor = dbHandler.getWritableDatabase()
							.rawQuery(selectQuery, new String[] { String.valueOf(dealer_category_recid) });
					System.out.println("dealerrcursor===" + dealerrcursor.getCount());
					// When no row matches the category, only a log line is written. The list
					// layout has already been made visible and keeps whatever adapter it had
					// before.
					if (dealerrcursor.getCount()>0) {
						if (dealerrcursor.moveToFirst()) {
							do {
								// The parsed value is dropped, but a first column that is not an
								// integer throws here. That jumps to the outer catch, so no list
								// is built.
								Integer.parseInt(dealerrcursor.getString(0));

								String dealer_name = dealerrcursor.getString(1);
								System.out.println("uuuuudealertname" + dealer_name);
								String dealer_email = dealerrcursor.getString(2);
								String dealer_address = dealerrcursor
										.getString(3);
								String dealer_Status = dealerrcursor
										.getString(4);
								String dealer_longitude = dealerrcursor
										.getString(5);
								String dealer_pincode = dealerrcursor
										.getString(6);
								String dealer_phone_no = dealerrcursor
										.getString(7);
								String dealer_category = dealerrcursor
										.getString(8);
								String dealer_latitude = dealerrcursor
										.getString(9);
								String dealer_category_color = dealerrcursor
										.getString(10);
								String dealer_category_bg_color = dealerrcursor
										.getString(11);
								String dealer_created_by = dealerrcursor
										.getString(12);
								String dealer_created_date = dealerrcursor
										.getString(13);
								String dealer_created_expression = dealerrcursor
										.getString(14);
								String dealer_category_type = dealerrcursor
										.getString(15);
								dealerrcursor
										.getString(16);
								dealerrcursor
										.getString(17);
								String dealer_created_datetime = dealerrcursor
										.getString(18);

								dealerrcursor
										.getString(19);
								String dealer_nic_name = dealerrcursor.getString(20);
								String dealer_remarks = dealerrcursor.getString(21);
								String dealer_pnumber = dealerrcursor.getString(22);
								String dealer_local_area = dealerrcursor.getString(23);
								String dealer_users_created_date = dealerrcursor.getString(24);


								// Columns 25 to 28 are not read; the SearchItem arguments depend
								// on this exact column order of the table.
								String tagid = dealerrcursor.getString(29);
								String tagvalue = dealerrcursor.getString(30);
								String dealer_sub_comp_code_pbi_recid = dealerrcursor.getString(31);
								String dealer_sub_comp_code_listname = dealerrcursor.getString(32);
								String dealer_sub_comp_descr = dealerrcursor.getString(33);
								String dealer_user_recid = dealerrcursor.getString(34);
								String dealer_sl_code = dealerrcursor.getString(35);

								System.out
										.println("dealer_category_type====="
												+ dealer_category_type+"dealer_nic_name"+dealer_nic_name);
								SearchItem lei =new SearchItem(dealer_name, dealer_email, dealer_address, dealer_Status,
										dealer_longitude, dealer_pincode, dealer_phone_no, dealer_category, dealer_latitude,
										dealer_category_color, dealer_category_bg_color, dealer_created_by,
										dealer_created_date, dealer_created_expression, dealer_category_type,
										dealer_category_type, dealer_nic_name, dealer_remarks, dealer_pnumber,
										type, dealer_local_area, dealer_users_created_date, dealer_created_datetime,
										tagid, tagvalue, dealer_sub_comp_code_pbi_recid,
										dealer_sub_comp_code_listname, dealer_sub_comp_descr, dealer_user_recid, dealer_sl_code);
								rowItems.add(lei);


							}

							while (dealerrcursor.moveToNext());

						}

						// The cursor is closed only on this path; an exception thrown while
						// reading rows leaves it to the catch below.
						dealerrcursor.close();
						// The total is the size of the whole Get_DEALER result, not the number of
						// rows that matched the category. selecttype still holds its value from
						// before this call, because it is reassigned only at the end of the
						// branch.
						btn_syn_bottom.setText("Total "+ selecttype +" "+al_bubcat.size());
						inputSearch.setHint("Search in "+al_bubcat.size()+" Contacts ");

						// getActionBar can return null when the theme has no action bar. Any
						// failure here is ignored so the list is still built.
						try {
							ActionBar actionBar = getActionBar();
							// The color is inserted unquoted into the font tag, so it must be a
							// value the HTML parser accepts as written.
							actionBar.setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "My Visit - " + selecttype + "</font>"));

						}
						catch(Exception e){}


						synbottomtext.setText(dealer_category_name);


                          // A new adapter is built on every call, replacing the previous one and
                          // any filter applied to it.
                          adapter = new CustomBaseAdapter(
								ContactVisitActivity.this, rowItems);
						listView.setAdapter(adapter);

							// The index is built from the letter list filled at the top of this
							// method, so that list must be filled before this point.
							getIndexList(Alphabetical);

                            displayIndex();


					} else {
						System.out.print("elsee");

					}
				} catch (Exception e) {
					System.out.print("dealer_Exception");

				}
			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
			btn_syn_bottom.setText("");

			}

			// Set after the labels above have used it, so it affects only the next call and the
			// search watcher.
			selecttype = kdistributor;
		}else if (type.equals("RETAILER")) {
			db = new DatabaseHandler(ContactVisitActivity.this);

			ArrayList<Reatilerdetailes> al_bubcat = db
					.Get_REATILER();
			// Empty retailer table: empty-state layout shown and count label cleared.
			if (al_bubcat.size() > 0) {

				linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();

				try {
					System.out.println("dealer_sync_category_recid==="
							+ dealer_category_recid);
					String selectQuery = "SELECT  * FROM reatiler_table WHERE retailer_sync_category_recid=?";

					Cursor dealerrcursor = dbHandler.getWritableDatabase()
							.rawQuery(selectQuery, new String[] { String.valueOf(dealer_category_recid) });
					System.out.println("dealerrcursor===" + dealerrcursor.getCount());
					if (dealerrcursor.getCount()>0) {
						if (dealerrcursor.moveToFirst()) {
							do {
								// A non-integer first column throws and aborts the whole list
								// through the catch below.
								Integer.parseInt(dealerrcursor.getString(0));

								String dealer_name = dealerrcursor.getString(1);
								System.out.println("uuuuudealertname" + dealer_name);
								String dealer_email = dealerrcursor.getString(2);
								String dealer_address = dealerrcursor
										.getString(3);
								String dealer_Status = dealerrcursor
										.getString(4);
								String dealer_longitude = dealerrcursor
										.getString(5);
								String dealer_pincode = dealerrcursor
										.getString(6);
								String dealer_phone_no = dealerrcursor
										.getString(7);
								String dealer_category = dealerrcursor
										.getString(8);
								String dealer_latitude = dealerrcursor
										.getString(9);
								String dealer_category_color = dealerrcursor
										.getString(10);
								String dealer_category_bg_color = dealerrcursor
										.getString(11);
								String dealer_created_by = dealerrcursor
										.getString(12);
								String dealer_created_date = dealerrcursor
										.getString(13);
								String dealer_created_expression = dealerrcursor
										.getString(14);
								String dealer_category_type = dealerrcursor
										.getString(15);
								dealerrcursor
										.getString(16);
								dealerrcursor
										.getString(17);
								String dealer_created_datetime = dealerrcursor
										.getString(18);

								dealerrcursor
										.getString(19);
								String dealer_nic_name = dealerrcursor.getString(20);
								String dealer_remarks = dealerrcursor.getString(21);
								String dealer_pnumber = dealerrcursor.getString(22);
								String dealer_local_area = dealerrcursor.getString(23);
								String dealer_users_created_date = dealerrcursor.getString(24);

								String tagid = dealerrcursor.getString(29);
								String tagvalue = dealerrcursor.getString(30);
								String dealer_sub_comp_code_pbi_recid = dealerrcursor.getString(31);
								String dealer_sub_comp_code_listname = dealerrcursor.getString(32);
								String dealer_sub_comp_descr = dealerrcursor.getString(33);
								String dealer_user_recid = dealerrcursor.getString(34);
								String dealer_sl_code = dealerrcursor.getString(35);

									System.out
											.println("dealer_category_type====="
													+ dealer_category_type+"dealer_nic_name"+dealer_nic_name);

                                SearchItem lei =new SearchItem(dealer_name, dealer_email, dealer_address, dealer_Status,
                                        dealer_longitude, dealer_pincode, dealer_phone_no, dealer_category, dealer_latitude,
                                        dealer_category_color, dealer_category_bg_color, dealer_created_by,
                                        dealer_created_date, dealer_created_expression, dealer_category_type,
                                        dealer_category_type, dealer_nic_name, dealer_remarks, dealer_pnumber,
                                        type, dealer_local_area, dealer_users_created_date, dealer_created_datetime,
                                        tagid, tagvalue, dealer_sub_comp_code_pbi_recid,
                                        dealer_sub_comp_code_listname, dealer_sub_comp_descr, dealer_user_recid, dealer_sl_code);
								rowItems.add(lei);

							}
							while (dealerrcursor.moveToNext());
						}
						dealerrcursor.close();
						synbottomtext.setText(dealer_category_name);
						// Counts every row Get_REATILER returns, regardless of category.
						btn_syn_bottom.setText("Total "+ selecttype +" "+al_bubcat.size());
						inputSearch.setHint("Search in "+al_bubcat.size()+" Contacts ");
						adapter = new CustomBaseAdapter(
								ContactVisitActivity.this, rowItems);
						listView.setAdapter(adapter);
						getIndexList(Alphabetical);

                            displayIndex();

					} else {
						System.out.print("elsee");
						}
				} catch (Exception e) {
					System.out.print("dealer_Exception");

				}
			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}

			selecttype = kretailor;
		}
		else if (type.equals("SUB-RETAILER")) {

			db = new DatabaseHandler(ContactVisitActivity.this);

			// Same flow again, over the sub-retailer table.
			ArrayList<SubReatilerdetailes> al_bubcat = db
					.Get_SUB_REATILER();


			if (al_bubcat.size() > 0) {

                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);

				rowItems = new ArrayList<SearchItem>();
				// The type is taken from the first sub-retailer only; size is checked above, so
				// get(0) cannot fail here.
				dealertype = al_bubcat.get(0).getDealer_type();
				try {
					System.out.println("dealer_sync_category_recid==="
							+ dealer_category_recid);

					String selectQuery = "SELECT  * FROM sub_reatiler_table WHERE subretailer_sync_category_recid_recid=?";

					Cursor dealerrcursor = dbHandler.getWritableDatabase().rawQuery(selectQuery,
							new String[] { String.valueOf(dealer_category_recid) });
					System.out.println("dealerrcursor===" + dealerrcursor.getCount());

					if (dealerrcursor.getCount()>0) {
						if (dealerrcursor.moveToFirst()) {
							do {
								Integer.parseInt(dealerrcursor.getString(0));

								String dealer_name = dealerrcursor.getString(1);
								System.out.println("uuuuudealertname" + dealer_name);
								String dealer_email = dealerrcursor.getString(2);
								String dealer_address = dealerrcursor
										.getString(3);
								String dealer_Status = dealerrcursor
										.getString(4);
								String dealer_longitude = dealerrcursor
										.getString(5);
								String dealer_pincode = dealerrcursor
										.getString(6);
								String dealer_phone_no = dealerrcursor
										.getString(7);
								String dealer_category = dealerrcursor
										.getString(8);
								String dealer_latitude = dealerrcursor
										.getString(9);
								String dealer_category_color = dealerrcursor
										.getString(10);
								String dealer_category_bg_color = dealerrcursor
										.getString(11);
								String dealer_created_by = dealerrcursor
										.getString(12);
								String dealer_created_date = dealerrcursor
										.getString(13);
								String dealer_created_expression = dealerrcursor
										.getString(14);
								String dealer_category_type = dealerrcursor
										.getString(15);
								dealerrcursor
										.getString(16);
								dealerrcursor
										.getString(17);
								String dealer_created_datetime = dealerrcursor
										.getString(18);

								dealerrcursor
										.getString(19);
								String dealer_nic_name = dealerrcursor.getString(20);
								String dealer_remarks = dealerrcursor.getString(21);
								String dealer_pnumber = dealerrcursor.getString(22);
								String dealer_local_area = dealerrcursor.getString(23);
								String dealer_users_created_date = dealerrcursor.getString(24);


								String tagid = dealerrcursor.getString(29);
								String tagvalue = dealerrcursor.getString(30);
								String dealer_sub_comp_code_pbi_recid = dealerrcursor.getString(31);
								String dealer_sub_comp_code_listname = dealerrcursor.getString(32);
								String dealer_sub_comp_descr = dealerrcursor.getString(33);
								String dealer_user_recid = dealerrcursor.getString(34);
								String dealer_sl_code = dealerrcursor.getString(35);

								System.out
										.println("dealer_category_type====="
												+ dealer_category_type+"dealer_nic_name"+dealer_nic_name);

                                SearchItem lei =new SearchItem(dealer_name, dealer_email, dealer_address, dealer_Status,
                                        dealer_longitude, dealer_pincode, dealer_phone_no, dealer_category, dealer_latitude,
                                        dealer_category_color, dealer_category_bg_color, dealer_created_by,
                                        dealer_created_date, dealer_created_expression, dealer_category_type,
                                        dealer_category_type, dealer_nic_name, dealer_remarks, dealer_pnumber,
                                        type, dealer_local_area, dealer_users_created_date, dealer_created_datetime,
                                        tagid, tagvalue, dealer_sub_comp_code_pbi_recid,
                                        dealer_sub_comp_code_listname, dealer_sub_comp_descr, dealer_user_recid, dealer_sl_code);
								rowItems.add(lei);

								}
							while (dealerrcursor.moveToNext());
						}
						dealerrcursor.close();
						synbottomtext.setText(dealer_category_name);
						// Counts every row Get_SUB_REATILER returns, regardless of category.
						btn_syn_bottom.setText("Total "+ selecttype +" "+al_bubcat.size());

						inputSearch.setHint("Search in "+al_bubcat.size()+" Contacts ");

						try {
							ActionBar actionBar = getActionBar();
							actionBar.setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "My Visit - " + selecttype + "</font>"));

						}
						catch(Exception e){}

						adapter = new CustomBaseAdapter(
								ContactVisitActivity.this, rowItems
						);
						listView.setAdapter(adapter);
						getIndexList(Alphabetical);

                            displayIndex();

					} else {
						System.out.print("elsee");

					}
				} catch (Exception e) {
					System.out.print("dealer_Exception");

				}

			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}

			selecttype = ksubretailor;
		}

		// Each call adds another watcher, and watchers from earlier calls stay attached. Every one
		// of them filters the current adapter field.
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1,
									  int arg2, int arg3) {
				// When user changed the Text

				try {
					// The text is read from the field rather than from cs and lowercased in the
					// device locale, so the adapter must compare against lowercased text.
					String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					// adapter is null when no list was built for this type. The resulting
					// exception is swallowed, so typing then does nothing.
					adapter.filter(text);
					// The total no longer matches a filtered list, so it is cleared on any edit
					// and not restored.
					btn_syn_bottom.setText("");
				} catch (Exception e) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0,
										  int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

	} 

}
