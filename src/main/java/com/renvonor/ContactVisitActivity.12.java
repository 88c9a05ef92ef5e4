package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactVisitActivity extends Activity implements View.OnClickListener,
		LocationListener {

	ListView listView;
	RelativeLayout relativeLayout;
	LinearLayout linearLayout, rel,relno,relist;
	Map<String, Integer> mapIndex;
	Typeface typeface;
	int km_value;
	Spinner spinner;
	ArrayList<String> kmlist;
	ArrayList<String> kmlist2;

	private static String Selectedcode, searchresult;
	private static String activitybuttoncolor, activitytext_color;
	Button btnse;
	Dialog dialog, dialog1;

	EditText edtname, edtcity, edtmobile, edtadress;
	Boolean isInternetPresent = false;
	final Context context = this;
	ConnectionDetector cd;
	ListView list1;
	private static String kretailor, kdistributor, ksubretailor;

	TextView mytype;

	private static String type;

	DatabaseHandler dbHandler = new DatabaseHandler(this);
	String recordform = "";

	public void processFinish(String result) {
		String[] distributore = null, activitytype = null,  distributoreretailor = null, subdistributor_company = null, sub_retailor_company_subdistributor = null;

		String[] subdistributor_company_subdistributor = null, sub_retailor_company_display_name = null, displayname_retailor = null, retailormobile = null, retailorregion = null, retailorcompany = null, region = null, distributor_branch_name = null, distributor_reg_id = null, distributorcurrency = null, distributorcorporatename = null, distributorgroup = null;
		String[] subretailormobile = null, project_type = null, start_date = null, project_description = null, extra_description = null, project_end_date = null;
		String[] floor_type = null, tower_details = null, source_body = null, oem_body = null, our_body = null, co_body = null, competition_body = null;
		String syncdata;

		try {
			// searchresult must hold at least 35 "#"-separated fields (indexes 0 to 34). If any is
			// missing, the exception returns here before anything is stored or counted.
			String[] item = searchresult.split("#");

			String item_0 = item[0];
			String item_1 = item[1];
			String item_2 = item[2];
			String item_3 = item[3];
			String item_4 = item[4];
			String item_5 = item[5];
			String item_6 = item[6];
			String item_7 = item[7];
			// Field 8 is a flag, not a record list. The value "yes" makes the counting block below
			// request another batch.
			syncdata = item[8];
			String item_9 = item[9];
			// From here on, each local name is one above the array index it holds. For example,
			// item_11 holds item[10] and item_35 holds item[34].
			String item_11 = item[10];
			String item_12 = item[11];
			String item_13 = item[12];
			String item_14 = item[13];
			String item_15 = item[14];
			String item_16 = item[15];
			String item_17 = item[16];
			String item_18 = item[17];
			String item_19 = item[18];
			String item_20 = item[19];
			String item_21 = item[20];
			String item_22 = item[21];
			String item_23 = item[22];
			String item_24 = item[23];
			String item_25 = item[24];
			String item_26 = item[25];
			String item_27 = item[26];
			String item_28 = item[27];
			String item_29 = item[28];
			String item_30 = item[29];
			String item_31 = item[30];
			String item_32 = item[31];
			String item_33 = item[32];
			String item_34 = item[33];
			String item_35 = item[34];

			System.out.println("record==" + syncdata);

			// Each field holds one value per record, separated by "!@!" (no regex metacharacters,
			// so it splits literally). Every field must have at least as many entries as field 0,
			// because all the loops run to distributor_reg_id.length. String.split drops trailing
			// empty strings, so an empty last value makes that field's array one shorter.
			distributor_reg_id = item_0.split("!@!");
			activitytype = item_1.split("!@!");
			displayname_retailor = item_2.split("!@!");
			distributore = item_3.split("!@!");
			distributoreretailor = item_4.split("!@!");
			item_5.split("!@!");
			region = item_6.split("!@!");
			distributor_branch_name = item_7.split("!@!");
			retailormobile = item_11.split("!@!");
			retailorregion = item_12.split("!@!");
			retailorcompany = item_13.split("!@!");
			subdistributor_company = item_14.split("!@!");
			subdistributor_company_subdistributor = item_15.split("!@!");
			sub_retailor_company_subdistributor = item_16.split("!@!");
			item_17.split("!@!");
			sub_retailor_company_display_name = item_18.split("!@!");
			subretailormobile = item_19.split("!@!");
			project_type = item_20.split("!@!");
			project_description = item_21.split("!@!");
			extra_description = item_22.split("!@!");
			tower_details = item_23.split("!@!");
			distributorcurrency = item_24.split("!@!");
			floor_type = item_25.split("!@!");
			source_body = item_26.split("!@!");
			start_date = item_27.split("!@!");
			distributorcorporatename = item_28.split("!@!");
			project_end_date = item_29.split("!@!");
			oem_body = item_30.split("!@!");
			distributorgroup = item_31.split("!@!");
			our_body = item_33.split("!@!");
			co_body = item_34.split("!@!");
			competition_body = item_35.split("!@!");
			

		} catch (Exception e) {
			return;
		}

		try {
			// type is static and is set in search() from mytype. Only these three exact values
			// store anything; any other value skips storage and goes straight to counting. A null
			// type throws, and the catch swallows it.
			if (type.equals("DISTRIBUTOR")) {
				
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				// One timestamp is shared by every record in the batch.
				String formattedDate = sdf.format(cal.getTime());
				for (int index = 0; index < distributor_reg_id.length; index++) {

					
					System.out.println("dealer_region_recid" + subdistributor_company_subdistributor[index]);
					System.out.println("dealer_branch_recid====" + sub_retailor_company_subdistributor[index]);
					System.out.println("DISTRIBUTOR===="+ distributor_branch_name[index]);
					// A field with fewer "!@!" entries than field 0 throws partway through this
					// loop. Records already added stay stored, the rest are dropped silently, and
					// the counting block below still runs.
					System.out.println("dealer_favourite====" + subdistributor_company[index]+ "dealer_nic_name====" + sub_retailor_company_display_name[index]);
					
					dbHandler.Add_Dealer(new Dealerdeatiles(index,
							distributor_reg_id[index], activitytype[index], distributore[index], type, distributor_branch_name[index], retailormobile[index], displayname_retailor[index], distributoreretailor[index], region[index], retailorregion[index], retailorcompany[index], subdistributor_company[index], sub_retailor_company_subdistributor[index], subdistributor_company_subdistributor[index], "", formattedDate, "0", "0", "0", sub_retailor_company_display_name[index], subretailormobile[index], project_type[index], project_description[index], extra_description[index], tower_details[index], distributorcurrency[index], floor_type[index], source_body[index], start_date[index], distributorcorporatename[index], project_end_date[index], oem_body[index], "", distributorgroup[index], our_body[index], co_body[index], competition_body[index]));
				}
			

			}

			else if (type.equals("RETAILER")) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				String formattedDate = sdf.format(cal.getTime());
				for (int index = 0; index < distributor_reg_id.length; index++) {
					System.out.println("RETAILER===="+ distributor_reg_id[index]);
					dbHandler.Add_Reatiler(new Retailerdeatiles(index, 
							distributor_reg_id[index], activitytype[index], distributore[index], type, distributor_branch_name[index], retailormobile[index], displayname_retailor[index], distributoreretailor[index], region[index], retailorregion[index], retailorcompany[index], subdistributor_company[index], sub_retailor_company_subdistributor[index], subdistributor_company_subdistributor[index], "", formattedDate, "0", "0", "0", sub_retailor_company_display_name[index], subretailormobile[index], project_type[index], project_description[index], extra_description[index], tower_details[index], distributorcurrency[index], floor_type[index], source_body[index], start_date[index], distributorcorporatename[index], project_end_date[index], oem_body[index], "", distributorgroup[index], our_body[index], co_body[index], competition_body[index]));
				}
			}

			else if (type.equals("SUB-RETAILER")) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				String formattedDate = sdf.format(cal.getTime());
				for (int index = 0; index < distributor_reg_id.length; index++) {
					System.out.println("RETAILER===="+ distributor_reg_id[index]);
					System.out.println("subRETAILERMobile====" + displayname_retailor[index]);
					System.out.println("subRETAILERMobile====" + distributoreretailor[index]);
					dbHandler.Add_SubReatiler(new SubReatilerdetailes(index,
							distributor_reg_id[index], activitytype[index], distributore[index], type, distributor_branch_name[index], retailormobile[index], displayname_retailor[index], distributoreretailor[index], region[index], retailorregion[index], retailorcompany[index], subdistributor_company[index], sub_retailor_company_subdistributor[index], subdistributor_company_subdistributor[index], "", formattedDate, "0", "0", "0", sub_retailor_company_display_name[index], subretailormobile[index], project_type[index], project_description[index], extra_description[index], tower_details[index], distributorcurrency[index], floor_type[index], source_body[index], start_date[index], distributorcorporatename[index], project_end_date[index], oem_body[index], "", distributorgroup[index], our_body[index], co_body[index], competition_body[index]));
				}
			}

		} catch (Exception e) {

		}
		try {
			int reatiler_count = distributor_reg_id.length;
			// recordform must hold integer text when this runs. Otherwise parseInt throws and the
			// whole block is skipped, including place() and the next batch request.
			int countval = Integer.parseInt(recordform);
			if (countval == 0) {
				// The first batch adds one extra: 0 with 20 records gives 21. Later batches add
				// the plain count: 21 with 20 more gives 41.
				countval += reatiler_count + 1;
				recordform = String.valueOf(countval);
			}

			else {
				countval += reatiler_count;

				recordform = String.valueOf(countval);
			}
			System.out.println("recordform" + recordform + " " + reatiler_count);
			place();
			if (syncdata.equals("yes")) {
				System.out.println("record_yes");
				// This fetches the next batch, which comes back through processFinish again.
				// Batches keep chaining until the flag is anything other than "yes".
				new CallWebservice().execute();

			}
			

			else {
				Toast toast = Toast.makeText(getBaseContext(),
						"All records sync.", Toast.LENGTH_LONG);
				toast.show();
				relativeLayout.setVisibility(View.GONE);
				linearLayout.setVisibility(View.VISIBLE);
				place();
			}

		} catch (Exception e) {
		}

	}

	private void getIndexList(ArrayList<String> fruits) {
		// LinkedHashMap keeps first-seen order, so the side index lists letters in list order.
		// Each letter maps to the position of its first entry. Letters only group correctly when
		// the list is sorted. Keys are case-sensitive, so "a" and "A" are separate. An empty entry
		// makes substring(0, 1) throw.
		mapIndex = new LinkedHashMap<String, Integer>();
		for (int i = 0; i < fruits.size(); i++) {
			String fruit = fruits.get(i).toString();
			System.out.println("fruit" + fruit);
			String index = fruit.substring(0, 1);

			if (mapIndex.get(index) == null)
				mapIndex.put(index, i);
		}
	}

	private void displayIndex() {
		// getIndexList must run first, or mapIndex is null. Each key's view routes clicks to this
		// activity's onClick.
		LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);

		List<String> indexList = new ArrayList<String>(mapIndex.keySet());
		System.out.println("indexList" + indexList);
		for (String index : indexList) {
			TextView textView = (TextView) getLayoutInflater().inflate(
					R.layout.side_index_item, null);
			textView.setText(index);
			textView.setTypeface(typeface);
			textView.setOnClickListener(this);
			indexLayout.addView(textView);
		}
	}

	@Override
	public void onClick(View view) {
		// Every view that uses this activity as its click listener must be a side index TextView
		// whose text is a key in mapIndex.
		TextView selectedIndex = (TextView) view;
		listView.setSelection(mapIndex.get(selectedIndex.getText()));
		String firstletter="";
		firstletter = String.valueOf(selectedIndex.getText());
		System.out.println("firstletter"+ firstletter);
		
		Toast toast = new Toast(this);
		ImageView view1 = new ImageView(this);
		int color = ColorGenerator.MATERIAL.getColor(0);
		view1.setImageDrawable(RectTextDrawale.builder().buildRound(firstletter, color));
		toast.setView(view1);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	private void search() {
		dialog1 = new Dialog(context);
		dialog1.setContentView(R.layout.customlistview);
		type = mytype.getText().toString();
		// If the dialog title has no titleDivider view, getIdentifier yields 0, findViewById
		// returns null, and the next line throws.
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		rel = (LinearLayout) dialog1.findViewById(R.id.header);
		relno = (LinearLayout) dialog1.findViewById(R.id.relno);
		relist = (LinearLayout) dialog1.findViewById(R.id.gridview1);
		list1 = (ListView) dialog1.findViewById(R.id.gridview);
		edtname = (EditText) dialog1.findViewById(R.id.editText1);
		edtcity = (EditText) dialog1.findViewById(R.id.editText2);
		edtadress = (EditText) dialog1.findViewById(R.id.editTextaddress);
		edtmobile = (EditText) dialog1.findViewById(R.id.editText4);
		btnse = (Button) dialog1.findViewById(R.id.button1);
		// Both colour strings must be in a format Color.parseColor accepts; otherwise it throws
		// IllegalArgumentException.
		btnse.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnse.setTextColor(Color.parseColor(activitytext_color));
		if (kdistributor.equals(type)) {
			dialog1.setTitle(Html
					.fromHtml("<font color='#FF7F27'>Search by</font>"));
			edtname.setHint(kdistributor + " Name");
			edtcity.setHint(kdistributor + " City");
			edtmobile.setHint(kdistributor + " Mobile");
			edtadress.setHint(kdistributor + " Address");
		}

		else if (kretailor.equals(type)) {
			dialog1.setTitle(Html
					.fromHtml("<font color='#FF7F27'>Search By...</font>"));
			edtname.setHint(kretailor + " Name");
			edtcity.setHint(kretailor + " City");
			edtmobile.setHint(kretailor + " Mobile");
			edtadress.setHint(kretailor + " Address");
		}

		else {
			dialog1.setTitle(Html
					.fromHtml("<font color='#FF7F27'>Search By...<font>"));
			edtname.setHint(ksubretailor + " Name");
			edtcity.setHint(ksubretailor + " City");
			edtmobile.setHint(ksubretailor + " Mobile");
			edtadress.setHint(ksubretailor + " Address");
		}

		btnse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The search is blocked only when every field has fewer than two characters. One
				// field with two or more characters is enough to proceed.
				if ((edtname.getText().length()) < 2
						&& (edtcity.getText().length()) < 2
						&& (edtmobile.getText().length()) < 2
						&& (edtadress.getText().length()) < 2) {

					Toast toast = Toast.makeText(getBaseContext(),
							"Enter maximum 2 character", Toast.LENGTH_LONG);
					toast.show();
				} else {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {

						new CallWebserviceSingleItem().execute();
						// Assumes dialog was already created by GetNearcontactByKm. The search
						// runs before both dialogs close.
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
		System.out.println("select" + Selectedcode);
		dialog1.dismiss();

	}

	private void openAlertnet(View view) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alertDialog.create().show();

	}

	private void oflinemode(View view) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		TextView textview = new TextView(this);
		textview.setText("Please Check your internet connection. ?");

		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'>Please Check your internet connection. ?</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		alertDialog.create().show();

	}

	// on Back pressed method
	@Override
	public void onBackPressed() {

		Intent intent = new Intent(this, MainActivity.class);
		// Starts MainActivity as a fresh task and clears the back stack instead of returning to
		// the previous screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);// Clears History.

		startActivity(intent);

	}

	public void showtimeoutalert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		alertDialog.show();

	}

	public void servererroralert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog
				.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialog
				.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");

		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		alertDialog.show();

	}

	public void showfailed() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog
				.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialog
				.setMessage(Html
						.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));

		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		alertDialog.show();

	}

	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
		// Returns true only when Play services are available. A recoverable error shows the
		// platform dialog with request code 1000. Any other error finishes this activity.
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this,
						1000).show();
			} else {
				Toast.makeText(getApplicationContext(),
						"This device is not supported.", Toast.LENGTH_LONG)
						.show();
				finish();
			}

			return false;
		}
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				ContactVisitActivity.this);

		// Setting Dialog Title
		alertDialog.setTitle("GPS is settings");

		// Setting Dialog Message
		alertDialog
				.setMessage("GPS is not enabled.Do you want to go to settings menu?");

		// On pressing Settings button
		alertDialog.setPositiveButton("Settings",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(
								Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);// Clears
																	// History.

						startActivity(intent);
					}
				});

	}

	public void GetNearcontactByKm() {

		dialog = new Dialog(ContactVisitActivity.this);

		dialog.setContentView(R.layout.transparent_km_select_box);
		// A colour of 0 is fully transparent, so only the layout's own content shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);

		spinner = (Spinner) dialog.findViewById(R.id.spinnerCustom);
		
		Button btn_skip = (Button) dialog.findViewById(R.id.btn_skip);
		EditText txt_edit = (EditText) dialog.findViewById(R.id.textedittext);
		txt_edit.setVisibility(View.GONE);
		btn_skip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
				dialog.dismiss();
			}
		});
		initCustomSpinner2();

		dialog.show();

	}

	private void initCustomSpinner2() {
		// kmlist and kmlist2 must stay parallel: the label at a position and its number sit at the
		// same index. For example, position 3 is "5 KM" in one list and "5" in the other.
		kmlist = new ArrayList<String>();
		kmlist2 = new ArrayList<String>();
		kmlist.add("Select kilometer");
		kmlist.add("1 KM");
		kmlist.add("2 KM");
		kmlist.add("5 KM");
		kmlist.add("10 KM");
		kmlist.add("20 KM");
		kmlist.add("30 KM");
		kmlist.add("40 KM");
		kmlist.add("50 KM");
		kmlist.add("60 KM");
		kmlist.add("70 KM");
		kmlist.add("80 KM");
		kmlist.add("90 KM");
		kmlist.add("100 KM");

		kmlist2.add("Select kilometer");
		kmlist2.add("1");
		kmlist2.add("2");
		kmlist2.add("5");
		kmlist2.add("10");
		kmlist2.add("20");
		kmlist2.add("30");
		kmlist2.add("40");
		kmlist2.add("50");
		kmlist2.add("60");
		kmlist2.add("70");
		kmlist2.add("80");
		kmlist2.add("90");
		kmlist2.add("100");

		CustomSpinnerAdapter2 customSpinnerAdapter = new CustomSpinnerAdapter2(
				ContactVisitActivity.this, kmlist);
		spinner.setAdapter(customSpinnerAdapter);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String data = parent.getItemAtPosition(position).toString();

				String kmby = kmlist2.get(position);
				// Spinner reports the initial selection (position 0) as soon as the listener is
				// set. Skipping the placeholder keeps that from starting a search. Any other
				// position must hold integer text for parseInt.
				if (!kmby.equals("Select kilometer")) {
					km_value = Integer.parseInt(kmlist2.get(position));

					System.out.println("km_value==" + km_value);
					Favrate_dealer_Near_BY();
					dialog.dismiss();
					dialog.cancel();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

}
