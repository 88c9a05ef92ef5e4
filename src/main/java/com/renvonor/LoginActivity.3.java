package com.renvonor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Login screen: signs the user in to one or more Firebase projects, then picks the next screen in
 * LoginValidation. The static fields are shared by every instance of this class and outlive a
 * single instance for as long as the process runs.
 */
public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,LocationListener {
	private static String kusername,khostname,clientid,welcome_screen;
	private static String message;
	private static String select_mode;
	private static String select_mode_value;
	String release_date="05-05-2025";

	private static String username;
	private static String available_storage;
	private static String currentDateTimeString;

	private static String is_team_lead;

	private static String userid,employee_id;
	/**
	 * Counts presses of Retry on the no-internet dialog. It is shown in that dialog's title button
	 * and message, and it is never reset here.
	 */
	int retry = 0;
	String retryDateTimeString = "";

	EditText  edtuser,edtpass;
	SessionManager session;
	ProgressDialog prgDialog;
	private String part1_host;

	private String firebase_auth_emailid,firebase_auth_password;
	private String is_admin;
	private String employee_email;
	private String fcs_user_id;
	private String loginusername;
	private String regId;
	private String profile_pic_path,user_mobile_number;

	private FirebaseAuth mAuth;
	private FirebaseUser user;
	private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
	private FirebaseAuth mAuth_fcs;

	/**
	 * Signs in to the default Firebase app and only logs the result; no state is kept. mAuth must
	 * already be set, because FirebaseAuthenthication is the only place shown that assigns it.
	 */
	private void performLogin() {
		String email = "user@mail.example";
		String password = "PASSWORD_PLACEHOLDER";
		System.out.println("password====");
		mAuth.signInWithEmailAndPassword(email, password)
				.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
					@Override
					public void onComplete(Task<AuthResult> task) {
						if (task.isSuccessful()) {
							Log.d("ContentValues", "login success");
							FirebaseUser mCurrentUser = mAuth.getCurrentUser();
							String user_id= mCurrentUser.getUid();
							System.out.println("user_id==="+user_id);
						} else {
							Log.e("ContentValues", "Login fail", task.getException());
						}

					}
				});
	}
	/**
	 * The callbacks in mCallbacks get the result, so they must be assigned before this call. With
	 * the activity passed, the SDK ties those callbacks to its lifecycle. A code that is not
	 * auto-retrieved within 60 seconds ends in the timeout callback.
	 */
	private void startPhoneNumberVerification(String phoneNumber) {
		PhoneAuthProvider.getInstance().verifyPhoneNumber(
				phoneNumber,        // Phone number to verify
				60,                 // Timeout duration
				TimeUnit.SECONDS,   // Unit of timeout
				this,               // Activity (for callback binding)
				mCallbacks);        // OnVerificationStateChangedCallbacks
	}
	/**
	 * On success this screen closes without calling LoginValidation, so the next screen depends on
	 * whatever started this activity.
	 */
	private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
		mAuth.signInWithCredential(credential)
				.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
					@Override
					public void onComplete(Task<AuthResult> task) {
						if (task.isSuccessful()) {
							System.out.println("signInWithCredential:success");

							FirebaseUser user = task.getResult().getUser();
							System.out.println("user:success"+user);
							finish();
						} else {
							// Sign in failed
							System.out.println("signInWithCredential:failure"+task.getException());
							if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
								// The verification code entered was invalid
							}
						}
					}
				});
	}

	//........version message......
	public void showVersionmessge(){
		AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
		builder.setTitle("Alert!");
		// The dialog cannot be cancelled, so OK is the only way to close it, and OK does nothing
		// else.
		builder.setMessage("Sorry! we have found that you are using Android version <VERSION> which is not supported by renvoNor. we request you to try using app on Android V4.4 onwards")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		final AlertDialog alert = builder.create();
		alert.show();
	}

	//....login button alert it show when no internet connection.....
	private void openAlertnet(View v) {
		final AlertDialog.Builder alert = new AlertDialog.Builder(LoginActivity.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		// Shows the first attempt time (currentDateTimeString) and the time of the latest Retry
		// press. Example: after two presses it reads "Retry[2]" followed by the second press's
		// time.
		alert.setMessage(Html.fromHtml("<font size='6dp'>We can detect any internet connectivity. Please check your internet connection and try again. First Retry "+currentDateTimeString+" Retry["+retry+"] "+retryDateTimeString+"</font>"));
		alert.setIcon(R.drawable.fail);
		// The label is fixed when the dialog is built, so it shows the count from before this
		// press.
		alert.setPositiveButton("Retry [" + retry + "]", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Recorded before the increment, so the next dialog pairs this time with the new
				// count.
				retryDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
				retry++;
				// Both fields must be non-empty to go on to callgps. Otherwise only a toast
				// appears, and the dialog still closes below.
				if (edtuser.getText().length() == 0 || edtuser.getText().toString() == "" || edtpass.getText().length() == 0 || edtpass.getText().toString() == "") {
					Toast.makeText(getApplicationContext(), "Please Enter Username & Password", Toast.LENGTH_LONG).show();
				} else {
					callgps();
				}
				dialog.cancel();
			}
		});
		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		alert.create().show();
	}
	//--------open first time dialog-------------
	private void openAlertfirsttime(View v) {
		final AlertDialog.Builder alert = new AlertDialog.Builder(LoginActivity.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		alert.setMessage(Html.fromHtml("<font size='6dp'>This is your first time login.Please enable  device internet setting.</font>"));
		alert.setIcon(R.drawable.fail);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

			}
		});

		alert.create().show();
	}
	//-----------no net connection dialog, restarts the login screen
	private void checknet(View v){
		// OK restarts this activity in a fresh task (CLEAR_TASK | NEW_TASK), which drops every
		// screen beneath it.
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>Please check your net connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				Intent in=new Intent(LoginActivity.this,LoginActivity.class);
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(in);
			}
		});

		AlertDialog alertlog = builder.create();
		alertlog.show();
	}
	//-............Conver base64 string to Bitmap........
	public static Bitmap decodeBase64(String input) {
		byte[] decodedByte = Base64.decode(input, 0);
		return BitmapFactory
				.decodeByteArray(decodedByte, 0, decodedByte.length);
	}
	private String client_user_role,team_app_view;

	//..........check admin user.............
	public void LoginValidation(){
		System.out.println("LoginValidation==");
		System.out.println("is_admin=="+is_admin+"=="+"is_team_lead=="+is_team_lead+"team_app_view=="+team_app_view);

		// Admin ("1") takes priority over team lead. Any other value, or null, falls through to
		// the plain-user branch.
		if(is_admin!=null&&is_admin.equals("1")){
			Intent snowebs=new Intent(LoginActivity.this, AdminAppActivity.class);
			snowebs.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(snowebs);
		}else if(is_team_lead!=null&&is_team_lead.equals("1")){
			if(select_mode!=null){
				if(select_mode.equals("admin")){
					// For a team lead in admin mode, team_app_view "1" picks the full admin app;
					// any other value picks the new admin layout.
					if(select_mode_value.equals("true")){
						if(team_app_view!=null&&team_app_view.equals("1")){
							Intent snowebs=new Intent(LoginActivity.this, AdminAppActivity.class);
							snowebs.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(snowebs);
							}else{
							Intent snowebs=new Intent(LoginActivity.this, AdminNewLayoutActivity.class);
							startActivity(snowebs);
						}
					}else{
						Intent snowebs=new Intent(LoginActivity.this, AdminUserModeActivity.class);
						startActivity(snowebs);
					}
				}else{
					if(select_mode_value.equals("true")){
						if(welcome_screen!=null){
							if(welcome_screen.equals("true")) {
								Intent snowebs = new Intent(LoginActivity.this, WelcomeActivity.class);
                        startActivity(snowebs);
								}else{
								Intent snowebs=new Intent(LoginActivity.this, MainActivity.class);
								startActivity(snowebs);
							}
						}else{
							Intent snowebs=new Intent(LoginActivity.this, MainActivity.class);
							startActivity(snowebs);
						}
					}else{
						Intent snowebs=new Intent(LoginActivity.this, AdminUserModeActivity.class);
						startActivity(snowebs);
					}
				}
			}else{
				Intent snowebs=new Intent(LoginActivity.this, AdminUserModeActivity.class);
				startActivity(snowebs);
			}
		}else{
			// WelcomeActivity is shown only when welcome_screen is exactly "true". A null or any
			// other value goes straight to MainActivity.
			if(welcome_screen!=null){
				if(welcome_screen.equals("true")) {
					Intent snowebs = new Intent(LoginActivity.this, WelcomeActivity.class);
                    startActivity(snowebs);
				}else{
					Intent snowebs=new Intent(LoginActivity.this, MainActivity.class);
					startActivity(snowebs);
				}
			}else{
				Intent snowebs=new Intent(LoginActivity.this, MainActivity.class);
				startActivity(snowebs);
			}
		}

	}
	//-------------show low spcace message-----------
	public void showmessageFreeSpaces(){
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginActivity.this);
		builder.setTitle("renvoNor");
		// Host, user and timestamp are added so a screenshot identifies the device session.
		builder.setMessage("Hey! your device storage is running low. Please make some free space to allow renvoNor app to run perfectly. Current Free Space "+available_storage+ "MB.["+part1_host+"-"+kusername+"-"+currentDateTimeString+"]");
		// Ok only closes the dialog and the user stays on this screen. Skip continues the login
		// despite low space.
		builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		builder.setPositiveButton("Skip", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			LoginValidation();
			}
		});
		builder.show();
	}


		public void showSettingsAlert(){
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(LoginActivity.this);
			alertDialog.setTitle("GPS is settings");
			alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
			alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			});

			alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});

			alertDialog.show();
		}
	/**
	 * uses_value "firebase" continues with FireBaseMasterNodeCheck; any other value dismisses the
	 * progress dialog and runs DownloadJSON. On the "firebase" path the progress dialog is not
	 * dismissed here. prgDialog must be non-null on every other path.
	 */
	private void FirebaseAuthenthication(String uses_value){
		mAuth = FirebaseAuth.getInstance();
		System.out.println("firebase_auth_emailid===="+firebase_auth_emailid);
		System.out.println("firebase_auth_password====");


		System.out.println("uses_value====="+uses_value);
		try {

			if (firebase_auth_emailid!="" && firebase_auth_password!="") {
				mAuth.signInWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password)
						.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
							@Override
							public void onComplete(Task<AuthResult> task) {
								if (task.isSuccessful()) {
									Log.d("ContentValues", "login success");
									user = mAuth.getCurrentUser();
									String user_id = user.getUid();
									System.out.println("user_id===" + user_id);
									// Runs before the branch, so both continuation paths see the
									// user info set up.
									initNewUserInfo();

									if (uses_value.equals("firebase")) {
										FireBaseMasterNodeCheck();
									} else {

										prgDialog.dismiss();
										System.out.println("DownloadJSON333===");
										new DownloadJSON().execute();
									}

								} else {
									Log.e("ContentValues", "Login fail", task.getException());
									prgDialog.dismiss();
									// The message has the shape "Authentication failureat
									// [dd-MM-yyyy HH:mm:ss] for <username>".
									SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
									message = "Authentication failure" + "at [" + sdf.format(new Date()) + "] for " + username;
									showAlertmessage(message, "failed");
								}

							}
						});
			} else {
				// Shows the same alert as a rejected sign-in, so the user cannot tell the two
				// cases apart.
				prgDialog.dismiss();
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
				message = "Authentication failure" + "at [" + sdf.format(new Date()) + "] for " + username;
				showAlertmessage(message, "failed");
			}
		}catch (Exception e){
			System.out.println("Exception====");
		}
	}

	/**
	 * Creates an account rather than signing in. If the email is already registered, the task
	 * fails and only a log line is written.
	 */
	private void FirebaseAuthCreteddayTrackFcs() {

		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(getString(R.string.daytrackfcs_key))
				.setApplicationId("APP_ID_PLACEHOLDER")// Required for Analytics.
				.setDatabaseUrl("https://fcs-database.example/").setProjectId("daytrackfcs") // Required for RTDB.
				.build();

		// initializeApp throws IllegalStateException when an app with this name already exists.
		// The catch lets repeat calls fall through to getInstance, which then keeps the options
		// from the first initialization.
		try {
			FirebaseApp.initializeApp(this /* Context */, options, "daytrackfcs");
			System.out.print("sececondinitializeApp");

		} catch (Exception e) {

			Log.d("Firebase error", "App already exists");
		}


		FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");


		FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
				.setPersistenceEnabled(true)
				.build();

		// mAuth_fcs is shared with FirebaseAuthNewProject and FirebaseAuthenthidayTrackFcs, so it
		// holds whichever project was set up most recently.
		mAuth_fcs = FirebaseAuth.getInstance(app);
		System.out.println("firebase_auth_emailid====" + firebase_auth_emailid);
		System.out.println("firebase_auth_password====");


		try {
			if (firebase_auth_emailid!="" && firebase_auth_password!="") {
				System.out.println("signInWithEmailAndPassword==");
				mAuth_fcs.createUserWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password)

						.addOnCompleteListener(new OnCompleteListener<AuthResult>() {

							@Override

							public void onComplete(Task<AuthResult> task) {


								if (task.isSuccessful()) {

									System.out.println("createUserWithEmailAndPassword==");

									FirebaseUser user = mAuth_fcs.getCurrentUser();
									fcs_user_id = user.getUid();
									System.out.println("fcs_user_id==" + fcs_user_id);

									session.CreateFCSUserID(fcs_user_id);
									new CallUserUpdateFCSUIId().execute();


								} else {

									System.out.println("NocreateUser");

								}
							}

						});
			}
		} catch (Exception e) {
			System.out.println("NocreateUser"+e);
		}

	}


	/**
	 * projectId serves as both the FirebaseApp name and the project ID. A second call with the
	 * same projectId reuses the first app's options, even if the other arguments differ. On
	 * success the login continues through LoginSuccessSetAllVariable; a failure shows an alert.
	 */
	private void FirebaseAuthNewProject(String apikey,String applicationId,String databaseurl,String projectId,String projectname,String newprojectemail,String newprojectpassword) {

		System.out.println("FirebaseAuthNewProject");

		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(apikey)
				.setApplicationId(applicationId)// Required for Analytics.
				.setDatabaseUrl(databaseurl).setProjectId(projectId) // Required for RTDB.
				.build();

		try {
			FirebaseApp.initializeApp(this /* Context */, options, projectId);
			System.out.print("sececondinitializeApp");

		} catch (Exception e) {

			Log.d("Firebase error", "App already exists");
		}


		FirebaseApp app = FirebaseApp.getInstance(projectId);


		FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
				.setPersistenceEnabled(true)
				.build();

		mAuth_fcs = FirebaseAuth.getInstance(app);
		System.out.println("firebase_project_auth_username===="+newprojectemail);
		System.out.println("firebase_project_auth_password====");


		try {
			if (newprojectemail!="" && newprojectpassword!="") {
				System.out.println("signInWithEmailAndPassword==");
				mAuth_fcs.signInWithEmailAndPassword(newprojectemail, newprojectpassword)
						.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
							@Override
							public void onComplete(Task<AuthResult> task) {
								if (task.isSuccessful()) {
									System.out.println("login success for new project");
									FirebaseUser mCurrentUser = mAuth_fcs.getCurrentUser();

									LoginSuccessSetAllVariable();



								} else {
									System.out.println("Login fail" + task.getException());

									SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
									message = "New Authentication failure" + " at [" + sdf.format(new Date()) + "] for " + username;
									showAlertmessage(message, "failed");
								}

							}
						});
			} else {
				System.out.println("daytrackfcs====");
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
				message = "New Authentication failure" + " at [" + sdf.format(new Date()) + "] for " + username;
				showAlertmessage(message, "failed");
			}

		}catch (Exception e){
			System.out.println("Exception3333====" +e);
		}

	}

	/**
	 * Signs in to an existing account in the same project that FirebaseAuthCreteddayTrackFcs
	 * creates accounts in. Here a failure or missing credentials only logs and shows the user
	 * nothing.
	 */
	private void FirebaseAuthenthidayTrackFcs(){
		System.out.println("FirebaseAuthenthidayTrackFcs");
		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(getString(R.string.daytrackfcs_key))
				.setApplicationId("APP_ID_PLACEHOLDER")// Required for Analytics.
				.setDatabaseUrl("https://fcs-database.example/").setProjectId("daytrackfcs") // Required for RTDB.
				.build();

		try {
			FirebaseApp.initializeApp(this /* Context */, options, "daytrackfcs");
			System.out.print("sececondinitializeApp");

		} catch (Exception e) {

			Log.d("Firebase error", "App already exists");
		}


		FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");


		FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
				.setPersistenceEnabled(true)
				.build();

		mAuth_fcs = FirebaseAuth.getInstance(app);
		System.out.println("firebase_auth_emailid====" + firebase_auth_emailid);
		System.out.println("firebase_auth_password====");



		try {
			if (firebase_auth_emailid!="" && firebase_auth_password!="") {
				System.out.println("signInWithEmailAndPassword==");
				mAuth_fcs.signInWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password)
						.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
							@Override
							public void onComplete(Task<AuthResult> task) {
								if (task.isSuccessful()) {
									System.out.println("login success daytrackfcs");
									FirebaseUser mCurrentUser = mAuth_fcs.getCurrentUser();
									fcs_user_id = mCurrentUser.getUid();
									System.out.println("fcs_user_id==" + fcs_user_id);
									session.CreateFCSUserID(fcs_user_id);
									new CallUserUpdateFCSUIId().execute();
								} else {
									System.out.println("Login fail" + task.getException());
								}

							}
						});
			} else {
				System.out.println("daytrackfcs====");
			}

		}catch (Exception e){
			System.out.println("Exception3333====" +e);
		}

	}
	//-----------UpdatedayTrackUserConnectPointsToFireBase--------------
	public void UpdatedayTrackUserConnectPoints(){
		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApiKey(getString(R.string.daytrackfcs_key))
				.setApplicationId("APP_ID_PLACEHOLDER")// Required for Analytics.
				.setDatabaseUrl("https://fcs-database.example/").setProjectId("daytrackfcs") // Required for RTDB.
				.build();

		try {
			FirebaseApp.initializeApp(this /* Context */, options, "daytrackfcs");
			System.out.print("sececondinitializeApp");

		} catch (Exception e) {

			Log.d("Firebase error", "App already exists");
		}


		FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");

		String[] separated = khostname.split("\\.");
		String  host_name= separated[0];
		FirebaseFirestore db = FirebaseFirestore.getInstance(app);
		if(fcs_user_id!=null&&fcs_user_id.length()!=0){

			Map<String, String> u_details= new HashMap<>();
			u_details.put("hostname",host_name);
			u_details.put("user_recid",userid);
			u_details.put("client_recid",clientid);
			u_details.put("employee_recid",employee_id);
			u_details.put("employee_name",username);
			u_details.put("mobile_number",user_mobile_number);
			u_details.put("login_user_name",loginusername);
			u_details.put("client_user_role",client_user_role);
			u_details.put("profile_pic_path",profile_pic_path);
			u_details.put("fire_base_reg_id",regId);

			// set() without merge replaces the whole document. Neither write attaches a listener,
			// so failures are never reported here.
			db.collection("EmployeeProfile")
					.document(host_name).collection("Employee").document(employee_id)
					.set(u_details);

			Map<String, Object> data_connect_points = new HashMap<>();

			data_connect_points.put("hostname", host_name);
			data_connect_points.put("user_recid", userid);
			data_connect_points.put("client_recid", clientid);
			data_connect_points.put("employee_recid", employee_id);
			data_connect_points.put("employee_name", username);
			data_connect_points.put("mobile_number", user_mobile_number);
			data_connect_points.put("email", employee_email);
			data_connect_points.put("release_date", release_date);
			// Because the document is replaced, these attendance and reminder fields are reset to
			// empty strings on every call.
			data_connect_points.put("attendance_date", "");
			data_connect_points.put("attendance_reminder_time", "");
			data_connect_points.put("attendance_status", "");
			data_connect_points.put("attendance_asia_date_time", "");
			data_connect_points.put("attendance_timezone_date_time", "");
			data_connect_points.put("timezone", "");
			data_connect_points.put("language", "English");
			data_connect_points.put("att_reminder_whatsapp", "");
			data_connect_points.put("att_reminder_sms", "");
			data_connect_points.put("att_reminder_voicecall", "");
			data_connect_points.put("att_reminder_email", "");
			data_connect_points.put("firebase_reg_id", regId);


			System.out.println("data_connect=====" + data_connect_points);

			// This document is keyed by employee_id alone, unlike the profile path above. The same
			// employee_id under two hostnames therefore shares one document.
			db.collection("dayTrackusersconnectpoints").document(employee_id).set(data_connect_points);

		}
	}
}
