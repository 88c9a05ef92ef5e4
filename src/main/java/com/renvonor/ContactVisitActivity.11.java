package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactVisitActivity extends Activity implements View.OnClickListener,LocationListener {	
	private static String activitybuttoncolor;
	private static String activitytext_color;
	private static String code_validate;
	private static String dealertype;
	private static String kdistributor;
	private static String knumofdealer;
	private static String kretailor;
	private static String ksubretailor;
	private static String searchresult;
	private static String selecttype;
	private static String type;
	Button btnsearch ,button_farmer; 
	private String farmer_module_status;
	TextView txttype;
	Dialog dialog;
	ArrayList<String> Alphabetical;
	CustomBaseAdapter adapter;
	EditText edtcode;
	RadioButton rbexist,rbnews,rbother;
	TextView txtfailed;
	ListView listView;
	Button btn1,btn2,btn3,btn_syn_bottom,btn_beatplan;
	final Context context = this;
	TextView mytype;
	List<SearchItem> rowItems;
	SessionManager session;
	
	LinearLayout linear1,linearradio;
	ProgressDialog prgDialog; 
	Boolean isInternetPresent = false;	
	// Connection detector class
	ConnectionDetector cd;
	Dealerdeatiles item;
	EditText inputSearch;
	
	
	public void dealerSearch(){
		  final Dialog dialog = new Dialog(this);// custom dialog
		 dialog.setContentView(R.layout.myvisit);
		
	int resid;
	int textviewId;
	Resources res=dialog.getContext().getResources();
   
	 // The divider and title are looked up by framework id name. If the dialog's theme has no such
	 // view, getIdentifier returns 0, findViewById returns null and the next line throws.
	 resid = res.getIdentifier("android:id/titleDivider", null, null);
	 View titleDivider = dialog.findViewById(resid);
	 titleDivider.setTop(250);
	 titleDivider.setBackgroundColor(getResources().getColor(R.color.orange));
	
	 textviewId = res.getIdentifier("android:id/title", null, null);
	 TextView textview = (TextView) dialog.findViewById(textviewId);

	 textview.setTextColor(getResources().getColor(R.color.orange));
	 textview.setTextSize(15);
	 textview.setText("Search Contacts");
 
		btn1=(Button) dialog.findViewById(R.id.button1);
		btn2=(Button) dialog.findViewById(R.id.button2);
		btn3=(Button) dialog.findViewById(R.id.button3);
	    button_farmer=(Button)dialog.findViewById(R.id.button_farmer);
		btn_beatplan=(Button)dialog.findViewById(R.id.beatplanid);
		
		// activitybuttoncolor and activitytext_color must be strings Color.parseColor accepts,
		// such as "#FF7F27". A null or unparseable value throws here, before the dialog is shown.
		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
	   	btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
	   	btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		button_farmer.setBackgroundColor(Color.parseColor(activitybuttoncolor));

	   	btn1.setTextColor(Color.parseColor(activitytext_color));
	   	btn2.setTextColor(Color.parseColor(activitytext_color));
	   	btn3.setTextColor(Color.parseColor(activitytext_color));
	   	btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
	   	btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
	   
	  button_farmer.setTextColor(Color.parseColor(activitytext_color));
		
	   	txttype=(TextView)dialog.findViewById(R.id.txttype);

	   	mytype=(TextView)dialog.findViewById(R.id.mytype);

	 // knumofdealer is a string of digits naming the buttons to show: "12" shows btn1 and btn2,
	 // "13" shows btn1 and btn3, "123" shows all three and "23" shows btn2 and btn3. Any other
	 // value leaves visibility as the layout sets it. A null value throws.
	 if(knumofdealer.equals("12"))
		 {
		    btn1.setVisibility(View.VISIBLE);
		    btn2.setVisibility(View.VISIBLE);
		    btn1.setText(kdistributor);
		    btn2.setText(kretailor);
		  
		 }
	 else if(knumofdealer.equals("13"))
	 {
	    btn1.setVisibility(View.VISIBLE);
	    btn3.setVisibility(View.VISIBLE);
	    btn1.setText(kdistributor);
	   
	    btn3.setText(ksubretailor);
	 }
	 
	 else if(knumofdealer.equals("123"))
	 {
		 btn1.setVisibility(View.VISIBLE);
		    btn2.setVisibility(View.VISIBLE);
		    btn3.setVisibility(View.VISIBLE);
		    btn1.setText(kdistributor);
		    btn2.setText(kretailor);
		    btn3.setText(ksubretailor);
	 }
	 else if(knumofdealer.equals("23"))
	 {
		    btn2.setVisibility(View.VISIBLE);
		    btn3.setVisibility(View.VISIBLE);
		  
		    btn2.setText(kretailor);
		    btn3.setText(ksubretailor);
	 }
	 
			// The farmer button is shown only when the status is exactly "1". Null or any other
			// value leaves it as laid out.
			if (farmer_module_status != null) {
				if (farmer_module_status.equals("1")) {
					button_farmer.setVisibility(View.VISIBLE);
				}
			}
		
	 // selecttype must be set before showcustomalert runs, because that method titles the new
	 // dialog from it. This dialog is cancelled only after the next one has been opened.
	 btn1.setOnClickListener(new View.OnClickListener() {
	
		  public void onClick(View v) {
				  txttype.setText("DISTRIBUTOR");
				  mytype.setText(kdistributor);
				  String selectkey=(String) btn1.getText();
				  session.cretemastertype(selectkey);
				  type="DISTRIBUTOR";
				  
				  dealertype="DISTRIBUTOR";

							if (type.equals("DISTRIBUTOR")) {
								selecttype = kdistributor;
							} else if (type.equals("RETAILER")) {
								selecttype = kretailor;
							} else if (type.equals("SUB-RETAILER")) {
								selecttype = ksubretailor;
							}
							
			
				  showcustomalert();
				  dialog.cancel();			 
		  }
	 });
		  
	 btn2.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View v) {
				  txttype.setText("RETAILER");
				  mytype.setText(kretailor);
				  String selectkey=(String) btn2.getText();
				  session.cretemastertype(selectkey);
				  type="RETAILER";
				  dealertype="RETAILER";
							if (type.equals("DISTRIBUTOR")) {
								selecttype = kdistributor;
							} else if (type.equals("RETAILER")) {
								selecttype = kretailor;
							} else if (type.equals("SUB-RETAILER")) {
								selecttype = ksubretailor;
							}
							
			
				  showcustomalert();
				  dialog.cancel();	
		  }
	 });
 
	 btn3.setOnClickListener(new View.OnClickListener() {
	
		  public void onClick(View v) {
				  txttype.setText("SUB-RETAILER");
				  mytype.setText(ksubretailor);
				  String selectkey=(String) btn3.getText();
				  session.cretemastertype(selectkey);
				  type="SUB-RETAILER";
				  
				  dealertype="SUB-RETAILER";

							if (type.equals("DISTRIBUTOR")) {
								selecttype = kdistributor;
							} else if (type.equals("RETAILER")) {
								selecttype = kretailor;
							} else if (type.equals("SUB-RETAILER")) {
								selecttype = ksubretailor;
							}
							
			
				  showcustomalert();
				  dialog.cancel();	
		  }
 });
 
	 button_farmer.setOnClickListener(new View.OnClickListener() {
	
		  public void onClick(View v) {
	}
		  
	 });
 
		  dialog.show();
		  
		 };
	  
	  
	
	 /**
	  * Opens the code-entry dialog and stores it in the dialog field, replacing any earlier
	  * reference. Requires kdistributor and kretailor to be non-null.
	  */
	 public void showcustomalert() {
			
		   dialog = new Dialog(context);
	   dialog.setContentView(R.layout.customalert);
	   dialog.setTitle(Html.fromHtml("<font color='#FF7F27'/>"));

		int textviewId;
		Resources res=dialog.getContext().getResources();
		int resid;
		resid = res.getIdentifier("android:id/titleDivider", null, null);
		View titleDivider = dialog.findViewById(resid);
		titleDivider.setBackgroundColor(getResources().getColor(R.color.orange));
		textviewId = res.getIdentifier("android:id/title", null, null);
		TextView textview = (TextView) dialog.findViewById(textviewId);
		textview.setTextColor(getResources().getColor(R.color.orange));


		edtcode=(EditText)dialog.findViewById(R.id.editText1);

		rbexist=(RadioButton)dialog.findViewById(R.id.radioButton1);
		rbnews=(RadioButton)dialog.findViewById(R.id.radioButton2);
		rbother=(RadioButton)dialog.findViewById(R.id.radioButton3);
		btnsearch=(Button)dialog.findViewById(R.id.btnsearch);
	   final Button btnok=(Button)dialog.findViewById(R.id.btngo);
	   linear1=(LinearLayout)dialog.findViewById(R.id.linear1);
	   linearradio=(LinearLayout)dialog.findViewById(R.id.linearradio);

	   txtfailed=(TextView)dialog.findViewById(R.id.txtfailed);
		btnok.setBackgroundColor(Color.parseColor(activitybuttoncolor));
	    btnok.setTextColor(Color.parseColor(activitytext_color));
		 
		    // A selecttype that matches neither kdistributor nor kretailor, including null, gets
		    // the sub-retailor title.
		    if(kdistributor.equals(selecttype))
		    {
		        
		        dialog.setTitle(kdistributor);
		    }
		    else if(kretailor.equals(selecttype))
		    {

		        dialog.setTitle(kretailor);
		    }
		    else
		    {

		        dialog.setTitle(ksubretailor);
		    }

		rbexist.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
					rbnews.setChecked(false);
					rbother.setChecked(false);
			}
		});

		rbnews.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// The type is read at click time and passed to the next activity as the
				// "selectedkey" extra.
				String mpttype = selecttype;

						rbexist.setChecked(false);
						rbother.setChecked(false);
						Intent myintent = new Intent(ContactVisitActivity.this,
								NewUserActivity.class);
						myintent.putExtra("selectedkey", mpttype);
						startActivity(myintent);
					

			}
		});

		rbother.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				String mpttype = selecttype;
				rbexist.setChecked(false);
				rbnews.setChecked(false);
				Intent myintent1 = new Intent(ContactVisitActivity.this,
						OtherActivity.class);
				myintent1.putExtra("selectedkey", mpttype);
				startActivity(myintent1);
			}
		});

		btnsearch.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				   	isInternetPresent = cd.isConnectingToInternet();

					if (isInternetPresent) {
						search();
					} else {					
						Toast.makeText(
								getApplicationContext(),
								"No internet connection available", Toast.LENGTH_LONG)
								.show();
					}

			}
		});
		
		btnok.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// An empty code shows a toast instead of being validated.
				if (edtcode.getText().length() != 0
						&& edtcode.getText().toString() != "") {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						prgDialog = ProgressDialog.show(ContactVisitActivity.this, "",
								"Validate code...", true);
						// code_validate is written on the background thread just before Validate
						// is started.
						new Thread(new Runnable() {
							public void run() {
								code_validate = edtcode.getText()
										.toString();
								new ContactVisitActivity.Validate().execute();

							}
						}).start();

					} else {
					// With no connection the code is not sent; oflinemode is called with a null
					// argument.
					oflinemode(null);	
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please Enter Code", Toast.LENGTH_LONG).show();
				}

			}
		});
		dialog.show();	
}

	 /**
	  * Fills the contact list from searchresult, which must have at least 8 "#"-separated columns,
	  * otherwise indexing throws. For example, "1!@!2#Ann!@!Bob#…" yields two rows with ids 1 and
	  * 2.
	  */
	 public void processSingleFinish(String string)
	 {

		 Alphabetical = new ArrayList<String>();
		 Alphabetical.add("A");  Alphabetical.add("B");  Alphabetical.add("C");  Alphabetical.add("D");  Alphabetical.add("E");
		 Alphabetical.add("F");   Alphabetical.add("G");  Alphabetical.add("H");  Alphabetical.add("I");  Alphabetical.add("J");  Alphabetical.add("K");
		 Alphabetical.add("L");  Alphabetical.add("M");  Alphabetical.add("N");  Alphabetical.add("O");  Alphabetical.add("P");
		 Alphabetical.add("Q");   Alphabetical.add("R");  Alphabetical.add("S");  Alphabetical.add("T");  Alphabetical.add("U");  Alphabetical.add("V");
		 Alphabetical.add("W");  Alphabetical.add("X");  Alphabetical.add("Y");  Alphabetical.add("Z");

		 // columns are separated by "#", the values inside each column by "!@!"
		 String[] filesupload=searchresult.split("#");

		 String idval=filesupload[0];
		 String namevel=filesupload[1];
		 String phonenoval=filesupload[2];
		 String emailval=filesupload[3];
		 String dob=filesupload[4];
		 String dom=filesupload[5];
		 String smstextsub=filesupload[6];
		 String address=filesupload[7];

		 // String.split drops trailing empty strings. A column such as "a!@!!@!" yields one value,
		 // so it can be shorter than the id column.
		 String[] ilist2=idval.split("!@!");
		 String[] name2=namevel.split("!@!");
		 String[] srolatitude2=phonenoval.split("!@!");
		 String[] srolongitude2=emailval.split("!@!");
		 String[] smstext2=dob.split("!@!");
		 // This column is split but its values are not used.
		 dom.split("!@!");
		 String[] assoc_dealer_id2=smstextsub.split("!@!");
		 String[] isactive2=address.split("!@!");

		 rowItems = new ArrayList<SearchItem>();

		 // The count is the number of ids, even if fewer rows are built below.
		 btn_syn_bottom.setText("Total Contacts " + ilist2.length);


		 // If any column has fewer values than the id column, the loop stops at that row. The rows
		 // already added are kept, and the exception is swallowed.
		 try {
			 for (int i = 0; i < ilist2.length; i++) {

				 // Column 3 goes to the third argument and column 2 to the seventh, whatever the
				 // local names suggest.
				 SearchItem item1 = new SearchItem(ilist2[i], name2[i], srolongitude2[i], type,
						 isactive2[i], "0", srolatitude2[i] , smstext2[i], assoc_dealer_id2[i], "NA", "NA", "NA", "NA","NA", "NA");

				 rowItems.add(item1);

				 System.out.println("name===="+ilist2[i]);

			 }

		 }
		 catch (Exception e)
		 {

		 }
		 adapter= new CustomBaseAdapter(this, rowItems);
		 listView.setAdapter(adapter);

		 // The index is always built from the fixed A–Z list, not from the loaded names.
		 getIndexList(Alphabetical);
		 displayIndex();

		 // Each call adds another watcher to inputSearch, so watchers accumulate across calls.
		 inputSearch.addTextChangedListener(new TextWatcher() {

			 @Override
			 public void onTextChanged(CharSequence cs, int arg1, int arg2,
					 int arg3) {

				 try {
					 // When user changed the Text
					 String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					 adapter.filter(text);
				 }catch(Exception e){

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

			}
