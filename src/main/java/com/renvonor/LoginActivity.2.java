package com.renvonor;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Login screen. It gathers device identifiers, loads host and login settings from the session and
 * local database, and starts either the Firebase login check or the GPS login path.
 */
public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
	TextView txtresult, txtcid, txthost, txtcuid;
	Button btnlogin, buttonsignup;
	private String imei2;
	EditText edtuser, edtpass;
	TextView btnhost, btnpassword;
	ImageView logoimage;
	/**
	 * These fields are static, so their values outlive one LoginActivity and are shared by every
	 * instance in the process. For example, imei printed below can still hold a value from an
	 * earlier instance.
	 */
	private static String imei, khostname, kcompanyname, kusername, kpassword,
			clientid, userid, dayover_date, currentDateTimeString,
			welcome_screen, deviceName, deviceMan, devicebrand, deviceproduct,
			version, versionRelease, employee_id, loginstatus, available_storage;
	private String support_api, host_server_domain, firebase_database_url, firebase_storage_url, check_login_from_fb;
	Typeface typeface, typeface_bold;
	private String clear_data, loginusername, server_domain, part1_host, protocol;
	String versionName;
	int versionNumber;
	SessionManager session;
	CheckBox chechbox;
	CheckBox checkbox_password_remember;
	private static String klogo, select_mode, select_mode_value;
	ConnectionDetector cd;
	private String regId,firsttime_username,firsttime_password;
	ProgressDialog prgDialog;
	String release_date = "05-05-2025";
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	int i_version = 0;
	private String client_timezone;
	private String password_remember;
	TextInputLayout Input_Layout_Name_Password;
	private String device_imei;
	private View view;

	private final TextWatcher mTextEditorWatcher = new TextWatcher() {
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		public void afterTextChanged(Editable s) {

		}
	};
	@SuppressLint({"HardwareIds", "MissingPermission"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		deviceName = Build.MODEL;
		deviceMan = Build.MANUFACTURER;
		devicebrand = Build.BRAND;
		deviceproduct = Build.PRODUCT;
		System.out.println("deviceName====" + deviceMan + "deviceMan"
				+ deviceMan + devicebrand + deviceproduct);
		// Not cancelable, so the user cannot dismiss it while a request is running.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait");
		prgDialog.setCancelable(false);

		if (checkPlayServices()) {
			// Building the GoogleApi client

			buildGoogleApiClient();

		}
		ImageView img_support = (ImageView) findViewById(R.id.img_support);
		txthost = (TextView) findViewById(R.id.txthost);
		txtresult = (TextView) findViewById(R.id.txtresult);
		txtcid = (TextView) findViewById(R.id.txtcid);
		txtcuid = (TextView) findViewById(R.id.txtcuid);
		final TextView txt_versionname = (TextView) findViewById(R.id.text_android_version);
		final TextView txt_timezone = (TextView) findViewById(R.id.text_timezone);
		final TextInputLayout Input_Layout_Name = (TextInputLayout) findViewById(R.id.Input_Layout_Name);

		Input_Layout_Name_Password = (TextInputLayout) findViewById(R.id.Input_Layout_Name_Password);
		edtuser = (EditText) findViewById(R.id.edtname);
		edtpass = (EditText) findViewById(R.id.edtpass);
		btnlogin = (Button) findViewById(R.id.button1);
		buttonsignup = (Button) findViewById(R.id.buttonsignup);
		btnhost = (TextView) findViewById(R.id.button2);
		btnpassword = (TextView) findViewById(R.id.button3);
		logoimage = (ImageView) findViewById(R.id.img1);
		chechbox = (CheckBox) findViewById(R.id.checkBox1);
		checkbox_password_remember = (CheckBox) findViewById(R.id.checkBox2);
		edtuser.addTextChangedListener(mTextEditorWatcher);
		edtpass.addTextChangedListener(mTextEditorWatcher);

		AssetManager assetManager = getApplicationContext().getAssets();
		typeface = Typeface
				.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface
				.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		edtuser.setTypeface(typeface);
		edtpass.setTypeface(typeface);
		Input_Layout_Name.setTypeface(typeface);
		Input_Layout_Name_Password.setTypeface(typeface);
		chechbox.setTypeface(typeface);
		checkbox_password_remember.setTypeface(typeface);
		btnlogin.setTypeface(typeface);
		btnhost.setTypeface(typeface);
		btnpassword.setTypeface(typeface);
		txt_versionname.setTypeface(typeface);
		txt_timezone.setTypeface(typeface);


		ObtainDateTime currentdatetime = new ObtainDateTime();
		String timezone = currentdatetime.getTimeZoneName();
		System.out.println("timezone=====" + timezone);
		// The label is hidden only for Asia/Kolkata. A null zone is shown as the text "null".
		if (timezone != null && timezone.equals("Asia/Kolkata")) {
			txt_timezone.setVisibility(View.GONE);
		} else {
			txt_timezone.setVisibility(View.VISIBLE);
			txt_timezone.setText("" + timezone);
		}

		// Once the password is edited, the show-password box is hidden and the remember box
		// appears instead.
		edtpass.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				chechbox.setVisibility(View.GONE);
				checkbox_password_remember.setVisibility(View.VISIBLE);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Get telephony manager object from system service

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		// Without READ_PHONE_STATE, onCreate stops here. No session or database values are loaded,
		// and none of the click or checkbox listeners below are attached, so the login button does
		// nothing until the activity is created again with the permission granted.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			return;
		}

		System.out.println("imei" + imei + "loginstatus" + loginstatus);
		deviceName = Build.MODEL;
		deviceMan = Build.MANUFACTURER;
		devicebrand = Build.BRAND;
		deviceproduct = Build.PRODUCT;

		// Get Android Version
		version = String.valueOf(Build.VERSION.SDK_INT);
		versionRelease = Build.VERSION.RELEASE;
		// Build.VERSION.RELEASE is parsed as a whole number. "11" gives 11, but "8.1.0" throws and
		// leaves i_version at 0, so any dotted release takes the SIM branch below.
		try {
			i_version = Integer.parseInt(versionRelease);
		}
		catch (Exception ex){

		}
		if ( i_version >= 10){
			System.out.println("version100===");
			try {
				if (i_version >= 10) {
					// On this branch ANDROID_ID is used for all three identifiers. The telephony
					// manager is not read.
					imei2 = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
					imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
					device_imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
					System.out.println("imei2imei2===" + imei2);
				}
			} catch (Exception ex) {
				System.out.println("Exceptionversion100===");
			}
		}
		else{
			try {
				// On this branch imei holds the SIM1 value and imei2 the SIM2 value from
				// TelephonyInfo. Any failure leaves whatever values the static fields already had.
				device_imei = telephonyManager.getDeviceId();
				TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
				imei = telephonyInfo.getImsiSIM1();
				imei2 = telephonyInfo.getImsiSIM2();
				boolean isSIM1Ready = telephonyInfo.isSIM1Ready();
				boolean isSIM2Ready = telephonyInfo.isSIM2Ready();
				boolean isDualSIM = telephonyInfo.isDualSIM();
				System.out.println("IME1 : " + imei + "\n" + " IME2 : " + imei2 + "\n"
						+ " IS DUAL SIM : " + isDualSIM + "\n"
						+ " IS SIM1 READY : " + isSIM1Ready + "\n"
						+ " IS SIM2 READY : " + isSIM2Ready + "\n");
			} catch (Exception ex) {
				System.out.println("catchcatch==" + ex);
			}
			System.out.println("version999===");
		}
		// The build date shown is release_date, the same value stored in the session below.
		txt_versionname.setText("Android Version " + versionRelease +" Build Date "+ release_date);
		System.out.println("version==" + version + "==" + versionRelease);
		System.out.println("deviceName==" + deviceName);
		System.out.println("deviceMan==" + deviceMan);
		System.out.println("brand===" + devicebrand);

		DateFormat dateFormat = DateFormat.getDateTimeInstance();
		currentDateTimeString = dateFormat.format(new Date());
		try {
			// The token arrives asynchronously, so regId stays null until this listener runs. Code
			// reading it right after onCreate may still see null.
			FirebaseMessaging.getInstance().getToken()
					.addOnCompleteListener(task -> {
						if (!task.isSuccessful()) {
							System.out.println("Fetching FCM registration token failed: "+task.getException()); ;
							return;
						}

						// Get new FCM registration token
						 regId = task.getResult();
						System.out.println("FirebaseMessagingToken: "+regId);
					});
			FirebaseInstallations.getInstance().getId()
					.addOnCompleteListener(new OnCompleteListener<String>() {
						@Override
						public void onComplete(@NonNull Task<String> task) {
							if (task.isSuccessful()) {
								String firebaseInstallationId = task.getResult();
								System.out.println( "Firebase Installation ID:: " + firebaseInstallationId);
							} else {
								System.out.println( "Unable to retrieve Installation ID: " + task.getException());
							}
						}
					});
		}
		catch (Exception ex){

		}

		session = new SessionManager(getApplicationContext());
		session.createReleaseDate(release_date);
		HashMap<String, String> user = session.gethostname();
		khostname = user.get("khostname");
		  System.out.println("khostname"+khostname);
		klogo = user.get("klogo");
		kcompanyname = user.get("kcompanyname");
		welcome_screen = user.get("welcome_screen");
		clear_data = user.get("key_clear_data_datetime");
		server_domain = user.get("key_server_domain");
		protocol = user.get("key_protocol");
		host_server_domain = server_domain;
		HashMap<String, String> loginDetails = session.getlogindetails();
		support_api = loginDetails.get("key_support_mobile_number");
		kusername = loginDetails.get("kusername");
		kpassword = loginDetails.get("kpassword");
		select_mode = user.get("select_mode");
		select_mode_value = user.get("select_mode_value");

		firsttime_username = user.get("firsttime_username");
		firsttime_password = user.get("firsttime_password");
		firebase_storage_url = user.get("key_firebase_storage_url");
		firebase_database_url = user.get("key_firebase_database_url");
		check_login_from_fb = user.get("key_check_login_from_fb");
		dayover_date = user.get("dayover_date");


		// Prefilled credentials come from the session.
		if (firsttime_username != null){
			edtuser.setText(firsttime_username);
			edtpass.setCursorVisible(true);
			edtpass.setFocusable(true);
		}

		// A stored password also ticks "remember" so it is kept on the next login.
		if (firsttime_password != null) {
			edtpass.setText(firsttime_password);
			checkbox_password_remember.setChecked(true);
			password_remember = "1";
		}
		// A server domain from the database is used only when the session has none. Order of
		// precedence: session, then database, then the defaults below.
		ArrayList<ArchiveReportItem> logs4 = dbHandler.get_webservice_name();
		if(logs4.size() > 0) {
			System.out.println("loginsize==" + logs4.size());
			try {
				if(host_server_domain == null || host_server_domain.length() == 0) {
					server_domain = logs4.get(0).getServer_domain();
					protocol = logs4.get(0).getProtocol();
					System.out.println("server_domain==" + server_domain);
				}
			} catch (Exception ex) {

			}
		}
		// Last-resort defaults, so later URL building never sees a null or empty domain or
		// protocol.
		if(server_domain == null || server_domain.length() == 0) {
			server_domain = "tracking.example";
		}
		if(protocol == null || protocol.length() == 0)
		{
			protocol = "https";
		}
		if(protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		// Only the first row's timezone is used. An empty table leaves client_timezone null.
		ArrayList<LoginDetails> logs2 = dbHandler.Get_client_wise_logs();
		if(logs2.size() > 0) {
			System.out.println("loginsize==" + logs2.size());
			try {
				client_timezone = logs2.get(0).getTimezone();
				System.out.println("client_timezone==" + client_timezone);
			} catch (Exception ex) {

		}
		}

		// if user login
		ArrayList<LoginDetails> logs = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + logs.size());
		try {
			if (logs.size() > 0) {

				kusername = logs.get(0).getUsername();
				System.out.println("dbuserid" + userid);
				khostname = logs.get(0).getHost();
				firebase_database_url = logs.get(0).getFirebase_database_url();
				firebase_storage_url = logs.get(0).getFirebase_storage_url();
				check_login_from_fb = logs.get(0).getCheck_login_from_fb();
				System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
				if(firebase_database_url != null)
				{
					firebase_database_url = firebase_database_url;
				}
				else
				{
					firebase_database_url = "https://your-project-id.firebaseio.com/";
				}
				System.out.println("check_login_from_fb=="+check_login_from_fb);
				// Any non-null stored value, not only "1", turns the Firebase login check on.
				if(check_login_from_fb != null)
				{
					check_login_from_fb = "1";
				}
				if(firebase_storage_url != null)
				{
					firebase_storage_url = firebase_storage_url;
				}
				else
				{
					firebase_storage_url = "gs://your-project-id.appspot.com";
				}
				kcompanyname = logs.get(0).getKcompanyname();
				klogo = logs.get(0).getKlogo();
				employee_id = logs.get(0).getEmployee_id();
				clientid = logs.get(0).getClientid();
				loginusername = logs.get(0).getLoginusername();
				System.out.println("dbkhostname" + khostname);
			}
		} catch (Exception ex) {

		}


		// Falls back to "user" only when neither the session nor the login row gave a username.
		if (kusername == null) {
			kusername = "user";
		}
		System.out.println("welcome_screen=="+welcome_screen);
		try {
			// A null khostname, or an intent without extras, throws here and the exception is
			// swallowed. Username and password are prefilled only when the activity is launched
			// with those extras for one of these two hosts.
			if (khostname.equals("demo.tracking.example")) {
				buttonsignup.setVisibility(View.VISIBLE);
				System.out.println("khostname"+khostname);
				String username = getIntent().getExtras().getString("username");
				String password = getIntent().getExtras().getString("password");
				edtuser.setText(username);
				edtpass.setText(password);
			} else if (khostname.equals("203.0.113.10/demo/retailer_tracking")) {
				buttonsignup.setVisibility(View.VISIBLE);
				System.out.println("khostname"+khostname);
				String username = getIntent().getExtras().getString("username");
				String password = getIntent().getExtras().getString("password");
				edtuser.setText(username);
				edtpass.setText(password);
			}
		} catch (Exception ex) {

		}

		try {
			System.out.println("khostname=="+khostname);
			String[] partsofhost = khostname.split("\\.");
			part1_host = partsofhost[0];
			System.out.println("part1part1" + part1_host);
			TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
			toolbar_title.setText("renvoNor - " + part1_host);
			toolbar_title.setTypeface(typeface);
		} catch (Exception ex) {

		}

		btnhost.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent signIn = new Intent(LoginActivity.this, SettingActivity.class);
				signIn.putExtra("hostname", part1_host);
				startActivity(signIn);

			}

		});
		System.out.println("support_api====" + support_api);
		if (support_api != null && support_api.length() != 0) {
			img_support.setVisibility(View.VISIBLE);
		} else {
			img_support.setVisibility(View.GONE);
		}
		img_support.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent signIn = new Intent(LoginActivity.this, SupportActivity.class);
                startActivity(signIn);

            }
        });
		btnpassword.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent signIn = new Intent(LoginActivity.this, ForgetPassword.class);

				startActivity(signIn);

			}
		});
		buttonsignup.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent signIn = new Intent(LoginActivity.this, SignUpActivity.class);
				signIn.putExtra("hostname", khostname);
				startActivity(signIn);

			}
		});
		// klogo is stored as a base64 string and decoded into a bitmap. With no logo stored, the
		// layout's own image stays.
		if (klogo != null) {
			Bitmap anotherBitmap = decodeBase64(klogo);
			logoimage.setImageBitmap(anotherBitmap);
		}
		txthost.setText(khostname);
		cd = new ConnectionDetector(getApplicationContext());

		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionNumber = pInfo.versionCode;
			versionName = pInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Unchecked masks the password and checked shows it. The selection is moved back to the
		// end because changing the transformation method can move the cursor.
		chechbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// if edit_pass is is checked then set on the show password

				if (!isChecked) {
					System.out.print("show password");
					edtpass.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
					int position = edtpass.length();
					Editable etext = edtpass.getText();
					Selection.setSelection(etext, position);

				} else {
					System.out.print("hide password");
					edtpass.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
					int position = edtpass.length();
					Editable etext = edtpass.getText();
					Selection.setSelection(etext, position);

				}

			}
		});
		// password_remember is either "1" or null. That is the only state the remember box
		// controls.
		checkbox_password_remember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {

				if (!isChecked) {
					System.out.print("isChecked==");
					password_remember = null;

				} else {
					password_remember = "1";
					System.out.print("isChecked_not check==");
				}

			}
		});

		// The clicked view is kept in a field before login starts.
		btnlogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				LoginActivity.this.view = view;
				CallLoginFunction();

			}
		});
		try {
			ObtainDateTime available_storage1 = new ObtainDateTime();
			available_storage = available_storage1.getAvailableInternalMemorySize();
			System.out.println("available_storage=="+available_storage);
		}
		catch (Exception e) {
			System.out.println("Exceptionavailable_storage==");
		}
		// Places the cursor at the end of any prefilled text.
		try {
			int position = edtuser.length();
			Editable etext = edtuser.getText();
			Selection.setSelection(etext, position);

			int position1 = edtpass.length();
			Editable etext1 = edtpass.getText();
			Selection.setSelection(etext1, position1);
		} catch (Exception ex) {

		}
		// This split is not inside a try, so khostname must be non-null by now. Both Firebase URLs
		// are set here on every start and replace the values taken from the login row above.
		String[] partsofhost = khostname.split("\\.");
		String part1 = partsofhost[0];
		System.out.println("part1part1" + part1);

		// Only an exact first label of "3" selects the dev database URL. The storage URL is the
		// same either way.
		if (part1.equals("3")) {
			firebase_database_url = "https://your-dev-project-id.firebaseio.com/";
			firebase_storage_url = "gs://your-project-id.appspot.com";
		}
		else {
			firebase_database_url = "https://your-project-id.firebaseio.com/";
			firebase_storage_url = "gs://your-project-id.appspot.com";
		}
		DeleteVisitTenDaysBefore();

	}


	/**
	 * Permission is checked before validation. The Firebase node check runs only when
	 * check_login_from_fb is "1", employee_id is known and the typed username equals the stored
	 * login username. Every other case, including an exception, goes to callgps.
	 */
	public void CallLoginFunction() {
		if (!checkPermission()) {
			requestPermission();
		} else {
			int version = Build.VERSION.SDK_INT;
			System.out.println("version" + version);
			if (checkLoginUserNamePassword()) {
				System.out.print("yesssss=======" + "loginusername=="+loginusername+"=="+employee_id+"check_login_from_fb=="+check_login_from_fb);


				try {
					if(check_login_from_fb != null && check_login_from_fb.equals("1")) {
						if(employee_id != null && edtuser.getText().toString().equals(loginusername)) {
							System.out.print("yesssss=======" );
							FireBaseLoginNodeCheck();
						}
						else {
							System.out.print("Nooooo=======" );
							callgps();
						}
					}
					else {
						callgps();
					}
				}
				catch (Exception e){
					System.out.print("NoException=======" );
					callgps();
				}

			} else {
				Toast.makeText(getApplicationContext(),
						"Please Enter Username & Password", Toast.LENGTH_LONG)
						.show();
			}
		}
	}


	/**
	 * In effect both fields need at least two characters. A one-character entry gets the "Valid"
	 * error, an empty one the plain "Enter" error.
	 */
	public boolean checkLoginUserNamePassword() {
		if (edtuser.getText().length() != 0 && edtuser.getText().toString() != "") {
			if (edtuser.getText().length() > 1) {
				if (edtpass.getText().length() != 0 && edtpass.getText().toString() != "") {
					if (edtpass.getText().length() > 1) {
						return true;
					} else {
						edtpass.setError("Please Enter Valid Password");
						// The password visibility toggle is switched off whenever a password error
						// is set.
						Input_Layout_Name_Password.setPasswordVisibilityToggleEnabled(false);
						return false;
					}
				} else {
					edtpass.setError("Please Enter Password");
					Input_Layout_Name_Password.setPasswordVisibilityToggleEnabled(false);
					return false;
				}
			} else {
				edtuser.setError("Please Enter Valid Username");
				return false;
			}
		} else {
			edtuser.setError("Please Enter Username");
			return false;
		}
	}

}
