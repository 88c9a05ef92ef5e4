package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.gms.location.LocationListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows dialogs for choosing a dealer level, either to list that level's contacts or to add a new
 * contact of that level.
 */
public class TeamUserConatctActivity extends Activity implements  View.OnClickListener,LocationListener
{
	private String type;
	/**
	 * These are static, so every instance of this activity shares them, and they outlive any
	 * single instance.
	 */
	private static String showcontact,kdistributor,kretailor,ksubretailor,selecttype,knumofdealer,farmer_module_status,activitytext_color;
	Button btn1,btn2,btn3,button_farmer,btn_favraite,btn_beatplan;
	private String activitybuttoncolor;
	SessionManager session;
	String recordform="";
	List<SearchItem> rowItems;
	TextView txttype,mytype;

	/**
	 * Builds the "Show Contacts" dialog. Each level button records its choice in type and
	 * selecttype, sets showcontact to "true", starts a lookup and closes the dialog.
	 */
	public void group_searh()
	{
		// Opening this dialog resets the favourite star to grey.
		btn_favraite.setBackgroundResource(R.drawable.star_grey);
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.myvisit);
		// The title divider is a framework view, so it has no R constant and is looked up by name.
		View title = dialog.findViewById( dialog.getContext().getResources().getIdentifier( "android:id/titleDivider", null, null ) );
		title.setTop(250);
		title.setBackgroundColor(getResources().getColor(R.color.orange));

		TextView titlee = (TextView) dialog.findViewById( dialog.getContext().getResources().getIdentifier( "android:id/title", null, null ) );
		titlee.setTextColor(getResources().getColor(R.color.orange));
		titlee.setTextSize(15);
		titlee.setText("Show Contacts");
		btn1=(Button)dialog.findViewById(R.id.button1);
		btn2=(Button)dialog.findViewById(R.id.button2);
		btn3=(Button)dialog.findViewById(R.id.button3);
		button_farmer=(Button)dialog.findViewById(R.id.button_farmer);
		Button show_all=(Button)dialog.findViewById(R.id.btn_all); show_all.setVisibility(View.VISIBLE);
		btn_beatplan=(Button)dialog.findViewById(R.id.beatplanid);

