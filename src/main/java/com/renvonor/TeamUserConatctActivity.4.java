package com.renvonor;

import android.app.Activity;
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

// Shows the dealer, retailer and sub-retailer contacts from the local database
// with an alphabet index and a search box.
public class TeamUserConatctActivity extends Activity implements
		View.OnClickListener, LocationListener

{
	DatabaseHandler db;
	private static String kdistributor, ksubretailor, kretailor;

	ListView listView;
	CustomBaseAdapter adapter;
	EditText inputSearch;
	List<SearchItem> rowItems;

	private static String dealertype, selecttype, dealer_list,
			dealer_retailer_list, dealer_sub_retailer_list;
	Button btn_syn_bottom;
	ArrayList<String> Alphabetical;
	ListView list1;
	RelativeLayout relativeLayout;
	LinearLayout linearLayout;

	/**
	 * Needs listView, inputSearch, btn_syn_bottom, linearLayout and relativeLayout already bound,
	 * since they are used without checks. Each call adds a new search watcher, so repeat calls
	 * stack them.
	 */
	public void place() {
		// The 26 letters A to Z, in order, are handed to getIndexList to build the side index.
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

		db = new DatabaseHandler(TeamUserConatctActivity.this);
		rowItems = new ArrayList<SearchItem>();
		// Rows go into rowItems in a fixed order: dealers, then retailers, then sub-retailers.
		// List positions follow that order.
		ArrayList<Dealerdeatiles> dealerlist = db.Get_DEALER();
		ArrayList<Retailerdeatiles> retailerlist = db.Get_REATILER();
		ArrayList<SubReatilerdetailes> sub_retailerlist = db
				.Get_SUB_REATILER();
		if (dealerlist.size() > 0) {
			System.out.println("dealerdealer=");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			// These flags hold the strings "true" or "false", where "true" means the table is
			// empty. All three are set on every call before the check below.
			dealer_list = "false";
			dealertype = dealerlist.get(0).getDealer_type();
			for (int i = 0; i < dealerlist.size(); i++) {
				dealerlist.get(i).getId();
				String item1 = dealerlist.get(i).getDealer_name();
				String item2 = dealerlist.get(i).getDealer_code();
				String item4 = dealerlist.get(i).getDealer_city();
				dealertype = dealerlist.get(i).getDealer_type();
				String item19 = dealerlist.get(i).getDealer_type_recid();
				String item8 = dealerlist.get(i).getAsk_for_gps();
				String item3 = dealerlist.get(i).getDist_mobile();
				String item5 = dealerlist.get(i).getDist_contactperson();
				String item6 = dealerlist.get(i).getDist_contactadress();
				String item7 = dealerlist.get(i).getDist_latitude();
				String item9 = dealerlist.get(i).getDist_longitude();
				String item10 = dealerlist.get(i).getDealer_favourite();
				String item11 = dealerlist.get(i).getDealer_branch_recid();
				String item12 = dealerlist.get(i).getDealer_region_recid();

				// SearchItem takes its arguments by position, and the item numbers do not match
				// that order. Keep the sequence when adding fields.
				SearchItem items = new SearchItem(item1, item2, item4,
						dealertype, item19, item8, item3, item5, item6, item7,
						item9, item10, item11, item12);

				rowItems.add(items);
			}

			// selecttype ends up keyed on the type of the last row of the last non-empty list,
			// because each later block overwrites it. A type outside these three leaves the
			// earlier value in place.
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
			dealertype = retailerlist.get(0).getDealer_type();
			for (int i = 0; i < retailerlist.size(); i++) {
				retailerlist.get(i).getId();
				String item1 = retailerlist.get(i).getDealer_name();
				String item2 = retailerlist.get(i).getDealer_code();
				String item4 = retailerlist.get(i).getDealer_city();
				dealertype = retailerlist.get(i).getDealer_type();
				String item19 = retailerlist.get(i).getDealer_type_recid();
				String item8 = retailerlist.get(i).getAsk_for_gps();
				String item3 = retailerlist.get(i).getDist_mobile();
				String item5 = retailerlist.get(i).getDist_contactperson();
				String item6 = retailerlist.get(i).getDist_contactadress();
				String item7 = retailerlist.get(i).getDist_latitude();
				String item9 = retailerlist.get(i).getDist_longitude();
				String item10 = retailerlist.get(i).getDealer_favourite();
				String item11 = retailerlist.get(i).getDealer_branch_recid();
				String item12 = retailerlist.get(i).getDealer_region_recid();

				SearchItem items = new SearchItem(item1, item2, item4,
						dealertype, item19, item8, item3, item5, item6, item7,
						item9, item10, item11, item12);
				rowItems.add(items);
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
		if (sub_retailerlist.size() > 0) {
			dealer_sub_retailer_list = "false";
			System.out.println("retailerre===");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealertype = sub_retailerlist.get(0).getDealer_type();
			for (int i = 0; i < sub_retailerlist.size(); i++) {
				sub_retailerlist.get(i).getId();
				String item1 = sub_retailerlist.get(i).getDealer_name();
				String item2 = sub_retailerlist.get(i).getDealer_code();
				String item4 = sub_retailerlist.get(i).getDealer_city();
				dealertype = sub_retailerlist.get(i).getDealer_type();
				String item19 = sub_retailerlist.get(i).getDealer_type_recid();
				String item8 = sub_retailerlist.get(i).getAsk_for_gps();
				String item3 = sub_retailerlist.get(i).getDist_mobile();
				String item5 = sub_retailerlist.get(i).getDist_contactperson();
				String item6 = sub_retailerlist.get(i).getDist_contactadress();
				String item7 = sub_retailerlist.get(i).getDist_latitude();
				String item9 = sub_retailerlist.get(i).getDist_longitude();
				String item10 = sub_retailerlist.get(i).getDealer_favourite();
				String item11 = sub_retailerlist.get(i)
						.getDealer_branch_recid();
				String item12 = sub_retailerlist.get(i)
						.getDealer_region_recid();

				SearchItem items = new SearchItem(item1, item2, item4,
						dealertype, item19, item8, item3, item5, item6, item7,
						item9, item10, item11, item12);
				rowItems.add(items);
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

		// The empty panel shows only when all three tables have no rows. One row in any table
		// shows the list.
		if (dealer_list.equals("true") && dealer_retailer_list.equals("true")
				&& dealer_sub_retailer_list.equals("true")) {
			relativeLayout.setVisibility(View.VISIBLE);
			linearLayout.setVisibility(View.GONE);
			btn_syn_bottom.setText("");

			System.out.println("setVisibility==no");
		} else {
			relativeLayout.setVisibility(View.GONE);
			linearLayout.setVisibility(View.VISIBLE);
			System.out.println("setVisibility==yes");
		}

		// The count is taken from the database lists, not the filtered adapter. For example, 3
		// dealers, 5 retailers and 0 sub-retailers give "Total Contact 8". It also shows "Total
		// Contact 0" when every table is empty.
		int total = dealerlist.size() + retailerlist.size()
				+ sub_retailerlist.size();
		btn_syn_bottom.setText("Total Contact " + total);
		// The lists are already in memory, so the adapter does not need the database after this.
		db.close();
		adapter = new CustomBaseAdapter(TeamUserConatctActivity.this, rowItems);

		listView.setAdapter(adapter);
		getIndexList(Alphabetical);
		displayIndex();

		inputSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// When user changed the Text
				String text = inputSearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				adapter.filter(text);
				btn_syn_bottom.setText("");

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

}
