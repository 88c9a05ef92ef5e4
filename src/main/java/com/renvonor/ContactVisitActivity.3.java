package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.location.LocationListener;
import java.util.ArrayList;
import java.util.HashMap;

public class ContactVisitActivity extends Activity implements View.OnClickListener, LocationListener {

	TextView mytype, txttype;
	private static String selecttype;
	private static String type;
	private static String showcontact;
	Typeface typeface, typeface_bold;
	private static String khostname;
	RecyclerView recyclerView_category;
	private String dealer_profile_address;
	private String dealer_profile_mobile;
	private String category_name;
	private String subcategory_name;
	private String farmer_module_status;
	private String share_mobile_dealer;
	private String share_address_dealer;
	private String share_category_product;
	static private String kretailor, kdistributor, ksubretailor, knumofdealer;
	private String visit_plan_name;
	private static String share_productstring;
	ArrayList<ContactVisitItem> rowItems_contact_category;
	Button btn1, btn2, btn3, btn_favraite, button_farmer, btn_beatplan;
	private static String activitybuttoncolor, activitytext_color;
	SessionManager session;
	private String share_order_extra_value_mandatory;

	public void ContactFilter() {
		System.out.println("khostname=="+khostname);
		// Takes the first dot-separated label of the host. For example, "mplads.host.net" gives
		// "mplads", and a host with no dot is used whole. khostname must be set before this runs,
		// or split throws.
		String isFirstHalf = khostname.split("\\.")[0];

		System.out.println("part1part1" + isFirstHalf);

		recyclerView_category.setVisibility(View.VISIBLE);
		rowItems_contact_category = new ArrayList<ContactVisitItem>();
		String name = "Add Contact";
		String position = "1";
		ContactVisitItem item = new ContactVisitItem(name, position);
		rowItems_contact_category.add(item);
		String name1 = "Show All";
		String position1 = "ALL";
		ContactVisitItem item1 = new ContactVisitItem(name1, position1);
		rowItems_contact_category.add(item1);
		// The "Filled Form" chip appears only for that host prefix, and "Today's Plan" only when a
		// visit plan name is set. Both sit between "Show All" and "Route Plan".
		if (isFirstHalf!= null && isFirstHalf.equals("mplads")) {
			String name7 = "Filled Form";
			String position7 = "MPLADS";
			ContactVisitItem item7 = new ContactVisitItem(name7, position7);
			rowItems_contact_category.add(item7);
		}
		if ( visit_plan_name != null && visit_plan_name.length() != 0) {
			String name7 = "Today's Plan";
			String position7 = "today";
			ContactVisitItem item7 = new ContactVisitItem(name7, position7);
			rowItems_contact_category.add(item7);
		}
		// The position strings are codes, not list indexes. "Route Plan" carries "3" but comes
		// before "Near By" with "2", so the order here is the display order only.
		String name2 = "Route Plan";
		String position2 = "3";
		ContactVisitItem item2 = new ContactVisitItem(name2, position2);
		rowItems_contact_category.add(item2);
		String name3 = "Near By";
		String position3 = "2";
		ContactVisitItem item3 = new ContactVisitItem(name3, position3);
		rowItems_contact_category.add(item3);
		String name4 = "Area Contact";
		String position4 = "4";
		ContactVisitItem item4 = new ContactVisitItem(name4, position4);
		rowItems_contact_category.add(item4);
		String name5 = "Contacts";
		String position5 = "5";
		ContactVisitItem item5 = new ContactVisitItem(name5, position5);
		rowItems_contact_category.add(item5);
		String name6 = "Team User";
		String position6 = "6";
		ContactVisitItem item6 = new ContactVisitItem(name6, position6);
		rowItems_contact_category.add(item6);
		String name8 = "Favourites";
		String position8 = "7";
		ContactVisitItem item8 = new ContactVisitItem(name8, position8);
		rowItems_contact_category.add(item8);
		String name9 = "Sync Contact";
		String position9 = "8";
		ContactVisitItem item9 = new ContactVisitItem(name9, position9);
		rowItems_contact_category.add(item9);

		HLVAdapterCategory hlvAdapter_category = new HLVAdapterCategory(rowItems_contact_category);
		LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getApplicationContext());
		// 0 is the horizontal orientation, so the chips scroll sideways.
		horizontalLayoutManagaer.setOrientation(0);
		recyclerView_category.setLayoutManager(horizontalLayoutManagaer);
		recyclerView_category.setItemAnimator(new DefaultItemAnimator());
		recyclerView_category.setAdapter(hlvAdapter_category);
	}
	public void sharesalesorderid() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);	 
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF)); 
		TextView text_status =  (TextView)dialog.findViewById(R.id.text_status);
		TextView text_status_msg=  (TextView)dialog.findViewById(R.id.text_status_msg);
		TextView text_yes_btn =  (TextView)dialog.findViewById(R.id.text_yes_btn);
		TextView text_no_btn =  (TextView)dialog.findViewById(R.id.text_no_btn);
		LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.VISIBLE);
		len_ok.setVisibility(View.GONE);	
		TextView text_no_btn_ok =  (TextView)dialog.findViewById(R.id.text_ok_btn);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.share);
		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);
		// The labels are crossed: text_yes_btn shows "No" and only closes, while text_no_btn shows
		// "Yes" and runs the share. Keep the text and the listeners together if either changes.
		text_yes_btn.setText("No");
		text_no_btn.setText("Yes");
		text_status.setText("Share Order");
		text_status_msg.setText("Want to share this order?");
		text_no_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// With the flag at "1" the user picks what to include. Otherwise the placeholders
				// are stripped and the text is shared straight away.
				if (share_order_extra_value_mandatory != null&& share_order_extra_value_mandatory.equals("1")) {
					AlertShareOption();
				} else {
					share_productstring = share_productstring.replace("address", "");
					share_productstring = share_productstring.replace("mobile", "");
					share_productstring = share_productstring.replace("category", "");
					share_productstring = share_productstring.replace("subcategory", "");
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
					share.putExtra(Intent.EXTRA_TEXT, share_productstring);
					startActivity(Intent.createChooser(share, "Share via"));
				}
				dialog.cancel();
			}

		});

		text_yes_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}

		});

		dialog.show();
	}

	public void AlertShareOption() {
		HashMap<String, String> user = session.getlogindetails();
		String share_address = user.get("key_share_address");
		String share_mobile = user.get("key_share_mobile");
		String share_category = user.get("key_share_category");
		String share_sub_category = user.get("key_share_sub_category");
		System.out.println("share_address=="+share_address+share_mobile+share_category+share_sub_category);
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_share_option);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);	 
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF)); 
		TextView text_status =  (TextView)dialog.findViewById(R.id.text_status);
		LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
		len_ok.setVisibility(View.VISIBLE);
		TextView text_no_btn_ok =  (TextView)dialog.findViewById(R.id.text_ok_btn);
		final CheckBox checkBox_address =  (CheckBox) dialog.findViewById(R.id.checkBox_address);
		final CheckBox checkBox_mobil =  (CheckBox)dialog.findViewById(R.id.checkBox_mobile);
		final CheckBox checkBox_category =  (CheckBox)dialog.findViewById(R.id.checkBox_category);
		final CheckBox checkBox_subcategory =  (CheckBox)dialog.findViewById(R.id.checkBox_subcategory);
		text_status.setTypeface(typeface_bold);
		text_no_btn_ok.setTypeface(typeface);
		checkBox_address.setTypeface(typeface);
		checkBox_mobil.setTypeface(typeface);
		checkBox_category.setTypeface(typeface);
		checkBox_subcategory.setTypeface(typeface);
		// The boxes are ticked before the listeners are attached, so restoring the saved state
		// does not write back to the session. Only the value "1" counts as ticked; null or
		// anything else leaves the box clear.
		if (share_address != null && share_address.equals("1")) {
			checkBox_address.setChecked(true);
		}
		if (share_mobile != null && share_mobile.equals("1")) {
			checkBox_mobil.setChecked(true);
		}
		if (share_category != null && share_category.equals("1")) {
			checkBox_category.setChecked(true);
		}
		if (share_sub_category != null && share_sub_category.equals("1")) {
			checkBox_subcategory.setChecked(true);
		}
		// Each toggle is saved to the session at once. It persists even if the dialog is dismissed
		// without pressing OK.
		checkBox_address.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked == false) {
					System.out.print("isChecked==");
					session.createShareAddress("0");
				} else {
					System.out.print("isChecked_notcheck==");
					session.createShareAddress("1");
				}
			}
		});
		checkBox_mobil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked == false) {
					System.out.print("isChecked==");
					session.createShareMobile("0");
				} else {
					System.out.print("isChecked_notcheck==");
					session.createShareMobile("1");
				}
			}
		});
		checkBox_category.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked == false) {
					System.out.print("isChecked==");
					session.createShareCategory("0");
				} else {
					System.out.print("isChecked_notcheck==");
					session.createShareCategory("1");
				}
			}
		});
		checkBox_subcategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked == false) {
					System.out.print("isChecked==");
					session.createShareSubCategory("0");
				} else {
					System.out.print("isChecked_notcheck==");
					session.createShareSubCategory("1");
				}
			}
		});
		// Each part is first reset to "". A missing, empty or "NA" value, or an unticked box, then
		// removes its placeholder instead of leaving the word in the text.
		text_no_btn_ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				System.out.println("dealer_profile_mobile====="+dealer_profile_mobile+dealer_profile_address);
				share_mobile_dealer = "";
				if (dealer_profile_mobile != null && dealer_profile_mobile.length() != 0 && !dealer_profile_mobile.equals("NA")) {
					if (checkBox_mobil.isChecked()) {
						System.out.println("checkBox_mobile");
						share_mobile_dealer = System.getProperty("line.separator")+ "Mobile  : " + dealer_profile_mobile;
					}else{
						share_mobile_dealer = "";
					}
				}
				share_address_dealer = "";
				if (dealer_profile_address != null && dealer_profile_address.length() != 0 && !dealer_profile_address.equals("NA")) {
					if (checkBox_address.isChecked()) {
						System.out.println("isCheckedaddress");
						share_address_dealer = System.getProperty("line.separator") + "Address  : "+ dealer_profile_address;
					}else{
						share_address_dealer = "";
					}
				}
				share_category_product = "";
				if (category_name != null && category_name.length() != 0 && !category_name.equals("NA")) {
					if (checkBox_category.isChecked()) {
						System.out.println("isCheckedcategory");
						share_category_product = System.getProperty("line.separator") + category_name;
						// Subcategory is added only when category is also shared. For example,
						// "Seeds" and "Hybrid" give a line break then "Seeds - Hybrid".
						if (subcategory_name != null && subcategory_name.length() != 0 && !subcategory_name.equals("NA") && checkBox_subcategory.isChecked()) {
							System.out.println("isCheckedaddress");
							share_category_product = share_category_product +" - "+subcategory_name; 
						}
					}else{
						share_category_product = "";
					}
				}

				System.out.println("share_address_dealer====="+share_address_dealer);
				// Each placeholder word is swapped for its filled-in line, or for "" when
				// excluded. String.replace changes every occurrence and is case-sensitive, so the
				// inserted "Mobile  :" and "Address  :" labels are not matched again. The static
				// share_productstring is overwritten, so any later share starts from this text
				// with the placeholders gone.
				share_productstring  = share_productstring.replace("mobile",share_mobile_dealer);
				share_productstring  = share_productstring.replace("address",share_address_dealer);
				share_productstring  = share_productstring.replace("category",share_category_product);
				System.out.println("share_productstring====="+share_productstring);
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
				share.putExtra(Intent.EXTRA_TEXT, share_productstring);
				startActivity(Intent.createChooser(share, "Share via"));
				dialog.cancel();
			}

		});
		dialog.show();
	}

	public void group_searh(){
		btn_favraite.setBackgroundResource(R.drawable.star_grey);
		// Unlike the other dialogs, this one keeps its window title. The platform title and
		// divider views are looked up by name and styled, so the title feature must stay enabled.
		Dialog dialog = new Dialog(ContactVisitActivity.this);
		dialog.setContentView(R.layout.myvisit);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		int color = getResources().getColor(R.color.orange);
		divider.setBackgroundColor(color);
		int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("Show Contacts");
		 // btn1 to btn3, txttype and mytype are fields reassigned each time the dialog is built.
		 // The listeners read them through the fields, so they see the most recently built dialog.
		 btn1 = (Button) dialog.findViewById(R.id.button1);
		 btn2 = (Button) dialog.findViewById(R.id.button2);
		 btn3 = (Button) dialog.findViewById(R.id.button3);
		button_farmer = (Button) dialog.findViewById(R.id.button_farmer);
		Button btn_all = (Button) dialog.findViewById(R.id.btn_all);
		btn_all.setVisibility(View.VISIBLE);
		btn_beatplan = (Button) dialog.findViewById(R.id.beatplanid);
		// Color.parseColor throws IllegalArgumentException on a null or malformed string. Both
		// colour settings must hold a value such as "#FF8800" before this dialog is shown.
		btn_all.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));
		btn_all.setTextColor(Color.parseColor(activitytext_color));
		btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
		button_farmer.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		button_farmer.setTextColor(Color.parseColor(activitytext_color));

		 txttype = (TextView) dialog.findViewById(R.id.txttype);
		 mytype = (TextView) dialog.findViewById(R.id.mytype);
		String farmer_module = farmer_module_status;
		// The farmer button shows only when the module flag is "1". Null or any other value keeps
		// the layout's visibility.
		if (farmer_module != null && farmer_module.equals("1")) {
			button_farmer.setVisibility(View.VISIBLE);
		}
		// The digits name which of the three type buttons appear: "12" shows btn1 and btn2, "123"
		// shows all three. Any other code leaves the buttons as the layout defines them.
		// knumofdealer must not be null.
		if (knumofdealer.equals("12")) {
			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn2.setText(kretailor);
		}else if (knumofdealer.equals("13")) {
			btn1.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn3.setText(ksubretailor);
		}else if (knumofdealer.equals("123")) {
			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn2.setText(kretailor);
			btn3.setText(ksubretailor);
		}else if (knumofdealer.equals("23")) {
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn2.setText(kretailor);
			btn3.setText(ksubretailor);
		}

		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				// The session stores the button's visible label, which is the configured name
				// rather than the fixed type string.
				String  master_type = (String) btn1.getText();
				session.cretemastertype(master_type);
				// type is fixed just above, so the chain always takes the branch for this button.
				// selecttype ends up as the configured label for that type.
				type = "DISTRIBUTOR";
				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				}else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				}else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				// type, selecttype and showcontact are static, so the choice is shared by every
				// instance of this activity in the process.
				showcontact = "true";
				Firstplace();
				dialog.cancel();
			}
		});

		btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String  master_type = (String) btn2.getText();
				session.cretemastertype(master_type);
				type = "RETAILER";
				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				}else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				}else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				
				showcontact = "true";
				Firstplace();
				dialog.cancel();
			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txttype.setText("SUB-RETAILER");
				mytype.setText(ksubretailor);
				String  master_type = (String) btn3.getText();
				session.cretemastertype(master_type);
				type = "SUB-RETAILER";
				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				}else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				}else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				
				showcontact = "true";
				Firstplace();
				dialog.cancel();
			}
		});
		button_farmer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txttype.setText("FARMER");
				mytype.setText("Farmer");
				String  master_type = (String) button_farmer.getText();
				session.cretemastertype(master_type);
				type = "FARMER";
				// Only this listener has a "FARMER" branch. The farmer label is the literal
				// "Farmer", not a configured name.
				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				}else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				}else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}else if (type.equals("FARMER")) {
					selecttype = "Farmer";
				}
				
				showcontact = "true";
				Firstplace();
				dialog.cancel();
			}
		});
		// "All" goes through place() and leaves type, selecttype and showcontact unchanged, unlike
		// the typed buttons, which call Firstplace().
		btn_all.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				place();
				dialog.cancel();
			}
		});
		dialog.show();
	}
}