		// activitybuttoncolor and activitytext_color must be non-null strings that
		// Color.parseColor accepts, such as "#RRGGBB". Otherwise every dialog fails while it is
		// being built.
		show_all.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));
		show_all.setTextColor(Color.parseColor(activitytext_color));

		btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn_beatplan.setTextColor(Color.parseColor(activitytext_color));

		button_farmer.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		button_farmer.setTextColor(Color.parseColor(activitytext_color));


		// btn1 to btn3, txttype and mytype are fields that both dialog builders reassign.
		// Listeners read them at click time, so they act on the views of whichever dialog was
		// built last.
		txttype = (TextView) dialog.findViewById(R.id.txttype);
		// knumofdealer must be non-null because equals is called on it directly. Any value other
		// than the four codes below leaves the level buttons as the layout declares them.
		mytype = (TextView) dialog.findViewById(R.id.mytype);
		// knumofdealer lists the enabled dealer levels (1 distributor, 2 retailer, 3 sub-retailer)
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
		// The farmer button is wired only when the module status is exactly "1". The null check
		// comes first so that a missing status simply leaves the button unwired.
		if(farmer_module_status !=null && farmer_module_status.equals("1"))
		{
			button_farmer.setVisibility(View.VISIBLE);
			button_farmer.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					txttype.setText("FARMER");
					mytype.setText("Farmer");

					String val = (String) btn1.getText();

					session.cretemastertype(val);
					type="FARMER";
					if(type.equals("DISTRIBUTOR"))
					{
						selecttype=kdistributor;
					}
					else if(type.equals("RETAILER"))
					{
						selecttype=kretailor;
					}
					else if(type.equals("SUB-RETAILER"))
					{
						selecttype=ksubretailor;
					}
					else if(type.equals("FARMER"))
					{
						// For farmers, selecttype is the literal "Farmer" rather than a configured
						// label like the other levels.
						selecttype="Farmer";
					}

					showcontact="true";
					// A fresh list is created before the lookup starts.
					rowItems = new ArrayList<SearchItem>();
					new FarmerCallWebservice().execute();
					dialog.cancel();
				}
			});

		}
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String val = (String) btn1.getText();
				// Passes the clicked button's label, which is the configured level name set above,
				// not the "DISTRIBUTOR" code.
				session.cretemastertype(val);

				type="DISTRIBUTOR";
				if(type.equals("DISTRIBUTOR"))
				{
					// selecttype takes the configured label that matches the code just stored in
					// type.
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}

				showcontact="true";
				rowItems = new ArrayList<SearchItem>();
				new CallWebservice().execute();
				dialog.cancel();


			}
		});
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String val = (String) btn2.getText();
				session.cretemastertype(val);
				type="RETAILER";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}
				showcontact="true";

				new CallWebservice().execute();
				dialog.cancel();
			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("SUB-RETAILER");
				mytype.setText(ksubretailor);
				String val = (String) btn3.getText();
				session.cretemastertype(val);
				type="SUB-RETAILER";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}
				showcontact="true";
				// Of the "Show Contacts" buttons, only this one resets recordform to "0".
				recordform="0";
				rowItems = new ArrayList<SearchItem>();
				new CallWebservice().execute();
				dialog.cancel();
			}
		});
		// This overrides the VISIBLE set when show_all was found, so the show-all button ends up
		// hidden.
		show_all.setVisibility(View.GONE);
		show_all.setOnClickListener(new View.OnClickListener()
		{


			@Override
			public void onClick(View arg0) {
				dialog.cancel();

			}
		});
		dialog.show();



	}
	/**
	 * Builds the "Add Contacts" dialog. Each level button opens NewUserActivity for that level.
	 * The farmer and show-all buttons are not configured here.
	 */
	public void NewdealerCreate()
	{

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.myvisit);
		View title = dialog.findViewById( dialog.getContext().getResources().getIdentifier( "android:id/titleDivider", null, null ) );
		title.setTop(250);
		title.setBackgroundColor(getResources().getColor(R.color.orange));

		TextView titlee = (TextView) dialog.findViewById( dialog.getContext().getResources().getIdentifier( "android:id/title", null, null ) );
		titlee.setTextColor(getResources().getColor(R.color.orange));
		titlee.setTextSize(15);
		titlee.setText("Add Contacts");
		btn1=(Button)dialog.findViewById(R.id.button1);
		btn2=(Button)dialog.findViewById(R.id.button2);
		btn3=(Button)dialog.findViewById(R.id.button3);
		btn_beatplan=(Button)dialog.findViewById(R.id.beatplanid);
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

		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String val = (String) btn1.getText();
				session.cretemastertype(val);

				type="DISTRIBUTOR";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}
				Intent intent=new Intent(TeamUserConatctActivity.this,NewUserActivity.class);
				// "selectedkey" carries the configured label for the level, not the uppercase
				// code.
				intent.putExtra("selectedkey",selecttype);
				startActivity(intent);
				// Only the distributor button closes this dialog after starting NewUserActivity.
				// The other two leave it open.
				dialog.cancel(); 

			}



		});
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String val = (String) btn2.getText();
				session.cretemastertype(val);
				type="RETAILER";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}

				Intent intent=new Intent(TeamUserConatctActivity.this,NewUserActivity.class);
				intent.putExtra("selectedkey",selecttype);
				startActivity(intent);

			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("SUB-RETAILER");
				mytype.setText(ksubretailor);
				String val = (String) btn3.getText();
				session.cretemastertype(val);
				type="SUB-RETAILER";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}
				Intent intent=new Intent(TeamUserConatctActivity.this,NewUserActivity.class);
				intent.putExtra("selectedkey",selecttype);
				startActivity(intent);
			}
		});

		dialog.show();



	}




}
