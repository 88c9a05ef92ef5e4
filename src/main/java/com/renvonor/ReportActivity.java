/*
 * Builds a report menu screen in which each row opens a separate report screen, and rows are
 * hidden, shown or blocked by flags read at creation. onCreate reads feature flags from the first
 * login-details row and the first client-wise log row of the local database, and theme and host
 * values from the session. It then attaches one click listener per row. Most listeners first check
 * the attendance-only flag and call DisabledailogMessage when it is "1"; some also check a
 * per-feature status and fall back to ShowEnabledFeature. Back navigation restarts the main screen
 * in a fresh task.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class ReportActivity extends AppCompatActivity {
	RelativeLayout btn1, btn2, btn4, btn_visit, btn_expenses,
			relative2_gps, relative_form, button_image,relative_sales,
			relative_reorder,relative_payment,relative_request_leave,relative_visit_pending;
	RelativeLayout relative_invoice, relative2_archieve_report,relative_target,relative_order_delivery,relative_notes;
	Typeface typeface;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * These fields are static, so every instance of the activity shares them. Their values outlive
	 * an instance until the next onCreate overwrites them or the catch below clears them; choice
	 * is never cleared.
	 */
	private static String choice, visit_status,
			beat_plan_status, expense_status, reminder_status,
			sync_data_status, form_status,take_image_status,notification_status,gps_status;

	SessionManager session;
	
	String actionbarcolor ,activitybuttoncolor, layoutcolor ,submitbuttoncolor ,actionbartext_color ,
			 activitytext_color ,submittext_color,khostname;
	/**
	 * These are instance fields, so each new screen starts with null. If the client-wise log table
	 * has no rows, enable_attendance_module_only stays null, and a null value lets every gated row
	 * open its screen.
	 */
	String enable_attendance_module_only,is_delivery_person_account;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.renvonor.R.layout.view_user_report);



		btn1 = (RelativeLayout) findViewById(com.renvonor.R.id.relative1);
		btn2 = (RelativeLayout) findViewById(com.renvonor.R.id.relative2);
		btn_visit = (RelativeLayout) findViewById(com.renvonor.R.id.relative3);
		btn_expenses = (RelativeLayout) findViewById(com.renvonor.R.id.relative4);
		button_image = (RelativeLayout) findViewById(com.renvonor.R.id.relative5);
		relative_sales=(RelativeLayout)findViewById(com.renvonor.R.id.relative_sales);
		relative_reorder=(RelativeLayout)findViewById(com.renvonor.R.id.relative_reorder);
		relative_payment=(RelativeLayout)findViewById(com.renvonor.R.id.relative_payment);
		relative_request_leave=(RelativeLayout)findViewById(com.renvonor.R.id.relative_request_leave);
		relative2_gps = (RelativeLayout) findViewById(com.renvonor.R.id.relative2_gps);
		relative_form = (RelativeLayout) findViewById(com.renvonor.R.id.relative_form);
		relative_invoice = (RelativeLayout) findViewById(com.renvonor.R.id.relative_invoice);
		relative2_archieve_report = (RelativeLayout) findViewById(com.renvonor.R.id.relative2_archieve_report);
		relative_visit_pending=(RelativeLayout)findViewById(com.renvonor.R.id.relative_visit_pending);
		relative_target=(RelativeLayout)findViewById(com.renvonor.R.id.relative_target);
		relative_order_delivery=(RelativeLayout)findViewById(com.renvonor.R.id.relative_order_delivery);
		relative_notes=(RelativeLayout)findViewById(com.renvonor.R.id.relative_notes);

		// The typeface is loaded once and reused for the toolbar, the row labels and the labels in
		// the dialog built by DisabledailogMessage. That dialog therefore depends on onCreate
		// having run first.
		typeface=Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

		TextView toolbar_txt=(TextView) findViewById(com.renvonor.R.id.toolbar_title);
		toolbar_txt.setTypeface(typeface);
		// This title is a placeholder. It is replaced at the end of onCreate whenever the session
		// holds a host name.
		toolbar_txt.setText("renvoNor - Report");


		TextView textname2 = (TextView)findViewById(com.renvonor.R.id.textname2);
		TextView textname = (TextView)findViewById(com.renvonor.R.id.textname);
		TextView textname5 = (TextView)findViewById(com.renvonor.R.id.textname2);
		TextView textname_sales = (TextView)findViewById(com.renvonor.R.id.textname_sales);
		TextView textname_reorder= (TextView)findViewById(com.renvonor.R.id.textname_reorder);
		TextView textname_payment= (TextView)findViewById(com.renvonor.R.id.textname_payment);

		TextView textname3 = (TextView)findViewById(com.renvonor.R.id.textname3);
		TextView textname4 = (TextView)findViewById(com.renvonor.R.id.textname4);
		TextView textname1 = (TextView)findViewById(com.renvonor.R.id.textname1);
		TextView textname_form = (TextView)findViewById(com.renvonor.R.id.textname_form);
		TextView textname_invoice = (TextView)findViewById(com.renvonor.R.id.textname_invoice);
		TextView textname_gps = (TextView)findViewById(com.renvonor.R.id.textname_gps);
		TextView textname_archieve_report = (TextView)findViewById(com.renvonor.R.id.textname_archieve_report);

		TextView textname_visit_pending = (TextView)findViewById(com.renvonor.R.id.textname_visit_pending);
		TextView textname_target = (TextView)findViewById(com.renvonor.R.id.textname_target);
		TextView textname_order_delivery = (TextView)findViewById(com.renvonor.R.id.textname_order_delivery);
		TextView textname_notes = (TextView)findViewById(com.renvonor.R.id.textname_notes);
		textname_notes.setTypeface(typeface);


		textname_target.setTypeface(typeface);
		textname_visit_pending.setTypeface(typeface);

		textname2.setTypeface(typeface);
		textname.setTypeface(typeface);
		textname5.setTypeface(typeface);
		textname_sales.setTypeface(typeface);

		textname_reorder.setTypeface(typeface);
		textname_payment.setTypeface(typeface);

		textname3.setTypeface(typeface);
		textname4.setTypeface(typeface);
		textname1.setTypeface(typeface);
		textname_form.setTypeface(typeface);
		textname_invoice.setTypeface(typeface);
		textname_gps.setTypeface(typeface);
		textname_archieve_report.setTypeface(typeface);
		textname_order_delivery.setTypeface(typeface);


		// Every flag comes from the first row only. Each is later compared against the string "1",
		// or "0" for GPS, so any other value, null included, counts as off.
		ArrayList<LoginDetails> contact_array_from_db = dbHandler
				.Getlogindetails();
		System.out.println("loginsize==" + contact_array_from_db.size());
		// If the login table is empty, get(0) throws and the catch handles it. The static status
		// fields are then cleared to null, so no earlier instance's values are reused.
		try {

			visit_status = contact_array_from_db.get(0).getVisit_status();
			beat_plan_status = contact_array_from_db.get(0)
					.getBeat_plan_status();
			expense_status = contact_array_from_db.get(0).getExpense_status();
			reminder_status = contact_array_from_db.get(0)
					.getReminder_status();
			sync_data_status = contact_array_from_db.get(0)
					.getSync_data_status();
			form_status = contact_array_from_db.get(0).getForm_status();
			take_image_status = contact_array_from_db.get(0).getTake_image_status();
			notification_status= contact_array_from_db.get(0).getNotification_status();
			gps_status= contact_array_from_db.get(0).getGps_history_required();
			is_delivery_person_account= contact_array_from_db.get(0).getIs_delivery_person_account();

			System.out.println("visit_status====" + visit_status
					+ "beat_plan_status==" + beat_plan_status);
			System.out.println("reminder_status====" + reminder_status
					+ "sync_data_status==" + sync_data_status);
			System.out.println("take_image_status====" + take_image_status
					+ "notification_status==" + notification_status);

		} catch (Exception e) {
			e.printStackTrace();
			visit_status = null;
			beat_plan_status = null;
			expense_status = null;
			reminder_status = null;
			sync_data_status = null;
			form_status = null;
			take_image_status = null;
			notification_status = null;
			gps_status = null;
		}


		// The GPS row is hidden only for an explicit "0". A null status, as after an empty login
		// table, leaves it visible.
		if(gps_status != null && gps_status.equals("0")){
			relative2_gps.setVisibility(View.GONE);
		}

		// is_delivery_person_account is not reset in the catch, but as an instance field it starts
		// as null. The delivery row therefore stays hidden when the login row could not be read,
		// and is shown only for "1".
		if(is_delivery_person_account != null && is_delivery_person_account.equals("1")){
			relative_order_delivery.setVisibility(View.VISIBLE);
		}else {
			relative_order_delivery.setVisibility(View.GONE);
		}


		// Only the attendance-only flag is taken from the first client-wise row. With an empty
		// table, the flag stays null and no row is blocked.
		ArrayList<LoginDetails> client_wise_logs_array = dbHandler
				.Get_client_wise_logs();
		if (client_wise_logs_array.size() > 0) {
			System.out.println("loginsize==" + client_wise_logs_array.size());
			try {

				enable_attendance_module_only = client_wise_logs_array.get(0).getEnable_attendance_module_only();
				client_wise_logs_array.get(0).getIs_gps_enable_firestore();
			} catch (Exception e) {
			}
		}
		// Colour values and the host name come from the session's visit-details map. A missing key
		// yields null, and the host-name checks below allow for that.
		session = new SessionManager(getApplicationContext());
		HashMap<String, String> visit_details = session.getvisitdetails();
		actionbarcolor = visit_details.get("actionbarcolor");
		activitybuttoncolor = visit_details.get("activitybuttoncolor");
		layoutcolor = visit_details.get("layoutcolor");
		submitbuttoncolor = visit_details.get("submitbtoncolor");
		actionbartext_color = visit_details.get("actionbartextcolor");
		activitytext_color = visit_details.get("activitytextcolor");
		submittext_color = visit_details.get("submittextcolor");
        khostname=visit_details.get("khostname");


		// The attendance row is one of two rows without the attendance-only check, so it stays
		// usable on that plan. It passes choice "A" to the report screen as the KEYTYPE extra.
		btn1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				choice = "A";
				Intent intent1 = new Intent(ReportActivity.this,
						attendencereportactivity.class);
				intent1.putExtra("KEYTYPE", choice);
				startActivity(intent1);

			}
		});
		// Comparing from the literal side keeps a null host name from throwing. For the one
		// matching host, the row is removed and the textname2 label is changed to D.S.R; every
		// other host, null included, shows the row.
		if("tenant-a.example".equals(khostname)){
			btn2.setVisibility(View.GONE);
			textname2.setText("D.S.R");
		}else{
			btn2.setVisibility(View.VISIBLE);
		}


		btn2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				choice = "V";

				// When the attendance-only flag is "1", the upgrade dialog opens instead of the
				// opportunity report. Any other value, including null, opens the report.
				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{
					Intent intent1 = new Intent(ReportActivity.this,
							ViewOpportunityReportActivity.class);
					startActivity(intent1);
				}


			}
		});

		btn_expenses.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {


				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{

					// Expense reports must pass two gates: the account is not attendance-only, and
					// the expense status is exactly "1". Otherwise the not-enabled alert appears.
					// Putting the literal first keeps a null status from throwing.
					if ("1".equals(expense_status)) {

						Intent in = new Intent(ReportActivity.this, ViewExpenseSelectActivity.class);
						startActivity(in);

					} else {
						ShowEnabledFeature();
					}
				}

			}
		});
		relative_request_leave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		relative_target.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{
					Intent in = new Intent(ReportActivity.this, TargetsViewActivity.class);
					startActivity(in);
				}
			}
		});

		relative_sales.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{
					Intent in = new Intent(ReportActivity.this, UserSalesOrderDateActivity.class);
					startActivity(in);
				}
			}
		});
		relative_reorder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{
					Intent in = new Intent(ReportActivity.this, ReOrderDateActivity.class);
					startActivity(in);
				}
			}
		});

		relative_order_delivery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{
					Intent in = new Intent(ReportActivity.this, OrderDeliveryActivity.class);
					startActivity(in);
				}
			}
		});

		relative_notes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{
					Intent in = new Intent(ReportActivity.this, UserNotesDateWiseActivity.class);
					startActivity(in);
				}
			}
		});

		relative_invoice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{
					// The host name chooses between two invoice screens. A null host name, or any
					// other host, goes to InvoicePaymentOtherClientActivity.
					if (khostname!=null && khostname.equals("tenant-b.example")) {

						Intent in = new Intent(ReportActivity.this, InvoicePaymentUserFirstActivity.class);
						startActivity(in);
					} else {
						Intent in = new Intent(ReportActivity.this, InvoicePaymentOtherClientActivity.class);
						startActivity(in);
					}
				}
			}
		});
		relative_payment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{
					Intent in = new Intent(ReportActivity.this, UserpaymentDateActivity.class);
					startActivity(in);
				}
			}
		});
		button_image.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {


				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{
					// This has the same two-gate pattern as expenses, using take_image_status. A
					// null status, as after an empty login table, always leads to the not-enabled
					// alert.
					if ("1".equals(take_image_status)) {

						Intent in = new Intent(ReportActivity.this, ViewImageActivity.class);
						startActivity(in);

					} else {
						ShowEnabledFeature();
					}

				}

			}
		});

		relative2_gps.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {


				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{

					Intent in = new Intent(ReportActivity.this, UserGpslocationActivity.class);
					startActivity(in);

				}
			}
		});

		relative_form.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {


				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{

					Intent in = new Intent(ReportActivity.this, ViewFormNameActivity.class);
					startActivity(in);
				}
			}
		});
		relative2_archieve_report.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {


				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{

					Intent in = new Intent(ReportActivity.this, ArchieveReportActivity.class);
					// The archive screen receives "user" as its report_mode extra; this menu never
					// sends any other mode.
					in.putExtra("report_mode", "user");
					startActivity(in);
				}
			}
		});


		btn_visit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if(enable_attendance_module_only != null && enable_attendance_module_only.equals("1")){
					DisabledailogMessage();
				}else{


					// Visits also need two gates, here visit_status equal to "1". The screen
					// receives the extra userallvisit set to "all".
					if ("1".equals(visit_status)) {

						Intent in = new Intent(ReportActivity.this, ViewUserVisitDateActivity.class);
						in.putExtra("userallvisit", "all");
						startActivity(in);

				} else {
					ShowEnabledFeature();
				}
				}
			}
		});
		// The pending-visit row is shown only while the visit-details table has at least one row.
		// Its click, set below, skips the attendance-only check.
		ArrayList<CheckinDetails> contact_array_from_db_for_visitdetails = dbHandler.Get_Visit_Details();
		System.out.println("contact_array_from_db==" + contact_array_from_db_for_visitdetails.size());
		if(contact_array_from_db_for_visitdetails.size()>0){
			relative_visit_pending.setVisibility(View.VISIBLE);
		}else{
			relative_visit_pending.setVisibility(View.GONE);
		}

		relative_visit_pending.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent in = new Intent(ReportActivity.this, PendingVisitActvity.class);
				startActivity(in);
			}
		});

		// The host name is split on a literal dot; the dot is escaped because split takes a regex.
		// For example, "tenant-b.example" gives "tenant-b", so the title becomes "renvoNor -
		// tenant-b - Report". This replaces the title set earlier in onCreate.
		if (khostname != null) {
			// A name with no dot yields a one-element array holding the whole name. The title then
			// shows the full host name.
			String[] bar_text = khostname.split("\\.");

			toolbar_txt.setText("renvoNor - " + bar_text[0] + " - Report");
		}

	}
	/**
	 * Rather than finishing this screen, this opens the main screen with NEW_TASK and CLEAR_TASK.
	 * That clears the current task, removing this screen and everything under it. super is not
	 * called, so the default back behaviour never runs.
	 */
	@Override
	public void onBackPressed() {
		Intent in = new Intent(ReportActivity.this, MainActivity.class);
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(in);
	}

	/**
	 * Shows a plain alert when a feature's status flag is not "1". The OK listener is empty
	 * because an AlertDialog button dismisses the dialog by itself.
	 */
	public void ShowEnabledFeature()
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(ReportActivity.this);

		// set title
		alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		// set dialog message
		alertDialog
				.setMessage(Html.fromHtml("<font size='6dp'>This feature is not enabled on your account.Please contact your admin for more details.</font>"))
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {

					}
				});


		alertDialog.show();
	}

	/**
	 * Builds a custom dialog from custom_alert_box for accounts on the attendance-only plan. The
	 * layout holds an approve/disapprove row and an OK row; only the OK row is made visible, so
	 * the yes and no buttons never show even though they are styled. The typeface field must
	 * already be set by onCreate.
	 */
	public void DisabledailogMessage() {

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Include custom_alert_box.xml file
		dialog.setContentView(com.renvonor.R.layout.custom_alert_box);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(dividerId);


		// A plain white drawable replaces the dialog window's default background. The custom
		// layout therefore sits on white with no framed window look.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));


		TextView text = (TextView) dialog.findViewById(com.renvonor.R.id.text_status);
		TextView text_status_msg = (TextView) dialog.findViewById(com.renvonor.R.id.text_status_msg);
		TextView dialog_yes_btn = (TextView) dialog.findViewById(com.renvonor.R.id.text_yes_btn);
		TextView dialog_no_btn = (TextView) dialog.findViewById(com.renvonor.R.id.text_no_btn);
		LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(com.renvonor.R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout) dialog.findViewById(com.renvonor.R.id.len_ok);
		// Which button row shows depends on these two calls. Swapping them would show yes and no
		// buttons that have no listeners.
		len_approve_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);
		TextView dialog_ok_btn= (TextView) dialog.findViewById(R.id.text_ok_btn);
		ImageView image=(ImageView)dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.information_icon);



		text.setTypeface(typeface);
		dialog_yes_btn.setTypeface(typeface);
		dialog_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);

		text.setText("renvoNor");
		// The message is fixed text. It does not name the row that was tapped, so every gated row
		// shows the same upgrade notice.
		text_status_msg.setText("You are using the basic attendance only version of " +
				"the renvoNor app. To use this feature, please upgrade the plan.");
		// if OK button is clicked, close the custom dialog
		dialog_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// cancel dismisses the dialog. No cancel listener is set, so nothing else runs and
				// the menu stays as it was.
				dialog.cancel();
			}
		});

		dialog.show();
	}

}
