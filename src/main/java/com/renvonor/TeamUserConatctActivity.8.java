package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lists distributor, retailer, sub-retailer or farmer contacts one page at a time, with a live
 * search box and a side index of first letters.
 */
public class TeamUserConatctActivity extends Activity implements View.OnClickListener,LocationListener{
	private String type;
	TextView mytype;

	String recordform="";
	ConnectionDetector cd; 
	List<SearchItem> rowItems;
	ListView listView;
	
	LinearLayout linearLayout;
	LinearLayout rel;
	LinearLayout relno;
	LinearLayout relist;
	Map<String, Integer> mapIndex;
	private String searchresult;
	Boolean isInternetPresent = false;
	private static String activitytext_color;
	private String activitybuttoncolor;
	CustomBaseAdapter adapter;
	EditText inputSearch;
	private static String kretailor;
	private static String ksubretailor;
	private static String kdistributor;
	Dialog dialog;
	Dialog dialog1;

	ListView list1;
	final Context context = this;

	private static String Selectedcode;
	Button btnse;
	Button btn_syn_bottom;
	RelativeLayout relativeLayout;
	EditText edtname,edtcity,edtmobile,edtadress;

	// for Listview alphabets
	ArrayList<String> Alphabetical;



	/**
	 * Parses the stored searchresult field, not the output argument. It needs 16 '#'-separated
	 * fields, each holding one value per row joined by "!@!". If any field is missing, the method
	 * returns without changing the list.
	 */
	public void processFinish(String output) {
		String str_id;
		String str_code;
		String  str_name,
		str_mobile,str_state,str_district, str_phone,str_address,str_city,str_recid;
		String str_lat,str_long,total_record;
		String str_favourite,str_branch_recid,str_region_recid;
		String[] str_array0, str_array1, str_array2, str_array3, str_array4, str_array5, str_array6,
		str_array7, str_array8, str_array9, str_array14, str_array15, str_array16;
		try {
			// Field 8 is not a row list: it is the "yes"/other flag that decides below whether
			// another page is fetched.
			String[] json=searchresult.split("#");
			str_name=json[0];
			str_code=json[1];
			str_mobile=json[2];
			str_city=json[3];
			str_phone=json[4];
			str_state=json[5];
			str_address=json[6];
			str_id=json[7];
			str_recid=json[8];
			total_record=json[9];
			str_district=json[10];
			str_lat=json[11];
			str_long=json[12];
			str_favourite=json[13];
			str_region_recid=json[14];
			str_branch_recid=json[15];
			System.out.println("record=="+str_recid );
			str_array0 = str_name.split("!@!");
			str_array1 = str_code.split("!@!");
			str_array2 = str_mobile.split("!@!");
			str_array3 = str_city.split("!@!");
			str_array4 = str_phone.split("!@!");
			str_state.split("!@!");
			str_array5 = str_address.split("!@!");
			str_array6 = str_id.split("!@!");
			str_array7 = str_district.split("!@!");
			str_array8 = str_lat.split("!@!");
			str_array9 = str_long.split("!@!");
			str_array14 = str_favourite.split("!@!");
			str_array16 = str_region_recid.split("!@!");
			str_array15 = str_branch_recid.split("!@!");
		} catch (Exception e) {
			return;
		}
		try {
			String type_contact=type;	
			if(type_contact.equals("DISTRIBUTOR")){


				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				sdf.format(cal.getTime());

				// Every array is indexed by the name array's length. If any other field has fewer
				// rows, the loop throws, the catch below stops it, and rowItems keeps the rows
				// added so far.
				int len=str_array0.length;

				
				for (int i = 0; i <len; i++) {
					System.out.println("dealer_region_recid"+str_array16[i]);
					System.out.println("dealer_branch_recid===="+str_array15[i]);
					System.out.println("DISTRIBUTOR===="+str_array6[i]);
					System.out.println("dealer_favourite===="+str_array14[i]);
					SearchItem item = new SearchItem(str_array0[i],str_array1[i],str_array3[i],type,str_array6[i],str_array7[i],str_array2[i],str_array4[i],str_array5[i],str_array8[i],str_array9[i],str_array14[i],str_array15[i],str_array16[i]);
					// rowItems grows across pages, so each call appends to what earlier pages
					// added.
					rowItems.add(item);

				}
			}

			//-------------------------------------------RETAILER CONTACT----------------------------------------------------------
			else if (type.equals("RETAILER")) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				sdf.format(cal.getTime());
				for (int i = 0; i <str_array0.length; i++) {
					System.out.println("RETAILER===="+str_array0[i]);
					SearchItem item = new SearchItem(str_array0[i],str_array1[i],str_array3[i],type,str_array6[i],str_array7[i],str_array2[i],str_array4[i],str_array5[i],str_array8[i],str_array9[i],str_array14[i],str_array15[i],str_array16[i]);
					rowItems.add(item);

				}
			}

			else if (type.equals("SUB-RETAILER")) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				sdf.format(cal.getTime());
				for (int i = 0; i <str_array0.length; i++) {

					System.out.println("RETAILER===="+str_array0[i]);
					SearchItem item = new SearchItem(str_array0[i],str_array1[i],str_array3[i],type,str_array6[i],str_array7[i],str_array2[i],str_array4[i],str_array5[i],str_array8[i],str_array9[i],str_array14[i],str_array15[i],str_array16[i]);
					rowItems.add(item);



				}
			}
		} catch (Exception e) {
		}
		try {
			int totalrecord = str_array0.length;
			// recordform must hold an integer string here. Otherwise the rest of this block,
			// including the adapter setup, is skipped.
			int reco = Integer.parseInt(recordform);
			// Works out the next page's starting record. The first page (0) adds one: 20 rows give
			// 21. Later pages add the row count: 21 plus 20 rows gives 41.
			if (reco == 0) {

				recordform = String.valueOf(reco + totalrecord+1);
			} else {
				recordform = String.valueOf(reco + totalrecord);
			}
			System.out.println("recordform"+recordform+" "+totalrecord);
			// "yes" means the server has more rows. The next page is requested, and this method
			// runs again with the combined list.
			if (str_recid.equals("yes")) {
				System.out.println("record_yes");

				new CallWebservice().execute();

			} else {
				Toast toast=Toast.makeText(getBaseContext(), "All records sync.", Toast.LENGTH_LONG);
				toast.show();
				relativeLayout.setVisibility(View.GONE);
				linearLayout.setVisibility(View.VISIBLE);


			}

			// The adapter is rebuilt over the whole accumulated list on every page, not just the
			// new rows.
			adapter = new CustomBaseAdapter(this, rowItems);

			listView.setAdapter(adapter);
			getIndexList(Alphabetical);
			displayIndex();
			
			// Filtering lowercases with the default locale, so the adapter's filter must compare
			// against lowercase text.
			inputSearch.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence cs, int arg1, int arg2,
						int arg3) {
					// When user changed the Text
					String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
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


		} catch (Exception e) {
		}



	}
	/**
	 * Farmer pages use a different layout. There are 14 fields separated by "!@!!@!", and each
	 * field holds rows joined by "!@!". None of this parsing is guarded, so a short response
	 * throws out of the method.
	 */
	public void FarmerprocessFinish(String output) {
		System.out.println("FarmerprocessFinish");
		String str_id, str_name, str_code, str_mobile,str_email,str_phone,str_contactadress,str_city,str_farmerimage,str_latitude,str_longitude,str_farmerrecord,total_record;
		String str_dealer_nic_name;

		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sdf.format(cal.getTime());
		// The field separator "!@!!@!" contains the row separator. It must be split first, before
		// any field is split on "!@!".
		String[] json=output.split("!@!!@!");
		System.out.print("str_arraylenth====="+json.length);
		str_id=json[0];
		System.out.println("str_recid====="+str_id);
		str_code=json[1];
		System.out.print("strcode====="+str_code);

		str_name=json[2];
		System.out.println("strname====="+str_name);
		str_dealer_nic_name=json[3];
		System.out.println("str_dealer_nic_name====="+str_dealer_nic_name);
		str_mobile=json[4];
		System.out.print("strmobile====="+str_mobile);
		str_email=json[5];
		System.out.print("stremailid====="+str_email);
		str_phone=json[6];
		System.out.print("strphone====="+str_phone);
		str_city=json[7];
		System.out.println("strcontactadress====="+str_city);
		str_contactadress=json[8];
		System.out.println("strcity====="+str_contactadress);
		str_farmerimage=json[9];
		System.out.println("strfarmerimage====="+str_farmerimage);
		str_latitude=json[10];
		System.out.println("str_latitude====="+str_latitude);
		str_longitude=json[11];
		System.out.println("str_longitude====="+str_longitude);
		str_farmerrecord=json[12];
		System.out.println("strfarmerrecord====="+str_farmerrecord);
		total_record=json[13];
		System.out.println("total_record==="+total_record);


		String[] str_array0 = str_id.split("!@!");
		String[] str_array1 = str_name.split("!@!");
		String[] str_array2 = str_code.split("!@!");
		str_dealer_nic_name.split("!@!");
		String[] str_array4 = str_mobile.split("!@!");
		str_email.split("!@!");
		str_phone.split("!@!");
		String[] str_array7 = str_contactadress.split("!@!");
		String[] str_array8 = str_city.split("!@!");
		String[] str_array10 = str_latitude.split("!@!");
		String[] str_array11 = str_longitude.split("!@!");
		str_farmerimage.split("!@!");
		// type is set before the items are built, so every farmer row carries "FARMER" and the
		// shared type field stays "FARMER" afterwards.
		type="FARMER";

		try {

			String type_contact="FARMER";	
			if(type_contact.equals("FARMER")){
				int len=str_array1.length;
				for (int i = 0; i <len; i++) {
					System.out.println("dealer_region_recid"+str_array1[i]);
					System.out.println("codecode===="+str_array2[i]);
					System.out.println("DISTRIBUTOR===="+str_array0[i]);

					// Farmer rows have no district, phone, favourite, branch or region values, so
					// those slots are given empty strings.
					SearchItem item = new SearchItem(str_array1[i],str_array2[i],str_array7[i],type,str_array0[i],"",str_array4[i],"",str_array8[i],str_array10[i],str_array11[i],"","","");
					rowItems.add(item);

				}
			}
		} catch (Exception e) {
		}
		int totalrecord = str_array1.length;
		// Unlike processFinish, a non-numeric recordform throws here instead of being caught.
		int reco = Integer.parseInt(recordform);
		System.out.print("totalrecord=="+totalrecord+"reco===="+reco);
		if (reco == 0) {

			recordform = String.valueOf(reco + totalrecord+1);
		} else {
			recordform = String.valueOf(reco + totalrecord);
		}
		System.out.println("recordform"+recordform+" "+totalrecord);
		if (str_farmerrecord.equals("yes")) {
			System.out.println("record_yes");
			new FarmerCallWebservice().execute();
		} else {
			Toast toast=Toast.makeText(getBaseContext(), "All records sync.", Toast.LENGTH_LONG);
			toast.show();


		}

		adapter = new CustomBaseAdapter(this, rowItems);

		listView.setAdapter(adapter);
		getIndexList(Alphabetical);
		displayIndex();
		
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// When user changed the Text
				String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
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

	/**
	 * Maps each first character to the position of its first occurrence. LinkedHashMap keeps
	 * letters in the order first seen, which sets the order of the side index. An empty entry
	 * throws on substring, and keys are case-sensitive, so "a" and "A" are separate entries.
	 */
	private void getIndexList(ArrayList<String> Alphabetical) {

		mapIndex = new LinkedHashMap<String, Integer>();
		for (int i = 0; i < Alphabetical.size(); i++) {
			String fruit = Alphabetical.get(i).toString();
			System.out.println("fruit" + fruit);
			String index = fruit.substring(0, 1);

			if (mapIndex.get(index) == null)
				mapIndex.put(index, i);
		}
	}

	/**
	 * Adds one clickable letter view per index key to side_index. This activity handles the clicks
	 * in onClick.
	 */
	private void displayIndex() {
		LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);

		TextView textView;
		List<String> indexList = new ArrayList<String>(mapIndex.keySet());
		System.out.println("indexList" + indexList);
		for (String index : indexList) {
			textView = (TextView) getLayoutInflater().inflate(
					R.layout.side_index_item, null);
			textView.setText(index);
			textView.setOnClickListener(this);
			indexLayout.addView(textView);
		}
	}

	@Override
	public void onClick(View view) {

		TextView selectedIndex = (TextView) view;
		// Jumps the list to the first row for the tapped letter. Then it shows the letter in a
		// round badge as a toast.
		listView.setSelection(mapIndex.get(selectedIndex.getText()));
		String firstLetter = String.valueOf(selectedIndex.getText());
		System.out.println("firstletter" + firstLetter);
		Toast toast = new Toast(this);

		ImageView view1 = new ImageView(this);

		// The colour index is fixed at 0, so every letter badge gets the same colour.
		int color1 = ColorGenerator.MATERIAL.getColor(0);

		view1.setImageDrawable(RectTextDrawale.builder().buildRound(firstLetter, color1));
		toast.setView(view1);

		toast.setDuration(Toast.LENGTH_LONG);

		toast.show();
	}

	/**
	 * Opens the search dialog. Its hints and title depend on which contact type mytype currently
	 * shows.
	 */
	private void search() {

		dialog1 = new Dialog(context);
		dialog1.setContentView(R.layout.customlistview);
		// type is refreshed from the label here. The search request and later parsing use this
		// value.
		type = mytype.getText().toString();
		int dividerId = dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		rel = (LinearLayout) dialog1.findViewById(R.id.header);
		relno = (LinearLayout) dialog1.findViewById(R.id.relno);
		relist = (LinearLayout) dialog1.findViewById(R.id.gridview1);
		list1 = (ListView) dialog1.findViewById(R.id.gridview);
		edtname = (EditText)dialog1.findViewById(R.id.editText1);
		edtcity= (EditText)dialog1.findViewById(R.id.editText2);
		edtadress= (EditText)dialog1.findViewById(R.id.editTextaddress);
		edtmobile=(EditText)dialog1.findViewById(R.id.editText4);
		btnse= (Button)dialog1.findViewById(R.id.button1);
		// activitybuttoncolor and activitytext_color must be valid colour strings before the
		// dialog opens, or Color.parseColor throws.
		btnse.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnse.setTextColor(Color.parseColor(activitytext_color));


		// kdistributor and kretailor must be non-null here. Any type matching neither gets the
		// sub-retailer hints.
		if(kdistributor.equals(type)){
			dialog1.setTitle(Html.fromHtml("<font color='#FF7F27'>Search by</font>"));
			edtname.setHint(kdistributor+" Name");
			edtcity.setHint(kdistributor+" City");
			edtmobile.setHint(kdistributor+" Mobile");
			edtadress.setHint(kdistributor+" Address");
		}
		else if(kretailor.equals(type)){
			dialog1.setTitle(Html.fromHtml("<font color='#FF7F27'>Search By...</font>"));
			edtname.setHint(kretailor+" Name");
			edtcity.setHint(kretailor+" City");
			edtmobile.setHint(kretailor+" Mobile");
			edtadress.setHint(kretailor+" Address");
		}
		else{
			dialog1.setTitle(Html.fromHtml("<font color='#FF7F27'>Search By...<font>"));
			edtname.setHint(ksubretailor+" Name");
			edtcity.setHint(ksubretailor+" City");
			edtmobile.setHint(ksubretailor+" Mobile");
			edtadress.setHint(ksubretailor+" Address");

		}

		btnse.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				int name=edtname.getText().length();
				int cityname=edtcity.getText().length();
				int mobile=edtmobile.getText().length();
				int adress=edtadress.getText().length();
				// The search runs only when at least one field has 2 or more characters. For
				// example, name "ab" with every other field empty is accepted.
				if(name<2 && cityname<2 && mobile <2 && adress <2){
					Toast.makeText(getBaseContext(),"Enter maximum 2 character",Toast.LENGTH_LONG).show();

				}
				else{

					// Both dialogs close only when a connection is present. Offline, the search
					// dialog stays open behind the alert.
					isInternetPresent= cd.isConnectingToInternet();
					if (isInternetPresent) {
						// Internet Connection is Present
						new CallWebserviceSingleItem().execute();
						dialog.cancel();
						dialog1.cancel();


					} else {
						openAlertnet(null);

					}
				}
			}
		});

		dialog1.show();






	}

	public void endalert() {

		System.out.println("select" +Selectedcode);

		dialog1.dismiss();

	}
	
	private void openAlertnet(View view) {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

		builder1.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder1.setMessage(Html
				.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		builder1.setIcon(R.drawable.fail);

		builder1.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			} 
		});

		AlertDialog alert1 = builder1.create();
		alert1.show();

	}

	/**
	 * Shows the same alert as openAlertnet, with slightly different message text.
	 */
	private void oflinemode(View view) {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

		builder1.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder1.setMessage(Html
				.fromHtml("<font size='6dp'>Please Check your internet connection. ?</font>"));
		builder1.setIcon(R.drawable.fail);

		builder1.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			} 
		});

		AlertDialog alert1 = builder1.create();
		alert1.show();

	}


	/**
	 * Back always starts MainActivity in a cleared task, so it never returns to whatever screen
	 * opened this one.
	 */
	@Override
	public void onBackPressed()
	{


		Intent r= new Intent(this,MainActivity.class);
		r.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(r);

		return;

	}

	public void showtimeoutalert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			} 
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	public void servererroralert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("Trekora is unable to reach it's server. Please check internet connection.");

		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			} 
		});
		AlertDialog alert = builder.create();
		alert.show();


	}

	public void showfailed() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			} 
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Opens AdminUserActivity in a fresh task, clearing this activity's task.
		if (id == R.id.action_share_found) {
			Intent i = new Intent(this, AdminUserActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	
}
