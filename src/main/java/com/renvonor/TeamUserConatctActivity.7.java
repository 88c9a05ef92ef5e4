package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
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

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamUserConatctActivity extends Activity implements OnClickListener,
		LocationListener {

	Button btn_syn_bottom, btnsearch, btn_beatplan;
	ListView listView;
	LinearLayout linearradio,linear1;
	TextView mytype,txtfailed;
	EditText edtcode, inputSearch;
	CustomBaseAdapter adapter;
	Boolean isInternetPresent = false;
	ProgressDialog prg, prgDialog;
	ConnectionDetector cd;
	RadioButton rbexist, rbnews, rbother;
	final Context context = this;
	private String code;
	ArrayList<String> Alphabetical;
	List<SearchItem> rowItems;
	private String searchresult;
	SessionManager session;

	Button btn1, btn2, btn3;
	TextView txttype;
	private static String dealername, knumofdealer, kdistributor, kretailor,
			type_recid, ksubretailor, kclientid, kuserid, selecttype,
			dealertype,gpsasking,showselfcontactsonly;
	private static String khostname, activitytext_color;
	private String activitybuttoncolor;

	public void dealerSearch() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.myvisit);

		int dividerId2 = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider2 = dialog.findViewById(dividerId2);
		divider2.setTop(250);
		divider2.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId2 = dialog.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv2 = (TextView) dialog.findViewById(textViewId2);
		tv2.setTextColor(getResources().getColor(R.color.orange));
		tv2.setTextSize(15);
		tv2.setText("Search Contacts");

		btn1 = (Button) dialog.findViewById(R.id.button1);
		btn2 = (Button) dialog.findViewById(R.id.button2);
		btn3 = (Button) dialog.findViewById(R.id.button3);
		btn_beatplan = (Button) dialog.findViewById(R.id.beatplanid);

		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));
		btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
		txttype = (TextView) dialog.findViewById(R.id.txttype);
		mytype = (TextView) dialog.findViewById(R.id.mytype);

		if (knumofdealer.equals("12")) {
			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn2.setText(kretailor);
		} else if (knumofdealer.equals("13")) {
			btn1.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn3.setText(ksubretailor);
		} else if (knumofdealer.equals("123")) {
			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn2.setText(kretailor);
			btn3.setText(ksubretailor);
		} else if (knumofdealer.equals("23")) {
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn2.setText(kretailor);
			btn3.setText(ksubretailor);
		}

		btn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String type1 = (String) btn1.getText();
				session.cretemastertype(type1); 
				type = "DISTRIBUTOR";
				dealertype = "DISTRIBUTOR";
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

		btn2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			
				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String type1 = (String) btn2.getText();
				session.cretemastertype(type1); 
				type = "RETAILER";
				dealertype = "RETAILER" ;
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
		btn3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				txttype.setText("SUB-RETAILER");
				mytype.setText(ksubretailor);
				String type1 = (String) btn3.getText();
				session.cretemastertype(type1); 
				type = "SUB-RETAILER";
				dealertype = "SUB-RETAILER" ;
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
		dialog.show();

	}

	Dialog dialog;
	private String code_validate;
	HttpResponse response;
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	private String type;
	
	public void showcustomalert() {
		dialog = new Dialog(context);
		dialog.setContentView(R.layout.customalert);
		dialog.setTitle(Html.fromHtml("<font color='#FF7F27'/>"));
		String mainkey = selecttype;
		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = dialog.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));

		edtcode = (EditText) dialog.findViewById(R.id.editText1);
		rbexist = (RadioButton) dialog.findViewById(R.id.radioButton1);
		rbnews = (RadioButton) dialog.findViewById(R.id.radioButton2);
		rbother = (RadioButton) dialog.findViewById(R.id.radioButton3);
		btnsearch = (Button) dialog.findViewById(R.id.btnsearch);
		Button btngo = (Button) dialog.findViewById(R.id.btngo);
		linear1 =(LinearLayout)dialog.findViewById(R.id.linear1);
		linearradio =(LinearLayout)dialog.findViewById(R.id.linearradio);
		txtfailed =(TextView)dialog.findViewById(R.id.txtfailed);
		
		btngo.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btngo.setTextColor(Color.parseColor(activitytext_color));
		if (kdistributor.equals(mainkey)) {
			dialog.setTitle(kdistributor);
		} else if (kretailor.equals(mainkey)) {
			dialog.setTitle(kretailor);
		} else {
			dialog.setTitle(ksubretailor);
		}

	
		rbexist.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rbnews.setChecked(false);
				rbother.setChecked(false);

			}
		});

		rbnews.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String main = selecttype;
				
				rbexist.setChecked(false);
				rbother.setChecked(false);
				Intent intnproduct = new Intent(TeamUserConatctActivity.this,
						NewUserActivity.class);
				intnproduct.putExtra("selectedkey", selecttype);
				startActivity(intnproduct);

			}
		});

		rbother.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String main = selecttype;
				
				rbexist.setChecked(false);
				rbnews.setChecked(false);
				Intent intnstock = new Intent(TeamUserConatctActivity.this,
						OtherActivity.class);
				intnstock.putExtra("selectedkey", selecttype);
				startActivity(intnstock);
			}
		});

	
		btnsearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					search();
				}else{
					Toast.makeText(getApplicationContext(), "No internet connection available", Toast.LENGTH_LONG).show();
				}
				
			}
		});

	
		btngo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
			if(edtcode.getText().length() == 0 || edtcode.getText().toString() == ""){
				Toast.makeText(getApplicationContext(), "Please Enter Code", Toast.LENGTH_LONG).show();
			}	
			else{
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					
					prgDialog = ProgressDialog.show(TeamUserConatctActivity.this,
							"", "Validate code...", true);
					Thread thread = new Thread(new Runnable() {
						@Override
						public void run() {
							code_validate = edtcode.getText().toString();
							new Validate().execute();
						}
					});

					thread.start();

				} else {
					oflinemode(null);
				}	
				}
			}
		});

	
		dialog.show();
	}

	void validate() {
		try {

			HttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);

			HttpConnectionParams.setSoTimeout(httpParameters, 10000);
			httpclient =  new DefaultHttpClient(httpParameters);
			httppost = new HttpPost("http://" + khostname
					+ "/app_services/validate_code.php");
			nameValuePairs = new ArrayList<NameValuePair>(5);
		
			nameValuePairs
					.add(new BasicNameValuePair("client_recid", kclientid));
			nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
			nameValuePairs.add(new BasicNameValuePair("type", dealertype));
			nameValuePairs.add(new BasicNameValuePair("code", code_validate));
			nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly ));
			System.out.println("nameValuePair" + nameValuePairs);
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			final String response = httpclient.execute(httppost,
					responseHandler);
			System.out.println("response" + response);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						JSONObject object = new JSONObject(response);
						String msg = object.getString("status");
						gpsasking = object.getString("ask_for_gps");
						dealername = object.getString("name");
						type_recid = object.getString("recid");
						if ("success".equals(msg)) {
							String key = selecttype;
							Intent intent = new Intent(
									TeamUserConatctActivity.this,
									DealerProfileActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TASK);
							intent.putExtra("keydealercode", code);
							intent.putExtra("keytype", key);
							intent.putExtra("keytyperecid", type_recid);
							intent.putExtra("keydealername", dealername);
							intent.putExtra("keygpsasking", gpsasking);
							intent.putExtra("candition_value", "2");
							startActivity(intent);
							dialog.dismiss();
						}
					 	else {
					 		Toast.makeText(TeamUserConatctActivity.this.getBaseContext(),
									"Invalid Code", Toast.LENGTH_LONG).show();
					 	}
					} catch (JSONException e) {
						prg.dismiss();
					}
				}
			});
		} catch (Exception e) {
			System.out.println("Exception: " + e.getMessage());
		}
	}
	
	
	
	public void processSingleFinish(String response) {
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

		String[] outerParts = searchresult.split("#");
		String part1 = outerParts[0];
		String part2 = outerParts[1];
		String part3 = outerParts[2];
		String part4 = outerParts[3];
		String part5 = outerParts[4];
		String part6 = outerParts[5];
		String part7 = outerParts[6];
		String part8 = outerParts[7];

		String[] namrarr = part1.split("!@!");
		String[] codearr = part2.split("!@!");
		String[] typerecidarr = part3.split("!@!");
		String[] availablearr = part4.split("!@!");
		String[] zonearr = part5.split("!@!");
		part6.split("!@!");
		String imgarr[] = part7.split("!@!");
		String colorarr[] = part8.split("!@!");
		rowItems = new ArrayList<SearchItem>();

		btn_syn_bottom.setText("Total Contacts " + namrarr.length);
		try {
			for (int i = 0; i < namrarr.length; i++) {
				SearchItem item = new SearchItem(namrarr[i], codearr[i],
						availablearr[i], type, colorarr[i], "0",
						typerecidarr[i], zonearr[i], imgarr[i], "NA", "NA",
						"NA", "NA", "NA");

				rowItems.add(item);
				System.out.println("name====" + namrarr[i]);
			}
		} catch (Exception e) {
		}

		adapter = new CustomBaseAdapter(this, rowItems);
		listView.setAdapter(adapter);
		/******* Alphabetical List View *********************************/
		getIndexList(Alphabetical);
		displayIndex();
		/******** EditText Search Start here **************************/
		inputSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				String text = inputSearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				adapter.filter(text);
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
