/*
 * Shows the notifications stored in the local database as a tappable list, in the reverse of the
 * order the database returns them. onCreate loads every stored row into OrderDeatils items and
 * hands them to CustomBaseAdapter. The two buttons rebuild the list filtered on each row's intent
 * field: GetAlertNotification keeps rows whose intent is "Alert", and GetGeneralNotification keeps
 * all others, including rows with no intent. Between onResume and onPause a local broadcast
 * receiver recreates the activity, so a new push reloads the list from the database. Tapping a row
 * opens ViewInboxActivity with that row's title, message and time.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class AdminNotificationActivity extends Activity{

	/**
	 * Being static, these values are shared by every instance of this activity for as long as the
	 * process lives, not reset per screen.
	 */
	private static String orderdates,kcode, kclientid,khostname,kuserid ,ktype,kdealername,kdistributor,kretailor,ksubretailor,ktyperecid;
	ProgressDialog prgDialog;
	private static String type;
	ListView list;
	/**
	 * Replaced by a new list on every load; the adapter holds its own reference, so what is shown
	 * is whichever list was last passed to setAdapter.
	 */
	List<OrderDeatils> rowItems;
	SessionManager session;
	TextView txt1;

	ConnectionDetector cd;

	Boolean isInternetPresent = false;
	HttpResponse response;
	HttpClient httpclient;
	HttpPost httppost;

	private static String ordernumbers;

	private static String ordertimes;

	private static String previousorderesult;

	private static String statusresult;

	private static String ordernumber;

	List<NameValuePair> nameValuePairs;
	DatabaseHandler db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification);
		// Non-cancelable, so once shown, the back key or an outside tap cannot dismiss it; it has
		// to be dismissed in code.
		prgDialog = new ProgressDialog(AdminNotificationActivity.this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC33")));
		getActionBar().setTitle(Html.fromHtml("<font color=#000000>View Inbox</font>"));
		cd = new ConnectionDetector(getApplicationContext());

		list = (ListView) findViewById(R.id.gridview);

		txt1 = (TextView) findViewById(R.id.txt1);
		Button btn_attendance = (Button) findViewById(R.id.btn_attendance);
		Button btn_visit = (Button) findViewById(R.id.btn_visit);

		db = new DatabaseHandler(AdminNotificationActivity.this);
		rowItems = new ArrayList<OrderDeatils>();

		ArrayList<Notificatiocdetails> notificatiocdetails = db.Get_NOTIFICATION();
		System.out.println("Notificatiocdetails" + notificatiocdetails.size());


		// With no stored notifications no adapter is set, so the list stays empty and only the
		// layout's other views show.
		if(notificatiocdetails.size()>0) {
			for (int z = 0; z <notificatiocdetails.size() ; z++) {
				notificatiocdetails.get(z).getId();
				String title = notificatiocdetails.get(z).getTitle();
				String message = notificatiocdetails.get(z).getMessage();
				notificatiocdetails.get(z).getIntent();
				String timestamp=  notificatiocdetails.get(z).getTimeStamp();
				String image = notificatiocdetails.get(z).getImageUrl();




				// Arguments go in as time, title, message, image; the adapter reads them back
				// through getDate_time, getTitle, getMessage and getImage.
				OrderDeatils item = new OrderDeatils(timestamp, title, message, image);
				rowItems.add(item);

			}
			// Reverses the database order, e.g. rows A, B, C read in that order are shown as C, B,
			// A.
			Collections.reverse(rowItems);
			CustomBaseAdapter adapter = new CustomBaseAdapter(AdminNotificationActivity.this, rowItems);
			list.setAdapter(adapter);
		}




		btn_attendance.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GetAlertNotification();
			}
		});

		btn_visit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GetGeneralNotification();
			}
		});

	}




	/**
	 * Rebuilds the list with only rows whose intent is exactly "Alert" (case-sensitive, so "alert"
	 * is left out); rows with a null intent are skipped. If rows exist but none match, an empty
	 * adapter replaces the current list; if no rows exist at all, the previous list stays on
	 * screen.
	 */
	public void GetAlertNotification()
	{
		db = new DatabaseHandler(AdminNotificationActivity.this);
		rowItems = new ArrayList<OrderDeatils>();

		ArrayList<Notificatiocdetails> notificatiocdetails = db.Get_NOTIFICATION();
		System.out.println("Notificatiocdetails" + notificatiocdetails.size());

		if (notificatiocdetails.size() > 0) {

			for (int z = 0; z < notificatiocdetails.size(); z++) {
				notificatiocdetails.get(z).getId();
				String title = notificatiocdetails.get(z).getTitle();
				String subject = notificatiocdetails.get(z).getMessage();
				String description = notificatiocdetails.get(z).getIntent();
				String timestamp = notificatiocdetails.get(z).getTimeStamp();
				String image = notificatiocdetails.get(z).getImageUrl();

				if(description!=null) {
					if (description.equals("Alert")) {

						OrderDeatils item = new OrderDeatils(timestamp, title, subject,image);
						rowItems.add(item);
					}

				}
			}


			Collections.reverse(rowItems);
			CustomBaseAdapter adapter = new CustomBaseAdapter(AdminNotificationActivity.this, rowItems);
			list.setAdapter(adapter);

		}



	}


	
	/**
	 * Complement of GetAlertNotification: keeps every row whose intent is not exactly "Alert", and
	 * also rows with a null intent. For stored intents "Alert", "Offer" and null, this shows two
	 * rows and the alert view shows one.
	 */
	public void GetGeneralNotification()
	{
		db = new DatabaseHandler(AdminNotificationActivity.this);
		rowItems = new ArrayList<OrderDeatils>();

		ArrayList<Notificatiocdetails> notificatiocdetails = db.Get_NOTIFICATION();
		System.out.println("Notificatiocdetails" + notificatiocdetails.size());

		if (notificatiocdetails.size() > 0) {

			for (int z = 0; z < notificatiocdetails.size(); z++) {
				notificatiocdetails.get(z).getId();
				String title = notificatiocdetails.get(z).getTitle();
				String subject = notificatiocdetails.get(z).getMessage();
				String description = notificatiocdetails.get(z).getIntent();
				String timestamp = notificatiocdetails.get(z).getTimeStamp();
				String image = notificatiocdetails.get(z).getImageUrl();

				if(description!=null) {
					if (!description.equals("Alert")) {
						OrderDeatils item = new OrderDeatils(timestamp, title, subject,image);
						rowItems.add(item);

					}
				}else
				{
					OrderDeatils item = new OrderDeatils(timestamp, title, subject,image);
					rowItems.add(item);
				}

			}

			Collections.reverse(rowItems);
			CustomBaseAdapter adapter = new CustomBaseAdapter(AdminNotificationActivity.this, rowItems);
			list.setAdapter(adapter);

		}
	}

	private void showAlert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(AdminNotificationActivity.this);
		alert.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'>Unable to process.</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}

		});

		alert.create().show();

	}

	/**
	 * The OK button starts NotificationActivity with NEW_TASK and CLEAR_TASK, which clears the
	 * current task's back stack, so back from there does not return to this screen.
	 */
	private void openAlert4(View v) {
		AlertDialog.Builder alert = new AlertDialog.Builder(AdminNotificationActivity.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				Intent in = new Intent(AdminNotificationActivity.this,NotificationActivity.class);
				in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(in);
			}
		});

		alert.create().show();

	}

	public void showtimeoutalert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(AdminNotificationActivity.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {

			}
		});

		alert.show();

	}
	public void servererroralert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(AdminNotificationActivity.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'>Server Error found</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {

			}
		});

		alert.show();

	}




	/**
	 * Both filters are added to the same receiver, so the single unregister call in onPause
	 * removes both registrations together.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("onResume");
		LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
				new IntentFilter("registrationComplete"));
		// register new push message receiver
		LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
				new IntentFilter("pushNotification"));
	}

	@Override
	protected void onPause() {
		System.out.println("onPause");
		// unregister the registration & message receiver
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
		super.onPause();

	}

	/** A push that arrives while the screen is open shows at once: the screen opens again with it. */
	private BroadcastReceiver mRegistrationBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// recreate runs onCreate again, which reloads the full unfiltered list, so a filter
			// picked with either button is dropped when a broadcast arrives.
			recreate();
		}
	};

	/**
	 * Opens a connection, decodes the response body into a Bitmap, then closes the stream before
	 * disconnecting through the nested finally blocks. Any IOException, including a malformed URL,
	 * is printed and gives null, and decodeStream itself gives null when the bytes are not an
	 * image.
	 */
	public Bitmap getBitmapFromURL(String src) {
		try {
			URL url = new URL(src);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			try {
				connection.setDoInput(true);
				connection.connect();
				InputStream input = connection.getInputStream();
				try {
					Bitmap myBitmap = BitmapFactory.decodeStream(input);
					return myBitmap;
				} finally {
					input.close();
				}
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}



	/**
	 * Binds each OrderDeatils item to a row with a title, message, time and optional image,
	 * reusing row views through ViewHolder.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<OrderDeatils> rowItems;

		public CustomBaseAdapter(Context context, List<OrderDeatils> items) {
			this.context = context;
			this.rowItems = items;
		}

		/*private view holder class*/
		private class ViewHolder {
			TextView txtorderid;
			TextView txtorderdate;
			TextView txtordertime;
			LinearLayout linear1;
            ImageView imageView;
		}

		@Override
		public int getCount() {
			return rowItems.size();
		}

		@Override
		public Object getItem(int position) {
			return rowItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Returns the index of the first element equal to the item at this position, which
			// equals the position unless an earlier item is equal to it.
			return rowItems.indexOf(getItem(position));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			OrderDeatils rowItem = (OrderDeatils) getItem(position);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder = null;

			// A new row view is inflated only when none is offered for reuse; a reused one already
			// carries its ViewHolder in its tag, so the findViewById lookups are skipped.
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.listofnotification,
						null);
				holder = new ViewHolder();

				holder.txtorderid = (TextView) convertView.findViewById(R.id.textView1);
				holder.txtorderdate = (TextView) convertView.findViewById(R.id.textView2);
				holder.txtordertime = (TextView) convertView.findViewById(R.id.textView4);
				holder.linear1 = (LinearLayout) convertView
						.findViewById(R.id.linear1);

                holder.imageView=(ImageView) convertView.findViewById(R.id.imageview);

				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			final String title = rowItem.getTitle();
			final String msg = rowItem.getMessage();
			final String time = rowItem.getDate_time();
			final String image = rowItem.getImage();
			System.out.println("imageimage" + image);
			// Hidden first because a reused row may still show the previous item's image; it is
			// made visible only after a successful decode.
			holder.imageView.setVisibility(View.GONE);

			if (title != null)
				holder.txtorderid.setText(rowItem.getTitle());

			// the image is stored as a Base64 string
			if (image != null) {
				try {
					System.out.println("trytrytry");
					// An invalid Base64 string makes decode throw, which the catch below turns
					// into a hidden image instead of a crash.
					byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
					Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
					BitmapDrawable ob = new BitmapDrawable(getResources(), decodedByte);
					holder.imageView.setBackgroundDrawable(ob);
					holder.imageView.setVisibility(View.VISIBLE);
				} catch (Exception e) {
					e.getMessage();
					System.out.println("getMessagegetMessage");
					holder.imageView.setVisibility(View.GONE);
				}
			}else
			{
				holder.imageView.setVisibility(View.GONE);
			}

			// "NA" marks a missing value; a message or time stored without one is null here.
			if ("NA".equals(msg))
				holder.txtorderdate.setText("NOT AVAILABLE");
			else
				holder.txtorderdate.setText(rowItem.getMessage());

			if ("NA".equals(time))
				holder.txtordertime.setText("");
			else
				holder.txtordertime.setText(rowItem.getDate_time());

			// Set on every bind so a reused row opens the item now shown in it rather than the one
			// it showed before; title, message and time are captured as finals for the click. The
			// time goes out under the "keydescription" key.
			holder.linear1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(AdminNotificationActivity.this,
							ViewInboxActivity.class);
					i.putExtra("keytitle", title);
					i.putExtra("keysubject", msg);
					i.putExtra("keydescription", time);
					startActivity(i);

				}
			});

			return convertView;
		}

	}


}
