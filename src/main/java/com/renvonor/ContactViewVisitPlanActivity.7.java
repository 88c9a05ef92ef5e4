package com.renvonor;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener,
		OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener,LocationListener  {
	GoogleMap googleMap;
	Dialog dialog, dialog1;
	// gps details
	Location location;
	protected LocationManager locationManager;
	double latitude,longitude;
	/**
	 * These fields are static, so the last coordinates and code are shared by every instance
	 * within the process.
	 */
	private static String lat;
	private static String longe;
	private static String Selectedcode;
	private String dealertname, address, dealertype, dealer_name, dealercity, plan_start_date,beat_recid;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	LinearLayout linearLayout;
	Spinner spinner;
	int km_value ;
	private String kdistributor,kretailor,ksubretailor;
	EditText textedittext;
	RelativeLayout rel_main_layout,rel_preview_contact,rel_monthly_view,rel_calender_view;
	ArrayList<String> kmlist, kmlist2;
	String back_validation="1";

	Map<String, Integer> mapIndex;

	ListView listView;
	private String selecttype,route_display_name,conatct_color;// selecttype is
																// used to get
																// name of type
																// is kretailor
																// or
																// distributor...
	private GoogleMap.OnMyLocationButtonClickListener onMyLocationButtonClickListener = new GoogleMap.OnMyLocationButtonClickListener() {
		@Override
		public boolean onMyLocationButtonClick() {
			// Returning false keeps the map's default behaviour of moving the camera to the user's
			// position.
			return false;
		}
	};
	private void drawMarker(LatLng location) {
		try {
			// A null dealertype also ends in the catch below, and no marker is drawn. A type
			// matching none of these three keeps the previous selecttype.
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}
			// Creating an instance of MarkerOptions
			MarkerOptions markerOptions = new MarkerOptions();

			// Setting latitude and longitude for the marker
			markerOptions.position(location);
			markerOptions.title(dealertname + new String(",") + selecttype
					+ new String(", City: ") + dealercity);
			markerOptions.icon(getMarkerIcon(conatct_color));
			googleMap.moveCamera(CameraUpdateFactory.newLatLng(location));
			// Adding marker on the Google Map
			googleMap.addMarker(markerOptions);
		} catch (Exception e) {
		}
	}
	@Override
	public void onLocationChanged(Location location) {
		System.out.println("location====" + location);
	}
	@Override
	public void onMapReady(GoogleMap googleMap1) {

		googleMap = googleMap1;
		// Without either location permission, setMyLocationEnabled would throw, so the method
		// returns before it. The listeners, zoom controls and zoom level are then left unset as
		// well.
		if ((ActivityCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
				ActivityCompat.checkSelfPermission(this,
						android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
			return;
		}
		googleMap.setMyLocationEnabled(true);
		googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
			@Override
			public void onInfoWindowClick(Marker marker) {
				System.out.print("onInfoWindowClick====");
			}
		});
		googleMap.setOnMyLocationButtonClickListener(onMyLocationButtonClickListener);
		googleMap.getUiSettings().setZoomControlsEnabled(true);

		// Zoom level 15 is used here and in moveMap.
		float mapZoomLevel = Float.parseFloat("15");
		googleMap.animateCamera(CameraUpdateFactory.zoomTo(mapZoomLevel));
	}
	/**
	 * Radius is in metres around the current latitude and longitude. The stroke is transparent.
	 */
	private void setCircleOption(){
		CircleOptions circleOptions1 = new CircleOptions();
		circleOptions1.center(new LatLng(latitude,longitude));
		// radius 200 meter
		double radius = 200.0;
		circleOptions1.radius(radius);
		float strokeWidth = 6.0f;
		circleOptions1.strokeWidth(strokeWidth);
		int color1 = Color.TRANSPARENT;
		circleOptions1.strokeColor(color1);
		googleMap.addCircle(circleOptions1);
	}
	@SuppressWarnings("deprecation")
	public BitmapDescriptor getMarkerIcon(String color) {
		float[] hsv = new float[3];
		// Only the hue is kept, so the default marker is tinted and saturation and brightness are
		// dropped. "#FF0000" gives hue 0 and "#0000FF" gives 240. An unparseable string throws,
		// which drawMarker catches, and then no marker is added.
		Color.colorToHSV(Color.parseColor(color), hsv);
		return BitmapDescriptorFactory.defaultMarker(hsv[0]);
	}
	/**
	 * The dragged position becomes the current latitude and longitude, and the map is re-centred
	 * on it. In the code here, only the "Current Location" marker from moveMap is draggable.
	 */
	@Override
	public void onMarkerDragEnd(Marker marker) {
		latitude = marker.getPosition().latitude;
		longitude = marker.getPosition().longitude;
		moveMap();
	}

	/**
	 * Maps each leading character to the position of the first entry that starts with it, in list
	 * order. For "Apple", "Avocado", "Banana" this gives A→0 and B→2. Every entry must be
	 * non-empty, since substring(0, 1) throws on an empty string. Keys are case-sensitive, so "a"
	 * and "A" are separate.
	 */
	private void getIndexList(ArrayList<String> eqpmentlist) {
		mapIndex = new LinkedHashMap<>();
		for (int i = 0; i < eqpmentlist.size(); i++) {
			String eqpmentName = eqpmentlist.get(i).toString();
			System.out.println("fruit" + eqpmentName);

			String index = eqpmentName.substring(0, 1);

			// Only the first entry for a letter is stored; later entries with that letter leave it
			// unchanged.
			if (mapIndex.get(index) == null)

				mapIndex.put(index, i);
		}
	}

	private void displayIndex() {
		LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);

		TextView textView;
		// mapIndex must be filled by getIndexList first. Each call adds new letter views after any
		// already in side_index.
		List<String> mapIndexnew = new ArrayList<String>(mapIndex.keySet());
		System.out.println("indexList" + mapIndexnew);
		for (String index : mapIndexnew) {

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
		// Jumps the list to the first row that begins with the tapped letter. In the code here,
		// this listener is set only on the side-index TextViews, so the cast holds for those.
		listView.setSelection(mapIndex.get(selectedIndex.getText()));
		String firstletter = String.valueOf(selectedIndex.getText());
		System.out.println("firstletter" + firstletter);
		Toast toast = new Toast(ContactViewVisitPlanActivity.this);
		// inflate view
		ImageView image1 = new ImageView(ContactViewVisitPlanActivity.this);
		int material_grey_300 = ColorGenerator.MATERIAL.getColor(0);

		image1.setImageDrawable(RectTextDrawale.builder().buildRound(
				firstletter, material_grey_300));

		toast.setView(image1);
		toast.setDuration(Toast.LENGTH_LONG);
		// show your toast
		toast.show();

	}

	private void ShowDisapprove() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				ContactViewVisitPlanActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >renvoNor</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>Your planned visit to "
				+ dealer_name
				+ " has been cancelled by admin. "
				+ "You can mark a visit directly by going to visits from main screen.</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog alert = builder.create();
		alert.show();

	}

	public void endalert() {

		System.out.println("select" + Selectedcode);
		// dialog1 must have been created and shown before this is called.
		dialog1.dismiss();

	}

	private void openAlertnet(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				ContactViewVisitPlanActivity.this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.admin_popmenu, menu);
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.ic_down:
			View menuItemView = (View) findViewById(R.id.ic_down);
			PopupMenu popup = new PopupMenu(ContactViewVisitPlanActivity.this,
					menuItemView);
			popup.inflate(R.menu.dayplan_menu);

			popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
				public boolean onMenuItemClick(MenuItem item) {
					switch (item.getItemId()) {
					case R.id.sync_id:

						// Sync runs only when a connection is present; otherwise the tap does
						// nothing.
						isInternetPresent = cd.isConnectingToInternet();
						// For Master data sync
						if (isInternetPresent == true) {

							GetFirebase_data_showSync();

						}
						return true;
					case R.id.viewplan_id:

						// The preview is shown and synced only once a date has been chosen.
						if (plan_start_date != null) {
							rel_main_layout.setVisibility(View.GONE);
							rel_preview_contact.setVisibility(View.VISIBLE);
							GetFirebase_data_showSync();
						}
						return true;

					case R.id.editplan_id:

						isInternetPresent = cd.isConnectingToInternet();

						// Format and parse use the same pattern and default locale, so today's
						// string and plan_start_date compare only if both are "dd-MMM-yyyy". Any
						// other format ends in the ParseException branch, which only logs.
						DateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
						String datetime = df.format(new Date());

						System.out.print("plan_start_date=="
								+ plan_start_date + "datetime" + datetime);
						SimpleDateFormat formatter = new SimpleDateFormat(
								"dd-MMM-yyyy");
						if (plan_start_date != null) {
							// Today's plan and past plans are blocked. Only a future plan with no
							// beat_recid opens the edit screen.
							if (datetime.equals(plan_start_date) == true) {

								Toast.makeText(
										getApplicationContext(),
										"You can not edit day plan of current date.",
										Toast.LENGTH_LONG).show();

							} else {

								try {
									if (formatter.parse(plan_start_date)
											.before(formatter.parse(
													datetime))) {

										System.out.println("beforebefore==");

										Toast.makeText(
												getApplicationContext(),
												"You can not edit day plan of past date.",
												Toast.LENGTH_LONG).show();
									} else {
										System.out.println("Afterr==");
										
										// A non-empty beat_recid marks the plan as part of a
										// route, and this screen refuses to edit it.
										if(beat_recid != null && beat_recid.length() != 0){
									
											Toast.makeText(getApplicationContext(), "Only senior manager or admin can edit a "+route_display_name +".", Toast.LENGTH_LONG).show();
												
										}else{
										Intent in = new Intent(
												ContactViewVisitPlanActivity.this,
												ContactViewVisitPlanCopyActivity.class);
										in.putExtra("plan_start_date",
												plan_start_date);
										in.putExtra("plan_status",
												"Edit Visit Plan");
										startActivity(in);
										}
									}

								} catch (ParseException e) {

									e.printStackTrace();
									System.out.println("ParseException==");
								}
							}
						} else {

							Toast.makeText(getApplicationContext(),
									"Please select date.", Toast.LENGTH_LONG)
									.show();
						}
						return true;

					case R.id.copyplan_id:
						if (plan_start_date != null) {
							Intent in = new Intent(
									ContactViewVisitPlanActivity.this,
									ContactViewVisitPlanCopyActivity.class);

							in.putExtra("plan_start_date", plan_start_date);

							in.putExtra("plan_status", "Copy Visit Plan");
							startActivity(in);
						} else {

							Toast.makeText(getApplicationContext(),
									"Please select date.", Toast.LENGTH_LONG)
									.show();
						}

						return true;
					default:
						return true;

					}
				}
			});
			popup.show();
			return true;

		}

		return super.onOptionsItemSelected(item);
	}

	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
		// A recoverable error shows the Play Services dialog with request code 1000. Any other
		// error closes the screen. Both cases return false.
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this,
						1000).show();
			} else {
				Toast.makeText(getApplicationContext(),
						"This device is not supported.", Toast.LENGTH_LONG).show();
				finish();
			}
			return false;
		}
		return true;
	}
	
	// Fused Location Provider API.
		FusedLocationProviderClient fusedLocationClient;

		@Override
		protected void onStart() {
			super.onStart();
		}

		@Override
		protected void onResume() {
			super.onResume();
			
		}

		@SuppressWarnings("MissingPermission")
		private void getCurrentLocation() {
			// Removes every marker and circle before the current-location marker is added again.
			googleMap.clear();
			if ((ActivityCompat.checkSelfPermission(this,
					Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
					ActivityCompat.checkSelfPermission(this,
							android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
				return;
			}
			// The listener is tied to this activity and is removed when the activity stops, so a
			// late result is dropped.
			fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
				@Override
				public void onSuccess(Location location) {
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						lat = String.valueOf(latitude);
						longe = String.valueOf(longitude);
						System.out.println("latitude===" + lat + "gpslonge==" + longe);
					} else {
						// getLastKnownLocation needs a location permission, so it is checked again
						// before falling back to the network provider when the fused client has no
						// last location.
						if ((ActivityCompat.checkSelfPermission(ContactViewVisitPlanActivity.this,
								Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
								ActivityCompat.checkSelfPermission(ContactViewVisitPlanActivity.this,
										android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
							return;
						}
						Location location1 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
						if (location1 != null) {
							latitude = location1.getLatitude();
							longitude = location1.getLongitude();
							lat = String.valueOf(latitude);
							longe = String.valueOf(longitude);
						}

					}
				}});
			// The location request above completes later, so this call uses the latitude and
			// longitude held before it, not the newly fetched position.
			moveMap();
		}

		private void moveMap() {
			LatLng latLng = new LatLng(latitude, longitude);
			googleMap.addMarker(new MarkerOptions().position(latLng)
					.draggable(true).icon(BitmapDescriptorFactory.fromResource(R.drawable.user_pointer))
					.title("Current Location"));
			googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
			float mapZoomLevel = Float.parseFloat("15");
			googleMap.animateCamera(CameraUpdateFactory
					.zoomTo(mapZoomLevel));
		}

		public void showSettingsAlert() {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					ContactViewVisitPlanActivity.this);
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
							// The same flags clear the task, so the settings screen starts in a
							// fresh task.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							ContactViewVisitPlanActivity.this.startActivity(intent);
						}
					});
			alertDialog.show();
		}
		// to get km by box open close
		public void GetNearcontactByKm() {
			dialog = new Dialog(ContactViewVisitPlanActivity.this);
			dialog.setContentView(R.layout.transparent_km_select_box);

			// Colour 0 is fully transparent, so only the dialog layout's own background shows.
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(0));

			int titleDividerId = dialog.getContext().getResources()
					.getIdentifier("android:id/titleDivider", null, null);
			View titleDivider = dialog.findViewById(titleDividerId);

			spinner = (Spinner) dialog.findViewById(R.id.spinnerCustom);
			Button btn_skip = (Button) dialog.findViewById(R.id.btn_skip);
			textedittext = (EditText) dialog.findViewById(R.id.textedittext);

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

		// for km fill as per selected
		private void initCustomSpinner2() {

			// Both lists must keep the same length and order, or a selection parses the wrong
			// distance.
			kmlist = new ArrayList<String>();
			kmlist2 = new ArrayList<String>();

			kmlist.add("Select kilometer");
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

			CustomSpinnerAdapter2 mCustomAdapter = new CustomSpinnerAdapter2(
					ContactViewVisitPlanActivity.this, kmlist);

			spinner.setAdapter(mCustomAdapter);

			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> adapter, View view,
						int arg2, long arg3) {
					String item = adapter.getItemAtPosition(arg2).toString();

					// kmlist and kmlist2 are parallel: the same position holds the label shown and
					// the number parsed. Position 0 is the prompt and is skipped so parseInt never
					// sees it; position 3 shows "20 KM" and sets km_value to 20.
					if (kmlist2.get(arg2).equals("Select kilometer")) {

					} else {

						km_value = Integer.parseInt(kmlist2.get(arg2));
						System.out.println("km_value==" + km_value);

						String inputtedAddress = textedittext.getText()
								.toString();
						getLocationFromAddress(ContactViewVisitPlanActivity.this,
								inputtedAddress);

						dialog.dismiss();
						dialog.cancel();
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {

				}
			});

		}
		public void getLocationFromAddress(Context context,
				String inputtedAddress) {
			System.out.println("inputtedAddress====" + inputtedAddress);
			Geocoder coder = new Geocoder(context);
			List<Address> address;
			try {
				// Asks for at most 5 matches and uses only the first. The lookup blocks the
				// calling thread. It throws IOException when the geocoding service cannot be
				// reached.
				address = coder.getFromLocationName(inputtedAddress, 5);
				System.out.println("address====" + address);
				address.size();
				try {
					// An empty result makes get(0) throw. That lands here, and the same toast is
					// shown as for an IOException.
					Address location = address.get(0);
					latitude = (location.getLatitude());
					longitude = (location.getLongitude());
					lat = String.valueOf(latitude);
					longe = String.valueOf(longitude);
					System.out.println("addressgetLatitude====" + location.getLatitude()+ "getLongitude" + location.getLongitude());
					LatLng p1 = new LatLng(location.getLatitude(),
							location.getLongitude());

				} catch (Exception e) {
					System.out.println("IOExceptionException====");

					Toast.makeText(context,
							"Address location not fetch.",
							Toast.LENGTH_LONG).show();
				}

			} catch (IOException e) {
				Toast.makeText(context, "Address location not fetch.",
						Toast.LENGTH_LONG).show();
				System.out.println("IOException====" + e);
				e.printStackTrace();
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
		}
		
		@Override
		public void onBackPressed() {
			
			// back_validation records which sub-view is open. Each branch resets it to "1", so a
			// second back press leaves the screen.
			if(back_validation!=null && back_validation.equals("month_view")){
				back_validation = "1";
				rel_main_layout.setVisibility(View.GONE);
				linearLayout.setVisibility(View.GONE);
				rel_preview_contact.setVisibility(View.GONE);
				rel_calender_view.setVisibility(View.GONE);
				
				rel_monthly_view.setVisibility(View.VISIBLE);
				
			}else if(back_validation!=null && back_validation.equals("calender_view")){
				back_validation = "1";
				rel_monthly_view.setVisibility(View.GONE);
				rel_main_layout.setVisibility(View.GONE);
				rel_preview_contact.setVisibility(View.VISIBLE);
			}else{
				Intent in = new Intent(ContactViewVisitPlanActivity.this, MainActivity.class);
				// NEW_TASK together with CLEAR_TASK drops the current task, so back from
				// MainActivity does not return to this screen.
				in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(in);
			}
			
			
		}
		public GregorianCalendar cal_month;
		protected void setNextMonth() {
			// When the month is the last one (index 11), this moves to month 0 and day 1 of the
			// next year; otherwise only MONTH rises by one and the other fields are kept.
			if (cal_month.get(GregorianCalendar.MONTH) == cal_month
					.getActualMaximum(GregorianCalendar.MONTH)) {
				cal_month.set((cal_month.get(GregorianCalendar.YEAR) + 1),
						cal_month.getActualMinimum(GregorianCalendar.MONTH), 1);
			} else {
				cal_month.set(GregorianCalendar.MONTH,
						cal_month.get(GregorianCalendar.MONTH) + 1);
			}

		}

		protected void setPreviousMonth() {
			// Mirrors setNextMonth: from month 0 it moves to month 11 and day 1 of the previous
			// year.
			if (cal_month.get(GregorianCalendar.MONTH) == cal_month
					.getActualMinimum(GregorianCalendar.MONTH)) {
				cal_month.set((cal_month.get(GregorianCalendar.YEAR) - 1),
						cal_month.getActualMaximum(GregorianCalendar.MONTH), 1);
			} else {
				cal_month.set(GregorianCalendar.MONTH,
						cal_month.get(GregorianCalendar.MONTH) - 1);
			}

		}
		
	}
