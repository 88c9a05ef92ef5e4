package com.renvonor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Dealer/contact profile hub, opened from the contact lists, beats, plans and reports with the
 * contact in its extras (farmers go to FarmerDetailsProfileActivity with the same extras). It is
 * the contact detail screen (same layout, profile, favourite, picture and GPS updates, check-in
 * leading to AftercheckinActivity) with check-in shown (asking to map an unmapped contact's GPS
 * location first), the contact's fields taken from the
 * extras, the contact's ad-hoc order, and the contact's other screens (persons, additional fields, ledger,
 * legal information, adding it to a beat, a new task, picture) reached from its menu.
 */
public class DealerProfileActivity extends ContactDetailsActivity {

	/**
	 * The extras of the last opening. Screens that return here without extras (after "Details not
	 * found", or from the picture viewer) reopen the same contact, as the static fields of the
	 * detail screen would.
	 */
	private static Bundle lastExtras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Bundle extras = getIntent().getExtras();
		if (extras == null || !extras.containsKey("keytype")) {
			Bundle merged = lastExtras != null ? new Bundle(lastExtras) : new Bundle();
			if (extras != null) {
				merged.putAll(extras);
			}
			getIntent().replaceExtras(merged);
			extras = merged;
		}
		lastExtras = new Bundle(extras);
		kcode = extras.getString("keydealercode");
		kgpsasking = extras.getString("keygpsasking");
		address = extras.getString("address");
		mobile = extras.getString("mobile_number");
		new_user_unique_id = extras.getString("new_user_unique_id");
		dealer_lattitude = extras.getString("lattitude");
		dealer_longitude = extras.getString("longitude");
		favourite_dealer = extras.getString("favourite_dealer");
		dealer_branch_recid = extras.getString("dealer_branch_recid");
		dealer_region_recid = extras.getString("dealer_region_recid");
		candition_value = extras.getString("candition_value");
		new_dealer_city = extras.getString("dealer_city");
		beat_execution_recid = extras.getString("beat_execution_recid");
		beat_assign_recid = extras.getString("beat_assign_recid");
		beat_date = extras.getString("beat_date");
		beat_recid = extras.getString("beat_recid");
		beat_extra_value = extras.getString("beat_extra_value");
		super.onCreate(savedInstanceState);

		btncheckin.setVisibility(View.VISIBLE);
		btnpre.setVisibility(View.VISIBLE);
		menuRed.setVisibility(View.VISIBLE);
		fab1.setLabelText("Contact persons");
		fab2.setLabelText("Additional information");
		fab3.setLabelText("Ledger");
		fab4.setLabelText("Legal information");
		fab5.setLabelText("Add to beat");
		fab7.setLabelText("Create task");
		fab1.setOnClickListener(open(ViewContactDealerProfile.class));
		fab2.setOnClickListener(open(ContactAdditionalInformation.class));
		fab3.setOnClickListener(open(LedgerViewActivity.class));
		fab4.setOnClickListener(open(NewuserDealerLeagalInfo.class));
		fab5.setOnClickListener(openWithLabel(BeatCreateActivity.class));
		fab7.setOnClickListener(openWithLabel(CreateTaskActivity.class));
		// The ad-hoc order (by call, message, mail) is this contact's.
		findViewById(R.id.ad_hoc).setVisibility(View.VISIBLE);
		findViewById(R.id.ad_hoc).setOnClickListener(v -> startActivity(new Intent(this, Ad_hoc_firstActivity.class)
				.putExtra("keytype", ktype).putExtra("keytyperecid", ktyperecid)));
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Drawable d = img.getDrawable();
				Bitmap picture = bmp != null ? bmp : d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
				if (picture != null) {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					picture.compress(Bitmap.CompressFormat.PNG, 100, out);
					Intent intent = new Intent(DealerProfileActivity.this, DealerViewImageActivity.class);
					intent.putExtra("picture", out.toByteArray());
					intent.putExtra("dealer_name", kdealername);
					startActivity(intent);
				}
			}
		});
		// The picture viewer's camera button comes back with an empty "picture": take a new one.
		if ("".equals(extras.getString("picture"))) {
			getIntent().removeExtra("picture");
			lastExtras.remove("picture");
			imgpiccondition = "0";
			locationwithpic();
		}
	}

	/**
	 * The check-in button's step after its time, permission and offline-contact checks. A contact
	 * whose GPS location is not mapped yet ("keygpsasking" "1") goes the way that asks to map it
	 * first and then checks in on the server; the others check in directly.
	 */
	@Override
	public void callgps_firebase() {
		if ("1".equals(kgpsasking)) {
			callgps();
		} else {
			super.callgps_firebase();
		}
	}

	/**
	 * Opens one of the contact's screens. They take the type code (DISTRIBUTOR, RETAILER,
	 * SUB-RETAILER) under "keytype"; "condition_check" "0" tells them the contact is in the extras
	 * rather than in the visit session.
	 */
	private View.OnClickListener open(final Class<?> screen) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuRed.toggle(true);
				Intent intent = new Intent(DealerProfileActivity.this, screen);
				intent.putExtra("condition_check", "0");
				intent.putExtra("keytype", type);
				intent.putExtra("keytyperecid", ktyperecid);
				intent.putExtra("kdealername", kdealername);
				intent.putExtra("keydealername", kdealername);
				intent.putExtra("keydealercode", kcode);
				intent.putExtra("new_user_unique_id", new_user_unique_id);
				startActivity(intent);
			}
		};
	}

	/**
	 * Opens a screen that takes the contact's type as its configured label under "keytype" (it compares
	 * it with the login's distributor and retailer labels): adding the contact to a beat, a new task.
	 */
	private View.OnClickListener openWithLabel(final Class<?> screen) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuRed.toggle(true);
				Intent intent = new Intent(DealerProfileActivity.this, screen);
				intent.putExtra("companyname", companyname);
				intent.putExtra("keydealercode", kcode);
				intent.putExtra("keytype", ktype);
				intent.putExtra("keytyperecid", ktyperecid);
				startActivity(intent);
			}
		};
	}
}
