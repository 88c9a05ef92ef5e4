package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Shows the team's dealer contacts as a list. Tapping a row opens that contact's profile screen.
 */
public class TeamUserConatctActivity extends Activity implements
		View.OnClickListener, LocationListener {

	private String code_validate;
	final Context context = this;
	private static String selecttype;
	private static String dealername;
	private static String dealertype;
	private static String gpsasking;
	private static String type_recid;
	private static String mobile_number;
	private static String address;
	private static String kdistributor;
	private static String kretailor;
	private static String ksubretailor;
	private static String filter_variable;
	List<SearchItem> rowItems;
	private static String city_name;

	@Override
	public void onLocationChanged(Location arg0) {

	}

	/**
	 * Binds SearchItem rows to contact_visit_item views. The value "NA" in a field means that
	 * field has no data.
	 */
	public class CustomBaseAdapter extends BaseAdapter {

		TextView txtcode;
		TextView txtemail;
		TextView txtmobile;
		TextView txtname;
		List<SearchItem> gridItems;
		Context context;

		// Unfiltered copy of the items, used as the source when filtering
		private ArrayList<SearchItem> arraylist;

		/**
		 * arraylist is a copy of the items taken here. Items added to gridItems later are never
		 * seen by filter().
		 */
		public CustomBaseAdapter(Context context, List<SearchItem> gridItems) {
			this.context = context;
			this.gridItems = gridItems;
			this.arraylist = new ArrayList<SearchItem>();
			this.arraylist.addAll(gridItems);

		}

		private class ViewHolder {
			TextView txtname;
			TextView txtcode;
			ImageView image;
			TextView txtcity;
			TextView txtmobile;
			RadioButton rb1;
			ImageView image_favrate;
			TextView text_km;
			TextView textViewcity;
			TextView textViewdist;
			ImageView image_location;

		}

		@Override
		public int getCount() {
			return gridItems.size();
		}

		@Override
		public Object getItem(int position) {
			return gridItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			// indexOf returns the first equal element, so two equal items get the same id.
			return gridItems.indexOf(getItem(position));
		}

		@Override
		public View getView(final int position, View contactView,
				ViewGroup parent) {
			final SearchItem gridItem = (SearchItem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder;
			// Recycled rows reuse their ViewHolder. Each visibility branch below sets both states
			// so a reused row drops the last row's icons.
			if (contactView == null) {
				contactView = mInflater.inflate(R.layout.contact_visit_item,
						null);
				holder = new ViewHolder();

				holder.txtname = (TextView) contactView
						.findViewById(R.id.textname);
				holder.textViewcity = (TextView) contactView
						.findViewById(R.id.textViewcity);
				holder.textViewdist = (TextView) contactView
						.findViewById(R.id.textViewdist);
				holder.image = (ImageView) contactView.findViewById(R.id.image);
				holder.image_favrate = (ImageView) contactView
						.findViewById(R.id.image_favrate);
				holder.text_km = (TextView) contactView
						.findViewById(R.id.text_km);
				holder.image_location = (ImageView) contactView
						.findViewById(R.id.image_location);
				contactView.setTag(holder);
			} else {
				holder = (ViewHolder) contactView.getTag();
			}
			final String getname;
			final String getcode;
			final String getcity;

			String getspinner_dealertype;
			String getdealerfavrate;
			String getdealer_latitude;
			String getdealer_longitude;
			getname = gridItem.getName1();
			getcode = gridItem.getCode1();
			getcity = gridItem.getCity1();
			getspinner_dealertype = gridItem.getDealer_type();
			getdealerfavrate = gridItem.getDealer_favourite();
			getdealer_latitude = gridItem.getDealer_latitude();
			getdealer_longitude = gridItem.getDealer_longitude();
			System.out.println("coustmerdealer_latitude"
					+ getdealer_latitude+"name"+getname);
			// This only sets a first guess. The distance block below runs after it, and its choice
			// for image_location overrides this one.
			if ("NA".equals(getdealer_latitude)) {
				System.out.println("namename"
						+ getdealer_latitude+"name"+getname);
				holder.image_location
						.setVisibility(View.GONE);
			} else {
				holder.image_location
						.setVisibility(View.VISIBLE);
			}
			// A null distance and an "NA" distance both hide the pin and the km text. Any other
			// value is shown as is, for example "3.2" becomes "3.2 Km away".
			try {
				System.out.println("distance_away_away=="
						+ gridItem.getDealer_distane_away());
				if (gridItem.getDealer_distane_away() != null) {

					if ("NA".equals(gridItem.getDealer_distane_away())) {
						holder.image_location
								.setVisibility(View.GONE);
						holder.text_km.setVisibility(View.GONE);
					} else {
						holder.image_location
								.setVisibility(View.VISIBLE);
						holder.text_km.setVisibility(View.VISIBLE);
						holder.text_km.setText(
								(gridItem.getDealer_distane_away())
										+ " Km away");

						holder.text_km
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// If latitude or longitude is "NA" or cannot be parsed,
										// the exception is swallowed and the tap does nothing.
										try {
											double latitude = Double
													.parseDouble(gridItem
															.getDealer_latitude());
											double longitude = Double
													.parseDouble(gridItem
															.getDealer_longitude());
											// Locale.ENGLISH makes sure %f uses a dot as the
											// decimal mark. %f keeps six decimals, so 12.5, 77.6
											// becomes "geo:12.500000,77.600000".
											String uri = String
													.format(Locale.ENGLISH,
															"geo:%f,%f",
															latitude, longitude);
											Intent intent = new Intent(
													android.content.Intent.ACTION_VIEW,
													Uri.parse(uri));
											context.startActivity(intent);

										} catch (Exception e) {

										}
									}
								});
					}
				} else {
					holder.image_location
							.setVisibility(View.GONE);
					holder.text_km.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				System.out.println("distance_away_away==Exception");
			}

			if ("NA".equals(getdealerfavrate)) {
				holder.image_favrate
						.setVisibility(View.GONE);
			} else if (getdealerfavrate.equals("1")) {
				holder.image_favrate
						.setVisibility(View.VISIBLE);
			} else {
				holder.image_favrate
						.setVisibility(View.GONE);
			}

			// selecttype is static and shared by all rows and clicks. For any other type it keeps
			// whatever value was set last.
			if (getspinner_dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (getspinner_dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (getspinner_dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}

			holder.textViewdist.setText(selecttype + ", " + getcode);

			if (!"NA".equals(getname)) {
				holder.txtname.setText(getname);
				String firstletter = String.valueOf(gridItem.getName1()
						.charAt(0));
				int color = ColorGenerator.MATERIAL
						.getColor((getItem(position)));
				RectTextDrawale drawale = RectTextDrawale.builder()
						.buildRound(firstletter, color);

				System.out.println("blankkk");
				holder.image.setImageDrawable(drawale);

			}

			if (!"NA".equals(getcity)) {
				holder.textViewcity.setText(getcity);
			}

			contactView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					code_validate = gridItem.getCode1();
					dealername = gridItem.getName1();
					dealertype = gridItem.getDealer_type();
					gpsasking = gridItem.getAsk_for_gps();
					type_recid = gridItem.getDealer_type_recid();
					address = gridItem.getDealer_contact_adress();
					mobile_number = gridItem.getDealer_mobile();
					city_name = gridItem.getCity1();

					String getContactperson1 = gridItem
							.getDealer_contact_person();

					String getdealer_latitude = gridItem.getDealer_latitude();
					String getdealer_longitude = gridItem.getDealer_longitude();
					String getdealerfavrate = gridItem.getDealer_favourite();
					String getbranch_recid = gridItem.getDealer_branch_recid();
					String getregion_recid = gridItem.getDealer_region_recid();
					System.out.println("adressadress====" + address);
					System.out.println("mobile_number====" + mobile_number);
					System.out.println("getContactperson1=" + getContactperson1);

					// FARMER maps to a fixed label here. getView has no FARMER branch, so its row
					// label comes from the previous value.
					if (dealertype.equals("DISTRIBUTOR")) {
						selecttype = kdistributor;
					} else if (dealertype.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (dealertype.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					} else if (dealertype.equals("FARMER")) {
						selecttype = "Farmer";
					}
					// Farmers open FarmerDetailsProfileActivity. Every other type opens
					// DealerProfileActivity with the same extras.
					if (dealertype != null && dealertype.equals("FARMER")) {
						// A new random id is made on every tap, so two taps never send the same
						// new_user_unique_id.
						String un1 = UUID.randomUUID().toString();
						Intent go = new Intent(TeamUserConatctActivity.this,
								FarmerDetailsProfileActivity.class);
						go.putExtra("keydealercode", code_validate);
						go.putExtra("keytype", selecttype);
						go.putExtra("keytyperecid", type_recid);
						go.putExtra("keydealername", dealername);
						go.putExtra("keygpsasking", gpsasking);
						go.putExtra("address", address);
						go.putExtra("mobile_number", mobile_number);
						go.putExtra("new_user_unique_id", un1);
						go.putExtra("lattitude", getdealer_latitude);
						go.putExtra("longitude", getdealer_longitude);
						go.putExtra("favourite_dealer", getdealerfavrate);
						go.putExtra("dealer_branch_recid", getbranch_recid);
						go.putExtra("dealer_region_recid", getregion_recid);
						go.putExtra("dealer_city", city_name);
						go.putExtra("candition_value", "2");
						// NEW_TASK together with CLEAR_TASK clears the existing task before the
						// profile starts, so Back does not return to this list.
						go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(go);
					} else {
						String un1 = UUID.randomUUID().toString();
						Intent go = new Intent(TeamUserConatctActivity.this,
								DealerProfileActivity.class);
						go.putExtra("keydealercode", code_validate);
						go.putExtra("keytype", selecttype);
						go.putExtra("keytyperecid", type_recid);
						go.putExtra("keydealername", dealername);
						go.putExtra("keygpsasking", gpsasking);
						go.putExtra("address", address);
						go.putExtra("mobile_number", mobile_number);
						go.putExtra("new_user_unique_id", un1);
						go.putExtra("lattitude", getdealer_latitude);
						go.putExtra("longitude", getdealer_longitude);
						go.putExtra("favourite_dealer", getdealerfavrate);
						go.putExtra("dealer_branch_recid", getbranch_recid);
						go.putExtra("dealer_region_recid", getregion_recid);
						go.putExtra("dealer_city", city_name);
						go.putExtra("candition_value", "2");
						go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(go);
					}

				}

			});

			return contactView;
		}

		// Filter Class
		public void filter(String charText) {
			// filter_variable picks the field to match and must be one of the four "Search ..."
			// labels. With any other value, nothing matches.
			try {
				// The match is a case-insensitive substring test using the default locale. For
				// example, "ram" matches "Sriram".
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText==" + charText);
				// rowItems is rebuilt from arraylist on every call, so results never stack up
				// across calls.
				rowItems.clear();
				// Empty text brings back the full copy taken in the constructor.
				if (charText.length() == 0) {
					rowItems.addAll(arraylist);
				} else {
					for (SearchItem wp : arraylist) {
						if (filter_variable.equals("Search Name")) {
							if (wp.getName1().toLowerCase(Locale.getDefault())
									.contains(charText)) {
								rowItems.add(wp);
							} else {
								System.out.println("rowItems==elseeslele");
							}
						} else if (filter_variable.equals("Search Code")) {
							if (wp.getCode1().toLowerCase(Locale.getDefault())
									.contains(charText)) {
								rowItems.add(wp);
							}
						} else if (filter_variable.equals("Search City")) {
							if (wp.getCity1().toLowerCase(Locale.getDefault())
									.contains(charText)) {
								rowItems.add(wp);
							}
						} else if (filter_variable.equals("Search Mobile")) {
							if (wp.getDealer_mobile()
									.toLowerCase(Locale.getDefault())
									.contains(charText)) {
								rowItems.add(wp);
							}
						}
					}
				}
				// This is skipped if anything above throws, because the catch is empty.
				notifyDataSetChanged();
			} catch (Exception e) {

			}

		}

	}

	/**
	 * Returns true only when Play services is available. A recoverable error shows the system
	 * dialog with request code 1000. Any other error shows a toast and closes this activity. Both
	 * error paths return false.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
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

	/**
	 * Asks the user to turn on location. "Settings" opens the system location settings in a
	 * cleared new task.
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				TeamUserConatctActivity.this);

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
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);

					}
				});

		alertDialog.show();
	}

}
