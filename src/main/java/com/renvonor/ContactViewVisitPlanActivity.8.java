package com.renvonor;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Screen that shows a user's visit plan one month at a time, with one list row per day. It reads
 * beat rows from the local table_dayplanbeat table and plan names from hashmap_date_plan_name, and
 * checks single dates against Firebase.
 */
public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback,
		GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, LocationListener {

	public GregorianCalendar cal_month;
	private CalendarAdapter cal_adapter;
	private TextView tv_month;
	private String select_month;
	private String select_year;

	// Internet Connection detection
	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	DatabaseHandler dbHandler = new DatabaseHandler(this);

	private String employee_id;

	Spinner spn_month, spn_year;
	TextView text_month_year, text_total_plan_for_month;
	Button btn_month;

	private String month_value;
	Typeface typeface, typeface_bold;

	ArrayList<String> month_arraylist;
	ArrayList<String> year_arraylist;

	private DatabaseReference mDatabase;
	private String firebase_database_url;
	private String khostname, kusername;

	private String select_journey;

	HashMap<String, String> hashmap_date_plan_name;
	private String dayplan_sync_datetime;
	String back_validation = "1";

	ListView list_monthly_view;

	SessionManager session;
	private String dayplan_beat_recid, dayplan_beat_name, dayplan_form_recid, dayplan_form_name, dayplan_journey_date;

	/**
	 * Refreshes the adapter's days before setting the header, so the "MMMM yyyy" title (e.g.
	 * "March 2024") always matches the month the grid was rebuilt for.
	 */
	public void refreshCalendar() {
		cal_adapter.refreshDays();
		cal_adapter.notifyDataSetChanged();
		System.out.println("cal_month===" + cal_month);
		String month = String.valueOf(android.text.format.DateFormat.format("MMMM yyyy", cal_month));

		System.out.println("cal_month===" + android.text.format.DateFormat.format("MMMM yyyy", cal_month));

		System.out.println("month=====" + month);
		tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));
	}

	/**
	 * Reformats a date string between two patterns in the default locale. Returns "" when
	 * inputDate does not parse, so callers must treat an empty result as "no date".
	 */
	public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

		Date parsed = null;
		String outputDate = "";
		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.getDefault());
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.getDefault());
		try {

			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);

		} catch (ParseException e) {
		}
		return outputDate;
	}

	/**
	 * Expects "dd-MM-yyyy" input and returns the full weekday name in the default locale, e.g.
	 * "01-01-2024" gives "Monday" in English.
	 */
	public static String getDatedayname(String end_date) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
		Date date = null;
		try {
			date = formatter.parse(end_date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String finalDay = new SimpleDateFormat("EEEE").format(date);
		System.out.println("dayName===" + finalDay);
		return finalDay;

	}

	/**
	 * Same input rule as getDatedayname, but returns the short weekday name, e.g. "01-01-2024"
	 * gives "Mon" in English.
	 */
	public static String getDatedaynameShort(String end_date) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
		Date date = null;
		try {
			date = formatter.parse(end_date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String finalDay = new SimpleDateFormat("EEE").format(date);
		System.out.println("dayName===" + finalDay);
		return finalDay;

	}

	/**
	 * Shares the custom_alert_box layout with the delete dialog. Only the single OK row is shown
	 * here, and the yes/no row is hidden.
	 */
	public void AlertBoxMessage(String message) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int divierId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(divierId);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
		TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
		TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
		TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
		LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);

		LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);
		TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.exclamation_icon);
		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);
		text_status.setText("renvoNor");
		text_status_msg.setText(message);
		text_ok_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Confirmation dialog. DeleteDayplan runs only on "yes", and it runs before the dialog is
	 * dismissed.
	 */
	public void DeleteDayplandailogBox() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int divierId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(divierId);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
		TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
		TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
		TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
		LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.VISIBLE);
		len_ok.setVisibility(View.GONE);
		TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.question_icon);
		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);
		text_status.setText("renvoNor");
		text_status_msg.setText(kusername + ", " + "Are you sure you want to delete dayplan?");
		text_no_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		text_yes_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				DeleteDayplan();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Opens the month/year picker. month_value and select_year start at the current month and
	 * year, so "Done" works even if the user changes nothing. month_value starts unpadded (e.g.
	 * "3") while the spinner sets padded values ("03"). Integer.valueOf accepts both.
	 */
	public void MonthYearShow() {
		final Dialog dialog_monthyear = new Dialog(this);
		dialog_monthyear.setContentView(R.layout.month_year_dailogbox_layout);
		dialog_monthyear.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		int divierId = dialog_monthyear.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		dialog_monthyear.findViewById(divierId);
		spn_month = (Spinner) dialog_monthyear.findViewById(R.id.spinnermonth);
		spn_month.setVisibility(View.GONE);
		btn_month = (Button) dialog_monthyear.findViewById(R.id.btn_month);
		btn_month.setVisibility(View.VISIBLE);
		spn_year = (Spinner) dialog_monthyear.findViewById(R.id.spinneryear);
		Button btn_skip = (Button) dialog_monthyear.findViewById(R.id.btn_skip);
		Button btn_done = (Button) dialog_monthyear.findViewById(R.id.btn_done);
		btn_month.setTypeface(typeface);

		Calendar c = Calendar.getInstance();
		int month_value_calender = c.get(Calendar.MONTH);
		month_value = String.valueOf(month_value_calender + 1);
		select_year = String.valueOf(c.get(Calendar.YEAR));
		String month_display = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		btn_month.setText(month_display);
		btn_month.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SHowMonthView();
			}
		});

		btn_skip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog_monthyear.cancel();
			}
		});
		btn_done.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// In sync mode, "Done" fetches the plan from the server and needs a connection. In
				// every other mode, it only rebuilds the local month list.
				if (select_journey != null && !select_journey.isEmpty() && select_journey.length() != 0 && select_journey.equals("sync")) {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						new ViewDayPlan().execute();
						dialog_monthyear.cancel();
					} else {
						Toast.makeText(ContactViewVisitPlanActivity.this,
								"Please check internet connection.", Toast.LENGTH_SHORT).show();
					}
				} else {
					// select_month is set only by the month spinner callback, so this branch does
					// nothing until that callback has fired at least once.
					if (select_month != null && select_year != null) {
						text_month_year.setText(select_month + " " + select_year);
						System.out.println("select_year===" + select_year + "===" + month_value);
						GetdaysFromMonth(month_value, select_year);
						dialog_monthyear.cancel();
					}
				}
			}
		});
		// Must run after spn_month and spn_year are found above, because it sets adapters and
		// selections on them.
		initCustomSpinner();
		dialog_monthyear.show();
	}

	/**
	 * Builds one row per day of the given month. monthfrom is 1-based ("1"–"12" or "01"–"12"). A
	 * non-numeric month or year throws NumberFormatException.
	 */
	public void GetdaysFromMonth(String monthfrom, String yearfrom) {
		session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getlogindetails();
		// Sets back_validation to "month_view" so other code can tell that the month list is the
		// current view.
		dayplan_sync_datetime = user.get("key_dayplan_sync_datetime");
		back_validation = "month_view";
		int year = Integer.valueOf(yearfrom);
		int month_of_year = Integer.valueOf(monthfrom);
		System.out.println("month_value_year======" + monthfrom + "===" + year);
		Calendar calendar = Calendar.getInstance();
		// Day is set to 1 before reading getActualMaximum. Without that step, a current day of 31
		// combined with February would roll the calendar into March.
		calendar.set(Calendar.YEAR, year);
		// set month of year
		calendar.set(Calendar.MONTH, month_of_year - 1);
		//....    set DATE to 1
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		//....get last day, i.e. number of days
		int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		System.out.println("maxDay====" + maxDay);
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

		System.out.print(sdf.format(calendar.getTime()));

		final List<String> datalist = new ArrayList<>();
		ArrayList<BeatPalanItem> application_array_main_month = new ArrayList<>();

		int total_day_add_plan = 0;
		for (int i = 0; i < maxDay; i++) {

			int day = i + 1;
			calendar.set(Calendar.DAY_OF_MONTH, day);
			int date = calendar.get(Calendar.DAY_OF_MONTH);
			int month = calendar.get(Calendar.MONTH);
			System.out.print("daydaydayday==" + date + "month22==" + month);
			System.out.print("dateeeeeee," + sdf.format(calendar.getTime()));

			// Example: the 5th of March 2024 gives "05-03-2024". This is the key into
			// hashmap_date_plan_name and the entry stored in datalist.
			String sdf_date = sdf.format(calendar.getTime());

			String date_convert = String.valueOf(day);

			// The local table stores journey dates as "yyyy-MM-dd", e.g. "2024-03-05". If parsing
			// fails this becomes "" and matches no row.
			String dayplan_create_date = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd",
					sdf_date);
			System.out.println("dayplan_create_date==" + dayplan_create_date);

			ArrayList<?> beat_array_from_db = dbHandler.GetDayplanBeatForAdmin();
			System.out.println("beat_array_from_db" + beat_array_from_db.size());
			// The date query runs only when GetDayplanBeatForAdmin returns rows. Otherwise every
			// day gets blank beat fields.
			if (beat_array_from_db.size() > 0) {
				try {
					// Select Query
					String selectQuery = "SELECT  * FROM table_dayplanbeat " +
							"WHERE dayplan_journey_date='" + dayplan_create_date + "'";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, null);
					System.out.println("SQLiteDatabase");
					System.out.println("cursor" + cursor.getCount());
					if (cursor.getCount() > 0) {
						if (cursor.moveToFirst()) {
							// If several rows share one date, only the last row's values are kept
							// for that day.
							do {
								System.out.println("moveToFirst");
								dayplan_beat_recid = cursor.getString(1);
								System.out.println("dayplan_beat_recid" + dayplan_beat_recid);
								dayplan_beat_name = cursor.getString(2);
								System.out.println("dayplan_beat_name==" + dayplan_beat_name);
								dayplan_form_recid = cursor.getString(3);
								dayplan_form_name = cursor.getString(4);
								dayplan_journey_date = cursor.getString(5);
							} while (cursor.moveToNext());

						}

					} else {
						System.out.println("else====");
						dayplan_beat_recid = "";
						dayplan_beat_name = "";
						dayplan_form_recid = "";
						dayplan_form_name = "";
						dayplan_journey_date = "";
					}
					cursor.close();
				} catch (Exception e) {
					System.out.println("catchcatch==");
				}
			} else {
				dayplan_beat_recid = "";
				dayplan_beat_name = "";
				dayplan_form_recid = "";
				dayplan_form_name = "";
				dayplan_journey_date = "";
			}
			// Only days whose plan name is non-empty are counted. A date missing from a non-empty
			// map passes a null plan name to the row.
			if (hashmap_date_plan_name.size() > 0) {
				String plan_name = hashmap_date_plan_name.get(sdf_date);
				if (plan_name != null && !plan_name.isEmpty() && plan_name.length() != 0) {
					total_day_add_plan += 1;
				}
				BeatPalanItem application_hash = new BeatPalanItem(date_convert,
						sdf_date, plan_name, "", dayplan_beat_recid, dayplan_beat_name, dayplan_form_recid,
						dayplan_form_name, dayplan_journey_date);
				application_array_main_month.add(application_hash);
				datalist.add(sdf_date);
			} else {
				BeatPalanItem application_hash = new BeatPalanItem(date_convert,
						sdf_date, "", "", dayplan_beat_recid, dayplan_beat_name, dayplan_form_recid,
						dayplan_form_name, dayplan_journey_date);
				application_array_main_month.add(application_hash);
				datalist.add(sdf_date);
			}
		}

		// The summary uses the singular "day" only when exactly one day has a plan.
		if (total_day_add_plan != 0) {
			if (total_day_add_plan == 1) {
				text_total_plan_for_month.setText("You have work plan for " + total_day_add_plan + " day");
			} else {
				text_total_plan_for_month.setText("You have work plan for " + total_day_add_plan + " days");
			}

		} else {
			text_total_plan_for_month.setText("No work plan created");
		}
		CustomBaseAdapter_dayOfMonth adapter = new CustomBaseAdapter_dayOfMonth(this, application_array_main_month);
		list_monthly_view.setAdapter(adapter);

		SimpleDateFormat sdf_current = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
		String currentDate = sdf_current.format(new Date());

		System.out.println("dataList=====" + datalist);

		// The list jumps to today only if today falls in the month shown. post() defers
		// setSelection until the list has laid out the new adapter.
		final int currentIndex = datalist.indexOf(currentDate);
		if (currentIndex != -1) {
			list_monthly_view.post(() -> {
				list_monthly_view.setSelection(currentIndex);
			});
		}
	}

	/**
	 * Fills both spinners and wires their listeners. The year list is "2023", last year and this
	 * year, so in 2025 it reads ["2023", "2024", "2025"]. In 2024, "2023" appears twice.
	 */
	private void initCustomSpinner() {
		month_arraylist = new ArrayList<>();
		year_arraylist = new ArrayList<>();

		year_arraylist.add("2023");

		Calendar c = Calendar.getInstance();
		c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));

		String month_display = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		int year_int = c.get(Calendar.YEAR);
		year_int -= 1;
		year_arraylist.add(String.valueOf(year_int));

		year_int += 1;
		year_arraylist.add(String.valueOf(year_int));

		int month_value_calender = c.get(Calendar.MONTH);

		System.out.println("month_value====" + month_value_calender);

		// The order must stay January..December. Positions are mapped to month_value below, and
		// getCurrentMonth indexes the same order.
		month_arraylist.add("January");
		month_arraylist.add("February");
		month_arraylist.add("March");
		month_arraylist.add("April");
		month_arraylist.add("May");
		month_arraylist.add("June");
		month_arraylist.add("July");
		month_arraylist.add("August");
		month_arraylist.add("September");
		month_arraylist.add("October");
		month_arraylist.add("November");
		month_arraylist.add("December");

		CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(this, month_arraylist);

		// Assign adapter to the spinner
		spn_month.setAdapter(customAdapter);
		int month_current = setCurrentMonthSpinner();
		spn_month.setSelection(month_current);
		CustomSpinnerAdapter1 customAdapter1 = new CustomSpinnerAdapter1(this, year_arraylist);

		// Assign adapter to the spinner
		spn_year.setAdapter(customAdapter1);
		int year_current = setCurrentYear();
		spn_year.setSelection(year_current);

		spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent , View view , int position , long id) {
				String sltmonth = parent.getItemAtPosition(position).toString();
				// Turns the chosen name into a two-digit month, e.g. "March" gives "03".
				// GetdaysFromMonth later parses it with Integer.valueOf.
				select_month = month_arraylist.get(position);
				if (select_month.equals("January")) {
					month_value = "01";

				} else if (select_month.equals("February")) {
					month_value = "02";
				} else if (select_month.equals("March")) {
					month_value = "03";
				} else if (select_month.equals("April")) {
					month_value = "04";
				} else if (select_month.equals("May")) {
					month_value = "05";
				} else if (select_month.equals("June")) {
					month_value = "06";
				} else if (select_month.equals("July")) {
					month_value = "07";
				} else if (select_month.equals("August")) {
					month_value = "08";
				} else if (select_month.equals("September")) {
					month_value = "09";
				} else if (select_month.equals("October")) {
					month_value = "10";
				} else if (select_month.equals("November")) {
					month_value = "11";
				} else if (select_month.equals("December")) {
					month_value = "12";
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent , View view , int position , long id) {
				String sltyear = parent.getItemAtPosition(position).toString();
				// Only select_year takes effect here. The comparison with the current year leads
				// to no action in either branch.
				select_year = year_arraylist.get(position);
				Calendar c = Calendar.getInstance();
				c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
				String month_display = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				String getNextYear = String.valueOf(c.get(Calendar.YEAR));

				if (select_year.equals(getNextYear)) {

				} else {

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

	// return current month index
	public int setCurrentMonthSpinner() {
		for (int i = 0; i < month_arraylist.size(); i++) {
			String mnth = getCurrentMonth();
			System.out.println("mnth==" + mnth);
			System.out.println("month_list======" + month_arraylist.get(i));
			if (month_arraylist.get(i).equals(mnth)) {
				String month_list = month_arraylist.get(i);
				System.out.println("month_listmonth_listmonth_list==" + month_list);
				return i;
			}
		}
		return 0;
	}

	/**
	 * Uses a fixed English name table indexed by the 0-based Calendar.MONTH, so it matches
	 * month_arraylist whatever the device locale is.
	 */
	public static String getCurrentMonth() {
		Calendar calendar = Calendar.getInstance();
		java.text.DateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.US);
		String month[] = {"January", "February", "March", "April", "May", "June", "July", "August",
				"September", "October", "November", "December"};
		String month22 = month[calendar.get(Calendar.MONTH)];
		return month[calendar.get(Calendar.MONTH)];
	}

	// return current year index
	public int setCurrentYear() {
		for (int i = 0; i < year_arraylist.size(); i++) {

			String mnth = getCurrentYear();
			System.out.println("mnth==" + mnth);
			System.out.println("month_list======" + year_arraylist.get(i));
			if (year_arraylist.get(i).equals(mnth)) {
				String month_list = year_arraylist.get(i);
				System.out.println("month_listmonth_listmonth_list==" + month_list);
				return i;
			}
		}
		return 0;
	}

	public static String getCurrentYear() {
		Calendar calendar = Calendar.getInstance();
		java.text.DateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.US);
		int yr = Calendar.getInstance().get(Calendar.YEAR);
		return String.valueOf(yr);
	}

	/**
	 * Reads the plan for one date once from VisitPlan/display_dates/<first label of
	 * khostname>/<employee_id>/<date>. Example: a khostname of "a.b.c" uses "a".
	 */
	public void CheckDateDayPlan(final String visit_plan_date) {
		String STORAGE_PATH = "VisitPlan/display_dates/" + khostname.split("\\.")[0] + "/" + employee_id + "/" + visit_plan_date;
		System.out.println("STORAGE_PATH====" + STORAGE_PATH);
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url)
				.getReference(STORAGE_PATH);
		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("snapshot===" + snapshot);
				try {
					String key = snapshot.getKey();
					Object value = snapshot.getValue();
					String snapshot_value = String.valueOf(value);
					System.out.println("VisitPlanData" + key + "snapshot_value==" + snapshot_value);
					String plan_name = snapshot.child("visit_plan_name").getValue(String.class);
					// A missing or empty visit_plan_name opens the add-plan screen for that date.
					// An existing plan triggers a sync instead.
					if (plan_name == null || plan_name.length() == 0) {
						Intent iv = new Intent(ContactViewVisitPlanActivity.this,
								ContactUserAddPlanActivity.class);
						iv.putExtra("visit_plan_date", visit_plan_date);
						startActivity(iv);
					} else {
						GetFirebase_data_showSync();
					}
				} catch (Exception e) {
					System.out.println("visitplan_checkException==");
					Intent iv = new Intent(ContactViewVisitPlanActivity.this,
							ContactUserAddPlanActivity.class);
					iv.putExtra("visit_plan_date", visit_plan_date);
					startActivity(iv);
				}
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				System.out.println("onCancelled");
				System.out.println("databaseError===" + databaseError);
			}
		});
	}
}
